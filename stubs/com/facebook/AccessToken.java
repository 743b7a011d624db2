// Stand-in for the Facebook SDK's com.facebook.AccessToken (not served). There is no Facebook
// sign-in here, so there is never a current token.
package com.facebook;

import java.util.Set;

public final class AccessToken {

    private final Set<String> permissions;

    private AccessToken(Set<String> permissions) {
        this.permissions = permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
