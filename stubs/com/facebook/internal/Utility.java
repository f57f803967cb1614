// Stand-in for the Facebook SDK.
package com.facebook.internal;

public class Utility {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
