package app;

import java.io.Serializable;

/**
 * The order the server answers with when catering details are saved on a basket: its id and
 * amounts.
 */
public class OrderResponse implements Serializable {
    /**
     * Amounts stay text as the server sends them; parse them before arithmetic. No
     * serialVersionUID is declared, so changing the fields changes the computed one.
     */
    private String orderId;
    private String subTotal;
    private String tax;
    private String total;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
