package com.support.applovin;

import android.content.Context;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.support.google.Config;
import com.support.google.ads.AdBase;
import com.support.google.ads.Ads;
import com.support.google.ads.BannerHost;

/**
 * AppLovin banner adapter. load() and show() do nothing and isReady() returns false, so the hosted
 * view never receives an ad from this class.
 */
public class Banner extends AdBase implements BannerHost {
    private AppLovinAdView adView;

    /**
     * Package-private and never set in this class, so it stays false.
     */
    boolean loaded;

    private Ads.Listener listener = null;
    private Ads.ShowListener showListener = null;

    private AppLovinSdk sdk;

    @Override
    public void show(Ads.Listener callback, boolean reward) {

    }

    @Override
    public void load(Context context, Config.Placement.Zone zone) {

    }

    @Override
    public void setShowListener(Ads.ShowListener callback) {

    }

    @Override
    public View getView() {
        // Returns the adView field as is. Callers must handle null, because nothing in this class
        // assigns it.
        return adView;
    }

    @Override
    public boolean isReady() {
        // Always false, whether or not adView is set.
        return false;
    }

    @Override
    public void destroy() {

    }

    /**
     * AppLovin load and display callbacks. Each has an empty body, so events leave loaded,
     * listener and showListener unchanged.
     */
    public void adReceived(AppLovinAd ad) {

    }

    public void failedToReceiveAd(int errorCode) {

    }

    public void adDisplayed(AppLovinAd ad) {

    }

    public void adHidden(AppLovinAd ad) {

    }

    public void adClicked(AppLovinAd ad) {

    }
}
