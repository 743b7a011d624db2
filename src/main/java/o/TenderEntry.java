package o;

import java.io.Serializable;

/**
 * The tender of a tender order line (OrderLine, shown by MenuItemAdapter): its name and the
 * amount tendered, kept as text.
 */
public class TenderEntry implements Serializable {
    private String name;
    private String amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
