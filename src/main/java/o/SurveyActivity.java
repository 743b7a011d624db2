/*
 * Shows a survey prompt screen built from a SurveyDetails and an InboxMessage passed in the
 * launching intent, and lets the user open the survey, dismiss it or go back. In attachBaseContext
 * and again in onCreate, the activity runs checks whose results are cached in static fields of
 * SurveyCache, SurveyUrlCache and ConfigCache for about two seconds, and each check compares a
 * minimum and a maximum version. The title check and the check in attachBaseContext throw a
 * RuntimeException when those versions differ. After the checks, onCreate runs initViews,
 * bindListeners and loadFonts in that order, because each later step uses views and extras set by
 * the earlier one. Helper calls go through classes found at run time by ClassResolver or
 * Class.forName and are invoked by reflection; the Class.forName names are built by decryptPrimary
 * and decryptSecondary from the two CIPHER tables.
 */
package o;

import app.SurveyDetails;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import common.ClassResolver;
import app.BaseActivity;
import common.CachedConfig;
import common.CachedMessage;
import common.ErrorType;
import common.ServerKey;
import common.SurveyCache;
import common.SurveyUrlCache;
import common.VersionMismatch;
import common.ConfigVerification;

/**
 * Relies on views and fields inherited from BaseActivity (contentContainer, drawerLayout,
 * titleView, backButton, menuButton, screenWidth, screenHeight, useTitleFont), and onCreate calls
 * super.onCreate before initViews touches any of them.
 */
