/*
 * Shows a survey's title and description and lets the user either open the question screen or
 * leave, sometimes showing a rating dialog first. Before any view is built, attachBaseContext and
 * onCreate run integrity checks. Each check gets an int from a static method found by reflection,
 * passes it to VersionCache, UrlCache or ConfigHolder, and compares the expected and current
 * values of the result. Each result is cached with an elapsedRealtime timestamp. decodeA and
 * decodeB rebuild the reflective class and method names from the encodedA and ENC_BYTES tables.
 * The submit, rate, later and back actions call a method obtained through ClassResolver.resolve,
 * and checked exceptions leave through sneakyThrow.
 */
package o;

import app.SurveyDetails;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import common.ConfigData;
import common.ConfigHolder;
import common.ConfigRequest;
import common.ErrorCode;
import common.ErrorEvent;
import common.UrlCache;
import common.UrlInfo;
import common.VersionCache;
import common.VersionInfo;

/**
 * Activity whose surveyDetails and surveyMessage come from the launching intent's extras and are
 * passed on unchanged to SurveyQuestionsActivity on submit.
 */
public class SurveyFormActivity extends Activity {

    /**
     * Counter read and rewritten by createRateDialog. It starts at 1 and is always set to an even
     * otherIndex plus 49, modulo 128, so it stays odd.
     */
    private static int queueIndex = 1;
    /**
     * Set by createRateDialog to (queueIndex + 27) % 128. Because queueIndex is odd this is even:
     * from 1 it becomes 28, and queueIndex then becomes 77.
     */
    private static int otherIndex = 0;
    /**
     * Key XORed into every byte by decodeString. The static initializer sets it through initXorKey
     * before any instance exists.
     */
    private static byte xorKey;

    static { initXorKey(); }

    /**
     * Table read by decodeA as successive increments. The seeds passed to decodeA are derived from
     * element 5 of this same table, so editing any element changes both the seeds and the rebuilt
     * names.
     */
    public static final byte[] encodedA = {5,-59,100,-20,-7,-1,7,4,-13,9,3,-51,23,16,-13,-39,42,-13,-1,-11,19,-23,-53,60,-13,11,-9,-59,35,36,-8,-1,-17,6};
    public static final int TEXT_CODE = 151;
    /**
     * The placeholder created in onCreate is replaced by the "surveyDetails" extra before it is
     * read.
     */
    private SurveyDetails surveyDetails;
    private TextView titleView;
    private TextView descriptionView;
    Button rateButton;
    Button submitButton;
    /**
     * Its getCode value is sent as "surveyMessageCode" on submit, rate and back, so it must be
     * non-null by then.
     */
    private InboxMessage surveyMessage;
    int counter = 0;
    /**
     * Overwritten from the "showRateDialog" extra, then set to true once the dialog is created.
     */
    private boolean rateDialogShown = false;
    /**
     * Table read by decodeB as successive decrements. Element 8 supplies the seeds that every
     * decodeB call in onCreate uses.
     */
    public static final byte[] ENC_BYTES = {50,-70,111,-41,-20,3,-21,-4,-1,-2,47,-58,-22,-7,59,-26,-41,-24,4,-20,6,-18,-12,30,-27,-17,6,-3,-10,-25,-4,-7,6,-16,-13,44,-54,-7,-3,-4,-1,-5,-26,4,-13,-6};
    public static final int ENC_KEY = 190;

