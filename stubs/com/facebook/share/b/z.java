// Stand-in for the Facebook SDK: link share content, built by z.a_2.
package com.facebook.share.b;

import com.facebook.share.model.ShareContent;

public class z extends ShareContent {

    public z(a_2 builder, byte unused) {
        parameters.putString("link", builder.media.b.toString());
    }

    public static class a_2 {
        private y media;

        public a_2 a(y media) {
            this.media = media;
            return this;
        }
    }
}
