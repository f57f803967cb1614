// Stand-in for the Facebook SDK: the logged-in user.
package com.facebook;

public class Profile {
    private static Profile current;

    public final String id, name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    /**
     * Just stores it, unlike the SDK, which also caches and broadcasts.
     */
    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }
}
