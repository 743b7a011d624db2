/*
 * Collects a vehicle's make, model and colour for an order, saves each value to the basket one at
 * a time, and then opens the next checkout or payment screen. Before its lifecycle work runs,
 * onCreate, attachBaseContext and onColorClick each run cached integrity checks that report a
 * mismatch and stop. Setup runs in a fixed order: bindViews, applyLayoutSizes, setClickListeners,
 * setupAnalytics, then initFromIntent. initFromIntent fills the fields from the basket's custom
 * fields and builds the colour list. On submit, handleSubmit validates the inputs and starts a
 * make, model, colour chain of sendFieldValue calls through the reflective bridge. onSuccess moves
 * that chain forward and calls navigateNext after the colour step succeeds.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import common.ClassResolver;
import o.ColorAdapter;
import o.ColorOption;
import o.CheckoutScreen;
import o.PaymentEntryActivity;
import o.PreferenceStore;
import common.ResponseListener;
import common.CheckFailureReport;
import common.CheckToken;
import common.CheckType;
import common.EnvironmentCheck;
import common.EnvironmentCheckResult;
import common.PackageCheck;
import common.PackageCheckResult;
import common.TamperCheck;
import common.TamperCheckResult;

/**
 * Implements three listeners: View.OnClickListener for the submit and back buttons,
 * ResponseListener for the callbacks from the bridge object built in onCreate, and
 * ColorAdapter.OnColorClickListener for taps on the colour list.
 */
