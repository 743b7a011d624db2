/*
 * Turns a list of HomeActivity.MediaItem entries into RecyclerView rows inflated from item_action,
 * each with an icon and a title. The constructor stores the screen height and width and derives
 * all pixel sizes from them once, before any holder exists. Each ActionViewHolder applies those
 * sizes when it is created. bindItem then sets visibility, title, icon, colour and edge margins
 * per position, with icon lookup and extra title setup done by static methods reached through
 * ClassResolver. Any failure in these calls is rethrown unchecked through sneakyThrow.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.List;
import common.ClassResolver;

public class ActionAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<HomeActivity.MediaItem> items;
    LayoutInflater inflater;
    /**
     * Pixel sizes filled by computeSizes; they are package-visible so the inner holder can read
     * them while it is being constructed.
     */
    int itemSpacing;
    int screenHeight;
    int smallMargin;
    int imageHeight;
    int labelSize;
    int topMargin;
    int ratingSize;
    int horizontalMargin;
    int imageWidth;
    int verticalMargin;
    int screenWidth;

    public ActionAdapter(Activity activity, List<HomeActivity.MediaItem> items, int h, int w) {
        screenHeight = 0;
        screenWidth = 0;
        this.activity = activity;
        screenHeight = h;
        screenWidth = w;
        this.items = items;
        inflater = activity.getLayoutInflater();
        // Runs last because every size is a fraction of screenHeight or screenWidth, which must
        // already hold h and w.
        computeSizes();
    }

    /**
     * Each product is truncated toward zero. For a screen height of 1920, imageWidth =
     * (int)(1920*0.0988) = 189 and itemSpacing = (int)(1920*0.029) = 55. The image is square
     * because width and height use the same fraction.
     */
    private void computeSizes() {
        topMargin = (int) (screenWidth * 0.005);
        ratingSize = (int) (screenHeight * 0.037);
        imageWidth = (int) (screenHeight * 0.0988);
        imageHeight = (int) (screenHeight * 0.0988);
        smallMargin = (int) (screenWidth * 0.014);
        labelSize = (int) (screenHeight * 0.055);
        horizontalMargin = (int) (screenHeight * 0.0185);
        verticalMargin = (int) (screenWidth * 0.0112);
        itemSpacing = (int) (screenHeight * 0.029);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        return inflateViewHolder(parent, viewType);

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because inflateViewHolder only ever creates ActionViewHolder instances.
        bindItem((ActionViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return  items.size();
    }

    /**
     * The cast to the inferred type T lets a checked Throwable leave a method with no throws
     * clause. The method never returns; the RuntimeException return type only lets callers write
     * throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class ActionViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        private LinearLayout containerView;
        private ImageView imageView;



        public ActionViewHolder(final View view) {
            super(view);
            containerView = view.findViewById(R.id.action_container);
            imageView = view.findViewById(R.id.action_icon);
            textView = view.findViewById(R.id.action_title);


            // The cast requires the parent of action_icon to be a FrameLayout, or a
            // ClassCastException is thrown. It fixes the image to the computed square size with
            // horizontal and vertical margins.
            FrameLayout.LayoutParams Params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            Params.setMargins(horizontalMargin,verticalMargin,horizontalMargin, verticalMargin);
            Params.width = imageWidth;
            Params.height = imageHeight;
            imageView.setLayoutParams(Params);



            // Requires the parent of action_title to be a LinearLayout. Only the top margin is
            // given a value; the other three are set to zero.
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            textParams.setMargins(0, topMargin, 0,0);
            textView.setLayoutParams(textParams);


            // Styles the title view through a helper class resolved at runtime
            try {
                // get(null) reads a static field. The value is later passed where the invoked
                // method expects a String.
                Object style = ((Class<?>) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                        + 38760), 131 - Drawable.resolveOpacity(0, 0), 20 - TextUtils.indexOf("", "", 0)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {textView};
                try {
                    ((Class<?>) ClassResolver.resolve((char) (View.combineMeasuredStates(0, 0) + 38760),
                            131 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{activity, style, views});
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the invoked method, so the cause is
                    // rethrown when present. Otherwise the original throwable is rethrown as it
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Lets any failure, checked or not, leave the constructor, which declares no
                // exceptions.
                throw sneakyThrow(t);
            }

        }

    }

    public void bindItem(ActionViewHolder holder, int position) {
        try {
            HomeActivity.MediaItem item = items.get(position);

            String title = item.getTitle();

            // Only titles containing "CHECK" can be hidden here. Other items are always made
            // visible, since the holder may be recycled from a hidden one.
            if (title.contains("CHECK")) {
                String stringValue = activity.getString(R.string.scan_type);
                if (!TextUtils.isEmpty(stringValue)) {

                    // Case-insensitive match: "QRCode" or "BARCODE" hides the row, while any other
                    // non-empty value keeps it visible.
                    boolean val = (stringValue.equalsIgnoreCase("qrcode") || stringValue.equalsIgnoreCase("barcode"));

                    if (val) {
                        holder.containerView.setVisibility(View.GONE);
                    } else {
                        holder.containerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.containerView.setVisibility(View.VISIBLE);
                }
            } else {
                holder.containerView.setVisibility(View.VISIBLE);
            }

            String iconValue = item.getIconName();
            // Looks up the drawable resource id for the item's icon name
            int icon;
            try {
                // The Integer result is unboxed into icon, so a null return throws a
                // NullPointerException. That exception is rethrown at the end of bindItem.
                icon = (Integer) ((Class<?>) ClassResolver.resolve((char) (38760
                        - ExpandableListView.getPackedPositionType(0L)), 130 - MotionEvent.axisFromString(""),
                        20 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("write", Context.class, String.class)
                        .invoke(null, new Object[]{activity, iconValue});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            holder.textView.setText(title);
            try {
                // The degree value matters here only through its sign, which picks the third
                // ClassResolver argument: 25 when positive, 24 when zero and 23 when negative. The
                // resolved method receives the title view, the title, "button" and false.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{holder.textView, title, "button", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Uses the id from the reflective lookup. getDrawable throws
            // Resources.NotFoundException if no drawable has that id.
            holder.imageView.setImageDrawable(activity.getResources().getDrawable(icon));


            // Falls back to default_text when action_text resolves to the same value as the
            // platform transparent colour, so a transparent theme colour is not used for the
            // title.
            if(ContextCompat.getColor(activity, R.color.action_text) != ContextCompat.getColor(activity, android.R.color.transparent)) {
                holder.textView.setTextColor(activity.getResources().getColor(R.color.action_text));
            } else {
                holder.textView.setTextColor(activity.getResources().getColor(R.color.default_text));
            }


            // The cast assumes action_container sits directly inside a RecyclerView.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.containerView.getLayoutParams();

            // setMargins takes left, top, right, bottom. The first item gets spacing on the right
            // only, the last on the left only, and middle items on both sides. Neighbours
            // therefore end up 2*itemSpacing apart, and a one-item list takes the first branch.
            if (position ==  0) {
                params.setMargins(0,0,itemSpacing, 0);
            } else if (position == items.size() - 1) {
                params.setMargins(itemSpacing,0,0,0);
            } else {
                params.setMargins(itemSpacing,0,itemSpacing,0);
            }

            holder.containerView.setLayoutParams(params);
        } catch (Throwable t) {
            // Turns every failure in binding into an unchecked throw from bindItem.
            throw sneakyThrow(t);
        }
    }


    /**
     * attachToRoot is false because RecyclerView attaches rows itself. Passing parent still lets
     * the row's layout params from the XML be generated for it.
     */
    public ActionViewHolder inflateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_action, parent, false);

        return new ActionViewHolder(v);
    }




}
