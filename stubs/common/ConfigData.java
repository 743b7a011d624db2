// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class ConfigData {
    private final int actual;
    private final int expected;
    private final String[] details;

    public ConfigData(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int getCurrentValue() {
        return expected;
    }

    public int getExpectedValue() {
        return expected;
    }

    public int getLocalVersion() {
        return actual;
    }

    public int getRemoteVersion() {
        return expected;
    }
}
