/*
 * Provides the game's Facebook user features: login, the profile and friends as JSON strings,
 * game-request challenges and sharing. init stores the activity and the friends option, registers
 * the login callback once and starts the SDK. Every later call except sharing must first pass
 * checkReady, which needs initialized true and a live activity; otherwise it returns "{}", "[]",
 * false or a failure callback. The profile JSON is built lazily and the friends JSON is fetched
 * once, and both are cached until logout. The login, friends and challenge callbacks call listener
 * without a null check, so setListener must run before any of them fire.
 */
package com.support.user.facebook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.async.AsyncExecutor;
import com.android.common.SdkEnv;
import com.android.common.SdkLog;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.facebook.Profile;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.ServerProtocol;
import com.facebook.internal.Utility;
import com.facebook.internal.Validate;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginManager$3;
import com.facebook.login.LoginResult;
import com.facebook.login.StartActivityDelegate;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.support.google.Config;
import com.support.google.Tracker;
import com.support.google.user.UserListener;
import com.support.google.user.UserProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UCenter implements UserProvider {
    /**
     * Starts true. init turns it false below API 16 and clearListener turns it false, and nothing
     * in this class sets it back, so from then on checkReady fails.
     */
    private boolean initialized = true;
    UserListener listener;
    /**
     * Title and message of a challenge that failed with code 190. The next login success replays
     * that challenge once and clears this field.
     */
    private Bundle pendingShareParams;
    /**
     * Cached JSON for getSelf and getFriends. Null means not built yet, and logout resets both.
     */
    private String selfJson, friendsJson;
    /**
     * Starts with no referent, so checkReady fails until init or setActivity supplies an activity.
     * Once the weak reference's activity is collected, checkReady fails again.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private AsyncExecutor executor;
    /**
     * Created once and shared by the login callback and every challenge dialog; onActivityResult
     * feeds results to it.
     */
    CallbackManager callbackManager;
    /**
     * Taken from options.friends. It adds the user_friends permission to login and gates
     * requestFriends.
     */
    private boolean friendsPermission;

    public static final String PERMISSION_PUBLIC_PROFILE = "public_profile";
    public static final String PERMISSION_USER_FRIENDS = "user_friends";
    public static final String PERMISSION_EMAIL = "email";

    @Override
    public void init(Activity activity, Config.Options options) {
        // Stored before the API check, so even the early return leaves the activity and friends
        // option set.
        activityRef = new WeakReference<>(activity);
        friendsPermission = options.friends;

        if (Build.VERSION.SDK_INT < 16) {
            // Below API 16 the SDK is never started, and every guarded method returns its default.
            initialized = false;
            return;
        }
        // The null checks make a repeated init reuse the executor and callback manager, so the
        // login callback is registered only once.
        if (executor == null) {
            executor = new AsyncExecutor(3);
        }
        // Login results come back through onActivityResult to this callback; a challenge that
        // failed on an invalid token is sent again once the login succeeds.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    // The profile is refreshed before the listener hears of success, so a getSelf
                    // call inside that callback sees the new user.
                    updateSelf();
                    listener.onReceiveLoginResult(true);
                    if (pendingShareParams != null) {
                        // Cleared before the replay, because challenge may store new params if it
                        // fails with code 190 again.
                        Bundle params = pendingShareParams;
                        pendingShareParams = null;
                        challenge(params.getString("title"), params.getString("message"));
                    }
                }

                @Override
                public void onCancel() {
                    listener.onReceiveLoginResult(false);
                }

                @Override
                public void onError(FacebookException error) {
                    error.printStackTrace();
                    listener.onReceiveLoginResult(false);
                }
            });
        }
        if (SdkLog.debug()) {
            FacebookSdk.d();
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.AUTO);
        // Started with the application rather than the activity. When it finishes, updateSelf
        // builds selfJson from any current profile.
        FacebookSdk.sdkInitialize(activity.getApplication(), new FacebookSdk.InitializeCallback() {
            @Override
            public void onInitialized() {
                updateSelf();
            }
        });
        AppEventsLogger.activateApp(activity.getApplication());
        SdkLog.log("ufb#init success!!");
    }

    final void updateSelf() {
        Profile profile = Profile.getCurrentProfile();
        if (profile != null) {
            SdkLog.log("ufb#update self success");

            // Stays empty unless the current token is active; only a non-empty token is added to
            // the picture URL as access_token.
            String token = "";
            if (AccessToken.isCurrentAccessTokenActive()) {
                token = AccessToken.getCurrentAccessToken().getToken();
            }

            String userId = profile.id;
            // Throws when the profile has no id, before selfJson changes.
            Validate.notNull(userId, "userId");
            // profile picture size in pixels
            int width = 128;
            int height = 128;
            if (width == 0 && height == 0) {
                throw new IllegalArgumentException("Either width or height must be greater than 0");
            }
            // Worked example: for user id 123 the path is the Graph API version followed by
            // /123/picture. The query then gets height=128 and width=128, the migration_overrides
            // value, and access_token when there is a token.
            Uri.Builder builder = Uri.parse(ServerProtocol.getGraphUrlBase()).buildUpon().path(String.format(Locale.US, "%s/%s/picture", FacebookSdk.getGraphApiVersion(), userId));
            if (height != 0) {
                builder.appendQueryParameter("height", String.valueOf(height));
            }
            if (width != 0) {
                builder.appendQueryParameter("width", String.valueOf(width));
            }
            builder.appendQueryParameter("migration_overrides", "{october_2012:true}");
            if (!Utility.isNullOrEmpty(token)) {
                builder.appendQueryParameter("access_token", token);
            }
            Uri url = builder.build();

            // id and picture are put in raw between quotes. The name goes through
            // JSONObject.quote, which escapes it and adds its own quotes; for example, the name
            // Ann gives "name":"Ann".
            selfJson = String.format("{\"id\":\"%s\", \"name\":%s, \"picture\":\"%s\"}", profile.id, JSONObject.quote(profile.name), url.toString());
            SdkEnv.setFacebookId(profile.id);
            Tracker.getInstance().flush();

        } else {
            SdkLog.log("ufb#update self fails");
            // With no profile the cache is cleared, so getSelf falls back to {}.
            selfJson = null;
        }
    }

    /**
     * Returns true when a request was started, or when starting it threw and the listener already
     * got []. Returns false, with no callback, when friends are already cached or the friends
     * option is off.
     */
    final boolean requestFriends() {
        if (friendsJson == null && friendsPermission) {
            final ArrayList<String> fieldsToRequest = new ArrayList<>();
            fieldsToRequest.add("id");
            fieldsToRequest.add("name");
            // Each friend's picture is requested at 128 by 128, the same size as the player's own
            // picture.
            fieldsToRequest.add("picture.height(128).width(128)");
            try {
                GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "me/friends");
                Bundle parameters = request.getParameters();
                parameters.putString("fields", TextUtils.join(",", fieldsToRequest));
                request.setParameters(parameters);

                request.setCallback(new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        FacebookRequestError error = response.getError();
                        FacebookException exception = error == null ? null : error.getException();
                        // A response with neither a body nor an error is handled as an error.
                        if (response.getJSONObject() == null && exception == null) {
                            exception = new FacebookException("GraphObjectPagingLoader received neither a result nor an error.");
                        }
                        if (exception != null) {
                            exception.printStackTrace();
                            // On error friendsJson stays null, so the next getFriends asks again.
                            listener.onReceiveFriends("[]");
                        } else {
                            final JSONArray dataList = response.getJSONObject().optJSONArray("data");
                            boolean hasFriends = dataList.length() > 0;
                            if (hasFriends) {
                                // flatten each friend's picture object to its url
                                for (int i = dataList.length() - 1; i >= 0; i -= 1) {
                                    try {
                                        // Example:
                                        // {"id":"1","name":"A","picture":{"data":{"url":"u"}}}
                                        // becomes {"id":"1","name":"A","picture":"u"}. An entry
                                        // without this shape has its error printed and stays as it
                                        // was.
                                        JSONObject data = dataList.getJSONObject(i);
                                        JSONObject picture = data.getJSONObject("picture").getJSONObject("data");
                                        data.put("picture", picture.getString("url"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Cached before notifying, so a getFriends call inside
                                // onReceiveFriends already returns the list.
                                friendsJson = dataList.toString();
                                listener.onReceiveFriends(friendsJson);
                                SdkLog.log("ufb#friends " + friendsJson);
                            } else {
                                SdkLog.log("ufb#friends 0");
                                // An empty list is cached as well, so no further request is made
                                // until logout.
                                friendsJson = "[]";
                                listener.onReceiveFriends("[]");
                            }
                        }
                    }
                });
                request.executeAsync();
                return true;
            } catch (Exception | Error e) {
                e.printStackTrace();
                listener.onReceiveFriends("[]");
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(Activity activity) {
        // Only the reference changes and initialized is left alone, so this does not undo
        // clearListener.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void setListener(UserListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        // Only checkReady has an effect here: it logs when the provider is not ready.
        if (checkReady()) {
            activityRef.get();
        }
    }

    public void clearListener() {
        // Besides dropping the listener, this marks the provider not ready, so later calls return
        // defaults and report nothing.
        listener = null;
        initialized = false;
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        if (checkReady()) {
            // Results reach the login and game request callbacks only through this path; when the
            // provider is not ready they are dropped.
            if (callbackManager != null) {
                SdkLog.log("ufb#result: " + result);
                callbackManager.onActivityResult(requestCode, result, data);
            }
        }
    }

    private boolean checkReady() {
        // Example: with initialized true but the activity collected, it logs "ufb#not valid: init
        // true" and returns false. The exception is created and caught only so its stack trace is
        // printed.
        boolean state = initialized && activityRef.get() != null;
        if (!state) {
            try {
                throw new RuntimeException("ufb#not valid: init " + initialized);
            } catch (Exception e) {
                e.printStackTrace();
                SdkLog.log(e.getLocalizedMessage());
            }
        }
        return state;
    }

    @Override
    public void login() {
        if (checkReady()) {
            Collection<String> permissions;
            // The list is public_profile alone, or public_profile with user_friends when the
            // friends option is on.
            if (friendsPermission) {
                permissions = Arrays.asList(PERMISSION_PUBLIC_PROFILE, PERMISSION_USER_FRIENDS);
            }else {
                permissions = Arrays.asList(PERMISSION_PUBLIC_PROFILE);
            }
            LoginManager manager = LoginManager.getInstance();
            Activity activity = activityRef.get();
            if (permissions != null) {
                // A publish permission in the list throws FacebookException before anything is
                // started.
                for (String permission : permissions) {
                    if (LoginManager.isPublishPermission(permission)) {
                        throw new FacebookException(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));
                    }
                }
            }
            final HashSet<String> requestedPermissions = permissions != null ? new HashSet<>(permissions) : new HashSet<String>();
            // Built from the LoginManager's current login behavior, audience and auth type, the
            // app id, and a new random auth id for each call.
            LoginClient.Request loginRequest = new LoginClient.Request(manager.loginBehavior, Collections.unmodifiableSet(requestedPermissions), manager.defaultAudience, manager.authType, FacebookSdk.getApplicationId(), UUID.randomUUID().toString());
            // Marked as a rerequest when a token is already active.
            loginRequest.setRerequest(AccessToken.isCurrentAccessTokenActive());
            StartActivityDelegate startDelegate = new LoginManager.ActivityStartActivityDelegate(activity);
            // log the login start event the way the login manager does
            LoginLogger logger = LoginManager.LoginLoggerHolder.getLogger(startDelegate.getActivityContext());
            if (logger != null) {
                // The extras are added as a JSON string; on a JSONException the bundle goes on
                // without them.
                Bundle bundle = LoginLogger.newAuthorizationLoggingBundle(loginRequest.getAuthId());
                try {
                    final JSONObject jsonObj = new JSONObject();
                    jsonObj.put("login_behavior", loginRequest.getLoginBehavior().toString());
                    jsonObj.put("request_code", LoginClient.getLoginRequestCode());
                    jsonObj.put("permissions", TextUtils.join(",", loginRequest.getPermissions()));
                    jsonObj.put("default_audience", loginRequest.getDefaultAudience().toString());
                    jsonObj.put("isReauthorize", loginRequest.isRerequest());
                    if (logger.facebookVersion != null) {
                        jsonObj.put("facebookVersion", logger.facebookVersion);
                    }
                    bundle.putString("6_extras", jsonObj.toString());
                } catch (JSONException e) {
                }
                logger.appEventsLogger.b("fb_mobile_login_start", bundle);
            }
            // Registered before the activity starts, under the login request code.
            CallbackManagerImpl.registerStaticCallback(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), new LoginManager$3(manager));
            // If FacebookActivity cannot start, the attempt is logged as an ERROR login and the
            // exception propagates to the caller. The listener hears nothing.
            if (!LoginManager.tryFacebookActivity(startDelegate, loginRequest)) {
                FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                LoginManager.logCompleteLogin(startDelegate.getActivityContext(), LoginClient.Result.Code.ERROR, null, exception, false, loginRequest);
                throw exception;
            }
            return;
        }
        // Not ready: the login is reported as failed at once, unless the listener was cleared.
        if (listener != null) {
            listener.onReceiveLoginResult(false);
        }
    }

    @Override
    public boolean isLoggedIn() {
        if (checkReady()) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            // Needs a token that has not expired. A provider that is not ready reports false even
            // when a token exists.
            return accessToken != null && !accessToken.isExpired();
        }
        return false;
    }

    @Override
    public void logout() {
        if (checkReady()) {
            LoginManager manager = LoginManager.getInstance();
            // The next user's profile and friends are fetched anew.
            selfJson = null;
            friendsJson = null;
            try {
                // The token and profile are cleared before the manager call. Any exception is
                // printed and swallowed, and the caches are already reset by then.
                AccessToken.setCurrentAccessToken(null);
                Profile.setCurrentProfile(null);
                manager.a(false);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void invite() {
        if (checkReady()) {
            com.facebook.share.c.a_2.d();
        }
        // Unless cleared, the listener gets false every time, whether or not the ready check passed.
        if (listener != null) {
            listener.onReceiveInviteResult(false);
        }
    }

    @Override
    public void like() {
        if (checkReady()) {
            com.facebook.share.a.g.d();
            com.facebook.share.a.g.e();
        }
        // Unless cleared, the listener gets false every time, whether or not the ready check passed.
        if (listener != null) {
            listener.onReceiveLikeResult(false);
        }
    }

    @Override
    public void challenge(final String title, final String message) {
        if (checkReady()) {
            GameRequestDialog.d();

            // The dialog uses the stored activity and the shared callback manager, so its result
            // arrives through onActivityResult.
            GameRequestDialog requestDialog = new GameRequestDialog(activityRef.get());
            requestDialog.registerCallback(callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
                @Override
                public void onSuccess(GameRequestDialog.Result result) {
                    List<String> requestIds = result.getRequestRecipients();
                    // A null recipient list counts as 0; a list with two recipients reports 2.
                    int recipients = requestIds == null ? 0 : requestIds.size();
                    listener.onReceiveChallengeResult(recipients);
                }

                @Override
                public void onCancel() {
                    listener.onReceiveChallengeResult(0);
                }

                @Override
                public void onError(FacebookException error) {
                    error.printStackTrace();
                    // 190: the access token is invalid, so log in again
                    if (error.toString().contains("facebookErrorCode: 190")) {
                        // The challenge is stored for replay after a login success. The listener
                        // still gets 0 now, so a successful replay brings a second challenge
                        // result.
                        pendingShareParams = new Bundle();
                        pendingShareParams.putString("title", title);
                        pendingShareParams.putString("message", message);
                        login();
                    }
                    listener.onReceiveChallengeResult(0);
                }
            });

            GameRequestContent.Builder builder = new GameRequestContent.Builder();
            builder.setTitle(title);
            builder.setMessage(message);
            requestDialog.show(builder.build());
        }else if (listener != null) {
            listener.onReceiveChallengeResult(0);
        }
    }

    @Override
    public String getSelf() {
        if (checkReady()) {
            // Built lazily; with no current profile the result is {}.
            if (selfJson == null) {
                updateSelf();
            }
            return selfJson == null ? "{}" : selfJson;
        }
        return "{}";
    }

    @Override
    public String getFriends() {
        if (checkReady()) {
            if (friendsJson == null) {
                // The first call only starts the fetch and returns [] at once. The list arrives
                // through onReceiveFriends, and later calls return the cache. With the friends
                // option off nothing is fetched, and the result stays [].
                requestFriends();
                return "[]";
            }
            return friendsJson;
        }
        return "[]";
    }

    public String getUserId() {
        if (checkReady()){
            Profile profile = Profile.getCurrentProfile();
            if (profile != null) {
                return profile.id;
            }
        }
        // A fixed string of zeros is returned when the provider is not ready or no profile is
        // current.
        return "0000000000000000";
    }

    @Override
    public boolean sharePhoto(Bitmap picture) {
        // Takes its activity from SdkEnv and skips checkReady, so it does not depend on init. True
        // means the ShareDialog was shown in AUTOMATIC mode, not that sharing finished, and no
        // listener result follows.
        Activity activity = SdkEnv.getActivity();
        if (activity != null) {
            SharePhoto.Builder photoBuilder = new SharePhoto.Builder();
            photoBuilder.setBitmap(picture);
            SharePhoto photo = photoBuilder.build();
            com.facebook.share.b.w.a_2 photoContentBuilder = new com.facebook.share.b.w.a_2();
            photoContentBuilder.a(photo);
            com.facebook.share.b.w photoContent = photoContentBuilder.a();
            new ShareDialog(activity).show(photoContent, ShareDialog.Mode.AUTOMATIC);
            return true;
        }
        return false;
    }

    @Override
    public boolean shareLink(String url) {
        // Follows the same activity rule and return meaning as sharePhoto. The url is parsed with
        // Uri.parse and shown through ShareDialog in AUTOMATIC mode.
        Activity activity = SdkEnv.getActivity();
        if (activity != null) {
            com.facebook.share.b.y.a_2 mediaBuilder = new com.facebook.share.b.y.a_2();
            mediaBuilder.b = Uri.parse(url);
            com.facebook.share.b.y media = mediaBuilder.a();
            com.facebook.share.b.z.a_2 contentBuilder = new com.facebook.share.b.z.a_2().a(media);
            com.facebook.share.b.z content = new com.facebook.share.b.z(contentBuilder, (byte) 0);
            new ShareDialog(activity).show(content, ShareDialog.Mode.AUTOMATIC);
            return true;
        }
        return false;
    }

    /**
     * Empty: nothing is released here.
     */
    public void onDestroy() {

    }
}
