package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.CheckKey;
import common.EnvironmentCheck;
import common.ResolvedMembers;
import common.SignatureCheck;
import o.ConfigCache;
import server.BackendServer;
import server.TestBackend;

/** The dashboard: its image pages, its tab buttons, and the push token sent to the back end. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        Context context = RuntimeEnvironment.getApplication();
        ApiService api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        // The screen's own check tables are empty in the first commit: it runs on the protector's
        // checks just run by the screen it is opened from, as their results are kept for ~2 s.
        long now = SystemClock.elapsedRealtime();
        // Each result is paired with the time now; tearDown sets the times to -1 so no result
        // carries into the next test.
        SignatureCheck.cachedResult = SignatureCheck.check(context, 0, 4);
        SignatureCheck.lastCheckTime = now;
        EnvironmentCheck.idCheckResult = EnvironmentCheck.checkById(0);
        EnvironmentCheck.idCheckTime = now;
        EnvironmentCheck.contextCheckResult = EnvironmentCheck.checkWithContext(context, 0);
        EnvironmentCheck.contextCheckTime = now;
        EnvironmentCheck.verifyResult = EnvironmentCheck.verifyWithContext(context, 0);
        EnvironmentCheck.verifyTime = now;
        ConfigCache.result = ConfigCache.check(context, 0, 544, new CheckKey(0));
        ConfigCache.checkTime = now;
    }

    @After
    public void tearDown() {
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        ResolvedMembers.MediaDescriptionCompat((String) null);
        SignatureCheck.lastCheckTime = EnvironmentCheck.idCheckTime = EnvironmentCheck.contextCheckTime = -1L;
        EnvironmentCheck.verifyTime = ConfigCache.checkTime = -1L;
        server.stop();
        // Clears the base URL property so later tests don't point at this stopped server.
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    @Test
    public void showsItsImagePagesAndSendsThePushToken() throws Exception {
        // The token arrives through the messaging service before the screen opens; the screen is
        // what sends it to the back end.
        Robolectric.setupService(com.jalvivio.client.android.app.AppFirebaseMessagingService.class)
                .onNewToken("push-token-1");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ViewPager pager = activity.findViewById(ResourceIds.id.dashboard_pager);
        assertEquals(activity.getResources().obtainTypedArray(ResourceIds.array.dashboard_images).length(),
                pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.id.dashboard_indicator).getVisibility());
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 400);
        ImageView page = pager.getChildAt(0).findViewById(ResourceIds.id.page_image);
        // getColor(0, 1) reads the first image's colour, with 1 as the fallback; the first page
        // must show a ColorDrawable of it.
        assertEquals(activity.getResources().obtainTypedArray(ResourceIds.array.dashboard_images).getColor(0, 1),
                ((ColorDrawable) page.getDrawable()).getColor());
        // The token is sent off the main thread; waits until the server has it.
        TestBackend.waitFor(() -> server.pushToken("ann").equals("push-token-1"));
        assertEquals("push-token-1", server.pushToken("ann"));
    }

    @Test
    public void itsButtonsOpenTheScreensTheyName() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Empties the queue of started screens so the tab clicks below yield the next ones.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the location permission request made on start
        }
        activity.findViewById(ResourceIds.id.settings_tab).performClick();
        assertEquals(o.SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(ResourceIds.id.locations_tab).performClick();
        assertEquals(o.StoreListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
