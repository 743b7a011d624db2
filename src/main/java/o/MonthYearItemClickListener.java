/*
 * Each tap looks up the chosen string by position and writes it with the item text color. The
 * static popup, position and flag fields are all reached through classes looked up by
 * ClassResolver at tap time. The mode is matched case-insensitively and checked twice, once per
 * mode, so a mode that matches neither only updates the text.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;
import common.ClassResolver;

/**
 * Item-click listener for a popup list. It dismisses the popup, shows the chosen item in textView
 * and, in "Month" or "Year" mode, stores the chosen position in a static field and clears a static
 * flag. The adapter in MonthYearPickerAdapter reads the same fields to highlight the row.
 */
public final class MonthYearItemClickListener implements AdapterView.OnItemClickListener
{
    /**
     * Indexed by the tapped position, so it must line up with the rows the popup's adapter shows.
     */
    final List items;
    final List names;
    final TextView textView;
    final Activity activity;
    final String mode;
    
    public MonthYearItemClickListener(final List items, final List names, final TextView textView, final Activity activity, final String mode) {
        super();
        this.items = items;
        this.names = names;
        this.textView = textView;
        this.activity = activity;
        this.mode = mode;
    }
    
    /**
     * The popup in the static field "setCustomView" is dismissed before anything else, so a later
     * failure still leaves it closed.
     */
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        try {
            ((PopupWindow) ((Class) ClassResolver.resolve((char) (15617
                    - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 24))
                    .getDeclaredField("setCustomView").get(null)).dismiss();
            // A position beyond the list's size throws IndexOutOfBoundsException, which leaves
            // through sneakyThrow.
            String s2 = (String) this.items.get(n);
            this.names.indexOf(s2);
            this.textView.setText(s2);
            this.textView.setTextColor(this.activity.getResources()
                    .getColor(ResourceIds.color.itemText));
            // "month" or "MONTH" also match; for example tapping the fourth row stores 3 in
            // "setSubtitle" and writes false to "setTabContainer".
            if (this.mode.equalsIgnoreCase("Month")) {
                char c4 = (char) (15617 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int start = 151 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(c4, start,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23))
                        .getField("setSubtitle").setInt(null, n);
                ((Class) ClassResolver.resolve((char) (15617
                        - View.combineMeasuredStates(0, 0)), 151 - TextUtils.getCapsMode("", 0, 0),
                        TextUtils.lastIndexOf("", '0', 0) + 25)).getField("setTabContainer").setBoolean(null, false);
            }
            // This check is separate from the Month one rather than an else, but both cannot match
            // the same mode string.
            if (this.mode.equalsIgnoreCase("Year")) {
                char key = (char) (Color.blue(0) + 15617);
                int start = 151 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve(key, start,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23))
                        .getField("setPrimaryBackground").setInt(null, n);
                char flagKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617);
                int flagStart = 151 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(flagKey, flagStart,
                        24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getField("setMenuCallbacks")
                        .setBoolean(null, false);
            }
        }
        catch (Throwable t) {
            // Reflection's checked exceptions are rethrown unchanged without being declared.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
