package app;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BitmapDescriptorProxy extends RemoteProxy
    implements BitmapDescriptorFactoryApi {

  BitmapDescriptorProxy(IBinder iBinder) {
    // The descriptor string must match the remote side's interface token or the call is refused.
    super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
  }

  @Override
  public final DescriptorHandle fromBitmap(
      Bitmap bitmap) throws RemoteException {
    Parcel data = obtainData();
    ParcelWriter.writeParcelable(data, bitmap);
    // Transaction code 6 must match the method number on the remote delegate.
    Parcel reply = transactAndRead(6, data);
    DescriptorHandle descriptor = DescriptorHandle.Binding.asInterface(reply.readStrongBinder());
    // Recycled only after the binder is read, since the descriptor comes from it.
    reply.recycle();
    return descriptor;
  }
}
