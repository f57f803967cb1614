/*
 * Holds, in static fields, the current activity behind a weak reference and the player's Facebook
 * id, so support code without an activity of its own can reach both.
 */
package com.android.common;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * What the support code shares: the game's current activity, set by the start, and the player's
 * Facebook id once the profile is known.
 */
public class SdkEnv {
    /**
     * Weak so that a finished activity can be collected; getActivity then gives null, as it does
     * before setActivity or after setActivity(null).
     */
    private static WeakReference<Activity> activity = new WeakReference<>(null);
    private static String facebookId;

    public static void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }

    public static Activity getActivity() {
        return activity.get();
    }

    public static void setFacebookId(String id) {
        facebookId = id;
    }

    public static String getFacebookId() {
        return facebookId;
    }
}
