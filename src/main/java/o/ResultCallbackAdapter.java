/*
 * Adapts GoogleApiClient connection callbacks to the BaseGmsClient callback interface. Connection
 * and suspension events go unchanged to the wrapped callback.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

final class ResultCallbackAdapter implements BaseGmsClient.BaseConnectionCallbacks {
    private final GoogleApiClient.ConnectionCallbacks callback;

    ResultCallbackAdapter(GoogleApiClient.ConnectionCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.callback.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // The cause code is passed through as given, without checking its value.
        this.callback.onConnectionSuspended(cause);
    }
}
