/*
 * Handles the login prompt's dialog buttons. On the confirm button it dismisses the dialog and
 * asks a reflectively resolved helper for the host activity's ThemeType. For ThemeOneEnhancement
 * it calls a second resolved helper with "Email" and "SignInSignUp" and then starts
 * SignInActivity. The host is finished in both cases. Any Throwable from these steps is rethrown
 * unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import common.ClassResolver;
import shared.DialogButtonListener;

class LoginDialogListener implements DialogButtonListener {
    final LoginHostActivity.LoginPrompt prompt;

    LoginDialogListener(LoginHostActivity.LoginPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onButtonClick(int dialogButton, Dialog dialog, String symptom) {
        try {
            // Only the confirm button is handled; any other id does nothing and leaves the dialog
            // open.
            if (dialogButton == ResourceIds.id.confirmButton) {
                dialog.dismiss();
                LoginHostActivity host = this.prompt.host;
                ThemeType state;
                // Helpers are resolved at runtime and invoked reflectively.
                try {
                    Object[] args = {host};
                    char key = (char) (TextUtils.getOffsetBefore("", 0) + 15617);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    state = (ThemeType) ((Class) ClassResolver.resolve(key,
                            152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            23 - TextUtils.indexOf("", '0', 0, 0))).getMethod("MediaDescriptionCompat", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException,
                    // so the cause is rethrown when present; otherwise the reflection error itself
                    // is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // If the helper returns null, this call throws NullPointerException, which leaves
                // onButtonClick through the outer catch.
                if (state.equals(ThemeType.ThemeOneEnhancement)) {
                    LoginHostActivity activity = this.prompt.host;
                    try {
                        Object[] args = new Object[3];
                        args[2] = "Email";
                        args[1] = "SignInSignUp";
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0,
                                0) + 15617), 150 - TextUtils.lastIndexOf("", '0'),
                                24 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The sign-in screen is started before the host finishes below; for other
                    // theme types the host just closes.
                    this.prompt.host.startActivity(new Intent(this.prompt.host, SignInActivity.class));
                }
                this.prompt.host.finish();
            }
        } catch (Throwable thrown) {
            // The outer catch covers the whole handler, so checked throwables from reflection can
            // leave onButtonClick, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
