/*
 * Runs a first screen that, before any UI is built, checks a package integrity result and several
 * environment and configuration results, then lays out a logo, a prompt and a Yes/No radio pair
 * sized from the screen dimensions. The checks share static caches: each result and its
 * elapsedRealtime timestamp live in static fields, so a repeat within roughly two seconds reuses
 * the stored result, and attachBaseContext fills the configuration cache before onCreate reads it.
 * Choosing Yes opens an iFrame screen; choosing No either goes home or starts SubscriptionTask,
 * whose background fetch feeds checkSubscription, which picks the next activity from the last
 * subscription's status and expiration date. Many helpers are reached through ClassResolver and
 * reflection, and their failures leave through the generic rethrow helper unchanged.
 */
package o;

import app.ApiService;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import common.ClassResolver;
import app.BaseDrawerActivity;
import app.SubscriptionInfo;
import common.CheckSeed;
import common.EnvironmentCheck;
import common.EnvironmentResult;
import common.IntegrityCheck;
import common.IntegrityResult;
import common.TamperReport;
import common.TamperSource;
import common.ConfigCheckResult;

/**
 * Is both the activity and the click listener for the two radio buttons, while the submit button
 * gets its own anonymous listener. Fields declared throughout the class are filled by onCreate's
 * helpers and by SubscriptionTask callbacks.
 */
