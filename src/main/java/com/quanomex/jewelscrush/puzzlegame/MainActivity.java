/*
 * Starts the support code when the activity is created and passes resume and activity results on
 * to the Facebook user centre. onCreate keeps a fixed order: the activity goes into SdkEnv, the
 * bundled config is loaded, the ad core is built from it, and the user centre gets this activity
 * as listener and is initialised with the config's options. The listener callbacks only log each
 * outcome; tests put their own listener in its place.
 */
package com.quanomex.jewelscrush.puzzlegame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.common.SdkEnv;
import com.android.common.SdkLog;
import com.support.google.Config;
import com.support.google.ads.AdManager;
import com.support.google.user.UserListener;
import com.support.user.facebook.UCenter;

/**
 * The launcher: loads the bundled config, sets the ad core going and initialises the Facebook user
 * centre, whose results it logs, for the game to call.
 */
public class MainActivity extends Activity implements UserListener {
    AdManager adManager;
    UCenter userCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkEnv.setActivity(this);
        // Must come before new AdManager, whose constructor reads Config.get(), which stays null
        // until this load.
        Config config = Config.load(this);
        adManager = new AdManager(this);
        userCenter = new UCenter();
        userCenter.setListener(this);
        userCenter.init(this, config.options);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userCenter.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook's screens answer through here, and the tests rely on this forward for login,
        // challenge and dialog results to reach the user centre.
        userCenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReceiveLoginResult(boolean success) {
        SdkLog.log("login " + success);
    }

    @Override
    public void onReceiveFriends(String friends) {
        SdkLog.log("friends " + friends);
    }

    @Override
    public void onReceiveInviteResult(boolean success) {
        SdkLog.log("invite " + success);
    }

    @Override
    public void onReceiveLikeResult(boolean success) {
        SdkLog.log("like " + success);
    }

    @Override
    public void onReceiveChallengeResult(int recipients) {
        SdkLog.log("challenge " + recipients);
    }
}
