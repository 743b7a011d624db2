/*
 * Shows an order's payment summary: the purchased items and promotions in a list, the billing
 * address, subtotal, total and order number, read from JSON and string extras of the launching
 * intent. Before any UI work, attachBaseContext and onCreate run a series of integrity checks
 * whose results are cached in static fields of the check classes, so a new run within about two
 * seconds reuses the last result. onCreate then inflates the layout, locks the drawer, and calls
 * initViews, applyFonts, setLayoutMargins and readIntentData in that order, because each later
 * step uses views the first one looks up. Styling and text setting go through static methods of
 * classes found with ClassResolver and invoked by reflection. The done button empties the lists
 * and closes the screen.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import o.JsonMapper;
import o.SaleGroup;
import o.CardAdapter;
import com.google.gson.reflect.TypeToken;
import common.CheckKey;
import common.CheckOutcome;
import common.CheckReport;
import common.KeyedCheck;
import common.PrimaryCheck;
import common.SecondaryChecks;
import common.TamperKind;
import common.TamperReport;

/**
 * Inherited members such as menuButton, backButton, drawerLayout, titleView, screenWidth,
 * screenHeight, the two typefaces and the static selectedMenuIndex come from the base drawer
 * activity. The OnClickListener implementation is registered only on the done button.
 */
public class PaymentActivity extends BaseDrawerActivity implements View.OnClickListener {

