// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class InstallerCheckResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public InstallerCheckResult(int actual, int expected, String... details) {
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

    public String firstDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public String secondDetail() {
        return details.length > 1 ? details[1] : "";
    }
}
