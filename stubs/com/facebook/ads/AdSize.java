// Stand-in for Facebook Audience Network's AdSize: a banner's size.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
