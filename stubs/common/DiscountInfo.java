// Stands in for the code protector's runtime (outside code that can't be had):
// the result of a check: the value found and the value expected.
package common;

public final class DiscountInfo {
    private final int actual;
    private final int expected;
    private final String[] details;

    public DiscountInfo(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public int getCurrent() {
        return expected;
    }

    public int getMinimum() {
        return actual;
    }

    public String getTitle() {
        return details.length > 0 ? details[0] : "";
    }
}
