/*
 * A RecyclerView adapter that shows one row per order item: the item's name in upper case as a
 * title, and its choices' names joined by commas as a subtitle that is hidden when there are none.
 * Each row is inflated from one layout. Its holder finds the views, then uses reflection to pass
 * the activity, a looked-up value and both text views to a static method resolved at runtime. The
 * constructor also derives four spacing values from the base size and container width, which no
 * method here reads.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import common.ClassResolver;

public class ChoiceAdapter extends RecyclerView.Adapter {
    /**
     * Items backing the rows; must be non-null, since getItemCount and fillViewHolder read it
     * without a check.
     */
    private List<OrderItem> states;
    int baseSize = 0;
    /**
     * Overwritten by every new holder, so it refers to the most recently created row's header
     * rather than to any particular row.
     */
    LinearLayout headerLayout;
    private Activity activity;
    private String label;
    int spacingTiny;
    int spacingSmall;
    int spacingMedium;
    int spacingLarge;
    int containerWidth = 0;

    @Override
    public int getItemViewType(int n) {
        return n;
    }

    @Override
    public long getItemId(int n) {
        return n;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.fillViewHolder((ChoiceViewHolder) viewHolder, position);
    }

    public ChoiceAdapter(Activity activity, List<OrderItem> data, int baseSize, int containerWidth) {
        this.activity = activity;
        this.states = data;
        this.containerWidth = containerWidth;
        this.baseSize = baseSize;
        this.label = this.label;
        // Runs last because it reads baseSize and containerWidth, which must already be assigned.
        computeSpacing();
    }

    public class ChoiceViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        LinearLayout address2View;

        public ChoiceViewHolder(View itemView) {
            super(itemView);
            // Every throwable, including checked reflection exceptions, is routed through rethrow
            // so the constructor needs no throws clause.
            try {
                ChoiceAdapter.this.headerLayout = itemView.findViewById(R.id.header_layout);
                titleView = itemView.findViewById(R.id.title_text);
                subtitleView = itemView.findViewById(R.id.subtitle_text);
                address2View = itemView.findViewById(R.id.address2_layout);
                Activity hostActivity = ChoiceAdapter.this.activity;
                // Each of these three values is reduced to its sign (-1, 0 or 1) and added to a
                // constant to form the lookup arguments below.
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                float maxVolume = AudioTrack.getMaxVolume();
                // Looks up a class at runtime and reads its static "write" field
                Object fieldValue = ((Class) ClassResolver.resolve(
                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 38761),
                        (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 130,
                        21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getField("write").get(null);
                View[] textViews = {titleView, subtitleView};
                try {
                    // Argument order matches the parameter types Context, String, View[]:
                    // activity, looked-up value, then the views.
                    Object[] args = new Object[3];
                    args[2] = textViews;
                    args[1] = fieldValue;
                    args[0] = hostActivity;
                    char classKey = (char) (38760 - TextUtils.indexOf("", "", 0));
                    int classOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 131;
                    long packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                    // Applies the looked-up value to the text views through a static method of another runtime class
                    ((Class) ClassResolver.resolve(classKey, classOffset,
                            19 - (packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Any throwable with a cause is unwrapped, so a failure inside the invoked
                    // method surfaces as itself rather than as InvocationTargetException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public int getItemCount() {
        return this.states.size();
    }

    public ChoiceViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored; every row uses the same layout, attached later by the
        // RecyclerView.
        return new ChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false));
    }

    public void fillViewHolder(ChoiceViewHolder holder, int position) {
        OrderItem order = this.states.get(position);
        // A null item leaves the holder's views as they were.
        if (order != null) {
            List<OrderItem> itemOptions = order.getChoices();
            StringBuilder optionsBuilder = new StringBuilder();
            // Choices named "Cheese" and "Bacon" build "Cheese, Bacon"; a null or empty list
            // leaves the builder empty.
            if (itemOptions != null && itemOptions.size() > 0) {
                for (int i = 0; i < itemOptions.size(); i++) {
                    OrderItem modifier = itemOptions.get(i);
                    if (i == 0) {
                        optionsBuilder.append(modifier.getName());
                    } else {
                        optionsBuilder.append(", ").append(modifier.getName());
                    }
                }
            }
            // getName must be non-null; toUpperCase uses the default locale.
            holder.titleView.setText(order.getName().toUpperCase());
            if (optionsBuilder.length() > 0) {
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(optionsBuilder.toString());
            } else {
                holder.subtitleView.setVisibility(View.GONE);
            }
        }
    }

    private void computeSpacing() {
        // Casts truncate toward zero: a containerWidth of 1080 gives 16, and a baseSize of 1000
        // gives spacingSmall 37, spacingLarge 98 (from 98.8) and spacingMedium 37.
        this.spacingTiny = (int) (this.containerWidth * 0.0149);
        double base = this.baseSize;
        this.spacingSmall = (int) (0.037 * base);
        this.spacingLarge = (int) (base * 0.0988);
        this.spacingMedium = this.spacingSmall;
    }
}
