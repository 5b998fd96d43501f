/*
 * Fills a native banner ad into an ad row's holder once the ad SDK reports it loaded. The listener
 * keeps the holder and adapter it was built with. onAdLoaded inflates a small template into the
 * holder's banner container, copies the ad's texts into it and registers the clickable parts with
 * the ad. The other callbacks do nothing.
 */
package app.quiz

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAdListener
import com.learn.stocktradinginfo.R

import java.util.ArrayList

class FacebookNativeAdListener(val adHolder: TradingInfoAdapter.AdViewHolder, val adapter: TradingInfoAdapter) : NativeAdListener {
    override fun onError(ad: Ad, adError: AdError) {
    }

    override fun onAdLoaded(ad: Ad) {
        // Ignores loads for any ad that is not the holder's current fanNativeAd, such as one
        // replaced when the holder was bound again, so a late callback cannot draw into the row.
        if (adHolder.fanNativeAd == null || adHolder.fanNativeAd !== ad) {
            return
        }
        adHolder.fanBannerContainer!!.visibility = View.VISIBLE
        // Clears any earlier view registration before registerViewForInteraction binds the new
        // views below.
        adHolder.fanNativeAd!!.unregisterView()

        // Inflated without attaching so the container supplies layout params, then added
        // explicitly.
        adHolder.nativeAdView = LayoutInflater.from(adapter.context).inflate(R.layout.gnt_fan_small_template, adHolder.fanBannerContainer, false) as LinearLayout
        adHolder.fanBannerContainer!!.addView(adHolder.nativeAdView)
        val adChoicesContainer: RelativeLayout = adHolder.nativeAdView!!.findViewById(R.id.ad_choices_container)

        val adOptionsView = AdOptionsView(adapter.context, adHolder.fanNativeAd, adHolder.fanBannerContainer)
        // Emptied first so the container holds only this one options view.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        val nativeAdTitle: TextView = adHolder.nativeAdView!!.findViewById(R.id.native_ad_title)
        val nativeAdMedia: com.facebook.ads.MediaView = adHolder.nativeAdView!!.findViewById(R.id.native_icon_view)
        val nativeAdSocialContext: TextView = adHolder.nativeAdView!!.findViewById(R.id.native_ad_social_context)
        val sponsoredLabel: TextView = adHolder.nativeAdView!!.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction: Button = adHolder.nativeAdView!!.findViewById(R.id.native_ad_call_to_action)

        nativeAdTitle.text = adHolder.fanNativeAd!!.advertiserName
        nativeAdSocialContext.text = adHolder.fanNativeAd!!.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space in the template.
        nativeAdCallToAction.visibility = if (adHolder.fanNativeAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = adHolder.fanNativeAd!!.adCallToAction
        sponsoredLabel.text = adHolder.fanNativeAd!!.sponsoredTranslation

        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        clickableViews.add(nativeAdMedia)

        adHolder.fanNativeAd!!.registerViewForInteraction(adHolder.nativeAdView, nativeAdMedia, clickableViews)
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onLoggingImpression(ad: Ad) {
    }

    override fun onMediaDownloaded(ad: Ad) {
    }
}
