package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelDatePickerTest {

    @Test
    public void dayFollowsTheMonthLengthAndComesBackToTheChosenDay() {
        WheelDatePicker picker = new WheelDatePicker(RuntimeEnvironment.getApplication());
        picker.setYear(2000);
        picker.setDay(31);
        // The year is set first so February is judged in a leap year, and day 31 clamps to 29.
        picker.setMonth(2);
        assertEquals(29, picker.getDay());
        picker.setYear(2001);
        assertEquals(28, picker.getDay());
        // March brings back the chosen 31, not the clamped 28.
        picker.setMonth(3);
        assertEquals(31, picker.getDay());
    }
}
