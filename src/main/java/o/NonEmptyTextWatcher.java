package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Keeps a dialog's submit button enabled only while the watched text holds something other than
 * whitespace.
 */
class NonEmptyTextWatcher implements TextWatcher {
    final EmailPromptHandler owner;
    final Button button;
    
    NonEmptyTextWatcher(final EmailPromptHandler owner, final Button button) {
        this.owner = owner;
        this.button = button;
    }
    
    public void afterTextChanged(final Editable editable) {
    }
    
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // Trimming first means input of only spaces counts as empty, so "  " leaves the button
        // disabled.
        if (charSequence.toString().trim().length() > 0) {
            this.button.setEnabled(true);
        }
        else {
            this.button.setEnabled(false);
        }
    }
}
