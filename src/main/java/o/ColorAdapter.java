/*
 * RecyclerView adapter that shows a row of vehicle color swatches from a list of ColorOption
 * items. The constructor derives item size, right margin and padding from a base width, and each
 * ColorViewHolder applies these to its layout when it is created. bindView colors the swatch
 * according to its selection state and treats the last item as an "Others" swatch with a fixed
 * drawable. It then passes a descriptive label and the view to a helper class resolved at runtime,
 * and wires clicks to the OnColorClickListener with the bound position.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import common.ClassResolver;

public class ColorAdapter extends RecyclerView.Adapter {

    /**
     * Pixel measures: baseSize and spacing hold the constructor arguments, and computeDimensions
     * fills the other four from baseSize.
     */
    int baseSize = 0;
    int spacing = 0;
    int rightMargin = 0;
    int itemWidth = 0;
    int itemHeight = 0;
    int padding = 0;


    private Activity activity;
    private ArrayList<ColorOption> items;
    private OnColorClickListener listener;

    public interface OnColorClickListener {
        void onColorClick(int postion, View view);
    }

    /** Set once the user has scrolled the swatches (o.CheckoutActivity's list scroll listener). */
    boolean scrolled;

    public void setScrolled(boolean scrolled) {
        this.scrolled = scrolled;
    }

    /**
     * computeDimensions must run before any holder is created, because ColorViewHolder reads
     * rightMargin, itemWidth, itemHeight and padding in its constructor; the padding argument is
     * stored in spacing, not padding.
     */
    public ColorAdapter(Activity activity, ArrayList<ColorOption> items, int maxWidth,int padding, OnColorClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.baseSize = maxWidth;
        this.spacing = padding;
        computeDimensions();

        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from inflateViewHolder.
        bindView(((ColorViewHolder)holder), position);
    }

    /**
     * Creating the ViewHolder which contains Views
     */
    public ColorViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_color, parent, false);
        return new ColorViewHolder(itemView);
    }

    /**
     * Find views inside the item layout
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.color_container);
            colorView = itemView.findViewById(R.id.color_view);

            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            // Only a right margin separates swatches, and itemHeight equals itemWidth, so each
            // container is square.
            containerParams.setMargins(0, 0, rightMargin, 0);
            containerParams.width = itemWidth;
            containerParams.height = itemHeight;
            container.setLayoutParams(containerParams);

            RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) colorView.getLayoutParams();
            // Insetting colorView on every side leaves a band of the container's background
            // visible around the swatch.
            viewParams.setMargins(padding, padding, padding, padding);
            colorView.setLayoutParams(viewParams);

        }

    }


    /**
     * Binding data with the view.
     * The description helper class is resolved at runtime and its methods are invoked reflectively.
     */
    public void bindView(ColorViewHolder holder, int position) {
        // The outer catch only receives what escapes the inner catch (Exception), meaning Errors,
        // and rethrows them unchecked through sneakyThrow.
        try {
            ColorOption item = items.get(position);
            // A null item leaves the holder exactly as it was.
            if (item != null) {
                String colorName = item.getName();
                String colorCode = item.getCode();
                boolean isSelected = item.isSelected();

                try {
                    // The last position is always drawn as the "Others" swatch, whatever its color
                    // code.
                    if (position == items.size() - 1) {
                        holder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.vehicle_color_others));
                        if (isSelected) {
                            View view = holder.colorView;
                            try {
                                // Argument order matches the looked-up signature: View, String,
                                // String, boolean.
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = "Vehicle color option selected, Others";
                                args[0] = view;
                                ((Class) ClassResolver.resolve((char) (15616 - TextUtils.lastIndexOf("", '0')),
                                        TextUtils.getTrimmedLength("") + 151, 24 - TextUtils.indexOf("", "")))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // Reflective invocation wraps the helper's own exception, so its
                                // cause is rethrown. An Exception rethrown here is caught by the
                                // inner catch below, which hides the swatch.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }else {
                            View view = holder.colorView;
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = "Vehicle color selection, Others";
                                args[0] = view;
                                // The three resolver arguments are computed from platform calls at
                                // bind time, and the static write method of the resolved class is
                                // then invoked with a null receiver.
                                char keyChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617);
                                int keyIndex = (ViewConfiguration.getTouchSlop() >> 8) + 151;
                                long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((Class) ClassResolver.resolve(keyChar, keyIndex,
                                        (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 23))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    } else if (!isSelected) {
                        // An unparseable color code makes parseColor throw, and the catch below
                        // then hides the swatch.
                        holder.colorView.setBackgroundColor(Color.parseColor(colorCode));
                        // A white swatch gets a visible outline color so it stands out; other
                        // unselected swatches get a transparent container. A null name throws here
                        // and is also handled by hiding the swatch.
                        holder.container.setBackgroundColor(colorName.equalsIgnoreCase("White") ? activity.getResources().getColor(R.color.color_white_outline) : 0x00000000);
                        View view = holder.colorView;
                        String label = "Vehicle color selection, ".concat(String.valueOf(colorName));
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "";
                            args[1] = label;
                            args[0] = view;
                            ((Class) ClassResolver.resolve((char) (15617 - View.resolveSize(0, 0)),
                                    150 - TextUtils.lastIndexOf("", '0'),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 24))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // When selected, the container takes the same color at alpha 73 of 255, so
                        // the inset band shows as a translucent ring.
                        holder.colorView.setBackgroundColor(Color.parseColor(colorCode));
                        holder.container.setBackgroundColor(Color.parseColor(colorCode));
                        holder.container.getBackground().setAlpha(73);
                        View view = holder.colorView;
                        String label = "Vehicle color option selected, ".concat(String.valueOf(colorName));
                        try {
                            // Unlike the write calls, read takes only the view and the label.
                            Object[] args = new Object[2];
                            args[1] = label;
                            args[0] = view;
                            char keyChar = (char) (View.resolveSize(0, 0) + 15617);
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ClassResolver.resolve(keyChar,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 151,
                                    TextUtils.getCapsMode("", 0, 0) + 24)).getMethod("read", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // Restores visibility in case an earlier failed bind on this holder hid the
                    // container.
                    holder.container.setVisibility(View.VISIBLE);
                    holder.colorView.setTag(position);

                    holder.colorView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is captured when the item is bound, and the listener
                            // receives it together with the swatch view.
                            listener.onColorClick(position, holder.colorView);
                        }
                    });

                } catch (Exception e) {
                    // Any Exception during binding hides the item instead of crashing the list.
                    e.printStackTrace();
                    holder.container.setVisibility(View.GONE);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView never reuses a holder from one
        // position for another.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    private void computeDimensions() {
        // Example: baseSize 810 gives rightMargin 20, itemWidth and itemHeight 100, and padding 9,
        // since each product is truncated.
        rightMargin = (int) (0.0247 * baseSize);
        itemWidth = (int) (0.1235 * baseSize);
        itemHeight = itemWidth;
        padding = (int) (baseSize * 0.0123);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable leaves without a checked-exception
        // declaration. The RuntimeException return type lets callers write "throw
        // sneakyThrow(th)", but the method never returns normally.
        throw (T) thrown;
    }

}
