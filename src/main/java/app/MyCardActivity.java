/*
 * Shows the user's card as a QR code or CODE_128 barcode, with buttons that lead to rewards,
 * dashboard, store list, sharing, single sign-on and transaction-history screens. Before any
 * setup, attachBaseContext and then onCreate run integrity checks. Each check keeps its last
 * result and time in static fields and reuses that result for about two seconds; a mismatch ends
 * the call with an exception. Once the checks pass, onCreate reads flags from resources and the
 * launching intent, then setupViews builds the layout, the click handlers and the code bitmap. The
 * card payload is built as a resource prefix, then the card or mobile number, then a resource
 * suffix. A session object is held in a static field named setHideOnContentScrollEnabled on a
 * class from ClassResolver; it is saved into and restored from the instance-state bundle.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import common.ClassResolver;
import o.BarcodeBitmap;
import o.ProfileChecker;
import common.CheckSeed;
import common.ContextCheckResult;
import common.ContextIntegrityCheck;
import common.IntegrityCheckResult;
import common.IntegrityChecks;
import common.IntegrityViolation;
import common.SeededCheckResult;
import common.SeededIntegrityCheck;
import common.ViolationType;
import o.TransactionHistoryActivity;
import androidx.core.content.ContextCompat;
import o.SsoProvider;
import o.SsoProviders;
import o.StateKeys;
import o.StoreListActivity;
import o.ThirdPartySsoActivity;

/**
 * Every lifecycle method that makes reflective calls wraps its body in a catch of Throwable and
 * passes what it catches to sneakyThrow. This lets the unwrapped checked causes leave methods that
 * declare no checked exceptions.
 */
public class MyCardActivity extends Activity {

