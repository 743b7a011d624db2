/*
 * Binds the home screen's tiles in a RecyclerView and turns a tap on a tile into the matching
 * screen or action. The host builds the adapter with its activity and item list.
 * onCreateViewHolder inflates one tile layout per row, and onBindViewHolder passes each position
 * to bindItem. bindItem labels the tile, picks either its icon or its check-in panel, records the
 * holder, tags the layout with its position and attaches a click listener. The listener reads that
 * position tag back, fetches the item again from the same list and branches on the item type
 * string. Many helper calls go through classes found by ClassResolver and invoked by reflection,
 * and any wrapped cause is rethrown as an unchecked throwable.
 */
package o;

import app.ApiService;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import common.ClassResolver;
import app.Store;
import app.BaseActivity;
import app.MessagesActivity;
import app.AccountActivity;
import app.LocationSettingsActivity;
import checkin.CheckInBarcodeActivity;
import app.OrderingPlatform;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain ViewHolder and casts
 * it to ItemHolder itself.
 */
public class DashboardAdapter extends RecyclerView.Adapter {

    /**
     * Text for the check-in panel. The panel is shown only when groupName is non-empty, and at
     * that point bindItem calls storeName.trim(). storeName must therefore be set by then, or the
     * bind throws NullPointerException.
     */
    String storeName;
    String checkinSuffix;
    String groupName;

    /**
     * checkinTitle replaces the item title on a code check-in tile when it is non-empty.
     * checkinCodeType is the action_type string resource; it is read once in the constructor and
     * chooses every check-in branch in onClick.
     */
    private String checkinTitle;
    private String checkinCodeType;
    int selectedIndex;
    int itemWidth;
    int itemHeight;
    int rowCount;
    int columnCount;
    /**
     * Flags set by the host. signedIn gates the basket, rewards, favourites and order-history
     * tiles and chooses which offline message appears. altLayout, together with signedIn and
     * openDining, decides between the store list and the new-order screen.
     */
    public boolean altLayout;
    public boolean signedIn;
    /**
     * Holds the activity taken from a running timer entry when a check-in is reopened, so that its
     * auto interval and check-in code can be copied into the new intent.
     */
    CheckInBarcodeActivity checkinItem;
    /**
     * Sent to the basket screen as an extra. A null store also counts as a missing location on a
     * check-in tap and triggers a location request.
     */
    Store store;
    /**
     * Shared by most click branches. Each branch replaces it before starting a screen, so after a
     * tap it holds only the last intent built.
     */
    Intent navIntent;
    /**
     * Refreshed from the GPS provider on every bind and again on every check-in tap.
     */
    public boolean gpsEnabled;
    public boolean openDining;
    private LocationManager locationManager;
    /**
     * Static, so every adapter instance shares it. It is set to the tapped tile's title just
     * before a new check-in task starts.
     */
    public static String selectedName = "";
    private List<HomeActivity.MediaItem> items;
    private FormatState formatState;
    private Drawable itemBackground;
    private Drawable checkinBackground;
    private boolean codeCheckin;
    private boolean orderingEnabled;
    private Activity activity;
    /**
     * Maps each bound item to the holder it was last drawn into. Binding the same item again
     * replaces the entry, and nothing in this class removes entries.
     */
    private HashMap<HomeActivity.MediaItem, ItemHolder> holders;

