package o;

import com.google.android.gms.common.api.Status;

public class ResultTasks {

    public static void setVoidResult(Status status, TaskSource<Void> source) {
        setResult(status, null, source);
    }

    /**
     * A failed status never delivers the result; the task instead fails with a StatusException
     * built from that status.
     */
    public static <TResult> void setResult(Status status, TResult result, TaskSource<TResult> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new StatusException(status));
        }
    }
}
