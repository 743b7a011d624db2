package o;

import app.MainActivity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

/**
 * Saves the text of the dialog field as the custom message, both in memory and under "Custom_msg".
 */
class SaveMessageListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogChoiceListener owner;
    final EditText editText;

    SaveMessageListener(final DialogChoiceListener owner, final EditText edittext, final AlertDialog dialog) {
        this.owner = owner;
        this.editText = edittext;
        this.dialog = dialog;
    }

    public void onClick(final View view) {
        final String value = this.editText.getText().toString();
        // Reads the field a second time, so the stored value and the in-memory value may differ
        // only if the text changes between the reads.
        this.owner.host.customMessage = this.editText.getText().toString();
        final SharedPreferences.Editor edit = MainActivity.prefs.edit();
        edit.putString("Custom_msg", value);
        // commit writes synchronously, so the value is persisted before the keyboard is hidden.
        edit.commit();
        MainActivity.accessHideKeyboard(this.owner.host);
        this.dialog.cancel();
        this.owner.host.showEmailPrompt();
    }
}
