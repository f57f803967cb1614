// Stand-in for the Facebook SDK: opens FacebookActivity with the content.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private final Activity activity;

    public enum Mode {
        AUTOMATIC
    }

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ShareContent content, Mode mode) {
        // Ignores mode, which in the SDK picks native, web or feed sharing.
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class).putExtras(content.parameters),
                CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode());
    }
}
