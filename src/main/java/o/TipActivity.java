/*
 * Runs a tip entry screen. It reads the subtotal, payment type, saved cards and any earlier tip
 * from the launching intent, offers percentage options that fill in an amount, limits typed
 * amounts to three whole digits and two decimals, and on submit checks the amount against the
 * subtotal and a configured percentage ceiling before passing it on through a reflectively
 * resolved class. Before any of that, onCreate and attachBaseContext run integrity, environment
 * and configuration checks. Each check keeps its result in static fields for 1856 to 2035 ms and
 * builds a TamperReport when the expected and actual values differ. The setup steps in onCreate
 * must run in their written order, because later steps use views and sizes set by earlier ones.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import common.ClassResolver;
import app.BaseDrawerActivity;
import shared.DialogButtonListener;
import common.CheckToken;
import common.ConfigCheckResult;
import common.ConfigHolder;
import common.EnvironmentCheck;
import common.EnvironmentResult;
import common.IntegrityCheck;
import common.IntegrityResult;
import common.TamperReport;
import common.TamperSource;

/**
 * A single onClick serves both the submit button and the back button. The screen size,
 * contentContainer, titleView, menuButton, backButton, drawerLayout and selectedMenuIndex used
 * here are not declared in this class and come from the base drawer activity.
 */
public class TipActivity extends BaseDrawerActivity implements View.OnClickListener {

    public static final int DECODE_OFFSET_A = 0x17;
    /**
     * Byte table read only by decodeB. Each output character is a running sum over consecutive
     * entries, so changing one entry shifts every later character of any string whose window
     * covers it.
     */
    public static final byte[] NAME_BYTES = {0x2D, 0x24, 0x4B, (byte) 0xED, 0x14, (byte) 0xFD, 0x15, 0x04, 0x01, 0x02, (byte) 0xD1, 0x3A, 0x16, 0x07, (byte) 0xC5, 0x1A, 0x29, 0x18, (byte) 0xFC, 0x14, (byte) 0xFA, 0x12, 0x0C, (byte) 0xE2, 0x1B, 0x11, (byte) 0xFA, 0x03, 0x0A, 0x19, 0x04, 0x07, (byte) 0xFA, 0x10, 0x0D, (byte) 0xD4, 0x36, 0x07, 0x03, 0x04, 0x01, 0x05, 0x1A, (byte) 0xFC, 0x0D, 0x06};
    public static final int DECODE_OFFSET_B = 0x5F;
    /**
     * Byte table read only by decodeA. Like NAME_BYTES, it feeds a running sum, so editing an
     * entry alters every later character decoded from that position onward.
     */
    public static final byte[] SHORTCUT_BYTES = {0x44, (byte) 0xBB, (byte) 0xD3, 0x69, (byte) 0xF9, (byte) 0xFF, 0x07, 0x04, (byte) 0xF3, 0x09, 0x03, (byte) 0xCD, 0x17, 0x10, (byte) 0xF3, (byte) 0xD9, 0x2A, (byte) 0xF3, (byte) 0xFF, (byte) 0xF5, 0x13, (byte) 0xE9, (byte) 0xCB, 0x3C, (byte) 0xF3, 0x0B, (byte) 0xF7, (byte) 0xC5, 0x23, 0x24, (byte) 0xF8, (byte) 0xFF, (byte) 0xEF, 0x06};

    
    TextView headerText;
    EditText amountField;
    RecyclerView optionsView;
    TextView cardLabel;
    RecyclerView cardsView;
    ImageView iconView;
    TextView submitButton;
    
    RelativeLayout headerLayout;
    RelativeLayout cardLayout;
    TextView subtitleText;
    TextView paymentTypeLabel;
    View footerView;
    
    /**
     * Copied from the base activity's screen size in onCreate. Every margin, width and height in
     * applyLayoutSizes, and both adapters, scale from these two values.
     */
    int baseWidth;
    int baseHeight;
    /**
     * Read fresh from resources on each submit. A value of zero or less turns the percentage
     * ceiling off entirely.
     */
    int maxTipPercent = 0;
    List<TipOption> tipOptions;
    TipOptionAdapter tipAdapter;
    CreditCardAdapter cardAdapter;
    androidx.recyclerview.widget.GridLayoutManager optionsLayoutManager;
    /**
     * Filled from launch extras in loadOptions. subTotal must parse as a number for the percentage
     * and ceiling arithmetic, and a null or empty tipValue leaves the amount field blank.
     */
    String subTotal = "", paymentType = "", cardType = "", tipValue;
    /**
     * loadOptions replaces this with the intent extra, which may be null. The card list is shown
     * only when the value is non-null and non-empty.
     */
    ArrayList<String> savedCardList = new ArrayList<>();
    
