/*
 * On a click, invokes a static method "read" on a resolved class. It then reads the static fields
 * "setSplitBackground" and "setOnMenuItemClickListener" from resolved classes. Finally it passes
 * them, with the stored activity, index, groupId, the label "State", names and values, to a static
 * eight-parameter method "write" that is found through getDeclaredMethod, and then hides a visible
 * textView. A failure at any step is rethrown unchecked, and no later step runs after it.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;

/**
 * Carries two lists, passed in the order names then values, to the two List parameters of "write".
 */
public final class StatePickerClickListener implements View.OnClickListener {
    final Activity activity;
    final TextView textView;
    final int index;
    final ArrayList names;
    final int groupId;
    final ArrayList values;

    /**
     * Stores the caller's references unchanged, so the lists are read as they stand when the click
     * happens.
     */
    public StatePickerClickListener(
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
                // This packed position is reduced to its sign, which feeds the last resolve
                // argument.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0) + 15617),
                        151 - KeyEvent.normalizeMetaState(0),
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24))
                        .getMethod("read").invoke(null);
            } catch (Throwable e) {
                // Report the failure of the invoked method rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            // getDeclaredField sees only fields declared on the resolved class itself, and
            // get(null) requires the field to be static.
            Object splitBackground = ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("", 0) + 15617),
                    152 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    24 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                    .getDeclaredField("setSplitBackground").get(null);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getField, by contrast, finds only public fields, and those may be inherited.
            Object menuItemClickListener = ((Class) ClassResolver.resolve(
                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15618),
                    -16777065 - Color.rgb(0, 0, 0),
                    24 - View.combineMeasuredStates(0, 0)))
                    .getField("setOnMenuItemClickListener").get(null);
            // getDeclaredMethod below needs "write" to be declared on the resolved class itself.
            // splitBackground and menuItemClickListener must match its View and TextView
            // parameters, or invoke throws IllegalArgumentException.
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve((char) (15617 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 151,
                        25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getDeclaredMethod("write",
                                Activity.class, int.class, int.class, View.class, TextView.class,
                                String.class, List.class, List.class)
                        .invoke(null, activity, index, groupId,
                                splitBackground,
                                menuItemClickListener,
                                "State",
                                names,
                                values);
            } catch (Throwable e) {
                // The exception thrown by "write" itself replaces the reflective wrapper, as it
                // does for "read".
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reached only when every reflective step returned normally. An already hidden
            // textView is not touched.
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable from onClick without declaring it.
        throw (T) thrown;
    }
}
