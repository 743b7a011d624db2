package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Account;
import app.Device;
import app.HttpApiService;
import app.MobileSettings;
import app.OrderItemGroup;
import app.Sale;
import common.ResolvedMembers;
import server.BackendServer;
import server.TestBackend;

/** The loader's calls run on the shared back-end service and hand its answer to the callback. */
@RunWith(RobolectricTestRunner.class)
public class ServerKeyLoaderTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    @Test
    public void aVisitCodeIsAppliedToTheSignedInCard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HttpApiService api = new HttpApiService();
        Account account = new Account();
        account.setUserName("vic");
        account.setEmail("vic@example.org");
        String cardNumber = api.createAndRegister(context, account, new Device(), new ArrayList<String>(), "pw");
        MobileSettings settings = new MobileSettings();
        settings.setPassword("pw");
        api.signIn(context, "vic", settings);
        ResolvedMembers.setHideOnContentScrollEnabled = api;
        String code = api.getOneCheckinCode(context).getCode();

        ServerKeyLoader.getInstance(context).fetch(cardNumber, code, callback);
        assertEquals("points:10", awaitAnswer());
    }

    @Test
    public void aSaleIsPricedUnderTheDefaultServerKey() throws Exception {
        ResolvedMembers.setHideOnContentScrollEnabled = new HttpApiService();
        OrderItemGroup line = new OrderItemGroup();
        line.setPrice(4.0);
        line.setQuantity(2);
        Sale sale = new Sale();
        sale.setOrderItemGroups(new ArrayList<>(Arrays.asList(line)));
        ServerKeyLoader.getInstance(RuntimeEnvironment.getApplication()).fetchPrice(sale, callback);
        assertEquals(8.0, new JSONObject(awaitAnswer()).getDouble("subTotal"), 0.001);
    }

    private final String[] answer = new String[1];
    private final ServerKeyLoader.Callback callback = new ServerKeyLoader.Callback() {
        @Override
        public void onResult(String result) {
            answer[0] = result;
        }
    };

    private String awaitAnswer() throws InterruptedException {
        TestBackend.waitFor(() -> answer[0] != null);
        return answer[0];
    }
}
