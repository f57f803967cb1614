// Stand-in for the AppLovin SDK: showing reports the ad displayed, then hidden; no one clicks here.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void showAndRender(AppLovinAd ad) {
        displayListener.adDisplayed(ad);
        // Hidden at once here; AppLovin hides when the player closes it.
        displayListener.adHidden(ad);
    }
}
