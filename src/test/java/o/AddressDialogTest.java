package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.DeliveryAddress;

@RunWith(RobolectricTestRunner.class)
public class AddressDialogTest {
    private DeliveryAddress edited;

    private View open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddressDialog dialog = AddressDialog.show(host, "7", "1 High St", "", "PA", "Town", "", "",
                new EditAddressListener() {
                    @Override
                    public void onAddressEdited(int type, Dialog dialog, String responseObj, DeliveryAddress address) {
                        edited = address;
                    }
                });
        // The dialog's view only exists once the main looper has run the show.
        ShadowLooper.idleMainLooper();
        return dialog.getView();
    }

    @Test
    public void anEmptyZipCodeIsShownAndNotSubmitted() {
        View view = open();
        view.findViewById(R.id.submit_button).performClick();

        // The listener is never called, so edited stays null.
        assertNull(edited);
        assertEquals(View.VISIBLE, view.findViewById(R.id.zip_error).getVisibility());
        // The empty zip code is reported inline rather than submitted.
        assertEquals("Please enter your zip code",
                ((android.widget.TextView) view.findViewById(R.id.zip_error)).getText().toString());
    }
}