    // encoded data for the names used by the reflective integrity checks
    public static final byte[] CHECK_STRING_DATA = {44, 94, 42, -57, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CHECK_STRING_KEY;
    /**
     * Assigned in the static initializer below, which runs once when the class is initialized, so
     * the table is filled before any method here can reach decodeContextString.
     */
    public static final byte[] CONTEXT_STRING_DATA;
    public static final int CONTEXT_STRING_KEY;

    // declaration of TextViews
    TextView nameView,

            totalPriceView,

            address2View,

            phoneView,

            fullNameView,

            noteView,

            cityStateZipView,

            countryView,

            billingTitleView,

            subTotalPriceView,

            emailView,

            doneButton,

            subTotalAmountView,

            subTotalLabel,

            countryNameView;

    String promotionCount,

            totalPrice,

            subTotal;

    /**
     * Boxed from getIntExtra, so it is never null; it holds -1 when the "ordernumber" extra is
     * absent.
     */
    Integer orderNumber;

    /**
     * Holds the boolean returned by the reflective call in onCreate, set just before initViews
     * runs.
     */
    boolean uiFlag;

    // declaration of objects
    public CardAdapter paymentAdapter;

    /**
     * Given a LinearLayoutManager and the CardAdapter in setUpRecyclerView, after readIntentData
     * has parsed the lists.
     */
    RecyclerView paymentRecyclerView;

    /**
     * Starts as an empty list in initViews, is replaced by the list parsed from the "paymentData"
     * extra, and is emptied by onClick.
     */
    List<SaleGroup> paymentItems;

    /**
     * Parsed from the "paymentpromationdata" extra and handed to the adapter together with the
     * parsed promotion count.
     */
    List<PromotionItem> promotions;

    /**
     * Parsed from the "billingInfo" extra; showBillingInfo tests its size before copying entries
     * into the address views.
     */
    List<BillingInfo> billingInfoList;

    /**
     * Its parent must be a FrameLayout, since setLayoutMargins casts its layout params to
     * FrameLayout.LayoutParams.
     */
    LinearLayout contentLayout;

    ImageView headerImage;

    static {
        // The two keys and the context table are set here rather than at their declarations; both
        // tables are non-null before any instance method runs.
        CHECK_STRING_KEY = 219;
        CONTEXT_STRING_DATA = new byte[]{111, 24, -16, -111, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
                20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        CONTEXT_STRING_KEY = 84;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Every throwable from the reflective calls below, including the causes unwrapped by the
        // inner catch blocks, reaches the outer catch and is rethrown unchecked by sneakyThrow, so
        // onCreate needs no throws clause.
        try {
            // integrity checks; each result is cached for about two seconds and a failed check crashes the app
            long primaryCheckTime = PrimaryCheck.lastCheckTime;
            // A labelled block lets this one check be abandoned with break when no context can be
            // found, while the checks after it still run.
            primaryCheck:
            {
                CheckReport result;
                // The cached report is reused while no more than 1940 ms have passed since the
                // last run; -1 marks a check that has never run. Example: last run at 10000 ms and
                // now 11500 ms gives 11940 >= 11500, so the cache is used; at 12000 ms the check
                // runs again.
                if (primaryCheckTime != -1L && primaryCheckTime + 1940L >= SystemClock.elapsedRealtime()) {
                    result = PrimaryCheck.cachedResult;
                } else {
                    // When the activity has no base context yet, one is fetched from a static
                    // no-argument method whose class and method names are rebuilt by
                    // decodeContextString.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextData = PaymentActivity.CONTEXT_STRING_DATA;
                        // The class and the method name come from the same table entry with the
                        // seeds swapped: the class uses entry-1 as length seed and the entry as
                        // offset and value seed, the method the reverse, so the two names get
                        // different lengths, start offsets and first characters.
                        byte classSeed = (byte) (contextData[8] - 1);
                        byte classKey = (byte) contextData[8];
                        Class<?> contextClass = Class.forName(decodeContextString((short) classSeed, classKey,
                                (int) (byte) classKey));
                        byte methodSeed = (byte) PaymentActivity.CONTEXT_STRING_DATA[8];
                        byte methodKey = (byte) (methodSeed - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextString((short) methodSeed,
                                methodKey, (int) (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check runs against the application context, not against the activity
                        // itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the check is skipped for this call and nothing is
                    // cached, so the next call tries again instead of reusing a stale result.
                    if (baseContext == null) {
                        break primaryCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method taking one Object, called with
                    // this activity and returning an Integer; its class and method names are
                    // rebuilt by decodeCheckString.
                    try {
                        Object[] args = {this};
                        // Both names use entry-1 as length seed and pass the same number as offset
                        // and value seed; the class uses the entry and the method entry-1, so by
                        // index = offsetSeed * 15 + 4 the method name is read from 15 bytes
                        // earlier in the table than the class name.
                        byte classSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte classKey = (byte) CHECK_STRING_DATA[5];
                        Class<?> checkClass = Class.forName(decodeCheckString((int) classSeed, classKey,
                                (short) (byte) classKey));
                        byte methodSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte methodKey = (byte) methodSeed;
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString((int) methodSeed, methodKey,
                                (short) (byte) methodKey), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The report is stored together with the time it was produced; only this
                    // branch refreshes the timestamp, so a cached result never extends its own
                    // window.
                    result = PrimaryCheck.run(baseContext, checkValue, 4);
                    PrimaryCheck.cachedResult = result;
                    PrimaryCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A report passes only when its actual and expected values are equal; any
                // difference takes the branch below.
                int expected = result.getExpectedValue();
                int actual = result.getActualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(result.getDetail());
                    details.add(result.getExtraDetail());
                    // The report object is built for its constructor's effect and is not kept.
                    new TamperReport(actual, expected, TamperKind.PRIMARY_CHECK, details);
                    // No toast is ever shown here: unboxing the null Integer throws
                    // NullPointerException before makeText runs, and the outer catch rethrows it.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The quick check needs no context, so unlike the other checks it has no labelled
            // block and either runs or reuses its cache; its window is 1857 ms.
            long quickCheckTime = SecondaryChecks.quickCheckTime;
            CheckOutcome quickOutcome;
            if (quickCheckTime != -1L && quickCheckTime + 1857L >= SystemClock.elapsedRealtime()) {
                quickOutcome = SecondaryChecks.quickCheckResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                    byte classKey = (byte) CHECK_STRING_DATA[5];
                    Class<?> checkClass = Class.forName(decodeCheckString((int) classSeed, classKey,
                            (short) (byte) classKey));
                    byte methodSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                    byte methodKey = (byte) methodSeed;
                    checkValue = (Integer) checkClass.getMethod(decodeCheckString((int) methodSeed, methodKey,
                            (short) (byte) methodKey), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the check value is passed in; the outcome and its time are cached in
                // SecondaryChecks for later calls.
                quickOutcome = SecondaryChecks.quickCheck(checkValue);
                SecondaryChecks.quickCheckResult = quickOutcome;
                SecondaryChecks.quickCheckTime = SystemClock.elapsedRealtime();
            }
            int quickExpected = quickOutcome.getExpectedValue();
            int quickActual = quickOutcome.getActualValue();
            if (quickActual != quickExpected) {
                List<String> details = new ArrayList<>();
                details.add(quickOutcome.getDetail());
                new TamperReport(quickActual, quickExpected, TamperKind.QUICK_CHECK, details);
                // The divisor (a - 1) * a % 2 is a product of two consecutive integers modulo 2,
                // which is always 0, so the division throws ArithmeticException. Example: a = 5
                // gives 4 * 5 = 20, 20 % 2 = 0, and 5 / 0 throws.
                Toast.makeText(null, quickActual / ((quickActual - 1) * quickActual % 2), 0).show();
            }
            long contextCheckTime = SecondaryChecks.contextCheckTime;
            // Same pattern as the primary check, with a 2050 ms cache window and the outcome kept
            // in SecondaryChecks.
            contextCheck:
            {
                CheckOutcome outcome;
                if (contextCheckTime != -1L && contextCheckTime + 2050L >= SystemClock.elapsedRealtime()) {
                    outcome = SecondaryChecks.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextData = PaymentActivity.CONTEXT_STRING_DATA;
                        byte classSeed = (byte) (contextData[8] - 1);
                        byte classKey = (byte) contextData[8];
                        Class<?> contextClass = Class.forName(decodeContextString((short) classSeed, classKey,
                                (int) (byte) classKey));
                        byte methodSeed = (byte) PaymentActivity.CONTEXT_STRING_DATA[8];
                        byte methodKey = (byte) (methodSeed - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextString((short) methodSeed,
                                methodKey, (int) (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte classKey = (byte) CHECK_STRING_DATA[5];
                        Class<?> checkClass = Class.forName(decodeCheckString((int) classSeed, classKey,
                                (short) (byte) classKey));
                        byte methodSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte methodKey = (byte) methodSeed;
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString((int) methodSeed, methodKey,
                                (short) (byte) methodKey), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    outcome = SecondaryChecks.contextCheck(baseContext, checkValue);
                    SecondaryChecks.contextCheckResult = outcome;
                    SecondaryChecks.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = outcome.getExpectedValue();
                int actual = outcome.getActualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.CONTEXT_CHECK);
                    // Unlike the other branches, this one throws directly, with the actual value
                    // as the exception message.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long deepCheckTime = SecondaryChecks.deepCheckTime;
            deepCheck:
            {
                CheckOutcome outcome;
                // Cache window of 1887 ms; the deep check also needs a context and is skipped
                // without one.
                if (deepCheckTime != -1L && deepCheckTime + 1887L >= SystemClock.elapsedRealtime()) {
                    outcome = SecondaryChecks.deepCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextData = PaymentActivity.CONTEXT_STRING_DATA;
                        byte classSeed = (byte) (contextData[8] - 1);
                        byte classKey = (byte) contextData[8];
                        Class<?> contextClass = Class.forName(decodeContextString((short) classSeed, classKey,
                                (int) (byte) classKey));
                        byte methodSeed = (byte) PaymentActivity.CONTEXT_STRING_DATA[8];
                        byte methodKey = (byte) (methodSeed - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextString((short) methodSeed,
                                methodKey, (int) (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break deepCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte classKey = (byte) CHECK_STRING_DATA[5];
                        Class<?> checkClass = Class.forName(decodeCheckString((int) classSeed, classKey,
                                (short) (byte) classKey));
                        byte methodSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte methodKey = (byte) methodSeed;
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString((int) methodSeed, methodKey,
                                (short) (byte) methodKey), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    outcome = SecondaryChecks.deepCheck(baseContext, checkValue);
                    SecondaryChecks.deepCheckResult = outcome;
                    SecondaryChecks.deepCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = outcome.getExpectedValue();
                int actual = outcome.getActualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.DEEP_CHECK);
                    // The access below cannot succeed: actual * (actual - 1) is even, so the index
                    // is -1. Example: actual 3 gives a three-slot array and index 3 * 2 % 2 - 1 =
                    // -1; actual 0 already fails at values[-1] one line earlier, and a negative
                    // actual fails at allocation.
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            long keyedCheckTime = KeyedCheck.lastCheckTime;
            keyedCheck:
            {
                CheckReport report;
                // The KeyedCheck cache is shared with attachBaseContext, which stores a report
                // made with a different CheckKey; a report cached there within the last 1857 ms is
                // reused here as it is.
                if (keyedCheckTime != -1L && keyedCheckTime + 1857L >= SystemClock.elapsedRealtime()) {
                    report = KeyedCheck.cachedReport;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextData = PaymentActivity.CONTEXT_STRING_DATA;
                        byte classSeed = (byte) (contextData[8] - 1);
                        byte classKey = (byte) contextData[8];
                        Class<?> contextClass = Class.forName(decodeContextString((short) classSeed, classKey,
                                (int) (byte) classKey));
                        byte methodSeed = (byte) PaymentActivity.CONTEXT_STRING_DATA[8];
                        byte methodKey = (byte) (methodSeed - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextString((short) methodSeed,
                                methodKey, (int) (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break keyedCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte classKey = (byte) CHECK_STRING_DATA[5];
                        Class<?> checkClass = Class.forName(decodeCheckString((int) classSeed, classKey,
                                (short) (byte) classKey));
                        byte methodSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte methodKey = (byte) methodSeed;
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString((int) methodSeed, methodKey,
                                (short) (byte) methodKey), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    report = KeyedCheck.run(baseContext, checkValue, 544, new CheckKey(1002393342));
                    KeyedCheck.cachedReport = report;
                    KeyedCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = report.getExpectedValue();
                int actual = report.getActualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.KEYED_CHECK);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate runs only after every check has passed or been skipped; a failing
            // check throws before any view exists.
            super.onCreate(bundle);
            // The layout must be set before initViews, whose findViewById calls look up views in
            // it.
            setContentView(ResourceIds.layout.activity_payment);
            menuButton.setVisibility(View.GONE);
            // The drawer is kept closed on this screen, and the menu button is
            // hidden in favour of the back button.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // The back button takes over from the hidden menu button; its handler below mirrors
            // onBackPressed apart from the default back handling.
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The static menu selection is reset before the reflective read(Activity)
                        // call, which receives this activity.
                        BaseDrawerActivity.selectedMenuIndex = -1;
                        PaymentActivity activity = PaymentActivity.this;
                        try {
                            Object[] args = {activity};
                            ((Class) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "")),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 151, Color.alpha(0) + 24))
                                    .getMethod("read", Activity.class).invoke(null, args);
                            // Returning here skips the catch path; only a failed lookup or a throw
                            // from the target reaches it.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        // The throw keyword is only for the compiler, since rethrowUnchecked
                        // itself always throws.
                        throw rethrowUnchecked(undeclared);
                    }
                }

                // The cast to a type variable is unchecked, so no cast happens at runtime; T is
                // inferred as RuntimeException at the call site, letting checked throwables leave
                // onClick, which cannot declare them.
                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Activities without an action bar get null here, so the colour is applied only when
            // one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(ResourceIds.color.action_bar_background)));
            }
            titleView.setText(getResources().getString(ResourceIds.string.payment_title));
            boolean flagValue;
            try {
                Object[] args = {this};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long uptimeMillis = SystemClock.uptimeMillis();
                // Each sign test such as (t < 0 ? -1 : t == 0 ? 0 : 1) yields 1 for a positive
                // clock reading, so the resolve arguments follow from the clocks' signs. With all
                // three readings positive they are 15617, 151 and 24; the first test compares with
                // -1, so a reading of 0 still gives 1.
                flagValue = (Boolean) ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 15616),
                        152 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The flag is stored before initViews so the later setup steps run with it already
            // set.
            uiFlag = flagValue;
            // Order matters: fonts, margins and intent data all use views that initViews looks up,
            // and readIntentData also needs the recycler view.
            initViews();
            applyFonts();
            setLayoutMargins();
            readIntentData();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // this method is used to initialize the views of xml and store them in objects of classes
    private void initViews() {
        // initialize the lists
        paymentItems = new ArrayList<>();

        // Empty lists are set up front so onClick can clear them even when the intent has no
        // extras and readIntentData leaves them untouched.
        promotions = new ArrayList<>();

        billingInfoList = new ArrayList<>();

        // to initialize views of xml and store them in objects of classes
        countryNameView = (TextView) findViewById(ResourceIds.id.country_name);

        subTotalAmountView = (TextView) findViewById(ResourceIds.id.sub_total_amount);

        billingTitleView = (TextView) findViewById(ResourceIds.id.billing_title);

        noteView = (TextView) findViewById(ResourceIds.id.note);

        subTotalLabel = (TextView) findViewById(ResourceIds.id.sub_total_label);

        subTotalPriceView = (TextView) findViewById(ResourceIds.id.sub_total_price);

        nameView = (TextView) findViewById(ResourceIds.id.name);

        totalPriceView = (TextView) findViewById(ResourceIds.id.total_price);

        // The done button is a TextView; it is the only view here that gets this activity as click
        // listener.
        doneButton = (TextView) findViewById(ResourceIds.id.configId);

        // This layout's margins are adjusted by setLayoutMargins once the views are found.
        contentLayout = (LinearLayout) findViewById(ResourceIds.id.content_layout);

        paymentRecyclerView = (RecyclerView) findViewById(ResourceIds.id.payment_list);

        // The header image is passed to a reflective read(View, String) call in showBillingInfo,
        // not filled directly.
        headerImage = (ImageView) findViewById(ResourceIds.id.header_image);

        // to initialize views of xml and store them in objects of classes
        fullNameView = (TextView) findViewById(ResourceIds.id.full_name);

        address2View = (TextView) findViewById(ResourceIds.id.address2);

        cityStateZipView = (TextView) findViewById(ResourceIds.id.city_state_zip);

        countryView = (TextView) findViewById(ResourceIds.id.country);

        phoneView = (TextView) findViewById(ResourceIds.id.phone);

        // to initialize views of xml and store them in objects of classes
        emailView = (TextView) findViewById(ResourceIds.id.email);

        // set On Click Listeners
        doneButton.setOnClickListener(this);
    }

    // to layout the views
    private void setLayoutMargins() {
        // The margin is 1.53% of the screen width truncated to an int, then doubled for the left
        // and right sides with no vertical margin. Example: 1080 px gives (int) 16.524 = 16, so 32
        // px on each side.
        int margin = (int) (screenWidth * 0.0153);
        // The cast requires the content layout's parent to be a FrameLayout; any other parent
        // makes it throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        int horizontalMargin = margin * 2;
        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        // Setting the params back asks the view to lay out again with the new margins.
        contentLayout.setLayoutParams(layoutParams);
    }

    // applies the fonts to the views
    private void applyFonts() {
        // Two passes, each reading a font value from a static field of a resolved class and
        // passing it with a view array to a static read(Context, String, View[]) method.
        try {
            // get(null) reads a static field, so no instance of the resolved class is needed.
            Object primaryFont = ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0, 0) + 15617),
                    (android.os.Process.myTid() >> 22) + 151, 24 - TextUtils.indexOf("", "", 0, 0)))
                    .getField("MediaDescriptionCompat").get(null);
            // The title, price, order number, done button, note and header views share the first
            // font.
            View[] primaryViews = {titleView, subTotalLabel, subTotalPriceView, nameView, totalPriceView,
                    subTotalAmountView, doneButton, noteView, countryNameView};
            try {
                // The slots follow the parameter order Context, String, View[]; the field value
                // fills the String slot, so invoke throws IllegalArgumentException if the field
                // holds another type.
                Object[] args = new Object[3];
                args[2] = primaryViews;
                args[1] = primaryFont;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        TextUtils.indexOf("", '0', 0) + 152, 23 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object secondaryFont = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                    >> 16) + 15617), 151 - TextUtils.getOffsetAfter("", 0),
                    24 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("MediaBrowserCompat$MediaItem")
                    .get(null);
            // The billing title and the address lines share the second font.
            View[] secondaryViews = {billingTitleView, fullNameView, address2View, cityStateZipView, countryView,
                    phoneView, emailView};
            try {
                Object[] args = new Object[3];
                args[2] = secondaryViews;
                args[1] = secondaryFont;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0') + 15618),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 151,
                        TextUtils.lastIndexOf("", '0') + 25))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                // Returning here ends the method after both passes; only an exception takes the
                // catch path.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // to get data passed from previous activity
    private void readIntentData() {
        // to get data passed from previous activity
        if (getIntent().getExtras() != null) {
            // initialize the json builder
            JsonMapper json = new JsonMapper();

            // initialize list objects with data passed from previous activity
            paymentItems = (List) json.fromJson(getIntent().getStringExtra("paymentData"),
                    new TypeToken<List<SaleGroup>>() {
                    }.getType());

            // The TypeToken anonymous subclass keeps the generic element type at runtime, so the
            // parser can build a List of PromotionItem instead of untyped maps.
            promotions = (List) json.fromJson(getIntent().getStringExtra("paymentpromationdata"),
                    new TypeToken<List<PromotionItem>>() {
                    }.getType());

            billingInfoList = (List) json.fromJson(getIntent().getStringExtra("billingInfo"),
                    new TypeToken<List<BillingInfo>>() {
                    }.getType());

            // Kept as a string and parsed on the next line.
            promotionCount = getIntent().getStringExtra("paymentpromationCount");

            // Integer.valueOf throws NumberFormatException when this extra is missing or not a
            // decimal integer, so a launching intent with extras must carry it.
            setUpRecyclerView(paymentItems, promotions, Integer.valueOf(promotionCount));

            // to get data passed from the previous activity
            subTotal = getIntent().getStringExtra("subTotal");

            // The subtotal and total stay strings and are shown with a dollar prefix in
            // showBillingInfo.
            totalPrice = getIntent().getStringExtra("totalprice");

            // Gets the integer number to be displayed
            orderNumber = getIntent().getIntExtra("ordernumber", -1);

            // displays order number on TextView
            subTotalAmountView.setText(getResources().getString(ResourceIds.string.order_number_format,
                    String.valueOf(orderNumber) != null ? String.valueOf(orderNumber) : ""));
            // Runs after the order number is written, so showBillingInfo sees a non-empty order
            // number view and passes its text on. String.valueOf of the boxed number is never
            // null, so a missing extra shows -1.
            showBillingInfo(billingInfoList, subTotal, totalPrice);
        }
    }

    // fills the billing address and the prices, then sets the texts through the helper class
    private void showBillingInfo(List<BillingInfo> list, String subTotalValue, String totalValue) {
        // Every checked throwable from the reflective calls below ends in the outer catch and is
        // rethrown unchecked.
        try {
            // The size test reads the field while the loop walks the parameter; the only caller
            // passes the field, so both are the same list. With several entries each one
            // overwrites the views, so the last entry's values remain.
            if (billingInfoList.size() > 0) {
                for (BillingInfo billingInfo : list) {
                    fullNameView.setText(String.valueOf(billingInfo.getFullName()));
                    String address2 = billingInfo.getAddress2();
                    address2View.setText(address2);
                    // Example: city "Austin", state "TX" and zip "78701" give "Austin, TX 78701";
                    // a null part is printed as "null".
                    String cityStateZip = billingInfo.getCity() + ", " + billingInfo.getState() + " "
                            + billingInfo.getZip();
                    cityStateZipView.setText(cityStateZip);
                    countryView.setText(billingInfo.getCountry());
                    // The entry's country code is passed as the default region for formatting the
                    // phone number.
                    String formattedPhone = PhoneNumberUtils.formatNumber(billingInfo.getPhoneNumber(),
                            billingInfo.getCountryCode());
                    phoneView.setText(formattedPhone);
                    this.emailView.setText(billingInfo.getEmail());
                }
            }
            // Example: "12.50" becomes "$12.50"; a null value becomes "$null".
            String subTotalText = "$" + subTotalValue;
            subTotalPriceView.setText(subTotalText);
            String totalText = "$" + totalValue;
            totalPriceView.setText(totalText);
            // The header image and a string resource are passed to a static read(View, String)
            // method of a resolved class.
            ImageView imageView = this.headerImage;
            String imageText = getResources().getString(ResourceIds.string.header_image_text);
            try {
                Object[] args = new Object[2];
                args[1] = imageText;
                args[0] = imageView;
                ((Class) ClassResolver.resolve((char) (15617 - ExpandableListView.getPackedPositionType(0L)),
                        151 - (android.os.Process.myTid() >> 22), View.combineMeasuredStates(0, 0) + 24))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The country name view gets the payment header resource text through the same kind of
            // call.
            TextView headerView = this.countryNameView;
            String headerText = getResources().getString(ResourceIds.string.payment_header);
            try {
                Object[] args = new Object[2];
                args[1] = headerText;
                args[0] = headerView;
                long uptimeMillis = SystemClock.uptimeMillis();
                char resolverKey = (char) (15618 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int resolverIndex = ExpandableListView.getPackedPositionChild(0L) + 152;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                        25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // From here on each view is passed on only when it holds text, and empty views are
            // skipped. Most pass their own current text; the full name view gets a prefix and the
            // note view a resource string instead.
            if (!this.subTotalAmountView.getText().toString().equals("")) {
                TextView view = this.subTotalAmountView;
                String text = view.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = view;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve((char) ((complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1) + 15617),
                            TextUtils.getOffsetBefore("", 0) + 151, 24 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!billingTitleView.getText().toString().equals("")) {
                TextView view = billingTitleView;
                String text = view.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = view;
                    ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 152,
                            24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!fullNameView.getText().toString().equals("")) {
                TextView view = fullNameView;
                // The prefix has no separator: a name X becomes "Sender's nameX".
                String text = "Sender's name" + fullNameView.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = view;
                    ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getTapTimeout() >> 16)),
                            151 - KeyEvent.keyCodeFromString(""), TextUtils.getCapsMode("", 0, 0) + 24))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!address2View.getText().toString().equals("")) {
                TextView view = address2View;
                String text = view.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = view;
                    ((Class) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6)
                            + 15617), TextUtils.indexOf("", "", 0) + 151, 23 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!cityStateZipView.getText().toString().equals("")) {
                TextView view = cityStateZipView;
                String text = view.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = view;
                    ((Class) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6)
                            + 15617), (ViewConfiguration.getFadingEdgeLength() >> 16) + 151,
                            ExpandableListView.getPackedPositionChild(0L) + 25))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!countryView.getText().toString().equals("")) {
                TextView view = countryView;
                String text = view.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = view;
                    ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            151 - View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionType(0L) + 24))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The done button's own label is passed on like the address lines.
            if (!this.doneButton.getText().toString().equals("")) {
                TextView view = this.doneButton;
                String text = view.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = view;
                    char resolverKey = (char) (TextUtils.getTrimmedLength("") + 15617);
                    float maxVolume = AudioTrack.getMaxVolume();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassResolver.resolve(resolverKey,
                            152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!phoneView.getText().toString().equals("")) {
                TextView view = phoneView;
                String text = view.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = view;
                    char resolverKey = (char) (ExpandableListView.getPackedPositionType(0L) + 15617);
                    // Two separate CPU-time readings feed the second and third resolve arguments
                    // through sign tests.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve(resolverKey,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 150,
                            (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1) + 23))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.emailView.getText().toString().equals("")) {
                TextView view = this.emailView;
                String text = view.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = view;
                    ((Class) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 15617),
                            151 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", '0', 0) + 25))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The test looks at the note view's current text, but the value passed is the
            // note_text resource.
            if (!noteView.getText().toString().equals("")) {
                TextView view = noteView;
                String noteText = getResources().getString(ResourceIds.string.note_text);
                try {
                    Object[] args = new Object[2];
                    args[1] = noteText;
                    args[0] = view;
                    char resolverKey = (char) (TextUtils.lastIndexOf("", '0') + 15618);
                    int resolverIndex = ImageFormat.getBitsPerPixel(0) + 152;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                            25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // Wraps any throwable from this method unchecked, so callers see the original
            // exception type.
            throw sneakyThrow(undeclared);
        }
    }

    // to display the payment items and promotions in the list
    private void setUpRecyclerView(List<SaleGroup> itemList, List<PromotionItem> promotionList, Integer count) {
        // LinearLayoutManager built from a context alone lays items out vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        paymentRecyclerView.setLayoutManager(manager);
        // The adapter receives the screen size, both lists, the promotion count and both
        // typefaces, and is kept in the public field for other code to reach.
        CardAdapter adapter = paymentAdapter = new CardAdapter(this, screenWidth, screenHeight, itemList,
                promotionList, count, boldTypeface, regularTypeface, true);
        paymentRecyclerView.setAdapter(adapter);
        // load is called after the adapter has been attached to the recycler view.
        paymentAdapter.load();
    }

    @Override
    public void onBackPressed() {
        try {
            // The default back handling runs first, then the menu index is reset and the
            // reflective read(Activity) call is made.
            super.onBackPressed();
            selectedMenuIndex = -1;
            try {
                Object[] args = {this};
                ((Class) ClassResolver.resolve((char) (15617 - TextUtils.getCapsMode("", 0, 0)),
                        151 - (KeyEvent.getMaxKeyCode() >> 16), 24 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("read", Activity.class).invoke(null, args);
                // Returning here skips the catch path; only an exception reaches it.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // click listener for the click attribute of layout
    @Override
    public void onClick(View view) {
        // Only the done button is handled; clicks from any other view are ignored.
        if (view == doneButton) {
            // All three lists are emptied before the activity finishes.
            promotions.clear();
            paymentItems.clear();
            billingInfoList.clear();
            // getBoolean falls back to false when the key is missing, so the dashboard opens only
            // when the caller sets the flag to true.
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
                startActivity(new Intent(this, DashboardActivity.class));
            }
            // The activity finishes in both cases; the dashboard, when started, takes its place.
            finish();
        }
    }

    // rebuilds an obfuscated name from CHECK_STRING_DATA
    private static String decodeCheckString(int lengthSeed, byte offsetSeed, short valueSeed) {
        // Length is lengthSeed * 3 + 16, so seed 2 gives 22 characters; reading starts at
        // offsetSeed * 15 + 4, and the first character is valueSeed + 105.
        int length = lengthSeed * 3 + 16;
        int index = offsetSeed * 15 + 4;
        byte[] data = PaymentActivity.CHECK_STRING_DATA;
        int value = valueSeed + 105;
        byte[] result = new byte[length];
        int position = -1;
        int current = length - 1;
        decode:
        {
            int step;
            int last;
            // The table is a non-null constant, so the else branch runs and writes the first
            // character.
            if (data == null) {
                step = index;
                last = current;
            } else {
                position++;
                result[position] = (byte) value;
                // A one-character result is finished after the first write.
                if (position == current) {
                    break decode;
                }
                // The first step byte is read at the start index; the loop advances the index
                // before each later write.
                step = data[index];
                last = current;
                current = value;
            }
            // Each later character is the previous one minus the next table byte plus 2, stored as
            // a byte; for example, previous 100 and byte 7 give 95. The loop stops after writing
            // position length - 1.
            while (true) {
                index++;
                current = current + -step + 2;
                position++;
                result[position] = (byte) current;
                if (position == last) {
                    break;
                }
                step = data[index];
            }
        }
        // The String(byte[], int) constructor builds each char as (hibyte << 8) | (b & 0xff), so
        // with hibyte 0 each byte maps to one char from 0 to 255 and negative bytes become 128 to
        // 255.
        return new String(result, 0);
    }

    // rebuilds an obfuscated name from CONTEXT_STRING_DATA
    private static String decodeContextString(short lengthSeed, byte offsetSeed, int valueSeed) {
        // Length is 26 - lengthSeed * 8, so seed 1 gives 18 characters and seed 4 or more gives a
        // negative size that throws NegativeArraySizeException; reading starts at 29 - offsetSeed
        // * 25 and the first character is 99 - valueSeed * 2.
        int length = 26 - lengthSeed * 8;
        int index = 29 - offsetSeed * 25;
        byte[] data = PaymentActivity.CONTEXT_STRING_DATA;
        int value = 99 - valueSeed * 2;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        // The table is a non-null constant, so this branch is not taken.
        if (data == null) {
            int shifted = value + index;
            index++;
            value = shifted - 7;
            position = -1;
        }
        // Each next character is the previous one plus the next table byte minus 7; for example,
        // 100 and byte 10 give 103. The string is returned once position length - 1 has been
        // written.
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            byte step = data[index];
            index++;
            value = value + step - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // attachBaseContext runs before onCreate, so the report it caches in KeyedCheck is
            // usually still fresh when onCreate's keyed check looks at the cache. This window is
            // 2025 ms.
            long keyedCheckTime = KeyedCheck.lastCheckTime;
            CheckReport report;
            if (keyedCheckTime != -1L && keyedCheckTime + 2025L >= SystemClock.elapsedRealtime()) {
                report = KeyedCheck.cachedReport;
            } else {
                Context applicationContext;
                // A null context is carried through as null, which sends it straight to
                // super.attachBaseContext below.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the check is skipped and the context is attached
                // directly, with nothing cached.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                    byte classKey = (byte) CHECK_STRING_DATA[5];
                    Class<?> checkClass = Class.forName(decodeCheckString((int) classSeed, classKey,
                            (short) (byte) classKey));
                    byte methodSeed = (byte) (CHECK_STRING_DATA[5] - 1);
                    byte methodKey = (byte) methodSeed;
                    checkValue = (Integer) checkClass.getMethod(decodeCheckString((int) methodSeed, methodKey,
                            (short) (byte) methodKey), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same KeyedCheck call as in onCreate but with a different CheckKey; its report
                // and time are cached for both callers.
                report = KeyedCheck.run(applicationContext, checkValue, 544, new CheckKey(39989578));
                KeyedCheck.cachedReport = report;
                KeyedCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = report.getExpectedValue();
            int actual = report.getActualValue();
            // A failed check throws before super.attachBaseContext, so the activity is left
            // without a base context.
            if (actual != expected) {
                new TamperReport(actual, expected, TamperKind.KEYED_CHECK);
                throw new RuntimeException(String.valueOf(actual));
            }
            // The context is attached only after the check has passed or its cached report has
            // matched.
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * The checks in onCreate call this; it returns whatever attachBaseContext attached.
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

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is unchecked and vanishes at runtime, so any throwable,
        // checked or not, is thrown as it is. Callers write "throw sneakyThrow(e)" only so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
