package o;

/**
 * The server's answer to a call could not be read.
 */
public class ResponseException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Keeps the read failure as the cause beside the message.
     */
    public ResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
