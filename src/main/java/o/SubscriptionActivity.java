/*
 * Shows a screen listing the subscriptions carried in the launching intent and lets the user
 * change the card that pays for them. Before any screen setup, attachBaseContext runs one guarded
 * check and onCreate runs five more. Each check reuses a cached result younger than about two
 * seconds; otherwise it computes a token through reflection, runs the check and stores the result
 * with its time in shared static fields. A result code that differs from its reference code ends
 * in a thrown exception. Back navigation, text descriptions and screen size go through static
 * methods found reflectively via ClassResolver, and the saved-card list is loaded, deleted from
 * and updated by AsyncTasks that call session().
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import app.BaseActivity;
import app.SubscriptionInfo;
import common.CheckFailure;
import common.CheckKey;
import common.CheckKind;
import common.ConfigCheckResult;
import common.IntegrityCheck;
import common.RuntimeCheckResult;
import common.RuntimeChecks;
import common.IntegrityResult;
import android.os.AsyncTask;
import org.json.JSONObject;
import app.ApiService;
import app.CardAdapter;
import app.CardListHost;
import app.CardSelectListener;
import app.SavedCardDetails;

/**
 * Acts as its own click listener for the subscribe button, and as CardListHost and
 * CardSelectListener for the saved-card adapter, so card selection, deletion and payment updates
 * all call back into this activity.
 */
