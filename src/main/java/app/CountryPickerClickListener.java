/*
 * On a click, runs a fixed chain of reflective calls. It first invokes the static method "read" on
 * a resolved class. It then reads two static fields, "setPopupCallback" and
 * "setShowingForActionMode", from resolved classes. Finally it hands them, with the stored
 * activity, index, groupId, the label "Country", names and values, to a static eight-parameter
 * method "write", and then hides a visible textView. A failure at any step is rethrown unchecked
 * and skips every later step, so the textView keeps its state.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;

/**
 * Holds everything the click needs. The constructor stores the references it is given, so the
 * lists seen at click time are the caller's own list objects.
 */
public final class CountryPickerClickListener implements View.OnClickListener {
    final Activity activity;
    final TextView textView;
    final int index;
    final ArrayList names;
    final int groupId;
    final ArrayList values;

    public CountryPickerClickListener(
            final Activity activity,
            final int index,
            final int groupId,
            final ArrayList names,
            final ArrayList values,
            final TextView textView) {
        this.activity = activity;
        this.index = index;
        this.groupId = groupId;
        this.names = names;
        this.values = values;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                // This timeout is reduced to its sign (-1, 0 or 1) before it feeds the char
                // argument of resolve.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(
                        (char) (15618 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        Color.rgb(0, 0, 0) + 16777367,
                        -16777192 - Color.rgb(0, 0, 0)))
                        .getMethod("read").invoke(null);
            } catch (Throwable e) {
                // Report the failure of the invoked method rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getDeclaredField finds only fields declared by that class itself, not inherited
            // ones, and get(null) works only when the field is static.
            Object popupCallback = ((Class) ClassResolver.resolve(
                    (char) (15617 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    150 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24))
                    .getDeclaredField("setPopupCallback").get(null);
            long uptimeMillis = SystemClock.uptimeMillis();
            // getField, unlike the lookup above, finds only public fields, and those may be
            // inherited.
            Object showingForActionMode = ((Class) ClassResolver.resolve(
                    (char) (15618 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    151 - KeyEvent.getDeadChar(0, 0),
                    24 - (ViewConfiguration.getTouchSlop() >> 8)))
                    .getField("setShowingForActionMode").get(null);
            // The two field values fill the View and TextView parameters of "write". If their
            // run-time types do not match those parameters, invoke throws
            // IllegalArgumentException, which is rethrown from onClick.
            try {
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) (15616 - MotionEvent.axisFromString("")),
                        Color.rgb(0, 0, 0) + 16777367,
                        24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("write",
                                Activity.class, int.class, int.class, View.class, TextView.class,
                                String.class, List.class, List.class)
                        .invoke(null, activity, index, groupId,
                                popupCallback,
                                showingForActionMode,
                                "Country",
                                names,
                                values);
            } catch (Throwable e) {
                // Unwraps the same way as around "read": an InvocationTargetException yields the
                // exception that "write" threw.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reached only if every reflective step returned normally. A textView that is already
            // INVISIBLE or GONE is left untouched.
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable leave onClick without a throws clause.
        throw (T) thrown;
    }
}
