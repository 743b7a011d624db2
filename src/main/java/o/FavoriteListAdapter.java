/*
 * Renders each Store row as a TextView and pairs it with the label at the same position in a
 * separate list. That label becomes accessibility text, passed to the read method of a helper
 * resolved through ClassResolver. On the favorite-store tab, the row at the activity's
 * selectedStoreIndex gets selected colours and a selected announcement; the other rows get normal
 * colours. When a font path resource is set, each row reopens that asset into the activity's
 * shared fontStream and applies the typeface.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import app.Store;

/**
 * Rows come from the Store list given to the superclass, while announcement text comes from items.
 */
class FavoriteListAdapter extends ArrayAdapter<Store> {

    /**
     * Labels are read with get(position), so this list must hold at least as many entries as the
     * Store list.
     */
    final ArrayList items;

    final WebStoreActivity owner;

    /**
     * Tab identifier. Only a case-insensitive match with favoriteStore turns on selection
     * highlighting.
     */
    final String tabName;

    FavoriteListAdapter(WebStoreActivity activity, Context context, int textViewResourceId, List<Store> unitTypeArrayList, ArrayList objects, String value) {
        super(context, textViewResourceId, unitTypeArrayList);
        this.owner = activity;
        this.items = objects;
        this.tabName = value;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Null is passed as convertView, so the superclass builds a fresh row on each call.
            // The cast assumes the row layout is a bare TextView.
            View viewRenderBlockContent = super.getView(position, (View) null, parent);
            TextView text = (TextView) viewRenderBlockContent;
            String stringText = String.valueOf(this.items.get(position));
            // The label is appended with no separator, so the label Shop gives "Double-tap to
            // selectShop".
            String msg = "Double-tap to select" + stringText;
            // The helper's read method receives the row view and the text; reflection failures are
            // unwrapped to their cause below.
            try {
                ((Class) ClassResolver.resolve((char) (Color.red(0) + 15617), View.resolveSize(0, 0) + 151, 24 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("read", new Class[]{View.class, String.class}).invoke(null, new Object[]{text, msg});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            if (this.tabName.equalsIgnoreCase("favoriteStore")) {
                // The highlight is recomputed from the activity's selectedStoreIndex on every
                // getView call.
                if (position == this.owner.selectedStoreIndex) {
                    // Selected rows swap colours: itemContrast moves from the text to the
                    // background.
                    viewRenderBlockContent.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.selectedItemBackground));
                    text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.itemContrast));
                    try {
                        ((Class) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getTapTimeout() >> 16) + 151, ExpandableListView.getPackedPositionChild(0L) + 25)).getMethod("read", new Class[]{View.class, String.class}).invoke(null, new Object[]{text, stringText + "Store is selected"});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                } else {
                    // Unselected rows repeat the plain announcement made above, now with the
                    // normal colours.
                    viewRenderBlockContent.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.itemContrast));
                    text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.itemText));
                    try {
                        char c = (char) (15617 - KeyEvent.keyCodeFromString(""));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve(c, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150, 25 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1))).getMethod("read", new Class[]{View.class, String.class}).invoke(null, new Object[]{text, "Double-tap to select" + stringText});
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                }
            }
            AssetManager assetManager = getContext().getResources().getAssets();
            String fontPath = getContext().getResources().getString(ResourceIds.string.fontPath);
            // A null or empty font path skips custom fonts and leaves the default typeface.
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // The stream is opened on every row and stored on the activity, closing the
                    // previous one before replacing it.
                    if (this.owner.fontStream != null) {
                        this.owner.fontStream.close();
                    }
                    this.owner.fontStream = assetManager.open(fontPath);
                    text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                } catch (Exception ex) {
                    // Failures while opening or applying the font are only printed; the row is
                    // still returned.
                    ex.printStackTrace();
                }
            }
            return viewRenderBlockContent;
        } catch (Throwable th3) {
            // Unchecked rethrow lets reflective failures pass through getView, which declares no
            // checked exceptions.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
