package app;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void aResetAskedWithTwoFieldsIsRefused() {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.username)).setText("ada");
        ((EditText) screen.findViewById(R.id.card_number)).setText("6000001000");
        screen.findViewById(R.id.reset_password_button).performClick();

        assertEquals("Unable to submit your information. Please do not fill in more than one field on this page.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
