/*
 * Collects and checks the customer's phone number as a step of checkout, then forwards the payment
 * data it was launched with to PaymentSummaryActivity. Before any layout work, attachBaseContext
 * and onCreate run integrity checks (signature, process, context, application, certificate). Each
 * check stores its result and the time it ran in static fields of its check class, so a repeat
 * within about two seconds reuses it. onCreate then builds a helper object, binds and sizes the
 * views, and reads intent extras; this may start a phone lookup whose reply comes back through
 * onSuccess or onError. Many helpers are reached by reflection, and every such call unwraps the
 * reflective wrapper exception so the real cause propagates through sneakyThrow.
 */
package o;

import app.Account;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;
import common.ClassResolver;
import app.Store;
import app.BaseActivity;
import common.ResponseListener;
import common.CertificateCheck;
import common.CertificateResult;
import common.CheckToken;
import common.SignatureCheck;
import common.SignatureResult;
import common.TamperChecks;
import common.TamperReport;
import common.TamperResult;
import common.TamperType;

// Helper classes used by this screen are resolved at runtime from encoded identifiers.
public class PaymentEntryActivity extends BaseActivity implements View.OnClickListener,
        ResponseListener {

    /**
     * Byte table consumed by decodeName. Its element at index 5 is also read directly to build the
     * seeds passed to decodeName at every check site, so changing any entry changes every name
     * decoded from it.
     */
    public static final byte[] ENCODED_NAMES = {35, -52, -53, -87, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13,
            1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int NAME_TABLE_SEED;
    /**
     * Byte table consumed by decodeContextName. The elements at indexes 8 and 17 are also read
     * directly to form that method's seeds, so the table must have at least 18 entries and both
     * positions must stay where they are.
     */
    public static final byte[] ENCODED_CONTEXT_NAMES;
    public static final int CONTEXT_TABLE_SEED;
    public static final Object GIFT_CARD_DETAILS_KEY;

    static {
        NAME_TABLE_SEED = 45;
        ENCODED_CONTEXT_NAMES = new byte[]{44, 94, 42, -57, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,
                -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        CONTEXT_TABLE_SEED = 43;
        GIFT_CARD_DETAILS_KEY = "GiftCardDetails";
    }

    /**
     * Top bar whose height adjustLayout sets from the screen height. Its parent must be a
     * LinearLayout, because the layout params are cast to that type.
     */
    RelativeLayout layoutTop;
    ImageView imageBack, imageNext, imageLogo;
    TextView textTitle, textSubtitle, textLabelTwo, textHint, textError;
    LinearLayout layoutPayment;
    /**
     * Phone entry field. readIntentExtras installs a length filter and a formatting watcher on it,
     * and onClick strips separators from its text before checking it.
     */
    EditText phoneInput;
    /**
     * Submit control. Its text is also the value passed to trackEvent and the accessibility label
     * written in bindViews.
     */
    TextView buttonSubmit;
    /**
     * Card object for a new credit card on the non-direct path, forwarded to the summary screen
     * under "CardInfo".
     */
    private app.PaymentCard creditCard;
    /**
     * Saved-card details read from "CardInfo" on the direct-checkout path.
     */
    app.SavedCardDetails cardInfo;
    private Store store;
    /**
     * Saved account for an existing credit card on the non-direct path, forwarded under "Account".
     */
    private Account account;
    private app.GiftCardActivity.GiftCardInfo giftCardInfo;
    /**
     * Customer fields from the launch intent. phoneNumber replaces the stored number when quick
     * pay is on, and all three go to PaymentSummaryActivity.launch on the direct path.
     */
    private String firstName, lastName, phoneNumber;
    /**
     * Payment-mode flags from the intent. onClick reads them to choose which summary extras to
     * send.
     */
    private boolean isNewCard, isNewGiftCard, isCreditCard, isOnlyCash, isOnlyGift;
    /**
     * Amounts forwarded to the summary screen. payableTotal is parsed from a string extra on the
     * direct credit-card path but read as a double extra on the gift-card path. giftBalance is
     * read only on the gift-card path, so elsewhere it stays 0.0.
     */
    private double payableTotal, giftBalance;
    /**
     * These start as empty strings, but readIntentExtras overwrites them with getStringExtra,
     * which gives null when the extra is absent.
     */
    private String giftCardSuffix = "", creditCardSuffix = "";
    /**
     * Read first in readIntentExtras. It selects whether getMobileNumber returns the intent's
     * phone number or the stored one.
     */
    private boolean isQuickPayEnabled;
    /**
     * Credit-card payload strings copied from the intent and forwarded unchanged.
     */
    private String newCreditCardDetails, oldCreditCardDetails;

    // GiftCard
    private String giftCardNumber, giftCardPin;

    //Hybrid Payment
    private String singlePaymentDetails, multiplePaymentDetails, multiplePaymentDetails2;

    /**
     * Screen size, cached in onCreate before adjustLayout scales views by it.
     */
    int screenHeight, screenWidth;
    /**
     * Gift details, read only when IsOnlyGift is set and forwarded under the same key.
     */
    private String giftCardDetails;

    /**
     * Created lazily in showProgress and cleared in hideProgress after it is dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Dialog from a helper factory in bindViews. It is used instead of progressDialog only when
     * both flags below are true.
     */
    Dialog dialog;
    boolean dialogEnabled, useNativeDialog;

    /**
     * Static reference to the most recently created instance, set in onCreate once the helper
     * exists.
     */
    public static Activity activityInstance;
    /**
     * When this equals "Cash", ignoring case, onClick sends the cash extras instead of the card or
     * gift extras.
     */
    private String screenType;

    /**
     * Key-value store holding the "MobileNumber" entry, written on submit or after a lookup.
     */
    PreferenceStore preferences;
    /**
     * Helper built in onCreate with this activity as both Context and ResponseListener.
     * readIntentExtras calls its read method to start the contact lookup, and onSuccess and
     * onError handle the tag "get_contact_details_tag".
     */
    Object helperObject;

    /**
     * Runs five cached checks in a fixed order, then the normal activity setup. A context-check
     * mismatch builds a report and throws, which ends onCreate before super.onCreate is reached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try, so checked throwables from reflection can leave through
        // sneakyThrow without a throws clause.
        try {
            // Cache rule shared by every check: a stored time of -1 forces a new check; otherwise
            // the cached result is reused while the last run lies within the window, here 1855 ms.
            // Example: last run at 10000 ms and now 11500 ms; 10000 + 1855 = 11855 >= 11500, so
            // the cached result is used.
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            // Labeled block, so a missing context can skip the rest of this check with a break,
            // leaving no report and no new cached result.
            signatureCheck:
            {
                SignatureResult signatureResult;
                if (signatureCheckTime != -1L && signatureCheckTime + 1855L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    // Uses the activity's own base context first. If none is attached yet, a
                    // context is fetched reflectively from a static no-argument method whose class
                    // and method names come from decodeContextName.
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classOffset = (byte) -ENCODED_CONTEXT_NAMES[8];
                        Class<?> contextOwner = Class.forName(decodeContextName(classOffset, (byte) (classOffset + 1),
                                (int) (byte) ENCODED_CONTEXT_NAMES[8]));
                        byte methodOffset = (byte) ENCODED_CONTEXT_NAMES[17];
                        byte methodLength = (byte) ENCODED_CONTEXT_NAMES[8];
                        context = (Context) contextOwner.getMethod(decodeContextName(methodOffset, methodLength,
                                (int) (byte) (methodLength - 1))).invoke(null, (Object[]) null);
                    }
                    // The checks receive the application context rather than the activity.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context available the check is skipped; the process check below is
                    // the only one that never needs a context.
                    if (context == null) {
                        break signatureCheck;
                    }
                    // Each check takes an int got by calling a static one-argument method, on a
                    // class named by decodeName, with this activity as the argument. Every check
                    // site computes it the same way.
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classOffset = (byte) ENCODED_NAMES[5];
                        byte classLength = (byte) (classOffset - 1);
                        Class<?> checkOwner = Class.forName(decodeName((int) classOffset, (int) classLength, (byte) classLength));
                        byte methodOffset = (byte) (ENCODED_NAMES[5] - 1);
                        checkValue = (Integer) checkOwner.getMethod(decodeName((int) methodOffset, (int) (byte) methodOffset,
                                (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and the current elapsedRealtime are stored together, so
                    // later checks within the window reuse them. This includes checks from other
                    // instances, because the fields are static.
                    signatureResult = SignatureCheck.check(context, checkValue, 4);
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // A result passes only when its actual code equals its expected code. On a
                // mismatch, a TamperReport is built from both codes and the result's two detail
                // strings.
                int signatureExpected = signatureResult.expectedCode();
                int signatureActual = signatureResult.actualCode();
                if (signatureActual != signatureExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.detail());
                    details.add(signatureResult.extraDetail());
                    new TamperReport(signatureActual, signatureExpected, TamperType.SIGNATURE, details);
                    Toast.makeText(null, signatureActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The process check uses the same cache scheme with a 1865 ms window. It needs no
            // context, so it is never skipped.
            long processCheckTime = TamperChecks.processCheckTime;
            TamperResult processResult;
            if (processCheckTime != -1L && processCheckTime + 1865L >= android.os.SystemClock.elapsedRealtime()) {
                processResult = TamperChecks.processResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classOffset = (byte) ENCODED_NAMES[5];
                    byte classLength = (byte) (classOffset - 1);
                    Class<?> checkOwner = Class.forName(decodeName((int) classOffset, (int) classLength, (byte) classLength));
                    byte methodOffset = (byte) (ENCODED_NAMES[5] - 1);
                    checkValue = (Integer) checkOwner.getMethod(decodeName((int) methodOffset, (int) (byte) methodOffset,
                            (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                processResult = TamperChecks.checkProcess(checkValue);
                TamperChecks.processResult = processResult;
                TamperChecks.processCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.expectedCode();
            int processActual = processResult.actualCode();
            // On a mismatch, the report carries the single detail string this result type offers.
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.detail());
                new TamperReport(processActual, processExpected, TamperType.PROCESS, details);
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }
            // Context check, with an 1894 ms window. A mismatch builds a report and throws a
            // RuntimeException carrying the actual code, which sneakyThrow passes out of onCreate.
            long contextCheckTime = TamperChecks.contextCheckTime;
            contextCheck:
            {
                TamperResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1894L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = TamperChecks.contextResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classOffset = (byte) -ENCODED_CONTEXT_NAMES[8];
                        Class<?> contextOwner = Class.forName(decodeContextName(classOffset, (byte) (classOffset + 1),
                                (int) (byte) ENCODED_CONTEXT_NAMES[8]));
                        byte methodOffset = (byte) ENCODED_CONTEXT_NAMES[17];
                        byte methodLength = (byte) ENCODED_CONTEXT_NAMES[8];
                        context = (Context) contextOwner.getMethod(decodeContextName(methodOffset, methodLength,
                                (int) (byte) (methodLength - 1))).invoke(null, (Object[]) null);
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
                        byte classOffset = (byte) ENCODED_NAMES[5];
                        byte classLength = (byte) (classOffset - 1);
                        Class<?> checkOwner = Class.forName(decodeName((int) classOffset, (int) classLength, (byte) classLength));
                        byte methodOffset = (byte) (ENCODED_NAMES[5] - 1);
                        checkValue = (Integer) checkOwner.getMethod(decodeName((int) methodOffset, (int) (byte) methodOffset,
                                (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = TamperChecks.checkContext(context, checkValue);
                    TamperChecks.contextResult = contextResult;
                    TamperChecks.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expectedCode();
                int contextActual = contextResult.actualCode();
                if (contextActual != contextExpected) {
                    new TamperReport(contextActual, contextExpected, TamperType.CONTEXT);
                    throw new RuntimeException(String.valueOf(contextActual));
                }
            }
            // Application check, with a 1935 ms window. Like the others, it is skipped when no
            // context can be found.
            long applicationCheckTime = TamperChecks.applicationCheckTime;
            applicationCheck:
            {
                TamperResult applicationResult;
                if (applicationCheckTime != -1L && applicationCheckTime + 1935L >= android.os.SystemClock.elapsedRealtime()) {
                    applicationResult = TamperChecks.applicationResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classOffset = (byte) -ENCODED_CONTEXT_NAMES[8];
                        Class<?> contextOwner = Class.forName(decodeContextName(classOffset, (byte) (classOffset + 1),
                                (int) (byte) ENCODED_CONTEXT_NAMES[8]));
                        byte methodOffset = (byte) ENCODED_CONTEXT_NAMES[17];
                        byte methodLength = (byte) ENCODED_CONTEXT_NAMES[8];
                        context = (Context) contextOwner.getMethod(decodeContextName(methodOffset, methodLength,
                                (int) (byte) (methodLength - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break applicationCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classOffset = (byte) ENCODED_NAMES[5];
                        byte classLength = (byte) (classOffset - 1);
                        Class<?> checkOwner = Class.forName(decodeName((int) classOffset, (int) classLength, (byte) classLength));
                        byte methodOffset = (byte) (ENCODED_NAMES[5] - 1);
                        checkValue = (Integer) checkOwner.getMethod(decodeName((int) methodOffset, (int) (byte) methodOffset,
                                (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    applicationResult = TamperChecks.checkApplication(context, checkValue);
                    TamperChecks.applicationResult = applicationResult;
                    TamperChecks.applicationCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int applicationExpected = applicationResult.expectedCode();
                int applicationActual = applicationResult.actualCode();
                if (applicationActual != applicationExpected) {
                    new TamperReport(applicationActual, applicationExpected, TamperType.APPLICATION);
                    int[] codes = new int[applicationActual];
                    int lastIndex = applicationActual - 1;
                    codes[lastIndex] = 1;
                    Toast.makeText(null, codes[applicationActual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Certificate check, with a 1952 ms window. It shares CertificateCheck's cache with
            // attachBaseContext, which Android calls before onCreate, so a result computed there
            // moments earlier is normally reused here.
            long certificateCheckTime = CertificateCheck.lastCheckTime;
            certificateCheck:
            {
                CertificateResult certificateResult;
                if (certificateCheckTime != -1L && certificateCheckTime + 1952L >= android.os.SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classOffset = (byte) -ENCODED_CONTEXT_NAMES[8];
                        Class<?> contextOwner = Class.forName(decodeContextName(classOffset, (byte) (classOffset + 1),
                                (int) (byte) ENCODED_CONTEXT_NAMES[8]));
                        byte methodOffset = (byte) ENCODED_CONTEXT_NAMES[17];
                        byte methodLength = (byte) ENCODED_CONTEXT_NAMES[8];
                        context = (Context) contextOwner.getMethod(decodeContextName(methodOffset, methodLength,
                                (int) (byte) (methodLength - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break certificateCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classOffset = (byte) ENCODED_NAMES[5];
                        byte classLength = (byte) (classOffset - 1);
                        Class<?> checkOwner = Class.forName(decodeName((int) classOffset, (int) classLength, (byte) classLength));
                        byte methodOffset = (byte) (ENCODED_NAMES[5] - 1);
                        checkValue = (Integer) checkOwner.getMethod(decodeName((int) methodOffset, (int) (byte) methodOffset,
                                (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The numeric arguments are fixed inputs to the check. The token differs from
                    // the one attachBaseContext passes, but both store into the same cache.
                    certificateResult = CertificateCheck.check(context, checkValue, 544,
                            new CheckToken(470201646));
                    CertificateCheck.cachedResult = certificateResult;
                    CertificateCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int certificateExpected = certificateResult.expectedCode();
                int certificateActual = certificateResult.actualCode();
                if (certificateActual != certificateExpected) {
                    new TamperReport(certificateActual, certificateExpected, TamperType.CERTIFICATE);
                    Toast.makeText(null, certificateActual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Normal setup runs only after the five check blocks finish without throwing. The
            // theme is set before setContentView so the inflated views use it.
            super.onCreate(savedInstanceState);
            setTheme(R.style.AppTheme);
            setContentView(R.layout.activity_payment_entry);
            // Created before readIntentExtras, which reads the stored number through
            // getMobileNumber.
            preferences = new PreferenceStore(this);
            // Cached before adjustLayout uses them; both getters are inherited from the base
            // activity class.
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();

            // the helper receives this screen as context and response callback
            String simpleName = getClass().getSimpleName();
            // The helper class comes from ClassResolver and must have a constructor taking
            // Context, ResponseListener and String. This activity fills the first two, and its
            // simple class name fills the third.
            Object helper;
            try {
                Object[] args = {this, this, simpleName};
                char classKey = (char) (21587 - View.MeasureSpec.makeMeasureSpec(0, 0));
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                helper = ((Class) ClassResolver.resolve(classKey,
                        34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored for readIntentExtras, which invokes read on it to start a lookup.
            helperObject = helper;
            activityInstance = this;

            // Order matters. bindViews assigns every view and the dialog fields that the later
            // calls use. readIntentExtras runs last because it may call showProgress and needs the
            // phone field and preferences ready.
            bindViews();
            adjustLayout();
            setClickListeners();
            setupLabels();
            showPaymentLabel();
            readIntentExtras();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw before the call tells the compiler this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up every view by id, writes accessibility labels through a resolved helper's write
     * method, and gets dialogEnabled and dialog from resolved static methods. A failure in any
     * step leaves the fields after it unset and propagates out of onCreate.
     */
    private void bindViews() {
        try {
            layoutTop = findViewById(R.id.layout_top);

            imageBack = findViewById(R.id.image_back);
            imageNext = findViewById(R.id.image_next);

            textHint = findViewById(R.id.text_hint);
            textTitle = findViewById(R.id.text_title);
            textSubtitle = findViewById(R.id.text_subtitle);
            textLabelTwo = findViewById(R.id.text_label_two);
            imageLogo = findViewById(R.id.image_logo);
            phoneInput = findViewById(R.id.phone_input);
            buttonSubmit = findViewById(R.id.button_submit);
            // The button's current text becomes its accessibility label, so it can be read only
            // after the view is found.
            String buttonText = buttonSubmit.getText().toString();
            // accessibility label for the submit button
            try {
                // The argument order must match the resolved write(View, String, String, boolean)
                // signature exactly, or invoke throws IllegalArgumentException.
                Object[] args = {buttonSubmit, buttonText, "button", false};
                ((Class) ClassResolver.resolve((char) (15617 - (android.os.Process.myPid() >> 22)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151, Color.alpha(0) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The header text is set on the view here, and the same string is written again as a
            // label at the end of this method.
            textHint.setText(getString(R.string.phone_header));
            // Bound after the label calls. The phone watcher toggles its visibility on older API
            // levels.
            textError = findViewById(R.id.text_error);

            // Static method taking an Activity. Its Boolean result is unboxed, so a null return
            // would throw NullPointerException.
            try {
                Object[] args = {this};
                dialogEnabled = (Boolean) ((Class) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0) + 15617),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 151, 24 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Resource flag. showProgress and hideProgress use the prepared dialog only when this
            // flag and dialogEnabled are both true.
            useNativeDialog = getResources().getBoolean(R.bool.use_native_dialog);
            // Factory taking a Context. The result is cast to Dialog and may be null, which
            // showProgress tolerates.
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 15618),
                        (android.os.Process.myTid() >> 22) + 151, TextUtils.getCapsMode("", 0, 0) + 24))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            layoutPayment = findViewById(R.id.layout_payment);

            String headerText = getString(R.string.phone_header);
            try {
                // Writes the header as a label with an empty second string and true as the flag,
                // unlike the "button" and false used for the submit control.
                Object[] args = {textHint, headerText, "", true};
                ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "", 0, 0) + 15617),
                        150 - TextUtils.indexOf("", '0'), TextUtils.getTrimmedLength("") + 24))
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

    /**
     * Sizes views as fractions of the cached screen size, truncating each product to int. For a
     * 1080 x 1920 screen: side margins 39 (1080 x 0.037 = 39.96), icon side 93, logo side 279,
     * field width 825, top bar 172, button height 157, title margin 28, logo margin 134 and field
     * margin 153.
     */
    private void adjustLayout() {
        try {
            int topMargin = (int) (screenWidth * 0.037);
            int sideWidthMargin = (int) (screenWidth * 0.0864);
            int labelTopMarginValue = (int) (screenHeight * 0.015);
            int phoTopMarginValue = (int) (screenWidth * 0.2586);
            int buttonHeight = (int) (screenHeight * 0.0821);
            int logoTopMargin = (int) (screenHeight * 0.07);

            int bottomHintTopMargin = (int) (screenHeight * 0.08);
            int hintWidth = (int) (screenWidth * 0.764);

            // The casts assume each view's parent type: LinearLayout for these and RelativeLayout
            // for the submit button. A different parent in the layout file raises
            // ClassCastException.
            LinearLayout.LayoutParams topRelativeParam = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
            topRelativeParam.height = (int) (screenHeight * 0.0899);
            layoutTop.setLayoutParams(topRelativeParam);

            // The next icon becomes a square of sideWidthMargin, with equal left and right margins
            // of topMargin.
            LinearLayout.LayoutParams imageBackParam = (LinearLayout.LayoutParams) imageNext.getLayoutParams();
            imageBackParam.setMargins(topMargin, 0, topMargin, 0);
            imageBackParam.width = sideWidthMargin;
            imageBackParam.height = sideWidthMargin;
            imageNext.setLayoutParams(imageBackParam);
            // Gives focus to the next icon, which succeeds only if that view is focusable.
            imageNext.requestFocus();

            // Content description from resources, written through the same resolved write helper
            // as the submit button.
            String nextDescription = getResources().getString(R.string.next_button_description);
            try {
                Object[] args = {imageNext, nextDescription, "button", false};
                char classKey = (char) (15617 - Drawable.resolveOpacity(0, 0));
                int nameOffset = 151 - View.getDefaultSize(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(classKey, nameOffset,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) textTitle.getLayoutParams();
            titleParam.setMargins(0, labelTopMarginValue, 0, 0);
            textTitle.setLayoutParams(titleParam);

            // The logo is a square whose side comes from the screen width, with a top margin taken
            // from the height.
            LinearLayout.LayoutParams logoAndPhoTopMargin = (LinearLayout.LayoutParams) imageLogo.getLayoutParams();
            logoAndPhoTopMargin.setMargins(0, logoTopMargin, 0, 0);
            logoAndPhoTopMargin.width = phoTopMarginValue;
            logoAndPhoTopMargin.height = phoTopMarginValue;
            imageLogo.setLayoutParams(logoAndPhoTopMargin);

            LinearLayout.LayoutParams phoneInputParam = (LinearLayout.LayoutParams) phoneInput.getLayoutParams();
            phoneInputParam.setMargins(0, bottomHintTopMargin, 0, 0);
            phoneInputParam.width = hintWidth;
            phoneInput.setLayoutParams(phoneInputParam);

            // Only the height changes; the button keeps the RelativeLayout rules from the layout
            // file.
            RelativeLayout.LayoutParams submitParam = (RelativeLayout.LayoutParams) buttonSubmit.getLayoutParams();
            submitParam.height = buttonHeight;
            buttonSubmit.setLayoutParams(submitParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * All three controls share onClick, which dispatches on the view id.
     */
    private void setClickListeners() {
        imageBack.setOnClickListener(this);
        imageNext.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
    }

    /**
     * Reads two font values from static fields of a resolved class. Each is applied to a group of
     * views through a resolved static method taking Context, String and View[]. The field value
     * fills that String parameter, so it must be a String or null, or invoke throws
     * IllegalArgumentException.
     */
    private void setupLabels() {
        try {
            // An optional resource flag widens the header text by 20 percent.
            if (getResources().getBoolean(R.bool.scale_header_text)) {
                textHint.setTextScaleX(1.2f);
            }
            char headerClassKey = (char) (38760 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            int headerNameOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // get(null) reads a static field; if the field were not static, it would throw
            // NullPointerException.
            Object headerFont = ((Class) ClassResolver.resolve(headerClassKey, headerNameOffset,
                    20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // Header group: the hint line and the submit button.
            View[] headerViews = {textHint, buttonSubmit};
            try {
                Object[] args = {this, headerFont, headerViews};
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38760),
                        131 - View.combineMeasuredStates(0, 0), 20 - Color.blue(0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object bodyFont = ((Class) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 38760),
                    View.MeasureSpec.getMode(0) + 131, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Body group: title, subtitle, second label and the phone field.
            View[] bodyViews = {textTitle, textSubtitle, textLabelTwo, phoneInput};
            try {
                Object[] args = {this, bodyFont, bodyViews};
                char classKey = (char) (TextUtils.lastIndexOf("", '0') + 38761);
                double convertedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve(classKey,
                        131 - (convertedDegrees > 0.0 ? 1 : convertedDegrees == 0.0 ? 0 : -1),
                        (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 19))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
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
     * Shows only the forward icon, then calls a resolved static read(Activity, LinearLayout,
     * String) with the payment container and the label "Payment".
     */
    private void showPaymentLabel() {
        try {
            imageBack.setVisibility(View.GONE);
            imageNext.setVisibility(View.VISIBLE);
            try {
                Object[] args = {this, layoutPayment, "Payment"};
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve((char) (38761 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        130 - (byte) KeyEvent.getModifierMetaStateMask(), KeyEvent.getDeadChar(0, 0) + 20))
                        .getMethod("read", Activity.class, LinearLayout.class, String.class).invoke(null, args);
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
     * Reads the launch extras into fields, installs phone formatting, and fills the phone field or
     * starts a lookup. It then copies the payment extras for the chosen flow. Any error thrown,
     * such as a failed number parse, leaves through sneakyThrow and ends onCreate.
     */
    private void readIntentExtras() {
        try {
            Intent intent = getIntent();
            // Read before getMobileNumber is called below, because that method branches on this
            // flag.
            isQuickPayEnabled = intent.getBooleanExtra("is_quickpay_enable", false);
            firstName = intent.getStringExtra("First_name");
            lastName = intent.getStringExtra("Last_name");
            phoneNumber = intent.getStringExtra("Phone_number");

            // The maximum length comes from resources and counts formatting characters as well as
            // digits.
            phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.phone_max_length))});
            // Formats the text as it is typed, inserting punctuation when the length reaches set
            // sizes. Each setText inside afterTextChanged re-enters the watcher, and the contains
            // and endsWith checks stop the nesting.
            phoneInput.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                    String full_phoneNumber = phoneInput.getText().toString();
                    int number_size = phoneInput.getText().length();

                    // A trailing dash or space means a separator was just added, so the nested
                    // call returns at once.
                    if (full_phoneNumber.endsWith("-") || full_phoneNumber.endsWith(" ")) {
                        return;
                    }
                    // At length 1 a parenthesis goes before the first digit; for example, "5"
                    // becomes "(5".
                    if (number_size == 1) {
                        if (!full_phoneNumber.contains("(")) {
                            StringBuilder cleaner = new StringBuilder(full_phoneNumber);
                            int position = full_phoneNumber.length();
                            position -= 1;
                            String value = cleaner.insert(position, "(").toString();
                            phoneInput.setText(value);
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    } else if (number_size == 5) {
                        // At length 5, ")" goes before the newest digit, so "(5555" becomes
                        // "(555)5". That setText re-enters at length 6, where the next branch adds
                        // a space, giving "(555) 5".
                        if (!full_phoneNumber.contains(")")) {
                            StringBuilder cleaner = new StringBuilder(full_phoneNumber);
                            int position = full_phoneNumber.length();
                            position -= 1;
                            String value = cleaner.insert(position, ")").toString();
                            phoneInput.setText(value);
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    } else if (number_size == 6) {
                        // Length 6 has no guard, so a space is inserted before the newest
                        // character whenever the length lands on 6.
                        StringBuilder cleaner = new StringBuilder(full_phoneNumber);
                        int position = full_phoneNumber.length();
                        position -= 1;
                        String value = cleaner.insert(position, " ").toString();
                        phoneInput.setText(value);
                        phoneInput.setSelection(phoneInput.getText().length());
                    } else if (number_size == 10) {
                        // At length 10 with no dash, text without "(" is treated as bare digits,
                        // and all the punctuation is inserted in one chained pass, each index
                        // counting the inserts before it; "5555555555" is "(555)5555555" after the
                        // first two. Otherwise a dash goes before the newest digit, so "(555)
                        // 5555" becomes "(555) 555-5".
                        if (!full_phoneNumber.contains("-")) {
                            if (!full_phoneNumber.contains("(")) {
                                StringBuilder cleaner = new StringBuilder(full_phoneNumber);
                                int position = 0;
                                String value = cleaner.insert(position, "(").insert(4, ")").insert(5, " ").insert(9, "-").insert(14, "-")
                                        .toString();

                                phoneInput.setText(value);
                            } else {
                                StringBuilder cleaner = new StringBuilder(full_phoneNumber);
                                int position = full_phoneNumber.length();
                                position -= 1;
                                String value = cleaner.insert(position, "-").toString();
                                phoneInput.setText(value);
                                phoneInput.setSelection(phoneInput.getText().length());
                            }
                        }
                    } else if (number_size == 15) {
                        // At length 15, when a dash is already present, another dash goes before
                        // the newest character.
                        if (full_phoneNumber.contains("-")) {
                            StringBuilder cleaner = new StringBuilder(full_phoneNumber);
                            int posiiton = full_phoneNumber.length();
                            posiiton -= 1;
                            String value = cleaner.insert(posiiton, "-").toString();

                            phoneInput.setText(value);
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    } else if (number_size == 18) {
                        // Length 18 follows the same rule as length 15.
                        if (full_phoneNumber.contains("-")) {
                            StringBuilder cleaner = new StringBuilder(full_phoneNumber);
                            int position = full_phoneNumber.length();
                            position -= 1;
                            String value = cleaner.insert(position, "-").toString();

                            phoneInput.setText(value);
                            phoneInput.setSelection(phoneInput.getText().length());

                        }
                    }
                    // Only on API level 25 and below, the error label shows while the field has
                    // any text and hides when it is empty.
                    if (Build.VERSION.SDK_INT <= 25) {
                        if (!phoneInput.getText().toString().equals("")) {
                            textError.setVisibility(View.VISIBLE);
                        } else {
                            textError.setVisibility(View.GONE);
                        }
                    }
                }
            });


            // Resolved static check taking a Context. Its Boolean result decides whether the
            // stored number or a lookup can fill the field.
            boolean lookupAvailable;
            try {
                Object[] args = {this};
                lookupAvailable = (Boolean) ((Class) ClassResolver.resolve((char) (38760 - TextUtils.indexOf("", "")),
                        131 - KeyEvent.getDeadChar(0, 0), 20 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (lookupAvailable) {
                getMobileNumber();
                // With no number from quick pay or preferences, and direct checkout off, a
                // progress dialog is shown and the helper is asked for the contact. onSuccess or
                // onError later fills the field and hides the dialog.
                if (TextUtils.isEmpty(getMobileNumber())) {
                    if (!getResources().getBoolean(R.bool.direct_card_checkout)) {
                        showProgress();
                        // The helper instance built in onCreate receives the call.
                        Object contactPicker_object = helperObject;
                        Object contactPicker;
                        try {
                            Object[] args = {this};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char classKey = (char) (38761
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int nameOffset = 131 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // A resolved static method taking a Context builds the argument for
                            // the helper's read call.
                            contactPicker = ((Class) ClassResolver.resolve(classKey, nameOffset,
                                    20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            // read is invoked on the helper instance with a String parameter, so
                            // the built argument must be a String or null. Its Boolean result is
                            // not used.
                            Object[] args = {contactPicker};
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Boolean) ((Class) ClassResolver.resolve((char) ((packedPositionForChild
                                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21588),
                                    TextUtils.lastIndexOf("", '0', 0) + 34, KeyEvent.normalizeMetaState(0) + 12))
                                    .getMethod("read", String.class).invoke(contactPicker_object, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // A known number is shown in US format, with the cursor moved to the end.
                    // setText also runs the formatting watcher.
                    String phoneNum = PhoneNumberUtils.formatNumber(getMobileNumber(), "US");
                    phoneInput.setText(phoneNum);
                    if (phoneInput.getText().length() > 0) {
                        phoneInput.setSelection(phoneInput.getText().length());
                    }
                }
            } else {
                // Without lookup the user types the number; the payment extras below are still
                // read.
                Toast.makeText(getApplicationContext(), getString(R.string.phone_lookup_unavailable), Toast.LENGTH_SHORT).show();
            }


            // Payment extras are copied only when a launch intent exists.
            if (intent != null) {

                // Direct checkout reads a smaller set of extras: the card details go to cardInfo,
                // and no gift-card number, PIN or balance is read.
                if (getResources().getBoolean(R.bool.direct_card_checkout)) {
                    store = (Store) intent.getSerializableExtra("Store");

                    isCreditCard = getIntent().getBooleanExtra("IsCreditCard", false);
                    isOnlyCash = getIntent().getBooleanExtra("isOnlyCash", false);
                    screenType = getIntent().getStringExtra("ScreenType");
                    if (isOnlyCash) {
                        singlePaymentDetails = getIntent().getStringExtra("SinglePaymentDetails");
                    }
                    // The multiple-payment payloads are read only for the Cash screen type,
                    // compared ignoring case.
                    if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                        multiplePaymentDetails = getIntent().getStringExtra("multiplePaymentDetails");
                        multiplePaymentDetails2 = getIntent().getStringExtra("multiplePaymentDetails2");
                    }

                    if (isCreditCard) {
                        isNewCard = getIntent().getBooleanExtra("IsNewCard", false);
                        if (isNewCard) {
                            cardInfo = (app.SavedCardDetails) getIntent().getSerializableExtra("CardInfo");
                            newCreditCardDetails = getIntent().getStringExtra("NewCreditCardDetails");
                            multiplePaymentDetails = getIntent().getStringExtra("multiplePaymentDetails");
                        } else {
                            cardInfo = (app.SavedCardDetails) getIntent().getSerializableExtra("CardInfo");
                            multiplePaymentDetails = getIntent().getStringExtra("multiplePaymentDetails");
                        }
                        // Here the total arrives as a string. A missing value throws
                        // NullPointerException and a non-numeric one NumberFormatException, either
                        // of which ends onCreate.
                        payableTotal = Double.parseDouble(getIntent().getStringExtra("payableTotal"));
                    }
                    // Overwrites the empty default, and becomes null if the extra is missing.
                    giftCardSuffix = getIntent().getStringExtra("giftCardSuffixValue");

                } else {
                    // Non-direct flow: credit card, gift card, cash-only and gift-only are told
                    // apart by flags.
                    isCreditCard = getIntent().getBooleanExtra("IsCreditCard", false);
                    screenType = getIntent().getStringExtra("ScreenType");
                    isOnlyCash = getIntent().getBooleanExtra("isOnlyCash", false);
                    isOnlyGift = getIntent().getBooleanExtra("IsOnlyGift", false);
                    if (isOnlyCash) {
                        singlePaymentDetails = getIntent().getStringExtra("SinglePaymentDetails");
                    }
                    if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                        multiplePaymentDetails = getIntent().getStringExtra("multiplePaymentDetails");
                        multiplePaymentDetails2 = getIntent().getStringExtra("multiplePaymentDetails2");
                    }
                    if (isOnlyGift) {
                        giftCardDetails = getIntent().getStringExtra("GiftCardDetails");
                    }

                    // Credit card: a new card brings a card object and its details, while a saved
                    // card brings the account and its existing details.
                    if (isCreditCard) {
                        store = (Store) intent
                                .getSerializableExtra("Store");
                        isNewCard = intent.getBooleanExtra("IsNewCard", false);
                        if (isNewCard) {
                            creditCard = (app.PaymentCard) intent.getSerializableExtra("CardInfo");
                            newCreditCardDetails = getIntent().getStringExtra("NewCreditCardDetails");
                            multiplePaymentDetails = getIntent().getStringExtra("multiplePaymentDetails");
                        } else {
                            account = (Account) intent
                                    .getSerializableExtra("Account");
                            oldCreditCardDetails = intent.getStringExtra("OldCreditCardDetails");
                            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        }
                    } else {
                        // Gift-card flow: the total and balance arrive as doubles defaulting to
                        // 0.0, along with the card number and PIN.
                        store = (Store) intent
                                .getSerializableExtra("Store");
                        isNewGiftCard = intent.getBooleanExtra("IsNewGiftCard", false);
                        giftCardInfo = (app.GiftCardActivity.GiftCardInfo) intent
                                .getSerializableExtra("GiftCardInfo");
                        isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                        payableTotal = intent.getDoubleExtra("payableTotal",
                                0.0);
                        giftBalance = intent.getDoubleExtra("giftBalance", 0.0);
                        giftCardNumber = intent.getStringExtra("GiftCardNumber");
                        giftCardPin = intent.
                                getStringExtra("GiftCardPinNumber");
                    }
                    // Both suffixes are read on every non-direct path and forwarded on submit.
                    giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
                    creditCardSuffix = intent.getStringExtra("creditCardSuffixValue");

                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Records an event through a resolved static write(Activity, int, String, String), passing 3
     * as the int. It substitutes "clicked" for a null event and "label" for a null value.
     */
    public void trackEvent(String event, String value) {
        try {
            try {
                String event_value;
                if (event == null) {
                    event_value = "clicked";
                } else {
                    event_value = event;
                }
                String category_value;
                if (value == null) {
                    category_value = "label";
                } else {
                    category_value = value;
                }

                Object[] args = {this, 3, event_value, category_value};
                char classKey = (char) (15617 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int nameOffset = Color.argb(0, 0, 0, 0) + 151;
                float complexValue = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve(classKey, nameOffset,
                        24 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                        .getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, args);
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
     * Dispatches on the view id: back, next and submit each have an action, and the header image
     * has none. Submit checks the typed number, stores it, and starts the summary screen with
     * extras chosen by checkout mode, screen type and card flags.
     */
    @Override
    public void onClick(View view) {
        try {
            int viewId = view.getId();

            if (viewId == R.id.image_back) {
                onBackPressed();
            } else if (viewId == R.id.image_header) {
                // no action for this view
            } else if (viewId == R.id.image_next) {
                // The next icon calls a resolved static method that takes this Activity.
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38760),
                            131 - KeyEvent.keyCodeFromString(""), 20 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else if (viewId == R.id.button_submit) {
                // The event is recorded before the number is checked, so every submit tap is
                // tracked, valid or not.
                trackEvent(getResources().getString(R.string.event_submit_phone), buttonSubmit.getText().toString());
                String num = String.valueOf(phoneInput.getText());

                // Formatting characters are removed; for example, "(555) 555-5555" becomes
                // "5555555555".
                String stripSperatorNumber = PhoneNumberUtils.stripSeparators(num);

                // Two gates apply. isValidPhone accepts 6 to 13 characters that are not all
                // letters, and then exactly 10 characters are required. A 7-digit entry passes the
                // first gate and gets "Invalid phone number" from the resolved helper; a 5-digit
                // entry fails it and gets the invalid_phone toast.
                if (isValidPhone(stripSperatorNumber)) {
                    if (stripSperatorNumber.length() == 10) {
                        // Saved before leaving, so getMobileNumber can prefill it on the next
                        // visit.
                        preferences.putString("MobileNumber", stripSperatorNumber);

                        if (!getResources().getBoolean(R.bool.direct_card_checkout)) {

                            // The Cash screen type takes priority over the card flags, and
                            // TextUtils.isEmpty also guards against a null screenType.
                            if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                                Intent summaryIntent = new Intent(this, PaymentSummaryActivity.class);
                                summaryIntent.putExtra("Store", store);
                                summaryIntent.putExtra("ScreenType", "Cash");
                                summaryIntent.putExtra("giftCardSuffixValue", giftCardSuffix);
                                summaryIntent.putExtra("creditCardSuffixValue", creditCardSuffix);
                                if (screenType.equalsIgnoreCase("Cash")) {
                                    summaryIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    summaryIntent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                }
                                if (isOnlyCash) {
                                    summaryIntent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                    summaryIntent.putExtra("isOnlyCash", true);
                                }
                                startActivity(summaryIntent);
                            } else {
                                // For a credit card, new cards send the card object and new
                                // details, and saved cards send the account and old details.
                                // multiplePaymentDetails is added only when present.
                                if (isCreditCard) {
                                    Intent summaryIntent = new Intent(this, PaymentSummaryActivity.class);
                                    summaryIntent.putExtra("Store", store);
                                    summaryIntent.putExtra("IsNewCard", isNewCard);
                                    summaryIntent.putExtra("IsCreditCard", isCreditCard);
                                    summaryIntent.putExtra("giftCardSuffixValue", giftCardSuffix);
                                    summaryIntent.putExtra("creditCardSuffixValue", creditCardSuffix);
                                    if (isNewCard) {
                                        summaryIntent.putExtra("CardInfo", creditCard);
                                        summaryIntent.putExtra("NewCreditCardDetails", newCreditCardDetails);
                                        if (multiplePaymentDetails != null) {
                                            summaryIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        }
                                    } else {
                                        summaryIntent.putExtra("Account", account);
                                        summaryIntent.putExtra("OldCreditCardDetails", oldCreditCardDetails);
                                        if (multiplePaymentDetails != null) {
                                            summaryIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        }
                                    }
                                    startActivity(summaryIntent);
                                } else {
                                    // For a gift card, IsCreditCard is sent as false, along with
                                    // the total, balance, card number and PIN.
                                    Intent summaryIntent = new Intent(this, PaymentSummaryActivity.class);
                                    summaryIntent.putExtra("payableTotal", payableTotal);
                                    summaryIntent.putExtra("Store", store);
                                    summaryIntent.putExtra("IsNewGiftCard", isNewGiftCard);
                                    summaryIntent.putExtra("GiftCardInfo", giftCardInfo);
                                    summaryIntent.putExtra("IsCreditCard", false);
                                    summaryIntent.putExtra("giftBalance", giftBalance);
                                    summaryIntent.putExtra("GiftCardNumber", giftCardNumber);
                                    summaryIntent.putExtra("GiftCardPinNumber", giftCardPin);
                                    summaryIntent.putExtra("giftCardSuffixValue", giftCardSuffix);
                                    summaryIntent.putExtra("creditCardSuffixValue", creditCardSuffix);
                                    // The gift details and flag are added only for gift-only
                                    // payments.
                                    if (isOnlyGift) {
                                        summaryIntent.putExtra("GiftCardDetails", giftCardDetails);
                                        summaryIntent.putExtra("IsOnlyGift", isOnlyGift);
                                    }
                                    startActivity(summaryIntent);
                                }
                            }
                        } else {
                            // Direct checkout reads the card and gift suffix straight from the
                            // launch intent again.
                            Intent dataIntent = getIntent();
                            if (dataIntent != null) {
                                if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                                    Intent summaryIntent = new Intent(this, PaymentSummaryActivity.class);
                                    summaryIntent.putExtra("Store", store);
                                    summaryIntent.putExtra("ScreenType", "Cash");
                                    summaryIntent.putExtra("giftCardSuffixValue", giftCardSuffix);
                                    // giftBalance is not read on the direct path, so it carries
                                    // 0.0 here.
                                    summaryIntent.putExtra("giftBalance", giftBalance);
                                    summaryIntent.putExtra("creditCardSuffixValue", creditCardSuffix);
                                    if (screenType.equalsIgnoreCase("Cash")) {
                                        summaryIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        summaryIntent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                    }
                                    if (isOnlyCash) {
                                        summaryIntent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                        summaryIntent.putExtra("isOnlyCash", true);
                                    }
                                    startActivity(summaryIntent);
                                } else {
                                    // Non-cash direct checkout goes through
                                    // PaymentSummaryActivity.launch. It passes the card straight
                                    // from the intent, the quick-pay flag, and the customer name
                                    // and phone fields.
                                    PaymentSummaryActivity.launch(this, store, (app.SavedCardDetails) dataIntent
                                                    .getSerializableExtra("CardInfo"), isNewCard,
                                            dataIntent.getStringExtra("giftCardSuffixValue"), payableTotal, multiplePaymentDetails, giftBalance, isQuickPayEnabled, firstName, lastName, phoneNumber);
                                }
                            }
                        }
                    } else {
                        try {
                            Object[] args = {this, "Invalid phone number"};
                            char classKey = (char) (38760 - View.MeasureSpec.getMode(0));
                            int nameOffset = 131 - View.resolveSizeAndState(0, 0, 0);
                            float complexValue = TypedValue.complexToFloat(0);
                            ((Class) ClassResolver.resolve(classKey, nameOffset,
                                    20 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                                    .getMethod("MediaDescriptionCompat", Context.class, String.class)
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
                    Toast.makeText(this, getString(R.string.invalid_phone), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the contact-lookup tag is handled, and other tags are ignored. A null tag throws
     * NullPointerException from the string switch, and a null result throws from toString.
     */
    @Override
    public <T> void onSuccess(T result, String tag) {
        switch (tag) {
            case "get_contact_details_tag":
                showResultMessage(result.toString(), false);
                break;
        }
    }

    /**
     * Same tag filter as onSuccess; the result text is treated as an error body.
     */
    @Override
    public void onError(Object result, String tag) {
        switch (tag) {
            case "get_contact_details_tag":
                showResultMessage(result.toString(), true);
                break;
        }
    }


    /**
     * Always hides the progress dialog first. On success the JSON field "contactdetails" is stored
     * and shown, formatted for the device's country; for example, {"contactdetails":"5555555555"}.
     * Bad JSON or a missing field is printed, and the phone field is left unchanged. On error the
     * "message" field is toasted, or an empty string if it is absent; an empty body gives a
     * generic message.
     */
    private void showResultMessage(String result, boolean isError) {
        hideProgress();
        if (!isError) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject jondata = new JSONObject(result);
                    String mobileNumber = jondata.getString("contactdetails");
                    // Saved before formatting, so the stored value keeps the form the response
                    // gave.
                    saveMobileNumber(mobileNumber);
                    String mobileNumberValue = PhoneNumberUtils
                            .formatNumber(mobileNumber,
                                    Locale.getDefault().getCountry());
                    phoneInput.setText(mobileNumberValue);

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        } else {
            if (result != null && result.length() > 0) {
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    String errorMessage = jsonResponse.optString("message");
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.contact_details_error),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Shows the prepared dialog when both flags are true. Otherwise it shows a non-cancelable
     * ProgressDialog, built on first use by a resolved factory from the title and message resource
     * ids. Runtime errors while creating or showing are printed and swallowed; other throwables
     * leave through sneakyThrow.
     */
    private void showProgress() {
        try {
            if (useNativeDialog && dialogEnabled) {
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    if (progressDialog == null) {
                        int title = R.string.progress_title;
                        int message = R.string.progress_message;

                        try {
                            Object[] args = {this, title, message};
                            float maxVolume = AudioTrack.getMaxVolume();
                            progressDialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (38761
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    TextUtils.getOffsetAfter("", 0) + 131, View.MeasureSpec.getSize(0) + 20))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Neither back nor an outside tap can dismiss it, so it stays until
                        // hideProgress runs.
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);

                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses whichever dialog showProgress chose, then nulls that field. progressDialog is
     * rebuilt by the next showProgress, while dialog is created only in bindViews.
     */
    private void hideProgress() {
        if (useNativeDialog && dialogEnabled) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } else {
            try {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the same preference key that onClick writes directly on submit.
     */
    public void saveMobileNumber(String mobileNumber) {
        preferences.putString("MobileNumber", mobileNumber);
    }

    /**
     * With quick pay on, it returns the intent's Phone_number, which may be null; otherwise it
     * returns the stored "MobileNumber".
     */
    public String getMobileNumber() {
        String mobileNumber;

        if (isQuickPayEnabled) {
            mobileNumber = phoneNumber;
        } else {
            mobileNumber = preferences.getString("MobileNumber");
        }

        return mobileNumber;
    }

    /**
     * Pattern.matches tests the whole string, so only an all-letter string is rejected; "abcdefg"
     * fails and "555abc" passes. The length must then be 6 to 13 inclusive.
     */
    private boolean isValidPhone(String phone) {
        return !Pattern.matches("[a-zA-Z]+", phone) && (phone.length() >= 6 && phone.length() <= 13);
    }

    // Decodes a class or method name from ENCODED_CONTEXT_NAMES.
    private static String decodeContextName(byte offset, byte lengthSeed, int valueSeed) {
        // Builds the name byte by byte. The first byte is 99 - 2 x valueSeed, and each later byte
        // adds the next table entry minus 7, reading from just after index offset + 4. The seeds
        // must give a positive length 26 - 8 x lengthSeed, or the allocation or the first write
        // throws.
        byte[] table = PaymentEntryActivity.ENCODED_CONTEXT_NAMES;
        int tableIndex = offset + 4;
        int length = 26 - lengthSeed * 8;
        int value = 99 - valueSeed * 2;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = value + tableIndex - 7;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor builds each char from the given high byte,
                // here 0, and the byte, so each byte becomes a char from 0 to 255.
                return new String(chars, 0);
            }
            tableIndex++;
            position++;
            value = value + table[tableIndex] - 7;
        }
    }

    // Decodes a class or method name from ENCODED_NAMES.
    private static String decodeName(int valueSeed, int lengthSeed, byte offset) {
        // Same scheme with other constants: the first byte is valueSeed + 105 and the length is 16
        // - 3 x lengthSeed. Each later byte is the previous one plus 2 minus the next table entry,
        // reading from just after index 18 - 15 x offset.
        int value = valueSeed + 105;
        int length = 16 - lengthSeed * 3;
        int tableIndex = 18 - offset * 15;
        byte[] table = PaymentEntryActivity.ENCODED_NAMES;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            value = length + -tableIndex + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                // Returns once length bytes are written, with the same byte-to-char mapping as
                // decodeContextName.
                return new String(chars, 0);
            }
            tableIndex++;
            byte delta = table[tableIndex];
            position = next;
            value = value + -delta + 2;
        }
    }

    /**
     * Runs the certificate check before the base context is attached, which Android does before
     * onCreate. It uses a 2007 ms window over the same cache as onCreate's check. With no
     * application context the context is attached unchecked. On a mismatch a report is built and a
     * RuntimeException is thrown, so the base context is never attached. Each path that returns
     * normally calls super.attachBaseContext exactly once.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastCheckTime = CertificateCheck.lastCheckTime;
            CertificateResult certificateResult;
            if (lastCheckTime != -1L && lastCheckTime + 2007L >= android.os.SystemClock.elapsedRealtime()) {
                certificateResult = CertificateCheck.cachedResult;
            } else {
                Context applicationContext;
                // The application context comes from the incoming context, because this activity
                // has no base context yet.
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
                    byte classOffset = (byte) ENCODED_NAMES[5];
                    byte classLength = (byte) (classOffset - 1);
                    Class<?> checkOwner = Class.forName(decodeName((int) classOffset, (int) classLength, (byte) classLength));
                    byte methodOffset = (byte) (ENCODED_NAMES[5] - 1);
                    checkValue = (Integer) checkOwner.getMethod(decodeName((int) methodOffset, (int) (byte) methodOffset,
                            (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                certificateResult = CertificateCheck.check(applicationContext, checkValue, 544,
                        new CheckToken(1256334394));
                CertificateCheck.cachedResult = certificateResult;
                CertificateCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = certificateResult.expectedCode();
            int actual = certificateResult.actualCode();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.CERTIFICATE);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass; getBaseContext here is what the checks in
     * onCreate try first.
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
        // The cast to the type parameter is erased at runtime, so the original throwable is
        // rethrown unchanged and unwrapped. Callers write throw sneakyThrow(x) because the method
        // never returns.
        throw (T) thrown;
    }

}
