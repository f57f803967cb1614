// Stand-in for the Facebook SDK: a shared link, its address in b; built by y.a_2.
package com.facebook.share.b;

import android.net.Uri;

public class y {
    public final Uri b;

    y(Uri b) {
        this.b = b;
    }

    public static class a_2 {
        public Uri b;

        public y a() {
            return new y(b);
        }
    }
}
