/*
 * Shows one WebView that loads the URL and title passed as the intent extras "url" and "title",
 * with a header, a progress indicator and fullscreen video handling. Before any setup,
 * attachBaseContext and onCreate run a chain of timed checks, each reusing a cached result younger
 * than about two seconds and filing a FailureReport when expected and actual values differ. After
 * setup, a PageLoadTask reads a Boolean through reflection, cancels itself if it is false, and
 * otherwise hands the static targetUrl to WebView.loadUrl. The static fields targetUrl, title and
 * intent are overwritten in onCreate and onResume before each task starts, and the task reads them
 * from there. A reflectively reached static field is written into the saved-state Bundle and
 * restored from it.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import common.ClassResolver;
import o.StateKeys;
import common.CheckCache;
import common.CheckKey;
import common.CheckResult;
import common.ConfigCheckResult;
import common.ContextCheck;
import common.ContextCheckResult;
import common.FailureReport;
import common.FailureType;
import o.ConfigCache;

public class WebViewActivity extends BaseActivity {
    /**
     * Shown while a page loads unless both dialog flags are true, in which case progressDialog is
     * used instead.
     */
    ProgressBar progressBar;
    /**
     * Chrome client for fullscreen video; initWebView builds it from the main layout, the video
     * container and an inflated loading view, and it reports changes back through a listener.
     */
    private FullscreenChromeClient fullScreenHelper;
    /**
     * Result of a reflective call made in onCreate; it takes effect only together with
     * useDialogLayout.
     */
    boolean useDialogMode;
    /**
     * Read from a boolean resource in onCreate; the page callbacks show progressDialog only when
     * this and useDialogMode are both true.
     */
    boolean useDialogLayout;
    /**
     * Created through reflection in onCreate; shown on page start and dismissed on page finish
     * when both dialog flags hold.
     */
    Dialog progressDialog;
    /**
     * Static, so it is shared by every instance and read by PageLoadTask on its background thread;
     * onCreate and onResume set it from the "url" extra before starting a task.
     */
    private static String targetUrl;
    private static String title;
    private static Intent intent;
    /**
     * Starts true and is not reassigned here, so the WebView lifecycle calls in onResume, onPause
     * and onDestroy always run.
     */
    private Boolean enableWebView = true;
    private WebView webView;
    /**
     * Input table read by decodeString; each decoded byte is the previous value plus one table
     * entry plus 2.
     */
    public static final byte[] DECODE_STRING_DATA = {20, 58, 27, 3, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int STRING_DATA_CONSTANT = 215;
    public static final byte[] DECODE_FIRST_DATA = {126, 19, -123, 118, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int FIRST_DATA_CONSTANT = 31;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable from the checks and setup reaches rethrow, which passes it on unchanged
        // without a throws clause.
        try {
            // Cached integrity checks; a mismatch is reported and then crashes the activity.
            long contextCheckTime = ContextCheck.lastCheckTime;
            contextCheck:
            {
                ContextCheckResult contextResult;
                // A time of -1 means no check has run yet; otherwise the cached result is reused
                // while at most 1956 ms have passed. For example, a check at elapsedRealtime 10000
                // serves calls up to 11956, and the next one after that runs the check again.
                if (contextCheckTime != -1 && contextCheckTime + 1956 >= SystemClock.elapsedRealtime()) {
                    contextResult = ContextCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    // When the base context is not attached yet, a context is fetched through a
                    // reflective static call with no arguments.
                    if (context == null) {
                        byte key = DECODE_FIRST_DATA[8];
                        context = (Context) Class.forName(decodeFirst((byte) (key - 1), key, key)).getMethod(decodeFirst(key, (byte) (key - 1), (byte) (key - 1))).invoke(null, (Object[]) null);
                    }
                    // The check is given the application context, not the activity, so it can be
                    // held in a static cache without keeping this activity alive.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context at all, this check is skipped entirely and onCreate goes
                        // on to the next one.
                        break contextCheck;
                    }
                    int token;
                    try {
                        // The token comes from a reflective static call that takes this activity
                        // as its only argument. The catch unwraps the cause, so the exception
                        // thrown inside the called method surfaces rather than its reflection
                        // wrapper. The same pattern repeats before each check below.
                        token = (Integer) Class.forName(decodeString((byte) 14, (byte) (DECODE_STRING_DATA[5] + 1), (byte) (DECODE_STRING_DATA[5] + 1))).getMethod(decodeString(DECODE_STRING_DATA[5], (byte) (-DECODE_STRING_DATA[5]), (byte) (-DECODE_STRING_DATA[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The result and its time are stored in static fields, so another activity or
                    // a quick recreation within the window reuses it.
                    contextResult = ContextCheck.check(context, token, 4);
                    ContextCheck.cachedResult = contextResult;
                    ContextCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                // On a mismatch, the detail strings from the result are collected for the report
                // before anything else happens.
                if (actual != expected) {
                    List<String> errorStack = new ArrayList<>();
                    errorStack.add(contextResult.detail());
                    errorStack.add(contextResult.extraDetail());
                    new FailureReport(actual, expected, FailureType.CONTEXT_CHECK, errorStack);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Same cache pattern with a 1872 ms window. This check needs no context, so unlike the
            // others it has no skip path.
            long firstCheckTime = CheckCache.firstCheckTime;
            CheckResult firstResult;
            if (firstCheckTime != -1 && firstCheckTime + 1872 >= SystemClock.elapsedRealtime()) {
                firstResult = CheckCache.firstResult;
            } else {
                int token;
                try {
                    token = (Integer) Class.forName(decodeString((byte) 14, (byte) (DECODE_STRING_DATA[5] + 1), (byte) (DECODE_STRING_DATA[5] + 1))).getMethod(decodeString(DECODE_STRING_DATA[5], (byte) (-DECODE_STRING_DATA[5]), (byte) (-DECODE_STRING_DATA[5] - 1)), Object.class).invoke(null, this);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                firstResult = CheckCache.runFirstCheck(token);
                CheckCache.firstResult = firstResult;
                CheckCache.firstCheckTime = SystemClock.elapsedRealtime();
            }
            int firstExpected = firstResult.expected();
            int firstActual = firstResult.actual();
            if (firstActual != firstExpected) {
                List<String> errorStack = new ArrayList<>();
                errorStack.add(firstResult.detail());
                new FailureReport(firstActual, firstExpected, FailureType.FIRST_CHECK, errorStack);
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }
            long secondCheckTime = CheckCache.secondCheckTime;
            secondCheck:
            {
                CheckResult secondResult;
                // Same cache pattern with a 2042 ms window. On a mismatch this check throws a
                // RuntimeException carrying the actual value, which rethrow in the outer catch
                // passes on.
                if (secondCheckTime != -1 && secondCheckTime + 2042 >= SystemClock.elapsedRealtime()) {
                    secondResult = CheckCache.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte key = DECODE_FIRST_DATA[8];
                        baseContext = (Context) Class.forName(decodeFirst((byte) (key - 1), key, key)).getMethod(decodeFirst(key, (byte) (key - 1), (byte) (key - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int token;
                    try {
                        token = (Integer) Class.forName(decodeString((byte) 14, (byte) (DECODE_STRING_DATA[5] + 1), (byte) (DECODE_STRING_DATA[5] + 1))).getMethod(decodeString(DECODE_STRING_DATA[5], (byte) (-DECODE_STRING_DATA[5]), (byte) (-DECODE_STRING_DATA[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    secondResult = CheckCache.runSecondCheck(baseContext, token);
                    CheckCache.secondResult = secondResult;
                    CheckCache.secondCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = secondResult.expected();
                int actual = secondResult.actual();
                if (actual != expected) {
                    new FailureReport(actual, expected, FailureType.SECOND_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long thirdCheckTime = CheckCache.thirdCheckTime;
            thirdCheck:
            {
                CheckResult thirdResult;
                // Same pattern with a 1892 ms window; this mismatch report carries no detail
                // strings.
                if (thirdCheckTime != -1 && thirdCheckTime + 1892 >= SystemClock.elapsedRealtime()) {
                    thirdResult = CheckCache.thirdResult;
                } else {
                    Context baseContext2 = getBaseContext();
                    if (baseContext2 == null) {
                        byte key = DECODE_FIRST_DATA[8];
                        baseContext2 = (Context) Class.forName(decodeFirst((byte) (key - 1), key, key)).getMethod(decodeFirst(key, (byte) (key - 1), (byte) (key - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext2 != null) {
                        baseContext2 = baseContext2.getApplicationContext();
                    }
                    if (baseContext2 == null) {
                        break thirdCheck;
                    }
                    int token;
                    try {
                        token = (Integer) Class.forName(decodeString((byte) 14, (byte) (DECODE_STRING_DATA[5] + 1), (byte) (DECODE_STRING_DATA[5] + 1))).getMethod(decodeString(DECODE_STRING_DATA[5], (byte) (-DECODE_STRING_DATA[5]), (byte) (-DECODE_STRING_DATA[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    thirdResult = CheckCache.runThirdCheck(baseContext2, token);
                    CheckCache.thirdResult = thirdResult;
                    CheckCache.thirdCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = thirdResult.expected();
                int actual = thirdResult.actual();
                if (actual != expected) {
                    new FailureReport(actual, expected, FailureType.THIRD_CHECK);
                    int[] checkFlags = new int[actual];
                    int lastIndex = actual - 1;
                    checkFlags[lastIndex] = 1;
                    Toast.makeText(null, checkFlags[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            long configCheckTime = ConfigCache.lastCheckTime;
            configCheck:
            {
                ConfigCheckResult configResult;
                // The config cache is shared with attachBaseContext, which runs earlier in the
                // lifecycle. If that check finished less than 2003 ms ago its result is reused
                // here, and the call below with its own CheckKey is skipped.
                if (configCheckTime != -1 && configCheckTime + 2003 >= SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.lastResult;
                } else {
                    Context baseContext3 = getBaseContext();
                    if (baseContext3 == null) {
                        byte key = DECODE_FIRST_DATA[8];
                        baseContext3 = (Context) Class.forName(decodeFirst((byte) (key - 1), key, key)).getMethod(decodeFirst(key, (byte) (key - 1), (byte) (key - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext3 != null) {
                        baseContext3 = baseContext3.getApplicationContext();
                    }
                    if (baseContext3 == null) {
                        break configCheck;
                    }
                    int token;
                    try {
                        token = (Integer) Class.forName(decodeString((byte) 14, (byte) (DECODE_STRING_DATA[5] + 1), (byte) (DECODE_STRING_DATA[5] + 1))).getMethod(decodeString(DECODE_STRING_DATA[5], (byte) (-DECODE_STRING_DATA[5]), (byte) (-DECODE_STRING_DATA[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    configResult = ConfigCache.check(baseContext3, token, 544, new CheckKey(-580847847));
                    ConfigCache.lastResult = configResult;
                    ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = configResult.expected();
                int actual = configResult.actual();
                if (actual != expected) {
                    new FailureReport(actual, expected, FailureType.CONFIG_CHECK);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The base activity is created only after every check has passed, so the shared views
            // used below exist only from here on.
            super.onCreate(savedInstanceState);
            // Reset on each create and each resume.
            selectedMenuIndex = -1;
            // Restores the value that onSaveInstanceState wrote under StateKeys.SAVED_STATE into
            // the same reflectively reached static field.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SAVED_STATE)) {
                ApiService savedState = (ApiService) savedInstanceState.getSerializable(StateKeys.SAVED_STATE);
                // lastIndexOf on an empty string returns -1, so the key is 15617. With a positive
                // zoom-controls timeout and a touch slop below 256, the other two arguments come
                // to 151 and 24, the triple used by every resolve call in this class.
                char loaderKey = (char) (TextUtils.lastIndexOf("", '0') + 15618);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolve(loaderKey, 152 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 24 - (ViewConfiguration.getTouchSlop() >> 8))).getField("setHideOnContentScrollEnabled").set(null, savedState);
            }
            // contentContainer and titleView are fields inherited from BaseActivity; the header is
            // inserted at index 0 so it sits above the existing content.
            contentContainer.setBackground(ContextCompat.getDrawable(this, ResourceIds.drawable.background));
            addHeaderView();
            // initWebView must run before the first PageLoadTask, because onPostExecute calls
            // loadUrl on the webView it assigns.
            initWebView();
            // addHeaderView above sets titleView from the static title before this line reads the
            // extra; onResume sets the text again from the current intent.
            intent = getIntent();
            targetUrl = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
            boolean dialogMode;
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float maxVolume = AudioTrack.getMaxVolume();
                // With positive CPU time, a max volume of 1.0 and a max drawing cache size below
                // 2^24, the resolve arguments are 15617, 151 and 24.
                dialogMode = (Boolean) ((Class<?>) ClassResolver.resolve((char) (15618 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150, 24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.useDialogMode = dialogMode;
            // useDialogMode comes from a reflective call, while this flag comes from resources;
            // both must be true for the dialog path.
            this.useDialogLayout = getResources().getBoolean(ResourceIds.bool.useProgressDialog);
            Dialog dialog;
            try {
                // The packed position 0 has type 0, and the timeouts shifted right by 16 give 0
                // for values below 65536, so the arguments are 15617, 151 and 24.
                dialog = (Dialog) ((Class<?>) ClassResolver.resolve((char) (15617 - ExpandableListView.getPackedPositionType(0L)), (ViewConfiguration.getLongPressTimeout() >> 16) + 151, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24)).getMethod("PlaybackStateCompat", Context.class).invoke(null, this);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.progressDialog = dialog;
            // onResume also starts a task, so on first launch the URL goes through loadUrl twice:
            // once from here and once from onResume.
            new PageLoadTask().execute(new Void[0]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Looks up the progress bar and WebView, enables JavaScript, and installs two clients: a
     * WebViewClient that drives the progress UI and a FullscreenChromeClient that drives the
     * window flags.
     */
    private void initWebView() {
        this.progressBar = (ProgressBar) findViewById(ResourceIds.id.progressBar);
        this.webView = (WebView) findViewById(ResourceIds.id.webView);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Both flags are checked at every page start, so they must be set in onCreate
                // before the first load begins.
                if (WebViewActivity.this.useDialogLayout && WebViewActivity.this.useDialogMode) {
                    WebViewActivity.this.progressDialog.show();
                } else {
                    WebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Mirrors onPageStarted: the same condition picks the same indicator, so a shown
                // dialog is always dismissed rather than a bar hidden in its place.
                if (WebViewActivity.this.useDialogLayout && WebViewActivity.this.useDialogMode) {
                    WebViewActivity.this.progressDialog.dismiss();
                } else {
                    WebViewActivity.this.progressBar.setVisibility(View.GONE);
                }
            }
        });
        // The main layout and the video container are handed to the chrome client, which swaps
        // between them when a video enters or leaves fullscreen.
        View mainView = findViewById(ResourceIds.id.mainLayout);
        ViewGroup viewGroup = (ViewGroup) findViewById(ResourceIds.id.videoContainer);
        View loadingView = getLayoutInflater().inflate(ResourceIds.layout.videoLoading, null);
        this.fullScreenHelper = new FullscreenChromeClient(mainView, viewGroup, loadingView, this.webView);
        this.fullScreenHelper.setFullscreenListener(new FullscreenChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean isFullscreen) {
                if (isFullscreen) {
                    WindowManager.LayoutParams attrs = WebViewActivity.this.getWindow().getAttributes();
                    // Both flags are set while fullscreen.
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    WebViewActivity.this.getWindow().setAttributes(attrs);
                    // Low-profile mode dims the system bars while fullscreen; the exit branch
                    // restores them with SYSTEM_UI_FLAG_VISIBLE.
                    WebViewActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    return;
                }
                WindowManager.LayoutParams attrs = WebViewActivity.this.getWindow().getAttributes();
                // This clears exactly the two flags set on entering fullscreen.
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                WebViewActivity.this.getWindow().setAttributes(attrs);
                WebViewActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });
        // Must be set after the listener so that fullscreen events are routed to it from the first
        // one on.
        this.webView.setWebChromeClient(this.fullScreenHelper);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates the header layout without a parent, pads its top by the inherited topPadding, and
     * inserts it as the first child of contentContainer.
     */
    public void addHeaderView() {
        View headerView = ((LayoutInflater) getSystemService("layout_inflater")).inflate(ResourceIds.layout.header, null, false);
        RelativeLayout relativeLayout = (RelativeLayout) headerView.findViewById(ResourceIds.id.mainLayout);
        // Only the top padding is set; start, end and bottom are 0.
        relativeLayout.setPaddingRelative(0, topPadding, 0, 0);
        titleView.setText(title);
        contentContainer.addView(headerView, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // All three resolve arguments are constants here: getDefaultSize(0, 0) is 0,
            // Color.argb(0, 0, 0, 0) is 0 and combineMeasuredStates(0, 0) is 0, giving 15617, 151
            // and 24. The field is read as a static field (null receiver) and stored under the key
            // that onCreate restores from.
            outState.putSerializable(StateKeys.SAVED_STATE, (Serializable) ((Class<?>) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 15617), 151 - Color.argb(0, 0, 0, 0), View.combineMeasuredStates(0, 0) + 24)).getField("setHideOnContentScrollEnabled").get(null));
            // The value is written into outState before the superclass saves its own state.
            super.onSaveInstanceState(outState);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is forced back to portrait on every
        // configuration change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        // Reset before super.onResume, so the base class sees no selection.
        selectedMenuIndex = -1;
        super.onResume();
        // Re-reading the extras here means a new intent set on this activity takes effect on the
        // next resume.
        intent = getIntent();
        targetUrl = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        View headerView = ((LayoutInflater) getSystemService("layout_inflater")).inflate(ResourceIds.layout.header, null, false);
        ((RelativeLayout) headerView.findViewById(ResourceIds.id.mainLayout)).setPaddingRelative(0, topPadding, 0, 0);
        // useCustomFont is inherited; when it is set, the title typeface is replaced before the
        // text is applied.
        if (useCustomFont) {
            applyCustomFont();
        }
        titleView.setText(title);
        // Each resume resumes the WebView and starts a fresh PageLoadTask, which reloads
        // targetUrl. Exceptions from either call are caught and only their message is read.
        if (this.enableWebView.booleanValue()) {
            try {
                this.webView.onResume();
                new PageLoadTask().execute(new Void[0]);
            } catch (Exception exception) {
                String message = exception.getMessage();
            }
        }
    }

    private void applyCustomFont() {
        // The font path comes from a string resource; an empty value leaves the default typeface.
        String fontPath = getResources().getString(ResourceIds.string.fontPath);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // open throws an IOException when the asset does not exist; the catch below
                // swallows it, so a missing font leaves the title unchanged.
                if (assets.open(fontPath) != null) {
                    titleView.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView and then stopping the current load keeps a page from continuing to
        // load in the background.
        if (this.enableWebView.booleanValue()) {
            try {
                this.webView.onPause();
                this.webView.stopLoading();
            } catch (Exception exception) {
                String message = exception.getMessage();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy, so no view still holds it when it
        // is torn down.
        if (this.enableWebView.booleanValue() && this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.destroy();
        }
        super.onDestroy();
    }

    // Decodes an obfuscated string from DECODE_STRING_DATA.
    private static String decodeString(byte offset, int base, short sizeKey) {
        // Builds a String from a start value and a run of table entries. The output length is 16
        // minus 4 times sizeKey (sizeKey 0 gives 16 bytes, 1 gives 12), reading starts after
        // position offset plus 4, and the first byte is 106 minus base.
        int length = 16 - sizeKey * 4;
        int index = offset + 4;
        int value = 106 - base;
        byte[] data = DECODE_STRING_DATA;
        byte[] array = new byte[length];
        int lastIndex = length - 1;
        int position;
        if (data == null) {
            value = lastIndex + index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The current value is stored before the end test, so a length of 1 returns just the
            // start value and reads no table entry.
            array[position] = (byte) value;
            int next = position + 1;
            // new String(bytes, 0) is the String constructor with a high byte: each char is 0 in
            // its high byte and the byte as unsigned in its low byte.
            if (position == lastIndex) {
                return new String(array, 0);
            }
            index++;
            byte step = data[index];
            position = next;
            // Adding step and 2 wraps at the cast to byte, so a running total above 127 still
            // stores its low 8 bits.
            value = value + step + 2;
        }
    }

    // Decodes an obfuscated string from DECODE_FIRST_DATA.
    private static String decodeFirst(byte sizeKey, short offsetKey, byte valueKey) {
        byte[] data = DECODE_FIRST_DATA;
        // Same scheme over DECODE_FIRST_DATA: the output length is 26 minus 8 times sizeKey, the
        // first index is 29 minus 25 times offsetKey, and the first byte is 99 minus twice
        // valueKey.
        int length = 26 - sizeKey * 8;
        int index = 29 - offsetKey * 25;
        int value = 99 - valueKey * 2;
        byte[] array = new byte[length];
        int lastIndex = length - 1;
        int position;
        if (data == null) {
            position = 0;
            index++;
            value = lastIndex + value - 7;
        } else {
            position = 0;
        }
        while (true) {
            // Unlike decodeString, the index is read and then advanced, so the first entry read is
            // the one at the start index itself.
            array[position] = (byte) value;
            if (position == lastIndex) {
                return new String(array, 0);
            }
            position++;
            byte step = data[index];
            index++;
            // Each following byte is the previous value plus the table entry minus 7, truncated to
            // 8 bits when stored.
            value = value + step - 7;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long lastCheckTime = ConfigCache.lastCheckTime;
            ConfigCheckResult configResult;
            // attachBaseContext runs before onCreate, so when no config check has run yet this one
            // fills ConfigCache and onCreate can reuse it within its 2003 ms window. The window
            // here is 1950 ms.
            if (lastCheckTime != -1 && lastCheckTime + 1950 >= SystemClock.elapsedRealtime()) {
                configResult = ConfigCache.lastResult;
            } else {
                Context applicationContext;
                // The check runs against the application context derived from newBase, because the
                // activity's own base context is not attached yet.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                // Without an application context the check is skipped, but the base context is
                // still attached so the activity can continue.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int token;
                try {
                    token = (Integer) Class.forName(decodeString((byte) 14, (byte) (DECODE_STRING_DATA[5] + 1), (byte) (DECODE_STRING_DATA[5] + 1))).getMethod(decodeString(DECODE_STRING_DATA[5], (byte) (-DECODE_STRING_DATA[5]), (byte) (-DECODE_STRING_DATA[5] - 1)), Object.class).invoke(null, this);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Uses a different CheckKey from the config check in onCreate, with the same 544
                // argument and the same shared cache fields.
                configResult = ConfigCache.check(applicationContext, token, 544, new CheckKey(-2048763721));
                ConfigCache.lastResult = configResult;
                ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = configResult.expected();
            int actual = configResult.actual();
            // A mismatch throws before super.attachBaseContext, so the activity never receives a
            // base context.
            if (actual != expected) {
                new FailureReport(actual, expected, FailureType.CONFIG_CHECK);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable th) {
            throw rethrow(th);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged while the caller sees an unchecked method; callers write throw rethrow(th) so
        // the compiler treats that path as ending there.
        throw (T) thrown;
    }

    /**
     * Runs one load: onPreExecute may cancel, doInBackground supplies the URL, and onPostExecute
     * loads it. Because the task is an inner class, it keeps the activity alive until it ends.
     */
    class PageLoadTask extends AsyncTask<Void, Void, Object> {
        private PageLoadTask() {
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                // Reads the static field on the worker thread; the value was assigned on the main
                // thread before execute was called.
                return WebViewActivity.targetUrl;
            } catch (Exception exception) {
                exception.getMessage();
                return "";
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean available;
                try {
                    // getPackedPositionGroup(0L) is 0 and a max key code below 65536 shifts to 0;
                    // with a max volume of 1.0 the third argument is 25 - 1, giving 15617, 151 and
                    // 24.
                    char loaderKey = (char) (15617 - ExpandableListView.getPackedPositionGroup(0L));
                    int loaderIndex = 151 - (KeyEvent.getMaxKeyCode() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    available = (Boolean) ((Class<?>) ClassResolver.resolve(loaderKey, loaderIndex, 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, WebViewActivity.this);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // When the reflective Boolean is false, the error string resource is passed to a
                // reflective write method and the task cancels itself.
                if (!available) {
                    WebViewActivity activity = WebViewActivity.this;
                    String string = activity.getResources().getString(ResourceIds.string.errorMessage);
                    try {
                        Object[] objArr = new Object[3];
                        objArr[0] = activity;
                        objArr[1] = string;
                        // The boolean argument is true here, while onPostExecute passes false with
                        // a fixed message.
                        objArr[2] = true;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char loaderKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15616);
                        int loaderIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassResolver.resolve(loaderKey, loaderIndex, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24)).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Cancelling from onPreExecute means onPostExecute is not called, so loadUrl
                    // never runs for this task.
                    cancel(true);
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override
        protected void onPostExecute(Object url) {
            try {
                super.onPostExecute(url);
                // A null or empty URL shows the fixed message, and execution still falls through
                // to loadUrl below.
                if (url == null || ((url instanceof String) && ((String) url).isEmpty())) {
                    try {
                        ((Class<?>) ClassResolver.resolve((char) (15617 - Drawable.resolveOpacity(0, 0)), ExpandableListView.getPackedPositionType(0L) + 151, 23 - ExpandableListView.getPackedPositionChild(0L))).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", false);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Left empty unless the result is a String, so loadUrl always receives a non-null
                // argument.
                String urlString = "";
                // Anything that is not a String, including null, leaves urlString empty and shows
                // the error message again. For a null URL the message is therefore shown twice.
                if (url instanceof String) {
                    urlString = (String) url;
                } else {
                    try {
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class<?>) ClassResolver.resolve((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15617), Color.rgb(0, 0, 0) + 16777367, Color.rgb(0, 0, 0) + 16777240)).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", false);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // An empty URL is also passed on, so the WebView is asked to load "" after the
                // message has been shown.
                WebViewActivity.this.webView.loadUrl(urlString);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    }
}
