/*
 * RecyclerView adapter that shows one button per OrderType in a shared list and keeps a single
 * selection. createHolder inflates item_order_type, and each new ItemHolder finds its button and
 * passes it, with a value read from a class resolved at runtime, to a static method found by
 * reflection. bindHolder colours the button from the item's selected flag, sets its text, hands
 * the button to two more reflectively found static methods, and may force the selected look for
 * the takeout item. A click rewrites every item's flag, redraws all rows and reports the chosen
 * name to the activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import common.ClassResolver;

public class OrderTypeAdapter extends RecyclerView.Adapter {
    Activity activity;
    Context context;
    boolean disableHighlight;
    boolean enabled;
    int style;
    /**
     * The caller's list is stored as passed, and the click listeners change each item's selected
     * flag on it in place, so the caller sees those changes.
     */
    List<OrderType> items;
    /**
     * Read in bindHolder under the key takeout_label_name to find which item gets the forced
     * selected look.
     */
    PreferenceStore labels;
    PreferenceStore secondaryLabels;
    int columns;
    boolean showTakeout;

    public OrderTypeAdapter(Activity activity, Context context, List<OrderType> list, boolean enabled, int columns, int style, boolean showTakeout) {
        this.items = list;
        this.context = context;
        this.activity = activity;
        this.labels = new PreferenceStore(context);
        this.enabled = enabled;
        this.secondaryLabels = new PreferenceStore(context);
        this.columns = columns;
        this.style = style;
        this.showTakeout = showTakeout;
    }

    @Override // o.getValue.RemoteActionCompatParcelizer
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override // o.getValue.RemoteActionCompatParcelizer
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unchecked cast relies on createHolder, which only ever builds an ItemHolder.
        bindHolder((ItemHolder) holder, position);
    }

    /**
     * Inner class so that it can read the adapter's context while it is being built.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public Button button;

        ItemHolder(View view) {
            super(view);
            try {
                // Looked up once per holder and reused for every later bind.
                this.button = (Button) view.findViewById(R.id.order_type_button);
                Context context = OrderTypeAdapter.this.context;
                char fieldKey = (char) (View.resolveSizeAndState(0, 0, 0) + 38760);
                float minVolume = AudioTrack.getMinVolume();
                // Both the argument and the target class are resolved at runtime.
                Object argument = ((Class) ClassResolver.resolve(fieldKey,
                        131 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        TextUtils.lastIndexOf("", '0', 0) + 21)).getField("write").get(null);
                View[] views = {this.button};
                try {
                    char methodKey = (char) (38759 - TextUtils.lastIndexOf("", '0'));
                    int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(methodKey, offset,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, argument, views);
                } catch (Throwable th) {
                    // Method.invoke wraps anything the called method throws in an exception whose
                    // cause is the original, so the cause is rethrown; failures from the lookup
                    // itself have no cause and are rethrown as they are.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            } catch (Throwable thrown) {
                // Any throwable, checked ones included, leaves the constructor unchanged through
                // sneakyThrow, so holder creation fails with the original exception.
                throw sneakyThrow(thrown);
            }
        }
    }

    @Override // o.getValue.RemoteActionCompatParcelizer
    public int getItemCount() {
        return this.items.size();
    }

    public ItemHolder createHolder(ViewGroup viewGroup, int viewType) {
        // With a null parent the inflater does not turn the root layout attributes of
        // item_order_type into LayoutParams for the RecyclerView.
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_type, (ViewGroup) null));
    }

    public void bindHolder(ItemHolder itemHolder, final int position) {
        try {
            OrderType orderType = this.items.get(position);
            // Colours come from the item's own flag first; the takeout check further down may
            // overwrite them.
            if (!orderType.isOrderTypeSelected()) {
                itemHolder.button.setTextColor(this.context.getResources().getColor(R.color.order_type_text_unselected));
                itemHolder.button.setBackgroundResource(R.drawable.order_type_background_unselected);
            } else {
                itemHolder.button.setTextColor(this.context.getResources().getColor(R.color.order_type_text_selected));
                itemHolder.button.setBackgroundResource(R.drawable.order_type_background_selected);
            }
            // The type name shown on the button is also passed with it to the reflectively
            // resolved read method below.
            itemHolder.button.setText(orderType.getTypeName());
            Button labelButton = itemHolder.button;
            String orderTypeName = orderType.getTypeName();
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15616),
                        151 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("read", View.class, String.class).invoke(null, labelButton, orderTypeName);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            Button button = itemHolder.button;
            // This integer resource is read through the activity rather than the stored context
            // and passed boxed to the reflective call below.
            int integer = this.activity.getResources().getInteger(R.integer.order_type_button_value);
            try {
                char key = (char) (15617 - KeyEvent.getDeadChar(0, 0));
                long uptimeMillis = SystemClock.uptimeMillis();
                long uptimeMillis2 = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(key,
                        152 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 23))
                        .getMethod("IconCompatParcelizer", Button.class, Integer.TYPE).invoke(null, button, Integer.valueOf(integer));
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            // When takeout display is on, this item's name matches the stored label ignoring case
            // and highlighting is not disabled, the selected look is applied even if the item's
            // flag is false.
            if (this.showTakeout && this.items.get(position).getTypeName().equalsIgnoreCase(this.labels.getString("takeout_label_name")) && !this.disableHighlight) {
                itemHolder.button.setTextColor(this.context.getResources().getColor(R.color.order_type_text_selected));
                itemHolder.button.setBackgroundResource(R.drawable.order_type_background_selected);
            }
            // A new listener replaces the old one on every bind and captures this bind's position.
            itemHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // Exactly one item ends up selected: with three items and position 1, the
                    // flags become false, true, false.
                    for (int index = 0; index < OrderTypeAdapter.this.items.size(); index++) {
                        if (position == index) {
                            OrderTypeAdapter.this.items.get(index).setOrderTypeSelected(true);
                        } else {
                            OrderTypeAdapter.this.items.get(index).setOrderTypeSelected(false);
                        }
                    }
                    // Every row is redrawn so the previous selection loses its selected colours;
                    // the cast that follows throws ClassCastException unless the activity
                    // implements OrderTypeListener.
                    OrderTypeAdapter.this.notifyDataSetChanged();
                    ((OrderTypeListener) OrderTypeAdapter.this.activity).onOrderTypeSelected(OrderTypeAdapter.this.items.get(position).getTypeName(), OrderTypeAdapter.this.showTakeout);
                }
            });
        } catch (Throwable thrown) {
            // Only work done while binding reaches this handler; the click listener runs later,
            // outside this try.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so this unchecked cast lets the
        // original throwable escape as it is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
