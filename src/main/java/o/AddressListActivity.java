package o;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.ArrayList;
import java.util.List;

import app.BaseActivity;
import app.DeliveryAddress;

/**
 * The saved delivery addresses (the list app.AddressActivity keeps under "DeliveryAddress"),
 * shown through o.AddressAdapter: a row deleted or edited there changes the saved list; a row
 * picked closes the screen (the adapter has set SelectionFlags.addressSelected).
 */
public class AddressListActivity extends BaseActivity implements AddressActionListener {
    PreferenceStore preferences;
    List<DeliveryAddress> addresses;
    AddressAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        preferences = new PreferenceStore(this);
        addresses = preferences.getAddresses("DeliveryAddress");
        // A missing saved list becomes empty so the adapter and the callbacks below never hit
        // null.
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        adapter = new AddressAdapter(this, this, addresses, screenWidth, screenHeight, false);
        RecyclerView list = findViewById(R.id.address_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void deleteAddress(String id) {
        // Walks backwards so removing index i does not skip the next row; every row with that id
        // goes, and an unmatched id still saves.
        for (int i = addresses.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(addresses.get(i).getId(), id)) {
                addresses.remove(i);
            }
        }
        saveAddresses();
    }

    @Override
    public void selectAddress(DeliveryAddress address) {
        finish();
    }

    @Override
    public void updateAddress(String responseObj, DeliveryAddress address) {
        // Replaces each row whose id equals responseObj, giving the new address that id; if none
        // matches, nothing is added but the list is still saved.
        for (int i = 0; i < addresses.size(); i++) {
            if (TextUtils.equals(addresses.get(i).getId(), responseObj)) {
                address.setId(responseObj);
                addresses.set(i, address);
            }
        }
        saveAddresses();
    }

    private void saveAddresses() {
        preferences.putAddresses("DeliveryAddress", addresses);
        adapter.notifyDataSetChanged();
    }
}