public class VehicleInfoActivity extends BaseActivity implements View.OnClickListener,
        ResponseListener, ColorAdapter.OnColorClickListener {
    // Encoded tables from which the reflective class and method names are rebuilt
    public static final byte[] ENCODED_NAMES = {75, -52, 13, 11, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int ENCODED_NAMES_MARKER;
    public static final byte[] ENCODED_CONTEXT_NAMES;
    public static final int ENCODED_CONTEXT_NAMES_MARKER;

    static {
        ENCODED_NAMES_MARKER = 186;
        ENCODED_CONTEXT_NAMES = new byte[]{61, -81, 6, -116, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4,
                -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26,
                4, -13, -6};
        ENCODED_CONTEXT_NAMES_MARKER = 178;
    }

    RelativeLayout topBar;
    ImageView backButton;
    private RelativeLayout contentLayout;
    private ImageView headerImage;
    private TextView subtitleText;
    private RecyclerView recyclerView;
    private EditText colorInput;
    private TextView hintText;
    private EditText makeInput;
    private TextView ctaLabel;
    private EditText modelInput;
    private TextView nameLabel;
    private TextView submitButton;
    private EditText valueInput;
    private TextView valueClearButton;
    private TextView colorClearButton;
    private TextView modelClearButton;
    private TextView makeClearButton;

    ImageView placeholderIcon;
    TextView titleText;
    private TextView footerText;

    /**
     * The adapter holds this same list instance, so initFromIntent and onColorClick rebuild it in
     * place with clear() and add() rather than replacing it; assigning a new list would leave the
     * adapter showing the old one.
     */
    ArrayList<ColorOption> options = new ArrayList<>();
    ColorAdapter adapter;

    /**
     * Replaced by the basket's own custom-field list in initFromIntent when the basket has one;
     * otherwise it stays this empty list.
     */
    ArrayList<CustomField> customFields = new ArrayList<>();

    /**
     * Start empty and are filled first from the basket's custom fields, then overwritten in
     * handleSubmit with the trimmed text of the inputs; extraValue only ever comes from the hidden
     * value field.
     */
    String makeValue = "", modelValue = "", colorValue = "", extraValue = "";
    /**
     * Custom-field ids stored as strings; an empty id means the basket had no field whose label
     * matched, and sendFieldValue then still sends that empty id for model and colour.
     */
    String makeId = "", modelId = "", colorId = "";
    /**
     * Progress flags for the save chain; onSuccess sets each one after its step succeeds, so a
     * later submit resumes at the first step not yet saved.
     */
    boolean makeSubmitted = false, modelSubmitted = false, colorSubmitted = false;
    /**
     * Copied from each matching custom field's isRequired flag; handleSubmit checks them in the
     * order colour, make, model before saving anything.
     */
    boolean makeRequired = false, modelRequired = false, colorRequired = false;
    /**
     * Holds "make", "model" or "color" while a save is in flight; onSuccess compares it ignoring
     * case to decide which flag to set and which field to send next.
     */
    String currentStep = "";

    /**
     * Passed to PaymentEntryActivity and CheckoutScreen by navigateNext, but no shown code assigns
     * it after this empty initial value; sendFieldValue reads the basket id from preferences
     * instead.
     */
    String basketId = "";
    /**
     * Read from the launching intent; payableTotal and balancePayable are passed on to
     * CheckoutScreen when isMayWeSuggest is set.
     */
    String payableTotal = "", total = "", balancePayable = "";
    boolean showCouponLayout = false;
    /**
     * Screen size in pixels, read once in onCreate; applyLayoutSizes and the ColorAdapter scale
     * their sizes from these two values.
     */
    int viewportWidth, viewportHeight;
    Store store;
    o.Order basket;
    private boolean isMayWeSuggest = false;
    private boolean hideOnScroll = false;
    /**
     * Read from the "isFromPlaceOrdercreen" preference; in navigateNext it blocks the signed-in,
     * phone-number branch when true.
     */
    private boolean isFromPlaceOrder = false;
    /**
     * Instance built reflectively in onCreate with this activity as its ResponseListener, so its
     * replies come back through onSuccess and onError.
     */
    Object jsBridge;
    PreferenceStore preferences;
    AccessibilityManager accessibilityManager;

    private boolean isSignedIn;
    private ProgressDialog progressDialog;
    /**
     * Used instead of progressDialog only when both isTabletLayout and useDialogFlow are true;
     * hideProgress sets it to null after dismissing it.
     */
    Dialog paymentDialog;
    boolean useDialogFlow, isTabletLayout;

    /**
     * Builds and starts the screen from a basket. When showCouponLayout is true, payableTotal is
     * the basket subtotal; otherwise it is the total. balancePayable and total are both the basket
     * total. The intent is returned after startActivity, so changing it afterwards has no effect
     * on the launch.
     */
    public static Intent launchForBasket(Context context, String basketId,
                                         boolean showCouponLayout, o.Order basket, Store store) {
        Intent intent = new Intent(context, VehicleInfoActivity.class);
        intent.putExtra("BasketID", basketId);
        if (showCouponLayout) {
            intent.putExtra("payableTotal", basket.getSubTotal());
        } else {
            intent.putExtra("payableTotal", basket.getTotal());
        }
        intent.putExtra("balancePayable", basket.getTotal());
        // The key is spelled "couponDiscountt"; navigateNext reads the same spelling back, so both
        // places must change together.
        intent.putExtra("couponDiscountt", basket.getCouponDiscount());
        intent.putExtra("total", basket.getTotal());
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }
    /**
     * Starts the screen with totals the caller has already computed. Unlike launchForBasket, it
     * sets no "BasketID" extra and no "total" extra, so initFromIntent reads null for total.
     */
    public static Intent launchWithDetails(Context context,
                                           boolean showCouponLayout, boolean isMayWeSuggest,
                                           String payableTotal, String couponDiscount,
                                           String balancePayable, Store store,
                                           o.Order basket) {
        Intent intent = new Intent(context, VehicleInfoActivity.class);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("couponDiscountt", couponDiscount);
        intent.putExtra("balancePayable", balancePayable);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("isMayWeSuggest", isMayWeSuggest);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }
    /**
     * All five integrity checks run before super.onCreate, in the order package, standalone,
     * context, extended, tamper. Any exception from them or from the setup is passed through
     * sneakyThrow so checked exceptions escape unwrapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Runtime integrity checks: a mismatch is reported and the app is stopped
            long packageCheckTime = PackageCheck.lastCheckTime;
            // A labelled block, so break packageCheck can skip the comparison when no application
            // context is available while the later checks still run.
            packageCheck:
            {
                PackageCheckResult packageResult;
                // A lastCheckTime of -1 means the check has never run. Otherwise the stored result
                // is reused while fewer than 1951 ms have passed: with lastCheckTime 10000 and
                // elapsedRealtime 11500, 10000 + 1951 = 11951 ≥ 11500, so the cache is used, while
                // at 12000 the check runs again.
                if (packageCheckTime != -1L && packageCheckTime + 1951L >= SystemClock.elapsedRealtime()) {
                    packageResult = PackageCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext is null before attachBaseContext has run, so a Context is
                    // then obtained from a static no-argument method whose class and method names
                    // decodeContextName rebuilds from ENCODED_CONTEXT_NAMES.
                    if (baseContext == null) {
                        byte[] contextNames = VehicleInfoActivity.ENCODED_CONTEXT_NAMES;
                        byte classKey = (byte) (contextNames[8] + 1);
                        byte classLength = (byte) -contextNames[8];
                        Class<?> holder = Class.forName(decodeContextName((short) classKey, (int) classLength, (short) (byte) classLength));
                        byte methodKey = (byte) -VehicleInfoActivity.ENCODED_CONTEXT_NAMES[8];
                        byte methodLength = (byte) (methodKey - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName((short) methodKey, (int) methodLength, (short) (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    // Every check runs against the application context, not against this activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, this check is skipped rather than failed, and the
                    // result is neither computed nor cached.
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int checkSeed;
                    // The seed comes from a static method taking one Object, found by names that
                    // decodeName rebuilds, and called with this activity; the result is unboxed as
                    // an Integer.
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ENCODED_NAMES[5] + 1);
                        byte lengthKey = (byte) classKey;
                        Class<?> holder = Class.forName(decodeName(classKey, lengthKey, (byte) lengthKey));
                        byte methodKey = (byte) -ENCODED_NAMES[5];
                        checkSeed = (Integer) holder.getMethod(decodeName(methodKey, (byte) (methodKey - 1), (byte) -ENCODED_NAMES[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception; errors raised by the lookup itself, which have no
                        // cause, are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its time are stored in static fields shared with
                    // onColorClick, so a check in either place can satisfy the other's cache
                    // window.
                    packageResult = PackageCheck.run(baseContext, checkSeed, 4);
                    PackageCheck.lastResult = packageResult;
                    PackageCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = packageResult.getExpected();
                int actual = packageResult.getActual();
                // On a mismatch, a CheckFailureReport is built with the PACKAGE type and both
                // detail strings from the result.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(packageResult.getDetail());
                    details.add(packageResult.getExtraDetail());
                    new CheckFailureReport(actual, expected, CheckType.PACKAGE, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other checks, this one needs no context and has no labelled block; it
            // always compares a result, with a 2037 ms cache window.
            long standaloneCheckTime = EnvironmentCheck.standaloneCheckTime;
            EnvironmentCheckResult standaloneResult;
            if (standaloneCheckTime != -1L && standaloneCheckTime + 2037L >= SystemClock.elapsedRealtime()) {
                standaloneResult = EnvironmentCheck.standaloneResult;
            } else {
                int checkSeed;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (ENCODED_NAMES[5] + 1);
                    byte lengthKey = (byte) classKey;
                    Class<?> holder = Class.forName(decodeName(classKey, lengthKey, (byte) lengthKey));
                    byte methodKey = (byte) -ENCODED_NAMES[5];
                    checkSeed = (Integer) holder.getMethod(decodeName(methodKey, (byte) (methodKey - 1), (byte) -ENCODED_NAMES[5]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                standaloneResult = EnvironmentCheck.runStandalone(checkSeed);
                EnvironmentCheck.standaloneResult = standaloneResult;
                EnvironmentCheck.standaloneCheckTime = SystemClock.elapsedRealtime();
            }
            int standaloneExpected = standaloneResult.getExpected();
            int standaloneActual = standaloneResult.getActual();
            if (standaloneActual != standaloneExpected) {
                List<String> details = new ArrayList<>();
                details.add(standaloneResult.getDetail());
                new CheckFailureReport(standaloneActual, standaloneExpected, CheckType.STANDALONE, details);
                Toast.makeText(null, standaloneActual / ((standaloneActual - 1) * standaloneActual % 2), 0).show();
            }
            // Same context lookup as the package check; here a mismatch is reported and then
            // thrown as a RuntimeException whose message is the actual value.
            long contextCheckTime = EnvironmentCheck.contextCheckTime;
            contextCheck:
            {
                EnvironmentCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1901L >= SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextNames = VehicleInfoActivity.ENCODED_CONTEXT_NAMES;
                        byte classKey = (byte) (contextNames[8] + 1);
                        byte classLength = (byte) -contextNames[8];
                        Class<?> holder = Class.forName(decodeContextName((short) classKey, (int) classLength, (short) (byte) classLength));
                        byte methodKey = (byte) -VehicleInfoActivity.ENCODED_CONTEXT_NAMES[8];
                        byte methodLength = (byte) (methodKey - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName((short) methodKey, (int) methodLength, (short) (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkSeed;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ENCODED_NAMES[5] + 1);
                        byte lengthKey = (byte) classKey;
                        Class<?> holder = Class.forName(decodeName(classKey, lengthKey, (byte) lengthKey));
                        byte methodKey = (byte) -ENCODED_NAMES[5];
                        checkSeed = (Integer) holder.getMethod(decodeName(methodKey, (byte) (methodKey - 1), (byte) -ENCODED_NAMES[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = EnvironmentCheck.runWithContext(baseContext, checkSeed);
                    EnvironmentCheck.contextResult = contextResult;
                    EnvironmentCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                // The exception leaves onCreate through the outer catch and sneakyThrow, so
                // super.onCreate and every later setup step never run.
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckType.CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The extended check follows the same pattern, with a 2023 ms cache window and
            // runExtended as its check.
            long extendedCheckTime = EnvironmentCheck.extendedCheckTime;
            extendedCheck:
            {
                EnvironmentCheckResult extendedResult;
                if (extendedCheckTime != -1L && extendedCheckTime + 2023L >= SystemClock.elapsedRealtime()) {
                    extendedResult = EnvironmentCheck.extendedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextNames = VehicleInfoActivity.ENCODED_CONTEXT_NAMES;
                        byte classKey = (byte) (contextNames[8] + 1);
                        byte classLength = (byte) -contextNames[8];
                        Class<?> holder = Class.forName(decodeContextName((short) classKey, (int) classLength, (short) (byte) classLength));
                        byte methodKey = (byte) -VehicleInfoActivity.ENCODED_CONTEXT_NAMES[8];
                        byte methodLength = (byte) (methodKey - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName((short) methodKey, (int) methodLength, (short) (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break extendedCheck;
                    }
                    int checkSeed;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ENCODED_NAMES[5] + 1);
                        byte lengthKey = (byte) classKey;
                        Class<?> holder = Class.forName(decodeName(classKey, lengthKey, (byte) lengthKey));
                        byte methodKey = (byte) -ENCODED_NAMES[5];
                        checkSeed = (Integer) holder.getMethod(decodeName(methodKey, (byte) (methodKey - 1), (byte) -ENCODED_NAMES[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    extendedResult = EnvironmentCheck.runExtended(baseContext, checkSeed);
                    EnvironmentCheck.extendedResult = extendedResult;
                    EnvironmentCheck.extendedCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = extendedResult.getExpected();
                int actual = extendedResult.getActual();
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckType.EXTENDED);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Shares TamperCheck's cache with attachBaseContext; here the check uses 544 and its
            // own CheckToken value, and the result is cached for 1902 ms.
            long tamperCheckTime = TamperCheck.lastCheckTime;
            tamperCheck:
            {
                TamperCheckResult tamperResult;
                if (tamperCheckTime != -1L && tamperCheckTime + 1902L >= SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextNames = VehicleInfoActivity.ENCODED_CONTEXT_NAMES;
                        byte classKey = (byte) (contextNames[8] + 1);
                        byte classLength = (byte) -contextNames[8];
                        Class<?> holder = Class.forName(decodeContextName((short) classKey, (int) classLength, (short) (byte) classLength));
                        byte methodKey = (byte) -VehicleInfoActivity.ENCODED_CONTEXT_NAMES[8];
                        byte methodLength = (byte) (methodKey - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName((short) methodKey, (int) methodLength, (short) (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break tamperCheck;
                    }
                    int checkSeed;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ENCODED_NAMES[5] + 1);
                        byte lengthKey = (byte) classKey;
                        Class<?> holder = Class.forName(decodeName(classKey, lengthKey, (byte) lengthKey));
                        byte methodKey = (byte) -ENCODED_NAMES[5];
                        checkSeed = (Integer) holder.getMethod(decodeName(methodKey, (byte) (methodKey - 1), (byte) -ENCODED_NAMES[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tamperResult = TamperCheck.run(baseContext, checkSeed, 544,
                            new CheckToken(-1710203949));
                    TamperCheck.cachedResult = tamperResult;
                    TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = tamperResult.getExpected();
                int actual = tamperResult.getActual();
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckType.TAMPER);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Runs only after every check has passed or been skipped.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_vehicle_info);
            // getScreenWidth and getScreenHeight come from BaseActivity; they must be read before
            // applyLayoutSizes and before the adapter is built in initFromIntent.
            viewportWidth = getScreenWidth();
            viewportHeight = getScreenHeight();
            preferences = new PreferenceStore(this);
            // The preference key is spelled "isFromPlaceOrdercreen"; whatever code writes this
            // flag must use the same spelling.
            isFromPlaceOrder = preferences.getBoolean("isFromPlaceOrdercreen");
            String simpleName = getClass().getSimpleName();
            Object bridge;
            // Builds the bridge through a constructor taking Context, ResponseListener and String,
            // passing this activity twice and its simple class name. The three resolver arguments
            // mix constants with platform calls, and ClassResolver picks the class from them, so
            // changing any term changes which class is loaded.
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                float maxVolume = AudioTrack.getMaxVolume();
                bridge = ((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21586),
                        (Process.myTid() >> 22) + 33, ExpandableListView.getPackedPositionType(0L) + 12))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // sendFieldValue calls methods on this object, so it must be assigned before any
            // submit can happen.
            jsBridge = bridge;

            // May be null; initFromIntent and onColorClick check it before sending announcements.
            accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);

            // The order matters: applyLayoutSizes, setClickListeners and initFromIntent all
            // dereference view fields that bindViews assigns, and initFromIntent needs
            // viewportWidth and viewportHeight already set.
            bindViews();
            applyLayoutSizes();
            setClickListeners();
            setupAnalytics();
            initFromIntent();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Looks up every view, attaches textWatcher to the colour, make and model inputs, and passes
     * labels to a reflective static write method. It also reads the dialog-flow flag and builds
     * the tablet dialog through reflective factory calls.
     */
    private void bindViews() {
        try {
            topBar = findViewById(R.id.top_bar);
            placeholderIcon = findViewById(R.id.placeholder_icon);
            titleText = findViewById(R.id.title_text);
            backButton = findViewById(R.id.back_button);
            contentLayout = findViewById(R.id.content_layout);
            headerImage = findViewById(R.id.header_image);
            footerText = findViewById(R.id.footer_text);
            subtitleText = findViewById(R.id.subtitle_text);
            recyclerView = findViewById(R.id.color_options);

            colorInput = findViewById(R.id.color_input);
            hintText = findViewById(R.id.hint_text);
            makeInput = findViewById(R.id.make_input);
            ctaLabel = findViewById(R.id.cta_label);
            modelInput = findViewById(R.id.model_input);
            nameLabel = findViewById(R.id.name_label);
            submitButton = findViewById(R.id.submit_button);
            // The button's current text is passed to a static write method taking a View, a
            // String, a role string and a boolean, here with "button" and false.
            String submitText = submitButton.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = submitText;
                args[0] = submitButton;
                // ClassResolver chooses the class from these three computed values, so they are
                // kept exactly as written; the same pattern repeats for each reflective call
                // below.
                char resolverKey = (char) (15617 - TextUtils.getTrimmedLength(""));
                int resolverIndex = Color.green(0) + 151;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                        25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            colorClearButton = findViewById(R.id.color_clear_button);
            modelClearButton = findViewById(R.id.model_clear_button);
            makeClearButton = findViewById(R.id.make_clear_button);
            // textWatcher is a field initializer, so it already exists when these calls run. Each
            // edit to these three inputs reruns updateClearButtons; the value input gets no
            // watcher.
            colorInput.addTextChangedListener(textWatcher);
            makeInput.addTextChangedListener(textWatcher);
            modelInput.addTextChangedListener(textWatcher);
            valueInput = findViewById(R.id.value_input);
            valueClearButton = findViewById(R.id.value_clear_button);
            // Sets the title text, which the later write call receives again as a String along
            // with the title view.
            titleText.setText(getString(R.string.vehicle_info_title));

            placeholderIcon.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            // Focus starts on the back button rather than on the first input.
            backButton.requestFocus();

            String backDescription = getResources().getString(R.string.back_button_description);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = backDescription;
                args[0] = backButton;
                ((Class) ClassResolver.resolve((char) (15617 - TextUtils.getOffsetBefore("", 0)),
                        ImageFormat.getBitsPerPixel(0) + 152, KeyEvent.getDeadChar(0, 0) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result of a static method that takes this Activity and returns a Boolean;
            // together with isTabletLayout it decides which progress dialog showProgress and
            // hideProgress use.
            boolean dialogFlow;
            try {
                Object[] args = {this};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                dialogFlow = (Boolean) ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 15616), 151 - Color.red(0), 24 - Color.alpha(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useDialogFlow = dialogFlow;
            isTabletLayout = getResources().getBoolean(R.bool.is_tablet);
            // The tablet dialog comes from a static factory taking a Context; it is built even
            // when the phone dialog will be used.
            Dialog dialog;
            try {
                Object[] args = {this};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) ((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 15616), View.resolveSizeAndState(0, 0, 0) + 151,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 24))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            paymentDialog = dialog;
            // The title and subtitle are passed with an empty role string and true as the last
            // argument, unlike the buttons, which pass "button" and false.
            String titleString = getString(R.string.vehicle_info_title);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleString;
                args[0] = titleText;
                char resolverKey = (char) (15616 - TextUtils.lastIndexOf("", '0', 0));
                int resolverIndex = (Process.myTid() >> 22) + 151;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String subtitleString = getString(R.string.vehicle_info_subtitle);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = subtitleString;
                args[0] = subtitleText;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve((char) ((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 15617),
                        (Process.myTid() >> 22) + 151, Color.rgb(0, 0, 0) + 16777240))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Sizes the header, margins and submit button as fixed fractions of the screen, with each
     * product cut down to an int. Each getLayoutParams cast assumes the parent layout type shown;
     * a different parent in the layout file would throw ClassCastException here.
     */
    private void applyLayoutSizes() {
        // For example, a screen 1920 pixels tall gives 1920 × 0.0899 = 172.6, so the top bar is
        // 172 pixels high.
        int topBarHeight = (int) (viewportHeight * 0.0899);

        // On a screen 1080 pixels wide, the back button is 1080 × 0.0864 = 93.3, so 93 pixels
        // square, and headerMinWidth is 1080 × 0.037 = 39.96, so 39 pixels, used as the side
        // margin.
        int backBtnSize = (int) (viewportWidth * 0.0864);
        int headerMinWidth = (int) (viewportWidth * 0.037);

        int headerImageHeight = (int) (viewportHeight * 0.0746);
        int headerImageWidth = (int) (viewportWidth * 0.3704);
        int headerImageHeightRes = (int) (viewportHeight * 0.1493);

        int subtitleMarginTop = (int) (viewportHeight * 0.0373);
        int recyclerViewMarginTop = (int) (viewportHeight * 0.0224);
        int inputMarginTop = (int) (viewportHeight * 0.0149);

        int submitButtonHeight = (int) (viewportHeight * 0.085);

        // setLayoutParams is called again after each change so the view requests a new layout with
        // the new size.
        LinearLayout.LayoutParams topBarParams = (LinearLayout.LayoutParams) topBar.getLayoutParams();
        topBarParams.height = topBarHeight;
        topBar.setLayoutParams(topBarParams);

        LinearLayout.LayoutParams backParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        backParams.setMargins(headerMinWidth, 0, headerMinWidth, 0);
        backParams.width = backBtnSize;
        backParams.height = backBtnSize;
        backButton.setLayoutParams(backParams);

        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        contentParams.setMargins(headerMinWidth, 0, headerMinWidth, 0);
        contentLayout.setLayoutParams(contentParams);

        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) headerImage.getLayoutParams();
        headerParams.setMargins(0, headerImageHeight, 0, 0);
        headerParams.width = headerImageWidth;
        headerParams.height = headerImageHeightRes;
        headerImage.setLayoutParams(headerParams);

        int inputMarginBottom = (int) (viewportHeight * 0.0075);

        RelativeLayout.LayoutParams subtitleParams = (RelativeLayout.LayoutParams) subtitleText.getLayoutParams();
        subtitleParams.setMargins(0, subtitleMarginTop, 0, 0);
        subtitleText.setLayoutParams(subtitleParams);

        RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerParams.setMargins(0, recyclerViewMarginTop, 0, 0);
        recyclerView.setLayoutParams(recyclerParams);

        RelativeLayout.LayoutParams colorInputParams = (RelativeLayout.LayoutParams) colorInput.getLayoutParams();
        colorInputParams.setMargins(0, inputMarginTop, 0, 0);
        colorInput.setLayoutParams(colorInputParams);

        RelativeLayout.LayoutParams hintParams = (RelativeLayout.LayoutParams) hintText.getLayoutParams();
        hintParams.setMargins(0, inputMarginBottom, 0, 0);
        hintText.setLayoutParams(hintParams);

        RelativeLayout.LayoutParams makeInputParams = (RelativeLayout.LayoutParams) makeInput.getLayoutParams();
        makeInputParams.setMargins(0, inputMarginTop, 0, inputMarginBottom);
        makeInput.setLayoutParams(makeInputParams);

        RelativeLayout.LayoutParams modelInputParams = (RelativeLayout.LayoutParams) modelInput.getLayoutParams();
        modelInputParams.setMargins(0, inputMarginTop, 0, inputMarginBottom);
        modelInput.setLayoutParams(modelInputParams);

        RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        submitParams.height = submitButtonHeight;
        submitButton.setLayoutParams(submitParams);

        RelativeLayout.LayoutParams valueParams = (RelativeLayout.LayoutParams) valueInput.getLayoutParams();
        valueParams.setMargins(0, inputMarginTop, 0, inputMarginBottom);
        valueInput.setLayoutParams(valueParams);
    }
    /**
     * Both buttons go to onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }
    /**
     * Can stretch the title text horizontally, then registers three groups of views with a static
     * method taking a Context, a String and a View array. Each group is paired with a value read
     * from a static field of a resolved class.
     */
    private void setupAnalytics() {
        try {
            // The 1.2 horizontal text scale applies only where the scale_title_text resource is
            // true.
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                titleText.setTextScaleX(1.2f);
            }
            // The value read from this static field is passed with the title and submit button to
            // the registration call below; get(null) works only because the field is static.
            Object prop = ((Class) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    131 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    68 - AndroidCharacter.getMirror('0'))).getField("RemoteActionCompatParcelizer").get(null);
            View[] firstViews = {titleText, submitButton};
            try {
                Object[] args = new Object[3];
                args[2] = firstViews;
                args[1] = prop;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (38759 - TextUtils.indexOf("", '0', 0)),
                        (Process.myPid() >> 22) + 131, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object callbackType = ((Class) ClassResolver.resolve((char) (Color.blue(0) + 38760),
                    131 - View.resolveSize(0, 0), 20 - TextUtils.getOffsetAfter("", 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The subtitle and all four inputs share one value read from a static field, including
            // the value input, which initFromIntent hides.
            View[] inputViews = {subtitleText, colorInput, makeInput, modelInput, valueInput};
            try {
                Object[] args = new Object[3];
                args[2] = inputViews;
                args[1] = callbackType;
                args[0] = this;
                char resolverKey = (char) (Drawable.resolveOpacity(0, 0) + 38760);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(resolverKey,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 131, 20 - TextUtils.getTrimmedLength("")))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float length = PointF.length(0.0F, 0.0F);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object prop2 = ((Class) ClassResolver.resolve((char) (38761
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 131,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The footer text is registered alone, with a value read from another static field.
            View[] footerViews = {footerText};
            try {
                Object[] args = new Object[3];
                args[2] = footerViews;
                args[1] = prop2;
                args[0] = this;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve((char) (38760
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        131 - TextUtils.getTrimmedLength(""), TextUtils.getOffsetAfter("", 0) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Works out the signed-in state, reads the intent extras, fills make, model and colour from
     * the basket's custom fields, builds the colour choices from resources, and writes the
     * starting values into the inputs.
     */
    private void initFromIntent() {
        try {
            char resolverKey = (char) (15617 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int resolverIndex = 150 - ExpandableListView.getPackedPositionChild(0L);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // isSignedIn is true only when the resolved static field is non-null and its
            // ApiService reports that it is signed in; if the field is null, the && short-circuits
            // and the second lookup never runs.
            isSignedIn = ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                    24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((ApiService) ((Class) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 15617),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 152, TextUtils.getCapsMode("", 0, 0) + 24))
                    .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn();
            // The extra value field and its clear button stay hidden on this
            // screen.
            valueInput.setVisibility(View.GONE);
            valueClearButton.setVisibility(View.GONE);
            // The model field is the last input the keyboard
            // moves through.
            modelInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

            Intent data = getIntent();
            if (data != null) {
                payableTotal = data.getStringExtra("payableTotal");
                // The payable total is handed to a static method taking one String, right after it
                // is read and before the other extras.
                try {
                    Object[] args = {payableTotal};
                    ((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16815976),
                            131 - TextUtils.getTrimmedLength(""),
                            20 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                total = data.getStringExtra("total");
                isMayWeSuggest = data.getBooleanExtra("isMayWeSuggest", false);
                balancePayable = data.getStringExtra("balancePayable");
                showCouponLayout = data.getBooleanExtra("showCouponLayout", false);
                // Store and o.Order are read as Serializable extras, matching how launchForBasket
                // and launchWithDetails put them.
                store = (Store) data.getSerializableExtra("Store");
                // The "GiftBalance" extra is read, but its value is not kept.
                data.getStringExtra("GiftBalance");
                basket = (o.Order) data.getSerializableExtra("basket");
            }

            // Only a basket with at least one custom field replaces the make, model and colour
            // defaults.
            if (basket != null && basket.getCustomFields() != null && basket.getCustomFields().size() > 0) {
                customFields = (ArrayList) basket.getCustomFields();
                if (customFields != null && !customFields.isEmpty()) {
                    for (int i = 0; i < customFields.size(); i++) {
                        CustomField item = customFields.get(i);
                        long itemId = item.getId();
                        // Labels are lower-cased and checked in the order make, model, color, so a
                        // label such as "Vehicle Make/Model" sets only the make fields. If several
                        // labels match the same word, the last one in the list wins. Labels with
                        // none of the three words are ignored.
                        String itemLabel = item.getLabel().toLowerCase();
                        if (itemLabel.contains("make")) {
                            makeId = String.valueOf(itemId);
                            makeRequired = item.isRequired();
                            makeValue = item.getValue();
                        } else if (itemLabel.contains("model")) {
                            modelId = String.valueOf(itemId);
                            modelRequired = item.isRequired();
                            modelValue = item.getValue();
                        } else if (itemLabel.contains("color")) {
                            colorId = String.valueOf(itemId);
                            colorRequired = item.isRequired();
                            colorValue = item.getValue();
                        }
                    }
                }
            }

            // The adapter receives the options list itself, plus the screen size and this activity
            // as its click listener.
            adapter = new ColorAdapter(this, options,
                    viewportWidth, viewportHeight, this);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(this,
                            LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            // The colour count comes from an integer resource; a count of zero or less builds no
            // options at all, not even "others".
            Integer colorCount = getResources().getInteger(R.integer.vehicle_color_count);
            options.clear();

            int selectedFromXml = 0;
            if (colorCount != null && colorCount > 0) {
                Resources res = getResources();
                selectedFromXml = 0;
                // For each i, the array resource "vehicle_color_" + i must hold the name at index
                // 0 and the hex code at index 1.
                for (int i = 0; i < colorCount; i++) {
                    try {
                        // getIdentifier returns 0 when no such array exists, and obtainTypedArray
                        // then throws; the catch below logs it and skips that colour, so the list
                        // can be shorter than the count.
                        int arrayId = res.getIdentifier("vehicle_color_" + i, "array",
                                getPackageName());
                        TypedArray colorData =
                                res.obtainTypedArray(arrayId);

                        String colorName = colorData.getString(0);
                        String colorHex = colorData.getString(1);

                        ColorOption option = new ColorOption();
                        option.setName(colorName);
                        option.setCode(colorHex);

                        // An option is marked selected when its name equals the basket's colour
                        // value ignoring case, so "red" from the basket selects a "Red" option.
                        if (colorName.equalsIgnoreCase(colorValue)) {
                            option.setSelected(true);
                            selectedFromXml++;
                        } else {
                            option.setSelected(false);
                        }
                        options.add(option);
                    } catch (Exception e) {
                        // Exceptions for one colour are only printed; the loop goes on to the next
                        // index.
                        e.printStackTrace();
                    }
                }
                // "others" is always appended last whenever the count is positive.
                // onColorClick relies on it being the final entry.
                ColorOption others = new ColorOption();
                others.setName("others");
                others.setCode("");
                others.setSelected(false);
                options.add(others);
            }
            // The first two branches do the same thing: the free-text colour field is hidden
            // whenever the list holds any option, even if colorValue matched none of them. The
            // field is shown only when no options were built, that is, when the colour count is
            // zero or less.
            if( selectedFromXml > 0){
                colorInput.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }else if( options.size() > 0 && selectedFromXml == 0){
                colorInput.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }else{
                colorInput.setVisibility(View.VISIBLE);
            }

            // Setting the text fires textWatcher on the colour, make and model inputs, which
            // updates the clear buttons to match the starting values.
            makeInput.setText(makeValue);
            modelInput.setText(modelValue);
            colorInput.setText(colorValue);
            valueInput.setText(extraValue);

            // When accessibility is on, one announcement carries the title and subtitle strings
            // joined around " Screen", followed by each option name in list order.
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
                accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                accessibilityEvent.setClassName(getClass().getName());
                accessibilityEvent.setPackageName(getPackageName());
                accessibilityEvent.getText().add(
                        getString(R.string.vehicle_info_title)
                                + " Screen" +
                                getString(R.string.vehicle_info_subtitle));
                for (int i=0; i<options.size(); i++) {
                    accessibilityEvent.getText().add(options.get(i).getName());
                }
                accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Null arguments become "clicked" and "label". The event goes to a static write method with
     * this Activity, the constant 3, the action and the label.
     */
    public void trackEvent(String itemName,
                           String itemCategory) {
        try {
            try {
                String action = itemName == null ? "clicked" : itemName;
                String label = itemCategory == null ? "label" : itemCategory;
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = action;
                args[1] = 3;
                args[0] = this;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve((char) (15616
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        (ViewConfiguration.getTouchSlop() >> 8) + 151, 23 - Process.getGidForName("")))
                        .getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Only the submit and back button ids are handled; a click from any other view does nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.submit_button) {
                String event_id = getResources().getString(R.string.click_event);
                trackEvent(event_id, submitButton.getText().toString());
                handleSubmit();
            } else if (id == R.id.back_button) {
                // The back button hands this Activity to a static method in a resolved class; no
                // finish call is made here.
                try {
                    Object[] args = {this};
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38759),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 131,
                            20 - TextUtils.getOffsetAfter("", 0))).getMethod("IconCompatParcelizer", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Reads and trims all four inputs, then asks a static method taking a Context whether
     * submitting is allowed. It then either shows the first validation message that applies or
     * starts or resumes the save chain at the first step not yet saved.
     */
    private void handleSubmit() {
        try {
            // The colour is always taken from colorInput, even while it is hidden; onColorClick
            // writes the chosen option's name into it, and that is how a picked colour gets
            // submitted.
            colorValue = colorInput.getText().toString().trim();
            makeValue = makeInput.getText().toString().trim();
            modelValue = modelInput.getText().toString().trim();
            extraValue = valueInput.getText().toString().trim();
            boolean canSubmit;
            try {
                Object[] args = {this};
                canSubmit = (Boolean) ((Class) ClassResolver.resolve((char) (38760
                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 131 - Color.argb(0, 0, 0, 0),
                        20 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (canSubmit) {
                // Checks run in the order colour, make, model, and only the first failing one
                // reports. Each shows its message through a static method taking a Context and a
                // String.
                if (colorRequired && colorValue.isEmpty()) {
                    // A visible colour field gets the message to enter a colour; a hidden one,
                    // meaning the list is showing, gets the message to pick a colour.
                    if (colorInput.getVisibility() == View.VISIBLE) {
                        String message = getResources().getString(R.string.color_required_message);
                        try {
                            Object[] args = new Object[2];
                            args[1] = message;
                            args[0] = this;
                            ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0, 0) + 38760),
                                    130 - TextUtils.indexOf("", '0', 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 21))
                                    .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String message = getResources().getString(R.string.color_selection_required_message);
                        try {
                            Object[] args = new Object[2];
                            args[1] = message;
                            args[0] = this;
                            char resolverKey = (char) (Color.alpha(0) + 38760);
                            int resolverIndex = 131 - Color.red(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                                    21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    colorInput.requestFocus();
                } else if (makeRequired && makeValue.isEmpty()) {
                    makeInput.requestFocus();
                    String message = getResources().getString(R.string.make_required_message);
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (38760
                                - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 131, 20 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (modelRequired && modelValue.isEmpty()) {
                    modelInput.requestFocus();
                    String message = getResources().getString(R.string.model_required_message);
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = this;
                        char resolverKey = (char) (TextUtils.getTrimmedLength("") + 38760);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ClassResolver.resolve(resolverKey,
                                131 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionChild(0L) + 21))
                                .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!makeSubmitted) {
                    // The make step first passes makeValue and then modelValue to two static
                    // methods taking one String, before saving anything.
                    currentStep = "make";
                    try {
                        Object[] args = {makeValue};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassResolver.resolve((char) (38761
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0') + 132,
                                20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {modelValue};
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 38760), TextUtils.indexOf("", '0', 0) + 132,
                                (Process.myPid() >> 22) + 20)).getMethod("PlaybackStateCompat", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The make is sent when the basket has a make field or the make is required.
                    // Otherwise navigateNext runs at once, and model and colour are not saved on
                    // this path.
                    if ((makeId != null && !makeId.isEmpty()) || makeRequired) {
                        sendFieldValue(makeId, makeValue);
                    } else {
                        navigateNext();
                    }
                } else if (!modelSubmitted) {
                    // Submitting again after the make step succeeded but a later one failed
                    // resumes here; onError does not reset the flags.
                    currentStep = "model";
                    showProgress();
                    sendFieldValue(modelId, modelValue);
                } else if (!colorSubmitted) {
                    currentStep = "color";
                    sendFieldValue(colorId, colorValue);
                } else {
                    // All three steps are saved, so another submit only moves on.
                    navigateNext();
                }
            } else {
                // When submitting is not allowed, the Context is passed to another static method
                // and no field is validated or sent.
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0) + 38760),
                            131 - (Process.myPid() >> 22),
                            20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows progress, builds {"id": fieldId, "value": value}, and passes it with the stored basket
     * id to a method on jsBridge. The result arrives later through onSuccess or onError under the
     * "put_vehicle_info_tag" tag.
     */
    private void sendFieldValue(String fieldId, String value) {
        try {
            // The basket id comes from the "BasketID" preference, not from the basketId field.
            String basketId = getStoredBasketId();
            showProgress();
            try {
                // JSONObject.put stores a null value by removing the key, so a null id or value is
                // left out of the object instead of being sent as null.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", fieldId);
                jsonObject.put("value", value);

                Object bridge = jsBridge;
                // The bridge method returns a Boolean that is unboxed and then discarded; the
                // outcome is reported only through the listener callbacks.
                try {
                    Object[] args = new Object[2];
                    args[1] = jsonObject;
                    args[0] = basketId;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Boolean) ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 21586),
                            33 - (ViewConfiguration.getWindowTouchSlop() >> 8), 12 - Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("ParcelableVolumeInfo", String.class, JSONObject.class).invoke(bridge, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                // Any Exception, including a JSONException from put, is printed and not rethrown;
                // currentStep and the submitted flags stay as they were.
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Moves the save chain forward. With all three fields present, a submit sends the make;
     * success sets makeSubmitted and sends the model; the next success sets modelSubmitted and
     * sends the colour; the last one sets colorSubmitted, hides progress and calls navigateNext.
     * Replies under any other tag are ignored.
     */
    @Override
    public <T> void onSuccess(T response, String tag) {
        switch (tag) {
            case "put_vehicle_info_tag":
                if (currentStep.equalsIgnoreCase("make")) {
                    makeSubmitted = true;
                    currentStep = "model";
                    sendFieldValue(modelId, modelValue);
                } else if (currentStep.equalsIgnoreCase("model")) {
                    modelSubmitted = true;
                    currentStep = "color";
                    sendFieldValue(colorId, colorValue);
                } else if (currentStep.equalsIgnoreCase("color")) {
                    colorSubmitted = true;
                    hideProgress();
                    navigateNext();
                }
                break;
        }
    }

    /**
     * A failed save only hides progress; because no flag changes, the next submit retries the same
     * step.
     */
    @Override
    public void onError(Object error, String tag) {
        switch (tag) {
            case "put_vehicle_info_tag":
                hideProgress();
                break;
        }
    }
    /**
     * Picks the next screen. A zero estimated total leads to PaymentEntryActivity or the cash
     * screen, depending on sign-in and whether the store requires a phone number. Otherwise it
     * goes to CheckoutScreen, with the stored totals when isMayWeSuggest is set.
     */
    private void navigateNext() {
        boolean estimatedTotalZero =
                preferences.getBoolean("estimated_total_zero");

        // loadObject comes from BaseActivity; when it returns null, needsAccount stays false.
        Store bootData = loadObject();
        boolean needsAccount = false;
        if (bootData != null) {
            needsAccount = bootData.getRequiresPhoneNumber().booleanValue();
        }

        if (estimatedTotalZero) {
            // For example, signed in with a phone number required and not from place-order, it
            // opens PaymentEntryActivity with the basket id. Signed in with no phone number
            // required, or coming from place-order, it falls through to openCashScreen.
            if (isSignedIn && needsAccount && !isFromPlaceOrder) {
                Intent cart = new Intent(VehicleInfoActivity.this, PaymentEntryActivity.class);
                cart.putExtra("BasketID", basketId);
                cart.putExtra("showCouponLayout", showCouponLayout);
                cart.putExtra("Store", store);
                cart.putExtra("basket", basket);
                cart.putExtra("IsCreditCard", false);
                cart.putExtra("IsOnlyGift", false);
                startActivity(cart);
            } else if (!isSignedIn) {
                Intent payment = new Intent(VehicleInfoActivity.this, PaymentEntryActivity.class);
                payment.putExtra("showCouponLayout", showCouponLayout);
                payment.putExtra("Store", store);
                payment.putExtra("basket", basket);
                payment.putExtra("IsCreditCard", false);
                payment.putExtra("IsOnlyGift", false);
                startActivity(payment);
            } else {
                openCashScreen();
            }
        } else if (isMayWeSuggest) {
            // The coupon discount and balance this screen was given go on to CheckoutScreen.
            CheckoutScreen.launchWithDetails(this,
                    showCouponLayout, true, payableTotal, getIntent().getStringExtra("couponDiscountt"),
                    balancePayable, store, basket);
        } else {
            // The default route calls CheckoutScreen.launchForBasket, which picks its own payable
            // total from the basket.
            CheckoutScreen.launchForBasket(this,
                    basketId, showCouponLayout, basket, store);
        }
    }

    /**
     * Opens PaymentEntryActivity in its "Cash" mode, with empty gift-card and credit-card suffix
     * values and an empty gift balance.
     */
    private void openCashScreen() {
        getIntent();
        Intent gotoBarCodeScanning = new Intent(this,
                PaymentEntryActivity.class);
        gotoBarCodeScanning.putExtra("Store", store);
        gotoBarCodeScanning.putExtra("ScreenType", "Cash");
        gotoBarCodeScanning.putExtra("giftCardSuffixValue", "");
        gotoBarCodeScanning.putExtra("giftBalance", "");
        gotoBarCodeScanning.putExtra("creditCardSuffixValue", "");
        startActivity(gotoBarCodeScanning);
    }

    /**
     * Reads the "BasketID" preference; sendFieldValue uses it for every save.
     */
    public String getStoredBasketId() {
        return preferences.getString("BasketID");
    }

    /**
     * Shows either the tablet dialog or a lazily created progress dialog. sendFieldValue and the
     * model step both call it, so it may run twice in a row; the same dialog is reused and shown
     * again.
     */
    private void showProgress() {
        try {
            // On the tablet path nothing is shown when paymentDialog is null, which is its state
            // after hideProgress has dismissed it once.
            if (isTabletLayout && useDialogFlow) {
                if (paymentDialog != null) {
                    paymentDialog.show();
                }
            } else {
                try {
                    // The phone dialog comes from a static factory taking a Context, a message
                    // resource id and a title resource id, and is created only once until
                    // hideProgress clears it.
                    if (progressDialog == null) {
                        int message = R.string.loading_message;
                        int title = R.string.loading_title;
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[3];
                            args[2] = title;
                            args[1] = message;
                            args[0] = this;
                            char resolverKey = (char) (38760 - (KeyEvent.getMaxKeyCode() >> 16));
                            float maxVolume = AudioTrack.getMaxVolume();
                            dialog = (ProgressDialog) ((Class) ClassResolver.resolve(resolverKey,
                                    132 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", "", 0, 0) + 20))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        // Neither the back key nor an outside touch can dismiss it; only
                        // hideProgress closes it.
                        dialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses whichever dialog the tablet and dialog-flow flags pick, but only when it is
     * showing, and then drops the reference.
     */
    private void hideProgress() {
        if (isTabletLayout && useDialogFlow) {
            if (paymentDialog != null && paymentDialog.isShowing()) {
                paymentDialog.dismiss();
                paymentDialog = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the field makes the next showProgress build a new dialog through
                    // the factory.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Shows each clear button while its input has text and hides it when empty, for colour, make
     * and model. This applies only up to API level 25; on newer versions the buttons keep their
     * layout visibility.
     */
    private void updateClearButtons() {
        int versionNumber = Build.VERSION.SDK_INT;
        if (versionNumber <= 25) {
            if (!colorInput.getText().toString().equals("")) {
                colorClearButton.setVisibility(View.VISIBLE);
            } else {
                colorClearButton.setVisibility(View.GONE);
            }
            if (!makeInput.getText().toString().equals("")) {
                makeClearButton.setVisibility(View.VISIBLE);
            } else {
                makeClearButton.setVisibility(View.GONE);
            }
            if (!modelInput.getText().toString().equals("")) {
                modelClearButton.setVisibility(View.VISIBLE);
            } else {
                modelClearButton.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Initialised as a field, so it exists before onCreate; bindViews attaches this one instance
     * to three inputs, and only afterTextChanged does any work.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateClearButtons();
        }
    };
    /**
     * Runs the package check with the tapped index as its seed, then rebuilds the options in place
     * so that only the tapped one is selected. The last entry, "others", opens the free-text
     * field; any other entry writes its name into the hidden colour input.
     */
    @Override
    public void onColorClick(int selectedIndex, View selectedView) {
        try {
            long packageCheckTime = PackageCheck.lastCheckTime;
            packageCheck:
            {
                PackageCheckResult packageResult;
                // Same cache as in onCreate, but with a 1968 ms window; here a mismatch throws
                // instead of only being reported.
                if (packageCheckTime != -1L && packageCheckTime + 1968L >= SystemClock.elapsedRealtime()) {
                    packageResult = PackageCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextNames = VehicleInfoActivity.ENCODED_CONTEXT_NAMES;
                        byte classKey = (byte) (contextNames[8] + 1);
                        byte classLength = (byte) -contextNames[8];
                        Class<?> holder = Class.forName(decodeContextName((short) classKey, (int) classLength, (short) (byte) classLength));
                        byte methodKey = (byte) -VehicleInfoActivity.ENCODED_CONTEXT_NAMES[8];
                        byte methodLength = (byte) (methodKey - 1);
                        baseContext = (Context) holder.getMethod(decodeContextName((short) methodKey, (int) methodLength, (short) (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    // The tapped index is the seed, where onCreate uses the reflective seed
                    // method.
                    packageResult = PackageCheck.run(baseContext, selectedIndex, 4);
                    PackageCheck.lastResult = packageResult;
                    PackageCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = packageResult.getExpected();
                int actual = packageResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(packageResult.getDetail());
                    details.add(packageResult.getExtraDetail());
                    new CheckFailureReport(actual, expected, CheckType.PACKAGE, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            try {
                // A copy is taken before clearing, because options is the adapter's list and is
                // emptied on the next line.
                ArrayList oldOptions = new ArrayList<>(options);
                options.clear();
                if (oldOptions.size() > 0) {
                    for (int i = 0; i < oldOptions.size(); i++) {
                        try {
                            ColorOption old = (ColorOption) oldOptions.get(i);
                            ColorOption newItem = new ColorOption();
                            newItem.setName(old.getName());
                            newItem.setCode(old.getCode());
                            // Each item is a new ColorOption with the same name and code, so the
                            // old objects are not changed.
                            if (i == selectedIndex) {
                                newItem.setSelected(true);
                            } else {
                                newItem.setSelected(false);
                            }
                            options.add(newItem);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The last index is treated as "others", which relies on initFromIntent always
                    // appending it last. For example, with four colours plus "others", a tap at
                    // index 4 takes this branch.
                    if (selectedIndex == oldOptions.size() - 1) {
                        if (colorInput.getVisibility() == View.GONE) {
                            // Only while the free-text field is hidden does this append a further
                            // selected "others" entry, then show, clear and focus the colour
                            // input; a repeat tap with the field already visible changes nothing
                            // more.
                            ColorOption newItem = new ColorOption();
                            newItem.setName("others");
                            newItem.setCode("");
                            newItem.setSelected(true);
                            options.add(newItem);
                            colorInput.setVisibility(View.VISIBLE);
                            colorInput.getText().clear();
                            colorInput.requestFocus();

                        }
                    } else {
                        String selectedColor;
                        ColorOption newItem = new ColorOption();
                        newItem.setName("others");
                        newItem.setCode("");
                        newItem.setSelected(false);
                        selectedColor = ((ColorOption) oldOptions.get(selectedIndex)).getName();
                        // The chosen name goes into the hidden colour input, where handleSubmit
                        // reads it as colorValue.
                        colorInput.setVisibility(View.GONE);
                        colorInput.setText(selectedColor);
                        // Announces the chosen colour by name when accessibility is on.
                        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                            AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
                            accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            accessibilityEvent.setClassName(getClass().getName());
                            accessibilityEvent.setPackageName(getPackageName());
                            accessibilityEvent.getText().add(
                                    "Vehicle color option selected, " + selectedColor);
                            accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
                        }
                    }
                }
            } catch (Exception e) {
                // An index outside the list makes get throw here; the rebuilt list then has no
                // selected item, and the exception is only printed.
                e.printStackTrace();
            }
            // Runs even when the rebuild failed part way, so the adapter always redraws from the
            // list as it now stands.
            adapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a reflective class or method name from ENCODED_NAMES
    private static String decodeName(byte offsetKey, short lengthKey, short startKey) {
        // The output length is 16 − 2 × lengthKey; reading starts at index 18 − 15 × offsetKey,
        // and the first character value is 106 − startKey.
        int length = 16 - lengthKey * 2;
        int current = 106 - startKey;
        byte[] table = VehicleInfoActivity.ENCODED_NAMES;
        int index = 18 - offsetKey * 15;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            current = current + length + 2;
        } else {
            position = 0;
        }
        // Each next character is the previous one plus the next table byte plus 2, with the index
        // moved on before each read.
        while (true) {
            int next = position + 1;
            out[position] = (byte) current;
            index++;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with that
                // low byte, so values are taken modulo 256.
                return new String(out, 0);
            }
            byte delta = table[index];
            position = next;
            current = current + delta + 2;
        }
    }

    // Rebuilds a reflective class or method name from ENCODED_CONTEXT_NAMES
    private static String decodeContextName(short startKey, int lengthKey, short offsetKey) {
        // Starts at 2 × startKey + 97, makes a string 8 × lengthKey + 18 long, and reads from
        // index 29 − 25 × offsetKey.
        int current = startKey * 2 + 97;
        int length = lengthKey * 8 + 18;
        int index = 29 - offsetKey * 25;
        byte[] table = VehicleInfoActivity.ENCODED_CONTEXT_NAMES;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            current = last + -current - 7;
            position = -1;
            index++;
        }
        // Each next character is the previous one minus the table byte minus 7, and the loop stops
        // after writing the last position.
        while (true) {
            position++;
            out[position] = (byte) current;
            if (position == last) {
                return new String(out, 0);
            }
            current = current + -table[index] - 7;
            index++;
        }
    }

    /**
     * Runs the tamper check before the base context is attached, with its own token and a 1909 ms
     * cache window shared with onCreate. With no application context it attaches without checking,
     * and a mismatch throws before super.attachBaseContext.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long tamperCheckTime = TamperCheck.lastCheckTime;
            TamperCheckResult tamperResult;
            if (tamperCheckTime != -1L && tamperCheckTime + 1909L >= SystemClock.elapsedRealtime()) {
                tamperResult = TamperCheck.cachedResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkSeed;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (ENCODED_NAMES[5] + 1);
                    byte lengthKey = (byte) classKey;
                    Class<?> holder = Class.forName(decodeName(classKey, lengthKey, (byte) lengthKey));
                    byte methodKey = (byte) -ENCODED_NAMES[5];
                    checkSeed = (Integer) holder.getMethod(decodeName(methodKey, (byte) (methodKey - 1), (byte) -ENCODED_NAMES[5]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tamperResult = TamperCheck.run(applicationContext, checkSeed, 544,
                        new CheckToken(1864830561));
                TamperCheck.cachedResult = tamperResult;
                TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = tamperResult.getExpected();
            int actual = tamperResult.getActual();
            if (actual != expected) {
                new CheckFailureReport(actual, expected, CheckType.TAMPER);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * The checks call this and fall back to a reflective lookup when it returns null, which is the
     * case before attachBaseContext has run.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, leave a method that does not
        // declare it. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // so the compiler sees the branch end, though the method always throws and never returns.
        throw (T) thrown;
    }
}
