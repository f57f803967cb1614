/*
 * Robolectric tests of the ad core against the bundled config and the AdColony and AppLovin stubs,
 * recording each listener callback as a string in order. Each test starts MainActivity first, so
 * the config is loaded and the rewarded ads are registered before it runs.
 */
package com.quanomex.jewelscrush.puzzlegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.adview.AppLovinAdView;
import com.support.google.Config;
import com.support.google.ads.Ads;
import com.support.google.ads.AdManager;
import com.support.google.ads.AdBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity activity;
    private final List<String> events = new ArrayList<>();
    private final Ads.ShowListener listener = new Ads.ShowListener() {
        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClosed(boolean reward) {
            events.add("closed " + reward);
        }

        @Override
        public void onAdShowFails() {
            events.add("fails");
        }
    };

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void rewardAdShowsByNameAndReportsTheReward() {
        activity.adManager.showRewardAd("reward", listener);
        // The stubs fill and show at once and runOnUiThread runs inline on the main thread, so
        // both events are in place when showRewardAd returns.
        assertEquals(List.of("show", "closed true"), events);
    }

    @Test
    public void spentRewardAdFallsBackToAdColonyThenAppLovinThenFails() {
        AdManager ads = activity.adManager;
        ads.showRewardAd("reward", listener);
        ads.showRewardAd("reward", listener);
        ads.showRewardAd("reward", listener);
        // Three shows of two events each make six; the fourth show adds only "fails", at index 6.
        assertEquals(6, events.size());
        ads.showRewardAd("reward", listener);
        assertEquals("fails", events.get(6));
    }

    @Test
    public void unknownNameFails() {
        activity.adManager.showRewardAd("unknown", listener);
        assertEquals(List.of("fails"), events);
    }

    @Test
    public void destroyedAdapterIsNotReadyAndFailsToShow() {
        AdBase full = new com.support.adcolony.Full();
        full.setShowListener(listener);
        // Uses the first two zones of the fallback named "fallback", index 0 here and index 1 in
        // the banner test, so the config must list at least two.
        full.load(activity, Config.get().fallbacks.get("fallback").zones.get(0));
        assertTrue(full.isReady());
        full.destroy();
        assertFalse(full.isReady());
        full.show(listener, true);
        // A destroyed adapter reports only the failure, with no show or close.
        assertEquals(List.of("fails"), events);
    }

    @Test
    public void appLovinBannerLoadsAndShowsInItsView() {
        com.support.applovin.Banner banner = new com.support.applovin.Banner();
        banner.load(activity, Config.get().fallbacks.get("fallback").zones.get(1));
        assertTrue(banner.isReady());
        assertTrue(banner.getView() instanceof AppLovinAdView);
        banner.show(listener, false);
        // Only "show" is expected, because the banner is never reported closed.
        assertEquals(List.of("show"), events);
    }
}
