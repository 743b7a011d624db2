package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.OptionGroup;

@RunWith(RobolectricTestRunner.class)
public class ItemSelectionActivityTest {
    /**
     * The list's id comes from the app's R, while the row checkbox uses this package's R.
     */
    private static final int ID_LIST = com.jalvivio.client.android.app.R.id.price_list;

    private static CatalogItem size(String name, double price, boolean withGroups) {
        CatalogItem item = new CatalogItem();
        item.setName(name);
        item.setMinimumPrice(price);
        item.setFrontEndDescription(name + " cup");
        item.setSelectionGroups(withGroups ? new ArrayList<>(Arrays.asList(new OptionGroup())) : new ArrayList<>());
        return item;
    }

    /** A menu item with two sizes, opened from the expandable menu as it sends it. */
    private static ItemSelectionActivity open(boolean largeWithGroups) {
        CatalogItem tea = new CatalogItem();
        // Rows under the title: Small is row 1 and Large row 2, that is sub-item 0 and 1.
        tea.setSubItems(new ArrayList<>(Arrays.asList(size("Small", 2.5, false), size("Large", 3.75, largeWithGroups))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuItemDetailActivity.class)
                .putExtra("catering_item", tea).putExtra("isEditItem", false);
        // MenuItemDetailActivity must be assignable to ItemSelectionActivity for this return to
        // compile.
        return Robolectric.buildActivity(MenuItemDetailActivity.class, intent).setup().visible().get();
    }

    /** Row n of the price list (row 0 is the title), as laid out. */
    private static CheckBox check(Activity activity, int row) {
        ExpandableListView list = activity.findViewById(ID_LIST);
        // Rows become children only after a layout pass; without it getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // getChildAt counts visible children, so row n assumes the list is scrolled to the top.
        return list.getChildAt(row).findViewById(R.id.item_check);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Checking a size shows its name, price and description above the list. */
    @Test
    public void checkingARowShowsIt() {
        ItemSelectionActivity activity = open(false);
        check(activity, 2).performClick();
        // Laid out again so the rows reflect the new check; the returned box is not needed.
        check(activity, 2);
        assertEquals("Large", text(activity, com.jalvivio.client.android.app.R.id.selection_name));
        // A minimum price of 3.75 is shown as "$ 3.75".
        assertEquals("$ 3.75", text(activity, com.jalvivio.client.android.app.R.id.selection_price));
        assertEquals("Large cup", text(activity, com.jalvivio.client.android.app.R.id.selection_description));
    }

    /** A size with selection groups is chosen on the group screen; its result checks the row. */
    @Test
    public void rowWithGroupsGoesThroughGroupScreen() {
        ItemSelectionActivity activity = open(true);
        check(activity, 2).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GroupSelectionActivity.class.getName(), sent.intent.getComponent().getClassName());
        assertEquals(16, sent.requestCode);
        // The position sent is Large's sub-item index, 1, one less than its row because of the
        // title.
        assertEquals(1, sent.intent.getIntExtra("ChildPositionArg", -1));
        // Nothing is shown as selected until the group screen answers.
        assertEquals("", text(activity, com.jalvivio.client.android.app.R.id.selection_name));

        // The result echoes the position and the groups that were sent out.
        Intent result = new Intent().putExtra("ChildPositionArg", 1)
                .putExtra("selection_group_items", sent.intent.getSerializableExtra("selection_group_items"));
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, result);
        check(activity, 2);
        assertEquals("Large", text(activity, com.jalvivio.client.android.app.R.id.selection_name));
    }
}
