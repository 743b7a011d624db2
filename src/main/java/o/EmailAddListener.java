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
 * Submit handler of the add-email dialog owned by DialogChoiceListener. It has the same
 * save-or-error behaviour as EmailSubmitListener, with the branches in the opposite order.
 */
class EmailAddListener implements View.OnClickListener {
    private static byte xorKey = 18;
    private static int counterA;
    private static int counterB = 1;
    final AlertDialog dialog;
    final DialogChoiceListener owner;

    EmailAddListener(final DialogChoiceListener owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(final View view) {
        try {
            final int n = EmailAddListener.counterA + 97;
            EmailAddListener.counterB = n % 128;
            final int n2 = n % 2;
            final String trim = this.owner.host.textInput.getText().toString().trim();
            // This takes the error branch when validation fails; a valid address falls through to
            // the else branch and is saved.
            if ((MainActivity.accessIsValidEmail(this.owner.host, trim) ? 83 : 74) != 83) {
                final MainActivity host = this.owner.host;
                // Only a string starting with the four-character prefix is decoded, and the prefix
                // is removed first.
                String string = this.owner.host.getResources().getString(R.string.errorColor);
                if ((string.startsWith("'(+,") ? 1 : 0) != 0) {
                    final int n3 = EmailAddListener.counterA + 107;
                    EmailAddListener.counterB = n3 % 128;
                    final int n4 = n3 % 2;
                    string = this.decode(string.substring(4)).intern();
                    final int n5 = EmailAddListener.counterA + 97;
                    EmailAddListener.counterB = n5 % 128;
                    final int n6 = n5 % 2;
                }
                // Passes the message to the static "write" method of a reflectively loaded class.
                try {
                    ((Class) ClassResolver.resolve((char) (-16761599 - Color.rgb(0, 0, 0)), 151 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 24 - Color.red(0))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, host, string, false);
                }
                catch (final Throwable t) {
                    // Rethrows the exception the reflected method threw, rather than the
                    // reflection wrapper.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final int n3 = EmailAddListener.counterA + 97;
                EmailAddListener.counterB = n3 % 128;
                final int n4 = n3 % 2;
            }
            else {
                // Saves before hiding the keyboard and closing; saving shows the e-mail prompt,
                // which then holds the new address.
                this.saveEmail(this.owner.host.textInput.getText().toString().trim());
                MainActivity.accessHideKeyboard(this.owner.host);
                this.dialog.cancel();
            }
            final int n7 = EmailAddListener.counterB + 39;
            EmailAddListener.counterA = n7 % 128;
            final int n8 = n7 % 2;
        } catch (final Throwable t2) {
            // Lets checked exceptions out of onClick without wrapping them.
            throw sneakyThrow(t2);
        }
    }

    /**
     * Appends to the host's list, then writes it as a set under "emails", so duplicate addresses
     * are stored once.
     */
    private void saveEmail(final String s) {
        this.owner.host.emailsHolder.add(s);
        final SharedPreferences.Editor edit = MainActivity.prefs.edit();
        final HashSet set = new HashSet();
        set.addAll(this.owner.host.emailsHolder);
        edit.putStringSet("emails", (Set)set);
        edit.commit();
        // The key's presence after the commit decides which host callback runs.
        if (MainActivity.prefs.contains("emails")) {
            this.owner.host.showEmailPrompt();
        } else {
            this.owner.host.showNamePrompt();
        }
        MainActivity.prefs.getStringSet("emails", (Set)null);
    }

    // Base64-decodes the text, reverses the bytes and XORs each with xorKey.
    private String decode(final String s) {
        final byte[] decode = Base64.decode(s, 0);
        final byte[] array = new byte[decode.length];
        for (int i = 0; i < decode.length; ++i) {
            // Reverses the byte order while applying xorKey to each byte.
            array[i] = (byte)(decode[decode.length - i - 1] ^ EmailAddListener.xorKey);
        }
        return new String(array, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