    /**
     * Runs five checks in a fixed order before super.onCreate: version, URL, URL with context, URL
     * fetch, and config. After that it inflates the layout, reads the extras and wires the two
     * buttons. The cache windows are 2031, 1956, 1965, 2026 and 2023 ms.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; each result is cached for about two seconds
            versionCheck: {
                long elapsed = VersionCache.timestamp;
                VersionInfo vInfo;
                // A timestamp of -1 means nothing has been cached yet. With a timestamp of 10000
                // ms, a call at 12031 reuses the cached value and a call at 12032 recomputes it.
                if (elapsed != -1L && elapsed + 2031L >= android.os.SystemClock.elapsedRealtime()) {
                    vInfo = VersionCache.cachedVersion;
                } else {
                    // getBaseContext is null until attachBaseContext has run. The fallback gets a
                    // Context from a no-argument static method whose class and method names
                    // decodeB rebuilds.
                    Context captured = getBaseContext();
                    if (captured == null) {
                        byte seed = (byte) -ENC_BYTES[8];
                        Class<?> clazz = Class.forName(decodeB(seed, seed, (byte) (seed - 1)));
                        byte nameSeed = (byte) (ENC_BYTES[8] + 1);
                        captured = (Context) clazz.getMethod(decodeB(nameSeed, nameSeed, (byte) -ENC_BYTES[8])).invoke(null, (Object[]) null);
                    }
                    Context appCtx = (captured != null) ? captured.getApplicationContext() : null;
                    // Without an application context the check is abandoned. The cache and
                    // timestamp stay as they were, so the next call tries again.
                    if (appCtx == null) {
                        break versionCheck;
                    }
                    int serverVersion;
                    // The reflective static method is passed this activity and must return an
                    // Integer; that value is what the cache call receives.
                    try {
                        Object[] obj = {this};
                        byte seed = (byte) -encodedA[5];
                        byte lengthSeed = (byte) (seed - 1);
                        Class<?> clazz = Class.forName(decodeA(seed, lengthSeed, lengthSeed));
                        byte nameSeed = (byte) (encodedA[5] + 1);
                        serverVersion = (Integer) clazz.getMethod(decodeA(nameSeed, nameSeed, (byte) -encodedA[5]), Object.class).invoke(null, obj);
                    } catch (Throwable re) {
                        // invoke wraps the target's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception, and the outer
                        // catch passes it through sneakyThrow.
                        Throwable tr = re.getCause();
                        if (tr != null) throw tr;
                        throw re;
                    }
                    vInfo = VersionCache.fetchVersion(appCtx, serverVersion, 4);
                    // The value and the timestamp are stored together, so for the next 2031 ms the
                    // reflective call and fetchVersion are skipped.
                    VersionCache.cachedVersion = vInfo;
                    VersionCache.timestamp = android.os.SystemClock.elapsedRealtime();
                }
                int current = vInfo.getCurrentValue();
                int expected = vInfo.getExpectedValue();
                if (expected != current) {
                    List<String> params = new ArrayList<>();
                    params.add(vInfo.getDetail());
                    params.add(vInfo.getExtraDetail());
                    // The ErrorEvent is not kept, so any effect it has comes from its constructor.
                    // It receives the detail and extra detail strings in that order.
                    new ErrorEvent(expected, current, ErrorCode.VERSION_CHECK, params);
                    Toast.makeText(null, expected + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            {
                // Unlike the other checks this one needs no Context: UrlCache.loadInfo takes only
                // the int from the reflective call.
                long elapsed = UrlCache.timestamp;
                UrlInfo uInfo;
                if (elapsed != -1L && elapsed + 1956L >= android.os.SystemClock.elapsedRealtime()) {
                    uInfo = UrlCache.cachedInfo1;
                } else {
                    int serverVersion;
                    try {
                        Object[] obj = {this};
                        byte seed = (byte) -encodedA[5];
                        byte lengthSeed = (byte) (seed - 1);
                        Class<?> clazz = Class.forName(decodeA(seed, lengthSeed, lengthSeed));
                        byte nameSeed = (byte) (encodedA[5] + 1);
                        serverVersion = (Integer) clazz.getMethod(decodeA(nameSeed, nameSeed, (byte) -encodedA[5]), Object.class).invoke(null, obj);
                    } catch (Throwable re) {
                        Throwable tr = re.getCause();
                        if (tr != null) throw tr;
                        throw re;
                    }
                    uInfo = UrlCache.loadInfo(serverVersion);
                    UrlCache.cachedInfo1 = uInfo;
                    UrlCache.timestamp = android.os.SystemClock.elapsedRealtime();
                }

                int current = uInfo.getCurrentValue();
                int expected = uInfo.getExpectedValue();
                if (expected != current) {
                    List<String> params = new ArrayList<>();
                    params.add(uInfo.getDetail());
                    // Only the single detail string is passed here, not the two that the version
                    // check sends.
                    new ErrorEvent(expected, current, ErrorCode.URL_CHECK, params);
                    Toast.makeText(null, expected / ((expected - 1) * expected % 2), Toast.LENGTH_SHORT).show();
                }
            }
            urlContextCheck: {
                long elapsed = UrlCache.timestamp2;
                UrlInfo uInfo;
                if (elapsed != -1L && elapsed + 1965L >= android.os.SystemClock.elapsedRealtime()) {
                    uInfo = UrlCache.cachedInfo2;
                } else {
                    Context captured = getBaseContext();
                    if (captured == null) {
                        byte seed = (byte) -ENC_BYTES[8];
                        Class<?> clazz = Class.forName(decodeB(seed, seed, (byte) (seed - 1)));
                        byte nameSeed = (byte) (ENC_BYTES[8] + 1);
                        captured = (Context) clazz.getMethod(decodeB(nameSeed, nameSeed, (byte) -ENC_BYTES[8])).invoke(null, (Object[]) null);
                    }
                    Context appCtx = (captured != null) ? captured.getApplicationContext() : null;
                    if (appCtx == null) {
                        break urlContextCheck;
                    }
                    int serverVersion;
                    try {
                        Object[] obj = {this};
                        byte seed = (byte) -encodedA[5];
                        byte lengthSeed = (byte) (seed - 1);
                        Class<?> clazz = Class.forName(decodeA(seed, lengthSeed, lengthSeed));
                        byte nameSeed = (byte) (encodedA[5] + 1);
                        serverVersion = (Integer) clazz.getMethod(decodeA(nameSeed, nameSeed, (byte) -encodedA[5]), Object.class).invoke(null, obj);
                    } catch (Throwable re) {
                        Throwable tr = re.getCause();
                        if (tr != null) throw tr;
                        throw re;
                    }
                    // readInfo receives the application context, and its result is cached in
                    // cachedInfo2 and timestamp2, apart from the other UrlCache slots.
                    uInfo = UrlCache.readInfo(appCtx, serverVersion);
                    UrlCache.cachedInfo2 = uInfo;
                    UrlCache.timestamp2 = android.os.SystemClock.elapsedRealtime();
                }
                int current = uInfo.getCurrentValue();
                int expected = uInfo.getExpectedValue();
                if (expected != current) {
                    // On a mismatch the RuntimeException carries the expected value and leaves
                    // onCreate through sneakyThrow, so super.onCreate and the layout are never
                    // reached.
                    new ErrorEvent(expected, current, ErrorCode.URL_CONTEXT_CHECK);
                    throw new RuntimeException(Integer.toString(expected));
                }
            }
            urlFetchCheck: {
                long elapsed = UrlCache.timestamp3;
                UrlInfo uInfo;
                if (elapsed != -1L && elapsed + 2026L >= android.os.SystemClock.elapsedRealtime()) {
                    uInfo = UrlCache.cachedInfo3;
                } else {
                    Context captured = getBaseContext();
                    if (captured == null) {
                        byte seed = (byte) -ENC_BYTES[8];
                        Class<?> clazz = Class.forName(decodeB(seed, seed, (byte) (seed - 1)));
                        byte nameSeed = (byte) (ENC_BYTES[8] + 1);
                        captured = (Context) clazz.getMethod(decodeB(nameSeed, nameSeed, (byte) -ENC_BYTES[8])).invoke(null, (Object[]) null);
                    }
                    Context appCtx = (captured != null) ? captured.getApplicationContext() : null;
                    if (appCtx == null) {
                        break urlFetchCheck;
                    }
                    int serverVersion;
                    try {
                        Object[] obj = {this};
                        byte seed = (byte) -encodedA[5];
                        byte lengthSeed = (byte) (seed - 1);
                        Class<?> clazz = Class.forName(decodeA(seed, lengthSeed, lengthSeed));
                        byte nameSeed = (byte) (encodedA[5] + 1);
                        serverVersion = (Integer) clazz.getMethod(decodeA(nameSeed, nameSeed, (byte) -encodedA[5]), Object.class).invoke(null, obj);
                    } catch (Throwable re) {
                        Throwable tr = re.getCause();
                        if (tr != null) throw tr;
                        throw re;
                    }
                    // fetchInfo has its own slot (cachedInfo3 and timestamp3), so the three URL
                    // checks never reuse each other's results.
                    uInfo = UrlCache.fetchInfo(appCtx, serverVersion);
                    UrlCache.cachedInfo3 = uInfo;
                    UrlCache.timestamp3 = android.os.SystemClock.elapsedRealtime();
                }
                int current = uInfo.getCurrentValue();
                int expected = uInfo.getExpectedValue();
                if (expected != current) {
                    // The ErrorEvent records URL_FETCH_CHECK with no detail strings.
                    new ErrorEvent(expected, current, ErrorCode.URL_FETCH_CHECK);
                    int[] cb = new int[expected];
                    int last = expected - 1;
                    cb[last] = 1;
                    Toast.makeText(null, cb[expected * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            configCheck: {
                long elapsed = ConfigHolder.timestamp;
                ConfigData cfg;
                if (elapsed != -1L && elapsed + 2023L >= android.os.SystemClock.elapsedRealtime()) {
                    cfg = ConfigHolder.cachedData;
                } else {
                    Context captured = getBaseContext();
                    if (captured == null) {
                        byte seed = (byte) -ENC_BYTES[8];
                        Class<?> clazz = Class.forName(decodeB(seed, seed, (byte) (seed - 1)));
                        byte nameSeed = (byte) (ENC_BYTES[8] + 1);
                        captured = (Context) clazz.getMethod(decodeB(nameSeed, nameSeed, (byte) -ENC_BYTES[8])).invoke(null, (Object[]) null);
                    }
                    Context appCtx = (captured != null) ? captured.getApplicationContext() : null;
                    if (appCtx == null) {
                        break configCheck;
                    }
                    int serverVersion;
                    try {
                        Object[] obj = {this};
                        byte seed = (byte) -encodedA[5];
                        byte lengthSeed = (byte) (seed - 1);
                        Class<?> clazz = Class.forName(decodeA(seed, lengthSeed, lengthSeed));
                        byte nameSeed = (byte) (encodedA[5] + 1);
                        serverVersion = (Integer) clazz.getMethod(decodeA(nameSeed, nameSeed, (byte) -encodedA[5]), Object.class).invoke(null, obj);
                    } catch (Throwable re) {
                        Throwable tr = re.getCause();
                        if (tr != null) throw tr;
                        throw re;
                    }
                    // attachBaseContext fills the same ConfigHolder slot with a different
                    // ConfigRequest value. If it ran less than 2023 ms earlier, this block reuses
                    // that result instead of fetching with -1109705235.
                    cfg = ConfigHolder.fetch(appCtx, serverVersion, 544, new ConfigRequest(-1109705235));
                    ConfigHolder.cachedData = cfg;
                    ConfigHolder.timestamp = android.os.SystemClock.elapsedRealtime();
                }
                int current = cfg.getCurrentValue();
                int expected = cfg.getExpectedValue();
                if (expected != current) {
                    // Recorded as CONFIG_CHECK, the same code attachBaseContext uses for its own
                    // mismatch.
                    new ErrorEvent(expected, current, ErrorCode.CONFIG_CHECK);
                    Toast.makeText(null, expected + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // Reached only after every check above has either passed or been skipped for lack of a
            // context.
            super.onCreate(savedInstanceState);
            // The platform requires window features to be requested before setContentView, so this
            // line must stay above the next one.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_survey);
            // The "fromAccount" extra must be present and Boolean. Unboxing a missing value throws
            // NullPointerException, which leaves through sneakyThrow.
            if ((boolean) getIntent().getExtras().get("fromAccount")) {
                // May show the rating dialog before the views below are looked up, because the
                // dialog inflates its own layout.
                loadShowRateDialog();
            }
            surveyDetails = new SurveyDetails();
            surveyMessage = new InboxMessage();
            submitButton = (Button) findViewById(R.id.submit_button);
            titleView = (TextView) findViewById(R.id.survey_title);
            descriptionView = (TextView) findViewById(R.id.survey_description);
            rateButton = (Button) findViewById(R.id.rate_button);
            // The casts require these extras to be a SurveyDetails and an InboxMessage. The
            // objects created just above are discarded here.
            surveyDetails = (SurveyDetails) getIntent().getExtras().get("surveyDetails");
            surveyMessage = (InboxMessage) getIntent().getExtras().get("surveyMessage");
            titleView.setText(surveyDetails.getTitle());
            descriptionView.setText(surveyDetails.getDescription());
            // Lets a description longer than the view scroll inside its own TextView.
            descriptionView.setMovementMethod(new ScrollingMovementMethod());

            // Final reference so the anonymous listeners can reach the fields of this instance.
            final SurveyFormActivity activity = this;

            // Records the message code first. Then it switches the button to its selected look,
            // starts SurveyQuestionsActivity and finishes this screen.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            // Arguments for the resolved static method: the application context,
                            // the key "surveyMessageCode" and the code as a string.
                            Object[] obj = {activity.getApplicationContext(), "surveyMessageCode", String.valueOf(activity.surveyMessage.getCode())};
                            float offset = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // With the platform's values each argument is fixed: the fraction of 0
                            // is 0, resolveOpacity(0, 0) returns 0 and resolveSizeAndState(0, 0,
                            // 0) returns 0. The call is therefore resolve(15617, 151, 24), the
                            // same triple the rate, later, rating and back handlers produce.
                            Class clazz = (Class) ClassResolver.resolve((char) (15617 - (offset > 0.0F ? 1 : (offset == 0.0F ? 0 : -1))), 151 - Drawable.resolveOpacity(0, 0), View.resolveSizeAndState(0, 0, 0) + 24);
                            // Static method looked up by the name IconCompatParcelizer with a
                            // (Context, String, String) signature and invoked with a null
                            // receiver.
                            clazz.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, obj);
                        } catch (Throwable re) {
                            Throwable tr = re.getCause();
                            if (tr != null) throw tr;
                            throw re;
                        }
                        // The button is disabled before SurveyQuestionsActivity starts, so a second tap
                        // cannot start it twice.
                        activity.submitButton.setEnabled(false);
                        // Colour and background give the tapped button the same selected look the
                        // rate button uses.
                        activity.submitButton.setTextColor(activity.getResources().getColor(R.color.primary_background));
                        activity.submitButton.setBackgroundResource(R.drawable.selected_button_background);
                        Intent actIntent = new Intent(activity, SurveyQuestionsActivity.class);
                        // SurveyQuestionsActivity receives the same two extras this screen was started
                        // with.
                        actIntent.putExtra("surveyDetails", activity.surveyDetails);
                        actIntent.putExtra("surveyMessage", activity.surveyMessage);
                        activity.startActivity(actIntent);
                        // Finishing removes this screen from the back stack, so back from the
                        // questions screen does not return here.
                        activity.finish();
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }
            });
            // Same recording as submit, but it only styles the button and finishes, without
            // opening the questions screen.
            rateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        activity.rateButton.setTextColor(activity.getResources().getColor(R.color.primary_background));
                        activity.rateButton.setBackgroundResource(R.drawable.selected_button_background);
                        try {
                            Object[] obj = {activity.getApplicationContext(), "surveyMessageCode", String.valueOf(activity.surveyMessage.getCode())};
                            // Color.green(0) and getMode(0) are both 0, and lastIndexOf on an
                            // empty string returns -1, so this is resolve(15617, 151, 24).
                            Class clazz = (Class) ClassResolver.resolve((char) (Color.green(0) + 15617), View.MeasureSpec.getMode(0) + 151, TextUtils.lastIndexOf("", '0', 0, 0) + 25);
                            clazz.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, obj);
                        } catch (Throwable re) {
                            Throwable tr = re.getCause();
                            if (tr != null) throw tr;
                            throw re;
                        }
                        activity.finish();
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }
            });
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Shows the dialog only when both the show_rate_dialog resource flag and the "showRateDialog"
     * extra are true. That extra must be a Boolean, or unboxing throws.
     */
    private void loadShowRateDialog() {
        rateDialogShown = (boolean) getIntent().getExtras().get("showRateDialog");
        if (getResources().getBoolean(R.bool.show_rate_dialog) && rateDialogShown) {
            showRateDialog();
        }
    }

