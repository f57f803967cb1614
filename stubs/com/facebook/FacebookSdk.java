// Stand-in for the Facebook SDK: keeps the app that it was initialised with.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    private static Context context;

    public interface InitializeCallback {
        void onInitialized();
    }

    public static void sdkInitialize(Context applicationContext, InitializeCallback callback) {
        context = applicationContext;
        callback.onInitialized();
    }

    /** Debug output; the stand-in has none. */
    public static void d() {
    }

    /**
     * Ignored here; the SDK adds the behaviour to its enabled logging set.
     */
    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }

    /** The app as Facebook knows it: here its package. */
    public static String getApplicationId() {
        return context.getPackageName();
    }

    public static String getGraphApiVersion() {
        return "v3.0";
    }
}
