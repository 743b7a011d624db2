/*
 * Shows the details of one subscription (plan name, status, expiry date and masked card) and lets
 * the user unsubscribe or move on to a plan-change screen. The data comes from the launching
 * intent, either as an enrollment response or as account info. Before the base context is
 * attached, and again before the screen is built, the class runs integrity checks. Their results
 * are cached in static fields for about two seconds, and a result whose actual value differs from
 * its expected value is reported through TamperReport. After that, onCreate finds the views, sizes
 * them from the screen size, fills them, sets fonts and sets spoken descriptions, in that order.
 * Many helpers are reached by reflection through ClassResolver. The continue button starts
 * UnsubscribeTask, which sends the request through a statically held ApiService and then navigates
 * on success or shows the server's error.
 */
package o;

import app.AccountActivity;
import app.ApiService;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import app.SubscriptionInfo;
import app.UserBean;
import common.CheckCache;
import common.CheckResult;
import common.CheckSeed;
import common.ConfigCheckResult;
import common.MultiCheckCache;
import common.MultiCheckResult;
import common.TamperReport;
import common.TamperType;

/**
 * Uses several members inherited from BaseActivity: menuButton, backButton, drawerLayout,
 * screenWidth, screenHeight, progressEnabled, isActive, progressDialog and the inherited
 * titleView. The titleView field declared in this class is a separate view that hides the
 * inherited one.
 */
