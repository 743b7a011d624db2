/*
 * Keeps a button and a layout in step with a checkbox that lives in a static field of a class
 * looked up through ClassResolver. Each click reads the checkbox's current checked state. When it
 * is checked, the static Button is enabled and the layout gets the checked background. When it is
 * not, the Button is disabled and the layout gets the unchecked background. The clicked view
 * itself is never used. Any failure is rethrown unchanged through sneakyThrow.
 */
package o;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import common.ClassResolver;

public final class CheckBoxButtonSyncClickListener implements View.OnClickListener
{
    /**
     * The class is looked up again through ClassResolver before every field read and method call,
     * with a char and two ints built from platform and clock queries at call time; nothing is
     * cached between clicks.
     */
    public void onClick(final View view) {
        try {
            char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15617);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The CheckBox is read from the public static field "RatingCompat" (get(null) means
            // static), so the result follows its state at click time, not the view that was
            // clicked.
            if (((CheckBox) ((Class) ClassResolver.resolve(c,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 150, 24 - TextUtils.indexOf("", "")))
                    .getField("RatingCompat").get(null)).isChecked()) {
                ((Button) ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 151,
                        ExpandableListView.getPackedPositionGroup(0L) + 24)).getField("MediaSessionCompat$Token")
                        .get(null)).setEnabled(true);
                ((Button) ((Class) ClassResolver.resolve((char) (TextUtils.getCapsMode("", 0, 0) + 15617),
                        150 - TextUtils.indexOf("", '0', 0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24)).getField("MediaSessionCompat$Token")
                        .get(null)).setBackgroundResource(ResourceIds.drawable.enabledButtonBackground);
                // The layout comes from a static no-argument method, "IconCompatParcelizer",
                // called by reflection; passing null as the parameter types and the arguments
                // means no parameters.
                RelativeLayout layout;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    layout = (RelativeLayout) ((Class) ClassResolver.resolve((char) (15618
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 151 - Drawable.resolveOpacity(0, 0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 25)).getMethod("IconCompatParcelizer", null)
                            .invoke(null, null);
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown inside the target in an
                    // InvocationTargetException, so the cause is rethrown when present; any other
                    // throwable is rethrown as is.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The button has already been changed by this point, so if the layout lookup
                // throws, the button is updated but the layout background is not.
                layout.setBackgroundResource(ResourceIds.drawable.checkedLayoutBackground);
            } else {
                char key = (char) (15617 - View.getDefaultSize(0, 0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Button) ((Class) ClassResolver.resolve(key,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 150,
                        25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getField("MediaSessionCompat$Token").get(null)).setEnabled(false);
                ((Button) ((Class) ClassResolver.resolve((char) (15617
                        - KeyEvent.getDeadChar(0, 0)), 151 - (KeyEvent.getMaxKeyCode() >> 16),
                        TextUtils.lastIndexOf("", '0') + 25)).getField("MediaSessionCompat$Token").get(null))
                        .setBackgroundResource(ResourceIds.drawable.disabledButtonBackground);
                // Same lookup as the checked branch; only the background resource applied
                // afterwards differs.
                RelativeLayout layout;
                try {
                    layout = (RelativeLayout) ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            151 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 24))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                layout.setBackgroundResource(ResourceIds.drawable.uncheckedLayoutBackground);
            }
        } catch (Throwable t) {
            // Reflection throws checked exceptions that onClick cannot declare, so they leave
            // through sneakyThrow with their original type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, which lets a checked Throwable be thrown
     * without a throws clause; the declared RuntimeException return only lets callers write "throw
     * sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
