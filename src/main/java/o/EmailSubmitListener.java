package o;

import app.MainActivity;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import common.ClassResolver;

/**
 * Handles the submit button of the email dialog: it stores a valid address, or shows an error
 * message otherwise.
 */
class EmailSubmitListener implements View.OnClickListener {
    private static int counterA = 1;
    private static int counterB;
    private static byte xorKey = 18;
    final AlertDialog dialog;
    final EmailPromptHandler owner;

    EmailSubmitListener(final EmailPromptHandler owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(final View view) {
        try {
            final int n = EmailSubmitListener.counterA + 107;
            EmailSubmitListener.counterB = n % 128;
            final int n2 = n % 2;
            // The same trimmed text is read again before saving, so what is saved matches what was
            // validated.
            final String trim = this.owner.host.textInput.getText().toString().trim();
            if ((MainActivity.accessIsValidEmail(this.owner.host, trim) ? 55 : 25) != 25) {
                final int n3 = EmailSubmitListener.counterB + 11;
                EmailSubmitListener.counterA = n3 % 128;
                final int n4 = n3 % 2;
                // Saving comes before the keyboard is hidden and the dialog cancelled; saving shows
                // the host's e-mail prompt.
                this.saveEmail(this.owner.host.textInput.getText().toString().trim());
                MainActivity.accessHideKeyboard(this.owner.host);
                this.dialog.cancel();
            } else {
                final MainActivity host = this.owner.host;
                // A resource string carrying the four-character prefix is decoded after the prefix
                // is stripped; any other string is used unchanged.
                String string = this.owner.host.getResources().getString(R.string.errorColor);
                if ((string.startsWith("'(+,") ? 43 : 57) == 43) {
                    string = this.decode(string.substring(4)).intern();
                    final int n3 = EmailSubmitListener.counterA + 111;
                    EmailSubmitListener.counterB = n3 % 128;
                    final int n4 = n3 % 2;
                }
                // Passes the message to the static "write" method of a reflectively loaded class.
                try {
                    ((Class) ClassResolver.resolve((char) (Color.red(0) + 15617), 151 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.alpha(0) + 24)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, host, string, false);
                }
                catch (final Throwable t) {
                    // Reflection wraps the callee's exception, so the underlying cause is rethrown
                    // in its place; the bare throwable is used only when it has no cause.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
        } catch (final Throwable t2) {
            // Checked exceptions leave onClick unwrapped, even though OnClickListener declares
            // none.
            throw sneakyThrow(t2);
        }
    }

    /**
     * Adds the address to the host's list and writes the whole list back under "emails". A HashSet
     * drops duplicates from the stored copy, though the in-memory list keeps them.
     */
    private void saveEmail(final String s) {
        this.owner.host.emailsHolder.add(s);
        final SharedPreferences.Editor edit = MainActivity.prefs.edit();
        final HashSet set = new HashSet();
        set.addAll(this.owner.host.emailsHolder);
        edit.putStringSet("emails", (Set)set);
        edit.commit();
        // Picks the host callback from whether the key is present after the synchronous commit.
        if (MainActivity.prefs.contains("emails")) {
            this.owner.host.showEmailPrompt();
        } else {
            this.owner.host.showNamePrompt();
        }
        MainActivity.prefs.getStringSet("emails", (Set)null);
    }

    // Base64-decodes the text, reverses the bytes and XORs each with xorKey.
    private String decode(final String s) {
        // Flag 0 is Base64.DEFAULT. A malformed input throws IllegalArgumentException.
        final byte[] decode = Base64.decode(s, 0);
        final byte[] array = new byte[decode.length];
        for (int i = 0; i < decode.length; ++i) {
            // Index i reads from the end, so output byte 0 comes from the last decoded byte.
            array[i] = (byte)(decode[decode.length - i - 1] ^ EmailSubmitListener.xorKey);
        }
        return new String(array, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
