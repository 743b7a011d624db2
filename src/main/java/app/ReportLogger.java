package app;

import android.util.Log;

/**
 * The crash reports' logger: one shared instance writing to logcat.
 */
public class ReportLogger {
    /**
     * Created at class load; all callers share this instance and its "CrashReports" tag.
     */
    private static final ReportLogger INSTANCE = new ReportLogger("CrashReports");
    private final String tag;

    ReportLogger(String tag) {
        this.tag = tag;
    }

    public static ReportLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String message) {
        Log.d(this.tag, message);
    }
}
