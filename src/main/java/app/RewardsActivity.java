/*
 * Lists the rewards that can be applied to a check and submits the chosen one, with integrity
 * checks run before the base context is attached and again before creation. attachBaseContext and
 * onCreate each run checks whose results are cached in static fields of DeviceCheck, AppChecks and
 * ContextCheck and reused for about two seconds. A mismatch between a result's expected and actual
 * values builds a CheckFailure, and the context and attribute checks also throw. onCreate then
 * makes sure an ApiService sits in a static field of a class returned by ClassResolver, and
 * setupViews builds the rewards list from the intent extras plus a leading "None" entry. The apply
 * button either checks a typed amount against the balance of the reward whose wallet code matches
 * a resource value or takes the selected list entry, then starts SubmitTask, which calls
 * applyRewardsToCheck off the UI thread and goes back on a "success" result.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import common.ClassResolver;
import o.CustomWidget;
import o.SavedStateKeys;
import shared.DialogButtonListener;
import common.AppCheckResult;
import common.AppChecks;
import common.CheckFailure;
import common.CheckToken;
import common.CheckType;
import common.ContextCheck;
import common.ContextCheckResult;
import common.DeviceCheck;
import common.DeviceCheckResult;

/**
 * Activity for choosing a reward or a custom amount and applying it to a check. Its views,
 * typefaces, screen size and drawer come from BaseActivity fields, and every reflective lookup
 * that can throw a checked exception ends in sneakyThrow.
 */
public class RewardsActivity extends BaseActivity {

