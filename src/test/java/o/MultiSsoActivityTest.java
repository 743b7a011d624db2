package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.webkit.WebView;

import com.jalvivio.client.android.app.R;

import app.HttpApiService;
import common.CheckSeed;
import common.ResourceCheck;
import common.SignatureCheck;
import common.TamperChecks;
import common.ResolvedMembers;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.BackendServer;
import server.TestBackend;

/** The SSO chooser (o.MultiSsoActivity): signing in at the server and opening the partner's page. */
@RunWith(RobolectricTestRunner.class)
public class MultiSsoActivityTest {
    private BackendServer server;
    private HttpApiService api;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        Context context = RuntimeEnvironment.getApplication();
        // The token issued at this sign-in is compared after the SSO to show a new one was issued.
        api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        // The screen's own check tables are empty in the first commit, and no other file runs its
        // checks (README): they are run here first, as a screen that had just run them would leave
        // their results (kept for ~2 s), so the screen's job can be shown.
        long now = SystemClock.elapsedRealtime();
        // Each result is stored together with its time; one without the other is not used as a
        // recent result.
        SignatureCheck.cachedResult = SignatureCheck.verify(context, 0, 4);
        SignatureCheck.lastCheckTime = now;
        TamperChecks.runtimeResult = TamperChecks.runRuntimeCheck(0);
        TamperChecks.runtimeCheckTime = now;
        TamperChecks.packageResult = TamperChecks.runPackageCheck(context, 0);
        TamperChecks.packageCheckTime = now;
        TamperChecks.environmentResult = TamperChecks.runEnvironmentCheck(context, 0);
        TamperChecks.environmentCheckTime = now;
        ResourceCheck.cachedResult = ResourceCheck.verify(context, 0, 544, new CheckSeed(0));
        ResourceCheck.lastCheckTime = now;
    }

    @After
    public void tearDown() {
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        // Only the times are reset: -1 makes the kept results stale, so the next test runs the
        // checks again.
        SignatureCheck.lastCheckTime = TamperChecks.runtimeCheckTime = TamperChecks.packageCheckTime = -1L;
        TamperChecks.environmentCheckTime = ResourceCheck.lastCheckTime = -1L;
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    private MultiSsoActivity tapFirstSso() throws InterruptedException {
        MultiSsoActivity screen = Robolectric.buildActivity(MultiSsoActivity.class).setup().get();
        screen.findViewById(R.id.ssoLayout1).performClick();
        // ProgressDialog is itself an AlertDialog, so it is excluded; otherwise the wait would
        // stop at the spinner.
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return screen;
    }

    @Test
    public void ssoSignsInAtTheServerAndOpensThePartnersPage() throws Exception {
        // Read before the tap, to compare with the token after the SSO sign-in.
        String tokenBefore = ((ResolvedMembers) api.getTokenInfo()).getAccessToken();
        MultiSsoActivity screen = tapFirstSso();

        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(SsoBrowserActivity.class.getName(), page.getComponent().getClassName());
        // The extra is the string "1", not an int.
        assertEquals("1", page.getStringExtra("multi_sso"));
        assertTrue(api.isSignedIn());
        assertNotEquals(tokenBefore, ((ResolvedMembers) api.getTokenInfo()).getAccessToken());

        SsoBrowserActivity browser = Robolectric.buildActivity(SsoBrowserActivity.class, page).setup().get();
        WebView web = (WebView) browser.findViewById(R.id.webView);
        // The page loads asynchronously, so the test waits for a URL.
        TestBackend.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://sso.example.org/login/1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void offlineTheSsoIsNotStartedAndTheUserIsTold() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the screen takes as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MultiSsoActivity screen = tapFirstSso();

        // Offline, no page is started; only the message is shown.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.noNetworkMessage),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
