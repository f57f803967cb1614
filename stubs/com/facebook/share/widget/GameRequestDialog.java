// Stand-in for the Facebook SDK: opens FacebookActivity with the request, whose result holds the recipients
// (extra "to"), or error_code and error_message; a cancelled result is a cancel.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookRequestError;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.model.GameRequestContent;

import java.util.List;

public class GameRequestDialog {
    private static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.GameRequest.toRequestCode();

    private final Activity activity;

    public GameRequestDialog(Activity activity) {
        this.activity = activity;
    }

    /** The dialog's set-up; the stand-in needs none. */
    public static void d() {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null) {
                callback.onCancel();
            } else if (data.hasExtra("error_code")) {
                callback.onError(new FacebookRequestError(data.getIntExtra("error_code", 0), data.getStringExtra("error_message")).getException());
            } else {
                callback.onSuccess(new Result(data.getStringArrayListExtra("to")));
            }
            return true;
        });
    }

    public void show(GameRequestContent content) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class)
                .putExtra("title", content.title).putExtra("message", content.message), REQUEST_CODE);
    }

    /**
     * Holds only the recipients, while the SDK's result also carries the request id.
     */
    public static class Result {
        private final List<String> requestRecipients;

        Result(List<String> requestRecipients) {
            this.requestRecipients = requestRecipients;
        }

        public List<String> getRequestRecipients() {
            return requestRecipients;
        }
    }
}
