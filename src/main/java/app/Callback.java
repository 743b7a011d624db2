/*
 * Declares registering a listener under an id and key, and dispatching a message to an id.
 */
package app;

public interface Callback {

    void register(int id, Registry.Key key, Listener listener);

    void dispatch(int id, Message message);
}
