// Stand-in for the Facebook SDK's com.facebook.Profile (not served). There is no Facebook sign-in
// here, so there is never a current profile.
package com.facebook;

public final class Profile {

    private Profile() {
    }

    /**
     * Always null here; the SDK gives the signed-in user's profile.
     */
    public static Profile getCurrentProfile() {
        return null;
    }
}
