/*
 * The social user centre as the game drives it: set up with an activity and the config's options,
 * fed the activity's resume and results, then asked to log in and out, read the player and
 * friends, invite, like, challenge and share. Results that arrive later go to the UserListener set
 * on it.
 */
package com.support.google.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.support.google.Config;

/**
 * A social network's user centre as the game uses it: login, the player and friends, challenges
 * and sharing. Outcomes that take a while reach the UserListener.
 */
public interface UserProvider {
    void init(Activity activity, Config.Options options);

    void setActivity(Activity activity);

    void setListener(UserListener listener);

    void onResume();

    void onActivityResult(int requestCode, int result, Intent data);

    void login();

    boolean isLoggedIn();

    void logout();

    void invite();

    void like();

    void challenge(String title, String message);

    String getSelf();

    String getFriends();

    boolean sharePhoto(Bitmap picture);

    boolean shareLink(String url);
}
