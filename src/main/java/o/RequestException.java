package o;

/**
 * A call to the server could not be made or its answer could not be read. Unchecked, as
 * ApiService declares no exceptions.
 */
public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
