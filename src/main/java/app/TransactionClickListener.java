package app;

/**
 * A screen listing transactions that opens the one tapped.
 */
public interface TransactionClickListener {
    /**
     * Takes app.Transaction, not the o.Transaction that TransactionHistory lists.
     */
    void onTransactionClick(Transaction transaction);
}
