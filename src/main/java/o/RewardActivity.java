/*
 * Shows the user's point balance and a grid of redeemable rewards, and takes a redemption through
 * confirmation, optional shipping details and a server call. Before the screen is built,
 * attachBaseContext and onCreate run a series of integrity checks whose results are kept in static
 * holders and reused for about two seconds. Loading is a chain of AsyncTasks: onResume or a
 * pull-to-refresh queues a BalanceTask, whose success starts LoadRewardsTask, whose completion
 * starts UserTask. The tasks update the single currentTask slot through setCurrentTask as they
 * finish or hand over to the next one. Service access goes through an ApiService read from a
 * static field of a class resolved at runtime, and helpers that receive messages, build dialogs or
 * gate each task are invoked reflectively. Points, the sorted reward list and user details fetched
 * by the tasks are kept in fields that the adapter, the dialogs and RedeemTask read later.
 */
package o;

import app.ApiService;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import app.GiftActivity;
import app.AddressActivity;
import app.Identity;
import app.SaleConfig;
import app.ServerException;
import app.UserInformation;
import java.util.LinkedList;
import common.CheckRegistry;
import common.CheckResult;
import common.ConfigHolder;
import common.ConfigKey;
import common.ErrorLog;
import common.ErrorReason;
import common.VersionCheck;
import common.VersionCheckResult;

/**
 * The SwipeRefreshLayout listener means a pull on the grid reaches onRefresh, which queues a new
 * BalanceTask.
 */
