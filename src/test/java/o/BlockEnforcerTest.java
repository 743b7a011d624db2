package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockEnforcerTest {

    @Test
    public void oneEnforcementAtATimeUntilTheFinishBroadcast() {
        // The first enforce() holds the single enforcement slot, so a separate enforcer is
        // refused.
        new BlockEnforcer(new PxPreferences()).enforce();
        BlockEnforcer second = new BlockEnforcer(new PxPreferences());
        assertFalse(second.tryStart());

        // Sent synchronously, the finish broadcast frees the slot before tryStart runs. finish()
        // then releases it again.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcastSync(new Intent("com.perimeterx.msdk.internal.action.ENFORCE_FINISH"));
        assertTrue(second.tryStart());
        second.finish();
    }
}
