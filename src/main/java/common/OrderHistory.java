package common;

/**
 * The order history screens: where the recent orders come from.
 */
public class OrderHistory {

    /**
     * The source of the order list, saved as the current mode before it is loaded: the pending
     * orders of the customer (the open-dining history is saved as app.OrderingPlatform.OPENDINING,
     * the mode the order parsers compare with).
     */
    public enum Source {
        /**
         * This is the only constant, so every load saves PENDING as the mode.
         */
        PENDING
    }
}
