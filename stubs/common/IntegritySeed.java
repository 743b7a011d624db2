// Stands in for the code protector's runtime (outside code that can't be had):
// a seed handed to a check.
package common;

public final class IntegritySeed {
    public final int value;

    public IntegritySeed(int value) {
        this.value = value;
    }
}
