// Stands in for the code protector's runtime (outside code that can't be had):
// a seed handed to a check.
package common;

public final class CheckConfig {
    public final int value;

    public CheckConfig(int value) {
        this.value = value;
    }
}
