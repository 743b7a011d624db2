/*
 * Shows a screen for emailing the receipt of one payment: the payment code comes from the
 * launching intent, a dialog collects and validates an address, and an AsyncTask sends the request
 * through an ApiService object held in a static field. Before any view work, attachBaseContext and
 * onCreate run cached verification steps. Each step reuses a static result if it is younger than a
 * couple of seconds, otherwise derives a seed by reflection, runs the check and stores result and
 * time. A result whose major and minor values differ builds an ErrorReport and ends in a thrown
 * exception, so the screen is never set up. onCreate must finish, filling progressDialog and the
 * ApiService field, before the send task can run.
 */
package o;

import app.ApiService;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import common.EnvironmentCheckCache;
import common.EnvironmentCheckResult;
import common.ErrorReport;
import common.ErrorType;
import common.TamperCheckCache;
import common.TamperCheckResult;
import common.ConfigVerification;

/**
 * Layout sizes used by the receipt screen and its dialog are derived from screenWidth and
 * screenHeight inherited from BaseActivity, so the views adapt to the device instead of using
 * fixed pixel values.
 */
public class EmailReceiptActivity extends BaseActivity {

    /**
     * Starts empty and is replaced in setupViews by the "mobilePaymentCode" extra;
     * Bundle.getString returns null for a missing key, so this can become null when extras exist
     * without that key.
     */
    String paymentCode = "";

    private ImageView iconImage;
    private TextView titleText;

    private TextView hintText;
    private TextView labelTwo;

    private LinearLayout rootLayout;
    /**
     * Found by id in setupViews; its click listener is what opens showEmailDialog.
     */
    private SubmitButtonHolder submitButton;

    /**
     * Obtained in setupViews from a reflective factory; SendReceiptTask shows it in onPreExecute
     * and dismisses it in onCancelled or onPostExecute, so setupViews must have run before any
     * task starts.
     */
    private Dialog progressDialog;
    /**
     * 1.53 percent of screenWidth, truncated; on a 1080 px wide screen it is 16, and the email
     * dialog is 56 units, or 896 px, wide.
     */
    private int dialogWidthUnit;

    /**
     * 0.89 percent of screenHeight, truncated; on a 1920 px tall screen 17.088 becomes 17, used as
     * the vertical margin and padding step.
     */
    private int spacingUnit;
    private TextView subtitleText;

