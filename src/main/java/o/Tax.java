package o;

import java.io.Serializable;

/**
 * One tax line of an order, as OrderTaxParser reads it from an order's "active_taxes" (id, name,
 * tax_id, type, rate, amount, tax) or "taxes" (label, tax) entries; the order keeps its taxes and
 * fees as lists of them.
 */
public class Tax implements Serializable {
    /**
     * Every field, rate and amount included, stays the text it was read as.
     */
    private String id;
    private String name;
    private String taxId;
    private String orderType;
    private String rate;
    private String amount;
    private String tax;
    /**
     * An entry fills only the fields its shape carries, so the label and the "active_taxes" fields
     * are null on the other shape.
     */
    private String label;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
