package o;

/**
 * One message of a ContextState; the state keeps one per direct subclass and copies it with
 * copyTo when the state is copied or a message is added.
 */
public abstract class DataMessage<T extends DataMessage> {
    /**
     * Copies this message's values into a target of the same type.
     */
    public abstract void copyTo(T target);
}
