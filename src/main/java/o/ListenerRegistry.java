package o;

//  Defines an interface for managing listeners for some event
public interface ListenerRegistry {
    /**
     * Listeners are passed by reference; removal relies on the same instance being supplied.
     */
    void addListener(Listener listener);

    void removeListener(Listener listener);
}
