package app;

import java.io.Serializable;

/**
 * Outcome of a check-in at a store.
 */
public class CheckInResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean success;
    private String message;
    private int visitCount;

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

    public int getVisitCount() {
        return this.visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }
}
