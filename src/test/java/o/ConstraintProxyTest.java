package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.model.WorkSpec;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintProxyTest {

    @Test
    public void batteryBroadcastAsksWorkManagerToRecheckConstraints() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage makes the broadcast explicit, so it reaches this app's receiver declared in
        // its manifest.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_OKAY).setPackage(app.getPackageName()));
        // The broadcast is delivered only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SystemAlarmService.class.getName(), started.getComponent().getClassName());
        assertEquals("ACTION_CONSTRAINTS_CHANGED", started.getAction());
    }

    @Test
    public void proxiesAreEnabledOnlyForConstraintsSomeWorkNeeds() {
        Application app = RuntimeEnvironment.getApplication();
        WorkSpec charging = new WorkSpec("a", "Worker");
        charging.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        WorkSpec online = new WorkSpec("b", "Worker");
        online.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // One spec needs charging and one needs a network; none needs battery-not-low or
        // storage-not-low.
        ConstraintProxy.updateAll(app, Arrays.asList(charging, online));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The update is the last broadcast sent; earlier ones are not checked.
        Intent update = sent.get(sent.size() - 1);
        assertTrue(update.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false));
        assertTrue(update.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false));
        // A default of true makes a missing extra fail the check, not pass it.
        assertFalse(update.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true));
        assertFalse(update.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", true));
    }
}
