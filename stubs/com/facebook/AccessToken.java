// Stand-in for the Facebook SDK's com.facebook.AccessToken (not served). There is no Facebook
// sign-in here, so there is never a current token.
package com.facebook;

import java.util.Set;

public final class AccessToken {

    private final String token;
    private final Set<String> permissions;

    private AccessToken(String token, Set<String> permissions) {
        this.token = token;
        this.permissions = permissions;
    }

    public String getToken() {
        return token;
    }

    /**
     * Always null here; the SDK gives the signed-in user's token.
     */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
