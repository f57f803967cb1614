/*
 * Keeps named rewarded ads, each of which shows through the first ready adapter, tried in config
 * zone order.
 */
package com.support.google.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A rewarded ad that the game shows by name, served by the first ready of its adapters.
 */
public class RewardAd {
    private static final Map<String, RewardAd> ads = new HashMap<>();

    private final List<AdBase> adapters;

    RewardAd(String name, List<AdBase> adapters) {
        this.adapters = adapters;
        // Registering from the constructor means a later RewardAd with the same name replaces this
        // one; get gives null for names never registered.
        ads.put(name, this);
    }

    public static RewardAd get(String name) {
        return ads.get(name);
    }

    /**
     * Returns false when no adapter is ready, and then tells the listener nothing.
     */
    public boolean show(Ads.ShowListener listener) {
        for (AdBase ad : adapters) {
            if (ad.isReady()) {
                // The listener is set before show so that a failure during the show can still
                // reach onAdShowFails; the show is always rewarded.
                ad.setShowListener(listener);
                ad.show(listener, true);
                return true;
            }
        }
        return false;
    }
}
