/*
 * Client-side binder proxy for the map delegate interface. Each method fills a Parcel from
 * obtainData, sends it under a fixed transaction code through BaseProxy, and for calls with a
 * result reads the reply Parcel and recycles it before returning. Interface arguments such as
 * listeners and camera updates travel as strong binders, and binders that come back are turned
 * into a local delegate or a new proxy.
 */
package app;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleMapDelegateProxy extends BaseProxy implements MapDelegate {
    GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final void moveCamera(WrappedObject update) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, update);
        // Each transaction code must match the one the remote side maps to this method; changing a
        // code sends the call to a different remote method.
        transactVoid(4, data);
    }

    @Override
    public final void animateCamera(WrappedObject update) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, update);
        transactVoid(5, data);
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptionsData options) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, options);
        // Values have to be read from the reply before it is recycled, because a recycled Parcel
        // can be reused by later calls.
        Parcel reply = transactWithReply(11, data);
        MarkerDelegate marker = MarkerDelegateStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return marker;
    }

    @Override
    public final void clear() throws RemoteException {
        transactVoid(14, obtainData());
    }

    @Override
    public final void setMapType(int i) throws RemoteException {
        Parcel data = obtainData();
        // The map type integer is sent as is, with no range check on this side.
        data.writeInt(i);
        transactVoid(16, data);
    }

    @Override
    public final boolean isMyLocationEnabled() throws RemoteException {
        Parcel reply = transactWithReply(21, obtainData());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setMyLocationEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeBoolean(data, enabled);
        transactVoid(22, data);
    }

    @Override
    public final Location getMyLocation() throws RemoteException {
        Parcel reply = transactWithReply(23, obtainData());
        Location location = ParcelHelper.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final UiSettingsDelegate getUiSettings() throws RemoteException {
        Parcel reply = transactWithReply(25, obtainData());
        IBinder binder = reply.readStrongBinder();
        UiSettingsDelegate delegate;
        // A null binder in the reply yields a null delegate instead of a proxy.
        if (binder == null) {
            delegate = null;
        } else {
            // queryLocalInterface returns the delegate object itself when it lives in the same
            // process, which skips the IPC wrapper; otherwise a UiSettingsDelegateProxy is built
            // over the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            delegate = localInterface instanceof UiSettingsDelegate ? (UiSettingsDelegate) localInterface : new UiSettingsDelegateProxy(binder);
        }
        reply.recycle();
        return delegate;
    }

    @Override
    public final void setOnMapClickListener(MapClickListener listener) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, listener);
        transactVoid(28, data);
    }

    @Override
    public final void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, listener);
        transactVoid(30, data);
    }

    @Override
    public final void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, listener);
        transactVoid(32, data);
    }

    @Override
    public final void setInfoWindowAdapter(InfoWindowAdapterDelegate adapter) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, adapter);
        transactVoid(33, data);
    }

    @Override
    public final void setContentDescription(String description) throws RemoteException {
        Parcel data = obtainData();
        // The description travels as a Parcel string, which may also carry null.
        data.writeString(description);
        transactVoid(61, data);
    }
}
