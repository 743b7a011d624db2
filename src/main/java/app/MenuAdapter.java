/*
 * Fills a RecyclerView with menu entries: each row shows an entry's title and an icon, and tapping
 * the row runs an action chosen by the entry's type. The constructor works out pixel sizes from
 * the screen dimensions before any holder exists, and each new ItemViewHolder applies those sizes
 * to the row's icon and title. Binding turns the icon name into a drawable id and stores the row
 * position as the container's tag, so the click listener can find the entry again. Several steps
 * call classes found through ClassResolver by reflection, and their failures are unwrapped and
 * passed on unchecked through rethrow.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import common.ClassResolver;
import common.OrderDetailsActivity;

/**
 * Holders come from inflateViewHolder and are filled by fillViewHolder; onBindViewHolder casts to
 * ItemViewHolder, which is the only type onCreateViewHolder returns.
 */
public class MenuAdapter extends RecyclerView.Adapter {

    // class and method names used by the store link, kept encoded and rebuilt by decode()
    private static final byte[] ENCODED_NAMES = {33, -91, 127, -40, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42,
            32, -6, -12, 20, 4, -11};
    /**
     * Only its low three bits are used, as the index key for rebuilding the class name in the
     * store-link case.
     */
    private static final int ENCODED_SEED = 49;

    /**
     * Used to load resources, start activities and call back menu handlers; the type 3 branch
     * casts it to OrderActivity, so the adapter expects to run inside one.
     */
    private Activity activity;
    /**
     * Read by position both at bind time and at click time; the list is stored as given, not
     * copied.
     */
    private List<OrderActivity.MenuEntry> items;
    private LinearLayout container;
    private ImageView iconView;
    private TextView titleView;
    LayoutInflater inflater;

    private AlertDialog.Builder loader;
    /**
     * Pixel sizes set by computeSizes; ItemViewHolder reads them when each holder is built.
     */
    int verticalMargin, startMargin, itemWidth, itemHeight, iconPadding, largePadding;
    int screenWidth = 0;
    int screenHeight = 0;

    /**
     * Comes from the wide_layout boolean resource, so it follows the resource qualifiers of the
     * current configuration; it picks the branch taken for type 3.
     */
    private boolean isWideLayout = false;

