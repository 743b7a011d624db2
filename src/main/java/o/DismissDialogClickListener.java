/*
 * On a click, resolves a holder class through ClassResolver, reads the Dialog stored in its
 * declared static field MediaMetadataCompat and dismisses it. Any reflective or dismissal error is
 * rethrown unchecked.
 */
package o;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

@SuppressWarnings("rawtypes, unchecked")
public final class DismissDialogClickListener implements View.OnClickListener {
    @Override
    public void onClick(final View v) {
        try {
            final long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final Class dialogHolderClass = (Class) ClassResolver.resolve((char)(15616 + ((actionKeyTimeout < 0L) ? -1 : ((actionKeyTimeout == 0L) ? 0 : 1))), 151 + TextUtils.getOffsetBefore("", 0), 24 + View.MeasureSpec.getSize(0));
            ((Dialog)dialogHolderClass.getDeclaredField("MediaMetadataCompat").get(null)).dismiss();
        } catch (Throwable thrown) {
            // No method is invoked here, so there is no InvocationTargetException to unwrap and
            // the caught throwable is rethrown directly.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
