/*
 * Links a dialog's cancellation to a background task. When the dialog is cancelled, the task is
 * cancelled with mayInterruptIfRunning set, so a running worker thread is also interrupted.
 */
package o;

import android.content.DialogInterface;
import android.os.AsyncTask;

public final class TaskCancelListener implements DialogInterface.OnCancelListener {
    final AsyncTask task;

    public TaskCancelListener(final AsyncTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        task.cancel(true);
    }
}
