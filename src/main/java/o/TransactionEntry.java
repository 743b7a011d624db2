package o;

import java.io.Serializable;

/**
 * The amount a transaction moved in one wallet (negative when spent).
 */
public class TransactionEntry implements Serializable {
    private static final long serialVersionUID = 1L;
    private long walletCode;
    /**
     * Negative when spent; the history shows it to two decimals.
     */
    private double amount;

    public long getWalletCode() {
        return walletCode;
    }

    public double getAmount() {
        return amount;
    }
}
