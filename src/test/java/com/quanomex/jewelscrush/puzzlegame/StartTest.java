/*
 * Checks, in the log that Robolectric captures, that starting MainActivity configures AdColony
 * with the config's app id and both its zones and initialises the Facebook user centre.
 */
package com.quanomex.jewelscrush.puzzlegame;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startConfiguresAdColonyWithTheConfigZonesAndInitialisesFacebook() {
        Robolectric.buildActivity(MainActivity.class).setup();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log.append(item.msg).append('\n');
        }
        // The three lines must be adjacent and in this order, so AdColony is configured inside the
        // network's init, before AdManager logs that init's result.
        assertTrue(log.toString(), log.toString().contains("Init#adcolony app-jewels zones 2\nconfigure app-jewels zones [zone-video, zone-full]\nAdMaster#init adcolony true"));
        assertTrue(log.toString(), log.toString().contains("ufb#init success!!"));
    }
}
