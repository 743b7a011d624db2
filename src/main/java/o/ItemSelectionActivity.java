package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.BaseActivity;
import app.Store;

/**
 * A product's price list (o.PriceListAdapter): one row a size or variant with its price; the
 * checked row's name, price, description and image are shown above the list. A row with selection
 * groups is chosen through o.GroupSelectionActivity (request 16), whose result becomes the checked
 * row. It is opened as o.MenuItemDetailActivity by the expandable menu (o.MenuExpandableAdapter)
 * with the menu item (catering_item, whose sub-items are its price list), the store, the image
 * base address and its front-end description, shown when the checked row has none.
 */
public class ItemSelectionActivity extends BaseActivity {
    /**
     * These fields are static, so every instance of this screen and its subclass shares them.
     * onCreate resets hasSelection and replaces the views each time.
     */
    static boolean hasSelection;
    static int selectedPosition;
    static int checkedPosition;
    static String defaultDescription;
    static TextView nameView;
    static TextView priceView;
    static TextView descriptionView;

    ImageView imageView;
    List<CatalogItem> items;
    PriceListAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvivio.client.android.app.R.layout.activity_item_selection);
        nameView = findViewById(com.jalvivio.client.android.app.R.id.selection_name);
        priceView = findViewById(com.jalvivio.client.android.app.R.id.selection_price);
        descriptionView = findViewById(com.jalvivio.client.android.app.R.id.selection_description);
        imageView = findViewById(com.jalvivio.client.android.app.R.id.selection_image);
        hasSelection = false;
        Intent intent = getIntent();
        // A missing front-end description becomes the empty string, so it can be shown without a
        // null check.
        defaultDescription = intent.getStringExtra("front_end_description") == null ? "" : intent.getStringExtra("front_end_description");
        CatalogItem menuItem = (CatalogItem) intent.getSerializableExtra("catering_item");
        // With no menu item, or one without sub-items, the adapter gets an empty list rather than
        // null.
        items = menuItem != null ? menuItem.getSubItems() : null;
        if (items == null) {
            items = new ArrayList<>();
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        adapter = new PriceListAdapter(this, items, metrics.widthPixels, metrics.heightPixels,
                (Store) intent.getSerializableExtra("Store"), intent.getStringExtra("BackgroundImageBaseUrl"),
                intent.getBooleanExtra("isEditItem", false));
        ExpandableListView list = findViewById(com.jalvivio.client.android.app.R.id.price_list);
        list.setAdapter(adapter);
        // The first group is expanded on open, so its rows show without a tap.
        list.expandGroup(0);
    }

    /** The checked row's image, by URL. */
    void loadImage(String url) {
        Glide.with(this).load(url).into(imageView);
    }

    /** Nothing is checked any more: the detail views are cleared. */
    void resetSelection() {
        nameView.setText("");
        priceView.setText("");
        descriptionView.setText("");
        imageView.setImageDrawable(null);
    }

    /** The group screen's result: the row it was opened for, with its groups chosen, is checked. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 16 with an OK result and data counts. A cancelled group screen leaves the
        // rows as they were.
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            int childPosition = data.getIntExtra("ChildPositionArg", 0);
            CatalogItem item = (CatalogItem) data.getSerializableExtra("selection_group_items");
            if (item != null) {
                // A missing position extra means row 0. A null item leaves the row unchanged, but
                // the adapter is still refreshed.
                items.set(childPosition, item);
            }
            adapter.updateItems(childPosition, items);
        }
    }
}
