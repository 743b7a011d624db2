package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    /**
     * The login button is held while the login runs; with no Facebook here the login comes back
     * cancelled: the button is free again, nobody is signed in, and no dialog shows.
     */
    @Test
    public void cancelledLoginFreesTheButton() {
        withEndMillis screen = Robolectric.buildActivity(withEndMillis.class).setup().get();

        screen.loginButton.performClick();
        // Checked before the looper runs: the click itself holds the button.
        assertFalse(screen.loginButton.isEnabled());

        // The cancelled result is delivered on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.loginButton.isEnabled());
        assertNull(screen.accessToken);
        assertEquals(screen.getString(R.string.facebook_not_signed_in),
                ((TextView) screen.findViewById(R.id.facebook_login_status)).getText().toString());
        // A cancelled login shows no error dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
