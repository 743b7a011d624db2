package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jalvivio.client.android.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.Account;
import app.Device;
import app.HttpApiService;
import app.MobileSettings;
import common.ResolvedMembers;
import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = new BackendServer();
        // Port 0 lets the system pick a free port; url() then gives the one in use.
        server.start(0);
        // Set before any HttpApiService is created here.
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        HttpApiService session = new HttpApiService();
        Account account = new Account();
        account.setUserName("ada@example.org");
        session.createAndRegister(RuntimeEnvironment.getApplication(), account, new Device(), new ArrayList<String>(), "Secret123");
        MobileSettings settings = new MobileSettings();
        settings.setPassword("Secret123");
        session.signIn(RuntimeEnvironment.getApplication(), "ada@example.org", settings);
        // The signed-in session is kept in ResolvedMembers until stopServer clears it.
        ResolvedMembers.setHideOnContentScrollEnabled = session;
    }

    @After
    public void stopServer() {
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        // Cleared so a later test class does not reach this stopped server.
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    /** Starts the screen and waits until the password rules have come from the back end. */
    private PasswordActivity open() throws InterruptedException {
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        // The password rules arrive asynchronously; until then the screen has nothing to check
        // against.
        TestBackend.waitFor(() -> screen.passwordComplexity != null);
        assertNotNull(screen.passwordComplexity);
        return screen;
    }

    @Test
    public void aPasswordMeetingTheRulesIsSavedAndSignsIn() throws Exception {
        PasswordActivity screen = open();
        ((EditText) screen.findViewById(R.id.new_password)).setText("Harbour2024");
        ((EditText) screen.findViewById(R.id.confirm_password)).setText("Harbour2024");
        TextView submit = (TextView) screen.findViewById(R.id.submit_button);
        // "Harbour2024" passes every rule, so submit is enabled.
        assertTrue(submit.isEnabled());
        submit.performClick();
        MobileSettings settings = new MobileSettings();
        settings.setPassword("Harbour2024");
        Exception[] refused = {null};
        TestBackend.waitFor(() -> {
            // The new password field empties once the save is done; no sign-in with the new
            // password is tried before that.
            if (((EditText) screen.findViewById(R.id.new_password)).getText().length() != 0) {
                return false;
            }
            try {
                // A fresh service signs in with the new password; an exception means it is not
                // accepted yet, so the wait tries again.
                new HttpApiService().signIn(screen, "ada@example.org", settings);
                refused[0] = null;
                return true;
            } catch (Exception e) {
                refused[0] = e;
                return false;
            }
        });
        // The last attempt signed in without an exception.
        assertEquals(null, refused[0]);
        assertEquals("", ((EditText) screen.findViewById(R.id.new_password)).getText().toString());
    }

    @Test
    public void aPasswordBreakingTheRulesKeepsSubmitDisabled() throws Exception {
        PasswordActivity screen = open();
        ((EditText) screen.findViewById(R.id.new_password)).setText("harbour");
        ((EditText) screen.findViewById(R.id.confirm_password)).setText("harbour");
        // "harbour" has 7 characters, one short of the 8 required.
        assertFalse(screen.findViewById(R.id.submit_button).isEnabled());
        LinearLayout rules = (LinearLayout) screen.findViewById(R.id.new_password_rules);
        // Each rule is one row of new_password_rules with a cross when broken; rows 0 and 2 are
        // checked, row 1 is not.
        assertEquals("\u2717 At least 8 characters", ((TextView) rules.getChildAt(0)).getText().toString());
        assertEquals("\u2717 In the form the programme asks for", ((TextView) rules.getChildAt(2)).getText().toString());
    }
}
