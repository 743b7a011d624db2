/*
 * Shows the option groups of one menu item in an expandable list, checks the user's picks against
 * each group's minimum and maximum, and then either hands the groups back to the caller or posts
 * the item with its chosen options to a basket. Before any setup, onCreate runs five runtime
 * checks whose results are cached for about two seconds in static fields of the check classes, and
 * attachBaseContext runs the config check too. After the checks, onCreate reads the intent extras
 * and DataHolder entries, then builds the views and the ExpandableOptionsAdapter. The click
 * handler drives validation and either returns the result or sends the basket request. onSuccess
 * and onError close the loading dialog and then open the store screen or pass the error on. Many
 * helpers are reached by reflection through ClassResolver, and each such call rethrows the
 * underlying cause of a failed invocation.
 */
package o;

import shared.DialogButtonListener;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.Store;
import app.BaseActivity;
import common.ResponseListener;
import common.AppCheck;
import common.AppCheckResult;
import common.CheckKey;
import common.CheckType;
import common.ConfigCheck;
import common.ConfigCheckResult;
import common.ContextCheck;
import common.ContextCheckResult;
import common.TamperReport;

/**
 * Acts as the click listener for its clickable views and is passed as the ResponseListener to the
 * basket holder built in onCreate, which ties the basket request made in addToBasket to the
 * onSuccess and onError handlers below.
 */
