/*
 * Fills a RecyclerView with one row per map in itemList, each row showing an address and an
 * optional distance. The constructor pairs keys with viewIds by index. onCreateViewHolder inflates
 * a row through createItemHolder, and onBindViewHolder hands the row to bindItem. On every bind,
 * bindItem reads two display settings through a reflectively resolved helper, then sets the
 * address text and decides the distance text and visibility. setLocationAllowed changes the
 * permission flag and rebinds all rows, and one static listener receives clicks from the rows of
 * every instance.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import common.ClassResolver;

public class ResultListAdapter extends RecyclerView.Adapter {

    /**
     * View ids matched by index with keys: the entry at index i receives the value stored under
     * keys[i]. Only indices 0 (address) and 1 (distance) have any effect.
     */
    private int[] viewIds;

    private Context context;

    private int type;

    private int itemType;

    private String[] keys;

    private LayoutInflater inflater;

    private List<ResultItem> resultItems;

    /**
     * Static, so it is shared by every adapter instance, and a later setOnItemClickListener call
     * on any adapter replaces it for all of them. It must be set before a row is clicked.
     */
    private static OnItemClickListener onItemClickListener;

    List<Map<String, String>> itemList;
    /**
     * Checked together with showDistanceState and the fine location permission when showDistance
     * is off.
     */
    boolean locationAllowed;
    boolean showDistance;
    boolean showDistanceState;

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView address2View;

        public TextView distanceView;

        @Override
        public void onClick(View view) {
            // getAdapterPosition reports the row's current position in the data rather than the
            // position it was first bound at.
            ResultListAdapter.onItemClickListener.onItemClick(getAdapterPosition(), view);
        }

        public ItemHolder(View view) {
            super(view);
            address2View = (TextView) view.findViewById(ResourceIds.id.address2);
            distanceView = (TextView) view.findViewById(ResourceIds.id.distance);
            view.setOnClickListener(this);
        }
    }

    public static interface OnItemClickListener {

        void onItemClick(int i, View view);
    }


    public ResultListAdapter(Context context, List<Map<String, String>> itemList, int type, String[] keys,
                             int[] positionArray, List<ResultItem> resultItems, boolean flag) {
        this.context = context;
        this.itemList = itemList;
        this.keys = keys;
        viewIds = positionArray;
        this.type = type;
        itemType = type;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.resultItems = resultItems;
        locationAllowed = flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemHolder genericviewholder = createItemHolder(viewGroup, i);
        return genericviewholder;
    }

    public void setOnItemClickListener(OnItemClickListener onitemclicklistener) {
        onItemClickListener = onitemclicklistener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int location) {
        ItemHolder holder = (ItemHolder) viewHolder;
        bindItem(holder, location);

    }

    @Override
    public int getItemCount() {
        // Counts rows from itemList, not resultItems.
        return itemList.size();
    }

    public void bindItem(ItemHolder holder, int location) {
        try {
            Map<String, String> map = itemList.get(location);

            // A null map leaves the row as it was last bound.
            if (map == null) {
                return;
            }
            String[] ka = keys;
            int[] ia = viewIds;
            int ialen = ia.length;
            Context context = this.context;
            // The distance display settings are read through a reflectively loaded helper class.
            Boolean value;
            try {
                Object[] args = {context, "showdistance"};
                char c = (char) (TextUtils.indexOf("", "", 0, 0) + 15617);
                Class<?> returnClass = (Class<?>) ClassResolver.resolve(c,
                        Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 152,
                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                value = (Boolean) returnClass.getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps an exception thrown by the helper, so the cause is rethrown
                // to surface the helper's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Throws NullPointerException if the helper returns null.
            showDistance = value.booleanValue();
            Context context2 = this.context;
            Boolean value2;
            try {
                Object[] args2 = {context2, "showdistancestate"};
                char c2 = (char) (15617 + View.MeasureSpec.getSize(0));
                Class<?> returnClass2 = (Class<?>) ClassResolver.resolve(c2,
                        151 - ExpandableListView.getPackedPositionGroup(0L),
                        Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 23);
                value2 = (Boolean) returnClass2.getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args2);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            showDistanceState = value2.booleanValue();
            // keys must be at least as long as viewIds, or indexing ka fails and the exception
            // propagates through sneakyThrow.
            for (int index = 0; index < ialen; index++) {
                // A view id missing from the row layout skips that index entirely.
                if (holder.itemView.findViewById(ia[index]) != null) {
                    Object value3 = map.get(ka[index]);
                    if (index == 0) {
                        ((TextView) holder.address2View).setText(value3 != null ? value3.toString() : "");
                    }
                    if (index == 1) {
                        if ((value3 != null) && (value3.toString().length() > 0)) {
                            // Example: with the value "1.25" and showDistance true, the distance
                            // view is shown with "1.25". The permission branch is reached only
                            // when showDistance is false, and it also requires showDistanceState,
                            // a granted fine location permission and locationAllowed.
                            if (showDistance) {
                                ((TextView) holder.distanceView).setVisibility(View.VISIBLE);
                                ((TextView) holder.distanceView).setText(value3.toString());
                            } else if (showDistanceState && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 && locationAllowed) {
                                ((TextView) holder.distanceView).setVisibility(View.VISIBLE);
                                ((TextView) holder.distanceView).setText(value3.toString());
                            } else if (!showDistance && !showDistanceState) {
                                // Only the exact string "0.00" is hidden here. Any other value
                                // falls through every branch, so the view keeps the text and
                                // visibility from its previous bind.
                                boolean flag1 = value3.toString().equals("0.00");
                                if (flag1) {
                                    ((TextView) holder.distanceView).setText("");
                                    ((TextView) holder.distanceView).setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ((TextView) holder.distanceView).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows checked throwables without wrapping them, which bindItem's signature would
            // otherwise forbid.
            throw sneakyThrow(undeclared);
        }
    }

    public void setLocationAllowed(boolean isAllowed) {
        locationAllowed = isAllowed;
        // Rebinds every row, because the permission flag feeds the distance decision in bindItem.
        notifyDataSetChanged();
    }

    public ItemHolder createItemHolder(ViewGroup viewgroup, int i) {
        View itemView = LayoutInflater.from(viewgroup.getContext()).inflate(ResourceIds.layout.result_list_item, viewgroup, false);
        ItemHolder genericviewholder = new ItemHolder(itemView);
        return genericviewholder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a distinct view type per position, so a holder created for one position is never
        // reused for another.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
