package app;

import java.io.Serializable;

/**
 * A store location.
 */
public class LocationInfo implements Serializable {
    /**
     * Fixed at 1, so adding a field keeps stored copies readable.
     */
    private static final long serialVersionUID = 1L;
    private String locationId;
    private String name;
    private String address;
    private String city;
    private String state;
    private String postalCode;
    private String phone;
    /**
     * Unset coordinates read 0.0, which can't be told from a real zero. The boxed fields below are
     * null when unset instead.
     */
    private double latitude;
    private double longitude;
    private String storeGroup;
    private String codeNumber;
    private String externalNumber;
    private Long stateProvinceId;
    private Double distance;
    /** The store's ordering channels: the JSON text of the array the back end gives, as o.RestaurantParser reads it. */
    private String channels;

    public String getLocationId() {
        return this.locationId;
    }

    /**
     * This also changes getCode, which has no field of its own.
     */
    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    /** The store's code: its location id. */
    public String getCode() {
        return this.locationId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getStoreGroup() {
        return this.storeGroup;
    }

    public void setStoreGroup(String storeGroup) {
        this.storeGroup = storeGroup;
    }

    public String getCodeNumber() {
        return this.codeNumber;
    }

    public void setCodeNumber(String codeNumber) {
        this.codeNumber = codeNumber;
    }

    public String getExternalNumber() {
        return this.externalNumber;
    }

    public void setExternalNumber(String externalNumber) {
        this.externalNumber = externalNumber;
    }

    public Long getStateProvinceId() {
        return this.stateProvinceId;
    }

    public void setStateProvinceId(Long stateProvinceId) {
        this.stateProvinceId = stateProvinceId;
    }

    /**
     * This may return null, and unboxing it into a double then throws.
     */
    public Double getDistance() {
        return this.distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * This class has no setter for channels and never assigns it.
     */
    public String getChannels() {
        return this.channels;
    }
}
