/*
 * Shows a user's inbox after a series of integrity checks has run, each check reusing a result
 * cached in static fields for about two seconds. setupViews builds the screen and, when a resolved
 * Boolean helper returns true, starts LoadMessagesTask. That task fetches the messages as JSON
 * through ApiService, puts a header row before each day's messages, copies read flags from the
 * records of ApiService.getAllMessages and hands the list to a new MessagesAdapter. The adapter
 * reports a user id through onUserIdChanged into the static userId, which DeleteAllTask sends to
 * the server before it clears the list and reloads. Helper classes come from ClassResolver and are
 * called reflectively, and a failed method call rethrows its cause.
 */
package app;

import androidx.drawerlayout.widget.DrawerLayout;
import o.DialogHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import o.InboxMessage;
import o.NotificationParser;

import o.ApiException;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import shared.DialogButtonListener;
import o.ApiException;
import common.IntegrityCheck;
import common.IntegrityKey;
import common.IntegrityReport;
import common.PackageIntegrity;
import common.PackageIntegrityResult;
import common.RuntimeIntegrity;
import common.RuntimeIntegrityResult;
import common.SignatureIntegrity;
import common.SignatureIntegrityResult;

public class MessagesActivity extends BaseActivity implements MessagesAdapter.UserIdListener {

    /**
     * Given a MessagesRefreshListener that holds this activity in setupViews; it stays null until
     * setupViews runs.
     */
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Found in setupViews. onCreate gives it a LinearLayoutManager afterwards, and
     * LoadMessagesTask.onPostExecute sets a new MessagesAdapter on every successful load.
     */
    RecyclerView recyclerView;
    /**
     * Shown together with emptyText when a load yields no rows; resizeEmptyImage makes it a square
     * sized from the screen width.
     */
    ImageView emptyImage;
    TextView emptyText;
    /**
     * Hidden when a load yields no rows, so the empty image and text take its place.
     */
    public LinearLayout messageList;
    MessagesAdapter adapter;
    /**
     * Replaced by a new list at the start of each load and then filled with parsed messages; after
     * grouping it also holds header rows with code -1. The adapter receives this same list object,
     * so when DeleteAllTask clears it and calls refresh, the visible list empties.
     */
    List<InboxMessage> messages;
    /**
     * Static, so every instance shares the button assigned by the latest setupViews call. Both
     * tasks hide it after a load or a delete, and the delete confirmation reads its text as the
     * event label.
     */
    public static Button deleteAllButton;
    /**
     * Written only by onUserIdChanged and read by DeleteAllTask, which unboxes it with longValue.
     * It must be non-null before a delete-all runs; otherwise the unboxing throws
     * NullPointerException, which deleteAllInBackground turns into an ApiException.
     */
    public static Long userId;
    /**
     * Passed to every MessagesAdapter built in LoadMessagesTask.onPostExecute, together with the
     * messages list and this activity.
     */
    MessagesAdapter.UserIdListener itemListener;
    /**
     * When both are true, the shared loadingDialog is shown during loads and deletes; otherwise
     * each task builds its own ProgressDialog.
     */
    boolean useCustomDialog, isTablet;
    /**
     * Built once in setupViews from a resolved factory that takes a Context. Tasks show and
     * dismiss it, and onDestroy dismisses it so it does not outlive the activity.
     */
    Dialog loadingDialog;

