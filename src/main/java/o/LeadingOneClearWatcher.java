/*
 * Phone-number formatting watcher that empties its EditText whenever the text, after formatting,
 * starts with 1.
 */
package o;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.EditText;

public class LeadingOneClearWatcher extends PhoneNumberFormattingTextWatcher {
    private EditText editText;

    public LeadingOneClearWatcher(EditText editText2) {
        editText = editText2;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.beforeTextChanged(charSequence, i, i2, i3);
    }

    // Clears the field when the number is entered with a leading 1.
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        if (editable.toString().startsWith("1")) {
            // If this watcher is attached to the same field, setText runs it again with empty
            // text, which does not start with 1, so the field is cleared once and then stops.
            editText.setText("");
        }
    }
}
