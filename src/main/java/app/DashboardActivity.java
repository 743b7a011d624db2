/*
 * DashboardActivity is the home screen. Before its layout exists, onCreate runs five integrity
 * checks in a fixed order; each reuses a cached result stored in static fields of the checking
 * class when that result is younger than about two seconds, and otherwise recomputes and stores it
 * with the current elapsedRealtime. It then builds the header, footer, tab bar and action buttons
 * in setUpViews and an image ViewPager with a PageIndicator in setUpPager. A shared ApiService
 * session lives in the static field "setHideOnContentScrollEnabled" of a class returned by
 * ClassResolver.resolve. When that field or its token info is null, SessionTask signs in with the
 * stored default card, can chain SsoSignInTask, and rebuilds the pager, while a stored
 * "dash_index" restores the selected page.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import o.CardStore;
import o.LoadTask;
import o.ProfileChecker;
import o.SettingsActivity;
import o.SsoProvider;
import o.SsoProviders;
import o.StateKeys;
import o.StoreListActivity;
import o.ThirdPartySsoActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import common.CheckKey;
import common.CheckResult;
import common.ConfigCheckResult;
import common.EnvironmentCheck;
import common.SignatureCheck;
import common.SignatureResult;
import common.TamperReason;
import common.TamperReport;
import o.ConfigCache;
import common.EnvironmentResult;

/**
 * Extends BaseActivity, which supplies the titleView, screenTitle, toolbarContainer, extrasBundle,
 * exitCode and useDashboardLayout members used below. Most outside work goes through reflected
 * static calls, and each such call site unwraps the invocation wrapper so the original exception
 * reaches the caller.
 */
public class DashboardActivity extends BaseActivity {
    /**
     * Set by ImagePagerAdapter.getItem when a dashboard drawable cannot be loaded. It stays null
     * until then, so setFallbackReady does nothing before the first missing image.
     */
    private static FallbackPage fallbackPage;
    /**
     * Assigned this activity in onCreate before setUpViews runs. Listeners, ImagePagerAdapter and
     * both AsyncTasks read it as the Context for preference-style reads and writes, so it must be
     * set before any of them can fire.
     */
    public static Context currentContext;
    /**
     * Stored statically so SessionTask can press it again through getHomeTab after a
     * resume-triggered sign-in.
     */
    private static ToggleButton homeTab;
    /**
     * Read by decodeCheckName. Index 5 of this table supplies the key and parameters for every
     * reflective lookup of the integer passed to the integrity checks.
     */
    public static final byte[] checkNameTable = {};
    public static final int checkNameSeed;
    /**
     * Read by decodeContextName. Index 8 supplies the parameters used to look up a fallback
     * Context when getBaseContext returns null.
     */
    public static final byte[] contextNameTable;
    public static final int contextNameSeed;
    /**
     * Becomes true once any page image fails to load. onResume and SessionTask("resume") read it
     * to decide whether the pager must be rebuilt and its saved index restored.
     */
    private static Boolean imageMissing;
    /**
     * Holds the value stored by the adapter's most recent getCount call. It is 0 until the pager
     * has asked for a count, and setUpPager hides the indicator only when it equals 1.
     */
    private static int pageCount;
    private static final String TAG;
    /**
     * Cleared in onPause. Nothing in this class sets it to true.
     */
    public static boolean isActive;
    /**
     * Assigned only inside setUpPager, so it stays null when button_dashboard is true.
     */
    private ViewPager pager;
    private PageIndicator indicator;
    /**
     * Taken from the profile_features resource in setUpViews. SessionTask shows loadingDialog
     * instead of a ProgressDialog only when this and customDialogReady are both true.
     */
    boolean useCustomDialog;
    /**
     * Result of a reflected boolean call made with this activity in setUpViews. It works together
     * with useCustomDialog to pick the dialog kind.
     */
    boolean customDialogReady;
    /**
     * Built once in setUpViews by a reflected factory. SessionTask shows and dismisses it, so
     * setUpViews must run before any SessionTask starts.
     */
    Dialog loadingDialog;
    private DashboardActivity.ImagePagerAdapter imageAdapter;
    /**
     * Holds the AsyncTask registered through setRunningTask. Both task classes reset it to null
     * when they finish or are cancelled.
     */
    private AsyncTask<?, ?, ?> runningTask;
    /**
     * First back press sets it. A delayed Runnable clears it 3000 ms later, and a second press
     * inside that window exits.
     */
    boolean backPressedOnce = false;
    /**
     * Checked one by one in checkLocationPermissions. Any entry not yet granted goes into a single
     * request with request code 10.
     */
    String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    static {
        checkNameSeed = 67;
        contextNameTable = new byte[]{};
        contextNameSeed = 207;
        // Starts false so onResume only restores the pager index after a failed image load.
        imageMissing = false;
        pageCount = 0;
        // Simple class name, e.g. "DashboardActivity", for log tags.
        TAG = DashboardActivity.class.getSimpleName();
        isActive = false;
    }

    /**
     * Returns its argument so ImagePagerAdapter.getCount can record the count in the same step it
     * reports it.
     */
    static int setPageCount(int count) {
        pageCount = count;
        return count;
    }

    /**
     * Returns the task so a caller can store and use the result of execute() in one expression, as
     * SessionTask.onPostExecute does with SsoSignInTask. Passing null clears the slot.
     */
    static AsyncTask setRunningTask(DashboardActivity activity, AsyncTask task) {
        activity.runningTask = task;
        return task;
    }

    /**
     * Returns the page so getItem can store it and hand it to the pager. A later missing image
     * replaces the previous fallback page.
     */
    static FallbackPage setFallbackPage(FallbackPage page) {
        fallbackPage = page;
        return page;
    }

    /**
     * Used by SessionTask, which sits outside the static state's own methods, to learn whether a
     * page image failed.
     */
    static Boolean isImageMissing() {
        return imageMissing;
    }

    /**
     * Lets SessionTask press the home tab again after a resume-triggered sign-in.
     */
    static ToggleButton getHomeTab() {
        return homeTab;
    }

    /**
     * Wraps the dashboard_images TypedArray in a new adapter on each call. Drawables are read
     * lazily in getItem, not here, so a missing resource shows up only when the pager asks for
     * that page.
     */
    public static final void createImageAdapter(DashboardActivity activity, TypedArray images) {
        activity.imageAdapter = new DashboardActivity.ImagePagerAdapter(activity.getSupportFragmentManager(),
                images);
    }

