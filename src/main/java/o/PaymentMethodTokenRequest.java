/*
 * Request body for tokenising a payment method: five fields, each tagged with a JsonKey name and
 * Exposed, and each set through a setter with no matching getter.
 */
package o;

public class PaymentMethodTokenRequest {


    @JsonKey(value = "paymentMethodType")
    @Exposed
    private String paymentMethodType;
    @JsonKey(value = "token")
    @Exposed
    private String token;
    @JsonKey(value = "nickname")
    @Exposed
    private String nickname;
    /**
     * Boxed Boolean, so saveCard can stay null instead of defaulting to false.
     */
    @JsonKey(value = "saveCard")
    @Exposed
    private Boolean saveCard;
    /**
     * The JsonKey is tokenType, matching the field name, unlike PaymentInfo's paymentTokenType.
     */
    @JsonKey(value = "tokenType")
    @Exposed
    private String tokenType;

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSaveCard(Boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public String toString() {
        // Builds a fresh JsonMapper on each call and delegates the string form to it.
        return new JsonMapper().toJson(this);
    }
}
