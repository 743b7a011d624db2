/*
 * Wraps a Status in a FlaggedStatusResult when
 * status.MediaBrowserCompat$CustomActionResultReceiver() is true, and otherwise in a plain
 * StatusResult.
 */
package o;

import com.google.android.gms.common.api.Status;

public class StatusResultFactory {
    public static StatusResult create(Status status) {
        if (status.MediaBrowserCompat$CustomActionResultReceiver()) {
            return new FlaggedStatusResult(status);
        }
        return new StatusResult(status);
    }
}
