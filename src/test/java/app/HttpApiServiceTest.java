package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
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
    public void deletedSavedCardIsGoneFromTheList() {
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

    @Test
    public void basketTotalsItemsWithTheirOptions() throws Exception {
        OrderItemGroup extra = new OrderItemGroup();
        extra.setPrice(0.5);
        OrderItemGroup coffee = new OrderItemGroup();
        coffee.setPrice(3.0);
        coffee.setQuantity(2);
        coffee.setOptions(Arrays.asList(extra));
        Sale sale = new Sale();
        sale.setOrderItemGroups(Arrays.asList(coffee));
        JSONObject priced = new JSONObject(api.calculatePrice(context, sale, "S1"));
        assertEquals(7.0, priced.getDouble("subTotal"), 0.001);
        assertEquals(7.56, priced.getDouble("total"), 0.001);
    }

    @Test
    public void rewardAppliedToACheckLowersItsTotal() throws Exception {
        String cardNumber = signUpAndIn("ed", "pw");
        server.addPoints(cardNumber, 100);
        JSONArray items = new JSONArray().put(new JSONObject().put("itemId", "1").put("name", "Burger")
                .put("price", "10.00").put("quantity", "2"));
        String checkId = api.submitItems(context, "", "S1", cardNumber, items).getString("checkId");
        assertEquals(21.6, api.getOpenCheckDetails(context, checkId, "S1").getTotalAmount(), 0.001);
        assertEquals("Burger", api.getOrderItems(context, checkId, "S1", cardNumber).get(0).getName());

        OpenCheckRewards rewards = api.getOpenCheckWithAvailableRewards(context, checkId, "S1");
        api.applyRewardsToCheck(context, checkId, "S1", rewards.getRewardIds().get(0), 5.0);
        assertEquals(16.2, api.getOpenCheckDetails(context, checkId, "S1").getTotalAmount(), 0.001);
    }

    @Test
    public void nearbyStoresAreTheOnesInRadiusNearestFirst() throws Exception {
        server.addStore("far", "Far", 41.0, 2.0, "08001", "main");
        server.addStore("near", "Near", 40.001, 2.0, "08002", "main");
        server.addStore("out", "Out", 45.0, 2.0, "08003", "main");
        List<LocationInfo> found = api.nearbyLocations(context, 40.0, 2.0, 200.0, 10L, "main");
        assertEquals(2, found.size());
        assertEquals("near", found.get(0).getLocationId());
    }

    @Test
    public void readAndDeletedMessagesLeaveTheUnreadCount() throws Exception {
        String cardNumber = signUpAndIn("fay", "pw");
        server.sendMessage(cardNumber, "m1", "Hi", "Welcome");
        server.sendMessage(cardNumber, "m2", "Offer", "Free coffee");
        assertEquals(2, api.getUnreadMessageCount(context));
        api.setMessageAsRead(context, "m1");
        assertEquals(1, api.getUnreadMessageCount(context));
        api.deleteMessage(context, "m2");
        assertEquals(1, api.getAllMessages(context).size());
        assertFalse(api.getAllMessages(context).get(0).getState() == 0);
    }

    @Test
    public void surveyIsLoadedAndItsAnswersKept() throws Exception {
        server.addSurvey("S9", "How was lunch?", "2026-01-01", "2026-12-31");
        assertEquals("How was lunch?", api.getSurveyDetails(context, "S9").getTitle());
        SurveyAnswer answer = new SurveyAnswer();
        answer.setQuestionCode("Q1");
        answer.setText("Good");
        assertEquals(1, api.submitSurvey(context, "S9", Arrays.asList(answer)).getInt("responses"));
    }

    @Test
    public void checkinCodeCountsOnceAtTheTill() {
        String cardNumber = signUpAndIn("gus", "pw");
        String code = api.getOneCheckinCode(context).getCode();
        assertEquals("points:10", api.applyVisitCode(context, cardNumber, code));
        try {
            api.applyVisitCode(context, cardNumber, code);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ApiException);
        }
    }
}
