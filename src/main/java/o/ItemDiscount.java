package o;

import java.io.Serializable;

/**
 * A discount on an order line: one of its menu item's discounts (OrderItem.getDiscount) or a discount
 * line's item (DiscountEntry), shown by MenuItemAdapter: its name and its price, kept as text.
 */
public class ItemDiscount implements Serializable {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
