/*
 * Feeds a RecyclerView with one header row describing a MenuItem, followed by one row per
 * ItemSlot. The constructor inserts a header ItemSlot at index 0 of the caller's list.
 * getItemCount therefore includes the header, and content rows read the list directly by adapter
 * position. getItemViewType returns 0 for position 0 and 1 for every other position, and
 * onCreateViewHolder maps these to the header and row layouts. The holders and the binder resolve
 * classes through ClassResolver and call their static methods reflectively, passing views, context
 * and text. Exceptions from those calls are rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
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

/**
 * Shows one header row built from the combo (MenuItem), followed by one row per slot (ItemSlot). Position 0 is
 * always the header.
 */
class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list, changed by the constructor; after construction, index 0 is the header
     * slot.
     */
    private List<ItemSlot> items;
    int viewType=0;
    MenuItem source;
    /**
     * Scale for the margins the holders compute; for example, 1000 gives the header description a
     * 27-pixel top margin.
     */
    int baseSize=0;
    /**
     * Used to read the quantity_label string for each content row.
     */
    Activity activity;


    public ItemsAdapter(List<ItemSlot> items,
                        Activity activity, int viewType, int baseSize,
                        MenuItem source) {
        this.items = items;
        this.activity = activity;
        this.source = source;
        this.viewType = viewType;
        this.baseSize = baseSize;
        //add information for the header
        ItemSlot mi = new ItemSlot();
        mi.setName(source.getName());
        mi.setDescription(source.getDescription());
        mi.setAmount(source.getPrice());
        // The header slot goes into the caller's list itself, so the list grows by one, and
        // building a second adapter over the same list adds a second header. The header is bound
        // from source, not from this slot.
        items.add(0,mi);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 returns null.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_row, parent, false);
            return new ContentViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_header, parent, false);
            return new HeaderViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            //Check the holder
            if (holder instanceof HeaderViewHolder) {
                // Its the header, populate the values for the header
                HeaderViewHolder itemHolder = (HeaderViewHolder) holder;
                //Add values

                if(source.getDescription()!=null && !source.getDescription().isEmpty()) {
                    itemHolder.descriptionView.setVisibility(View.VISIBLE);
                    itemHolder.descriptionView.setText(source.getDescription().toString().trim());
                }
                else {
                    itemHolder.descriptionView.setVisibility(View.GONE);
                }
                if(source.getPrice()!=null && !source.getPrice().isEmpty()) {
                    itemHolder.priceView.setVisibility(View.VISIBLE);
                    // The "$" is stripped before parsing; for example, "$12.50" becomes 12.5. Text
                    // that is still not numeric throws NumberFormatException.
                    double price = Double.parseDouble(source.getPrice().replace("$", ""));
                    String formattedPrice;
                    // price text comes from a class resolved at runtime
                    try {
                        // The reflectively called static method takes the price and returns the
                        // string that is shown after the "$ " prefix.
                        formattedPrice = (String) ((Class) ClassResolver.resolve((char) (38760
                                - (ViewConfiguration.getEdgeSlop() >> 16)), TextUtils.getCapsMode("", 0, 0) + 131,
                                20 - Color.green(0))).getMethod("IconCompatParcelizer", double.class).invoke(null, price);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception in InvocationTargetException;
                        // unwrapping the cause propagates the callee's own exception instead.
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    itemHolder.priceView.setText("$ " + formattedPrice);
                }
                else {
                    itemHolder.priceView.setVisibility(View.GONE);
                }
            } else if (holder instanceof ContentViewHolder) {
                    // Its the list content, populate the values
                    ContentViewHolder itemHolder = (ContentViewHolder) holder;
                    //get menu item
                    ItemSlot item = items.get(position);
                    //review values
                    String name = item.getName().toString().trim();
                    String description = item.getDescription() != null ? item.getDescription().toString().trim() : "";
                    item.getBasePrice();
                    //Add values
                    itemHolder.nameView.setText(""+item.getQuantity()+" x "+ name.toString().trim());
                    // Joins the quantity, a space, the label string, and then the name with no
                    // space before it; this string and nameView are passed to the reflective
                    // "read" call.
                    String quantityText = item.getQuantity()+" "+ activity.getResources().getString(R.string.quantity_label)+name;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve((char) ((uptimeMillis < 0L
                                ? -1 : uptimeMillis == 0L ? 0 : 1) + 15616), 151 - (ViewConfiguration.getTouchSlop() >> 8),
                                23 - TextUtils.lastIndexOf("", '0', 0))).getMethod("read", View.class, String.class)
                                .invoke(null, itemHolder.nameView, quantityText);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }

                    if(items.get(position).getDescription()!=null && !items.get(position).getDescription().isEmpty()) {
                        itemHolder.descriptionView.setVisibility(View.VISIBLE);
                        itemHolder.descriptionView.setText(description);
                    }
                    else {
                        itemHolder.descriptionView.setVisibility(View.GONE);
                    }
                }
    }

    @Override
    public int getItemCount() {
        // Includes the header slot added by the constructor.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a content row.
        if (position == 0)
            return 0;
        return 1;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without
        // a throws clause. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" so the compiler treats the branch as ending.
        throw (T) thrown;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView descriptionView;
        private TextView priceView;

        private HeaderViewHolder(View view) {
            super(view);
            try {
                // For example, baseSize 1000 gives 27.
                int marginTop = (int)(0.027 * baseSize);
                priceView = (TextView) view.findViewById(R.id.header_price);
                descriptionView = (TextView) view.findViewById(R.id.header_description);
                Context context = view.getContext();
                Object styleName = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 38760), 131 - (ViewConfiguration.getTapTimeout() >> 16),
                        20 - View.MeasureSpec.getMode(0))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                        .get(null);
                // The description and price views are passed together to one reflective call,
                // along with the context and a string read from a static field.
                View[] styledViews = {descriptionView, priceView};
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ClassResolver.resolve((char) (38761
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            131 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.red(0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, styleName, styledViews);
                } catch (Throwable e) {
                    // Unwraps the callee's exception as above; if there is no cause, the
                    // reflection failure itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Assumes the description's parent is a LinearLayout; any other parent makes this
                // cast throw ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
                layoutParams.setMargins(0, marginTop, 0, 0);
                descriptionView.setLayoutParams(layoutParams);
            } catch (Throwable e) {
                // Any failure in setup, including checked exceptions, leaves the constructor
                // unchecked.
                throw sneakyThrow(e);
            }
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView descriptionView;
        /**
         * Found here and given a style call and a margin, but given no text by onBindViewHolder.
         */
        private TextView address2View;
        private View dividerView;


        ContentViewHolder(View view) {
            super(view);
            try {
                // For example, baseSize 1000 gives a top margin of 25 and a bottom margin of 17.
                int marginTop = (int)(0.025 * baseSize);
                int marginBottom = (int)(0.017 * baseSize);
                nameView = (TextView) view.findViewById(R.id.item_name);
                descriptionView = (TextView) view.findViewById(R.id.item_description);
                address2View = (TextView) view.findViewById(R.id.item_address2);
                dividerView = view.findViewById(R.id.item_divider);
                Context context = view.getContext();
                char keyChar = (char) (38759 - (byte) KeyEvent.getModifierMetaStateMask());
                int keyOffset = 131 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                Object styleName = ((Class) ClassResolver.resolve(keyChar, keyOffset,
                        20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The address2 and description views share one reflective call.
                View[] styledViews = {address2View, descriptionView};
                try {
                    char methodKeyChar = (char) (38759 - TextUtils.lastIndexOf("", '0', 0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(methodKeyChar,
                            131 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            TextUtils.indexOf("", "", 0, 0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, styleName, styledViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A second reflective pass applies a different static field value to the name view
                // alone.
                Context nameContext = view.getContext();
                Object nameStyle = ((Class) ClassResolver.resolve((char) (Color.rgb(0,
                        0, 0) + 16815976), ExpandableListView.getPackedPositionGroup(0L) + 131,
                        20 - (KeyEvent.getMaxKeyCode() >> 16))).getField("IconCompatParcelizer").get(null);
                View[] nameViews = {nameView};
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float maxVolumeAgain = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve((char) (38761
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 130,
                            21 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, nameContext, nameStyle, nameViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Name, description and address2 all get marginTop as their top margin.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                layoutParams.setMargins(0, marginTop, 0, 0);
                nameView.setLayoutParams(layoutParams);
                layoutParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
                layoutParams.setMargins(0, marginTop, 0, 0);
                descriptionView.setLayoutParams(layoutParams);
                layoutParams = (LinearLayout.LayoutParams) address2View.getLayoutParams();
                layoutParams.setMargins(0, marginTop, 0, 0);
                address2View.setLayoutParams(layoutParams);
                layoutParams = (LinearLayout.LayoutParams) dividerView.getLayoutParams();
                // The divider gets the smaller marginBottom, applied as its top margin.
                layoutParams.setMargins(0, marginBottom, 0, 0);
                dividerView.setLayoutParams(layoutParams);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }
}
