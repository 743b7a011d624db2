package o;

/**
 * Exception helpers.
 */
final class ExceptionUtil {

    private ExceptionUtil() {
    }

    /**
     * Records another exception as suppressed by the first.
     */
    static void addSuppressed(Throwable exception, Throwable suppressed) {
        // Throwable.addSuppressed throws when both arguments are the same object or suppressed is
        // null.
        exception.addSuppressed(suppressed);
    }
}
