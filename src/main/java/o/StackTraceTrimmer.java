package o;

/**
 * Cuts a stack trace down before it is kept or sent (StackTraceLimiter keeps the outer frames).
 */
public interface StackTraceTrimmer {
    /**
     * Implementations choose which frames remain; callers keep the returned array.
     */
    StackTraceElement[] trim(StackTraceElement[] elements);
}
