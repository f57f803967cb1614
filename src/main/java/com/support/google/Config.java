/*
 * Parses the bundled JSON once at start-up and keeps the result in a static field that get
 * returns, so load must run before anything calls get, such as AdManager's constructor. Each zone
 * must carry network, appId and zoneId, and placements, fallbacks and options.friends must all be
 * present. Any missing key, a missing file or malformed JSON makes load throw
 * IllegalStateException with the cause attached.
 */
package com.support.google;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * The settings bundled in the app's assets/config.json: the ad placements and their fallbacks, by
 * name, each a list of ad network zones, and the user centre's options. Example:
 * {"placements":{"reward":[{"network":"adcolony","appId":"a1","zoneId":"z1"}]}, "fallbacks":{},
 * "options":{"friends":true}}
 */
public class Config {
    /**
     * Null until load succeeds; a second load replaces it.
     */
    private static Config config;

    public final Map<String, Placement> placements;
    public final Map<String, Placement> fallbacks;
    public final Options options = new Options();

    public static class Placement {
        public final List<Zone> zones = new ArrayList<>();

        public static class Zone {
            public final String network, appId, zoneId;

            Zone(JSONObject json) throws JSONException {
                network = json.getString("network");
                appId = json.getString("appId");
                zoneId = json.getString("zoneId");
            }
        }
    }

    public static class Options {
        public boolean friends;
    }

    private Config(JSONObject json) throws JSONException {
        placements = placements(json.getJSONObject("placements"));
        fallbacks = placements(json.getJSONObject("fallbacks"));
        options.friends = json.getJSONObject("options").getBoolean("friends");
    }

    /**
     * Keeps the order of the file, which decides which zone's appId wins in a network's set-up.
     */
    private static Map<String, Placement> placements(JSONObject json) throws JSONException {
        Map<String, Placement> map = new LinkedHashMap<>();
        // LinkedHashMap keeps names in the order keys() yields them, so AdManager initialises
        // networks and registers ads in that order.
        for (Iterator<String> names = json.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONArray zones = json.getJSONArray(name);
            Placement placement = new Placement();
            // An empty array gives a placement with no zones, whose RewardAd then has no adapters
            // and never shows.
            for (int i = 0; i < zones.length(); i++) {
                placement.zones.add(new Placement.Zone(zones.getJSONObject(i)));
            }
            map.put(name, placement);
        }
        return map;
    }

    /**
     * Reads the bundled config. The app can't run without it, so a missing or broken file throws.
     */
    public static Config load(Context context) {
        try (InputStream in = context.getAssets().open("config.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one string.
            config = new Config(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
            return config;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("assets/config.json", e);
        }
    }

    public static Config get() {
        return config;
    }
}