    /**
     * Delta table read by decodeKey. Element 5 is the seed from which every decodeKey call in this
     * class derives its three arguments.
     */
    public static final byte[] KEY_BYTES = {100, 96, -22, 121, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    /**
     * Delta table read by decodeText. Element 8 is the seed from which every decodeText call in
     * this class derives its arguments.
     */
    public static final byte[] DECODE_TABLE;
    public static final int KEY_SEED;
    public static final int SEED_OFFSET;

    static {
        KEY_SEED = 243;
        DECODE_TABLE = new byte[]{84, 99, -40, 33, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        SEED_OFFSET = 118;
    }

    /**
     * Five checks run in a fixed order before super.onCreate: package, runtime self, runtime
     * context, runtime environment and signature, so a failing check stops creation before any
     * view exists. Each check reads its last run time from static fields. A value of -1 means it
     * never ran, and a result younger than that check's window (1866 to 2028 ms) is reused instead
     * of recomputed. After the checks, setupViews must come before applyFont, resizeEmptyImage and
     * the layout manager line, because those use the views it looks up.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks: a mismatch is reported and the app is made to fail.
            long packageCheckTime = PackageIntegrity.lastCheckTime;
            // The label lets a missing context leave this check with break. That skips both the
            // recomputation and the comparison, and onCreate goes on to the next check.
            packageCheck: {
                PackageIntegrityResult packageResult;
                // Reuse rule: if the last check ran at 10,000 ms of elapsed realtime, the cached
                // result serves every call up to 11,925 ms; at 11,926 ms the check runs again.
                if (packageCheckTime != -1L && packageCheckTime + 1925L >= SystemClock.elapsedRealtime()) {
                    packageResult = PackageIntegrity.lastResult;
                } else {
                    // getBaseContext is tried first. Only if it is null does a static no-argument
                    // method supply the Context; decodeText builds both the class name and the
                    // method name from DECODE_TABLE[8].
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte[] table = DECODE_TABLE;
                        byte classBase = (byte) (table[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeText(classBase, (byte) classBase, (byte) table[8]));
                        byte methodBase = (byte) DECODE_TABLE[8];
                        byte methodStart = (byte) methodBase;
                        appContext = (Context) contextHolder.getMethod(decodeText(methodBase, methodStart, (byte) (methodStart - 1))).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        // The check is handed the application context rather than this activity;
                        // if no source gave a context, the label is left just below.
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break packageCheck;
                    }
                    int token;
                    // The token is the Integer returned by a static one-Object method invoked with
                    // this activity. decodeKey builds both the class name and the method name from
                    // arguments derived from KEY_BYTES[5].
                    try {
                        Object[] args = {this};
                        byte classBase = (byte) -KEY_BYTES[5];
                        byte classStart = (byte) (classBase - 1);
                        Class<?> tokenSource = Class.forName(decodeKey(classBase, classStart, (byte) classStart));
                        byte methodBase = (byte) (KEY_BYTES[5] + 1);
                        byte methodStart = (byte) -KEY_BYTES[5];
                        token = (Integer) tokenSource.getMethod(decodeKey(methodBase, methodStart, (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the callee in
                        // InvocationTargetException, so rethrowing its cause surfaces the callee's
                        // own exception. A failure without a cause, such as a class that cannot be
                        // found, is rethrown as is, and onCreate's outer catch passes either one
                        // on.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its time go back into the static cache, so an onCreate within
                    // the next 1925 ms skips both the token lookup and this call.
                    packageResult = PackageIntegrity.check(appContext, token, 4);
                    PackageIntegrity.lastResult = packageResult;
                    PackageIntegrity.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = packageResult.expected();
                int actual = packageResult.actual();
                // On a mismatch, an IntegrityReport receives both values and both detail strings.
                // The Toast argument then unboxes a null Integer, which throws
                // NullPointerException while the arguments are evaluated, before makeText runs.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(packageResult.detail());
                    details.add(packageResult.extraDetail());
                    new IntegrityReport(actual, expected, IntegrityCheck.PACKAGE, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other checks, this one takes no context, so it has no label and no early
            // exit: every pass reaches the comparison.
            long selfCheckTime = RuntimeIntegrity.selfCheckTime;
            RuntimeIntegrityResult selfResult;
            // Window of 1866 ms; the token is fetched the same way as for the package check.
            if (selfCheckTime != -1L && selfCheckTime + 1866L >= SystemClock.elapsedRealtime()) {
                selfResult = RuntimeIntegrity.selfCheckResult;
            } else {
                int token;
                try {
                    Object[] args = {this};
                    byte classBase = (byte) -KEY_BYTES[5];
                    byte classStart = (byte) (classBase - 1);
                    Class<?> tokenSource = Class.forName(decodeKey(classBase, classStart, (byte) classStart));
                    byte methodBase = (byte) (KEY_BYTES[5] + 1);
                    byte methodStart = (byte) -KEY_BYTES[5];
                    token = (Integer) tokenSource.getMethod(decodeKey(methodBase, methodStart, (byte) (methodStart - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                selfResult = RuntimeIntegrity.selfCheck(token);
                RuntimeIntegrity.selfCheckResult = selfResult;
                RuntimeIntegrity.selfCheckTime = SystemClock.elapsedRealtime();
            }
            int selfExpected = selfResult.expected();
            int selfActual = selfResult.actual();
            if (selfActual != selfExpected) {
                List<String> details = new ArrayList<>();
                details.add(selfResult.detail());
                new IntegrityReport(selfActual, selfExpected, IntegrityCheck.RUNTIME_SELF, details);
                // (selfActual - 1) * selfActual multiplies two consecutive integers, so the
                // product is even, even after int overflow, and % 2 yields 0. For example, 5 gives
                // 4 * 5 = 20 and 20 % 2 = 0, so the division throws ArithmeticException.
                Toast.makeText(null, selfActual / ((selfActual - 1) * selfActual % 2), 0).show();
            }
            long contextCheckTime = RuntimeIntegrity.contextCheckTime;
            contextCheck: {
                RuntimeIntegrityResult contextResult;
                // Window of 1959 ms. The context is found as for the package check, and the check
                // receives it together with the token.
                if (contextCheckTime != -1L && contextCheckTime + 1959L >= SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeIntegrity.contextCheckResult;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte[] table = DECODE_TABLE;
                        byte classBase = (byte) (table[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeText(classBase, (byte) classBase, (byte) table[8]));
                        byte methodBase = (byte) DECODE_TABLE[8];
                        byte methodStart = (byte) methodBase;
                        appContext = (Context) contextHolder.getMethod(decodeText(methodBase, methodStart, (byte) (methodStart - 1))).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break contextCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte classBase = (byte) -KEY_BYTES[5];
                        byte classStart = (byte) (classBase - 1);
                        Class<?> tokenSource = Class.forName(decodeKey(classBase, classStart, (byte) classStart));
                        byte methodBase = (byte) (KEY_BYTES[5] + 1);
                        byte methodStart = (byte) -KEY_BYTES[5];
                        token = (Integer) tokenSource.getMethod(decodeKey(methodBase, methodStart, (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = RuntimeIntegrity.contextCheck(appContext, token);
                    RuntimeIntegrity.contextCheckResult = contextResult;
                    RuntimeIntegrity.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                // This check fails by throwing a RuntimeException whose message is the actual
                // value; the outer catch rethrows it unchanged.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, IntegrityCheck.RUNTIME_CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long environmentCheckTime = RuntimeIntegrity.environmentCheckTime;
            environmentCheck: {
                RuntimeIntegrityResult environmentResult;
                // Window of 1866 ms, kept in its own static fields, separate from the self
                // check's.
                if (environmentCheckTime != -1L && environmentCheckTime + 1866L >= SystemClock.elapsedRealtime()) {
                    environmentResult = RuntimeIntegrity.environmentCheckResult;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte[] table = DECODE_TABLE;
                        byte classBase = (byte) (table[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeText(classBase, (byte) classBase, (byte) table[8]));
                        byte methodBase = (byte) DECODE_TABLE[8];
                        byte methodStart = (byte) methodBase;
                        appContext = (Context) contextHolder.getMethod(decodeText(methodBase, methodStart, (byte) (methodStart - 1))).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break environmentCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte classBase = (byte) -KEY_BYTES[5];
                        byte classStart = (byte) (classBase - 1);
                        Class<?> tokenSource = Class.forName(decodeKey(classBase, classStart, (byte) classStart));
                        byte methodBase = (byte) (KEY_BYTES[5] + 1);
                        byte methodStart = (byte) -KEY_BYTES[5];
                        token = (Integer) tokenSource.getMethod(decodeKey(methodBase, methodStart, (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    environmentResult = RuntimeIntegrity.environmentCheck(appContext, token);
                    RuntimeIntegrity.environmentCheckResult = environmentResult;
                    RuntimeIntegrity.environmentCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.expected();
                int actual = environmentResult.actual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, IntegrityCheck.RUNTIME_ENVIRONMENT);
                    // Every path throws here. A negative actual fails at new int[actual], and 0
                    // makes values[last] into values[-1]. Any positive value gives an even actual
                    // * last, so the index is 0 - 1 = -1; for example, 3 * 2 = 6 and 6 % 2 = 0, so
                    // values[-1] throws ArrayIndexOutOfBoundsException.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            long signatureCheckTime = SignatureIntegrity.lastCheckTime;
            signatureCheck: {
                SignatureIntegrityResult signatureResult;
                // Window of 2028 ms. These cache fields are the same ones attachBaseContext uses,
                // so a result it stored moments earlier is reused here, even though the two calls
                // pass different IntegrityKey values.
                if (signatureCheckTime != -1L && signatureCheckTime + 2028L >= SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureIntegrity.lastResult;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte[] table = DECODE_TABLE;
                        byte classBase = (byte) (table[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeText(classBase, (byte) classBase, (byte) table[8]));
                        byte methodBase = (byte) DECODE_TABLE[8];
                        byte methodStart = (byte) methodBase;
                        appContext = (Context) contextHolder.getMethod(decodeText(methodBase, methodStart, (byte) (methodStart - 1))).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break signatureCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte classBase = (byte) -KEY_BYTES[5];
                        byte classStart = (byte) (classBase - 1);
                        Class<?> tokenSource = Class.forName(decodeKey(classBase, classStart, (byte) classStart));
                        byte methodBase = (byte) (KEY_BYTES[5] + 1);
                        byte methodStart = (byte) -KEY_BYTES[5];
                        token = (Integer) tokenSource.getMethod(decodeKey(methodBase, methodStart, (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    signatureResult = SignatureIntegrity.check(appContext, token, 544, new IntegrityKey(405396465));
                    SignatureIntegrity.lastResult = signatureResult;
                    SignatureIntegrity.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.expected();
                int actual = signatureResult.actual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, IntegrityCheck.SIGNATURE);
                    // Fails the same way as the package check: unboxing the null Integer throws
                    // NullPointerException before the Toast is made.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Reached only when every check matched or was skipped for lack of a context.
            super.onCreate(bundle);
            setupViews();
            applyFont();
            resizeEmptyImage();
            // Must follow setupViews, which looks up recyclerView. The LoadMessagesTask started
            // inside setupViews touches the RecyclerView only in onPostExecute, which runs on the
            // main thread and so cannot run before onCreate returns.
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            itemListener = new MessagesActivity();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable without wrapping it, so checked exceptions
            // from the reflective calls need no throws clause here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes the empty-state image a square of 74.5% of screenWidth, truncated to int: a width of
     * 1080 gives 804.6, so the image is 804 by 804. The cast requires the image's layout params to
     * be RelativeLayout.LayoutParams; anything else throws ClassCastException.
     */
    private void resizeEmptyImage() {
        int width = (int) (screenWidth * 0.745);
        int height = (int) (screenWidth * 0.745);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        emptyImage.setLayoutParams(layoutParams);
    }

    /**
     * Builds the toolbar header and title, reads the dialog settings, finds the views and starts
     * the first load, then wires the back and delete-all buttons. isTablet, useCustomDialog and
     * loadingDialog are set before LoadMessagesTask.execute because its onPreExecute reads them at
     * once.
     */
    private void setupViews() {
        try {
            // The header is inflated without a parent and added at index 0, which places it before
            // the container's other children.
            View headerView = ((LayoutInflater) getSystemService("layout_inflater")).inflate(ResourceIds.layout.messages_header, null, false);
            // Title priority: the intent's "title" extra, then screenTitle, then the
            // messages_title string.
            String title = getIntent().getStringExtra("title");
            if (title != null) {
                titleView.setText(title);
            } else if (screenTitle != null) {
                titleView.setText(screenTitle);
            } else {
                titleView.setText(getResources().getString(ResourceIds.string.messages_title));
            }
            toolbarContainer.addView(headerView, 0);
            menuButton.setVisibility(View.GONE);
            boolean customDialog;
            // useCustomDialog is the Boolean returned by a static method that takes the Activity.
            // ClassResolver.resolve receives a key and two ints computed from platform calls on
            // zero or empty inputs, and the class it returns supplies the method by name.
            try {
                Object[] args = {this};
                char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15617);
                long threadTime = SystemClock.currentThreadTimeMillis();
                customDialog = (Boolean) ((Class) ClassResolver.resolve(key,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 150,
                        24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.useCustomDialog = customDialog;
            // isTablet comes from a boolean resource, so its value follows the device's resource
            // configuration.
            this.isTablet = getResources().getBoolean(ResourceIds.bool.is_tablet);
            Dialog dialog;
            // The shared loading dialog is built here once, before any task can need it.
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 15617),
                        View.combineMeasuredStates(0, 0) + 151,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loadingDialog = dialog;
            // The drawer cannot be opened on this screen.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.swipeRefresh = (SwipeRefreshLayout) findViewById(ResourceIds.id.swipe_refresh);
            this.recyclerView = (RecyclerView) findViewById(ResourceIds.id.recycler_view);
            this.emptyImage = (ImageView) findViewById(ResourceIds.id.empty_image);
            this.emptyText = (TextView) findViewById(ResourceIds.id.empty_text);
            deleteAllButton = (Button) findViewById(ResourceIds.id.delete_all_button);
            this.messageList = (LinearLayout) findViewById(ResourceIds.id.message_list);
            // Pull-to-refresh is handled by MessagesRefreshListener, which receives this activity.
            this.swipeRefresh.setOnRefreshListener(new MessagesRefreshListener(this));
            backButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
            }
            boolean connected;
            // The Boolean from the MediaSessionCompat$Token method, called with this activity,
            // chooses the path. True starts the first load; false passes the no_connection text to
            // the write method, with true as its third argument.
            try {
                Object[] args = {this};
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15618);
                int index = 151 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                connected = (Boolean) ((Class) ClassResolver.resolve(key, index,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                // execute calls onPreExecute right here on the main thread, and the background
                // step follows on a worker thread.
                new MessagesActivity.LoadMessagesTask().execute(new Void[0]);
            } else {
                String string = getResources().getString(ResourceIds.string.no_connection);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = string;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) (15617 - TextUtils.getCapsMode("", 0, 0)),
                            151 - View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 25))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Back resets BaseActivity.selectedMenuIndex to -1, calls the resolved read method
            // with this activity, and then finishes. If read throws, the exception propagates and
            // finish is never reached.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BaseActivity.selectedMenuIndex = -1;
                        MessagesActivity messagesActivity = MessagesActivity.this;
                        try {
                            Object[] args = {messagesActivity};
                            ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0, 0, 0) + 15617),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 151,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 24))
                                    .getMethod("read", Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        MessagesActivity.this.finish();
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Same unchecked rethrow as the class-level helper, used by the listener's body.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Delete-all asks for confirmation first. The positive button checks the same Boolean
            // helper: true starts DeleteAllTask and logs the event, false reports no_connection,
            // and the dialog is dismissed in both cases. The negative button only dismisses, and
            // any other id leaves the dialog open.
            deleteAllButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessagesActivity messagesActivity = MessagesActivity.this;
                    DialogHelper.showDialog(messagesActivity, "", messagesActivity.getResources().getString(ResourceIds.string.delete_all_confirmation), "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                        @Override
                        public void onButtonClick(int i, Dialog dialog, String str) {
                            try {
                                // The first callback argument is the clicked button's view id,
                                // compared against the dialog layout's ids.
                                if (i == ResourceIds.id.dialog_positive_button) {
                                    MessagesActivity messagesActivity = MessagesActivity.this;
                                    boolean connected;
                                    try {
                                        Object[] args = {messagesActivity};
                                        char key = (char) (15617 - View.MeasureSpec.getMode(0));
                                        int index = 151 - Color.alpha(0);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        connected = (Boolean) ((Class) ClassResolver.resolve(key, index,
                                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24))
                                                .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (connected) {
                                        // logEvent runs as soon as execute returns, so it records
                                        // the request rather than its outcome; the label is the
                                        // button's current text.
                                        new MessagesActivity.DeleteAllTask().execute(new Void[0]);
                                        MessagesActivity.this.logEvent(MessagesActivity.this.getResources().getString(ResourceIds.string.delete_all_event), MessagesActivity.deleteAllButton.getText().toString());
                                    } else {
                                        String string = MessagesActivity.this.getResources().getString(ResourceIds.string.no_connection);
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = true;
                                            args[1] = string;
                                            args[0] = MessagesActivity.this;
                                            ((Class) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "", 0)),
                                                    151 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                    24 - TextUtils.getCapsMode("", 0, 0)))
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
                                    dialog.dismiss();
                                } else if (i == ResourceIds.id.dialog_negative_button) {
                                    dialog.dismiss();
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
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs an event through the resolved write method with the arguments (this, 4, str, str2).
     * Null arguments default to "clicked" and "label", so this method never passes null strings to
     * the helper.
     */
    public void logEvent(String str, String str2) {
        try {
            try {
                if (str == null) {
                    str = "clicked";
                }
                if (str2 == null) {
                    str2 = "label";
                }
                Object[] args = new Object[4];
                args[3] = str2;
                args[2] = str;
                args[1] = 4;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15617),
                        151 - View.MeasureSpec.makeMeasureSpec(0, 0), 23 - MotionEvent.axisFromString("")))
                        .getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onUserIdChanged(Long id) {
        userId = id;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            int section = ResourceIds.integer.messages_section;
            Object sectionInfo;
            try {
                Object[] args = new Object[3];
                args[2] = section;
                args[1] = 4;
                args[0] = this;
                sectionInfo = ((Class) ClassResolver.resolve((char) (15616 - TextUtils.lastIndexOf("", '0', 0)),
                        151 - (ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 24))
                        .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (sectionInfo != null) {
                int sectionAgain = ResourceIds.integer.messages_section;
                Object sectionInfoAgain;
                try {
                    Object[] args = new Object[3];
                    args[2] = sectionAgain;
                    args[1] = 4;
                    args[0] = this;
                    char key = (char) (TextUtils.getTrimmedLength("") + 15617);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    sectionInfoAgain = ((Class) ClassResolver.resolve(key,
                            151 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 24))
                            .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = sectionInfoAgain;
                    args[0] = this;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve((char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15616),
                            151 - (ViewConfiguration.getScrollBarSize() >> 8), 24 - Color.alpha(0)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class, String.class).invoke(null, args);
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

    /**
     * Applies the font asset named by font_path to emptyText, titleView and deleteAllButton, so it
     * must run after setupViews has found them. An empty path does nothing. A missing asset makes
     * open throw an IOException, which is printed, and the views keep their default typefaces.
     */
    public void applyFont() {
        String fontPath = getResources().getString(ResourceIds.string.font_path);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // open serves only as an existence test; createFromAsset opens the asset again by
                // path.
                if (assets.open(fontPath) != null) {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
                    this.emptyText.setTypeface(typeface);
                    titleView.setTypeface(typeface);
                    deleteAllButton.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismissing here keeps the shared loading dialog from outliving the activity, for example
     * when the activity finishes while a load is still running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Decodes an obfuscated string from KEY_BYTES.
    private static String decodeKey(byte base, byte start, byte length) {
        // Builds 16 - length * 3 bytes. The first byte is base + 105, and each later byte adds
        // table[index] + 2 to the previous value. index starts at 18 - start * 15 and is
        // incremented before each write, so the first read is at 19 - start * 15. Values wrap to a
        // signed byte. For example, length 2 gives 10 bytes from 9 reads; length 5 gives one byte
        // without any read, and 6 or more gives a negative size. Reads must stay inside
        // KEY_BYTES's 34 entries.
        byte[] table = KEY_BYTES;
        int value = base + 105;
        int index = 18 - start * 15;
        int size = 16 - length * 3;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            value = index + value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each byte is written before the end test, so the final slot is filled without reading a
        // further table entry.
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte b into
                // the char (b & 0xff). The result therefore holds only chars 0 to 255 and involves
                // no charset.
                return new String(out, 0);
            }
            byte delta = table[index];
            pos++;
            value = value + delta + 2;
        }
    }

    // Decodes an obfuscated string from DECODE_TABLE.
    private static String decodeText(short base, short start, int length) {
        // Builds length * 8 + 18 bytes. The first byte is base * 2 + 97, and each later byte adds
        // table[index] - 7 to the previous value, reading DECODE_TABLE upward from start * 25 + 4,
        // one entry per byte after the first. For example, length 0 gives 18 bytes from 17 reads,
        // at indexes start * 25 + 4 through start * 25 + 20. Those indexes must lie within the
        // table's 46 entries.
        int size = length * 8 + 18;
        int value = base * 2 + 97;
        int index = start * 25 + 4;
        byte[] table = DECODE_TABLE;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            int previous = index;
            pos = 0;
            index++;
            value = value + previous - 7;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // Same byte-to-char conversion as in decodeKey, with high byte 0.
                return new String(out, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            value = value + delta - 7;
        }
    }

    /**
     * Runs the signature check before the base context exists, because getBaseContext still
     * returns null here; the passed context's application context is used instead. A null context,
     * or one without an application context, is attached unchecked. A result younger than 2016 ms
     * is reused, including one stored by onCreate, since both use SignatureIntegrity's static
     * fields. A mismatch throws before super.attachBaseContext, so the activity never receives a
     * base context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long signatureCheckTime = SignatureIntegrity.lastCheckTime;
            SignatureIntegrityResult signatureResult;
            if (signatureCheckTime != -1L && signatureCheckTime + 2016L >= SystemClock.elapsedRealtime()) {
                signatureResult = SignatureIntegrity.lastResult;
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
                int token;
                try {
                    Object[] args = {this};
                    byte classBase = (byte) -KEY_BYTES[5];
                    byte classStart = (byte) (classBase - 1);
                    Class<?> tokenSource = Class.forName(decodeKey(classBase, classStart, (byte) classStart));
                    byte methodBase = (byte) (KEY_BYTES[5] + 1);
                    byte methodStart = (byte) -KEY_BYTES[5];
                    token = (Integer) tokenSource.getMethod(decodeKey(methodBase, methodStart, (byte) (methodStart - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                signatureResult = SignatureIntegrity.check(applicationContext, token, 544, new IntegrityKey(331238383));
                SignatureIntegrity.lastResult = signatureResult;
                SignatureIntegrity.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = signatureResult.expected();
            int actual = signatureResult.actual();
            if (actual != expected) {
                new IntegrityReport(actual, expected, IntegrityCheck.SIGNATURE);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Plain pass-throughs to the superclass; getBaseContext is the first source each check in
     * onCreate tries for its context.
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
    public void onPause() {
        super.onPause();
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so the Throwable is thrown
     * unchanged whatever its type. The method never returns, and its RuntimeException return type
     * lets callers write throw sneakyThrow(x), so no path appears to continue past it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads the inbox in three steps. onPreExecute checks the Boolean helper and shows a loading
     * dialog. loadInBackground fetches and parses the messages on a worker thread. onPostExecute
     * reports errors, or groups the rows by day, syncs read flags and installs a new adapter.
     * Background failures are returned as values rather than thrown, so onPostExecute can tell
     * them apart by type.
     */
    public class LoadMessagesTask extends AsyncTask<Void, Void, Object> {

        /**
         * Set only on the ProgressDialog path; it stays null when the shared loadingDialog is
         * used.
         */
        private ProgressDialog progressDialog;
        /**
         * The enclosing activity, captured at construction; the callbacks read its flags and
         * fields through it.
         */
        final MessagesActivity activity;

        public LoadMessagesTask() {
            super();
            activity = MessagesActivity.this;
        }

        @Override
        protected Object doInBackground(Void... params) {
            return loadInBackground(params);
        }

        /**
         * Runs on the main thread before the background step. A false Boolean from the helper
         * reports no_connection and calls cancel(true), after which AsyncTask calls onCancelled
         * instead of onPostExecute. No dialog is shown if the activity is already finishing.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                MessagesActivity current = activity;
                boolean connected;
                try {
                    Object[] args = {current};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                            - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                            150 - TextUtils.lastIndexOf("", '0', 0, 0), View.resolveSize(0, 0) + 24))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    MessagesActivity alertActivity = activity;
                    String msg = alertActivity.getResources().getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = msg;
                        args[0] = alertActivity;
                        ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("") + 15618),
                                View.resolveSize(0, 0) + 151, View.MeasureSpec.getSize(0) + 24))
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
                if (!activity.isFinishing()) {
                    if (activity.isTablet && activity.useCustomDialog) {
                        activity.loadingDialog.show();
                    } else {
                        MessagesActivity dialogActivity = activity;
                        int title = ResourceIds.string.loading;
                        int message = ResourceIds.string.loading;
                        ProgressDialog customDialog;
                        try {
                            // The factory receives the activity, the loading string id twice (as
                            // title and as message), and this task.
                            Object[] args = new Object[4];
                            args[3] = this;
                            args[2] = message;
                            args[1] = title;
                            args[0] = dialogActivity;
                            customDialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0, 0) + 15617),
                                    151 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    24 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class, int.class, AsyncTask.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = customDialog;
                        customDialog.show();
                        // Not cancelable, so the back key cannot dismiss it while the load runs;
                        // onPostExecute or onCancelled dismisses it.
                        progressDialog.setCancelable(false);
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Dismisses whichever dialog onPreExecute would have chosen. progressDialog is cleared, so
         * a second call on that path does nothing.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.isTablet && activity.useCustomDialog) {
                activity.loadingDialog.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        /**
         * Starts from a new empty list in activity.messages, so an earlier result is dropped even
         * if this load fails. The ApiService is read from the static field named
         * setHideOnContentScrollEnabled on a resolved class. The username comes from that
         * service's token info through a reflective getUsername call, and the messages for that
         * user are then fetched. A cancelled task returns the empty list; ApiException and
         * JSONException are returned as values.
         */
        protected Object loadInBackground(Void... params) {
            try {
                activity.messages = new ArrayList<>();
                try {
                    if (!isCancelled()) {
                        char clientKey = (char) (AndroidCharacter.getMirror('0') + 15569);
                        long uptime = SystemClock.uptimeMillis();
                        int clientIndex = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 150;
                        ApiService client = (ApiService) ((Class) ClassResolver.resolve(clientKey, clientIndex,
                                24 - Gravity.getAbsoluteGravity(0, 0))).getField("setHideOnContentScrollEnabled")
                                .get(null);
                        MessagesActivity current = activity;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) ((zoomTimeout
                                < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15616),
                                150 - TextUtils.indexOf("", '0'), Drawable.resolveOpacity(0, 0) + 24))
                                .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                        String username;
                        try {
                            username = (String) ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 14,
                                    (char) (53254 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    KeyEvent.getMaxKeyCode() >> 16)).getMethod("getUsername", null)
                                    .invoke(tokenInfo, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The activity is passed as context along with the username. A null reply
                        // leaves the list empty, which onPostExecute shows as the empty state.
                        JSONObject myMessages = client.getMyMessages(current, username);
                        if (myMessages != null) {
                            // A reply without a "messages" array throws JSONException here, and it
                            // is returned below as a value. Messages parsed before a failing
                            // element stay in activity.messages, even though the result is the
                            // exception.
                            JSONArray jArray = myMessages.getJSONArray("messages");

                            for (int count = 0; count < jArray.length(); count++) {
                                JSONObject jsonObject = jArray.getJSONObject(count);
                                // Each array element becomes one InboxMessage through
                                // NotificationParser.read, in reply order; the day grouping below
                                // compares each message with the label left by the previous one.
                                InboxMessage message = NotificationParser.read(jsonObject);
                                activity.messages.add(message);
                            }
                        }
                    }
                } catch (ApiException ex) {
                    return ex;
                } catch (JSONException ex) {
                    return ex;
                }
                return activity.messages;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Runs on the main thread after the background step, unless the task was cancelled. It
         * dismisses the loading dialog, then either reports an ApiException or JSONException
         * message and returns, or shows the grouped list or the empty state.
         */
        @Override
        protected void onPostExecute(Object results) {
            try {
                super.onPostExecute(results);

                // Dialogs are dismissed only while the activity is not finishing; in the other
                // case, onDestroy dismisses the shared dialog.
                if (activity.isTablet && activity.useCustomDialog && !activity.isFinishing()) {
                    activity.loadingDialog.dismiss();
                } else if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // found records whether the scan below stopped at a matching row. It is true
                // before the first message and is reset to true after each one.
                boolean found = true;
                // The error path returns before the list or the empty state is touched, so the
                // screen keeps its previous content.
                if (results instanceof ApiException) {
                    MessagesActivity alertActivity = activity;
                    String message = ((ApiException) results).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = alertActivity;
                        char key = (char) (15617 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        long globalTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassResolver.resolve(key,
                                (globalTimeout < 0L ? -1 : globalTimeout == 0L ? 0 : 1) + 150,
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
                // dayLabel holds the label of the current day header ("TODAY", "YESTERDAY" or the
                // day formatted as "dd-MMMM-yyyy") and is empty before the first message.
                String dayLabel = "";
                if (results instanceof JSONException) {
                    MessagesActivity alertActivity = activity;
                    String message = ((JSONException) results).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = alertActivity;
                        ((Class) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0)),
                                151 - View.MeasureSpec.getSize(0), Color.red(0) + 24))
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
                // Only a non-empty List reaches grouping and the adapter; an empty List goes to
                // the empty state.
                if (results instanceof List && ((List) results).size() > 0) {
                    if (activity.messages != null && !activity.messages.isEmpty()) {
                        // Put a date header before each day's messages.
                        List rows = new ArrayList();
                        // Worked example for messages dated today, today, yesterday. The first
                        // finds no rows, so found is false and a TODAY header is added. The second
                        // meets the TODAY header at j = 0 and breaks out with found true, so no
                        // header is added. The third is from yesterday while dayLabel is TODAY, so
                        // no row stops the scan, found becomes false and a YESTERDAY header is
                        // added. Result: TODAY, m1, m2, YESTERDAY, m3.
                        int i = 0;
                        while (i < activity.messages.size()) {
                            InboxMessage message = activity.messages.get(i);
                            // Prepared for every message but added to rows only when a new day
                            // label starts; its code of -1 marks it as a header row.
                            InboxMessage header = new InboxMessage();
                            header.setCode(-1L);
                            int j = 0;
                            // The scan over the rows built so far decides found. Breaking out
                            // keeps found true, while finishing the loop without a break,
                            // including when rows is empty, reaches the line that sets it to
                            // false.
                            search: {
                                try {
                                    while (j < rows.size()) {
                                        InboxMessage existing = (InboxMessage) rows.get(j);
                                        // For a message from today, the scan stops at the first
                                        // row whose text equals the current dayLabel.
                                        if (isToday(message.getDate())) {
                                            if (dayLabel.equals(existing.getMessage())) {
                                                break search;
                                            }
                                        } else if (isYesterday(message.getDate())) {
                                            // For a message from yesterday, the scan stops at the
                                            // first row whose text differs from dayLabel, provided
                                            // dayLabel is not TODAY.
                                            if (!dayLabel.equals("TODAY") && !dayLabel.equals(existing.getMessage())) {
                                                break search;
                                            }
                                        } else if (!dayLabel.equals("TODAY") && !dayLabel.equals("YESTERDAY")
                                                && dayLabel.equals(existing.getMessage())) {
                                            // For an older message, the scan stops only when
                                            // dayLabel is neither TODAY nor YESTERDAY, matches the
                                            // row's text, and equals the message's own day written
                                            // as dd-MMMM-yyyy. The dd-MM-yyyy round trip drops the
                                            // time of day before the long form is produced. A
                                            // ParseException is printed and the scan goes on.
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MMMM-yyyy");
                                            String day = simpleDateFormat.format(message.getDate());
                                            try {
                                                if (dayLabel.equals(simpleDateFormat2.format(simpleDateFormat.parse(day)))) {
                                                    found = true;
                                                    break search;
                                                }
                                            } catch (ParseException e2) {
                                                e2.printStackTrace();
                                            }
                                        }
                                        j++;
                                        found = true;
                                    }
                                } catch (IndexOutOfBoundsException ex) {
                                    // An IndexOutOfBoundsException during the scan is printed and
                                    // then treated like a scan that found no match.
                                    ex.printStackTrace();
                                }
                                found = false;
                            }

                            // A header is inserted only when no label exists yet or found is
                            // false. Otherwise dayLabel is just updated to the message's day.
                            if ((TextUtils.isEmpty(dayLabel) || !found) && isToday(message.getDate())) {
                                dayLabel = "TODAY";
                                header.setMessage(dayLabel);
                                rows.add(header);
                            } else {
                                // Under the else branch, so a message from today never reaches
                                // this test; it adds the YESTERDAY header on the same condition.
                                if ((TextUtils.isEmpty(dayLabel) || !found) && isYesterday(message.getDate())) {
                                    dayLabel = "YESTERDAY";
                                    header.setMessage(dayLabel);
                                    rows.add(header);
                                } else if (TextUtils.isEmpty(dayLabel) || !found) {
                                    try {
                                        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy");
                                        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd-MMMM-yyyy");
                                        // The long label uses the month name of the default
                                        // locale. If parsing fails, no header is added and
                                        // dayLabel keeps its old value.
                                        dayLabel = simpleDateFormat4.format(simpleDateFormat3.parse(simpleDateFormat3.format(message.getDate())));
                                        header.setMessage(dayLabel);
                                        rows.add(header);
                                    } catch (ParseException e4) {
                                        e4.printStackTrace();
                                    }
                                } else if (isToday(message.getDate())) {
                                    // Here found is true and a label already exists, so dayLabel
                                    // only follows the message's day and no header row is added.
                                    dayLabel = "TODAY";
                                } else {
                                    if (!isYesterday(message.getDate())) {
                                        try {
                                            SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("dd-MM-yyyy");
                                            dayLabel = new SimpleDateFormat("dd-MMMM-yyyy").format(simpleDateFormat5.parse(simpleDateFormat5.format(message.getDate())));
                                        } catch (ParseException e6) {
                                            e6.printStackTrace();
                                        }
                                    } else {
                                        dayLabel = "YESTERDAY";
                                    }
                                }
                            }

                            // Each message is added after any header created for it, so every
                            // header comes before the first message of its day.
                            rows.add(message);
                            i++;
                            // Reset so the next message starts from true; only the end of the scan
                            // sets found to false.
                            found = true;
                        }
                        // The list is refilled in place; the adapter built below receives this
                        // same list object.
                        activity.messages.clear();
                        activity.messages.addAll(rows);
                    }
                    // Read flags are copied before the adapter is created, so rows bind with their
                    // final state; header rows take part in the matching too.
                    syncReadState();
                    // A new adapter is built on every load from the shared messages list,
                    // itemListener and the activity, then set on the RecyclerView and refreshed.
                    activity.adapter = new MessagesAdapter(activity.getApplicationContext(), activity.messages, activity.itemListener, activity);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.adapter.refresh();
                    // The delete-all button is hidden after every load, whether or not rows were
                    // found.
                    if (MessagesActivity.deleteAllButton.getVisibility() == View.VISIBLE) {
                        MessagesActivity.deleteAllButton.setVisibility(View.GONE);
                    }
                } else {
                    // Empty state: the image and text are shown and the list is hidden.
                    activity.emptyText.setVisibility(View.VISIBLE);
                    activity.emptyImage.setVisibility(View.VISIBLE);
                    activity.messageList.setVisibility(View.GONE);
                    if (MessagesActivity.deleteAllButton.getVisibility() == View.VISIBLE) {
                        MessagesActivity.deleteAllButton.setVisibility(View.GONE);
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Reconciles read flags with the records returned by ApiService.getAllMessages. Matching
         * is by code: an InboxMessage's numeric code, turned into a String, is compared with a
         * record's message code. Equal counts only copy flags. Different counts also delete
         * records that have no row, and mark rows that have no record as unread through
         * updateMessages with state 0.
         */
        private void syncReadState() throws IllegalAccessException, NoSuchFieldException {
            int i;
            char clientKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 15617);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            List<Message> allMessages = ((ApiService) ((Class) ClassResolver.resolve(clientKey,
                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 151,
                    24 - (ViewConfiguration.getTouchSlop() >> 8))).getField("setHideOnContentScrollEnabled").get(null))
                    .getAllMessages(activity.getApplicationContext());
            long code;
            String msgCode;
            // The counts include header rows with code -1.
            if (activity.messages.size() != allMessages.size()) {
                // With no records at all, every row is marked unread and updateMessages is called
                // with its code and 0; a header row, for example, sends "-1".
                if (allMessages.size() == 0) {
                    for (i = 0; i < activity.messages.size(); i++) {
                        activity.messages.get(i).setMessageRead(false);
                        code = activity.messages.get(i).getCode();
                        ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                151 - TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetBefore("", 0) + 24))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .updateMessages(activity.getApplicationContext(), String.valueOf(code), 0);
                    }
                } else {
                    // First pass: each record copies its state to the first row with the same
                    // code. A record with no matching row is deleted by its message code.
                    for (i = 0; i < allMessages.size(); i++) {
                        boolean noDifferen1t = true;
                        for (int j = 0; j < activity.messages.size(); j++) {
                            code = activity.messages.get(j).getCode();
                            msgCode = allMessages.get(i).getMessageCode();
                            if (String.valueOf(code).equals(msgCode)) {
                                // Any state other than 0 counts as read.
                                activity.messages.get(j).setMessageRead(allMessages.get(i).getState() != 0);
                                noDifferen1t = false;
                                break;
                            }
                        }
                        if (noDifferen1t) {
                            ((ApiService) ((Class) ClassResolver.resolve((char) (15617 - View.getDefaultSize(0, 0)),
                                    151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    24 - TextUtils.getCapsMode("", 0, 0))).getField("setHideOnContentScrollEnabled")
                                    .get(null))
                                    .deleteMessage(activity.getApplicationContext(), allMessages.get(i).getMessageCode());
                        }
                    }
                    // Second pass: rows that match a record get its state again; rows without one
                    // are marked unread and sent through updateMessages with state 0.
                    for (i = 0; i < activity.messages.size(); i++) {
                        code = activity.messages.get(i).getCode();
                        boolean noDifferen1t = true;
                        for (int j = 0; j < allMessages.size(); j++) {
                            msgCode = String.valueOf(code);
                            if (msgCode.equals(allMessages.get(j).getMessageCode())) {
                                activity.messages.get(i).setMessageRead(allMessages.get(j).getState() != 0);
                                noDifferen1t = false;
                                break;
                            }
                        }
                        if (noDifferen1t) {
                            activity.messages.get(i).setMessageRead(false);
                            ((ApiService) ((Class) ClassResolver.resolve((char) (15616 - MotionEvent.axisFromString("")),
                                    151 - (ViewConfiguration.getTapTimeout() >> 16), 24 - Color.blue(0)))
                                    .getField("setHideOnContentScrollEnabled").get(null))
                                    .updateMessages(activity.getApplicationContext(), String.valueOf(code), 0);
                        }
                    }
                }
                return;
            }
            // Equal counts: each row takes the state of the first record with its code. Rows with
            // no record keep their current flag, and nothing is written back.
            for (i = 0; i < activity.messages.size(); i++) {
                code = activity.messages.get(i).getCode();
                for (int j = 0; j < allMessages.size(); j++) {
                    msgCode = String.valueOf(code);
                    if (msgCode.equals(allMessages.get(j).getMessageCode())) {
                        activity.messages.get(i).setMessageRead(allMessages.get(j).getState() != 0);
                        break;
                    }
                }
            }
        }

        /**
         * Subtracting one day first makes month and year boundaries compare correctly.
         */
        private boolean isYesterday(Date date) {
            // Compares year, month and day of month in the default time zone, so the time of day
            // is ignored: any hour of the previous calendar day matches.
            Calendar yesterday = Calendar.getInstance();
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(date);
            yesterday.add(Calendar.DATE, -1);
            boolean sameDay = yesterday.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) && yesterday.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH) && yesterday.get(Calendar.DAY_OF_MONTH) == dateCalendar.get(Calendar.DAY_OF_MONTH);
            return sameDay;
        }

        /**
         * The same field comparison as isYesterday, made against the current day without the
         * one-day shift.
         */
        private boolean isToday(Date date) {
            Calendar today = Calendar.getInstance();
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(date);
            boolean sameDay = today.get(Calendar.DAY_OF_MONTH) == dateCalendar.get(Calendar.DAY_OF_MONTH) && today.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH) && today.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR);
            return sameDay;
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Deletes for the user in userId. onPreExecute checks the Boolean helper and shows a dialog,
     * deleteAllInBackground calls the server, and onPostExecute either reports a failure or clears
     * the list and a record and then reloads. Outcomes are returned as values: true for success,
     * the reply JSONObject for any other result, an ApiException for errors, and false if the task
     * was cancelled.
     */
    class DeleteAllTask extends AsyncTask<Void, Void, Object> {

        private ProgressDialog progressDialog;

        /**
         * Private, so only code inside MessagesActivity creates it; here that is the confirmation
         * listener.
         */
        private DeleteAllTask() {
        }

        @Override
        protected Object doInBackground(Void... params) {
            return deleteAllInBackground(params);
        }

        /**
         * Same Boolean check and cancel(true) as in LoadMessagesTask, but the dialog is shown
         * without checking isFinishing.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                MessagesActivity messagesActivity = MessagesActivity.this;
                boolean connected;
                try {
                    Object[] args = {messagesActivity};
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 15617),
                            151 - (ViewConfiguration.getScrollBarSize() >> 8),
                            24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    String msg = MessagesActivity.this.getResources().getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = msg;
                        args[0] = MessagesActivity.this;
                        ((Class) ClassResolver.resolve((char) (15617 - (KeyEvent.getMaxKeyCode() >> 16)),
                                151 - View.resolveSizeAndState(0, 0, 0),
                                24 - (android.os.Process.myTid() >> 22)))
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
                if (MessagesActivity.this.isTablet && MessagesActivity.this.useCustomDialog) {
                    MessagesActivity.this.loadingDialog.show();
                } else {
                    int title = ResourceIds.string.loading;
                    int message = ResourceIds.string.loading;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = message;
                        args[1] = title;
                        args[0] = MessagesActivity.this;
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (15665
                                - AndroidCharacter.getMirror('0')),
                                151 - (android.os.Process.myTid() >> 22), Color.rgb(0, 0, 0) + 16777240))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = dialog;
                    dialog.show();
                    this.progressDialog.setCancelable(false);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Returns true only when the reply's "result" is "success"; a reply with any other result
         * is returned itself. A null reply becomes an ApiException, and a missing "result" becomes
         * an ApiException carrying the reply text. Any other Exception becomes an ApiException
         * with its message and, when there is one, the reply text.
         */
        protected Object deleteAllInBackground(Void... voidArr) {
            try {
                String response = null;
                JSONObject deleteMessage = null;
                try {
                    if (!isCancelled()) {
                        Long selectedId = MessagesActivity.userId;
                        ApiService client = (ApiService) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getSize(0)
                                + 15617), 151 - (KeyEvent.getMaxKeyCode() >> 16), 23 - TextUtils.indexOf("", '0', 0, 0)))
                                .getField("setHideOnContentScrollEnabled").get(null);
                        MessagesActivity messagesActivity = MessagesActivity.this;
                        Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 15617), 151 - TextUtils.indexOf("", "", 0),
                                23 - ImageFormat.getBitsPerPixel(0))).getField("setHideOnContentScrollEnabled")
                                .get(null)).getTokenInfo();
                        String username;
                        try {
                            int lookupIndex = 14 - Gravity.getAbsoluteGravity(0, 0);
                            char lookupKey = (char) (53253 - ExpandableListView.getPackedPositionChild(0L));
                            float zero = TypedValue.complexToFloat(0);
                            username = (String) ((Class) ClassResolver.resolve(lookupIndex, lookupKey,
                                    zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1))
                                    .getMethod("getUsername", null).invoke(tokenInfo, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The username comes from the token info, as in LoadMessagesTask. userId
                        // is unboxed here, so a null userId throws NullPointerException, which is
                        // caught below as an Exception.
                        deleteMessage = client.deleteMessage(messagesActivity, username, MessagesActivity.userId.longValue());
                        if (deleteMessage == null) {
                            throw new ApiException("Null response returned", null);
                        }
                        if (!deleteMessage.getString("result").equals("success")) {
                            return deleteMessage;
                        }
                        return true;
                    }
                } catch (ApiException e2) {
                    return e2;
                } catch (JSONException e3) {
                    return new ApiException(e3.getMessage(), deleteMessage.toString());
                } catch (Exception e4) {
                    String message = e4.getMessage();
                    String body = deleteMessage != null ? deleteMessage.toString() : response;
                    return new ApiException(message, body);
                }
                // Reached only when the task was already cancelled, since every other path returns
                // inside the try.
                return false;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (MessagesActivity.this.isTablet && MessagesActivity.this.useCustomDialog) {
                MessagesActivity.this.loadingDialog.dismiss();
            } else if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }

        @Override
        protected void onPostExecute(Object obj) {
            try {
                super.onPostExecute(obj);
                if (!MessagesActivity.this.isFinishing()) {
                    if (MessagesActivity.this.isTablet && MessagesActivity.this.useCustomDialog) {
                        MessagesActivity.this.loadingDialog.dismiss();
                    } else if (this.progressDialog != null) {
                        this.progressDialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                if (obj == null) {
                    MessagesActivity messagesActivity = MessagesActivity.this;
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = "An unknown error occurred while deleting messages. Please try again.";
                        args[0] = messagesActivity;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve((char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15616),
                                151 - Color.red(0), (KeyEvent.getMaxKeyCode() >> 16) + 24))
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
                if (obj instanceof ApiException) {
                    MessagesActivity messagesActivity = MessagesActivity.this;
                    String message = ((ApiException) obj).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = messagesActivity;
                        char key = (char) (15617 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(key,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151,
                                24 - TextUtils.getTrimmedLength("")))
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
                if (obj instanceof JSONObject) {
                    MessagesActivity messagesActivity = MessagesActivity.this;
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = "An unknown error occurred while deleting messages. Please try again.";
                        args[0] = messagesActivity;
                        ((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16792833),
                                android.os.Process.getGidForName("") + 152,
                                TextUtils.lastIndexOf("", '0', 0) + 25))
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
                // Success path: the shared list is cleared and the adapter refreshed, so the
                // screen empties at once. The record keyed by String.valueOf(userId) is removed
                // through the two-argument deleteMessage, the same call syncReadState uses, and a
                // new LoadMessagesTask fetches the list again.
                MessagesActivity.this.messages.clear();
                ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 151,
                        24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .deleteMessage(MessagesActivity.this.getApplicationContext(), String.valueOf(MessagesActivity.userId));
                MessagesActivity.this.adapter.refresh();
                // The reload replaces activity.messages and the adapter, and hides deleteAllButton
                // again when it finishes.
                new MessagesActivity.LoadMessagesTask().execute(new Void[0]);
                MessagesActivity.deleteAllButton.setVisibility(View.GONE);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Same unchecked rethrow as the class-level helper, for this task's callbacks.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
