/*
 * Shows a list of Transaction items in a RecyclerView, inflating one transaction_row per position.
 * The constructor derives pixel sizes from two scale values and loads two fonts from assets. Each
 * TransactionViewHolder applies those sizes as margins and hands its text views to a
 * runtime-resolved write method. bind fills in the date, amount and typefaces for the item at that
 * position. It also wires a click that reports the item to the hosting activity when that activity
 * implements TransactionClickListener.
 */
package app;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;
import common.ClassResolver;
import o.CustomWidget;

/**
 * Adapter for transaction rows. The row views are stored in adapter fields, not in the holder, so
 * each new holder overwrites them; bind looks the views up in the given holder's own row.
 */
public class TransactionAdapter extends RecyclerView.Adapter {
    private TextView amountView;
    private int amountLeftMargin;

    /**
     * These pixel margins come from computeSizes. dateLeftMargin also serves as the details icon's
     * right margin.
     */
    private int dateLeftMargin;
    private int topMargin;
    private Activity activity;
    private TextView dateView;
    private TextView labelView;
    private int iconHeight;
    private int iconWidth;
    private LinearLayout itemLayout;
    /**
     * Either typeface stays null when its font resource name is empty or the asset fails to load,
     * and it is then passed as null to setTypeface.
     */
    private Typeface dateTypeface;
    private Typeface regularTypeface;
    private ArrayList<Transaction> items;
    /**
     * sizeValue scales the icon and horizontal margins, while baseSize scales only the top/bottom
     * margin.
     */
    private int sizeValue;
    private int baseSize;
    /**
     * computeSizes must run here, before any holder is created, because the inner holder
     * constructor reads these margins. loadTypefaces needs activity to be assigned first.
     */
    public TransactionAdapter(Activity activity, ArrayList<Transaction> items, int sizeValue, int baseSize) {
        iconHeight = 0;
        iconWidth = 0;
        this.activity = activity;
        this.items = items;
        this.baseSize = baseSize;
        this.sizeValue = sizeValue;
        computeSizes();
        loadTypefaces();
    }
    public TransactionViewHolder inflateViewHolder(ViewGroup container, int viewType) {
        // The row is inflated with the container's layout params but not attached, which is what
        // RecyclerView expects.
        View itemLayout = LayoutInflater.from(container.getContext()).inflate(ResourceIds.layout.transaction_row, container, false);
        TransactionViewHolder holder = new TransactionViewHolder(itemLayout);
        return holder;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        return inflateViewHolder(container, viewType);
    }
    /**
     * Views are looked up in this holder's own row rather than taken from the adapter fields,
     * since those fields belong to whichever holder was created last.
     */
    public void bind(TransactionViewHolder holder, int i) {
        Transaction item = items.get(i);
        LinearLayout itemLayout = (LinearLayout) holder.itemView.findViewById(ResourceIds.id.item_layout);
        TextView dateView = (TextView) holder.itemView.findViewById(ResourceIds.id.date_text);
        TextView labelView = (TextView) holder.itemView.findViewById(ResourceIds.id.label_text);
        TextView amountView = (TextView) holder.itemView.findViewById(ResourceIds.id.amount_text);
        // For a null item, the row keeps whatever text and listener it had before.
        if(item != null) {
            // The date must have at least three dash-separated parts. Parts a-b-c show as b/c/a,
            // and fewer parts throw ArrayIndexOutOfBoundsException.
            String []date = item.getDate().split("-");
            String dateStr = date[1] + "/" + date[2] + "/" + date[0];
            dateView.setText(dateStr);
            // The amount string must parse as a double and is shown with two decimals in English
            // format after the prefix, so "5" becomes prefix + "5.00". A non-numeric value throws
            // NumberFormatException.
            String amount = activity.getResources().getString(ResourceIds.string.amount_prefix) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(item.getAmount()));
            amountView.setText(amount);
            dateView.setTypeface(dateTypeface);
            labelView.setTypeface(regularTypeface);
            amountView.setTypeface(regularTypeface);
            // The position is captured at bind time. If the list later shrinks, items.get can go
            // out of range, and that exception is caught and only logged.
            final int position = i;
            itemLayout.setTag(Integer.valueOf(i));
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Clicks are ignored unless the hosting activity implements
                        // TransactionClickListener.
                        if (activity instanceof TransactionClickListener) {
                            ((TransactionClickListener) activity).onTransactionClick(items.get(position));
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((TransactionViewHolder) holder, i);
    }
    @Override
    public long getItemId(int i) {
        // The id is simply the position, so it changes when items move.
        return (long) i;
    }
    @Override
    public int getItemViewType(int i) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for the
        // same position.
        return i;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    private void computeSizes() {
        // For example, a baseSize of 1000 gives a topMargin of 22, and a sizeValue of 1000 gives a
        // 37x37 icon and left margins of 30. The int casts truncate.
        topMargin = (int) (baseSize * 0.022);
        iconWidth = iconHeight = (int) (sizeValue * 0.037);
        dateLeftMargin = amountLeftMargin = (int) (sizeValue * 0.03);
    }

    private void loadTypefaces() {
        String boldFont = activity.getResources().getString(ResourceIds.string.font_bold);
        String regularFont = activity.getResources().getString(ResourceIds.string.font_regular);
        try {
            // Each font is loaded in its own try, so a failure with the bold font still lets the
            // regular one load.
            if (!TextUtils.isEmpty(boldFont)) {
                dateTypeface = Typeface.createFromAsset(activity.getAssets(), boldFont);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(regularFont)) {
                regularTypeface = Typeface.createFromAsset(activity.getAssets(), regularFont);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * As an inner class, the holder writes the adapter's shared view fields and reads its computed
     * margins.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TransactionViewHolder(View view) {
            super(view);
            try {
                itemLayout = (LinearLayout) view.findViewById(ResourceIds.id.item_layout);
                dateView = (TextView) view.findViewById(ResourceIds.id.date_text);
                RelativeLayout rightLayout = (RelativeLayout) view.findViewById(ResourceIds.id.right_layout);
                labelView = (TextView) view.findViewById(ResourceIds.id.label_text);
                amountView = (TextView) view.findViewById(ResourceIds.id.amount_text);
                ImageView detailsIcon = (ImageView) view.findViewById(ResourceIds.id.details_icon);
                // The casts assume dateView and rightLayout sit inside a LinearLayout and
                // detailsIcon inside a RelativeLayout. Otherwise a ClassCastException is rethrown
                // through sneakyThrow.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
                layoutParams.setMargins(dateLeftMargin, topMargin, 0, 0);
                dateView.setLayoutParams(layoutParams);
                layoutParams = (LinearLayout.LayoutParams) rightLayout.getLayoutParams();
                layoutParams.setMargins(amountLeftMargin, 0, 0, topMargin);
                rightLayout.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams rdLayoutParams = (RelativeLayout.LayoutParams) detailsIcon.getLayoutParams();
                rdLayoutParams.height = iconHeight;
                rdLayoutParams.width = iconWidth;
                // The icon's bottom margin is a fixed 10 pixels, not scaled.
                rdLayoutParams.setMargins(0, 0, dateLeftMargin, 10);
                detailsIcon.setLayoutParams(rdLayoutParams);
                // Passes each text view with a number to a static method of a class resolved at runtime
                try {
                    (((Class) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0) + 15617), 151 + TextUtils.indexOf("", ""), 24 + Drawable.resolveOpacity(0, 0))).getMethod("write", TextView.class, CustomWidget.class, Button.class, Integer.TYPE)).invoke(null, dateView, null, null, 17);
                    (((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getTouchSlop() >> 8)), 151 - View.MeasureSpec.getMode(0), 24 + View.resolveSize(0, 0))).getMethod("write", TextView.class, CustomWidget.class, Button.class, Integer.TYPE)).invoke(null, labelView, null, null, 16);
                    // These lookup arguments are derived from platform values. Each sign
                    // comparison gives -1, 0 or 1, which is added to or subtracted from a
                    // constant.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char typeKey = (char) (15617 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    int typeOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 151;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    (((Class) ClassResolver.resolve(typeKey, typeOffset, 25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getMethod("write", TextView.class, CustomWidget.class, Button.class, Integer.TYPE)).invoke(null, amountView, null, null, 10);
                } catch (Throwable th) {
                    // The cause is unwrapped so that an exception from inside write surfaces
                    // instead of the reflection wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * This never returns; the generic cast lets checked throwables escape the constructor
         * undeclared.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * These static accessors give other classes in the package access to the adapter's private
     * fields.
     */
    static Activity getActivity(TransactionAdapter adapter) {
        return adapter.activity;
    }

    /**
     * This replaces the shared amountView field and returns the same view for chaining.
     */
    static TextView setAmountView(TransactionAdapter adapter, TextView view) {
        adapter.amountView = view;
        return view;
    }

    static int getTopMargin(TransactionAdapter adapter) {
        return adapter.topMargin;
    }

    static int getDateLeftMargin(TransactionAdapter adapter) {
        return adapter.dateLeftMargin;
    }

    static int getAmountLeftMargin(TransactionAdapter adapter) {
        return adapter.amountLeftMargin;
    }

}
