package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import o.Availability;
import o.ModifierOption;
import o.ModifierOptionsAdapter;
import o.OptionCondition;
import o.OptionItem;
import o.OptionsActivity;
import o.PreferenceStore;
import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /** The selected store (id 5) with the Takeout and Catering channels the back end gives it; Catering is the kept type. */
    private MenuActivity open() throws Exception {
        BackendServer server = new BackendServer();
        server.addStore("5", "Main Street", 40.0, -75.0, "19001", "G1").put("catering", true);
        NewOrderActivity.storeChannels.add(TestBackend.storeChannels(server, "5"));
        Store store = new Store();
        store.setId("5");
        Robolectric.buildActivity(MenuActivity.class).setup().get().saveObject(store);
        new PreferenceStore(AppContext.get()).putString("selected_order_service_type", "Catering");
        new PreferenceStore(AppContext.get()).putString("BasketID", "b1");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        return menu;
    }

    private TextView row(MenuActivity menu, int position) {
        menu.serviceTypeList.measure(0, 0);
        menu.serviceTypeList.layout(0, 0, 1080, 1920);
        return (TextView) menu.serviceTypeList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title);
    }

    /** Another service type tapped: kept as the selected type, the basket id cleared, and the list marks it. */
    @Test
    public void takeoutTappedBecomesTheServiceType() throws Exception {
        MenuActivity menu = open();
        assertEquals("Takeout", row(menu, 0).getText().toString());
        ((android.view.View) row(menu, 0).getParent()).findViewById(R.id.content_layout).performClick();
        PreferenceStore preferences = new PreferenceStore(menu);
        assertEquals("Takeout", preferences.getString("selected_order_service_type"));
        assertEquals("", preferences.getString("BasketID"));
        assertEquals(menu.getResources().getColor(R.color.selected_text), row(menu, 0).getCurrentTextColor());
        assertEquals(menu.getResources().getColor(R.color.normal_text), row(menu, 1).getCurrentTextColor());
    }

    private static ModifierOption choice(long id, String name) {
        ModifierOption choice = new ModifierOption();
        choice.setId(id);
        choice.setName(name);
        Availability availability = new Availability();
        availability.setAlways(true);
        choice.setAvailability(availability);
        return choice;
    }

    private static OptionItem group(long id, String name, String max, ModifierOption... choices) {
        OptionItem group = new OptionItem();
        group.setId(id);
        group.setDescription(name);
        group.setMinSelects("0");
        group.setMaxSelects(max);
        group.setOptions(new ArrayList<>(Arrays.asList(choices)));
        return group;
    }

    /** The item's option sets on the menu: Sauce (one of Hot, Mild) and Extras (Cheese, which has its own modifier group). */
    private ModifierOptionsAdapter optionSets(MenuActivity menu) {
        ModifierOption cheese = choice(81, "Cheese");
        cheese.setModifiers(new ArrayList<>(Arrays.asList(group(9, "Cheese type", "1", choice(91, "Cheddar")))));
        ModifierOptionsAdapter adapter = new ModifierOptionsAdapter(menu, new ArrayList<>(Arrays.asList(
                group(7, "Sauce", "1", choice(71, "Hot"), choice(72, "Mild")), group(8, "Extras", "2", cheese))),
                false, false, false, 1080, 1920);
        menu.optionSets.setAdapter(adapter);
        return adapter;
    }

    private static View tap(MenuActivity menu, ModifierOptionsAdapter adapter, int group, int child) {
        View row = adapter.getChildView(group, child, false, null, menu.optionSets);
        row.findViewById(R.id.option_item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** One sauce of a one-only group: Hot, then Mild, leaves Mild alone chosen. */
    @Test
    public void oneSauceOnlyStaysChosen() throws Exception {
        MenuActivity menu = open();
        ModifierOptionsAdapter adapter = optionSets(menu);
        tap(menu, adapter, 0, 0);
        tap(menu, adapter, 0, 1);
        assertEquals(1, adapter.getSelectedCount(0));
        assertTrue(((CheckBox) adapter.getChildView(0, 1, false, null, menu.optionSets).findViewById(R.id.option_checkbox)).isChecked());
        assertFalse(((CheckBox) adapter.getChildView(0, 0, false, null, menu.optionSets).findViewById(R.id.option_checkbox)).isChecked());
    }

    /** An option with modifiers opens the options screen for them (request 1); its answer marks the option chosen. */
    @Test
    public void optionWithModifiersOpensTheOptionsScreen() throws Exception {
        MenuActivity menu = open();
        ModifierOptionsAdapter adapter = optionSets(menu);
        View row = tap(menu, adapter, 1, 0);
        assertFalse(((CheckBox) row.findViewById(R.id.option_checkbox)).isChecked());
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(OptionsActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1, next.requestCode);
        assertEquals("Cheese", next.intent.getStringExtra("MenuName"));
        assertEquals(8L, next.intent.getLongExtra("SelectedGroupID", 0));
        shadowOf(menu).receiveResult(next.intent, 1, new Intent().putExtra("OptionsGroupPosition", 1)
                .putExtra("OptionsGroupChildPosition", 0).putExtra("AnyItemSelected", true).putExtra("isMultiSelectionEnable", true));
        assertEquals(1, adapter.getSelectedCount(1));
    }

    /** With modifiers on, a several-of group's choice marked by the modifier screen's answer is stored as checked. */
    @Test
    public void markedChoiceIsStoredChecked() throws Exception {
        MenuActivity menu = open();
        ModifierOptionsAdapter adapter = optionSets(menu);
        ReflectionHelpers.setField(adapter, "modifiersEnabled", true);
        adapter.getChildView(1, 0, false, null, menu.optionSets);
        adapter.toggleOption(1, 0, false, true);
        assertEquals("true", adapter.getOption(1, 0).getChecked());
    }

    /** The modifier screen answers for a several-of group whose rows were never shown: nothing is marked, and the screen goes on. */
    @Test
    public void answerForUnshownGroupLeavesItUnmarked() throws Exception {
        MenuActivity menu = open();
        ModifierOptionsAdapter adapter = optionSets(menu);
        adapter.toggleOption(1, 0, false, true);
        assertEquals(0, adapter.getSelectedCount(1));
    }

    /** Bread's White shows Toasting, which hangs on it; Bread, which hangs on nothing, stays shown. */
    @Test
    public void linkedChoiceLeavesOtherGroupsShown() throws Exception {
        MenuActivity menu = open();
        OptionItem bread = group(10, "Bread", "2", choice(101, "White"), choice(102, "Wheat"));
        bread.setOptionConditionsItemList(new ArrayList<>());
        bread.setSelected(true);
        OptionCondition onWhite = new OptionCondition();
        ReflectionHelpers.setField(onWhite, "optionGroup", "Bread");
        ReflectionHelpers.setField(onWhite, "optionValue", "White");
        OptionItem toasting = group(11, "Toasting", "1", choice(111, "Light"));
        toasting.setOptionConditionsItemList(new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList(onWhite)))));
        ArrayList<OptionItem> groups = new ArrayList<>(Arrays.asList(bread, toasting));
        ModifierOptionsAdapter adapter = new ModifierOptionsAdapter(menu, groups, false, false, false, 1080, 1920);
        adapter.setFullOptionGroups(groups);
        menu.optionSets.setAdapter(adapter);
        menu.optionSets.expandGroup(0);
        menu.optionSets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.optionSets.layout(0, 0, 1080, 1920);
        int white = menu.optionSets.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        menu.optionSets.getChildAt(white - menu.optionSets.getFirstVisiblePosition()).findViewById(R.id.option_checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasting.isSelected());
        assertTrue(bread.isSelected());
    }

    @After
    public void clearChannels() {
        NewOrderActivity.storeChannels.clear();
    }
}
