/*
 * Feeds a mixed list to a RecyclerView: MyAssetModel entries become stock rows with name, company,
 * a dollar-formatted price and a Glide image, and every other entry becomes a native-ad row. For
 * ad rows, adsPref.adType picks the network: "admob" loads into the TemplateView and falls back to
 * a FAN native banner on failure; Constant.FAN loads a FAN banner and falls back to AdMob on
 * error; Constant.STARTAPP requests StartApp native ads and shows the first one. The state shared
 * across binds is each network container's visibility on the AdsViewHolder. A VISIBLE container
 * makes the bind skip that network, while GONE, set on failure, lets the next bind retry it.
 */
package app.quiz

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdsPref
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.adsCommon.SharedPref
import com.learn.stocktradinginfo.adsCommon.TemplateView
import com.learn.stocktradinginfo.adsCommon.Tools
import com.learn.stocktradinginfo.models.MyAssetModel
import com.learn.stocktradinginfo.screen.HomeActivity
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import app.clicks.NullAssetListener
import java.util.Locale

/**
 * items holds the very list passed as stockList, so changes made to that list elsewhere appear on
 * the next count or bind.
 */
class UpcomingIpoAdapter(val context: Context, stockList: ArrayList<Any>,
                      var adsPref: AdsPref, var sharedPref: SharedPref, nullAssetListener: NullAssetListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = stockList
    /**
     * Ad rows use view type 0. onCreateViewHolder tests only for 0, so any other value here would
     * still produce a stock row.
     */
    val stockViewType = 1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // MyAssetModel items get stock rows; any other item is an ad placeholder with an ad row.
        if (holder.itemViewType == stockViewType) {
            // This check repeats getItemViewType's test and lets Kotlin smart-cast current to
            // MyAssetModel for the property reads below.
            val current = items[position]
            if (current is MyAssetModel) {
                val viewHolder = holder as StockViewHolder
                viewHolder.nameView.text = current.stockName
                // Locale.US fixes comma grouping whatever the device locale, so a price of 1234567
                // shows as "$1,234,567". The %,d conversion needs price to be an integral type.
                viewHolder.newBadgeView.text =
                    StringBuilder()
                        .append('$')
                        .append(
                            String.format(
                                Locale.US, "%,d",
                                current.price
                            )
                        ).toString()
                viewHolder.companyView.text = current.companyName

                // Glide binds the request to this ImageView, so a recycled row gets the new image
                // rather than its previous item's.
                Glide.with(context).load(current.stockImg)
                    .into(viewHolder.imageView)
            }
        } else if(holder.itemViewType == 0) {
            // This cast holds because view type 0 is always created as AdsViewHolder in
            // onCreateViewHolder.
            val adsHolder = holder as AdsViewHolder
            // An adType matching none of the branches below leaves the ad row bound with no ad
            // request.
            val adType = adsPref.adType
            // Decide what ads to show in list
            when (adType) {
                "admob" -> {
                    // The request is skipped when the template is already VISIBLE. A failed load
                    // sets it to GONE, so a later bind of this holder tries again.
                    if(adsHolder.templateView!!.visibility != View.VISIBLE) {
                        // adMobNativeId must be set; if it is null, the !! throws
                        // NullPointerException during binding.
                        val adLoader = AdLoader.Builder(context, adsPref.adMobNativeId!!)
                            .forNativeAd { ad ->
                                adsHolder.templateView!!.setNativeAd(ad)
                            }
                            .withAdListener(object : AdListener() {
                                // On failure the AdMob template collapses and this holder falls
                                // back to a FAN banner, unless the FAN container is already
                                // VISIBLE.
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    adsHolder.templateView!!.visibility = View.GONE

                                    // Then try FAN native ads
                                    if(adsHolder.nativeBannerContainer!!.visibility != View.VISIBLE) {

                                        // A fresh NativeBannerAd replaces any ad the holder held
                                        // before, and the load below is issued on this new
                                        // instance.
                                        adsHolder.nativeBannerAd =
                                            NativeBannerAd(context, adsPref.fanNativeUnitId)
                                        // The fallback listener receives both the holder and this
                                        // adapter.
                                        val nativeAdListener = AdLoadListener(adsHolder, this@UpcomingIpoAdapter)

                                        // Build native ads
                                        val loadAdConfig: NativeAdBase.NativeLoadAdConfig = adsHolder.nativeBannerAd!!.buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build()
                                        adsHolder.nativeBannerAd!!.loadAd(loadAdConfig)
                                    } else {
                                        Log.d("NATIVE_AD", "FAN native ads has been loaded")
                                    }
                                }
                            })
                            .build()
                        // The context must be a HomeActivity; the cast throws ClassCastException
                        // for any other context passed to the adapter.
                        adLoader.loadAd(Tools.getAdRequest(context as HomeActivity))
                    } else {
                        Log.d("NATIVE_AD", "AdMob native ads has been loaded")
                    }
                }
                Constant.FAN -> {
                    // As with the AdMob check, a VISIBLE FAN container means this holder already
                    // shows a banner, so no new request is made.
                    if(adsHolder.nativeBannerContainer!!.visibility != View.VISIBLE) {
                        // The holder keeps the ad it is loading so that onAdLoaded can tell
                        // whether a callback belongs to the current request.
                        adsHolder.nativeBannerAd =
                            NativeBannerAd(context, adsPref.fanNativeUnitId)
                        val nativeAdListener = object : NativeAdListener {
                            override fun onMediaDownloaded(ad: Ad) {
                                // Native ad finished downloading all assets
                            }

                            // The AdMob fallback uses AdMobFailureListener, which only hides the
                            // template on failure, so the two networks cannot keep handing off to
                            // each other.
                            override fun onError(ad: Ad, error: AdError) {
                                // Native ad failed to load, fall back to AdMob
                                if(adsHolder.templateView!!.visibility != View.VISIBLE) {

                                    val adLoader: AdLoader = AdLoader.Builder(context, adsPref.adMobNativeId!!)
                                        .forNativeAd { ad ->
                                            adsHolder.templateView!!.setNativeAd(ad)
                                        }
                                        .withAdListener(AdMobFailureListener(adsHolder)).build()
                                    adLoader.loadAd(Tools.getAdRequest(context as HomeActivity))
                                } else {
                                    Log.d("NATIVE_AD", "AdMob native ads has been loaded")
                                }
                            }

                            override fun onAdLoaded(ad: Ad) {
                                // The identity check drops callbacks for an ad that a later bind
                                // has replaced, or for a holder whose ad was cleared, so a stale
                                // result never fills the row.
                                if (adsHolder.nativeBannerAd == null || adsHolder.nativeBannerAd !== ad) {
                                    return
                                }
                                // Native ad is loaded and ready to be displayed
                                adsHolder.nativeBannerContainer!!.visibility = View.VISIBLE
                                // Inflate Native Banner Ad into Container
                                adsHolder.nativeBannerAd!!.unregisterView()
                                // The template is inflated without attaching and then added
                                // explicitly, so the LinearLayout cast applies to the template
                                // root rather than to the container.
                                adsHolder.nativeAdView = LayoutInflater.from(context).inflate(
                                    R.layout.gnt_fan_small_template,
                                    adsHolder.nativeBannerContainer,
                                    false
                                ) as LinearLayout
                                adsHolder.nativeBannerContainer!!.addView(adsHolder.nativeAdView)
                                val relativeLayout: RelativeLayout =
                                    adsHolder.nativeAdView!!.findViewById(R.id.ad_choices_container)
                                val adOptionsView = AdOptionsView(
                                    context, adsHolder.nativeBannerAd,
                                    adsHolder.nativeBannerContainer
                                )
                                // The choices container is cleared before the AdOptionsView goes
                                // in at index 0, so it holds a single options view.
                                relativeLayout.removeAllViews()
                                relativeLayout.addView(adOptionsView, 0)

                                // Create native UI using the ad metadata.
                                val nativeAdTitle: TextView = adsHolder.nativeAdView!!.findViewById(R.id.native_ad_title)
                                val nativeAdMedia: MediaView = adsHolder.nativeAdView!!.findViewById(R.id.native_icon_view)
                                val nativeAdSocialContext: TextView = adsHolder.nativeAdView!!.findViewById(R.id.native_ad_social_context)
                                val sponsoredLabel: TextView = adsHolder.nativeAdView!!.findViewById(R.id.native_ad_sponsored_label)
                                val nativeAdCallToAction: Button = adsHolder.nativeAdView!!.findViewById(R.id.native_ad_call_to_action)

                                // Set the Text.
                                nativeAdTitle.text = adsHolder.nativeBannerAd!!.advertiserName
                                nativeAdSocialContext.text = adsHolder.nativeBannerAd!!.adSocialContext
                                // INVISIBLE rather than GONE keeps the button's space in the
                                // layout when the ad has no call to action.
                                nativeAdCallToAction.visibility = if (adsHolder.nativeBannerAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                                nativeAdCallToAction.text = adsHolder.nativeBannerAd!!.adCallToAction
                                sponsoredLabel.text = adsHolder.nativeBannerAd!!.sponsoredTranslation

                                // Create a list of clickable views
                                val clickableViews: MutableList<View> = ArrayList()
                                clickableViews.add(nativeAdTitle)
                                clickableViews.add(nativeAdCallToAction)
                                clickableViews.add(nativeAdMedia)

                                // Register the views to listen for clicks.
                                adsHolder.nativeBannerAd!!.registerViewForInteraction(
                                    adsHolder.nativeAdView,
                                    nativeAdMedia,
                                    clickableViews
                                )
                            }

                            override fun onAdClicked(ad: Ad) {
                                // Native ad clicked
                            }

                            override fun onLoggingImpression(ad: Ad) {
                                // Native ad impression
                            }
                        }
                        // The load starts only after the listener is built, and it runs on the
                        // same instance stored in the holder, which is the one onAdLoaded compares
                        // against.
                        adsHolder.nativeBannerAd!!.loadAd(
                            adsHolder.nativeBannerAd!!.buildLoadAdConfig()
                                .withAdListener(nativeAdListener).build()
                        )
                    } else {
                        Log.d("NATIVE_AD", "FAN native ads has been loaded")
                    }
                }
                Constant.STARTAPP -> {
                    if(adsHolder.startAppContainer!!.visibility != View.VISIBLE) {
                        // A new StartAppNativeAd is made per bind and handed to the listener,
                        // which reads the loaded ads from this instance.
                        val startAppNativeAd = StartAppNativeAd(context)

                        // Three ads are requested with bitmaps downloaded automatically, but
                        // StartAppAdListener displays only the first.
                        val nativeAdPreferences: NativeAdPreferences = NativeAdPreferences()
                            .setAdsNumber(3)// Load 3 Native Ads
                            .setAutoBitmapDownload(true)// Retrieve Images object
                            .setPrimaryImageSize(Constant.STARTAPP_IMAGE_MEDIUM)

                        val adEventListener: AdEventListener = StartAppAdListener(adsHolder, startAppNativeAd)

                        //Loads an ad
                        startAppNativeAd.loadAd(nativeAdPreferences, adEventListener)
                    } else {
                        Log.d("NATIVE_AD", "StartApp native ads has been loaded")
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // View type 0 inflates the small ad layout; every other type inflates the stock row
        // layout.
        if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_ads_small, parent, false)
            holder = AdsViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_main_ipo, parent, false)
            holder = StockViewHolder(view)
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // A MyAssetModel entry reports stockViewType (the stock row); any other entry is an ad
        // placeholder and reports 0 (the ad row).
        return if (items[position] is MyAssetModel) stockViewType else 0
    }

    /**
     * Holds the views for all three ad networks in one row, plus the FAN ad and view created at
     * load time. The lookups are nullable, and binding dereferences them with !!, so
     * item_ads_small must contain every id.
     */
    inner class AdsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var mediaView: com.google.android.gms.ads.nativead.MediaView? = itemView.findViewById(R.id.media_view)
        var templateView: TemplateView? = itemView.findViewById(R.id.admob_native_ad_container)
        var backgroundLayout: ConstraintLayout? = itemView.findViewById(R.id.background)

        // FAN native ads
        var nativeBannerAd: NativeBannerAd? = null
        /**
         * This container's visibility is what both the admob and FAN branches read to decide
         * whether a FAN banner is already shown.
         */
        var nativeBannerContainer: NativeAdLayout? = itemView.findViewById(R.id.native_banner_ad_container)
        /**
         * Set only in the FAN onAdLoaded callback, where the inflated template is kept for the
         * view lookups and registration that follow.
         */
        var nativeAdView: LinearLayout? = null

        // StartApp native ads
        @JvmField var startAppContainer: View? = itemView.findViewById(R.id.startapp_native_ad_container)

        /**
         * Filled by StartAppAdListener from the first loaded ad.
         */
        var startAppImage: ImageView? = itemView.findViewById(R.id.startapp_native_image)
        var startAppTitle: TextView? = itemView.findViewById(R.id.startapp_native_title)
        var startAppDescription: TextView? = itemView.findViewById(R.id.startapp_native_description)
        var startAppButton: Button? = itemView.findViewById(R.id.startapp_native_button)

        /**
         * The button listener is attached once, when the holder is created, so it persists across
         * rebinds without being set again in onBindViewHolder.
         */
        init {
            startAppButton!!.setOnClickListener(StartAppOrThirdTabClickListener(this, 0))
        }
    }

    /**
     * The four views are looked up once per holder and reused on every bind.
     */
    inner class StockViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(R.id.txt_stock)
        val imageView: ImageView = itemView.findViewById(R.id.img_stock)
        val newBadgeView: TextView = itemView.findViewById(R.id.txt_isNew)
        val companyView: TextView = itemView.findViewById(R.id.txt_company)
    }

    /**
     * A nested class that takes the holder and the request's StartAppNativeAd explicitly, and
     * reads results from that ad object rather than from the callback argument.
     */
    class StartAppAdListener(
        private val adsHolder: AdsViewHolder, private val startAppNativeAd: StartAppNativeAd
    ) : AdEventListener {
        override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {
            Log.d("STARTAPP_ADS", "ad loaded")
            // VISIBLE marks the StartApp slot as filled, so later binds of this holder skip the
            // request.
            adsHolder.startAppContainer!!.visibility = View.VISIBLE
            // The list comes from the StartAppNativeAd that made the request, which is why the
            // constructor keeps it.
            val adsLoaded: ArrayList<NativeAdDetails> = startAppNativeAd.nativeAds
            for (details in adsLoaded) {
                Log.d("STARTAPP_ADS", details.toString())
            }
            // Only the first ad is shown; indexing an empty list here throws
            // IndexOutOfBoundsException.
            val nativeAdDetails = adsLoaded[0]

            // Set ad data
            adsHolder.startAppImage!!.setImageBitmap(nativeAdDetails.imageBitmap)
            adsHolder.startAppTitle!!.text = nativeAdDetails.title
            adsHolder.startAppDescription!!.text = nativeAdDetails.description
            // The button label follows the ad type: "Install" when the ad is for an app, "Open"
            // otherwise.
            adsHolder.startAppButton!!.text = if (nativeAdDetails.isApp) "Install" else "Open"
            // The whole container is registered, so the StartApp SDK tracks interaction on the
            // entire ad block.
            nativeAdDetails.registerViewForInteraction(adsHolder.startAppContainer!!)
        }

        override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad?) {
            // GONE collapses the slot and, because it is not VISIBLE, lets the next bind of this
            // holder request StartApp ads again.
            adsHolder.startAppContainer!!.visibility = View.GONE
            Log.d("STARTAPP_ADS", "ad failed")
        }
    }
}
