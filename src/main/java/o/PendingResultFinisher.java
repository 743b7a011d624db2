/*
 * Runnable that finishes a broadcast's pending result, so asynchronous receiver work can end
 * whenever this runs.
 */
package o;

import android.content.BroadcastReceiver;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public final class PendingResultFinisher implements Runnable {
    private final BroadcastReceiver.PendingResult pendingResult;

    public PendingResultFinisher(CampaignTrackingReceiver campaignTrackingReceiver, BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        // A null result is skipped, so running without one does nothing.
        if (pendingResult != null) {
            // Tells the system the broadcast's work is done so it can deliver the result and move
            // on.
            pendingResult.finish();
        }
    }
}