    /**
     * Built in setupViews for whichever code type the code_type resource names. Its createBitmap
     * result is shown in codeImageView.
     */
    BarcodeBitmap codeGenerator;
    ImageView codeImageView;
    /**
     * Pixel sizes of the code image. Both are set in setupViews before codeGenerator is
     * constructed, and their values depend on code_type and the code_size dimension.
     */
    int codeHeight;
    int codeWidth;
    /**
     * Only one of the two layouts is visible at a time. layoutTwo is used when card settings, the
     * custom flag or the barcode entry flag is set, and layoutOne is used otherwise.
     */
    private RelativeLayout layoutOne, layoutTwo;
    TextView cardTextView;
    /**
     * showCardSettings comes from resources. fromBarcode and showCancel come from the "from" and
     * "unenroll" intent extras and default to false. All three must be assigned before setupViews
     * runs, because it branches on them.
     */
    private boolean showCardSettings, showCancel, fromBarcode;
    /**
     * Visible only when showCancel is set. onActivityResult hides it again after a successful
     * result for request 23.
     */
    private Button actionButton;
    private TextView messageView;
    /**
     * Loaded only on the fromBarcode path. They are applied to actionButton and messageView, so
     * both views must already be found.
     */
    private Typeface buttonTypeface,titleTypeface;
    /**
     * decodeKeyString reads this table to produce the class name and method name that supply
     * checkValue. Element 5 also feeds the seed and offset arguments, so any change here changes
     * the produced names and makes Class.forName or getMethod fail.
     */
    public static final byte[] keyBytes = {25, -59, 80, -109, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int keyIndex = 18;
    /**
     * decodeDataString reads this table to name the class and the static no-argument method used
     * when getBaseContext returns null. Elements 8 and 17 also feed that method's arguments.
     */
    public static final byte[] dataBytes = {56, 7, -109, -81, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int dataOffset = 73;
    private final String TAG = MyCardActivity.class.getSimpleName();
    /**
     * Found with the same view id as the zipwire Button in setupViews. The field is static, so the
     * latest instance overwrites it.
     */
    private static ToggleButton zipwireToggle;
    /**
     * Read from the is_custom resource in onCreate. Together with showCardSettings, it decides
     * what the rewards and zipwire buttons open.
     */
    public boolean isCustom = false;

    /**
     * Runs five cached checks in a fixed order: context, standalone, fatal, soft and seeded. Only
     * when all of them pass does it call super.onCreate, inflate the layout, restore the session,
     * copy the current item and call setupViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reflective calls below rethrow a raw Throwable. This catch sends it through sneakyThrow,
        // so onCreate can let the original checked exception escape without declaring it.
        try {
            // Integrity checks run before the activity is set up; results are cached for a short time.
            long lastContextCheck = ContextIntegrityCheck.lastCheckTime;
            // Leaving this labelled block through break skips both the check and its comparison.
            // That happens only when no application context can be found.
            contextCheck:
            {
                ContextCheckResult contextResult;
                // A time of -1 means the check has never run. Otherwise the cached result is
                // reused while the last check is at most 1971 ms old. Example: a check at 10000 ms
                // is reused at 11900 ms, but at 12000 ms 10000 + 1971 is below the clock, so the
                // check runs again.
                if (lastContextCheck != -1L && lastContextCheck + 1971L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = ContextIntegrityCheck.lastResult;
                } else {
                    // If the activity has no base context yet, a context is fetched by calling a
                    // static method with no arguments on a class whose name is decoded from
                    // dataBytes.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) dataBytes[8];
                        byte offset = (byte) -seed;
                        // The null receiver passed to invoke requires the decoded method to be
                        // static; getMethod throws NoSuchMethodException if the name does not
                        // match a public method.
                        Class<?> contextSource = Class.forName(decodeDataString(seed, offset, (byte) (offset + 1)));
                        byte[] data = dataBytes;
                        baseContext = (Context) contextSource.getMethod(decodeDataString((byte) (data[8]
                                - 1), (byte) data[17], (byte) data[8])).invoke(null, (Object[]) null);
                    }
                    // The application context is used rather than the activity context. If either
                    // step yields null, the check block is left.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -keyBytes[5];
                        byte classOffset = (byte) (classSeed - 1);
                        // The decoded class must have a public static method that takes an Object
                        // and returns an Integer. It is called with this activity to produce the
                        // value handed to the check.
                        Class<?> checkClass = Class.forName(decodeKeyString(classSeed, classOffset, (byte) classOffset));
                        byte methodSeed = (byte) (keyBytes[5] + 1);
                        byte methodOffset = (byte) -keyBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeKeyString(methodSeed, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is stored together with the current elapsed time, so any check
                    // within the next 1971 ms, from this or another instance, reuses it instead of
                    // calling run again.
                    contextResult = ContextIntegrityCheck.run(baseContext, checkValue, 4);
                    ContextIntegrityCheck.lastResult = contextResult;
                    ContextIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expected();
                int contextActual = contextResult.actual();
                // Only a difference between actual and expected triggers the failure path;
                // matching values fall through to the next check.
                if (contextActual != contextExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(contextResult.detail());
                    details.add(contextResult.extraDetail());
                    // The violation object receives both detail strings but is not kept in any
                    // field or variable.
                    new IntegrityViolation(contextActual, contextExpected, ViolationType.CONTEXT, details);
                    // Unboxing the null Integer throws NullPointerException before Toast.makeText
                    // can run. A mismatch therefore ends onCreate with that exception, which the
                    // outer catch rethrows.
                    Toast.makeText(null, contextActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other checks, this one needs no context, so it has no label and cannot be
            // skipped. Its cached result is reused for 1998 ms.
            long lastStandaloneCheck = IntegrityChecks.standaloneCheckTime;
            IntegrityCheckResult standaloneResult;
            if (lastStandaloneCheck != -1L && lastStandaloneCheck + 1998L >= android.os.SystemClock.elapsedRealtime()) {
                standaloneResult = IntegrityChecks.standaloneCheckResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -keyBytes[5];
                    byte classOffset = (byte) (classSeed - 1);
                    Class<?> checkClass = Class.forName(decodeKeyString(classSeed, classOffset, (byte) classOffset));
                    byte methodSeed = (byte) (keyBytes[5] + 1);
                    byte methodOffset = (byte) -keyBytes[5];
                    checkValue = (Integer) checkClass.getMethod(decodeKeyString(methodSeed, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The only input is checkValue, which comes from the same reflective call as in
                // the context check.
                standaloneResult = IntegrityChecks.runStandaloneCheck(checkValue);
                IntegrityChecks.standaloneCheckResult = standaloneResult;
                IntegrityChecks.standaloneCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int standaloneExpected = standaloneResult.expected();
            int standaloneActual = standaloneResult.actual();
            if (standaloneActual != standaloneExpected) {
                List<String> details = new ArrayList<>();
                details.add(standaloneResult.detail());
                new IntegrityViolation(standaloneActual, standaloneExpected, ViolationType.STANDALONE, details);
                // The product (a - 1) * a is always even, even after int overflow, so the
                // remainder is 0 and the division throws ArithmeticException. Example: actual 5
                // gives 4 * 5 = 20, 20 % 2 = 0, and then 5 / 0.
                Toast.makeText(null, standaloneActual / ((standaloneActual - 1) * standaloneActual % 2), 0).show();
            }
            // The cached result is reused for 1944 ms. This is the only check in onCreate whose
            // mismatch throws a RuntimeException directly; its message is the actual value.
            long lastFatalCheck = IntegrityChecks.fatalCheckTime;
            fatalCheck:
            {
                IntegrityCheckResult fatalResult;
                if (lastFatalCheck != -1L && lastFatalCheck + 1944L >= android.os.SystemClock.elapsedRealtime()) {
                    fatalResult = IntegrityChecks.fatalCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) dataBytes[8];
                        byte offset = (byte) -seed;
                        Class<?> contextSource = Class.forName(decodeDataString(seed, offset, (byte) (offset + 1)));
                        byte[] data = dataBytes;
                        baseContext = (Context) contextSource.getMethod(decodeDataString((byte) (data[8]
                                - 1), (byte) data[17], (byte) data[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break fatalCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -keyBytes[5];
                        byte classOffset = (byte) (classSeed - 1);
                        Class<?> checkClass = Class.forName(decodeKeyString(classSeed, classOffset, (byte) classOffset));
                        byte methodSeed = (byte) (keyBytes[5] + 1);
                        byte methodOffset = (byte) -keyBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeKeyString(methodSeed, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Needs both the application context and checkValue. If no context is
                    // available, the labelled block is left and the check is skipped.
                    fatalResult = IntegrityChecks.runFatalCheck(baseContext, checkValue);
                    IntegrityChecks.fatalCheckResult = fatalResult;
                    IntegrityChecks.fatalCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int fatalExpected = fatalResult.expected();
                int fatalActual = fatalResult.actual();
                if (fatalActual != fatalExpected) {
                    // Two arguments are passed here and no detail list, unlike the context and
                    // standalone violations.
                    new IntegrityViolation(fatalActual, fatalExpected, ViolationType.FATAL);
                    throw new RuntimeException(String.valueOf(fatalActual));
                }
            }
            // The cached result is reused for 1923 ms; the block uses the same context fallback
            // and checkValue lookup as the checks above.
            long lastSoftCheck = IntegrityChecks.softCheckTime;
            softCheck:
            {
                IntegrityCheckResult softResult;
                if (lastSoftCheck != -1L && lastSoftCheck + 1923L >= android.os.SystemClock.elapsedRealtime()) {
                    softResult = IntegrityChecks.softCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) dataBytes[8];
                        byte offset = (byte) -seed;
                        Class<?> contextSource = Class.forName(decodeDataString(seed, offset, (byte) (offset + 1)));
                        byte[] data = dataBytes;
                        baseContext = (Context) contextSource.getMethod(decodeDataString((byte) (data[8]
                                - 1), (byte) data[17], (byte) data[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break softCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -keyBytes[5];
                        byte classOffset = (byte) (classSeed - 1);
                        Class<?> checkClass = Class.forName(decodeKeyString(classSeed, classOffset, (byte) classOffset));
                        byte methodSeed = (byte) (keyBytes[5] + 1);
                        byte methodOffset = (byte) -keyBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeKeyString(methodSeed, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    softResult = IntegrityChecks.runSoftCheck(baseContext, checkValue);
                    IntegrityChecks.softCheckResult = softResult;
                    IntegrityChecks.softCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int softExpected = softResult.expected();
                int softActual = softResult.actual();
                if (softActual != softExpected) {
                    new IntegrityViolation(softActual, softExpected, ViolationType.SOFT);
                    // The final index is a * (a - 1) % 2 - 1, which is always -1, so the read
                    // throws ArrayIndexOutOfBoundsException. Example: actual 3 makes an array of
                    // length 3, sets values[2], then reads values[-1]. Actual 0 fails earlier at
                    // values[-1], and a negative value fails with NegativeArraySizeException.
                    int[] values = new int[softActual];
                    int lastIndex = softActual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[softActual * lastIndex % 2 - 1], 1).show();
                }
            }
            // This shares SeededIntegrityCheck.lastResult and lastCheckTime with
            // attachBaseContext, which runs first. If onCreate follows within 2026 ms, it reuses
            // the result that attachBaseContext computed with its own CheckSeed.
            long lastSeededCheck = SeededIntegrityCheck.lastCheckTime;
            seededCheck:
            {
                SeededCheckResult seededResult;
                if (lastSeededCheck != -1L && lastSeededCheck + 2026L >= android.os.SystemClock.elapsedRealtime()) {
                    seededResult = SeededIntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) dataBytes[8];
                        byte offset = (byte) -seed;
                        Class<?> contextSource = Class.forName(decodeDataString(seed, offset, (byte) (offset + 1)));
                        byte[] data = dataBytes;
                        baseContext = (Context) contextSource.getMethod(decodeDataString((byte) (data[8]
                                - 1), (byte) data[17], (byte) data[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break seededCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -keyBytes[5];
                        byte classOffset = (byte) (classSeed - 1);
                        Class<?> checkClass = Class.forName(decodeKeyString(classSeed, classOffset, (byte) classOffset));
                        byte methodSeed = (byte) (keyBytes[5] + 1);
                        byte methodOffset = (byte) -keyBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeKeyString(methodSeed, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The count 544 and the seed match attachBaseContext's call except for the
                    // seed value.
                    seededResult = SeededIntegrityCheck.run(baseContext, checkValue, 544,
                            new CheckSeed(1814932579));
                    SeededIntegrityCheck.lastResult = seededResult;
                    SeededIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int seededExpected = seededResult.expected();
                int seededActual = seededResult.actual();
                if (seededActual != seededExpected) {
                    new IntegrityViolation(seededActual, seededExpected, ViolationType.SEEDED);
                    // As in the context check, unboxing null throws NullPointerException, so a
                    // mismatch stops onCreate here.
                    Toast.makeText(null, seededActual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Reached only when every check that ran found matching values. A failed check never
            // reaches the framework's onCreate.
            super.onCreate(savedInstanceState);

            // The no-title feature has to be requested before setContentView; the framework
            // rejects feature requests after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(ResourceIds.layout.my_card);

            // The key can be present with a null value, because onSaveInstanceState stores
            // whatever the static field holds. In that case null is written back to the field.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.CARD_SESSION)) {
                // Restores the session into the static field named setHideOnContentScrollEnabled,
                // which setupViews reads to find the token info.
                ApiService current = (ApiService) savedInstanceState.getSerializable(StateKeys.CARD_SESSION);
                ((Class) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0)
                        + 15617), 151 - (android.os.Process.myTid() >> 22), 24 - Gravity.getAbsoluteGravity(0, 0)))
                        .getField("setHideOnContentScrollEnabled").set(null, current);
            }
            // The value stored under "curr_item" is read; if present it is read again and stored
            // under "dash_index". The reset, menu and invite buttons later clear "dash_index" by
            // writing null.
            Object currentItem;
            try {
                // Color.rgb(0, 0, 0) is -16777216, so the second argument is 151, the same value
                // passed literally in the neighbouring lookups.
                currentItem = ((Class) ClassResolver.resolve((char) (15617
                        - (android.os.Process.myTid() >> 22)), Color.rgb(0, 0, 0) + 16777367,
                        TextUtils.indexOf("", "", 0) + 24))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "curr_item");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null "curr_item" leaves "dash_index" untouched.
            if (currentItem != null) {
                Object dashIndex;
                try {
                    dashIndex = ((Class) ClassResolver.resolve((char) (15617
                            - KeyEvent.normalizeMetaState(0)), Color.rgb(0, 0, 0) + 16777367, 24 - Color.red(0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "curr_item");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The third argument is dashIndex exactly as read. A value that is not a String
                // would make invoke fail with IllegalArgumentException.
                try {
                    ((Class) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 15617), 151 - (ViewConfiguration.getTapTimeout() >> 16),
                            View.MeasureSpec.getSize(0) + 24))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "dash_index", dashIndex);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // screenBrightness set on this window's attributes applies only while this window is
            // shown, and then returns to the system setting.
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.screenBrightness = 1.0f;              // make window as bright as possible
            getWindow().setAttributes(attrs);

            // These views and flags must be assigned here, before setupViews, which reads them.
            layoutOne = (RelativeLayout) findViewById(ResourceIds.id.default_card_layout);
            layoutTwo = (RelativeLayout) findViewById(ResourceIds.id.custom_card_layout);
            showCardSettings = getResources().getBoolean(ResourceIds.bool.show_card_settings);
            isCustom = getResources().getBoolean(ResourceIds.bool.is_custom);

            actionButton = (Button) findViewById(ResourceIds.id.action_button);

            // Both extras default to false when absent, so a plain launch shows the default state
            // with the action button hidden.
            if (getIntent() != null) {
                fromBarcode = getIntent().getBooleanExtra("from", false);
                showCancel = getIntent().getBooleanExtra("unenroll", false);
            }

            // Must come after layoutOne, layoutTwo, actionButton and all the flags are set.
            setupViews();

            // The handler starts an activity for result with request code 23, which
            // onActivityResult handles.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String packageName = getPackageName();
                    // The intent targets an action string built from the package name rather than
                    // a class. If nothing handles it, startActivityForResult throws
                    // ActivityNotFoundException.
                    Intent intent = new Intent(packageName + ".ZiplineiFrameActivity");
                    intent.putExtra("iFrame", "fromBarCode");
                    startActivityForResult(intent, 23);
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds the views and sets the title. Picks the visible layout, reads the card number from the
     * session token, and attaches the button handlers. Builds the code payload and draws the
     * bitmap. Throwables go out through sneakyThrow.
     */
    private void setupViews() {
        try {
            String message = "";
            // message starts empty and gets a value only in the mobile-number branch or the
            // card-number branch further down.
            messageView = (TextView) findViewById(ResourceIds.id.message_text);
            cardTextView = (TextView) findViewById(ResourceIds.id.card_text);
            try {
                // Sets the title on cardTextView through the reflective "write" method with a
                // View, two Strings and a boolean.
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve((char) (15618
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                        151 - KeyEvent.keyCodeFromString(""),
                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("write", View.class, String.class, String.class, Boolean.TYPE).invoke(null, cardTextView, "My Card", "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button rewardsButton = (Button) findViewById(ResourceIds.id.rewards_button);
            codeImageView = (ImageView) findViewById(ResourceIds.id.code_image);

            // fromBarcode also changes the message colour and loads custom typefaces; the other
            // two flags only switch to the custom layout.
            if (showCardSettings || isCustom || fromBarcode) {
                if (fromBarcode) {
                    messageView.setTextColor(getResources().getColor(ResourceIds.color.barcode_message_text));
                    loadTypefaces();
                } else {
                    messageView.setTextColor(ContextCompat.getColor(this, ResourceIds.color.message_text));
                }
                layoutOne.setVisibility(View.GONE);
                layoutTwo.setVisibility(View.VISIBLE);
            } else {
                layoutOne.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.GONE);
            }

            // Only the "unenroll" extra makes the action button visible.
            if (showCancel) {
                actionButton.setVisibility(View.VISIBLE);
            } else {
                actionButton.setVisibility(View.GONE);
            }
            // The prefix and suffix from resources wrap the number in the encoded payload; they
            // are not shown in messageView.
            String format = getResources().getString(ResourceIds.string.code_prefix);
            String space = getResources().getString(ResourceIds.string.code_suffix);

            String cardNumber;
            // With no session in the static field, the card number is empty and messageView is not
            // set at this point.
            if (((Class) ClassResolver.resolve((char) (Color.red(0) + 15617),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 151,
                    24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                    .getField("setHideOnContentScrollEnabled").get(null) != null) {
                // The session's token info is fetched again after this null test rather than held
                // in a local.
                if (((ApiService) ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 151, KeyEvent.normalizeMetaState(0) + 24))
                        .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo() != null) {
                    Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                            >> 16) + 15617), View.resolveSizeAndState(0, 0, 0) + 151, Color.alpha(0) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    try {
                        // getPrintedCardNumber is looked up on the class that ClassResolver
                        // returns and invoked on tokenInfo with no arguments. tokenInfo must be an
                        // instance of that class, or invoke throws IllegalArgumentException.
                        cardNumber = (String) ((Class) ClassResolver.resolve(14
                                - (android.os.Process.myPid() >> 22), (char) (TextUtils.indexOf("", "", 0, 0) + 53254),
                                ViewConfiguration.getScrollBarSize() >> 8)).getMethod("getPrintedCardNumber", (Class[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    cardNumber = "";
                }
                // The unspaced number shown here can be replaced later by the mobile number or by
                // the card number again.
                messageView.setText(cardNumber);
            } else {
                cardNumber = "";
            }
            // puts a space between every character of the card number
            String spacedCardNumber = cardNumber.replace("", " ").trim();
            // replace("", " ") puts a space at every gap, ends included, and trim drops the outer
            // two. Example: "1234" becomes " 1 2 3 4 " and then "1 2 3 4"; an empty number stays
            // empty.
            try {
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 15617), 150 - android.os.Process.getGidForName(""),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 24))
                        .getMethod("write", View.class, String.class, String.class, Boolean.TYPE).invoke(null, messageView, spacedCardNumber, " ", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The default card setup opens RewardsActivity; any settings or custom setup hands the
            // activity to the reflective "read" method instead.
            rewardsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!showCardSettings && !isCustom) {
                            Intent intentFrame = new Intent(MyCardActivity.this, RewardsActivity.class);
                            startActivity(intentFrame);
                        } else {
                            try {
                                // AudioTrack.getMinVolume is 0.0 and getMaxVolume is 1.0. The sign
                                // tests therefore give 15617 and 1 + 23 = 24.
                                // TextUtils.lastIndexOf of '0' in an empty string is -1, so the
                                // index is 150 - (-1) = 151.
                                float minVolume = AudioTrack.getMinVolume();
                                char lookupChar = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15617);
                                int lookupIndex = 150 - TextUtils.lastIndexOf("", '0', 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Class) ClassResolver.resolve(lookupChar, lookupIndex,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23))
                                        .getMethod("read", Activity.class).invoke(null, MyCardActivity.this);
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
            });

            // The tap clears "dash_index" first, then chooses the dashboard launch from the static
            // int named MediaBrowserCompat$ItemReceiver.
            Button resetButton = (Button) findViewById(ResourceIds.id.reset_button);
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Writing null under "dash_index" undoes the copy made from "curr_item" in
                        // onCreate.
                        try {
                            ((Class) ClassResolver.resolve((char) (15617
                                    - KeyEvent.normalizeMetaState(0)),
                                    151 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    android.os.Process.getGidForName("") + 25))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, MyCardActivity.this, "dash_index", null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        char lookupChar = (char) (15617 - TextUtils.indexOf("", "", 0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // A value of 0 reorders an existing DashboardActivity to the front. The
                        // values 1, 2 and 3 start it without that flag and reset the field to 0.
                        // Any other value opens nothing. Example: with 2, the first tap starts the
                        // dashboard and sets 0, so the next tap reorders it.
                        if (((Class) ClassResolver.resolve(lookupChar,
                                151 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (android.os.Process.myTid() >> 22) + 24)).getField("MediaBrowserCompat$ItemReceiver")
                                .getInt(null) == 0) {
                            startActivity(new Intent(MyCardActivity.this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if (((Class) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("")
                                + 15617), Color.rgb(0, 0, 0) + 16777367, 23 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getField("MediaBrowserCompat$ItemReceiver").getInt(null) == 1) {
                            startActivity(new Intent(MyCardActivity.this, DashboardActivity.class));
                            char resetChar = (char) (TextUtils.indexOf("", "") + 15617);
                            int resetIndex = 150 - ImageFormat.getBitsPerPixel(0);
                            float resetFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class) ClassResolver.resolve(resetChar, resetIndex,
                                    24 - (resetFraction > 0.0F ? 1 : resetFraction == 0.0F ? 0 : -1)))
                                    .getField("MediaBrowserCompat$ItemReceiver").setInt(null, 0);
                        } else {
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            if (((Class) ClassResolver.resolve((char) ((uptimeMillis
                                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15616), View.resolveSize(0, 0) + 151,
                                    24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getField("MediaBrowserCompat$ItemReceiver").getInt(null) == 2) {
                                startActivity(new Intent(MyCardActivity.this, DashboardActivity.class));
                                ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0,
                                        0, 0) + 15617), Color.blue(0) + 151,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 25))
                                        .getField("MediaBrowserCompat$ItemReceiver").setInt(null, 0);
                            } else if (((Class) ClassResolver.resolve((char) (15616
                                    - (byte) KeyEvent.getModifierMetaStateMask()), 150 - TextUtils.lastIndexOf("", '0'),
                                    24 - Color.alpha(0))).getField("MediaBrowserCompat$ItemReceiver").getInt(null) == 3) {
                                startActivity(new Intent(MyCardActivity.this, DashboardActivity.class));
                                ((Class) ClassResolver.resolve((char) (15617
                                        - View.MeasureSpec.getMode(0)), 151 - View.resolveSizeAndState(0, 0, 0),
                                        24 - KeyEvent.keyCodeFromString("")))
                                        .getField("MediaBrowserCompat$ItemReceiver").setInt(null, 0);
                            }
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });

            // Works like the rewards button, but in the default setup it adds
            // FLAG_ACTIVITY_REORDER_TO_FRONT so that an existing RewardsActivity is reused.
            Button zipwire = (Button) findViewById(ResourceIds.id.zipwire_button);
            zipwire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!showCardSettings && !isCustom) {
                            startActivity(new Intent(MyCardActivity.this, RewardsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            try {
                                ((Class) ClassResolver.resolve((char) (15616
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        151 - TextUtils.getOffsetAfter("", 0),
                                        23 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("read", Activity.class)
                                        .invoke(null, MyCardActivity.this);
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
            });
            // Clears "dash_index" and reads "locations_tab" before opening StoreListActivity.
            Button menuButton = (Button) findViewById(ResourceIds.id.menu_button);
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        try {
                            // getPackedPositionForGroup(0) packs group 0 as a non-negative value,
                            // so the sign term is 0 or 1 and the character is 15617 or 15618.
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ClassResolver.resolve((char) ((packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617),
                                    151 - (android.os.Process.myPid() >> 22), 24 - View.MeasureSpec.getSize(0)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, MyCardActivity.this, "dash_index", null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object dashboardTab;
                        try {
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            dashboardTab = ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15616),
                                    152 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, MyCardActivity.this, "locations_tab");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Only the strings "2" and "3" pick the alternate screens; null or any
                        // other value falls back to the same store list.
                        if ("2".equals(dashboardTab)) {
                            startActivity(new Intent(MyCardActivity.this, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if ("3".equals(dashboardTab)) {
                            startActivity(new Intent(MyCardActivity.this, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            startActivity(new Intent(MyCardActivity.this, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            // This reuses the zipwire view id, so it is the same widget that got a click listener
            // above. The view is shown pressed and marked not clickable.
            zipwireToggle = (ToggleButton) findViewById(ResourceIds.id.zipwire_button);
            zipwireToggle.setPressed(true);
            zipwireToggle.setClickable(false);

            // The boxed Boolean is unboxed for the test. When true, rate-it replaces the share,
            // give-points and invite buttons entirely.
            if ((new Boolean(getResources().getBoolean(ResourceIds.bool.show_rate_it)))) {
                Button rateItButton = (Button) findViewById(ResourceIds.id.rate_it_button);
                rateItButton.setVisibility(View.VISIBLE);
                rateItButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The rate_it_key string is turned into an integer id by the
                            // reflective "MediaBrowserCompat$MediaItem" method.
                            String key = getResources().getString(ResourceIds.string.rate_it_key);
                            int shareCurrentItemStateIds;
                            try {
                                shareCurrentItemStateIds = (Integer) ((Class) ClassResolver.resolve((char) (15617
                                        - (ViewConfiguration.getTapTimeout() >> 16)), 151 - View.MeasureSpec.getSize(0),
                                        24 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("MediaBrowserCompat$MediaItem", String.class).invoke(null, key);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The rate-it key resolves to an integer id, which selects the single
                            // sign-on partner and is passed to ThirdPartySsoActivity.
                            SsoProvider msg = SsoProviders.getInstance().get(shareCurrentItemStateIds);
                            // This re-reads the show_rate_it flag, which is true on this path, and
                            // passes it as the second boolean of the check call.
                            boolean technologcIds = getResources().getBoolean(ResourceIds.bool.show_rate_it);
                            // The partner's client id and client secret are passed, as description
                            // and linkUrl, to the check that decides whether the SSO screen opens.
                            String description = msg.getClientId();
                            String linkUrl = msg.getClientSecret();
                            boolean shared;
                            try {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                shared = (Boolean) ((Class) ClassResolver.resolve((char) (15618
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        151 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24))
                                        .getMethod("IconCompatParcelizer", Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class)
                                        .invoke(null, MyCardActivity.this, true, technologcIds, description, linkUrl);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // ThirdPartySsoActivity opens only when the check passes for a partner
                            // that has a login address.
                            if (shared && !TextUtils.isEmpty(msg.getLoginUrl())) {
                                Intent histIntent = new Intent(MyCardActivity.this, ThirdPartySsoActivity.class);

                                // NO_HISTORY keeps the SSO screen off the back stack once the user
                                // leaves it; NEW_TASK and BROUGHT_TO_FRONT are passed along with
                                // it.
                                histIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

                                // The receiving activity gets the same integer id that selected
                                // the partner, under this extra name.
                                histIntent.putExtra("MultiThiredParySsoApiPositionArg", shareCurrentItemStateIds);

                                startActivity(histIntent);
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }
                });
            } else {
                // Without rate-it, the share button wins if show_share is set; otherwise
                // give-points is shown, or else invite.
                Button shareButton = (Button) findViewById(ResourceIds.id.share_button);

                // The share button simply reorders MainActivity to the front; it calls nothing
                // reflectively.
                if (getResources().getBoolean(ResourceIds.bool.show_share)) {

                    shareButton.setVisibility(View.VISIBLE);
                    shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MyCardActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    });

                } else {
                    Button inviteButton = (Button) findViewById(ResourceIds.id.invite_button);

                    // show_invite is consulted only when show_give_points is false, so give-points
                    // takes precedence whenever both are set.
                    boolean technologcIds = getResources().getBoolean(ResourceIds.bool.show_invite);
                    boolean showGivePoints = getResources().getBoolean(ResourceIds.bool.show_give_points);
                    Button givePointsButton = (Button) findViewById(ResourceIds.id.give_points_button);

                    if (showGivePoints) {
                        givePointsButton.setVisibility(View.VISIBLE);
                        givePointsButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // The flag is re-read at tap time and passed to the same
                                    // reflective check as rate-it, here with the give_points
                                    // subject and body strings.
                                    boolean showGivePoints = getResources().getBoolean(ResourceIds.bool.show_give_points);
                                    String subject = getResources().getString(ResourceIds.string.give_points_subject);
                                    String body = getResources().getString(ResourceIds.string.give_points_body);
                                    boolean sent;
                                    try {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        // ViewConfiguration.getGlobalActionKeyTimeout is positive,
                                        // so the sign term is 1 and the character is 15617.
                                        // Color.rgb(0, 0, 0) again makes the index 151.
                                        sent = (Boolean) ((Class) ClassResolver.resolve((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15616),
                                                Color.rgb(0, 0, 0) + 16777367,
                                                24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("IconCompatParcelizer", Activity.class, Boolean.TYPE,
                                                Boolean.TYPE, String.class, String.class)
                                                .invoke(null, MyCardActivity.this, true, showGivePoints, subject, body);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // TransactionHistoryActivity opens only when the reflective
                                    // call returns true; false leaves the screen unchanged.
                                    if (sent) {
                                        Intent histIntent = new Intent(MyCardActivity.this, TransactionHistoryActivity.class);
                                        histIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        startActivity(histIntent);
                                    }
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }
                        });
                    } else if (technologcIds) {
                        inviteButton.setVisibility(View.VISIBLE);
                        inviteButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // ViewConfiguration.getScrollFriction is positive, so the
                                    // index is 1 + 150 = 151.
                                    try {
                                        char lookupChar = (char) (TextUtils.indexOf("", "", 0, 0) + 15617);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        ((Class) ClassResolver.resolve(lookupChar,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 23))
                                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                                String.class).invoke(null, MyCardActivity.this, "dash_index", null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // ProfileChecker is built from this activity on each tap, so
                                    // isComplete reflects the state at that moment.
                                    ProfileChecker friend = new ProfileChecker(MyCardActivity.this);
                                    // direct_invite takes precedence over isComplete(); if neither
                                    // holds, the tap does nothing except clear "dash_index".
                                    if (getResources().getBoolean(ResourceIds.bool.direct_invite)) {
                                        startActivity(new Intent(MyCardActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                    } else if (friend.isComplete()) {
                                        Intent histIntent = new Intent(MyCardActivity.this, MainActivity.class);
                                        histIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        startActivity(histIntent);
                                    }
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }
                        });
                    }

                }
            }


            // Display.getSize gives the current app area in pixels, which follows the orientation,
            // so the smaller side is taken.
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            // The smaller side limits both code shapes. Example: 1080 by 1920 gives 1080.
            int smallerDimension = width < height ? width : height;
            // Passed to the reflective "write" method, whose Integer result becomes the barcode
            // width when no code_size is set.
            int lessStrictMode = 80;
            // The boxing cast does not change the value. A barcode entry always encodes the card
            // number, even when mobile numbers are enabled.
            if ((Boolean) (getResources().getBoolean(ResourceIds.bool.show_mobile_number) && !fromBarcode)) {
                Object mobileNumber;
                try {
                    // "mobile_number" is read three times: once to test for null, once as a String
                    // for the payload, and once as a CharSequence for the label.
                    mobileNumber = ((Class) ClassResolver.resolve((char) (Color.blue(0)
                            + 15617), (ViewConfiguration.getWindowTouchSlop() >> 8) + 151,
                            TextUtils.indexOf("", "", 0) + 24))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "mobile_number");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // If no mobile number is stored, message keeps its initial value and messageView
                // keeps any card number set earlier. The code is then built from that initial
                // message.
                if (mobileNumber != null) {
                    String mobileNumberText;
                    try {
                        char lookupChar = (char) (ImageFormat.getBitsPerPixel(0) + 15618);
                        int lookupIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        mobileNumberText = (String) ((Class) ClassResolver.resolve(lookupChar, lookupIndex,
                                24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, this, "mobile_number");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The payload is prefix, mobile number, suffix. Example: prefix "A", number
                    // "555" and suffix "Z" give "A555Z".
                    message = format + mobileNumberText + space;
                    CharSequence mobileNumberLabel;
                    try {
                        mobileNumberLabel = (CharSequence) ((Class) ClassResolver.resolve((char) (15617
                                - Color.alpha(0)), (ViewConfiguration.getScrollBarSize() >> 8) + 151,
                                TextUtils.indexOf("", "") + 24))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, this, "mobile_number");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    messageView.setText(mobileNumberLabel);
                }
            } else {
                // The payload uses the unspaced number; only the display text goes through the
                // spacing step.
                message = format + cardNumber + space;
                messageView.setText(cardNumber);
            }
            // The comparison ignores case, so "QRCode" and "BARCODE" also match.
            String codeType = getResources().getString(ResourceIds.string.code_type);
            if (codeType.equalsIgnoreCase("qrcode")) {
                // A non-zero code_size gives a square QR code of that pixel size. A zero size
                // gives three quarters of the smaller screen side. Example: 1080 gives 1080 * 3 /
                // 4 = 810 by 810.
                if (getResources().getDimension(ResourceIds.dimen.code_size) != 0) {
                    codeHeight = getResources().getDimensionPixelSize(ResourceIds.dimen.code_size);
                    codeWidth = getResources().getDimensionPixelSize(ResourceIds.dimen.code_size);
                } else {
                    codeHeight = smallerDimension * 3 / 4;
                    codeWidth = codeHeight;
                }
                codeGenerator = new BarcodeBitmap(message, null, BarcodeFormat.QR_CODE.toString(), codeHeight, codeWidth);
                codeImageView.setContentDescription("QR Code");
            } else if (codeType.equalsIgnoreCase("barcode")) {
                // With code_size set, the barcode is a third as wide as it is tall. Example: 300
                // px gives height 300 and width 100, using integer division.
                if (getResources().getDimension(ResourceIds.dimen.code_size) != 0) {
                    codeHeight = getResources().getDimensionPixelSize(ResourceIds.dimen.code_size);
                    codeWidth = codeHeight / 3;
                } else {
                    try {
                        // The reflective "write" method receives this context and 80, and its
                        // Integer result is the width.
                        codeWidth = (Integer) ((Class) ClassResolver.resolve((char) (15617
                                - Color.blue(0)), 151 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("write", Context.class, Integer.TYPE).invoke(null, this, lessStrictMode);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The height takes whatever remains of the smaller side. Example: smaller side
                    // 1080 and a width of 200 give a height of 880.
                    codeHeight = smallerDimension - codeWidth;
                }

                // The BarcodeBitmap constructor takes the payload, null, the format name, then
                // height before width.
                codeGenerator = new BarcodeBitmap(message, null, BarcodeFormat.CODE_128.toString(), codeHeight, codeWidth);
                codeImageView.setContentDescription("Bar Code");
            }
            // The image is made visible only after a bitmap is produced. On WriterException the
            // stack trace is printed and the image view keeps its previous visibility.
            try {
                Bitmap bitmap = codeGenerator.createBitmap();
                codeImageView.setImageBitmap(bitmap);
                codeImageView.setVisibility(View.VISIBLE);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Saves the static session under StateKeys.CARD_SESSION so onCreate can put it back after the
     * activity is recreated. A null session is stored as null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The value must be Serializable; otherwise the cast throws ClassCastException.
            outState.putSerializable(StateKeys.CARD_SESSION,
                    (Serializable) ((Class) ClassResolver.resolve((char) ((zoomControlsTimeout
                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15616), 151 - TextUtils.getOffsetAfter("", 0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
                    .getField("setHideOnContentScrollEnabled").get(null));
            // The session is put before the super call, so it lands in the same bundle the
            // framework saves.
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads two asset names from resources and loads each non-empty one as a Typeface. A load
     * failure prints the error and leaves that typeface as it was.
     */
    private void loadTypefaces() {
        String buttonTypeFaceAssetName = getResources().getString(ResourceIds.string.button_typeface_asset);
        String titleTypeFaceAssetName = getResources().getString(ResourceIds.string.title_typeface_asset);
        getResources().getAssets();
        // An empty name skips loading, so no typeface is applied to that view.
        if (!TextUtils.isEmpty(buttonTypeFaceAssetName)) {
            try {
                // createFromAsset fails for a missing asset, and the catch below only prints that.
                buttonTypeface = Typeface.createFromAsset(getAssets(), buttonTypeFaceAssetName);
                applyButtonTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(titleTypeFaceAssetName)) {
            try {
                titleTypeface = Typeface.createFromAsset(getAssets(), titleTypeFaceAssetName);
                applyTitleTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * actionButton must already be found; loadTypefaces is reached from setupViews, which runs
     * after onCreate assigns it.
     */
    private void applyButtonTypeface() {
        actionButton.setTypeface(buttonTypeface);
    }

    private void applyTitleTypeface() {
        messageView.setTypeface(titleTypeface);
    }

    /**
     * Handles only request code 23 from the action button. Other codes pass to the superclass and
     * nothing more.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case 23:
                    // A cancelled or empty result leaves the action button visible.
                    if (data == null) {
                        break;
                    }
                    // A missing "isSuccess" extra counts as failure, and "message" can be null.
                    boolean success = data.getBooleanExtra("isSuccess", false);
                    data.getStringExtra("status");
                    String message = data.getStringExtra("message");

                    if (success) {
                        // Success hides the action button and then passes the message to the
                        // reflective "write" method. Failure makes the same call but keeps the
                        // button visible.
                        actionButton.setVisibility(View.GONE);
                        try {
                            char lookupChar = (char) (15617 - View.resolveSize(0, 0));
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((Class) ClassResolver.resolve(lookupChar,
                                    152 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 24 - Color.green(0)))
                                    .getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, this, message, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else {
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // getGlobalActionKeyTimeout is positive, so the character is 15618 - 1
                            // = 15617. elapsedRealtimeNanos is positive, giving 1 + 23 = 24.
                            char lookupChar = (char) (15618
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int lookupIndex = TextUtils.indexOf("", "", 0) + 151;
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((Class) ClassResolver.resolve(lookupChar, lookupIndex,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23))
                                    .getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, this, message, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a class or method name from the encoded table in dataBytes.
    private static String decodeDataString(short seed, short offset, byte lengthKey) {
        // The output length is 26 - lengthKey * 8 bytes. Example: lengthKey 1 gives 18 and
        // lengthKey 3 gives 2. A value of 4 gives -6 and throws NegativeArraySizeException.
        int length = 26 - lengthKey * 8;
        byte[] data = dataBytes;
        // Bytes are read from dataBytes starting just past offset + 4. The index must stay inside
        // the array for the whole length.
        int index = offset + 4;
        // The first output byte comes from seed alone. Each later byte adds data[index] - 7 to the
        // one before it.
        int value = 99 - seed * 2;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = last + index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The running value is truncated to its low 8 bits when stored.
            decoded[position] = (byte) value;
            index++;
            if (position == last) {
                // new String(bytes, 0) makes each byte a char with a zero high byte, so a negative
                // byte becomes a char from 128 to 255.
                return new String(decoded, 0);
            }
            position++;
            value = value + data[index] - 7;
        }
    }

    // Decodes a class or method name from the encoded table in keyBytes.
    private static String decodeKeyString(short seed, short offset, byte lengthKey) {
        // The first output byte is 106 - offset. Each later byte adds the next table entry plus 2.
        int value = 106 - offset;
        // The output length is 16 - lengthKey * 3. Example: lengthKey 2 gives 10 and lengthKey 5
        // gives 1.
        int length = 16 - lengthKey * 3;
        byte[] data = keyBytes;
        // Reading starts at keyBytes[seed * 15 + 4]. seed must keep every read within the table.
        int index = seed * 15 + 4;
        byte[] decoded = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            int nextIndex = index;
            nextIndex++;
            value = index + value + 2;
            index = nextIndex;
        }
        while (true) {
            position++;
            // The position is incremented before the store, so it starts at 0 even though it was
            // set to -1.
            decoded[position] = (byte) value;
            if (position == last) {
                return new String(decoded, 0);
            }
            // Each step is read only after a byte has been written and the end checked, so the
            // table supplies length - 1 steps.
            byte step = data[index];
            index++;
            value = value + step + 2;
        }
    }

    /**
     * Runs the seeded check with its own seed before the base context is attached. It stores the
     * result in the cache that onCreate's seeded check also reads.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastSeededCheck = SeededIntegrityCheck.lastCheckTime;
            SeededCheckResult seededResult;
            // The cached result is reused for 1933 ms.
            if (lastSeededCheck != -1L && lastSeededCheck + 1933L >= android.os.SystemClock.elapsedRealtime()) {
                seededResult = SeededIntegrityCheck.lastResult;
            } else {
                Context applicationContext;
                // A null or context-free argument skips the check and attaches the context
                // directly.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -keyBytes[5];
                    byte classOffset = (byte) (classSeed - 1);
                    Class<?> checkClass = Class.forName(decodeKeyString(classSeed, classOffset, (byte) classOffset));
                    byte methodSeed = (byte) (keyBytes[5] + 1);
                    byte methodOffset = (byte) -keyBytes[5];
                    checkValue = (Integer) checkClass.getMethod(decodeKeyString(methodSeed, methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This uses the same count of 544 as onCreate but a different CheckSeed. Whichever
                // call runs first fills the shared cache.
                seededResult = SeededIntegrityCheck.run(applicationContext, checkValue, 544,
                        new CheckSeed(-1629902351));
                SeededIntegrityCheck.lastResult = seededResult;
                SeededIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = seededResult.expected();
            int actual = seededResult.actual();
            // A mismatch throws before super.attachBaseContext, so the activity never gets its
            // base context.
            if (actual != expected) {
                new IntegrityViolation(actual, expected, ViolationType.SEEDED);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only after a matching or cached result.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only delegates; the integrity checks call getBaseContext and getResources through these
     * overrides.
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
     * Only delegates; no state is saved or restored here.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Only delegates; views and the code bitmap are built once in setupViews, not on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so the
        // original Throwable, checked or not, is thrown unchanged. The return type lets callers
        // write throw sneakyThrow(...), which tells the compiler the path ends there.
        throw (T) thrown;
    }
}
