// Stand-in for the Facebook SDK.
package com.facebook.login;

import com.facebook.internal.CallbackManagerImpl;

import java.util.Set;

public class LoginClient {

    public static int getLoginRequestCode() {
        return CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
    }

    public static class Request {
        private final String loginBehavior, defaultAudience, authId;
        private final Set<String> permissions;
        private boolean rerequest;

        /**
         * Drops authType and applicationId, which the SDK's request keeps; rerequest starts false.
         */
        public Request(String loginBehavior, Set<String> permissions, String defaultAudience, String authType, String applicationId, String authId) {
            this.loginBehavior = loginBehavior;
            this.permissions = permissions;
            this.defaultAudience = defaultAudience;
            this.authId = authId;
        }

        public String getLoginBehavior() {
            return loginBehavior;
        }

        public Set<String> getPermissions() {
            return permissions;
        }

        public String getDefaultAudience() {
            return defaultAudience;
        }

        public String getAuthId() {
            return authId;
        }

        public boolean isRerequest() {
            return rerequest;
        }

        public void setRerequest(boolean rerequest) {
            this.rerequest = rerequest;
        }
    }

    public static class Result {
        public enum Code {
            SUCCESS, CANCEL, ERROR
        }
    }
}
