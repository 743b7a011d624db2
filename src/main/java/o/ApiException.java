package o;

/**
 * The server answered a call with an error. The message is the error text; getResponse gives the
 * whole answer, as JSON text.
 */
public class ApiException extends Exception {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the fields
     * stay the same.
     */
    private static final long serialVersionUID = 1L;
    private final String response;

    public ApiException(String message, String response) {
        super(message);
        this.response = response;
    }

    public String getResponse() {
        return this.response;
    }
}
