package app;

import java.io.Serializable;

/**
 * Outcome of a check-in at a store.
 */
public class CheckInResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean success;
    private String message;
    /**
     * visitCount is 0 until set.
     */
    private int visitCount;
    /** The code shown at the store for this check-in, and until when it holds ("yyyy-MM-dd HH:mm:ss Z"). */
    private String shortCardNumber;
    private String expirationTime;
    /**
     * Like the two fields above, these have getters only, so callers read them but cannot set
     * them.
     */
    private String printedCardNumber;
    private String storeCode;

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

    public String getShortCardNumber() {
        return this.shortCardNumber;
    }

    public String getExpirationTime() {
        return this.expirationTime;
    }

    public String getPrintedCardNumber() {
        return this.printedCardNumber;
    }

    public String getStoreCode() {
        return this.storeCode;
    }
}
