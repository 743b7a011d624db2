package com.jalvivio.client.android.app.orderahead.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.BaseActivity;
import app.LocationInfo;
import app.MenuActivity;
import app.OrderingPlatform;
import com.jalvivio.client.android.app.R;
import app.Store;
import app.StoreChannelEntry;
import o.OrderType;
import o.OrderTypeAdapter;
import o.OrderTypeListener;
import o.PreferenceStore;
import o.VehicleDetailsPrefs;
import common.ClassResolver;
import common.ResponseListener;

/**
 * Starts a new order: lists the stores near the device (with each one's ordering channels); a
 * tapped store is looked up as the recent orders look up an order's store and becomes the selected
 * store. Lists the selected store's order types (the "order_types" setting, label to enabled), and
 * a tapped type, once confirmed, is kept as the order's type and the order starts at the store: its
 * menu (app.MenuActivity, which reads the saved store) opens. With open dining, the order's mode is
 * the open-dining platform.
 */
public class NewOrderActivity extends BaseActivity implements OrderTypeListener, ResponseListener {
    /** The ordering channels of the listed stores, read by the menu and the catering details for the selected store. */
    public static List<StoreChannelEntry> storeChannels = new ArrayList<>();

    View orderTypeView;
    LabelProvider labelProvider;
    PreferenceStore preferences;
    Store store;
    ListView storeList;
    /** The listed stores, in the list's order, and the one tapped last. */
    List<LocationInfo> stores = new ArrayList<>();
    LocationInfo pickedStore;

    /** The order-type labels kept as settings (takeout_label_name, curbside_lable_name, delivery_label_name). */
    static class LabelProvider {
        private final PreferenceStore labels;

        LabelProvider(PreferenceStore labels) {
            this.labels = labels;
        }

        String getLabel(String key) {
            return labels.getString(key);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        preferences = new PreferenceStore(this);
        labelProvider = new LabelProvider(preferences);
        if (getResources().getBoolean(R.bool.is_open_dining)) {
            saveOrderingPlatform(OrderingPlatform.OPENDINING);
        }
        store = getIntent().hasExtra("store") ? (Store) getIntent().getSerializableExtra("store") : loadObject();
        orderTypeView = findViewById(R.id.new_order_type);
        storeList = (ListView) findViewById(R.id.store_list);
        storeList.setOnItemClickListener((parent, view, position, id) -> pickStore(stores.get(position)));
        showStore();
        loadStores();
    }

    /** Shows the selected store's name and lists its order types. */
    void showStore() {
        if (store != null) {
            ((TextView) findViewById(R.id.new_order_store_name)).setText(store.getName());
        }
        List<OrderType> orderTypes = new ArrayList<>();
        for (String name : preferences.getEnabledOrderTypes()) {
            orderTypes.add(new OrderType(orderTypes.size(), name, null, null, store, null));
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.order_type_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new OrderTypeAdapter(this, this, orderTypes, true, 1, 0, false));
    }

