/*
 * Binder stub that receives remote info-window click calls and forwards them to onInfoWindowClick,
 * which subclasses implement.
 */
package o;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzu;

public abstract class InfoWindowClickListenerStub extends zzb implements InfoWindowClickListener {

    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel parcel, Parcel parcel2, int i) {
        // Only transaction code 1 is handled; any other code returns false as unhandled.
        if (what != 1) {
            return false;
        }
        onInfoWindowClick(zzu.zzg(parcel.readStrongBinder()));
        // Writing no exception marks the call as successful for the caller.
        parcel2.writeNoException();
        return true;
    }

}
