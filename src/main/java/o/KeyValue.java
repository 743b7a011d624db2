package o;

/**
 * Holds one key-value string pair; both fields start null.
 */
public class KeyValue {
    public String key;
    public String value;
    public KeyValue() {
    }
}
