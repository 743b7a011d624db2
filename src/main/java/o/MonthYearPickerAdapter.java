/*
 * Builds each row of a month or year picker list as a TextView and colors it by comparing its
 * position with a stored selection. The stored position and a reset flag are read from static
 * fields with the same names MonthYearItemClickListener writes, looked up through ClassResolver. A
 * row whose position matches gets the selected colors unless the flag is true, in which case it
 * goes back to white with item text color. After coloring, a font asset named by a string resource
 * is loaded and applied to the row.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;
import common.ClassResolver;

public final class MonthYearPickerAdapter extends ArrayAdapter<String>
{
    /**
     * Matched case-insensitively against "Month" and "Year"; any other value skips highlighting
     * but still applies the font.
     */
    final String mode;
    final Activity activity;
    
    public MonthYearPickerAdapter(final Context context, final int n, final List list, final String mode, final Activity activity) {
        super(context, n, list);
        this.mode = mode;
        this.activity = activity;
    }
    
    public View getView(final int n, View convertView, final ViewGroup viewGroup) {
        try {
            // Passing null instead of convertView makes ArrayAdapter inflate a fresh row on every
            // call, so no colors carry over from a recycled row.
            final View itemView = super.getView(n, null, viewGroup);
            // The cast requires the layout resource given to the constructor to have a TextView as
            // its root.
            TextView textView = (TextView) itemView;
            if (this.mode.equalsIgnoreCase("Month")) {
                // Example: with 2 stored in "setSubtitle", only the row at position 2 takes the
                // selected background and text colors.
                if (n == ((Class) ClassResolver.resolve((char) (15617
                        - (android.os.Process.myPid() >> 22)), TextUtils.indexOf("", "", 0, 0) + 151,
                        (KeyEvent.getMaxKeyCode() >> 16) + 24)).getDeclaredField("setSubtitle").getInt(null)) {
                    itemView.setBackgroundColor(this.activity.getResources()
                            .getColor(ResourceIds.color.selectedItemBackground));
                    textView.setTextColor(this.activity.getResources()
                            .getColor(ResourceIds.color.selectedItemText));
                } else {
                    // -1 is the int for opaque white (0xFFFFFFFF), used as the unselected
                    // background.
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources()
                            .getColor(ResourceIds.color.itemText));
                }
                // Checked after the match, so a true flag undoes any highlight;
                // MonthYearItemClickListener sets it to false once an item is chosen.
                if (((Class) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                        >> 16) + 15617), TextUtils.lastIndexOf("", '0') + 152, 23 - TextUtils.indexOf("", '0', 0, 0)))
                        .getDeclaredField("setTabContainer").getBoolean(null)) {
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources()
                            .getColor(ResourceIds.color.itemText));
                }
            }
            // Year rows follow the same rules through their own pair of fields,
            // "setPrimaryBackground" and "setMenuCallbacks".
            if (this.mode.equalsIgnoreCase("Year")) {
                char c = (char) (15617 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (n == ((Class) ClassResolver.resolve(c,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150,
                        23 - TextUtils.indexOf("", '0', 0, 0))).getDeclaredField("setPrimaryBackground").getInt(null)) {
                    itemView.setBackgroundColor(this.activity.getResources()
                            .getColor(ResourceIds.color.selectedItemBackground));
                    textView.setTextColor(this.activity.getResources()
                            .getColor(ResourceIds.color.selectedItemText));
                } else {
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources()
                            .getColor(ResourceIds.color.itemText));
                }
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // A true flag clears a matched year highlight back to white, just as in the Month
                // branch.
                if (((Class) ClassResolver.resolve((char) (15618
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        152 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        24 - (ViewConfiguration.getLongPressTimeout() >> 16))).getDeclaredField("setMenuCallbacks")
                        .getBoolean(null)) {
                    itemView.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources()
                            .getColor(ResourceIds.color.itemText));
                }
            }
            // An empty font path skips the font step entirely and the row keeps its default
            // typeface.
            AssetManager assets = this.getContext().getResources().getAssets();
            String fontPath = this.getContext().getResources().getString(ResourceIds.string.fontPath);
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    InputStream stream = assets.open(fontPath);
                    char c = (char) (15617 - TextUtils.getCapsMode("", 0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The newly opened asset stream is stored in the static field "setChecked" and
                    // stays open there; the value it replaces is kept so it can be closed.
                    java.lang.reflect.Field streamField = ((Class) ClassResolver.resolve(c,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                            24 - (ViewConfiguration.getPressedStateDuration() >> 16))).getDeclaredField("setChecked");
                    Object previous = streamField.get(null);
                    streamField.set(null, stream);
                    // This second read uses getField, which finds only public fields, and the
                    // typeface is set only when the field is non-null.
                    if (((Class) ClassResolver.resolve((char) (15617
                            - KeyEvent.keyCodeFromString("")), Color.alpha(0) + 151,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 24)).getField("setChecked").get(null) != null) {
                        textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), fontPath));
                    }
                    // The previous stream is closed only if it is a different object, so the
                    // stream just stored stays open.
                    if (previous instanceof InputStream && previous != stream) {
                        ((InputStream) previous).close();
                    }
                } catch (Exception exception) {
                    // Only Exceptions from the font step are caught and printed, so a missing
                    // asset still returns the row; Errors reach the outer handler.
                    exception.printStackTrace();
                }
            }
            return itemView;
        } catch (Throwable t) {
            // Checked reflection exceptions from the highlight lookups leave getView through
            // sneakyThrow with their original type.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
