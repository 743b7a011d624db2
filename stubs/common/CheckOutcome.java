// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class CheckOutcome {
    private final int actual;
    private final int expected;
    private final String[] details;

    public CheckOutcome(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public String detail() {
        return details.length > 0 ? details[0] : "";
    }

    public int expectedStatus() {
        return expected;
    }

    public int getActualValue() {
        return actual;
    }

    public String getDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public int getExpectedValue() {
        return expected;
    }

    public int status() {
        return actual;
    }
}
