/*
 * On a click, invokes a static no-argument method "read" on a resolved class. It then reads the
 * public static fields "setActionBarHideOffset" and "setUiOptions" from resolved classes. Finally
 * it passes them, with the stored activity, index, groupId, the label "Year" and names, to a
 * static seven-parameter method "IconCompatParcelizer", and then hides a visible textView. A
 * failure at any step is rethrown unchecked, skips the later steps and leaves the textView
 * unchanged.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;
import common.ClassResolver;

/**
 * Like the month listener, this carries one list and targets the seven-parameter method.
 */
public final class YearPickerClickListener implements View.OnClickListener {
    final Activity activity;
    final TextView textView;
    final int index;
    final List names;
    final int groupId;

    /**
     * Stores the given references unchanged, so names is the caller's own list when the click is
     * handled.
     */
    public YearPickerClickListener(
            final Activity activity,
            final int index,
            final int groupId,
            final List names,
            final TextView textView) {
        this.activity = activity;
        this.index = index;
        this.groupId = groupId;
        this.names = names;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617),
                        151 - View.resolveSizeAndState(0, 0, 0),
                        View.MeasureSpec.getSize(0) + 24))
                        .getMethod("read").invoke(null);
            } catch (Throwable e) {
                // Report the failure of the invoked method rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getField finds only public fields, which may be inherited, and get(null) requires
            // the field to be static.
            Object actionBarHideOffset = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 15617),
                    TextUtils.indexOf("", '0', 0) + 152,
                    View.resolveSize(0, 0) + 24))
                    .getField("setActionBarHideOffset").get(null);
            // The sign of the elapsed time feeds the char argument of the resolve call below.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object uiOptions = ((Class) ClassResolver.resolve(
                    (char) (15618 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    151 - (KeyEvent.getMaxKeyCode() >> 16),
                    23 - TextUtils.lastIndexOf("", '0', 0)))
                    .getField("setUiOptions").get(null);
            // actionBarHideOffset and uiOptions fill the View and TextView parameters. Values of
            // other run-time types make invoke throw IllegalArgumentException.
            try {
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15617),
                        151 - View.MeasureSpec.getSize(0),
                        Color.blue(0) + 24))
                        .getMethod("IconCompatParcelizer",
                                Activity.class, int.class, int.class, View.class, TextView.class,
                                String.class, List.class)
                        .invoke(null, activity, index, groupId,
                                actionBarHideOffset,
                                uiOptions,
                                "Year",
                                names);
            } catch (Throwable e) {
                // As around "read", the exception thrown inside the invoked method is rethrown in
                // place of its reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reached only after all reflective steps succeed. A textView that is not VISIBLE
            // keeps its current state.
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets onClick rethrow the throwable without declaring it.
        throw (T) thrown;
    }
}
