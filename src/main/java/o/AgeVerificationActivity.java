/*
 * Gates an Android age-verification screen behind cached environment, integrity and runtime
 * checks, then drives a chain of AsyncTasks that ends in a WebView page. onCreate either reuses a
 * user model stored as JSON under "gpmUserModel" or runs CheckTask to load and store one. Either
 * way, PostVerifyTask fetches a bearer token, stores it under "Bearer_token" and starts
 * LookupTask, whose result reaches handleVerification. That method loads the verification page and
 * saves an "Age Verified" perk through PreCheckTask, or falls back to ReadUserTask, which posts
 * the request and opens the returned verifyUrl. The customLoaderEnabled and webViewReady flags
 * choose between progressDialog and alertDialog throughout.
 */
package o;

import app.UserInformation;
import app.ApiService;
import app.Account;
import app.BearerToken;
import app.GpmUserInformation;
import android.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import shared.DialogButtonListener;
import common.CheckFailure;
import common.CheckSeed;
import common.CheckType;
import common.EnvironmentCheck;
import common.IntegrityCheck;
import common.IntegrityCheckResult;
import common.RuntimeCheck;
import common.RuntimeCheckResult;
import common.EnvironmentResult;
import common.IntegrityResult;

public class AgeVerificationActivity extends BaseActivity {

