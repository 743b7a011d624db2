package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.GeofenceBroadcastReceiver;
import app.HttpApiService;
import app.SplashActivity;
import common.ResolvedMembers;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StoreNotificationServiceTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        server.addStore("S1", "Main Street", 40.4, -3.7, "28001", "city");
        // HttpApiService reads its base URL from this property; tearDown clears it so later tests
        // do not reach this server.
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Clears the static API reference so it does not carry into the next test.
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    /** The pending intent GeofenceManager registers, as the geofencing service fires it. */
    private Intent transition(int type, String storeCode) {
        // The extras the receiver hands on with the event, as GeofenceManager puts them on its
        // pending intent.
        Intent intent = new Intent(app, GeofenceBroadcastReceiver.class).putExtra("accessToken", "token")
                .putExtra("printedCardNumber", "6001");
        // GeofencingEvent.fromIntent reads these extras; the fence's request id is the store code
        // the service looks up.
        intent.putExtra("com.google.android.location.intent.extra.transition", type);
        Geofence fence = new Geofence.Builder().setRequestId(storeCode).setCircularRegion(40.4, -3.7, 100)
                .setTransitionTypes(3).setExpirationDuration(-1).build();
        ArrayList<byte[]> fences = new ArrayList<>();
        // The event carries each fence as its parcel bytes, not as a Geofence object.
        fences.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) fence));
        intent.putExtra("com.google.android.location.intent.extra.geofence_list", fences);
        Location location = new Location("gps");
        // About 11 m from the store at 40.4, -3.7, well inside the 100 m circle.
        location.setLatitude(40.4001);
        location.setLongitude(-3.7001);
        intent.putExtra("com.google.android.location.intent.extra.triggering_location", location);
        return intent;
    }

    @Test
    public void enteringAStoreRaisesItsNotification() {
        Intent entered = transition(Geofence.GEOFENCE_TRANSITION_ENTER, "S1");
        app.sendBroadcast(entered);
        // Runs the receiver, which only queues the job.
        shadowOf(Looper.getMainLooper()).idle();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Job id 579 is the one the receiver schedules for this service.
        assertEquals(StoreNotificationService.class.getName(), jobs.getPendingJob(579).getService().getClassName());
        // the job the receiver queued, run as the job scheduler runs it
        Robolectric.buildService(StoreNotificationService.class).create().get().onHandleWork(entered);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts under notification id 0.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Welcome to Main Street", shown.extras.getString(NotificationCompat.EXTRA_TEXT));
        assertEquals(app.getString(ResourceIds.string.notification_title),
                shown.extras.getString(NotificationCompat.EXTRA_TITLE));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void errorEventShowsNothing() {
        // With an error code on the intent the event reports an error, and the service posts
        // nothing.
        Intent failed = transition(Geofence.GEOFENCE_TRANSITION_ENTER, "S1").putExtra("gms_error_code", 1000);
        Robolectric.buildService(StoreNotificationService.class).create().get().onHandleWork(failed);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(0));
    }
}
