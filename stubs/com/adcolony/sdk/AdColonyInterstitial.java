// Stand-in for the AdColony SDK: showing reports the ad opened, then closed.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        if (listener == null) {
            return false;
        }
        listener.onOpened(this);
        // Closes at once here; AdColony closes when the player dismisses the ad.
        listener.onClosed(this);
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
