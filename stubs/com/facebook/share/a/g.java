// Stand-in for the Facebook SDK: the like button's set-up, which the stand-in has no need of.
package com.facebook.share.a;

public class g {

    public static void d() {
    }

    public static void e() {
    }
}
