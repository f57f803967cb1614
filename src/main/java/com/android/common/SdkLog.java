/*
 * Writes info lines under one tag and reports whether debug output is enabled for it.
 */
package com.android.common;

import android.util.Log;

/**
 * The log of the app's support code, under the tag "SdkLog". Debug output is on while that tag is
 * loggable at DEBUG.
 */
public class SdkLog {
    private static final String TAG = "SdkLog";

    public static void log(String message) {
        // String.valueOf turns a null message into "null", which Log.i would otherwise reject.
        Log.i(TAG, String.valueOf(message));
    }

    public static boolean debug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}
