package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpiryDateValidatorTest {

    private static ExpiryDateValidator typed(String text) {
        ExpiryDateValidator validator = new ExpiryDateValidator();
        validator.beforeTextChanged("", 0, 0, text.length());
        validator.afterTextChanged(new SpannableStringBuilder(text));
        return validator;
    }

    @Test
    public void typedExpiryIsValidUntilItsMonthHasPassed() {
        Calendar now = Calendar.getInstance();
        String thisMonth = String.format("%02d/%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100);
        ExpiryDateValidator current = typed(thisMonth);
        assertTrue(current.hasFullLength());
        assertTrue(current.isValid());
        assertEquals(thisMonth, current.getValue());

        String lastYear = String.format("12/%02d", (now.get(Calendar.YEAR) - 1) % 100);
        assertFalse(typed(lastYear).isValid());
        assertFalse(typed("13/30").isValid());
    }
}
