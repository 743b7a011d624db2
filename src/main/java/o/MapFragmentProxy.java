/*
 * Binder proxy that forwards map fragment lifecycle calls to a remote IMapFragmentDelegate. Each
 * method takes a parcel from obtainParcel and writes its arguments in the order the remote side
 * reads them. It then sends the parcel under a fixed transaction code. Calls that need an answer
 * use transactWithReply, read the reply, and then recycle it.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapFragmentProxy extends BaseProxy implements MapFragmentDelegate {
    MapFragmentProxy(IBinder binder) {
        // The descriptor must match the remote interface's token, or the remote side rejects the
        // calls.
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onInflate(WrappedObject wrapper, com.google.android.gms.maps.GoogleMapOptions options, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Argument order here must match the remote reader: wrapper, options, then bundle.
        ParcelHelper.write(parcel, wrapper);
        ParcelHelper.writeParcelable(parcel, options);
        ParcelHelper.writeParcelable(parcel, bundle);
        // transact sends one way and reads no reply.
        transact(2, parcel);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        transact(3, parcel);
    }

    @Override
    public final WrappedObject onCreateView(WrappedObject wrapper, WrappedObject otherWrapper, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.write(parcel, wrapper);
        ParcelHelper.write(parcel, otherWrapper);
        ParcelHelper.writeParcelable(parcel, bundle);
        // The reply holds a strong binder, which fromBinder wraps as a WrappedObject. The reply is
        // recycled only after that read.
        Parcel reply = transactWithReply(4, parcel);
        WrappedObject result = WrappedObject.Stub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void onResume() throws RemoteException {
        // Argument-free lifecycle calls send a parcel carrying nothing beyond the descriptor. Each
        // uses its own code: 5 resume, 6 pause, 7 destroy view, 8 destroy, 9 low memory.
        transact(5, obtainParcel());
    }

    @Override
    public final void onPause() throws RemoteException {
        transact(6, obtainParcel());
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transact(7, obtainParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transact(8, obtainParcel());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transact(9, obtainParcel());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        // A zero leading int in the reply means no bundle follows, so the caller's bundle is left
        // as it was.
        Parcel reply = transactWithReply(10, parcel);
        // the remote side writes the saved state back into the caller's bundle
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void registerCallback(DelegateCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The callback is written through ParcelHelper.write, the same call that writes the
        // wrapper arguments above.
        ParcelHelper.write(parcel, callback);
        transact(12, parcel);
    }

    @Override
    public final void onStart() throws RemoteException {
        // onStart and onStop use codes 15 and 16, after the codes of the other calls.
        transact(15, obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transact(16, obtainParcel());
    }
}
