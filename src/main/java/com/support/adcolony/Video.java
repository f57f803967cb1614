/*
 * Serves an AdColony interstitial zone as a rewarded video for AdVideoBase. load records the zone
 * and requests an ad, and onRequestFilled stores it. show plays it, and the open and close
 * callbacks go to the listener given to show. The activity and lifecycle hooks do nothing.
 */
package com.support.adcolony;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.android.common.SdkLog;
import com.support.google.Config;
import com.support.google.ads.AdVideoBase;
import com.support.google.ads.Ads;

/**
 * AdColony rewarded-video adapter. It is ready once AdColony fills its zone, and a video shows
 * once; the reward is earned when a rewarded show closes.
 */
public class Video extends AdVideoBase implements AdColonyInterstitialListener {

    private AdColonyInterstitial interstitial;
    /**
     * Set by load and read by onRequestFilled for its log line, so load must run before a fill
     * arrives.
     */
    private Config.Placement.Zone zone;
    private Ads.Listener listener;
    private Ads.ShowListener showListener;
    private boolean reward;

    @Override
    public void attach(Activity activity) {

    }

    @Override
    public void load(Context context, Config.Placement.Zone zone) {
        this.zone = zone;
        AdColony.requestInterstitial(zone.zoneId, this);
    }

    @Override
    public void show(Ads.Listener callback, boolean reward) {
        if (isReady()) {
            // Kept for the open and close callbacks that follow this show.
            listener = callback;
            this.reward = reward;
            interstitial.show();
        } else if (showListener != null) {
            showListener.onAdShowFails();
        }
    }

    @Override
    public void setShowListener(Ads.ShowListener callback) {
        showListener = callback;
    }

    @Override
    public boolean isReady() {
        return interstitial != null;
    }

    @Override
    public void destroy() {
        if (interstitial != null) {
            // Nulled as well, so isReady stays false until a new load brings a fill.
            interstitial.destroy();
            interstitial = null;
        }
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        SdkLog.log("adcolony#video ready " + zone.zoneId);
        // A new fill replaces any ad stored earlier.
        interstitial = ad;
    }

    @Override
    public void onOpened(AdColonyInterstitial ad) {
        listener.onAdShow();
    }

    @Override
    public void onClosed(AdColonyInterstitial ad) {
        // Cleared first, so isReady is false inside the callback. The flag passed on is the reward
        // argument of show, not a value from AdColony. Example: show(cb, false) followed by a
        // close gives cb.onAdClosed(false).
        interstitial = null;
        listener.onAdClosed(reward);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

}
