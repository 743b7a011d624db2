/*
 * Implements BitmapDescriptorFactoryApi by forwarding calls over an IBinder to the remote delegate
 * named by the interface descriptor passed to the superclass.
 */
package app;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class BitmapDescriptorProxy extends zza
    implements BitmapDescriptorFactoryApi {

  BitmapDescriptorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
  }

  @Override
  public final IObjectWrapper fromBitmap(
      Bitmap bitmap) throws RemoteException {
    Parcel data = zza();
    zzc.zza(data, bitmap);
    Parcel reply = zza(6, data);
    // The binder is read and wrapped before the reply is recycled, because a recycled parcel must
    // not be read.
    IObjectWrapper descriptor = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return descriptor;
  }
}