public class RewardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    // Tables from which class and method names are built at runtime
    public static final byte[] KEY_BYTES = {};
    public static final byte[] CONTEXT_KEY_BYTES = {};
    /**
     * Static, so it is shared by every instance of the activity; onResume, runNextTask and
     * BalanceTask mark it pressed whenever it is non-null.
     */
    private static ToggleButton primaryToggle;
    /**
     * The one task treated as running. runNextTask starts a queued task only while this is null,
     * and the tasks reset it through setCurrentTask.
     */
    private AsyncTask<Void, Void, Object> currentTask;
    EditText fullNameField;
    GridView rewardGrid;
    Spinner stateSpinner;
    Spinner countrySpinner;
    EditText address1Field;
    EditText address2Field;
    EditText cityField;
    EditText postalCodeField;
    EditText phoneField;
    LinearLayout nameRow;
    SaleConfig rewardList;
    EditText emailField;
    LinearLayout emailRow;
    AlertDialog shippingDialog;
    TextView pointsText;
    TextView titleView;
    /**
     * Whole-number points taken from the matched balance. The adapter and the price click handler
     * compare prices against it, and it stays 0 until BalanceTask finds a matching balance.
     */
    int userPoints;
    RewardAdapter rewardAdapter;
    SwipeRefreshLayout refreshLayout;
    /**
     * Name of the matched balance. BalanceTask shows it in titleView, and price labels append it
     * directly after the number.
     */
    String pointsName;
    /**
     * Used only when featureEnabled and canShowDialog are both true; it is built once in onCreate
     * and shown and dismissed by every task.
     */
    Dialog loadingDialog;
    /**
     * Fallback dialog shared by RedeemTask, UserTask and LoadRewardsTask. It is created on demand
     * when null and set back to null after dismissal, so the next task builds a fresh one.
     */
    ProgressDialog progressDialog;
    /**
     * Result of a reflective call made in onCreate; together with featureEnabled it picks
     * loadingDialog over a ProgressDialog.
     */
    boolean canShowDialog;
    /**
     * Tasks waiting for runNextTask, taken first in, first out.
     */
    private LinkedList<AsyncTask<Void, Void, Object>> taskQueue;
    /**
     * pointsName without its last character; price labels use it for prices of 1 or less.
     */
    String pointsNameShort;
    String mode;
    /**
     * Read from the custom_loading_dialog resource flag; false forces the ProgressDialog path.
     */
    boolean featureEnabled;
    private boolean cancelled = false;
    /**
     * Profile details stored by UserTask; null until it succeeds. fillFields and RedeemTask read
     * it.
     */
    private UserInformation userInfo = null;
    int retryCount = 0;
    /**
     * Last result of BalanceTask, stored through setBalanceResponse; the points loop reads its
     * balances.
     */
    private Identity balanceResponse;
    String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    Handler handler = new Handler();
    public static final int MASK_A = 243;
    public static final int MASK_B = 176;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; on a mismatch the failure is recorded and the activity is made to crash
            long lastVersionCheck = VersionCheck.lastCheckTime;
            versionCheck: {
                VersionCheckResult versionResult;
                // A stored time of -1 means no check has run yet. Otherwise a result is reused
                // while it is at most 1923 ms old: for a check at 10000 ms of elapsedRealtime, a
                // call at 11500 reuses it (10000 + 1923 = 11923 ≥ 11500), and a call at 12000 runs
                // the check again.
                if (lastVersionCheck != -1L && lastVersionCheck + 1923L >= android.os.SystemClock.elapsedRealtime()) {
                    versionResult = VersionCheck.cachedResult;
                } else {
                    // When no base context is attached yet, a context is fetched from a class and
                    // a static no-argument method whose names are built from CONTEXT_KEY_BYTES.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CONTEXT_KEY_BYTES;
                        byte b = (byte) (table[8] - 1);
                        Class<?> c = Class.forName(decodeContextName((int) b, (byte) b, (int) (byte) table[8]));
                        byte b1 = (byte) CONTEXT_KEY_BYTES[8];
                        byte b2 = (byte) b1;
                        baseContext = (Context) c.getMethod(decodeContextName((int) b1, b2, (int) (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // If no context can be found, the labelled block is left without comparing
                    // anything, and the remaining checks still run.
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int seed;
                    // The seed comes from a static method, called with this activity as an Object,
                    // on a class whose name is built from KEY_BYTES. Every check repeats the same
                    // lookup before calling its checker.
                    try {
                        Object[] args = {this};
                        byte b = (byte) (KEY_BYTES[5] + 1);
                        byte b1 = (byte) -KEY_BYTES[5];
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) (KEY_BYTES[5] + 1);
                        seed = (Integer) c.getMethod(decodeName(b2, (byte) b2, (byte) -KEY_BYTES[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, which the outer catch then passes through sneakyThrow
                        // unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    versionResult = VersionCheck.check(baseContext, seed, 4);
                    // The fresh result and its timestamp go into static VersionCheck fields, so
                    // later checks within the window reuse them, in this instance or in another.
                    VersionCheck.cachedResult = versionResult;
                    VersionCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // The comparison runs on the cached result as well, so a mismatch is reported
                // again on every call within the window, not only when it was computed.
                int expected = versionResult.getExpected();
                int actual = versionResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    // Both detail strings go to the ErrorLog along with the actual and expected
                    // values and the reason code.
                    details.add(versionResult.getDetail());
                    details.add(versionResult.getExtraDetail());
                    new ErrorLog(actual, expected, ErrorReason.REASON_VERSION, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The source check uses the same cache pattern with a 2008 ms window. It needs no
            // context, so it has no early exit and always reaches its comparison.
            long lastSourceCheck = CheckRegistry.sourceCheckTime;
            CheckResult sourceResult;
            if (lastSourceCheck != -1L && lastSourceCheck + 2008L >= android.os.SystemClock.elapsedRealtime()) {
                sourceResult = CheckRegistry.sourceResult;
            } else {
                int seed;
                try {
                    Object[] args = {this};
                    byte b = (byte) (KEY_BYTES[5] + 1);
                    byte b1 = (byte) -KEY_BYTES[5];
                    Class<?> c = Class.forName(decodeName(b, b1, (byte) (b1 - 1)));
                    byte b2 = (byte) (KEY_BYTES[5] + 1);
                    seed = (Integer) c.getMethod(decodeName(b2, (byte) b2, (byte) -KEY_BYTES[5]), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the seed is passed; the result and the time are stored in CheckRegistry for
                // reuse.
                sourceResult = CheckRegistry.checkSource(seed);
                CheckRegistry.sourceResult = sourceResult;
                CheckRegistry.sourceCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int sourceExpected = sourceResult.getExpected();
            int sourceActual = sourceResult.getActual();
            if (sourceActual != sourceExpected) {
                List<String> details = new ArrayList<>();
                details.add(sourceResult.getDetail());
                new ErrorLog(sourceActual, sourceExpected, ErrorReason.REASON_SOURCE, details);
                Toast.makeText(null, sourceActual / ((sourceActual - 1) * sourceActual % 2), 0).show();
            }
            long lastContextCheck = CheckRegistry.contextCheckTime;
            contextCheck: {
                CheckResult contextResult;
                // The context check keeps its result in CheckRegistry with a 1905 ms window.
                if (lastContextCheck != -1L && lastContextCheck + 1905L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = CheckRegistry.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CONTEXT_KEY_BYTES;
                        byte b = (byte) (table[8] - 1);
                        Class<?> c = Class.forName(decodeContextName((int) b, (byte) b, (int) (byte) table[8]));
                        byte b1 = (byte) CONTEXT_KEY_BYTES[8];
                        byte b2 = (byte) b1;
                        baseContext = (Context) c.getMethod(decodeContextName((int) b1, b2, (int) (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte b = (byte) (KEY_BYTES[5] + 1);
                        byte b1 = (byte) -KEY_BYTES[5];
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) (KEY_BYTES[5] + 1);
                        seed = (Integer) c.getMethod(decodeName(b2, (byte) b2, (byte) -KEY_BYTES[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = CheckRegistry.checkContext(baseContext, seed);
                    CheckRegistry.contextResult = contextResult;
                    CheckRegistry.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                if (actual != expected) {
                    new ErrorLog(actual, expected, ErrorReason.REASON_CONTEXT);
                    // Unlike the other checks, a mismatch here throws a RuntimeException whose
                    // message is the actual value, and the outer catch rethrows it as is.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastEnvironmentCheck = CheckRegistry.environmentCheckTime;
            environmentCheck: {
                CheckResult environmentResult;
                // The environment check keeps its result in CheckRegistry with a 2011 ms window.
                if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 2011L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = CheckRegistry.environmentResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CONTEXT_KEY_BYTES;
                        byte b = (byte) (table[8] - 1);
                        Class<?> c = Class.forName(decodeContextName((int) b, (byte) b, (int) (byte) table[8]));
                        byte b1 = (byte) CONTEXT_KEY_BYTES[8];
                        byte b2 = (byte) b1;
                        baseContext = (Context) c.getMethod(decodeContextName((int) b1, b2, (int) (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte b = (byte) (KEY_BYTES[5] + 1);
                        byte b1 = (byte) -KEY_BYTES[5];
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) (KEY_BYTES[5] + 1);
                        seed = (Integer) c.getMethod(decodeName(b2, (byte) b2, (byte) -KEY_BYTES[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    environmentResult = CheckRegistry.checkEnvironment(baseContext, seed);
                    CheckRegistry.environmentResult = environmentResult;
                    CheckRegistry.environmentCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.getExpected();
                int actual = environmentResult.getActual();
                if (actual != expected) {
                    new ErrorLog(actual, expected, ErrorReason.REASON_ENVIRONMENT);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            long lastConfigLoad = ConfigHolder.lastLoadTime;
            remoteCheck: {
                ConfigCache cache;
                // ConfigHolder is shared with attachBaseContext, which runs before onCreate. When
                // onCreate follows within 1911 ms, the result loaded there is reused as is, even
                // though that load used a different ConfigKey.
                if (lastConfigLoad != -1L && lastConfigLoad + 1911L >= android.os.SystemClock.elapsedRealtime()) {
                    cache = ConfigHolder.cached;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CONTEXT_KEY_BYTES;
                        byte b = (byte) (table[8] - 1);
                        Class<?> c = Class.forName(decodeContextName((int) b, (byte) b, (int) (byte) table[8]));
                        byte b1 = (byte) CONTEXT_KEY_BYTES[8];
                        byte b2 = (byte) b1;
                        baseContext = (Context) c.getMethod(decodeContextName((int) b1, b2, (int) (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break remoteCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte b = (byte) (KEY_BYTES[5] + 1);
                        byte b1 = (byte) -KEY_BYTES[5];
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) (KEY_BYTES[5] + 1);
                        seed = (Integer) c.getMethod(decodeName(b2, (byte) b2, (byte) -KEY_BYTES[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cache = ConfigHolder.load(baseContext, seed, 544, new ConfigKey(-635742206));
                    ConfigHolder.cached = cache;
                    ConfigHolder.lastLoadTime = android.os.SystemClock.elapsedRealtime();
                }
                // For this check the second value is treated as the actual one and compared with
                // the first.
                int left = cache.getFirst();
                int right = cache.getSecond();
                if (right != left) {
                    new ErrorLog(right, left, ErrorReason.REASON_REMOTE);
                    Toast.makeText(null, right + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate is called only once every check has passed; the inherited titleView
            // and contentContainer used next are reached after it.
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
            View view = inflater.inflate(R.layout.activity_rewards, (ViewGroup) null, false);
            Intent intent = getIntent();
            // An Intent extra named title replaces the default rewards_title text in the inherited
            // title view.
            if (intent.getStringExtra("title") != null) {
                super.titleView.setText(intent.getStringExtra("title"));
            } else {
                super.titleView.setText(getResources().getString(R.string.rewards_title));
            }
            // The inflated layout goes in at index 0, ahead of anything the inherited container
            // already holds.
            this.contentContainer.addView(view, 0);
            // The top bar is shown only when the show_top_bar resource is true; otherwise the
            // layout's own visibility stays.
            boolean showBadge = getResources().getBoolean(R.bool.show_top_bar);
            if (showBadge) {
                LinearLayout topContainer = (LinearLayout) findViewById(R.id.top_bar);
                topContainer.setVisibility(View.VISIBLE);
            }
            this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
            this.rewardGrid = (GridView) findViewById(R.id.reward_grid);
            this.pointsText = (TextView) findViewById(R.id.points_text);
            // This is the activity's own titleView field, not super.titleView above; BalanceTask
            // later writes the points name into it.
            this.titleView = (TextView) findViewById(R.id.points_title);
            this.refreshLayout.setOnRefreshListener(this);
            this.refreshLayout.setColorScheme(android.R.color.black, android.R.color.white,
                    android.R.color.darker_gray, android.R.color.black);
            // Starting with an empty SaleConfig keeps rewardList non-null until LoadRewardsTask
            // replaces it.
            this.rewardList = new SaleConfig();
            // The queue has to exist before onResume, which runs after onCreate and adds the first
            // BalanceTask.
            this.taskQueue = new LinkedList<>();
            // An ApiService saved by onSaveInstanceState under KEY_PAYMENT is written back into a
            // static field named setHideOnContentScrollEnabled on a class resolved through
            // ClassResolver. The tasks and onSaveInstanceState read a field of that name to get
            // their client.
            if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.KEY_PAYMENT)) {
                ApiService saleClient = (ApiService) savedInstanceState.getSerializable(BundleKeys.KEY_PAYMENT);
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 15617), 151 - View.resolveSizeAndState(0, 0, 0), TextUtils.getOffsetAfter("", 0) + 24))
                        .getField("setHideOnContentScrollEnabled").set(null, saleClient);
            }
            setupButtons();
            boolean confirmFeature;
            // The Boolean returned for this activity becomes canShowDialog; with featureEnabled it
            // decides whether tasks use loadingDialog or a ProgressDialog.
            try {
                Object[] args = {this};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15616);
                int i1 = 151 - TextUtils.indexOf("", "", 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                confirmFeature = (Boolean) ((Class) ClassResolver.resolve(c,
                        i1, 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.canShowDialog = confirmFeature;
            this.featureEnabled = getResources().getBoolean(R.bool.custom_loading_dialog);
            Dialog dialog;
            // loadingDialog is built once by a reflective factory that receives the activity, and
            // the tasks reuse it, so it must exist before onResume queues the first task.
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetBefore("",
                        0) + 15617), 151 - View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0) + 24))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loadingDialog = dialog;
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls escape onCreate unwrapped through this,
            // even though onCreate declares none.
            throw sneakyThrow(undeclared);
        }
    }

    public void setupButtons() {
        // The inherited selectedMenuIndex is reset to -1 here and again in onResume.
        this.selectedMenuIndex = -1;
        Button redeemButton = (Button) findViewById(R.id.home_button);
        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target to the
                // top of the task instead of creating another; most navigation buttons here use
                // it.
                RewardActivity.this.startActivity(new Intent(RewardActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });
        Button sectionButton = (Button) findViewById(R.id.locations_button);
        sectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    RewardActivity activity = RewardActivity.this;
                    Object section;
                    // The reflective call receives the activity and the key locations_tab and
                    // returns the value that chooses the target screen below.
                    try {
                        Object[] args = new Object[2];
                        args[1] = "locations_tab";
                        args[0] = activity;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char c = (char) (15617
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        int i = 151 - KeyEvent.normalizeMetaState(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        section = ((Class) ClassResolver.resolve(c, i,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (section == "2") {
                        RewardActivity.this.startActivity(new Intent(RewardActivity.this, RewardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else if (section == "3") {
                        RewardActivity.this.startActivity(new Intent(RewardActivity.this, TransactionHistoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else {
                        RewardActivity.this.startActivity(new Intent(RewardActivity.this, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Buttons follow a precedence: rewards_tab_enabled shows the rewards button; otherwise
        // sso_enabled shows the SSO button; otherwise login_enabled and dashboard_enabled choose
        // between the login and dashboard buttons.
        Boolean redeemProfile = new Boolean(getResources().getBoolean(R.bool.sso_enabled));
        Button edit = (Button) findViewById(R.id.rewards_button);
        boolean shopListAndCart = getResources().getBoolean(R.bool.rewards_tab_enabled);
        if (shopListAndCart) {
            edit.setVisibility(View.VISIBLE);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RewardActivity.this.startActivity(new Intent(RewardActivity.this, RewardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
        } else if (redeemProfile) {
            Button action = (Button) findViewById(R.id.sso_button);
            action.setVisibility(View.VISIBLE);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String defaultItemStr = RewardActivity.this.getResources().getString(R.string.sso_default_account);
                        int pos;
                        // The default account string is turned into a provider index by a static
                        // reflective call. The same index picks the SsoProvider and is passed on
                        // as an extra.
                        try {
                            Object[] args = {defaultItemStr};
                            char c = (char) (15617 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            pos = (Integer) ((Class) ClassResolver.resolve(c,
                                    151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (android.os.Process.myTid() >> 22) + 24))
                                    .getMethod("MediaBrowserCompat$MediaItem", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        SsoProvider info = SsoProviders.getInstance().get(pos);
                        RewardActivity activity = RewardActivity.this;
                        boolean ssoEnabled = activity.getResources().getBoolean(R.bool.sso_enabled);
                        String userName = info.getClientId();
                        String password = info.getClientSecret();
                        boolean la;
                        // The reflective call receives the activity, true, the sso_enabled flag
                        // and the provider's client id and secret; its Boolean result gates the
                        // launch below.
                        try {
                            Object[] args = new Object[5];
                            args[4] = password;
                            args[3] = userName;
                            args[2] = ssoEnabled;
                            args[1] = true;
                            args[0] = activity;
                            la = (Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 15617), (ViewConfiguration.getJumpTapTimeout() >> 16) + 151,
                                    Color.argb(0, 0, 0, 0) + 24))
                                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The third-party SSO screen opens only when that call returned true and
                        // the provider has a non-empty login URL; otherwise the click ends here.
                        if (la && !TextUtils.isEmpty(info.getLoginUrl())) {
                            Intent intentUseDefault = new Intent(RewardActivity.this, ThirdPartySsoActivity.class);
                            // NO_HISTORY keeps ThirdPartySsoActivity out of the back stack once
                            // the user leaves it.
                            intentUseDefault.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                            // The extra key is spelled exactly as the receiving activity reads it,
                            // so it must not be changed on one side only.
                            intentUseDefault.putExtra("MultiThiredParySsoApiPositionArg", pos);
                            RewardActivity.this.startActivity(intentUseDefault);
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } else {
            Button profileButton = (Button) findViewById(R.id.dashboard_button);
            boolean showDirect = getResources().getBoolean(R.bool.dashboard_enabled);
            boolean redeemVisible = getResources().getBoolean(R.bool.login_enabled);
            Button redeemSecondaryButton = (Button) findViewById(R.id.login_button);
            // With login disabled, the dashboard button appears only when dashboard_enabled is
            // set. With login enabled, only the login button is shown and the dashboard flag is
            // not read for visibility.
            if (!redeemVisible) {
                if (showDirect) {
                    profileButton.setVisibility(View.VISIBLE);
                    profileButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                Context applicationContext = RewardActivity.this.getApplicationContext();
                                // Before navigating, a reflective call is made with the
                                // application context, the key dash_index and a null value.
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = "dash_index";
                                    args[0] = applicationContext;
                                    ((Class) ClassResolver.resolve((char) (Color.rgb(0,
                                            0, 0) + 16792833), 151 - KeyEvent.keyCodeFromString(""),
                                            24 - KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ProfileChecker checker = new ProfileChecker(RewardActivity.this);
                                boolean profile = RewardActivity.this.getResources().getBoolean(R.bool.profile_required);
                                // profile_required sends the user to ProfileActivity whatever the
                                // profile state. Otherwise AddressActivity opens only when
                                // ProfileChecker reports the profile complete, and an incomplete
                                // profile leaves the click without navigation.
                                if (profile) {
                                    RewardActivity.this.startActivity(new Intent(RewardActivity.this, ProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                } else if (checker.isComplete()) {
                                    RewardActivity.this.startActivity(new Intent(RewardActivity.this, AddressActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                }
                            } catch (Throwable undeclared) {
                                throw sneakyThrow(undeclared);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }
            } else {
                redeemSecondaryButton.setVisibility(View.VISIBLE);
                redeemSecondaryButton.setOnClickListener(new View.OnClickListener() {
                    // These counters are static, so every instance of this listener shares them
                    // and they carry over between clicks; each update keeps them in 0..127 by
                    // taking the remainder mod 128.
                    private static int flowCounter;
                    private static int flowState = 1;
                    private static byte xorKey = 18;

                    @Override
                    public void onClick(View view) {
                        try {
                            // From the initial flowState of 1, the first click sets flowCounter to
                            // (1 + 47) % 128 = 48.
                            int i = flowState + 47;
                            flowCounter = i % 128;
                            int i1 = i % 2;
                            RewardActivity activity = RewardActivity.this;
                            // The login flag, the configured user name and the password string are
                            // the inputs to the reflective call below.
                            boolean showEdit = activity.getResources().getBoolean(R.bool.login_enabled);
                            String redeemPrefix = RewardActivity.this.getResources().getString(R.string.login_user_name);
                            String redeemLabel = RewardActivity.this.getResources().getString(R.string.login_password);
                            // The ternary reduces to a prefix test: it yields 50, which differs
                            // from 62, only when the password resource starts with the
                            // four-character marker. Such a value is decoded after the marker is
                            // dropped, and intern returns the canonical String instance.
                            if ((redeemLabel.startsWith("'(+,") ? 50 : 62) != 62) {
                                int i2 = flowCounter + 5;
                                flowState = i2 % 128;
                                if ((i2 % 2 == 0 ? 93 : 41) != 93) {
                                    redeemLabel = decode(redeemLabel.substring(4)).intern();
                                } else {
                                    redeemLabel = decode(redeemLabel.substring(4)).intern();
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                            }
                            int i2;
                            boolean redeem;
                            // The call receives the activity, true, the login flag, the user name
                            // and the password, and returns the Boolean that decides whether
                            // ThirdPartySsoActivity is started.
                            try {
                                Object[] args = new Object[5];
                                args[4] = redeemLabel;
                                args[3] = redeemPrefix;
                                args[2] = showEdit;
                                i2 = 1;
                                args[1] = true;
                                args[0] = activity;
                                redeem = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                                        - View.resolveSize(0, 0)), TextUtils.getOffsetBefore("", 0) + 151,
                                        TextUtils.getTrimmedLength("") + 24))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                        String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (redeem) {
                                Context applicationContext = RewardActivity.this.getApplicationContext();
                                // On success, a reflective call with the application context,
                                // dash_index and null comes before the launch.
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = "dash_index";
                                    args[0] = applicationContext;
                                    ((Class) ClassResolver.resolve((char) (Color.blue(0)
                                            + 15617), TextUtils.lastIndexOf("", '0', 0, 0) + 152,
                                            KeyEvent.normalizeMetaState(0) + 24))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Intent intent = new Intent(RewardActivity.this, ThirdPartySsoActivity.class);
                                // setFlags replaces any flags already on the Intent, leaving only
                                // REORDER_TO_FRONT.
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                RewardActivity.this.startActivity(intent);
                            }
                            // flowState advances by 97 and the remainder mod 128 goes to
                            // flowCounter; because i2 holds 1, the method returns here when that
                            // sum is even.
                            int i3 = flowState + 97;
                            flowCounter = i3 % 128;
                            if ((i3 % 2 != 0 ? 0 : i2) != 0) {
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

                    // Reverses the Base64-decoded bytes and XORs them with the key
                    private String decode(String encoded) {
                        byte[] data = Base64.decode(encoded, 0);
                        byte[] decoded = new byte[data.length];
                        // Flag 0 is Base64.DEFAULT. Output byte i comes from input byte length - 1
                        // - i, so decoded bytes [a, b, c] become [c ^ 18, b ^ 18, a ^ 18], which
                        // are then read as UTF-8.
                        for (int i = 0; i < data.length; i++) {
                            decoded[i] = (byte) (data[data.length - i - 1] ^ xorKey);
                        }
                        return new String(decoded, StandardCharsets.UTF_8);
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
        }
        // The more button opens ProfileActivity whatever the flags above selected.
        final RewardActivity activity = this;
        Button profile = (Button) findViewById(R.id.more_button);
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, ProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on explicitly, so it also shows when onRefresh is called from
        // code.
        this.refreshLayout.setRefreshing(true);
        // The new BalanceTask starts at once only if no task is running; otherwise it waits in
        // taskQueue until a later call to runNextTask.
        this.taskQueue.add(new BalanceTask());
        runNextTask();
    }

    /**
     * Sends one redemption. onPreExecute gates on the reflective check and shows a dialog,
     * executeRedeem calls executeSaleForAccount off the UI thread, and onPostExecute reads the
     * JSON result and opens GiftActivity on success.
     */
    class RedeemTask extends AsyncTask<Void, Void, Object> {
        String result;
        final RewardActivity activity = RewardActivity.this;
        JSONObject json = null;
        ItemConfig reward;
        int quantity;
        int variant;
        int channel;

        public RedeemTask(ItemConfig reward, int quantity) {
            this.reward = reward;
            this.quantity = quantity;
            this.variant = 1;
            // quantity is first set from the argument and then reset to 1, so every redemption
            // sends quantity, variant and channel of 1; callers pass the grid position as the
            // second argument.
            this.quantity = 1;
            this.channel = 1;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = this.activity.getApplicationContext();
                boolean networkState;
                // If the reflective check returns false, a no_connection message goes to a
                // reflective helper with flag true and the task cancels itself. Cancelling before
                // the background work starts makes AsyncTask call onCancelled instead of
                // onPostExecute.
                try {
                    Object[] args = {applicationContext};
                    char c = (char) (15617 - KeyEvent.normalizeMetaState(0));
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    networkState = (Boolean) ((Class) ClassResolver.resolve(c,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 150,
                            KeyEvent.keyCodeFromString("") + 24)).getMethod("MediaSessionCompat$Token", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!networkState) {
                    RewardActivity activity = this.activity;
                    String interntMessageConfirmRedemption = activity.getResources().getString(R.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = interntMessageConfirmRedemption;
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) (15617
                                - View.combineMeasuredStates(0, 0)), 151 - (KeyEvent.getMaxKeyCode() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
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
                // With featureEnabled and canShowDialog the shared loadingDialog is shown.
                // Otherwise a ProgressDialog is built by a reflective factory, only when the
                // activity has none, stored on the activity and made non-cancelable.
                if (this.activity.featureEnabled && this.activity.canShowDialog) {
                    this.activity.loadingDialog.show();
                } else if (this.activity.progressDialog == null) {
                    RewardActivity activity = this.activity;
                    int loadingMessage = R.string.loading;
                    int loadingTitle = R.string.loading;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = loadingTitle;
                        args[1] = loadingMessage;
                        args[0] = activity;
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (Color.rgb(0,
                                0, 0) + 16792833), ExpandableListView.getPackedPositionType(0L) + 151,
                                android.text.AndroidCharacter.getMirror('0') - 24))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = dialog;
                    this.activity.progressDialog.setCancelable(false);
                    this.activity.progressDialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Cleanup follows the same choice as onPreExecute; progressDialog is set back to null
            // so the next task creates a fresh one.
            if (this.activity.featureEnabled && this.activity.canShowDialog) {
                this.activity.loadingDialog.dismiss();
            } else if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
                this.activity.progressDialog = null;
            }
            // Clearing currentTask lets a later runNextTask call start a queued task.
            RewardActivity.setCurrentTask(this.activity, (AsyncTask) null);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return executeRedeem(voids);
        }

        protected Object executeRedeem(Void... voids) {
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // ON_CARD_REWARD items are redeemed without contact or address data. Other items
                // send buildContact and buildAddress, which read the shipping dialog's fields, so
                // those items must reach this task through showShippingDialog.
                boolean onCard = this.reward.getItemType().equals("ON_CARD_REWARD");
                String str = null;
                if (onCard) {
                    float minVolume = AudioTrack.getMinVolume();
                    // The email comes from the userInfo stored by UserTask, or null when it has
                    // none. If userInfo itself is still null, the dereference throws a
                    // NullPointerException, which the catch below returns like any other
                    // exception.
                    this.json = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            TextUtils.getCapsMode("", 0, 0) + 151, ExpandableListView.getPackedPositionChild(0L) + 25))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .executeSaleForAccount(this.activity.getApplicationContext(),
                            this.activity.userInfo.getFields().getEmail() != null
                            ? this.activity.userInfo.getFields().getEmail() : str,
                            this.reward, this.quantity, this.variant, this.channel, this.reward.getPrice(), null, null);
                } else {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    this.json = ((ApiService) ((Class) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees
                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15617),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .executeSaleForAccount(this.activity.getApplicationContext(),
                            this.activity.userInfo.getFields().getEmail() != null
                            ? this.activity.userInfo.getFields().getEmail() : str,
                            this.reward, this.quantity, this.variant, this.channel, this.reward.getPrice(),
                            this.activity.buildContact(), this.activity.buildAddress());
                }
            } catch (ApiException e) {
                // Exceptions are returned as the task result instead of thrown, so onPostExecute
                // can sort failures by type on the UI thread.
                return e;
            } catch (Exception e2) {
                return e2;
            }
            return this.json;
        }

        @Override
        protected void onPostExecute(Object _response) {
            try {
                super.onPostExecute(_response);
                // isDestroyed keeps the task from dismissing a dialog that belongs to an activity
                // already destroyed.
                if (this.activity.featureEnabled && this.activity.canShowDialog && !this.activity.isDestroyed()) {
                    this.activity.loadingDialog.dismiss();
                } else if (!this.activity.isDestroyed() && this.activity.progressDialog != null) {
                    this.activity.progressDialog.dismiss();
                    this.activity.progressDialog = null;
                }
                RewardActivity.setCurrentTask(this.activity, (AsyncTask) null);
                // An Exception result passes its message to the reflective helper with flag false
                // and ends handling.
                if (_response instanceof Exception) {
                    RewardActivity activity2 = this.activity;
                    String message = ((Exception) _response).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity2;
                        char c = (char) ((android.os.Process.myTid() >> 22) + 15617);
                        int i = 150 - TextUtils.indexOf("", '0', 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(c, i,
                                24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (_response instanceof ApiException) {
                    RewardActivity activity3 = this.activity;
                    String message = ((ApiException) _response).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity3;
                        char c = (char) (Color.alpha(0) + 15617);
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(c,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151, TextUtils.indexOf("", '0', 0) + 25))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // On a non-null result, an open shipping dialog is closed first, then the result's
                // string form is parsed as JSON. Parse failures only print a stack trace and leave
                // result null.
                if (_response != null) {
                    if (this.activity.shippingDialog != null && this.activity.shippingDialog.isShowing()) {
                        this.activity.shippingDialog.dismiss();
                    }
                    try {
                        JSONObject object = new JSONObject(_response.toString());
                        this.result = object.getString("result");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IndexOutOfBoundsException e2) {
                        e2.printStackTrace();
                    } catch (NullPointerException e3) {
                        e3.printStackTrace();
                    }
                    // Only a result field equal to success opens GiftActivity; a missing field,
                    // another value or a parse error leaves the user on this screen with no
                    // message.
                    if ("success".equals(this.result)) {
                        Intent intent = new Intent(this.activity, GiftActivity.class);
                        this.activity.startActivity(intent);
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The superclass state is saved first, then the client is added to the same Bundle.
            super.onSaveInstanceState(outState);
            String key = BundleKeys.KEY_PAYMENT;
            char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617);
            int i = 151 - Gravity.getAbsoluteGravity(0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The static ApiService field is stored as a Serializable under KEY_PAYMENT, so
            // onCreate can put it back when the activity is recreated from saved state.
            outState.putSerializable(key,
                    (Serializable) ((Class) ClassResolver.resolve(c, i,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25))
                    .getField("setHideOnContentScrollEnabled").get(null));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rewards_tab_enabled resource also decides whether the static primaryToggle is shown
        // pressed on resume.
        this.selectedMenuIndex = -1;
        boolean redeemProfile = getResources().getBoolean(R.bool.rewards_tab_enabled);
        if (redeemProfile) {
            ToggleButton toggleButton = primaryToggle;
            if (toggleButton != null) {
                toggleButton.setPressed(true);
            }
        }
        // A BalanceTask is queued on every resume, so returning to this screen reloads points,
        // then rewards, then user details, in that chain order.
        this.taskQueue.add(new BalanceTask());
        runNextTask();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; it is requested again whenever a
        // configuration change reaches this activity.
        setRequestedOrientation(1);
    }

    /**
     * Loads profile details for the user named in the client's token info and stores them in
     * userInfo for fillFields and RedeemTask; it is the last link in the chain started by
     * BalanceTask.
     */
    public class UserTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                RewardActivity activity = RewardActivity.this;
                boolean networkState;
                try {
                    Object[] args = {activity};
                    char c = (char) (15616 - TextUtils.lastIndexOf("", '0', 0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    networkState = (Boolean) ((Class) ClassResolver.resolve(c,
                            151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            24 - TextUtils.getOffsetBefore("", 0))).getMethod("MediaSessionCompat$Token", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same gate as in the other tasks: on false, the no_connection message is sent
                // with flag true and the task cancels before any dialog is shown.
                if (!networkState) {
                    RewardActivity rewardActivity = RewardActivity.this;
                    String interntMessageConfirmRedemption = rewardActivity.getResources().getString(R.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = interntMessageConfirmRedemption;
                        args[0] = rewardActivity;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 15617), 150 - TextUtils.indexOf("", '0', 0),
                                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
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
                if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog) {
                    RewardActivity.this.loadingDialog.show();
                } else if (RewardActivity.this.progressDialog == null) {
                    RewardActivity rewardActivity = RewardActivity.this;
                    int loadingMessage = R.string.loading;
                    int loadingTitle = R.string.loading;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = loadingTitle;
                        args[1] = loadingMessage;
                        args[0] = rewardActivity;
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (15617
                                - View.getDefaultSize(0, 0)),
                                151 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (ViewConfiguration.getTouchSlop() >> 8) + 24))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    rewardActivity.progressDialog = dialog;
                    RewardActivity.this.progressDialog.show();
                    RewardActivity.this.progressDialog.setCancelable(false);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog) {
                RewardActivity.this.loadingDialog.dismiss();
            } else if (RewardActivity.this.progressDialog != null) {
                RewardActivity.this.progressDialog.dismiss();
                RewardActivity.this.progressDialog = null;
            }
            // The refresh spinner is stopped here too, because UserTask can end a chain that a
            // pull-to-refresh started.
            if (RewardActivity.this.refreshLayout.isRefreshing()) {
                RewardActivity.this.refreshLayout.setRefreshing(false);
            }
            RewardActivity.setCurrentTask(RewardActivity.this, (AsyncTask) null);
        }

        @Override
        protected Object doInBackground(Void... args) {
            return loadUser(args);
        }

        protected Object loadUser(Void... params) {
            try {
                try {
                    // A task cancelled before the request returns null without contacting the
                    // service.
                    boolean isTaskCancelled = isCancelled();
                    UserInformation user = null;
                    if (!isTaskCancelled) {
                        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617);
                        int i = 150 - ExpandableListView.getPackedPositionChild(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The client and the token info both come from a static field named
                        // setHideOnContentScrollEnabled on resolved classes; getUsername is then
                        // called on the token info by reflection.
                        ApiService client = (ApiService) ((Class) ClassResolver.resolve(c,
                                i, 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getField("setHideOnContentScrollEnabled").get(null);
                        RewardActivity activity = RewardActivity.this;
                        Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) (-16761599
                                - Color.rgb(0, 0, 0)), (byte) KeyEvent.getModifierMetaStateMask() + 152,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24))
                                .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                        String userName;
                        try {
                            int i1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
                            char c1 = (char) (53302 - android.text.AndroidCharacter.getMirror('0'));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            userName = (String) ((Class) ClassResolver.resolve(i1, c1,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1))
                                    .getMethod("getUsername", null).invoke(tokenInfo, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The activity and the user name go to getUserInformation; ApiException
                        // and any other Exception are returned as results rather than thrown.
                        user = client.getUserInformation(activity, userName);
                    }
                    return user;
                } catch (ApiException e) {
                    return e;
                } catch (Exception e2) {
                    return e2;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onPostExecute(Object _response) {
            try {
                super.onPostExecute(_response);
                boolean customDialog = RewardActivity.this.featureEnabled;
                // showRetry is true for both failure kinds, while the other tasks pass false with
                // their final error messages.
                Boolean showRetry = true;
                if (customDialog && RewardActivity.this.canShowDialog && !RewardActivity.this.isDestroyed()) {
                    RewardActivity.this.loadingDialog.dismiss();
                } else if (!RewardActivity.this.isDestroyed() && RewardActivity.this.progressDialog != null) {
                    RewardActivity.this.progressDialog.dismiss();
                    RewardActivity.this.progressDialog = null;
                }
                if (RewardActivity.this.refreshLayout.isRefreshing()) {
                    RewardActivity.this.refreshLayout.setRefreshing(false);
                }
                // currentTask is cleared before the result is handled, so nothing stays marked as
                // running whichever branch returns.
                RewardActivity.setCurrentTask(RewardActivity.this, (AsyncTask) null);
                if (_response instanceof ApiException) {
                    String message = ((ApiException) _response).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = showRetry;
                        args[1] = message;
                        args[0] = RewardActivity.this;
                        ((Class) ClassResolver.resolve((char) (15617
                                - (ViewConfiguration.getScrollBarSize() >> 8)), Color.rgb(0, 0, 0) + 16777367,
                                24 - (android.os.Process.myPid() >> 22)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (_response instanceof Exception) {
                    String message = ((Exception) _response).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = showRetry;
                        args[1] = message;
                        args[0] = RewardActivity.this;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 15617), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151,
                                Color.blue(0) + 24)).getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // On success the result replaces userInfo; a null result clears it, so a later
                // RedeemTask would find no user.
                RewardActivity.this.userInfo = (UserInformation) _response;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches account information through the ApiService. An Identity result sets userPoints and
     * the points names from the balance whose wallet code matches the wallet_code resource, then
     * starts LoadRewardsTask.
     */
    class BalanceTask extends AsyncTask<Void, Void, Object> {
        private static byte xorKey = 18;
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * Unlike the other tasks, BalanceTask keeps its ProgressDialog in its own field, so it
         * neither reads nor clears the activity's progressDialog.
         */
        private ProgressDialog dialog;

        private BalanceTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                super.onPreExecute();
                Context applicationContext = RewardActivity.this.getApplicationContext();
                boolean networkState;
                try {
                    Object[] args = {applicationContext};
                    float minVolume = AudioTrack.getMinVolume();
                    char c = (char) (15617 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int i = 150 - android.os.Process.getGidForName("");
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    networkState = (Boolean) ((Class) ClassResolver.resolve(c,
                            i, 25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // If the reflective check returns false, the no_connection message is sent with
                // flag true, and the task cancels and returns before any dialog is shown.
                if (!networkState) {
                    RewardActivity activity = RewardActivity.this;
                    String interntMessageConfirmRedemption = activity.getResources().getString(R.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = interntMessageConfirmRedemption;
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0,
                                0, 0) + 15617), -16777065 - Color.rgb(0, 0, 0), View.MeasureSpec.getMode(0) + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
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
                if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog) {
                    RewardActivity.this.loadingDialog.show();
                } else if (this.dialog == null) {
                    RewardActivity activity = RewardActivity.this;
                    int loadingMessage = R.string.loading;
                    int loadingTitle = R.string.loading;
                    ProgressDialog progressDialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = loadingTitle;
                        args[1] = loadingMessage;
                        args[0] = activity;
                        char c = (char) (TextUtils.getOffsetBefore("", 0) + 15617);
                        int i = Drawable.resolveOpacity(0, 0) + 151;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        progressDialog = (ProgressDialog) ((Class) ClassResolver.resolve(c,
                                i, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.dialog = progressDialog;
                    progressDialog.show();
                    this.dialog.setCancelable(false);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog) {
                RewardActivity.this.loadingDialog.dismiss();
            } else {
                ProgressDialog progressDialog = this.dialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    this.dialog = null;
                }
            }
            if (RewardActivity.this.refreshLayout.isRefreshing()) {
                RewardActivity.this.refreshLayout.setRefreshing(false);
            }
            RewardActivity.setCurrentTask(RewardActivity.this, (AsyncTask) null);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return loadBalance(voids);
        }

        protected Object loadBalance(Void... voids) {
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (ApiException) null;
                    }
                    if (false) {
                        throw (ServerException) null;
                    }
                    // A cancelled task returns null without a request. IOException, ApiException
                    // and ServerException from the call are returned as results for onPostExecute;
                    // no other exception type is caught here.
                    return !isCancelled()
                            ? ((ApiService) ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                            + 15617), 150 - TextUtils.lastIndexOf("", '0', 0, 0), Color.alpha(0) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .getAccountInformation(RewardActivity.this) : null;
                } catch (IOException e) {
                    return e;
                } catch (ApiException e) {
                    return e;
                } catch (ServerException e) {
                    return e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onPostExecute(Object _response) {
            try {
                super.onPostExecute(_response);
                // The static primaryToggle, when present, is shown pressed whatever the outcome.
                ToggleButton primaryToggle2 = RewardActivity.getPrimaryToggle();
                int one = 1;
                if (primaryToggle2 != null) {
                    RewardActivity.getPrimaryToggle().setPressed(true);
                }
                // The ternary yields 0 for an Exception, so this branch takes every Exception
                // result: its message goes to the helper with flag false, dialogs and the spinner
                // are cleared and currentTask is reset, ending the chain without loading rewards.
                if ((_response instanceof Exception ? 0 : 1) != 1) {
                    RewardActivity rewardActivity = RewardActivity.this;
                    String message = ((Exception) _response).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = rewardActivity;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassResolver.resolve((char) (15618
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 150,
                                24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog
                            && !RewardActivity.this.isDestroyed()) {
                        RewardActivity.this.loadingDialog.dismiss();
                    } else if (!RewardActivity.this.isDestroyed()) {
                        ProgressDialog progressDialog = this.dialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            this.dialog = null;
                        }
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        RewardActivity.this.refreshLayout.setRefreshing(false);
                    }
                    RewardActivity.setCurrentTask(RewardActivity.this, (AsyncTask) null);
                    return;
                }
                // For an ApiException result, the parity of flowState + 109 chooses whether the
                // message is sent with flag true or false; both routes then close whichever dialog
                // is in use, stop the spinner and reset currentTask.
                if ((_response instanceof ApiException ? 83 : 81) != 81) {
                    int i1 = flowState + 109;
                    flowCounter = i1 % 128;
                    dismissDone: {
                        dismissProgress: {
                            if (i1 % 2 == 0) {
                                RewardActivity rewardActivity = RewardActivity.this;
                                String message = ((Exception) _response).getMessage();
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = true;
                                    args[1] = message;
                                    args[0] = rewardActivity;
                                    ((Class) ClassResolver.resolve((char) (15617
                                            - TextUtils.getCapsMode("", 0, 0)), 151 - Color.green(0),
                                            TextUtils.lastIndexOf("", '0') + 25))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (RewardActivity.this.featureEnabled) {
                                    break dismissProgress;
                                }
                            } else {
                                RewardActivity rewardActivity = RewardActivity.this;
                                String message = ((Exception) _response).getMessage();
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = false;
                                    args[1] = message;
                                    args[0] = rewardActivity;
                                    char c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15617);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((Class) ClassResolver.resolve(c,
                                            152 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            24 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if ((RewardActivity.this.featureEnabled ? 1 : 0) != 1) {
                                    break dismissProgress;
                                }
                            }
                            int i2 = flowState + 7;
                            flowCounter = i2 % 128;
                            if (i2 % 2 == 0 ? !RewardActivity.this.canShowDialog
                                    : (!RewardActivity.this.canShowDialog ? 0 : one) != 0) {
                                RewardActivity.this.loadingDialog.dismiss();
                                break dismissDone;
                            }
                        }
                        ProgressDialog progressDialog = this.dialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            this.dialog = null;
                        }
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        RewardActivity.this.refreshLayout.setRefreshing(false);
                    }
                    RewardActivity.setCurrentTask(RewardActivity.this, (AsyncTask) null);
                    return;
                }
                // On success the dialog is closed as on the error paths; the static counters only
                // choose between branches that both dismiss loadingDialog.
                if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog
                        && !RewardActivity.this.isDestroyed()) {
                    int i1 = flowState + 71;
                    flowCounter = i1 % 128;
                    if ((i1 % 2 == 0 ? 1 : 0) != 0) {
                        RewardActivity.this.loadingDialog.dismiss();
                        try {
                            int i2 = 63 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        RewardActivity.this.loadingDialog.dismiss();
                    }
                } else if (!RewardActivity.this.isDestroyed()) {
                    int i1 = flowCounter + 53;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    ProgressDialog progressDialog = this.dialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        this.dialog = null;
                    }
                }
                // The result is stored even when it is null or not an Identity; only an Identity
                // goes on to the balance lookup and the next task.
                RewardActivity.setBalanceResponse(RewardActivity.this, (Identity) _response);
                if (_response instanceof Identity) {
                    int i1 = flowState + 81;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    // Balances are scanned in order and the first whose wallet code, as a string,
                    // equals the wallet_code resource is used, after which the loop stops. If none
                    // matches, userPoints and pointsName keep their earlier values: 0 and null on
                    // first load.
                    Iterator<Balance> it = RewardActivity.this.balanceResponse.getPointBalances().iterator();
                    while ((it.hasNext() ? 90 : 24) != 24) {
                        Balance balance = it.next();
                        if (RewardActivity.this.getResources().getString(R.string.wallet_code) == null) {
                            continue;
                        }
                        int i3 = flowCounter + 123;
                        flowState = i3 % 128;
                        int i4 = i3 % 2;
                        String pointsCodeMatchConfig = String.valueOf(balance.getWalletCode());
                        String code = RewardActivity.this.getResources().getString(R.string.wallet_code);
                        // A wallet_code that starts with the four-character marker is decoded
                        // after the marker is removed, as with the other marked resources.
                        if (code.startsWith("'(+,")) {
                            code = decode(code.substring(4)).intern();
                        }
                        if (!pointsCodeMatchConfig.equals(code)) {
                            continue;
                        }
                        // intValue drops any fraction, so a balance of 249.9 counts as 249 points
                        // when the adapter compares prices.
                        RewardActivity.this.userPoints = balance.getBalance().intValue();
                        RewardActivity.this.pointsName = balance.getName();
                        RewardActivity.this.titleView.setText(RewardActivity.this.pointsName);
                        // endsWith("") is true for every string, so the first operand is 96, which
                        // differs from 17, and pointsNameShort always becomes the name minus its
                        // last character: Points gives Point. An empty name makes substring(0, -1)
                        // throw.
                        if ((!RewardActivity.this.pointsName.endsWith("") ? 17 : 96) != 17
                                || (RewardActivity.this.pointsName.endsWith("") ? 0 : 1) != 1) {
                            RewardActivity.this.pointsNameShort = RewardActivity.this.pointsName.substring(0,
                                    RewardActivity.this.pointsName.length() - 1);
                        }
                        break;
                    }
                    // The points text is refreshed even when no balance matched, showing the value
                    // kept from before.
                    RewardActivity.this.pointsText.setText(String.valueOf(RewardActivity.this.userPoints));
                    RewardActivity.setCurrentTask(RewardActivity.this, (AsyncTask) null);
                    RewardActivity activity = RewardActivity.this;
                    // currentTask is cleared and at once set to a new LoadRewardsTask, which
                    // starts directly rather than through taskQueue; execute returns the task, so
                    // it can be stored in the same step.
                    RewardActivity.setCurrentTask(activity, activity.new LoadRewardsTask().execute(new Void[0]));
                    return;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Reverses the Base64-decoded bytes and XORs them with the key
        private String decode(String encoded) {
            byte[] data = Base64.decode(encoded, 0);
            byte[] decoded = new byte[data.length];
            // Same reverse-and-XOR transformation as the login listener's decode, using this
            // class's own static key of 18.
            for (int i = 0; i < data.length; i++) {
                decoded[i] = (byte) (data[data.length - i - 1] ^ xorKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches the sale configuration for the configured key, sorts its items by ascending price,
     * binds them to the grid through a new RewardAdapter and then starts UserTask.
     */
    class LoadRewardsTask extends AsyncTask<Void, Void, Object> {
        private static byte xorKey = 18;
        private static int flowCounter;
        private static int flowState = 1;

        private LoadRewardsTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = RewardActivity.this.getApplicationContext();
                boolean networkState;
                try {
                    Object[] args = {applicationContext};
                    networkState = (Boolean) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0)
                            + 15617), View.combineMeasuredStates(0, 0) + 151,
                            24 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!networkState) {
                    RewardActivity rewardActivity = RewardActivity.this;
                    String interntMessageConfirmRedemption = rewardActivity.getResources().getString(R.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = interntMessageConfirmRedemption;
                        args[0] = rewardActivity;
                        ((Class) ClassResolver.resolve((char) (15617
                                - (android.os.Process.myTid() >> 22)), TextUtils.indexOf("", '0') + 152,
                                -16777192 - Color.rgb(0, 0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the other tasks, nothing returns after cancel, so the loading dialog
                    // below is still shown; onCancelled, which AsyncTask calls instead of
                    // onPostExecute, then dismisses it.
                    cancel(true);
                }
                if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog) {
                    RewardActivity.this.loadingDialog.show();
                } else if (RewardActivity.this.progressDialog == null) {
                    RewardActivity rewardActivity = RewardActivity.this;
                    int loadingMessage = R.string.loading;
                    int loadingTitle = R.string.loading;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = loadingTitle;
                        args[1] = loadingMessage;
                        args[0] = rewardActivity;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) ((complexToFraction
                                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15617),
                                151 - TextUtils.getTrimmedLength(""), 24 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    rewardActivity.progressDialog = dialog;
                    RewardActivity.this.progressDialog.setCancelable(false);
                    RewardActivity.this.progressDialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog) {
                RewardActivity.this.loadingDialog.dismiss();
            } else if (RewardActivity.this.progressDialog != null) {
                RewardActivity.this.progressDialog.dismiss();
                RewardActivity.this.progressDialog = null;
            }
            if (RewardActivity.this.refreshLayout.isRefreshing()) {
                RewardActivity.this.refreshLayout.setRefreshing(false);
            }
            RewardActivity.setCurrentTask(RewardActivity.this, (AsyncTask) null);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return loadRewards(voids);
        }

        protected Object loadRewards(Void... params) {
            // The static counters advance on each run, and their parity steers the key-decoding
            // path below.
            int i = flowCounter + 85;
            flowState = i % 128;
            int i1 = i % 2;
            RewardActivity activity;
            ApiService client;
            Context context;
            String key;
            decodeKey: {
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    activity = RewardActivity.this;
                    client = (ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 15617), TextUtils.getTrimmedLength("") + 151, KeyEvent.keyCodeFromString("") + 24))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    context = RewardActivity.this.getApplicationContext();
                    key = RewardActivity.this.getResources().getString(R.string.sale_config_key);
                    // A sale_config_key without the marker prefix is used as is and goes straight
                    // to the request; a marked key is decoded after its first four characters are
                    // removed.
                    if ((key.startsWith("'(+,") ? 0 : 1) == 1) {
                        break decodeKey;
                    }
                } catch (ApiException e) {
                    return e;
                } catch (Exception e2) {
                    return e2;
                }
                int i2 = flowState + 91;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    if ((i3 != 0 ? 86 : 66) != 86) {
                        key = decode(key.substring(4)).intern();
                        break decodeKey;
                    }
                    key = decode(key.substring(4)).intern();
                } catch (ApiException e) {
                    return e;
                } catch (Exception e2) {
                    return e2;
                }
                try {
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        int length = ((Object[]) null).length;
                    } catch (ApiException e) {
                        return e;
                    } catch (Exception e2) {
                        return e2;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // rewardList is replaced off the UI thread; onPostExecute later sorts it and
                // builds the adapter on the UI thread.
                activity.rewardList = client.getSaleConfigForAccount(context, key);
            } catch (ApiException e) {
                return e;
            } catch (Exception e2) {
                return e2;
            }
            return RewardActivity.this.rewardList;
        }

        // Reverses the Base64-decoded bytes and XORs them with the key
        private String decode(String encoded) {
            byte[] data = Base64.decode(encoded, 0);
            byte[] decoded = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                // Same reverse-and-XOR transformation as the other decode methods, with this
                // class's static key of 18.
                decoded[i] = (byte) (data[(data.length - i) - 1] ^ xorKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @Override
        protected void onPostExecute(Object _response) {
            try {
                super.onPostExecute(_response);
                // Dialogs are closed before the result is inspected, so every outcome leaves no
                // loading dialog behind.
                if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog && !RewardActivity.this.isDestroyed()) {
                    RewardActivity.this.loadingDialog.dismiss();
                } else if (!RewardActivity.this.isDestroyed() && RewardActivity.this.progressDialog != null) {
                    RewardActivity.this.progressDialog.dismiss();
                    RewardActivity.this.progressDialog = null;
                }
                // An ApiException's message goes to the helper with flag false. The dialog cleanup
                // that follows has nothing left to close after the step above; the spinner stops
                // and currentTask is cleared, so UserTask does not run.
                if (_response instanceof ApiException) {
                    String message = ((ApiException) _response).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = RewardActivity.this;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ClassResolver.resolve((char) (15617
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                151 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                MotionEvent.axisFromString("") + 25))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog) {
                        RewardActivity.this.loadingDialog.dismiss();
                    } else if (RewardActivity.this.progressDialog != null) {
                        RewardActivity.this.progressDialog.dismiss();
                        RewardActivity.this.progressDialog = null;
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        RewardActivity.this.refreshLayout.setRefreshing(false);
                    }
                    RewardActivity.setCurrentTask(RewardActivity.this, (AsyncTask) null);
                    return;
                }
                // Any other Exception is handled the same way, also ending the chain before
                // UserTask.
                if (_response instanceof Exception) {
                    String message = ((Exception) _response).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = RewardActivity.this;
                        char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassResolver.resolve(c,
                                152 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                View.MeasureSpec.getMode(0) + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (RewardActivity.this.featureEnabled && RewardActivity.this.canShowDialog) {
                        RewardActivity.this.loadingDialog.dismiss();
                    } else if (RewardActivity.this.progressDialog != null) {
                        RewardActivity.this.progressDialog.dismiss();
                        RewardActivity.this.progressDialog = null;
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        RewardActivity.this.refreshLayout.setRefreshing(false);
                    }
                    RewardActivity.setCurrentTask(RewardActivity.this, (AsyncTask) null);
                    return;
                }
                // A null result skips the grid update, but UserTask is still started below.
                if (_response != null) {
                    List<ItemConfig> sortedList = new ArrayList<>();
                    sortedList = RewardActivity.this.rewardList.getItemConfig();
                    // Collections.sort is stable, so items with equal prices keep their server
                    // order. With the ascending comparator, 2.5 comes before 10 and 10 before 250.
                    Collections.sort(sortedList, new PriceComparator());
                    RewardActivity.this.rewardList.setItemConfig(sortedList);
                    SaleConfig list = RewardActivity.this.rewardList;
                    // A new adapter is built over the sorted list on each load rather than
                    // updating the previous one.
                    RewardActivity.this.rewardAdapter = RewardActivity.this.new RewardAdapter(RewardActivity.this, list.getItemConfig());
                    RewardActivity.this.rewardGrid.setAdapter(RewardActivity.this.rewardAdapter);
                    RewardActivity.this.rewardAdapter.notifyDataSetChanged();
                }
                RewardActivity activity = RewardActivity.this;
                // UserTask becomes the current task and finishes the chain.
                RewardActivity.setCurrentTask(activity, activity.new UserTask().execute(new Void[0]));
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Static bridge used by the confirm dialog's listener to open the shipping dialog.
     */
    static void openShippingDialog(RewardActivity rewardActivity, ItemConfig reward, int position) {
        rewardActivity.showShippingDialog(reward, position);
    }

    /**
     * Returns the labels of required fields left empty, joined by newlines, or "" when all are
     * filled; id and names are parallel arrays, so names[i] must describe id[i]. Example: an empty
     * name and a state spinner at position 0 give "Full Name is required\nState is required".
     */
    public String collectMissing(int[] id, String[] names, View view) {
        String requiredMissing = "";
        for (int i = 0; i < id.length; i++) {
            View v = view.findViewById(id[i]);
            // An EditText counts as missing when its text is empty, and a Spinner when position 0
            // is selected; views of other types, and ids not found in the view, are skipped.
            if (v instanceof EditText) {
                EditText tmp = (EditText) v;
                if (tmp.getText().toString() == null || tmp.getText().toString().equals("")) {
                    // The first label is added to the empty starting string on its own, and each
                    // later one after a newline.
                    if (requiredMissing == "") {
                        requiredMissing += names[i];
                    } else {
                        requiredMissing = requiredMissing + "\n" + names[i];
                    }
                }
            } else if ((v instanceof Spinner) && ((Spinner) v).getSelectedItemPosition() == 0) {
                if (requiredMissing == "") {
                    requiredMissing += names[i];
                } else {
                    requiredMissing = requiredMissing + "\n" + names[i];
                }
            }
        }
        return requiredMissing;
    }

    /**
     * Reads the shipping dialog's current views, so it must run after showShippingDialog has
     * assigned them; the submit button calls collectMissing first, which rejects spinners still at
     * position 0.
     */
    public Address buildAddress() {
        Address address = new Address();
        address.setAddress1(this.address1Field.getText().toString());
        address.setAddress2(this.address2Field.getText().toString());
        address.setCity(this.cityField.getText().toString());
        address.setCountry(this.countrySpinner.getItemAtPosition(this.countrySpinner.getSelectedItemPosition()).toString());
        address.setStateProvince(this.stateSpinner.getItemAtPosition(this.stateSpinner.getSelectedItemPosition()).toString());
        address.setPostalCode(this.postalCodeField.getText().toString());
        address.setPhone(this.phoneField.getText().toString());
        return address;
    }

    private ContactInfo buildContact() {
        ContactInfo contact = new ContactInfo();
        // The full name is split by splitName into first name and remaining words.
        String[] splitName = splitName(this.fullNameField.getText().toString());
        contact.setFirstName(splitName[0]);
        contact.setLastName(splitName[1]);
        contact.setEmail(this.emailField.getText().toString());
        contact.setPhone(this.phoneField.getText().toString());
        return contact;
    }

    /**
     * Returns {first word, remaining words joined with no separator}. "Ann Marie Smith" gives
     * "Ann" and "MarieSmith"; "Cher" gives "Cher" and "". String.split drops trailing empty
     * strings, and a double space yields an empty middle part that adds nothing.
     */
    private String[] splitName(String name) {
        String[] splitName = name.split(" ");
        String[] nameFields = new String[2];
        if (splitName.length > 1) {
            String lastName = "";
            for (int i = 0; i < splitName.length; i++) {
                if (i == 0) {
                    nameFields[0] = splitName[i];
                } else {
                    lastName = lastName + splitName[i];
                }
            }
            nameFields[1] = lastName;
        } else {
            nameFields[0] = splitName[0];
            nameFields[1] = "";
        }
        return nameFields;
    }

    /**
     * Copies userInfo into the shipping dialog's fields and spinners; it does nothing when
     * userInfo is null.
     */
    private void fillFields() {
        UserInformation userInfo = this.userInfo;
        if (userInfo != null) {
            if (userInfo.getFields() != null) {
                EditText editText = this.fullNameField;
                StringBuilder sb = new StringBuilder();
                // The name becomes "First Last", or just whichever part is present; with no first
                // name there is no leading space.
                sb.append(this.userInfo.getFields().getFirstName() != null ? this.userInfo.getFields().getFirstName() + " " : "").append(this.userInfo.getFields().getLastName() != null ? this.userInfo.getFields().getLastName() : "");
                editText.setText(sb.toString());
                this.address1Field.setText(this.userInfo.getFields().getAddress1() != null ? this.userInfo.getFields().getAddress1() : "");
                this.address2Field.setText(this.userInfo.getFields().getAddress2() != null ? this.userInfo.getFields().getAddress2() : "");
                this.cityField.setText(this.userInfo.getFields().getCity() != null ? this.userInfo.getFields().getCity() : "");
                this.postalCodeField.setText(this.userInfo.getFields().getPostalCode() != null ? this.userInfo.getFields().getPostalCode().toString() : "");
                this.emailField.setText(this.userInfo.getFields().getEmail() != null ? this.userInfo.getFields().getEmail().toString() : "");
                // The mobile phone is preferred over the other phone; the field is left empty when
                // neither is set.
                this.phoneField.setText(this.userInfo.getFields().getMobilePhone() != null ? this.userInfo.getFields().getMobilePhone() : this.userInfo.getFields().getPhone() != null ? this.userInfo.getFields().getPhone() : "");
            }
            int countryPosition = 0;
            try {
                int selected = 0;
                if (this.userInfo.getFields().getStateProvince() != null) {
                    // The loop does not stop at a match, so the last matching position wins; with
                    // no match, or no state on file, the selection goes to position 0.
                    for (int statePosition = 0; statePosition < this.stateSpinner.getCount(); statePosition++) {
                        if (this.stateSpinner.getItemAtPosition(statePosition).equals(this.userInfo.getFields().getStateProvince())) {
                            selected = statePosition;
                        }
                    }
                }
                this.stateSpinner.setSelection(selected);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
            try {
                if (this.userInfo.getFields().getCountry() != null) {
                    int selected = 0;
                    for (; countryPosition < this.countrySpinner.getCount(); countryPosition++) {
                        // Country items are compared by their string form. Any exception here is
                        // caught and ignored, leaving the spinner on its earlier selection.
                        if (this.countrySpinner.getItemAtPosition(countryPosition).toString().equals(this.userInfo.getFields().getCountry())) {
                            selected = countryPosition;
                        }
                    }
                    countryPosition = selected;
                }
                this.countrySpinner.setSelection(countryPosition);
            } catch (NumberFormatException nfe2) {
                nfe2.printStackTrace();
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Starts the head of taskQueue only when no task is running, one task per call and in
     * first-in, first-out order.
     */
    public void runNextTask() {
        if (this.currentTask == null) {
            // The static primaryToggle is pressed whenever no task is running, even if the queue
            // turns out to be empty.
            ToggleButton toggleButton = primaryToggle;
            if (toggleButton != null) {
                toggleButton.setPressed(true);
            }
            if (!this.taskQueue.isEmpty()) {
                // poll removes the task from the queue before execute, since an AsyncTask instance
                // can be executed only once.
                this.currentTask = this.taskQueue.poll();
                this.currentTask.execute(new Void[0]);
            }
        }
    }

    // Builds a class or method name from CONTEXT_KEY_BYTES
    private static String decodeContextName(int i, byte b, int i1) {
        // Produces 26 - i * 8 bytes: the first is b * 2 + 97, and each next one adds the next
        // CONTEXT_KEY_BYTES entry minus 7, reading from index 29 - i1 * 25 onward.
        int i2 = b * 2 + 97;
        byte[] table = CONTEXT_KEY_BYTES;
        int i3 = 26 - i * 8;
        int i4 = 28 - i1 * 25;
        byte[] bs = new byte[i3];
        int i5;
        if (table == null) {
            i2 = i4 + i2 - 7;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            bs[i5] = (byte) i2;
            i4++;
            if (i6 == i3) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to one
                // char.
                return new String(bs, 0);
            }
            i2 = i2 + table[i4] - 7;
            i5 = i6;
        }
    }

    // Builds a class or method name from KEY_BYTES
    private static String decodeName(short s, byte b, int i) {
        // Produces s * 2 + 16 bytes: the first is b + 105, and each next one adds the next
        // KEY_BYTES entry plus 2, reading from index 19 - i * 15 onward; the result is read the
        // same way as decodeContextName's.
        int i1 = s * 2 + 16;
        byte[] table = KEY_BYTES;
        int i2 = 18 - i * 15;
        int i3 = b + 105;
        byte[] bs = new byte[i1];
        int i4 = i1 - 1;
        int i5;
        if (table == null) {
            i3 = i2 + i3 + 2;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs[i5] = (byte) i3;
            i2++;
            if (i5 == i4) {
                return new String(bs, 0);
            }
            i5++;
            i3 = i3 + table[i2] + 2;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long lastConfigLoad = ConfigHolder.lastLoadTime;
            ConfigCache cache;
            // Runs the remote config check before the base context is attached, with its own 1976
            // ms cache window in ConfigHolder.
            if (lastConfigLoad != -1L && lastConfigLoad + 1976L >= android.os.SystemClock.elapsedRealtime()) {
                cache = ConfigHolder.cached;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                // With no application context available, the check is skipped and the context is
                // attached directly.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int seed;
                try {
                    Object[] args = {this};
                    byte b = (byte) (KEY_BYTES[5] + 1);
                    byte b1 = (byte) -KEY_BYTES[5];
                    Class<?> c = Class.forName(decodeName(b, b1, (byte) (b1 - 1)));
                    byte b2 = (byte) (KEY_BYTES[5] + 1);
                    seed = (Integer) c.getMethod(decodeName(b2, (byte) b2, (byte) -KEY_BYTES[5]), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The loaded result and its time go into ConfigHolder, where onCreate's remote
                // check may reuse them.
                cache = ConfigHolder.load(applicationContext, seed, 544, new ConfigKey(1966488886));
                ConfigHolder.cached = cache;
                ConfigHolder.lastLoadTime = android.os.SystemClock.elapsedRealtime();
            }
            int left = cache.getFirst();
            int right = cache.getSecond();
            if (right != left) {
                new ErrorLog(right, left, ErrorReason.REASON_REMOTE);
                // A mismatch throws before super.attachBaseContext, so the activity never gets a
                // base context in that case.
                throw new RuntimeException(String.valueOf(right));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides, like the two that follow, only delegate to the superclass.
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
    public void onBackPressed() {
        // The cancelled flag is set before the running task, if any, is cancelled with
        // interruption; that task's onCancelled then dismisses its dialog and clears currentTask.
        // Tasks still waiting in taskQueue are left there.
        this.cancelled = true;
        AsyncTask<Void, Void, Object> asyncTask = this.currentTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        super.onBackPressed();
    }

    /**
     * Asks the user to confirm a reward; buttonId is the reward's grid position, used to restore
     * its price styling on cancel and passed on to RedeemTask or the shipping dialog.
     */
    private void showConfirmDialog(final ItemConfig reward, final int buttonId) {
        try {
            // Theme 3 is AlertDialog.THEME_HOLO_LIGHT; the shipping dialog uses the same theme.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
            Context context = getApplicationContext();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            View confirmDialogView = inflater.inflate(R.layout.dialog_confirm_reward, (ViewGroup) null, false);
            builder.setView(confirmDialogView);
            final AlertDialog confirmDialog = builder.create();
            confirmDialog.setCancelable(false);
            ImageView imageView = (ImageView) confirmDialogView.findViewById(R.id.reward_image);
            Button cancelButton = (Button) confirmDialogView.findViewById(R.id.cancel_button);
            Button confirmButton = (Button) confirmDialogView.findViewById(R.id.confirm_button);
            TextView textView = (TextView) confirmDialogView.findViewById(R.id.confirm_text);
            TextView textView2 = (TextView) confirmDialogView.findViewById(R.id.confirm_title);
            textView2.setText(getResources().getString(R.string.confirm_reward_prefix) + " " + reward.getLabel());
            // A thumbnail URL is handed to a reflective helper with the context and the ImageView;
            // without one, a placeholder drawable is shown.
            if (reward.getImgThumbnailBitMap() != null) {
                String imageUrl = reward.getImgThumbnailBitMap();
                try {
                    Object[] args = new Object[3];
                    args[2] = imageView;
                    args[1] = imageUrl;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) (15617
                            - View.MeasureSpec.getMode(0)), 151 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            Color.red(0) + 24)).getMethod("write", Context.class, String.class, ImageView.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                imageView.setImageResource(R.drawable.reward_placeholder);
            }
            // parseDouble throws on a null or non-numeric price, and the outer catch rethrows that
            // exception.
            Double price = Double.parseDouble(reward.getPrice());
            // endsWith("") is always true, so prices of 1 or less use pointsNameShort and larger
            // ones pointsName, with no space before the name: price 1 with Points gives "Confirm
            // Redemption of <b>1Point", and 500 gives "...500Points". Without a points name the
            // text is empty.
            String selectedPrefix = this.pointsName != null
                    ? price.intValue() <= 1
                    ? !this.pointsName.endsWith("") && !this.pointsName.endsWith("")
                    ? "Confirm Redemption of <b>" + price.intValue() + "" + this.pointsName
                    : "Confirm Redemption of <b>" + price.intValue() + "" + this.pointsNameShort
                    : "Confirm Redemption of <b>" + price.intValue() + "" + this.pointsName : "";
            // mode is assigned in the adapter's getView, which has run for any reward the user can
            // click, so it is set by the time this is reached.
            confirmButton.setBackgroundResource(this.mode.equals("@0") ? R.color.button_primary : R.color.button_secondary);
            textView.setText(Html.fromHtml(selectedPrefix));
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmDialog.dismiss();
                    // On-card rewards are redeemed at once; any other type goes through the
                    // shipping dialog, whose submit button starts RedeemTask.
                    if (reward.getItemType().equals("ON_CARD_REWARD")) {
                        RewardActivity activity = RewardActivity.this;
                        RewardActivity.setCurrentTask(activity, activity.new RedeemTask(reward, buttonId).execute(new Void[0]));
                    } else {
                        RewardActivity.openShippingDialog(RewardActivity.this, reward, buttonId);
                    }
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancelling restores the normal look of the selected price through
                    // highlightReward before the dialog closes.
                    RewardActivity.this.highlightReward(buttonId);
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the shipping form for a non-on-card reward. Its views are stored in activity fields
     * that buildAddress, buildContact and fillFields read, so each call replaces them with the
     * newest dialog's views.
     */
    private void showShippingDialog(final ItemConfig reward, final int position) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
            final View dialogView = getLayoutInflater().inflate(R.layout.dialog_shipping, null);
            builder.setView(dialogView);
            (this.shippingDialog = builder.create()).setCancelable(false);
            // 16 is SOFT_INPUT_ADJUST_RESIZE, so the dialog's window resizes for the soft keyboard
            // instead of being covered by it.
            this.shippingDialog.getWindow().setSoftInputMode(16);
            Button submitButton = (Button) dialogView.findViewById(R.id.submit_button);
            Button cancelButton = (Button) dialogView.findViewById(R.id.shipping_cancel_button);
            this.stateSpinner = (Spinner) dialogView.findViewById(R.id.state_spinner);
            this.countrySpinner = (Spinner) dialogView.findViewById(R.id.country_spinner);
            this.fullNameField = (EditText) dialogView.findViewById(R.id.full_name);
            this.address1Field = (EditText) dialogView.findViewById(R.id.address1);
            this.address2Field = (EditText) dialogView.findViewById(R.id.address2);
            this.nameRow = (LinearLayout) dialogView.findViewById(R.id.name_row);
            this.emailRow = (LinearLayout) dialogView.findViewById(R.id.email_row);
            this.postalCodeField = (EditText) dialogView.findViewById(R.id.postal_code);
            this.emailField = (EditText) dialogView.findViewById(R.id.email);
            this.phoneField = (EditText) dialogView.findViewById(R.id.phone);
            this.cityField = (EditText) dialogView.findViewById(R.id.city);
            TextView messageView = (TextView) dialogView.findViewById(R.id.shipping_message);
            this.fullNameField.setBackgroundResource(R.drawable.field_background);
            this.address1Field.setBackgroundResource(R.drawable.field_background);
            this.address2Field.setBackgroundResource(R.drawable.field_background);
            this.cityField.setBackgroundResource(R.drawable.field_background);
            this.postalCodeField.setBackgroundResource(R.drawable.field_background);
            this.emailField.setBackgroundResource(R.drawable.field_background);
            this.phoneField.setBackgroundResource(R.drawable.field_background);
            this.nameRow.setBackgroundResource(R.drawable.field_background);
            this.emailRow.setBackgroundResource(R.drawable.field_background);
            messageView.setText("Please confirm or edit shipping information below for your "
                    + reward.getLabel() + " reward:");
            submitButton.setBackgroundResource(this.mode.equals("@0") ? R.color.button_primary : R.color.button_secondary);
            // The dialog is shown before its listeners and spinner contents are set; all of it
            // happens in the same UI-thread call, before any input can reach it.
            this.shippingDialog.show();
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RewardActivity.this.highlightReward(position);
                    RewardActivity.this.shippingDialog.dismiss();
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // ids and names must stay in the same order; address2 is not in the list,
                        // so it is optional.
                        int[] ids = {RewardActivity.this.fullNameField.getId(),
                                RewardActivity.this.address1Field.getId(), RewardActivity.this.cityField.getId(),
                                RewardActivity.this.postalCodeField.getId(), RewardActivity.this.stateSpinner.getId(),
                                RewardActivity.this.countrySpinner.getId(),
                                RewardActivity.this.emailField.getId(),
                                RewardActivity.this.phoneField.getId()};
                        String[] names = {"Full Name is required", "address1 is required", "City is required",
                                "Postal Code is required", "State is required", "Country required",
                                "Email Address is required", "Phone is required"};
                        String missing = RewardActivity.this.collectMissing(ids, names, dialogView);
                        // A non-empty list of missing labels goes to the reflective helper and the
                        // dialog stays open. Otherwise RedeemTask starts, and its onPostExecute
                        // closes this dialog once a non-null result arrives.
                        if (!missing.equals("") && missing != null) {
                            RewardActivity activity = RewardActivity.this;
                            try {
                                Object[] args = new Object[3];
                                args[2] = false;
                                args[1] = missing;
                                args[0] = activity;
                                ((Class) ClassResolver.resolve((char) (Color.alpha(0)
                                        + 15617), 150 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        23 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause1 = e1.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e1;
                            }
                        } else {
                            RewardActivity activity = RewardActivity.this;
                            RewardActivity.setCurrentTask(activity,
                                    activity.new RedeemTask(reward, position).execute(new Void[0]));
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Both spinners are filled by reflective helpers from the states and countries arrays
            // with a prompt string. This has to happen before fillFields, so the user's saved
            // values can be matched to items.
            Spinner stateSpinner = this.stateSpinner;
            int selectStateText = R.string.select_state;
            int statesArray = R.array.states;
            try {
                Object[] args = new Object[6];
                args[5] = "";
                args[4] = "";
                args[3] = statesArray;
                args[2] = selectStateText;
                args[1] = stateSpinner;
                args[0] = this;
                char c = (char) (15616 - (byte) KeyEvent.getModifierMetaStateMask());
                int i2 = 151 - TextUtils.indexOf("", "");
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ClassResolver.resolve(c, i2,
                        25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, Spinner.class, int.class, int.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Spinner countrySpinner = this.countrySpinner;
            int selectCountryText = R.string.select_country;
            int countriesArray = R.array.countries;
            try {
                Object[] args = new Object[6];
                args[5] = "";
                args[4] = "";
                args[3] = countriesArray;
                args[2] = selectCountryText;
                args[1] = countrySpinner;
                args[0] = this;
                char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(c,
                        151 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        View.resolveSizeAndState(0, 0, 0) + 24))
                        .getMethod("read", Activity.class, Spinner.class, int.class, int.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((ImageView) dialogView.findViewById(R.id.state_arrow)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the arrow first passes the view and the application context to a
                    // reflective helper, then opens the spinner's list.
                    try {
                        Context applicationContext = RewardActivity.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = view;
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos
                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15616), Color.green(0) + 151,
                                    23 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        RewardActivity.this.stateSpinner.performClick();
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            final RewardActivity activity = this;
            ((ImageView) dialogView.findViewById(R.id.country_arrow)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Context applicationContext = activity.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = view;
                            ((Class) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0)
                                    + 15617), -16777065 - Color.rgb(0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 25))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause1 = e1.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e1;
                        }
                        activity.countrySpinner.performClick();
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // onTouch runs for every touch event, so down, move and up each open the list through
            // performClick; returning true consumes the event, so the spinner's own touch handling
            // does not run.
            this.stateSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    try {
                        Context applicationContext = RewardActivity.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = view;
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class) ClassResolver.resolve((char) (15618
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    151 - View.resolveSize(0, 0), TextUtils.indexOf("", '0', 0) + 25))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        RewardActivity.this.stateSpinner.performClick();
                        return true;
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            this.countrySpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    try {
                        Context applicationContext = RewardActivity.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = view;
                            char c = (char) (15616 - ExpandableListView.getPackedPositionChild(0L));
                            int i = -16777065 - Color.rgb(0, 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ClassResolver.resolve(c, i,
                                    24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        RewardActivity.this.countrySpinner.performClick();
                        return true;
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Filling comes last, once the spinners have items to match against.
            fillFields();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Restores normal price styling for the grid item at buttonId. GridView has child views only
     * for visible items, so the child index is the position minus the first visible position
     * (position 12 with 8 first visible gives child 4), and the item must still be on screen.
     */
    private void highlightReward(int buttonId) {
        TextView textView = (TextView) this.rewardGrid.getChildAt(buttonId - this.rewardGrid.getFirstVisiblePosition()).findViewById(R.id.reward_price);
        textView.setTextColor(getResources().getColor(R.color.price_text));
        if (this.mode.equals("@0")) {
            textView.setBackgroundResource(R.drawable.price_background);
        } else {
            textView.setBackgroundResource(R.drawable.price_background_alt);
        }
    }

    /**
     * Adapts the sorted reward list to the grid; each cell shows label, description, an optional
     * expiration note, a thumbnail and a price button styled by whether userPoints covers the
     * price.
     */
    public class RewardAdapter extends BaseAdapter {
        private List<ItemConfig> rewards = new ArrayList<>();
        private Context context;

        public RewardAdapter(Context c, List<ItemConfig> _rewards) {
            this.context = c;
            this.rewards = _rewards;
        }

        @Override
        public int getCount() {
            return this.rewards.size();
        }

        @Override
        public Object getItem(int pos) {
            return this.rewards.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            // Every item id is 0, so the grid cannot tell items apart by id.
            return 0L;
        }

        @Override
        public View getView(final int position, View conversionView, ViewGroup parent) {
            try {
                View v = conversionView;
                LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
                // A recycled view is reused; a new one is inflated only when none is supplied.
                if (v == null) {
                    new View(this.context);
                    v = inflater.inflate(R.layout.item_reward, (ViewGroup) null);
                }
                    TextView postal_code = (TextView) v.findViewById(R.id.reward_label);
                    TextView state = (TextView) v.findViewById(R.id.reward_description);
                    TextView city = (TextView) v.findViewById(R.id.reward_expiration);
                    TextView price = (TextView) v.findViewById(R.id.reward_price);
                    ImageView thumbnail = (ImageView) v.findViewById(R.id.reward_thumbnail);
                    postal_code.setText(this.rewards.get(position).getLabel());
                    String tmpSpan = "";
                    // Items with expiration days get two description lines and a one-line expiry
                    // note; the rest get three description lines and an empty note limited to zero
                    // lines.
                    if (this.rewards.get(position).getExpirationDays() != null) {
                        state.setMaxLines(2);
                        state.setMinLines(2);
                        city.setMinLines(1);
                        city.setMaxLines(1);
                        city.setText("Expires after " + this.rewards.get(position).getExpirationDays() + " days");
                    } else {
                        state.setMaxLines(3);
                        state.setMinLines(3);
                        city.setMinLines(0);
                        city.setMaxLines(0);
                        city.setText("");
                    }
                    state.setText(this.rewards.get(position).getDescription());
                    if (this.rewards.get(position).getImgThumbnailBitMap() == null) {
                        thumbnail.setImageResource(R.drawable.reward_placeholder);
                    } else {
                        String imageUrl = this.rewards.get(position).getImgThumbnailBitMap();
                        Context imageContext = this.context;
                        try {
                            Object[] args = new Object[3];
                            args[2] = thumbnail;
                            args[1] = imageUrl;
                            args[0] = imageContext;
                            ((Class) ClassResolver.resolve((char) (15616
                                    - TextUtils.lastIndexOf("", '0', 0, 0)), ImageFormat.getBitsPerPixel(0) + 152,
                                    TextUtils.indexOf("", "") + 24))
                                    .getMethod("write", Context.class, String.class, ImageView.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The raw price is set first and then replaced by the formatted text below;
                    // with no points name loaded, the formatted text is empty and the price shows
                    // nothing.
                    price.setText(this.rewards.get(position).getPrice());
                    Double tmp = Double.parseDouble(this.rewards.get(position).getPrice());
                    RewardActivity rewardActivity = RewardActivity.this;
                    // mode is reassigned from the button_secondary resource on every getView call;
                    // showConfirmDialog, showShippingDialog and highlightReward compare it with
                    // @0.
                    rewardActivity.mode = rewardActivity.getResources().getString(R.color.button_secondary);
                    // A reward is affordable when its whole-number price is at most userPoints:
                    // with 500 points, prices 250 and 500 qualify and 750 does not.
                    if (tmp.intValue() <= RewardActivity.this.userPoints) {
                        price.setTextColor(RewardActivity.this.getResources().getColor(R.color.price_text));
                        price.setBackgroundResource(R.drawable.price_background);
                        if (RewardActivity.this.pointsName != null) {
                            // Affordable labels read like "Redeem <b>500Points"; as in
                            // showConfirmDialog, a price of 1 or less takes pointsNameShort.
                            tmpSpan = tmp.intValue() <= 1
                                    ? !RewardActivity.this.pointsName.endsWith("")
                                    && !RewardActivity.this.pointsName.endsWith("")
                                    ? "Redeem <b>" + tmp.intValue() + "" + RewardActivity.this.pointsName
                                    : "Redeem <b>" + tmp.intValue() + "" + RewardActivity.this.pointsNameShort
                                    : "Redeem <b>" + tmp.intValue() + "" + RewardActivity.this.pointsName;
                        }
                        if (RewardActivity.this.mode.equals("@0")) {
                            price.setBackgroundResource(R.drawable.price_background);
                        } else {
                            price.setBackgroundResource(R.drawable.price_background_alt);
                        }
                    } else {
                        price.setTextColor(RewardActivity.this.getResources().getColor(R.color.price_text));
                        price.setBackgroundResource(R.drawable.price_background_disabled);
                        if (RewardActivity.this.pointsName != null) {
                            // Unaffordable labels read like "750Points Required", with the same
                            // short-name rule for prices of 1 or less.
                            tmpSpan = tmp.intValue() <= 1
                                    ? !RewardActivity.this.pointsName.endsWith("")
                                    && !RewardActivity.this.pointsName.endsWith("")
                                    ? "" + tmp.intValue() + "" + RewardActivity.this.pointsName + " Required"
                                    : "" + tmp.intValue() + "" + RewardActivity.this.pointsNameShort + " Required"
                                    : "" + tmp.intValue() + "" + RewardActivity.this.pointsName + " Required";
                        }
                    }
                    price.setText(Html.fromHtml(tmpSpan));
                    price.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click reads the price again from rewardList, and a reward above
                            // userPoints makes the click do nothing.
                            int tmpPoints = (int) Double.parseDouble(((ItemConfig) RewardActivity.this.rewardList.getItemConfig().get(position)).getPrice());
                            if (tmpPoints <= RewardActivity.this.userPoints) {
                                // Every visible cell is restyled: the clicked one gets the
                                // selected look, other affordable ones the normal look for the
                                // current mode, and unaffordable ones the disabled look.
                                for (int i = 0; i < RewardActivity.this.rewardGrid.getChildCount(); i++) {
                                    TextView v_name = (TextView) RewardActivity.this.rewardGrid.getChildAt(i).findViewById(R.id.reward_price);
                                    // Child i shows the item at the first visible position plus i.
                                    int item = RewardActivity.this.rewardGrid.getFirstVisiblePosition() + i;
                                    int otherPrice = (int) Double.parseDouble(((ItemConfig) RewardActivity.this.rewardList.getItemConfig().get(item)).getPrice());
                                    if (otherPrice <= RewardActivity.this.userPoints) {
                                        if (item != position) {
                                            v_name.setTextColor(RewardActivity.this.getResources().getColor(R.color.price_text));
                                            if (RewardActivity.this.mode.equals("@0")) {
                                                v_name.setBackgroundResource(R.drawable.price_background);
                                            } else {
                                                v_name.setBackgroundResource(R.drawable.price_background_alt);
                                            }
                                        } else {
                                            v_name.setTextColor(RewardActivity.this.getResources().getColor(R.color.button_primary));
                                            v_name.setBackgroundResource(R.drawable.price_background_selected);
                                        }
                                    } else {
                                        v_name.setTextColor(RewardActivity.this.getResources().getColor(R.color.price_text));
                                        v_name.setBackgroundResource(R.drawable.price_background_disabled);
                                    }
                                }
                                // The confirm dialog receives the item and its grid position,
                                // which later drive highlightReward and RedeemTask.
                                RewardActivity.this.showConfirmDialog((ItemConfig) RewardActivity.this.rewardList.getItemConfig().get(position), position);
                            }
                        }
                    });
                return v;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Orders ItemConfig objects by numeric price, ascending; LoadRewardsTask uses it with
     * Collections.sort.
     */
    public class PriceComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return comparePrices((ItemConfig) o1, (ItemConfig) o2);
        }

        public int comparePrices(ItemConfig one, ItemConfig other) {
            // If either price is null, the pair counts as equal, and a non-numeric price makes
            // Double.valueOf throw NumberFormatException. Example: "10" against "2.5" returns 1,
            // "2.5" against "10" returns -1, and "5" against "5.0" returns 0.
            if (one.getPrice() != null && other.getPrice() != null) {
                Double onePrice = Double.valueOf(one.getPrice());
                Double otherPrice = Double.valueOf(other.getPrice());
                if (onePrice.compareTo(otherPrice) < 0) {
                    return -1;
                }
                if (onePrice.compareTo(otherPrice) > 0) {
                    return 1;
                }
            }
            return 0;
        }
    }

    /**
     * Returns its argument, so callers can store the result of execute, which is the task itself,
     * and start the task in one expression; passing null marks no task as running.
     */
    static AsyncTask setCurrentTask(RewardActivity activity, AsyncTask task) {
        activity.currentTask = task;
        return task;
    }

    /**
     * Static accessor for primaryToggle, which BalanceTask reads; the value can be null, and
     * callers check for it.
     */
    static ToggleButton getPrimaryToggle() {
        return primaryToggle;
    }

    /**
     * Stores the balance result on the activity and returns it unchanged.
     */
    static Identity setBalanceResponse(RewardActivity activity, Identity response) {
        activity.balanceResponse = response;
        return response;
    }

    /**
     * Type erasure leaves the cast to T unchecked at run time, so any Throwable, checked or not,
     * is rethrown as is; the RuntimeException return type lets callers write throw sneakyThrow(e)
     * to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
