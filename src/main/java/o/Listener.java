package o;

/**
 * Told when a piece of work starts, is cancelled and finishes; kept by a ListenerRegistry.
 */
public interface Listener {

    void onStart();

    void onCancel();

    void onFinish();
}
