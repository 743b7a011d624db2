/*
 * Binder interface for delivering table-invalidation notices across processes as an array of table
 * names. Stub receives calls and forwards them to onInvalidated, and Proxy sends them. asInterface
 * picks the local object when the binder lives in the same process, otherwise a Proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
  void onInvalidated(String[] tables) throws RemoteException;

  public abstract class Stub extends android.os.Binder implements InvalidationCallback {
    public Stub() {
      attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
    }

    public static InvalidationCallback asInterface(IBinder binder) {
      if (binder == null)
        return null;
      IInterface iInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
      return (iInterface != null && iInterface instanceof InvalidationCallback) ? (InvalidationCallback)iInterface : new Proxy(binder);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Transaction code 1 is the only method call; other codes fall through to the descriptor
      // check or the superclass.
      if (code != 1) {
        // 1598968902 is the interface descriptor request
        if (code != 1598968902)
          return super.onTransact(code, data, reply, flags);
        reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
        return true;
      }
      // The token check expects the same descriptor that Proxy writes first, so the string array
      // must follow it in that order.
      data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
      onInvalidated(data.createStringArray());
      return true;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    static class Proxy implements InvalidationCallback {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public void onInvalidated(String[] tables) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
          parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
          parcel.writeStringArray(tables);
          // Flag 1 makes the call one-way, so no reply parcel is passed and the Stub side writes
          // none; the finally block recycles the parcel even if transact throws.
          this.remote.transact(1, parcel, null, 1);
        } finally {
          parcel.recycle();
        }
      }
    }
  }
}
