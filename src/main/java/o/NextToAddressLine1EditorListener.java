package o;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;
import common.ClassResolver;

/**
 * Handles the keyboard "next" action on a field by passing the address-line-1 field to a reflectively
 * resolved helper.
 */
class NextToAddressLine1EditorListener implements TextView.OnEditorActionListener {
    final CardForm form;

    NextToAddressLine1EditorListener(CardForm form) {
        this.form = form;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false and are not consumed.
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false;
        }
        try {
            View[] views = {CardForm.address1Field};
            Object[] args = {views};
            // Calls the resolved class's static IconCompatParcelizer(View[]) reflectively
            ((Class) ClassResolver.resolve((char) (15617 + (android.os.Process.myPid() >> 22)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151, 24 - (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)))).getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            return true;
        } catch (Throwable e) {
            // The helper's own exception is unwrapped from the reflection wrapper; with no cause,
            // the original is rethrown.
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
