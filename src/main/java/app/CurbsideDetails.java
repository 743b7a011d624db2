package app;

import java.io.Serializable;

/**
 * A store's curbside pickup settings: enabled, available now, and the label shown for it.
 */
public class CurbsideDetails implements Serializable {
    /**
     * Fixed so that serialized copies keep loading as long as no field changes; changing it makes
     * every older copy fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private boolean enabled;
    private boolean available;
    private String label;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAvailable() {
        return this.available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    private String address;

    /** Where the curbside pickup is (shown under its label by o.CheckoutActivity). */
    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
