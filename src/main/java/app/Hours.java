package app;

import java.io.Serializable;

/**
 * A store's opening hours as the store record gives them ("hours", "delivery_hours"), read from
 * JSON.
 */
public class Hours implements Serializable {
    /**
     * Fixed so stored copies of a store record still read back.
     */
    private static final long serialVersionUID = 1L;
}
