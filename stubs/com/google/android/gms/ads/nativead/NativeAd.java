// Stand-in for Google Mobile Ads' NativeAd.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/**
 * Two getters only, unlike Google Mobile Ads' NativeAd, which has many.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract MediaContent getMediaContent();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
