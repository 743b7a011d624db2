/*
 * Runs an account screen that plays an optional GIF intro, lists reward balances in an expandable
 * list and lets the user pick one of their saved cards to sign in with. Before any of that,
 * attachBaseContext and onCreate run signature, integrity and environment checks whose results are
 * cached in static fields for roughly two seconds, and every mismatch path makes the lifecycle
 * method throw. onCreate then builds and sizes the views and calls loadData, which starts
 * AccountTask to fetch the account and fills the card selector. Picking a card starts
 * CardSignInTask, which may chain into AuthGrantTask, OloTokenTask or SsoSignInTask according to
 * boolean resources, and those tasks load a URL into the shared webView, whose page-finish
 * callback shows rewards inline or opens RewardActivity. The tasks share currentTask,
 * progressDialog, webView and webViewState on the activity, and most helper calls go to classes
 * obtained from ClassResolver and invoked by reflection.
 */
package app;

import o.ApiException;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import o.RecyclerItemClickListener;
import o.StringListAdapter;
import common.ClassResolver;
import o.ApiException;
import common.CheckKey;
import common.CheckType;
import common.EnvironmentCheck;
import common.EnvironmentResult;
import common.IntegrityCheck;
import common.IntegrityResult;
import common.SignatureCheck;
import common.SignatureResult;
import common.TamperReport;
import common.IntegrityCheckResult;
import common.IntegrityStatus;

/**
 * Implements View.OnClickListener itself, so the single onClick below receives taps from every
 * view registered in setListeners and tells them apart by view id.
 */
