package app;

/**
 * A call's reply could not be read as the answer the call expects (app.CardAdapter's payment
 * change catches it with the request's other failures).
 */
public class InvalidResponseException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * This is a checked exception, so every caller must catch it or declare it.
     */
    public InvalidResponseException(String message) {
        super(message);
    }
}
