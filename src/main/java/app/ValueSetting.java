/*
 * Mutable holder pairing a read value and a write value with an enabled flag; no logic links the
 * three.
 */
package app;

/**
 * Unlike Order and Reward, it does not implement Serializable; its fields default to null and
 * false until set.
 */
public class ValueSetting {
    String readValue;
    String writeValue;
    boolean enabled;

    public String getReadValue() {
        return readValue;
    }

    public void setReadValue(String readValue) {
        this.readValue = readValue;
    }

    public String getWriteValue() {
        return writeValue;
    }

    public void setWriteValue(String writeValue) {
        this.writeValue = writeValue;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
