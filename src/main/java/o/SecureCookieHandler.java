/*
 * Handles the secure cookie attribute. Parsing marks the cookie secure whatever the attribute's
 * value, and a secure cookie matches only a secure origin.
 */
package o;

public class SecureCookieHandler extends org.apache.http.impl.cookie.AbstractCookieAttributeHandler {
    @Override
    public void parse(org.apache.http.cookie.SetCookie cookie, String str) {
        if (cookie == null) {
            throw new IllegalArgumentException("Cookie may not be null");
        }
        cookie.setSecure(true);
    }

    // A secure cookie only matches a secure origin.
    @Override
    public boolean match(org.apache.http.cookie.Cookie cookie, org.apache.http.cookie.CookieOrigin origin) {
        if (cookie == null) {
            throw new IllegalArgumentException("Cookie may not be null");
        } else if (origin != null) {
            // The only false result is a secure cookie with an insecure origin. A non-secure
            // cookie matches any origin.
            return !cookie.isSecure() || origin.isSecure();
        } else {
            throw new IllegalArgumentException("Cookie origin may not be null");
        }
    }
}
