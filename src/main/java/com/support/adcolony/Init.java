/*
 * Configures the AdColony SDK at most once, with every AdColony zone found in the app config's
 * placements and fallbacks, and only when it is given an Activity.
 */
package com.support.adcolony;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.adcolony.sdk.AdColony;
import com.android.common.SdkLog;
import com.support.google.Config;

import java.util.ArrayList;
import java.util.List;

public class Init {

    /**
     * Set before the zone scan, so only the first call with an Activity does any work. Later calls
     * return false, even if the first call found no AdColony zone.
     */
    private static boolean initialized;

    public static boolean support() {
        // AdColony is offered only on API level 15 and up.
        return Build.VERSION.SDK_INT >= 15;
    }

    public static boolean requireActivity() {
        return true;
    }

    public static boolean init(Context context) {
        // A plain Context returns false without setting the flag, so a later call with an Activity
        // can still configure.
        if (context instanceof Activity && !initialized) {
            initialized = true;
            String gameId = null;
            List<String> zones = new ArrayList<>();
            // Placements are scanned before fallbacks, and gameId keeps the appId of the last
            // AdColony zone in that order. Duplicate zone ids are kept. Example: placement zones
            // z1 and z2 plus fallback zone z3 give three ids, a log of "zones 3" and the appId of
            // z3.
            for (Config.Placement placement : Config.get().placements.values()) {
                for (Config.Placement.Zone zone : placement.zones) {
                    if (zone.network.equals("adcolony")) {
                        gameId = zone.appId;
                        zones.add(zone.zoneId);
                    }
                }
            }
            for (Config.Placement placement : Config.get().fallbacks.values()) {
                for (Config.Placement.Zone zone : placement.zones) {
                    if (zone.network.equals("adcolony")) {
                        gameId = zone.appId;
                        zones.add(zone.zoneId);
                    }
                }
            }
            // With no AdColony zone found, configure is skipped and false is returned.
            if (gameId != null) {
                SdkLog.log("Init#adcolony " + gameId + " zones " + zones.size());
                Activity activity = (Activity)context;
                String[] zoneIds = zones.toArray(new String[zones.size()]);
                // True when AdColony took the zones.
                return AdColony.configure(activity, gameId, zoneIds);
            }
        }
        return false;
    }
}
