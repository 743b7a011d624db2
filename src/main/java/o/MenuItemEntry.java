package o;

import java.io.Serializable;

/**
 * One priced choice of a menu item (a size, for instance): its name and price.
 */
public class MenuItemEntry implements Serializable {
    String name;
    /**
     * A plain double, so an unset price reads as 0.0.
     */
    double price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
