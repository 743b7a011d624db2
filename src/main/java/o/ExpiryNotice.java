package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * An amount that expires on a date (ExpiryAdapter writes "3 expire on ..." from each).
 */
public class ExpiryNotice implements Serializable {
    /**
     * Both fields stay null until set, as ExpirationParser leaves them for missing input.
     */
    private BigDecimal amount;
    private Date expirationDate;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }
}
