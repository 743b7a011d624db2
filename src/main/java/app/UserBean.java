package app;

import java.io.Serializable;

/**
 * The user asking to unsubscribe.
 */
public class UserBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String email;
    private String cardNumber;

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
