/*
 * Shows one subscription's label, an Active or Inactive status and a month/day/year expiry date,
 * and offers a button that opens SubscribeActivity. Before it attaches and before it builds its
 * views, it runs integrity checks (tamper, certificate, debugger, debuggable, emulator). Each
 * check stores its result and time in static fields of its check class and reuses that result
 * within a window of about two seconds. onCreate inflates the layout, wires the views, sizes the
 * margins from the screen width and loads fonts. Each onResume reads the intent into either an
 * enrollment response or a SubscriptionInfo, fills the views from it, and then passes each view
 * with a composed description to a reflectively resolved "write" method. The fields set in
 * readIntentExtras and bindViews must exist before bindSubscriptionData and bindLabels read them.
 */
package app;

import androidx.drawerlayout.widget.DrawerLayout;
import o.AccountSubscriptionInfo;
import o.DialogHelper;
import o.EnrollExtras;
import o.SubscribeActivity;
import o.SubscriptionActivity;
import o.SubscriptionItem;
import o.SubscriptionResponse;
import shared.DialogButtonListener;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import common.ClassResolver;
import common.CertificateChecks;
import common.CertificateResult;
import common.CheckReport;
import common.CheckType;
import common.EnvironmentChecks;
import common.EnvironmentResult;
import common.TamperChecks;
import common.TamperKey;
import common.TamperResult;

public class SubscriptionInfoActivity extends BaseActivity {
    /**
     * readIntentExtras stores this flag in fromSubscription, and bindSubscriptionData ORs it with
     * hideFlag to decide whether the button is shown.
     */
    public static String enrollHideExtra = "enrollbuttonhide";  // Intent extra that hides the action button
    /**
     * The action button's anonymous listener uses this to forward the current SubscriptionInfo.
     * readIntentExtras sets that field only outside the enroll flow, so it holds null unless a
     * non-enroll intent was read earlier.
     */
    static SubscriptionInfo getSubscription(SubscriptionInfoActivity activity) {
        return activity.subscription;
    }

    LinearLayout starsLayout;
    TextView nameLabel;
    TextView statusValue;
    LinearLayout statusLayout;
    TextView statusLabel;
    /**
     * Read from SubscribeActivity.hideButtonExtra. True hides the action button, as
     * fromSubscription does.
     */
    boolean hideFlag;
    TextView expiryValue;
    TextView expiryLabel;
    ImageView imageA, imageB, imageC;
    Button actionButton;
    LinearLayout subscriptionLayout, expiryLayout;
    TextView nameValue;
    /**
     * Holds the expiry string most recently compared against today. When there is a list, it ends
     * as the last item's date.
     */
    private String expirationDate;
    // Subscription fields
    private AccountSubscriptionInfo subscriptionInfo;
    /**
     * Set only in the non-enroll branch of readIntentExtras. It is the source of the subscriptions
     * list and of the extra the action button forwards.
     */
    private SubscriptionInfo subscription;
    SubscriptionPresenter presenter;
    /**
     * Chooses the data source for the whole screen: enrollStatus when true, subscription and
     * subscriptions when false.
     */
    boolean fromEnroll;
    /**
     * Every element is written into the same views, so after binding only the last element's
     * values remain visible.
     */
    List<SubscriptionItem> subscriptions;
    boolean fromSubscription;

    /**
     * Filled only when fromEnroll is true. bindSubscriptionData calls through it without a null
     * test, so an enroll intent without this extra fails there.
     */
    private SubscriptionResponse enrollStatus;

