package o;

import android.os.RemoteException;

/**
 * A RemoteException from a map or panorama delegate, rethrown unchecked because the lifecycle
 * methods that call the delegates cannot declare it.
 */
public class RemoteCallException extends RuntimeException {
    /**
     * Keeps the RemoteException as the cause, so its stack trace survives.
     */
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