public class AccountActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Step table for decodeFromFirstTable: each character after the first is the previous value
     * minus one entry plus 2, with entries read in order from index indexSeed + 5. Changing any
     * entry changes every name decoded through it, including the class and method name that
     * onCreate and attachBaseContext use to obtain checkValue.
     */
    public static final byte[] FIRST_TABLE = {113, -128, -31, 64, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int FIRST_TABLE_SEED;
    public static final byte[] SECOND_TABLE;
    public static final int SECOND_TABLE_SEED;
    List<String> sampleGroups;
    RelativeLayout logoLayout;
    LinearLayout payNowLayout;
    /**
     * Together with dialogSupported, decides which dialog OloTokenTask closes: loadingDialog only
     * when both flags are true, ssoProgressDialog otherwise.
     */
    boolean useCustomDialog;
    /**
     * Set in initViews from a reflective static call that receives this activity and returns a
     * Boolean.
     */
    boolean dialogSupported;
    HashMap<String, List<String>> sampleItems;
    TextView emptyView;
    LinearLayout checkboxLayout;
    TextView selectedCardText;
    int listMargin;
    TextView blinkingText;
    TextView cardLabel;
    ProgressDialog ssoProgressDialog;
    ImageView dropdownArrow;
    /**
     * Built in initViews by a reflective factory that takes a Context; OloTokenTask sets it to
     * null after dismissing it, so every later dismiss path tests for null and isShowing() first.
     */
    Dialog loadingDialog;
    int screenHeight;
    private Identity accountInfo;
    private MediaController mediaController;
    BalanceListAdapter rewardsAdapter;
    TextView hintText;
    int screenWidth;
    ImageView cancelButton;
    LinearLayout contentLayout;
    /**
     * Replaced by a fresh Bundle in CardSignInTask.onPostExecute before any path can reach
     * loadWebView; the page-finish callback saves the WebView state into it and passes it to
     * RewardActivity under the extra "loadWebview".
     */
    Bundle webViewState;
    RelativeLayout cardSelectorLayout;
    ScreenHelper screenHelper;
    private pl.droidsonroids.gif.GifDrawable gifAnimation;
    ExpandableListView rewardsList;
    ImageView logoImage;
    /**
     * When false, loadData hides the logo and GIF at once and shows contentLayout without waiting
     * for the play button.
     */
    private boolean showAnimation;
    /**
     * Holds the card strings from ApiService.getSavedCards minus the default card, which
     * loadSavedCards moves into selectedCardText; positions reported by the card list are used as
     * indexes into this list.
     */
    private List<String> savedCards;
    /**
     * Last task started for card sign-in or one of its follow-up flows; each task's onCancelled
     * clears it, as do the end paths of the onPostExecute methods, so null means no task is being
     * tracked.
     */
    private AsyncTask<?, ?, ?> currentTask;
    private ImageView playButton;
    /**
     * Shared by AuthGrantTask, which creates and shows it when null, and the loadWebView
     * page-finish callback, which dismisses it; every dismiss also sets it back to null so the
     * next AuthGrantTask creates a new one.
     */
    private ProgressDialog progressDialog;
    RelativeLayout headerLayout;
    TextView titleText;
    private FrameLayout gifContainer;
    /**
     * Created with the application context, first in CardSignInTask.onPostExecute and again in
     * loadWebView; OloTokenTask and AuthGrantTask load their URLs into whichever instance is
     * current when their onPostExecute runs.
     */
    WebView webView;
    private LinearLayout cardListLayout;
    /**
     * Backing list for rewardsAdapter; AccountTask and showRewards refill it in place with clear()
     * and addAll() and then call notifyDataSetChanged, so the list object passed to the adapter in
     * initViews is never replaced.
     */
    private List<BalanceGroup> rewardBalances;
    ImageView backButton;
    private StringListAdapter cardListAdapter;
    private RecyclerView cardListView;
    private pl.droidsonroids.gif.GifImageView gifView;
    int defaultSize = 700;
    /**
     * Reset in loadWebView and set by the first onPageFinished, so the delayed hand-off runs once
     * per loadWebView call even when the WebView reports several finished pages.
     */
    boolean pageLoaded = false;
    int counter = 0;
    /**
     * True from the play tap until the runnable posted for the GIF's duration runs; while true,
     * further taps on the play button return at once.
     */
    private boolean animationRunning = false;

    static {
        FIRST_TABLE_SEED = 103;
        // Step table for decodeFromSecondTable: each character after the first is the previous
        // value minus one entry minus 7, read from index indexSeed + 5 onward. It is filled in
        // this static block, so it is ready before any instance method decodes a name from it.
        SECOND_TABLE = new byte[]{108, 127, -94, -13, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
                -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
                -5, -26, 4, -13, -6};
        SECOND_TABLE_SEED = 196;
    }

    /**
     * Static accessors that let the inner task classes and anonymous callbacks read and write
     * private members of a given activity; they add no checks of their own.
     */
    static Identity accessAccountInfo(AccountActivity activity) {
        return activity.accountInfo;
    }

    /**
     * Setter form: stores the value and returns it, so a caller can assign and use the new
     * Identity in one expression.
     */
    static Identity accessAccountInfo(AccountActivity activity, Identity accountInfo) {
        activity.accountInfo = accountInfo;
        return accountInfo;
    }

    static ProgressDialog accessProgressDialog(AccountActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Lets CardSignInTask reload the card selector after a successful sign-in; loadSavedCards
     * clears savedCards and fetches the list again.
     */
    static void accessLoadCards(AccountActivity activity) {
        activity.loadSavedCards();
    }

    /**
     * Runs five checks in a fixed order (SIGNATURE, INTEGRITY, CONTEXT_INTEGRITY,
     * VERIFIED_INTEGRITY, ENVIRONMENT) before super.onCreate; on a mismatch the method throws, so
     * the layout is never inflated in that case.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The single outer try lets checked exceptions from the reflective calls reach the caller
        // unchanged through sneakyThrow, since onCreate cannot declare them.
        try {
            // Each check follows one cache pattern: a static time of -1 means nothing is cached;
            // otherwise the cached result is reused while lastCheckTime + window >=
            // elapsedRealtime. With a 1857 ms window and a result cached at 10000 ms, a call at
            // 11500 ms reuses it and a call at 12000 ms recomputes. elapsedRealtime counts from
            // boot including deep sleep, so wall-clock changes do not move the window.
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            signatureCheck: {
                SignatureResult signatureResult;
                if (signatureCheckTime != -1L && signatureCheckTime + 1857L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    // getBaseContext() is null until attachBaseContext has run; in that case a
                    // Context is fetched from a static no-argument method whose class and method
                    // names are decoded from SECOND_TABLE, and its return value is cast to
                    // Context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) AccountActivity.SECOND_TABLE[8];
                        byte negatedSeed = (byte) -seed;
                        Class<?> holder = Class.forName(decodeFromSecondTable(seed, negatedSeed, (byte) negatedSeed));
                        byte[] table = AccountActivity.SECOND_TABLE;
                        byte nameSeed = (byte) -table[17];
                        byte nameLength = (byte) (table[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeFromSecondTable(nameSeed, nameLength, (byte) nameLength)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all the labelled block is left: the signature check is
                    // skipped, nothing is cached, and the next onCreate tries again.
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int checkValue;
                    try {
                        // checkValue is the Integer returned by a static method that takes one
                        // Object, here this activity; its class and method names are decoded from
                        // FIRST_TABLE, and assigning the result to an int unboxes it, so a null
                        // return would throw NullPointerException.
                        Object[] args = {this};
                        Class<?> checker = Class.forName(decodeFromFirstTable((byte) (FIRST_TABLE[5] - 1),
                                (byte) FIRST_TABLE[5], (byte) (FIRST_TABLE[8] + 1)));
                        byte seed = (byte) (FIRST_TABLE[5] - 1);
                        checkValue = (Integer) checker.getMethod(decodeFromFirstTable(seed, (byte) seed, (byte) -FIRST_TABLE[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing getCause() surfaces the target's
                        // own exception, while exceptions that carry no cause are rethrown as they
                        // are. The same unwrap-and-rethrow pattern follows most reflective calls
                        // in this class.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The constant 4 is passed to SignatureCheck.check unchanged; the result and
                    // the time it was computed are stored so that the next call inside the window
                    // skips the context lookup and reflection above.
                    signatureResult = SignatureCheck.check(baseContext, checkValue, 4);
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.expected();
                int actual = signatureResult.actual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.firstDetail());
                    details.add(signatureResult.secondDetail());
                    // The TamperReport is constructed and not kept, so any effect it has happens
                    // in its constructor; the two detail strings go in as firstDetail then
                    // secondDetail.
                    new TamperReport(actual, expected, CheckType.SIGNATURE, details);
                    // makeText never runs: unboxing the null Integer throws NullPointerException
                    // first, which leaves onCreate through sneakyThrow before super.onCreate is
                    // called. A cached failing result repeats this on every onCreate inside the
                    // 1857 ms window.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The INTEGRITY check needs no context, so it has no labelled block and is never
            // skipped; its cache window is 2030 ms.
            long quickCheckTime = IntegrityCheck.quickCheckTime;
            IntegrityResult quickResult;
            if (quickCheckTime != -1L && quickCheckTime + 2030L >= android.os.SystemClock.elapsedRealtime()) {
                quickResult = IntegrityCheck.quickResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    Class<?> checker = Class.forName(decodeFromFirstTable((byte) (FIRST_TABLE[5] - 1),
                            (byte) FIRST_TABLE[5], (byte) (FIRST_TABLE[8] + 1)));
                    byte seed = (byte) (FIRST_TABLE[5] - 1);
                    checkValue = (Integer) checker.getMethod(decodeFromFirstTable(seed, (byte) seed, (byte) -FIRST_TABLE[5]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // quickCheck receives only checkValue; its result and the current time replace the
                // cached pair.
                quickResult = IntegrityCheck.quickCheck(checkValue);
                IntegrityCheck.quickResult = quickResult;
                IntegrityCheck.quickCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int quickExpected = quickResult.expected();
            int quickActual = quickResult.actual();
            if (quickActual != quickExpected) {
                List<String> details = new ArrayList<>();
                details.add(quickResult.detail());
                new TamperReport(quickActual, quickExpected, CheckType.INTEGRITY, details);
                // This line throws ArithmeticException for every quickActual: (quickActual - 1) *
                // quickActual is a product of two consecutive ints and stays even even after
                // overflow, so the divisor is 0. For quickActual 3 the divisor is (2 * 3) % 2 = 0.
                Toast.makeText(null, quickActual / ((quickActual - 1) * quickActual % 2), 0).show();
            }
            // CONTEXT_INTEGRITY uses a 1914 ms window and the same context lookup as the signature
            // check; a missing context skips it without caching.
            long contextCheckTime = IntegrityCheck.contextCheckTime;
            contextCheck: {
                IntegrityCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1914L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = IntegrityCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) AccountActivity.SECOND_TABLE[8];
                        byte negatedSeed = (byte) -seed;
                        Class<?> holder = Class.forName(decodeFromSecondTable(seed, negatedSeed, (byte) negatedSeed));
                        byte[] table = AccountActivity.SECOND_TABLE;
                        byte nameSeed = (byte) -table[17];
                        byte nameLength = (byte) (table[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeFromSecondTable(nameSeed, nameLength, (byte) nameLength)).invoke(null, (Object[]) null);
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
                        Class<?> checker = Class.forName(decodeFromFirstTable((byte) (FIRST_TABLE[5] - 1),
                                (byte) FIRST_TABLE[5], (byte) (FIRST_TABLE[8] + 1)));
                        byte seed = (byte) (FIRST_TABLE[5] - 1);
                        checkValue = (Integer) checker.getMethod(decodeFromFirstTable(seed, (byte) seed, (byte) -FIRST_TABLE[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = IntegrityCheck.contextCheck(baseContext, checkValue);
                    IntegrityCheck.contextResult = contextResult;
                    IntegrityCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.CONTEXT_INTEGRITY);
                    // Unlike the other checks in onCreate, a mismatch here throws a plain
                    // RuntimeException whose message is the actual value.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // VERIFIED_INTEGRITY uses a 2048 ms window; IntegrityCheck keeps a separate time and
            // result field for each of its three checks, so their caches expire independently.
            long verifyTime = IntegrityCheck.verifyTime;
            verifyCheck: {
                IntegrityStatus verifyResult;
                if (verifyTime != -1L && verifyTime + 2048L >= android.os.SystemClock.elapsedRealtime()) {
                    verifyResult = IntegrityCheck.verifyResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) AccountActivity.SECOND_TABLE[8];
                        byte negatedSeed = (byte) -seed;
                        Class<?> holder = Class.forName(decodeFromSecondTable(seed, negatedSeed, (byte) negatedSeed));
                        byte[] table = AccountActivity.SECOND_TABLE;
                        byte nameSeed = (byte) -table[17];
                        byte nameLength = (byte) (table[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeFromSecondTable(nameSeed, nameLength, (byte) nameLength)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break verifyCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checker = Class.forName(decodeFromFirstTable((byte) (FIRST_TABLE[5] - 1),
                                (byte) FIRST_TABLE[5], (byte) (FIRST_TABLE[8] + 1)));
                        byte seed = (byte) (FIRST_TABLE[5] - 1);
                        checkValue = (Integer) checker.getMethod(decodeFromFirstTable(seed, (byte) seed, (byte) -FIRST_TABLE[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    verifyResult = IntegrityCheck.verify(baseContext, checkValue);
                    IntegrityCheck.verifyResult = verifyResult;
                    IntegrityCheck.verifyTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = verifyResult.expected();
                int actual = verifyResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.VERIFIED_INTEGRITY);
                    // Every mismatch path throws here: for actual 3, values has length 3, last is
                    // 2, and the index 3 * 2 % 2 - 1 = -1 raises ArrayIndexOutOfBoundsException;
                    // actual 0 fails at values[-1], and a negative actual fails with
                    // NegativeArraySizeException when the array is created.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // ENVIRONMENT shares EnvironmentCheck.lastCheckTime and lastResult with
            // attachBaseContext, which runs first and stores a result computed with a different
            // CheckKey; if onCreate follows within 1980 ms, that stored result is reused here
            // instead of calling check again.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            environmentCheck: {
                EnvironmentResult environmentResult;
                if (environmentCheckTime != -1L && environmentCheckTime + 1980L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) AccountActivity.SECOND_TABLE[8];
                        byte negatedSeed = (byte) -seed;
                        Class<?> holder = Class.forName(decodeFromSecondTable(seed, negatedSeed, (byte) negatedSeed));
                        byte[] table = AccountActivity.SECOND_TABLE;
                        byte nameSeed = (byte) -table[17];
                        byte nameLength = (byte) (table[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeFromSecondTable(nameSeed, nameLength, (byte) nameLength)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checker = Class.forName(decodeFromFirstTable((byte) (FIRST_TABLE[5] - 1),
                                (byte) FIRST_TABLE[5], (byte) (FIRST_TABLE[8] + 1)));
                        byte seed = (byte) (FIRST_TABLE[5] - 1);
                        checkValue = (Integer) checker.getMethod(decodeFromFirstTable(seed, (byte) seed, (byte) -FIRST_TABLE[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The values 544 and the CheckKey are passed through unchanged; only the key
                    // differs from the call in attachBaseContext.
                    environmentResult = EnvironmentCheck.check(baseContext, checkValue, 544,
                            new CheckKey(1651759268));
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.expected();
                int actual = environmentResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.ENVIRONMENT);
                    // As with the signature check, unboxing the null Integer throws
                    // NullPointerException before the toast is built.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Setup runs only after every check has passed or been skipped. Order matters:
            // screenWidth and screenHeight must be set before initViews hands them to
            // BalanceListAdapter, initViews must assign the view fields before layoutViews and
            // setListeners use them, and loadData comes last because it attaches rewardsAdapter
            // and starts the first task.
            super.onCreate(bundle);
            setContentView(R.layout.activity_main);
            screenHelper = new ScreenHelper(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            // Whatever its resource name suggests, this flag only decides in loadData whether the
            // intro is skipped (false) or waits for the play tap (true).
            showAnimation = getResources().getBoolean(R.bool.make_dual_panes_under_land);
            initViews();
            layoutViews();
            setListeners();
            styleTextViews();
            showLogo();
            loadData();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Looks up every view, prepares the one-shot GIF and the blinking text, creates rewardsAdapter
     * over the empty rewardBalances, and fills dialogSupported and loadingDialog from reflective
     * calls. It reads screenWidth and screenHeight, so onCreate must set them first.
     */
    private void initViews() {
        try {
            // savedCards starts empty here; loadSavedCards fills it later, and the card list's
            // item callback indexes into it.
            savedCards = new ArrayList<>();
            headerLayout = (RelativeLayout) findViewById(R.id.setMpin);
            backButton = (ImageView) findViewById(R.id.iv_top_visa_logo);
            this.titleText = (TextView) findViewById(R.id.tv_min_msg);
            logoImage = (ImageView) findViewById(R.id.iv_bottom_visa_logo);
            logoLayout = (RelativeLayout) findViewById(R.id.rl_logo);
            cancelButton = (ImageView) findViewById(R.id.btn_cancel);
            gifContainer = (FrameLayout) findViewById(R.id.fl_cvv);
            gifView = (pl.droidsonroids.gif.GifImageView) findViewById(R.id.tv_cvv2);
            blinkingText = (TextView) findViewById(R.id.tv_gift);
            hintText = (TextView) findViewById(R.id.clock);
            // The logo block starts shown.
            logoLayout.setVisibility(View.VISIBLE);
            checkboxLayout = (LinearLayout) findViewById(R.id.checkbox);
            contentLayout = (LinearLayout) findViewById(R.id.linearPopup);
            cardLabel = (TextView) findViewById(R.id.setTransactionID);
            cardSelectorLayout = (RelativeLayout) findViewById(R.id.declineCard);
            selectedCardText = (TextView) findViewById(R.id.rlDeclined);
            payNowLayout = (LinearLayout) findViewById(R.id.payNowLayout);
            rewardsList = (ExpandableListView) findViewById(R.id.payWithOtherLayout);
            cardListView = (RecyclerView) findViewById(R.id.llAddCard);
            cardListLayout = (LinearLayout) findViewById(R.id.cvcLayout);
            dropdownArrow = (ImageView) findViewById(R.id.cvc_small);
            playButton = (ImageView) findViewById(R.id.tv_expiry);
            emptyView = (TextView) findViewById(R.id.tv_otp_resend);
            try {
                // The GIF is loaded from a raw resource and set as the view background with a loop
                // count of 1, so one start() in onClick plays it once. On IOException only the
                // stack trace is printed and gifAnimation stays null.
                gifAnimation = new pl.droidsonroids.gif.GifDrawable(getResources(), R.raw.sale_drop);
                (mediaController = new MediaController(this)).setAnchorView(gifView);
                gifAnimation.setLoopCount(1);
                gifAnimation.getDuration();
                gifView.setBackground(gifAnimation);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The adapter receives this empty list object; later refills mutate the same object
            // rather than assigning a new one.
            rewardBalances = new ArrayList<>();
            fillSampleData();
            rewardsAdapter = new BalanceListAdapter(this, rewardBalances, screenWidth, screenHeight);
            this.titleText.setText(getString(R.string.screen_title));
            // The animation starts on blinkingText right away, so the text blinks from the moment
            // the layout appears until onClick clears it.
            Animation animation = new AlphaAnimation(0.0F, 1.0F);
            animation.setDuration(500L);
            animation.setStartOffset(20L);
            // With REVERSE and an INFINITE repeat count, the text
            // fades in and out forever: 500 ms each way, after a 20 ms start offset.
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            blinkingText.startAnimation(animation);
            boolean booleanValue;
            try {
                // dialogSupported is the Boolean returned by a static method named
                // MediaBrowserCompat$CustomActionResultReceiver that takes an Activity, on a class
                // obtained from ClassResolver.resolve; a null return would throw
                // NullPointerException when unboxed.
                Object[] args = {this};
                booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0,
                        0, 0) + 15617), (KeyEvent.getMaxKeyCode() >> 16) + 151, 24 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialogSupported = booleanValue;
            // OloTokenTask closes loadingDialog only when this resource value and dialogSupported
            // are both true.
            useCustomDialog = getResources().getBoolean(R.bool.use_custom_dialog);
            Dialog dialog;
            try {
                // loadingDialog is whatever Dialog the static method PlaybackStateCompat returns
                // for this Context; it is created here but not shown by this method.
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 15617), 150 - MotionEvent.axisFromString(""), 23 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            TextView titleText = this.titleText;
            String title = getString(R.string.screen_title);
            try {
                // The array is filled from the last index down, giving the order view, text, empty
                // string, true to match the write(View, String, String, boolean) signature that
                // getMethod looks up; a count or type mismatch would make invoke throw
                // IllegalArgumentException.
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleText;
                char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 15617);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.resolve(c,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                        TextUtils.lastIndexOf("", '0', 0) + 25))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                // Returning inside the try ends initViews after the write call; the inner catch
                // handles only failures of that call.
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

    /**
     * Sizes and places views as fixed fractions of the screen in pixels, so the layout scales with
     * screenWidth and screenHeight rather than with density. For a 1080 x 1920 screen the int
     * casts truncate to sideMargin 39, logoSize 93, logoBottomMargin 307, labelPadding 31,
     * listMargin 48, checkboxMarginUnit 28, selectedCardMargin 26, selectorHeight 115 and
     * selectedCardHeight 96.
     */
    private void layoutViews() {
        try {
            double height = screenHeight;
            double width = screenWidth;
            int sideMargin = (int) (0.037 * width);
            int logoSize = (int) (0.0864 * width);
            int logoBottomMargin = (int) (0.16 * height);
            int labelPadding = (int) (width * 0.029);
            listMargin = (int) (0.025 * height);
            int checkboxMarginUnit = (int) (0.0149 * height);
            int selectedCardMargin = (int) (0.0139 * height);
            int selectorHeight = (int) (0.06 * height);
            int selectedCardHeight = (int) (height * 0.05);
            // Each getLayoutParams result is cast to the params type of the view's parent layout;
            // a view placed under a different parent type would make the cast throw
            // ClassCastException, which sneakyThrow passes out of onCreate.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            // For a 1920-pixel screen, 0.0899 * 1920 is 172.6, stored as 172 because the int cast
            // truncates.
            headerParams.height = (int) (0.0899 * height);
            headerLayout.setLayoutParams(headerParams);
            LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) this.logoImage.getLayoutParams();
            logoParams.setMargins(sideMargin, 0, sideMargin, 0);
            logoParams.width = logoSize;
            logoParams.height = logoSize;
            this.logoImage.setLayoutParams(logoParams);
            this.logoImage.requestFocus();
            ImageView logoImage = this.logoImage;
            String description = getResources().getString(R.string.lable_top_left_logo);
            try {
                // The logo's description goes to the same reflective write method as the title in
                // initViews, here with "button" and false as the last two arguments.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = logoImage;
                ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0,
                        0, 0) + 15617), KeyEvent.normalizeMetaState(0) + 151, (KeyEvent.getMaxKeyCode() >> 16) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams logoLayoutParams = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();
            logoLayoutParams.setMargins(0, 0, 0, logoBottomMargin);
            logoLayout.setLayoutParams(logoLayoutParams);
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) rewardsList.getLayoutParams();
            int margin = listMargin;
            listParams.setMargins(margin, margin, margin, margin);
            rewardsList.setLayoutParams(listParams);
            LinearLayout.LayoutParams checkboxParams = (LinearLayout.LayoutParams) checkboxLayout.getLayoutParams();
            // Top margin is five units and bottom margin two; with the 1920 example unit of 28
            // that is 140 and 56 pixels, with no right margin.
            checkboxParams.setMargins(sideMargin, checkboxMarginUnit * 5, 0, checkboxMarginUnit * 2);
            checkboxLayout.setLayoutParams(checkboxParams);
            LinearLayout.LayoutParams selectorParams = (LinearLayout.LayoutParams) cardSelectorLayout.getLayoutParams();
            selectorParams.setMargins(sideMargin, 0, sideMargin, 0);
            selectorParams.height = selectorHeight;
            cardSelectorLayout.setLayoutParams(selectorParams);
            RelativeLayout.LayoutParams selectedCardParams = (RelativeLayout.LayoutParams) selectedCardText.getLayoutParams();
            // The bottom margin is the negative of the top margin, 26 and -26 pixels in the 1920
            // example, and the top padding set below is half the margin, 13 pixels.
            selectedCardParams.setMargins(sideMargin, selectedCardMargin, 0, selectedCardMargin * -1);
            selectedCardParams.height = selectedCardHeight;
            selectedCardText.setLayoutParams(selectedCardParams);
            selectedCardText.setPadding(sideMargin, selectedCardMargin / 2, 0, 0);
            LinearLayout.LayoutParams cardListParams = (LinearLayout.LayoutParams) cardListLayout.getLayoutParams();
            // -10 is a raw pixel value, not scaled to the screen like the other margins.
            cardListParams.setMargins(sideMargin * 2, -10, sideMargin, 0);
            cardListLayout.setLayoutParams(cardListParams);
            cardLabel.setPadding(labelPadding, labelPadding, 0, 0);
            // getDimension returns pixels; dividing by density gives dp, and setTextSize(float)
            // reads its argument as sp, so the text matches the dimension when the system font
            // scale is 1.0. For 24 px at density 2.0 the size is 12 sp.
            hintText.setTextSize(getResources()
                    .getDimension(R.dimen.security_code_margin)
                    / getResources().getDisplayMetrics().density);
            // 0.1866 * 1920 is 358.27, stored as 358. onClick later zeroes logoLayout's margin but
            // leaves this one alone.
            int gifBottomMargin = (int) (screenHeight * 0.1866);
            RelativeLayout.LayoutParams gifParams = (RelativeLayout.LayoutParams) gifContainer.getLayoutParams();
            gifParams.setMargins(0, 0, 0, gifBottomMargin);
            gifContainer.setLayoutParams(gifParams);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Registers this activity for six clickable views and attaches an item-tap listener to the
     * card list; must run after initViews, which assigns those fields.
     */
    private void setListeners() {
        backButton.setOnClickListener(this);
        logoImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        gifView.setOnClickListener(this);
        selectedCardText.setOnClickListener(this);
        RecyclerView cardListView = this.cardListView;
        // RecyclerView offers no item click callback of its own, so RecyclerItemClickListener is
        // added as an item touch listener and reports the tapped position.
        cardListView.addOnItemTouchListener(new RecyclerItemClickListener(this, cardListView,
                new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The tapped card's text replaces the selector label; position is used as an
                    // index into savedCards, the list loadSavedCards gives to cardListAdapter.
                    AccountActivity.this.selectedCardText.setText(AccountActivity.this.savedCards.get(position));
                    RecyclerView listView = AccountActivity.this.cardListView;
                    try {
                        // The list view goes to the same static RemoteActionCompatParcelizer(View)
                        // that onClick calls when the card list is already shown.
                        Object[] args = {listView};
                        ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 38760), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 131,
                                TextUtils.indexOf("", "", 0, 0) + 20))
                                .getMethod("RemoteActionCompatParcelizer", View.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    AccountActivity activity = AccountActivity.this;
                    // The card number travels through the constructor, so execute receives an
                    // empty String array; the new task replaces currentTask.
                    activity.currentTask = activity.new CardSignInTask(activity.savedCards.get(position))
                            .execute(new String[0]);
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Same unchecked rethrow helper as the outer class, needed because onItemClick cannot
            // declare checked exceptions either.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }));
    }

    /**
     * Applies four styles to groups of text views: titleText and hintText, emptyView,
     * blinkingText, and cardLabel with selectedCardText. Each style value is a static field read
     * by name from a resolved class and passed with this context and a View array to a static
     * RemoteActionCompatParcelizer(Context, String, View[]), so each field must hold a String or
     * null, or invoke throws IllegalArgumentException.
     */
    private void styleTextViews() {
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            char c = (char) (38761 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 131;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object firstStyle = ((Class) ClassResolver.resolve(c, offset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] firstViews = {titleText, hintText};
            try {
                Object[] args = new Object[3];
                args[2] = firstViews;
                args[1] = firstStyle;
                args[0] = this;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve((char) (38760
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), TextUtils.indexOf("", "", 0) + 131,
                        20 - View.MeasureSpec.getMode(0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object secondStyle = ((Class) ClassResolver.resolve((char) (38759
                    - TextUtils.lastIndexOf("", '0', 0, 0)), 131 - View.combineMeasuredStates(0, 0),
                    20 - TextUtils.indexOf("", ""))).getField("IconCompatParcelizer").get(null);
            // emptyView gets the style held in the field named IconCompatParcelizer.
            View[] secondViews = {emptyView};
            try {
                Object[] args = new Object[3];
                args[2] = secondViews;
                args[1] = secondStyle;
                args[0] = this;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve((char) (38761
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        TextUtils.indexOf("", '0') + 132, ImageFormat.getBitsPerPixel(0) + 21))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char c1 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 38760);
            int offset1 = 131 - TextUtils.indexOf("", "");
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            Object thirdStyle = ((Class) ClassResolver.resolve(c1, offset1,
                    21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getField("read").get(null);
            // blinkingText gets the style held in the field named read.
            View[] thirdViews = {blinkingText};
            try {
                Object[] args = new Object[3];
                args[2] = thirdViews;
                args[1] = thirdStyle;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0)
                        + 16815976), 130 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char c2 = (char) (38760 - (ViewConfiguration.getEdgeSlop() >> 16));
            int offset2 = 130 - TextUtils.lastIndexOf("", '0', 0);
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            Object fourthStyle = ((Class) ClassResolver.resolve(c2, offset2,
                    21 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // cardLabel and selectedCardText share the style held in the field named
            // MediaBrowserCompat$CustomActionResultReceiver.
            View[] fourthViews = {cardLabel, selectedCardText};
            try {
                Object[] args = new Object[3];
                args[2] = fourthViews;
                args[1] = fourthStyle;
                args[0] = this;
                char c3 = (char) (38760 - View.resolveSizeAndState(0, 0, 0));
                int offset3 = 131 - ExpandableListView.getPackedPositionType(0L);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve(c3, offset3,
                        20 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
                // As in initViews, the method ends inside the try after the last call.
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

    /**
     * GONE removes the back button from the layout entirely instead of leaving an empty gap, while
     * the bottom logo is made visible.
     */
    private void showLogo() {
        backButton.setVisibility(View.GONE);
        logoImage.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the card selector: clears savedCards, replaces it with the list from the ApiService
     * held in a static field, moves the default card into selectedCardText and binds a new
     * StringListAdapter. It runs from loadData and again after a card sign-in.
     */
    private void loadSavedCards() {
        try {
            // Clearing first means that if the fetch below fails, the selector gets an empty list
            // rather than the previous cards.
            this.savedCards.clear();
            try {
                // The ApiService instance is created lazily: when the static field named
                // setHideOnContentScrollEnabled is null, a static factory that takes a Context
                // builds one and stores it there, and later readers reuse it. AccountTask and
                // CardSignInTask repeat the same check.
                if (((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getPressedStateDuration() >> 16)), Color.green(0) + 151,
                        Gravity.getAbsoluteGravity(0, 0) + 24)).getField("setHideOnContentScrollEnabled").get(null)
                        == null) {
                    Object client;
                    try {
                        Object[] args = {this};
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        client = ((Class) ClassResolver.resolve((char) (15618
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 151,
                                24 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617);
                    int offset = 151 - Color.argb(0, 0, 0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(c, offset,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25))
                            .getField("setHideOnContentScrollEnabled").set(null, client);
                }
                // Only a non-null service is asked for cards, and the call replaces the list
                // object itself rather than its contents.
                if (((Class) ClassResolver.resolve((char) (15617
                        - ExpandableListView.getPackedPositionType(0L)), 150 - TextUtils.indexOf("", '0'),
                        24 - View.combineMeasuredStates(0, 0))).getField("setHideOnContentScrollEnabled").get(null)
                        != null) {
                    this.savedCards = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                            - Color.alpha(0)), MotionEvent.axisFromString("") + 152, TextUtils.indexOf("", '0') + 25))
                            .getField("setHideOnContentScrollEnabled").get(null)).getSavedCards(this);
                }
            } catch (Exception e) {
                // Exceptions from creating the service or fetching cards are printed and
                // swallowed, leaving savedCards as the cleared list.
                e.printStackTrace();
            }
            List<Map<String, String>> cardRows = new ArrayList<>();
            for (String card : this.savedCards) {
                Map<String, String> row = new HashMap<>();
                row.put("card", card);
                cardRows.add(row);
            }
            // getDefaultCardIndex sits outside the try above, so its exceptions propagate out of
            // this method through sneakyThrow.
            int defaultCardIndex = ((ApiService) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0,
                    0) + 15617), ExpandableListView.getPackedPositionGroup(0L) + 151,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 24)).getField("setHideOnContentScrollEnabled")
                    .get(null)).getDefaultCardIndex(this);
            List<String> savedCards = this.savedCards;
            if (savedCards != null && !savedCards.isEmpty()) {
                // Both branches show the default card and remove it by position, since remove(int)
                // is chosen over remove(Object); they differ only in the arrow. With cards [A, B,
                // C] and index 1 the label shows B and the list becomes [A, C] with the arrow
                // visible; with [A] and index 0 the label shows A, the list becomes empty and the
                // arrow is hidden. An index outside the list throws IndexOutOfBoundsException.
                if (this.savedCards.size() == 1) {
                    dropdownArrow.setVisibility(View.GONE);
                    selectedCardText.setText(this.savedCards.get(defaultCardIndex));
                    this.savedCards.remove(defaultCardIndex);
                } else {
                    dropdownArrow.setVisibility(View.VISIBLE);
                    selectedCardText.setText(this.savedCards.get(defaultCardIndex));
                    this.savedCards.remove(defaultCardIndex);
                }
            }
            // The dropdown starts collapsed each time the cards are reloaded, and a new adapter
            // wraps the current savedCards.
            cardListLayout.setVisibility(View.GONE);
            StringListAdapter adapter = cardListAdapter = new StringListAdapter(getApplicationContext(), this.savedCards);
            this.cardListView.setAdapter(adapter);
            RecyclerView cardListView = this.cardListView;
            try {
                // Same static RemoteActionCompatParcelizer(View) call as in onItemClick, applied
                // to the rebuilt list.
                Object[] args = {cardListView};
                char c = (char) (38760 - TextUtils.indexOf("", ""));
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(c,
                        132 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        TextUtils.indexOf("", '0', 0, 0) + 21)).getMethod("RemoteActionCompatParcelizer", View.class)
                        .invoke(null, args);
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

    /**
     * AccountTask goes to the thread pool executor, so it can run alongside other AsyncTasks
     * instead of waiting in the default serial queue. loadSavedCards then runs synchronously on
     * the calling thread, including the card fetch from ApiService.
     */
    private void loadData() {
        new AccountActivity.AccountTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        loadSavedCards();
        // fillSampleData runs again here, replacing the sample fields built in initViews with new
        // objects.
        fillSampleData();
        rewardsList.setAdapter(rewardsAdapter);
        // setEmptyView shows emptyView while rewardsAdapter has no items, which holds until
        // AccountTask or showRewards fills rewardBalances.
        rewardsList.setEmptyView(emptyView);
        // With showAnimation true, contentLayout stays as the layout left it until the play tap's
        // delayed runnable shows it.
        if (!showAnimation) {
            logoLayout.setVisibility(View.GONE);
            gifView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
        // Only the play button fades in here; the blinking text already started its own animation
        // in initViews.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_fadein);
        playButton.startAnimation(animation);
    }

    /**
     * isShown is true only when the view and every ancestor are visible and it is attached to a
     * window, so hiding cardListLayout also makes this false.
     */
    private boolean isCardListShown() {
        return cardListView.isShown();
    }

    /**
     * Replaces the rewards list content in place and notifies the adapter. The getDefaultCardIndex
     * result is discarded, but the call still runs and its exceptions propagate. balances must not
     * be null, because addAll(null) throws NullPointerException.
     */
    private void showRewards(List<BalanceGroup> balances) {
        try {
            ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                    - (ViewConfiguration.getWindowTouchSlop() >> 8)), (ViewConfiguration.getScrollBarSize() >> 8) + 151,
                    (android.os.Process.myTid() >> 22) + 24)).getField("setHideOnContentScrollEnabled").get(null))
                    .getDefaultCardIndex(this);
            rewardBalances.clear();
            rewardBalances.addAll(balances);
            rewardsAdapter.notifyDataSetChanged();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Dispatches on view id: the top logo acts as Back, the bottom logo calls a reflective
     * IconCompatParcelizer(Activity), the play button runs the GIF intro, and the selected-card
     * label toggles the card list. Taps on cancelButton and gifView match no branch and do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.iv_top_visa_logo) {
                onBackPressed();
            } else if (id == R.id.iv_bottom_visa_logo) {
                try {
                    Object[] args = {this};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38759);
                    int offset = KeyEvent.getDeadChar(0, 0) + 131;
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassResolver.resolve(c, offset,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.tv_expiry) {
                // A tap during playback returns here, so only one reveal runnable is pending at a
                // time.
                if (animationRunning) {
                    return;
                }
                // Zeroing logoLayout's bottom margin gives the GIF the space that margin reserved;
                // nothing in this activity restores the margin after playback.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                logoLayout.setLayoutParams(layoutParams);
                playButton.clearAnimation();
                blinkingText.clearAnimation();
                playButton.setVisibility(View.GONE);
                gifView.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                blinkingText.setVisibility(View.GONE);
                hintText.setVisibility(View.GONE);
                logoLayout.setVisibility(View.VISIBLE);
                // With the loop count of 1 set in initViews, this plays the GIF once.
                gifAnimation.start();
                animationRunning = true;
                // Handler() with no arguments binds to the current thread's Looper, the main
                // thread here, so the runnable may touch views. The delay is the GIF's total
                // duration in ms: for an 1800 ms GIF the content appears 1.8 s after the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AccountActivity.this.animationRunning = false;
                        AccountActivity.this.logoLayout.setVisibility(View.GONE);
                        AccountActivity.this.gifView.setVisibility(View.GONE);
                        AccountActivity.this.contentLayout.setVisibility(View.VISIBLE);
                    }
                }, gifAnimation.getDuration());
            } else if (id == R.id.rlDeclined) {
                // When the list is shown, the list view goes to
                // RemoteActionCompatParcelizer(View); otherwise cardListLayout is made visible and
                // the list view goes to MediaBrowserCompat$CustomActionResultReceiver(View).
                // Because isCardListShown checks ancestors, a hidden cardListLayout always selects
                // the second branch.
                if (isCardListShown()) {
                    RecyclerView cardListView = this.cardListView;
                    try {
                        Object[] args = {cardListView};
                        ((Class) ClassResolver.resolve((char) (38759
                                - ExpandableListView.getPackedPositionChild(0L)), KeyEvent.normalizeMetaState(0) + 131,
                                19 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", View.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    cardListLayout.setVisibility(View.VISIBLE);
                    RecyclerView cardListView = this.cardListView;
                    try {
                        Object[] args = {cardListView};
                        ((Class) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0)
                                + 38761), 130 - TextUtils.lastIndexOf("", '0', 0),
                                Gravity.getAbsoluteGravity(0, 0) + 20))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds three group titles and maps each to its own child list by title; the HashMap is keyed
     * by the exact strings, so the leading spaces are part of each key. Each call replaces both
     * fields with new objects instead of adding to them.
     */
    private void fillSampleData() {
        sampleGroups = new ArrayList<>();
        sampleItems = new HashMap<>();
        sampleGroups.add("3   Vibe Drinks");
        sampleGroups.add("5   Chips");
        sampleGroups.add("    Coke");
        List<String> expiries = new ArrayList<>();
        expiries.add("1-Expires on 10/21/2018");
        expiries.add("2-Expires on 10/21/2018");
        List<String> firstMovies = new ArrayList<>();
        firstMovies.add("The Conjuring");
        firstMovies.add("Despicable Me 2");
        firstMovies.add("Turbo");
        List<String> secondMovies = new ArrayList<>();
        secondMovies.add("2 Guns");
        secondMovies.add("The Smurfs 2");
        secondMovies.add("The Spectacular Now");
        secondMovies.add("The Canyons");
        secondMovies.add("Europa Report");
        sampleItems.put(sampleGroups.get(0), expiries);
        sampleItems.put(sampleGroups.get(1), firstMovies);
        sampleItems.put(sampleGroups.get(2), secondMovies);
    }

    /**
     * Replaces webView with a new instance that has JavaScript and DOM storage on and installs a
     * client that hands off after the first finished page. It loads no URL itself; a chained
     * AuthGrantTask or OloTokenTask loads one later. Their onPostExecute can only run on the main
     * thread after CardSignInTask.onPostExecute returns, so they see the instance created here.
     */
    private void loadWebView(Identity account) {
        (webView = new WebView(getApplicationContext())).getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        pageLoaded = false;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once, for example across redirects; the flag
                // limits the hand-off to the first call.
                if (!AccountActivity.this.pageLoaded) {
                    AccountActivity.this.pageLoaded = true;
                    // 2500 ms after the first finish, the progressDialog shown by AuthGrantTask is
                    // dismissed and cleared and the page state is saved into webViewState, which
                    // CardSignInTask set to a fresh Bundle beforehand.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (AccountActivity.accessProgressDialog(AccountActivity.this) != null) {
                                AccountActivity.accessProgressDialog(AccountActivity.this).dismiss();
                                AccountActivity.this.progressDialog = null;
                            }
                            AccountActivity.this.webView.saveState(AccountActivity.this.webViewState);
                            // show_rewards_inline picks between refreshing the inline list from
                            // the captured account and opening RewardActivity with the saved
                            // state; CLEAR_TASK with NEW_TASK clears the current task before the
                            // new activity starts, so this activity does not remain behind it.
                            if (AccountActivity.this.getResources()
                                    .getBoolean(R.bool.show_rewards_inline)) {
                                AccountActivity.this.showRewards(account.getRewardBalances());
                            } else {
                                AccountActivity.this.startActivity(new Intent(AccountActivity.this, o.RewardActivity.class)
                                        .putExtra("loadWebview", AccountActivity.this.webViewState).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }
                    }, 2500L);
                }
            }
        });
    }

    /**
     * Slides a view up from one screen height below its place to its laid-out position over 3 s;
     * on a 1920-pixel-tall display it starts 1920 px down. setFillAfter keeps the end position
     * after the animation finishes, and the view is made visible right after the animation is
     * started.
     */
    public void slideToTop(View view) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, heightPixels, 0.0F);
        animation.setDuration(3000L);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a string from a starting value and FIRST_TABLE: the output has lengthSeed * 3 + 16
     * characters, the first is valueSeed + 105, and each next one is the previous value minus the
     * next table entry plus 2, reading from index indexSeed + 5. For lengthSeed 2 the string has
     * 22 characters and reads 21 entries. Each value keeps only its low 8 bits, and new String(bs,
     * 0) maps each byte to a char with high byte 0, so no charset is applied.
     */
    private static String decodeFromFirstTable(short lengthSeed, byte valueSeed, byte indexSeed) {
        int length = lengthSeed * 3 + 16;
        int index = indexSeed + 4;
        byte[] table = AccountActivity.FIRST_TABLE;
        int value = valueSeed + 105;
        byte[] bs = new byte[length];
        int position;
        if (table == null) {
            value = index + -length + 2;
            position = 0;
        } else {
            position = 0;
        }
        // The loop writes before it reads, so the last character consumes no table entry; the read
        // index must stay inside FIRST_TABLE, or ArrayIndexOutOfBoundsException is thrown.
        while (true) {
            index++;
            int next = position + 1;
            bs[position] = (byte) value;
            if (next == length) {
                return new String(bs, 0);
            }
            byte delta = table[index];
            position = next;
            value = value + -delta + 2;
        }
    }

    /**
     * Same scheme over SECOND_TABLE with other constants: length lengthSeed * 8 + 18, first value
     * 99 - 2 * valueSeed, and each step subtracts the next entry and 7, reading from index
     * indexSeed + 5. For lengthSeed 1 the string has 26 characters and reads 25 entries.
     */
    private static String decodeFromSecondTable(byte indexSeed, byte lengthSeed, int valueSeed) {
        int length = lengthSeed * 8 + 18;
        byte[] table = AccountActivity.SECOND_TABLE;
        int index = indexSeed + 4;
        int value = 99 - valueSeed * 2;
        byte[] bs = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            position = -1;
            value = value + -index - 7;
        }
        // position starts at -1 and is incremented before each write, so the first write lands at
        // index 0; the method returns once slot length - 1 is written.
        while (true) {
            position++;
            bs[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(bs, 0);
            }
            value = value + -table[index] - 7;
        }
    }

    /**
     * Runs the ENVIRONMENT check before the base context is attached, and so before onCreate,
     * using the incoming context's application context and an 1856 ms window. A mismatch throws
     * RuntimeException, and super.attachBaseContext is then never called.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            EnvironmentResult environmentResult;
            if (environmentCheckTime != -1L && environmentCheckTime + 1856L >= android.os.SystemClock.elapsedRealtime()) {
                environmentResult = EnvironmentCheck.lastResult;
            } else {
                Context applicationContext;
                // A null context or a null application context skips the check and attaches
                // directly; nothing is cached, so onCreate computes the environment result itself.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    // The activity is passed although its base context is not attached yet; the
                    // same reflective method as in onCreate supplies checkValue.
                    Object[] args = {this};
                    Class<?> checker = Class.forName(decodeFromFirstTable((byte) (FIRST_TABLE[5] - 1),
                            (byte) FIRST_TABLE[5], (byte) (FIRST_TABLE[8] + 1)));
                    byte seed = (byte) (FIRST_TABLE[5] - 1);
                    checkValue = (Integer) checker.getMethod(decodeFromFirstTable(seed, (byte) seed, (byte) -FIRST_TABLE[5]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored in the fields shared with onCreate, whose ENVIRONMENT block can reuse
                // this result within its own 1980 ms window.
                environmentResult = EnvironmentCheck.check(applicationContext, checkValue, 544,
                        new CheckKey(-1296428256));
                EnvironmentCheck.lastResult = environmentResult;
                EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = environmentResult.expected();
            int actual = environmentResult.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, CheckType.ENVIRONMENT);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides only call the superclass, so behaviour is unchanged; the checks in onCreate
     * call this getBaseContext and the layout code calls getResources.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at each call site, lets a checked
     * Throwable be thrown from a method that declares none. It never returns normally; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e) so the compiler
     * sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fetches an external access token for the client id chosen from the server key and, on
     * success, passes it to a reflective MediaMetadataCompat(Context, String) and loads the SSO
     * URL into webView with the token in a request header. It is started by CardSignInTask and by
     * AuthGrantTask when auth grant is disabled.
     */
    class OloTokenTask extends AsyncTask<Void, Void, Object> {
        /**
         * flowState and flowCounter are static, so every instance shares them across runs; each
         * update adds a constant and keeps the sum modulo 128. From flowState 0, onPreExecute sets
         * flowCounter to (0 + 107) % 128 = 107.
         */
        private static int flowState;
        private static int flowCounter = 1;
        /**
         * Single-byte key that decode XORs into every byte.
         */
        private static byte KEY = 18;
        private String clientId;
        /**
         * Written by fetchToken on the background thread and read in onPostExecute on the main
         * thread; AsyncTask makes values set in doInBackground visible to onPostExecute.
         */
        private String accessToken;

        @Override
        protected Object doInBackground(Void... params) {
            return fetchToken(params);
        }

        public OloTokenTask() {}

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (AccountActivity.this.useCustomDialog && AccountActivity.this.dialogSupported) {
                if (AccountActivity.this.loadingDialog != null && AccountActivity.this.loadingDialog.isShowing()) {
                    AccountActivity.this.loadingDialog.dismiss();
                    AccountActivity.this.loadingDialog = null;
                }
            } else if (AccountActivity.this.ssoProgressDialog != null) {
                AccountActivity.this.ssoProgressDialog.dismiss();
                AccountActivity.this.ssoProgressDialog = null;
            }
            AccountActivity.this.currentTask = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                int step = flowState + 107;
                flowCounter = step % 128;
                int parity = step % 2;
                super.onPreExecute();
                AccountActivity activity = AccountActivity.this;
                int fallback;
                int offline;
                try {
                    Object[] args = {activity};
                    char c = (char) (15617 - TextUtils.getOffsetBefore("", 0));
                    int offset = TextUtils.getOffsetBefore("", 0) + 151;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    int sign = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                    fallback = 25;
                    // offline is 1 when the static MediaSessionCompat$Token(Context) returns false
                    // and 0 when it returns true; a null return would throw NullPointerException
                    // on unboxing.
                    offline = !((Boolean) ((Class) ClassResolver.resolve(c, offset,
                            25 - sign)).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args))
                            .booleanValue() ? 1 : 0;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the method returned true, a client id is chosen and onPreExecute returns
                // without cancelling; otherwise the code after this block calls
                // ComponentActivity$3(Context) and cancels the task.
                if (offline != 1) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(AccountActivity.this);
                    String defaultKey = AccountActivity.this.getString(R.string.default_server_key);
                    // A default key starting with the four-character marker is stored encoded: the
                    // marker is cut off, the rest goes through decode, and intern returns the
                    // pooled String for the result.
                    if (defaultKey.startsWith("'(+,")) {
                        int step1 = flowState + 45;
                        flowCounter = step1 % 128;
                        int parity1 = step1 % 2;
                        defaultKey = decode(defaultKey.substring(4)).intern();
                    }
                    // A saved server_key preference wins; the resource default applies only when
                    // none is saved.
                    String serverKey = defaultSharedPreferences.getString("server_key", defaultKey);
                    String[] clientIds = AccountActivity.this.getResources()
                            .getStringArray(R.array.server_client_ids);
                    String[] serverKeys = AccountActivity.this.getResources()
                            .getStringArray(R.array.server_keys);
                    // The key is matched against server_keys and the client id at the same index
                    // is used. The ternaries reduce to plain equality tests: fallback is 25, so
                    // the second test succeeds exactly when serverKey equals serverKeys[1], and
                    // the third when it equals serverKeys[2]. With no match clientId keeps its
                    // previous value, null for a new task.
                    if ((serverKey.equals(serverKeys[0]) ? 1 : 0) != 0) {
                        int step1 = flowCounter + 101;
                        flowState = step1 % 128;
                        int parity1 = step1 % 2;
                        clientId = clientIds[0];
                        int step2 = flowState + 69;
                        flowCounter = step2 % 128;
                        int parity2 = step2 % 2;
                    } else if ((!serverKey.equals(serverKeys[1]) ? 39 : fallback) != 39) {
                        clientId = clientIds[1];
                    } else if ((serverKey.equals(serverKeys[2]) ? 42 : 49) != 49) {
                        clientId = clientIds[2];
                    }
                    return;
                }
                try {
                    Object[] args = {AccountActivity.this};
                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 15617), TextUtils.lastIndexOf("", '0', 0, 0) + 152,
                            24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // cancel(true) runs before the task is handed to the executor, so doInBackground
                // does not run and onCancelled is called on the main thread instead of
                // onPostExecute.
                cancel(true);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        protected Object fetchToken(Void... params) {
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // Runs on the background thread with the client id chosen in onPreExecute. An
                // ApiException is returned as the result so onPostExecute can show its message;
                // any other Exception is dropped and accessToken, possibly null, is returned
                // instead.
                accessToken = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                        - View.MeasureSpec.getSize(0)), (android.os.Process.myTid() >> 22) + 151,
                        24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .oloSSoAccessTokenNewFlow(AccountActivity.this, clientId);
            } catch (ApiException e) {
                return e;
            } catch (Exception e) {}
            return accessToken;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // currentTask is cleared first, so it is null on every path out of this method.
                AccountActivity.this.currentTask = null;
                if (result instanceof ApiException) {
                    // On ApiException the task's dialog is closed and the message shown as a short
                    // toast; there is no retry.
                    if (AccountActivity.this.useCustomDialog && AccountActivity.this.dialogSupported) {
                        if (AccountActivity.this.loadingDialog != null
                                && AccountActivity.this.loadingDialog.isShowing()) {
                            AccountActivity.this.loadingDialog.dismiss();
                            AccountActivity.this.loadingDialog = null;
                        }
                    } else if (AccountActivity.this.ssoProgressDialog != null) {
                        AccountActivity.this.ssoProgressDialog.dismiss();
                        AccountActivity.this.ssoProgressDialog = null;
                    }
                    Toast.makeText(AccountActivity.this.getApplicationContext(), ((ApiException) result).getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // The field, not result, is read here; on this path both hold the same value
                    // because fetchToken returned accessToken.
                    String token = accessToken;
                    if (token != null) {
                        AccountActivity activity = AccountActivity.this;
                        try {
                            Object[] args = new Object[2];
                            args[1] = token;
                            args[0] = activity;
                            ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 15617), 151 - TextUtils.getTrimmedLength(""), 24 - Color.red(0)))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The token is sent as a custom request header, not in the URL; webView
                        // must already exist, which CardSignInTask ensures by creating one before
                        // any follow-up task starts.
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Olo-ExternalToken", accessToken);
                        AccountActivity.this.webView.loadUrl(AccountActivity.this.getResources()
                                .getString(R.string.olo_sso_url), headers);
                    } else if (AccountActivity.this.useCustomDialog && AccountActivity.this.dialogSupported) {
                        if (AccountActivity.this.loadingDialog != null
                                && AccountActivity.this.loadingDialog.isShowing()) {
                            AccountActivity.this.loadingDialog.dismiss();
                            AccountActivity.this.loadingDialog = null;
                        }
                    } else if (AccountActivity.this.ssoProgressDialog != null) {
                        AccountActivity.this.ssoProgressDialog.dismiss();
                        AccountActivity.this.ssoProgressDialog = null;
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Reverses a Base64-decoded byte array and XORs each byte with KEY, then reads the bytes
         * as UTF-8. For decoded bytes b0, b1, b2, output byte 0 is b2 ^ 18 and output byte 2 is b0
         * ^ 18. Base64.decode throws IllegalArgumentException on malformed input.
         */
        private String decode(String s) {
            byte[] bs = Base64.decode(s, 0);
            byte[] decoded = new byte[bs.length];
            for (int i = 0; i < bs.length; i++) {
                decoded[i] = (byte) (bs[bs.length - i - 1] ^ KEY);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Requests an auth grant with a client id and secret; on success it either loads a grant URL
     * carrying a stored refresh token into webView or starts OloTokenTask, depending on
     * auth_grant_enabled. It shows the activity-wide progressDialog and, on success, leaves it for
     * the loadWebView callback to dismiss.
     */
    class AuthGrantTask extends AsyncTask<Void, Void, Object> {
        private static int flowState;
        private static int flowCounter = 1;
        private static byte KEY = 18;
        /**
         * Starts null and is set only by a successful requestGrant; onPostExecute treats non-null
         * as success.
         */
        JSONObject grantResponse = null;
        String clientId;
        String clientSecret;

        @Override
        protected Object doInBackground(Void... params) {
            return requestGrant(params);
        }

        AuthGrantTask(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                AccountActivity activity = AccountActivity.this;
                boolean booleanValue;
                try {
                    Object[] args = {activity};
                    booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 151 - Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the static MediaSessionCompat$Token(Context) returns false,
                // ComponentActivity$3(Context) is called and the task cancels itself before any
                // dialog is created.
                if (!booleanValue) {
                    try {
                        Object[] args = {AccountActivity.this};
                        ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                                + 15617), 151 - KeyEvent.keyCodeFromString(""), 24 - TextUtils.indexOf("", "", 0)))
                                .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // A dialog is created only when none exists, so a grant started while an earlier
                // dialog is still shown reuses it. The reflective factory receives this context,
                // please_wait as both title and message ids, and this task.
                if (AccountActivity.accessProgressDialog(AccountActivity.this) == null) {
                    int titleId = R.string.please_wait;
                    int messageId = R.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = AccountActivity.this;
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 15617), (ViewConfiguration.getScrollBarSize() >> 8) + 151,
                                24 - View.MeasureSpec.getMode(0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    AccountActivity.this.progressDialog = dialog;
                    // Neither Back nor an outside tap closes it; it closes only through code: on
                    // ApiException, on a null grant response, in onCancelled or in the loadWebView
                    // callback.
                    AccountActivity.accessProgressDialog(AccountActivity.this).setCanceledOnTouchOutside(false);
                    AccountActivity.accessProgressDialog(AccountActivity.this).setCancelable(false);
                    AccountActivity.accessProgressDialog(AccountActivity.this).show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses the shared progressDialog so a cancelled grant does not leave it on
            // screen.
            if (AccountActivity.accessProgressDialog(AccountActivity.this) != null) {
                AccountActivity.accessProgressDialog(AccountActivity.this).dismiss();
                AccountActivity.this.progressDialog = null;
            }
            AccountActivity.this.currentTask = null;
        }

        protected Object requestGrant(Void... params) {
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // Resources.NotFoundException is a RuntimeException, so its catch must stay before
                // the general Exception catch; both print and fall through to return
                // grantResponse, which is still null after a failure. ApiException is returned
                // itself so onPostExecute can report it.
                grantResponse = ((ApiService) ((Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("")
                        + 15617), 150 - TextUtils.indexOf("", '0'), 23 - TextUtils.lastIndexOf("", '0')))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .requestAuthGrant(AccountActivity.this.getApplicationContext(), clientId,
                        clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return grantResponse;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                // step's parity picks one of two branches. For an odd step, 67 / 0 throws
                // ArithmeticException, which is rethrown and leaves onPostExecute. For an even
                // step, for example flowCounter 1 giving 82, the result is only tested for
                // ApiException.
                int step = flowCounter + 81;
                flowState = step % 128;
                showError: {
                    if ((step % 2 != 0 ? 46 : 48) != 48) {
                        super.onPostExecute(result);
                        AccountActivity.this.currentTask = null;
                        boolean failed = result instanceof ApiException;
                        try {
                            int trap = 67 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!failed) {
                            break showError;
                        }
                    } else {
                        super.onPostExecute(result);
                        AccountActivity.this.currentTask = null;
                        if (!(result instanceof ApiException)) {
                            break showError;
                        }
                    }
                    // On ApiException the dialog is dismissed and the message shown, then control
                    // continues to the grantResponse test below, which finds it null because the
                    // failed request never assigned it.
                    if ((AccountActivity.accessProgressDialog(AccountActivity.this) != null ? 12 : 56) == 12) {
                        AccountActivity.accessProgressDialog(AccountActivity.this).dismiss();
                        AccountActivity.this.progressDialog = null;
                    }
                    Toast.makeText(AccountActivity.this.getApplicationContext(), ((ApiException) result).getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (grantResponse != null) {
                    if (AccountActivity.this.getResources().getBoolean(R.bool.auth_grant_enabled)) {
                        // The refresh token is looked up for the card number the service reports,
                        // and every case-insensitive occurrence of XXX in the grant URL is
                        // replaced with it before loading.
                        String token = new DatabaseManager(AccountActivity.this.getApplicationContext())
                                .getSingleSsoRefreshToken(((ApiService) ((Class) ClassResolver.resolve((char) (15617
                                - (android.os.Process.myTid() >> 22)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 151,
                                KeyEvent.normalizeMetaState(0) + 24)).getField("setHideOnContentScrollEnabled")
                                .get(null)).getCardNumber());
                        String grantUrl = AccountActivity.this.getResources()
                                .getString(R.string.auth_grant_url);
                        if (grantUrl.startsWith("'(+,")) {
                            int step1 = flowState + 23;
                            flowCounter = step1 % 128;
                            int parity1 = step1 % 2;
                            grantUrl = decode(grantUrl.substring(4)).intern();
                        }
                        String url = grantUrl.replaceAll("(?i)XXX", token);
                        AccountActivity.this.webView.loadUrl(url);
                    } else {
                        AccountActivity activity = AccountActivity.this;
                        // With auth grant off, the flow moves on to OloTokenTask, which replaces
                        // currentTask.
                        activity.currentTask = activity.new OloTokenTask().execute(new Void[0]);
                    }
                } else if (AccountActivity.accessProgressDialog(AccountActivity.this) != null) {
                    // A failed grant only closes the dialog.
                    int step1 = flowState + 51;
                    flowCounter = step1 % 128;
                    int parity1 = step1 % 2;
                    AccountActivity.accessProgressDialog(AccountActivity.this).dismiss();
                    AccountActivity.this.progressDialog = null;
                    int step2 = flowState + 37;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        private String decode(String s) {
            byte[] bs = Base64.decode(s, 0);
            byte[] decoded = new byte[bs.length];
            for (int i = 0; i < bs.length; i++) {
                decoded[i] = (byte) (bs[bs.length - i - 1] ^ KEY);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Loads the account's Identity in the background and, if the activity is still alive, stores
     * it and refills the rewards list. It is started once from loadData on the thread pool
     * executor and keeps its own dialog instead of the shared progressDialog.
     */
    class AccountTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog dialog;

        @Override
        protected Object doInBackground(Void... params) {
            return fetchAccount(params);
        }

        private AccountTask() {}

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                AccountActivity activity = AccountActivity.this;
                // Both the title and the message id are the loading message.
                int titleId = ResourceIds.string.loading_message;
                int messageId = ResourceIds.string.loading_message;
                ProgressDialog progress;
                try {
                    Object[] args = new Object[4];
                    args[3] = this;
                    args[2] = messageId;
                    args[1] = titleId;
                    args[0] = activity;
                    char c = (char) (15617 - Color.red(0));
                    int offset = MotionEvent.axisFromString("") + 152;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    progress = (ProgressDialog) ((Class) ClassResolver.resolve(c,
                            offset, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                            int.class, AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dialog = progress;
                progress.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // show() is skipped when the activity is already finishing.
                if (!AccountActivity.this.isFinishing()) {
                    dialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            ProgressDialog progress = dialog;
            // Dismisses only a dialog that is showing, which also covers the case where
            // onPreExecute skipped show().
            if (progress != null && progress.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            AccountActivity.this.currentTask = null;
        }

        protected Object fetchAccount(Void... params) {
            try {
                try {
                    // A task cancelled before this point returns null without contacting the
                    // service.
                    boolean cancelled = isCancelled();
                    Identity account = null;
                    if (!cancelled) {
                        char c = (char) (15617 - KeyEvent.getDeadChar(0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        // Same lazy creation of the ApiService field as in loadSavedCards, here on
                        // the background thread.
                        if (((Class) ClassResolver.resolve(c,
                                151 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.argb(0, 0, 0, 0) + 24))
                                .getField("setHideOnContentScrollEnabled").get(null) == null) {
                            AccountActivity activity = AccountActivity.this;
                            Object client;
                            try {
                                Object[] args = {activity};
                                char c1 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15617);
                                int offset = 151 - ExpandableListView.getPackedPositionGroup(0L);
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                client = ((Class) ClassResolver.resolve(c1, offset,
                                        25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class) ClassResolver.resolve((char) ((complexToFloat
                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15617), Color.red(0) + 151,
                                    23 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getField("setHideOnContentScrollEnabled").set(null, client);
                        }
                        if (((Class) ClassResolver.resolve((char) (15616
                                - TextUtils.indexOf("", '0', 0)), (android.os.Process.myTid() >> 22) + 151,
                                23 - TextUtils.lastIndexOf("", '0', 0))).getField("setHideOnContentScrollEnabled")
                                .get(null) != null) {
                            char c1 = (char) (15616 - TextUtils.lastIndexOf("", '0', 0));
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            account = ((ApiService) ((Class) ClassResolver.resolve(c1,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 150,
                                    Color.blue(0) + 24)).getField("setHideOnContentScrollEnabled").get(null))
                                    .getAccountInformation(AccountActivity.this);
                        }
                    }
                    // account stays null when the task was cancelled or the service field is still
                    // null; exceptions are returned as the result rather than thrown, so
                    // onPostExecute decides how to report them.
                    return account;
                } catch (IOException e) {
                    return e;
                } catch (ApiException e) {
                    return e;
                } catch (ServerException e) {
                    return e;
                } catch (Exception e) {
                    return e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // When the activity is finishing nothing is updated and the dialog is left as it is.
            if (AccountActivity.this.isFinishing()) {
                return;
            }
            ProgressDialog progress = dialog;
            if (progress != null && progress.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            // IOException and any other Exception except ApiException end silently; only
            // ApiException shows a long toast.
            if (result instanceof IOException) {
                return;
            }
            if (result instanceof ApiException) {
                Toast.makeText(AccountActivity.this, ((ApiException) result).getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            if (result instanceof Exception) {
                return;
            }
            if (result instanceof ServerException) {
                return;
            }
            // Any result that reaches this line is treated as Identity and stored on the
            // activity.
            AccountActivity.accessAccountInfo(AccountActivity.this, (Identity) result);
            AccountActivity.this.rewardBalances.clear();
            AccountActivity.this.rewardBalances.addAll(AccountActivity.accessAccountInfo(AccountActivity.this)
                    .getRewardBalances());
            AccountActivity.this.rewardsAdapter.notifyDataSetChanged();
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Runs an SSO sign-in for a given SsoAccount with the client id chosen from the server key,
     * the sso_client_id and sso_redirect_uri resources and the scope "account_read user_read". It
     * is a raw AsyncTask whose signIn returns null on every path, so onPostExecute only clears
     * currentTask.
     */
    class SsoSignInTask extends AsyncTask {
        private static byte KEY = 18;
        private static int flowCounter = 1;
        private static int flowState;
        private String clientId;
        public SsoAccount user;

        @Override
        protected Object doInBackground(Object[] params) {
            // execute(new Void[0]) passes a Void[] array, so this cast succeeds even though the
            // parameter type is Object[].
            return signIn((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // signIn returns null on every path, so this is a cast of null and cannot fail.
            finish((Void) result);
        }

        public SsoSignInTask(SsoAccount signInUser) {
            user = signInUser;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            AccountActivity.this.currentTask = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                // The parity decides the branch: with flowCounter 1, step is 96 and parity 0, so
                // the first branch runs. The second branch reads length from a null array and
                // throws NullPointerException, which the outer catch rethrows.
                int step = flowCounter + 95;
                flowState = step % 128;
                int parity = step % 2;
                int noMatch = 0;
                online: {
                    if ((parity != 0 ? 0 : 1) != 0) {
                        super.onPreExecute();
                        AccountActivity activity = AccountActivity.this;
                        boolean booleanValue;
                        try {
                            Object[] args = {activity};
                            float minVolume = AudioTrack.getMinVolume();
                            booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    151 - TextUtils.getTrimmedLength(""), MotionEvent.axisFromString("") + 25))
                                    .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!booleanValue) {
                            break online;
                        }
                    } else {
                        super.onPreExecute();
                        AccountActivity activity = AccountActivity.this;
                        boolean booleanValue;
                        try {
                            Object[] args = {activity};
                            booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0,
                                    0) + 15617), 151 - View.combineMeasuredStates(0, 0),
                                    KeyEvent.keyCodeFromString("") + 24))
                                    .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int marker;
                        try {
                            int length = ((Object[]) null).length;
                            marker = !booleanValue ? 18 : 74;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (marker == 18) {
                            break online;
                        }
                    }
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(AccountActivity.this);
                    String defaultKey = AccountActivity.this.getString(R.string.default_server_key);
                    // For an odd step1 the key is decoded and kept; for an even step1 it is
                    // decoded and then a call on a null reference throws NullPointerException.
                    if (defaultKey.startsWith("'(+,")) {
                        int step1 = flowState + 57;
                        flowCounter = step1 % 128;
                        if ((step1 % 2 == 0 ? 0 : 1) != 0) {
                            defaultKey = decode(defaultKey.substring(4)).intern();
                        } else {
                            defaultKey = decode(defaultKey.substring(4)).intern();
                            try {
                                ((SsoSignInTask) null).superHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    String serverKey = defaultSharedPreferences.getString("server_key", defaultKey);
                    String[] clientIds = AccountActivity.this.getResources()
                            .getStringArray(R.array.server_client_ids);
                    String[] serverKeys = AccountActivity.this.getResources()
                            .getStringArray(R.array.server_keys);
                    // Same mapping as OloTokenTask: the index of the matching server key picks the
                    // client id, and noMatch being 0 makes the last test a plain equality check.
                    if (serverKey.equals(serverKeys[0])) {
                        int step1 = flowState + 59;
                        flowCounter = step1 % 128;
                        int parity1 = step1 % 2;
                        clientId = clientIds[0];
                    } else if ((serverKey.equals(serverKeys[1]) ? 1 : 0) != 1) {
                        if ((serverKey.equals(serverKeys[2]) ? 1 : noMatch) == 1) {
                            int step1 = flowState + 95;
                            flowCounter = step1 % 128;
                            int parity1 = step1 % 2;
                            clientId = clientIds[2];
                        }
                    } else {
                        clientId = clientIds[1];
                    }
                    return;
                }
                // Reached only when the reflective check returned false: ComponentActivity$3 is
                // called with the activity and the task cancels itself.
                AccountActivity activity = AccountActivity.this;
                try {
                    Object[] args = {activity};
                    ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getJumpTapTimeout() >> 16)), Color.blue(0) + 151,
                            android.text.AndroidCharacter.getMirror('0') - 24))
                            .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cancel(true);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        protected Void signIn(Void... params) {
            // signIn reads the client id chosen in onPreExecute and the user from the constructor,
            // both set on the main thread before doInBackground starts.
            int step = flowCounter + 115;
            flowState = step % 128;
            int parity = step % 2;
            ApiService api;
            Activity activity;
            String id;
            SsoAccount signInUser;
            String ssoClientId;
            Exception error;
            clientIdReady: {
                try {
                    api = (ApiService) ((Class) ClassResolver.resolve((char) (15617
                            - TextUtils.indexOf("", "")), Color.green(0) + 151,
                            24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    activity = AccountActivity.this;
                    id = clientId;
                    signInUser = user;
                    ssoClientId = AccountActivity.this.getString(R.string.sso_client_id);
                    // An SSO client id without the marker is used as is; with it, the marker is
                    // cut off and the rest decoded.
                    if ((ssoClientId.startsWith("'(+,") ? 5 : 91) == 91) {
                        break clientIdReady;
                    }
                } catch (Exception e1) {
                    error = e1;
                    return null;
                }
                int step1 = flowCounter + 101;
                flowState = step1 % 128;
                int parity1 = step1 % 2;
                try {
                    // parity1 chooses between two decodes; on the branch that does not break, the
                    // null-array read throws NullPointerException, which catch (Exception) turns
                    // into return null, so signInSSO is not called on that path.
                    if ((parity1 != 0 ? 22 : 96) == 96) {
                        ssoClientId = decode(ssoClientId.substring(4)).intern();
                        break clientIdReady;
                    }
                    ssoClientId = decode(ssoClientId.substring(4)).intern();
                } catch (Exception e1) {
                    error = e1;
                    return null;
                }
                try {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Exception e1) {
                        error = e1;
                        return null;
                    }
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            String ssoRedirectUri;
            redirectReady: {
                try {
                    ssoRedirectUri = AccountActivity.this.getString(R.string.sso_redirect_uri);
                    // The redirect URI follows the same marker rule; on the non-breaking branch,
                    // calling superHashCode on a null reference ends signIn the same way, before
                    // signInSSO.
                    if ((ssoRedirectUri.startsWith("'(+,") ? 66 : 9) != 66) {
                        break redirectReady;
                    }
                } catch (Exception e1) {
                    error = e1;
                    return null;
                }
                int step1 = flowCounter + 87;
                flowState = step1 % 128;
                int parity1 = step1 % 2;
                decoded: {
                    try {
                        if ((parity1 != 0 ? 41 : 18) == 18) {
                            ssoRedirectUri = decode(ssoRedirectUri.substring(4)).intern();
                            break decoded;
                        }
                        ssoRedirectUri = decode(ssoRedirectUri.substring(4)).intern();
                    } catch (Exception e1) {
                        error = e1;
                        return null;
                    }
                    try {
                        try {
                            ((SsoSignInTask) null).superHashCode();
                        } catch (Exception e1) {
                            error = e1;
                            return null;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            try {
                // Exceptions from signInSSO are caught and kept only in a local, so onPostExecute
                // receives null on success and failure alike.
                api.signInSSO(activity, id, signInUser, ssoClientId, ssoRedirectUri, "account_read user_read");
            } catch (Exception e1) {
                error = e1;
            }
            return null;
        }

        /**
         * Reached through onPostExecute; runs the base handler and clears currentTask.
         */
        protected void finish(Void result) {
            super.onPostExecute(result);
            AccountActivity.this.currentTask = null;
        }

        private String decode(String s) {
            byte[] bs = Base64.decode(s, 0);
            byte[] decoded = new byte[bs.length];
            for (int i = 0; i < bs.length; i++) {
                decoded[i] = (byte) (bs[bs.length - i - 1] ^ KEY);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Every call shown is on a null reference, so it throws NullPointerException before this
         * body runs.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Signs in with a saved card number and then, on the main thread, picks what comes next: a
     * chained grant or token task, ProfileActivity for an unregistered account, a prepared
     * WebView, or the rewards list. It is created by the card list's item callback and owns its
     * own progress dialog.
     */
    class CardSignInTask extends AsyncTask<String, Void, Object> {
        private static int flowState;
        private static int flowCounter = 1;
        private static byte KEY = 18;
        private ProgressDialog dialog;
        private String clientId;
        private final String cardNumber;

        @Override
        protected Object doInBackground(String... params) {
            return signInWithCard(params);
        }

        /**
         * Runs on the main thread and makes sure the ApiService field is set before the background
         * call, using the same lazy creation as loadSavedCards.
         */
        public CardSignInTask(String card) {
            try {
                char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (((Class) ClassResolver.resolve(c,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 151,
                        MotionEvent.axisFromString("") + 25)).getField("setHideOnContentScrollEnabled").get(null)
                        == null) {
                    Object client;
                    try {
                        Object[] args = {AccountActivity.this};
                        char c1 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617);
                        float maxVolume = AudioTrack.getMaxVolume();
                        client = ((Class) ClassResolver.resolve(c1,
                                152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", "", 0) + 24))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassResolver.resolve((char) (15617
                            - TextUtils.indexOf("", "")), TextUtils.indexOf("", "") + 151,
                            24 - TextUtils.getOffsetAfter("", 0))).getField("setHideOnContentScrollEnabled")
                            .set(null, client);
                }
                cardNumber = card;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                AccountActivity activity = AccountActivity.this;
                int one = 1;
                boolean booleanValue;
                try {
                    Object[] args = {activity};
                    booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                            - View.getDefaultSize(0, 0)), 150 - TextUtils.indexOf("", '0'),
                            android.os.Process.getGidForName("") + 25))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the static MediaSessionCompat$Token(Context) returns false,
                // ComponentActivity$3 is called and the task is cancelled before any dialog
                // exists, so onCancelled finds dialog null.
                if (!booleanValue) {
                    try {
                        Object[] args = {AccountActivity.this};
                        char c = (char) (TextUtils.indexOf("", '0', 0) + 15618);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ClassResolver.resolve(c,
                                151
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                View.MeasureSpec.getSize(0) + 24)).getMethod("ComponentActivity$3", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(AccountActivity.this);
                String defaultKey = AccountActivity.this.getString(R.string.default_server_key);
                // The resource default is decoded when it carries the marker, as in the other
                // tasks; a saved preference takes precedence.
                String serverKey = defaultSharedPreferences.getString("server_key",
                        defaultKey.startsWith("'(+,") ? decode(defaultKey.substring(4)).intern() : defaultKey);
                String[] clientIds = AccountActivity.this.getResources()
                        .getStringArray(R.array.server_client_ids);
                String[] serverKeys = AccountActivity.this.getResources()
                        .getStringArray(R.array.server_keys);
                if (serverKey.equals(serverKeys[0])) {
                    clientId = clientIds[0];
                } else if (serverKey.equals(serverKeys[1])) {
                    // For serverKeys[1] the parity of flowState + 31 picks the client id:
                    // flowState 0 gives 31, odd, so clientIds[1]; flowState 1 gives 32, even, so
                    // clientIds[0].
                    int step = flowState + 31;
                    flowCounter = step % 128;
                    clientId = (step % 2 == 0 ? 0 : 1) != 1 ? clientIds[0] : clientIds[1];
                } else if (serverKey.equals(serverKeys[2])) {
                    clientId = clientIds[2];
                }
                int titleId = R.string.please_wait;
                int messageId = R.string.please_wait;
                ProgressDialog progress;
                try {
                    Object[] args = new Object[4];
                    args[3] = this;
                    args[2] = messageId;
                    args[1] = titleId;
                    args[0] = AccountActivity.this;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    progress = (ProgressDialog) ((Class) ClassResolver.resolve((char) ((packedPositionForGroup
                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617), Color.argb(0, 0, 0, 0) + 151,
                            24 - KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                            int.class, AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dialog = progress;
                // The user cannot cancel the dialog; only onCancelled or onPostExecute close it.
                progress.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // For an odd step the method returns normally; for an even step the null-array
                // read throws NullPointerException after the dialog is already shown, and the
                // outer catch rethrows it.
                int step = flowState + 57;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            ProgressDialog progress = dialog;
            // Dismisses whenever a dialog exists, without checking isShowing.
            if (progress != null) {
                progress.dismiss();
                dialog = null;
            }
            AccountActivity.this.currentTask = null;
        }

        protected Object signInWithCard(String... params) {
            try {
                // Returns null when cancelled and returns any Exception instead of throwing it;
                // otherwise returns the result of signInWithExistingCard for the stored card
                // number.
                return !isCancelled()
                        ? ((ApiService) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0)
                        + 15617), (android.os.Process.myTid() >> 22) + 151,
                        24 - ExpandableListView.getPackedPositionType(0L))).getField("setHideOnContentScrollEnabled")
                        .get(null))
                        .signInWithExistingCard(AccountActivity.this, cardNumber) : null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                // On an even step the null-array read throws NullPointerException, caught by catch
                // (Exception), and the method returns at once: the dialog stays open and
                // currentTask is not cleared. On an odd step the dialog is dismissed if present.
                int step = flowState + 31;
                flowCounter = step % 128;
                dismissDialog: {
                    Exception error;
                    if (step % 2 == 0) {
                        super.onPostExecute(result);
                        ProgressDialog progress;
                        try {
                            progress = dialog;
                        } catch (Exception e1) {
                            error = e1;
                            return;
                        }
                        try {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Exception e1) {
                                error = e1;
                                return;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (progress == null) {
                            break dismissDialog;
                        }
                    } else {
                        super.onPostExecute(result);
                        try {
                            if (dialog == null) {
                                break dismissDialog;
                            }
                        } catch (Exception e1) {
                            error = e1;
                            return;
                        }
                    }
                    try {
                        dialog.dismiss();
                        dialog = null;
                    } catch (Exception e1) {
                        error = e1;
                        return;
                    }
                }
                // An Exception result is turned into display text by the static
                // MediaBrowserCompat$SearchResultReceiver(Activity, String) and shown as a short
                // toast.
                if ((result instanceof Exception ? 0 : 1) != 1) {
                    AccountActivity activity = AccountActivity.this;
                    String message = ((Exception) result).getMessage();
                    CharSequence text;
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = activity;
                        char c = (char) (15617 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int offset = 151 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float minVolume = AudioTrack.getMinVolume();
                        text = (CharSequence) ((Class) ClassResolver.resolve(c,
                                offset, 24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                    AccountActivity.this.currentTask = null;
                    return;
                }
                AccountActivity activity = AccountActivity.this;
                try {
                    Object[] args = {activity};
                    ((Class) ClassResolver.resolve((char) (Color.red(0)
                            + 15617), Drawable.resolveOpacity(0, 0) + 151, ImageFormat.getBitsPerPixel(0) + 25))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Any non-Exception result is used as the signed-in Identity; an SsoAccount is
                // built from its username and the card number for a possible SSO sign-in.
                Identity account = (Identity) result;
                SsoAccount signInUser = new SsoAccount();
                signInUser.setUsername(account.getUsername());
                signInUser.setPrintedCardNumber(cardNumber);
                // The card selector is reloaded, and a new WebView and empty Bundle are prepared
                // before any follow-up task can use them.
                AccountActivity.accessLoadCards(AccountActivity.this);
                Resources resources = AccountActivity.this.getResources();
                AccountActivity.this.webView = new WebView(AccountActivity.this.getApplicationContext());
                AccountActivity.this.webViewState = new Bundle();
                // startFlow tries, in order: AuthGrantTask when auth grant is enabled, the
                // reflective check with false passes and auth_client_id is non-empty; OloTokenTask
                // when the olo_sso check passes; SsoSignInTask when SSO sign-in is enabled and no
                // refresh token is stored for this card. The first two leave the block after their
                // test passes, so at most one task starts.
                startFlow: {
                    if (resources.getBoolean(R.bool.auth_grant_enabled)) {
                        int step1 = flowState + 17;
                        flowCounter = step1 % 128;
                        int parity1 = step1 % 2;
                        boolean enabled = AccountActivity.this.getResources().getBoolean(R.bool.auth_grant_enabled);
                        String grantUrl = AccountActivity.this.getResources()
                                .getString(R.string.auth_grant_url);
                        if (grantUrl.startsWith("'(+,")) {
                            grantUrl = decode(grantUrl.substring(4)).intern();
                        }
                        String grantKeyText = AccountActivity.this.getResources().getString(R.string.auth_grant_key);
                        String grantKey = (grantKeyText.startsWith("'(+,") ? 0 : 1) != 1 ? decode(grantKeyText.substring(4)).intern()
                                : grantKeyText;
                        boolean booleanValue;
                        try {
                            Object[] args = new Object[5];
                            args[4] = grantKey;
                            args[3] = grantUrl;
                            args[2] = enabled;
                            args[1] = false;
                            args[0] = AccountActivity.this;
                            char c = (char) (15617 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            booleanValue = (Boolean) ((Class) ClassResolver.resolve(c,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 150,
                                    23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (booleanValue) {
                            String authClientIdText = AccountActivity.this.getResources().getString(R.string.auth_client_id);
                            // An empty auth_client_id, after decoding, falls through to the
                            // olo_sso_enabled test without starting a grant.
                            if ((!TextUtils.isEmpty(authClientIdText.startsWith("'(+,") ? decode(authClientIdText.substring(4)).intern()
                                    : authClientIdText) ? 1 : 0) == 1) {
                                if (!isCancelled()) {
                                    String clientIdText = AccountActivity.this.getResources()
                                            .getString(R.string.auth_client_id);
                                    String authClientId = clientIdText.startsWith("'(+,") ? decode(clientIdText.substring(4)).intern()
                                            : clientIdText;
                                    String clientSecretText = AccountActivity.this.getResources()
                                            .getString(R.string.auth_client_secret);
                                    String authClientSecret = clientSecretText.startsWith("'(+,") ? decode(clientSecretText.substring(4)).intern()
                                            : clientSecretText;
                                    AccountActivity.this.currentTask = AccountActivity.this.new AuthGrantTask(authClientId, authClientSecret)
                                            .execute(new Void[0]);
                                    break startFlow;
                                }
                                AccountActivity.this.currentTask = null;
                                break startFlow;
                            }
                        }
                    }
                    if (resources.getBoolean(R.bool.olo_sso_enabled)) {
                        int step1 = flowCounter + 77;
                        flowState = step1 % 128;
                        int parity1 = step1 % 2;
                        boolean enabled = AccountActivity.this.getResources().getBoolean(R.bool.olo_sso_enabled);
                        String ssoUrl = AccountActivity.this.getResources().getString(R.string.olo_sso_url);
                        String ssoKey = AccountActivity.this.getResources().getString(R.string.olo_sso_key);
                        boolean booleanValue;
                        try {
                            Object[] args = new Object[5];
                            args[4] = ssoKey;
                            args[3] = ssoUrl;
                            args[2] = enabled;
                            args[1] = false;
                            args[0] = AccountActivity.this;
                            booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 15617), 151 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (booleanValue) {
                            if (!isCancelled()) {
                                AccountActivity.this.currentTask = AccountActivity.this.new OloTokenTask().execute(new Void[0]);
                                break startFlow;
                            }
                            AccountActivity.this.currentTask = null;
                            break startFlow;
                        }
                    }
                    if (resources.getBoolean(R.bool.sso_sign_in_enabled) && new DatabaseManager(AccountActivity.this)
                            .getSingleSsoRefreshToken(cardNumber) == null) {
                        if (!isCancelled()) {
                            AccountActivity.this.currentTask = AccountActivity.this.new SsoSignInTask(signInUser)
                                    .execute(new Void[0]);
                        } else {
                            AccountActivity.this.currentTask = null;
                        }
                    }
                }
                // Whatever startFlow did, execution continues here; this and every later normal
                // exit set currentTask to null, so currentTask does not keep a task started above.
                registration: {
                    if (account != null) {
                        int step1 = flowCounter + 121;
                        flowState = step1 % 128;
                        // An odd step1 calls superHashCode on a null reference and throws
                        // NullPointerException, which the outer catch rethrows; an even step1 only
                        // tests isRegistered.
                        if (step1 % 2 != 0) {
                            boolean registered = account.isRegistered();
                            try {
                                ((CardSignInTask) null).superHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (registered) {
                                break registration;
                            }
                        } else if (account.isRegistered()) {
                            break registration;
                        }
                        // An unregistered account goes to ProfileActivity and skips every step
                        // below.
                        AccountActivity.this.startActivity(new Intent(AccountActivity.this, o.ProfileActivity.class));
                        AccountActivity.this.currentTask = null;
                        return;
                    }
                }
                try {
                    // Each of the three keys is passed with a null value to the static
                    // IconCompatParcelizer(Context, String, String).
                    Object[] args = new Object[3];
                    args[2] = null;
                    args[1] = "loc_printed_card_number";
                    args[0] = AccountActivity.this;
                    ((Class) ClassResolver.resolve((char) (15616
                            - TextUtils.lastIndexOf("", '0', 0)), ExpandableListView.getPackedPositionGroup(0L) + 151,
                            (ViewConfiguration.getTouchSlop() >> 8) + 24))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[3];
                    args[2] = null;
                    args[1] = "printed_card_number";
                    args[0] = AccountActivity.this;
                    char c = (char) (ExpandableListView.getPackedPositionType(0L) + 15617);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve(c,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 150,
                            24 - View.MeasureSpec.getSize(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[3];
                    args[2] = null;
                    args[1] = "corporate_checkin";
                    args[0] = AccountActivity.this;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve((char) (15618
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            ExpandableListView.getPackedPositionType(0L) + 151, 24 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same check as in startFlow but with true as the second argument; when it passes
                // and the auth client id is non-empty, loadWebView replaces webView and installs
                // the page-finish hand-off, and the method returns.
                if (AccountActivity.this.getResources().getBoolean(R.bool.auth_grant_enabled)) {
                    int step1 = flowState + 61;
                    flowCounter = step1 % 128;
                    int parity1 = step1 % 2;
                    if (resources.getBoolean(R.bool.auth_grant_enabled)) {
                        boolean enabled = AccountActivity.this.getResources().getBoolean(R.bool.auth_grant_enabled);
                        String grantUrl = AccountActivity.this.getResources()
                                .getString(R.string.auth_grant_url);
                        if ((grantUrl.startsWith("'(+,") ? 85 : 42) == 85) {
                            int step2 = flowState + 67;
                            flowCounter = step2 % 128;
                            int parity2 = step2 % 2;
                            grantUrl = decode(grantUrl.substring(4)).intern();
                            int step3 = flowState + 11;
                            flowCounter = step3 % 128;
                            int parity3 = step3 % 2;
                        }
                        String grantKeyText = AccountActivity.this.getResources().getString(R.string.auth_grant_key);
                        String grantKey = grantKeyText.startsWith("'(+,") ? decode(grantKeyText.substring(4)).intern() : grantKeyText;
                        int granted;
                        try {
                            Object[] args = new Object[5];
                            args[4] = grantKey;
                            args[3] = grantUrl;
                            args[2] = enabled;
                            args[1] = true;
                            args[0] = AccountActivity.this;
                            char c = (char) (15616 - (byte) KeyEvent.getModifierMetaStateMask());
                            float minVolume = AudioTrack.getMinVolume();
                            granted = ((Boolean) ((Class) ClassResolver.resolve(c,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 151,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 24))
                                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                    String.class, String.class).invoke(null, args)).booleanValue() ? 1 : 0;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (granted == 1) {
                            int step2 = flowCounter + 45;
                            flowState = step2 % 128;
                            int parity2 = step2 % 2;
                            String authClientIdText = AccountActivity.this.getResources().getString(R.string.auth_client_id);
                            if (!TextUtils.isEmpty((authClientIdText.startsWith("'(+,") ? 0 : 1) != 1
                                    ? decode(authClientIdText.substring(4)).intern() : authClientIdText)) {
                                AccountActivity.this.loadWebView(account);
                                AccountActivity.this.currentTask = null;
                                return;
                            }
                        }
                    }
                    // Otherwise rewards are shown inline or RewardActivity opens, this time
                    // without saved WebView state.
                    if (AccountActivity.this.getResources().getBoolean(R.bool.show_rewards_inline)) {
                        AccountActivity.this.showRewards(account.getRewardBalances());
                    } else {
                        AccountActivity.this.startActivity(new Intent(AccountActivity.this, o.RewardActivity.class));
                    }
                } else {
                    // With auth grant off, the olo_sso_enabled path mirrors the one above, again
                    // passing true to the reflective check.
                    if ((resources.getBoolean(R.bool.olo_sso_enabled) ? 1 : 0) != 0) {
                        int step1 = flowCounter + 107;
                        flowState = step1 % 128;
                        int parity1 = step1 % 2;
                        boolean enabled = AccountActivity.this.getResources().getBoolean(R.bool.olo_sso_enabled);
                        String ssoUrl = AccountActivity.this.getResources().getString(R.string.olo_sso_url);
                        String ssoKey = AccountActivity.this.getResources().getString(R.string.olo_sso_key);
                        boolean booleanValue;
                        try {
                            Object[] args = new Object[5];
                            args[4] = ssoKey;
                            args[3] = ssoUrl;
                            args[2] = enabled;
                            args[1] = true;
                            args[0] = AccountActivity.this;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15616);
                            int offset = (android.os.Process.myPid() >> 22) + 151;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            booleanValue = (Boolean) ((Class) ClassResolver.resolve(c,
                                    offset, 25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (booleanValue) {
                            AccountActivity.this.loadWebView(account);
                            AccountActivity.this.currentTask = null;
                            return;
                        }
                    }
                    if (AccountActivity.this.getResources().getBoolean(R.bool.show_rewards_inline)) {
                        AccountActivity.this.showRewards(account.getRewardBalances());
                    } else {
                        AccountActivity.this.startActivity(new Intent(AccountActivity.this, o.RewardActivity.class));
                    }
                }
                AccountActivity.this.currentTask = null;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same decoding as in the other tasks: Base64, reverse, XOR each byte with KEY, read as
         * UTF-8.
         */
        private String decode(String s) {
            byte[] bs = Base64.decode(s, 0);
            byte[] decoded = new byte[bs.length];
            for (int i = 0; i < bs.length; i++) {
                decoded[i] = (byte) (bs[bs.length - i - 1] ^ KEY);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Every call shown is on a null reference, so it throws NullPointerException before this
         * body runs.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
