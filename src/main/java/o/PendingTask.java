/*
 * Holds a Boolean task completion source together with the API key it belongs to, exposed through
 * two getters.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingTask {
    private TaskCompletionSource<Boolean> task;
    private ApiClientKey<?> identity;

    public final ApiClientKey<?> getIdentity() {
        return this.identity;
    }

    public final TaskCompletionSource<Boolean> getTask() {
        return this.task;
    }
}
