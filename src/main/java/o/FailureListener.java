package o;

/**
 * Told of a failure (PostOnFailure posts a runnable when it is).
 */
interface FailureListener {
    /**
     * Called with the failure that happened; it may be any Throwable, not only an Exception.
     */
    void onFailure(Throwable throwable);
}
