/*
 * Renders each string row of a list with a selection highlight and an optional custom font.
 * getView asks the base adapter for a new row and compares its position with a static int field
 * read reflectively, so that the selected row gets inverted colors. When the font path resource is
 * non-empty, it opens that asset, stores the stream in a static field, and applies the font if
 * that field then reads non-null.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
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

public final class ThemedArrayAdapter extends ArrayAdapter<String> {
    final Context resourceContext;

    /**
     * The first context builds the adapter. Colors are read from resourceContext instead, so the
     * two may differ.
     */
    public ThemedArrayAdapter(Context context, int resource, List list, Context resourceContext) {
        super(context, resource, list);
        this.resourceContext = resourceContext;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            // Passing null instead of the recycled view makes the base adapter build a fresh row
            // on every call, and the cast requires the row layout to be a TextView.
            view = super.getView(i, null, viewGroup);
            TextView textView = (TextView) view;
            // The selected position is held by a class that is resolved at runtime.
            char c = (char) (Color.argb(0, 0, 0, 0) + 15617);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The selected row gets the accent color as its background and the background color as
            // its text, the reverse of ordinary rows.
            if (i == ((Class<?>) ClassResolver.resolve(c,
                    151 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (KeyEvent.getMaxKeyCode() >> 16) + 24)).getDeclaredField("read").getInt(null)) {
                view.setBackgroundColor(resourceContext.getResources().getColor(ResourceIds.color.accent));
                textView.setTextColor(resourceContext.getResources().getColor(ResourceIds.color.background));
            } else {
                view.setBackgroundColor(resourceContext.getResources().getColor(ResourceIds.color.background));
                textView.setTextColor(resourceContext.getResources().getColor(ResourceIds.color.text));
            }
            // The assets and the font path come from the adapter's own context, not from
            // resourceContext.
            AssetManager assets = getContext().getResources().getAssets();
            String string = getContext().getResources().getString(ResourceIds.string.font_path);
            // An empty or null path skips the font step and leaves the default typeface.
            if (!TextUtils.isEmpty(string)) {
                // Failures in this block, including an IOException from open and reflective lookup
                // errors, are printed, and the row is returned without the font. A failure in the
                // selection lookup above goes through sneakyThrow instead.
                try {
                    InputStream stream = assets.open(string);
                    char c1 = (char) (15616 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int index = 151 - TextUtils.getOffsetBefore("", 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ClassResolver.resolve(c1, index,
                            24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getField("setChecked").set(null, stream);
                    if (((Class<?>) ClassResolver.resolve((char) (15616
                            - ImageFormat.getBitsPerPixel(0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151,
                            23 - TextUtils.lastIndexOf("", '0', 0))).getField("setChecked").get(null) != null) {
                        // The typeface is built again from the asset path, not from the stored
                        // stream.
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
