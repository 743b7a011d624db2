package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.impl.model.WorkSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ServiceSchedulerTest {

    @Test
    public void eachWorkItemIsScheduledAndCancelledThroughTheAlarmService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceScheduler scheduler = new ServiceScheduler(app);
        // Each WorkSpec is handed over as its own started service with ACTION_SCHEDULE_WORK. A
        // cancel sends ACTION_STOP_WORK with the same id.
        scheduler.schedule(new WorkSpec("first", "Worker"), new WorkSpec("second", "Worker"));
        scheduler.cancel("first");

        ShadowApplication shadow = shadowOf(app);
        Intent first = shadow.getNextStartedService();
        assertEquals("ACTION_SCHEDULE_WORK", first.getAction());
        assertEquals("first", first.getStringExtra("KEY_WORKSPEC_ID"));
        assertEquals("second", shadow.getNextStartedService().getStringExtra("KEY_WORKSPEC_ID"));
        Intent cancel = shadow.getNextStartedService();
        assertEquals("ACTION_STOP_WORK", cancel.getAction());
        assertEquals("first", cancel.getStringExtra("KEY_WORKSPEC_ID"));
        // Started services are queued in order, and the final null proves nothing else was
        // started.
        assertNull(shadow.getNextStartedService());
    }
}
