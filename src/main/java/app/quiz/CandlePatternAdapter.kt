/*
 * A RecyclerView adapter that inflates item_candleimage rows, shows each pattern's name, decodes
 * its thumbnail from the patterns asset folder into a Drawable and passes that Drawable to Glide.
 * Binding runs in a fixed order: the image is loaded first, and a click listener built from this
 * adapter and the row position is attached only after that load succeeds. When the asset is
 * missing, the image and the listener are cleared instead, and the method returns early.
 */
package app.quiz

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.IndexCallback
import app.clicks.CandlePatternAdListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.models.CandlePatternModel
import java.io.IOException
import java.io.InputStream

/**
 * Binds each CandlePatternModel to a title and a thumbnail read from the app's assets; the
 * listener is held only as an IndexCallback.
 */
class CandlePatternAdapter(val context: Context, items: ArrayList<CandlePatternModel>, listener: CandlePatternAdListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A mutable reference to the list the adapter counts and binds from; whatever list it points
     * to is what getItemCount and onBindViewHolder read.
     */
    var items: ArrayList<CandlePatternModel> = items
    /**
     * The CandlePatternAdListener from the constructor is stored under its IndexCallback type, so
     * code using this field sees only IndexCallback members.
     */
    @JvmField val listener: IndexCallback = listener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder creates only CandleViewHolder, as the adapter
        // has a single view type.
        val viewHolder = holder as CandleViewHolder
        val current = items[position]

        viewHolder.titleView.text = current.name

        val assetManager = context.assets
        try{
            // The asset path is the folder prefix plus imagethumb, so an imagethumb of "a.png"
            // opens "patterns/a.png"; a missing file throws IOException and lands in the catch
            // below.
            val stream: InputStream = assetManager.open("patterns/" + current.imagethumb)
            // use closes the stream once decoding ends, including when decoding throws.
            val drawable = stream.use { Drawable.createFromStream(it, null) }
            Glide.with(context).load(drawable).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.thumbView)
        }
        catch (e: IOException) {
            // Without the thumbnail asset the item is left unbound: no image and no click, so a
            // recycled row keeps nothing of its previous item.
            Glide.with(context).clear(viewHolder.thumbView)
            viewHolder.itemView.setOnClickListener(null)
            return
        }

        // handle item click
        viewHolder.itemView.setOnClickListener(CandlePatternClickListener(this, position))
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_candleimage, parent, false)
        return CandleViewHolder(view)
    }

    class CandleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.txt_candle_name)
        val thumbView: AppCompatImageView = itemView.findViewById(R.id.img_thumb)
    }

}
