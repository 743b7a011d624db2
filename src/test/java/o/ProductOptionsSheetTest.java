package o;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.MenuActivity;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ProductOptionsSheetTest {

    private static ModifierOption choice(long id, String name) {
        ModifierOption choice = new ModifierOption();
        choice.setId(id);
        choice.setName(name);
        Availability availability = new Availability();
        availability.setAlways(true);
        choice.setAvailability(availability);
        return choice;
    }

    /** Opens the sheet on the menu for a burger whose Toppings need one to two of Onion, Pickle, Tomato. */
    private OptionsDialog dialog;

    private ProductOptionsSheet open(MenuActivity menu) throws Exception {
        // The flag is static and survives between tests, so it is cleared before each sheet is
        // opened.
        MenuActivity.optionsSubmitted = false;
        OptionItem toppings = new OptionItem();
        toppings.setId(3);
        toppings.setDescription("Toppings");
        // Minimum and maximum are given as strings; with 1 and 2 the messages read "minimum 1" and
        // "between 1 and 2".
        toppings.setMinSelects("1");
        toppings.setMaxSelects("2");
        // Group 0 holds children 0, 1 and 2: Onion, Pickle and Tomato, in that order.
        toppings.setOptions(new ArrayList<>(Arrays.asList(choice(31, "Onion"), choice(32, "Pickle"), choice(33, "Tomato"))));
        ArrayList<OptionItem> groups = new ArrayList<>(Arrays.asList(toppings));
        MenuItem burger = new MenuItem();
        burger.setName("Burger");
        burger.setDescription("Beef");
        burger.setPrice("$5.00");
        ProductOptionsSheet sheet = new ProductOptionsSheet();
        // The dialog is kept in a field so the tests can reach the submit button and the input
        // field.
        dialog = sheet.create(menu, burger, new ProductDetails(groups, new HashMap<>()), groups, false, false, false, 0, false);
        // The categories are resolved in the background and marked on the main looper.
        TestBackend.waitFor(toppings::isSelected);
        // Runs the marking posted to the main looper before any tap is made.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private void tap(MenuActivity menu, ProductOptionsSheet sheet, int child) {
        ExpandableListView list = (ExpandableListView) dialog.findViewById(R.id.options_list);
        // The child view is built from the adapter for group 0, and clicking its option layout
        // toggles that choice.
        sheet.adapter.getChildView(0, child, false, null, list).findViewById(R.id.option_item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Too few toppings: submit is refused with the minimum message; one chosen, the menu gets the instructions. */
    @Test
    public void submitNeedsTheMinimumThenReachesTheMenu() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ProductOptionsSheet sheet = open(menu);
        TextView submit = (TextView) dialog.findViewById(R.id.submit_button);
        // Submit starts disabled, so onClick is called directly to reach the minimum check.
        assertFalse(submit.isEnabled());
        sheet.onClick(submit);
        assertEquals("Please select minimum 1 options for Toppings", ShadowToast.getTextOfLatestToast());
        assertFalse(MenuActivity.optionsSubmitted);
        // Choosing Pickle alone meets the minimum of 1 and stays within the maximum of 2.
        tap(menu, sheet, 1);
        ((TextView) dialog.findViewById(R.id.input_field)).setText(" no salt ");
        // The instructions keep their surrounding spaces here; the test checks only that the menu
        // receives the submission.
        sheet.onClick(submit);
        assertTrue(MenuActivity.optionsSubmitted);
    }

    /** Three toppings where two at most are allowed: submit is refused with the range message. */
    @Test
    public void tooManyToppingsAreRefused() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ProductOptionsSheet sheet = open(menu);
        // Tapping all three toppings exceeds the maximum of 2.
        tap(menu, sheet, 0);
        tap(menu, sheet, 1);
        tap(menu, sheet, 2);
        sheet.onClick(dialog.findViewById(R.id.submit_button));
        assertEquals("Please select between 1 and 2 options for Toppings", ShadowToast.getTextOfLatestToast());
        assertFalse(MenuActivity.optionsSubmitted);
    }
}
