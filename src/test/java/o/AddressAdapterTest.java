package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvivio.client.android.app.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;
import app.DeliveryAddress;

@RunWith(RobolectricTestRunner.class)
public class AddressAdapterTest {

    public static class Host extends Activity implements AddressActionListener {
        String deleted;

        @Override
        public void deleteAddress(String id) {
            deleted = id;
        }

        @Override
        public void selectAddress(DeliveryAddress address) {
        }

        @Override
        public void updateAddress(String responseObj, DeliveryAddress address) {
        }
    }

    private static DeliveryAddress address(String id, boolean primary) {
        DeliveryAddress address = new DeliveryAddress();
        address.setId(id);
        address.setAddress("1 High St");
        address.setZip("19001");
        address.setPrimary(primary);
        return address;
    }

    private static RecyclerView.ViewHolder row(Host host, AddressAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void aConfirmedDeleteReachesTheHostWithTheRowsId() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AddressAdapter adapter = new AddressAdapter(host, host,
                Arrays.asList(address("3", true), address("4", false)), 1080, 1920, false);
        assertEquals(View.INVISIBLE, row(host, adapter, 0).itemView.findViewById(R.id.delete_button).getVisibility());

        row(host, adapter, 1).itemView.findViewById(R.id.delete_button).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(host.deleted);

        row(host, adapter, 1).itemView.findViewById(R.id.delete_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("4", host.deleted);
    }
}
