package o;

import java.io.Serializable;

/**
 * The discount of a discount order line (OrderLine, shown by MenuItemAdapter).
 */
public class DiscountEntry implements Serializable {
    private ItemDiscount discountItem;

    public ItemDiscount getDiscountItem() {
        return discountItem;
    }

    public void setDiscountItem(ItemDiscount discountItem) {
        this.discountItem = discountItem;
    }
}
