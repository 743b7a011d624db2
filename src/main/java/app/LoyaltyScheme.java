package app;

import java.io.Serializable;

/** A loyalty scheme the back end holds for the user; its membership carries the rewards. */
public class LoyaltyScheme implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * These fields are package-private so that LoyaltySchemeParser can fill them directly.
     */
    long id;
    String label;

    public String getLabel() {
        return label;
    }
}
