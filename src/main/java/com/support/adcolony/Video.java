package com.support.adcolony;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.adcolony.sdk.AdColonyInterstitial;
import com.support.google.Config;
import com.support.google.ads.AdVideoBase;
import com.support.google.ads.Ads;

/**
 * AdColony rewarded-video adapter. load() and show() do nothing and isReady() returns false, so
 * this adapter never shows a video.
 */
public class Video extends AdVideoBase {

    private AdColonyInterstitial interstitial;
    private Config.Placement.Zone zone;

    @Override
    public void attach(Activity activity) {

    }

    @Override
    public void load(Context context, Config.Placement.Zone zone) {

    }

    @Override
    public void show(Ads.Listener callback, boolean reward) {

    }

    @Override
    public void setShowListener(Ads.ShowListener callback) {

    }

    @Override
    public boolean isReady() {
        // Always false, so this adapter is never offered as a ready video.
        return false;
    }

    @Override
    public void destroy() {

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
