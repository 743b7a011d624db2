package o;

import java.io.Serializable;

/**
 * An OAuth access token as AccessTokenParser reads it.
 */
public class AccessToken implements Serializable {
    /**
     * Fixed at 1 so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String accessToken;
    /**
     * Zero until set.
     */
    private int expiresIn;
    private String tokenType;

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getExpiresIn() {
        return this.expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /** The user the token was issued to (the age verification screen reads it when no session is held). */
    public String username;
}
