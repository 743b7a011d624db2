// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class CachedConfig {
    private final int actual;
    private final int expected;
    private final String[] details;

    public CachedConfig(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int actualValue() {
        return actual;
    }

    public int expectedValue() {
        return expected;
    }

    public String getDescription() {
        return details.length > 0 ? details[0] : "";
    }

    public int getMaxVersion() {
        return actual;
    }

    public int getMinVersion() {
        return actual;
    }

    public String getTitle() {
        return details.length > 0 ? details[0] : "";
    }
}
