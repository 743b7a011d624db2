// Stand-in for the Facebook SDK's com.facebook.GraphRequest (not served): a request for the
// signed-in user's profile. There is no Facebook service here, so a request is never sent and its
// callback never called.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public final class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /** Told the user's profile. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject user, GraphResponse response);
    }

    /** A request for the profile of the user the token signs in. */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Would send the request; there is no Facebook service to send it to. */
    public void executeAsync() {
    }
}
