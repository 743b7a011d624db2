package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.CartStore;
import app.ComboItemActivity;
import app.ComboOptionsActivity;
import app.OptionGroup;

@RunWith(RobolectricTestRunner.class)
public class ComboActivityTest {
    /**
     * This is the app's own R, not o.R.
     */
    private static final int ID_CONTAINER = com.jalvivio.client.android.app.R.id.container;

    private static ComboItem choice(String name, boolean withOptions) {
        MenuItem product = new MenuItem();
        product.setName(name);
        if (withOptions) {
            // A product made with options carries one empty option group.
            product.setOptiongroup(new ArrayList<>(Arrays.asList(new OptionGroup())));
        }
        ComboItem item = new ComboItem();
        item.setComboProduct(product);
        return item;
    }

    private static ItemSlot slot(String name, ComboItem... items) {
        ItemSlot slot = new ItemSlot();
        slot.setName(name);
        slot.setQuantity(1);
        slot.setComboItem(new ArrayList<>(Arrays.asList(items)));
        return slot;
    }

    private static ComboActivity open() {
        MenuItem combo = new MenuItem();
        // Row 0 is Burger, with a single product that has options. Row 1 is Side, with two plain
        // products. The tests address rows by these positions.
        combo.setItemSlot(new ArrayList<>(Arrays.asList(slot("Burger", choice("Cheeseburger", true)),
                slot("Side", choice("Fries", false), choice("Salad", false)))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComboActivity.class).putExtra("menuItem", combo);
        return Robolectric.buildActivity(ComboActivity.class, intent).setup().visible().get();
    }

    private static View row(ComboActivity activity, int position) {
        ExpandableListView list = activity.findViewById(com.jalvivio.client.android.app.R.id.combo_slots);
        // The list has no child rows until it is measured and laid out. 1080x1920 holds both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @After
    public void clearCart() {
        // CartStore.entries is static and would carry its entries into the next test.
        CartStore.entries.clear();
    }

    /** A slot with one product that has options opens that product's options; the product is kept. */
    @Test
    public void singleProductSlotOpensItsOptions() {
        ComboActivity activity = open();
        row(activity, 0).findViewById(ID_CONTAINER).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComboItemActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("Cheeseburger", sent.getStringExtra("MenuName"));
        assertTrue(new PreferenceStore(activity).getString("SelectedItem").contains("Cheeseburger"));
    }

    /** A slot of several products opens its choices; once one is in the basket the row shows it. */
    @Test
    public void slotOfChoicesOpensThemAndShowsTheChoice() {
        ComboActivity activity = open();
        row(activity, 1).findViewById(ID_CONTAINER).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComboOptionsActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("Side", ((ItemSlot) sent.getSerializableExtra("itemSlot")).getName());
        // The opened slot's position is kept on CartStore so that the choice made there is filed
        // under it.
        assertEquals(1, CartStore.currentGroupPosition);

        CartItem fries = new CartItem();
        // Group position 1 ties this cart entry to the Side row.
        fries.setGroupPosition(1);
        fries.setItemName("Fries");
        fries.setSize("Large");
        CartStore.entries.add(fries);
        // Calling onResume directly stands for coming back from the choices screen; the row is
        // rebuilt from the cart.
        activity.onResume();
        TextView options = row(activity, 1).findViewById(com.jalvivio.client.android.app.R.id.options_text);
        // The product name comes first, then each picked option on its own "+ " line.
        assertEquals("Fries\n+ Size: Large", options.getText().toString());
    }
}
