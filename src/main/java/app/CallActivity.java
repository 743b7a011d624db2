/*
 * Shows a call screen: tapping the phone-number view opens a tel: URI through a VIEW intent, and
 * the back button hands the activity to a class reached by reflection. Before any UI is built,
 * attachBaseContext and onCreate run a chain of verifications (package, code, resources,
 * environment, config). Each one is computed with a key fetched by reflection and cached in static
 * fields of its verifier class, with a SystemClock.elapsedRealtime timestamp. When a result's
 * expected and actual codes differ, a TamperReport is created and onCreate or attachBaseContext
 * ends with an exception. Only when every check passes does onCreate call super.onCreate, restore
 * or create a shared session object, inflate the layout and run its setup helpers in a fixed
 * order.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import o.StateKeys;
import common.CheckType;
import common.ConfigSeed;
import common.ConfigVerification;
import common.PackageVerification;
import common.PackageVerifier;
import common.TamperReport;
import common.TamperVerification;
import common.TamperVerifier;
import o.ConfigCache;

public class CallActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Byte table read by decodeFromKey; its entries at indexes 7, 8, 9, 37 and 51 also supply the
     * seed, offset and size arguments of that method's calls.
     */
    public static final byte[] ENCODED_NAMES = {71,
            56, -114, 42, 2, -4, -12, -9, 8, -14, -8, 46, -28, -21, 8, 34, -47, 8, -4, 6, -24, 18, 48, -65, 8, -16, 4,
            54, -40, -41, 3, -4, 12, -11, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11};
    public static final int NAMES_SEED;
    /**
     * Byte table read by decodeFromTable; entry 8 supplies every argument of that method's two
     * calls in the context fallback.
     */
    public static final byte[] ENCODED_CONTEXT_NAMES;
    public static final int CONTEXT_NAMES_SEED;
    /**
     * The four view fields stay null until bindViews assigns them, so loadFonts, setupButton and
     * onClick depend on bindViews having run first.
     */
    private TextView phoneField;
    private ImageView photoView;
    private TextView secondaryText;
    private TextView primaryText;

    static {
        NAMES_SEED = 107;
        ENCODED_CONTEXT_NAMES = new byte[]{14, 119, -92, 119, -20, 3, -21, -4, -1, -2, 47, -58, -22,
                -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54,
                -7, -3, -4, -1, -5, -26, 4, -13, -6};
        CONTEXT_NAMES_SEED = 191;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each verification result is cached and reused for about two seconds before it is run again.
            long packageCheckTime = PackageVerifier.lastRunTime;
            packageCheck: {
                PackageVerification smsData;
                // A timestamp of -1 means the check has never run. Otherwise the cached result is
                // reused while it is younger than 1979 ms; for example, a run at 10000 ms is
                // reused at 11500 ms because 11979 >= 11500.
                if (packageCheckTime != -1L && packageCheckTime + 1979L >= SystemClock.elapsedRealtime()) {
                    smsData = PackageVerifier.lastResult;
                } else {
                    Context appContext = getBaseContext();
                    // getBaseContext is null only when no base context is attached. In that case a
                    // context is fetched by invoking a static no-argument method, with class and
                    // method names rebuilt by decodeFromTable; the two calls differ only by one in
                    // the value taken from ENCODED_CONTEXT_NAMES[8].
                    if (appContext == null) {
                        byte holderSize = (byte) -ENCODED_CONTEXT_NAMES[8];
                        Class<?> holder = Class.forName(decodeFromTable((short) holderSize, (int) holderSize, (int) holderSize));
                        byte getterSize = (byte) (ENCODED_CONTEXT_NAMES[8] + 1);
                        appContext = (Context) holder.getMethod(decodeFromTable((short) getterSize, (int) getterSize, (int) getterSize)).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    // Without any context, leaving the labelled block skips both the verification
                    // and the code comparison. Nothing is cached, so the next call tries again.
                    if (appContext == null) {
                        break packageCheck;
                    }
                    int checkKey;
                    try {
                        // The key is the int returned by a static method that receives this
                        // activity; decodeFromKey rebuilds both the class name and the method
                        // name. The same five-line lookup appears before every verification in
                        // this class.
                        Object[] args = {this};
                        byte classSeed = (byte) -ENCODED_NAMES[7];
                        Class<?> keyClass = Class.forName(decodeFromKey((int) classSeed, (byte) (classSeed | 0x14), (byte) ENCODED_NAMES[51]));
                        byte methodSeed = (byte) ENCODED_NAMES[8];
                        checkKey = (Integer) keyClass.getMethod(decodeFromKey((int) methodSeed, (byte) (methodSeed | 0x24), (byte) ENCODED_NAMES[51]), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps an exception thrown by the invoked method in an
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // error; when there is no cause, the reflection error itself is rethrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    smsData = PackageVerifier.verify(appContext, checkKey, 4);
                    // The result is stored before the timestamp, and both are written only after a
                    // successful verify, so a failed verify leaves the old cache in place.
                    PackageVerifier.lastResult = smsData;
                    PackageVerifier.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = smsData.expectedCode();
                int actual = smsData.actualCode();
                if (actual != expected) {
                    // The report list holds the actual detail first and the expected detail
                    // second.
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(smsData.actualDetail());
                    arrayList.add(smsData.expectedDetail());
                    new TamperReport(actual, expected, CheckType.PACKAGE, arrayList);
                    // Unboxing the null Integer throws NullPointerException before Toast.makeText
                    // runs, so onCreate ends here. The catch at the bottom rethrows that
                    // exception.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The code check needs no Context, so it has no labelled block to leave early and
            // always produces a result. Its cache window is 1994 ms.
            long codeCheckTime = TamperVerifier.codeCheckTime;
            TamperVerification iCallData;
            if (codeCheckTime != -1L && codeCheckTime + 1994L >= SystemClock.elapsedRealtime()) {
                iCallData = TamperVerifier.codeResult;
            } else {
                int checkKey;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -ENCODED_NAMES[7];
                    Class<?> keyClass = Class.forName(decodeFromKey((int) classSeed, (byte) (classSeed | 0x14), (byte) ENCODED_NAMES[51]));
                    byte methodSeed = (byte) ENCODED_NAMES[8];
                    checkKey = (Integer) keyClass.getMethod(decodeFromKey((int) methodSeed, (byte) (methodSeed | 0x24), (byte) ENCODED_NAMES[51]), Object.class).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                iCallData = TamperVerifier.verifyCode(checkKey);
                TamperVerifier.codeResult = iCallData;
                TamperVerifier.codeCheckTime = SystemClock.elapsedRealtime();
            }
            int expectedCode = iCallData.expectedCode();
            int actualCode = iCallData.actualCode();
            if (actualCode != expectedCode) {
                List<String> arrayList2 = new ArrayList<>();
                arrayList2.add(iCallData.detail());
                new TamperReport(actualCode, expectedCode, CheckType.CODE, arrayList2);
                // (actualCode - 1) * actualCode is a product of consecutive integers and therefore
                // even, so the divisor is always 0. For actualCode 5: 4 * 5 = 20, 20 % 2 = 0, and
                // the division throws ArithmeticException.
                Toast.makeText(null, actualCode / ((actualCode - 1) * actualCode % 2), 0).show();
            }
            long resourceCheckTime = TamperVerifier.resourceCheckTime;
            resourceCheck: {
                TamperVerification vipData;
                // The resource check uses a 2045 ms cache window and the same context fallback as
                // the package check.
                if (resourceCheckTime != -1L && resourceCheckTime + 2045L >= SystemClock.elapsedRealtime()) {
                    vipData = TamperVerifier.resourceResult;
                } else {
                    Context appContext2 = getBaseContext();
                    if (appContext2 == null) {
                        byte holderSize = (byte) -ENCODED_CONTEXT_NAMES[8];
                        Class<?> holder = Class.forName(decodeFromTable((short) holderSize, (int) holderSize, (int) holderSize));
                        byte getterSize = (byte) (ENCODED_CONTEXT_NAMES[8] + 1);
                        appContext2 = (Context) holder.getMethod(decodeFromTable((short) getterSize, (int) getterSize, (int) getterSize)).invoke(null, (Object[]) null);
                    }
                    if (appContext2 != null) {
                        appContext2 = appContext2.getApplicationContext();
                    }
                    if (appContext2 == null) {
                        break resourceCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -ENCODED_NAMES[7];
                        Class<?> keyClass = Class.forName(decodeFromKey((int) classSeed, (byte) (classSeed | 0x14), (byte) ENCODED_NAMES[51]));
                        byte methodSeed = (byte) ENCODED_NAMES[8];
                        checkKey = (Integer) keyClass.getMethod(decodeFromKey((int) methodSeed, (byte) (methodSeed | 0x24), (byte) ENCODED_NAMES[51]), Object.class).invoke(null, args);
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw th5;
                    }
                    vipData = TamperVerifier.verifyResources(appContext2, checkKey);
                    TamperVerifier.resourceResult = vipData;
                    TamperVerifier.resourceCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = vipData.expectedCode();
                int actual = vipData.actualCode();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.RESOURCES);
                    // The exception message carries the actual code only; the expected code goes
                    // to the TamperReport.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long environmentCheckTime = TamperVerifier.environmentCheckTime;
            environmentCheck: {
                TamperVerification keyData;
                // The environment check uses a 1910 ms cache window.
                if (environmentCheckTime != -1L && environmentCheckTime + 1910L >= SystemClock.elapsedRealtime()) {
                    keyData = TamperVerifier.environmentResult;
                } else {
                    Context appContext3 = getBaseContext();
                    if (appContext3 == null) {
                        byte holderSize = (byte) -ENCODED_CONTEXT_NAMES[8];
                        Class<?> holder = Class.forName(decodeFromTable((short) holderSize, (int) holderSize, (int) holderSize));
                        byte getterSize = (byte) (ENCODED_CONTEXT_NAMES[8] + 1);
                        appContext3 = (Context) holder.getMethod(decodeFromTable((short) getterSize, (int) getterSize, (int) getterSize)).invoke(null, (Object[]) null);
                    }
                    if (appContext3 != null) {
                        appContext3 = appContext3.getApplicationContext();
                    }
                    if (appContext3 == null) {
                        break environmentCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -ENCODED_NAMES[7];
                        Class<?> keyClass = Class.forName(decodeFromKey((int) classSeed, (byte) (classSeed | 0x14), (byte) ENCODED_NAMES[51]));
                        byte methodSeed = (byte) ENCODED_NAMES[8];
                        checkKey = (Integer) keyClass.getMethod(decodeFromKey((int) methodSeed, (byte) (methodSeed | 0x24), (byte) ENCODED_NAMES[51]), Object.class).invoke(null, args);
                    } catch (Throwable th7) {
                        Throwable cause7 = th7.getCause();
                        if (cause7 != null) {
                            throw cause7;
                        }
                        throw th7;
                    }
                    keyData = TamperVerifier.verifyEnvironment(appContext3, checkKey);
                    TamperVerifier.environmentResult = keyData;
                    TamperVerifier.environmentCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = keyData.expectedCode();
                int actual = keyData.actualCode();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.ENVIRONMENT);
                    // Because actual * (actual - 1) is even, the index below always evaluates to
                    // -1. For actual 3, the array has length 3, i is 2, and 3 * 2 % 2 - 1 = -1,
                    // which throws ArrayIndexOutOfBoundsException. An actual of 0 already fails on
                    // the line that writes values[i], and a negative actual fails when the array
                    // is allocated.
                    int[] values = new int[actual];
                    int i = actual - 1;
                    values[i] = 1;
                    Toast.makeText(null, values[actual * i % 2 - 1], 1).show();
                }
            }
            // ConfigCache is shared with attachBaseContext, which fills it with a 2019 ms window.
            // Because this block allows only 1865 ms, a config loaded during attach is reused here
            // only if fewer than 1865 ms have passed.
            long configCheckTime = ConfigCache.lastLoadTime;
            configCheck: {
                ConfigVerification configData;
                if (configCheckTime != -1L && configCheckTime + 1865L >= SystemClock.elapsedRealtime()) {
                    configData = ConfigCache.cachedConfig;
                } else {
                    Context appContext4 = getBaseContext();
                    if (appContext4 == null) {
                        byte holderSize = (byte) -ENCODED_CONTEXT_NAMES[8];
                        Class<?> holder = Class.forName(decodeFromTable((short) holderSize, (int) holderSize, (int) holderSize));
                        byte getterSize = (byte) (ENCODED_CONTEXT_NAMES[8] + 1);
                        appContext4 = (Context) holder.getMethod(decodeFromTable((short) getterSize, (int) getterSize, (int) getterSize)).invoke(null, (Object[]) null);
                    }
                    if (appContext4 != null) {
                        appContext4 = appContext4.getApplicationContext();
                    }
                    if (appContext4 == null) {
                        break configCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -ENCODED_NAMES[7];
                        Class<?> keyClass = Class.forName(decodeFromKey((int) classSeed, (byte) (classSeed | 0x14), (byte) ENCODED_NAMES[51]));
                        byte methodSeed = (byte) ENCODED_NAMES[8];
                        checkKey = (Integer) keyClass.getMethod(decodeFromKey((int) methodSeed, (byte) (methodSeed | 0x24), (byte) ENCODED_NAMES[51]), Object.class).invoke(null, args);
                    } catch (Throwable th9) {
                        Throwable cause9 = th9.getCause();
                        if (cause9 != null) {
                            throw cause9;
                        }
                        throw th9;
                    }
                    // The load takes the context, the key, 544 and a ConfigSeed. attachBaseContext
                    // passes a different seed value, and whichever load runs last overwrites the
                    // shared cache.
                    configData = ConfigCache.load(appContext4, checkKey, 544, new ConfigSeed(1412200639));
                    ConfigCache.cachedConfig = configData;
                    ConfigCache.lastLoadTime = SystemClock.elapsedRealtime();
                }
                int expected = configData.expectedCode();
                int actual = configData.actualCode();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.CONFIG);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate runs only after every check above has passed or been skipped, so a
            // mismatch stops the activity before its UI exists.
            super.onCreate(savedInstanceState);
            // A session saved under StateKeys.SESSION is written back into the static field
            // "setHideOnContentScrollEnabled". The platform calls in the resolve arguments all
            // evaluate to fixed values (getTapTimeout() >> 16 is 0 for any timeout under 65536,
            // and the two View helpers return 0), giving 15617, 151 and 24.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SESSION)) {
                ApiService savedSession = (ApiService) savedInstanceState.getSerializable(StateKeys.SESSION);
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617), 151 - View.combineMeasuredStates(0, 0), View.getDefaultSize(0, 0) + 24)).getField("setHideOnContentScrollEnabled").set(null, savedSession);
            }
            // When the static field is still null, a session is created by a static method that
            // takes a Context and is stored there. The object is then shared by every later
            // instance in the process. These resolve arguments also come to 15617, 151 and 24:
            // resolveOpacity(0, 0) and Color.red(0) are 0, and indexOf on "" is -1.
            if (((Class) ClassResolver.resolve((char) (15617 - Drawable.resolveOpacity(0, 0)), 151 - Color.red(0), TextUtils.indexOf("", '0', 0) + 25)).getField("setHideOnContentScrollEnabled").get(null) == null) {
                Object session;
                try {
                    Object[] args = {this};
                    char classKey = (char) (15617 - TextUtils.getOffsetBefore("", 0));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // Scroll friction is positive, so the sign expression adds 1 to give 151.
                    session = ((Class) ClassResolver.resolve(classKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150, Color.blue(0) + 24)).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable th10) {
                    Throwable cause10 = th10.getCause();
                    if (cause10 != null) {
                        throw cause10;
                    }
                    throw th10;
                }
                ((Class) ClassResolver.resolve((char) (15617 - View.combineMeasuredStates(0, 0)), 151 - (ViewConfiguration.getPressedStateDuration() >> 16), View.resolveSizeAndState(0, 0, 0) + 24)).getField("setHideOnContentScrollEnabled").set(null, session);
            }
            // bindViews needs the inflated layout for findViewById, and loadFonts and setupButton
            // need the views bindViews assigns. Reordering these calls would leave those fields
            // null.
            setContentView(ResourceIds.layout.callScreen);
            applyActionBarStyle();
            bindViews();
            loadFonts();
            setupButton();
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing "throw" only satisfies the compiler, and the
            // original throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes phoneField, the button label string, the text "button" and false to a static method
     * named "write". Its class is resolved with 15617, 151 and 24: normalizeMetaState(0) is 0 and
     * indexOf on "" is -1.
     */
    private void setupButton() {
        try {
            TextView view = this.phoneField;
            String label = getResources().getString(ResourceIds.string.buttonLabel);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = label;
                args[0] = view;
                ((Class) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0) + 15617), TextUtils.indexOf("", '0') + 152, 23 - TextUtils.indexOf("", '0'))).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void applyActionBarStyle() {
        // getActionBar returns null when the theme has no action bar, so the background colour is
        // applied only when one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.actionBar)));
        }
        // The menu button is hidden and the back button shown on this screen.
        this.menuButton.setVisibility(View.GONE);
        // Locking the drawer closed stops it from being swiped open while the menu button is
        // hidden.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Font paths come from string resources. An empty path skips that font, and a failure to load
     * it is printed, leaving the views with their previous typeface. Each font is handled on its
     * own, so one failure does not block the other.
     */
    private void loadFonts() {
        String fontRobotoLight = getResources().getString(ResourceIds.string.primaryFont);
        String fontRobotoBold = getResources().getString(ResourceIds.string.secondaryFont);
        if (!TextUtils.isEmpty(fontRobotoLight)) {
            try {
                Typeface tf = Typeface.createFromAsset(getAssets(), fontRobotoLight);
                this.phoneField.setTypeface(tf);
                this.titleView.setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontRobotoBold)) {
            try {
                Typeface tf2 = Typeface.createFromAsset(getAssets(), fontRobotoBold);
                this.primaryText.setTypeface(tf2);
                this.secondaryText.setTypeface(tf2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    private void bindViews() {
        // All sizes scale with the screen. On a 2000 px tall, 1080 px wide screen, the photo is
        // 700 by 700, the phone view is 200 tall, vertical padding is 19 (19.8 truncated) and
        // horizontal padding is 11 (11.77 truncated). The photo's width also comes from
        // screenHeight.
        int actionBtnWidth = (int) (this.screenHeight * 0.35d);
        int actionBtnHeight = (int) (this.screenHeight * 0.35d);
        int actionBtnHeight2 = (int) (this.screenHeight * 0.1d);
        int actionBtnPaddingVertical = (int) (this.screenHeight * 0.0099d);
        int actionBtnPaddingHorizontal = (int) (this.screenWidth * 0.0109d);
        this.primaryText = (TextView) findViewById(ResourceIds.id.primaryText);
        this.secondaryText = (TextView) findViewById(ResourceIds.id.secondaryText);
        this.phoneField = (TextView) findViewById(ResourceIds.id.phoneNumber);
        this.photoView = (ImageView) findViewById(ResourceIds.id.photo);
        // Both clicks go to this activity's onClick, which tells them apart by view id.
        this.phoneField.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        // The casts assume that primaryText, secondaryText and photoView sit in LinearLayout
        // parents and phoneField in a RelativeLayout. A different parent type in the layout throws
        // ClassCastException here.
        LinearLayout.LayoutParams paramsPrimary = (LinearLayout.LayoutParams) this.primaryText.getLayoutParams();
        paramsPrimary.setMargins(actionBtnPaddingHorizontal * 2, actionBtnPaddingVertical * 2, actionBtnPaddingHorizontal * 2, 0);
        this.primaryText.setLayoutParams(paramsPrimary);
        LinearLayout.LayoutParams paramsSecondary = (LinearLayout.LayoutParams) this.secondaryText.getLayoutParams();
        paramsSecondary.setMargins(actionBtnPaddingHorizontal * 4, actionBtnPaddingVertical * 4, actionBtnPaddingHorizontal * 4, 0);
        this.secondaryText.setLayoutParams(paramsSecondary);
        RelativeLayout.LayoutParams paramsPhone = (RelativeLayout.LayoutParams) this.phoneField.getLayoutParams();
        paramsPhone.setMargins(actionBtnPaddingHorizontal * 3, 0, actionBtnPaddingHorizontal * 3, actionBtnPaddingVertical * 3);
        paramsPhone.height = actionBtnHeight2;
        this.phoneField.setLayoutParams(paramsPhone);
        LinearLayout.LayoutParams paramsPhoto = (LinearLayout.LayoutParams) this.photoView.getLayoutParams();
        paramsPhoto.setMargins(0, actionBtnPaddingVertical * 5, 0, 0);
        paramsPhoto.width = actionBtnWidth;
        paramsPhoto.height = actionBtnHeight;
        this.photoView.setLayoutParams(paramsPhoto);
        Intent broadCastIntent = getIntent();
        // Without a "title" extra, getStringExtra returns null and the title view shows empty
        // text.
        this.titleView.setText(broadCastIntent.getStringExtra("title"));
    }

    @Override
    public void onClick(View v) {
        try {
            int viewId = v.getId();
            if (viewId == ResourceIds.id.phoneNumber) {
                // The URI uses the trimmed text, so surrounding spaces never reach the dialer.
                String telUri = "tel:" + this.phoneField.getText().toString().trim();
                if (this.phoneField.getText().toString().trim().length() > 0 && this.phoneField.getText().toString() != null) {
                    // ACTION_VIEW with a tel: URI opens a dialer with the number filled in rather
                    // than placing the call. If no app handles it, startActivity throws, and the
                    // exception is rethrown by the outer catch.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri;
                    try {
                        Object[] args = {telUri};
                        // The Uri is built by a static method that takes telUri as its only
                        // argument; decodeFromKey rebuilds its class and method names.
                        byte classSeed = (byte) ENCODED_NAMES[37];
                        byte classOffset = (byte) -ENCODED_NAMES[9];
                        Class<?> uriClass = Class.forName(decodeFromKey((int) classSeed, classOffset, (byte) (classOffset - 4)));
                        byte methodOffset = (byte) ENCODED_NAMES[37];
                        uri = (Uri) uriClass.getMethod(decodeFromKey((int) (byte) 15, methodOffset, (byte) methodOffset), String.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Number not found", Toast.LENGTH_SHORT).show();
                }
            } else if (viewId == ResourceIds.id.backButton) {
                // The inherited menu selection is cleared before the activity is passed to the
                // static "read" method.
                selectedMenuIndex = -1;
                try {
                    Object[] args = {this};
                    // For any thread time of 0 or more, the sign expression yields 1, giving
                    // 15617. resolveSizeAndState(0, 0, 0) is 0, and a thread priority between -20
                    // and 19 plus 20 shifted right by 6 is 0, so the class is resolved with 15617,
                    // 151 and 24.
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve((char) (15618 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), View.resolveSizeAndState(0, 0, 0) + 151, 24 - (Process.getThreadPriority(0) + 20 >> 6))).getMethod("read", Activity.class).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a class or method name from ENCODED_NAMES.
    private static String decodeFromKey(int seed, byte offset, byte size) {
        // The output is size + 5 bytes long. The first byte is seed + 97, and each following byte
        // is the previous one minus the table entry at the current position minus 3, with position
        // starting at 48 - offset. For example, seed 0 and a table entry of -1 give bytes 97 then
        // 95.
        int position = 48 - offset;
        int length = size + 5;
        int value = seed + 97;
        byte[] table = ENCODED_NAMES;
        byte[] output = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            position++;
            value = last + -value - 3;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // new String(bytes, 0) puts 0 in the high byte of every char, so each output byte
                // becomes one char from 0 to 255.
                return new String(output, 0);
            }
            byte delta = table[position];
            position++;
            value = value + -delta - 3;
            index = next;
        }
    }

    // Rebuilds a class or method name from ENCODED_CONTEXT_NAMES.
    private static String decodeFromTable(short size, int offset, int seed) {
        // The output is 8 * size + 18 bytes long, and its first byte is 99 - 2 * seed. position is
        // incremented before each write, so for offset 0 the first table read is at index 29, and
        // each later byte subtracts that entry and 7. For example, size 2 gives 34 bytes, and seed
        // 1 starts at 97.
        int value = 99 - seed * 2;
        int position = 28 - offset * 25;
        byte[] table = ENCODED_CONTEXT_NAMES;
        int length = size * 8 + 18;
        byte[] output = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value = position + -last - 7;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            output[index] = (byte) value;
            if (index == last) {
                return new String(output, 0);
            }
            value = value + -table[position] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The config check runs before super.attachBaseContext, so a mismatch leaves the
            // activity without a base context. It shares ConfigCache with onCreate and uses a 2019
            // ms window.
            long configCheckTime = ConfigCache.lastLoadTime;
            ConfigVerification keyData;
            if (configCheckTime != -1L && configCheckTime + 2019L >= SystemClock.elapsedRealtime()) {
                keyData = ConfigCache.cachedConfig;
            } else {
                Context appContext;
                // When newBase is null or has no application context, the activity is attached
                // without running the check or touching the cache.
                if (newBase != null) {
                    appContext = newBase.getApplicationContext();
                } else {
                    appContext = newBase;
                }
                if (appContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkKey;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -ENCODED_NAMES[7];
                    Class<?> keyClass = Class.forName(decodeFromKey((int) classSeed, (byte) (classSeed | 0x14), (byte) ENCODED_NAMES[51]));
                    byte methodSeed = (byte) ENCODED_NAMES[8];
                    checkKey = (Integer) keyClass.getMethod(decodeFromKey((int) methodSeed, (byte) (methodSeed | 0x24), (byte) ENCODED_NAMES[51]), Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                keyData = ConfigCache.load(appContext, checkKey, 544, new ConfigSeed(-1181250139));
                ConfigCache.cachedConfig = keyData;
                ConfigCache.lastLoadTime = SystemClock.elapsedRealtime();
            }
            int expected = keyData.expectedCode();
            int actual = keyData.actualCode();
            if (actual != expected) {
                new TamperReport(actual, expected, CheckType.CONFIG);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The overrides down to onResume only delegate to the superclass, so behaviour matches the
     * inherited methods.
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
        // T is erased, so the cast is unchecked and any throwable, including a checked one, leaves
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(x)".
        throw (T) thrown;
    }
}
