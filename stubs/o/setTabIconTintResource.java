// Stand-in for the Facebook SDK's com.facebook.FacebookAuthorizationException (not served), under
// the name o.FacebookLoginClickListener gives it: a login the user did not allow.
package o;

class setTabIconTintResource extends setTabRippleColorResource {

    setTabIconTintResource(String message) {
        super(message);
    }
}
