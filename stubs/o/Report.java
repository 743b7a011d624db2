// Stands in for the code protector's runtime (outside code that can't be had):
// the report made when a check fails.
package o;

import android.util.Log;
import java.util.List;

public final class Report {
    public Report(int actual, int expected, Enum<?> kind) {
        // The protector reports a failed check; here it goes to the log.
        Log.w("Report", kind + ": found " + actual + ", expected " + expected);
    }

    public Report(int actual, int expected, Enum<?> kind, List<String> details) {
        // The protector reports a failed check; here it goes to the log.
        Log.w("Report", kind + ": found " + actual + ", expected " + expected + " " + details);
    }
}
