/*
 * Delivers one event through a ServiceClient, reading the client's service reference when run
 * rather than when built. The one-way path hands delivery to the client, the other calls the
 * service directly, and both finish with onServiceCallDone.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Handles event upload to the service.
 */
final class ServiceEventTask implements Runnable {
    private final ServiceClient client;
    private final boolean oneWay;
    private final boolean clearHelpText;
    private final ServiceEvent helpText;
    private final ProviderInfo provider;
    private final String action;

    ServiceEventTask(final ServiceClient client, final boolean oneWay, final boolean clearHelpText, final ServiceEvent helpText, final ProviderInfo provider,
                     final String action) {
        this.client = client;
        this.oneWay = oneWay;
        this.clearHelpText = clearHelpText;
        this.helpText = helpText;
        this.provider = provider;
        this.action = action;
    }

    @Override
    public final void run() {
        final EventService service = client.service;
        // A null service only logs and returns, so onServiceCallDone is skipped on this path.
        if (service == null) {
            client.getHost().errorLog().log("Discarding data. Failed to send event to service");
            return;
        }
        if (oneWay) {
            // Let the client send it, leaving out the event when asked to
            client.sendToService(service, clearHelpText ? null : helpText, provider);
        } else {
            try {
                // isEmpty is true for both null and "", and either one selects the plain send with
                // the provider.
                if (TextUtils.isEmpty(action)) {
                    service.sendEvent(helpText, provider);
                } else {
                    service.sendNamedEvent(helpText, action, client.getHost().getSourceName());
                }
            } catch (final RemoteException e) {
                // A remote failure is only logged, and execution still reaches onServiceCallDone.
                client.getHost().errorLog().logWithArg("Failed to send event to the service", e);
            }
        }
        client.onServiceCallDone();
    }
}
