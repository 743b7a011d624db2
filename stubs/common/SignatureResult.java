// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class SignatureResult {
    private final int actual;
    private final int expected;
    private final String[] details;

    public SignatureResult(int actual, int expected, String... details) {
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

    public String actualSignature() {
        return details.length > 0 ? details[0] : "";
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

    public int expected() {
        return expected;
    }

    public int expectedCode() {
        return expected;
    }

    public String expectedSignature() {
        return details.length > 1 ? details[1] : "";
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

    public String getDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public String getDetails() {
        return details.length > 1 ? details[1] : "";
    }

    public int getExpected() {
        return expected;
    }

    public String getExtraDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public String getMessage() {
        return details.length > 1 ? details[1] : "";
    }

    public String secondDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public String summary() {
        return details.length > 0 ? details[0] : "";
    }
}
