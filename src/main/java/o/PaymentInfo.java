/*
 * Serializable record of one stored payment method: nickname, card type, method and token types,
 * last-four strings for both card and token, expiry month and year, and a saved card code. Each
 * field has a plain getter and setter with no validation or normalisation. PaymentMethodsResponse
 * holds a list of these.
 */
package o;

import java.io.Serializable;

public class PaymentInfo implements Serializable {

    /**
     * Fixed serialization id; changing it stops earlier serialized copies from reading back.
     */
    private static final long serialVersionUID = -2063460683576871007L;
    private String nickname;
    private String creditCardType;
    /**
     * Last four digits are kept as Strings, so a value like "0042" keeps its leading zeros; card
     * and token each get their own.
     */
    private String tokenLastFour;
    private String paymentMethodType;
    private String paymentTokenType;
    private String ccLastFour;
    /**
     * Expiry parts are plain ints defaulting to 0; nothing keeps the month within 1 to 12 or fixes
     * how many digits the year has.
     */
    private int ccExpirationMonth;
    private int ccExpirationYear;
    /**
     * Returned and stored unchanged, like every other field here.
     */
    private String savedCardCode;

    public int getCcExpirationMonth() {
        return this.ccExpirationMonth;
    }

    public void setCcExpirationMonth(int ccExpirationMonth) {
        this.ccExpirationMonth = ccExpirationMonth;
    }

    public int getCcExpirationYear() {
        return this.ccExpirationYear;
    }

    public void setCcExpirationYear(int ccExpirationYear) {
        this.ccExpirationYear = ccExpirationYear;
    }

    public String getCcLastFour() {
        return this.ccLastFour;
    }

    public void setCcLastFour(String ccLastFour) {
        this.ccLastFour = ccLastFour;
    }

    public String getCreditCardType() {
        return this.creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPaymentMethodType() {
        return this.paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public String getPaymentTokenType() {
        return this.paymentTokenType;
    }

    public void setPaymentTokenType(String paymentTokenType) {
        this.paymentTokenType = paymentTokenType;
    }

    public String getSavedCardCode() {
        return this.savedCardCode;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    public String getTokenLastFour() {
        return this.tokenLastFour;
    }

    public void setTokenLastFour(String tokenLastFour) {
        this.tokenLastFour = tokenLastFour;
    }

}
