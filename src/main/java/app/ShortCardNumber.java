package app;

import java.util.Date;

/**
 * A short card number issued for a card at one location, with its expiration: a row of
 * DatabaseManager's short_card_num table.
 */
public class ShortCardNumber {
    /**
     * Public mutable fields, so any caller can change a row after it is built.
     */
    public int id;
    public String cardNum;
    public String locationCode;
    public String shortCardNum;
    public Date expirationTime;

    /**
     * Stores every argument as given; null values and an already past expiration are accepted.
     */
    public ShortCardNumber(int id, String cardNum, String locationCode, String shortCardNum, Date expirationTime) {
        this.id = id;
        this.cardNum = cardNum;
        this.locationCode = locationCode;
        this.shortCardNum = shortCardNum;
        this.expirationTime = expirationTime;
    }
}