    /**
     * Order matters here. The five checks run before super.onCreate, so a mismatch that throws
     * stops creation before any layout exists. The session is restored from the bundle before
     * setUpViews and setUpPager, and the sign-in or permission step runs only after both.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Every Throwable, checked or not, is caught and passed to rethrow, which throws it again
        // unchanged without a throws clause.
        try {
            // Cache window of 1969 ms. With lastCheckTime 10000 and now 11500, 10000 + 1969 =
            // 11969 >= 11500, so cachedResult is reused. At now 12000 the check runs again. A
            // value of -1 marks "never checked".
            long signatureTime = SignatureCheck.lastCheckTime;
            signatureCheck: {
                SignatureResult signatureResult;
                if (signatureTime != -1L && signatureTime + 1969L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    // The check needs a Context. getBaseContext can be null this early, so a
                    // Context is looked up reflectively as a fallback.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Looks up the current context by reflection when none is attached yet.
                        byte classKey = (byte) (contextNameTable[8] - 1);
                        byte classParam = (byte) classKey;
                        Class<?> holder = Class.forName(decodeContextName(classKey, classParam, (byte) classParam));
                        byte methodKey = (byte) contextNameTable[8];
                        byte methodParam = (byte) methodKey;
                        baseContext = (Context) holder.getMethod(decodeContextName(methodKey, methodParam,
                                (byte) methodParam)).invoke(null, (Object[]) null);
                    }
                    // The application context is passed on, not the activity, so the check sees an
                    // object that outlives this screen.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no Context at all, the label break skips this one check and moves on to
                    // the id check. Nothing is cached in that case.
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int intValue;
                    // Reflectively computes the integer handed to the check, passing this activity
                    // as the Object argument. The catch rethrows the wrapped cause when there is
                    // one, so callers see the original exception instead of
                    // InvocationTargetException.
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (checkNameTable[5] - 1);
                        byte classParam = (byte) classKey;
                        Class<?> target = Class.forName(decodeCheckName(classKey, (int) classParam,
                                (int) (byte) classParam));
                        byte methodKey = (byte) (checkNameTable[5] - 1);
                        byte methodParam = (byte) checkNameTable[5];
                        intValue = (Integer) target.getMethod(decodeCheckName(methodKey, (int) methodParam,
                                (int) (byte) methodParam), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its timestamp go back into SignatureCheck's static
                    // fields. A later check within 1969 ms, in this or another activity, reuses
                    // them.
                    signatureResult = SignatureCheck.check(baseContext, intValue, 4);
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // A result passes when getActual equals getExpected. On a mismatch a TamperReport
                // is built from both numbers and the two detail strings.
                int expected = signatureResult.getExpected();
                int actual = signatureResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.getDetail());
                    details.add(signatureResult.getExtraDetail());
                    new TamperReport(actual, expected, TamperReason.SIGNATURE, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Same caching pattern with a 2044 ms window, but this check takes only the reflected
            // integer and needs no Context.
            long idCheckTime = EnvironmentCheck.idCheckTime;
            CheckResult idResult;
            if (idCheckTime != -1L && idCheckTime + 2044L >= android.os.SystemClock.elapsedRealtime()) {
                idResult = EnvironmentCheck.idCheckResult;
            } else {
                int intValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (checkNameTable[5] - 1);
                    byte classParam = (byte) classKey;
                    Class<?> target = Class.forName(decodeCheckName(classKey, (int) classParam,
                            (int) (byte) classParam));
                    byte methodKey = (byte) (checkNameTable[5] - 1);
                    byte methodParam = (byte) checkNameTable[5];
                    intValue = (Integer) target.getMethod(decodeCheckName(methodKey, (int) methodParam,
                            (int) (byte) methodParam), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // EnvironmentCheck.checkById result and the current time are stored together, so
                // the window starts from when the check ran.
                idResult = EnvironmentCheck.checkById(intValue);
                EnvironmentCheck.idCheckResult = idResult;
                EnvironmentCheck.idCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int idExpected = idResult.getExpected();
            int idActual = idResult.getActual();
            // On mismatch the report carries a single detail string, tagged TamperReason.ID_CHECK.
            if (idActual != idExpected) {
                List<String> idDetails = new ArrayList<>();
                idDetails.add(idResult.getDetail());
                new TamperReport(idActual, idExpected, TamperReason.ID_CHECK, idDetails);
                Toast.makeText(null, idActual / ((idActual - 1) * idActual % 2), 0).show();
            }
            // Context check with a 1996 ms window. It uses the same Context fallback and label
            // break as the signature check.
            long contextCheckTime = EnvironmentCheck.contextCheckTime;
            contextCheck: {
                EnvironmentResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1996L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) (contextNameTable[8] - 1);
                        byte classParam = (byte) classKey;
                        Class<?> holder = Class.forName(decodeContextName(classKey, classParam, (byte) classParam));
                        byte methodKey = (byte) contextNameTable[8];
                        byte methodParam = (byte) methodKey;
                        baseContext = (Context) holder.getMethod(decodeContextName(methodKey, methodParam,
                                (byte) methodParam)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (checkNameTable[5] - 1);
                        byte classParam = (byte) classKey;
                        Class<?> target = Class.forName(decodeCheckName(classKey, (int) classParam,
                                (int) (byte) classParam));
                        byte methodKey = (byte) (checkNameTable[5] - 1);
                        byte methodParam = (byte) checkNameTable[5];
                        intValue = (Integer) target.getMethod(decodeCheckName(methodKey, (int) methodParam,
                                (int) (byte) methodParam), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored in EnvironmentCheck's contextCheckResult and contextCheckTime, which
                    // are separate from the id and verify caches.
                    contextResult = EnvironmentCheck.checkWithContext(baseContext, intValue);
                    EnvironmentCheck.contextCheckResult = contextResult;
                    EnvironmentCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.getExpected();
                int contextActual = contextResult.getActual();
                // A mismatch here throws a RuntimeException whose message is the actual value.
                // onCreate then stops before super.onCreate and the layout.
                if (contextActual != contextExpected) {
                    new TamperReport(contextActual, contextExpected, TamperReason.CONTEXT_CHECK);
                    throw new RuntimeException(String.valueOf(contextActual));
                }
            }
            // Verification with a 1960 ms window. Its cache fields, verifyResult and verifyTime,
            // are again separate.
            long verifyTime = EnvironmentCheck.verifyTime;
            contextVerify: {
                CheckResult verifyResult;
                if (verifyTime != -1L && verifyTime + 1960L >= android.os.SystemClock.elapsedRealtime()) {
                    verifyResult = EnvironmentCheck.verifyResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) (contextNameTable[8] - 1);
                        byte classParam = (byte) classKey;
                        Class<?> holder = Class.forName(decodeContextName(classKey, classParam, (byte) classParam));
                        byte methodKey = (byte) contextNameTable[8];
                        byte methodParam = (byte) methodKey;
                        baseContext = (Context) holder.getMethod(decodeContextName(methodKey, methodParam,
                                (byte) methodParam)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextVerify;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (checkNameTable[5] - 1);
                        byte classParam = (byte) classKey;
                        Class<?> target = Class.forName(decodeCheckName(classKey, (int) classParam,
                                (int) (byte) classParam));
                        byte methodKey = (byte) (checkNameTable[5] - 1);
                        byte methodParam = (byte) checkNameTable[5];
                        intValue = (Integer) target.getMethod(decodeCheckName(methodKey, (int) methodParam,
                                (int) (byte) methodParam), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // EnvironmentCheck.verifyWithContext gets the application context and the
                    // reflected integer, the same inputs as the context check.
                    verifyResult = EnvironmentCheck.verifyWithContext(baseContext, intValue);
                    EnvironmentCheck.verifyResult = verifyResult;
                    EnvironmentCheck.verifyTime = android.os.SystemClock.elapsedRealtime();
                }
                int verifyExpected = verifyResult.getExpected();
                int verifyActual = verifyResult.getActual();
                // Mismatch path tagged CONTEXT_VERIFY. The report is built before the array work
                // below.
                if (verifyActual != verifyExpected) {
                    new TamperReport(verifyActual, verifyExpected, TamperReason.CONTEXT_VERIFY);
                    int[] values = new int[verifyActual];
                    int lastIndex = verifyActual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[verifyActual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Config check with a 1958 ms window and fixed arguments 544 and a CheckKey.
            // attachBaseContext runs the same check and writes the same ConfigCache fields, so a
            // result stored moments earlier during attach can be reused here.
            long configCheckTime = ConfigCache.checkTime;
            configCheck: {
                ConfigCheckResult configResult;
                if (configCheckTime != -1L && configCheckTime + 1958L >= android.os.SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.result;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) (contextNameTable[8] - 1);
                        byte classParam = (byte) classKey;
                        Class<?> holder = Class.forName(decodeContextName(classKey, classParam, (byte) classParam));
                        byte methodKey = (byte) contextNameTable[8];
                        byte methodParam = (byte) methodKey;
                        baseContext = (Context) holder.getMethod(decodeContextName(methodKey, methodParam,
                                (byte) methodParam)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (checkNameTable[5] - 1);
                        byte classParam = (byte) classKey;
                        Class<?> target = Class.forName(decodeCheckName(classKey, (int) classParam,
                                (int) (byte) classParam));
                        byte methodKey = (byte) (checkNameTable[5] - 1);
                        byte methodParam = (byte) checkNameTable[5];
                        intValue = (Integer) target.getMethod(decodeCheckName(methodKey, (int) methodParam,
                                (int) (byte) methodParam), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The CheckKey value differs from the one used in attachBaseContext, but both
                    // results land in ConfigCache.result.
                    configResult = ConfigCache.check(baseContext, intValue, 544, new CheckKey(-1253968213));
                    ConfigCache.result = configResult;
                    ConfigCache.checkTime = android.os.SystemClock.elapsedRealtime();
                }
                int configExpected = configResult.getExpected();
                int configActual = configResult.getActual();
                // Mismatch builds a CONFIG_CHECK report.
                if (configActual != configExpected) {
                    new TamperReport(configActual, configExpected, TamperReason.CONFIG_CHECK);
                    Toast.makeText(null, configActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Set before super.onCreate runs, so the flag is already in place during the base
            // class's creation.
            useDashboardLayout = true;
            super.onCreate(bundle);
            // Restores the session that onSaveInstanceState wrote under StateKeys.SESSION. It is
            // put back into the shared static field before anything reads it, so a recreated
            // activity does not sign in again needlessly.
            if (bundle != null && bundle.containsKey(StateKeys.SESSION)) {
                ApiService session = (ApiService) bundle.getSerializable(StateKeys.SESSION);
                char key = (char) (15617 - KeyEvent.keyCodeFromString(""));
                int index = 150 - TextUtils.lastIndexOf("", '0', 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve(key, index,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24))
                        .getField("setHideOnContentScrollEnabled").set(null, session);
            }
            // Must come before setUpViews, whose reflected calls and listeners read
            // currentContext.
            currentContext = this;
            setUpViews();
            // Runs after setUpViews. When button_dashboard is true it does nothing and pager stays
            // null.
            setUpPager();
            char key = (char) (15617 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            // Three outcomes. With no session object, or a session whose getTokenInfo is null,
            // SessionTask("create") signs in and later rebuilds the pager. Otherwise location
            // permissions are checked and the saved page index is restored.
            if (((Class) ClassResolver.resolve(key,
                    151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                new DashboardActivity.SessionTask("create").execute(new String[0]);
            } else if (((ApiService) ((Class) ClassResolver.resolve((char) (15617
                    - (ViewConfiguration.getJumpTapTimeout() >> 16)), (ViewConfiguration.getScrollBarSize() >> 8) + 151,
                    24 - Drawable.resolveOpacity(0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                    .getTokenInfo() == null) {
                new DashboardActivity.SessionTask("create").execute(new String[0]);
            } else {
                // Its boolean result is ignored. The call can also rebuild the pager once for each
                // permission already granted.
                checkLocationPermissions(this);
                Context context = currentContext;
                Object dashIndex;
                try {
                    Object[] args = new Object[2];
                    args[1] = "dash_index";
                    args[0] = context;
                    // Reads the stored "dash_index" through a reflected getter that takes a
                    // Context and a key. Null means no position was saved, and the pager stays on
                    // page 0.
                    dashIndex = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop()
                            >> 8) + 15617), 151 - Color.green(0), TextUtils.indexOf("", '0') + 25))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The same key is read twice more below, once for the pager and once for the
                // indicator. Both are parsed separately, and a non-numeric value throws
                // NumberFormatException from Integer.parseInt.
                if (dashIndex != null) {
                    ViewPager imagePager = pager;
                    Context pagerContext = currentContext;
                    String pagerIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "dash_index";
                        args[0] = pagerContext;
                        char classKey = (char) (15616 - TextUtils.indexOf("", '0', 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        pagerIndex = (String) ((Class) ClassResolver.resolve(classKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 151,
                                25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Uses pager directly, so this path needs setUpPager to have built it, which
                    // holds only when button_dashboard is false.
                    imagePager.setCurrentItem(Integer.parseInt(pagerIndex));
                    PageIndicator pageIndicator = indicator;
                    Context indicatorContext = currentContext;
                    String indicatorIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "dash_index";
                        args[0] = indicatorContext;
                        indicatorIndex = (String) ((Class) ClassResolver.resolve((char) (15616
                                - TextUtils.lastIndexOf("", '0', 0, 0)), android.os.Process.getGidForName("") + 152,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 24))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Keeps the indicator dot in step with the page just selected. For a stored
                    // "2", both show the third page.
                    pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable through the generic helper, so reflective checked
            // exceptions leave onCreate as they are.
            throw rethrow(undeclared);
        }
    }

    /**
     * Forwards the ready state to the current fallback page, if any. onResume sets it false before
     * the profile load and true once the callback has stored the phone number.
     */
    private void setFallbackReady(boolean ready) {
        FallbackPage page = fallbackPage;
        if (page != null) {
            page.setReady(ready);
        }
    }

