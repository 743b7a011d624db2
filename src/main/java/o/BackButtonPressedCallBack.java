package o;

import android.os.IBinder;

/**
 * The back-button callback received across processes: it holds the binder it came as
 * (BackButtonPressedCallBackCreator rebuilds it from a parcel).
 */
final class BackButtonPressedCallBack {
    final IBinder binder;

    BackButtonPressedCallBack(IBinder binder) {
        // The binder is stored as given, and null is not rejected here.
        this.binder = binder;
    }
}
