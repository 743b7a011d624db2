package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectionListsTest {

    @Test
    public void checkingARowLeavesItTheOnlySelectedOneAndTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelectableItem small = new SelectableItem("Small");
        SelectableItem large = new SelectableItem("Large");
        // Small starts selected, so clicking Large has to clear it.
        small.setItemSelected(true);
        List<Boolean> heard = new ArrayList<>();
        // heard collects every value the adapter passes to its listener.
        ItemListAdapter adapter = new ItemListAdapter(activity, Arrays.asList(small, large), heard::add);

        View row = adapter.getView(1, null, new FrameLayout(activity));
        row.findViewById(ResourceIds.id.radio_button).performClick();

        assertSame(large, adapter.getSelectedItem());
        assertFalse(small.isItemSelected());
        // The listener hears exactly once, with true.
        assertEquals(Arrays.asList(true), heard);
        // Rebinding the same row view shows its radio button checked.
        assertTrue(((RadioButton) adapter.getView(1, row, null).findViewById(ResourceIds.id.radio_button)).isChecked());
    }

    @Test
    public void selectionIndicatorTellsItsHostOfEachPositionItDraws() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> drawn = new ArrayList<>();
        // drawn collects every position the adapter reports as it binds.
        SelectionAdapter adapter = new SelectionAdapter(activity, drawn::add);
        // setSelection(1, 3) gives the adapter three items, positions 0 to 2.
        adapter.setSelection(1, 3);
        FrameLayout parent = new FrameLayout(activity);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 0), i);
        }
        assertEquals(Arrays.asList(0, 1, 2), drawn);
    }
}