    public MenuAdapter(Activity activity, List<OrderActivity.MenuEntry> menuItems, int screenWidth, int screenHeight)
    {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;

        items = menuItems;

        loader = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.menu_theme));

        inflater = activity.getLayoutInflater();

        // This has to run here, before RecyclerView asks for holders, or every holder would size
        // its icon with zeros.
        computeSizes();

        Resources resources = activity.getResources();
        isWideLayout = resources.getBoolean(R.bool.wide_layout);
    }

    /**
     * Each size is a fraction of the screen, truncated to int: on a 1080 by 1920 screen,
     * startMargin is 39, itemWidth and itemHeight are both 80, verticalMargin is 13, iconPadding
     * is 26 and largePadding is 59.
     */
    private void computeSizes() {
        verticalMargin = (int) (screenHeight * 0.007);
        startMargin = (int) (screenWidth * 0.037);
        itemWidth = (int) (screenWidth * 0.0741);
        itemHeight = (int) (screenWidth * 0.0741);
        iconPadding = (int) (screenHeight * 0.014);

        largePadding = (int) (screenWidth * 0.055);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        fillViewHolder((ItemViewHolder) holder, position);
    }

    /**
     * Inflates menu_item without attaching it to the parent, since RecyclerView attaches rows
     * itself; the holder constructor then sizes the views.
     */
    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // inflate the layout
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_item, parent, false);

        return new ItemViewHolder(view);
    }


    /**
     * Reads the title and icon name for the position, turns the icon name into a drawable id,
     * fills the row and installs a click listener. Any Throwable, including unwrapped reflective
     * causes, leaves through rethrow as an unchecked throw.
     */
    public void fillViewHolder(ItemViewHolder holder, final int position) {
        try {
            String itemTitle = items.get(position).getTitle();
            String iconName = items.get(position).getIconName();

            // the drawable id for the icon name comes from a class looked up at runtime
            int id;
            // The resolved class's static write(Context, String) is called with the icon name, and
            // its Integer result is unboxed as the drawable id; a null result fails at the
            // unboxing.
            try {
                id = (Integer) ((Class<?>) ClassResolver.resolve((char) (38760 - View.resolveSizeAndState(0, 0, 0)),
                        TextUtils.indexOf("", "", 0, 0) + 131,
                        20 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("write", Context.class, String.class)
                        .invoke(null, new Object[]{activity, iconName});
            } catch (Throwable e) {
                // Reflective invoke wraps errors from the target method in
                // InvocationTargetException, so the cause, when there is one, is thrown instead
                // and the caller sees the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Looked up again from this holder's view because the adapter fields may still point
            // at whichever holder was built last.
            container = holder.itemView.findViewById(R.id.menu_item_container);
            iconView = holder.itemView.findViewById(R.id.menu_item_icon);
            titleView = holder.itemView.findViewById(R.id.menu_item_title);
            titleView.setText(itemTitle);
            iconView.setImageDrawable(activity.getResources().getDrawable(id));
            // The position is stored as the tag and read back in onClick, so one listener body
            // serves every row.
            container.setTag(position);
            container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // A null entry is skipped, and a type outside 0 to 4 matches no case, so
                        // the tap does nothing.
                        int index = (int) v.getTag();
                        if (items.get(index) != null) {
                            switch (items.get(index).getType()) {
                            case 0:
                                invokeActivityMenuType0();
                                break;
                            case 1:
                                invokeActivityMenuType1();
                                break;
                            case 2:
                                // The store link is the store_url_prefix string followed by this
                                // app's package name.
                                String packageUrl = activity.getString(R.string.store_url_prefix) + activity.getPackageName();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri uri;
                                try {
                                    // The class name and the name of its static factory method are
                                    // both rebuilt by decode, keyed by the seed's low bits and
                                    // entry 7 of the table; the method is then called with the
                                    // link to produce the Uri.
                                    byte seed = (byte) (ENCODED_SEED & 7);
                                    byte first = ENCODED_NAMES[7];
                                    Class<?> uriClass = Class.forName(decode(seed, first, (byte) (first + 1)));
                                    byte second = ENCODED_NAMES[7];
                                    uri = (Uri) uriClass.getMethod(decode(second, (byte) (second + 1), ENCODED_NAMES[7]),
                                            String.class).invoke(null, new Object[]{packageUrl});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                intent.setData(uri);
                                // Tying the intent to the store package means resolveActivity
                                // finds a handler only when that app is installed and enabled.
                                intent.setPackage("com.android.vending");

                                // verify it resolves
                                boolean isIntentSafe = intent.resolveActivity(activity.getPackageManager()) != null;

                                // Start an activity if it's safe
                                if (isIntentSafe) {
                                    activity.startActivity(intent);
                                } else {
                                    // When nothing handles the intent, a reflective helper
                                    // receives the activity, a fixed message and false, and no
                                    // activity is started.
                                    try {
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ((Class<?>) ClassResolver.resolve((char) ((packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1) + 15618),
                                                ImageFormat.getBitsPerPixel(0) + 152,
                                                24 - TextUtils.getCapsMode("", 0, 0)))
                                                .getMethod("write", Activity.class, String.class, boolean.class)
                                                .invoke(null, new Object[]{activity, "Play store is not enabled.", false});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                break;
                            case 3:
                                // On a wide layout, an unrestricted user opens TabletOrderActivity
                                // and a restricted one only gets a message; on other layouts
                                // OrderDetailsActivity opens. Both activities receive the current
                                // order id from OrderActivity, under different extra keys.
                                if (isWideLayout && !OrderActivity.isRestricted) {
                                    Intent tabletIntent = new Intent(activity, TabletOrderActivity.class);
                                    int orderId = ((OrderActivity) activity).getOrderId();
                                    tabletIntent.putExtra(TabletOrderActivity.EXTRA_ORDER_ID, orderId);
                                    activity.startActivity(tabletIntent);
                                }
                                else if (isWideLayout && OrderActivity.isRestricted) {
                                    String message = activity.getString(R.string.restricted_message);
                                    try {
                                        ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                                >> 16) + 38760), TextUtils.indexOf("", "") + 131,
                                                20 - View.combineMeasuredStates(0, 0)))
                                                .getMethod("MediaDescriptionCompat", Context.class, String.class)
                                                .invoke(null, new Object[]{activity, message});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else {
                                    Intent detailsIntent = new Intent(activity, OrderDetailsActivity.class);
                                    int orderId = ((OrderActivity) activity).getOrderId();
                                    // Passed under the literal key OrderIdArg, whereas the tablet
                                    // screen uses its EXTRA_ORDER_ID constant.
                                    detailsIntent.putExtra("OrderIdArg", orderId);
                                    activity.startActivity(detailsIntent);
                                }
                                break;
                            case 4:
                                invokeActivityMenuType4();
                                break;
                            }
                        }
                    } catch (Throwable t) {
                        // Rethrowing keeps the failure unchecked, because onClick cannot declare
                        // Throwable.
                        throw rethrow(t);
                    }
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * An inner, non-static class because it writes the adapter's view fields and reads its size
     * fields, which computeSizes must already have set.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public ItemViewHolder(View view) {
            super(view);
            try {
                // These are adapter fields, not holder fields, so every new holder overwrites
                // them. fillViewHolder looks them up again from the bound holder's view first.
                container = view.findViewById(R.id.menu_item_container);
                iconView = view.findViewById(R.id.menu_item_icon);
                titleView = view.findViewById(R.id.menu_item_title);

                // Both casts refer to the same LayoutParams object, so the margins set here and
                // the size set below are applied together by setLayoutParams; the casts require
                // the row's parent to be a LinearLayout.
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
                marginParams.setMargins(0, verticalMargin, 0, verticalMargin);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconView.getLayoutParams();

                // Width and height both come from the screen width, which keeps the icon square.
                params.width = itemWidth;
                params.height = itemHeight;

                iconView.setLayoutParams(params);

                ViewGroup.MarginLayoutParams p1 = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
                p1.setMargins(startMargin, verticalMargin, 0, verticalMargin);

                // Nothing changes on this object here; setting it again applies the title margins
                // set above and requests a new layout.
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                titleView.setLayoutParams(params1);

                // hands the title view, with a key read from the same runtime class, to a helper method
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Reads a public static field of a resolved class; the value is passed on
                // unchanged and has to be a String to match the helper's String parameter.
                Object styleKey = ((Class<?>) ClassResolver.resolve((char) (38761
                        - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                        ExpandableListView.getPackedPositionChild(0L) + 132,
                        (android.os.Process.myTid() >> 22) + 20))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    // Calls the helper with the activity, that key and an array holding only the
                    // title view.
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassResolver.resolve((char) (38760 - KeyEvent.getDeadChar(0, 0)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{activity, styleKey, new View[]{titleView}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /**
     * Each of these three forwards a tap only when the adapter lives in an OrderActivity;
     * otherwise the tap does nothing.
     */
    private void invokeActivityMenuType0() {
        if (activity instanceof OrderActivity) {
            ((OrderActivity) activity).onMenuType0();
        }
    }

    private void invokeActivityMenuType1() {
        if (activity instanceof OrderActivity) {
            ((OrderActivity) activity).onMenuType1();
        }
    }

    private void invokeActivityMenuType4() {
        if (activity instanceof OrderActivity) {
            ((OrderActivity) activity).onMenuType4();
        }
    }

    /**
     * Rebuilds a string from ENCODED_NAMES. The length is 15 minus 10 times lengthKey, reading
     * starts at index 18 minus 14 times indexKey, and the first char is 112 minus 15 times
     * charKey. Each later char is the previous one plus the next table byte minus 3, so an n-char
     * result reads n-1 consecutive entries. Those entries must lie inside the 22-entry table, and
     * the length must be positive.
     */
    private static String decode(short indexKey, int lengthKey, byte charKey) {
        int index = 18 - indexKey * 14;
        int current = 112 - charKey * 15;
        int length = 15 - lengthKey * 10;
        byte[] data = ENCODED_NAMES;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            int previous = index;
            index++;
            current = last + previous - 3;
        }
        while (true) {
            pos++;
            // current keeps growing as an int, but only its low eight bits are stored.
            out[pos] = (byte) current;
            if (pos == last) {
                // This String constructor uses each byte as the low eight bits of a char with a
                // high byte of 0, so only chars up to 255 can appear.
                return new String(out, 0);
            }
            byte delta = data[index];
            index++;
            current = current + delta - 3;
        }
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; the declared
        // return type lets callers write throw rethrow(t), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
