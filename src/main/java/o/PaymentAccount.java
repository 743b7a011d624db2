package o;

import java.io.Serializable;

/** A saved billing account of the account (a gift card on file), as AccountParser reads it. */
public class PaymentAccount implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primitive long, so an account id that was never set reads as 0.
     */
    private long accountId;
    private String accountType;
    /**
     * Balance must also be Serializable, or serializing the account fails at runtime.
     */
    private Balance balance;
    /**
     * Kept as text, so any leading zeros in the suffix stay.
     */
    private String cardSuffix;
    private String cardType;
    private String description;
    private String expiration;
    /**
     * Defaults to false when never set.
     */
    private boolean removable;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public Balance getBalance() {
        return balance;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public String getCardSuffix() {
        return cardSuffix;
    }

    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }
}
