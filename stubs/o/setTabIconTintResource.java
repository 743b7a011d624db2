// Stand-in for the Facebook SDK's com.facebook.FacebookAuthorizationException (not served), under
// the name o.WithEndMillisClosure11 gives it: a login the user did not allow.
package o;

class setTabIconTintResource extends setTabRippleColorResource {

    setTabIconTintResource(String message) {
        super(message);
    }
}
