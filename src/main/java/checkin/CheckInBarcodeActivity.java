package checkin;

import app.ApiService;
import app.CheckInResult;
import app.LocationInfo;
import o.BundleKeys;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import common.ClassResolver;
import o.BarcodeBitmap;
import app.ResourceIds;
import app.BaseActivity;
import common.CheckFailureReport;
import common.CheckKind;
import common.EnvironmentCheck;
import common.EnvironmentCheckResult;
import common.ExpectedHash;
import common.SignatureCheck;
import common.TamperCheck;
import common.TamperCheckResult;
import common.SignatureResult;

/**
 * Builds on BaseActivity, whose inherited views and fields (rootView, contentContainer, titleView,
 * backButton, menuButton, drawerLayout, screenWidth, screenHeight, selectedMenuIndex) are used
 * throughout. Instance fields hold the state of one screen, while the static fields below carry
 * check-in state from one instance of the activity to the next.
 */
public class CheckInBarcodeActivity extends BaseActivity {
    /**
     * Static, so it outlives the activity instance. It is the fallback key into activeTimers when
     * groupCode is empty, the code given to a new CheckInTimer, and what getCheckInCode returns
     * when checkInCode is empty. initCheckIn overwrites it with checkInCode, even when that is
     * null.
     */
    static String lastCheckInCode;
    /**
     * Set by CheckInTimer.onTick to true unless the check-in came from store info, and cleared by
     * onFinish. While it is true, initCheckIn does not read the "checkincode" and "errorhome"
     * extras, so onCreate takes the code from an activeTimers key instead.
     */
    public static boolean timerActive;
    /**
     * Written by runCheckIn: true unless GPS is on and a store is selected. CheckInTimer.onFinish
     * clears it.
     */
    public static boolean timeBasedCheckIn;
    /**
     * Shared by every instance of the activity and created on first use in onCreate. A key may be
     * a group code, a short check-in code, or null when both are empty; a HashMap accepts a null
     * key. Entries are added by startTimer and by each tick in timerUpdateHandler, and onFinish
     * removes them.
     */
    public static HashMap<String, TimerEntry> activeTimers;
    // Encoded tables read by the two lookup decoders below
    public static final byte[] hashLookupData = {19, 83, 57, -11, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int TABLE_SEED;
    public static final byte[] contextLookupData;
    public static final int TABLE_BOUND;

    static {
        TABLE_SEED = 81;
        contextLookupData = new byte[]{45, 36, 75, -19, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6,
                18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        TABLE_BOUND = 217;
    }

    /**
     * Set to ten minutes ahead by saveExpiryTime, and in checkIn to the value read back under
     * "checkintime".
     */
    Date expiryDate;
    /**
     * barcodeHeight and barcodeWidth are chosen in showBarcode for the configured code type and
     * passed to BarcodeBitmap.
     */
    int barcodeHeight;
    int barcodeWidth;
    /**
     * Filled by readDisplayMetrics from ActivityMetrics.of(this), together with the pixel size of
     * the default display in the two fields below.
     */
    protected int layoutMetric;
    protected int displayWidth = 0;
    protected int displayHeight = 0;
    /**
     * The card number taken from the service's token info in initCheckIn and onResume. checkIn
     * passes it on under "printed_card_number", and NearbyStoresTask compares it with the value
     * read under "loc_printed_card_number".
     */
    String printedCardNumber;
    /**
     * Both margins are fractions of the inherited screen size, computed in onCreate; the
     * horizontal one is multiplied by five for the side margins.
     */
    int verticalMargin;
    int horizontalMargin;
    /**
     * Written by the NearbyStoresTask constructor, not by the task itself, so starting a new task
     * replaces the view that an older task's background work and onPostExecute read.
     */
    View searchAnchorView;
    BarcodeBitmap barcodeEncoder;
    RelativeLayout barcodeContainer;
    LinearLayout messageContainer;
    ImageView barcodeImage;
    Calendar expiryCalendar;
    Calendar nowCalendar;
    Date currentDate;
    private TextView timerText;
    private TextView timerLabel;
    private TextView messageText;
    private TextView cardNumberText;
    private TextView checkInLink;
    private List<LocationInfo> listenerLocations;
    /**
     * Stays null until a NearbyStoresTask returns a non-empty list. checkIn and
     * CheckInTask.onPostExecute both branch on whether it is null.
     */
    private List<LocationInfo> nearbyStores = null;
    private LocationManager locationManager;
    private Handler timerHandler;
    /**
     * Starts as the "GroupCode" extra and is replaced by the store code of a successful response.
     * While non-empty, it is the key under which this screen's timer sits in activeTimers.
     */
    private String groupCode;
    /**
     * currentTimer is the timer shown on this screen, taken over or new. newTimer is set only when
     * startTimer creates a timer; NearbyStoresTask cancels and clears it before a background
     * check-in, and CheckInTask tests it for null before clearing skipTimerStart.
     */
    private CheckInTimer currentTimer;
    private CheckInTimer newTimer;
    private String errorMessage;
    /**
     * Short card number for the selected store, from the service in NearbyStoresTask, or from a
     * response when GPS is off. A non-null value lets NearbyStoresTask start a background
     * check-in.
     */
    String locationShortCardNumber = null;
    /**
     * Result of the reflective MediaMetadataCompat call in initCheckIn, passed as the last
     * argument of nearbyLocations.
     */
    private String deviceDescription;
    private Location currentLocation;
    Location searchLocation;
    /**
     * Countdown length in milliseconds for a new CheckInTimer. It starts as the "auto_interval"
     * extra, default 0, and CheckInTask replaces it with the time left until the expiration given
     * in a response or exception.
     */
    private long autoInterval;
    private boolean checkInSuspended = false;
    /**
     * From the "IsStoreInfoCheckin" extra. When true, initCheckIn reads the code extras even while
     * a timer is running, and onTick leaves timerActive false.
     */
    private boolean storeInfoCheckIn;
    /**
     * False until startLocationCheck asks the LocationManager. The corporate check at the top of
     * startLocationCheck therefore sees the previous value, which is false on the first call.
     */
    private boolean gpsEnabled = false;
    boolean toastErrorMessage;
    boolean checkInAllowed = false;
    /**
     * initCheckIn sets it to true. A response or exception that carries a short card number clears
     * it, and any failure sets it again; the end of onPostExecute calls startTimer only while it
     * is false.
     */
    Boolean skipTimerStart = false;
    String homeError;
    String checkInCode;
    private LocationInfo selectedStore = null;
    /**
     * Parsed from the search_radius string resource in initCheckIn; Double.parseDouble throws
     * NumberFormatException for text that is not a number, and that ends onCreate.
     */
    double searchRadius = 0.0;
    private LocationListener locationListener;
    Dialog customProgressDialog;
    Typeface primaryTypeface;
    /**
     * The custom progress dialog is used only when this resource flag and customDialogSupported
     * are both true; otherwise CheckInTask builds a ProgressDialog of its own.
     */
    boolean useCustomDialog;
    Typeface secondaryTypeface;
    boolean customDialogSupported;
    /**
     * Index into nearbyStores of the store to select. Null or 0 picks the first store; any other
     * value is applied in NearbyStoresTask and is ignored when out of range.
     */
    Integer storeIndex;
    /**
     * A Handler built with no Looper argument is bound to the Looper of the thread that builds it,
     * which is the thread creating the activity. TimerEntry hands this handler to timers, and only
     * messages with what equal to 1 are acted on.
     */
    final Handler timerUpdateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    try {
                        TimerMessage model = (TimerMessage) msg.obj;

                        // remaining is given in minutes, or in seconds below one minute
                        String finalTimerLabel = model.remaining + model.label;
                        // The text is the number followed directly by the unit label, for example
                        // 5 and "minutes" give "5minutes"; after onFinish it is 0 followed by the
                        // expired message.
                        timerText.setText(finalTimerLabel);
                        timerText.setEnabled(true);
                        timerLabel.setEnabled(true);
                        CheckInTimer countdown = model.timer;

                        // Putting the entry again on each tick points it at this activity, so a
                        // later instance finds the timer under the same key. onFinish sets running
                        // to false before it sends its last message, so that message does not add
                        // back the entry it just removed.
                        if (countdown.isRunning()) {
                            activeTimers.put(groupCode != null && !TextUtils.isEmpty(groupCode) ? groupCode : lastCheckInCode, new TimerEntry(countdown, CheckInBarcodeActivity.this));
                        }
                    }
                    catch (Exception ex){}

                    break;
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body runs inside one try so that checked exceptions from the reflective calls
        // reach the caller unchanged through sneakyThrow.
        try {
            // Runtime integrity checks; a failed check ends the app
            long tamperCheckTime = TamperCheck.lastCheckTime;
            tamperCheck:
            {
                TamperCheckResult tamperResult;
                // The integrity results are cached in static fields with the elapsedRealtime of
                // their last run; -1 means never run. A result is reused for about two seconds,
                // here 1897 ms: with a last run at 10000 and now 11500, 11897 >= 11500, so the
                // cached result is used.
                if (tamperCheckTime != -1L && tamperCheckTime + 1897L >= SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheck.cachedResult;
                } else {
                    Context appContext = lookupApplicationContext();
                    if (appContext == null) {
                        // Leaving the labeled block skips the comparison, so without an
                        // application context this check neither runs nor fails.
                        break tamperCheck;
                    }
                    int identity = lookupIdentityValue();
                    tamperResult = TamperCheck.run(appContext, identity, 4);
                    TamperCheck.cachedResult = tamperResult;
                    TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = tamperResult.expected();
                int actual = tamperResult.actual();
                // A mismatch between the expected and the actual value is the failure case. The
                // report is built with both details before the statement that follows ends
                // onCreate.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(tamperResult.firstDetail());
                    details.add(tamperResult.secondDetail());
                    new CheckFailureReport(actual, expected, CheckKind.TAMPER, details);
                    // Unboxing the null Integer throws NullPointerException before Toast.makeText
                    // runs, and the outer catch rethrows it.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long debuggerCheckTime = EnvironmentCheck.debuggerCheckTime;
            EnvironmentCheckResult debuggerResult;
            // The debugger check needs no context, so unlike the others it has no labeled block to
            // leave and always compares a result; its cache window is 1997 ms.
            if (debuggerCheckTime != -1L && debuggerCheckTime + 1997L >= SystemClock.elapsedRealtime()) {
                debuggerResult = EnvironmentCheck.debuggerResult;
            } else {
                int identity = lookupIdentityValue();
                debuggerResult = EnvironmentCheck.checkDebugger(identity);
                EnvironmentCheck.debuggerResult = debuggerResult;
                EnvironmentCheck.debuggerCheckTime = SystemClock.elapsedRealtime();
            }
            int debuggerExpected = debuggerResult.expected();
            int debuggerActual = debuggerResult.actual();
            if (debuggerActual != debuggerExpected) {
                List<String> details = new ArrayList<>();
                details.add(debuggerResult.detail());
                new CheckFailureReport(debuggerActual, debuggerExpected, CheckKind.DEBUGGER, details);
                // (a - 1) * a is the product of two consecutive integers and so is even, also
                // after int overflow, so the modulo is 0 and the division throws
                // ArithmeticException. With a = 5: 4 * 5 = 20, 20 % 2 = 0, and 5 / 0 throws.
                Toast.makeText(null, debuggerActual / ((debuggerActual - 1) * debuggerActual % 2), 0).show();
            }
            long emulatorCheckTime = EnvironmentCheck.emulatorCheckTime;
            emulatorCheck:
            {
                EnvironmentCheckResult emulatorResult;
                if (emulatorCheckTime != -1L && emulatorCheckTime + 1881L >= SystemClock.elapsedRealtime()) {
                    emulatorResult = EnvironmentCheck.emulatorResult;
                } else {
                    Context appContext = lookupApplicationContext();
                    if (appContext == null) {
                        break emulatorCheck;
                    }
                    int identity = lookupIdentityValue();
                    emulatorResult = EnvironmentCheck.checkEmulator(appContext, identity);
                    EnvironmentCheck.emulatorResult = emulatorResult;
                    EnvironmentCheck.emulatorCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = emulatorResult.expected();
                int actual = emulatorResult.actual();
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckKind.EMULATOR);
                    // The emulator check fails by throwing a RuntimeException whose message is the
                    // actual value.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long rootCheckTime = EnvironmentCheck.rootCheckTime;
            rootCheck:
            {
                EnvironmentCheckResult rootResult;
                if (rootCheckTime != -1L && rootCheckTime + 2026L >= SystemClock.elapsedRealtime()) {
                    rootResult = EnvironmentCheck.rootResult;
                } else {
                    Context appContext = lookupApplicationContext();
                    if (appContext == null) {
                        break rootCheck;
                    }
                    int identity = lookupIdentityValue();
                    rootResult = EnvironmentCheck.checkRoot(appContext, identity);
                    EnvironmentCheck.rootResult = rootResult;
                    EnvironmentCheck.rootCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = rootResult.expected();
                int actual = rootResult.actual();
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckKind.ROOT);
                    // An array of length actual is built, and the index actual * last % 2 - 1
                    // comes to -1 because actual * (actual - 1) is even. With actual = 3: length
                    // 3, last 2, 3 * 2 % 2 = 0, so values[-1] throws
                    // ArrayIndexOutOfBoundsException. An actual of 0 fails one line earlier on
                    // values[-1], and a negative one on the array size.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            signatureCheck:
            {
                SignatureResult signatureResult;
                if (signatureCheckTime != -1L && signatureCheckTime + 2032L >= SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    Context appContext = lookupApplicationContext();
                    if (appContext == null) {
                        break signatureCheck;
                    }
                    int identity = lookupIdentityValue();
                    // The signature check here uses a 2032 ms cache window and its own
                    // ExpectedHash constant; attachBaseContext runs the same check with a
                    // different constant and window.
                    signatureResult = SignatureCheck.verify(appContext, identity, 544, new ExpectedHash(-1080380577));
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.expected();
                int actual = signatureResult.actual();
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckKind.SIGNATURE);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Reached only when every check has passed or been skipped; the layout work below
            // comes after the superclass has run its onCreate.
            super.onCreate(savedInstanceState);

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View billInfoView = inflater.inflate(ResourceIds.layout.checkin_barcode, null, false);
            // Index 0 places the inflated layout before any child contentContainer already holds.
            contentContainer.addView(billInfoView, 0);

            // Brings back the ApiService that onSaveInstanceState stored under TOKEN_DATA and
            // writes it into the static field named setHideOnContentScrollEnabled of the resolved
            // class; the other sites in this activity read a field of that name and cast it to
            // ApiService.
            if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.TOKEN_DATA)) {
                ApiService tokenDataObj = (ApiService) savedInstanceState.getSerializable(BundleKeys.TOKEN_DATA);
                ((Class<?>) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 15617), 151 - (ViewConfiguration.getTapTimeout() >> 16), 24 - Color.red(0))).getField("setHideOnContentScrollEnabled").set(null, tokenDataObj);
            }

            // Only the first instance in the process creates the map; later instances share it and
            // the timers in it.
            if (activeTimers == null) {
                activeTimers = new HashMap<String, TimerEntry>();
            }

            groupCode = getIntent().getStringExtra("GroupCode");
            int index;
            try {
                char c = (char) (15617 - (ViewConfiguration.getEdgeSlop() >> 16));
                int position = ExpandableListView.getPackedPositionGroup(0L) + 151;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The reflective "write" call with "storeindex" returns an Integer that is unboxed
                // into an int, so a null result throws NullPointerException, which the catch below
                // passes to unwrapInvocation and rethrows.
                index = (Integer) ((Class<?>) ClassResolver.resolve(c, position, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23)).getMethod("write", Context.class, String.class).invoke(null, new Object[]{this, "storeindex"});
            } catch (Throwable e) {
                // unwrapInvocation hands back the exception thrown inside the called method
                // instead of the reflective wrapper.
                throw unwrapInvocation(e);
            }
            storeIndex = index;
            readDisplayMetrics();

            // For a 1080 x 1920 screen: 1080 * 0.0153 = 16.5, truncated to 16, and 1920 * 0.0089 =
            // 17.1, truncated to 17; the side margins applied below are then 5 * 16 = 80 pixels.
            horizontalMargin = (int) (screenWidth * .0153);
            verticalMargin = (int) (screenHeight * .0089);
            barcodeContainer = (RelativeLayout) findViewById(ResourceIds.id.barcode_container);
            messageContainer = (LinearLayout) findViewById(ResourceIds.id.message_container);
            barcodeImage = (ImageView) findViewById(ResourceIds.id.barcode_image);
            // Each lookup runs only while its field is still null, so a view found once is kept.
            if (checkInLink == null) {
                checkInLink = (TextView) findViewById(ResourceIds.id.checkin_link);
            }
            if (messageText == null) {
                messageText = (TextView) findViewById(ResourceIds.id.message_text);
            }
            if (timerLabel == null) {
                timerLabel = (TextView) findViewById(ResourceIds.id.timer_label);
            }
            if (timerText == null) {
                timerText = (TextView) findViewById(ResourceIds.id.timer_text);
            }
            if (cardNumberText == null) {
                cardNumberText = (TextView) findViewById(ResourceIds.id.card_number_text);
            }

            // The casts assume these views sit in a LinearLayout; another parent type would throw
            // ClassCastException. The card number text below sits in a RelativeLayout instead.
            LinearLayout.LayoutParams relLayout = (LinearLayout.LayoutParams) barcodeContainer.getLayoutParams();
            relLayout.setMargins(horizontalMargin * 5, 0, horizontalMargin * 5, 0);
            barcodeContainer.setLayoutParams(relLayout);

            LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) messageContainer.getLayoutParams();
            linearLayout.setMargins(horizontalMargin * 5, 0, horizontalMargin * 5, 0);
            messageContainer.setLayoutParams(linearLayout);

            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) checkInLink.getLayoutParams();
            ll.setMargins(0, verticalMargin, 0, 0);
            checkInLink.setLayoutParams(ll);

            RelativeLayout.LayoutParams cardNumberParams = (RelativeLayout.LayoutParams) cardNumberText.getLayoutParams();
            cardNumberParams.setMargins(0, verticalMargin * 2, 0, verticalMargin * 2);
            cardNumberText.setLayoutParams(cardNumberParams);

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // A brightness of 1.0 is the top of the 0 to 1 range, and it applies to this window
            // only.
            layoutParams.screenBrightness = (float) 1;
            getWindow().setAttributes(layoutParams);

            try {
                char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 15618);
                int position = ExpandableListView.getPackedPositionType(0L) + 151;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The reflective call is given the activity and its Boolean result is unboxed, so
                // a null result throws NullPointerException.
                customDialogSupported = (Boolean) ((Class<?>) ClassResolver.resolve(c, position, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                throw unwrapInvocation(e);
            }
            useCustomDialog = getResources().getBoolean(ResourceIds.bool.use_custom_progress_dialog);

            try {
                char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 15618);
                float maxVolume = AudioTrack.getMaxVolume();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                customProgressDialog = (Dialog) ((Class<?>) ClassResolver.resolve(c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150, 25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("PlaybackStateCompat", Context.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                throw unwrapInvocation(e);
            }

            // Fonts are applied after the view lookups above because applyFonts sets typefaces on
            // those views and on titleView.
            applyFonts();
            // initCheckIn must run before the branches below because it reads errorMessage,
            // checkInCode and homeError from the intent, sets up the link's click listener and
            // starts the location lookup.
            initCheckIn();

            showBarcode();

            if (!TextUtils.isEmpty(errorMessage)) {
                // Longer messages get a smaller text size: a 25-character message is shown at size
                // 12, a 15-character one at 18.
                if (errorMessage.length() > 20) {
                    messageText.setTextSize(12);
                } else {
                    messageText.setTextSize(18);
                }
                messageText.setText(errorMessage);
                timerText.setVisibility(View.INVISIBLE);
                timerLabel.setVisibility(View.INVISIBLE);

                checkInLink.setText(getResources().getString(ResourceIds.string.checkin_link_text));
                messageContainer.setBackgroundResource(ResourceIds.drawable.message_background);
                // showCheckInLink replaces the plain link text set two lines above with the styled
                // span version of the same string.
                showCheckInLink();

            } else {
                messageText.setTextSize(18);
                // With no code from the intent, the first key of five characters or fewer found in
                // activeTimers becomes both the check-in code and the group code. HashMap
                // iteration order is unspecified, so when several keys qualify, which one is
                // picked is not defined.
                if (TextUtils.isEmpty(checkInCode) && activeTimers != null) {
                    for (Map.Entry<String, TimerEntry> entry : activeTimers.entrySet()) {
                        String key = entry.getKey();
                        if (!TextUtils.isEmpty(key) && key.length() <= 5) {
                            checkInCode = key;
                            groupCode = key;
                            break;
                        }
                    }
                }
                // A home error takes precedence over starting a timer, even when a check-in code
                // was found.
                if (!TextUtils.isEmpty(homeError)) {
                    messageText.setText(homeError);
                    timerText.setVisibility(View.INVISIBLE);
                    timerLabel.setVisibility(View.INVISIBLE);
                    checkInLink.setText(getResources().getString(ResourceIds.string.checkin_link_text));
                    messageContainer.setBackgroundResource(ResourceIds.drawable.message_background);
                    showCheckInLink();
                } else if (!TextUtils.isEmpty(checkInCode)) {
                    // startTimer takes over the timer stored under groupCode when there is one;
                    // otherwise it creates a timer for autoInterval milliseconds.
                    startTimer();
                } else {
                    // No error and no code: the timer views are hidden and the expired message is
                    // shown with the check-in link.
                    timerLabel.setVisibility(View.INVISIBLE);
                    timerText.setVisibility(View.INVISIBLE);
                    messageContainer.setBackgroundResource(ResourceIds.drawable.message_background);
                    messageText.setText(getResources().getString(ResourceIds.string.timer_expired_message));
                    showCheckInLink();
                    messageText.setEnabled(true);
                }
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the intent and the service state into fields, fills in the card number and device
     * description, registers the link's click handler and finally starts the location lookup.
     * onCreate calls it after the views have been found.
     */
    private void initCheckIn() {
        try {
            setupToolbar();
            char c = (char) (15617 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int position = 151 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            // When the static service field is still null, an object is built by a reflective call
            // with the application context and stored in that field, so the reads of the field
            // that follow find a value.
            if (((Class<?>) ClassResolver.resolve(c, position, 25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getField("setHideOnContentScrollEnabled").get(null) == null) {
                Context applicationContext = getApplicationContext();
                Object client;
                try {
                    char c1 = (char) (15617 - TextUtils.indexOf("", "", 0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    client = ((Class<?>) ClassResolver.resolve(c1, 152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (android.os.Process.myTid() >> 22) + 24)).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class).invoke(null, new Object[]{applicationContext});
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolve((char) (15617 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150, 24 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("setHideOnContentScrollEnabled").set(null, client);
            }

            // Token info is fetched from the service again at each use, once for the null test and
            // again to read the card number.
            if (((ApiService) ((Class<?>) ClassResolver.resolve((char) (AndroidCharacter.getMirror('0') + 15569), 151 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 24)).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo() != null) {
                Serializable tokenInfo = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (View.resolveSize(0, 0) + 15617), (ViewConfiguration.getLongPressTimeout() >> 16) + 151, 24 - (KeyEvent.getMaxKeyCode() >> 16))).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                Object cardNumber;
                try {
                    cardNumber = ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 14, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53254), TextUtils.getOffsetAfter("", 0))).getMethod("getPrintedCardNumber", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
                // When the token has no printed card number, printedCardNumber keeps its earlier
                // value, which is null on a fresh instance.
                if (cardNumber != null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char c1 = (char) (15618 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    int position1 = 150 - ImageFormat.getBitsPerPixel(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Serializable tokenInfo1 = ((ApiService) ((Class<?>) ClassResolver.resolve(c1, position1, 25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    String fingPrint;
                    try {
                        int typeKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
                        char c2 = (char) (53254 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        fingPrint = (String) ((Class<?>) ClassResolver.resolve(typeKey, c2, 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).getMethod("getPrintedCardNumber", (Class<?>[]) null).invoke(tokenInfo1, (Object[]) null);
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }
                    printedCardNumber = fingPrint;
                }
            }
            Context context = rootView.getContext();

            String accessabilityLabel;
            try {
                char c1 = (char) (15617 - ExpandableListView.getPackedPositionGroup(0L));
                int position1 = 150 - TextUtils.indexOf("", '0', 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                accessabilityLabel = (String) ((Class<?>) ClassResolver.resolve(c1, position1, 25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getMethod("MediaMetadataCompat", Context.class).invoke(null, new Object[]{context});
            } catch (Throwable e) {
                throw unwrapInvocation(e);
            }

            deviceDescription = accessabilityLabel;

            // currentDate is fixed here; checkIn compares the stored expiry with this moment, not
            // with a fresh clock reading, unless saveExpiryTime has renewed it.
            expiryCalendar = Calendar.getInstance();
            nowCalendar = Calendar.getInstance();
            currentDate = nowCalendar.getTime();

            Intent currentIntent = getIntent();
            errorMessage = currentIntent.getStringExtra("ErrorMessage");

            // The default of 0 gives a CountDownTimer that finishes at once when started, since
            // CountDownTimer calls onFinish straight away for a length of zero or less.
            autoInterval = currentIntent.getLongExtra("auto_interval", 0);
            toastErrorMessage = currentIntent.getBooleanExtra("toastErrorMessage", false);
            storeInfoCheckIn = currentIntent.getBooleanExtra("IsStoreInfoCheckin", false);

            // While a timer is running and the check-in does not come from store info, checkInCode
            // and homeError stay null here, which makes onCreate look for a code among the
            // activeTimers keys.
            if (storeInfoCheckIn || !timerActive) {
                checkInCode = currentIntent.getStringExtra("checkincode");
                homeError = currentIntent.getStringExtra("errorhome");
            }

            // Copies the code even when it is null, clearing the static fallback key.
            lastCheckInCode = checkInCode;

            context = rootView.getContext();
            Object printedPin;
            try {
                char c1 = (char) (View.MeasureSpec.getMode(0) + 15617);
                int position1 = 151 - (ViewConfiguration.getScrollBarSize() >> 8);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                printedPin = ((Class<?>) ClassResolver.resolve(c1, position1, 25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, new Object[]{context, "printed_card_number"});
            } catch (Throwable e) {
                throw unwrapInvocation(e);
            }
            // A null value under "printed_card_number" keeps check-in disallowed.
            if (printedPin == null) {
                checkInAllowed = false;
            }

            // Set so that CheckInTask.onPostExecute starts a timer only when a response clears the
            // flag.
            skipTimerStart = true;

            searchRadius = Double.parseDouble(getResources().getString(ResourceIds.string.search_radius));

            checkInLink.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click acts only while the link shows exactly the
                            // checkin_link_text string; showCheckInLink puts a span over that same
                            // string, so its toString still matches.
                            if (checkInLink.getText().toString().equals(getResources().getString(ResourceIds.string.checkin_link_text))) {
                                // Points the timer stored under groupCode at this activity and its
                                // handler before checking in, so its ticks update this screen.
                                TimerEntry model = activeTimers.get(groupCode);
                                if (model != null) {
                                    model.timer.setActivity(CheckInBarcodeActivity.this);
                                    model.timer.setHandler(timerUpdateHandler);
                                }
                                checkIn();
                            }
                        }
                    }
            );

            // Runs last, once the flags and fields it uses have been read from the intent.
            startLocationCheck();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Locks the drawer, shows the intent's "title" extra or the default title, and swaps the menu
     * button for a back button.
     */
    private void setupToolbar() {
        final Activity activity = this;
        drawerLayout.setDrawerLockMode(1);
        Intent currentIntent = getIntent();
        if (getActionBar() != null)
        {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
        }

        if(currentIntent.getStringExtra("title") != null) {
            titleView.setText(currentIntent.getStringExtra("title"));
        }
        else
        {
            titleView.setText(getResources().getString(ResourceIds.string.checkin_title));
        }

        titleView.setTextColor(getResources().getColor(ResourceIds.color.title_text));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The menu selection is reset to -1 before the reflective "read" call is made
                    // with this activity.
                    BaseActivity.selectedMenuIndex = -1;
                    try {
                        char c = (char) (15616 - TextUtils.lastIndexOf("", '0', 0));
                        int position = 151 - ExpandableListView.getPackedPositionType(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassResolver.resolve(c, position, 24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getMethod("read", Activity.class).invoke(null, new Object[]{activity});
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });

        menuButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Decides from the service whether check-in is allowed, then, when the GPS provider is on,
     * finds a location and starts a NearbyStoresTask with it. gpsEnabled is refreshed here from
     * the LocationManager.
     */
    private void startLocationCheck() {
        try {
            // With a store already selected, a missing short card number for its code disallows
            // check-in.
            if (selectedStore != null && ((ApiService) ((Class<?>) ClassResolver.resolve((char) (Color.green(0) + 15617), TextUtils.getOffsetBefore("", 0) + 151, 23 - MotionEvent.axisFromString(""))).getField("setHideOnContentScrollEnabled").get(null)).getShortCardNumberForLocation(rootView.getContext(), selectedStore.getCode()) == null) {
                checkInAllowed = false;
            }

            // Uses gpsEnabled from before this call; when it is false and the service has no short
            // card number for "corp", null is passed for "corporate_checkin".
            if (!gpsEnabled && ((ApiService) ((Class<?>) ClassResolver.resolve((char) (15617 - View.combineMeasuredStates(0, 0)), 151 - (ViewConfiguration.getTouchSlop() >> 8), (byte) KeyEvent.getModifierMetaStateMask() + 25)).getField("setHideOnContentScrollEnabled").get(null)).getShortCardNumberForLocation(rootView.getContext(), "corp") == null) {
                Context context = rootView.getContext();
                try {
                    char c = (char) (View.resolveSize(0, 0) + 15617);
                    int position = Color.alpha(0) + 151;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ClassResolver.resolve(c, position, 25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "corporate_checkin", null});
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
            }

            currentLocation = null;
            locationManager = (LocationManager) rootView.getContext().getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsEnabled) {
                Context context = rootView.getContext();
                try {
                    char c = (char) (15617 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ClassResolver.resolve(c, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 151, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24)).getMethod("read", Context.class, String.class, long.class).invoke(null, new Object[]{context, "checkintime", 0L});
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
                try {
                    Context context1 = rootView.getContext();
                    Location location;
                    try {
                        location = (Location) ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0')), 151 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 24 - Gravity.getAbsoluteGravity(0, 0))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, new Object[]{context1});
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }
                    currentLocation = location;
                    // With no location from the first lookup, the last known location from a
                    // second reflective call is used, and GPS updates are requested with zero
                    // minimum time and distance; the listener stops them after the first fix.
                    if (location == null) {
                        locationManager = (LocationManager) rootView.getContext().getSystemService(Context.LOCATION_SERVICE);
                        Context context2 = rootView.getContext();
                        LocationManager manager = locationManager;
                        Location lastKnown;
                        try {
                            lastKnown = (Location) ((Class<?>) ClassResolver.resolve((char) (15617 - KeyEvent.getDeadChar(0, 0)), 151 - (ViewConfiguration.getTapTimeout() >> 16), 24 - KeyEvent.normalizeMetaState(0))).getMethod("write", Context.class, LocationManager.class).invoke(null, new Object[]{context2, manager});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                        currentLocation = lastKnown;
                        locationListener = createLocationListener(rootView);

                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                    }
                    // The task also runs when currentLocation is still null; loadNearbyStores then
                    // throws on getLatitude, returns the exception, and onPostExecute does
                    // nothing.
                    new NearbyStoresTask(currentLocation, rootView).execute(new Location[0]);
                } catch (Exception e) {
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a listener that reacts to the first fix only: it stops the updates, records the
     * location, passes latitude and longitude to a reflective call and starts a NearbyStoresTask
     * for the new position. The status and provider callbacks are left empty.
     */
    private LocationListener createLocationListener(final View context) {
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                try {
                    // Updates stop before anything else, so a second fix arriving later is not
                    // delivered to this listener.
                    stopLocationUpdates();
                    currentLocation = location;
                    Context viewContext = context.getContext();
                    double latitude = currentLocation.getLatitude();
                    double longitude = currentLocation.getLongitude();
                    try {
                        char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class<?>) ClassResolver.resolve(c, 152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 24 - View.MeasureSpec.getMode(0))).getMethod("IconCompatParcelizer", Context.class, double.class, double.class).invoke(null, new Object[]{viewContext, latitude, longitude});
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }

                    // The task loads the stores off the main thread and replaces nearbyStores
                    // only with a non-empty list.
                    new NearbyStoresTask(currentLocation, context).execute(new Location[0]);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };
    }

    /**
     * Can be called more than once: clearing locationListener makes later calls do nothing. Both
     * onDestroy and the first location fix call it.
     */
    private void stopLocationUpdates() {
        if(locationManager != null) {
            if(locationListener != null) {
                locationManager.removeUpdates(locationListener);
                locationListener = null;
            }
        }
    }

    /**
     * Picks the text to encode, sizes the image from the display and the code type, and sets the
     * generated bitmap on barcodeImage. cardNumberText gets the number or the full encoded text
     * depending on the show_mobile_number flag.
     */
    private void showBarcode()
    {
        try {
            String barcode;
            String barcodePrefix = getResources().getString(ResourceIds.string.barcode_prefix);
            String barcodeSuffix = getResources().getString(ResourceIds.string.barcode_suffix);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The card number comes from the service's token info only when both the service and
            // the token exist; otherwise an empty string is encoded between the prefix and suffix.
            if (((Class<?>) ClassResolver.resolve((char) (15618 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 152, 23 - (byte) KeyEvent.getModifierMetaStateMask())).getField("setHideOnContentScrollEnabled").get(null) != null) {
                if (((ApiService) ((Class<?>) ClassResolver.resolve((char) (15616 - android.os.Process.getGidForName("")), 151 - TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 25)).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo() != null) {
                    char c = (char) (15617 - Color.alpha(0));
                    float length = PointF.length(0.0F, 0.0F);
                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                    Serializable tokenInfo = ((ApiService) ((Class<?>) ClassResolver.resolve(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151, 25 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1))).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        barcode = (String) ((Class<?>) ClassResolver.resolve(15 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) (53254 - TextUtils.indexOf("", "", 0)), TextUtils.lastIndexOf("", '0', 0, 0) + 1)).getMethod("getPrintedCardNumber", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }
                } else {
                    barcode = "";
                }
                cardNumberText.setText(barcode);
            } else {
                barcode = "";
            }

            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width;

            // The code is sized from the shorter side, so rotation does not change it: a 1080 x
            // 1920 display gives 1080.
            if (size.x < size.y) {
                width = size.x;
            } else {
                width = size.y;
            }

            String displayedText;

            if (getResources().getBoolean(ResourceIds.bool.show_mobile_number)) {
                Object phoneNumber;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    // Looked up once to test for null and again below to read the text.
                    phoneNumber = ((Class<?>) ClassResolver.resolve((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15617), 151 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getTrimmedLength("") + 24)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, new Object[]{this, "mobile_number"});
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
                if (phoneNumber != null) {
                    StringBuilder builder = new StringBuilder().append(barcodePrefix);
                    String number;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        number = (String) ((Class<?>) ClassResolver.resolve((char) (15618 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), View.MeasureSpec.makeMeasureSpec(0, 0) + 151, TextUtils.lastIndexOf("", '0') + 25)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, new Object[]{this, "mobile_number"});
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }
                    displayedText = builder.append(number).append(barcodeSuffix).toString();
                    cardNumberText.setText(displayedText);
                } else {
                    // Without a phone number, the card number with prefix and suffix is encoded
                    // but only the bare number is shown, and a toast reports it unless
                    // toastErrorMessage is set.
                    displayedText = barcodePrefix + barcode + barcodeSuffix;
                    cardNumberText.setText(barcode);
                    if(!toastErrorMessage) {
                        Toast.makeText(this, "No phone number found", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                displayedText = barcodePrefix + barcode + barcodeSuffix;
                cardNumberText.setText(displayedText);
            }

            String barcodeType = getResources().getString(ResourceIds.string.barcode_type);
            // "qrcode" or "qrcheckin", in any case, selects QR; "barcode" or "barcheckin" selects
            // CODE_128. Any other value leaves barcodeEncoder as it was, which on a first call is
            // null.
            if (!barcodeType.equalsIgnoreCase("qrcode") && !barcodeType.equalsIgnoreCase("qrcheckin")) {
                if (barcodeType.equalsIgnoreCase("barcode") || barcodeType.equalsIgnoreCase("barcheckin")) {
                    if (getResources().getDimension(ResourceIds.dimen.barcode_width) != 0) {
                        // A configured width fixes the height to a third of it: 600 pixels wide
                        // gives 200 high.
                        barcodeWidth = getResources().getDimensionPixelSize(ResourceIds.dimen.barcode_width);
                        barcodeHeight = barcodeWidth / 3;
                    } else {
                        int height;
                        try {
                            height = (Integer) ((Class<?>) ClassResolver.resolve((char) (15617 - TextUtils.getOffsetBefore("", 0)), 151 - TextUtils.getOffsetAfter("", 0), 24 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("write", Context.class, int.class).invoke(null, new Object[]{this, 80});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                        // Without a configured width, the height comes from the reflective "write"
                        // call given 80, and the width is the shorter side minus that height; if
                        // the call returned 240 on a 1080 side, the width would be 840.
                        barcodeHeight = height;
                        barcodeWidth = width - height;
                    }
                    barcodeEncoder = new BarcodeBitmap(displayedText,
                            null,
                            BarcodeFormat.CODE_128.toString(),
                            barcodeWidth, barcodeHeight);
                    barcodeImage.setContentDescription("Bar Code");
                }
            } else {
                if (getResources().getDimension(ResourceIds.dimen.qr_code_size) != 0) {
                    // A QR code is square: the configured size sets both sides, or else three
                    // quarters of the shorter side is used, 1080 * 3 / 4 = 810.
                    barcodeWidth = getResources().getDimensionPixelSize(ResourceIds.dimen.qr_code_size);
                    barcodeHeight = getResources().getDimensionPixelSize(ResourceIds.dimen.qr_code_size);
                } else {
                    barcodeWidth = barcodeHeight = width * 3 / 4;
                }
                barcodeEncoder = new BarcodeBitmap(displayedText,
                        null,
                        BarcodeFormat.QR_CODE.toString(),
                        barcodeWidth, barcodeHeight);
                barcodeImage.setContentDescription("QR Code");
            }

            try {
                if(false)
                {
                    throw (WriterException) null;
                }
                Bitmap bitmap = barcodeEncoder.createBitmap(); // Create a barcode bitmap from the input string
                barcodeImage.setImageBitmap(bitmap);
                barcodeImage.setVisibility(View.VISIBLE); // make view visible
            } catch (WriterException encodingException) {
                encodingException.printStackTrace();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Loads the two typefaces named in resources from the assets folder and applies them to the
     * views; an empty name skips that font. AssetManager.open throws an IOException for a missing
     * file, which is printed, leaving the default typeface.
     */
    private void applyFonts() {
        String primaryFontName = getResources().getString(ResourceIds.string.primary_font);
        String secondaryFontName = getResources().getString(ResourceIds.string.secondary_font);
        AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                InputStream is = assetManager.open(primaryFontName);
                if (is != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);

                    titleView.setTypeface(primaryTypeface);
                    messageText.setTypeface(primaryTypeface);
                    cardNumberText.setTypeface(primaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                assetManager.open(secondaryFontName);
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                timerText.setTypeface(secondaryTypeface);
                timerLabel.setTypeface(secondaryTypeface);
                checkInLink.setTypeface(secondaryTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void readDisplayMetrics() {
        layoutMetric = ActivityMetrics.of(this);
        DisplayMetrics displaymetrics = new DisplayMetrics();

        Context mContext = getApplicationContext();
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(displaymetrics);
        displayWidth = displaymetrics.widthPixels;
        displayHeight = displaymetrics.heightPixels;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            super.onSaveInstanceState(bundle);
            String key = BundleKeys.TOKEN_DATA;
            char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 15618);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            bundle.putSerializable(key, (Serializable) ((Class<?>) ClassResolver.resolve(c, 151 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 24 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("setHideOnContentScrollEnabled").get(null));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The menu index is cleared after the superclass has handled the back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        selectedMenuIndex = -1;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            if (((Class<?>) ClassResolver.resolve((char) (Color.alpha(0) + 15617), Color.red(0) + 151, 24 - View.combineMeasuredStates(0, 0))).getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((ApiService) ((Class<?>) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("", 0) + 15617), 151 - (ViewConfiguration.getTouchSlop() >> 8), 24 - KeyEvent.keyCodeFromString(""))).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo() != null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Serializable tokenInfo = ((ApiService) ((Class<?>) ClassResolver.resolve((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617), 151 - (android.os.Process.myPid() >> 22), View.combineMeasuredStates(0, 0) + 24)).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                Object fingPrintObject;
                try {
                    int typeKey = TextUtils.indexOf("", "") + 14;
                    char c = (char) (53253 - TextUtils.lastIndexOf("", '0', 0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    fingPrintObject = ((Class<?>) ClassResolver.resolve(typeKey, c, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).getMethod("getPrintedCardNumber", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
                if (fingPrintObject != null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Serializable tokenInfo1 = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (15618 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 151 - (android.os.Process.myPid() >> 22), MotionEvent.axisFromString("") + 25)).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    String fingPrint;
                    try {
                        fingPrint = (String) ((Class<?>) ClassResolver.resolve(13 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (TextUtils.indexOf("", "", 0) + 53254), ViewConfiguration.getPressedStateDuration() >> 16)).getMethod("getPrintedCardNumber", (Class<?>[]) null).invoke(tokenInfo1, (Object[]) null);
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }
                    printedCardNumber = fingPrint;
                    cardNumberText.setText(fingPrint);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Replaces the link text with a span over characters 1 to 13 that draws underlined in
     * link_text colour. setSpan throws IndexOutOfBoundsException if the string is shorter than 14
     * characters.
     */
    public void showCheckInLink() {
        SpannableString ss = new SpannableString(getResources().getString(ResourceIds.string.checkin_link_text));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(ResourceIds.color.link_text));
            }

            @Override
            public void onClick(View widget) {
            }
        };
        ss.setSpan(clickableSpan, 1, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkInLink.setText(ss);
        checkInLink.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colour LinkMovementMethod would paint over the span
        // while it is pressed.
        checkInLink.setHighlightColor(Color.TRANSPARENT);
        checkInLink.setEnabled(true);
    }

    /**
     * Sends a check-in through CheckInTask, then checks the stored expiry and may start a second,
     * silent check-in. The click on the check-in link leads here.
     */
    public void checkIn() {
        try {
            // Without GPS or a selected store, the check-in is timed from now: a ten-minute expiry
            // is saved first.
            if (!gpsEnabled || selectedStore == null) {
                saveExpiryTime();
            }

            checkInAllowed = true;
            Context context = rootView.getContext();
            String code = printedCardNumber;

            try {
                ((Class<?>) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "", 0, 0)), TextUtils.indexOf("", '0', 0) + 152, 23 - TextUtils.lastIndexOf("", '0'))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "printed_card_number", code});
            } catch (Throwable e) {
                throw unwrapInvocation(e);
            }

            View view = rootView;
            // The first task passes true, so it shows the progress dialog and writes its result to
            // the message area.
            CheckInTask sendSyncToServer = new CheckInTask(view, true);
            // AsyncTask.execute runs tasks one at a time on a shared background thread, so the
            // silent task below starts only after this one's background work ends.
            sendSyncToServer.execute();

            if (!checkInSuspended) {
                Context context1 = rootView.getContext();
                long storeDate;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The stored value is unboxed to a long, so a null result throws
                    // NullPointerException. A value of 0 means no expiry was saved and the
                    // comparison is skipped.
                    storeDate = (Long) ((Class<?>) ClassResolver.resolve((char) (15618 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 150 - TextUtils.indexOf("", '0', 0, 0), 24 - TextUtils.getCapsMode("", 0, 0))).getMethod("read", Context.class, String.class).invoke(null, new Object[]{context1, "checkintime"});
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
                if (storeDate != 0L) {
                    Context context2 = rootView.getContext();
                    long storedExpiry;
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        storedExpiry = (Long) ((Class<?>) ClassResolver.resolve((char) (15618 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), 152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), TextUtils.indexOf("", "") + 24)).getMethod("read", Context.class, String.class).invoke(null, new Object[]{context2, "checkintime"});
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }
                    expiryDate = new Date(storedExpiry);
                    // Expiry before currentDate means the saved check-in has lapsed, and null is
                    // passed for "checkin". Right after saveExpiryTime, the expiry is ten minutes
                    // after currentDate, so nothing is cleared.
                    if (currentDate.getTime() > expiryDate.getTime()) {
                        Context context3 = rootView.getContext();
                        try {
                            ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getScrollBarSize() >> 8)), KeyEvent.keyCodeFromString("") + 151, 24 - TextUtils.getOffsetAfter("", 0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context3, "checkin", null});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                    }
                }

                // Without GPS or store results, a non-null value under "corporate_checkin"
                // triggers a second task with isCheckIn false, which shows no dialog and no
                // messages.
                if (!gpsEnabled || nearbyStores == null) {
                    Context context2 = rootView.getContext();
                    Object corporateCheckIn;
                    try {
                        corporateCheckIn = ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 151 - ExpandableListView.getPackedPositionGroup(0L), View.MeasureSpec.getSize(0) + 24)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, new Object[]{context2, "corporate_checkin"});
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }
                    if (corporateCheckIn != null) {
                        view = rootView;
                        CheckInTask task = new CheckInTask(view, false);
                        task.execute();
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets expiryDate to ten minutes from now and currentDate to now, and passes the expiry in
     * milliseconds under "checkintime". Called at 14:00, it sets the expiry to 14:10.
     */
    private void saveExpiryTime() {
        try {
            expiryCalendar = Calendar.getInstance();
            nowCalendar = Calendar.getInstance();
            expiryCalendar.add(Calendar.MINUTE, 10);
            expiryDate = expiryCalendar.getTime();
            currentDate = nowCalendar.getTime();
            Context context = rootView.getContext();
            long date = expiryDate.getTime();
            try {
                ((Class<?>) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "", 0)), 151 - (ViewConfiguration.getEdgeSlop() >> 16), 24 - TextUtils.getOffsetBefore("", 0))).getMethod("read", Context.class, String.class, long.class).invoke(null, new Object[]{context, "checkintime", date});
            } catch (Throwable e) {
                throw unwrapInvocation(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Prefers the instance's code and falls back to the static code kept from the last check-in.
     */
    public String getCheckInCode() {
        return !TextUtils.isEmpty(checkInCode)? checkInCode : lastCheckInCode;
    }
    public long getAutoInterval() {
        return autoInterval;
    }

    /**
     * Keeps one countdown per key in activeTimers: the timer under groupCode is taken over if
     * present; otherwise a new one is created, stored and started. The "startTime" value is
     * written only when none is stored yet.
     */
    public void startTimer() {
        try {
            Object startTime;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15616);
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so
                // this position is -16777065 + 16777216 = 151; the same constant gives 151 in the
                // call below.
                int position = -16777065 - Color.rgb(0, 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                startTime = ((Class<?>) ClassResolver.resolve(c, position, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, new Object[]{this, "startTime"});
            } catch (Throwable e) {
                throw unwrapInvocation(e);
            }
            // The start time is saved only once. Callers pass the time still left until the
            // code expires, so autoInterval is used as given and not shortened by it.
            if (startTime == null) {
                Long timeMillis = System.currentTimeMillis();
                try {
                    ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 15617), Color.rgb(0, 0, 0) + 16777367, TextUtils.lastIndexOf("", '0') + 25)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{this, "startTime", "" + timeMillis});
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
            }

            // Taking over a timer only redirects its handler and activity; the timer is not
            // restarted, so it keeps its remaining time.
            if(!TextUtils.isEmpty(groupCode) && activeTimers.containsKey(groupCode) && activeTimers.get(groupCode) != null) {
                currentTimer = activeTimers.get(groupCode).timer;
                currentTimer.setHandler(timerUpdateHandler);
                currentTimer.setActivity(this);
            } else {
                // A new timer runs for autoInterval milliseconds with a tick every 1000 ms: an
                // interval of 600000 gives ten minutes of one-second ticks.
                currentTimer = newTimer = new CheckInTimer(autoInterval, 1000, lastCheckInCode, this);
                // The key is groupCode when non-empty, else lastCheckInCode, the same choice that
                // timerUpdateHandler makes on each tick.
                activeTimers.put(!TextUtils.isEmpty(groupCode) ? groupCode : lastCheckInCode, new TimerEntry(newTimer, this));
                if (timerHandler == null) {
                    // The handler is taken from the map entry just added, which holds this
                    // instance's timerUpdateHandler; an empty groupCode uses the fallback key.
                    timerHandler = activeTimers.get(!TextUtils.isEmpty(groupCode) ? groupCode : lastCheckInCode).handler;
                }
                newTimer.setHandler(timerHandler);
                // Without a stored timer, each call creates and starts another one; an older timer
                // left out of the map keeps ticking until it ends or is cancelled.
                newTimer.start();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Resolves the application context when no base context is attached yet
    private Context lookupApplicationContext() throws Throwable {
        // When a base context exists it is used directly. Otherwise a class and a static
        // no-argument method, whose names decodeContextLookup builds from contextLookupData, are
        // called reflectively. The result is narrowed to its application context and may still be
        // null, in which case the callers skip their check.
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            byte classKey = (byte) CheckInBarcodeActivity.contextLookupData[8];
            byte classLength = (byte) classKey;
            // Class.forName throws ClassNotFoundException for a name it cannot find, and the
            // method's throws clause lets that pass to the caller.
            Class<?> type = Class.forName(decodeContextLookup(classKey, (int) classLength, (int) (byte) -classLength));
            byte[] data = CheckInBarcodeActivity.contextLookupData;
            byte methodKey = (byte) (data[8] - 1);
            baseContext = (Context) type.getMethod(decodeContextLookup(methodKey, (int) (byte) methodKey, (int) (byte) data[17])).invoke(null, (Object[]) null);
        }
        if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
        }
        return baseContext;
    }

    // Value derived from this instance that the integrity checks are keyed on
    private int lookupIdentityValue() throws Throwable {
        // Calls a static method that takes an Object, passing this activity, and returns its
        // Integer result. The class and method names come from decodeHashLookup, with keys derived
        // from one element of hashLookupData.
        try {
            Object[] args = {this};
            byte classKey = (byte) -hashLookupData[5];
            byte classLength = (byte) (classKey - 1);
            Class<?> type = Class.forName(decodeHashLookup((int) classKey, (short) classLength, (byte) classLength));
            byte methodKey = (byte) (hashLookupData[5] + 1);
            byte methodOffset = (byte) -hashLookupData[5];
            return (Integer) type.getMethod(decodeHashLookup((int) methodKey, (short) methodOffset, (byte) (methodOffset - 1)), Object.class).invoke(null, args);
        } catch (Throwable e) {
            throw unwrapInvocation(e);
        }
    }

    /**
     * Builds a string of lengthKey * 8 + 18 characters; with lengthKey 1 that is 26. The first
     * byte is 99 - 2 * seed, and each later byte adds the next table entry minus 7, starting at
     * index start + 5, because index is increased before each read. Reading past the table end
     * throws ArrayIndexOutOfBoundsException.
     */
    private static String decodeContextLookup(byte seed, int lengthKey, int start) {
        int index = start + 4;
        int length = lengthKey * 8 + 18;
        byte[] data = CheckInBarcodeActivity.contextLookupData;
        int value = 99 - seed * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = value + index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with the same unsigned value, 0 to 255.
                return new String(out, 0);
            }
            byte delta = data[index];
            position++;
            value = value + delta - 7;
        }
    }

    /**
     * Builds a string of lengthKey * 2 + 16 characters; with lengthKey 2 that is 20. The first
     * byte is 106 - seed, and each later byte adds the table entry at index start * 15 + 4 and
     * onward, plus 2; start 1 reads from index 19. The byte cast wraps each value into the range
     * -128 to 127.
     */
    private static String decodeHashLookup(int start, short seed, byte lengthKey) {
        int index = start * 15 + 4;
        byte[] data = CheckInBarcodeActivity.hashLookupData;
        int length = lengthKey * 2 + 16;
        int value = 106 - seed;
        byte[] out = new byte[length];
        int position;
        if (data == null) {
            value = length + value + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            value = value + data[index] + 2;
            index++;
            position = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            SignatureResult signatureResult;
            if (signatureCheckTime != -1L && signatureCheckTime + 1906L >= SystemClock.elapsedRealtime()) {
                signatureResult = SignatureCheck.cachedResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                // lookupIdentityValue needs no context, so it can run before the base context is
                // attached.
                int identity = lookupIdentityValue();
                signatureResult = SignatureCheck.verify(applicationContext, identity, 544, new ExpectedHash(-1186152699));
                SignatureCheck.cachedResult = signatureResult;
                SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = signatureResult.expected();
            int actual = signatureResult.actual();
            if (actual != expected) {
                new CheckFailureReport(actual, expected, CheckKind.SIGNATURE);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These overrides and the onPause below only call the superclass; lookupApplicationContext
     * reaches getBaseContext through them.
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
    public void onDestroy() {
        // Location updates stop before the superclass tears the activity down, so the listener is
        // not left registered.
        stopLocationUpdates();
        super.onDestroy();
    }

    // Reflective calls report the exception raised inside the target, when there is one
    private static Throwable unwrapInvocation(Throwable e) {
        // A reflective call wraps the exception thrown inside the target in an
        // InvocationTargetException, whose cause is that exception. Any other Throwable that has a
        // cause is also unwrapped one level; one without a cause is returned as it is.
        Throwable cause = e.getCause();
        if (cause != null) {
            return cause;
        }
        return e;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs one check-in with the service on a background thread. With isCheckIn true it shows a
     * progress dialog and writes the outcome to the screen; with false it only passes the response
     * values on. onPostExecute receives a CheckInResult, or the exception that runCheckIn caught.
     */
    class CheckInTask extends AsyncTask<Void, Void, Object> {

        /**
         * Used only when the custom dialog is off; onPostExecute and onCancelled dismiss it and
         * set it back to null.
         */
        private ProgressDialog progress;
        /**
         * Set only for a plain exception result, and it selects the failure path at the end of
         * onPostExecute.
         */
        private boolean failed = false;
        View view;
        private boolean isCheckIn;

        private CheckInTask(View p, boolean isCheckIn) {
            this.view = p;
            this.isCheckIn = isCheckIn;
        }

        @Override
        protected Object doInBackground(Void... params) {
            return runCheckIn(params);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background work: it shows the dialog for a user
            // check-in, then asks whether the device is online.
            try {
                super.onPreExecute();
                if (isCheckIn) {
                    if (useCustomDialog && customDialogSupported) {
                        customProgressDialog.show();
                    } else {
                        Context context = this.view.getContext();
                        int message = ResourceIds.string.progress_message;
                        int title = ResourceIds.string.progress_title;
                        ProgressDialog dialog;
                        try {
                            char c = (char) (KeyEvent.getDeadChar(0, 0) + 15617);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            dialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(c, 150 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), 25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class, int.class, AsyncTask.class).invoke(null, new Object[]{context, message, title, this});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                        this.progress = dialog;
                        // Neither touching outside nor the back key can close the dialog, so only
                        // onPostExecute or onCancelled dismisses it.
                        dialog.setCanceledOnTouchOutside(false);
                        this.progress.setCancelable(false);
                        this.progress.show();
                    }
                }

                Context applicationContext = getApplicationContext();
                boolean isOnline;
                try {
                    isOnline = (Boolean) ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 15618), (ViewConfiguration.getTapTimeout() >> 16) + 151, 23 - ExpandableListView.getPackedPositionChild(0L))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, new Object[]{applicationContext});
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
                // Offline: a message is shown through the reflective "write" call and the task is
                // cancelled. A task cancelled before its background work starts never runs
                // doInBackground, and AsyncTask calls onCancelled instead of onPostExecute.
                if (!isOnline) {
                    String noConnection = getResources().getString(ResourceIds.string.no_connection_message);
                    try {
                        ((Class<?>) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("", 0) + 15617), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 151, 24 - KeyEvent.normalizeMetaState(0))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, new Object[]{CheckInBarcodeActivity.this, noConnection, true});
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }
                    cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (this.isCheckIn) {
                if (useCustomDialog && customDialogSupported) {
                    customProgressDialog.dismiss();
                } else {
                    if (progress != null) {
                        progress.dismiss();
                        progress = null;
                    }
                }
            }
        }

        protected Object runCheckIn(Void... params) {
            try {
                if (false) {
                    throw (CheckInException) null;
                }
                // Asks the LocationManager again here instead of using gpsEnabled. When
                // startLocationCheck never set locationManager, GPS counts as off.
                boolean isGPSEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                // These calls throw when GPS is on and no store is selected. The
                // NullPointerException is returned as the result, which onPostExecute shows as
                // the check-in failure message.
                if (isGPSEnabled) {
                    selectedStore.getName();
                    selectedStore.getCode();
                }

                timeBasedCheckIn = !(isGPSEnabled && selectedStore != null);

                if (isGPSEnabled)// GPS based checkin
                {
                    // Runs on the background thread and reads selectedStore, which
                    // NearbyStoresTask sets on the UI thread.
                    return ((ApiService) ((Class<?>) ClassResolver.resolve((char) (15617 - Gravity.getAbsoluteGravity(0, 0)), Color.blue(0) + 151, 23 - TextUtils.indexOf("", '0', 0, 0))).getField("setHideOnContentScrollEnabled").get(null)).checkIn(this.view.getContext(), selectedStore);
                } else {
                    return ((ApiService) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15617), 151 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 24)).getField("setHideOnContentScrollEnabled").get(null)).checkIn(this.view.getContext(), null);
                }
            } catch (CheckInException checkInException) {
                checkInException.getMessage();
                return checkInException;
            } catch (Exception e) {
                e.getMessage();
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);

                if (isCheckIn) {
                    if (useCustomDialog && customDialogSupported) {
                        customProgressDialog.dismiss();
                    } else {
                        if (progress != null) {
                            progress.dismiss();
                            progress = null;
                        }
                    }
                }

                StringBuilder sb = new StringBuilder();
                // Any offline_mode value other than "0", in any case, counts as offline; "1"
                // leaves the short card number out of the summary.
                Boolean offlineMode = !getApplicationContext().getString(ResourceIds.string.offline_mode).equalsIgnoreCase("0");

                // The result is a CheckInResult on success, a CheckInException for a server
                // refusal, or any other exception.
                if (result != null && result instanceof CheckInResult) {
                    CheckInResult resp = (CheckInResult) result;

                    String time = " ";

                    if (resp.getShortCardNumber() != null && resp.getShortCardNumber().length() > 0) {
                        // A short card number in the response means the check-in took place, so
                        // the timer may start.
                        skipTimerStart = false;

                        // Without GPS, the response's short card number becomes the location code
                        // and the check-in code.
                        if (!gpsEnabled) {
                            locationShortCardNumber = resp.getShortCardNumber();
                            lastCheckInCode = locationShortCardNumber;
                            checkInCode = locationShortCardNumber;
                        }

                        if (resp.getExpirationTime() != null && !resp.getExpirationTime().equals("")) {

                            String expDateTime = resp.getExpirationTime();

                            try {
                                // With an expiry 15 minutes ahead, diff is 900000 ms, time becomes
                                // "15" and autoInterval becomes 900000. Integer division drops the
                                // rest, so 89 seconds shows as 1. A parse failure leaves time as "
                                // " and autoInterval unchanged.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
                                Date exp = formatter.parse(expDateTime);
                                Date current = new Date();
                                long diff = exp.getTime() - current.getTime();
                                time = "" + diff / 1000 / 60;
                                autoInterval = diff;
                            } catch (Exception ex) {
                                ex.getMessage();
                            }
                        }
                    }

                    // These are set from the response even when its short card number is null,
                    // replacing the earlier codes.
                    lastCheckInCode = resp.getShortCardNumber();
                    checkInCode = lastCheckInCode;
                    // When not offline, a null short card number appends the text "null", as
                    // StringBuilder does for a null String.
                    sb.append(offlineMode ? "" : resp.getShortCardNumber());
                    sb.append(getApplicationContext().getString(ResourceIds.string.checked_in_for)).append(time).append(getApplicationContext().getString(ResourceIds.string.minutes_label));

                    if (resp.getShortCardNumber() != null) {

                        lastCheckInCode = resp.getShortCardNumber();
                        checkInCode = lastCheckInCode;

                        // The timer that startTimer creates below is keyed by this store code.
                        groupCode = resp.getStoreCode();

                        Context context = view.getContext();
                        // Passes null for "loc_short_card_number" and "loc_printed_card_number",
                        // and the response's short and printed card numbers for
                        // "short_card_number" and "printed_card_number".
                        try {
                            ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617), TextUtils.indexOf("", "", 0, 0) + 151, 24 - Color.blue(0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "loc_short_card_number", null});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                        Context context1 = view.getContext();
                        String shortCardNumber = resp.getShortCardNumber();
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassResolver.resolve((char) (15618 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), Gravity.getAbsoluteGravity(0, 0) + 151, 24 - (android.os.Process.myPid() >> 22))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context1, "short_card_number", shortCardNumber});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                        Context context2 = view.getContext();
                        String printedNumber = resp.getPrintedCardNumber();
                        try {
                            ((Class<?>) ClassResolver.resolve((char) (15617 - KeyEvent.getDeadChar(0, 0)), Color.green(0) + 151, 24 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context2, "printed_card_number", printedNumber});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                        Context context3 = view.getContext();
                        try {
                            char c = (char) (AndroidCharacter.getMirror('0') + 15569);
                            int position = 150 - TextUtils.indexOf("", '0');
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class<?>) ClassResolver.resolve(c, position, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context3, "loc_printed_card_number", null});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }

                        // Without GPS, "true" is passed for "corporate_checkin"; the failure
                        // branches pass null under this key instead.
                        if (!gpsEnabled) {
                            Context context4 = view.getContext();
                            try {
                                ((Class<?>) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "")), 151 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 24 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context4, "corporate_checkin", "true"});
                            } catch (Throwable e) {
                                throw unwrapInvocation(e);
                            }
                        }

                        // The timer starts here for a successful response, with autoInterval taken
                        // from its expiration.
                        startTimer();
                    }
                } else if (result != null && result instanceof CheckInException) {
                    CheckInException errorData = (CheckInException) result;
                    // A refusal that still carries a short card number is handled much like a
                    // success: the remaining time is taken from the exception's expiration, and
                    // the timer may start at the end of this method.
                    if (errorData.getShortCardNumber() != null && errorData.getShortCardNumber().length() > 0) {
                        // The flag is cleared only if this instance has created no timer, so a
                        // running countdown is not doubled.
                        if (newTimer == null) {
                            skipTimerStart = false;
                        }
                        String time = (errorData.getExpiration() != null) ? errorData.getExpiration().toString() : "";
                        // When the expiration is a Date, the time shown is whole minutes left: 5
                        // minutes 40 seconds ahead gives "5" and an autoInterval of 340000.
                        if (errorData.getExpiration() != null && errorData.getExpiration() instanceof Date) {
                            long diff = errorData.getExpiration().getTime() - (new Date()).getTime();
                            time = "" + diff / 1000 / 60;
                            autoInterval = diff;
                        }

                        if (gpsEnabled)
                        {
                            Context context = view.getContext();
                            String code = printedCardNumber;
                            try {
                                char c = (char) (View.MeasureSpec.getSize(0) + 15617);
                                float maxVolume = AudioTrack.getMaxVolume();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class<?>) ClassResolver.resolve(c, 152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 24 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "printed_card_number", code});
                            } catch (Throwable e) {
                                throw unwrapInvocation(e);
                            }
                        }

                        if (!gpsEnabled) {
                            Context context = view.getContext();
                            try {
                                char c = (char) (MotionEvent.axisFromString("") + 15618);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                ((Class<?>) ClassResolver.resolve(c, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 150, 24 - Color.alpha(0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "corporate_checkin", "true"});
                            } catch (Throwable e) {
                                throw unwrapInvocation(e);
                            }
                        }

                        sb.append(!offlineMode ? errorData.getShortCardNumber() : "").append(getApplicationContext().getString(ResourceIds.string.checked_in_for)).append(time).append(getApplicationContext().getString(ResourceIds.string.minutes_label));

                        Context context = view.getContext();
                        try {
                            char c = (char) (15617 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            ((Class<?>) ClassResolver.resolve(c, 151 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "loc_short_card_number", null});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                        Context context1 = view.getContext();
                        String shortCardNumber = errorData.getShortCardNumber();
                        try {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            ((Class<?>) ClassResolver.resolve((char) (15618 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), TextUtils.getCapsMode("", 0, 0) + 151, -16777192 - Color.rgb(0, 0, 0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context1, "short_card_number", shortCardNumber});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }

                        // Only the static code is updated here; checkInCode keeps its value.
                        lastCheckInCode = errorData.getShortCardNumber();
                    } else {
                        skipTimerStart = true;
                        if (isCheckIn) {
                            // The check for an earlier check-in is a substring match on the
                            // server's message; the configured text replaces it only when the
                            // resource is not empty.
                            if (errorData.getMessage().contains("Already checked in")) {
                                checkInAllowed = false;
                                if (!TextUtils.isEmpty(getResources().getString(ResourceIds.string.already_checked_in_message))) {
                                    String final_string = getResources().getString(ResourceIds.string.already_checked_in_message);
                                    messageText.setText(final_string);
                                    timerText.setVisibility(View.INVISIBLE);
                                    timerLabel.setVisibility(View.INVISIBLE);
                                    showCheckInLink();
                                    messageContainer.setBackgroundResource(ResourceIds.drawable.message_background);
                                }
                            } else if (!TextUtils.isEmpty(errorData.getMessage())) {
                                String checkinnerror_message = errorData.getMessage();
                                messageText.setText(checkinnerror_message);
                                timerText.setVisibility(View.INVISIBLE);
                                timerLabel.setVisibility(View.INVISIBLE);
                                checkInLink.setText(getResources().getString(ResourceIds.string.checkin_link_text));
                                messageContainer.setBackgroundResource(ResourceIds.drawable.message_background);
                            }
                        }

                        if (!gpsEnabled) {
                            Context context = view.getContext();
                            try {
                                char c = (char) (15617 - Color.blue(0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Class<?>) ClassResolver.resolve(c, 152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (byte) KeyEvent.getModifierMetaStateMask() + 25)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "corporate_checkin", null});
                            } catch (Throwable e) {
                                throw unwrapInvocation(e);
                            }
                        }
                    }
                } else if (result != null && result instanceof Exception)
                {
                    Exception ex = (Exception) result;
                    skipTimerStart = true;
                    failed = true;

                    if (isCheckIn)
                    {
                        // A NullPointerException result comes from runCheckIn when GPS is on and
                        // no store is selected, and shows the configured failure message.
                        if (result instanceof NullPointerException)
                        {
                            if (isCheckIn) {
                                checkInAllowed = false;
                                if (!TextUtils.isEmpty(getResources().getString(ResourceIds.string.checkin_failed_message))) {
                                    String final_string = getResources().getString(ResourceIds.string.checkin_failed_message);
                                    messageText.setText(final_string);
                                    timerText.setVisibility(View.INVISIBLE);
                                    timerLabel.setVisibility(View.INVISIBLE);
                                    checkInLink.setText(getResources().getString(ResourceIds.string.checkin_link_text));
                                    messageContainer.setBackgroundResource(ResourceIds.drawable.message_background);
                                }
                            }
                        }
                        else if (!TextUtils.isEmpty(ex.getMessage()))
                        {
                            String checkinnerror_message = ex.getMessage();
                            messageText.setText(checkinnerror_message);
                            timerText.setVisibility(View.INVISIBLE);
                            timerLabel.setVisibility(View.INVISIBLE);
                            checkInLink.setText(getResources().getString(ResourceIds.string.checkin_link_text));
                            messageContainer.setBackgroundResource(ResourceIds.drawable.message_background);
                        }
                    }

                    if (!gpsEnabled) {
                        Context context = view.getContext();
                        try {
                            char c = (char) (15617 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class<?>) ClassResolver.resolve(c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150, 24 - TextUtils.indexOf("", ""))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "corporate_checkin", null});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                    }
                }

                // After the result branches, the screen is updated once more from failed,
                // nearbyStores and the message text, and "checkin" gets null or the summary.
                if (!checkInSuspended) {
                    if (failed)
                    {
                        if (nearbyStores != null) {
                            // The check looks for the literal word "minutes" in the message text.
                            // When it is absent, the timer views are hidden and null is passed for
                            // "checkin"; when present, the text saved under "checkin" is shown
                            // instead and the message view is disabled.
                            if (!messageText.getText().toString().contains("minutes")) {
                                timerLabel.setVisibility(View.INVISIBLE);
                                timerText.setVisibility(View.INVISIBLE);
                                checkInLink.setText(getResources().getString(ResourceIds.string.checkin_link_text));
                                messageContainer.setBackgroundResource(ResourceIds.drawable.message_background);
                                Context context = view.getContext();
                                try {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((Class<?>) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15618), 151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 23 - TextUtils.indexOf("", '0', 0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "checkin", null});
                                } catch (Throwable e) {
                                    throw unwrapInvocation(e);
                                }

                                messageText.setEnabled(true);
                            } else {
                                Context context = rootView.getContext();
                                Object savedCheckIn;
                                try {
                                    char c = (char) (15617 - View.resolveSize(0, 0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    savedCheckIn = ((Class<?>) ClassResolver.resolve(c, 151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 24 - Gravity.getAbsoluteGravity(0, 0))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, new Object[]{context, "checkin"});
                                } catch (Throwable e) {
                                    throw unwrapInvocation(e);
                                }
                                if (savedCheckIn != null) {
                                    Context context1 = rootView.getContext();
                                    CharSequence savedText;
                                    try {
                                        char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617);
                                        int position = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        savedText = (CharSequence) ((Class<?>) ClassResolver.resolve(c, position, 24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, new Object[]{context1, "checkin"});
                                    } catch (Throwable e) {
                                        throw unwrapInvocation(e);
                                    }
                                    messageText.setText(savedText);
                                    messageText.setEnabled(false);
                                }
                            }
                        }
                        else
                        {
                            // Without store results, only the link text is reset and "checkin"
                            // gets null when the message does not mention minutes; either way the
                            // link is enabled.
                            if (!messageText.getText().toString().contains("minutes")) {
                                checkInLink.setText(getResources().getString(ResourceIds.string.checkin_link_text));
                                Context context = view.getContext();
                                try {
                                    char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15617);
                                    int position = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    ((Class<?>) ClassResolver.resolve(c, position, 25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "checkin", null});
                                } catch (Throwable e) {
                                    throw unwrapInvocation(e);
                                }
                                checkInLink.setEnabled(true);
                            } else {
                                checkInLink.setEnabled(true);
                            }
                        }

                    }
                    else if (!sb.toString().equals(""))
                    {
                        Context context = view.getContext();
                        String summary = sb.toString();
                        try {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class<?>) ClassResolver.resolve((char) (15618 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), TextUtils.lastIndexOf("", '0', 0, 0) + 152, 24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "checkin", summary});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                    }
                    else
                    {
                        // Reached when there was no plain exception and the summary is empty, as
                        // for a refusal without a short card number: the link is shown and null is
                        // passed for "checkin".
                        if (nearbyStores != null) {
                            timerLabel.setVisibility(View.INVISIBLE);
                            timerText.setVisibility(View.INVISIBLE);
                            showCheckInLink();
                            messageContainer.setBackgroundResource(ResourceIds.drawable.message_background);
                        }
                        else
                        {
                            timerLabel.setVisibility(View.INVISIBLE);
                            timerText.setVisibility(View.INVISIBLE);
                            showCheckInLink();
                            messageContainer.setBackgroundResource(ResourceIds.drawable.message_background);
                        }

                        Context context = view.getContext();
                        try {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char c = (char) (15618 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int position = android.os.Process.getGidForName("") + 152;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class<?>) ClassResolver.resolve(c, position, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "checkin", null});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }

                        messageText.setEnabled(true);
                    }
                }
                // A check-in result starts its timer inside the response branch, so only other
                // results start it here, once the flag has been cleared.
                if (!skipTimerStart && !(result instanceof CheckInResult)) {
                    // Also reached for a refusal that carried a short card number while no new
                    // timer existed; autoInterval then holds the time left from its expiration.
                    startTimer();
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Asks the service for stores near a location, picks selectedStore, and on the UI thread may
     * start a silent CheckInTask for that store. Its constructor writes activity fields, so the
     * task and the activity share searchLocation and searchAnchorView.
     */
    class NearbyStoresTask extends AsyncTask<Location, Void, Object> {

        /**
         * The background work leaves its list here, since doInBackground returns only null or an
         * exception.
         */
        List<LocationInfo> stores = null;

        public NearbyStoresTask(Location location, View p) {
            // These are activity fields, so a second task created before the first finishes
            // replaces the location and view the first reads.
            searchLocation = location;
            searchAnchorView = p;
        }

        @Override
        protected Object doInBackground(Location... locations) {
            return loadNearbyStores(locations);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected Object loadNearbyStores(Location... locat) {
            try {
                ApiService service = (ApiService) ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), View.MeasureSpec.makeMeasureSpec(0, 0) + 151, 24 - View.combineMeasuredStates(0, 0))).getField("setHideOnContentScrollEnabled").get(null);
                // A null searchLocation throws NullPointerException here; it is caught below and
                // returned, and onPostExecute then stops.
                stores = service.nearbyLocations(searchAnchorView.getContext(), searchLocation.getLatitude(), searchLocation.getLongitude(), searchRadius, null, deviceDescription);

            } catch (Exception e) {
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);

                // A failed lookup changes nothing, and an empty or null list likewise leaves
                // nearbyStores and selectedStore as they were.
                if (result instanceof Exception) {
                    return;
                }

                if (stores == null || stores.size() == 0) {
                    return;
                }

                nearbyStores = stores;

                if (gpsEnabled && !checkInSuspended) {
                    messageText.getText().toString().contains("minutes");
                }

                // runOnUiThread runs the Runnable at once when called from the UI thread, where
                // onPostExecute runs, so selectedStore is already set when tested below. An index
                // past the list end is printed and the previous selection stays: storeIndex 3 with
                // two stores leaves selectedStore unchanged.
                if (storeIndex == null || storeIndex == 0) {
                    selectedStore = nearbyStores.get(0);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                selectedStore = nearbyStores.get(storeIndex);
                            } catch (IndexOutOfBoundsException ioe) {
                                ioe.printStackTrace();
                            }
                        }
                    });
                }

                // The selected store's code is passed under "store", and with the service present,
                // the service gives the short card number for that store.
                if (selectedStore != null) {
                    Context context = searchAnchorView.getContext();
                    String code = selectedStore.getCode();
                    try {
                        char c = (char) (TextUtils.indexOf("", "") + 15617);
                        int position = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 151;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ClassResolver.resolve(c, position, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "store", code});
                    } catch (Throwable e) {
                        throw unwrapInvocation(e);
                    }

                    char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15617);
                    int position = 151 - KeyEvent.getDeadChar(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (((Class<?>) ClassResolver.resolve(c, position, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24)).getField("setHideOnContentScrollEnabled").get(null) != null) {
                        locationShortCardNumber = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0')), TextUtils.indexOf("", "", 0, 0) + 151, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24)).getField("setHideOnContentScrollEnabled").get(null)).getShortCardNumberForLocation(searchAnchorView.getContext(), selectedStore.getCode());
                    }
                }
                if (!checkInSuspended) {
                    // A location code and a value read under "loc_short_card_number" allow
                    // check-in. When the printed card number also equals the value read under
                    // "loc_printed_card_number", any new timer is cancelled and a silent check-in
                    // starts; String.equals is false for null or for a value that is not a String.
                    if(locationShortCardNumber != null) {
                        Context context = rootView.getContext();
                        Object checkInPrintedCardNumber;
                        try {
                            checkInPrintedCardNumber = ((Class<?>) ClassResolver.resolve((char) (15616 - (byte) KeyEvent.getModifierMetaStateMask()), (ViewConfiguration.getPressedStateDuration() >> 16) + 151, (ViewConfiguration.getPressedStateDuration() >> 16) + 24)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, new Object[]{context, "loc_short_card_number"});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                        if(checkInPrintedCardNumber != null) {
                            if(newTimer == null) {
                                skipTimerStart = false;
                            }
                            checkInAllowed = true;
                            String printedNumber = printedCardNumber;
                            Context context1 = rootView.getContext();
                            Object checkInIsPrintCarNumber;
                            try {
                                checkInIsPrintCarNumber = ((Class<?>) ClassResolver.resolve((char) (15617 - ExpandableListView.getPackedPositionType(0L)), MotionEvent.axisFromString("") + 152, 23 - ImageFormat.getBitsPerPixel(0))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, new Object[]{context1, "loc_printed_card_number"});
                            } catch (Throwable e) {
                                throw unwrapInvocation(e);
                            }
                            if(printedNumber != null && printedNumber.equals(checkInIsPrintCarNumber)) {

                                if(newTimer != null) {
                                    newTimer.cancel();
                                    newTimer = null;
                                }

                                new CheckInTask(searchAnchorView, false).execute(new Void[0]);

                            }
                        }

                    }
                    else
                    {
                        // Without a location code, null is passed for "checkin" and check-in is
                        // disallowed.
                        Context context = rootView.getContext();
                        try {
                            char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15617);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class<?>) ClassResolver.resolve(c, 152 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, new Object[]{context, "checkin", null});
                        } catch (Throwable e) {
                            throw unwrapInvocation(e);
                        }
                        checkInAllowed = false;
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Carries one timer update from CheckInTimer to timerUpdateHandler: the number and label to
     * show and the timer that sent it. The handler does not read code.
     */
    class TimerMessage {
        String code;
        String label;
        long remaining;
        CheckInTimer timer;

        private TimerMessage(String code, String label, long remaining, CheckInTimer countdown) {

            this.code = code;
            this.label = label;
            this.remaining = remaining;
            this.timer = countdown;
        }
    }

    /**
     * The value stored in activeTimers: a timer, the activity it reports to, and a handler.
     */
    public class TimerEntry {
        private CheckInTimer timer;
        private Activity activity;
        Handler handler;

        private TimerEntry(CheckInTimer countdown, Activity activity) {
            this.timer = countdown;
            this.activity = activity;


            // This is the handler of the activity instance that creates the entry, not of the
            // activity argument; both shown call sites pass that same instance.
            handler = timerUpdateHandler;
        }

        public CheckInTimer getTimer() {
            return this.timer;
        }

        public Activity getActivity() {
            return this.activity;
        }
    }

    /**
     * A CountDownTimer that reports each tick as a TimerMessage and, on finishing, removes itself
     * from activeTimers and sends the expired text. Its handler and activity can be swapped while
     * it runs, which is how a new screen takes over a countdown.
     */
    public class CheckInTimer extends CountDownTimer {
        /**
         * Static, so every timer shares the XOR key used by decode and the two counters advanced
         * in onTick.
         */
        private static byte decodeKey = 18;
        private static int flowState = 1;
        private static int flowSeed;
        private String unitLabel;
        private boolean running;
        private Handler handler;
        private String code;
        private Activity activity;

        private CheckInTimer(long nOfTime, int countInterval, String name, Activity activity) {
            // CountDownTimer takes the total length and the tick spacing, both in milliseconds.
            super(nOfTime, countInterval);
            this.code = name;
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                try {
                    char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15617);
                    int position = 151 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ClassResolver.resolve(c, position, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24)).getMethod("IconCompatParcelizer", Context.class, long.class).invoke(null, new Object[]{CheckInBarcodeActivity.this, millisUntilFinished});
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
                timerActive = !storeInfoCheckIn;

                running = true;
                getApplicationContext().getString(ResourceIds.string.offline_mode);
                // TimeUnit rounds down: 119999 ms gives 1 minute, 60000 ms gives 1, and 59999 ms
                // gives 0.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                if (String.valueOf(minutes).equals(Integer.valueOf(1))) {
                    unitLabel = "minute";
                }

                // This assignment replaces any label set above, so the minutes label is the
                // default for each tick.
                unitLabel = getApplicationContext().getString(ResourceIds.string.minutes_label);

                if (minutes == 1) {
                    int step = flowSeed + 89;
                    flowState = step % 128;
                    unitLabel = "minute";
                    int next = flowState + 43;
                    flowSeed = next % 128;
                }

                // Below one minute the number switches to seconds; both parity branches compute
                // the same seconds value, and any label they set is replaced by the choice that
                // follows.
                if (minutes < 1) {
                    int step = flowSeed + 63;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        minutes = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                        if (String.valueOf(minutes).trim().length() > 0) {
                            unitLabel = "minutes";
                        }
                    } else {
                        minutes = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                        if (String.valueOf(minutes).trim().length() > 1) {
                            unitLabel = "minutes";
                        }
                    }
                    // 1500 ms gives 1 second and the label "second"; 45000 ms gives 45 and the
                    // seconds_label resource.
                    if (minutes == 1) {
                        unitLabel = "second";
                    } else {
                        String MIN = getApplicationContext().getString(ResourceIds.string.seconds_label);

                        // A resource text starting with the four-character marker is decoded from
                        // the rest of the string; any other text is used as it is.
                        unitLabel = MIN.startsWith("'(+,") ? decode(MIN.substring(4)).intern() : MIN;
                    }
                }

                if (activity != null)
                {
                    final long MINUTES = minutes;

                    // MINUTES is copied into a final local, but unitLabel is read from the field
                    // when the Runnable runs.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (handler != null) {
                                Message msg = handler.obtainMessage();
                                msg.what = 1;
                                msg.obj = new TimerMessage(code, unitLabel, MINUTES, CheckInTimer.this);
                                msg.arg1 = 0x0;
                                handler.sendMessage(msg);
                            }
                        }
                    });

                    int step = flowState + 9;
                    flowSeed = step % 128;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onFinish() {
            try {
                running = false;
                timerActive = false;
                timeBasedCheckIn = false;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ClassResolver.resolve((char) (15618 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 152, 24 - View.combineMeasuredStates(0, 0))).getMethod("IconCompatParcelizer", Context.class, long.class).invoke(null, new Object[]{CheckInBarcodeActivity.this, 0L});
                } catch (Throwable e) {
                    throw unwrapInvocation(e);
                }
                // Removes every entry that holds this timer, whatever key it was stored under.
                for (Iterator<TimerEntry> it = activeTimers.values().iterator(); it.hasNext(); ) {
                    if (it.next().timer == CheckInTimer.this) {
                        it.remove();
                    }
                }
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1;

                    msg.obj = new TimerMessage(code, getResources().getString(ResourceIds.string.timer_expired_message), 0L, CheckInTimer.this);

                    msg.arg1 = 0x0;
                    handler.sendMessage(msg);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private void setHandler(Handler handler) {
            this.handler = handler;
        }

        private void setActivity(Activity mainActivity) {
            activity = mainActivity;
        }

        /**
         * True from the first tick until onFinish; after cancel it keeps its last value.
         */
        public boolean isRunning() {
            return this.running;
        }

        /**
         * Base64-decodes the text, reverses the byte order and XORs each byte with decodeKey, then
         * reads the result as UTF-8. Three decoded bytes a, b, c become c ^ 18, b ^ 18, a ^ 18.
         * Base64.decode throws IllegalArgumentException for input that is not valid Base64.
         */
        private String decode(final String s) {
            byte data[] = Base64.decode(s, Base64.DEFAULT);
            byte[] decoded = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                decoded[i] = (byte) (data[data.length - i - 1] ^ decodeKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

    }


}
