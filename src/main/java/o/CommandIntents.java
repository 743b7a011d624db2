package o;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

/**
 * The command intents that WorkManager's SystemAlarmService handles: schedule or stop one work
 * item, constraints changed, reschedule everything.
 */
public final class CommandIntents {
    /**
     * The service acts on these action strings; a changed value leaves those commands unhandled.
     */
    private static final String ACTION_SCHEDULE_WORK = "ACTION_SCHEDULE_WORK";
    private static final String ACTION_STOP_WORK = "ACTION_STOP_WORK";
    private static final String ACTION_CONSTRAINTS_CHANGED = "ACTION_CONSTRAINTS_CHANGED";
    private static final String ACTION_RESCHEDULE = "ACTION_RESCHEDULE";
    private static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";

    private CommandIntents() {
    }

    public static Intent createSchedule(Context context, String workSpecId) {
        // The intent names SystemAlarmService explicitly, so no other component receives it.
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(ACTION_SCHEDULE_WORK);
        // The work spec id is the only extra; cancelling needs the same id.
        intent.putExtra(KEY_WORKSPEC_ID, workSpecId);
        return intent;
    }

    public static Intent createCancel(Context context, String workSpecId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(ACTION_STOP_WORK);
        intent.putExtra(KEY_WORKSPEC_ID, workSpecId);
        return intent;
    }

    /**
     * The two intents without an id apply to all work, not to one item.
     */
    static Intent createConstraintsChangedIntent(Context context) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(ACTION_CONSTRAINTS_CHANGED);
        return intent;
    }

    static Intent createRescheduleIntent(Context context) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(ACTION_RESCHEDULE);
        return intent;
    }
}
