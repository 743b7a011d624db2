package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogListenerTest {

    /** Any other button of the dialog leaves it open and the profile screen where it is. */
    @Test
    public void otherButtonIsIgnored() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Dialog dialog = new Dialog(profile);
        dialog.show();

        // ResponseHandler is an inner class of ProfileActivity, so it is built on the running
        // screen. dialog_negative stands for a button the listener does not act on.
        new SecondChoiceDialogListener(profile.new ResponseHandler()).onButtonClick(R.id.dialog_negative, dialog, "");

        assertTrue(dialog.isShowing());
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertFalse(profile.isFinishing());
    }
}
