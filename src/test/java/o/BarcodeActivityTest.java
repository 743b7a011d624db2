package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.Account;
import app.ApiService;
import app.Device;
import app.HttpApiService;
import app.Identity;
import app.MobileSettings;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BarcodeActivityTest {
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

    @Test
    public void receiptShowsTheTokenAsTextAndQrCodeAndTheLastSaleAmount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApiService api = new HttpApiService();
        Account account = new Account();
        account.setUserName("pat");
        account.setEmail("pat@example.org");
        String cardNumber = api.createAndRegister(context, account, new Device(), new ArrayList<String>(), "secret1");
        MobileSettings settings = new MobileSettings();
        settings.setPassword("secret1");
        Identity identity = api.signIn(context, "pat", settings);
        api.recharge(context, 50.0, null, null);
        api.executeSaleForAccount(context, cardNumber, null, 3456, 0, 0, "S7", null, null);
        // The PIN login keeps its session's QR token, id and token.
        PreferenceStore preferences = new PreferenceStore(context);
        preferences.putString("qrtoken", "QR-1234-5678");
        preferences.putString("sessionid", "1");
        preferences.putString("token", identity.accessToken);

        BarcodeActivity receipt = Robolectric.buildActivity(BarcodeActivity.class).setup().get();

        assertEquals("QR-1234-5678", ((TextView) receipt.findViewById(R.id.token_text)).getText().toString());
        ImageView qr = (ImageView) receipt.findViewById(R.id.qr_image);
        assertEquals(View.VISIBLE, qr.getVisibility());
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());

        receipt.findViewById(R.id.check_button).performClick();
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null
                || i < 200 && ShadowDialog.getLatestDialog().findViewById(R.id.sheet_amount) == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("$34.56", ((TextView) sheet.findViewById(R.id.sheet_amount)).getText().toString());
    }
}
