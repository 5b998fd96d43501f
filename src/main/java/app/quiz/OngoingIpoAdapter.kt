/*
 * Feeds a RecyclerView from a mixed list in which each MyAssetModel becomes a stock row and every
 * other entry becomes a small native-ad row. getItemViewType maps entries to view type 1 or 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder either fills the stock
 * fields or starts an ad load chosen by adsPref.adType. Ad loads are asynchronous, so their
 * listeners write into the AdViewHolder they were given. Each holder therefore carries the per-row
 * ad state: the containers, the current FAN ad and its inflated view. AdMob and FAN each fall back
 * once to the other network on failure, while StartApp just hides its container.
 */
package app.quiz

import app.util.AdDisplayOptions
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.OnHierarchyChangeListener
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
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
import com.google.android.gms.ads.nativead.NativeAd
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

import java.util.ArrayList
import java.util.Locale

/**
 * adsPref must be non-null whenever an ad row is bound, and context must be a HomeActivity when
 * AdMob loads run, because both are force-unwrapped or cast there.
 */
class OngoingIpoAdapter(
    val context: Context,
    stockList: ArrayList<Any>,
    private var adsPref: AdsPref?,
    private var sharedPref: SharedPref?,
    displayOptions: AdDisplayOptions
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * May hold non-MyAssetModel entries; those are ad placeholders and get ad rows.
     */
    private var items = stockList
    /**
     * View type for stock rows; ad rows use AdViewHolder.adViewType (0), so the two values must
     * stay distinct.
     */
    private val stockViewType: Int = 1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A MyAssetModel entry is a stock row; any other entry is an ad placeholder, built as an
     * AdViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        // For a list of [stock, ad marker, stock] this returns 1, 0, 1.
        return if (items[position] is MyAssetModel) stockViewType else AdViewHolder.adViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Branches on the holder's view type rather than on the item, so each cast below matches
        // what onCreateViewHolder built for that type.
        if (holder.itemViewType == stockViewType) {
            val stockItems = items[position]
            // The instance check also smart-casts the entry to MyAssetModel for the field reads
            // below.
            if (stockItems is MyAssetModel) {
                val itemviewholder = holder as StockViewHolder
                itemviewholder.stockName.text = stockItems.stockName
                // Formats with US grouping whatever the device locale, e.g. a price of 1234567
                // shows as $1,234,567; the %,d pattern needs an integer price.
                itemviewholder.isNewLabel.text =
                    "\$" + String.format(Locale.US, "%,d", stockItems.price)
                itemviewholder.companyName.text = stockItems.companyName
                itemviewholder.quantityText.text = stockItems.size.toString()
                // Glide fetches the stock image asynchronously and sets it on the row's ImageView
                // when ready.
                Glide.with(context)
                    .load(stockItems.stockImg)
                    .into(itemviewholder.stockImage)
            }

        } else if (holder.itemViewType == AdViewHolder.adViewType) {

            val adsHolder: AdViewHolder = holder as AdViewHolder
            // The network is read from adsPref.adType on every bind; a value matching none of the
            // branches leaves the ad row unfilled.
            when (adsPref!!.adType) {

                "admob" -> if (!adsHolder.admobContainer!!.isVisible) {
                    // AdMob path: a load starts only while the AdMob container is hidden,
                    // otherwise only a log line is written; the native ad id is force-unwrapped
                    // and must be set.
                    var adLoader = AdLoader.Builder(context, adsPref!!.adMobNativeId!!)
                        .forNativeAd { ad: NativeAd ->
                            Log.d("NATIVE_AD", "AdMob native ads has been loaded")
                            if (ad != null) {
                                // The ad's media goes to the media view before the native ad is
                                // bound to the template.
                                adsHolder.admobMediaView!!.setMediaContent(ad.mediaContent)
                                // When the media view adds an ImageView child, that child keeps
                                // its aspect ratio and fits inside the view instead of being
                                // cropped or stretched.
                                adsHolder.admobMediaView!!.setOnHierarchyChangeListener(object :
                                    OnHierarchyChangeListener {
                                    override fun onChildViewAdded(parent: View?, child: View?) {
                                        if (child is ImageView) {
                                            child.adjustViewBounds = true
                                            child.scaleType = ImageView.ScaleType.FIT_CENTER
                                        }
                                    }

                                    override fun onChildViewRemoved(parent: View?, child: View?) {}
                                })
                            }
                            // Assign native ad object to the native view.
                            adsHolder.admobContainer!!.setNativeAd(ad)
                        }
                        .withAdListener(object : AdListener() {
                            // On AdMob failure the AdMob container is hidden and, if the FAN
                            // container is still hidden, a FAN banner-style native ad is requested
                            // as a one-step fallback.
                            override fun onAdFailedToLoad(adError: LoadAdError) {

                                adsHolder.admobContainer!!.isVisible = false

                                // Fall back to a FAN native ad when AdMob fails
                                if (!adsHolder.fanBannerContainer!!.isVisible) {
                                    // Stores the new FAN ad on the holder, replacing any earlier
                                    // one for this row.
                                    adsHolder.fanNativeAd =
                                        NativeBannerAd(
                                            context,
                                            adsPref!!.fanNativeUnitId
                                        )
                                    // The listener receives both the holder and this adapter and
                                    // is built fresh for each request.
                                    val nativeLoadListener = NativeAdLoadListener(adsHolder, this@OngoingIpoAdapter)

                                    adsHolder.fanNativeAd!!.loadAd(
                                        adsHolder.fanNativeAd!!.buildLoadAdConfig()
                                            .withAdListener(nativeLoadListener).build()
                                    )
                                }else{
                                    Log.d("NATIVE_AD", "FAN native ads has been loaded")

                                }
                            }
                        }).build()
                    // Precondition: context must be a HomeActivity, or this cast throws
                    // ClassCastException.
                    adLoader.loadAd(Tools.getAdRequest(context as HomeActivity))
                }else{
                    Log.d("NATIVE_AD", "AdMob native ads has been loaded")

                }

                // FAN path: mirrors the AdMob branch and starts a load only while the FAN
                // container is hidden.
                Constant.FAN -> if (!adsHolder.fanBannerContainer!!.isVisible) {

                    // Reassigning the holder field makes this ad the current request, and
                    // onAdLoaded below ignores any ad that no longer matches it.
                    adsHolder.fanNativeAd =
                        NativeBannerAd(context, adsPref!!.fanNativeUnitId)
                    val nativeAdListener: NativeAdListener = object : NativeAdListener {
                        override fun onMediaDownloaded(ad: Ad) {
                        }

                        // On FAN failure AdMob is tried once, but its failure listener only hides
                        // the AdMob container, so the chain stops there instead of bouncing back
                        // to FAN.
                        override fun onError(ad: Ad, adError: AdError) {
                            // Fall back to an AdMob native ad when FAN fails
                            if (!adsHolder.admobContainer!!.isVisible) {
                                val adLoader = AdLoader.Builder(context, adsPref!!.adMobNativeId!!)
                                    .forNativeAd { nativeAd: NativeAd ->
                                        adsHolder.admobMediaView!!.setMediaContent(nativeAd.mediaContent)
                                        // Uses the same image fitting as the AdMob-first path.
                                        adsHolder.admobMediaView!!.setOnHierarchyChangeListener(object :
                                            OnHierarchyChangeListener {
                                            override fun onChildViewAdded(parent: View?, child: View?) {
                                                if (child is ImageView) {
                                                    child.adjustViewBounds = true
                                                    child.scaleType = ImageView.ScaleType.FIT_CENTER
                                                }
                                            }

                                            override fun onChildViewRemoved(parent: View?, child: View?) {}
                                        })
                                        adsHolder.admobContainer!!.setNativeAd(nativeAd)
                                    }
                                    .withAdListener(AdMobFailListener(adsHolder)).build()
                                // Has the same HomeActivity cast precondition as the AdMob-first
                                // path.
                                adLoader.loadAd(Tools.getAdRequest(context as HomeActivity))
                            }else{
                                Log.d("NATIVE_AD", "AdMob native ads has been loaded")

                            }
                        }

                        override fun onAdLoaded(nativeAd: Ad) {
                            // Drops callbacks for a FAN ad that is not the holder's current one,
                            // e.g. when the holder was rebound and a newer request replaced
                            // fanNativeAd before this one finished.
                            if (adsHolder.fanNativeAd == null || adsHolder.fanNativeAd !== nativeAd) {
                                return
                            }
                            // The container is shown before the template is filled, and this
                            // visibility also keeps later binds of the same holder from starting
                            // another FAN load.
                            adsHolder.fanBannerContainer!!.isVisible = true

                            // Inflate Native Ad into Container

                            adsHolder.fanNativeAd!!.unregisterView()
                            val inflater = LayoutInflater.from(context)

                            // With attachToRoot false the layout's own root is returned, so the
                            // LinearLayout cast holds, and it is added to the container explicitly
                            // on the next line.
                            adsHolder.fanNativeAdView =
                                inflater.inflate(
                                    R.layout.gnt_fan_small_template,
                                    adsHolder.fanBannerContainer,
                                    false
                                ) as LinearLayout
                            adsHolder.fanBannerContainer!!.addView(adsHolder.fanNativeAdView)
                            val adChoicesContainer: RelativeLayout =
                                adsHolder.fanNativeAdView!!.findViewById(
                                    R.id.ad_choices_container
                                )
                            // The ad choices view is tied to this ad and to the banner container.
                            val adOptionsView =
                                AdOptionsView(
                                    context,
                                    adsHolder.fanNativeAd,
                                    adsHolder.fanBannerContainer
                                )
                            // Clearing first keeps a single ad choices icon in the slot, and index
                            // 0 places it first.
                            adChoicesContainer.removeAllViews()
                            adChoicesContainer.addView(adOptionsView, 0)

                            // Create native UI using the ad metadata.
                            val nativeAdTitle: TextView =
                                adsHolder.fanNativeAdView!!.findViewById(
                                    R.id.native_ad_title
                                )
                            val nativeAdMedia: MediaView =
                                adsHolder.fanNativeAdView!!.findViewById(
                                    R.id.native_icon_view
                                )
                            val nativeAdSocialContext: TextView =
                                adsHolder.fanNativeAdView!!.findViewById(
                                    R.id.native_ad_social_context
                                )
                            val sponsoredLabel: TextView =
                                adsHolder.fanNativeAdView!!.findViewById(
                                    R.id.native_ad_sponsored_label
                                )
                            val nativeAdCallToAction: Button =
                                adsHolder.fanNativeAdView!!.findViewById(
                                    R.id.native_ad_call_to_action
                                )

                            // Set the Text.
                            nativeAdTitle.text = adsHolder.fanNativeAd!!.advertiserName
                            nativeAdSocialContext.text =
                                adsHolder.fanNativeAd!!.adSocialContext
                            // INVISIBLE rather than GONE keeps the button's space, so the layout
                            // does not shift when the ad has no call to action.
                            nativeAdCallToAction.visibility =
                                if (adsHolder.fanNativeAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                            nativeAdCallToAction.text =
                                adsHolder.fanNativeAd!!.adCallToAction
                            sponsoredLabel.text =
                                adsHolder.fanNativeAd!!.sponsoredTranslation

                            // You can use the following to specify the clickable areas.
                            val clickableViews: MutableList<View> =
                                ArrayList()
                            // Only the title, the call-to-action button and the icon are
                            // registered as tap targets.
                            clickableViews.add(nativeAdTitle)
                            clickableViews.add(nativeAdCallToAction)
                            clickableViews.add(nativeAdMedia)
                            // Binds the ad to the inflated view, with nativeAdMedia as its icon
                            // view, so the FAN SDK handles impressions and clicks there.
                            adsHolder.fanNativeAd!!.registerViewForInteraction(
                                adsHolder.fanNativeAdView,
                                nativeAdMedia,  /*mediaView*/
                                clickableViews
                            )


                        }

                        override fun onAdClicked(ad: Ad) {}
                        override fun onLoggingImpression(ad: Ad) {}
                    }
                    // The listener is attached through the load config, and its callbacks arrive
                    // after onBindViewHolder has returned.
                    adsHolder.fanNativeAd!!.loadAd(
                        adsHolder.fanNativeAd!!.buildLoadAdConfig().withAdListener(nativeAdListener)
                            .build()
                    )
                }else{
                    Log.d("NATIVE_AD", "FAN native ads has been loaded")

                }
                // StartApp path: requests three ads, with bitmaps downloaded automatically at the
                // medium primary size, though StartAppAdListener shows only the first.
                Constant.STARTAPP -> if (!adsHolder.startAppContainer!!.isVisible) {
                    // A new StartAppNativeAd is created per bind, and the listener keeps it to
                    // read the loaded ads.
                    val startAppNativeAd = StartAppNativeAd(context)
                    startAppNativeAd.loadAd(
                        NativeAdPreferences().setAdsNumber(3)
                            .setAutoBitmapDownload(true)
                            .setPrimaryImageSize(Constant.STARTAPP_IMAGE_MEDIUM),
                        StartAppAdListener(adsHolder, startAppNativeAd)
                    )
                }else{
                    Log.d("NATIVE_AD", "StartApp native ads has been loaded")

                }
            }
        }
    }

    // This is where we get to decide which viewholder to return based on the viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Ad rows get the small ad layout that holds all three networks' containers; every other
        // view type gets the stock layout.
        if (viewType == AdViewHolder.adViewType) {
            return AdViewHolder(
                LayoutInflater.from(this.context).inflate(
                    R.layout.item_ads_small, parent, false
                ),

            )
        } else {
            return StockViewHolder(
                LayoutInflater.from(this.context)
                    .inflate(R.layout.item_ipo_details, parent, false)
            )
        }
    }


    /**
     * Looks up the stock row's views once per holder, so binding only sets values.
     */
    inner class StockViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val stockName: TextView = itemView.findViewById(R.id.txt_stock)
        val stockImage: ImageView = itemView.findViewById(R.id.img_stock)
        val isNewLabel: TextView = itemView.findViewById(R.id.txt_isNew)
        val companyName: TextView = itemView.findViewById(R.id.txt_company)
        val quantityText: TextView = itemView.findViewById(R.id.txt_qty)


    }

    /**
     * Holds every network's ad views at once. On each bind only the network chosen by adType is
     * loaded, and each container's visibility is the gate that decides whether a new load starts.
     */
    class AdViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var admobContainer: TemplateView? = itemView.findViewById(R.id.admob_native_ad_container)
        var admobMediaView: com.google.android.gms.ads.nativead.MediaView? = itemView.findViewById(R.id.media_view)
        var adBackground: ConstraintLayout? = itemView.findViewById(R.id.background)

        /**
         * fanNativeAd and fanNativeAdView start null and are set by the FAN load path in
         * onBindViewHolder.
         */
        var fanBannerContainer: NativeAdLayout? = itemView.findViewById(R.id.native_banner_ad_container)
        var fanNativeAd: NativeBannerAd? = null
        var fanNativeAdView: LinearLayout? = null

        var startAppContainer: View? = itemView.findViewById(R.id.startapp_native_ad_container)
        var startAppImage: ImageView? = itemView.findViewById(R.id.startapp_native_image)
        var startAppTitle: TextView? = itemView.findViewById(R.id.startapp_native_title)
        var startAppDescription: TextView? =
            itemView.findViewById(R.id.startapp_native_description)
        var startAppButton: Button? = itemView.findViewById(R.id.startapp_native_button)

        init {
            // Forwards button taps to the container, which StartAppAdListener registers for
            // interaction, so both take the same click path.
            startAppButton!!.setOnClickListener { startAppContainer!!.performClick() }
        }

        companion object {
            /**
             * Must differ from the adapter's stock view type (1).
             */
            const val adViewType: Int = 0
        }
    }


    /**
     * Receives the StartApp load result for one holder and keeps the StartAppNativeAd that was
     * loaded, so it can read the returned ads.
     */
    class StartAppAdListener(private val adsHolder: AdViewHolder, private val ad: StartAppNativeAd) :
        AdEventListener {
        override fun onReceiveAd(receivedAd: com.startapp.sdk.adsbase.Ad) {
            Log.d("STARTAPP_ADS", "ad loaded")
            adsHolder.startAppContainer!!.isVisible = true
            // All returned ads are logged, but only the first is shown.
            val nativeAdDetails: MutableList<NativeAdDetails> = ad.nativeAds
            for (details in nativeAdDetails)
                Log.d("STARTAPP_ADS", details.toString())
            val details = nativeAdDetails[0]
            adsHolder.startAppImage!!.setImageBitmap(details.imageBitmap)
            adsHolder.startAppTitle!!.text = details.title
            adsHolder.startAppDescription!!.text = details.description
            // The button reads Install for app ads and Open otherwise.
            adsHolder.startAppButton!!.text = if (details.isApp) "Install" else "Open"
            // Registering the container makes it the StartApp tap target, and the button reaches
            // it through the holder's click forwarding.
            details.registerViewForInteraction(adsHolder.startAppContainer!!)
        }

        override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad?) {
            // A failed load hides the StartApp container, with no fallback to another network.
            adsHolder.startAppContainer!!.isVisible = false
            Log.d("STARTAPP_ADS", "ad failed")
        }
    }
}
