/*
 * Client-side binder proxy for the camera-update factory delegate. Each method writes its
 * arguments into a parcel from obtainData, sends it under a fixed transaction code and wraps the
 * returned binder as a WrappedObject. The descriptor passed to RemoteProxy names the remote
 * interface that these codes belong to.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends RemoteProxy implements CameraUpdateFactoryApi {
    CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final WrappedObject newCameraPosition(CameraPosition cameraPosition) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, cameraPosition);
        // Arguments must be written in the order the remote side reads them for this code.
        Parcel reply = transactWithReply(7, data);
        WrappedObject result = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return result;
    }

    @Override
    public final WrappedObject newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, latLng);
        data.writeFloat(zoom);
        Parcel reply = transactWithReply(9, data);
        WrappedObject result = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final WrappedObject newLatLngBoundsWithSize(LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, latLngBounds);
        // Width, height and padding follow the bounds in exactly this order.
        data.writeInt(width);
        data.writeInt(height);
        data.writeInt(padding);
        Parcel reply = transactWithReply(11, data);
        WrappedObject result = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
