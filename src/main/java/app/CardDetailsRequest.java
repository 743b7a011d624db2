package app;

import java.io.Serializable;

/**
 * Request body adding a card account.
 */
public class CardDetailsRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cardNumber;
    /**
     * The PIN travels in the same body as the card number. Any field left unset stays null.
     */
    private String pin;
    private String nickName;

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getPin() {
        return this.pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