    String primaryFontPath;
    String secondaryFontPath;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The integrity result is reused while the last run is under 1864 ms old. For example,
            // with lastCheckTime 10000 and elapsedRealtime 11000, 11864 >= 11000 so the cached
            // value is used; at 12000 the check runs again. A lastCheckTime of -1 always forces a
            // fresh run.
            long integrityTime = IntegrityCheck.lastCheckTime;
            integrityCheck:
            {
                IntegrityResult integrityResult;
                if (integrityTime != -1L && integrityTime + 1864L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.cachedResult;
                } else {
                    // When the activity has no base context yet, a Context is fetched instead from
                    // a static no-argument method of a class whose name and method name come from
                    // decodeB.
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte classArg = (byte) -NAME_BYTES[8];
                        byte classLength = (byte) NAME_BYTES[8];
                        Class<?> holderClass = Class.forName(decodeB(classArg, classLength, (byte) classLength));
                        byte methodArg = (byte) NAME_BYTES[17];
                        byte methodLength = (byte) (NAME_BYTES[8] - 1);
                        appContext = (Context) holderClass.getMethod(decodeB(methodArg, methodLength, (byte) methodLength)).invoke(null, (Object[]) null);
                    }
                    // The check works on the application-wide context rather than the activity
                    // context.
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    // With no context at all, the labeled block is left, which skips this check
                    // entirely, mismatch handling included, and execution continues with the next
                    // check.
                    if (appContext == null) {
                        break integrityCheck;
                    }
                    int key;
                    // The integer key passed to the check comes from a static method, taking one
                    // Object argument, on a class named by decodeA. This activity is passed as
                    // that argument and the result is unboxed from Integer.
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -SHORTCUT_BYTES[5];
                        Class<?> keyClass = Class.forName(decodeA(classSeed, (byte) (classSeed - 1), (byte) -SHORTCUT_BYTES[5]));
                        byte methodSeed = (byte) (SHORTCUT_BYTES[5] + 1);
                        key = (Integer) keyClass.getMethod(decodeA(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps errors thrown inside the target, so the cause is
                        // rethrown when present. Callers therefore see the original exception
                        // rather than the reflection wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its timestamp are stored together, so the next call
                    // within the window reads this result instead of recomputing.
                    integrityResult = IntegrityCheck.check(appContext, key, 4);
                    IntegrityCheck.cachedResult = integrityResult;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // A result passes only when its two values are equal. On a mismatch, the
                // description and details are collected into the TamperReport built next.
                int expected = integrityResult.expectedValue();
                int actual = integrityResult.actualValue();
                if (actual != expected) {
                    List<String> params = new ArrayList<>();
                    params.add(integrityResult.description());
                    params.add(integrityResult.details());
                    new TamperReport(actual, expected, TamperSource.PRIMARY, params);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // This check takes no Context, so unlike the others it cannot be skipped for a missing
            // context. Its cache window is 2035 ms.
            long basicTime = EnvironmentCheck.basicCheckTime;
            EnvironmentResult basicResult;
            if (basicTime != -1L && basicTime + 2035L >= android.os.SystemClock.elapsedRealtime()) {
                basicResult = EnvironmentCheck.basicCheckResult;
            } else {
                int key;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -SHORTCUT_BYTES[5];
                    Class<?> keyClass = Class.forName(decodeA(classSeed, (byte) (classSeed - 1), (byte) -SHORTCUT_BYTES[5]));
                    byte methodSeed = (byte) (SHORTCUT_BYTES[5] + 1);
                    key = (Integer) keyClass.getMethod(decodeA(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                basicResult = EnvironmentCheck.runBasicCheck(key);
                EnvironmentCheck.basicCheckResult = basicResult;
                EnvironmentCheck.basicCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int basicExpected = basicResult.expectedValue();
            int basicActual = basicResult.actualValue();
            if (basicActual != basicExpected) {
                List<String> params = new ArrayList<>();
                params.add(basicResult.details());
                new TamperReport(basicActual, basicExpected, TamperSource.BASIC, params);
                Toast.makeText(null, basicActual / ((basicActual - 1) * basicActual % 2), Toast.LENGTH_SHORT).show();
            }

            // Same caching and context lookup as above, with a 2011 ms window. A mismatch here
            // throws a RuntimeException carrying the actual value, which ends onCreate before
            // super.onCreate runs.
            long contextTime = EnvironmentCheck.contextCheckTime;
            contextCheck:
            {
                EnvironmentResult contextResult;
                if (contextTime != -1L && contextTime + 2011L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.contextCheckResult;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte classArg = (byte) -NAME_BYTES[8];
                        byte classLength = (byte) NAME_BYTES[8];
                        Class<?> holderClass = Class.forName(decodeB(classArg, classLength, (byte) classLength));
                        byte methodArg = (byte) NAME_BYTES[17];
                        byte methodLength = (byte) (NAME_BYTES[8] - 1);
                        appContext = (Context) holderClass.getMethod(decodeB(methodArg, methodLength, (byte) methodLength)).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break contextCheck;
                    }
                    int key;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -SHORTCUT_BYTES[5];
                        Class<?> keyClass = Class.forName(decodeA(classSeed, (byte) (classSeed - 1), (byte) -SHORTCUT_BYTES[5]));
                        byte methodSeed = (byte) (SHORTCUT_BYTES[5] + 1);
                        key = (Integer) keyClass.getMethod(decodeA(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = EnvironmentCheck.runContextCheck(appContext, key);
                    EnvironmentCheck.contextCheckResult = contextResult;
                    EnvironmentCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperSource.CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Extended environment check with a 1973 ms window. Like the context check, it needs
            // an application context and is skipped when none can be found.
            long extendedTime = EnvironmentCheck.extendedCheckTime;
            extendedCheck:
            {
                EnvironmentResult extendedResult;
                if (extendedTime != -1L && extendedTime + 1973L >= android.os.SystemClock.elapsedRealtime()) {
                    extendedResult = EnvironmentCheck.extendedCheckResult;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte classArg = (byte) -NAME_BYTES[8];
                        byte classLength = (byte) NAME_BYTES[8];
                        Class<?> holderClass = Class.forName(decodeB(classArg, classLength, (byte) classLength));
                        byte methodArg = (byte) NAME_BYTES[17];
                        byte methodLength = (byte) (NAME_BYTES[8] - 1);
                        appContext = (Context) holderClass.getMethod(decodeB(methodArg, methodLength, (byte) methodLength)).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break extendedCheck;
                    }
                    int key;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -SHORTCUT_BYTES[5];
                        Class<?> keyClass = Class.forName(decodeA(classSeed, (byte) (classSeed - 1), (byte) -SHORTCUT_BYTES[5]));
                        byte methodSeed = (byte) (SHORTCUT_BYTES[5] + 1);
                        key = (Integer) keyClass.getMethod(decodeA(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    extendedResult = EnvironmentCheck.runExtendedCheck(appContext, key);
                    EnvironmentCheck.extendedCheckResult = extendedResult;
                    EnvironmentCheck.extendedCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = extendedResult.expectedValue();
                int actual = extendedResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperSource.EXTENDED);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Configuration check with a 1856 ms window. It shares ConfigHolder's cache fields
            // with the check in attachBaseContext, so a recent run in either place satisfies both.
            long configTime = ConfigHolder.lastCheckTime;
            configCheck:
            {
                ConfigCheckResult configResult;
                if (configTime != -1L && configTime + 1856L >= android.os.SystemClock.elapsedRealtime()) {
                    configResult = ConfigHolder.cachedResult;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        byte classArg = (byte) -NAME_BYTES[8];
                        byte classLength = (byte) NAME_BYTES[8];
                        Class<?> holderClass = Class.forName(decodeB(classArg, classLength, (byte) classLength));
                        byte methodArg = (byte) NAME_BYTES[17];
                        byte methodLength = (byte) (NAME_BYTES[8] - 1);
                        appContext = (Context) holderClass.getMethod(decodeB(methodArg, methodLength, (byte) methodLength)).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break configCheck;
                    }
                    int key;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -SHORTCUT_BYTES[5];
                        Class<?> keyClass = Class.forName(decodeA(classSeed, (byte) (classSeed - 1), (byte) -SHORTCUT_BYTES[5]));
                        byte methodSeed = (byte) (SHORTCUT_BYTES[5] + 1);
                        key = (Integer) keyClass.getMethod(decodeA(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The call passes the fixed value 544 and a CheckToken built from a constant.
                    // attachBaseContext passes the same 544 with a different token constant.
                    configResult = ConfigHolder.check(appContext, key, 544, new CheckToken(183972231));
                    ConfigHolder.cachedResult = configResult;
                    ConfigHolder.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = configResult.expectedValue();
                int actual = configResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperSource.CONFIG);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // The base activity is initialised only after every check has passed or been skipped.
            // Any earlier throw leaves the activity without it.
            super.onCreate(savedInstanceState);
            
            
            // Copied after super.onCreate, so these hold whatever screen size the base activity
            // has computed by then.
            baseWidth = screenWidth;
            baseHeight = screenHeight;
            // Created here so that loadOptions can clear and refill it. The list is shared with
            // TipOptionAdapter, which receives the same instance.
            tipOptions = new ArrayList<>();
            
            // Order matters. Sizes and listeners need the views found in initViews, and loadFonts
            // applies typefaces to those same views.
            initViews();
            applyLayoutSizes();
            setClickListeners();
            loadOptions();
            loadFonts();
            
            
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    private void initViews() {
        try {
            // The screen's layout is inflated without a parent and inserted at index 0 of the base
            // activity's content container, below any siblings already there.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View activityView = inflater.inflate(ResourceIds.layout.activity_tip, null);
            contentContainer.addView(activityView, 0);
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(1);
            backButton.setVisibility(View.VISIBLE);
            
            // The caller may supply a title through the "title" extra; otherwise the default tip
            // title resource is shown.
            Intent intent = getIntent();
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(ResourceIds.string.tip_title));
            }
            
            // getActionBar may return null when the theme has no action bar, so the colour is
            // applied only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
            }
            
            headerText = findViewById(ResourceIds.id.tip_header);
            headerLayout = findViewById(ResourceIds.id.tip_header_layout);
            subtitleText = findViewById(ResourceIds.id.tip_subtitle);
            amountField = findViewById(ResourceIds.id.tip_amount);
            optionsView = findViewById(ResourceIds.id.tip_options);
            cardLabel = findViewById(ResourceIds.id.card_label);
            cardsView = findViewById(ResourceIds.id.card_list);
            cardLayout = findViewById(ResourceIds.id.payment_layout);
            paymentTypeLabel = findViewById(ResourceIds.id.payment_type);
            iconView = findViewById(ResourceIds.id.payment_icon);
            footerView = findViewById(ResourceIds.id.footer);
            submitButton = findViewById(ResourceIds.id.submit_button);
            // The header view, two empty strings and true are passed to a static method "write" on
            // a class found through ClassResolver. The three resolver arguments are built from
            // platform calls given zero or empty inputs.
            TextView header = headerText;
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = header;
                ((Class<?>) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getSize(0)),
                        151 - TextUtils.getOffsetBefore("", 0), 24 - Color.argb(0, 0, 0, 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView label = cardLabel;
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = label;
                // Same "write" call for the card label. The resolver arguments come from a
                // different set of platform calls, each again given a constant input.
                char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15617);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassResolver.resolve(classKey,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 151,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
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
    
    private void applyLayoutSizes() {
        // Every size is a fixed fraction of the screen, truncated to int. On a 1080 x 1920 screen,
        // padding20 = (int) 52.92 = 52, editTextWidth = (int) 293.328 = 293, padding5 = (int)
        // 21.504 = 21 and buttonHeight = (int) 157.632 = 157.
        int headerHeight = (int) (baseHeight * 0.0899);
        int padding16 = (int) (baseWidth * 0.03700);
        int padding12 = (int) (baseWidth * 0.0240);
        int padding5 = (int) (baseHeight * 0.0112);
        int padding20 = (int) (baseWidth * 0.049);
        int editTextWidth = (int) (baseWidth * 0.2716);
        int buttonHeight = (int) (baseHeight * 0.0821);
        int small5 = (int) (baseHeight * 0.007);
        int iconSize = (int) (baseWidth * 0.0617);
        int optionWidth = (int) (baseWidth * 0.074);
        
        // Header
        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
        headerParams.setMargins(padding20, padding5, padding20, 0);
        headerText.setLayoutParams(headerParams);
        
        RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
        headerLayoutParams.setMargins(padding20, padding5, padding20, 0);
        headerLayout.setLayoutParams(headerLayoutParams);
        
        // Amount field
        RelativeLayout.LayoutParams fieldParams = (RelativeLayout.LayoutParams) amountField.getLayoutParams();
        fieldParams.setMargins(padding16, 0, padding16, 0);
        fieldParams.width = editTextWidth;
        amountField.setLayoutParams(fieldParams);
        // Vertical padding is half of padding5 using integer division, so on the 1920-high example
        // it is 21 / 2 = 10.
        amountField.setPadding(padding12, padding5 / 2, padding12, padding5 / 2);
        
        // Options
        RelativeLayout.LayoutParams optionsParams = (RelativeLayout.LayoutParams) optionsView.getLayoutParams();
        // The options grid gets a wider left inset, optionWidth, than its right inset, padding16.
        optionsParams.setMargins(optionWidth, 0, padding16, 0);
        optionsView.setLayoutParams(optionsParams);
        
        // Card label
        RelativeLayout.LayoutParams cardLabelParams = (RelativeLayout.LayoutParams) cardLabel.getLayoutParams();
        cardLabelParams.setMargins(padding20, headerHeight / 2, padding20, 0);
        cardLabel.setLayoutParams(cardLabelParams);
        
        // Cards view
        RelativeLayout.LayoutParams cardsParams = (RelativeLayout.LayoutParams) cardsView.getLayoutParams();
        cardsParams.setMargins(padding20, 0, padding20, 0);
        cardsView.setLayoutParams(cardsParams);
        // Each call to this method adds another divider decoration, so it must run only once per
        // created view.
        cardsView.addItemDecoration(new DividerDecoration(this, ResourceIds.drawable.card_divider));
        
        // Submit button
        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        buttonParams.height = buttonHeight;
        submitButton.setLayoutParams(buttonParams);
        
        // Card layout
        RelativeLayout.LayoutParams cardLayoutParams = (RelativeLayout.LayoutParams) cardLayout.getLayoutParams();
        cardLayoutParams.setMargins(padding20, small5, padding20, small5);
        cardLayout.setLayoutParams(cardLayoutParams);
        
        // Icon view
        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        iconParams.width = iconSize;
        iconParams.height = iconSize;
        iconView.setLayoutParams(iconParams);
        
        // Footer
        RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) footerView.getLayoutParams();
        footerParams.setMargins(0, padding5, 0, 0);
        footerView.setLayoutParams(footerParams);
    }
    
    private void setClickListeners() {
        // Both buttons route to onClick, which tells them apart by identity.
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }
    
    private void loadOptions() {
        try {
            // All five values are replaced by the extras. Any missing extra becomes null,
            // including subTotal, paymentType and savedCardList.
            Intent intent = getIntent();
            if (getIntent() != null) {
                subTotal = intent.getStringExtra("subTotal");
                savedCardList = intent.getStringArrayListExtra("savedCardList");
                paymentType = intent.getStringExtra("paymentType");
                cardType = intent.getStringExtra("cardType");
                tipValue = intent.getStringExtra("tipValue");
            }
            
            // Cleared first so that repeated loads do not duplicate options.
            tipOptions.clear();
            List<TypedArray> typedArrays;
            try {
                // The option definitions come as a list of TypedArray from a static method called
                // with this context and the key "tip_percent_value_text". In each array, index 0
                // holds the label and index 1 the percentage.
                Object[] args = new Object[2];
                args[1] = "tip_percent_value_text";
                args[0] = this;
                char classKey = (char) (15617 - ExpandableListView.getPackedPositionType(0L));
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                typedArrays = (List<TypedArray>) ((Class<?>) ClassResolver.resolve(classKey,
                        151 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 23))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The configured count is capped by the number of arrays returned. For example, a
            // configured 4 with 3 arrays yields 3 iterations.
            int numOptions = getResources().getInteger(ResourceIds.integer.tip_option_count);
            if (numOptions > typedArrays.size()) {
                numOptions = typedArrays.size();
            }
            
            for (int i = 0; i < numOptions; i++) {
                TypedArray typedArray = typedArrays.get(i);
                // An entry whose label is exactly "0" is left out. A null label is kept and stored
                // as null.
                if (typedArray.getString(0) != null && Objects.requireNonNull(typedArray.getString(0)).equals("0")) continue;
                // A missing percentage defaults to 0, which later leaves the amount field
                // untouched, because updateTipAmount writes only positive amounts.
                int percent = typedArray.getInt(1, 0);
                String label = typedArray.getString(0);
                tipOptions.add(new TipOption(label, percent));
            }
            
            // The grid has one column per kept option, so all options sit in a single row.
            int spanCount = tipOptions.size();
            optionsLayoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, spanCount);
            optionsView.setLayoutManager(optionsLayoutManager);
            tipAdapter = new TipOptionAdapter(this, baseWidth, baseHeight, tipOptions);
            optionsView.setAdapter(tipAdapter);
            optionsView.setNestedScrollingEnabled(false);
            tipAdapter.refresh();
            
            // Load cards
            if (savedCardList != null && savedCardList.size() > 0 && paymentType.equalsIgnoreCase("creditCard")) {
                cardLabel.setVisibility(View.VISIBLE);
                cardLayout.setVisibility(View.GONE);
                cardAdapter = new CreditCardAdapter(this, savedCardList, baseWidth, baseHeight);
                androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
                cardsView.setLayoutManager(layoutManager);
                cardsView.setAdapter(cardAdapter);
            } else {
                // For "cash" in any letter case, a localized resource string is shown; any other
                // payment type is shown as it came in the intent.
                String paymentTypeText = paymentType.equalsIgnoreCase("cash") ? getString(ResourceIds.string.cash) : paymentType;
                paymentTypeLabel.setText(paymentTypeText);
                cardLayout.setVisibility(View.VISIBLE);
                cardsView.setAdapter(null);
            }
            
            // Set amount field listeners
            amountField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (!amountField.getText().toString().trim().equals("")) {
                            String text = amountField.getText().toString().trim();
                            amountField.setSelection(text.length());
                        }
                    }
                    return false;
                }
            });
            
            // Every edit, including the programmatic setText calls below and in updateTipAmount,
            // passes through amountFilter.
            amountField.setFilters(new InputFilter[]{amountFilter});
            
            // The first character of the incoming tip is dropped before display, so "#12.50" would
            // appear as "12.50".
            if (!TextUtils.isEmpty(tipValue)) {
                amountField.setText(tipValue.substring(1));
            }
            
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * The amount is subtotal / 100 * percentage in float arithmetic, formatted to two decimals
     * with an English locale so the separator is always a dot. For example, subtotal "40" at 15
     * gives 6.0, shown as "6.00".
     */
    private void updateTipAmount(int percentage) {
        float subTotalFloat = Float.valueOf(subTotal);
        float tipAmount = subTotalFloat / 100 * percentage;
        
        // A zero or negative result leaves the field as it was, so a 0% option does not clear an
        // amount already typed.
        if (tipAmount > 0) {
            amountField.setText("" + String.format(Locale.ENGLISH, "%.2f", tipAmount));
            amountField.setSelection(amountField.getText().length());
        }
    }
    
    @Override
    public void onClick(View view) {
        try {
            if (view == submitButton) {
                submitTip();
            } else if (view == backButton) {
                // Resets the base activity's selected menu entry before a static method "read" on
                // a resolved class receives this activity. The activity then finishes.
                selectedMenuIndex = -1;
                try {
                    Object[] args = {this};
                    char classKey = (char) (15616 - android.os.Process.getGidForName(""));
                    int classIndex = TextUtils.lastIndexOf("", '0') + 152;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ClassResolver.resolve(classKey, classIndex,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 24))
                            .getMethod("read", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    private void submitTip() {
        try {
            // The ceiling percentage is re-read on every submit rather than cached from onCreate.
            maxTipPercent = getResources().getInteger(ResourceIds.integer.max_tip_percent);
            String tipAmountText = amountField.getText().toString().trim();
            
            // The filter accepts "." alone, so that case is treated like an empty field, and the
            // screen is left without passing any amount on.
            if (!TextUtils.isEmpty(tipAmountText) && !tipAmountText.equals(".")) {
                double maxTipAmount = 0;
                // The ceiling is subTotal * maxTipPercent / 100, rounded to two decimals through
                // String.format. For example, subtotal 50 at 30% gives 15.00. It stays 0 when the
                // feature is off or the typed tip is not positive.
                if (maxTipPercent > 0 && Double.parseDouble(tipAmountText) > 0) {
                    float amountWithTip = Float.valueOf(subTotal) / 100 * maxTipPercent;
                    maxTipAmount = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", amountWithTip));
                }
                
                // When this flag is set, the subtotal rule is tested first. A tip equal to or
                // above the subtotal gives a plain alert that sends focus back to the field.
                boolean shouldAskForTip = getResources().getBoolean(ResourceIds.bool.limit_tip_to_subtotal);
                if (shouldAskForTip && Double.parseDouble(tipAmountText) >= Double.parseDouble(subTotal)) {
                    String message = getResources().getString(ResourceIds.string.tip_exceeds_subtotal);
                    showAlert(message, false);
                }else if (maxTipPercent > 0 && Double.parseDouble(tipAmountText) > 0 && Double.parseDouble(tipAmountText) >= maxTipAmount) {
                    String message = getResources().getString(ResourceIds.string.tip_above_limit);
                    showAlert(message, true);
                } else {
                    amountField.getText();
                    // The screen is left first. The trimmed text is then passed, with this
                    // activity and the key "tip_final_value", to a static method on a resolved
                    // class.
                    onBackPressed();
                    String text = amountField.getText().toString().trim();
                    try {
                        Object[] args = new Object[3];
                        args[2] = text;
                        args[1] = "tip_final_value";
                        args[0] = this;
                        ((Class<?>) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "")),
                                151 - View.combineMeasuredStates(0, 0), Color.red(0) + 24))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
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
                // An empty entry just leaves the screen and passes no value on.
                onBackPressed();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    private void showAlert(String message, boolean isWarning) {
        // Shows a one-button alert. isWarning decides what OK does, so the caller chooses between
        // accepting the amount anyway and returning to editing.
        DialogHelper.showDialog(this, "", message, "OK", DialogHelper.DialogType.ALERT, new DialogButtonListener() {
            @Override
            public void onButtonClick(int id, Dialog dialog, String inputText) {
                try {
                    // Only the positive button does anything; the dialog is dismissed only on that
                    // path.
                    if (id == ResourceIds.id.dialog_positive_button) {
                        // For the ceiling warning, OK accepts the amount as typed. It repeats
                        // submitTip's final branch: leave the screen, then pass the value on under
                        // "tip_final_value".
                        if (isWarning) {
                            onBackPressed();
                            String text = amountField.getText().toString().trim();
                            try {
                                Object[] args = new Object[3];
                                args[2] = text;
                                args[1] = "tip_final_value";
                                args[0] = TipActivity.this;
                                ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 15618),
                                        151 - TextUtils.getTrimmedLength(""), KeyEvent.keyCodeFromString("") + 24))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // For the subtotal alert, the user is returned to the amount field to
                            // change the value.
                            amountField.requestFocus();
                        }
                        dialog.dismiss();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased, so the original throwable propagates unchanged and
                // onButtonClick does not have to declare it.
                throw (T) thrown;
            }
        });
    }
    
    /**
     * Font paths come from string resources, and an empty path skips that font. Each font is
     * loaded and applied in its own try, so a bad primary font does not stop the secondary one.
     */
    private void loadFonts() {
        primaryFontPath = getResources().getString(ResourceIds.string.primary_font_path);
        secondaryFontPath = getResources().getString(ResourceIds.string.secondary_font_path);
        
        if (!TextUtils.isEmpty(primaryFontPath)) {
            try {
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                applyPrimaryFont();
            } catch (Exception e) {
                // A font that fails to load leaves the affected views with their default typeface.
                e.printStackTrace();
            }
        }
        
        if (!TextUtils.isEmpty(secondaryFontPath)) {
            try {
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontPath);
                applySecondaryFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * The primary typeface covers the header, the inherited title view and the submit button.
     */
    private void applyPrimaryFont() {
        headerText.setTypeface(primaryTypeface);
        titleView.setTypeface(primaryTypeface);
        submitButton.setTypeface(primaryTypeface);
    }
    
    /**
     * The secondary typeface covers the subtitle, the amount field and the card label.
     */
    private void applySecondaryFont() {
        subtitleText.setTypeface(secondaryTypeface);
        amountField.setTypeface(secondaryTypeface);
        cardLabel.setTypeface(secondaryTypeface);
    }
    
    /**
     * Vets each edit by building the text as it would look afterwards and matching it against a
     * pattern of up to three whole digits, optionally followed by a dot and up to two decimals.
     */
    InputFilter amountFilter = new InputFilter() {
        final int maxDigitsBeforeDecimalPoint = 3;
        final int maxDigitsAfterDecimalPoint = 2;
        
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            // Every part of the pattern is optional, so "", "7", "123", ".5", "12." and "12.34"
            // pass. "1234" and "12.345" fail, as does "0123" with four leading digits.
            if (!builder.toString().matches("(([0-9]{1})([0-9]{0," + (maxDigitsBeforeDecimalPoint - 1) + "})?)?(\\.[0-9]{0," + maxDigitsAfterDecimalPoint + "})?")) {
                // A rejected deletion, where source is empty, returns the removed span so it is
                // put back. Deleting the dot from "123.45" would give "12345", so the "." is
                // restored.
                if (source.length() == 0) return dest.subSequence(dstart, dend);
                // A rejected insertion is replaced by nothing, so typing a fourth whole digit or a
                // third decimal has no effect.
                return "";
            }
            // Null tells the framework to accept the edit unchanged.
            return null;
        }
    };
    
    /**
     * Public entry that turns a selected percentage into an amount through updateTipAmount.
     */
    public void onPercentChanged(int percentage) {
        updateTipAmount(percentage);
    }
    
    /**
     * One tip choice: the label read from index 0 of its TypedArray and the percentage from index
     * 1.
     */
    public class TipOption {
        String label;
        int percent;
        
        TipOption(String label, int percent) {
            this.label = label;
            this.percent = percent;
        }
        
        public String getLabel() {
            return label;
        }
    }

    // Decodes a string from SHORTCUT_BYTES.
    private static String decodeA(int offset, int length, byte seed) {
        // Builds a string by emitting the running key as each byte and then adding the next table
        // byte plus 2. It starts reading at offset * 15 + 4 with an initial key of seed + 105.
        byte[] source = SHORTCUT_BYTES;
        int key = seed + 105;
        int pos = offset * 15 + 4;
        // The output length depends only on length, as length * 3 + 16 bytes. For example, length
        // 2 produces 22 bytes, which reads 21 table entries from the start position.
        byte[] result = new byte[length * 3 + 16];
        int i = -1;
        int maxIndex = result.length - 1;
        if (source == null) {
            pos++;
            key = key + maxIndex + 2;
            i = -1;
        }
        while (true) {
            i++;
            // The byte is written before the bounds test, so the last byte is the key after the
            // previous addition and no table entry is read past it.
            result[i] = (byte) key;
            if (i == maxIndex) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each output char
                // equals its byte's unsigned value.
                return new String(result, 0);
            }
            byte value = source[pos];
            pos++;
            key = key + value + 2;
        }
    }

    // Decodes a string from NAME_BYTES.
    private static String decodeB(byte arg1, byte arg2, byte arg3) {
        // The first output byte is 99 - arg2 * 2. Each later byte adds the next table entry minus
        // 7, reading from index arg1 + 5 onward. The output is arg3 * 8 + 18 bytes long.
        int key = arg1 + 4;
        byte[] src = NAME_BYTES;
        int pos = 99 - arg2 * 2;
        byte[] result = new byte[arg3 * 8 + 18];
        int i = 0;
        if (src == null) {
            pos = key + result.length - 7;
        }
        while (true) {
            int idx = i + 1;
            // The current value is stored before the length test, so an output of n bytes reads n
            // - 1 table entries.
            result[i] = (byte) pos;
            if (idx == result.length) {
                return new String(result, 0);
            }
            key++;
            byte c = src[key];
            pos = pos + c - 7;
            i = idx;
        }
    }

    
    /**
     * Runs the configuration check before the base context is attached, on the application context
     * of the incoming base. This is the earliest point at which this activity checks anything.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long configTime = ConfigHolder.lastCheckTime;
            ConfigCheckResult configResult;
            // This window is 1927 ms. It shares ConfigHolder's cache fields with onCreate, so a
            // result from here can satisfy the onCreate configuration check if onCreate runs
            // within 1856 ms.
            if (configTime != -1L && configTime + 1927L >= android.os.SystemClock.elapsedRealtime()) {
                configResult = ConfigHolder.cachedResult;
            } else {
                Context appContext;
                if (base != null) {
                    appContext = base.getApplicationContext();
                } else {
                    appContext = base;
                }
                // With no application context available, the context is attached without running
                // this check.
                if (appContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int key;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -SHORTCUT_BYTES[5];
                    Class<?> keyClass = Class.forName(decodeA(classSeed, (byte) (classSeed - 1), (byte) -SHORTCUT_BYTES[5]));
                    byte methodSeed = (byte) (SHORTCUT_BYTES[5] + 1);
                    key = (Integer) keyClass.getMethod(decodeA(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The arguments match those in onCreate except the CheckToken constant.
                configResult = ConfigHolder.check(appContext, key, 544, new CheckToken(-1180969843));
                ConfigHolder.cachedResult = configResult;
                ConfigHolder.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = configResult.expectedValue();
            int actual = configResult.actualValue();
            // A mismatch throws before super.attachBaseContext, so the activity never gets its
            // base context.
            if (actual != expected) {
                new TamperReport(actual, expected, TamperSource.CONFIG);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only when the check passes or a cached passing result is used.
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * These overrides only delegate to the superclass. The getBaseContext fallback in onCreate
     * relies on the base activity's result here.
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
        // The cast to the type parameter is erased at runtime, so no ClassCastException occurs and
        // the original throwable, checked or not, propagates. Callers write throw sneakyThrow(...)
        // only so the compiler sees that path end.
        throw (T) thrown;
    }
}
