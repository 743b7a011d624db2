/*
 * Shows a catalog item's option groups in an always-expanded list, lets the user change sub-item
 * quantities, and hands the edited item back to the caller when confirm succeeds. Before any view
 * setup, attachBaseContext and onCreate run cached runtime checks whose results and timestamps sit
 * in static fields shared by every instance, so a result from one call can be reused by the next.
 * After the checks, onCreate inflates the layout, builds a helper, then binds, styles, sizes and
 * wires the views before loadSelection reads the intent extras. A stored "quantity" multiplier
 * scales each positive sub-item quantity on load, and validation re-reads it to scale each group's
 * minimum and maximum. updateQuantity is public and edits the loaded selection in place before
 * refreshing the adapter.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.Store;
import app.BaseActivity;
import common.ResponseListener;
import common.CheckFailure;
import common.CheckKind;
import common.CheckToken;
import common.ConfigCheckResult;
import common.DeviceCheck;
import common.DeviceCheckResult;
import common.PackageCheck;
import common.PackageCheckResult;
import app.OptionGroup;
import app.OptionItem;
import app.OptionsExpandableAdapter;

public class GroupSelectionActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    /**
     * Filled in onCreate before layoutViews and the adapter use them. layoutViews derives every
     * header, icon and button size as a fraction of these two values.
     */
    int screenWidth;
    int screenHeight;
    TextView tvHeader;
    TextView titleText;
    ImageView ivMinus;
    ImageView ivPlus;
    ImageView ivIcon;
    ImageView ivStreet;
    ExpandableListView groupList;
    Button confirmButton;
    RelativeLayout rootLayout;
    OptionsExpandableAdapter adapter;
    /**
     * Item read from the "selection_group_items" extra. It stays null when the extra is absent,
     * and every later step then does nothing or returns false. applyMultiplier, updateQuantity and
     * validation all read or change its groups in place.
     */
    CatalogItem selection;
    /**
     * Created with the activity in onCreate, then replaced with one built on the application
     * context on each loadMultiplier call.
     */
    PreferenceStore quantityStore;
    Store storeArg;
    /**
     * Read from the "ChildPositionArg" extra, default 0, and sent back unchanged under the same
     * key in the result intent. updateQuantity has a parameter of the same name that hides this
     * field.
     */
    private int childPosition;
    /**
     * When true, the title list is an edit of an existing item. The confirm button then reads
     * "update", and scaling on load depends on AppState.applyQuantityOnEdit.
     */
    private boolean isEditItem;
    String selectionName = "";
    /**
     * Remains 0 until loadMultiplier finds a non-empty "quantity" value. At 0, applyMultiplier
     * changes nothing and validation's scaled minimum and maximum are both 0.
     */
    private int multiplier;
    /**
     * Built in onCreate through a resolved constructor taking (Context, ResponseListener, String).
     * The activity passes itself for the first two and its simple class name for the third.
     */
    Object helper;

    /**
     * Byte table read by buildStringA. Its entries 5 and 8 also supply the arguments passed to
     * that method in this class.
     */
    public static final byte[] checkableBytes = {19, 83, 57, -11, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int SEED_A = 115;

    /**
     * Byte table read by buildStringB. Entry 8 supplies the arguments to that method in this
     * class.
     */
    public static final byte[] backgroundBytes = {92, -29, -96, 108, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int SEED_B = 172;

    @Override
    public void onCreate(Bundle bundle) {
        // Any throwable from the checks or setup, checked ones included, is rethrown unchanged
        // through sneakyThrow. onCreate therefore declares no exceptions.
        try {
            // Runtime checks; each cached result is reused for about two seconds.
            long lastDeviceRun = DeviceCheck.lastRunTime;
            deviceCheck:
            {
                DeviceCheckResult deviceResult;
                // A run time of -1 means the check has never run. Otherwise the cached result is
                // reused while it is at most 2039 ms old. For example, a run at 10000 ms elapsed
                // time is reused at 12000 because 10000 + 2039 >= 12000.
                if (lastDeviceRun != -1L && lastDeviceRun + 2039L >= SystemClock.elapsedRealtime()) {
                    deviceResult = DeviceCheck.lastResult;
                } else {
                    // When there is no base context, one is fetched from a static method on a
                    // class whose name is built by buildStringB. Either way the context is then
                    // narrowed to its application context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(buildStringB((byte) (-backgroundBytes[8]), (byte) (-backgroundBytes[8]), (byte) (-backgroundBytes[8]))).getMethod(buildStringB((byte) (backgroundBytes[8] + 1), (byte) (backgroundBytes[8] + 1), (byte) (backgroundBytes[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, the device check is skipped by leaving the
                        // labeled block, and onCreate goes on to the package check.
                        break deviceCheck;
                    }
                    int intValue;
                    try {
                        // Gets an int by invoking a static method, named through buildStringA,
                        // with this activity. The catch rethrows the cause of a reflective
                        // failure, such as an InvocationTargetException, so the underlying
                        // exception propagates instead of the wrapper.
                        intValue = (Integer) Class.forName(buildStringA((byte) (checkableBytes[5] - 1), (byte) checkableBytes[5], (byte) (checkableBytes[8] + 1))).getMethod(buildStringA((byte) (checkableBytes[5] - 1), (byte) (checkableBytes[5] - 1), (byte) (-checkableBytes[5])), new Class[]{Object.class}).invoke(null, new Object[]{this});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    // Stores the fresh result and its time in the static fields. Later calls
                    // within the window, from any instance, skip the work.
                    deviceResult = DeviceCheck.run(baseContext, intValue, 4);
                    DeviceCheck.lastResult = deviceResult;
                    DeviceCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int deviceExpected = deviceResult.expectedValue();
                int deviceActual = deviceResult.actualValue();
                // When the actual value differs from the expected one, a CheckFailure is built
                // from both values and the two detail strings.
                if (deviceActual != deviceExpected) {
                    List<String> deviceDetails = new ArrayList<>();
                    deviceDetails.add(deviceResult.detail());
                    deviceDetails.add(deviceResult.extraDetail());
                    new CheckFailure(deviceActual, deviceExpected, CheckKind.DEVICE, deviceDetails);
                    Toast.makeText(null, deviceActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This check needs no context, so it has no labeled block and always reaches its
            // comparison. Its cache window is 1929 ms.
            long lastPlainRun = PackageCheck.lastPlainRunTime;
            PackageCheckResult packageResult;
            if (lastPlainRun != -1L && lastPlainRun + 1929L >= SystemClock.elapsedRealtime()) {
                packageResult = PackageCheck.plainResult;
            } else {
                int intValue2;
                try {
                    intValue2 = (Integer) Class.forName(buildStringA((byte) (checkableBytes[5] - 1), (byte) checkableBytes[5], (byte) (checkableBytes[8] + 1))).getMethod(buildStringA((byte) (checkableBytes[5] - 1), (byte) (checkableBytes[5] - 1), (byte) (-checkableBytes[5])), new Class[]{Object.class}).invoke(null, new Object[]{this});
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 == null) {
                        throw th3;
                    }
                    throw cause3;
                }
                packageResult = PackageCheck.runPlain(intValue2);
                PackageCheck.plainResult = packageResult;
                PackageCheck.lastPlainRunTime = SystemClock.elapsedRealtime();
            }
            int packageExpected = packageResult.expectedValue();
            int packageActual = packageResult.actualValue();
            // A mismatch here builds a CheckFailure carrying the single detail string.
            if (packageActual != packageExpected) {
                List<String> packageDetails = new ArrayList<>();
                packageDetails.add(packageResult.detail());
                new CheckFailure(packageActual, packageExpected, CheckKind.PACKAGE_PLAIN, packageDetails);
                Toast.makeText(null, packageActual / ((packageActual - 1) * packageActual % 2), 0).show();
            }
            long lastContextRun = PackageCheck.lastContextRunTime;
            contextCheck:
            {
                PackageCheckResult contextResult;
                // Cache window is 2016 ms. The context lookup and skip rule match the device check
                // above.
                if (lastContextRun != -1L && lastContextRun + 2016L >= SystemClock.elapsedRealtime()) {
                    contextResult = PackageCheck.contextResult;
                } else {
                    Context baseContext2 = getBaseContext();
                    if (baseContext2 == null) {
                        baseContext2 = (Context) Class.forName(buildStringB((byte) (-backgroundBytes[8]), (byte) (-backgroundBytes[8]), (byte) (-backgroundBytes[8]))).getMethod(buildStringB((byte) (backgroundBytes[8] + 1), (byte) (backgroundBytes[8] + 1), (byte) (backgroundBytes[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext2 != null) {
                        baseContext2 = baseContext2.getApplicationContext();
                    }
                    if (baseContext2 == null) {
                        break contextCheck;
                    }
                    int intValue3;
                    try {
                        intValue3 = (Integer) Class.forName(buildStringA((byte) (checkableBytes[5] - 1), (byte) checkableBytes[5], (byte) (checkableBytes[8] + 1))).getMethod(buildStringA((byte) (checkableBytes[5] - 1), (byte) (checkableBytes[5] - 1), (byte) (-checkableBytes[5])), new Class[]{Object.class}).invoke(null, new Object[]{this});
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 == null) {
                            throw th4;
                        }
                        throw cause4;
                    }
                    contextResult = PackageCheck.runWithContext(baseContext2, intValue3);
                    PackageCheck.contextResult = contextResult;
                    PackageCheck.lastContextRunTime = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expectedValue();
                int contextActual = contextResult.actualValue();
                // A mismatch throws a RuntimeException holding the actual value. onCreate is then
                // left before super.onCreate runs.
                if (contextActual != contextExpected) {
                    new CheckFailure(contextActual, contextExpected, CheckKind.PACKAGE_CONTEXT);
                    throw new RuntimeException(String.valueOf(contextActual));
                }
            }
            long lastFullRun = PackageCheck.lastFullRunTime;
            fullCheck:
            {
                PackageCheckResult fullResult;
                // Cache window is 2028 ms. A missing context again skips only this block.
                if (lastFullRun != -1L && lastFullRun + 2028L >= SystemClock.elapsedRealtime()) {
                    fullResult = PackageCheck.fullResult;
                } else {
                    Context baseContext3 = getBaseContext();
                    if (baseContext3 == null) {
                        baseContext3 = (Context) Class.forName(buildStringB((byte) (-backgroundBytes[8]), (byte) (-backgroundBytes[8]), (byte) (-backgroundBytes[8]))).getMethod(buildStringB((byte) (backgroundBytes[8] + 1), (byte) (backgroundBytes[8] + 1), (byte) (backgroundBytes[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext3 != null) {
                        baseContext3 = baseContext3.getApplicationContext();
                    }
                    if (baseContext3 == null) {
                        break fullCheck;
                    }
                    int intValue4;
                    try {
                        intValue4 = (Integer) Class.forName(buildStringA((byte) (checkableBytes[5] - 1), (byte) checkableBytes[5], (byte) (checkableBytes[8] + 1))).getMethod(buildStringA((byte) (checkableBytes[5] - 1), (byte) (checkableBytes[5] - 1), (byte) (-checkableBytes[5])), new Class[]{Object.class}).invoke(null, new Object[]{this});
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 == null) {
                            throw th5;
                        }
                        throw cause5;
                    }
                    fullResult = PackageCheck.runFull(baseContext3, intValue4);
                    PackageCheck.fullResult = fullResult;
                    PackageCheck.lastFullRunTime = SystemClock.elapsedRealtime();
                }
                int fullExpected = fullResult.expectedValue();
                int fullActual = fullResult.actualValue();
                if (fullActual != fullExpected) {
                    new CheckFailure(fullActual, fullExpected, CheckKind.PACKAGE_FULL);
                    int[] values = new int[fullActual];
                    int lastIndex = fullActual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[fullActual * lastIndex % 2 - 1], 1).show();
                }
            }
            long lastConfigRun = ConfigCache.lastRunTime;
            configCheck:
            {
                ConfigCheckResult configResult;
                // Cache window is 1909 ms. These ConfigCache fields are the same ones
                // attachBaseContext fills, so a run there less than 1909 ms earlier is reused
                // here.
                if (lastConfigRun != -1L && lastConfigRun + 1909L >= SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.lastResult;
                } else {
                    Context baseContext4 = getBaseContext();
                    if (baseContext4 == null) {
                        baseContext4 = (Context) Class.forName(buildStringB((byte) (-backgroundBytes[8]), (byte) (-backgroundBytes[8]), (byte) (-backgroundBytes[8]))).getMethod(buildStringB((byte) (backgroundBytes[8] + 1), (byte) (backgroundBytes[8] + 1), (byte) (backgroundBytes[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext4 != null) {
                        baseContext4 = baseContext4.getApplicationContext();
                    }
                    if (baseContext4 == null) {
                        break configCheck;
                    }
                    int intValue5;
                    try {
                        intValue5 = (Integer) Class.forName(buildStringA((byte) (checkableBytes[5] - 1), (byte) checkableBytes[5], (byte) (checkableBytes[8] + 1))).getMethod(buildStringA((byte) (checkableBytes[5] - 1), (byte) (checkableBytes[5] - 1), (byte) (-checkableBytes[5])), new Class[]{Object.class}).invoke(null, new Object[]{this});
                    } catch (Throwable th6) {
                        Throwable cause6 = th6.getCause();
                        if (cause6 == null) {
                            throw th6;
                        }
                        throw cause6;
                    }
                    // Runs the config check with 544 and a token value that differs from the one
                    // attachBaseContext passes.
                    configResult = ConfigCache.run(baseContext4, intValue5, 544, new CheckToken(-1152284371));
                    ConfigCache.lastResult = configResult;
                    ConfigCache.lastRunTime = SystemClock.elapsedRealtime();
                }
                int configExpected = configResult.expectedValue();
                int configActual = configResult.actualValue();
                if (configActual != configExpected) {
                    new CheckFailure(configActual, configExpected, CheckKind.CONFIG);
                    Toast.makeText(null, configActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate and the layout come only after every check has passed or been
            // skipped.
            super.onCreate(bundle);
            setContentView(R.layout.activity_group_selection);
            quantityStore = new PreferenceStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            String simpleName = getClass().getSimpleName();
            Object instance;
            try {
                // The class is resolved through ClassResolver from three computed arguments. Its
                // constructor is then called with this activity as context and listener, plus the
                // simple class name.
                instance = ((Class<?>) ClassResolver.resolve((char) (21587 - Gravity.getAbsoluteGravity(0, 0)), 33 - Color.green(0), 60 - android.text.AndroidCharacter.getMirror('0'))).getDeclaredConstructor(new Class[]{Context.class, ResponseListener.class, String.class}).newInstance(new Object[]{this, this, simpleName});
            } catch (Throwable th7) {
                Throwable cause7 = th7.getCause();
                if (cause7 == null) {
                    throw th7;
                }
                throw cause7;
            }
            this.helper = instance;
            // The order matters. styleTitle and layoutViews use fields set by bindViews, and
            // loadSelection needs the title view, button and list from bindViews and the screen
            // size set above.
            bindViews();
            styleTitle();
            layoutViews();
            setClickListeners();
            loadSelection();
        } catch (Throwable th8) {
            throw sneakyThrow(th8);
        }
    }

    private void loadSelection() {
        // Extras are read only when an intent exists. A missing "ChildPositionArg" gives 0 and a
        // missing "isEditItem" gives false.
        if (getIntent() != null) {
            selection = (CatalogItem) getIntent().getSerializableExtra("selection_group_items");
            storeArg = (Store) getIntent().getSerializableExtra("store_arg");
            childPosition = getIntent().getIntExtra("ChildPositionArg", 0);
            isEditItem = getIntent().getBooleanExtra("isEditItem", false);
        }
        if (selection != null) {
            selectionName = selection.getName();
            titleText.setText(selectionName);
            // Both paths load the multiplier. Editing scales quantities only when
            // AppState.applyQuantityOnEdit is set, while a new item is always scaled.
            if (isEditItem) {
                loadMultiplier();
                if (AppState.applyQuantityOnEdit) {
                    applyMultiplier();
                }
                confirmButton.setText(getString(R.string.update));
            } else {
                loadMultiplier();
                applyMultiplier();
            }
            // Created after the multiplier step, so the list shows quantities that are already
            // scaled.
            adapter = new OptionsExpandableAdapter(this, selection.getSelectionGroups(), screenWidth, screenHeight, storeArg);
            groupList.setAdapter(adapter);
            expandAllGroups();
            // Returning true consumes the group click, so the list never collapses or expands a
            // group by itself. Together with expandAllGroups, every group stays open.
            groupList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
                    return true;
                }
            });
        }
    }

    private void applyMultiplier() {
        // Every sub-item whose quantity rounds above 0 is multiplied and rounded, and the result
        // is added to its group's current quantity. For example, with multiplier 3 and quantity
        // "1.5", round(1.5) = 2 > 0, so the quantity becomes round(4.5) = "5" and the group gains
        // 5. A quantity of "0.4" rounds to 0 and is left as is. A non-numeric quantity makes
        // parseFloat throw.
        if (multiplier > 0) {
            for (int groupIndex = 0; groupIndex < selection.getSelectionGroups().size(); groupIndex++) {
                for (int itemIndex = 0; itemIndex < selection.getSelectionGroups().get(groupIndex).getSubItems().size(); itemIndex++) {
                    if (Math.round(Float.parseFloat(selection.getSelectionGroups().get(groupIndex).getSubItems().get(itemIndex).getQuantity())) > 0) {
                        int round = Math.round(((float) multiplier) * Float.parseFloat(selection.getSelectionGroups().get(groupIndex).getSubItems().get(itemIndex).getQuantity()));
                        selection.getSelectionGroups().get(groupIndex).getSubItems().get(itemIndex).setQuantity(String.valueOf(round));
                        selection.getSelectionGroups().get(groupIndex).setCurrentQuantity(selection.getSelectionGroups().get(groupIndex).getCurrentQuantity() + round);
                    }
                }
            }
        }
    }

    /**
     * Looks up the header and list views. The minus icon is hidden and the plus icon is
     * shown.
     */
    private void bindViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.header_layout);
        ivMinus = (ImageView) findViewById(R.id.iv_minus);
        titleText = (TextView) findViewById(R.id.tv_title);
        ivStreet = (ImageView) findViewById(R.id.iv_street);
        tvHeader = (TextView) findViewById(R.id.tv_header);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        ivPlus = (ImageView) findViewById(R.id.iv_plus);
        groupList = (ExpandableListView) findViewById(R.id.group_list);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        ivMinus.setVisibility(View.GONE);
        ivPlus.setVisibility(View.VISIBLE);
    }

    private void styleTitle() {
        try {
            // On screens flagged large, the title text is stretched horizontally by 1.2.
            if (getResources().getBoolean(R.bool.is_large_screen)) {
                titleText.setTextScaleX(1.2f);
            }
            float minVolume = AudioTrack.getMinVolume();
            // Reads a static field from a class resolved through ClassResolver. It then passes
            // that value, with this activity and the title and confirm views, to a static method
            // on a resolved class.
            Object fieldValue = ((Class<?>) ClassResolver.resolve((char) ((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 38760), 130 - MotionEvent.axisFromString(""), TextUtils.getTrimmedLength("") + 20)).getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {titleText, confirmButton};
            try {
                float minVolume2 = AudioTrack.getMinVolume();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ClassResolver.resolve((char) (38760 - (minVolume2 > 0.0f ? 1 : (minVolume2 == 0.0f ? 0 : -1))), (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 130, 20 - Color.blue(0))).getMethod("RemoteActionCompatParcelizer", new Class[]{Context.class, String.class, View[].class}).invoke(null, new Object[]{this, fieldValue, views});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            // Checked throwables from the reflective calls leave unchanged through sneakyThrow.
            throw sneakyThrow(th2);
        }
    }

    private void layoutViews() {
        try {
            // Sizes are cut to whole pixels by the int cast. For a 1080×1920 screen: margin 39
            // (39.96), minus icon 66 (66.636), plus icon 93 (93.312), button height 157 (157.632)
            // and header height 172 (172.608).
            int iconMargin = (int) (((double) screenWidth) * 0.037d);
            int minusSize = (int) (((double) screenWidth) * 0.0617d);
            int plusSize = (int) (((double) screenWidth) * 0.0864d);
            int buttonHeight = (int) (((double) screenHeight) * 0.0821d);
            // Each cast fixes the parent type the layout must use: a LinearLayout for the header,
            // plus icon and button, and a RelativeLayout for the minus icon. Any other parent
            // throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
            layoutParams.height = (int) (((double) screenHeight) * 0.0899d);
            rootLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams minusParams = (RelativeLayout.LayoutParams) ivMinus.getLayoutParams();
            minusParams.setMargins(iconMargin, 0, iconMargin, 0);
            minusParams.width = minusSize;
            minusParams.height = minusSize;
            ivMinus.setLayoutParams(minusParams);
            LinearLayout.LayoutParams plusParams = (LinearLayout.LayoutParams) ivPlus.getLayoutParams();
            plusParams.setMargins(iconMargin, 0, iconMargin, 0);
            plusParams.width = plusSize;
            plusParams.height = plusSize;
            ivPlus.setLayoutParams(plusParams);
            // The plus icon gets focus first.
            ivPlus.requestFocus();
            String description = getResources().getString(R.string.plus_description);
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ClassResolver.resolve((char) (15617 - Color.red(0)), ExpandableListView.getPackedPositionGroup(0L) + 151, 25 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)))).getMethod("write", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{ivPlus, description, "button", false});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
            buttonParams.height = buttonHeight;
            confirmButton.setLayoutParams(buttonParams);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    private void setClickListeners() {
        // Both views send their clicks to this activity's onClick, which tells them apart by view
        // id.
        ivPlus.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void loadMultiplier() {
        // A fresh store is built on each call, and the key is read up to three times. A missing or
        // empty value leaves multiplier as it was. A value that is not a plain integer, such as
        // "2.0", makes parseInt throw NumberFormatException.
        quantityStore = new PreferenceStore(getApplicationContext());
        if (!(quantityStore.getValue("quantity") == null || quantityStore.getValue("quantity").equals(""))) {
            multiplier = Integer.parseInt(quantityStore.getValue("quantity"));
        }
    }

    private boolean validateAndBuildResult() {
        try {
            // The multiplier is re-read so the limits use the stored value current at confirm
            // time, not the one from load.
            loadMultiplier();
            boolean hasItems = false;
            try {
                JSONObject result = new JSONObject();
                // A null selection, or one with no groups, fails at once without any message.
                if (selection == null || selection.getSelectionGroups() == null || selection.getSelectionGroups().isEmpty()) {
                    return false;
                }
                List<OptionGroup> selectionGroups = selection.getSelectionGroups();
                JSONArray items = new JSONArray();
                Iterator<OptionGroup> it = selectionGroups.iterator();
                while (it.hasNext()) {
                    OptionGroup group = it.next();
                    String maxQuanity = group.getMaxQuanity();
                    int maxValue;
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        // Turns the maximum string into an int through a static method on a
                        // resolved class, then scales it. For example, a maximum of 2 with
                        // multiplier 3 allows a total of 6.
                        maxValue = (Integer) ((Class<?>) ClassResolver.resolve((char) (38761 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))), (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 130, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20)).getMethod("IconCompatParcelizer", new Class[]{String.class}).invoke(null, new Object[]{maxQuanity});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    int maxTotal = maxValue * multiplier;
                    String minQuanity = group.getMinQuanity();
                    int minValue;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        minValue = (Integer) ((Class<?>) ClassResolver.resolve((char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 38759), 131 - View.resolveSize(0, 0), Color.alpha(0) + 20)).getMethod("IconCompatParcelizer", new Class[]{String.class}).invoke(null, new Object[]{minQuanity});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    int minTotal = minValue * multiplier;
                    // Only sub-items whose quantity rounds above 0 count toward the total and are
                    // added as itemId/quantity entries. hasItems becomes true on the first such
                    // item in any group.
                    Iterator<OptionItem> subItemIterator = group.getSubItems().iterator();
                    int total = 0;
                    while (subItemIterator.hasNext()) {
                        OptionItem subItem = subItemIterator.next();
                        if (Math.round(Float.parseFloat(subItem.getQuantity())) > 0) {
                            JSONObject itemJson = new JSONObject();
                            itemJson.put("itemId", subItem.getId());
                            itemJson.put("quantity", Math.round(Float.parseFloat(subItem.getQuantity())));
                            items.put(itemJson);
                            hasItems = true;
                            total += Math.round(Float.parseFloat(subItem.getQuantity()));
                        }
                    }
                    // Only "group quantity" groups are limited by their minimum and maximum.
                    if (!group.getInputType().equalsIgnoreCase("group quantity")) {
                        continue;
                    }
                    // The minimum is checked before the maximum, and only the first failing group
                    // is reported. For example, minimum 1 with multiplier 3 and a total of 2 gives
                    // 2 < 3, so "Please select minimum 3  quantity for <group>" is passed with
                    // this activity to a resolved static method, and the method returns false.
                    if (total < minTotal) {
                        String minMessage = "Please select minimum " + minTotal + "  quantity for " + group.getName();
                        try {
                            ((Class<?>) ClassResolver.resolve((char) (38759 - TextUtils.lastIndexOf("", '0', 0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131, ImageFormat.getBitsPerPixel(0) + 21)).getMethod("MediaBrowserCompat$MediaItem", new Class[]{Context.class, String.class}).invoke(null, new Object[]{this, minMessage});
                            return false;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    // The total must not exceed the scaled maximum. A total equal to it passes.
                    if (maxTotal < total) {
                        String maxMessage = "Please select maximum " + maxTotal + "  quantity for " + group.getName();
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((Class<?>) ClassResolver.resolve((char) ((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 38759), 130 - TextUtils.lastIndexOf("", '0', 0, 0), Color.rgb(0, 0, 0) + 16777236)).getMethod("MediaBrowserCompat$MediaItem", new Class[]{Context.class, String.class}).invoke(null, new Object[]{this, maxMessage});
                            return false;
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 == null) {
                                throw th2;
                            }
                            throw cause2;
                        }
                    }
                }
                if (items.length() > 0) {
                    result.put("items", items);
                }
                // When every group passes, the result is whether any positive sub-item exists. So
                // when all quantities are 0, the result is false without any message.
                return hasItems;
            } catch (JSONException e) {
                e.printStackTrace();
                return hasItems;
            }
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // The plus icon passes this activity to a static method on a class resolved through
            // ClassResolver.
            if (id == R.id.iv_plus) {
                try {
                    ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38760), (ViewConfiguration.getEdgeSlop() >> 16) + 131, 19 - android.os.Process.getGidForName(""))).getMethod("IconCompatParcelizer", new Class[]{Activity.class}).invoke(null, new Object[]{this});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            } else if (id == R.id.btn_confirm) {
                Intent intent = new Intent();
                if (selection != null) {
                    // The extra is omitted when nothing was loaded. Validation then
                    // returns false.
                    intent.putExtra("selection_group_items", selection);
                }
                intent.putExtra("ChildPositionArg", childPosition);
                // Only after validation passes is the result set to -1, which is
                // Activity.RESULT_OK, and the activity closed. On failure the user stays on this
                // screen.
                if (validateAndBuildResult()) {
                    setResult(-1, intent);
                    finish();
                }
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    private void expandAllGroups() {
        if (adapter != null) {
            int groupCount = adapter.getGroupCount();
            // Counts from 1 to the group count and expands positions 0 to count−1. Without an
            // adapter nothing happens.
            for (int i = 1; i <= groupCount; i++) {
                groupList.expandGroup(i - 1);
            }
        }
    }

    /**
     * Updates one sub-item's quantity. For "add", the current total is summed first. If total plus
     * change exceeds the maximum times maxMultiplier, the item is left unchanged and the group's
     * count is reset to the current total. For example, with a maximum of 2, maxMultiplier = 3, a
     * total of 5 and change = 2, 7 > 6, so the add is refused. Any other action sets the quantity
     * and subtracts change from the group's count, with no lower bound.
     */
    public void updateQuantity(int groupPosition, int childPosition, int newQuantity, String action, int maxMultiplier, int change) {
        // newTotal and currentTotal stay 0 unless the action is "add". childPosition here is the
        // parameter, not the field.
        int newTotal = 0;
        int currentTotal = 0;
        if (action.equalsIgnoreCase("add")) {
            for (int childIndex = 0; childIndex < selection.getSelectionGroups().get(groupPosition).getSubItems().size(); childIndex++) {
                currentTotal += Math.round(Float.parseFloat(selection.getSelectionGroups().get(groupPosition).getSubItems().get(childIndex).getQuantity()));
            }
            newTotal = currentTotal + change;
        }
        String quantity = String.valueOf(newQuantity);
        // Read before any change, and used only by the branch that subtracts change.
        int currentQuantity = selection.getSelectionGroups().get(groupPosition).getCurrentQuantity();
        if (action.equals("add")) {
            // The maximum string is parsed as a float and rounded before scaling. For example,
            // "2.5" rounds to 3, so with maxMultiplier 2 the limit is 6.
            if (newTotal > Math.round(Float.parseFloat(selection.getSelectionGroups().get(groupPosition).getMaxQuanity())) * maxMultiplier) {
                selection.getSelectionGroups().get(groupPosition).setCurrentQuantity(currentTotal);
            } else {
                selection.getSelectionGroups().get(groupPosition).setCurrentQuantity(newTotal);
                selection.getSelectionGroups().get(groupPosition).getSubItems().get(childPosition).setQuantity(quantity);
            }
        } else {
            selection.getSelectionGroups().get(groupPosition).getSubItems().get(childPosition).setQuantity(quantity);
            selection.getSelectionGroups().get(groupPosition).setCurrentQuantity(currentQuantity - change);
        }
        selection.getSelectionGroups().get(groupPosition).getCurrentQuantity();
        // Refreshes the list so the changed sub-item and group quantities appear.
        adapter.notifyDataSetChanged();
    }

    // Decodes an obfuscated name from checkableBytes.
    private static String buildStringA(byte b, int i, int i2) {
        // The first output byte is i + 105. Each later byte is the previous one minus the table
        // entry plus 2, and the index starts at i2 + 5 because it is incremented before each read.
        int value = i + 105;
        byte[] data = GroupSelectionActivity.checkableBytes;
        // Output length is 16 − 4·b, so b must be at most 3 for the array to be valid.
        int length = 16 - b * 4;
        int index = i2 + 4;
        byte[] result = new byte[length];
        int pos;
        if (data == null) {
            value = index + -value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor makes each char the byte's unsigned value
                // with a high byte of 0.
                return new String(result, 0);
            }
            value = value + -data[index] + 2;
            pos = next;
        }
    }

    // Decodes an obfuscated name from backgroundBytes.
    private static String buildStringB(int i, short s, int i2) {
        // The start index is 29 − 25·i, the first byte is 99 − 2·s, and the length is 8·i2 + 18.
        int index = 29 - i * 25;
        byte[] data = GroupSelectionActivity.backgroundBytes;
        int value = 99 - s * 2;
        int length = i2 * 8 + 18;
        byte[] result = new byte[length];
        int last = length - 1;
        decode:
        {
            int delta;
            int pos;
            if (data == null) {
                delta = index;
                pos = 0;
            } else {
                pos = 0;
                // The first byte is written before any table entry is read. Each later byte is the
                // previous one minus the entry at the current index minus 7.
                result[pos] = (byte) value;
                if (pos == last) {
                    break decode;
                }
                delta = data[index];
                pos++;
            }
            while (true) {
                index++;
                value = value + -delta - 7;
                result[pos] = (byte) value;
                if (pos == last) {
                    break;
                }
                delta = data[index];
                pos++;
            }
        }
        return new String(result, 0);
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The config check runs here, before the base context is attached, with a 2019 ms
            // cache window. It shares its cached result and time with the config check in
            // onCreate.
            long lastRun = ConfigCache.lastRunTime;
            ConfigCheckResult checkResult;
            if (lastRun != -1L && lastRun + 2019L >= SystemClock.elapsedRealtime()) {
                checkResult = ConfigCache.lastResult;
            } else {
                Context applicationContext = context != null ? context.getApplicationContext() : context;
                // With no context or no application context, the context is attached and the
                // method returns without checking.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int intValue;
                try {
                    intValue = (Integer) Class.forName(buildStringA((byte) (checkableBytes[5] - 1), (byte) checkableBytes[5], (byte) (checkableBytes[8] + 1))).getMethod(buildStringA((byte) (checkableBytes[5] - 1), (byte) (checkableBytes[5] - 1), (byte) (-checkableBytes[5])), new Class[]{Object.class}).invoke(null, new Object[]{this});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                checkResult = ConfigCache.run(applicationContext, intValue, 544, new CheckToken(-517031037));
                ConfigCache.lastResult = checkResult;
                ConfigCache.lastRunTime = SystemClock.elapsedRealtime();
            }
            int expected = checkResult.expectedValue();
            int actual = checkResult.actualValue();
            // A mismatch throws before super.attachBaseContext, so the activity never gets its
            // base context.
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckKind.CONFIG);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    @Override
    public void onError(Object obj, String str) {
    }

    @Override
    public <T> void onSuccess(T t, String str) {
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is thrown as is. The RuntimeException
        // return type lets callers write "throw sneakyThrow(t)", so the compiler treats the call
        // as ending the method.
        throw (T) thrown;
    }
}