    // Tables for the encoded class and method names that are resolved by reflection.
    public static final byte[] ENCODED_STRINGS = {54,
            81, -123, 115, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11,
            -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int ENCODED_STRINGS_MARKER;
    public static final byte[] SECONDARY_ENCODED_STRINGS;
    public static final int SECONDARY_STRINGS_MARKER;

    static {
        ENCODED_STRINGS_MARKER = 148;
        SECONDARY_ENCODED_STRINGS = new byte[]{53, 24, -117, 8, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
                -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
                -5, -26, 4, -13, -6};
        SECONDARY_STRINGS_MARKER = 137;
    }

    /**
     * Holds the balance text last found by computeCheckedBalance. It starts empty, so the apply
     * button sends nothing until a reward with the amount wallet code has been seen.
     */
    private String checkedBalance = "";
    private EditText amountInput;
    private Dialog progressDialog;
    private LinearLayout amountInputRow;
    private RelativeLayout customAmountLayout;
    RewardsResponse rewardsResponse;
    /**
     * Set when a SubmitTask starts and cleared in onPostExecute or onCancelled, so it refers to
     * the running request only.
     */
    private AsyncTask<?, ?, ?> submitTask;
    private TextView headerText, subheaderText, balanceText, amountLabel, applyButton;
    private String checkinStoreCode, store;
    /**
     * One horizontal spacing unit, derived from screenWidth in setupViews and multiplied for the
     * margins, paddings and input width.
     */
    private int selectedPadding;
    /**
     * Vertical counterpart of selectedPadding, derived from screenHeight.
     */
    private int verticalPadding;
    /**
     * Backing list shared with rewardAdapter. Index 0 is always the "None" entry added in
     * setupViews, and the apply button and text listeners rely on that position.
     */
    private List<Reward> rewards = new ArrayList<>();
    private RecyclerView rewardRecyclerView;
    private RewardAdapter rewardAdapter;
    /**
     * Wallet code sent by SubmitTask; -1 means nothing has been chosen yet. It is reset to -1
     * after a successful submit.
     */
    private int selectedWalletCode = -1;
    /**
     * Amount sent with selectedWalletCode, or -1 when unset. A typed amount replaces the reward's
     * own balance.
     */
    private double selectedBalance = -1d;
    /**
     * activityCheck holds the Boolean returned by the reflective call in setupViews, and
     * rewardsFlag holds the rewards_flag resource. Neither is read in this class.
     */
    private boolean activityCheck, rewardsFlag;

    /**
     * Runs five cached checks in a fixed order (device, runtime, context, secondary, attribute),
     * then super.onCreate, then the service setup and setupViews. Any throwable, checked or not,
     * leaves through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; a result younger than about two seconds is reused.
            long deviceCheckTime = DeviceCheck.lastCheckTime;
            deviceCheck: {
                DeviceCheckResult deviceResult;
                // -1 means the check has never run. With lastCheckTime 10000 and the clock at
                // 11500, 10000 + 2038 = 12038 is at least 11500, so the cached result is reused.
                // At 12100 the check runs again.
                if (deviceCheckTime != -1L && deviceCheckTime + 2038L >= SystemClock.elapsedRealtime()) {
                    deviceResult = DeviceCheck.cachedResult;
                } else {
                    // When no base context is attached yet, a static no-argument method named by
                    // decodeSecondaryString supplies one. Either way the application context is
                    // what the check receives.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (SECONDARY_ENCODED_STRINGS[8] + 1);
                        Class<?> targetClass = Class.forName(decodeSecondaryString(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) -SECONDARY_ENCODED_STRINGS[8];
                        baseContext = (Context) targetClass.getMethod(decodeSecondaryString(methodSeed, methodSeed,
                                methodSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the device check is skipped entirely, with no failure
                    // recorded, and control moves on to the runtime check.
                    if (baseContext == null) {
                        break deviceCheck;
                    }
                    // The identity value is the Integer returned by a static method, named by
                    // decodeString, that is given this activity as its single Object argument.
                    // Every check in this class computes it the same way.
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_STRINGS[5] + 1);
                        Class<?> targetClass = Class.forName(decodeString(classSeed, classSeed, classSeed));
                        byte methodLengthSeed = (byte) (ENCODED_STRINGS[5] + 1);
                        byte methodSeed = (byte) -ENCODED_STRINGS[5];
                        identity = (Integer) targetClass.getMethod(decodeString(methodLengthSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the invoked method. Rethrowing
                        // the cause, when there is one, lets the original exception surface
                        // instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and the time it was computed are both stored, so any check of
                    // this kind within the next window, from this activity or another caller,
                    // reuses them.
                    deviceResult = DeviceCheck.check(baseContext, identity, 4);
                    DeviceCheck.cachedResult = deviceResult;
                    DeviceCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = deviceResult.getExpected();
                int actual = deviceResult.getActual();
                // A mismatch records a CheckFailure of type DEVICE, carrying both detail strings
                // of the result.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(deviceResult.getDetail());
                    details.add(deviceResult.getSecondaryDetail());
                    new CheckFailure(actual, expected, CheckType.DEVICE, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other checks, this one needs no Context, so it has no labeled block and
            // cannot be skipped. Its reuse window is 1991 ms.
            long runtimeCheckTime = AppChecks.lastRuntimeCheckTime;
            AppCheckResult runtimeResult;
            if (runtimeCheckTime != -1L && runtimeCheckTime + 1991L >= SystemClock.elapsedRealtime()) {
                runtimeResult = AppChecks.cachedRuntimeResult;
            } else {
                int identity;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (ENCODED_STRINGS[5] + 1);
                    Class<?> targetClass = Class.forName(decodeString(classSeed, classSeed, classSeed));
                    byte methodLengthSeed = (byte) (ENCODED_STRINGS[5] + 1);
                    byte methodSeed = (byte) -ENCODED_STRINGS[5];
                    identity = (Integer) targetClass.getMethod(decodeString(methodLengthSeed, methodSeed, methodSeed),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                runtimeResult = AppChecks.checkRuntime(identity);
                AppChecks.cachedRuntimeResult = runtimeResult;
                AppChecks.lastRuntimeCheckTime = SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.getExpected();
            int runtimeActual = runtimeResult.getActual();
            // A mismatch records a RUNTIME CheckFailure with the result's single detail string.
            if (runtimeActual != runtimeExpected) {
                List<String> details = new ArrayList<>();
                details.add(runtimeResult.getDetail());
                new CheckFailure(runtimeActual, runtimeExpected, CheckType.RUNTIME, details);
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            long contextCheckTime = AppChecks.lastContextCheckTime;
            contextCheck: {
                AppCheckResult contextResult;
                // The context check reuses its result for 2042 ms. It is skipped like the device
                // check when no context can be found.
                if (contextCheckTime != -1L && contextCheckTime + 2042L >= SystemClock.elapsedRealtime()) {
                    contextResult = AppChecks.cachedContextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (SECONDARY_ENCODED_STRINGS[8] + 1);
                        Class<?> targetClass = Class.forName(decodeSecondaryString(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) -SECONDARY_ENCODED_STRINGS[8];
                        baseContext = (Context) targetClass.getMethod(decodeSecondaryString(methodSeed, methodSeed,
                                methodSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_STRINGS[5] + 1);
                        Class<?> targetClass = Class.forName(decodeString(classSeed, classSeed, classSeed));
                        byte methodLengthSeed = (byte) (ENCODED_STRINGS[5] + 1);
                        byte methodSeed = (byte) -ENCODED_STRINGS[5];
                        identity = (Integer) targetClass.getMethod(decodeString(methodLengthSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = AppChecks.checkContext(baseContext, identity);
                    AppChecks.cachedContextResult = contextResult;
                    AppChecks.lastContextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                // A mismatch here throws a RuntimeException carrying the actual value. onCreate
                // stops before super.onCreate, so the activity is never created.
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long secondaryCheckTime = AppChecks.lastSecondaryCheckTime;
            secondaryCheck: {
                AppCheckResult secondaryResult;
                // The secondary check uses a 1972 ms window and the same context and identity
                // lookup as the context check, but its own cache fields in AppChecks.
                if (secondaryCheckTime != -1L && secondaryCheckTime + 1972L >= SystemClock.elapsedRealtime()) {
                    secondaryResult = AppChecks.cachedSecondaryResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (SECONDARY_ENCODED_STRINGS[8] + 1);
                        Class<?> targetClass = Class.forName(decodeSecondaryString(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) -SECONDARY_ENCODED_STRINGS[8];
                        baseContext = (Context) targetClass.getMethod(decodeSecondaryString(methodSeed, methodSeed,
                                methodSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondaryCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_STRINGS[5] + 1);
                        Class<?> targetClass = Class.forName(decodeString(classSeed, classSeed, classSeed));
                        byte methodLengthSeed = (byte) (ENCODED_STRINGS[5] + 1);
                        byte methodSeed = (byte) -ENCODED_STRINGS[5];
                        identity = (Integer) targetClass.getMethod(decodeString(methodLengthSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryResult = AppChecks.checkSecondary(baseContext, identity);
                    AppChecks.cachedSecondaryResult = secondaryResult;
                    AppChecks.lastSecondaryCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = secondaryResult.getExpected();
                int actual = secondaryResult.getActual();
                // A mismatch records a CONTEXT_SECONDARY CheckFailure.
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.CONTEXT_SECONDARY);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            long attributeCheckTime = ContextCheck.lastCheckTime;
            attributeCheck: {
                ContextCheckResult attributeResult;
                // ContextCheck.cachedResult is shared with attachBaseContext, which runs first. A
                // result stored there less than 1944 ms earlier is reused here, even though that
                // call passed a different CheckToken.
                if (attributeCheckTime != -1L && attributeCheckTime + 1944L >= SystemClock.elapsedRealtime()) {
                    attributeResult = ContextCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (SECONDARY_ENCODED_STRINGS[8] + 1);
                        Class<?> targetClass = Class.forName(decodeSecondaryString(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) -SECONDARY_ENCODED_STRINGS[8];
                        baseContext = (Context) targetClass.getMethod(decodeSecondaryString(methodSeed, methodSeed,
                                methodSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break attributeCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_STRINGS[5] + 1);
                        Class<?> targetClass = Class.forName(decodeString(classSeed, classSeed, classSeed));
                        byte methodLengthSeed = (byte) (ENCODED_STRINGS[5] + 1);
                        byte methodSeed = (byte) -ENCODED_STRINGS[5];
                        identity = (Integer) targetClass.getMethod(decodeString(methodLengthSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Asks ContextCheck with the same 544 and a CheckToken value that differs from
                    // the one in attachBaseContext. The result replaces the shared cache entry.
                    attributeResult = ContextCheck.check(baseContext, identity, 544, new CheckToken(941022210));
                    ContextCheck.cachedResult = attributeResult;
                    ContextCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = attributeResult.getExpected();
                int actual = attributeResult.getActual();
                // A mismatch records an ATTRIBUTE CheckFailure.
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.ATTRIBUTE);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Called only after every check has passed or been skipped, so a throwing check
            // prevents the Activity lifecycle from starting.
            super.onCreate(savedInstanceState);

            // On recreation, the ApiService saved under SavedStateKeys.SERIALIZED_STATE is written
            // back into the static field setHideOnContentScrollEnabled of the class ClassResolver
            // returns. doInBackground later reads the same field.
            if (savedInstanceState != null && savedInstanceState.containsKey(SavedStateKeys.SERIALIZED_STATE)) {
                ApiService rewardsChecker = (ApiService) savedInstanceState.getSerializable(SavedStateKeys.SERIALIZED_STATE);
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617),
                        151 - ExpandableListView.getPackedPositionGroup(0L), 24 - KeyEvent.getDeadChar(0, 0)))
                        .getField("setHideOnContentScrollEnabled").set(null, rewardsChecker);
            }

            // Each resolve argument is built from a platform call with a fixed input. Here
            // normalizeMetaState(0) and combineMeasuredStates(0, 0) give 0, and the positive
            // scroll friction adds 1, giving 15617, 151 and 24.
            char classSeed = (char) (KeyEvent.normalizeMetaState(0) + 15617);
            int classIndex = 151 - View.combineMeasuredStates(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // When no ApiService was restored, a static method taking a Context builds one from
            // this activity and stores it in the same field. Later submits therefore always find
            // one unless creation returned null.
            if (((Class) ClassResolver.resolve(classSeed, classIndex,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                Object rewardsChecker;
                try {
                    Object[] args = {this};
                    rewardsChecker = ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0') + 15618),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151, Color.blue(0) + 24))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve((char) ((scrollFrictionAgain > 0.0F ? 1
                        : scrollFrictionAgain == 0.0F ? 0 : -1) + 15616),
                        151 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getTapTimeout() >> 16) + 24)).getField("setHideOnContentScrollEnabled")
                        .set(null, rewardsChecker);
            }

            // Views are built only after the service field is set, because the apply button can
            // start a submit as soon as it exists.
            setupViews();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the content, sizes views from the screen dimensions, fills the reward list from the
     * intent and wires the input, back and apply handlers. Checked exceptions from reflection
     * leave through sneakyThrow.
     */
    private void setupViews() {
        try {
            (loadingView).setVisibility(View.GONE);
            // The rewards layout is inflated without a parent and inserted at index 0 of
            // contentContainer, so it sits before any children already there.
            View view = ((LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE)).inflate(ResourceIds.Layouts.rewards_content, null, false);
            (contentContainer).addView(view, 0);

            // getActionBar can be null when the theme has no action bar, so the background is set
            // only when one exists.
            if(getActionBar() != null)
                (getActionBar()).setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.Colors.action_bar_background)));

