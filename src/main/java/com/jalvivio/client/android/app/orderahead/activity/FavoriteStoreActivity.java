/*
 * Shows the user's favourite stores in a list and lets them delete one or start a basket from one,
 * after cached integrity checks in attachBaseContext and onCreate. onCreate builds a session
 * helper by reflection, passing this activity as both Context and ResponseListener, so replies to
 * its requests come back through onSuccess or onError. Those two methods dispatch on the tag
 * string to one handler per request. A favourites reply refills favoriteStores for the adapter, a
 * basket reply saves ids to PreferenceStore, and a restaurant reply starts StoreLookupTask, whose
 * end calls openBasket to launch BasketActivity. Progress uses either loadingDialog or a
 * ProgressDialog, chosen by useDialog and isLargeLayout together.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.BaseActivity;
import o.BasketActivity;
import common.CheckKey;
import common.CheckType;
import common.EnvironmentCheck;
import common.EnvironmentCheckResult;
import common.Favorite;
import common.FavoriteParser;
import o.FavoriteStoreListAdapter;
import common.KeyCheck;
import common.KeyCheckResult;
import o.PreferenceStore;
import androidx.recyclerview.widget.RecyclerView;
import common.ResponseListener;
import app.Store;
import app.ApiService;
import common.TamperCheck;
import common.TamperCheckResult;
import common.TamperReport;
import common.TaskList;

import org.json.JSONArray;
import org.json.JSONObject;
import common.ClassResolver;
import common.EnvironmentResult;

public class FavoriteStoreActivity extends BaseActivity implements ResponseListener, View.OnClickListener {
    /**
     * Source bytes for decodeCheckable; the integrity blocks derive every argument they pass to it
     * from element 5 of this array.
     */
    public static final byte[] CHECKABLE_BYTES = {12, -112, 104, 16, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    /**
     * Source bytes for decodeKeep; the context fallback in the integrity blocks reads elements 3,
     * 8 and 17 as decoder arguments.
     */
    public static final byte[] KEEP_BYTES = {40, -109, 76, 0, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    public static final int KEY_INDEX = 239;

    public static final int KEY_OFFSET = 213;

    ImageView backButton;
    TextView titleView;
    ImageView actionButton;
    RecyclerView recyclerView;
    TextView emptyView;
    RelativeLayout favoriteRoot;
    FavoriteStoreListAdapter storeAdapter;

    ArrayList<Favorite> favoriteStores;
    PreferenceStore basketManager;

    /**
     * Set from the basket reply's "vendorid" and sent to BasketActivity as the "storeId" extra, so
     * it stays null until a basket reply is parsed.
     */
    private String selectedStoreId;
    /**
     * Built by a reflective factory in initViews and used only when useDialog and isLargeLayout
     * are both true.
     */
    Dialog loadingDialog;
    /**
     * Filled in onCreate from getScreenWidth and getScreenHeight; styleViews scales the header and
     * action button from them, and the adapter receives both.
     */
    int screenWidth, rowHeight;

    /**
     * Recorded by deleteFavorite and createBasketFromFavorite before the network test, so it
     * changes even when no request is sent.
     */
    Favorite selectedFavorite;
    /**
     * Set from StoreLookupTask's result and passed as the "store" extra; it can be null when the
     * lookup returns nothing.
     */
    Store selectedStore;

    private TaskList<AsyncTask<?, ?, ?>> activeTasks;

    private List<Store> pendingStores = null;
    private ProgressDialog progressDialog;
    /**
     * Non-null while a StoreLookupTask is outstanding; openBasket does nothing until the task's
     * end path clears it.
     */
    private AsyncTask<?, ?, ?> lookupTask;
    /**
     * Dialog mode needs both flags: isLargeLayout comes from a reflective call in initViews,
     * useDialog from the boolean resource use_dialog.
     */
    boolean isLargeLayout, useDialog;
    /**
     * Built in onCreate with this activity as its listener; the list, delete and basket requests
     * are all sent through methods invoked on it.
     */
    Object sessionHelper;

    /**
     * Handed to the adapter through setDataObserver in setupList, so the list and the empty text
     * swap whenever the adapter reports a change.
     */
    private RecyclerView.AdapterDataObserver loadCallback = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            // With no adapter attached nothing changes, so both views keep their current
            // visibility.
            RecyclerView.Adapter manager = recyclerView.getAdapter();
            if (manager != null) {
                // For example, after a favourites reply with an empty "faves" array the count is
                // 0, emptyView appears and the list is removed from layout with GONE.
                if (manager.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that checked exceptions from reflection leave through
        // sneakyThrow unwrapped.
        try {
            // Integrity checks; each result is cached for a short time.
            environmentCheck:
            {
                // A value of -1 means the check has never run. Otherwise the cached result is
                // reused inside a 2021 ms window: a check stored at 10000 ms still serves at 11500
                // ms, because 10000 + 2021 >= 11500.
                long l = EnvironmentCheck.lastCheckTime;
                EnvironmentResult baseInfo;
                if (l != -1L && l + 2021L >= SystemClock.elapsedRealtime()) {
                    baseInfo = EnvironmentCheck.lastResult;
                } else {
                    // The base context is null before attachBaseContext has run; the reflective
                    // call below is the fallback for that case.
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeKeep(KEEP_BYTES[8], (byte) -KEEP_BYTES[8], KEEP_BYTES[8]))
                                .getMethod(decodeKeep(KEEP_BYTES[3], KEEP_BYTES[17], KEEP_BYTES[3]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Leaving the labelled block skips this check entirely, and neither the cache
                    // nor its timestamp is updated.
                    if (context == null) {
                        break environmentCheck;
                    }
                    int checkCode;
                    // The check code comes from a static method found by reflection, called with
                    // this activity as its only argument; every check block obtains it the same
                    // way.
                    try {
                        byte seed = (byte) (CHECKABLE_BYTES[5] + 1);
                        Class<?> checkClass = Class.forName(decodeCheckable(seed, seed, (byte) (seed | 0xe)));
                        byte methodSeed = (byte) -CHECKABLE_BYTES[5];
                        checkCode = (Integer) checkClass.getMethod(decodeCheckable(methodSeed, (byte) (methodSeed - 1),
                                CHECKABLE_BYTES[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Storing the result together with the current time is what lets the next call
                    // within the window skip the work.
                    baseInfo = EnvironmentCheck.check(context, checkCode, 4);
                    EnvironmentCheck.lastResult = baseInfo;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int latestVersionCode = baseInfo.getExpectedCode();
                int currentVersionCode = baseInfo.getActualCode();
                // Equal expected and actual codes mean the check passed and execution moves on to
                // the next block.
                if (currentVersionCode != latestVersionCode) {
                    List<String> list = new ArrayList<>();
                    list.add(baseInfo.getDetail());
                    list.add(baseInfo.getExtraDetail());
                    // The report is built for its constructor's effect; the object itself is not
                    // kept.
                    new TamperReport(currentVersionCode, latestVersionCode, CheckType.ENVIRONMENT, list);
                    // Unboxing the null Integer throws NullPointerException, so a mismatch stops
                    // onCreate here before any UI is set up.
                    Toast.makeText(null,
                            currentVersionCode + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            {
                // Unlike the other blocks this check needs no context, so it has no fallback and
                // no early exit; its cache window is 1881 ms.
                long versionCode = TamperCheck.lastCheckTime;
                TamperCheckResult baseInfo;
                if (versionCode != -1L && versionCode + 1881L >= SystemClock.elapsedRealtime()) {
                    baseInfo = TamperCheck.cachedResult;
                } else {
                    int checkCode;
                    try {
                        byte seed = (byte) (CHECKABLE_BYTES[5] + 1);
                        Class<?> checkClass = Class.forName(decodeCheckable(seed, seed, (byte) (seed | 0xe)));
                        byte methodSeed = (byte) -CHECKABLE_BYTES[5];
                        checkCode = (Integer) checkClass.getMethod(decodeCheckable(methodSeed, (byte) (methodSeed - 1),
                                CHECKABLE_BYTES[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    baseInfo = TamperCheck.check(checkCode);
                    TamperCheck.cachedResult = baseInfo;
                    TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int latestVersionCode = baseInfo.getExpectedCode();
                int currentVersionCode = baseInfo.getActualCode();
                if (currentVersionCode != latestVersionCode) {
                    List<String> list = new ArrayList<>();
                    list.add(baseInfo.getDetail());
                    new TamperReport(currentVersionCode, latestVersionCode, CheckType.CHECK, list);
                    // The divisor is always 0, because the product of two consecutive ints is
                    // even. For example, with a code of 5 it is (4 * 5) % 2 = 0, so the division
                    // throws ArithmeticException.
                    Toast.makeText(null,
                            (currentVersionCode / ((currentVersionCode - 1) * currentVersionCode % 2)), Toast.LENGTH_SHORT).show();
                }
            }
            contextCheck:
            {
                // Uses its own timestamp and result fields in TamperCheck, separate from the block
                // above, with a 1982 ms window.
                long versionCode = TamperCheck.lastContextCheckTime;
                TamperCheckResult baseInfo;
                if (versionCode != -1L && versionCode + 1982L >= SystemClock.elapsedRealtime()) {
                    baseInfo = TamperCheck.lastContextCheckResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeKeep(KEEP_BYTES[8], (byte) -KEEP_BYTES[8], KEEP_BYTES[8]))
                                .getMethod(decodeKeep(KEEP_BYTES[3], KEEP_BYTES[17], KEEP_BYTES[3]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int checkCode;
                    try {
                        byte seed = (byte) (CHECKABLE_BYTES[5] + 1);
                        Class<?> checkClass = Class.forName(decodeCheckable(seed, seed, (byte) (seed | 0xe)));
                        byte methodSeed = (byte) -CHECKABLE_BYTES[5];
                        checkCode = (Integer) checkClass.getMethod(decodeCheckable(methodSeed, (byte) (methodSeed - 1),
                                CHECKABLE_BYTES[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    baseInfo = TamperCheck.checkContext(context, checkCode);
                    TamperCheck.lastContextCheckResult = baseInfo;
                    TamperCheck.lastContextCheckTime = SystemClock.elapsedRealtime();
                }
                int latestVersionCode = baseInfo.getExpectedCode();
                int currentVersionCode = baseInfo.getActualCode();
                if (currentVersionCode != latestVersionCode) {
                    // This report constructor takes no detail list, unlike the first two blocks.
                    new TamperReport(currentVersionCode, latestVersionCode, CheckType.CONTEXT_CHECK);
                    // The actual code becomes the exception message, and nothing in onCreate
                    // catches it except the rethrow at the end.
                    throw new RuntimeException(String.valueOf(currentVersionCode));
                }
            }
            contextVerify:
            {
                // Again separate cache fields, with a 1887 ms window.
                long l = TamperCheck.lastVerifyTime;
                TamperCheckResult baseInfo;
                if (l != -1L && l + 1887L >= SystemClock.elapsedRealtime()) {
                    baseInfo = TamperCheck.lastVerifyResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeKeep(KEEP_BYTES[8], (byte) -KEEP_BYTES[8], KEEP_BYTES[8]))
                                .getMethod(decodeKeep(KEEP_BYTES[3], KEEP_BYTES[17], KEEP_BYTES[3]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextVerify;
                    }
                    int checkCode;
                    try {
                        byte seed = (byte) (CHECKABLE_BYTES[5] + 1);
                        Class<?> checkClass = Class.forName(decodeCheckable(seed, seed, (byte) (seed | 0xe)));
                        byte methodSeed = (byte) -CHECKABLE_BYTES[5];
                        checkCode = (Integer) checkClass.getMethod(decodeCheckable(methodSeed, (byte) (methodSeed - 1),
                                CHECKABLE_BYTES[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    baseInfo = TamperCheck.verifyContext(context, checkCode);
                    TamperCheck.lastVerifyResult = baseInfo;
                    TamperCheck.lastVerifyTime = SystemClock.elapsedRealtime();
                }
                int latestVersionCode = baseInfo.getExpectedCode();
                int currentVersionCode = baseInfo.getActualCode();
                if (currentVersionCode != latestVersionCode) {
                    new TamperReport(currentVersionCode, latestVersionCode, CheckType.CONTEXT_VERIFY);
                    // Every value of the code throws somewhere below. A negative code fails here,
                    // and 0 fails when writing codes[-1]. For 3 the array has length 3 and the
                    // read index is 3 * 2 % 2 - 1 = -1, which is out of bounds.
                    int[] codes = new int[currentVersionCode];
                    int lastIndex = currentVersionCode - 1;
                    codes[lastIndex] = 1;
                    Toast.makeText(null,
                            codes[currentVersionCode * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            keyCheck:
            {
                // Shares KeyCheck's cache with attachBaseContext, so a result stored there within
                // the last 1877 ms is reused here.
                long l = KeyCheck.lastCheckTime;
                KeyCheckResult baseInfo;
                if (l != -1L && l + 1877L >= SystemClock.elapsedRealtime()) {
                    baseInfo = KeyCheck.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeKeep(KEEP_BYTES[8], (byte) -KEEP_BYTES[8], KEEP_BYTES[8]))
                                .getMethod(decodeKeep(KEEP_BYTES[3], KEEP_BYTES[17], KEEP_BYTES[3]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break keyCheck;
                    }
                    int checkCode;
                    try {
                        byte seed = (byte) (CHECKABLE_BYTES[5] + 1);
                        Class<?> checkClass = Class.forName(decodeCheckable(seed, seed, (byte) (seed | 0xe)));
                        byte methodSeed = (byte) -CHECKABLE_BYTES[5];
                        checkCode = (Integer) checkClass.getMethod(decodeCheckable(methodSeed, (byte) (methodSeed - 1),
                                CHECKABLE_BYTES[5]), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The CheckKey argument here differs from the one attachBaseContext uses, yet
                    // both write the same cache fields.
                    baseInfo = KeyCheck.check(context, checkCode, 544, new CheckKey(-2068376778));
                    KeyCheck.lastResult = baseInfo;
                    KeyCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int latestVersionCode = baseInfo.getExpectedCode();
                int currentVersionCode = baseInfo.getActualCode();
                if (currentVersionCode != latestVersionCode) {
                    new TamperReport(currentVersionCode, latestVersionCode, CheckType.KEY);
                    Toast.makeText(null,
                            currentVersionCode + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // The framework's onCreate is called only after all five checks have passed or been
            // skipped.
            super.onCreate(savedInstanceState);
            // A new TaskList each creation; nothing else in the class reads it after this point.
            activeTasks = new TaskList<>();
            setContentView(R.layout.activity_favorite_store);
            // Keeps the basket id, cost and store id that handleBasketResponse writes.
            basketManager = new PreferenceStore(this);
            screenWidth = getScreenWidth();
            rowHeight = getScreenHeight();
            // Must exist before setupList, because the adapter receives this same list and
            // handleFavoritesResponse refills it in place.
            favoriteStores = new ArrayList<Favorite>();
            // The simple class name is the third constructor argument of the helper built below.
            String simpleName = getClass().getSimpleName();
            Object helper;
            try {
                char classKey = (char) (TextUtils.indexOf("", "", 0) + 21587);
                int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33;
                long uptimeMillis = SystemClock.uptimeMillis();
                // ClassResolver.resolve picks a class from three computed values. Its constructor
                // taking (Context, ResponseListener, String) is then called, which registers this
                // activity for the helper's replies.
                helper = ((Class) ClassResolver.resolve(classKey, classIndex,
                        13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(this, this, simpleName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            sessionHelper = helper;
            // The order matters: initViews finds the views that styleViews, bindClickListeners,
            // setupTitleAndList, toggleButtons and setupList all use, so calling any of them first
            // would hit null fields.
            initViews();
            styleViews();
            bindClickListeners();
            setupTitleAndList();
            toggleButtons();
            setupList();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void initViews() {
        try {
            // The header is cast to RelativeLayout here, and styleViews later expects its layout
            // params to be LinearLayout.LayoutParams, so its parent in the layout must be a
            // LinearLayout.
            favoriteRoot = (RelativeLayout) findViewById(R.id.header_layout);
            backButton = (ImageView) findViewById(R.id.back_button);
            titleView = (TextView) findViewById(R.id.title_text);
            actionButton = (ImageView) findViewById(R.id.action_button);
            recyclerView = (RecyclerView) findViewById(R.id.favorite_list);
            emptyView = (TextView) findViewById(R.id.empty_text);

            // The title is set from the same string resource that is later passed to the
            // reflective "write" call.
            titleView.setText(getString(R.string.favorite_stores_title));

            boolean largeLayout;
            try {
                char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 15617);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // A static method on a resolved class, given this activity, returns the Boolean
                // stored in isLargeLayout.
                largeLayout = (Boolean) ((Class) ClassResolver.resolve(classKey,
                        151 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        24 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isLargeLayout = largeLayout;
            useDialog = getResources().getBoolean(R.bool.use_dialog);

            Dialog dialog;
            try {
                char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 15617);
                int classIndex = 151 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The dialog comes from a static factory found by reflection and is created
                // whether or not dialog mode is later used.
                dialog = (Dialog) ((Class) ClassResolver.resolve(classKey, classIndex,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            TextView view = titleView;
            String title = getString(R.string.favorite_stores_title);
            // The static "write" method receives the title view, its text, an empty string and
            // true; its return value is ignored.
            try {
                ((Class) ClassResolver.resolve((char) (15617 - ExpandableListView.getPackedPositionType(0L)),
                        (android.os.Process.myPid() >> 22) + 151,
                        24 - View.MeasureSpec.getSize(0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, view, title, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void styleViews() {
        try {
            // Sizes are fractions of the screen. With rowHeight 1920 and screenWidth 1080, the
            // header height is (int) 172.608 = 172, the margin is (int) 39.96 = 39 and the button
            // size is (int) 93.312 = 93; each cast truncates.
            int buttonHeightPx = (int) (rowHeight * 0.0899);
            int arrowButtonMarginPx = (int) (screenWidth * 0.037);
            int actionButtonSizePx = (int) (screenWidth * 0.0864);

            // The cast throws ClassCastException if the header's parent is not a LinearLayout; the
            // same applies to actionButton below.
            LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) favoriteRoot.getLayoutParams();
            rootParams.height = buttonHeightPx;
            favoriteRoot.setLayoutParams(rootParams);

            LinearLayout.LayoutParams actionParams = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
            actionParams.setMargins(arrowButtonMarginPx, 0, arrowButtonMarginPx, 0);
            actionParams.width = actionButtonSizePx;
            actionParams.height = actionButtonSizePx;
            actionButton.setLayoutParams(actionParams);
            // The action button takes focus once it is sized, since it is the visible control in
            // the header.
            actionButton.requestFocus();
            ImageView view = actionButton;
            String description = getResources().getString(R.string.action_button_description);
            // The same "write" method as in initViews, given the button, its description text,
            // "button" and false.
            try {
                ((Class) ClassResolver.resolve((char) (15617 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151,
                        24 - TextUtils.indexOf("", "", 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, view, description, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * This activity is the listener for both buttons, and onClick tells them apart by view id.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    private void setupTitleAndList() {
        try {
            // Reads a static field of a resolved class; the value is then passed where the
            // applying method expects a String.
            Object color = ((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16815976),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 131,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The target views go in an array because the applying method takes a View[]
            // parameter.
            View[] titleViews = {titleView};
            try {
                char classKey = (char) (38760 - View.MeasureSpec.makeMeasureSpec(0, 0));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(classKey,
                        131 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        Color.red(0) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, color, titleViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 38760);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The same local is reused for a second static field, which goes to the empty-list
            // text.
            color = ((Class) ClassResolver.resolve(classKey,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 130,
                    TextUtils.indexOf("", "", 0) + 20))
                    .getField("IconCompatParcelizer").get(null);
            View[] emptyViews = {emptyView};
            // The same applying method as above, this time given the empty text view.
            try {
                ((Class) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        130 - android.os.Process.getGidForName(""),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, color, emptyViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The back button is hidden and only the action button shows, so the back branch of onClick is
     * reached only if something else makes that button visible.
     */
    private void toggleButtons() {
        backButton.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
    }

    private void setupList() {
        try {
            boolean networkAvailable;
            try {
                // A static method given this activity returns the Boolean that decides whether the
                // favourites request is sent.
                networkAvailable = (Boolean) ((Class) ClassResolver.resolve(
                        (char) (38760 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        View.MeasureSpec.getMode(0) + 131,
                        (ViewConfiguration.getTapTimeout() >> 16) + 20))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (networkAvailable) {
                // Progress shows before the request goes out; handleFavoritesResponse hides it
                // when the reply arrives.
                showProgress();
                Object helper = sessionHelper;
                Object session;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    // The session value is fetched fresh for each request through a static method,
                    // then handed to the helper.
                    session = ((Class) ClassResolver.resolve(
                            (char) (38760 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            -16777085 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 20))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Calls a method on the helper with the session value; its Boolean result is
                // unboxed and discarded.
                try {
                    ((Boolean) ((Class) ClassResolver.resolve(
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21587),
                            Color.red(0) + 33, TextUtils.getOffsetBefore("", 0) + 12))
                            .getMethod("ComponentActivity$3", String.class).invoke(helper, session)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Offline, only a toast appears and no request is made, but the adapter below is
                // still set up over the empty list.
                Toast.makeText(getApplicationContext(), getString(R.string.no_network_message), Toast.LENGTH_SHORT).show();
            }
            // The adapter holds favoriteStores itself, so clearing and refilling that list in
            // handleFavoritesResponse is what changes the rows.
            storeAdapter = new FavoriteStoreListAdapter(this, favoriteStores, screenWidth, rowHeight);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(storeAdapter);
            // Without this registration the empty text would never replace the list when it has no
            // rows.
            storeAdapter.setDataObserver(loadCallback);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Clicks from any other view fall through both branches and do nothing.
            int id = v.getId();
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id == R.id.action_button) {
                try {
                    char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 38760);
                    int classIndex = TextUtils.getCapsMode("", 0, 0) + 131;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(classKey, classIndex,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public <T> void onSuccess(T result, String tag) {
        // A tag matching no case is ignored. A null result throws when toString is called, except
        // on the delete tag, whose result is passed through without being read.
        switch (tag) {
            case "get_favorite_store_list_tag":
                handleFavoritesResponse(result.toString(), false);
                break;
            case "delete_favorite_store_tag":
                callSessionMethod(result, false);
                break;
            case "basket_create_from_favorite_tag":
                // The adapter's static click flag is reset before parsing the basket reply, so it
                // clears even if parsing fails.
                FavoriteStoreListAdapter.clickInProgress = false;
                handleBasketResponse(result.toString(), false);
                break;
            case "get_restaurants_by_id_tag":
                handleResponse(result.toString(), false);
                break;
        }
    }

    @Override
    public void onError(Object result, String tag) {
        switch (tag) {
            case "get_favorite_store_list_tag":
                handleFavoritesResponse(result.toString(), true);
                break;
            case "delete_favorite_store_tag":
                callSessionMethod((Object) result.toString(), true);
                break;
            case "basket_create_from_favorite_tag":
                FavoriteStoreListAdapter.clickInProgress = false;
                handleBasketResponse(result.toString(), true);
                break;
            case "get_restaurants_by_id_tag":
                handleResponse(result.toString(), true);
                break;
        }
    }

    /**
     * Handles the restaurant reply. On success it saves the restaurant JSON and then starts
     * the store lookup by "extref". On error it shows the server's "message", or a generic text
     * when the body is empty.
     */
    private void handleResponse(String response, boolean isError) {
        // Computed once so the same dialog mode decides which indicator is hidden.
        boolean showDialogBox = useDialog && isLargeLayout;

        if (showDialogBox) {
            // In dialog mode loadingDialog is dismissed without the null and isShowing checks that
            // hideProgress applies.
            loadingDialog.dismiss();
        } else {
            hideProgress();
        }
        if (!isError) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // This runs before "extref" is read. A reply without that key has therefore
                    // already reached saveCrossSellJson when the JSONException is caught, and no
                    // lookup starts.
                    saveCrossSellJson(jsonObject);
                    // getString throws JSONException when "extref" is missing, and the catch below
                    // only prints it.
                    String storeCodeNumber = jsonObject.getString("extref");
                    // Progress is shown again for the lookup; StoreLookupTask's end path hides it
                    // through openBasket.
                    showProgress();
                    // execute runs onPreExecute at once, which may cancel the task; lookupTask is
                    // still assigned, and onCancelled later clears it.
                    lookupTask = new StoreLookupTask(storeCodeNumber).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // An error reply that is not JSON only prints its exception, and no toast appears; an
            // empty body shows the generic message instead.
            if (response != null && response.length() > 0) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    String msg = jObj.optString("message");
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleBasketResponse(String response, boolean isError) {
        try {
            // Hidden first so progress never stays up, whatever the outcome of parsing.
            hideProgress();

            if (!isError) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // This static call, given true, runs before the reply is parsed, so it
                        // happens even when the JSON turns out to be invalid.
                        try {
                            ((Class) ClassResolver.resolve((char) (38759 - MotionEvent.axisFromString("")),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 131,
                                    (android.os.Process.myPid() >> 22) + 20))
                                    .getMethod("RemoteActionCompatParcelizer", boolean.class).invoke(null, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // All three keys are read before anything is stored, so a reply missing
                        // any of them writes nothing to PreferenceStore.
                        JSONObject jsonObject = new JSONObject(response);
                        String id = jsonObject.getString("id");
                        String homeStoreId = jsonObject.getString("vendorid");
                        String total = jsonObject.getString("total");
                        // Kept in the field as well, because openBasket sends it as the "storeId"
                        // extra.
                        selectedStoreId = homeStoreId;
                        // The keys "BasketID", "basketCost" and "StoreId" are the names other
                        // readers of PreferenceStore must use.
                        basketManager.putString("BasketID", id);
                        basketManager.putString("basketCost", total);
                        basketManager.putString("StoreId", selectedStoreId);
                        Object helper = sessionHelper;
                        try {
                            char classKey = (char) (21587 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Boolean) ((Class) ClassResolver.resolve(classKey,
                                    32 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    TextUtils.indexOf("", '0', 0, 0) + 13))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", String.class)
                                    .invoke(helper, homeStoreId)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (response != null && response.length() > 0) {
                    try {
                        JSONObject jObj = new JSONObject(response);
                        String msg = jObj.optString("message");
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks up a store by code on a background thread. Each of its three end paths clears
     * lookupTask and then calls openBasket, so the basket opens whether the lookup succeeds, fails
     * or is cancelled.
     */
    class StoreLookupTask extends AsyncTask<Void, Void, Object> {
        private String storeId;

        StoreLookupTask(String storeId) {
            this.storeId = storeId;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                FavoriteStoreActivity activity = FavoriteStoreActivity.this;
                boolean connected;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                    // A static method given the activity returns the Boolean that decides whether
                    // the lookup may go ahead.
                    connected = (Boolean) ((Class) ClassResolver.resolve(
                            (char) (15618 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            152 - (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1),
                            24 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the check fails, another static method receives the activity before the
                // task cancels itself.
                if (!connected) {
                    FavoriteStoreActivity currentActivity = FavoriteStoreActivity.this;
                    try {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve(
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617),
                                199 - AndroidCharacter.getMirror('0'), 24 - KeyEvent.keyCodeFromString("")))
                                .getMethod("ComponentActivity$3", Context.class).invoke(null, currentActivity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling leads to onCancelled instead of onPostExecute, which is where the
                    // basket is still opened.
                    this.cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Cleared before openBasket, because openBasket returns at once while lookupTask is
            // set.
            FavoriteStoreActivity.this.lookupTask = null;
            FavoriteStoreActivity.this.openBasket();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                char classKey = (char) (15616 - TextUtils.lastIndexOf("", '0'));
                int classIndex = 151 - TextUtils.indexOf("", "", 0, 0);
                float length = PointF.length(0.0F, 0.0F);
                return ((ApiService) ((Class) ClassResolver.resolve(classKey, classIndex,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .getStoresByCodeNumber(FavoriteStoreActivity.this, storeId);
            } catch (Exception e) {
                // Any exception is returned as the result instead of thrown, so onPostExecute can
                // tell failure apart by instanceof.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Reset on every completion, so the adapter accepts clicks again whether or not the
            // lookup worked.
            FavoriteStoreListAdapter.clickInProgress = false;
            if (result instanceof Exception) {
                Exception e = (Exception) result;
                // The toast shows the exception's message, which may be null for some exceptions.
                Toast.makeText(FavoriteStoreActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                FavoriteStoreActivity.this.lookupTask = null;
                FavoriteStoreActivity.this.openBasket();
            } else {
                // A cast failure here would throw, because doInBackground returns either an
                // Exception or the ApiService result.
                FavoriteStoreActivity.this.selectedStore = (Store) result;
                if (FavoriteStoreActivity.this.selectedStore != null) {
                    // Only a store with an address is saved; the basket opens in every case, with
                    // the store found, which may be null.
                    if (FavoriteStoreActivity.this.selectedStore.getStreetAddress() != null) {
                        FavoriteStoreActivity.this.saveObject(selectedStore);
                    }
                }
                FavoriteStoreActivity.this.lookupTask = null;
                FavoriteStoreActivity.this.openBasket();
            }
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast lets the original throwable leave unwrapped; the RuntimeException
            // return type exists so callers can write throw sneakyThrow(t).
            throw (T) thrown;
        }
    }

    /**
     * Handles the favourites reply: on success it replaces favoriteStores with the parsed entries,
     * and on error it shows the server's "message" or a generic text.
     */
    private void handleFavoritesResponse(String response, boolean isError) {
        hideProgress();

        if (!isError) {
            if (!TextUtils.isEmpty(response)) {
                // Cleared before parsing, so a reply that fails to parse leaves the list empty, or
                // holding only the entries parsed before the failure.
                favoriteStores.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray returns null when "faves" is absent; the length call then
                    // throws NullPointerException, which the catch below prints, leaving the list
                    // empty.
                    JSONArray faveStores = jsonObject.optJSONArray("faves");
                    if (faveStores.length() > 0) {
                        for (int i = 0; i < faveStores.length(); i++) {
                            JSONObject jObj = faveStores.optJSONObject(i);
                            // optJSONObject returns null for an element that is not an object, and
                            // that null goes to FavoriteParser.parse as is.
                            Favorite store = FavoriteParser.parse(jObj);
                            favoriteStores.add(store);
                            store.getName();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after a parse failure, so the adapter and the empty-text observer
                // always reflect the list as it ends up.
                storeAdapter.refresh();
            }
        } else {
            // Non-JSON error bodies are only printed; the generic text shows just for a null or
            // empty body.
            if (response != null && response.length() > 0) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    String msg = jObj.optString("message");
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Used for both success and error replies of a delete. It ignores its arguments and sends a
     * follow-up request through the helper with a fresh session value.
     */
    private <T> void callSessionMethod(T result, boolean isError) {
        try {
            Object helper = sessionHelper;
            Object session;
            try {
                // The session value comes from the same static method that setupList and
                // deleteFavorite use.
                session = ((Class) ClassResolver.resolve((char) (TextUtils.getCapsMode("", 0, 0) + 38760),
                        131 - (android.os.Process.myTid() >> 22),
                        20 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21587);
                int classIndex = KeyEvent.normalizeMetaState(0) + 33;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Boolean) ((Class) ClassResolver.resolve(classKey, classIndex,
                        13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("ComponentActivity$3", String.class).invoke(helper, session)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the loading indicator that fits the current mode: loadingDialog in dialog mode,
     * otherwise a new ProgressDialog built by a static factory from the title and message
     * resources.
     */
    private void showProgress() {
        try {
            // Dialog mode needs a loadingDialog; if initViews left it null, nothing is shown.
            if (useDialog && isLargeLayout) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } else {
                try {
                    int title = R.string.progress_title;
                    int message = R.string.progress_message;
                    ProgressDialog dialog;
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // Each call creates a new ProgressDialog and overwrites progressDialog, so
                        // hideProgress can only dismiss the most recent one.
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve(
                                (char) (38761 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                131 - (ViewConfiguration.getTouchSlop() >> 8),
                                19 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                .invoke(null, this, title, message);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // Neither a back press nor a touch outside dismisses it; only hideProgress
                    // does.
                    dialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hides whichever indicator showProgress would have used; it is safe to call when nothing is
     * showing.
     */
    private void hideProgress() {
        if (useDialog && isLargeLayout) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Cleared after dismissal, so a second call finds null and does nothing.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a delete for the favourite by its id. A null favourite takes the same path as being
     * offline.
     */
    public void deleteFavorite(Favorite favorite) {
        try {
            // Recorded first, so it holds the favourite even when the request is not sent.
            selectedFavorite = favorite;
            boolean networkAvailable;
            try {
                networkAvailable = (Boolean) ((Class) ClassResolver.resolve(
                        (char) (MotionEvent.axisFromString("") + 38761),
                        131 - (ViewConfiguration.getScrollBarSize() >> 8),
                        20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null favourite or a false network result both lead to the else branch, so getId is
            // never called on null.
            if (networkAvailable && favorite != null) {
                showProgress();
                favorite.getId();
                Object helper = sessionHelper;
                Object session;
                try {
                    session = ((Class) ClassResolver.resolve((char) (38759 - TextUtils.lastIndexOf("", '0')),
                            131 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            Color.alpha(0) + 20))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The id is sent in its String form; for a numeric id of 42 the request carries
                // "42".
                String favoriteId = String.valueOf(favorite.getId());
                try {
                    char classKey = (char) (21587 - Color.argb(0, 0, 0, 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Boolean) ((Class) ClassResolver.resolve(classKey,
                            34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            12 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("setContentView", String.class, String.class)
                            .invoke(helper, session, favoriteId)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // The fallback path calls a static method given this activity; no progress is
                // shown and nothing is sent.
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(
                            (char) (38761 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 131,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Starts a basket from a favourite, sent under the key "faveid". As in deleteFavorite, a
     * null favourite or no network takes the else path.
     */
    public void createBasketFromFavorite(Favorite favorite) {
        try {
            // Set before the network check, as in deleteFavorite.
            selectedFavorite = favorite;
            boolean networkAvailable;
            try {
                float minVolume = AudioTrack.getMinVolume();
                networkAvailable = (Boolean) ((Class) ClassResolver.resolve(
                        (char) (38760 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        KeyEvent.getDeadChar(0, 0) + 131,
                        19 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (networkAvailable && favorite != null) {
                showProgress();
                favorite.getId();

                // JSONObject.put throws only for invalid values, and then the request goes out
                // with an empty object.
                JSONObject params = new JSONObject();
                try {
                    params.put("faveid", favorite.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Object helper = sessionHelper;
                Object session;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    session = ((Class) ClassResolver.resolve(
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38760),
                            130 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            20 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A method on the helper taking a String and a JSONObject sends the request; its
                // reply comes back as "basket_create_from_favorite_tag".
                try {
                    ((Boolean) ((Class) ClassResolver.resolve(
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 21587),
                            View.resolveSize(0, 0) + 33, TextUtils.getCapsMode("", 0, 0) + 12))
                            .getMethod("setContentView", String.class, JSONObject.class)
                            .invoke(helper, session, params)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // The same fallback as in deleteFavorite: a static method receives this activity,
                // and nothing is sent.
                try {
                    ((Class) ClassResolver.resolve((char) (38760 - TextUtils.indexOf("", "")),
                            131 - (ViewConfiguration.getScrollBarSize() >> 8),
                            AndroidCharacter.getMirror('0') - 28))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens BasketActivity with whatever store and store id are known, unless a lookup is still
     * running.
     */
    private void openBasket() {
        if (lookupTask == null) {
            // Progress shown for the lookup is hidden before the next screen starts.
            hideProgress();
            Intent basketIntent = new Intent(this, BasketActivity.class);
            // The store extra may be null after a failed or cancelled lookup; BasketActivity
            // receives it as null in that case.
            basketIntent.putExtra("store", selectedStore);
            basketIntent.putExtra("storeId", selectedStoreId);
            basketIntent.putExtra("isClickedBasket", true);
            startActivity(basketIntent);
        }
    }

    @Override
    public void onResume() {
        try {
            // The framework's onResume is called first, then a value is read and applied on every
            // resume.
            super.onResume();
            int headerColor = R.color.header_color;
            Object statusColor;
            try {
                // A static "read" method gets this activity, the number 7 and the header_color
                // resource id; a null result skips the rest.
                statusColor = ((Class) ClassResolver.resolve((char) (15616 - android.os.Process.getGidForName("")),
                        (KeyEvent.getMaxKeyCode() >> 16) + 151,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24))
                        .getMethod("read", Context.class, int.class, int.class).invoke(null, this, 7, headerColor);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same read is repeated inside the branch, and its second result is the value that
            // gets applied.
            if (statusColor != null) {
                int color = R.color.header_color;
                Object colorValue;
                try {
                    char classKey = (char) (15616 - ImageFormat.getBitsPerPixel(0));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    colorValue = ((Class) ClassResolver.resolve(classKey,
                            152 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            TextUtils.indexOf("", "", 0, 0) + 24))
                            .getMethod("read", Context.class, int.class, int.class).invoke(null, this, 7, color);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A static method receives the activity and the value read, passed as a String
                // parameter.
                try {
                    ((Class) ClassResolver.resolve((char) (15617 - KeyEvent.keyCodeFromString("")),
                            151 - View.combineMeasuredStates(0, 0),
                            (android.os.Process.myPid() >> 22) + 24))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class, String.class).invoke(null, this, colorValue);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a string from KEEP_BYTES.
    private static String decodeKeep(int tag, short offset, byte length) {
        // The output length grows with length: 2 gives 2 * 8 + 18 = 34 bytes. The first byte is 99
        // - 2 * tag, and reading starts at offset + 4.
        int size = length * 8 + 18;
        int value = 99 - tag * 2;
        int index = offset + 4;
        byte[] text = KEEP_BYTES;
        byte[] out = new byte[size];
        int last = size - 1;
        int i = 0;
        // text is the static array assigned above, so this branch runs only if KEEP_BYTES were
        // null.
        if (text == null) {
            value = last + index - 7;
        }
        while (true) {
            // Each step writes the running value, then adds the next source byte minus 7, so each
            // output byte depends on all the earlier ones.
            out[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to the char (b
                // & 0xff), one char per byte.
                return new String(out, 0);
            }
            index++;
            i++;
            // No bounds check is made, so the arguments must keep offset + 4 + size - 1 inside
            // KEEP_BYTES, or an ArrayIndexOutOfBoundsException follows.
            value = value + text[index] - 7;
        }
    }

    // Decodes a string from CHECKABLE_BYTES.
    private static String decodeCheckable(byte offset, byte length, byte tag) {
        // Same running-sum scheme as decodeKeep, but it starts at tag + 4, the first byte is 106 -
        // offset, each step adds the source byte plus 2, and the size is length * 4 + 16, for
        // example 20 when length is 1.
        byte[] text = CHECKABLE_BYTES;
        int index = tag + 4;
        int value = 106 - offset;
        int size = length * 4 + 16;
        byte[] out = new byte[size];
        int last = size - 1;
        int i = 0;
        if (text == null) {
            value = index + value + 2;
        }
        while (true) {
            out[i] = (byte) value;
            if (i == last) {
                return new String(out, 0);
            }
            index++;
            i++;
            // The index must also stay below the length of CHECKABLE_BYTES for all size - 1 steps.
            value = value + text[index] + 2;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            // Runs the key check before the context is attached, sharing KeyCheck's cache with
            // onCreate with a 1999 ms window.
            long l = KeyCheck.lastCheckTime;
            KeyCheckResult baseInfo;
            if (l != -1L && l + 1999L >= SystemClock.elapsedRealtime()) {
                baseInfo = KeyCheck.lastResult;
            } else {
                Context applicationContext;
                // With a null base there is no application context, and the next test attaches
                // without checking.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                // Attaching without a check keeps the activity usable when no application context
                // exists; the return skips the rest.
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checkCode;
                try {
                    // The same reflective check-code lookup as in onCreate, called with this
                    // activity before its base context is set.
                    byte seed = (byte) (CHECKABLE_BYTES[5] + 1);
                    Class<?> checkClass = Class.forName(decodeCheckable(seed, seed, (byte) (seed | 0xe)));
                    byte methodSeed = (byte) -CHECKABLE_BYTES[5];
                    checkCode = (Integer) checkClass.getMethod(decodeCheckable(methodSeed, (byte) (methodSeed - 1),
                            CHECKABLE_BYTES[5]), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                baseInfo = KeyCheck.check(applicationContext, checkCode, 544, new CheckKey(470570658));
                KeyCheck.lastResult = baseInfo;
                KeyCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int latestVersionCode = baseInfo.getExpectedCode();

            int currentVersionCode = baseInfo.getActualCode();
            // A mismatch throws before super.attachBaseContext, so the activity never gets a base
            // context.
            if (currentVersionCode != latestVersionCode) {
                new TamperReport(currentVersionCode, latestVersionCode, CheckType.KEY);
                throw new RuntimeException(String.valueOf(currentVersionCode));
            }
            super.attachBaseContext(base);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // ContextWrapper returns null here until attachBaseContext has completed, which is why the
        // integrity blocks test it and fall back.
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

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The static twin of the task's sneakyThrow, used by the activity's own methods to rethrow
        // what reflection raised without wrapping it.
        throw (T) thrown;
    }
}
