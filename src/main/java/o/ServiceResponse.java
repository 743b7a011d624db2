package o;

/** A back-end reply that carries a message to show and its error. */
public class ServiceResponse {
    private String displayMessage;
    private ServiceError error;

    public String getDisplayMessage() {
        return this.displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    /**
     * An error present with ID 0 still means success, so test its ID, not whether it is null.
     */
    public ServiceError getError() {
        return this.error;
    }

    public void setError(ServiceError error) {
        this.error = error;
    }
}
