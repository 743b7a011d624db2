package o;

import com.google.gson.JsonParseException;

/**
 * Raised when reading or writing an element tree fails on its input or output.
 */
public final class ElementIOException extends JsonParseException {
    private static final long serialVersionUID = 1L;

    public ElementIOException(Throwable cause) {
        // Wraps the underlying failure, so it stays reachable through getCause.
        super(cause);
    }
}
