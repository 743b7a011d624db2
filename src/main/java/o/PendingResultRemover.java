/*
 * Status listener bound to one tracked pending call. When that call completes with any status, it
 * removes the call from its tracker's pending map, so finished calls stop being tracked.
 */
package o;

import com.google.android.gms.common.api.Status;

final class PendingResultRemover implements PendingCallBase.StatusListener {
    private final PendingCall pendingResult;
    private final PendingResultsTracker owner;

    PendingResultRemover(PendingResultsTracker pendingResultsTracker, PendingCall result) {
        this.owner = pendingResultsTracker;
        this.pendingResult = result;
    }

    @Override
    public final void onComplete(Status status) {
        PendingResultsTracker.getPendingResults(this.owner).remove(this.pendingResult);
    }
}
