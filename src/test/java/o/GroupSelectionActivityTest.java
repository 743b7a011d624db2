package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.OptionGroup;
import app.OptionItem;

@RunWith(RobolectricTestRunner.class)
public class GroupSelectionActivityTest {

    private static OptionItem sauce(long id, String name, String quantity) {
        OptionItem item = new OptionItem();
        item.setId(id);
        item.setName(name);
        item.setQuantity(quantity);
        return item;
    }

    private static GroupSelectionActivity open(String hot, String mild) {
        OptionGroup sauces = new OptionGroup();
        sauces.setName("Sauces");
        sauces.setInputType("group quantity");
        sauces.setMinQuanity("2");
        sauces.setMaxQuanity("3");
        sauces.setMaxSelections("0");
        sauces.setSubItems(new ArrayList<>(Arrays.asList(sauce(1, "Hot", hot), sauce(2, "Mild", mild))));
        CatalogItem wings = new CatalogItem();
        wings.setName("Wings");
        wings.setSelectionGroups(new ArrayList<>(Arrays.asList(sauces)));
        // the item's quantity, which scales each group's minimum and maximum
        new PreferenceStore(RuntimeEnvironment.getApplication()).putValue("quantity", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSelectionActivity.class)
                .putExtra("selection_group_items", wings).putExtra("ChildPositionArg", 4);
        return Robolectric.buildActivity(GroupSelectionActivity.class, intent).setup().get();
    }

    /** Too few of a group is refused with the group's minimum; the screen stays open. */
    @Test
    public void tooFewIsRefused() {
        GroupSelectionActivity activity = open("1", "0");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Please select minimum 2  quantity for Sauces", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** Within the group's range the choice goes back to the item screen. */
    @Test
    public void choiceWithinRangeIsReturned() {
        GroupSelectionActivity activity = open("2", "1");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(4, result.getIntExtra("ChildPositionArg", 0));
        CatalogItem back = (CatalogItem) result.getSerializableExtra("selection_group_items");
        assertEquals("2", back.getSelectionGroups().get(0).getSubItems().get(0).getQuantity());
    }

    /** A quantity slider dragged in the group's list sets its option's quantity, which the confirm returns. */
    @Test
    public void sliderSetsTheQuantityThatIsReturned() {
        GroupSelectionActivity activity = open("1", "0");
        ExpandableListView list = activity.findViewById(R.id.group_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // the group's header, then Hot's and Mild's rows
        SeekBar mild = list.getChildAt(2).findViewById(com.jalvivio.client.android.app.R.id.seek_bar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(mild).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(mild);
        mild.setProgress(1);
        drag.onProgressChanged(mild, 1, true);
        drag.onStopTrackingTouch(mild);
        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
        CatalogItem back = (CatalogItem) shadowOf(activity).getResultIntent().getSerializableExtra("selection_group_items");
        assertEquals("1", back.getSelectionGroups().get(0).getSubItems().get(1).getQuantity());
    }

    /** Items picked in a group that is not a "group quantity" one still count: the confirm returns them. */
    @Test
    public void choiceInAPlainGroupIsReturned() {
        OptionGroup dips = new OptionGroup();
        dips.setName("Dips");
        dips.setInputType("quantity");
        dips.setMinQuanity("0");
        dips.setMaxQuanity("3");
        dips.setMaxSelections("0");
        dips.setSubItems(new ArrayList<>(Arrays.asList(sauce(1, "Ranch", "1"), sauce(2, "Honey", "0"))));
        CatalogItem wings = new CatalogItem();
        wings.setName("Wings");
        wings.setSelectionGroups(new ArrayList<>(Arrays.asList(dips)));
        new PreferenceStore(RuntimeEnvironment.getApplication()).putValue("quantity", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSelectionActivity.class)
                .putExtra("selection_group_items", wings).putExtra("ChildPositionArg", 4);
        GroupSelectionActivity activity = Robolectric.buildActivity(GroupSelectionActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
