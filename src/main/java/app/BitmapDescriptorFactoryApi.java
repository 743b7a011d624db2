package app;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Calls may cross processes, so every method can fail with RemoteException.
 */
public interface BitmapDescriptorFactoryApi extends IInterface {
  /**
   * Returns a descriptor for the given {@link Bitmap}.
   *
   * @param bitmap The target {@link Bitmap}
   * @return The descriptor the target {@link Bitmap} is converted to.
   */
  IObjectWrapper fromBitmap(Bitmap bitmap)
      throws RemoteException;
}
