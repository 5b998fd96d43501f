/*
 * Binds a list of tutorial categories to a RecyclerView and holds the view holders for an ad row
 * that can show a native ad from one of three branches. Tutorial rows show the category text and a
 * Glide-loaded image, and they report clicks through the listener by position. For an ad row,
 * adsPref.adType picks the branch. A load starts only while that branch's container is not
 * VISIBLE, so visibility doubles as the loaded flag. A failed AdMob load falls back to a FAN
 * native banner through FacebookNativeAdListener, and StartAppAdListener finishes a StartApp load.
 */
package app.quiz

import android.app.Activity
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
import com.learn.stocktradinginfo.models.MainTutorialModel
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

import app.callbacks.IndexCallback

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * items is indexed by bind position, so any change to it must be followed by the matching notify
 * call before the next bind; adsPref is dereferenced with !! only on ad rows.
 */
class TradingInfoAdapter(
    @JvmField val context: Context,
    var items: ArrayList<MainTutorialModel>,
    var adsPref: AdsPref?,
    @JvmField var sharedPref: SharedPref?,
    @JvmField val listener: IndexCallback?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for tutorial rows; onCreateViewHolder treats 0 as the ad row type and anything
     * else as a tutorial row.
     */
    val TUTORIAL_VIEW_TYPE = 1

    override fun getItemCount(): Int = items.size

    /**
     * Every position, whatever its value, yields TUTORIAL_VIEW_TYPE, so each created holder is a
     * TradingInfoViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        when (position) {
            else -> return TUTORIAL_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TUTORIAL_VIEW_TYPE) {
            val item = items[position]
            val tradingInfoHolder = holder as TradingInfoViewHolder
            tradingInfoHolder.categoryText.text = item.category
            Glide.with(tradingInfoHolder.itemView.context).load(item.img).into(tradingInfoHolder.imageView)

            // The lambda captures the bind-time position, and the listener receives that index
            // into items.
            holder.itemView.setOnClickListener { listener?.onIndexSelected(position) }
        } else if (holder.itemViewType == 0) {
            // The holder is kept in a Ref.ObjectRef so the ad callbacks below and
            // StartAppAdListener share one mutable reference to it.
            val adHolder = Ref.ObjectRef<AdViewHolder>()
            adHolder.element = holder as AdViewHolder

            // adsPref must be non-null for ad rows; an adType matching none of the branches leaves
            // the row as it is.
            when (adsPref!!.adType) {
                "admob" -> {
                    // A VISIBLE container means an ad is already shown in this holder, so a rebind
                    // only logs instead of loading again.
                    if (adHolder.element!!.admobContainer!!.visibility != View.VISIBLE) {
                        // Tools.getAdRequest receives the adapter's context cast to Activity, so
                        // any other Context type throws at that call.
                        AdLoader.Builder(context, adsPref!!.adMobNativeId!!)
                            .forNativeAd {
                                adHolder.element!!.admobContainer!!.visibility = View.VISIBLE
                                adHolder.element!!.admobContainer!!.setNativeAd(it)
                            }
                            .withAdListener(object : AdListener() {

                                // An AdMob failure hides its container and tries a FAN native
                                // banner in the same holder, handled by FacebookNativeAdListener.
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    adHolder.element!!.admobContainer!!.visibility = View.GONE

                                    // Skipped when a FAN banner is already showing in this holder.
                                    if (adHolder.element!!.fanBannerContainer!!.visibility != View.VISIBLE) {
                                        // Replaces the holder's fanNativeAd, so callbacks from any
                                        // earlier ad object fail the identity check in the
                                        // listener.
                                        adHolder.element!!.fanNativeAd =
                                            NativeBannerAd(context, adsPref!!.fanNativeUnitId)

                                        val listener: NativeAdListener =
                                            FacebookNativeAdListener(adHolder.element!!, this@TradingInfoAdapter)

                                        adHolder.element!!.fanNativeAd!!.loadAd(
                                            adHolder.element!!.fanNativeAd!!.buildLoadAdConfig()
                                                .withAdListener(listener)
                                                .build()
                                        )
                                    } else {
                                        Log.d("NATIVE_AD", "FAN native ads has been loaded")
                                    }
                                }
                            })
                            .build()
                            .loadAd(Tools.getAdRequest(context as Activity))
                    } else {
                        Log.d("NATIVE_AD", "AdMob native ads has been loaded")
                    }
                }
                // Same flow as FacebookNativeAdListener, written inline with the holder reached
                // through the shared Ref.
                Constant.FAN -> {
                    if (adHolder.element!!.fanBannerContainer!!.visibility != View.VISIBLE) {
                        // A fresh NativeBannerAd per load; the identity check in onAdLoaded drops
                        // callbacks from any ad this replaced.
                        adHolder.element!!.fanNativeAd = NativeBannerAd(context, adsPref!!.fanNativeUnitId)
                        val listener: NativeAdListener = object : NativeAdListener {
                            override fun onError(ad: Ad, adError: AdError) {}
                            override fun onAdLoaded(ad: Ad) {
                                if (adHolder.element!!.fanNativeAd == null || adHolder.element!!.fanNativeAd !== ad) {
                                    return
                                }
                                adHolder.element!!.fanBannerContainer!!.visibility = View.VISIBLE
                                // Releases views registered by any earlier load before the new
                                // ones are bound.
                                adHolder.element!!.fanNativeAd!!.unregisterView()

                                // attachToRoot false lets the container supply layout params; the
                                // view is added on the next step.
                                adHolder.element!!.nativeAdView = LayoutInflater.from(context).inflate(
                                    R.layout.gnt_fan_small_template,
                                    adHolder.element!!.fanBannerContainer, false
                                ) as LinearLayout

                                adHolder.element!!.fanBannerContainer!!.addView(adHolder.element!!.nativeAdView)

                                val adChoicesContainer: RelativeLayout =
                                    adHolder.element!!.nativeAdView!!.findViewById(R.id.ad_choices_container)

                                val adOptionsView = AdOptionsView(
                                    context, adHolder.element!!.fanNativeAd,
                                    adHolder.element!!.fanBannerContainer
                                )

                                // Cleared so repeated loads do not stack options views.
                                adChoicesContainer.removeAllViews()
                                adChoicesContainer.addView(adOptionsView, 0)

                                val nativeAdTitle: TextView = adHolder.element!!.nativeAdView!!.findViewById(R.id.native_ad_title)
                                val nativeAdMedia: MediaView = adHolder.element!!.nativeAdView!!.findViewById(R.id.native_icon_view)
                                val nativeAdSocialContext: TextView = adHolder.element!!.nativeAdView!!.findViewById(R.id.native_ad_social_context)
                                val sponsoredLabel: TextView = adHolder.element!!.nativeAdView!!.findViewById(R.id.native_ad_sponsored_label)
                                val nativeAdCallToAction: Button = adHolder.element!!.nativeAdView!!.findViewById(R.id.native_ad_call_to_action)

                                nativeAdTitle.text = adHolder.element!!.fanNativeAd!!.advertiserName
                                nativeAdSocialContext.text = adHolder.element!!.fanNativeAd!!.adSocialContext

                                // INVISIBLE keeps the button's space in the template when the ad
                                // has no call to action.
                                nativeAdCallToAction.visibility =
                                    if (adHolder.element!!.fanNativeAd!!.hasCallToAction())
                                        View.VISIBLE
                                    else
                                        View.INVISIBLE

                                nativeAdCallToAction.text = adHolder.element!!.fanNativeAd!!.adCallToAction
                                sponsoredLabel.text = adHolder.element!!.fanNativeAd!!.sponsoredTranslation

                                // Title, button and icon media are the only views given as
                                // clickable; the whole template is passed as the ad view.
                                val clickableViews: MutableList<View> = ArrayList()
                                clickableViews.add(nativeAdTitle)
                                clickableViews.add(nativeAdCallToAction)
                                clickableViews.add(nativeAdMedia)

                                adHolder.element!!.fanNativeAd!!.registerViewForInteraction(
                                    adHolder.element!!.nativeAdView,
                                    nativeAdMedia,
                                    clickableViews
                                )
                            }

                            override fun onAdClicked(ad: Ad) {}
                            override fun onLoggingImpression(ad: Ad) {}
                            override fun onMediaDownloaded(ad: Ad) {}
                        }

                        // The listener is attached through the load config, so it is in place
                        // before loading starts.
                        adHolder.element!!.fanNativeAd!!.loadAd(
                            adHolder.element!!.fanNativeAd!!.buildLoadAdConfig()
                                .withAdListener(listener)
                                .build()
                        )
                    } else {
                        Log.d("NATIVE_AD", "FAN native ads has been loaded")
                    }
                }
                Constant.STARTAPP -> {
                    // Skipped when a StartApp ad already fills this holder.
                    if (adHolder.element!!.startAppContainer!!.visibility != View.VISIBLE) {
                        val startAppNativeAd = StartAppNativeAd(context)
                        // Asks for three ads, with bitmaps downloaded automatically at medium
                        // primary image size; the listener shows only the first.
                        val nativeAdPreferences: com.startapp.sdk.ads.nativead.NativeAdPreferences =
                            com.startapp.sdk.ads.nativead.NativeAdPreferences()
                                .setAdsNumber(3)
                                .setAutoBitmapDownload(true)
                                .setPrimaryImageSize(Constant.STARTAPP_IMAGE_MEDIUM)
                        // The listener keeps this StartAppNativeAd so it can read the loaded ads
                        // in onReceiveAd.
                        startAppNativeAd.loadAd(nativeAdPreferences, StartAppAdListener(adHolder, startAppNativeAd))

                    } else {
                        Log.d("NATIVE_AD", "StartApp native ads has been loaded")
                    }
                }
            }
        }
    }

    /**
     * View type 0 inflates the ad row layout, and every other type, including TUTORIAL_VIEW_TYPE,
     * inflates a tutorial row. Both are inflated without attaching, because RecyclerView adds them
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.item_ads_small, parent, false)
                AdViewHolder(v)
            }
            else -> {
                val v1 = LayoutInflater.from(context)
                    .inflate(R.layout.item_trading_info, parent, false)
                TradingInfoViewHolder(v1)
            }
        }
    }

    /**
     * Looks up the containers for all three branches once per inflated ad row; a row can host any
     * of them, and their visibility records which one has loaded.
     */
    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField var admobContainer: TemplateView? = null
        @JvmField var admobMediaView: com.google.android.gms.ads.nativead.MediaView? = null
        @JvmField var backgroundLayout: ConstraintLayout? = null
        /**
         * Parent for the inflated FAN template; it is VISIBLE once a FAN ad has loaded into it.
         */
        var fanBannerContainer: NativeAdLayout? = null
        /**
         * Current FAN ad for this holder; listeners compare callbacks against it by identity.
         */
        var fanNativeAd: NativeBannerAd? = null
        /**
         * Template inflated on the latest FAN load.
         */
        var nativeAdView: LinearLayout? = null
        @JvmField var startAppContainer: View? = null
        var startAppImage: ImageView? = null
        var startAppTitle: TextView? = null
        var startAppDescription: TextView? = null
        var startAppButton: Button?  = null

        init {
            admobContainer = itemView.findViewById(R.id.admob_native_ad_container)
            admobMediaView = itemView.findViewById(R.id.media_view)
            backgroundLayout = itemView.findViewById(R.id.background)
            fanBannerContainer = itemView.findViewById(R.id.native_banner_ad_container)
            startAppContainer = itemView.findViewById(R.id.startapp_native_ad_container)
            startAppImage = itemView.findViewById(R.id.startapp_native_image)
            startAppTitle = itemView.findViewById(R.id.startapp_native_title)
            startAppDescription = itemView.findViewById(R.id.startapp_native_description)
            startAppButton = itemView.findViewById(R.id.startapp_native_button)
            // The layout must contain startapp_native_button, because !! throws at holder creation
            // otherwise.
            startAppButton!!.setOnClickListener(ClickDispatcher(this, 0))
        }
    }

    /**
     * Holds the category text and image for a tutorial row, looked up once at creation.
     */
    class TradingInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var categoryText : TextView
        lateinit var imageView: ImageView
        init {
            categoryText = itemView.findViewById(R.id.txt_category)
            imageView = itemView.findViewById(R.id.img_cat)
        }
    }

    /**
     * Completes a StartApp load for the holder in the shared Ref: it shows and fills the container
     * on success and hides it on failure.
     */
    class StartAppAdListener(val adHolder: Ref.ObjectRef<AdViewHolder>, val startAppNativeAd: StartAppNativeAd) : AdEventListener {
        override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {
            Log.d("STARTAPP_ADS", "ad loaded")
            adHolder.element!!.startAppContainer!!.visibility = View.VISIBLE

            // Every returned ad is logged, but only the first is displayed.
            val nativeAds = startAppNativeAd.nativeAds
            for (ad in nativeAds) {
                Log.d("STARTAPP_ADS", ad.toString())
            }

            val nativeAdDetails = nativeAds[0]

            adHolder.element!!.startAppImage!!.setImageBitmap(nativeAdDetails.imageBitmap)
            adHolder.element!!.startAppTitle!!.text = nativeAdDetails.title
            adHolder.element!!.startAppDescription!!.text = nativeAdDetails.description
            // The button label depends on whether the ad is for an app.
            adHolder.element!!.startAppButton!!.text = if (nativeAdDetails.isApp) "Install" else "Open"

            // Registers the whole container, not only the button, for the ad's interaction
            // handling.
            nativeAdDetails.registerViewForInteraction(adHolder.element!!.startAppContainer!!)
        }

        override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad?) {
            // Hidden on failure, so the next bind of this holder tries again.
            adHolder.element!!.startAppContainer!!.visibility = View.GONE
            Log.d("STARTAPP_ADS", "ad failed")
        }
    }
}
