package o;

import java.io.Serializable;

/**
 * One item of a check, as OrderItemParser reads it.
 */
public class OrderItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String type;
    private String itemId;
    private String name;
    private Number seat;
    private String referenceLine;
    private String quantity;
    private Boolean isTaxable;
    private Boolean isVoided;
    private String price;
    private String fullPrice;

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItemId() {
        return this.itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Number getSeat() {
        return this.seat;
    }

    public void setSeat(Number seat) {
        this.seat = seat;
    }

    public String getReferenceLine() {
        return this.referenceLine;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Boolean getIsTaxable() {
        return this.isTaxable;
    }

    public void setIsTaxable(Boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    public Boolean getIsVoided() {
        return this.isVoided;
    }

    public void setIsVoided(Boolean isVoided) {
        this.isVoided = isVoided;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFullPrice() {
        return this.fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }
}
