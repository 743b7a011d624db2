package o;

import android.os.RemoteException;

/**
 * The remote object a RemoteWrapper calls; every call may fail with a RemoteException.
 */
public interface RemoteDelegate {
    void submit(Object handle) throws RemoteException;

    String getId() throws RemoteException;

    void setName(String name) throws RemoteException;

    String getName() throws RemoteException;

    void reset() throws RemoteException;

    /**
     * Equality is decided through the remote side, so even comparing delegates can throw.
     */
    boolean isSame(RemoteDelegate other) throws RemoteException;

    int getHash() throws RemoteException;
}
