package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.HttpApiService;
import app.LocationInfo;
import checkin.CheckInBarcodeActivity;
import server.BackendServer;
import server.TestBackend;

/** The store info screen's actions, tapped in its list. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = new BackendServer();
        // These statics outlive a single test in the same JVM, so each test starts with no
        // check-in timer and direct check-in off.
        CheckInBarcodeActivity.activeTimers = null;
        CheckInBarcodeActivity.timerActive = false;
        StoreInfoActivity.directCheckIn = false;
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private static StoreInfoActivity open() {
        LocationInfo store = new LocationInfo();
        store.setLocationId("S1");
        store.setName("Main Street");
        store.setAddress("1 Main St");
        store.setPhone("5550100");
        // The tests tap rows by position, so this order fixes what 0, 1 and 2 mean: details, the
        // link, check-in.
        ArrayList<StoreInfoActivity.ActionItem> actions = new ArrayList<>(Arrays.asList(
                new StoreInfoActivity.ActionItem("Details", 0, ""),
                new StoreInfoActivity.ActionItem("Menu", 4, "https://example.org/menu"),
                new StoreInfoActivity.ActionItem("Check in", 3, "")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class)
                .putExtra("store", store).putExtra("actions", actions);
        StoreInfoActivity screen = Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
        // Lets the list lay out its rows; before that, findViewByPosition in tap finds no row.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** A finger down and up on the row, as the list's touch listener sees a tap. */
    private static void tap(StoreInfoActivity screen, int position) {
        RecyclerView list = screen.findViewById(com.jalvivio.client.android.app.R.id.store_actions);
        View row = list.getLayoutManager().findViewByPosition(position);
        // Five pixels inside the row's top-left corner, so both events land on that row.
        float x = row.getLeft() + 5;
        float y = row.getTop() + 5;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms, far short of a long press, so the list sees one tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap posted before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Details shows the store; a link opens the web page screen with it. */
    @Test
    public void detailsAndLinkActions() throws Exception {
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        StoreInfoActivity screen = open();
        tap(screen, 0);
        TextView details = screen.findViewById(com.jalvivio.client.android.app.R.id.store_details);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertTrue(details.getText().toString().startsWith("Main Street\n1 Main St"));
        tap(screen, 1);
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/menu", web.getStringExtra("url"));
    }

    /** A signed-in user checks in at the store through the back end; the check-in screen opens with the code. */
    @Test
    public void checkInOpensCheckInScreenWithTheStoresCode() throws Exception {
        HttpApiService api = TestBackend.signIn(server, "eve", "eve@example.org", "secret1");
        server.addStore("S1", "Main Street", 40.0, -75.0, "19000", null);
        StoreInfoActivity screen = open();
        tap(screen, 2);
        // Check-in goes through the back end off the main thread, so wait until a screen is
        // started.
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent checkIn = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckInBarcodeActivity.class.getName(), checkIn.getComponent().getClassName());
        // Compared with what the API itself returns for S1, not with a fixed literal.
        assertEquals(api.getShortCardNumberForLocation(screen, "S1"), checkIn.getStringExtra("checkincode"));
        assertEquals("S1", checkIn.getStringExtra("GroupCode"));
        long interval = checkIn.getLongExtra("auto_interval", 0);
        // In milliseconds: above 1,740,000 (29 minutes) and at most 1,800,000 (30 minutes).
        assertTrue(interval > 29 * 60000L && interval <= 30 * 60000L);
        // setUp cleared this flag, and a check-in through the back end leaves it off.
        assertFalse(StoreInfoActivity.directCheckIn);
    }

    /** Signed out, check-in asks the user to sign in (open dining: its button opens the sign-in) and checks in nowhere. */
    @Test
    public void signedOutCheckInIsRefused() throws Exception {
        // The server runs but no one signs in, so the screen sees a signed-out user.
        server.start(0);
        StoreInfoActivity screen = open();
        tap(screen, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You need to sign in or register to check in to a location",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button both closes the dialog and starts the sign-in screen.
        assertFalse(dialog.isShowing());
        assertEquals(app.SignInActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
