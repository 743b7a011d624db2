package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import common.ResolvedMembers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.HttpApiService;
import app.SignInActivity;
import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CardLoginActivityTest {
    /**
     * Each test gets a new back end, which tearDown stops.
     */
    private final BackendServer server = new BackendServer();
    private String cardNumber;

    @Before
    public void setUp() throws Exception {
        // The card number the back end registered for this user is the one typed into the form.
        cardNumber = TestBackend.signIn(server, "cara", "cara@example.org", "secret1").getLastRegCardnumber();
        // A fresh HttpApiService in the shared field starts the screen signed out. The tests read
        // the same field back to see the sign-in.
        ResolvedMembers.setHideOnContentScrollEnabled = new HttpApiService();   // signed out
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private static void type(CardLoginActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void theCardNumberSignsInAndOpensHomeAndCardDetailsTakeTheTypedValues() throws Exception {
        CardLoginActivity screen = Robolectric.buildActivity(CardLoginActivity.class).setup().get();
        type(screen, R.id.card_number_input, cardNumber);
        type(screen, R.id.username_input, "cara");
        // Card details starts SignInActivity with the typed card number and user name.
        screen.findViewById(R.id.card_details_button).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(cardNumber, details.getStringExtra("cardnumber"));
        assertEquals("cara", details.getStringExtra("username"));

        screen.findViewById(R.id.login_button).performClick();
        // Sign-in answers off the main thread. peek waits without taking the intent, so
        // getNextStartedActivity still finds it.
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HttpApiService session = (HttpApiService) ResolvedMembers.setHideOnContentScrollEnabled;
        assertTrue(session.isSignedIn());
        assertEquals(cardNumber, session.getCardNumber());
    }

    @Test
    public void blankFieldsAreRefusedAWrongPasswordShowsTheBackEndsAnswerAndTheRightOneSignsIn() throws Exception {
        CardLoginActivity screen = Robolectric.buildActivity(CardLoginActivity.class).setup().get();
        screen.findViewById(R.id.help_button).performClick();
        assertEquals(screen.getString(R.string.card_login_help_text),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        type(screen, R.id.username_input, "cara");
        // With the password blank the login is refused before any task starts, so pendingTask
        // stays null.
        screen.findViewById(R.id.login_button).performClick();
        assertNull(screen.pendingTask);
        assertEquals(screen.getString(R.string.missing_credentials),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        type(screen, R.id.card_login_password, "wrong");
        screen.findViewById(R.id.login_button).performClick();
        // pendingTask returns to null once the back end answers. The message shown is the back
        // end's own text.
        TestBackend.waitFor(() -> screen.pendingTask == null);
        assertEquals("Invalid user name or password",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A refused sign-in starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        type(screen, R.id.card_login_password, "secret1");
        screen.findViewById(R.id.login_button).performClick();
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(((HttpApiService) ResolvedMembers.setHideOnContentScrollEnabled).isSignedIn());
    }
}