public class SurveyActivity extends BaseActivity {
    /**
     * Assigned in initViews; its click handler forwards the intent extras to SurveyDetailActivity.
     */
    Button surveyButton;
    /**
     * Filled from the "surveyDetails" intent extra in initViews; bindListeners copies its title
     * and description into the text views, and it is forwarded unchanged when the survey is
     * opened.
     */
    private SurveyDetails surveyDetails;
    /**
     * Comes from the "surveyMessage" extra; every click handler and onBackPressed call getCode on
     * it, so it must be non-null once the screen is shown.
     */
    private InboxMessage surveyMessage;
    private TextView titleTextView;
    private TextView descriptionTextView;
    /**
     * Holds the survey_dismiss view; tapping it reports the message code and finishes the
     * activity.
     */
    private TextView surveyReviewText;
    /**
     * Opened by loadFonts, and the result is only null-checked before a Typeface is created from
     * the same asset path.
     */
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    InputStream tertiaryFontStream;
    /**
     * Created in loadFonts; primary goes to the title bar and survey button, secondary to the body
     * text views, and boldTypeface is loaded only when useTitleFont is set.
     */
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private Typeface boldTypeface;
    /**
     * Value of the "screen" extra, possibly null, passed on unchanged to SurveyDetailActivity.
     */
    String screenName;
    public static final int CIPHER_OFFSET_A;
    /**
     * Read only by decryptPrimary, which turns consecutive entries into class and method names;
     * changing any entry changes those names.
     */
    public static final byte[] CIPHER_A = new byte[] {107, 1, -69, 107, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CIPHER_OFFSET_B;
    /**
     * Read only by decryptSecondary, in the same way; assigned in the static block below.
     */
    public static final byte[] CIPHER_B;

    static {
        CIPHER_OFFSET_A = 181;
        CIPHER_B = new byte[] {6, 120, 78, -117, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        CIPHER_OFFSET_B = 187;
    }

    /**
     * Runs five cached checks in a fixed order, then the base setup and this screen's setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reflection can throw checked exceptions that onCreate cannot declare, so the whole body
        // is wrapped and any Throwable leaves through sneakyThrow.
        try {
            // Each check reuses its cached result for a short time, otherwise it is computed again.
            long lastLoadTime = SurveyCache.lastLoadTime;
            // The labeled block lets the check be skipped with break when no context can be found;
            // execution then goes on with the next check.
            configCheck: {
                CachedConfig config;
                // -1 means never loaded. A result loaded at elapsedRealtime 10,000 is reused up to
                // 11,902, and a call at 12,000 loads it again.
                if (lastLoadTime != -1L && lastLoadTime + 1902L >= SystemClock.elapsedRealtime()) {
                    config = SurveyCache.cachedConfig;
                } else {
                    Context baseContext = getBaseContext();
                    // When the activity has no base context yet, a Context is taken from a static
                    // no-argument method of a class whose class and method names decryptSecondary
                    // builds from CIPHER_B.
                    if (baseContext == null) {
                        // CIPHER_B[8] is -1, so classKey is 1 and classSeed is 0; the method
                        // lookup below passes 0 and 1, which selects a different, shorter run of
                        // the table.
                        byte classKey = (byte) -CIPHER_B[8];
                        byte classSeed = (byte) (classKey - 1);
                        Class<?> contextSource = Class.forName(decryptSecondary(classKey, classSeed, (byte) classSeed));
                        byte[] cipher = CIPHER_B;
                        byte methodKey = (byte) (cipher[8] + 1);
                        byte methodSeed = (byte) -cipher[8];
                        baseContext = (Context) contextSource.getMethod(decryptSecondary(methodKey, methodSeed, (byte) methodSeed)).invoke(null, (Object[]) null);
                    }
                    // Only the application context reaches the loaders, not the activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    // checkValue is the Integer returned by a static method, found by reflected
                    // name, that receives this activity as its single Object argument; the loader
                    // below takes it as input.
                    int checkValue;
                    try {
                        Object[] checkArgs = {this};
                        byte classKey = (byte) CIPHER_A[1];
                        byte classSeed = (byte) (classKey - 1);
                        Class<?> checkClass = Class.forName(decryptPrimary(classKey, classSeed, (byte) classSeed));
                        byte methodSeed = (byte) (CIPHER_A[1] - 1);
                        checkValue = (Integer) checkClass.getMethod(decryptPrimary(methodSeed, (byte) methodSeed,
                                (byte) CIPHER_A[1]), Object.class).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    config = SurveyCache.loadConfig(baseContext, checkValue, 4);
                    SurveyCache.cachedConfig = config;
                    // The time is stored only after the load and store succeed; if loadConfig
                    // throws, the old timestamp stays and the next call loads again.
                    SurveyCache.lastLoadTime = SystemClock.elapsedRealtime();
                }
                // A loaded config is accepted only when its minimum and maximum versions are
                // equal.
                int minVersion = config.getMinVersion();
                int maxVersion = config.getMaxVersion();
                if (maxVersion != minVersion) {
                    // On a mismatch, the config title and description go into the VersionMismatch
                    // record.
                    List<String> details = new ArrayList<>();
                    details.add(config.getTitle());
                    details.add(config.getDescription());
                    new VersionMismatch(maxVersion, minVersion, ErrorType.BOTH_MISMATCH, details);
                    Toast.makeText(null, maxVersion + ((Integer) null).intValue(), 1).show();
                }
            }
            // The second check uses the url slot of SurveyUrlCache with a 2038 ms window and needs
            // no context, so, unlike the labeled blocks, it cannot be skipped.
            long messageTime = SurveyUrlCache.urlTime;
            CachedMessage message;
            if (messageTime != -1L && messageTime + 2038L >= SystemClock.elapsedRealtime()) {
                message = SurveyUrlCache.urlMessage;
            } else {
                int checkValue;
                try {
                    Object[] checkArgs = {this};
                    byte classKey = (byte) CIPHER_A[1];
                    byte classSeed = (byte) (classKey - 1);
                    Class<?> checkClass = Class.forName(decryptPrimary(classKey, classSeed, (byte) classSeed));
                    byte methodSeed = (byte) (CIPHER_A[1] - 1);
                    checkValue = (Integer) checkClass.getMethod(decryptPrimary(methodSeed, (byte) methodSeed,
                            (byte) CIPHER_A[1]), Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the other loaders, loadMessage takes only checkValue and no context.
                message = SurveyUrlCache.loadMessage(checkValue);
                SurveyUrlCache.urlMessage = message;
                SurveyUrlCache.urlTime = SystemClock.elapsedRealtime();
            }
            int messageMax = message.getMaxVersion();
            int messageMin = message.getMinVersion();
            if (messageMin != messageMax) {
                // The message name is the single detail recorded with ErrorType.LOAD.
                List<String> messageDetails = new ArrayList<>();
                messageDetails.add(message.getName());
                new VersionMismatch(messageMin, messageMax, ErrorType.LOAD, messageDetails);
                Toast.makeText(null, messageMin / ((messageMin - 1) * messageMin % 2), 0).show();
            }
            // The third check keeps its result in the title slot of SurveyUrlCache with a 1870 ms
            // window.
            long titleTime = SurveyUrlCache.titleTime;
            titleCheck: {
                CachedMessage titleMessage;
                if (titleTime != -1L && titleTime + 1870L >= SystemClock.elapsedRealtime()) {
                    titleMessage = SurveyUrlCache.titleMessage;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -CIPHER_B[8];
                        byte classSeed = (byte) (classKey - 1);
                        Class<?> contextSource = Class.forName(decryptSecondary(classKey, classSeed, (byte) classSeed));
                        byte[] cipher = CIPHER_B;
                        byte methodKey = (byte) (cipher[8] + 1);
                        byte methodSeed = (byte) -cipher[8];
                        baseContext = (Context) contextSource.getMethod(decryptSecondary(methodKey, methodSeed, (byte) methodSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break titleCheck;
                    }
                    int checkValue;
                    try {
                        Object[] checkArgs = {this};
                        byte classKey = (byte) CIPHER_A[1];
                        byte classSeed = (byte) (classKey - 1);
                        Class<?> checkClass = Class.forName(decryptPrimary(classKey, classSeed, (byte) classSeed));
                        byte methodSeed = (byte) (CIPHER_A[1] - 1);
                        checkValue = (Integer) checkClass.getMethod(decryptPrimary(methodSeed, (byte) methodSeed,
                                (byte) CIPHER_A[1]), Object.class).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    titleMessage = SurveyUrlCache.loadTitleMessage(baseContext, checkValue);
                    SurveyUrlCache.titleMessage = titleMessage;
                    SurveyUrlCache.titleTime = SystemClock.elapsedRealtime();
                }
                int maxVersion = titleMessage.getMaxVersion();
                int minVersion = titleMessage.getMinVersion();
                // A title mismatch throws a RuntimeException carrying the minimum version, so
                // super.onCreate and the view setup never run.
                if (minVersion != maxVersion) {
                    new VersionMismatch(minVersion, maxVersion, ErrorType.RESOLVE_MISMATCH);
                    throw new RuntimeException(String.valueOf(minVersion));
                }
            }
            // The fourth check keeps its result in the detail slot of SurveyUrlCache with a 1950
            // ms window.
            long detailTime = SurveyUrlCache.detailTime;
            detailCheck: {
                CachedMessage detailMessage;
                if (detailTime != -1L && detailTime + 1950L >= SystemClock.elapsedRealtime()) {
                    detailMessage = SurveyUrlCache.detailMessage;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -CIPHER_B[8];
                        byte classSeed = (byte) (classKey - 1);
                        Class<?> contextSource = Class.forName(decryptSecondary(classKey, classSeed, (byte) classSeed));
                        byte[] cipher = CIPHER_B;
                        byte methodKey = (byte) (cipher[8] + 1);
                        byte methodSeed = (byte) -cipher[8];
                        baseContext = (Context) contextSource.getMethod(decryptSecondary(methodKey, methodSeed, (byte) methodSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailCheck;
                    }
                    int checkValue;
                    try {
                        Object[] checkArgs = {this};
                        byte classKey = (byte) CIPHER_A[1];
                        byte classSeed = (byte) (classKey - 1);
                        Class<?> checkClass = Class.forName(decryptPrimary(classKey, classSeed, (byte) classSeed));
                        byte methodSeed = (byte) (CIPHER_A[1] - 1);
                        checkValue = (Integer) checkClass.getMethod(decryptPrimary(methodSeed, (byte) methodSeed,
                                (byte) CIPHER_A[1]), Object.class).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    detailMessage = SurveyUrlCache.loadDetailMessage(baseContext, checkValue);
                    SurveyUrlCache.detailMessage = detailMessage;
                    SurveyUrlCache.detailTime = SystemClock.elapsedRealtime();
                }
                int maxVersion = detailMessage.getMaxVersion();
                int minVersion = detailMessage.getMinVersion();
                if (minVersion != maxVersion) {
                    new VersionMismatch(minVersion, maxVersion, ErrorType.MIN_MISMATCH);
                    int[] slots = new int[minVersion];
                    int lastIndex = minVersion - 1;
                    slots[lastIndex] = 1;
                    Toast.makeText(null, slots[minVersion * lastIndex % 2 - 1], 1).show();
                }
            }
            // The fifth check shares ConfigCache with attachBaseContext, which runs earlier; if
            // that load happened within 1929 ms its value is reused here, even though it was
            // loaded with a different ServerKey.
            long serverTime = ConfigCache.lastLoadTime;
            serverCheck: {
                ConfigVerification serverConfig;
                if (serverTime != -1L && serverTime + 1929L >= SystemClock.elapsedRealtime()) {
                    serverConfig = ConfigCache.cachedConfig;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -CIPHER_B[8];
                        byte classSeed = (byte) (classKey - 1);
                        Class<?> contextSource = Class.forName(decryptSecondary(classKey, classSeed, (byte) classSeed));
                        byte[] cipher = CIPHER_B;
                        byte methodKey = (byte) (cipher[8] + 1);
                        byte methodSeed = (byte) -cipher[8];
                        baseContext = (Context) contextSource.getMethod(decryptSecondary(methodKey, methodSeed, (byte) methodSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break serverCheck;
                    }
                    int checkValue;
                    try {
                        Object[] checkArgs = {this};
                        byte classKey = (byte) CIPHER_A[1];
                        byte classSeed = (byte) (classKey - 1);
                        Class<?> checkClass = Class.forName(decryptPrimary(classKey, classSeed, (byte) classSeed));
                        byte methodSeed = (byte) (CIPHER_A[1] - 1);
                        checkValue = (Integer) checkClass.getMethod(decryptPrimary(methodSeed, (byte) methodSeed,
                                (byte) CIPHER_A[1]), Object.class).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 544 and the ServerKey are passed to ConfigCache.load unchanged; only the key
                    // differs from the call in attachBaseContext.
                    serverConfig = ConfigCache.load(baseContext, checkValue, 544, new ServerKey(-794019246));
                    ConfigCache.cachedConfig = serverConfig;
                    ConfigCache.lastLoadTime = SystemClock.elapsedRealtime();
                }
                int minVersion = serverConfig.getMinVersion();
                int maxVersion = serverConfig.getMaxVersion();
                if (maxVersion != minVersion) {
                    new VersionMismatch(maxVersion, minVersion, ErrorType.MAX_MISMATCH);
                    Toast.makeText(null, maxVersion + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate runs only after the checks complete without throwing. The setup order
            // matters: initViews assigns the views and reads the extras, bindListeners attaches
            // handlers to those views and copies the surveyDetails text, and loadFonts styles
            // them.
            super.onCreate(savedInstanceState);
            this.initViews();
            this.bindListeners();
            this.loadFonts();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Inflates the survey layout into the inherited container, sets up the inherited title bar,
     * binds the view fields, reads the intent extras and sizes the image, title, description and
     * button from screen-relative units.
     */
    private void initViews() {
        try {
            // Inflated with no parent so it can be inserted at position 0 of contentContainer,
            // ahead of any existing children.
            View content = ((LayoutInflater) this.getSystemService("layout_inflater"))
                    .inflate(ResourceIds.layout.activity_survey, null, false);
            this.contentContainer.addView(content, 0);
            // Locked closed so the navigation drawer cannot be swiped open on this screen.
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            Intent intent = this.getIntent();
            // A "title" extra overrides the default survey title string.
            if (intent.getStringExtra("title") != null) {
                this.titleView.setText(intent.getStringExtra("title"));
            } else {
                this.titleView.setText(this.getResources().getString(ResourceIds.string.default_survey_title));
            }

            this.backButton.setVisibility(View.VISIBLE);
            if (this.getActionBar() != null) {
                this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ResourceIds.color.action_bar_color)));
            }

            // Only the back button stays in the bar; GONE also removes the menu button from
            // layout.
            this.menuButton.setVisibility(View.GONE);
            // Both units scale with the screen. Width 1080 gives 16 (16.52 truncated) and height
            // 1920 gives 17 (17.09); every margin and the button height below are multiples of
            // these.
            int horizontalUnit = (int) (this.screenWidth * 0.0153);
            int verticalUnit = (int) (this.screenHeight * 0.0089);
            // Placeholders, replaced further down by the objects from the intent extras.
            this.surveyDetails = new SurveyDetails();
            this.surveyMessage = new InboxMessage();
            this.surveyButton = (Button) content.findViewById(ResourceIds.id.survey_button);
            this.titleTextView = (TextView) content.findViewById(ResourceIds.id.survey_title);
            this.descriptionTextView = (TextView) content.findViewById(ResourceIds.id.survey_description);
            TextView dismissView = (TextView) content.findViewById(ResourceIds.id.survey_dismiss);
            this.surveyReviewText = dismissView;
            // The label is read before the reflective call so the current dismiss text goes along
            // with the view, the "button" tag and false.
            String dismissLabel = dismissView.getText().toString();
            // Color.alpha(0) is 0, the maximum key code shifted right by 16 is 0, and indexOf of a
            // char in an empty string is -1, so the resolver receives 15617, 151 and 24, the same
            // values several other lookups here arrive at.
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = dismissLabel;
                args[0] = dismissView;
                ((Class) ClassResolver.resolve((char) (Color.alpha(0) + 15617),
                        151 - (KeyEvent.getMaxKeyCode() >> 16), 23 - TextUtils.indexOf("", '0')))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ImageView headerImage = (ImageView) content.findViewById(ResourceIds.id.survey_image);
            // requireNonNull throws NullPointerException when the intent has no extras at all; a
            // missing key still yields null here.
            this.surveyDetails = (SurveyDetails) Objects.requireNonNull(this.getIntent().getExtras()).get("surveyDetails");
            this.surveyMessage = (InboxMessage) Objects.requireNonNull(this.getIntent().getExtras()).get("surveyMessage");
            this.screenName = this.getIntent().getStringExtra("screen");
            // displayWidth and displayHeight come from the reflective "write" call with the
            // "ScreenWidth" and "ScreenHeight" keys and only size the header image; the margin
            // units come from the inherited screen fields instead.
            int displayWidth;
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenWidth";
                args[0] = this;
                // Digits have no mirror, so getMirror('0') returns '0' (48) and the key is 15617;
                // the empty-range indexOf is -1, giving 151; a positive zoom-controls timeout
                // makes the last argument 24.
                char resolverKey = (char) (AndroidCharacter.getMirror('0') + 15569);
                int resolverIndex = TextUtils.indexOf("", '0', 0, 0) + 152;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                displayWidth = (Integer) ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                        25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int displayHeight;
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenHeight";
                args[0] = this;
                // The small timeouts shifted right by 16 are 0 and complexToFloat(0) is 0.0, so
                // the resolver again receives 15617, 151 and 24.
                char resolverKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617);
                int resolverIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151;
                float complexToFloat = TypedValue.complexToFloat(0);
                displayHeight = (Integer) ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The header image gets a top margin of 14 vertical units and a bottom margin of 2,
            // for example 238 and 34 with a unit of 17.
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) headerImage.getLayoutParams();
            int bottomMargin = verticalUnit * 2;
            imageParams.setMargins(0, verticalUnit * 14, 0, bottomMargin);
            // The product is truncated before multiplying by 10, so the size is a multiple of 10:
            // width 1080 gives 43 * 10 = 430, and height 1920 gives 38 * 10 = 380.
            imageParams.width = (int) (displayWidth * 0.04) * 10;
            imageParams.height = (int) (displayHeight * 0.02) * 10;
            headerImage.setLayoutParams(imageParams);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) this.titleTextView.getLayoutParams();
            // With horizontalUnit 16 the side margin is 80, shared by the title, description and
            // button.
            int sideMargin = horizontalUnit * 5;
            titleParams.setMargins(sideMargin, verticalUnit * 12, sideMargin, bottomMargin);
            this.titleTextView.setLayoutParams(titleParams);
            LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) this.descriptionTextView.getLayoutParams();
            descriptionParams.setMargins(sideMargin, verticalUnit * 3, sideMargin, 0);
            this.descriptionTextView.setLayoutParams(descriptionParams);
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) this.surveyButton.getLayoutParams();
            buttonParams.setMargins(sideMargin, 0, sideMargin, 0);
            // The button height follows the width unit, not the height unit: 16 gives 128.
            buttonParams.height = horizontalUnit * 8;
            this.surveyButton.setLayoutParams(buttonParams);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads three font asset paths from resources. Each non-empty path is opened first, and a
     * Typeface is created only when that succeeds. An exception skips only that font and is
     * printed. The title font is loaded only when useTitleFont is set.
     */
    private void loadFonts() {
        String titleFont = this.getResources().getString(ResourceIds.string.title_font_path);
        String primaryFont = this.getResources().getString(ResourceIds.string.primary_font_path);
        String secondaryFont = this.getResources().getString(ResourceIds.string.secondary_font_path);
        AssetManager assets = this.getResources().getAssets();
        // An empty path means no custom font, so those views keep their default typeface.
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                this.primaryFontStream = assets.open(primaryFont);
                if (this.primaryFontStream != null) {
                    this.primaryTypeface = Typeface.createFromAsset(this.getAssets(), primaryFont);
                    // This needs initViews to have run first, because applyPrimaryTypeface touches
                    // surveyButton.
                    this.applyPrimaryTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                this.secondaryFontStream = assets.open(secondaryFont);
                if (this.secondaryFontStream != null) {
                    this.secondaryTypeface = Typeface.createFromAsset(this.getAssets(), secondaryFont);
                    // This also needs initViews to have run, because titleTextView,
                    // descriptionTextView and surveyReviewText are assigned there.
                    this.applySecondaryTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this.useTitleFont && !TextUtils.isEmpty(titleFont)) {
            try {
                this.tertiaryFontStream = assets.open(titleFont);
                if (this.tertiaryFontStream != null) {
                    this.boldTypeface = Typeface.createFromAsset(this.getAssets(), titleFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Applies primaryTypeface to the inherited title bar and to the survey button.
     */
    private void applyPrimaryTypeface() {
        if (this.useTitleFont) {
            this.titleView.setTypeface(this.boldTypeface);
        } else {
            this.titleView.setTypeface(this.primaryTypeface);
        }

        this.titleView.setTypeface(this.primaryTypeface);
        this.surveyButton.setTypeface(this.primaryTypeface);
    }

    /**
     * Applies secondaryTypeface to the survey title, description and dismiss text views.
     */
    private void applySecondaryTypeface() {
        this.titleTextView.setTypeface(this.secondaryTypeface);
        this.descriptionTextView.setTypeface(this.secondaryTypeface);
        this.surveyReviewText.setTypeface(this.secondaryTypeface);
    }

    /**
     * Reports a tracking event through a class found by ClassResolver, passing this activity, the
     * constant 4, the action and the label; a null action becomes "clicked" and a null label
     * becomes "label".
     */
    public void trackEvent(String action, String label) {
        try {
            try {
                String eventAction = action == null ? "clicked" : action;
                String eventLabel = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = eventLabel;
                args[2] = eventAction;
                args[1] = 4;
                args[0] = this;
                // getAbsoluteGravity(0, 0) is 0, a positive zoom-controls timeout adds 1 to 150,
                // and indexOf of an empty string in an empty string is 0, so the lookup uses
                // 15617, 151 and 24.
                char resolverKey = (char) (15617 - Gravity.getAbsoluteGravity(0, 0));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(resolverKey,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150,
                        TextUtils.indexOf("", "", 0) + 24))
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
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Attaches click handlers to the back button, the survey button and the dismiss view, then
     * shows the survey text. Each handler reports the message code under "surveyMessageCode"
     * through the reflective "IconCompatParcelizer" method, using the application context.
     */
    private void bindListeners() {
        // Captured for the back listener; the other listeners use SurveyActivity.this, which is
        // the same instance.
        final SurveyActivity activity = this;
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Clears the static selectedMenuIndex shared through BaseActivity to -1 before
                    // the reflective "read" call.
                    BaseActivity.selectedMenuIndex = -1;
                    SurveyActivity target = activity;
                    try {
                        Object[] args = {target};
                        char resolverKey = (char) (Color.alpha(0) + 15617);
                        int resolverIndex = ExpandableListView.getPackedPositionType(0L) + 151;
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                                24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("read", Activity.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Context applicationContext = activity.getApplicationContext();
                    // Converted with String.valueOf; a null surveyMessage makes this throw
                    // NullPointerException inside the handler.
                    String code = String.valueOf(activity.surveyMessage.getCode());
                    try {
                        Object[] args = new Object[3];
                        args[2] = code;
                        args[1] = "surveyMessageCode";
                        args[0] = applicationContext;
                        // Thread CPU time is never below -1, so the comparison term is 1 and the
                        // key becomes 15617.
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15616),
                                (byte) KeyEvent.getModifierMetaStateMask() + 152, TextUtils.indexOf("", "") + 24))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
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
        });
        this.surveyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SurveyActivity current = SurveyActivity.this;
                    // Tracking runs before the code is reported and before navigation, with the
                    // survey_click_event string as the action and the button's text as the label.
                    current.trackEvent(current.getResources().getString(ResourceIds.string.survey_click_event),
                            SurveyActivity.this.surveyButton.getText().toString());
                    Context applicationContext = SurveyActivity.this.getApplicationContext();
                    String code = String.valueOf(SurveyActivity.this.surveyMessage.getCode());
                    try {
                        // Each static ViewConfiguration value here is small enough that its shift
                        // yields 0, so the lookup arguments are 15617, 151 and 24.
                        Object[] args = new Object[3];
                        args[2] = code;
                        args[1] = "surveyMessageCode";
                        args[0] = applicationContext;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize()
                                >> 8) + 15617), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 151,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The three extras read in initViews are forwarded under the same keys, so
                    // SurveyDetailActivity receives what this screen received; this activity is
                    // not finished here.
                    Intent intent = new Intent(SurveyActivity.this, SurveyDetailActivity.class);
                    intent.putExtra("surveyDetails", SurveyActivity.this.surveyDetails);
                    intent.putExtra("surveyMessage", SurveyActivity.this.surveyMessage);
                    intent.putExtra("screen", SurveyActivity.this.screenName);
                    SurveyActivity.this.startActivity(intent);
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }
        });
        this.surveyReviewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Dismissing reports the code first, and only then does finish() close the
                    // screen.
                    Context applicationContext = SurveyActivity.this.getApplicationContext();
                    String code = String.valueOf(SurveyActivity.this.surveyMessage.getCode());
                    try {
                        // getDeadChar(0, 0) is 0, the edge slop shifted right by 16 is 0, and
                        // getPackedPositionChild(0L) is -1 for a group position, so the lookup
                        // again uses 15617, 151 and 24.
                        Object[] args = new Object[3];
                        args[2] = code;
                        args[1] = "surveyMessageCode";
                        args[0] = applicationContext;
                        ((Class) ClassResolver.resolve((char) (15617
                                - KeyEvent.getDeadChar(0, 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 151,
                                ExpandableListView.getPackedPositionChild(0L) + 25))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    SurveyActivity.this.finish();
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }
        });
        // This runs after the listeners are attached; when the intent carried no surveyDetails,
        // the text views keep their layout text.
        SurveyDetails details = this.surveyDetails;
        if (details != null) {
            this.titleTextView.setText(details.getTitle());
            this.descriptionTextView.setText(this.surveyDetails.getDescription());
        }

    }

    /**
     * The inherited back handling runs first, and the message code is reported after it, through
     * the same reflective method the click handlers use.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            Context applicationContext = getApplicationContext();
            String code = String.valueOf(this.surveyMessage.getCode());
            try {
                Object[] args = new Object[3];
                args[2] = code;
                args[1] = "surveyMessageCode";
                args[0] = applicationContext;
                ((Class) ClassResolver.resolve((char) (Color.red(0) + 15617),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151, View.MeasureSpec.getSize(0) + 24))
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
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of lengthSeed * 3 + 16 chars. The first char is 106 - valueSeed, and each
     * later one is the previous value minus the next CIPHER_A entry plus 2, with entries read from
     * index * 15 + 4 onward. With lengthSeed 0, index 1 reads entries 19 through 33 and index 0
     * reads entries 4 through 18, so the two calls here use adjacent runs, the first ending at the
     * table's last entry.
     */
    private static String decryptPrimary(byte index, int lengthSeed, short valueSeed) {
        int seed = 106 - valueSeed;
        byte[] data = CIPHER_A;
        int length = lengthSeed * 3 + 16;
        // acc first holds the start index into CIPHER_A, then is reused as the running character
        // value.
        int acc = index * 15 + 4;
        byte[] out = new byte[length];
        int count = -1;
        int last = length - 1;
        decode: {
            int step;
            int offset;
            if (data == null) {
                step = seed;
                offset = acc;
            } else {
                count++;
                // The first output is the seed itself, and no table entry is used for it.
                out[count] = (byte) seed;
                if (count == last) {
                    break decode;
                }
                step = data[acc];
                offset = acc;
                acc = seed;
            }
            while (true) {
                offset++;
                // For example, a previous value of 100 and an entry of 5 give 97; the byte cast
                // keeps only the low 8 bits.
                acc = acc + -step + 2;
                count++;
                out[count] = (byte) acc;
                if (count == last) {
                    break;
                }
                // The next entry is read only after the last-slot test, so exactly length - 1
                // entries are read and none past the run.
                step = data[offset];
            }
        }
        // The hibyte String constructor makes each char (0 << 8) | (b & 0xFF), so every byte maps
        // to a char from 0 to 255 without any charset decoding.
        return new String(out, 0);
    }

    /**
     * Uses the same scheme over CIPHER_B: the length is 26 - lengthSeed * 8, the first char is 99
     * - valueSeed * 2, and each later char is the previous minus the next entry minus 7, starting
     * at indexSeed * 25 + 4. With lengthSeed and indexSeed both 0 it yields 26 chars from entries
     * 4 through 28; with both 1 it yields 18 chars from entries 29 through 45, the last entry. A
     * lengthSeed of 4 or more gives a negative length, and new byte[] throws
     * NegativeArraySizeException.
     */
    private static String decryptSecondary(int valueSeed, short lengthSeed, short indexSeed) {
        int acc = 99 - valueSeed * 2;
        int length = 26 - lengthSeed * 8;
        byte[] data = CIPHER_B;
        int offset = indexSeed * 25 + 4;
        byte[] out = new byte[length];
        int count = -1;
        int last = length - 1;
        if (data == null) {
            int start = last + -offset;
            offset++;
            count = -1;
            acc = start - 7;
        }
        while (true) {
            count++;
            out[count] = (byte) acc;
            if (count == last) {
                return new String(out, 0);
            }
            byte step = data[offset];
            offset++;
            // For example, a previous value of 100 and an entry of -4 give 97.
            acc = acc + -step - 7;
        }
    }

    /**
     * Runs before onCreate and guards attaching: the ConfigCache check, with its 2002 ms window,
     * must pass before super.attachBaseContext is called, and a null context skips the check and
     * attaches directly.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastLoadTime = ConfigCache.lastLoadTime;
            ConfigVerification serverConfig;
            if (lastLoadTime != -1L && lastLoadTime + 2002L >= SystemClock.elapsedRealtime()) {
                serverConfig = ConfigCache.cachedConfig;
            } else {
                Context applicationContext;
                // A null context is passed through unchanged rather than dereferenced.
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
                    Object[] checkArgs = {this};
                    byte classKey = (byte) CIPHER_A[1];
                    byte classSeed = (byte) (classKey - 1);
                    Class<?> checkClass = Class.forName(decryptPrimary(classKey, classSeed, (byte) classSeed));
                    byte methodSeed = (byte) (CIPHER_A[1] - 1);
                    checkValue = (Integer) checkClass.getMethod(decryptPrimary(methodSeed, (byte) methodSeed,
                            (byte) CIPHER_A[1]), Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This stores into the same ConfigCache fields that the fifth check in onCreate
                // reads.
                serverConfig = ConfigCache.load(applicationContext, checkValue, 544, new ServerKey(1344689222));
                ConfigCache.cachedConfig = serverConfig;
                ConfigCache.lastLoadTime = SystemClock.elapsedRealtime();
            }
            int minVersion = serverConfig.getMinVersion();
            int maxVersion = serverConfig.getMaxVersion();
            if (maxVersion != minVersion) {
                new VersionMismatch(maxVersion, minVersion, ErrorType.MAX_MISMATCH);
                // Throwing here, before super.attachBaseContext, leaves the activity without a
                // base context.
                throw new RuntimeException(String.valueOf(maxVersion));
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides only delegate to the superclass; the checks in onCreate still allow
     * getBaseContext to return null and fall back to a reflected source.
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
     * onPause and onResume only delegate; nothing is saved or restored here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and does no check at run time, and the original
        // throwable propagates unchanged. The RuntimeException return type only lets callers write
        // throw sneakyThrow(x), and the method never returns normally.
        throw (T) thrown;
    }
}
