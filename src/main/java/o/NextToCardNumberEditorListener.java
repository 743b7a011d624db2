package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import common.ClassResolver;

/**
 * Handles the keyboard "next" action on a field by passing the card-number field to a reflectively
 * resolved helper.
 */
class NextToCardNumberEditorListener implements TextView.OnEditorActionListener {
    final CardForm form;

    NextToCardNumberEditorListener(CardForm form) {
        this.form = form;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false and are not consumed.
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false;
        }
        try {
            View[] views = {CardForm.cardNumberField};
            Object[] args = {views};
            // Calls the resolved class's static IconCompatParcelizer(View[]) reflectively
            ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetBefore("", 0) + 15617), View.resolveSizeAndState(0, 0, 0) + 151, TextUtils.indexOf("", "") + 24)).getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            return true;
        } catch (Throwable e) {
            // The wrapped cause from the reflective call is rethrown when present; otherwise the
            // original throwable is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
