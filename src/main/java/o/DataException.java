/*
 * A BaseException subtype with no-argument, message, and message-with-cause constructors, each
 * passing straight to the superclass.
 */
package o;

public class DataException extends BaseException {
    private static final long serialVersionUID = -6695462944287282185L;

    public DataException() {
    }

    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
