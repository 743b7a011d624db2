// Stand-in for the Facebook SDK's com.facebook.FacebookException (not served), under the name
// o.FacebookLoginClickListener gives it.
package o;

class setTabRippleColorResource extends RuntimeException {

    setTabRippleColorResource(String message) {
        super(message);
    }
}
