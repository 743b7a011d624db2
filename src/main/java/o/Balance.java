package o;

import java.io.Serializable;

/** A balance as BalanceParser reads it (a saved gift card account's, an account's stored value). */
public class Balance implements Serializable {
    private static final long serialVersionUID = 1L;
    private Double balance;

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
}
