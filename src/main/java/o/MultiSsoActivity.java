/*
 * Builds a sign-in screen with two configured single sign-on sources plus optional third-party,
 * stacked, account, tutorial and locations buttons, after running a series of cached integrity
 * checks in attachBaseContext and onCreate. onCreate runs the checks, calls super.onCreate,
 * derives signedIn from an ApiService held in a static field of a class returned by ClassResolver,
 * restores that session from the saved bundle, then calls setupViews and applyBackgrounds. A
 * source button first validates its URL with checkSsoUrl, then either opens SsoBrowserActivity
 * directly or, for a signed-in user, runs SsoLoginTask, which shows a progress dialog, signs in on
 * a background thread and opens the browser when done. onSaveInstanceState writes the session back
 * into the bundle, and onResume refreshes the signed-in state through updateSsoButton.
 */
package o;

import app.ApiService;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import app.AccountActivity;
import app.BaseActivity;
import app.SsoAccount;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import common.CheckSeed;
import common.CheckType;
import common.ResourceCheck;
import common.ResourceCheckResult;
import common.SignatureCheck;
import common.SignatureResult;
import common.TamperChecks;
import common.TamperReport;
import common.TamperResult;

/**
 * Screen for choosing a single sign-on source. Its signed-in state comes from a session object
 * stored statically elsewhere, so this activity reads and writes that state but does not own it.
 */
public class MultiSsoActivity extends BaseActivity {

    /**
     * Paired with counterB: each is set to (the other + a constant) % 128, and the parity of that
     * sum picks between two branches at several decision points, for example in setupViews and
     * checkSsoUrl.
     */
    private static int counterA;
    /**
     * Starts at 1, so the first header step in setupViews computes 1 + 43 = 44, an even value that
     * selects the second branch.
     */
    private static int counterB = 1;
    /**
     * XOR key used by decodeString. The static initializer sets it through initDecodeKey, so it
     * holds its value before any instance method can decode text.
     */
    private static byte decodeKey;
    /**
     * Holds the tutorial toggle found in setupViews when the stacked option is off and the
     * tutorial flag is on. Because it is static, the last activity instance that reached that
     * branch sets it.
     */
    private static ToggleButton toggleButton;
    /**
     * Table of byte steps read by decodeA while it builds a name one byte at a time.
     */
    public static final byte[] decodeBytesA = {};
    public static final int SEED_A;
    /**
     * Table of byte steps read by decodeB, assigned in the static initializer after initDecodeKey
     * runs.
     */
    public static final byte[] DATA_BYTES;
    public static final int SEED_B;
    /**
     * Reference to a running sign-in; SsoLoginTask clears it to null when it finishes or is
     * cancelled.
     */
    private AsyncTask<?, ?, ?> loginTask;
    /**
     * Custom progress dialog built by a reflective factory at the end of setupViews; SsoLoginTask
     * shows and dismisses it in place of progressDialog when both ssoEnabled and multiSsoAvailable
     * allow it.
     */
    Dialog dialog;
    /**
     * True when the shared session exists and reports isSignedIn. onCreate sets it first and
     * updateSsoButton recomputes it on every resume. Click handlers read it to choose between the
     * login task and the browser.
     */
    boolean signedIn;
    /**
     * Read from the customProgressEnabled boolean resource in setupViews; together with
     * multiSsoAvailable it selects which progress dialog SsoLoginTask uses.
     */
    boolean ssoEnabled;
    /**
     * Standard progress dialog, created lazily in SsoLoginTask.onPreExecute and set back to null
     * after dismissal so the next task creates a fresh one.
     */
    private ProgressDialog progressDialog;
    /**
     * Result of a reflective check run in setupViews with this activity as its argument; it
     * affects only the choice of progress dialog.
     */
    boolean multiSsoAvailable;
    /**
     * The home_logo drawable once setupViews has found it; it stays null when the resource is
     * missing.
     */
    Drawable logoDrawable = null;

