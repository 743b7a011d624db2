package o;

/**
 * Hands on the values given to it (o.EventHub's simple events): it holds the latest one, given by
 * publish or accept alike. No file subscribes to it.
 */
public class Relay<T> {
    private T latest;

    public static <T> Relay<T> create() {
        return new Relay<>();
    }

    /**
     * Same as accept: only the latest value is kept, each replacing the last.
     */
    public void publish(T value) {
        latest = value;
    }

    public void accept(T value) {
        latest = value;
    }
}
