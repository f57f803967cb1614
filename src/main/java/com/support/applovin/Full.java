package com.support.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.support.google.Config;
import com.support.google.ads.AdBase;
import com.support.google.ads.Ads;

/**
 * AppLovin interstitial adapter. Its loading, showing and callbacks are all empty, so no ad is
 * ever kept or shown.
 */
public class Full extends AdBase {

	private AppLovinInterstitialAdDialog interstitialDialog;
	private AppLovinAd ad;

	private Ads.Listener listener = null;
	private Ads.ShowListener showListener = null;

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
	public boolean isReady() {
		// Always false, even if the ad field were set.
		return false;
	}

	/**
	 * The parameter shadows the ad field. Assigning to ad inside this body would not update the
	 * field without this.ad.
	 */
	public void adReceived(AppLovinAd ad){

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