public class SplashActivity extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Order matters here: the checks run before super.onCreate, the base class must create its
     * views before initViews looks them up, and adjustLayout needs both those views and the screen
     * size stored by storeScreenSize. Any Throwable, including a checked one from reflection,
     * leaves through rethrow unchanged rather than wrapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks run before the activity is set up; results are cached for a short time.
            long integrityTime = IntegrityCheck.lastRunTime;
            // The labeled block lets a missing context jump past the comparison with break, so
            // this check is skipped rather than failed.
            integrity:
            {
                IntegrityResult integrityResult;
                if (integrityTime != -1L && integrityTime + 1942L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When the activity has no base context yet, a static method found by
                    // reflection supplies one; its class and method names come from decodeB with
                    // seeds taken from ENCODED_NAMES[8].
                    if (baseContext == null) {
                        byte classSeed = (byte) (ENCODED_NAMES[8] - 1);
                        Class<?> contextSource = Class.forName(decodeB(classSeed, classSeed, classSeed));
                        byte methodSeed = ENCODED_NAMES[8];
                        baseContext = (Context) contextSource.getMethod(decodeB(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    // The check always receives the application context, not the activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrity;
                    }
                    // Each fresh run takes a new seed from readCheckSeed, so every uncached check
                    // depends on that reflective call succeeding; a failure there propagates out
                    // of onCreate.
                    int seed = readCheckSeed();
                    integrityResult = IntegrityCheck.run(baseContext, seed, 4);
                    // Result and timestamp are written together after a fresh run so any later run
                    // inside the window sees a matching pair.
                    IntegrityCheck.lastResult = integrityResult;
                    IntegrityCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.expected();
                int actual = integrityResult.actual();
                // A check passes only when actual equals expected; on a mismatch the two details
                // go into a TamperReport and the branch then ends in a NullPointerException from
                // unboxing null, so onCreate does not continue.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(integrityResult.firstDetail());
                    details.add(integrityResult.secondDetail());
                    new TamperReport(actual, expected, TamperSource.PACKAGE, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // The quick environment check needs no context, so unlike the others it has no labeled
            // block and always either runs or reuses its cached result, with a 1871 ms window.
            long quickTime = EnvironmentCheck.quickCheckTime;
            EnvironmentResult quickResult;
            if (quickTime != -1L && quickTime + 1871L >= SystemClock.elapsedRealtime()) {
                quickResult = EnvironmentCheck.quickCheckResult;
            } else {
                int seed = readCheckSeed();
                quickResult = EnvironmentCheck.runQuickCheck(seed);
                EnvironmentCheck.quickCheckResult = quickResult;
                EnvironmentCheck.quickCheckTime = SystemClock.elapsedRealtime();
            }
            int quickExpected = quickResult.expected();
            int quickActual = quickResult.actual();
            if (quickActual != quickExpected) {
                List<String> details = new ArrayList<>();
                details.add(quickResult.detail());
                new TamperReport(quickActual, quickExpected, TamperSource.ENVIRONMENT, details);
                // The divisor (quickActual - 1) * quickActual % 2 is the product of two
                // consecutive ints, which is always even, so it is 0 and the division throws
                // ArithmeticException; e.g. an actual of 5 gives 4 * 5 % 2 = 0.
                Toast.makeText(null, quickActual / ((quickActual - 1) * quickActual % 2), 0).show();
            }

            long contextTime = EnvironmentCheck.contextCheckTime;
            contextCheck:
            {
                EnvironmentResult contextResult;
                // The context check uses a 2012 ms window and, on mismatch, throws a
                // RuntimeException whose message is the actual value.
                if (contextTime != -1L && contextTime + 2012L >= SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (ENCODED_NAMES[8] - 1);
                        Class<?> contextSource = Class.forName(decodeB(classSeed, classSeed, classSeed));
                        byte methodSeed = ENCODED_NAMES[8];
                        baseContext = (Context) contextSource.getMethod(decodeB(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int seed = readCheckSeed();
                    contextResult = EnvironmentCheck.runContextCheck(baseContext, seed);
                    EnvironmentCheck.contextCheckResult = contextResult;
                    EnvironmentCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperSource.CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            long extendedTime = EnvironmentCheck.extendedCheckTime;
            extendedCheck:
            {
                EnvironmentResult extendedResult;
                // The extended check uses a 1905 ms window and the same skip rule when no context
                // is found.
                if (extendedTime != -1L && extendedTime + 1905L >= SystemClock.elapsedRealtime()) {
                    extendedResult = EnvironmentCheck.extendedCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (ENCODED_NAMES[8] - 1);
                        Class<?> contextSource = Class.forName(decodeB(classSeed, classSeed, classSeed));
                        byte methodSeed = ENCODED_NAMES[8];
                        baseContext = (Context) contextSource.getMethod(decodeB(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break extendedCheck;
                    }
                    int seed = readCheckSeed();
                    extendedResult = EnvironmentCheck.runExtendedCheck(baseContext, seed);
                    EnvironmentCheck.extendedCheckResult = extendedResult;
                    EnvironmentCheck.extendedCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = extendedResult.expected();
                int actual = extendedResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperSource.EXTENDED);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    // The index actual * lastIndex % 2 - 1 is always -1 because actual * (actual -
                    // 1) is even, so this read throws ArrayIndexOutOfBoundsException; an actual of
                    // 0 already fails at the store above and a negative one at the allocation.
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }

            // This block shares ConfigCache with attachBaseContext, which runs earlier in the
            // lifecycle; if that run is younger than the 1940 ms window, its result, computed with
            // a different CheckSeed, is reused here instead of being recomputed.
            long configTime = ConfigCache.lastCheckTime;
            configCheck:
            {
                ConfigCheckResult configResult;
                if (configTime != -1L && configTime + 1940L >= SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (ENCODED_NAMES[8] - 1);
                        Class<?> contextSource = Class.forName(decodeB(classSeed, classSeed, classSeed));
                        byte methodSeed = ENCODED_NAMES[8];
                        baseContext = (Context) contextSource.getMethod(decodeB(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int seed = readCheckSeed();
                    // 544 and the CheckSeed are passed straight to ConfigCache.check; the seed
                    // value differs from the one attachBaseContext uses.
                    configResult = ConfigCache.check(baseContext, seed, 544, new CheckSeed(-597817234));
                    ConfigCache.lastResult = configResult;
                    ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = configResult.expected();
                int actual = configResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperSource.CONFIG);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // super.onCreate runs only after every check has passed or been skipped for want of a
            // context.
            super.onCreate(savedInstanceState);
            // Must precede adjustLayout, which reads the screenWidth and screenHeight fields set
            // here.
            storeScreenSize();

            initViews();

            adjustLayout();
            applyTypefaces();
            setListeners();
            setupSubmitButton();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Read by decodeA as its table of running increments.
     */
    public static final byte[] KEY_BYTE_ARRAY;
    public static final int KEY_BASE;
    public static final int KEY_OFFSET;
    /**
     * Read by decodeB as its table of increments; element 8 also supplies the seeds for the
     * context lookup in onCreate.
     */
    public static final byte[] ENCODED_NAMES;

    static {
        KEY_BASE = 170;
        ENCODED_NAMES = new byte[]{64, -120, 10, -13, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        KEY_OFFSET = 155;
        KEY_BYTE_ARRAY = new byte[]{84, -80, 29, 124, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    }

    /**
     * Runs before onCreate, so this is the first configuration check; it fills ConfigCache using
     * its own CheckSeed and a 1989 ms window. With no context or no application context the check
     * is skipped and the context is attached anyway; a mismatch throws before
     * super.attachBaseContext, so the activity never gets its base context.
     */
    @Override
    public void attachBaseContext(Context context) {
        ConfigCheckResult configResult;
        long lastCheckTime = ConfigCache.lastCheckTime;
        if (lastCheckTime != -1L && lastCheckTime + 1989L >= SystemClock.elapsedRealtime()) {
            configResult = ConfigCache.lastResult;
        } else {
            // A null context stays null here and takes the skip branch below.
            android.content.Context applicationContext = context != null ? context.getApplicationContext() : context;
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            } else {
                configResult = ConfigCache.check(applicationContext, this.readCheckSeed(), 544, new CheckSeed(-1551529094));
                ConfigCache.lastResult = configResult;
                ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
        }
        final int expected = configResult.expected();
        final int actual = configResult.actual();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperSource.CONFIG);
            throw new RuntimeException(String.valueOf(actual));
        }
        super.attachBaseContext(context);
    }

    // Resolves the seed value that the integrity checks are run with.
    private int readCheckSeed() {
        try {
            // Class name and method name both come from decodeA with seeds derived from
            // KEY_BYTE_ARRAY[5]; the located static method takes one Object, receives this
            // activity, and its Integer result is unboxed into the seed.
            byte classSeed = (byte) -KEY_BYTE_ARRAY[5];
            byte lengthSeed = (byte) (classSeed - 1);
            Class<?> seedSource = Class.forName(decodeA(classSeed, lengthSeed, lengthSeed));
            byte methodSeed = (byte) (KEY_BYTE_ARRAY[5] + 1);
            return (Integer) seedSource.getMethod(decodeA(methodSeed, methodSeed, (byte) -KEY_BYTE_ARRAY[5]), Object.class)
                    .invoke(null, new Object[]{this});
        } catch (Throwable e) {
            // Reflection wraps the invoked method's own exception, so the cause is rethrown when
            // present; otherwise the lookup failure itself is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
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

    /**
     * Writes the measured width and height through a resolved class's
     * IconCompatParcelizer(Context, String, int) under the keys ScreenWidth and ScreenHeight, then
     * reads both back through its write(Context, String), so screenWidth and screenHeight hold
     * what that store returns rather than the raw Point.
     */
    private void storeScreenSize() {
        try {
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            final Point screenSize = getScreenSize(defaultDisplay);
            final int x = screenSize.x;
            final int y = screenSize.y;
            // The three keys passed to ClassResolver.resolve are built from platform calls with
            // fixed arguments; the resolved class depends on their exact values, so each
            // expression must stay as written.
            try {
                ((Class<?>) ClassResolver.resolve((char) (15617 - Color.green(0)), 151 - Color.red(0),
                        24 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, this, "ScreenWidth", x);
            } catch (Throwable e) {
                // Throwing the cause surfaces the exception raised inside the invoked method; the
                // outer catch then passes it through rethrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                char classKey = (char) (15665 - AndroidCharacter.getMirror('0'));
                int groupKey = 151 - TextUtils.indexOf("", "", 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassResolver.resolve(classKey, groupKey,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, this, "ScreenHeight", y);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int storedWidth;
            try {
                char classKey = (char) (15617 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The stored value comes back boxed as an Integer; a null return would fail on
                // unboxing here.
                storedWidth = (Integer) ((Class<?>) ClassResolver.resolve(classKey,
                        152 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        KeyEvent.normalizeMetaState(0) + 24))
                        .getMethod("write", Context.class, String.class)
                        .invoke(null, this, "ScreenWidth");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.screenWidth = storedWidth;
            int storedHeight;
            try {
                char classKey = (char) (15617 - (KeyEvent.getMaxKeyCode() >> 16));
                int groupKey = 151 - (android.os.Process.myTid() >> 22);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                storedHeight = (Integer) ((Class<?>) ClassResolver.resolve(classKey, groupKey,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24))
                        .getMethod("write", Context.class, String.class)
                        .invoke(null, this, "ScreenHeight");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.screenHeight = storedHeight;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Expects drawerLayout, linearLayout, customToolbarDrawerTitleText and toolbarSearch to be set up by
     * the base class, which super.onCreate does before this runs.
     */
    private void initViews() {
        // Locking the drawer closed keeps the base class's DrawerLayout from being opened on this
        // screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toolbarView = inflater.inflate(R.layout.custom_toolbar_layout, null, false);
        // Inserting at index 0 places the inflated toolbar above the existing children of
        // linearLayout.
        linearLayout.addView(toolbarView, 0);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_black)));
        }
        customToolbarDrawerTitleText.setVisibility(View.GONE);
        toolbarSearch.setTextColor(getResources().getColor(R.color.grey));
        toolbarSearch.setText(getString(R.string.enter_the_invitation_code));
        // The length filter caps input in the search field at 24 characters.
        toolbarSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        // These ids must exist in the content set by the base class; a missing one leaves its
        // field null and adjustLayout then fails.
        logoImage = (ImageView) findViewById(R.id.logoImage);
        titleText = (TextView) findViewById(R.id.titleText);
        radioButtonYes = (RadioButton) findViewById(R.id.radio_Btn_Yes);
        radioButtonNo = (RadioButton) findViewById(R.id.radio_btn_no);
        submitButton = (Button) findViewById(R.id.buttonSubmit);
    }

    /**
     * Sizes are fractions of the stored screen size, truncated by the int cast; e.g. on 1080 x
     * 1920 the logo is 399 x 214 with a 98 top margin, the side margin smallMarginLarge is 53, and
     * each radio button is 34 * 4 = 136 tall.
     */
    private void adjustLayout() {
        final int screenWidth = this.screenWidth;
        final int screenHeight = this.screenHeight;
        final int logoWidth = (int) (screenWidth * 0.3703);
        final int logoHeight = (int) (screenHeight * 0.1119);
        final int logoTopMargin = (int) (screenHeight * 0.0259);
        final int smallMargin = (int) (screenHeight * 0.0299);
        final int bottomMargin = (int) (screenWidth * 0.0153);
        final int radioButtonHeight = (int) (screenWidth * 0.032);
        final int smallMarginLarge = (int) (screenWidth * 0.0494);
        final int zeroMargin = 0;

        // Each cast assumes that view's parent type: the logo, title and radio buttons must sit in
        // a LinearLayout and the submit button in a RelativeLayout, or the cast throws
        // ClassCastException.
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
        imageParams.setMargins(zeroMargin, logoTopMargin * 2, zeroMargin, logoTopMargin);
        imageParams.width = logoWidth;
        imageParams.height = logoHeight;
        logoImage.setLayoutParams(imageParams);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        titleParams.setMargins(smallMarginLarge * 2, smallMargin * 2, smallMarginLarge * 2, smallMargin);
        titleText.setLayoutParams(titleParams);

        LinearLayout.LayoutParams yesButtonParams = (LinearLayout.LayoutParams) radioButtonYes.getLayoutParams();
        yesButtonParams.setMargins(smallMarginLarge, zeroMargin, smallMarginLarge, zeroMargin);
        // The left padding moves the radio label away from its button by the same amount as the
        // side margin.
        radioButtonYes.setPadding(smallMarginLarge, zeroMargin, zeroMargin, zeroMargin);
        yesButtonParams.height = radioButtonHeight * 4;
        radioButtonYes.setLayoutParams(yesButtonParams);

        LinearLayout.LayoutParams noButtonParams = (LinearLayout.LayoutParams) radioButtonNo.getLayoutParams();
        noButtonParams.setMargins(smallMarginLarge, zeroMargin, smallMarginLarge, bottomMargin);
        radioButtonNo.setPadding(smallMarginLarge, zeroMargin, zeroMargin, zeroMargin);
        noButtonParams.height = radioButtonHeight * 4;
        radioButtonNo.setLayoutParams(noButtonParams);

        RelativeLayout.LayoutParams submitButtonParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        submitButtonParams.setMargins(smallMarginLarge, smallMargin, smallMarginLarge, smallMargin * 2);
        submitButton.setLayoutParams(submitButtonParams);
        // Vertical padding is half of radioButtonHeight, e.g. 17 pixels on a 1080-wide screen.
        submitButton.setPadding(zeroMargin, (radioButtonHeight / 2), zeroMargin, (radioButtonHeight / 2));
    }

    // Applies the configured text styles to the toolbar/button views and to the content views.
    private void applyTypefaces() {
        // Each style is a static field value of a resolved class read with get(null), and it must
        // be a String to match the String parameter of that class's read(Context, String, View[]),
        // which receives it with the views to style: first toolbarSearch and submitButton, then
        // the title and both radio buttons.
        try {
            Object toolbarStyle = ((Class<?>) ClassResolver.resolve((char) (15616 - (byte) KeyEvent.getModifierMetaStateMask()),
                    Color.rgb(0, 0, 0) + 16777367, TextUtils.indexOf("", '0', 0, 0) + 25))
                    .getField("MediaDescriptionCompat").get(null);
            View[] toolbarViews = {toolbarSearch, submitButton};
            try {
                char classKey = (char) (15617 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolve(classKey,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150,
                        24 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, this, toolbarStyle, toolbarViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object contentStyle = ((Class<?>) ClassResolver.resolve((char) (15617
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                    151 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "") + 24))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            View[] contentViews = {titleText, radioButtonYes, radioButtonNo};
            try {
                ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0) + 15618),
                        151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 24))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, this, contentStyle, contentViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The activity itself handles both radio buttons in onClick; the submit button's listener is
     * attached separately in setupSubmitButton.
     */
    private void setListeners() {
        radioButtonYes.setOnClickListener(this);
        radioButtonNo.setOnClickListener(this);
    }


    /**
     * Static setter reachable from the inner task; it returns its argument so the assignment can
     * be used inline, and passing null clears the stored task.
     */
    static AsyncTask setRegistrationTask(SplashActivity splashActivity, AsyncTask asyncTask) {
        splashActivity.registrationTask = asyncTask;
        return asyncTask;
    }

    /**
     * Stores the fetched info in subscriptionInfo, which openSubscriptionActivity sends on, and
     * returns its argument.
     */
    static SubscriptionInfo setAccountInfo(SplashActivity splashActivity, SubscriptionInfo subscriptionaccountEntity) {
        splashActivity.subscriptionInfo = subscriptionaccountEntity;
        return subscriptionaccountEntity;
    }

    /**
     * Fetches the account's subscription info off the main thread and routes on the result;
     * onPreExecute cancels the task when there is no connection. It shows either the activity's
     * shared dialog or one it builds itself, and each later callback dismisses whichever one the
     * same condition selects.
     */
    public class SubscriptionTask extends AsyncTask<Void, Void, Object> {
        /**
         * Separate from the activity's progressDialog, which the callbacks reach as
         * SplashActivity.this.progressDialog; this one is set only when the task builds its own
         * dialog.
         */
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // When the shared dialog is enabled and the activity is active it is shown;
                // otherwise the task builds its own dialog once, through a resolved factory that
                // receives the activity, the loading string for both int arguments and the task
                // itself.
                if (SplashActivity.this.progressEnabled && SplashActivity.this.isActive) {
                    SplashActivity.this.progressDialog.show();
                } else if (progressDialog == null) {
                    ProgressDialog dialog;
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char classKey = (char) (15618
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int groupKey = 151 - KeyEvent.getDeadChar(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        dialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(classKey, groupKey,
                                25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                        int.class, AsyncTask.class)
                                .invoke(null, SplashActivity.this, R.string.please_wait_loading,
                                        R.string.please_wait_loading, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // The task's own dialog cannot be cancelled by the user, so only onCancelled
                    // or onPostExecute closes it.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                boolean isConnected;
                try {
                    // Connectivity comes from a resolved method that takes the activity and
                    // returns a Boolean.
                    isConnected = (Boolean) ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 15618),
                            151 - TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 25))
                            .getMethod("MediaSessionCompat$Token", Context.class)
                            .invoke(null, SplashActivity.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With no connection, the no_internet_available text is shown through a resolved
                // write(Activity, String, boolean) and the task is cancelled; if doInBackground
                // still runs, fetchSubscriptionInfo sees isCancelled and returns null without a
                // request.
                if (!isConnected) {
                    Resources resources = getResources();
                    String pleaseTryAgainLaterText = resources.getString(R.string.no_internet_available);
                    try {
                        char classKey = (char) (AndroidCharacter.getMirror('0') + 15569);
                        int groupKey = 151 - TextUtils.getOffsetBefore("", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ClassResolver.resolve(classKey, groupKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, SplashActivity.this, pleaseTryAgainLaterText, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            // Closes whichever dialog the same condition as onPreExecute selects and clears the
            // activity's registrationTask.
            super.onCancelled();

            if (SplashActivity.this.progressEnabled && SplashActivity.this.isActive) {
                SplashActivity.this.progressDialog.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            setRegistrationTask(SplashActivity.this, null);

        }

        @Override
        protected Object doInBackground(Void... objects) {

            // Delegates to fetchSubscriptionInfo, whose Object result is a SubscriptionInfo, an
            // exception returned as a value, or null.
            return fetchSubscriptionInfo((Void[]) objects);
        }

        protected Object fetchSubscriptionInfo(Void... params) {
            try {
                SubscriptionInfo result = null;
                try {
                    // These never-taken throws let the catch clauses below compile, since Java
                    // rejects a catch of a checked exception that the try body cannot be seen to
                    // throw.
                    if (false) {
                        throw (ApiException) null;
                    }
                    if (false) {
                        throw (RequestException) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    if (!isCancelled()) {
                        // The API service is a static field of a resolved class read with
                        // get(null), then asked for the account's subscription info with this
                        // activity.
                        result = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (TextUtils.getOffsetBefore("", 0) + 15617),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 151,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .getaccountsubcriptionInfo(SplashActivity.this);
                    }
                } catch (NumberFormatException e) {
                    return e;
                } catch (ApiException e2) {
                    return e2;
                } catch (RequestException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object data) {
            // Runs on the main thread after the fetch; the dialog is closed before any navigation
            // starts.
            try {
                super.onPostExecute(data);

                if (SplashActivity.this.progressEnabled && SplashActivity.this.isActive) {
                    SplashActivity.this.progressDialog.dismiss();
                } else if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // A null or failed result clears the registration flag instead of navigating.
                if (data instanceof SubscriptionInfo) {
                    // The result is kept in accountInfo, and with at least one subscription the
                    // loops leave subscriptionStatus and expirationDate holding the last entry's
                    // values; e.g. with entries A, B and C both fields end as C's before
                    // checkSubscription reads them.
                    accountInfo = (SubscriptionInfo) data;
                    if (SplashActivity.this.accountInfo != null && SplashActivity.this.accountInfo.getSubscriptions().size() > 0) {
                        for (int i = 0; i < SplashActivity.this.accountInfo.getSubscriptions().size(); i++) {
                            List<SubscriptionItem> subscriptions = SplashActivity.this.accountInfo.getSubscriptions();
                            for (int j = 0; j < subscriptions.size(); j++) {
                                subscriptionStatus = subscriptions.get(j).getStrSubscriptionStatus();
                                expirationDate = subscriptions.get(j).getStrExpirationDate();
                                SplashActivity.setAccountInfo(SplashActivity.this, accountInfo);

                            }
                        }
                        checkSubscription();
                    } else {
                        // An account with no subscriptions goes to HomeActivity through an
                        // implicit action built from the package name, with CLEAR_TOP set, and
                        // this screen finishes.
                        String packageName = SplashActivity.this.getPackageName();
                        String actionName = packageName + ".HomeActivity";
                        Intent Activity = new Intent(actionName);
                        Activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(Activity);
                        finish();
                    }

                } else {
                    // On failure the isFromSubscriptionRegistration flag is written false through
                    // a resolved RemoteActionCompatParcelizer(Context, String, Boolean);
                    // setupSubmitButton reads a flag by the same key when No is submitted.
                    Context applicationContext = getApplicationContext();
                    try {
                        ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getTouchSlop() >> 8)),
                                150 - TextUtils.indexOf("", '0', 0), 24 - View.MeasureSpec.getSize(0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, applicationContext, "isFromSubscriptionRegistration", Boolean.FALSE);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is,
         * checked or not; the RuntimeException return type only lets callers write throw
         * rethrow(t) so the compiler sees the path end.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.radio_Btn_Yes) {
            submitButton.setBackground(getDrawable(R.drawable.button_background));

            submitButton.setClickable(true);
            submitButton.setEnabled(true);
        } else if (viewId == R.id.radio_btn_no) {
            submitButton.setBackground(getDrawable(R.drawable.button_background));

            submitButton.setClickable(true);
            submitButton.setEnabled(true);
        }
    }

    /**
     * Looked up in setupSubmitButton and read by the submit listener.
     */
    private RadioGroup radioGroup;
    /**
     * Holds the radio button found checked at the last submit press.
     */
    private RadioButton checkedRadioButton;

    /**
     * Must run after initViews, since the listener is attached to the submitButton found there.
     */
    public void setupSubmitButton() {
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    // -1 means no radio button is checked, so pressing submit then does nothing.
                    if (selectedId != -1) {
                        checkedRadioButton = (RadioButton) findViewById(selectedId);
                        String sharedCurrentTime = checkedRadioButton.getText().toString();
                        // Routing compares the checked button's visible text with Yes, ignoring
                        // case, so a label showing any other text takes the No path.
                        if ("Yes".equalsIgnoreCase(sharedCurrentTime)) {
                            String packageName = getPackageName();
                            String actionName = packageName + ".ZiplineiFrameActivity";
                            // The Yes path opens an activity through an implicit action built from
                            // the package name, passes iFrame as fromRewards, and finishes this
                            // screen.
                            Intent activity = new Intent(actionName);
                            activity.putExtra("iFrame", "fromRewards");
                            startActivity(activity);
                            finish();
                        } else {
                            boolean isFromSubscriptionRegistration;
                            try {
                                char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 15617);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // The No path reads the isFromSubscriptionRegistration flag
                                // through a resolved IconCompatParcelizer(Context, String)
                                // returning a Boolean.
                                isFromSubscriptionRegistration = (Boolean) ((Class<?>) ClassResolver.resolve(classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 150,
                                        24 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class)
                                        .invoke(null, SplashActivity.this, "isFromSubscriptionRegistration");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the flag is set a SubscriptionTask starts and is kept in
                            // registrationTask; otherwise HomeActivity opens with both clear
                            // extras set and this screen finishes.
                            if (isFromSubscriptionRegistration) {
                                setRegistrationTask(SplashActivity.this,
                                        SplashActivity.this.new SubscriptionTask().execute(new Void[0]));
                            } else {
                                String packageName = getPackageName();
                                String actionName = packageName + ".HomeActivity";
                                Intent Activity = new Intent(actionName);
                                Activity.putExtra("IsNeedToClearAdapterObject", true);
                                Activity.putExtra("clearStoreInfoCountDown", true);
                                startActivity(Activity);
                                finish();
                            }
                        }

                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Same pass-through rethrow as the task's, for the listener's checked failures.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Fills a Point from Display.getSize, falling back to getWidth and getHeight when getSize is
     * absent at runtime and NoSuchMethodError is thrown.
     */
    private Point getScreenSize(Display defaultDisplay) {
        Point pointSize = new Point();
        try {
            defaultDisplay.getSize(pointSize);
        } catch (NoSuchMethodError e) {
            pointSize.x = defaultDisplay.getWidth();
            pointSize.y = defaultDisplay.getHeight();
        }
        return pointSize;
    }

    /**
     * The running SubscriptionTask, or null once onCancelled clears it.
     */
    private AsyncTask<?, ?, ?> registrationTask;

    /**
     * Parses both strings as yyyy-MM-dd and maps Date.compareTo, which yields -1, 0 or 1, to a
     * code: 1 when the current date is before expirationDate, 3 on the same day, 2 when after, and
     * 0 when either string fails to parse. E.g. a current date one day before expiry gives -1 from
     * compareTo and so returns 1.
     */
    public int compareDates(String currentDate, String expirationDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH);
        int value;
        try {
            Date d1 = format.parse(currentDate);
            Date d2 = format.parse(expirationDate);
            value = d1.compareTo(d2);
        } catch (ParseException e) {
            return 0;
        }
        if (value == -1) {
            return 1;
        } else if (value == 0) {
            return 3;
        } else if (value == 1) {
            return 2;
        } else {
            return 0;
        }
    }

    private Intent activity;
    /**
     * Set in onPostExecute from the last subscription entry and read by checkSubscription.
     */
    private String subscriptionStatus, expirationDate;

    /**
     * Formats today as yyyy-MM-dd and compares it with expirationDate, then routes on
     * subscriptionStatus, ignoring case: UNSUBSCRIBED with an empty or already passed date (code
     * 2) opens SubscriptionActivity; UNSUBSCRIBED with today before expiry (1) or on it (3) opens
     * AccountSubscriptionActivity marked not expired; SUBSCRIBED opens AccountSubscriptionActivity
     * with accountInfo. Any other status, or an unparseable date (0), leaves this screen open.
     */
    public void checkSubscription() {
        Calendar calendar = Calendar.getInstance();
        Date currentTime = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault());
        String sharedCurrentTime = format.format(currentTime);
        int diff = compareDates(sharedCurrentTime, expirationDate);

        if (!TextUtils.isEmpty(subscriptionStatus)
                && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && expirationDate.equalsIgnoreCase("")) {
            openDrawerActivity();
        } else if (!TextUtils.isEmpty(subscriptionStatus)
                && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && !expirationDate.equalsIgnoreCase("") && diff == 1) {
            openSubscriptionActivity();

        } else if (!TextUtils.isEmpty(subscriptionStatus)
                && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && !expirationDate.equalsIgnoreCase("") && diff == 2) {
            openDrawerActivity();

        } else if (!TextUtils.isEmpty(subscriptionStatus)
                && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && !expirationDate.equalsIgnoreCase("") && diff == 3) {
            openSubscriptionActivity();

        } else if (!TextUtils.isEmpty(subscriptionStatus)
                && subscriptionStatus.equalsIgnoreCase("SUBSCRIBED")) {
            activity = new Intent(SplashActivity.this, AccountSubscriptionActivity.class);
            activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.putExtra(AccountExtras.EXTRA_ACCOUNT_INFO, accountInfo);
            selectedMenuIndex = -1;
            startActivity(activity);
            finish();
        }
    }

    /**
     * Result of the latest successful fetch, sent on by checkSubscription and openDrawerActivity.
     */
    private SubscriptionInfo accountInfo;
    private Button submitButton;

    /**
     * Opens SubscriptionActivity with from set to drawer and accountInfo attached; finishAffinity
     * then closes this activity and those below it in the task with the same affinity, not just
     * this one.
     */
    private void openDrawerActivity() {
        activity = new Intent(SplashActivity.this, SubscriptionActivity.class);
        activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.putExtra("from", "drawer");
        activity.putExtra(AccountExtras.EXTRA_ACCOUNT_INFO, accountInfo);
        selectedMenuIndex = -1;
        startActivity(activity);
        finishAffinity();
    }

    /**
     * Sends subscriptionInfo, which setAccountInfo has set to the same object as accountInfo by
     * the time checkSubscription calls this, plus EXTRA_NOT_EXPIRED as true.
     */
    private void openSubscriptionActivity() {
        activity = new Intent(SplashActivity.this, AccountSubscriptionActivity.class);
        activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.putExtra(AccountExtras.EXTRA_ACCOUNT_INFO, subscriptionInfo);
        activity.putExtra(AccountSubscriptionActivity.EXTRA_NOT_EXPIRED, true);
        selectedMenuIndex = -1;
        startActivity(activity);
        finish();
    }

    /**
     * Set only through setAccountInfo.
     */
    private SubscriptionInfo subscriptionInfo;

    @Override
    public void onResume() {
        super.onResume();
    }

    private ImageView logoImage;
    private TextView titleText;
    private RadioButton radioButtonNo, radioButtonYes;

    /**
     * Left empty, and super.onBackPressed is never called, so the back key does nothing on this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // After super.onDestroy the isFromSubscriptionRegistration flag is written false
            // through the same resolved method onPostExecute uses on failure.
            try {
                ((Class<?>) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 15617),
                        150 - ExpandableListView.getPackedPositionChild(0L),
                        24 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, this, "isFromSubscriptionRegistration", Boolean.FALSE);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Builds a string of 16 - 3 * lengthSeed bytes: the first is 105 + base, and each next adds
     * KEY_BYTE_ARRAY[index] + 2 to a running value, with index starting one past 18 - 15 *
     * indexSeed. Each byte keeps only the low 8 bits, String(byte[], int) makes each a char with
     * high byte 0, and a lengthSeed above 5 gives a negative array length.
     */
    private static String decodeA(final int base, final short lengthSeed, final short indexSeed) {
        int value = 105 + base;
        final byte[] bytes = new byte[16 - lengthSeed * 3];
        final byte[] table = SplashActivity.KEY_BYTE_ARRAY;
        int index = 18 - indexSeed * 15;
        final int last = bytes.length - 1;
        int position = 0;
        if (table == null) {
            value = value + index + 2;
        }
        while (true) {
            ++index;
            bytes[position] = (byte) value;
            if (position == last) {
                break;
            }
            ++position;
            value = value + table[index] + 2;
        }
        return new String(bytes, 0);
    }

    /**
     * Same scheme over ENCODED_NAMES: 26 - 8 * lengthSeed bytes, starting at 97 + 2 * base, each
     * next adding ENCODED_NAMES[index] - 7, with index starting at 4 + 25 * indexSeed; a
     * lengthSeed above 3 gives a negative array length.
     */
    private static String decodeB(final short lengthSeed, final int base, final byte indexSeed) {
        int value = 97 + base * 2;
        final byte[] table = SplashActivity.ENCODED_NAMES;
        final byte[] bytes = new byte[26 - lengthSeed * 8];
        int index = 4 + indexSeed * 25;
        final int last = bytes.length - 1;
        int position = 0;
        if (table == null) {
            value = value + index - 7;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                break;
            }
            ++position;
            value = value + table[index] - 7;
            index++;
        }
        return new String(bytes, 0);
    }

    /**
     * Lets any Throwable, checked or not, leave methods that declare none; returning
     * RuntimeException lets callers write throw rethrow(t), while the body throws the argument
     * itself.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
