package app;

import java.io.Serializable;

/**
 * The card that entered or left a region.
 */
public class RegionCardDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cardNumber;
    private String regionId;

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
}
