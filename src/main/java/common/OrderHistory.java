package common;

/**
 * The order history screens: where the recent orders come from.
 */
public class OrderHistory {

    /**
     * The source of the order list, saved as the current mode before it is loaded: the
     * open-dining history (with an access token) or the pending orders of the customer.
     */
    public enum Source {
        OPENDINING,
        PENDING
    }
}
