/*
 * An Android Binder that is its own IInterface. It registers itself under a descriptor and sends
 * incoming transactions either to the framework or to handleTransaction, which subclasses
 * override.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    /**
     * Default handler that reports each transaction as unhandled; subclasses override it to read
     * data and write reply.
     */
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    public InterfaceBinder(String descriptor) {
        // Registers this object for the descriptor, so a local queryLocalInterface with it returns
        // this binder directly.
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // Codes above the user range go to the framework; the rest must carry this interface's descriptor.
        if (code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
        } else {
            handled = super.onTransact(code, data, reply, flags);
        }
        if (handled) {
            return true;
        }
        // Codes in the user range, and framework codes that super did not handle, both end here.
        return handleTransaction(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
