// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class KeyCheckResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public KeyCheckResult(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int getActualCode() {
        return actual;
    }

    public int getExpectedCode() {
        return expected;
    }
}
