// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class TamperCheckResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public TamperCheckResult(int actual, int expected, String... details) {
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

    public String extraDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public String firstDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public int getActual() {
        return actual;
    }

    public int getActualCode() {
        return actual;
    }

    public String getDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public int getExpected() {
        return expected;
    }

    public int getExpectedCode() {
        return expected;
    }

    public String getFirstDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public int getMajor() {
        return expected;
    }

    public int getMinor() {
        return actual;
    }

    public int getResult() {
        return actual;
    }

    public String getSecondDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public String secondDetail() {
        return details.length > 1 ? details[1] : "";
    }
}
