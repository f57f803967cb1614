// Stand-in for the Facebook SDK: an error that Facebook answered, with its code.
package com.facebook;

public class FacebookRequestError {
    private final int errorCode;
    private final String errorMessage;

    public FacebookRequestError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public FacebookException getException() {
        return new FacebookException("{facebookErrorCode: " + errorCode + ", errorMessage: " + errorMessage + "}");
    }
}
