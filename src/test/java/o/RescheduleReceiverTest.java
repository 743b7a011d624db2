package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RescheduleReceiverTest {

    @Test
    public void bootBeforeWorkManagerIsSetUpIsIgnoredQuietly() {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName());
        // The manifest must route the package's boot broadcast to RescheduleReceiver first.
        assertEquals(RescheduleReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(boot, 0).get(0).activityInfo.name);
        // WorkManager.getInstance fails while it is not set up; the receiver catches that
        app.sendBroadcast(boot);
        // Delivery happens on the main looper; the test passes if nothing throws there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootIsHeldUntilWorkManagerHasRescheduledThenReleased() {
        Application app = RuntimeEnvironment.getApplication();
        // Direct executors run work inline, so the start-up reschedule has finished when the
        // constructor returns.
        Executor direct = Runnable::run;
        // WorkManager starts as after a restart: its start-up reschedule runs to the end here
        WorkManagerImpl workManager = new WorkManagerImpl(app,
                new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build(),
                new WorkManagerTaskExecutor(direct), true);
        WorkManagerImpl.setDelegate(workManager);
        // Built by hand so the test can check when the receiver releases the broadcast.
        BroadcastReceiver.PendingResult boot = new BroadcastReceiver.PendingResult(
                0, null, null, 2, false, false, null, 0, 0);
        RescheduleReceiver receiver = new RescheduleReceiver();
        receiver.setPendingResult(boot);
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // With direct executors the hold is already released by the time onReceive returns.
        assertTrue(shadowOf(boot).getFuture().isDone());
        WorkManagerImpl.setDelegate(null);
        // Closes the work database so the next test does not find it open.
        workManager.getWorkDatabase().close();
    }
}
