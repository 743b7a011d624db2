package app;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import o.MenuAdapter;
import o.ModifierOption;
import o.ModifierOptionsAdapter;
import o.OptionItem;
import o.OrderOption;
import o.PreferenceStore;
import o.Product;
import o.ProductAdapter;
import o.RestaurantParser;
import o.StoreProvider;

/**
 * The store's menu: opened by the new-order screen once an order type is confirmed, by the
 * dashboard's menu button and by the catering details once they are entered (which, when it was
 * opened from here, only closes). Lists the selected store's
 * service types (its channels, as the catering details reads them) with o.MenuAdapter; a tap on
 * another type is kept as selected_order_service_type and onServiceTypeChanged shows it, Catering
 * opens the catering details. The item's option sets are shown in option_sets by
 * o.ModifierOptionsAdapter, whose host this is (the same adapter, copied as
 * app.ExpandableOptionsAdapter, names it MenuActivity; this copy names it OptionSetsActivity).
 * The store's menu categories, from the back end, are tiled in menu_categories by o.ProductAdapter,
 * whose host (StoreProvider) this is: a category opens its products, a group its group screen.
 */
public class MenuActivity extends BaseActivity implements StoreProvider {
    Store store;
    PreferenceStore preferences;
    List<OrderOption> serviceTypes = new ArrayList<>();
    RecyclerView serviceTypeList;
    ExpandableListView optionSets;
    RecyclerView categoryList;
    /** Set while a basket item (or an order's item) is edited; the options screen is told so. */
    public static boolean isEditItem;
    /**
     * Both flags are static, so they are shared by every instance and stay set across screens
     * until something resets them.
     */
    public static boolean isEditOrderItem;
    /** Option groups that no other group's choice hides. */
    public static List<String> independentGroupNames = new ArrayList<>();
    int selectedItem;
    String itemName;
    String itemPrice;
    String previousSelectedItem;
    String previousItemName;
    String previousItemPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvivio.client.android.app.R.layout.activity_menu);
        preferences = new PreferenceStore(this);
        store = loadObject();
        // When no store is loaded, no service types are read and no categories are requested, so
        // both lists stay empty.
        if (store != null) {
            // The first entry whose store code matches the store's id, ignoring case, supplies the
            // channels, and later matches are ignored. With no match, serviceTypes stays empty.
            for (StoreChannelEntry entry : NewOrderActivity.storeChannels) {
                if (entry != null && entry.getStoreCode().equalsIgnoreCase(store.getId())) {
                    serviceTypes = RestaurantParser.parseRestaurants(entry.getChannels());
                    break;
                }
            }
        }
        serviceTypeList = (RecyclerView) findViewById(com.jalvivio.client.android.app.R.id.service_type_list);
        serviceTypeList.setLayoutManager(new LinearLayoutManager(this));
        optionSets = (ExpandableListView) findViewById(com.jalvivio.client.android.app.R.id.option_sets);
        // This must come after serviceTypeList is found, because it sets that list's adapter.
        onServiceTypeChanged();
        categoryList = (RecyclerView) findViewById(com.jalvivio.client.android.app.R.id.menu_categories);
        // The categories are tiled two per row.
        categoryList.setLayoutManager(new GridLayoutManager(this, 2));
        if (store != null) {
            loadCategories(store.getId());
        }
    }

    /** Asks the back end (through the session kept in the resolver's field) for the store's categories, off the main thread. */
    void loadCategories(final String locationId) {
        new Thread(() -> {
            try {
                List<Product> categories = session().getMenuCategories(this, locationId);
                // Views may only be touched on the main thread, so the result is posted back
                // there.
                runOnUiThread(() -> showCategories(categories));
            } catch (Exception e) {
                // A failure only shows its message as a toast, and the category tiles are left as
                // they were.
                runOnUiThread(() -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show());
            }
        }).start();
    }

    /**
     * Tiles the categories; each one's place in the menu (at its top, its name) is kept by position.
     * No file gives the menu's image base address, so the tiles' images are their placeholder.
     */
    void showCategories(List<Product> categories) {
        // The list is cleared first, so the positions match this load and not an earlier one.
        hierarchy.clear();
        for (Product category : categories) {
            hierarchy.add(category.getName());
        }
        // store is not null here, because loadCategories runs only after a store was loaded.
        categoryList.setAdapter(new ProductAdapter(this, categories, getScreenWidth(), getScreenHeight(), null, store.getId()));
    }

    public Store getStore() {
        return store;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    /** The item shown when the modifier screen opened, put back when it returns. */
    public void setPreviousSelectedItem(String previousSelectedItem) {
        this.previousSelectedItem = previousSelectedItem;
    }

    public void setPreviousItemName(String previousItemName) {
        this.previousItemName = previousItemName;
    }

    public void setPreviousItemPrice(String previousItemPrice) {
        this.previousItemPrice = previousItemPrice;
    }

    /** A chosen option with modifiers was deselected: the modifiers chosen with it are cleared too. */
    public void onOptionSelected(int groupPosition, int childPosition) {
        ModifierOption option = ((ModifierOptionsAdapter) optionSets.getExpandableListAdapter()).getOption(groupPosition, childPosition);
        // Every modifier of every group under the option is cleared, both its checked text and its
        // selected flag.
        for (OptionItem modifierGroup : option.getModifiers()) {
            for (ModifierOption modifier : modifierGroup.getOptions()) {
                modifier.setChecked("false");
                modifier.setSelected(false);
            }
        }
    }

    /**
     * The modifier screen (request 1) has returned: the item shown before it opened is put back,
     * and, as the options screen does with its own nested one, an option whose modifiers were
     * chosen is marked in its group.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // previousSelectedItem must hold a decimal integer, or parseInt throws.
        if (requestCode == 1 && previousSelectedItem != null) {
            selectedItem = Integer.parseInt(previousSelectedItem);
            itemName = previousItemName;
            itemPrice = previousItemPrice;
        }
        // Missing extras fall back to the first group and child, and to single selection.
        if (requestCode == 1 && intent != null && intent.getBooleanExtra("AnyItemSelected", false)) {
            ((ModifierOptionsAdapter) optionSets.getExpandableListAdapter()).toggleOption(
                    intent.getIntExtra("OptionsGroupPosition", 0), intent.getIntExtra("OptionsGroupChildPosition", 0),
                    false, intent.getBooleanExtra("isMultiSelectionEnable", false));
        }
    }

    /** Shows the service types again with the one kept as selected_order_service_type marked. */
    public void onServiceTypeChanged() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The stored selection is read again on each call, so a change to
        // selected_order_service_type shows on the next call.
        serviceTypeList.setAdapter(new MenuAdapter(this, serviceTypes,
                preferences.getString("selected_order_service_type"), store, metrics.widthPixels, metrics.heightPixels));
    }

    /** Set by the options sheet (o.ProductOptionsSheet) when an item's options are submitted. */
    public static boolean optionsSubmitted;
    String specialInstructions;

    /** The options sheet was closed without submitting. */
    public void onOptionsClosed() {
        // The flag is static, so this resets it for every menu screen.
        optionsSubmitted = false;
    }

    /** The options sheet's choices were submitted, with the special instructions typed in it. */
    public void onOptionsSubmitted(String instructions) {
        specialInstructions = instructions;
    }
}
