package app;

import java.io.Serializable;
import java.util.List;

/**
 * One balance of the card (a wallet) by name, with the parts of it that expire.
 */
public class BalanceGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private double balance;
    /**
     * May be null. Nothing in this class creates the list.
     */
    private List<BalanceExpiration> expirations;

    public String getName() {
        return name;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public List<BalanceExpiration> getExpirations() {
        return expirations;
    }
}
