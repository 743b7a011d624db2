package app;

import java.io.Serializable;

/**
 * Request body subscribing an account to a region's messages.
 */
public class RegionSubscriptionRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cardNumber;
    private String regionId;
    private boolean subscribe;

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getRegionId() {
        return this.regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public boolean isSubscribe() {
        return this.subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
