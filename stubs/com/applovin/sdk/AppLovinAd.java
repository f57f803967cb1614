// Stand-in for the AppLovin SDK: an ad that a zone received.
package com.applovin.sdk;

/**
 * A class here; AppLovin's AppLovinAd is an interface.
 */
public class AppLovinAd {
}
