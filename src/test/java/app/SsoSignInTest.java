package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import common.ResolvedMembers;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The SSO sign-in as MultiSsoActivity's and DashboardActivity's SSO tasks send it. */
@RunWith(RobolectricTestRunner.class)
public class SsoSignInTest {
    private BackendServer server;
    private HttpApiService api;
    private Context context;
    private String cardNumber;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        context = RuntimeEnvironment.getApplication();
        api = new HttpApiService();
        Account account = new Account();
        account.setUserName("ann");
        account.setEmail("ann@example.org");
        cardNumber = api.createAndRegister(context, account, new Device(), new ArrayList<String>(), "secret1");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    private SsoAccount account(String printedCardNumber) {
        SsoAccount account = new SsoAccount();
        account.setUsername("ann");
        account.setPrintedCardNumber(printedCardNumber);
        return account;
    }

    @Test
    public void theAccountsSsoSignInIsSignedIn() {
        ResolvedMembers token = (ResolvedMembers) api.signInSSO(context, "serverUrls 1", account(cardNumber),
                "client-1", "secret-1", "account_read user_read");
        assertTrue(api.isSignedIn());
        assertEquals("ann", token.getUsername());
        assertEquals(cardNumber, token.getPrintedCardNumber());
    }

    @Test
    public void anSsoSignInForAnotherCardIsRefused() {
        try {
            api.signInSSO(context, "serverUrls 1", account("0000"), "client-1", "secret-1", "account_read user_read");
            fail("signed in with another card");
        } catch (Exception refused) {
            assertEquals("Invalid user name or password", refused.getMessage());
        }
        assertTrue(!api.isSignedIn());
    }
}
