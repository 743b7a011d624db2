/*
 * Binder proxy that forwards map view lifecycle calls to a remote IMapViewDelegate. It follows the
 * same parcel-then-transact pattern as the fragment proxy, but with its own transaction codes. For
 * example, onCreate is 2 here but 3 there, so codes cannot be shared between the two classes.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapViewProxy extends BaseProxy implements MapViewDelegate {
    MapViewProxy(IBinder binder) {
        // The descriptor must match the remote map view delegate's interface token.
        super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        // The bundle is the only argument; code 2 is sent without waiting for a reply.
        transact(2, parcel);
    }

    @Override
    public final void onResume() throws RemoteException {
        transact(3, obtainParcel());
    }

    @Override
    public final void onPause() throws RemoteException {
        transact(4, obtainParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transact(5, obtainParcel());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transact(6, obtainParcel());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        // In the reply, a nonzero leading int signals that a saved bundle follows and is read into
        // the caller's bundle.
        Parcel reply = transactWithReply(7, parcel);
        // the remote side writes the saved state back into the caller's bundle
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final WrappedObject getView() throws RemoteException {
        // No arguments are sent. The reply carries the view as a strong binder, which is wrapped
        // before the reply is recycled.
        Parcel reply = transactWithReply(8, obtainParcel());
        WrappedObject view = WrappedObject.Stub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void registerCallback(DelegateCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, callback);
        // Registration uses code 9 here, compared with 12 in the fragment proxy.
        transact(9, parcel);
    }

    @Override
    public final void onStart() throws RemoteException {
        transact(12, obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transact(13, obtainParcel());
    }
}
