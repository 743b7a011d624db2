// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class ConfigVerification {
    private final int actual;
    private final int expected;
    private final String[] details;

    public ConfigVerification(int actual, int expected, String... details) {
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

    public int expectedCode() {
        return expected;
    }

    public int expectedValue() {
        return expected;
    }

    public int getCode() {
        return expected;
    }

    public int getCurrent() {
        return expected;
    }

    public int getCurrentCode() {
        return expected;
    }

    public int getMajor() {
        return expected;
    }

    public int getMaxVersion() {
        return actual;
    }

    public int getMinCode() {
        return actual;
    }

    public int getMinVersion() {
        return actual;
    }

    public int getMinimum() {
        return actual;
    }

    public int getMinor() {
        return actual;
    }

    public int getRequiredCode() {
        return actual;
    }

    public int getVersionA() {
        return expected;
    }

    public int getVersionB() {
        return actual;
    }
}
