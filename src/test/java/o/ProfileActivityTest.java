package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.Account;
import app.Device;
import app.HttpApiService;
import app.SignInActivity;
import java.util.ArrayList;

import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    /**
     * peekNextStartedActivity leaves the intent in place, so getNextStartedActivity still returns
     * it afterwards.
     */
    static void waitForStart(android.app.Activity activity) throws InterruptedException {
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void signUpRegistersSignsInAndOpensHomeThenLoginRefusesAWrongPassword() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.profile_email)).setText("ada@example.org");
        ((EditText) profile.findViewById(R.id.profile_password)).setText("Secret123!");
        // Sign-up registers and signs in over the network and opens Home only when both are done.
        profile.findViewById(R.id.profile_sign_up).performClick();
        waitForStart(profile);

        Intent home = shadowOf(profile).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The signed-up e-mail is stored in preferences under "emailaddress".
        assertEquals("ada@example.org", new PreferenceStore(profile).getString("emailaddress"));

        // A fresh login with the same e-mail as the user name, but a wrong password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_user_name)).setText("ada@example.org");
        ((EditText) login.findViewById(R.id.login_password)).setText("wrong");
        login.findViewById(R.id.login_sign_in).performClick();
        TextView error = (TextView) login.findViewById(R.id.login_error);
        // Sign-in answers asynchronously, so the test waits for the error text before reading it.
        TestBackend.waitFor(() -> error.getText().length() != 0);
        assertEquals("Invalid user name or password", error.getText().toString());
        // A refused login starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * A sign-up with an e-mail the back end already holds shows its refusal; confirming it opens the
     * sign-in screen, whose reset is sent to that account's e-mail.
     */
    @Test
    public void aTakenEmailLeadsToSignInForThatAccount() throws Exception {
        // The user name equals the e-mail, so a sign-up with that e-mail collides with this
        // account.
        Account account = new Account();
        account.setUserName("ann@example.org");
        account.setEmail("ann@example.org");
        new HttpApiService().createAndRegister(RuntimeEnvironment.getApplication(), account, new Device(),
                new ArrayList<String>(), "secret1");

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.profile_email)).setText("ann@example.org");
        ((EditText) profile.findViewById(R.id.profile_password)).setText("Secret123!");
        profile.findViewById(R.id.profile_sign_up).performClick();
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The refusal names the user name, because the e-mail entered on the screen is the one
        // already taken.
        assertEquals("User name already taken", shadowOf(dialog).getMessage().toString());

        // Confirming the refusal starts the sign-in screen and finishes the profile screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(profile.isFinishing());

        // The started intent is passed on, so the sign-in screen gets whatever extras the profile
        // screen put on it.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        ((EditText) signIn.findViewById(R.id.username)).setText("ann@example.org");
        signIn.findViewById(R.id.reset_password_button).performClick();
        // Skips both the earlier refusal and any progress dialog, so only the reset result is
        // read.
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        // The message is the email_sent_to string, a space, and the account's address.
        assertEquals(signIn.getString(R.string.email_sent_to) + " ann@example.org",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void anEmptyPasswordIsNotSent() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.profile_email)).setText("ada@example.org");
        // No password is entered, and the refusal is checked without waiting because it is set
        // during the click.
        profile.findViewById(R.id.profile_sign_up).performClick();

        assertEquals(profile.getString(R.string.profile_fields_required),
                ((TextView) profile.findViewById(R.id.profile_error)).getText().toString());
        // Nothing is started, so nothing is sent to the back end.
        assertTrue(shadowOf(profile).getNextStartedActivity() == null);
    }
}
