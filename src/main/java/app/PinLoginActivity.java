/*
 * Runs a PIN login screen, but first performs version, domain and config integrity checks whose
 * results are cached in static fields of VersionCheck, DomainCheck and ConfigHolder for roughly
 * two seconds of elapsedRealtime; attachBaseContext runs the config check before onCreate runs all
 * of them. Once the checks pass, onCreate inflates the layout, reads the stored screen size and
 * builds a request client by reflection, passing this activity as its ResponseListener. Tapping Go
 * sends the email and trimmed PIN as JSON through that client after a reflective availability
 * check. Replies arriving at onSuccess or onError close the progress dialog, and a success stores
 * the tokens and opens HomeActivity. Every checked exception from the reflective calls leaves its
 * method unchanged through sneakyThrow.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import o.PreferenceStore;
import common.ResponseListener;
import common.CheckParameter;
import common.ConfigCheckResult;
import common.ConfigHolder;
import common.DomainCheck;
import common.DomainCheckResult;
import common.TamperCheckType;
import common.TamperReport;
import common.VersionCheck;
import common.VersionCheckResult;

/**
 * Serves as the click listener for the header image, Go button and reset text, and as the
 * ResponseListener given to the request client, so request results come back to this same
 * instance.
 */
public class PinLoginActivity extends BaseActivity implements View.OnClickListener,ResponseListener {
    ImageView headerImage;
    TextView titleText;
    RelativeLayout containerLayout;
    ImageView maskImage;
    /**
     * Assigned on each showProgress call, even when the reflective factory returns null, and read
     * by dismissProgress, which tolerates null.
     */
    Dialog progressDialog;
    private EditText pinInput;//输入pin
    private Button goButton;//提交按钮
    private TextView resetText;//Reset按钮
    private TextView demoText;
    private TextView numberText;
    /**
     * Created in onCreate before any use; the same store supplies the screen size and the email
     * address and receives the token, session id and QR token after a successful login.
     */
    PreferenceStore localStorage;//本地存储
    /**
     * Holds the most recently parsed login reply; it is overwritten on every non-empty response.
     */
    LoginResponse loginResponse;
    private Typeface boldTypeface;
    private Typeface regularTypeface;
    /**
     * Both dimensions are read in onCreate before initLayout, which scales the header from them.
     */
    int screenWidth;//屏幕宽度
    int screenHeight;//屏幕高度
    /**
     * Typed as Object because its class is resolved at run time; submitPin invokes the send method
     * on this instance by reflection.
     */
    private Object requestClient;

