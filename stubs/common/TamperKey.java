// Stands in for the code protector's runtime (outside code that can't be had):
// a seed handed to a check.
package common;

public final class TamperKey {
    public final int value;

    public TamperKey(int value) {
        this.value = value;
    }
}
