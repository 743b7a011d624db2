package app;

import java.io.Serializable;

/**
 * The fingerprint sign-in registered for a user.
 */
public class FingerprintAuthentication implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userName;
    private String fingerprintToken;
    private boolean enabled;

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFingerprintToken() {
        return this.fingerprintToken;
    }

    public void setFingerprintToken(String fingerprintToken) {
        this.fingerprintToken = fingerprintToken;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // The card and refresh token the fingerprint was registered under (the change password screen reads them).
    private String cardNum;
    /**
     * fromJson fills fields by their names, so the answer's key must also be spelled refershToken.
     */
    private String refershToken;

    /**
     * There are no setters; these two are filled only from JSON or from a serialized copy.
     */
    public String getCardNum() {
        return this.cardNum;
    }

    public String getRefershToken() {
        return this.refershToken;
    }
}
