/*
 * Fills a TradingInfoAdapter ad row once a native ad has loaded. The holder is reached through a
 * shared Ref.ObjectRef. Its element is read when the ad arrives and cast to
 * TradingInfoAdapter.AdViewHolder on each use, so the ref must hold that holder by then. The steps
 * run in order: the template is styled, the media view is set to crop, the ad is bound, and only
 * then is the template shown.
 */
package app.quiz;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.adsCommon.NativeTemplateStyle;
import com.learn.stocktradinginfo.adsCommon.TemplateView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final TradingInfoAdapter adapter;
    /**
     * Its element is read on each use in onNativeAdLoaded, so the holder stored there when the ad
     * arrives is the one that gets filled.
     */
    public final Ref.ObjectRef<?> adsHolder;

    public NativeAdLoadedListener(TradingInfoAdapter tradingInfoAdapter, Ref.ObjectRef<?> adsHolder) {
        this.adapter = tradingInfoAdapter;
        this.adsHolder = adsHolder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TradingInfoAdapter tradingInfoAdapter = this.adapter;
        Ref.ObjectRef<?> adsHolder = this.adsHolder;
        Intrinsics.checkNotNullParameter(tradingInfoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(adsHolder, "$adsHolder");
        Boolean isDarkTheme = tradingInfoAdapter.sharedPref.isDarkTheme();
        // A null dark-theme flag throws here, before any view is touched.
        Intrinsics.checkNotNull(isDarkTheme);
        if (isDarkTheme.booleanValue()) {
            // In the dark theme, both the template's main background and the row's background
            // layout are made transparent.
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(tradingInfoAdapter.context, R.color.colorTransparent));
            NativeTemplateStyle style = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
            TemplateView templateView = ((TradingInfoAdapter.AdViewHolder) adsHolder.element).admobContainer;
            Intrinsics.checkNotNull(templateView);
            templateView.setStyles(style);
            View backgroundLayout = ((TradingInfoAdapter.AdViewHolder) adsHolder.element).backgroundLayout;
            Intrinsics.checkNotNull(backgroundLayout);
            backgroundLayout.setBackgroundResource(R.color.colorTransparent);
        } else {
            // The light theme applies the same transparent background color to the template and
            // the layout.
            ColorDrawable colorDrawable2 = new ColorDrawable(ContextCompat.getColor(tradingInfoAdapter.context, R.color.colorTransparent));
            NativeTemplateStyle style2 = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable2).build();
            TemplateView templateView2 = ((TradingInfoAdapter.AdViewHolder) adsHolder.element).admobContainer;
            Intrinsics.checkNotNull(templateView2);
            templateView2.setStyles(style2);
            View backgroundLayout2 = ((TradingInfoAdapter.AdViewHolder) adsHolder.element).backgroundLayout;
            Intrinsics.checkNotNull(backgroundLayout2);
            backgroundLayout2.setBackgroundResource(R.color.colorTransparent);
        }
        MediaView mediaView = ((TradingInfoAdapter.AdViewHolder) adsHolder.element).admobMediaView;
        // The media view is optional; without it the ad is still bound and shown.
        if (mediaView != null) {
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        TemplateView templateView3 = ((TradingInfoAdapter.AdViewHolder) adsHolder.element).admobContainer;
        Intrinsics.checkNotNull(templateView3);
        // A null ad or template throws before setNativeAd, so the container keeps its earlier
        // visibility.
        Intrinsics.checkNotNull(nativeAd);
        templateView3.setNativeAd(nativeAd);
        View containerView = ((TradingInfoAdapter.AdViewHolder) adsHolder.element).admobContainer;
        Intrinsics.checkNotNull(containerView);
        containerView.setVisibility(View.VISIBLE);
    }
}
