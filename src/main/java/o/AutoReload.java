/*
 * Serializable holder for auto-reload settings: an enrollment flag, an amount and a threshold kept
 * as strings, and a saved card. Every getter returns the value last set, or false or null if it
 * was never set; nothing is checked or converted.
 */
package o;

import java.io.Serializable;

import app.SavedCardDetails;

public class AutoReload implements Serializable {
    /**
     * Deserialization compares this value, so changing it makes previously serialized instances
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -7460741106092779794L;
    private String amount;
    private boolean enrolled;
    private SavedCardDetails savedCard;
    private String threshold;

    public boolean isEnrolled() {
        return this.enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getThreshold() {
        return this.threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public SavedCardDetails getSavedCard() {
        return this.savedCard;
    }

    public void setSavedCard(SavedCardDetails savedCard) {
        this.savedCard = savedCard;
    }
}
