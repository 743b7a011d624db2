package o;

import java.io.Serializable;

import app.Store;

/**
 * One way to order at a store, from the restaurants reply: the store, its ordering platform (API provider), the service type (Takeout, Catering, ...) and the service channel it comes from.
 */
public class OrderOption implements Serializable {
    /**
     * Changing the fields incompatibly without changing this id makes older serialized forms fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Kept as free text, so any value the reply carries is stored as is.
     */
    private String apiProvider;
    private String orderServiceType;
    private Store restaurant;
    private ServiceChannel serviceChannel;

    public String getApiProvider() {
        return this.apiProvider;
    }

    public void setApiProvider(String apiProvider) {
        this.apiProvider = apiProvider;
    }

    public String getOrderServiceType() {
        return this.orderServiceType;
    }

    public void setOrderServiceType(String orderServiceType) {
        this.orderServiceType = orderServiceType;
    }

    public Store getRestaurant() {
        return this.restaurant;
    }

    public void setRestaurant(Store restaurant) {
        this.restaurant = restaurant;
    }

    public ServiceChannel getServiceChannel() {
        return this.serviceChannel;
    }

    public void setServiceChannel(ServiceChannel serviceChannel) {
        this.serviceChannel = serviceChannel;
    }
}
