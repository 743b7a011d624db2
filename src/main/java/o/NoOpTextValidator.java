/*
 * A validator that accepts everything: the text watcher callbacks do nothing, the field always
 * counts as complete and valid, and filter returns null, which tells Android to keep the typed
 * input unchanged.
 */
package o;

import android.text.Editable;
import android.text.Spanned;

public class NoOpTextValidator implements Validator {
    private String value;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean hasFullLength() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
