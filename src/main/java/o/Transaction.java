package o;

import java.io.Serializable;
import java.util.List;

/**
 * One transaction of the card: its id, type, the masked card it was made with, its day
 * (yyyy-MM-dd) and the amount it moved in each wallet.
 */
public class Transaction implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so it can be null when no id was given.
     */
    private Long pxTransactionId;
    private String type;
    private String masked;
    /**
     * Always yyyy-MM-dd text, so plain string comparison orders days; TransactionDateComparator
     * depends on it.
     */
    private String date;
    /**
     * TransactionAdapter walks this list for every row it binds.
     */
    private List<TransactionEntry> transactionsList;

    public Long getPxTransactionId() {
        return pxTransactionId;
    }

    public void setPxTransactionId(Long pxTransactionId) {
        this.pxTransactionId = pxTransactionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMasked() {
        return masked;
    }

    public void setMasked(String masked) {
        this.masked = masked;
    }

    public String getDate() {
        return date;
    }

    public List<TransactionEntry> getTransactionsList() {
        return transactionsList;
    }
}
