package o;

/**
 * Forwards each name to the wrapped delegate without filtering it.
 */
final class DelegatingNameCallback implements getSaleConfigForAccount.IconCompatParcelizer {
    private final setCcExpirationMonth.write delegate;

    DelegatingNameCallback(setCcExpirationMonth.write delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void RemoteActionCompatParcelizer(setSenderName name) {
        // No null check is done, so a null delegate fails here and not at construction.
        this.delegate.MediaBrowserCompat$CustomActionResultReceiver(name);
    }
}
