// Stand-in for the Facebook SDK: the token of the logged-in user.
package com.facebook;

public class AccessToken {
    private static AccessToken current;

    private final String token;
    private final long expires;

    public AccessToken(String token, long expires) {
        this.token = token;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        // Kept only in memory here; Facebook also caches it on the device.
        current = accessToken;
    }

    public static boolean isCurrentAccessTokenActive() {
        return current != null && !current.isExpired();
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expires;
    }
}