            (titleView).setText(getResources().getString(ResourceIds.Strings.rewards_title));
            (drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            // activityCheck is the Boolean returned by a static method that takes this activity.
            try {
                Object[] os = {this};
                char classSeed = (char) (15617 - KeyEvent.normalizeMetaState(0));
                float complexToFloat = TypedValue.complexToFloat(0);
                activityCheck = (Boolean) ((Class) ClassResolver.resolve(classSeed,
                        151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        TextUtils.indexOf("", '0', 0) + 25))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            (backButton).setVisibility(View.VISIBLE);

            rewardsFlag = getResources().getBoolean(ResourceIds.Bools.rewards_flag);

            // progressDialog comes from a static factory that takes a Context. It must exist
            // before any SubmitTask, because onPreExecute shows it and onCancelled and
            // onPostExecute dismiss it.
            try {
                Object[] os2 = {this};
                progressDialog = (Dialog) ((Class) ClassResolver.resolve((char) ((android.os.Process.myTid() >> 22) + 15617),
                        (android.os.Process.myPid() >> 22) + 151, 24 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, os2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The cast truncates toward zero: a 1080-pixel-wide screen gives 1080 × 0.0153 =
            // 16.524, so 16. A 1920-pixel-high screen gives 1920 × 0.0089 = 17.088, so 17.
            this.selectedPadding = (int) (screenWidth * 0.0153);
            this.verticalPadding = (int) (screenHeight * 0.0089);

            (headerText) = (TextView) findViewById(ResourceIds.Ids.rewards_header);
            (rewardRecyclerView) = (RecyclerView) findViewById(ResourceIds.Ids.rewards_list);
            (customAmountLayout) = (RelativeLayout) findViewById(ResourceIds.Ids.custom_amount_layout);
            (subheaderText) = (TextView) findViewById(ResourceIds.Ids.rewards_subheader);
            (balanceText) = (TextView) findViewById(ResourceIds.Ids.available_balance);
            (amountLabel) = (TextView) findViewById(ResourceIds.Ids.amount_label);
            (amountInput) = (EditText) findViewById(ResourceIds.Ids.amount_input);
            (amountInputRow) = (LinearLayout) findViewById(ResourceIds.Ids.amount_input_row);
            (applyButton) = (TextView) findViewById(ResourceIds.Ids.apply_button);

            // With a selectedPadding of 16 and a verticalPadding of 17, the header gets a 48 px
            // left margin and a 51 px top margin.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerText.getLayoutParams();
            headerParams.setMargins(selectedPadding * 3, verticalPadding * 3, 0, 0);
            (headerText).setLayoutParams(headerParams);


            // The list is inset by three horizontal units on both sides and two vertical units on
            // top, for example 48, 34 and 48 px.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rewardRecyclerView.getLayoutParams();
            layoutParams.setMargins(selectedPadding * 3, verticalPadding * 2, selectedPadding * 3, 0);
            rewardRecyclerView.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams customAmountParams = (LinearLayout.LayoutParams) customAmountLayout.getLayoutParams();
            customAmountParams.setMargins(selectedPadding * 3, verticalPadding * 4, selectedPadding * 3, 0);
            customAmountLayout.setLayoutParams(customAmountParams);

            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) amountInputRow.getLayoutParams();
            relativeLayoutParams.setMargins(0, verticalPadding * 2, 0, 0);
            amountInputRow.setLayoutParams(relativeLayoutParams);

            // The input's width is 24 units, for example 24 × 16 = 384 px, with a one-unit left
            // margin and one unit of padding all round.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) amountInput.getLayoutParams();
            linearLayoutParams.setMargins(selectedPadding, 0, 0, 0);
            linearLayoutParams.width = selectedPadding * 24;
            amountInput.setLayoutParams(linearLayoutParams);
            amountInput.setPadding(selectedPadding, this.verticalPadding, selectedPadding, this.verticalPadding);

            (applyButton).setPadding(0, this.verticalPadding * 2, 0, this.verticalPadding * 2);

            // Calls a static method named write with the header view, two empty strings and true.
            // subheaderText gets the same call just below.
            try {
                Object[] os3 = new Object[] {headerText, "", "", true};
                char classSeed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 15617);
                int classIndex = TextUtils.indexOf("", '0') + 152;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve(classSeed, classIndex,
                        24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, os3);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object[] os4 = new Object[] {(subheaderText), "", "", true};
                char classSeed = (char) (15617 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 151;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(classSeed, classIndex,
                        25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, os4);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The rewards response, store and check-in store code come from the launching intent.
            // Without extras they stay null, and the list then holds only "None".
            if (getIntent().getExtras() != null) {
                rewardsResponse = (RewardsResponse) getIntent().getExtras().getSerializable("availableRewards");
                store = getIntent().getStringExtra("store");
                checkinStoreCode = getIntent().getStringExtra("checkinStoreCode");
            }
            // The "None" entry has wallet code 0 and starts selected. The apply button treats a
            // selected code-0 entry as a request to leave.
            Reward noneReward = new Reward();
            noneReward.setWalletCode(0);
            noneReward.setName("None");
            noneReward.setSelected(true);
            this.rewards.add(noneReward);

            // Each available reward is appended after "None". Rewards whose wallet code equals
            // amount_wallet_code decide whether the custom amount section is shown and fill in the
            // balance label.
            if(rewardsResponse != null && rewardsResponse.getAvailableRewards() != null) {
                boolean display = false;
                for (Reward reward : rewardsResponse.getAvailableRewards()) {
                    rewards.add(reward);
                    int checkwalletCode = getResources().getInteger(ResourceIds.Integers.amount_wallet_code);
                    if (checkwalletCode == reward.getWalletCode()) {
                        // With a balance of 25.0 the label becomes the available_balance_label
                        // text followed by "25.0". A zero or negative balance hides the section
                        // here.
                        if (reward.getBalance() > 0) {
                            display = true;
                            (balanceText).setText(getResources().getString(
                                    ResourceIds.Strings.available_balance_label) + reward.getBalance());
                        } else {
                            (customAmountLayout).setVisibility(View.GONE);
                        }
                    }
                }

                // The final visibility depends only on whether any matching reward had a positive
                // balance, so a later positive match overrides an earlier hide.
                if (display)
                    (customAmountLayout).setVisibility(View.VISIBLE);
                else
                    (customAmountLayout).setVisibility(View.GONE);
            }

            // Calls a static write method taking a TextView, a CustomWidget, a Button and an int,
            // with the balance label, two nulls and 10.
            try {
                Object[] os5 = new Object[] {(balanceText), null, null, 10};
                ((Class) ClassResolver.resolve((char) (15617 - View.resolveSizeAndState(0, 0, 0)),
                        151 - Drawable.resolveOpacity(0, 0), 24 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class).invoke(null, os5);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            (rewardAdapter) = new RewardAdapter(this, rewards, (boldTypeface), ( regularTypeface), screenWidth, screenHeight);
            rewardRecyclerView.setAdapter(rewardAdapter);
            rewardRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            // LengthFilter caps the typed amount at 10 characters; DecimalInputFilter(2) also
            // applies to every edit.
            amountInput.setFilters(new  InputFilter[] {new InputFilter.LengthFilter(10), new DecimalInputFilter(2)});
            // The Done action only counts when the field holds text. It then calls setSelection(0,
            // true) on the adapter, position 0 being the "None" entry, and closes the keyboard.
            // Otherwise it returns false so the default handling runs.
            amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if ((actionId == EditorInfo.IME_ACTION_DONE) && ((EditText)v).getText().toString().length() > 0) {
                        rewardAdapter.setSelection(0, true);
                        hideKeyboard();
                        return true;
                    }
                    return false;
                }
            });

            // Captured so the anonymous listener can pass the activity itself, not the listener,
            // to the reflective call.
            RewardsActivity activity = this;
            // Back resets BaseActivity.selectedMenuIndex to -1 and hands the activity to a static
            // method named read. A thrown exception is rethrown unchecked.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        BaseActivity.selectedMenuIndex = -1;
                        try {
                            Object[] os = {activity};
                            // TextUtils.lastIndexOf("", '0', 0) is -1, so the first argument is
                            // 15617. The positive maximum volume gives 151 and 24, the same values
                            // as the other resolve calls.
                            char classSeed = (char) (15616 - TextUtils.lastIndexOf("", '0', 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            float maxVolumeAgain = AudioTrack.getMaxVolume();
                            ((Class) ClassResolver.resolve(classSeed,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                                    25 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1)))
                                    .getMethod("read", Activity.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });

            // Typefaces are applied only when loaded; a null typeface leaves the layout's default
            // font.
            if (boldTypeface != null) {
                ( headerText).setTypeface((boldTypeface));
                ( subheaderText).setTypeface((boldTypeface));
                ( balanceText).setTypeface((boldTypeface));
                ( applyButton).setTypeface((boldTypeface));
                ( titleView).setTypeface((boldTypeface));
            }

            if (regularTypeface != null) {
                ( amountInput).setTypeface((regularTypeface));
                ( amountLabel).setTypeface((regularTypeface));
            }

            ( applyButton).setOnClickListener(new View.OnClickListener() {
                 // A typed amount takes priority over the list selection. With the balance "20.0",
                 // typing "12.50" submits 12.5 under the amount wallet code, while "25" shows the
                 // amount_exceeds_balance error instead.
                 public void onClick(View clickedView)
                 {
                     String amountText = RewardsActivity.this.amountInput.getText().toString();
                     if (!TextUtils.isEmpty(amountText)) {
                         String availableBalance = RewardsActivity.this.computeCheckedBalance();
                         // An empty balance means no reward with the amount wallet code exists,
                         // and the click is ignored.
                         if(TextUtils.isEmpty(availableBalance))
                             return;

                         if (Double.parseDouble(amountText) <= Double.parseDouble(availableBalance)) {
                             RewardsActivity.this.selectedWalletCode = getResources().getInteger(ResourceIds.Integers.amount_wallet_code);
                             RewardsActivity.this.selectedBalance = Double.parseDouble(amountText);
                             RewardsActivity.this.submitTask = new SubmitTask().execute();
                         } else {
                             RewardsActivity.this.showError(RewardsActivity.this.getResources().getString(ResourceIds.Strings.amount_exceeds_balance));
                         }
                         return;
                     }

                     // With no typed amount, the selected entry decides: a nonzero wallet code
                     // submits that reward's own balance and stops the loop, and the selected
                     // "None" entry goes back instead. If nothing is selected, nothing happens.
                     for (Reward reward : rewards) {
                         if (reward.isSelected()) {
                             if(reward.getWalletCode() != 0)
                             {
                                 RewardsActivity.this.selectedWalletCode = reward.getWalletCode();
                                 RewardsActivity.this.selectedBalance = reward.getBalance();
                                 RewardsActivity.this.submitTask = new SubmitTask().execute();
                                 return;
                             }
                             RewardsActivity.this.onBackPressed();
                         }

                     }

                 }


            });

             // Any non-empty text calls setSelection(0, true) on the adapter, the same call the
             // Done action makes. Clearing the field leaves the list selection as it is.
             amountInput.addTextChangedListener(new TextWatcher()
            {
                public void afterTextChanged(Editable s) {
                    if(s.toString().length() > 0)
                        rewardAdapter.setSelection(0,true);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Scans all rewards, so the last one whose wallet code equals amount_wallet_code sets the
     * result, for example a balance of 20.0 gives "20.0". With no match, the previous value,
     * initially "", is returned unchanged.
     */
    private String computeCheckedBalance()
    {
        for (Reward reward : rewards) {
            int checkwalletCode = getResources().getInteger(ResourceIds.Integers.amount_wallet_code);
            if (checkwalletCode == reward.getWalletCode()) {
                checkedBalance = String.valueOf(reward.getBalance());
            }
        }

        return checkedBalance;
    }

    /**
     * Clearing the text fires afterTextChanged with an empty string, which leaves the list
     * selection untouched.
     */
    public void clearInput() {
        amountInput.setText("");
        hideKeyboard();
    }

    /**
     * Does nothing unless a view holds focus, since the window token comes from that view.
     * HIDE_NOT_ALWAYS keeps a keyboard the user opened explicitly.
     */
    private void hideKeyboard() {
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows an alert with an empty title and a single OK button. Only a click reporting the
     * dialog_ok_button id dismisses it.
     */
    private void showError(String errorMsg) {
        Dialogs.show(this,"", errorMsg, "OK",
                Dialogs.Type.ALERT, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(int whichButton, Dialog dialog, String key) {
                        if (whichButton == ResourceIds.Ids.dialog_ok_button)
                            dialog.dismiss();
                    }
                });
    }

    /**
     * Builds a string from ENCODED_STRINGS. The first byte is 106 - valueSeed, and each following
     * byte adds the next table entry plus 2. Reading starts one past 18 - offsetSeed × 15, and the
     * length is lengthSeed × 4 + 16, so a lengthSeed of 1 gives 20 bytes. A negative length throws
     * NegativeArraySizeException.
     */
    private static String decodeString(byte lengthSeed, byte offsetSeed, short valueSeed) {
        byte[] table = ENCODED_STRINGS;
        int index = 18 - offsetSeed * 15;
        int value = 106 - valueSeed;
        int length = lengthSeed * 4 + 16;
        byte[] decoded = new byte[length];
        int lastIndex = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = value + lastIndex + 2;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            int next = position + 1;
            if (position == lastIndex) {
                // The hibyte constructor with 0 maps each byte to the char with that low eight
                // bits, so values above 127 become chars 128 to 255 rather than negative ones.
                return new String(decoded, 0);
            }
            index++;
            byte delta = table[index];
            position = next;
            value = value + delta + 2;
        }
    }

    /**
     * Builds a string from SECONDARY_ENCODED_STRINGS. The first byte is valueSeed × 2 + 97, and
     * each following byte subtracts table[index] and then 7, with index starting at offsetSeed ×
     * 25 + 4. The length is 26 - lengthSeed × 8, so a lengthSeed of 1 gives 18 bytes and 4 gives
     * -6, which throws.
     */
    private static String decodeSecondaryString(int valueSeed, short offsetSeed, int lengthSeed) {
        int length = 26 - lengthSeed * 8;
        int value = valueSeed * 2 + 97;
        int index = offsetSeed * 25 + 4;
        byte[] table = SECONDARY_ENCODED_STRINGS;
        byte[] decoded = new byte[length];
        int lastIndex = length - 1;
        int position;
        if (table == null) {
            value = index + -value - 7;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == lastIndex) {
                return new String(decoded, 0);
            }
            position++;
            value = value + -table[index] - 7;
            index++;
        }
    }

    /**
     * Runs the attribute check before the base context is attached. A null context, or one with no
     * application context, skips the check and attaches directly. A mismatch throws before
     * super.attachBaseContext, so no base context is ever attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long attributeCheckTime = ContextCheck.lastCheckTime;
            ContextCheckResult attributeResult;
            // The window here is 1901 ms, shorter than onCreate's 1944 ms, but both read and write
            // the same ContextCheck cache.
            if (attributeCheckTime != -1L && attributeCheckTime + 1901L >= SystemClock.elapsedRealtime()) {
                attributeResult = ContextCheck.cachedResult;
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
                int identity;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (ENCODED_STRINGS[5] + 1);
                    Class<?> targetClass = Class.forName(decodeString(classSeed, classSeed, classSeed));
                    byte methodLengthSeed = (byte) (ENCODED_STRINGS[5] + 1);
                    byte methodSeed = (byte) -ENCODED_STRINGS[5];
                    identity = (Integer) targetClass.getMethod(decodeString(methodLengthSeed, methodSeed, methodSeed),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                attributeResult = ContextCheck.check(applicationContext, identity, 544, new CheckToken(1034037558));
                ContextCheck.cachedResult = attributeResult;
                ContextCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = attributeResult.getExpected();
            int actual = attributeResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckType.ATTRIBUTE);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Plain pass-throughs. The checks call getBaseContext on this activity and read resources
     * through getResources.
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One apply request. onPreExecute runs a gate on the UI thread, doInBackground calls the
     * service, and onPostExecute or onCancelled clears submitTask and dismisses progressDialog.
     */
    class SubmitTask extends AsyncTask<Void, Void, Object> {
        /**
         * Holds the service reply. It stays null when the call is skipped or throws.
         */
        JSONObject response = null;

        private SubmitTask() {
        }

        @Override
        protected void onPreExecute() {
            // A Boolean from a static method given the application context decides whether the
            // request may proceed.
            try {
                super.onPreExecute();

                Context applicationContext = getApplicationContext();
                boolean checkPassed;
                try {
                    Object[] os = {applicationContext};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    float length = PointF.length(0.0F, 0.0F);
                    checkPassed = (Boolean) ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis
                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15616),
                            151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 23 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // When the gate fails, a second static method receives the application context,
                // and the task is cancelled before the dialog is shown. AsyncTask then calls
                // onCancelled instead of onPostExecute.
                if (!checkPassed) {
                    Context failedContext = getApplicationContext();
                    try {
                        Object[] os2 = {failedContext};
                        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so adding 16792833
                        // gives 15617, the same first argument as the other resolve calls.
                        char classSeed = (char) (Color.rgb(0, 0, 0) + 16792833);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassResolver.resolve(classSeed,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 24))
                                .getMethod("ComponentActivity$3", Context.class).invoke(null, os2);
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
                 progressDialog.show();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Clearing submitTask here keeps a cancelled task from being treated as still running.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            submitTask = null;
            progressDialog.dismiss();
        }

        /**
         * Reads the ApiService from the static field set up in onCreate and sends the store,
         * check-in code, wallet code and amount. Only Exception is caught: it is printed and
         * response stays null.
         */
        @Override
        protected Object doInBackground(Void... arg0) {
            try {
                if (!isCancelled()) {
                    response = ((ApiService) ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0, 0, 0) + 15617),
                            151 - (ViewConfiguration.getTouchSlop() >> 8),
                            23 - TextUtils.indexOf("", '0'))).getField("setHideOnContentScrollEnabled").get(null)).applyRewardsToCheck(RewardsActivity.this, checkinStoreCode, store, selectedWalletCode, selectedBalance);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            // The dialog is dismissed and submitTask cleared for every result, including a null
            // one, which otherwise shows nothing.
            super.onPostExecute(result);

            submitTask = null;
            progressDialog.dismiss();

            response = (JSONObject) result;
            if (response != null) {
                // optString returns "" for a missing key, so a reply without "result" counts as a
                // failure, and one without "errorMessage" shows an empty alert.
                String status = response.optString("result");
                if (status.equals("success")) {
                    // Resets the selection to its -1 sentinels before leaving, so a later submit
                    // cannot reuse this choice.
                    selectedWalletCode = -1;
                    selectedBalance = -1d;
                    RewardsActivity.this.onBackPressed();

                } else {
                    // show error message
                    showError(response.optString("errorMessage"));
                }
            }
        }
    }

}
