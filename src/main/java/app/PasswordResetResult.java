package app;

import java.io.Serializable;

/**
 * Outcome of a password reset.
 */
public class PasswordResetResult implements Serializable {
    /**
     * Fixed so stored results still deserialize.
     */
    private static final long serialVersionUID = 1L;
    private boolean success;
    private String message;
    /** The e-mail address the reset was sent to, when the server names one. */
    private String email;

    public boolean isSuccess() {
        return this.success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null when the server names no address; this class has no setter for it.
     */
    public String getEmail() {
        return this.email;
    }
}
