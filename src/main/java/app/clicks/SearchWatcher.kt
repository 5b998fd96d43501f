/*
 * Filters MainFragment's stock list on each search-text change and shows the result through the
 * shared adapter.
 */
package app.clicks

import android.text.Editable
import android.text.TextWatcher
import com.learn.stocktradinginfo.models.MyAssetModel

class SearchWatcher(val fragment: MainFragment) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimming means spaces alone count as empty and restore the full list.
        val searchText = s.toString().trim()
        fragment.filteredList.clear()

        if (searchText.isEmpty()) {
            fragment.filteredList.addAll(fragment.stockList)
        } else {
            for (item in fragment.stockList) {
                if (item is MyAssetModel) {
                    // Case-insensitive substring match, so "ban" matches "Urban". A null stockName
                    // throws here.
                    if (item.stockName!!.contains(searchText, ignoreCase = true)) {
                        fragment.filteredList.add(item)
                    }
                }
            }
        }

        fragment.mainDataAdapter.items = fragment.filteredList
        // Runs on every keystroke, so the whole list is redrawn each time.
        fragment.mainDataAdapter.notifyDataSetChanged()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