    // Displaying Font Fields
    private Typeface fontA;
    private Typeface fontB;
    private String fontNameA;
    private String fontNameB;
    /**
     * These streams are kept only to test that the named asset opens. The Typeface itself is built
     * separately from the asset name.
     */
    private InputStream primaryFontStream;
    private InputStream secondaryFontStream;
    private int toastText;
    /**
     * decodeFromCodeTable reads this table as a run of per-character steps. Elements 5 and 8 also
     * feed the key arguments passed to that decoder in onCreate and attachBaseContext.
     */
    public static final byte[] codeTable = {12, -6, 71, 89, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int codeTableKey;
    public static final byte[] values;
    public static final int valuesKey;

    static {
        codeTableKey = 237;
        values = new byte[]{61, -81, 6, -116, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        valuesKey = 199;
    }

    /**
     * Runs on every resume, so the views are rebuilt from whatever intent the activity holds at
     * that point. readIntentExtras must come first to set the flags and data. bindLabels must come
     * last because it reads the label and status texts that bindSubscriptionData writes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getIntent() != null) {
            readIntentExtras();
            bindSubscriptionData();
            bindLabels();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Every boolean extra defaults to false. An intent without them therefore uses the non-enroll
     * path and shows the action button.
     */
    private void readIntentExtras() {
        if(getIntent() != null) {
            fromSubscription = getIntent().getBooleanExtra(enrollHideExtra, false);
            fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
            hideFlag = getIntent().getBooleanExtra(SubscribeActivity.hideButtonExtra, false);
            // On the enroll path only enrollStatus is refreshed. The subscription and
            // subscriptions fields keep whatever a previous resume left in them.
            if(fromEnroll) {
                enrollStatus = (SubscriptionResponse)getIntent().getSerializableExtra(EnrollExtras.EXTRA_SUBSCRIPTION);
            } else {
                // Get Subscription
                subscription = (SubscriptionInfo)getIntent().getSerializableExtra(SubscriptionActivity.subscriptionDataKey);
                // Outside the enroll flow the intent must carry a SubscriptionInfo; a missing
                // one throws NullPointerException here.
                subscriptions = subscription.getSubscriptions();
            }
        }
    }

    /**
     * This one-shot flag is cleared only by the dialog's positive button. Any other way of
     * dismissing the dialog leaves it true, so the dialog appears again on the next resume.
     */
    boolean showAlert = true;
    /**
     * The message is the resource text, a space, subType and a full stop; for a subType "Gold" it
     * ends in " Gold.". The listener acts only when requestCode equals the positive button's id,
     * and every other request code is ignored.
     */
    private void showExpiredDialog(String subType) {
        String title = getResources().getString(ResourceIds.string.expired_dialog_title);
        String msg = getResources().getString(ResourceIds.string.expired_dialog_message) + " " + subType + ".";
        DialogHelper.showDialog(this, title, msg, "Done", null, "subscription", DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
            @Override
            public void onButtonClick(int requestCode, Dialog dialog, String tag) {
                if(requestCode == ResourceIds.id.dialog_positive_button) {
                    dialog.dismiss();
                    showAlert = false;
                }
            }
        });
    }

    /**
     * menuButton, drawerLayout, backButton and titleView are not declared here, so they come from
     * BaseActivity. This method must run after setContentView, which is why onCreate calls it
     * straight after inflating.
     */
    private void setupViews() {
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        // Hide the menu button and lock the drawer on this screen
        menuButton.setVisibility(View.GONE);
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks swipe-open, which matches
        // hiding the menu button.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(ResourceIds.string.subscription_title));
        // The back arrow calls the same static "read" method with this activity that onBackPressed
        // uses on its non-registration path.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inner catch unwraps a reflective failure and rethrows its cause, so the real
                // exception surfaces instead of the invocation wrapper. If there is no cause, the
                // throwable is rethrown as it is.
                try {
                    toastText = -1;
                    try {
                        ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("read", Activity.class).invoke(null, SubscriptionInfoActivity.this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    // onClick cannot declare checked exceptions, so rethrow passes any throwable
                    // out unchanged.
                    throw rethrow(t);
                }
            }
        });
    }

