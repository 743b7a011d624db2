// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class RuntimeCheckResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public RuntimeCheckResult(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int actual() {
        return actual;
    }

    public String detail() {
        return details.length > 0 ? details[0] : "";
    }

    public int expected() {
        return expected;
    }

    public int expectedCode() {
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

    public int getExpectedCode() {
        return expected;
    }

    public String getExtraDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public int getReferenceCode() {
        return expected;
    }

    public int getResult() {
        return actual;
    }

    public int getResultCode() {
        return actual;
    }

    public int resultCode() {
        return actual;
    }
}
