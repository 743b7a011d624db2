/*
 * Holds one order-type choice as serializable data: the clicked position, display name, icon, API
 * provider, the Store and ServiceChannel it belongs to, and a selection flag. It offers only
 * getters and setters, with no validation. Neither constructor changes the selection flag from
 * false.
 */
package o;

import java.io.Serializable;
import app.Store;

/**
 * Describes one selectable order type for a restaurant and service channel. It is Serializable, so
 * Store and ServiceChannel must be serializable too, or serializing it fails.
 */
public class OrderType implements Serializable {


    /**
     * Stored exactly as given, with no range check.
     */
    int clickPosition;
    String typeName;
    String typeIcon;
    String apiProvider;
    Store restaurant;
    ServiceChannel serviceChannel;
    /**
     * Starts false with either constructor; only setOrderTypeSelected changes it.
     */
    boolean isOrderTypeSelected = false;

    /**
     * Leaves every reference null and clickPosition at 0 until the setters are called.
     */
    public OrderType() {
    }

    public OrderType(int clickPosition, String typeName, String typeIcon, String apiProvider, Store restaurant, ServiceChannel serviceChannel) {
        this.clickPosition = clickPosition;
        this.typeName = typeName;
        this.typeIcon = typeIcon;
        this.apiProvider = apiProvider;
        this.restaurant = restaurant;
        this.serviceChannel = serviceChannel;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public String getApiProvider() {
        return apiProvider;
    }

    public void setApiProvider(String apiProvider) {
        this.apiProvider = apiProvider;
    }

    public Store getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Store restaurant) {
        this.restaurant = restaurant;
    }

    public ServiceChannel getServiceChannel() {
        return serviceChannel;
    }

    public void setServiceChannel(ServiceChannel serviceChannel) {
        this.serviceChannel = serviceChannel;
    }

    public boolean isOrderTypeSelected() {
        return isOrderTypeSelected;
    }

    public void setOrderTypeSelected(boolean orderTypeSelected) {
        isOrderTypeSelected = orderTypeSelected;
    }

}
