// Stand-in for the Facebook SDK's com.facebook.GraphRequest (not served), under the name
// o.FacebookLoginClickListener gives it: a request for the signed-in user's profile. There is no
// Facebook service here, so a request is never sent and its callback never called.
package o;

import android.os.Bundle;

import com.facebook.AccessToken;

import org.json.JSONObject;

final class setBoxCornerRadii {
    private final AccessToken accessToken;
    private final UserCallback callback;
    private Bundle parameters = new Bundle();

    private setBoxCornerRadii(AccessToken accessToken, UserCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /** Told the user's profile (GraphRequest.GraphJSONObjectCallback). */
    interface UserCallback {
        void onCompleted(JSONObject user, setCounterMaxLength response);
    }

    /** A request for the profile of the user the token signs in (GraphRequest.newMeRequest). */
    static setBoxCornerRadii newUserRequest(AccessToken accessToken, UserCallback callback) {
        return new setBoxCornerRadii(accessToken, callback);
    }

    void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Would send the request; there is no Facebook service to send it to. */
    void executeAsync() {
    }
}
