package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import common.ResolvedMembers;
import o.ProfileActivity;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsItsTextsAndTheButtonOpensSignUpForASignedOutUser() {
        // setup() takes the activity through create, start and resume, so its views are inflated
        // and their click listeners set before anything is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(splash.getString(R.string.splash_title),
                ((TextView) splash.findViewById(R.id.splash_title)).getText().toString());
        assertEquals(splash.getString(R.string.splash_subtitle),
                ((TextView) splash.findViewById(R.id.splash_subtitle)).getText().toString());
        assertEquals(View.VISIBLE, ((ImageView) splash.findViewById(R.id.splash_logo)).getVisibility());
        TextView button = (TextView) splash.findViewById(R.id.splash_button);
        assertEquals(splash.getString(R.string.splash_button_text), button.getText().toString());

        button.performClick();

        // getNextStartedActivity removes the intent from the queue, so a second call here would
        // return null.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        // Once the splash has opened the next screen it finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theButtonOpensHomeForASignedInUser() throws Exception {
        BackendServer server = new BackendServer();
        server.start(0);
        // The base URL is set before any HttpApiService is built, and cleared in finally so later
        // tests do not reach a stopped server.
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        try {
            HttpApiService api = new HttpApiService();
            Account account = new Account();
            account.setUserName("grace");
            api.createAndRegister(RuntimeEnvironment.getApplication(), account, new Device(), new ArrayList<String>(),
                    "Secret123!");
            MobileSettings settings = new MobileSettings();
            settings.setPassword("Secret123!");
            api.signIn(RuntimeEnvironment.getApplication(), "grace", settings);
            // The signed-in service goes into this static so the splash sees a signed-in user. It
            // is reset to null in finally so other tests start signed out.
            ResolvedMembers.setHideOnContentScrollEnabled = api;

            // Built only after the sign-in has completed, because the button's target depends on
            // that state.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            splash.findViewById(R.id.splash_button).performClick();

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            ResolvedMembers.setHideOnContentScrollEnabled = null;
            server.stop();
            System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
        }
    }
}
