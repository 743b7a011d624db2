package o;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;
import common.ClassResolver;

class NextToAddressLine2OrCityEditorListener implements TextView.OnEditorActionListener {
    final CardForm form;

    NextToAddressLine2OrCityEditorListener(CardForm form) {
        this.form = form;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false and are not consumed.
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false;
        }
        try {
            // Passes the search result field if it is shown, otherwise the keep field
            if (CardForm.address2Field.getVisibility() == 0) {
                View[] views = {CardForm.address2Field};
                // The View array is the single element of the argument array, so invoke passes it
                // whole to the View[] parameter instead of spreading it.
                Object[] args = {views};
                ((Class) ClassResolver.resolve((char) (15617 - KeyEvent.normalizeMetaState(0)), (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)) + 151, 25 - (android.os.SystemClock.currentThreadTimeMillis() < -1 ? -1 : android.os.SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1))).getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            } else {
                View[] otherViews = {CardForm.cityField};
                Object[] otherArgs = {otherViews};
                ((Class) ClassResolver.resolve((char) (15665 - android.text.AndroidCharacter.getMirror('0')), (ViewConfiguration.getLongPressTimeout() >> 16) + 151, 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("IconCompatParcelizer", View[].class).invoke(null, otherArgs);
            }
            // Returning true consumes the action, so the default next handling does not also run.
            return true;
        } catch (Throwable e) {
            // invoke wraps an exception thrown by the target in InvocationTargetException;
            // rethrowing the cause lets callers see the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
