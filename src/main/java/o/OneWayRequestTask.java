/*
 * A request whose reply carries only an acknowledgement: it finishes with no value when the
 * response bundle has a true "ack" flag and fails with error code 4 otherwise.
 */
package o;

import android.os.Bundle;

final class OneWayRequestTask extends BundleRequest<Void> {
    // The type argument is ignored; this task always uses type 2.
    OneWayRequestTask(int requestId, int type, Bundle data) {
        super(requestId, 2, data);
    }

    @Override
    final void onResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            finish(null);
        } else {
            fail(new RequestError(4, "Invalid response to one way request"));
        }
    }

    @Override
    final boolean isOneWay() {
        return true;
    }
}
