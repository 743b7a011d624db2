/*
 * Ties work items to the charging tracker: an item has the constraint when it requires charging,
 * and is held back while the tracker reports false.
 */
package o;

import android.content.Context;

public class HttpHeaderCondition extends ConstraintCheck<Boolean> {
    public HttpHeaderCondition(Context context, TaskRunner delegate) {
        super(ConstraintTrackers.getInstance(context, delegate).getChargingTracker());
    }

    @Override
    boolean hasConstraint(WorkItem job) {
        return job.constraints.requiresCharging();
    }

    @Override
    boolean isConstrained(Boolean test) {
        return !test;
    }
}
