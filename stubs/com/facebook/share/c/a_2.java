// Stand-in for the Facebook SDK: the app invite's set-up, which the stand-in has no need of.
package com.facebook.share.c;

public class a_2 {

    public static void d() {
    }
}
