package o;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;
import app.DeliveryAddress;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    private static DeliveryAddress address(String id, String street, boolean primary) {
        DeliveryAddress address = new DeliveryAddress();
        address.setId(id);
        address.setAddress(street);
        address.setCity("Town");
        address.setState("PA");
        address.setZip("19001");
        address.setPrimary(primary);
        return address;
    }

    /** Saves two addresses (the first primary) as the app keeps them, and opens the list. */
    private RecyclerView open() {
        new PreferenceStore(RuntimeEnvironment.getApplication()).putAddresses("DeliveryAddress",
                Arrays.asList(address("3", "1 High St", true), address("4", "2 Low St", false)));
        AddressListActivity screen = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.address_list);
        // Without a measure and layout, the list has no child views and getChildAt returns null.
        // The 1000x1000 box holds both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static List<DeliveryAddress> saved() {
        return new PreferenceStore(RuntimeEnvironment.getApplication()).getAddresses("DeliveryAddress");
    }

    @Test
    public void aSavedAddressIsDeletedOnlyWhenConfirmed() {
        RecyclerView list = open();
        // The primary address's delete button is hidden but keeps its space.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.delete_button).getVisibility());

        list.getChildAt(1).findViewById(R.id.delete_button).performClick();
        // The negative button cancels the deletion, and both addresses stay stored.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, saved().size());

        list.getChildAt(1).findViewById(R.id.delete_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, saved().size());
        // Only the non-primary address, id 4, was removed. The list's adapter shrinks with the
        // store.
        assertEquals("3", saved().get(0).getId());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anEditedAddressReplacesTheSavedOne() {
        RecyclerView list = open();
        list.getChildAt(1).findViewById(R.id.edit_button).performClick();
        ShadowLooper.idleMainLooper();
        // The edit dialog is found by the tag the screen adds it under.
        AddressDialog dialog = (AddressDialog) ((AddressListActivity) list.getContext())
                .getFragmentManager().findFragmentByTag("Modelpoup");
        ((EditText) dialog.getView().findViewById(R.id.address_field)).setText("5 New St");
        dialog.getView().findViewById(R.id.submit_button).performClick();
        ShadowLooper.idleMainLooper();

        // The edit replaces the second entry in place and keeps its id. Nothing is appended, so
        // the count stays 2.
        assertEquals("4", saved().get(1).getId());
        assertEquals("5 New St", saved().get(1).getAddress());
        assertEquals(2, saved().size());
    }
}
