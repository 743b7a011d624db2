package o;

import java.io.Serializable;

/**
 * A coupon applied to an order ("active_coupons" entries, read by DiscountItemParser): its id,
 * the menu item it applies to, the quantity and the discount.
 */
public class Coupon implements Serializable {
    private String id;
    /**
     * The id of the menu item the coupon applies to, not the coupon's own id.
     */
    private String menuItem;
    private int quantity;
    /**
     * A double amount; adding many can leave rounding error, so round it when shown.
     */
    private double discount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(String menuItem) {
        this.menuItem = menuItem;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
    /** The coupon's name, which the order-line adapters show beside its discount. */
    private String couponName;

    public String getCouponName() {
        return couponName;
    }
}
