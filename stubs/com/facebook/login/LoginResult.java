// Stand-in for the Facebook login SDK's com.facebook.login.LoginResult (not served): a login's
// access token. Nobody signs in here, so none is made.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    private LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
