package app;

/** A field a billing scheme asks for ("number", "password"), with its length limits. */
public class BillingField {
    private String type;
    /**
     * Both limits are 0 when the parsed field omits them, since BillingSchemeParser reads them
     * with optLong.
     */
    private long minLength;
    private long maxLength;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getMinLength() {
        return minLength;
    }

    public void setMinLength(long minLength) {
        this.minLength = minLength;
    }

    public long getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }
}
