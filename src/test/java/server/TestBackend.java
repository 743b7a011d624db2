package server;

import android.content.Context;

import app.Account;
import app.Device;
import app.HttpApiService;
import app.MobileSettings;
import app.StoreChannelEntry;

import common.ResolvedMembers;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The tests' shared start: the back-end stand-in with one signed-in user, as the screens find it. */
public final class TestBackend {
    private TestBackend() {
    }

    /**
     * Starts the server on a free port, points the app at it, signs the user up and in, and hands
     * the client to the screens (BaseActivity keeps the session in the resolver's field).
     */
    public static HttpApiService signIn(BackendServer server, String userName, String email, String password)
            throws Exception {
        // The same path, with no phone number set.
        return signIn(server, userName, email, null, password);
    }

    /** The same, for a user who gives a phone number at sign-up. */
    public static HttpApiService signIn(BackendServer server, String userName, String email, String phone,
            String password) throws Exception {
        // Port 0 picks a free port. The url is known only after start, so the property is set
        // after it.
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        Context context = RuntimeEnvironment.getApplication();
        HttpApiService api = new HttpApiService();
        Account account = new Account();
        account.setUserName(userName);
        account.setEmail(email);
        if (phone != null) {
            account.setPhone(phone);
        }
        // Sign-up uses a blank device and an empty list, then sign-in uses the same password.
        api.createAndRegister(context, account, new Device(), new ArrayList<String>(), password);
        MobileSettings settings = new MobileSettings();
        settings.setPassword(password);
        api.signIn(context, userName, settings);
        // This is set only after sign-up and sign-in succeed. If either throws, the screens get no
        // client.
        ResolvedMembers.setHideOnContentScrollEnabled = api;
        return api;
    }

    /** Takes the session from the screens, stops the server and forgets its address. */
    public static void stop(BackendServer server) {
        // The client is cleared before the server stops, so the screens find none pointing at a
        // stopped server.
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    /** The entry the new-order screen keeps for the store of that code number: its location id and its locations answer's channels. */
    public static StoreChannelEntry storeChannels(BackendServer server, String codeNumber) throws Exception {
        // Takes the first match only. If no store has that code number, getJSONObject(0) throws
        // JSONException.
        JSONObject store = server.locations(new JSONObject().put("codeNumber", codeNumber)).getJSONObject(0);
        return new StoreChannelEntry(store.getString("locationId"), store.getJSONArray("channels"), true);
    }

    /**
     * Runs the main looper until {@code done} holds or ten seconds pass, for the back end's answers
     * that reach the screens from other threads; tells whether it holds.
     */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms make the ten seconds. The condition is checked before each round, so
        // one that already holds returns at once.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // The looper is idled after each sleep so callbacks posted from other threads run.
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the last round. False means the time ran out.
        return done.getAsBoolean();
    }
}
