package app;

import android.os.Bundle;

/**
 * Only the nested "data" bundle of a result is handed on as the value, and the rest of the
 * incoming bundle is dropped.
 */
final class BundleRequest extends PendingRequest<Bundle> {
    // The second argument is not used; this request always passes 1.
    BundleRequest(int id, int type, Bundle bundle) {
        super(id, 1, bundle);
    }

    @Override
    final void onResult(Bundle bundle) {
        // Throws NullPointerException if the result bundle itself is null. Only a missing nested
        // entry is handled.
        Bundle data = bundle.getBundle("data");
        if (data == null) {
            // A missing "data" entry completes the request with an empty bundle rather than null,
            // so callers never receive null from this path.
            data = Bundle.EMPTY;
        }
        complete(data);
    }

    @Override
    final boolean isAutoCancel() {
        return false;
    }
}
