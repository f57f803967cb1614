/*
 * Pairs an Ads.Listener with an AdColony Full adapter as two package-private fields.
 */
package com.support.adcolony;

import com.support.google.ads.Ads;

final class Full$1 {
    Ads.Listener listener;
    Full full;
}
