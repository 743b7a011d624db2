package app;

import java.io.Serializable;

/**
 * How often a sale on an account repeats.
 */
public class Recurrence implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Frequency is free text; nothing here limits it to known values.
     */
    private String frequency;

    public String getFrequency() {
        return this.frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }
}
