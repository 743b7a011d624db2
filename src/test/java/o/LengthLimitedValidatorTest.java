package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LengthLimitedValidatorTest {
    @Test
    public void textMustBeThereAndNoLongerThanTheLimit() {
        LengthLimitedValidator validator = new LengthLimitedValidator(4);
        validator.afterTextChanged(new SpannableStringBuilder(""));
        assertFalse(validator.isValid());
        validator.afterTextChanged(new SpannableStringBuilder("1234"));
        assertTrue(validator.isValid());
        validator.afterTextChanged(new SpannableStringBuilder("12345"));
        assertFalse(validator.isValid());
    }
}
