package o;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The pump service's reply to a store search: an error and the stores found.
 */
public class StoresResponse implements Serializable {
    /**
     * Changing this breaks reading back replies that were serialized with the old value.
     */
    private static final long serialVersionUID = 1L;
    @JsonKey("Error")
    private ServiceError error;
    @JsonKey("Stores")
    private ArrayList<Store> stores;

    public ServiceError getError() {
        return this.error;
    }

    public ArrayList<Store> getStores() {
        return this.stores;
    }
}
