package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import o.InboxMessage;
import o.SurveyFormActivity;
import o.SurveyListAdapter;
import server.BackendServer;
import server.TestBackend;

/** The message list: the card's messages from the back end; with none, a single empty row. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    private BackendServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private MessageListActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("username", api.getCardNumber());
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(ResourceIds.id.message_list);
        TestBackend.waitFor(() -> list.getAdapter() != null);
        return activity;
    }

    @Test
    public void theCardsMessagesAreListed() throws Exception {
        server.sendMessage(api.getCardNumber(), "7", "Welcome", "Welcome to the rewards club");
        server.sendMessage(api.getCardNumber(), "8", "Offer", "Double points this week");
        MessageListActivity activity = open();
        ListView list = activity.findViewById(ResourceIds.id.message_list);
        assertEquals(SurveyListAdapter.class, list.getAdapter().getClass());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Double points this week", ((InboxMessage) list.getAdapter().getItem(1)).getMessage());
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.id.delete_button).getVisibility());
    }

    @Test
    public void tappingASurveyMessageOpensTheSurveyTheBackEndHolds() throws Exception {
        server.addSurvey("S1", "Lunch survey", "2026-01-01T00:00:00.000", "2099-12-31T00:00:00.000");
        server.sendSurveyMessage(api.getCardNumber(), "9", "S1", "Tell us about your lunch");
        MessageListActivity activity = open();
        ListView list = activity.findViewById(ResourceIds.id.message_list);
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(o.R.id.message).performClick();
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("Lunch survey", ((SurveyDetails) form.getSerializableExtra("surveyDetails")).getTitle());
        assertEquals("S1", ((InboxMessage) form.getSerializableExtra("surveyMessage")).getContextCode());
    }

    @Test
    public void aSurveyThatCannotBeLoadedDoesNotOpenTheSurveyLoadedBefore() throws Exception {
        server.addSurvey("S1", "Lunch survey", "2026-01-01T00:00:00.000", "2099-12-31T00:00:00.000");
        server.addSurvey("S2", "Dinner survey", "2026-01-01T00:00:00.000", "2099-12-31T00:00:00.000");
        server.sendSurveyMessage(api.getCardNumber(), "9", "S1", "Tell us about your lunch");
        server.sendSurveyMessage(api.getCardNumber(), "10", "S2", "Tell us about your dinner");
        MessageListActivity activity = open();
        ListView list = activity.findViewById(ResourceIds.id.message_list);
        list.getAdapter().getView(0, null, list).findViewById(o.R.id.message).performClick();
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(activity).getNextStartedActivity();

        server.stop();
        list.getAdapter().getView(1, null, list).findViewById(o.R.id.message).performClick();
        TestBackend.waitFor(() -> ReflectionHelpers.getField(list.getAdapter(), "task") == null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withNoMessagesTheDeleteButtonIsHidden() throws Exception {
        MessageListActivity activity = open();
        ListView list = activity.findViewById(ResourceIds.id.message_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(ResourceIds.id.delete_button).getVisibility());
    }
}
