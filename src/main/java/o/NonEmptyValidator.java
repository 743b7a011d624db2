package o;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * A card-form field's rule that takes any input and holds the field's text; the text is valid
 * once it is not empty. o.LengthLimitedValidator adds a maximum length.
 */
public class NonEmptyValidator implements Validator {
    private String value;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        value = editable.toString();
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean hasFullLength() {
        return isValid();
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(value);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
