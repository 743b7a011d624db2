// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class TamperResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public TamperResult(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int actualCode() {
        return actual;
    }

    public int actualValue() {
        return actual;
    }

    public String description() {
        return details.length > 0 ? details[0] : "";
    }

    public String detail() {
        return details.length > 0 ? details[0] : "";
    }

    public int expectedCode() {
        return expected;
    }

    public int expectedValue() {
        return expected;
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
}
