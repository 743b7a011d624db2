// Stands in for the code protector's runtime (outside code that can't be had):
// a seed handed to a check.
package common;

public final class ServerKey {
    public final int value;

    public ServerKey(int value) {
        this.value = value;
    }
}
