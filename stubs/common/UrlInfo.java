// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class UrlInfo {
    private final int actual;
    private final int expected;
    private final String[] details;

    public UrlInfo(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int getCurrentValue() {
        return expected;
    }

    public String getDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public int getExpectedValue() {
        return expected;
    }

    public int getLocalCode() {
        return expected;
    }

    public String getMessage() {
        return details.length > 1 ? details[1] : "";
    }

    public int getRemoteCode() {
        return actual;
    }
}
