package o;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import app.BaseActivity;
import app.ComboItemActivity;
import app.ComboOptionsActivity;

/**
 * A combo's slots ("choose 1 side"), each row through o.ExpandableItemAdapter with what the
 * basket's combo entries (app.CartStore) hold for it. A slot with one product that has options or
 * sizes opens that product's options (app.ComboItemActivity); any other slot opens its choices
 * (app.ComboOptionsActivity). The extras it reads ("menuItem", the combo as an o.MenuItem, and
 * "use_step_description") are this build's choice: nothing in the app opens it.
 */
public class ComboActivity extends BaseActivity implements SelectionListener {
    ExpandableItemAdapter adapter;
    PreferenceStore storage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvivio.client.android.app.R.layout.activity_combo);
        storage = new PreferenceStore(this);
        MenuItem combo = (MenuItem) getIntent().getSerializableExtra("menuItem");
        // A missing combo or slot list gives an empty list, so the adapter never gets null.
        List<ItemSlot> slots = combo != null && combo.getItemSlot() != null ? combo.getItemSlot() : new ArrayList<ItemSlot>();
        adapter = new ExpandableItemAdapter(this, slots, getResources().getDisplayMetrics().widthPixels, this, false,
                getIntent().getBooleanExtra("use_step_description", false));
        ((ExpandableListView) findViewById(com.jalvivio.client.android.app.R.id.combo_slots)).setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A slot filled on the screens it opened shows its choice.
        adapter.notifyDataSetChanged();
    }

    /** The tapped product is kept as JSON under the key, as app.ComboAdapter keeps it. */
    @Override
    public void onValueSelected(String key, String value) {
        storage.save(key, value);
    }

    /**
     * The slot must hold at least one combo item: only the first is opened, and an empty list
     * throws IndexOutOfBoundsException.
     */
    void showProductOptions(ItemSlot slot, int groupPosition, String name, String description) {
        ComboItem item = slot.getComboItem().get(0);
        Intent intent = new Intent(this, ComboItemActivity.class);
        intent.putExtra("MenuName", name);
        intent.putExtra("description", description);
        intent.putExtra("combo_enable", true);
        intent.putExtra("comboItemId", item.getItemId());
        // Positions go as long extras. A reader using getIntExtra gets its default instead of the
        // value.
        intent.putExtra("comboGroupPosition", (long) groupPosition);
        // Always child 0, matching the single item taken from the slot.
        intent.putExtra("comboChildPosition", 0L);
        intent.putExtra("comboItem", item);
        intent.putExtra("combo_base_price", slot.getBasePrice());
        startActivity(intent);
    }

    /**
     * The choice screen gets the whole slot and its group position, so it can record the pick for
     * the right row.
     */
    void showItemOptions(ItemSlot slot, boolean useDescription, int groupPosition) {
        Intent intent = new Intent(this, ComboOptionsActivity.class);
        intent.putExtra("itemSlot", slot);
        intent.putExtra("use_step_description", useDescription);
        intent.putExtra("comboGroupPosition", (long) groupPosition);
        startActivity(intent);
    }
}
