/*
 * Base class for the ad network adapters that AdManager builds by reflection: AdManager calls
 * attach and then load with the config zone, and RewardAd later checks isReady, sets the show
 * listener and calls show. destroy and the lifecycle hooks are empty here, for adapters to
 * override where they need them.
 */
package com.support.google.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.support.google.Config;

/**
 * An ad network adapter: loads an ad for a zone, says when it is ready, shows it and tells the
 * listeners. The activity hooks do nothing unless an adapter needs them.
 */
public abstract class AdBase {

    public void attach(Activity activity) {
    }

    public abstract void load(Context context, Config.Placement.Zone zone);

    /**
     * @param reward whether closing the ad after it showed earns the reward
     */
    public abstract void show(Ads.Listener callback, boolean reward);

    public abstract void setShowListener(Ads.ShowListener callback);

    public abstract boolean isReady();

    public void destroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
