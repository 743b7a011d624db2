package o;

/**
 * An account edit refused for one of its fields; getField gives the message shown for it.
 */
public class FieldException extends Exception {
    private static final long serialVersionUID = 1L;
    private final String field;

    public FieldException(String field) {
        // The field text is also the exception message, so getMessage and getField agree.
        super(field);
        this.field = field;
    }

    public String getField() {
        return this.field;
    }
}
