/*
 * Shows a paged, pull-to-refresh list of transaction history. Before any layout work,
 * attachBaseContext and onCreate run a chain of local-versus-remote checks; each check caches its
 * result with a timestamp in static fields and ends in an exception when the two codes differ.
 * Each page is then fetched by LoadTransactionsTask through an ApiService held in a static field
 * reached by reflection, and the UI thread shows either a blocking dialog or a progress dialog
 * before switching between the list and the empty view. The loadTask field is the shared guard: a
 * task is stored there when it starts and cleared by onCancelled, onPostExecute or hideLoading, so
 * refresh, resume and scrolling only start a load when none is running. currentPage and formatDate
 * decide how far back each request date reaches.
 */
package o;

import app.ApiService;
import app.TransactionHistory;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import common.ClassResolver;
import app.BaseActivity;
import common.BreachObservation;
import common.CheckToken;
import common.ConfigData;
import common.ConfigHolder;
import common.ErrorKind;
import common.UrlCache;
import common.UrlInfo;
import common.VersionCache;
import common.VersionInfo;

public class TransactionHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Byte table read only by the second decodeString overload; entries 5 and 8 also supply the
     * start, length and seed arguments in onCreate and attachBaseContext.
     */
    public static final byte[] encodedA = {100, -33, 102, -118, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
            39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int KEY_ONE;
    /**
     * Byte table read by the first decodeString overload and filled in the static block below;
     * entries 1 and 8 also supply the start and seed arguments for the context lookup in onCreate.
     */
    public static final byte[] encodedB;
    public static final int KEY_TWO;

    static {
        KEY_ONE = 242;
        encodedB = new byte[]{111, 24, -16, -111, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6,
                18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        KEY_TWO = 253;
    }

    /**
     * Non-null only while the progress dialog created in onPreExecute exists; onCancelled,
     * onPostExecute and hideLoading set it back to null, so the next load builds a fresh one.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the running LoadTransactionsTask and is null when idle; every place that starts a load
     * checks it first, so at most one load is started at a time from this class.
     */
    private AsyncTask<?, ?, ?> loadTask = null;
    RecyclerView recyclerView;
    SwipeRefreshLayout listRefresh;
    RelativeLayout emptyLayout;
    SwipeRefreshLayout emptyRefresh;
    /**
     * The next page to request, starting at 1; onPostExecute increments it after a page with
     * transactions, and onRefresh and onResume reset it to 1.
     */
    int currentPage = 1;
    /**
     * Upper bound for paging, read from entry 2 of history_days_arr; the scroll listener stops
     * asking for pages once currentPage passes it.
     */
    int maxPages;
    /**
     * Date for page 1, computed once in onCreate and reused by onRefresh and onResume, so a
     * refresh always restarts from the first page's date.
     */
    String requestDate;
    /**
     * Taken from the use_dialog resource; the blocking dialog is used only when this and
     * isDialogEnabled are both true.
     */
    boolean useDialogMode;
    boolean isDialogEnabled;
    /**
     * Created once in onCreate and reused by every load when blocking-dialog mode is active.
     */
    Dialog blockingDialog;
    boolean isLoading;
    TextView noDataText;
    TextView headerText;
    TransactionAdapter adapter;
    /**
     * Latest page result; onPostExecute replaces it with each successful response.
     */
    TransactionHistory response;

    /**
     * Index of the last list item when the next page was requested, used to scroll back to that
     * spot after the new adapter is set.
     */
    int lastPage;

    // Decodes an obfuscated string from encodedB.
    private static String decodeString(byte startPos, int seed, int lengthFactor) {
        // Builds the output one byte at a time: the first byte is seed * 2 + 97 (seed 1 gives 99),
        // and each later byte adds the next table entry minus 7 to the previous value.
        int value = seed * 2 + 97;
        byte[] source = TransactionHistoryActivity.encodedB;
        // The index is increased before each read, so the first entry read is at startPos + 5.
        int index = startPos + 4;
        // Output length grows in steps of 8; lengthFactor 0 gives 18 bytes and lengthFactor 1
        // gives 26.
        int length = lengthFactor * 8 + 18;
        byte[] dest = new byte[length];
        int pos;
        if (source == null) {
            pos = 0;
            value = value + index - 7;
        } else {
            pos = 0;
        }
        // Writes the current value, returns once all bytes are filled, and otherwise reads the
        // next delta; the table is read one fewer time than bytes are written.
        while (true) {
            index++;
            int next = pos + 1;
            // The cast keeps only the low 8 bits, so running totals past 127 or below -128 wrap
            // around.
            dest[pos] = (byte) value;
            if (next == length) {
                // This String constructor uses 0 as the high byte, so each byte becomes a
                // character between 0 and 255 rather than being decoded as UTF-8.
                return new String(dest, 0);
            }
            // Example with made-up deltas: starting at 97, a delta of 10 gives 100 and then a
            // delta of 3 gives 96.
            byte delta = source[index];
            pos = next;
            value = value + delta - 7;
        }
    }

    // Decodes an obfuscated string from encodedA.
    private static String decodeString(int startPos, byte lengthFactor, byte seed) {
        // Same scheme as the other overload, but the value starts at 106 - seed and each step
        // subtracts the table entry and adds 2.
        byte[] source = TransactionHistoryActivity.encodedA;
        // Length grows in steps of 4; lengthFactor 0 gives 16 bytes.
        int length = lengthFactor * 4 + 16;
        int value = 106 - seed;
        int index = startPos + 4;
        byte[] dest = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = value + -last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            dest[pos] = (byte) value;
            // Stops after writing the byte at index length - 1, so exactly length bytes are
            // produced.
            if (pos == last) {
                return new String(dest, 0);
            }
            pos++;
            // Example with made-up entries: from 106 with seed 0, an entry of 5 gives 103 and an
            // entry of -4 gives 109.
            value = value + -source[index] + 2;
        }
    }

    /**
     * These three overrides only call the superclass; getApplicationContext and getResources are
     * used throughout the activity and its task.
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


    /**
     * Runs the version, URL, URL-array and config checks in that order before super.onCreate, so a
     * mismatch ends creation before any layout is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable, checked ones included, is passed through rethrowUnchecked, so it leaves
        // onCreate unchanged rather than being wrapped.
        try {
            long versionCheckTime = VersionCache.lastCheckTime;
            versionCheck: {
                VersionInfo info;
                // elapsedRealtime is in milliseconds, so a version result stored less than 2017 ms
                // ago is reused; -1 marks a cache that was never filled.
                if (versionCheckTime != -1L && versionCheckTime + 2017L >= android.os.SystemClock.elapsedRealtime()) {
                    info = VersionCache.cached;
                } else {
                    Context baseContext = getBaseContext();
                    // Without a base context, a context is fetched by calling a static method
                    // found by reflection, with class and method names built by decodeString.
                    if (baseContext == null) {
                        byte classStart = (byte) -encodedB[8];
                        Class<?> holder = Class.forName(decodeString(classStart,
                                (int) (byte) (classStart + 1), (int) (byte) encodedB[8]));
                        byte methodStart = (byte) encodedB[1];
                        byte methodSeed = (byte) encodedB[8];
                        baseContext = (Context) holder.getMethod(decodeString(methodStart, (int) methodSeed,
                                (int) (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
                    }
                    // Both paths are narrowed to the application context before being passed to
                    // VersionCache.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, the labelled block is left, so both the check
                        // and its comparison are skipped instead of failing.
                        break versionCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (encodedA[8] + 1);
                        byte classLength = (byte) (encodedA[5] - 1);
                        Class<?> checker = Class.forName(decodeString((int) classStart, classLength, (byte) classLength));
                        byte methodStart = (byte) -encodedA[5];
                        // The reflective call takes this activity as its only argument and returns
                        // the Integer passed to VersionCache.getVersion.
                        checkValue = (Integer) checker.getMethod(decodeString((int) methodStart,
                                (byte) (methodStart + 1), (byte) encodedA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a failure from the called method in an exception whose
                        // cause is the real error; rethrowing the cause surfaces that error, and
                        // lookup errors with no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and the current time are stored together, so the other
                    // checks within the window and the next onCreate can reuse it.
                    info = VersionCache.getVersion(baseContext, checkValue, 4);
                    VersionCache.cached = info;
                    VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int localVersion = info.getLocalVersion();
                int remoteVersion = info.getRemoteVersion();
                // The check passes only when the remote and local versions match; on a mismatch,
                // the title and message are passed on with the observation.
                if (remoteVersion != localVersion) {
                    List<String> params = new ArrayList<String>();
                    params.add(info.getTitle());
                    params.add(info.getMessage());
                    new BreachObservation(remoteVersion, localVersion, ErrorKind.VERSION_LIST, params);
                    // fails on purpose
                    Toast.makeText(null, remoteVersion + ((Integer) null).intValue(), 1).show();
                }
            }
            long firstCheckTime = UrlCache.firstCheckTime;
            UrlInfo urlInfo;
            // Unlike the other checks, this one needs no context, only the reflective check value,
            // and its result is kept for 1924 ms.
            if (firstCheckTime != -1L && firstCheckTime + 1924L >= android.os.SystemClock.elapsedRealtime()) {
                urlInfo = UrlCache.firstInfo;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classStart = (byte) (encodedA[8] + 1);
                    byte classLength = (byte) (encodedA[5] - 1);
                    Class<?> checker = Class.forName(decodeString((int) classStart, classLength, (byte) classLength));
                    byte methodStart = (byte) -encodedA[5];
                    checkValue = (Integer) checker.getMethod(decodeString((int) methodStart,
                            (byte) (methodStart + 1), (byte) encodedA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                urlInfo = UrlCache.getFirst(checkValue);
                UrlCache.firstInfo = urlInfo;
                UrlCache.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int lc = urlInfo.getLocalCode();
            int rc = urlInfo.getRemoteCode();
            // A mismatch records the two codes and the message before ending in an exception.
            if (rc != lc) {
                List<String> params = new ArrayList<String>();
                params.add(urlInfo.getMessage());
                new BreachObservation(rc, lc, ErrorKind.URL_LIST, params);
                // fails on purpose: the divisor is always zero
                Toast.makeText(null, rc / ((rc - 1) * rc % 2), 0).show();
            }
            long secondCheckTime = UrlCache.secondCheckTime;
            secondCheck: {
                UrlInfo second;
                // Same pattern as the version check, with a 1870 ms window and a separate
                // timestamp.
                if (secondCheckTime != -1L && secondCheckTime + 1870L >= android.os.SystemClock.elapsedRealtime()) {
                    second = UrlCache.secondInfo;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classStart = (byte) -encodedB[8];
                        Class<?> holder = Class.forName(decodeString(classStart,
                                (int) (byte) (classStart + 1), (int) (byte) encodedB[8]));
                        byte methodStart = (byte) encodedB[1];
                        byte methodSeed = (byte) encodedB[8];
                        baseContext = (Context) holder.getMethod(decodeString(methodStart, (int) methodSeed,
                                (int) (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (encodedA[8] + 1);
                        byte classLength = (byte) (encodedA[5] - 1);
                        Class<?> checker = Class.forName(decodeString((int) classStart, classLength, (byte) classLength));
                        byte methodStart = (byte) -encodedA[5];
                        checkValue = (Integer) checker.getMethod(decodeString((int) methodStart,
                                (byte) (methodStart + 1), (byte) encodedA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    second = UrlCache.getSecond(baseContext, checkValue);
                    UrlCache.secondInfo = second;
                    UrlCache.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                lc = second.getLocalCode();
                rc = second.getRemoteCode();
                if (rc != lc) {
                    new BreachObservation(rc, lc, ErrorKind.URL_THROW);
                    // A mismatch here ends onCreate with the remote code as the exception message.
                    throw new RuntimeException(String.valueOf(rc));
                }
            }
            long arrayCheckTime = UrlCache.arrayCheckTime;
            arrayCheck: {
                UrlInfo arr;
                // Same pattern again, with a 1865 ms window and its own cached UrlInfo.
                if (arrayCheckTime != -1L && arrayCheckTime + 1865L >= android.os.SystemClock.elapsedRealtime()) {
                    arr = UrlCache.arrayInfo;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classStart = (byte) -encodedB[8];
                        Class<?> holder = Class.forName(decodeString(classStart,
                                (int) (byte) (classStart + 1), (int) (byte) encodedB[8]));
                        byte methodStart = (byte) encodedB[1];
                        byte methodSeed = (byte) encodedB[8];
                        baseContext = (Context) holder.getMethod(decodeString(methodStart, (int) methodSeed,
                                (int) (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break arrayCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (encodedA[8] + 1);
                        byte classLength = (byte) (encodedA[5] - 1);
                        Class<?> checker = Class.forName(decodeString((int) classStart, classLength, (byte) classLength));
                        byte methodStart = (byte) -encodedA[5];
                        checkValue = (Integer) checker.getMethod(decodeString((int) methodStart,
                                (byte) (methodStart + 1), (byte) encodedA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    arr = UrlCache.getArray(baseContext, checkValue);
                    UrlCache.arrayInfo = arr;
                    UrlCache.arrayCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                lc = arr.getLocalCode();
                rc = arr.getRemoteCode();
                if (rc != lc) {
                    new BreachObservation(rc, lc, ErrorKind.URL_ARRAY);
                    int[] arr2 = new int[rc];
                    int last = rc - 1;
                    arr2[last] = 1;
                    // fails on purpose: the index is always -1
                    Toast.makeText(null, arr2[rc * last % 2 - 1], 1).show();
                }
            }
            long configCheckTime = ConfigHolder.lastCheckTime;
            configCheck: {
                ConfigData cfg;
                // Shares ConfigHolder.cachedConfig and lastCheckTime with attachBaseContext, which
                // runs first; a result it stored less than 2005 ms ago is reused here instead of
                // read again.
                if (configCheckTime != -1L && configCheckTime + 2005L >= android.os.SystemClock.elapsedRealtime()) {
                    cfg = ConfigHolder.cachedConfig;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classStart = (byte) -encodedB[8];
                        Class<?> holder = Class.forName(decodeString(classStart,
                                (int) (byte) (classStart + 1), (int) (byte) encodedB[8]));
                        byte methodStart = (byte) encodedB[1];
                        byte methodSeed = (byte) encodedB[8];
                        baseContext = (Context) holder.getMethod(decodeString(methodStart, (int) methodSeed,
                                (int) (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (encodedA[8] + 1);
                        byte classLength = (byte) (encodedA[5] - 1);
                        Class<?> checker = Class.forName(decodeString((int) classStart, classLength, (byte) classLength));
                        byte methodStart = (byte) -encodedA[5];
                        checkValue = (Integer) checker.getMethod(decodeString((int) methodStart,
                                (byte) (methodStart + 1), (byte) encodedA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Same read as in attachBaseContext, but with a different CheckToken value.
                    cfg = ConfigHolder.read(baseContext, checkValue, 544, new CheckToken(-675891007));
                    ConfigHolder.cachedConfig = cfg;
                    ConfigHolder.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int configRemoteVersion = cfg.getRemoteVersion();
                int configLocalVersion = cfg.getLocalVersion();
                // Compared the other way round from the other checks (local first), and passed to
                // BreachObservation in that order.
                if (configLocalVersion != configRemoteVersion) {
                    new BreachObservation(configLocalVersion, configRemoteVersion, ErrorKind.CONFIG);
                    // fails on purpose
                    Toast.makeText(null, configLocalVersion + ((Integer) null).intValue(), 1).show();
                }
            }
            // Only reached once all four checks have passed or been skipped for lack of a context.
            super.onCreate(savedInstanceState);
            // After a process restart, the ApiService saved in onSaveInstanceState is written back
            // into a static field, the same-named field that doInBackground reads.
            if (savedInstanceState != null && savedInstanceState.containsKey(SavedStateKeys.HISTORY_KEY)) {
                ApiService savedHistory = (ApiService) savedInstanceState.getSerializable(SavedStateKeys.HISTORY_KEY);
                char classKey = (char) (15617 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                // PointF.length(0, 0) is 0, so the sign expression below adds 0 and the index
                // argument is 151; Color.green(0) is also 0, so the last argument is 24.
                float length = PointF.length(0.0F, 0.0F);
                // put the saved provider back into its static holder
                ((Class) ClassResolver.resolve(classKey,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151, 24 - Color.green(0)))
                        .getField("setHideOnContentScrollEnabled").set(null, savedHistory);
            }

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The list layout is inflated without a parent and then inserted at index 0 of
            // contentContainer.
            View child = inflater.inflate(R.layout.activity_list, null, false);
            Intent intent = getIntent();

            // A title passed by the caller takes priority; otherwise the adv_explore string is
            // used.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                Resources resources = getResources();
                titleView.setText(resources.getString(R.string.adv_explore));
            }

            contentContainer.addView(child, 0);
            loadingView.setVisibility(View.GONE);
            // Mode 1 is DrawerLayout's locked-closed mode, so the side drawer can't be opened on
            // this screen.
            drawerLayout.setDrawerLockMode(1);
            backButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.home_title_bg)));
            recyclerView = (RecyclerView) findViewById(R.id.list);
            listRefresh = (SwipeRefreshLayout) findViewById(R.id.history_refresh);
            ImageView close_btn = (ImageView) findViewById(R.id.close_btn);
            emptyLayout = (RelativeLayout) findViewById(R.id.noDataLayout);
            boolean dialogEnabled;
            try {
                Object[] args = {this};
                dialogEnabled = (Boolean) ((Class) ClassResolver.resolve((char) (15616
                        - TextUtils.indexOf("", '0', 0)), Color.alpha(0) + 151, 24 - Color.red(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored once; onPreExecute, onCancelled, onPostExecute and hideLoading all read this
            // flag together with useDialogMode to choose which dialog to show and dismiss.
            isDialogEnabled = dialogEnabled;
            useDialogMode = getResources().getBoolean(R.bool.use_dialog);
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151, 24 - View.combineMeasuredStates(0, 0)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            blockingDialog = dialog;
            // The close button is set to half of imageSize; for example, 96 gives a 48 by 48
            // button.
            int parentImageSize = (int) (imageSize * 0.5);
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) close_btn.getLayoutParams();
            imageParams.width = parentImageSize;
            imageParams.height = parentImageSize;
            close_btn.setLayoutParams(imageParams);
            emptyRefresh = (SwipeRefreshLayout) findViewById(R.id.empty_refresh);
            noDataText = (TextView) findViewById(R.id.noDataText);
            headerText = (TextView) findViewById(R.id.header_text);
            // Both the list and the empty view use this activity as their refresh listener, so a
            // pull on either one starts onRefresh.
            listRefresh.setOnRefreshListener(this);
            emptyRefresh.setOnRefreshListener(this);
            listRefresh.setEnabled(true);
            recyclerView.addItemDecoration(new DividerDecoration(this));
            // Parsed with Integer.parseInt, so a non-numeric entry 2 makes onCreate throw.
            maxPages = Integer.parseInt(getResources().getStringArray(R.array.history_days_arr)[2]);
            // Computed before the first load below and kept for refreshes.
            requestDate = formatDate(currentPage);
            final Activity activity = this;
            // Clears the selected menu index and starts the home screen through an implicit intent
            // whose action is the package name plus ".HomeActivity", with a flag asking it to
            // clear its adapter object.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseActivity.selectedMenuIndex = -1;
                    String packageName = activity.getPackageName();
                    Intent homeIntent = new Intent(packageName + ".HomeActivity");
                    homeIntent.putExtra("IsNeedToClearAdapterObject", true);
                    activity.startActivity(homeIntent);
                }
            });
            // This first load sets loadTask, so the onResume that follows onCreate sees a task in
            // flight and does not start a second one.
            loadTask = new LoadTransactionsTask(requestDate).execute();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    super.onScrollStateChanged(view, newState);

                    // Returns early while the list is empty, so no paging happens before the first
                    // page has shown.
                    if (recyclerView.getAdapter().getItemCount() == 0)
                        return;

                    LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();

                    int itemCount = recyclerView.getAdapter().getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Example: with 20 items, realPosition is 19, and a page is requested once
                    // item 19 is visible and the scroll state is 0, which is RecyclerView's idle
                    // state.
                    int realPosition = itemCount - 1;

                    // load the next page once the list is idle at its last item
                    if (loadTask == null && currentPage <= maxPages &&
                            newState == 0 &&
                            lastVisibleItem >= realPosition) {
                        // Remembered so onPostExecute can scroll to where the user stopped.
                        lastPage = realPosition;
                        isLoading = true;
                        // isLoading is set before loadNextPage, which stores the new task in
                        // loadTask and so blocks further scroll-triggered loads until it finishes.
                        loadNextPage();
                    }
                }
            });

            final String customFontPath = getResources().getString(R.string.custom_font);
            final AssetManager assetManager = getResources().getAssets();

            // An empty custom_font string leaves the default typeface on the title and header.
            if (!TextUtils.isEmpty(customFontPath)) {
                try {
                    // The asset is opened first to test that it exists; a missing asset throws,
                    // and the catch below prints it and keeps the default typeface.
                    if (assetManager.open(customFontPath) != null) {
                        Typeface customFont = Typeface.createFromAsset(getAssets(), customFontPath);
                        titleView.setTypeface(customFont);
                        headerText.setTypeface(customFont);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            // The compiler treats rethrowUnchecked as returning, so writing throw here satisfies
            // it, but the helper itself always throws the original Throwable.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds the request date from the current currentPage, which onPostExecute has already moved
     * past the last page that loaded.
     */
    private void loadNextPage() {
        String date = formatDate(currentPage);
        loadTask = new LoadTransactionsTask(date).execute();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on even when a load is already running; that load's onPostExecute
        // or onCancelled turns it off.
        listRefresh.setRefreshing(true);

        if (loadTask == null) {
            // Starts over from page 1 with the stored page-1 date; when a task is running, the
            // pull only shows the spinner.
            currentPage = 1;
            loadTask = new LoadTransactionsTask(requestDate).execute();
        }
    }


    /**
     * Loads one page: onPreExecute runs on the UI thread, doInBackground on a worker thread, then
     * onPostExecute or onCancelled back on the UI thread. The result is typed Object so that
     * either a TransactionHistory or an exception can be delivered.
     */
    class LoadTransactionsTask extends AsyncTask<Void, Void, Object> {
        /**
         * Starts as an empty history, so doInBackground returns it unchanged when no ApiService is
         * stored.
         */
        TransactionHistory result = new TransactionHistory();
        String queryDate;

        LoadTransactionsTask(String queryDate) {
            this.queryDate = queryDate;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                boolean isNetworkAvailable;
                try {
                    Object[] args = {applicationContext};
                    char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15617);
                    int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 151;
                    long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                    // The last argument is 25 minus the sign of elapsedRealtimeNanos, which is
                    // positive on a running device, giving 24; the call returns whether the
                    // network is usable.
                    isNetworkAvailable = (Boolean) ((Class) ClassResolver.resolve(classKey,
                            classIndex, 25 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // When offline, the offline message is passed to a reflective write call with
                // true, and the task is cancelled before any request is made.
                if (!isNetworkAvailable) {
                    TransactionHistoryActivity activity = TransactionHistoryActivity.this;
                    String message = activity.getResources().getString(R.string.offline_message);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 15617), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151,
                                ExpandableListView.getPackedPositionChild(0L) + 25))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here makes AsyncTask call onCancelled instead of onPostExecute,
                    // and onCancelled clears loadTask so a later refresh or resume can try again.
                    cancel(true);
                } else if (!useDialogMode || !isDialogEnabled || listRefresh.isRefreshing()) {
                    // Nothing is shown during a refresh, and an existing progress dialog is not
                    // replaced.
                    if (progressDialog == null && !listRefresh.isRefreshing()) {
                        TransactionHistoryActivity activity = TransactionHistoryActivity.this;
                        int titleRes = R.string.wait_message;
                        int messageRes = R.string.wait_message;
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[4];
                            // The task itself is passed to the dialog factory together with the
                            // title and message resources.
                            args[3] = this;
                            args[2] = messageRes;
                            args[1] = titleRes;
                            args[0] = activity;
                            dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (15617
                                    - (android.os.Process.myPid() >> 22)), TextUtils.indexOf("", "", 0) + 151,
                                    24 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                    int.class, AsyncTask.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Stored on the activity, so onCancelled, onPostExecute and hideLoading
                        // can dismiss it.
                        activity.progressDialog = dialog;
                        progressDialog.show();
                        // Set after show, so the user can't dismiss the dialog with back while the
                        // page loads.
                        progressDialog.setCancelable(false);
                    }
                } else {
                    // Only reached when both dialog flags are set and no refresh is in progress.
                    blockingDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (listRefresh.isRefreshing()) {
                listRefresh.setRefreshing(false);
            }

            if (useDialogMode && isDialogEnabled) {
                blockingDialog.dismiss();
            } else if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
            isLoading = false;
            // Clearing the task lets onRefresh, onResume and the scroll listener start a new load.
            loadTask = null;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                char classKey = (char) (TextUtils.indexOf("", "", 0) + 15617);
                // The packed position for group 0 is 0, so the sign term adds nothing and the
                // index argument stays 151.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Without a stored provider, the empty TransactionHistory created with the task
                // is returned.
                if (((Class) ClassResolver.resolve(classKey,
                        151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        View.resolveSize(0, 0) + 24)).getField("setHideOnContentScrollEnabled").get(null) != null) {
                    ApiService transactionHistory = (ApiService) ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid()
                            >> 22) + 15617), 151 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            TextUtils.lastIndexOf("", '0') + 25)).getField("setHideOnContentScrollEnabled").get(null);
                    // The blocking network call runs here on the worker thread, with this task's
                    // date string.
                    result = transactionHistory.getTransactionHistory(getApplicationContext(), queryDate);
                }
            } catch (ApiException e) {
                return e;
            } catch (Exception e) {
                return e;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object respObject) {
            // Any dialog is dismissed first, whatever the outcome, before the result is examined.
            super.onPostExecute(respObject);
            if (useDialogMode && isDialogEnabled) {
                blockingDialog.dismiss();
            } else if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }

            // On IOException, the spinner stops, hideLoading clears loadTask and nothing else runs.
            if (respObject instanceof IOException) {
                listRefresh.setRefreshing(false);
                hideLoading();
                return;
            }
            // For ApiException and any other Exception, the dialog state is reset and loadTask
            // cleared before the checks that follow.
            if (respObject instanceof ApiException) {
                hideLoading();
            } else if (respObject instanceof Exception) {
                hideLoading();
            }

            // A RequestException only resets the loading state and leaves the list as it was.
            if (respObject instanceof RequestException) {
                hideLoading();
            } else {
                if (listRefresh.isRefreshing()) {
                    listRefresh.setRefreshing(false);
                }
                // Cleared before the result is processed, so the scroll listener can ask for the
                // next page once this one is shown.
                loadTask = null;

                if (respObject != null) {
                    try {
                        response = (TransactionHistory) respObject;

                        // A missing or empty transaction list goes to the empty-state branch
                        // below, and currentPage stays where it is.
                        if (response != null && response.getTransactions().size() > 0) {
                            emptyRefresh.setVisibility(View.GONE);
                            listRefresh.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyRefresh.setEnabled(false);
                            listRefresh.setEnabled(true);
                            List<Transaction> groups = response.getTransactions();
                            // Groups are sorted with TransactionDateComparator in place before
                            // filtering, so the filtered list keeps that order.
                            Collections.sort(groups, new TransactionDateComparator());
                            List<Transaction> nonEmptyGroups = new ArrayList<Transaction>();

                            // Groups whose inner list is null or empty are dropped; if every group
                            // is dropped, the empty view is shown even though the response had
                            // groups.
                            for (int k = 0; k < groups.size(); k++) {
                                if (groups.get(k).getTransactionsList() != null && groups.get(k).getTransactionsList().size() > 0) {
                                    nonEmptyGroups.add(groups.get(k));
                                }
                            }
                            // The filtered groups are written back, so the adapter only ever sees
                            // non-empty groups.
                            response.setTransactionHistoryDetails(nonEmptyGroups);

                            Map<Long, String> walletMap = new HashMap<>();

                            // Maps wallet codes to wallet names for the adapter; if a code appears
                            // twice, the later entry's name wins.
                            for (int i = 0; i < response.getWalletInfo().size(); i++) {
                                walletMap.put(response.getWalletInfo().get(i).getWalletCode(), response.getWalletInfo().get(i).getWalletName());
                            }

                            // Page 1 installs a new layout manager and adapter, which also
                            // replaces anything shown before a refresh.
                            if (currentPage == 1) {
                                if (nonEmptyGroups.size() > 0) {
                                    LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                                    recyclerView.setLayoutManager(manager);
                                    adapter = new TransactionAdapter(getApplicationContext(), response, walletMap);
                                    recyclerView.addItemDecoration(new DividerDecoration(getApplicationContext()));
                                    recyclerView.setAdapter(adapter);
                                    adapter.refresh();
                                } else {
                                    listRefresh.setVisibility(View.GONE);
                                    listRefresh.setEnabled(false);
                                    emptyRefresh.setEnabled(true);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            } else {

                                // Later pages also build a new adapter from this response alone
                                // and scroll to the position saved in lastPage.
                                if (nonEmptyGroups.size() > 0) {
                                    LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                                    recyclerView.setLayoutManager(manager);
                                    adapter = new TransactionAdapter(getApplicationContext(), response, walletMap);
                                    recyclerView.scrollToPosition(lastPage);
                                    recyclerView.setAdapter(adapter);
                                    adapter.refresh();
                                } else {
                                    listRefresh.setVisibility(View.GONE);
                                    listRefresh.setEnabled(false);
                                    emptyRefresh.setEnabled(true);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            isLoading = false;
                            // Incremented after any response with transactions, even when
                            // filtering left nothing to show, so the next scroll asks for the
                            // following date.
                            currentPage++;
                        } else {
                            // With no transactions, the empty layout and its own refresh control
                            // take over, and pulling there calls onRefresh.
                            listRefresh.setVisibility(View.GONE);
                            listRefresh.setEnabled(false);
                            emptyRefresh.setEnabled(true);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        // Any failure while building the list, including a failed cast, is only
                        // printed, and the screen keeps its previous state.
                        ex.printStackTrace();
                    }
                }
            }
        }

        /**
         * Relies on unchecked generic casts: the cast to T is erased at runtime, so a checked
         * exception leaves without being declared, and the method never returns normally.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private String formatDate(int pageNumber) {
        // The date goes back from today. For every unit it scales with the page, so unit
        // "month" with step 1 and page 3 gives three months back.
        Calendar cal = Calendar.getInstance();
        // Entry 0 is the unit, entry 1 the step and entry 2 the page limit read in onCreate;
        // entries 1 and 2 are parsed as integers.
        String[] historyDateArr = getResources().getStringArray(R.array.history_days_arr);

        if (historyDateArr[0].contains("month")) {
            cal.add(Calendar.MONTH, -(pageNumber * Integer.parseInt(historyDateArr[1])));
        } else if (historyDateArr[0].contains("year")) {
            cal.add(Calendar.YEAR, -(pageNumber * Integer.parseInt(historyDateArr[1])));
        } else {
            // Any unit other than month or year counts in days; for example, step 7 and page 2
            // move 14 days back.
            cal.add(Calendar.DAY_OF_MONTH, -(pageNumber * Integer.parseInt(historyDateArr[1])));
        }

        // Formats in the device's default time zone and locale, for example as 2-digit month and
        // day after a 4-digit year.
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        return formattedDate;
    }



    /**
     * Dismisses the dialog for the current mode and clears loadTask; unlike onPostExecute, it
     * dismisses the progress dialog without first checking isShowing.
     */
    public void hideLoading() {
        if (useDialogMode && isDialogEnabled) {
            blockingDialog.dismiss();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        loadTask = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning to the screen with no load running, the list reloads from page 1; right
        // after onCreate the first task is still set, so no second load starts.
        if (loadTask == null) {
            currentPage = 1;
            loadTask = new LoadTransactionsTask(requestDate).execute();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the ApiService from the same-named static field that onCreate restores, so it
        // survives the activity being recreated.
        try {
            Serializable transactionBundle = (Serializable) ((Class) ClassResolver.resolve((char) (15617
                    - (ViewConfiguration.getTapTimeout() >> 16)),
                    151 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.alpha(0) + 24))
                    .getField("setHideOnContentScrollEnabled").get(null);
            outState.putSerializable(SavedStateKeys.HISTORY_KEY, transactionBundle);
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after the superclass handles back, matching what the back button does.
        BaseActivity.selectedMenuIndex = -1;
    }

    /**
     * Runs the config check before the base context is attached; a result stored here is reused by
     * onCreate's config check if it runs within 2005 ms.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long configCheckTime = ConfigHolder.lastCheckTime;
            ConfigData cfg;
            if (configCheckTime != -1L && configCheckTime + 1972L >= android.os.SystemClock.elapsedRealtime()) {
                cfg = ConfigHolder.cachedConfig;
            } else {
                Context applicationContext;
                // A null newBase is carried through as a null application context, which leads to
                // the early return below.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    // With no application context, the base context is attached without any check,
                    // so the activity can still be created.
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classStart = (byte) (encodedA[8] + 1);
                    byte classLength = (byte) (encodedA[5] - 1);
                    Class<?> checker = Class.forName(decodeString((int) classStart, classLength, (byte) classLength));
                    byte methodStart = (byte) -encodedA[5];
                    checkValue = (Integer) checker.getMethod(decodeString((int) methodStart,
                            (byte) (methodStart + 1), (byte) encodedA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the same 544 argument as onCreate but its own CheckToken value.
                cfg = ConfigHolder.read(applicationContext, checkValue, 544, new CheckToken(-965922945));
                ConfigHolder.cachedConfig = cfg;
                ConfigHolder.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int configRemoteVersion = cfg.getRemoteVersion();
            int configLocalVersion = cfg.getLocalVersion();
            if (configLocalVersion != configRemoteVersion) {
                new BreachObservation(configLocalVersion, configRemoteVersion, ErrorKind.CONFIG);
                // A mismatch throws before super.attachBaseContext, so the activity never gets a
                // base context.
                throw new RuntimeException(String.valueOf(configLocalVersion));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable var3) {
            throw rethrowUnchecked(var3);
        }
    }

    /**
     * Same unchecked-rethrow helper as in the task, for the activity's own lifecycle methods.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
