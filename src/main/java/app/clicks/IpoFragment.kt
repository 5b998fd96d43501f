/*
 * Shows two lists of IPO entries, ongoing and upcoming, read from the "IPO" node of a Firebase
 * Realtime Database and held in SharedState. onViewCreated builds both adapters over SharedState's
 * lists and wires the two tab labels. Online, it shows the loading dialog and calls loadIpoData;
 * offline, it shows a retry dialog instead. loadIpoData refills both shared lists on each change
 * and notifies both adapters, and onDestroyView detaches that listener. SharedState's sharedPref
 * and databaseReference are set at the start of onViewCreated, before the adapters and loadIpoData
 * use them.
 */
package app.clicks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quiz.OngoingIpoAdapter
import app.quiz.UpcomingIpoAdapter
import app.util.AdDisplayOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdsPref
import com.learn.stocktradinginfo.adsCommon.SharedPref
import com.learn.stocktradinginfo.models.MyAssetModel

class IpoFragment : BaseAdFragment() {

    /**
     * Assigned only on the offline path of onViewCreated; being lateinit, reading it before that
     * throws.
     */
    lateinit var noConnectionDialog: AlertDialog
    /**
     * Kept so onDestroyView can detach this exact listener; it stays null when loadIpoData never
     * ran, as when the view was built offline.
     */
    private var ipoListener: ValueEventListener? = null

    companion object {
        const val TAB_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rv_view: RecyclerView = view.findViewById(R.id.rv_view)
        val rvAsset: RecyclerView = view.findViewById(R.id.rvAsset)
        val txtOngoing: TextView = view.findViewById(R.id.txt_ongoing)
        val txtUpcoming: TextView = view.findViewById(R.id.txt_upcoming)

        // Set before the adapters below are built, since both receive SharedState.sharedPref.
        SharedState.sharedPref = SharedPref(requireContext())
        SharedState.databaseReference = FirebaseDatabase.getInstance().reference

        // Upcoming entries go in rvAsset. Taps on them are ignored through
        // NullAssetListener.
        SharedState.upcomingIpoAdapter = UpcomingIpoAdapter(requireContext(),
            SharedState.upcomingIpos, AdsPref(requireContext()),  SharedState.sharedPref, NullAssetListener)


        // Ongoing entries go in rv_view.
        SharedState.ongoingIpoAdapter =
            OngoingIpoAdapter(requireContext(), SharedState.ongoingIpos, AdsPref(requireContext()), SharedState.sharedPref, AdDisplayOptions())

        // Each RecyclerView needs a layout manager before it can lay out rows.
        rvAsset.layoutManager = LinearLayoutManager(requireContext())
        rvAsset.adapter = SharedState.upcomingIpoAdapter

        rv_view.layoutManager = LinearLayoutManager(requireContext())
        rv_view.adapter = SharedState.ongoingIpoAdapter

        // Online, the loading dialog stays up until the listener in loadIpoData answers or is
        // cancelled.
        if (isNetworkAvailable(requireActivity())) {
            loadingDialog.show()
            loadIpoData()
        } else {
            // setCancelable(false) below stops back presses and outside taps from closing this
            // dialog.
            val dialogBuilder = AlertDialog.Builder(requireActivity())
            val inflater = LayoutInflater.from(requireActivity())
            val layoutView = inflater.inflate(R.layout.dailog_no_connection, null)

            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(layoutView)

            val buttonRetry = layoutView.findViewById<TextView>(R.id.btn_retry)

            buttonRetry.setOnClickListener(IpoRetryListener(this))

            noConnectionDialog = dialogBuilder.create()
            val window = noConnectionDialog.window
            // A transparent window background leaves only the inflated layout's own shape visible.
            window?.setBackgroundDrawableResource(R.color.colorTransparent)
            noConnectionDialog.show()
        }

        // Both tab listeners get the clicked label first and the other label second, with the two
        // lists always passed in the same order.
        txtOngoing.setOnClickListener(OngoingTabClickListener(this, txtOngoing, txtUpcoming, rv_view, rvAsset))

        txtUpcoming.setOnClickListener(UpcomingTabClickListener(this, txtUpcoming, txtOngoing, rv_view, rvAsset))

    }

    /**
     * Attaches a listener that fires again on every change to the node, until onDestroyView
     * removes it. Both lists are cleared before refilling, so repeated callbacks do not duplicate
     * entries.
     */
    fun loadIpoData() {
        // The returned listener is stored in ipoListener so onDestroyView removes the same object.
        ipoListener = SharedState.databaseReference.child("IPO").addValueEventListener(object : ValueEventListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Example: a snapshot with 3 ongoing and 2 upcoming entries leaves ongoingIpos at
                // 3 and upcomingIpos at 2, whatever they held before.
                SharedState.upcomingIpos.clear()
                SharedState.ongoingIpos.clear()

                // A missing "TradingOngoing" child simply leaves ongoingIpos empty. An entry that
                // reads back as null throws.
                val child = dataSnapshot.child("TradingOngoing")
                for (snapshot in child.children) {
                    val trendingStore = snapshot.getValue(MyAssetModel::class.java)

                    SharedState.ongoingIpos.add(trendingStore!!)
                }

                // The upcoming branch is read the same way, keeping the snapshot's child order.
                val child2 = dataSnapshot.child("TradingUpcoming")
                for (snapshot in child2.children) {
                    val trendingStore = snapshot.getValue(MyAssetModel::class.java)

                    SharedState.upcomingIpos.add(trendingStore!!)
                }

                // Called on every callback, so later updates call it again on a dialog that is
                // already closed.
                loadingDialog.dismiss()
                SharedState.upcomingIpoAdapter.notifyDataSetChanged()
                SharedState.ongoingIpoAdapter.notifyDataSetChanged()
            }

            // On a read error the dialog closes and both lists keep whatever they last held.
            override fun onCancelled(databaseError: DatabaseError) {
                loadingDialog.dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nothing is removed when ipoListener is null.
        ipoListener?.let { SharedState.databaseReference.child("IPO").removeEventListener(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_ipo, container, false)

        return view
    }


}
