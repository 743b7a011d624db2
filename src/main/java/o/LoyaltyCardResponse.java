package o;

/**
 * A loyalty-card reply as o.LoyaltyCardResponseParser reads it: the card number, merchant,
 * session, token, its error and the card to display. No file reads them back.
 */
public class LoyaltyCardResponse {
    private String loyaltyCardNumber;
    private String merchantId;
    /**
     * A boxed Long, so a reply without a session leaves it null rather than zero.
     */
    private Long sessionId;
    private String token;
    /**
     * Set from the reply's error, if any. The setters store values as given, with no checks.
     */
    private ServiceError error;
    private DisplayCard displayCard;

    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        this.loyaltyCardNumber = loyaltyCardNumber;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setError(ServiceError error) {
        this.error = error;
    }

    public void setDisplayCard(DisplayCard displayCard) {
        this.displayCard = displayCard;
    }
}
