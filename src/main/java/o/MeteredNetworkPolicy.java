/*
 * Decides whether a job needing a metered network must wait, judging NetworkStatus values from the
 * shared network tracker that StateTrackers supplies.
 */
package o;

import android.content.Context;
import android.os.Build;

public class MeteredNetworkPolicy extends TrackedConstraint<NetworkStatus> {
    private static final String TAG;

    public MeteredNetworkPolicy(Context context, WorkExecutor listener) {
        super(StateTrackers.getInstance(context, listener).getNetworkTracker());
    }

    @Override
    boolean hasConstraint(JobSpec jobSpec) {
        return jobSpec.constraints.getNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstrained(NetworkStatus status) {
        // Before API 26 only the connection state is checked.
        if (Build.VERSION.SDK_INT < 26) {
            Logging.get();
            return !status.isConnected();
        }
        // From API 26 on, the job is held unless the network is both connected and metered, so a
        // connected unmetered network still holds it.
        return !(status.isConnected() && status.isMetered());
    }

    static {
        TAG = Logging.createTag("NetworkMeteredCtrlr");
    }
}
