/*
 * Lists items in a RecyclerView with a name, a cost and minus and plus buttons that change a
 * per-item quantity. The constructor seeds selectedQuantities with 0 for each item id and derives
 * all margins and icon sizes from the screen size before any holder is built, since the
 * ItemViewHolder constructor reads them. Each holder keeps the current quantity as the tag of its
 * quantity text; the button listeners set in bindItemViewHolder read that tag, apply the bounds,
 * and write the new value to the text, the tag, selectedQuantities and the item.
 * getSelectedQuantities hands out that same map, so it reflects every later tap.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import common.ClassResolver;

public class QuantityAdapter extends RecyclerView.Adapter{
    private List<Item> items;
    private Activity activity;
    /**
     * Screen size from the constructor; the size fields below are fractions of it set by
     * calculateSizes.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    int headerHeight = 0;
    int imageHeight = 0;
    int rightMargin = 0;
    int verticalMargin = 0;
    int smallMargin = 0;
    int buttonSize = 0;
    int buttonWidth = 0;
    /**
     * Lower bound for the minus button, loaded from the min_quantity integer resource each time a
     * holder is constructed.
     */
    int minQuantity;
    int quantityMarginTop = 0;
    int plusMarginTop = 0;
    int iconMarginRight = 0;
    int plusMarginLeft = 0;
    int iconMarginVertical = 0;
    int quantityMarginRight = 0;
    int iconWidth = 0;
    int iconHeight = 0;
    private LayoutInflater inflater = null;
    private boolean showCostInParentheses;
    /**
     * Maps item id to chosen quantity; items sharing an id share one entry.
     */
    private HashMap<Long, Long> selectedQuantities;
    /**
     * These fields are assigned by each ItemViewHolder constructor, so they hold the views of the
     * most recently constructed holder, not of any particular row.
     */
    LinearLayout rowLayout;
    LinearLayout itemLayout;
    LinearLayout controlsLayout;
    TextView nameText;
    TextView costText;
    PreferenceStore appStorage;

    /**
     * Constructor
     * @param activity - Context
     * @param items - items to show
     * @param width - Screen Width
     * @param height - Screen Height
     */
    public QuantityAdapter(Activity activity, List<Item> items, int width, int height) {
        this.activity = activity;
        this.items = items;
        this.screenHeight = height;
        this.screenWidth = width;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        appStorage = new PreferenceStore(this.activity.getApplicationContext());
        selectedQuantities = new HashMap<>();
        // Every id starts at 0, so an item that is never tapped still appears in the map.
        for (int i = 0; i < items.size(); i++)
            selectedQuantities.put(items.get(i).getId(), 0L);
        calculateSizes();
        showCostInParentheses = this.activity.getResources().getBoolean(R.bool.show_cost_in_parentheses);
    }

    public HashMap<Long, Long> getSelectedQuantities() {
        return selectedQuantities;
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);
    }
    @Override
    public long getItemId(int position) {return position;}
    /**
     * Each position is its own view type, so a holder is only recycled into the position that
     * created it, and its quantity tag stays tied to that row.
     */
    @Override
    public int getItemViewType(int position) {return position;}
    @Override
    public int getItemCount() {return items.size();}

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quantity_row, parent, false);
        return new ItemViewHolder(view);
    }
    public void bindItemViewHolder(final ItemViewHolder holder, final int position) {
        final Item item = items.get(position);
        // A null item gets no text or listeners, yet the row tag below is still set.
        if (item != null) {
            String name = item.getName();
            String cost = item.getCost();
            // the lower bound used by the minus button is the min_quantity resource
            item.getMinQuantity();
            final long maxQuantity = item.getMaxQuantity();
            TextView nameText = (TextView) holder.itemView.findViewById(R.id.name_text);
            TextView costText = (TextView) holder.itemView.findViewById(R.id.cost_text);
            nameText.setText(name);
            // When the show_cost_in_parentheses resource is true, a cost of 4.50 is shown as
            // (4.50).
            if(showCostInParentheses) {
                cost = "(" + cost + ")";
                costText.setText(cost);
            }
            else
                costText.setText(cost);

            holder.plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is null until the first change, so counting starts from 0;
                    // afterwards it holds a Long, read back through its string form. With
                    // maxQuantity 3 and a tag of 2, a tap stores 3 everywhere, and a further tap
                    // is ignored.
                    long quantity = holder.quantityText.getTag() != null ? Integer.valueOf(holder.quantityText.getTag().toString()) : 0;
                    if (quantity < maxQuantity) {
                        quantity++;
                        holder.quantityText.setText("" + quantity);
                        holder.quantityText.setTag(quantity);
                        selectedQuantities.put(item.getId(), quantity);
                        item.setTotalQuantity(quantity);
                    }
                }
            });

            holder.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long quantity = holder.quantityText.getTag() != null ? Integer.valueOf(holder.quantityText.getTag().toString()) : 0;
                    // The lower bound is the minQuantity field, not the item's own minimum; with
                    // minQuantity 0 and a tag of 1, a tap stores 0 and the next tap does nothing.
                    if (quantity > minQuantity) {
                        quantity--;
                        holder.quantityText.setText("" + quantity);
                        holder.quantityText.setTag(quantity);
                        selectedQuantities.put(item.getId(), quantity);
                        item.setTotalQuantity(quantity);
                    }
                }
            });
        }
        // rowLayout is the adapter field, so this tags the row of the most recently constructed
        // holder, whichever position is being bound.
        rowLayout.setTag(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView minusButton;
        TextView quantityText;
        ImageView plusButton;

        /**
         * Constructor
         * @param itemView - row view
         */
        public ItemViewHolder(View itemView) {

            super(itemView);
            try {
                rowLayout = ((LinearLayout)itemView.findViewById(R.id.root_layout));
                itemLayout = ((LinearLayout)itemView.findViewById(R.id.item_layout));
                nameText = (TextView)itemView.findViewById(R.id.name_text);
                costText = (TextView)itemView.findViewById(R.id.cost_text);
                controlsLayout = (LinearLayout)itemView.findViewById(R.id.controls_layout);
                minusButton = (ImageView)itemView.findViewById(R.id.minus_button);
                quantityText = (TextView)itemView.findViewById(R.id.quantity_text);
                plusButton = (ImageView)itemView.findViewById(R.id.plus_button);

                // Read here rather than in bind, so it is refreshed on each holder creation and
                // shared by all listeners.
                minQuantity = activity.getResources().getInteger(R.integer.min_quantity);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                // Integer halves of verticalMargin go above and below the item; 43 at height 1920
                // gives 21 on each side.
                params.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
                itemLayout.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) controlsLayout.getLayoutParams();
                params.setMargins(0, 0, rightMargin, 0);
                controlsLayout.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) costText.getLayoutParams();
                // A negative top margin of smallMargin pulls the cost text upward, with the same
                // amount added below it.
                params.setMargins(0, smallMargin * -1, 0, smallMargin);
                costText.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) minusButton.getLayoutParams();
                // Both buttons are made square at iconWidth; the minus button's left margin and
                // the plus button's right margin hold the same value.
                params.setMargins(plusMarginLeft, iconMarginVertical, 0, iconMarginVertical);
                params.width = iconWidth;
                params.height = iconHeight;
                minusButton.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) quantityText.getLayoutParams();
                // The quantity text gets half of quantityMarginRight on each side, 27 each for a
                // width of 1080.
                params.setMargins(quantityMarginRight / 2, quantityMarginTop, quantityMarginRight / 2, quantityMarginTop);
                quantityText.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) plusButton.getLayoutParams();
                params.setMargins(0, plusMarginTop, iconMarginRight, plusMarginTop);
                params.width = iconWidth;
                params.height = iconHeight;
                plusButton.setLayoutParams(params);

                char fieldClassKey = (char) ((android.os.Process.myTid() >> 22) + 38760);
                int fieldClassOffset = 131 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float complexValue = TypedValue.complexToFloat(0);
                // The class is found through ClassResolver from values computed from platform
                // calls, and its static field is read; that value is passed as the String argument
                // below together with the three text views.
                Object fontName = ((Class) ClassResolver.resolve(fieldClassKey, fieldClassOffset,
                        20 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {nameText, costText, quantityText};
                try {
                    Object[] arguments = {activity, fontName, views};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The target class is resolved the same way, and its static (Context, String,
                    // View[]) method is invoked with the activity, that value and the views.
                    char methodClassKey = (char) (38761 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int methodClassOffset = 131 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve(methodClassKey, methodClassOffset,
                            21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, arguments);
                }
                catch (Throwable e) {
                    // Unwraps the InvocationTargetException from invoke so the target method's own
                    // exception is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
            }
            catch (Throwable error) {
                // Any failure, including a layout params cast or a reflective lookup, leaves the
                // constructor unchanged through sneakyThrow.
                throw sneakyThrow(error);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked throwable leave without a throws clause; the
            // method never returns.
            throw (T) thrown;
        }
    }
    /**
     * Derives sizes from fixed screen fractions, truncated to int. For 1080x1920 this gives
     * rightMargin 39, verticalMargin 43, smallMargin 14, quantityMarginTop 30, plusMarginTop 23,
     * iconMarginRight 54 and icons 93 square.
     */
    private void calculateSizes() {
        headerHeight = (int) (0.2963 * screenWidth);
        imageHeight = (int) (0.1374 * screenHeight);
        rightMargin = (int) (0.0370 * screenWidth);
        verticalMargin = (int) (0.0224 * screenHeight);
        smallMargin = (int) (0.0075 * screenHeight);
        buttonSize = (int) (0.0617 * screenWidth);
        buttonWidth = buttonSize;
        quantityMarginTop = (int) (0.0160 * screenHeight);
        plusMarginTop = (int) (0.0120 * screenHeight);
        iconMarginRight = (int) (0.0500 * screenWidth);
        // plusMarginLeft, iconMarginVertical and quantityMarginRight copy other values, so
        // changing one fraction moves several margins.
        plusMarginLeft = iconMarginRight;
        iconMarginVertical = plusMarginTop;
        iconWidth = iconHeight = (int) (0.0864 * screenWidth);
        quantityMarginRight = iconMarginRight;
    }

}
