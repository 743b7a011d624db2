// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class ConfigResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public ConfigResult(int actual, int expected, String... details) {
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

    public int expected() {
        return expected;
    }

    public int expectedStatus() {
        return expected;
    }

    public int expectedValue() {
        return expected;
    }

    public int getCurrentCode() {
        return expected;
    }

    public int getRequiredCode() {
        return actual;
    }

    public int getStatusA() {
        return expected;
    }

    public int getStatusB() {
        return actual;
    }

    public String getTextA() {
        return details.length > 0 ? details[0] : "";
    }

    public int status() {
        return actual;
    }
}
