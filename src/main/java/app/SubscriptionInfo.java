package app;

import java.io.Serializable;
import java.util.List;

import o.SubscriptionItem;

/**
 * The account's subscription information: the programme's subscriptions with their status.
 */
public class SubscriptionInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Nothing in this class sets the list, so it stays null until something outside the class
     * fills the field.
     */
    private List<SubscriptionItem> subscriptions;

    public List<SubscriptionItem> getSubscriptions() {
        return this.subscriptions;
    }
}
