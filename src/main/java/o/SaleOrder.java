/*
 * Holds an order number and sale-group list, both mapped by @JsonKey and @Exposed; only
 * orderNumber has a getter.
 */
package o;

import java.util.List;

public class SaleOrder {

    @JsonKey(value = "orderNumber")
    @Exposed
    private Integer orderNumber;
    @JsonKey(value = "saleGroups")
    @Exposed
    private List<Object> saleGroups = null;

    /**
     * 
     * @return
     *     The orderNumber
     */
    public Integer getOrderNumber() {
        return orderNumber;
    }

}