    /**
     * Set from the Boolean returned by the reflective call in setupViews.
     */
    private boolean hasPermission;
    /**
     * Read from the show_header boolean resource in setupViews.
     */
    private boolean showHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every verification step and all setup run inside one try so that any Throwable, checked
        // or not, leaves through rethrow unchanged.
        try {
            // Integrity checks: each result holds two values that must match, and is cached for about two seconds.
            long tamperCheckTime = TamperCheckCache.lastCheckTime;
            // The label lets the block be left early with break when no Context can be found,
            // skipping the comparison and continuing with the next step.
            tamperCheck:
            {
                TamperCheckResult tamperResult;
                // -1 marks that no check has run yet; otherwise the cached result is reused within
                // 1995 ms, e.g. a check at 10000 ms is reused up to 11995 ms and recomputed at
                // 11996 ms.
                if (tamperCheckTime != -1L && tamperCheckTime + 1995L >= SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheckCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext can be null this early; the fallback loads a class whose name
                    // comes from decodeText and calls a static no-argument method on it that
                    // yields a Context.
                    if (baseContext == null) {
                        byte[] key = KEY_BYTES_B;
                        byte start = (byte) (key[8] + 1);
                        byte offset = key[8];
                        Class<?> contextHolder = Class.forName(decodeText(start, offset, (byte) -offset));
                        baseContext = (Context) contextHolder.getMethod(decodeText((byte) -key[8], (byte) -key[17],
                                (byte) (key[8] + 1))).invoke(null, (Object[]) null);
                    }
                    // The application context is preferred so the check does not hold on to this
                    // activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break tamperCheck;
                    }
                    // The seed comes from a static method, named through decodeName, on a class
                    // also named through decodeName; it receives this activity as an Object and
                    // returns an Integer that is unboxed here.
                    int checkSeed;
                    try {
                        Object[] args = {this};
                        byte nameStart = (byte) -KEY_BYTES_A[5];
                        Class<?> seedClass = Class.forName(decodeName(nameStart, (byte) (nameStart - 1), (byte) -KEY_BYTES_A[5]));
                        byte methodStart = (byte) (KEY_BYTES_A[5] + 1);
                        checkSeed = (Integer) seedClass.getMethod(decodeName(methodStart, methodStart, methodStart), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; throwing the cause surfaces the original
                        // error, and exceptions with no cause, such as a missing class or method,
                        // are thrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Storing both the result and the current elapsedRealtime makes the next call
                    // within the window skip the recomputation.
                    tamperResult = TamperCheckCache.runCheck(baseContext, checkSeed, 4);
                    TamperCheckCache.cachedResult = tamperResult;
                    TamperCheckCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int major = tamperResult.getMajor();
                int minor = tamperResult.getMinor();
                // Equal major and minor values mean the check passed; only a mismatch enters the
                // failure path.
                if (minor != major) {
                    List<String> details = new ArrayList<>();
                    details.add(tamperResult.getFirstDetail());
                    details.add(tamperResult.getSecondDetail());
                    // The ErrorReport receives both values, the TAMPER type and the two detail
                    // strings, and is not kept; unboxing the null Integer on the next line throws
                    // a NullPointerException before any Toast is made.
                    new ErrorReport(minor, major, ErrorType.TAMPER, details);
                    // Deliberately crashes
                    Toast.makeText(null, minor + ((Integer) null).intValue(), 1).show();
                }
            }

            // Unlike the other steps, this one needs no Context, so it has no labelled block and
            // no early exit.
            long firstCheckTime = EnvironmentCheckCache.firstCheckTime;
            EnvironmentCheckResult firstResult;
            // Cached result is reused within 1860 ms of the last run.
            if (firstCheckTime != -1L && firstCheckTime + 1860L >= SystemClock.elapsedRealtime()) {
                firstResult = EnvironmentCheckCache.firstResult;
            } else {
                int checkSeed;
                try {
                    Object[] args = {this};
                    byte nameStart = (byte) -KEY_BYTES_A[5];
                    Class<?> seedClass = Class.forName(decodeName(nameStart, (byte) (nameStart - 1), (byte) -KEY_BYTES_A[5]));
                    byte methodStart = (byte) (KEY_BYTES_A[5] + 1);
                    checkSeed = (Integer) seedClass.getMethod(decodeName(methodStart, methodStart, methodStart), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // runFirstCheck takes only the seed; result and time are cached in
                // EnvironmentCheckCache's first slots.
                firstResult = EnvironmentCheckCache.runFirstCheck(checkSeed);
                EnvironmentCheckCache.firstResult = firstResult;
                EnvironmentCheckCache.firstCheckTime = SystemClock.elapsedRealtime();
            }
            int firstMajor = firstResult.getMajor();
            int firstMinor = firstResult.getMinor();
            if (firstMinor != firstMajor) {
                List<String> details = new ArrayList<>();
                details.add(firstResult.getDetail());
                // The divisor is zero: (m - 1) * m is a product of consecutive ints and so even,
                // e.g. minor 7 gives 6 * 7 = 42 and 42 % 2 = 0, so 7 / 0 throws
                // ArithmeticException.
                new ErrorReport(firstMinor, firstMajor, ErrorType.ENVIRONMENT_FIRST, details);
                // Deliberately crashes
                Toast.makeText(null, firstMinor / ((firstMinor - 1) * firstMinor % 2), 0).show();
            }

            long secondCheckTime = EnvironmentCheckCache.secondCheckTime;
            secondCheck:
            {
                EnvironmentCheckResult secondResult;
                // Cached result is reused within 2002 ms of the last run.
                if (secondCheckTime != -1L && secondCheckTime + 2002L >= SystemClock.elapsedRealtime()) {
                    secondResult = EnvironmentCheckCache.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] key = KEY_BYTES_B;
                        byte start = (byte) (key[8] + 1);
                        byte offset = key[8];
                        Class<?> contextHolder = Class.forName(decodeText(start, offset, (byte) -offset));
                        baseContext = (Context) contextHolder.getMethod(decodeText((byte) -key[8], (byte) -key[17],
                                (byte) (key[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int checkSeed;
                    try {
                        Object[] args = {this};
                        byte nameStart = (byte) -KEY_BYTES_A[5];
                        Class<?> seedClass = Class.forName(decodeName(nameStart, (byte) (nameStart - 1), (byte) -KEY_BYTES_A[5]));
                        byte methodStart = (byte) (KEY_BYTES_A[5] + 1);
                        checkSeed = (Integer) seedClass.getMethod(decodeName(methodStart, methodStart, methodStart), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Result and time go into the second slots of EnvironmentCheckCache, separate
                    // from the first and third.
                    secondResult = EnvironmentCheckCache.runSecondCheck(baseContext, checkSeed);
                    EnvironmentCheckCache.secondResult = secondResult;
                    EnvironmentCheckCache.secondCheckTime = SystemClock.elapsedRealtime();
                }
                int major = secondResult.getMajor();
                int minor = secondResult.getMinor();
                if (minor != major) {
                    new ErrorReport(minor, major, ErrorType.ENVIRONMENT_SECOND);
                    // This step fails with a RuntimeException whose message is the minor value.
                    throw new RuntimeException(String.valueOf(minor));
                }
            }

            long thirdCheckTime = EnvironmentCheckCache.thirdCheckTime;
            thirdCheck:
            {
                EnvironmentCheckResult thirdResult;
                // Cached result is reused within 2046 ms of the last run.
                if (thirdCheckTime != -1L && thirdCheckTime + 2046L >= SystemClock.elapsedRealtime()) {
                    thirdResult = EnvironmentCheckCache.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] key = KEY_BYTES_B;
                        byte start = (byte) (key[8] + 1);
                        byte offset = key[8];
                        Class<?> contextHolder = Class.forName(decodeText(start, offset, (byte) -offset));
                        baseContext = (Context) contextHolder.getMethod(decodeText((byte) -key[8], (byte) -key[17],
                                (byte) (key[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int checkSeed;
                    try {
                        Object[] args = {this};
                        byte nameStart = (byte) -KEY_BYTES_A[5];
                        Class<?> seedClass = Class.forName(decodeName(nameStart, (byte) (nameStart - 1), (byte) -KEY_BYTES_A[5]));
                        byte methodStart = (byte) (KEY_BYTES_A[5] + 1);
                        checkSeed = (Integer) seedClass.getMethod(decodeName(methodStart, methodStart, methodStart), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdResult = EnvironmentCheckCache.runThirdCheck(baseContext, checkSeed);
                    EnvironmentCheckCache.thirdResult = thirdResult;
                    EnvironmentCheckCache.thirdCheckTime = SystemClock.elapsedRealtime();
                }
                int major = thirdResult.getMajor();
                int minor = thirdResult.getMinor();
                if (minor != major) {
                    new ErrorReport(minor, major, ErrorType.ENVIRONMENT_THIRD);
                    // Deliberately crashes
                    int[] values = new int[minor];
                    // If minor is 0 the array store at index -1 already throws, and a negative
                    // minor fails when the array is created.
                    int last = minor - 1;
                    values[last] = 1;
                    // minor * last is again a product of consecutive ints and so even, e.g. minor
                    // 5 gives 5 * 4 % 2 - 1 = -1, and values[-1] throws
                    // ArrayIndexOutOfBoundsException.
                    Toast.makeText(null, values[minor * last % 2 - 1], 1).show();
                }
            }

            // ConfigCache is shared with attachBaseContext, so a fetch made there a moment earlier
            // can be reused here.
            long configCheckTime = ConfigCache.lastCheckTime;
            configCheck:
            {
                ConfigVerification config;
                // This step's window is 1858 ms, shorter than the 2019 ms window that
                // attachBaseContext applies to the same cached value.
                if (configCheckTime != -1L && configCheckTime + 1858L >= SystemClock.elapsedRealtime()) {
                    config = ConfigCache.cachedConfig;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] key = KEY_BYTES_B;
                        byte start = (byte) (key[8] + 1);
                        byte offset = key[8];
                        Class<?> contextHolder = Class.forName(decodeText(start, offset, (byte) -offset));
                        baseContext = (Context) contextHolder.getMethod(decodeText((byte) -key[8], (byte) -key[17],
                                (byte) (key[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int checkSeed;
                    try {
                        Object[] args = {this};
                        byte nameStart = (byte) -KEY_BYTES_A[5];
                        Class<?> seedClass = Class.forName(decodeName(nameStart, (byte) (nameStart - 1), (byte) -KEY_BYTES_A[5]));
                        byte methodStart = (byte) (KEY_BYTES_A[5] + 1);
                        checkSeed = (Integer) seedClass.getMethod(decodeName(methodStart, methodStart, methodStart), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 544 and the CacheKey value are passed unchanged to fetchConfig;
                    // attachBaseContext passes a different CacheKey value.
                    config = ConfigCache.fetchConfig(baseContext, checkSeed, 544, new CacheKey(1365233389));
                    ConfigCache.cachedConfig = config;
                    ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int major = config.getMajor();
                int minor = config.getMinor();
                if (minor != major) {
                    new ErrorReport(minor, major, ErrorType.CONFIG);
                    // Deliberately crashes
                    Toast.makeText(null, minor + ((Integer) null).intValue(), 1).show();
                }
            }

            // All verification steps run before BaseActivity's onCreate, so a failure stops the
            // activity before any of BaseActivity's setup happens.
            super.onCreate(savedInstanceState);

            // On recreation the ApiService saved under EXTRA_SERIALIZED is written back into the
            // static field named "setHideOnContentScrollEnabled" of a class obtained from
            // ClassResolver.
            if (savedInstanceState != null && savedInstanceState.containsKey(ExtraKeys.EXTRA_SERIALIZED)) {
                // The three resolve arguments are built from platform calls that give fixed
                // values; TextUtils.lastIndexOf on an empty string returns -1, so the third
                // argument is 23 + 1 = 24.
                ApiService records = (ApiService) savedInstanceState.getSerializable(ExtraKeys.EXTRA_SERIALIZED);
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15617),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151,
                        23 - TextUtils.lastIndexOf("", '0'))).getField("setHideOnContentScrollEnabled").set(null, records);
            }

            // If the static field is still null, because there was no saved state or it held no
            // value, a new request object is created and stored.
            if (((Class) ClassResolver.resolve((char) (15617 - TextUtils.getCapsMode("", 0, 0)),
                    (ViewConfiguration.getTapTimeout() >> 16) + 151,
                    KeyEvent.normalizeMetaState(0) + 24)).getField("setHideOnContentScrollEnabled").get(null) == null) {
                Object request;
                try {
                    Object[] args = {this};
                    // The factory is a static method taking a Context; this activity is passed,
                    // and its result is written to the same static field that SendReceiptTask
                    // reads later.
                    request = ((Class) ClassResolver.resolve((char) (15616 - ExpandableListView.getPackedPositionChild(0L)),
                            android.os.Process.getGidForName("") + 152, 24 - View.resolveSize(0, 0)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 151,
                        23 - TextUtils.lastIndexOf("", '0', 0))).getField("setHideOnContentScrollEnabled").set(null, request);
            }

            // setupViews runs last because the verification steps and the ApiService field must be
            // in place before any view wiring.
            setupViews();
        } catch (Throwable t) {
            // rethrow lets checked Throwables leave onCreate without being wrapped or declared.
            throw rethrow(t);
        }
    }

    /**
     * Builds the receipt screen inside BaseActivity's frame, fills the payment code, the
     * permission flag and the progress dialog, sizes the views from the screen dimensions, styles
     * the texts and installs the click listeners.
     */
    private void setupViews() {
        try {
            // loadingView, contentContainer, titleView, drawerLayout, backButton, regularTypeface and
            // boldTypeface are inherited from BaseActivity.
            loadingView.setVisibility(View.GONE);
            LayoutInflater inflator = (LayoutInflater) EmailReceiptActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null root with attachToRoot false returns the inflated view unattached, and
            // addView at index 0 places it before any other children of contentContainer.
            View rootView = inflator.inflate(ResourceIds.layout.email_receipt_content, null, false);
            contentContainer.addView(rootView, 0);

            // getActionBar can be null for themes without an action bar, hence the guard before
            // colouring it.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                        ResourceIds.color.action_bar_background)));
            }

            if (getIntent().getExtras() != null) {
                // Runs only when the intent carries extras; when it does not, paymentCode stays
                // empty.
                paymentCode = getIntent().getExtras().getString("mobilePaymentCode");

            }

            titleView.setText(getResources().getString(ResourceIds.string.email_receipt_title));
            // 1 locks the drawer closed
            drawerLayout.setDrawerLockMode(1);

            // The reflective method takes this activity and returns a Boolean; a null return would
            // throw a NullPointerException on unboxing.
            boolean permission;
            try {
                Object[] args = {this};
                char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15617);
                long uptimeMillis = SystemClock.uptimeMillis();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // uptimeMillis is positive on a running device, so its sign adds 1 for 151;
                // convertQuartSecToDecDegrees(0) is 0.0, so the third argument is 24.
                permission = (Boolean) ((Class) ClassResolver.resolve(classKey,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150,
                        24 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hasPermission = permission;

            backButton.setVisibility(View.VISIBLE);
            // Read once here and kept in showHeader.
            showHeader = getResources().getBoolean(ResourceIds.bool.show_header);

            Dialog dialog;
            try {
                Object[] args = {this};
                char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // getZoomControlsTimeout is positive, so the second argument is 151;
                // makeMeasureSpec(0, 0) is 0, so the third is 24.
                dialog = (Dialog) ((Class) ClassResolver.resolve(classKey,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 24)).getMethod("PlaybackStateCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Must be set before the first SendReceiptTask, whose onPreExecute calls
            // progressDialog.show().
            progressDialog = dialog;

            dialogWidthUnit = (int)(screenWidth * 0.0153);
            spacingUnit = (int)(screenHeight * 0.00890);
            // 15.5 percent of screenWidth, used below as both width and height of the icon; a 1080
            // px screen gives 167 px.
            int AngleLineColumnChart = (int)(screenWidth * 0.155);

            rootLayout = (LinearLayout) findViewById(ResourceIds.id.root_layout);

            iconImage = (ImageView) findViewById(ResourceIds.id.icon_image);
            subtitleText = (TextView) findViewById(ResourceIds.id.subtitle_text);
            titleText = (TextView) findViewById(ResourceIds.id.title_text);
            labelTwo = (TextView) findViewById(ResourceIds.id.label_two);
            hintText = (TextView) findViewById(ResourceIds.id.hint_text);
            // The view with this id must be a SubmitButtonHolder or the cast throws
            // ClassCastException.
            submitButton = (SubmitButtonHolder) findViewById(ResourceIds.id.submit_button);

            // Each block reads the view's current LinearLayout params, changes margins or size,
            // and sets them back so the new values take effect; the cast requires these views to
            // sit in a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, spacingUnit * 3);
            layoutParams.width = AngleLineColumnChart;
            layoutParams.height = AngleLineColumnChart;
            iconImage.setLayoutParams(layoutParams);

            // Title gets one spacing unit above it, the label two units below and the hint three
            // units below, giving the vertical rhythm of the screen.
            layoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            layoutParams.setMargins(0, spacingUnit, 0, 0);
            titleText.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) labelTwo.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, spacingUnit * 2);
            labelTwo.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) hintText.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, spacingUnit * 3);
            hintText.setLayoutParams(layoutParams);

            try {
                // The trailing int is passed to the styling helper together with the target view.
                // The two nulls fill the unused CustomWidget and Button slots.
                Object[] args = {subtitleText, null, null, 26};
                ((Class) ClassResolver.resolve((char) (Color.green(0) + 15617),
                        151 - Color.red(0), 24 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same styling method as above, applied to the title with code 34; the third
            // resolve argument is 24 because AudioTrack.getMinVolume() is 0.0F.
            try {
                Object[] args = {titleText, null, null, 34};
                char classKey = (char) (View.MeasureSpec.getSize(0) + 15617);
                int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 151;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(classKey, classIndex,
                        24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Applied to the hint with code 27; currentThreadTimeMillis is not below -1, so its
            // comparison adds 0 or 1 to 15616.
            try {
                Object[] args = {hintText, null, null, 27};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 15616),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 151, KeyEvent.normalizeMetaState(0) + 24))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Typefaces are applied only when BaseActivity loaded them; otherwise the layout's
            // fonts stay.
            if (regularTypeface != null) {
                subtitleText.setTypeface(regularTypeface);
                titleText.setTypeface(regularTypeface);
                hintText.setTypeface(regularTypeface);
                titleView.setTypeface(regularTypeface);
            }

            // Only the second label uses the bold typeface on this screen.
            if (boldTypeface != null) {
                labelTwo.setTypeface(boldTypeface);
            }

            // Each tap builds a new dialog through showEmailDialog.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEmailDialog();
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // rethrow is needed here too, because onClick cannot declare the checked
                    // Throwables that the reflective call may throw.
                    try {
                        // selectedMenuIndex is reset to -1 before the reflective handler is
                        // invoked with this activity.
                        selectedMenuIndex = -1;
                        try {
                            Object[] args = {EmailReceiptActivity.this};
                            ((Class) ClassResolver.resolve((char) (15665
                                    - android.text.AndroidCharacter.getMirror('0')),
                                    KeyEvent.keyCodeFromString("") + 151,
                                    24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("read", Activity.class).invoke(null, args);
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
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        // The Intent is addressed by an action string built from the package name, so a component
        // must declare that action for startActivity to succeed.
        String packageName = EmailReceiptActivity.this.getPackageName();
        Intent homePage = new Intent(packageName + ".HomeActivity");
        homePage.putExtra("IsNeedToClearAdapterObject", true);
        // super.onBackPressed() is not called, so this activity is not finished here; the started
        // screen simply goes on top.
        startActivity(homePage);
    }

    /**
     * Both lifecycle overrides only call through to BaseActivity.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds, styles and shows a dialog that asks for an email address; a valid address starts a
     * SendReceiptTask and closes the dialog, other input shows an error inside the dialog.
     */
    public void showEmailDialog() {
        try {
            final Dialog dia = new Dialog(EmailReceiptActivity.this);
            dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the back key cannot close it; only the cancel button or a valid
            // send dismisses it.
            dia.setCancelable(false);
            dia.setContentView(ResourceIds.layout.email_receipt_dialog);
            // Width is 56 dialog units, e.g. 16 * 56 = 896 px on a 1080 px screen; height wraps
            // the content.
            dia.getWindow().setLayout(dialogWidthUnit * 56, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the layout's own background define the dialog's
            // visible shape.
            dia.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView mainText = (TextView) dia.findViewById(ResourceIds.id.dialog_title);
            final EditText emailId = (EditText) dia.findViewById(ResourceIds.id.email_input);
            dia.findViewById(ResourceIds.id.dialog_content);
            final Button send = (Button) dia.findViewById(ResourceIds.id.dialog_send_button);
            final Button cancel = (Button) dia.findViewById(ResourceIds.id.dialog_cancel_button);

            final TextView errorMessage = (TextView) dia.findViewById(ResourceIds.id.email_error_text);

            // The dialog title is styled with code 50 through the same reflective write method
            // used on the main screen.
            try {
                Object[] args = {mainText, null, null, 50};
                char classKey = (char) (KeyEvent.normalizeMetaState(0) + 15617);
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(classKey,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150, View.resolveSize(0, 0) + 24))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Buttons go in the third, Button-typed slot with the TextView and CustomWidget slots
            // null; both buttons use code 11.
            try {
                Object[] args = {null, null, send, 11};
                ((Class) ClassResolver.resolve((char) (15665
                        - android.text.AndroidCharacter.getMirror('0')), Color.green(0) + 151,
                        24 - (android.os.Process.myPid() >> 22)))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {null, null, cancel, 11};
                ((Class) ClassResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151, Color.alpha(0) + 24))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Title and buttons take the regular typeface, the input and error text the bold one,
            // each only if loaded.
            if (regularTypeface != null) {
                mainText.setTypeface(regularTypeface);
                send.setTypeface(regularTypeface);
                cancel.setTypeface(regularTypeface);
            }

            if (boldTypeface != null) {
                emailId.setTypeface(boldTypeface);
                errorMessage.setTypeface(boldTypeface);
            }

            // Margins are multiples of the two units; send gets 3 units left and 2 right, cancel 2
            // left and 3 right, mirroring the pair around the gap between them.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainText.getLayoutParams();
            layoutParams.setMargins(dialogWidthUnit, spacingUnit * 2, dialogWidthUnit, spacingUnit);
            mainText.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) emailId.getLayoutParams();
            layoutParams.setMargins(dialogWidthUnit, spacingUnit * 2, dialogWidthUnit, spacingUnit * 2);
            emailId.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) errorMessage.getLayoutParams();
            layoutParams.setMargins(dialogWidthUnit, 0, dialogWidthUnit, 0);
            errorMessage.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) send.getLayoutParams();
            layoutParams.setMargins(dialogWidthUnit * 3, spacingUnit, dialogWidthUnit * 2, spacingUnit);
            send.setLayoutParams(layoutParams);
            // Vertical padding of one spacing unit on both buttons makes their height follow the
            // screen height.
            send.setPadding(0, spacingUnit, 0, spacingUnit);

            layoutParams = (LinearLayout.LayoutParams) cancel.getLayoutParams();
            layoutParams.setMargins(dialogWidthUnit * 2, spacingUnit, dialogWidthUnit * 3, spacingUnit);
            cancel.setLayoutParams(layoutParams);
            cancel.setPadding(0, spacingUnit, 0, spacingUnit);

            // A previously stored address is read by a static method taking a Context and the key
            // "EmailId".
            String email;
            try {
                Object[] args = {this, "EmailId"};
                email = (String) ((Class) ClassResolver.resolve((char) (android.text.AndroidCharacter.getMirror('0')
                        + 15569), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 24))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Prefill happens only for a non-empty value containing "@"; "a@b" is shown, "abc" or
            // null leaves the field empty.
            if (email != null && !TextUtils.isEmpty(email) && email.contains("@")) {
                emailId.setText(email);
            }

            // A second write overload taking a View, two strings and a boolean is applied to the
            // dialog title with two empty strings and true.
            try {
                Object[] args = {mainText, "", "", true};
                ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 151, 24 - View.MeasureSpec.getSize(0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dia.dismiss();
                }
            });

            // Validation runs only on click; the error text stays visible until the input is
            // touched again.
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String email = emailId.getText().toString();
                        // An empty field shows the empty-address message without calling the
                        // validator.
                        if (TextUtils.isEmpty(email)) {
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(getResources().getString(ResourceIds.string.email_empty_error));
                        } else {
                            // The validator is a static method taking the address and returning a
                            // Boolean, which decides between sending and showing the
                            // invalid-address message.
                            boolean matched;
                            try {
                                Object[] args = {email};
                                char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                matched = (Boolean) ((Class) ClassResolver.resolve(classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 150,
                                        24 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (matched) {
                                // A new task is created for each send because an AsyncTask
                                // instance can be executed only once.
                                new SendReceiptTask(email).execute();
                                dia.dismiss();
                            } else {
                                errorMessage.setVisibility(View.VISIBLE);
                                errorMessage.setText(getResources().getString(ResourceIds.string.email_invalid_error));
                            }
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });

            // Any touch on the input hides the error; returning false lets the EditText still
            // handle the touch for focus and cursor placement.
            emailId.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    errorMessage.setVisibility(View.GONE);
                    return false;
                }
            });

            dia.show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * These overrides delegate to the superclass; the verification code in onCreate calls
     * getBaseContext through this override.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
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
     * Sends the receipt for paymentCode to the given address: onPreExecute checks readiness on the
     * UI thread, doInBackground calls the ApiService from the static field, and onPostExecute
     * reports the outcome with a Toast.
     */
    class SendReceiptTask extends AsyncTask<Void, Void, Object> {
        /**
         * Holds the server reply; it stays null when the request throws, which onPostExecute
         * treats as nothing to report.
         */
        JSONObject response = null;
        String email;

        SendReceiptTask(String email) {
            this.email = email;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                // Readiness comes from a static method taking the application context and
                // returning a Boolean.
                boolean isReady;
                try {
                    Object[] args = {getApplicationContext()};
                    isReady = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                            - TextUtils.getCapsMode("", 0, 0)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 151, 24 - TextUtils.indexOf("", "")))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When not ready, another static method is called with the application context and
                // the task is cancelled before it runs.
                if (!isReady) {
                    try {
                        Object[] args = {getApplicationContext()};
                        ((Class) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getSize(0)),
                                151 - TextUtils.indexOf("", "", 0),
                                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After cancel(true), AsyncTask delivers onCancelled instead of onPostExecute,
                    // so the dialog is dismissed there.
                    cancel(true);
                } else {
                    // The progress dialog is shown only when the request will actually be made.
                    progressDialog.show();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Dismisses the progress dialog on cancellation, since onPostExecute does not run then.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... params) {

            // If the static field is null, the call below throws a NullPointerException that the
            // last catch takes, leaving response null.
            try {
                char classKey = (char) (Color.argb(0, 0, 0, 0) + 15617);
                float maxVolume = AudioTrack.getMaxVolume();
                Field field = ((Class) ClassResolver.resolve(classKey,
                        152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        TextUtils.getOffsetBefore("", 0) + 24)).getField("setHideOnContentScrollEnabled");
                // The ApiService read here is the one that onCreate restored from saved state or
                // created.
                ApiService receiptRequest = (ApiService) field.get(null);
                // Arguments are this activity, the payment code, the address and the literal
                // "EMAIL"; the returned JSONObject is stored in the field.
                response = receiptRequest.requestEmailReceipt(EmailReceiptActivity.this, paymentCode, email, "EMAIL");
            } catch (IOException e) {
                // IOException, ApiException and RequestException are only printed and any other
                // Exception is ignored, so on every failure the task returns null.
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (RequestException e) {
                e.printStackTrace();
            } catch (Exception e) {
            }

            // Returns the field itself, so onPostExecute's result and response are the same
            // object.
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                progressDialog.dismiss();
                // A null result only dismisses the progress dialog, with no message to the user.
                if (result != null) {
                    try {
                        // getString throws JSONException when "result" is missing, which the catch
                        // below prints; only the exact lowercase value "success" shows the sent
                        // message.
                        if (response.getString("result").toString().equals("success")) {
                            Toast.makeText(
                                    EmailReceiptActivity.this,
                                    getResources().getString(ResourceIds.string.email_receipt_sent),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // On a non-success reply, the same readiness check as in onPreExecute
                            // picks between the failure Toast and the other static method.
                            boolean isReady;
                            try {
                                Object[] args = {getApplicationContext()};
                                isReady = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                                        - (ViewConfiguration.getTapTimeout() >> 16)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 152, 24 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When not ready the failure message is shown; when ready the method
                            // that onPreExecute calls in the opposite case is called instead.
                            if (!isReady) {
                                Toast.makeText(
                                        EmailReceiptActivity.this,
                                        getResources().getString(ResourceIds.string.email_receipt_failed),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                try {
                                    Object[] args = {getApplicationContext()};
                                    ((Class) ClassResolver.resolve((char) (15617
                                            - TextUtils.indexOf("", "", 0, 0)), Drawable.resolveOpacity(0, 0) + 151,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 25))
                                            .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /**
     * Delta table read by decodeName from a computed start index; entry 5 also feeds the start and
     * length arguments passed to decodeName.
     */
    public static final byte[] KEY_BYTES_A = new byte[]{112, 31,
            -125, 58, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8,
            -1, -17, 6};

    /**
     * Delta table read by decodeText; entries 8 and 17 also build the arguments passed to
     * decodeText.
     */
    public static final byte[] KEY_BYTES_B = new byte[]{94, 79,
            -38, 83, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25,
            -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
            -13, -6};

    public static final int KEY_INDEX_A = 50;

    public static final int KEY_INDEX_B = 86;

    /**
     * Builds a string of 16 - 2 * lengthSeed bytes, e.g. lengthSeed 3 gives 10, starting from byte
     * start + 105 and adding table deltas from index offsetSeed * 15 + 4 onward.
     */
    private static String decodeName(byte start, byte lengthSeed, int offsetSeed) {
        byte[] key = KEY_BYTES_A;
        int encodedLength = 16 - lengthSeed * 2;
        int step = offsetSeed * 15 + 4;

        byte[] buffer = new byte[encodedLength];
        int i = 0;

        // Calculate start value
        int value;
        if (key == null) {
            value = step++ + encodedLength + 2;
        } else {
            value = start + 105;
        }

        // Each pass stores the current value as one byte, returns once the buffer is full,
        // otherwise adds the next table delta plus 2 to get the following byte.
        while (true) {
            int next = i + 1;
            buffer[i] = (byte) value;
            if (next == encodedLength) {
                // String(byte[], int) with a high byte of 0 maps each byte to a char with a zero
                // high byte, so values are taken modulo 256.
                return new String(buffer, 0);
            }
            byte delta = key[step];
            step++;
            i = next;
            value = value + delta + 2;
        }
    }

    /**
     * Builds a string of lengthSeed * 8 + 18 bytes, e.g. lengthSeed 0 gives 18; the first byte is
     * start * 2 + 97 and each following byte subtracts a table entry and 7.
     */
    private static String decodeText(byte start, int offset, byte lengthSeed) {
        byte[] key = KEY_BYTES_B;
        // index is raised before each byte is stored, so the first delta read is entry offset + 5,
        // not offset + 4.
        int index = offset + 4;
        int encodedLength = lengthSeed * 8 + 18;

        // Calculate start value
        int value = start * 2 + 97;

        byte[] buffer = new byte[encodedLength];
        int i = 0;

        if (key == null) {
            value = value + -encodedLength - 7;
        }
        while (true) {
            index++;
            buffer[i] = (byte) value;

            // Returning here, before the next subtraction, keeps index from moving past the last
            // entry needed for this length.
            if (++i == encodedLength) {
                return new String(buffer, 0);
            }

            value = value + -key[index] - 7;
        }
    }

    /**
     * Throws x as it is: the cast to T is unchecked and erased, so checked Throwables pass without
     * wrapping; the RuntimeException return type only lets callers write throw rethrow(t), and the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Runs the shared config check before the base context is attached, using newBase because
     * getBaseContext is not yet available.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        ConfigVerification config = null;
        try {
            final long lastCheckTime = ConfigCache.lastCheckTime;
            // The cached config from either this method or onCreate is reused within 2019 ms.
            if (lastCheckTime != -1L && lastCheckTime + 2019L >= SystemClock.elapsedRealtime()) {
                config = ConfigCache.cachedConfig;
            } else {
                Context context = null;
                if (newBase != null) {
                    context = newBase.getApplicationContext();
                }
                // With no application context the check is skipped and the context is attached
                // without verification.
                if (context == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkSeed;
                try {
                    Object[] args = {this};
                    byte nameStart = (byte) -KEY_BYTES_A[5];
                    Class<?> seedClass = Class.forName(decodeName(nameStart, (byte) (nameStart - 1), (byte) -KEY_BYTES_A[5]));
                    byte methodStart = (byte) (KEY_BYTES_A[5] + 1);
                    checkSeed = (Integer) seedClass.getMethod(decodeName(methodStart, methodStart, methodStart), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed is computed the same way as in onCreate, but fetchConfig gets a
                // different CacheKey value here.
                config = ConfigCache.fetchConfig(context, checkSeed, 544, new CacheKey(1803254595));

                ConfigCache.cachedConfig = config;
                ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
            }

            int major = config.getMajor();
            int minor = config.getMinor();
            // A mismatch throws before super.attachBaseContext, so the activity never receives its
            // base context.
            if (minor != major) {
                new ErrorReport(minor, major, ErrorType.CONFIG);
                throw new RuntimeException(String.valueOf(minor));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            // Routes any Throwable from the check, including the reflective causes, out unchanged.
            throw rethrow(t);
        }
    }

}
