/*
 * Holds one line of a check as plain mutable state, each value set and read through its own setter
 * and getter, with no validation or derived values.
 */
package app;

import java.io.Serializable;

public class CheckItem implements Serializable {
    /**
     * Fixed so that Java serialization keeps reading older CheckItem forms while field changes
     * stay compatible; changing it makes those forms fail to load.
     */
    private static final long serialVersionUID = 3985582011676957611L;
    private String fullPrice;
    /**
     * isTaxable and isVoided are boxed, so an unset flag reads as null rather than false, and
     * unboxing it in a condition throws NullPointerException.
     */
    private Boolean isTaxable;
    private Boolean isVoided;
    private String itemId;
    private String name;
    /**
     * Price, fullPrice and quantity are Strings, so any arithmetic needs parsing first; seat is a
     * primitive long that reads 0 until set.
     */
    private String price;
    private String quantity;
    private String referenceLine;
    private long seat;
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeat(long seat) {
        this.seat = seat;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setIsVoided(Boolean isVoided) {
        this.isVoided = isVoided;
    }

    public void setIsTaxable(Boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getType() {
        return this.type;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getName() {
        return this.name;
    }

    public long getSeat() {
        return this.seat;
    }

    public String getReferenceLine() {
        return this.referenceLine;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public Boolean getIsVoided() {
        return this.isVoided;
    }

    public Boolean getIsTaxable() {
        return this.isTaxable;
    }

    public String getPrice() {
        return this.price;
    }

    public String getFullPrice() {
        return this.fullPrice;
    }
}
