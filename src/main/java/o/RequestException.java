package o;

/**
 * A call could not be sent: its request could not be built.
 */
public class RequestException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Keeps the cause, so the reason the request could not be built survives.
     */
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
