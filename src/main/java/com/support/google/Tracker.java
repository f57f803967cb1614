/*
 * A single shared tracker whose flush logs the Facebook id that SdkEnv holds at the moment of the
 * call.
 */
package com.support.google;

import com.android.common.SdkEnv;
import com.android.common.SdkLog;

/**
 * The game's tracker. flush() reports the player as known now, with the Facebook id once it is set.
 */
public class Tracker {
    private static final Tracker instance = new Tracker();

    public static Tracker getInstance() {
        return instance;
    }

    public void flush() {
        // Before setFacebookId runs, the id is null and the line ends in "null".
        SdkLog.log("Tracker#flush user " + SdkEnv.getFacebookId());
    }
}
