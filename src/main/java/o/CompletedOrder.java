package o;

import java.io.Serializable;

/**
 * One of the user's completed orders (a closed check): the code its details are asked for by, the
 * day it was placed (yyyy-MM-dd), the store and the total.
 */
public class CompletedOrder implements Serializable {
    /**
     * A fixed id keeps serialized orders readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String code;
    private String date;
    private String locationId;
    private double total;

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getLocationId() {
        return locationId;
    }

    public double getTotal() {
        return total;
    }
}
