// Stand-in for the Facebook SDK: the screen of Facebook's login and dialogs. It asks nothing here; what it
// gives back is the result that its starter receives.
package com.facebook;

import android.app.Activity;

public class FacebookActivity extends Activity {
}
