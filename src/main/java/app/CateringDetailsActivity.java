/*
 * Collects catering order details (date, time, guest count and, for delivery, a street address)
 * and hands them on to the ordering flow. onCreate first runs a series of cached environment and
 * signature checks, then reads intent extras, builds order-guide entries from the matching store
 * channel in NewOrderActivity.storeChannels, and calls initViews to bind the form and its pickers.
 * The continue buttons run submitPickupDetails or submitDeliveryDetails. These validate the
 * fields, pass a CateringDetails object to a resolved helper, and then either rebuild the basket
 * request in updateCateringRequest or open the menu screen. Views live in static fields so the
 * anonymous listeners and picker callbacks can reach them, and network replies come back through
 * the ResponseListener methods.
 */
package app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.core.content.ContextCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import o.PreferenceStore;
import o.OrderOption;
import o.RestaurantParser;
import o.ServiceChannel;
import o.StateKeys;
import o.WheelPickerFactory;
import o.WheelView;
import o.WheelDatePicker;
import o.PickerDialog;
import common.ResponseListener;
import common.CheckResult;
import common.CheckToken;
import common.EnvironmentCheck;
import common.PackageCheck;
import common.PackageCheckResult;
import common.SignatureCheck;
import common.SignatureResult;
import common.TamperKind;
import common.TamperReport;

/**
 * The activity passes itself as the ResponseListener argument when it constructs apiClient in
 * onCreate, so onSuccess and onError receive the tagged replies to requests made through that
 * client.
 */
