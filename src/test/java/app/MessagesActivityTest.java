package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.BackendServer;
import server.TestBackend;

/** The message inbox: the back end's messages listed under their day, one opened, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {
    private BackendServer server;
    private ApiService api;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        server.sendMessage(api.getCardNumber(), "7", "Welcome", "Welcome to the rewards club");
        server.sendMessage(api.getCardNumber(), "8", "Offer", "Double points this week");
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    /**
     * measure and layout make the RecyclerView bind its rows. Without them
     * findViewHolderForAdapterPosition returns null. Each call lays out again, so a row rebound
     * after a click is read fresh.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private MessagesActivity open() throws InterruptedException {
        MessagesActivity activity = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ResourceIds.id.recycler_view);
        TestBackend.waitFor(() -> list.getAdapter() != null);
        return activity;
    }

    @Test
    public void theInboxListsTheMessagesUnderTodayAndATapOpensOne() throws Exception {
        RecyclerView list = open().findViewById(ResourceIds.id.recycler_view);
        // Three rows from two messages: one "TODAY" day header, then the two messages, both sent
        // in setUp.
        assertEquals(3, list.getAdapter().getItemCount());
        int day = com.jalvivio.client.android.app.R.id.inbox_day;
        int body = com.jalvivio.client.android.app.R.id.inbox_text;
        assertEquals("TODAY", text(list, 0, day));
        assertEquals("Welcome to the rewards club", text(list, 1, body));
        // The text is ignored; the call only lays the row out before its line limit is read.
        text(list, 2, body);
        // A closed message shows one line. A tap opens it to Integer.MAX_VALUE lines.
        assertEquals(1, ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(body)).getMaxLines());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        text(list, 2, body);
        assertEquals(Integer.MAX_VALUE, ((TextView) list.findViewHolderForAdapterPosition(2).itemView
                .findViewById(body)).getMaxLines());
    }

    @Test
    public void aMessageChosenAndConfirmedIsDeletedFromTheBackEnd() throws Exception {
        MessagesActivity activity = open();
        RecyclerView list = activity.findViewById(ResourceIds.id.recycler_view);
        // Lays the list out so position 1, the first message ("7"), has a view holder to
        // long-press.
        text(list, 0, com.jalvivio.client.android.app.R.id.inbox_day);
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // deleteAllButton is static, so it is read from the class rather than the activity.
        assertEquals(View.VISIBLE, MessagesActivity.deleteAllButton.getVisibility());
        MessagesActivity.deleteAllButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete reaches the back end and the list asynchronously, so both counts are awaited.
        // Two rows remain: the header and message "8".
        TestBackend.waitFor(() -> api.getAllMessages(context).size() == 1 && list.getAdapter().getItemCount() == 2);
        assertEquals(1, api.getAllMessages(context).size());
        assertEquals("8", api.getAllMessages(context).get(0).getMessageCode());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(MessagesActivity.deleteAllButton.getVisibility() != View.VISIBLE);
    }
}
