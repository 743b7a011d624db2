/*
 * Callbacks a job host uses to handle intents, check stopping and finish jobs.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    void handleIntent(Intent intent);

    boolean shouldStop(int i);

    void jobFinished(JobParameters jobParameters, boolean z);
}
