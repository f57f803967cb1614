// Stand-in for the Facebook SDK: writes app events to the log.
package com.facebook.appevents;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {

    public enum FlushBehavior {
        AUTO
    }

    /**
     * Ignored here; the SDK stores the flush behaviour.
     */
    public static void setFlushBehavior(FlushBehavior behavior) {
    }

    public static void activateApp(Application application) {
        new AppEventsLogger().b("fb_mobile_activate_app", new Bundle());
    }

    /** Logs an event with its parameters. */
    public void b(String eventName, Bundle parameters) {
        Log.i("AppEvents", eventName + " " + parameters);
    }
}
