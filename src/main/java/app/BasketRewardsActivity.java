/*
 * Shows the rewards that can be applied to the current basket and sends the user's choice to the
 * server, after running a set of cached integrity checks during attach and creation. onCreate runs
 * the checks, builds the request client with this activity as its ResponseListener, binds and
 * sizes the views, and calls loadRewards, which fetches rewards either through the loyalty-scheme
 * request or, when useOfferDiscovery is set, through an auth grant request. Each reply returns to
 * onSuccess or onError keyed by an operation tag. Those handlers parse rewards into the rewards
 * list that the adapter shares, chain follow-up requests and close the loader. The apply button
 * first sends one removal request per already-applied reward, counts the replies, and only then
 * applies the checked rewards and validates the basket.
 */
package app;

import o.CouponListAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import o.PreferenceStore;
import common.ResponseListener;
import common.CheckParameter;
import common.ConfigCheckResult;
import common.ConfigHolder;
import common.EnvironmentCheck;
import common.IntegrityCheckResult;
import common.IntegrityChecks;
import common.TamperReport;
import common.TamperType;
import common.EnvironmentResult;

/**
 * Acts as the click listener for both buttons and as the ResponseListener handed to the request
 * client, so UI events and network replies all land on this one instance and its fields.
 */
public class BasketRewardsActivity extends BaseActivity
        implements View.OnClickListener, ResponseListener {
    /**
     * Table read by decodeCheckName. Element 5 also seeds the class and method names used to
     * obtain the check value, so changing any byte changes the names that Class.forName and
     * getMethod look up.
     */
    public static final byte[] checkNameBytes = {112, 31, -125, 58, 7, 1, -7, -4, 13, -9,
            -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60,
            13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int checkNameConstant = 252;
    /**
     * Table read by decodeContextName. Element 8 seeds the fallback lookup that runs when
     * getBaseContext returns null.
     */
    public static final byte[] contextNameBytes = {94, 79, -38, 83, 20, -3, 21, 4, 1, 2, -47,
            58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17,
            -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26,
            -4, 13, 6};
    public static final int contextNameConstant = 176;
    /**
     * Static, so every instance shares it. onCreate overwrites it from the use_offer_discovery
     * boolean resource, and loadRewards, onClick and the reply handlers branch on it.
     */
    public static boolean useOfferDiscovery;
    /**
     * Created in onCreate. It is read for emailaddress and BasketID and written with the auth
     * grant, so it must exist before getBasketId or any request runs.
     */
    PreferenceStore preferences;

    /**
     * Request client built reflectively in onCreate. Because it is typed as Object, every call on
     * it goes through getMethod and invoke, and its replies come back through onSuccess and
     * onError.
     */
    Object requestHandler;
    ArrayList<LoyaltyScheme> schemes;
    /**
     * Handed to CouponListAdapter by reference. The parsers change it in place and then call
     * notifyDataSetChanged, so assigning a new list object would leave the adapter showing the old
     * one.
     */
    ArrayList<Reward> rewards;
    RelativeLayout headerLayout;
    ImageView headerIcon;
    TextView titleText;
    ImageView rewardsImage;
    TextView messageText;
    ExpandableListView rewardsList;
    ImageView headerRightIcon;
    ImageView backButton;
    LinearLayout bottomLayout;
    private RelativeLayout contentLayout;
    private LinearLayout rewardsContainer;
    Button applyButton;
    TextView emptyView;

    /**
     * showLoader and hideLoader use loaderDialog only when both flags are true, and fall back to
     * progressDialog otherwise.
     */
    boolean customLoaderAvailable;
    boolean useCustomLoader;
    Dialog loaderDialog;
    /**
     * Created lazily by showLoader and set back to null whenever hideLoader or onSuccess dismisses
     * it, so the next showLoader builds a fresh one.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled by parseLoyaltySchemes with the reference of each kept reward. Nothing in this class
     * clears it, so repeated loads keep appending.
     */
    ArrayList<String> references;
    /**
     * Membership id of the last reward kept by parseLoyaltySchemes; applySelectedRewards sends it
     * as membershipid.
     */
    long membershipId;
    /**
     * Set to false and true by the constructor and never reassigned in this class. loadRewards
     * passes both to the client's read call as its second and third arguments.
     */
    Boolean requestFlag;
    Boolean requestOption;
    /**
     * Removal bookkeeping for the apply button. onClick sets pendingRemovals to the number of
     * applied rewards, and both reply handlers count delete replies in completedRemovals. Example:
     * three applied rewards give pendingRemovals 3, and only the third reply, success or error,
     * can make the counts equal and trigger the apply.
     */
    private int pendingRemovals;
    private int completedRemovals;
    /**
     * Read from the Basket intent extra and may be null; parseApplicableRewards checks for null
     * before marking rewards that are already applied.
     */
    private o.Order basket;
    private List<ListEntry> listEntries;
    /**
     * Names the offer-discovery step that waits on the auth grant. The get_auth_grant_tag success
     * case reads it to choose between fetching applicable rewards and continuing a redeem. It
     * starts as an empty string, which matches neither step.
     */
    private String pendingOperation;
    /**
     * Read in onCreate before the views are sized. setupLayoutSizes derives every margin and size
     * from these values, and the adapter receives them too.
     */
    int screenHeight;
    int screenWidth;
    /**
     * Created in loadRewards before any request is sent, so the click and reply handlers that read
     * its checked and applied items can rely on it.
     */
    CouponListAdapter adapter;

    /**
     * Only sets defaults. Views, preferences and the request client are not ready until onCreate
     * has run.
     */
    public BasketRewardsActivity() {
        this.references = new ArrayList<>();
        this.requestFlag = false;
        this.requestOption = true;
        this.listEntries = new ArrayList<>();
        this.pendingOperation = "";
    }

    /**
     * Runs five cached checks before super.onCreate, then builds the request client, views,
     * listeners and fonts in that order and starts loading rewards. Any throwable, including the
     * ones raised after a failed check, leaves through rethrow with its original type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: a mismatch is reported and the app is made to fail.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            // A labelled block lets a missing context skip just this check with break, while the
            // later checks still run.
            environmentCheck: {
                EnvironmentResult environmentResult;
                if (environmentCheckTime != -1L && environmentCheckTime + 1883L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    // Before a base context is attached, the context comes instead from a static
                    // no-argument method. Both the class name and the method name are decoded from
                    // contextNameBytes with different seeds.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte lengthSeed = (byte) (contextNameBytes[8] - 1);
                        byte offsetSeed = (byte) lengthSeed;
                        Class<?> holderClass = Class.forName(decodeContextName(lengthSeed, offsetSeed, (byte) offsetSeed));
                        byte methodLengthSeed = (byte) contextNameBytes[8];
                        byte methodOffsetSeed = (byte) methodLengthSeed;
                        baseContext = (Context) holderClass.getMethod(decodeContextName(methodLengthSeed, methodOffsetSeed,
                                (byte) methodOffsetSeed)).invoke(null, (Object[]) null);
                    }
                    // The check receives the application context, not the activity. If no context
                    // can be found, the check is skipped instead of failing.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    // The check value comes from a static method that takes this activity as its
                    // Object argument. decodeCheckName builds its class and method names from
                    // checkNameBytes, and the returned Integer is unboxed.
                    int checkValue;
                    try {
                        Object[] arguments = {this};
                        byte offsetSeed = (byte) checkNameBytes[5];
                        byte valueSeed = (byte) (offsetSeed - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(offsetSeed, valueSeed, (byte) valueSeed));
                        byte methodOffsetSeed = (byte) (checkNameBytes[5] - 1);
                        byte methodValueSeed = (byte) checkNameBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodOffsetSeed, methodValueSeed,
                                (byte) (methodValueSeed - 1)), Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is stored in static fields together with the time, so any
                    // instance within the window reuses it.
                    environmentResult = EnvironmentCheck.runCheck(baseContext, checkValue, 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // A mismatch between the expected and actual values marks a failed check. The
                // details go into a TamperReport before the failure is raised.
                int environmentExpected = environmentResult.expectedValue();
                int environmentActual = environmentResult.actualValue();
                if (environmentActual != environmentExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.firstDetail());
                    details.add(environmentResult.secondDetail());
                    new TamperReport(environmentActual, environmentExpected, TamperType.ENVIRONMENT, details);
                    // The toast argument unboxes a null Integer, which throws NullPointerException
                    // before any toast exists. A failed environment check therefore ends onCreate
                    // with that exception.
                    Toast.makeText(null, environmentActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Same caching pattern, but with no context lookup. This check needs only the check
            // value, so no labelled block is needed and it cannot be skipped.
            long firstCheckTime = IntegrityChecks.firstCheckTime;
            IntegrityCheckResult firstResult;
            if (firstCheckTime != -1L && firstCheckTime + 1853L >= android.os.SystemClock.elapsedRealtime()) {
                firstResult = IntegrityChecks.firstCheckResult;
            } else {
                int checkValue;
                try {
                    Object[] arguments = {this};
                    byte offsetSeed = (byte) checkNameBytes[5];
                    byte valueSeed = (byte) (offsetSeed - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName(offsetSeed, valueSeed, (byte) valueSeed));
                    byte methodOffsetSeed = (byte) (checkNameBytes[5] - 1);
                    byte methodValueSeed = (byte) checkNameBytes[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodOffsetSeed, methodValueSeed,
                            (byte) (methodValueSeed - 1)), Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                firstResult = IntegrityChecks.runFirstCheck(checkValue);
                IntegrityChecks.firstCheckResult = firstResult;
                IntegrityChecks.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int firstExpected = firstResult.expectedValue();
            int firstActual = firstResult.actualValue();
            if (firstActual != firstExpected) {
                List<String> details = new ArrayList<>();
                details.add(firstResult.detail());
                new TamperReport(firstActual, firstExpected, TamperType.FIRST_CHECK, details);
                // The divisor is (n - 1) * n % 2. The product of two consecutive integers is even,
                // even after overflow, so the divisor is always 0 and the division throws
                // ArithmeticException. Example: 7 gives 6 * 7 = 42, 42 % 2 = 0, and 7 / 0 throws.
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), Toast.LENGTH_SHORT).show();
            }
            long secondCheckTime = IntegrityChecks.secondCheckTime;
            // A failed second check throws RuntimeException with the actual value as its message,
            // after the report is built.
            secondCheck: {
                IntegrityCheckResult secondResult;
                if (secondCheckTime != -1L && secondCheckTime + 1865L >= android.os.SystemClock.elapsedRealtime()) {
                    secondResult = IntegrityChecks.secondCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte lengthSeed = (byte) (contextNameBytes[8] - 1);
                        byte offsetSeed = (byte) lengthSeed;
                        Class<?> holderClass = Class.forName(decodeContextName(lengthSeed, offsetSeed, (byte) offsetSeed));
                        byte methodLengthSeed = (byte) contextNameBytes[8];
                        byte methodOffsetSeed = (byte) methodLengthSeed;
                        baseContext = (Context) holderClass.getMethod(decodeContextName(methodLengthSeed, methodOffsetSeed,
                                (byte) methodOffsetSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int checkValue;
                    try {
                        Object[] arguments = {this};
                        byte offsetSeed = (byte) checkNameBytes[5];
                        byte valueSeed = (byte) (offsetSeed - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(offsetSeed, valueSeed, (byte) valueSeed));
                        byte methodOffsetSeed = (byte) (checkNameBytes[5] - 1);
                        byte methodValueSeed = (byte) checkNameBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodOffsetSeed, methodValueSeed,
                                (byte) (methodValueSeed - 1)), Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondResult = IntegrityChecks.runSecondCheck(baseContext, checkValue);
                    IntegrityChecks.secondCheckResult = secondResult;
                    IntegrityChecks.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int secondExpected = secondResult.expectedValue();
                int secondActual = secondResult.actualValue();
                if (secondActual != secondExpected) {
                    new TamperReport(secondActual, secondExpected, TamperType.SECOND_CHECK);
                    throw new RuntimeException(String.valueOf(secondActual));
                }
            }
            long thirdCheckTime = IntegrityChecks.thirdCheckTime;
            // A missing context skips this check the same way as the environment check.
            thirdCheck: {
                IntegrityCheckResult thirdResult;
                if (thirdCheckTime != -1L && thirdCheckTime + 1929L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdResult = IntegrityChecks.thirdCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte lengthSeed = (byte) (contextNameBytes[8] - 1);
                        byte offsetSeed = (byte) lengthSeed;
                        Class<?> holderClass = Class.forName(decodeContextName(lengthSeed, offsetSeed, (byte) offsetSeed));
                        byte methodLengthSeed = (byte) contextNameBytes[8];
                        byte methodOffsetSeed = (byte) methodLengthSeed;
                        baseContext = (Context) holderClass.getMethod(decodeContextName(methodLengthSeed, methodOffsetSeed,
                                (byte) methodOffsetSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int checkValue;
                    try {
                        Object[] arguments = {this};
                        byte offsetSeed = (byte) checkNameBytes[5];
                        byte valueSeed = (byte) (offsetSeed - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(offsetSeed, valueSeed, (byte) valueSeed));
                        byte methodOffsetSeed = (byte) (checkNameBytes[5] - 1);
                        byte methodValueSeed = (byte) checkNameBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodOffsetSeed, methodValueSeed,
                                (byte) (methodValueSeed - 1)), Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdResult = IntegrityChecks.runThirdCheck(baseContext, checkValue);
                    IntegrityChecks.thirdCheckResult = thirdResult;
                    IntegrityChecks.thirdCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int thirdExpected = thirdResult.expectedValue();
                int thirdActual = thirdResult.actualValue();
                if (thirdActual != thirdExpected) {
                    new TamperReport(thirdActual, thirdExpected, TamperType.THIRD_CHECK);
                    // Whatever the mismatching value is, this path throws. For n > 0 the read
                    // index n * (n - 1) % 2 - 1 is -1; for n = 0 the write at index -1 fails
                    // first; a negative n fails at allocation. Example: n = 5 gives 5 * 4 = 20, 20
                    // % 2 = 0, index -1, ArrayIndexOutOfBoundsException.
                    int[] values = new int[thirdActual];
                    int lastIndex = thirdActual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[thirdActual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // Shares ConfigHolder's cache with attachBaseContext, which the activity lifecycle
            // runs before onCreate. A result cached there within the last 1999 ms is therefore
            // reused here, even though the two call sites pass different CheckParameter values.
            long configCheckTime = ConfigHolder.lastCheckTime;
            configCheck: {
                ConfigCheckResult configResult;
                if (configCheckTime != -1L && configCheckTime + 1999L >= android.os.SystemClock.elapsedRealtime()) {
                    configResult = ConfigHolder.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte lengthSeed = (byte) (contextNameBytes[8] - 1);
                        byte offsetSeed = (byte) lengthSeed;
                        Class<?> holderClass = Class.forName(decodeContextName(lengthSeed, offsetSeed, (byte) offsetSeed));
                        byte methodLengthSeed = (byte) contextNameBytes[8];
                        byte methodOffsetSeed = (byte) methodLengthSeed;
                        baseContext = (Context) holderClass.getMethod(decodeContextName(methodLengthSeed, methodOffsetSeed,
                                (byte) methodOffsetSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int checkValue;
                    try {
                        Object[] arguments = {this};
                        byte offsetSeed = (byte) checkNameBytes[5];
                        byte valueSeed = (byte) (offsetSeed - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(offsetSeed, valueSeed, (byte) valueSeed));
                        byte methodOffsetSeed = (byte) (checkNameBytes[5] - 1);
                        byte methodValueSeed = (byte) checkNameBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodOffsetSeed, methodValueSeed,
                                (byte) (methodValueSeed - 1)), Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    configResult = ConfigHolder.runCheck(baseContext, checkValue, 544,
                            new CheckParameter(686686034));
                    ConfigHolder.cachedResult = configResult;
                    ConfigHolder.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int configExpected = configResult.expectedValue();
                int configActual = configResult.actualValue();
                if (configActual != configExpected) {
                    new TamperReport(configActual, configExpected, TamperType.CONFIG_CHECK);
                    // Fails through the same null unboxing as the environment check.
                    Toast.makeText(null, configActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The superclass is set up only after every check has passed or been skipped.
            // setContentView must follow it and come before initViews, which looks views up by id.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_rewards);
            preferences = new PreferenceStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            schemes = new ArrayList<>();
            rewards = new ArrayList<>();
            // Sets the shared static flag from a resource, so all later branching follows the
            // build's resource value.
            useOfferDiscovery = getResources().getBoolean(R.bool.use_offer_discovery);
            // The client's constructor is found by its (Context, ResponseListener, String)
            // signature. It receives this activity twice, as context and as listener, plus the
            // simple class name.
            String simpleName = getClass().getSimpleName();
            Object client;
            try {
                Object[] arguments = new Object[3];
                arguments[2] = simpleName;
                arguments[1] = this;
                arguments[0] = this;
                client = ((Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("")
                        + 21587), 33 - View.resolveSizeAndState(0, 0, 0), 12 - Color.green(0)))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            requestHandler = client;
            // The order matters. setupLayoutSizes and setListeners read fields that initViews
            // fills, and loadRewards needs requestHandler and the views before it creates the
            // adapter and sends the first request.
            initViews();
            setupLayoutSizes();
            setListeners();
            applyFonts();
            loadRewards();
        } catch (Throwable undeclared) {
            // Checked throwables from reflection and rethrown causes leave onCreate through
            // rethrow without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Binds the views, reads the basket from the intent, resolves the custom loader, and passes
     * the back button, title and message to a static write method. The casts follow the layout's
     * view types, so a changed view type in the layout fails here with ClassCastException.
     */
    private void initViews() {
        try {
            this.headerLayout = (RelativeLayout) this.findViewById(R.id.header_layout);
            this.headerIcon = (ImageView) this.findViewById(R.id.header_icon);
            this.titleText = (TextView) this.findViewById(R.id.header_title);
            this.rewardsImage = (ImageView) this.findViewById(R.id.rewards_image);
            this.messageText = (TextView) this.findViewById(R.id.rewards_message);
            this.rewardsList = (ExpandableListView) this.findViewById(R.id.rewards_list);
            this.headerRightIcon = (ImageView) this.findViewById(R.id.header_right_icon);
            this.backButton = (ImageView) this.findViewById(R.id.back_button);
            this.bottomLayout = (LinearLayout) this.findViewById(R.id.bottom_layout);
            this.rewardsContainer = (LinearLayout) findViewById(R.id.rewards_container);
            this.applyButton = (Button) findViewById(R.id.apply_button);
            this.emptyView = (TextView) findViewById(R.id.empty_view);
            this.contentLayout = (RelativeLayout) this.findViewById(R.id.content_layout);
            this.titleText.setText(getString(R.string.rewards_title));
            this.headerIcon.setVisibility(View.GONE);
            this.backButton.setVisibility(View.VISIBLE);
            // Null when the caller added no Basket extra. When present, the extra must be an
            // o.Order for the cast to succeed.
            this.basket = (o.Order) this.getIntent().getSerializableExtra("Basket");

            // Result of a static boolean method called with this activity. Together with
            // use_custom_loader it decides which dialog showLoader uses.
            boolean loaderAvailable;
            try {
                Object[] arguments = {this};
                loaderAvailable = (Boolean) ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                        + 15617), 151 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (byte) KeyEvent.getModifierMetaStateMask() + 25))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.customLoaderAvailable = loaderAvailable;

            this.useCustomLoader = getResources().getBoolean(R.bool.use_custom_loader);
            // The custom loader comes from a static factory that takes a Context. showLoader and
            // hideLoader check it for null, so a null result with the custom loader selected means
            // no loader is shown at all.
            Dialog dialog;
            try {
                Object[] arguments = {this};
                float length = PointF.length(0.0F, 0.0F);
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) ((length
                        > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15617), 151 - TextUtils.getCapsMode("", 0, 0),
                        24 - TextUtils.getOffsetBefore("", 0))).getMethod("PlaybackStateCompat", Context.class)
                        .invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderDialog = dialog;

            // Focus moves to the back button before its write call below.
            this.backButton.requestFocus();
            ImageView backButton = this.backButton;
            String backDescription = getResources().getString(R.string.back_description);
            // The static write method receives a view, a text, a second string and a flag: here
            // the back button, its description, "button" and false.
            try {
                Object[] arguments = new Object[4];
                arguments[3] = false;
                arguments[2] = "button";
                arguments[1] = backDescription;
                arguments[0] = backButton;
                ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                        + 15617), 151 - TextUtils.indexOf("", ""), 72 - android.text.AndroidCharacter.getMirror('0')))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView titleText = this.titleText;
            String titleString = getResources().getString(R.string.rewards_title);
            // The same call for the title, with an empty second string and true.
            try {
                Object[] arguments = new Object[4];
                arguments[3] = true;
                arguments[2] = "";
                arguments[1] = titleString;
                arguments[0] = titleText;
                ((Class) ClassResolver.resolve((char) (15617
                        - View.MeasureSpec.getSize(0)), 151 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView messageText = this.messageText;
            String messageString = getResources().getString(R.string.rewards_message_text);
            // The same call for the message text; the return after it ends the method.
            try {
                Object[] arguments = new Object[4];
                arguments[3] = true;
                arguments[2] = "";
                arguments[1] = messageString;
                arguments[0] = messageText;
                char classKey = (char) (Color.blue(0) + 15617);
                int classIndex = 151 - Gravity.getAbsoluteGravity(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve(classKey, classIndex,
                        24 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, arguments);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sizes views as fractions of the screen rather than as fixed dimensions, and each cast
     * truncates. Example for 1080 x 1920: margin5 = (int) 39.96 = 39, the back button side = (int)
     * 80.03 = 80, margin10 = (int) 43.01 = 43, the apply button height 163, the header height
     * (int) 172.6 = 172, and a 320 square image. Each LayoutParams cast relies on the view's
     * parent type in the layout.
     */
    private void setupLayoutSizes() {
        int height = this.screenHeight;
        int width = this.screenWidth;
        int margin5 = (int) (width * .037);
        int groupIndicatorHeight = (int) (width * .0741);
        int margin10 = (int) (height * .0224);
        int buttonHeight = (int) (height * .085);
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) (height * .0899);
        headerLayout.setLayoutParams(headerParams);
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) rewardsList.getLayoutParams();
        listParams.setMargins(margin10, margin10, margin10, margin10);
        rewardsList.setLayoutParams(listParams);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        params.setMargins(margin5, 0, margin5, 0);
        params.width = groupIndicatorHeight;
        params.height = groupIndicatorHeight;
        backButton.setLayoutParams(params);
        params = (LinearLayout.LayoutParams) applyButton.getLayoutParams();
        params.height = buttonHeight;
        applyButton.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) rewardsImage.getLayoutParams();
        // The image is square, with its side set to a sixth of the screen height.
        params.height = this.screenHeight / 6;
        params.width = params.height;
        params.setMargins(0, margin10 * 2, 0, 0);
        rewardsImage.setLayoutParams(params);
        params = (LinearLayout.LayoutParams) messageText.getLayoutParams();
        // With margin10 = 43, the message gets margins of 43 at the sides, 21 above and 86 below.
        params.setMargins(margin10, margin10 / 2, margin10, margin10 * 2);
        messageText.setLayoutParams(params);
        messageText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }

    /**
     * This activity handles both buttons, and onClick tells them apart by view id.
     */
    private void setListeners() {
        backButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    /**
     * Attaches the adapter to the list. If the static availability check passes, it starts one of
     * two request chains; otherwise it shows only a toast, with no loader and no request.
     */
    private void loadRewards() {
        try {
            adapter = new CouponListAdapter(this, rewards, screenWidth, screenHeight);
            rewardsList.setAdapter(adapter);
            // The empty view is registered and then hidden so it stays out of sight until data
            // arrive. updateRewardsVisibility then hides the whole container while the adapter is
            // empty.
            rewardsList.setEmptyView(emptyView);
            emptyView.setVisibility(View.GONE);
            updateRewardsVisibility();
            // Availability comes from a static boolean method that takes a Context. The apply
            // button and validateBasket use the same check.
            boolean available;
            try {
                Object[] arguments = {this};
                available = (Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.getCapsMode("",
                        0, 0) + 38760), Drawable.resolveOpacity(0, 0) + 131,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                // Offer-discovery path. pendingOperation is set first so that the auth grant reply
                // goes on to fetch applicable rewards; then the client is called with the access
                // token and the stored e-mail address.
                if (useOfferDiscovery) {
                    pendingOperation = "get_applicable_rewards_od";
                    showLoader();
                    Object client = requestHandler;
                    char sessionClassKey = (char) (15617 - (ViewConfiguration.getEdgeSlop() >> 16));
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    // Token info comes from a static ApiService field, and its access token is
                    // read through a reflective getAccessToken call.
                    Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(sessionClassKey,
                            152 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            24 - View.combineMeasuredStates(0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                            .getTokenInfo();
                    Object accessToken;
                    try {
                        int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14;
                        long secondUptimeMillis = android.os.SystemClock.uptimeMillis();
                        accessToken = ((Class) ClassResolver.resolve(classIndex,
                                (char) (53255 - (secondUptimeMillis < 0L ? -1 : secondUptimeMillis == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0, 0) + 1)).getMethod("getAccessToken", null)
                                .invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = preferences.getString("emailaddress");
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = email;
                        arguments[0] = accessToken;
                        ((Class) ClassResolver.resolve((char) (Color.alpha(0)
                                + 21587), TextUtils.indexOf("", "", 0) + 33, TextUtils.getTrimmedLength("") + 12))
                                .getMethod("ComponentActivity$5", String.class, String.class).invoke(client, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Loyalty-scheme path. The static method is first called with its result
                    // ignored, then called again for the value that becomes the first argument of
                    // the client's read call, together with requestFlag, requestOption and the
                    // basket id.
                    showLoader();
                    try {
                        Object[] arguments = {this};
                        ((Class) ClassResolver.resolve((char) (38759
                                - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.indexOf("", "", 0, 0) + 131,
                                TextUtils.getTrimmedLength("") + 20))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object client = requestHandler;
                    Object requestKey;
                    try {
                        Object[] arguments = {this};
                        requestKey = ((Class) ClassResolver.resolve((char) (38760
                                - TextUtils.indexOf("", "", 0, 0)), 131 - ExpandableListView.getPackedPositionGroup(0L),
                                19 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Boolean flag = requestFlag;
                    Boolean option = requestOption;
                    String basketId = getBasketId();
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = basketId;
                        arguments[2] = option;
                        arguments[1] = flag;
                        arguments[0] = requestKey;
                        ((Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 21587), (KeyEvent.getMaxKeyCode() >> 16) + 33, Color.red(0) + 12))
                                .getMethod("read", String.class, Boolean.class, Boolean.class, String.class)
                                .invoke(client, arguments)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // Without availability, the user gets a toast and the list stays empty.
                Toast.makeText(getApplicationContext(), getString(R.string.action_unavailable), Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Shows the custom loader when both flags allow it. Otherwise it shows a progress dialog,
     * created on first use through a static factory that gets this activity and two string
     * resource ids. A RuntimeException while creating or showing that dialog is printed and
     * swallowed, so callers carry on with no loader.
     */
    private void showLoader() {
        try {
            if (useCustomLoader && customLoaderAvailable) {
                Dialog dialog = loaderDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    // An existing dialog is reused. hideLoader and onSuccess null the field after
                    // dismissing, so a new dialog is built after each hide.
                    if (progressDialog == null) {
                        int basket_shop_universal_titles = R.string.basket_shop_universal_titles;
                        int auth_pin_expired = R.string.auth_pin_expired;
                        ProgressDialog dialog;
                        try {
                            Object[] arguments = new Object[3];
                            arguments[2] = auth_pin_expired;
                            arguments[1] = basket_shop_universal_titles;
                            arguments[0] = this;
                            dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (38760
                                    - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    131 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 20))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        // Both back-key and outside-touch cancellation are disabled, so only
                        // hideLoader or the dismiss at the end of onSuccess closes the dialog.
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Picks the same dialog as showLoader because it tests the same two flags, which do not change
     * after initViews. Only a dialog that is showing is dismissed. The progress dialog field is
     * then cleared, so the next showLoader creates a new one.
     */
    private void hideLoader() {
        if (useCustomLoader && customLoaderAvailable) {
            if (loaderDialog != null
                    && loaderDialog.isShowing()) {
                loaderDialog.dismiss();
            }
        } else {
            try {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies a value read from static fields to three groups of views. Each call passes this
     * activity, the value as a String and the views to a static RemoteActionCompatParcelizer
     * method. The title and apply button share one value; the empty view and the message each get
     * their own.
     */
    private void applyFonts() {
        try {
            // The title is stretched horizontally by 20% only when scale_title_text is true.
            if (getResources().getBoolean(R.bool.scale_title_text))
                titleText.setTextScaleX((float) 1.2);
            Object titleFont = ((Class) ClassResolver.resolve((char) (38760
                    - Drawable.resolveOpacity(0, 0)), (android.os.Process.myTid() >> 22) + 131, Color.blue(0) + 20))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {titleText, applyButton};
            try {
                Object[] arguments = new Object[3];
                arguments[2] = titleViews;
                arguments[1] = titleFont;
                arguments[0] = this;
                ((Class) ClassResolver.resolve((char) (38759
                        - TextUtils.indexOf("", '0', 0, 0)), 131 - KeyEvent.keyCodeFromString(""),
                        20 - View.MeasureSpec.getSize(0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float minVolume = AudioTrack.getMinVolume();
            char emptyClassKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38760);
            int emptyClassIndex = 131 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            Object emptyViewFont = ((Class) ClassResolver.resolve(emptyClassKey, emptyClassIndex,
                    21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getField("IconCompatParcelizer")
                    .get(null);
            View[] emptyViews = {emptyView};
            try {
                Object[] arguments = new Object[3];
                arguments[2] = emptyViews;
                arguments[1] = emptyViewFont;
                arguments[0] = this;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve((char) ((zoomControlsTimeout
                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38759), 131 - TextUtils.getOffsetBefore("", 0),
                        20 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object messageFont = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                    "") + 38760), 130 - TextUtils.indexOf("", '0', 0),
                    20 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] messageViews = {messageText};
            try {
                Object[] arguments = new Object[3];
                arguments[2] = messageViews;
                arguments[1] = messageFont;
                arguments[0] = this;
                ((Class) ClassResolver.resolve((char) (38760
                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        (ViewConfiguration.getTouchSlop() >> 8) + 131, (byte) KeyEvent.getModifierMetaStateMask() + 21))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, arguments);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the request body from membershipid, taken from the last loyalty parse, and a
     * references array of the adapter's checked ids in their iteration order. It then sends the
     * body with the basket id and a static endpoint value through the client. Example:
     * membershipId 42 with checked ids a and b gives membershipid 42 and references ["a","b"].
     */
    private void applySelectedRewards() {
        try {
            JSONObject request = new JSONObject();
            try {
                request.put("membershipid", membershipId);
                JSONArray referenceArray = new JSONArray();

                for (String labelOrId : adapter.getCheckedIds())
                    referenceArray.put(labelOrId);

                request.put("references", referenceArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Object client = requestHandler;
            char endpointKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            int endpointIndex = -1 - (byte) KeyEvent.getModifierMetaStateMask();
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            Object endpoint = ((Class) ClassResolver.resolve(endpointKey, endpointIndex,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17))
                    .getField("RatingCompat").get(null);
            String basketId = getBasketId();
            try {
                Object[] arguments = new Object[3];
                arguments[2] = request;
                arguments[1] = basketId;
                arguments[0] = endpoint;
                ((Boolean) ((Class) ClassResolver.resolve((char) (21587
                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), TextUtils.lastIndexOf("", '0', 0) + 34,
                        12 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                        JSONObject.class).invoke(client, arguments)).booleanValue();
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Records redeem_rewards_od as the pending step, shows the loader, and calls the client with
     * the access token and e-mail, the same call loadRewards makes for offer discovery. The
     * get_auth_grant_tag success case then resumes with adapter.continueRedeem.
     */
    private void redeemWithOfferDiscovery() {
        try {
            pendingOperation = "redeem_rewards_od";
            showLoader();
            Object client = requestHandler;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) (15616
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    151 - View.MeasureSpec.getMode(0), 24 - Color.argb(0, 0, 0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
            Object accessToken;
            try {
                accessToken = ((Class) ClassResolver.resolve(14
                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (View.MeasureSpec.getMode(0) + 53254), ViewConfiguration.getDoubleTapTimeout() >> 16))
                        .getMethod("getAccessToken", null).invoke(tokenInfo, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String email = preferences.getString("emailaddress");
            try {
                Object[] arguments = new Object[2];
                arguments[1] = email;
                arguments[0] = accessToken;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1
                        : maxVolume == 0.0F ? 0 : -1) + 21586), (ViewConfiguration.getFadingEdgeLength() >> 16) + 33,
                        12 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("ComponentActivity$5", String.class, String.class).invoke(client, arguments);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Applies the selected rewards once every pending removal has completed.
    private void applyIfRemovalsDone() {
        // Needs both counters equal and a non-empty checked list. When nothing is checked, the
        // removal path ends in onRewardsRemoved instead.
        if (completedRemovals == pendingRemovals && adapter.getCheckedIds() != null && !adapter.getCheckedIds().isEmpty()) {
            applySelectedRewards();
        }

    }

    /**
     * Hides the whole rewards container when the adapter has no items, so the list's empty view
     * matters only while the container is visible.
     */
    private void updateRewardsVisibility() {
        if (adapter.isEmpty())
            rewardsContainer.setVisibility(View.GONE);
        else rewardsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Back passes this activity to a static method. Apply runs the availability check and
        // then, in priority order, removes applied rewards, applies checked ones, redeems through
        // offer discovery, or opens the basket screen with an empty message.
        try {
            int id = view.getId();
            if (id == R.id.back_button) {
                try {
                    Object[] arguments = {this};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long secondElapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve((char) (38761
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            132 - (secondElapsedCpuTime < 0L ? -1 : secondElapsedCpuTime == 0L ? 0 : 1),
                            20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.apply_button) {
                boolean available;
                try {
                    Object[] arguments = {this};
                    char classKey = (char) (Drawable.resolveOpacity(0, 0) + 38760);
                    int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 131;
                    float maxVolume = AudioTrack.getMaxVolume();
                    available = (Boolean) ((Class) ClassResolver.resolve(classKey,
                            classIndex, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (available) {
                    // Both counters are reset before each apply so that replies from an earlier
                    // attempt don't count.
                    pendingRemovals = 0;
                    completedRemovals = 0;
                    // When rewards are already applied, one removal request per reward is sent
                    // with the endpoint, the basket id and the reward id as text, and the method
                    // returns. The checked rewards are applied later by applyIfRemovalsDone, once
                    // every removal reply has arrived. Example: two applied rewards set
                    // pendingRemovals to 2, and the second reply makes the counts equal.
                    if (adapter.getAppliedItems() != null && !adapter.getAppliedItems().isEmpty()) {
                        showLoader();
                        pendingRemovals = adapter.getAppliedItems().size();
                        for (Reward reward : adapter.getAppliedItems()) {
                            Object client = requestHandler;
                            char endpointKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            int argb = Color.argb(0, 0, 0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Object endpoint = ((Class) ClassResolver.resolve(endpointKey,
                                    argb,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 18)).getField("RatingCompat").get(null);
                            String basketId = getBasketId();
                            String rewardId = "" + reward.getRewardId();
                            try {
                                Object[] arguments = new Object[3];
                                arguments[2] = rewardId;
                                arguments[1] = basketId;
                                arguments[0] = endpoint;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Boolean) ((Class) ClassResolver.resolve((char) (21587
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        33 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        12 - Drawable.resolveOpacity(0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", String.class, String.class,
                                        String.class).invoke(client, arguments)).booleanValue();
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
                    // With nothing to remove and offer discovery off, the checked rewards are
                    // applied directly. With offer discovery on, the app always redeems. With
                    // neither, the basket screen opens.
                    if (!useOfferDiscovery && adapter.getCheckedIds() != null && !adapter.getCheckedIds().isEmpty()) {
                        completedRemovals = 0;
                        showLoader();
                        applySelectedRewards();
                    } else if (useOfferDiscovery)
                        redeemWithOfferDiscovery();
                    else BasketScreen.open(this, "");

                } else
                    Toast.makeText(getApplicationContext(), getString(R.string.action_unavailable), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Dispatches each reply by its operation tag, and unlisted tags fall to default. After the
     * switch, the progress dialog is dismissed for every tag, while the custom loader closes only
     * through hideLoader.
     */
    @Override
    public <T> void onSuccess(T data, String optag) {
        try {
            switch (optag) {
                // Fills ApiService's static token info from the reply JSON, then resends the
                // offer-discovery request with the new access token. A JSON failure is printed,
                // and the request still goes out using the old token info.
                case "get_refresh_token_tag": {
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((ApiService) ((Class) ClassResolver.resolve((char) ((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15616),
                                150 - TextUtils.indexOf("", '0', 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 24))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .fillTokenInfo(new JSONObject(data.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Object client = requestHandler;
                    Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                            >> 16) + 15617), (ViewConfiguration.getTapTimeout() >> 16) + 151,
                            23 - ExpandableListView.getPackedPositionChild(0L)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    Object accessToken;
                    try {
                        accessToken = ((Class) ClassResolver.resolve(14
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (53254 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                TextUtils.getCapsMode("", 0, 0))).getMethod("getAccessToken", null)
                                .invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = preferences.getString("emailaddress");
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = email;
                        arguments[0] = accessToken;
                        ((Class) ClassResolver.resolve((char) (21587
                                - View.combineMeasuredStates(0, 0)), View.resolveSizeAndState(0, 0, 0) + 33,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12))
                                .getMethod("ComponentActivity$5", String.class, String.class).invoke(client, arguments);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                //Rewards Apis
                case "post_suggest_list_tag":
                    hideLoader();
                    break;

                case "get_loyalty_schemes_tag":
                    hideLoader();
                    parseLoyaltySchemes(data, false);
                    break;

                case "put_apply_rewards_tag":
                    hideLoader();
                    onRewardsApplied(data, false);
                    break;

                case "delete_selected_rewards_tag":
                    // Each reply counts as one completed removal. With nothing checked, the loader
                    // closes and the last reply calls onRewardsRemoved, which validates the
                    // basket. With items checked, applyIfRemovalsDone applies them once the last
                    // reply arrives.
                    completedRemovals++;
                    if (adapter.getCheckedIds() == null || adapter.getCheckedIds().isEmpty()) {
                        hideLoader();
                        if (completedRemovals == pendingRemovals)
                            onRewardsRemoved(data, false);
                    }
                    applyIfRemovalsDone();
                    break;

                // Validation success opens the basket screen with an empty message and finishes
                // this activity.
                case "basket_validate_tag":
                    hideLoader();
                    BasketScreen.open(this, "");
                    finish();
                    break;

                //Offerdiscovery Apis
                case "get_applicable_rewards_od":
                    hideLoader();
                    parseApplicableRewards(data, false);
                    break;
                // Redeem success opens the basket screen but, unlike validation, leaves this
                // activity running.
                case "redeem_rewards_od":
                    hideLoader();
                    BasketScreen.open(this, "");
                    break;
                // Stores the authorizationGrant value under saveODAccessToken, then resumes the
                // step that pendingOperation names: fetching applicable rewards for the basket id,
                // or adapter.continueRedeem. A missing key or bad JSON is printed, and the step
                // still resumes.
                case "get_auth_grant_tag":
                    try {
                        JSONObject jsonObject = new JSONObject(data.toString());
                        preferences.putString("saveODAccessToken", jsonObject.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (pendingOperation.equalsIgnoreCase("get_applicable_rewards_od")) {
                        Object client = requestHandler;
                        String basketId = getBasketId();
                        try {
                            Object[] arguments = {basketId};
                            char classKey = (char) ((android.os.Process.myTid() >> 22) + 21587);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ClassResolver.resolve(classKey,
                                    33 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    KeyEvent.normalizeMetaState(0) + 12))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(client, arguments);
                            // This break skips the redeem check below, whose name can't match
                            // anyway once this one did.
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (pendingOperation.equalsIgnoreCase("redeem_rewards_od"))
                        adapter.continueRedeem();
                    break;

                default:
                    break;
            }
            // Reached after every case that breaks out of the switch. With several removals in
            // flight, the progress dialog therefore closes on the first successful reply.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onError(Object error, String optag) {
        // Dispatches by tag as onSuccess does. Most cases close the loader and pass this activity
        // and the error to a static handler. Delete errors still count toward the removal total,
        // and a failed auth grant is retried with the refresh token.
        try {
            switch (optag) {
                //rewards Api
                case "get_suggest_list_tag":
                    hideLoader();
                    break;

                case "post_suggest_list_tag":
                    hideLoader();
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = error;
                        arguments[0] = this;
                        ((Class) ClassResolver.resolve((char) (View.resolveSize(0,
                                0) + 38760), TextUtils.getCapsMode("", 0, 0) + 131, 19 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, arguments);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                case "put_apply_rewards_tag":
                    hideLoader();
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = error;
                        arguments[0] = this;
                        char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 38760);
                        int classIndex = 131 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ClassResolver.resolve(classKey, classIndex,
                                20
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, arguments);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                // When loading schemes fails, the adapter is refreshed with the rewards it already
                // holds.
                case "get_loyalty_schemes_tag":
                    hideLoader();
                    adapter.notifyDataSetChanged();
                    updateRewardsVisibility();
                    break;

                case "delete_selected_rewards_tag":
                    // An error still counts as a completed removal, so the apply can go ahead once
                    // all replies are in. Unlike the success case, it never calls
                    // onRewardsRemoved.
                    completedRemovals++;
                    if (adapter.getCheckedIds() == null || adapter.getCheckedIds().isEmpty()) {
                        hideLoader();
                    }
                    applyIfRemovalsDone();
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = error;
                        arguments[0] = this;
                        char classKey = (char) (38760 - ExpandableListView.getPackedPositionType(0L));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve(classKey,
                                131 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 20))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, arguments);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                case "basket_validate_tag": {
                    String snackbarcheck;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = error;
                        arguments[0] = this;
                        // The static method turns the error into a String, which is passed as the
                        // basket screen's message. This activity is not finished here.
                        snackbarcheck = (String) ((Class) ClassResolver.resolve((char) (38760
                                - (android.os.Process.myPid() >> 22)),
                                131 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    hideLoader();
                    BasketScreen.open(this, snackbarcheck);
                    break;
                }

                //offer discovery Api
                case "get_applicable_rewards_od":
                    hideLoader();
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = error;
                        arguments[0] = this;
                        ((Class) ClassResolver.resolve((char) (38760
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 131 - Color.red(0),
                                TextUtils.indexOf("", "") + 20))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, arguments);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                case "get_auth_grant_tag": {
                    // A failed grant is retried by passing the stored e-mail, the card number, and
                    // the refresh token from ApiService's static field to the client's write
                    // method. The loader stays up for the retry.
                    Object client = requestHandler;
                    String email = preferences.getString("emailaddress");
                    String cardNumber = ((ApiService) ((Class) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 15617), 151 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (byte) KeyEvent.getModifierMetaStateMask() + 25))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber();
                    Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getKeyRepeatDelay() >> 16)), View.resolveSize(0, 0) + 151,
                            (ViewConfiguration.getTapTimeout() >> 16) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    Object refreshToken;
                    try {
                        refreshToken = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                                >> 8) + 14, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 53254),
                                KeyEvent.normalizeMetaState(0))).getMethod("getRefreshToken", null)
                                .invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = refreshToken;
                        arguments[1] = cardNumber;
                        arguments[0] = email;
                        ((Class) ClassResolver.resolve((char) (21587
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), Color.green(0) + 33,
                                TextUtils.indexOf("", "", 0, 0) + 12))
                                .getMethod("write", String.class, String.class, String.class).invoke(client, arguments);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                case "redeem_rewards_od":
                    hideLoader();
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = error;
                        arguments[0] = this;
                        char classKey = (char) (38808 - android.text.AndroidCharacter.getMirror('0'));
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve(classKey,
                                132 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                20 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, arguments);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                case "get_refresh_token_tag":
                    hideLoader();
                    break;
                default:
                    break;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // get_loyalty_schemes response
    private void parseLoyaltySchemes(Object data, boolean isErrorReceived) {
        // An empty reply is ignored, leaving the lists and the adapter untouched. Otherwise each
        // scheme goes into schemes, and each scheme with a non-empty rewards array clears rewards
        // first. The list therefore ends up holding only the last such scheme's rewards, led by a
        // None entry. membershipId follows the last kept reward, and references grows with each
        // one.
        if (!isErrorReceived && !TextUtils.isEmpty(data.toString())) {
            schemes.clear();

            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                JSONArray loyaltySchemes = jsonObject.optJSONArray("schemes");

                // optJSONArray returns null for a missing key. The exception that follows is
                // caught below, and whatever was added before it stays in the lists.
                if (loyaltySchemes.length() > 0) {
                    for (int index = 0; index < loyaltySchemes.length(); index++) {
                        JSONObject scheme = loyaltySchemes.optJSONObject(index);
                        LoyaltyScheme mainBalanceBean = LoyaltySchemeParser.parse(scheme);
                        schemes.add(mainBalanceBean);
                        JSONObject membership = scheme.optJSONObject("membership");
                        JSONArray rewardsJson = membership.optJSONArray("rewards");
                        List<Reward> rewardBeans = new ArrayList<>();
                        if (rewardsJson.length() > 0) {
                            rewards.clear();

                            for (int r = 0; r < rewardsJson.length(); r++) {
                                Reward rewardBean = RewardParser.parse(rewardsJson.optJSONObject(r));

                                // Rewards with no quantity left are dropped, so they never reach
                                // the adapter and don't change membershipId or references.
                                if (rewardBean.getQuantityAvailable() > 0.0) {
                                    rewardBeans.add(rewardBean);

                                    membershipId = rewardBean.getMembershipId();
                                    references.add(String.valueOf(rewardBean.getReference()));
                                    rewardBean.getLabel();
                                }
                            }

                            // A None entry leads the list and is marked applied when none of the
                            // kept rewards is. Example: kept rewards A and B, neither applied,
                            // give [None (applied), A, B]; if B is applied, None is not.
                            if (!rewardBeans.isEmpty()) {
                                Reward rewardBean = new Reward();
                                rewardBean.setLabel("None");
                                rewardBean.setReference(-1L);
                                rewardBean.setApplied(!hasAppliedReward(rewardBeans));
                                rewards.add(rewardBean);
                                rewards.addAll(rewardBeans);
                            }
                        }
                        mainBalanceBean.getLabel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even after a caught parse failure, so the list shows any partial results.
            adapter.notifyDataSetChanged();
            updateRewardsVisibility();
        }
    }

    //get_applicable_rewards
    private void parseApplicableRewards(Object data, boolean isErrorReceived) {
        // Parses a top-level JSON array of rewards, marks the ones already on the basket, and
        // appends a None entry followed by the rewards. rewards itself is not cleared here, so
        // each successful reply adds to what the list already holds.
        if (!isErrorReceived && !TextUtils.isEmpty(data.toString())) {
            schemes.clear();

            try {
                JSONArray rewardsArray = new JSONArray(data.toString());

                if (rewardsArray.length() > 0) {
                    List<Reward> rewardBeans = new ArrayList<>();
                    JSONObject rewardToRead;
                    for (int r = 0; r < rewardsArray.length(); r++) {
                        rewardToRead = rewardsArray.optJSONObject(r);
                        Reward rewardBean = RewardParser.parse(rewardToRead);
                        rewardBeans.add(rewardBean);
                    }

                    // Marks rewards already applied to the basket.
                    if (basket != null && basket.getAppliedRewards() != null
                            && basket.getAppliedRewards().size() > 0) {
                        // For each reward on the basket, the first candidate whose key matches,
                        // ignoring case, is marked applied and checked. Example: a basket reward
                        // with key ABC marks the candidate keyed abc and stops looking for that
                        // reward.
                        for (int r = 0; r < basket.getAppliedRewards().size(); r++) {
                            for (Reward candidate : rewardBeans) {
                                if (candidate.getKey().equalsIgnoreCase(((Reward) basket.getAppliedRewards().get(r)).getKey())) {
                                    candidate.setApplied(true);
                                    candidate.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }

                    if (!rewardBeans.isEmpty()) {
                        Reward rewardBean = new Reward();
                        rewardBean.setLabel("None");
                        rewardBean.setReference(-1L);
                        rewardBean.setApplied(!hasAppliedReward(rewardBeans));
                        rewardBean.setKey("None");
                        rewards.add(rewardBean);
                        rewards.addAll(rewardBeans);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            updateRewardsVisibility();
        }
    }

    /**
     * A linear scan. An empty list gives false, so in that case the None entry is marked applied.
     */
    private boolean hasAppliedReward(List<Reward> rewards) {
        for (Reward reward : rewards)
            if (reward.isApplied())
                return true;
        return false;
    }

    private void onRewardsApplied(Object data, boolean isErrorReceived) {
        // Every call in this class passes false for isErrorReceived. A non-empty reply starts
        // basket validation, and any Exception from it is printed rather than passed on.
        if (!isErrorReceived && !TextUtils.isEmpty(data.toString())) {
            try {
                validateBasket();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If the availability check passes, it shows the loader and sends the basket id with the body
     * {"checkupsell":true} through the client. Otherwise it calls a static method with this
     * activity instead. Both onRewardsApplied and onRewardsRemoved call it.
     */
    public void validateBasket() {
        try {
            boolean available;
            try {
                Object[] arguments = {this};
                available = (Boolean) ((Class) ClassResolver.resolve((char) (38760
                        - View.combineMeasuredStates(0, 0)), TextUtils.getOffsetAfter("", 0) + 131,
                        ImageFormat.getBitsPerPixel(0) + 21))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                showLoader();

                JSONObject validate = new JSONObject();
                try {
                    validate.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object client = requestHandler;
                String basketId = getBasketId();
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = validate;
                    arguments[0] = basketId;
                    ((Boolean) ((Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0,
                            0) + 21587), TextUtils.indexOf("", "", 0, 0) + 33, 12 - View.combineMeasuredStates(0, 0)))
                            .getMethod("MediaMetadataCompat", String.class, JSONObject.class).invoke(client, arguments))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Object[] arguments = {this};
                    char classKey = (char) (View.resolveSize(0, 0) + 38760);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassResolver.resolve(classKey,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 131, 20 - View.MeasureSpec.getSize(0)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void onRewardsRemoved(Object data, boolean isErrorReceived) {
        if (!isErrorReceived && !TextUtils.isEmpty(data.toString())) {
            try {
                validateBasket();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateBasketVisibility() {
        // Hides the content, the bottom bar and the empty view together when rewards is null or
        // empty, and shows all three otherwise.
        boolean isBasketEmpty = (rewards == null || rewards.isEmpty());
        contentLayout.setVisibility(isBasketEmpty ? View.GONE : View.VISIBLE);
        bottomLayout.setVisibility(isBasketEmpty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(isBasketEmpty ? View.GONE : View.VISIBLE);
    }

    public List<Reward> getRewards() {
        // Returns the live list the adapter uses, so changes made through it appear after the next
        // notifyDataSetChanged.
        return rewards;
    }

    /**
     * Redeems the given reward keys on the basket (offer discovery), once the auth grant is back:
     * the adapter hands over the checked key.
     */
    public void redeemKeys(java.util.Collection<String> keys) throws Exception {
        // Looks up a public write(String, Collection) on the client's runtime class. Unlike the
        // other client calls here, an exception it throws reaches the caller wrapped in
        // InvocationTargetException.
        requestHandler.getClass().getMethod("write", String.class, java.util.Collection.class)
                .invoke(requestHandler, getBasketId(), keys);
    }

    public String getBasketId() {
        // Read from preferences on every request rather than cached in a field.
        return preferences.getString("BasketID");
    }

    // Decodes a name stored in checkNameBytes.
    private static String decodeCheckName(byte offsetSeed, byte valueSeed, int lengthSeed) {
        // Builds 16 - 3 * lengthSeed bytes. The first is 106 - valueSeed, and each next byte is
        // the previous one minus the table byte read from index offsetSeed * 15 + 4 onward, plus
        // 2.
        int value = 106 - valueSeed;
        byte[] data = BasketRewardsActivity.checkNameBytes;
        int index = offsetSeed * 15 + 4;
        int length = 16 - lengthSeed * 3;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            int next = index;
            next++;
            value = index + -last + 2;
            position = -1;
            index = next;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte b becomes the char
                // with code b & 0xff.
                return new String(out, 0);
            }
            byte delta = data[index];
            index++;
            value = value + -delta + 2;
        }
    }

    // Decodes a name stored in contextNameBytes.
    private static String decodeContextName(byte lengthSeed, byte offsetSeed, short valueSeed) {
        // Same scheme with other constants: the length is 26 - 8 * lengthSeed, the first byte is 2
        // * valueSeed + 97, the table is read from offsetSeed * 25 + 4 onward, and each next byte
        // adds the table byte and subtracts 7.
        int value = valueSeed * 2 + 97;
        int length = 26 - lengthSeed * 8;
        int index = offsetSeed * 25 + 4;
        byte[] data = BasketRewardsActivity.contextNameBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            index++;
            position = 0;
            value = value + last - 7;
        } else {
            position = 0;
        }
        while (true) {
            // Stops after writing the last byte, so exactly length bytes are produced and length -
            // 1 table bytes are read.
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            byte delta = data[index];
            index++;
            value = value + delta - 7;
        }
    }

    /**
     * Runs the config check before the base context is attached, using the application context of
     * newBase because getBaseContext has nothing yet. Without an application context it attaches
     * and returns unchecked. On a mismatch it reports and throws RuntimeException before
     * super.attachBaseContext, so the activity never gets a base context. The result is cached for
     * onCreate's config check.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long configCheckTime = ConfigHolder.lastCheckTime;
            ConfigCheckResult configResult;
            if (configCheckTime != -1L && configCheckTime + 2005L >= android.os.SystemClock.elapsedRealtime()) {
                configResult = ConfigHolder.cachedResult;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    Object[] arguments = {this};
                    byte offsetSeed = (byte) checkNameBytes[5];
                    byte valueSeed = (byte) (offsetSeed - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName(offsetSeed, valueSeed, (byte) valueSeed));
                    byte methodOffsetSeed = (byte) (checkNameBytes[5] - 1);
                    byte methodValueSeed = (byte) checkNameBytes[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodOffsetSeed, methodValueSeed,
                            (byte) (methodValueSeed - 1)), Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                configResult = ConfigHolder.runCheck(applicationContext, checkValue, 544,
                        new CheckParameter(-85173434));
                ConfigHolder.cachedResult = configResult;
                ConfigHolder.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int configExpected = configResult.expectedValue();
            int configActual = configResult.actualValue();
            if (configActual != configExpected) {
                new TamperReport(configActual, configExpected, TamperType.CONFIG_CHECK);
                throw new RuntimeException(String.valueOf(configActual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        // Plain delegation. The checks in onCreate reach the contexts through these overrides.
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed. The
        // cast is erased, so the original throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e), which the compiler
        // treats as ending the path.
        throw (T) thrown;
    }
}
