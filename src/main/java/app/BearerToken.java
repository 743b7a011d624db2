package app;

import java.io.Serializable;

/**
 * Bearer token issued for calls made without a signed-in user.
 */
public class BearerToken implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized tokens readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String accessToken;
    /**
     * Stays 0 until set; the value is kept as given, unconverted.
     */
    private long expiresIn;

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresIn() {
        return this.expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }
}
