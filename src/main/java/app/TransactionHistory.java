package app;

import java.io.Serializable;
import java.util.List;

import o.Transaction;
import o.WalletInfo;

/**
 * The card's transactions since a day, with the wallets their amounts are kept in.
 */
public class TransactionHistory implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<WalletInfo> walletInfo;
    /**
     * These are o.Transaction items, not app.Transaction.
     */
    private List<Transaction> transactions;

    public List<WalletInfo> getWalletInfo() {
        return this.walletInfo;
    }

    public void setWalletInfo(List<WalletInfo> walletInfo) {
        this.walletInfo = walletInfo;
    }

    public List<Transaction> getTransactions() {
        return this.transactions;
    }

    /**
     * The setter is not called setTransactions, so code that looks for a setter matching
     * getTransactions by name finds none.
     */
    public void setTransactionHistoryDetails(List<Transaction> transactions) {
        this.transactions = transactions;
    }
}
