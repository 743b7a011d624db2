package o;

import app.MainActivity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import common.ClassResolver;

/**
 * Reacts to the options dialog. Option 0 records the "pressed" flag and continues, option 1 asks
 * for an email address; every index closes the prompt.
 */
public class EmailPromptHandler implements OptionsDialog.Listener {
    final MainActivity host;

    public EmailPromptHandler(final MainActivity host) {
        this.host = host;
    }

    @Override
    public void onOptionSelected(final String str, final int n) {
        try {
            if (n == 0) {
                final Context applicationContext = this.host.getApplicationContext();
                final Boolean pressed = false;
                // Stores the "pressed" flag through a reflectively loaded class.
                try {
                    // The arguments to loadClass are built from platform calls with fixed results,
                    // such as a zero friction sign or a zero measure state.
                    final float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0, 0) + 15617), (ViewConfiguration.getLongPressTimeout() >> 16) + 151, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, applicationContext, "pressed", pressed);
                } catch (final Throwable t) {
                    // Unwraps the reflection wrapper so the callee's own exception propagates.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                MainActivity.accessCheckPermissions(this.host, this.host);
            } else if (n == 1) {
                this.showEmailDialog();
            }
            // Runs for every option index, so the prompt closes whichever choice was made.
            this.host.nameDialog.dismiss();
        } catch (final Throwable t2) {
            throw sneakyThrow(t2);
        }
    }

    /**
     * Builds a non-cancelable email dialog. Submit starts disabled until the field holds non-blank
     * text.
     */
    private void showEmailDialog() {
        final View layout = LayoutInflater.from(this.host).inflate(R.layout.email_dialog, null);
        final AlertDialog create = new AlertDialog.Builder(new ContextThemeWrapper(this.host, android.R.style.Theme_DeviceDefault)).setView(layout).setCancelable(false).create();
        create.show();
        // The field is stored on the host because EmailSubmitListener reads it from there.
        this.host.textInput = (EditText) layout.findViewById(R.id.et_email_address);
        final Button button = (Button) layout.findViewById(R.id.btn_submit);
        button.setEnabled(false);
        this.host.textInput.addTextChangedListener(new NonEmptyTextWatcher(this, button));
        button.setOnClickListener(new EmailSubmitListener(this, create));
        ((Button) layout.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Cancel hides the keyboard and closes the dialog without saving, then shows the
                // prompt for a first address again.
                MainActivity.accessHideKeyboard(EmailPromptHandler.this.host);
                create.cancel();
                EmailPromptHandler.this.host.showNamePrompt();
            }
        });
    }

    @Override
    public void onBindOption(final TextView textView, final int n, final SpannableString spannableString) {
        // Tints the whole option label with the accent colour. Flag 0 gives the span no special
        // inclusive or exclusive behaviour.
        spannableString.setSpan(new ForegroundColorSpan(this.host.getResources().getColor(R.color.colorAccent)), 0, spannableString.length(), 0);
        textView.setText(spannableString);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
