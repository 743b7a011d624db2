package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import common.CheckSeed;
import common.ContextIntegrityCheck;
import common.IntegrityChecks;
import common.ResolvedMembers;
import common.SeededIntegrityCheck;
import server.BackendServer;
import server.TestBackend;

/** The member card: the signed-in card number shown as text and as a code, and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {
    private BackendServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        Context context = RuntimeEnvironment.getApplication();
        api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        // The screen's own check tables are empty in the first commit: it runs on the protector's
        // checks just run by the screen it is opened from, as their results are kept for ~2 s.
        long now = SystemClock.elapsedRealtime();
        // Each result is stamped with the same now, so all fall inside the window when the screen
        // opens during the test.
        ContextIntegrityCheck.lastResult = ContextIntegrityCheck.run(context, 0, 4);
        ContextIntegrityCheck.lastCheckTime = now;
        IntegrityChecks.standaloneCheckResult = IntegrityChecks.runStandaloneCheck(0);
        IntegrityChecks.standaloneCheckTime = now;
        IntegrityChecks.fatalCheckResult = IntegrityChecks.runFatalCheck(context, 0);
        IntegrityChecks.fatalCheckTime = now;
        IntegrityChecks.softCheckResult = IntegrityChecks.runSoftCheck(context, 0);
        IntegrityChecks.softCheckTime = now;
        SeededIntegrityCheck.lastResult = SeededIntegrityCheck.run(context, 0, 544, new CheckSeed(0));
        SeededIntegrityCheck.lastCheckTime = now;
    }

    @After
    public void tearDown() {
        // Static, so it is cleared to keep it from reaching the next test.
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        // -1 puts every last run far outside the ~2 s window, so no later test reuses these
        // results.
        ContextIntegrityCheck.lastCheckTime = IntegrityChecks.standaloneCheckTime = -1L;
        IntegrityChecks.fatalCheckTime = IntegrityChecks.softCheckTime = SeededIntegrityCheck.lastCheckTime = -1L;
        server.stop();
        // The base URL is a system property and outlives the test, so it is cleared to keep later
        // tests off this stopped server.
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    @Test
    public void showsTheSignedInCardAsTextAndCode() throws Exception {
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        String card = api.getCardNumber();
        assertEquals(card, ((TextView) activity.findViewById(ResourceIds.id.message_text)).getText().toString());
        ImageView code = activity.findViewById(ResourceIds.id.code_image);
        assertNotNull(code.getDrawable());
        assertEquals("QR Code", code.getContentDescription());
        // The bitmap is decoded back with ZXing so the test proves the image encodes the card
        // number, not merely that an image is set.
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(card, new QRCodeReader().decode(image).getText());
    }

    @Test
    public void itsButtonsOpenRewardsTheDashboardAndTheStores() {
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        // getNextStartedActivity removes each intent it returns, so each click is checked before
        // the next one.
        activity.findViewById(ResourceIds.id.rewards_button).performClick();
        assertEquals(RewardsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(ResourceIds.id.reset_button).performClick();
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(ResourceIds.id.menu_button).performClick();
        assertEquals(o.StoreListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
