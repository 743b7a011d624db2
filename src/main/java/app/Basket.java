package app;

import java.io.Serializable;
import java.util.List;

/**
 * The ordering basket as the screens pass it to one another in the "Basket" extra; the rewards
 * screens read the rewards already applied to it.
 */
public class Basket implements Serializable {
    private static final long serialVersionUID = 1L;
    List<Reward> appliedRewards;
    String total;
    String subTotal;
    String couponDiscount;
    List<CustomField> customFields;
    String orderType;

    public List<Reward> getAppliedRewards() {
        return appliedRewards;
    }

    /** The basket's total as the back end computed it, a decimal string. */
    public String getTotal() {
        return total;
    }

    /** The total before the coupon, a decimal string. */
    public String getSubTotal() {
        return subTotal;
    }

    /** The coupon's discount on this basket, a decimal string. */
    public String getCouponDiscount() {
        return couponDiscount;
    }

    /** The fields the store asks for with this basket (curbside vehicle make, model, colour). */
    public List<CustomField> getCustomFields() {
        return customFields;
    }

    /** How the basket is fulfilled (its order type, e.g. curbside or takeout). */
    public String getOrderType() {
        return orderType;
    }

    String id;

    /** The basket's id at the back end. */
    public String getId() {
        return id;
    }
}
