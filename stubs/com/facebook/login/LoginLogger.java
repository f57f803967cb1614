// Stand-in for the Facebook SDK.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public class LoginLogger {
    public final AppEventsLogger appEventsLogger = new AppEventsLogger();
    /** The installed Facebook app's version: there is none here. */
    public String facebookVersion;

    public static Bundle newAuthorizationLoggingBundle(String authId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authId);
        return bundle;
    }
}
