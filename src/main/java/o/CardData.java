/*
 * Serializable holder pairing a CustomerProfile with a primary Card; both start null and are
 * stored exactly as passed to the setters.
 */
package o;

import java.io.Serializable;

public class CardData implements Serializable {

    private CustomerProfile fields;
    private Card primaryCard;
    /**
     * Fixed serialization id; changing it stops earlier serialized instances from reading back.
     */
    private final static long serialVersionUID = 3013108950304841150L;

    public CustomerProfile getFields() {
        return fields;
    }

    public void setFields(CustomerProfile fields) {
        this.fields = fields;
    }

    public Card getPrimaryCard() {
        return primaryCard;
    }

    public void setPrimaryCard(Card primaryCard) {
        this.primaryCard = primaryCard;
    }
}
