package o;

import shared.DialogButtonListener;
import app.BillingInfo;
import app.PaymentData;
import app.PromotionItem;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import io.card.payment.CardType;
import io.card.payment.CreditCard;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import common.ClassResolver;
import app.BaseActivity;
import app.PaymentActivity;
import common.CheckSeed;
import common.CheckStatus;
import common.EnvironmentChecks;
import common.IntegrityCheck;
import common.IntegrityStatus;
import common.SignatureCheck;
import common.TamperReport;
import common.TamperType;
import common.EnvironmentCheckResult;
import common.SignatureResult;

/**
 * One instance serves three roles: click listener for every button wired in bindViews,
 * CardSelectionListener through onCardSelected, and the CardAdapter listener set in the order
 * observer. All three kinds of callback land in this class and share its fields.
 */
public class PaymentDetailsActivity extends BaseActivity implements View.OnClickListener, CardSelectionListener, CardAdapter.OnCardActionListener {
    private static final String TAG;
    /**
     * searchSeq and selectedSeq are changed only in confirmDelete. Each call adds 75 to searchSeq
     * and keeps the result modulo 128 in selectedSeq. Later steps add 37 or 103 to selectedSeq and
     * store the result modulo 128 back in searchSeq.
     */
    private static int searchSeq;
    private static int selectedSeq = 1;
    /**
     * Copied from the order's promotion item count each time a successful order response builds
     * the list adapter. The submit handler and the PaymentActivity extras read the count straight
     * from paymentResponse instead.
     */
    Integer promotionCount;
    /**
     * Rebuilt from scratch on every successful order response whose group count equals the basket
     * size; the new adapter simply replaces the old one on itemsList.
     */
    public CardAdapter promotionAdapter;
    LinearLayout addCardLayout;
    ImageView nextButton;
    TextView headerView;
    LinearLayout cardContainer;
    private ImageView changeCardButton;
    /**
     * Loader dialog obtained through a reflective call in onCreate. showProgress and hideProgress
     * use it instead of progressDialog only while keepDialog and dialogShown are both true.
     */
    Dialog cachedDialog;
    TextView countryView;
    private Button submitButton;
    ImageView previousButton;
    TextView cardInfoView;
    LinearLayout noCardLayout;
    private TextView detailsView;
    private TextView subtotalView;
    /**
     * Set from the Boolean returned by a reflective call in onCreate; it must be true, together
     * with keepDialog, for the cached dialog path to be used.
     */
    boolean dialogShown;
    LinearLayout editCardLayout;
    TextView senderView;
    /**
     * Read from the use_custom_loader boolean resource in onCreate.
     */
    boolean keepDialog;
    private TextView totalView;
    private PaymentViewModel paymentController;
    TextView addressView;
    /**
     * Billing details last applied to the card panel. They start as an empty BillingInfo from the
     * constructor and are replaced whenever the payment details observer or loadCard finds billing
     * info.
     */
    BillingInfo selectedAddress;
    private TextView secondaryView;
    /**
     * Latest parsed payment details, written both by the payment details observer and by loadCard
     * when it restores the saved copy.
     */
    PaymentDetailsResponse paymentDetailsResponse;
    TextView phoneView;
    private RecyclerView itemsList;
    /**
     * Basket of gift cards parsed from the JSON stored under EGiftCardSelectedItems. loadItems
     * swaps in a new list on every resume, and items are paired with sale groups by list position
     * and group number.
     */
    List<GiftCard> selectedItems;
    /**
     * Priced groups from the last successful order response. The order observer writes delivery
     * date, receiver, price and image into the first sale item of each group, and a successful
     * submit sends them to PaymentActivity as JSON.
     */
    List<SaleGroup> saleGroups;
    /**
     * Last parsed order response. onClick's submit path and the submit-result observer both call
     * getOrder() on it, so they rely on an order response having arrived first.
     */
    OrderResponse paymentResponse;
    TextView titleView;
    /**
     * Becomes true only in showCards, when at least one billing entry is shown. While it is false,
     * the submit button opens card entry instead of submitting. Nothing in this class sets it back
     * to false.
     */
    public Boolean isEditMode;
    TextView emailView;
    ImageView cardTypeIcon;
    /**
     * Holds at most one BillingInfo, because every add is preceded by a clear and card removal
     * clears it. It is sent with submitOrder and passed both to PaymentActivity and to the
     * edit-card flow.
     */
    List<BillingInfo> addressList;
    TextView nameView;
    TextView cityView;
    /**
     * Promotion items from the last successful order response that built the adapter. On a
     * successful submit they are serialised into the paymentpromationdata extra.
     */
    List<PromotionItem> promotionItems;
    /**
     * Fallback loader. showProgress creates it lazily, only when none exists, and hideProgress
     * sets it back to null after dismissing it, so each loading cycle gets a fresh dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Card picked in onCardSelected. The payment details observer reads its address region for the
     * country and state codes, so that observer expects a card to have been selected first.
     */
    BillingCardDetails selectedCard;
    /**
     * Every payment details JSON that arrives is parsed and appended here, in arrival order.
     */
    List<PaymentDetailsResponse> responses;
    private TextView editAddressButton;
    /**
     * Byte table that decodeFromKeyBytes reads as a running sequence of steps. Entry 5 also
     * supplies the seeds for the class and method lookups in attachBaseContext and onCreate, so
     * editing any entry changes the names those lookups use.
     */
    public static final byte[] keyBytes = {53, 24, -117, 8, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int stackKey;
    /**
     * Set to 18 by initXorKey during static initialisation, and used by decodeBase64Xor for every
     * byte.
     */
    private static byte xorKey;
    /**
     * Byte table read by decodeFromPrimaryBytes. Entries 1 and 8 also supply the seeds for the
     * fallback context lookup that onCreate uses when getBaseContext returns null.
     */
    public static final byte[] primaryBytes;
    public static final int splitKey;

    static {
        // initXorKey runs here during class initialisation, so xorKey is in place before any
        // instance method can call decodeBase64Xor.
        stackKey = 117;
        initXorKey();
        primaryBytes = new byte[]{11, -24, 59, 118, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        splitKey = 103;
        // TAG holds the class's simple name and is set last in the static initialiser.
        TAG = PaymentDetailsActivity.class.getSimpleName();
    }

    /**
     * Empty, non-null lists are created up front so the observers, loadCard and showDeleteConfirm
     * can clear and add without null checks. isEditMode starts false, so the submit button first
     * opens card entry.
     */
    public PaymentDetailsActivity() {
        this.selectedItems = new ArrayList();
        this.isEditMode = false;
        this.selectedAddress = new BillingInfo();
        this.addressList = new ArrayList();
        this.responses = new ArrayList();
    }

    /**
     * Runs an integrity check before the context is attached, reusing the cached status in
     * IntegrityCheck when it is recent. A mismatch between expected and actual values creates a
     * TamperReport and throws before super.attachBaseContext, so the activity never gets a base
     * context. Any Throwable, checked or not, leaves unchanged through sneakyThrow.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkTime = IntegrityCheck.lastRunTime;
            IntegrityStatus status;
            // A lastRunTime of -1 means there is no cached run. Otherwise the cache holds for 1957
            // ms of elapsedRealtime: a run at 10,000 ms is reused by a call at 11,900 ms, since
            // 10,000 + 1957 = 11,957 has not passed yet, but a call at 12,000 ms runs the check
            // again.
            if (checkTime != -1L && checkTime + 1957L >= android.os.SystemClock.elapsedRealtime()) {
                status = IntegrityCheck.lastStatus;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // When there is no application context, including when context itself is null, the
                // base context is attached without any check and the cache is left unchanged.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int identity;
                try {
                    // A static method, on a class found by name, is invoked with this activity and
                    // returns the identity value passed to the check. decodeFromKeyBytes produces
                    // both the class name and the method name.
                    Object[] args = {this};
                    // classSeed and classSize (for the class name) and methodSeed (for the method
                    // name) are all computed from keyBytes[5], so that single entry controls which
                    // names decodeFromKeyBytes returns.
                    byte classSeed = (byte) -keyBytes[5];
                    byte classSize = (byte) (classSeed - 1);
                    Class<?> holder = Class.forName(decodeFromKeyBytes(classSeed, classSize, (byte) classSize));
                    byte methodSeed = (byte) (keyBytes[5] + 1);
                    identity = (Integer) holder.getMethod(decodeFromKeyBytes(methodSeed, (byte) methodSeed, (byte) -keyBytes[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps any exception the target method throws. The cause is
                    // unwrapped and rethrown so callers see the method's own exception; only
                    // reflection failures without a cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result and the time are both written to the shared IntegrityCheck fields.
                // onCreate's integrity block can therefore reuse this run within its own 1991 ms
                // window, even though it passes a different CheckSeed.
                status = IntegrityCheck.verify(applicationContext, identity, 544, new CheckSeed(183012742));
                IntegrityCheck.lastStatus = status;
                IntegrityCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = status.getExpected();
            int actual = status.getActual();
            if (actual != expected) {
                // The TamperReport is created only for its side effects. The RuntimeException
                // thrown next carries the actual value as its message.
                new TamperReport(actual, expected, TamperType.INTEGRITY);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only when the cached or fresh status matches.
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs five cached checks in a fixed order (signature, runtime, context, application,
     * integrity) before super.onCreate, so a failing check stops the screen before any view
     * exists. It then builds the header, binds views, reads the stored basket, creates the view
     * model and registers the order, payment details and loading observers. Last come the submit
     * observer and loadCard, which restores a saved billing card.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            long signatureTime = SignatureCheck.lastCheckTime;
            // Breaking out of this labelled block skips only the signature comparison, and only
            // when no application context is available; the later checks still run.
            signatureCheck: {
                SignatureResult signatureStatus;
                if (signatureTime != -1L && signatureTime + 2032L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureStatus = SignatureCheck.cachedResult;
                } else {
                    // When getBaseContext returns null, a context is fetched from a no-argument
                    // static method on a class named by decodeFromPrimaryBytes. The application
                    // context is then taken from whichever context was found.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] primary = PaymentDetailsActivity.primaryBytes;
                        byte first = (byte) (primary[8] + 1);
                        byte second = (byte) primary[8];
                        Class<?> holder = Class.forName(decodeFromPrimaryBytes((short) first, (short) second, (byte) (second + 1)));
                        byte[] primaryCopy = PaymentDetailsActivity.primaryBytes;
                        baseContext = (Context) holder.getMethod(decodeFromPrimaryBytes((short) (byte) -primaryCopy[8], (short) (byte) -primaryCopy[1], (byte) -primaryCopy[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -keyBytes[5];
                        byte classSize = (byte) (classSeed - 1);
                        Class<?> holder = Class.forName(decodeFromKeyBytes(classSeed, classSize, (byte) classSize));
                        byte methodSeed = (byte) (keyBytes[5] + 1);
                        identity = (Integer) holder.getMethod(decodeFromKeyBytes(methodSeed, (byte) methodSeed, (byte) -keyBytes[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its time are stored in SignatureCheck's static cache,
                    // which serves any caller for the next 2032 ms.
                    signatureStatus = SignatureCheck.check(baseContext, identity, 4);
                    SignatureCheck.cachedResult = signatureStatus;
                    SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signatureStatus.getExpected();
                int actual = signatureStatus.getActual();
                if (actual != expected) {
                    // Both detail strings from the status are attached to the report before the
                    // failure path.
                    List<String> details = new ArrayList<>();
                    details.add(signatureStatus.getDetail());
                    details.add(signatureStatus.getExtraDetail());
                    new TamperReport(actual, expected, TamperType.SIGNATURE, details);
                    // deliberate crash once tampering is detected
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long runtimeTime = EnvironmentChecks.runtimeCheckTime;
            EnvironmentCheckResult runtimeStatus;
            // The runtime check takes no context, so unlike the other checks it can never be
            // skipped for lack of one; it either runs or reuses its 2050 ms cache.
            if (runtimeTime != -1L && runtimeTime + 2050L >= android.os.SystemClock.elapsedRealtime()) {
                runtimeStatus = EnvironmentChecks.runtimeResult;
            } else {
                int identity;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -keyBytes[5];
                    byte classSize = (byte) (classSeed - 1);
                    Class<?> holder = Class.forName(decodeFromKeyBytes(classSeed, classSize, (byte) classSize));
                    byte methodSeed = (byte) (keyBytes[5] + 1);
                    identity = (Integer) holder.getMethod(decodeFromKeyBytes(methodSeed, (byte) methodSeed, (byte) -keyBytes[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The runtime check receives only the identity value. Its result and time go into
                // the runtime cache fields of EnvironmentChecks.
                runtimeStatus = EnvironmentChecks.checkRuntime(identity);
                EnvironmentChecks.runtimeResult = runtimeStatus;
                EnvironmentChecks.runtimeCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeStatus.getExpected();
            int runtimeActual = runtimeStatus.getActual();
            if (runtimeActual != runtimeExpected) {
                List<String> details = new ArrayList<>();
                details.add(runtimeStatus.getDetail());
                new TamperReport(runtimeActual, runtimeExpected, TamperType.RUNTIME, details);
                // (runtimeActual - 1) * runtimeActual is the product of two consecutive integers,
                // so it is even, even after int overflow. The divisor is therefore zero and the
                // division throws ArithmeticException before Toast.makeText is reached; for
                // example, 3 gives 2 * 3 % 2 = 0.
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            long contextTime = EnvironmentChecks.contextCheckTime;
            contextCheck: {
                CheckStatus contextStatus;
                if (contextTime != -1L && contextTime + 1900L >= android.os.SystemClock.elapsedRealtime()) {
                    contextStatus = EnvironmentChecks.contextStatus;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] primary = PaymentDetailsActivity.primaryBytes;
                        byte first = (byte) (primary[8] + 1);
                        byte second = (byte) primary[8];
                        Class<?> holder = Class.forName(decodeFromPrimaryBytes((short) first, (short) second, (byte) (second + 1)));
                        byte[] primaryCopy = PaymentDetailsActivity.primaryBytes;
                        baseContext = (Context) holder.getMethod(decodeFromPrimaryBytes((short) (byte) -primaryCopy[8], (short) (byte) -primaryCopy[1], (byte) -primaryCopy[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -keyBytes[5];
                        byte classSize = (byte) (classSeed - 1);
                        Class<?> holder = Class.forName(decodeFromKeyBytes(classSeed, classSize, (byte) classSize));
                        byte methodSeed = (byte) (keyBytes[5] + 1);
                        identity = (Integer) holder.getMethod(decodeFromKeyBytes(methodSeed, (byte) methodSeed, (byte) -keyBytes[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The context and application checks each keep their own cached status and
                    // timestamp in EnvironmentChecks, with 1900 ms and 2019 ms windows, so one can
                    // be fresh while the other is recomputed.
                    contextStatus = EnvironmentChecks.checkContext(baseContext, identity);
                    EnvironmentChecks.contextStatus = contextStatus;
                    EnvironmentChecks.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextStatus.getExpected();
                int actual = contextStatus.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.CONTEXT);
                    // A context mismatch ends onCreate with a RuntimeException whose message is
                    // the actual value.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long applicationTime = EnvironmentChecks.applicationCheckTime;
            applicationCheck: {
                CheckStatus applicationStatus;
                if (applicationTime != -1L && applicationTime + 2019L >= android.os.SystemClock.elapsedRealtime()) {
                    applicationStatus = EnvironmentChecks.applicationStatus;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] primary = PaymentDetailsActivity.primaryBytes;
                        byte first = (byte) (primary[8] + 1);
                        byte second = (byte) primary[8];
                        Class<?> holder = Class.forName(decodeFromPrimaryBytes((short) first, (short) second, (byte) (second + 1)));
                        byte[] primaryCopy = PaymentDetailsActivity.primaryBytes;
                        baseContext = (Context) holder.getMethod(decodeFromPrimaryBytes((short) (byte) -primaryCopy[8], (short) (byte) -primaryCopy[1], (byte) -primaryCopy[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break applicationCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -keyBytes[5];
                        byte classSize = (byte) (classSeed - 1);
                        Class<?> holder = Class.forName(decodeFromKeyBytes(classSeed, classSize, (byte) classSize));
                        byte methodSeed = (byte) (keyBytes[5] + 1);
                        identity = (Integer) holder.getMethod(decodeFromKeyBytes(methodSeed, (byte) methodSeed, (byte) -keyBytes[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Uses the same context and identity steps as the context check, but its own
                    // cache fields.
                    applicationStatus = EnvironmentChecks.checkApplication(baseContext, identity);
                    EnvironmentChecks.applicationStatus = applicationStatus;
                    EnvironmentChecks.applicationCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = applicationStatus.getExpected();
                int actual = applicationStatus.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.APPLICATION);
                    // This path always throws. A negative actual fails at the array allocation,
                    // and zero fails at index -1. For a positive value, actual * (actual - 1) is
                    // even, so the read is at index -1: actual 4 makes a four-element array, sets
                    // values[3], then reads values[4 * 3 % 2 - 1] = values[-1].
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            long integrityTime = IntegrityCheck.lastRunTime;
            integrityCheck: {
                IntegrityStatus integrityStatus;
                if (integrityTime != -1L && integrityTime + 1991L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityStatus = IntegrityCheck.lastStatus;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] primary = PaymentDetailsActivity.primaryBytes;
                        byte first = (byte) (primary[8] + 1);
                        byte second = (byte) primary[8];
                        Class<?> holder = Class.forName(decodeFromPrimaryBytes((short) first, (short) second, (byte) (second + 1)));
                        byte[] primaryCopy = PaymentDetailsActivity.primaryBytes;
                        baseContext = (Context) holder.getMethod(decodeFromPrimaryBytes((short) (byte) -primaryCopy[8], (short) (byte) -primaryCopy[1], (byte) -primaryCopy[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) -keyBytes[5];
                        byte classSize = (byte) (classSeed - 1);
                        Class<?> holder = Class.forName(decodeFromKeyBytes(classSeed, classSize, (byte) classSize));
                        byte methodSeed = (byte) (keyBytes[5] + 1);
                        identity = (Integer) holder.getMethod(decodeFromKeyBytes(methodSeed, (byte) methodSeed, (byte) -keyBytes[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Shares IntegrityCheck's cache with attachBaseContext, using a 1991 ms window
                    // here and a different CheckSeed when it has to recompute.
                    integrityStatus = IntegrityCheck.verify(baseContext, identity, 544, new CheckSeed(676859026));
                    IntegrityCheck.lastStatus = integrityStatus;
                    IntegrityCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityStatus.getExpected();
                int actual = integrityStatus.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    // Unboxing the null Integer throws NullPointerException, so this line fails
                    // before any toast is built.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate runs only after all five checks pass, and setContentView must come
            // before bindViews. menuButton, drawerLayout and backButton are inherited fields,
            // configured here for this screen.
            super.onCreate(savedInstanceState);
            setContentView(ResourceIds.layout.activity_payment_details);
            // The drawer menu is hidden and locked closed on this screen, leaving only the back
            // arrow.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            // The back arrow resets BaseActivity.selectedMenuIndex to -1, then hands this activity
            // to a reflective static read method whose return value is ignored.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // selectedMenuIndex is a static on BaseActivity, so the reset is seen by
                        // whichever activity reads it next.
                        BaseActivity.selectedMenuIndex = -1;
                        PaymentDetailsActivity activity = PaymentDetailsActivity.this;
                        try {
                            Object[] args = {activity};
                            char c = (char) (Color.red(0) + 15617);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ClassResolver.resolve(c, 150 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), 24 - Color.alpha(0))).getMethod("read", Activity.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // getActionBar returns null when the theme has no action bar, so the colour is applied
            // only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
            }
            // super.titleView is the inherited header text. The class also declares its own
            // titleView field, bound in bindViews, so the two must not be confused.
            super.titleView.setText(getResources().getString(ResourceIds.string.payment_title));
            boolean shown;
            try {
                Object[] args = {this};
                // The Boolean returned by this reflective call is stored in dialogShown; together
                // with keepDialog it decides which loader showProgress uses.
                shown = (Boolean) ((Class) ClassResolver.resolve((char) (15617 - Color.argb(0, 0, 0, 0)), Color.argb(0, 0, 0, 0) + 151, View.combineMeasuredStates(0, 0) + 24)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialogShown = shown;
            this.keepDialog = getResources().getBoolean(ResourceIds.bool.use_custom_loader);
            Dialog dialog;
            try {
                Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // A Dialog is created once here and reused by showProgress and hideProgress for
                // the rest of the activity's life.
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (15618 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), android.os.Process.getGidForName("") + 152, TextUtils.lastIndexOf("", '0', 0, 0) + 25)).getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.cachedDialog = dialog;
            // bindViews must run before fillTextFields, which passes the bound views to reflective
            // read calls. Both must run before any observer writes text into those views.
            bindViews();
            fillTextFields();
            // The value under EGiftCardSelectedItems is fetched once only to test whether it is
            // present, then fetched again as a String for parsing.
            Object stored;
            try {
                Object[] args = new Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                stored = ((Class) ClassResolver.resolve((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15617), 151 - ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A value under EGiftCardSelectedItems is required; without one, the user is sent back
            // through goBack.
            if (stored != null) {
                JsonMapper mapper = new JsonMapper();
                String json;
                try {
                    Object[] args = new Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    json = (String) ((Class) ClassResolver.resolve(c, 152 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), TextUtils.indexOf("", '0', 0, 0) + 25)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The JSON is an array of GiftCard objects. Its elements are appended to
                // selectedItems in stored order, which the order observer relies on when it pairs
                // items with sale groups by index.
                GiftCard[] cards = mapper.fromJson(json, GiftCard[].class);
                this.selectedItems.addAll(Arrays.asList(cards));
            } else {
                // goBack does not end onCreate: the view model, the observers and loadCard are
                // still set up after it.
                goBack();
            }
            (this.paymentController = ViewModelProviders.of(this).get(PaymentViewModel.class)).initialize();
            if (this.selectedItems != null) {
                // Order data arrives as JSON. On success it merges basket details into the priced
                // sale groups, rebuilds the list and shows the totals. Otherwise it shows the
                // server's error message, or, when there is none, a generic message followed by
                // goBack.
                this.paymentController.getOrderData().observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String orderJson) {
                        try {
                            if (orderJson != null) {
                                JsonMapper mapper = new JsonMapper();
                                // The parsed response is kept in paymentResponse before its result
                                // is checked, so later submit code always sees the latest
                                // response.
                                PaymentDetailsActivity.this.paymentResponse = mapper.fromJson(orderJson, OrderResponse.class);
                                if (PaymentDetailsActivity.this.paymentResponse != null && PaymentDetailsActivity.this.paymentResponse.getResult().equals("success")) {
                                    if (PaymentDetailsActivity.this.paymentResponse.getOrder() != null) {
                                        if (PaymentDetailsActivity.this.paymentResponse.getOrder().getSaleGroups() != null) {
                                            PaymentDetailsActivity.this.saleGroups = PaymentDetailsActivity.this.paymentResponse.getOrder().getSaleGroups();
                                            // The merge and the list are skipped unless the server
                                            // returned exactly one sale group per basket item.
                                            // Pairing is strictly by index, and a group whose
                                            // number differs from its item's number is left as the
                                            // server sent it.
                                            if (PaymentDetailsActivity.this.selectedItems.size() == PaymentDetailsActivity.this.saleGroups.size()) {
                                                for (int i = 0; i < PaymentDetailsActivity.this.saleGroups.size(); i++) {
                                                    if (PaymentDetailsActivity.this.saleGroups.get(i).getGroupNumber().equals(PaymentDetailsActivity.this.selectedItems.get(i).getGroupNumber())) {
                                                        ((SaleItem) PaymentDetailsActivity.this.saleGroups.get(i).getSaleItems().get(0)).setDeliveryDate(PaymentDetailsActivity.this.selectedItems.get(i).getDeliveryDate());
                                                        ((SaleItem) PaymentDetailsActivity.this.saleGroups.get(i).getSaleItems().get(0)).setReceiverName(PaymentDetailsActivity.this.selectedItems.get(i).getReceiverName());
                                                        // Price precedence is the custom amount, then the
                                                        // fixed amount, then the entry of amounts at
                                                        // amountIndex. For example, with no custom or fixed
                                                        // amount, amounts [25, 50] and amountIndex 1, the
                                                        // first sale item's price becomes "50".
                                                        if (PaymentDetailsActivity.this.selectedItems.get(i).getCustomAmount() != null) {
                                                            ((SaleItem) PaymentDetailsActivity.this.saleGroups.get(i).getSaleItems().get(0)).setSingleItemPrice(PaymentDetailsActivity.this.selectedItems.get(i).getCustomAmount());
                                                        } else if (PaymentDetailsActivity.this.selectedItems.get(i).getAmount() != null) {
                                                            ((SaleItem) PaymentDetailsActivity.this.saleGroups.get(i).getSaleItems().get(0)).setSingleItemPrice(String.valueOf(PaymentDetailsActivity.this.selectedItems.get(i).getAmount()));
                                                        } else {
                                                            ((SaleItem) PaymentDetailsActivity.this.saleGroups.get(i).getSaleItems().get(0)).setSingleItemPrice(String.valueOf(PaymentDetailsActivity.this.selectedItems.get(i).getAmounts().get(PaymentDetailsActivity.this.selectedItems.get(i).getAmountIndex().intValue())));
                                                        }
                                                        ((SaleItem) PaymentDetailsActivity.this.saleGroups.get(i).getSaleItems().get(0)).setImageUrl(((GiftCardItem) PaymentDetailsActivity.this.selectedItems.get(i).getImages().get(0)).getImageUrl());
                                                    }
                                                }
                                                // The layout manager and adapter are replaced on
                                                // every matching response. This activity is the
                                                // adapter's listener, so edit and remove taps reach
                                                // onCardAction.
                                                androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(PaymentDetailsActivity.this);
                                                PaymentDetailsActivity.this.itemsList.setLayoutManager(linearLayoutManager);
                                                // Promotion items and count are stored only when the
                                                // group count matches, since they are set inside the
                                                // same block as the adapter.
                                                PaymentDetailsActivity.this.promotionItems = PaymentDetailsActivity.this.paymentResponse.getOrder().geteGiftPromotionItems();
                                                PaymentDetailsActivity.this.promotionCount = PaymentDetailsActivity.this.paymentResponse.getOrder().getPromotionItemCount();
                                                PaymentDetailsActivity.this.promotionAdapter = new CardAdapter(PaymentDetailsActivity.this, PaymentDetailsActivity.this.screenWidth, PaymentDetailsActivity.this.screenHeight, PaymentDetailsActivity.this.saleGroups, PaymentDetailsActivity.this.paymentResponse.getOrder().geteGiftPromotionItems(), PaymentDetailsActivity.this.paymentResponse.getOrder().getPromotionItemCount(), PaymentDetailsActivity.this.boldTypeface, PaymentDetailsActivity.this.regularTypeface, false);
                                                PaymentDetailsActivity.this.promotionAdapter.setListener(PaymentDetailsActivity.this);
                                                PaymentDetailsActivity.this.itemsList.setAdapter(PaymentDetailsActivity.this.promotionAdapter);
                                            }
                                        }
                                        // Totals are shown with a "$" prefix, so a subtotal of
                                        // 45.00 shows "$45.00"; a null value leaves the previous
                                        // text in place. These lines run whenever an order is
                                        // present, even when the group count did not match.
                                        if (PaymentDetailsActivity.this.paymentResponse.getOrder().getSubtotal() != null) {
                                            String subtotal = "$" + PaymentDetailsActivity.this.paymentResponse.getOrder().getSubtotal();
                                            PaymentDetailsActivity.this.subtotalView.setText(subtotal);
                                        }
                                        if (PaymentDetailsActivity.this.paymentResponse.getOrder().getTotalPrice() != null) {
                                            String total = "$" + PaymentDetailsActivity.this.paymentResponse.getOrder().getTotalPrice();
                                            PaymentDetailsActivity.this.totalView.setText(total);
                                        }
                                    }
                                } else if (PaymentDetailsActivity.this.paymentResponse != null && PaymentDetailsActivity.this.paymentResponse.getErrorMessage() != null) {
                                    PaymentDetailsActivity paymentDetailsActivity = PaymentDetailsActivity.this;
                                    paymentDetailsActivity.showError(paymentDetailsActivity.paymentResponse.getErrorMessage());
                                } else {
                                    PaymentDetailsActivity paymentDetailsActivity = PaymentDetailsActivity.this;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = false;
                                        // With neither a success result nor an error message, a
                                        // fixed message goes to the reflective write method with
                                        // false, and the activity then leaves through goBack.
                                        args[1] = "Something went wrong, please try after sometime";
                                        args[0] = paymentDetailsActivity;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        ((Class) ClassResolver.resolve((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617), ImageFormat.getBitsPerPixel(0) + 152, 24 - View.resolveSize(0, 0))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    PaymentDetailsActivity.this.goBack();
                                }
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
            // Payment details arrive after onCardSelected requests them. Billing info is completed
            // with the selected card's region codes, saved under EGiftCardPaymentDetails, made the
            // only entry of addressList and shown. A response without data but with errors shows
            // one short toast per error.
            this.paymentController.getPaymentDetailsData().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String detailsJson) {
                    try {
                        if (detailsJson != null) {
                            JsonMapper mapper = new JsonMapper();
                            PaymentDetailsActivity.this.paymentDetailsResponse = mapper.fromJson(detailsJson, PaymentDetailsResponse.class);
                            PaymentDetailsActivity.this.responses.add(PaymentDetailsActivity.this.paymentDetailsResponse);
                            if (PaymentDetailsActivity.this.paymentDetailsResponse != null) {
                                if (PaymentDetailsActivity.this.paymentDetailsResponse.getData() != null) {
                                    if (PaymentDetailsActivity.this.paymentDetailsResponse.getData().getBillingInfo() != null) {
                                        // A reflective no-argument static call is made before the
                                        // billing info is used; its result is not used here.
                                        try {
                                            char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            ((Class) ClassResolver.resolve(c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150, KeyEvent.normalizeMetaState(0) + 24)).getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // selectedCard must be set, with its address and region
                                        // present, because the country and state codes come from
                                        // it rather than from the server response.
                                        PaymentData data = PaymentDetailsActivity.this.paymentDetailsResponse.getData();
                                        data.getBillingInfo().setCountryCode(PaymentDetailsActivity.this.selectedCard.getAddress().getRegion().getCountryCode());
                                        data.getBillingInfo().setStateCode(PaymentDetailsActivity.this.selectedCard.getAddress().getRegion().getStateCode());
                                        // The list is emptied before the add, so it never holds
                                        // more than the one billing entry.
                                        if (PaymentDetailsActivity.this.addressList != null && PaymentDetailsActivity.this.addressList.size() > 0) {
                                            PaymentDetailsActivity.this.addressList.clear();
                                        }
                                        PaymentDetailsActivity paymentDetailsActivity = PaymentDetailsActivity.this;
                                        // The response is serialised after the region codes are
                                        // overwritten, so the copy saved under
                                        // EGiftCardPaymentDetails, and later restored by loadCard,
                                        // includes them.
                                        String json = new JsonMapper().toJson(PaymentDetailsActivity.this.paymentDetailsResponse);
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = json;
                                            args[1] = "EGiftCardPaymentDetails";
                                            args[0] = paymentDetailsActivity;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            ((Class) ClassResolver.resolve((char) (15618 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), ExpandableListView.getPackedPositionChild(0L) + 152, 72 - android.text.AndroidCharacter.getMirror('0'))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // selectedAddress and the list share the same BillingInfo
                                        // object. showCards then turns on the panel and the submit
                                        // button.
                                        PaymentDetailsActivity.this.addressList.add(data.getBillingInfo());
                                        PaymentDetailsActivity.this.selectedAddress = data.getBillingInfo();
                                        PaymentDetailsActivity.this.showCards(PaymentDetailsActivity.this.addressList);
                                    }
                                } else if (PaymentDetailsActivity.this.paymentDetailsResponse.getErrors() != null) {
                                    // Each error entry is cast to ErrorItem and its message shown
                                    // as its own short toast, in list order, before the reflective
                                    // call after the loop.
                                    for (int i = 0; i < PaymentDetailsActivity.this.paymentDetailsResponse.getErrors().size(); i++) {
                                        PaymentDetailsActivity paymentDetailsActivity = PaymentDetailsActivity.this;
                                        Toast.makeText(paymentDetailsActivity, ((ErrorItem) paymentDetailsActivity.paymentDetailsResponse.getErrors().get(i)).getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                    try {
                                        char c = (char) (KeyEvent.keyCodeFromString("") + 15617);
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        ((Class) ClassResolver.resolve(c, 152 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), -16777192 - Color.rgb(0, 0, 0))).getMethod("MediaBrowserCompat$MediaItem", null).invoke(null, null);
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
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // The loading LiveData drives the loaders: true shows one through showProgress and
            // false hides it through hideProgress.
            this.paymentController.getLoadingData().observe(this, new Observer() {
                @Override
                public void onChanged(Object value) {
                    onLoadingChanged((Boolean) value);
                }

                public void onLoadingChanged(Boolean loading) {
                    if (loading) {
                        PaymentDetailsActivity.this.showProgress();
                    } else {
                        PaymentDetailsActivity.this.hideProgress();
                    }
                }
            });
            // Submit results are observed before loadCard restores a saved billing card. loadCard
            // works synchronously from the stored value and does not wait on any observer.
            observeOrderResult();
            loadCard();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * On a successful submit with an order number, both stored keys are cleared by writing null,
     * the activity finishes, and PaymentActivity starts with the priced groups, promotions,
     * billing info, totals and order number. A failure with a server message shows the OOPS
     * dialog; any other failure shows a generic message through the reflective write call.
     */
    private void observeOrderResult() {
        this.paymentController.getSubmitOrderData().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                onOrderResult((String) value);
            }

            public void onOrderResult(String resultJson) {
                try {
                    if (resultJson != null) {
                        // Success needs the result "success" and data with an order number; a
                        // success response without an order number does nothing.
                        SubmitOrderResponse response = new JsonMapper().fromJson(resultJson, SubmitOrderResponse.class);
                        boolean fromDrawer = true;
                        if (response != null && response.getResult().equals("success")) {
                            if (response.getData() != null && response.getData().getOrderNumber() != null) {
                                PaymentDetailsActivity paymentDetailsActivity = PaymentDetailsActivity.this;
                                try {
                                    Object[] args = new Object[3];
                                    // Writing null under EGiftCardSelectedItems and
                                    // EGiftCardPaymentDetails means a later visit to this screen
                                    // starts from an empty basket and no saved card.
                                    args[2] = null;
                                    args[1] = "EGiftCardSelectedItems";
                                    args[0] = paymentDetailsActivity;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((Class) ClassResolver.resolve((char) (15616 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), 151 - (ViewConfiguration.getTapTimeout() >> 16), 24 - TextUtils.getOffsetBefore("", 0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = "EGiftCardPaymentDetails";
                                    args[0] = PaymentDetailsActivity.this;
                                    ((Class) ClassResolver.resolve((char) (15617 - ExpandableListView.getPackedPositionType(0L)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 151, Color.argb(0, 0, 0, 0) + 24)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // finish only schedules this activity to close, so the intent
                                // built on the following lines is still started from it.
                                PaymentDetailsActivity.this.finish();
                                // Lists and billing info travel as JSON strings built by
                                // JsonMapper and the promotion count as a String; subtotal, total
                                // and order number go as returned.
                                Intent intent = new Intent(PaymentDetailsActivity.this, PaymentActivity.class);
                                intent.putExtra("paymentData", new JsonMapper().toJson(PaymentDetailsActivity.this.saleGroups));
                                intent.putExtra("paymentpromationdata", new JsonMapper().toJson(PaymentDetailsActivity.this.promotionItems));
                                // fromDrawer is always true, so this extra just forwards the
                                // incoming flag. It is true only when this activity was started
                                // with IsFromDrawerOrDashBoard set to true, and false when the
                                // extras are missing or the flag is false.
                                intent.putExtra("IsFromDrawerOrDashBoard", PaymentDetailsActivity.this.getIntent().getExtras() == null || !PaymentDetailsActivity.this.getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false) ? false : fromDrawer);
                                // These extras read paymentResponse.getOrder() again, so an order
                                // response must have arrived before any submit.
                                intent.putExtra("paymentpromationCount", String.valueOf(PaymentDetailsActivity.this.paymentResponse.getOrder().getPromotionItemCount()));
                                intent.putExtra("billingInfo", new JsonMapper().toJson(PaymentDetailsActivity.this.addressList));
                                intent.putExtra("subTotal", PaymentDetailsActivity.this.paymentResponse.getOrder().getSubtotal());
                                intent.putExtra("totalprice", PaymentDetailsActivity.this.paymentResponse.getOrder().getTotalPrice());
                                intent.putExtra("ordernumber", response.getData().getOrderNumber());
                                PaymentDetailsActivity.this.startActivity(intent);
                            }
                        } else if (response != null && response.getErrorMessage() != null) {
                            // A failed submit with a server message keeps the user on this screen
                            // and shows the OOPS dialog.
                            PaymentDetailsActivity.this.showError(response.getErrorMessage());
                        } else {
                            PaymentDetailsActivity paymentDetailsActivity = PaymentDetailsActivity.this;
                            try {
                                Object[] args = new Object[3];
                                args[2] = false;
                                args[1] = "Something went wrong, please try after sometime";
                                args[0] = paymentDetailsActivity;
                                char c = (char) ((android.os.Process.myTid() >> 22) + 15617);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Class) ClassResolver.resolve(c, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 152, TextUtils.indexOf("", '0') + 25)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Because loadItems runs on every resume, the basket is reloaded and repriced after returning
     * from GiftCardActivity, not only at creation. The delete path in confirmDelete also calls
     * loadItems directly.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadItems();
    }

    /**
     * Rebuilds selectedItems from the stored value and asks the view model to price them. If
     * nothing is stored, goBack is called but the method continues, so the next steps still run
     * with the empty list. When the reflective MediaSessionCompat$Token call returns false, the
     * network_connectivity message is shown with true and loadOrder is skipped.
     */
    void loadItems() {
        try {
            this.selectedItems = new ArrayList<>();
            Object stored;
            try {
                Object[] args = new Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                stored = ((Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("") + 15617), TextUtils.lastIndexOf("", '0', 0, 0) + 152, 24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (stored != null) {
                JsonMapper mapper = new JsonMapper();
                String json;
                try {
                    Object[] args = new Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    json = (String) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617), Drawable.resolveOpacity(0, 0) + 151, View.MeasureSpec.getSize(0) + 24)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                GiftCard[] cards = mapper.fromJson(json, GiftCard[].class);
                this.selectedItems.addAll(Arrays.asList(cards));
            } else {
                goBack();
            }
            if (this.selectedItems != null) {
                Context applicationContext = getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0) + 15618), TextUtils.getOffsetBefore("", 0) + 151, 23 - TextUtils.indexOf("", '0', 0, 0))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    String message = getResources().getString(ResourceIds.string.network_connectivity);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        char c = (char) (15617 - TextUtils.getOffsetBefore("", 0));
                        int value = 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve(c, value, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The request type comes from the order_request_type integer resource and is
                // passed with the whole basket to loadOrder. The answer arrives in the order data
                // observer registered in onCreate.
                int requestType = getResources().getInteger(ResourceIds.integer.order_request_type);
                this.paymentController.loadOrder(this.selectedItems, requestType);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Routes clicks by view identity. Submit first calls the reflective write with the view, then
     * submits the order in edit mode with at least one sale group, and otherwise opens card entry.
     * The change-card, edit-address and edit-card views call write and goBack; previousButton and
     * nextButton open the edit and remove confirmations; addCardLayout opens card entry.
     */
    @Override
    public void onClick(View v) {
        try {
            Button submitButton = this.submitButton;
            Boolean flag = false;
            // The reflective write call with the submit button runs before either branch, whatever
            // the mode.
            if (v == submitButton) {
                try {
                    Object[] args = {v};
                    ((Class) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15617), TextUtils.getCapsMode("", 0, 0) + 151, 24 - Gravity.getAbsoluteGravity(0, 0))).getMethod("write", View.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Edit mode also needs sale groups to exist; with none, the tap only makes the
                // write call.
                if (this.isEditMode) {
                    List<SaleGroup> list = this.saleGroups;
                    if (list != null && list.size() > 0) {
                        // The promotion count is turned into a String and back into an Integer for
                        // submitOrder; subtotal and total come from the same order response.
                        String valueOf = String.valueOf(this.paymentResponse.getOrder().getPromotionItemCount());
                        Context applicationContext = getApplicationContext();
                        boolean connected;
                        try {
                            Object[] args = {applicationContext};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            connected = (Boolean) ((Class) ClassResolver.resolve((char) (15618 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 151 - (ViewConfiguration.getEdgeSlop() >> 16), 24 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the reflective call returns false, the network_connectivity message
                        // is shown and submitOrder is not called.
                        if (!connected) {
                            String message = getResources().getString(ResourceIds.string.network_connectivity);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = this;
                                char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617);
                                int value = 150 - (byte) KeyEvent.getModifierMetaStateMask();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) ClassResolver.resolve(c, value, 25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // addressList supplies the billing card, and the outcome arrives in the
                        // observer set up by observeOrderResult.
                        this.paymentController.submitOrder(this.addressList, this.paymentResponse.getOrder().getSubtotal(), this.paymentResponse.getOrder().getTotalPrice(), Integer.valueOf(valueOf));
                    }
                } else {
                    try {
                        ((Class) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "")), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151, 24 - TextUtils.indexOf("", "", 0))).getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Card entry opens through the ten-argument reflective read. It receives the
                    // display mode and screen size from the base activity, false for both boolean
                    // flags, no card info, an empty tag, no scanned card and no address list.
                    int displayMode = this.displayMode;
                    int displayWidth = this.screenWidth;
                    int displayHeight = this.screenHeight;
                    try {
                        Object[] args = new Object[10];
                        args[9] = flag;
                        args[8] = null;
                        args[7] = null;
                        args[6] = "";
                        args[5] = null;
                        args[4] = flag;
                        args[3] = displayHeight;
                        args[2] = displayWidth;
                        args[1] = displayMode;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617), 151 - TextUtils.getOffsetBefore("", 0), View.getDefaultSize(0, 0) + 24)).getMethod("read", Activity.class, int.class, int.class, int.class, boolean.class, CardInfo.class, String.class, CardForm.ScannedCard.class, List.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (v != this.changeCardButton && v != this.editAddressButton && v != this.editCardLayout) {
                // previousButton leads to the edit confirmation and nextButton to the remove
                // confirmation, matching the accessibility texts that showCards gives them. The
                // final else branch of this chain handles changeCardButton, editAddressButton and
                // editCardLayout.
                if (v == this.previousButton) {
                    showDeleteConfirm(false);
                } else if (v == this.nextButton) {
                    showDeleteConfirm(true);
                } else if (v == this.addCardLayout) {
                    try {
                        Object[] args = {v};
                        char c = (char) (15617 - Color.green(0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve(c, 152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 24 - TextUtils.getCapsMode("", 0, 0))).getMethod("write", View.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        char c = (char) (Drawable.resolveOpacity(0, 0) + 15617);
                        int value = 151 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve(c, value, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23)).getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int displayMode = this.displayMode;
                    int displayWidth = this.screenWidth;
                    int displayHeight = this.screenHeight;
                    try {
                        Object[] args = new Object[10];
                        args[9] = flag;
                        args[8] = null;
                        args[7] = null;
                        args[6] = "";
                        args[5] = null;
                        args[4] = flag;
                        args[3] = displayHeight;
                        args[2] = displayWidth;
                        args[1] = displayMode;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0, 0) + 15617), TextUtils.indexOf("", "", 0, 0) + 151, 24 - (android.os.Process.myPid() >> 22))).getMethod("read", Activity.class, int.class, int.class, int.class, boolean.class, CardInfo.class, String.class, CardForm.ScannedCard.class, List.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                try {
                    Object[] args = {v};
                    ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0, 0) + 15618), android.os.Process.getGidForName("") + 152, android.os.Process.getGidForName("") + 25)).getMethod("write", View.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                goBack();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks up every view and registers this activity as click listener on the seven clickable
     * ones. The submit button starts disabled with the disabled background and noCardLayout starts
     * hidden; showCards reverses both once billing details exist. changeCardButton and
     * editAddressButton, and then the edit-card text, are passed to reflective calls.
     */
    private void bindViews() {
        try {
            this.addCardLayout = (LinearLayout) findViewById(ResourceIds.id.add_card_layout);
            this.editAddressButton = (TextView) findViewById(ResourceIds.id.edit_address);
            this.editCardLayout = (LinearLayout) findViewById(ResourceIds.id.edit_card_layout);
            this.changeCardButton = (ImageView) findViewById(ResourceIds.id.change_card);
            this.itemsList = (RecyclerView) findViewById(ResourceIds.id.items_list);
            this.secondaryView = (TextView) findViewById(ResourceIds.id.secondary_text);
            this.subtotalView = (TextView) findViewById(ResourceIds.id.subtotal);
            this.detailsView = (TextView) findViewById(ResourceIds.id.details_text);
            this.totalView = (TextView) findViewById(ResourceIds.id.total);
            this.submitButton = (Button) findViewById(ResourceIds.id.submit);
            this.nameView = (TextView) findViewById(ResourceIds.id.name);
            this.addressView = (TextView) findViewById(ResourceIds.id.address);
            this.cityView = (TextView) findViewById(ResourceIds.id.city);
            this.countryView = (TextView) findViewById(ResourceIds.id.country);
            this.phoneView = (TextView) findViewById(ResourceIds.id.phone);
            this.emailView = (TextView) findViewById(ResourceIds.id.email);
            this.cardInfoView = (TextView) findViewById(ResourceIds.id.card_info);
            this.cardTypeIcon = (ImageView) findViewById(ResourceIds.id.card_type_icon);
            this.previousButton = (ImageView) findViewById(ResourceIds.id.previous_button);
            this.nextButton = (ImageView) findViewById(ResourceIds.id.next_button);
            this.noCardLayout = (LinearLayout) findViewById(ResourceIds.id.no_card_layout);
            this.cardContainer = (LinearLayout) findViewById(ResourceIds.id.card_container);
            this.headerView = (TextView) findViewById(ResourceIds.id.header);
            this.senderView = (TextView) findViewById(ResourceIds.id.sender);
            this.titleView = (TextView) findViewById(ResourceIds.id.title);
            // The submit button stays disabled until showCards finds billing details, and is
            // disabled again when the card is removed.
            this.submitButton.setEnabled(false);
            this.submitButton.setOnClickListener(this);
            this.changeCardButton.setOnClickListener(this);
            this.editAddressButton.setOnClickListener(this);
            this.editCardLayout.setOnClickListener(this);
            this.previousButton.setOnClickListener(this);
            this.nextButton.setOnClickListener(this);
            this.addCardLayout.setOnClickListener(this);
            this.submitButton.setBackgroundResource(ResourceIds.color.button_disabled);
            this.noCardLayout.setVisibility(View.GONE);
            View[] views = {this.changeCardButton, this.editAddressButton};
            try {
                Object[] args = {views};
                ((Class) ClassResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617), 151 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 24 - View.resolveSize(0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout layout = this.editCardLayout;
            // The edit_card_description string and editCardLayout go to a reflective read call,
            // which ends bindViews.
            String description = getResources().getString(ResourceIds.string.edit_card_description);
            try {
                Object[] args = new Object[2];
                args[1] = description;
                args[0] = layout;
                char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15617);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(c, 152 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24)).getMethod("read", View.class, String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads two static values from reflectively resolved classes. Each value is passed, with this
     * activity and a group of views, to a reflective read method. The first group covers the
     * headers, labels, totals and submit button, and holds both the inherited titleView and this
     * class's own; the second covers the billing panel fields.
     */
    private void fillTextFields() {
        try {
            Object primaryFont = ((Class) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getMode(0)), TextUtils.indexOf("", '0') + 152, 24 - View.resolveSize(0, 0))).getField("MediaDescriptionCompat").get(null);
            View[] views = {super.titleView, this.editAddressButton, this.secondaryView, this.detailsView, this.subtotalView, this.totalView, this.submitButton, this.titleView, this.senderView};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = primaryFont;
                args[0] = this;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve((char) (15618 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151, TextUtils.getOffsetBefore("", 0) + 24)).getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            char c = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15617);
            int value = TextUtils.indexOf("", '0', 0) + 152;
            float length = PointF.length(0.0F, 0.0F);
            Object secondaryFont = ((Class) ClassResolver.resolve(c, value, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24)).getField("MediaBrowserCompat$MediaItem").get(null);
            View[] cardViews = {this.headerView, this.nameView, this.addressView, this.cityView, this.countryView, this.phoneView, this.emailView};
            try {
                Object[] args = new Object[3];
                args[2] = cardViews;
                args[1] = secondaryFont;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (15617 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), -16777065 - Color.rgb(0, 0, 0), TextUtils.lastIndexOf("", '0', 0) + 25)).getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The card is stored before anything else so the payment details observer can read its region.
     * When the reflective call returns false, the network_connectivity message is shown and no
     * details are requested.
     */
    @Override
    public void onCardSelected(BillingCardDetails card, int i) {
        try {
            this.selectedCard = card;
            Context applicationContext = getApplicationContext();
            boolean connected;
            try {
                Object[] args = {applicationContext};
                connected = (Boolean) ((Class) ClassResolver.resolve((char) (15617 - (KeyEvent.getMaxKeyCode() >> 16)), 151 - Color.alpha(0), Color.red(0) + 24)).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!connected) {
                String message = getResources().getString(ResourceIds.string.network_connectivity);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) (15617 - KeyEvent.keyCodeFromString("")), 151 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getTapTimeout() >> 16) + 24)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The response to this request arrives through getPaymentDetailsData, whose observer
            // reads the selectedCard set above.
            this.paymentController.loadPaymentDetails(card);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Edit and remove taps on basket items in CardAdapter come here and go straight to
     * confirmDelete.
     */
    @Override
    public void onCardAction(boolean isDelete, Integer groupNumber) {
        confirmDelete(isDelete, groupNumber);
    }

    /**
     * Picks the confirmation text for removing or editing a basket item and decodes it when it
     * carries the marker prefix. It then shows a YES/NO dialog whose positive button either opens
     * GiftCardActivity for that item or removes the item from the stored basket and reloads.
     */
    private void confirmDelete(boolean isDelete, Integer groupNumber) {
        // Example from the initial searchSeq of 0: seq is 75, selectedSeq becomes 75 and parity is
        // 1, so isDelete decides the message below.
        int seq = searchSeq + 75;
        selectedSeq = seq % 128;
        int parity = seq % 2;
        int notMarked = 0;
        int messageId;
        resolveMessage: {
            if ((parity == 0 ? 1 : 0) != 0) {
                int choice;
                try {
                    ((PaymentDetailsActivity) null).superHashCode();
                    choice = isDelete ? 40 : 77;
                } catch (Throwable e) {
                    throw e;
                }
                if (choice != 77) {
                    messageId = ResourceIds.string.confirm_remove_item;
                    break resolveMessage;
                }
            } else if (isDelete) {
                messageId = ResourceIds.string.confirm_remove_item;
                break resolveMessage;
            }
            // On the edit path the counters step again. With selectedSeq 75, next is 112 and
            // searchSeq becomes 112, so the following call starts from 112 + 75 = 187 and keeps 59
            // in selectedSeq.
            messageId = ResourceIds.string.confirm_edit_item;
            int next = selectedSeq + 37;
            searchSeq = next % 128;
            int nextParity = next % 2;
        }
        // The test below holds exactly when the text begins with the four-character marker. Only
        // then is everything after the marker decoded by decodeBase64Xor and interned, with
        // searchSeq stepping from selectedSeq by 103; text without the marker is shown as it is.
        String string = getString(messageId);
        // encoded resource strings carry a marker prefix
        if ((!string.startsWith("'(+,") ? 1 : notMarked) != 1) {
            int next = selectedSeq + 103;
            searchSeq = next % 128;
            if (next % 2 != 0) {
                string = decodeBase64Xor(string.substring(4)).intern();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                string = decodeBase64Xor(string.substring(4)).intern();
            }
        }
        // YES has the id dialog_positive_button and NO has button_no; any other id leaves the
        // dialog open. isDelete and groupNumber are captured from this call.
        DialogHelper.showDialog(this, "", string, "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                try {
                    if (buttonId == ResourceIds.id.dialog_positive_button) {
                        boolean delete = isDelete;
                        int index = 0;
                        // Edit opens GiftCardActivity with the first basket item whose group
                        // number matches, passed as the EGiftCard extra. With no match, nothing
                        // opens but the dialog still closes.
                        if (!delete) {
                            for (; index < PaymentDetailsActivity.this.selectedItems.size(); index++) {
                                // Only the first match opens; the loop breaks right after starting
                                // the activity.
                                if (groupNumber.equals(PaymentDetailsActivity.this.selectedItems.get(index).getGroupNumber())) {
                                    Intent intent = new Intent(PaymentDetailsActivity.this, GiftCardActivity.class);
                                    intent.putExtra("EGiftCard", PaymentDetailsActivity.this.selectedItems.get(index));
                                    PaymentDetailsActivity.this.startActivity(intent);
                                    break;
                                }
                            }
                        } else {
                            // Delete works on a fresh copy read from the stored value, not on
                            // selectedItems. It removes the first card with the matching group
                            // number, renumbers the rest from 1 and writes them back, or writes
                            // null when none remain, then reloads through loadItems. If nothing is
                            // stored, the dialog only closes.
                            List remainingCards = new ArrayList<>();
                            PaymentDetailsActivity paymentDetailsActivity = PaymentDetailsActivity.this;
                            Object stored;
                            try {
                                Object[] args = new Object[2];
                                args[1] = "EGiftCardSelectedItems";
                                args[0] = paymentDetailsActivity;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                stored = ((Class) ClassResolver.resolve((char) (15618 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), 150 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), TextUtils.getOffsetBefore("", 0) + 24)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (stored != null) {
                                JsonMapper mapper = new JsonMapper();
                                String json;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = "EGiftCardSelectedItems";
                                    args[0] = PaymentDetailsActivity.this;
                                    json = (String) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617), 150 - (byte) KeyEvent.getModifierMetaStateMask(), 24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The stored array is copied into a mutable ArrayList so that
                                // entries can be removed.
                                remainingCards.addAll(Arrays.asList((GiftCard[]) mapper.fromJson(json, GiftCard[].class)));
                                int matchIndex = 0;
                                while (true) {
                                    if (matchIndex < remainingCards.size()) {
                                        // Only the first card with the matching group number is
                                        // removed; the search stops at that point.
                                        if (((GiftCard) remainingCards.get(matchIndex)).getGroupNumber() != groupNumber.intValue()) {
                                            matchIndex++;
                                            continue;
                                        }
                                        remainingCards.remove(matchIndex);
                                    }
                                    // Renumbering runs even when no card matched. For example,
                                    // groups 1, 2 and 3 with 2 removed leave cards numbered 1 and
                                    // 3, which become 1 and 2.
                                    int numbered = 0;
                                    while (numbered < remainingCards.size()) {
                                        GiftCard card = (GiftCard) remainingCards.get(numbered);
                                        numbered++;
                                        card.setGroupNumber(numbered);
                                    }
                                    // An empty basket is stored as null rather than as an empty
                                    // array, so the next loadItems finds nothing and takes goBack.
                                    if (remainingCards.size() > 0) {
                                        String updated = mapper.toJson(remainingCards);
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = updated;
                                            args[1] = "EGiftCardSelectedItems";
                                            args[0] = PaymentDetailsActivity.this;
                                            char c = (char) (15617 - View.getDefaultSize(0, 0));
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            ((Class) ClassResolver.resolve(c, 152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 24 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = null;
                                            args[1] = "EGiftCardSelectedItems";
                                            args[0] = PaymentDetailsActivity.this;
                                            ((Class) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 15617), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151, (android.os.Process.myPid() >> 22) + 24)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    // loadItems reads the updated basket and requests a new price,
                                    // which refreshes the list through the order observer.
                                    PaymentDetailsActivity.this.loadItems();
                                    break;
                                }
                            }
                        }
                        dialog.dismiss();
                    } else if (buttonId == ResourceIds.id.button_no) {
                        dialog.dismiss();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * When the intent carries IsFromDrawerOrDashBoard set to true, starts HomeActivity and
     * finishes this one; otherwise behaves like the back key. Neither path stops the method that
     * called it.
     */
    void goBack() {
        // The extras bundle may be missing, so it is checked before the flag is read; the flag
        // defaults to false.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            onBackPressed();
        }
    }

    /**
     * With keepDialog and dialogShown both true and a cached dialog present, that dialog is
     * dismissed if showing, shown again, and the method returns. Otherwise, including when the
     * cached dialog is null, a reflectively built ProgressDialog is used, with loading_message as
     * both title and message.
     */
    private void showProgress() {
        try {
            if (this.keepDialog && this.dialogShown) {
                Dialog dialog = this.cachedDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        this.cachedDialog.dismiss();
                    }
                    this.cachedDialog.show();
                    return;
                }
            }
            // The ProgressDialog is built only when the field is null; while one exists, repeated
            // loading signals leave it as it is.
            if (this.progressDialog == null) {
                int titleId = ResourceIds.string.loading_message;
                int messageId = ResourceIds.string.loading_message;
                ProgressDialog dialog;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = messageId;
                    args[1] = titleId;
                    args[0] = this;
                    dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getTouchSlop() >> 8)), 151 - (ViewConfiguration.getPressedStateDuration() >> 16), 24 - View.resolveSizeAndState(0, 0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.progressDialog = dialog;
                // The loader cannot be dismissed by touching outside it or by the back key.
                dialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Mirrors showProgress. In custom-loader mode the cached dialog is dismissed; otherwise a
     * showing ProgressDialog is dismissed and cleared, so the next showProgress builds a new one.
     * A ProgressDialog that exists but is not showing is kept.
     */
    private void hideProgress() {
        if (this.keepDialog && this.dialogShown) {
            this.cachedDialog.dismiss();
        } else {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }
    }

    /**
     * Fills the billing panel from each entry in list (at most one, given how addressList is
     * filled), makes it visible, enables submit and sets isEditMode. After the loop, which does
     * nothing for an empty list, reflective read calls set accessibility texts for the sender and
     * title views and for each text field that is not empty.
     */
    private void showCards(List<BillingInfo> list) {
        try {
            if (list.size() > 0) {
                // isEditMode switches the submit button from card entry to order submission.
                this.isEditMode = true;
                for (BillingInfo next : list) {
                    this.cardContainer.setVisibility(View.VISIBLE);
                    this.senderView.setVisibility(View.VISIBLE);
                    this.nameView.setVisibility(View.VISIBLE);
                    this.emailView.setVisibility(View.VISIBLE);
                    this.addressView.setVisibility(View.VISIBLE);
                    this.cityView.setVisibility(View.VISIBLE);
                    this.countryView.setVisibility(View.VISIBLE);
                    this.phoneView.setVisibility(View.VISIBLE);
                    this.titleView.setVisibility(View.VISIBLE);
                    this.noCardLayout.setVisibility(View.VISIBLE);
                    this.addCardLayout.setVisibility(View.GONE);
                    this.submitButton.setEnabled(true);
                    this.submitButton.setBackgroundResource(ResourceIds.color.button_enabled);
                    this.nameView.setText(String.valueOf(next.getFullName()));
                    String address2 = next.getAddress2();
                    this.addressView.setText(address2);
                    // The second line reads city, state and zip, for example "Austin, TX 78701".
                    // Only address2 is shown on the address line.
                    String cityLine = next.getCity() + ", " + next.getState() + " " + next.getZip();
                    this.cityView.setText(cityLine);
                    this.countryView.setText(next.getCountry());
                    // PhoneNumberUtils.formatNumber formats the phone number with the entry's
                    // country code as the default country.
                    String formatNumber = PhoneNumberUtils.formatNumber(next.getPhoneNumber(), next.getCountryCode());
                    this.phoneView.setText(formatNumber);
                    this.emailView.setText(next.getEmail());
                    // Only the last four digits are shown, after twelve asterisks, so "1234"
                    // becomes "************1234". cardResource picks the brand icon; its 0 for an
                    // unrecognised type clears the background.
                    String maskedCard = "************" + next.getLastFourDigits();
                    this.cardTypeIcon.setBackgroundResource(cardResource(next.getCardType()));
                    this.cardInfoView.setText(maskedCard);
                    ImageView imageView = this.previousButton;
                    // previousButton gets the edit description and nextButton the remove
                    // description. Each is a resource prefix, then the card type, then "ending
                    // with" and the last four digits.
                    String editDescription = getResources().getString(ResourceIds.string.edit_card_prefix) + next.getCardType() + " ending with " + next.getLastFourDigits();
                    try {
                        Object[] args = new Object[2];
                        args[1] = editDescription;
                        args[0] = imageView;
                        ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), (ViewConfiguration.getTouchSlop() >> 8) + 151, 24 - View.resolveSize(0, 0))).getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ImageView imageView2 = this.nextButton;
                    String removeDescription = getResources().getString(ResourceIds.string.remove_card_prefix) + next.getCardType() + " ending with " + next.getLastFourDigits();
                    try {
                        Object[] args = new Object[2];
                        args[1] = removeDescription;
                        args[0] = imageView2;
                        ((Class) ClassResolver.resolve((char) (15617 - TextUtils.getCapsMode("", 0, 0)), 151 - (ViewConfiguration.getTapTimeout() >> 16), 24 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    TextView textView = this.cardInfoView;
                    String cardDescription = next.getCardType() + " ending with " + next.getLastFourDigits();
                    try {
                        Object[] args = new Object[2];
                        args[1] = cardDescription;
                        args[0] = textView;
                        char c = (char) (15617 - KeyEvent.getDeadChar(0, 0));
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(c, 151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 24 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // These two descriptions are set even for an empty list, after the panel loop.
            TextView senderView = this.senderView;
            String senderDescription = getResources().getString(ResourceIds.string.billing_info_description);
            try {
                Object[] args = new Object[2];
                args[1] = senderDescription;
                args[0] = senderView;
                ((Class) ClassResolver.resolve((char) (15617 - TextUtils.getOffsetBefore("", 0)), 150 - TextUtils.indexOf("", '0', 0, 0), Gravity.getAbsoluteGravity(0, 0) + 24)).getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView titleView = this.titleView;
            String titleDescription = getResources().getString(ResourceIds.string.card_info_description);
            try {
                Object[] args = new Object[2];
                args[1] = titleDescription;
                args[0] = titleView;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve((char) (15618 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 151 - View.MeasureSpec.getMode(0), android.text.AndroidCharacter.getMirror('0') - 24)).getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Each non-empty field gets its own text as its description; the name is joined
            // directly after "Sender's name".
            if (!this.nameView.getText().toString().equals("")) {
                TextView nameView = this.nameView;
                String description = "Sender's name" + this.nameView.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = nameView;
                    char c = (char) (15617 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150, (ViewConfiguration.getLongPressTimeout() >> 16) + 24)).getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.addressView.getText().toString().equals("")) {
                TextView addressView = this.addressView;
                String description = addressView.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = addressView;
                    ((Class) ClassResolver.resolve((char) (15617 - Color.argb(0, 0, 0, 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 151, 24 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.cityView.getText().toString().equals("")) {
                TextView cityView = this.cityView;
                String description = cityView.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = cityView;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve((char) (15618 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 151 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23)).getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.countryView.getText().toString().equals("")) {
                TextView countryView = this.countryView;
                String description = countryView.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = countryView;
                    ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0) + 15617), View.MeasureSpec.getSize(0) + 151, 24 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.phoneView.getText().toString().equals("")) {
                TextView phoneView = this.phoneView;
                String description = phoneView.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = phoneView;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15616), 151 - (android.os.Process.myPid() >> 22), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24)).getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.emailView.getText().toString().equals("")) {
                TextView emailView = this.emailView;
                String description = emailView.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = emailView;
                    ((Class) ClassResolver.resolve((char) (15617 - TextUtils.getOffsetBefore("", 0)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151, android.text.AndroidCharacter.getMirror('0') - 24)).getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Asks the user to confirm removing the card when isRemove is true, or editing it otherwise.
     */
    private void showDeleteConfirm(final boolean isRemove) {
        // The remove branch hides the billing fields, shows addCardLayout, disables submit, clears
        // addressList, and writes null under EGiftCardPaymentDetails so loadCard restores nothing
        // later. The edit branch calls a reflective no-argument method, then opens card entry with
        // the current addressList, the EgiftPaymentActivityEditCard tag and true for both boolean
        // flags.
        String string = isRemove ? getString(ResourceIds.string.confirm_remove_card) : getResources().getString(ResourceIds.string.confirm_edit_card);
        DialogHelper.showDialog(this, "", string, "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                try {
                    if (buttonId == ResourceIds.id.dialog_positive_button) {
                        if (isRemove) {
                            // Removal hides noCardLayout and the billing fields and shows
                            // addCardLayout again, so a new card can be entered.
                            PaymentDetailsActivity.this.noCardLayout.setVisibility(View.GONE);
                            PaymentDetailsActivity.this.addCardLayout.setVisibility(View.VISIBLE);
                            PaymentDetailsActivity.this.submitButton.setEnabled(false);
                            PaymentDetailsActivity.this.submitButton.setBackgroundResource(ResourceIds.color.button_disabled);
                            // Clearing addressList empties what submitOrder would send; the stored
                            // copy is cleared right after.
                            PaymentDetailsActivity.this.addressList.clear();
                            PaymentDetailsActivity.this.senderView.setVisibility(View.GONE);
                            PaymentDetailsActivity.this.nameView.setVisibility(View.GONE);
                            PaymentDetailsActivity.this.emailView.setVisibility(View.GONE);
                            PaymentDetailsActivity.this.addressView.setVisibility(View.GONE);
                            PaymentDetailsActivity.this.cityView.setVisibility(View.GONE);
                            PaymentDetailsActivity.this.countryView.setVisibility(View.GONE);
                            PaymentDetailsActivity.this.phoneView.setVisibility(View.GONE);
                            PaymentDetailsActivity paymentDetailsActivity = PaymentDetailsActivity.this;
                            try {
                                Object[] args = new Object[3];
                                args[2] = null;
                                args[1] = "EGiftCardPaymentDetails";
                                args[0] = paymentDetailsActivity;
                                ((Class) ClassResolver.resolve((char) (View.resolveSize(0, 0) + 15617), 150 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            try {
                                char c = (char) (15617 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class) ClassResolver.resolve(c, 150 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), 24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int displayMode = PaymentDetailsActivity.this.displayMode;
                            int displayWidth = PaymentDetailsActivity.this.screenWidth;
                            int displayHeight = PaymentDetailsActivity.this.screenHeight;
                            List<BillingInfo> addressList = PaymentDetailsActivity.this.addressList;
                            Boolean flag = true;
                            try {
                                Object[] args = new Object[10];
                                args[9] = flag;
                                args[8] = addressList;
                                args[7] = null;
                                args[6] = "EgiftPaymentActivityEditCard";
                                args[5] = null;
                                args[4] = true;
                                args[3] = displayHeight;
                                args[2] = displayWidth;
                                args[1] = displayMode;
                                args[0] = PaymentDetailsActivity.this;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15617), 151 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1), 24 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("read", Activity.class, int.class, int.class, int.class, boolean.class, CardInfo.class, String.class, CardForm.ScannedCard.class, List.class, Boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The dialog is dismissed after either branch finishes its work.
                        dialog.dismiss();
                    } else if (buttonId == ResourceIds.id.button_no) {
                        dialog.dismiss();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Shows the message under an OOPS title with a single OK button that only dismisses the
     * dialog.
     */
    private void showError(String message) {
        DialogHelper.showDialog(this, "OOPS", message, "OK", DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                if (buttonId == ResourceIds.id.dialog_positive_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Restores the billing details that the payment details observer saved under
     * EGiftCardPaymentDetails. When the stored JSON has data with billing info, that info becomes
     * the only entry of addressList and the selectedAddress, and showCards fills the panel;
     * nothing happens when no value is stored.
     */
    private void loadCard() {
        try {
            Object stored;
            try {
                Object[] args = new Object[2];
                args[1] = "EGiftCardPaymentDetails";
                args[0] = this;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15616);
                int value = 151 - ExpandableListView.getPackedPositionGroup(0L);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                stored = ((Class) ClassResolver.resolve(c, value, 24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (stored != null) {
                JsonMapper mapper = new JsonMapper();
                String json;
                try {
                    Object[] args = new Object[2];
                    args[1] = "EGiftCardPaymentDetails";
                    args[0] = this;
                    json = (String) ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 15617), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151, View.MeasureSpec.getMode(0) + 24)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The restored response replaces paymentDetailsResponse. The region codes saved
                // with it are used as stored, without consulting selectedCard.
                if ((this.paymentDetailsResponse = mapper.fromJson(json, PaymentDetailsResponse.class)).getData() != null && this.paymentDetailsResponse.getData().getBillingInfo() != null) {
                    PaymentData data = this.paymentDetailsResponse.getData();
                    List<BillingInfo> addressList = this.addressList;
                    if (addressList != null && addressList.size() > 0) {
                        this.addressList.clear();
                    }
                    this.addressList.add(data.getBillingInfo());
                    this.selectedAddress = data.getBillingInfo();
                    showCards(this.addressList);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Compares the card type case-insensitively against the card.io CardType names in a fixed
     * order and returns the drawable for the first match; any other string gives 0.
     */
    private int cardResource(String cardType) {
        if (cardType.equalsIgnoreCase(CardType.VISA.name)) {
            return ResourceIds.drawable.ic_visa;
        }
        if (cardType.equalsIgnoreCase(CardType.AMEX.name)) {
            return ResourceIds.drawable.ic_amex;
        }
        if (cardType.equalsIgnoreCase(CardType.MASTERCARD.name)) {
            return ResourceIds.drawable.ic_mastercard;
        }
        if (cardType.equalsIgnoreCase(CardType.DISCOVER.name)) {
            return ResourceIds.drawable.ic_discover;
        }
        if (cardType.equalsIgnoreCase(CardType.DINERSCLUB.name)) {
            return ResourceIds.drawable.ic_diners_club;
        }
        if (cardType.equalsIgnoreCase(CardType.JCB.name)) {
            return ResourceIds.drawable.ic_jcb;
        }
        if (cardType.equalsIgnoreCase(CardType.UNKNOWN.name)) {
            return ResourceIds.drawable.ic_card_unknown;
        }
        return 0;
    }

    /**
     * Handles only request code 200; other codes only reach super.onActivityResult. With a card.io
     * scan result in the intent, a ScannedCard is built from the formatted number, expiry, CVV and
     * postal code and passed to card entry under the EgiftReviewOrderActivity tag. Without one,
     * the same entry opens with no scanned card; both paths first make a reflective no-argument
     * call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == 200) {
                // card.io puts its result under the io.card.payment.scanResult extra. A missing
                // intent or a missing extra falls back to plain card entry.
                if (intent != null && intent.hasExtra("io.card.payment.scanResult")) {
                    CreditCard creditCard = (CreditCard) intent.getParcelableExtra("io.card.payment.scanResult");
                    creditCard.getFormattedCardNumber();
                    creditCard.isExpiryValid();
                    // The formatted number is copied character by character through copyString
                    // before it goes into the ScannedCard; the last constructor argument is false.
                    CardForm.ScannedCard scannedCard = new CardForm.ScannedCard(copyString(creditCard.getFormattedCardNumber()), creditCard.expiryYear, creditCard.expiryMonth, creditCard.cvv, creditCard.postalCode, false);
                    try {
                        ((Class) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", "") + 151, 24 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int displayMode = this.displayMode;
                    int displayWidth = this.screenWidth;
                    int displayHeight = this.screenHeight;
                    Boolean flag = false;
                    try {
                        Object[] args = new Object[10];
                        args[9] = flag;
                        args[8] = null;
                        args[7] = scannedCard;
                        args[6] = "EgiftReviewOrderActivity";
                        args[5] = null;
                        args[4] = false;
                        args[3] = displayHeight;
                        args[2] = displayWidth;
                        args[1] = displayMode;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getSize(0)), KeyEvent.getDeadChar(0, 0) + 151, 23 - TextUtils.indexOf("", '0', 0))).getMethod("read", Activity.class, int.class, int.class, int.class, boolean.class, CardInfo.class, String.class, CardForm.ScannedCard.class, List.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassResolver.resolve(c, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150, TextUtils.lastIndexOf("", '0', 0, 0) + 25)).getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int displayMode = this.displayMode;
                    int displayWidth = this.screenWidth;
                    int displayHeight = this.screenHeight;
                    Boolean flag = false;
                    try {
                        Object[] args = new Object[10];
                        args[9] = flag;
                        args[8] = null;
                        args[7] = null;
                        args[6] = "EgiftReviewOrderActivity";
                        args[5] = null;
                        args[4] = false;
                        args[3] = displayHeight;
                        args[2] = displayWidth;
                        args[1] = displayMode;
                        args[0] = this;
                        char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve(c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150, Drawable.resolveOpacity(0, 0) + 24)).getMethod("read", Activity.class, int.class, int.class, int.class, boolean.class, CardInfo.class, String.class, CardForm.ScannedCard.class, List.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a new String with the same characters; an empty input returns an empty string.
     */
    private String copyString(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Called from the static initialiser; decodeBase64Xor depends on it having run.
     */
    static void initXorKey() {
        xorKey = 18;
    }

    /**
     * Base64-decodes the input, reverses the bytes and XORs each with xorKey, then reads the
     * result as UTF-8. For example, decoded bytes 0x41, 0x42 reverse to 0x42, 0x41 and, with key
     * 0x12, become 0x50, 0x53.
     */
    private String decodeBase64Xor(String encoded) {
        byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // The index decoded.length - 1 - i reads from the end, so result holds the input
            // reversed.
            result[i] = (byte) (decoded[decoded.length - 1 - i] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Produces length = 16 - 3 * size bytes. The first is 106 - seed, and each later byte is the
     * previous one plus the next table byte plus 2, reading keyBytes from offset * 15 + 4. For
     * example, size 4 gives 4 bytes, and a previous value of 100 with a table byte of -5 gives 97.
     * String(byte[], int) with high byte 0 turns each byte into the char with its unsigned value.
     */
    private static String decodeFromKeyBytes(byte offset, short size, byte seed) {
        int index = offset * 15 + 4;
        int length = 16 - size * 3;
        int value = 106 - seed;
        byte[] key = PaymentDetailsActivity.keyBytes;
        byte[] decoded = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (key == null) {
            index++;
            value = last + value + 2;
        }
        while (true) {
            pos++;
            decoded[pos] = (byte) value;
            // Each byte is written before the length test, so exactly length bytes are written and
            // the table is read length - 1 times.
            if (pos == last) {
                return new String(decoded, 0);
            }
            byte nextByte = key[index];
            index++;
            value = value + nextByte + 2;
        }
    }

    /**
     * Produces length = 26 - 8 * size bytes. The first is seed * 2 + 97, and each later byte is
     * the previous one minus the next table byte minus 7. index starts at offset + 4 and is
     * incremented before each read, so the first byte read is primaryBytes[offset + 5]; a previous
     * value of 100 with a table byte of -10 gives 103.
     */
    private static String decodeFromPrimaryBytes(short size, short offset, byte seed) {
        int length = 26 - size * 8;
        int index = offset + 4;
        byte[] key = PaymentDetailsActivity.primaryBytes;
        int value = seed * 2 + 97;
        byte[] decoded = new byte[length];
        int pos;
        if (key == null) {
            pos = 0;
            value = value + -length - 7;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            decoded[pos] = (byte) value;
            // As in decodeFromKeyBytes, the table is read length - 1 times, since the length test
            // comes after each write.
            if (next == length) {
                return new String(decoded, 0);
            }
            index++;
            byte nextByte = key[index];
            pos = next;
            value = value + -nextByte - 7;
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

    /**
     * The cast to the type parameter is erased, so the original Throwable is thrown unchanged
     * without any checked-exception declaration. The RuntimeException return type exists only so
     * callers can write throw sneakyThrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
