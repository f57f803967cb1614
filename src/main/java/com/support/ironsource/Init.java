/*
 * Marks this ad package as unsupported, because support() returns false, and leaves its init and
 * lifecycle hooks empty.
 */
package com.support.ironsource;

import android.app.Activity;
import android.content.Context;

public class Init {

    public static boolean support() {
        return false;
    }

    public static void init(Context context) {

    }

    public static void onResume(Activity activity) {

    }

    public static void onPause(Activity activity) {

    }

}
