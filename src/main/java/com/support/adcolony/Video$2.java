/*
 * Holds a Video adapter and an Ads.ShowListener in final fields, set once by the constructor.
 */
package com.support.adcolony;

import com.support.google.ads.Ads;

final class Video$2 {
    final Video video;
    final Ads.ShowListener listener;

    Video$2(Video video, Ads.ShowListener listener) {
        this.video = video;
        this.listener = listener;
    }
}
