/*
 * Adapts a GoogleApiClient connection-failure listener to the BaseGmsClient listener interface by
 * passing each failure result unchanged to the wrapped delegate.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

final class DelegatingNameCallback implements BaseGmsClient.BaseOnConnectionFailedListener {
    private final GoogleApiClient.OnConnectionFailedListener delegate;

    DelegatingNameCallback(GoogleApiClient.OnConnectionFailedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult name) {
        // No null check is made, so a null delegate throws NullPointerException here.
        this.delegate.onConnectionFailed(name);
    }
}
