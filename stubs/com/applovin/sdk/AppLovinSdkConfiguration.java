// Stand-in for AppLovin's AppLovinSdkConfiguration: what initialising reports.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
