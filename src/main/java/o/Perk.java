package o;

import java.io.Serializable;

/**
 * A reward perk on the customer's profile (o.CustomerProfile's perks), such as the "Age Verified"
 * perk that the age verification screen saves: its code and its label.
 */
public class Perk implements Serializable {
    private static final long serialVersionUID = 1L;
    private long code;
    private String label;

    public void setCode(long code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
