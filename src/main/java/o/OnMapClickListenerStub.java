package o;

import android.os.Parcel;

/**
 * Receives IOnMapClickListener calls and hands each click to onMapClick.
 */
public abstract class OnMapClickListenerStub extends BaseBinder implements OnMapClickListener {
    public OnMapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override // o.BaseBinder
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1, onMapClick, is handled.
        if (i != 1) {
            return false;
        }
        onMapClick((com.google.android.gms.maps.model.LatLng) ParcelHelper.readParcelable(parcel, com.google.android.gms.maps.model.LatLng.CREATOR));
        // Writing the no-exception header tells the caller the call succeeded.
        parcel2.writeNoException();
        return true;
    }
}
