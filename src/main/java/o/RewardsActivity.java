/*
 * A rewards screen for one basket: it lists the rewards a member can apply, lets them tick some,
 * sends the choice to a request service, and moves to the basket screen when the server answers.
 * start packs the basket and options into the Intent. attachBaseContext and onCreate first run
 * integrity checks whose results sit in static cache fields, then onCreate builds the views and
 * calls loadRewards. The service receives this activity as its ResponseListener, and onSuccess and
 * onError route each reply by its tag. Parsed rewards go into rewardItems, which backs the
 * OfferListAdapter, while pendingAction, pressCount and selectedCount carry state from one request
 * to the next reply.
 */
package o;

import app.Reward;
import app.BasketScreen;
import app.ListEntry;
import app.LoyaltyScheme;
import app.LoyaltySchemeParser;
import app.RewardParser;

import app.ApiService;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import common.ResponseListener;
import common.CheckFailure;
import common.CheckKey;
import common.CheckType;
import common.EnvironmentCheck;
import common.EnvironmentCheckResult;
import common.SignatureCheck;
import common.TamperCheck;
import common.TamperCheckResult;
import common.CheckResult;
import common.SignatureResult;

@SuppressWarnings("deprecation")
public class RewardsActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
    /**
     * Holds one parsed LoyaltyScheme per entry of the "schemes" array; loadSchemes and
     * loadApplicable both clear it before they parse.
     */
    ArrayList<LoyaltyScheme> schemes;
    /**
     * loadSchemes appends the reference of each reward that has quantity above zero, as a string.
     */
    ArrayList<String> referenceIds = new ArrayList();
    Button applyButton;
    RelativeLayout header;
    TextView titleText;
    ImageView logoImage;
    ImageView backImage;
    ImageView closeButton;
    LinearLayout footer;
    ImageView loadingImage;
    TextView caption;
    ExpandableListView rewardsList;
    /**
     * Built once in bindViews by a reflective static call; showProgress and hideProgress use it in
     * place of progressDialog only when isLarge and isEnabled are both true.
     */
    Dialog resultDialog;
    TextView emptyView;
    /**
     * Created lazily by showProgress and set back to null after each dismiss, so the next
     * showProgress builds a new dialog.
     */
    private ProgressDialog progressDialog;
    private RelativeLayout emptyContainer;
    private LinearLayout bottomBar;

    /**
     * This list object is passed to the OfferListAdapter constructor; loadSchemes and
     * loadApplicable change it and then call notifyDataSetChanged on the adapter.
     */
    ArrayList<Reward> rewardItems;
    /**
     * Read from getScreenWidth in onCreate; layoutViews derives horizontal margins and the close
     * button size from it.
     */
    int screenWidth;
    /**
     * Holds the screen height from getScreenHeight; layoutViews derives heights and vertical
     * margins from it, and the adapter also receives it.
     */
    int baseSize;
    /**
     * Stays null until loadRewards runs while connected, so onClick treats null as "load again"
     * and skips the apply logic.
     */
    OfferListAdapter rewards;
    /**
     * Counts replies, successes and errors alike, to the per-reward requests that onClick sends;
     * maybeSave compares it with selectedCount.
     */
    private int pressCount;
    /**
     * Number of per-reward requests sent by the last apply press, set before the first request
     * goes out.
     */
    private int selectedCount;
    /**
     * Taken from the last reward with quantity above zero that loadSchemes parses, and sent as
     * "membershipid" by saveReferences.
     */
    long membershipId;
    /**
     * Boolean returned by a reflective static call in bindViews; together with isLarge it picks
     * which dialog shows progress.
     */
    boolean isEnabled;
    /**
     * From the R.bool.large_screen resource; only when it and isEnabled are both true is
     * resultDialog used.
     */
    boolean isLarge;
    /**
     * Object built reflectively in onCreate; every server request in this class is a reflective
     * method call on it.
     */
    Object reflectedService;
    PreferenceStore preferences;
    public static final int shortcutIndex = 9;
    public static final int spareIndex = 52;

    private boolean allowMultiple;
    private Order basket;

    /**
     * Read only by decodeA, from the start index it computes; onCreate also takes one element as a
     * key for decodeA.
     */
    public static final byte[] decodeTable = {23, 56, 31, 68, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24,
            -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    /**
     * Read only by decodeB, which walks it from a computed index; element 5 gives the keys for
     * every decodeB call.
     */
    public static final byte[] keyBytes = {83, -38, -115, -103, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * Boxed flags passed, in this order, to the reflective "read" call in loadRewards.
     */
    Boolean falseValue;
    Boolean trueValue;
    /**
     * Static, so every instance shares it; onCreate sets it from R.bool.multiple_rewards. When
     * true the screen uses the applicable-rewards and redeem requests; when false it uses the
     * references save path.
     */
    public static boolean multipleRewards;
    /**
     * Names the request waiting for an auth grant: "get_applicable_rewards_od" or
     * "redeem_rewards_od". The "get_auth_grant_tag" success handler resumes the matching request;
     * it starts as "" so equalsIgnoreCase never gets null.
     */
    private String pendingAction;
    private List<ListEntry> customViews;

    /**
     * The extra keys must match what bindViews reads: the basket comes back through
     * getSerializableExtra("Basket") and the flag through
     * getBooleanExtra("isAllowMultipleReward"), which defaults to false when absent.
     */
    public static void start(Context ctx, String basketId, Order basket, String appId, boolean allowMultipleReward) {
        Intent openMain = new Intent(ctx, RewardsActivity.class);
        openMain.putExtra("basketId", basketId);
        openMain.putExtra("Basket", basket);
        openMain.putExtra("app_id", appId);
        openMain.putExtra("isAllowMultipleReward", allowMultipleReward);
        ctx.startActivity(openMain);
    }

    /**
     * Sets pendingAction to "" and fills the boxed flags before any lifecycle callback can read
     * them.
     */
    public RewardsActivity() {
        this.falseValue = Boolean.valueOf(false);
        this.trueValue = Boolean.valueOf(true);
        this.customViews = new ArrayList();
        this.pendingAction = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: a mismatch is reported and then crashes on purpose.
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            // The label lets a missing context end the signature check early with break, skipping
            // its comparison.
            signatureCheck: {
                SignatureResult signatureResult;
                // -1 marks "never run". A result is reused for 2024 ms: last run at 10000 ms and
                // now 11500 ms gives 12024 >= 11500, so the cached result is used; at 12100 ms the
                // check runs again. The fields are static, so the cache holds across instances.
                if (signatureCheckTime != -1L && signatureCheckTime + 2024L >= SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    // Before a base context is attached, a context comes from a static no-argument
                    // method of a class whose names decodeA builds from decodeTable.
                    if (context == null) {
                        byte[] table = decodeTable;
                        byte classKey = (byte) (table[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeA(classKey, (byte) classKey, (byte) table[8]));
                        byte methodKey = (byte) decodeTable[8];
                        byte methodStart = (byte) methodKey;
                        context = (Context) contextHolder.getMethod(decodeA(methodKey, methodStart,
                                (byte) (methodStart - 1))).invoke(null, (Object[]) null);
                    }
                    // The check always receives the application context, never the activity.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context at all, the signature comparison below is skipped and
                        // startup goes on.
                        break signatureCheck;
                    }
                    int seed;
                    // The seed comes from a static method, named by decodeB, that takes this
                    // activity. The catch unwraps a reflective InvocationTargetException so the
                    // real cause propagates. Every reflective call in the class repeats this
                    // pattern.
                    try {
                        byte classKey = (byte) (keyBytes[5] - 1);
                        byte classStart = (byte) classKey;
                        Class<?> seedHolder = Class.forName(decodeB(classKey, classStart, (byte) classStart));
                        byte methodKey = (byte) (keyBytes[5] - 1);
                        byte methodStart = (byte) keyBytes[5];
                        seed = (Integer) seedHolder.getMethod(decodeB(methodKey, methodStart, (byte) methodStart),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its time are stored together so that checks in the next
                    // 2024 ms can reuse them.
                    signatureResult = SignatureCheck.run(context, seed, 4);
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int signatureExpected = signatureResult.expected();
                int signatureActual = signatureResult.actual();
                // expected() and actual() are compared as plain ints; any difference counts as
                // failure, and the CheckFailure is built with the message and details but not
                // kept.
                if (signatureActual != signatureExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.getMessage());
                    details.add(signatureResult.getDetails());
                    new CheckFailure(signatureActual, signatureExpected, CheckType.SIGNATURE, details);
                    Toast.makeText(null, signatureActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The process check needs no context, so it has no labeled block and always reaches
            // its comparison; its cache window is 1863 ms.
            long processCheckTime = EnvironmentCheck.processCheckTime;
            EnvironmentCheckResult processResult;
            if (processCheckTime != -1L && processCheckTime + 1863L >= SystemClock.elapsedRealtime()) {
                processResult = EnvironmentCheck.processResult;
            } else {
                int seed;
                try {
                    byte classKey = (byte) (keyBytes[5] - 1);
                    byte classStart = (byte) classKey;
                    Class<?> seedHolder = Class.forName(decodeB(classKey, classStart, (byte) classStart));
                    byte methodKey = (byte) (keyBytes[5] - 1);
                    byte methodStart = (byte) keyBytes[5];
                    seed = (Integer) seedHolder.getMethod(decodeB(methodKey, methodStart, (byte) methodStart),
                            Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                processResult = EnvironmentCheck.checkProcess(seed);
                EnvironmentCheck.processResult = processResult;
                EnvironmentCheck.processCheckTime = SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.expected();
            int processActual = processResult.actual();
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.getMessage());
                new CheckFailure(processActual, processExpected, CheckType.PROCESS, details);
                // The divisor (actual - 1) * actual is a product of two consecutive ints, so it is
                // always even, even after overflow. Its remainder mod 2 is therefore 0 and the
                // division throws ArithmeticException; for actual 5, (4 * 5) % 2 = 0.
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }
            // Same cache pattern as the signature check, with a 1900 ms window.
            long installerCheckTime = EnvironmentCheck.installerCheckTime;
            installerCheck: {
                CheckResult installerResult;
                if (installerCheckTime != -1L && installerCheckTime + 1900L >= SystemClock.elapsedRealtime()) {
                    installerResult = EnvironmentCheck.installerResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = decodeTable;
                        byte classKey = (byte) (table[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeA(classKey, (byte) classKey, (byte) table[8]));
                        byte methodKey = (byte) decodeTable[8];
                        byte methodStart = (byte) methodKey;
                        context = (Context) contextHolder.getMethod(decodeA(methodKey, methodStart,
                                (byte) (methodStart - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break installerCheck;
                    }
                    int seed;
                    try {
                        byte classKey = (byte) (keyBytes[5] - 1);
                        byte classStart = (byte) classKey;
                        Class<?> seedHolder = Class.forName(decodeB(classKey, classStart, (byte) classStart));
                        byte methodKey = (byte) (keyBytes[5] - 1);
                        byte methodStart = (byte) keyBytes[5];
                        seed = (Integer) seedHolder.getMethod(decodeB(methodKey, methodStart, (byte) methodStart),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    installerResult = EnvironmentCheck.checkInstaller(context, seed);
                    EnvironmentCheck.installerResult = installerResult;
                    EnvironmentCheck.installerCheckTime = SystemClock.elapsedRealtime();
                }
                int installerExpected = installerResult.expected();
                int installerActual = installerResult.actual();
                // On an installer mismatch the failure is recorded and a RuntimeException carrying
                // the actual value is thrown; onCreate's outer catch passes it on unchanged.
                if (installerActual != installerExpected) {
                    new CheckFailure(installerActual, installerExpected, CheckType.INSTALLER);
                    throw new RuntimeException(String.valueOf(installerActual));
                }
            }
            // Same cache pattern again, with a 1969 ms window.
            long deviceCheckTime = EnvironmentCheck.deviceCheckTime;
            deviceCheck: {
                EnvironmentCheckResult deviceResult;
                if (deviceCheckTime != -1L && deviceCheckTime + 1969L >= SystemClock.elapsedRealtime()) {
                    deviceResult = EnvironmentCheck.deviceResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = decodeTable;
                        byte classKey = (byte) (table[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeA(classKey, (byte) classKey, (byte) table[8]));
                        byte methodKey = (byte) decodeTable[8];
                        byte methodStart = (byte) methodKey;
                        context = (Context) contextHolder.getMethod(decodeA(methodKey, methodStart,
                                (byte) (methodStart - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break deviceCheck;
                    }
                    int seed;
                    try {
                        byte classKey = (byte) (keyBytes[5] - 1);
                        byte classStart = (byte) classKey;
                        Class<?> seedHolder = Class.forName(decodeB(classKey, classStart, (byte) classStart));
                        byte methodKey = (byte) (keyBytes[5] - 1);
                        byte methodStart = (byte) keyBytes[5];
                        seed = (Integer) seedHolder.getMethod(decodeB(methodKey, methodStart, (byte) methodStart),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    deviceResult = EnvironmentCheck.checkDevice(context, seed);
                    EnvironmentCheck.deviceResult = deviceResult;
                    EnvironmentCheck.deviceCheckTime = SystemClock.elapsedRealtime();
                }
                int deviceExpected = deviceResult.expected();
                int deviceActual = deviceResult.actual();
                if (deviceActual != deviceExpected) {
                    new CheckFailure(deviceActual, deviceExpected, CheckType.DEVICE);
                    // Every mismatch value ends in an exception. Zero or a negative value fails on
                    // the array size or on values[-1]. A positive value gives index actual *
                    // (actual - 1) % 2 - 1 = -1; for actual 3 that is 3 * 2 % 2 - 1 = -1, so
                    // ArrayIndexOutOfBoundsException.
                    int[] values = new int[deviceActual];
                    int last = deviceActual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[deviceActual * last % 2 - 1], 1).show();
                }
            }
            // Uses the same TamperCheck cache fields as attachBaseContext, so a result stored
            // there within the last 1872 ms is reused here.
            long tamperCheckTime = TamperCheck.checkTime;
            tamperCheck: {
                TamperCheckResult tamperResult;
                if (tamperCheckTime != -1L && tamperCheckTime + 1872L >= SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = decodeTable;
                        byte classKey = (byte) (table[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeA(classKey, (byte) classKey, (byte) table[8]));
                        byte methodKey = (byte) decodeTable[8];
                        byte methodStart = (byte) methodKey;
                        context = (Context) contextHolder.getMethod(decodeA(methodKey, methodStart,
                                (byte) (methodStart - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break tamperCheck;
                    }
                    int seed;
                    try {
                        byte classKey = (byte) (keyBytes[5] - 1);
                        byte classStart = (byte) classKey;
                        Class<?> seedHolder = Class.forName(decodeB(classKey, classStart, (byte) classStart));
                        byte methodKey = (byte) (keyBytes[5] - 1);
                        byte methodStart = (byte) keyBytes[5];
                        seed = (Integer) seedHolder.getMethod(decodeB(methodKey, methodStart, (byte) methodStart),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tamperResult = TamperCheck.run(context, seed, 544, new CheckKey(-272505394));
                    TamperCheck.cachedResult = tamperResult;
                    TamperCheck.checkTime = SystemClock.elapsedRealtime();
                }
                int tamperExpected = tamperResult.expected();
                int tamperActual = tamperResult.actual();
                if (tamperActual != tamperExpected) {
                    new CheckFailure(tamperActual, tamperExpected, CheckType.TAMPER);
                    Toast.makeText(null, tamperActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Reached only when every check passed or was skipped for lack of a context.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_rewards);
            // Must exist before loadRewards, because getBasketId and the email lookups read it.
            preferences = new PreferenceStore(this);

            this.screenWidth = getScreenWidth();
            this.baseSize = getScreenHeight();

            this.schemes = new ArrayList();
            this.rewardItems = new ArrayList();
            // Stored in a static field, so this instance's resource value also applies to other
            // instances of the screen.
            multipleRewards = getResources().getBoolean(R.bool.multiple_rewards);
            String simpleName = this.getClass().getSimpleName();
            Object service;
            // The resolved class is built through its (Context, ResponseListener, String)
            // constructor, given this activity twice and the runtime class's simple name.
            try {
                service = ((Class) ClassResolver.resolve((char) (21586 - TextUtils.indexOf("", '0', 0)),
                        33 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(new Object[]{this, this, simpleName});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.reflectedService = service;
            // bindViews must run first: layoutViews, setListeners and setupTexts all dereference
            // the view fields it fills, and loadRewards needs rewardsList and emptyView.
            bindViews();
            layoutViews();
            setListeners();
            setupTexts();
            loadRewards();
        } catch (Throwable t) {
            // rethrow passes checked throwables on without wrapping them, so callers see the
            // original exception type.
            throw rethrow(t);
        }
    }

    /**
     * Also reads the Intent extras and sets isEnabled, isLarge and resultDialog, which
     * showProgress and hideProgress depend on.
     */
    private void bindViews() {
        try {
            this.header = (RelativeLayout) findViewById(R.id.header);
            this.backImage = (ImageView) findViewById(R.id.back_image);
            this.titleText = (TextView) findViewById(R.id.title_text);
            this.logoImage = (ImageView) findViewById(R.id.logo_image);
            this.caption = (TextView) findViewById(R.id.caption);

            this.rewardsList = (ExpandableListView) findViewById(R.id.rewards_list);
            this.loadingImage = (ImageView) findViewById(R.id.loading_image);
            this.closeButton = (ImageView) findViewById(R.id.close_button);

            this.footer = (LinearLayout) findViewById(R.id.footer);

            this.bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
            this.applyButton = (Button) findViewById(R.id.apply_button);
            this.emptyView = (TextView) findViewById(R.id.empty_view);
            this.emptyContainer = (RelativeLayout) findViewById(R.id.empty_container);

            this.titleText.setText(getString(R.string.rewards_title));

            // This screen offers close, not back.
            this.backImage.setVisibility(View.GONE);
            this.closeButton.setVisibility(View.VISIBLE);

            // Null when the Intent has no "Basket" extra; loadApplicable checks for null before it
            // reads applied rewards.
            this.basket = (Order) getIntent().getSerializableExtra("Basket");
            this.allowMultiple = getIntent().getBooleanExtra("isAllowMultipleReward", false);
            boolean enabled;
            try {
                // The resolved static method takes the Activity, and its Boolean result is unboxed
                // into enabled; a null return would throw here.
                char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15617);
                long threadTime = SystemClock.currentThreadTimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                enabled = (Boolean) ((Class) ClassResolver.resolve(c,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 150,
                        25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                        .invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isEnabled = enabled;
            this.isLarge = getResources().getBoolean(R.bool.large_screen);
            Dialog dialog;
            try {
                // The resolved static factory builds the Dialog from this context; it is shown
                // only in the large, enabled mode.
                char c = (char) (Color.argb(0, 0, 0, 0) + 15617);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                dialog = (Dialog) ((Class) ClassResolver.resolve(c,
                        (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 151,
                        25 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            resultDialog = dialog;
            // Asks for focus on the close button only after bindViews has made it visible.
            this.closeButton.requestFocus();
            ImageView object = this.closeButton;
            String string = getResources().getString(R.string.close_button_description);
            // Calls a static "write" method with the close button, its description string,
            // "button" and false; the title and caption below get "" and true.
            try {
                ((Class) ClassResolver.resolve((char) (Drawable.resolveOpacity(0, 0) + 15617),
                        151 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{object, string, "button", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView object1 = this.titleText;
            String string1 = getResources().getString(R.string.rewards_title);
            try {
                char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15617);
                int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 151;
                long uptime = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(c, offset, 25 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{object1, string1, "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView object2 = this.caption;
            String string2 = getResources().getString(R.string.rewards_caption);
            try {
                char c = (char) (Color.alpha(0) + 15617);
                long elapsed = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(c, 152 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{object2, string2, "", true});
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

    private void layoutViews() {
        // Sizes scale with the screen and the int casts truncate. At 1080 wide, margin is 39
        // (39.96) and buttonSize is 80 (80.03). At a height of 1920, semiDefault is 43, the header
        // is 172, the apply button is 163 and the logo is 320 square.
        int margin = (int) (((double) this.screenWidth) * 0.037d);
        int buttonSize = (int) (((double) this.screenWidth) * 0.0741d);
        int semiDefault = (int) (((double) this.baseSize) * 0.0224d);
        // Each cast must match the view's parent layout type in activity_rewards; moving a view to
        // another parent type would throw ClassCastException here.
        LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) this.header.getLayoutParams();
        lparams.height = (int) (((double) this.baseSize) * 0.0899d);
        this.header.setLayoutParams(lparams);

        RelativeLayout.LayoutParams lparams2 = (RelativeLayout.LayoutParams) this.rewardsList.getLayoutParams();
        lparams2.setMargins(semiDefault, semiDefault, semiDefault, semiDefault);
        this.rewardsList.setLayoutParams(lparams2);

        LinearLayout.LayoutParams lparams3 = (LinearLayout.LayoutParams) this.closeButton.getLayoutParams();
        lparams3.setMargins(margin, 0, margin, 0);
        lparams3.width = buttonSize;
        lparams3.height = buttonSize;
        this.closeButton.setLayoutParams(lparams3);
        LinearLayout.LayoutParams lparams4 = (LinearLayout.LayoutParams) this.applyButton.getLayoutParams();
        lparams4.height = (int) (((double) this.baseSize) * 0.085d);
        this.applyButton.setLayoutParams(lparams4);

        LinearLayout.LayoutParams lparams5 = (LinearLayout.LayoutParams) this.logoImage.getLayoutParams();
        lparams5.height = this.baseSize / 6;
        lparams5.width = lparams5.height;
        // The logo's top margin is twice semiDefault, and the caption below gets half of
        // semiDefault above it and twice below.
        lparams5.setMargins(0, semiDefault * 2, 0, 0);
        this.logoImage.setLayoutParams(lparams5);

        LinearLayout.LayoutParams lparams6 = (LinearLayout.LayoutParams) this.caption.getLayoutParams();
        lparams6.setMargins(semiDefault, semiDefault / 2, semiDefault, semiDefault * 2);
        this.caption.setLayoutParams(lparams6);

        this.caption.setGravity(Gravity.CENTER);
    }

    private void setListeners() {
        // Both buttons route to onClick, which tells them apart by view id.
        this.closeButton.setOnClickListener(this);
        this.applyButton.setOnClickListener(this);
    }

    /**
     * Starts the first data request. When offline it only shows a toast and leaves the list
     * without an adapter, so apply runs this again once online.
     */
    @SuppressWarnings("unchecked")
    private void loadRewards() {
        try {
            boolean connected;
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                long threadTime1 = SystemClock.currentThreadTimeMillis();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                connected = (Boolean) ((Class) ClassResolver.resolve(
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 38759),
                        (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1) + 130,
                        20 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The connectivity answer comes from a reflective static call that takes this context;
            // only true builds the adapter.
            if (connected) {
                // The adapter starts on the still-empty rewardItems; it fills in when the first
                // success reply is parsed.
                this.rewards = new OfferListAdapter(this, this.rewardItems, this.allowMultiple, this.screenWidth, this.baseSize);
                this.rewardsList.setAdapter(this.rewards);
                // emptyView is registered as the list's empty view and then hidden at once.
                this.rewardsList.setEmptyView(this.emptyView);
                this.emptyView.setVisibility(View.GONE);
                // The adapter is empty here, so the bottom bar starts hidden and reappears when a
                // parse finds items.
                updateBottomBar();
                if (multipleRewards) {
                    // Set before the request, so that if an auth grant is needed first, the
                    // "get_auth_grant_tag" success handler knows to fetch applicable rewards
                    // afterwards.
                    this.pendingAction = "get_applicable_rewards_od";
                    showProgress();
                    Object service = this.reflectedService;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Token info is read from a static field of the resolved class, cast to
                    // ApiService; getAccessToken is then called on it reflectively.
                    Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(
                            (char) (15617 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            Color.alpha(0) + 151, (ViewConfiguration.getWindowTouchSlop() >> 8) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    Object accessToken;
                    try {
                        accessToken = ((Class) ClassResolver.resolve(62 - AndroidCharacter.getMirror('0'),
                                (char) (TextUtils.lastIndexOf("", '0') + 53255), Color.blue(0)))
                                .getMethod("getAccessToken", (Class[]) null).invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The request sends the access token and the stored "emailaddress" preference;
                    // its reply is handled in onSuccess or onError.
                    String email = preferences.getString("emailaddress");
                    try {
                        ((Class) ClassResolver.resolve((char) (21587 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                33 - Drawable.resolveOpacity(0, 0), 12 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("ComponentActivity$5", String.class, String.class)
                                .invoke(service, new Object[]{accessToken, email});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return;
                }
                // Scheme path: shows progress, then fetches a token from a static call and passes
                // it with falseValue, trueValue and the basket id to the service's "read" method.
                // The Boolean "read" returns is unboxed and dropped.
                showProgress();
                try {
                    ((Class) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 38760),
                            TextUtils.getOffsetAfter("", 0) + 131, 20 - View.combineMeasuredStates(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object service = this.reflectedService;
                Object token;
                try {
                    long elapsed = SystemClock.elapsedRealtime();
                    token = ((Class) ClassResolver.resolve((char) (38761 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                            Color.argb(0, 0, 0, 0) + 131, 19 - TextUtils.indexOf("", '0', 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Boolean falseFlag = this.falseValue;
                Boolean trueFlag = this.trueValue;
                String basketId = getBasketId();
                try {
                    ((Boolean) ((Class) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 21587),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 33,
                            12 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("read", String.class, Boolean.class, Boolean.class, String.class)
                            .invoke(service, new Object[]{token, falseFlag, trueFlag, basketId})).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return;
            }
            // Offline, rewards stays null, so the next apply press calls loadRewards again.
            Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Shows one of two dialogs. The large, enabled mode shows the prebuilt resultDialog; every
     * other case creates progressDialog once and re-shows it.
     */
    private void showProgress() {
        try {
            if (!this.isLarge || !this.isEnabled) {
                try {
                    if (this.progressDialog == null) {
                        int title = R.string.progress_title;
                        int message = R.string.progress_message;
                        ProgressDialog dialog;
                        try {
                            // The static factory receives this context and two string resource
                            // ids, progress_title and progress_message.
                            dialog = (ProgressDialog) ((Class) ClassResolver.resolve(
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 38760),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 131, Color.red(0) + 20))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, new Object[]{this, title, message});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.progressDialog = dialog;
                        // The dialog cannot be cancelled by back or by a touch outside, so it
                        // stays until a reply handler dismisses it.
                        dialog.setCancelable(false);
                        this.progressDialog.setCanceledOnTouchOutside(false);
                        this.progressDialog.show();
                    } else {
                        this.progressDialog.show();
                    }
                } catch (RuntimeException re) {
                    re.printStackTrace();
                }
            } else if (this.resultDialog != null) {
                this.resultDialog.show();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void hideProgress() {
        // Makes the same mode choice as showProgress, so it dismisses whichever dialog that method
        // showed. progressDialog is nulled only after a real dismiss of a showing dialog.
        if (!this.isLarge || !this.isEnabled) {
            try {
                if (!(this.progressDialog == null || !this.progressDialog.isShowing())) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            } catch (RuntimeException re) {
                re.printStackTrace();
            }
        } else if (this.resultDialog != null && this.resultDialog.isShowing()) {
            this.resultDialog.dismiss();
        }

    }

    private void setupTexts() {
        try {
            // When R.bool.scale_title is set, the title is stretched 1.2 times horizontally.
            if (getResources().getBoolean(R.bool.scale_title)) {
                this.titleText.setTextScaleX(1.2f);
            }
            char c = (char) (Color.blue(0) + 38760);
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            // Three font values are read from static fields. Each goes to the same static method
            // with the views it styles: the title and apply button, then emptyView, then the
            // caption.
            Object titleFont = ((Class) ClassResolver.resolve(c,
                    131 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), 19 - TextUtils.lastIndexOf("", '0')))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {this.titleText, this.applyButton};
            try {
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve((char) (38759 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
                        (android.os.Process.myPid() >> 22) + 131, 20 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, titleFont, titleViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object emptyFont = ((Class) ClassResolver.resolve((char) (38760 - TextUtils.getCapsMode("", 0, 0)),
                    ExpandableListView.getPackedPositionGroup(0L) + 131, View.MeasureSpec.getSize(0) + 20))
                    .getField("IconCompatParcelizer").get(null);
            View[] emptyViews = {this.emptyView};
            try {
                ((Class) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0) + 38760),
                        View.combineMeasuredStates(0, 0) + 131, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, emptyFont, emptyViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object captionFont = ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getSize(0) + 38760),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 131,
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 20))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] captionViews = {this.caption};
            try {
                char c1 = (char) (38760 - (ViewConfiguration.getTouchSlop() >> 8));
                int offset = Drawable.resolveOpacity(0, 0) + 131;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(c1, offset, 21 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, captionFont, captionViews});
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

    /**
     * Sends the checked references as one JSON object, for example
     * {"membershipid":42,"references":["7","9"]}. It needs rewards to be non-null.
     */
    private void saveReferences() {
        try {
            JSONObject data = new JSONObject();
            try {
                data.put("membershipid", this.membershipId);
                JSONArray refIds = new JSONArray();
                for (String ref : this.rewards.getCheckedReferences()) {
                    refIds.put(ref);
                }
                data.put("references", refIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Object service = this.reflectedService;
            // The request tag is read from a static field of the resolved class and sent with the
            // basket id and data; the Boolean result is unboxed and dropped.
            Object requestTag = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    Color.rgb(0, 0, 0) + 16777216, (ViewConfiguration.getFadingEdgeLength() >> 16) + 18))
                    .getField("RatingCompat").get(null);
            String basketId = getBasketId();
            try {
                char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21587);
                int offset = 32 - ExpandableListView.getPackedPositionChild(0L);
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Boolean) ((Class) ClassResolver.resolve(c, offset,
                        13 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                                JSONObject.class)
                        .invoke(service, new Object[]{requestTag, basketId, data})).booleanValue();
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

    private void redeemRewards() {
        try {
            // Set before the request so that a later "get_auth_grant_tag" success sends the
            // selected reward keys for redemption.
            this.pendingAction = "redeem_rewards_od";
            showProgress();
            Object service = this.reflectedService;
            // Gets its token in the same way as the applicable-rewards request in loadRewards;
            // only pendingAction tells the two apart when the auth grant reply arrives.
            Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(
                    (char) (15617 - (android.os.Process.myPid() >> 22)), TextUtils.indexOf("", "", 0, 0) + 151,
                    23 - ImageFormat.getBitsPerPixel(0))).getField("setHideOnContentScrollEnabled").get(null))
                    .getTokenInfo();
            Object accessToken;
            try {
                int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 14;
                char c = (char) (53254 - Color.alpha(0));
                long cpuTime = android.os.Process.getElapsedCpuTime();
                accessToken = ((Class) ClassResolver.resolve(offset, c,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1))
                        .getMethod("getAccessToken", (Class[]) null).invoke(tokenInfo, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String email = preferences.getString("emailaddress");
            try {
                ((Class) ClassResolver.resolve((char) (21587 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        33 - View.MeasureSpec.makeMeasureSpec(0, 0), 11 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("ComponentActivity$5", String.class, String.class)
                        .invoke(service, new Object[]{accessToken, email});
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

    private void maybeSave() {
        // Saves only once every per-reward reply has been counted and references remain: with 3
        // checked items selectedCount is 3, and only the third reply, success or error, makes
        // pressCount 3. The null check comes before isEmpty.
        if (this.pressCount == this.selectedCount && this.rewards.getCheckedReferences() != null
                && !this.rewards.getCheckedReferences().isEmpty()) {
            saveReferences();
        }
    }

    private void updateBottomBar() {
        // Needs rewards to be non-null; the bar shows exactly when the adapter has items.
        if (this.rewards.isEmpty()) {
            this.bottomBar.setVisibility(View.GONE);
        } else {
            this.bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int i = v.getId();
            // Close hands the Activity to a resolved static method; this method does not call
            // finish itself.
            if (i == R.id.close_button) {
                try {
                    ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getSize(0) + 38760),
                            131 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (i == R.id.apply_button) {
                boolean connected;
                try {
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 38760),
                            131 - (KeyEvent.getMaxKeyCode() >> 16), 19 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Apply re-checks connectivity with the same reflective call that loadRewards
                // uses, and when offline it shows the no_connection toast.
                if (connected) {
                    // Adapter never built, because the first load was offline: retry the load
                    // instead of applying.
                    if (this.rewards == null) {
                        loadRewards();
                        return;
                    }
                    // Both counters reset on each press so that replies from an earlier press do
                    // not trigger maybeSave.
                    this.selectedCount = 0;
                    this.pressCount = 0;
                    if (this.rewards.getCheckedItems() != null && !this.rewards.getCheckedItems().isEmpty()) {
                        showProgress();
                        // selectedCount is set before any request goes out, so maybeSave's
                        // comparison never sees a partly known total.
                        this.selectedCount = this.rewards.getCheckedItems().size();
                        for (Reward rewardItem : this.rewards.getCheckedItems()) {
                            Object service = this.reflectedService;
                            Object requestTag = ((Class) ClassResolver.resolve(
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    TextUtils.indexOf("", "", 0, 0), 18 - Color.alpha(0)))
                                    .getField("RatingCompat").get(null);
                            String basketId = getBasketId();
                            // Each checked reward gets its own request, with the tag from a static
                            // field, the basket id and its reward id as a string.
                            String rewardId = "" + rewardItem.getRewardId();
                            try {
                                ((Boolean) ((Class) ClassResolver.resolve((char) (21586 - MotionEvent.axisFromString("")),
                                        33 - KeyEvent.normalizeMetaState(0), 12 - Color.blue(0)))
                                        .getMethod("RemoteActionCompatParcelizer", String.class, String.class,
                                                String.class)
                                        .invoke(service, new Object[]{requestTag, basketId, rewardId})).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        return;
                    }
                    // With nothing checked: single-reward mode saves the checked references,
                    // multiple-reward mode redeems, and otherwise the basket screen opens with an
                    // empty message.
                    if (!multipleRewards && this.rewards.getCheckedReferences() != null
                            && !this.rewards.getCheckedReferences().isEmpty()) {
                        this.pressCount = 0;
                        showProgress();
                        saveReferences();
                    } else if (multipleRewards) {
                        redeemRewards();
                    } else {
                        BasketScreen.open(this, "");
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            switch (tag) {
                case "get_refresh_token_tag": {
                    try {
                        // Refreshes the shared token info from the JSON body. A parse error is
                        // printed and the old token info is then used for the retried request
                        // below.
                        char c = (char) (15617 - TextUtils.indexOf("", "", 0));
                        int offset = 150 - MotionEvent.axisFromString("");
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        ((ApiService) ((Class) ClassResolver.resolve(c, offset,
                                25 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .fillTokenInfo(new JSONObject(response.toString()));
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                    // After the refresh, the call from the multiple-rewards load is repeated with
                    // the new access token and the stored email.
                    Object service = this.reflectedService;
                    Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 15617), View.MeasureSpec.makeMeasureSpec(0, 0) + 151,
                            24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    Object accessToken;
                    try {
                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 14;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        accessToken = ((Class) ClassResolver.resolve(offset,
                                (char) (53255 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                -1 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("getAccessToken", (Class[]) null).invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String emailAddress = preferences.getString("emailaddress");
                    try {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve(
                                (char) (21588 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33,
                                ExpandableListView.getPackedPositionChild(0L) + 13))
                                .getMethod("ComponentActivity$5", String.class, String.class)
                                .invoke(service, new Object[]{accessToken, emailAddress});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "post_suggest_list_tag":
                    hideProgress();
                    break;
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    loadSchemes(response, false);
                    break;
                case "put_apply_rewards_tag":
                    hideProgress();
                    onRewardsResponse(response, false);
                    break;
                case "delete_selected_rewards_tag":
                    // Counts this reply. If no references are waiting to be saved, progress ends
                    // and the upsell check runs; maybeSave then decides whether this was the last
                    // reply.
                    this.pressCount++;
                    if (this.rewards.getCheckedReferences() == null || this.rewards.getCheckedReferences().isEmpty()) {
                        hideProgress();
                        onCheckResponse(response, false);
                    }
                    maybeSave();
                    break;
                case "basket_validate_tag":
                    hideProgress();
                    // A validated basket opens the basket screen and closes this activity.
                    BasketScreen.open(this, "");
                    finish();
                    break;
                case "get_applicable_rewards_od":
                    hideProgress();
                    loadApplicable(response, false);
                    break;
                case "redeem_rewards_od":
                    hideProgress();
                    BasketScreen.open(this, "");
                    break;
                case "get_auth_grant_tag":
                    try {
                        JSONObject authGrantJson = new JSONObject(response.toString());
                        // Stores the "authorizationGrant" value under "saveODAccessToken"; a parse
                        // error is printed and the stored value stays as it was.
                        preferences.putString("saveODAccessToken", authGrantJson.getString("authorizationGrant"));
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    // Resumes the request that pendingAction names: applicable rewards need only
                    // the basket id, and redeem also sends the selected keys.
                    if (this.pendingAction.equalsIgnoreCase("get_applicable_rewards_od")) {
                        Object service = this.reflectedService;
                        String basketId = getBasketId();
                        try {
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            ((Class) ClassResolver.resolve((char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 21586),
                                    33 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.getTrimmedLength("") + 12))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(service, new Object[]{basketId});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        break;
                    }
                    if (this.pendingAction.equalsIgnoreCase("redeem_rewards_od")) {
                        // addSelectedKey("") returns the key collection that "write" sends with
                        // the basket id.
                        Collection<String> rewardKeys = this.rewards.addSelectedKey("");
                        Object service = this.reflectedService;
                        String basketId = getBasketId();
                        try {
                            char c = (char) (AndroidCharacter.getMirror('0') + 21539);
                            long elapsed = SystemClock.elapsedRealtime();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            ((Class) ClassResolver.resolve(c, 34 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11))
                                    .getMethod("write", String.class, Collection.class)
                                    .invoke(service, new Object[]{basketId, rewardKeys});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        break;
                    }
                    break;
                default:
                    break;
            }
            // Runs after every tag, including unknown ones.
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onError(Object errorObject, String tag) {
        try {
            switch (tag) {
                case "get_suggest_list_tag":
                    hideProgress();
                    break;
                case "post_suggest_list_tag":
                    hideProgress();
                    try {
                        ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 38760),
                                MotionEvent.axisFromString("") + 132, -16777196 - Color.rgb(0, 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                .invoke(null, new Object[]{this, errorObject});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "put_apply_rewards_tag":
                    hideProgress();
                    try {
                        ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 38760),
                                View.MeasureSpec.getMode(0) + 131, TextUtils.indexOf("", '0', 0) + 21))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                .invoke(null, new Object[]{this, errorObject});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_loyalty_schemes_tag":
                    // A schemes failure only refreshes the adapter and bottom bar, so whatever
                    // rewardItems already holds stays shown.
                    this.rewards.notifyDataSetChanged();
                    updateBottomBar();
                    break;
                case "delete_selected_rewards_tag":
                    // Errors count toward pressCount as successes do, so one failed request still
                    // lets maybeSave fire after the last reply.
                    this.pressCount++;
                    if (this.rewards.getCheckedReferences() == null || this.rewards.getCheckedReferences().isEmpty()) {
                        hideProgress();
                    }
                    maybeSave();
                    try {
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassResolver.resolve(
                                (char) (38760 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 130,
                                19 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                .invoke(null, new Object[]{this, errorObject});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "basket_validate_tag": {
                    String message;
                    try {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The resolved static method turns the error object into a message, which
                        // the basket screen receives; progress is not hidden here.
                        message = (String) ((Class) ClassResolver.resolve(
                                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 38760),
                                131 - (ViewConfiguration.getEdgeSlop() >> 16), Color.alpha(0) + 20))
                                .getMethod("IconCompatParcelizer", Context.class, Object.class)
                                .invoke(null, new Object[]{this, errorObject});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    BasketScreen.open(this, message);
                    break;
                }
                case "get_applicable_rewards_od":
                    hideProgress();
                    try {
                        ((Class) ClassResolver.resolve((char) (38760 - KeyEvent.normalizeMetaState(0)),
                                Color.rgb(0, 0, 0) + 16777347, 20 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                .invoke(null, new Object[]{this, errorObject});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_auth_grant_tag": {
                    // A failed auth grant sends the stored email, the card number and the refresh
                    // token from the shared token info in one "write" call.
                    Object service = this.reflectedService;
                    String emailAddress = preferences.getString("emailaddress");
                    float minVolume = AudioTrack.getMinVolume();
                    char c = (char) (15617 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int offset = 151 - View.MeasureSpec.getMode(0);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    String cardNumber = ((ApiService) ((Class) ClassResolver.resolve(c, offset,
                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 23))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber();
                    long elapsed = SystemClock.elapsedRealtime();
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(
                            (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 15616),
                            150 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                            24 - View.combineMeasuredStates(0, 0)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    Object refreshToken;
                    try {
                        refreshToken = ((Class) ClassResolver.resolve(
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14,
                                (char) (53253 - (byte) KeyEvent.getModifierMetaStateMask()),
                                KeyEvent.getMaxKeyCode() >> 16))
                                .getMethod("getRefreshToken", (Class[]) null).invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        float minVolume1 = AudioTrack.getMinVolume();
                        char c1 = (char) ((minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 21587);
                        int offset1 = TextUtils.getTrimmedLength("") + 33;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassResolver.resolve(c1, offset1, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 11))
                                .getMethod("write", String.class, String.class, String.class)
                                .invoke(service, new Object[]{emailAddress, cardNumber, refreshToken});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "redeem_rewards_od":
                    hideProgress();
                    try {
                        char c = (char) (TextUtils.indexOf("", "", 0) + 38760);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve(c, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 130,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                .invoke(null, new Object[]{this, errorObject});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_refresh_token_tag":
                default:
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void loadSchemes(Object response, boolean jsonFailed) {
        // Callers pass false for jsonFailed, so only an empty body skips parsing; in that case the
        // adapter is not notified either.
        if (!jsonFailed && !TextUtils.isEmpty(response.toString())) {
            this.schemes.clear();
            try {
                // A missing "schemes" or "membership" key leaves a null array, so the next call
                // throws NullPointerException. The catch prints it and the adapter refresh below
                // still runs.
                JSONArray schemesNode = new JSONObject(response.toString()).optJSONArray("schemes");
                if (schemesNode.length() > 0) {
                    for (int i = 0; i < schemesNode.length(); i++) {
                        JSONObject schemeObj = schemesNode.optJSONObject(i);
                        LoyaltyScheme scheme = LoyaltySchemeParser.parse(schemeObj);
                        this.schemes.add(scheme);
                        JSONArray rewardsJson = schemeObj.optJSONObject("membership").optJSONArray("rewards");
                        List<Reward> itemsList = new ArrayList();
                        // rewardItems is cleared only when a scheme has at least one reward in its
                        // JSON.
                        if (rewardsJson.length() > 0) {
                            this.rewardItems.clear();
                            for (int j = 0; j < rewardsJson.length(); j++) {
                                Reward rewardItem = RewardParser.parse(rewardsJson.optJSONObject(j));
                                // Rewards with quantity zero or below are skipped.
                                if (rewardItem.getQuantityAvailable() > 0.0d) {
                                    itemsList.add(rewardItem);
                                    this.membershipId = rewardItem.getMembershipId();
                                    this.referenceIds.add(String.valueOf(rewardItem.getReference()));
                                    rewardItem.getLabel();
                                }
                            }
                            // A "None" row with reference -1 goes first. It is applied only when
                            // no real item is: A not applied and B applied gives [None (not
                            // applied), A, B].
                            if (!itemsList.isEmpty()) {
                                Reward noneItem = new Reward();
                                noneItem.setLabel("None");
                                noneItem.setReference(-1L);
                                noneItem.setApplied(!hasApplied(itemsList));
                                this.rewardItems.add(noneItem);
                                this.rewardItems.addAll(itemsList);
                            }
                        }
                        scheme.getLabel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even after a parse failure, so the list and bottom bar always match
            // rewardItems.
            this.rewards.notifyDataSetChanged();
            updateBottomBar();
        }
    }

    private void loadApplicable(Object response, boolean jsonFailed) {
        if (!jsonFailed && !TextUtils.isEmpty(response.toString())) {
            this.schemes.clear();
            try {
                // The body here is a top-level JSON array of rewards, unlike the object with
                // "schemes" that loadSchemes reads.
                JSONArray rewardsJson = new JSONArray(response.toString());
                if (rewardsJson.length() > 0) {
                    List<Reward> itemsList = new ArrayList();
                    for (int i = 0; i < rewardsJson.length(); i++) {
                        itemsList.add(RewardParser.parse(rewardsJson.optJSONObject(i)));
                    }
                    // Each reward already applied to the basket marks the first parsed item with
                    // the same key, compared ignoring case, as applied and checked. A null key
                    // throws, and the catch below prints it.
                    if (!(this.basket == null || this.basket.getAppliedRewards() == null || this.basket.getAppliedRewards().size() <= 0)) {
                        for (int i2 = 0; i2 < this.basket.getAppliedRewards().size(); i2++) {
                            for (Reward item : itemsList) {
                                if (item.getKey().equalsIgnoreCase(((Reward) this.basket.getAppliedRewards().get(i2)).getKey())) {
                                    item.setApplied(true);
                                    item.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                    if (!itemsList.isEmpty()) {
                        Reward noneItem = new Reward();
                        noneItem.setLabel("None");
                        noneItem.setReference(-1L);
                        noneItem.setApplied(!hasApplied(itemsList));
                        // The "None" row also gets the key "None", since this path matches rewards
                        // by key.
                        noneItem.setKey("None");
                        this.rewardItems.add(noneItem);
                        this.rewardItems.addAll(itemsList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.rewards.notifyDataSetChanged();
            updateBottomBar();
        }
    }

    /**
     * Returns true at the first applied item; an empty list gives false.
     */
    private boolean hasApplied(List<Reward> list) {
        for (Reward item : list) {
            if (item.isApplied()) {
                return true;
            }
        }
        return false;
    }

    private void onRewardsResponse(Object response, boolean jsonFailed) {
        // Any non-empty body starts the upsell check; exceptions rethrown from checkUpsell are
        // printed here, while Errors still propagate.
        if (!jsonFailed && !TextUtils.isEmpty(response.toString())) {
            try {
                checkUpsell();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When connected it shows progress and sends {"checkupsell": true} with the basket id; the
     * reply comes back through onSuccess or onError. When offline it passes this context to a
     * resolved static method.
     */
    public void checkUpsell() {
        try {
            boolean connected;
            try {
                char c = (char) (38760 - (ViewConfiguration.getEdgeSlop() >> 16));
                int offset = 131 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                connected = (Boolean) ((Class) ClassResolver.resolve(c, offset,
                        21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                showProgress();
                JSONObject data = new JSONObject();
                try {
                    data.put("checkupsell", true);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                Object service = this.reflectedService;
                String basketId = getBasketId();
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    char c = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21587);
                    int offset = 33 - Color.alpha(0);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Boolean) ((Class) ClassResolver.resolve(c, offset,
                            (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 11))
                            .getMethod("MediaMetadataCompat", String.class, JSONObject.class)
                            .invoke(service, new Object[]{basketId, data})).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class) ClassResolver.resolve((char) (38759 - TextUtils.lastIndexOf("", '0', 0)),
                            130 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getTouchSlop() >> 8) + 20))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Handles a reply in the same way as onRewardsResponse; the delete handler in onSuccess calls
     * it once no references remain to save.
     */
    private void onCheckResponse(Object response, boolean jsonFailed) {
        if (!jsonFailed && !TextUtils.isEmpty(response.toString())) {
            try {
                checkUpsell();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The empty container, footer and emptyView always share one visibility: GONE when rewardItems
     * is null or empty, VISIBLE otherwise.
     */
    public void updateEmptyState() {
        boolean empty = false;
        if (this.rewardItems == null || this.rewardItems.isEmpty()) {
            empty = true;
        }
        this.emptyContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.footer.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.emptyView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the field itself, so changes by the caller reach the adapter's data.
     */
    public List<Reward> getRewards() {
        return this.rewardItems;
    }

    /**
     * The basket id comes from the "BasketID" preference, not from the Intent.
     */
    public String getBasketId() {
        return preferences.getString("BasketID");
    }

    // Decodes an obfuscated name from decodeTable.
    private static String decodeA(short lengthKey, int valueKey, short indexKey) {
        // Output length is 26 - 8 * lengthKey (lengthKey 2 gives 10 chars), the table start is 29
        // - 25 * indexKey, and the first char is 2 * valueKey + 97.
        int length = 26 - lengthKey * 8;
        byte[] table = decodeTable;
        int index = 29 - indexKey * 25;
        int value = valueKey * 2 + 97;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = index + length - 7;
            pos = 0;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte straight to a char in the 0 to 255 range.
                return new String(out, 0);
            }
            // Each following char is the previous one plus table[index] - 7, and the index moves
            // on by one per char.
            value = value + table[index] - 7;
            pos = next;
            index++;
        }
    }

    // Decodes an obfuscated name from keyBytes.
    private static String decodeB(short lengthKey, byte indexKey, int valueKey) {
        byte[] table = keyBytes;
        // Output length is 3 * lengthKey + 16, the first char is 106 - valueKey, and the table
        // walk starts at 18 - 15 * indexKey.
        int length = lengthKey * 3 + 16;
        int value = 106 - valueKey;
        int index = 18 - indexKey * 15;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = index + -value + 2;
        } else {
            pos = 0;
        }
        while (true) {
            // The index is advanced before each read, so the first delta comes from the entry
            // after the computed start.
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            byte delta = table[index];
            pos++;
            // Each following char is the previous one minus the table entry plus 2.
            value = value + -delta + 2;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long checkTime = TamperCheck.checkTime;
            TamperCheckResult tamperResult;
            if (checkTime != -1L && checkTime + 1920L >= SystemClock.elapsedRealtime()) {
                tamperResult = TamperCheck.cachedResult;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                // A null base, or one without an application context, is attached without any
                // check.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int seed;
                try {
                    byte classKey = (byte) (keyBytes[5] - 1);
                    byte classStart = (byte) classKey;
                    Class<?> seedHolder = Class.forName(decodeB(classKey, classStart, (byte) classStart));
                    byte methodKey = (byte) (keyBytes[5] - 1);
                    byte methodStart = (byte) keyBytes[5];
                    seed = (Integer) seedHolder.getMethod(decodeB(methodKey, methodStart, (byte) methodStart),
                            Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tamperResult = TamperCheck.run(applicationContext, seed, 544, new CheckKey(-843364838));
                TamperCheck.cachedResult = tamperResult;
                TamperCheck.checkTime = SystemClock.elapsedRealtime();
            }
            int expected = tamperResult.expected();
            int actual = tamperResult.actual();
            // A mismatch throws before super.attachBaseContext, so the activity never gets a base
            // context.
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckType.TAMPER);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, and T is inferred as RuntimeException at each call
        // site. Any Throwable therefore passes through a method that declares none; the
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
