/*
 * Forwards each click, with the stored activity, to a public static method looked up by reflection
 * on a class resolved through ClassResolver.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

public final class HandlerForwardingClickListener implements View.OnClickListener
{
    final Activity activity;
    
    public HandlerForwardingClickListener(final Activity activity) {
        super();
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        try {
            final Activity activity = this.activity;
            try {
                // The argument order follows the declared parameters (View, Activity) of
                // "MediaBrowserCompat$CustomActionResultReceiver".
                Object[] args = new Object[2];
                args[1] = activity;
                args[0] = view;
                ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getJumpTapTimeout() >> 16)), 151 - TextUtils.getCapsMode("", 0, 0),
                        Color.rgb(0, 0, 0) + 16777240))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Activity.class)
                        .invoke(null, args);
                // The invocation's return value is ignored.
                return;
            } catch (Throwable t) {
                // An exception thrown by the target arrives wrapped by invoke; its cause is
                // rethrown so it keeps its own type.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t) {
            // Checked reflection exceptions leave onClick undeclared by way of sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
