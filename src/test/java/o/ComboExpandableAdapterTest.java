package o;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComboExpandableAdapterTest {

    private static ComboItem item(String name, MenuItemEntry... sizes) {
        MenuItem product = new MenuItem();
        product.setName(name);
        product.setPrice("2.5");
        product.setArrayList(new ArrayList<>(Arrays.asList(sizes)));
        ComboItem item = new ComboItem();
        item.setComboProduct(product);
        return item;
    }

    private static MenuItemEntry size(String name, double price) {
        MenuItemEntry size = new MenuItemEntry();
        size.setName(name);
        size.setPrice(price);
        return size;
    }

    /** The Side slot's Fries chosen by its radio: the collapsed slot then reads "Fries - Small". */
    @Test
    public void chosenProductShowsOnTheCollapsedSlot() {
        ComboState.spGroupMap.clear();
        ComboState.spGroupModifierId.clear();
        ItemSlot side = new ItemSlot();
        side.setName("Side");
        side.setComboItem(new ArrayList<>(Arrays.asList(item("Salad"), item("Fries", size("Small", 0), size("Large", 1.5)))));
        ComboExpandableAdapter adapter = new ComboExpandableAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(side)), 1080, 1920, false);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        adapter.getChildView(0, 1, false, null, parent).findViewById(R.id.radio).performClick();
        assertEquals(Integer.valueOf(1), ComboState.spGroupModifierId.get(0));
        assertTrue(((RadioButton) adapter.getChildView(0, 1, false, null, parent).findViewById(R.id.radio)).isChecked());
        assertFalse(((RadioButton) adapter.getChildView(0, 0, false, null, parent).findViewById(R.id.radio)).isChecked());
        TextView summary = adapter.getGroupView(0, false, null, parent).findViewById(R.id.group_count);
        assertEquals("Fries - Small", summary.getText().toString());
    }

    /** A Fries product without sizes still binds its row, with the plain product name. */
    @Test
    public void friesWithoutSizesBinds() {
        ComboState.spGroupMap.clear();
        ComboState.spGroupModifierId.clear();
        ItemSlot side = new ItemSlot();
        side.setName("Side");
        side.setComboItem(new ArrayList<>(Arrays.asList(item("Fries"))));
        ComboExpandableAdapter adapter = new ComboExpandableAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(side)), 1080, 1920, false);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertNotNull(adapter.getChildView(0, 0, false, null, parent));
    }

    /** Large chosen with the size arrows stays chosen when the list redraws: the left arrow then steps back to Small. */
    @Test
    public void chosenSizeKeptAcrossRedraw() {
        ComboState.spGroupMap.clear();
        ComboState.spGroupPriceMap.clear();
        ComboState.spGroupModifierId.clear();
        ItemSlot drink = new ItemSlot();
        drink.setName("Drink");
        drink.setComboItem(new ArrayList<>(Arrays.asList(item("Cola", size("Small", 0), size("Large", 1.5)))));
        ComboExpandableAdapter adapter = new ComboExpandableAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(drink)), 1080, 1920, false);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View row = adapter.getChildView(0, 0, false, null, parent);
        row.findViewById(R.id.right_arrow).performClick();
        row.findViewById(R.id.right_arrow).performClick();
        row = adapter.getChildView(0, 0, false, null, parent);
        assertEquals("Large", ((TextView) row.findViewById(R.id.option_title)).getText().toString());
        row.findViewById(R.id.left_arrow).performClick();
        assertEquals("Small", ((TextView) row.findViewById(R.id.option_title)).getText().toString());
    }
}
