/*
 * Closes a dialog held in a static field when clicked, choosing its next step from the name it was
 * built with. For "EgiftPaymentActivity" it only dismisses the dialog. For any other name it
 * dismisses the dialog and then passes the clicked view and the stored activity to a static method
 * found through ClassResolver. Reflection failures leave unchanged through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import common.ClassResolver;

public final class DialogCloseClickListener implements View.OnClickListener
{
    /**
     * Compared by exact, case-sensitive equals; a null name throws a NullPointerException on
     * click.
     */
    final String name;
    final Activity activity;
    
    public DialogCloseClickListener(final String name, final Activity activity) {
        super();
        this.name = name;
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        try {
            // The two branches dismiss the same static "MediaMetadataCompat" dialog; only the else
            // branch goes on to the follow-up call.
            if (this.name.equals("EgiftPaymentActivity")) {
                char c = (char) ((android.os.Process.myTid() >> 22) + 15617);
                int start = 150 - TextUtils.indexOf("", '0', 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Dialog) ((Class) ClassResolver.resolve(c, start,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23))
                        .getField("MediaMetadataCompat").get(null)).dismiss();
            } else {
                ((Dialog) ((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16792833),
                        MotionEvent.axisFromString("") + 152,
                        23 - ExpandableListView.getPackedPositionChild(0L))).getField("MediaMetadataCompat").get(null))
                        .dismiss();
                final Activity activity = this.activity;
                try {
                    // The order must match the parameter types passed to getDeclaredMethod: the
                    // View first, then the Activity.
                    Object[] args = new Object[2];
                    args[1] = activity;
                    args[0] = view;
                    // The target is a static method, so invoke gets null as its receiver.
                    char c = (char) (15617 - View.getDefaultSize(0, 0));
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(c,
                            151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Color.red(0) + 24))
                            .getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                            Activity.class).invoke(null, args);
                } catch (Throwable t) {
                    // Unwraps the InvocationTargetException from invoke so callers see the
                    // exception the target method threw.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Throws any Throwable unchecked by using an erased generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
