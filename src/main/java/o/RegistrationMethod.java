package o;

/**
 * Subclasses complete the Boolean task in execute once the listener in the holder is registered.
 */
public abstract class RegistrationMethod<A extends ApiSpec.Client, L> {
    private final ListenerStore.Holder<L> holder;

    protected abstract void execute(A client, TaskSource<Boolean> source);

    public RegistrationMethod(ListenerStore.Holder<L> holder) {
        this.holder = holder;
    }

    public ListenerStore.Holder<L> getListenerHolder() {
        return this.holder;
    }
}
