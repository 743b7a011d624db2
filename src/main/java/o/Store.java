package o;

import java.io.Serializable;

/**
 * A store of the pump service's store search ("FindStoresTag" reply): code, name, address,
 * position and distance from the searched point.
 */
public class Store implements Serializable {
    /**
     * Fixed serial version; changing it breaks reading stores serialized before.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each key must match the reply's field name for the value to be filled.
     */
    @JsonKey("StoreID")
    private long storeID;
    @JsonKey("StoreCode")
    private String storeCode;
    @JsonKey("StoreName")
    private String storeName;
    @JsonKey("Street")
    private String street;
    @JsonKey("City")
    private String city;
    @JsonKey("State")
    private String state;
    @JsonKey("Zip")
    private String zip;
    /**
     * A position absent from the reply stays 0.
     */
    @JsonKey("Latitude")
    private double latitude;
    @JsonKey("Longitude")
    private double longitude;
    /**
     * Distance from the searched point, in miles, as the reply gives it.
     */
    @JsonKey("DistanceMiles")
    private double distanceMiles;

    public long getStoreID() {
        return this.storeID;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public String getStreet() {
        return this.street;
    }

    public String getCity() {
        return this.city;
    }

    public String getState() {
        return this.state;
    }

    public String getZip() {
        return this.zip;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getDistanceMiles() {
        return this.distanceMiles;
    }
}
