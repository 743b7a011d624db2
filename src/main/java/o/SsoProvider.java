package o;

/**
 * A single sign-on partner the app can sign in with: its client id and secret, and the page
 * where its sign-in starts. Screens open ThirdPartySsoActivity for it only when that page is set.
 */
public class SsoProvider {
    private final String clientId;
    private final String clientSecret;
    private final String loginUrl;

    /**
     * Only SsoProviders builds these. Any value is null when its string is undefined.
     */
    SsoProvider(String clientId, String clientSecret, String loginUrl) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.loginUrl = loginUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getLoginUrl() {
        return loginUrl;
    }
}
