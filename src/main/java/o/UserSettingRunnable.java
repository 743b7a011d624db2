/*
 * Runnable that passes the boolean captured at construction to the ResultSource's
 * callback.onResult when run; the callback field is read at run time, not at construction.
 */
package o;

final class UserSettingRunnable implements Runnable {
    private final ResultSource source;
    private final boolean result;

    UserSettingRunnable(ResultSource source, boolean result) {
        this.source = source;
        this.result = result;
    }

    @Override
    public final void run() {
        this.source.callback.onResult(this.result);
    }
}