    /**
     * Lists the stores near the device's last known location (the resolver's, as the check-in
     * screen reads it), or, with none yet, near the first fix GPS gives where the permission allows it.
     */
    void loadStores() {
        Location location;
        try {
            location = (Location) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                    .getMethod("MediaDescriptionCompat", Context.class).invoke(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (location != null) {
            loadStoresNear(location);
        } else if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ((LocationManager) getSystemService(LOCATION_SERVICE))
                    .requestSingleUpdate(LocationManager.GPS_PROVIDER, this::loadStoresNear, null);
        }
    }

    /**
     * Asks the back end (through the session kept in the resolver's field) for the stores within the
     * check-in screen's search radius of the location, of every store group, off the main thread.
     */
    void loadStoresNear(final Location location) {
        final double radius = Double.parseDouble(getString(R.string.search_radius));
        new Thread(() -> {
            try {
                List<LocationInfo> found = session().nearbyLocations(this, location.getLatitude(),
                        location.getLongitude(), radius, null, null);
                runOnUiThread(() -> showStores(found));
            } catch (Exception e) {
                runOnUiThread(() -> onError(e, "locations"));
            }
        }).start();
    }

    /** Lists the stores by name, and keeps each one's ordering channels (enabled when it has any) in storeChannels. */
    void showStores(List<LocationInfo> found) {
        stores = found;
        storeChannels.clear();
        List<String> names = new ArrayList<>();
        try {
            for (LocationInfo info : found) {
                JSONArray channels = new JSONArray(info.getChannels() == null ? "[]" : info.getChannels());
                storeChannels.add(new StoreChannelEntry(info.getLocationId(), channels, channels.length() > 0));
                names.add(info.getName());
            }
        } catch (JSONException e) {
            onError(e, "locations");
        }
        storeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /** Asks for the tapped store's restaurant (its details by id), as the recent orders ask for an order's store. */
    void pickStore(LocationInfo info) {
        pickedStore = info;
        Object client = presenter(this);
        try {
            client.getClass().getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(client, info.getLocationId());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The restaurant's reply, handled as the recent orders handle theirs: in open-dining mode its
     * order types and their labels are kept, the reply is kept as restaurantDetails, and the
     * store's record, looked up by its code off the main thread, is saved as the selected store,
     * whose order types are then listed.
     */
    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            JSONObject json = new JSONObject(response.toString());
            if (getResources().getBoolean(R.bool.is_open_dining)) {
                new RecentOrdersActivity.RestaurantOrderTypes(this, preferences).save(OrderingPlatform.OPENDINING, json);
            }
            preferences.save("restaurantDetails", json.toString());
        } catch (JSONException e) {
            onError(e, tag);
            return;
        }
        final String code = pickedStore.getCodeNumber();
        new Thread(() -> {
            try {
                Store found = session().getStoresByCodeNumber(this, code);
                runOnUiThread(() -> {
                    if (found != null) {
                        store = found;
                        saveObject(store);
                        showStore();
                    }
                });
            } catch (Exception e) {
                runOnUiThread(() -> onError(e, "getStoresByCodeNumber"));
            }
        }).start();
    }

    /** A call failed: the user is told why. */
    @Override
    public void onError(Object error, String tag) {
        Toast.makeText(this, error instanceof Throwable ? ((Throwable) error).getMessage() : String.valueOf(error),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Saves the ordering platform as the current mode (as the open-dining order list saves it), which
     * the order parsers read the store's, basket's and fields' answers by.
     */
    void saveOrderingPlatform(OrderingPlatform platform) {
        try {
            ((Class<?>) ClassResolver.resolve((char) 0, 18, 15)).getMethod("write", OrderingPlatform.class)
                    .invoke(null, platform);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the tapped type and asks to confirm it; the confirm button starts that type's order. */
    @Override
    public void onOrderTypeSelected(String orderTypeName, boolean showTakeout) {
        orderTypeView.setTag(orderTypeName);
        ((TextView) orderTypeView).setText(orderTypeName);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(orderTypeName).setView(confirm).create();
        confirm.setOnClickListener(new OrderTypeConfirmListener(this, dialog));
        dialog.show();
    }

    void startTakeoutOrder() {
        preferences.putString("orderTypeValue", "takeout");
        VehicleDetailsPrefs.getInstance(this).saveCurbsideFlow(false);
        startActivity(new Intent(this, MenuActivity.class));
        finish();
    }

    void startCurbsideOrder() {
        preferences.putString("orderTypeValue", getResources().getString(R.string.order_type_curbside));
        VehicleDetailsPrefs.getInstance(this).saveCurbsideFlow(true);
        startActivity(new Intent(this, MenuActivity.class));
        finish();
    }

    void startDeliveryOrder() {
        preferences.putString("orderTypeValue", getResources().getString(R.string.order_type_delivery));
        VehicleDetailsPrefs.getInstance(this).saveCurbsideFlow(false);
        startActivity(new Intent(this, MenuActivity.class));
        finish();
    }
}
