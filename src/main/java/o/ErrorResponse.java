package o;

import java.io.Serializable;

/**
 * A pump service reply that carries only its error.
 */
public class ErrorResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Mapped from the reply's "Error" key; getError returns it as read.
     */
    @JsonKey("Error")
    private ServiceError error;

    public ServiceError getError() {
        return this.error;
    }
}