    /**
     * Draws one tile and wires its tap, in a fixed order: the label step, then the GPS state, the
     * backgrounds, the check-in or normal look, and finally the holder record, the position tag
     * and the listener, all of which onClick depends on. Any throwable, checked or not, leaves
     * through sneakyThrow unchanged.
     */
    public void bindItem(ItemHolder holder, int position) {
        try {
            // When ordering is on, every bind asks for location permission again for as long as
            // fine location is still not granted.
            if (orderingEnabled) {
                checkLocationPermission();
            }
            isBasketAvailable(activity);
            HomeActivity.MediaItem item = items.get(position);
            holder.itemLayout.requestFocus();
            String type = item.getItemType();
            String label = item.getLabel();
            // The item layout is labelled by a reflective helper, using the label or, when it is missing, the title
            if (label != null) {
                // An empty label and the literal text "null" both count as no label and fall
                // through to the title branches below. A null label skips the labelling step
                // entirely, apart from the subscription step that follows it.
                if (!label.isEmpty() && !label.equals("null")) {
                    // Every branch in this chain calls the same static write(View, String, String,
                    // boolean) on a class that ClassResolver finds from three computed arguments.
                    // Each passes the layout, the text, the fixed "button" role and false; only
                    // the resolver arguments differ between branches.
                    if (type.equalsIgnoreCase("locations")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getLabel();
                        try {
                            // args is filled from the last slot backwards. Its order must still
                            // match the parameter list given to getMethod, or invoke fails with
                            // IllegalArgumentException.
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617 - Color.green(0)),
                                    151 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    24 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown inside the called method, so
                            // its cause is rethrown to surface the real failure. A failure with no
                            // cause, such as a missing method or class, is rethrown as caught.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (!type.equalsIgnoreCase("checkin") && !type.equalsIgnoreCase("qrcheckin")
                            && !type.equalsIgnoreCase("barcheckin") && !type.equalsIgnoreCase("barcode")
                            && !type.equalsIgnoreCase("qrcode")) {
                        // Reached only by types outside the five check-in and code types; those
                        // share the single call at the end of this chain. A type that matches none
                        // of these names, such as pay or egiftcard, gets no labelling call.
                        if (type.equalsIgnoreCase("recentorder")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15617);
                                int offset = 151 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Class) ClassResolver.resolve(keyChar, offset,
                                        23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("myaccount")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0) + 15617),
                                        151 - Color.blue(0), 23 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getSize(0)),
                                        KeyEvent.normalizeMetaState(0) + 151,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("favoriteorder")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                char keyChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 15617);
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((Class) ClassResolver.resolve(keyChar,
                                        152 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        23 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("referafriend")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Class) ClassResolver.resolve((char) (15618
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                                        View.getDefaultSize(0, 0) + 24))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("message")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (15616
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 151,
                                        MotionEvent.axisFromString("") + 25))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("basket")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                char keyChar = (char) (TextUtils.indexOf("", "", 0) + 15617);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ClassResolver.resolve(keyChar,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 151,
                                        TextUtils.indexOf("", "", 0, 0) + 24))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("transactionhistory")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (15665
                                        - android.text.AndroidCharacter.getMirror('0')),
                                        android.os.Process.getGidForName("") + 152, 23 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("rewards")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (android.os.Process.getGidForName("")
                                        + 15618), KeyEvent.normalizeMetaState(0) + 151,
                                        View.MeasureSpec.getSize(0) + 24))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("rewardyourself")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 15617), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 151,
                                        24 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("recharge")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (15616
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        TextUtils.lastIndexOf("", '0', 0) + 25))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("securitypage")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getMode(0)),
                                        151 - Color.argb(0, 0, 0, 0), 24 - Drawable.resolveOpacity(0, 0)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("cardsetting")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) ClassResolver.resolve((char) (15618
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        151 - Color.green(0), 24 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("mobilenotification")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (15617
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 151,
                                        ExpandableListView.getPackedPositionType(0L) + 24))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("switch")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (15617
                                        - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        TextUtils.getCapsMode("", 0, 0) + 151, ImageFormat.getBitsPerPixel(0) + 25))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("editaccount")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (15617
                                        - View.resolveSizeAndState(0, 0, 0)),
                                        151 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        23 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("privacy")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15616),
                                        151 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                char keyChar = (char) (15617 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class) ClassResolver.resolve(keyChar,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 152,
                                        24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (15617
                                        - TextUtils.indexOf("", "", 0, 0)), TextUtils.indexOf("", '0') + 152,
                                        72 - android.text.AndroidCharacter.getMirror('0')))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("popdeem")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 15617), 151 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        24 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("logout")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class) ClassResolver.resolve((char) ((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15617),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 151,
                                        23 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.contains("thirdpartysso")) {
                            // Uses contains rather than equals, so any type carrying this text,
                            // including one with a ":" and index suffix, is labelled here.
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                float length = PointF.length(0.0F, 0.0F);
                                ((Class) ClassResolver.resolve((char) (15617
                                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), Color.alpha(0) + 151,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("olo")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((Class) ClassResolver.resolve((char) ((elapsedRealtime
                                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15616),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 151,
                                        24 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("ssso")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                char keyChar = (char) (15617 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) ClassResolver.resolve(keyChar,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150,
                                        23 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("msso")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (15617
                                        - TextUtils.getCapsMode("", 0, 0)), 151 - TextUtils.getOffsetBefore("", 0),
                                        Color.rgb(0, 0, 0) + 16777240))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("url")) {
                            LinearLayout layout = holder.itemLayout;
                            String text = item.getLabel();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = text;
                                args[0] = layout;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float complexToFloat1 = TypedValue.complexToFloat(0);
                                ((Class) ClassResolver.resolve((char) ((complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15617),
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 151,
                                        (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 24))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("subscription")) {
                            LinearLayout layout = holder.itemLayout;
                            // The subscription tile ignores the item's label and uses the
                            // localized subscription string instead.
                            String string = activity.getResources().getString(R.string.subscription);
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = string;
                                args[0] = layout;
                                char keyChar = (char) (15616 - MotionEvent.axisFromString(""));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((Class) ClassResolver.resolve(keyChar,
                                        151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23))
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
                    } else {
                        // The five check-in and code types share this one labelling call, made
                        // with the item label.
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getLabel();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            char keyChar = (char) (Color.green(0) + 15617);
                            int offset = 151 - Color.alpha(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) ClassResolver.resolve(keyChar, offset,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23))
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
                } else if (type.equalsIgnoreCase("locations")) {
                    // The same dispatch as above, but with the item title, used when the label is
                    // empty or the text "null".
                    LinearLayout layout = holder.itemLayout;
                    String text = item.getTitle();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "button";
                        args[1] = text;
                        args[0] = layout;
                        ((Class) ClassResolver.resolve((char) (15617
                                - (ViewConfiguration.getTapTimeout() >> 16)), 151 - Color.blue(0),
                                ExpandableListView.getPackedPositionType(0L) + 24))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!type.equalsIgnoreCase("checkin") && !type.equalsIgnoreCase("qrcheckin")
                        && !type.equalsIgnoreCase("barcheckin") && !type.equalsIgnoreCase("barcode")
                        && !type.equalsIgnoreCase("qrcode")) {
                    if (type.equalsIgnoreCase("recentorder")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 15617), Color.alpha(0) + 151, 23 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("myaccount")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            char keyChar = (char) (15617 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ClassResolver.resolve(keyChar,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 152,
                                    24 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - View.combineMeasuredStates(0, 0)), 151 - View.MeasureSpec.getMode(0),
                                    Color.rgb(0, 0, 0) + 16777240))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("favoriteorder")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    151 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 24))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("referafriend")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 15617), 199 - android.text.AndroidCharacter.getMirror('0'),
                                    TextUtils.indexOf("", '0', 0) + 25))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("message")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - KeyEvent.normalizeMetaState(0)), Color.alpha(0) + 151,
                                    24 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("basket")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (Color.blue(0)
                                    + 15617), (android.os.Process.myTid() >> 22) + 151,
                                    24 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("transactionhistory")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    151 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    MotionEvent.axisFromString("") + 25))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("rewards")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            char keyChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 15617);
                            float length = PointF.length(0.0F, 0.0F);
                            ((Class) ClassResolver.resolve(keyChar,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151,
                                    24 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("rewardyourself")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    151 - View.MeasureSpec.makeMeasureSpec(0, 0), 24 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("recharge")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - (ViewConfiguration.getTouchSlop() >> 8)), KeyEvent.keyCodeFromString("") + 151,
                                    24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("securitypage")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Class) ClassResolver.resolve((char) ((maxVolume
                                    > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15616),
                                    android.text.AndroidCharacter.getMirror('0') + 103,
                                    TextUtils.getOffsetBefore("", 0) + 24))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("cardsetting")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - TextUtils.getCapsMode("", 0, 0)), 151 - KeyEvent.normalizeMetaState(0),
                                    View.MeasureSpec.getSize(0) + 24))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("mobilenotification")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            char keyChar = (char) (TextUtils.getOffsetBefore("", 0) + 15617);
                            int offset = View.getDefaultSize(0, 0) + 151;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) ClassResolver.resolve(keyChar, offset,
                                    25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("switch")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    View.MeasureSpec.getSize(0) + 151, 24 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("editaccount")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 15617), 151 - Color.argb(0, 0, 0, 0),
                                    72 - android.text.AndroidCharacter.getMirror('0')))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("privacy")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 15617), (byte) KeyEvent.getModifierMetaStateMask() + 152,
                                    24 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            char keyChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617);
                            int offset = 151 - View.resolveSize(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class) ClassResolver.resolve(keyChar, offset,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    151 - View.MeasureSpec.getMode(0), View.resolveSize(0, 0) + 24))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("popdeem")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15616
                                    - TextUtils.lastIndexOf("", '0')), View.resolveSize(0, 0) + 151,
                                    TextUtils.indexOf("", '0', 0) + 25))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("logout")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - Color.blue(0)), ExpandableListView.getPackedPositionGroup(0L) + 151,
                                    72 - android.text.AndroidCharacter.getMirror('0')))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.contains("thirdpartysso")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            char keyChar = (char) (15617 - (android.os.Process.myPid() >> 22));
                            float minVolume = AudioTrack.getMinVolume();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ClassResolver.resolve(keyChar,
                                    151 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("olo")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - TextUtils.indexOf("", "", 0, 0)), TextUtils.indexOf("", "", 0) + 151,
                                    24 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("ssso")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            char keyChar = (char) (15616 - android.os.Process.getGidForName(""));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class) ClassResolver.resolve(keyChar,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 150,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 24))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("msso")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            char keyChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15617);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ClassResolver.resolve(keyChar,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 151,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("url")) {
                        LinearLayout layout = holder.itemLayout;
                        String text = item.getTitle();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = text;
                            args[0] = layout;
                            ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetBefore("",
                                    0) + 15617), KeyEvent.keyCodeFromString("") + 151, 24 - Color.green(0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("subscription")) {
                        LinearLayout layout = holder.itemLayout;
                        // Here too the subscription tile takes the localized string rather than
                        // the title.
                        String string = activity.getResources().getString(R.string.subscription);
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = string;
                            args[0] = layout;
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((Class) ClassResolver.resolve((char) ((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15616),
                                    150 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    23 - (byte) KeyEvent.getModifierMetaStateMask()))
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
                } else {
                    // The check-in and code types, labelled with the title when no usable label
                    // exists.
                    LinearLayout layout = holder.itemLayout;
                    String text = item.getTitle();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "button";
                        args[1] = text;
                        args[0] = layout;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 15617), Drawable.resolveOpacity(0, 0) + 151,
                                24 - (ViewConfiguration.getTapTimeout() >> 16)))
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
            }
            // Runs for every subscription tile whatever the state of its label, so even an item
            // with a null label gets the localized subscription text.
            if (type.equalsIgnoreCase("subscription")) {
                LinearLayout layout = holder.itemLayout;
                String string = activity.getResources().getString(R.string.subscription);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = string;
                    args[0] = layout;
                    char keyChar = (char) (MotionEvent.axisFromString("") + 15618);
                    int offset = Color.argb(0, 0, 0, 0) + 151;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(keyChar, offset,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The location service is fetched again on each bind; its GPS state is kept in
            // gpsEnabled.
            gpsEnabled = (locationManager = (LocationManager) activity.getSystemService("location"))
                    .isProviderEnabled("gps");
            // Backgrounds are applied only when set. Otherwise the layout keeps whatever
            // background it already had, including one left from a recycled tile.
            if (itemBackground != null) {
                holder.itemLayout.setBackground(itemBackground);
            }
            if (checkinBackground != null) {
                holder.checkinLayout.setBackground(checkinBackground);
            }
            // Check-in tiles have two looks. With a group name they show the check-in panel and
            // hide the normal item layout. Without one they show the normal layout with a code
            // icon.
            if (item.getItemType().equalsIgnoreCase("checkin")) {
                // isEmpty already covers zero length, so the panel appears exactly when groupName
                // has text; a null group name takes the else branch.
                if (!TextUtils.isEmpty(groupName) && groupName.length() > 0) {
                    holder.groupNameText.setText(groupName);
                    // storeName is trimmed but checkinSuffix is appended as it is. For example, a
                    // store name "Main St " with suffix "!" produces the check_in_at text followed
                    // by "Main St!".
                    holder.checkinInfoText.setText(activity.getString(R.string.checkin_at)
                            + this.storeName.trim() + checkinSuffix);
                    holder.itemLayout.setVisibility(View.GONE);
                    holder.checkinLayout.setVisibility(View.VISIBLE);
                } else {
                    // For example, a qrcode action type with a non-empty check-in title shows that
                    // title. With code check-in off, or an empty check-in title, the item title is
                    // shown.
                    holder.titleText.setText(codeCheckin
                            && !TextUtils.isEmpty(checkinTitle) ? checkinTitle
                            : item.getTitle());
                    int iconId;
                    // Only an exact "qrcode" type, in any case, gets the QR icon. "barcode",
                    // "qrcheckin" and "barcheckin" all get the barcode icon.
                    if (codeCheckin) {
                        if (checkinCodeType.equalsIgnoreCase("qrcode")) {
                            iconId = getDrawableId("qrcode_icon");
                        } else {
                            iconId = getDrawableId("barcode_icon");
                        }
                    } else {
                        // 0 means no icon chosen yet and sends the lookup to the item's own icon
                        // name below.
                        iconId = 0;
                    }
                    // Also reached when the code icon drawable does not exist, because
                    // getDrawableId returns 0 in that case.
                    if (iconId == 0) {
                        Activity current = activity;
                        String iconName = item.getIconName();
                        try {
                            Object[] args = new Object[2];
                            args[1] = iconName;
                            args[0] = current;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float maxVolume = AudioTrack.getMaxVolume();
                            // Turns the item's icon name into a resource id through a reflective
                            // write(Context, String) that returns an Integer. A null return would
                            // throw NullPointerException on unboxing.
                            iconId = (Integer) ((Class) ClassResolver.resolve((char) (38761
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 130,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 20))
                                    .getMethod("write", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    item.getIconName();
                    holder.iconImage.setImageResource(iconId);
                    // Both layouts are set on every bind because a recycled holder may still be
                    // showing the other look.
                    holder.itemLayout.setVisibility(View.VISIBLE);
                    holder.checkinLayout.setVisibility(View.GONE);
                }
            } else {
                // Non-check-in tiles always resolve the item's own icon first, even when the
                // basket override below replaces it.
                Activity current = activity;
                String iconName = item.getIconName();
                int iconResId;
                try {
                    Object[] args = new Object[2];
                    args[1] = iconName;
                    args[0] = current;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    iconResId = (Integer) ((Class) ClassResolver.resolve((char) (38761
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            131 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 20))
                            .getMethod("write", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The basket tile shows the active-basket drawable only when ordering is on and
                // the host has a basket order id. For basket tiles the host must be a
                // HomeActivity, or the cast throws ClassCastException.
                int iconId = item.getItemType().equalsIgnoreCase("basket") && orderingEnabled
                        && !TextUtils.isEmpty(((HomeActivity) activity).getBasketOrderId())
                        ? R.drawable.basket_active : iconResId;
                holder.titleText.setText(item.getTitle());
                holder.iconImage.setImageResource(iconId);
                holder.itemLayout.setVisibility(View.VISIBLE);
                holder.checkinLayout.setVisibility(View.GONE);
            }
            // Records the holder for this item; the most recent bind wins.
            holders.put(item, holder);
            // onClick reads this position tag back to find the item. The tag is fixed at bind
            // time, so if the list changes without a rebind, a tap reaches whatever item now sits
            // at that index.
            holder.itemLayout.setTag(Integer.valueOf(position));
            // The listener reaches the adapter's private fields through this reference.
            DashboardAdapter adapter = this;
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                // The table that decodeKey reads. Entry 7 also seeds the lengths and start offsets
                // for the class and method names used to parse a URL.
                public static final byte[] keyBytes = {54, 68, 118, -46, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42,
                        32, -6, -12, 20, 4, -11};
                // Only its low three bits are used, as the length seed of a decoded method name.
                public static final int keySeed;

                static {
                    keySeed = 193;
                }

                // Handles a tap. A reflective check on the host context runs first. When it is
                // true, the item type chooses the branch. When it is false, a signed-in user sees
                // the offline toast and a guest gets the network error message. Throwables from
                // any step are rethrown unchecked.
                @Override
                public void onClick(View view) {
                    try {
                        // Unboxing fails if the view has no Integer tag; bindItem sets the tag
                        // before attaching this listener.
                        int tagPosition = (Integer) view.getTag();
                        // The item is read from the adapter's current list at tap time, not
                        // captured at bind time.
                        HomeActivity.MediaItem clickedItem = adapter.items.get(tagPosition);
                        String itemType = clickedItem.getItemType();
                        Activity current = adapter.activity;
                        // Filled only when a check-in is reopened, from the running timer entry,
                        // to choose which activity class to bring back.
                        Activity checkinActivity = null;
                        boolean networkAvailable;
                        try {
                            Object[] args = {current};
                            Method method = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                    '0', 0, 0) + 38761), 131 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    20 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class);
                            // The reflective call returns a Boolean that decides between the tile
                            // branches and the two offline messages at the end.
                            networkAvailable = (Boolean) method.invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (networkAvailable) {
                            if (itemType.equalsIgnoreCase("locations")) {
                                // Stored in a static field of BaseActivity, which every screen
                                // shares, before navigating.
                                BaseActivity.selectedFeature = itemType;
                                adapter.trackFeature(adapter.activity.getResources()
                                        .getString(ResourceIds.string.dashboard), itemType);
                                // Without a session nothing opens and the reflective call below is
                                // skipped.
                                if (adapter.checkSession()) {
                                    // The store list opens only for a guest on the normal layout
                                    // without open dining. Any one of the three flags sends the
                                    // tap to the new-order screen instead, with the tile type as
                                    // "from".
                                    if (!adapter.altLayout && !adapter.signedIn && !adapter.openDining) {
                                        adapter.activity.startActivity(new Intent(adapter.activity, StoreListActivity.class));
                                    } else {
                                        adapter.activity.startActivity(new Intent(adapter.activity, NewOrderActivity.class)
                                                .putExtra("from", itemType));
                                    }
                                    // Runs after the screen starts and passes true for location
                                    // tiles. The account, payment, favourites and similar branches
                                    // pass false to the same method.
                                    try {
                                        Object[] args = {true};
                                        char keyChar = (char) ((android.os.Process.myTid() >> 22) + 38760);
                                        int offset = KeyEvent.keyCodeFromString("") + 131;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ((Class) ClassResolver.resolve(keyChar, offset,
                                                19 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)))
                                                .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else if (!itemType.equalsIgnoreCase("locationdetail_guest")
                                    && !itemType.equalsIgnoreCase("locations_guest")) {
                                // Every type except the two guest location types arrives here. The
                                // five check-in and code types go to the check-in branch near the
                                // end.
                                if (!itemType.equalsIgnoreCase("checkin") && !itemType.equalsIgnoreCase("qrcheckin")
                                        && !itemType.equalsIgnoreCase("barcheckin") && !itemType.equalsIgnoreCase("barcode")
                                        && !itemType.equalsIgnoreCase("qrcode")) {
                                    // recentorder matches in any case, but the two order-history
                                    // variants match only in exact lowercase.
                                    if (!itemType.equalsIgnoreCase("recentorder") && !itemType.equals("odorderhistory")
                                            && !itemType.equals("odfavoriteorder")) {
                                        // Most branches first log the tap under the dashboard
                                        // screen name through trackFeature. logout, pay, gpm,
                                        // forgotcardcode and subscription skip that step.
                                        if (itemType.equalsIgnoreCase("myaccount")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            if (adapter.altLayout) {
                                                adapter.navIntent = new Intent(adapter.activity, AccountActivity.class);
                                                adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            } else {
                                                adapter.navIntent = new Intent(adapter.activity, AccountActivity.class);
                                                adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            }
                                            adapter.activity.startActivity(adapter.navIntent);
                                            try {
                                                Object[] args = {false};
                                                ((Class) ClassResolver.resolve((char) (38808
                                                        - android.text.AndroidCharacter.getMirror('0')),
                                                        131 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                        20 - Drawable.resolveOpacity(0, 0)))
                                                        .getMethod("IconCompatParcelizer", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (itemType.equalsIgnoreCase("pbmtransactionlist")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // Opens the payment code screen with no title extra,
                                            // then makes the same reflective call with false.
                                            adapter.navIntent = new Intent(adapter.activity, PaymentCodeActivity.class);
                                            adapter.activity.startActivity(adapter.navIntent);
                                            try {
                                                Object[] args = {false};
                                                float minVolume1 = AudioTrack.getMinVolume();
                                                float minVolume2 = AudioTrack.getMinVolume();
                                                ((Class) ClassResolver.resolve((char) (38760
                                                        - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)),
                                                        (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 131,
                                                        20 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                        .getMethod("IconCompatParcelizer", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (itemType.equalsIgnoreCase("favoriteorder")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // Guests get nothing from the favourites tile; it is
                                            // only tracked.
                                            if (adapter.signedIn) {
                                                adapter.activity.startActivity(new Intent(adapter.activity,
                                                        FavoriteStoreActivity.class));
                                                try {
                                                    Object[] args = {false};
                                                    ((Class) ClassResolver.resolve((char) (38760
                                                            - KeyEvent.keyCodeFromString("")),
                                                            131 - TextUtils.getOffsetBefore("", 0),
                                                            TextUtils.getTrimmedLength("") + 20))
                                                            .getMethod("IconCompatParcelizer", boolean.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                        } else if (itemType.equalsIgnoreCase("referafriend")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            if (adapter.altLayout) {
                                                adapter.navIntent = new Intent(adapter.activity, app.MainActivity.class);
                                            } else {
                                                adapter.navIntent = new Intent(adapter.activity, app.MainActivity.class);
                                            }
                                            // The title extra is added after either branch, so the
                                            // referral screen always receives the tile title.
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            adapter.activity.startActivity(adapter.navIntent);
                                            try {
                                                Object[] args = {false};
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                ((Class) ClassResolver.resolve((char) ((complexToFloat
                                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38760),
                                                        KeyEvent.keyCodeFromString("") + 131,
                                                        20 - (android.os.Process.myPid() >> 22)))
                                                        .getMethod("IconCompatParcelizer", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (itemType.equalsIgnoreCase("message")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            if (adapter.altLayout) {
                                                adapter.navIntent = new Intent(adapter.activity, MessagesActivity.class);
                                            } else {
                                                adapter.navIntent = new Intent(adapter.activity, MessagesActivity.class);
                                            }
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            adapter.activity.startActivity(adapter.navIntent);
                                            try {
                                                Object[] args = {false};
                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                ((Class) ClassResolver.resolve((char) ((packedPositionForGroup
                                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 38760),
                                                        131 - Color.red(0), TextUtils.indexOf("", "", 0, 0) + 20))
                                                        .getMethod("IconCompatParcelizer", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (itemType.equalsIgnoreCase("basket")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            if (adapter.signedIn) {
                                                // For example, with ordering on and no basket order
                                                // id, the tap starts a new order. With ordering off,
                                                // or with an order id present, it opens the basket
                                                // screen instead, even when there is no order.
                                                if (DashboardAdapter.canOrder(adapter)
                                                        && TextUtils.isEmpty(((HomeActivity) adapter.activity)
                                                        .getBasketOrderId())) {
                                                    adapter.activity.startActivity(new Intent(adapter.activity,
                                                            NewOrderActivity.class));
                                                } else {
                                                    // The cast requires a HomeActivity host; the basket
                                                    // screen receives this store id even when it is
                                                    // empty.
                                                    String storeId = ((HomeActivity) adapter.activity).getBasketStoreId();
                                                    boolean basketAvailable;
                                                    // The basket count is read only when both an order
                                                    // id and a store id exist. Otherwise the basket
                                                    // screen is told that no basket is available.
                                                    if (!TextUtils.isEmpty(((HomeActivity) adapter.activity)
                                                            .getBasketOrderId()) && !TextUtils.isEmpty(storeId)) {
                                                        Activity host = adapter.activity;
                                                        int basketCount;
                                                        try {
                                                            Object[] args = {host};
                                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                            basketCount = (Integer) ((Class) ClassResolver.resolve((char) ((globalActionKeyTimeout
                                                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                                    + 38759),
                                                                    131
                                                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                                    TextUtils.getOffsetAfter("", 0) + 20))
                                                                    .getMethod("read", Context.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        // For example, a count of 2 gives true and a count
                                                        // of 0 gives false.
                                                        basketAvailable = basketCount > 0;
                                                    } else {
                                                        basketAvailable = false;
                                                    }
                                                    // Location permission is requested again before the
                                                    // basket opens, and a no-argument reflective call
                                                    // runs next.
                                                    adapter.checkLocationPermission();
                                                    try {
                                                        ((Class) ClassResolver.resolve((char) (38759
                                                                - TextUtils.indexOf("", '0', 0, 0)),
                                                                TextUtils.indexOf("", '0') + 132,
                                                                View.combineMeasuredStates(0, 0) + 20))
                                                                .getMethod("MediaBrowserCompat$MediaItem", (Class[]) null)
                                                                .invoke(null, (Object[]) null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // These extras tell the basket screen that it was
                                                    // opened from the dashboard and whether a basket
                                                    // exists.
                                                    adapter.navIntent = new Intent(adapter.activity, BasketActivity.class);
                                                    adapter.navIntent.putExtra("store", adapter.store);
                                                    adapter.navIntent.putExtra("storeId", storeId);
                                                    adapter.navIntent.putExtra("IsDashBoardScreenBasket", true);
                                                    adapter.navIntent.putExtra("IsBasketAvailable", basketAvailable);
                                                    adapter.activity.startActivity(adapter.navIntent);
                                                }
                                            }
                                        } else if (itemType.equalsIgnoreCase("transactionhistory")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // Unlike most branches, the reflective call here runs
                                            // before the screen starts.
                                            adapter.navIntent = new Intent(adapter.activity, TransactionHistoryActivity.class);
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            try {
                                                Object[] args = {false};
                                                char keyChar = (char) (android.text.AndroidCharacter.getMirror('0') + 38712);
                                                int offset = 131 - View.getDefaultSize(0, 0);
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                ((Class) ClassResolver.resolve(keyChar, offset,
                                                        20 - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1)))
                                                        .getMethod("IconCompatParcelizer", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            adapter.activity.startActivity(adapter.navIntent);
                                        } else if (itemType.equalsIgnoreCase("rewards")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // The rewards screen opens only for a signed-in user
                                            // and receives the host's account information.
                                            if (adapter.signedIn) {
                                                adapter.navIntent = new Intent(adapter.activity, RewardsActivity.class);
                                                adapter.navIntent.putExtra("AccountInformationArg",
                                                        ((HomeActivity) adapter.activity).getAccountInformation());
                                                adapter.activity.startActivity(adapter.navIntent);
                                            }
                                        } else if (itemType.equalsIgnoreCase("rewardyourself")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            if (adapter.altLayout) {
                                                adapter.navIntent = new Intent(adapter.activity, RewardActivity.class);
                                            } else {
                                                adapter.navIntent = new Intent(adapter.activity, RewardActivity.class);
                                            }
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            // Sent whether or not the user is signed in; the host
                                            // must be a HomeActivity for the cast to succeed.
                                            adapter.navIntent.putExtra("AccountInformationArg",
                                                    ((HomeActivity) adapter.activity).getAccountInformation());
                                            adapter.activity.startActivity(adapter.navIntent);
                                        } else if (itemType.equalsIgnoreCase("recharge")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // The recharge task runs only when the resource flag
                                            // allows it, and it runs as the host's own background
                                            // task.
                                            if (adapter.activity.getResources().getBoolean(R.bool.recharge_enabled)) {
                                                HomeActivity home = (HomeActivity) adapter.activity;
                                                home.new RechargeTask().execute(new Void[0]);
                                            }
                                        } else if (itemType.equalsIgnoreCase("securitypage")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // securitypage and editaccount both open
                                            // PasswordActivity; editaccount also adds the reorder
                                            // flag.
                                            adapter.navIntent = new Intent(adapter.activity, PasswordActivity.class);
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            adapter.activity.startActivity(adapter.navIntent);
                                            try {
                                                Object[] args = {false};
                                                ((Class) ClassResolver.resolve((char) (Color.blue(0)
                                                        + 38760), 131 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                        20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                        .getMethod("IconCompatParcelizer", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (itemType.equalsIgnoreCase("cardsetting")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            adapter.navIntent = new Intent(adapter.activity, SavedCardsActivity.class);
                                            // An existing instance is brought forward rather
                                            // than stacked.
                                            adapter.navIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            adapter.navIntent.putExtra("from", "drawer");
                                            adapter.activity.startActivity(adapter.navIntent);
                                        } else if (itemType.equalsIgnoreCase("mobilenotification")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            if (adapter.altLayout) {
                                                adapter.navIntent = new Intent(adapter.activity,
                                                        LocationSettingsActivity.class);
                                            } else {
                                                adapter.navIntent = new Intent(adapter.activity,
                                                        LocationSettingsActivity.class);
                                            }
                                            adapter.navIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            adapter.activity.startActivity(adapter.navIntent);
                                        } else if (itemType.equalsIgnoreCase("switch")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // Set before the screen starts, so it is already true
                                            // when the switch screen is created.
                                            BaseActivity.switchingAccount = true;
                                            if (adapter.altLayout) {
                                                adapter.navIntent = new Intent(adapter.activity, SwitchAccountActivity.class);
                                            } else {
                                                adapter.navIntent = new Intent(adapter.activity, SwitchAccountActivity.class);
                                            }
                                            adapter.navIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            adapter.activity.startActivity(adapter.navIntent);
                                        } else if (itemType.equalsIgnoreCase("editaccount")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            if (adapter.altLayout) {
                                                adapter.navIntent = new Intent(adapter.activity, PasswordActivity.class);
                                            } else {
                                                adapter.navIntent = new Intent(adapter.activity, PasswordActivity.class);
                                            }
                                            adapter.navIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            adapter.activity.startActivity(adapter.navIntent);
                                        } else if (itemType.equalsIgnoreCase("privacy")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // A null url goes on to the reflective parse. The
                                            // parser's class and method names come from decodeKey,
                                            // fed from entry 7 of the table and the low bits of
                                            // keySeed.
                                            String url = clickedItem.getUrl();
                                            Uri uri;
                                            try {
                                                Object[] args = {url};
                                                byte seed = keyBytes[7];
                                                Class<?> uriClass = Class.forName(decodeKey(seed, (byte) (seed + 1),
                                                        keyBytes[7]));
                                                byte nameSeed = (byte) (keySeed & 7);
                                                byte offsetSeed = keyBytes[7];
                                                uri = (Uri) uriClass.getMethod(decodeKey(nameSeed, offsetSeed,
                                                        (byte) (offsetSeed + 1)), String.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // resolveActivity confirms that some app can show the
                                            // link before it starts, which avoids
                                            // ActivityNotFoundException. Otherwise the user gets
                                            // the fixed "Browser not found" message.
                                            adapter.navIntent = new Intent("android.intent.action.VIEW", uri);
                                            if (adapter.navIntent.resolveActivity(adapter.activity.getPackageManager())
                                                    != null) {
                                                adapter.activity.startActivity(adapter.navIntent);
                                            } else {
                                                Activity host = adapter.activity;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = false;
                                                    args[1] = "Browser not found";
                                                    args[0] = host;
                                                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                                            >> 16) + 15617), 151 - View.MeasureSpec.getMode(0),
                                                            (ViewConfiguration.getScrollBarSize() >> 8) + 24))
                                                            .getMethod("write", Activity.class, String.class,
                                                            boolean.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                        } else if (itemType.equalsIgnoreCase("paytronixfacebook")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            Intent intent;
                                            // getMediaType must not be null here. "video", in
                                            // exact case, opens the video player; any other value
                                            // opens the web view.
                                            if (clickedItem.getMediaType().equals("video")) {
                                                intent = new Intent(adapter.activity, VideoActivity.class);
                                            } else {
                                                intent = new Intent(adapter.activity, WebViewActivity.class);
                                            }
                                            intent.putExtra("url", clickedItem.getUrl());
                                            intent.putExtra("title", clickedItem.getTitle());
                                            intent.putExtra("type", clickedItem.getMediaType());
                                            adapter.activity.startActivity(intent);
                                        } else if (itemType.equalsIgnoreCase("paytronixtwitter")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            Intent intent;
                                            if (clickedItem.getMediaType().equals("video")) {
                                                intent = new Intent(adapter.activity, VideoActivity.class);
                                            } else {
                                                intent = new Intent(adapter.activity, WebViewActivity.class);
                                            }
                                            intent.putExtra("url", clickedItem.getUrl());
                                            intent.putExtra("title", clickedItem.getTitle());
                                            intent.putExtra("type", clickedItem.getMediaType());
                                            adapter.activity.startActivity(intent);
                                        } else if (itemType.equalsIgnoreCase("popdeem")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // The preference defaults to true, so the first tap
                                            // makes the reflective card-number call and then
                                            // stores false. Later taps do nothing until the
                                            // preference is set back to true.
                                            SharedPreferences popdeemSharedPref = PreferenceManager.getDefaultSharedPreferences(adapter.activity);
                                            if (popdeemSharedPref.getBoolean("Popdeem_LoggedOut", true)) {
                                                // Reads a static field from a class found by
                                                // ClassResolver, casts it to ApiService and calls
                                                // getCardNumber on it; a null field would throw
                                                // NullPointerException.
                                                float length = PointF.length(0.0F, 0.0F);
                                                ((ApiService) ((Class) ClassResolver.resolve((char) ((length
                                                        > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15617),
                                                        TextUtils.getOffsetAfter("", 0) + 151,
                                                        24 - TextUtils.getTrimmedLength("")))
                                                        .getField("setHideOnContentScrollEnabled").get(null))
                                                        .getCardNumber();
                                                // apply writes asynchronously, but the in-memory
                                                // value changes at once, so a quick second tap
                                                // already reads false.
                                                popdeemSharedPref.edit().putBoolean("Popdeem_LoggedOut", false)
                                                        .apply();
                                            }
                                        } else if (itemType.equalsIgnoreCase("logout")) {
                                            ((HomeActivity) adapter.activity).logout();
                                        } else if (itemType.contains("thirdpartysso")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // The type must contain a colon: "thirdpartysso:2"
                                            // gives "2". With no colon, index 1 does not exist and
                                            // the tap throws ArrayIndexOutOfBoundsException.
                                            String ssoIndex = itemType.split(":")[1];
                                            int ssoPosition;
                                            try {
                                                Object[] args = {ssoIndex};
                                                char keyChar = (char) (15617 - Color.green(0));
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                float minVolume = AudioTrack.getMinVolume();
                                                // A reflective call turns the index text into an
                                                // Integer, and that number chooses the provider from
                                                // SsoProviders.
                                                ssoPosition = (Integer) ((Class) ClassResolver.resolve(keyChar,
                                                        150 - (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1),
                                                        24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                        .getMethod("MediaBrowserCompat$MediaItem", String.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            SsoProvider ssoProvider = SsoProviders.getInstance()
                                                    .get(ssoPosition);
                                            Activity host = adapter.activity;
                                            boolean ssoFlag = adapter.activity.getResources()
                                                    .getBoolean(ResourceIds.bool.sso_flag);
                                            String providerName = ssoProvider.getClientId();
                                            String providerKey = ssoProvider.getClientSecret();
                                            boolean ready;
                                            try {
                                                Object[] args = new Object[5];
                                                args[4] = providerKey;
                                                args[3] = providerName;
                                                args[2] = ssoFlag;
                                                args[1] = true;
                                                args[0] = host;
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                // The readiness check receives the host, true, the
                                                // SSO flag resource, and the provider's client id
                                                // and secret, in that parameter order.
                                                ready = (Boolean) ((Class) ClassResolver.resolve((char) ((complexToFloat
                                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15617),
                                                        (ViewConfiguration.getScrollBarSize() >> 8) + 151,
                                                        ExpandableListView.getPackedPositionGroup(0L) + 24))
                                                        .getMethod("IconCompatParcelizer", Activity.class,
                                                        boolean.class, boolean.class, String.class, String.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // The SSO screen opens only when the check is ready
                                            // and the provider has a login URL. The position extra
                                            // tells the screen which provider to use.
                                            if (ready
                                                    && !TextUtils.isEmpty(ssoProvider.getLoginUrl())) {
                                                adapter.navIntent = new Intent(adapter.activity, ThirdPartySsoActivity.class);
                                                // NO_HISTORY keeps the SSO screen off the back stack
                                                // once the user leaves it, and NEW_TASK lets it
                                                // start in a task of its own.
                                                adapter.navIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                                adapter.navIntent.putExtra("MultiThiredParySsoApiPositionArg",
                                                        ssoPosition);
                                                adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                                adapter.activity.startActivity(adapter.navIntent);
                                            }
                                        } else if (itemType.equalsIgnoreCase("olo")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            Activity host = adapter.activity;
                                            // The same readiness call as the third-party branch,
                                            // but with the flag and credentials taken from
                                            // resources instead of a provider entry.
                                            boolean oloFlag = adapter.activity.getResources()
                                                    .getBoolean(ResourceIds.bool.olo_sso_flag);
                                            String providerName = adapter.activity.getResources()
                                                    .getString(ResourceIds.string.olo_provider_name);
                                            String providerKey = adapter.activity.getResources()
                                                    .getString(ResourceIds.string.olo_provider_key);
                                            boolean ready;
                                            try {
                                                Object[] args = new Object[5];
                                                args[4] = providerKey;
                                                args[3] = providerName;
                                                args[2] = oloFlag;
                                                args[1] = true;
                                                args[0] = host;
                                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                                ready = (Boolean) ((Class) ClassResolver.resolve((char) ((elapsedRealtime
                                                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15616),
                                                        (ViewConfiguration.getTapTimeout() >> 16) + 151,
                                                        24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                        .getMethod("IconCompatParcelizer", Activity.class,
                                                        boolean.class, boolean.class, String.class, String.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (ready) {
                                                Intent intent = new Intent(adapter.activity, ThirdPartySsoActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                                intent.putExtra("title", clickedItem.getTitle());
                                                adapter.activity.startActivity(intent);
                                            }
                                        } else if (itemType.equalsIgnoreCase("ssso")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // The web view gets only the URL and title here;
                                            // unlike the media tiles, no type extra is sent.
                                            adapter.navIntent = new Intent(adapter.activity, WebViewActivity.class);
                                            adapter.navIntent.putExtra("url", clickedItem.getUrl());
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            adapter.activity.startActivity(adapter.navIntent);
                                        } else if (itemType.equalsIgnoreCase("msso")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            adapter.navIntent = new Intent(adapter.activity, MultiSsoActivity.class);
                                            adapter.navIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            adapter.activity.startActivity(adapter.navIntent);
                                        } else if (itemType.equalsIgnoreCase("url")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // A null or empty URL means the tap does nothing
                                            // beyond being tracked.
                                            if (clickedItem.getUrl() != null && !clickedItem.getUrl().isEmpty()) {
                                                // Uses contains, so any media type that includes
                                                // "external" opens the device browser, and all
                                                // others stay inside the app.
                                                if (clickedItem.getMediaType().contains("external")) {
                                                    String url = clickedItem.getUrl();
                                                    Uri uri;
                                                    try {
                                                        Object[] args = {url};
                                                        byte seed = keyBytes[7];
                                                        Class<?> uriClass = Class.forName(decodeKey(seed,
                                                                (byte) (seed + 1), keyBytes[7]));
                                                        byte nameSeed = (byte) (keySeed & 7);
                                                        byte offsetSeed = keyBytes[7];
                                                        uri = (Uri) uriClass.getMethod(decodeKey(nameSeed, offsetSeed,
                                                                (byte) (offsetSeed + 1)), String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                                    if (intent.resolveActivity(adapter.activity.getPackageManager())
                                                            != null) {
                                                        adapter.activity.startActivity(intent);
                                                    } else {
                                                        Activity host = adapter.activity;
                                                        try {
                                                            Object[] args = new Object[3];
                                                            args[2] = false;
                                                            args[1] = "Browser not found";
                                                            args[0] = host;
                                                            char keyChar = (char) ((ViewConfiguration.getScrollBarFadeDuration()
                                                                    >> 16) + 15617);
                                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                            ((Class) ClassResolver.resolve(keyChar,
                                                                    151 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                                    (zoomControlsTimeout < 0L ? -1
                                                                    : zoomControlsTimeout == 0L ? 0 : 1) + 23))
                                                                    .getMethod("write", Activity.class, String.class,
                                                                    boolean.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                    }
                                                } else {
                                                    Intent intent;
                                                    if (clickedItem.getMediaType().equals("video")) {
                                                        intent = new Intent(adapter.activity, VideoActivity.class);
                                                    } else {
                                                        intent = new Intent(adapter.activity, WebViewActivity.class);
                                                    }
                                                    intent.putExtra("url", clickedItem.getUrl());
                                                    intent.putExtra("title", clickedItem.getTitle());
                                                    intent.putExtra("type", clickedItem.getMediaType());
                                                    adapter.activity.startActivity(intent);
                                                }
                                            }
                                        } else if ("pay".equalsIgnoreCase(itemType)) {
                                            // The pay screen opens through the host only when the
                                            // resource flag allows it; nothing is tracked for this
                                            // tile.
                                            if (adapter.activity.getResources().getBoolean(R.bool.pay_enabled)) {
                                                ((HomeActivity) adapter.activity).openPay();
                                            }
                                        } else if (itemType.equalsIgnoreCase("gpm")) {
                                            ((HomeActivity) adapter.activity).openGpm();
                                        } else if (itemType.equalsIgnoreCase("forgotcardcode")) {
                                            adapter.navIntent = new Intent(adapter.activity, ForgotCardCodeActivity.class);
                                            adapter.navIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                            adapter.navIntent.putExtra("title", clickedItem.getTitle());
                                            adapter.activity.startActivity(adapter.navIntent);
                                        } else if (itemType.equalsIgnoreCase("subscription")) {
                                            ((BaseActivity) adapter.activity).openSubscriptions();
                                        } else if (itemType.equalsIgnoreCase("egiftcard")) {
                                            adapter.trackFeature(adapter.activity.getResources()
                                                    .getString(ResourceIds.string.dashboard), itemType);
                                            // Without a session the gift card tile opens nothing.
                                            if (adapter.checkSession()) {
                                                Activity host = adapter.activity;
                                                Object selectedItems;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = "EGiftCardSelectedItems";
                                                    args[0] = host;
                                                    char keyChar = (char) (15617 - Gravity.getAbsoluteGravity(0, 0));
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    // Reads the value stored under
                                                    // "EGiftCardSelectedItems". null means no saved
                                                    // selection, so the gift card picker opens;
                                                    // otherwise payment details open directly.
                                                    selectedItems = ((Class) ClassResolver.resolve(keyChar,
                                                            151 - (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1),
                                                            TextUtils.getOffsetAfter("", 0) + 24))
                                                            .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                            Context.class, String.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                if (selectedItems == null) {
                                                    adapter.navIntent = new Intent(adapter.activity, EGiftCardActivity.class);
                                                    adapter.activity.startActivity(adapter.navIntent);
                                                } else {
                                                    adapter.navIntent = new Intent(adapter.activity,
                                                            PaymentDetailsActivity.class);
                                                    adapter.navIntent.putExtra("IsFromDrawerOrDashBoard", true);
                                                    adapter.activity.startActivity(adapter.navIntent);
                                                }
                                            }
                                        }
                                    } else {
                                        // Order history. recentorder and the two order-history
                                        // variants all pass their own type as the option flag.
                                        adapter.trackFeature(adapter.activity.getResources()
                                                .getString(ResourceIds.string.dashboard), itemType);
                                        // A signed-in user gets order history at once. A guest
                                        // with open dining first sets the ordering platform
                                        // reflectively. A guest without open dining opens nothing,
                                        // though the reflective read below still runs.
                                        if (adapter.signedIn) {
                                            adapter.activity.startActivity(new Intent(adapter.activity,
                                                    RecentOrdersActivity.class).putExtra("recent_order_option_flag", itemType));
                                            try {
                                                Object[] args = {false};
                                                ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                        + 38761), 131 - Color.alpha(0),
                                                        TextUtils.indexOf("", "", 0) + 20))
                                                        .getMethod("IconCompatParcelizer", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (adapter.openDining) {
                                            OrderingPlatform orderType = OrderingPlatform.OPENDINING;
                                            try {
                                                Object[] args = {orderType};
                                                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration()
                                                        >> 16), android.text.AndroidCharacter.getMirror('0') - 30,
                                                        View.combineMeasuredStates(0, 0) + 15))
                                                        .getMethod("write", OrderingPlatform.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent data = new Intent(adapter.activity, RecentOrdersActivity.class);
                                            data.putExtra("title", clickedItem.getTitle());
                                            data.putExtra("recent_order_option_flag", itemType);
                                            adapter.activity.startActivity(data);
                                            try {
                                                Object[] args = {false};
                                                ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid()
                                                        >> 22) + 38760),
                                                        131 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                        TextUtils.indexOf("", "", 0, 0) + 20))
                                                        .getMethod("IconCompatParcelizer", boolean.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        // Runs after every order-history tap. The label comes from
                                        // the tapped item, and the layout belongs to the holder
                                        // this listener was attached to.
                                        LinearLayout layout = holder.itemLayout;
                                        String text = clickedItem.getLabel();
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = text;
                                            args[0] = layout;
                                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            ((Class) ClassResolver.resolve((char) (15618
                                                    - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                    151 - View.MeasureSpec.getSize(0), 24 - Color.blue(0)))
                                                    .getMethod("read", View.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // The GPS state is read fresh here rather than taken from the
                                    // last bind.
                                    adapter.locationManager = (LocationManager) adapter.activity.getSystemService("location");
                                    adapter.gpsEnabled = adapter.locationManager.isProviderEnabled("gps");
                                    // The prompt needs the check flag, the prompt flag and a
                                    // HomeActivity host, plus at least one of: GPS off,
                                    // fine-location permission missing, or no store. For example,
                                    // GPS on, permission held and a null store give the
                                    // "locations" dialog; a missing permission gives "permission".
                                    // Either way the tap stops there.
                                    if (adapter.activity.getResources()
                                            .getBoolean(R.bool.location_check_enabled)
                                            && (!adapter.gpsEnabled
                                            || !DashboardAdapter.hasLocationPermission(adapter)
                                            || adapter.store == null)
                                            && adapter.activity instanceof HomeActivity
                                            && adapter.activity.getResources()
                                            .getBoolean(R.bool.location_prompt_enabled)) {
                                        if (DashboardAdapter.hasLocationPermission(adapter)) {
                                            ((HomeActivity) adapter.activity).showLocationDialog("locations");
                                        } else {
                                            ((HomeActivity) adapter.activity).showLocationDialog("permission");
                                        }
                                        return;
                                    }
                                    // Reached when the prompt is off or does not apply. A missing
                                    // GPS fix or store only triggers a location update, and the
                                    // check-in continues.
                                    if (!adapter.gpsEnabled || adapter.store == null) {
                                        ((HomeActivity) adapter.activity).requestLocationUpdate();
                                    }
                                    // The static flag is set before any check-in screen or task
                                    // starts.
                                    HomeActivity.checkinRequested = true;
                                    Activity host = adapter.activity;
                                    String printedCardNumber = HomeActivity.printedCardNumber;
                                    // Saves the printed card number under "printed_card_number"
                                    // through a reflective (Context, String, String) call.
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = printedCardNumber;
                                        args[1] = "printed_card_number";
                                        args[0] = host;
                                        char keyChar = (char) (15617 - ExpandableListView.getPackedPositionType(0L));
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((Class) ClassResolver.resolve(keyChar,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 151,
                                                23 - TextUtils.indexOf("", '0')))
                                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // These branches depend on the configured action type, not on
                                    // the tapped type, so every check-in or code tile behaves the
                                    // same way.
                                    if (!DashboardAdapter.getCheckinCodeType(adapter).equalsIgnoreCase("qrcheckin")
                                            && !DashboardAdapter.getCheckinCodeType(adapter).equalsIgnoreCase("barcheckin")) {
                                        adapter.trackFeature(adapter.activity.getResources()
                                                .getString(ResourceIds.string.dashboard),
                                                DashboardAdapter.getCheckinCodeType(adapter));
                                        // For example, action type "checkin" runs the check-in
                                        // task, while "qrcode" or "barcode" opens the barcode
                                        // screen, after the mobile number check when that flag is
                                        // on.
                                        if (!DashboardAdapter.getCheckinCodeType(adapter).equalsIgnoreCase("qrcode")
                                                && !DashboardAdapter.getCheckinCodeType(adapter).equalsIgnoreCase("barcode")) {
                                            // With a host that is not a HomeActivity, this branch
                                            // does nothing.
                                            if (adapter.activity instanceof HomeActivity) {
                                                HomeActivity home = (HomeActivity) adapter.activity;
                                                Activity taskActivity = adapter.activity;
                                                // Runs the host's inner check-in task in the
                                                // background, with true and the host activity.
                                                home.new CheckinTask(true, taskActivity).execute(new Void[0]);
                                            }
                                        } else {
                                            if (adapter.activity.getResources()
                                                    .getBoolean(ResourceIds.bool.mobile_number_check)) {
                                                Activity owner = adapter.activity;
                                                Object mobileNumber;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = "mobile_number";
                                                    args[0] = owner;
                                                    char keyChar = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                                            + 15617);
                                                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 151;
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    mobileNumber = ((Class) ClassResolver.resolve(keyChar, offset,
                                                            25 - (elapsedCpuTime < 0L ? -1
                                                            : elapsedCpuTime == 0L ? 0 : 1)))
                                                            .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                            Context.class, String.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // A missing mobile number shows the required-number
                                                // message and returns before the barcode screen
                                                // opens.
                                                if (mobileNumber == null) {
                                                    Activity dialogOwner = adapter.activity;
                                                    String message = adapter.activity.getResources()
                                                            .getString(ResourceIds.string.mobile_number_required);
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = false;
                                                        args[1] = message;
                                                        args[0] = dialogOwner;
                                                        char keyChar = (char) (15617
                                                                - (ViewConfiguration.getEdgeSlop() >> 16));
                                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        ((Class) ClassResolver.resolve(keyChar,
                                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 151,
                                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                                                + 24))
                                                                .getMethod("write", Activity.class, String.class,
                                                                boolean.class).invoke(null, args);
                                                        return;
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                }
                                            }
                                            adapter.activity.startActivity(new Intent(adapter.activity, BarcodeActivity.class));
                                        }
                                    } else {
                                        adapter.trackFeature(adapter.activity.getResources()
                                                .getString(ResourceIds.string.dashboard),
                                                DashboardAdapter.getCheckinCodeType(adapter));
                                        if (adapter.activity instanceof HomeActivity) {
                                            // && binds tighter than ||, so a new check-in starts
                                            // only when none is active and either no timer runs or
                                            // the check-in is time based and may be reopened. For
                                            // example, no active check-in, a running timer and no
                                            // time-based check-in make this false, and the running
                                            // check-in is brought back instead.
                                            if (!((HomeActivity) adapter.activity).hasActiveCheckin()
                                                    && (!CheckInBarcodeActivity.timerActive
                                                    || CheckInBarcodeActivity.timeBasedCheckIn
                                                    && ((HomeActivity) adapter.activity).canReopenCheckin())) {
                                                // A host that is finishing gets no new task, and
                                                // selectedName stays unchanged.
                                                if (!((HomeActivity) adapter.activity).isFinishing()) {
                                                    DashboardAdapter.selectedName = clickedItem.getTitle();
                                                    HomeActivity home = (HomeActivity) adapter.activity;
                                                    Activity taskActivity = adapter.activity;
                                                    home.new CheckinTask(true, taskActivity).execute(new Void[0]);
                                                }
                                            } else {
                                                // The static timer map is keyed by group code. A hit
                                                // supplies both the live activity and its timer
                                                // entry; a null map or a miss leaves both unset.
                                                HashMap<String, CheckInBarcodeActivity.TimerEntry> map = CheckInBarcodeActivity.activeTimers;
                                                String groupCode = ((HomeActivity) adapter.activity).getGroupCode();
                                                CheckInBarcodeActivity.TimerEntry timer;
                                                if (map != null && map.get(groupCode) != null) {
                                                    checkinActivity = map.get(groupCode).getActivity();
                                                    timer = map.get(groupCode);
                                                } else {
                                                    timer = null;
                                                }
                                                Activity owner = adapter.activity;
                                                // The intent targets the live activity's own class
                                                // when there is one, and otherwise the check-in
                                                // barcode screen.
                                                Class targetClass = checkinActivity != null ? checkinActivity.getClass() : CheckInBarcodeActivity.class;
                                                Intent intent = new Intent(owner, targetClass);
                                                // With a timer, the interval and code come from the
                                                // running activity, and the cast assumes it is a
                                                // CheckInBarcodeActivity. Without a timer, the
                                                // interval comes from the host and no code is sent.
                                                if (timer != null) {
                                                    adapter.checkinItem = (CheckInBarcodeActivity) timer.getActivity();
                                                    intent.putExtra("auto_interval", adapter.checkinItem.getAutoInterval());
                                                    intent.putExtra("checkincode", adapter.checkinItem.getCheckInCode());
                                                    intent.putExtra("title", clickedItem.getTitle());
                                                } else {
                                                    intent.putExtra("auto_interval",
                                                            ((HomeActivity) adapter.activity).getAutoInterval());
                                                    intent.putExtra("title", clickedItem.getTitle());
                                                }
                                                intent.putExtra("GroupCode", groupCode);
                                                if (checkinActivity != null) {
                                                    // Added only when an existing check-in activity
                                                    // is being brought back.
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                                }
                                                adapter.activity.startActivity(intent);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // The two guest location types share this branch and also record
                                // the selected feature.
                                BaseActivity.selectedFeature = itemType;
                                adapter.trackFeature(adapter.activity.getResources()
                                        .getString(ResourceIds.string.dashboard), itemType);
                                if (adapter.checkSession()) {
                                    // For example, without open dining, "locations_guest" sends
                                    // "locations" and "locationdetail_guest" sends
                                    // "locationdetail". With open dining, the raw type is sent.
                                    if (adapter.openDining) {
                                        adapter.navIntent = new Intent(adapter.activity, NewOrderActivity.class);
                                        adapter.navIntent.putExtra("from", itemType);
                                        adapter.activity.startActivity(adapter.navIntent);
                                    } else {
                                        adapter.navIntent = new Intent(adapter.activity, NewOrderActivity.class);
                                        if (itemType.equalsIgnoreCase("locations_guest")) {
                                            adapter.navIntent.putExtra("from", "locations");
                                        } else {
                                            adapter.navIntent.putExtra("from", "locationdetail");
                                        }
                                        adapter.activity.startActivity(adapter.navIntent);
                                    }
                                    try {
                                        Object[] args = {true};
                                        char keyChar = (char) ((android.os.Process.myTid() >> 22) + 38760);
                                        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 132;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        ((Class) ClassResolver.resolve(keyChar,
                                                offset, 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                                .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else if (adapter.signedIn) {
                            // Shown only when the connectivity check is false and the user is
                            // signed in.
                            Toast.makeText(adapter.activity,
                                    adapter.activity.getString(R.string.offline_message),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // Guests get the network error through a reflective write(Activity,
                            // String, boolean) with true, whereas the browser and mobile-number
                            // messages pass false.
                            Activity host = adapter.activity;
                            String message = adapter.activity.getString(ResourceIds.string.network_error);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = host;
                                ((Class) ClassResolver.resolve((char) (15617
                                        - ExpandableListView.getPackedPositionType(0L)),
                                        TextUtils.lastIndexOf("", '0') + 152, 24 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable undeclared) {
                        // Catches everything, including checked reflection exceptions and rethrown
                        // causes, and rethrows it unchanged without declaring it.
                        throw sneakyThrow(undeclared);
                    }
                }

                // Decodes a name from the entries of keyBytes
                private static String decodeKey(byte lengthSeed, short offsetSeed, int valueSeed) {
                    // The output length is 15 minus ten times lengthSeed, and the table read
                    // starts at 17 minus fourteen times offsetSeed. The seeds must keep both in
                    // range, or the allocation or a table read throws.
                    int length = 15 - lengthSeed * 10;
                    // The first output byte is valueSeed times 15 plus 97, cut to a byte. Each
                    // later byte adds the next table entry minus 3 to the running value.
                    int value = valueSeed * 15 + 97;
                    byte[] table = keyBytes;
                    int index = 17 - offsetSeed * 14;
                    byte[] out = new byte[length];
                    int pos = -1;
                    int last = length - 1;
                    if (table == null) {
                        value = last + value - 3;
                    }
                    while (true) {
                        pos++;
                        out[pos] = (byte) value;
                        index++;
                        if (pos == last) {
                            // new String(out, 0) uses each byte as the low eight bits of a char
                            // whose high byte is zero.
                            return new String(out, 0);
                        }
                        value = value + table[index] - 3;
                    }
                }

                // The cast to T is erased, so the throwable is thrown exactly as it is while the
                // compiler treats it as unchecked. The RuntimeException return type only lets
                // callers write throw in front of the call.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The home screen's tiles. The ordering and check-in settings come from the app's resources
     * (a code check-in when the action type is one of the code types); the host sets the public
     * flags (signedIn, altLayout, openDining) for its user.
     */
    public DashboardAdapter(Activity activity, List<HomeActivity.MediaItem> items) {
        this.activity = activity;
        this.items = items;
        this.holders = new HashMap<>();
        this.checkinTitle = activity.getString(com.jalvivio.client.android.app.R.string.checkin_title);
        this.checkinCodeType = activity.getString(R.string.action_type);
        // Matching ignores case, so an action type "QRCheckin" counts as a code check-in and
        // "checkin" does not.
        this.codeCheckin = checkinCodeType.equalsIgnoreCase("qrcode") || checkinCodeType.equalsIgnoreCase("barcode")
                || checkinCodeType.equalsIgnoreCase("qrcheckin") || checkinCodeType.equalsIgnoreCase("barcheckin");
        // Both flags are read once here. openDining is public, so the host may still change it
        // afterwards.
        this.openDining = activity.getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_open_dining);
        this.orderingEnabled = activity.getResources().getBoolean(com.jalvivio.client.android.app.R.bool.ordering_enabled);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflates the tile without attaching it to parent, because RecyclerView attaches the view
        // itself.
        return new ItemHolder(android.view.LayoutInflater.from(parent.getContext())
                .inflate(com.jalvivio.client.android.app.R.layout.dashboard_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemHolder instances.
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Read from the host's list directly, so changes to that list reach the view only after a
        // notify call.
        return items.size();
    }

    /** One tile: its normal look (icon and title) and its check-in panel (group and store). */
    public class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        LinearLayout checkinLayout;
        android.widget.TextView titleText;
        android.widget.ImageView iconImage;
        android.widget.TextView groupNameText;
        android.widget.TextView checkinInfoText;

        /**
         * Finds all six views once per holder. A missing id leaves its field null, and the first
         * bind that uses it throws.
         */
        public ItemHolder(View view) {
            super(view);
            itemLayout = view.findViewById(com.jalvivio.client.android.app.R.id.dashboard_tile_item);
            checkinLayout = view.findViewById(com.jalvivio.client.android.app.R.id.dashboard_tile_checkin);
            titleText = view.findViewById(com.jalvivio.client.android.app.R.id.dashboard_tile_title);
            iconImage = view.findViewById(com.jalvivio.client.android.app.R.id.dashboard_tile_icon);
            groupNameText = view.findViewById(com.jalvivio.client.android.app.R.id.dashboard_tile_group);
            checkinInfoText = view.findViewById(com.jalvivio.client.android.app.R.id.dashboard_tile_checkin_info);
        }
    }

    /**
     * Checks only fine location, so coarse permission alone counts as not granted.
     * Activity.checkSelfPermission needs API level 23 or later.
     */
    static boolean hasLocationPermission(DashboardAdapter adapter) {
        return adapter.activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION")
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the location permissions while they are not granted. */
    void checkLocationPermission() {
        // Request code 1 identifies this request in the activity's permission result callback.
        // Coarse and fine are requested together.
        if (!hasLocationPermission(this)) {
            activity.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"}, 1);
        }
    }

    /** Whether the host holds an open basket order. */
    boolean isBasketAvailable(Activity activity) {
        // False for any host that is not a HomeActivity, and also when the order id is null or
        // empty.
        return activity instanceof HomeActivity
                && !TextUtils.isEmpty(((HomeActivity) activity).getBasketOrderId());
    }

    static boolean canOrder(DashboardAdapter adapter) {
        return adapter.orderingEnabled;
    }

    static String getCheckinCodeType(DashboardAdapter adapter) {
        return adapter.checkinCodeType;
    }

    /** The drawable of that name; 0 when there is none. */
    private int getDrawableId(String drawableName) {
        // A null or empty name returns 0 without a lookup. getIdentifier also returns 0 when no
        // drawable has that name.
        if (TextUtils.isEmpty(drawableName)) {
            return 0;
        }
        return activity.getResources().getIdentifier(drawableName, "drawable", activity.getPackageName());
    }

    /** Records a tile opened on a screen (the analytics library is not served: logged). */
    void trackFeature(String screen, String feature) {
        android.util.Log.i("DashboardAdapter", screen + ": " + feature);
    }

    /** Whether the app's client session exists; without one the tile opens nothing. */
    boolean checkSession() {
        try {
            // True when the resolved class's static field is set. A missing class, field or access
            // counts as no session; the basket and location tiles depend on this result.
            return ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                    .getField("setHideOnContentScrollEnabled").get(null) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The same unchecked rethrow as the listener's copy, used by bindItem's outer catch.
        throw (T) thrown;
    }
}
