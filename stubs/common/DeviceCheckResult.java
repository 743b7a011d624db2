// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class DeviceCheckResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public DeviceCheckResult(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int actualValue() {
        return actual;
    }

    public String detail() {
        return details.length > 0 ? details[0] : "";
    }

    public int expectedValue() {
        return expected;
    }

    public String extraDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public int getActual() {
        return actual;
    }

    public String getDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public int getExpected() {
        return expected;
    }

    public String getFirstDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public String getSecondDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public String getSecondaryDetail() {
        return details.length > 1 ? details[1] : "";
    }
}
