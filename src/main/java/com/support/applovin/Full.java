/*
 * Shows an AppLovin interstitial through the AdBase contract. load creates a fresh dialog wired to
 * this object and asks the SDK's ad service for the zone's next ad, and adReceived stores that ad.
 * show renders it in the dialog, and adDisplayed and adHidden pass the result to the listener
 * given to show.
 */
package com.support.applovin;

import android.content.Context;

import com.android.common.SdkLog;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.support.google.Config;
import com.support.google.ads.AdBase;
import com.support.google.ads.Ads;

/**
 * AppLovin interstitial adapter. It keeps the ad that its zone received until the ad is hidden,
 * and takes AppLovin's load, display and click callbacks.
 */
public class Full extends AdBase implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener {

	/**
	 * Replaced on each load, so show always uses the dialog from the latest load.
	 */
	private AppLovinInterstitialAdDialog interstitialDialog;
	/**
	 * Non-null means ready; adHidden clears it.
	 */
	private AppLovinAd ad;

	private Ads.Listener listener = null;
	private Ads.ShowListener showListener = null;
	private boolean reward;

	@Override
	public void show(Ads.Listener callback, boolean reward) {
		if (isReady()) {
			// Set before rendering, so the display callbacks reach this show's listener and reward
			// flag.
			listener = callback;
			this.reward = reward;
			interstitialDialog.showAndRender(ad);
		} else if (showListener != null) {
			showListener.onAdShowFails();
		}
	}

	@Override
	public void load(Context context, Config.Placement.Zone zone) {
		AppLovinSdk sdk = AppLovinSdk.getInstance(context);
		interstitialDialog = new AppLovinInterstitialAdDialog();
		interstitialDialog.setAdDisplayListener(this);
		interstitialDialog.setAdClickListener(this);
		sdk.getAdService().loadNextAdForZoneId(zone.zoneId, this);
	}

	@Override
	public void setShowListener(Ads.ShowListener callback) {
		showListener = callback;
	}

	@Override
	public boolean isReady() {
		return ad != null;
	}

	@Override
	public void adReceived(AppLovinAd ad){
		this.ad = ad;
	}

	@Override
	public void failedToReceiveAd(int errorCode) {
		// Only logged. isReady keeps its previous value, so an earlier ad that was never shown
		// stays ready.
		SdkLog.log("applovin#full load fails " + errorCode);
	}

	@Override
	public void adDisplayed(AppLovinAd ad) {
		listener.onAdShow();
	}

	@Override
	public void adHidden(AppLovinAd ad) {
		// Cleared before the callback, so a new load is needed to show again. onAdClosed gets the
		// reward flag passed to show.
		this.ad = null;
		listener.onAdClosed(reward);
	}

	@Override
	public void adClicked(AppLovinAd ad) {
		SdkLog.log("applovin#full clicked");
	}
}