public class  OptionsActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
    /**
     * Byte table read only by buildNameFromKeyBytes; element 5 also supplies the seeds at every
     * call site of that method, so changing any element changes every class or method name built
     * from it.
     */
    public static final byte[] keyBytes = {33, 31, 120, -116, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
            39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int KEY_SEED;
    /**
     * Byte table read only by buildNameFromKeyTwo; element 8 supplies the seeds at each call site,
     * so it fixes the length, start value and start index of each name built from this table.
     */
    public static final byte[] keyTwo;
    public static final int KEY_TWO_SEED;

    static {
        KEY_SEED = 130;
        keyTwo = new byte[]{120, -85, -43, 22, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
                20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        KEY_TWO_SEED = 116;
    }

    /**
     * Groups for this item, fetched from DataHolder with the integer in the OptionsGroup extra as
     * key. The adapter is built on this list, and the min and max scans index it with the same
     * positions they pass to the adapter, so the two must stay in the same order.
     */
    private List<OptionItem> optionGroups;
    /**
     * Full group list from the OptionsGroupFullList extra. It is checked only on the basket path
     * through isValid(false), and it is the source list handed to the helper that fills
     * checkedItems before addToBasket.
     */
    private List<OptionItem> forceShowList;

    /**
     * Read once in onCreate before initViews, because both the adapter constructor and
     * setLayoutSizes use these pixel sizes.
     */
    int screenHeight, screenWidth;

    private RelativeLayout groupDividerLayout;
    private ImageView popupCallbackView;
    TextView stackedBackgroundView;
    private ImageView titleView;
    private ExpandableListView groupList;
    public Button ratingButton;
    LinearLayout decorLayout;
    public Button ratingButtonSecond;

    /**
     * Store object taken from the Store extra; it is forwarded to StoreActivity after a successful
     * basket request and exposed through getStore.
     */
    private Store primaryBackground;

    /**
     * Set from a reflective Boolean check in initViews. Only when both this and useDialog are true
     * do showLoading and dismissLoading use progressDialogBase instead of the ProgressDialog.
     */
    boolean usePopup;
    boolean useDialog;
    /**
     * Object built reflectively in onCreate with this activity as its Context and ResponseListener
     * and the class's simple name as the third argument; addToBasket invokes its basket method on
     * this instance.
     */
    private Object expandedFormatHolder;

    /**
     * Built lazily by showLoading when the flag test does not pick progressDialogBase;
     * dismissLoading sets it to null again, so each later load builds a new one.
     */
    private ProgressDialog progressDialog;
    /**
     * Made once in initViews by a static factory; dismissLoading sets it to null after closing it.
     */
    Dialog progressDialogBase;
    /**
     * Buffer of chosen choices that is created once and then cleared before each basket request.
     * The same list is passed to the collecting helper and then to addToBasket, so the helper's
     * output reaches the request body through this reference.
     */
    private List<ModifierOption> checkedItems;

    /**
     * Owns the selection state shown in groupList; validation, returnResult and onActivityResult
     * all read or change selections through it.
     */
    private ExpandableOptionsAdapter listAdapter;

    private List<String> shortcutList;

    /**
     * Received from the caller and sent back unchanged by returnResult. Locals with the same names
     * in onActivityResult shadow these fields and never change them.
     */
    int optionsGroupPosition = 0;
    int optionsGroupChildPosition = 0;

    /**
     * Passed as the long argument to both per-group checks in areGroupsValid.
     */
    long selectedGroupId = 0;
    long selectedChildId = 0;
    /**
     * Text of the title view, set in setupList; it is null when the MenuName extra is absent.
     */
    String menuName;

    /**
     * Read from is_buy_now_enabled and passed to the adapter constructor; it must be set before
     * initViews runs.
     */
    public boolean isBuyNowEnabled;

    /**
     * Backing store for every basket field getter below: quantity, special instruction, recipient,
     * basket id, product id and store id are each read from it under a fixed key.
     */
    PreferenceStore backPressedCancellable;

    boolean isMultiSelectionEnable = false;
    /**
     * Static, so the last value read from an intent stays until the next OptionsActivity reads it.
     * It selects the main button's label, hides or shows the second button, and is passed to the
     * adapter.
     */
    public static boolean isEditItem = false;

    /**
     * Runs the runtime checks, then super.onCreate, then reads the intent and builds the screen.
     * Throwables from the reflective steps leave through sneakyThrow unchanged, so a checked
     * exception from an invoked helper reaches the caller as it was thrown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Runtime integrity checks; a recent result is reused instead of checking again.
            long contextCheckTime = ContextCheck.lastCheckTime;
            // Labeled block: when no application context can be found, break skips the rest of
            // this check and the next check still runs.
            contextCheck:
            {
                ContextCheckResult contextResult;
                // A stored time of -1 means the check has never run. Otherwise the cached result
                // is reused while at most 2049 ms have passed since it was stored; e.g. a check
                // stored at 10000 is reused when read at 12049 and rerun at 12050.
                if (contextCheckTime != -1L && contextCheckTime + 2049L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = ContextCheck.cachedResult;
                } else {
                    // Before the base context is attached, a context is fetched from a static
                    // no-argument method on a class whose class and method names are built from
                    // keyTwo.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = OptionsActivity.keyTwo;
                        byte keyByte = (byte) table[8];
                        Class<?> contextClass = Class.forName(buildNameFromKeyTwo(keyByte, (byte) (keyByte - 1), (byte) table[8]));
                        byte[] table1 = OptionsActivity.keyTwo;
                        byte first = (byte) (table1[8] - 1);
                        byte second = (byte) table1[8];
                        baseContext = (Context) contextClass.getMethod(buildNameFromKeyTwo(first, second, (byte) (second - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    // Only the application context is handed to the check, so the result does not
                    // depend on this activity's own context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int intValue;
                    // The int fed to the check comes from a static method that takes one Object,
                    // called here with this activity; its class and method names are built from
                    // keyBytes.
                    try {
                        Object[] args = {this};
                        byte keyByte = (byte) (keyBytes[5] - 1);
                        Class<?> checkClass = Class.forName(buildNameFromKeyBytes((short) keyByte, (int) (byte) keyByte,
                                (short) (byte) keyBytes[5]));
                        byte first = (byte) (keyBytes[5] - 1);
                        byte second = (byte) keyBytes[5];
                        intValue = (Integer) checkClass.getMethod(buildNameFromKeyBytes((short) first, (int) second, (short) (byte) (second - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // A method called by reflection reports its own failure wrapped in another
                        // exception; rethrowing the cause keeps the real error visible, and the
                        // wrapper itself is rethrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The check takes the context, the int above and a fixed 4. Both the result
                    // and the time are stored only after it finishes, so the reuse window starts
                    // when the check completes.
                    contextResult = ContextCheck.run(baseContext, intValue, 4);
                    ContextCheck.cachedResult = contextResult;
                    ContextCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpectedValue();
                int actual = contextResult.getActualValue();
                // On mismatch a TamperReport is created with both values and the two detail
                // strings. Building the toast text unboxes a null Integer, which throws
                // NullPointerException before makeText runs, so this branch always ends in an
                // exception.
                if (actual != expected) {
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(contextResult.getDetail());
                    arrayList.add(contextResult.getExtraDetail());
                    new TamperReport(actual, expected, CheckType.CONTEXT, arrayList);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // The id check needs no context, so it has no labeled block and always runs or reuses
            // its result; its reuse window is 1992 ms.
            long idCheckTime = AppCheck.idCheckTime;
            AppCheckResult idResult;
            if (idCheckTime != -1L && idCheckTime + 1992L >= android.os.SystemClock.elapsedRealtime()) {
                idResult = AppCheck.idCheckResult;
            } else {
                int intValue;
                try {
                    Object[] args = {this};
                    byte keyByte = (byte) (keyBytes[5] - 1);
                    Class<?> checkClass = Class.forName(buildNameFromKeyBytes((short) keyByte, (int) (byte) keyByte, (short) (byte) keyBytes[5]));
                    byte first = (byte) (keyBytes[5] - 1);
                    byte second = (byte) keyBytes[5];
                    intValue = (Integer) checkClass.getMethod(buildNameFromKeyBytes((short) first, (int) second, (short) (byte) (second - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the int from the reflective call goes into the id check; the result and
                // time are then cached like the context check.
                idResult = AppCheck.runIdCheck(intValue);
                AppCheck.idCheckResult = idResult;
                AppCheck.idCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int idExpected = idResult.getExpectedValue();
            int idActual = idResult.getActualValue();
            if (idActual != idExpected) {
                List<String> arrayList2 = new ArrayList<>();
                arrayList2.add(idResult.getDetail());
                new TamperReport(idActual, idExpected, CheckType.ID, arrayList2);
                // The divisor (idActual - 1) * idActual % 2 is always 0 because the product of two
                // consecutive ints is even, and it stays even after overflow; e.g. 5 gives 20 % 2
                // = 0. The division throws ArithmeticException, so a mismatch always ends here.
                Toast.makeText(null, idActual / ((idActual - 1) * idActual % 2), Toast.LENGTH_SHORT).show();
            }
            // Same pattern as the context check, with a 1968 ms reuse window and a labeled block
            // that a missing context breaks out of.
            long appContextCheckTime = AppCheck.appContextCheckTime;
            appContextCheck:
            {
                AppCheckResult appContextResult;
                if (appContextCheckTime != -1L && appContextCheckTime + 1968L >= android.os.SystemClock.elapsedRealtime()) {
                    appContextResult = AppCheck.appContextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = OptionsActivity.keyTwo;
                        byte keyByte = (byte) table[8];
                        Class<?> contextClass = Class.forName(buildNameFromKeyTwo(keyByte, (byte) (keyByte - 1), (byte) table[8]));
                        byte[] table1 = OptionsActivity.keyTwo;
                        byte first = (byte) (table1[8] - 1);
                        byte second = (byte) table1[8];
                        baseContext = (Context) contextClass.getMethod(buildNameFromKeyTwo(first, second, (byte) (second - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appContextCheck;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte keyByte = (byte) (keyBytes[5] - 1);
                        Class<?> checkClass = Class.forName(buildNameFromKeyBytes((short) keyByte, (int) (byte) keyByte,
                                (short) (byte) keyBytes[5]));
                        byte first = (byte) (keyBytes[5] - 1);
                        byte second = (byte) keyBytes[5];
                        intValue = (Integer) checkClass.getMethod(buildNameFromKeyBytes((short) first, (int) second, (short) (byte) (second - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appContextResult = AppCheck.runAppContextCheck(baseContext, intValue);
                    AppCheck.appContextCheckResult = appContextResult;
                    AppCheck.appContextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = appContextResult.getExpectedValue();
                int actual = appContextResult.getActualValue();
                if (actual != expected) {
                    // Unlike the other checks, a mismatch here throws a RuntimeException carrying
                    // the actual value as its message.
                    new TamperReport(actual, expected, CheckType.APP_CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Same pattern again, with a 1934 ms reuse window.
            long secondaryCheckTime = AppCheck.secondaryCheckTime;
            secondaryCheck:
            {
                AppCheckResult secondaryResult;
                if (secondaryCheckTime != -1L && secondaryCheckTime + 1934L >= android.os.SystemClock.elapsedRealtime()) {
                    secondaryResult = AppCheck.secondaryCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = OptionsActivity.keyTwo;
                        byte keyByte = (byte) table[8];
                        Class<?> contextClass = Class.forName(buildNameFromKeyTwo(keyByte, (byte) (keyByte - 1), (byte) table[8]));
                        byte[] table1 = OptionsActivity.keyTwo;
                        byte first = (byte) (table1[8] - 1);
                        byte second = (byte) table1[8];
                        baseContext = (Context) contextClass.getMethod(buildNameFromKeyTwo(first, second, (byte) (second - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondaryCheck;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte keyByte = (byte) (keyBytes[5] - 1);
                        Class<?> checkClass = Class.forName(buildNameFromKeyBytes((short) keyByte, (int) (byte) keyByte,
                                (short) (byte) keyBytes[5]));
                        byte first = (byte) (keyBytes[5] - 1);
                        byte second = (byte) keyBytes[5];
                        intValue = (Integer) checkClass.getMethod(buildNameFromKeyBytes((short) first, (int) second, (short) (byte) (second - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryResult = AppCheck.runSecondaryContextCheck(baseContext, intValue);
                    AppCheck.secondaryCheckResult = secondaryResult;
                    AppCheck.secondaryCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = secondaryResult.getExpectedValue();
                int actual = secondaryResult.getActualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.SECONDARY_CONTEXT);
                    // The array size comes from actual. For actual 3, lastIndex is 2 and 3 * 2 % 2
                    // - 1 is -1, so the read at index -1 throws ArrayIndexOutOfBoundsException.
                    // Actual 0 fails when values[-1] is written, and a negative actual fails on
                    // allocation, so every mismatch ends in an exception.
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // This block reads the same cache as attachBaseContext, with a 1978 ms window here and
            // 1909 ms there.
            long configCheckTime = ConfigCheck.lastCheckTime;
            configCheck:
            {
                ConfigCheckResult configResult;
                if (configCheckTime != -1L && configCheckTime + 1978L >= android.os.SystemClock.elapsedRealtime()) {
                    configResult = ConfigCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = OptionsActivity.keyTwo;
                        byte keyByte = (byte) table[8];
                        Class<?> contextClass = Class.forName(buildNameFromKeyTwo(keyByte, (byte) (keyByte - 1), (byte) table[8]));
                        byte[] table1 = OptionsActivity.keyTwo;
                        byte first = (byte) (table1[8] - 1);
                        byte second = (byte) table1[8];
                        baseContext = (Context) contextClass.getMethod(buildNameFromKeyTwo(first, second, (byte) (second - 1)))
                                .invoke(null, (Object[]) null);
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
                        byte keyByte = (byte) (keyBytes[5] - 1);
                        Class<?> checkClass = Class.forName(buildNameFromKeyBytes((short) keyByte, (int) (byte) keyByte,
                                (short) (byte) keyBytes[5]));
                        byte first = (byte) (keyBytes[5] - 1);
                        byte second = (byte) keyBytes[5];
                        intValue = (Integer) checkClass.getMethod(buildNameFromKeyBytes((short) first, (int) second, (short) (byte) (second - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The config check takes a fixed 544 and a CheckKey; attachBaseContext runs it
                    // with another key. Because both share lastCheckTime and cachedResult, a
                    // result stored in attachBaseContext less than 1978 ms earlier is reused here
                    // instead of rerunning with this key.
                    configResult = ConfigCheck.run(baseContext, intValue, 544, new CheckKey(1243290373));
                    ConfigCheck.cachedResult = configResult;
                    ConfigCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = configResult.getExpectedValue();
                int actual = configResult.getActualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.CONFIG);
                    // As in the context check, unboxing the null Integer throws
                    // NullPointerException, so a config mismatch never reaches makeText.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // super.onCreate is reached only after every check passed or was skipped, so a
            // mismatch stops the activity before the base class runs its setup.
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_options);
            String simpleName = getClass().getSimpleName();
            Object holder;
            // Builds the basket holder by resolving a class through ClassResolver and calling its
            // constructor that takes a Context, a ResponseListener and a String, with this
            // activity as the first two arguments.
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                holder = ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                        + 21587), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 33,
                        12 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            expandedFormatHolder = holder;
            shortcutList = new ArrayList<>();

            // Created before the basket getters can be used; every value sent by addToBasket is
            // read through it.
            backPressedCancellable = new PreferenceStore(this);

            // Must be read before initViews, which passes these sizes to the adapter.
            screenHeight = getScreenHeight();
            screenWidth = getScreenWidth();

            // Without an intent both lists start empty and every flag keeps its default.
            if (getIntent() != null) {
                optionsGroupPosition = getIntent().getIntExtra("OptionsGroupPosition", 0);
                optionsGroupChildPosition = getIntent().getIntExtra("OptionsGroupChildPosition", 0);
                selectedGroupId = getIntent().getLongExtra("SelectedGroupID", 0);
                selectedChildId = getIntent().getLongExtra("SelectedChildID", 0);
                menuName = getIntent().getStringExtra("MenuName");
                // The extra is a DataHolder key that defaults to -1. If the lookup yields null,
                // the size call throws NullPointerException here at startup instead of later in
                // the adapter.
                optionGroups = (List<OptionItem>) DataHolder.getInstance().get(getIntent().getIntExtra("OptionsGroup", -1));
                optionGroups.size();
                isMultiSelectionEnable = getIntent().getBooleanExtra("isMultiSelectionEnable", false);
                forceShowList = (List<OptionItem>) DataHolder.getInstance().get(getIntent().getIntExtra("OptionsGroupFullList", -1));
                // DataHolder.clear is called right after both lists are read, so the two lookups
                // must come before it.
                DataHolder.getInstance().clear();
                // The cast expects the Store extra to hold a Store; any other Serializable type
                // throws ClassCastException here.
                primaryBackground = (Store) getIntent().getSerializableExtra("Store");
                isEditItem = getIntent().getBooleanExtra("is_edit_item", false);
                isBuyNowEnabled = getIntent().getBooleanExtra("is_buy_now_enabled", false);
            } else {
                optionGroups = new ArrayList<>();
                forceShowList = new ArrayList<>();
            }

            // Order matters. initViews builds the adapter from optionGroups, the screen size
            // and the flags read above. setLayoutSizes and adjustTextScale need the views found by
            // initViews. setupList attaches the adapter that initViews created.
            initViews();
            // Runs after initViews, because it resizes views that initViews looked up.
            setLayoutSizes();
            adjustTextScale();
            showTitleIcon();
            setClickListeners();
            setupList();
        } catch (Throwable thrown) {
            // The throw keyword is never reached because sneakyThrow always throws; it only lets
            // the catch block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies the text and view setup to the title text and both buttons; it must run after
     * initViews, since it reads those three views.
     */
    private void adjustTextScale() {
        try {
            // With scale_text set, the title and both button texts are stretched horizontally by a
            // factor of 1.2.
            if (getResources().getBoolean(R.bool.scale_text)) {
                stackedBackgroundView.setTextScaleX(1.2f);
                ratingButton.setTextScaleX(1.2f);
                ratingButtonSecond.setTextScaleX(1.2f);
            }
            // Reads a static field named RemoteActionCompatParcelizer on a resolved class; its
            // value is passed as the String argument of the helper below.
            Object fieldValue = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout()
                    >> 16) + 38760), 131 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", "", 0, 0) + 20))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {stackedBackgroundView, ratingButton, ratingButtonSecond};
            // Passes this activity, that value and the three views to a static helper that takes a
            // Context, a String and a View array.
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = fieldValue;
                args[0] = this;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((char) ((elapsedRealtime < 0L
                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38759), 130 - TextUtils.lastIndexOf("", '0'),
                        KeyEvent.normalizeMetaState(0) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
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
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Only the title icon stays visible. No method in this class shows popupCallbackView again, so
     * its click listener has no visible target.
     */
    private void showTitleIcon() {
        popupCallbackView.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the views, builds the adapter, reads the loading flags and dialog, and sets the
     * button texts. It must run after the intent fields are read, because the adapter constructor
     * takes optionGroups, the screen size, isBuyNowEnabled and isEditItem.
     */
    private void initViews() {
        try {
            groupDividerLayout = (RelativeLayout) findViewById(R.id.group_divider_layout);
            popupCallbackView = (ImageView) findViewById(R.id.popup_callback_view);
            stackedBackgroundView = (TextView) findViewById(R.id.stacked_background_view);
            titleView = (ImageView) findViewById(R.id.title_view);
            groupList = (ExpandableListView) findViewById(R.id.group_list);
            ratingButton = (Button) findViewById(R.id.rating_button);
            ratingButtonSecond = (Button) findViewById(R.id.rating_button_second);
            decorLayout = (LinearLayout) findViewById(R.id.decor_layout);

            Store applicationSettings = loadObject();
            // Calories are shown only when a stored Store exists and its getShowCalories is
            // non-null and true; the null test comes before the unboxing, so a missing setting
            // counts as false instead of throwing.
            listAdapter = new ExpandableOptionsAdapter(this, this, optionGroups, applicationSettings != null && applicationSettings.getShowCalories() != null
                    && applicationSettings.getShowCalories(), screenWidth, screenHeight, isBuyNowEnabled, isEditItem);

            boolean booleanValue;
            // usePopup comes from a static Boolean method that takes this Activity.
            try {
                Object[] args = {this};
                char lookupChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15617);
                float minVolume = AudioTrack.getMinVolume();
                booleanValue = (Boolean) ((Class) ClassResolver.resolve(lookupChar,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 151,
                        24 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            usePopup = booleanValue;
            // useDialog comes from a resource, so it can change with configuration; it is read
            // once here.
            useDialog = getResources().getBoolean(R.bool.use_dialog);

            Dialog dialog;
            // progressDialogBase comes from a static factory that takes a Context. It is built
            // here even when showLoading will never use it.
            try {
                Object[] args = {this};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (15618
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 151,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialogBase = dialog;

            // When editing, the main button shows the edit label and the second button is hidden,
            // so the basket path in onClick cannot be reached.
            if (isEditItem) {
                ratingButton.setText(getResources().getString(R.string.edit_item_label));
                ratingButtonSecond.setVisibility(View.GONE);
            } else {
                ratingButton.setText(getResources().getString(R.string.add_item_label));
                ratingButtonSecond.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes are fractions of the screen. On a 1080 x 1920 screen the header is (int)(1920 *
     * 0.0821) = 157 px, the icon margin (int)(0.037 * 1080) = 39, the item icon (int)(0.0617 *
     * 1080) = 66 and the title icon (int)(0.0864 * 1080) = 93.
     */
    private void setLayoutSizes() {
        try {
            int headerHeight = (int) (screenHeight * 0.0821);
            int itemImageIconPadding = (int) (0.037 * screenWidth);
            int itemImageIconWidthAndHeight = (int) (0.0617 * screenWidth);
            int headerImageIconWidthAndHeight = (int) (0.0864 * screenWidth);

            // These casts depend on each view's parent in activity_options. The divider and title
            // icon sit in LinearLayouts, while the popup icon and decor layout sit in
            // RelativeLayouts; changing a parent type makes the cast throw ClassCastException.
            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) groupDividerLayout.getLayoutParams();
            dividerParams.height = headerHeight;
            groupDividerLayout.setLayoutParams(dividerParams);

            RelativeLayout.LayoutParams popupParams = (RelativeLayout.LayoutParams) popupCallbackView.getLayoutParams();
            popupParams.setMargins(itemImageIconPadding, 0, itemImageIconPadding, 0);
            popupParams.width = itemImageIconWidthAndHeight;
            popupParams.height = itemImageIconWidthAndHeight;
            popupCallbackView.setLayoutParams(popupParams);

            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            titleParams.setMargins(itemImageIconPadding, 0, itemImageIconPadding, 0);
            titleParams.width = headerImageIconWidthAndHeight;
            titleParams.height = headerImageIconWidthAndHeight;
            titleView.setLayoutParams(titleParams);
            // Focus starts on the title icon.
            titleView.requestFocus();
            ImageView title = titleView;
            String description = getResources().getString(R.string.title_view_description);
            // Passes the title icon, its description string, the text button and false to a static
            // write helper that takes a View, two Strings and a boolean.
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = title;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) ((complexToFraction
                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15617),
                        151 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The decor layout gets the same height as the divider, so the two header strips line
            // up.
            RelativeLayout.LayoutParams decorParams = (RelativeLayout.LayoutParams) decorLayout.getLayoutParams();
            decorParams.height = headerHeight;
            decorLayout.setLayoutParams(decorParams);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run last in onCreate, because it attaches the adapter that initViews built and then
     * expands its groups.
     */
    private void setupList() {
        try {
            stackedBackgroundView.setText(menuName);
            TextView titleText = stackedBackgroundView;
            String name = menuName;
            // Passes the title text view, the menu name, an empty string and true to a write
            // helper with the same signature as the one in setLayoutSizes.
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = name;
                args[0] = titleText;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 15617), 151 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        TextUtils.indexOf("", "", 0, 0) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            groupList.setAdapter(listAdapter);
            groupList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning true consumes every group tap, so groups cannot be collapsed;
                    // together with expandAllGroups this keeps every group open.
                    return true;
                }
            });

            expandAllGroups();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Positions run from 1 to count and expand position - 1, which covers indexes 0 to count - 1;
     * with 3 groups it expands 0, 1 and 2, and with no groups it does nothing.
     */
    private void expandAllGroups() {
        int count = listAdapter.getGroupCount();
        for (int position = 1; position <= count; position++)
            groupList.expandGroup(position - 1);
    }

    /**
     * All four views share this activity as their listener, and onClick tells them apart by view
     * id.
     */
    private void setClickListeners() {
        popupCallbackView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        ratingButton.setOnClickListener(this);
        ratingButtonSecond.setOnClickListener(this);
    }

    /**
     * Returns result code 1 with the groups as synced by the adapter, the two positions received
     * at start and the multi-selection flag. AnyItemSelected is always true here.
     */
    private void returnResult() {
        Intent intent = new Intent();
        // The value is cast to Serializable, so the adapter's list must be serializable at run
        // time or putExtra throws ClassCastException.
        intent.putExtra("OptionsGroup", (Serializable) listAdapter.syncSelectionsAndGetGroups());
        intent.putExtra("OptionsGroupPosition", optionsGroupPosition);
        intent.putExtra("OptionsGroupChildPosition", optionsGroupChildPosition);
        intent.putExtra("AnyItemSelected", true);
        intent.putExtra("isMultiSelectionEnable", isMultiSelectionEnable);
        // finish comes after setResult, so the caller receives this intent when the screen closes.
        setResult(1, intent);
        finish();
    }

    /**
     * Adapter selections are synced first so the groups match the screen. With true, only
     * optionGroups is checked; with false, forceShowList is checked too, and && stops at the first
     * list that fails.
     */
    public boolean isValid(boolean isDoneButton) {
        listAdapter.syncSelectionsAndGetGroups();
        return (isDoneButton) ? areGroupsValid(OptionsActivity.this, optionGroups) : (areGroupsValid(OptionsActivity.this, optionGroups))
                && (areGroupsValid(OptionsActivity.this, forceShowList));
    }

    /**
     * Returns the first group, in list order, that is mandatory or has a selection, has a maximum
     * that is neither empty nor the text null, and whose positive maximum is below the adapter's
     * selected count. E.g. max 2 with 3 selected is returned, and a max of 0 or less means no
     * limit. Returns null when no group breaks its limit.
     */
    private OptionItem findMaxSelectsViolation() {
        try {
            OptionItem result = null;
            for (int i = 0; i < optionGroups.size(); ++i) {
                OptionItem group = optionGroups.get(i);
                if ((group.isMandatory() || listAdapter.hasSelection(i)) && !TextUtils.isEmpty(group.getMaxSelects())
                        && !(group.getMaxSelects()).equalsIgnoreCase("null")) {
                    String maxSelectsText = group.getMaxSelects();
                    int maxSelects;
                    // The maximum text is turned into an int by a static helper that takes a
                    // String and returns an Integer.
                    try {
                        Object[] args = {maxSelectsText};
                        maxSelects = (Integer) ((Class) ClassResolver.resolve((char) (38760
                                - TextUtils.getOffsetAfter("", 0)),
                                131 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                20 - TextUtils.indexOf("", "", 0)))
                                .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (maxSelects > 0) {
                        if (maxSelects < listAdapter.countSelected(i)) {
                            result = group;
                            break;
                        }
                    }
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first group whose minimum is not met, or null when every group passes.
     */
    private OptionItem findMinSelectsViolation(boolean ignoreMandatoryOption) {
        try {
            OptionItem result = null;
            for (int i = 0; i < optionGroups.size(); ++i) {
                OptionItem group = optionGroups.get(i);
                // With ignoreMandatoryOption true, the first group with no selection is returned
                // at once, without reading any minimum; both calls in this class pass false.
                if (ignoreMandatoryOption && !(listAdapter.hasSelection(i))) {
                    result = group;
                    break;
                } else if (group.isMandatory() || listAdapter.hasSelection(i) || !TextUtils.isEmpty(group.getMinSelects())
                        && !(group.getMinSelects()).equalsIgnoreCase("null")) {
                    String minSelectsText = group.getMinSelects();
                    int minSelects;
                    try {
                        Object[] args = {minSelectsText};
                        minSelects = (Integer) ((Class) ClassResolver.resolve((char) (38760
                                - Color.alpha(0)), KeyEvent.keyCodeFromString("") + 131,
                                20 - (android.os.Process.myPid() >> 22)))
                                .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Any parsed minimum of 0 or more is checked. A minimum of 0 can never be
                    // broken, because neither count can be below 0.
                    if (minSelects > -1) {
                        List<ModifierOption> options = group.getOptions();
                        int checkedOptionsCount;
                        // A static helper counts the checked options of the group from its option
                        // list, with this activity as its Context.
                        try {
                            Object[] args = new Object[2];
                            args[1] = options;
                            args[0] = this;
                            char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 38761);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            checkedOptionsCount = (Integer) ((Class) ClassResolver.resolve(lookupChar,
                                    130 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    20 - View.getDefaultSize(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A group is returned only when both counts fall short. E.g. with minimum
                        // 2, a helper count of 1 and an adapter count of 3 passes, while 1 and 1
                        // make this the returned group.
                        if (!(checkedOptionsCount < minSelects && listAdapter.countSelected(i) < minSelects)) {
                            continue;
                        }
                        result = group;
                        break;
                    }
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens StoreActivity with the stored store id, the Store object and the quantity-screen flag.
     */
    private void openStoreScreen() {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", getStoreId());
        intent.putExtra("store", primaryBackground);
        intent.putExtra("IsItemQuantityScreen", true);
        startActivity(intent);
        // Finishing here removes this screen, so back from StoreActivity does not return to it.
        finish();
    }

    /**
     * Looks up the group and choice by position and passes the choice's modifier list to a static
     * write helper. The long positions are cast to int before use.
     */
    public void updateModifiers(long groupPosition, long childColumnPosition) {
        try {
            OptionItem group = null;
            try {
                // An out-of-range position is caught and printed, which leaves group or choice
                // null, so the call then does nothing.
                group = optionGroups.get((int) groupPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (group != null) {
                List<ModifierOption> option = group.getOptions();

                if (option != null) {
                    ModifierOption selectedOption = null;
                    try {
                        selectedOption = option.get((int) childColumnPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (selectedOption != null) {
                        List<OptionItem> modifier = selectedOption.getModifiers();
                        try {
                            Object[] args = {modifier};
                            ((Class) ClassResolver.resolve((char) (38760
                                    - (ViewConfiguration.getTapTimeout() >> 16)),
                                    131 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 20))
                                    .getMethod("write", List.class).invoke(null, args);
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing unless a basket id is stored. Builds a body of the form products: [ {
     * productid, quantity, specialinstructions, recipient, choices: [ { choiceid, quantity,
     * customfields } ] } ], then shows the loading dialog and calls the holder's basket method
     * with the basket id and that body.
     */
    private void addToBasket(String itemPid, List<ModifierOption> modifierPidList) {
        try {
            if (hasBasket()) {
                JSONObject body = new JSONObject();
                JSONObject product = new JSONObject();
                JSONArray products = new JSONArray();
                try {
                    product.put("productid", itemPid);
                    product.put("quantity", getQuantity());
                    product.put("specialinstructions", getSpecialInstruction());
                    product.put("recipient", getRecipient());

                    JSONArray choices = new JSONArray();
                    // Null entries in the choice list are skipped, and each choice gets an empty
                    // customfields array.
                    for (ModifierOption choice : modifierPidList) {
                        if (choice != null) {
                            JSONObject choiceObject = new JSONObject();
                            choiceObject.put("choiceid", choice.getId());
                            choiceObject.put("quantity", choice.getChoiceQuantity());
                            choiceObject.put("customfields", new JSONArray());
                            choices.put(choiceObject);
                        }
                    }

                    product.put("choices", choices);
                    products.put(product);
                    body.put("products", products);
                } catch (JSONException e) {
                }

                // Loading is shown before the request, and onSuccess or onError closes it when
                // they handle the reply.
                showLoading();
                Object holder = expandedFormatHolder;
                String basketId = getBasketId();
                // Calls the holder's IconCompatParcelizer method, which takes the basket id and
                // the JSON body and returns a Boolean.
                try {
                    Object[] args = new Object[2];
                    args[1] = body;
                    args[0] = basketId;
                    char lookupChar = (char) (21587 - Color.blue(0));
                    int lookupIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 33;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Boolean) ((Class) ClassResolver.resolve(lookupChar, lookupIndex,
                            13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", String.class, JSONObject.class).invoke(holder, args))
                            .booleanValue();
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
     * Picks the same dialog as dismissLoading by the same flag test. In the default mode it builds
     * the ProgressDialog once from a resolved factory, using the title and message resource ids,
     * and shows it again on later calls until dismissLoading clears it.
     */
    private void showLoading() {
        try {
            // progressDialogBase is used only when both flags are true, and it is shown only while
            // it is still non-null.
            if (useDialog && usePopup) {
                if (progressDialogBase != null) {
                    progressDialogBase.show();
                }
            } else {
                try {
                    if (progressDialog == null) {
                        int loadingTitle = R.string.loading_title;
                        int loadingMessage = R.string.loading_message;
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[3];
                            args[2] = loadingMessage;
                            args[1] = loadingTitle;
                            args[0] = this;
                            char lookupChar = (char) (Color.blue(0) + 38760);
                            int lookupIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 131;
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            dialog = (ProgressDialog) ((Class) ClassResolver.resolve(lookupChar,
                                    lookupIndex, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        // The dialog cannot be closed by back or by touching outside it, so it
                        // stays up until dismissLoading runs.
                        dialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from building or showing the dialog is printed and does
                    // not stop the request.
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes the dialog that showLoading picked, and only when it is showing. The field is then
     * set to null, so the next showLoading in the default mode builds a new ProgressDialog.
     */
    private void dismissLoading() {
        if (useDialog && usePopup) {
            if (progressDialogBase != null && progressDialogBase.isShowing()) {
                progressDialogBase.dismiss();
                progressDialogBase = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Two passes over the list, each calling a static helper with the context, the group and
     * selectedGroupId. The first pass calls read on every group, and the second pass runs only
     * when all of them passed. The first false in either pass returns false, and an empty list is
     * valid.
     */
    public boolean areGroupsValid(Context context, List<OptionItem> modifierList) {
        try {
            for (int index = 0; index < modifierList.size(); index++) {
                OptionItem group = modifierList.get(index);
                long groupId = selectedGroupId;
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = groupId;
                    args[1] = group;
                    args[0] = context;
                    char lookupChar = (char) (38760 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    valid = (Boolean) ((Class) ClassResolver.resolve(lookupChar,
                            130 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            20 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("read", Context.class, OptionItem.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            for (int index = 0; index < modifierList.size(); index++) {
                OptionItem group = modifierList.get(index);
                long groupId = selectedGroupId;
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = groupId;
                    args[1] = group;
                    args[0] = context;
                    valid = (Boolean) ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid()
                            >> 22) + 38760), TextUtils.indexOf("", '0') + 132, View.getDefaultSize(0, 0) + 20))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    OptionItem.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            // Reached only when every group passed both helpers.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches by view id. rating_button validates and returns the groups to the caller,
     * rating_button_second adds the item to the basket after a registration check, and title_view
     * calls a static helper with this activity. Any other id, including the popup icon, does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            OptionItem minSelectsCheck = null;
            OptionItem maxSelectsCheck = null;
            int id = view.getId();
            if (id == R.id.rating_button) {
                // Both scans run, but a minimum violation takes priority: its message is shown and
                // the maximum result is not used.
                minSelectsCheck = findMinSelectsViolation(false);
                maxSelectsCheck = findMaxSelectsViolation();
                if (minSelectsCheck == null) {
                    if (maxSelectsCheck == null) {
                        // With adapter changes and show_proceed_alert on, the user confirms first.
                        // Validation runs again inside the positive branch, and the dialog is
                        // closed on both buttons either way.
                        if (listAdapter.hasChanges() && getResources().getBoolean(R.bool.show_proceed_alert)) {
                            DialogHelper.showDialog(this, "", getResources().getString(R.string.proceed_alert_message), "Proceed", "Cancel", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                                @Override
                                public void onButtonClick(int optionSelected, Dialog dialog, String tag) {
                                    if (optionSelected == ResourceIds.id.dialog_positive_button) {
                                        if (isValid(true)) {
                                            returnResult();
                                        }
                                        dialog.dismiss();
                                    } else if (optionSelected == ResourceIds.id.dialog_negative_button) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        } else if (isValid(true)) {
                            // Without the alert, validation runs at once and an invalid state
                            // stays on screen with no message from this path.
                            returnResult();
                        }
                    } else {
                        maxSelectsCheck.getMinSelects();
                        maxSelectsCheck.getMaxSelects();
                        // E.g. an empty minimum, a maximum of 3 and the description Sauce give:
                        // Please select between 1 and 3 options for Sauce.
                        String errorMessage = "Please select between " + (!TextUtils.isEmpty(maxSelectsCheck.getMinSelects()) ? maxSelectsCheck.getMinSelects() : "1") + " and " + maxSelectsCheck.getMaxSelects() + " options for " + maxSelectsCheck.getDescription();
                        // Messages are shown through a static helper that takes a Context and a
                        // String.
                        try {
                            Object[] args = new Object[2];
                            args[1] = errorMessage;
                            args[0] = this;
                            char lookupChar = (char) (38760 - Color.red(0));
                            int lookupIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 131;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) ClassResolver.resolve(lookupChar, lookupIndex,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                            + 20)).getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    String errorMessage;
                    minSelectsCheck.getMinSelects();
                    minSelectsCheck.getMaxSelects();
                    // The minimum falls back to 1 when it is empty, the text null or 0; e.g. a
                    // minimum of 2 gives: Please select minimum 2 options for Sauce.
                    errorMessage = "Please select minimum " + ((!TextUtils.isEmpty(minSelectsCheck.getMinSelects()) && !(minSelectsCheck.getMinSelects()).equalsIgnoreCase("null")
                            && !(minSelectsCheck.getMinSelects()).equalsIgnoreCase("0"))
                            ? minSelectsCheck.getMinSelects() : "1")
                            + " options for " + minSelectsCheck.getDescription();
                    try {
                        Object[] args = new Object[2];
                        args[1] = errorMessage;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 38760), 131 - (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (id == R.id.rating_button_second) {
                // The basket path starts with a static Boolean check that takes this Context; when
                // it returns false, the else branch at the end of this block calls another helper
                // instead.
                boolean isRegistered;
                try {
                    Object[] args = {this};
                    isRegistered = (Boolean) ((Class) ClassResolver.resolve((char) (android.os.Process.getGidForName("")
                            + 38761), 131 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            Gravity.getAbsoluteGravity(0, 0) + 20))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isRegistered) {
                    minSelectsCheck = findMinSelectsViolation(false);
                    maxSelectsCheck = findMaxSelectsViolation();
                    if (minSelectsCheck == null) {
                        if (maxSelectsCheck == null) {
                            // Same confirmation flow as the main button, except that validation
                            // uses isValid(false) and so also covers forceShowList.
                            if (listAdapter.hasChanges() && getResources().getBoolean(R.bool.show_proceed_alert)) {
                                DialogHelper.showDialog(this, "", getResources().getString(R.string.proceed_alert_message), "Proceed", "Cancel", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(int optionSelected, Dialog dialog, String tag) {
                                        try {
                                            if (optionSelected == ResourceIds.id.dialog_positive_button) {
                                                if (isValid(false)) {
                                                    String productId = getProductId();
                                                    // checkedItems is reused, so it must be emptied
                                                    // before the helper fills it again.
                                                    if (checkedItems == null)
                                                        checkedItems = new ArrayList<>();
                                                    else
                                                        checkedItems.clear();
                                                    // forceShowList and checkedItems go to a static
                                                    // helper taking two Lists. Whatever it leaves in
                                                    // checkedItems becomes the choices array of the
                                                    // request built by addToBasket.
                                                    List<OptionItem> fullList = forceShowList;
                                                    List<ModifierOption> selectedChoices = checkedItems;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = selectedChoices;
                                                        args[0] = fullList;
                                                        char lookupChar = (char) (TextUtils.indexOf("", "", 0) + 38760);
                                                        float length = PointF.length(0.0F, 0.0F);
                                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                                        ((Class) ClassResolver.resolve(lookupChar,
                                                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 131,
                                                                21 - (elapsedRealtimeNanos < 0L ? -1
                                                                        : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                                                .getMethod("RemoteActionCompatParcelizer", List.class,
                                                                        List.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    addToBasket(productId, checkedItems);
                                                }
                                                // The confirmation dialog closes after the request
                                                // is started, whether or not validation passed.
                                                dialog.dismiss();
                                            } else if (optionSelected == ResourceIds.id.dialog_negative_button) {
                                                dialog.dismiss();
                                            }
                                        } catch (Throwable thrown) {
                                            throw sneakyThrow(thrown);
                                        }
                                    }
                                });
                            } else if (isValid(false)) {
                                // Same collection and request as in the confirmation branch, run
                                // without asking.
                                String productId = getProductId();
                                if (checkedItems == null)
                                    checkedItems = new ArrayList<>();
                                else
                                    checkedItems.clear();
                                List<OptionItem> fullList = forceShowList;
                                List<ModifierOption> selectedChoices = checkedItems;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = selectedChoices;
                                    args[0] = fullList;
                                    float minVolume = AudioTrack.getMinVolume();
                                    ((Class) ClassResolver.resolve((char) (38760
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                            131 - (KeyEvent.getMaxKeyCode() >> 16),
                                            TextUtils.getOffsetBefore("", 0) + 20))
                                            .getMethod("RemoteActionCompatParcelizer", List.class, List.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                addToBasket(productId, checkedItems);
                            }
                        } else {
                            maxSelectsCheck.getMinSelects();
                            maxSelectsCheck.getMaxSelects();
                            // Same between-message as the main button path.
                            String errorMessage = "Please select between " + (!TextUtils.isEmpty(maxSelectsCheck.getMinSelects()) ? maxSelectsCheck.getMinSelects() : "1") + " and " + maxSelectsCheck.getMaxSelects() + " options for " + maxSelectsCheck.getDescription();
                            try {
                                Object[] args = new Object[2];
                                args[1] = errorMessage;
                                args[0] = this;
                                ((Class) ClassResolver.resolve((char) (38760
                                        - KeyEvent.keyCodeFromString("")),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 131,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        String errorMessage;
                        minSelectsCheck.getMinSelects();
                        minSelectsCheck.getMaxSelects();
                        // Unlike the main button path, a minimum of 0 is printed as 0 here; only
                        // an empty minimum or the text null falls back to 1.
                        errorMessage = "Please select minimum " + ((!TextUtils.isEmpty(minSelectsCheck.getMinSelects()) && !(minSelectsCheck.getMinSelects()).equalsIgnoreCase("null"))
                                ? minSelectsCheck.getMinSelects() : "1")
                                + " options for " + minSelectsCheck.getDescription();
                        try {
                            Object[] args = new Object[2];
                            args[1] = errorMessage;
                            args[0] = this;
                            ((Class) ClassResolver.resolve((char) (38760
                                    - Color.red(0)), 131 - (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 20))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // When the registration check fails, a static helper that takes this Context
                    // runs instead and nothing is added.
                    try {
                        Object[] args = {this};
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((Class) ClassResolver.resolve((char) (38761
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                132 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                19 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (id == R.id.title_view) {
                // The title icon calls a static helper that takes this Activity.
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0,
                            0) + 38760), 179 - android.text.AndroidCharacter.getMirror('0'),
                            20 - View.MeasureSpec.getSize(0))).getMethod("IconCompatParcelizer", Activity.class)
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

    /**
     * Handles only request code 1 with a non-null intent. When AnyItemSelected is true, the
     * adapter toggles the returned group and child with false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            if (intent != null) {
                // These locals shadow the fields of the same names, so the fields keep the values
                // read in onCreate.
                int optionsGroupPosition = intent.getIntExtra("OptionsGroupPosition", 0);
                int optionsGroupChildPosition = intent.getIntExtra("OptionsGroupChildPosition", 0);
                boolean isAnyItemSelected = intent.getBooleanExtra("AnyItemSelected", false);
                intent.getParcelableArrayListExtra("OptionsGroup");
                intent.getBooleanExtra("isMultiSelectionEnable", false);
                if (isAnyItemSelected) {
                    listAdapter.toggleOption(optionsGroupPosition, optionsGroupChildPosition, false);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            List<OptionItem> groups = optionGroups;
            try {
                // The current groups go to a static write helper that takes a List. The helper
                // runs before the default back handling closes the screen, and no result is set,
                // so the caller gets the default canceled result.
                Object[] args = {groups};
                ((Class) ClassResolver.resolve((char) (38760
                        - TextUtils.getTrimmedLength("")), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 131,
                        19 - TextUtils.lastIndexOf("", '0', 0))).getMethod("write", List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            super.onBackPressed();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the live list, not a copy, so callers see and change the same groups that this
     * activity validates.
     */
    public List<OptionItem> getFullOptionGroups() {
        return forceShowList;
    }

    /**
     * Each getter reads one fixed key from the PreferenceStore; these values fill the product
     * object in addToBasket.
     */
    public String getQuantity() {
        return backPressedCancellable.getValue("quantity");
    }

    public String getSpecialInstruction() {
        return backPressedCancellable.getValue("SpecialInstruction");
    }

    public String getRecipient() {
        return backPressedCancellable.getValue("recipient");
    }

    /**
     * A null or empty basket id both mean no basket, and then addToBasket sends nothing.
     */
    public boolean hasBasket() {
        return (!TextUtils.isEmpty(getBasketId()));
    }

    /**
     * Also the first argument of the basket call, so it must be set before the second button is
     * used.
     */
    public String getBasketId() {
        return backPressedCancellable.getValue("BasketID");
    }

    public String getProductId() {
        return backPressedCancellable.getValue("productid");
    }

    public String getStoreId() {
        return backPressedCancellable.getValue("StoreId");
    }

    /**
     * Loading is closed first for every tag. For the basket tag the reply text is parsed as JSON.
     * A non-empty errors array sends its first element to a static error helper and returns; no
     * errors, or a reply that is not valid JSON, opens the store screen. A null tag makes the
     * String switch throw NullPointerException.
     */
    @Override
    public <T> void onSuccess(final T data, String tag) {
        try {
            dismissLoading();
            switch (tag) {
                case "add_product_to_basket_tag":
                    try {
                        // data.toString() is parsed, so the reply may be any object whose text is
                        // a JSON object.
                        JSONObject storeObj = new JSONObject(data.toString());
                        JSONArray errors = storeObj.optJSONArray("errors");
                        if (errors != null) {
                            if (errors.length() > 0) {
                                if (errors.length() > 0) {
                                    // Only the first error is passed on; with two errors, the
                                    // second is not shown.
                                    JSONObject errorObj = errors.optJSONObject(0);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = errorObj;
                                        args[0] = this;
                                        ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0)
                                                + 38760), 131 - (ViewConfiguration.getTapTimeout() >> 16), 20 - Color.alpha(0)))
                                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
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
                            }
                        }
                    } catch (JSONException e) {
                        // A reply that cannot be parsed is printed and then treated like success:
                        // the store screen opens below.
                        e.printStackTrace();
                    }
                    openStoreScreen();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(final Object data, String tag) {
        try {
            dismissLoading();
            // Other tags only close the loading dialog.
            switch (tag) {
                case "add_product_to_basket_tag":
                    // The raw error data goes, with this activity, to a static helper whose name
                    // and parameter types match the one used for error replies in onSuccess.
                    try {
                        Object[] args = new Object[2];
                        args[1] = data;
                        args[0] = this;
                        char lookupChar = (char) (38760 - TextUtils.getCapsMode("", 0, 0));
                        int lookupIndex = 131 - View.getDefaultSize(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ClassResolver.resolve(lookupChar, lookupIndex,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the Store from the intent, or null when there was no intent.
     */
    public Store getStore() {
        return primaryBackground;
    }

    // Decodes an obfuscated name from the keyTwo table.
    private static String buildNameFromKeyTwo(short indexSeed, byte valueSeed, byte lengthSeed) {
        byte[] table = OptionsActivity.keyTwo;
        // Sizes follow the seeds in a straight line: a length seed of 0 gives 18 bytes and each
        // step adds 8. The first byte is valueSeed * 2 + 97, and the start index is 28 - indexSeed
        // * 25.
        int size = lengthSeed * 8 + 18;
        int value = valueSeed * 2 + 97;
        int index = 28 - indexSeed * 25;
        byte[] response = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = value + index - 7;
        } else {
            position = 0;
        }
        // Each later byte adds the next table entry, minus 7, to the previous byte. Because index
        // is incremented before the read, the first entry used is the one after the start index.
        // The loop returns right after it writes the last slot.
        while (true) {
            response[position] = (byte) value;
            index++;
            if (position == last) {
                // This String constructor takes 0 as the high byte, so each char equals its byte
                // as an unsigned value from 0 to 255.
                return new String(response, 0);
            }
            position++;
            value = value + table[index] - 7;
        }
    }

    // Decodes an obfuscated name from the keyBytes table.
    private static String buildNameFromKeyBytes(short lengthSeed, int indexSeed, short valueSeed) {
        // The first byte is valueSeed + 105, the start index is 19 - indexSeed * 15, and the
        // length is lengthSeed * 4 + 16; e.g. a length seed of 1 gives 20 bytes.
        byte[] table = OptionsActivity.keyBytes;
        int index = 19 - indexSeed * 15;
        int value = valueSeed + 105;
        int size = lengthSeed * 4 + 16;
        byte[] response = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            index++;
            position = 0;
            value = value + -last + 2;
        } else {
            position = 0;
        }
        // Unlike the keyTwo variant, the entry at the current index is read before index advances.
        // Each step subtracts that entry from the previous byte and adds 2; e.g. a previous byte
        // of 100 and an entry of 3 give 99.
        while (true) {
            response[position] = (byte) value;
            if (position == last) {
                return new String(response, 0);
            }
            byte current = table[index];
            position++;
            index++;
            value = value + -current + 2;
        }
    }

    /**
     * Runs the config check before the base context is attached. It reuses a cached result for up
     * to 1909 ms. With no application context it attaches without checking. On mismatch it throws
     * before super.attachBaseContext, so the activity never gets a context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long configCheckTime = ConfigCheck.lastCheckTime;
            ConfigCheckResult configResult;
            // This reads the same cache as onCreate's config check, so a fresh result from either
            // place is reused by the other.
            if (configCheckTime != -1L && configCheckTime + 1909L >= android.os.SystemClock.elapsedRealtime()) {
                configResult = ConfigCheck.cachedResult;
            } else {
                Context applicationContext;
                // The context passed in is used only to obtain the application context for the
                // check; it is attached unchanged afterwards.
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
                    // this is passed to the reflective call before the base context is attached,
                    // so the called method gets an activity with no base context yet.
                    Object[] args = {this};
                    byte keyByte = (byte) (keyBytes[5] - 1);
                    Class<?> checkClass = Class.forName(buildNameFromKeyBytes((short) keyByte, (int) (byte) keyByte, (short) (byte) keyBytes[5]));
                    byte first = (byte) (keyBytes[5] - 1);
                    byte second = (byte) keyBytes[5];
                    intValue = (Integer) checkClass.getMethod(buildNameFromKeyBytes((short) first, (int) second, (short) (byte) (second - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The same fixed 544 as in onCreate is used, with a different CheckKey.
                configResult = ConfigCheck.run(applicationContext, intValue, 544,
                        new CheckKey(-28558469));
                ConfigCheck.cachedResult = configResult;
                ConfigCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = configResult.getExpectedValue();
            int actual = configResult.getActualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, CheckType.CONFIG);
                String str = String.valueOf(actual);
                throw new RuntimeException(str);
            }
            // Attaching happens only after the check passed or a cached matching result was
            // reused.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pure pass-through; the checks in onCreate call getBaseContext and the setup code calls
     * getResources through these overrides.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast does nothing at run
        // time and the original throwable, checked or not, leaves unchanged. The declared return
        // type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
