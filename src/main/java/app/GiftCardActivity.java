/*
 * Lets a user pay for a basket with a gift card, either a saved account picked from a pager or a
 * card number and optional PIN typed into a form. onCreate first runs a series of cached checks,
 * then builds an API client with this activity as its ResponseListener, sizes views from the
 * screen size and requests the billing schemes for the stored basket id. Replies come back to
 * onSuccess or onError with a tag: scheme replies fill billingAccounts and billingFields, the
 * PIN-validation reply decides whether a PIN is asked for, and a balance reply leads to
 * payWithBalance. payWithBalance builds a JSON payment entry and opens the next screen based on
 * how the balance compares with the basket total. AccountCardFragment shows one saved account per
 * pager page, and GiftCardInfo carries the chosen card number to later screens.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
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
import o.PaymentEntryActivity;
import o.PreferenceStore;
import common.ResponseListener;
import common.CheckFailure;
import common.CheckKind;
import common.CheckSeed;
import common.ContextCheck;
import common.ContextCheckResult;
import common.RuntimeCheck;
import common.RuntimeCheckResult;
import common.StartupCheck;
import common.StartupCheckResult;

public class GiftCardActivity extends BaseActivity implements ResponseListener, View.OnClickListener {
    /**
     * These four limits come from the gift-card scheme's number and password fields in
     * handleBillingSchemes. Zero means not yet set, and hasValidLengths then substitutes 19 or 6
     * for the maxima and 1 for the minima.
     */
    private long pinMinLength;
    private long cardNumberMaxLength;
    private long pinMaxLength;
    private long cardNumberMinLength;

    private EditText cardNumberInput;
    private EditText pinInput;
    /**
     * True only when the session object read in initViews reports signed in. It drives the
     * saved-cards title, the card-number margin, the pay button state and which screen
     * payWithBalance opens.
     */
    private boolean signedIn = false;
    /**
     * Arrives as an intent extra written by start through String.valueOf, so a null argument there
     * arrives as the text null. It is sent with the balance, PIN-validation and payment data.
     */
    private String billingSchemeId;
    /**
     * Card suffix shown on the next screen. It is taken from the chosen saved account, or produced
     * reflectively from the typed number in payWithBalance.
     */
    String giftCardSuffix = "";
    /**
     * Order read from the intent's basket extra. Its total is compared with the card balance in
     * payWithBalance.
     */
    private o.Order basket;
    private String spareText = "";
    private Store store;
    /**
     * Basket total as a number, 0.0 when the total text is empty. Set in payWithBalance just
     * before it is compared with the card balance.
     */
    private double payableTotal;
    private List<BillingField> billingFields;
    private boolean spareFlag = false;
    /**
     * Set from the PIN-validation reply and cleared on every card-number edit. It selects which
     * validation onClick runs, and whether submitCard asks the server about the PIN or goes
     * straight to the balance request.
     */
    private boolean pinRequired = false;
    private String cardId;
    private TextView newCardTitle;
    private RelativeLayout toolbarLayout;
    private LinearLayout cardNumberRow;
    private LinearLayout savedCardsLayout;
    private LinearLayout cardFormLayout;
    private LinearLayout cardFieldsLayout;
    private LinearLayout newCardLayout;
    private ImageView backButton;
    private TextView toolbarTitle;
    private TextView savedCardsTitle;
    private TextView cardNumberErrorText;
    private TextView pinErrorText;
    private com.google.android.material.tabs.TabLayout pageIndicator;
    private Button payButton;
    private ImageView infoButton;
    /**
     * Key-value store read for BasketID and the isFromPlaceOrdercreen flag, and written for
     * CardId.
     */
    private PreferenceStore preferences;
    private ProgressDialog progressDialog;
    /**
     * When true, a signed-in user goes to SplitPaymentActivity even if a phone number is required.
     */
    private boolean fromPlaceOrderScreen = false;
    private TextView infoText;
    private ImageView cardImage;
    /**
     * Client object created reflectively in onCreate with this activity as its listener. Its
     * request methods are invoked by name, and replies return to onSuccess or onError with a tag.
     */
    private Object apiClient;

    private Store appSettings;
    /**
     * False unless the loaded settings hold true. Together with signedIn and fromPlaceOrderScreen,
     * it picks the next screen in payWithBalance.
     */
    private boolean requiresPhoneNumber;
    /**
     * Pager that shows one AccountCardFragment per saved account; its current position selects the
     * account used for payment.
     */
    private androidx.viewpager.widget.ViewPager accountPager;
    private AccountPagerAdapter accountPagerAdapter;
    /**
     * Saved gift-card accounts from the billing-schemes reply. The pager adapter reads this same
     * list through getBillingAccounts, and the pager's current position indexes it in onClick,
     * buildGiftCardInfo and payWithBalance.
     */
    private List<o.PaymentAccount> billingAccounts;
    /**
     * Field currently visited by the loop in handleBillingSchemes; it is only read inside that
     * loop.
     */
    private BillingField currentField;
    /**
     * Input table for decodeContextName. Its element 8 also supplies the start and size arguments
     * for both the class name and the method name.
     */
    public static final byte[] CONTEXT_NAME_DATA;
    public static final int CONTEXT_NAME_MARKER;
    /**
     * Input table for decodeCheckName. Its element 5 supplies the offset, size and start arguments
     * for the checksum class name and method name.
     */
    public static final byte[] CHECK_NAME_DATA = {81, -93, 87, 46, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int CHECK_NAME_MARKER;
    /**
     * Screen size in pixels, kept static so AccountCardFragment can size its card. It is set in
     * onCreate before any layout sizing runs.
     */
    public static int screenWidth;
    private final int presetLimit = 5;
    public static int screenHeight;
    /**
     * The custom loader dialog is used only when both this resource flag and customLoaderAvailable
     * are true. Otherwise showProgress builds a ProgressDialog.
     */
    boolean customLoaderConfigured;
    /**
     * Built once in initViews by a reflective factory; showProgress and hideProgress only show and
     * dismiss it.
     */
    Dialog loaderDialog;
    boolean customLoaderAvailable;

    static {
        // The context-name table and both markers are assigned when the class is initialised,
        // before any instance can call decodeContextName.
        CHECK_NAME_MARKER = 81;
        CONTEXT_NAME_DATA = new byte[]{6, 109, -111, 74, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
                20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        CONTEXT_NAME_MARKER = 239;
    }

    /**
     * Any change to the card number cancels an earlier PIN decision. The PIN field is hidden and
     * cleared and pinRequired is reset, so the next pay tap asks the server about the PIN again.
     */
    private TextWatcher cardNumberWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            pinInput.setVisibility(View.GONE);
            pinInput.setText("");
            pinErrorText.setVisibility(View.GONE);
            pinRequired = false;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Clears the inline error once some text is present; an empty field keeps its error.
            if (editable.length() > 0) {
                cardNumberInput.setError(null);
            }

            String cardNo = cardNumberInput.getText().toString().trim();
            String pinNo = pinInput.getText().toString().trim();
            // Only the signed-out case with both fields blank disables the pay button; every other
            // branch enables it. Example: signed out, card 1234 and a blank PIN fail the first
            // three tests and reach the last branch, which enables the button.
            if (!isSignedIn(GiftCardActivity.this) && cardNo.equals("") && pinNo.equals("")) {
                payButton.setEnabled(false);
                payButton.setBackgroundResource(R.drawable.button_disabled);
            } else if (isSignedIn(GiftCardActivity.this) && cardNo.equals("") && pinNo.equals(" ")) {
                payButton.setEnabled(true);
                payButton.setBackgroundResource(R.drawable.button_enabled);
            } else if (!isSignedIn(GiftCardActivity.this) && !cardNo.equals("") && !pinNo.equals("")) {
                payButton.setEnabled(true);
                payButton.setBackgroundResource(R.drawable.button_enabled);
            } else {
                payButton.setEnabled(true);
                payButton.setBackgroundResource(R.drawable.button_enabled);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    };

    /**
     * Only clears the PIN field's inline error once it has text.
     */
    private TextWatcher pinWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                pinInput.setError(null);
            }
        }
    };

    /**
     * Static accessors let the anonymous listeners and the pager adapter reach private state of
     * the enclosing activity.
     */
    static boolean isSignedIn(GiftCardActivity activity) {
        return activity.signedIn;
    }

    static TextView getCardNumberErrorText(GiftCardActivity activity) {
        return activity.cardNumberErrorText;
    }

    static List getBillingAccounts(GiftCardActivity activity) {
        return activity.billingAccounts;
    }

    /**
     * Launch helper. The extra keys basket, billingSchemeId and Store must match what
     * setupListeners and payWithBalance read back.
     */
    public static void start(Context context, String billingSchemeId, Store store, o.Order basket) {
        Intent intent = new Intent(context, GiftCardActivity.class);
        intent.putExtra("basket", basket);
        intent.putExtra("billingSchemeId", String.valueOf(billingSchemeId));
        intent.putExtra("Store", store);
        context.startActivity(intent);
    }

    /**
     * Five checks run before super.onCreate: one startup check, three runtime checks and one
     * context check. Each keeps its own cached result and run time in static fields. Only after
     * them does the activity inflate its layout, build the API client and start loading billing
     * schemes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cached integrity checks; a mismatch reports the failure and stops the app.
            long startupRunTime = StartupCheck.lastRunTime;
            // Breaking out of this label skips the startup comparison when no context can be
            // found.
            startupCheck: {
                StartupCheckResult startupResult;
                // A run time of -1 means never run. Otherwise the cached result is reused while
                // the last run is at most 1922 ms old on the elapsedRealtime clock. Example: last
                // run at 10000 ms, now 11500 ms gives 11922 >= 11500, so the result is cached; at
                // 12000 ms it runs again.
                if (startupRunTime != -1L && startupRunTime + 1922L >= android.os.SystemClock.elapsedRealtime()) {
                    startupResult = StartupCheck.lastResult;
                } else {
                    // Fallback for a missing base context: a class and a static no-argument
                    // method, both named by decodeContextName, are called to supply one.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] nameData = CONTEXT_NAME_DATA;
                        byte classStart = (byte) (nameData[8] - 1);
                        byte classSize = (byte) nameData[8];
                        Class<?> contextHolder = Class.forName(decodeContextName(classStart, classSize, (byte) classSize));
                        byte methodStart = (byte) CONTEXT_NAME_DATA[8];
                        byte methodSize = (byte) (methodStart - 1);
                        baseContext = (Context) contextHolder.getMethod(decodeContextName(methodStart, methodSize,
                                (byte) methodSize)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check works on the application context, not on the activity itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break startupCheck;
                    }
                    int checksum;
                    // The checksum comes from a static method taking one Object, whose class and
                    // method names are rebuilt by decodeCheckName. This activity is the argument.
                    try {
                        Object[] args = {this};
                        byte nameOffset = (byte) (CHECK_NAME_DATA[5] + 1);
                        Class<?> checker = Class.forName(decodeCheckName(nameOffset, (byte) nameOffset, (byte) -CHECK_NAME_DATA[5]));
                        byte methodOffset = (byte) -CHECK_NAME_DATA[5];
                        byte methodSize = (byte) (methodOffset - 1);
                        checksum = (Integer) checker.getMethod(decodeCheckName(methodOffset, methodSize, (byte) methodSize), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and time go into static fields, so any later run within the
                    // window reuses them, in this instance or another.
                    startupResult = StartupCheck.run(baseContext, checksum, 4);
                    StartupCheck.lastResult = startupResult;
                    StartupCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = startupResult.getExpected();
                int actual = startupResult.getActual();
                if (actual != expected) {
                    // On a mismatch the failure is recorded with both values, the STARTUP kind and
                    // the result's two detail strings.
                    List<String> details = new ArrayList<>();
                    details.add(startupResult.getDetail());
                    details.add(startupResult.getExtraDetail());
                    new CheckFailure(actual, expected, CheckKind.STARTUP, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // Unlike the others, this check takes no context, so it has no labelled block and
            // always compares its result. Its cache window is 2033 ms.
            long firstRunTime = RuntimeCheck.firstRunTime;
            RuntimeCheckResult firstResult;
            if (firstRunTime != -1L && firstRunTime + 2033L >= android.os.SystemClock.elapsedRealtime()) {
                firstResult = RuntimeCheck.firstResult;
            } else {
                int checksum;
                try {
                    Object[] args = {this};
                    byte nameOffset = (byte) (CHECK_NAME_DATA[5] + 1);
                    Class<?> checker = Class.forName(decodeCheckName(nameOffset, (byte) nameOffset, (byte) -CHECK_NAME_DATA[5]));
                    byte methodOffset = (byte) -CHECK_NAME_DATA[5];
                    byte methodSize = (byte) (methodOffset - 1);
                    checksum = (Integer) checker.getMethod(decodeCheckName(methodOffset, methodSize, (byte) methodSize), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Computed from the checksum alone.
                firstResult = RuntimeCheck.runFirst(checksum);
                RuntimeCheck.firstResult = firstResult;
                RuntimeCheck.firstRunTime = android.os.SystemClock.elapsedRealtime();
            }
            int firstExpected = firstResult.getExpected();
            int firstActual = firstResult.getActual();
            if (firstActual != firstExpected) {
                List<String> details = new ArrayList<>();
                details.add(firstResult.getDetail());
                new CheckFailure(firstActual, firstExpected, CheckKind.RUNTIME_FIRST, details);
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), Toast.LENGTH_SHORT).show();
            }
            // Window of 1909 ms. A mismatch here throws a RuntimeException whose message is the
            // actual value.
            long secondRunTime = RuntimeCheck.secondRunTime;
            secondCheck: {
                RuntimeCheckResult secondResult;
                if (secondRunTime != -1L && secondRunTime + 1909L >= android.os.SystemClock.elapsedRealtime()) {
                    secondResult = RuntimeCheck.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] nameData = CONTEXT_NAME_DATA;
                        byte classStart = (byte) (nameData[8] - 1);
                        byte classSize = (byte) nameData[8];
                        Class<?> contextHolder = Class.forName(decodeContextName(classStart, classSize, (byte) classSize));
                        byte methodStart = (byte) CONTEXT_NAME_DATA[8];
                        byte methodSize = (byte) (methodStart - 1);
                        baseContext = (Context) contextHolder.getMethod(decodeContextName(methodStart, methodSize,
                                (byte) methodSize)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int checksum;
                    try {
                        Object[] args = {this};
                        byte nameOffset = (byte) (CHECK_NAME_DATA[5] + 1);
                        Class<?> checker = Class.forName(decodeCheckName(nameOffset, (byte) nameOffset, (byte) -CHECK_NAME_DATA[5]));
                        byte methodOffset = (byte) -CHECK_NAME_DATA[5];
                        byte methodSize = (byte) (methodOffset - 1);
                        checksum = (Integer) checker.getMethod(decodeCheckName(methodOffset, methodSize, (byte) methodSize), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondResult = RuntimeCheck.runSecond(baseContext, checksum);
                    RuntimeCheck.secondResult = secondResult;
                    RuntimeCheck.secondRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = secondResult.getExpected();
                int actual = secondResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.RUNTIME_SECOND);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Window of 1870 ms; otherwise the same steps as the second check, with runThird.
            long thirdRunTime = RuntimeCheck.thirdRunTime;
            thirdCheck: {
                RuntimeCheckResult thirdResult;
                if (thirdRunTime != -1L && thirdRunTime + 1870L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdResult = RuntimeCheck.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] nameData = CONTEXT_NAME_DATA;
                        byte classStart = (byte) (nameData[8] - 1);
                        byte classSize = (byte) nameData[8];
                        Class<?> contextHolder = Class.forName(decodeContextName(classStart, classSize, (byte) classSize));
                        byte methodStart = (byte) CONTEXT_NAME_DATA[8];
                        byte methodSize = (byte) (methodStart - 1);
                        baseContext = (Context) contextHolder.getMethod(decodeContextName(methodStart, methodSize,
                                (byte) methodSize)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int checksum;
                    try {
                        Object[] args = {this};
                        byte nameOffset = (byte) (CHECK_NAME_DATA[5] + 1);
                        Class<?> checker = Class.forName(decodeCheckName(nameOffset, (byte) nameOffset, (byte) -CHECK_NAME_DATA[5]));
                        byte methodOffset = (byte) -CHECK_NAME_DATA[5];
                        byte methodSize = (byte) (methodOffset - 1);
                        checksum = (Integer) checker.getMethod(decodeCheckName(methodOffset, methodSize, (byte) methodSize), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdResult = RuntimeCheck.runThird(baseContext, checksum);
                    RuntimeCheck.thirdResult = thirdResult;
                    RuntimeCheck.thirdRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = thirdResult.getExpected();
                int actual = thirdResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.RUNTIME_THIRD);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // ContextCheck's cache is shared with attachBaseContext, which runs before onCreate.
            // If that result is at most 1955 ms old it is reused here instead of calling run with
            // this block's seed.
            long contextRunTime = ContextCheck.lastRunTime;
            contextCheck: {
                ContextCheckResult contextResult;
                if (contextRunTime != -1L && contextRunTime + 1955L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = ContextCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] nameData = CONTEXT_NAME_DATA;
                        byte classStart = (byte) (nameData[8] - 1);
                        byte classSize = (byte) nameData[8];
                        Class<?> contextHolder = Class.forName(decodeContextName(classStart, classSize, (byte) classSize));
                        byte methodStart = (byte) CONTEXT_NAME_DATA[8];
                        byte methodSize = (byte) (methodStart - 1);
                        baseContext = (Context) contextHolder.getMethod(decodeContextName(methodStart, methodSize,
                                (byte) methodSize)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checksum;
                    try {
                        Object[] args = {this};
                        byte nameOffset = (byte) (CHECK_NAME_DATA[5] + 1);
                        Class<?> checker = Class.forName(decodeCheckName(nameOffset, (byte) nameOffset, (byte) -CHECK_NAME_DATA[5]));
                        byte methodOffset = (byte) -CHECK_NAME_DATA[5];
                        byte methodSize = (byte) (methodOffset - 1);
                        checksum = (Integer) checker.getMethod(decodeCheckName(methodOffset, methodSize, (byte) methodSize), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Arguments are the application context, the checksum, 544 and a seed.
                    // attachBaseContext passes the same 544 with a different seed.
                    contextResult = ContextCheck.run(baseContext, checksum, 544, new CheckSeed(-1327453029));
                    ContextCheck.lastResult = contextResult;
                    ContextCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.CONTEXT);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // The theme is applied before setContentView so the inflated layout picks up its
            // attributes.
            super.onCreate(savedInstanceState);
            setTheme(R.style.AppTheme);
            setContentView(R.layout.activity_gift_card);

            // The API client is built through a constructor taking a Context, a ResponseListener
            // and a String. This activity fills the first two roles, and its simple class name is
            // the third argument.
            String simpleName = this.getClass().getSimpleName();
            Object client;
            try {
                Object[] objArr = new Object[3];
                objArr[2] = simpleName;
                objArr[1] = this;
                objArr[0] = this;
                client = ((Class) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 21587),
                        KeyEvent.keyCodeFromString("") + 33,
                        12 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            apiClient = client;
            preferences = new PreferenceStore(this);
            // Flag read once here; it matters only in payWithBalance.
            fromPlaceOrderScreen = preferences.getBoolean("isFromPlaceOrdercreen");
            // The screen size must be known before applyDimensions runs and before any
            // AccountCardFragment reads the static fields.
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            // Order matters: initViews sets signedIn, which applyDimensions reads. setupListeners
            // runs last because it reads the intent and fires the first request, which needs the
            // loader fields set in initViews.
            initViews();
            applyDimensions();
            setClickListeners();
            applyFonts();
            setupListeners();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds views, derives signedIn and the loader flags, and sets the three header texts. The two
     * lists are created first because server replies and the pager adapter use them.
     */
    private void initViews() {
        try {
            billingAccounts = new ArrayList<>();
            billingFields = new ArrayList<>();

            toolbarLayout = findViewById(R.id.toolbar);
            backButton = findViewById(R.id.back_button);
            toolbarTitle = findViewById(R.id.toolbar_title);
            infoButton = findViewById(R.id.info_button);
            accountPager = findViewById(R.id.accounts_pager);

            pageIndicator = findViewById(R.id.pager_indicator);
            cardNumberInput = findViewById(R.id.cardNoEditText);
            cardNumberRow = findViewById(R.id.card_number_row);
            newCardTitle = findViewById(R.id.new_card_title);
            savedCardsTitle = findViewById(R.id.saved_cards_title);
            savedCardsLayout = findViewById(R.id.saved_cards_layout);
            newCardLayout = findViewById(R.id.new_card_layout);
            cardFormLayout = findViewById(R.id.card_form_layout);
            payButton = findViewById(R.id.pay_button);
            cardFieldsLayout = findViewById(R.id.card_fields_layout);
            infoText = findViewById(R.id.info_text);
            pinInput = findViewById(R.id.pinNoEditText);
            cardImage = findViewById(R.id.card_image);
            cardNumberErrorText = findViewById(R.id.tvCardNoEditText);
            pinErrorText = findViewById(R.id.tvPinNoEditText);

            toolbarTitle.setText(getString(R.string.gift_card_title));
            backButton.setVisibility(View.GONE);
            infoButton.setVisibility(View.VISIBLE);
            newCardTitle.setVisibility(View.VISIBLE);
            accountPager.setVisibility(View.VISIBLE);
            pageIndicator.setVisibility(View.VISIBLE);
            // appSettings may be null, and then requiresPhoneNumber keeps its default false. A
            // null Boolean inside the settings also counts as false.
            appSettings = loadObject();
            Boolean enabled = true;
            if (appSettings != null) {
                requiresPhoneNumber = appSettings.getRequiresPhoneNumber() != null && appSettings.getRequiresPhoneNumber();
            }
            boolean loaderAvailable;
            // Reflective static call with this activity; its Boolean result becomes
            // customLoaderAvailable.
            try {
                Object[] args = {this};
                char c = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15617);
                int length = MotionEvent.axisFromString("") + 152;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                loaderAvailable = (Boolean) ((Class) ClassResolver.resolve(c, length,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderAvailable = loaderAvailable;
            customLoaderConfigured = getResources().getBoolean(R.bool.custom_loader_enabled);
            Dialog dialog;
            // The loader dialog is built up front by a reflective static factory given this
            // context, so showProgress only has to show it.
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        151 - TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", "", 0) + 24))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loaderDialog = dialog;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float maxVolume = AudioTrack.getMaxVolume();
            boolean sessionActive;
            // Signed in only if a static field on the resolved class is non-null and, read again
            // and cast to ApiService, reports isSignedIn true. A null field gives false without
            // the second read.
            if (((Class) ClassResolver.resolve((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617),
                    152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 24 - View.MeasureSpec.getMode(0)))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((ApiService) ((Class) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getSize(0)),
                    Drawable.resolveOpacity(0, 0) + 151, (KeyEvent.getMaxKeyCode() >> 16) + 24))
                    .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
                sessionActive = true;
            } else {
                sessionActive = false;
            }
            signedIn = sessionActive;
            // Signed in: the card image is hidden and the saved-cards title is shown. Signed out:
            // the reverse, and the pager gets no adapter.
            cardImage.setVisibility(sessionActive ? View.GONE : View.VISIBLE);
            savedCardsTitle.setVisibility(signedIn ? View.VISIBLE : View.GONE);
            if (!signedIn) {
                accountPager.setAdapter(null);
            }
            String title = getString(R.string.gift_card_title);
            try {
                // The same reflective write(View, String, String, boolean) call is made for the
                // toolbar title, the new-card title and the saved-cards title, each time with an
                // empty third argument and true.
                Object[] args = new Object[4];
                args[3] = enabled;
                args[2] = "";
                args[1] = title;
                args[0] = toolbarTitle;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617),
                        TextUtils.getCapsMode("", 0, 0) + 151, 24 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String newCardText = getString(R.string.new_gift_card);
            try {
                Object[] args = new Object[4];
                args[3] = enabled;
                args[2] = "";
                args[1] = newCardText;
                args[0] = newCardTitle;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve((char) (15618 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        View.getDefaultSize(0, 0) + 151, 24 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String savedCardsText = getString(R.string.saved_gift_cards);
            try {
                Object[] args = new Object[4];
                args[3] = enabled;
                args[2] = "";
                args[1] = savedCardsText;
                args[0] = savedCardsTitle;
                ((Class) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0) + 15617), 151 - Color.argb(0, 0, 0, 0),
                        24 - (ViewConfiguration.getTapTimeout() >> 16)))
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
     * Every size is a fraction of the screen, truncated to whole pixels by the int casts. Example
     * for a 1080 x 1920 screen: margin 39, back button 66, info button 93, input spacing 14, pay
     * button 157, toolbar 172, card image 707 x 510.
     */
    private void applyDimensions() {
        try {
            double height = screenHeight;
            double width = screenWidth;
            int margin = (int) (0.037d * width);
            int backButtonSize = (int) (0.0617d * width);
            int infoButtonSize = (int) (0.0864d * width);
            int inputSpacing = (int) (0.0074d * height);
            int payButtonHeight = (int) (height * 0.0821d);
            int cardImageWidth = (int) (0.6555d * width);
            int cardImageHeight = (int) (width * 0.4731d);

            // Each cast names the parent's LayoutParams type, so moving a view into a different
            // kind of parent layout makes its cast throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbarLayout.getLayoutParams();
            layoutParams.height = (int) (0.0899d * height);

            toolbarLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
            relativeLayoutParams.setMargins(margin, 0, margin, 0);
            relativeLayoutParams.width = backButtonSize;
            relativeLayoutParams.height = backButtonSize;
            backButton.setLayoutParams(relativeLayoutParams);
            layoutParams = (LinearLayout.LayoutParams) infoButton.getLayoutParams();
            layoutParams.setMargins(margin, 0, margin, 0);

            layoutParams.width = infoButtonSize;
            layoutParams.height = infoButtonSize;

            infoButton.setLayoutParams(layoutParams);
            // Puts the initial focus on the info button rather than on an input.
            infoButton.requestFocus();

            String description = getResources().getString(R.string.info_button_description);
            try {
                // The same reflective write call as in initViews, here with the content
                // description, the text button and false.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = infoButton;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15617),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151, 24 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            layoutParams = (LinearLayout.LayoutParams) cardNumberInput.getLayoutParams();
            layoutParams.setMargins(0, inputSpacing, 0, inputSpacing);
            cardNumberInput.setLayoutParams(layoutParams);
            cardNumberInput.setPadding(0, 0, 0, inputSpacing);

            layoutParams = (LinearLayout.LayoutParams) cardNumberRow.getLayoutParams();
            layoutParams.setMargins(0, 0, margin, 0);
            cardNumberRow.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) savedCardsLayout.getLayoutParams();
            layoutParams.setMargins(margin, margin * 2, margin, 0);
            savedCardsLayout.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) newCardLayout.getLayoutParams();
            layoutParams.setMargins(margin, margin, margin, 0);
            newCardLayout.setLayoutParams(layoutParams);

            relativeLayoutParams = (RelativeLayout.LayoutParams) payButton.getLayoutParams();
            relativeLayoutParams.height = payButtonHeight;
            payButton.setLayoutParams(relativeLayoutParams);

            // When signed out, the card-number field gets seven times the spacing above it (98 px
            // at 1920 px height). This replaces the smaller margin set a few lines earlier.
            if (!signedIn) {
                layoutParams = (LinearLayout.LayoutParams) cardNumberInput.getLayoutParams();
                layoutParams.setMargins(0, inputSpacing * 7, 0, inputSpacing);
                cardNumberInput.setLayoutParams(layoutParams);
                cardNumberInput.setPadding(0, 0, 0, inputSpacing);
            }

            layoutParams = (LinearLayout.LayoutParams) pinInput.getLayoutParams();
            // The PIN field always gets seven spacings above and two below it, whether or not it
            // is visible yet.
            layoutParams.setMargins(0, inputSpacing * 7, 0, inputSpacing * 2);
            pinInput.setPadding(0, 0, 0, inputSpacing);
            pinInput.setLayoutParams(layoutParams);

            // The card image matches the card faces in AccountCardFragment: 0.6555 and 0.4731 of
            // the screen width.
            layoutParams = (LinearLayout.LayoutParams) cardImage.getLayoutParams();
            layoutParams.setMargins(0, margin * 5, 0, margin * 2);
            layoutParams.width = cardImageWidth;
            layoutParams.height = cardImageHeight;
            cardImage.setLayoutParams(layoutParams);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two font values are read from static fields and passed where the reflective method declares
     * a String parameter. One goes to the title and pay button, the other to the six body views.
     */
    private void applyFonts() {
        try {
            // Resource flag that widens the toolbar title by 20 percent.
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                toolbarTitle.setTextScaleX(1.2f);
            }
            Object titleFont = ((Class) ClassResolver.resolve((char) (38759 - (byte) KeyEvent.getModifierMetaStateMask()),
                    ExpandableListView.getPackedPositionGroup(0L) + 131, 20 - Drawable.resolveOpacity(0, 0)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {toolbarTitle, payButton};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleFont;
                args[0] = this;
                char c = (char) (38759 - TextUtils.lastIndexOf("", '0', 0, 0));
                int length = 131 - View.resolveSize(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(c, length, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char c = (char) (38760 - (ViewConfiguration.getScrollBarSize() >> 8));
            float maxVolume = AudioTrack.getMaxVolume();
            Object bodyFont = ((Class) ClassResolver.resolve(c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 130,
                    20 - (ViewConfiguration.getTouchSlop() >> 8)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] bodyViews = {newCardTitle, savedCardsTitle, cardNumberInput, pinInput, cardNumberErrorText, pinErrorText};
            try {
                Object[] args = new Object[3];
                args[2] = bodyViews;
                args[1] = bodyFont;
                args[0] = this;
                char c1 = (char) (TextUtils.indexOf("", '0') + 38761);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve(c1, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 131,
                        KeyEvent.getDeadChar(0, 0) + 20))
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

    private void setupListeners() {
        // Touching or focusing an input hides its error label. Returning false leaves the touch
        // unconsumed, so the EditText still handles it normally.
        cardNumberInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (getCardNumberErrorText(GiftCardActivity.this).getVisibility() == View.VISIBLE) {
                    getCardNumberErrorText(GiftCardActivity.this).setVisibility(View.GONE);
                }
                return false;
            }
        });

        pinInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (pinErrorText.getVisibility() == View.VISIBLE) {
                    pinErrorText.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Runs on both gaining and losing focus, because the flag b is never checked.
        cardNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (getCardNumberErrorText(GiftCardActivity.this).getVisibility() == View.VISIBLE) {
                    getCardNumberErrorText(GiftCardActivity.this).setVisibility(View.GONE);
                }
            }
        });
        pinInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (pinErrorText.getVisibility() == View.VISIBLE) {
                    pinErrorText.setVisibility(View.GONE);
                }
            }
        });
        // The scheme id and basket come from the extras written by start; without an intent both
        // stay null.
        Intent intent = getIntent();
        if (intent != null) {
            billingSchemeId = intent.getStringExtra("billingSchemeId");
            basket = (o.Order) intent.getSerializableExtra("basket");
        }
        // First server request; its reply arrives in onSuccess or onError.
        loadBillingSchemes();
    }

    /**
     * Shows the loader, then calls a reflective method on apiClient with the basket id. The
     * Boolean it returns is unboxed and dropped, and hideProgress runs when onSuccess or onError
     * is called.
     */
    public void loadBillingSchemes() {
        try {
            showProgress();
            Object obj = apiClient;
            String basketId = getBasketId();
            try {
                Object[] objArr = {basketId};
                char c = (char) (21587 - (android.os.Process.myPid() >> 22));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Boolean) ((Class) ClassResolver.resolve(c,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 32,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12))
                        .getMethod("PlaybackStateCompat", String.class).invoke(obj, objArr)).booleanValue();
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
     * Pay, info and back taps all go to onClick. The watchers keep the pay button and error labels
     * in step with typing.
     */
    private void setClickListeners() {
        payButton.setOnClickListener(this);
        cardNumberInput.addTextChangedListener(cardNumberWatcher);
        infoButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        pinInput.addTextChangedListener(pinWatcher);
    }

    /**
     * Returns true only when the card-number field is non-blank. Any exception from
     * checkRequiredFields is printed, and the method then returns false.
     */
    private boolean validateCardNumber() {
        String[] viewIds = {"cardNoEditText"};
        String[] filedErrLabels = {"tvCardNoEditText"};
        String[] itemNames = {getResources().getString(R.string.card_number_required)};
        boolean isEmpty = false;
        try {
            isEmpty = checkRequiredFields(this, viewIds, filedErrLabels, itemNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEmpty;
    }

    /**
     * Same as validateCardNumber but requires both fields; an error label is set for every blank
     * field, not just the first.
     */
    private boolean validateCardAndPin() {
        String[] viewIds = {"cardNoEditText", "pinNoEditText"};
        String[] filedErrLabels = {"tvCardNoEditText", "tvPinNoEditText"};
        String[] itemNames = {getResources().getString(R.string.card_number_required), getResources().getString(R.string.pin_required)};
        boolean isEmpty = false;
        try {
            isEmpty = checkRequiredFields(this, viewIds, filedErrLabels, itemNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEmpty;
    }

    private void showProgress() {
        try {
            // Custom loader path: the dialog is shown only if both flags are true and it was
            // created.
            if (customLoaderConfigured && customLoaderAvailable) {
                Dialog dialog = loaderDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                // Otherwise a ProgressDialog comes from a reflective factory given this context
                // and the loading title and message ids. It is made non-cancelable, so neither
                // back nor an outside tap closes it while a request runs.
                try {
                    int titleId = R.string.loading_title;
                    int messageId = R.string.loading_message;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[3];
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = this;
                        char c = (char) (View.resolveSizeAndState(0, 0, 0) + 38760);
                        int length = TextUtils.getOffsetAfter("", 0) + 131;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve(c, length,
                                20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    dialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The three arrays are parallel: entry i gives an input's resource id name, its error label's
     * id name and its message. Every blank input makes the result false, but its label is shown
     * only when the input is visible, so a hidden blank PIN fails with no message. Any exception,
     * such as a null view for an unknown name, is wrapped in a new Exception.
     */
    public static boolean checkRequiredFields(Activity activity, String[] viewIds, String[] errorLabelIds, String[] messages)
            throws Exception {
        boolean allFilled = true;
        int i = 0;
        try {
            for (; i < viewIds.length; i++) {
                EditText input = (EditText) activity.findViewById(activity.getResources()
                        .getIdentifier(viewIds[i], "id", activity.getPackageName()));
                if (input.getText().toString().trim().length() == 0) {
                    TextView errorLabel = (TextView) activity.findViewById(activity.getResources()
                            .getIdentifier(errorLabelIds[i], "id", activity.getPackageName()));
                    if (input.getVisibility() == View.VISIBLE) {
                        errorLabel.setVisibility(View.VISIBLE);
                        errorLabel.setText(messages[i]);
                    }
                    allFilled = false;
                }
            }
            return allFilled;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Mirrors the branch choice in showProgress. The ProgressDialog reference is dropped after
     * dismissal, so later calls do nothing until showProgress creates a new one.
     */
    private void hideProgress() {
        if (customLoaderConfigured && customLoaderAvailable) {
            Dialog dialog = loaderDialog;
            if (dialog != null && dialog.isShowing()) {
                loaderDialog.dismiss();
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
     * The basket id is read from preferences on each call, not from the basket object.
     */
    public String getBasketId() {
        return preferences.getString("BasketID");
    }

    /**
     * The loader is closed first for every tag. The tag is matched by hash and then by equals; an
     * unknown tag leaves c at 65535 and nothing else happens.
     */
    @Override
    public <T> void onSuccess(T obj, String tag) {
        hideProgress();

        char c = 65535;
        switch (tag.hashCode()) {
            case -925610270:
                if (tag.equals("billings_schemes_tag")) {
                    c = 0;
                    break;
                }
                break;
            case -905495272:
                if (tag.equals("post_retrieve_gift_card_balance")) {
                    c = 1;
                    break;
                }
                break;
            case 226933117:
                if (tag.equals("post_gift_card_pin_validation_tag")) {
                    c = 2;
                    break;
                }
                break;
        }
        if (c == 0) {
            try {
                // Billing schemes arrive as JSON text. A parse error is printed and the screen
                // keeps its current state.
                handleBillingSchemes(new JSONObject(obj.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (c == 1) {
            // Balance replies share handleBalanceResponse with onError and are flagged false here.
            handleBalanceResponse(obj.toString(), false);
        } else if (c == 2) {
            handlePinValidation(obj.toString());
        }
    }

    /**
     * An unparsable reply leaves pinRequired as it was. When a PIN is needed, the field is shown
     * empty and nothing more is sent until the user taps pay again. When it is not, the balance is
     * requested at once with an empty PIN.
     */
    private void handlePinValidation(String response) {
        if (response == null) return;
        try {
            JSONObject json = new JSONObject(response);
            pinRequired = json.optBoolean("ispinrequired");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pinRequired) {
            pinInput.setVisibility(View.VISIBLE);
            pinInput.setText("");
        } else {
            pinInput.setVisibility(View.GONE);
            pinInput.setText("");
            pinErrorText.setVisibility(View.GONE);
            requestGiftCardBalance();
        }
    }

    /**
     * The body holds cardnumber and pin, with the pin empty when the field was never filled. It
     * goes with the basket id and scheme id to a reflective method on apiClient, and the reply
     * comes back to onSuccess or onError. This method shows no loader itself.
     */
    private void requestGiftCardBalance() {
        try {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("cardnumber", getCardNumber());
                jSONObject.put("pin", getPin());
                Object obj = apiClient;
                String basketId = getBasketId();
                String str = billingSchemeId;
                try {
                    Object[] objArr = {basketId, str, jSONObject};
                    ((Boolean) ((Class) ClassResolver.resolve((char) (21587 - View.resolveSizeAndState(0, 0, 0)),
                            TextUtils.indexOf("", '0') + 34, Color.argb(0, 0, 0, 0) + 12))
                            .getMethod("RemoteActionCompatParcelizer", String.class, String.class, JSONObject.class)
                            .invoke(obj, objArr)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same tag matching as onSuccess. Scheme errors go with this context to a reflective
     * static handler and then hide the saved-cards area. Balance errors show the response text as
     * a toast, and PIN-validation errors go to a reflective static handler.
     */
    @Override
    public void onError(Object response, String tag) {
        try {
            char c = 65535;
            hideProgress();
            switch (tag.hashCode()) {
                case -925610270:
                    if (tag.equals("billings_schemes_tag")) {
                        c = 0;
                        break;
                    }
                    break;
                case -905495272:
                    if (tag.equals("post_retrieve_gift_card_balance")) {
                        c = 1;
                        break;
                    }
                    break;
                case 226933117:
                    if (tag.equals("post_gift_card_pin_validation_tag")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                try {
                    Object[] objArr = {this, response};
                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38760),
                            131 - KeyEvent.normalizeMetaState(0), 19 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                showSavedCards(false);
            } else if (c == 1) {
                handleBalanceResponse(response.toString(), true);
            } else if (c == 2) {
                try {
                    Object[] objArr = {this, response};
                    char c1 = (char) ((android.os.Process.myTid() >> 22) + 38760);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(c1, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 130,
                            21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, objArr);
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
     * Example: a reply with success true and balance 25.00 calls payWithBalance with 25.00; a
     * reply with success false shows its message. An empty reply is ignored, and any Exception,
     * including one from payWithBalance, is printed.
     */
    private void handleBalanceResponse(String response, boolean isError) {
        hideProgress();
        if (!isError) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject json = new JSONObject(response);
                    String balance = json.optString("balance");
                    boolean success = json.optBoolean("success");
                    String message = json.optString("message");

                    if (!success) {
                        hideProgress();

                        Toast.makeText(GiftCardActivity.this, message, Toast.LENGTH_SHORT).show();
                    } else {
                        payWithBalance(balance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(GiftCardActivity.this, response, Toast.LENGTH_SHORT).show();
        }
    }

    private void handleBillingSchemes(JSONObject response) {
        List<BillingScheme> billingSchemes = BillingSchemeParser.parse(response);
        // Only the first scheme whose type is giftcard, in any case, is used. With none, both
        // lists keep their previous contents.
        for (BillingScheme scheme : billingSchemes) {
            if (scheme.getType().equalsIgnoreCase("giftcard")) {
                billingAccounts.clear();
                if (scheme.getAccountsList() != null) {
                    billingAccounts.addAll(scheme.getAccountsList());
                }
                billingFields.clear();
                billingFields.addAll(scheme.getFields());
                break;
            }
        }
        // A later field of the same type overwrites the limits set by an earlier one.
        for (BillingField field : billingFields) {
            currentField = field;
            if (field.getType().equalsIgnoreCase("number")) {
                currentField.getMaxLength();
                cardNumberMaxLength = currentField.getMaxLength();
                cardNumberMinLength = currentField.getMinLength();
            }

            if (field.getType().equalsIgnoreCase("password")) {
                currentField.getMaxLength();
                pinMaxLength = currentField.getMaxLength();
                pinMinLength = currentField.getMinLength();
            }
        }
        // Net effect: pay is enabled whenever signed in, whether or not accounts exist, and
        // disabled when signed out until the card watcher enables it.
        if (!billingAccounts.isEmpty() && signedIn) {
            payButton.setEnabled(true);
            payButton.setBackgroundResource(R.drawable.button_enabled);
        } else if (billingAccounts.isEmpty() && signedIn) {
            payButton.setEnabled(true);
            payButton.setBackgroundResource(R.drawable.button_enabled);
        } else {
            payButton.setEnabled(false);
            payButton.setBackgroundResource(R.drawable.button_disabled);
        }
        // The page margin 0x28 is 40 px. The indicator is tied to the pager so it gets one tab per
        // account page.
        if (!billingAccounts.isEmpty()) {
            showSavedCards(true);
            accountPagerAdapter = new AccountPagerAdapter(getSupportFragmentManager());
            accountPager.setAdapter(accountPagerAdapter);
            accountPager.setClipToPadding(false);
            accountPager.setPageMargin(0x28);
            pageIndicator.setupWithViewPager(accountPager, true);
        } else {
            showSavedCards(false);
        }
    }

    /**
     * Builds pages on demand from the activity's shared account list; getCount follows that list's
     * size.
     */
    class AccountPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        int createdCount = 1;

        public AccountPagerAdapter(androidx.fragment.app.FragmentManager fragmentRegistry) {
            super(fragmentRegistry);
        }

        @Override
        public BaseFragment getItem(int i) {
            createdCount++;
            // Each page gets its own fragment holding the account at that position.
            return AccountCardFragment.newInstance((o.PaymentAccount) getBillingAccounts(GiftCardActivity.this).get(i));
        }

        @Override
        public int getCount() {
            return getBillingAccounts(GiftCardActivity.this).size();
        }
    }

    private void showSavedCards(boolean showLayout) {
        // Shows or hides the pager and the saved-cards block together.
        if (showLayout) {
            accountPager.setVisibility(View.VISIBLE);
            savedCardsLayout.setVisibility(View.VISIBLE);
        } else {
            accountPager.setVisibility(View.GONE);
            savedCardsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A typed number wins. With a blank field, the account under the pager's current page supplies
     * its id, so this path needs at least one account.
     */
    private GiftCardInfo buildGiftCardInfo() {
        GiftCardInfo giftCard;
        String cardNo;
        if (TextUtils.isEmpty(getCardNumber()))
            cardNo = String.valueOf(billingAccounts.get(accountPager.getCurrentItem()).getAccountId());
        else cardNo = getCardNumber();
        giftCard = new GiftCardInfo(cardNo);
        return giftCard;
    }

    /**
     * A null action or label falls back to clicked or label before a reflective write(Activity,
     * int, String, String) call with 3 as the int.
     */
    public void trackEvent(String action, String label) {
        try {
            if (action == null) action = "clicked";
            if (label == null) label = "label";
            try {
                Object[] objArr = {this, 3, action, label};
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617),
                        TextUtils.getTrimmedLength("") + 151, Color.blue(0) + 24))
                        .getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, objArr);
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

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id == R.id.info_button) {
                try {
                    Object[] objArr = {this};
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve((char) (38761 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 131, 19 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.pay_button) {
                // The event is tracked with the pay button's current text as label, and cardId is
                // stored under CardId before any validation.
                trackEvent(getResources().getString(ResourceIds.string.gift_card_pay_event),
                        payButton.getText().toString());
                saveCardId(cardId);
                // Saved-account path: with accounts loaded and no typed number, the selected
                // account's balance is paid directly, without any server request.
                if (!billingAccounts.isEmpty() && TextUtils.isEmpty(getCardNumber())) {
                    o.PaymentAccount account = billingAccounts.get(accountPager.getCurrentItem());
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        payWithBalance(String.valueOf(account.getBalance().getBalance()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Typed-card path: once a PIN has been asked for, both fields must be filled;
                // otherwise only the card number. hasValidLengths then checks lengths before
                // submitCard runs.
                if (pinRequired) {
                    if (validateCardAndPin() && hasValidLengths()) {
                        submitCard();
                    }
                } else if (validateCardNumber() && hasValidLengths()) {
                    submitCard();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void submitCard() {
        try {
            boolean canSubmit;
            try {
                Object[] objArr = {this};
                // A reflective static check given this context decides whether a request may go
                // out; false shows the request-unavailable toast.
                canSubmit = (Boolean) ((Class) ClassResolver.resolve((char) (38760 - TextUtils.getCapsMode("", 0, 0)),
                        130 - TextUtils.indexOf("", '0'), 20 - TextUtils.getTrimmedLength("")))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (canSubmit) {
                try {
                    showProgress();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("cardnumber", getCardNumber());

                    // Two-step flow: the first tap sends only the card number and scheme id to the
                    // PIN-validation method, and its reply decides whether a PIN is needed. After
                    // a PIN was requested, the next tap goes straight to the balance request.
                    if (!pinRequired) {
                        Object obj = apiClient;

                        String str = billingSchemeId;
                        try {
                            Object[] objArr = {str, jSONObject};
                            ((Boolean) ((Class) ClassResolver.resolve((char) (21587 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    TextUtils.indexOf("", '0') + 34, android.text.AndroidCharacter.getMirror('0') - 36))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                            String.class, JSONObject.class).invoke(obj, objArr)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        requestGiftCardBalance();
                    }

                } catch (Exception e) {
                    // Any exception while building or sending the request is printed and the
                    // loader is closed.
                    e.printStackTrace();
                    hideProgress();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.request_unavailable), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void saveCardId(String cardId) {
        preferences.putString("CardId", cardId);
    }

    public void payWithBalance(String amoutnToPay) {
        try {
            Intent intent = getIntent();
            if (intent != null) {

                // The basket total is parsed on each call. An empty total counts as 0.0, while
                // other non-numeric text throws NumberFormatException, which sneakyThrow passes
                // on.
                String total = basket.getTotal();
                payableTotal = TextUtils.isEmpty(total) ? 0.0d : Double.parseDouble(total);

                // The store is read again from the intent extra written by start.
                store = (Store) intent.getSerializableExtra("Store");

                JSONObject payment = new JSONObject();
                JSONArray payments = new JSONArray();
                JSONArray cardFields = new JSONArray();
                JSONObject numberField = new JSONObject();
                payment.put("billingschemeid", billingSchemeId);
                // A blank card field means a saved account is paying. The entry names the account
                // id and the billing method billingaccount, and the suffix comes from that
                // account.
                if (TextUtils.isEmpty(getCardNumber())) {

                    o.PaymentAccount account = billingAccounts.get(accountPager.getCurrentItem());
                    giftCardSuffix = account.getCardSuffix();
                    payment.put("billingaccountid", account.getAccountId());
                    payment.put("billingmethod", "billingaccount");
                } else {

                    // Typed card: the billing method is storedvalue, with billingfields holding a
                    // number entry and a pin entry.
                    payment.put("billingmethod", "storedvalue");
                    numberField.put("name", "number");
                    numberField.put("value", getCardNumber());
                    // The array is attached before its entries are added. org.json keeps the same
                    // array object, so the entries still appear when the payment is serialized.
                    payment.put("billingfields", cardFields);
                    cardFields.put(numberField);

                    JSONObject pinField = new JSONObject();
                    pinField.put("name", "pin");
                    pinField.put("value", getPin());
                    cardFields.put(pinField);
                    String cardNumber = getCardNumber();
                    String suffix;
                    // The card's suffix is produced by a reflective write(String) call on the
                    // typed number.
                    try {
                        Object[] objArr = {cardNumber};
                        float maxVolume = AudioTrack.getMaxVolume();
                        suffix = (String) ((Class) ClassResolver.resolve((char) (38761 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                TextUtils.getOffsetBefore("", 0) + 131, TextUtils.getOffsetAfter("", 0) + 20))
                                .getMethod("write", String.class).invoke(null, objArr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    giftCardSuffix = suffix;
                }
                // The balance text, and then the payment JSON as it stands before an amount is
                // added, are handed to two reflective static methods.
                try {
                    Object[] objArr = {amoutnToPay};
                    char c = (char) (Color.alpha(0) + 38760);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(c, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 131,
                            19 - MotionEvent.axisFromString(""))).getMethod("MediaSessionCompat$Token", String.class)
                            .invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String billingJson = payment.toString();
                try {
                    Object[] objArr = {billingJson};
                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 38760),
                            131 - (ViewConfiguration.getWindowTouchSlop() >> 8), 20 - (android.os.Process.myTid() >> 22)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Example: a total of 30.00 and a balance of 25.00 gives 30 >= 25, so the amount
                // is 25.00 and GiftCardCheckoutActivity opens. A total of 20.00 with a balance of
                // 25.00 takes the other branch, where the amount becomes 20.0.
                if (payableTotal >= Double.parseDouble(amoutnToPay)) {
                    Double.parseDouble(amoutnToPay);
                    String amountText = "" + amoutnToPay;
                    try {
                        Object[] objArr = {amountText};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 38760),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 130,
                                KeyEvent.normalizeMetaState(0) + 20))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class).invoke(null, objArr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The amount is the balance text exactly as received.
                    payment.put("amount", amoutnToPay);
                    payments.put(payment);
                    GiftCardCheckoutActivity.start(GiftCardActivity.this, amoutnToPay, payments.toString(),
                            String.valueOf(payableTotal), store, basket, giftCardSuffix);
                    // This screen finishes only on this branch; the other branch leaves it on the
                    // back stack.
                    finish();

                } else {
                    // The amount becomes the basket total, stored as a number rather than text.
                    payment.put("amount", payableTotal);
                    payments.put(payment);
                    String amountText = "" + payableTotal;
                    try {
                        Object[] objArr = {amountText};
                        ((Class) ClassResolver.resolve((char) (38759 - android.os.Process.getGidForName("")),
                                131 - View.combineMeasuredStates(0, 0), View.resolveSize(0, 0) + 20))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class).invoke(null, objArr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Signed out, or signed in with a phone number required and not coming from
                    // the place-order screen, leads to PaymentEntryActivity. Any other signed-in
                    // case goes to SplitPaymentActivity.
                    if (signedIn) {
                        if (requiresPhoneNumber && !fromPlaceOrderScreen) {
                            startPaymentActivity(new Intent(GiftCardActivity.this, PaymentEntryActivity.class), payments, amoutnToPay);
                        } else {
                            SplitPaymentActivity.start(this, store, buildGiftCardInfo(),
                                    getCardNumber(), giftCardSuffix, null,
                                    payments.toString(), payableTotal,
                                    Double.parseDouble(amoutnToPay), false,
                                    getPin());
                        }
                    } else {
                        startPaymentActivity(new Intent(GiftCardActivity.this, PaymentEntryActivity.class), payments, amoutnToPay);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void startPaymentActivity(Intent intent, JSONArray payments, String amoutnToPay) {
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        // IsNewGiftCard is true only for a typed number. GiftCardInfo holds either that number or
        // the selected account id.
        intent.putExtra("IsNewGiftCard", !TextUtils.isEmpty(getCardNumber()));
        intent.putExtra("GiftCardInfo", buildGiftCardInfo());
        intent.putExtra("IsCreditCard", false);
        intent.putExtra("GiftCardNumber", getCardNumber());
        intent.putExtra("GiftCardPinNumber", getPin());
        intent.putExtra("IsOnlyGift", true);
        intent.putExtra("GiftCardDetails", payments.toString());
        intent.putExtra("giftBalance", amoutnToPay);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        startActivity(intent);
    }

    /**
     * Both getters trim, so input made only of spaces counts as empty everywhere.
     */
    private String getCardNumber() {
        return cardNumberInput.getText().toString().trim();
    }

    private String getPin() {
        return pinInput.getText().toString().trim();
    }

    private boolean hasValidLengths() {
        // Re-runs the required-field check only to refresh the card-number error label; its result
        // is ignored.
        validateCardNumber();
        // Defaults for limits the schemes did not set. They are written back to the fields, so
        // later calls see them too.
        if (cardNumberMaxLength == 0) cardNumberMaxLength = 0x13;
        if (cardNumberMinLength == 0) cardNumberMinLength = 1;
        String gCardBarCode = getCardNumber();
        // A length fails only when it exceeds both the minimum and the maximum. Example with the
        // defaults 1 and 19: 20 digits is rejected, 5 digits passes.
        if (gCardBarCode.length() > cardNumberMinLength && gCardBarCode.length() > cardNumberMaxLength) {
            Toast.makeText(this, "Please enter valid Gift Card Number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (pinMaxLength == 0) pinMaxLength = 6;
        if (pinMinLength == 0) pinMinLength = 1;
        String pin = getPin();
        // The PIN is checked only while its field is visible. With the defaults 1 and 6, a 7-digit
        // PIN is rejected.
        if (pinInput.getVisibility() == View.VISIBLE && pin.length() > pinMinLength && pin.length() > pinMaxLength) {
            Toast.makeText(this, "Please enter valid pin Number", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            try {
                ((Class) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 131, 20 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("MediaBrowserCompat$MediaItem", null).invoke(null, null);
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
     * One pager page: it shows a saved account's card with its balance and suffix, and flips
     * between front and back faces on tap.
     */
    public static class AccountCardFragment extends BaseFragment implements ResponseListener, View.OnClickListener {
        private CardFlipView flipView;
        private TextView balanceText;
        private LinearLayout cardBack;
        private LinearLayout container;
        private LinearLayout cardContent;
        private TextView cardSuffixText;
        private LinearLayout cardFront;
        private Object apiClient;
        private boolean viewsReady = false;
        private boolean balanceShown = false;
        private o.PaymentAccount account;

        /**
         * The account travels in the arguments bundle under SelectedAccount, which the fragment
         * manager restores when it recreates the fragment.
         */
        public static AccountCardFragment newInstance(o.PaymentAccount account) {
            AccountCardFragment fragment = new AccountCardFragment();
            Bundle data = new Bundle();
            data.putSerializable("SelectedAccount", account);
            fragment.setArguments(data);
            return fragment;
        }

        @Override
        public void setUserVisibleHint(boolean isVisible) {
            super.setUserVisibleHint(isVisible);
            onVisibilityHintChanged();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_gift_card_account, container, false);
        }

        /**
         * Builds its own API client, with the host activity as context and itself as listener,
         * then reads the account and sets up views. Balance and suffix are shown only when an
         * account arrived.
         */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            try {
                super.onViewCreated(view, savedInstanceState);
                androidx.fragment.app.FragmentActivity current = getActivity();
                String str2 = getClass().getSimpleName();
                Object client;
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = str2;
                    objArr[1] = this;
                    objArr[0] = current;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    client = ((Class) ClassResolver.resolve((char) (21587 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            TextUtils.getCapsMode("", 0, 0) + 12))
                            .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                            .newInstance(objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                apiClient = client;
                this.account = (o.PaymentAccount) getArguments().getSerializable("SelectedAccount");
                bindViews(view);
                setListeners();
                applyFonts();
                applyDimensions();
                if (account != null) {
                    showBalance();
                    showCardSuffix();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private void bindViews(View view) {
            container = view.findViewById(R.id.account_container);
            flipView = view.findViewById(R.id.flip_view);
            cardBack = view.findViewById(R.id.card_back);
            cardContent = view.findViewById(R.id.card_content);
            balanceText = view.findViewById(R.id.balance_text);
            cardFront = view.findViewById(R.id.card_front);
            cardSuffixText = view.findViewById(R.id.card_suffix_text);
        }

        private void setListeners() {
            flipView.setOnClickListener(this);
            cardBack.setOnClickListener(this);
            cardFront.setOnClickListener(this);
        }

        /**
         * The card faces use the same width fractions as the activity's card image, based on the
         * static screen size the activity set. Example at 1080 x 1920: faces 707 x 510, back face
         * pushed down 39 px, suffix text 364 px from the top.
         */
        private void applyDimensions() {
            int width = GiftCardActivity.screenWidth;
            int margin = (int) (GiftCardActivity.screenWidth * 0.037);
            int fullWidth = GiftCardActivity.screenWidth;
            int cardWidth = (int) (GiftCardActivity.screenWidth * 0.6555);
            int cardHeight = (int) (GiftCardActivity.screenWidth * 0.4731);
            int suffixTopMargin = (int) (GiftCardActivity.screenHeight * 0.19);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardFront.getLayoutParams();
            layoutParams.width = cardWidth;
            layoutParams.height = cardHeight;
            cardFront.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams backLayoutParams = (FrameLayout.LayoutParams) cardBack.getLayoutParams();
            backLayoutParams.setMargins(0, margin, 0, 0);
            backLayoutParams.width = cardWidth;
            backLayoutParams.height = cardHeight;
            cardBack.setLayoutParams(backLayoutParams);

            LinearLayout.LayoutParams suffixLayoutParams = (LinearLayout.LayoutParams) cardSuffixText.getLayoutParams();
            suffixLayoutParams.setMargins(0, suffixTopMargin, 0, 0);
            cardSuffixText.setLayoutParams(suffixLayoutParams);
        }

        /**
         * Applies one font from a static field to the balance text through the same reflective
         * three-argument method the activity uses.
         */
        private void applyFonts() {
            try {
                androidx.fragment.app.FragmentActivity current = getActivity();
                char c = (char) (38760 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int length = 130 - TextUtils.indexOf("", '0', 0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object font = ((Class) ClassResolver.resolve(c, length,
                        20 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {balanceText};
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = views;
                    objArr[1] = font;
                    objArr[0] = current;
                    ((Class) ClassResolver.resolve((char) (38759 - ExpandableListView.getPackedPositionChild(0L)),
                            130 - TextUtils.indexOf("", '0'), TextUtils.getOffsetBefore("", 0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, objArr);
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
         * The balance is turned into text, parsed back to a Double and formatted by a reflective
         * read(Object) call. A non-numeric balance throws NumberFormatException, which sneakyThrow
         * passes on.
         */
        private void showBalance() {
            try {
                TextView textView = balanceText;
                StringBuilder sb = new StringBuilder().append("");
                Double balance = Double.parseDouble("" + account.getBalance().getBalance());
                String formatted;
                try {
                    Object[] objArr = {balance};
                    char c = (char) (Color.alpha(0) + 38760);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    formatted = (String) ((Class) ClassResolver.resolve(c,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 130,
                            20 - Gravity.getAbsoluteGravity(0, 0))).getMethod("read", Object.class).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                textView.setText(sb.append(formatted).toString());
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * String concatenation shows a null suffix as the text null.
         */
        private void showCardSuffix() {
            cardSuffixText.setText("" + account.getCardSuffix());
        }

        /**
         * Tapping either card face flips the card; other ids are ignored.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.card_front || id == R.id.card_back) {
                flipView.flip();
            }
        }

        /**
         * Replies to this fragment's client are not handled.
         */
        @Override
        public <T> void onSuccess(T obj, String tag) {
        }

        @Override
        public void onError(Object response, String tag) {
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Serializable so it can travel as an intent extra. No constructor here sets isSaveOnFile, so
     * it defaults to false.
     */
    public static class GiftCardInfo implements Serializable {
        String cardNumber;
        boolean isSaveOnFile;

        public GiftCardInfo() {
        }

        public GiftCardInfo(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public boolean isSaveOnFile() {
            return isSaveOnFile;
        }
    }

    /**
     * Runs before onCreate, with a 1900 ms cache window and its own seed. Without an application
     * context, the check is skipped and the context attached as usual. A mismatch throws before
     * super.attachBaseContext, so on that path the activity gets no base context.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long contextRunTime = ContextCheck.lastRunTime;
            ContextCheckResult contextResult;
            if (contextRunTime != -1L && contextRunTime + 1900L >= android.os.SystemClock.elapsedRealtime()) {
                contextResult = ContextCheck.lastResult;
            } else {
                Context applicationContext;
                // A null base gives a null application context and takes the skip branch.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checksum;
                try {
                    Object[] args = {this};
                    byte nameOffset = (byte) (CHECK_NAME_DATA[5] + 1);
                    Class<?> checker = Class.forName(decodeCheckName(nameOffset, (byte) nameOffset, (byte) -CHECK_NAME_DATA[5]));
                    byte methodOffset = (byte) -CHECK_NAME_DATA[5];
                    byte methodSize = (byte) (methodOffset - 1);
                    checksum = (Integer) checker.getMethod(decodeCheckName(methodOffset, methodSize, (byte) methodSize), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same count 544 as in onCreate but a different seed; the result and time fill the
                // cache that onCreate's context check reads.
                contextResult = ContextCheck.run(applicationContext, checksum, 544, new CheckSeed(1075110697));
                ContextCheck.lastResult = contextResult;
                ContextCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = contextResult.getExpected();
            int actual = contextResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckKind.CONTEXT);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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

    /**
     * Throws any Throwable, checked ones included, without declaring it: the cast to the type
     * variable T is unchecked and erased. The declared RuntimeException return type lets callers
     * write throw sneakyThrow(...), so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Rebuilds a class or method name from CONTEXT_NAME_DATA.
    private static String decodeContextName(short start, int size, byte offset) {
        // Builds size * 8 + 18 bytes. The first is start * 2 + 97, and each next one adds the
        // following table entry minus 7, reading from index 28 - offset * 25 + 1 onward. Each
        // value is cast to byte when stored, so sums wrap modulo 256.
        int length = size * 8 + 18;
        int value = start * 2 + 97;
        int index = 28 - offset * 25;
        byte[] data = CONTEXT_NAME_DATA;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = value + last - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with the same unsigned value, 0 to 255.
                return new String(result, 0);
            }
            index++;
            value = value + data[index] - 7;
            pos = next;
        }
    }

    // Rebuilds a class or method name from CHECK_NAME_DATA.
    private static String decodeCheckName(byte offset, short size, int start) {
        // Builds size * 4 + 16 bytes. The first is start + 105, and each next one adds the
        // following table entry plus 2, reading from index 18 - offset * 15 + 1 onward. It returns
        // through the same high-byte-0 String constructor as decodeContextName.
        byte[] data = CHECK_NAME_DATA;
        int value = start + 105;
        int index = 18 - offset * 15;
        int length = size * 4 + 16;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = index + last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                return new String(result, 0);
            }
            byte step = data[index];
            pos = next;
            value = value + step + 2;
        }
    }
}
