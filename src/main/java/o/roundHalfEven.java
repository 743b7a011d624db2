package o;

import java.io.Serializable;

/**
 * Serializable pairing of a fields object with a primary card; both are null until set.
 */
public class roundHalfEven implements Serializable {

    private roundCeiling fields;
    private months primaryCard;
    /**
     * Fixed identifier; changing it breaks reading earlier serialized instances.
     */
    private final static long serialVersionUID = 3013108950304841150L;

    public roundCeiling getFields() {
        return fields;
    }

    public void setFields(roundCeiling fields) {
        this.fields = fields;
    }

    public months getPrimaryCard() {
        return primaryCard;
    }

    public void setPrimaryCard(months primaryCard) {
        this.primaryCard = primaryCard;
    }
}
