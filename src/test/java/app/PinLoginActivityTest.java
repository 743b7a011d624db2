package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import o.PreferenceStore;
import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class PinLoginActivityTest {
    private BackendServer server;
    private String cardNumber;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        // HttpApiService finds the back end through this property, so it is set before any
        // HttpApiService is built.
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        Context context = RuntimeEnvironment.getApplication();
        HttpApiService api = new HttpApiService();
        Account account = new Account();
        account.setUserName("ann");
        account.setEmail("ann@example.org");
        api.createAndRegister(context, account, new Device(), new ArrayList<String>(), "secret1");
        cardNumber = api.getLastRegCardnumber();
        // The PIN is set for the card the registration just created.
        server.setPin(cardNumber, "1234");
        // The PIN screen signs in with the e-mail stored here, plus the PIN typed.
        new PreferenceStore(context).putString("emailaddress", "ann@example.org");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    private PinLoginActivity enter(String pin) throws InterruptedException {
        PinLoginActivity screen = Robolectric.buildActivity(PinLoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.pin_input)).setText(pin);
        screen.findViewById(R.id.go_button).performClick();
        // ProgressDialog is an AlertDialog too. Without excluding it, the wait would end while the
        // sign-in is still running.
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return screen;
    }

    @Test
    public void theRightPinSignsInAndOpensHome() throws Exception {
        PinLoginActivity screen = enter("1234");
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        PreferenceStore store = new PreferenceStore(screen);
        // A successful sign-in stores the card number under "qrtoken".
        assertEquals(cardNumber, store.getString("qrtoken"));
    }

    @Test
    public void aWrongPinIsRefused() throws Exception {
        PinLoginActivity screen = enter("9999");
        // A refused PIN starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("The e-mail address or PIN is not correct",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
