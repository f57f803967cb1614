package com.support.applovin;

import android.content.Context;
import android.view.View;

import com.android.common.SdkLog;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.support.google.Config;
import com.support.google.ads.AdBase;
import com.support.google.ads.Ads;
import com.support.google.ads.BannerHost;

/**
 * AppLovin banner adapter. load() makes the view and asks for an ad for the zone; show() renders
 * the ad in the view, which stays on screen.
 */
public class Banner extends AdBase implements BannerHost, AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener {
    private AppLovinAdView adView;
    private AppLovinAd ad;

    /**
     * True from the ad's arrival until the banner is hidden or destroyed.
     */
    boolean loaded;

    private Ads.Listener listener = null;
    private Ads.ShowListener showListener = null;

    private AppLovinSdk sdk;

    @Override
    public void show(Ads.Listener callback, boolean reward) {
        if (loaded) {
            listener = callback;
            adView.renderAd(ad);
        } else if (showListener != null) {
            showListener.onAdShowFails();
        }
    }

    @Override
    public void load(Context context, Config.Placement.Zone zone) {
        sdk = AppLovinSdk.getInstance(context);
        adView = new AppLovinAdView(context);
        adView.setAdDisplayListener(this);
        adView.setAdClickListener(this);
        sdk.getAdService().loadNextAdForZoneId(zone.zoneId, this);
    }

    @Override
    public void setShowListener(Ads.ShowListener callback) {
        showListener = callback;
    }

    @Override
    public View getView() {
        // Returns the adView field as is: null until load().
        return adView;
    }

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public void destroy() {
        loaded = false;
        adView = null;
    }

    /**
     * AppLovin load, display and click callbacks.
     */
    @Override
    public void adReceived(AppLovinAd ad) {
        this.ad = ad;
        loaded = true;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        SdkLog.log("applovin#banner load fails " + errorCode);
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        listener.onAdShow();
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        loaded = false;
        listener.onAdClosed(false);
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        SdkLog.log("applovin#banner clicked");
    }
}
