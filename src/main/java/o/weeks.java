package o;

import java.io.Serializable;
import java.util.List;

/**
 * The menu item of an order line (withFields' params, shown by MenuItemAdapter): its name, its
 * price as text, its modifiers and its discounts.
 */
public class weeks implements Serializable {
    private String name;
    private String price;
    private List<ItemModifier> itemModifiers;
    private List<ItemDiscount> discount;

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

    public List<ItemModifier> getItemModifiers() {
        return itemModifiers;
    }

    public void setItemModifiers(List<ItemModifier> itemModifiers) {
        this.itemModifiers = itemModifiers;
    }

    public List<ItemDiscount> getDiscount() {
        return discount;
    }

    public void setDiscount(List<ItemDiscount> discount) {
        this.discount = discount;
    }
}
