/*
 * Shows a survey as a pager of question pages, one page per supported question type, and posts the
 * collected answers in a background task. onCreate first runs a chain of cached checks; each one
 * reuses a result younger than about two seconds or recomputes it from a value returned by a
 * reflectively called static method, and any mismatch ends the call with an exception. After the
 * checks it builds the views and loads fonts. initViews reads the intent extras, builds the pages
 * and wires the tabs and the submit button, whose label switches between next and submit as the
 * pager moves. submitAnswers turns each page into a SurveyAnswer and hands the list to
 * SubmitSurveyTask, which shows a dialog, calls the API off the main thread and opens a result
 * screen.
 */
package o;

import app.SurveyQuestion;

import app.SelectedItem;
import app.SurveyAnswer;
import app.SurveyDetails;
import app.ApiService;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import app.BaseActivity;
import common.CheckFailureReport;
import common.CheckSeed;
import common.CheckType;
import common.ContextCheckCache;
import common.ContextCheckResult;
import common.StateCheckCache;
import common.StateCheckResult;
import common.ConfigCheckResult;

public class SurveyDetailActivity extends BaseActivity implements OnUpdateSurveyContinueButtonUIListener {
    /**
     * Byte table read only by decodeCheckString, where each entry plus 2 is added to the previous
     * character. Changing one entry therefore changes every decoded character after it. Entry 5 is
     * also read directly to build the decode arguments.
     */
    public static final byte[] CHECK_STRING_TABLE = {6, 109, -111, 74, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39,
            42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int DECODE_CONSTANT;
    /**
     * Byte table read by decodeString, where each entry plus 7 is subtracted from the running
     * character. Entries 8 and 17 are also read directly in onCreate to build decode arguments, so
     * the table's order matters.
     */
    public static final byte[] STRING_TABLE;
    public static final int CHECK_DECODE_CONSTANT;
    private Button submitButton;
    /**
     * This private dialog shadows the progressDialog field of BaseActivity. SubmitSurveyTask
     * reaches the inherited dialog through SurveyDetailActivity.super and this one through
     * SurveyDetailActivity.this. This one stays null until onPreExecute creates it.
     */
    private ProgressDialog progressDialog;
    SparseBooleanArray answerStates;
    private Typeface alternateTypeface;
    /**
     * Read from the "screen" extra and passed on under the same key to the completion screen.
     */
    String screenName;
    /**
     * Set from assets.open. A successful open shows that the asset exists before
     * Typeface.createFromAsset reads it again by name.
     */
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    /**
     * Replaced in initViews by the "surveyDetails" intent extra. Its question list drives page
     * creation and the submit label, and its code and title go to the API call and to the error
     * screen.
     */
    public SurveyDetails surveyDetails;
    InputStream alternateFontStream;
    private Typeface primaryTypeface;
    private ViewPager questionPager;
    private Typeface secondaryTypeface;
    /**
     * Taken from the "surveyMessage" extra. It is handed to each page, and its code is sent from
     * onBackPressed.
     */
    private InboxMessage surveyMessage;
    /**
     * Holds the question pages in pager order. It stays null until buildQuestionPages runs with a
     * non-null question list.
     */
    private PageListAdapter questionAdapter;
    private TabLayout questionTabs;
    /**
     * Cleared to null when a submit task finishes or is cancelled.
     */
    AsyncTask<?, ?, ?> submitTask = null;
    int stateCount = 0;
    int lastIndex = -1;
    int extraCount = 0;
    int extraState = 0;

    static {
        DECODE_CONSTANT = 29;
        STRING_TABLE = new byte[]{108, 127, -94, -13, -20, 3, -21, -4, -1,
                -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6,
                -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        CHECK_DECODE_CONSTANT = 201;
    }

    /**
     * Runs five checks in a fixed order before any view is built: a config check, three state
     * checks and a context check. Each check compares an expected and an actual value from its
     * result object. Every failure path throws, so super.onCreate, initViews and loadFonts run
     * only when every check that could run has matched.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Any Throwable raised by the checks or by reflection, checked or not, leaves through
        // rethrow unchanged.
        try {
            // Each integrity check result is cached and recomputed once it is stale
            long configCheckTime = ConfigCache.lastCheckTime;
            // The label lets a missing Context skip just this check and fall through to the state
            // checks.
            configCheck: {
                ConfigCheckResult versionResult;
                // A cached time of -1 means no result yet. Otherwise a result is reused while it
                // is at most 2026 ms old. For example, a check stored at elapsedRealtime 50,000 is
                // reused up to 52,026 and recomputed at 52,027.
                if (configCheckTime != -1L && configCheckTime + 2026L >= android.os.SystemClock.elapsedRealtime()) {
                    versionResult = ConfigCache.lastResult;
                } else {
                    // getBaseContext returns null before attachBaseContext has run. The fallback
                    // then asks a static no-argument method for a Context; the names of its class
                    // and method are decoded from STRING_TABLE.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = STRING_TABLE;
                        byte first = (byte) -table[8];
                        Class<?> contextSource = Class.forName(decodeString(first, (byte) (first - 1),
                                (byte) table[8]));
                        byte[] table1 = STRING_TABLE;
                        baseContext = (Context) contextSource.getMethod(decodeString((byte) (table1[8]
                                + 1), (byte) -table1[8], (byte) -table1[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check is computed against the application context rather than this
                        // activity.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any Context the config check cannot run, so it is skipped rather
                    // than failed.
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int checkValue;
                    // The class and method names both come from CHECK_STRING_TABLE, with arguments
                    // derived from its entry 5. The resolved method is static, takes one Object,
                    // receives this activity and returns an Integer that seeds the check.
                    try {
                        Object[] args = {this};
                        byte nameKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                        byte nameOffset = (byte) nameKey;
                        Class<?> checkClass = Class.forName(decodeCheckString(nameKey, nameOffset, (byte) nameOffset));
                        byte methodKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                        byte methodOffset = (byte) -CHECK_STRING_TABLE[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodOffset,
                                (byte) methodOffset), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is computed from the application context, the seed value and the
                    // constant 4. It is then stored with the current time so a call within the
                    // window reuses it.
                    versionResult = ConfigCache.compute(baseContext, checkValue, 4);
                    ConfigCache.lastResult = versionResult;
                    ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = versionResult.getExpectedValue();
                int actual = versionResult.getActualValue();
                // On a mismatch a CheckFailureReport is built from both values and two details;
                // the report object is not kept.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(versionResult.getFirstDetail());
                    details.add(versionResult.getSecondDetail());
                    new CheckFailureReport(actual, expected, CheckType.CONFIG, details);
                    // Unboxing the null Integer throws NullPointerException while the toast's
                    // arguments are evaluated. No toast is shown, and onCreate ends with that
                    // exception.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The first state check needs no Context, so unlike the others it is never skipped and
            // has no label to break out of.
            long firstCheckTime = StateCheckCache.firstCheckTime;
            StateCheckResult firstResult;
            // Reused while at most 2017 ms old. Each check has its own window, ranging from 1863
            // ms for the context check to 2026 ms for the config check.
            if (firstCheckTime != -1L && firstCheckTime + 2017L >= android.os.SystemClock.elapsedRealtime()) {
                firstResult = StateCheckCache.firstResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte nameKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                    byte nameOffset = (byte) nameKey;
                    Class<?> checkClass = Class.forName(decodeCheckString(nameKey, nameOffset, (byte) nameOffset));
                    byte methodKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                    byte methodOffset = (byte) -CHECK_STRING_TABLE[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodOffset,
                            (byte) methodOffset), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the seed value feeds this computation.
                firstResult = StateCheckCache.computeFirst(checkValue);
                StateCheckCache.firstResult = firstResult;
                StateCheckCache.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int firstExpected = firstResult.getExpectedValue();
            int firstActual = firstResult.getActualValue();
            if (firstActual != firstExpected) {
                List<String> details = new ArrayList<>();
                details.add(firstResult.getDetail());
                new CheckFailureReport(firstActual, firstExpected, CheckType.STATE_FIRST, details);
                // (firstActual - 1) * firstActual is a product of consecutive integers, so it is
                // even and its remainder by 2 is 0, even after int overflow. The division by zero
                // throws ArithmeticException before the toast is built. With firstActual 7, for
                // example, 6 * 7 = 42 and 42 % 2 = 0.
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }
            long secondCheckTime = StateCheckCache.secondCheckTime;
            // Labelled like the config check so that a missing Context skips it.
            secondCheck: {
                StateCheckResult secondResult;
                // Reused while at most 1991 ms old.
                if (secondCheckTime != -1L && secondCheckTime + 1991L >= android.os.SystemClock.elapsedRealtime()) {
                    secondResult = StateCheckCache.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = STRING_TABLE;
                        byte first = (byte) -table[8];
                        Class<?> contextSource = Class.forName(decodeString(first, (byte) (first - 1),
                                (byte) table[8]));
                        byte[] table1 = STRING_TABLE;
                        baseContext = (Context) contextSource.getMethod(decodeString((byte) (table1[8]
                                + 1), (byte) -table1[8], (byte) -table1[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte nameKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                        byte nameOffset = (byte) nameKey;
                        Class<?> checkClass = Class.forName(decodeCheckString(nameKey, nameOffset, (byte) nameOffset));
                        byte methodKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                        byte methodOffset = (byte) -CHECK_STRING_TABLE[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodOffset,
                                (byte) methodOffset), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Computed from the application context and the seed value, then cached with
                    // its time.
                    secondResult = StateCheckCache.computeSecond(baseContext, checkValue);
                    StateCheckCache.secondResult = secondResult;
                    StateCheckCache.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int secondExpected = secondResult.getExpectedValue();
                int secondActual = secondResult.getActualValue();
                if (secondActual != secondExpected) {
                    new CheckFailureReport(secondActual, secondExpected, CheckType.STATE_SECOND);
                    // The RuntimeException's message is the actual value, and it leaves onCreate
                    // through rethrow.
                    throw new RuntimeException(String.valueOf(secondActual));
                }
            }
            long thirdCheckTime = StateCheckCache.thirdCheckTime;
            thirdCheck: {
                StateCheckResult thirdResult;
                // Reused while at most 1866 ms old.
                if (thirdCheckTime != -1L && thirdCheckTime + 1866L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdResult = StateCheckCache.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = STRING_TABLE;
                        byte first = (byte) -table[8];
                        Class<?> contextSource = Class.forName(decodeString(first, (byte) (first - 1),
                                (byte) table[8]));
                        byte[] table1 = STRING_TABLE;
                        baseContext = (Context) contextSource.getMethod(decodeString((byte) (table1[8]
                                + 1), (byte) -table1[8], (byte) -table1[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte nameKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                        byte nameOffset = (byte) nameKey;
                        Class<?> checkClass = Class.forName(decodeCheckString(nameKey, nameOffset, (byte) nameOffset));
                        byte methodKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                        byte methodOffset = (byte) -CHECK_STRING_TABLE[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodOffset,
                                (byte) methodOffset), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdResult = StateCheckCache.computeThird(baseContext, checkValue);
                    StateCheckCache.thirdResult = thirdResult;
                    StateCheckCache.thirdCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int thirdExpected = thirdResult.getExpectedValue();
                int thirdActual = thirdResult.getActualValue();
                if (thirdActual != thirdExpected) {
                    new CheckFailureReport(thirdActual, thirdExpected, CheckType.STATE_THIRD);
                    // The index thirdActual * lastSlot % 2 - 1 is always -1, because the product
                    // of consecutive integers is even, so every mismatch ends in an exception. A
                    // positive value such as 5 gives a five-slot array, and index -1 throws
                    // ArrayIndexOutOfBoundsException. A value of 0 already fails writing slot -1,
                    // and a negative value fails creating the array with
                    // NegativeArraySizeException.
                    int[] array = new int[thirdActual];
                    int lastSlot = thirdActual - 1;
                    array[lastSlot] = 1;
                    Toast.makeText(null, array[thirdActual * lastSlot % 2 - 1], 1).show();
                }
            }
            // The context check runs last. Its cache is shared with attachBaseContext, so a result
            // stored there within the last 1863 ms is reused here.
            long contextCheckTime = ContextCheckCache.lastCheckTime;
            ContextCheckResult contextResult;
            if (contextCheckTime != -1L && contextCheckTime + 1863L >= android.os.SystemClock.elapsedRealtime()) {
                contextResult = ContextCheckCache.cachedResult;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    byte[] table = STRING_TABLE;
                    byte first = (byte) -table[8];
                    Class<?> contextSource = Class.forName(decodeString(first, (byte) (first - 1),
                            (byte) table[8]));
                    byte[] table1 = STRING_TABLE;
                    baseContext = (Context) contextSource.getMethod(decodeString((byte) (table1[8] + 1),
                            (byte) -table1[8], (byte) -table1[17])).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // Here a missing Context does not skip to the shared tail. It builds the activity
                // directly and returns, making the same three calls in the same order.
                if (baseContext == null) {
                    super.onCreate(bundle);
                    initViews();
                    loadFonts();
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte nameKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                    byte nameOffset = (byte) nameKey;
                    Class<?> checkClass = Class.forName(decodeCheckString(nameKey, nameOffset, (byte) nameOffset));
                    byte methodKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                    byte methodOffset = (byte) -CHECK_STRING_TABLE[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodOffset,
                            (byte) methodOffset), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The CheckSeed differs from the one in attachBaseContext, but the result is
                // stored in the same cache slot.
                contextResult = ContextCheckCache.compute(baseContext, checkValue, 544,
                        new CheckSeed(313291110));
                ContextCheckCache.cachedResult = contextResult;
                ContextCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int contextExpected = contextResult.getExpectedValue();
            int contextActual = contextResult.getActualValue();
            if (contextActual != contextExpected) {
                new CheckFailureReport(contextActual, contextExpected, CheckType.CONTEXT);
                // As with the config check, the null unboxing throws NullPointerException.
                Toast.makeText(null, contextActual + ((Integer) null).intValue(), 1).show();
            }
            super.onCreate(bundle);
            // loadFonts must follow initViews, because applyTypefaces sets the typeface on
            // submitButton, which initViews looks up.
            initViews();
            loadFonts();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Overwrites the defaults from initViews with the intent extras. getSerializableExtra returns
     * null for a missing key, so an absent extra leaves the field null rather than at its default.
     */
    private void readIntentExtras() {
        if (this.getIntent() != null) {
            this.surveyDetails = (SurveyDetails) this.getIntent().getSerializableExtra("surveyDetails");
            this.surveyMessage = (InboxMessage) this.getIntent().getSerializableExtra("surveyMessage");
            this.screenName = this.getIntent().getStringExtra("screen");
        }
    }

    /**
     * Inflates the survey layout into the content container and sets the title from the "title"
     * extra or a default string. It hides the menu button, shows the back button and locks the
     * drawer. The order of steps matters: pages must exist before the tabs are tied to the pager,
     * tab views exist only after that, and the submit label reads the adapter.
     */
    private void initViews() {
        final View inflate = ((LayoutInflater) this.getSystemService("layout_inflater")).inflate(ResourceIds.layout.survey_content, null, false);
        final Intent intent = this.getIntent();
        if (intent.getStringExtra("title") != null) {
            this.titleView.setText(intent.getStringExtra("title"));
        }
        else {
            this.titleView.setText(this.getResources().getString(ResourceIds.string.survey_default_title));
        }
        this.questionPager = (ViewPager) inflate.findViewById(ResourceIds.id.question_pager);
        this.questionTabs = (TabLayout) inflate.findViewById(ResourceIds.id.question_tabs);
        // Index 0 puts the inflated content first among the container's children.
        this.contentContainer.addView(inflate, 0);
        this.menuButton.setVisibility(View.GONE);
        // Locked closed, the drawer cannot be opened by a swipe on this screen.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.backButton.setVisibility(View.VISIBLE);
        if (this.getActionBar() != null) {
            this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ResourceIds.color.action_bar_background)));
        }
        // Resets the shared menu selection to -1, then passes this activity to a static "read"
        // method of a class resolved at run time. Unlike onBackPressed, it does not page back
        // through questions.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    BaseActivity.selectedMenuIndex = -1;
                    SurveyDetailActivity activity = SurveyDetailActivity.this;
                    try {
                        Object[] args = {activity};
                        // The resolver's three arguments are built from platform calls; the
                        // elapsed CPU time contributes only its sign (-1, 0 or 1) to the third
                        // argument.
                        char resolveKey = (char) (15617 - KeyEvent.getDeadChar(0, 0));
                        int resolveIndex = 151 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve(resolveKey, resolveIndex,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23))
                                .getMethod("read", Activity.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // The generic type lets a checked Throwable leave onClick, which declares none.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        this.submitButton = (Button) inflate.findViewById(ResourceIds.id.submit_button);
        // Fresh defaults are created first, and readIntentExtras then replaces them when the
        // activity has an intent.
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new InboxMessage();
        this.answerStates = new SparseBooleanArray();
        this.readIntentExtras();
        // buildQuestionPages must run before setupWithViewPager, since the tabs are generated from
        // the adapter. adjustTabMargins can find tab views only after that setup.
        this.buildQuestionPages();
        this.questionTabs.setupWithViewPager(this.questionPager);
        this.adjustTabMargins();
        // Counts questions, not pages. With a single question the tab strip is hidden, and further
        // down the pager gets a larger top margin instead.
        if (this.surveyDetails.getQuestions().size() == 1) {
            this.questionTabs.setVisibility(View.GONE);
        }
        this.updateSubmitButtonText();
        // Child 0 of a TabLayout is its tab strip, whose children are the individual tab views.
        final LinearLayout linearLayout = (LinearLayout) this.questionTabs.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); ++i) {
            // Tabs only show progress; touches on them are swallowed
            linearLayout.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    return true;
                }
            });
        }
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The button's label decides its action. When it equals the submit string,
                // ignoring case, the click is tracked and the answers are sent; otherwise the
                // pager advances one page.
                if (submitButton.getText().toString().equalsIgnoreCase(getString(ResourceIds.string.submit))) {
                    trackClick(getResources().getString(ResourceIds.string.submit_click_category), submitButton.getText().toString());
                    submitAnswers();
                }
                else {
                    showNextQuestion();
                }
            }
        });
        // Margins scale with the screen: n is 1.53% of the width and n2 is 0.89% of the height,
        // both cut to int. On a 1080 x 1920 screen n is 16 and n2 is 17, giving tab margins of 80,
        // 204, 80 and 34 pixels and a pager top margin of 238 when the tabs are hidden.
        final int n = (int) (0.0153 * screenWidth);
        final int n2 = (int) (0.0089 * screenHeight);
        if (this.questionTabs.getVisibility() == View.GONE) {
            final RelativeLayout.LayoutParams pagerParams = (RelativeLayout.LayoutParams) this.questionPager.getLayoutParams();
            pagerParams.setMargins(0, n2 * 14, 0, 0);
            this.questionPager.setLayoutParams(pagerParams);
        }
        final RelativeLayout.LayoutParams tabsParams = (RelativeLayout.LayoutParams) this.questionTabs.getLayoutParams();
        tabsParams.setMargins(n * 5, n2 * 12, n * 5, n2 * 2);
        this.questionTabs.setLayoutParams(tabsParams);
    }

    /**
     * Reports a click to a static "write" method of a class resolved at run time, passing this
     * activity, the constant 4, the category and the label. Null inputs are replaced by the fixed
     * strings "clicked" and "label". Failures from the lookup or the call propagate unchecked
     * through rethrow.
     */
    public void trackClick(final String category, final String label) {
        try {
            try {
                String sentCategory = category == null ? "clicked" : category;
                String sentLabel = label == null ? "label" : label;
                Object[] args = {this, 4, sentCategory, sentLabel};
                // A zero-length vector has length 0, so the sign term adds 0 to the first resolver
                // argument.
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) ((length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1) + 15617), (ViewConfiguration.getLongPressTimeout() >> 16) + 151,
                        24 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Loads up to three typefaces from asset names stored in string resources. An empty name skips
     * that font. A missing asset makes assets.open throw; the exception is printed and the
     * typeface stays null. Only the primary font triggers applyTypefaces, and it does so before
     * the secondary and alternate fonts are loaded.
     */
    private void loadFonts() {
        final String alternateFontAsset = this.getResources().getString(ResourceIds.string.alternate_font_asset);
        final String primaryFontAsset = this.getResources().getString(ResourceIds.string.primary_font_asset);
        final String secondaryFontAsset = this.getResources().getString(ResourceIds.string.secondary_font_asset);
        final AssetManager assets = this.getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFontAsset)) {
            try {
                this.primaryFontStream = assets.open(primaryFontAsset);
                if (this.primaryFontStream != null) {
                    this.primaryTypeface = Typeface.createFromAsset(this.getAssets(), primaryFontAsset);
                    this.applyTypefaces();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFontAsset)) {
            try {
                this.secondaryFontStream = assets.open(secondaryFontAsset);
                if (this.secondaryFontStream != null) {
                    this.secondaryTypeface = Typeface.createFromAsset(this.getAssets(), secondaryFontAsset);
                }
            }
            catch (Exception ex3) {
                ex3.printStackTrace();
            }
        }
        // The alternate font loads only when useCustomFont is set and an asset name is given.
        if (this.useCustomFont && !TextUtils.isEmpty(alternateFontAsset)) {
            try {
                this.alternateFontStream = assets.open(alternateFontAsset);
                if (this.alternateFontStream != null) {
                    this.alternateTypeface = Typeface.createFromAsset(this.getAssets(), alternateFontAsset);
                }
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Whichever branch runs, the unconditional call after it leaves the title in the primary
     * typeface. The submit button gets the primary typeface as well.
     */
    private void applyTypefaces() {
        if (this.useCustomFont) {
            this.titleView.setTypeface(this.alternateTypeface);
        }
        else {
            this.titleView.setTypeface(this.primaryTypeface);
        }
        this.titleView.setTypeface(this.primaryTypeface);
        this.submitButton.setTypeface(this.primaryTypeface);
    }

    /**
     * Shows the submit string on the last page, or whenever there is only one question, and the
     * next string otherwise. With three pages, positions 0 and 1 show next and position 2 shows
     * submit. The submit button's click handler tests this label, so the label must be refreshed
     * after every page change.
     */
    private void updateSubmitButtonText() {
        if (this.surveyDetails != null && this.surveyDetails.getQuestions() != null) {
            if (this.questionPager.getCurrentItem() == this.questionAdapter.getPages().size() - 1 || this.surveyDetails.getQuestions().size() == 1) {
                this.submitButton.setText(this.getString(ResourceIds.string.submit));
            }
            else {
                this.submitButton.setText(this.getString(ResourceIds.string.next));
            }
        }
    }

    /**
     * Moves one page forward with animation, then refreshes the label so it matches the new
     * position.
     */
    private void showNextQuestion() {
        this.questionPager.setCurrentItem(this.questionPager.getCurrentItem() + 1, true);
        this.updateSubmitButtonText();
    }

    /**
     * Builds one SurveyAnswer per page in pager order, choosing the branch by the page's class.
     * Single-select, multi-select and open-response pages with no question or no answer are
     * skipped, while a scale page is always added. The list goes to a SubmitSurveyTask started on
     * AsyncTask.THREAD_POOL_EXECUTOR.
     */
    private void submitAnswers() {
        final List<SurveyAnswer> answers = new ArrayList<>();
        final Iterator<Fragment> iterator = this.questionAdapter.getPages().iterator();
        while (iterator.hasNext()) {
            final Fragment page = iterator.next();
            final SurveyAnswer answer = new SurveyAnswer();
            if (page instanceof SingleSelectPage) {
                final List<SelectedItem> selectedItems = new ArrayList<>();
                final SingleSelectPage singleSelectPage = (SingleSelectPage) page;
                final SurveyQuestion question = singleSelectPage.getQuestion();
                final SelectedItem option = singleSelectPage.getSelectedOption();
                if (question == null || option == null) {
                    continue;
                }
                // The "N/A" value marks the answer not applicable only when the question allows
                // it, and then no items are attached. Otherwise the chosen option's code, value
                // and label are copied into a new item.
                if (question.isNotApplicableAllowed() && option.getValue().equals("N/A")) {
                    answer.setNotApplicable(true);
                }
                else {
                    final SelectedItem selectedItem = new SelectedItem();
                    selectedItem.setCode(option.getCode());
                    selectedItem.setValue(option.getValue());
                    selectedItem.setLabel(option.getLabel());
                    selectedItems.add(selectedItem);
                }
                answer.setQuestionCode(question.getCode());
                if (!answer.isNotApplicable()) {
                    answer.setSelectedItems(selectedItems);
                }
            }
            else if (page instanceof SurveyFragment) {
                // The unqualified SurveyFragment here is the class in this package, used for
                // multi-select pages. Every option its getOptions returns is copied with its code,
                // value and label.
                final List<SelectedItem> selectedItems2 = new ArrayList<>();
                final SurveyFragment multiSelectPage = (SurveyFragment) page;
                final List<SelectedItem> options = multiSelectPage.getOptions();
                final SurveyQuestion question2 = multiSelectPage.getQuestion();
                if (question2 == null || options == null || options.isEmpty()) {
                    continue;
                }
                for (int i = 0; i < options.size(); ++i) {
                    final SelectedItem option2 = options.get(i);
                    final SelectedItem selectedItem2 = new SelectedItem();
                    selectedItem2.setCode(option2.getCode());
                    selectedItem2.setValue(option2.getValue());
                    selectedItem2.setLabel(option2.getLabel());
                    selectedItems2.add(selectedItem2);
                }
                answer.setQuestionCode(question2.getCode());
                answer.setSelectedItems(selectedItems2);
            }
            else if (page instanceof OpenResponsePage) {
                final OpenResponsePage openResponsePage = (OpenResponsePage) page;
                final SurveyQuestion question3 = openResponsePage.getQuestion();
                final String responseText = openResponsePage.getAnswer();
                // TextUtils.isEmpty treats null and "" alike, so either counts as no answer.
                if (question3 == null || TextUtils.isEmpty(responseText)) {
                    continue;
                }
                answer.setQuestionCode(question3.getCode());
                answer.setText(responseText);
            }
            else if (page instanceof app.SurveyFragment) {
                // app.SurveyFragment is a different class from the multi-select page and is used
                // for SCALE questions.
                final app.SurveyFragment scalePage = (app.SurveyFragment) page;
                final SurveyQuestion question4 = scalePage.getQuestion();
                final float selectedValue = scalePage.getScore();
                answer.setQuestionCode(question4.getCode());
                final List<SelectedItem> selectedItems3 = new ArrayList<>();
                // When the question allows N/A, the answer is marked not applicable whatever the
                // score. Otherwise the score is rounded and matched against each item's value: 3.6
                // rounds to 4 and picks the item whose value is "4". Only code and value are
                // copied, and no match leaves the list empty.
                if (question4.isNotApplicableAllowed()) {
                    answer.setNotApplicable(true);
                }
                else {
                    for (int j = 0; j < question4.getItems().size(); ++j) {
                        final SelectedItem option3 = (SelectedItem) question4.getItems().get(j);
                        final SelectedItem selectedItem3 = new SelectedItem();
                        if (option3.getValue().equals(String.valueOf(Math.round(selectedValue)))) {
                            selectedItem3.setCode(option3.getCode());
                            selectedItem3.setValue(option3.getValue());
                            selectedItems3.add(selectedItem3);
                        }
                    }
                }
                answer.setSelectedItems(selectedItems3);
            }
            answers.add(answer);
        }
        // With an empty list no task starts, and nothing else happens on screen.
        if (!answers.isEmpty()) {
            new SubmitSurveyTask(answers).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Gives each tab view a 10-pixel right margin. requestLayout is needed because the params
     * object is changed in place rather than set again.
     */
    private void adjustTabMargins() {
        for (int i = 0; i < this.questionTabs.getTabCount(); ++i) {
            final View child = ((ViewGroup) this.questionTabs.getChildAt(0)).getChildAt(i);
            ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).setMargins(0, 0, 10, 0);
            child.requestLayout();
        }
    }

    /**
     * Creates one page per question in list order, picking the page class by question type. Types
     * other than SINGLE_SELECT, MULTI_SELECT, OPEN_RESPONSE and SCALE get no page, so there can be
     * fewer pages than questions. Each page receives the survey, the message, its question and the
     * screen size, and is added with an empty title.
     */
    private void buildQuestionPages() {
        if (this.surveyDetails != null && this.surveyDetails.getQuestions() != null) {
            this.questionAdapter = new PageListAdapter(this.getSupportFragmentManager(), this);
            for (final SurveyQuestion question : this.surveyDetails.getQuestions()) {
                final String questionType = question.getQuestionType();
                if (questionType.equals("SINGLE_SELECT")) {
                    this.questionAdapter.addPage(SingleSelectPage.newInstance(this.surveyDetails, this.surveyMessage, question, this.screenWidth, this.screenHeight), "");
                }
                else if (questionType.equals("MULTI_SELECT")) {
                    this.questionAdapter.addPage(SurveyFragment.newInstance(this.surveyDetails, this.surveyMessage, question, this.screenWidth, this.screenHeight), "");
                }
                else if (questionType.equals("OPEN_RESPONSE")) {
                    this.questionAdapter.addPage(OpenResponsePage.newInstance(this.surveyDetails, this.surveyMessage, question, this.screenWidth, this.screenHeight), "");
                }
                else {
                    if (!questionType.equals("SCALE")) {
                        continue;
                    }
                    this.questionAdapter.addPage(app.SurveyFragment.newInstance(this.surveyDetails, this.surveyMessage, question, this.screenWidth, this.screenHeight), "");
                }
            }
            this.questionPager.setAdapter(this.questionAdapter);
        }
    }

    /**
     * Returns the adapter's fragment at the pager's current position.
     */
    public Fragment getCurrentFragment() {
        return this.questionAdapter.getItem(this.questionPager.getCurrentItem());
    }

    /**
     * On the first page, back goes to the base activity's handling. On later pages it steps back
     * one page and refreshes the label. In both cases the survey message code is then passed, with
     * the key "surveyMessageCode" and the application context, to a static method of a class
     * resolved at run time.
     */
    @Override
    public void onBackPressed() {
        try {
            if (this.questionPager.getCurrentItem() == 0) {
                super.onBackPressed();
            }
            else {
                this.questionPager.setCurrentItem(this.questionPager.getCurrentItem() - 1);
                this.updateSubmitButtonText();
            }
            Context applicationContext = getApplicationContext();
            String messageCode = String.valueOf(this.surveyMessage.getCode());
            try {
                Object[] args = {applicationContext, "surveyMessageCode", messageCode};
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis
                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15616),
                        151 - TextUtils.indexOf("", "", 0), 24 - (android.os.Process.myTid() >> 22)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Listener callback through which pages enable or disable the submit button. A disabled button
     * ignores clicks, so neither submit nor next runs.
     */
    @Override
    public void setSubmitEnabled(final boolean enabled) {
        this.submitButton.setEnabled(enabled);
    }

    // Decodes a name stored in STRING_TABLE
    private static String decodeString(int length, byte start, byte offset) {
        // The output has length * 8 + 18 bytes, so a length of 2 gives 34 bytes. The first byte is
        // start * 2 + 97, and each later byte is the previous one minus the next table entry minus
        // 7, reading from index offset + 5 upward. The String(byte[], int) constructor turns each
        // byte into a character with a zero high byte.
        int size = length * 8 + 18;
        byte[] table = STRING_TABLE;
        int value = start * 2 + 97;
        int index = offset + 4;
        byte[] out = new byte[size];
        int position;
        if (table == null) {
            value = value + -index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == size) {
                return new String(out, 0);
            }
            value = value + -table[index] - 7;
            position = next;
        }
    }

    // Decodes a name stored in CHECK_STRING_TABLE
    private static String decodeCheckString(byte length, short start, int offset) {
        // The output has 16 - length * 4 bytes, so a length of 1 gives 12 bytes. The first byte is
        // 106 - start, and each later byte adds the table entry at index 19 - offset * 15, then
        // the entries after it, plus 2. Each value wraps to a byte as it is stored.
        int size = 16 - length * 4;
        int value = 106 - start;
        int index = 19 - offset * 15;
        byte[] table = CHECK_STRING_TABLE;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index + last + 2;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            byte delta = table[index];
            index++;
            value = value + delta + 2;
        }
    }

    /**
     * Runs the context check before the base context is attached, reusing a cached result less
     * than 2031 ms old. On a mismatch it throws a RuntimeException carrying the actual value, so
     * the activity never gets a base context. With a null context, or one whose application
     * context is null, it attaches without checking.
     */
    @Override
    public void attachBaseContext(final Context context) {
        try {
            long contextCheckTime = ContextCheckCache.lastCheckTime;
            ContextCheckResult contextResult;
            if (contextCheckTime != -1L && contextCheckTime + 2031L >= android.os.SystemClock.elapsedRealtime()) {
                contextResult = ContextCheckCache.cachedResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                }
                else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    // The seed method receives this activity even though its base context is not
                    // attached yet.
                    Object[] args = {this};
                    byte nameKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                    byte nameOffset = (byte) nameKey;
                    Class<?> checkClass = Class.forName(decodeCheckString(nameKey, nameOffset, (byte) nameOffset));
                    byte methodKey = (byte) (CHECK_STRING_TABLE[5] + 1);
                    byte methodOffset = (byte) -CHECK_STRING_TABLE[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodOffset,
                            (byte) methodOffset), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored in the same cache slot that onCreate reads, so an onCreate shortly after
                // this reuses the result.
                contextResult = ContextCheckCache.compute(applicationContext, checkValue, 544,
                        new CheckSeed(434876050));
                ContextCheckCache.cachedResult = contextResult;
                ContextCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            final int expected = contextResult.getExpectedValue();
            final int actual = contextResult.getActualValue();
            if (actual != expected) {
                new CheckFailureReport(actual, expected, CheckType.CONTEXT);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so a checked Throwable passes without
        // being declared. The RuntimeException return type lets callers write throw rethrow(e), so
        // that branch counts as ending.
        throw (T) thrown;
    }

    /**
     * Sends the answers once. onPreExecute checks availability and shows a dialog on the main
     * thread, and submit calls the API on a worker thread. onPostExecute or onCancelled then
     * dismisses the dialog and clears submitTask. The result is the JSON response, an
     * ApiException, another exception, or null.
     */
    class SubmitSurveyTask extends AsyncTask<Void, Void, Object> {
        /**
         * Holds the API reply; it stays null when the call throws.
         */
        JSONObject response = null;
        private List<SurveyAnswer> answers;

        @Override
        protected Object doInBackground(final Void... params) {
            return this.submit(params);
        }

        public SubmitSurveyTask(final List<SurveyAnswer> answers) {
            this.answers = answers;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                SurveyDetailActivity activity = SurveyDetailActivity.this;
                boolean available;
                try {
                    Object[] args = {activity};
                    // A Boolean from a static method named "MediaSessionCompat$Token" on a
                    // resolved class decides whether submitting can go ahead.
                    char resolveKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15617);
                    int resolveIndex = TextUtils.lastIndexOf("", '0') + 152;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    available = (Boolean) ((Class) ClassResolver.resolve(resolveKey,
                            resolveIndex, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When unavailable, the message string is shown through a static "write" method.
                // Calling cancel(true) before doInBackground starts means the request is never
                // sent, and onCancelled runs instead of onPostExecute.
                if (!available) {
                    String message = SurveyDetailActivity.this.getResources()
                            .getString(ResourceIds.string.submit_unavailable_message);
                    try {
                        Object[] args = {SurveyDetailActivity.this, message, true};
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        char resolveKey = (char) (15618 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int resolveIndex = 150 - TextUtils.indexOf("", '0', 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassResolver.resolve(resolveKey, resolveIndex,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                    return;
                }
                // When both flags are set the inherited dialog is reused. Otherwise a new private
                // dialog with fixed texts is made, and setCancelable(false) keeps the back key
                // from dismissing it.
                if (SurveyDetailActivity.this.progressEnabled && SurveyDetailActivity.this.isActive) {
                    SurveyDetailActivity.super.progressDialog.show();
                }
                else {
                    (SurveyDetailActivity.this.progressDialog = new ProgressDialog(SurveyDetailActivity.this)).setTitle("Please Wait");
                    SurveyDetailActivity.this.progressDialog.setMessage("Loading...");
                    SurveyDetailActivity.this.progressDialog.setCancelable(false);
                    SurveyDetailActivity.this.progressDialog.show();
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses whichever dialog onPreExecute would have used. The private one is
            // null-checked because a cancel from onPreExecute happens before any dialog exists.
            SurveyDetailActivity.this.submitTask = null;
            if (SurveyDetailActivity.this.progressEnabled && SurveyDetailActivity.this.isActive) {
                SurveyDetailActivity.super.progressDialog.dismiss();
            }
            else if (SurveyDetailActivity.this.progressDialog != null) {
                SurveyDetailActivity.this.progressDialog.dismiss();
            }
        }

        protected Object submit(final Void... params) {
            try {
                char resolveKey = (char) (15617 - TextUtils.indexOf("", "", 0, 0));
                int resolveIndex = 150 - TextUtils.lastIndexOf("", '0', 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The API object is read from a static field named "setHideOnContentScrollEnabled"
                // on a resolved class. It is called with the application context, the survey code
                // as a string and the answers.
                this.response = ((ApiService) ((Class) ClassResolver.resolve(resolveKey, resolveIndex,
                        25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .submitSurvey(SurveyDetailActivity.this.getApplicationContext(),
                        String.valueOf(SurveyDetailActivity.this.surveyDetails.getCode()),
                        this.answers);
            }
            catch (JSONException ex2) {
                // A JSONException is only printed, so the method returns the still-null response.
                // An ApiException is returned so that onPostExecute can tell it apart, and any
                // other exception is printed and returned.
                ex2.printStackTrace();
            }
            catch (ApiException ex) {
                return ex;
            }
            catch (Exception ex3) {
                ex3.printStackTrace();
                return ex3;
            }
            return this.response;
        }

        @Override
        protected void onPostExecute(final Object o) {
            super.onPostExecute(o);
            SurveyDetailActivity.this.submitTask = null;
            if (SurveyDetailActivity.this.progressEnabled && SurveyDetailActivity.this.isActive) {
                SurveyDetailActivity.super.progressDialog.dismiss();
            }
            else {
                SurveyDetailActivity.this.progressDialog.dismiss();
            }
            // Only an ApiException opens app.SurveyActivity with the survey title. Any other
            // result, including null or another exception, opens SurveyCompleteActivity.
            if (o instanceof ApiException) {
                final Intent intent = new Intent(SurveyDetailActivity.this, app.SurveyActivity.class);
                intent.putExtra("surveyTitle", SurveyDetailActivity.this.surveyDetails.getTitle());
                SurveyDetailActivity.this.startActivity(intent);
            }
            else {
                // Passes 0.89% of the screen height, cut to int, as the top and bottom space; a
                // height of 1920 gives 17.
                final int n = (int) (0.0089 * SurveyDetailActivity.this.screenHeight);
                final Intent completeIntent = new Intent(SurveyDetailActivity.this, SurveyCompleteActivity.class);
                completeIntent.putExtra("screenwidth", SurveyDetailActivity.this.screenWidth);
                completeIntent.putExtra("topbottomspace", n);
                completeIntent.putExtra("screen", "survey");
                // The second put under "screen" replaces the first, so the extra carries
                // screenName.
                completeIntent.putExtra("screen", SurveyDetailActivity.this.screenName);
                SurveyDetailActivity.this.startActivity(completeIntent);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
