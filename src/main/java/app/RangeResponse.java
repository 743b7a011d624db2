package app;

import java.io.Serializable;

/**
 * A sale to execute, as priced before.
 */
public class RangeResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Card number kept as text, so leading zeros survive.
     */
    private String cardNumber;
    /**
     * Boxed, so null until set; unboxing it then throws NullPointerException.
     */
    private Double amount;
    private String saleId;

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Double getAmount() {
        return this.amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getSaleId() {
        return this.saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }
}