    /**
     * Both dimensions come from the same static "write"(Context, String) method, keyed by the
     * strings "ScreenWidth" and "ScreenHeight". The Integer results are unboxed, so a null result
     * throws NullPointerException. This must run before bindViews, which derives every margin from
     * screenWidth.
     */
    private void loadScreenSize() {
        try {
            Context context = getApplicationContext();
            int width;
            try {
                width = (Integer) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("write", Context.class, String.class).invoke(null, context, "ScreenWidth");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // screenWidth and screenHeight are not declared here, so they are inherited from
            // BaseActivity.
            screenWidth = width;
            Context heightContext = getApplicationContext();
            int height;
            try {
                height = (Integer) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("write", Context.class, String.class).invoke(null, heightContext, "ScreenHeight");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = height;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * An empty font name skips that font. Any exception while opening or creating a font is
     * printed and leaves the default typeface. This must run after bindViews, because both apply
     * methods touch views that bindViews assigns; called earlier they would hit null fields.
     */
    private void loadFonts() {
        fontNameA = getResources().getString(ResourceIds.string.primary_font);
        fontNameB = getResources().getString(ResourceIds.string.secondary_font);
        AssetManager assetManager = getResources().getAssets();
        if(!TextUtils.isEmpty(fontNameA)) {
            try {
                primaryFontStream = assetManager.open(fontNameA);
                if(primaryFontStream != null) {
                    // The Typeface is created again from the asset name. The opened stream only
                    // proves that the asset exists.
                    fontA = Typeface.createFromAsset(getAssets(), fontNameA);
                    applyFontToButtons();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(!TextUtils.isEmpty(fontNameB)) {
            try {
                secondaryFontStream = assetManager.open(fontNameB);
                if(secondaryFontStream != null) {
                    fontB = Typeface.createFromAsset(getAssets(), fontNameB);
                    applyFontToViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The secondary font goes to the three labels and their three values.
     */
    private void applyFontToViews() {
        expiryLabel.setTypeface(fontB);
        statusValue.setTypeface(fontB);
        expiryValue.setTypeface(fontB);
        statusLabel.setTypeface(fontB);
        nameValue.setTypeface(fontB);
        nameLabel.setTypeface(fontB);
    }

    /**
     * The primary font goes to the toolbar title and the action button.
     */
    private void applyFontToButtons() {
        titleView.setTypeface(fontA);
        actionButton.setTypeface(fontA);
    }

    /**
     * Every check runs before super.onCreate, so a failing check stops the activity before any
     * view exists. Each block has the same shape. It reuses the cached result inside its window.
     * Otherwise it finds a context, takes the application context, computes an instance code by
     * reflection, runs the check and caches the result with the current elapsedRealtime. When no
     * context can be found, the labelled break skips that check entirely.
     */
    @Override
    public void onCreate(Bundle foo) {
        try {
            // Cached integrity checks; a failed check reports and ends the app
            long certificateCheckTime = CertificateChecks.lastCheckTime;
            certificateCheck: {
                CertificateResult certificateResult;
                // A time of -1 means the check has never run. With lastCheckTime 10000 and now
                // 12000, 10000 + 2041 = 12041 is at least 12000, so the cached result is used. At
                // now 12100 the check runs again.
                if (certificateCheckTime != -1L && certificateCheckTime + 2041L >= SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateChecks.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // When getBaseContext is null, a class name and a no-argument static
                        // method name are built by decodeFromValues, with keys taken from the
                        // table itself. The method is invoked to obtain a Context.
                        byte classKey = values[8];
                        byte classOffset = (byte) (classKey - 1);
                        Class<?> holder = Class.forName(decodeFromValues(classKey, classOffset, classOffset));
                        byte methodKey = (byte) (values[8] - 1);
                        byte methodOffset = values[8];
                        context = (Context) holder.getMethod(decodeFromValues(methodKey, methodOffset, methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break certificateCheck;
                    }
                    int instanceCode;
                    try {
                        // The instance code comes from a static method that takes an Object. The
                        // class and method names are built by decodeFromCodeTable, and the method
                        // receives this activity.
                        byte classKey = (byte) (codeTable[8] + 1);
                        byte classOffset = (byte) (codeTable[5] - 1);
                        Class<?> holder = Class.forName(decodeFromCodeTable(classKey, classOffset, classOffset));
                        byte methodKey = (byte) -codeTable[5];
                        instanceCode = (Integer) holder.getMethod(decodeFromCodeTable(methodKey, (byte) (methodKey + 1), codeTable[5]),
                                Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The certificate check takes the application context, the instance code and
                    // the constant 4. Result and time are then written to the shared cache.
                    certificateResult = CertificateChecks.check(context, instanceCode, 4);
                    CertificateChecks.lastResult = certificateResult;
                    CertificateChecks.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int certificateExpected = certificateResult.getExpected();
                int certificateActual = certificateResult.getActual();
                // A mismatch between the actual and expected values is what counts as failure. The
                // result's two detail strings go into the report.
                if (certificateActual != certificateExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(certificateResult.getDetail());
                    details.add(certificateResult.getExtraDetail());
                    new CheckReport(certificateActual, certificateExpected, CheckType.CERTIFICATE, details);
                    // Unboxing the null Integer throws NullPointerException before the Toast is
                    // built. The outer catch then sends that exception out of onCreate.
                    Toast.makeText(null, certificateActual + ((Integer) null).intValue(), 1).show();
                }
            }
            long debuggerCheckTime = EnvironmentChecks.debuggerCheckTime;
            EnvironmentResult debuggerResult;
            // The debugger check needs no context, so unlike the other blocks it can never be
            // skipped. Its window is 2023 ms.
            if (debuggerCheckTime != -1L && debuggerCheckTime + 2023L >= SystemClock.elapsedRealtime()) {
                debuggerResult = EnvironmentChecks.debuggerResult;
            } else {
                int instanceCode;
                try {
                    byte classKey = (byte) (codeTable[8] + 1);
                    byte classOffset = (byte) (codeTable[5] - 1);
                    Class<?> holder = Class.forName(decodeFromCodeTable(classKey, classOffset, classOffset));
                    byte methodKey = (byte) -codeTable[5];
                    instanceCode = (Integer) holder.getMethod(decodeFromCodeTable(methodKey, (byte) (methodKey + 1), codeTable[5]), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                debuggerResult = EnvironmentChecks.checkDebugger(instanceCode);
                EnvironmentChecks.debuggerResult = debuggerResult;
                EnvironmentChecks.debuggerCheckTime = SystemClock.elapsedRealtime();
            }
            int debuggerExpected = debuggerResult.getExpected();
            int debuggerActual = debuggerResult.getActual();
            if (debuggerActual != debuggerExpected) {
                List<String> debuggerDetails = new ArrayList<>();
                debuggerDetails.add(debuggerResult.getDetail());
                new CheckReport(debuggerActual, debuggerExpected, CheckType.DEBUGGER, debuggerDetails);
                // For any int a, (a - 1) * a is a product of consecutive integers and so is even,
                // and this holds even after overflow. The modulus is therefore 0 and the division
                // throws ArithmeticException. For example, a = 3 gives (2 * 3) % 2 = 0.
                Toast.makeText(null, debuggerActual / ((debuggerActual - 1) * debuggerActual % 2), 0).show();
            }
            long debuggableCheckTime = EnvironmentChecks.debuggableCheckTime;
            debuggableCheck: {
                EnvironmentResult debuggableResult;
                // The debuggable check uses a 1948 ms window. On a mismatch it throws a
                // RuntimeException whose message is the actual value.
                if (debuggableCheckTime != -1L && debuggableCheckTime + 1948L >= SystemClock.elapsedRealtime()) {
                    debuggableResult = EnvironmentChecks.debuggableResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = values[8];
                        byte classOffset = (byte) (classKey - 1);
                        Class<?> holder = Class.forName(decodeFromValues(classKey, classOffset, classOffset));
                        byte methodKey = (byte) (values[8] - 1);
                        byte methodOffset = values[8];
                        context = (Context) holder.getMethod(decodeFromValues(methodKey, methodOffset, methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break debuggableCheck;
                    }
                    int instanceCode;
                    try {
                        byte classKey = (byte) (codeTable[8] + 1);
                        byte classOffset = (byte) (codeTable[5] - 1);
                        Class<?> holder = Class.forName(decodeFromCodeTable(classKey, classOffset, classOffset));
                        byte methodKey = (byte) -codeTable[5];
                        instanceCode = (Integer) holder.getMethod(decodeFromCodeTable(methodKey, (byte) (methodKey + 1), codeTable[5]),
                                Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    debuggableResult = EnvironmentChecks.checkDebuggable(context, instanceCode);
                    EnvironmentChecks.debuggableResult = debuggableResult;
                    EnvironmentChecks.debuggableCheckTime = SystemClock.elapsedRealtime();
                }
                int debuggableExpected = debuggableResult.getExpected();
                int debuggableActual = debuggableResult.getActual();
                if (debuggableActual != debuggableExpected) {
                    new CheckReport(debuggableActual, debuggableExpected, CheckType.DEBUGGABLE);
                    throw new RuntimeException(String.valueOf(debuggableActual));
                }
            }
            long emulatorCheckTime = EnvironmentChecks.emulatorCheckTime;
            emulatorCheck: {
                EnvironmentResult emulatorResult;
                // The emulator check uses a 1864 ms window.
                if (emulatorCheckTime != -1L && emulatorCheckTime + 1864L >= SystemClock.elapsedRealtime()) {
                    emulatorResult = EnvironmentChecks.emulatorResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = values[8];
                        byte classOffset = (byte) (classKey - 1);
                        Class<?> holder = Class.forName(decodeFromValues(classKey, classOffset, classOffset));
                        byte methodKey = (byte) (values[8] - 1);
                        byte methodOffset = values[8];
                        context = (Context) holder.getMethod(decodeFromValues(methodKey, methodOffset, methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break emulatorCheck;
                    }
                    int instanceCode;
                    try {
                        byte classKey = (byte) (codeTable[8] + 1);
                        byte classOffset = (byte) (codeTable[5] - 1);
                        Class<?> holder = Class.forName(decodeFromCodeTable(classKey, classOffset, classOffset));
                        byte methodKey = (byte) -codeTable[5];
                        instanceCode = (Integer) holder.getMethod(decodeFromCodeTable(methodKey, (byte) (methodKey + 1), codeTable[5]),
                                Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    emulatorResult = EnvironmentChecks.checkEmulator(context, instanceCode);
                    EnvironmentChecks.emulatorResult = emulatorResult;
                    EnvironmentChecks.emulatorCheckTime = SystemClock.elapsedRealtime();
                }
                int emulatorExpected = emulatorResult.getExpected();
                int emulatorActual = emulatorResult.getActual();
                if (emulatorActual != emulatorExpected) {
                    new CheckReport(emulatorActual, emulatorExpected, CheckType.EMULATOR);
                    // A negative actual value throws NegativeArraySizeException at array creation,
                    // and 0 fails at the index -1 on the next line. For a positive value the index
                    // actual * (actual - 1) % 2 - 1 is always -1. For example, actual 2 gives a
                    // length-2 array, and index 2 * 1 % 2 - 1 = -1 throws
                    // ArrayIndexOutOfBoundsException.
                    int[] crashValues = new int[emulatorActual];
                    int lastIndex = emulatorActual - 1;
                    crashValues[lastIndex] = 1;
                    Toast.makeText(null, crashValues[emulatorActual * lastIndex % 2 - 1], 1).show();
                }
            }
            long tamperCheckTime = TamperChecks.lastCheckTime;
            tamperCheck: {
                TamperResult tamperResult;
                // This block shares TamperChecks.lastResult and lastCheckTime with
                // attachBaseContext. An onCreate within 2001 ms of that earlier check reuses its
                // result.
                if (tamperCheckTime != -1L && tamperCheckTime + 2001L >= SystemClock.elapsedRealtime()) {
                    tamperResult = TamperChecks.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = values[8];
                        byte classOffset = (byte) (classKey - 1);
                        Class<?> holder = Class.forName(decodeFromValues(classKey, classOffset, classOffset));
                        byte methodKey = (byte) (values[8] - 1);
                        byte methodOffset = values[8];
                        context = (Context) holder.getMethod(decodeFromValues(methodKey, methodOffset, methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break tamperCheck;
                    }
                    int instanceCode;
                    try {
                        byte classKey = (byte) (codeTable[8] + 1);
                        byte classOffset = (byte) (codeTable[5] - 1);
                        Class<?> holder = Class.forName(decodeFromCodeTable(classKey, classOffset, classOffset));
                        byte methodKey = (byte) -codeTable[5];
                        instanceCode = (Integer) holder.getMethod(decodeFromCodeTable(methodKey, (byte) (methodKey + 1), codeTable[5]),
                                Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The count 544 matches the call in attachBaseContext. The TamperKey value
                    // differs from the one used there.
                    tamperResult = TamperChecks.check(context, instanceCode, 544,
                            new TamperKey(-968779919));
                    TamperChecks.lastResult = tamperResult;
                    TamperChecks.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int tamperExpected = tamperResult.getExpected();
                int tamperActual = tamperResult.getActual();
                if (tamperActual != tamperExpected) {
                    new CheckReport(tamperActual, tamperExpected, CheckType.TAMPER);
                    Toast.makeText(null, tamperActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate runs only after every check has passed or been skipped. setupViews,
            // loadScreenSize, bindViews and loadFonts must then run in this order, since each
            // relies on the one before.
            super.onCreate(foo);
            setContentView(ResourceIds.layout.subscription_info);
            setupViews();
            loadScreenSize();
            bindViews();
            loadFonts();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Margins scale with screenWidth. With a width of 1080, margin = (int) 37.8 = 37 and
     * smallMargin = (int) 27.0 = 27, so the stars layout gets 74, 185, 74, 0. Each layout-params
     * cast must match the view's parent type in subscription_info, otherwise ClassCastException is
     * thrown.
     */
    private void bindViews() {
        presenter = new SubscriptionPresenter(this);
        int margin = (int) (screenWidth * 0.035);
        int smallMargin = (int) (screenWidth * 0.025);
        nameLabel = (TextView) findViewById(ResourceIds.id.name_label);
        expiryLabel = (TextView) findViewById(ResourceIds.id.expiry_label);
        statusLabel = (TextView) findViewById(ResourceIds.id.status_label);

        nameValue = (TextView) findViewById(ResourceIds.id.name_value);
        statusValue = (TextView) findViewById(ResourceIds.id.status_value);
        expiryValue = (TextView) findViewById(ResourceIds.id.expiry_value);

        imageA = (ImageView) findViewById(ResourceIds.id.first_image);
        imageB = (ImageView) findViewById(ResourceIds.id.second_image);
        imageC = (ImageView) findViewById(ResourceIds.id.third_image);
        starsLayout = (LinearLayout) findViewById(ResourceIds.id.stars_layout);
        actionButton = (Button) findViewById(ResourceIds.id.action_button);
        subscriptionLayout = (LinearLayout) findViewById(ResourceIds.id.subscription_layout);
        statusLayout = (LinearLayout) findViewById(ResourceIds.id.status_layout);
        expiryLayout = (LinearLayout) findViewById(ResourceIds.id.expiry_layout);

        RelativeLayout.LayoutParams starsLayoutParams = (RelativeLayout.LayoutParams) starsLayout.getLayoutParams();
        starsLayoutParams.setMargins(margin*2, margin*5, margin*2, 0);
        starsLayout.setLayoutParams(starsLayoutParams);

        // Margins for expiry label
        LinearLayout.LayoutParams expiryLabelParams = (LinearLayout.LayoutParams)expiryLabel.getLayoutParams();
        expiryLabelParams.setMargins(0, smallMargin, 0, 0);
        expiryLabel.setLayoutParams(expiryLabelParams);
        // Margins for Status
        LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams)statusValue.getLayoutParams();
        statusParams.setMargins(0, smallMargin, 0, 0);
        statusValue.setLayoutParams(statusParams);
        // Margins for expiry value
        LinearLayout.LayoutParams expiryParams = (LinearLayout.LayoutParams)expiryValue.getLayoutParams();
        expiryParams.setMargins(0, smallMargin, 0, 0);
        expiryValue.setLayoutParams(expiryParams);

        // Margins for ImageView A
        LinearLayout.LayoutParams imageAParams = (LinearLayout.LayoutParams)imageA.getLayoutParams();
        // The first two images sit 10 px higher than the third. On a 200 px wide screen margin is
        // 7, so this top margin becomes -3.
        imageAParams.setMargins(0, margin - 10, 0, 0);
        imageA.setLayoutParams(imageAParams);
        // Margins for ImageView B
        LinearLayout.LayoutParams imageBParams = (LinearLayout.LayoutParams)imageB.getLayoutParams();
        imageBParams.setMargins(0, margin - 10, 0, 0);
        imageB.setLayoutParams(imageBParams);
        // Margins for ImageView C
        LinearLayout.LayoutParams imageCParams = (LinearLayout.LayoutParams)imageC.getLayoutParams();
        imageCParams.setMargins(0, margin, 0, 0);
        imageC.setLayoutParams(imageCParams);

        // Margins for action button
        RelativeLayout.LayoutParams actionButtonParams = (RelativeLayout.LayoutParams)actionButton.getLayoutParams();
        actionButtonParams.setMargins(margin*2, 0, margin*2, margin*2);
        actionButton.setLayoutParams(actionButtonParams);


        // Click on action button
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Try enroll again...
                if(fromEnroll) {
                    Intent i = new Intent(SubscriptionInfoActivity.this, SubscribeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    i.putExtra("from_enroll", true);
                    i.putExtra(EnrollExtras.EXTRA_SUBSCRIPTION, enrollStatus);
                    toastText = -1;
                    startActivity(i);
                } else {
                    Intent i = new Intent(SubscriptionInfoActivity.this, SubscribeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    i.putExtra(SubscriptionActivity.subscriptionDataKey, getSubscription(SubscriptionInfoActivity.this));
                    toastText = -1;
                    startActivity(i);
                }
            }
        });
    }

    /**
     * A status is Active when compareDates returns 1 (today before expiry) or 3 (same day). It is
     * Inactive for 2 (expired) and for 0 (a parse failure). Both branches split the expiry string
     * on "-" and show parts [1]/[2]/[0], turning yyyy-MM-dd into MM/dd/yyyy. An expiry string with
     * fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    private void bindSubscriptionData() {
        try {
            if (getIntent() != null) {
                if (fromEnroll) {
                    // A null AccountSubscriptionInfo skips all binding, leaving the views as
                    // inflated. The button visibility below is still applied.
                    subscriptionInfo = enrollStatus.getAccountSubscriptionInfo();
                    if(subscriptionInfo != null) {
                        // Set values for current Subscription

                        if(showAlert)
                            showExpiredDialog(subscriptionInfo.getSubscription().getStrLabel());

                        expiryLabel.setText(subscriptionInfo.getSubscription().getStrLabel());
                        // Today is formatted with the same yyyy-MM-dd pattern that compareDates
                        // parses. The comparison therefore runs on whole days: both sides parse to
                        // midnight, and an expiry of today yields 3.
                        Date date = Calendar.getInstance().getTime();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String currentDate = format.format(date);
                        expirationDate = subscriptionInfo.getExpirationDate();
                        int days = compareDates(currentDate, expirationDate);
                        if (days == 1 || days == 3) {
                            statusValue.setText("Active");
                        } else
                            statusValue.setText("Inactive");

                        String[] dateParts = subscriptionInfo.getExpirationDate().split("-");
                        String year = dateParts[0];
                        String month = dateParts[1];
                        String day = dateParts[2];

                        expiryValue.setText(month+"/"+day+"/"+year);
                    }
                } else {
                    // An empty list leaves the label, status and date views unchanged. With
                    // several items, each iteration overwrites the previous one's values.
                    for (int i = 0; i < subscriptions.size(); i++) {
                        expiryLabel.setText(subscriptions.get(i).getSubscription().getStrLabel());

                        Date date = Calendar.getInstance().getTime();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String currentDate = format.format(date);
                        expirationDate = subscriptions.get(i).getStrExpirationDate();
                        int days = compareDates(currentDate, expirationDate);

                        if (days == 1 || days == 3) {
                            statusValue.setText("Active");
                        } else
                            statusValue.setText("Inactive");

                        String[] dateParts = subscriptions.get(i).getStrExpirationDate().split("-");
                        String year = dateParts[0];
                        String month = dateParts[1];
                        String day = dateParts[2];

                        // Calling equals on the status string throws NullPointerException when the
                        // status is null. An "UNSUBSCRIBED" item shows the unsubscribed resource
                        // text in place of a date.
                        if (subscriptions.get(i).getStrSubscriptionStatus().equals("UNSUBSCRIBED")) {
                            expiryValue.setText(getResources().getString(ResourceIds.string.unsubscribed));
                            // The description is built from nameValue's current text, which
                            // bindSubscriptionData never sets. It is sent with the expiry layout
                            // to the same "write" method bindLabels uses, with an empty third
                            // argument and false.
                            String description = nameValue.getText().toString() + " " + getResources().getString(ResourceIds.string.unsubscribed_description);
                            try {
                                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, expiryLayout, description, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            expiryValue.setText(month+"/"+day+"/"+year);
                            String description = nameValue.getText().toString() + " " + getResources().getString(ResourceIds.string.expires_on_description) + expiryValue.getText().toString();
                            try {
                                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, expiryLayout, description, "", false);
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

                // The button is hidden when either flag is set and visible otherwise. Setting it
                // explicitly on every resume undoes a hide left over from an earlier intent.
                if (fromSubscription || hideFlag) {
                    actionButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * This makes four calls to "write", each with a view, a text built from resource strings and
     * current view texts, a third string and a boolean. The third string is "button" only for the
     * action button. The boolean is true only for the title.
     */
    private void bindLabels() {
        try {
            TextView title = titleView;
            String titleDescription = getResources().getString(ResourceIds.string.title_description);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, title, titleDescription, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = actionButton;
            String buttonDescription = getResources().getString(ResourceIds.string.button_description);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, button, buttonDescription, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout nameLayout = subscriptionLayout;
            // expiryLabel holds the subscription label written by bindSubscriptionData. That
            // method must therefore have run before this line for the text to be current.
            String nameDescription = nameLabel.getText().toString() + " " + expiryLabel.getText().toString();
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, nameLayout, nameDescription, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout stateLayout = statusLayout;
            // The status resource text is followed directly by statusValue with no separator, so
            // any spacing has to come from the resource.
            String statusDescription = statusLabel.getText().toString() + " " + getResources().getString(ResourceIds.string.status_description) + statusValue.getText().toString();
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, stateLayout, statusDescription, "", false);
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
     * super.onBackPressed runs first, and the rest of the method still executes afterwards. A
     * stored boolean is read through "IconCompatParcelizer" under the key
     * "isFromSubscriptionRegistration". It decides between going home and the same "read" call
     * that the back arrow makes.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            toastText = -1;
            boolean isFromSubscriptionRegistration;
            try {
                isFromSubscriptionRegistration = (Boolean) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, this, "isFromSubscriptionRegistration");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isFromSubscriptionRegistration) {
                String appPackageName = getPackageName();
                // The action string is the package name plus ".HomeActivity", so this is an
                // implicit intent resolved by action. If no activity declares that action,
                // startActivity throws ActivityNotFoundException.
                Intent homeIntent = new Intent(appPackageName + ".HomeActivity");
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The key is written back as false through "RemoteActionCompatParcelizer"
                // afterwards, so the next back press takes the "read" path instead.
                homeIntent.putExtra("IsNeedToClearAdapterObject", true);
                startActivity(homeIntent);
                try {
                    ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, this, "isFromSubscriptionRegistration", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("read", Activity.class).invoke(null, this);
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
     * The method returns 1 when currentDate is before expirationDate, 3 when they are equal, 2
     * when currentDate is after, and 0 when either string fails to parse. The switch matches only
     * -1, 0 and 1, so any other comparison value would also leave 0.
     */
    public int compareDates(String currentDate, String expirationDate) {
        int finalDays = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date dateCurrent, dateExpiry;
        try {
            dateCurrent = format.parse(currentDate);
            dateExpiry = format.parse(expirationDate);
            int compValue = dateCurrent.compareTo(dateExpiry);
            switch(compValue) {
                case -1: // Current date is before expiration date
                        finalDays = 1;
                    break;
                case 0: // Current date is equal to expiry date
                        finalDays = 3;
                    break;
                case 1:
                        finalDays = 2;
                    break;
            }
        } catch (ParseException e) {
            return 0;
        }
        return finalDays;
    }

    // Builds a string from the values table
    private static String decodeFromValues(short lengthKey, int offsetKey, short startKey) {
        // The length is lengthKey * 8 + 18, the read index starts at offsetKey * 25 + 4, and the
        // first character is startKey * 2 + 97. Every later character is the previous one plus
        // table[index] - 7, with index advancing once per character. For example, lengthKey 0
        // gives 18 characters and offsetKey 0 starts reading at index 4.
        int length = lengthKey * 8 + 18;
        byte[] table = values;
        int index = offsetKey * 25 + 4;
        int current = startKey * 2 + 97;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            index++;
            current = last + current - 7;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) current;
            if (position == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to a char in 0
                // to 255. Only the low eight bits of each running value survive the byte cast.
                return new String(chars, 0);
            }
            position++;
            byte step = table[index];
            index++;
            current = current + step - 7;
        }
    }

    // Builds a string from the code table
    private static String decodeFromCodeTable(int offsetKey, byte lengthKey, byte startKey) {
        // The length is 16 - lengthKey * 2, so lengthKey must be below 8 for a positive length.
        // The first character is 106 - startKey. Because index advances before each read, the
        // first step comes from table[offsetKey + 5]. Each later character is the previous one
        // minus the table entry plus 2.
        int index = offsetKey + 4;
        int length = 16 - lengthKey * 2;
        byte[] table = codeTable;
        int current = 106 - startKey;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            current = current + -index + 2;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) current;
            index++;
            if (++position == length) {
                return new String(chars, 0);
            }
            current = current + -table[index] + 2;
        }
    }

    /**
     * This runs before onCreate and applies the tamper check with a 2002 ms window. It shares
     * TamperChecks' cache with the tamper block in onCreate. When no application context is
     * available, the base context is attached without checking. On a mismatch the RuntimeException
     * is thrown before super.attachBaseContext, so the base context is never attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkTime = TamperChecks.lastCheckTime;
            TamperResult result;
            if (checkTime != -1L && checkTime + 2002L >= SystemClock.elapsedRealtime()) {
                result = TamperChecks.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int instanceCode;
                try {
                    byte classKey = (byte) (codeTable[8] + 1);
                    byte classOffset = (byte) (codeTable[5] - 1);
                    Class<?> holder = Class.forName(decodeFromCodeTable(classKey, classOffset, classOffset));
                    byte methodKey = (byte) -codeTable[5];
                    // The instance code is computed here exactly as in onCreate, but at this point
                    // the activity's own base context is not yet attached.
                    instanceCode = (Integer) holder.getMethod(decodeFromCodeTable(methodKey, (byte) (methodKey + 1), codeTable[5]), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result = TamperChecks.check(applicationContext, instanceCode, 544,
                        new TamperKey(47805039));
                TamperChecks.lastResult = result;
                TamperChecks.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                new CheckReport(actual, expected, CheckType.TAMPER);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * These three overrides only delegate. The checks in onCreate reach the contexts and resources
     * through them.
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler allows checked
        // throwables through without a throws clause. The method never returns normally. Its
        // RuntimeException return type lets callers write "throw rethrow(t)", which ends the path
        // for the compiler.
        throw (T) thrown;
    }
}
