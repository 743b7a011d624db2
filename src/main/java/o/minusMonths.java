package o;

import java.io.Serializable;

/**
 * The charge of a service-charge order line (withLaterOffsetAtOverlap, shown by MenuItemAdapter):
 * its name and its price, kept as text.
 */
public class minusMonths implements Serializable {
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
