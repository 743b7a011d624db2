/*
 * Adapts an API call so its outcome completes a TaskCompletionSource: remote failures become a
 * StatusException built from the status, and runtime exceptions are passed on as they are.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

abstract class TaskApiCall<T> extends ApiCall {
    protected final TaskCompletionSource<T> callback;

    public TaskApiCall(int featureId, TaskCompletionSource<T> callback) {
        super(featureId);
        this.callback = callback;
    }

    @Override
    public void attachTracker(ResultTracker notifier, boolean once) {
    }

    @Override
    public void reportFailure(com.google.android.gms.common.api.Status status) {
        // trySetException ignores a second failure once the task is already complete.
        callback.trySetException(new StatusException(status));
    }

    @Override
    public void reportException(RuntimeException e) {
        callback.trySetException(e);
    }

    @Override
    public final void run(ApiManager.ClientConnection<?> connection) throws DeadObjectException {
        try {
            doExecute(connection);
        } catch (DeadObjectException e) {
            reportFailure(StatusHelper.fromRemoteException(e));
            throw e;
        } catch (RemoteException e2) {
            reportFailure(StatusHelper.fromRemoteException(e2));
        } catch (RuntimeException e3) {
            reportException(e3);
        }
    }

    protected abstract void doExecute(ApiManager.ClientConnection<?> connection) throws RemoteException;
}
