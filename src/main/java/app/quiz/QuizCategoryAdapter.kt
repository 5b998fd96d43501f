/*
 * Backs a RecyclerView list of quiz categories, one row per item in items. Each bound row gets the
 * category name and a picture decoded from the app assets under Quizimg/ and shown through Glide.
 * A tap on the row goes to a CategoryClickListener built from this adapter and that row's item.
 * items is public and mutable, and it is read by position on bind and by size for the count.
 */
package app.quiz

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CategoryCallback
import app.clicks.CategoryClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.models.QuizCategoryModel
import java.io.IOException

class QuizCategoryAdapter(
    private val context: Context,
    var items: ArrayList<QuizCategoryModel>,
    callback: CategoryClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps the constructor's CategoryClickHandler as a public CategoryCallback, which compiles
     * only if the handler type is a CategoryCallback.
     */
    @JvmField val clickListener: CategoryCallback = callback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val categoryLayout = inflater.inflate(
            R.layout.item_trainquizstock_layout,
            parent,
            false
        )
        return CategoryViewHolder(categoryLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because onCreateViewHolder builds a CategoryViewHolder whatever
        // the viewType.
        val categoryHolder = holder as CategoryViewHolder
        val item = items[position]
        categoryHolder.title.text = item.categoryName

        try {
            // For an image value of "a.png" this opens "Quizimg/a.png"; a missing file throws
            // IOException into the catch below.
            val stream = context.assets.open("Quizimg/" + item.image)
            // use closes the asset stream even when decoding fails.
            val drawable =
                stream.use { Drawable.createFromStream(it, null) }
            Glide.with(context).load(drawable).apply(RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.ALL)
            ).into(categoryHolder.image)
        } catch (e: IOException) {
            // Without its image the item is left without an image and a click listener, so a
            // recycled row keeps nothing of its previous item.
            Glide.with(context).clear(categoryHolder.image)
            categoryHolder.itemView.setOnClickListener(null)
            return
        }
        // Set again on each bind so a recycled row reacts for its current item.
        categoryHolder.itemView.setOnClickListener(
            CategoryClickListener(
                this,
                item
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up both child views once, when the row is created.
     */
    class CategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.txt_data)
        val image: ImageView = itemView.findViewById(R.id.img_quiz)
    }
}
