package app;

import java.io.Serializable;

/**
 * The transactions of a card, newest first.
 */
public class TransactionHistory implements Serializable {
    private static final long serialVersionUID = 1L;
    private java.util.List<String> transactionHistory;

    public java.util.List<String> getTransactionHistory() {
        return this.transactionHistory;
    }

    public void setTransactionHistory(java.util.List<String> transactionHistory) {
        this.transactionHistory = transactionHistory;
    }
}
