package o;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import common.ClassResolver;

/**
 * Handles the keyboard "next" action on a field by passing the last-name field to a reflectively
 * resolved helper.
 */
class NextToLastNameEditorListener implements TextView.OnEditorActionListener {
    final CardForm form;

    NextToLastNameEditorListener(CardForm form) {
        this.form = form;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action is left unconsumed so the default
        // handling runs.
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false;
        }
        try {
            View[] views = {CardForm.lastNameField};
            Object[] args = {views};
            // Calls the resolved class's static IconCompatParcelizer(View[]) reflectively
            ((Class) ClassResolver.resolve((char) (15617 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1))), (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)) + 151, ImageFormat.getBitsPerPixel(0) + 25)).getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            return true;
        } catch (Throwable e) {
            // Reflection wraps the helper's own exception, so its cause is rethrown when present;
            // otherwise the original throwable is rethrown.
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