    static {
        // The static initializer runs in this order, so decodeKey is set before DATA_BYTES and
        // SEED_B are assigned and before any method can use them.
        SEED_A = 164;
        initDecodeKey();
        DATA_BYTES = new byte[]{};
        SEED_B = 10;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All work is wrapped so that any Throwable, checked or not, leaves through sneakyThrow
        // unchanged instead of being wrapped.
        try {
            // Integrity checks; each result is cached for about two seconds.
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            // Stays false. It is the value signedIn gets when the shared session is missing or not
            // signed in.
            boolean fallback = false;
            // Labelled block so that a missing context can end the signature check with break and
            // move on to the runtime check without failing.
            signature: {
                SignatureResult signatureResult;
                // A cached result is reused only if a timestamp exists (-1 means never run) and it
                // is at most 1981 ms old. For example, a check stamped at 10000 ms is reused at
                // 11500 ms but run again at 12000 ms.
                if (signatureCheckTime != -1L && signatureCheckTime + 1981L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    // getBaseContext can be null this early. When it is, a context is fetched
                    // instead through a static method found by reflection, with class and method
                    // names built by decodeB.
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classFirst = (byte) DATA_BYTES[8];
                        byte classSecond = (byte) classFirst;
                        Class<?> contextClass = Class.forName(decodeB(classFirst, classSecond, (byte) classSecond));
                        byte methodFirst = (byte) (DATA_BYTES[8] - 1);
                        byte methodSecond = (byte) methodFirst;
                        context = (Context) contextClass.getMethod(decodeB(methodFirst, methodSecond, (byte) methodSecond)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        // The check is given the application context rather than the activity
                        // itself.
                        context = context.getApplicationContext();
                    }
                    // With no context at all, this check is skipped and its cached state is left
                    // as it was.
                    if (context == null) {
                        break signature;
                    }
                    // The value passed to the check is obtained by calling a static one-argument
                    // method, found by reflection with names built by decodeA, with this activity
                    // as the argument.
                    int versionCode;
                    try {
                        Object[] args = {this};
                        byte classFirst = (byte) decodeBytesA[5];
                        byte classSecond = (byte) (classFirst - 1);
                        Class<?> codeClass = Class.forName(decodeA(classFirst, classSecond, (byte) classSecond));
                        byte methodFirst = (byte) (decodeBytesA[5] - 1);
                        byte methodSecond = (byte) decodeBytesA[5];
                        versionCode = (Integer) codeClass.getMethod(decodeA(methodFirst, methodSecond, (byte) (methodSecond - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the called method, so the underlying cause
                        // is rethrown when one exists and the original throwable only when it has
                        // none.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the signature check with argument 4, then stores both result and time
                    // so that calls within the window reuse it.
                    signatureResult = SignatureCheck.verify(context, versionCode, 4);
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // The check passes only when its actual value equals its expected value. Any
                // difference records a TamperReport carrying the result's summary and description.
                int expected = signatureResult.expectedValue();
                int actual = signatureResult.actualValue();
                if (actual != expected) {
                    List<String> data = new ArrayList<>();
                    data.add(signatureResult.summary());
                    data.add(signatureResult.description());
                    new TamperReport(actual, expected, CheckType.SIGNATURE, data);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other checks, the runtime check needs no context, so it has no labelled
            // block and is never skipped. Its cache window is 2041 ms.
            long runtimeCheckTime = TamperChecks.runtimeCheckTime;
            TamperResult runtimeResult;
            if (runtimeCheckTime != -1L && runtimeCheckTime + 2041L >= android.os.SystemClock.elapsedRealtime()) {
                runtimeResult = TamperChecks.runtimeResult;
            } else {
                int versionCode;
                try {
                    Object[] args = {this};
                    byte classFirst = (byte) decodeBytesA[5];
                    byte classSecond = (byte) (classFirst - 1);
                    Class<?> codeClass = Class.forName(decodeA(classFirst, classSecond, (byte) classSecond));
                    byte methodFirst = (byte) (decodeBytesA[5] - 1);
                    byte methodSecond = (byte) decodeBytesA[5];
                    versionCode = (Integer) codeClass.getMethod(decodeA(methodFirst, methodSecond, (byte) (methodSecond - 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Runs the runtime check with the reflectively obtained value and caches it in
                // TamperChecks with the current elapsed time.
                runtimeResult = TamperChecks.runRuntimeCheck(versionCode);
                TamperChecks.runtimeResult = runtimeResult;
                TamperChecks.runtimeCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.expectedValue();
            int runtimeActual = runtimeResult.actualValue();
            // A runtime mismatch records a report holding only the result's description.
            if (runtimeActual != runtimeExpected) {
                List<String> data = new ArrayList<>();
                data.add(runtimeResult.description());
                new TamperReport(runtimeActual, runtimeExpected, CheckType.RUNTIME, data);
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            // Same caching pattern as above, with the shorter 1855 ms window for the package
            // check.
            long packageCheckTime = TamperChecks.packageCheckTime;
            packageCheck: {
                TamperResult packageResult;
                if (packageCheckTime != -1L && packageCheckTime + 1855L >= android.os.SystemClock.elapsedRealtime()) {
                    packageResult = TamperChecks.packageResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classFirst = (byte) DATA_BYTES[8];
                        byte classSecond = (byte) classFirst;
                        Class<?> contextClass = Class.forName(decodeB(classFirst, classSecond, (byte) classSecond));
                        byte methodFirst = (byte) (DATA_BYTES[8] - 1);
                        byte methodSecond = (byte) methodFirst;
                        context = (Context) contextClass.getMethod(decodeB(methodFirst, methodSecond, (byte) methodSecond)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break packageCheck;
                    }
                    int versionCode;
                    try {
                        Object[] args = {this};
                        byte classFirst = (byte) decodeBytesA[5];
                        byte classSecond = (byte) (classFirst - 1);
                        Class<?> codeClass = Class.forName(decodeA(classFirst, classSecond, (byte) classSecond));
                        byte methodFirst = (byte) (decodeBytesA[5] - 1);
                        byte methodSecond = (byte) decodeBytesA[5];
                        versionCode = (Integer) codeClass.getMethod(decodeA(methodFirst, methodSecond, (byte) (methodSecond - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the package check and caches its result in TamperChecks beside the
                    // runtime and environment results.
                    packageResult = TamperChecks.runPackageCheck(context, versionCode);
                    TamperChecks.packageResult = packageResult;
                    TamperChecks.packageCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = packageResult.expectedValue();
                int actual = packageResult.actualValue();
                // A package mismatch records a report and then throws, so onCreate stops before
                // super.onCreate and no view is ever built. The exception message is the actual
                // value.
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.PACKAGE);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Environment check, cached for 2012 ms, with the same context fallback and
            // skip-on-null rule as the signature and package checks.
            long environmentCheckTime = TamperChecks.environmentCheckTime;
            environment: {
                TamperResult environmentResult;
                if (environmentCheckTime != -1L && environmentCheckTime + 2012L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = TamperChecks.environmentResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classFirst = (byte) DATA_BYTES[8];
                        byte classSecond = (byte) classFirst;
                        Class<?> contextClass = Class.forName(decodeB(classFirst, classSecond, (byte) classSecond));
                        byte methodFirst = (byte) (DATA_BYTES[8] - 1);
                        byte methodSecond = (byte) methodFirst;
                        context = (Context) contextClass.getMethod(decodeB(methodFirst, methodSecond, (byte) methodSecond)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break environment;
                    }
                    int versionCode;
                    try {
                        Object[] args = {this};
                        byte classFirst = (byte) decodeBytesA[5];
                        byte classSecond = (byte) (classFirst - 1);
                        Class<?> codeClass = Class.forName(decodeA(classFirst, classSecond, (byte) classSecond));
                        byte methodFirst = (byte) (decodeBytesA[5] - 1);
                        byte methodSecond = (byte) decodeBytesA[5];
                        versionCode = (Integer) codeClass.getMethod(decodeA(methodFirst, methodSecond, (byte) (methodSecond - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the environment check with the application context and caches it with
                    // its time.
                    environmentResult = TamperChecks.runEnvironmentCheck(context, versionCode);
                    TamperChecks.environmentResult = environmentResult;
                    TamperChecks.environmentCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.expectedValue();
                int actual = environmentResult.actualValue();
                // A mismatch records an ENVIRONMENT report before the lines that follow.
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.ENVIRONMENT);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Shares ResourceCheck.cachedResult and lastCheckTime with attachBaseContext, so a
            // result cached there, with a different seed and a 2027 ms window, can be reused here
            // if it is under 1922 ms old.
            long resourceCheckTime = ResourceCheck.lastCheckTime;
            resources: {
                ResourceCheckResult commentURL;
                if (resourceCheckTime != -1L && resourceCheckTime + 1922L >= android.os.SystemClock.elapsedRealtime()) {
                    commentURL = ResourceCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classFirst = (byte) DATA_BYTES[8];
                        byte classSecond = (byte) classFirst;
                        Class<?> contextClass = Class.forName(decodeB(classFirst, classSecond, (byte) classSecond));
                        byte methodFirst = (byte) (DATA_BYTES[8] - 1);
                        byte methodSecond = (byte) methodFirst;
                        context = (Context) contextClass.getMethod(decodeB(methodFirst, methodSecond, (byte) methodSecond)).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break resources;
                    }
                    int versionCode;
                    try {
                        Object[] args = {this};
                        byte classFirst = (byte) decodeBytesA[5];
                        byte classSecond = (byte) (classFirst - 1);
                        Class<?> codeClass = Class.forName(decodeA(classFirst, classSecond, (byte) classSecond));
                        byte methodFirst = (byte) (decodeBytesA[5] - 1);
                        byte methodSecond = (byte) decodeBytesA[5];
                        versionCode = (Integer) codeClass.getMethod(decodeA(methodFirst, methodSecond, (byte) (methodSecond - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the resource check with argument 544 and this call site's CheckSeed,
                    // then caches it in the fields it shares with attachBaseContext.
                    commentURL = ResourceCheck.verify(context, versionCode, 544,
                            new CheckSeed(1068142424));
                    ResourceCheck.cachedResult = commentURL;
                    ResourceCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = commentURL.expectedValue();
                int actual = commentURL.actualValue();
                // A resource mismatch records a RESOURCES report before the line that follows.
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.RESOURCES);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Reached only after every check either passed, was skipped for lack of a context, or
            // was reused from cache.
            super.onCreate(savedInstanceState);
            // Evaluated before the saved session is restored below, so after a process restart
            // signedIn reflects whatever the static field holds at that moment. updateSsoButton
            // recomputes it in onResume.
            signedIn = ((Class) ClassResolver.resolve((char) (15617
                    - (ViewConfiguration.getJumpTapTimeout() >> 16)), TextUtils.indexOf("", "", 0) + 151,
                    Color.red(0) + 24)).getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((ApiService) ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("")
                    + 15618), 151 - View.MeasureSpec.getSize(0), 24 - View.MeasureSpec.getMode(0)))
                    .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn() ? true : fallback;
            // Inherited menu selection is cleared here and again in onResume before
            // super.onResume.
            selectedMenuIndex = -1;
            // Restores the session that onSaveInstanceState stored under the same key, writing it
            // back into the static field the rest of the class reads.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SESSION)) {
                ApiService session = (ApiService) savedInstanceState.getSerializable(StateKeys.SESSION);
                char lookupKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 15617);
                long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.resolve(lookupKey,
                        152 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
                        25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getField("setHideOnContentScrollEnabled").set(null, session);
            }
            // setupViews inflates the content that applyBackgrounds looks up by id, so the two
            // calls must stay in this order.
            setupViews();
            applyBackgrounds();
        } catch (Throwable throwable) {
            // Rethrows unchanged; sneakyThrow's declared return value only satisfies the
            // compiler's need for a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        // Plain delegation; pressing back has no behaviour of its own here.
        super.onBackPressed();
    }

    /**
     * Inflates the screen, sets header, logo and title, and attaches every click listener. It ends
     * by computing multiSsoAvailable, ssoEnabled and dialog, which SsoLoginTask needs later.
     */
    public void setupViews() {
        try {
            // The layout is inflated without a parent and inserted at index 0 of the inherited
            // contentContainer, so it appears before any children already there.
            View view = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(ResourceIds.Layout.multiSsoContent, null, false);
            contentContainer.addView(view, 0);
            // The ternary maps the boolean to 4 or 57, so the header layout is touched only when
            // headerLayoutEnabled is true.
            if ((getResources().getBoolean(ResourceIds.Bools.headerLayoutEnabled) ? 4 : 57) != 57) {
                int next = counterB + 43;
                counterA = next % 128;
                if (next % 2 != 0) {
                    ((LinearLayout) findViewById(ResourceIds.Ids.headerLayout)).setVisibility(1);
                } else {
                    ((LinearLayout) findViewById(ResourceIds.Ids.headerLayout)).setVisibility(View.VISIBLE);
                }
            }
            Button button = (Button) findViewById(ResourceIds.Ids.ssoButton2);
            Resources resources = getResources();
            ImageView logo = (ImageView) findViewById(ResourceIds.Ids.homeLogo);
            try {
                // The logo is looked up by name at run time. When no home_logo drawable exists,
                // getIdentifier yields 0, getDrawable throws NotFoundException, and the layout's
                // default image stays with logoDrawable still null.
                logo.setImageDrawable(logoDrawable = resources.getDrawable(resources.getIdentifier("home_logo",
                        "drawable", rootView.getContext().getPackageName())));
            } catch (Resources.NotFoundException ignored) {
                // no custom logo available
            }
            ImageView logoView = (ImageView) findViewById(ResourceIds.Ids.homeLogo);
            TextView header = this.titleView;
            int titleRes = ResourceIds.Strings.headerTitle;
            Context context = header.getContext();
            // Resource strings that begin with the four-character marker are stored encoded. The
            // marker is removed with substring(4) and the rest is passed to decodeString.
            String text = context.getString(titleRes);
            CharSequence title = text;
            decode: {
                if ((text.startsWith("'(+,") ? 48 : 99) == 48) {
                    int next = counterA + 101;
                    counterB = next % 128;
                    String decoded;
                    CharSequence styledText;
                    if (next % 2 == 0) {
                        // The decoded text is interned, and the styled form of the same resource
                        // is fetched so its spans can be kept.
                        decoded = decodeString(text.substring(4)).intern();
                        styledText = context.getText(titleRes);
                        boolean spanned = styledText instanceof Spanned;
                        try {
                            int trap = 98 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!spanned) {
                            title = decoded;
                            break decode;
                        }
                    } else {
                        decoded = decodeString(text.substring(4)).intern();
                        styledText = context.getText(titleRes);
                        // Without spans, the decoded plain string is used as the title.
                        if (!(styledText instanceof Spanned)) {
                            title = decoded;
                            break decode;
                        }
                    }
                    // When the resource carries styling, its spans from 0 to the decoded length
                    // are copied onto a SpannableString of the decoded text. The positions
                    // therefore refer to the resource's styled text, not to the decoded
                    // characters.
                    title = new SpannableString(decoded);
                    TextUtils.copySpansFrom((SpannedString) styledText, 0, decoded.length(), Object.class,
                            (SpannableString) title, 0);
                }
            }
            header.setText(title);
            // A signed-in user gets a 30 px top padding on the logo; otherwise only the counters
            // advance.
            if (!signedIn) {
                int next = counterB + 59;
                counterA = next % 128;
                int parity = next % 2;
            } else {
                logoView.setPadding(0, 30, 0, 0);
            }
            ((LinearLayout) findViewById(ResourceIds.Ids.ssoLayout1))
                    .setOnClickListener(new View.OnClickListener() {
                // Each anonymous listener keeps its own counter pair and key 18 for its decodeText
                // copy, separate from the activity's statics.
                private static int counterC;
                private static int counterD = 1;
                private static byte key = 18;

                @Override
                public void onClick(View clicked) {
                    // checkSsoUrl returns a Boolean that is unboxed here. A missing or empty URL
                    // for source 1 shows a message inside checkSsoUrl and stops the click.
                    if (MultiSsoActivity.this.checkSsoUrl("1")) {
                        int next = counterC + 47;
                        counterD = next % 128;
                        signIn: {
                            if ((next % 2 == 0 ? 16 : 97) != 97) {
                                boolean isSignedIn = MultiSsoActivity.this.signedIn;
                                int flag;
                                try {
                                    int trap = 31 / 0;
                                    flag = isSignedIn ? 1 : 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (flag == 1) {
                                    break signIn;
                                }
                            } else if ((MultiSsoActivity.this.signedIn ? 77 : 85) == 77) {
                                break signIn;
                            }
                            MultiSsoActivity owner = MultiSsoActivity.this;
                            Intent intent = new Intent(owner, SsoBrowserActivity.class);
                            intent.putExtra("multi_sso", "1");
                            MultiSsoActivity.this.startActivity(intent);
                            return;
                        }
                        MultiSsoActivity owner = MultiSsoActivity.this;
                        // Client id and secret come from source 1's string resources and are
                        // decoded only when they carry the marker prefix.
                        String clientId = owner.getString(ResourceIds.Strings.ssoClientId1);
                        if (clientId.startsWith("'(+,")) {
                            int step = counterC + 83;
                            counterD = step % 128;
                            if ((step % 2 == 0 ? 36 : 40) != 36) {
                                clientId = decodeText(clientId.substring(4)).intern();
                            } else {
                                clientId = decodeText(clientId.substring(4)).intern();
                                try {
                                    int trap = 84 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        }
                        String secret = MultiSsoActivity.this.getString(ResourceIds.Strings.ssoClientSecret1);
                        String clientSecret = secret.startsWith("'(+,")
                                ? decodeText(secret.substring(4)).intern() : secret;
                        // SsoLoginTask is an inner class, so it is created through the owning
                        // activity. It runs with no parameters because its inputs travel through
                        // the constructor.
                        owner.new SsoLoginTask(clientId, clientSecret, "1").execute(new Void[0]);
                    }
                }

                // Base64-decodes, then walks the bytes backwards and XORs each with key 18. For
                // decoded bytes {0x41, 0x42} the result is {0x42^0x12, 0x41^0x12} = {0x50, 0x53},
                // read as UTF-8.
                private String decodeText(String str) {
                    byte[] decoded = Base64.decode(str, 0);
                    byte[] result = new byte[decoded.length];
                    for (int i = 0; i < decoded.length; i++) {
                        result[i] = (byte) (decoded[decoded.length - i - 1] ^ key);
                    }
                    return new String(result, StandardCharsets.UTF_8);
                }
            });
            // Effectively final alias of this, captured by the listeners below that cannot name
            // MultiSsoActivity.this directly.
            MultiSsoActivity activity = this;
            button.setOnClickListener(new View.OnClickListener() {
                private static int counterC;
                private static byte key = 18;
                private static int counterD = 1;

                @Override
                public void onClick(View clicked) {
                    // Source 2 follows the same rule as source 1, written the other way round:
                    // signed-in users get the login task and others go to the browser.
                    if (activity.checkSsoUrl("2")) {
                        int next = counterC + 49;
                        counterD = next % 128;
                        browser: {
                            if (next % 2 == 0) {
                                boolean isSignedIn = activity.signedIn;
                                int flag;
                                try {
                                    int trap = 94 / 0;
                                    flag = isSignedIn ? 1 : 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (flag == 0) {
                                    break browser;
                                }
                            } else if (!activity.signedIn) {
                                break browser;
                            }
                            MultiSsoActivity owner = activity;
                            // Source 2's own credential resources are decoded only when marked,
                            // then passed to SsoLoginTask tagged "2" so finishSso opens the
                            // browser for the same source.
                            String clientId = owner.getString(ResourceIds.Strings.ssoClientId2);
                            if ((clientId.startsWith("'(+,") ? 80 : 75) != 75) {
                                int step = counterD + 121;
                                counterC = step % 128;
                                if ((step % 2 != 0 ? 0 : 1) != 1) {
                                    clientId = decodeText(clientId.substring(4)).intern();
                                    try {
                                        int trap = 4 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                } else {
                                    clientId = decodeText(clientId.substring(4)).intern();
                                }
                            }
                            String secret = activity.getString(ResourceIds.Strings.ssoClientSecret2);
                            String clientSecret = secret.startsWith("'(+,") ? decodeText(secret.substring(4)).intern() : secret;
                            owner.new SsoLoginTask(clientId, clientSecret, "2").execute(new Void[0]);
                            return;
                        }
                        MultiSsoActivity owner = activity;
                        Intent intent = new Intent(owner, SsoBrowserActivity.class);
                        intent.putExtra("multi_sso", "2");
                        activity.startActivity(intent);
                    }
                }

                // Same reversed-XOR decoding as the source 1 listener, with this listener's own
                // key field.
                private String decodeText(String str) {
                    byte[] decoded = Base64.decode(str, 0);
                    byte[] result = new byte[decoded.length];
                    for (int i = 0; i < decoded.length; i++) {
                        result[i] = (byte) (decoded[decoded.length - i - 1] ^ key);
                    }
                    return new String(result, StandardCharsets.UTF_8);
                }
            });
            // When third-party sign-on is enabled, only the third-party button is set up. The
            // account, tutorial and stacked buttons are handled solely in the else branch.
            Resources flags = getResources();
            int thirdPartyFlag = ResourceIds.Bools.thirdPartySsoEnabled;
            // The boxed Boolean is unboxed straight away, so this is simply the resource's value.
            if (new Boolean(flags.getBoolean(thirdPartyFlag))) {
                Button thirdPartyButton = (Button) findViewById(ResourceIds.Ids.thirdPartySsoButton);
                thirdPartyButton.setVisibility(View.VISIBLE);
                thirdPartyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            // The provider's display name is turned into a list position by a
                            // static reflective method that takes the name string.
                            String providerName = activity.getResources()
                                    .getString(ResourceIds.Strings.thirdPartySsoName);
                            int position;
                            try {
                                Object[] args = {providerName};
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                position = (Integer) ((Class) ClassResolver.resolve((char) ((packedGroup
                                        < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 15617),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24))
                                        .getMethod("MediaBrowserCompat$MediaItem", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The position indexes the shared SsoProviders list, so it must fall
                            // within that list's range or get fails.
                            SsoProvider provider = SsoProviders.getInstance()
                                    .get(position);
                            MultiSsoActivity owner = activity;
                            boolean thirdPartyEnabled = owner.getResources()
                                    .getBoolean(ResourceIds.Bools.thirdPartySsoEnabled);
                            // The provider's client id and client secret become the two String
                            // arguments of the confirmation call below, after the activity and two
                            // booleans.
                            String providerTitle = provider.getClientId();
                            String providerMessage = provider.getClientSecret();
                            boolean confirmed;
                            try {
                                Object[] args = new Object[5];
                                args[4] = providerMessage;
                                args[3] = providerTitle;
                                args[2] = thirdPartyEnabled;
                                args[1] = true;
                                args[0] = owner;
                                confirmed = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                                        - KeyEvent.keyCodeFromString("")), View.MeasureSpec.getMode(0) + 151,
                                        24 - View.getDefaultSize(0, 0)))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                        String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Navigation happens only when the confirmation call returns true and
                            // the provider has a login URL. TextUtils.isEmpty treats null and ""
                            // alike, so either one blocks the launch.
                            if (confirmed && !TextUtils.isEmpty(provider.getLoginUrl())) {
                                Intent intent = new Intent(activity,
                                        ThirdPartySsoActivity.class);
                                // NO_HISTORY keeps the third-party screen off the back stack once
                                // the user leaves it. The chosen position travels as an int extra.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                                activity.startActivity(intent);
                            }
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }

                    // Generic rethrow: T is inferred as an unchecked type at the call site, so
                    // checked exceptions pass through without being declared or wrapped.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Account button, shown only when both its resource flag is on and the user is
                // signed in.
                Button accountButton = (Button) findViewById(ResourceIds.Ids.accountButton);
                if (getResources()
                        .getBoolean(ResourceIds.Bools.accountButtonEnabled)
                        && signedIn) {
                    accountButton.setVisibility(View.VISIBLE);
                    accountButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            MultiSsoActivity owner = activity;
                            // REORDER_TO_FRONT brings an existing AccountActivity forward instead
                            // of stacking a new copy.
                            owner.startActivity(new Intent(owner, AccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    });
                } else {
                    // Both buttons are found up front; which one becomes visible depends on the
                    // stackedSsoEnabled flag.
                    Button tutorial = (Button) findViewById(ResourceIds.Ids.tutorialToggle);
                    Button stacked = (Button) findViewById(ResourceIds.Ids.stackedButton);
                    boolean tutorialFlagValue = getResources().getBoolean(ResourceIds.Bools.tutorialEnabled);
                    if (!Boolean.valueOf(getResources()
                            .getBoolean(ResourceIds.Bools.stackedSsoEnabled))) {
                        int next = counterB + 101;
                        counterA = next % 128;
                        int parity = next % 2;
                        // With the tutorial flag on, the toggle is shown pressed and made
                        // unclickable, so it acts only as an indicator. The static toggleButton
                        // keeps a reference to it.
                        if ((Boolean.valueOf(tutorialFlagValue).booleanValue() ? 96 : 13) == 96) {
                            tutorial.setVisibility(View.VISIBLE);
                            (toggleButton = (ToggleButton) findViewById(ResourceIds.Ids.tutorialToggle))
                                    .setPressed(true);
                            toggleButton.setClickable(false);
                        }
                    } else {
                        // With stacked sign-on enabled, the stacked button replaces the tutorial
                        // indicator.
                        stacked.setVisibility(View.VISIBLE);
                        stacked.setOnClickListener(new View.OnClickListener() {
                            private static int counterD = 1;
                            private static byte key = 18;
                            private static int counterC;

                            @Override
                            public void onClick(View clicked) {
                                try {
                                    MultiSsoActivity owner = MultiSsoActivity.this;
                                    // The stacked flag, title and message are read fresh on every
                                    // click, and the message is decoded only when it carries the
                                    // marker prefix.
                                    boolean stackedEnabled = owner.getResources()
                                            .getBoolean(ResourceIds.Bools.stackedSsoEnabled);
                                    String stackedTitle = MultiSsoActivity.this.getResources()
                                            .getString(ResourceIds.Strings.stackedSsoTitle);
                                    String stackedMessage = MultiSsoActivity.this.getResources()
                                            .getString(ResourceIds.Strings.stackedSsoMessage);
                                    if (stackedMessage.startsWith("'(+,")) {
                                        int step = counterC + 91;
                                        counterD = step % 128;
                                        if ((step % 2 == 0 ? 40 : 64) != 40) {
                                            stackedMessage = decodeText(stackedMessage.substring(4)).intern();
                                        } else {
                                            stackedMessage = decodeText(stackedMessage.substring(4)).intern();
                                            try {
                                                int length = ((Object[]) null).length;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                    }
                                    boolean confirmed;
                                    try {
                                        // Same five-argument confirmation call as the third-party
                                        // button: the activity, true, the stacked flag, then the
                                        // title and message strings.
                                        Object[] args = new Object[5];
                                        args[4] = stackedMessage;
                                        args[3] = stackedTitle;
                                        args[2] = stackedEnabled;
                                        args[1] = true;
                                        args[0] = owner;
                                        char lookupKey = (char) (15617 - (android.os.Process.myPid() >> 22));
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        confirmed = (Boolean) ((Class) ClassResolver.resolve(lookupKey,
                                                152
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                25 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)))
                                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class,
                                                boolean.class, String.class, String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Only a confirmed dialog opens ThirdPartySsoActivity,
                                    // reordered to the front if it already exists. No position
                                    // extra is sent on this path.
                                    if (confirmed) {
                                        MultiSsoActivity target = MultiSsoActivity.this;
                                        target.startActivity(new Intent(target, ThirdPartySsoActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                        int next = counterD + 31;
                                        counterC = next % 128;
                                        int parity = next % 2;
                                    }
                                } catch (Throwable throwable) {
                                    throw sneakyThrow(throwable);
                                }
                            }

                            private String decodeText(String str) {
                                byte[] decoded = Base64.decode(str, 0);
                                byte[] result = new byte[decoded.length];
                                for (int i = 0; i < decoded.length; i++) {
                                    result[i] = (byte) (decoded[decoded.length - i - 1] ^ key);
                                }
                                return new String(result, StandardCharsets.UTF_8);
                            }

                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                }
            }
            ((Button) findViewById(ResourceIds.Ids.locationsButton))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    try {
                        MultiSsoActivity owner = MultiSsoActivity.this;
                        Object intentResult;
                        try {
                            // A reflective static method is called with the activity and the tag
                            // "locations_tab", and its result is compared with "2" and "3".
                            Object[] args = new Object[2];
                            args[1] = "locations_tab";
                            args[0] = owner;
                            intentResult = ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0,
                                    0, 0) + 15617), (android.os.Process.myPid() >> 22) + 151, 24 - Color.red(0)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Whichever branch matches, StoreListActivity is started with
                        // FLAG_ACTIVITY_BROUGHT_TO_FRONT.
                        if ("2".equals(intentResult)) {
                            MultiSsoActivity target = MultiSsoActivity.this;
                            target.startActivity(new Intent(target, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        } else if ("3".equals(intentResult)) {
                            MultiSsoActivity target = MultiSsoActivity.this;
                            target.startActivity(new Intent(target, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        } else {
                            MultiSsoActivity target = MultiSsoActivity.this;
                            target.startActivity(new Intent(target, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            boolean available;
            try {
                // The reflective result is cast to Boolean and unboxed; a null result would fail
                // here before multiSsoAvailable is set.
                Object[] args = {this};
                available = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                        - View.resolveSizeAndState(0, 0, 0)), 199 - android.text.AndroidCharacter.getMirror('0'),
                        24 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            multiSsoAvailable = available;
            // This flag and multiSsoAvailable must both be set before any SsoLoginTask starts,
            // because onPreExecute, onCancelled and finishSso read them.
            ssoEnabled = getResources()
                    .getBoolean(ResourceIds.Bools.customProgressEnabled);
            Dialog progress;
            try {
                // The custom dialog is built once per setupViews by a reflective factory taking a
                // Context. It is kept for reuse by SsoLoginTask instead of being created per task.
                Object[] args = {this};
                progress = (Dialog) ((Class) ClassResolver.resolve((char) (Color.argb(0,
                        0, 0, 0) + 15617), TextUtils.indexOf("", '0', 0, 0) + 152, 24 - Color.argb(0, 0, 0, 0)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = progress;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called from onResume. It re-reads the shared session to update signedIn and shows or hides
     * the signed-in controls to match.
     */
    public void updateSsoButton() {
        try {
            boolean isSignedIn;
            // Same two-step test as in onCreate: the static session field must be non-null, and
            // its isSignedIn must return true.
            if (((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                    >> 16) + 15617), 151 - Color.alpha(0), 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((ApiService) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                    '0') + 15618), 150 - TextUtils.lastIndexOf("", '0'),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
                    .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
                isSignedIn = true;
            } else {
                isSignedIn = false;
            }
            signedIn = isSignedIn;
            // Signed in: the signed-in button opens HomeActivity and the profile button opens
            // ProfileActivity, each reordered to the front if already running.
            if (isSignedIn) {
                Button signedInButton = (Button) findViewById(ResourceIds.Ids.signedInButton);
                signedInButton.setVisibility(View.VISIBLE);
                MultiSsoActivity activity = this;
                signedInButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MultiSsoActivity owner = activity;
                        owner.startActivity(new Intent(owner, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
                ((Button) findViewById(ResourceIds.Ids.profileButton))
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MultiSsoActivity owner = MultiSsoActivity.this;
                        owner.startActivity(new Intent(owner, ProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
            } else {
                try {
                    // Not signed in: a reflective static call receives this activity and true
                    // before the signed-in button is hidden with GONE.
                    Object[] args = new Object[2];
                    args[1] = true;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getFadingEdgeLength() >> 16)), KeyEvent.normalizeMetaState(0) + 151,
                            24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Button) findViewById(ResourceIds.Ids.signedInButton)).setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Applies optional background images named multi_sso_button_image_1 and
     * multi_sso_button_image_2 to the first source layout and the second source button. Each
     * missing image leaves its view's layout background untouched.
     */
    private void applyBackgrounds() {
        Resources resources = getResources();
        // Reused as the flag for the second image: it stays true unless that lookup throws.
        Boolean found = true;
        Button button = (Button) findViewById(ResourceIds.Ids.ssoButton2);
        LinearLayout layout = (LinearLayout) findViewById(ResourceIds.Ids.ssoLayout1);
        Drawable drawable = null;
        Drawable firstDrawable;
        Boolean firstFound;
        try {
            // A missing name makes getIdentifier return 0, and getDrawable(0) throws
            // NotFoundException, which is caught just below.
            firstDrawable = resources.getDrawable(resources.getIdentifier("multi_sso_button_image_1", "drawable",
                    getPackageName()));
            firstFound = found;
        } catch (Resources.NotFoundException e) {
            firstFound = false;
            firstDrawable = null;
        }
        if (firstFound) {
            layout.setBackgroundDrawable(firstDrawable);
        }
        // The second image is looked up independently, so a missing first image does not stop the
        // second from being applied.
        try {
            drawable = resources.getDrawable(resources.getIdentifier("multi_sso_button_image_2", "drawable",
                    getPackageName()));
        } catch (Resources.NotFoundException e) {
            found = false;
        }
        if (found) {
            button.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Returns true when the browser URL resource for the given source index is usable. For an
     * empty URL it shows a message and returns false. A resource name that does not exist makes
     * getString throw, and the exception is rethrown unchanged.
     */
    public Boolean checkSsoUrl(String sourceIndex) {
        try {
            // For sourceIndex "2" the resource looked up is multi_sso_browser_url_2.
            String buttonURLKeyname = "multi_sso_browser_url_" + sourceIndex;
            Resources resources = getResources();
            String buttonURL = resources.getString(resources.getIdentifier(buttonURLKeyname, "string", getPackageName()));
            // Marked URLs are decoded before the emptiness test, so a marked value is judged by
            // its decoded length.
            if (buttonURL.startsWith("'(+,")) {
                buttonURL = decodeString(buttonURL.substring(4)).intern();
            }
            Boolean invalid = false;
            int otherBranch = 99;
            // The ternary yields 27 only for a zero-length URL, so this branch handles empty URLs.
            if (buttonURL != null && (buttonURL.length() == 0 ? 27 : 20) != 20) {
                int next = counterA + 93;
                counterB = next % 128;
                if ((next % 2 == 0 ? 75 : otherBranch) != 75) {
                    try {
                        // Both parity branches make the same reflective write call with the
                        // activity, the message "Button URL is Missing" and true; they differ only
                        // in how the resolver arguments are computed.
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = "Button URL is Missing";
                        args[0] = this;
                        long uptime = android.os.SystemClock.uptimeMillis();
                        long uptimeAgain = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve((char) ((uptime
                                < 0L ? -1 : uptime == 0L ? 0 : 1) + 15616),
                                (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1) + 150,
                                24 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = "Button URL is Missing";
                        args[0] = this;
                        char lookupKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15617);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(lookupKey,
                                (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 152,
                                24 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                return invalid;
            }
            // A URL containing the $OAUTH token skips the argument check below.
            if (buttonURL.indexOf("$OAUTH") == -1) {
                int next = counterB + 99;
                counterA = next % 128;
                int parity = next % 2;
                if (buttonURL.indexOf("") == -1) {
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = "Button is enabled for SSO configuration but Arguments are missing in URL";
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (15617
                                - TextUtils.getTrimmedLength("")), 151 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                TextUtils.lastIndexOf("", '0') + 25))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return invalid;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Non-empty URLs that pass the checks above are accepted.
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            // Stores the shared session object in the bundle under StateKeys.SESSION so onCreate
            // can put it back into the static field. The object must be Serializable or this cast
            // fails.
            bundle.putSerializable(StateKeys.SESSION,
                    (Serializable) ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("")
                    + 15618), 151 - View.combineMeasuredStates(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 24))
                    .getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(bundle);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // After any configuration change the screen is pinned to portrait, value 1 being
        // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);
    }

    @Override
    public void onResume() {
        // The menu index is cleared before super.onResume. updateSsoButton then refreshes signedIn
        // and its buttons before the menu is refreshed without forcing it.
        selectedMenuIndex = -1;
        super.onResume();
        updateSsoButton();
        refreshMenu(false);
    }

    // Reverses the Base64-decoded bytes and XORs each with the key.
    private String decodeString(String str) {
        // Default Base64 flags. Bytes are read from last to first and XORed with decodeKey, so
        // result[0] comes from the final decoded byte. The output is read as UTF-8.
        byte[] decoded = Base64.decode(str, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ decodeKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    static void initDecodeKey() {
        // Called only from the static initializer, before any decodeString call can run.
        decodeKey = 18;
    }

    /**
     * Builds a name of size * 2 + 16 bytes from decodeBytesA. The first byte is start + 105, and
     * each later byte equals the previous one plus 2 minus the next table entry, starting just
     * after index 18 - offset * 15. For size 3 the output is 22 bytes long.
     */
    private static String decodeA(int start, short offset, short size) {
        int value = start + 105;
        int index = 18 - offset * 15;
        byte[] data = decodeBytesA;
        int length = size * 2 + 16;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = index + -value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with
                // that low byte, so the table must produce values in the intended character range.
                return new String(out, 0);
            }
            index++;
            value = value + -data[index] + 2;
            pos = next;
        }
    }

    /**
     * Builds a name of size * 8 + 18 bytes from DATA_BYTES. The first byte is 99 - start * 2, and
     * each later byte equals the previous one plus the current table entry minus 7, reading from
     * index 29 - offset * 25 onwards. For size 0 the output is 18 bytes.
     */
    private static String decodeB(int offset, int start, int size) {
        int value = 99 - start * 2;
        int length = size * 8 + 18;
        byte[] data = DATA_BYTES;
        int index = 29 - offset * 25;
        byte[] out = new byte[length];
        fill: {
            int delta;
            int pos;
            if (data == null) {
                delta = value;
                pos = 0;
                value = index;
            } else {
                int slot = 0;
                pos = slot + 1;
                // The first byte is written before any table read, and the length check right
                // after it lets a one-byte result finish without touching the table.
                out[slot] = (byte) value;
                if (pos == length) {
                    break fill;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                value = value + delta - 7;
                int slot = pos;
                pos = slot + 1;
                out[slot] = (byte) value;
                if (pos == length) {
                    break;
                }
                delta = data[index];
            }
        }
        // Like decodeA, each byte becomes one char through the high-byte constructor with 0 as the
        // high byte.
        return new String(out, 0);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long resourceCheckTime = ResourceCheck.lastCheckTime;
            ResourceCheckResult commentURL;
            // Its 2027 ms window is slightly longer than the one in onCreate, and it reads the
            // same cache fields.
            if (resourceCheckTime != -1L && resourceCheckTime + 2027L >= android.os.SystemClock.elapsedRealtime()) {
                commentURL = ResourceCheck.cachedResult;
            } else {
                Context applicationContext;
                // newBase is still detached here, so the check runs on its application context.
                // When neither exists, the context is attached without any check.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int versionCode;
                try {
                    Object[] args = {this};
                    byte classFirst = (byte) decodeBytesA[5];
                    byte classSecond = (byte) (classFirst - 1);
                    Class<?> codeClass = Class.forName(decodeA(classFirst, classSecond, (byte) classSecond));
                    byte methodFirst = (byte) (decodeBytesA[5] - 1);
                    byte methodSecond = (byte) decodeBytesA[5];
                    versionCode = (Integer) codeClass.getMethod(decodeA(methodFirst, methodSecond, (byte) (methodSecond - 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same check as in onCreate but with a different CheckSeed. Whichever call site
                // runs first fills the shared cache.
                commentURL = ResourceCheck.verify(applicationContext, versionCode, 544,
                        new CheckSeed(-166855876));
                ResourceCheck.cachedResult = commentURL;
                ResourceCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = commentURL.expectedValue();
            int actual = commentURL.actualValue();
            // Unlike the onCreate copy, a mismatch here throws, with the actual value as the
            // message.
            if (actual != expected) {
                new TamperReport(actual, expected, CheckType.RESOURCES);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Context getApplicationContext() {
        // Plain delegation; the integrity checks in onCreate reach the base context through
        // getBaseContext below.
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Plain delegation; setupViews, applyBackgrounds and checkSsoUrl all read resources
        // through this method.
        return super.getResources();
    }

    @Override
    public void onPause() {
        // Plain delegation; no sign-in work is paused or cancelled here.
        super.onPause();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Shared rethrow helper for the activity's methods. The unchecked cast lets a checked
        // Throwable escape without a throws clause.
        throw (T) thrown;
    }

    /**
     * One sign-in attempt for one source. onPreExecute checks the network, shows a progress
     * dialog, picks the server and copies the username and card number into userInfo. The
     * background step calls signInSSO, and finishSso opens SsoBrowserActivity for the same source.
     * As a raw inner AsyncTask it uses the owning activity's fields throughout.
     */
    class SsoLoginTask extends AsyncTask {
        /**
         * Key for this task's decodeText copy; the counter pair below drives the task's own parity
         * branches.
         */
        private static byte keyH = 18;
        private static int counterC;
        private static int counterD = 1;
        /**
         * Filled on the UI thread in onPreExecute and then handed to signInSSO on the background
         * thread.
         */
        public SsoAccount userInfo;
        /**
         * Server URL chosen in onPreExecute. It stays null when the stored server key matches none
         * of the first three server names.
         */
        private String serverName;
        private String clientId;
        private String clientSecret;
        /**
         * Source tag, "1" or "2", sent on to SsoBrowserActivity as the multi_sso extra in
         * finishSso.
         */
        private String source;

        @Override
        protected Object doInBackground(Object[] params) {
            // Bridges the raw AsyncTask signature to the typed method; the array is always empty
            // because execute is called with new Void[0].
            return performSsoSignIn((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // The result is always null, since performSsoSignIn returns null.
            finishSso((Void) result);
        }

        public SsoLoginTask(String clientId, String clientSecret, String source) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.source = source;
        }

        @Override
        protected void onCancelled() {
            // Cleans up the same way finishSso does but opens no browser. The custom dialog is
            // dismissed only when both flags are true; otherwise a progressDialog, if any, is
            // dismissed and cleared.
            super.onCancelled();
            if (MultiSsoActivity.this.ssoEnabled && MultiSsoActivity.this.multiSsoAvailable) {
                MultiSsoActivity.this.dialog.dismiss();
            } else if (MultiSsoActivity.this.progressDialog != null) {
                MultiSsoActivity.this.progressDialog.dismiss();
                MultiSsoActivity.this.progressDialog = null;
            }
            MultiSsoActivity.this.loginTask = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                int next = counterD + 121;
                counterC = next % 128;
                int parity = next % 2;
                super.onPreExecute();
                MultiSsoActivity activity = MultiSsoActivity.this;
                boolean online;
                try {
                    // Network availability is asked of a reflective static method that takes the
                    // activity as its Context.
                    Object[] args = {activity};
                    long uptime = android.os.SystemClock.uptimeMillis();
                    char lookupKey = (char) (15618 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                    int lookupIndex = 199 - android.text.AndroidCharacter.getMirror('0');
                    float maxVolume = AudioTrack.getMaxVolume();
                    online = (Boolean) ((Class) ClassResolver.resolve(lookupKey,
                            lookupIndex, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Offline: the no-network message is shown through the reflective write call and
                // the task is cancelled, so AsyncTask reports through onCancelled instead of
                // onPostExecute. Parity decides whether cancel may interrupt.
                if (!online) {
                    int step = counterC + 17;
                    counterD = step % 128;
                    if (step % 2 == 0) {
                        MultiSsoActivity owner = MultiSsoActivity.this;
                        String message = owner.getResources()
                                .getString(ResourceIds.Strings.noNetworkMessage);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = owner;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - View.resolveSize(0, 0)), ExpandableListView.getPackedPositionType(0L) + 151,
                                    24 - View.resolveSizeAndState(0, 0, 0)))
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
                        MultiSsoActivity owner = MultiSsoActivity.this;
                        String message = owner.getResources()
                                .getString(ResourceIds.Strings.noNetworkMessage);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = owner;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassResolver.resolve((char) (15618
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 151,
                                    24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cancel(true);
                    }
                    // Leaves onPreExecute early, so neither the progress dialog nor server
                    // selection runs when offline.
                    return;
                }
                progress: {
                    // The custom dialog is considered only when ssoEnabled is true. Parity then
                    // decides whether a true or a false multiSsoAvailable selects it; otherwise
                    // the standard dialog is used.
                    if ((MultiSsoActivity.this.ssoEnabled ? 16 : 20) != 20) {
                        int step = counterD + 9;
                        counterC = step % 128;
                        if ((step % 2 != 0 ? 96 : 70) != 96 ? MultiSsoActivity.this.multiSsoAvailable
                                : !MultiSsoActivity.this.multiSsoAvailable) {
                            MultiSsoActivity.this.dialog.show();
                            break progress;
                        }
                    }
                    // The standard dialog is created only if none exists. The loading message
                    // resource fills both text arguments, and the task itself is passed to the
                    // factory.
                    if (MultiSsoActivity.this.progressDialog == null) {
                        MultiSsoActivity owner = MultiSsoActivity.this;
                        int titleRes = ResourceIds.Strings.loadingMessage;
                        int messageRes = ResourceIds.Strings.loadingMessage;
                        ProgressDialog loading;
                        try {
                            Object[] args = new Object[4];
                            args[3] = this;
                            args[2] = messageRes;
                            args[1] = titleRes;
                            args[0] = owner;
                            char lookupKey = (char) ((android.os.Process.myPid() >> 22) + 15617);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            loading = (ProgressDialog) ((Class) ClassResolver.resolve(lookupKey,
                                    (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 151,
                                    View.MeasureSpec.getMode(0) + 24))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class, int.class, AsyncTask.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        owner.progressDialog = loading;
                        // The standard dialog cannot be dismissed by touch or back, so it closes
                        // only through finishSso or onCancelled.
                        MultiSsoActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                        MultiSsoActivity.this.progressDialog.setCancelable(false);
                        MultiSsoActivity.this.progressDialog.show();
                    }
                }
                // The server key is stored under server_key in default shared preferences. It
                // falls back to the defaultServer resource, decoded when it carries the marker
                // prefix.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MultiSsoActivity.this);
                String defaultServer = MultiSsoActivity.this.getString(ResourceIds.Strings.defaultServer);
                if (defaultServer.startsWith("'(+,")) {
                    int step = counterD + 67;
                    counterC = step % 128;
                    int stepParity = step % 2;
                    defaultServer = decodeText(defaultServer.substring(4)).intern();
                }
                String serverKey = sharedPreferences.getString("server_key", defaultServer);
                String[] serverUrls = MultiSsoActivity.this.getResources()
                        .getStringArray(ResourceIds.StringArrays.serverUrls);
                String[] serverNames = MultiSsoActivity.this.getResources()
                        .getStringArray(ResourceIds.StringArrays.serverNames);
                // Server names and URLs are parallel arrays matched by index. For example, a key
                // equal to serverNames[1] selects serverUrls[1].
                if (serverKey.equals(serverNames[0])) {
                    serverName = serverUrls[0];
                } else if (serverKey.equals(serverNames[1])) {
                    serverName = serverUrls[1];
                } else if (serverKey.equals(serverNames[2])) {
                    int step = counterC + 75;
                    counterD = step % 128;
                    // For the third name, parity chooses serverUrls[2] or serverUrls[4], so the
                    // URL array may need at least five entries.
                    serverName = (step % 2 == 0 ? 52 : 47) != 52 ? serverUrls[2] : serverUrls[4];
                }
                // A fresh SsoAccount is created for each task and kept in userInfo for the
                // background step.
                SsoAccount info = userInfo = new SsoAccount();
                char lookupKey = (char) (Color.rgb(0, 0, 0) + 16792833);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The token info object comes from the shared session, and its getUsername is
                // called reflectively on a class returned by ClassResolver.
                Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(lookupKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150,
                        24 - KeyEvent.keyCodeFromString(""))).getField("setHideOnContentScrollEnabled").get(null))
                        .getTokenInfo();
                String username;
                try {
                    int typeIndex = 14 - View.resolveSizeAndState(0, 0, 0);
                    char typeKey = (char) (53254 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    float maxVolume = AudioTrack.getMaxVolume();
                    username = (String) ((Class) ClassResolver.resolve(typeIndex, typeKey,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)).getMethod("getUsername", null)
                            .invoke(tokenInfo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // toString is called on the reflective result, so a null username would stop the
                // task here.
                info.setUsername(username.toString());
                SsoAccount infoAgain = userInfo;
                // Token info is fetched from the session again; getPrintedCardNumber is then
                // called reflectively on it.
                Serializable tokenInfoAgain = ((ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 15617), ExpandableListView.getPackedPositionType(0L) + 151,
                        24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                String cardNumber;
                try {
                    cardNumber = (String) ((Class) ClassResolver.resolve(14 - TextUtils.getOffsetAfter("", 0),
                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 53254), KeyEvent.getDeadChar(0, 0)))
                            .getMethod("getPrintedCardNumber", null).invoke(tokenInfoAgain, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                infoAgain.setPrintedCardNumber(cardNumber.toString());
                int last = counterC + 11;
                counterD = last % 128;
                if (last % 2 == 0) {
                    try {
                        int trap = 88 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Runs on the background thread. It calls signInSSO on the shared session with this task's
         * server, account, client credentials and the scope string "account_read user_read", and
         * always returns null.
         */
        protected Void performSsoSignIn(Void... params) {
            try {
                ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getTapTimeout() >> 16)),
                        151 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        ExpandableListView.getPackedPositionGroup(0L) + 24)).getField("setHideOnContentScrollEnabled")
                        .get(null))
                        .signInSSO(MultiSsoActivity.this, serverName,
                        userInfo, clientId, clientSecret,
                        "account_read user_read");
            } catch (Exception e) {
                // sign-in failures are ignored here
            }
            return null;
        }

        protected void finishSso(Void result) {
            // Dismisses the dialog chosen by the same two flags as onCancelled, then clears the
            // activity's task reference.
            super.onPostExecute(result);
            if (MultiSsoActivity.this.ssoEnabled && MultiSsoActivity.this.multiSsoAvailable) {
                MultiSsoActivity.this.dialog.dismiss();
            } else if (MultiSsoActivity.this.progressDialog != null) {
                MultiSsoActivity.this.progressDialog.dismiss();
                MultiSsoActivity.this.progressDialog = null;
            }
            MultiSsoActivity.this.loginTask = null;
            // Opens the browser for this task's source even though sign-in errors were ignored,
            // using the same multi_sso extra as the direct path in the click handlers.
            Intent intent = new Intent(MultiSsoActivity.this, SsoBrowserActivity.class);
            intent.putExtra("multi_sso", source);
            MultiSsoActivity.this.startActivity(intent);
        }

        /**
         * Same reversed-XOR Base64 decoding as the listeners, keyed by keyH; used for the default
         * server name.
         */
        private String decodeText(String str) {
            byte[] decoded = Base64.decode(str, 0);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ keyH);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        /**
         * Task-local rethrow helper used by onPreExecute, with the same unchecked-cast trick as
         * the activity's version.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
