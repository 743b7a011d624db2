package o;

/**
 * Told when a run starts, finishes or is cancelled (NoOpListener ignores all three;
 * ListenerRegistry adds and removes them).
 */
public interface Listener {
    /**
     * Called when a run is cancelled, which is reported apart from finishing.
     */
    void onCancel();

    void onStart();

    void onFinish();
}
