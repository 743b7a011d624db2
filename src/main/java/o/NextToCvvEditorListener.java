/*
 * Handles the keyboard next action by wrapping the shared CVV field in a one-element View array.
 * The array goes to a static IconCompatParcelizer method on a class that ClassResolver resolves at
 * call time. Other actions return false, and reflective failures are unwrapped and rethrown
 * unchecked.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewConfiguration;
import android.widget.TextView;
import common.ClassResolver;

class NextToCvvEditorListener implements TextView.OnEditorActionListener {
    final CardForm form;

    NextToCvvEditorListener(CardForm form) {
        this.form = form;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false so the default behaviour
        // still applies.
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false;
        }
        try {
            // cvvField is a static CardForm field read at the moment the action fires, so whatever
            // view it holds then is passed.
            View[] views = {CardForm.cvvField};
            Object[] args = {views};
            // Calls the resolved class's static IconCompatParcelizer(View[]) reflectively
            ((Class) ClassResolver.resolve((char) (((android.os.SystemClock.uptimeMillis() > 0 ? 1 : (android.os.SystemClock.uptimeMillis() == 0 ? 0 : -1)) + 15616)), 152 - (ViewConfiguration.getGlobalActionKeyTimeout() > 0L ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : -1)), 23 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            // true marks the action as handled.
            return true;
        } catch (Throwable e) {
            // A failure inside the target arrives wrapped by invoke, so its cause is preferred; a
            // throwable without a cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the throwable is thrown unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
