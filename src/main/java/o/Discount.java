package o;

import java.io.Serializable;

/**
 * A discount of an order ("discounts" entries): its code, description, amount and price.
 */
public class Discount implements Serializable {
    /**
     * No getters are declared, so these values are only written; each stays null or 0.0 until its
     * setter runs.
     */
    private String code;
    private String description;
    private double amount;
    private double price;

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