public class SubscriptionActivity extends BaseActivity implements View.OnClickListener, CardListHost, CardSelectListener {
    /**
     * Extra key used twice: readSubscriptions reads the incoming SubscriptionInfo under it, and
     * onClick forwards that same object to SubscribeActivity under it. The field is static and not
     * final, so a reassignment changes both sides at once.
     */
    public static String subscriptionDataKey = "subscription_data";
    /**
     * Byte source for decodeKey. keyBytes[5] also supplies the seeds for the class and method
     * names that yield every check token, so changing any entry changes those names and their
     * lookups.
     */
    public static final byte[] keyBytes = {17, 74, -1, 26, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13,
            1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int INDEX_SEED;
    /**
     * Byte source for decodeString. Its entry at index 8 supplies the seeds used to find a context
     * when getBaseContext returns null.
     */
    public static final byte[] dataTable;
    public static final int KEY_OFFSET;
    String titleText;
    String fontPath;
    private TextView subscribeButton;
    private RelativeLayout viewSubscribeAds;
    /**
     * Starts as an empty list in onCreate and is replaced in readSubscriptions. setupViews hands
     * it to the adapter, so readSubscriptions has to run first.
     */
    private List<SubscriptionItem> subscriptions;
    private RecyclerView subscriptionsListView;
    private SubscriptionAdapter subscriptionListAdapter;
    private SubscriptionInfo subscriptionData;
    private InputStream fontStream;

    static {
        INDEX_SEED = 75;
        dataTable = new byte[]{84, -80, 29, 124, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
                -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
                -5, -26, 4, -13, -6};
        KEY_OFFSET = 6;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that checked throwables from reflection can leave
        // onCreate through rethrowUnchecked.
        try {
            // A value of -1 means no integrity check has run in this process. Any other value is
            // the SystemClock.elapsedRealtime reading, in milliseconds, taken when the last check
            // finished.
            long lastIntegrityCheck = IntegrityCheck.lastCheckTime;
            // The label lets a missing context skip only the integrity check. Control then moves
            // on to the runtime check.
            integrityCheck: {
                IntegrityResult integrityResult;
                // The cached result is reused while it is at most 2044 ms old. For example, a
                // check at 10000 and a call at 11500 gives 12044 >= 11500, so the cache is used; a
                // call at 12100 runs the check again.
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 2044L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // No base context yet: obtain one through a reflectively resolved static getter
                        byte[] table = dataTable;
                        byte classSeed = (byte) (table[8] + 1);
                        // The class and method names are built at run time by decodeString from
                        // seeds derived from dataTable[8]. A failed lookup throws, and the
                        // throwable leaves onCreate through the outer catch.
                        Class<?> contextSource = Class.forName(decodeString(classSeed, (byte) classSeed, (byte) -table[8]));
                        byte nameSeed = (byte) -dataTable[8];
                        byte nameStart = (byte) nameSeed;
                        baseContext = (Context) contextSource.getMethod(decodeString(nameSeed, nameStart, (byte) (nameStart - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check is given the application context, not the activity's own base
                        // context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int checkToken;
                    // The token comes from a static method, taking one Object, whose class and
                    // method names decodeKey builds from keyBytes[5] seeds. It is called with this
                    // activity and its Integer result is unboxed, so a null return would throw.
                    try {
                        Object[] arguments = {this};
                        byte classSeed = (byte) (keyBytes[5] - 1);
                        Class<?> tokenSource = Class.forName(decodeKey(classSeed, (byte) classSeed, (byte) keyBytes[5]));
                        byte nameSeed = (byte) (keyBytes[5] - 1);
                        byte nameStart = (byte) keyBytes[5];
                        checkToken = (Integer) tokenSource.getMethod(decodeKey(nameSeed, nameStart, (byte) (nameStart - 1)), Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException. Rethrowing the cause surfaces the real
                        // exception, while a lookup failure without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its time are written to IntegrityCheck's static fields, so
                    // later calls inside the window read them instead of running the check.
                    integrityResult = IntegrityCheck.check(baseContext, checkToken, 4);
                    IntegrityCheck.cachedResult = integrityResult;
                    // The time is taken after the check returns, so the 2044 ms window counts from
                    // when the check completed.
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int referenceCode = integrityResult.getReferenceCode();
                int resultCode = integrityResult.getResultCode();
                // The check passes only when both codes are equal. Any difference takes the
                // failure path.
                if (resultCode != referenceCode) {
                    List<String> strings = new ArrayList<>();
                    strings.add(integrityResult.getDetail());
                    strings.add(integrityResult.getSecondDetail());
                    // The CheckFailure is built with both codes, the kind and the two details, and
                    // is not kept. On the next line, unboxing the null Integer throws
                    // NullPointerException before Toast.makeText is ever reached.
                    new CheckFailure(resultCode, referenceCode, CheckKind.INTEGRITY, strings);
                    // Deliberately crashes when the check fails
                    Toast.makeText(null, resultCode + ((Integer) null).intValue(), 1).show();
                }
            }
            // The runtime check needs no context, so unlike the other four in onCreate it has no
            // skip path. Its cached result is reused for 1911 ms.
            long lastRuntimeCheck = RuntimeChecks.lastCheckTime;
            RuntimeCheckResult runtimeResult;
            if (lastRuntimeCheck != -1L && lastRuntimeCheck + 1911L >= android.os.SystemClock.elapsedRealtime()) {
                runtimeResult = RuntimeChecks.cachedResult;
            } else {
                int checkToken;
                try {
                    Object[] arguments = {this};
                    byte classSeed = (byte) (keyBytes[5] - 1);
                    Class<?> tokenSource = Class.forName(decodeKey(classSeed, (byte) classSeed, (byte) keyBytes[5]));
                    byte nameSeed = (byte) (keyBytes[5] - 1);
                    byte nameStart = (byte) keyBytes[5];
                    checkToken = (Integer) tokenSource.getMethod(decodeKey(nameSeed, nameStart, (byte) (nameStart - 1)), Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The token is obtained through the same reflective lookup as in the integrity
                // check and is the only input to RuntimeChecks.check.
                runtimeResult = RuntimeChecks.check(checkToken);
                RuntimeChecks.cachedResult = runtimeResult;
                RuntimeChecks.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int runtimeReference = runtimeResult.getReferenceCode();
            int runtimeCode = runtimeResult.getResultCode();
            if (runtimeCode != runtimeReference) {
                List<String> strings = new ArrayList<>();
                strings.add(runtimeResult.getDetail());
                // (runtimeCode - 1) * runtimeCode is a product of two consecutive integers, so it
                // is even and the modulo gives 0. For example, runtimeCode 5 gives 4 * 5 = 20 and
                // 20 % 2 = 0, so the division on the next line throws ArithmeticException.
                new CheckFailure(runtimeCode, runtimeReference, CheckKind.RUNTIME, strings);
                // Deliberately divides by zero when the check fails
                Toast.makeText(null, runtimeCode / ((runtimeCode - 1) * runtimeCode % 2), 0).show();
            }
            // The strict check has its own time and result fields in RuntimeChecks, separate from
            // the plain runtime check, and a 1921 ms window.
            long lastStrictCheck = RuntimeChecks.lastStrictCheckTime;
            strictCheck: {
                RuntimeCheckResult strictResult;
                if (lastStrictCheck != -1L && lastStrictCheck + 1921L >= android.os.SystemClock.elapsedRealtime()) {
                    strictResult = RuntimeChecks.cachedStrictResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = dataTable;
                        byte classSeed = (byte) (table[8] + 1);
                        Class<?> contextSource = Class.forName(decodeString(classSeed, (byte) classSeed, (byte) -table[8]));
                        byte nameSeed = (byte) -dataTable[8];
                        byte nameStart = (byte) nameSeed;
                        baseContext = (Context) contextSource.getMethod(decodeString(nameSeed, nameStart, (byte) (nameStart - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break strictCheck;
                    }
                    int checkToken;
                    try {
                        Object[] arguments = {this};
                        byte classSeed = (byte) (keyBytes[5] - 1);
                        Class<?> tokenSource = Class.forName(decodeKey(classSeed, (byte) classSeed, (byte) keyBytes[5]));
                        byte nameSeed = (byte) (keyBytes[5] - 1);
                        byte nameStart = (byte) keyBytes[5];
                        checkToken = (Integer) tokenSource.getMethod(decodeKey(nameSeed, nameStart, (byte) (nameStart - 1)), Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the runtime check, the strict check also takes the application
                    // context, which is why a missing context skips it.
                    strictResult = RuntimeChecks.strictCheck(baseContext, checkToken);
                    RuntimeChecks.cachedStrictResult = strictResult;
                    RuntimeChecks.lastStrictCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int strictReference = strictResult.getReferenceCode();
                int strictCode = strictResult.getResultCode();
                // The failure path throws a RuntimeException whose message is the result code,
                // which stops onCreate before super.onCreate runs.
                if (strictCode != strictReference) {
                    new CheckFailure(strictCode, strictReference, CheckKind.STRICT_RUNTIME);
                    throw new RuntimeException(String.valueOf(strictCode));
                }
            }
            // The context check caches separately in RuntimeChecks with a 2027 ms window and
            // follows the same context, token and compare steps.
            long lastContextCheck = RuntimeChecks.lastContextCheckTime;
            contextCheck: {
                RuntimeCheckResult contextResult;
                if (lastContextCheck != -1L && lastContextCheck + 2027L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeChecks.cachedContextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = dataTable;
                        byte classSeed = (byte) (table[8] + 1);
                        Class<?> contextSource = Class.forName(decodeString(classSeed, (byte) classSeed, (byte) -table[8]));
                        byte nameSeed = (byte) -dataTable[8];
                        byte nameStart = (byte) nameSeed;
                        baseContext = (Context) contextSource.getMethod(decodeString(nameSeed, nameStart, (byte) (nameStart - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkToken;
                    try {
                        Object[] arguments = {this};
                        byte classSeed = (byte) (keyBytes[5] - 1);
                        Class<?> tokenSource = Class.forName(decodeKey(classSeed, (byte) classSeed, (byte) keyBytes[5]));
                        byte nameSeed = (byte) (keyBytes[5] - 1);
                        byte nameStart = (byte) keyBytes[5];
                        checkToken = (Integer) tokenSource.getMethod(decodeKey(nameSeed, nameStart, (byte) (nameStart - 1)), Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = RuntimeChecks.contextCheck(baseContext, checkToken);
                    RuntimeChecks.cachedContextResult = contextResult;
                    RuntimeChecks.lastContextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int contextReference = contextResult.getReferenceCode();
                int contextCode = contextResult.getResultCode();
                if (contextCode != contextReference) {
                    new CheckFailure(contextCode, contextReference, CheckKind.CONTEXT_RUNTIME);
                    // Deliberately reads index -1 when the check fails
                    int[] trap = new int[contextCode];
                    // For a positive contextCode, contextCode * lastIndex is again an even
                    // product, so the index read is -1. For example, 3 gives an array of 3,
                    // lastIndex 2, 3 * 2 % 2 = 0 and index -1. A zero code fails one line earlier,
                    // writing index -1, and a negative code fails when the array is created.
                    int lastIndex = contextCode - 1;
                    trap[lastIndex] = 1;
                    Toast.makeText(null, trap[contextCode * lastIndex % 2 - 1], 1).show();
                }
            }
            // ConfigCache is shared with attachBaseContext, which runs earlier. If attach ran at
            // 5000 and onCreate runs at 5600, then 5000 + 2048 >= 5600 and the result from attach,
            // computed with its own CheckKey, is reused here.
            long lastConfigCheck = ConfigCache.lastCheckTime;
            configCheck: {
                ConfigCheckResult configResult;
                if (lastConfigCheck != -1L && lastConfigCheck + 2048L >= android.os.SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = dataTable;
                        byte classSeed = (byte) (table[8] + 1);
                        Class<?> contextSource = Class.forName(decodeString(classSeed, (byte) classSeed, (byte) -table[8]));
                        byte nameSeed = (byte) -dataTable[8];
                        byte nameStart = (byte) nameSeed;
                        baseContext = (Context) contextSource.getMethod(decodeString(nameSeed, nameStart, (byte) (nameStart - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int checkToken;
                    try {
                        Object[] arguments = {this};
                        byte classSeed = (byte) (keyBytes[5] - 1);
                        Class<?> tokenSource = Class.forName(decodeKey(classSeed, (byte) classSeed, (byte) keyBytes[5]));
                        byte nameSeed = (byte) (keyBytes[5] - 1);
                        byte nameStart = (byte) keyBytes[5];
                        checkToken = (Integer) tokenSource.getMethod(decodeKey(nameSeed, nameStart, (byte) (nameStart - 1)), Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The call takes the context, the token, the fixed 544 and a CheckKey. The
                    // value of the CheckKey differs from the one used in attachBaseContext.
                    configResult = ConfigCache.check(baseContext, checkToken, 544,
                            new CheckKey(-809449131));
                    ConfigCache.lastResult = configResult;
                    ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int configReference = configResult.getReferenceCode();
                int configCode = configResult.getResultCode();
                // On a mismatch the CheckFailure is built and discarded, then unboxing the null
                // Integer on the next line throws NullPointerException.
                if (configCode != configReference) {
                    new CheckFailure(configCode, configReference, CheckKind.CONFIG);
                    Toast.makeText(null, configCode + ((Integer) null).intValue(), 1).show();
                }
            }

            // The activity's normal setup starts only after all five checks pass or are skipped; a
            // failure throws before this line.
            super.onCreate(savedInstanceState);
            // The calls below depend on this order. setupHeader uses views inherited from
            // BaseActivity after the layout is set. setupViews needs the list from
            // readSubscriptions. loadFont and setupSubscribeButton need subscribeButton, which
            // setupViews finds.
            setContentView(ResourceIds.layout.activity_subscription);

            setupHeader();

            subscriptions = new ArrayList<SubscriptionItem>();

            readSubscriptions();

            setupViews();

            loadScreenSize();

            loadFont();

            setupSubscribeButton();
            setupCardChange();
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler see this branch end; rethrowUnchecked itself
            // always throws the original throwable.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * super.onBackPressed is not called. What happens on back is decided only by the reflectively
     * invoked methods and the intent below.
     */
    @Override
    public void onBackPressed() {
        try {
            boolean val;
            try {
                Object[] arguments = new Object[2];
                arguments[1] = "isFromSubscriptionRegistration";
                arguments[0] = this;
                // Each argument to ClassResolver.resolve is a base number adjusted by a platform
                // call. The method named by the string is then looked up on the resolved class and
                // invoked statically with this activity and the key.
                char classSeed = (char) (15617 - View.resolveSizeAndState(0, 0, 0));
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                float minVolume = AudioTrack.getMinVolume();
                // The Boolean result is unboxed into val, so a null return would throw
                // NullPointerException.
                val = (Boolean) ((Class) ClassResolver.resolve(classSeed,
                        152 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When val is true, HomeActivity is started and the second method is then called with
            // the same key and false. Otherwise a single "read" call taking the activity handles
            // the back press.
            if (val) {
                String packageName = getPackageName();
                // The intent is implicit: its action is the package name plus ".HomeActivity", so
                // a component must declare that action to receive it. FLAG_ACTIVITY_CLEAR_TOP
                // clears the activities stacked above an existing instance of that component.
                Intent toy = new Intent(packageName + ".HomeActivity");
                toy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                toy.putExtra("IsNeedToClearAdapterObject", true);
                startActivity(toy);
                // A boxed Boolean is used because the looked-up method declares a Boolean.class
                // parameter, not boolean.
                Boolean cleared = false;
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = cleared;
                    arguments[1] = "isFromSubscriptionRegistration";
                    arguments[0] = this;
                    ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getScrollBarSize() >> 8)), 151 - TextUtils.getOffsetBefore("", 0),
                            24 - TextUtils.indexOf("", "")))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, arguments);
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
                    ((Class) ClassResolver.resolve((char) (Color.green(0)
                            + 15617), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 151,
                            24 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("read", Activity.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


    /**
     * Invokes the reflectively resolved "write" twice, with a view, a description string, a second
     * string and a flag. The title view gets its description with "" and true; the subscribe
     * button gets its own with "button" and false.
     */
    private void setupSubscribeButton() {
        try {
            TextView title = this.titleView;
            String titleDescription = getResources().getString(ResourceIds.string.subscription_title_description);
            try {
                Object[] arguments = new Object[4];
                arguments[3] = true;
                arguments[2] = "";
                arguments[1] = titleDescription;
                arguments[0] = title;
                ((Class) ClassResolver.resolve((char) (Color.red(0) + 15617),
                        151 - (android.os.Process.myTid() >> 22),
                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView button = subscribeButton;
            String buttonDescription = getResources()
                    .getString(ResourceIds.string.subscribe_button_description);
            try {
                Object[] arguments = new Object[4];
                arguments[3] = false;
                arguments[2] = "button";
                arguments[1] = buttonDescription;
                arguments[0] = button;
                ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        ExpandableListView.getPackedPositionType(0L) + 151,
                        24 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, arguments);
                // Returning here ends the method after the second call has succeeded; a failure
                // goes to the catch instead.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Both dimensions come from the reflectively resolved "write", taking a Context and a key
     * string ("ScreenWidth", then "ScreenHeight"). The Integer results are unboxed into the
     * inherited screenWidth and screenHeight fields.
     */
    private void loadScreenSize()
    {
        try {
            Context widthContext = getApplicationContext();
            int width;
            try {
                Object[] arguments = new Object[2];
                arguments[1] = "ScreenWidth";
                arguments[0] = widthContext;
                float minVolume = AudioTrack.getMinVolume();
                width = (Integer) ((Class) ClassResolver.resolve((char) (15617
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 151,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 24))
                        .getMethod("write", Context.class, String.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Unboxing the result means a null return from "write" throws NullPointerException
            // here.
            screenWidth = width;
            Context heightContext = getApplicationContext();
            int height;
            try {
                Object[] arguments = new Object[2];
                arguments[1] = "ScreenHeight";
                arguments[0] = heightContext;
                height = (Integer) ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getTouchSlop() >> 8)), (byte) KeyEvent.getModifierMetaStateMask() + 152,
                        (ViewConfiguration.getTapTimeout() >> 16) + 24)).getMethod("write", Context.class, String.class)
                        .invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = height;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Sets the header for this screen. The title comes from resources, the menu button is hidden,
     * the drawer is locked closed so it cannot be swiped open, and the back button is shown.
     */
    private void setupHeader() {
        titleView.setText(getResources().getString(ResourceIds.string.subscription_title));
        menuButton.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Before leaving, the inherited selectedMenuIndex is reset to -1, and then the
                    // same "read" method used on the else path of onBackPressed is invoked with
                    // this activity.
                    BaseActivity.selectedMenuIndex = -1;
                    SubscriptionActivity activity = SubscriptionActivity.this;
                    try {
                        Object[] arguments = {activity};
                        ((Class) ClassResolver.resolve((char) (15617
                                - (android.os.Process.myPid() >> 22)), Color.red(0) + 151,
                                MotionEvent.axisFromString("") + 25)).getMethod("read", Activity.class).invoke(null, arguments);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }
        });
    }

    /**
     * An empty title_font string skips font loading entirely, and both views keep their default
     * typeface.
     */
    private void loadFont() 
{
		titleText = getResources().getString(ResourceIds.string.title_font);
		fontPath = getResources().getString(ResourceIds.string.secondary_font);
		AssetManager am = getResources().getAssets();
		if (!TextUtils.isEmpty(titleText)) {
			try {
				// Opening the asset first confirms that it exists. A missing asset throws
				// IOException, which is caught and printed, and both views keep their default
				// typeface.
				fontStream = am.open(titleText);
				if (fontStream != null) {
					String titleFont = titleText;
					// One Typeface built from the title_font asset is applied to both the title
					// and the subscribe button.
					Typeface titleFontType = Typeface.createFromAsset(
							getAssets(), titleFont);
					titleView.setTypeface(titleFontType);
					subscribeButton.setTypeface(titleFontType);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

    /**
     * The launching intent must carry a SubscriptionInfo under subscriptionDataKey, because its
     * getSubscriptions result replaces the empty list set up in onCreate.
     */
    private void readSubscriptions() {
        if (getIntent() != null) {
            subscriptionData = (SubscriptionInfo) getIntent().getSerializableExtra(subscriptionDataKey);
            subscriptions = subscriptionData.getSubscriptions();
        }
    }

    private void setupViews() {
        int screenWidth = this.screenWidth;
        int screenHeight = this.screenHeight;

        // Margins scale with the screen size held in the inherited fields, and the int casts
        // truncate. For example, a width of 1080 gives 37 (from 37.8) here and 27 below, and a
        // height of 1920 gives a button height of 119 (from 119.04).
        final int headerMargin = (int) (screenWidth * 0.035);

        int buttonMargin = (int) (screenWidth * 0.025);

        int subscribeButtonHeight = (int) (screenHeight * 0.062);

        viewSubscribeAds = (RelativeLayout) findViewById(ResourceIds.id.subscription_header);

        subscribeButton = (TextView) findViewById(ResourceIds.id.subscribe_button);

        subscriptionsListView = (RecyclerView) findViewById(ResourceIds.id.subscription_list);

        // The subscriptions scroll horizontally in a single row.
        subscriptionsListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        subscriptionListAdapter = new SubscriptionAdapter(this, subscriptions, headerMargin, buttonMargin);
        subscriptionsListView.setAdapter(subscriptionListAdapter);

        subscribeButton.setOnClickListener(this);

        // The casts assume both views sit directly inside a RelativeLayout. Any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) viewSubscribeAds.getLayoutParams();
        headerLayoutParams.setMargins(headerMargin, headerMargin, headerMargin, 0);
        viewSubscribeAds.setLayoutParams(headerLayoutParams);

        RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) subscribeButton.getLayoutParams();
        // The button gets twice the header margin on the left, right and bottom. A header margin
        // of 37 gives 74 on each of those sides and 0 on top.
        buttonLayoutParams.setMargins(2 * headerMargin, 0, 2 * headerMargin, 2 * headerMargin);
        buttonLayoutParams.height = subscribeButtonHeight;
        subscribeButton.setLayoutParams(buttonLayoutParams);
    }

    @Override
    public void onClick(View view) {
        // Only the subscribe button is checked, and the same SubscriptionInfo that came in is
        // passed on to SubscribeActivity unchanged.
        if (view.getId() == ResourceIds.id.subscribe_button) {
            Intent newIntent = new Intent(this, SubscribeActivity.class);
            newIntent.putExtra(subscriptionDataKey, subscriptionData);
            startActivity(newIntent);
        }

    }

    /**
     * Builds a string whose first byte is start * 2 + 97 and whose length is lengthSeed * 8 + 18.
     * Each following byte is the previous one minus the dataTable entry at the running index,
     * minus 7, with the index starting at offsetSeed * 25 + 4. With made-up numbers, a first byte
     * of 97 and an entry of 3 give 97 - 3 - 7 = 87 next.
     */
    private static String decodeString(int offsetSeed, short start, byte lengthSeed) {
        int current = start * 2 + 97;
        int length = lengthSeed * 8 + 18;
        int index = offsetSeed * 25 + 4;
        byte[] table = dataTable;
        byte[] decoded = new byte[length];
        int last = length - 1;
        decode: {
            int delta;
            int position;
            if (table == null) {
                delta = current;
                position = 0;
                current = index;
            } else {
                int written = 0;
                // The first byte is written before any table entry is read, so a one-byte result
                // reads no table entry at all.
                decoded[written] = (byte) current;
                position = written + 1;
                if (written == last) {
                    break decode;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                current = current + -delta - 7;
                int written = position;
                decoded[written] = (byte) current;
                position = written + 1;
                if (written == last) {
                    break;
                }
                // The entry for the next byte is read after the index has moved forward, so output
                // byte k uses the entry k - 1 places past the starting index.
                delta = table[index];
            }
        }
        // The two-argument String(byte[], int) constructor builds each char from the high byte 0
        // and the unsigned byte value. Bytes 0 to 255 therefore map directly to chars U+0000 to
        // U+00FF.
        return new String(decoded, 0);
    }

    /**
     * Builds a string of 16 - lengthSeed * 2 bytes starting at start + 105. The index starts at 18
     * - offsetSeed * 15 and moves forward before each read, and each next byte is the previous one
     * minus that keyBytes entry, plus 2. With made-up numbers, 105 and an entry of 4 give 103.
     */
    private static String decodeKey(byte lengthSeed, byte offsetSeed, int start) {
        int index = 18 - offsetSeed * 15;
        int length = 16 - lengthSeed * 2;
        byte[] table = keyBytes;
        int current = start + 105;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            current = last + -current + 2;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) current;
            // The loop stops right after writing the last position, so it reads exactly length - 1
            // table entries.
            if (position == last) {
                return new String(decoded, 0);
            }
            index++;
            position++;
            current = current + -table[index] + 2;
        }
    }

    /**
     * A config check runs before super.attachBaseContext, so when it fails the activity never
     * receives its base context. The result is stored in ConfigCache, where onCreate can reuse it
     * within 2048 ms.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long lastConfigCheck = ConfigCache.lastCheckTime;
            ConfigCheckResult configResult;
            if (lastConfigCheck != -1L && lastConfigCheck + 1986L >= android.os.SystemClock.elapsedRealtime()) {
                configResult = ConfigCache.lastResult;
            } else {
                Context baseContext;
                // The activity has no base context of its own yet, so the application context is
                // taken from newBase. A null newBase skips the check and is passed straight to
                // super.
                if (newBase != null) {
                    baseContext = newBase.getApplicationContext();
                } else {
                    baseContext = newBase;
                }

                if (baseContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }

                int checkToken;
                try {
                    Object[] arguments = {this};
                    byte classSeed = (byte) (keyBytes[5] - 1);
                    Class<?> tokenSource = Class.forName(decodeKey(classSeed, (byte) classSeed, (byte) keyBytes[5]));
                    byte nameSeed = (byte) (keyBytes[5] - 1);
                    byte nameStart = (byte) keyBytes[5];
                    checkToken = (Integer) tokenSource.getMethod(decodeKey(nameSeed, nameStart, (byte) (nameStart - 1)), Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                configResult = ConfigCache.check(baseContext, checkToken, 544,
                        new CheckKey(-1411167925));
                ConfigCache.lastResult = configResult;
                ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int referenceCode = configResult.getReferenceCode();
            int resultCode = configResult.getResultCode();
            if (resultCode != referenceCode) {
                new CheckFailure(resultCode, referenceCode, CheckKind.CONFIG);
                // A mismatch throws a RuntimeException carrying the result code, before
                // super.attachBaseContext has been called.
                throw new RuntimeException(String.valueOf(resultCode));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * These overrides only delegate to super. The checks above reach the contexts through them.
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
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. The cast is erased at run time, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }

    // The subscription's card change: the saved cards (app.CardAdapter), the chosen one shown in
    // cardNumberView, and the continue button's confirm dialog (o.ContinueClickListener,
    // o.DialogResultListener) sending it to the back end.
    TextView cardNumberView;
    /**
     * Set to true once a saved card is chosen in onCardSelected.
     */
    boolean useCard;
    /**
     * The card last chosen in the list. DeleteCardTask clears it when that same object is deleted.
     */
    SavedCardDetails selectedCard;
    SavedCardPaymentMethod selectedSource;
    AsyncTask<Void, Void, JSONObject> setCardTask;
    private RecyclerView savedCardsView;

    /**
     * Finds the card-number text and the saved-card list, hands the continue button to a
     * ContinueClickListener holding this activity, and starts the first saved-card load. The card
     * list scrolls vertically.
     */
    private void setupCardChange() {
        cardNumberView = findViewById(ResourceIds.id.card_number_text);
        findViewById(ResourceIds.id.continue_button).setOnClickListener(new ContinueClickListener(this));
        savedCardsView = (RecyclerView) findViewById(com.jalvivio.client.android.app.R.id.saved_card_list);
        savedCardsView.setLayoutManager(new LinearLayoutManager(this));
        new SavedCardsTask().execute();
    }

    /** The card change sent for a chosen saved card, or for a payment method naming a stored card. */
    SetCardData buildCardData(SavedCardDetails card, SavedCardPaymentMethod source) {
        SetCardData cardData = new SetCardData();
        // A non-null card takes priority over source. When card is null, the saved-card code and
        // last four digits come from source, which must then be non-null.
        if (card != null) {
            cardData.setSavedCardCode(card.getSavedCardCode());
            cardData.setTokenLastFour(card.getTokenLastFour());
        } else {
            cardData.setSavedCardCode(source.getSavedCard());
            cardData.setTokenLastFour(source.getLastFour());
        }
        // Every card change built here carries the fixed payment type "SUBSCRIPTION".
        cardData.setPaymentType("SUBSCRIPTION");
        return cardData;
    }

    @Override
    public void onCardSelected(int position, CardAdapter.CardViewHolder holder, SavedCardDetails card) {
        // A later selection replaces the earlier one. The shown text is the card_number_prefix
        // string followed by the card's last four digits.
        selectedCard = card;
        useCard = true;
        cardNumberView.setText(getResources().getString(com.jalvivio.client.android.app.R.string.card_number_prefix) + card.getLastFour());
    }

    @Override
    public void onPaymentUpdated(boolean updated) {
        // Only a successful update reloads the list; false leaves the current list as it is.
        // SetCardDataTask passes true whenever its response was non-null.
        if (updated) {
            new SavedCardsTask().execute();
        }
    }

    @Override
    public void deleteCard(CardAdapter.CardViewHolder holder, List<SavedCardDetails> cards) {
        // The holder's adapter position indexes into the list the adapter passed in, so the holder
        // must still be bound for the lookup to find the right card.
        SavedCardDetails card = cards.get(holder.getAdapterPosition());
        new DeleteCardTask(card).execute();
    }

    /** Loads the account's saved cards into the list; a failed load leaves the list as it was. */
    class SavedCardsTask extends AsyncTask<Void, Void, List<SavedCardDetails>> {
        @Override
        protected List<SavedCardDetails> doInBackground(Void... params) {
            try {
                // Runs off the main thread. Any Exception from session() or the request becomes
                // null, which onPostExecute treats as a failed load.
                return session().getSavedCardDetails(SubscriptionActivity.this);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<SavedCardDetails> cards) {
            if (cards != null) {
                // A successful load replaces the whole adapter. This activity serves as both host
                // and selection listener, and screenWidth and screenHeight are passed for sizing.
                savedCardsView.setAdapter(new CardAdapter(SubscriptionActivity.this, SubscriptionActivity.this, cards,
                        screenWidth, screenHeight, null, null));
            }
        }
    }

    /** Deletes a saved card, then reloads the list. */
    class DeleteCardTask extends AsyncTask<Void, Void, JSONObject> {
        private final SavedCardDetails card;

        DeleteCardTask(SavedCardDetails card) {
            this.card = card;
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            try {
                // The card is identified to the back end by its last four digits and its
                // saved-card code. Any Exception becomes a null response.
                return session().deleteSavedCreditCard(SubscriptionActivity.this, card.getLastFour(), card.getSavedCardCode());
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject object) {
            if (object != null) {
                // This is a reference comparison, so the selection is cleared only when the
                // deleted object is the one currently selected.
                if (card == selectedCard) {
                    selectedCard = null;
                }
                // The list is reloaded only after a non-null response; a failed delete leaves both
                // the list and the selection unchanged.
                new SavedCardsTask().execute();
            }
        }
    }

    /** Makes the card of cardData the subscription's, then reloads the cards to show it. */
    class SetCardDataTask extends AsyncTask<Void, Void, JSONObject> {
        private final SetCardData cardData;

        SetCardDataTask(SetCardData cardData) {
            this.cardData = cardData;
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            try {
                // Sends the built SetCardData through session(). Any Exception yields null, which
                // is reported to onPaymentUpdated as a failure.
                return session().getUpdatePaymentInfo(SubscriptionActivity.this, cardData);
            } catch (Exception e) {
                // a failed request leaves the result null
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject object) {
            // A non-null response counts as success and, through onPaymentUpdated, starts a new
            // SavedCardsTask so the list shows the updated card.
            onPaymentUpdated(object != null);
        }
    }
}
