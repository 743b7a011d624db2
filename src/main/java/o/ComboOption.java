package o;

import java.io.Serializable;

/**
 * One option of a combo item's first option group (app.OptionGroup's comboOption), as
 * o.ComboExpandableAdapter's option selector shows it: its name, and its price as text ("0" or
 * empty for none).
 */
public class ComboOption implements Serializable {
    private String name;
    /**
     * Kept as text. Both "0" and "" mean no extra charge, so test for both before showing a price.
     */
    private String price;

    public ComboOption(String name, String price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
