package o;

import java.io.Serializable;

/**
 * The pump service's reply to a pump activation: an error and the activation's result (the
 * transaction started at the store's pump).
 */
public class ActivationResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @JsonKey("Error")
    private ServiceError error;
    @JsonKey("Result")
    private Object result;

    public ServiceError getError() {
        return this.error;
    }

    public Object getResult() {
        return this.result;
    }
}