    /**
     * Delegates to createRateDialog, which builds and shows the dialog in one step.
     */
    private void showRateDialog() {
        createRateDialog();
    }


    /**
     * Builds and shows a dialog that cannot be cancelled. It is closed by the later button or by a
     * rating: a rating of 3 or less calls a resolved method, and a higher rating opens RateDialog.
     */
    private void createRateDialog() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View sview = inflater.inflate(R.layout.dialog_rate, null);
        // The ContextThemeWrapper gives the dialog the device default theme whatever theme this
        // activity uses.
        final AlertDialog.Builder rateDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));

        rateDialogBuilder.setView(sview);
        final AlertDialog dialog = rateDialogBuilder.create();
        dialog.show();
        // Set after show. From then on, back and outside touches do not close the dialog, so only
        // the two handlers below can.
        dialog.setCancelable(false);
        rateDialogShown = true;
        Button later = (Button) sview.findViewById(R.id.later_button);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    try {
                        // Stores "false" under "shouldShowAlert" through the same resolved
                        // (Context, String, String) method, then cancels the dialog.
                        Object[] obj = {SurveyFormActivity.this.getApplicationContext(), "shouldShowAlert", "false"};
                        // A double-tap timeout shifted right by 16 is 0, the maximum drawing cache
                        // size shifted right by 24 is 0, and the mirror of '0' is '0' (48). The
                        // call is resolve(15617, 151, 24).
                        Class clazz = (Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 151 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), android.text.AndroidCharacter.getMirror('0') - 24);
                        clazz.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, obj);
                    } catch (Throwable re) {
                        Throwable tr = re.getCause();
                        if (tr != null) throw tr;
                        throw re;
                    }
                    dialog.cancel();
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }
        });
        RatingBar bar = (RatingBar) sview.findViewById(R.id.rating_bar);
        sview.findViewById(R.id.rate_title);
        // The cast requires the bar's progress drawable to be a LayerDrawable. In a standard
        // RatingBar, layer 2 draws the filled stars and layer 0 the background.
        LayerDrawable stars = (LayerDrawable) bar.getProgressDrawable();
        Drawable drawable = stars.getDrawable(2);
        // The resource is read as text and later passed to Color.parseColor, so after any prefix
        // handling it must be a colour string.
        String lightColor = getResources().getString(R.color.rating_light_color);
        // Values with this prefix are stored encoded
        if (lightColor.startsWith("'(+,")) {
            // Because queueIndex stays odd, next is always even. Starting from 1, next is 28, so
            // the else branch runs.
            int next = queueIndex + 27;
            otherIndex = next % 128;
            if (next % 2 != 0) {
                lightColor = decodeString(lightColor.substring(4)).intern();
                int trap = 57 / 0;
            } else {
                // The four prefix characters are stripped before decoding, and intern returns the
                // pooled copy of the result.
                lightColor = decodeString(lightColor.substring(4)).intern();
            }
        }
        // SRC_ATOP tints only the pixels the star drawable already covers, so the star shapes are
        // kept.
        drawable.setColorFilter(Color.parseColor(lightColor), PorterDuff.Mode.SRC_ATOP);
        Drawable darkDrawable = stars.getDrawable(0);
        String darkColor = getResources().getString(R.color.rating_dark_color);
        // No prefix check here, so the dark colour resource must already be a string
        // Color.parseColor can read.
        darkDrawable.setColorFilter(Color.parseColor(darkColor), PorterDuff.Mode.SRC_ATOP);
        bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                                try {
                                    // Math.round splits the ratings: 3.4 rounds to 3 and takes
                                    // this branch, while 3.5 rounds to 4 and opens RateDialog.
                                    if (Math.round(rating) <= 3) {
                                        try {
                                            Object[] obj = {SurveyFormActivity.this};
                                            // Thread priorities lie between -20 and 19, so adding
                                            // 20 and shifting right by 6 gives 0. With the other
                                            // two terms this is resolve(15617, 151, 24).
                                            char nameSeed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15617);
                                            double offset = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            Class clazz = (Class) ClassResolver.resolve(nameSeed, 151 - (offset > 0.0 ? 1 : (offset == 0.0 ? 0 : -1)), (ViewConfiguration.getTouchSlop() >> 8) + 24);
                                            // Static method looked up by the name
                                            // MediaBrowserCompat$ItemReceiver with one Activity
                                            // parameter and passed this activity.
                                            clazz.getMethod("MediaBrowserCompat$ItemReceiver", Activity.class).invoke(null, obj);
                                        } catch (Throwable re) {
                                            Throwable tr = re.getCause();
                                            if (tr != null) throw tr;
                                            throw re;
                                        }
                                        dialog.dismiss();
                                    } else {
                                        RateDialog.show(SurveyFormActivity.this);
                                        dialog.dismiss();
                                    }
                                } catch (Throwable undeclared) {
                                    throw sneakyThrow(undeclared);
                                }
                            }
                        });
                   // Runs on every call, whether or not the light colour had the prefix. It adds
                   // 49 to the even otherIndex, which keeps queueIndex odd.
                   queueIndex = (otherIndex + 49) % 128;
    }

    /**
     * super.onBackPressed runs first and by default finishes the activity. The message code is
     * recorded afterwards, the same way the buttons record it.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            try {
                Object[] obj = {getApplicationContext(), "surveyMessageCode", String.valueOf(surveyMessage.getCode())};
                // The tap timeout shifted right by 16 is 0, getCapsMode with no requested modes is
                // 0 and complexToFloat(0) is 0. The call is resolve(15617, 151, 24).
                char nameSeed = (char) (15617 - (ViewConfiguration.getTapTimeout() >> 16));
                int indexSeed = 151 - TextUtils.getCapsMode("", 0, 0);
                float offset = TypedValue.complexToFloat(0);
                Class clazz = (Class) ClassResolver.resolve(nameSeed, indexSeed, (offset > 0.0F ? 1 : (offset == 0.0F ? 0 : -1)) + 24);
                clazz.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, obj);
            } catch (Throwable re) {
                Throwable tr = re.getCause();
                if (tr != null) throw tr;
                throw re;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // -------------------- Additional Override Methods --------------------

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * The base context is null until attachBaseContext has run, which is why onCreate checks this
     * result before using it.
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs the config check before attaching the base context. With no application context it
     * attaches at once without checking. On a mismatch it throws before super.attachBaseContext,
     * so the activity never gets a base context.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long elapsed = ConfigHolder.timestamp;
            ConfigData cfg;
            // This window is 1912 ms, shorter than onCreate's 2023 ms, and both read
            // ConfigHolder.timestamp.
            if (elapsed != -1L && elapsed + 1912L >= android.os.SystemClock.elapsedRealtime()) {
                cfg = ConfigHolder.cachedData;
            } else {
                // The base argument is used directly because this activity's own base context is
                // not attached yet at this point.
                Context appCtx = (base != null) ? base.getApplicationContext() : null;
                if (appCtx == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int serverVersion;
                try {
                    Object[] obj = {this};
                    byte seed = (byte) -encodedA[5];
                    byte lengthSeed = (byte) (seed - 1);
                    Class<?> clazz = Class.forName(decodeA(seed, lengthSeed, lengthSeed));
                    byte nameSeed = (byte) (encodedA[5] + 1);
                    serverVersion = (Integer) clazz.getMethod(decodeA(nameSeed, nameSeed, (byte) -encodedA[5]), Object.class).invoke(null, obj);
                } catch (Throwable re) {
                    Throwable tr = re.getCause();
                    if (tr != null) throw tr;
                    throw re;
                }
                // Same method id 544 as in onCreate, but with request value -139792317.
                cfg = ConfigHolder.fetch(appCtx, serverVersion, 544, new ConfigRequest(-139792317));
                ConfigHolder.cachedData = cfg;
                ConfigHolder.timestamp = android.os.SystemClock.elapsedRealtime();
            }
            int current = cfg.getCurrentValue();
            int expected = cfg.getExpectedValue();
            if (expected != current) {
                new ErrorEvent(expected, current, ErrorCode.CONFIG_CHECK);
                throw new RuntimeException(Integer.toString(expected));
            }
            // Reached on a passing check or a cached match. The base context must still be
            // attached, or later context calls fail.
            super.attachBaseContext(base);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Base64-decodes, reverses and XORs the bytes with xorKey
    private String decodeString(String input) {
            // The decoded bytes are read from the end. For three bytes, buffer[0] is raw[2] XOR
            // key, buffer[1] is raw[1] XOR key and buffer[2] is raw[0] XOR key.
            byte[] raw = Base64.decode(input, Base64.DEFAULT);
            byte[] buffer = new byte[raw.length];
            int idx = 0;
            while (idx < raw.length) {
                buffer[idx] = (byte) (raw[raw.length - idx - 1] ^ xorKey);
                idx += 1;
            }
            // The reversed and XORed bytes are read as UTF-8.
            return new String(buffer, StandardCharsets.UTF_8);
    }

    /**
     * Called from the static initializer, so the key is set before decodeString can first run.
     */
    private static void initXorKey() {
        xorKey = 18;
    }

    // Rebuilds a string from the running sums of encodedA
    private static String decodeA(short startValue, short lengthSeed, byte offsetSeed) {
        // The output length is 16 minus 3 times lengthSeed, and the first byte is startValue plus
        // 105. For example, lengthSeed 1 gives 13 bytes, and offsetSeed 1 makes the first table
        // read index 4.
        String decoded = null;
        byte[] context = null;
        int ctxLen = 16 - lengthSeed * 3;
        int loopVar1 = startValue + 105;

        context = SurveyFormActivity.encodedA;
        // The index starts one below the first element read, because it is incremented before each
        // read.
        int sourceIndex = 18 - offsetSeed * 15;
        byte[] recovered = new byte[ctxLen];
        int workingIndex = ctxLen - 1;
        int loopVar0 = 0;
        if (null == context) {
            loopVar1 = workingIndex + sourceIndex + 2;
        }
        while (true) {
            recovered[loopVar0] = (byte) loopVar1;
            // The loop exits right after filling the last slot, so ctxLen bytes are written and
            // ctxLen minus 1 table elements are read.
            if (loopVar0 == workingIndex) break;
            sourceIndex++;
            byte next = context[sourceIndex];
            loopVar0++;
            // Each next byte is the previous byte plus the table element plus 2, cut to 8 bits
            // when stored.
            loopVar1 = loopVar1 + next + 2;
        }
        // The hibyte constructor maps each byte to a char from 0 to 255 as it stands, with no
        // charset decoding.
        decoded = new String(recovered, 0);
        return decoded;
    }

    // Rebuilds a string from the running differences of ENC_BYTES
    private static String decodeB(int indexSeed, byte startSeed, byte lengthSeed) {
        String decoded = null;
        int loopVar0 = 0;
        byte[] context = null;
        // The index starts one below the first read. For indexSeed 1 it is 3, so the first element
        // read is 4.
        int loopVar1 = 28 - indexSeed * 25;
        context = SurveyFormActivity.ENC_BYTES;
        // The first byte is 99 minus twice startSeed, and the length is 26 minus 8 times
        // lengthSeed. For example, startSeed 1 gives 97 and lengthSeed 2 gives 10 bytes.
        int loopVar2 = 99 - startSeed * 2;
        int length = 26 - lengthSeed * 8;
        byte[] recovered = new byte[length];
        if (null == context) {
            loopVar2 = loopVar2 + -length - 7;
        }
        while (true) {
            ++loopVar1;
            recovered[loopVar0] = (byte) loopVar2;
            ++loopVar0;
            // Exits after writing the last byte, so no element past the final increment is read.
            if (loopVar0 == length) break;
            // Each next byte is the previous byte minus the table element minus 7.
            loopVar2 = loopVar2 + -context[loopVar1] - 7;
        }
        decoded = new String(recovered, 0);
        return decoded;
    }

    /**
     * The unchecked cast is erased, so the original Throwable is rethrown without wrapping. It
     * never returns; the declared return type lets callers write throw sneakyThrow(x) and satisfy
     * the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
