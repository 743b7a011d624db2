/*
 * Drives a checkout screen for an open check: it shows the check's items, subtotal, tax, tip and
 * default saved card, and sends the payment. onCreate and attachBaseContext first run several
 * checks whose results are cached for about two seconds, and some mismatches throw before any view
 * exists. After the views are bound, onResume may start OpenCheckTask, which parses the check into
 * checkData, and then starts LoadCardsTask, whose completion stores the cards and calls
 * bindCheckData to fill totals, tip and the pay button. The pay button starts PayTask, and the
 * static fields paymentCompleted, subTotalValue and activeTask carry state between tasks and
 * instances.
 */
package o;

import androidx.core.content.ContextCompat;
import app.SavedCardDetails;
import app.Reward;
import app.RewardsResponse;

import shared.DialogButtonListener;
import app.PaymentCard;
import app.ServerException;
import app.ApiService;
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
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import common.AppCheckCache;
import common.AppCheckResult;
import common.CheckSeed;
import common.ConfigCheckResult;
import common.IntegrityCheckCache;
import common.IntegrityCheckType;
import common.IntegrityResult;
import common.IntegrityViolation;

public class CheckPaymentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to true by PayTask when the server reports success. Because it is static it outlives
     * this instance, and applyNoAmountStyle reads it to show a fixed, untappable zero tip in place
     * of the add-tip control.
     */
    public static boolean paymentCompleted;
    /**
     * Written by refreshTipValue as the base tip amount minus tax, in String.valueOf form such as
     * "23.0". It is sent to TipActivity as the subTotal extra and compared with tipValue before
     * paying.
     */
    public static String subTotalValue;
    /**
     * Holds the last OpenCheckTask or LoadCardsTask started by loadCheckData, which overwrites it
     * with LoadCardsTask right after starting OpenCheckTask. OpenCheckTask clears it when it
     * completes or is cancelled, and PayTask clears it when cancelled.
     */
    public static AsyncTask<?, ?, ?> activeTask;
    /**
     * flowCounter and flowState feed each other in onClick: an update adds a constant to one of
     * them and stores the sum modulo 128 in the other, and the parity of some sums picks between
     * two code paths.
     */
    private static int flowCounter;
    /**
     * XOR byte used by decodeString; the static initializer sets it through initDecodeKey before
     * any instance exists.
     */
    private static byte decodeKey;
    private static int flowState = 1;
    /**
     * Assigned once in the static initializer.
     */
    public static final int keyOffset, keyLength;
    /**
     * Step tables: decodeNameB walks keyBytesA and decodeNameA walks keyBytesB to build the class
     * and method names for the reflective lookups in onCreate and attachBaseContext.
     */
    public static final byte keyBytesA[], keyBytesB[];

    /**
     * iconWidth, smallWidth, iconHeight, smallHeight, heightMedium, largeSize, largeSizeAlias and
     * widthMedium are pixel sizes that bindViews derives from the inherited screenWidth and
     * screenHeight, so they are zero until bindViews runs.
     */
    int iconWidth;
    CheckHeader headerInfo;
    int smallWidth;
    int iconHeight;
    int smallHeight;
    int heightMedium;
    String cardType;
    String lastFour;
    int largeSize;
    int largeSizeAlias;
    /**
     * Total shown on the pay button. applyStyling, bindCheckData and applyNoAmountStyle each
     * recompute it from different parts of totals plus tipValue, so whichever runs last decides
     * the label.
     */
    Double totalAmount;
    /**
     * Read from the checkInCode intent extra. When it is null, tip, pay and rewards taps skip
     * TipActivity and PayTask and instead make a reflective call with this activity and true.
     */
    String checkinCode;
    /**
     * Filled from checkData in OpenCheckTask.onPostExecute; its size becomes rewardCount.
     */
    List<Reward> availableRewards;
    private LinearLayout dividerLayout;
    private ImageView cardIcon;
    private int marginUnit;
    private LinearLayout tipLayout;
    /**
     * Reset to false whenever the card list is non-null, and set to true when selectDefaultCard
     * finds a card marked as the pay-by-mobile default.
     */
    boolean defaultCardFound;
    /**
     * Built by selectDefaultCard from the default saved card. The TipActivity launches read its
     * last four digits and PayTask sends it, so a default card must have been found before either
     * happens.
     */
    PaymentCard selectedCard;
    /**
     * Starts as an empty RewardsResponse from setupViews and is replaced by the parsed server
     * response in OpenCheckTask; bindCheckData, refreshTipValue and the rewards tap read it.
     */
    RewardsResponse checkData;
    String savedCardCode;
    String storeName;
    String formattedSubTotal;
    int widthMedium;
    private ImageView tipIcon;
    private ImageView footerIcon;
    private ProgressDialog localProgressDialog;
    private RecyclerView recyclerView;
    private LinearLayout rowLayout;
    private LinearLayout suggestionsLayout;
    private ImageView deleteTipIcon;
    private RelativeLayout cardLayout;
    private RelativeLayout cardInfoLayout;
    private RelativeLayout contentLayout;
    private TextView addTipView;
    private TextView subtitleView;
    private int smallUnit;
    /**
     * Adapter for the check's line items, rebuilt on each bindCheckData.
     */
    CheckItemAdapter cardAdapter;
    String storeCode;
    String formattedTaxTotal;
    private TextView changeCardView;
    private TextView lastFourView;
    private TextView checkinCodeView;
    private TextView noCardView;
    private LinearLayout rewardsLayout;
    /**
     * Copy of the show_tip_options boolean resource, read once in setupViews.
     */
    private boolean showDividers;
    private TextView titleView;
    private TextView footerView;
    /**
     * Starts as an empty CheckSummary in setupViews; bindCheckData replaces it with the check's
     * totals, whose string fields feed every pay total and PayTask's amounts.
     */
    CheckSummary totals;
    private TextView storeNameView;
    private TextView headerView;
    private TextView rewardCountView;
    private TextView taxView;
    private TextView subTotalValueView;
    private TextView tipLabelView;
    private LinearLayout footerLayout;
    private TextView tipView;
    private TextView taxValueView;
    private TextView subTotalView;
    private TextView labelView;
    private ImageView statusIcon;
    private Button payButton;
    private ImageView refreshLayout;
    String formattedTip;
    /**
     * Stored tip as a decimal string. Several places pass it to Double.parseDouble, which is why
     * refreshTipValue falls back to "0.00" when nothing usable is stored.
     */
    String tipValue = "0.00";
    /**
     * Saved cards, assigned on LoadCardsTask's background thread and again in its onPostExecute,
     * then read by updateHasCards and selectDefaultCard.
     */
    List<SavedCardDetails> cards = null;
    /**
     * True when a card list with at least one card is present; selectDefaultCard narrows it to
     * whether a default card was found, and bindCheckData picks the payable or the disabled layout
     * on it.
     */
    boolean hasCards = false;
    /**
     * Number of available rewards from the last successful check parse; the badge shows its
     * integer part.
     */
    Double rewardCount = 0.0;
    /**
     * Set after a refresh tap in onClick.
     */
    boolean refreshed = false;
    /**
     * Set by selectDefaultCard when the reflective "isShowDeleteCard" read returns true and the
     * follow-up call has been made; loadCheckData uses it to choose one of two reflective calls.
     */
    boolean dialogShown = false;
    /**
     * Guards the one-time tip reset in bindCheckData, so later binds, such as the one after each
     * onResume, keep a tip entered after the first bind.
     */
    boolean iconShown = false;

    static {
        // The tables and decodeKey are set here, before any instance exists, because onCreate and
        // attachBaseContext decode names from them on first use.
        keyBytesA = new byte[]{0x64, -0x55, -0xb, -0x4e, 0x7, 0x1, -0x7, -0x4, 0xd, -0x9, -0x3, 0x33, -0x17, -0x10, 0xd, 0x27, -0x2a, 0xd, 0x1, 0xb, -0x13, 0x17, 0x35, -0x3c, 0xd, -0xb, 0x9, 0x3b, -0x23, -0x24, 0x8, 0x1, 0x11, -0x6};
        keyOffset = 0x5e;
        initDecodeKey();
        keyBytesB = new byte[]{0x19, -0x3b, 0x50, -0x6d, -0x14, 0x3, -0x15, -0x4, -0x1, -0x2, 0x2f, -0x3a, -0x16, -0x7, 0x3b, -0x1a, -0x29, -0x18, 0x4, -0x14, 0x6, -0x12, -0xc, 0x1e, -0x1b, -0x11, 0x6, -0x3, -0xa, -0x19, -0x4, -0x7, 0x6, -0x10, -0xd, 0x2c, -0x36, -0x7, -0x3, -0x4, -0x1, -0x5, -0x1a, 0x4, -0xd, -0x6};
        keyLength = 0x2a;
    }

    /**
     * Runs five checks in a fixed order, app, first, second and third integrity, then config. Each
     * reuses a cached result under about two seconds old and otherwise recomputes it with a code
     * fetched by reflection, then compares the expected and actual codes. The screen is built only
     * after all five, so a throw from the second check ends onCreate before super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cache test: a result is reused when a time is stored (not -1) and it is at most 1937
            // ms old. With the last check at 10,000 ms of elapsedRealtime, a call at 11,500 reuses
            // it, since 10,000 + 1937 = 11,937 is not below 11,500; a call at 12,000 recomputes
            // it.
            long appCheckTime = AppCheckCache.lastCheckTime;
            appCheck: {
                AppCheckResult appResult;
                if (appCheckTime != -1L && appCheckTime + 1937L >= SystemClock.elapsedRealtime()) {
                    appResult = AppCheckCache.lastResult;
                } else {
                    // Without a base context, a static no-argument method of a class is called by
                    // reflection to get one; both names come from decodeNameA with seeds taken
                    // from keyBytesB[8].
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -keyBytesB[8];
                        byte classOffset = (byte) classSeed;
                        Class<?> contextHolder = Class.forName(decodeNameA(classSeed, classOffset, (byte) classOffset));
                        byte methodSeed = (byte) (keyBytesB[8] + 1);
                        byte methodOffset = (byte) methodSeed;
                        baseContext = (Context) contextHolder.getMethod(decodeNameA(methodSeed, methodOffset, (byte) methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    // runCheck receives the application context rather than the activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all the labeled block is left, so this check neither runs
                    // nor compares codes.
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int checkCode;
                    // The check code comes from a static one-argument method called with this
                    // activity; decodeNameB builds its class and method names from seeds derived
                    // from keyBytesA[5].
                    try {
                        Object[] args = {this};
                        byte nameSeed = (byte) (keyBytesA[5] - 1);
                        byte classSeed = (byte) keyBytesA[5];
                        Class<?> codeHolder = Class.forName(decodeNameB(nameSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) keyBytesA[5];
                        byte methodOffset = (byte) (methodSeed - 1);
                        checkCode = (Integer) codeHolder.getMethod(decodeNameB(methodSeed, methodOffset, (byte) methodOffset), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause lets the real exception reach the outer catch and
                        // sneakyThrow unchanged. A failure with no cause, such as a class that
                        // cannot be found, is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the new result and its time together, so the next call inside the
                    // window, from this or another instance, reuses it.
                    appResult = AppCheckCache.runCheck(baseContext, checkCode, 4);
                    AppCheckCache.lastResult = appResult;
                    AppCheckCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A mismatch between the expected and actual codes builds an IntegrityViolation
                // with both codes, the APP type and the result's summary and details.
                int minorVersion = appResult.expectedCode();
                int majorVersion = appResult.actualCode();
                if (majorVersion != minorVersion) {
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(appResult.summary());
                    arrayList.add(appResult.details());
                    new IntegrityViolation(majorVersion, minorVersion, IntegrityCheckType.APP, arrayList);
                    Toast.makeText(null, majorVersion + ((Integer) null).intValue(), 1).show();
                }
            }

            // First integrity check, with an 1859 ms window and no context, since runFirstCheck
            // takes only the code; it has no label because nothing can end it early.
            long firstCheckTime = IntegrityCheckCache.firstCheckTime;
            IntegrityResult variantIntegrityDiscard;
            if (firstCheckTime != -1L && firstCheckTime + 1859L >= SystemClock.elapsedRealtime()) {
                variantIntegrityDiscard = IntegrityCheckCache.firstResult;
            } else {
                int checkCode;
                try {
                    Object[] args = {this};
                    byte nameSeed = (byte) (keyBytesA[5] - 1);
                    byte classSeed = (byte) keyBytesA[5];
                    Class<?> codeHolder = Class.forName(decodeNameB(nameSeed, classSeed, (byte) (classSeed - 1)));
                    byte methodSeed = (byte) keyBytesA[5];
                    byte methodOffset = (byte) (methodSeed - 1);
                    checkCode = (Integer) codeHolder.getMethod(decodeNameB(methodSeed, methodOffset, (byte) methodOffset), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                variantIntegrityDiscard = IntegrityCheckCache.runFirstCheck(checkCode);
                IntegrityCheckCache.firstResult = variantIntegrityDiscard;
                IntegrityCheckCache.firstCheckTime = SystemClock.elapsedRealtime();
            }
            int largeVersion = variantIntegrityDiscard.expectedCode();
            int smallVersion = variantIntegrityDiscard.actualCode();
            // A mismatch builds an IntegrityViolation of type FIRST_INTEGRITY with the result's
            // details.
            if (smallVersion != largeVersion) {
                List<String> arrayList2 = new ArrayList<>();
                arrayList2.add(variantIntegrityDiscard.details());
                new IntegrityViolation(smallVersion, largeVersion, IntegrityCheckType.FIRST_INTEGRITY, arrayList2);
                Toast.makeText(null, smallVersion / ((smallVersion - 1) * smallVersion % 2), Toast.LENGTH_SHORT).show();
            }

            // Second integrity check, with an 1857 ms window; it needs a context in the same way
            // as the app check.
            long secondCheckTime = IntegrityCheckCache.secondCheckTime;
            secondCheck: {
                IntegrityResult variantIntegrityDiscard2;
                if (secondCheckTime != -1L && secondCheckTime + 1857L >= SystemClock.elapsedRealtime()) {
                    variantIntegrityDiscard2 = IntegrityCheckCache.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -keyBytesB[8];
                        byte classOffset = (byte) classSeed;
                        Class<?> contextHolder = Class.forName(decodeNameA(classSeed, classOffset, (byte) classOffset));
                        byte methodSeed = (byte) (keyBytesB[8] + 1);
                        byte methodOffset = (byte) methodSeed;
                        baseContext = (Context) contextHolder.getMethod(decodeNameA(methodSeed, methodOffset, (byte) methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int checkCode;
                    try {
                        Object[] args = {this};
                        byte nameSeed = (byte) (keyBytesA[5] - 1);
                        byte classSeed = (byte) keyBytesA[5];
                        Class<?> codeHolder = Class.forName(decodeNameB(nameSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) keyBytesA[5];
                        byte methodOffset = (byte) (methodSeed - 1);
                        checkCode = (Integer) codeHolder.getMethod(decodeNameB(methodSeed, methodOffset, (byte) methodOffset), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    variantIntegrityDiscard2 = IntegrityCheckCache.runSecondCheck(baseContext, checkCode);
                    IntegrityCheckCache.secondResult = variantIntegrityDiscard2;
                    IntegrityCheckCache.secondCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = variantIntegrityDiscard2.expectedCode();
                int actual = variantIntegrityDiscard2.actualCode();
                // Here a mismatch throws a RuntimeException carrying the actual code; it passes
                // through the outer catch and sneakyThrow unchanged, so onCreate ends before
                // super.onCreate and no view is built.
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, IntegrityCheckType.SECOND_INTEGRITY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Third integrity check, with a 1914 ms window, built the same way as the second.
            long thirdCheckTime = IntegrityCheckCache.thirdCheckTime;
            thirdCheck: {
                IntegrityResult variantIntegrityDiscard3;
                if (thirdCheckTime != -1L && thirdCheckTime + 1914L >= SystemClock.elapsedRealtime()) {
                    variantIntegrityDiscard3 = IntegrityCheckCache.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -keyBytesB[8];
                        byte classOffset = (byte) classSeed;
                        Class<?> contextHolder = Class.forName(decodeNameA(classSeed, classOffset, (byte) classOffset));
                        byte methodSeed = (byte) (keyBytesB[8] + 1);
                        byte methodOffset = (byte) methodSeed;
                        baseContext = (Context) contextHolder.getMethod(decodeNameA(methodSeed, methodOffset, (byte) methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int checkCode;
                    try {
                        Object[] args = {this};
                        byte nameSeed = (byte) (keyBytesA[5] - 1);
                        byte classSeed = (byte) keyBytesA[5];
                        Class<?> codeHolder = Class.forName(decodeNameB(nameSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) keyBytesA[5];
                        byte methodOffset = (byte) (methodSeed - 1);
                        checkCode = (Integer) codeHolder.getMethod(decodeNameB(methodSeed, methodOffset, (byte) methodOffset), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    variantIntegrityDiscard3 = IntegrityCheckCache.runThirdCheck(baseContext, checkCode);
                    IntegrityCheckCache.thirdResult = variantIntegrityDiscard3;
                    IntegrityCheckCache.thirdCheckTime = SystemClock.elapsedRealtime();
                }
                int largePivot = variantIntegrityDiscard3.expectedCode();
                int actual = variantIntegrityDiscard3.actualCode();
                // A mismatch builds an IntegrityViolation of type THIRD_INTEGRITY.
                if (actual != largePivot) {
                    new IntegrityViolation(actual, largePivot, IntegrityCheckType.THIRD_INTEGRITY);
                    int[] iArr = new int[actual];
                    int lastIndex = actual - 1;
                    iArr[lastIndex] = 1;
                    Toast.makeText(null, iArr[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Config check with a 1971 ms window. It shares ConfigCache with attachBaseContext,
            // which Android calls before onCreate, so a result stored there with the other seed is
            // reused here while it is inside the window; the 544 and the seed below apply only
            // once the cache has expired.
            long property2 = ConfigCache.lastCheckTime;
            configCheck: {
                ConfigCheckResult configComment;
                if (property2 != -1L && property2 + 1971L >= SystemClock.elapsedRealtime()) {
                    configComment = ConfigCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -keyBytesB[8];
                        byte classOffset = (byte) classSeed;
                        Class<?> contextHolder = Class.forName(decodeNameA(classSeed, classOffset, (byte) classOffset));
                        byte methodSeed = (byte) (keyBytesB[8] + 1);
                        byte methodOffset = (byte) methodSeed;
                        baseContext = (Context) contextHolder.getMethod(decodeNameA(methodSeed, methodOffset, (byte) methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int checkCode;
                    try {
                        Object[] args = {this};
                        byte nameSeed = (byte) (keyBytesA[5] - 1);
                        byte classSeed = (byte) keyBytesA[5];
                        Class<?> codeHolder = Class.forName(decodeNameB(nameSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) keyBytesA[5];
                        byte methodOffset = (byte) (methodSeed - 1);
                        checkCode = (Integer) codeHolder.getMethod(decodeNameB(methodSeed, methodOffset, (byte) methodOffset), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    configComment = ConfigCache.runCheck(baseContext, checkCode, 544, new CheckSeed(492807930));
                    ConfigCache.lastResult = configComment;
                    ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int versionString2 = configComment.expectedCode();
                int actual = configComment.actualCode();
                // A mismatch builds an IntegrityViolation of type CONFIG.
                if (actual != versionString2) {
                    new IntegrityViolation(actual, versionString2, IntegrityCheckType.CONFIG);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // super.onCreate is reached only after all five checks have passed or been skipped.
            super.onCreate(savedInstanceState);
            // Inflated with no parent and attachToRoot false, so the view gets its layout params
            // from contentContainer when addView inserts it at index 0, ahead of any existing
            // children.
            View inflatedView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.activity_checkout, null, false);
            contentContainer.addView(inflatedView, 0);
            // Order matters: setupHeader reads the intent extras that setupViews uses, and
            // bindViews must fill the view fields before setClickListeners and setupViews
            // dereference them.
            setupHeader();
            bindViews();
            setClickListeners();
            setupViews();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Configures the inherited header and reads the check-in code, store code and store name from
     * the launching intent.
     */
    private void setupHeader() {
        try {
            drawerLayout.setDrawerLockMode(1);
            Intent intent = getIntent();
            String titleKey = "title";
            // The title extra takes priority; without it the checkout_title string is shown.
            if (intent.getStringExtra(titleKey) != null) {
                super.titleView.setText(intent.getStringExtra(titleKey));
            } else {
                super.titleView.setText(getResources().getString(R.string.checkout_title));
            }
            TextView title = super.titleView;
            // Passes the title view and 26 to a static two-argument method found by reflection on
            // a resolved class.
            try {
                Object[] args = new Object[2];
                args[1] = 26;
                args[0] = title;
                ((Class) ClassResolver.resolve((char) (15617 - Drawable.resolveOpacity(0, 0)),
                        151 - View.resolveSizeAndState(0, 0, 0), 24 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("IconCompatParcelizer", Object.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This screen shows a back button in place of the menu button.
            menuButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);

            // getActionBar returns null when the theme has no action bar, so the background is set
            // only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }

            // With no extras the three fields stay null; a null checkinCode later routes tip, pay
            // and rewards taps to the fallback reflective call.
            if (getIntent().getExtras() != null) {
                checkinCode = intent.getStringExtra("checkInCode");
                storeCode = intent.getStringExtra("storeCode");
                storeName = intent.getStringExtra("storeName");
            }
            // Stores true under the key "isShowDeleteCard" through a reflective three-argument
            // call; the refresh tap stores false the same way, and selectDefaultCard reads a
            // Boolean for this key when no card is available.
            Boolean showDeleteCard = true;
            try {
                Object[] args = new Object[3];
                args[2] = showDeleteCard;
                args[1] = "isShowDeleteCard";
                args[0] = this;
                char c = (char) (15617 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(c,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 150,
                        25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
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
     * Finds every view, sizes and spaces them from the screen dimensions, sets fonts and applies
     * several reflective styling calls. It must run before any other method touches the view
     * fields, which stay null until then.
     */
    private void bindViews() {
        try {
            labelView = findViewById(R.id.label_text);
            storeNameView = findViewById(R.id.store_name_text);
            checkinCodeView = findViewById(R.id.checkin_code_text);
            headerView = findViewById(R.id.header_text);
            contentLayout = findViewById(R.id.content_layout);
            refreshLayout = findViewById(R.id.refresh_button);
            recyclerView = findViewById(R.id.items_list);
            titleView = findViewById(R.id.title_text);
            changeCardView = findViewById(R.id.change_card_text);
            subtitleView = findViewById(R.id.subtitle_text);
            suggestionsLayout = findViewById(R.id.suggestions_layout);
            subTotalView = findViewById(R.id.subtotal_label);
            taxView = findViewById(R.id.tax_label);
            tipLabelView = findViewById(R.id.tip_label);
            subTotalValueView = findViewById(R.id.subtotal_value);
            taxValueView = findViewById(R.id.tax_value);
            noCardView = findViewById(R.id.no_card_text);
            addTipView = findViewById(R.id.add_tip_text);
            tipView = findViewById(R.id.tip_value);
            lastFourView = findViewById(R.id.last_four_text);
            rewardCountView = findViewById(R.id.reward_count_text);
            statusIcon = findViewById(R.id.status_icon);
            deleteTipIcon = findViewById(R.id.delete_tip_icon);
            cardIcon = findViewById(R.id.card_icon);
            payButton = findViewById(R.id.pay_button);
            rowLayout = findViewById(R.id.row_layout);
            cardInfoLayout = findViewById(R.id.card_info_layout);
            rewardsLayout = findViewById(R.id.rewards_layout);
            dividerLayout = findViewById(R.id.divider_layout);
            cardLayout = findViewById(R.id.card_layout);
            footerIcon = findViewById(R.id.footer_icon);
            footerView = findViewById(R.id.footer_text);
            footerLayout = findViewById(R.id.footer_layout);
            tipIcon = findViewById(R.id.tip_icon);
            tipLayout = findViewById(R.id.tip_layout);

            // calculations
            marginUnit = (int) (screenWidth * 0.0153);
            // Sizes are fractions of the screen, truncated by the int cast. For a 1080 x 1920
            // screen: marginUnit 16 (from 16.52), smallUnit 17 (from 17.09), widthMedium and
            // heightMedium 48, largeSize 119, iconWidth and iconHeight 81, smallWidth and
            // smallHeight 37. heightMedium and the other heights also come from screenWidth.
            smallUnit = (int) (screenHeight * 0.0089);
            widthMedium = (int) (screenWidth * 0.045);
            heightMedium = (int) (screenWidth * 0.045);
            largeSizeAlias = largeSize = (int) (screenWidth * 0.1111);
            iconWidth = (int) (screenWidth * 0.075);
            iconHeight = (int) (screenWidth * 0.075);
            smallWidth = (int) (screenWidth * 0.035);
            smallHeight = (int) (screenWidth * 0.035);

            // refresh button
            RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
            // Refresh button margins are one marginUnit on the left and six on the right, 96 px at
            // 1080 width; its size is widthMedium by heightMedium.
            rlLayoutParams.setMargins(marginUnit, 0, marginUnit * 6, 0);
            rlLayoutParams.height = heightMedium;
            rlLayoutParams.width = widthMedium;
            refreshLayout.setLayoutParams(rlLayoutParams);

            // Each cast must match the view's parent in activity_checkout: RelativeLayout params
            // for views inside a RelativeLayout, LinearLayout params for views inside a
            // LinearLayout. Moving a view to another parent type makes the cast throw
            // ClassCastException.
            RelativeLayout.LayoutParams rlLayoutParams1 = (RelativeLayout.LayoutParams) rowLayout.getLayoutParams();
            rlLayoutParams1.setMargins(0, smallUnit * 2, 0, smallUnit);
            rowLayout.setLayoutParams(rlLayoutParams1);

            LinearLayout.LayoutParams rlLayoutParams222 = (LinearLayout.LayoutParams) changeCardView.getLayoutParams();
            rlLayoutParams222.setMargins(marginUnit * 3, 0, marginUnit * 3, 0);
            changeCardView.setLayoutParams(rlLayoutParams222);

            LinearLayout.LayoutParams rlLayoutParams3 = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            rlLayoutParams3.setMargins(marginUnit * 2, smallUnit / 2, marginUnit * 2, 0);
            contentLayout.setLayoutParams(rlLayoutParams3);

            LinearLayout.LayoutParams lLayoutParams2 = (LinearLayout.LayoutParams) statusIcon.getLayoutParams();
            lLayoutParams2.setMargins(0, smallUnit * 2, 0, smallUnit);
            // A square with a side of five smallUnits, 85 px on a screen 1920 high.
            lLayoutParams2.width = lLayoutParams2.height = smallUnit * 5;
            statusIcon.setLayoutParams(lLayoutParams2);

            RelativeLayout.LayoutParams rlLayoutParams5 = (RelativeLayout.LayoutParams) rewardsLayout.getLayoutParams();
            rlLayoutParams5.setMargins(0, smallUnit, 0, smallUnit);
            // A square with a side of fifteen smallUnits, 255 px on a screen 1920 high.
            rlLayoutParams5.width = rlLayoutParams5.height = smallUnit * 15;
            rewardsLayout.setLayoutParams(rlLayoutParams5);

            // subtotal and tax row
            LinearLayout.LayoutParams lLayoutParams6 = (LinearLayout.LayoutParams) subTotalView.getLayoutParams();
            lLayoutParams6.setMargins(0, smallUnit, 0, 0);
            subTotalView.setLayoutParams(lLayoutParams6);

            LinearLayout.LayoutParams llLayoutParams7 = (LinearLayout.LayoutParams) subTotalValueView.getLayoutParams();
            llLayoutParams7.setMargins(0, smallUnit, 0, 0);
            subTotalValueView.setLayoutParams(llLayoutParams7);

            LinearLayout.LayoutParams lLayoutParams8 = (LinearLayout.LayoutParams) taxView.getLayoutParams();
            lLayoutParams8.setMargins(0, smallUnit, 0, 0);
            taxView.setLayoutParams(lLayoutParams8);

            LinearLayout.LayoutParams lLayoutParams9 = (LinearLayout.LayoutParams) taxValueView.getLayoutParams();
            lLayoutParams9.setMargins(0, smallUnit, 0, smallUnit);
            taxValueView.setLayoutParams(lLayoutParams9);

            // tips
            LinearLayout.LayoutParams lLayoutParams10 = (LinearLayout.LayoutParams) tipLabelView.getLayoutParams();
            lLayoutParams10.setMargins(0, smallUnit, 0, 0);
            tipLabelView.setLayoutParams(lLayoutParams10);

            LinearLayout.LayoutParams lLayoutParams11 = (LinearLayout.LayoutParams) tipView.getLayoutParams();
            lLayoutParams11.setMargins(0, 0, 0, smallUnit);
            tipView.setLayoutParams(lLayoutParams11);

            LinearLayout.LayoutParams lLayoutParams12 = (LinearLayout.LayoutParams) deleteTipIcon.getLayoutParams();
            // The delete-tip icon is smallWidth by smallHeight, 37 x 37 at 1080 width, with a left
            // margin of two marginUnits.
            lLayoutParams12.setMargins(marginUnit * 2, smallUnit / 2, 0, smallUnit);
            lLayoutParams12.height = smallHeight;
            lLayoutParams12.width = smallWidth;
            deleteTipIcon.setLayoutParams(lLayoutParams12);

            RelativeLayout.LayoutParams rlLayoutParams13 = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            rlLayoutParams13.setMargins(marginUnit * 3, smallUnit * 2, marginUnit * 3, 0);
            recyclerView.setLayoutParams(rlLayoutParams13);

            // card
            RelativeLayout.LayoutParams rlLayoutParams14 = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
            rlLayoutParams14.height = iconHeight;
            rlLayoutParams14.width = iconWidth;
            cardIcon.setLayoutParams(rlLayoutParams14);

            // footer
            LinearLayout.LayoutParams llLayoutParams15 = (LinearLayout.LayoutParams) footerIcon.getLayoutParams();
            // The footer icon is twice smallWidth by twice smallHeight, 74 x 74 at 1080 width.
            llLayoutParams15.setMargins(marginUnit * 4, 0, marginUnit, 0);
            llLayoutParams15.height = smallHeight * 2;
            llLayoutParams15.width = smallWidth * 2;
            footerIcon.setLayoutParams(llLayoutParams15);

            LinearLayout.LayoutParams llLayoutParams22 = (LinearLayout.LayoutParams) footerView.getLayoutParams();
            llLayoutParams22.setMargins(marginUnit, 0, marginUnit * 4, 0);
            footerView.setLayoutParams(llLayoutParams22);

            // tip layout
            LinearLayout.LayoutParams llLayoutParams33 = (LinearLayout.LayoutParams) tipIcon.getLayoutParams();
            llLayoutParams33.setMargins(marginUnit * 4, 0, marginUnit * 4, 0);
            llLayoutParams33.height = smallHeight * 2;
            llLayoutParams33.width = smallWidth * 2;
            // LinearLayout gravity centers the icon on its parent's cross axis.
            llLayoutParams33.gravity = Gravity.CENTER;
            tipIcon.setLayoutParams(llLayoutParams33);

            // tipLayout is six widthMediums wide and two heightMediums tall, 288 x 96 at 1080
            // width, with no margins.
            LinearLayout.LayoutParams llLayoutParams123 = (LinearLayout.LayoutParams) tipLayout.getLayoutParams();
            llLayoutParams123.setMargins(0, 0, 0, 0);
            llLayoutParams123.height = heightMedium * 2;
            llLayoutParams123.width = widthMedium * 6;
            tipLayout.setLayoutParams(llLayoutParams123);

            // fonts
            if (useTitleFont) {
                super.titleView.setTypeface(boldTypeface);
            } else {
                super.titleView.setTypeface(regularTypeface);
            }
            super.titleView.setTypeface(regularTypeface);
            // Labels take the inherited regular typeface and the value fields below take the bold
            // one.
            labelView.setTypeface(regularTypeface);
            checkinCodeView.setTypeface(regularTypeface);
            headerView.setTypeface(regularTypeface);
            subtitleView.setTypeface(regularTypeface);
            subTotalView.setTypeface(regularTypeface);
            taxView.setTypeface(regularTypeface);
            tipLabelView.setTypeface(regularTypeface);
            addTipView.setTypeface(regularTypeface);
            payButton.setTypeface(regularTypeface);
            rewardCountView.setTypeface(regularTypeface);
            footerView.setTypeface(regularTypeface);

            storeNameView.setTypeface(boldTypeface);
            lastFourView.setTypeface(boldTypeface);
            // This is the class's own title_text view; it hides the inherited titleView, which
            // this class reaches as super.titleView.
            titleView.setTypeface(boldTypeface);
            changeCardView.setTypeface(boldTypeface);
            subTotalValueView.setTypeface(boldTypeface);
            taxValueView.setTypeface(boldTypeface);
            noCardView.setTypeface(boldTypeface);
            tipView.setTypeface(boldTypeface);

            // The label, footer and change-card views are passed with different ints, 42, 8 and
            // 13, to a reflected static method of the same name.
            TextView label = this.labelView;
            try {
                Object[] args = new Object[2];
                args[1] = 42;
                args[0] = label;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve((char) (15617
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        151 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        24 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView footer = this.footerView;
            try {
                Object[] args = new Object[2];
                args[1] = 8;
                args[0] = footer;
                ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getTouchSlop() >> 8)),
                        TextUtils.getTrimmedLength("") + 151,
                        24 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView changeCard = this.changeCardView;
            try {
                Object[] args = new Object[2];
                args[1] = 13;
                args[0] = changeCard;
                ((Class) ClassResolver.resolve((char) (15617 - KeyEvent.keyCodeFromString("")),
                        151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        24 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            rewardsLayout.setClickable(true);
            // Passes the header view, two empty strings and true to a reflected static method
            // named write.
            TextView header = this.headerView;
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = header;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve((char) (15618
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 151,
                        TextUtils.getTrimmedLength("") + 24))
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
     * Reloads on every resume, including the return from TipActivity, SavedCardsActivity or the
     * rewards screen, so a tip stored elsewhere shows up when bindCheckData runs again.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCheckData();
    }

    /**
     * May start OpenCheckTask or make one of two reflective calls, then starts LoadCardsTask.
     * execute() uses AsyncTask's serial executor, so OpenCheckTask's background work finishes
     * before LoadCardsTask's begins and its onPostExecute is queued on the main thread first;
     * LoadCardsTask.onPostExecute therefore sees whatever checkData OpenCheckTask parsed.
     */
    private void loadCheckData() {
        try {
            checkLookup: {
                boolean showDialog;
                try {
                    // A null value in the reflected static field setHideOnContentScrollEnabled
                    // skips both the check lookup and the reflective calls and goes straight to
                    // the card load.
                    char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15617);
                    int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (((Class) ClassResolver.resolve(c, i,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23))
                            .getField("setHideOnContentScrollEnabled").get(null) == null) {
                        break checkLookup;
                    }
                    // The same field holds the ApiService. A non-null check-in code for storeCode
                    // starts OpenCheckTask and skips the reflective calls.
                    if (((ApiService) ((Class) ClassResolver.resolve((char) (15616
                            - TextUtils.indexOf("", '0', 0, 0)), Color.green(0) + 151,
                            24 - TextUtils.indexOf("", "", 0, 0))).getField("setHideOnContentScrollEnabled")
                            .get(null)).getOneCheckinCode(this, storeCode) != null) {
                        activeTask = new CheckPaymentActivity.OpenCheckTask().execute();
                        break checkLookup;
                    }
                    showDialog = dialogShown;
                } catch (Exception ignored) {
                    break checkLookup;
                }
                // dialogShown picks between two reflective calls, both named IconCompatParcelizer
                // and both given this activity and true. An Exception from either is swallowed,
                // while an Error reaches the outer catch and leaves the method.
                if (showDialog) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = true;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                TextUtils.indexOf("", '0', 0, 0) + 152,
                                ExpandableListView.getPackedPositionType(0L) + 24))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    try {
                        Object[] args = new Object[2];
                        args[1] = true;
                        args[0] = this;
                        char c = (char) (15616 - MotionEvent.axisFromString(""));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve(c,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150,
                                TextUtils.indexOf("", "", 0, 0) + 24))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception ignored) {
                        }
                    }
                }
            }

            // Started last and stored in activeTask, replacing any OpenCheckTask reference stored
            // above.
            activeTask = new CheckPaymentActivity.LoadCardsTask().execute();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies the show_tip_options resource, gives checkData and totals empty starting objects,
     * fills the store and check-in texts, and attaches the two tip listeners.
     */
    private void setupViews() {
        try {
            showDividers = getResources().getBoolean(R.bool.show_tip_options);
            // With tip options hidden, the tip, divider, header and footer views are removed, and
            // suggestionsLayout gets a top margin of two smallUnits and a bottom margin of one.
            if (showDividers) {
                tipLayout.setVisibility(View.VISIBLE);
                dividerLayout.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.VISIBLE);
            } else {
                tipLayout.setVisibility(View.GONE);
                dividerLayout.setVisibility(View.GONE);
                headerView.setVisibility(View.GONE);
                footerLayout.setVisibility(View.GONE);
                RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) suggestionsLayout.getLayoutParams();
                rlLayoutParams.setMargins(0, smallUnit * 2, 0, smallUnit);
                suggestionsLayout.setLayoutParams(rlLayoutParams);
            }
            // Gives checkData and totals non-null starting values; OpenCheckTask and bindCheckData
            // replace them.
            checkData = new RewardsResponse();
            totals = new CheckSummary();

            if (storeName != null) {
                // toUpperCase uses the default locale and runs before trim, so " main st " becomes
                // "MAIN ST" between the prefix and suffix strings.
                storeNameView.setText(getResources().getString(R.string.store_name_prefix) + storeName.toUpperCase().trim()
                        + getResources().getString(R.string.store_name_suffix));
                // The store name and check-in code views are passed with 65 and 40 to the
                // reflected method used for the other text views.
                TextView storeNameText = this.storeNameView;
                try {
                    Object[] args = new Object[2];
                    args[1] = 65;
                    args[0] = storeNameText;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees
                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15617),
                            151 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            24 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (checkinCode != null) {
                checkinCodeView.setText(getResources().getString(R.string.checkin_code_prefix) + checkinCode);
                TextView checkinCodeText = this.checkinCodeView;
                try {
                    Object[] args = new Object[2];
                    args[1] = 40;
                    args[0] = checkinCodeText;
                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15617),
                            151 - (android.os.Process.myTid() >> 22),
                            24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Tip tap with an open check opens TipActivity. selectedCard must already be set by
            // selectDefaultCard, or getLastFour on null throws and sneakyThrow passes it on. The
            // tipValue extra is the displayed text, so it carries the currency_symbol prefix set
            // in refreshTipValue.
            tipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (checkinCode != null) {
                            List<String> cardList = new ArrayList<String>();
                            cardList.add(CheckPaymentActivity.this.selectedCard.getLastFour());
                            Intent intent = new Intent(CheckPaymentActivity.this, TipActivity.class);
                            intent.putExtra("subTotal", subTotalValue);
                            intent.putExtra("savedCardList", (ArrayList<String>) cardList);
                            intent.putExtra("paymentType", "creditcard");
                            intent.putExtra("cardType", CheckPaymentActivity.this.cardType);
                            intent.putExtra("tipValue", CheckPaymentActivity.this.tipView.getText().toString());
                            CheckPaymentActivity.this.startActivity(intent);
                        } else {
                            // Without a check-in code it makes the same fallback reflective call,
                            // with this activity and true, as the other taps.
                            CheckPaymentActivity activity = CheckPaymentActivity.this;
                            try {
                                Object[] args = new Object[2];
                                args[1] = true;
                                args[0] = activity;
                                ((Class) ClassResolver.resolve((char) (TextUtils.getCapsMode("", 0, 0) + 15617),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 151,
                                        View.combineMeasuredStates(0, 0) + 24))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class)
                                        .invoke(null, args);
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

            // The dialog is shown first, then tipLayout switches to the outline background and
            // alternate icon while the footer switches to the filled background and selected text
            // color; the dialog's positive button swaps them back.
            tipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOptionsDialog();
                    tipLayout.setBackground(ContextCompat.getDrawable(CheckPaymentActivity.this, R.drawable.bg_button_outline));
                    tipIcon.setImageDrawable(getDrawable(R.drawable.ic_tip_alternate));
                    footerLayout.setBackground(ContextCompat.getDrawable(CheckPaymentActivity.this, R.drawable.bg_button_filled));
                    footerIcon.setImageDrawable(getDrawable(R.drawable.ic_footer_alternate));
                    footerView.setTextColor(getResources().getColor(R.color.footer_text_selected));
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * All eight views go to onClick(View), which tells them apart by identity; tipView and
     * tipLayout get their own listeners in setupViews.
     */
    private void setClickListeners() {
        refreshLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        deleteTipIcon.setOnClickListener(this);
        addTipView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        changeCardView.setOnClickListener(this);
        rewardsLayout.setOnClickListener(this);
    }

    /**
     * Only the positive button is handled here: it gives the footer back its outline style, light
     * text and default icon, gives tipLayout the filled background and default icon, and dismisses
     * the dialog.
     */
    private void showOptionsDialog() {
        DialogHelper.showDialog(this, getResources().getString(R.string.tip_dialog_title),
                getResources().getString(R.string.tip_dialog_message), DialogHelper.DialogType.ALERTTITLE,
                new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String selectedString) {
                if (buttonId == R.id.dialog_positive_button) {
                    CheckPaymentActivity.this.footerLayout.setBackground(ContextCompat.getDrawable(CheckPaymentActivity.this, R.drawable.bg_button_outline));
                    CheckPaymentActivity.this.footerView.setTextColor(getResources().getColor(R.color.text_light));
                    CheckPaymentActivity.this.footerIcon.setImageDrawable(getDrawable(R.drawable.ic_footer_default));
                    CheckPaymentActivity.this.tipLayout.setBackground(ContextCompat.getDrawable(CheckPaymentActivity.this, R.drawable.bg_button_filled));
                    CheckPaymentActivity.this.tipIcon.setImageDrawable(getDrawable(R.drawable.ic_tip_default));
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Dispatches by comparing v with the views in turn: refresh, pay, delete tip, then back,
     * change card and rewards, and finally the add-tip text. The counter updates along the way
     * store sums modulo 128 into flowCounter and flowState.
     */
    @Override
    public void onClick(View v) {
        try {
            // Example: with flowCounter at 10, counter is 69, flowState becomes 69 and parity is
            // 1, which takes the plain comparison with refreshLayout.
            int counter = flowCounter + 59;
            flowState = counter % 128;
            int parity = counter % 2;
            int one = 1;
            refresh: {
                if (parity == 0) {
                    ImageView refreshButton = this.refreshLayout;
                    int match;
                    try {
                        int length = ((Object[]) null).length;
                        match = v == refreshButton ? 2 : 57;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (match != 2) {
                        break refresh;
                    }
                } else if (v != this.refreshLayout) {
                    break refresh;
                }
                int refreshCounter = flowCounter + 85;
                flowState = refreshCounter % 128;
                int refreshParity = refreshCounter % 2;
                // loadCheckData only starts the tasks; their results arrive later on this same
                // main thread, so the false stored next is already in place when selectDefaultCard
                // runs from LoadCardsTask.onPostExecute.
                loadCheckData();
                Boolean showDeleteCard = false;
                try {
                    Object[] args = new Object[3];
                    args[2] = showDeleteCard;
                    args[1] = "isShowDeleteCard";
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) (15617 - KeyEvent.normalizeMetaState(0)),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151,
                            24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Marks the refresh and returns, so none of the later comparisons run.
                refreshed = true;
                return;
            }
            if (v == payButton) {
                // With a tip shown, a null tipValue ends the tap only when subTotalValue is also
                // null; in every other case the comparison below runs.
                if (tipView.getVisibility() == View.VISIBLE) {
                    tipCheck: {
                        if (tipValue == null) {
                            int tipCounter = flowState + 49;
                            flowCounter = tipCounter % 128;
                            String subTotal;
                            if (tipCounter % 2 != 0) {
                                subTotal = subTotalValue;
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (subTotal != null) {
                                    break tipCheck;
                                }
                            } else {
                                subTotal = subTotalValue;
                                if (subTotal != null) {
                                    break tipCheck;
                                }
                            }
                            if (TextUtils.isEmpty(subTotal)) {
                                return;
                            }
                        }
                    }
                    // A tip at or above the subtotal is blocked with the tip_exceeds_subtotal
                    // message when block_tip_above_subtotal is true, and paid otherwise. Example:
                    // tipValue "30.00" against subTotalValue "23.0" compares 30.0 >= 23.0. Both
                    // strings must parse as doubles.
                    if (Double.parseDouble(tipValue) >= Double.parseDouble(subTotalValue)) {
                        if (getResources().getBoolean(R.bool.block_tip_above_subtotal)) {
                            showMessage(getResources().getString(R.string.tip_exceeds_subtotal), false);
                        } else {
                            new CheckPaymentActivity.PayTask().execute();
                        }
                    } else {
                        new CheckPaymentActivity.PayTask().execute();
                    }
                } else if (checkinCode != null) {
                    new CheckPaymentActivity.PayTask().execute();
                } else {
                    // No open check: the fallback reflective call with this activity and true.
                    try {
                        Object[] args = new Object[2];
                        args[1] = true;
                        args[0] = this;
                        char c = (char) (Color.red(0) + 15617);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassResolver.resolve(c,
                                151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                ImageView deleteIcon = this.deleteTipIcon;
                int rewardsMarker = 9;
                // v == deleteIcon maps to 9 and any other view to 32, so this branch is the
                // delete-tip tap.
                if ((v == deleteIcon ? 9 : 32) != 32) {
                    String tipFinal = getString(R.string.delete_tip_confirmation);
                    // A confirmation string that begins with the four marker characters has the
                    // rest passed through decodeString and interned; any other string is shown as
                    // it is.
                    if (tipFinal.startsWith("'(+,")) {
                        int decodeCounter = flowState + 95;
                        flowCounter = decodeCounter % 128;
                        int decodeParity = decodeCounter % 2;
                        tipFinal = decodeString(tipFinal.substring(4)).intern();
                    }
                    // YES stores null under "tip_final_value" through a reflective call, then
                    // shows the add-tip text and hides the tip and its delete icon. The tipValue
                    // field is left as it is; refreshTipValue reads the stored value again on the
                    // next bind. NO only dismisses.
                    DialogHelper.showDialog(this, "", tipFinal, "YES", "NO",
                            DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                        @Override
                        public void onButtonClick(int buttonId, Dialog dialog, String selectedString) {
                            try {
                                if (buttonId == R.id.dialog_positive_button) {
                                    CheckPaymentActivity activity = CheckPaymentActivity.this;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = null;
                                        args[1] = "tip_final_value";
                                        args[0] = activity;
                                        ((Class) ClassResolver.resolve((char) (View.resolveSize(0, 0) + 15617),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 152,
                                                24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    activity.addTipView.setVisibility(View.VISIBLE);
                                    activity.deleteTipIcon.setVisibility(View.GONE);
                                    activity.tipView.setVisibility(View.GONE);
                                    dialog.dismiss();
                                } else if (buttonId == R.id.dialog_no_button) {
                                    dialog.dismiss();
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    });
                } else if ((v == addTipView ? 0 : 1) != 0) {
                    // The enclosing test maps addTipView to 0, so back, change card and rewards
                    // are handled here and the final else is the add-tip tap. Back clears
                    // selectedMenuIndex, passes this activity to a reflected method named read,
                    // then finishes.
                    if (v == backButton) {
                        int backCounter = flowState + 53;
                        flowCounter = backCounter % 128;
                        int backParity = backCounter % 2;
                        selectedMenuIndex = -1;
                        try {
                            Object[] args = {this};
                            ((Class) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 15617),
                                    150 - TextUtils.indexOf("", '0', 0),
                                    24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("read", Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        finish();
                    } else if (v == changeCardView) {
                        // Change card clears selectedMenuIndex and opens SavedCardsActivity with
                        // from set to "PBM" and request code 1.
                        selectedMenuIndex = -1;
                        Intent intent = new Intent(this, SavedCardsActivity.class);
                        intent.putExtra("from", "PBM");
                        startActivityForResult(intent, 1);
                    } else if (v == rewardsLayout) {
                        rewards: {
                            try {
                                // Rewards tap: a Boolean from a reflected method given the
                                // application context decides first; false leads to another
                                // reflected call with the application context, and the tap ends
                                // without opening anything.
                                Context applicationContext = getApplicationContext();
                                boolean userLoggedIn;
                                try {
                                    Object[] args = {applicationContext};
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    userLoggedIn = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                                            - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                            TextUtils.indexOf("", "", 0) + 151, Color.green(0) + 24))
                                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (!userLoggedIn) {
                                    try {
                                        Object[] args = {getApplicationContext()};
                                        char c = (char) (15617 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        ((Class) ClassResolver.resolve(c,
                                                152 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 25))
                                                .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // Without a check-in code, the fallback reflective call runs and
                                // the tap ends.
                                if (checkinCode == null) {
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = true;
                                        args[0] = this;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        ((Class) ClassResolver.resolve((char) (15618
                                                - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1)),
                                                151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                24 - Color.blue(0)))
                                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class)
                                                .invoke(null, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } catch (Exception ignored) {
                                // Any Exception in these steps leaves the rewards block, so
                                // nothing opens.
                                break rewards;
                            }
                            int rewardCounter = flowCounter + 109;
                            flowState = rewardCounter % 128;
                            int rewardParity = rewardCounter % 2;
                            try {
                                // A null checkData ends the tap without opening the rewards
                                // screen.
                                if ((checkData != null ? 57 : 98) != 57) {
                                    return;
                                }
                            } catch (Exception ignored) {
                                break rewards;
                            }
                            int sizeCounter = flowCounter + 101;
                            flowState = sizeCounter % 128;
                            int sizeParity = sizeCounter % 2;
                            hasRewards: {
                                int size;
                                try {
                                    if (sizeParity != 0) {
                                        // On this path a reward list of size zero ends the tap; a
                                        // positive size goes on to the badge test below.
                                        if ((checkData.getAvailableRewards().size() <= 0 ? 88 : rewardsMarker) != 88) {
                                            break hasRewards;
                                        }
                                        return;
                                    }
                                    size = checkData.getAvailableRewards().size();
                                } catch (Exception ignored) {
                                    break rewards;
                                }
                                try {
                                    try {
                                        int unreachable = 64 / 0;
                                        if ((size <= 0 ? 0 : one) == 0) {
                                            return;
                                        }
                                    } catch (Exception ignored) {
                                        break rewards;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            try {
                                // The rewards screen opens only when the count badge does not read
                                // "0". It receives the whole RewardsResponse as an extra, so RewardsResponse
                                // must be Serializable or Parcelable.
                                if (!(rewardCountView.getText().toString().equals("0"))) {
                                    Intent rewardAvailable = new Intent(this, app.RewardsActivity.class);
                                    rewardAvailable.putExtra("availableRewards", checkData);
                                    rewardAvailable.putExtra("checkinStoreCode", checkinCode);
                                    rewardAvailable.putExtra("store", storeCode);
                                    startActivity(rewardAvailable);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } else if (checkinCode != null) {
                    // Add-tip tap with an open check: the same TipActivity launch as tapping the
                    // tip, but with an empty tipValue extra; it also needs selectedCard to be set.
                    List<String> cardList = new ArrayList<String>();
                    cardList.add(selectedCard.getLastFour());
                    Intent intent = new Intent(CheckPaymentActivity.this, TipActivity.class);
                    intent.putExtra("subTotal", subTotalValue);
                    intent.putExtra("savedCardList", (ArrayList<String>) cardList);
                    intent.putExtra("paymentType", "creditcard");
                    intent.putExtra("cardType", cardType);
                    intent.putExtra("tipValue", "");
                    startActivity(intent);
                } else {
                    // No open check: the fallback reflective call with this activity and true.
                    try {
                        Object[] args = new Object[2];
                        args[1] = true;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (View.resolveSize(0, 0) + 15617),
                                151 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                TextUtils.indexOf("", '0') + 25))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the message in a single-button OK dialog; the positive button dismisses it.
     */
    private void showMessage(String message, boolean finish) {
        DialogHelper.showDialog(this, "", message, "OK", DialogHelper.DialogType.ALERT, new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String selectedString) {
                if (buttonId == R.id.dialog_positive_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * hasCards becomes true only for a non-null list with at least one card: null or an empty list
     * give false, one card or more give true. A non-null list also resets defaultCardFound, which
     * selectDefaultCard sets again.
     */
    private void updateHasCards() {
        List<SavedCardDetails> savedCards = this.cards;
        if (savedCards != null) {
            defaultCardFound = false;
            if (savedCards.size() > 0) {
                if (this.cards.size() > 0) {
                    hasCards = true;
                }
            } else {
                hasCards = false;
            }
        } else {
            hasCards = false;
        }
    }

    /**
     * Scans the cards for the first whose getPayByMobileDefault is true, copies its last four,
     * saved-card code and type into selectedCard and the card fields, shows its icon and masked
     * number, and returns. Each non-default card met before it shows the no-card state, which the
     * default card then replaces.
     */
    private void selectDefaultCard() {
        try {
            if (this.cards != null) {
                defaultCardFound = false;
                if (this.cards.size() > 0) {
                    for (int index = 0; index < this.cards.size(); ++index) {
                        if (this.cards.get(index).getPayByMobileDefault()) {
                            this.selectedCard = new PaymentCard();
                            this.selectedCard.setLastFour(this.cards.get(index).getLastFour());
                            this.selectedCard.setSavedCardCode(this.cards.get(index).getSavedCardCode());
                            this.cardType = this.cards.get(index).getCardType();
                            this.lastFour = this.cards.get(index).getLastFour();
                            this.savedCardCode = this.cards.get(index).getSavedCardCode();
                            // Matches are exact, upper-case names; an unlisted type leaves the
                            // icon background as it was, and a null type throws at the first
                            // equals.
                            if (this.cardType.equals("VISA")) {
                                this.cardIcon.setBackgroundResource(R.drawable.ic_card_visa);
                            }

                            if (this.cardType.equals("MASTERCARD")) {
                                this.cardIcon.setBackgroundResource(R.drawable.ic_card_mastercard);
                            }

                            if (this.cardType.equals("AMEX")) {
                                this.cardIcon.setBackgroundResource(R.drawable.ic_card_amex);
                            }

                            if (this.cardType.equals("DISCOVER")) {
                                this.cardIcon.setBackgroundResource(R.drawable.ic_card_discover);
                            }

                            if (this.cardType.equals("DINERS_CLUB")) {
                                this.cardIcon.setBackgroundResource(R.drawable.ic_card_diners_club);
                            }

                            if (this.cardType.equals("JCB")) {
                                this.cardIcon.setBackgroundResource(R.drawable.ic_card_jcb);
                            }

                            this.hasCards = true;
                            this.noCardView.setVisibility(View.GONE);
                            this.cardInfoLayout.setVisibility(View.VISIBLE);
                            // Shown as card_ending_prefix followed by the last four digits.
                            this.lastFourView.setText(this.getResources().getString(R.string.card_ending_prefix) + this.lastFour);
                            this.lastFourView.setVisibility(View.VISIBLE);
                            TextView lastFourText = this.lastFourView;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 26;
                                args[0] = lastFourText;
                                ((Class) ClassResolver.resolve((char) (15616 - TextUtils.lastIndexOf("", '0', 0)),
                                        151 - KeyEvent.normalizeMetaState(0),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class,
                                        int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.defaultCardFound = true;
                            return;
                        }

                        // This runs inside the loop for each non-default card, not after the loop.
                        // Example: cards [A, B] with only B default: A sets the no-card state,
                        // then B restores the card info and returns. If no card is default, the
                        // method ends with hasCards false, the no-card text shown and selectedCard
                        // left as it was.
                        this.hasCards = false;
                        this.noCardView.setVisibility(View.VISIBLE);
                        this.cardInfoLayout.setVisibility(View.GONE);
                        this.changeCardView.setClickable(true);
                    }
                } else {
                    // Empty list: shows the no-card state, then reads the Boolean stored under
                    // "isShowDeleteCard"; when it is true, a further reflected call receives this
                    // activity and dialogShown is set for the next loadCheckData.
                    this.hasCards = false;
                    this.noCardView.setVisibility(View.VISIBLE);
                    this.cardInfoLayout.setVisibility(View.GONE);
                    this.changeCardView.setClickable(true);
                    boolean showDeleteCard;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "isShowDeleteCard";
                        args[0] = this;
                        char c = (char) (-16761599 - Color.rgb(0, 0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        showDeleteCard = (Boolean) ((Class) ClassResolver.resolve(c,
                                152 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 24))
                                .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (showDeleteCard) {
                        try {
                            Object[] args = {this};
                            ((Class) ClassResolver.resolve((char) (15616 - MotionEvent.axisFromString("")),
                                    151 - TextUtils.getCapsMode("", 0, 0),
                                    24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.dialogShown = true;
                    }
                }
            } else {
                // A null card list gets the same handling as an empty one.
                this.hasCards = false;
                this.noCardView.setVisibility(View.VISIBLE);
                this.cardInfoLayout.setVisibility(View.GONE);
                this.changeCardView.setClickable(true);
                boolean showDeleteCard;
                try {
                    Object[] args = new Object[2];
                    args[1] = "isShowDeleteCard";
                    args[0] = this;
                    char c = (char) (View.getDefaultSize(0, 0) + 15617);
                    int i = (ViewConfiguration.getEdgeSlop() >> 16) + 151;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    showDeleteCard = (Boolean) ((Class) ClassResolver.resolve(c,
                            i, 25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (showDeleteCard) {
                    try {
                        Object[] args = {this};
                        char c = (char) (TextUtils.indexOf("", "", 0) + 15617);
                        int i = ExpandableListView.getPackedPositionGroup(0L) + 151;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve(c, i,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.dialogShown = true;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes the card, rewards, content, change-card, tip and pay controls active and sets the pay
     * label to check total plus tip plus tender total. Example: check "20.00", tip "3.00" and
     * tender "0.00" give 23.0, shown after pay_label and currency_symbol as 23.00. It ends with
     * selectDefaultCard, which bindCheckData runs again afterwards.
     */
    private void applyStyling() {
        cardInfoLayout.setClickable(true);
        rewardsLayout.setClickable(true);
        contentLayout.setClickable(true);
        changeCardView.setClickable(true);
        tipLayout.setClickable(true);

        // A shown tip becomes tappable; otherwise the add-tip text gets the outline background and
        // becomes tappable.
        if (tipView.getVisibility() == View.VISIBLE) {
            tipView.setClickable(true);
        } else {
            addTipView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_outline));
            addTipView.setClickable(true);
        }

        footerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_outline));
        footerView.setTextColor(getResources().getColor(R.color.text_light));
        footerIcon.setImageDrawable(getDrawable(R.drawable.ic_footer_default));
        statusIcon.setImageResource(R.drawable.ic_rewards_active);
        rewardCountView.setBackgroundResource(R.drawable.bg_reward_count_active);
        rewardCountView.setTextColor(getResources().getColor(R.color.text_light));
        payButton.setBackgroundColor(getResources().getColor(R.color.button_active));
        payButton.setTextColor(getResources().getColor(R.color.text_light));

        totalAmount = Double.parseDouble(totals.getCheckTotal()) + Double.parseDouble(tipValue) + Double.parseDouble(totals.getTenderTotal());

        SpannableString payLabel = new SpannableString(getResources().getString(R.string.pay_label));
        // String.format without a locale uses the device default, so the decimal separator may be
        // a comma, whereas PayTask formats with Locale.US.
        payButton.setText(payLabel + " " + getResources().getString(R.string.currency_symbol) + String.format("%.2f", totalAmount));

        payButton.setClickable(true);
        rewardsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rewards_active));
        selectDefaultCard();
    }

    /**
     * Sets the rewards badge rather than the pay button: true with at least one available reward
     * goes to enablePay, anything else to disablePay. enablePay writes the badge text first, so
     * the "0" test reads rewardCount: 3.0 reads "3" and the badge stays active, 0.0 reads "0" and
     * disablePay runs.
     */
    private void updatePayState(boolean forcePay) {
        if (forcePay) {
            rewardsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rewards_inactive));
            if (checkData != null && checkData.getAvailableRewards().size() > 0) {
                enablePay();
                if (!(rewardCountView.getText().toString().equals("0"))) {
                    enablePay();
                } else {
                    disablePay();
                }
            } else {
                disablePay();
            }
        } else {
            disablePay();
        }
    }

    /**
     * Shows the inactive badge with the reward count and makes rewardsLayout untappable, so a
     * rewards tap no longer reaches onClick.
     */
    private void disablePay() {
        statusIcon.setImageResource(R.drawable.ic_rewards_inactive);
        rewardCountView.setBackgroundResource(R.drawable.bg_reward_count_inactive);
        rewardCountView.setText(String.valueOf(rewardCount.intValue()));
        rewardsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rewards_inactive));
        rewardsLayout.setClickable(false);
    }

    /**
     * Active, tappable badge with the count in light text; the badge view then goes with 2 to the
     * reflected text method.
     */
    private void enablePay() {
        try {
            rewardsLayout.setClickable(true);
            statusIcon.setImageResource(R.drawable.ic_rewards_active);
            rewardCountView.setBackgroundResource(R.drawable.bg_reward_count_active);
            rewardCountView.setText(String.valueOf(rewardCount.intValue()));
            rewardCountView.setTextColor(getResources().getColor(R.color.text_light));
            TextView rewardCountText = this.rewardCountView;
            try {
                Object[] args = new Object[2];
                args[1] = 2;
                args[0] = rewardCountText;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15617),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 151,
                        23 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            rewardsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rewards_active));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the stored tip, recomputes subTotalValue, shows either the tip with its delete icon or
     * the add-tip text, then settles tipValue. checkData.getbaseTipAmount and the tax total must
     * both be numeric strings for parseDouble.
     */
    private void refreshTipValue() {
        try {
            String storedTip;
            try {
                Object[] args = new Object[2];
                args[1] = "tip_final_value";
                args[0] = this;
                storedTip = (String) ((Class) ClassResolver.resolve((char) (15617
                        - View.MeasureSpec.makeMeasureSpec(0, 0)), 150 - ImageFormat.getBitsPerPixel(0),
                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tipValue = storedTip;
            // String.valueOf on a double keeps one decimal. Example: 25.00 - 2.00 gives "23.0".
            // The tip screen and the pay comparison both read this static value.
            subTotalValue = String.valueOf(Double.parseDouble(checkData.getbaseTipAmount())
                    - Double.parseDouble(totals.getTaxTotal()));

            // A stored "2.5" shows as 2.50 after the currency symbol. Only the text "0.00" counts
            // as no tip, so a stored "0" still shows a tip of 0.00.
            if (!TextUtils.isEmpty(tipValue) && !tipValue.equalsIgnoreCase("0.00")) {
                formattedTip = String.format("%.02f", Double.parseDouble(tipValue));
                tipView.setText(getResources().getString(R.string.currency_symbol) + formattedTip);
                tipView.setVisibility(View.VISIBLE);
                deleteTipIcon.setVisibility(View.VISIBLE);
                addTipView.setVisibility(View.GONE);
            } else {
                addTipView.setVisibility(View.VISIBLE);
                tipView.setVisibility(View.GONE);
                deleteTipIcon.setVisibility(View.GONE);
            }

            // The stored value is read again up to three times; tipValue keeps it when it is
            // non-null and non-empty and otherwise becomes "0.00". Example: a null stored tip
            // shows the add-tip text above and leaves tipValue at "0.00", so later parseDouble
            // calls succeed.
            Object storedValue;
            try {
                Object[] args = new Object[2];
                args[1] = "tip_final_value";
                args[0] = this;
                storedValue = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                        >> 16) + 15617), -16777065 - Color.rgb(0, 0, 0), Drawable.resolveOpacity(0, 0) + 24))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedValue != null) {
                CharSequence storedText;
                try {
                    Object[] args = new Object[2];
                    args[1] = "tip_final_value";
                    args[0] = this;
                    storedText = (CharSequence) ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0,
                            0) + 15617), (ViewConfiguration.getFadingEdgeLength() >> 16) + 151,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!TextUtils.isEmpty(storedText)) {
                    String storedString;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "tip_final_value";
                        args[0] = this;
                        storedString = (String) ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0,
                                0, 0) + 15617), Color.green(0) + 151,
                                24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!storedString.equalsIgnoreCase("")) {
                        String finalTip;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "tip_final_value";
                            args[0] = this;
                            finalTip = (String) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                    "", 0) + 15617), Color.rgb(0, 0, 0) + 16777367,
                                    24 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tipValue = finalTip;
                        return;
                    }
                }
            }
            tipValue = "0.00";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the screen from a parsed check: item list, subtotal and tax, tip, pay label, and the
     * payable or disabled layout, then the default card and the progress dialog. The parameter
     * hides the checkData field; LoadCardsTask passes the field itself.
     */
    private void bindCheckData(RewardsResponse checkData) {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            // A new adapter is built on each bind from the check's items, then updateItems is
            // called on it.
            CheckItemAdapter adapter = cardAdapter = new CheckItemAdapter(this, checkData.getCheck().getItems(), regularTypeface,
                    boldTypeface, screenWidth, screenHeight);
            recyclerView.setAdapter(adapter);
            cardAdapter.updateItems();

            totals = checkData.getCheck().getTotals();
            headerInfo = checkData.getCheck().getHeaderInfo();

            // formattedSubTotal is updated unless both subtotal and tax are empty strings, in
            // which case it keeps its previous value.
            if (!(totals.getSubTotal().equals("") && totals.getTaxTotal().equals(""))) {
                formattedSubTotal = String.format("%.02f", Double.parseDouble(totals.getSubTotal()));
            }

            formattedTaxTotal = String.format("%.02f", Double.parseDouble(totals.getTaxTotal()));
            subTotalValueView.setText(getResources().getString(R.string.currency_symbol) + formattedSubTotal);
            taxValueView.setText(getResources().getString(R.string.currency_symbol) + formattedTaxTotal);
            // The subtotal value view is passed twice with 9 to the reflected text method, each
            // time through a separately resolved class.
            TextView subTotalText = this.subTotalValueView;
            try {
                Object[] args = new Object[2];
                args[1] = 9;
                args[0] = subTotalText;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve((char) ((elapsedRealtime < 0L
                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15616),
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 150,
                        Color.alpha(0) + 24))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[2];
                args[1] = 9;
                args[0] = this.subTotalValueView;
                ((Class) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0) + 15618),
                        151 - TextUtils.getOffsetAfter("", 0),
                        24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Must run before the total below, which adds tipValue; it also sets subTotalValue for
            // the tip screen.
            refreshTipValue();

            // Example: check "20.00", tip total "0.00", tip "3.00" and tender "0.00" give 23.0,
            // shown as 23.00.
            totalAmount = Double.parseDouble(totals.getCheckTotal()) + Double.parseDouble(totals.getTipTotal())
                    + Double.parseDouble(tipValue) + Double.parseDouble(totals.getTenderTotal());
            SpannableString payLabel = new SpannableString(this.getResources().getString(R.string.pay_label));
            payButton.setText(payLabel + " " + this.getResources().getString(R.string.currency_symbol) + String.format("%.2f", totalAmount));

            Button pay = this.payButton;
            try {
                Object[] args = new Object[2];
                args[1] = 40;
                args[0] = pay;
                char c = (char) (15617 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(c,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 151,
                        24 - View.MeasureSpec.getSize(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (hasCards) {
                // Only the exact text "0.00" for the tender total takes the first path; "0.0" or
                // "0" go to the else branch even though they parse to zero.
                if ((totals.getTenderTotal().equalsIgnoreCase("0.00")) && (Double.parseDouble(totals.getTenderTotal()) == 0.0)) {
                    applyStyling();
                    updatePayState(true);
                } else {
                    // This total leaves out the user's tip. Example: check 20.00, tip total 0.00
                    // and tender -20.00 give 0.0 and the disabled layout; tender -25.00 gives
                    // -5.0, the disabled layout and a pay label fixed at 0.00.
                    totalAmount = 0.00;

                    totalAmount = (Double.parseDouble(totals.getCheckTotal()) + Double.parseDouble(totals.getTipTotal()) + Double.parseDouble(totals.getTenderTotal()));

                    if (totalAmount == 0.00) {
                        applyNoAmountStyle();
                        updatePayState(false);
                        changeCardView.setClickable(false);
                    } else if (Double.compare(totalAmount, 0.00) < 0) {
                        applyNoAmountStyle();
                        updatePayState(false);

                        SpannableString str = new SpannableString(this.getResources().getString(R.string.pay_label));
                        payButton.setText(str + " " + this.getResources().getString(R.string.currency_symbol) + "0.00");
                        changeCardView.setClickable(false);
                    } else {
                        applyStyling();
                        updatePayState(true);

                        // Once per activity instance: stores null under "tip_final_value", so
                        // refreshTipValue then sets tipValue to "0.00", and marks iconShown so
                        // later binds keep any tip entered after this.
                        if (!iconShown) {
                            try {
                                Object[] args = new Object[3];
                                args[2] = null;
                                args[1] = "tip_final_value";
                                args[0] = this;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15616);
                                int i = 150 - (byte) KeyEvent.getModifierMetaStateMask();
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Class) ClassResolver.resolve(c, i,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            refreshTipValue();
                            iconShown = true;
                        }

                        // The label shows the total without the user's tip, as recomputed above.
                        SpannableString str = new SpannableString(this.getResources().getString(R.string.pay_label));
                        payButton.setText(str + " " + this.getResources().getString(R.string.currency_symbol) + String.format("%.2f", totalAmount));

                        try {
                            Object[] args = new Object[2];
                            args[1] = 40;
                            args[0] = this.payButton;
                            char c = (char) (TextUtils.indexOf("", "", 0, 0) + 15617);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) ClassResolver.resolve(c,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 150,
                                    KeyEvent.normalizeMetaState(0) + 24))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else {
                // Without cards the disabled layout is used whatever the totals are.
                applyNoAmountStyle();
                updatePayState(false);
            }

            // Runs on every path, including after applyStyling has already run it.
            selectDefaultCard();
            // The inherited progressDialog is dismissed when progress is enabled and the activity
            // is active; otherwise the local dialog, if one exists, is dismissed and dropped.
            if (progressEnabled && isActive) {
                progressDialog.dismiss();
            } else {
                ProgressDialog dialog = this.localProgressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    this.localProgressDialog = null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Disables the card, content, pay and tip controls, greys the rewards badge and pay button,
     * and sets the label to check total plus tip, without tender or tip total. It then shows a
     * read-only tip, a read-only zero tip after a completed payment, or a disabled add-tip
     * control.
     */
    private void applyNoAmountStyle() {
        try {
            cardInfoLayout.setClickable(false);
            contentLayout.setClickable(false);
            payButton.setClickable(false);
            tipLayout.setClickable(false);
            statusIcon.setImageResource(R.drawable.ic_rewards_inactive);
            rewardCountView.setBackgroundResource(R.drawable.bg_reward_count_inactive);
            rewardCountView.setText(String.valueOf(rewardCount.intValue()));
            footerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_disabled));
            payButton.setBackgroundColor(getResources().getColor(R.color.button_inactive));
            payButton.setTextColor(getResources().getColor(R.color.text_light));

            totalAmount = Double.parseDouble(totals.getCheckTotal()) + Double.parseDouble(tipValue);
            SpannableString payLabel = new SpannableString(getResources().getString(R.string.pay_label));
            payButton.setText(payLabel + " " + getResources().getString(R.string.currency_symbol) + String.format("%.2f", totalAmount));

            rewardsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rewards_inactive));
            String storedTip;
            try {
                Object[] args = new Object[2];
                args[1] = "tip_final_value";
                args[0] = this;
                char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15617);
                int i = Color.alpha(0) + 151;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                storedTip = (String) ((Class) ClassResolver.resolve(c, i,
                        24 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tipValue = storedTip;
            // A stored non-zero tip is shown read-only using formattedTip from the last
            // refreshTipValue, and the delete icon turns invisible while keeping its space.
            if (!TextUtils.isEmpty(storedTip) && !tipValue.equalsIgnoreCase("0.00") && tipValue != null) {
                tipView.setTextColor(getResources().getColor(R.color.button_active));
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(getResources().getString(R.string.currency_symbol) + formattedTip);
                tipView.setClickable(false);
                deleteTipIcon.setVisibility(View.INVISIBLE);
                addTipView.setVisibility(View.GONE);
            } else if (paymentCompleted) {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(getResources().getString(R.string.currency_symbol) + "0.00");
                tipView.setTextColor(getResources().getColor(R.color.button_active));
                tipView.setClickable(false);
                changeCardView.setClickable(false);
                addTipView.setVisibility(View.GONE);
                deleteTipIcon.setVisibility(View.INVISIBLE);
            } else {
                tipView.setVisibility(View.GONE);
                deleteTipIcon.setVisibility(View.GONE);
                addTipView.setVisibility(View.VISIBLE);
                addTipView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_disabled));
                addTipView.setClickable(false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Single OK dialog, used for server error messages.
     */
    private void showMessage(String message) {
        DialogHelper.showDialog(this, "", message, "OK", DialogHelper.DialogType.ALERT, new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String selectedString) {
                if (buttonId == R.id.dialog_positive_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows the card_auth_failed string in an OK dialog after the server reports a failed card
     * authorization.
     */
    private void showAuthFailedDialog() {
        DialogHelper.showDialog(this, "", getString(R.string.card_auth_failed), "OK",
                DialogHelper.DialogType.ALERT, new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String selectedString) {
                if (buttonId == R.id.dialog_positive_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Base64-decodes the input, writes the bytes in reverse order with each one XORed with
     * decodeKey, and reads the result as UTF-8. For three decoded bytes, output position 0 comes
     * from input position 2 and output position 2 from input position 0. Malformed Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    private String decodeString(final String encStr) {
        final byte[] array = Base64.decode(encStr, Base64.DEFAULT);
        final byte[] scrambledArray = new byte[array.length];
        for (int i = 0; i < array.length; i += 1) {
            scrambledArray[i] = (byte) (array[array.length - i - 1] ^ decodeKey);
        }
        return new String(scrambledArray, StandardCharsets.UTF_8);
    }

    /**
     * Builds a string of k2 * 8 + 18 characters. The first byte is 99 - 2 * k3, and each next byte
     * is the previous one minus a keyBytesB entry minus 7, cast to byte. The index starts at 28 -
     * 25 * k1 and advances before each read, so the first step uses entry 29 - 25 * k1.
     * String(byte[], int) with high byte 0 turns each byte into a char from 0 to 255.
     */
    private static String decodeNameA(int k1, int k2, byte k3) {
        int value = 99 - k3 * 2;
        byte[] table = keyBytesB;
        int index = 28 - k1 * 25;
        int length = k2 * 8 + 18;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = value + -last - 7;
        } else {
            pos = 0;
        }
        while (true) {
            buffer[pos] = (byte) value;
            index++;
            if (pos == last) {
                return new String(buffer, 0);
            }
            byte step = table[index];
            pos++;
            value = value + -step - 7;
        }
    }

    /**
     * Called from the static initializer; decodeString depends on the value set here.
     */
    static void initDecodeKey() {
        decodeKey = 18;
    }

    /**
     * Builds a string of 16 - 4 * off characters, so off must be at most 3; 4 or more makes the
     * array empty or negative in size and the method throws. The first byte is 106 - s1; each next
     * byte subtracts the keyBytesA entry at the current index and adds 2, with the index starting
     * at 15 * k1 + 4 and advancing after each read.
     */
    private static String decodeNameB(short s1, int k1, short off) {
        int length = 16 - off * 4;
        int value = 106 - s1;
        byte[] table = keyBytesA;
        int index = k1 * 15 + 4;
        byte[] buffer = new byte[length];
        int pos;
        if (table == null) {
            int start = index;
            index++;
            value = start + -length + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            buffer[pos] = (byte) value;
            if (++pos == length) {
                return new String(buffer, 0);
            }
            byte step = table[index];
            index++;
            value = value + -step + 2;
        }
    }

    /**
     * Runs the config check before the base context is attached, using a 1928 ms window over the
     * cache it shares with onCreate's config check. If newBase has no application context the
     * check is skipped and the context is attached. A mismatch throws a RuntimeException with the
     * actual code, so super.attachBaseContext is never reached.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long property = ConfigCache.lastCheckTime;
            ConfigCheckResult configComment;
            if (property != -1L && property + 1928L >= SystemClock.elapsedRealtime()) {
                configComment = ConfigCache.lastResult;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkCode;
                try {
                    // The reflective code lookup receives this activity before its base context
                    // has been attached.
                    Object[] args = {this};
                    byte nameSeed = (byte) (keyBytesA[5] - 1);
                    byte classSeed = (byte) keyBytesA[5];
                    Class<?> codeHolder = Class.forName(decodeNameB(nameSeed, classSeed, (byte) (classSeed - 1)));
                    byte methodSeed = (byte) keyBytesA[5];
                    byte methodOffset = (byte) (methodSeed - 1);
                    checkCode = (Integer) codeHolder.getMethod(decodeNameB(methodSeed, methodOffset, (byte) methodOffset), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                configComment = ConfigCache.runCheck(applicationContext, checkCode, 544, new CheckSeed(-885845298));
                ConfigCache.lastResult = configComment;
                ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int versionString = configComment.expectedCode();
            int largePivot = configComment.actualCode();
            if (largePivot != versionString) {
                new IntegrityViolation(largePivot, versionString, IntegrityCheckType.CONFIG);
                throw new RuntimeException(String.valueOf(largePivot));
            }
            super.attachBaseContext(newBase);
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

    // Rethrows checked exceptions from the reflective calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(thrown), although the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Fetches the open check with its available rewards for checkinCode and storeCode.
     * onPreExecute tests connectivity and shows progress, openCheck runs on a background thread,
     * and onPostExecute parses the JSON into checkData and rewardCount without binding views; the
     * binding happens when LoadCardsTask completes.
     */
    class OpenCheckTask extends AsyncTask<Void, Void, Object> {
        /**
         * Written on the background thread by openCheck and again in onPostExecute.
         */
        JSONObject result = null;

        private OpenCheckTask() {
        }

        @Override
        protected Object doInBackground(Void... params) {
            return openCheck(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                CheckPaymentActivity activity = CheckPaymentActivity.this;
                boolean isOnline;
                try {
                    Object[] args = {activity};
                    char c = (char) (15617 - Gravity.getAbsoluteGravity(0, 0));
                    int i = 151 - TextUtils.getCapsMode("", 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    isOnline = (Boolean) ((Class) ClassResolver.resolve(c,
                            i, 24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Offline: a reflected write call shows the no_internet_connection message,
                // refresh is made tappable again and the task is cancelled, so onCancelled runs in
                // place of onPostExecute.
                if (!isOnline) {
                    String message = CheckPaymentActivity.this.getResources().getString(R.string.no_internet_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = CheckPaymentActivity.this;
                        ((Class) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "", 0, 0)),
                                199 - android.text.AndroidCharacter.getMirror('0'),
                                KeyEvent.keyCodeFromString("") + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    refreshLayout.setClickable(true);
                    cancel(true);
                    return;
                }
                progressDialog.show();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Re-enables refresh and clears activeTask.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            refreshLayout.setClickable(true);
            activeTask = null;
        }

        /**
         * Tests connectivity again with the application context; offline it calls a reflected
         * method and returns the still-null result, online it stores the server response in
         * result. Any Exception re-enables refresh and rewards and returns whatever result holds.
         */
        protected Object openCheck(Void... params) {
            try {
                try {
                    Context applicationContext = CheckPaymentActivity.this.getApplicationContext();
                    boolean isOnline;
                    try {
                        Object[] args = {applicationContext};
                        char c = (char) (TextUtils.indexOf("", '0', 0) + 15618);
                        int i = (KeyEvent.getMaxKeyCode() >> 16) + 151;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        isOnline = (Boolean) ((Class) ClassResolver.resolve(c,
                                i, 25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!isOnline) {
                        try {
                            Object[] args = {CheckPaymentActivity.this.getApplicationContext()};
                            ((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16792833),
                                    151 - KeyEvent.keyCodeFromString(""),
                                    23 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        refreshLayout.setClickable(true);
                    } else {
                        char c = (char) (TextUtils.indexOf("", "", 0, 0) + 15617);
                        int i = (ViewConfiguration.getTapTimeout() >> 16) + 151;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        result = ((ApiService) ((Class) ClassResolver.resolve(c,
                                i, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .getOpenCheckWithAvailableRewardsBranded(CheckPaymentActivity.this, checkinCode, storeCode);
                    }
                } catch (Exception e) {
                    refreshLayout.setClickable(true);
                    rewardsLayout.setClickable(true);
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object response) {
            try {
                super.onPostExecute(response);
                // A destroyed activity gets no UI update, and the progress dialog and activeTask
                // are left as they are.
                if (isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                activeTask = null;
                // Only an open check is parsed. A "success" result is parsed into checkData, any
                // other result shows its errorMessage, and a null response does nothing more.
                if (checkinCode != null) {
                    JSONObject object = (JSONObject) response;
                    result = object;
                    if (object != null) {
                        if (object.optString("result").equals("success")) {
                            try {
                                checkData = CheckDataParser.parse(result);
                                if (checkData != null) {
                                    availableRewards = new ArrayList<>();
                                    availableRewards = checkData.getAvailableRewards();
                                    // The loop sets rewardCount to the list size on every pass, so
                                    // three rewards give 3.0; an empty list leaves rewardCount at
                                    // its previous value, 0.0 at first.
                                    int i = 0;

                                    while (i < availableRewards.size()) {
                                        rewardCount = (double) availableRewards.size();
                                        ++i;
                                    }
                                }
                            } catch (JSONException e) {
                                // A parse failure is only printed; checkData keeps the value it
                                // had before.
                                e.printStackTrace();
                            }
                        } else {
                            showMessage(result.optString("errorMessage"));
                        }
                    }
                } else {
                    // No check-in code: the same fallback reflective call, with this activity and
                    // true, as the taps use.
                    CheckPaymentActivity activity = CheckPaymentActivity.this;
                    try {
                        Object[] args = new Object[2];
                        args[1] = true;
                        args[0] = activity;
                        char c = (char) (15617 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve(c,
                                152 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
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
    }

    /**
     * Fetches the saved cards. onPreExecute tests connectivity, loadCards calls
     * getSavedCardDetails and returns either the card list or the exception it caught, and
     * onPostExecute stores the list and calls bindCheckData, which fills the screen.
     */
    class LoadCardsTask extends AsyncTask<Void, Void, Object> {
        private LoadCardsTask() {
        }

        @Override
        protected Object doInBackground(Void... params) {
            return loadCards(params);
        }

        protected Object loadCards(Void... params) {
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (ApiException) null;
                    }
                    if (false) {
                        throw (RequestException) null;
                    }
                    // A cancelled task skips the network call and returns the cards field as it
                    // stands.
                    if (!isCancelled()) {
                        cards = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                                - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 151,
                                24 - Drawable.resolveOpacity(0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                                .getSavedCardDetails(CheckPaymentActivity.this);
                    }
                } catch (IOException e) {
                    // IOException, ApiException and RequestException are returned as the result
                    // rather than thrown, so onPostExecute receives them as objects.
                    return e;
                } catch (ApiException e) {
                    return e;
                } catch (RequestException e) {
                    return e;
                }
                return cards;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                CheckPaymentActivity activity = CheckPaymentActivity.this;
                boolean isOnline;
                try {
                    Object[] args = {activity};
                    char c = (char) (TextUtils.getOffsetBefore("", 0) + 15617);
                    float length = PointF.length(0.0F, 0.0F);
                    isOnline = (Boolean) ((Class) ClassResolver.resolve(c,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151, 24 - Color.argb(0, 0, 0, 0)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Offline: shows the no_internet_connection message through a reflected write call
                // and cancels the task.
                if (!isOnline) {
                    String message = CheckPaymentActivity.this.getResources().getString(R.string.no_internet_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = CheckPaymentActivity.this;
                        ((Class) ClassResolver.resolve((char) (15616 - android.os.Process.getGidForName("")),
                                151 - Color.red(0), (android.os.Process.myTid() >> 22) + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                progressDialog.show();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (isDestroyed()) {
                    return;
                }
                // ApiException and NumberFormatException results end here with the dialog
                // dismissed. A ServerException, IOException or RequestException falls through;
                // when online, casting it to a List throws ClassCastException, which the catch
                // below turns into a re-enabled refresh button.
                progressDialog.dismiss();
                if (result instanceof ServerException) {
                    ((ServerException) result).getMessage();
                } else {
                    if (result instanceof ApiException) {
                        progressDialog.dismiss();
                        return;
                    }
                    if (result instanceof NumberFormatException) {
                        progressDialog.dismiss();
                        ((NumberFormatException) result).getMessage();
                        return;
                    }
                }
                try {
                    Context applicationContext = CheckPaymentActivity.this.getApplicationContext();
                    boolean isOnline;
                    try {
                        Object[] args = {applicationContext};
                        char c = (char) (15617 - TextUtils.getTrimmedLength(""));
                        int i = 151 - ExpandableListView.getPackedPositionGroup(0L);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        isOnline = (Boolean) ((Class) ClassResolver.resolve(c,
                                i, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23))
                                .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Offline at completion: a reflected call with the application context and no
                    // binding.
                    if (!isOnline) {
                        try {
                            Object[] args = {CheckPaymentActivity.this.getApplicationContext()};
                            char c = (char) (-16761599 - Color.rgb(0, 0, 0));
                            int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) ClassResolver.resolve(c, i,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23))
                                    .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (result != null) {
                        // A card list, even an empty one, is stored, hasCards is updated and the
                        // check is bound; a null result binds nothing.
                        cards = (List<SavedCardDetails>) result;
                        updateHasCards();
                        bindCheckData(checkData);
                    }
                } catch (Exception e) {
                    refreshLayout.setClickable(true);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * Sends the payment. onPreExecute tests connectivity and rounds the totals on the main thread,
     * pay calls payCheck in the background, and onPostExecute opens the receipt screen on success
     * or shows an error.
     */
    class PayTask extends AsyncTask<Void, Void, Object> {
        JSONObject result = null;
        /**
         * Rounded amounts from onPreExecute; a total whose text is empty stays null.
         */
        Double checkTotal = null, tenderTotal = null, tipTotal = null, tipAmount = null;

        private PayTask() {
        }

        @Override
        protected Object doInBackground(Void... params) {
            return pay(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                CheckPaymentActivity activity = CheckPaymentActivity.this;
                boolean isOnline;
                try {
                    Object[] args = {activity};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    isOnline = (Boolean) ((Class) ClassResolver.resolve((char) ((complexToFloat
                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15617),
                            151 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0', 0) + 25))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isOnline) {
                    String message = CheckPaymentActivity.this.getResources().getString(R.string.no_internet_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = CheckPaymentActivity.this;
                        char c = (char) (15617 - TextUtils.getOffsetAfter("", 0));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ClassResolver.resolve(c,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 151, 24 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    refreshLayout.setClickable(true);
                    cancel(true);
                    return;
                }
                progressDialog.show();
                // Each total is rounded to two places through a Locale.US format, so the text uses
                // a dot and parses back. Example: "12.3456" becomes 12.35.
                if (!totals.getCheckTotal().equals("")) {
                    checkTotal = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(totals.getCheckTotal())));
                }

                if (!totals.getTenderTotal().equals("")) {
                    tenderTotal = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(totals.getTenderTotal())));
                }

                if (!totals.getTipTotal().equals("")) {
                    tipTotal = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(totals.getTipTotal())));
                }

                // A null or empty tipValue sends a tip of 0.0.
                if (tipValue != null && !TextUtils.isEmpty(tipValue)) {
                    tipAmount = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(tipValue)));
                } else {
                    tipAmount = 0.00;
                }

                payButton.setBackgroundColor(getResources().getColor(R.color.button_active));
                payButton.setTextColor(getResources().getColor(R.color.text_light));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            // Clears activeTask and dismisses the progress dialog.
            super.onCancelled();
            activeTask = null;
            progressDialog.dismiss();
        }

        protected Object pay(Void... params) {
            try {
                // The ApiService comes from a reflected static field with the same name the other
                // tasks read.
                ApiService apiClient = (ApiService) ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)), TextUtils.indexOf("", '0', 0, 0) + 152,
                        72 - android.text.AndroidCharacter.getMirror('0'))).getField("setHideOnContentScrollEnabled")
                        .get(null);
                // Unboxing a total that stayed null throws. The catch below then returns a null
                // result, and onPostExecute shows an error message.
                double checkTotalValue = checkTotal;
                double tenderTotalValue = tenderTotal;
                double tipTotalValue = tipTotal;
                // The amount leaves out the user's tip, which is sent separately. Example: check
                // 20.00, tender 0.00, tip total 0.00 and tip 3.00 send 20.0 and 3.0.
                result = apiClient.payCheck(CheckPaymentActivity.this, checkinCode, headerInfo.getNumber(), storeCode,
                        selectedCard, checkTotalValue + tenderTotalValue + tipTotalValue, tipAmount);
            } catch (Exception e) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            // The task's own result field is checked, the same object pay returned.
            progressDialog.dismiss();
            if (this.result != null) {
                // On success it opens EmailReceiptActivity with the mobilePaymentCode and sets
                // paymentCompleted, which the disabled layout reads later.
                if (JsonUtils.getString(this.result, "result").equals("success")) {
                    Intent paid = new Intent(CheckPaymentActivity.this, EmailReceiptActivity.class);
                    paid.putExtra("mobilePaymentCode", JsonUtils.getString(this.result, "mobilePaymentCode"));
                    startActivity(paid);
                    paymentCompleted = true;
                } else if (JsonUtils.getString(this.result, "errorMessage").toString().equals("CC auth failed")) {
                    payButton.setBackgroundColor(getResources().getColor(R.color.button_inactive));
                    payButton.setTextColor(getResources().getColor(R.color.text_light));
                    showAuthFailedDialog();
                } else {
                    CheckPaymentActivity.this.showMessage(this.result.optString("errorMessage"));
                }
            } else {
                // A null result, including one left by an exception in pay, shows a fixed retry
                // message.
                CheckPaymentActivity.this.showMessage("Payment could not be completed. Please try again.");
            }
        }
    }
}
