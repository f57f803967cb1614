// Stand-in for the AdColony SDK: it takes the set-up and fills every request at once.
package com.adcolony.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class AdColony {

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        Log.i("AdColony", "configure " + appId + " zones " + Arrays.toString(zoneIds));
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        // Fills at once here; AdColony answers later, and may not fill.
        listener.onRequestFilled(new AdColonyInterstitial(listener));
        return true;
    }
}
