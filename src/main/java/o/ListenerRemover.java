/*
 * On any event, removes one listener from one registry, both fixed at construction; the event
 * itself is ignored.
 */
package o;

final class ListenerRemover implements EventCallback {
    private final ListenerRegistry target;
    private final RegisteredListener listener;

    ListenerRemover(ListenerRegistry interactor, RegisteredListener listener) {
        this.target = interactor;
        this.listener = listener;
    }

    @Override
    public final void onEvent(CallbackEvent evidence) {
        this.target.removeListener(this.listener);
    }
}
