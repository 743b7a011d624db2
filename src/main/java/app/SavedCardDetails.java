package app;

import java.io.Serializable;

/**
 * A saved credit card of the account.
 */
public class SavedCardDetails implements Serializable {
    /**
     * Kept fixed so serialized cards still read back after compatible field changes. Changing it
     * makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Backs getCardToken, getSavedCardCode and getCreditCardToken, so setCardToken changes all
     * three.
     */
    private String cardToken;
    /**
     * Backs getLastFour, getCreditCardNumber and getTokenLastFour.
     */
    private String lastFour;
    /**
     * Backs getCardType and getSubscriptioncardType. SavedCardListAdapter calls equals on it, so
     * it must not be null when a card is shown.
     */
    private String cardType;
    private String expiry;
    /**
     * Backs both isDefault and getPayByMobileDefault, so the two always agree.
     */
    private boolean isDefault;

    public String getCardToken() {
        return this.cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public String getLastFour() {
        return this.lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getExpiry() {
        return this.expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public boolean isDefault() {
        return this.isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * No method of this class assigns it, so a new instance returns null from getCardHolderName.
     */
    private String cardHolderName;

    /** The name on the card (shown by app.SavedCardListAdapter). */
    public String getCardHolderName() {
        return this.cardHolderName;
    }

    /** The check screen's name for the default card (the one paid with by mobile). */
    public boolean getPayByMobileDefault() {
        return this.isDefault;
    }

    /** The check screen's name for the card's token, sent as the payment card's saved card code. */
    public String getSavedCardCode() {
        return this.cardToken;
    }

    /** A saved gift card's details, for a gift card listed among the saved cards (o.CardListAdapter). */
    private o.GiftCardDetails giftCardDetails;

    /** o.CardListAdapter's name for the card's token, matched against the selected one. */
    public String getCreditCardToken() {
        return this.cardToken;
    }

    /** o.CardListAdapter's name for the card's number; the account keeps only its last four digits. */
    public String getCreditCardNumber() {
        return this.lastFour;
    }

    public o.GiftCardDetails getGiftCardDetails() {
        return this.giftCardDetails;
    }

    /** The name the holder gave the card (app.CardAdapter). */
    private String nickname;
    /** Whether the card pays the account's subscription (app.CardAdapter). */
    private boolean subscription;

    public String getNickname() {
        return this.nickname;
    }

    /** app.CardAdapter's name for the card's brand (VISA, MASTERCARD, AMEX, ...). */
    public String getSubscriptioncardType() {
        return this.cardType;
    }

    public boolean getSubscription() {
        return this.subscription;
    }

    /** app.CardAdapter's name for the last four digits of the card's token, sent with a payment change. */
    public String getTokenLastFour() {
        return this.lastFour;
    }
}
