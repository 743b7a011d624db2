package o;

import android.os.Bundle;

final class ResultCallbackAdapter implements getSaleConfigForAccount.RemoteActionCompatParcelizer {
    private final setCcExpirationMonth.IconCompatParcelizer callback;

    /**
     * Keeps the callback it is given; null is not checked here.
     */
    ResultCallbackAdapter(setCcExpirationMonth.IconCompatParcelizer callback) {
        this.callback = callback;
    }

    @Override
    public final void IconCompatParcelizer(Bundle bundle) {
        // Both methods forward to write overloads, one with the Bundle and one with the int cause.
        this.callback.write(bundle);
    }

    @Override
    public final void read(int cause) {
        // Passes the int straight through, unchanged.
        this.callback.write(cause);
    }
}
