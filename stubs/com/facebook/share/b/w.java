// Stand-in for the Facebook SDK: photo share content, built by w.a_2.
package com.facebook.share.b;

import android.graphics.Bitmap;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhoto;

import java.util.ArrayList;

public class w extends ShareContent {

    w(ArrayList<Bitmap> photos) {
        parameters.putParcelableArrayList("photos", photos);
    }

    public static class a_2 {
        private final ArrayList<Bitmap> photos = new ArrayList<>();

        public a_2 a(SharePhoto photo) {
            photos.add(photo.bitmap);
            return this;
        }

        public w a() {
            return new w(photos);
        }
    }
}
