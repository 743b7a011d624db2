package app;

import java.io.Serializable;

/**
 * An offer activated by a region event.
 */
public class ActivatedOffers implements Serializable {
    private static final long serialVersionUID = 1L;
    private String offerId;

    public String getOfferId() {
        return this.offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }
}
