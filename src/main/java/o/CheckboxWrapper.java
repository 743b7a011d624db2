/*
 * Adapts a ServiceClient to ServiceHolder by passing release and getService through to it;
 * getService casts the result to RemoteService, which throws ClassCastException for any other
 * type.
 */
package o;

import android.os.IInterface;

final class CheckboxWrapper implements ServiceHolder {
    private final ServiceClient delegate;

    CheckboxWrapper(ServiceClient client) {
        this.delegate = client;
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final IInterface getService() {
        return (RemoteService) this.delegate.getService();
    }
}
