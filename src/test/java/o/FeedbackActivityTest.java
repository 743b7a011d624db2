package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ApiService;
import server.BackendServer;
import server.TestBackend;

/** Feedback in a chosen category is sent from the mood menu and the back end holds it; empty text is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        ApiService api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    /** Starts the screen and taps the mood menu's row (0 happy, 1 sad) as a finger would. */
    private static FeedbackActivity openMood(int row) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The menu's rows exist only after the looper has run the first layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = activity.findViewById(R.id.menu_list);
        View item = menu.getChildAt(row);
        // Tap at the row's centre, in the list's coordinates.
        float x = (item.getLeft() + item.getRight()) / 2f;
        float y = (item.getTop() + item.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up 50 ms apart make a tap, well short of a long press.
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void sadFeedbackInAChosenCategoryIsSent() throws Exception {
        FeedbackActivity activity = openMood(1);
        ListView list = activity.findViewById(R.MediaMetadataCompat.getFavoriteStore);
        // Row 1 of the category list is the category sent as the feedback's target.
        list.getAdapter().getView(1, null, list).performClick();
        ((EditText) activity.findViewById(R.MediaMetadataCompat.setMaskColor)).setText("Cold fries");
        activity.findViewById(R.MediaMetadataCompat.setCustomerNumber).performClick();
        // A toast means an error. The progress dialog is an AlertDialog too, so it is excluded;
        // only the answer's dialog ends the wait.
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null || (ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog)));
        // No toast means the send raised no error.
        assertNull(ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your feedback has been submitted, \n thanks!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        JSONArray held = server.feedback("ann");
        JSONObject sent = held.getJSONObject(0);
        assertEquals("Cold fries", sent.getString("feedback"));
        assertEquals(list.getAdapter().getItem(1), sent.getString("target"));
        // Sad feedback is sent with value 0; happy sends 1.
        assertEquals(0, sent.getJSONArray("data").getJSONObject(0).getInt("value"));
        // Dismissing the answer closes the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void happyFeedbackIsSentAsPositive() throws Exception {
        FeedbackActivity activity = openMood(0);
        ListView list = activity.findViewById(app.R.id.category_list);
        list.getAdapter().getView(0, null, list).performClick();
        ((EditText) activity.findViewById(app.R.id.feedback_input)).setText("Quick service");
        activity.findViewById(app.R.id.send_button).performClick();
        // The answer's dialog shown: no callback of this test is left to reach the next one.
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        JSONObject sent = server.feedback("ann").getJSONObject(0);
        assertEquals("Quick service", sent.getString("feedback"));
        assertEquals(list.getAdapter().getItem(0), sent.getString("target"));
        assertEquals(1, sent.getJSONArray("data").getJSONObject(0).getInt("value"));
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        FeedbackActivity activity = openMood(1);
        ListView list = activity.findViewById(R.MediaMetadataCompat.getFavoriteStore);
        list.getAdapter().getView(0, null, list).performClick();
        activity.findViewById(R.MediaMetadataCompat.setCustomerNumber).performClick();
        // The refusal needs no back end: one looper pass shows it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" Please enter your feedback ", ShadowToast.getTextOfLatestToast());
        // Nothing was sent for Ann: the back end holds null, not an empty array.
        assertNull(server.feedback("ann"));
    }
}
