package o;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.jalvivio.client.android.app.R;

@RunWith(RobolectricTestRunner.class)
public class CheckedClickListenerTest {

    private static ModifierOption choice(long id, String name) {
        ModifierOption choice = new ModifierOption();
        choice.setId(id);
        choice.setName(name);
        // Every choice costs 1.5 and is always available, so neither price nor availability keeps
        // a row out.
        choice.setPrice(1.5);
        Availability availability = new Availability();
        availability.setAlways(true);
        choice.setAvailability(availability);
        return choice;
    }

    /** An option's box ticked: the option is chosen and its row's spoken text says it is selected. */
    @Test
    public void tickedBoxIsChosenAndSpokenSelected() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OptionItem sauce = new OptionItem();
        sauce.setId(7);
        sauce.setDescription("Sauce");
        // At most one pick is allowed, so a single tick stays within the limit.
        sauce.setMinSelects("0");
        sauce.setMaxSelects("1");
        sauce.setOptions(new ArrayList<>(Arrays.asList(choice(71, "Hot"), choice(72, "Mild"))));
        ModifierOptionsAdapter adapter = new ModifierOptionsAdapter(host, new ArrayList<>(Arrays.asList(sauce)),
                false, false, false, 1080, 1920);
        // The row comes straight from the adapter, with a real ExpandableListView as its parent.
        View row = adapter.getChildView(0, 0, false, null, new ExpandableListView(host));
        row.findViewById(R.id.option_checkbox).performClick();
        // The tick takes effect through the main looper, so the looper is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getSelectedCount(0));
        // The spoken text is the name, the price word, the price, the currency word and the
        // selected word. The trailing ",  " is part of it.
        assertEquals("Hot " + host.getString(R.string.accessibility_price) + " 1.5" + host.getString(R.string.accessibility_currency)
                + " " + host.getString(R.string.accessibility_selected) + ",  ",
                row.findViewById(R.id.option_row).getContentDescription().toString());
    }
}
