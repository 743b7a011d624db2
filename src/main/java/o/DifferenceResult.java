package o;

import java.io.Serializable;
import java.util.List;

/**
 * The result of a subscription difference call (DifferenceParser): the call's result text and the
 * subscription plans it lists, which stay null when the answer holds none.
 */
public class DifferenceResult implements Serializable {
    private String strResult;
    /**
     * Null, not an empty list, when the answer lists no plans, so readers must check for null.
     */
    private List<SubscriptionPlan> subscriptions;

    public String getStrResult() {
        return strResult;
    }

    public void setStrResult(String strResult) {
        this.strResult = strResult;
    }

    /**
     * Returns the list as held, so changes to it change this result.
     */
    public List<SubscriptionPlan> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<SubscriptionPlan> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
