// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class EnvironmentResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public EnvironmentResult(int actual, int expected, String... details) {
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

    public String details() {
        return details.length > 0 ? details[0] : "";
    }

    public int expected() {
        return expected;
    }

    public int expectedCode() {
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

    public int getCurrentCode() {
        return expected;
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

    public String getExtraDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public int getRequiredCode() {
        return actual;
    }

    public int getResultCode() {
        return actual;
    }

    public int resultCode() {
        return actual;
    }

    public String secondDetail() {
        return details.length > 1 ? details[1] : "";
    }
}
