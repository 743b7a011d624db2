package o;

/**
 * Root of the app's own checked failures (data, connection, task); adds nothing to Exception.
 */
public class BaseException extends Exception {
    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }

    /**
     * Keeps the cause so the underlying failure's stack trace stays attached.
     */
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
