/*
 * Supplies a RecyclerView with item holders whose card, icon, title and footer views are sized
 * from adapter-wide dimension fields, and keeps a map from media items to their holders for lookup
 * by name. Each holder reads the outer adapter's sizes and margins when it is built, resizes its
 * views, then passes each of its three text views, with the activity and a key, to a static helper
 * found by reflection through ClassResolver. Any failure while building a holder is rethrown
 * unchecked, so callers see the original exception rather than a wrapper. A one-second click
 * throttle and a clearable static instance sit alongside.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import common.ClassResolver;

public class HomeItemAdapter extends RecyclerView.Adapter {
    private boolean enabled;
    private Drawable backgroundDrawable;
    private Drawable iconDrawable;

    /**
     * Read by every ItemViewHolder constructor, so these must be set before the first holder is
     * created; holders built earlier keep the values they saw.
     */
    int horizontalMargin, verticalMargin;
    /**
     * Applied to the root, container and footer of each holder alike.
     */
    int itemWidth, itemHeight;
    int iconWidth, iconHeight;

    String tag;
    String name;
    public static String label = "";
    /**
     * getItemCount reports this list's size, so the RecyclerView shows exactly as many rows as it
     * holds.
     */
    private List<HomeActivity.MediaItem> items = new ArrayList<>();
    /**
     * Searched by findItemView; the lookup compares names and ignores the map's own key equality.
     */
    private HashMap<HomeActivity.MediaItem, ItemViewHolder> holders = new HashMap<>();

    private Activity activity;
    /**
     * Static, so it outlives any one adapter until clearInstance resets it.
     */
    private static HomeItemAdapter instance;

    /**
     * Updated only when a click is accepted, so rejected taps do not push the window forward.
     */
    private long lastClickTime = 0;
    private LocationManager locationManager;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Resets the shared static reference; the null check makes a second call a no-op.
     */
    public void clearInstance() {
        if(instance != null) {
            instance = null;
        }
    }

    /**
     * A click passes when at least 1000 ms have passed since the last accepted one: accepted at 0,
     * then a click at 600 gives 600 < 1000 and is rejected, and a click at 1000 gives 1000, not
     * below the threshold, and is accepted.
     */
    private boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();

        if ((currentTime - lastClickTime) < 1000) { // 1 second threshold
            return false;
        }

        lastClickTime = currentTime;
        return true;
    }

    /**
     * Returns the holder of the first key whose name equals the given item's name ignoring case,
     * or null when none matches; if several keys differ only in case, HashMap iteration order
     * decides which one wins.
     */
    public ItemViewHolder findItemView(HomeActivity.MediaItem mediaItem) {

        for(Map.Entry<HomeActivity.MediaItem, ItemViewHolder> entry : holders.entrySet()) {
            HomeActivity.MediaItem item = entry.getKey();
            if(item.getName().equalsIgnoreCase(mediaItem.getName())) {
                return holders.get(item);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so an item's ID changes whenever items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView only reuses a holder for the
        // same position, never across rows.
        return position;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and a checked throwable escapes
        // undeclared; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(t) so the compiler treats the call as ending the method.
        throw (T) thrown;
    }

    /**
     * Inner, not static, so it reads the enclosing adapter's dimension fields and activity
     * directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemRoot;
        LinearLayout itemContainer;

        ImageView itemIcon;
        TextView subtitleView;
        TextView priceView;

        LinearLayout footerLayout;

        public TextView getSubtitleView() {
            return subtitleView;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public LinearLayout getItemContainer() {
            return itemContainer;
        }

        public LinearLayout getFooterLayout() {
            return footerLayout;
        }

        // Getter for titleView
        public TextView getTitleView() {
            return titleView;
        }

        // Getter for itemIcon
        public ImageView getItemIcon() {
            return itemIcon;
        }

        TextView titleView;

        /**
         * Looks up all child views first, then resizes them; the casts assume the root, container
         * and footer sit in a RelativeLayout and the icon and title in a LinearLayout, and a
         * missing view or other parent type throws, which the outer catch rethrows.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                itemRoot = itemView.findViewById(R.id.item_root);
                itemContainer = itemView.findViewById(R.id.item_container);
                itemIcon = itemView.findViewById(R.id.item_icon);
                titleView = itemView.findViewById(R.id.item_title);

                footerLayout = itemView.findViewById(R.id.item_footer);
                subtitleView = itemView.findViewById(R.id.item_subtitle);
                priceView = itemView.findViewById(R.id.item_price);


                // Root and container both get the full item size so the container fills the card.
                RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams)itemRoot.getLayoutParams();
                relativeLayout.width = itemWidth;
                relativeLayout.height = itemHeight;
                itemRoot.setLayoutParams(relativeLayout);

                relativeLayout = (RelativeLayout.LayoutParams)itemContainer.getLayoutParams();
                relativeLayout.width = itemWidth;
                relativeLayout.height = itemHeight;
                itemContainer.setLayoutParams(relativeLayout);


                // The icon gets side margins on left and right and a top margin but none below, so
                // the title's own top margin sets the gap beneath it.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)itemIcon.getLayoutParams();
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
                params.width = iconWidth;
                params.height = iconHeight;
                itemIcon.setLayoutParams(params);

                params = (LinearLayout.LayoutParams)titleView.getLayoutParams();
                params.setMargins(0, verticalMargin, 0, 0);
                titleView.setLayoutParams(params);


                // The footer is given the full item size too, with only horizontal padding.
                relativeLayout = (RelativeLayout.LayoutParams)footerLayout.getLayoutParams();
                relativeLayout.width = itemWidth;
                relativeLayout.height = itemHeight;
                footerLayout.setLayoutParams(relativeLayout);

                footerLayout.setPadding(horizontalMargin, 0, horizontalMargin, 0);


                // Each text view is passed, with a key read from a looked-up class, to a static
                // helper found by reflection; a failure inside the helper rethrows its cause.
                Activity titleActivity = activity;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The key is read from a static field, so get is called with null; it is fetched
                // outside the inner try, so a failure here goes straight to the outer catch.
                Object titleKey = ((Class) ClassResolver.resolve((char) ((zoomControlsTimeout
                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38759), TextUtils.lastIndexOf("", '0') + 132,
                        20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("RemoteActionCompatParcelizer")
                        .get(null);
                View[] titleViews = {titleView};
                try {
                    // Argument order must match the looked-up method's (Context, String, View[])
                    // parameters, and the key must be a String or invoke throws
                    // IllegalArgumentException.
                    Object[] args = new Object[3];
                    args[2] = titleViews;
                    args[1] = titleKey;
                    args[0] = titleActivity;
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char classKey = (char) (38760
                            - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
                    int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 131;
                    float complexValue = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(classKey, classOffset,
                            20 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside the helper arrives wrapped by invoke, so the cause is
                    // thrown to surface the helper's own exception; lookup failures without a
                    // cause are thrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Activity subtitleActivity = activity;
                // Same pattern as the title: a key from a static field, then the same helper
                // called with the subtitle view.
                Object subtitleKey = ((Class) ClassResolver.resolve((char) (View.getDefaultSize(0,
                        0) + 38760), 130 - TextUtils.lastIndexOf("", '0'), Drawable.resolveOpacity(0, 0) + 20))
                        .getField("IconCompatParcelizer").get(null);
                View[] subtitleViews = {subtitleView};
                try {
                    Object[] args = new Object[3];
                    args[2] = subtitleViews;
                    args[1] = subtitleKey;
                    args[0] = subtitleActivity;
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve((char) ((threadTime
                            < -1L ? -1 : threadTime == -1L ? 0 : 1) + 38759),
                            KeyEvent.normalizeMetaState(0) + 131, View.combineMeasuredStates(0, 0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Activity priceActivity = activity;
                // This key comes from a different static field than the other two, but it goes to
                // the same helper method.
                Object priceKey = ((Class) ClassResolver.resolve((char) (38760
                        - View.combineMeasuredStates(0, 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 131,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] priceViews = {priceView};
                try {
                    Object[] args = new Object[3];
                    args[2] = priceViews;
                    args[1] = priceKey;
                    args[0] = priceActivity;
                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop()
                            >> 8) + 38760), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 131,
                            (KeyEvent.getMaxKeyCode() >> 16) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Catches everything above, including checked reflection exceptions and rethrown
                // causes, and passes it on unchanged and undeclared.
                throw rethrowUnchecked(t);
            }
        }

        // Throws any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Holder-level copy of the adapter's helper, with the same erased-cast behaviour.
            throw (T) thrown;
        }
    }
}
