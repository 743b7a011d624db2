// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class Version {
    private final int actual;
    private final int expected;
    private final String[] details;

    public Version(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public String getLabel() {
        return details.length > 1 ? details[1] : "";
    }

    public int getMajor() {
        return expected;
    }

    public int getMinor() {
        return actual;
    }

    public String getName() {
        return details.length > 0 ? details[0] : "";
    }
}
