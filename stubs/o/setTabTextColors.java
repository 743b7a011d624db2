// Stand-in for the Facebook login SDK's com.facebook.FacebookCallback (not served), under the name
// o.FacebookLoginClickListener gives it: told how a login came out.
package o;

interface setTabTextColors {

    /** The login went through; result is the login's o.getExpirationTime. */
    void onSuccess(Object result);

    void onCancel();

    void onError(setTabRippleColorResource error);
}
