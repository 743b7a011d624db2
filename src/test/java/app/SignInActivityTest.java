package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import common.ResolvedMembers;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import server.TestBackend;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        Account account = new Account();
        account.setUserName("ann");
        account.setEmail("ann@example.org");
        new HttpApiService().createAndRegister(RuntimeEnvironment.getApplication(), account, new Device(),
                new ArrayList<String>(), "secret1");
    }

    @After
    public void tearDown() {
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    @Test
    public void aResetAskedByUserNameIsSentToTheAccountsEmail() throws Exception {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.username)).setText("ann");
        screen.findViewById(R.id.reset_password_button).performClick();
        TestBackend.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() == null
                || ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));

        assertEquals(screen.getString(R.string.email_sent_to) + " ann@example.org",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aResetAskedWithTwoFieldsIsRefused() {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.username)).setText("ada");
        ((EditText) screen.findViewById(R.id.card_number)).setText("6000001000");
        screen.findViewById(R.id.reset_password_button).performClick();

        assertEquals("Unable to submit your information. Please do not fill in more than one field on this page.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** A reset for an account the back end doesn't know: its answer (no code before a colon) is shown in the message dialog. */
    @Test
    public void aResetForAnUnknownAccountShowsTheBackEndsMessage() throws Exception {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.username)).setText("zed");
        screen.findViewById(R.id.reset_password_button).performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null));

        assertEquals("No account found with this information",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
    }

    /** A reset asked by e-mail, then one by a user name with the e-mail cleared: the second is asked for that user name alone. */
    @Test
    public void aResetAfterTheEmailIsClearedAsksOnlyForTheUserName() throws Exception {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        EditText email = (EditText) screen.findViewById(R.id.identifier);
        email.setText("ann@example.org");
        screen.findViewById(R.id.reset_password_button).performClick();
        TestBackend.waitFor(() -> !(ShadowDialog.getLatestDialog() == null
                || ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        final Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();

        email.setText("");
        ((EditText) screen.findViewById(R.id.username)).setText("zed");
        screen.findViewById(R.id.reset_password_button).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != first
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));

        Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = (TextView) shown.findViewById(R.id.dialog_message);
        assertEquals("No account found with this information", message != null ? message.getText().toString()
                : String.valueOf(shadowOf((AlertDialog) shown).getMessage()));
    }
}
