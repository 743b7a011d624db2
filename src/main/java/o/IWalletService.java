/*
 * Declares a binder interface for card operations: four of its five calls take a wrapped object
 * handle and a name, getCardCount takes none, and every call can throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IWalletService extends IInterface {
    int addCard(IObjectWrapper handle, String name, boolean flag) throws RemoteException;

    int getCardCount() throws RemoteException;

    IObjectWrapper getCard(IObjectWrapper handle, String name, int value) throws RemoteException;

    int updateCard(IObjectWrapper handle, String name, boolean flag) throws RemoteException;

    IObjectWrapper removeCard(IObjectWrapper handle, String name, int value) throws RemoteException;
}
