package app;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import o.MenuAdapter;
import o.OrderOption;
import o.PreferenceStore;
import o.RestaurantParser;

/**
 * The store's menu: opened by the dashboard's menu button and by the catering details once they
 * are entered (which, when it was opened from here, only closes). Lists the selected store's
 * service types (its channels, as the catering details reads them) with o.MenuAdapter; a tap on
 * another type is kept as selected_order_service_type and onServiceTypeChanged shows it, Catering
 * opens the catering details.
 */
public class MenuActivity extends BaseActivity {
    Store store;
    PreferenceStore preferences;
    List<OrderOption> serviceTypes = new ArrayList<>();
    RecyclerView serviceTypeList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvivio.client.android.app.R.layout.activity_menu);
        preferences = new PreferenceStore(this);
        store = loadObject();
        if (store != null) {
            for (StoreChannelEntry entry : NewOrderActivity.storeChannels) {
                if (entry != null && entry.getStoreCode().equalsIgnoreCase(store.getId())) {
                    serviceTypes = RestaurantParser.parseRestaurants(entry.getChannels());
                    break;
                }
            }
        }
        serviceTypeList = (RecyclerView) findViewById(com.jalvivio.client.android.app.R.id.service_type_list);
        serviceTypeList.setLayoutManager(new LinearLayoutManager(this));
        onServiceTypeChanged();
    }

    /** Shows the service types again with the one kept as selected_order_service_type marked. */
    public void onServiceTypeChanged() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        serviceTypeList.setAdapter(new MenuAdapter(this, serviceTypes,
                preferences.getString("selected_order_service_type"), store, metrics.widthPixels, metrics.heightPixels));
    }
}
