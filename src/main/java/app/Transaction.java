package app;

import java.io.Serializable;

/**
 * One line of a card's transaction list: its day (year-month-day) and its amount.
 */
public class Transaction implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Both are text. The amount must be parsed before any arithmetic, and there are no setters.
     */
    private String date;
    private String amount;

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }
}
