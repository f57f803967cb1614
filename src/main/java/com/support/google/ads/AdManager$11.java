/*
 * As a Runnable, shows the reward ad registered under a name. When that ad exists but fails to
 * show, it tries the ad registered as "fallback". The listener's onAdShowFails is called, if a
 * listener is set, when nothing was shown.
 */
package com.support.google.ads;

import com.android.common.SdkLog;

final class AdManager$11 implements Runnable {
    final AdManager manager;
    final String name;
    final Ads.ShowListener listener;

    AdManager$11(AdManager manager, String name, Ads.ShowListener listener) {
        this.manager = manager;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final void run() {
        SdkLog.log("AdMaster#show video " + name);
        RewardAd ad = RewardAd.get(name);
        // Cleared when no ad was shown, so the failure callback fires once at most.
        boolean shown = true;
        if (ad != null) {
            if (!ad.show(listener)) {
                SdkLog.log("Reward ad " + name + " not available, will try to show the fallback");
                RewardAd fallback = RewardAd.get("fallback");
                if (fallback != null && fallback.show(listener)) {
                    SdkLog.log("Reward ad " + name + " fallback show successfully");
                } else {
                    shown = false;
                }
            }
        } else {
            // A missing named ad fails at once; the fallback is tried only when the named ad
            // exists.
            shown = false;
        }
        if (!shown) {
            if (listener != null) {
                listener.onAdShowFails();
            }
        }
    }
}
