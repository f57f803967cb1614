// Stand-in for the AppLovin SDK: a view that reports an ad displayed when it renders it; no one clicks here.
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinAdView extends View {
    private AppLovinAdDisplayListener displayListener;

    public AppLovinAdView(Context context) {
        super(context);
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    /**
     * Ignored in this stub, so no click is reported; AppLovin reports clicks to it.
     */
    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void renderAd(AppLovinAd ad) {
        displayListener.adDisplayed(ad);
    }
}
