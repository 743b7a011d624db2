package com.jalvivio.client.android.app.orderahead.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.BaseActivity;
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

/**
 * Starts a new order at the selected store: lists the store's order types (the "order_types"
 * setting, label to enabled), and a tapped type, once confirmed, is kept as the order's type and
 * the order starts at the store: its menu (app.MenuActivity, which reads the saved store) opens.
 * With open dining, the order's mode is the open-dining platform.
 */
public class NewOrderActivity extends BaseActivity implements OrderTypeListener {
    /** The ordering channels of the stores, read by the catering details for the store it shows. */
    public static List<StoreChannelEntry> storeChannels = new ArrayList<>();

    View orderTypeView;
    LabelProvider labelProvider;
    PreferenceStore preferences;
    Store store;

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
        if (store != null) {
            ((TextView) findViewById(R.id.new_order_store_name)).setText(store.getName());
        }
        orderTypeView = findViewById(R.id.new_order_type);
        List<OrderType> orderTypes = new ArrayList<>();
        for (String name : preferences.getEnabledOrderTypes()) {
            orderTypes.add(new OrderType(orderTypes.size(), name, null, null, store, null));
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.order_type_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new OrderTypeAdapter(this, this, orderTypes, true, 1, 0, false));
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
        confirm.setOnClickListener(new NewOrderActivityClosure13(this, dialog));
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
