package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wheel picker dialog hands the item under the wheel to its listener when OK is pressed. */
@RunWith(RobolectricTestRunner.class)
public class WheelPickerFactoryTest {
    private final String[] picked = new String[1];

    private Dialog show(WheelPickerFactory factory, String... items) {
        return showUnder(factory, "state", items);
    }

    private Dialog showUnder(WheelPickerFactory factory, String header, String... items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        factory.setOnSelectionListener(new WheelPickerFactory.OnSelectionListener() {
            @Override
            public void onSelected(WheelView wheel, int oldIndex, int index, String selectedString) {
                picked[0] = selectedString;
            }
        });
        Dialog dialog = factory.buildDialog(activity, new ArrayList<>(Arrays.asList(items)), header);
        dialog.show();
        return dialog;
    }

    @Test
    public void okHandsOnTheItemTheWheelWasTurnedTo() {
        Dialog dialog = show(new WheelPickerFactory(), "", "AL", "AK", "AZ", "CA", "CO", "CT");
        ((WheelView) dialog.findViewById(R.id.picker_wheel)).setCurrentItem(4);
        dialog.findViewById(R.id.picker_ok).performClick();
        assertEquals("CA", picked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aShortListPicksTheRowTheWheelStartsAt() {
        Dialog dialog = show(new WheelPickerFactory(), "", "AL");
        dialog.findViewById(R.id.picker_ok).performClick();
        assertEquals("AL", picked[0]);
    }

    @Test
    public void aCustomQuestionHandsOnTheFirstItemItShows() {
        Dialog dialog = showUnder(new WheelPickerFactory(), "odCustomQuestions", "Small", "Medium", "Large");
        dialog.findViewById(R.id.picker_ok).performClick();
        assertEquals("Small", picked[0]);
    }
}
