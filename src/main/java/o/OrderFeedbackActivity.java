/*
 * Runs a five-row order feedback form: each row (food, service, value, recommend, repeat) has five
 * icons whose activated state encodes a 1-to-5 rating, plus an optional reason field, and the form
 * ends with a free comment. onCreate first runs a series of cached checks. It then builds
 * feedbackHelper reflectively, passing this activity as the ResponseListener argument, and finds,
 * sizes and wires the views. A submit tap validates that every row has a rating, shows progress
 * and calls feedbackHelper with the stored access token and email, and results come back through
 * onSuccess and onError keyed by request tag. pendingRequestTag is the state shared across those
 * callbacks: once an authorization grant arrives with it set to the submit tag, collectAndSend
 * builds the rating map for feedbackHelper, and the submit response shows the success overlay.
 */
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

public class OrderFeedbackActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    List<Object> listA = new ArrayList<>();
    List<String> listB = new ArrayList<>();

    /**
     * Set only on the ProgressDialog branch of showProgress, from a reflective factory, and reset
     * to null by hideProgress after dismissal so the next showProgress builds a fresh dialog.
     */
    private ProgressDialog progressDialog;

    /**
     * customProgressEnabled comes from the R.bool.custom_progress_enabled resource and
     * customProgressAvailable from a reflective Boolean call in initViews; both are assigned only
     * there, so showProgress and hideProgress take the same branch for the life of the screen.
     */
    private boolean customProgressEnabled, customProgressAvailable;
    /**
     * Built once in initViews by a reflective factory that takes this activity as Context, and
     * reused for every submit; hideProgress dismisses it but keeps the reference.
     */
    private Dialog customProgressDialog;

    /**
     * Key-value store bound to this activity; the shown code reads the value under "emailaddress"
     * and writes the authorization grant under "saveODAccessToken".
     */
    PreferenceStore cleaner;
    /**
     * Instance of a class resolved at runtime and created in onCreate through a (Context,
     * ResponseListener, String) constructor, with this activity as the listener; every request
     * method is looked up by name and invoked on it.
     */
    Object feedbackHelper;


    /**
     * Step table read by decodeIcon: each decoded byte is the previous one plus an entry from here
     * plus 2. resolveCheckValue takes decodeIcon's arguments from one of these entries, so editing
     * an entry changes the names that method looks up.
     */
    public static final byte[] ICON_BYTES = {
        122, 11, 62, -110, -7, -1, 7, 4, -13, 9, 3, -51,
        23, 16, -13, -39, 42, -13, -1, -11, 19,
        -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6
    };

    public static final int PADDING = 217;
    public static final int EXPANDED_FORMAT = 190;

    /**
     * Step table read by decodeKeep: each decoded byte is the previous one minus an entry minus 7.
     * The context fallbacks in onCreate take decodeKeep's arguments from entries 8 and 17, so
     * editing those entries changes both the arguments and the decoded text.
     */
    public static final byte[] KEEP_BYTES = {
        47, -2, 19, 108, -20, 3, -21, -4, -1, -2,
        47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18,
        -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16,
        -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6
    };


    /**
     * Toolbar views: initViews shows backIcon, hides menuIcon and sets the title from
     * R.string.feedback_title.
     */
    private RelativeLayout headerLayout;
    private ImageView menuIcon;
    private ImageView backIcon;
    private TextView toolbarTitle;
    private HeaderCardView headerCard;
    private LinearLayout orderLayout;
    private ImageView orderIcon;
    private TextView orderText;
    private InfoView orderInfo;
    private LinearLayout formLayout;

    /**
     * Five rating rows of five icons each. The activated flag is the only record of a rating: a
     * tap activates icons 1 through n of one row, and collectAndSend reads the highest activated
     * index as the score.
     */
    private ImageView foodRating1, foodRating2, foodRating3, foodRating4, foodRating5;
    private ImageView serviceRating1, serviceRating2, serviceRating3, serviceRating4, serviceRating5;
    private ImageView valueRating1, valueRating2, valueRating3, valueRating4, valueRating5;
    private ImageView recommendRating1, recommendRating2, recommendRating3, recommendRating4, recommendRating5;
    private ImageView repeatRating1, repeatRating2, repeatRating3, repeatRating4, repeatRating5;

    /**
     * Question texts; applyLayoutParams gives all five one shared LayoutParams object, and
     * setupViewTags includes them in its largest view array.
     */
    private TextView foodQuestion;
    private TextView serviceQuestion;
    private TextView valueQuestion;
    private TextView recommendQuestion;
    private TextView repeatQuestion;

    /**
     * Labels and inputs for each row's optional reason. For the food, service, value and repeat
     * rows, the why-layout that holds them is shown for ratings 1 and 2, and hidden with its text
     * cleared for 3 to 5.
     */
    private TextView foodWhyLabel;
    private TextView serviceWhyLabel;
    private TextView valueWhyLabel;
    private TextView recommendWhyLabel;
    private TextView repeatWhyLabel;

    private EditText foodWhyText;
    private EditText serviceWhyText;
    private EditText valueWhyText;
    private EditText recommendWhyText;
    private EditText repeatWhyText;

    /**
     * Free-text comment, always visible; its trimmed text is sent under keyComments even when it
     * is empty.
     */
    private TextView commentsLabel;
    private EditText commentsText;

    /**
     * Per row: the outer layout, the icon strip and the why-layout; only the why-layouts change
     * visibility, in toggleSection.
     */
    private LinearLayout foodLayout, foodRatingLayout, foodWhyLayout;
    private LinearLayout serviceLayout, serviceRatingLayout, serviceWhyLayout;
    private LinearLayout valueLayout, valueRatingLayout, valueWhyLayout;
    private LinearLayout recommendLayout, recommendRatingLayout, recommendWhyLayout;
    private LinearLayout repeatLayout, repeatRatingLayout, repeatWhyLayout;
    private View foodDivider, serviceDivider, valueDivider, recommendDivider, repeatDivider;

    /**
     * Order id sent as the first argument of the submit call. It starts as "", but
     * setupTouchListeners overwrites it with getStringExtra(keyOrderId), which yields null when
     * the intent lacks that extra.
     */
    String orderIdValue = "";

    private TextView submitButton;
    /**
     * Success overlay pieces: handleResponse shows successOverlay and fills successMessage; the OK
     * button hides the overlay and then calls onBackPressed.
     */
    TextView successMessage;
    TextView successOkButton;

    FrameLayout successOverlay;
    RelativeLayout successDialog;

    // Tag of the request to continue once an authorization grant arrives
    private String pendingRequestTag = "";


    /**
     * Keys of the map built in collectAndSend, plus keyOrderId, the intent extra that holds the
     * order id. They are public non-final statics and are read at send time.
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
    public static String keyOrderId = "odOrderId";


    /**
     * Order matters here. Four cached checks run before super.onCreate. setContentView must come
     * before initViews, because every view field is set there from findViewById, and the later
     * setup methods all assume those fields are set. Any Throwable, checked ones included, leaves
     * through rethrow unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Each check keeps its last result and the elapsedRealtime of that run in static
            // fields, with -1 meaning it has not run yet. A result is reused while it is at most
            // the window old, here 1938 ms. For a run at 10000 and a current time of 11500, 11938
            // >= 11500, so the cached result is reused. At 12000 the check runs again and both
            // fields are rewritten.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            environmentCheck:
            {
                EnvironmentResult environmentResult;
                if (environmentCheckTime != -1L && environmentCheckTime + 1938L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    // The check needs a Context. getBaseContext is tried first. When it is null, a
                    // static no-argument method is invoked reflectively on a class, with both
                    // names built by decodeKeep, and its result is cast to Context.
                    Context context = getBaseContext();
                    if (context == null) {
                        Class<?> contextClass = Class.forName(decodeKeep((byte) (-KEEP_BYTES[8]), (byte) (-KEEP_BYTES[8]), (byte) (KEEP_BYTES[8])));
                        context = (Context) contextClass.getMethod(decodeKeep((byte) (KEEP_BYTES[8] + 1), (byte) (KEEP_BYTES[8] + 1), (byte) (-KEEP_BYTES[17])), new Class[0]).invoke(null, (Object[]) null);
                    }
                    // The check receives the application context, not this activity.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context at all, the labelled break skips the rest of this block, so
                    // neither the check nor its comparison runs and startup continues.
                    if (context == null) {
                        break environmentCheck;
                    }
                    // resolveCheckValue is called only on a fresh run; the cached path never calls
                    // it.
                    int checkValue = resolveCheckValue(this);
                    // The result and the time are stored only after runCheck returns, so an
                    // exception thrown by it leaves the previous cache entry in place.
                    environmentResult = EnvironmentCheck.runCheck(context, checkValue, 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // Unequal expected and actual values mean the check failed; equal values let
                // startup continue.
                int expected = environmentResult.expectedValue();
                int actual = environmentResult.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.firstDetail());
                    details.add(environmentResult.secondDetail());
                    // The CheckFailure instance is built from both values, the check type and the
                    // two detail strings, but it is not kept here.
                    new CheckFailure(actual, expected, CheckType.ENVIRONMENT, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Unlike the others, this check needs no Context, so it has no labelled block and no
            // skip path; its window is 1864 ms.
            long firstCheckTime = IntegrityCheck.firstCheckTime;
            IntegrityResult firstResult;
            if (firstCheckTime != -1L && firstCheckTime + 1864L >= android.os.SystemClock.elapsedRealtime()) {
                firstResult = IntegrityCheck.firstResult;
            } else {
                int checkValue = resolveCheckValue(this);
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
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }

            // Second check, with the same caching pattern and a 2005 ms window. On a mismatch it
            // throws a RuntimeException whose message is the actual value, and that exception
            // propagates out of onCreate.
            long secondCheckTime = IntegrityCheck.secondCheckTime;
            secondCheck:
            {
                IntegrityResult secondResult;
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
                    new CheckFailure(actual, expected, CheckType.INTEGRITY_SECOND);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Third check, with the same pattern, a 1967 ms window and the Context-based
            // runThirdCheck.
            long thirdCheckTime = IntegrityCheck.thirdCheckTime;
            thirdCheck:
            {
                IntegrityResult thirdResult;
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
                    int[] markers = new int[actual];
                    int lastIndex = actual - 1;
                    markers[lastIndex] = 1;
                    Toast.makeText(null, markers[actual * lastIndex % 2 - 1], 1).show();
                }
            }

            // ConfigCache is shared with attachBaseContext, which the platform calls before
            // onCreate and which stores into the same two fields. This block reuses that result
            // while it is at most 2044 ms old, so a launch within that window does not rerun the
            // check. A rerun here uses seed 300119083 instead of attachBaseContext's seed.
            long configCheckTime = ConfigCache.lastCheckTime;
            configCheck:
            {
                ConfigCheckResult configResult;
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
                    configResult = ConfigCache.runCheck(context, checkValue, 544, new CheckSeed(300119083));
                    ConfigCache.lastResult = configResult;
                    ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = configResult.expectedValue();
                int actual = configResult.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.CONFIG);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // super.onCreate runs only after all four checks, so a check that throws stops
            // creation before any layout is inflated.
            super.onCreate(bundle);
            setContentView(R.layout.activity_feedback);
            // feedbackHelper is created from a class resolved at runtime, through its (Context,
            // ResponseListener, String) constructor; this activity fills both of the first two
            // slots and its simple class name the third.
            String simpleName = getClass().getSimpleName();
            Object helper;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                // For the platform's values, the resolver arguments come out as 21587, 33 and 12.
                // Thread priorities lie in -20..19, so priority + 20 is 0..39, and shifting that
                // right by 6 gives 0; the static touch slop and fading edge length shifted by 8
                // and 16 also give 0. Every later method call on feedbackHelper resolves this same
                // triple.
                helper = ((Class<?>) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 21587), 33 - (ViewConfiguration.getTouchSlop() >> 8),
                        12 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the target in
                // InvocationTargetException; rethrowing getCause() passes the original exception
                // up, while failures with no cause, such as a failed lookup, are rethrown as they
                // are. Every reflective call in this class uses this same unwrap step.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Assigned only after construction succeeds; a throw above leaves feedbackHelper null
            // and ends onCreate.
            feedbackHelper = helper;
            cleaner = new PreferenceStore(this);
            initViews();
            applyLayoutParams();
            setupViewTags();
            setClickListeners();
            setupTouchListeners();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Runs the reflective check shared by the startup checks
    private static int resolveCheckValue(Object target) throws Throwable {
        // Builds a class name and a static method name with decodeIcon, then calls that method
        // with target as its single Object argument and unboxes the Integer it returns. A null
        // return fails the unboxing with NullPointerException. Reflective failures are unwrapped
        // as elsewhere, and the throws clause lets checked causes reach the callers.
        try {
            Object[] args = {target};
            byte classKey = (byte) (ICON_BYTES[5] + 1);
            Class<?> checkClass = Class.forName(decodeIcon(classKey, classKey, classKey));
            byte methodIndex = (byte) (ICON_BYTES[5] + 1);
            byte methodKey = (byte) -ICON_BYTES[5];
            return (Integer) checkClass.getMethod(decodeIcon(methodIndex, methodKey, methodKey), Object.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Binds every view field to its view in activity_feedback, so it must run after setContentView
     * and before the other setup methods. It then sets up the toolbar and passes the submit and
     * title texts to a static write(View, String, String, boolean) method. It also fixes which
     * progress dialog showProgress and hideProgress will use.
     */
    private void initViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.toolbar_layout);
            menuIcon = (ImageView) findViewById(R.id.menu_icon);
            backIcon = (ImageView) findViewById(R.id.back_icon);
            toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
            headerCard = (HeaderCardView) findViewById(R.id.header_card);
            orderLayout = (LinearLayout) findViewById(R.id.order_layout);
            orderIcon = (ImageView) findViewById(R.id.order_icon);
            orderText = (TextView) findViewById(R.id.order_text);

            orderInfo = (InfoView) findViewById(R.id.order_info);

            formLayout = (LinearLayout) findViewById(R.id.form_layout);
            foodLayout = (LinearLayout) findViewById(R.id.food_layout);
            foodQuestion = (TextView) findViewById(R.id.food_question);

            foodRatingLayout = (LinearLayout) findViewById(R.id.food_rating_layout);

            foodRating1 = (ImageView) findViewById(R.id.food_rating_1);
            foodRating2 = (ImageView) findViewById(R.id.food_rating_2);
            foodRating3 = (ImageView) findViewById(R.id.food_rating_3);
            foodRating4 = (ImageView) findViewById(R.id.food_rating_4);
            foodRating5 = (ImageView) findViewById(R.id.food_rating_5);

            foodWhyLayout = (LinearLayout) findViewById(R.id.food_why_layout);
            foodWhyLabel = (TextView) findViewById(R.id.food_why_label);
            foodWhyText = (EditText) findViewById(R.id.food_why_text);

            foodDivider = findViewById(R.id.food_divider);

            serviceLayout = (LinearLayout) findViewById(R.id.service_layout);
            serviceQuestion = (TextView) findViewById(R.id.service_question);

            serviceRatingLayout = (LinearLayout) findViewById(R.id.service_rating_layout);
            serviceRating1 = (ImageView) findViewById(R.id.service_rating_1);
            serviceRating2 = (ImageView) findViewById(R.id.service_rating_2);
            serviceRating3 = (ImageView) findViewById(R.id.service_rating_3);
            serviceRating4 = (ImageView) findViewById(R.id.service_rating_4);
            serviceRating5 = (ImageView) findViewById(R.id.service_rating_5);

            serviceWhyLayout = (LinearLayout) findViewById(R.id.service_why_layout);
            serviceWhyLabel = (TextView) findViewById(R.id.service_why_label);

            serviceWhyText = (EditText) findViewById(R.id.service_why_text);

            serviceDivider = findViewById(R.id.service_divider);

            valueLayout = (LinearLayout) findViewById(R.id.value_layout);
            valueQuestion = (TextView) findViewById(R.id.value_question);

            valueRatingLayout = (LinearLayout) findViewById(R.id.value_rating_layout);
            valueRating1 = (ImageView) findViewById(R.id.value_rating_1);
            valueRating2 = (ImageView) findViewById(R.id.value_rating_2);
            valueRating3 = (ImageView) findViewById(R.id.value_rating_3);
            valueRating4 = (ImageView) findViewById(R.id.value_rating_4);
            valueRating5 = (ImageView) findViewById(R.id.value_rating_5);

            valueWhyLayout = (LinearLayout) findViewById(R.id.value_why_layout);

            valueWhyLabel = (TextView) findViewById(R.id.value_why_label);

            valueWhyText = (EditText) findViewById(R.id.value_why_text);

            valueDivider = findViewById(R.id.value_divider);

            recommendLayout = (LinearLayout) findViewById(R.id.recommend_layout);

            recommendQuestion = (TextView) findViewById(R.id.recommend_question);

            recommendRatingLayout = (LinearLayout) findViewById(R.id.recommend_rating_layout);

            recommendRating1 = (ImageView) findViewById(R.id.recommend_rating_1);
            recommendRating2 = (ImageView) findViewById(R.id.recommend_rating_2);
            recommendRating3 = (ImageView) findViewById(R.id.recommend_rating_3);
            recommendRating4 = (ImageView) findViewById(R.id.recommend_rating_4);
            recommendRating5 = (ImageView) findViewById(R.id.recommend_rating_5);

            recommendWhyLayout = (LinearLayout) findViewById(R.id.recommend_why_layout);

            recommendWhyLabel = (TextView) findViewById(R.id.recommend_why_label);
            recommendWhyText = (EditText) findViewById(R.id.recommend_why_text);

            recommendDivider = findViewById(R.id.recommend_divider);

            repeatLayout = (LinearLayout) findViewById(R.id.repeat_layout);

            repeatQuestion = (TextView) findViewById(R.id.repeat_question);

            repeatRatingLayout = (LinearLayout) findViewById(R.id.repeat_rating_layout);

            repeatRating1 = (ImageView) findViewById(R.id.repeat_rating_1);
            repeatRating2 = (ImageView) findViewById(R.id.repeat_rating_2);
            repeatRating3 = (ImageView) findViewById(R.id.repeat_rating_3);
            repeatRating4 = (ImageView) findViewById(R.id.repeat_rating_4);
            repeatRating5 = (ImageView) findViewById(R.id.repeat_rating_5);

            repeatWhyLayout = (LinearLayout) findViewById(R.id.repeat_why_layout);

            repeatWhyLabel = (TextView) findViewById(R.id.repeat_why_label);
            repeatWhyText = (EditText) findViewById(R.id.repeat_why_text);

            repeatDivider = findViewById(R.id.repeat_divider);

            commentsLabel = (TextView) findViewById(R.id.comments_label);
            commentsText = (EditText) findViewById(R.id.comments_text);

            TextView submitButton = (TextView) findViewById(R.id.submit_button);
            // The submit button is kept in a field; onClick matches it by R.id.submit_button,
            // not by this field.
            this.submitButton = submitButton;
            // The layout's own button text is passed, together with the view, the word "button"
            // and false, to write on a resolved class. The call targets null, so write must be
            // static.
            String submitText = submitButton.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = submitText;
                args[0] = submitButton;
                // For the platform's values these terms come out as 0: indexOf of "" in "" is 0,
                // the trimmed length of "" is 0, and the minimum AudioTrack volume is 0.0, whose
                // sign is 0. The resolver therefore receives 15617, 151 and 24.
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

            successOverlay = (FrameLayout) findViewById(R.id.success_overlay);
            successDialog = (RelativeLayout) findViewById(R.id.success_dialog);
            successMessage = (TextView) findViewById(R.id.success_message);
            successOkButton = (TextView) findViewById(R.id.success_ok_button);

            // The title is set directly here and passed again, with "" and true, to the same
            // static write method at the end of this method.
            toolbarTitle.setText(getResources().getString(R.string.feedback_title));
            menuIcon.setVisibility(View.GONE);
            backIcon.setVisibility(View.VISIBLE);

            // A static method that takes this Activity returns the Boolean stored as
            // customProgressAvailable; a null return fails the unboxing with NullPointerException.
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
            // customProgressAvailable and customProgressEnabled together pick the progress UI:
            // customProgressDialog only when both are true, otherwise a ProgressDialog.
            customProgressAvailable = resolvedFlag;
            customProgressEnabled = getResources().getBoolean(R.bool.custom_progress_enabled);

            // A static factory that takes this activity as Context supplies the custom dialog
            // instance reused by every submit.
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
            // customProgressDialog may be null; showProgress and hideProgress both check for null
            // before using it.
            customProgressDialog = dialog;

            // The toolbar title view and its string go to write with an empty third argument and
            // true, the opposite flag from the submit-button call above.
            TextView titleView = toolbarTitle;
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

        // Heights use getScreenHeight() in the same way as widths use getScreenWidth(). With a
        // height of 2220, heightA = (int) (2220 * .0899) = 199 and marginD = (int) (2220 * .0149)
        // = 33. The int cast truncates, so every size rounds down.
        int marginA = (int) (getScreenWidth() * .0370);
        int sizeA = (int) (getScreenWidth() * .0864);
        int heightA = (int) (getScreenHeight() * .0899);
        int marginD = (int) (getScreenHeight() * .0149);
        int sizeB = (int) (getScreenWidth() * .3086);

        int paddingA = (int) (getScreenWidth() * .0246);
        int paddingB = (int) (getScreenHeight() * .0075);

        int marginH = (int) (getScreenWidth() * .0864);
        int heightB = (int) (getScreenHeight() * .0850);

        // marginB, marginC and marginF use the same .0149 factor as marginD, so all four are equal
        // for a given screen height.
        int marginB = (int) (getScreenHeight() * .0149);
        int marginC = (int) (getScreenHeight() * .0149);
        int marginE = (int) (getScreenWidth() * .0247);
        int sizeC = (int) (getScreenWidth() * .0741);
        int marginF = (int) (getScreenHeight() * .0149);

        // widthC, widthD, widthE, heightC, heightD, heightG and sizeD are plain screen sizes, used
        // as bases for the success dialog values below. For a 1080 by 2220 screen, marginJ = 80,
        // marginG = 53, heightE = 364, widthB = 173, sizeF = 159 and marginK = 24.
        int widthC = getScreenWidth();
        int widthD = getScreenWidth();
        int marginJ = (int) (widthC * .0741);
        int heightC = getScreenHeight();
        int marginG = (int) (widthD * .0494);
        int heightD = getScreenHeight();
        int marginI = (int) (heightC * .0149);
        int widthE = getScreenWidth();
        int heightE = (int) (heightD * .1642);
        int heightG = getScreenHeight();
        int widthB = (int) (widthE * .1605);
        int sizeD = getScreenWidth();
        int marginK = (int) (heightG * .0109);
        int sizeF = (int) (sizeD * .1481);

        // Each cast names the LayoutParams type of the view's parent container in the layout. If a
        // view is moved into a different kind of parent, its cast here throws ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = heightA;
        headerLayout.setLayoutParams(headerParams);

        // backIcon becomes a sizeA square with marginA on both sides; with a width of 1080 that is
        // (int) (1080 * .0864) = 93 pixels and (int) (1080 * .0370) = 39.
        LinearLayout.LayoutParams imgParams1 = (LinearLayout.LayoutParams) backIcon.getLayoutParams();
        imgParams1.setMargins(marginA, 0, marginA, 0);
        imgParams1.width = sizeA;
        imgParams1.height = sizeA;
        backIcon.setLayoutParams(imgParams1);

        RelativeLayout.LayoutParams relativeHeaderParams = (RelativeLayout.LayoutParams) headerCard.getLayoutParams();
        relativeHeaderParams.setMargins(marginA, 0, marginA, 0);
        headerCard.setLayoutParams(relativeHeaderParams);

        RelativeLayout.LayoutParams relativeCParams1 = (RelativeLayout.LayoutParams) orderLayout.getLayoutParams();
        relativeCParams1.setMargins(0, marginD, 0, marginD);
        orderLayout.setLayoutParams(relativeCParams1);

        LinearLayout.LayoutParams iconDParams1 = (LinearLayout.LayoutParams) orderIcon.getLayoutParams();
        iconDParams1.width = sizeB;
        iconDParams1.height = sizeB;
        orderIcon.setLayoutParams(iconDParams1);

        // orderText sits marginA / 2 from the icon, using integer division: 39 / 2 = 19.
        LinearLayout.LayoutParams labelParams4 = (LinearLayout.LayoutParams) orderText.getLayoutParams();
        labelParams4.setMargins(marginA / 2, 0, 0, 0);
        orderText.setLayoutParams(labelParams4);

        // One LayoutParams object is read from foodQuestion, changed in place and assigned to all
        // five questions. They share that instance, so any later change to it affects all of them.
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) foodQuestion.getLayoutParams();
        labelParams.setMargins(0, marginB, 0, 0);
        foodQuestion.setLayoutParams(labelParams);
        serviceQuestion.setLayoutParams(labelParams);
        valueQuestion.setLayoutParams(labelParams);
        recommendQuestion.setLayoutParams(labelParams);
        repeatQuestion.setLayoutParams(labelParams);

        // The five rating strips likewise share foodRatingLayout's params object, with marginC
        // above and below.
        LinearLayout.LayoutParams labelContainerParams = (LinearLayout.LayoutParams) foodRatingLayout.getLayoutParams();
        labelContainerParams.setMargins(0, marginC, 0, marginC);
        foodRatingLayout.setLayoutParams(labelContainerParams);
        serviceRatingLayout.setLayoutParams(labelContainerParams);
        valueRatingLayout.setLayoutParams(labelContainerParams);
        recommendRatingLayout.setLayoutParams(labelContainerParams);
        repeatRatingLayout.setLayoutParams(labelContainerParams);

        // Every rating icon ends up with marginE on its right and a sizeC square; the first icons
        // of all rows share foodRating1's params object.
        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) foodRating1.getLayoutParams();
        iconParams.setMargins(0, 0, marginE, 0);
        iconParams.width = sizeC;
        iconParams.height = sizeC;
        foodRating1.setLayoutParams(iconParams);
        serviceRating1.setLayoutParams(iconParams);
        valueRating1.setLayoutParams(iconParams);
        recommendRating1.setLayoutParams(iconParams);
        repeatRating1.setLayoutParams(iconParams);

        // foodRating2's params object is shared by position 2 of every row.
        LinearLayout.LayoutParams iconsParams = (LinearLayout.LayoutParams) foodRating2.getLayoutParams();
        iconsParams.setMargins(0, 0, marginE, 0);
        iconsParams.width = sizeC;
        iconsParams.height = sizeC;
        foodRating2.setLayoutParams(iconsParams);
        serviceRating2.setLayoutParams(iconsParams);
        valueRating2.setLayoutParams(iconsParams);
        recommendRating2.setLayoutParams(iconsParams);
        repeatRating2.setLayoutParams(iconsParams);

        LinearLayout.LayoutParams iconParams5 = (LinearLayout.LayoutParams) foodRating3.getLayoutParams();
        iconParams5.setMargins(0, 0, marginE, 0);
        iconParams5.width = sizeC;
        iconParams5.height = sizeC;
        foodRating3.setLayoutParams(iconParams5);
        // The service, value, recommend and repeat ratings at positions 3 to 5 reuse iconsParams
        // from foodRating2, not the params read from foodRating3 to foodRating5. All of these hold the same margins and size, so the result
        // looks the same.
        serviceRating3.setLayoutParams(iconsParams);
        valueRating3.setLayoutParams(iconsParams);
        recommendRating3.setLayoutParams(iconsParams);
        repeatRating3.setLayoutParams(iconsParams);

        // foodRating4 and foodRating5 each keep their own params object, set to the same values.
        LinearLayout.LayoutParams labelParams6 = (LinearLayout.LayoutParams) foodRating4.getLayoutParams();
        labelParams6.setMargins(0, 0, marginE, 0);
        labelParams6.width = sizeC;
        labelParams6.height = sizeC;
        foodRating4.setLayoutParams(labelParams6);
        serviceRating4.setLayoutParams(iconsParams);
        valueRating4.setLayoutParams(iconsParams);
        recommendRating4.setLayoutParams(iconsParams);
        repeatRating4.setLayoutParams(iconsParams);

        LinearLayout.LayoutParams labelParams7 = (LinearLayout.LayoutParams) foodRating5.getLayoutParams();
        labelParams7.setMargins(0, 0, marginE, 0);
        labelParams7.width = sizeC;
        labelParams7.height = sizeC;
        foodRating5.setLayoutParams(labelParams7);
        serviceRating5.setLayoutParams(iconsParams);
        valueRating5.setLayoutParams(iconsParams);
        recommendRating5.setLayoutParams(iconsParams);
        repeatRating5.setLayoutParams(iconsParams);

        // All why-labels share one params object with marginF above.
        LinearLayout.LayoutParams labelContainerParams1 = (LinearLayout.LayoutParams) foodWhyLabel.getLayoutParams();
        labelContainerParams1.setMargins(0, marginF, 0, 0);
        foodWhyLabel.setLayoutParams(labelContainerParams1);
        serviceWhyLabel.setLayoutParams(labelContainerParams1);
        valueWhyLabel.setLayoutParams(labelContainerParams1);
        recommendWhyLabel.setLayoutParams(labelContainerParams1);
        repeatWhyLabel.setLayoutParams(labelContainerParams1);

        // All five reason inputs share these params, with marginH on the right. Padding is not
        // part of LayoutParams, so it is set on each input separately.
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) foodWhyText.getLayoutParams();
        textParams.setMargins(0, marginF, marginH, marginF);
        foodWhyText.setLayoutParams(textParams);
        foodWhyText.setPadding(paddingA, marginD, paddingA, marginD);

        serviceWhyText.setLayoutParams(textParams);
        serviceWhyText.setPadding(paddingA, marginD, paddingA, marginD);

        valueWhyText.setLayoutParams(textParams);
        valueWhyText.setPadding(paddingA, marginD, paddingA, marginD);

        recommendWhyText.setLayoutParams(textParams);
        recommendWhyText.setPadding(paddingA, marginD, paddingA, marginD);

        repeatWhyText.setLayoutParams(textParams);
        repeatWhyText.setPadding(paddingA, marginD, paddingA, marginD);

        // The comment label and input use RelativeLayout params, unlike the rows above. The
        // input's vertical padding is paddingB, about half of the marginD used on the reason
        // inputs.
        RelativeLayout.LayoutParams labelContainerParams2 = (RelativeLayout.LayoutParams) commentsLabel.getLayoutParams();
        labelContainerParams2.setMargins(0, marginD, 0, 0);
        commentsLabel.setLayoutParams(labelContainerParams2);

        RelativeLayout.LayoutParams editParams = (RelativeLayout.LayoutParams) commentsText.getLayoutParams();
        editParams.setMargins(0, marginD, marginH, marginD);
        commentsText.setLayoutParams(editParams);
        commentsText.setPadding(paddingA, paddingB, paddingA, paddingB);

        // Only the submit button's height is set, to heightB; its width comes from the layout.
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        relParams.height = heightB;
        submitButton.setLayoutParams(relParams);

        // The overlay is inset by marginJ on each side, and the dialog inside it by a further 2 *
        // marginG; with a width of 1080 that is 80, then 2 * 53 = 106.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) successOverlay.getLayoutParams();
        layoutParams.setMargins(marginJ, 0, marginJ, 0);
        successOverlay.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) successDialog.getLayoutParams();
        frameParams.height = heightE;
        int sideMargin = marginG * 2;
        frameParams.setMargins(sideMargin, 0, sideMargin, 0);
        successDialog.setLayoutParams(frameParams);

        // The message gets marginI on top and marginG on the right only.
        RelativeLayout.LayoutParams relParams1 = (RelativeLayout.LayoutParams) successMessage.getLayoutParams();
        relParams1.setMargins(0, marginI, marginG, 0);
        successMessage.setLayoutParams(relParams1);

        RelativeLayout.LayoutParams relParams2 = (RelativeLayout.LayoutParams) successOkButton.getLayoutParams();
        // The OK button's bottom margin and vertical padding are half of marginK, rounded down, so
        // both 24 and 25 give 12. Its top margin is double marginK, widthB insets it on both
        // sides, and its width is fixed at sizeF.
        int halfMargin = marginK / 2;
        relParams2.setMargins(widthB, marginK * 2, widthB, halfMargin);
        relParams2.width = sizeF;
        successOkButton.setLayoutParams(relParams2);
        successOkButton.setPadding(0, halfMargin, 0, halfMargin);

    }

    /**
     * Makes three calls to a static RemoteActionCompatParcelizer(Context, String, View[]) method,
     * each with this activity, a value read from a static field and an array of views. Because the
     * second parameter is a String, each field value must be a String or null, or invoke throws
     * IllegalArgumentException.
     */
    private void setupViewTags() {
        try {
            // The first value is read from the field named RemoteActionCompatParcelizer and
            // applied to the toolbar title, the submit button and the OK button.
            char regularKey = (char) (38760 - KeyEvent.getDeadChar(0, 0));
            int regularIndex = 131 - (android.os.Process.myPid() >> 22);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object regularTypeface = ((Class<?>) ClassResolver.resolve(regularKey, regularIndex,
                    20 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] regularViews = {toolbarTitle, submitButton, successOkButton};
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

            // The second value is read from the MediaBrowserCompat$CustomActionResultReceiver
            // field and passed with an empty view array.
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

            // Reads that same field again; its resolver arguments also come out as 38760, 131 and
            // 20. The value is applied to the order text, the comment label and input, every
            // question, why-label and reason input, and the success message.
            Object boldTypeface = ((Class<?>) ClassResolver.resolve((char) (38760
                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 131 - Drawable.resolveOpacity(0, 0),
                    20 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] boldViews = {orderText, commentsLabel, commentsText, foodQuestion, serviceQuestion, valueQuestion, recommendQuestion, repeatQuestion,
                    foodWhyLabel, serviceWhyLabel, valueWhyLabel, recommendWhyLabel, repeatWhyLabel, foodWhyText, serviceWhyText, valueWhyText, recommendWhyText, repeatWhyText,
                    successMessage};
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
     * Routes every rating icon, the submit button, the OK button and the back icon to onClick,
     * which dispatches on view id; a view left out here never reaches onClick.
     */
    private void setClickListeners() {

        foodRating1.setOnClickListener(this);
        foodRating2.setOnClickListener(this);
        foodRating3.setOnClickListener(this);
        foodRating4.setOnClickListener(this);
        foodRating5.setOnClickListener(this);
        serviceRating1.setOnClickListener(this);
        serviceRating2.setOnClickListener(this);
        serviceRating3.setOnClickListener(this);
        serviceRating4.setOnClickListener(this);
        serviceRating5.setOnClickListener(this);
        valueRating1.setOnClickListener(this);
        valueRating2.setOnClickListener(this);
        valueRating3.setOnClickListener(this);
        valueRating4.setOnClickListener(this);
        valueRating5.setOnClickListener(this);
        recommendRating1.setOnClickListener(this);
        recommendRating2.setOnClickListener(this);
        recommendRating3.setOnClickListener(this);
        recommendRating4.setOnClickListener(this);
        recommendRating5.setOnClickListener(this);
        repeatRating1.setOnClickListener(this);
        repeatRating2.setOnClickListener(this);
        repeatRating3.setOnClickListener(this);
        repeatRating4.setOnClickListener(this);
        repeatRating5.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        successOkButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);
    }

    /**
     * Besides attaching the touch handlers, it loads the order id from the launching intent, so
     * orderIdValue is set before any submit.
     */
    private void setupTouchListeners() {

        if (getIntent() != null){
            orderIdValue = getIntent().getStringExtra(keyOrderId);
        }

        // While a finger is down on the field, the parent and its ancestors are told not to
        // intercept the gesture, so a multi-line field scrolls its own text instead of the page.
        // ACTION_UP lifts that request again. Returning false leaves the event to the EditText's
        // normal handling. The five listeners below repeat this for the other inputs.
        foodWhyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // ACTION_MASK strips the pointer index bits from getAction, so only the action
                // code is compared.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        serviceWhyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        valueWhyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        recommendWhyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        repeatWhyText.setOnTouchListener(new View.OnTouchListener() {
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
     * Each rating tap first clears its whole row and then activates icons 1 through the tapped
     * one. Lowering a rating therefore also turns off the higher icons: after a tap on 5 and then
     * on 2, only icons 1 and 2 stay activated. Ratings 1 and 2 show the row's reason field, while
     * 3 to 5 hide it and erase any text typed there.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // Food uses clearActivated; service, value, recommend and repeat use clearGroupB to
            // clearGroupE in that order.
            if (id == R.id.food_rating_1) {
                clearActivated();
                setActivatedAll(foodRating1);
                toggleSection(foodWhyLayout, foodWhyText, true);
            } else if (id == R.id.food_rating_2) {
                clearActivated();
                setActivatedAll(foodRating1, foodRating2);
                toggleSection(foodWhyLayout, foodWhyText, true);
            } else if (id == R.id.food_rating_3) {
                clearActivated();
                setActivatedAll(foodRating1, foodRating2, foodRating3);
                // For example, a tap on 3 after typing a reason under rating 2 hides and empties
                // the field, so that reason is never sent.
                toggleSection(foodWhyLayout, foodWhyText, false);
            } else if (id == R.id.food_rating_4) {
                clearActivated();
                setActivatedAll(foodRating1, foodRating2, foodRating3, foodRating4);
                toggleSection(foodWhyLayout, foodWhyText, false);
            } else if (id == R.id.food_rating_5) {
                clearActivated();
                setActivatedAll(foodRating1, foodRating2, foodRating3, foodRating4, foodRating5);
                toggleSection(foodWhyLayout, foodWhyText, false);
            } else if (id == R.id.service_rating_1) {
                clearGroupB();
                setActivatedAll(serviceRating1);
                toggleSection(serviceWhyLayout, serviceWhyText, true);
            } else if (id == R.id.service_rating_2) {
                clearGroupB();
                setActivatedAll(serviceRating1, serviceRating2);
                toggleSection(serviceWhyLayout, serviceWhyText, true);
            } else if (id == R.id.service_rating_3) {
                clearGroupB();
                setActivatedAll(serviceRating1, serviceRating2, serviceRating3);
                toggleSection(serviceWhyLayout, serviceWhyText, false);
            } else if (id == R.id.service_rating_4) {
                clearGroupB();
                setActivatedAll(serviceRating1, serviceRating2, serviceRating3, serviceRating4);
                toggleSection(serviceWhyLayout, serviceWhyText, false);
            } else if (id == R.id.service_rating_5) {
                clearGroupB();
                setActivatedAll(serviceRating1, serviceRating2, serviceRating3, serviceRating4, serviceRating5);
                toggleSection(serviceWhyLayout, serviceWhyText, false);
            } else if (id == R.id.value_rating_1) {
                clearGroupC();
                setActivatedAll(valueRating1);
                toggleSection(valueWhyLayout, valueWhyText, true);
            } else if (id == R.id.value_rating_2) {
                clearGroupC();
                setActivatedAll(valueRating1, valueRating2);
                toggleSection(valueWhyLayout, valueWhyText, true);
            } else if (id == R.id.value_rating_3) {
                clearGroupC();
                setActivatedAll(valueRating1, valueRating2, valueRating3);
                toggleSection(valueWhyLayout, valueWhyText, false);
            } else if (id == R.id.value_rating_4) {
                clearGroupC();
                setActivatedAll(valueRating1, valueRating2, valueRating3, valueRating4);
                toggleSection(valueWhyLayout, valueWhyText, false);
            } else if (id == R.id.value_rating_5) {
                clearGroupC();
                setActivatedAll(valueRating1, valueRating2, valueRating3, valueRating4, valueRating5);
                toggleSection(valueWhyLayout, valueWhyText, false);
            } else if (id == R.id.recommend_rating_1) {
                clearGroupD();
                setActivatedAll(recommendRating1);
                // The recommend group never shows its "why" field for any rating, and each click
                // clears recommendWhyText.
                toggleSection(recommendWhyLayout, recommendWhyText, false);
            } else if (id == R.id.recommend_rating_2) {
                clearGroupD();
                setActivatedAll(recommendRating1, recommendRating2);
                toggleSection(recommendWhyLayout, recommendWhyText, false);
            } else if (id == R.id.recommend_rating_3) {
                clearGroupD();
                setActivatedAll(recommendRating1, recommendRating2, recommendRating3);
                toggleSection(recommendWhyLayout, recommendWhyText, false);
            } else if (id == R.id.recommend_rating_4) {
                clearGroupD();
                setActivatedAll(recommendRating1, recommendRating2, recommendRating3, recommendRating4);
                toggleSection(recommendWhyLayout, recommendWhyText, false);
            } else if (id == R.id.recommend_rating_5) {
                clearGroupD();
                setActivatedAll(recommendRating1, recommendRating2, recommendRating3, recommendRating4, recommendRating5);
                toggleSection(recommendWhyLayout, recommendWhyText, false);
            } else if (id == R.id.repeat_rating_1) {
                clearGroupE();
                setActivatedAll(repeatRating1);
                toggleSection(repeatWhyLayout, repeatWhyText, true);
            } else if (id == R.id.repeat_rating_2) {
                clearGroupE();
                setActivatedAll(repeatRating1, repeatRating2);
                toggleSection(repeatWhyLayout, repeatWhyText, true);
            } else if (id == R.id.repeat_rating_3) {
                clearGroupE();
                setActivatedAll(repeatRating1, repeatRating2, repeatRating3);
                toggleSection(repeatWhyLayout, repeatWhyText, false);
            } else if (id == R.id.repeat_rating_4) {
                clearGroupE();
                setActivatedAll(repeatRating1, repeatRating2, repeatRating3, repeatRating4);
                toggleSection(repeatWhyLayout, repeatWhyText, false);
            } else if (id == R.id.repeat_rating_5) {
                clearGroupE();
                setActivatedAll(repeatRating1, repeatRating2, repeatRating3, repeatRating4, repeatRating5);
                toggleSection(repeatWhyLayout, repeatWhyText, false);
            } else if (id == R.id.submit_button) {
                submitFeedback();
            } else if (id == R.id.success_ok_button) {
                successOverlay.setVisibility(View.GONE);
                this.onBackPressed();
            } else if (id == R.id.back_icon) {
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
     * Checks the rows in the fixed order food, service, value, recommend, repeat, and reports only
     * the first row with no activated icon, through a static MediaDescriptionCompat(Context,
     * String) call. With food and service rated but value and repeat empty, only
     * error_value_rating appears. When every row is rated, a static Boolean check that takes this
     * Context decides between starting the request and showing network_error.
     */
    private void submitFeedback() {
        try {
            // Check if all radio butoons are selected for groups
            if (!foodRating1.isActivated() && !foodRating2.isActivated() && !foodRating3.isActivated() && !foodRating4.isActivated() && !foodRating5.isActivated()) {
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
            } else if (!serviceRating1.isActivated() && !serviceRating2.isActivated() && !serviceRating3.isActivated() && !serviceRating4.isActivated() && !serviceRating5.isActivated()) {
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
            } else if (!valueRating1.isActivated() && !valueRating2.isActivated() && !valueRating3.isActivated() && !valueRating4.isActivated() && !valueRating5.isActivated()) {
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
            } else if (!recommendRating1.isActivated() && !recommendRating2.isActivated() && !recommendRating3.isActivated() && !recommendRating4.isActivated() && !recommendRating5.isActivated()) {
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
            } else if (!repeatRating1.isActivated() && !repeatRating2.isActivated() && !repeatRating3.isActivated() && !repeatRating4.isActivated() && !repeatRating5.isActivated()) {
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
                boolean canSubmit;
                try {
                    Object[] args = {this};
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    // The returned Boolean is unboxed, so a null result throws
                    // NullPointerException here.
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
                // Progress is shown before the request starts. Either callback hides it for the
                // submit tag, and onError also hides it for a refresh-token error.
                if (canSubmit) {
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
                    // The tag is set before the helper call, so onSuccess already sees it when the
                    // authorization grant arrives and continues with collectAndSend.
                    pendingRequestTag = "post_submit_feedback_tag";
                    Object helper = feedbackHelper;
                    // ApiService is read from a static field with get(null). Its token info is
                    // typed only as Serializable, so the access token is fetched by invoking
                    // getAccessToken reflectively. That invoke throws NullPointerException for a
                    // null tokenInfo and IllegalArgumentException for an object that is not an
                    // instance of the resolved class.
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
                    // The access token and the stored email go, in that order, to
                    // ComponentActivity$5(String, String) on feedbackHelper, so the token must be
                    // a String or null. onSuccess sends the same pair again after a token refresh.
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
                    // No progress dialog was shown on this path, so nothing needs to be hidden.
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
        // Views that are already activated are skipped. Callers clear the whole row first, so
        // after this call exactly the listed views are activated.
        for (View v : views) {
            if (!v.isActivated()) {
                v.setActivated(true);
            }
        }
    }

    // Toggle visibility
    private void toggleSection(LinearLayout section, EditText input, boolean visible) {
        // Hiding also empties the input, because collectAndSend reads the reason inputs whatever
        // their visibility. Without this, text typed under a low rating would still be sent after
        // the rating was raised.
        if (visible) {
            section.setVisibility(View.VISIBLE);
        } else {
            section.setVisibility(View.GONE);
            input.setText("");
        }
    }

    // Clear activated
    private void clearActivated() {
        // Resets the food row; clearGroupB to clearGroupE do the same for the service, value,
        // recommend and repeat rows. onClick calls one of these before activating the new prefix.
        foodRating1.setActivated(false);
        foodRating2.setActivated(false);
        foodRating3.setActivated(false);
        foodRating4.setActivated(false);
        foodRating5.setActivated(false);
    }

    private void clearGroupB() {
        serviceRating1.setActivated(false);
        serviceRating2.setActivated(false);
        serviceRating3.setActivated(false);
        serviceRating4.setActivated(false);
        serviceRating5.setActivated(false);
    }

    private void clearGroupC() {
        valueRating1.setActivated(false);
        valueRating2.setActivated(false);
        valueRating3.setActivated(false);
        valueRating4.setActivated(false);
        valueRating5.setActivated(false);
    }

    private void clearGroupD() {
        recommendRating1.setActivated(false);
        recommendRating2.setActivated(false);
        recommendRating3.setActivated(false);
        recommendRating4.setActivated(false);
        recommendRating5.setActivated(false);
    }

    private void clearGroupE() {
        repeatRating1.setActivated(false);
        repeatRating2.setActivated(false);
        repeatRating3.setActivated(false);
        repeatRating4.setActivated(false);
        repeatRating5.setActivated(false);
    }

    // Show progress
    private void showProgress() {
        // The custom dialog is used only when both flags are true, and if it is null at that point
        // nothing is shown and submission continues. Otherwise a ProgressDialog comes from a
        // static IconCompatParcelizer(Context, int, int) factory given the title and message
        // resource ids. It is made non-cancelable by back and by outside touches, so only
        // hideProgress closes it.
        try {
            if (customProgressEnabled && customProgressAvailable) {
                Dialog dialog = this.customProgressDialog;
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
        // Takes the same branch as showProgress, because both flags are fixed after initViews. The
        // custom dialog is kept for reuse, while progressDialog is set to null once dismissed.
        // Calling this when nothing is showing does nothing.
        if (customProgressEnabled && customProgressAvailable) {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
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
     * Dispatches on the request tag. Unknown tags are ignored, and a null tag throws
     * NullPointerException because a switch on a String calls hashCode. The refresh-token case
     * stores the new tokens and repeats submitFeedback's access-token call, the grant case
     * continues a pending submit, and the submit case completes it.
     */
    @Override
    public <T> void onSuccess(T result, String typeOfRequest) {
        try {
            switch (typeOfRequest) {
                // result.toString() is expected to be JSON; if parsing fails, the error is printed
                // and the retry below still runs with whatever token info ApiService already
                // holds.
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
                        e.printStackTrace();
                    }
                    // Same call as in submitFeedback: the refreshed access token and the stored
                    // email go to ComponentActivity$5 on feedbackHelper.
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
                // A JSON result without "authorizationGrant" throws inside the try, so nothing is
                // stored, but the pending check below still runs.
                case "get_auth_grant_tag":
                    try {
                        JSONObject object = new JSONObject(result.toString());
                        cleaner.putString("saveODAccessToken", object.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only submitFeedback sets pendingRequestTag to this value, and the comparison
                    // ignores case. With the initial "", a grant is stored but no feedback is
                    // sent.
                    if (pendingRequestTag.equalsIgnoreCase("post_submit_feedback_tag")) {
                        collectAndSend();
                    }
                    break;
                // Progress is hidden before the body is inspected, so it closes whether or not
                // handleResponse accepts it.
                case "post_submit_feedback_tag":
                    hideProgress();
                    handleResponse(result.toString());
                    break;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Each score is the highest activated icon in its row, checked from 5 down, or 0 if none is
     * activated; with icons 1 to 3 activated, food is 3. Because onClick always activates a
     * prefix, the highest index equals the icon that was tapped. The scores become decimal
     * strings, the reasons and the comment are trimmed, and the map goes with orderIdValue to
     * RemoteActionCompatParcelizer(String, HashMap) on feedbackHelper.
     */
    private void collectAndSend() {
        try {
            long foodNumber, serviceNumber, valueNumber, recommendNumber, regularCeratureNumber;
            if (foodRating5.isActivated()) {
                foodNumber = 5;
            } else if (foodRating4.isActivated()) {
                foodNumber = 4;
            } else if (foodRating3.isActivated()) {
                foodNumber = 3;
            } else if (foodRating2.isActivated()) {
                foodNumber = 2;
            } else if (foodRating1.isActivated()) {
                foodNumber = 1;
            } else {
                // On the submit path this fallback is not reached, since submitFeedback starts the
                // request only when every row has an activated icon, and onClick never leaves a
                // row empty.
                foodNumber = 0;
            }

            if (serviceRating5.isActivated()) {
                serviceNumber = 5;
            } else if (serviceRating4.isActivated()) {
                serviceNumber = 4;
            } else if (serviceRating3.isActivated()) {
                serviceNumber = 3;
            } else if (serviceRating2.isActivated()) {
                serviceNumber = 2;
            } else if (serviceRating1.isActivated()) {
                serviceNumber = 1;
            } else {
                serviceNumber = 0;
            }

            if (valueRating5.isActivated()) {
                valueNumber = 5;
            } else if (valueRating4.isActivated()) {
                valueNumber = 4;
            } else if (valueRating3.isActivated()) {
                valueNumber = 3;
            } else if (valueRating2.isActivated()) {
                valueNumber = 2;
            } else if (valueRating1.isActivated()) {
                valueNumber = 1;
            } else {
                valueNumber = 0;
            }

            if (recommendRating5.isActivated()) {
                recommendNumber = 5;
            } else if (recommendRating4.isActivated()) {
                recommendNumber = 4;
            } else if (recommendRating3.isActivated()) {
                recommendNumber = 3;
            } else if (recommendRating2.isActivated()) {
                recommendNumber = 2;
            } else if (recommendRating1.isActivated()) {
                recommendNumber = 1;
            } else {
                recommendNumber = 0;
            }

            if (repeatRating5.isActivated()) {
                regularCeratureNumber = 5;
            } else if (repeatRating4.isActivated()) {
                regularCeratureNumber = 4;
            } else if (repeatRating3.isActivated()) {
                regularCeratureNumber = 3;
            } else if (repeatRating2.isActivated()) {
                regularCeratureNumber = 2;
            } else if (repeatRating1.isActivated()) {
                regularCeratureNumber = 1;
            } else {
                regularCeratureNumber = 0;
            }

            // The recommend reason, recommendWhyText, is never read, so no recommendwhy key is sent.
            String foodWhy = foodWhyText.getText().toString().trim();
            String serviceWhy = serviceWhyText.getText().toString().trim();
            String valueWhy = valueWhyText.getText().toString().trim();
            String repeatWhy = repeatWhyText.getText().toString().trim();

            String additionalComment = commentsText.getText().toString().trim();


            // The map holds ten keys, and reasons for hidden rows are sent as "" because
            // toggleSection emptied them. For food 4, service 5 and no comment, it includes "food"
            // -> "4", "service" -> "5" and "comments" -> "". HashMap keeps no key order.
            HashMap<String, String> data = new HashMap<>();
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
            // orderIdValue is passed as a separate first argument, not inside the map, and is null
            // when the launching intent had no order id.
            String orderId = this.orderIdValue;
            try {
                Object[] args = new Object[2];
                args[1] = data;
                args[0] = orderId;
                float minVolume = AudioTrack.getMinVolume();
                // Same resolver triple as the helper's constructor: the minimum volume 0.0 has
                // sign 0 and the maximum volume 1.0 has sign 1, giving 21587, 33 and 12.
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

    /**
     * A refresh-token error only hides progress and shows no message. An authorization-grant error
     * starts a refresh, passing the stored email, ApiService's card number and the refresh token
     * from its token info to write(String, String, String) on feedbackHelper. A submit error hides
     * progress and shows message.toString(), so message must not be null for that tag.
     */
    @Override
    public void onError(Object message, String typeOfRequest) {
        try {
            switch (typeOfRequest) {
                case "get_refresh_token_tag":
                    hideProgress();
                    break;
                case "get_auth_grant_tag": {
                    Object helper = feedbackHelper;
                    String userId = cleaner.getString("emailaddress");
                    // ApiService is read again from its static field for each value rather than
                    // kept in a local.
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
                    // write receives the user email, the card number and the refresh token in that
                    // order; the refresh token must be a String or null to match the parameter
                    // type.
                    try {
                        Object[] args = new Object[3];
                        args[2] = refreshToken;
                        args[1] = cardNumber;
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
                    hideProgress();
                    // The text is shown through a static RemoteActionCompatParcelizer(Context,
                    // Object) call after the progress dialog has been hidden.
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
     * Treats any non-empty body that parses as a JSON object as success, without reading its
     * fields: "{}" succeeds, while "[]" or plain text throws inside the try and is only printed.
     * On success it sets FeedbackFlags.submitted and SessionFlags.feedbackSubmitted, shows the
     * overlay and sets the success text. A null or empty body does nothing, leaving the dialog
     * hidden and no message shown.
     */
    private void handleResponse(String catMember) {

        if (!TextUtils.isEmpty(catMember)) {
            try {
                new JSONObject(catMember);
                FeedbackFlags.submitted = true;
                SessionFlags.feedbackSubmitted = true;

                successOverlay.setVisibility(View.VISIBLE);
                successMessage.setText(getResources().getString(R.string.feedback_success));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Decodes an embedded string from ICON_BYTES
    private static String decodeIcon(int i, byte b, short s) {
        // The byte count is 16 - 3 * i, the first byte is 106 - b, and the table index starts at
        // 18 - 15 * s; for example, i = 1 gives 13 bytes. Each later byte is the previous value
        // plus the next table entry plus 2, and the index advances before each read. The count
        // must be at least 1 and every index read must fall inside the table, or
        // ArrayIndexOutOfBoundsException is thrown.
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
            data[p] = (byte) value;
            if (++p == length) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with the same low 8 bits, so negative bytes become chars 128 to 255.
                return new String(data, 0);
            }
            // value is an int and only its low 8 bits are stored in data, so values beyond the
            // byte range wrap.
            value = value + key[index] + 2;
        }
    }

    // Decodes an embedded string from KEEP_BYTES
    private static String decodeKeep(int i, int i1, int i2) {
        // Works like decodeIcon with other constants: the count is 8 * i + 18, the first byte is
        // 99 - 2 * i1, the index starts at i2 + 4, and each step subtracts the next entry and 7; i
        // = 0 gives 18 bytes. The same String constructor turns the bytes into chars.
        byte[] key = KEEP_BYTES;
        int index = i2 + 4;
        int length = i * 8 + 18;
        int value = 99 - i1 * 2;
        byte[] data = new byte[length];
        int p = 0;
        if (key == null) {
            value = length + -value - 7;
        }
        while (true) {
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

    /**
     * The platform calls this before onCreate, so the ConfigCache result stored here can be reused
     * by onCreate's config check. Its own window is 1889 ms, and a rerun uses seed -470557703. A
     * mismatch throws before the base context is attached. Every other path must end in
     * super.attachBaseContext, because a ContextWrapper without a base context fails on later
     * Context calls.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastCheck = ConfigCache.lastCheckTime;
            ConfigCheckResult configResult;
            if (lastCheck != -1L && lastCheck + 1889L >= android.os.SystemClock.elapsedRealtime()) {
                configResult = ConfigCache.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context, the check is skipped and the context is attached
                // unchecked.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue = resolveCheckValue(this);
                configResult = ConfigCache.runCheck(applicationContext, checkValue, 544, new CheckSeed(-470557703));
                ConfigCache.lastResult = configResult;
                ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = configResult.expectedValue();
            int actual = configResult.actualValue();
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckType.CONFIG);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * These overrides only delegate to the superclass; getBaseContext is also the first call in
     * onCreate's context lookups.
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

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(e) call, so no throws clause is
        // required, while the erased cast lets the original Throwable, checked or not, be thrown
        // unchanged. The RuntimeException return type only lets callers write throw, which ends
        // the branch for the compiler.
        throw (T) thrown;
    }

}
