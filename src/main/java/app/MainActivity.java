/*
 * Drives a referral screen. attachBaseContext and onCreate first run cached integrity and
 * environment checks and stop by exception on any mismatch. onCreate then wires three buttons
 * whose readiness tests and messages go through reflective calls on classes returned by
 * ClassResolver.resolve. The share button starts UrlTask, and so does the email button's
 * permission path once a stored "pressed" flag is set; UrlTask fetches a share URL and then sends
 * it through the Facebook share dialog or an SMS intent. Contacts picked in onActivityResult
 * collect in emailsHolder and the "emails" preference until postAndDismiss hands them to
 * ReferralTask.
 */
package app;

import o.DialogHelper;
import shared.DialogButtonListener;
import o.ApiException;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import common.ClassResolver;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import o.StateKeys;
import o.DialogChoiceListener;
import o.EmailPromptHandler;
import o.ApiException;
import common.CheckSeed;
import common.EnvironmentCheck;
import common.EnvironmentResult;
import common.IntegrityChecks;
import common.IntegrityResult;
import common.TamperCheck;
import common.TamperCheckResult;
import common.TamperKind;
import common.TamperReport;

/**
 * The activity also implements View.OnClickListener so it can be registered directly on button1 in
 * onCreate. Most failures inside its methods are passed up unchanged through the generic rethrow
 * helper, so checked exceptions from reflective calls reach the caller without being declared.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to the activity in onCreate and read by the button listeners through getCurrentContext.
     * Because it is static, it keeps pointing at the last created instance until another onCreate
     * replaces it.
     */
    private static Context currentContext;
    /**
     * Static so that the listeners and ReferralTask share it. It points at the private "mypref"
     * file only after onCreate has run, so any code that reaches it earlier finds null.
     */
    public static SharedPreferences prefs;
    /**
     * XOR key used by decode. The static initializer sets it to 18 through initDecodeKey before
     * any instance exists.
     */
    private static byte decodeKey;
    /**
     * counter1 and counter2 are shared static counters that readResource and sendSms advance
     * modulo 128. The parity of each new value picks a branch in those methods.
     */
    private static int counter1;
    private static int counter2 = 1;
    /**
     * Table read only by decodePadding. Each entry is a signed step between consecutive characters
     * of a generated name, so changing a single byte changes every later character of that name.
     */
    public static final byte[] encodedPadding = {60, -106, 85, 86, -2, 4, 12, 9, -8, 14, 8, -46, 28, 21, -8, -34, 47, -8, 4,
            -6, 24, -18, -48, 65, -8, 16, -4, -54, 40, 41, -3, 4, -12, 11, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67,
            42, 32, -6, -12, 20, 4, -11};
    public static final int PADDING_TAG;
    /**
     * Table read only by decodeChecked, which builds class and method names for the fallback
     * context lookup in onCreate. It is filled in the static initializer.
     */
    public static final byte[] encodedChecked;
    public static final int CHECKED_TAG;
    /**
     * Holds the runtime permissions that checkPermissions tests and, when any are missing, passes
     * to ActivityCompat.requestPermissions.
     */
    static String[] PERMISSIONS;
    /**
     * Result of a reflective check made in onCreate. Together with pendingFlag it decides whether
     * the tasks use the shared loadingDialog or create their own ProgressDialog.
     */
    boolean hasAccess;
    String appId;
    /**
     * Dialog returned by a reflective factory in onCreate. Both tasks show it in onPreExecute and
     * dismiss it in onPostExecute when pendingFlag and hasAccess are both true.
     */
    Dialog loadingDialog;
    EditText emailInput;
    public PromptDialog emailDialog;
    Dialog dialog;
    /**
     * Written by UrlTask.doInBackground from the "url" field of the server response. sendSms and
     * publishStatus read it, so it must be set before onActionSelected runs.
     */
    String shareUrl;
    Button shareButton;
    Button emailButton;
    /**
     * Snapshot of the stored "emails" set that loadEmails takes just before the set is cleared.
     * ReferralTask later sends this list, not emailsHolder.
     */
    ArrayList<String> emailList;
    /**
     * Keeps the data1 value of the last row from the email contacts query. A non-null value is
     * what lets the contact picker open in checkPermissions and onRequestPermissionsResult.
     */
    String lastEmail;
    Button smsButton;
    private View contentView;
    public PromptDialog nameDialog;
    /**
     * Read from the convert_to_item_showcase boolean resource in onCreate. The task dialogs use
     * loadingDialog only when this and hasAccess are both true.
     */
    boolean pendingFlag;
    public EditText textInput;
    String userName;
    private TextView titleView;
    private CallbackManager callbackManager;
    /**
     * Set in onCreate from ShareDialog.canShow. It is passed as authRequired to requestAction, and
     * publishStatus checks it to decide between ShareApi and a deferred action.
     */
    private boolean pendingPublish;
    private View rootLayout;
    ArrayList<ListEntry> items;
    PromptBuilder promptHelper;
    /**
     * ShareDialog registered with callbackManager and pendingCallback in onCreate. publishStatus
     * calls show on it, and results come back through onActivityResult.
     */
    private ShareDialog sessionHelper;
    ListView listView;
    private String splitBackground = null;
    private String contentHeight = null;
    private String shortcut = null;
    /**
     * Used as the extras key when onActivityResult handles request code 100. Nothing shown assigns
     * it, so it keeps its initial null.
     */
    private String tabContainer = null;
    String prefsName = "AndroidSSO_data";
    String lastCustomAction = "";
    ArrayList<String> pendingEmails = new ArrayList<>();
    /**
     * Emails picked through the contact picker accumulate here. Each addition is mirrored into the
     * "emails" string set in prefs, and clearEmails empties both.
     */
    public List<String> emailsHolder = new ArrayList<>();
    public String customMessage;
    /**
     * Action to run once Facebook access is available. handlePendingAction reads it and resets it
     * to NONE, and onCreate restores it from a saved bundle.
     */
    private PendingAction pendingAction = PendingAction.NONE;
    private final String appIdKey;
    /**
     * Receives share results from both ShareApi.share and the registered ShareDialog. Success
     * reaches handleResult, errors report their message, and cancellation does nothing.
     */
    private FacebookCallback<Sharer.Result> pendingCallback;

    static {
        // Order matters in this block: initDecodeKey must run before any decode call, and the two
        // tables and PERMISSIONS are assigned here because the fields are final or static.
        PADDING_TAG = 128;
        initDecodeKey();
        encodedChecked = new byte[]{126, -12, -47, 88, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
                6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
                -13, -6};
        CHECKED_TAG = 194;
        PERMISSIONS = new String[]{"android.permission.READ_CONTACTS"};
    }

    public MainActivity() {
        appIdKey = "com.facebook.samples.hellofacebookdemo:PendingAction";
        // Built in the constructor because it refers to the enclosing activity through
        // MainActivity.this. onCreate registers it with sessionHelper only after callbackManager
        // exists.
        pendingCallback = new FacebookCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((Sharer.Result) result);
            }

            @Override
            public void onError(FacebookException error) {
                // Reports the error text by invoking a static write(Activity, String, boolean)
                // method on a class returned by ClassResolver.resolve, with false as the third
                // argument. The resolve arguments are computed from platform calls, so changing
                // them changes which class is used.
                try {
                    error.toString();
                    String message = error.getMessage();
                    MainActivity activity = MainActivity.this;
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        char classKey = (char) (15617 - (KeyEvent.getMaxKeyCode() >> 16));
                        int classOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 151;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve(classKey, classOffset,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 25))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception thrown by the target in an
                        // InvocationTargetException. Rethrowing getCause hands the target's own
                        // exception to the caller, and the wrapper is thrown only when there is no
                        // cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Does nothing when the share returned no post id. Otherwise it checks with
            // PackageManager whether com.facebook.katana is installed. The installed path and the
            // NameNotFoundException path both send the status_update string to write with false,
            // through different resolve arguments.
            public void handleResult(Sharer.Result result) {
                try {
                    if (result.getPostId() != null) {
                        try {
                            MainActivity.this.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                            String message = MainActivity.this.getResources().getString(R.string.status_update);
                            MainActivity activity = MainActivity.this;
                            try {
                                Object[] args = new Object[3];
                                args[2] = false;
                                args[1] = message;
                                args[0] = activity;
                                char classKey = (char) (15617 - ExpandableListView.getPackedPositionType(0L));
                                int classOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 151;
                                long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((Class) ClassResolver.resolve(classKey, classOffset,
                                        25 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // Reached when getApplicationInfo throws NameNotFoundException, which
                            // means the package is not installed. The post id is tested again
                            // before the same message is sent.
                            if (result.getPostId() != null) {
                                String message = MainActivity.this.getResources().getString(R.string.status_update);
                                MainActivity activity = MainActivity.this;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = false;
                                    args[1] = message;
                                    args[0] = activity;
                                    ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 15617),
                                            Color.alpha(0) + 151, 24 - ExpandableListView.getPackedPositionType(0L)))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onCancel() {
            }

            // The type parameter T is inferred as RuntimeException at each call site, so the
            // compiler accepts a checked Throwable without a throws clause. Writing "throw
            // rethrow(x)" tells the compiler the statement cannot complete normally.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * This accessor and the ones below let code outside the class reach private methods by taking
     * the activity as their first argument.
     */
    public static void accessClearEmails(MainActivity activity) {
        activity.clearEmails();
    }

    public static boolean accessIsValidEmail(MainActivity activity, String email) {
        return activity.isValidEmail(email);
    }

    public static void accessHideKeyboard(MainActivity activity) {
        activity.hideKeyboard();
    }

    /**
     * Returns the activity most recently stored by onCreate. The button listeners use it as the
     * Context for their readiness checks.
     */
    static Context getCurrentContext() {
        return currentContext;
    }

    public static void accessPostAndDismiss(MainActivity activity) {
        activity.postAndDismiss();
    }

    public static boolean accessCheckPermissions(MainActivity activity, Activity target) {
        return activity.checkPermissions(target);
    }

    /**
     * Five checks run before super.onCreate. Each check reuses a cached result when it is recent
     * enough and otherwise recomputes and caches one, and a mismatch ends onCreate with an
     * exception. After the checks, the Facebook SDK, the saved state, the views and the button
     * listeners are set up in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // integrity checks; their results are cached for a short time
            long tamperTime = TamperCheck.lastRunTime;
            // A labelled block, so that a missing context can skip straight to the next check with
            // break, and no tamper verdict is reached.
            tamperCheck:
            {
                TamperCheckResult tamperResult;
                // A run time of -1 means the check has never run. The cache is used when the last
                // run is at most 1876 ms old: a run at 10000 ms still counts at 11000 ms, because
                // 10000 + 1876 = 11876 is at least 11000.
                if (tamperTime != -1L && tamperTime + 1876L >= android.os.SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When no base context is attached yet, a Context is fetched from a
                    // no-argument static method. Its class and method names are both built by
                    // decodeChecked from encodedChecked.
                    if (baseContext == null) {
                        byte classCount = (byte) -encodedChecked[8];
                        byte classSeed = (byte) classCount;
                        Class<?> holderClass = Class.forName(decodeChecked(classCount, classSeed, (byte) classSeed));
                        byte methodCount = (byte) (encodedChecked[8] + 1);
                        byte methodSeed = (byte) methodCount;
                        baseContext = (Context) holderClass.getMethod(decodeChecked(methodCount, methodSeed, (byte) methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without a context the check cannot run, so this check is skipped and nothing
                    // is cached.
                    if (baseContext == null) {
                        break tamperCheck;
                    }
                    int checkValue;
                    // The integer fed into every check comes from a static method that takes this
                    // activity as an Object. Its class and method names are built by
                    // decodePadding, and the two calls differ only in their second and third keys.
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) encodedPadding[37];
                        Class<?> checkClass = Class.forName(decodePadding(classKey, (byte) (classKey | 0x1d), (byte) -encodedPadding[19]));
                        byte methodKey = (byte) encodedPadding[37];
                        checkValue = (Integer) checkClass.getMethod(decodePadding(methodKey, (byte) (methodKey | 0x2c), (byte) -encodedPadding[35]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its elapsedRealtime timestamp are stored together, so
                    // later calls within the window reuse this result.
                    tamperResult = TamperCheck.run(baseContext, checkValue, 4);
                    TamperCheck.lastResult = tamperResult;
                    TamperCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = tamperResult.expectedValue();
                int actual = tamperResult.actualValue();
                // On a mismatch, a TamperReport is built from both values and the detail strings.
                // The Toast line then unboxes a null Integer while its arguments are evaluated, so
                // a NullPointerException ends onCreate before makeText itself runs.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(tamperResult.detail());
                    details.add(tamperResult.extraDetail());
                    new TamperReport(actual, expected, TamperKind.TAMPER, details);
                    // fails on purpose when the check does not match
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Same caching scheme with a 1866 ms window. IntegrityChecks.runBasic takes only the
            // check value, so this check needs no context and has no skip path.
            long basicTime = IntegrityChecks.basicRunTime;
            IntegrityResult basicResult;
            if (basicTime != -1L && basicTime + 1866L >= android.os.SystemClock.elapsedRealtime()) {
                basicResult = IntegrityChecks.basicResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) encodedPadding[37];
                    Class<?> checkClass = Class.forName(decodePadding(classKey, (byte) (classKey | 0x1d), (byte) -encodedPadding[19]));
                    byte methodKey = (byte) encodedPadding[37];
                    checkValue = (Integer) checkClass.getMethod(decodePadding(methodKey, (byte) (methodKey | 0x2c), (byte) -encodedPadding[35]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                basicResult = IntegrityChecks.runBasic(checkValue);
                IntegrityChecks.basicResult = basicResult;
                IntegrityChecks.basicRunTime = android.os.SystemClock.elapsedRealtime();
            }
            int basicExpected = basicResult.expectedValue();
            int basicActual = basicResult.actualValue();
            if (basicActual != basicExpected) {
                List<String> details = new ArrayList<>();
                details.add(basicResult.detail());
                new TamperReport(basicActual, basicExpected, TamperKind.INTEGRITY_BASIC, details);
                // Stops by division by zero. (basicActual - 1) * basicActual is a product of two
                // consecutive integers and is therefore even, and int overflow keeps that parity.
                // For basicActual 5, (4 * 5) % 2 is 0, so 5 / 0 throws ArithmeticException.
                Toast.makeText(null, basicActual / ((basicActual - 1) * basicActual % 2), 0).show();
            }
            // The context check uses a 1993 ms cache window and IntegrityChecks.runWithContext. A
            // mismatch throws a RuntimeException whose message is the actual value.
            long contextTime = IntegrityChecks.contextRunTime;
            contextCheck:
            {
                IntegrityResult contextResult;
                if (contextTime != -1L && contextTime + 1993L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = IntegrityChecks.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classCount = (byte) -encodedChecked[8];
                        byte classSeed = (byte) classCount;
                        Class<?> holderClass = Class.forName(decodeChecked(classCount, classSeed, (byte) classSeed));
                        byte methodCount = (byte) (encodedChecked[8] + 1);
                        byte methodSeed = (byte) methodCount;
                        baseContext = (Context) holderClass.getMethod(decodeChecked(methodCount, methodSeed, (byte) methodSeed))
                                .invoke(null, (Object[]) null);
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
                        byte classKey = (byte) encodedPadding[37];
                        Class<?> checkClass = Class.forName(decodePadding(classKey, (byte) (classKey | 0x1d), (byte) -encodedPadding[19]));
                        byte methodKey = (byte) encodedPadding[37];
                        checkValue = (Integer) checkClass.getMethod(decodePadding(methodKey, (byte) (methodKey | 0x2c), (byte) -encodedPadding[35]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = IntegrityChecks.runWithContext(baseContext, checkValue);
                    IntegrityChecks.contextResult = contextResult;
                    IntegrityChecks.contextRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.INTEGRITY_CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The extended check uses a 1910 ms cache window and IntegrityChecks.runExtended. Its
            // result is cached in its own fields.
            long extendedTime = IntegrityChecks.extendedRunTime;
            extendedCheck:
            {
                IntegrityResult extendedResult;
                if (extendedTime != -1L && extendedTime + 1910L >= android.os.SystemClock.elapsedRealtime()) {
                    extendedResult = IntegrityChecks.extendedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classCount = (byte) -encodedChecked[8];
                        byte classSeed = (byte) classCount;
                        Class<?> holderClass = Class.forName(decodeChecked(classCount, classSeed, (byte) classSeed));
                        byte methodCount = (byte) (encodedChecked[8] + 1);
                        byte methodSeed = (byte) methodCount;
                        baseContext = (Context) holderClass.getMethod(decodeChecked(methodCount, methodSeed, (byte) methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break extendedCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) encodedPadding[37];
                        Class<?> checkClass = Class.forName(decodePadding(classKey, (byte) (classKey | 0x1d), (byte) -encodedPadding[19]));
                        byte methodKey = (byte) encodedPadding[37];
                        checkValue = (Integer) checkClass.getMethod(decodePadding(methodKey, (byte) (methodKey | 0x2c), (byte) -encodedPadding[35]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    extendedResult = IntegrityChecks.runExtended(baseContext, checkValue);
                    IntegrityChecks.extendedResult = extendedResult;
                    IntegrityChecks.extendedRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = extendedResult.expectedValue();
                int actual = extendedResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.INTEGRITY_EXTENDED);
                    // Stops by a bad array access. For actual 4, values has length 4, and index 4
                    // * 3 % 2 - 1 is -1, which throws ArrayIndexOutOfBoundsException. An actual of
                    // 0 fails one step earlier at values[-1], and a negative actual fails at
                    // allocation.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // The environment check shares EnvironmentCheck.lastResult and lastRunTime with
            // attachBaseContext. A result cached there within 1886 ms is reused here even though
            // it was computed with a different CheckSeed.
            long environmentTime = EnvironmentCheck.lastRunTime;
            environmentCheck:
            {
                EnvironmentResult environmentResult;
                if (environmentTime != -1L && environmentTime + 1886L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classCount = (byte) -encodedChecked[8];
                        byte classSeed = (byte) classCount;
                        Class<?> holderClass = Class.forName(decodeChecked(classCount, classSeed, (byte) classSeed));
                        byte methodCount = (byte) (encodedChecked[8] + 1);
                        byte methodSeed = (byte) methodCount;
                        baseContext = (Context) holderClass.getMethod(decodeChecked(methodCount, methodSeed, (byte) methodSeed))
                                .invoke(null, (Object[]) null);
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
                        byte classKey = (byte) encodedPadding[37];
                        Class<?> checkClass = Class.forName(decodePadding(classKey, (byte) (classKey | 0x1d), (byte) -encodedPadding[19]));
                        byte methodKey = (byte) encodedPadding[37];
                        checkValue = (Integer) checkClass.getMethod(decodePadding(methodKey, (byte) (methodKey | 0x2c), (byte) -encodedPadding[35]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    environmentResult = EnvironmentCheck.run(baseContext, checkValue, 544,
                            new CheckSeed(-1601420178));
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.expectedValue();
                int actual = environmentResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.ENVIRONMENT);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate runs only after every check has passed or been skipped.
            // FacebookSdk.sdkInitialize must come before CallbackManager and ShareDialog are
            // created below.
            super.onCreate(savedInstanceState);
            FacebookSdk.sdkInitialize(this.getApplicationContext());
            this.callbackManager = CallbackManager.Factory.create();
            // The pending action is restored by its enum name. A missing key gives null, and both
            // null and an unknown name make valueOf throw, which the empty catch absorbs.
            if (savedInstanceState != null) {
                try {
                    this.pendingAction = PendingAction.valueOf(savedInstanceState.getString("com.facebook.samples.hellofacebookdemo:PendingAction"));
                } catch (Exception e) {
                    // a missing or unknown action keeps the current one
                }
            }

            // Restores the object that onSaveInstanceState stored under StateKeys.SESSION. The two
            // methods must use the same key and the same field.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SESSION)) {
                // Restores the session object into a static field named
                // setHideOnContentScrollEnabled on a resolved class. onSaveInstanceState reads
                // that same field, and both tasks read it to make their server calls.
                ApiService session = (ApiService) savedInstanceState.getSerializable(StateKeys.SESSION);
                char classKey = (char) (15617 - (ViewConfiguration.getTapTimeout() >> 16));
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(classKey,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151, Color.argb(0, 0, 0, 0) + 24))
                        .getField("setHideOnContentScrollEnabled").set(null, session);
            }

            this.sessionHelper = new ShareDialog(this);
            this.sessionHelper.registerCallback(this.callbackManager, this.pendingCallback);
            // Permits everything for this thread under StrictMode, including disk and network
            // access.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            LayoutInflater inflater = (LayoutInflater) this.getSystemService("layout_inflater");
            View v = inflater.inflate(R.layout.custom_tab, null, false);
            // contentContainer comes from the base class. The inflated custom_tab layout is
            // inserted at index 0, so the findViewById calls below can locate its views.
            this.contentContainer.addView(v, 0);
            Intent intent = this.getIntent();
            this.titleView = (TextView) this.findViewById(R.id.title);
            // The title comes from the "title" intent extra when present, otherwise from the
            // heading_text resource.
            if (intent.getStringExtra("title") != null) {
                this.titleView.setText(intent.getStringExtra("title"));
            } else {
                this.titleView.setText(this.getResources().getString(R.string.heading_text));
            }
            // Stored before the buttons are wired, because their listeners read it through
            // getCurrentContext.
            currentContext = this;
            boolean accessGranted;
            // hasAccess is the Boolean returned by a reflective static method that takes this
            // activity.
            try {
                Object[] args = {this};
                long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                accessGranted = (Boolean) ((Class) ClassResolver.resolve((char) ((nanos
                        < 0L ? -1 : nanos == 0L ? 0 : 1) + 15616), Color.red(0) + 151,
                        23 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.hasAccess = accessGranted;
            this.pendingFlag = this.getResources().getBoolean(R.bool.convert_to_item_showcase);
            Dialog loading;
            // loadingDialog is produced by a reflective static factory that takes a Context.
            try {
                Object[] args = {this};
                char classKey = (char) (15617 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                int classOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151;
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                loading = (Dialog) ((Class) ClassResolver.resolve(classKey, classOffset,
                        (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 23))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loadingDialog = loading;
            this.rootLayout = (RelativeLayout) this.findViewById(R.id.main_layout);
            this.contentView = (LinearLayout) this.findViewById(R.id.content_layout);
            this.emailInput = (EditText) this.findViewById(R.id.details_et_email);
            this.titleView = (TextView) this.findViewById(R.id.title);
            // prefs is assigned here, so the listeners and both tasks depend on onCreate having
            // reached this point.
            prefs = this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
            this.shareButton = (Button) this.findViewById(R.id.share_button);
            this.emailButton = (Button) this.findViewById(R.id.details_button_email);
            this.smsButton = (Button) this.findViewById(R.id.details_button_sms);
            this.appId = this.getResources().getString(R.string.my_app_id);
            this.dialog = new Dialog(this);
            // The email button first asks a reflective readiness check for the current context.
            // When that returns false, the tick_drawable message is written with true; otherwise a
            // "pressed" flag is stored as true and the contacts permission flow starts.
            this.emailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try {
                        Context context = MainActivity.getCurrentContext();
                        boolean ready;
                        try {
                            Object[] args = {context};
                            long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                            char classKey = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 15616);
                            int classOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 151;
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ready = (Boolean) ((Class) ClassResolver.resolve(classKey, classOffset,
                                    25 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)))
                                    .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!ready) {
                            MainActivity activity = MainActivity.this;
                            String valueToPrint = activity.getResources().getString(R.string.tick_drawable);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = valueToPrint;
                                args[0] = activity;
                                ((Class) ClassResolver.resolve((char) (15617 - KeyEvent.keyCodeFromString("")),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151,
                                        Color.argb(0, 0, 0, 0) + 24))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // The flag is saved under the key "pressed" through a static method
                            // taking (Context, String, Boolean). checkPermissions reads the same
                            // key back.
                            Context ctx = MainActivity.this.getApplicationContext();
                            Boolean pressed = true;
                            try {
                                Object[] args = new Object[3];
                                args[2] = pressed;
                                args[1] = "pressed";
                                args[0] = ctx;
                                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15617),
                                        151 - ExpandableListView.getPackedPositionGroup(0L),
                                        23 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                        Boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            MainActivity activity = MainActivity.this;
                            // checkPermissions returns false after requesting a missing
                            // permission. The flow then resumes in onRequestPermissionsResult with
                            // request code 10.
                            MainActivity.accessCheckPermissions(activity, activity);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // The SMS button uses the same readiness check. When it passes, the email prompt opens
            // if a set of picked emails is already stored, and otherwise the name prompt opens.
            this.smsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try {
                        Context context = MainActivity.getCurrentContext();
                        boolean ready;
                        try {
                            Object[] args = {context};
                            ready = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                                    - TextUtils.indexOf("", "", 0, 0)), 151 - TextUtils.indexOf("", ""),
                                    TextUtils.indexOf("", "", 0) + 24))
                                    .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!ready) {
                            MainActivity activity = MainActivity.this;
                            String valueToPrint = activity.getResources().getString(R.string.tick_drawable);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = valueToPrint;
                                args[0] = activity;
                                char classKey = (char) (15617 - Color.alpha(0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Class) ClassResolver.resolve(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                                        TextUtils.indexOf("", '0', 0, 0) + 25))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (MainActivity.prefs.contains("emails")) {
                            MainActivity.this.showEmailPrompt();
                        } else {
                            MainActivity.this.showNamePrompt();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });


            // The share button runs UrlTask with the literal "fb". After the URL arrives,
            // onActionSelected routes that value to the Facebook flow.
            this.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try {
                        Context context = MainActivity.getCurrentContext();
                        boolean ready;
                        try {
                            Object[] args = {context};
                            char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 15617);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ready = (Boolean) ((Class) ClassResolver.resolve(classKey,
                                    152 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                    Color.alpha(0) + 24)).getMethod("MediaSessionCompat$Token", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!ready) {
                            MainActivity activity = MainActivity.this;
                            String valueToPrint = activity.getResources().getString(R.string.tick_drawable);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = valueToPrint;
                                args[0] = activity;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                ((Class) ClassResolver.resolve((char) (15618
                                        - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        150 - MotionEvent.axisFromString(""),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 24))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            new MainActivity.UrlTask("fb").execute(new Void[0]);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            this.findViewById(R.id.button1).setOnClickListener(this);
            // Recorded once here. Later calls pass this stored value to requestAction and test it
            // in publishStatus.
            this.pendingPublish = ShareDialog.canShow(ShareLinkContent.class);
            // Any set left in prefs from an earlier run is removed at startup, together with the
            // in-memory list.
            if (emailsHolder != null && prefs.contains("emails")) {
                this.clearEmails();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads a string resource. When it starts with the four characters '(+, the rest is decoded by
     * decode and interned. The expression (cond ? 87 : 25) != 25 is simply cond.
     */
    private String readResource(int resId) {
        String resourceString = getResources().getString(resId);
        if ((resourceString.startsWith("'(+,") ? 87 : 25) != 25) {
            int next = counter1 + 17;
            counter2 = next % 128;
            int parity = next % 2;
            resourceString = decode(resourceString.substring(4)).intern();
        }
        // Advances the shared counters. With counter2 at its initial 1, next is 28, counter1
        // becomes 28, and the even value takes the direct return.
        int next = counter2 + 27;
        counter1 = next % 128;
        if ((next % 2 != 0 ? 78 : 14) != 78) {
            return resourceString;
        }
        try {
            int length = ((Object[]) null).length;
            return resourceString;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Six resource strings are handed to PromptBuilder. The dialog is created first, the
     * DialogChoiceListener is attached next, and only then is the dialog shown, so the listener is
     * in place before the user sees it.
     */
    public final void showEmailPrompt() {
        ArrayList<String> lines = new ArrayList<>();
        lines.add(readResource(R.string.invalid_email));
        lines.add(readResource(R.string.details_tv_name));
        lines.add(readResource(R.string.refer_friend));
        lines.add(readResource(R.string.reffer_friends));
        lines.add(readResource(R.string.tv_v4_heading_details));
        lines.add(readResource(R.string.submit_button));
        PromptBuilder start = new PromptBuilder(this, lines);
        this.emailDialog = start.create();
        start.setListener(new DialogChoiceListener(this));
        this.emailDialog.show();
    }

    /**
     * A two-string variant of the same prompt, handled by EmailPromptHandler.
     */
    public final void showNamePrompt() {
        ArrayList<String> params = new ArrayList<>();
        params.add(readResource(R.string.page_2_title));
        params.add(readResource(R.string.nature_info));
        PromptBuilder start = new PromptBuilder(this, params);
        this.nameDialog = start.create();
        start.setListener(new EmailPromptHandler(this));
        this.nameDialog.show();
    }

    /**
     * Copies the stored "emails" set into emailList. new ArrayList<>(null) throws, so the key must
     * exist when this runs.
     */
    private void loadEmails() {
        Set<String> emailSet = prefs.getStringSet("emails", null);
        emailList = new ArrayList<>(emailSet);
    }

    /**
     * Opens an SMS composer whose message body is the enterName text, decoded when it carries the
     * '(+, prefix, followed by a newline and shareUrl. If building or starting the intent throws
     * any Exception, the notificationDate message is written instead.
     */
    private void sendSms() {
        try {
            try {
                Intent smsIntent = new Intent("android.intent.action.VIEW");
                int next = counter2 + 3;
                counter1 = next % 128;
                int parity = next % 2;
                Uri uri;
                // Turns "sms:" into a Uri through a static method that takes a String and returns
                // a Uri. Both the class name and the method name come from decodePadding.
                try {
                    Object[] args = {"sms:"};
                    byte classKey = (byte) (encodedPadding[37] + 1);
                    byte classSeed = (byte) encodedPadding[9];
                    Class<?> uriClass = Class.forName(decodePadding(classKey, classSeed, (byte) (classSeed + 1)));
                    byte methodKey = (byte) encodedPadding[33];
                    byte methodSeed = (byte) encodedPadding[37];
                    uri = (Uri) uriClass.getMethod(decodePadding(methodKey, methodSeed, (byte) methodSeed), String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                smsIntent.setData(uri);
                StringBuilder body = new StringBuilder();
                String valueToPrint = this.getResources().getString(R.string.enterName);
                if ((valueToPrint.startsWith("'(+,") ? 56 : 63) != 63) {
                    int step = counter1 + 105;
                    counter2 = step % 128;
                    int stepParity = step % 2;
                    valueToPrint = decode(valueToPrint.substring(4)).intern();
                }
                smsIntent.putExtra("sms_body", body.append(valueToPrint).append("\n").append(this.shareUrl).toString());
                this.startActivity(smsIntent);
            } catch (Exception e) {
                String valueToPrint = this.getResources().getString(R.string.notificationDate);
                String message = valueToPrint.startsWith("'(+,") ? decode(valueToPrint.substring(4)).intern() : valueToPrint;
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve((char) (15618
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            151 - TextUtils.getTrimmedLength(""), View.getDefaultSize(0, 0) + 24))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            // Advances the shared counters again after the intent has been sent or the error
            // reported. When counter2 + 71 is even, the method returns here.
            int next = counter2 + 71;
            counter1 = next % 128;
            if ((next % 2 != 0 ? 3 : 85) != 3) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters here. loadEmails must copy the stored set before clearEmails removes it, or
     * emailList would be empty or loadEmails would throw. emailDialog must already exist, which
     * means showEmailPrompt has run.
     */
    private void postAndDismiss() {
        this.loadEmails();
        if (prefs.contains("emails")) {
            this.clearEmails();
        }

        this.emailDialog.dismiss();
        new MainActivity.ReferralTask().execute(new Void[0]);
    }

    private void onFbSelected() {
        this.startFacebookFlow();
    }

    /**
     * Compares by reference, so a branch is taken only when action is the same interned literal as
     * the "sms" or "fb" constant passed to UrlTask. Any other value does nothing.
     */
    private void onActionSelected(String action) {
        if (action == "sms") {
            this.sendSms();
        } else if (action == "fb") {
            this.onFbSelected();
        }

    }

    /**
     * Runs the status update at once when an access token exists or pendingPublish is true.
     * Otherwise nothing happens.
     */
    private void startFacebookFlow() {
        this.requestAction(PendingAction.POST_STATUS_UPDATE, this.pendingPublish);
    }

    /**
     * True only when a current access token exists and its permissions include publish_actions.
     */
    private boolean hasPublishPermission() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && accessToken.getPermissions().contains("publish_actions");
    }

    /**
     * pendingAction is reset to NONE before dispatch, so if publishStatus sets POST_STATUS_UPDATE
     * again, that new value is kept for a later call.
     */
    private void handlePendingAction() {
        PendingAction previouslyPendingAction = this.pendingAction;
        this.pendingAction = PendingAction.NONE;
        switch (previouslyPendingAction) {
            case POST_STATUS_UPDATE:
                this.publishStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fixed link share first. When the share dialog cannot show, it posts that share
     * through ShareApi if a profile and publish permission exist, and otherwise marks the action
     * as pending. When the dialog can show, it opens a second share built from shareUrl.
     */
    private void publishStatus() {
        try {
            Profile profile = Profile.getCurrentProfile();
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder().setContentTitle("Hello Facebook")
                    .setContentDescription("The 'Hello Facebook' sample  showcases simple Facebook integration");
            Uri uri;
            try {
                Object[] args = {"http://developers.facebook.com/docs/android"};
                byte classKey = (byte) (encodedPadding[37] + 1);
                byte classSeed = (byte) encodedPadding[9];
                Class<?> uriClass = Class.forName(decodePadding(classKey, classSeed, (byte) (classSeed + 1)));
                byte methodKey = (byte) encodedPadding[33];
                byte methodSeed = (byte) encodedPadding[37];
                uri = (Uri) uriClass.getMethod(decodePadding(methodKey, methodSeed, (byte) methodSeed), String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This first content object is used only by the ShareApi branch below.
            ShareLinkContent content = ((ShareLinkContent.Builder) builder.setContentUrl(uri)).build();
            if (!this.pendingPublish) {
                if (profile != null && this.hasPublishPermission()) {
                    ShareApi.share(content, this.pendingCallback);
                } else {
                    this.pendingAction = PendingAction.POST_STATUS_UPDATE;
                }
            }

            // An empty or missing shareUrl means UrlTask got no usable URL. In that case the fixed
            // "Could not obtain the referral code" text is written with false.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                String url = this.shareUrl;
                if (url != null && !url.isEmpty()) {
                    // Spaces become hyphens for the link, so "a b c" becomes "a-b-c". The
                    // description still uses the original shareUrl.
                    String link = url.replaceAll(" ", "-");
                    String valueToPrint = this.getResources().getString(R.string.share_app_id);
                    ShareLinkContent.Builder shareBuilder = new ShareLinkContent.Builder().setContentTitle(valueToPrint).setContentDescription(this.shareUrl);
                    Uri shareUri;
                    try {
                        Object[] args = {link};
                        byte classKey = (byte) (encodedPadding[37] + 1);
                        byte classSeed = (byte) encodedPadding[9];
                        Class<?> uriClass = Class.forName(decodePadding(classKey, classSeed, (byte) (classSeed + 1)));
                        byte methodKey = (byte) encodedPadding[33];
                        byte methodSeed = (byte) encodedPadding[37];
                        shareUri = (Uri) uriClass.getMethod(decodePadding(methodKey, methodSeed, (byte) methodSeed), String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ShareLinkContent shareContent = ((ShareLinkContent.Builder) shareBuilder.setContentUrl(shareUri)).build();
                    this.sessionHelper.show(shareContent);
                } else {
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = "Could not obtain the referral code. Referral are not configured";
                        args[0] = this;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        char classKey = (char) (15616
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve(classKey, classOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both branches do the same thing. With no token and authRequired false, pendingAction is left
     * as it was and nothing runs.
     */
    private void requestAction(PendingAction action, boolean authRequired) {
        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        if (currentAccessToken != null) {
            this.pendingAction = action;
            this.handlePendingAction();
        } else if (authRequired) {
            this.pendingAction = action;
            this.handlePendingAction();
        }

    }

    /**
     * Handles the contact picker result (request code 1) and forwards every result to
     * callbackManager. The share dialog's results reach pendingCallback only through that
     * forwarding, so it must stay at the end for all request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // For request code 100, a string extra is read under the tabContainer key and the
            // value is discarded.
            if (requestCode == 100) {
                data.getExtras().getString(this.tabContainer);
            } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                // The first query only tests that the picked contact has at least one row. The
                // second query starts before its first row, so the loop visits every row.
                if (this.getContentResolver().query(contactData, null, null, null, null).moveToFirst()) {
                    Uri pickedData = data.getData();
                    Cursor cursor = this.getContentResolver().query(pickedData, null, null, null, null);

                    while (cursor.moveToNext()) {
                        // data1 is the column read as the email address. Each row updates
                        // lastCustomAction and is added to emailsHolder.
                        String email = this.lastCustomAction = cursor.getString(cursor.getColumnIndex("data1"));
                        this.emailsHolder.add(email);
                        SharedPreferences.Editor editor = prefs.edit();
                        Set<String> set = new HashSet<>();
                        set.addAll(this.emailsHolder);
                        // The whole emailsHolder is written as a new set on each row, and
                        // duplicates collapse in the HashSet. commit writes synchronously, so the
                        // contains check that follows sees the key.
                        editor.putStringSet("emails", set);
                        editor.commit();
                        // Because the set was just committed, the email prompt branch is the one
                        // taken. One prompt is shown for each row.
                        if (prefs.contains("emails")) {
                            this.showEmailPrompt();
                        } else {
                            this.showNamePrompt();
                        }

                        prefs.getStringSet("emails", null);
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * selectedMenuIndex comes from the base class and is reset to -1 before the default back
     * handling. finish then closes the activity.
     */
    @Override
    public void onBackPressed() {
        selectedMenuIndex = -1;
        super.onBackPressed();
        this.finish();
    }

    /**
     * Saves the session object from the same static field that onCreate restores. If the key or
     * the field name here changes, the other side must change with it, or recreation loses the
     * session.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            String key = StateKeys.SESSION;
            char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617);
            int classOffset = View.MeasureSpec.getSize(0) + 151;
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            outState.putSerializable(key,
                    (Serializable) ((Class) ClassResolver.resolve(classKey, classOffset,
                    25 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)))
                    .getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The address needs a local part, an @, and a domain ending in a dot followed by at least two
     * letters. A domain with no dot therefore fails, and null input throws inside matcher.
     */
    private boolean isValidEmail(String email) {
        return Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
                .matcher(email).matches();
    }

    /**
     * Removes the stored set with a synchronous commit and then empties the in-memory list, so the
     * two stay in step.
     */
    private void clearEmails() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("emails");
        editor.commit();
        this.emailsHolder.clear();
    }


    /**
     * Does nothing when no view has focus, because there is no window token to hide the keyboard
     * from.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Walks PERMISSIONS. Each missing permission is collected, since checkSelfPermission returns 0
     * only for granted. For each granted one, the "pressed" flow runs at once. Missing permissions
     * are requested with code 10 and the method returns false; true means everything was already
     * granted.
     */
    private boolean checkPermissions(Activity activity) {
        try {
            List<String> needRequest = new ArrayList<>();
            for (String permission : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    needRequest.add(permission);
                } else {
                    // Reads the "pressed" flag back through a static (Context, String) method.
                    // true starts UrlTask("sms"), which leads to sendSms.
                    Context applicationContext = getApplicationContext();
                    boolean alreadyPressed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "pressed";
                        args[0] = applicationContext;
                        float complexValue = TypedValue.complexToFloat(0);
                        float minVolume = AudioTrack.getMinVolume();
                        alreadyPressed = (Boolean) ((Class) ClassResolver.resolve((char) ((complexValue
                                > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 15617),
                                151 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                TextUtils.lastIndexOf("", '0', 0) + 25))
                                .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (alreadyPressed) {
                        new MainActivity.UrlTask("sms").execute(new Void[0]);
                    } else {
                        // Queries email contact rows and keeps only the last data1 value. The
                        // picker opens only if at least one row exists, and its result arrives in
                        // onActivityResult with request code 1.
                        Cursor cursor = this.getContentResolver()
                                .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id", null,
                                null);

                        while (cursor.moveToNext()) {
                            this.lastEmail = cursor.getString(cursor.getColumnIndex("data1"));
                        }

                        if (this.lastEmail != null) {
                            try {
                                this.startActivityForResult(new Intent("android.intent.action.PICK",
                                        ContactsContract.CommonDataKinds.Email.CONTENT_URI), 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // With no email contacts found, the tcp_nodelay message is written
                            // with true.
                            String valueToPrint = this.getResources().getString(R.string.tcp_nodelay);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = valueToPrint;
                                args[0] = this;
                                ((Class) ClassResolver.resolve((char) (15617
                                        - Color.alpha(0)), android.text.AndroidCharacter.getMirror('0') + 103,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24))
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
                    }
                }
            }

            // The size-sized array is filled by toArray. Request code 10 is the value
            // onRequestPermissionsResult checks for.
            if (!needRequest.isEmpty()) {
                ActivityCompat.requestPermissions(activity, needRequest.toArray(new String[needRequest.size()]), 10);
                return false;
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Continues the flow that checkPermissions started once the permission is granted. Only
     * request code 10 is handled, and only the first grant result is checked, which matches the
     * single entry in PERMISSIONS.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != 10) {
                return;
            }
            // An empty grantResults array, for instance after an interrupted request, and a denial
            // both end here without any action.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Context applicationContext = getApplicationContext();
                boolean alreadyPressed;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pressed";
                    args[0] = applicationContext;
                    char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 15617);
                    int classOffset = Gravity.getAbsoluteGravity(0, 0) + 151;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    alreadyPressed = (Boolean) ((Class) ClassResolver.resolve(classKey,
                            classOffset, 24 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (alreadyPressed) {
                    new MainActivity.UrlTask("sms").execute(new Void[0]);
                } else {
                    Cursor cursor = this.getContentResolver()
                            .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id", null, null);

                    while (cursor.moveToNext()) {
                        this.lastEmail = cursor.getString(cursor.getColumnIndex("data1"));
                    }

                    if (this.lastEmail != null) {
                        try {
                            this.startActivityForResult(new Intent("android.intent.action.PICK",
                                    ContactsContract.CommonDataKinds.Email.CONTENT_URI), 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String valueToPrint = this.getResources().getString(R.string.tcp_nodelay);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = valueToPrint;
                            args[0] = this;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassResolver.resolve((char) (15618
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    151 - Color.alpha(0), TextUtils.getOffsetAfter("", 0) + 24))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // reverses the Base64-decoded bytes and xors them with the key
    private String decode(String encoded) {
        // Base64 bytes are read from last to first and XORed with 18. For decoded bytes 0x41 0x42,
        // the output is 0x42^0x12 = 0x50 followed by 0x41^0x12 = 0x53.
        byte[] raw = Base64.decode(encoded, 0);
        byte[] decoded = new byte[raw.length];

        for (int index = 0; index < raw.length; ++index) {
            decoded[index] = (byte) (raw[raw.length - index - 1] ^ decodeKey);
        }

        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Builds a string of count * 8 + 18 characters, so count 0 gives 18. The first character is 99
     * - offset * 2, and each next one is the previous value minus the next table byte minus 7,
     * with the read index starting at 29 - seed * 25.
     */
    private static String decodeChecked(int count, byte seed, short offset) {
        int index = 28 - seed * 25;
        int value = 99 - offset * 2;
        byte[] table = MainActivity.encodedChecked;
        int length = count * 8 + 18;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        // Adjusts the starting value if the table is null. The table is assigned in the static
        // initializer, so this applies only if that has not happened.
        if (table == null) {
            value = index + -value - 7;
        }

        // index and position advance together, so character i + 1 depends on table entry start + i
        // + 1. The loop ends as soon as the last slot has been written.
        while (true) {
            index++;
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor places each byte in the
                // low 8 bits of a char and uses 0 as the high byte.
                return new String(bytes, 0);
            }

            value = value + -table[index] - 7;
        }
    }

    private static void initDecodeKey() {
        decodeKey = 18;
    }

    /**
     * Builds a string of 16 - lengthKey characters. The first is 112 - valueKey, and each next one
     * adds encodedPadding[index] - 3, with index starting at 48 - indexKey. For lengthKey 13,
     * three characters are produced from two table steps.
     */
    private static String decodePadding(short lengthKey, int indexKey, short valueKey) {
        int value = 112 - valueKey;
        int length = 16 - lengthKey;
        byte[] table = MainActivity.encodedPadding;
        int index = 48 - indexKey;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int start = index;
            position = 0;
            index++;
            value = value + start - 3;
        } else {
            position = 0;
        }

        // The byte is read before index moves on, so the first step uses table[48 - indexKey] and
        // each later step uses the entry right after it.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }

            byte delta = table[index];
            position++;
            index++;
            value = value + delta - 3;
        }
    }

    /**
     * Runs the environment check before the base context is attached, which is earlier than
     * onCreate. It shares the cache with the onCreate check but uses a 1913 ms window and its own
     * CheckSeed.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long lastRun = EnvironmentCheck.lastRunTime;
            EnvironmentResult result;
            if (lastRun != -1L && lastRun + 1913L >= android.os.SystemClock.elapsedRealtime()) {
                result = EnvironmentCheck.lastResult;
            } else {
                Context applicationContext;
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                // A null base gives no application context, so the context is attached without
                // running the check.
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) encodedPadding[37];
                    Class<?> checkClass = Class.forName(decodePadding(classKey, (byte) (classKey | 0x1d), (byte) -encodedPadding[19]));
                    byte methodKey = (byte) encodedPadding[37];
                    checkValue = (Integer) checkClass.getMethod(decodePadding(methodKey, (byte) (methodKey | 0x2c), (byte) -encodedPadding[35]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result = EnvironmentCheck.run(applicationContext, checkValue, 544,
                        new CheckSeed(565239674));
                EnvironmentCheck.lastResult = result;
                EnvironmentCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
            }
            int expectedSize = result.expectedValue();
            int actualSize = result.actualValue();
            // A mismatch throws a RuntimeException carrying the actual value, and
            // super.attachBaseContext is then never called.
            if (actualSize != expectedSize) {
                new TamperReport(actualSize, expectedSize, TamperKind.ENVIRONMENT);
                throw new RuntimeException(String.valueOf(actualSize));
            }
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These three overrides only delegate to the superclass. The checks in onCreate call
     * getBaseContext through them.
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
    public void onClick(View v) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The same generic throw helper used by the inner classes, here for static and instance
     * methods of the activity.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Only POST_STATUS_UPDATE is acted on by handlePendingAction. The other values fall to the
     * default case.
     */
    enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    /**
     * Sends the collected emails to a chosen server in the background. The user name is read
     * first, then addreferral runs on the session object. Errors of the two handled types come
     * back as results for onPostExecute.
     */
    class ReferralTask extends AsyncTask<Void, Void, Object> {
        /**
         * Its own static key and counters. counter1 and counter2 here hide the activity's fields
         * of the same names, so ReferralTask's steps never change the activity's counters.
         */
        private static byte keyByte = 18;
        private static int counter1;
        private static int counter2 = 1;
        private ProgressDialog progressDialog;
        private String serverName;
        JSONObject result = null;

        private ReferralTask() {
        }

        /**
         * Chooses serverName, then shows a progress indicator. Runs on the UI thread before
         * doInBackground.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);

            String string = MainActivity.this.getString(R.string.align);
            if (string.startsWith("'(+,")) {
                int next = counter1 + 87;
                counter2 = next % 128;
                int parity = next % 2;
                string = decodeValue(string.substring(4)).intern();
            }
            // The "server_key" setting in the default preferences names a server, and its default
            // is the align string. serverList and serverIp are paired arrays of names and
            // addresses.
            String key = sharedPreferences.getString("server_key", string);
            String[] array = MainActivity.this.getResources().getStringArray(R.array.serverIp);
            String[] serverList = MainActivity.this.getResources().getStringArray(R.array.serverList);
            // A match with serverList[0] selects serverIp[0]. If no entry matches, serverName
            // stays null.
            if ((key.equals(serverList[0]) ? 1 : 0) != 0) {
                this.serverName = array[0];
            } else if ((key.equals(serverList[1]) ? 0 : 1) != 1) {
                // Reached when the key equals serverList[1]. The parity of counter2 + 115 picks
                // between the first two addresses: with counter2 at 1 the sum is 116, which is
                // even, so serverIp[1] is chosen.
                int next = counter2 + 115;
                counter1 = next % 128;
                this.serverName = next % 2 != 0 ? array[0] : array[1];
            } else if ((key.equals(serverList[2]) ? 0 : 1) == 0) {
                // Reached when the key equals serverList[2], which selects serverIp[2].
                int next = counter2 + 75;
                counter1 = next % 128;
                int parity = next % 2;
                this.serverName = array[2];
            }

            // Mirrors UrlTask: loadingDialog when pendingFlag and hasAccess are both true,
            // otherwise a non-cancelable ProgressDialog with the no_emails text.
            if (MainActivity.this.pendingFlag && (MainActivity.this.hasAccess ? 1 : 0) == 1) {
                MainActivity.this.loadingDialog.show();
            } else {
                this.progressDialog = new ProgressDialog(MainActivity.this);
                this.progressDialog.setMessage(MainActivity.this.getResources().getString(R.string.no_emails));
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }

        }

        /**
         * Dismisses whichever indicator is up, then reports the result. Exceptions of the two
         * handled types are written with true; any other non-null result shows a success dialog,
         * and a null result shows nothing.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                dialogs:
                {
                    if (MainActivity.this.pendingFlag) {
                        int next = counter1 + 65;
                        counter2 = next % 128;
                        // When counter1 + 65 is odd the test is hasAccess, and when it is even the
                        // test is !hasAccess. With counter1 at 0, 65 is odd, so hasAccess decides
                        // whether loadingDialog is dismissed.
                        if ((next % 2 == 0 ? 62 : 61) != 62 ? MainActivity.this.hasAccess
                                : !MainActivity.this.hasAccess) {
                            MainActivity.this.loadingDialog.dismiss();
                            int step = counter1 + 47;
                            counter2 = step % 128;
                            int parity = step % 2;
                            break dialogs;
                        }
                    }
                    // Reached when that test fails. The ProgressDialog is dismissed only if
                    // onPreExecute created one.
                    ProgressDialog dialog = this.progressDialog;
                    if ((dialog != null ? 1 : 0) == 1) {
                        dialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                if (result != null) {
                    if (result instanceof ApiException) {
                        int next = counter1 + 5;
                        counter2 = next % 128;
                        int parity = next % 2;
                        MainActivity activity = MainActivity.this;
                        String message = ((ApiException) result).getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = activity;
                            char classKey = (char) (TextUtils.indexOf("", "", 0) + 15617);
                            long uptime = android.os.SystemClock.uptimeMillis();
                            ((Class) ClassResolver.resolve(classKey,
                                    152 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    24 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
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
                    if (result instanceof ServerException) {
                        MainActivity activity = MainActivity.this;
                        String message = ((ServerException) result).getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = activity;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ClassResolver.resolve((char) ((packedPosition
                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15617),
                                    151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 24))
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
                    // When the sendMessage resource is false, an AlertDialog is shown and
                    // "Custom_msg" is removed from prefs. When it is true, the success text,
                    // decoded if prefixed, goes to DialogHelper instead.
                    if ((MainActivity.this.getResources().getBoolean(R.bool.sendMessage) ? 20 : 83) != 20) {
                        new AlertDialog.Builder(MainActivity.this).setTitle("Success")
                                .setMessage(R.string.send_success_msg)
                                .setPositiveButton(R.string.add_id, null)
                                .show().setCancelable(false);
                        SharedPreferences.Editor editor = MainActivity.prefs.edit();
                        editor.remove("Custom_msg");
                        editor.commit();
                    } else {
                        int next = counter2 + 121;
                        counter1 = next % 128;
                        int parity = next % 2;
                        MainActivity activity = MainActivity.this;
                        String msgPhone = activity.getString(R.string.send_success_msg);
                        String message = msgPhone.startsWith("'(+,") ? decodeValue(msgPhone.substring(4)).intern() : msgPhone;
                        DialogHelper.showDialog(activity, "Success", message,
                                MainActivity.this.getResources().getString(R.string.add_id),
                                DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(int whichButton, Dialog dialog, String name) {
                                        // Only the positive button dismisses the dialog. Any other
                                        // id leaves it open.
                                        if (whichButton == R.id.dialog_positive_button) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Runs off the UI thread. ApiException and ServerException are returned rather than
         * thrown, so onPostExecute can report them on the UI thread. Anything else propagates.
         */
        @Override
        protected Object doInBackground(Void... p) {
            try {
                try {
                    MainActivity activity = MainActivity.this;
                    long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                    // Reads the session from the same static field that onCreate and
                    // onSaveInstanceState use, then gets its token information.
                    Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) ((nanos
                            < 0L ? -1 : nanos == 0L ? 0 : 1) + 15616),
                            151 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            TextUtils.lastIndexOf("", '0', 0) + 25)).getField("setHideOnContentScrollEnabled").get(null))
                            .getTokenInfo();
                    String name;
                    try {
                        // Calls a no-argument getUsername method on the token information, on a
                        // class returned by ClassResolver.resolve.
                        name = (String) ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 14, (char) (53254 - Color.argb(0, 0, 0, 0)),
                                ViewConfiguration.getWindowTouchSlop() >> 8)).getMethod("getUsername", null)
                                .invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.userName = name;
                    // The server response is stored in result and also returned, together with
                    // userName, emailList, appId and the serverName chosen in onPreExecute.
                    return this.result = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                            - Gravity.getAbsoluteGravity(0, 0)), 151 - TextUtils.getCapsMode("", 0, 0),
                            24 - TextUtils.getOffsetBefore("", 0))).getField("setHideOnContentScrollEnabled").get(null))
                            .addreferral(MainActivity.this, MainActivity.this.userName,
                            MainActivity.this.emailList, MainActivity.this.appId, this.serverName);
                } catch (ApiException e) {
                    return e;
                } catch (ServerException e) {
                    return e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private String decodeValue(String encoded) {
            byte[] raw = Base64.decode(encoded, 0);
            byte[] decoded = new byte[raw.length];
            for (int index = 0; index < raw.length; index++) {
                decoded[index] = (byte) (raw[raw.length - index - 1] ^ keyByte);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches the referral share URL. It then hands its action string, "sms" or "fb", to
     * onActionSelected, which sends the URL by SMS or shares it through Facebook.
     */
    class UrlTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog progressDialog;
        JSONObject response;
        Boolean flag;
        String action;

        /**
         * action must be one of the literals "sms" or "fb", because onActionSelected compares by
         * reference.
         */
        public UrlTask(String action) {
            this.response = null;
            this.flag = false;
            this.action = action;
        }

        /**
         * Uses the same indicator rule as ReferralTask, but with the no_network_connection text.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (MainActivity.this.pendingFlag && MainActivity.this.hasAccess) {
                MainActivity.this.loadingDialog.show();
            } else {
                this.progressDialog = new ProgressDialog(MainActivity.this);
                this.progressDialog.setMessage(MainActivity.this.getResources().getString(R.string.no_network_connection));
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }

        }

        /**
         * Any exception from the referral call is returned as the result. A response without a
         * "url" field leaves shareUrl unchanged and still returns the response.
         */
        @Override
        protected Object doInBackground(Void... p) {
            try {
                // Calls referral on the session held in the shared static field, passing the
                // activity.
                this.response = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                        - View.MeasureSpec.getMode(0)), 151 - View.getDefaultSize(0, 0),
                        android.os.Process.getGidForName("") + 25)).getField("setHideOnContentScrollEnabled").get(null))
                        .referral(MainActivity.this);
            } catch (Exception e) {
                // a failed request returns its exception
                return e;
            }

            try {
                MainActivity.this.shareUrl = this.response.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }

            // The returned response is non-null, so onPostExecute goes on to dispatch the action.
            return this.response;
        }

        /**
         * Dismisses the indicator, then writes the message of an ApiException or ServerException
         * with true and stops. Any other non-null result, including an exception of another type,
         * falls through to onActionSelected. A null result does nothing.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                boolean waiting = MainActivity.this.pendingFlag;
                Boolean showMessage = true;
                if (waiting && MainActivity.this.hasAccess) {
                    MainActivity.this.loadingDialog.dismiss();
                } else {
                    ProgressDialog dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.progressDialog = null;
                    }
                }

                if (result != null) {
                    if (result instanceof ApiException) {
                        MainActivity activity = MainActivity.this;
                        String message = ((ApiException) result).getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = showMessage;
                            args[1] = message;
                            args[0] = activity;
                            ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                    '0') + 15618), TextUtils.indexOf("", "") + 151,
                                    TextUtils.indexOf("", "", 0, 0) + 24))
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
                    if (result instanceof ServerException) {
                        MainActivity activity = MainActivity.this;
                        String message = ((ServerException) result).getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = showMessage;
                            args[1] = message;
                            args[0] = activity;
                            ((Class) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode()
                                    >> 16) + 15617), TextUtils.indexOf("", '0') + 152,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 24))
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
                    // Runs after shareUrl has been set in doInBackground, so sendSms and
                    // publishStatus can read it.
                    MainActivity.this.onActionSelected(this.action);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
