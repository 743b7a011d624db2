package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder that is its own IInterface; subclasses handle calls by overriding handleTransaction.
 */
public class InterfaceBinder extends Binder implements IInterface {
    protected boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        return false;
    }

    public InterfaceBinder(String str) {
        attachInterface(this, str);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean handled = false;
        // Codes above the user range go to the framework; the rest must carry this interface's descriptor.
        if (i <= 16777215) {
            // A descriptor mismatch throws SecurityException before any arguments are read.
            parcel.enforceInterface(getInterfaceDescriptor());
        } else {
            handled = super.onTransact(i, parcel, parcel2, i2);
        }
        if (handled) {
            return true;
        }
        // User-range codes always arrive here, and framework codes arrive here only if super did
        // not handle them.
        return handleTransaction(i, parcel, parcel2, i2);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
