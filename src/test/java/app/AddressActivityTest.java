package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import common.ResolvedMembers;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    private BackendServer server;
    private Context context;
    private String basketId;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        HttpApiService api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P1", "Sandwich", 10.0);
        JSONObject line = new JSONObject().put("productid", "P1").put("quantity", 1);
        basketId = new JSONObject(call("add_product_to_basket", new JSONObject().put("basketId", "")
                .put("product", new JSONObject().put("products", new JSONArray().put(line))))).getString("id");
    }

    @After
    public void tearDown() {
        ResolvedMembers.write((Object) null);
        TestBackend.stop(server);
    }

    private String call(String name, JSONObject body) throws Exception {
        return ResolvedMembers.RemoteActionCompatParcelizer(context, name, body.toString());
    }

    private AddressActivity open() throws Exception {
        return open(true);
    }

    private AddressActivity open(boolean canDeliver) throws Exception {
        Store store = new Store();
        store.setCanDeliver(canDeliver);
        store.setSupportsDispatch(false);
        Intent intent = new Intent(context, AddressActivity.class).putExtra("basketId", basketId).putExtra("Store", store);
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        settle(screen);
        return screen;
    }

    private static void settle(AddressActivity screen) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private JSONArray savedAddresses() throws Exception {
        return new JSONObject(call("get_user_delivery_addresses", new JSONObject())).getJSONArray("deliveryaddresses");
    }

    @Test
    public void aNewAddressIsSavedToTheBasketAndTheAccount() throws Exception {
        AddressActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_street_address)).setText("1 High St");
        ((EditText) screen.findViewById(R.id.et_city)).setText("Town");
        ((EditText) screen.findViewById(R.id.et_zip)).setText("19001");
        screen.findViewById(R.id.tv_sign_up_ef).performClick();
        TestBackend.waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        JSONObject saved = savedAddresses().getJSONObject(0);
        assertEquals("1 High St", saved.getString("streetaddress"));
        assertEquals("19001", saved.getString("zipcode"));
    }

    @Test
    public void theSavedAddressIsShownAndPickedForTheBasket() throws Exception {
        call("put_add_delivery_address", new JSONObject().put("basketId", basketId).put("address",
                new JSONObject().put("streetaddress", "1 High St").put("building", "Flat 2").put("city", "Town")
                        .put("zipcode", "19001")));
        AddressActivity screen = open();
        assertEquals("1 High St, Flat 2,", ((TextView) screen.findViewById(R.id.tv_street_address)).getText().toString());
        assertEquals("Town, 19001", ((TextView) screen.findViewById(R.id.tv_city_zip)).getText().toString());

        screen.findViewById(R.id.ll_select_addresses).performClick();
        TestBackend.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(1, savedAddresses().length());
    }

    @Test
    public void anAddressWithoutZipCodeIsNotSent() throws Exception {
        AddressActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_street_address)).setText("1 High St");
        ((EditText) screen.findViewById(R.id.et_city)).setText("Town");
        screen.findViewById(R.id.tv_sign_up_ef).performClick();

        assertEquals("Please enter your zip code", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, savedAddresses().length());
    }

    @Test
    public void savingForAStoreWithoutDeliveryOrDispatchClosesTheProgress() throws Exception {
        AddressActivity screen = open(false);
        ((EditText) screen.findViewById(R.id.et_street_address)).setText("1 High St");
        ((EditText) screen.findViewById(R.id.et_city)).setText("Town");
        ((EditText) screen.findViewById(R.id.et_zip)).setText("19001");
        screen.findViewById(R.id.tv_sign_up_ef).performClick();
        settle(screen);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, savedAddresses().length());
    }
}
