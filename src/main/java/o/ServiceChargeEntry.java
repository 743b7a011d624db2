/*
 * Serializable pairing of a ServiceChargeItem with its full price; both are set and read
 * unchanged.
 */
package o;

import java.io.Serializable;

public class ServiceChargeEntry implements Serializable {
    private static final long serialVersionUID = -2552911492158377390L;
    /**
     * The price is text; no parsing or currency handling happens here.
     */
    private String fullPrice;
    private ServiceChargeItem serviceChargeItem;

    public void setServiceChargeItem(ServiceChargeItem serviceChargeItem) {
        this.serviceChargeItem = serviceChargeItem;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public ServiceChargeItem getServiceChargeItem() {
        return this.serviceChargeItem;
    }

    public String getFullPrice() {
        return this.fullPrice;
    }
}
