/*
 * Completes a task source according to a Status.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultTasks {

    public static void setVoidResult(Status status, TaskCompletionSource<Void> source) {
        setResult(status, null, source);
    }

    /**
     * A successful status sets the result. Any other status fails the task with a StatusException
     * wrapping that status.
     */
    public static <TResult> void setResult(Status status, TResult result, TaskCompletionSource<TResult> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new StatusException(status));
        }
    }
}
