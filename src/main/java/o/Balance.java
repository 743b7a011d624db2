package o;

import java.io.Serializable;

/** A balance as BalanceParser reads it (a saved gift card account's, an account's stored value). */
public class Balance implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so it stays null when the JSON had no "balance" key, which is different from a zero
     * balance.
     */
    private Double balance;
    private int walletCode;
    private String name;

    public int getWalletCode() {
        return walletCode;
    }

    public String getName() {
        return name;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
}
