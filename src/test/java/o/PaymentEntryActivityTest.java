package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.jalvivio.client.android.app.R;

import app.Account;
import app.Device;
import app.HttpApiService;
import app.MobileSettings;
import app.Store;
import common.ResolvedMembers;
import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class PaymentEntryActivityTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        HttpApiService api = new HttpApiService();
        Account account = new Account();
        account.setUserName("ann");
        account.setEmail("ann@example.org");
        account.setPhone("5550100123");
        api.createAndRegister(RuntimeEnvironment.getApplication(), account, new Device(), new ArrayList<String>(), "secret1");
        MobileSettings settings = new MobileSettings();
        settings.setPassword("secret1");
        api.signIn(RuntimeEnvironment.getApplication(), "ann", settings);
        ResolvedMembers.setHideOnContentScrollEnabled = api;
    }

    @After
    public void tearDown() {
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    /** The cash payment's start, as app.VehicleInfoActivity.openCashScreen sends it; waits for the phone lookup. */
    private PaymentEntryActivity openCashPayment(Store store) throws Exception {
        Intent intent = new Intent().putExtra("Store", store).putExtra("ScreenType", "Cash")
                .putExtra("giftCardSuffixValue", "").putExtra("giftBalance", "").putExtra("creditCardSuffixValue", "");
        PaymentEntryActivity entry = Robolectric.buildActivity(PaymentEntryActivity.class, intent).setup().get();
        EditText phone = entry.findViewById(R.id.phone_input);
        TestBackend.waitFor(() -> phone.getText().length() != 0);
        return entry;
    }

    /** Quick pay started without a phone number opens and looks the account's phone up. */
    @Test
    public void quickPayWithoutAPhoneLooksTheAccountsPhoneUp() throws Exception {
        Intent intent = new Intent().putExtra("Store", new Store()).putExtra("ScreenType", "Cash")
                .putExtra("giftCardSuffixValue", "").putExtra("giftBalance", "").putExtra("creditCardSuffixValue", "")
                .putExtra("is_quickpay_enable", true);
        PaymentEntryActivity entry = Robolectric.buildActivity(PaymentEntryActivity.class, intent).setup().get();
        EditText phone = entry.findViewById(R.id.phone_input);
        TestBackend.waitFor(() -> phone.getText().length() != 0);
        assertEquals("5550100123", phone.getText().toString().replaceAll("[^0-9]", ""));
    }

    @Test
    public void theAccountsPhoneIsFilledInKeptAndThePaymentGoesOnToTheSummary() throws Exception {
        Store store = new Store();
        store.setRequiresPhoneNumber(true);
        PaymentEntryActivity entry = openCashPayment(store);
        assertEquals("(555) 010-0123", ((EditText) entry.findViewById(R.id.phone_input)).getText().toString());

        entry.findViewById(R.id.button_submit).performClick();

        assertEquals("5550100123", new PreferenceStore(entry).getString("MobileNumber"));
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(PaymentSummaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Cash", next.getStringExtra("ScreenType"));
        assertEquals(Boolean.TRUE, ((Store) next.getSerializableExtra("Store")).getRequiresPhoneNumber());
    }

    @Test
    public void aPhoneOfSevenDigitsIsRefused() throws Exception {
        PaymentEntryActivity entry = openCashPayment(new Store());

        ((EditText) entry.findViewById(R.id.phone_input)).setText("5551234");
        entry.findViewById(R.id.button_submit).performClick();

        assertEquals("Invalid phone number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
