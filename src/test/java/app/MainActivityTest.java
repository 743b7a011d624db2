package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONArray;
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

/** The referral screen: addresses entered in its prompts and sent to the back end, or the link sent by SMS. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer server;
    private ApiService api;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        // The session is signed in before any screen opens; api then reads back what the screen
        // sent.
        api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    /** Taps an option of the prompt on screen. */
    private static void choose(int option) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt's option list is the first child of its content; the position is passed as
        // the id as well.
        ListView options = (ListView) ((ViewGroup) prompt.findViewById(android.R.id.content)).getChildAt(0);
        options.performItemClick(null, option, option);
    }

    /** Types an address into the address dialog on screen and submits it. */
    private static AlertDialog enter(String address) {
        // The latest alert is the address dialog that choose() just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(com.jalvivio.client.android.app.R.id.et_email_address)).setText(address);
        dialog.findViewById(com.jalvivio.client.android.app.R.id.btn_submit).performClick();
        return dialog;
    }

    private MainActivity open() {
        Intent intent = new Intent(context, MainActivity.class).putExtra("title", "Refer a friend");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void aReferralToTwoAddressesReachesTheBackEnd() throws Exception {
        MainActivity activity = open();
        // This button starts the address prompts: option 1 adds an address, option 5 sends the
        // collected ones.
        activity.findViewById(R.id.details_button_sms).performClick();
        choose(1);
        enter("bob@example.org");
        choose(1);
        enter("cy@example.com");
        // The send is answered asynchronously, so the wait ends on the "Success" alert.
        choose(5);
        TestBackend.waitFor(() -> "Success".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        assertEquals("Success", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        // Read back through the API: both addresses must be stored as referrals.
        JSONArray referrals = api.referral(context).getJSONArray("referrals");
        assertEquals(2, referrals.length());
        assertTrue(referrals.toString().contains("bob@example.org"));
        assertTrue(referrals.toString().contains("cy@example.com"));
    }

    @Test
    public void aMalformedAddressIsRefused() throws Exception {
        MainActivity activity = open();
        activity.findViewById(R.id.details_button_sms).performClick();
        choose(1);
        // An address without a top-level domain is refused.
        AlertDialog entry = enter("bob@example");
        assertEquals(activity.getString(com.jalvivio.client.android.app.R.string.errorColor),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The entry dialog stays open for correction, nothing is kept under "emails", and the back
        // end holds no referral.
        assertTrue(entry.isShowing());
        assertFalse(MainActivity.prefs.contains("emails"));
        assertEquals(0, api.referral(context).getJSONArray("referrals").length());
    }

    @Test
    public void theSmsComposerGetsTheBackEndsReferralLink() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        MainActivity activity = open();
        activity.findViewById(R.id.details_button_email).performClick();
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        // The body is the enterName text, a newline, then the server's base URL with /refer/R and
        // the card number.
        assertEquals("sms:", sms.getDataString());
        assertEquals(activity.getString(R.string.enterName) + "\n" + server.url() + "/refer/R" + api.getCardNumber(),
                sms.getStringExtra("sms_body"));
    }

    @Test
    public void theShareButtonFetchesTheLinkAndWithNoFacebookSignInOpensNothing() throws Exception {
        MainActivity activity = open();
        activity.findViewById(R.id.share_button).performClick();
        // Waits until the link has arrived and the latest dialog has closed.
        TestBackend.waitFor(() -> activity.shareUrl != null && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(server.url() + "/refer/R" + api.getCardNumber(), activity.shareUrl);
        // With no Facebook sign-in, nothing is started with the link.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
