/*
 * Renders list rows in "State" or "Country" mode, highlighting the row whose index matches a
 * static position field that ListItemClickListener writes, unless a companion static boolean calls
 * for the highlight to be cleared. It also applies an asset font named by the hullFont string. The
 * opened stream passes through a static field, and the font is used only when that field reads
 * back non-null. Reflective failures leave getView through sneakyThrow, while font-loading
 * exceptions are printed and skipped.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;
import common.ClassResolver;

public final class CategoryArrayAdapter extends ArrayAdapter<String> {
    /**
     * Compared case-insensitively with "State" and "Country"; any other value skips highlighting,
     * so only the font step runs.
     */
    final String mode;
    final Activity activity;

    public CategoryArrayAdapter(Context context, int textViewResourceId,
                                List objects, String mode, Activity activity) {
        super(context, textViewResourceId, objects);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes ArrayAdapter inflate a new row every time,
            // so no colors carry over from a recycled row. The cast requires the row layout to be
            // a TextView.
            View view = super.getView(position, null, parent);
            TextView tv = (TextView) view;
            if (mode.equalsIgnoreCase("State")) {
                // Static int holding the selected State index; ListItemClickListener sets it to
                // the clicked position.
                int currentMode = ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        (ViewConfiguration.getTouchSlop() >> 8) + 151, TextUtils.getOffsetBefore("", 0) + 24))
                        .getField("setSubtitle").getInt(null);
                // Example: with the field at 2, row 2 gets the favoredColor background and
                // natureValue text, while rows 0, 1 and 3 get white and healColor.
                if (position == currentMode) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.favoredColor));
                    tv.setTextColor(activity.getResources().getColor(R.color.natureValue));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.healColor));
                }
                boolean clearSelection = ((Class) ClassResolver.resolve((char) (15617
                        - Color.alpha(0)), 151 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        KeyEvent.getDeadChar(0, 0) + 24)).getDeclaredField("setMenuPrepared").getBoolean(null);
                // This check comes after the highlight, so a true flag overrides it and leaves
                // every row in the plain white style. ListItemClickListener resets the flag to
                // false on each selection.
                if (clearSelection) {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.healColor));
                }
            }
            if (mode.equalsIgnoreCase("Country")) {
                // Follows the same scheme as State mode, using the setPrimaryBackground index and
                // the ParcelableVolumeInfo flag.
                int currentPosition = ((Class) ClassResolver.resolve((char) (15617
                        - View.MeasureSpec.getMode(0)), 151 - Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 24)).getField("setPrimaryBackground").getInt(null);
                if (position == currentPosition) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.favoredColor));
                    tv.setTextColor(activity.getResources().getColor(R.color.natureValue));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.healColor));
                }
                boolean clearSelection = ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                        + 15617), (ViewConfiguration.getScrollBarSize() >> 8) + 151, Color.red(0) + 24))
                        .getDeclaredField("ParcelableVolumeInfo").getBoolean(null);
                if (clearSelection) {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.healColor));
                }
            }
            AssetManager am = getContext().getResources().getAssets();
            String fontFilename = getContext().getResources().getString(R.string.hullFont);
            // An empty font name leaves the row in its default typeface.
            if (!TextUtils.isEmpty(fontFilename)) {
                try {
                    // AssetManager.open throws IOException when the file is absent. The catch
                    // below prints it, and the row is returned without the font.
                    InputStream is = am.open(fontFilename);
                    char classKey = (char) (15617 - Drawable.resolveOpacity(0, 0));
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve(classKey,
                            152 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("setChecked")
                            .set(null, is);
                    // Reads back the stream just stored in the static setChecked field; the
                    // typeface is applied only if that value is non-null.
                    Object value = ((Class) ClassResolver.resolve((char) (Color.blue(0)
                            + 15617), TextUtils.lastIndexOf("", '0', 0, 0) + 152, 23 - TextUtils.lastIndexOf("", '0')))
                            .getField("setChecked").get(null);
                    if (value != null) {
                        // createFromAsset opens the font again by file name instead of using the
                        // stored stream, and it runs for every row drawn.
                        tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontFilename));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return (view);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
