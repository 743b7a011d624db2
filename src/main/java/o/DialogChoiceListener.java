package o;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.MainActivity;
import common.ClassResolver;

/**
 * Reacts to the referral screen's e-mail prompt, shown once addresses are stored. Option 0 picks
 * an address from the contacts (as the first prompt's option 0 does), 1 asks for one more address,
 * 2 shows the addresses so far, 3 asks for a message to go with the referral, 4 clears the
 * addresses and 5 sends the referral to them. Every choice closes the prompt; the dialogs opened
 * here show it again when they close.
 */
public class DialogChoiceListener implements OptionsDialog.Listener {
    final MainActivity host;

    public DialogChoiceListener(final MainActivity host) {
        this.host = host;
    }

    @Override
    public void onOptionSelected(final String str, final int n) {
        try {
            if (n == 0) {
                // Clears the "pressed" flag, so the permission check reads the contacts.
                try {
                    ((Class) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, this.host.getApplicationContext(), "pressed", false);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                MainActivity.accessCheckPermissions(this.host, this.host);
            } else if (n == 1) {
                this.showAddDialog();
            } else if (n == 2) {
                this.showEmailsDialog();
            } else if (n == 3) {
                this.showMessageDialog();
            } else if (n == 4) {
                MainActivity.accessClearEmails(this.host);
                this.host.showNamePrompt();
            } else if (n == 5) {
                // Sends the stored addresses; this also closes the prompt.
                MainActivity.accessPostAndDismiss(this.host);
                return;
            }
            this.host.emailDialog.dismiss();
        } catch (final Throwable t2) {
            throw sneakyThrow(t2);
        }
    }

    /** The add-email dialog: submit stores a valid address (EmailAddListener), cancel goes back. */
    private void showAddDialog() {
        final View layout = LayoutInflater.from(this.host).inflate(R.layout.email_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(this.host, android.R.style.Theme_DeviceDefault)).setView(layout).setCancelable(false).create();
        dialog.show();
        // EmailAddListener reads the field from the host.
        this.host.textInput = layout.findViewById(R.id.et_email_address);
        final Button button = layout.findViewById(R.id.btn_submit);
        // Submit starts disabled until the field holds non-blank text.
        button.setEnabled(false);
        this.host.textInput.addTextChangedListener(new ButtonEnablingWatcher(this, button));
        button.setOnClickListener(new EmailAddListener(this, dialog));
        ((Button) layout.findViewById(R.id.btn_cancel)).setOnClickListener(new ClearDataListener(this, dialog));
    }

    /** Lists the stored addresses, one a line; its button only goes back to the prompt. */
    private void showEmailsDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this.host).setMessage(TextUtils.join("\n", this.host.emailsHolder)).setPositiveButton(android.R.string.ok, null).setCancelable(false).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DismissListener(this, dialog));
    }

    /** Asks for the referral's message: save stores it (SaveMessageListener), cancel goes back. */
    private void showMessageDialog() {
        final EditText editText = new EditText(this.host);
        final AlertDialog dialog = new AlertDialog.Builder(this.host).setView(editText).setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).setCancelable(false).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SaveMessageListener(this, editText, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ClearDataListener(this, dialog));
    }

    @Override
    public void onBindOption(final TextView textView, final int n, final SpannableString spannableString) {
        textView.setText(spannableString);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
