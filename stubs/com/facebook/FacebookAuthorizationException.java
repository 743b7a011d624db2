// Stand-in for the Facebook SDK's com.facebook.FacebookAuthorizationException (not served): a
// login the user did not allow.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {

    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