    /**
     * Byte table that decodeB reads as its running step values. Element 5 also seeds every decodeB
     * call that names the hash class and its method, so changing any entry changes those names and
     * breaks the Class.forName and getMethod lookups in onCreate and attachBaseContext.
     */
    public static final byte[] KEY_BYTES = {62, 65, 57, -110, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int SEED;
    /**
     * Step table for decodeA, read from offset start + 5 onward. Elements 8 and 1 feed the
     * arguments of the decodeA calls that name the fallback context provider in onCreate.
     */
    public static final byte[] DATA_BYTES;
    public static final int LIMIT;

    static {
        SEED = 53;
        // Sets the XOR key to 18 before any string decoding can run. XorBase64_k is declared
        // further down with no initializer, so class initialization leaves this value in place.
        // Giving that declaration an initializer would run after this block and overwrite the key.
        XorBase64_Init();
        // decodeA only reads this table from instance methods, which run after class
        // initialization has finished, so assigning it after XorBase64_Init doesn't affect
        // decoding.
        DATA_BYTES = new byte[]{53, 24, -117, 8, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        LIMIT = 140;
    }

    /**
     * Created in onCreate with JavaScript on and a plain WebViewClient. loadUrl later reapplies
     * the settings and installs the client that routes link taps.
     */
    WebView webView;
    /**
     * Preference store shared by onCreate, postVerifyAge and PostVerifyTask. It holds the JSON
     * user model under "gpmUserModel" and the access token under "Bearer_token".
     */
    PreferenceStore storage;
    /**
     * Set to true by loadVerificationPage each time a verification URL is built.
     */
    private boolean locationFetched;
    /**
     * Built by initLocation. requestLocation asks a freshly obtained fused client for the last
     * location instead of using this one.
     */
    private FusedLocationProviderClient locationClient;
    private SettingsClient settingsClient;

    /**
     * Callback built by initLocation. Each location result it receives overwrites lastLocation
     * with that result's latest location.
     */
    private LocationCallback locationListener;
    private Location lastLocation;

    View contentView;
    /**
     * Used in place of progressDialog only when customLoaderEnabled and webViewReady are both
     * true. showProgress and hideProgress check it for null; PreCheckTask shows and dismisses it
     * directly.
     */
    AlertDialog alertDialog;
    /**
     * Both flags start false, and while either is false every show and hide goes through
     * progressDialog. showProgress, hideProgress and PreCheckTask all test them the same way. A
     * dialog opened by one path is closed by the matching path only if the flags don't change in
     * between.
     */
    boolean customLoaderEnabled;
    boolean webViewReady;
    /**
     * Chooses how CheckTask reports IOException and ApiException. True shows a long Toast; false
     * passes the message to the reflective static "write" method.
     */
    boolean showErrorToast;
    /**
     * Written by CheckTask.loadUser on the worker thread and reset to null at the start of each
     * load. onPostExecute reads it back to decide whether to build the model and start
     * PostVerifyTask.
     */
    UserInformation user;

    /**
     * Static accessor that PreCheckTask uses to read the outer activity's private progressDialog.
     * It returns null when no progress dialog is tracked.
     */
    static ProgressDialog getProgressDialog(AgeVerificationActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try. Checked exceptions from the reflective calls, including
        // unwrapped causes, leave through sneakyThrow without a throws clause on onCreate.
        try {
            // Integrity checks that run before the activity is created.
            long lastEnvironmentCheck = EnvironmentCheck.lastCheckTime;
            // Labeled block, so a missing application context skips only this check through break
            // and leaves the later checks to run.
            environmentCheck:
            {
                EnvironmentResult environmentResult;
                // A time of -1 means the check has never run. Otherwise the cached result is
                // reused for 1901 ms of elapsedRealtime. For example, a check at 10000 is reused
                // at 11500 because 11901 >= 11500, and recomputed at 12000.
                if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 1901L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    // When getBaseContext returns null, a static no-argument method on a class,
                    // both named by decodeA from DATA_BYTES, is invoked and its result is cast to
                    // Context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = DATA_BYTES;
                        byte size = (byte) (table[8] - 1);
                        byte start = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeA(size, start, (byte) (start + 1)));
                        byte[] nameTable = DATA_BYTES;
                        baseContext = (Context) holderClass.getMethod(decodeA((byte) nameTable[8], (byte) nameTable[1], (byte) nameTable[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check runs on the application context, so its result doesn't depend
                        // on this activity's own context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context from either source, the environment check is skipped and
                    // onCreate continues with the basic integrity check.
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int appHash;
                    // The app hash comes from a static method that takes one Object, with this
                    // activity as the argument. The class and method names come from decodeB,
                    // seeded by KEY_BYTES[5]. The same block is repeated before every check that
                    // recomputes.
                    try {
                        Object[] args = {this};
                        byte seed = (byte) KEY_BYTES[5];
                        byte seedLow = (byte) (seed - 1);
                        Class<?> hashClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                        byte nameSeed = (byte) (KEY_BYTES[5] - 1);
                        byte nameSeedHigh = (byte) KEY_BYTES[5];
                        appHash = (Integer) hashClass.getMethod(decodeB(nameSeed, nameSeedHigh, (byte) (nameSeedHigh - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective invoke wraps failures in InvocationTargetException.
                        // Rethrowing the cause surfaces the called method's own exception. A
                        // failure with no cause, such as a class that can't be found, is rethrown
                        // unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result is cached together with its time, so a later caller within
                    // 1901 ms reuses it instead of recomputing. Both fields must be written for
                    // the cache test above to hit.
                    environmentResult = EnvironmentCheck.check(baseContext, appHash, 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.expectedCode();
                int result = environmentResult.resultCode();
                // A pass means resultCode equals expectedCode. On a mismatch, a CheckFailure is
                // built with the detail and extra-detail strings, and the next statement throws,
                // so super.onCreate is never reached.
                if (result != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.detail());
                    details.add(environmentResult.extraDetail());
                    new CheckFailure(result, expected, CheckType.ENVIRONMENT, details);
                    // Unboxing the null Integer throws NullPointerException before Toast.makeText
                    // can run.
                    Toast.makeText(null, result + ((Integer) null).intValue(), 1).show();
                }
            }
            long lastBasicCheck = IntegrityCheck.basicCheckTime;
            IntegrityResult basicResult;
            // The basic integrity check is cached for 1862 ms. It needs only the app hash, not a
            // context, so it has no labeled block and always either runs or reuses its cached
            // result.
            if (lastBasicCheck != -1L && lastBasicCheck + 1862L >= android.os.SystemClock.elapsedRealtime()) {
                basicResult = IntegrityCheck.basicResult;
            } else {
                int appHash;
                try {
                    Object[] args = {this};
                    byte seed = (byte) KEY_BYTES[5];
                    byte seedLow = (byte) (seed - 1);
                    Class<?> hashClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                    byte nameSeed = (byte) (KEY_BYTES[5] - 1);
                    byte nameSeedHigh = (byte) KEY_BYTES[5];
                    appHash = (Integer) hashClass.getMethod(decodeB(nameSeed, nameSeedHigh, (byte) (nameSeedHigh - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                basicResult = IntegrityCheck.checkBasic(appHash);
                IntegrityCheck.basicResult = basicResult;
                IntegrityCheck.basicCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int basicExpected = basicResult.expectedCode();
            int basicCode = basicResult.resultCode();
            if (basicCode != basicExpected) {
                List<String> details = new ArrayList<>();
                details.add(basicResult.detail());
                new CheckFailure(basicCode, basicExpected, CheckType.INTEGRITY, details);
                // (basicCode - 1) * basicCode is a product of consecutive integers and therefore
                // even, so the divisor is 0 and the division throws ArithmeticException. For
                // example, with basicCode 3, (2 * 3) % 2 = 0.
                Toast.makeText(null, basicCode / ((basicCode - 1) * basicCode % 2), 0).show();
            }
            long lastContextCheck = IntegrityCheck.contextCheckTime;
            // Same context-obtaining scheme as the environment check, here with a 1998 ms cache
            // window and a break when no context is found.
            contextIntegrityCheck:
            {
                IntegrityCheckResult contextResult;
                if (lastContextCheck != -1L && lastContextCheck + 1998L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = IntegrityCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = DATA_BYTES;
                        byte size = (byte) (table[8] - 1);
                        byte start = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeA(size, start, (byte) (start + 1)));
                        byte[] nameTable = DATA_BYTES;
                        baseContext = (Context) holderClass.getMethod(decodeA((byte) nameTable[8], (byte) nameTable[1], (byte) nameTable[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextIntegrityCheck;
                    }
                    int appHash;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) KEY_BYTES[5];
                        byte seedLow = (byte) (seed - 1);
                        Class<?> hashClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                        byte nameSeed = (byte) (KEY_BYTES[5] - 1);
                        byte nameSeedHigh = (byte) KEY_BYTES[5];
                        appHash = (Integer) hashClass.getMethod(decodeB(nameSeed, nameSeedHigh, (byte) (nameSeedHigh - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = IntegrityCheck.checkWithContext(baseContext, appHash);
                    IntegrityCheck.contextResult = contextResult;
                    IntegrityCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expectedCode();
                int contextCode = contextResult.resultCode();
                // Unlike the checks above, a mismatch here throws RuntimeException directly, with
                // the result code as its message.
                if (contextCode != contextExpected) {
                    new CheckFailure(contextCode, contextExpected, CheckType.CONTEXT_INTEGRITY);
                    throw new RuntimeException(String.valueOf(contextCode));
                }
            }
            long lastAppCheck = IntegrityCheck.appCheckTime;
            appIntegrityCheck:
            {
                IntegrityCheckResult appResult;
                // The app integrity check is cached for 2007 ms and takes the context and app
                // hash, like the context check.
                if (lastAppCheck != -1L && lastAppCheck + 2007L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = IntegrityCheck.appResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = DATA_BYTES;
                        byte size = (byte) (table[8] - 1);
                        byte start = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeA(size, start, (byte) (start + 1)));
                        byte[] nameTable = DATA_BYTES;
                        baseContext = (Context) holderClass.getMethod(decodeA((byte) nameTable[8], (byte) nameTable[1], (byte) nameTable[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appIntegrityCheck;
                    }
                    int appHash;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) KEY_BYTES[5];
                        byte seedLow = (byte) (seed - 1);
                        Class<?> hashClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                        byte nameSeed = (byte) (KEY_BYTES[5] - 1);
                        byte nameSeedHigh = (byte) KEY_BYTES[5];
                        appHash = (Integer) hashClass.getMethod(decodeB(nameSeed, nameSeedHigh, (byte) (nameSeedHigh - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = IntegrityCheck.checkApp(baseContext, appHash);
                    IntegrityCheck.appResult = appResult;
                    IntegrityCheck.appCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int appExpected = appResult.expectedCode();
                int appCode = appResult.resultCode();
                if (appCode != appExpected) {
                    new CheckFailure(appCode, appExpected, CheckType.APP_INTEGRITY);
                    // On a mismatch, the array access throws. For appCode 3, last is 2 and the
                    // read index is 3 * 2 % 2 - 1 = -1, giving ArrayIndexOutOfBoundsException. A
                    // code of 0 already fails when writing index -1, and a negative code fails
                    // when creating the array.
                    int[] values = new int[appCode];
                    int last = appCode - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[appCode * last % 2 - 1], 1).show();
                }
            }
            long lastRuntimeCheck = RuntimeCheck.lastCheckTime;
            runtimeCheck:
            {
                RuntimeCheckResult runtimeResult;
                // Shares RuntimeCheck.lastCheckTime and cachedResult with attachBaseContext, which
                // runs earlier in the activity lifecycle. A result stored there less than 1855 ms
                // ago is reused here without running a new check.
                if (lastRuntimeCheck != -1L && lastRuntimeCheck + 1855L >= android.os.SystemClock.elapsedRealtime()) {
                    runtimeResult = RuntimeCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = DATA_BYTES;
                        byte size = (byte) (table[8] - 1);
                        byte start = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeA(size, start, (byte) (start + 1)));
                        byte[] nameTable = DATA_BYTES;
                        baseContext = (Context) holderClass.getMethod(decodeA((byte) nameTable[8], (byte) nameTable[1], (byte) nameTable[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break runtimeCheck;
                    }
                    int appHash;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) KEY_BYTES[5];
                        byte seedLow = (byte) (seed - 1);
                        Class<?> hashClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                        byte nameSeed = (byte) (KEY_BYTES[5] - 1);
                        byte nameSeedHigh = (byte) KEY_BYTES[5];
                        appHash = (Integer) hashClass.getMethod(decodeB(nameSeed, nameSeedHigh, (byte) (nameSeedHigh - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A recomputed check passes the context, the app hash, 544 and a CheckSeed
                    // that differs from the one attachBaseContext uses.
                    runtimeResult = RuntimeCheck.check(baseContext, appHash, 544, new CheckSeed(-1946483341));
                    RuntimeCheck.cachedResult = runtimeResult;
                    RuntimeCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int runtimeExpected = runtimeResult.expectedCode();
                int runtimeCode = runtimeResult.resultCode();
                if (runtimeCode != runtimeExpected) {
                    new CheckFailure(runtimeCode, runtimeExpected, CheckType.RUNTIME);
                    Toast.makeText(null, runtimeCode + ((Integer) null).intValue(), 1).show();
                }
            }

            // The base activity's onCreate runs only after every check above has passed or been
            // skipped.
            super.onCreate(savedInstanceState);

            setContentView(ResourceIds.layout.activity_age_verification);

            // Page loading waits for the task chain. Until loadUrl runs, the view has JavaScript
            // on and a default WebViewClient.
            webView = findViewById(ResourceIds.id.web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            // The location clients and callback must exist before any task can reach
            // requestLocation.
            initLocation();

            storage = new PreferenceStore(this);
            if (storage != null) {
                // buildUserModel stores the model JSON under this key, or an empty string when
                // there was no user.
                String buildUserModel = storage.getValue("gpmUserModel");

                // A stored, non-empty model skips the user lookup. It is parsed back into a
                // UserModel and the chain starts at the bearer token fetch.
                if (!"".equals(buildUserModel)) {
                    UserModel userModel = new JsonMapper().fromJson(buildUserModel, UserModel.class);
                    new PostVerifyTask(userModel).execute(new Void[0]);
                } else {
                    // With no stored model, CheckTask first loads the user's information, stores
                    // the model and then starts PostVerifyTask itself.
                    new CheckTask().execute();
                }
            }

            contentView = LayoutInflater.from(this).inflate(ResourceIds.layout.view_content, null);

            drawerLayout.setDrawerLockMode(1);

            Intent intent = getIntent();
            // The title comes from the launching intent's "title" extra; without one, the
            // default_title string is used.
            if (intent.getStringExtra("title") != null)
                titleView.setText(intent.getStringExtra("title"));
            else
                titleView.setText(getResources().getString(ResourceIds.string.default_title));

            // This screen shows a back button in place of the menu button.
            menuButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            drawerLayout.setDrawerLockMode(1);
            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar)));

            // Back clears selectedMenuIndex to -1 and passes this activity to a static "read"
            // method on a class found through ClassResolver. The return value is ignored.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        selectedMenuIndex = -1;
                        AgeVerificationActivity activity = AgeVerificationActivity.this;
                        try {
                            Object[] args = {activity};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15616),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 151,
                                    TextUtils.getCapsMode("", 0, 0) + 24)).getMethod("read", Activity.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable thrown) {
                        // Any failure, checked or not, leaves onClick unchanged through the
                        // listener's own sneakyThrow.
                        throw sneakyThrow(thrown);
                    }
                }

                // T is inferred as RuntimeException at the call site, so the compiler accepts the
                // throw without a throws clause while the original Throwable is rethrown
                // unchanged. The method never returns; the throw before its call only tells the
                // compiler the statement ends there.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });

            // Gives titleView the base activity's boldTypeface once the title text and buttons are
            // set.
            applyTitleTypeface();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void applyTitleTypeface() {
        titleView.setTypeface(boldTypeface);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Builds, but doesn't show, an indeterminate ProgressDialog from a title resource id and a
     * message resource id.
     */
    public static ProgressDialog createProgressDialog(Context context, int idTitle, int idMessage) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(idTitle);
        // A message that starts with the four-character marker "'(+," has the marker cut off, and
        // the rest is decoded by XorBase64 and interned. For example, a 20-character marked string
        // passes its last 16 characters to the decoder. Strings without the marker are used as
        // written.
        String x = context.getString(idMessage);
        // The 96/44 selector is true exactly when the marker is present.
        if ((x.startsWith("'(+,") ? 96 : 44) == 96) {
            // Only moves flowState, here to (flowCounter + 35) % 128. For flowCounter 100 that
            // gives 135 % 128 = 7.
            int i = flowCounter + 35;
            flowState = i % 128;
            int parity = i % 2;
            x = XorBase64(x.substring(4)).intern();
        }

        progressDialog.setMessage(x);
        progressDialog.setIndeterminate(true);
        // The same kind of counter step, with 23, runs on every call whether or not the message
        // was marked.
        int i = flowCounter + 23;
        flowState = i % 128;
        int parity = i % 2;

        return progressDialog;
    }

    /**
     * The single progress dialog the activity tracks; null means none. showProgress replaces it,
     * and hideProgress and PreCheckTask clear it after dismissing.
     */
    private ProgressDialog progressDialog;

    /**
     * Shows the alert dialog when it is enabled and the web view is ready,
     * otherwise shows a progress dialog.
     */
    private void showProgress() {
        // Any showing progress dialog is dismissed before a new one is made. Repeated calls from
        // the chained tasks therefore leave one dialog on screen, and only the newest is kept in
        // the field.
        if (!customLoaderEnabled || !webViewReady) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = createProgressDialog(this, ResourceIds.string.progress_title, ResourceIds.string.progress_message);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                progressDialog.show();
            } catch (RuntimeException e) {
                // A RuntimeException while creating or showing the dialog is printed and
                // swallowed, so the calling task still proceeds.
                e.printStackTrace();
            }

        } else {
            // The alert dialog is skipped when it is null or the activity is already destroyed.
            if (alertDialog != null && !isDestroyed()) {
                alertDialog.show();
            }
        }
    }

    /**
     * Decides from the flags as they are now, so it closes whichever dialog the current flags
     * point to. This matches showProgress only if the flags haven't changed since then.
     */
    private void hideProgress() {
        if (!customLoaderEnabled || !webViewReady) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // The field is cleared only when a showing dialog was dismissed. PreCheckTask
                    // treats null as "create a new dialog".
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * If the user is age verified, loads the verification page for the printed card number
     * and saves the perk; otherwise posts the age verification request.
     */
    private void handleVerification(GpmUserInformation loginResponse, UserModel user) {
        // The card number comes from the token info held by the shared ApiService, not from
        // loginResponse. loginResponse only chooses the branch at the end.
        try {
            // The shared ApiService lives in a static field named "setHideOnContentScrollEnabled"
            // on a class found through ClassResolver. When that field is null, a static factory on
            // the class is called with the application context and the result is stored back, so
            // the reads below see it.
            if (((Class) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0)),
                    151 - (ViewConfiguration.getScrollBarSize() >> 8), 24 - TextUtils.indexOf("", "", 0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                Context applicationContext = getApplicationContext();
                Object apiClient;
                try {
                    Object[] args = {applicationContext};
                    apiClient = ((Class) ClassResolver.resolve((char) (15616 - MotionEvent.axisFromString("")),
                            TextUtils.getOffsetBefore("", 0) + 151, 23 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "", 0)),
                        (KeyEvent.getMaxKeyCode() >> 16) + 151, 24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getField("setHideOnContentScrollEnabled").set(null, apiClient);
            }
            String loyaltyCardIdentifier;
            // The card number is read only when token info exists. getPrintedCardNumber is invoked
            // once to test for null and again to get the String. A null at either step leaves
            // loyaltyCardIdentifier null.
            if (((ApiService) ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getTapTimeout() >> 16)),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151, Drawable.resolveOpacity(0, 0) + 24))
                    .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo() != null) {
                Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) (15617 - View.combineMeasuredStates(0, 0)),
                        KeyEvent.normalizeMetaState(0) + 151, View.combineMeasuredStates(0, 0) + 24))
                        .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                Object cardId;
                try {
                    int i = TextUtils.indexOf("", "", 0) + 14;
                    char c = (char) (53254 - (android.os.Process.myTid() >> 22));
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    cardId = ((Class) ClassResolver.resolve(i, c, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))
                            .getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (cardId != null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Serializable cardTokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15616),
                            150 - ImageFormat.getBitsPerPixel(0), android.os.Process.getGidForName("") + 25))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    try {
                        int i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
                        float length = PointF.length(0.0F, 0.0F);
                        loyaltyCardIdentifier = (String) ((Class) ClassResolver.resolve(i,
                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53254),
                                48 - android.text.AndroidCharacter.getMirror('0')))
                                .getMethod("getPrintedCardNumber", null).invoke(cardTokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    loyaltyCardIdentifier = null;
                }
            } else {
                loyaltyCardIdentifier = null;
            }

            // A null response goes the same way as a user who is not age verified. LookupTask
            // returns null after an IOException or when no card number is found.
            if (loginResponse != null && loginResponse != null) {
                // For a verified user, the page load is requested only when a card number was
                // found. PreCheckTask starts at once, without waiting for the location lookup or
                // the page.
                if (loginResponse.isAgeVerified()) {
                    if (loyaltyCardIdentifier != null)
                        requestLocation(loyaltyCardIdentifier);
                    new PreCheckTask().execute();
                } else {
                    // For an unverified user, ReadUserTask posts the age-verification request with
                    // the model carried through the chain.
                    new ReadUserTask(user).execute(new Void[0]);
                }
            } else {
                new ReadUserTask(user).execute(new Void[0]);

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Creates the location clients and the callback that keeps the last location.
     */
    private void initLocation() {
        // The clients and callback are only created here. Whether lastLocation ever changes
        // depends on the callback receiving results.
        locationClient = LocationServices.getFusedLocationProviderClient(AgeVerificationActivity.this);
        settingsClient = LocationServices.getSettingsClient(AgeVerificationActivity.this);

        locationListener = new LocationCallback() {
            @Override
            public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
                super.onLocationResult(locationResult);
                lastLocation = locationResult.getLastLocation();

            }
        };
    }

    /**
     * Loads the verification page, with the last known location when permission and GPS allow it.
     */
    private void requestLocation(String cardNumber) {
        // 0 is PackageManager.PERMISSION_GRANTED. Without fine location permission, the page loads
        // at once with empty lat and lon.
        if (ContextCompat.checkSelfPermission(AgeVerificationActivity.this, "android.permission.ACCESS_FINE_LOCATION") == 0) {

            // With the GPS provider off, the page also loads with empty coordinates instead of
            // asking for a location.
            if (isGpsEnabled()) {
                // The one-shot last-known location is requested from a newly obtained fused
                // client. Binding the listener to this activity removes it when the activity
                // stops. Only a success listener is attached, so if the task fails, no page load
                // starts.
                LocationServices.getFusedLocationProviderClient(AgeVerificationActivity.this).getLastLocation().addOnSuccessListener(AgeVerificationActivity.this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location o) {
                        onLocation((Location) o);
                    }

                    public void onLocation(Location location) {
                        // If the location callback receives null, the page loads with empty lat and lon values.
                        if (location != null) {
                            location.getLatitude();
                            // Coordinates are passed as Double.toString text; for example, 40.5
                            // becomes "40.5".
                            loadVerificationPage(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), cardNumber);
                        } else {
                            loadVerificationPage("", "", cardNumber);
                        }
                    }
                });
            } else
                loadVerificationPage("", "", cardNumber);
        } else {
            loadVerificationPage("", "", cardNumber);

        }
    }

    /**
     * Only the GPS provider is tested, so a device with just network location enabled counts as
     * off.
     */
    public boolean isGpsEnabled() {
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Builds the verification page URL from the card number and location and loads it.
     *
     * @param lattitude
     * @param longitude
     * @param cardNumber
     */
    public void loadVerificationPage(String lattitude, String longitude, String cardNumber) {
        locationFetched = true;
        // The URL is the verification_url resource followed directly by "property_code=", so that
        // resource must already end in a query separator such as "?" or "&". With card "123" and
        // empty coordinates, the tail reads
        // property_code=<code>&primary=123&loyalty_id=123&lat=&lon=&app_os=Android.
        StringBuilder ur = new StringBuilder();
        String baseUrl = getApplicationContext().getResources().getString(ResourceIds.string.verification_url);
        // Marked resources are decoded as in createProgressDialog. The counter lines only move
        // flowCounter and flowState.
        if (baseUrl.startsWith("'(+,")) {
            int i = flowState + 51;
            flowCounter = i % 128;
            int parity = i % 2;
            baseUrl = XorBase64(baseUrl.substring(4)).intern();
        }
        StringBuilder withCode = ur.append(baseUrl).append("property_code=");
        String propertyCode = getApplicationContext().getResources().getString(ResourceIds.string.property_code);
        if ((propertyCode.startsWith("'(+,") ? 60 : 8) == 60) {
            int i = flowCounter + 107;
            flowState = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                propertyCode = XorBase64(propertyCode.substring(4)).intern();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                propertyCode = XorBase64(propertyCode.substring(4)).intern();
            }
        }
        // The card number fills both primary and loyalty_id. All values are appended without URL
        // encoding, so a space or '&' in them would change the query.
        loadUrl(withCode.append(propertyCode).append("&primary=").append(cardNumber)
                .append("&loyalty_id=").append(cardNumber).append("&lat=").append(lattitude).append("&lon=").append(longitude)
                .append("&app_os=Android").toString());
    }

    /**
     * Runs on ReadUserTask's worker thread. It returns null for a null user or when the service
     * throws IOException; otherwise it returns the service's JSON reply. The token is read from
     * "Bearer_token", which PostVerifyTask stores before LookupTask, and so before this call.
     */
    private JSONObject postVerifyAge(UserModel user) {
        try {
            JSONObject result = null;
            if (user != null) {
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Reads the shared ApiService straight from its static field. Unlike
                    // handleVerification, it does no null-check-and-create step first.
                    ApiService service = (ApiService) ((Class) ClassResolver.resolve((char) (15618
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            (KeyEvent.getMaxKeyCode() >> 16) + 151, 24 - Color.alpha(0)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    result = service.postVerifyAgeGPM(this, user, storage.getValue("Bearer_token"));
                } catch (IOException e) {
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the user model from the user information and stores it as JSON.
     */
    public static UserModel buildUserModel(UserInformation user, Context applicationContext) {
        // Static, so it can be called with any context. The returned model is also written as JSON
        // under "gpmUserModel". A null user stores an empty string and returns null, which makes
        // the next onCreate run CheckTask again.
        try {
            UserModel userModel = null;
            PreferenceStore sharedprefs = new PreferenceStore(applicationContext);
            if (user != null) {
                userModel = new UserModel();
                userModel.setFirstName(user.getFields().getFirstName());
                userModel.setLastName(user.getFields().getLastName());
                char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15617);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // Creates the shared ApiService the same way handleVerification does while its
                // static field is still null, because the token info read below comes from it.
                if (((Class) ClassResolver.resolve(c,
                        150 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        TextUtils.lastIndexOf("", '0', 0) + 25)).getField("setHideOnContentScrollEnabled").get(null)
                        == null) {
                    Object apiClient;
                    try {
                        Object[] args = {applicationContext};
                        char c1 = (char) (15617 - ExpandableListView.getPackedPositionType(0L));
                        int i = (ViewConfiguration.getTouchSlop() >> 8) + 151;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        apiClient = ((Class) ClassResolver.resolve(c1, i,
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
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve((char) (15618
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            TextUtils.indexOf("", "", 0) + 151, (byte) KeyEvent.getModifierMetaStateMask() + 25))
                            .getField("setHideOnContentScrollEnabled").set(null, apiClient);
                }
                char c1 = (char) (15617 - KeyEvent.getDeadChar(0, 0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The card number is set only when token info exists and getPrintedCardNumber
                // returns non-null. Otherwise the model keeps the card number it was constructed
                // with.
                if (((ApiService) ((Class) ClassResolver.resolve(c1,
                        152 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        23 - android.os.Process.getGidForName(""))).getField("setHideOnContentScrollEnabled").get(null))
                        .getTokenInfo() != null) {
                    char c2 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(c2,
                            152 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), Color.blue(0) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    Object s;
                    try {
                        s = ((Class) ClassResolver.resolve(14 - TextUtils.indexOf("", "", 0),
                                (char) (53253 - ExpandableListView.getPackedPositionChild(0L)),
                                ViewConfiguration.getPressedStateDuration() >> 16))
                                .getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (s != null) {
                        Serializable cardTokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                                - (android.os.Process.myPid() >> 22)),
                                199 - android.text.AndroidCharacter.getMirror('0'), 23 - TextUtils.indexOf("", '0', 0)))
                                .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                        String mediaNumber;
                        try {
                            mediaNumber = (String) ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 14, (char) (KeyEvent.getDeadChar(0, 0) + 53254),
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                    .getMethod("getPrintedCardNumber", null).invoke(cardTokenInfo, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        userModel.setCardNumber(mediaNumber);
                    }
                }
                userModel.setAddress(user.getFields().getAddress1());
                // A missing date of birth becomes an empty string. A present one uses
                // Date.toString rather than a fixed date format.
                Date d = user.getFields().getDateOfBirth();
                userModel.setDateOfBirth((d != null) ? d.toString() : "");
                userModel.setCity(user.getFields().getCity());
                userModel.setZip(user.getFields().getPostalCode());
                userModel.setPhone(user.getFields().getPhone());
                // Suite is always empty.
                userModel.setSuite("");
                userModel.setState(user.getFields().getStateProvince());
                // The persisted JSON lets a later onCreate skip CheckTask and go straight to the
                // token fetch.
                sharedprefs.putValue("gpmUserModel", new JsonMapper().toJson(userModel));
            } else
                sharedprefs.putValue("gpmUserModel", "");
            return userModel;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Load url with age verification link
     */
    private void loadUrl(String url) {
        // Each call reapplies the settings and installs a fresh WebViewClient, replacing the plain
        // one set in onCreate.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Link taps are matched after removing every "%20" and lowercasing, so "Re%20Try"
                // is tested as "retry". The marker strings must therefore be lower case, with no
                // encoded spaces.
                String cleanedUrl = url.replaceAll("%20", "");
                cleanedUrl = cleanedUrl.toLowerCase();
                if (cleanedUrl.contains(getResources().getString(ResourceIds.string.restart_url_marker))) {
                    // The restart marker finishes this activity and starts a new instance with an
                    // empty intent, so no "title" extra carries over. Both transitions are set to
                    // 0, so no animation plays.
                    Intent intent = new Intent(AgeVerificationActivity.this, AgeVerificationActivity.class);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else if (cleanedUrl.contains(getResources().getString(ResourceIds.string.retry_url_marker))) {
                    showRetryDialog();
                } else {
                    // Any other link shows progress and loads the original, uncleaned URL in this
                    // same view.
                    showProgress();
                    view.loadUrl(url);
                }
                // Returning true in every branch stops the WebView from navigating by itself; all
                // loading goes through view.loadUrl above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Finishing a page ends the progress shown by showProgress or by the task that
                // started the load.
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A load error hides progress too, so a failed page never leaves a dialog on
                // screen.
                hideProgress();
            }
        });
        webView.loadUrl(url);
        // onJsAlert only defers to the default handling; the chrome client is installed just after
        // the load call.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * The title comes from retry_title and the body from dialog_text, which is decoded like other
     * marked resources.
     */
    private void showRetryDialog() {
        int i = flowCounter + 91;
        flowState = i % 128;
        int i2 = i % 2;
        String title = getResources().getString(ResourceIds.string.retry_title);
        String text = getString(ResourceIds.string.dialog_text);
        if ((text.startsWith("'(+,") ? 13 : 26) != 26) {
            int i3 = flowState + 109;
            flowCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                text = XorBase64(text.substring(4)).intern();
            } else {
                text = XorBase64(text.substring(4)).intern();
                try {
                    int i4 = 91 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i5 = flowCounter + 71;
            flowState = i5 % 128;
            int i6 = i5 % 2;
        }
        DialogHelper.showDialog(this, title, text, DialogHelper.DialogType.ALERT,
                new DialogButtonListener() {
                    @Override
                    public void onButtonClick(int buttonId, Dialog dialog, String payload) {
                        try {
                            // Only the positive button does anything. It closes the dialog, clears
                            // selectedMenuIndex and passes the activity to the static "read"
                            // method, as the back button does.
                            if (buttonId == ResourceIds.id.dialog_positive_button) {
                                dialog.dismiss();
                                selectedMenuIndex = -1;
                                AgeVerificationActivity activity = AgeVerificationActivity.this;
                                try {
                                    Object[] args = {activity};
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    ((Class) ClassResolver.resolve((char) (15618
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 151 - Color.blue(0),
                                            23 - TextUtils.indexOf("", '0', 0))).getMethod("read", Activity.class)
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

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
    }

    /**
     * Shows a message from the server in a dialog.
     *
     * @param txtContent
     */
    private void showMessageDialog(String txtContent) {
        // The server's message becomes the dialog title, with dialog_text as the body.
        int i = flowCounter + 89;
        flowState = i % 128;
        int i2 = i % 2;
        String text = getString(ResourceIds.string.dialog_text);
        if ((text.startsWith("'(+,") ? 75 : 24) != 24) {
            int i3 = flowState + 91;
            flowCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 10 : 86) != 86) {
                text = XorBase64(text.substring(4)).intern();
                try {
                    int i4 = 29 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                text = XorBase64(text.substring(4)).intern();
            }
        }
        DialogHelper.showDialog(this, txtContent, text, DialogHelper.DialogType.ALERT, new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String payload) {
                try {
                    // The positive button ends the same way as in showRetryDialog. Other buttons
                    // leave the dialog to DialogHelper.
                    if (buttonId == ResourceIds.id.dialog_positive_button) {
                        dialog.dismiss();
                        selectedMenuIndex = -1;
                        AgeVerificationActivity activity = AgeVerificationActivity.this;
                        try {
                            Object[] args = {activity};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            float complexToFloat1 = TypedValue.complexToFloat(0);
                            ((Class) ClassResolver.resolve((char) (15617
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                                    24 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1)))
                                    .getMethod("read", Activity.class).invoke(null, args);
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

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Saves the "Age Verified" perk to the account.
     */
    class PreCheckTask extends AsyncTask<Void, Void, Object> {
        /**
         * Both fields are built on the UI thread in onPreExecute and read in doInBackground.
         * AsyncTask finishes onPreExecute before doInBackground starts, so both are set by then.
         */
        private CustomerProfile profile;
        private Account accountUpdate;

        @Override
        protected Object doInBackground(Void... params) {
            return updateAccount(params);
        }

        private PreCheckTask() {
        }

        @Override
        protected void onPreExecute() {
            // A Boolean from the reflective "MediaSessionCompat$Token" method decides whether the
            // task goes on. False shows connection_error through the static "write" method and
            // cancels the task.
            try {
                super.onPreExecute();
                AgeVerificationActivity activity = AgeVerificationActivity.this;
                boolean connected;
                try {
                    Object[] args = {activity};
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                            >> 16) + 15617), TextUtils.indexOf("", "", 0, 0) + 151, Color.rgb(0, 0, 0) + 16777240))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    AgeVerificationActivity errorActivity = AgeVerificationActivity.this;
                    String message = errorActivity.getResources().getString(ResourceIds.string.connection_error);
                    try {
                        Object[] args = {errorActivity, message, true};
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        char c = (char) (15618
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int i = 151 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ClassResolver.resolve(c, i,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                        + 24)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here makes AsyncTask call onCancelled instead of onPostExecute,
                    // and onCancelled dismisses any tracked dialog.
                    cancel(true);
                    return;
                }
                accountUpdate = new Account();
                // The profile carries the single "Age Verified" perk from buildProfile.
                profile = buildProfile();
                if (!customLoaderEnabled || !webViewReady) {
                    // A new progress dialog is made only when none is tracked. A reflective method
                    // builds it from the activity, the update_title and progress_message ids and
                    // this task. It is stored in progressDialog so the other paths dismiss the
                    // same dialog.
                    if (getProgressDialog(AgeVerificationActivity.this) == null) {
                        AgeVerificationActivity dialogActivity = AgeVerificationActivity.this;
                        int titleId = ResourceIds.string.update_title;
                        int messageId = ResourceIds.string.progress_message;
                        ProgressDialog dialog;
                        try {
                            Object[] args = {dialogActivity, titleId, messageId, this};
                            char c = (char) (TextUtils.getCapsMode("", 0, 0) + 15617);
                            int i = TextUtils.indexOf("", '0') + 152;
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            dialog = (ProgressDialog) ((Class) ClassResolver.resolve(c,
                                    i, 25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                            int.class, AsyncTask.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        dialogActivity.progressDialog = dialog;
                        getProgressDialog(AgeVerificationActivity.this).show();
                        getProgressDialog(AgeVerificationActivity.this).setCancelable(false);
                    }
                } else {
                    // With both flags true, the alert dialog is shown instead of a progress
                    // dialog.
                    alertDialog.show();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Same cleanup as onPostExecute, so a cancelled update also closes its dialog.
            if (!customLoaderEnabled || !webViewReady) {
                if (getProgressDialog(AgeVerificationActivity.this) != null) {
                    getProgressDialog(AgeVerificationActivity.this).dismiss();
                    progressDialog = null;
                }
            } else {
                alertDialog.dismiss();
            }
        }


        /**
         * Runs on the worker thread and sends the perk profile, the new Account and an empty list
         * through the shared ApiService. Any Exception is returned rather than thrown.
         * onPostExecute only dismisses the dialog, so a failed update shows nothing to the user.
         */
        protected Object updateAccount(Void... key) {
            try {
                char c = (char) (15617 - Color.argb(0, 0, 0, 0));
                int i = (ViewConfiguration.getScrollBarSize() >> 8) + 151;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ApiService apiService = (ApiService) ((Class) ClassResolver.resolve(c, i,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24))
                        .getField("setHideOnContentScrollEnabled").get(null);
                apiService.editAccount(AgeVerificationActivity.this, accountUpdate, profile, emptyList());
                return null;
            } catch (Exception e) {
                return e;
            }
        }


        /**
         * Dismisses the tracked dialog whatever the result was.
         */
        @Override
        protected void onPostExecute(Object u) {
            super.onPostExecute(u);
            if (!customLoaderEnabled || !webViewReady) {
                if (getProgressDialog(AgeVerificationActivity.this) != null) {
                    getProgressDialog(AgeVerificationActivity.this).dismiss();
                    progressDialog = null;
                }
            } else {
                alertDialog.dismiss();
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Loads the user's information for the signed-in account.
     */
    public class CheckTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected Object doInBackground(Void... params) {
            return loadUser(params);
        }

        @Override
        protected void onPreExecute() {
            // Checks connectivity as PreCheckTask does. When offline, the activity is passed to
            // the reflective "ComponentActivity$3" method and the task is cancelled, so
            // onCancelled hides progress.
            try {
                super.onPreExecute();
                AgeVerificationActivity activity = AgeVerificationActivity.this;
                boolean connected;
                try {
                    Object[] args = {activity};
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                            "", 0) + 15617), (ViewConfiguration.getPressedStateDuration() >> 16) + 151,
                            24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    AgeVerificationActivity offlineActivity = AgeVerificationActivity.this;
                    try {
                        Object[] args = {offlineActivity};
                        char c = (char) (15617 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassResolver.resolve(c,
                                152 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                24 - Drawable.resolveOpacity(0, 0))).getMethod("ComponentActivity$3", Context.class)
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
                // Progress is shown only once connectivity is confirmed.
                showProgress();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            hideProgress();
        }

        /**
         * Clears user first, so any failure below leaves it null and onPostExecute starts no
         * PostVerifyTask. The username comes from getUsername on the service's token info, or from
         * getTokenIfNull when there is none. The four caught exception types come back as the
         * result; anything else is rethrown through sneakyThrow on the worker thread.
         */
        protected Object loadUser(Void... changeUserModel) {
            try {
                AgeVerificationActivity.this.user = null;
                try {
                    // A cancelled task skips the lookup and returns null.
                    if (!isCancelled()) {
                        AgeVerificationActivity activity = AgeVerificationActivity.this;
                        char c = (char) (15616 - android.os.Process.getGidForName(""));
                        int i = 151 - View.resolveSizeAndState(0, 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ApiService apiClient = (ApiService) ((Class) ClassResolver.resolve(c,
                                i, 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getField("setHideOnContentScrollEnabled").get(null);
                        AgeVerificationActivity context = AgeVerificationActivity.this;
                        char c1 = (char) (15617 - Color.alpha(0));
                        int i1 = 151 - KeyEvent.keyCodeFromString("");
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        String username;
                        if (((ApiService) ((Class) ClassResolver.resolve(c1,
                                i1, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23))
                                .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo() != null) {
                            Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) ((android.os.Process.myTid()
                                    >> 22) + 15617), TextUtils.getOffsetAfter("", 0) + 151,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 24))
                                    .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                            try {
                                int i2 = ExpandableListView.getPackedPositionGroup(0L) + 14;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                username = (String) ((Class) ClassResolver.resolve(i2,
                                        (char) (53255
                                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        Drawable.resolveOpacity(0, 0))).getMethod("getUsername", null)
                                        .invoke(tokenInfo, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            username = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)), 151 - View.resolveSize(0, 0),
                                    24 - TextUtils.indexOf("", "", 0))).getField("setHideOnContentScrollEnabled")
                                    .get(null)).getTokenIfNull(AgeVerificationActivity.this).username;
                        }
                        // Assigned on the worker thread. onPostExecute reads it on the UI thread
                        // after AsyncTask delivers the result.
                        activity.user = apiClient.getUserInformation(context, username);
                    }
                } catch (IOException ex) {
                    return ex;
                } catch (ApiException ex) {
                    return ex;
                } catch (RequestException ex) {
                    return ex;
                } catch (NullPointerException ex) {
                    return ex;
                }

                // On success, this is the same object as user, so none of onPostExecute's
                // exception checks match.
                return AgeVerificationActivity.this.user;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }


        @Override
        protected void onPostExecute(Object o) {
            try {
                super.onPostExecute(o);

                hideProgress();
                // If the activity is finishing, nothing else starts.
                if (isFinishing()) {
                    return;
                }
                // Building the model also stores its JSON, so the next launch can skip this task.
                if (AgeVerificationActivity.this.user != null) {
                    UserModel userModel = buildUserModel(AgeVerificationActivity.this.user, getApplicationContext());
                    new PostVerifyTask(userModel).execute(new Void[0]);
                }
                // IOException and ApiException messages go to a Toast when showErrorToast is set,
                // and otherwise to the static "write" method with the activity, the message and
                // true. A RequestException only hides progress. A returned NullPointerException
                // matches no branch and shows nothing.
                if (o instanceof IOException) {
                    hideProgress();
                    if (showErrorToast) {
                        Toast.makeText(AgeVerificationActivity.this, ((IOException) o).getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        AgeVerificationActivity activity = AgeVerificationActivity.this;
                        String message = ((Exception) o).getMessage();
                        try {
                            Object[] args = {activity, message, true};
                            ((Class) ClassResolver.resolve((char) (15617
                                    - View.getDefaultSize(0, 0)), MotionEvent.axisFromString("") + 152,
                                    TextUtils.indexOf("", "") + 24))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (o instanceof ApiException) {
                    hideProgress();
                    if (showErrorToast) {
                        Toast.makeText(AgeVerificationActivity.this, ((ApiException) o).getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        AgeVerificationActivity activity = AgeVerificationActivity.this;
                        String message = ((Exception) o).getMessage();
                        try {
                            Object[] args = {activity, message, true};
                            ((Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0,
                                    0) + 15617), ExpandableListView.getPackedPositionChild(0L) + 152, Color.green(0) + 24))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (o instanceof RequestException) {
                    hideProgress();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches a bearer token, stores it and then looks up the user.
     */
    public class PostVerifyTask extends AsyncTask {

        /**
         * The model is carried on to LookupTask and from there to handleVerification or
         * ReadUserTask.
         */
        UserModel user;

        public PostVerifyTask(UserModel user) {
            this.user = user;
        }

        @Override
        protected void onPreExecute() {
            // Progress is shown on the UI thread before the token fetch starts.
            showProgress();
            super.onPreExecute();

        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // This is a raw AsyncTask, so the array passed to execute arrives here as is. Callers
            // pass new Void[0], so the cast succeeds. A call to execute with no arguments would
            // create an Object[], and the cast would throw ClassCastException.
            return fetchBearerToken((Void[]) objects);
        }

        @Override
        protected void onPostExecute(Object u) {
            handleToken((BearerToken) u);
        }

        /**
         * Returns null when the service throws IOException; any other failure is rethrown.
         */
        protected BearerToken fetchBearerToken(Void... base) {
            try {
                BearerToken changeUserModelResponse = null;

                try {
                    char c = (char) (15617 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    int i = Color.rgb(0, 0, 0) + 16777367;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    changeUserModelResponse = ((ApiService) ((Class) ClassResolver.resolve(c,
                            i, 25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getField("setHideOnContentScrollEnabled").get(null)).postBearerToken(AgeVerificationActivity.this);

                } catch (IOException ex) {
                }
                return changeUserModelResponse;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Progress is hidden first, and LookupTask shows it again. A null response or missing
         * access token ends the chain here with no message.
         */
        protected void handleToken(BearerToken response) {
            super.onPostExecute(response);
            hideProgress();
            if (response != null && response.getAccessToken() != null) {
                // The token is stored before LookupTask starts, because postVerifyAge later reads
                // it from storage rather than from a task.
                storage.putValue("Bearer_token", response.getAccessToken());
                new LookupTask(response.getAccessToken(), user).execute(new Void[0]);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Looks up the user's GPM information by the printed card number.
     */
    public class LookupTask extends AsyncTask {
        /**
         * Runs on the UI thread from onPostExecute and passes the result, which may be null,
         * together with the model to handleVerification.
         */
        protected void handleLookup(GpmUserInformation loginResponse) {
            super.onPostExecute(loginResponse);
            handleVerification(loginResponse, user);
        }

        UserModel user;
        String token;

        public LookupTask(String token, UserModel user) {
            this.user = user;
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            showProgress();
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return lookupUser((Void[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            handleLookup((GpmUserInformation) o);
        }

        /**
         * Returns null unless token info exists and has a printed card number. An IOException also
         * yields null.
         */
        protected GpmUserInformation lookupUser(Void... userCard) {
            try {
                GpmUserInformation loginResponse = null;

                try {
                    char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15617);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    // Creates the shared ApiService when its static field is null, as
                    // handleVerification and buildUserModel do.
                    if (((Class) ClassResolver.resolve(c,
                            152 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null) == null) {
                        Context appContext = getApplicationContext();
                        Object apiClient;
                        try {
                            Object[] args = {appContext};
                            char c1 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15617);
                            long elapsedRealtime1 = android.os.SystemClock.elapsedRealtime();
                            apiClient = ((Class) ClassResolver.resolve(c1,
                                    152 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1),
                                    ExpandableListView.getPackedPositionChild(0L) + 25))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                            Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ((Class) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 15617), 151 - (KeyEvent.getMaxKeyCode() >> 16),
                                24 - TextUtils.getTrimmedLength(""))).getField("setHideOnContentScrollEnabled")
                                .set(null, apiClient);
                    }
                    if (((ApiService) ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0,
                            0, 0) + 15617), android.text.AndroidCharacter.getMirror('0') + 103,
                            24 - View.MeasureSpec.makeMeasureSpec(0, 0))).getField("setHideOnContentScrollEnabled")
                            .get(null)).getTokenInfo() != null) {
                        Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 15617), 151 - View.MeasureSpec.getMode(0),
                                23 - ExpandableListView.getPackedPositionChild(0L)))
                                .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                        Object cardId;
                        try {
                            int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
                            char c1 = (char) (53254 - View.getDefaultSize(0, 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            cardId = ((Class) ClassResolver.resolve(i, c1,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1))
                                    .getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (cardId != null) {
                            char c1 = (char) (KeyEvent.normalizeMetaState(0) + 15617);
                            int i = KeyEvent.getDeadChar(0, 0) + 151;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Serializable cardTokenInfo = ((ApiService) ((Class) ClassResolver.resolve(c1,
                                    i, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23))
                                    .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                            String printedCardId;
                            try {
                                printedCardId = (String) ((Class) ClassResolver.resolve(13
                                        - TextUtils.indexOf("", '0'),
                                        (char) (53254 - (ViewConfiguration.getWindowTouchSlop() >> 8)), Color.alpha(0)))
                                        .getMethod("getPrintedCardNumber", null).invoke(cardTokenInfo, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The lookup uses the printed card number and the bearer token given
                            // to this task's constructor.
                            loginResponse = ((ApiService) ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                    '0') + 15618), 151 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    View.MeasureSpec.getSize(0) + 24)).getField("setHideOnContentScrollEnabled")
                                    .get(null))
                                    .getGPMUserInformation(AgeVerificationActivity.this, printedCardId, token);
                        }
                    }
                } catch (IOException ex) {
                }

                return loginResponse;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Posts the age verification request and opens the returned verification page.
     */
    public class ReadUserTask extends AsyncTask {

        UserModel user;

        public ReadUserTask(UserModel user) {
            this.user = user;
        }

        @Override
        protected void onPreExecute() {
            showProgress();
            super.onPreExecute();

        }

        @Override
        protected Object doInBackground(Object[] users) {
            return postVerification((Void[]) users);
        }

        @Override
        protected void onPostExecute(Object jsonObject) {
            handleResponse((JSONObject) jsonObject);
        }

        /**
         * A null model sends nothing and returns null, which handleResponse treats as "hide
         * progress".
         */
        protected JSONObject postVerification(Void... base) {

            JSONObject response = user != null ? postVerifyAge(user) : null;

            return response;
        }

        /**
         * Opens the verification URL from the response, or shows its message.
         */
        protected void handleResponse(JSONObject jsonObject) {
            // Progress stays up when a URL is loaded, because the WebViewClient hides it once the
            // page finishes or fails.
            super.onPostExecute(jsonObject);

            if (jsonObject != null && jsonObject != null) {
                try {
                    // A present, non-empty verifyUrl takes precedence. A reply with neither
                    // verifyUrl nor message only hides progress.
                    if (jsonObject.has("verifyUrl") && jsonObject.getString("verifyUrl") != null
                            && jsonObject.getString("verifyUrl").length() > 0) {
                        loadUrl(jsonObject.getString("verifyUrl"));
                    } else {
                        hideProgress();
                        if (jsonObject.has("message")) {
                            showMessageDialog(jsonObject.getString("message"));
                        }
                    }

                } catch (JSONException ex) {
                    // A JSONException is printed, and no dialog or page follows.
                    ex.printStackTrace();
                }
            } else {
                hideProgress();
            }
        }
    }

    /**
     * Builds a profile holding one perk, code 0 labelled "Age Verified", for PreCheckTask to send.
     */
    private CustomerProfile buildProfile() {
        CustomerProfile profile = new CustomerProfile();
        List<Perk> list;

        list = new ArrayList<>();
        Perk perk = new Perk();
        perk.setCode(Long.parseLong("0"));
        perk.setLabel("Age Verified");
        list.add(perk);
        profile.setPerks(list);
        return profile;
    }

    /**
     * A new mutable list is built on every call and passed as the last argument of editAccount.
     */
    private List<String> emptyList() {
        List<String> list;
        list = new ArrayList<>();
        return list;
    }

    /**
     * Static counters, changed modulo 128 by the marker-decoding branches. Their values only
     * choose between branch variants and are shared by all instances.
     */
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * XOR key byte, set to 18 by XorBase64_Init during class initialization.
     */
    private static byte XorBase64_k;

    /**
     * Base64-decodes with flag 0, reads the bytes from last to first, XORs each with XorBase64_k
     * and decodes the result as UTF-8. For decoded bytes b0, b1, b2, the output bytes are b2^18,
     * b1^18, b0^18. Input that isn't valid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    private static String XorBase64(String str) {
        byte[] array = Base64.decode(str, 0);
        byte[] key = new byte[array.length];
        for (int i = 0; i < array.length; i++) {
            key[i] = (byte) (array[array.length - i - 1] ^ XorBase64_k);
        }
        return new String(key, StandardCharsets.UTF_8);
    }

    static void XorBase64_Init() {
        XorBase64_k = 18;
    }

    /**
     * Builds a string of 26 - data * 8 characters. The first is len * 2 + 97, and each next one
     * adds table[offset] - 7, with offset starting at start + 5. Data 2 gives length 10; data of 4
     * or more gives a negative size and throws NegativeArraySizeException. The String(byte[], int)
     * constructor with hibyte 0 maps each byte b to the char b & 0xFF.
     */
    private static String decodeA(byte data, byte start, int len) {
        int value = len * 2 + 97;
        byte[] table = DATA_BYTES;
        int length = 26 - data * 8;
        int offset = start + 4;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value = last + value - 7;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            offset++;
            value = value + table[offset] - 7;
        }
    }

    /**
     * Builds a string of 16 - start * 4 characters. The first is data + 105, and each next one
     * subtracts table[offset] and adds 2. offset is raised before every step, so the first table
     * entry read is at 19 - data2 * 15, which is index 4 for data2 1. Characters are formed as in
     * decodeA.
     */
    private static String decodeB(byte data, short data2, short start) {
        int value = data + 105;
        int offset = 18 - data2 * 15;
        byte[] table = KEY_BYTES;
        int length = 16 - start * 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = last + -value + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            offset++;
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(result, 0);
            }
            value = value + -table[offset] + 2;
            index = next;
        }
    }

    /**
     * Runs before onCreate in the activity lifecycle. It does the runtime check with its own 1860
     * ms cache window and CheckSeed, sharing the RuntimeCheck cache fields with onCreate. On a
     * mismatch, a RuntimeException carrying the result code is thrown and the base context is
     * never attached.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long lastMethodCallTime = RuntimeCheck.lastCheckTime;
            RuntimeCheckResult dataHolder;
            if (lastMethodCallTime != -1L && lastMethodCallTime + 1860L >= android.os.SystemClock.elapsedRealtime()) {
                dataHolder = RuntimeCheck.cachedResult;
            } else {
                Context applicationContext;
                // A null newBase leaves applicationContext null and takes the early branch below,
                // which attaches without any check.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int appHash;
                try {
                    Object[] args = {this};
                    byte seed = (byte) KEY_BYTES[5];
                    byte seedLow = (byte) (seed - 1);
                    Class<?> hashClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                    byte nameSeed = (byte) (KEY_BYTES[5] - 1);
                    byte nameSeedHigh = (byte) KEY_BYTES[5];
                    appHash = (Integer) hashClass.getMethod(decodeB(nameSeed, nameSeedHigh, (byte) (nameSeedHigh - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dataHolder = RuntimeCheck.check(applicationContext, appHash, 544, new CheckSeed(-445772607));
                RuntimeCheck.cachedResult = dataHolder;
                RuntimeCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = dataHolder.expectedCode();
            int result = dataHolder.resultCode();
            if (result != expected) {
                new CheckFailure(result, expected, CheckType.RUNTIME);
                throw new RuntimeException(String.valueOf(result));
            } else {
                // The base context is attached only after a passing result, whether fresh or
                // reused.
                super.attachBaseContext(newBase);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * The checks in onCreate call this and fall back to a reflective context provider when it
     * returns null.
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

    /**
     * Shared rethrow helper for the outer class, used by onCreate, handleVerification,
     * postVerifyAge, buildUserModel and attachBaseContext.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
