package checkin;

import java.util.Date;

/**
 * A check-in the server refused; a refusal for an existing check-in still carries that check-in's
 * short card number and expiry.
 */
public class CheckInException extends Exception {
    private final String shortCardNumber;
    private final Date expiration;

    /**
     * The constructor checks neither extra, so a refusal without an existing check-in may carry
     * null for both.
     */
    public CheckInException(String message, String shortCardNumber, Date expiration) {
        super(message);
        this.shortCardNumber = shortCardNumber;
        this.expiration = expiration;
    }

    public String getShortCardNumber() {
        return shortCardNumber;
    }

    public Date getExpiration() {
        return expiration;
    }
}
