// Stand-in for the Facebook login SDK's com.facebook.login.LoginResult (not served), under the name
// o.FacebookLoginClickListener gives it: a login's access token. Nobody signs in here, so none is made.
package o;

import com.facebook.AccessToken;

final class getExpirationTime {
    private final AccessToken accessToken;

    private getExpirationTime(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    AccessToken getAccessToken() {
        return accessToken;
    }
}
