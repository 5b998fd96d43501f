// Stand-in for AppLovin MAX's MaxAdViewAdListener: the events of a banner.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
