// Stand-in for the Facebook SDK: what a share dialog hands to FacebookActivity.
package com.facebook.share.model;

import android.os.Bundle;

public abstract class ShareContent {
    public final Bundle parameters = new Bundle();
}
