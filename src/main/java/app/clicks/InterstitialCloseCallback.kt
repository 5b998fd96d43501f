/*
 * Shows a dialog with the name and detail image of the pattern at the fragment's selectedIndex.
 * InterstitialLoadCallback also reaches this after an interstitial closes.
 */
package app.clicks

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdsNotLoaded

/**
 * Shows the chosen candle pattern's name and detail image once the interstitial is out of the way.
 */
class InterstitialCloseCallback(private val fragment: PatternFragment) : AdsNotLoaded {
    override fun adsNotLoaded() {
        // selectedIndex must point inside patterns, or this throws before any dialog is built.
        val pattern = fragment.patterns[fragment.selectedIndex]
        val dialog = Dialog(fragment.requireContext())
        dialog.setContentView(R.layout.dialog_candle_detail)
        dialog.findViewById<TextView>(R.id.txt_candle_title).text = pattern.name
        // use closes the asset stream after decoding, even if decoding throws.
        fragment.requireContext().assets.open("patterns/" + pattern.imagedetails).use {
            dialog.findViewById<ImageView>(R.id.img_candle_detail).setImageDrawable(Drawable.createFromStream(it, null))
        }
        dialog.show()
    }
}
