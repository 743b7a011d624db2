package app;

/**
 * The server failed a call: it answered with an HTTP error status.
 */
public class ServerException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * The message is the only detail kept; no status code is stored.
     */
    public ServerException(String message) {
        super(message);
    }
}
