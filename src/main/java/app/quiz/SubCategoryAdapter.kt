/*
 * Lists SubTutorialModel titles in a RecyclerView, one row each, from a single layout. Tapping a
 * row passes that row's position to the listener through onIndexSelected.
 */
package app.quiz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.IndexCallback
import app.listeners.TradeQuestionListener
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.models.SubTutorialModel
import com.learn.stocktradinginfo.screen.TradeQuestionActivity

class SubCategoryAdapter(
    context: TradeQuestionActivity,
    categoryList: ArrayList<SubTutorialModel>,
    listener: TradeQuestionListener
) :
    RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {
    /**
     * Keeps the caller's ArrayList by reference, so changes to it show only after the adapter is
     * notified.
     */
    private val items: List<SubTutorialModel>
    /**
     * Stores the TradeQuestionListener passed in, typed as IndexCallback.
     */
    @JvmField val listener: IndexCallback

    init {
        items = categoryList
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_candle_subcategory, parent, false)
        return SubCategoryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.itemView
            .setOnClickListener { view: View? -> listener.onIndexSelected(position) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Finds the title view once per holder rather than on every bind.
     */
    class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView

        init {
            titleView = itemView.findViewById(R.id.txt_subcategory)
        }
    }
}
