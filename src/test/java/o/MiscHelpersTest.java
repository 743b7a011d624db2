package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscHelpersTest {

    @Test
    public void settingsButtonOpensSecuritySettingsAndClearsTheDialogFlag() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).get();
        Dialog dialog = new AlertDialog.Builder(login).setMessage("m").create();
        dialog.show();
        DialogHelper.isShowing = true;

        new SecuritySettingsDialogListener(login).onButtonClick(ResourceIds.id.settingsButton, dialog, "");

        assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(login).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
        assertFalse(DialogHelper.isShowing);
    }

    @Test
    public void indexedKeysAppendOnlyPositiveIndexes() {
        assertEquals("&pr3", IndexedKeys.ampPr(3));
        assertEquals("", IndexedKeys.cd(0));
    }
}
