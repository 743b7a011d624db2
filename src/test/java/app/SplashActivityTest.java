package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.ProfileActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsItsTextsAndTheButtonOpensSignUpForASignedOutUser() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(splash.getString(R.string.splash_title),
                ((TextView) splash.findViewById(R.id.splash_title)).getText().toString());
        assertEquals(splash.getString(R.string.splash_subtitle),
                ((TextView) splash.findViewById(R.id.splash_subtitle)).getText().toString());
        assertEquals(View.VISIBLE, ((ImageView) splash.findViewById(R.id.splash_logo)).getVisibility());
        TextView button = (TextView) splash.findViewById(R.id.splash_button);
        assertEquals(splash.getString(R.string.splash_button_text), button.getText().toString());

        button.performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