    /**
     * Only used when button_dashboard is false. Each call builds a new adapter and rebinds the
     * pager and indicator, so repeated calls from checkLocationPermissions or SessionTask replace
     * earlier state rather than adding to it.
     */
    private void setUpPager() {
        if (!getResources()
                .getBoolean(ResourceIds.bool.button_dashboard)) {
            createImageAdapter(this, getResources().obtainTypedArray(ResourceIds.array.dashboard_images));
            (pager = (ViewPager) findViewById(ResourceIds.id.dashboard_pager))
                    .setAdapter(imageAdapter);
            (indicator = (PageIndicator) findViewById(ResourceIds.id.dashboard_indicator))
                    .setViewPager(pager);
            // Fill and stroke colours come from resources through ContextCompat, which resolves
            // the colour for this activity's theme.
            indicator.setFillColor(ContextCompat.getColor(this,
                    ResourceIds.color.indicator_fill));
            indicator.setStrokeColor(ContextCompat.getColor(this,
                    ResourceIds.color.indicator_stroke));
            // pageCount reflects the previous adapter's last getCount. On the first call it can
            // still be 0, so a single-image dashboard may keep the indicator visible until a later
            // rebuild.
            if (pageCount == 1) {
                indicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the header and tab bar, then picks one action button set from resource flags. It also
     * fills customDialogReady, useCustomDialog and loadingDialog, which SessionTask needs, and may
     * start a LoadUserTask.
     */
    public void setUpViews() {
        try {
            // Inflated without a parent, so the header's layout params come from toolbarContainer
            // when it is added at index 0, above existing children.
            View header = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(ResourceIds.layout.dashboard_header, null, false);
            ((RelativeLayout) header.findViewById(ResourceIds.id.header_bar))
                    .setVisibility(View.GONE);
            titleView.setText(screenTitle);
            toolbarContainer.addView(header, 0);
            // The footer stays in its layout-defined visibility unless show_footer is true.
            if (getResources().getBoolean(ResourceIds.bool.show_footer)) {
                ((LinearLayout) findViewById(ResourceIds.id.footer_bar)).setVisibility(View.VISIBLE);
            }
            boolean booleanValue;
            try {
                Object[] args = {this};
                // The reflected boolean call receives this activity, and its result becomes
                // customDialogReady.
                booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (15616
                        - (byte) KeyEvent.getModifierMetaStateMask()), 151 - Color.red(0),
                        24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customDialogReady = booleanValue;
            useCustomDialog = getResources()
                    .getBoolean(ResourceIds.bool.profile_features);
            Dialog dialog;
            try {
                Object[] args = {this};
                float length = PointF.length(0.0F, 0.0F);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // A reflected factory builds the Dialog from this Context. The dialog is created
                // here but only shown by SessionTask.
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (15617
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        150 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        TextUtils.lastIndexOf("", '0') + 25)).getMethod("PlaybackStateCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            boolean registered;
            try {
                Object[] args = new Object[2];
                // Reads the "fcmRegister" flag. When it is false, a reflected call with this
                // Context is made next.
                args[1] = "fcmRegister";
                args[0] = this;
                float complexToFloat = TypedValue.complexToFloat(0);
                registered = (Boolean) ((Class) ClassResolver.resolve((char) ((complexToFloat
                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15617), 151 - View.combineMeasuredStates(0, 0),
                        24 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!registered) {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (-16761599
                            - Color.rgb(0, 0, 0)), 151 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            Color.green(0) + 24)).getMethod("setContentView", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // extrasBundle is reset and then filled from the Parcelable stored under an empty key.
            // It becomes null when the extras hold no such entry.
            if (getIntent().getExtras() != null) {
                extrasBundle = null;
                extrasBundle = (Bundle) getIntent().getExtras().getParcelable("");
            }
            (homeTab = (ToggleButton) findViewById(ResourceIds.id.home_tab))
                    .setPressed(true);
            homeTab.setClickable(false);
            ((Button) findViewById(ResourceIds.id.settings_tab))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DashboardActivity activity = DashboardActivity.this;
                    activity.startActivity(new Intent(activity, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
            ((Button) findViewById(ResourceIds.id.locations_tab))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Context context = DashboardActivity.currentContext;
                        try {
                            Object[] args = new Object[3];
                            args[2] = null;
                            args[1] = "dash_index";
                            args[0] = context;
                            char key = (char) (15617 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            float minVolume = AudioTrack.getMinVolume();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassResolver.resolve(key,
                                    151 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        DashboardActivity activity = DashboardActivity.this;
                        Object locationsTab;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "locations_tab";
                            args[0] = activity;
                            locationsTab = ((Class) ClassResolver.resolve((char) (15617
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    ExpandableListView.getPackedPositionType(0L) + 151,
                                    24 - TextUtils.getTrimmedLength("")))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The values "2", "3" and any other value each open StoreListActivity with
                        // the same flag, so the setting does not change the destination here.
                        if ("2".equals(locationsTab)) {
                            DashboardActivity target = DashboardActivity.this;
                            target.startActivity(new Intent(target, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if ("3".equals(locationsTab)) {
                            DashboardActivity target = DashboardActivity.this;
                            target.startActivity(new Intent(target, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            DashboardActivity target = DashboardActivity.this;
                            target.startActivity(new Intent(target, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                // Local generic rethrow, so onClick, which cannot declare checked exceptions, can
                // pass any Throwable on unchanged.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Resolved once while the views are built. The SSO button branch below depends on it,
            // and the click handler reads the same flag again.
            Resources resources = getResources();
            int ssoLoginId = ResourceIds.bool.sso_login;
            Boolean ssoLogin = new Boolean(resources.getBoolean(ssoLoginId));
            Button menuButton = (Button) findViewById(ResourceIds.id.menu_button);
            // The button choice has a fixed precedence. show_menu_button wins; otherwise sso_login
            // shows the SSO button; otherwise partner_login picks the partner button, or
            // show_card_button the card button. Only the chosen button is made visible and wired.
            if (getResources()
                    .getBoolean(ResourceIds.bool.show_menu_button)) {
                menuButton.setVisibility(View.VISIBLE);
                menuButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DashboardActivity activity = DashboardActivity.this;
                        activity.startActivity(new Intent(activity, MenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
            } else if (ssoLogin) {
                Button ssoButton = (Button) findViewById(ResourceIds.id.sso_button);
                ssoButton.setVisibility(View.VISIBLE);
                ssoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            String providerName = DashboardActivity.this.getResources()
                                    .getString(ResourceIds.string.sso_provider);
                            int intValue;
                            try {
                                Object[] args = {providerName};
                                // A reflected call maps the sso_provider name to an int index,
                                // which then selects the provider from SsoProviders.
                                intValue = (Integer) ((Class) ClassResolver.resolve((char) (View.getDefaultSize(0,
                                        0) + 15617), 151 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        23 - TextUtils.indexOf("", '0')))
                                        .getMethod("MediaBrowserCompat$MediaItem", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            SsoProvider provider = SsoProviders.getInstance()
                                    .get(intValue);
                            DashboardActivity activity = DashboardActivity.this;
                            boolean ssoEnabled = activity.getResources()
                                    .getBoolean(ResourceIds.bool.sso_login);
                            String clientId = provider.getClientId();
                            String clientSecret = provider.getClientSecret();
                            boolean booleanValue;
                            try {
                                // Arguments are filled from last to first but passed in order:
                                // activity, true, the sso_login flag, client id and client secret,
                                // matching the reflected signature Activity, boolean, boolean,
                                // String, String.
                                Object[] args = new Object[5];
                                args[4] = clientSecret;
                                args[3] = clientId;
                                args[2] = ssoEnabled;
                                args[1] = true;
                                args[0] = activity;
                                char key = (char) (15616 - android.os.Process.getGidForName(""));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                booleanValue = (Boolean) ((Class) ClassResolver.resolve(key,
                                        151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        Color.alpha(0) + 24))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                        String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // ThirdPartySsoActivity opens only when the reflected call returns
                            // true and the provider has a non-empty login URL. The index goes with
                            // it under "MultiThiredParySsoApiPositionArg".
                            if (booleanValue && !TextUtils.isEmpty(provider.getLoginUrl())) {
                                Intent intent = new Intent(DashboardActivity.this, ThirdPartySsoActivity.class);
                                // NO_HISTORY keeps the SSO screen off the back stack once the user
                                // leaves it. NEW_TASK and BROUGHT_TO_FRONT are applied together
                                // with it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                intent.putExtra("MultiThiredParySsoApiPositionArg", intValue);
                                DashboardActivity.this.startActivity(intent);
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Reached when neither the menu nor the SSO button applies. partner_login picks
                // between the partner button and the optional card button.
                Button cardButton = (Button) findViewById(ResourceIds.id.card_button);
                boolean showCardButton = getResources().getBoolean(ResourceIds.bool.show_card_button);
                boolean partnerLogin = getResources().getBoolean(ResourceIds.bool.partner_login);
                Button partnerButton = (Button) findViewById(ResourceIds.id.partner_button);
                if (!partnerLogin) {
                    if (showCardButton) {
                        cardButton.setVisibility(View.VISIBLE);
                        cardButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // Clears the stored "dash_index" before leaving, as the
                                    // locations tab does.
                                    Context context = DashboardActivity.currentContext;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = null;
                                        args[1] = "dash_index";
                                        args[0] = context;
                                        char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15617);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((Class) ClassResolver.resolve(key,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 150, 24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    ProfileChecker checker = new ProfileChecker(DashboardActivity.this);
                                    // direct_card_screen opens MyCardActivity without consulting
                                    // the profile. Otherwise CardSetupActivity opens only when
                                    // ProfileChecker.isComplete is true, and nothing happens if it
                                    // is false.
                                    if (DashboardActivity.this.getResources()
                                            .getBoolean(ResourceIds.bool.direct_card_screen)) {
                                        DashboardActivity activity = DashboardActivity.this;
                                        activity.startActivity(new Intent(activity, MyCardActivity.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                    } else if (checker.isComplete()) {
                                        DashboardActivity activity = DashboardActivity.this;
                                        activity.startActivity(new Intent(activity, CardSetupActivity.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                    }
                                } catch (Throwable undeclared) {
                                    throw rethrow(undeclared);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                } else {
                    partnerButton.setVisibility(View.VISIBLE);
                    partnerButton.setOnClickListener(new View.OnClickListener() {
                        // flowState and flowCounter are static, so they are shared by every
                        // instance of this listener. Each click advances them by fixed steps
                        // modulo 128, keeping them within 0 to 127.
                        private static int flowState;
                        private static int flowCounter = 1;
                        // XOR key used by decode below.
                        private static byte decodeKey = 18;

                        @Override
                        public void onClick(View view) {
                            try {
                                // Example: with flowCounter 1 the step is 68, so flowState becomes
                                // 68 % 128 = 68.
                                int step = flowCounter + 67;
                                flowState = step % 128;
                                int parity = step % 2;
                                DashboardActivity activity = DashboardActivity.this;
                                boolean partnerEnabled = activity.getResources()
                                        .getBoolean(ResourceIds.bool.partner_login);
                                String partnerId = DashboardActivity.this.getResources()
                                        .getString(ResourceIds.string.partner_id);
                                String partnerSecret = DashboardActivity.this.getResources()
                                        .getString(ResourceIds.string.partner_secret);
                                // startsWith("") is true for any non-null String, so the ternary
                                // yields 47, which differs from 55. The block is therefore entered
                                // for every secret, and a null secret throws NullPointerException
                                // here.
                                if ((partnerSecret.startsWith("") ? 47 : 55) != 55) {
                                    int next = flowState + 37;
                                    flowCounter = next % 128;
                                    if ((next % 2 == 0 ? 0 : 1) != 1) {
                                        // Both branches drop the first four characters and decode
                                        // the rest. A secret shorter than four characters throws
                                        // StringIndexOutOfBoundsException from substring.
                                        partnerSecret = decode(partnerSecret.substring(4)).intern();
                                        try {
                                            int quotient = 16 / 0;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    } else {
                                        partnerSecret = decode(partnerSecret.substring(4)).intern();
                                    }
                                }
                                int fallback;
                                boolean booleanValue;
                                try {
                                    Object[] args = new Object[5];
                                    args[4] = partnerSecret;
                                    args[3] = partnerId;
                                    args[2] = partnerEnabled;
                                    args[1] = true;
                                    args[0] = activity;
                                    char key = (char) (TextUtils.getCapsMode("", 0, 0) + 15617);
                                    int index = 151 - TextUtils.getTrimmedLength("");
                                    int defaultSize = View.getDefaultSize(0, 0);
                                    // fallback is set to 24 before the reflected call. It is read
                                    // later as the odd-parity value in the finalStep comparison.
                                    fallback = 24;
                                    booleanValue = (Boolean) ((Class) ClassResolver.resolve(key,
                                            index, defaultSize + 24))
                                            .getMethod("IconCompatParcelizer", Activity.class, boolean.class,
                                            boolean.class, String.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // On a true result, "dash_index" is cleared and
                                // ThirdPartySsoActivity opens with REORDER_TO_FRONT, without the
                                // SSO button's extras.
                                if (booleanValue) {
                                    Context context = DashboardActivity.currentContext;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = null;
                                        args[1] = "dash_index";
                                        args[0] = context;
                                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16) + 15617), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151,
                                                (byte) KeyEvent.getModifierMetaStateMask() + 25))
                                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Intent intent = new Intent(DashboardActivity.this, ThirdPartySsoActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    DashboardActivity.this.startActivity(intent);
                                    int afterLaunch = flowCounter + 79;
                                    flowState = afterLaunch % 128;
                                    int launchParity = afterLaunch % 2;
                                }
                                // Advances flowState by 121 modulo 128 on every click, whatever
                                // the reflected call returned.
                                int finalStep = flowCounter + 121;
                                flowState = finalStep % 128;
                                if ((finalStep % 2 == 0 ? 41 : fallback) != 41) {
                                    try {
                                        int quotient = 51 / 0;
                                        return;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        }

                        // Reverses the Base64-decoded bytes and XORs them with the key.
                        private String decode(String encoded) {
                            // Base64 DEFAULT decoding, then bytes reversed and XORed with
                            // decodeKey 18. For decoded bytes 0x41, 0x42 the output bytes are
                            // 0x42^0x12 = 0x50 and 0x41^0x12 = 0x53, read as UTF-8.
                            byte[] bytes = Base64.decode(encoded, 0);
                            byte[] result = new byte[bytes.length];
                            for (int i = 0; i < bytes.length; i++) {
                                result[i] = (byte) (bytes[bytes.length - i - 1] ^ decodeKey);
                            }
                            return new String(result, StandardCharsets.UTF_8);
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }
            }
            // In button_dashboard mode the pager is not built. Four buttons replace it: website,
            // locations, map and settings.
            if (getResources()
                    .getBoolean(ResourceIds.bool.button_dashboard)) {
                ((Button) findViewById(ResourceIds.id.website_button))
                        .setOnClickListener(new View.OnClickListener() {
                    // Read only by decodeName in this listener. Index 7 provides the class and
                    // method parameters for the Uri lookup.
                    public static final byte[] nameTable = {};
                    public static final int nameSeed;

                    static {
                        nameSeed = 54;
                    }

                    @Override
                    public void onClick(View view) {
                        try {
                            // A VIEW intent in the BROWSABLE category limits the targets to apps
                            // that accept web links.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.BROWSABLE");
                            Uri uri;
                            try {
                                // A reflected static String-to-Uri method builds the Uri, with the
                                // class and method names produced by decodeName.
                                Object[] args = {"http://m.shop.example/"};
                                byte classKey = (byte) nameTable[7];
                                byte classParam = (byte) (classKey + 1);
                                Class<?> target = Class.forName(decodeName(classKey, classParam, (byte) classParam));
                                byte methodKey = (byte) (nameTable[7] + 1);
                                byte methodParam = (byte) nameTable[7];
                                uri = (Uri) target.getMethod(decodeName(methodKey, methodParam, (byte) methodParam),
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            intent.setData(uri);
                            // resolveActivity returns null when no app can handle the intent. The
                            // message "Browser does not exist" is then shown through a reflected
                            // "write" call instead of starting an activity that would fail.
                            if (intent.resolveActivity(DashboardActivity.this.getPackageManager()) != null) {
                                DashboardActivity.this.startActivity(intent);
                            } else {
                                DashboardActivity activity = DashboardActivity.this;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = false;
                                    args[1] = "Browser does not exist";
                                    args[0] = activity;
                                    char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 15617);
                                    int index = 151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    ((Class) ClassResolver.resolve(key, index,
                                            25
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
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
                            throw rethrow(undeclared);
                        }
                    }

                    // Decodes a class or method name from nameTable.
                    private static String decodeName(short start, int offset, int length) {
                        // Output length is length * 10 + 5, so a length of 2 gives 25 characters.
                        // The first character is start * 15 + 97, and each following one is the
                        // previous plus table[position] minus 3, with position starting at 18 -
                        // offset * 14 and moving forward.
                        int position = 18 - offset * 14;
                        int size = length * 10 + 5;
                        int current = start * 15 + 97;
                        byte[] table = nameTable;
                        byte[] out = new byte[size];
                        int last = size - 1;
                        int index;
                        if (table == null) {
                            int previous = position;
                            index = 0;
                            position++;
                            current = last + previous - 3;
                        } else {
                            index = 0;
                        }
                        while (true) {
                            out[index] = (byte) current;
                            if (index == last) {
                                // String(byte[], int) puts 0 into each char's high byte, so every
                                // output byte maps to one char from 0 to 255.
                                return new String(out, 0);
                            }
                            byte step = table[position];
                            index++;
                            position++;
                            current = current + step - 3;
                        }
                    }

                    // Same unchecked rethrow as the other listeners, so onClick can rethrow
                    // reflective exceptions.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Captures the activity in a local for the listener, which reads it as activity.
                DashboardActivity self = this;
                ((Button) findViewById(ResourceIds.id.locations_button))
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        DashboardActivity activity = self;
                        // Started without REORDER_TO_FRONT, unlike the tab bar's listeners, so
                        // this launch uses the default launch behaviour.
                        activity.startActivity(new Intent(activity, StoreListActivity.class));
                    }
                });
                ((Button) findViewById(ResourceIds.id.map_button))
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DashboardActivity activity = DashboardActivity.this;
                        activity.startActivity(new Intent(activity, StoreListActivity.class));
                    }
                });
                ((Button) findViewById(ResourceIds.id.settings_button))
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DashboardActivity activity = DashboardActivity.this;
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                    }
                });
            }
            // When profile_features is on, the cached "userFirstName" is read. TextUtils.isEmpty
            // is true for null or an empty value, and in either case LoadUserTask starts to fetch
            // the user.
            if (getResources().getBoolean(ResourceIds.bool.profile_features)) {
                CharSequence firstName;
                try {
                    Object[] args = new Object[2];
                    args[1] = "userFirstName";
                    args[0] = this;
                    char key = (char) (Drawable.resolveOpacity(0, 0) + 15617);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    firstName = (CharSequence) ((Class) ClassResolver.resolve(key,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150, 24 - Color.green(0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (TextUtils.isEmpty(firstName)) {
                    new BaseActivity.LoadUserTask().execute(new Void[0]);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Saves the shared session under StateKeys.SESSION before the superclass saves its state, so
     * onCreate can restore it after recreation. The stored object must be Serializable, or the
     * cast throws ClassCastException.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            String stateKey = StateKeys.SESSION;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char key = (char) (15617
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
            int index = 151 - View.resolveSize(0, 0);
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            bundle.putSerializable(stateKey,
                    (Serializable) ((Class) ClassResolver.resolve(key, index,
                    25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                    .getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(bundle);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Portrait is requested again on every configuration change, so a rotation leaves the screen
     * in portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * super.onResume runs first. A profile refresh starts when scan_type is "qrcode" or "barcode",
     * compared case-insensitively, and scan_on_resume is true. After that the session test matches
     * onCreate's, but with SessionTask("resume").
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            if ((getResources().getString(ResourceIds.string.scan_type)
                    .equalsIgnoreCase("qrcode") || getResources()
                    .getString(ResourceIds.string.scan_type).equalsIgnoreCase("barcode"))
                    && getResources().getBoolean(ResourceIds.bool.scan_on_resume)) {
                // Marks the fallback page not ready before the load. The callback sets it ready
                // again after storing the phone number.
                setFallbackReady(false);
                new LoadTask(this, new LoadTask.Callback() {
                    @Override
                    public void onResult(UserInformation profile) {
                        try {
                            // A null or empty mobile phone is stored as null under
                            // "mobile_number", so an old number does not linger after a profile
                            // change.
                            if (profile.getFields().getMobilePhone() != null
                                    && !profile.getFields().getMobilePhone().equals("")) {
                                DashboardActivity activity = DashboardActivity.this;
                                String mobilePhone = profile.getFields().getMobilePhone();
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = mobilePhone;
                                    args[1] = "mobile_number";
                                    args[0] = activity;
                                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 15617), (KeyEvent.getMaxKeyCode() >> 16) + 151,
                                            23 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                DashboardActivity activity = DashboardActivity.this;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = "mobile_number";
                                    args[0] = activity;
                                    char key = (char) (Drawable.resolveOpacity(0, 0) + 15617);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((Class) ClassResolver.resolve(key,
                                            152 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            24 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Runs after either branch, so the fallback page becomes ready whether
                            // or not a number was present.
                            DashboardActivity.this.setFallbackReady(true);
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }, false).execute(new Void[0]);
            }
            float maxVolume = AudioTrack.getMaxVolume();
            // No session object, or one without token info, starts SessionTask("resume"), which
            // rebuilds the pager only if an image had been missing.
            if (((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1
                    : maxVolume == 0.0F ? 0 : -1) + 15616), (ViewConfiguration.getLongPressTimeout() >> 16) + 151,
                    24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("setHideOnContentScrollEnabled")
                    .get(null) == null) {
                new DashboardActivity.SessionTask("resume").execute(new String[0]);
            } else {
                char key = (char) (TextUtils.indexOf("", '0') + 15618);
                int index = TextUtils.lastIndexOf("", '0') + 152;
                float minVolume = AudioTrack.getMinVolume();
                if (((ApiService) ((Class) ClassResolver.resolve(key, index,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24))
                        .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo() == null) {
                    new DashboardActivity.SessionTask("resume").execute(new String[0]);
                } else {
                    // With a valid session the home tab is pressed again. Other screens reached
                    // from the tab bar may have left it released.
                    homeTab.setPressed(true);
                    // The saved "dash_index" is restored only after a failed image load. This path
                    // does not call setUpPager, and it reuses the existing pager and indicator.
                    if (imageMissing) {
                        Context context = currentContext;
                        Object dashIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = context;
                            char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 15617);
                            int classIndex = 151 - Color.red(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            dashIndex = ((Class) ClassResolver.resolve(classKey, classIndex,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (dashIndex != null) {
                            ViewPager imagePager = pager;
                            Context pagerContext = currentContext;
                            String pagerIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = "dash_index";
                                args[0] = pagerContext;
                                char classKey = (char) (15616 - TextUtils.indexOf("", '0'));
                                int classIndex = 150 - (byte) KeyEvent.getModifierMetaStateMask();
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                pagerIndex = (String) ((Class) ClassResolver.resolve(classKey,
                                        classIndex, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            imagePager.setCurrentItem(Integer.parseInt(pagerIndex));
                            PageIndicator pageIndicator = indicator;
                            Context indicatorContext = currentContext;
                            String indicatorIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = "dash_index";
                                args[0] = indicatorContext;
                                indicatorIndex = (String) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                        '0', 0) + 15618), 151 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        TextUtils.indexOf("", "") + 24))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Clears isActive after the superclass pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    /**
     * Returns true when every location permission is already granted. For each granted one it
     * stores "locationalreadygranted" as true and calls setUpPager, so with both granted the pager
     * is rebuilt twice. Any missing ones are requested together with code 10, and false is
     * returned.
     */
    private boolean checkLocationPermissions(Activity activity) {
        try {
            List missing = new ArrayList<>();
            for (String permission : locationPermissions) {
                // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as missing.
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    missing.add(permission);
                } else {
                    Context applicationContext = getApplicationContext();
                    Boolean granted = true;
                    try {
                        Object[] args = new Object[3];
                        args[2] = granted;
                        args[1] = "locationalreadygranted";
                        args[0] = applicationContext;
                        char key = (char) (Color.alpha(0) + 15617);
                        int index = (ViewConfiguration.getTouchSlop() >> 8) + 151;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve(key, index,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    setUpPager();
                }
            }
            if (!missing.isEmpty()) {
                // The List is raw, so toArray with a sized String array gives the typed array that
                // requestPermissions needs.
                ActivityCompat.requestPermissions(activity, (String[]) missing.toArray(new String[missing.size()]), 10);
                return false;
            }
            return true;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Handles only request code 10 from checkLocationPermissions. Only the first entry, the coarse
     * location result, decides the stored "locationgranted" flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != 10) {
                return;
            }
            // An empty grantResults, which happens when the request is interrupted, falls to the
            // else branch and stores false.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Context applicationContext = getApplicationContext();
                Boolean granted = true;
                try {
                    Object[] args = new Object[3];
                    args[2] = granted;
                    args[1] = "locationgranted";
                    args[0] = applicationContext;
                    ((Class) ClassResolver.resolve((char) (15617
                            - View.MeasureSpec.makeMeasureSpec(0, 0)), TextUtils.indexOf("", "") + 151,
                            TextUtils.getOffsetBefore("", 0) + 24))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Context applicationContext = getApplicationContext();
                Boolean granted = false;
                try {
                    Object[] args = new Object[3];
                    args[2] = granted;
                    args[1] = "locationgranted";
                    args[0] = applicationContext;
                    char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15617);
                    int index = 151 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(key, index,
                            24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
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
            throw rethrow(undeclared);
        }
    }

    /**
     * Double-press exit. The first press shows "Tap again to exit." and sets backPressedOnce, and
     * a second press within 3000 ms sets exitCode to -1 and finishes every activity in this task's
     * affinity.
     */
    @Override
    public void onBackPressed() {
        try {
            if (backPressedOnce) {
                exitCode = -1;
                finishAffinity();
            } else {
                try {
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = "Tap again to exit.";
                    args[0] = this;
                    char key = (char) (15617 - (ViewConfiguration.getTouchSlop() >> 8));
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(key,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                            View.resolveSizeAndState(0, 0, 0) + 24))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                backPressedOnce = true;
                DashboardActivity self = this;
                // Handler() binds to the calling thread's Looper, the main thread here, so the
                // reset runs on the same thread that reads the flag.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        self.backPressedOnce = false;
                    }
                }, 3000L);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a class or method name from checkNameTable.
    private static String decodeCheckName(byte length, int offset, int start) {
        // Output length is length * 3 + 16, so a length of 2 gives 22 characters. The first
        // character is 106 - start, and each following one is the previous minus table[position]
        // plus 2, with position starting at 18 - offset * 15 and advanced before each read.
        int current = 106 - start;
        int position = 18 - offset * 15;
        byte[] table = checkNameTable;
        int size = length * 3 + 16;
        byte[] out = new byte[size];
        int index;
        if (table == null) {
            current = position + -size + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            position++;
            if (++index == size) {
                return new String(out, 0);
            }
            current = current + -table[position] + 2;
        }
    }

    // Decodes a class or method name from contextNameTable.
    private static String decodeContextName(byte length, short offset, int start) {
        // Output length is 26 - length * 8, so a length of 1 gives 18 characters and a length of 4
        // gives a negative size, which throws NegativeArraySizeException. The first byte is start
        // * 2 + 97, and each later byte adds the previous step from the table and subtracts 7.
        int current = start * 2 + 97;
        byte[] table = contextNameTable;
        int position = offset * 25 + 4;
        int size = 26 - length * 8;
        byte[] out = new byte[size];
        int value = size - 1;
        decode: {
            int step;
            int index;
            int end;
            if (table == null) {
                step = position;
                index = 0;
                end = value;
            } else {
                int slot = 0;
                out[slot] = (byte) current;
                index = slot + 1;
                if (slot == value) {
                    break decode;
                }
                step = table[position];
                end = value;
                value = current;
            }
            // Position is advanced before each byte is written. The step applied to a byte is the
            // one read on the previous pass, so the first step comes from table[offset * 25 + 4].
            while (true) {
                position++;
                int slot = index;
                value = value + step - 7;
                out[slot] = (byte) value;
                index = slot + 1;
                if (slot == end) {
                    break;
                }
                step = table[position];
            }
        }
        return new String(out, 0);
    }

    /**
     * Runs the config check before the base context is attached. A mismatch throws before
     * super.attachBaseContext, so the activity never gets a Context. With a null application
     * context the check is skipped and attachment proceeds.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkTime = ConfigCache.checkTime;
            ConfigCheckResult configResult;
            // 1997 ms window over the same ConfigCache fields that onCreate's config check uses. A
            // result stored here is reused by onCreate if that starts within its own 1958 ms
            // window.
            if (checkTime != -1L && checkTime + 1997L >= android.os.SystemClock.elapsedRealtime()) {
                configResult = ConfigCache.result;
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
                int intValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (checkNameTable[5] - 1);
                    byte classParam = (byte) classKey;
                    Class<?> target = Class.forName(decodeCheckName(classKey, (int) classParam,
                            (int) (byte) classParam));
                    byte methodKey = (byte) (checkNameTable[5] - 1);
                    byte methodParam = (byte) checkNameTable[5];
                    intValue = (Integer) target.getMethod(decodeCheckName(methodKey, (int) methodParam,
                            (int) (byte) methodParam), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses its own CheckKey value but stores into the shared ConfigCache.result and
                // checkTime.
                configResult = ConfigCache.check(applicationContext, intValue, 544,
                        new CheckKey(769572729));
                ConfigCache.result = configResult;
                ConfigCache.checkTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = configResult.getExpected();
            int actual = configResult.getActual();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperReason.CONFIG_CHECK);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        // Plain delegation to the superclass. The checks in onCreate call these overrides.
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

    /**
     * T is inferred as an unchecked type, so the compiler needs no throws clause, while the
     * original Throwable is what is thrown. The RuntimeException return type lets callers write
     * throw rethrow(x), so the compiler sees that control ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Supplies one ImagePageFragment per entry of the dashboard_images TypedArray.
     * FragmentStatePagerAdapter can destroy off-screen fragments and ask getItem for them again
     * later.
     */
    public static class ImagePagerAdapter extends FragmentStatePagerAdapter {
        private final TypedArray images;

        public ImagePagerAdapter(FragmentManager manager, TypedArray images) {
            super(manager);
            this.images = images;
        }

        @Override
        public Fragment getItem(int position) {
            try {
                try {
                    // A missing drawable throws Resources.NotFoundException. The catch replaces
                    // that page with a FallbackPage instead of failing the pager.
                    return DashboardActivity.ImagePageFragment.newInstance(images.getDrawable(position));
                } catch (Resources.NotFoundException e) {
                    // Sets the shared flag that makes onResume and SessionTask restore the saved
                    // index, then records the failing position as a string under "curr_item".
                    DashboardActivity.imageMissing = true;
                    Context context = DashboardActivity.currentContext;
                    String item = String.valueOf(position);
                    try {
                        Object[] args = new Object[3];
                        args[2] = item;
                        args[1] = "curr_item";
                        args[0] = context;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 15617), TextUtils.indexOf("", "") + 151, 23 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Each failure creates a new FallbackPage and replaces the static one, so
                    // setFallbackReady only reaches the most recent fallback.
                    DashboardActivity.setFallbackPage(new FallbackPage());
                    return DashboardActivity.fallbackPage;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public int getCount() {
            // Records the count in pageCount each time the pager asks, then returns the same
            // TypedArray length.
            DashboardActivity.setPageCount(images.length());
            return images.length();
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static class ImagePageFragment extends Fragment {
        /**
         * Set only through newInstance, not through fragment arguments.
         */
        private Drawable image;

        public static DashboardActivity.ImagePageFragment newInstance(Drawable drawable) {
            DashboardActivity.ImagePageFragment fragment = new DashboardActivity.ImagePageFragment();
            fragment.setImage(drawable);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup group,
                Bundle bundle) {
            View view = inflater.inflate(ResourceIds.layout.dashboard_page, group, false);
            ImageView imageView = (ImageView) view.findViewById(ResourceIds.id.page_image);
            // stretch_images chooses FIT_XY, which fills the view and may distort the image, over
            // CENTER_CROP, which keeps the aspect ratio and trims edges.
            if (getResources().getBoolean(ResourceIds.bool.stretch_images)) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageView.setImageDrawable(image);
            return view;
        }

        public void setImage(Drawable image) {
            this.image = image;
        }
    }

    /**
     * Raw AsyncTask started by SessionTask.onPostExecute when a looked-up card still needs an SSO
     * account. onPreExecute picks a server URL or cancels, signIn runs in the background, and both
     * onSignInFinished and onCancelled clear runningTask.
     */
    class SsoSignInTask extends AsyncTask {
        private static byte decodeKey = 18;
        private static int flowCounter = 1;
        private static int flowState;
        private String serverUrl;
        public SsoAccount account;

        @Override
        protected Object doInBackground(Object[] params) {
            // The raw Object[] params are cast to Void[]. execute is called with new Void[0], so
            // the cast holds.
            return signIn((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onSignInFinished((Void) result);
        }

        public SsoSignInTask(SsoAccount account) {
            this.account = account;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Clears the activity's runningTask so a cancelled sign-in does not stay registered.
            DashboardActivity.setRunningTask(DashboardActivity.this, (AsyncTask) null);
        }

        @Override
        protected void onPreExecute() {
            try {
                int step = flowState + 53;
                flowCounter = step % 128;
                int parity = step % 2;
                super.onPreExecute();
                Context context = DashboardActivity.currentContext;
                int connectionState;
                try {
                    Object[] args = {context};
                    // A reflected boolean call with a Context decides the path. false maps to 47,
                    // the no-connection branch, and true maps to 13.
                    connectionState = !((Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 15617), ExpandableListView.getPackedPositionGroup(0L) + 151,
                            23 - android.os.Process.getGidForName("")))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args)).booleanValue() ? 47
                            : 13;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connectionState != 47) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(DashboardActivity.currentContext);
                    String defaultServer = DashboardActivity.currentContext.getString(ResourceIds.string.default_server);
                    // The stored "server_key" preference falls back to default_server. Because
                    // startsWith("") is true, 82 is compared with 67 and the default is decoded
                    // from its fifth character on.
                    String serverKey = defaultSharedPreferences.getString("server_key",
                            (defaultServer.startsWith("") ? 82 : 67) != 67 ? decode(defaultServer.substring(4)).intern() : defaultServer);
                    String[] serverUrls = DashboardActivity.currentContext.getResources()
                            .getStringArray(ResourceIds.array.server_urls);
                    String[] serverKeys = DashboardActivity.currentContext.getResources()
                            .getStringArray(ResourceIds.array.server_keys);
                    // The key is matched against the first three server_keys, and the URL at the
                    // same index is used. With no match serverUrl stays null, and the arrays need
                    // at least three entries or the later comparisons throw
                    // ArrayIndexOutOfBoundsException.
                    if (serverKey.equals(serverKeys[0])) {
                        int next = flowCounter + 5;
                        flowState = next % 128;
                        int nextParity = next % 2;
                        serverUrl = serverUrls[0];
                    } else if (serverKey.equals(serverKeys[1])) {
                        serverUrl = serverUrls[1];
                    } else if (serverKey.equals(serverKeys[2])) {
                        serverUrl = serverUrls[2];
                    }
                    return;
                }
                int next = flowState + 95;
                flowCounter = next % 128;
                // With no connection, the message is shown with a false flag and the task is
                // cancelled with cancel(false) when the step is even. Otherwise the flag is true
                // and cancel(true) is used.
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    DashboardActivity activity = DashboardActivity.this;
                    String message = activity.getResources()
                            .getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) (15617
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                150 - ImageFormat.getBitsPerPixel(0),
                                24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(false);
                } else {
                    DashboardActivity activity = DashboardActivity.this;
                    String message = activity.getResources()
                            .getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        char key = (char) (Drawable.resolveOpacity(0, 0) + 15617);
                        int index = TextUtils.indexOf("", '0') + 152;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ClassResolver.resolve(key, index,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 24)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Reads the shared session, the Context, serverUrl and the account. It decodes the client
         * id and secret from their fifth characters on and calls signInSSO with the "account_read
         * user_read" scope. Any Exception ends the work and null is returned.
         */
        protected Void signIn(Void... params) {
            int zero;
            ApiService session;
            Context context;
            String url;
            SsoAccount ssoAccount;
            String clientId;
            Exception error;
            clientIdBlock: {
                try {
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 15616);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    int index = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 150;
                    zero = 0;
                    session = (ApiService) ((Class) ClassResolver.resolve(key,
                            index, 23 - TextUtils.lastIndexOf("", '0', 0))).getField("setHideOnContentScrollEnabled")
                            .get(null);
                    context = DashboardActivity.currentContext;
                    url = serverUrl;
                    ssoAccount = account;
                    clientId = DashboardActivity.this.getString(ResourceIds.string.sso_client_id);
                    // startsWith("") is true, so the ternary yields 40, which is not 63. The break
                    // is not taken and the id is decoded.
                    if ((clientId.startsWith("") ? 40 : 63) == 63) {
                        break clientIdBlock;
                    }
                    clientId = decode(clientId.substring(4)).intern();
                } catch (Exception e) {
                    error = e;
                    return null;
                }
                int step = flowState + 55;
                flowCounter = step % 128;
                int parity = step % 2;
            }
            String clientSecret;
            clientSecretBlock: {
                try {
                    clientSecret = DashboardActivity.this.getString(ResourceIds.string.sso_client_secret);
                    // startsWith("") is true, so the negation is false and zero is chosen. The
                    // break is not taken and the secret goes on to decoding.
                    if ((!clientSecret.startsWith("") ? 1 : zero) != 0) {
                        break clientSecretBlock;
                    }
                } catch (Exception e) {
                    error = e;
                    return null;
                }
                int step = flowCounter + 117;
                flowState = step % 128;
                int parity = step % 2;
                decodeBlock: {
                    try {
                        if ((parity != 0 ? 37 : 68) != 37) {
                            clientSecret = decode(clientSecret.substring(4)).intern();
                            break decodeBlock;
                        }
                        clientSecret = decode(clientSecret.substring(4)).intern();
                    } catch (Exception e) {
                        error = e;
                        return null;
                    }
                    try {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Exception e) {
                            error = e;
                            return null;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            try {
                // Exceptions from signInSSO are caught, and the task still returns null, so
                // onSignInFinished runs the same way either way.
                session.signInSSO(context, url, ssoAccount, clientId, clientSecret, "account_read user_read");
            } catch (Exception e) {
                error = e;
            }
            return null;
        }

        protected void onSignInFinished(Void result) {
            // Clears runningTask once the background work ends, as onCancelled does for the
            // cancelled path.
            super.onPostExecute(result);
            DashboardActivity.setRunningTask(DashboardActivity.this, (AsyncTask) null);
        }

        // Reverses the Base64-decoded bytes and XORs them with the key.
        private String decode(String encoded) {
            // Same scheme as the partner listener's decode: Base64 DEFAULT, bytes reversed, then
            // each XORed with decodeKey 18.
            byte[] bytes = Base64.decode(encoded, 0);
            byte[] result = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                result[i] = (byte) (bytes[bytes.length - i - 1] ^ decodeKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Started with origin "create" from onCreate or "resume" from onResume. It makes sure a
     * session exists, checks connectivity, shows a dialog, signs in with the default card in the
     * background, and then rebuilds the pager according to origin.
     */
    class SessionTask extends AsyncTask<String, Void, Object> {
        private ProgressDialog progressDialog;
        /**
         * Read in onPreExecute on the main thread and used by loadSession on the worker thread, so
         * it must be set before the background step runs.
         */
        private String cardNumber;
        final DashboardActivity activity;
        private String origin;

        @Override
        protected Object doInBackground(String... params) {
            return loadSession(params);
        }

        public SessionTask(String origin) {
            activity = DashboardActivity.this;
            this.origin = origin;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                char key = (char) (15617 - ExpandableListView.getPackedPositionType(0L));
                float maxVolume = AudioTrack.getMaxVolume();
                // Creates the session through a reflected factory only when the shared field is
                // empty, then stores it. Both calls to the task can rely on the session existing
                // afterwards.
                if (((Class) ClassResolver.resolve(key,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150, TextUtils.indexOf("", "", 0) + 24))
                        .getField("setHideOnContentScrollEnabled").get(null) == null) {
                    Context context = DashboardActivity.currentContext;
                    Object session;
                    try {
                        Object[] args = {context};
                        session = ((Class) ClassResolver.resolve((char) (15617
                                - (ViewConfiguration.getWindowTouchSlop() >> 8)), 151 - TextUtils.indexOf("", "", 0),
                                24 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                            '0', 0, 0) + 15618), (ViewConfiguration.getEdgeSlop() >> 16) + 151,
                            View.combineMeasuredStates(0, 0) + 24)).getField("setHideOnContentScrollEnabled")
                            .set(null, session);
                }
                char sessionKey = (char) (Color.alpha(0) + 15617);
                int sessionIndex = 151 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                float minVolume = AudioTrack.getMinVolume();
                // The default card number comes from the session, so a null session here would
                // throw NullPointerException.
                cardNumber = ((ApiService) ((Class) ClassResolver.resolve(sessionKey, sessionIndex,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .getDefaultCardNumber(DashboardActivity.currentContext);
                Context context = DashboardActivity.currentContext;
                boolean booleanValue;
                try {
                    Object[] args = {context};
                    booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                            - TextUtils.getTrimmedLength("")), TextUtils.indexOf("", "", 0) + 151,
                            TextUtils.indexOf("", "") + 24)).getMethod("MediaSessionCompat$Token", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With no connection, the message is shown and the task is cancelled before any
                // dialog appears. onCancelled then finds no ProgressDialog to dismiss.
                if (!booleanValue) {
                    DashboardActivity target = activity;
                    String message = target.getResources()
                            .getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = target;
                        ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                '0', 0) + 15618), 151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                Color.alpha(0) + 24)).getMethod("write", Activity.class, String.class, boolean.class)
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
                // Picks the custom dialog only when both flags from setUpViews are true. Otherwise
                // a ProgressDialog titled and worded with the loading string is built
                // reflectively, with this task passed in.
                if (activity.useCustomDialog
                        && activity.customDialogReady) {
                    activity.loadingDialog.show();
                } else {
                    Context dialogContext = DashboardActivity.currentContext;
                    int titleId = ResourceIds.string.loading;
                    int messageId = ResourceIds.string.loading;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = dialogContext;
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize()
                                >> 8) + 15617), 151 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                Drawable.resolveOpacity(0, 0) + 24))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    dialog.show();
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns null when already cancelled. Any Exception is returned as the result instead of
         * thrown, so onPostExecute can separate failures from an Identity with instanceof.
         */
        protected Object loadSession(String... params) {
            try {
                return !isCancelled()
                        ? ((ApiService) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                        '0') + 15618), 151 - KeyEvent.getDeadChar(0, 0), 24 - TextUtils.indexOf("", "", 0, 0)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .signInWithExistingCard(DashboardActivity.currentContext, cardNumber) : null;
            } catch (Exception e) {
                return e;
            }
        }

        /**
         * AsyncTask calls onCancelled instead of onPostExecute after a cancel. The dialog is
         * closed and runningTask cleared here for that path.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.useCustomDialog
                    && activity.customDialogReady) {
                activity.loadingDialog.dismiss();
            } else {
                ProgressDialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    progressDialog = null;
                }
            }
            DashboardActivity.setRunningTask(activity,
                    (AsyncTask) null);
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // Dismisses the dialog first. progressDialog is then null, so the later dismissal
                // below does nothing for it.
                if (activity.useCustomDialog
                        && activity.customDialogReady) {
                    activity.loadingDialog.dismiss();
                } else {
                    ProgressDialog dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        progressDialog = null;
                    }
                }
                // Turns the exception message into display text with a reflected call taking
                // Activity and String, shows it with a false flag, clears runningTask and returns
                // without touching the pager.
                if (result instanceof Exception) {
                    DashboardActivity target = activity;
                    String message = ((Exception) result).getMessage();
                    Object errorText;
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = target;
                        char key = (char) (15616 - TextUtils.lastIndexOf("", '0', 0));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        errorText = ((Class) ClassResolver.resolve(key,
                                151
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                Drawable.resolveOpacity(0, 0) + 24))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class, String.class)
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
                        args[2] = false;
                        args[1] = errorText;
                        args[0] = target;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassResolver.resolve((char) (15617
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 150,
                                Color.green(0) + 24)).getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    DashboardActivity.setRunningTask(activity,
                            (AsyncTask) null);
                    return;
                }
                Identity lookup = (Identity) result;
                // For an unregistered card the task stops here. It clears runningTask and skips
                // both the SSO step and the pager rebuild.
                if (!lookup.isRegistered()) {
                    DashboardActivity.setRunningTask(activity,
                            (AsyncTask) null);
                    return;
                }
                SsoAccount ssoAccount = new SsoAccount();
                ssoAccount.setUsername(lookup.getUsername());
                ssoAccount.setPrintedCardNumber(cardNumber);
                // SSO sign-in chains only when sso_after_lookup is on and CardStore has no entry
                // for this card number. A cancelled task clears runningTask instead of starting
                // it.
                if (activity.getResources()
                        .getBoolean(ResourceIds.bool.sso_after_lookup)
                        && new CardStore(DashboardActivity.currentContext)
                        .lookup(cardNumber) == null) {
                    if (!isCancelled()) {
                        DashboardActivity target = activity;
                        // SsoSignInTask is inner to the activity, so target.new binds it to that
                        // activity. Its execute result is stored as runningTask.
                        DashboardActivity.setRunningTask(target,
                                target.new SsoSignInTask(ssoAccount).execute(new Void[0]));
                    } else {
                        DashboardActivity.setRunningTask(activity,
                                (AsyncTask) null);
                    }
                }
                if (activity.useCustomDialog
                        && activity.customDialogReady) {
                    activity.loadingDialog.dismiss();
                } else {
                    ProgressDialog dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        progressDialog = null;
                    }
                }
                // "create" rebuilds the pager and restores the saved index, the part onCreate
                // skipped while the session was missing. "resume" presses the home tab again and
                // rebuilds only when an image had been missing.
                if (origin.equals("create")) {
                    activity.setUpPager();
                    Context context = DashboardActivity.currentContext;
                    Object dashIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "dash_index";
                        args[0] = context;
                        dashIndex = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                                >> 16) + 15617), TextUtils.indexOf("", "") + 151, View.getDefaultSize(0, 0) + 24))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (dashIndex != null) {
                        ViewPager imagePager = activity.pager;
                        Context pagerContext = DashboardActivity.currentContext;
                        String pagerIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = pagerContext;
                            pagerIndex = (String) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getSize(0)
                                    + 15617), (ViewConfiguration.getPressedStateDuration() >> 16) + 151,
                                    24 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        imagePager.setCurrentItem(Integer.parseInt(pagerIndex));
                        PageIndicator pageIndicator = activity.indicator;
                        Context indicatorContext = DashboardActivity.currentContext;
                        String indicatorIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = indicatorContext;
                            indicatorIndex = (String) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout()
                                    >> 16) + 15617), TextUtils.getOffsetAfter("", 0) + 151,
                                    24 - View.getDefaultSize(0, 0)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                    }
                } else if (origin.equals("resume")) {
                    DashboardActivity.getHomeTab().setPressed(true);
                    if (DashboardActivity.isImageMissing()) {
                        activity.setUpPager();
                        Context context = DashboardActivity.currentContext;
                        Object dashIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = context;
                            float minVolume = AudioTrack.getMinVolume();
                            dashIndex = ((Class) ClassResolver.resolve((char) ((minVolume
                                    > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15617),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 151,
                                    TextUtils.getOffsetBefore("", 0) + 24))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (dashIndex != null) {
                            ViewPager imagePager = activity.pager;
                            Context pagerContext = DashboardActivity.currentContext;
                            String pagerIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = "dash_index";
                                args[0] = pagerContext;
                                float minVolume = AudioTrack.getMinVolume();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                pagerIndex = (String) ((Class) ClassResolver.resolve((char) ((minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15617),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150,
                                        Color.red(0) + 24))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            imagePager.setCurrentItem(Integer.parseInt(pagerIndex));
                            PageIndicator pageIndicator = activity.indicator;
                            Context indicatorContext = DashboardActivity.currentContext;
                            String indicatorIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = "dash_index";
                                args[0] = indicatorContext;
                                indicatorIndex = (String) ((Class) ClassResolver.resolve((char) (15617
                                        - ExpandableListView.getPackedPositionGroup(0L)),
                                        151 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        ExpandableListView.getPackedPositionChild(0L) + 25))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pageIndicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                        }
                    }
                }
                // Reached on every path not returned from above, including right after an
                // SsoSignInTask was stored at the SSO step, so runningTask ends as null.
                DashboardActivity.setRunningTask(activity,
                        (AsyncTask) null);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Inner unchecked rethrow so onPreExecute and onPostExecute can pass reflective exceptions
         * on unchanged.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
