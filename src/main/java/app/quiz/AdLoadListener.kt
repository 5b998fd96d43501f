/*
 * Fills one list row's native banner ad once the Facebook Audience Network SDK reports that the ad
 * has loaded. onAdLoaded checks that the loaded ad is still the one the holder carries. It then
 * shows the holder's container, inflates the small template into it and copies the advertiser
 * name, social context, sponsored label and call-to-action text from the ad. Last, it registers
 * the title, button and icon as the clickable views. The other four callbacks are empty, so an
 * error leaves the row as it was.
 */
package app.quiz

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.quiz.UpcomingIpoAdapter.AdsViewHolder
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdListener
import com.learn.stocktradinginfo.R

/**
 * Each listener is tied to one holder; the adapter passed as owner is only used for its context.
 */
class AdLoadListener(private val holder: AdsViewHolder, private val owner: UpcomingIpoAdapter) :
    NativeAdListener {
    override fun onMediaDownloaded(ad: Ad) {}
    override fun onError(ad: Ad, adError: AdError) {}
    override fun onAdLoaded(ad: Ad) {
        // Copied into a local val so the null check below smart-casts it for the calls that
        // follow.
        val nativeBannerAd = holder.nativeBannerAd
        // Only show and fill the view for the ad this holder is currently showing
        if (nativeBannerAd == null || nativeBannerAd !== ad) {
            return
        }
        // The container must already be set on the holder, or the !! throws here.
        holder.nativeBannerContainer!!.visibility = View.VISIBLE
        // Clears any earlier view registration of this ad before it is registered again on the
        // newly inflated view.
        nativeBannerAd.unregisterView()

        val inflater = LayoutInflater.from(owner.context)
        // With attachToRoot false, inflate returns the template root itself, which is then added
        // to the container by hand.
        holder.nativeAdView = inflater.inflate(
            R.layout.gnt_fan_small_template,
            holder.nativeBannerContainer,
            false
        ) as LinearLayout
        holder.nativeBannerContainer!!.addView(holder.nativeAdView)

        val adChoicesContainer =
            holder.nativeAdView!!.findViewById<RelativeLayout>(R.id.ad_choices_container)
        val adOptionsView =
            AdOptionsView(owner.context, holder.nativeBannerAd, holder.nativeBannerContainer)
        // Emptied first so the choices container holds only this one AdOptionsView.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        val adTitle = holder.nativeAdView!!.findViewById<TextView>(R.id.native_ad_title)
        val iconView = holder.nativeAdView!!.findViewById<MediaView>(R.id.native_icon_view)
        val adDetails = holder.nativeAdView!!.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredTag = holder.nativeAdView!!.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val adAction = holder.nativeAdView!!.findViewById<Button>(R.id.native_ad_call_to_action)

        adTitle.text = nativeBannerAd.advertiserName
        adDetails.text = nativeBannerAd.adSocialContext
        // INVISIBLE rather than GONE, so the button keeps its space when the ad has no call to
        // action.
        adAction.visibility = if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        adAction.text = nativeBannerAd.adCallToAction
        sponsoredTag.text = nativeBannerAd.sponsoredTranslation

        // Only these three views respond to taps; the icon also serves as the ad's media view.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(adTitle)
        clickableViews.add(adAction)
        clickableViews.add(iconView)

        nativeBannerAd.registerViewForInteraction(holder.nativeAdView, iconView, clickableViews)
    }

    override fun onAdClicked(ad: Ad) {}
    override fun onLoggingImpression(ad: Ad) {}
}
