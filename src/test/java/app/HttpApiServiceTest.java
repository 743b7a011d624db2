package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.ApiException;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HttpApiServiceTest {
    private BackendServer server;
    private ApiService api;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        context = RuntimeEnvironment.getApplication();
        api = new HttpApiService();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    private String signUpAndIn(String userName, String password) {
        Account account = new Account();
        account.setUserName(userName);
        account.setEmail(userName + "@example.org");
        String cardNumber = api.createAndRegister(context, account, new Device(), new ArrayList<String>(), password);
        MobileSettings settings = new MobileSettings();
        settings.setPassword(password);
        api.signIn(context, userName, settings);
        return cardNumber;
    }

    @Test
    public void signInChecksThePasswordOfSignUpAndSessionSurvivesParcel() {
        String cardNumber = signUpAndIn("ann", "secret1");
        assertTrue(api.isSignedIn());
        assertEquals(cardNumber, api.getCardNumber());

        Parcel parcel = Parcel.obtain();
        ((HttpApiService) api).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ApiService copy = HttpApiService.CREATOR.createFromParcel(parcel);
        assertEquals(cardNumber, copy.getAccountInformation(context).cardNum);
    }

    @Test
    public void wrongPasswordReachesTheCallerAsApiException() {
        signUpAndIn("bob", "right");
        MobileSettings settings = new MobileSettings();
        settings.setPassword("wrong");
        try {
            api.signIn(context, "bob", settings);
            fail();
        } catch (Exception e) {
            // The callers catch ApiException and show its message, reading getResponse as JSON.
            assertTrue(e instanceof ApiException);
            assertEquals("Invalid user name or password", e.getMessage());
            assertNotNull(((ApiException) e).getResponse());
        }
    }

    @Test
    public void deletedSavedCardIsGoneFromTheList() throws Exception {
        signUpAndIn("cy", "pw");
        CardVerification visa = new CardVerification();
        visa.setCardNumber("4111111111111111");
        CardVerification master = new CardVerification();
        master.setCardNumber("5500000000000004");
        String visaToken = api.createCreditCard(context, visa);
        api.createCreditCard(context, master);
        assertEquals(0, api.getDefaultCardIndex(context));

        api.deleteSavedCreditCard(context, api.getCardNumber(), visaToken);
        List<SavedCardDetails> cards = api.getSavedCardDetails(context);
        assertEquals(1, cards.size());
        assertEquals("0004", cards.get(0).getLastFour());
    }

    @Test
    public void giftCardBalanceFallsWhenItPaysAndRefusesOverdraft() throws Exception {
        String cardNumber = signUpAndIn("di", "pw");
        api.recharge(context, 20.0, new PaymentCard(), new PaymentDetails());
        JSONObject paid = api.executeSaleForAccount(context, cardNumber, (Recurrence) null, 500, 100, 40, "S1", null, null);
        assertEquals(13.6, paid.getDouble("balance"), 0.001);
        try {
            api.executeSaleForAccount(context, cardNumber, (Recurrence) null, 2000, 0, 0, "S1", null, null);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ApiException);
        }
    }
}
