// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class ConfigCheckResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public ConfigCheckResult(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int actual() {
        return actual;
    }

    public int actualCode() {
        return actual;
    }

    public int actualValue() {
        return actual;
    }

    public int expected() {
        return expected;
    }

    public int expectedCode() {
        return expected;
    }

    public int expectedStatus() {
        return expected;
    }

    public int expectedValue() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public int getActualValue() {
        return actual;
    }

    public int getExpected() {
        return expected;
    }

    public int getExpectedCode() {
        return expected;
    }

    public int getExpectedValue() {
        return expected;
    }

    public String getFirstDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public int getMinVersion() {
        return actual;
    }

    public int getReferenceCode() {
        return expected;
    }

    public int getResultCode() {
        return actual;
    }

    public String getSecondDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public int getVersion() {
        return expected;
    }

    public int status() {
        return actual;
    }
}
