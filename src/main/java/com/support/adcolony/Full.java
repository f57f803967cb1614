package com.support.adcolony;

import android.app.Activity;
import android.content.Intent;

import com.adcolony.sdk.AdColonyInterstitial;
import com.support.google.ads.AdBase;
import com.support.google.ads.Ads;

/**
 * AdColony interstitial adapter. Every override here is empty and isReady() returns false, so this
 * adapter never reports an ad as available.
 */
public class Full extends AdBase {

    private AdColonyInterstitial interstitial;

    @Override
    public void attach(Activity activity) {

    }

    @Override
    public void show(Ads.Listener callback, boolean reward) {

    }

    @Override
    public void setShowListener(Ads.ShowListener callback) {

    }

    @Override
    public boolean isReady() {
        // Always false, so an instance of this adapter is never treated as ready to show.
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
