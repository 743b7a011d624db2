package app;

import java.io.Serializable;

/**
 * The saved card chosen to pay with.
 */
public class SelectedCard implements Serializable {
    /**
     * Fixed version id keeps saved instances readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private String lastFour;
    /**
     * Both fields start null and take any value, without checks.
     */
    private String savedCardCode;

    public String getLastFour() {
        return this.lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getSavedCardCode() {
        return this.savedCardCode;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }
}
