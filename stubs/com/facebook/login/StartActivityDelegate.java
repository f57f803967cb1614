// Stand-in for the Facebook SDK.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

public interface StartActivityDelegate {
    void startActivityForResult(Intent intent, int requestCode);

    Activity getActivityContext();
}
