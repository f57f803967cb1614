// Stand-in for the AdColony SDK: what an interstitial tells its adapter.
package com.adcolony.sdk;

/**
 * An interface here; AdColony's is an abstract class.
 */
public interface AdColonyInterstitialListener {
    void onRequestFilled(AdColonyInterstitial ad);

    void onOpened(AdColonyInterstitial ad);

    void onClosed(AdColonyInterstitial ad);
}
