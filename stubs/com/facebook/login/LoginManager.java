// Stand-in for the Facebook SDK: logs in through FacebookActivity and takes the access token and the user from
// its result: extras access_token, expires_in (seconds), user_id, name, or error_message.
package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Map;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    /**
     * Fixed strings here; the SDK keeps these as settable enum values.
     */
    public final String loginBehavior = "NATIVE_WITH_FALLBACK";
    public final String defaultAudience = "FRIENDS";
    public final String authType = "rerequest";

    public static LoginManager getInstance() {
        return instance;
    }

    public static boolean isPublishPermission(String permission) {
        // Null throws here, and only the two prefixes count; the SDK returns false for null and
        // also counts ads_management, create_event and rsvp_event.
        return permission.startsWith("publish") || permission.startsWith("manage");
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LoginClient.getLoginRequestCode(),
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_OK && token != null) {
            AccessToken accessToken = new AccessToken(token, System.currentTimeMillis() + 1000 * data.getLongExtra("expires_in", 0));
            AccessToken.setCurrentAccessToken(accessToken);
            Profile.setCurrentProfile(new Profile(data.getStringExtra("user_id"), data.getStringExtra("name")));
            if (callback != null) {
                callback.onSuccess(new LoginResult(accessToken));
            }
        } else if (callback != null && resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (callback != null) {
            callback.onError(new FacebookException(data == null ? "login failed" : data.getStringExtra("error_message")));
        }
        return true;
    }

    /** Opens FacebookActivity for the request; false when it can't be started. */
    public static boolean tryFacebookActivity(StartActivityDelegate delegate, LoginClient.Request request) {
        Intent intent = new Intent(delegate.getActivityContext(), FacebookActivity.class).putStringArrayListExtra("permissions", new ArrayList<>(request.getPermissions()));
        try {
            delegate.startActivityForResult(intent, LoginClient.getLoginRequestCode());
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Ignores extras and tried, which the SDK adds to the logged bundle.
     */
    public static void logCompleteLogin(Context context, LoginClient.Result.Code result, Map<String, String> extras, Exception exception, boolean tried, LoginClient.Request request) {
        Bundle bundle = LoginLogger.newAuthorizationLoggingBundle(request.getAuthId());
        bundle.putString("2_result", result.name());
        bundle.putString("5_error_message", String.valueOf(exception));
        LoginLoggerHolder.getLogger(context).appEventsLogger.b("fb_mobile_login_complete", bundle);
    }

    /** Whether a quick login with the last user may be offered; the stand-in offers none. */
    public void a(boolean allowed) {
    }

    public static class ActivityStartActivityDelegate implements StartActivityDelegate {
        private final Activity activity;

        public ActivityStartActivityDelegate(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }

        @Override
        public Activity getActivityContext() {
            return activity;
        }
    }

    public static class LoginLoggerHolder {
        private static final LoginLogger logger = new LoginLogger();

        public static LoginLogger getLogger(Context context) {
            return logger;
        }
    }
}
