package app;

import java.io.Serializable;

/**
 * A short-lived code shown at the till to check in.
 */
public class CheckinCode implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    /**
     * expiresAt is 0 until set. Its unit and epoch are not fixed by this class.
     */
    private long expiresAt;

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getExpiresAt() {
        return this.expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
