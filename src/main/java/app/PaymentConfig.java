package app;

import java.io.Serializable;

/**
 * Payment settings of a store.
 */
public class PaymentConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    private String locationId;
    /**
     * Defaults to false.
     */
    private boolean tipsEnabled;
    /**
     * Null until set; the getter hands out the held list itself, so changes made through it reach
     * this config.
     */
    private java.util.List<String> acceptedCardTypes;

    public String getLocationId() {
        return this.locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public boolean isTipsEnabled() {
        return this.tipsEnabled;
    }

    public void setTipsEnabled(boolean tipsEnabled) {
        this.tipsEnabled = tipsEnabled;
    }

    public java.util.List<String> getAcceptedCardTypes() {
        return this.acceptedCardTypes;
    }

    public void setAcceptedCardTypes(java.util.List<String> acceptedCardTypes) {
        this.acceptedCardTypes = acceptedCardTypes;
    }
}
