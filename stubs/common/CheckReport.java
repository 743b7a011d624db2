// Stands in for the code protector's runtime (outside code that can't be had):
// the report made when a check fails; also a result: the value found and the value expected.
package common;

import android.util.Log;
import java.util.List;

public final class CheckReport {
    private final int actual;
    private final int expected;
    private final String[] details;

    public CheckReport(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public CheckReport(int actual, int expected, Enum<?> kind) {
        this(actual, expected);
        // The protector reports a failed check; here it goes to the log.
        Log.w("CheckReport", kind + ": found " + actual + ", expected " + expected);
    }

    public CheckReport(int actual, int expected, Enum<?> kind, List<String> details) {
        this(actual, expected, details.toArray(new String[0]));
        // The protector reports a failed check; here it goes to the log.
        Log.w("CheckReport", kind + ": found " + actual + ", expected " + expected + " " + details);
    }

    public String detail() {
        return details.length > 0 ? details[0] : "";
    }

    public int expectedCount() {
        return expected;
    }

    public int expectedStatus() {
        return expected;
    }

    public String extraDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public int getActualValue() {
        return actual;
    }

    public String getDetail() {
        return details.length > 0 ? details[0] : "";
    }

    public int getExpectedValue() {
        return expected;
    }

    public String getExtraDetail() {
        return details.length > 1 ? details[1] : "";
    }

    public int read() {
        return actual;
    }

    public int status() {
        return actual;
    }
}
