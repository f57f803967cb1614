package com.support.google.ads;

import com.android.common.SdkLog;

/**
 * Shows the rewarded ad registered under a name, trying the "fallback" ad if the named one
 * refuses.
 */
final class AdManager$11 implements Runnable {
    final AdManager val$manager;
    final String val$name;
    final Ads.ShowListener val$listener;

    AdManager$11(AdManager manager, String name, Ads.ShowListener listener) {
        val$manager = manager;
        val$name = name;
        val$listener = listener;
    }

    @Override
    public final void run() {
        SdkLog.log("AdMaster#show video " + val$name);
        RewardAd ad = RewardAd.get(val$name);
        // 1 means some ad was shown and 0 means none was, so the failure callback fires once at
        // most.
        int shown = 1;
        if (ad != null) {
            // The fallback is only tried when the named ad exists but fails to show. An unknown
            // name skips the fallback entirely.
            if (!ad.show(val$listener)) {
                SdkLog.log("Reward ad " + val$name + " not available, will try to show the fallback");
                RewardAd fallback = RewardAd.get("fallback");
                if (fallback != null && fallback.show(val$listener)) {
                    SdkLog.log("Reward ad " + val$name + " fallback show successfully");
                } else {
                    shown = 0;
                }
            }
        } else {
            shown = 0;
        }
        if (shown == 0) {
            // A null listener is allowed. The failure is then only visible in the log.
            Ads.ShowListener listener = val$listener;
            if (listener != null) {
                listener.onAdShowFails();
            }
        }
    }
}