    /**
     * 初始化方法
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // One outer try lets any Throwable, checked ones from reflection included, leave through
        // sneakyThrow without a throws clause.
        try {
            // 完整性校验：校验值不一致时上报并中止运行
            long versionCheckTime = VersionCheck.lastCheckTime;
            // The labelled block lets the version check be abandoned with break when no context
            // can be found, while the later checks still run.
            versionCheck:
            {
                VersionCheckResult ver;
                // A time of -1 means no result is cached yet; otherwise a result younger than 1941
                // ms is reused. Example: a check at 10000 ms is reused at 11500 ms because 11941
                // >= 11500, but rerun at 12000 ms.
                if (versionCheckTime != -1L && versionCheckTime + 1941L >= android.os.SystemClock.elapsedRealtime()) {
                    ver = VersionCheck.cachedResult;
                } else {
                    // When getBaseContext returns null, a context is fetched instead by statically
                    // invoking a no-argument method whose class and method names are built by
                    // decodeSecondary.
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] table = SECONDARY_TABLE;
                        byte seed = (byte) (table[8] + 1);
                        byte nextSeed = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeSecondary(seed, nextSeed, (byte) (nextSeed - 1)));
                        byte[] table1 = SECONDARY_TABLE;
                        byte methodSeed = (byte) -table1[8];
                        ctx = (Context) contextClass.getMethod(decodeSecondary(methodSeed, (byte) (methodSeed - 1),
                                (byte) -table1[8])).invoke(null, (Object[]) null);
                    }
                    // The application context is passed on so the check does not depend on this
                    // activity instance.
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    // Without any context the version check is skipped entirely rather than
                    // treated as a mismatch.
                    if (ctx == null) {
                        break versionCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method, located through decodePrimary,
                    // that receives this activity as an Object and returns an Integer that is
                    // unboxed here.
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (PRIMARY_TABLE[5] - 1);
                        byte nextSeed = (byte) PRIMARY_TABLE[5];
                        Class<?> checkClass = Class.forName(decodePrimary(seed, nextSeed, (byte) (nextSeed - 1)));
                        byte methodSeed = (byte) (PRIMARY_TABLE[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodePrimary(methodSeed, (byte) methodSeed,
                                (byte) PRIMARY_TABLE[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown when there
                        // is one and the wrapper itself only when there is none.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result is cached with its timestamp so that checks within the next
                    // window reuse it instead of recomputing.
                    ver = VersionCheck.check(ctx, checkValue, 4);
                    VersionCheck.cachedResult = ver;
                    VersionCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = ver.getExpected();
                int actual = ver.getActual();
                // A mismatch between expected and actual values is reported together with the two
                // detail strings.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(ver.getDetail());
                    details.add(ver.getExtraDetail());
                    // The report object is not kept, so its whole effect lies in its constructor.
                    new TamperReport(actual, expected, TamperCheckType.VERSION, details);
                    // Unboxing the null Integer throws NullPointerException before makeText runs,
                    // so a mismatch ends onCreate before super.onCreate and the exception leaves
                    // through sneakyThrow.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // The primary domain check takes no context, so it needs neither a fallback lookup nor
            // a label to break out of.
            long primaryCheckTime = DomainCheck.primaryCheckTime;
            DomainCheckResult domain1;
            // This check uses its own window of 1885 ms and its own cache fields in DomainCheck.
            if (primaryCheckTime != -1L && primaryCheckTime + 1885L >= android.os.SystemClock.elapsedRealtime()) {
                domain1 = DomainCheck.primaryResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (PRIMARY_TABLE[5] - 1);
                    byte nextSeed = (byte) PRIMARY_TABLE[5];
                    Class<?> checkClass = Class.forName(decodePrimary(seed, nextSeed, (byte) (nextSeed - 1)));
                    byte methodSeed = (byte) (PRIMARY_TABLE[5] - 1);
                    checkValue = (Integer) checkClass.getMethod(decodePrimary(methodSeed, (byte) methodSeed,
                            (byte) PRIMARY_TABLE[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                domain1 = DomainCheck.checkPrimary(checkValue);
                DomainCheck.primaryResult = domain1;
                DomainCheck.primaryCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int l = domain1.getExpected();
            int l_ = domain1.getActual();
            if (l_ != l) {
                List<String> details = new ArrayList<>();
                details.add(domain1.getDetail());
                new TamperReport(l_, l, TamperCheckType.DOMAIN_PRIMARY, details);
                // The product (l_ - 1) * l_ of two consecutive ints is always even, even after
                // overflow, so the remainder is 0 and the division throws ArithmeticException.
                // Example: l_ = 5 gives 4 * 5 = 20, 20 % 2 = 0, then 5 / 0.
                Toast.makeText(null, l_ / ((l_ - 1) * l_ % 2), 0).show();
            }

            long secondaryCheckTime = DomainCheck.secondaryCheckTime;
            secondaryCheck:
            {
                DomainCheckResult domain2;
                // The secondary domain check keeps an 1875 ms window and, like the version check,
                // is skipped when no context is available.
                if (secondaryCheckTime != -1L && secondaryCheckTime + 1875L >= android.os.SystemClock.elapsedRealtime()) {
                    domain2 = DomainCheck.secondaryResult;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] table = SECONDARY_TABLE;
                        byte seed = (byte) (table[8] + 1);
                        byte nextSeed = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeSecondary(seed, nextSeed, (byte) (nextSeed - 1)));
                        byte[] table1 = SECONDARY_TABLE;
                        byte methodSeed = (byte) -table1[8];
                        ctx = (Context) contextClass.getMethod(decodeSecondary(methodSeed, (byte) (methodSeed - 1),
                                (byte) -table1[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break secondaryCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (PRIMARY_TABLE[5] - 1);
                        byte nextSeed = (byte) PRIMARY_TABLE[5];
                        Class<?> checkClass = Class.forName(decodePrimary(seed, nextSeed, (byte) (nextSeed - 1)));
                        byte methodSeed = (byte) (PRIMARY_TABLE[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodePrimary(methodSeed, (byte) methodSeed,
                                (byte) PRIMARY_TABLE[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    domain2 = DomainCheck.checkSecondary(ctx, checkValue);
                    DomainCheck.secondaryResult = domain2;
                    DomainCheck.secondaryCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int l2 = domain2.getExpected();
                int l2_ = domain2.getActual();
                // Unlike the other checks, this mismatch is reported without detail strings and
                // ends onCreate with a RuntimeException carrying the actual value.
                if (l2_ != l2) {
                    new TamperReport(l2_, l2, TamperCheckType.DOMAIN_SECONDARY);
                    throw new RuntimeException(String.valueOf(l2_));
                }
            }

            long tertiaryCheckTime = DomainCheck.tertiaryCheckTime;
            tertiaryCheck:
            {
                DomainCheckResult domain3;
                // The tertiary domain check keeps an 1863 ms window and its own DomainCheck cache
                // fields.
                if (tertiaryCheckTime != -1L && tertiaryCheckTime + 1863L >= android.os.SystemClock.elapsedRealtime()) {
                    domain3 = DomainCheck.tertiaryResult;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] table = SECONDARY_TABLE;
                        byte seed = (byte) (table[8] + 1);
                        byte nextSeed = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeSecondary(seed, nextSeed, (byte) (nextSeed - 1)));
                        byte[] table1 = SECONDARY_TABLE;
                        byte methodSeed = (byte) -table1[8];
                        ctx = (Context) contextClass.getMethod(decodeSecondary(methodSeed, (byte) (methodSeed - 1),
                                (byte) -table1[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break tertiaryCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (PRIMARY_TABLE[5] - 1);
                        byte nextSeed = (byte) PRIMARY_TABLE[5];
                        Class<?> checkClass = Class.forName(decodePrimary(seed, nextSeed, (byte) (nextSeed - 1)));
                        byte methodSeed = (byte) (PRIMARY_TABLE[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodePrimary(methodSeed, (byte) methodSeed,
                                (byte) PRIMARY_TABLE[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    domain3 = DomainCheck.checkTertiary(ctx, checkValue);
                    DomainCheck.tertiaryResult = domain3;
                    DomainCheck.tertiaryCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int l3 = domain3.getExpected();
                int l3_ = domain3.getActual();
                if (l3_ != l3) {
                    new TamperReport(l3_, l3, TamperCheckType.DOMAIN_TERTIARY);
                    // On mismatch every path throws: with l3_ = 3, values has 3 slots, lastIndex
                    // is 2, and 3 * 2 % 2 - 1 gives index -1. An l3_ of 0 also reaches index -1,
                    // and a negative l3_ fails at the array allocation.
                    int[] values = new int[l3_];
                    int lastIndex = l3_ - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[l3_ * lastIndex % 2 - 1], 1).show();
                }
            }

            // This shares ConfigHolder's cache with attachBaseContext, which runs first, so if
            // onCreate arrives within 2005 ms it reuses that result and its own CheckParameter is
            // never used.
            long configCheckTime = ConfigHolder.lastCheckTime;
            configCheck:
            {
                ConfigCheckResult configResult;
                if (configCheckTime != -1L && configCheckTime + 2005L >= android.os.SystemClock.elapsedRealtime()) {
                    configResult = ConfigHolder.cachedResult;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] table = SECONDARY_TABLE;
                        byte seed = (byte) (table[8] + 1);
                        byte nextSeed = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeSecondary(seed, nextSeed, (byte) (nextSeed - 1)));
                        byte[] table1 = SECONDARY_TABLE;
                        byte methodSeed = (byte) -table1[8];
                        ctx = (Context) contextClass.getMethod(decodeSecondary(methodSeed, (byte) (methodSeed - 1),
                                (byte) -table1[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break configCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) (PRIMARY_TABLE[5] - 1);
                        byte nextSeed = (byte) PRIMARY_TABLE[5];
                        Class<?> checkClass = Class.forName(decodePrimary(seed, nextSeed, (byte) (nextSeed - 1)));
                        byte methodSeed = (byte) (PRIMARY_TABLE[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodePrimary(methodSeed, (byte) methodSeed,
                                (byte) PRIMARY_TABLE[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The config check receives the context, the reflectively computed value, 544
                    // and a CheckParameter that differs from the one built in attachBaseContext.
                    configResult = ConfigHolder.check(ctx, checkValue, 544,
                            new CheckParameter(1794857140));
                    ConfigHolder.cachedResult = configResult;
                    ConfigHolder.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int len = configResult.getExpected();
                int len_ = configResult.getActual();
                if (len_ != len) {
                    new TamperReport(len_, len, TamperCheckType.CONFIG);
                    // As in the version check, the null unboxing throws before the Toast is built.
                    Toast.makeText(null, len_ + ((Integer) null).intValue(), 1).show();
                }
            }

            // The activity is only set up after every check has passed, and setContentView must
            // come before initViews looks up the views.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_pin_login);
            //读取屏幕大小
            localStorage = new PreferenceStore(this);
            // initLayout derives every size from these two stored values, so they must be loaded
            // before it runs.
            screenWidth = localStorage.getInt("ScreenWidth");
            screenHeight = localStorage.getInt("ScreenHeight");

            // The simple class name becomes the third constructor argument of the request client.
            String className = getClass().getSimpleName();

            Object request;
            try {
                Object[] args = new Object[3];
                args[2] = className;
                args[1] = this;
                args[0] = this;
                // The array order matches the constructor parameters (Context, ResponseListener,
                // String), so this activity is both the context and the listener the client
                // reports back to.
                request = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                        '0', 0, 0) + 7067), 97 - View.combineMeasuredStates(0, 0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 34))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            requestClient = request;
            // initViews must run first because initLayout and initFonts use the fields it assigns.
            initViews();
            initLayout();
            initFonts();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 页面初始化
     */
    private void initViews() {
        // Each lookup relies on the ids being present in activity_pin_login; a missing id leaves
        // the field null and fails later when it is used.
        containerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        maskImage = (ImageView) findViewById(R.id.mask_image);
        titleText = (TextView) findViewById(R.id.title_text);
        headerImage = (ImageView) findViewById(R.id.header_image);
        demoText = (TextView) findViewById(R.id.demo_text);
        numberText = (TextView) findViewById(R.id.number_text);

        pinInput = (EditText) findViewById(R.id.pin_input);
        goButton = (Button) findViewById(R.id.go_button);
        resetText = (TextView) findViewById(R.id.reset_text);

        // All three click targets share onClick, which tells them apart by identity.
        goButton.setOnClickListener(this);
        resetText.setOnClickListener(this);
        headerImage.setOnClickListener(this);
    }

