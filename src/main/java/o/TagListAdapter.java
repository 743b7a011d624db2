/*
 * RecyclerView adapter that shows tags as rounded colour chips sized from a base width. The
 * constructor derives every size once. Each new holder applies those sizes and passes its name
 * view to a helper resolved at runtime. Binding picks backgrounds from the item's position and
 * selection. A click notifies the listener and sends a spoken description to a reader resolved at
 * runtime, which ends numbered mode.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import common.ClassResolver;

public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.ItemHolder> {
    private OnTagClickListener listener;
    private Activity activity;
    private ArrayList<TagItem> items;
    private int baseWidth;
    private int baseHeight;
    private int rightMargin = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int padding = 0;
    /**
     * When true, the click text includes the tag's position and the list size; callReader clears
     * it after each read, so setNumbered covers a single announcement.
     */
    boolean numbered = false;

    public TagListAdapter(Activity activity, ArrayList<TagItem> tags, int width, int height, OnTagClickListener tagClickListener) {
        this.activity = activity;
        items = tags;
        baseWidth = width;
        baseHeight = height;
        listener = tagClickListener;
        // Must run before any holder is built, because the ItemHolder constructor reads the sizes
        // it derives.
        initSizes();
        numbered = false;

    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createHolder(parent, viewType);

    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        bindHolder(holder, position);
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
        return new ItemHolder(view);
    }

    public void bindHolder(ItemHolder holder, final int position) {
        // items is the list passed to the constructor, so changes to it show here only after the
        // adapter is notified.
        final TagItem item = items.get(position);
        String name = item.getName();
        String color = item.getColorCode();
        holder.nameView.setText(name);
        boolean selected = item.isSelected();

        final GradientDrawable back = new GradientDrawable();
        back.setShape(GradientDrawable.RECTANGLE);
        back.setCornerRadius(100);
        // White tags get a border so they stay visible
        if (name.equalsIgnoreCase("white")) {
            back
                    .setStroke(2, activity.getResources().getColor(R.color.tag_white_border));
        }

        GradientDrawable containerBack = new GradientDrawable();
        containerBack.setShape(GradientDrawable.RECTANGLE);
        containerBack.setCornerRadius(100);

        try {
            // The last position always uses the tag_last drawables instead of its colour code;
            // selection there adds only the container border. With 5 items this is position 4.
            if (position == items.size() - 1) {
                if (selected) {
                    containerBack.setStroke(4, activity.getResources().getColor(R.color.tag_selected_border));
                    holder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.tag_last_selected));
                } else
                    holder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.tag_last));

                holder.container.setBackground(containerBack);
            } else if (!selected) {
                // parseColor throws on a malformed colour code; the catch below only logs it, so a
                // recycled holder may keep backgrounds set by an earlier binding.
                back.setColor(Color.parseColor(color));
                containerBack.setColor(Color.TRANSPARENT);
                holder.colorView.setBackground(back);
                holder.container.setBackground(containerBack);
            } else {
                containerBack
                        .setStroke(4, activity.getResources().getColor(R.color.tag_selected_border));
                back.setColor(Color.parseColor(color));
                holder.colorView.setBackground(back);
                holder.container.setBackground(containerBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is optional; the spoken text is still produced when it is null.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onTagClick(item, position);
                // A tag with an empty name notifies the listener but speaks nothing.
                if (item != null && !item.getName().isEmpty()) {
                    // Example in numbered mode with 3 items, clicking position 1: name, "2", the
                    // position string, "3", the count string, "3" and the end string, joined by
                    // spaces.
                    if (!numbered)
                        callReader(v, activity.getResources().getString(R.string.tag_read_prefix) + " " +
                                item.getName() + " " + activity.getResources().getString(R.string.tag_read_suffix));
                    else
                        callReader(v, item.getName() + " " + (position + 1) + " " + activity.getResources().getString(R.string.tag_read_position) + " " + items.size() + " " + activity.getResources().getString(R.string.tag_read_count) + " " + items.size() + " " + activity.getResources().getString(R.string.tag_read_end));

                }

            }
        });

    }

    public void setNumbered(boolean numbered) {
        this.numbered = numbered;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    private void initSizes() {
        // Casts truncate: a baseWidth of 810 gives rightMargin 20, itemWidth 100 and padding 9.
        // itemHeight equals itemWidth, so chips are square.
        rightMargin = (int) (baseWidth * 0.0247);
        itemWidth = (int) (baseWidth * 0.1235);
        itemHeight = itemWidth;
        padding = (int) (baseWidth * 0.0123);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        View colorView;
        TextView nameView;
        RelativeLayout card;

        ItemHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.tag_container);
            colorView = itemView.findViewById(R.id.tag_color);
            nameView = itemView.findViewById(R.id.tag_name);
            card = itemView.findViewById(R.id.tag_card);
            // Looks up a value and a helper class at runtime and applies the helper to the name view
            Object obj;
            try {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class clas = (Class) ClassResolver.resolve((char) (38761 + ImageFormat.getBitsPerPixel(0)), 131 + Gravity.getAbsoluteGravity(0, 0), 20 + (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                Field f = clas.getField("RemoteActionCompatParcelizer");
                // A null target reads a static field; its value is passed as the String argument
                // of the call below.
                obj = f.get(null);
            } catch (Throwable e) {
                throw rethrow(e);
            }
            View[] view = {nameView};
            try {
                Class cla = (Class) ClassResolver.resolve((char) (38760 - ExpandableListView.getPackedPositionType(0)), 131 + Color.red(0), 21 + ImageFormat.getBitsPerPixel(0));
                Method m = cla.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class);
                // Static call given the activity, the value read above and an array holding only
                // the name view.
                m.invoke(null, activity, obj, view);

            } catch (Throwable e) {
                // Unwraps the called method's own exception when present, as in callReader.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                } else {
                    throw rethrow(e);
                }
            }

            // The cast requires the container's layout params to be RelativeLayout.LayoutParams,
            // or a ClassCastException is thrown.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
            params.setMargins(0, 0, rightMargin, 0);
            params.width = itemWidth;
            params.height = itemHeight;
            container.setLayoutParams(params);
            RelativeLayout.LayoutParams colorParams = (RelativeLayout.LayoutParams) colorView.getLayoutParams();
            // Equal margins inset the colour view inside the container, leaving a ring where the
            // container's selection border shows.
            colorParams.setMargins(padding, padding, padding, padding);
            colorView.setLayoutParams(colorParams);

        }
    }

    // Passes the text to a reader class resolved at runtime
    private void callReader(View view, String text) {
        // Null or empty text skips the reader and leaves numbered unchanged.
        if (text != null && !text.isEmpty()) {
            try {
                Class init = (Class) ClassResolver.resolve((char) (15617 + (ViewConfiguration.getEdgeSlop() >> 16)), 151 - (ViewConfiguration.getEdgeSlop() >> 16), 23 - MotionEvent.axisFromString(""));
                Method method = init.getMethod("read", View.class, String.class);
                method.invoke(null, view, text);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // Reached only after the read succeeds, since a failure is rethrown above first.
            numbered = false;
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so checked exceptions escape unwrapped, and the return
        // type lets callers use throw rethrow(...).
        throw (T) thrown;
    }

}
