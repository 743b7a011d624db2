package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Only an install of the Play services package counts, and only the first one.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageReceiverTest {
    private int changes;

    @Test
    public void playServicesUpdateIsReportedOnceThenTheReceiverLeaves() {
        Context context = RuntimeEnvironment.getApplication();
        PackageReceiver receiver = new PackageReceiver(() -> changes++);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
        // The receiver is handed the context as well as being registered with it.
        receiver.setContext(context);

        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        // Broadcasts reach the receiver only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, changes);

        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes);

        // A second Play services update is not counted.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes);
    }
}
