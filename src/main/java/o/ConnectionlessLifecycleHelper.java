/*
 * Keeps a set of API keys for a lifecycle-bound host and registers itself with an ApiManager while
 * the host is started or resumed and keys are present, then unregisters on stop. attach reuses the
 * helper already stored on the host under a fixed tag, or creates one; the constructor stores a
 * new one under that tag. Connection failures and resolutions reported to the base class are
 * passed on to the manager.
 */
package o;

import android.app.Activity;

public class ConnectionlessLifecycleHelper extends LifecycleHelperBase {
    private final CompactSet<ApiClientKey<?>> identities = new CompactSet();
    private ApiManager data;

    public static void attach(Activity activity, ApiManager manager, ApiClientKey<?> key) {
        LifecycleHost fragment = getFragment(activity);
        ConnectionlessLifecycleHelper connectionlessLifecycleHelper = fragment.findHelper("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        if (connectionlessLifecycleHelper == null) {
            connectionlessLifecycleHelper = new ConnectionlessLifecycleHelper(fragment);
        }
        // The manager is replaced on every attach, so the most recent caller's manager receives
        // all later callbacks.
        connectionlessLifecycleHelper.data = manager;
        Preconditions.checkNotNull(key, "ApiKey cannot be null");
        connectionlessLifecycleHelper.identities.add(key);
        manager.registerHelper(connectionlessLifecycleHelper);
    }

    private ConnectionlessLifecycleHelper(LifecycleHost host) {
        super(host);
        fragment.addHelper("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchIfNotEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchIfNotEmpty();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistration happens even when the key set is empty.
        this.data.unregisterHelper(this);
    }

    @Override
    protected final void onConnectionFailed(ConnectionOutcome result, int i) {
        this.data.handleFailure(result, i);
    }

    @Override
    protected final void onResolved() {
        this.data.handleResolved();
    }

    final CompactSet<ApiClientKey<?>> getIdentities() {
        return this.identities;
    }

    /**
     * With no keys there is nothing to serve, so start and resume skip registration.
     */
    private final void dispatchIfNotEmpty() {
        if (!this.identities.isEmpty()) {
            this.data.registerHelper(this);
        }
    }
}
