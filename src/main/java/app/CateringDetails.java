package app;

import java.io.Serializable;

/**
 * The catering details entered on the catering details screen: guest count, pick up or delivery
 * date and time, how the order is fulfilled ("PickUp" or "Delivery"), the service channel and store,
 * and for delivery the address. Kept while the order is edited.
 */
public class CateringDetails implements Serializable {
    /**
     * With a fixed serialVersionUID, saved details stay readable after compatible field changes
     * while the order is edited.
     */
    private static final long serialVersionUID = 1L;
    /**
     * guestCount is a String, so nothing here checks that it is a number.
     */
    private String guestCount;
    /**
     * Dates and times are separate Strings, and no format is enforced here.
     */
    private String pickupDate;
    private String pickupTime;
    private String deliveryDate;
    private String deliveryTime;
    /**
     * With "PickUp" the pickup date and time apply. With "Delivery" the delivery date and time and
     * the address fields apply. The class itself stores whatever is set.
     */
    private String distributionType;
    private String serviceChannelId;
    private String storeId;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zipCode;

    public String getGuestCount() {
        return guestCount;
    }

    public void setGuestCount(String guestCount) {
        this.guestCount = guestCount;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getServiceChannelId() {
        return serviceChannelId;
    }

    public void setServiceChannelId(String serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
