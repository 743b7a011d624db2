/*
 * Tracks outstanding pending calls and task sources, each with a boolean flag, in synchronized
 * weak-keyed maps. Adding an item also attaches a listener that removes it when it completes.
 * releaseFlagged fails only items added with the flag set, using ApiManager's release status.
 * releaseAll fails every item with a different status.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultsTracker {
    /**
     * Weak keys let an entry disappear once nothing else references the call, even if it never
     * completes.
     */
    private final Map<PendingCall<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    final Map<TaskCompletionSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap());

    final void addPendingResult(PendingCall<? extends CallResult> result, boolean z) {
        this.pendingResults.put(result, Boolean.valueOf(z));
        result.addStatusListener(new PendingResultRemover(this, result));
    }

    final <TResult> void addPendingTask(TaskCompletionSource<TResult> task, boolean z) {
        this.pendingTasks.put(task, Boolean.valueOf(z));
        task.getTask().addOnCompleteListener(new PendingTaskRemover(this, task));
    }

    final boolean hasPending() {
        // True while either map still holds any entry.
        return (this.pendingResults.isEmpty() && this.pendingTasks.isEmpty()) ? false : true;
    }

    public final void releaseFlagged() {
        release(false, ApiManager.RELEASE_STATUS);
    }

    public final void releaseAll() {
        release(true, FailureStatuses.RELEASE_ALL_STATUS);
    }

    // fails every tracked call, or only the flagged ones unless all is set
    private final void release(boolean all, Status status) {
        Map resultsCopy;
        // Each map is copied under its own lock so the loops below run on snapshots. The remover
        // listeners, which edit the live maps when an item completes, then cannot disturb the
        // iteration.
        synchronized (this.pendingResults) {
            resultsCopy = new HashMap(this.pendingResults);
        }
        Map tasksCopy;
        synchronized (this.pendingTasks) {
            tasksCopy = new HashMap(this.pendingTasks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            // Example: with all false, a call added with flag true is failed and one added with
            // flag false stays pending.
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                ((PendingCall) entry.getKey()).forceFailure(status);
            }
        }
        for (Map.Entry taskEntry : (Set<Map.Entry>) tasksCopy.entrySet()) {
            // trySetException leaves a task that has already completed unchanged instead of
            // throwing.
            if (all || ((Boolean) taskEntry.getValue()).booleanValue()) {
                ((TaskCompletionSource) taskEntry.getKey()).trySetException(new StatusException(status));
            }
        }
    }

    /**
     * Static accessor that PendingResultRemover uses to reach the private results map.
     */
    static Map getPendingResults(PendingResultsTracker tracker) {
        return tracker.pendingResults;
    }
}
