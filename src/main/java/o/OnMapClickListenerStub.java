/*
 * An abstract receiving stub for the map click listener interface, registered under its descriptor
 * string. It unpacks incoming map clicks and calls onMapClick, which this class leaves to
 * subclasses.
 */
package o;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.internal.zzaj;

public abstract class OnMapClickListenerStub extends zzb implements zzaj {
    public OnMapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override // zzb
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws android.os.RemoteException {
        // Only transaction code 1 is dispatched. The LatLng is read from the data parcel with
        // LatLng.CREATOR, and then an empty reply without an exception is written.
        if (i != 1) {
            return false;
        }
        onMapClick((com.google.android.gms.maps.model.LatLng) zzc.zza(parcel, com.google.android.gms.maps.model.LatLng.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
