package o;

/**
 * A source whose callback is told a boolean result (o.UserSettingRunnable runs it).
 */
final class ResultSource {
    /**
     * Set once at construction; results reach the source only through it.
     */
    final BooleanCallback callback;

    ResultSource(BooleanCallback callback) {
        this.callback = callback;
    }
}