    /**
     * 设置页面UI
     */
    private void initLayout() {
        // The header takes 8.99% of the screen height, truncated; with a height of 1920 that is
        // 172.608, giving 172 px.
        int height = (int) (screenHeight * 0.0899);
        // The icon margin is 3.7% of the screen width; with a width of 1080 that gives 39 px on
        // the left and right.
        int mrginSymbal = (int) (screenWidth * 0.037);
        // The icon is a square of 8.64% of the width; 1080 * 0.0864 = 93.312, giving 93 px.
        int imageHeight = (int) (screenWidth * 0.0864);
        // The casts assume the header and its icon sit inside a LinearLayout; any other parent
        // makes them throw ClassCastException.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();
        linearLayoutParams.height = height;
        containerLayout.setLayoutParams(linearLayoutParams);
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) headerImage.getLayoutParams();
        imageParams.setMargins(mrginSymbal, 0, mrginSymbal, 0);
        imageParams.width = imageHeight;
        imageParams.height = imageHeight;
        headerImage.setLayoutParams(imageParams);
        titleText.setText(getString(R.string.pin_login_title));
        // The mask is removed from layout and the header icon made visible.
        maskImage.setVisibility(View.GONE);
        headerImage.setVisibility(View.VISIBLE);
    }

    /**
     * 点击事件
     *
     * @param view 控件对象
     */
    @Override
    public void onClick(View view) {
        try {
            // Views are matched by reference against the fields set in initViews, so only those
            // three views trigger anything here.
            if (view == headerImage) {
                try {
                    Object[] args = {this};
                    // A static method named IconCompatParcelizer, taking this activity, is invoked
                    // on a class that ClassResolver picks from arguments computed at run time.
                    char classSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 38761);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(classSeed,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 130,
                            20 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (view == goButton) {
                // A blank or whitespace-only PIN never reaches submitPin; instead
                // pin_empty_message is passed, with true, to a static write(Activity, String,
                // boolean) on a resolved class.
                if (TextUtils.isEmpty(pinInput.getText().toString().trim())) {
                    String mTextTip = getResources().getString(R.string.pin_empty_message);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = mTextTip;
                        args[0] = this;
                        char classSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15617);
                        int nameSeed = Color.blue(0) + 151;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ClassResolver.resolve(classSeed, nameSeed,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 24)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    submitPin();
                }
            } else if (view == resetText) {
                // The "iFrame" extra tells the reset form (SignInActivity) where it was opened from.
                Intent mIntent = new Intent(this, SignInActivity.class);
                mIntent.putExtra("iFrame", "fromReset");
                startActivity(mIntent);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 提交PIN
     */
    private void submitPin() {
        try {
            boolean available;
            // The static MediaBrowserCompat$ItemReceiver method, given this context, returns the
            // flag that decides whether the request is sent at all.
            try {
                Object[] args = {this};
                char classSeed = (char) (38760 - Color.green(0));
                int nameSeed = 131 - TextUtils.indexOf("", "", 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                available = (Boolean) ((Class) ClassResolver.resolve(classSeed, nameSeed,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                // The dialog is shown before sending; it is closed again in onError or in
                // handleLoginResult.
                showProgress();
                // The email was stored under "emailaddress" elsewhere; the PIN is trimmed just as
                // in the emptiness check in onClick.
                String emailAddress = localStorage.getString("emailaddress");
                String pin = pinInput.getText().toString().trim();
                JSONObject jsonObject = new JSONObject();
                try {
                    // The three Return flags come from boolean resources, so the fields requested
                    // can change without code changes.
                    jsonObject.put("Email", emailAddress);
                    jsonObject.put("PIN", pin);
                    jsonObject.put("MerchantID", "TEST");
                    jsonObject.put("ReturnDisplayCard", getResources().getBoolean(R.bool.return_display_card));
                    jsonObject.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.return_pseudo_card_number));
                    jsonObject.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.return_loyalty_card_number));
                } catch (JSONException e) {
                    // A JSONException is only printed, and whatever fields were added before it
                    // are still sent.
                    e.printStackTrace();
                }
                Object client = requestClient;
                try {
                    Object[] args = {jsonObject};
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    char classSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7065);
                    int nameSeed = 96 - TextUtils.lastIndexOf("", '0', 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Boolean) ((Class) ClassResolver.resolve(classSeed, nameSeed,
                            34 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class).invoke(client, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // When the availability flag is false, check_failed_message is shown through the
                // same write call and no progress dialog is opened.
                String mTextTip = getResources().getString(R.string.check_failed_message);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = mTextTip;
                    args[0] = this;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve((char) ((packedPositionForChild
                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15618),
                            KeyEvent.keyCodeFromString("") + 151, 23 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public <T> void onSuccess(T result, String tag) {
        // Only replies tagged GetAuthToken_tag are handled; any other tag is ignored, and
        // result.toString requires a non-null result.
        if (("GetAuthToken_tag").equals(tag))
            handleLoginResult(result.toString());
    }

    /**
     * 失败提示
     *
     * @param message 显示内容
     */
    @Override
    public void onError(final Object message, String tag) {
        try {
            // The dialog is closed before the message is shown, so the user never sees both at
            // once.
            dismissProgress();
            // The message must be non-null, since toString is called on it directly.
            String text = message.toString();
            try {
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = text;
                args[0] = this;
                char classSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 15618);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                long uptimeMillis1 = android.os.SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(classSeed,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150,
                        25 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                // Returning inside the try leaves the method as soon as the message has been
                // handed over.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 登录请求回掉方法
     *
     * @param resultJson Json
     */
    private void handleLoginResult(String resultJson) {
        try {
            dismissProgress();
            // A null or empty reply skips parsing and shows empty_response_message instead.
            boolean empty = TextUtils.isEmpty(resultJson);
            // This boxed true is passed as the boolean argument of every write call in this
            // method.
            Boolean showAsTip = true;
            if (!empty) {
                try {
                    JSONObject jsonObject = new JSONObject(resultJson);
                    loginResponse = LoginResponseParser.parse(jsonObject);
                    //登录
                    if (loginResponse.getStatus().getCode() == 0) {
                        // The token, session id and QR token are stored before HomeActivity
                        // starts, so the next screen can read them; this activity is not finished.
                        localStorage.putString("token", loginResponse.getToken());
                        localStorage.putString("sessionid", String.valueOf(loginResponse.getSessionId()));
                        localStorage.putString("qrtoken", String.valueOf(loginResponse.getQrInfo().getToken()));
                        Intent mIntent = new Intent(this, HomeActivity.class);
                        startActivity(mIntent);
                    } else {
                        String statusMessage = loginResponse.getStatus().getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = showAsTip;
                            args[1] = statusMessage;
                            args[0] = this;
                            ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0,
                                    0) + 15617), 151 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0) + 25))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only printed, so the user sees no message
                    // and the dialog is already closed.
                    e.printStackTrace();
                }
            } else {
                String mTextTip = getResources().getString(R.string.empty_response_message);
                try {
                    Object[] args = new Object[3];
                    args[2] = showAsTip;
                    args[1] = mTextTip;
                    args[0] = this;
                    char classSeed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15617);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(classSeed,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 150,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 添加进度条
     */
    private void showProgress() {
        try {
            Dialog dialog;
            try {
                Object[] args = {this};
                // The dialog comes from a static PlaybackStateCompat(Context) method on a class
                // resolved at run time.
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 151 - (android.os.Process.myTid() >> 22),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            // The dialog is shown only when one was returned and this activity has not been
            // destroyed, since a destroyed activity can no longer host a window.
            if (dialog != null && !isDestroyed())
                progressDialog.show();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 去除进度条
     */
    private void dismissProgress() {
        // Checking isShowing keeps a second dismissal, from onError or handleLoginResult, from
        // acting on a dialog already closed.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * 设置字体
     */
    private void initFonts() {
        // An empty path in either string resource leaves that group of views on the system default
        // font.
        String fontBoold = getResources().getString(R.string.bold_font_path);
        String fontRegular = getResources().getString(R.string.regular_font_path);
        if (!TextUtils.isEmpty(fontBoold)) {
            try {
                // createFromAsset throws when the asset cannot be loaded; the catch prints it and
                // lets the regular font still be tried.
                boldTypeface = Typeface.createFromAsset(getAssets(), fontBoold);
                applyBoldTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontRegular)) {
            try {
                regularTypeface = Typeface.createFromAsset(getAssets(), fontRegular);
                applyRegularTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyBoldTypeface() {
        // The scale_title_text flag stretches the title horizontally by 1.2 before the bold face
        // is applied.
        if (getResources().getBoolean(R.bool.scale_title_text))
            titleText.setTextScaleX(1.2f);
        titleText.setTypeface(boldTypeface);
        goButton.setTypeface(boldTypeface);
    }

    private void applyRegularTypeface() {
        demoText.setTypeface(regularTypeface);
        numberText.setTypeface(regularTypeface);
        resetText.setTypeface(regularTypeface);
    }

    // 从 PRIMARY_TABLE 解码出字符串
    private static String decodePrimary(int lengthSeed, byte valueSeed, short indexSeed) {
        byte[] table = PRIMARY_TABLE;
        // The output length is lengthSeed * 3 + 16, so a lengthSeed of 2 gives 22 bytes, and the
        // table position starts at 18 - indexSeed * 15.
        int length = lengthSeed * 3 + 16;
        int value = valueSeed + 105;
        int index = 18 - indexSeed * 15;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = value + -index + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        // The first byte is the starting value; each later byte adds 2 minus the next table entry,
        // since index is advanced before each read. Byte arithmetic wraps, as the cast keeps only
        // the low eight bits.
        while (true) {
            index++;
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // With a high byte of 0 this String constructor maps each byte b to the char b &
                // 0xff, giving characters in the range 0 to 255.
                return new String(out, 0);
            }
            value = value + -table[index] + 2;
            pos = next;
        }
    }

    // 从 SECONDARY_TABLE 解码出字符串
    private static String decodeSecondary(int valueSeed, short indexSeed, int lengthSeed) {
        // Here length is 26 - lengthSeed * 8 (a lengthSeed of 2 gives 10), the first byte is
        // valueSeed * 2 + 97, and each later byte subtracts the next table entry and 7.
        int index = 28 - indexSeed * 25;
        byte[] table = SECONDARY_TABLE;
        int length = 26 - lengthSeed * 8;
        int value = valueSeed * 2 + 97;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + -value - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            value = value + -table[index] - 7;
        }
    }

    /**
     * decodePrimary and decodeSecondary read these tables, and the seeds in onCreate and
     * attachBaseContext come from entry 5 of the first and entry 8 of the second.
     */
    public static final byte[] PRIMARY_TABLE = {32, -103, -89, 62, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int PRIMARY_CONSTANT = 185;
    public static final byte[] SECONDARY_TABLE = {19, 83, 57, -11, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int SECONDARY_CONSTANT = 87;

    @Override
    public void attachBaseContext(Context context) {
        try {
            // This runs before onCreate and fills the same ConfigHolder cache, with its own window
            // of 2019 ms.
            long configCheckTime = ConfigHolder.lastCheckTime;
            ConfigCheckResult configResult;
            if (configCheckTime != -1L && configCheckTime + 2019L >= android.os.SystemClock.elapsedRealtime()) {
                configResult = ConfigHolder.cachedResult;
            } else {
                Context ctx;
                // The check uses the application context of the incoming context; when there is
                // none, the context is attached unchecked.
                if (context != null) {
                    ctx = context.getApplicationContext();
                } else {
                    ctx = context;
                }
                if (ctx == null) {
                    // Every path that does not throw must call super.attachBaseContext, or the
                    // activity would have no base context.
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (PRIMARY_TABLE[5] - 1);
                    byte nextSeed = (byte) PRIMARY_TABLE[5];
                    Class<?> checkClass = Class.forName(decodePrimary(seed, nextSeed, (byte) (nextSeed - 1)));
                    byte methodSeed = (byte) (PRIMARY_TABLE[5] - 1);
                    checkValue = (Integer) checkClass.getMethod(decodePrimary(methodSeed, (byte) methodSeed,
                            (byte) PRIMARY_TABLE[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                configResult = ConfigHolder.check(ctx, checkValue, 544,
                        new CheckParameter(-1168566096));
                ConfigHolder.cachedResult = configResult;
                ConfigHolder.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int len = configResult.getExpected();
            int len_ = configResult.getActual();
            if (len_ != len) {
                new TamperReport(len_, len, TamperCheckType.CONFIG);
                // A mismatch stops here with the actual value as the message, before the base
                // context is attached.
                throw new RuntimeException(String.valueOf(len_));
            }
            super.attachBaseContext(context);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Each context-dependent check in onCreate calls this first; a null result sends it to the
     * reflective fallback lookup.
     */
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

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call T is inferred as RuntimeException, so the compiler accepts rethrowing
        // checked exceptions; the erased cast does nothing at run time, the original exception
        // propagates unchanged, and callers write throw sneakyThrow(...) only so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
