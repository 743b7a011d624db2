package o;

/**
 * The server answered a call with a failure. Carries the failure's message and the response body
 * as it came (screens read its JSON for the error to show). Unchecked, as ApiService declares no
 * exceptions.
 */
public class ApiException extends RuntimeException {
    private final String response;

    public ApiException(String message, String response) {
        super(message);
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
