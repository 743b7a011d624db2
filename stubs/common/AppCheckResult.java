// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class AppCheckResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public AppCheckResult(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int actualCode() {
        return actual;
    }

    public String details() {
        return details.length > 0 ? details[0] : "";
    }

    public int expectedCode() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public int getActualValue() {
        return actual;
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

    public String summary() {
        return details.length > 0 ? details[0] : "";
    }
}
