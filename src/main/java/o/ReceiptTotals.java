package o;

import java.io.Serializable;

/**
 * The money lines of a check's receipt, as the server sends them (decimal strings).
 */
public class ReceiptTotals implements Serializable {
    private static final long serialVersionUID = 1L;
    private String subTotal;
    private String taxTotal;
    private String tipTotal;

    public String getSubTotal() {
        return subTotal;
    }

    public String getTaxTotal() {
        return taxTotal;
    }

    public String getTipTotal() {
        return tipTotal;
    }
}
