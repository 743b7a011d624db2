/*
 * Server-side binder stub for the interface descriptor passed to the superclass. asInterface gives
 * a caller either the in-process object or a proxy, and dispatchTransaction routes incoming codes
 * to the subclass's getCertificate and getVersion, writing each result into the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends ServiceStub implements CertData {

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        // A binder in the same process hands back the local object directly; otherwise calls go
        // through a CertDataProxy over the binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (localInterface instanceof CertData) {
            return (CertData) localInterface;
        }
        return new CertDataProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                Certificate certificate = getCertificate();
                reply.writeNoException();
                ParcelWriter.writeParcelable(reply, certificate);
                return true;
            case 2:
                int version = getVersion();
                reply.writeNoException();
                reply.writeInt(version);
                return true;
        }
        // Codes other than 1 and 2 are not handled here and yield false.
        return false;
    }
}
