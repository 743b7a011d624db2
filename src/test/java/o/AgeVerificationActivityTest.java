package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.Account;
import app.Device;
import app.HttpApiService;
import app.MobileSettings;
import common.ResolvedMembers;
import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AgeVerificationActivityTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    private void signUp(String birthday) {
        HttpApiService session = new HttpApiService();
        Account account = new Account();
        account.setUserName("ada@example.org");
        account.setFirstName("Ada");
        account.setBirthday(birthday);
        session.createAndRegister(RuntimeEnvironment.getApplication(), account, new Device(), new ArrayList<String>(), "Secret123");
        MobileSettings settings = new MobileSettings();
        settings.setPassword("Secret123");
        session.signIn(RuntimeEnvironment.getApplication(), "ada@example.org", settings);
        ResolvedMembers.setHideOnContentScrollEnabled = session;
    }

    /** Opens the screen and runs its calls until the back end's answer shows, or the profile is saved. */
    private AgeVerificationActivity verify() throws Exception {
        AgeVerificationActivity screen = Robolectric.buildActivity(AgeVerificationActivity.class).setup().get();
        TestBackend.waitFor(() -> !((ShadowAlertDialog.getLatestAlertDialog() == null
                || ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && server.profile("ada@example.org") == null));
        return screen;
    }

    private static String shownTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getTitle());
    }

    @Test
    public void anAdultIsVerifiedAndTheNextVisitSavesThePerkToTheProfile() throws Exception {
        signUp("1990-05-01");
        verify();
        assertEquals("Your age is verified", shownTitle());
        ShadowAlertDialog.reset();

        verify();
        JSONObject perk = server.profile("ada@example.org").getJSONArray("perks").getJSONObject(0);
        assertEquals("Age Verified", perk.getString("label"));
        assertEquals(0, perk.getLong("code"));
    }

    @Test
    public void anUnderAgeBirthDateIsRefusedAndNothingIsSaved() throws Exception {
        signUp("2015-05-01");
        verify();
        assertEquals("You must be 21 or older", shownTitle());
        assertNull(server.profile("ada@example.org"));
    }

    /** Once the refusal shows, no progress dialog is left on screen to block it. */
    @Test
    public void theRefusalLeavesNoProgressShowing() throws Exception {
        signUp("2015-05-01");
        verify();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }
}
