package app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import o.CartItem;
import o.ComboItem;
import o.MenuItemEntry;

/**
 * One item of a combo, opened by ComboOptionsActivity for an item that has options or sizes.
 * Adding it puts the item in its combo group (in place of any earlier choice for that group) and
 * marks the combo as changed, so the combo screen closes as well when it resumes.
 */
public class ComboItemActivity extends BaseActivity implements View.OnClickListener {
    private ComboItem comboItem;
    private long groupPosition;
    private long childPosition;
    private double basePrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvivio.client.android.app.R.layout.combo_item_activity);
        comboItem = (ComboItem) getIntent().getSerializableExtra("comboItem");
        // Missing extras default to 0, which means group 0, child 0 and no base price.
        groupPosition = getIntent().getLongExtra("comboGroupPosition", 0);
        childPosition = getIntent().getLongExtra("comboChildPosition", 0);
        basePrice = getIntent().getDoubleExtra("combo_base_price", 0);
        ((TextView) findViewById(com.jalvivio.client.android.app.R.id.combo_item_name)).setText(getIntent().getStringExtra("MenuName"));
        ((TextView) findViewById(com.jalvivio.client.android.app.R.id.combo_item_description)).setText(getIntent().getStringExtra("description"));
        Button addButton = (Button) findViewById(com.jalvivio.client.android.app.R.id.combo_item_add);
        addButton.setText(getResources().getString(R.string.confirmLabel));
        addButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        CartItem cartEntry = new CartItem();
        cartEntry.setGroupPosition(groupPosition);
        cartEntry.setChildPosition(childPosition);
        // The slot comes from CartStore, not from the intent, so it has to be set before this
        // screen opens.
        cartEntry.setSlotPosition(CartStore.currentSlotPosition);
        cartEntry.setItemName(comboItem.getComboProduct().getName());
        cartEntry.setItemId(comboItem.getItemId());
        double priceToUse = basePrice;
        // A positive base price from the intent wins. A base price of 0, below 0 or NaN falls
        // through to the last entry with a positive price, or to 0 if there is none. For example,
        // entries priced 0, 4.5 and 3 give 3.
        if (!(basePrice > 0) && comboItem.getComboProduct().getArrayList() != null) {
            priceToUse = 0;
            for (MenuItemEntry entry : comboItem.getComboProduct().getArrayList()) {
                if (entry.getPrice() > 0) {
                    priceToUse = entry.getPrice();
                }
            }
        }
        // The up-charge is added on top, so a base of 5 and an up-charge of 1.5 give 6.5.
        cartEntry.setItemPrice(priceToUse + comboItem.getUpCharge());
        // Only the first entry for this group is removed. The break right after remove keeps the
        // for-each iterator from taking another step, which would throw
        // ConcurrentModificationException.
        for (CartItem entry : CartStore.entries) {
            if (entry.getGroupPosition() == groupPosition) {
                CartStore.entries.remove(entry);
                break;
            }
        }
        CartStore.entries.add(cartEntry);
        CartStore.isDirty = true;
        finish();
    }
}
