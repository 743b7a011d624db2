// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class CheckResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public CheckResult(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int actual() {
        return actual;
    }

    public int actualValue() {
        return actual;
    }

    public String detail() {
        return details.length > 0 ? details[0] : "";
    }

    public int expected() {
        return expected;
    }

    public int expectedValue() {
        return expected;
    }

    public String firstDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public int getActual() {
        return actual;
    }

    public int getActualValue() {
        return actual;
    }

    public String getDescription() {
        return details.length > 0 ? details[0] : "";
    }

    public String getDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public int getExpected() {
        return expected;
    }

    public int getExpectedValue() {
        return expected;
    }

    public String getExtraDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public String secondDetail() {
        return details.length > 1 ? details[1] : "";
    }
}
