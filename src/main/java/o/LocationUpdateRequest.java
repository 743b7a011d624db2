/*
 * Holds a location request together with an optional listener and provider callback, and writes
 * them into a parcel as one object with fields numbered 1 to 4. The constructor turns raw binders
 * into interfaces, and writeToParcel turns them back into binders, writing null for any side that
 * is absent.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationUpdateRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = new LocationUpdateRequestCreator();
    private int version;
    private LocationRequestData locationRequest;
    private LocationListener listener;
    private FusedLocationProviderCallback callback;

    /**
     * Either binder may be null, which leaves the matching field null.
     */
    LocationUpdateRequest(int version, LocationRequestData requestData, IBinder listenerBinder, IBinder callbackBinder) {
        this.version = version;
        this.locationRequest = requestData;
        this.listener = listenerBinder == null ? null : LocationListenerStub.asInterface(listenerBinder);
        FusedLocationProviderCallback providerCallback = null;
        if (callbackBinder != null) {
            // Use the local implementation when the binder lives in this process, otherwise wrap it in a proxy
            IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            providerCallback = localInterface instanceof FusedLocationProviderCallback ? (FusedLocationProviderCallback) localInterface : new FusedLocationProviderCallbackProxy(callbackBinder);
        }
        this.callback = providerCallback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed back to finishObjectHeader once the last field is
        // written, so no field may be written after that call.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.locationRequest, flags, false);
        LocationListener locationListener = this.listener;
        // asBinder gives back the binder behind the listener; with no listener, null is written in
        // field 3.
        ParcelWriter.writeIBinder(parcel, 3, locationListener != null ? locationListener.asBinder() : null, false);
        FusedLocationProviderCallback providerCallback = this.callback;
        ParcelWriter.writeIBinder(parcel, 4, providerCallback != null ? providerCallback.asBinder() : null, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
