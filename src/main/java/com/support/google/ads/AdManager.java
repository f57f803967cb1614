/*
 * Built from the already loaded Config, it initialises each ad network that any placement or
 * fallback zone names, once per network. It then registers one RewardAd per placement name from
 * the networks' Video adapters and one per fallback name from their Full adapters. Networks and
 * adapters are looked up by class name under com.support.<network>, and one that is missing is
 * skipped.
 */
package com.support.google.ads;

import android.app.Activity;
import android.content.Context;

import com.android.common.SdkLog;
import com.support.google.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ad core. It sets going each network that the config names, through its
 * com.support.&lt;network&gt;.Init when there is one and it supports this device, then keeps a
 * RewardAd for each placement, served by its zones' Video adapters, and for each fallback, served
 * by its zones' Full adapters.
 */
public class AdManager {
    private final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
        Config config = Config.get();
        Set<String> networks = new HashSet<>();
        for (Map<String, Config.Placement> placements : Arrays.asList(config.placements, config.fallbacks)) {
            for (Config.Placement placement : placements.values()) {
                for (Config.Placement.Zone zone : placement.zones) {
                    // add returns false for a network already seen, so adcolony named in both a
                    // placement and a fallback is initialised only once.
                    if (networks.add(zone.network)) {
                        init(zone.network);
                    }
                }
            }
        }
        register(config.placements, "Video");
        // Runs after the placements, so a fallback that shares a placement's name replaces that
        // RewardAd in RewardAd's static map.
        register(config.fallbacks, "Full");
    }

    private void init(String network) {
        try {
            // Init must offer a static support() returning a Boolean and a static init(Context);
            // invoke(null) calls them without an instance, and init's result is logged.
            Class<?> init = Class.forName("com.support." + network + ".Init");
            if ((Boolean) init.getMethod("support").invoke(null)) {
                SdkLog.log("AdMaster#init " + network + " " + init.getMethod("init", Context.class).invoke(null, activity));
            } else {
                SdkLog.log("AdMaster#" + network + " not supported");
            }
        } catch (ClassNotFoundException e) {
            // a network without an Init needs no set-up
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure, including an exception thrown by support or init, is
            // printed and start-up goes on.
            e.printStackTrace();
        }
    }

    private void register(Map<String, Config.Placement> placements, String kind) {
        for (Map.Entry<String, Config.Placement> entry : placements.entrySet()) {
            List<AdBase> adapters = new ArrayList<>();
            for (Config.Placement.Zone zone : entry.getValue().zones) {
                try {
                    AdBase ad = (AdBase) Class.forName("com.support." + zone.network + "." + kind).getDeclaredConstructor().newInstance();
                    ad.attach(activity);
                    ad.load(activity, zone);
                    adapters.add(ad);
                } catch (ReflectiveOperationException e) {
                    SdkLog.log("AdMaster#no " + kind + " for " + zone.network);
                }
            }
            // Nothing is kept here because the RewardAd registers itself; a placement whose zones
            // all failed still gets one, with no adapters.
            new RewardAd(entry.getKey(), adapters);
        }
    }

    /**
     * Shows the rewarded ad of that name on the UI thread, or its fallback; the listener hears
     * onAdShowFails() when neither can show.
     */
    public void showRewardAd(String name, Ads.ShowListener listener) {
        // runOnUiThread runs the task at once when already on the UI thread, as in the Robolectric
        // tests, and otherwise posts it.
        activity.runOnUiThread(new AdManager$11(this, name, listener));
    }
}
