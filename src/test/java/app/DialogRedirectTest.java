package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogRedirectTest {

    /** The dialog's button starts the resolution intent for a result and closes the dialog. */
    @Test
    public void buttonStartsResolutionForResultAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent resolution = new Intent("com.example.RESOLVE");
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setPositiveButton("OK", DialogRedirect.forActivity(activity, resolution, 7)).create();
        dialog.show();

        // The request code given to forActivity must come back unchanged with the intent, so a
        // result can be matched to this request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper, so the start and the dismissal are
        // done before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.example.RESOLVE", started.intent.getAction());
        assertEquals(7, started.requestCode);
        assertFalse(dialog.isShowing());
    }
}
