// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class CommentUrlCheck {
    private final int actual;
    private final int expected;
    private final String[] details;

    public CommentUrlCheck(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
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
}
