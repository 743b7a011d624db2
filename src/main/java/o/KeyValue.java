package o;

/**
 * Holds one key-value string pair; both fields start null.
 */
public class KeyValue {
    public String key;
    public String value;
    public KeyValue() {
    }

    /** A pair as app.BasketFieldsActivity saves each basket field ("field_" + its form name, its value). */
    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
