package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import android.app.Dialog;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.Account;
import app.Device;
import app.HttpApiService;
import app.MobileSettings;
import common.AppApiClient;
import common.ResponseListener;
import server.BackendServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class BarcodeActivityTest {

    @Test
    public void receiptShowsTheSignedInTokenAsTextAndQrCode() {
        // The PIN login keeps the token it was given under "qrtoken".
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("qrtoken", "QR-1234-5678");

        BarcodeActivity receipt = Robolectric.buildActivity(BarcodeActivity.class).setup().get();

        assertEquals("QR-1234-5678", ((TextView) receipt.findViewById(R.id.token_text)).getText().toString());
        ImageView qr = (ImageView) receipt.findViewById(R.id.qr_image);
        assertEquals(View.VISIBLE, qr.getVisibility());
        // A QR code bitmap is drawn from the same stored token.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals(receipt.getString(R.string.receipt_title),
                ((TextView) receipt.findViewById(R.id.header_title)).getText().toString());
    }

    /**
     * Set by the listener and read by awaitAnswer's wait.
     */
    private JSONObject heard;

    @Test
    public void checkingTheReceiptShowsTheFuelSaleAmount() throws Exception {
        BackendServer server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        try {
            // Store "101" is the StoreID sent with the pump below.
            server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
            HttpApiService api = new HttpApiService();
            Account account = new Account();
            account.setUserName("ann");
            account.setEmail("ann@example.org");
            api.createAndRegister(RuntimeEnvironment.getApplication(), account, new Device(), new ArrayList<String>(), "secret1");
            MobileSettings settings = new MobileSettings();
            settings.setPassword("secret1");
            api.signIn(RuntimeEnvironment.getApplication(), "ann", settings);
            // The pump sign-in below uses this PIN for the card just registered.
            server.setPin(api.getCardNumber(), "1234");
            // The sale at pump 3 is what the receipt check reports: 31.5 is shown as "$31.50".
            server.pumpSale("3", 31.5);
            // The pump service's sign-in and a finished sale at pump 3, as the store screen runs them.
            AppApiClient pump = new AppApiClient(RuntimeEnvironment.getApplication(), new ResponseListener() {
                @Override
                public <T> void onSuccess(T response, String tag) {
                    try {
                        // The answer is read as JSON. A response that does not parse fails the
                        // test.
                        heard = new JSONObject(response.toString());
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                }

                @Override
                public void onError(Object error, String tag) {
                    throw new AssertionError(error);
                }
            }, "BarcodeActivityTest");
            // Signs in to the pump service with email and PIN. The answer holds the Token and
            // SessionID used by the next two calls.
            pump.MediaBrowserCompat$CustomActionResultReceiver(new JSONObject().put("Email", "ann@example.org").put("PIN", "1234"));
            JSONObject session = awaitAnswer();
            pump.read(new JSONObject().put("Token", session.getString("Token")).put("Store", new JSONObject()
                    .put("PumpID", "3").put("StoreID", "101")));
            awaitAnswer();
            pump.MediaBrowserCompat$ItemReceiver(new JSONObject().put("WaitOnResponse", true).put("Query", new JSONObject()
                    .put("Token", session.getString("Token")).put("SessionID", session.get("SessionID"))));
            awaitAnswer();
            PreferenceStore preferences = new PreferenceStore(RuntimeEnvironment.getApplication());
            // The receipt screen is given the same session and token the pump calls used.
            preferences.putString("sessionid", session.get("SessionID").toString());
            preferences.putString("token", session.getString("Token"));
            preferences.putString("qrtoken", "QR-1234-5678");

            BarcodeActivity receipt = Robolectric.buildActivity(BarcodeActivity.class).setup().get();
            receipt.findViewById(R.id.check_button).performClick();
            // The check runs asynchronously, so the test waits until the bottom sheet is the
            // latest dialog.
            TestBackend.waitFor(() -> ShadowDialog.getLatestDialog()
                    instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
            Dialog sheet = ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog
                    ? ShadowDialog.getLatestDialog() : null;
            assertEquals("$31.50", ((TextView) sheet.findViewById(R.id.sheet_amount)).getText().toString());
        } finally {
            // The server is stopped and the property cleared even when an assertion fails.
            server.stop();
            System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
        }
    }

    private JSONObject awaitAnswer() throws Exception {
        // heard is cleared first, so an earlier answer is never taken for this one.
        heard = null;
        TestBackend.waitFor(() -> heard != null);
        // Every answer must carry Error.ID 0, or the test stops here.
        assertEquals(0, heard.getJSONObject("Error").getInt("ID"));
        return heard;
    }
}
