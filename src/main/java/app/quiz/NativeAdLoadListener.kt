/*
 * Fills a Facebook Audience Network native ad into a row of OngoingIpoAdapter once that ad
 * finishes loading. It works through state kept on the AdViewHolder: the ad in fanNativeAd, the
 * container in fanBannerContainer and the inflated template in fanNativeAdView. onAdLoaded accepts
 * only the ad the holder currently holds. It then shows the container, inflates the small template
 * into it and adds the ad-choices control. Finally it copies the ad's texts and registers the
 * clickable views. The other callbacks do nothing, so a failed load leaves the container as it
 * was.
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
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdListener
import com.learn.stocktradinginfo.R

/**
 * Each instance serves one holder, and the adapter is used only for its context when inflating
 * views and building AdOptionsView.
 */
class NativeAdLoadListener(
    private val holder: OngoingIpoAdapter.AdViewHolder,
    private val adAdapter: OngoingIpoAdapter
) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad) {}
    override fun onError(ad: Ad, adError: AdError) {}
    override fun onAdLoaded(ad: Ad) {
        // Returns quietly if no ad has been assigned to the holder.
        val nativeAd = holder.fanNativeAd ?: return
        // A recycled holder may already hold a newer ad, so a late result for an older ad must not
        // fill the views or show the container.
        if (nativeAd !== ad) {
            return
        }
        holder.fanBannerContainer!!.visibility = View.VISIBLE

        // Unregister last ad
        nativeAd.unregisterView()
        // Add the Ad view into the ad container.
        val inflater = LayoutInflater.from(adAdapter.context)
        // Inflate the Ad layout:
        holder.fanNativeAdView = inflater.inflate(
            R.layout.gnt_fan_small_template,
            holder.fanBannerContainer,
            false
        ) as LinearLayout
        // The template is inflated with attachToRoot false so it takes layout params from the
        // container, and it is then added explicitly.
        holder.fanBannerContainer!!.addView(holder.fanNativeAdView)

        val adChoicesContainer = holder.fanNativeAdView!!
            .findViewById<RelativeLayout>(R.id.ad_choices_container)

        val adOptionsView =
            AdOptionsView(
                adAdapter.context,
                holder.fanNativeAd,
                holder.fanBannerContainer
            )

        // Emptying the ad-choices container first keeps exactly one options control in it if the
        // template is filled again.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        val nativeAdView = holder.fanNativeAdView

        // Create native UI using the ad metadata.
        val nativeAdTitle =
            nativeAdView!!.findViewById<TextView>(R.id.native_ad_title)
        // This MediaView is the template's icon slot and is also passed as the media view to
        // registerViewForInteraction below.
        val nativeAdMedia =
            nativeAdView.findViewById<MediaView>(R.id.native_icon_view)
        val nativeAdSocialContext =
            nativeAdView.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel =
            nativeAdView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction =
            nativeAdView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = holder.fanNativeAd!!.advertiserName
        nativeAdSocialContext.text = holder.fanNativeAd!!.adSocialContext
        // INVISIBLE keeps the button's space, so the template layout does not shift when an ad has
        // no call to action.
        nativeAdCallToAction.visibility =
            if (holder.fanNativeAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = holder.fanNativeAd!!.adCallToAction
        sponsoredLabel.text = holder.fanNativeAd!!.sponsoredTranslation

        // Register the title, CTA button and media view to listen for clicks.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        clickableViews.add(nativeAdMedia)
        // Runs after every view is filled, so the SDK tracks clicks and impressions against the
        // finished template.
        holder.fanNativeAd!!.registerViewForInteraction(
            holder.fanNativeAdView,
            nativeAdMedia,
            clickableViews
        )
    }

    override fun onAdClicked(ad: Ad) {}
    override fun onLoggingImpression(ad: Ad) {}
}
