package o;

import java.io.Serializable;

/**
 * The "Error" object of the pump service's replies: ID 0 means no error.
 */
public class ServiceError implements Serializable {
    private static final long serialVersionUID = 1L;
    @JsonKey("ID")
    private int id;
    @JsonKey("Message")
    private String message;

    /**
     * Zero means no error; check the ID before relying on Message.
     */
    public int getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }
}
