package app;

import java.io.Serializable;

/**
 * One line of a sale: an item, its quantity and price, and the options chosen with it.
 */
public class OrderItemGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private String itemCode;
    private String name;
    /**
     * Boxed, so quantity and price stay null until set; unboxing an unset one throws
     * NullPointerException.
     */
    private Integer quantity;
    private Double price;
    /**
     * Options are lines of the same type, so an option may carry options of its own; null until
     * set.
     */
    private java.util.List<OrderItemGroup> options;

    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getQuantity() {
        return this.quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return this.price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public java.util.List<OrderItemGroup> getOptions() {
        return this.options;
    }

    public void setOptions(java.util.List<OrderItemGroup> options) {
        this.options = options;
    }
}
