package o;

import java.io.Serializable;

/**
 * The pump service's reply to a sign-in: an error, the session's token and its id.
 */
public class TokenResponse implements Serializable {
    /**
     * A fixed serial id keeps stored or passed replies readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    @JsonKey("Error")
    private ServiceError error;
    @JsonKey("Token")
    private String token;
    @JsonKey("SessionID")
    private long sessionId;

    public ServiceError getError() {
        return this.error;
    }

    public String getToken() {
        return this.token;
    }

    public long getSessionId() {
        return this.sessionId;
    }
}
