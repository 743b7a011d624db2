package o;

import android.net.Uri;

/**
 * Sends a dispatched ContextState somewhere (LogTransport prints it); its Uri names the
 * destination.
 */
public interface Transport {
    /**
     * Gets the state after dispatch, with its times already set.
     */
    void send(ContextState contextState);

    Uri getUri();
}
