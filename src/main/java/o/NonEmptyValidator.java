package o;

import android.text.Editable;
import android.text.TextUtils;

/**
 * A card-form field's rule that takes any input (as NoOpTextValidator does) and holds the field's
 * text; the text is valid once it is not empty. o.LengthLimitedValidator adds a maximum length.
 */
public class NonEmptyValidator extends NoOpTextValidator {
    private String value;

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit replaces the held text. Before the first edit it is null, which isValid
        // treats as empty.
        value = editable.toString();
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean hasFullLength() {
        // There is no maximum length here, so any non-empty text counts as complete.
        return isValid();
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(value);
    }
}
