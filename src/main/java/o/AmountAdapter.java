/*
 * Binds a list of TenderEntry items into a RecyclerView, one inflated amount_item row per entry,
 * showing the entry's name and its amount after "$ ". All layout sizing happens once per holder,
 * in ItemHolder's constructor, not in binding. There, vertical container margins come from the
 * height, and when useMargins is set, left margins for the name and trailing views come from the
 * width. The same constructor hands the activity and the name and amount views to a reflectively
 * resolved static method. When the large_text resource flag is true, it then picks a text-size
 * dimension by the concrete activity type; binding only sets text.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import common.ClassResolver;

/**
 * Recycler adapter that shows one row per amount entry (o.TenderEntry), with margins scaled from the width and
 * height given to the constructor.
 */
public class AmountAdapter
extends RecyclerView.Adapter {
    /**
     * Supplies resources for the text-size lookup, and its concrete class decides which dimension
     * is used.
     */
    Activity activity;
    List<TenderEntry> items;
    /**
     * Read once in the constructor, so it stays fixed for the adapter's life; holders read it
     * through isLargeText.
     */
    private boolean largeText;
    /**
     * Base values for the margin fractions, in whatever units the caller passes (setMargins takes
     * pixels).
     */
    int height;
    int width;
    /**
     * Gates the name and trailing left margins; vertical container margins are applied either way.
     */
    private boolean useMargins;

    /**
     * Static accessor the inner ItemHolder uses to read the private flag.
     */
    static boolean isLargeText(AmountAdapter amountAdapter) {
        return amountAdapter.largeText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.createItemHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createItemHolder is the only source of holders and it builds only
        // ItemHolder.
        this.bindItemHolder((ItemHolder)viewHolder, position);
    }

    public AmountAdapter(Activity activity, List<TenderEntry> list, int width, int height, boolean useMargins) {
        this.activity = activity;
        // The caller's list is kept by reference, so changes to it show up here once the adapter
        // is notified.
        this.items = list;
        this.width = width;
        this.height = height;
        this.useMargins = useMargins;
        this.largeText = activity.getResources().getBoolean(R.bool.large_text);
    }

    public ItemHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the root's XML layout attributes get no parent-specific
        // LayoutParams.
        View view = LayoutInflater.from((Context)viewGroup.getContext()).inflate(R.layout.amount_item, null);
        return new ItemHolder(view);
    }

    public void bindItemHolder(ItemHolder itemHolder, int position) {
        // Position must be below items.size(), which getItemCount reports from the same live list.
        TenderEntry entry = this.items.get(position);
        itemHolder.nameView.setText(entry.getName());
        // The amount's string form is appended unformatted after the "$ " prefix.
        itemHolder.amountView.setText("$ " + entry.getAmount());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ItemHolder
    extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView amountView;
        TextView trailingView;
        public RelativeLayout container;

        ItemHolder(View view) {
            super(view);
            try {
                // Casts truncate; for example, width 1080 gives trailingMargin 39 (from 39.96) and
                // nameMargin 173 (from 173.34), and height 1920 gives verticalMargin 28 (from
                // 28.608).
                int trailingMargin = (int)((double)AmountAdapter.this.width * 0.037);
                int nameMargin = (int)((double)AmountAdapter.this.width * 0.1605);
                int verticalMargin = (int)((double)AmountAdapter.this.height * 0.0149);
                // The container's params are cast to LinearLayout.LayoutParams below, so its
                // parent in amount_item must be a LinearLayout, or construction fails with
                // ClassCastException.
                this.container = (RelativeLayout)view.findViewById(R.id.amount_item_container);
                this.nameView = view.findViewById(R.id.amount_item_name);
                this.amountView = (TextView)view.findViewById(R.id.amount_item_amount);
                this.trailingView = (TextView)view.findViewById(R.id.amount_item_trailing);
                Activity activity = AmountAdapter.this.activity;
                // Passes the activity, a looked-up value and the text views to a reflectively resolved method.
                Object value = ((Class)ClassResolver.resolve((char)(38759 - TextUtils.indexOf("", '0', 0, 0)), KeyEvent.normalizeMetaState(0) + 131, 20 - View.resolveSizeAndState(0, 0, 0))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // Only the name and amount views are passed; the trailing view is left out.
                View[] views = new View[]{this.nameView, this.amountView};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = value;
                    args[0] = activity;
                    ((Class)ClassResolver.resolve((char)(38760 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 131 - Color.argb(0, 0, 0, 0), 20 - TextUtils.getOffsetAfter("", 0))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
                }
                catch (Throwable throwable) {
                    // Reflective invoke wraps the called method's exception in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The same verticalMargin is applied above and below the container, giving every
                // row equal spacing.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.container.getLayoutParams();
                layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
                this.container.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                if (AmountAdapter.this.useMargins) {
                    // The casts require the name view to sit in a RelativeLayout and the trailing
                    // view in a LinearLayout.
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.nameView.getLayoutParams();
                    layoutParams2.setMargins(nameMargin, 0, 0, 0);
                    this.nameView.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)this.trailingView.getLayoutParams();
                    layoutParams3.setMargins(trailingMargin, 0, 0, 0);
                    this.trailingView.setLayoutParams((ViewGroup.LayoutParams)layoutParams3);
                }
                // If the flag is false, or the activity is none of the four types below, the XML
                // text sizes stay.
                if (AmountAdapter.isLargeText(AmountAdapter.this)) {
                    if (AmountAdapter.this.activity instanceof AmountListActivity) {
                        // Pixels, since getDimension already returns pixels.
                        this.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AmountAdapter.this.activity.getResources().getDimension(R.dimen.amount_text_list));
                        this.amountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AmountAdapter.this.activity.getResources().getDimension(R.dimen.amount_text_list));
                    } else if (AmountAdapter.this.activity instanceof AmountSummaryActivity) {
                        this.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AmountAdapter.this.activity.getResources().getDimension(R.dimen.amount_text_summary));
                        this.amountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AmountAdapter.this.activity.getResources().getDimension(R.dimen.amount_text_summary));
                    } else if (AmountAdapter.this.activity instanceof AmountDetailActivity) {
                        this.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AmountAdapter.this.activity.getResources().getDimension(R.dimen.amount_text_detail));
                        this.amountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AmountAdapter.this.activity.getResources().getDimension(R.dimen.amount_text_detail));
                    } else if (AmountAdapter.this.activity instanceof AmountHistoryActivity) {
                        this.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AmountAdapter.this.activity.getResources().getDimension(R.dimen.amount_text_history));
                        this.amountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AmountAdapter.this.activity.getResources().getDimension(R.dimen.amount_text_history));
                    }
                }
            }
            catch (Throwable error) {
                // Any failure, checked reflection exceptions included, leaves the constructor
                // unwrapped; sneakyThrow throws itself, so this throw only satisfies the compiler.
                throw this.sneakyThrow(error);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            // The cast to T is erased at runtime, so a checked exception passes through without a
            // throws clause.
            throw (T)throwable;
        }
    }
}
