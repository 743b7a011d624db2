package o;

import java.io.Serializable;

/**
 * A gift card applied to an order ("auto_gc" and "gcs" entries): its number, balance, registration
 * code, the amount taken from it, whether it was applied automatically, and its type.
 */
public class GiftCardDetails implements Serializable {
    private String giftCardNumber;
    /**
     * Boxed Doubles stay null until set. The setters take primitives, so a value once set is never
     * null.
     */
    private Double balance;
    private String regCode;
    private Double amount;
    private boolean auto;
    private String type;

    public String getGiftCardNumber() {
        return giftCardNumber;
    }

    public void setGiftCardNumber(String giftCardNumber) {
        this.giftCardNumber = giftCardNumber;
    }

    /**
     * Returns null if setBalance was never called; unboxing that null throws.
     */
    public Double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setReg_code(String regCode) {
        this.regCode = regCode;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public void setType(String type) {
        this.type = type;
    }
}
