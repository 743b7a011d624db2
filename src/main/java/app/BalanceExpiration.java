package app;

import java.io.Serializable;
import java.util.Date;

/**
 * An amount of a balance and the day it expires.
 */
public class BalanceExpiration implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * There are no setters, so amount stays 0 and the date null unless set from outside.
     */
    private double amount;
    private Date expirationDate;

    public double getAmount() {
        return amount;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }
}
