/*
 * Pairs an Ads.ShowListener with an AdColony Full adapter as two package-private fields.
 */
package com.support.adcolony;

import com.support.google.ads.Ads;

final class Full$2 {
    Ads.ShowListener listener;
    Full full;
}
