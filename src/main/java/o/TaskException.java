/*
 * A final BaseException subtype that carries nothing beyond its message.
 */
package o;

public final class TaskException extends BaseException {

    public TaskException(final String message) {
        super(message);
    }
}
