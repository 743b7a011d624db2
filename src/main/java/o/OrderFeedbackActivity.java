package o;

import app.ApiService;
import app.OrderingPlatform;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import common.ResponseListener;
import common.CheckFailure;
import common.CheckSeed;
import common.CheckType;
import common.EnvironmentCheck;
import common.EnvironmentResult;
import common.IntegrityCheck;
import common.IntegrityResult;
import common.ConfigCheckResult;

/**
 * Feedback form for one order: five groups of five stars, a reason field per group, and a comments
 * field. The cached startup checks run before super.onCreate. Submission first requests an
 * authorization grant and then posts the form, with results coming back through onSuccess and
 * onError by request tag.
 */
public class OrderFeedbackActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    List<Object> listA = new ArrayList<>();
    List<String> listB = new ArrayList<>();

    private ProgressDialog progressDialog;

    private boolean flagA, flagB;
    private Dialog dialogA;

    /**
     * Preferences store: "emailaddress" is read for each request, and "saveODAccessToken" is
     * written when a grant arrives.
     */
    PreferenceStore cleaner;
    /**
     * Set once in onCreate. Every network call in this class goes through it.
     */
    Object feedbackHelper;


    /**
     * Key bytes that decodeIcon reads. Changing any byte changes the decoded names, and
     * resolveCheckValue then fails to find its class or method.
     */
    public static final byte[] ICON_BYTES = {
        122, 11, 62, -110, -7, -1, 7, 4, -13, 9, 3, -51,
        23, 16, -13, -39, 42, -13, -1, -11, 19,
        -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6
    };

    public static final int PADDING = 217;
    public static final int EXPANDED_FORMAT = 190;

    /**
     * Key bytes that decodeKeep reads for the context lookup in onCreate; every check block
     * decodes from the same positions.
     */
    public static final byte[] KEEP_BYTES = {
        47, -2, 19, 108, -20, 3, -21, -4, -1, -2,
        47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18,
        -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16,
        -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6
    };


    private RelativeLayout headerLayout;
    private ImageView bannerIcon;
    private ImageView backIcon;
    private TextView labelA3;
    private HeaderCardView headerCard;
    private LinearLayout sectionCLayout1;
    private ImageView iconD1;
    private TextView labelD1;
    private InfoView labelH1;
    private LinearLayout sectionB2;

    /**
     * Group letters follow the bound ids: A food, B service, C value, D recommend, E repeat. The
     * digit is the star's position.
     */
    private ImageView ratingA1, ratingA2, ratingA3, ratingA4, ratingA5;
    private ImageView ratingB1, ratingB2, ratingB3, ratingB4, ratingB5;
    private ImageView ratingC1, ratingC2, ratingC3, ratingC4, ratingC5;
    private ImageView ratingD1, ratingD2, ratingD3, ratingD4, ratingD5;
    private ImageView ratingE1, ratingE2, ratingE3, ratingE4, ratingE5;

    private TextView labelB2;
    private TextView labelF1;
    private TextView labelC1;
    private TextView labelH3;
    private TextView labelH4;

    private TextView labelA1;
    private TextView labelB1;
    private TextView labelH2;
    private TextView labelD4;
    private TextView labelH5;

    /**
     * In the same order as the groups: food, service, value, recommend and repeat reason fields,
     * as bound in initViews.
     */
    private EditText textA5;
    private EditText textG2;
    private EditText valueText;
    private EditText textI1;
    private EditText textH1;

    private TextView labelH6;
    private EditText commentsText;

    private LinearLayout sectionA2, sectionE2, sectionA;
    private LinearLayout sectionF, sectionS, sectionB;
    private LinearLayout sectionCLayout2, sectionD2, sectionDLayout;
    private LinearLayout sectionL, sectionP, sectionI;
    private LinearLayout sectionR, sectionM, sectionK;
    private View dividerA, dividerB, dividerC, dividerD, dividerE;

    /**
     * Stays "" only if no intent is present; otherwise it takes the extra's value, which may be
     * null.
     */
    String orderIdValue = "";

    private TextView hintTextA;
    TextView hintTextB;
    TextView hintTextC;

    FrameLayout frameContainer;
    RelativeLayout relativeContainer;

    // Tag of the request to continue once an authorization grant arrives
    private String itemInvoker = "";


    /**
     * Public static and not final, so a reassignment anywhere changes the keys collectAndSend
     * posts.
     */
    public static String keyFood = "food";
    public static String keyFoodWhy = "foodwhy";
    public static String keyService = "service";
    public static String keyValue = "value";
    public static String keyValueWhy = "valuewhy";
    public static String keyComments = "comments";
    public static String keyServiceWhy = "servicewhy";
    public static String keyRecommend = "recommend";
    public static String keyRepeat = "repeat";
    public static String keyRepeatWhy = "repeatwhy";
    /**
     * The intent extra name that holds the order id, read in setupTouchListeners.
     */
    public static String keyOrderId = "odOrderId";


    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The time is read once into a local before the block. A write by another thread after
            // this read does not change the window test below.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            // A break out of this label skips the rest of the environment check and goes on to the
            // first integrity check.
            environmentCheck:
            {
                EnvironmentResult environmentResult;
                // A cached environment result is reused while it is under 1938 ms old; -1 means no
                // check has run yet, so the first call always runs the check.
                if (environmentCheckTime != -1L && environmentCheckTime + 1938L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // Without a base context, a context is looked up by reflection on a class
                        // and method named by embedded strings.
                        Class<?> contextClass = Class.forName(decodeKeep((byte) (-KEEP_BYTES[8]), (byte) (-KEEP_BYTES[8]), (byte) (KEEP_BYTES[8])));
                        context = (Context) contextClass.getMethod(decodeKeep((byte) (KEEP_BYTES[8] + 1), (byte) (KEEP_BYTES[8] + 1), (byte) (-KEEP_BYTES[17])), new Class[0]).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        // The check always runs against the application context, never the
                        // activity context.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context at all, the environment check is skipped and startup
                        // goes on to the next check.
                        break environmentCheck;
                    }
                    // resolveCheckValue runs only when no cached result is used, and its value is
                    // passed into the check.
                    int checkValue = resolveCheckValue(this);
                    environmentResult = EnvironmentCheck.runCheck(context, checkValue, 4);
                    // Both the result and its time are stored so later checks within the window
                    // reuse this result instead of running again.
                    EnvironmentCheck.lastResult = environmentResult;
                    // The time is taken after the check returns, so the reuse window counts from
                    // the end of the check, not its start.
                    EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.expectedValue();
                int actual = environmentResult.actualValue();
                // A mismatch between the actual and expected values ends startup.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.firstDetail());
                    details.add(environmentResult.secondDetail());
                    // The CheckFailure is created for its constructor's effect; no reference is
                    // kept.
                    new CheckFailure(actual, expected, CheckType.ENVIRONMENT, details);
                    // Unboxing the null Integer throws a NullPointerException, so the Toast is
                    // never shown and onCreate ends here.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            long firstCheckTime = IntegrityCheck.firstCheckTime;
            IntegrityResult firstResult;
            // The first integrity result is reused for 1864 ms. This check needs no context, so it
            // is never skipped.
            if (firstCheckTime != -1L && firstCheckTime + 1864L >= android.os.SystemClock.elapsedRealtime()) {
                firstResult = IntegrityCheck.firstResult;
            } else {
                int checkValue = resolveCheckValue(this);
                // The only check called without a context, which is why this block has no label to
                // break out of.
                firstResult = IntegrityCheck.runFirstCheck(checkValue);
                IntegrityCheck.firstResult = firstResult;
                IntegrityCheck.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int firstExpected = firstResult.expectedValue();
            int firstActual = firstResult.actualValue();
            if (firstActual != firstExpected) {
                List<String> details = new ArrayList<>();
                details.add(firstResult.details());
                new CheckFailure(firstActual, firstExpected, CheckType.INTEGRITY_FIRST, details);
                // With an int, (x - 1) * x is always even, so the divisor is 0 and the division
                // throws ArithmeticException before any Toast is made.
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }

            long secondCheckTime = IntegrityCheck.secondCheckTime;
            secondCheck:
            {
                IntegrityResult secondResult;
                // The second integrity result is reused for 2005 ms. Without a context, the check
                // is skipped.
                if (secondCheckTime != -1L && secondCheckTime + 2005L >= android.os.SystemClock.elapsedRealtime()) {
                    secondResult = IntegrityCheck.secondResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        Class<?> contextClass = Class.forName(decodeKeep((byte) (-KEEP_BYTES[8]), (byte) (-KEEP_BYTES[8]), (byte) (KEEP_BYTES[8])));
                        context = (Context) contextClass.getMethod(decodeKeep((byte) (KEEP_BYTES[8] + 1), (byte) (KEEP_BYTES[8] + 1), (byte) (-KEEP_BYTES[17])), new Class[0]).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondCheck;
                    }
                    int checkValue = resolveCheckValue(this);
                    secondResult = IntegrityCheck.runSecondCheck(context, checkValue);
                    IntegrityCheck.secondResult = secondResult;
                    IntegrityCheck.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = secondResult.expectedValue();
                int actual = secondResult.actualValue();
                if (actual != expected) {
                    // Unlike the first two checks, no detail list is passed here.
                    new CheckFailure(actual, expected, CheckType.INTEGRITY_SECOND);
                    // A mismatch ends startup with the actual value as the exception message.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            long thirdCheckTime = IntegrityCheck.thirdCheckTime;
            thirdCheck:
            {
                IntegrityResult thirdResult;
                // The third integrity result is reused for 1967 ms. Without a context, the check
                // is skipped.
                if (thirdCheckTime != -1L && thirdCheckTime + 1967L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdResult = IntegrityCheck.thirdResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        Class<?> contextClass = Class.forName(decodeKeep((byte) (-KEEP_BYTES[8]), (byte) (-KEEP_BYTES[8]), (byte) (KEEP_BYTES[8])));
                        context = (Context) contextClass.getMethod(decodeKeep((byte) (KEEP_BYTES[8] + 1), (byte) (KEEP_BYTES[8] + 1), (byte) (-KEEP_BYTES[17])), new Class[0]).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break thirdCheck;
                    }
                    int checkValue = resolveCheckValue(this);
                    thirdResult = IntegrityCheck.runThirdCheck(context, checkValue);
                    IntegrityCheck.thirdResult = thirdResult;
                    IntegrityCheck.thirdCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = thirdResult.expectedValue();
                int actual = thirdResult.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.INTEGRITY_THIRD);
                    // If actual is 0 or less, this allocation already throws. Otherwise the index
                    // below works out to -1 and throws ArrayIndexOutOfBoundsException, so the
                    // Toast never shows.
                    int[] markers = new int[actual];
                    int lastIndex = actual - 1;
                    markers[lastIndex] = 1;
                    Toast.makeText(null, markers[actual * lastIndex % 2 - 1], 1).show();
                }
            }

            long configCheckTime = ConfigCache.lastCheckTime;
            configCheck:
            {
                ConfigCheckResult configResult;
                // The config result is shared with attachBaseContext through ConfigCache and is
                // reused for 2044 ms, so a recent result from attachBaseContext may be reused
                // here.
                if (configCheckTime != -1L && configCheckTime + 2044L >= android.os.SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        Class<?> contextClass = Class.forName(decodeKeep((byte) (-KEEP_BYTES[8]), (byte) (-KEEP_BYTES[8]), (byte) (KEEP_BYTES[8])));
                        context = (Context) contextClass.getMethod(decodeKeep((byte) (KEEP_BYTES[8] + 1), (byte) (KEEP_BYTES[8] + 1), (byte) (-KEEP_BYTES[17])), new Class[0]).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break configCheck;
                    }
                    int checkValue = resolveCheckValue(this);
                    // The seed here differs from the one attachBaseContext passes, but both calls
                    // store into the same cache fields.
                    configResult = ConfigCache.runCheck(context, checkValue, 544, new CheckSeed(300119083));
                    // This value is reused by attachBaseContext as long as it is within that
                    // method's own, shorter 1889 ms window.
                    ConfigCache.lastResult = configResult;
                    ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = configResult.expectedValue();
                int actual = configResult.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.CONFIG);
                    // As with the environment check, unboxing the null Integer throws and stops
                    // onCreate.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // super.onCreate runs only after every check passes, so a failed check leaves the
            // activity uncreated.
            super.onCreate(bundle);
            // The layout is set only after super.onCreate, and before initViews looks up its
            // views.
            setContentView(R.layout.activity_feedback);
            // The class's simple name is the helper's third constructor argument, so renaming this
            // class changes what the helper receives.
            String simpleName = getClass().getSimpleName();
            Object helper;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                // The helper class is resolved at runtime and built with (Context,
                // ResponseListener, String). This activity is both the context and the listener,
                // so network results come back to onResult and onError.
                helper = ((Class<?>) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 21587), 33 - (ViewConfiguration.getTouchSlop() >> 8),
                        12 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                // An exception thrown inside a reflective call arrives wrapped. Its cause is
                // rethrown so callers see the original exception; if there is no cause, the
                // throwable is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The helper is stored before initViews, so every later step can rely on it being set.
            feedbackHelper = helper;
            // Built with this activity as its context; submitFeedback, onSuccess and onError read
            // from it.
            cleaner = new PreferenceStore(this);
            // Views must be bound before layout params, tags and listeners are applied, because
            // each of those steps dereferences the fields set here.
            initViews();
            applyLayoutParams();
            setupViewTags();
            setClickListeners();
            setupTouchListeners();
        } catch (Throwable e) {
            // Any checked throwable is rethrown unchanged and unwrapped through rethrow.
            throw rethrow(e);
        }
    }

    // Runs the reflective check shared by the startup checks
    private static int resolveCheckValue(Object target) throws Throwable {
        try {
            Object[] args = {target};
            // A one-byte argument feeds all three of decodeIcon's parameters. The same value also
            // serves as the method name's length argument below.
            byte classKey = (byte) (ICON_BYTES[5] + 1);
            Class<?> checkClass = Class.forName(decodeIcon(classKey, classKey, classKey));
            byte methodIndex = (byte) (ICON_BYTES[5] + 1);
            byte methodKey = (byte) -ICON_BYTES[5];
            // The method is called with a null target, so it must be static. A null return fails
            // when it is unboxed to int.
            return (Integer) checkClass.getMethod(decodeIcon(methodIndex, methodKey, methodKey), Object.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            // A reflective call that throws arrives wrapped, and its cause is thrown on. A lookup
            // failure with no cause is thrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Binds every view of activity_feedback. The casts must match the layout's view types or a
     * ClassCastException ends onCreate.
     */
    private void initViews() {
        try {
            // findViewById returns null for an id not in the layout, and the next use of that
            // field then throws.
            headerLayout = (RelativeLayout) findViewById(R.id.toolbar_layout);
            bannerIcon = (ImageView) findViewById(R.id.menu_icon);
            backIcon = (ImageView) findViewById(R.id.back_icon);
            labelA3 = (TextView) findViewById(R.id.toolbar_title);
            headerCard = (HeaderCardView) findViewById(R.id.header_card);
            sectionCLayout1 = (LinearLayout) findViewById(R.id.order_layout);
            iconD1 = (ImageView) findViewById(R.id.order_icon);
            labelD1 = (TextView) findViewById(R.id.order_text);

            labelH1 = (InfoView) findViewById(R.id.order_info);

            sectionB2 = (LinearLayout) findViewById(R.id.form_layout);
            sectionA2 = (LinearLayout) findViewById(R.id.food_layout);
            labelB2 = (TextView) findViewById(R.id.food_question);

            sectionE2 = (LinearLayout) findViewById(R.id.food_rating_layout);

            ratingA1 = (ImageView) findViewById(R.id.food_rating_1);
            ratingA2 = (ImageView) findViewById(R.id.food_rating_2);
            ratingA3 = (ImageView) findViewById(R.id.food_rating_3);
            ratingA4 = (ImageView) findViewById(R.id.food_rating_4);
            ratingA5 = (ImageView) findViewById(R.id.food_rating_5);

            sectionA = (LinearLayout) findViewById(R.id.food_why_layout);
            labelA1 = (TextView) findViewById(R.id.food_why_label);
            textA5 = (EditText) findViewById(R.id.food_why_text);

            dividerA = findViewById(R.id.food_divider);

            sectionF = (LinearLayout) findViewById(R.id.service_layout);
            labelF1 = (TextView) findViewById(R.id.service_question);

            sectionS = (LinearLayout) findViewById(R.id.service_rating_layout);
            ratingB1 = (ImageView) findViewById(R.id.service_rating_1);
            ratingB2 = (ImageView) findViewById(R.id.service_rating_2);
            ratingB3 = (ImageView) findViewById(R.id.service_rating_3);
            ratingB4 = (ImageView) findViewById(R.id.service_rating_4);
            ratingB5 = (ImageView) findViewById(R.id.service_rating_5);

            sectionB = (LinearLayout) findViewById(R.id.service_why_layout);
            labelB1 = (TextView) findViewById(R.id.service_why_label);

            textG2 = (EditText) findViewById(R.id.service_why_text);

            dividerB = findViewById(R.id.service_divider);

            sectionCLayout2 = (LinearLayout) findViewById(R.id.value_layout);
            labelC1 = (TextView) findViewById(R.id.value_question);

            sectionD2 = (LinearLayout) findViewById(R.id.value_rating_layout);
            ratingC1 = (ImageView) findViewById(R.id.value_rating_1);
            ratingC2 = (ImageView) findViewById(R.id.value_rating_2);
            ratingC3 = (ImageView) findViewById(R.id.value_rating_3);
            ratingC4 = (ImageView) findViewById(R.id.value_rating_4);
            ratingC5 = (ImageView) findViewById(R.id.value_rating_5);

            sectionDLayout = (LinearLayout) findViewById(R.id.value_why_layout);

            labelH2 = (TextView) findViewById(R.id.value_why_label);

            valueText = (EditText) findViewById(R.id.value_why_text);

            dividerC = findViewById(R.id.value_divider);

            sectionL = (LinearLayout) findViewById(R.id.recommend_layout);

            labelH3 = (TextView) findViewById(R.id.recommend_question);

            sectionP = (LinearLayout) findViewById(R.id.recommend_rating_layout);

            ratingD1 = (ImageView) findViewById(R.id.recommend_rating_1);
            ratingD2 = (ImageView) findViewById(R.id.recommend_rating_2);
            ratingD3 = (ImageView) findViewById(R.id.recommend_rating_3);
            ratingD4 = (ImageView) findViewById(R.id.recommend_rating_4);
            ratingD5 = (ImageView) findViewById(R.id.recommend_rating_5);

            sectionI = (LinearLayout) findViewById(R.id.recommend_why_layout);

            labelD4 = (TextView) findViewById(R.id.recommend_why_label);
            textI1 = (EditText) findViewById(R.id.recommend_why_text);

            dividerD = findViewById(R.id.recommend_divider);

            sectionR = (LinearLayout) findViewById(R.id.repeat_layout);

            labelH4 = (TextView) findViewById(R.id.repeat_question);

            sectionM = (LinearLayout) findViewById(R.id.repeat_rating_layout);

            ratingE1 = (ImageView) findViewById(R.id.repeat_rating_1);
            ratingE2 = (ImageView) findViewById(R.id.repeat_rating_2);
            ratingE3 = (ImageView) findViewById(R.id.repeat_rating_3);
            ratingE4 = (ImageView) findViewById(R.id.repeat_rating_4);
            ratingE5 = (ImageView) findViewById(R.id.repeat_rating_5);

            sectionK = (LinearLayout) findViewById(R.id.repeat_why_layout);

            labelH5 = (TextView) findViewById(R.id.repeat_why_label);
            textH1 = (EditText) findViewById(R.id.repeat_why_text);

            dividerE = findViewById(R.id.repeat_divider);

            labelH6 = (TextView) findViewById(R.id.comments_label);
            commentsText = (EditText) findViewById(R.id.comments_text);

            TextView submitButton = (TextView) findViewById(R.id.submit_button);
            // The submit button is kept as hintTextA; onClick matches it by R.id.submit_button,
            // not by this field.
            hintTextA = submitButton;
            String submitText = submitButton.getText().toString();
            try {
                Object[] args = new Object[4];
                // "write" is called with (view, text, "button", false); the title call later in
                // this method passes (view, title, "", true).
                args[3] = false;
                args[2] = "button";
                args[1] = submitText;
                args[0] = submitButton;
                // TextUtils.indexOf("", "") is 0, so the key here is 15617.
                char resolverKey = (char) (15617 - TextUtils.indexOf("", ""));
                int resolverIndex = 151 - TextUtils.getTrimmedLength("");
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.resolve(resolverKey, resolverIndex,
                        24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            frameContainer = (FrameLayout) findViewById(R.id.success_overlay);
            relativeContainer = (RelativeLayout) findViewById(R.id.success_dialog);
            hintTextB = (TextView) findViewById(R.id.success_message);
            hintTextC = (TextView) findViewById(R.id.success_ok_button);

            labelA3.setText(getResources().getString(R.string.feedback_title));
            bannerIcon.setVisibility(View.GONE);
            backIcon.setVisibility(View.VISIBLE);

            boolean resolvedFlag;
            try {
                Object[] args = {this};
                char resolverKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 15618);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                resolvedFlag = (Boolean) ((Class<?>) ClassResolver.resolve(resolverKey,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 150,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // flagB and flagA together pick the progress UI: dialogA only when both are true,
            // otherwise a ProgressDialog.
            flagB = resolvedFlag;
            // flagA comes from resources, while flagB comes from the runtime call above.
            flagA = getResources().getBoolean(R.bool.custom_progress_enabled);

            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class<?>) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0,
                        0) + 15617), 151 - View.MeasureSpec.getSize(0), 23 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // dialogA may be null; showProgress and hideProgress both check for null before using
            // it.
            dialogA = dialog;

            TextView titleView = labelA3;
            String title = getResources().getString(R.string.feedback_title);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleView;
                char resolverKey = (char) (15617 - Gravity.getAbsoluteGravity(0, 0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassResolver.resolve(resolverKey,
                        152 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        TextUtils.indexOf("", "") + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }



    /**
     * Sizes are fractions of getScreenWidth() and getScreenHeight(), cast down to int. For example, with
     * getScreenWidth() = 1080, sizeC = (int) (1080 * .0741) = 80 and marginE = (int) (1080 * .0247) =
     * 26.
     */
    private void applyLayoutParams() {

        // marginA is used as the side margin of the back icon and the header card, and half of it
        // as the order label's left margin.
        int marginA = (int) (getScreenWidth() * .0370);
        int sizeA = (int) (getScreenWidth() * .0864);
        // With a height of 1920, heightA = (int) 172.608 = 172 and marginD = (int) 28.608 = 28.
        int heightA = (int) (getScreenHeight() * .0899);
        int marginD = (int) (getScreenHeight() * .0149);
        // With a width of 1080, the order icon is (int) 333.288 = 333 square.
        int sizeB = (int) (getScreenWidth() * .3086);

        int paddingA = (int) (getScreenWidth() * .0246);
        int paddingB = (int) (getScreenHeight() * .0075);

        int marginH = (int) (getScreenWidth() * .0864);
        int heightB = (int) (getScreenHeight() * .0850);

        int marginB = (int) (getScreenHeight() * .0149);
        int marginC = (int) (getScreenHeight() * .0149);
        int marginE = (int) (getScreenWidth() * .0247);
        int sizeC = (int) (getScreenWidth() * .0741);
        int marginF = (int) (getScreenHeight() * .0149);

        // The width and height getters are called again here rather than reusing the values
        // computed above; the results only depend on what they return.
        int widthC = getScreenWidth();
        int widthD = getScreenWidth();
        int marginJ = (int) (widthC * .0741);
        int heightC = getScreenHeight();
        int marginG = (int) (widthD * .0494);
        int heightD = getScreenHeight();
        int marginI = (int) (heightC * .0149);
        int widthE = getScreenWidth();
        // With a height of 1920, the success dialog's height is (int) 315.264 = 315.
        int heightE = (int) (heightD * .1642);
        int heightG = getScreenHeight();
        int widthB = (int) (widthE * .1605);
        int sizeD = getScreenWidth();
        int marginK = (int) (heightG * .0109);
        // With a width of 1080, widthB = (int) 173.34 = 173 and sizeF = (int) 159.948 = 159.
        int sizeF = (int) (sizeD * .1481);

        // Each cast must match the type of the view's parent in the layout, since getLayoutParams
        // returns the parent's params type.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = heightA;
        headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams imgParams1 = (LinearLayout.LayoutParams) backIcon.getLayoutParams();
        imgParams1.setMargins(marginA, 0, marginA, 0);
        imgParams1.width = sizeA;
        imgParams1.height = sizeA;
        backIcon.setLayoutParams(imgParams1);

        RelativeLayout.LayoutParams relativeHeaderParams = (RelativeLayout.LayoutParams) headerCard.getLayoutParams();
        relativeHeaderParams.setMargins(marginA, 0, marginA, 0);
        headerCard.setLayoutParams(relativeHeaderParams);

        RelativeLayout.LayoutParams relativeCParams1 = (RelativeLayout.LayoutParams) sectionCLayout1.getLayoutParams();
        relativeCParams1.setMargins(0, marginD, 0, marginD);
        sectionCLayout1.setLayoutParams(relativeCParams1);

        LinearLayout.LayoutParams iconDParams1 = (LinearLayout.LayoutParams) iconD1.getLayoutParams();
        iconDParams1.width = sizeB;
        iconDParams1.height = sizeB;
        iconD1.setLayoutParams(iconDParams1);

        LinearLayout.LayoutParams labelParams4 = (LinearLayout.LayoutParams) labelD1.getLayoutParams();
        labelParams4.setMargins(marginA / 2, 0, 0, 0);
        labelD1.setLayoutParams(labelParams4);

        // One params object is shared by all five question labels, so a later change to
        // labelParams affects all of them.
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) labelB2.getLayoutParams();
        labelParams.setMargins(0, marginB, 0, 0);
        labelB2.setLayoutParams(labelParams);
        labelF1.setLayoutParams(labelParams);
        labelC1.setLayoutParams(labelParams);
        labelH3.setLayoutParams(labelParams);
        labelH4.setLayoutParams(labelParams);

        // As with labelParams, one object serves all five star rows, so changing it changes all of
        // them.
        LinearLayout.LayoutParams labelContainerParams = (LinearLayout.LayoutParams) sectionE2.getLayoutParams();
        labelContainerParams.setMargins(0, marginC, 0, marginC);
        sectionE2.setLayoutParams(labelContainerParams);
        sectionS.setLayoutParams(labelContainerParams);
        sectionD2.setLayoutParams(labelContainerParams);
        sectionP.setLayoutParams(labelContainerParams);
        sectionM.setLayoutParams(labelContainerParams);

        // The first star of every group shares this one params object.
        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) ratingA1.getLayoutParams();
        iconParams.setMargins(0, 0, marginE, 0);
        iconParams.width = sizeC;
        iconParams.height = sizeC;
        ratingA1.setLayoutParams(iconParams);
        ratingB1.setLayoutParams(iconParams);
        ratingC1.setLayoutParams(iconParams);
        ratingD1.setLayoutParams(iconParams);
        ratingE1.setLayoutParams(iconParams);

        LinearLayout.LayoutParams iconsParams = (LinearLayout.LayoutParams) ratingA2.getLayoutParams();
        iconsParams.setMargins(0, 0, marginE, 0);
        iconsParams.width = sizeC;
        iconsParams.height = sizeC;
        ratingA2.setLayoutParams(iconsParams);
        ratingB2.setLayoutParams(iconsParams);
        ratingC2.setLayoutParams(iconsParams);
        ratingD2.setLayoutParams(iconsParams);
        ratingE2.setLayoutParams(iconsParams);

        LinearLayout.LayoutParams iconParams5 = (LinearLayout.LayoutParams) ratingA3.getLayoutParams();
        iconParams5.setMargins(0, 0, marginE, 0);
        iconParams5.width = sizeC;
        iconParams5.height = sizeC;
        ratingA3.setLayoutParams(iconParams5);
        // Groups B to E at positions 3 to 5 reuse iconsParams from ratingA2, not the params read
        // from ratingA3 to ratingA5. All of these hold the same margins and size, so the result
        // looks the same.
        ratingB3.setLayoutParams(iconsParams);
        ratingC3.setLayoutParams(iconsParams);
        ratingD3.setLayoutParams(iconsParams);
        ratingE3.setLayoutParams(iconsParams);

        LinearLayout.LayoutParams labelParams6 = (LinearLayout.LayoutParams) ratingA4.getLayoutParams();
        labelParams6.setMargins(0, 0, marginE, 0);
        labelParams6.width = sizeC;
        labelParams6.height = sizeC;
        ratingA4.setLayoutParams(labelParams6);
        ratingB4.setLayoutParams(iconsParams);
        ratingC4.setLayoutParams(iconsParams);
        ratingD4.setLayoutParams(iconsParams);
        ratingE4.setLayoutParams(iconsParams);

        LinearLayout.LayoutParams labelParams7 = (LinearLayout.LayoutParams) ratingA5.getLayoutParams();
        labelParams7.setMargins(0, 0, marginE, 0);
        labelParams7.width = sizeC;
        labelParams7.height = sizeC;
        ratingA5.setLayoutParams(labelParams7);
        ratingB5.setLayoutParams(iconsParams);
        ratingC5.setLayoutParams(iconsParams);
        ratingD5.setLayoutParams(iconsParams);
        ratingE5.setLayoutParams(iconsParams);

        LinearLayout.LayoutParams labelContainerParams1 = (LinearLayout.LayoutParams) labelA1.getLayoutParams();
        labelContainerParams1.setMargins(0, marginF, 0, 0);
        labelA1.setLayoutParams(labelContainerParams1);
        labelB1.setLayoutParams(labelContainerParams1);
        labelH2.setLayoutParams(labelContainerParams1);
        labelD4.setLayoutParams(labelContainerParams1);
        labelH5.setLayoutParams(labelContainerParams1);

        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textA5.getLayoutParams();
        // One params object is shared by all five reason fields; the right margin marginH leaves
        // space beside each field.
        textParams.setMargins(0, marginF, marginH, marginF);
        textA5.setLayoutParams(textParams);
        // The vertical padding is marginD, a share of the screen height; the horizontal padding is
        // paddingA, a share of the width.
        textA5.setPadding(paddingA, marginD, paddingA, marginD);

        textG2.setLayoutParams(textParams);
        textG2.setPadding(paddingA, marginD, paddingA, marginD);

        valueText.setLayoutParams(textParams);
        valueText.setPadding(paddingA, marginD, paddingA, marginD);

        textI1.setLayoutParams(textParams);
        textI1.setPadding(paddingA, marginD, paddingA, marginD);

        textH1.setLayoutParams(textParams);
        textH1.setPadding(paddingA, marginD, paddingA, marginD);

        RelativeLayout.LayoutParams labelContainerParams2 = (RelativeLayout.LayoutParams) labelH6.getLayoutParams();
        labelContainerParams2.setMargins(0, marginD, 0, 0);
        labelH6.setLayoutParams(labelContainerParams2);

        RelativeLayout.LayoutParams editParams = (RelativeLayout.LayoutParams) commentsText.getLayoutParams();
        editParams.setMargins(0, marginD, marginH, marginD);
        commentsText.setLayoutParams(editParams);
        // The comments field uses paddingB for its vertical padding, roughly half of marginD,
        // unlike the reason fields.
        commentsText.setPadding(paddingA, paddingB, paddingA, paddingB);

        // hintTextA is the submit button, and its parent must be a RelativeLayout for this cast to
        // hold.
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) hintTextA.getLayoutParams();
        relParams.height = heightB;
        hintTextA.setLayoutParams(relParams);

        // The overlay's parent must be a RelativeLayout; the success dialog inside it takes
        // FrameLayout params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameContainer.getLayoutParams();
        layoutParams.setMargins(marginJ, 0, marginJ, 0);
        frameContainer.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) relativeContainer.getLayoutParams();
        frameParams.height = heightE;
        // The success dialog's side margin is twice marginG. With a width of 1080, that is 2 * 53
        // = 106.
        int sideMargin = marginG * 2;
        frameParams.setMargins(sideMargin, 0, sideMargin, 0);
        relativeContainer.setLayoutParams(frameParams);

        RelativeLayout.LayoutParams relParams1 = (RelativeLayout.LayoutParams) hintTextB.getLayoutParams();
        relParams1.setMargins(0, marginI, marginG, 0);
        hintTextB.setLayoutParams(relParams1);

        RelativeLayout.LayoutParams relParams2 = (RelativeLayout.LayoutParams) hintTextC.getLayoutParams();
        // Integer halving: with marginK = 21, halfMargin is 10.
        int halfMargin = marginK / 2;
        // The OK button's top margin is twice marginK and its bottom margin half: with a height of
        // 1920, marginK = 20, giving 40 and 10.
        relParams2.setMargins(widthB, marginK * 2, widthB, halfMargin);
        relParams2.width = sizeF;
        hintTextC.setLayoutParams(relParams2);
        hintTextC.setPadding(0, halfMargin, 0, halfMargin);

    }

    /**
     * Applies three typefaces, each read from a static field resolved at runtime, to groups of
     * views. The button group is an empty array, so that call changes no view.
     */
    private void setupViewTags() {
        try {
            char regularKey = (char) (38760 - KeyEvent.getDeadChar(0, 0));
            int regularIndex = 131 - (android.os.Process.myPid() >> 22);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object regularTypeface = ((Class<?>) ClassResolver.resolve(regularKey, regularIndex,
                    20 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The title, the submit button and the OK button get the regular typeface.
            View[] regularViews = {labelA3, hintTextA, hintTextC};
            try {
                Object[] args = new Object[3];
                args[2] = regularViews;
                args[1] = regularTypeface;
                args[0] = this;
                ((Class<?>) ClassResolver.resolve((char) (38760
                        - (ViewConfiguration.getLongPressTimeout() >> 16)), ImageFormat.getBitsPerPixel(0) + 132,
                        20 - Drawable.resolveOpacity(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object buttonTypeface = ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                    '0', 0, 0) + 38761), Color.blue(0) + 131, 20 - ExpandableListView.getPackedPositionGroup(0L)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] buttonViews = new View[0];
            try {
                Object[] args = new Object[3];
                args[2] = buttonViews;
                args[1] = buttonTypeface;
                args[0] = this;
                char buttonKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38760);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassResolver.resolve(buttonKey,
                        132 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), TextUtils.getCapsMode("", 0, 0) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object boldTypeface = ((Class<?>) ClassResolver.resolve((char) (38760
                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 131 - Drawable.resolveOpacity(0, 0),
                    20 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Every question label, reason field, the comments field and the success message get
            // the bold typeface. A view left off this list keeps the typeface from the layout.
            View[] boldViews = {labelD1, labelH6, commentsText, labelB2, labelF1, labelC1, labelH3, labelH4,
                    labelA1, labelB1, labelH2, labelD4, labelH5, textA5, textG2, valueText, textI1, textH1,
                    hintTextB};
            try {
                Object[] args = new Object[3];
                args[2] = boldViews;
                args[1] = boldTypeface;
                args[0] = this;
                ((Class<?>) ClassResolver.resolve((char) (38760
                        - View.getDefaultSize(0, 0)), 131 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        19 - android.os.Process.getGidForName("")))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * This activity handles every click in onClick, which dispatches on the view id.
     */
    private void setClickListeners() {

        ratingA1.setOnClickListener(this);
        ratingA2.setOnClickListener(this);
        ratingA3.setOnClickListener(this);
        ratingA4.setOnClickListener(this);
        ratingA5.setOnClickListener(this);
        ratingB1.setOnClickListener(this);
        ratingB2.setOnClickListener(this);
        ratingB3.setOnClickListener(this);
        ratingB4.setOnClickListener(this);
        ratingB5.setOnClickListener(this);
        ratingC1.setOnClickListener(this);
        ratingC2.setOnClickListener(this);
        ratingC3.setOnClickListener(this);
        ratingC4.setOnClickListener(this);
        ratingC5.setOnClickListener(this);
        ratingD1.setOnClickListener(this);
        ratingD2.setOnClickListener(this);
        ratingD3.setOnClickListener(this);
        ratingD4.setOnClickListener(this);
        ratingD5.setOnClickListener(this);
        ratingE1.setOnClickListener(this);
        ratingE2.setOnClickListener(this);
        ratingE3.setOnClickListener(this);
        ratingE4.setOnClickListener(this);
        ratingE5.setOnClickListener(this);
        // The submit, OK and back views must carry the ids onClick compares against, or their
        // clicks fall through every branch.
        hintTextA.setOnClickListener(this);
        hintTextC.setOnClickListener(this);
        backIcon.setOnClickListener(this);
    }

    private void setupTouchListeners() {

        // The order id is read here, and collectAndSend later posts it.
        if (getIntent() != null){
            // getStringExtra returns null when the extra is missing, so orderIdValue can become
            // null here even though it starts as "".
            orderIdValue = getIntent().getStringExtra(keyOrderId);
        }

        // While a finger is down in a text field, the parent is asked not to intercept touches, so
        // scrolling goes to the field's own text. Interception is allowed again on ACTION_UP.
        // Returning false keeps the normal EditText handling.
        textA5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getParent() is non-null only while the field is attached to a parent, which
                // holds for touches on a visible field.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // ACTION_MASK strips the pointer index, so a multi-touch UP is not mistaken for
                // another action.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        textG2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        valueText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        textI1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        textH1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        commentsText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

    }

    /**
     * A rating of n activates stars 1 to n in its group after the whole group is cleared, so
     * isActivated on the highest star marks the score.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.food_rating_1) {
                clearActivated();
                setActivatedAll(ratingA1);
                // Ratings 1 and 2 show the "why" field. Ratings 3 to 5 hide it and clear its text,
                // so a stale reason is never sent with a high score.
                toggleSection(sectionA, textA5, true);
            } else if (id == R.id.food_rating_2) {
                clearActivated();
                setActivatedAll(ratingA1, ratingA2);
                toggleSection(sectionA, textA5, true);
            } else if (id == R.id.food_rating_3) {
                clearActivated();
                setActivatedAll(ratingA1, ratingA2, ratingA3);
                toggleSection(sectionA, textA5, false);
            } else if (id == R.id.food_rating_4) {
                clearActivated();
                setActivatedAll(ratingA1, ratingA2, ratingA3, ratingA4);
                toggleSection(sectionA, textA5, false);
            } else if (id == R.id.food_rating_5) {
                clearActivated();
                setActivatedAll(ratingA1, ratingA2, ratingA3, ratingA4, ratingA5);
                toggleSection(sectionA, textA5, false);
            } else if (id == R.id.service_rating_1) {
                // Each group clears only its own five stars, so ratings in the other groups stay
                // as they are.
                clearGroupB();
                setActivatedAll(ratingB1);
                toggleSection(sectionB, textG2, true);
            } else if (id == R.id.service_rating_2) {
                clearGroupB();
                setActivatedAll(ratingB1, ratingB2);
                toggleSection(sectionB, textG2, true);
            } else if (id == R.id.service_rating_3) {
                clearGroupB();
                setActivatedAll(ratingB1, ratingB2, ratingB3);
                toggleSection(sectionB, textG2, false);
            } else if (id == R.id.service_rating_4) {
                clearGroupB();
                setActivatedAll(ratingB1, ratingB2, ratingB3, ratingB4);
                toggleSection(sectionB, textG2, false);
            } else if (id == R.id.service_rating_5) {
                clearGroupB();
                setActivatedAll(ratingB1, ratingB2, ratingB3, ratingB4, ratingB5);
                toggleSection(sectionB, textG2, false);
            } else if (id == R.id.value_rating_1) {
                clearGroupC();
                setActivatedAll(ratingC1);
                // The value group's reason section is sectionDLayout; sectionD2 is its star row.
                toggleSection(sectionDLayout, valueText, true);
            } else if (id == R.id.value_rating_2) {
                clearGroupC();
                setActivatedAll(ratingC1, ratingC2);
                toggleSection(sectionDLayout, valueText, true);
            } else if (id == R.id.value_rating_3) {
                clearGroupC();
                setActivatedAll(ratingC1, ratingC2, ratingC3);
                toggleSection(sectionDLayout, valueText, false);
            } else if (id == R.id.value_rating_4) {
                clearGroupC();
                setActivatedAll(ratingC1, ratingC2, ratingC3, ratingC4);
                toggleSection(sectionDLayout, valueText, false);
            } else if (id == R.id.value_rating_5) {
                clearGroupC();
                setActivatedAll(ratingC1, ratingC2, ratingC3, ratingC4, ratingC5);
                toggleSection(sectionDLayout, valueText, false);
            } else if (id == R.id.recommend_rating_1) {
                clearGroupD();
                setActivatedAll(ratingD1);
                // The recommend group never shows its "why" field for any rating, and each click
                // clears textI1.
                toggleSection(sectionI, textI1, false);
            } else if (id == R.id.recommend_rating_2) {
                clearGroupD();
                setActivatedAll(ratingD1, ratingD2);
                toggleSection(sectionI, textI1, false);
            } else if (id == R.id.recommend_rating_3) {
                clearGroupD();
                setActivatedAll(ratingD1, ratingD2, ratingD3);
                toggleSection(sectionI, textI1, false);
            } else if (id == R.id.recommend_rating_4) {
                clearGroupD();
                setActivatedAll(ratingD1, ratingD2, ratingD3, ratingD4);
                toggleSection(sectionI, textI1, false);
            } else if (id == R.id.recommend_rating_5) {
                clearGroupD();
                setActivatedAll(ratingD1, ratingD2, ratingD3, ratingD4, ratingD5);
                toggleSection(sectionI, textI1, false);
            } else if (id == R.id.repeat_rating_1) {
                clearGroupE();
                setActivatedAll(ratingE1);
                // The repeat group follows the food rule: ratings 1 and 2 show the reason field,
                // and 3 to 5 hide and empty it.
                toggleSection(sectionK, textH1, true);
            } else if (id == R.id.repeat_rating_2) {
                clearGroupE();
                setActivatedAll(ratingE1, ratingE2);
                toggleSection(sectionK, textH1, true);
            } else if (id == R.id.repeat_rating_3) {
                clearGroupE();
                setActivatedAll(ratingE1, ratingE2, ratingE3);
                toggleSection(sectionK, textH1, false);
            } else if (id == R.id.repeat_rating_4) {
                clearGroupE();
                setActivatedAll(ratingE1, ratingE2, ratingE3, ratingE4);
                toggleSection(sectionK, textH1, false);
            } else if (id == R.id.repeat_rating_5) {
                clearGroupE();
                setActivatedAll(ratingE1, ratingE2, ratingE3, ratingE4, ratingE5);
                toggleSection(sectionK, textH1, false);
            } else if (id == R.id.submit_button) {
                // Validation and sending both happen in submitFeedback; the click itself changes
                // no state.
                submitFeedback();
            } else if (id == R.id.success_ok_button) {
                // The overlay is hidden before leaving, then the screen closes like a back press.
                frameContainer.setVisibility(View.GONE);
                this.onBackPressed();
            } else if (id == R.id.back_icon) {
                // The back icon runs two helper calls, one with a Context and one with an
                // Activity. If the first throws, the second does not run.
                try {
                    Object[] args = {this};
                    ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                            >> 16) + 38760), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 131,
                            20 - View.resolveSizeAndState(0, 0, 0))).getMethod("IconCompatParcelizer", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees
                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 38760),
                            131 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            20 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Validates the groups in a fixed order, food, service, value, recommend, repeat, and reports
     * only the first group with no star selected. Submission goes ahead only when all five groups
     * have a rating.
     */
    private void submitFeedback() {
        try {
            // Check if all radio butoons are selected for groups
            if (!ratingA1.isActivated() && !ratingA2.isActivated() && !ratingA3.isActivated() && !ratingA4.isActivated() && !ratingA5.isActivated()) {
                // Only one message is shown per tap. After the user fixes that group, the next tap
                // checks the next one.
                String message = getResources().getString(R.string.error_food_rating);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((Class<?>) ClassResolver.resolve((char) (Color.red(0)
                            + 38760), TextUtils.lastIndexOf("", '0', 0) + 132, 20 - View.getDefaultSize(0, 0)))
                            .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!ratingB1.isActivated() && !ratingB2.isActivated() && !ratingB3.isActivated() && !ratingB4.isActivated() && !ratingB5.isActivated()) {
                String message = getResources().getString(R.string.error_service_rating);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    char resolverKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38760);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ClassResolver.resolve(resolverKey,
                            132 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            20 - Color.blue(0))).getMethod("MediaDescriptionCompat", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!ratingC1.isActivated() && !ratingC2.isActivated() && !ratingC3.isActivated() && !ratingC4.isActivated() && !ratingC5.isActivated()) {
                String message = getResources().getString(R.string.error_value_rating);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class<?>) ClassResolver.resolve((char) ((elapsedRealtimeNanos
                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38759),
                            (android.os.Process.myTid() >> 22) + 131,
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                            .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!ratingD1.isActivated() && !ratingD2.isActivated() && !ratingD3.isActivated() && !ratingD4.isActivated() && !ratingD5.isActivated()) {
                String message = getResources().getString(R.string.error_recommend_rating);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 38760), MotionEvent.axisFromString("") + 132,
                            (byte) KeyEvent.getModifierMetaStateMask() + 21))
                            .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!ratingE1.isActivated() && !ratingE2.isActivated() && !ratingE3.isActivated() && !ratingE4.isActivated() && !ratingE5.isActivated()) {
                String message = getResources().getString(R.string.error_repeat_rating);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((Class<?>) ClassResolver.resolve((char) (38760
                            - View.MeasureSpec.makeMeasureSpec(0, 0)), (byte) KeyEvent.getModifierMetaStateMask() + 132,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 20))
                            .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // canSubmit comes from a runtime helper called with this context. When it is
                // false, a network error message is shown and nothing is sent.
                boolean canSubmit;
                try {
                    Object[] args = {this};
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    canSubmit = (Boolean) ((Class<?>) ClassResolver.resolve((char) (38761
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            131 - (ViewConfiguration.getTapTimeout() >> 16), 19 - MotionEvent.axisFromString("")))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (canSubmit) {
                    // Progress is shown before the request starts and is hidden in onResult or
                    // onError for the post_submit_feedback_tag request.
                    showProgress();
                    try {
                        ((Class<?>) ClassResolver.resolve((char) (-1
                                - TextUtils.indexOf("", '0', 0)), (android.os.Process.myPid() >> 22) + 18,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15))
                                .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The open-dining platform is passed to the helper's static "write" before any
                    // token is read.
                    OrderingPlatform page = OrderingPlatform.OPENDINING;
                    try {
                        Object[] args = {page};
                        ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getMinimumFlingVelocity()
                                >> 16), 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                15 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("write", OrderingPlatform.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Records that an authorization grant should lead to the feedback post.
                    // onResult checks this tag when get_auth_grant_tag arrives.
                    itemInvoker = "post_submit_feedback_tag";
                    Object helper = feedbackHelper;
                    // The ApiService instance is read from a static field on a class resolved at
                    // run time, then asked for its token info.
                    Serializable tokenInfo = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (TextUtils.getCapsMode("",
                            0, 0) + 15617), (ViewConfiguration.getPressedStateDuration() >> 16) + 151,
                            24 - View.resolveSizeAndState(0, 0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                            .getTokenInfo();
                    Object accessToken;
                    try {
                        accessToken = ((Class<?>) ClassResolver.resolve(14
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53254),
                                TextUtils.getOffsetAfter("", 0))).getMethod("getAccessToken", (Class<?>[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The stored email and the session's access token go to the helper. The
                    // feedback itself is sent later, from collectAndSend, after the grant arrives.
                    String email = cleaner.getString("emailaddress");
                    try {
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        ((Class<?>) ClassResolver.resolve((char) (21587
                                - View.MeasureSpec.getSize(0)), Gravity.getAbsoluteGravity(0, 0) + 33,
                                Gravity.getAbsoluteGravity(0, 0) + 12))
                                .getMethod("ComponentActivity$5", String.class, String.class).invoke(helper, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String message = getString(R.string.network_error);
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = this;
                        char resolverKey = (char) (38759 - (byte) KeyEvent.getModifierMetaStateMask());
                        int resolverIndex = 131 - View.resolveSize(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ClassResolver.resolve(resolverKey, resolverIndex,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19))
                                .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Mark views as selected. Activated simply means selected
    private void setActivatedAll(View... views) {
        for (View v : views) {
            if (!v.isActivated()) {
                v.setActivated(true);
            }
        }
    }

    // Toggle visibility
    private void toggleSection(LinearLayout section, EditText input, boolean visible) {
        if (visible) {
            section.setVisibility(View.VISIBLE);
        } else {
            section.setVisibility(View.GONE);
            // Hiding a section also empties its field, so a reason typed earlier is not posted
            // with a higher score.
            input.setText("");
        }
    }

    // Clear activated
    private void clearActivated() {
        ratingA1.setActivated(false);
        ratingA2.setActivated(false);
        ratingA3.setActivated(false);
        ratingA4.setActivated(false);
        ratingA5.setActivated(false);
    }

    private void clearGroupB() {
        ratingB1.setActivated(false);
        ratingB2.setActivated(false);
        ratingB3.setActivated(false);
        ratingB4.setActivated(false);
        ratingB5.setActivated(false);
    }

    private void clearGroupC() {
        ratingC1.setActivated(false);
        ratingC2.setActivated(false);
        ratingC3.setActivated(false);
        ratingC4.setActivated(false);
        ratingC5.setActivated(false);
    }

    private void clearGroupD() {
        ratingD1.setActivated(false);
        ratingD2.setActivated(false);
        ratingD3.setActivated(false);
        ratingD4.setActivated(false);
        ratingD5.setActivated(false);
    }

    private void clearGroupE() {
        ratingE1.setActivated(false);
        ratingE2.setActivated(false);
        ratingE3.setActivated(false);
        ratingE4.setActivated(false);
        ratingE5.setActivated(false);
    }

    // Show progress
    private void showProgress() {
        try {
            // Both flags must be true for dialogA to be used; if dialogA is null, no progress is
            // shown at all.
            if (flagA && flagB) {
                Dialog dialog = this.dialogA;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    int titleRes = R.string.loading_title;
                    int messageRes = R.string.loading_message;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[3];
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = this;
                        dialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve((char) (android.os.Process.getGidForName("")
                                + 38761), 131 - View.MeasureSpec.getSize(0), Color.alpha(0) + 20))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each call stores a newly made dialog here, and hideProgress dismisses only
                    // the one stored last.
                    progressDialog = dialog;
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Hide progress
    private void hideProgress() {
        if (flagA && flagB) {
            if (dialogA != null && dialogA.isShowing()) {
                dialogA.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Cleared after dismissing, so a second hideProgress call does nothing.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T> void onSuccess(T result, String typeOfRequest) {
        try {
            // A switch on a null tag throws NullPointerException. An unknown tag matches no case
            // and is ignored.
            switch (typeOfRequest) {
                case "get_refresh_token_tag": {
                    try {
                        // Write refresh token and access token
                        char sessionKey = (char) (15616 - android.os.Process.getGidForName(""));
                        int sessionIndex = 151 - TextUtils.getTrimmedLength("");
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((ApiService) ((Class<?>) ClassResolver.resolve(sessionKey, sessionIndex,
                                25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .fillTokenInfo(new JSONObject(result.toString()));
                    } catch (JSONException e) {
                        // If the body does not parse, nothing is stored, and the request below
                        // runs with the token info already held.
                        e.printStackTrace();
                    }
                    // After a refresh, the access-token request is sent again with the refreshed
                    // token.
                    Object helper = feedbackHelper;
                    char tokenKey = (char) (15617 - TextUtils.getOffsetAfter("", 0));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Serializable tokenInfo = ((ApiService) ((Class<?>) ClassResolver.resolve(tokenKey,
                            151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            KeyEvent.keyCodeFromString("") + 24)).getField("setHideOnContentScrollEnabled").get(null))
                            .getTokenInfo();
                    Object accessToken;
                    try {
                        accessToken = ((Class<?>) ClassResolver.resolve(Color.green(0) + 14,
                                (char) (53254 - Color.red(0)), Color.green(0))).getMethod("getAccessToken", (Class<?>[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = cleaner.getString("emailaddress");
                    try {
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) ClassResolver.resolve((char) ((complexToFraction
                                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21587),
                                33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                12 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("ComponentActivity$5", String.class, String.class).invoke(helper, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                // Every grant response goes through this case, whichever request asked for it.
                case "get_auth_grant_tag":
                    try {
                        JSONObject object = new JSONObject(result.toString());
                        // getString throws JSONException when "authorizationGrant" is missing. It
                        // is caught, nothing is saved, and collectAndSend still runs if the tag
                        // matches.
                        cleaner.putString("saveODAccessToken", object.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only a grant requested for feedback submission leads to sending the form.
                    if (itemInvoker.equalsIgnoreCase("post_submit_feedback_tag")) {
                        collectAndSend();
                    }
                    break;
                case "post_submit_feedback_tag":
                    hideProgress();
                    // A null result throws here, after progress has already been hidden.
                    handleResponse(result.toString());
                    break;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads each group's score as its highest activated star, 5 down to 1, or 0 when none is set.
     * submitFeedback already required all five groups, so 0 appears only if the stars change
     * between the submit click and the grant.
     */
    private void collectAndSend() {
        try {
            // The scores are longs, posted as their decimal text; a 4 goes out as "4".
            long foodNumber, serviceNumber, valueNumber, recommendNumber, regularCeratureNumber;
            // Reading from the fifth star down returns the score, because a rating of n activates
            // stars 1 to n.
            if (ratingA5.isActivated()) {
                foodNumber = 5;
            } else if (ratingA4.isActivated()) {
                foodNumber = 4;
            } else if (ratingA3.isActivated()) {
                foodNumber = 3;
            } else if (ratingA2.isActivated()) {
                foodNumber = 2;
            } else if (ratingA1.isActivated()) {
                foodNumber = 1;
            } else {
                foodNumber = 0;
            }

            if (ratingB5.isActivated()) {
                serviceNumber = 5;
            } else if (ratingB4.isActivated()) {
                serviceNumber = 4;
            } else if (ratingB3.isActivated()) {
                serviceNumber = 3;
            } else if (ratingB2.isActivated()) {
                serviceNumber = 2;
            } else if (ratingB1.isActivated()) {
                serviceNumber = 1;
            } else {
                serviceNumber = 0;
            }

            if (ratingC5.isActivated()) {
                valueNumber = 5;
            } else if (ratingC4.isActivated()) {
                valueNumber = 4;
            } else if (ratingC3.isActivated()) {
                valueNumber = 3;
            } else if (ratingC2.isActivated()) {
                valueNumber = 2;
            } else if (ratingC1.isActivated()) {
                valueNumber = 1;
            } else {
                valueNumber = 0;
            }

            if (ratingD5.isActivated()) {
                recommendNumber = 5;
            } else if (ratingD4.isActivated()) {
                recommendNumber = 4;
            } else if (ratingD3.isActivated()) {
                recommendNumber = 3;
            } else if (ratingD2.isActivated()) {
                recommendNumber = 2;
            } else if (ratingD1.isActivated()) {
                recommendNumber = 1;
            } else {
                recommendNumber = 0;
            }

            if (ratingE5.isActivated()) {
                regularCeratureNumber = 5;
            } else if (ratingE4.isActivated()) {
                regularCeratureNumber = 4;
            } else if (ratingE3.isActivated()) {
                regularCeratureNumber = 3;
            } else if (ratingE2.isActivated()) {
                regularCeratureNumber = 2;
            } else if (ratingE1.isActivated()) {
                regularCeratureNumber = 1;
            } else {
                regularCeratureNumber = 0;
            }

            // The recommend reason, textI1, is never read, so no recommendwhy key is sent.
            String foodWhy = textA5.getText().toString().trim();
            String serviceWhy = textG2.getText().toString().trim();
            String valueWhy = valueText.getText().toString().trim();
            String repeatWhy = textH1.getText().toString().trim();

            String additionalComment = commentsText.getText().toString().trim();


            // Every value is a string. Scores are sent as "1" to "5", and each reason is trimmed
            // and may be empty.
            HashMap<String, String> data = new HashMap<>();
            // HashMap keeps no order, so the helper gets the keys in no fixed order.
            data.put(keyComments, additionalComment);
            data.put(keyFood, "" + foodNumber);
            data.put(keyFoodWhy, foodWhy);
            data.put(keyService, "" + serviceNumber);
            data.put(keyServiceWhy, serviceWhy);
            data.put(keyValue, "" + valueNumber);
            data.put(keyValueWhy, valueWhy);
            data.put(keyRecommend, "" + recommendNumber);
            data.put(keyRepeat, "" + regularCeratureNumber);
            data.put(keyRepeatWhy, repeatWhy);

            Object helper = feedbackHelper;
            // orderIdValue may be null if the intent had no order id extra.
            String orderId = this.orderIdValue;
            try {
                Object[] args = new Object[2];
                args[1] = data;
                // The order id goes first and the map second, matching the method's (String,
                // HashMap) signature.
                args[0] = orderId;
                float minVolume = AudioTrack.getMinVolume();
                char resolverKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21587);
                int resolverIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassResolver.resolve(resolverKey, resolverIndex,
                        13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", String.class, HashMap.class).invoke(helper, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onError(Object message, String typeOfRequest) {
        try {
            // The same tags as onSuccess; a null tag throws and an unknown one is ignored.
            switch (typeOfRequest) {
                case "get_refresh_token_tag":
                    // A failed token refresh only hides progress, and no message is shown.
                    hideProgress();
                    break;
                case "get_auth_grant_tag": {
                    // A failed grant request sends the email, card number and refresh token to the
                    // helper's write method so the token can be refreshed; that result comes back
                    // under get_refresh_token_tag.
                    Object helper = feedbackHelper;
                    // The user id sent for the refresh is the stored email address.
                    String userId = cleaner.getString("emailaddress");
                    String cardNumber = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0)
                            + 15617), 150 - ExpandableListView.getPackedPositionChild(0L),
                            24 - TextUtils.getCapsMode("", 0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                            .getCardNumber();
                    Serializable tokenInfo = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (android.os.Process.getGidForName("")
                            + 15618), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151,
                            24 - Drawable.resolveOpacity(0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                            .getTokenInfo();
                    Object refreshToken;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int resolverIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13;
                        char resolverKey = (char) (53254 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        // The first two resolver arguments here come in the same order as the
                        // access-token lookups in submitFeedback and onSuccess.
                        refreshToken = ((Class<?>) ClassResolver.resolve(resolverIndex, resolverKey,
                                1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("getRefreshToken", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = refreshToken;
                        args[1] = cardNumber;
                        // The order is user id, card number, refresh token, matching the three
                        // String parameters of "write".
                        args[0] = userId;
                        ((Class<?>) ClassResolver.resolve((char) (21587
                                - KeyEvent.normalizeMetaState(0)), 33 - View.combineMeasuredStates(0, 0),
                                (android.os.Process.myPid() >> 22) + 12))
                                .getMethod("write", String.class, String.class, String.class).invoke(helper, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "post_submit_feedback_tag": {
                    // For a failed post, progress is hidden and message.toString() is shown. A
                    // null message would throw here.
                    hideProgress();
                    String errorMessage = message.toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = errorMessage;
                        args[0] = this;
                        ((Class<?>) ClassResolver.resolve((char) (android.text.AndroidCharacter.getMirror('0')
                                + 38712), KeyEvent.normalizeMetaState(0) + 131, TextUtils.indexOf("", "", 0) + 20))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A non-empty body that parses as JSON counts as success. It sets both submitted flags and
     * shows the success overlay. An empty or unparseable body is ignored silently, with no message
     * to the user.
     */
    private void handleResponse(String catMember) {

        if (!TextUtils.isEmpty(catMember)) {
            try {
                // The parsed object is discarded; only whether the body parses decides success.
                new JSONObject(catMember);
                // Both flags are static, so they stay set for the rest of the process, beyond this
                // activity.
                FeedbackFlags.submitted = true;
                SessionFlags.feedbackSubmitted = true;

                frameContainer.setVisibility(View.VISIBLE);
                hintTextB.setText(getResources().getString(R.string.feedback_success));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Decodes an embedded string from ICON_BYTES
    private static String decodeIcon(int i, byte b, short s) {
        // The index, length and first value all come from the arguments. Each next byte adds the
        // following key byte plus 2 to the previous value.
        int index = 18 - s * 15;
        byte[] key = OrderFeedbackActivity.ICON_BYTES;
        int length = 16 - i * 3;
        int value = 106 - b;
        byte[] data = new byte[length];
        int p = 0;
        if (key == null) {
            value = index + length + 2;
        }
        while (true) {
            index++;
            // index is bumped before the value is stored, so the first key byte read sits one past
            // the starting index.
            data[p] = (byte) value;
            if (++p == length) {
                // The bytes become a String through the deprecated high-byte constructor with
                // hibyte 0, so every char is in the range 0 to 255.
                return new String(data, 0);
            }
            // The sum is an int and is cut to its low 8 bits when stored, so 300 is stored as 44.
            value = value + key[index] + 2;
        }
    }

    // Decodes an embedded string from KEEP_BYTES
    private static String decodeKeep(int i, int i1, int i2) {
        // Same scheme as decodeIcon, except each step subtracts the key byte and then 7.
        byte[] key = KEEP_BYTES;
        // i2 = 1 starts the index at 5, so the first key byte read is at 6.
        int index = i2 + 4;
        // i = 1 gives a length of 26; i1 = 4 gives a first value of 91.
        int length = i * 8 + 18;
        int value = 99 - i1 * 2;
        byte[] data = new byte[length];
        int p = 0;
        if (key == null) {
            value = length + -value - 7;
        }
        while (true) {
            // next is computed before the store, so the loop returns after exactly length bytes
            // and reads length - 1 key bytes.
            int next = p + 1;
            data[p] = (byte) value;
            if (next == length) {
                return new String(data, 0);
            }
            index++;
            value = value + -key[index] - 7;
            p = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastCheck = ConfigCache.lastCheckTime;
            ConfigCheckResult configResult;
            // The reuse window here is 1889 ms, shorter than the 2044 ms onCreate allows for the
            // same cache.
            if (lastCheck != -1L && lastCheck + 1889L >= android.os.SystemClock.elapsedRealtime()) {
                configResult = ConfigCache.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    // A null context passes through, so the check is skipped below and super gets
                    // null.
                    applicationContext = context;
                }
                // Without an application context, the check is skipped and the context is still
                // attached.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue = resolveCheckValue(this);
                // Stores into the same cache fields as onCreate, so whichever of the two ran last
                // supplies the cached result.
                configResult = ConfigCache.runCheck(applicationContext, checkValue, 544, new CheckSeed(-470557703));
                ConfigCache.lastResult = configResult;
                ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = configResult.expectedValue();
            int actual = configResult.actualValue();
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckType.CONFIG);
                // On a mismatch the base context is never attached, and the activity cannot start.
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Returns null until attachBaseContext has called super, which is why the checks in onCreate
     * look for a null context.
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

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape methods that do not declare them. The
        // declared return type lets callers write "throw rethrow(e)", but this method never
        // actually returns.
        throw (T) thrown;
    }

}
