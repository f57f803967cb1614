/*
 * Pairs an Ads.Listener with an AdColony Video adapter as two package-private fields.
 */
package com.support.adcolony;

import com.support.google.ads.Ads;

final class Video$1 {
    Ads.Listener listener;
    Video video;
}
