/*
 * Runs a series of cached app checks before building a content page, then shows that page with a
 * back button and a continue button that leads to HomeActivity. attachBaseContext and onCreate
 * each get a check value by reflectively calling a static method named by strings decoded from
 * CHECK_VALUE_STRINGS. They pass that value, with the application context, to IntegrityCheck,
 * TamperCheck or ConfigCache, and store each result with its elapsedRealtime timestamp in those
 * classes' static fields, so a call within about two seconds reuses it. When a result's expected
 * and actual values differ, the code creates a CheckFailure and ends the call with an exception.
 * Only after the checks does onCreate call super.onCreate, then setupViews, setupListeners and
 * loadFonts, in that order, because the last two use the views setupViews stores.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import common.ClassResolver;
import common.CheckFailure;
import common.CheckKind;
import common.ConfigOptions;
import common.IntegrityCheck;
import common.IntegrityResult;
import common.TamperCheck;
import common.TamperResult;
import o.ConfigCache;
import common.ConfigVerification;

public class ContentPageActivity extends BaseActivity {

    /**
     * Streams opened by loadFonts. Each font is built from the asset name, so opening the stream
     * only makes a missing asset throw, which skips that font.
     */
    InputStream titleFontStream;
    InputStream textFontStream;
    InputStream headerFontStream;
    /**
     * Encoded byte table read by decodeCheckValueString: after the first character, each entry is
     * a step subtracted from the running character value. Entry 5 also supplies the keys passed to
     * the decoder.
     */
    public static final byte[] CHECK_VALUE_STRINGS = {23, 56, 31, 68, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * Encoded byte table read by decodeAppContextString, where each entry is added to the running
     * character value; entries 8 and 17 supply the keys used by the context fallback.
     */
    public static final byte[] APP_CONTEXT_STRINGS = {64, -120, 10, -13, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int CHECK_VALUE_STRINGS_SEED = 186;
    /**
     * View and typeface fields filled by setupViews and loadFonts; setupListeners and the apply
     * methods read them, so those must run after setupViews.
     */
    private TextView descriptionView;
    private Button continueButton;
    private Typeface titleFont;
    private Typeface headerFont;
    private Typeface textFont;
    private TextView secondaryTextView;
    public static final int APP_CONTEXT_STRINGS_SEED = 37;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable, including the checked ones from reflection, goes through sneakyThrow and
        // leaves onCreate unchanged.
        try {
            // -1 means no integrity check has run yet; otherwise this holds the elapsedRealtime of
            // the last run.
            long integrityCheckTime = IntegrityCheck.lastCheckTime;
            // Breaking out of this labelled block skips the rest of the integrity check, leaves
            // the cache untouched and moves on to the tamper checks.
            integrityCheck: {
                IntegrityResult integrityResult;
                // a cached result is reused while it is still fresh
                if (integrityCheckTime != -1L && integrityCheckTime + 1976L >= SystemClock.elapsedRealtime()) {
                    // With a last run at 10000 ms, any call up to 11976 ms reuses this result; a
                    // call at 11977 ms runs the check again.
                    integrityResult = IntegrityCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    // Before attachBaseContext the base context is null; in that case a context is
                    // taken from a no-argument static method on a class, both named by strings
                    // decoded from APP_CONTEXT_STRINGS with keys derived from entries 8 and 17.
                    if (context == null) {
                        byte startKey = (byte) (APP_CONTEXT_STRINGS[8] - 1);
                        byte offsetKey = (byte) -APP_CONTEXT_STRINGS[8];

                        context = (Context) Class.forName(decodeAppContextString(startKey, offsetKey, (byte) (offsetKey + 1))).getMethod(decodeAppContextString((byte) APP_CONTEXT_STRINGS[8], (byte) APP_CONTEXT_STRINGS[17], (byte) APP_CONTEXT_STRINGS[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        // The checks always receive the application context, not the activity
                        // itself.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context at all the check is skipped rather than failed.
                        break integrityCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method taking one Object, invoked with
                    // this activity. The catch unwraps the reflective wrapper, so the method's own
                    // exception propagates, or the reflection error itself when there is no cause.
                    try {
                        Object[] args = {this};
                        byte lengthKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                        byte offsetKey = (byte) CHECK_VALUE_STRINGS[5];
                        Class<?> valueSource = Class.forName(decodeCheckValueString(lengthKey, offsetKey, (byte) (offsetKey - 1)));
                        byte methodKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                        checkValue = (Integer) valueSource.getMethod(decodeCheckValueString(methodKey, methodKey,
                                (byte) CHECK_VALUE_STRINGS[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    integrityResult = IntegrityCheck.check(context, checkValue, 4);
                    // Storing the result and its time in IntegrityCheck's static fields lets any
                    // later caller within the window reuse them.
                    IntegrityCheck.cachedResult = integrityResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }

                int expected = integrityResult.expectedValue();
                int actual = integrityResult.actualValue();

                // On a mismatch the CheckFailure carries both detail strings. The Toast line then
                // unboxes a null Integer, which throws NullPointerException before any toast is
                // made, so onCreate ends here.
                if (actual != expected) {
                    List<String> list = new ArrayList<>();
                    list.add(integrityResult.detail());
                    list.add(integrityResult.extraDetail());
                    new CheckFailure(actual, expected, CheckKind.INTEGRITY, list);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // Same cache pattern with a 1951 ms window; this check needs no context, so it has no
            // labelled block to break out of.
            long valueCheckTime = TamperCheck.valueCheckTime;
            TamperResult valueResult;
            if (valueCheckTime != -1L && valueCheckTime + 1951L >= SystemClock.elapsedRealtime()) {
                valueResult = TamperCheck.valueCheckResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte lengthKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                    byte offsetKey = (byte) CHECK_VALUE_STRINGS[5];
                    Class<?> valueSource = Class.forName(decodeCheckValueString(lengthKey, offsetKey, (byte) (offsetKey - 1)));
                    byte methodKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                    checkValue = (Integer) valueSource.getMethod(decodeCheckValueString(methodKey, methodKey,
                            (byte) CHECK_VALUE_STRINGS[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                valueResult = TamperCheck.checkWithValue(checkValue);
                TamperCheck.valueCheckResult = valueResult;
                TamperCheck.valueCheckTime = SystemClock.elapsedRealtime();
            }
            int valueExpected = valueResult.expectedValue();
            int valueActual = valueResult.actualValue();
            if (valueActual != valueExpected) {
                List<String> list = new ArrayList<>();
                list.add(valueResult.detail());

                new CheckFailure(valueActual, valueExpected, CheckKind.TAMPER_VALUE, list);
                // For any int a, a*(a-1) is even, even after overflow, so the divisor is 0 and the
                // division throws ArithmeticException. With a = 3 it is 3 / (6 % 2) = 3 / 0.
                Toast.makeText(null, valueActual / (valueActual * (valueActual - 1) % 2), Toast.LENGTH_SHORT).show();
            }

            // Context-based tamper check with a 2023 ms window; it follows the same fallback, skip
            // and cache steps as the integrity check.
            long contextCheckTime = TamperCheck.contextCheckTime;
            contextCheck: {
                TamperResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 2023L >= SystemClock.elapsedRealtime()) {
                    contextResult = TamperCheck.contextCheckResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte startKey = (byte) (APP_CONTEXT_STRINGS[8] - 1);
                        byte offsetKey = (byte) -APP_CONTEXT_STRINGS[8];

                        context = (Context) Class.forName(decodeAppContextString(startKey, offsetKey, (byte) (offsetKey + 1))).getMethod(decodeAppContextString((byte) APP_CONTEXT_STRINGS[8], (byte) APP_CONTEXT_STRINGS[17], (byte) APP_CONTEXT_STRINGS[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte lengthKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                        byte offsetKey = (byte) CHECK_VALUE_STRINGS[5];
                        Class<?> valueSource = Class.forName(decodeCheckValueString(lengthKey, offsetKey, (byte) (offsetKey - 1)));
                        byte methodKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                        checkValue = (Integer) valueSource.getMethod(decodeCheckValueString(methodKey, methodKey,
                                (byte) CHECK_VALUE_STRINGS[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = TamperCheck.checkWithContext(context, checkValue);
                    TamperCheck.contextCheckResult = contextResult;
                    TamperCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }

                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();

                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.TAMPER_CONTEXT);
                    // This mismatch throws directly, with the actual value as the message.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Verification check with a 1876 ms window, built the same way as the context check.
            long verifyCheckTime = TamperCheck.verifyCheckTime;
            verifyCheck: {
                TamperResult verifyResult;
                if (verifyCheckTime != -1L && verifyCheckTime + 1876L >= SystemClock.elapsedRealtime()) {
                    verifyResult = TamperCheck.verifyCheckResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte startKey = (byte) (APP_CONTEXT_STRINGS[8] - 1);
                        byte offsetKey = (byte) -APP_CONTEXT_STRINGS[8];

                        context = (Context) Class.forName(decodeAppContextString(startKey, offsetKey, (byte) (offsetKey + 1))).getMethod(decodeAppContextString((byte) APP_CONTEXT_STRINGS[8], (byte) APP_CONTEXT_STRINGS[17], (byte) APP_CONTEXT_STRINGS[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break verifyCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte lengthKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                        byte offsetKey = (byte) CHECK_VALUE_STRINGS[5];
                        Class<?> valueSource = Class.forName(decodeCheckValueString(lengthKey, offsetKey, (byte) (offsetKey - 1)));
                        byte methodKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                        checkValue = (Integer) valueSource.getMethod(decodeCheckValueString(methodKey, methodKey,
                                (byte) CHECK_VALUE_STRINGS[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    verifyResult = TamperCheck.verifyWithContext(context, checkValue);
                    TamperCheck.verifyCheckResult = verifyResult;
                    TamperCheck.verifyCheckTime = SystemClock.elapsedRealtime();
                }

                int expected = verifyResult.expectedValue();
                int actual = verifyResult.actualValue();

                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.TAMPER_VERIFY);
                    // Every mismatch path throws here. A negative actual fails the array
                    // allocation, zero fails at values[-1], and for a positive actual the product
                    // of two consecutive ints is even, so the index is -1. For example, actual 5
                    // sets values[4] and then reads values[5*4 % 2 - 1] = values[-1].
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // ConfigCache is shared with attachBaseContext, whose window is 1863 ms. This block
            // accepts results up to 2042 ms old, so a load made during attachBaseContext within
            // that time is reused here instead of loading again with these ConfigOptions.
            long configLoadTime = ConfigCache.lastLoadTime;
            configCheck: {
                ConfigVerification config;
                if (configLoadTime != -1L && configLoadTime + 2042L >= SystemClock.elapsedRealtime()) {
                    config = ConfigCache.cachedConfig;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte startKey = (byte) (APP_CONTEXT_STRINGS[8] - 1);
                        byte offsetKey = (byte) -APP_CONTEXT_STRINGS[8];

                        context = (Context) Class.forName(decodeAppContextString(startKey, offsetKey, (byte) (offsetKey + 1))).getMethod(decodeAppContextString((byte) APP_CONTEXT_STRINGS[8], (byte) APP_CONTEXT_STRINGS[17], (byte) APP_CONTEXT_STRINGS[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break configCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte lengthKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                        byte offsetKey = (byte) CHECK_VALUE_STRINGS[5];
                        Class<?> valueSource = Class.forName(decodeCheckValueString(lengthKey, offsetKey, (byte) (offsetKey - 1)));
                        byte methodKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                        checkValue = (Integer) valueSource.getMethod(decodeCheckValueString(methodKey, methodKey,
                                (byte) CHECK_VALUE_STRINGS[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    config = ConfigCache.load(context, checkValue, 544, new ConfigOptions(1990240001));
                    ConfigCache.cachedConfig = config;
                    ConfigCache.lastLoadTime = SystemClock.elapsedRealtime();
                }

                int expected = config.expectedValue();
                int actual = config.actualValue();

                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.CONFIG);
                    // Same null unboxing as the integrity mismatch, so a config mismatch ends
                    // onCreate with NullPointerException.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // super.onCreate runs only once every check has passed or been skipped; setupViews,
            // which uses fields inherited from BaseActivity, follows it.
            super.onCreate(savedInstanceState);

            setupViews();
            setupListeners();
            loadFonts();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setupViews() {
        // Reflective failures here are rethrown unchanged through sneakyThrow, as in onCreate.
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // Inflating with a null root and adding at index 0 puts the page before any existing
            // children of contentContainer.
            View view = inflater.inflate(ResourceIds.layout.content_page, null, false);
            contentContainer.addView(view, 0);

            // The illustration is looked up through the activity's whole view hierarchy, unlike
            // the other views, which are searched only inside the inflated page.
            ImageView vIllustration = (ImageView) findViewById(ResourceIds.id.illustration);

            descriptionView = view.findViewById(ResourceIds.id.description);
            secondaryTextView = view.findViewById(ResourceIds.id.secondary_text);
            TextView vLicenseeType = view.findViewById(ResourceIds.id.licensee_type);
            continueButton = view.findViewById(ResourceIds.id.continue_button);


            // This page locks the drawer closed, shows the back button and hides the menu button,
            // leaving back and continue as its controls.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);

            if (getActionBar() != null)
            {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
            }


            menuButton.setVisibility(View.GONE);

            Intent intent = getIntent();

            // A "title" extra overrides the default title string.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(ResourceIds.string.default_title));
            }

            secondaryTextView.setVisibility(View.GONE);
            vLicenseeType.setVisibility(View.GONE);

            // Spacing units are fractions of the screen: on a 1080 x 1920 screen, unitXS = (int)
            // 16.524 = 16 and unitYS = (int) 17.088 = 17.
            int unitXS = (int) (screenWidth * 0.0153);
            int unitYS = (int) (screenHeight * 0.0089);

            // the timing and volume terms below always give the same lookup key
            int width;
            // The width is read by a static write(Context, String) method on the class
            // ClassResolver returns, called with this activity and the key "ScreenWidth"; the
            // Integer result is unboxed. On a device the key terms evaluate to 15617, 151 and 24,
            // since the jump tap timeout is far below 65536, the global action key timeout is
            // positive and the minimum volume is 0.
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenWidth";
                args[0] = this;
                char classKey = (char) (15617 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float minVolume = AudioTrack.getMinVolume();
                width = (Integer) ((Class) ClassResolver.resolve(classKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 150,
                        24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int height;
            // The height uses the same class and method with the key "ScreenHeight". Uptime is
            // positive, complexToFloat(0) is 0 and thread time is at least 0, so the resolver
            // again gets 15617, 151 and 24.
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenHeight";
                args[0] = this;
                long uptimeMillis = SystemClock.uptimeMillis();
                float complexToFloat = TypedValue.complexToFloat(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                height = (Integer) ((Class) ClassResolver.resolve((char) ((uptimeMillis
                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15616),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 151,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) vIllustration.getLayoutParams();
            // Truncating before multiplying by 10 rounds the logo size down to a multiple of 10: a
            // returned width of 1080 gives (int) 43.2 * 10 = 430, and a height of 1920 gives (int)
            // 38.4 * 10 = 380.
            logoParams.width = (int) (width * 0.04) * 10;
            logoParams.height = (int) (height * 0.02) * 10;
            vIllustration.setLayoutParams(logoParams);

            LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
            // With the example units, the description gets margins of 80 left and right, 136 top
            // and 34 bottom.
            descParams.setMargins(unitXS * 5, unitYS * 8, unitXS * 5, unitYS * 2);
            descriptionView.setLayoutParams(descParams);

            LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) continueButton.getLayoutParams();
            checkBoxParams.setMargins(unitXS * 5, 0, unitXS * 5, 0);
            // The button height follows the width unit, not the height unit: 8 * 16 = 128 on the
            // example screen.
            checkBoxParams.height = unitXS * 8;
            continueButton.setLayoutParams(checkBoxParams);

            continueButton.setText(getResources().getString(ResourceIds.string.continue_label));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setupListeners() {
        // Any extra, including the "title" extra that setupViews reads, replaces the description
        // text with the extras description.
        if (getIntent().getExtras() != null)
        {
            descriptionView.setText(getResources().getString(ResourceIds.string.extras_description));
        }

        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                try {
                    // Back resets BaseActivity.selectedMenuIndex to -1, then passes this activity
                    // to a static read(Activity) method on the class ClassResolver returns; the
                    // key terms evaluate to 15617, 151 and 24, as in setupViews.
                    BaseActivity.selectedMenuIndex = -1;
                    ContentPageActivity activity = ContentPageActivity.this;
                    try {
                        Object[] args = {activity};
                        char classKey = (char) (15617 - (ViewConfiguration.getEdgeSlop() >> 16));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve(classKey,
                                152 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("read", Activity.class).invoke(null, args);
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

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased at run time, so the original throwable propagates
                // unchanged without a throws clause on onClick.
                throw (T) thrown;
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button switches to its pressed look before HomeActivity starts. CLEAR_TOP
                // finishes any activities above an existing HomeActivity in the task, and finish()
                // removes this page as well.
                continueButton.setBackgroundResource(ResourceIds.drawable.button_pressed_background);
                continueButton.setTextColor(getResources().getColor(ResourceIds.color.button_pressed_text));
                Intent myIntent = new Intent(ContentPageActivity.this, HomeActivity.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ContentPageActivity.this.startActivity(myIntent);
                finish();
            }
        });
    }

    /**
     * Font names come from string resources, and an empty name skips that font. Any failure
     * opening or creating a font is printed, and only that font is dropped.
     */
    private void loadFonts() {
        String titleFontName = getResources().getString(ResourceIds.string.title_font);
        String headerFontName = getResources().getString(ResourceIds.string.header_font);
        String textFontName = getResources().getString(ResourceIds.string.text_font);

        AssetManager am = getResources().getAssets();

        if (!TextUtils.isEmpty(headerFontName))
        {
            try {
                headerFontStream = am.open(headerFontName);
                if (headerFontStream != null) {
                    this.headerFont = Typeface.createFromAsset(getAssets(), headerFontName);
                    applyHeaderFont();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(textFontName))
        {
            try {
                textFontStream = am.open(textFontName);
                if (textFontStream != null) {
                    this.textFont = Typeface.createFromAsset(getAssets(), textFontName);
                    applyTextFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The title font is loaded only when useTitleFont is set, and here it is only stored in
        // titleFont.
        if ( useTitleFont && !TextUtils.isEmpty(titleFontName) )
        {
            try {
                titleFontStream = am.open(titleFontName);
                if (titleFontStream != null) {
                    this.titleFont = Typeface.createFromAsset(getAssets(), titleFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyHeaderFont() {
        // Called by loadFonts only after headerFont was created; styles the title view and the
        // continue button.
        if( useTitleFont )
        {
            titleView.setTypeface(titleFont);
        } else {
            titleView.setTypeface(headerFont);
        }
        titleView.setTypeface(headerFont);
        continueButton.setTypeface(headerFont);
    }

    /**
     * Called by loadFonts after textFont was created; both text views must already have been found
     * by setupViews.
     */
    private void applyTextFont() {

        descriptionView.setTypeface(textFont);
        secondaryTextView.setTypeface(textFont);
    }

    // decodes a string from CHECK_VALUE_STRINGS
    private static String decodeCheckValueString(int lengthKey, int offsetKey, short startKey) {
        // Decoding starts at table index offsetKey * 15 + 4 and builds 16 - 2 * lengthKey bytes.
        // The first byte is 106 - startKey, and each later byte is the previous one minus the next
        // table entry plus 2. For example, lengthKey 6 gives 4 bytes, and startKey 6 with an entry
        // of 3 gives 100 then 99.
        byte[] table = CHECK_VALUE_STRINGS;
        int index = offsetKey * 15 + 4;
        int length = 16 - lengthKey * 2;
        int current = 106 - startKey;
        byte[] out = new byte[length];
        int delta = length - 1;
        decoded: {
            int position;
            int last;
            if (table == null) {
                position = 0;
                last = delta;
                current = index;
            } else {
                int first = 0;
                out[first] = (byte) current;
                position = first + 1;
                if (first == delta) {
                    break decoded;
                }
                byte next = table[index];
                last = delta;
                delta = next;
            }
            while (true) {
                index++;
                int slot = position;
                current = current + -delta + 2;
                out[slot] = (byte) current;
                position = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = table[index];
            }
        }
        // new String(out, 0) uses zero as the high byte, so each output byte becomes one character
        // holding its low 8 bits.
        return new String(out, 0);
    }

    // decodes a string from APP_CONTEXT_STRINGS
    private static String decodeAppContextString(int startKey, byte offsetKey, short lengthKey) {
        // Reading starts at table index offsetKey + 4 and produces 26 - 8 * lengthKey bytes. The
        // first byte is 2 * startKey + 97, and each later one adds the next table entry minus 7.
        // For example, lengthKey 2 gives 10 bytes, and startKey 3 gives a first byte of 103.
        int index = offsetKey + 4;
        byte[] table = APP_CONTEXT_STRINGS;
        int length = 26 - lengthKey * 8;
        int current = startKey * 2 + 97;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            current = last + index - 7;
            position = -1;
        }
        while (true) {
            position++;
            out[position] = (byte) current;
            if (position == last) {
                return new String(out, 0);
            }
            index++;
            current = current + table[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // The framework calls this before onCreate, so this config check runs first, with an 1863
        // ms cache window and its own ConfigOptions, sharing ConfigCache with onCreate.
        try {
            long configLoadTime = ConfigCache.lastLoadTime;
            ConfigVerification config;
            if (configLoadTime != -1L && configLoadTime + 1863L >= SystemClock.elapsedRealtime()) {
                config = ConfigCache.cachedConfig;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the base context is attached without the check.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte lengthKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                    byte offsetKey = (byte) CHECK_VALUE_STRINGS[5];
                    Class<?> valueSource = Class.forName(decodeCheckValueString(lengthKey, offsetKey, (byte) (offsetKey - 1)));
                    byte methodKey = (byte) (CHECK_VALUE_STRINGS[5] - 1);
                    checkValue = (Integer) valueSource.getMethod(decodeCheckValueString(methodKey, methodKey,
                            (byte) CHECK_VALUE_STRINGS[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                config = ConfigCache.load(applicationContext, checkValue, 544, new ConfigOptions(-1004335937));
                ConfigCache.cachedConfig = config;
                ConfigCache.lastLoadTime = SystemClock.elapsedRealtime();
            }
            int expected = config.expectedValue();
            int actual = config.actualValue();
            // A mismatch throws before super.attachBaseContext, so the activity never receives its
            // base context.
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckKind.CONFIG);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the throwable is rethrown as is.
        // Returning RuntimeException lets callers write throw sneakyThrow(e), so the compiler sees
        // the path end.
        throw (T) thrown;
    }

}
