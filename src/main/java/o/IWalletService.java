package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Each call can throw RemoteException when the remote side fails or is gone.
 */
public interface IWalletService extends IInterface {
    int addCard(RemoteHandle handle, String name, boolean flag) throws RemoteException;

    int getCardCount() throws RemoteException;

    RemoteHandle getCard(RemoteHandle handle, String name, int value) throws RemoteException;

    int updateCard(RemoteHandle handle, String name, boolean flag) throws RemoteException;

    RemoteHandle removeCard(RemoteHandle handle, String name, int value) throws RemoteException;
}
