/*
 * Shows a list of assets in a RecyclerView, inflating every row from one layout and filling it
 * with name, price, company and a Glide-loaded image when its element is a MyAssetModel. The list
 * is typed List<Any>, so binding checks each element's type before casting. Every bound row,
 * whatever its element, gets a StockClickListener built from this adapter and that element.
 */
package app.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CategoryCallback
import app.clicks.AssetSelectListener
import com.bumptech.glide.Glide
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdsPref
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.adsCommon.SharedPref
import com.learn.stocktradinginfo.models.MyAssetModel
import java.util.Locale

class MainDataAdapter(
    private val context: Context,
    stockList: List<Any>,
    private var adsPref: AdsPref?,
    pref: SharedPref,
    listener: AssetSelectListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list by reference, so swapping or changing it only shows after the
     * RecyclerView is notified.
     */
    var items: List<Any>
    @JvmField val listener: CategoryCallback
    private val mainViewType = 1

    init {
        items = stockList
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position reports type 1, so onCreateViewHolder always builds a StockViewHolder and
     * onBindViewHolder takes its first branch.
     */
    override fun getItemViewType(position: Int): Int {
        return mainViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_main_data, parent, false)
        return StockViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemViewType == mainViewType) {
            val item = items[position]
            // Only MyAssetModel elements fill the row's views, while the click listener below is
            // set for any element.
            if (item is MyAssetModel) {
                val holder = viewHolder as StockViewHolder
                val model = item
                holder.nameView.text = model.stockName
                // %,d needs an integral price and groups thousands under Locale.US; for example,
                // 1234567 becomes "$1,234,567".
                holder.isNewView.text = "\$" + String.format(Locale.US, "%,d", model.price)
                holder.companyView.text = model.companyName
                // Glide loads the image off the main thread and ties the request to this context's
                // lifecycle.
                Glide.with(context).load(model.stockImg).into(holder.imageView)
            }
            viewHolder.itemView
                .setOnClickListener(StockClickListener(this, item))
        } else if (viewHolder.itemViewType == 0) {
            viewHolder as AdViewHolder
            val adsType: String = adsPref!!.adType
            // AdViewHolder carries no ad container, so every ad type fails here.
            if (adsType == "admob") {
                throw NullPointerException()
            }
            if (adsType == Constant.FAN) {
                throw NullPointerException()
            }
            if (adsType == Constant.STARTAPP) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Looks up the four row views once when the holder is created, so binding does not search the
     * view tree again.
     */
    inner class StockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView
        val imageView: ImageView
        /**
         * Receives the formatted price in onBindViewHolder.
         */
        val isNewView: TextView
        val companyView: TextView

        init {
            nameView = itemView.findViewById(R.id.txt_stock)
            imageView = itemView.findViewById(R.id.img_stock)
            isNewView = itemView.findViewById(R.id.txt_isNew)
            companyView = itemView.findViewById(R.id.txt_company)
        }
    }

    inner class AdViewHolder protected constructor(view: View) : RecyclerView.ViewHolder(view)
}
