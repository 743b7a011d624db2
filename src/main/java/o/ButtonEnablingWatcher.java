package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Enables its button only while the watched text holds a non-whitespace character.
 */
class ButtonEnablingWatcher implements TextWatcher {
    final Button button;
    final DialogChoiceListener owner;

    ButtonEnablingWatcher(final DialogChoiceListener owner, final Button button) {
        this.owner = owner;
        this.button = button;
    }

    public void afterTextChanged(final Editable editable) {
    }

    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // Whitespace-only input is treated as empty, so the button stays disabled for "   ".
        if (charSequence.toString().trim().length() > 0) {
            this.button.setEnabled(true);
        } else {
            this.button.setEnabled(false);
        }
    }
}
