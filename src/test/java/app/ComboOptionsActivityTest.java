package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import o.CartItem;
import o.ComboItem;
import o.ItemSlot;
import o.MenuItem;
import o.MenuItemEntry;

@RunWith(RobolectricTestRunner.class)
public class ComboOptionsActivityTest {
    private ActivityController<ComboOptionsActivity> controller;

    /**
     * Each size becomes one entry: a side with one size is confirmed in a sheet, while one with
     * two or more opens its item screen.
     */
    private static ComboItem item(String id, String name, double upCharge, boolean soldOut, String... sizes) {
        MenuItem product = new MenuItem();
        product.setName(name);
        product.setDescription("A side of " + name);
        product.isSoldOut = soldOut;
        ArrayList<MenuItemEntry> entries = new ArrayList<>();
        for (String size : sizes) {
            MenuItemEntry entry = new MenuItemEntry();
            entry.setName(size);
            entries.add(entry);
        }
        product.setArrayList(entries);
        ComboItem item = new ComboItem();
        item.setItemId(id);
        item.setUpCharge(upCharge);
        item.setComboProduct(product);
        return item;
    }

    private ComboOptionsActivity open(ComboItem... items) {
        ItemSlot slot = new ItemSlot();
        slot.setName("Choose a side");
        slot.setBasePrice(4.0);
        slot.setComboItem(new ArrayList<>(Arrays.asList(items)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComboOptionsActivity.class)
                .putExtra("itemSlot", slot).putExtra("comboGroupPosition", 2L);
        controller = Robolectric.buildActivity(ComboOptionsActivity.class, intent).setup();
        return controller.get();
    }

    private static void tapRow(ComboOptionsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.comboList);
        // Scrolls, then measures and lays out, so the holder at this position exists before it is
        // clicked.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.combo_container).performClick();
        // Runs the work the click posted, so the sheet, alert or next screen is in place.
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void clearCombo() {
        // CartStore.entries is static; cleared before each test so sizes and index 0 refer only to
        // this test's sides.
        CartStore.entries.clear();
    }

    /** A plain side is confirmed in the sheet with a note: it fills the combo's group at the slot's price plus upcharge. */
    @Test
    public void sideIsAddedToCombo() {
        ComboOptionsActivity activity = open(item("11", "Fries", 0.5, false, "Regular"), item("12", "Salad", 0, false, "Small", "Large"));
        tapRow(activity, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.dialogNote)).setText("no salt");
        sheet.findViewById(R.id.dialogDone).performClick();

        assertEquals(1, CartStore.entries.size());
        CartItem entry = CartStore.entries.get(0);
        assertEquals("Fries", entry.getItemName());
        assertEquals("11", entry.getItemId());
        assertEquals(2L, entry.getGroupPosition());
        // 4.5 = slot base price 4.0 + Fries upcharge 0.5.
        assertEquals(4.5, entry.getItemPrice(), 0.001);
        assertEquals("no salt", entry.getSpecialInstructions());
        assertTrue(activity.isFinishing());
    }

    /** A side with sizes opens its item screen; adding it there fills the group and closes the combo screen too. */
    @Test
    public void sideWithSizesOpensItemScreen() {
        ComboOptionsActivity activity = open(item("11", "Fries", 0.5, false, "Regular"), item("12", "Salad", 0, false, "Small", "Large"));
        tapRow(activity, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComboItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Salad", next.getStringExtra("MenuName"));
        assertEquals("A side of Salad", next.getStringExtra("description"));

        ComboItemActivity itemScreen = Robolectric.buildActivity(ComboItemActivity.class, next).setup().get();
        itemScreen.findViewById(com.jalvivio.client.android.app.R.id.combo_item_add).performClick();
        assertEquals("Salad", CartStore.entries.get(0).getItemName());
        // Salad has no upcharge: 4.0 + 0.
        assertEquals(4.0, CartStore.entries.get(0).getItemPrice(), 0.001);
        assertTrue(itemScreen.isFinishing());
        // The combo screen finishes only once it resumes after the item screen has added the side.
        controller.pause().resume();
        assertTrue(activity.isFinishing());
    }

    /** A sold-out side is refused with an alert and nothing is added. */
    @Test
    public void soldOutSideIsRefused() {
        ComboOptionsActivity activity = open(item("13", "Onion rings", 0, true, "Regular"));
        tapRow(activity, 0);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
        // The alert adds nothing to the combo.
        assertTrue(CartStore.entries.isEmpty());
    }
}
