/*
 * Serves a RecyclerView list of HomeActivity.MediaItem entries and keeps one adapter per activity
 * through create and getInstance. The constructor reads layout flags, two drawables named by
 * string resources and an action type from resources, then derives pixel margins from the given
 * width and height. Binding records which holder is showing each item in a map whose keys are
 * seeded up front. Two helpers call static methods on classes resolved at runtime, one to read a
 * count and one to log an event; each unwraps reflective failures and passes them to rethrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import common.ClassResolver;

public class MediaItemAdapter extends RecyclerView.Adapter {

    public static String EMPTY = "";
    public boolean isTablet = false;
    public boolean selected = false;
    public boolean showHeader;
    public boolean showFooter;
    int width = 0;
    int height = 0;
    String titleText = "";
    String subtitleText = "";
    String detailText = "";
    ItemAction customAction;
    ContentHost contentView;
    /**
     * Checked one at a time, in this order, by checkPermissions.
     */
    String[] requiredPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    int topMargin;
    int bottomMargin;
    int leftMargin;
    int rightMargin;
    int strokeWidth;
    int lineSpacing;
    int cornerRadius;
    Intent launchIntent;
    private Activity activity;
    private List<HomeActivity.MediaItem> items;
    private Drawable primaryDrawable;
    private Drawable secondaryDrawable;
    private boolean checkable;
    /**
     * Wall-clock milliseconds taken when the adapter object is built.
     */
    private long createdAt = System.currentTimeMillis();
    private String label;
    private String actionType;
    private boolean isCodeAction;
    private boolean permissionDenied;
    private LocationManager locationManager;
    private ActivityHelper helper;
    /**
     * Maps each item to the holder last bound for it; items that are equal by equals and hashCode
     * share one key.
     */
    private HashMap<HomeActivity.MediaItem, ItemViewHolder> viewHolders;

    /**
     * These static accessors read private state of the adapter they are passed, not of sInstance.
     */
    static boolean isPermissionDenied(MediaItemAdapter adapter) {
        return adapter.permissionDenied;
    }

    static String getActionType(MediaItemAdapter adapter) {
        return adapter.actionType;
    }

    static boolean isCheckable(MediaItemAdapter adapter) {
        return adapter.checkable;
    }

    private MediaItemAdapter(Activity activity, int width, int height, List<HomeActivity.MediaItem> items, ContentHost contentView, String titleText, String subtitleText, String detailText) {
        this.activity = activity;
        this.items = items;
        this.height = height;
        this.width = width;
        this.contentView = contentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        // These flags come from boolean resources, so their values can change with the device
        // configuration.
        this.checkable = activity.getResources().getBoolean(R.bool.checkable);
        this.isTablet = this.activity.getResources().getBoolean(R.bool.is_tablet);
        this.showHeader = this.activity.getResources().getBoolean(R.bool.show_header);
        this.showFooter = this.activity.getResources().getBoolean(R.bool.show_footer);

        // Seeding every item with a null holder puts each one in the map before any binding
        // happens.
        this.viewHolders = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            viewHolders.put(items.get(i), null);
        }
        // getIdentifier gives 0 for an unknown name; loadDrawable skips only -1, so a 0 reaches
        // getDrawable, which throws, and the catch leaves the drawable null.
        int primaryId = this.activity.getResources().getIdentifier(activity.getString(R.string.primary_drawable), "drawable", activity.getPackageName());
        int secondaryId = this.activity.getResources().getIdentifier(activity.getString(R.string.secondary_drawable), "drawable", activity.getPackageName());
        primaryDrawable = loadDrawable(primaryId);
        secondaryDrawable = loadDrawable(secondaryId);
        this.actionType = activity.getString(R.string.action_type);
        // True only for a non-empty type matching one of three names, ignoring case: "QRCode"
        // gives true, while "" or "ticket" gives false.
        this.isCodeAction = ((!TextUtils.isEmpty(actionType)) && (actionType.equalsIgnoreCase("qrcode") || actionType.equalsIgnoreCase("barcode") || actionType.equalsIgnoreCase("qrcheckin")));
        this.label = activity.getString(R.string.event_label);
        // This must run after width and height are assigned; otherwise every margin comes out as
        // 0.
        this.calculateSizes();
        this.helper = new ActivityHelper(activity);
    }

    /**
     * Holds the last adapter built, together with its activity, until create is called with a
     * different activity.
     */
    private static MediaItemAdapter sInstance = null;

    public static MediaItemAdapter create(Activity activity, int width, int height, List<HomeActivity.MediaItem> items, ContentHost contentView, String titleText, String subtitleText, String detailText) {
        // Only the first call for an activity builds the adapter; later calls with the same activity
        // return the same instance and ignore every other argument, including a different item list.
        if (sInstance == null || sInstance.activity != activity) {
            sInstance = new MediaItemAdapter(activity, width, height, items, contentView, titleText, subtitleText, detailText);
        }
        return sInstance;
    }

    /**
     * Returns null until create has been called.
     */
    public static MediaItemAdapter getInstance() {
        return sInstance;
    }

    /**
     * Each value is a fixed fraction of the width or height, truncated toward zero: width 1080
     * gives top 306, left and right 119, stroke 13 and corner 26; height 1920 gives bottom 286 and
     * line spacing 3.
     */
    private void calculateSizes() {
        this.topMargin = (int) (width * 0.284);
        this.bottomMargin = (int) (height * 0.1492);
        this.leftMargin = (int) (width * 0.1111);
        this.rightMargin = this.leftMargin;
        this.strokeWidth = (int) (width * 0.0123);
        this.lineSpacing = (int) (height * 0.002);
        this.cornerRadius = (int) (width * 0.0247);
    }

    /**
     * Returns null for id -1 or when the lookup throws; the exception is printed and swallowed.
     */
    private Drawable loadDrawable(int id) {
        Drawable d = null;
        if (id != -1) {
            try {
                d = this.activity.getResources().getDrawable(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return d;
    }

    /**
     * The activity is cast to HomeActivity, so another type throws ClassCastException into the
     * outer catch. The runtime read is made only when both setSplitBackground and setPopupCallback
     * return non-empty text, and the state is kept only when that read returns a count above zero;
     * in every other case write(null) clears it.
     */
    private void checkHomeState() {
        try {
            Activity activity = this.activity;
            String logoUrl = ((HomeActivity) activity).setSplitBackground();
            ((HomeActivity) activity).setVisibility();
            ((HomeActivity) activity).setTitle();
            boolean hasLabel = !TextUtils.isEmpty(((HomeActivity) activity).setPopupCallback());
            boolean keep = false;
            if (hasLabel && !TextUtils.isEmpty(logoUrl)) {
                int result;
                try {
                    Object[] args = {activity};
                    // Static read(Context) of a class resolved at runtime
                    result = (Integer) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 38760), (ViewConfiguration.getEdgeSlop() >> 16) + 131, View.resolveSize(0, 0) + 20))
                            .getMethod("read", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps the target's exception, so its cause is rethrown
                    // to surface the original error; a lookup failure has no cause and is rethrown
                    // as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null return fails here when it is unboxed, and that failure goes to rethrow as
                // well.
                keep = result > 0;
            }
            if (!keep) {
                ((HomeActivity) activity).write((String) null);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Gives 0 for a null or empty name, the same value getIdentifier gives for an unknown name, so
     * callers can test one sentinel.
     */
    private int getDrawableId(String drawableName) {
        if (TextUtils.isEmpty(drawableName))
            return 0;

        return this.activity.getResources().getIdentifier(
                drawableName,
                "drawable",
                this.activity.getPackageName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding fills no views and only records the holder for the item at this position; a
        // recycled holder stays as the value for its earlier item too.
        viewHolders.put(items.get(position), (ItemViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every row uses the same layout whatever the view type; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    public ItemViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.media_item, viewGroup, false);
        ItemViewHolder localViewHolder = new ItemViewHolder(view);
        return localViewHolder;
    }

    /**
     * Each permission that is not granted goes into a local list, and permissionDenied is
     * overwritten on every pass, so its final value depends only on the last array entry, fine
     * location. The result is true in every case.
     */
    private boolean checkPermissions(Activity activity) {
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : requiredPermissions) {
            int result = PermissionCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
                permissionDenied = false;
            } else {
                permissionDenied = true;
            }
        }
        return true;
    }

    /**
     * A null event becomes "clicked" and a null label becomes "label"; the label parameter hides
     * the field of the same name.
     */
    public void logEvent(String event, String label) {
        try {
            Activity a = activity;
            event = event == null ? "clicked" : event;
            try {
                label = label == null ? "label" : label;
                // The arguments follow the signature write(Activity, int, String, String):
                // activity, 1, event, label.
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = event;
                args[1] = 1;
                args[0] = a;
                float length = PointF.length(0.0F, 0.0F);
                // Static write(Activity, int, String, String) of a class resolved at runtime
                ((Class) ClassResolver.resolve((char) ((length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1) + 15617), 151 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24))
                        .getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, args);
                // Returning right after a successful invoke keeps the call out of the error path.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Any failure, from class lookup to the logged call itself, leaves through rethrow.
            throw rethrow(t);
        }
    }
}
