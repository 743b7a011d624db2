package o;

import java.io.Serializable;

/**
 * One error of a back-end answer's "errors" list (the e-gift payment details, a transaction).
 */
public class ErrorItem implements Serializable {
    /**
     * Filled by the app's JSON mapper from the "message" key.
     */
    @Exposed
    @JsonKey(value = "message")
    private String message;

    public String getMessage() {
        return message;
    }
}