public class CateringDetailsActivity extends BaseActivity implements ResponseListener {
    /**
     * Form views are static so the anonymous listeners in initViews and the picker callbacks can
     * reach them through the class; each new instance overwrites them when its initViews runs, so
     * they refer to the most recently created screen.
     */
    public static EditText dateInput;
    public static EditText stateInput;
    public static EditText addressLine2Input;
    public static EditText guestCountInput;
    public static EditText zipCodeInput;
    public static EditText deliveryTimeInput;
    public static WheelPickerFactory pickerBuilder;
    public static LinearLayout addressSection;
    public static RelativeLayout addressLine2Row;
    public static RelativeLayout addressLine1Row;
    public static PickerDialog statePickerDialog;
    public static RelativeLayout cityRow;
    public static EditText pickupTimeInput;
    public static Button pickupContinueButton;
    public static Button deliveryContinueButton;
    public static EditText addressLine1Input;
    public static RelativeLayout zipCodeRow;
    public static String selectedOption;
    /**
     * Time-slot rows for both time pickers, built in initViews from the time_slots array with an
     * empty string inserted at index 0.
     */
    public static List<String> timeOptions;
    public static TextView dateErrorText;
    public static EditText cityInput;
    public static TextView guestCountErrorText;
    public static TextView cityErrorText;
    public static TextView addressLine1ErrorText;
    public static TextView sectionTitleText;
    public static TextView deliveryTimeErrorText;
    public static TextView pickupTimeErrorText;
    public static RelativeLayout stateRow;
    public static TextView zipCodeErrorText;
    public static TextView stateErrorText;
    /**
     * XOR key read by decodeString; initDecodeKey sets it from the static initializer, so it holds
     * its value before any instance exists.
     */
    private static byte decodeKey;
    /**
     * controlCounter and controlState are derived from each other in applyFieldConfiguration; the
     * parity of controlState + 19 picks which of that method's two branches runs.
     */
    private static int controlCounter = 1;
    private static int controlState;
    /** The result the home button sets before it opens the home screen (-1). */
    static int navigationResult;
    /**
     * Byte table that decodeName walks, adding each entry to a running value, to build the class
     * and method names used for the hashId lookups in every check block.
     */
    public static final byte[] NAME_TABLE = {0, -17, 70, -78, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int SEED_PRIMARY;
    /**
     * Table walked by decodeContextName; it is assigned in the static initializer, after
     * initDecodeKey has run.
     */
    public static final byte[] CONTEXT_NAME_TABLE;
    public static final int SEED_SECONDARY;
    private static final String TAG;
    /**
     * Layout units computed in onCreate from the screen size: horizontalUnit is 1.53% of the width
     * and verticalUnit 0.89% of the height, truncated. On a 1080 x 1920 screen they are 16 and 17,
     * so each input is 136 px tall with 80 px side margins.
     */
    int horizontalUnit;
    /**
     * True only when the intent carried catering_item_request and the
     * IsCateringDeatilsAddressApplied extra was true; it selects restoring saved details over
     * building guides fresh, makes submit rebuild the existing request, and makes back simply
     * finish.
     */
    boolean isCateringAddressApplied;
    ListView optionsListView;
    DeliveryTypeAdapter orderGuideAdapter;
    /**
     * Decides the form mode in onCreate: any value containing "Pick Up" gives the pickup layout,
     * anything else, including null or empty, gives the delivery layout.
     */
    String selectedServiceType;
    /**
     * Comma-separated hidden-field list read in applyFieldConfiguration, after decoding when it
     * carries the marker prefix.
     */
    String hiddenFieldsConfig;
    /**
     * Built on the application context and, in this class, only written with the "value" key;
     * sessionStore below is a second PreferenceStore built on this activity and holds the order
     * keys.
     */
    PreferenceStore preferences;
    int screenHeight;
    RecyclerView orderGuideList;
    Typeface inputTypeface;
    Store store;
    int verticalUnit;
    String secondaryLabel;
    /**
     * Wheel dialogs for the time fields, built from timeOptions with the tags changePickupTimeTime
     * and changeDeliveryTimeTime, the same strings onCreate passes to the resolved helper in each
     * mode.
     */
    public PickerDialog pickupTimeDialog;
    public PickerDialog deliveryTimeDialog;
    String primaryLabel;
    private androidx.recyclerview.widget.StaggeredGridLayoutManager layoutManager;
    private boolean isTabletLayout;
    /**
     * Dialog shown while a basket update is in flight; dismissProgress drops the reference after
     * dismissing, so a later showProgress builds a fresh one.
     */
    private ProgressDialog progressDialog;
    PreferenceStore sessionStore;
    private int screenWidth;
    /**
     * Client built in onCreate through a (Context, ResponseListener, String) constructor;
     * updateCateringRequest invokes a method on it with the basket id and the request JSON.
     */
    Object apiClient;
    /**
     * Checked-item view of the options list, replaced with the list's own array on every tap in
     * the item click listener.
     */
    SparseBooleanArray checkedPositions;
    OrderResponse orderResponse;
    public boolean showDividers = false;
    String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Keyed by a view's resource entry name; hideFieldError removes the entry when it hides that
     * view's error label.
     */
    Map<String, String> fieldErrors = new HashMap<>();
    /**
     * Shared focus listener for most inputs; see FieldFocusListener for what gaining focus does.
     */
    CateringDetailsActivity.FieldFocusListener focusListener = new CateringDetailsActivity.FieldFocusListener();
    /**
     * Attached to the state field only after a state is chosen in the wheel, so later touches hide
     * that field's error label.
     */
    CateringDetailsActivity.FieldTouchListener touchListener = new CateringDetailsActivity.FieldTouchListener();
    ArrayList<Integer> selectedPositions = new ArrayList<>();
    OrderGuideSelection guideSelection = new OrderGuideSelection();
    /**
     * Guides shown in the RecyclerView, rebuilt in onCreate from the parsed channels; the pickup
     * branch passes the first entry's id under OrderGuideID.
     */
    public List<DistributionType> orderGuides = new ArrayList<>();
    /**
     * Starts empty, takes the storeId extra, and is overwritten by each channel's restaurant id
     * while guides are built; it is copied into every CateringDetails submitted.
     */
    String storeId = "";
    /**
     * Last successfully parsed guest count; both submit methods require it to be at least 2.
     */
    int guestCount = 0;
    String cateringItemRequest = "";
    /**
     * Request JSON rebuilt by updateCateringRequest from the saved catering_item_request string;
     * handleDeleteResponse writes it back to the session and resets it to an empty object.
     */
    JSONObject cateringRequest = new JSONObject();
    /**
     * Follows onPause and onResume so showProgress does not show a dialog while the activity is in
     * the background.
     */
    private boolean isPaused = false;
    /**
     * Channels parsed from the matching store entry's JSON; stays empty when no store entry
     * matches.
     */
    List<OrderOption> restaurantChannels = new ArrayList<>();
    JSONArray channelJson = new JSONArray();
    boolean isChannelEnabled = false;
    /**
     * Service channel id of the last channel that had distribution types; copied into each
     * submitted CateringDetails.
     */
    String serviceChannelId = "";
    /**
     * From the navigate_from_menu_screen extra; when true, a successful fresh submit finishes this
     * screen instead of opening MenuActivity.
     */
    boolean navigatedFromMenu = false;

    static {
        // Runs once per class load. initDecodeKey must run before decodeString is ever called, and
        // NAME_TABLE is already set by its field initializer, which comes before this block in
        // textual order.
        SEED_PRIMARY = 251;
        initDecodeKey();
        CONTEXT_NAME_TABLE = new byte[]{5, -62, -88, 80, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
                6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
                -13, -6};
        SEED_SECONDARY = 223;
        TAG = CateringDetailsLog.class.getSimpleName();
    }

    /**
     * Writes the static navigationResult and returns the same value so it can be used inline; the
     * backButton listener passes -1.
     */
    static int setNavigationResult(int result) {
        CateringDetailsActivity.navigationResult = result;
        return result;
    }

    /**
     * Static bridge so the anonymous click listener in initViews can call the private
     * submitPickupDetails.
     */
    static void submitPickup(CateringDetailsActivity activity) {
        activity.submitPickupDetails();
    }

    /**
     * Static bridge used by FieldFocusListener and FieldTouchListener to reach the private
     * hideFieldError.
     */
    static void clearFieldError(CateringDetailsActivity activity, View view) {
        activity.hideFieldError(view);
    }

    /**
     * Five cached checks run before super.onCreate, so a failed check stops creation before any
     * view exists. After that the order of steps matters: screen size before the layout units,
     * units before initViews, and initViews before the mode branch, which touches the views it
     * binds.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Tamper checks; each result is cached for about two seconds
            long signatureCheckTime = SignatureCheck.lastRun;
            signatureCheck: {
                SignatureResult signature;
                // A result is reused when the last run was at most 2006 ms ago, and lastRun of -1
                // means never run. With lastRun 10000 and elapsedRealtime 11500, 12006 >= 11500,
                // so the cached SignatureResult is used.
                if (signatureCheckTime != -1L && signatureCheckTime + 2006L >= android.os.SystemClock.elapsedRealtime()) {
                    signature = SignatureCheck.lastResult;
                } else {
                    // getBaseContext is null if this runs before a base context is attached; the
                    // fallback calls a static no-argument method on a class, both named by
                    // decodeContextName, and casts the result to Context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CateringDetailsActivity.CONTEXT_NAME_TABLE;
                        byte b = (byte) -table[8];
                        Class<?> c = Class.forName(decodeContextName(b, (byte) (b - 1), (byte) -table[8]));
                        byte[] table1 = CateringDetailsActivity.CONTEXT_NAME_TABLE;
                        byte b1 = (byte) (table1[8] + 1);
                        byte b2 = (byte) -table1[8];
                        baseContext = (Context) c.getMethod(decodeContextName(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the labeled break skips the whole signature block
                    // and creation continues.
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int hashId;
                    try {
                        // The class and method names come from decodeName over NAME_TABLE; the
                        // method takes this activity and returns the int passed to the check as
                        // hashId. The same lookup is repeated in every check block below.
                        Object[] args = {this};
                        byte b = (byte) NAME_TABLE[0];
                        byte b1 = (byte) -NAME_TABLE[5];
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                        byte b2 = (byte) NAME_TABLE[0];
                        byte b3 = (byte) b2;
                        hashId = (Integer) c.getMethod(decodeName(b2, b3, (byte) b3), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a failure inside the invoked method in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // exception, while a lookup failure with no cause is rethrown as it is.
                        // Every reflective call in this class uses this pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its time go into SignatureCheck's static fields, which the
                    // cache test above reads on the next call.
                    signature = SignatureCheck.run(baseContext, hashId, 4);
                    SignatureCheck.lastResult = signature;
                    SignatureCheck.lastRun = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signature.expected();
                int actual = signature.actual();
                // A mismatch builds a TamperReport with both values and both signature strings,
                // then throws: unboxing the null Integer raises NullPointerException while the
                // Toast arguments are evaluated, so makeText and show never run.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(signature.actualSignature());
                    details.add(signature.expectedSignature());
                    new TamperReport(actual, expected, TamperKind.SIGNATURE, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The runtime check needs no Context, so unlike the others it has no skip path; its
            // cache window is 2023 ms.
            long runtimeCheckTime = EnvironmentCheck.runtimeLastRun;
            CheckResult runtimeResult;
            if (runtimeCheckTime != -1L && runtimeCheckTime + 2023L >= android.os.SystemClock.elapsedRealtime()) {
                runtimeResult = EnvironmentCheck.runtimeResult;
            } else {
                int hashId;
                try {
                    Object[] args = {this};
                    byte b = (byte) NAME_TABLE[0];
                    byte b1 = (byte) -NAME_TABLE[5];
                    Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                    byte b2 = (byte) NAME_TABLE[0];
                    byte b3 = (byte) b2;
                    hashId = (Integer) c.getMethod(decodeName(b2, b3, (byte) b3), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                runtimeResult = EnvironmentCheck.checkRuntime(hashId);
                EnvironmentCheck.runtimeResult = runtimeResult;
                EnvironmentCheck.runtimeLastRun = android.os.SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.expected();
            int runtimeActual = runtimeResult.actual();
            if (runtimeActual != runtimeExpected) {
                List<String> details = new ArrayList<>();
                details.add(runtimeResult.detail());
                new TamperReport(runtimeActual, runtimeExpected, TamperKind.RUNTIME, details);
                // Throws ArithmeticException: (n - 1) * n is a product of consecutive integers and
                // therefore even, so the divisor is 0. With runtimeActual 5, (4 * 5) % 2 is 0 and
                // 5 / 0 fails before the Toast is built.
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            long installerCheckTime = EnvironmentCheck.installerLastRun;
            installerCheck: {
                CheckResult result;
                // Installer check with a 1925 ms cache; like the signature block, it is skipped
                // when no context can be found.
                if (installerCheckTime != -1L && installerCheckTime + 1925L >= android.os.SystemClock.elapsedRealtime()) {
                    result = EnvironmentCheck.installerResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CateringDetailsActivity.CONTEXT_NAME_TABLE;
                        byte b = (byte) -table[8];
                        Class<?> c = Class.forName(decodeContextName(b, (byte) (b - 1), (byte) -table[8]));
                        byte[] table1 = CateringDetailsActivity.CONTEXT_NAME_TABLE;
                        byte b1 = (byte) (table1[8] + 1);
                        byte b2 = (byte) -table1[8];
                        baseContext = (Context) c.getMethod(decodeContextName(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break installerCheck;
                    }
                    int hashId;
                    try {
                        Object[] args = {this};
                        byte b = (byte) NAME_TABLE[0];
                        byte b1 = (byte) -NAME_TABLE[5];
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                        byte b2 = (byte) NAME_TABLE[0];
                        byte b3 = (byte) b2;
                        hashId = (Integer) c.getMethod(decodeName(b2, b3, (byte) b3), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result = EnvironmentCheck.checkInstaller(baseContext, hashId);
                    EnvironmentCheck.installerResult = result;
                    EnvironmentCheck.installerLastRun = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.expected();
                int actual = result.actual();
                // An installer mismatch throws a RuntimeException whose message is the actual
                // value; the outer catch passes it on through rethrow.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.INSTALLER);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long debugCheckTime = EnvironmentCheck.debugLastRun;
            debugCheck: {
                CheckResult result;
                // Debug check, cached for 1988 ms here and for 1853 ms in onResume, which shares
                // the same static cache fields.
                if (debugCheckTime != -1L && debugCheckTime + 1988L >= android.os.SystemClock.elapsedRealtime()) {
                    result = EnvironmentCheck.debugResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CateringDetailsActivity.CONTEXT_NAME_TABLE;
                        byte b = (byte) -table[8];
                        Class<?> c = Class.forName(decodeContextName(b, (byte) (b - 1), (byte) -table[8]));
                        byte[] table1 = CateringDetailsActivity.CONTEXT_NAME_TABLE;
                        byte b1 = (byte) (table1[8] + 1);
                        byte b2 = (byte) -table1[8];
                        baseContext = (Context) c.getMethod(decodeContextName(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break debugCheck;
                    }
                    int hashId;
                    try {
                        Object[] args = {this};
                        byte b = (byte) NAME_TABLE[0];
                        byte b1 = (byte) -NAME_TABLE[5];
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                        byte b2 = (byte) NAME_TABLE[0];
                        byte b3 = (byte) b2;
                        hashId = (Integer) c.getMethod(decodeName(b2, b3, (byte) b3), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result = EnvironmentCheck.checkDebug(baseContext, hashId);
                    EnvironmentCheck.debugResult = result;
                    EnvironmentCheck.debugLastRun = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.expected();
                int actual = result.actual();
                // Every path through this branch throws. For actual 3, crash has length 3 and
                // crash[2] = 1 succeeds, then 3 * 2 % 2 - 1 is -1, so reading crash[-1] raises
                // ArrayIndexOutOfBoundsException. Actual 0 fails on crash[-1] = 1, and a negative
                // actual fails on allocation with NegativeArraySizeException.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.DEBUG);
                    int[] crash = new int[actual];
                    int last = actual - 1;
                    crash[last] = 1;
                    Toast.makeText(null, crash[actual * last % 2 - 1], 1).show();
                }
            }
            long packageCheckTime = PackageCheck.lastRun;
            packageCheck: {
                PackageCheckResult result;
                // Package check, cached for 1941 ms; attachBaseContext runs the same check with an
                // 1896 ms window and a different CheckToken, sharing PackageCheck.lastResult and
                // lastRun.
                if (packageCheckTime != -1L && packageCheckTime + 1941L >= android.os.SystemClock.elapsedRealtime()) {
                    result = PackageCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CateringDetailsActivity.CONTEXT_NAME_TABLE;
                        byte b = (byte) -table[8];
                        Class<?> c = Class.forName(decodeContextName(b, (byte) (b - 1), (byte) -table[8]));
                        byte[] table1 = CateringDetailsActivity.CONTEXT_NAME_TABLE;
                        byte b1 = (byte) (table1[8] + 1);
                        byte b2 = (byte) -table1[8];
                        baseContext = (Context) c.getMethod(decodeContextName(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int hashId;
                    try {
                        Object[] args = {this};
                        byte b = (byte) NAME_TABLE[0];
                        byte b1 = (byte) -NAME_TABLE[5];
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                        byte b2 = (byte) NAME_TABLE[0];
                        byte b3 = (byte) b2;
                        hashId = (Integer) c.getMethod(decodeName(b2, b3, (byte) b3), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result = PackageCheck.run(baseContext, hashId, 544, new CheckToken(-757760278));
                    PackageCheck.lastResult = result;
                    PackageCheck.lastRun = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.expected();
                int actual = result.actual();
                // A package mismatch throws NullPointerException by unboxing null, the same way as
                // the signature block.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.PACKAGE);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate runs only after every check has passed or been skipped, so a failing
            // check never reaches the base class setup.
            super.onCreate(bundle);
            isPaused = false;
            primaryLabel = getResources().getString(R.string.catering_heading);
            secondaryLabel = getResources().getString(R.string.catering_subheading);
            // The screen size must be read before horizontalUnit and verticalUnit are derived
            // below; otherwise both would be 0.
            readScreenSize();
            // A saved ORDER_STATE from a previous instance is written into a static field of a
            // resolved class, and the null test below then leaves it alone.
            if (bundle != null && bundle.containsKey(StateKeys.ORDER_STATE)) {
                ApiService savedState = (ApiService) bundle.getSerializable(StateKeys.ORDER_STATE);
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 15617), 151 - TextUtils.getOffsetAfter("", 0),
                        24 - ExpandableListView.getPackedPositionGroup(0L))).getField("setHideOnContentScrollEnabled")
                        .set(null, savedState);
            }
            // When the field is still null, a static method of a resolved class is called with
            // this activity as Context and its result is stored in the same field.
            if (((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                    >> 16) + 15617), 151 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0', 0) + 25))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                Object restoredState;
                try {
                    Object[] args = {this};
                    restoredState = ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getLongPressTimeout() >> 16)), 151 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // elapsedRealtime is positive on a running device, making the sign term 1 and the
                // key 15617; AudioTrack.getMaxVolume() is positive, making the last argument 24.
                char classKey = (char) (15618 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 151;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.resolve(classKey, classOffset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23))
                        .getField("setHideOnContentScrollEnabled").set(null, restoredState);
            }
            // The casts truncate, so a very small screen can give a unit of 0: a width of 60 px
            // gives 60 * 0.0153 = 0.918, which becomes 0.
            horizontalUnit = (int) (screenWidth * 0.0153);
            verticalUnit = (int) (screenHeight * 0.0089);
            // sessionStore holds the keys this class reads and writes, such as BasketID,
            // catering_item_request, order_or_store_id and selected_order_service_type.
            sessionStore = new PreferenceStore(this);
            // The client receives this activity for both the Context and the ResponseListener
            // argument, and the simple class name as the string.
            String simpleName = getClass().getSimpleName();
            Object client;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                client = ((Class) ClassResolver.resolve((char) (21587
                        - (ViewConfiguration.getFadingEdgeLength() >> 16)), 33 - Gravity.getAbsoluteGravity(0, 0),
                        Gravity.getAbsoluteGravity(0, 0) + 12))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            apiClient = client;
            preferences = new PreferenceStore(getApplicationContext());
            // Calls a no-argument static method on a resolved class before the layout flag is
            // read; its result is discarded.
            try {
                ((Class) ClassResolver.resolve((char) (KeyEvent.getMaxKeyCode()
                        >> 16), 18 - (android.os.Process.myPid() >> 22), 15 - TextUtils.indexOf("", "", 0)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The Boolean from a static no-argument method becomes isTabletLayout, which is passed
            // to setUseCustomFont on the wheel factories and to the date picker's setTabletLayout.
            boolean tabletLayout;
            try {
                char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int classOffset = Color.red(0) + 18;
                float length = PointF.length(0.0F, 0.0F);
                tabletLayout = (Boolean) ((Class) ClassResolver.resolve(classKey,
                        classOffset, 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isTabletLayout = tabletLayout;
            // The "store" extra must be present on a fresh entry, since the channel search below
            // calls store.getId() on it.
            Intent intent = getIntent();
            if (getIntent() != null) {
                orderResponse = new OrderResponse();
                store = (Store) intent.getSerializableExtra("store");
                navigatedFromMenu = intent.getBooleanExtra("navigate_from_menu_screen", false);
                storeId = intent.getStringExtra("storeId");
                // Only an intent that carries catering_item_request can turn
                // isCateringAddressApplied on; without it the field keeps its default false and
                // the fresh path runs.
                if (getIntent() != null && getIntent().getStringExtra("catering_item_request") != null) {
                    cateringItemRequest = intent.getStringExtra("catering_item_request");
                    isCateringAddressApplied = intent.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
                    storeId = intent.getStringExtra("storeId");
                }
            }
            // On a fresh entry, guides are built from the store channel whose code matches
            // store.getId(). If no entry matches, restaurantChannels stays empty and no guides
            // are shown.
            if (!isCateringAddressApplied) {
                // Store codes are compared ignoring case, and the first matching entry wins
                // because of the break; its channel JSON is kept in channelJson as well as parsed.
                for (int entryIndex = 0; entryIndex < NewOrderActivity.storeChannels.size(); entryIndex++) {
                    StoreChannelEntry entry = NewOrderActivity.storeChannels.get(entryIndex);
                    if (entry != null && entry.getStoreCode().equalsIgnoreCase(store.getId())) {
                        restaurantChannels = RestaurantParser.parseRestaurants(channelJson = NewOrderActivity.storeChannels.get(entryIndex)
                                .getChannels());
                        isChannelEnabled = NewOrderActivity.storeChannels.get(entryIndex).isEnabled();
                        break;
                    }
                }
                // orderGuides is cleared at the top of every channel iteration, so after the loop
                // it holds only the last channel's types; a last channel without a service channel
                // leaves the list empty even if an earlier one had types.
                for (int channelIndex = 0; channelIndex < restaurantChannels.size(); channelIndex++) {
                    this.orderGuides.clear();
                    if (restaurantChannels.get(channelIndex).getServiceChannel() != null
                            && restaurantChannels.get(channelIndex).getServiceChannel().getDistributionTypes() != null) {
                        serviceChannelId = restaurantChannels.get(channelIndex).getServiceChannel().getServiceChannelId();
                        int size = restaurantChannels.get(channelIndex).getServiceChannel().getDistributionTypes().size();
                        // storeId and serviceChannelId are overwritten per channel and end with
                        // the values of the last channel that had distribution types.
                        storeId = restaurantChannels.get(channelIndex).getRestaurant().getId();
                        for (int typeIndex = 0; typeIndex < size; typeIndex++) {
                            String name = ((ServiceChannel.DistributionType) restaurantChannels.get(channelIndex)
                                    .getServiceChannel().getDistributionTypes().get(typeIndex)).getName();
                            String typeId = ((ServiceChannel.DistributionType) restaurantChannels.get(channelIndex)
                                    .getServiceChannel().getDistributionTypes().get(typeIndex)).getId();
                            // Each distribution type must have at least one item, because get(0)
                            // on an empty item list throws IndexOutOfBoundsException and ends
                            // onCreate.
                            String guideId = ((ServiceChannel.Item) ((ServiceChannel.DistributionType) restaurantChannels
                                    .get(channelIndex).getServiceChannel().getDistributionTypes().get(typeIndex))
                                    .getItems().get(0)).getId();
                            DistributionType guide = new DistributionType();
                            guide.setOrderGuideId(guideId);
                            guide.setDistributionTypeId(typeId);
                            guide.setOrderGuideName(name);
                            this.orderGuides.add(guide);
                            // Rewritten for every type, so order_or_store_id ends as the last
                            // type's first item id; MenuActivity later receives it as an extra.
                            sessionStore.putString("order_or_store_id", guideId);
                        }
                    }
                }
                // Each distribution type id must parse as an int or NumberFormatException aborts
                // onCreate, and the parsed value is discarded. selectedServiceType ends as the
                // first guide's name, or stays null when there are no guides.
                for (int guideIndex = 0; guideIndex < this.orderGuides.size(); guideIndex++) {
                    Integer.parseInt(this.orderGuides.get(guideIndex).getDistributionTypeId());
                    selectedServiceType = this.orderGuides.get(0).getOrderGuideName();
                }
            } else {
                // On a return visit, the saved CateringDetails comes from a static no-argument
                // method; a null result leaves guides empty and selectedServiceType null, which
                // selects the delivery layout.
                CateringDetails savedDetails;
                try {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    savedDetails = (CateringDetails) ((Class) ClassResolver.resolve((char) ((degrees
                            > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 38760),
                            131 - View.MeasureSpec.makeMeasureSpec(0, 0), (android.os.Process.myPid() >> 22) + 20))
                            .getMethod("ImmLeaksCleaner", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (savedDetails != null) {
                    int entryIndex = 0;
                    // The loop skips non-matching entries until it finds storeId or runs out, then
                    // runs the guide building and the type handling below exactly once, since both
                    // branches end with break. With no match, restaurantChannels stays empty and
                    // no guides are built.
                    while (true) {
                        if (entryIndex < NewOrderActivity.storeChannels.size()) {
                            StoreChannelEntry entry = NewOrderActivity.storeChannels.get(entryIndex);
                            if (entry == null || !entry.getStoreCode().equalsIgnoreCase(storeId)) {
                                entryIndex++;
                                continue;
                            }
                            restaurantChannels = RestaurantParser.parseRestaurants(channelJson = NewOrderActivity.storeChannels.get(entryIndex)
                                    .getChannels());
                            isChannelEnabled = NewOrderActivity.storeChannels.get(entryIndex).isEnabled();
                        }
                        for (int channelIndex = 0; channelIndex < restaurantChannels.size(); channelIndex++) {
                            this.orderGuides.clear();
                            if (restaurantChannels.get(channelIndex).getServiceChannel() != null
                                    && restaurantChannels.get(channelIndex).getServiceChannel().getDistributionTypes() != null) {
                                serviceChannelId = restaurantChannels.get(channelIndex).getServiceChannel().getServiceChannelId();
                                int size = restaurantChannels.get(channelIndex).getServiceChannel().getDistributionTypes().size();
                                storeId = restaurantChannels.get(channelIndex).getRestaurant().getId();
                                for (int typeIndex = 0; typeIndex < size; typeIndex++) {
                                    String name = ((ServiceChannel.DistributionType) restaurantChannels.get(channelIndex)
                                            .getServiceChannel().getDistributionTypes().get(typeIndex)).getName();
                                    String typeId = ((ServiceChannel.DistributionType) restaurantChannels.get(channelIndex)
                                            .getServiceChannel().getDistributionTypes().get(typeIndex)).getId();
                                    String guideId = ((ServiceChannel.Item) ((ServiceChannel.DistributionType) restaurantChannels
                                            .get(channelIndex).getServiceChannel().getDistributionTypes().get(typeIndex))
                                            .getItems().get(0)).getId();
                                    DistributionType guide = new DistributionType();
                                    guide.setOrderGuideId(guideId);
                                    guide.setDistributionTypeId(typeId);
                                    guide.setOrderGuideName(name);
                                    this.orderGuides.add(guide);
                                    sessionStore.putString("order_or_store_id", guideId);
                                }
                            }
                        }
                        // A saved "PickUp" is mapped to the display string "Pick Up", which is
                        // what the mode test after initViews looks for; any other saved type is
                        // used as it is.
                        if (savedDetails.getDistributionType().equalsIgnoreCase("PickUp")) {
                            selectedServiceType = "Pick Up";
                            // Passes this activity with "Pick Up" as both strings, and "value" is
                            // then set to 0.
                            try {
                                Object[] args = new Object[3];
                                args[2] = "Pick Up";
                                args[1] = "Pick Up";
                                args[0] = this;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class) ClassResolver.resolve((char) ((fraction
                                        > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15617), 151 - Color.red(0),
                                        24 - Color.alpha(0)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            preferences.putInt("value", 0);
                            break;
                        }
                        selectedServiceType = savedDetails.getDistributionType();
                        // Same call as the pickup branch, but with "Delivery" as the third
                        // argument and "value" set to 1. showDatePicker passes the same "Pick Up"
                        // string to a sibling method and titles the picker PICK UP DATE only when
                        // "Pick Up" comes back.
                        try {
                            Object[] args = new Object[3];
                            args[2] = "Delivery";
                            args[1] = "Pick Up";
                            args[0] = this;
                            ((Class) ClassResolver.resolve((char) (Color.argb(0,
                                    0, 0, 0) + 15617), 151 - TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 25))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        preferences.putInt("value", 1);
                        break;
                    }
                }
            }
            // initViews must run before the mode branch below, which sets hints, texts and
            // visibility on the static views it binds.
            initViews();
            // Pickup mode passes the picker tag changePickupTimeTime, the "pickuptimevalue" key
            // with 0 and the "Pick Up" pair to the resolved helper, then hides the address rows
            // and switches hints and titles to pickup wording.
            if (!TextUtils.isEmpty(selectedServiceType) && selectedServiceType.contains("Pick Up")) {
                Context applicationContext = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "changePickupTimeTime";
                    args[1] = "changePickupTimeTime";
                    args[0] = applicationContext;
                    ((Class) ClassResolver.resolve((char) (Color.alpha(0)
                            + 15617), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151,
                            (byte) KeyEvent.getModifierMetaStateMask() + 25))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext1 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    // This 0 pairs with submitPickupDetails, where a "pickuptimevalue" of 0
                    // selects the pickup date error text and a value of 1 sends submission through
                    // its first block.
                    args[2] = 0;
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext1;
                    char classKey = (char) (15617 - View.getDefaultSize(0, 0));
                    float complexValue = TypedValue.complexToFloat(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve(classKey,
                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 151,
                            25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext2 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "Pick Up";
                    args[1] = "Pick Up";
                    args[0] = applicationContext2;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve((char) ((elapsedRealtime
                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15616),
                            ExpandableListView.getPackedPositionType(0L) + 151, View.MeasureSpec.getMode(0) + 24))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<DistributionType> guides = this.orderGuides;
                // Only the first guide's id is passed under OrderGuideID; with no guides the call
                // is skipped.
                if (guides != null && guides.size() > 0) {
                    Context applicationContext3 = getApplicationContext();
                    String orderGuideId = this.orderGuides.get(0).getOrderGuideId();
                    try {
                        Object[] args = new Object[3];
                        args[2] = orderGuideId;
                        args[1] = "OrderGuideID";
                        args[0] = applicationContext3;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        char classKey = (char) (15618 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int classOffset = 150 - ExpandableListView.getPackedPositionChild(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve(classKey, classOffset,
                                24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Error labels start hidden; a submit shows them again for fields that are still
                // empty.
                dateErrorText.setVisibility(View.GONE);
                guestCountErrorText.setVisibility(View.GONE);
                deliveryTimeErrorText.setVisibility(View.GONE);
                pickupTimeInput.setVisibility(View.VISIBLE);
                deliveryTimeInput.setVisibility(View.GONE);
                dateInput.setHint(getResources().getString(R.string.hint_pickup_date));
                pickupTimeInput.setHint(getResources().getString(R.string.hint_pickup_time));
                sectionTitleText.setText(getResources().getString(R.string.title_pickup_details));
                addressSection.setVisibility(View.GONE);
                zipCodeRow.setVisibility(View.GONE);
                addressLine1Row.setVisibility(View.GONE);
                addressLine2Row.setVisibility(View.GONE);
                cityRow.setVisibility(View.GONE);
                stateRow.setVisibility(View.GONE);
                dateErrorText.setText(getResources().getString(R.string.error_pickup_date_required));
            } else {
                // Delivery mode, also used when selectedServiceType is null or empty, passes 1 for
                // "pickuptimevalue" and the delivery picker tag, and shows the address rows.
                Context applicationContext = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = 1;
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 15617), Color.green(0) + 151, TextUtils.indexOf("", "") + 24))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext1 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "changeDeliveryTimeTime";
                    args[1] = "changeDeliveryTimeTime";
                    args[0] = applicationContext1;
                    char classKey = (char) (15617 - TextUtils.indexOf("", "", 0, 0));
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class) ClassResolver.resolve(classKey,
                            152 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            24 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dateErrorText.setVisibility(View.GONE);
                guestCountErrorText.setVisibility(View.GONE);
                deliveryTimeErrorText.setVisibility(View.GONE);
                pickupTimeInput.setVisibility(View.GONE);
                deliveryTimeInput.setVisibility(View.VISIBLE);
                dateInput.setHint(getResources().getString(R.string.hint_delivery_date));
                sectionTitleText.setText(getResources().getString(R.string.title_delivery_details));
                addressSection.setVisibility(View.VISIBLE);
                zipCodeRow.setVisibility(View.VISIBLE);
                addressLine1Row.setVisibility(View.VISIBLE);
                addressLine2Row.setVisibility(View.VISIBLE);
                cityRow.setVisibility(View.VISIBLE);
                stateRow.setVisibility(View.VISIBLE);
                dateErrorText.setText(getResources().getString(R.string.error_delivery_date_required));
            }
            // A return visit gets its saved values back in restoreSavedDetails; a fresh entry sets
            // "value" to 0 and attaches the adapter only when at least one guide was built.
            if (isCateringAddressApplied) {
                restoreSavedDetails();
            } else {
                List<DistributionType> guides = this.orderGuides;
                if (guides != null && !guides.isEmpty()) {
                    preferences.putInt("value", 0);
                    DeliveryTypeAdapter adapter = orderGuideAdapter = new DeliveryTypeAdapter(getApplicationContext(),
                            this.orderGuides, isCateringAddressApplied, screenWidth, screenHeight);
                    orderGuideList.setAdapter(adapter);
                }
            }
        } catch (Throwable error) {
            // rethrow never returns; the throw keyword only satisfies the compiler. Any failed
            // check or reflective error leaves onCreate this way, unchanged and undeclared.
            throw rethrow(error);
        }
    }

    /**
     * Fetches the saved CateringDetails again from the same static method used in onCreate and
     * fills the form from it; with null details nothing changes and no adapter is set on the guide
     * list.
     */
    private void restoreSavedDetails() {
        try {
            CateringDetails details;
            try {
                details = (CateringDetails) ((Class) ClassResolver.resolve((char) (38759
                        - android.os.Process.getGidForName("")), 131 - KeyEvent.keyCodeFromString(""),
                        20 - View.getDefaultSize(0, 0))).getMethod("ImmLeaksCleaner", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (details != null) {
                // pickupTimeInput also gets the delivery time; submitDeliveryDetails requires it
                // to be non-empty, so a restored delivery can be resubmitted without reopening the
                // picker.
                if (details.getDistributionType().equalsIgnoreCase("Delivery")) {
                    preferences.putInt("value", 1);
                    pickupContinueButton.setVisibility(View.GONE);
                    deliveryContinueButton.setVisibility(View.VISIBLE);
                    pickupTimeInput.setText(details.getDeliveryTime());
                    dateInput.setText(details.getDeliveryDate());
                    deliveryTimeInput.setText(details.getDeliveryTime());
                    guestCountInput.setText(details.getGuestCount());
                    addressLine1Input.setText(details.getAddressLine1());
                    addressLine2Input.setText(details.getAddressLine2());
                    cityInput.setText(details.getCity());
                    stateInput.setText(details.getState());
                    zipCodeInput.setText(details.getZipCode());
                    stateErrorText.setVisibility(View.GONE);
                } else {
                    preferences.putInt("value", 0);
                    pickupContinueButton.setVisibility(View.VISIBLE);
                    deliveryContinueButton.setVisibility(View.GONE);
                    deliveryTimeInput.setText(details.getPickupTime());
                    pickupTimeInput.setText(details.getPickupTime());
                    dateInput.setText(details.getPickupDate());
                    guestCountInput.setText(details.getGuestCount());
                }
                // The adapter receives isCateringAddressApplied, which is true on this path, and
                // the screen dimensions.
                DeliveryTypeAdapter adapter = orderGuideAdapter = new DeliveryTypeAdapter(getApplicationContext(), orderGuides,
                        isCateringAddressApplied, screenWidth, screenHeight);
                orderGuideList.setAdapter(adapter);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Binds every form view into the static fields, sizes them from the layout units, and wires
     * listeners and pickers. onCreate calls it after the units are computed and before it applies
     * the mode, so the mode code finds the views bound.
     */
    protected void initViews() {
        try {
            // titleView, menuButton, toolbarContainer and backButton are inherited from
            // BaseActivity; the toolbar is inflated without a parent and added at index 0, so it
            // sits first in the container.
            View toolbarView = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.toolbar_catering, null, false);
            titleView.setText(getResources().getString(R.string.title_catering_details));
            menuButton.setVisibility(View.GONE);
            titleView.setTextColor(ContextCompat.getColor(this,
                    R.color.toolbar_title));
            toolbarContainer.addView(toolbarView, 0);
            backButton.setVisibility(View.VISIBLE);
            (orderGuideList = (RecyclerView) findViewById(R.id.order_guide_list)).setHasFixedSize(true);
            // Two spans in orientation 1, which is StaggeredGridLayoutManager.VERTICAL, so guides
            // fill two columns that scroll vertically.
            androidx.recyclerview.widget.StaggeredGridLayoutManager manager = layoutManager = new androidx.recyclerview.widget.StaggeredGridLayoutManager(2,
                    1);
            orderGuideList.setLayoutManager(manager);
            if (getActionBar() != null) {
                getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(R.color.action_bar_background)));
            }
            (deliveryTimeInput = (EditText) findViewById(R.id.delivery_time_input))
                    .setOnFocusChangeListener(focusListener);
            // A View keeps a single focus listener, so this replaces the focusListener set just
            // above. The delivery time field therefore resets its background on losing focus and
            // does not hide its error on gaining focus.
            deliveryTimeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        CateringDetailsActivity.deliveryTimeInput.setBackgroundColor(CateringDetailsActivity.this.getResources()
                                .getColor(R.color.input_background));
                    }
                }
            });
            // Each input follows the same pattern: side margins of 5 horizontal units, a bottom
            // margin of 3 vertical units, inner padding of 2 units and a height of 8 vertical
            // units. The date and zip fields add a top margin of 2 units, and the state field uses
            // a bottom margin of 1.
            RelativeLayout.LayoutParams deliveryTimeParams = (RelativeLayout.LayoutParams) deliveryTimeInput.getLayoutParams();
            deliveryTimeParams.setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
            deliveryTimeInput.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            deliveryTimeParams.height = this.verticalUnit * 8;
            deliveryTimeInput.setLayoutParams(deliveryTimeParams);
            pickupTimeInput = (EditText) findViewById(R.id.pickup_time_input);
            pickupTimeErrorText = (TextView) findViewById(R.id.pickup_time_error);
            pickupTimeInput.setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams pickupTimeParams = (RelativeLayout.LayoutParams) pickupTimeInput.getLayoutParams();
            pickupTimeParams.setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
            pickupTimeInput.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            pickupTimeParams.height = this.verticalUnit * 8;
            pickupTimeInput.setLayoutParams(pickupTimeParams);
            sectionTitleText = (TextView) findViewById(R.id.section_title);
            addressSection = (LinearLayout) findViewById(R.id.address_section);
            addressLine1Row = (RelativeLayout) findViewById(R.id.address_line1_row);
            addressLine2Row = (RelativeLayout) findViewById(R.id.address_line2_row);
            cityRow = (RelativeLayout) findViewById(R.id.city_row);
            cityRow = (RelativeLayout) findViewById(R.id.city_row);
            stateRow = (RelativeLayout) findViewById(R.id.state_row);
            zipCodeRow = (RelativeLayout) findViewById(R.id.zip_code_row);
            pickupContinueButton = (Button) findViewById(R.id.pickup_continue_button);
            deliveryContinueButton = (Button) findViewById(R.id.delivery_continue_button);
            // Continue buttons are 8.21% of the screen height; on a 1920 px screen that is 157 px
            // after truncation.
            int buttonHeight = (int) (screenHeight * 0.0821);
            RelativeLayout.LayoutParams pickupButtonParams = (RelativeLayout.LayoutParams) pickupContinueButton.getLayoutParams();
            pickupButtonParams.height = buttonHeight;
            pickupContinueButton.setLayoutParams(pickupButtonParams);
            RelativeLayout.LayoutParams deliveryButtonParams = (RelativeLayout.LayoutParams) deliveryContinueButton.getLayoutParams();
            deliveryButtonParams.height = buttonHeight;
            deliveryContinueButton.setLayoutParams(deliveryButtonParams);
            pickupContinueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CateringDetailsActivity.submitPickup(CateringDetailsActivity.this);
                }
            });
            // A value read from a static field of a resolved class is passed, with the title view
            // and both continue buttons, to a static method of another resolved class.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object styleKey = ((Class) ClassResolver.resolve((char) ((fraction
                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 38760),
                    131 - View.MeasureSpec.makeMeasureSpec(0, 0), 20 - Drawable.resolveOpacity(0, 0)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] styledViews = {titleView, pickupContinueButton, deliveryContinueButton};
            try {
                Object[] args = new Object[3];
                args[2] = styledViews;
                args[1] = styleKey;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (38760
                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), MotionEvent.axisFromString("") + 132,
                        19 - TextUtils.indexOf("", '0')))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            deliveryContinueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CateringDetailsActivity.this.submitDeliveryDetails();
                }
            });
            deliveryTimeErrorText = (TextView) findViewById(R.id.delivery_time_error);
            dateErrorText = (TextView) findViewById(R.id.date_error);
            guestCountErrorText = (TextView) findViewById(R.id.guest_count_error);
            addressLine1ErrorText = (TextView) findViewById(R.id.address_line1_error);
            cityErrorText = (TextView) findViewById(R.id.city_error);
            stateErrorText = (TextView) findViewById(R.id.state_error);
            zipCodeErrorText = (TextView) findViewById(R.id.zip_code_error);
            (dateInput = (EditText) findViewById(R.id.date_input))
                    .setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams dateParams = (RelativeLayout.LayoutParams) dateInput.getLayoutParams();
            dateParams.setMargins(horizontalUnit * 5, verticalUnit * 2, horizontalUnit * 5, verticalUnit * 3);
            dateInput.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            dateParams.height = this.verticalUnit * 8;
            dateInput.setLayoutParams(dateParams);
            RelativeLayout.LayoutParams guestCountParams = (RelativeLayout.LayoutParams) (guestCountInput = (EditText) findViewById(R.id.guest_count_input))
                    .getLayoutParams();
            guestCountParams.setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
            guestCountInput.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            guestCountParams.height = this.verticalUnit * 8;
            guestCountInput.setLayoutParams(guestCountParams);
            RelativeLayout.LayoutParams addressLine1Params = (RelativeLayout.LayoutParams) (addressLine1Input = (EditText) findViewById(R.id.address_line1_input))
                    .getLayoutParams();
            addressLine1Params.setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
            addressLine1Input.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            addressLine1Params.height = this.verticalUnit * 8;
            addressLine1Input.setLayoutParams(addressLine1Params);
            // Final copy of this, used by the pickup time click listener below.
            final CateringDetailsActivity activity = this;
            (addressLine2Input = (EditText) findViewById(R.id.address_line2_input))
                    .setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    // Enter in address line 2 moves
                    // focus to the city field and consumes the key.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        CateringDetailsActivity.addressLine2Input.clearFocus();
                        CateringDetailsActivity.cityInput.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            // Points down-navigation at city_input, the same target as the Enter handling above.
            addressLine2Input.setNextFocusDownId(R.id.city_input);
            RelativeLayout.LayoutParams addressLine2Params = (RelativeLayout.LayoutParams) addressLine2Input.getLayoutParams();
            addressLine2Params.setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
            addressLine2Input.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            addressLine2Params.height = this.verticalUnit * 8;
            addressLine2Input.setLayoutParams(addressLine2Params);
            RelativeLayout.LayoutParams cityParams = (RelativeLayout.LayoutParams) (CateringDetailsActivity.cityInput = (EditText) findViewById(R.id.city_input))
                    .getLayoutParams();
            cityParams.setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
            CateringDetailsActivity.cityInput.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            cityParams.height = this.verticalUnit * 8;
            CateringDetailsActivity.cityInput.setLayoutParams(cityParams);
            RelativeLayout.LayoutParams zipCodeParams = (RelativeLayout.LayoutParams) (zipCodeInput = (EditText) findViewById(R.id.zip_code_input))
                    .getLayoutParams();
            zipCodeParams.setMargins(horizontalUnit * 5, verticalUnit * 2, horizontalUnit * 5, verticalUnit * 3);
            zipCodeInput.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            zipCodeParams.height = this.verticalUnit * 8;
            zipCodeInput.setLayoutParams(zipCodeParams);
            (stateInput = (EditText) findViewById(R.id.state_input))
                    .setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams stateParams = (RelativeLayout.LayoutParams) stateInput.getLayoutParams();
            stateParams.setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit);
            stateParams.height = this.verticalUnit * 8;
            stateInput.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            stateInput.setLayoutParams(stateParams);
            stateInput.setOnFocusChangeListener(focusListener);
            guestCountInput.setOnFocusChangeListener(focusListener);
            addressLine1Input.setOnFocusChangeListener(focusListener);
            addressLine2Input.setOnFocusChangeListener(focusListener);
            CateringDetailsActivity.cityInput.setOnFocusChangeListener(focusListener);
            zipCodeInput.setOnFocusChangeListener(focusListener);
            (optionsListView = (ListView) findViewById(R.id.options_list))
                    .setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // Multiple choice lets each row toggle independently; this empty array is replaced by
            // the list's own on the first tap.
            checkedPositions = new SparseBooleanArray();
            optionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    // ListView updates the checked state before calling this listener, so the
                    // colour reflects the row's new state; only the tapped row's text is
                    // recoloured, because the loop acts only when index equals position.
                    TextView optionText = (TextView) itemView.findViewById(R.id.option_text);
                    int count = CateringDetailsActivity.this.optionsListView.getCount();
                    CateringDetailsActivity owner = CateringDetailsActivity.this;
                    owner.checkedPositions = owner.optionsListView.getCheckedItemPositions();
                    for (int index = 0; index < count; index++) {
                        if (index == position) {
                            if (CateringDetailsActivity.this.checkedPositions.get(index)) {
                                optionText.setTextColor(CateringDetailsActivity.this.getResources()
                                        .getColor(R.color.option_selected));
                            } else {
                                optionText.setTextColor(CateringDetailsActivity.this.getResources()
                                        .getColor(R.color.option_unselected));
                            }
                        }
                    }
                }
            });
            // The four TextWatchers restore the normal background on every edit and hide the
            // matching error label once the field has any text; clearing a field does not bring
            // the label back until the next submit.
            guestCountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CateringDetailsActivity.guestCountInput.setBackgroundResource(R.drawable.bg_input);
                    if (editable.toString().length() > 0) {
                        CateringDetailsActivity.guestCountErrorText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            CateringDetailsActivity.cityInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CateringDetailsActivity.cityInput.setBackgroundResource(R.drawable.bg_input);
                    if (editable.toString().length() > 0) {
                        CateringDetailsActivity.cityErrorText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            addressLine1Input.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CateringDetailsActivity.addressLine1Input.setBackgroundResource(R.drawable.bg_input);
                    if (editable.toString().length() > 0) {
                        CateringDetailsActivity.addressLine1ErrorText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            zipCodeInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CateringDetailsActivity.zipCodeInput.setBackgroundResource(R.drawable.bg_input);
                    if (editable.toString().length() > 0) {
                        CateringDetailsActivity.zipCodeErrorText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            // Passes the date-fields label string, its container id and the two keys from
            // dateFieldKeys to a static method of a resolved class.
            int dateFieldsLabel = R.string.label_date_fields;
            int dateFieldsContainer = R.id.date_fields_container;
            List<String> dateKeys = dateFieldKeys();
            try {
                Object[] args = new Object[4];
                args[3] = dateKeys;
                args[2] = dateFieldsContainer;
                args[1] = dateFieldsLabel;
                args[0] = this;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char classKey = (char) (15616 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int classOffset = 151 - TextUtils.getOffsetAfter("", 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(classKey, classOffset,
                        24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("write", Activity.class, int.class, int.class, List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Receives this activity after all inputs above are bound.
            applyFieldConfiguration();
            // Inserting an empty string at index 0 gives the wheel a blank first row: slots [A, B]
            // become [empty, A, B].
            String[] timeSlots = getResources().getStringArray(R.array.time_slots);
            (timeOptions = new ArrayList<>(Arrays.asList(timeSlots))).add(0, "");
            pickerBuilder = new WheelPickerFactory();
            Context applicationContext = getApplicationContext();
            // Reads the "pickuptimevalue" entry through the resolved class; the Integer result is
            // unboxed and discarded.
            try {
                Object[] args = new Object[2];
                args[1] = "pickuptimevalue";
                args[0] = applicationContext;
                float minVolume = AudioTrack.getMinVolume();
                char classKey = (char) (15617 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int classOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 151;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Integer) ((Class) ClassResolver.resolve(classKey, classOffset,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23))
                        .getMethod("write", Context.class, String.class).invoke(null, args)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            pickerBuilder.setUseCustomFont(isTabletLayout);
            // Both time dialogs are built from the same timeOptions list before any selection
            // listener is set on pickerBuilder.
            pickupTimeDialog = pickerBuilder.buildDialog(this, (ArrayList) timeOptions, "changePickupTimeTime");
            deliveryTimeDialog = pickerBuilder.buildDialog(this, (ArrayList) timeOptions, "changeDeliveryTimeTime");
            // Two listeners are set on pickerBuilder in turn; the second fills pickupTimeInput and
            // deliveryTimeInput together, which keeps both in step for the submit checks that read
            // each of them.
            pickerBuilder.setOnSelectionListener(new WheelPickerFactory.OnSelectionListener() {
                @Override
                public void onSelected(WheelView picker, int position, int index, String value) {
                    CateringDetailsActivity.deliveryTimeInput.setText(value);
                    Toast.makeText(CateringDetailsActivity.this.getApplicationContext(), "" + value, Toast.LENGTH_LONG).show();
                    CateringDetailsActivity.dateErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeInput.setBackgroundResource(R.drawable.bg_input);
                }
            });
            pickerBuilder.setOnSelectionListener(new WheelPickerFactory.OnSelectionListener() {
                @Override
                public void onSelected(WheelView picker, int position, int index, String value) {
                    CateringDetailsActivity.pickupTimeInput.setText(value);
                    CateringDetailsActivity.deliveryTimeInput.setText(value);
                    CateringDetailsActivity.pickupTimeErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.pickupTimeInput.setBackgroundResource(R.drawable.bg_input);
                }
            });
            String[] states = getResources().getStringArray(R.array.us_states);
            List stateOptions = new ArrayList<>(Arrays.asList(states));
            stateOptions.add(0, "");
            // The state wheel has its own factory, so its listener stays separate from the time
            // listeners; its list gets the same blank first row.
            WheelPickerFactory stateBuilder = new WheelPickerFactory();
            stateBuilder.setUseCustomFont(isTabletLayout);
            statePickerDialog = stateBuilder.buildDialog(this, (ArrayList) stateOptions, "state");
            stateBuilder.setOnSelectionListener(new WheelPickerFactory.OnSelectionListener() {
                @Override
                public void onSelected(WheelView picker, int position, int index, String value) {
                    CateringDetailsActivity.stateInput.setBackgroundResource(R.drawable.bg_input);
                    // Once a state is chosen, touching the field hides its error label through
                    // FieldTouchListener.
                    CateringDetailsActivity.stateInput.setOnTouchListener(CateringDetailsActivity.this.touchListener);
                    CateringDetailsActivity.stateInput.setText(value);
                    CateringDetailsActivity.stateErrorText.setVisibility(View.GONE);
                }
            });
            deliveryTimeInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Passes 1 for "pickuptimevalue" before opening the delivery dialog; the
                        // pickup field's click listener sets nothing and only opens its dialog.
                        Context applicationContext = CateringDetailsActivity.this.getApplicationContext();
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1;
                            args[1] = "pickuptimevalue";
                            args[0] = applicationContext;
                            char classKey = (char) (15617 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ClassResolver.resolve(classKey,
                                    150 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    24 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        CateringDetailsActivity.this.deliveryTimeDialog.show();
                    } catch (Throwable error) {
                        throw rethrow(error);
                    }
                }

                // Local copy of the unchecked rethrow, so onClick can throw any Throwable without
                // declaring it.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            pickupTimeInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.pickupTimeDialog.show();
                }
            });
            stateInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CateringDetailsActivity.statePickerDialog.show();
                }
            });
            dateInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CateringDetailsActivity.this.showDatePicker();
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // navigationResult becomes -1 and HomeActivity is opened by an implicit intent
                    // whose action is the package name plus ".HomeActivity", so for package p the
                    // action is p.HomeActivity; this activity is not finished.
                    CateringDetailsActivity.setNavigationResult(-1);
                    String packageName = CateringDetailsActivity.this.getPackageName();
                    Intent intent = new Intent(packageName + ".HomeActivity");
                    CateringDetailsActivity.this.startActivity(intent);
                }
            });
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Validates the form for pickup, marking each empty field and its error label, then submits
     * only when date, pickup time and guest count are filled and guestCount is at least 2. Focus
     * is cleared from the text inputs first.
     */
    private void submitPickupDetails() {
        try {
            guestCountInput.clearFocus();
            addressLine1Input.clearFocus();
            addressLine2Input.clearFocus();
            cityInput.clearFocus();
            zipCodeInput.clearFocus();
            boolean dateEmpty = dateInput.getText().toString().equals("");
            // Boxed 0, passed later to the resolved (Context, int) method when the basket count is
            // positive.
            Integer zero = 0;
            if (dateEmpty) {
                dateErrorText.setVisibility(View.VISIBLE);
                dateInput.setBackground(getResources()
                        .getDrawable(R.drawable.bg_input_error));
                Context applicationContext = getApplicationContext();
                int pickupTimeValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    // The Integer for "pickuptimevalue" chooses the message: 0 gives the pickup
                    // date text, anything else the delivery date text.
                    pickupTimeValue = (Integer) ((Class) ClassResolver.resolve((char) (Drawable.resolveOpacity(0,
                            0) + 15617), (ViewConfiguration.getJumpTapTimeout() >> 16) + 151,
                            24 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("write", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (pickupTimeValue == 0) {
                    dateErrorText.setText(getString(R.string.error_pickup_date_required));
                } else {
                    dateErrorText.setText(getString(R.string.error_delivery_date_required));
                }
            }
            // The delivery time is checked in pickup mode too; the pickup block below hides its
            // label, but the final blank check shows it again whenever the delivery time is blank.
            if (deliveryTimeInput.getText().toString().equals("")) {
                deliveryTimeErrorText.setVisibility(View.VISIBLE);
                deliveryTimeErrorText.setText(getString(R.string.error_delivery_time_required));
                deliveryTimeInput.setBackground(getResources().getDrawable(R.drawable.bg_input_error));
            }
            if (guestCountInput.getText().toString().equals("")) {
                guestCountErrorText.setVisibility(View.VISIBLE);
                guestCountErrorText.setText(getString(R.string.error_guest_count_required));
                guestCountInput.setBackground(getResources()
                        .getDrawable(R.drawable.bg_input_error));
            }
            if (pickupTimeInput.getText().toString().equals("")) {
                pickupTimeInput.setBackground(getResources()
                        .getDrawable(R.drawable.bg_input_error));
                deliveryTimeErrorText.setVisibility(View.GONE);
                String pickupHint = getResources().getString(R.string.hint_pickup_time);
                // The hint tells the modes apart: onCreate sets hint_pickup_time only in pickup
                // mode, so any other hint gets the delivery-time message.
                if (pickupTimeInput.getHint().toString().equals(pickupHint)) {
                    pickupTimeErrorText.setVisibility(View.VISIBLE);
                    deliveryTimeErrorText.setVisibility(View.GONE);
                    pickupTimeErrorText.setText(getResources().getString(R.string.error_pickup_time_required));
                } else {
                    pickupTimeErrorText.setVisibility(View.VISIBLE);
                    pickupTimeErrorText.setText(getResources().getString(R.string.error_delivery_time_required));
                }
            }
            if (deliveryTimeInput.getText().toString().trim().isEmpty()) {
                deliveryTimeErrorText.setVisibility(View.VISIBLE);
            }
            try {
                int parsedCount = Integer.parseInt(guestCountInput.getText().toString().trim());
                guestCount = parsedCount;
                // Counts of 0 or 1 show the minimum-guests message; negative counts show nothing
                // here but still fail the guestCount >= 2 test below. For "1", guestCount becomes
                // 1 and nothing is submitted.
                if (parsedCount == 0 || parsedCount == 1) {
                    guestCountErrorText.setVisibility(View.VISIBLE);
                    guestCountErrorText.setText(getString(R.string.error_minimum_guests));
                }
            } catch (Exception e) {
                // Non-numeric guest count keeps the previous value
            }
            // The delivery time is not part of this pickup submission condition.
            if (!dateInput.getText().toString().equals("")
                    && !pickupTimeInput.getText().toString().equals("")
                    && !guestCountInput.getText().toString().equals("") && guestCount >= 2) {
                Context applicationContext = getApplicationContext();
                int pickupTimeValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    pickupTimeValue = (Integer) ((Class) ClassResolver.resolve((char) (15665
                            - android.text.AndroidCharacter.getMirror('0')),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151,
                            ImageFormat.getBitsPerPixel(0) + 25)).getMethod("write", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When "pickuptimevalue" is 1, this block submits and returns on every path; for
                // any other value, the identical condition below handles the submission with the
                // same steps in a slightly different order.
                if (pickupTimeValue == 1) {
                    // Distribution type "PickUp" is what onCreate maps back to "Pick Up" when
                    // these details are restored.
                    CateringDetails details = new CateringDetails();
                    details.setGuestCount(guestCountInput.getText().toString().trim());
                    details.setPickupDate(dateInput.getText().toString().trim());
                    details.setPickupTime(pickupTimeInput.getText()
                            .toString().trim());
                    details.setDistributionType("PickUp");
                    details.setServiceChannelId(serviceChannelId);
                    details.setStoreId(storeId);
                    // Hands the details to a static (Context, CateringDetails) method; onCreate,
                    // restoreSavedDetails and updateCateringRequest read saved details through a
                    // no-argument method named ImmLeaksCleaner.
                    Context applicationContext1 = getApplicationContext();
                    try {
                        Object[] args = new Object[2];
                        args[1] = details;
                        args[0] = applicationContext1;
                        ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                '0', 0) + 38761), 131 - View.resolveSize(0, 0), 20 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, CateringDetails.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // On a return visit, only the existing basket request is rebuilt and the
                    // fresh-order steps below are skipped.
                    if (isCateringAddressApplied) {
                        updateCateringRequest();
                        sessionStore.putBoolean("catering_add_more_clicked", false);
                        return;
                    }
                    try {
                        ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                '0', 0, 0) + 1), 18 - View.resolveSize(0, 0),
                                15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Fresh order: passes OrderMode.Type.CATERING to a static write method, sets
                    // the session service type to "Catering" and blanks BasketID before the basket
                    // count is read.
                    OrderMode.Type orderType = OrderMode.Type.CATERING;
                    try {
                        Object[] args = {orderType};
                        ((Class) ClassResolver.resolve((char) Color.red(0),
                                18 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                View.MeasureSpec.getSize(0) + 15)).getMethod("write", OrderMode.Type.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sessionStore.putString("selected_order_service_type", "Catering");
                    sessionStore.putString("BasketID", "");
                    Context applicationContext2 = getApplicationContext();
                    int basketItemCount;
                    try {
                        Object[] args = {applicationContext2};
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        basketItemCount = (Integer) ((Class) ClassResolver.resolve((char) (38761
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                TextUtils.indexOf("", '0') + 132, android.os.Process.getGidForName("") + 21))
                                .getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When the read returns a positive count, the resolved (Context, int) method
                    // is called with 0.
                    if (basketItemCount > 0) {
                        Context applicationContext3 = getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = zero;
                            args[0] = applicationContext3;
                            char classKey = (char) (38760 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) ClassResolver.resolve(classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 130,
                                    KeyEvent.normalizeMetaState(0) + 20))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    sessionStore.putString("basketCost", "");
                    // Clears any saved catering_item_request, alongside blanking basketCost above.
                    if (sessionStore.getString("catering_item_request") != null) {
                        sessionStore.putString("catering_item_request", "");
                    }
                    // Coming from the menu, the activity finishes back to it; otherwise
                    // MenuActivity opens with fixed storeId and store extras and the last
                    // order_or_store_id.
                    if (navigatedFromMenu) {
                        finish();
                        sessionStore.putBoolean("catering_add_more_clicked", false);
                        return;
                    }
                    Intent intent = new Intent(this, MenuActivity.class);
                    intent.putExtra("storeId", 23);
                    intent.putExtra("store", "Demo Vendor");
                    intent.putExtra("order_or_store_id",
                            sessionStore.getString("order_or_store_id"));
                    startActivity(intent);
                    sessionStore.putBoolean("catering_add_more_clicked", false);
                    return;
                }
            }
            if (!dateInput.getText().toString().equals("")
                    && !pickupTimeInput.getText().toString().equals("")
                    && !guestCountInput.getText().toString().equals("") && guestCount >= 2) {
                CateringDetails details = new CateringDetails();
                details.setGuestCount(guestCountInput.getText().toString().trim());
                details.setPickupDate(dateInput.getText().toString().trim());
                details.setPickupTime(pickupTimeInput.getText()
                        .toString().trim());
                details.setDistributionType("PickUp");
                details.setServiceChannelId(serviceChannelId);
                details.setStoreId(storeId);
                Context applicationContext = getApplicationContext();
                try {
                    Object[] args = new Object[2];
                    args[1] = details;
                    args[0] = applicationContext;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve((char) ((packedPositionForChild
                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 38761),
                            131 - View.combineMeasuredStates(0, 0), 19 - MotionEvent.axisFromString("")))
                            .getMethod("IconCompatParcelizer", Context.class, CateringDetails.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isCateringAddressApplied) {
                    updateCateringRequest();
                } else {
                    try {
                        ((Class) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0),
                                Color.alpha(0) + 18, TextUtils.indexOf("", "", 0) + 15))
                                .getMethod("IconCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderMode.Type orderType = OrderMode.Type.CATERING;
                    try {
                        Object[] args = {orderType};
                        char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int classOffset = 18 - TextUtils.getTrimmedLength("");
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassResolver.resolve(classKey, classOffset,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14))
                                .getMethod("write", OrderMode.Type.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sessionStore.putString("selected_order_service_type", "Catering");
                    sessionStore.putString("BasketID", "");
                    Context applicationContext1 = getApplicationContext();
                    int basketItemCount;
                    try {
                        Object[] args = {applicationContext1};
                        char classKey = (char) (38760 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int classOffset = 131 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        basketItemCount = (Integer) ((Class) ClassResolver.resolve(classKey,
                                classOffset, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19))
                                .getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (basketItemCount > 0) {
                        Context applicationContext2 = getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = zero;
                            args[0] = applicationContext2;
                            char classKey = (char) (TextUtils.getCapsMode("", 0, 0) + 38760);
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ClassResolver.resolve(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 131,
                                    20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (sessionStore.getString("catering_item_request") != null) {
                        sessionStore.putString("catering_item_request", "");
                    }
                    sessionStore.putString("basketCost", "");
                    if (navigatedFromMenu) {
                        finish();
                    } else {
                        Intent intent = new Intent(this, MenuActivity.class);
                        intent.putExtra("storeId", 23);
                        intent.putExtra("store", "Demo Vendor");
                        intent.putExtra("order_or_store_id",
                                sessionStore.getString("order_or_store_id"));
                        startActivity(intent);
                    }
                }
            }
            // Reached after every outcome except the early returns in the first block, which set
            // the same flag themselves.
            sessionStore.putBoolean("catering_add_more_clicked", false);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Rebuilds the basket request from the saved details. It parses the session's
     * catering_item_request JSON and overwrites the guest count, fulfilment time, distribution
     * type and, for delivery, the address fields. When a saved request exists, it sends the result
     * through apiClient with the current BasketID, and the reply arrives later in onSuccess or
     * onError, which dismiss the progress dialog shown here.
     */
    private void updateCateringRequest() {
        try {
            CateringDetails details;
            try {
                details = (CateringDetails) ((Class) ClassResolver.resolve((char) (38760
                        - View.MeasureSpec.getMode(0)), ExpandableListView.getPackedPositionGroup(0L) + 131,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20)).getMethod("ImmLeaksCleaner", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            new DetailsProcessor().process(details);
            String distributionType = details.getDistributionType();
            String savedRequest = sessionStore.getString("catering_item_request");
            try {
                // A string that is not valid JSON leaves cateringRequest as it was, which is the
                // empty object from the field initializer on first use, and the puts below start
                // from that.
                this.cateringRequest = new JSONObject(savedRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                this.cateringRequest.put("numberOfGuests", details.getGuestCount());
                Object fulfillmentDateTime;
                // Pickup fields are used when both pickup date and time are present; otherwise the
                // delivery date and time are used, so delivery details must carry both.
                if (!TextUtils.isEmpty(details.getPickupDate())
                        && !TextUtils.isEmpty(details.getPickupTime())) {
                    // A time range keeps its end: "11:00 AM-12:00 PM" splits into two parts and
                    // "12:00 PM" is appended to the date; a time without "-" is used whole.
                    String[] timeParts = details.getPickupTime().split("-");
                    String dateTime = details.getPickupDate() + " "
                            + (timeParts.length > 1 ? timeParts[1] : timeParts[0]);
                    try {
                        // Passes the date-time string with two patterns, "MM-dd-yyyy hh:mm a" and
                        // then "yyyy-MM-dd'T'HH:mm"; the date part of the first matches the format
                        // showDatePicker writes into dateInput.
                        Object[] args = new Object[3];
                        args[2] = "yyyy-MM-dd'T'HH:mm";
                        args[1] = "MM-dd-yyyy hh:mm a";
                        args[0] = dateTime;
                        char classKey = (char) (38760 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        fulfillmentDateTime = ((Class) ClassResolver.resolve(classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 130,
                                20 - View.getDefaultSize(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                                String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String[] timeParts = details.getDeliveryTime().split("-");
                    String dateTime = details.getDeliveryDate() + " "
                            + (timeParts.length > 1 ? timeParts[1] : timeParts[0]);
                    try {
                        Object[] args = new Object[3];
                        args[2] = "yyyy-MM-dd'T'HH:mm";
                        args[1] = "MM-dd-yyyy hh:mm a";
                        args[0] = dateTime;
                        char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38760);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        fulfillmentDateTime = ((Class) ClassResolver.resolve(classKey,
                                131
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                20 - KeyEvent.keyCodeFromString("")))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                                String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                this.cateringRequest.put("fulfillmentDateTime", fulfillmentDateTime);
                this.cateringRequest.put("distributionType", distributionType);
                // Address values come from the inputs on screen, not from the saved details.
                if (!TextUtils.isEmpty(distributionType) && distributionType.equalsIgnoreCase("Delivery")) {
                    this.cateringRequest.put("addressLine1",
                            addressLine1Input.getText().toString().trim());
                    this.cateringRequest.put("addressLine2", addressLine2Input.getText().toString().trim());
                    this.cateringRequest.put("addressCity", cityInput.getText().toString().trim());
                    this.cateringRequest.put("addressState", stateInput.getText().toString().trim());
                    this.cateringRequest.put("addressZipcode", zipCodeInput.getText().toString().trim());
                }
            } catch (JSONException e) {
                // A JSONException stops filling at the failed put; keys put before it stay in the
                // request.
                e.printStackTrace();
            }
            // Nothing is sent when the session has no saved request; the JSON built above then
            // simply stays in cateringRequest.
            if (savedRequest != null && !savedRequest.isEmpty()) {
                getBasketId();
                // The dialog is shown before the request starts; onSuccess and onError dismiss it.
                showProgress();
                Object client = apiClient;
                String basketId = getBasketId();
                JSONObject request = this.cateringRequest;
                try {
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = basketId;
                    char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 21587);
                    int classOffset = 33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Boolean) ((Class) ClassResolver.resolve(classKey, classOffset,
                            13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", String.class, JSONObject.class).invoke(client, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void submitDeliveryDetails() {
        try {
            guestCountInput.clearFocus();
            addressLine1Input.clearFocus();
            addressLine2Input.clearFocus();
            cityInput.clearFocus();
            zipCodeInput.clearFocus();
            if (dateInput.getText().toString().equals("")) {
                dateErrorText.setVisibility(View.VISIBLE);
                dateInput.setBackground(getResources()
                        .getDrawable(R.drawable.bg_input_error));
                Context applicationContext = getApplicationContext();
                int pickupTimeValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    pickupTimeValue = (Integer) ((Class) ClassResolver.resolve((char) (15616
                            - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.lastIndexOf("", '0', 0, 0) + 152,
                            24 - TextUtils.getTrimmedLength(""))).getMethod("write", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (pickupTimeValue == 0) {
                    dateErrorText.setText(getString(R.string.error_pickup_date_required));
                } else {
                    dateErrorText.setText(getString(R.string.error_delivery_date_required));
                }
            }
            if (deliveryTimeInput.getText().toString().equals("")) {
                deliveryTimeErrorText.setVisibility(View.VISIBLE);
                deliveryTimeErrorText.setText(getString(R.string.error_delivery_time_required));
                deliveryTimeInput.setBackground(getResources().getDrawable(R.drawable.bg_input_error));
            }
            if (guestCountInput.getText().toString().equals("")) {
                guestCountErrorText.setVisibility(View.VISIBLE);
                guestCountErrorText.setText(getString(R.string.error_guest_count_required));
                guestCountInput.setBackground(getResources()
                        .getDrawable(R.drawable.bg_input_error));
            }
            if (pickupTimeInput.getText().toString().equals("")) {
                pickupTimeInput.setBackground(getResources()
                        .getDrawable(R.drawable.bg_input_error));
                deliveryTimeErrorText.setVisibility(View.GONE);
                String pickupHint = getResources().getString(R.string.hint_pickup_time);
                if (pickupTimeInput.getHint().toString().equals(pickupHint)) {
                    pickupTimeErrorText.setVisibility(View.VISIBLE);
                    deliveryTimeErrorText.setVisibility(View.GONE);
                    pickupTimeErrorText.setText(getResources().getString(R.string.error_pickup_time_required));
                } else {
                    pickupTimeErrorText.setVisibility(View.VISIBLE);
                    pickupTimeErrorText.setText(getResources().getString(R.string.error_delivery_time_required));
                }
            }
            if (deliveryTimeInput.getText().toString().trim().isEmpty()) {
                deliveryTimeErrorText.setVisibility(View.VISIBLE);
            }
            try {
                int parsedCount = Integer.parseInt(guestCountInput.getText().toString().trim());
                guestCount = parsedCount;
                if (parsedCount == 0 || parsedCount == 1) {
                    guestCountErrorText.setVisibility(View.VISIBLE);
                    guestCountErrorText.setText(getString(R.string.error_minimum_guests));
                }
            } catch (Exception e) {
                // Non-numeric guest count keeps the previous value
            }
            if (addressLine1Input.getText().toString().equals("")) {
                addressLine1ErrorText.setVisibility(View.VISIBLE);
                addressLine1ErrorText.setText(getString(R.string.error_address_required));
                addressLine1Input.setBackground(getResources()
                        .getDrawable(R.drawable.bg_input_error));
            }
            if (cityInput.getText().toString().equals("")) {
                cityErrorText.setVisibility(View.VISIBLE);
                cityErrorText.setText(getString(R.string.error_city_required));
                cityInput.setBackground(getResources().getDrawable(R.drawable.bg_input_error));
            }
            if (stateInput.getText().toString().equals("")) {
                stateErrorText.setVisibility(View.VISIBLE);
                stateErrorText.setText(getString(R.string.error_state_required));
                stateInput.setBackground(getResources()
                        .getDrawable(R.drawable.bg_input_error));
            }
            if (zipCodeInput.getText().toString().equals("")) {
                zipCodeErrorText.setVisibility(View.VISIBLE);
                zipCodeErrorText.setText(getString(R.string.error_zip_required));
                zipCodeInput.setBackground(getResources()
                        .getDrawable(R.drawable.bg_input_error));
            }
            // Only shorter zips get the error label here; the submit condition below needs the
            // length to equal the configured value exactly.
            if (zipCodeInput.getText().toString().length()
                    < getResources().getInteger(R.integer.zip_code_length)) {
                zipCodeErrorText.setVisibility(View.VISIBLE);
                zipCodeErrorText.setText(getString(R.string.error_zip_required));
                zipCodeInput.setBackground(getResources()
                        .getDrawable(R.drawable.bg_input_error));
            }
            // pickupTimeInput must be non-empty even in delivery mode; the second time listener in
            // initViews and restoreSavedDetails both fill it together with deliveryTimeInput.
            if (!dateInput.getText().toString().equals("")
                    && !pickupTimeInput.getText().toString().equals("")
                    && !guestCountInput.getText().toString().equals("") && guestCount >= 2
                    && !addressLine1Input.getText().toString().equals("")
                    && !cityInput.getText().toString().equals("")
                    && !stateInput.getText().toString().equals("")
                    && !zipCodeInput.getText().toString().equals("") && zipCodeInput.getText().toString()
                    .length() == getResources().getInteger(R.integer.zip_code_length)) {
                CateringDetails details = new CateringDetails();
                details.setDeliveryDate(dateInput.getText().toString().trim());
                details.setDeliveryTime(deliveryTimeInput.getText().toString().trim());
                details.setGuestCount(guestCountInput.getText().toString().trim());
                details.setAddressLine1(addressLine1Input.getText().toString().trim());
                details.setAddressLine2(addressLine2Input.getText().toString().trim());
                details.setCity(cityInput.getText().toString().trim());
                details.setState(stateInput.getText()
                        .toString().trim());
                details.setZipCode(zipCodeInput.getText().toString().trim());
                details.setDistributionType("Delivery");
                details.setServiceChannelId(serviceChannelId);
                details.setStoreId(storeId);
                Context applicationContext = getApplicationContext();
                try {
                    Object[] args = new Object[2];
                    args[1] = details;
                    args[0] = applicationContext;
                    char classKey = (char) (38760 - (android.os.Process.myTid() >> 22));
                    int classOffset = 130 - MotionEvent.axisFromString("");
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassResolver.resolve(classKey, classOffset,
                            21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", Context.class, CateringDetails.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A return visit rebuilds the basket request; a fresh order runs the same steps as
                // the pickup submit.
                if (isCateringAddressApplied) {
                    updateCateringRequest();
                } else {
                    try {
                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay()
                                >> 16), android.text.AndroidCharacter.getMirror('0') - 30,
                                15 - View.resolveSizeAndState(0, 0, 0))).getMethod("IconCompatParcelizer", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderMode.Type orderType = OrderMode.Type.CATERING;
                    try {
                        Object[] args = {orderType};
                        char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve(classKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                                .getMethod("write", OrderMode.Type.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sessionStore.putString("selected_order_service_type", "Catering");
                    sessionStore.putString("BasketID", "");
                    Context applicationContext1 = getApplicationContext();
                    int basketItemCount;
                    try {
                        Object[] args = {applicationContext1};
                        basketItemCount = (Integer) ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("")
                                + 38761), 130 - MotionEvent.axisFromString(""), TextUtils.getOffsetBefore("", 0) + 20))
                                .getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (basketItemCount > 0) {
                        Context applicationContext2 = getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = applicationContext2;
                            ((Class) ClassResolver.resolve((char) (38760
                                    - (ViewConfiguration.getTapTimeout() >> 16)), 130 - TextUtils.lastIndexOf("", '0'),
                                    View.combineMeasuredStates(0, 0) + 20))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (sessionStore.getString("catering_item_request") != null) {
                        sessionStore.putString("catering_item_request", "");
                    }
                    sessionStore.putString("basketCost", "");
                    if (navigatedFromMenu) {
                        finish();
                    } else {
                        Intent intent = new Intent(this, MenuActivity.class);
                        intent.putExtra("storeId", 23);
                        intent.putExtra("store", "Demo Vendor");
                        intent.putExtra("order_or_store_id",
                                sessionStore.getString("order_or_store_id"));
                        startActivity(intent);
                    }
                }
            }
            sessionStore.putBoolean("catering_add_more_clicked", false);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Loads the field visibility setting, then reads two comma-separated lists from string
     * resources, hidden fields and required fields, and hands each to a static method of a
     * resolved class together with this activity; a blank list is passed as null.
     */
    private void applyFieldConfiguration() {
        try {
            // With controlState at its initial 0, next is 19 and controlCounter becomes 19, and
            // the odd parity selects the second branch, which passes true.
            int next = controlState + 19;
            controlCounter = next % 128;
            String hiddenFields;
            if (next % 2 == 0) {
                int visibilityConfig = R.string.config_field_visibility;
                try {
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = visibilityConfig;
                    args[0] = this;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve((char) (15618
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            TextUtils.getOffsetAfter("", 0) + 151, (ViewConfiguration.getJumpTapTimeout() >> 16) + 24))
                            .getMethod("read", Activity.class, int.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                hiddenFields = getString(R.string.config_hidden_fields);
                // A resource string that begins with the four-character marker is decoded from the
                // rest by decodeString and interned; others are used as written.
                if (hiddenFields.startsWith("'(+,")) {
                    hiddenFields = decodeString(hiddenFields.substring(4)).intern();
                }
            } else {
                int visibilityConfig = R.string.config_field_visibility;
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = visibilityConfig;
                    args[0] = this;
                    char classKey = (char) (15617 - (KeyEvent.getMaxKeyCode() >> 16));
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve(classKey,
                            152 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            24 - (android.os.Process.myTid() >> 22)))
                            .getMethod("read", Activity.class, int.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                hiddenFields = getString(R.string.config_hidden_fields);
                if (hiddenFields.startsWith("'(+,")) {
                    hiddenFields = decodeString(hiddenFields.substring(4)).intern();
                }
            }
            hiddenFieldsConfig = hiddenFields;
            String[] hiddenParts;
            ArrayList hiddenList;
            // Splitting drops trailing empty parts but keeps inner ones: " city , zip," gives
            // [city, zip], while "a,,b" gives [a, empty, b].
            if (hiddenFields.trim().length() > 0 && (hiddenParts = hiddenFieldsConfig.split(",")).length != 0) {
                hiddenList = new ArrayList<>();
                int index = 0;
                while (index < hiddenParts.length) {
                    // Each iteration sets controlState twice from controlCounter; with
                    // controlCounter 19 it ends at 24, which feeds the next call's branch choice.
                    int before = controlCounter + 101;
                    controlState = before % 128;
                    int beforeParity = before % 2;
                    hiddenList.add(hiddenParts[index].trim());
                    index++;
                    int after = controlCounter + 5;
                    controlState = after % 128;
                    int afterParity = after % 2;
                }
            } else {
                hiddenList = null;
            }
            try {
                Object[] args = new Object[2];
                args[1] = hiddenList;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize()
                        >> 8) + 15617), 199 - android.text.AndroidCharacter.getMirror('0'),
                        24 - TextUtils.getTrimmedLength("")))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, List.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Required fields use the same marker check and splitting as the hidden list.
            String requiredFields = getString(R.string.config_required_fields);
            if (requiredFields.startsWith("'(+,")) {
                requiredFields = decodeString(requiredFields.substring(4)).intern();
            }
            String[] requiredParts;
            ArrayList requiredList;
            if (requiredFields.trim().length() > 0 && (requiredParts = requiredFields.split(",")).length != 0) {
                requiredList = new ArrayList<>();
                for (int index = 0; index < requiredParts.length; index++) {
                    requiredList.add(requiredParts[index].trim());
                }
            } else {
                requiredList = null;
            }
            try {
                Object[] args = new Object[2];
                args[1] = requiredList;
                args[0] = this;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve((char) (15617
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        ExpandableListView.getPackedPositionType(0L) + 151, 24 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("read", Activity.class, List.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Returns a new list on every call, holding the two keys passed with the date-fields container
     * in initViews.
     */
    private List<String> dateFieldKeys() {
        List<String> keys = new ArrayList<>();
        keys.add("dateOfBirth");
        keys.add("etanniversaryDate");
        return keys;
    }

    /**
     * Every reply dismisses the progress dialog; only a reply tagged exactly
     * delete_basket_item_tag is processed further, using its toString().
     */
    @Override
    public <T> void onSuccess(T response, String tag) {
        dismissProgress();
        if (tag.equals("delete_basket_item_tag")) {
            handleDeleteResponse(response.toString(), false);
        }
    }

    /**
     * Parses the reply into an OrderResponse and, when the resolved current order mode is
     * CATERING, passes it on, saves cateringRequest as the session's catering_item_request and
     * leaves the screen. A true failed flag shows a toast instead.
     */
    private void handleDeleteResponse(String response, boolean failed) {
        try {
            if (!failed) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        OrderResponse order = ResponseParser.parseOrder(new JSONObject(response));
                        try {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class) ClassResolver.resolve((char) (fraction
                                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18,
                                    MotionEvent.axisFromString("") + 16)).getMethod("IconCompatParcelizer", null)
                                    .invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object currentMode;
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            currentMode = ((Class) ClassResolver.resolve((char) (1
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    Color.blue(0) + 15)).getMethod("RemoteActionCompatParcelizer", null)
                                    .invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Identity comparison works here because enum constants are single
                        // instances.
                        if (currentMode == OrderMode.Type.CATERING) {
                            try {
                                Object[] args = new Object[2];
                                args[1] = order;
                                args[0] = this;
                                char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 38760);
                                float complexValue = TypedValue.complexToFloat(0);
                                ((Class) ClassResolver.resolve(classKey,
                                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 131,
                                        20 - KeyEvent.normalizeMetaState(0)))
                                        .getMethod("write", Context.class, OrderResponse.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The request is saved before cateringRequest is reset, so the session
                            // keeps the version built by updateCateringRequest.
                            sessionStore.putString("catering_item_request", cateringRequest.toString());
                            cateringRequest = new JSONObject();
                            // finish is followed by onBackPressed; on a return visit onBackPressed
                            // finishes again, otherwise it clears selected_order_service_type
                            // before the default back handling.
                            finish();
                            onBackPressed();
                        }
                    } catch (JSONException e) {
                        // Invalid JSON in the reply is only printed, and the screen stays open.
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.message_item_removed), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Dismisses the progress dialog and, for the delete tag, hands the error object to a static
     * (Context, Object) method of a resolved class. The tag is matched ignoring case here, while
     * onSuccess matches it exactly.
     */
    @Override
    public void onError(Object error, String tag) {
        try {
            dismissProgress();
            if (tag.equalsIgnoreCase("delete_basket_item_tag")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = error;
                    args[0] = this;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassResolver.resolve((char) (38761
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            View.resolveSize(0, 0) + 131, ExpandableListView.getPackedPositionType(0L) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the dialog through a static (Context, int, int) method with the title and message
     * resources and makes it non-cancelable by back or outside touch. It is shown only while the
     * activity is neither finishing nor paused, and the reference is kept even when not shown,
     * which is why dismissProgress checks isShowing.
     */
    private void showProgress() {
        try {
            int titleRes = R.string.progress_title;
            int messageRes = R.string.progress_message;
            ProgressDialog dialog;
            try {
                Object[] args = new Object[3];
                args[2] = messageRes;
                args[1] = titleRes;
                args[0] = this;
                dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                        >> 16) + 38760), 131 - (ViewConfiguration.getTapTimeout() >> 16),
                        Gravity.getAbsoluteGravity(0, 0) + 20))
                        .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            dialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (!isFinishing() && !isPaused) {
                progressDialog.show();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Skipped entirely while finishing, which leaves progressDialog set; otherwise a showing
     * dialog is dismissed and the reference dropped, while a dialog that never showed is kept.
     */
    private void dismissProgress() {
        if (!isFinishing()) {
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }
    }

    /**
     * Reads the default display's pixel size through the window service; these values feed the
     * layout units, the button height and the guide adapter.
     */
    private void readScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Portrait is forced after every configuration change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Opens the wheel date picker and writes the chosen date into dateInput as MM-dd-yyyy. The
     * title depends on what the resolved lookup returns for "Pick Up", and the tablet flag and
     * title are set after show is called.
     */
    public void showDatePicker() {
        try {
            DatePickerDialogBuilder datePicker = new DatePickerDialogBuilder();
            datePicker.setOnDateSelectedListener(new DatePickerDialogBuilder.OnDateSelectedListener() {
                @Override
                public void onDateSelected(WheelDatePicker view, int hourOfDay, int minute, int second, int dayOfMonth,
                        int month, int year, boolean confirmed) {
                    if (confirmed) {
                        Calendar calendar = Calendar.getInstance();
                        // The picker's month is treated as 1-based and Calendar's is 0-based, so
                        // month 3 becomes Calendar.MARCH, value 2. Only the date is formatted, so
                        // the time of day left in the Calendar has no effect.
                        calendar.set(year, month - 1, dayOfMonth);
                        // Locale.ENGLISH fixes the formatting symbols whatever the device locale
                        // is.
                        String date = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(calendar.getTime());
                        CateringDetailsActivity.dateInput.setText("" + date);
                        CateringDetailsActivity.dateInput.setBackgroundResource(R.drawable.bg_input);
                        CateringDetailsActivity.dateErrorText.setVisibility(View.GONE);
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        String date = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(calendar.getTime());
                        CateringDetailsActivity.dateInput.setText("" + date);
                        CateringDetailsActivity.dateErrorText.setVisibility(View.GONE);
                    }
                    CateringDetailsActivity.dateInput.setBackgroundResource(R.drawable.bg_input);
                }
            });
            datePicker.show(this);
            Context applicationContext = getApplicationContext();
            String savedServiceType;
            try {
                Object[] args = new Object[2];
                args[1] = "Pick Up";
                args[0] = applicationContext;
                savedServiceType = (String) ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                        + 15618), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151,
                        23 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            datePicker.setTabletLayout(isTabletLayout);
            if (!TextUtils.isEmpty(savedServiceType) && savedServiceType.equals("Pick Up")) {
                datePicker.setTitle("PICK UP DATE");
            } else {
                datePicker.setTitle("DELIVERY DATE");
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Finds the view's error label by naming convention and, if it exists, hides it and drops the
     * fieldErrors entry; for an EditText it also restores the normal colour, typeface and
     * background. The view needs a resource id, because getResourceEntryName throws
     * Resources.NotFoundException for an id it cannot resolve.
     */
    private void hideFieldError(View view) {
        int id = view.getId();
        String resourceEntryName = getResources().getResourceEntryName(id);
        if (!TextUtils.isEmpty(resourceEntryName)) {
            // Each input has an error label named "tv_" + its id name
            int identifier = getResources().getIdentifier("tv_" + resourceEntryName, "id", getPackageName());
            // getIdentifier returns 0 when no such id exists, so a field without a matching label
            // is left untouched; for a view named city_input the label looked up is tv_city_input.
            if (identifier > 0) {
                ((TextView) findViewById(identifier)).setVisibility(View.GONE);
                fieldErrors.remove(resourceEntryName);
                if (view instanceof EditText) {
                    EditText input = (EditText) view;
                    input.setTextColor(getResources()
                            .getColor(R.color.input_text));
                    input.setTypeface(inputTypeface);
                    view.setBackgroundResource(R.drawable.bg_input);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        }
    }

    /**
     * Repeats the debug check with its own 1853 ms window before super.onResume, then marks the
     * activity active and hides the soft keyboard.
     */
    @Override
    public void onResume() {
        try {
            long debugCheckTime = EnvironmentCheck.debugLastRun;
            debugCheck: {
                CheckResult result;
                if (debugCheckTime != -1L && debugCheckTime + 1853L >= android.os.SystemClock.elapsedRealtime()) {
                    result = EnvironmentCheck.debugResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CateringDetailsActivity.CONTEXT_NAME_TABLE;
                        byte b = (byte) -table[8];
                        Class<?> c = Class.forName(decodeContextName(b, (byte) (b - 1), (byte) -table[8]));
                        byte[] table1 = CateringDetailsActivity.CONTEXT_NAME_TABLE;
                        byte b1 = (byte) (table1[8] + 1);
                        byte b2 = (byte) -table1[8];
                        baseContext = (Context) c.getMethod(decodeContextName(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break debugCheck;
                    }
                    int hashId;
                    try {
                        Object[] args = {this};
                        byte b = (byte) NAME_TABLE[0];
                        byte b1 = (byte) -NAME_TABLE[5];
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                        byte b2 = (byte) NAME_TABLE[0];
                        byte b3 = (byte) b2;
                        hashId = (Integer) c.getMethod(decodeName(b2, b3, (byte) b3), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result = EnvironmentCheck.checkDebug(baseContext, hashId);
                    EnvironmentCheck.debugResult = result;
                    EnvironmentCheck.debugLastRun = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.DEBUG);
                    // A mismatch here throws NullPointerException from unboxing null, so the
                    // resume does not complete.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            super.onResume();
            isPaused = false;
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            View currentFocus = getCurrentFocus();
            // When nothing has focus, a new View is used so getWindowToken is never called on
            // null.
            inputMethodManager.hideSoftInputFromWindow((currentFocus == null ? new View(this) : currentFocus)
                    .getWindowToken(), 0);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onPause() {
        // isPaused is set after super.onPause; showProgress checks it, so a dialog requested in
        // the background is not shown.
        super.onPause();
        isPaused = true;
    }

    /**
     * A return visit just finishes; a fresh entry first clears selected_order_service_type and
     * then takes the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (isCateringAddressApplied) {
            finish();
        } else {
            sessionStore.putString("selected_order_service_type", "");
            super.onBackPressed();
        }
    }

    /**
     * Returns the session's BasketID, which fresh submits reset to an empty string.
     */
    public String getBasketId() {
        return sessionStore.getString("BasketID");
    }

    // Reverses the Base64-decoded bytes and XORs them with the decode key
    private String decodeString(String encoded) {
        // Flag 0 is Base64.DEFAULT. Decoded bytes [b0, b1, b2] become [b2 ^ k, b1 ^ k, b0 ^ k]
        // with k the decodeKey, and the result is read as UTF-8.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ decodeKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    // Builds a class or method name from CONTEXT_NAME_TABLE
    private static String decodeContextName(byte b, short s, int i) {
        // The three arguments set the start index, the length and the first value: index 29 - 25i,
        // length 26 - 8s, first byte 99 - 2b. Each following byte is the previous value minus the
        // next table entry minus 7.
        int index = 29 - i * 25;
        byte[] table = CateringDetailsActivity.CONTEXT_NAME_TABLE;
        int length = 26 - s * 8;
        int value = 99 - b * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + -last - 7;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same unsigned value, so no charset is involved.
                return new String(out, 0);
            }
            position++;
            value = value + -table[index] - 7;
            index++;
        }
    }

    /**
     * Called from the static initializer, so the key is set before any decodeString call.
     */
    static void initDecodeKey() {
        decodeKey = 18;
    }

    // Builds a class or method name from NAME_TABLE
    private static String decodeName(short s, int i, int i1) {
        // The length is 16 - 3s, the first char is i1 + 105, and table reading starts at index 15i
        // + 4. Each following char adds the current table entry plus 2 to the running value, and
        // the table index then advances by one.
        byte[] table = CateringDetailsActivity.NAME_TABLE;
        int start = i1 + 105;
        int length = 16 - s * 3;
        int acc = i * 15 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        decode: {
            int step;
            int position;
            int cursor;
            if (table == null) {
                step = start;
                position = 0;
                cursor = acc;
            } else {
                int current = 0;
                out[current] = (byte) start;
                position = current + 1;
                if (current == last) {
                    break decode;
                }
                step = table[acc];
                cursor = acc;
                acc = start;
            }
            while (true) {
                cursor++;
                int current = position;
                acc = acc + step + 2;
                out[current] = (byte) acc;
                position = current + 1;
                if (current == last) {
                    break;
                }
                step = table[cursor];
            }
        }
        // Same byte-to-char conversion as in decodeContextName.
        return new String(out, 0);
    }

    /**
     * Runs the package check before the base context is attached, sharing PackageCheck's cache
     * with onCreate but with an 1896 ms window; a mismatch throws RuntimeException, so no context
     * is attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkTime = PackageCheck.lastRun;
            PackageCheckResult result;
            if (checkTime != -1L && checkTime + 1896L >= android.os.SystemClock.elapsedRealtime()) {
                result = PackageCheck.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the check is skipped and the context is attached
                // directly.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int hashId;
                try {
                    Object[] args = {this};
                    byte b = (byte) NAME_TABLE[0];
                    byte b1 = (byte) -NAME_TABLE[5];
                    Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                    byte b2 = (byte) NAME_TABLE[0];
                    byte b3 = (byte) b2;
                    hashId = (Integer) c.getMethod(decodeName(b2, b3, (byte) b3), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result = PackageCheck.run(applicationContext, hashId, 544,
                        new CheckToken(-1889061058));
                PackageCheck.lastResult = result;
                PackageCheck.lastRun = android.os.SystemClock.elapsedRealtime();
            }
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperKind.PACKAGE);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * These three overrides only delegate to the superclass.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the Throwable passes out without a checked-exception
        // declaration. The method always throws, and its RuntimeException return type lets callers
        // write throw rethrow(e) so the compiler sees the block end.
        throw (T) thrown;
    }

    /**
     * Shared by most inputs. On gaining focus, an EditText forces the soft keyboard to stay
     * visible and any view has its error label hidden; losing focus does nothing.
     */
    public class FieldFocusListener implements View.OnFocusChangeListener {
        final CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (view instanceof EditText) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                CateringDetailsActivity.clearFieldError(activity,
                        view);
            }
        }
    }

    /**
     * Hides the touched view's error label and returns false, so the touch is not consumed and the
     * normal click that opens the state picker still happens.
     */
    public class FieldTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            CateringDetailsActivity.clearFieldError(CateringDetailsActivity.this, view);
            return false;
        }
    }
}
