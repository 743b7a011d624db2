package app;

import java.io.Serializable;

/**
 * Whether automatic recharge is on for a card, and its threshold and amount.
 */
public class AutoRechargeStatus implements Serializable {
    /**
     * Fixed, so stored or passed instances stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;
    private boolean enrolled;
    /**
     * Boxed: null means no value was given, and callers must check before unboxing.
     */
    private Double threshold;
    private Double amount;

    public boolean isEnrolled() {
        return this.enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public Double getThreshold() {
        return this.threshold;
    }

    public void setThreshold(Double threshold) {
        this.threshold = threshold;
    }

    public Double getAmount() {
        return this.amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
