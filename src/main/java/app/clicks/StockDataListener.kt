/*
 * Turns each snapshot of the stock node into MainFragment's stockList and refreshes the list
 * adapter; on cancel it only closes the loading dialog.
 */
package app.clicks

import android.annotation.SuppressLint
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.learn.stocktradinginfo.models.MyAssetModel

class StockDataListener(private val fragment: MainFragment) : ValueEventListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Cleared first, so repeated callbacks replace the list rather than append to it.
        fragment.stockList.clear()
        fragment.ipoList.clear()

        // Dismissed once the node has answered, even when it has no children.
        fragment.loadingDialog.dismiss()
        for (snapshot in dataSnapshot.children) {
            val asset = snapshot.getValue(MyAssetModel::class.java)

            // A child that reads back as null throws here.
            fragment.stockList.add(asset!!)
        }
        fragment.mainDataAdapter.notifyDataSetChanged()
    }

    override fun onCancelled(databaseError: DatabaseError) {
        fragment.loadingDialog.dismiss()
    }
}
