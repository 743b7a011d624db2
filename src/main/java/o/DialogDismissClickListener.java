/*
 * On click, dismisses the Dialog returned by the static no-argument method
 * MediaBrowserCompat$CustomActionResultReceiver on a reflectively resolved class.
 */
package o;

import android.app.Dialog;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.widget.ExpandableListView;
import common.ClassResolver;

public final class DialogDismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            Dialog dialog = null;
            try {
                char classKey = (char) (Color.argb(0, 0, 0, 0) + 15617);
                float minVolume = AudioTrack.getMinVolume();
                dialog = (Dialog) ((Class) ClassResolver.resolve(classKey,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 151,
                        23 - ExpandableListView.getPackedPositionChild(0L)))
                        .getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable t) {
                // An exception from inside the invoked method arrives wrapped in
                // InvocationTargetException, so its cause is rethrown; errors with no cause
                // propagate unchanged.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                else throw t;
            }
            // A null return from the lookup throws NullPointerException here, and sneakyThrow
            // passes it on.
            dialog.dismiss();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
