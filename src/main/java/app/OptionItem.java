package app;

import java.io.Serializable;

/**
 * One item of a selection group, with the quantity chosen of it (kept as text, as the menu gives
 * it).
 */
public class OptionItem implements Serializable {
    /**
     * Fixed so stored items still deserialize.
     */
    private static final long serialVersionUID = 1L;
    private long id;
    private String name;
    private String quantity;

    public OptionItem() {
    }

    /** A copy whose changes do not reach the source item. */
    public OptionItem(OptionItem source) {
        // Every field is a long or a String, so the copy shares nothing that a change could reach;
        // a null source throws NullPointerException.
        this.id = source.id;
        this.name = source.name;
        this.quantity = source.quantity;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