public class AccountSubscriptionActivity extends BaseActivity {
    /**
     * Runs the configuration check before the base context is attached, so a failing result ends
     * start-up before any activity code uses the context. When the context is null or has no
     * application context, it is attached without any check.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // Reuses a recent integrity result, otherwise recomputes it; a mismatch stops start-up.
            long checkTime = ConfigCache.lastCheckTime;
            ConfigCheckResult checkResult;
            // A timestamp of -1 means no check has run yet. Otherwise a result younger than 1962
            // ms is reused: a check stamped at 10,000 ms of uptime is reused up to 11,962 ms and
            // recomputed at 12,000 ms. The cache is static, so onCreate's configuration block
            // reads the same entry.
            if (checkTime != -1L && checkTime + 1962L >= android.os.SystemClock.elapsedRealtime()) {
                checkResult = ConfigCache.lastResult;
            } else {
                Context applicationContext;
                // getApplicationContext is only called on a non-null context; the else branch
                // keeps the null, so the next test attaches the context without checking.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int seed;
                // The seed comes from a static method, found by reflection, that takes this
                // activity as its only argument. Its class and method names are built by
                // decodeShortcutString from SHORTCUT_KEY[5].
                try {
                    Object[] args = {this};
                    byte keyIndex = (byte) (SHORTCUT_KEY[5] - 1);
                    byte keySeed = SHORTCUT_KEY[5];
                    Class<?> checkClass = Class.forName(decodeShortcutString(keyIndex, keySeed, (byte) (keySeed - 1)));
                    byte methodIndex = SHORTCUT_KEY[5];
                    byte methodSeed = (byte) (methodIndex - 1);
                    seed = (Integer) checkClass.getMethod(decodeShortcutString(methodIndex, methodSeed, methodSeed), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception, so rethrowing the cause lets
                    // the original failure surface. Anything without a cause, such as a class that
                    // cannot be found, is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // 544 and the CheckSeed value are passed through to ConfigCache.runCheck. The
                // result and the current uptime are stored together, so later callers inside the
                // window reuse them.
                checkResult = ConfigCache.runCheck(applicationContext, seed, 544, new CheckSeed(-1658694999));
                ConfigCache.lastResult = checkResult;
                ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = checkResult.expectedValue();
            int actual = checkResult.actualValue();
            // A mismatch is recorded through TamperReport and then thrown, so
            // super.attachBaseContext is not reached on that path.
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.CONFIG_CHECK);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These three overrides only delegate to the superclass.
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
     * super.onBackPressed runs first. When the screen was opened with account info, that info is
     * then handed back to AccountActivity in a new intent. Both branches finish this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.accountInfo != null) {
            this.navigationIntent = new Intent(this, AccountActivity.class);
            this.navigationIntent.putExtra(AccountExtras.EXTRA_ACCOUNT_INFO, this.accountInfo);
            this.startActivity(this.navigationIntent);
            this.finish();
        } else {
            this.finish();
        }
    }

    /**
     * Runs five cached integrity checks before the activity is created, then restores the shared
     * ApiService and builds the screen in a fixed order.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Each block reuses a recent integrity result, otherwise recomputes it;
            // a mismatch is reported and the app is made to fail.
            long checkTime = CheckCache.lastCheckTime;
            // The labelled block lets a missing context skip this check with break instead of
            // failing; the later checks still run.
            checkCache: {
                CheckResult checkResult;
                // Same reuse rule as in attachBaseContext, with a 1886 ms window on CheckCache's
                // own static timestamp.
                if (checkTime != -1L && checkTime + 1886L >= android.os.SystemClock.elapsedRealtime()) {
                    checkResult = CheckCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When no base context is attached yet, one is fetched from a static
                    // no-argument method. Its class and method names come from decodeTitleString
                    // and TITLE_KEY[8].
                    if (baseContext == null) {
                        byte[] titleKey = AccountSubscriptionActivity.TITLE_KEY;
                        byte classIndex = (byte) (titleKey[8] - 1);
                        byte classSeed = titleKey[8];
                        Class<?> contextClass = Class.forName(decodeTitleString(classIndex, classSeed, classSeed));
                        byte methodIndex = AccountSubscriptionActivity.TITLE_KEY[8];
                        byte methodSeed = (byte) (methodIndex - 1);
                        baseContext = (Context) contextClass.getMethod(decodeTitleString(methodIndex, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    // Only the application context is passed to the check. If neither route yields
                    // a context, the check is skipped.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break checkCache;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte keyIndex = (byte) (SHORTCUT_KEY[5] - 1);
                        byte keySeed = SHORTCUT_KEY[5];
                        Class<?> checkClass = Class.forName(decodeShortcutString(keyIndex, keySeed, (byte) (keySeed - 1)));
                        byte methodIndex = SHORTCUT_KEY[5];
                        byte methodSeed = (byte) (methodIndex - 1);
                        seed = (Integer) checkClass.getMethod(decodeShortcutString(methodIndex, methodSeed, methodSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and the uptime are cached together, so calls within the next
                    // 1886 ms reuse them.
                    checkResult = CheckCache.runCheck(baseContext, seed, 4);
                    CheckCache.cachedResult = checkResult;
                    CheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = checkResult.expectedValue();
                int actual = checkResult.actualValue();
                if (actual != expected) {
                    // The report receives the result's two detail strings along with both values.
                    List<String> details = new ArrayList<>();
                    details.add(checkResult.firstDetail());
                    details.add(checkResult.secondDetail());
                    new TamperReport(actual, expected, TamperType.CHECK_CACHE, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This check takes only the seed, so unlike the others it needs no context lookup and
            // has no path that skips it. Its window is 2037 ms.
            long firstCheckTime = MultiCheckCache.firstCheckTime;
            MultiCheckResult firstResult;
            if (firstCheckTime != -1L && firstCheckTime + 2037L >= android.os.SystemClock.elapsedRealtime()) {
                firstResult = MultiCheckCache.firstResult;
            } else {
                int seed;
                try {
                    Object[] args = {this};
                    byte keyIndex = (byte) (SHORTCUT_KEY[5] - 1);
                    byte keySeed = SHORTCUT_KEY[5];
                    Class<?> checkClass = Class.forName(decodeShortcutString(keyIndex, keySeed, (byte) (keySeed - 1)));
                    byte methodIndex = SHORTCUT_KEY[5];
                    byte methodSeed = (byte) (methodIndex - 1);
                    seed = (Integer) checkClass.getMethod(decodeShortcutString(methodIndex, methodSeed, methodSeed), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                firstResult = MultiCheckCache.runFirstCheck(seed);
                MultiCheckCache.firstResult = firstResult;
                MultiCheckCache.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int firstExpected = firstResult.expectedValue();
            int firstActual = firstResult.actualValue();
            if (firstActual != firstExpected) {
                List<String> details = new ArrayList<>();
                details.add(firstResult.detail());
                // One detail string is reported with the two values.
                new TamperReport(firstActual, firstExpected, TamperType.FIRST_CHECK, details);
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }
            long secondCheckTime = MultiCheckCache.secondCheckTime;
            // Second check, with a 1958 ms window. A mismatch is reported and then thrown as a
            // RuntimeException carrying the actual value, which sneakyThrow passes out of
            // onCreate.
            secondCheck: {
                MultiCheckResult secondResult;
                if (secondCheckTime != -1L && secondCheckTime + 1958L >= android.os.SystemClock.elapsedRealtime()) {
                    secondResult = MultiCheckCache.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] titleKey = AccountSubscriptionActivity.TITLE_KEY;
                        byte classIndex = (byte) (titleKey[8] - 1);
                        byte classSeed = titleKey[8];
                        Class<?> contextClass = Class.forName(decodeTitleString(classIndex, classSeed, classSeed));
                        byte methodIndex = AccountSubscriptionActivity.TITLE_KEY[8];
                        byte methodSeed = (byte) (methodIndex - 1);
                        baseContext = (Context) contextClass.getMethod(decodeTitleString(methodIndex, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without a context this check is skipped and the third check still runs.
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte keyIndex = (byte) (SHORTCUT_KEY[5] - 1);
                        byte keySeed = SHORTCUT_KEY[5];
                        Class<?> checkClass = Class.forName(decodeShortcutString(keyIndex, keySeed, (byte) (keySeed - 1)));
                        byte methodIndex = SHORTCUT_KEY[5];
                        byte methodSeed = (byte) (methodIndex - 1);
                        seed = (Integer) checkClass.getMethod(decodeShortcutString(methodIndex, methodSeed, methodSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondResult = MultiCheckCache.runSecondCheck(baseContext, seed);
                    MultiCheckCache.secondResult = secondResult;
                    MultiCheckCache.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = secondResult.expectedValue();
                int actual = secondResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.SECOND_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long thirdCheckTime = MultiCheckCache.thirdCheckTime;
            // Third check, with a 1904 ms window; it looks up its context the same way as the
            // second.
            thirdCheck: {
                MultiCheckResult thirdResult;
                if (thirdCheckTime != -1L && thirdCheckTime + 1904L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdResult = MultiCheckCache.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] titleKey = AccountSubscriptionActivity.TITLE_KEY;
                        byte classIndex = (byte) (titleKey[8] - 1);
                        byte classSeed = titleKey[8];
                        Class<?> contextClass = Class.forName(decodeTitleString(classIndex, classSeed, classSeed));
                        byte methodIndex = AccountSubscriptionActivity.TITLE_KEY[8];
                        byte methodSeed = (byte) (methodIndex - 1);
                        baseContext = (Context) contextClass.getMethod(decodeTitleString(methodIndex, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte keyIndex = (byte) (SHORTCUT_KEY[5] - 1);
                        byte keySeed = SHORTCUT_KEY[5];
                        Class<?> checkClass = Class.forName(decodeShortcutString(keyIndex, keySeed, (byte) (keySeed - 1)));
                        byte methodIndex = SHORTCUT_KEY[5];
                        byte methodSeed = (byte) (methodIndex - 1);
                        seed = (Integer) checkClass.getMethod(decodeShortcutString(methodIndex, methodSeed, methodSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdResult = MultiCheckCache.runThirdCheck(baseContext, seed);
                    MultiCheckCache.thirdResult = thirdResult;
                    MultiCheckCache.thirdCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = thirdResult.expectedValue();
                int actual = thirdResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.THIRD_CHECK);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // Reads the same static ConfigCache as attachBaseContext, with a 1900 ms window. A
            // result computed there shortly before is reused here, even though it was produced
            // with a different CheckSeed value.
            long configCheckTime = ConfigCache.lastCheckTime;
            configCheck: {
                ConfigCheckResult configResult;
                if (configCheckTime != -1L && configCheckTime + 1900L >= android.os.SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] titleKey = AccountSubscriptionActivity.TITLE_KEY;
                        byte classIndex = (byte) (titleKey[8] - 1);
                        byte classSeed = titleKey[8];
                        Class<?> contextClass = Class.forName(decodeTitleString(classIndex, classSeed, classSeed));
                        byte methodIndex = AccountSubscriptionActivity.TITLE_KEY[8];
                        byte methodSeed = (byte) (methodIndex - 1);
                        baseContext = (Context) contextClass.getMethod(decodeTitleString(methodIndex, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte keyIndex = (byte) (SHORTCUT_KEY[5] - 1);
                        byte keySeed = SHORTCUT_KEY[5];
                        Class<?> checkClass = Class.forName(decodeShortcutString(keyIndex, keySeed, (byte) (keySeed - 1)));
                        byte methodIndex = SHORTCUT_KEY[5];
                        byte methodSeed = (byte) (methodIndex - 1);
                        seed = (Integer) checkClass.getMethod(decodeShortcutString(methodIndex, methodSeed, methodSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A recomputed result overwrites the shared cache, which attachBaseContext may
                    // then reuse if it runs within its own window.
                    configResult = ConfigCache.runCheck(baseContext, seed, 544, new CheckSeed(578851611));
                    ConfigCache.lastResult = configResult;
                    ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = configResult.expectedValue();
                int actual = configResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.CONFIG_CHECK);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate runs only after every check has passed or been skipped.
            super.onCreate(bundle);
            // When saved state carries an ApiService, it is written into the static field
            // setHideOnContentScrollEnabled of a class found by ClassResolver. runUnsubscribe
            // later reads the service from that same field.
            if (bundle != null && bundle.containsKey(BundleKeys.API_SERVICE)) {
                ApiService apiService = (ApiService) bundle.getSerializable(BundleKeys.API_SERVICE);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                        + 15617), 151 - View.resolveSize(0, 0), 24 - Color.red(0)))
                        .getField("setHideOnContentScrollEnabled").set(null, apiService);
            }

            // The order matters. The screen size must be loaded before layoutViews scales by it,
            // views must be found before data fills them, and the content descriptions read the
            // texts that populateSubscriptionInfo has set.
            this.setContentView(ResourceIds.layout.activity_subscription);
            this.loadScreenSize();
            this.layoutViews();
            this.populateSubscriptionInfo();
            this.setupContinueButton();
            this.loadTypefaces();
            this.setContentDescriptions();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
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
     * Sets up the toolbar rather than the continue button: a transparent action bar, the menu
     * button hidden, the drawer locked with mode 1, the back button shown and the inherited title
     * set to the subscription title.
     */
    private void setupContinueButton() {
        if (this.getActionBar() != null) {
            this.getActionBar()
                    .setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(android.R.color.transparent)));
        }

        this.menuButton.setVisibility(View.GONE);
        this.drawerLayout.setDrawerLockMode(1);
        this.backButton.setVisibility(View.VISIBLE);
        super.titleView.setText(this.getResources().getString(ResourceIds.string.subscription_title));
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The shared menu index is reset to -1 before the static read(Activity) helper
                    // receives this activity.
                    BaseActivity.selectedMenuIndex = -1;
                    AccountSubscriptionActivity activity = AccountSubscriptionActivity.this;
                    try {
                        Object[] args = {activity};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 15618),
                                android.text.AndroidCharacter.getMirror('0') + 103,
                                24 - (android.os.Process.myPid() >> 22))).getMethod("read", Activity.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // The anonymous class needs its own copy of the unchecked rethrow because onClick
            // cannot declare Throwable.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        this.titleRow.setBackgroundResource(ResourceIds.drawable.title_row_background);
    }

    /**
     * Width and height come from the same reflective helper, differing only in the "ScreenWidth" or
     * "ScreenHeight" argument. Both must be set before layoutViews, which scales by them.
     */
    private void loadScreenSize() {
        try {
            Context applicationContext = getApplicationContext();
            int width;
            try {
                Object[] args = new Object[2];
                // args[0] is the application context and args[1] the key string, matching the
                // write(Context, String) signature looked up below.
                args[1] = "ScreenWidth";
                args[0] = applicationContext;
                char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 15617);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                width = (Integer) ((Class) ClassResolver.resolve(classKey,
                        152 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        TextUtils.indexOf("", "") + 24)).getMethod("write", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The helper's Integer is unboxed. A null return fails with NullPointerException,
            // which aborts onCreate through sneakyThrow.
            this.screenWidth = width;
            int height;
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenHeight";
                args[0] = getApplicationContext();
                height = (Integer) ((Class) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "", 0, 0)),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 151, TextUtils.getOffsetAfter("", 0) + 24))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.screenHeight = height;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the detail rows from the intent, then wires the continue button and the continue icon.
     * Only one of accountInfo and accountSubscription is read, chosen by the from_enroll extra.
     * With no intent, or neither value present, the views keep their layout text but both
     * listeners are still set.
     */
    private void populateSubscriptionInfo() {
        if (this.getIntent() != null) {
            this.fromEnroll = this.getIntent().getBooleanExtra("from_enroll", false);
            if (this.fromEnroll) {
                this.accountSubscription = (SubscriptionResponse) this.getIntent()
                        .getSerializableExtra(EnrollExtras.EXTRA_SUBSCRIPTION);
            } else {
                this.accountInfo = (SubscriptionInfo) this.getIntent()
                        .getSerializableExtra(AccountExtras.EXTRA_ACCOUNT_INFO);
            }

            if (this.accountInfo != null || this.accountSubscription != null) {
                if (this.fromEnroll) {
                    this.planNameView.setText(this.accountSubscription.getAccountSubscriptionInfo().getSubscription().getStrLabel());
                    if (this.accountSubscription.getAccountSubscriptionInfo().getSubscriptionStatus()
                            .equalsIgnoreCase("subscribed")) {
                        this.statusView.setText("Active");
                    } else {
                        this.statusView.setText("Inactive");
                    }

                    // The expiration date is expected as three dash-separated parts with the year
                    // first, and is shown as month/day/year: a-b-c is displayed as b/c/a. A string
                    // with fewer than two dashes throws ArrayIndexOutOfBoundsException.
                    String[] dateParts = this.accountSubscription.getAccountSubscriptionInfo().getExpirationDate().split("-");
                    String year = dateParts[0];
                    String month = dateParts[1];
                    String day = dateParts[2];
                    this.expiryView.setText(month + "/" + day + "/" + year);
                    // Twelve asterisks precede the last four digits. The digits and the card type
                    // are also kept in fields for the card row's spoken description.
                    this.cardNumberView.setText("************"
                            + this.accountSubscription.getAccountSubscriptionInfo().getPaymentInfo().getCcLastFour());
                    this.ccLastFour = this.accountSubscription.getAccountSubscriptionInfo().getPaymentInfo().getCcLastFour();
                    this.cardType = this.accountSubscription.getAccountSubscriptionInfo().getPaymentInfo().getCreditCardType();
                    String creditCardType = this.accountSubscription.getAccountSubscriptionInfo().getPaymentInfo()
                            .getCreditCardType();
                    // An empty or null type leaves the icon untouched. A non-empty type makes it
                    // visible, and only the five listed names, matched ignoring case, change its
                    // image.
                    if (!TextUtils.isEmpty(creditCardType)) {
                        this.cardTypeIcon.setVisibility(View.VISIBLE);
                        if (creditCardType.equalsIgnoreCase("Visa")) {
                            this.cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                        } else if (creditCardType.equalsIgnoreCase("AMEX")) {
                            this.cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                        } else if (creditCardType.equalsIgnoreCase("MASTERCARD")) {
                            this.cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                        } else if (creditCardType.equalsIgnoreCase("DISCOVER")) {
                            this.cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                        } else if (creditCardType.equalsIgnoreCase("JCB")) {
                            this.cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                        }
                    }
                } else {
                    // The list is kept for buildRequest. Every pass overwrites the same views, so
                    // the last subscription in the list is the one shown; an empty list changes
                    // nothing.
                    this.subscriptionList = this.accountInfo.getSubscriptions();
                    for (int index = 0; index < this.subscriptionList.size(); index++) {
                        this.planNameView.setText(this.subscriptionList.get(index).getSubscription().getStrLabel());
                        if (this.subscriptionList.get(index).getStrSubscriptionStatus().equalsIgnoreCase("subscribed")) {
                            this.statusView.setText("Active");
                        } else {
                            this.statusView.setText("Inactive");
                        }

                        String[] dateParts = this.subscriptionList.get(index).getStrExpirationDate().split("-");
                        String year = dateParts[0];
                        String month = dateParts[1];
                        String day = dateParts[2];
                        this.expiryView.setText(month + "/" + day + "/" + year);
                        this.cardNumberView.setText("************" + this.subscriptionList.get(index).getPaymentInfo().getCcLastFour());
                        String creditCardType = this.subscriptionList.get(index).getPaymentInfo().getCreditCardType();
                        this.ccLastFour = this.subscriptionList.get(index).getPaymentInfo().getCcLastFour();
                        this.cardType = this.subscriptionList.get(index).getPaymentInfo().getCreditCardType();
                        if (!TextUtils.isEmpty(creditCardType)) {
                            this.cardTypeIcon.setVisibility(View.VISIBLE);
                            if (creditCardType.equalsIgnoreCase("Visa")) {
                                this.cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                            } else if (creditCardType.equalsIgnoreCase("AMEX")) {
                                this.cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                            } else if (creditCardType.equalsIgnoreCase("MASTERCARD")) {
                                this.cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                            } else if (creditCardType.equalsIgnoreCase("DISCOVER")) {
                                this.cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                            } else if (creditCardType.equalsIgnoreCase("JCB")) {
                                this.cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                            }
                        }
                    }
                }
            }
        }

        // Each click builds a fresh request from whichever source was loaded and starts a new
        // UnsubscribeTask; only the latest task is kept in asyncTask.
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                asyncTask = new UnsubscribeTask(buildRequest(accountSubscription, subscriptionList)).execute(new Void[0]);
            }
        });
        AccountSubscriptionActivity activity = this;
        // Fires on every touch event, not only on a tap. It returns false, so the touch is not
        // consumed.
        this.continueIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                String strCode;
                // The plan code comes from the enrollment data, or from the last subscription in
                // the account info. It travels as the strcode extra next to the account info,
                // which is null on the enrollment path.
                if (activity.fromEnroll) {
                    strCode = activity.accountSubscription.getAccountSubscriptionInfo().getSubscription().getStrCode();
                } else {
                    strCode = "";
                    for (int index = 0; index < activity.accountInfo.getSubscriptions().size(); index++) {
                        if (activity.accountInfo.getSubscriptions() != null) {
                            strCode = ((SubscriptionItem) activity.accountInfo.getSubscriptions().get(index))
                                    .getSubscription().getStrCode();
                        }
                    }
                }

                Intent intent = new Intent(activity.getApplicationContext(), SubscriptionActivity.class);
                intent.putExtra(AccountExtras.EXTRA_ACCOUNT_INFO, activity.accountInfo);
                intent.putExtra("strcode", strCode);
                activity.startActivity(intent);
                // This activity finishes as soon as SubscriptionActivity is started.
                activity.finish();
                return false;
            }
        });
    }

    /**
     * Font paths come from string resources, and an empty path skips that font. The bold font is
     * applied before the regular one, each only if its asset opens. A failure to open or load a
     * font is printed and leaves that font unapplied.
     */
    private void loadTypefaces() {
        this.boldFontPath = this.getResources().getString(ResourceIds.string.font_bold);
        this.regularFontPath = this.getResources().getString(ResourceIds.string.font_regular);
        AssetManager assets = this.getResources().getAssets();
        if (!TextUtils.isEmpty(this.boldFontPath)) {
            try {
                // The opened stream only confirms that the asset exists; the typeface is loaded
                // separately from the same path.
                this.boldFontStream = assets.open(this.boldFontPath);
                if (this.boldFontStream != null) {
                    this.boldTypeface = Typeface.createFromAsset(this.getAssets(), this.boldFontPath);
                    this.applyBoldTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(this.regularFontPath)) {
            try {
                this.regularFontStream = assets.open(this.regularFontPath);
                if (this.regularFontStream != null) {
                    this.regularTypeface = Typeface.createFromAsset(this.getAssets(), this.regularFontPath);
                    this.applyRegularTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The regular face goes to the detail rows and to this class's own titleView. That view is not
     * the inherited title, which applyBoldTypeface sets to bold.
     */
    private void applyRegularTypeface() {
        this.planNameView.setTypeface(this.regularTypeface);
        this.statusView.setTypeface(this.regularTypeface);
        this.expiryView.setTypeface(this.regularTypeface);
        this.cardLabelView.setTypeface(this.regularTypeface);
        this.cardNumberView.setTypeface(this.regularTypeface);
        this.titleView.setTypeface(this.regularTypeface);
        this.statusLabelView.setTypeface(this.regularTypeface);
        this.expiryLabelView.setTypeface(this.regularTypeface);
    }

    private void applyBoldTypeface() {
        super.titleView.setTypeface(this.boldTypeface);
        this.continueButton.setTypeface(this.boldTypeface);
    }

    /**
     * All sizes are fractions of the screen size loaded by loadScreenSize. For a 1080 by 1920
     * screen, largeMargin is 37 (37.8 truncated), smallMargin 27, doubleMargin 74 and the title
     * row's top margin 185. The card icon becomes 54 by 96 and the continue icon 27 by 48.
     */
    private void layoutViews() {
        int cardIconWidth = (int) (this.screenWidth * 0.05);
        int cardIconHeight = (int) (this.screenHeight * 0.05);
        int largeMargin = (int) (this.screenWidth * 0.035);
        int smallMargin = (int) (this.screenWidth * 0.025);
        int continueIconWidth = (int) (this.screenWidth * 0.025);
        int continueIconHeight = (int) (this.screenHeight * 0.025);
        // Views are looked up here, so every method that touches them has to run after this one.
        this.titleView = this.findViewById(ResourceIds.id.title_text);
        this.planNameView = this.findViewById(ResourceIds.id.plan_name_text);
        this.statusLabelView = this.findViewById(ResourceIds.id.status_label_text);
        this.statusView = this.findViewById(ResourceIds.id.status_text);
        this.expiryLabelView = this.findViewById(ResourceIds.id.expiry_label_text);
        this.expiryView = this.findViewById(ResourceIds.id.expiry_text);
        this.cardLabelView = this.findViewById(ResourceIds.id.card_label_text);
        this.cardNumberView = this.findViewById(ResourceIds.id.card_number_text);
        this.continueButton = this.findViewById(ResourceIds.id.continue_button);
        this.cardTypeIcon = this.findViewById(ResourceIds.id.card_type_icon);
        this.continueIcon = this.findViewById(ResourceIds.id.continue_icon);
        this.titleIcon = this.findViewById(ResourceIds.id.title_icon);
        this.statusIcon = this.findViewById(ResourceIds.id.status_icon);
        this.expiryIcon = this.findViewById(ResourceIds.id.expiry_icon);
        this.subscriptionRow = this.findViewById(ResourceIds.id.subscription_row);
        this.titleRow = this.findViewById(ResourceIds.id.title_row);
        this.planRow = this.findViewById(ResourceIds.id.plan_row);
        this.statusRow = this.findViewById(ResourceIds.id.status_row);
        this.expiryRow = this.findViewById(ResourceIds.id.expiry_row);
        this.cardRow = this.findViewById(ResourceIds.id.card_row);
        // Each cast names the parent layout type the XML must give that view; any other parent
        // makes the cast throw ClassCastException.
        RelativeLayout.LayoutParams titleRowParams = (RelativeLayout.LayoutParams) this.titleRow.getLayoutParams();
        int doubleMargin = largeMargin * 2;
        titleRowParams.setMargins(doubleMargin, largeMargin * 5, doubleMargin, 0);
        this.titleRow.setLayoutParams(titleRowParams);
        LinearLayout.LayoutParams subscriptionRowParams = (LinearLayout.LayoutParams) this.subscriptionRow.getLayoutParams();
        subscriptionRowParams.setMargins(0, smallMargin, 0, 0);
        this.subscriptionRow.setLayoutParams(subscriptionRowParams);
        LinearLayout.LayoutParams planNameParams = (LinearLayout.LayoutParams) this.planNameView.getLayoutParams();
        planNameParams.setMargins(0, smallMargin, 0, 0);
        this.planNameView.setLayoutParams(planNameParams);
        LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) this.statusView.getLayoutParams();
        statusParams.setMargins(0, smallMargin, 0, 0);
        this.statusView.setLayoutParams(statusParams);
        LinearLayout.LayoutParams expiryParams = (LinearLayout.LayoutParams) this.expiryView.getLayoutParams();
        expiryParams.setMargins(0, smallMargin, 0, 0);
        this.expiryView.setLayoutParams(expiryParams);
        LinearLayout.LayoutParams cardNumberParams = (LinearLayout.LayoutParams) this.cardNumberView.getLayoutParams();
        cardNumberParams.setMargins(smallMargin, 0, 0, 0);
        this.cardNumberView.setLayoutParams(cardNumberParams);
        LinearLayout.LayoutParams titleIconParams = (LinearLayout.LayoutParams) this.titleIcon.getLayoutParams();
        titleIconParams.setMargins(0, largeMargin, 0, 0);
        this.titleIcon.setLayoutParams(titleIconParams);
        LinearLayout.LayoutParams statusIconParams = (LinearLayout.LayoutParams) this.statusIcon.getLayoutParams();
        statusIconParams.setMargins(0, largeMargin, 0, 0);
        this.statusIcon.setLayoutParams(statusIconParams);
        LinearLayout.LayoutParams expiryIconParams = (LinearLayout.LayoutParams) this.expiryIcon.getLayoutParams();
        expiryIconParams.setMargins(0, largeMargin, 0, 0);
        this.expiryIcon.setLayoutParams(expiryIconParams);
        RelativeLayout.LayoutParams continueButtonParams = (RelativeLayout.LayoutParams) this.continueButton.getLayoutParams();
        continueButtonParams.setMargins(doubleMargin, 0, doubleMargin, doubleMargin);
        this.continueButton.setLayoutParams(continueButtonParams);
        LinearLayout.LayoutParams cardTypeIconParams = (LinearLayout.LayoutParams) this.cardTypeIcon.getLayoutParams();
        // Only the two icons get a fixed size; the other views only get margins.
        cardTypeIconParams.width = cardIconWidth;
        cardTypeIconParams.height = cardIconHeight;
        this.cardTypeIcon.setLayoutParams(cardTypeIconParams);
        LinearLayout.LayoutParams continueIconParams = (LinearLayout.LayoutParams) this.continueIcon.getLayoutParams();
        continueIconParams.width = continueIconWidth;
        continueIconParams.height = continueIconHeight;
        this.continueIcon.setLayoutParams(continueIconParams);
    }

    /**
     * Fills a UserBean with the subscription code, payment method, token type and nickname. On the
     * enrollment path all four come from enrollmentInfo. Otherwise each loop rewrites the fields
     * for every item, so the last item's values remain, and an empty list leaves them unset. The
     * list must be non-null when fromEnroll is false.
     */
    final UserBean buildRequest(SubscriptionResponse enrollmentInfo, List<SubscriptionItem> list) {
        UserBean request = new UserBean();
        if (this.fromEnroll) {
            request.setStrSubscriptionCode(enrollmentInfo.getAccountSubscriptionInfo().getSubscription().getStrCode());
            request.setStrPaymentMethod(enrollmentInfo.getAccountSubscriptionInfo().getPaymentInfo().getPaymentMethodType());
            request.setStrTokenType(enrollmentInfo.getAccountSubscriptionInfo().getPaymentInfo().getPaymentTokenType());
            request.setStrNickName(enrollmentInfo.getAccountSubscriptionInfo().getPaymentInfo().getNickname());
        } else {
            int index = 0;
            for (int codeIndex = 0; codeIndex < list.size(); codeIndex++) {
                request.setStrSubscriptionCode(list.get(codeIndex).getSubscription().getStrCode());
            }

            for (; index < list.size(); index++) {
                request.setStrPaymentMethod(list.get(index).getPaymentInfo().getPaymentMethodType());
                request.setStrTokenType(list.get(index).getPaymentInfo().getPaymentTokenType());
                request.setStrNickName(list.get(index).getPaymentInfo().getNickname());
            }
        }

        return request;
    }

    /**
     * Gives the title, the button and each row a spoken description through a static write(View,
     * String, String, boolean) helper. The texts come from the views and from cardType and
     * ccLastFour, so this must run after populateSubscriptionInfo. A null cardType or ccLastFour
     * appears as the text null.
     */
    private void setContentDescriptions() {
        try {
            TextView toolbarTitle = super.titleView;
            String titleDescription = getResources().getString(ResourceIds.string.toolbar_title_description);
            int index;
            try {
                Object[] args = new Object[4];
                // Only the toolbar title call passes true as the last argument, and only the
                // continue button passes "button" as the third; the rows pass an empty string and
                // false.
                args[3] = true;
                args[2] = "";
                args[1] = titleDescription;
                index = 0;
                args[0] = toolbarTitle;
                char classKey = (char) (15617 - (android.os.Process.myTid() >> 22));
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(classKey,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 151,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = this.continueButton;
            String buttonDescription = getResources().getString(ResourceIds.string.continue_button_description);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonDescription;
                args[0] = button;
                ((Class) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0')),
                        150 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout planRow = this.planRow;
            // The plan row's description joins this class's titleView text and the plan name with
            // a space.
            String planDescription = this.titleView.getText().toString() + " " + this.planNameView.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = planDescription;
                args[0] = planRow;
                char classKey = (char) (15617 - ExpandableListView.getPackedPositionGroup(0L));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve(classKey,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 151,
                        23 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout statusRow = this.statusRow;
            // The label, a resource phrase and the value are concatenated. Only the label is
            // followed by a space, so any spacing before the value has to come from the resource
            // string.
            String statusDescription = this.statusLabelView.getText().toString() + " "
                    + getResources().getString(ResourceIds.string.status_description)
                    + this.statusView.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = statusDescription;
                args[0] = statusRow;
                char classKey = (char) (15617 - TextUtils.indexOf("", "", 0));
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve(classKey,
                        151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        23 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout expiryRow = this.expiryRow;
            String expiryDescription = this.expiryLabelView.getText().toString() + " "
                    + getResources().getString(ResourceIds.string.expiry_description)
                    + this.expiryView.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = expiryDescription;
                args[0] = expiryRow;
                ((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16792833),
                        151 - Drawable.resolveOpacity(0, 0), ExpandableListView.getPackedPositionType(0L) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The card description interleaves two resource phrases with the stored card type and
            // last four digits.
            LinearLayout cardRow = this.cardRow;
            String cardDescription = this.cardLabelView.getText().toString() + " "
                    + getResources().getString(ResourceIds.string.card_type_description)
                    + this.cardType
                    + getResources().getString(ResourceIds.string.card_ending_description)
                    + this.ccLastFour;
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = cardDescription;
                args[0] = cardRow;
                ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0, 0) + 15617),
                        151 - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            SubscriptionInfo accountInfo = this.accountInfo;
            if (accountInfo != null && accountInfo.getSubscriptions().size() > 0) {
                for (; index < this.accountInfo.getSubscriptions().size(); index++) {}
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string stored in SHORTCUT_KEY.
    private static String decodeShortcutString(byte indexSeed, byte valueSeed, short lengthSeed) {
        // The first byte is valueSeed + 105. Every byte is stored through a (byte) cast, so values
        // wrap into -128 to 127.
        int value = valueSeed + 105;
        // lengthSeed 0 gives 16 characters and 1 gives 19.
        int length = lengthSeed * 3 + 16;
        // SHORTCUT_KEY is read forward from this index and consumes length - 1 entries, which must
        // stay inside the array or the loop throws ArrayIndexOutOfBoundsException.
        int index = 19 - indexSeed * 15;
        byte[] table = AccountSubscriptionActivity.SHORTCUT_KEY;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = index + -length + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // The two-argument String constructor takes each byte as the low eight bits of a
                // char with a zero high byte, so no charset is involved.
                return new String(bytes, 0);
            }
            byte delta = table[index];
            index++;
            // Each following byte is the previous one minus the table entry plus 2.
            value = value + -delta + 2;
        }
    }

    // Decodes a string stored in TITLE_KEY.
    private static String decodeTitleString(int indexSeed, byte lengthSeed, byte valueSeed) {
        // TITLE_KEY is read forward from indexSeed * 25 + 4; indexSeed 0 starts at entry 4.
        int index = indexSeed * 25 + 4;
        byte[] table = AccountSubscriptionActivity.TITLE_KEY;
        // The first byte is 99 - 2 * valueSeed, and the length is 8 * lengthSeed + 18, so
        // lengthSeed 0 gives 18 characters.
        int value = 99 - valueSeed * 2;
        int length = lengthSeed * 8 + 18;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = length + index - 7;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            // Each following byte adds the table entry and subtracts 7, the opposite sign from
            // decodeShortcutString.
            value = value + table[index] - 7;
            index++;
            position = next;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape unchanged from methods that cannot
     * declare it. Callers write throw sneakyThrow(...) only so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Static initializers run in textual order, so these values are set before the inline
        // initializers further down, such as SHORTCUT_KEY. The decode methods only run later, once
        // all of them are set.
        SEED_A = 122;
        TITLE_KEY = new byte[]{12, -31, 12, -91, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18,
                12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        SEED_B = 196;
    }
    private String regularFontPath;
    private String boldFontPath;
    /**
     * Set only on the non-enrollment path. onBackPressed uses it to decide where to return, and
     * the continue icon passes it on.
     */
    private SubscriptionInfo accountInfo;
    Intent navigationIntent;
    /**
     * These streams are opened only to test that each font asset exists.
     */
    InputStream boldFontStream;
    InputStream regularFontStream;
    /**
     * Set only when from_enroll is true; buildRequest and the continue icon read it on that path.
     */
    SubscriptionResponse accountSubscription;
    /**
     * Holds the most recently started UnsubscribeTask.
     */
    AsyncTask<?, ?, ?> asyncTask;
    /**
     * Kept from the payment info for the card row's spoken description, together with ccLastFour.
     */
    String cardType;
    Button continueButton;
    ImageView continueIcon;
    String ccLastFour;
    TextView cardLabelView;
    LinearLayout cardRow;
    TextView cardNumberView;
    /**
     * Subscriptions taken from accountInfo and passed to buildRequest, which keeps the last item's
     * values.
     */
    List<SubscriptionItem> subscriptionList;
    TextView expiryLabelView;
    LinearLayout expiryRow;
    ImageView expiryIcon;
    TextView expiryView;
    /**
     * Read from the from_enroll extra, false when absent; it decides which data source the other
     * methods read.
     */
    boolean fromEnroll;
    private Typeface boldTypeface;
    ImageView cardTypeIcon;
    TextView planNameView;
    LinearLayout planRow;
    TextView statusLabelView;
    LinearLayout statusRow;
    TextView statusView;
    ImageView statusIcon;
    /**
     * Separate from the inherited field that super.titleView refers to; layoutViews assigns this
     * one.
     */
    TextView titleView;
    ImageView titleIcon;
    public static String UNSUBSCRIBE_EXTRA = "is_unsubscribe";
    /** Marks a subscription ended but not yet expired (the splash gate sends it). */
    public static String EXTRA_NOT_EXPIRED = "not_expired";
    public static final byte[] SHORTCUT_KEY = {107, -45, -10, 101, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int SEED_A;
    public static final byte[] TITLE_KEY;
    public static final int SEED_B;
    private Typeface regularTypeface;
    LinearLayout subscriptionRow;
    LinearLayout titleRow;

    public AccountSubscriptionActivity() {
        super();
    }

    /**
     * Runs the unsubscribe request off the main thread. onPreExecute shows a blocking progress
     * dialog, the background step sends the request through the shared ApiService, and
     * onPostExecute dismisses the dialog and acts on the JSON reply. Because AsyncTask is used as
     * a raw type, both callbacks cast their arguments.
     */
    public class UnsubscribeTask extends AsyncTask {
        /**
         * Set only when this task builds its own dialog; otherwise the activity's dialog is used.
         */
        ProgressDialog progressDialog;
        final AccountSubscriptionActivity activity;
        UserBean request;

        @Override
        protected Object doInBackground(Object[] params) {
            // execute(new Void[0]) passes a Void array, which is what this cast expects.
            return runUnsubscribe((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleResult((JSONObject) result);
        }

        /**
         * Keeps the request to send; activity is the enclosing instance, so the task holds the
         * activity until it finishes.
         */
        public UnsubscribeTask(UserBean request) {
            activity = AccountSubscriptionActivity.this;
            this.request = request;
        }

        /**
         * A reflective helper receives the activity and returns a Boolean. When it is false, the
         * no_network_message text is passed with the activity and true to a write(Activity,
         * String, boolean) helper. The method then returns without showing a dialog or calling
         * super.onPreExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                AccountSubscriptionActivity owner = activity;
                boolean connected;
                try {
                    Object[] args = {owner};
                    float minVolume = AudioTrack.getMinVolume();
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) ((minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1) + 15617),
                            151 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    AccountSubscriptionActivity target = activity;
                    String message = target.getResources().getString(ResourceIds.string.no_network_message);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = target;
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve((char) (15618
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                TextUtils.indexOf("", '0') + 152, 24 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // When the activity's progress flag is set and the activity is active, its own
                // dialog is shown. Otherwise a helper builds a dialog from the activity,
                // please_wait for both title and message, and this task, and the dialog is made
                // non-cancelable both by outside touch and by back.
                if (activity.progressEnabled && activity.isActive) {
                    activity.progressDialog.show();
                } else {
                    AccountSubscriptionActivity target = activity;
                    int titleRes = ResourceIds.string.please_wait;
                    int messageRes = ResourceIds.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = target;
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize()
                                >> 8) + 15617), (KeyEvent.getMaxKeyCode() >> 16) + 151,
                                View.resolveSizeAndState(0, 0, 0) + 24))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    dialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                super.onPreExecute();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Reads the ApiService held in the static field setHideOnContentScrollEnabled, the one
         * onCreate restores from saved state, and calls doUnsubscribe with the activity and the
         * request.
         */
        protected JSONObject runUnsubscribe(Void... params) {
            try {
                JSONObject object = null;
                try {
                    // These never-taken throws let the multi-catch below name the checked
                    // exceptions, which the reflective expression hides from the compiler; without
                    // them the catch would not compile.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (RequestException) null;
                    }
                    if (false) {
                        throw (ResponseException) null;
                    }
                    object = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getFadingEdgeLength() >> 16)), 151 - View.resolveSize(0, 0),
                            23 - MotionEvent.axisFromString(""))).getField("setHideOnContentScrollEnabled").get(null))
                            .doUnsubscribe(activity, request);
                } catch (IOException | RequestException | ResponseException e) {
                    // A failed request leaves the result null.
                }
                return object;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Dismisses whichever dialog onPreExecute showed, testing the same two activity flags
         * again. A success result resets the menu index and hands the activity to the static
         * read(Activity) helper, as the back button does; any other result shows errorMessage. A
         * null reply only dismisses the dialog.
         */
        protected void handleResult(JSONObject object) {
            try {
                super.onPostExecute(object);
                if (activity.progressEnabled && activity.isActive) {
                    activity.progressDialog.dismiss();
                } else {
                    ProgressDialog dialog = this.progressDialog;
                    // The field is null when onPreExecute returned early or used the activity's
                    // dialog, so nothing is dismissed here in those cases.
                    if (dialog != null) {
                        dialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                if (object != null) {
                    // optString returns an empty string for a missing key, so a reply without
                    // result counts as a failure, and one without errorMessage shows an empty
                    // toast.
                    if (object.optString("result").equals("success")) {
                        BaseActivity.selectedMenuIndex = -1;
                        AccountSubscriptionActivity owner = activity;
                        try {
                            Object[] args = {owner};
                            ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0, 0, 0) + 15617),
                                    Color.argb(0, 0, 0, 0) + 151,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24))
                                    .getMethod("read", Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        Toast.makeText(activity, object.optString("errorMessage"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * The inner class needs its own copy of the unchecked rethrow for its callbacks.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
