package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Account;
import app.ApiService;
import app.Device;
import app.HttpApiService;
import app.MobileSettings;
import common.FavoriteParser;
import common.ResolvedMembers;
import common.ResponseListener;
import server.BackendServer;

/** The screens' client calls (ResolvedMembers through ReflectiveCallTask) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClientCallsTest {
    private BackendServer server;
    private Context context;
    private ApiService api;
    private ResolvedMembers client;
    private Object answer;
    private String answerTag;
    private boolean failed;

    private final ResponseListener listener = new ResponseListener() {
        @Override
        public <T> void onSuccess(T response, String tag) {
            answer = response;
            answerTag = tag;
        }

        @Override
        public void onError(Object error, String tag) {
            failed = true;
            answer = error;
            answerTag = tag;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        context = RuntimeEnvironment.getApplication();
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P1", "Sandwich", 10.0);
        api = new HttpApiService();
        Account account = new Account();
        account.setUserName("ann");
        account.setEmail("ann@example.org");
        account.setPhone("5550100");
        api.createAndRegister(context, account, new Device(), new ArrayList<String>(), "secret1");
        MobileSettings settings = new MobileSettings();
        settings.setPassword("secret1");
        api.signIn(context, "ann", settings);
        ResolvedMembers.setHideOnContentScrollEnabled = api;
        client = new ResolvedMembers(context, listener, "ClientCallsTest");
    }

    @After
    public void tearDown() {
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    /** Waits until the listener heard the call just started; returns the answer's text. */
    private String heard(String tag) throws Exception {
        for (int i = 0; i < 200 && answerTag == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(tag, answerTag);
        String text = answer instanceof Exception ? ((Exception) answer).getMessage() : answer.toString();
        answerTag = null;
        return text;
    }

    private JSONObject ok(String tag) throws Exception {
        String text = heard(tag);
        assertFalse(text, failed);
        return new JSONObject(text);
    }

    private JSONObject basketWithTwoSandwiches() throws Exception {
        JSONObject line = new JSONObject().put("productid", "P1").put("quantity", 2);
        client.IconCompatParcelizer("", new JSONObject().put("products", new JSONArray().put(line)));
        return ok("add_product_to_basket_tag");
    }

    @Test
    public void rewardsLowerTheBasketAndTheSubmittedBasketIsARecentOrder() throws Exception {
        server.addPoints(api.getCardNumber(), 250);
        JSONObject basket = basketWithTwoSandwiches();
        assertEquals(21.6, basket.getDouble("total"), 0.001);

        client.ComponentActivity$5(api.getTokenIfNull(context).getAccessToken(), "ann@example.org");
        String grant = ok("get_auth_grant_tag").getString("authorizationGrant");
        client.read(grant, true, true, basket.getString("id"));
        JSONObject reward = ok("get_loyalty_schemes_tag").getJSONArray("schemes").getJSONObject(0)
                .getJSONObject("membership").getJSONArray("rewards").getJSONObject(0);
        assertEquals(2, reward.getInt("quantityAvailable"));

        client.MediaBrowserCompat$CustomActionResultReceiver(grant, basket.getString("id"), new JSONObject()
                .put("references", new JSONArray().put(reward.getLong("reference"))));
        assertEquals(16.2, ok("put_apply_rewards_tag").getDouble("total"), 0.001);

        client.MediaBrowserCompat$MediaItem("cash", "takeout", "now", "", "");
        String orderId = ok("basket_submit_tag").getString("id");
        client.ImmLeaksCleaner("ann");
        JSONArray orders = ok("get_recent_order_list_tag").getJSONArray("orders");
        assertEquals(orderId, orders.getJSONObject(0).getString("id"));
        assertEquals("16.20", orders.getJSONObject(0).getString("total_amount"));
    }

    @Test
    public void addedAddressIsListedAndDeletedFavoriteIsGone() throws Exception {
        JSONObject basket = basketWithTwoSandwiches();
        client.MediaBrowserCompat$CustomActionResultReceiver(basket.getString("id"),
                new JSONObject().put("streetaddress", "1 High St").put("zipcode", "19001").put("city", "Town"));
        ok("put_add_delivery_address_tag");
        client.ActivityResultRegistry$1(null);
        assertEquals("1 High St", ok("get_user_delivery_addresses_tag").getJSONArray("deliveryaddresses")
                .getJSONObject(0).getString("streetaddress"));

        client.MediaBrowserCompat$MediaItem("cash", "delivery", "now", "", "");
        client.write(ok("basket_submit_tag").getString("id"), true);
        ok("post_od_favorite_order_tag");
        client.ComponentActivity$3((String) null);
        JSONArray faves = ok("get_favorite_store_list_tag").getJSONArray("faves");
        String faveId = String.valueOf(FavoriteParser.parse(faves.getJSONObject(0)).getId());
        client.setContentView(null, new JSONObject().put("faveid", faveId));
        assertEquals(21.6, ok("basket_create_from_favorite_tag").getDouble("total"), 0.001);
        client.setContentView(null, faveId);
        ok("delete_favorite_store_tag");
        client.ComponentActivity$3((String) null);
        assertEquals(0, ok("get_favorite_store_list_tag").getJSONArray("faves").length());
    }

    @Test
    public void giftCardPinIsCheckedAgainstTheCardsPin() throws Exception {
        server.addGiftCard("7001", 25.0, "4321");
        JSONObject card = new JSONObject().put("cardnumber", "7001");
        client.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver("", card);
        assertTrue(ok("post_gift_card_pin_validation_tag").getBoolean("ispinrequired"));
        client.RemoteActionCompatParcelizer("", "1", card.put("pin", "0000"));
        assertFalse(ok("post_retrieve_gift_card_balance").getBoolean("success"));
        client.RemoteActionCompatParcelizer("", "1", card.put("pin", "4321"));
        assertEquals("25.00", ok("post_retrieve_gift_card_balance").getString("balance"));
    }

    @Test
    public void pumpIsActivatedAndItsReceiptRead() throws Exception {
        server.setPin(api.getCardNumber(), "1234");
        client.MediaBrowserCompat$CustomActionResultReceiver(new JSONObject().put("Email", "ann@example.org").put("PIN", "1234"));
        JSONObject session = ok("GetAuthToken_tag");
        client.IconCompatParcelizer(new JSONObject().put("RangeMiles", 5).put("SourceLatitude", 40.01)
                .put("SourceLongitude", -75.0));
        StoresResponse stores = new JsonMapper().fromJson(heard("FindStoresTag"), StoresResponse.class);
        assertEquals("Main Street", stores.getStores().get(0).getStoreName());

        JSONObject query = new JSONObject().put("Token", session.getString("Token")).put("SessionID", session.get("SessionID"));
        client.read(new JSONObject().put("Token", session.getString("Token")).put("Store", new JSONObject()
                .put("PumpID", "3").put("StoreID", String.valueOf(stores.getStores().get(0).getStoreID()))));
        assertEquals(0, ok("ActivateStorePump_tag").getJSONObject("Error").getInt("ID"));
        client.MediaBrowserCompat$ItemReceiver(new JSONObject().put("WaitOnResponse", true).put("Query", query));
        assertEquals(2, ok("GetTransactionResultEx_tag").getJSONObject("TransactionResult").getInt("TransactionStatus"));
        client.write(new JSONObject().put("Query", query));
        ReceiptResponse receipt = new JsonMapper().fromJson(ok("GetTransactionReceipt_tag")
                .getJSONObject("TransactionReceipt").toString(), ReceiptResponse.class);
        assertTrue(receipt.getReceipt().contains("pump 3"));
    }

    @Test
    public void authGrantForAnotherEmailReachesOnError() throws Exception {
        client.ComponentActivity$5(api.getTokenIfNull(context).getAccessToken(), "eve@example.org");
        assertEquals("Access token not recognised for this e-mail address", heard("get_auth_grant_tag"));
        assertTrue(failed);
    }
}
