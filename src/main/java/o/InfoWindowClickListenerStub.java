package o;

import android.os.Parcel;

public abstract class InfoWindowClickListenerStub extends BaseBinderStub implements InfoWindowClickListener {

    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean handleTransaction(int what, Parcel parcel, Parcel parcel2, int i) {
        // Only transaction code 1 is handled; any other code returns false so the base class can
        // deal with it.
        if (what != 1) {
            return false;
        }
        // The incoming binder is wrapped as a marker delegate before being passed to the listener.
        onInfoWindowClick(MarkerDelegateStub.asInterface(parcel.readStrongBinder()));
        // Written after the callback returns, so an exception in onInfoWindowClick leaves no
        // success reply.
        parcel2.writeNoException();
        return true;
    }

}
