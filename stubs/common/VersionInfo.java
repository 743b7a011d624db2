// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class VersionInfo {
    private final int actual;
    private final int expected;
    private final String[] details;

    public VersionInfo(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int getActual() {
        return actual;
    }

    public int getActualValue() {
        return actual;
    }

    public int getCode() {
        return expected;
    }

    public int getCurrent() {
        return expected;
    }

    public int getCurrentValue() {
        return expected;
    }

    public String getDescription() {
        return details.length > 0 ? details[0] : "";
    }

    public String getDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public String getDetails() {
        return details.length > 1 ? details[1] : "";
    }

    public int getExpected() {
        return expected;
    }

    public int getExpectedValue() {
        return expected;
    }

    public String getExtraDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public int getLocalVersion() {
        return actual;
    }

    public String getMessage() {
        return details.length > 1 ? details[1] : "";
    }

    public int getMinimum() {
        return actual;
    }

    public int getRemoteVersion() {
        return expected;
    }

    public int getRequired() {
        return actual;
    }

    public String getTitle() {
        return details.length > 0 ? details[0] : "";
    }
}
