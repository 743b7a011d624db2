package o;

import java.io.Serializable;

/**
 * A way of paying an order (saved card, points, stored value); each kind fixes its type string
 * when it is built.
 */
public class PaymentMethod implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null unless a subclass sets it; no accessor is declared here.
     */
    protected String paymentMethodType;
}
