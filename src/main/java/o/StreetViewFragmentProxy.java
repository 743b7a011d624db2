/*
 * Client-side binder proxy for the Street View panorama fragment delegate, forwarding each
 * fragment lifecycle call to the remote object under a fixed transaction code. Calls that return
 * nothing use transactNoReply; onCreateView and onSaveInstanceState wait for a reply. Arguments go
 * into the parcel in parameter order, and the remote side has to read them in that same order.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class StreetViewFragmentProxy extends RemoteProxy implements StreetViewFragmentApi {
    StreetViewFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public final void onInflate(WrappedObject wrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, wrapper);
        ParcelUtil.writeParcelable(data, streetViewPanoramaOptions);
        ParcelUtil.writeParcelable(data, bundle);
        transactNoReply(2, data);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, bundle);
        transactNoReply(3, data);
    }

    @Override
    public final WrappedObject onCreateView(WrappedObject wrapper, WrappedObject wrapper2, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, wrapper);
        ParcelUtil.writeInterface(data, wrapper2);
        ParcelUtil.writeParcelable(data, bundle);
        Parcel reply = transactWithReply(4, data);
        // The remote view comes back as a binder and is wrapped before the reply is recycled.
        WrappedObject result = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void onResume() throws RemoteException {
        // Calls without arguments still send the parcel that obtainData returns.
        transactNoReply(5, obtainData());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactNoReply(6, obtainData());
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transactNoReply(7, obtainData());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactNoReply(8, obtainData());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactNoReply(9, obtainData());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, bundle);
        // The state comes back through the caller's bundle rather than as a return value.
        Parcel reply = transactWithReply(10, data);
        // A non-zero int means saved state follows and is read into bundle; on zero the bundle
        // keeps the contents it already had.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void getStreetViewPanoramaAsync(PanoramaCallback callback) throws RemoteException {
        Parcel data = obtainData();
        // The callback is sent as a binder interface so the remote side can call it later.
        ParcelUtil.writeInterface(data, callback);
        transactNoReply(12, data);
    }

    @Override
    public final void onStart() throws RemoteException {
        transactNoReply(13, obtainData());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactNoReply(14, obtainData());
    }
}
