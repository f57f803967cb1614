// Stand-in for the AppLovin SDK: fills every request at once.
package com.applovin.sdk;

public class AppLovinAdService {

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        // Answers at once here; AppLovin loads over the network and answers later.
        listener.adReceived(new AppLovinAd());
    }
}
