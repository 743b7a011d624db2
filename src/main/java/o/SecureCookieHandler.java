package o;

public class SecureCookieHandler extends BaseCookieHandler {
    @Override
    public void parse(MutableCookie cookie, String str) {
        if (cookie == null) {
            throw new IllegalArgumentException("Cookie may not be null");
        }
        // Any cookie this handler parses is marked secure, whatever the attribute value.
        cookie.setSecure(true);
    }

    // A secure cookie only matches a secure origin.
    @Override
    public boolean match(CookieInfo cookie, RequestOrigin origin) {
        if (cookie == null) {
            throw new IllegalArgumentException("Cookie may not be null");
        } else if (origin != null) {
            // Insecure cookies match any origin; secure ones need a secure origin.
            return !cookie.isSecure() || origin.isSecure();
        } else {
            throw new IllegalArgumentException("Cookie origin may not be null");
        }
    }
}
