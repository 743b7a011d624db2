/*
 * Supplies views for a wheel-style picker. getItem fills a text view with the subclass's
 * getItemText result, and getEmptyItem builds an empty slot by the same route using
 * emptyViewResource. Each view comes from createView (a code-built TextView for -1, nothing for 0,
 * an inflated layout otherwise) unless the caller passes a view to reuse. Code-built views are
 * styled by configureTextView from a color resource, the textSize field and an optional font
 * asset. Indexes outside 0 to getItemsCount() minus one yield null.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;

public abstract class AbstractWheelAdapter extends WheelAdapterBase {

    private int textColor = 0xff101010;
    private int textSize = 24;

    private int selectedIndex = -1;

    protected Context context;

    protected LayoutInflater inflater;

    /**
     * Layout resource for item views: -1 builds a TextView in code, 0 makes createView return
     * null, and any other value is inflated from that layout.
     */
    protected int itemResource;
    /**
     * ID of the TextView inside the item view; 0 means the item view itself must be the TextView.
     */
    protected int itemTextResource;
    /**
     * Passed to createView under the same -1, 0 and layout rules as itemResource.
     */
    protected int emptyViewResource;

    protected AbstractWheelAdapter(Context context) {
        // -1 selects a code-built TextView, so items from this constructor get configureTextView
        // styling.
        this(context, -1);
    }

    protected AbstractWheelAdapter(Context context, int itemResource) {
        // A text resource of 0 means the created view is itself the TextView that receives the
        // item text.
        this(context, itemResource, 0);
    }

    protected AbstractWheelAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        // The inflater is only used by createView for real layout resources.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            // Only a missing convertView is created; a recycled one keeps its structure and just
            // gets new text.
            if (convertView == null) {
                convertView = createView(itemResource, parent);
            }
            TextView textView = findTextView(convertView, itemTextResource);
            if (textView != null) {
                CharSequence text = getItemText(index);
                // A null item text is shown as empty text.
                if (text == null) {
                    text = "";
                }
                textView.setText(text);
                // -1 means a plain TextView created in code
                if (itemResource == -1) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(emptyViewResource, parent);
        }
        // Only code-built empty views are styled; inflated ones keep the look their layout gives
        // them.
        if (emptyViewResource == -1
                && convertView instanceof TextView) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

    protected void configureTextView(TextView view) {
        view.setTextColor(context.getResources().getColor(R.color.wheel_text));
        view.setGravity(Gravity.CENTER);
        // TextView.setTextSize(float) takes scaled pixels, so the default of 24 means 24sp.
        view.setTextSize(textSize);
        view.setLines(1);
        String typefaceAssetPath = context.getResources().getString(R.string.font_path);
        if (!TextUtils.isEmpty(typefaceAssetPath)) {
            try {

                // Opening the asset checks that the font file exists; a missing file throws, the
                // trace is printed, and the view keeps its current typeface.
                InputStream inp = context.getResources().getAssets().open(typefaceAssetPath);
                if (inp != null) {
                    inp.close();
                    // A new Typeface is created from the asset on every call.
                    view.setTypeface(Typeface.createFromAsset(context.getAssets(), typefaceAssetPath));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private TextView findTextView(View view, int textResource) {
        TextView text = null;
        try {
            // With ID 0 the view itself is used if it is a TextView; any other view gives null, so
            // no text is set.
            if (textResource == 0 && view instanceof TextView) {
                text = (TextView) view;
            } else if (textResource != 0) {
                // findViewById is generic, so a non-TextView at this ID raises ClassCastException,
                // which is turned into an IllegalStateException below.
                text = view.findViewById(textResource);
            }
        } catch (ClassCastException e) {
            throw new IllegalStateException(
                    "AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }

        return text;
    }

    private View createView(int textResource, ViewGroup parent) {
        // Returning null for 0 means the adapter produces no view for that resource.
        switch (textResource) {
            case 0:
                return null;
            case -1:
                return new TextView(context);
            default:
                return inflater.inflate(textResource, parent, false);
        }
    }

    protected abstract CharSequence getItemText(int index);
}
