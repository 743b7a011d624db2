/*
 * A feedback screen Activity that runs a series of cached value checks, builds its header views,
 * hosts fragments starting with MoodMenuFragment, and sends feedback as JSON through a service
 * object built by reflection. attachBaseContext runs one check first. onCreate runs four more and
 * then the normal setup. Any check whose actual and expected values differ throws before the
 * screen is built. submitFeedback shows a progress dialog and sends the request, and the onSuccess
 * or onError callbacks close it. The basket and store ids kept in preferenceStore, orderId from
 * the launch Intent and the two dialog flags are the shared state that links these steps.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import common.CheckFailure;
import common.CheckToken;
import common.CheckType;
import common.CommentCache;
import common.CommentCheck;
import common.CommentUrlCache;
import common.CommentUrlCheck;
import common.ConfigCheckResult;
import common.ResponseListener;

public class FeedbackActivity extends BaseActivity
        implements ResponseListener, FeedbackHost, View.OnClickListener {
    
    /**
     * Offset table read by decodeLookupString: after the first character, each byte read changes
     * the running character value by its negation plus 2.
     */
    public static final byte[] ENCODED_LOOKUP_NAMES = {
            (byte) 109,
            (byte) 60,
            (byte) 30,
            (byte) 87,
            (byte) 7,
            (byte) 1,
            (byte) 249,
            (byte) 252,
            (byte) 13,
            (byte) 247,
            (byte) 253,
            (byte) 51,
            (byte) 233,
            (byte) 240,
            (byte) 13,
            (byte) 39,
            (byte) 214,
            (byte) 13,
            (byte) 1,
            (byte) 11,
            (byte) 237,
            (byte) 23,
            (byte) 53,
            (byte) 196,
            (byte) 13,
            (byte) 245,
            (byte) 9,
            (byte) 59,
            (byte) 221,
            (byte) 220,
            (byte) 8,
            (byte) 1,
            (byte) 17,
            (byte) 250};
    
    public static final int INIT_MARKER = 131;
    
    /**
     * Offset table read by decodeContextString: after the first character, each byte read adds its
     * value minus 7 to the running character value.
     */
    public static final byte[] ENCODED_CONTEXT_NAMES = {
            (byte) 26,
            (byte) 194,
            (byte) 234,
            (byte) 4,
            (byte) 20,
            (byte) 253,
            (byte) 21,
            (byte) 4,
            (byte) 1,
            (byte) 2,
            (byte) 209,
            (byte) 58,
            (byte) 22,
            (byte) 7,
            (byte) 197,
            (byte) 26,
            (byte) 41,
            (byte) 24,
            (byte) 252,
            (byte) 20,
            (byte) 250,
            (byte) 18,
            (byte) 12,
            (byte) 226,
            (byte) 27,
            (byte) 17,
            (byte) 250,
            (byte) 3,
            (byte) 10,
            (byte) 25,
            (byte) 4,
            (byte) 7,
            (byte) 250,
            (byte) 16,
            (byte) 13,
            (byte) 212,
            (byte) 54,
            (byte) 7,
            (byte) 3,
            (byte) 4,
            (byte) 1,
            (byte) 5,
            (byte) 26,
            (byte) 252,
            (byte) 13,
            (byte) 6};
    
    public static final int INIT_TAG = 41;
    
    /**
     * Dialog choice keys off both flags: unless both are true, a ProgressDialog is used; otherwise
     * customProgressDialog is used.
     */
    boolean customProgressEnabled, isReadyFlag;
    /**
     * Built reflectively in initViews with this Activity as its ResponseListener, and used as the
     * receiver of the send call in submitFeedback.
     */
    private Object feedbackService;
    /**
     * Read from the "orderId" Intent extra in showInitialState, and stays null when the Intent or
     * the extra is missing.
     */
    private String orderId;
    /**
     * Holds "BasketID" and "StoreId", which submitFeedback reads and onClick overwrites.
     */
    private PreferenceStore preferenceStore;
    /**
     * Returned by a reflective call in initViews and may be null, so every use checks it first.
     */
    Dialog customProgressDialog;
    /**
     * Set only on the ProgressDialog branch of showProgressOrDialog, and reset to null once
     * dismissDialogs closes it.
     */
    private ProgressDialog progressDialog;
    private RelativeLayout headerLayout;
    private ImageView backButton;
    private ImageView sendButton;
    private TextView titleText;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check below reuses its cached result for about two seconds.
            long versionCheckTime = CommentCache.checkTime;
            versionCheck:
            {
                CommentCheck versionResult;
                // The cache is reused while the stored time plus 2050 ms has not passed. For
                // example, with checkTime 10000 and elapsedRealtime 11500 the cached result is
                // used, but at 12100 the check runs again. A checkTime of -1 means no result has
                // been stored yet.
                if(versionCheckTime != -1L && versionCheckTime + 2050L >= android.os.SystemClock.elapsedRealtime()) {
                    versionResult = CommentCache.result;
                } else {
                    // When no base context is attached, a Context is fetched from a static
                    // no-argument method on a class whose name and method name decodeContextString
                    // builds.
                    Context baseContext = getBaseContext();
                    if(baseContext == null) {
                        byte classIndex = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeContextString(classIndex, classIndex, (short) classIndex));
                        byte methodIndex = ENCODED_CONTEXT_NAMES[8];
                        baseContext = (Context) contextHolder.getMethod(decodeContextString(methodIndex, methodIndex, (short) methodIndex))
                                .invoke(null, (Object[]) null);
                    }
                    if(baseContext != null) {
                        // The application context is used so the check does not hold on to this
                        // Activity's own context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if(baseContext == null) {
                        // With no Context at all, the labeled break skips this check entirely and
                        // onCreate goes on to the next one.
                        break versionCheck;
                    }
                    int lookupValue;
                    // Reflectively calls a static method, taking this Activity, on a class named
                    // by decodeLookupString. The Integer it returns feeds the check.
                    try {
                        Object[] args = {this};
                        byte classIndex = ENCODED_LOOKUP_NAMES[5];
                        Class<?> lookupClass = Class.forName(decodeLookupString((short) classIndex, classIndex, (byte) (classIndex - 1)));
                        byte methodIndex = (byte) (ENCODED_LOOKUP_NAMES[5] - 1);
                        lookupValue = (Integer) lookupClass.getMethod(decodeLookupString((short) methodIndex, methodIndex, methodIndex), Object.class)
                                .invoke(null, args);
                    } catch(Throwable throwable) {
                        // Method.invoke wraps errors thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets the original
                        // exception reach the outer catch.
                        Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    versionResult = CommentCache.runCheck(baseContext, lookupValue, 4);
                    // The result and the time are both stored so the next caller within the window
                    // skips the work.
                    CommentCache.result = versionResult;
                    CommentCache.checkTime = android.os.SystemClock.elapsedRealtime();
                }
                int referenceValue = versionResult.getExpected();
                int checkValue = versionResult.getActual();
                // On a mismatch, a CheckFailure is built from both values and the two detail
                // strings. Then unboxing a null Integer while computing the Toast text throws
                // NullPointerException, so no Toast is ever shown and onCreate stops here.
                if(checkValue != referenceValue) {
                    List<String> details = new ArrayList<>();
                    details.add(versionResult.getDetail());
                    details.add(versionResult.getExtraDetail());
                    new CheckFailure(checkValue, referenceValue, CheckType.COMMENT, details);
                    Toast.makeText(null, checkValue + ((Integer) null).intValue(), 1).show();
                }
            }
            
            long discardReadTime = CommentUrlCache.firstCheckTime;
            CommentUrlCheck discardResult;
            // Same caching rule as above but with a 1918 ms window. This check needs no Context,
            // so it has no labeled block to skip.
            if(discardReadTime != -1L && discardReadTime + 1918L >= android.os.SystemClock.elapsedRealtime()) {
                discardResult = CommentUrlCache.firstResult;
            } else {
                int lookupValue;
                try {
                    Object[] args = {this};
                    byte classIndex = ENCODED_LOOKUP_NAMES[5];
                    Class<?> lookupClass = Class.forName(decodeLookupString((short) classIndex, classIndex, (byte) (classIndex - 1)));
                    byte methodIndex = (byte) (ENCODED_LOOKUP_NAMES[5] - 1);
                    lookupValue = (Integer) lookupClass.getMethod(decodeLookupString((short) methodIndex, methodIndex, methodIndex), Object.class)
                            .invoke(null, args);
                } catch(Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                discardResult = CommentUrlCache.runFirstCheck(lookupValue);
                CommentUrlCache.firstResult = discardResult;
                CommentUrlCache.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int discardReference = discardResult.getExpected();
            int discardValue = discardResult.getActual();
            // (v - 1) * v multiplies two consecutive integers, which is always even, even after
            // int overflow. So % 2 gives 0 and the division throws ArithmeticException. For
            // example, with v = 5 the code computes 4 * 5 = 20, 20 % 2 = 0, and then 5 / 0.
            if(discardValue != discardReference) {
                List<String> details = new ArrayList<>();
                details.add(discardResult.getDetail());
                new CheckFailure(discardValue, discardReference, CheckType.COMMENT_URL_FIRST, details);
                Toast.makeText(null, discardValue / ((discardValue - 1) * discardValue % 2), 0).show();
            }
            
            long discardContextTime = CommentUrlCache.secondCheckTime;
            discardContextCheck:
            {
                CommentUrlCheck contextResult;
                // Uses a 1992 ms window. This check is skipped when no Context can be found, like
                // the first one.
                if(discardContextTime != -1L && discardContextTime + 1992L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = CommentUrlCache.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if(baseContext == null) {
                        byte classIndex = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeContextString(classIndex, classIndex, (short) classIndex));
                        byte methodIndex = ENCODED_CONTEXT_NAMES[8];
                        baseContext = (Context) contextHolder.getMethod(decodeContextString(methodIndex, methodIndex, (short) methodIndex))
                                .invoke(null, (Object[]) null);
                    }
                    if(baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if(baseContext == null) {
                        break discardContextCheck;
                    }
                    int lookupValue;
                    try {
                        Object[] args = {this};
                        byte classIndex = ENCODED_LOOKUP_NAMES[5];
                        Class<?> lookupClass = Class.forName(decodeLookupString((short) classIndex, classIndex, (byte) (classIndex - 1)));
                        byte methodIndex = (byte) (ENCODED_LOOKUP_NAMES[5] - 1);
                        lookupValue = (Integer) lookupClass.getMethod(decodeLookupString((short) methodIndex, methodIndex, methodIndex), Object.class)
                                .invoke(null, args);
                    } catch(Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    contextResult = CommentUrlCache.runSecondCheck(baseContext, lookupValue);
                    CommentUrlCache.secondResult = contextResult;
                    CommentUrlCache.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int contextReference = contextResult.getExpected();
                int contextValue = contextResult.getActual();
                // A mismatch here throws a RuntimeException whose message is the actual value.
                if(contextValue != contextReference) {
                    new CheckFailure(contextValue, contextReference, CheckType.COMMENT_URL_SECOND);
                    throw new RuntimeException(String.valueOf(contextValue));
                }
            }
            
            long discardApplicationTime = CommentUrlCache.thirdCheckTime;
            discardApplicationCheck:
            {
                CommentUrlCheck applicationResult;
                // Uses a 1931 ms window, with the same context fallback and skip rule as the
                // checks above.
                if(discardApplicationTime != -1L && discardApplicationTime + 1931L >= android.os.SystemClock.elapsedRealtime()) {
                    applicationResult = CommentUrlCache.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if(baseContext == null) {
                        byte classIndex = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeContextString(classIndex, classIndex, (short) classIndex));
                        byte methodIndex = ENCODED_CONTEXT_NAMES[8];
                        baseContext = (Context) contextHolder.getMethod(decodeContextString(methodIndex, methodIndex, (short) methodIndex))
                                .invoke(null, (Object[]) null);
                    }
                    if(baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if(baseContext == null) {
                        break discardApplicationCheck;
                    }
                    int lookupValue;
                    try {
                        Object[] args = {this};
                        byte classIndex = ENCODED_LOOKUP_NAMES[5];
                        Class<?> lookupClass = Class.forName(decodeLookupString((short) classIndex, classIndex, (byte) (classIndex - 1)));
                        byte methodIndex = (byte) (ENCODED_LOOKUP_NAMES[5] - 1);
                        lookupValue = (Integer) lookupClass.getMethod(decodeLookupString((short) methodIndex, methodIndex, methodIndex), Object.class)
                                .invoke(null, args);
                    } catch(Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    applicationResult = CommentUrlCache.runThirdCheck(baseContext, lookupValue);
                    CommentUrlCache.thirdResult = applicationResult;
                    CommentUrlCache.thirdCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int applicationReference = applicationResult.getExpected();
                int applicationValue = applicationResult.getActual();
                // Every path throws on a mismatch. A negative value fails the array allocation,
                // and zero makes values[-1] fail. For 3, the array has length 3 and values[2] is
                // set, but the read index is 3 * 2 % 2 - 1 = -1, which throws
                // ArrayIndexOutOfBoundsException.
                if(applicationValue != applicationReference) {
                    new CheckFailure(applicationValue, applicationReference, CheckType.COMMENT_URL_THIRD);
                    int[] values = new int[applicationValue];
                    int lastIndex = applicationValue - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[applicationValue * lastIndex % 2 - 1], 1).show();
                }
            }
            
            // ConfigCache is shared with attachBaseContext. A result that attachBaseContext stored
            // within the last 1943 ms is reused here even though that call passed a different
            // CheckToken.
            long urlCheckTime = ConfigCache.checkTime;
            urlCheck:
            {
                ConfigCheckResult urlResult;
                if(urlCheckTime != -1L && urlCheckTime + 1943L >= android.os.SystemClock.elapsedRealtime()) {
                    urlResult = ConfigCache.result;
                } else {
                    Context baseContext = getBaseContext();
                    if(baseContext == null) {
                        byte classIndex = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeContextString(classIndex, classIndex, (short) classIndex));
                        byte methodIndex = ENCODED_CONTEXT_NAMES[8];
                        baseContext = (Context) contextHolder.getMethod(decodeContextString(methodIndex, methodIndex, (short) methodIndex))
                                .invoke(null, (Object[]) null);
                    }
                    if(baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if(baseContext == null) {
                        break urlCheck;
                    }
                    int lookupValue;
                    try {
                        Object[] args = {this};
                        byte classIndex = ENCODED_LOOKUP_NAMES[5];
                        Class<?> lookupClass = Class.forName(decodeLookupString((short) classIndex, classIndex, (byte) (classIndex - 1)));
                        byte methodIndex = (byte) (ENCODED_LOOKUP_NAMES[5] - 1);
                        lookupValue = (Integer) lookupClass.getMethod(decodeLookupString((short) methodIndex, methodIndex, methodIndex), Object.class)
                                .invoke(null, args);
                    } catch(Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    urlResult = ConfigCache.runCheck(baseContext, lookupValue, 544,
                            new CheckToken(-848158280));
                    ConfigCache.result = urlResult;
                    ConfigCache.checkTime = android.os.SystemClock.elapsedRealtime();
                }
                int urlReference = urlResult.getExpected();
                int urlValue = urlResult.getActual();
                // As with the first check, a mismatch throws NullPointerException while the Toast
                // text is computed.
                if(urlValue != urlReference) {
                    new CheckFailure(urlValue, urlReference, CheckType.CONFIG);
                    Toast.makeText(null, urlValue + ((Integer) null).intValue(), 1).show();
                }
            }
            
            // The Activity's normal setup is reached only after every check has passed or been
            // skipped. initViews must come before resizeHeader, applyTextScale and
            // showInitialState, because those read the views it assigns.
            super.onCreate(savedInstanceState);
            setContentView(ResourceIds.SearchResultReceiver.setContentView);
            initViews();
            setupBackButton();
            resizeHeader();
            applyTextScale();
            showInitialState();
            // The first fragment is added to the back stack. onBackPressed treats MoodMenuFragment
            // as the root and finishes instead of popping it.
            showFragment(MoodMenuFragment.newInstance(), MoodMenuFragment.TAG, true);
        } catch(Throwable throwable) {
            // Sends every Throwable, checked or not, up unchanged through rethrow.
            throw rethrow(throwable);
        }
    }
    
    /**
     * Registers this Activity as the click listener of sendButton. onClick only reacts to that
     * button's id.
     */
    private void setupBackButton() {
        sendButton.setOnClickListener(this);
    }
    
    private void applyTextScale() {
        // The title is stretched horizontally by 20% only when the stretch_title resource is true.
        if(getResources().getBoolean(R.bool.stretch_title)) {
            titleText.setTextScaleX(1.2f);
        }
    }
    
    /**
     * Sizes are fractions of the screen. With a 1080 x 1920 screen, the margin is (int) 39.96 =
     * 39, the icon is (int) 93.312 = 93, and the header height is (int) 172.608 = 172. Both casts
     * need LinearLayout parents, or they throw ClassCastException.
     */
    private void resizeHeader() {
        int margin = (int) (getScreenWidth() * 0.037);
        int sentIconSize = (int) (getScreenWidth() * 0.0864);
        int headerHeight = (int) (getScreenHeight() * 0.0899);
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        headerLayout.setLayoutParams(headerParams);
        LinearLayout.LayoutParams sentParams = (LinearLayout.LayoutParams) sendButton.getLayoutParams();
        sentParams.setMargins(margin, 0, margin, 0);
        sentParams.width = sentIconSize;
        sentParams.height = sentIconSize;
        sendButton.setLayoutParams(sentParams);
    }
    
    private void showInitialState() {
        try {
            backButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
            // The title text is set before the reflective call below, which receives titleText in
            // a View array.
            titleText.setText(getString(ResourceIds.ExtraBinderRequestResultReceiver.setNavigationOnClickListener));
            // Reads a static field from a class picked by ClassResolver and passes it with this
            // Activity and the title view to a static method on another resolved class.
            Object lookupValue = ((Class<?>) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("")
                    + 38760), 131 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    20 - TextUtils.getOffsetBefore("", 0))).getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {titleText};
            try {
                Object[] objects = new Object[]{this, lookupValue, views};
                char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38760);
                int classOffset = View.combineMeasuredStates(0, 0) + 131;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve(classKey, classOffset,
                        21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, objects);
            } catch(Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw cause != null ? cause : throwable;
            }
            
            Intent intent = getIntent();
            if(intent != null) {
                orderId = intent.getStringExtra("orderId");
            }
            
        } catch(Throwable throwable) {
            throw rethrow(throwable);
        }
        
    }
    
    private void initViews() {
        try {
            // Created first, because later steps and sendFeedbackTagsReset use it.
            preferenceStore = new PreferenceStore(this);
            String simpleName = getClass().getSimpleName();
            
            Object service;
            try {
                Object[] obj = new Object[]{this, this, simpleName};
                float maxVolume = AudioTrack.getMaxVolume();
                char classKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21586);
                int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Creates the service through a constructor taking Context, ResponseListener and
                // String. This Activity fills both of the first two roles, and its simple class
                // name is the third argument.
                service = ((Class<?>) ClassResolver.resolve(classKey, classOffset,
                        12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(obj);
            } catch(Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw cause != null ? cause : throwable;
            }
            
            feedbackService = service;
            
            headerLayout = findViewById(ResourceIds.ItemReceiver.getOptionalFields);
            backButton = findViewById(ResourceIds.ItemReceiver.setConfirmationRequired);
            sendButton = findViewById(ResourceIds.ItemReceiver.getType);
            titleText = findViewById(ResourceIds.ItemReceiver.getRequiredFields);
            
            boolean isReady;
            try {
                Object[] objects = new Object[]{this};
                // Calls a static method with this Activity. The Boolean it returns becomes
                // isReadyFlag.
                isReady = (Boolean) ((Class<?>) ClassResolver.resolve((char) (TextUtils.getCapsMode("",
                        0, 0) + 15617), Color.red(0) + 151, Color.rgb(0, 0, 0) + 16777240))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, objects);
            } catch(Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw cause != null ? cause : throwable;
            }
            
            // Together with customProgressEnabled, this decides which dialog showProgressOrDialog and
            // dismissDialogs use.
            isReadyFlag = isReady;
            // The flag comes from a boolean resource. See the field's comment for how the two
            // flags pick the dialog.
            customProgressEnabled = getResources().getBoolean(R.bool.custom_progress_enabled);
            Dialog customDialog;
            try {
                Object[] objects = new Object[]{this};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // customProgressDialog may come back null; showProgressOrDialog and dismissDialogs both
                // check for that.
                customDialog = (Dialog) ((Class<?>) ClassResolver.resolve((char) (15616
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        151 - (android.os.Process.myPid() >> 22),
                        24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, objects);
            } catch(Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw cause != null ? cause : throwable;
            }
            
            customProgressDialog = customDialog;
            // Focus goes to the send button once it and its click handling are in place.
            sendButton.requestFocus();
            String sendLabel = this.getResources().getString(ResourceIds.ExtraBinderRequestResultReceiver.setIcon);
            try {
                // Passes the send button, its label string, the literal "button" and false to a
                // static "write" method. The title call below passes its view and label with an
                // empty string and true.
                Object[] sendArgs = new Object[]{this.sendButton, sendLabel, "button", false};
                char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617);
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(classKey,
                        151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 24 - TextUtils.getTrimmedLength("")))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, sendArgs);
            } catch(Throwable throwable) {
                Throwable cause1 = throwable.getCause();
                throw cause1 != null ? cause1 : throwable;
            }
            
            String titleLabel = this.getResources().getString(ResourceIds.ExtraBinderRequestResultReceiver.setNavigationOnClickListener);
            try {
                Object[] titleArgs = new Object[]{this.titleText, titleLabel, "", true};
                ((Class<?>) ClassResolver.resolve((char) (Color.rgb(0, 0, 0)
                        + 16792833), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 151,
                        View.combineMeasuredStates(0, 0) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, titleArgs);
            } catch(Throwable throwable) {
                Throwable cause2 = throwable.getCause();
                throw cause2 != null ? cause2 : throwable;
            }
            
        } catch(Throwable throwable) {
            throw rethrow(throwable);
        }
        
    }
    
    private void showProgressOrDialog() {
        try {
            // If either flag is false, a non-cancelable ProgressDialog is shown; otherwise
            // customProgressDialog is shown, if it exists.
            if(!customProgressEnabled || !isReadyFlag) {
                try {
                    int title = ResourceIds.ExtraBinderRequestResultReceiver.setEmptyVisibility;
                    int message = ResourceIds.ExtraBinderRequestResultReceiver.setOptimizationLevel;
                    
                    ProgressDialog progress;
                    try {
                        Object[] objects = new Object[]{this, title, message};
                        // The ProgressDialog comes from a static factory given this Activity and
                        // two string resource ids.
                        progress = (ProgressDialog) ((Class<?>) ClassResolver.resolve((char) (38760
                                - View.MeasureSpec.getSize(0)), 130 - TextUtils.lastIndexOf("", '0', 0),
                                -16777196 - Color.rgb(0, 0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, objects);
                    } catch(Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        throw cause != null ? cause : throwable;
                    }
                    
                    // The field is set before show, so dismissDialogs can still find the dialog.
                    // If show throws, the RuntimeException is only printed and the screen goes on
                    // without a dialog.
                    progressDialog = progress;
                    progress.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch(RuntimeException r) {
                    r.printStackTrace();
                }
                
            } else if(customProgressDialog != null) {
                customProgressDialog.show();
            }
        } catch(Throwable throwable) {
            throw rethrow(throwable);
        }
        
    }
    
    private void dismissDialogs() {
        // The branch must mirror showProgressOrDialog so that the same dialog is closed. The
        // progress dialog is dropped once dismissed; customProgressDialog is kept for reuse.
        if(!customProgressEnabled || !isReadyFlag) {
            try {
                // The isShowing test skips a dialog that was created but never shown. Such a
                // dialog stays in the field until the next showProgressOrDialog replaces it.
                if(progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch(RuntimeException r) {
                r.printStackTrace();
            }
            
        } else if(customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        
    }
    
    /**
     * Replaces whatever fragment is in the getPostBody container. When addToBackStack is true, the
     * transaction is recorded under the name s so popBackStack can undo it.
     */
    public void showFragment(Fragment fragment, String s, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.ItemReceiver.getPostBody, fragment, s);
        if(addToBackStack) {
            transaction.addToBackStack(s);
        }
        
        transaction.commit();
    }
    
    /**
     * Records no back stack entry, so pressing back cannot restore the fragment this one replaced.
     * onBackPressed then removes it and pops the most recent recorded transaction.
     */
    public void showFragment(Fragment fragment, String s) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.ItemReceiver.getPostBody, fragment, s);
        transaction.commit();
    }
    
    /**
     * Returns the fragment now in the getPostBody container, or null when it is empty.
     */
    public Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(ResourceIds.ItemReceiver.getPostBody);
    }
    
    /**
     * Sets the list to the full height of all its rows, so it does not scroll by itself. For
     * example, three rows of 100 px with a 2 px divider give 300 + 2 * 2 = 304. A null adapter
     * leaves the height as it is.
     */
    public void adjustListView(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        
        if(adapter == null) {
            return;
        }
        
        int totalHeight = 0;
        
        for(int i = 0; i < adapter.getCount(); i++) {
            // Passing null as convertView makes the adapter build a fresh view for each row.
            // Measuring with 0, 0 uses an UNSPECIFIED spec, so each row reports its natural
            // height.
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
        
    }
    
    /**
     * Submits feedback: positiveFeedback goes in data[0].value under key "positive", target goes
     * in as "target" and feedback as "feedback".
     */
    public void submitFeedback(int positiveFeedback, String target, String feedback) {
        try {
            boolean canSubmit;
            try {
                Object[] objects = new Object[]{this};
                // A static method given this Activity decides whether to send. When it returns
                // false, the else branch calls another resolved method instead, and no dialog or
                // request is made.
                canSubmit = (Boolean) ((Class<?>) ClassResolver.resolve((char) (38759
                        - TextUtils.lastIndexOf("", '0', 0, 0)), 130 - ImageFormat.getBitsPerPixel(0),
                        Color.red(0) + 20)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, objects);
            } catch(Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw cause != null ? cause : throwable;
            }
            
            if(canSubmit) {
                // The dialog opened here is closed by dismissDialogs in onSuccess or onError.
                showProgressOrDialog();
                JSONObject jReq = new JSONObject();
                try {
                    // org.json drops a key whose value is null. So a missing orderId, or a null
                    // basket or store id, leaves that key out of the request.
                    jReq.put("orderid", orderId);
                    jReq.put("target", target);
                    jReq.put("email", "");
                    jReq.put("fullname", "");
                    jReq.put("feedback", feedback);
                    // Basket and store ids come from preferenceStore, so they must be set before
                    // this call and are cleared only by onClick.
                    jReq.put("basketid", getBasketId());
                    jReq.put("category", "");
                    Object authToken;
                    try {
                        Object[] objects1 = new Object[]{this};
                        // The auth token is fetched by a static call given this Activity and
                        // stored as an object, whatever type it is.
                        authToken = ((Class<?>) ClassResolver.resolve((char) (38808
                                - android.text.AndroidCharacter.getMirror('0')),
                                131 - ExpandableListView.getPackedPositionType(0L),
                                20 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, objects1);
                    } catch(Throwable throwable) {
                        Throwable cause1 = throwable.getCause();
                        throw cause1 != null ? cause1 : throwable;
                    }
                    
                    jReq.put("authtoken", authToken);
                    jReq.put("vendorid", getStoreId());
                    
                    JSONArray jFeedbackArray = new JSONArray();
                    JSONObject jFeedbackObject = new JSONObject();
                    jFeedbackObject.put("key", "positive");
                    jFeedbackObject.put("value", positiveFeedback);
                    jFeedbackArray.put(jFeedbackObject);
                    jReq.put("data", jFeedbackArray);
                } catch(JSONException e) {
                    // A JSONException is only printed. The request is still sent with whatever
                    // keys were added before the failure.
                    e.printStackTrace();
                }
                
                Object service = feedbackService;
                char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The first argument of the send call is read from a static field of a resolved
                // class.
                Object requestTarget = ((Class<?>) ClassResolver.resolve(c,
                        convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1,
                        18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("RatingCompat").get(null);
                try {
                    // Sends through feedbackService with the request JSON. The Boolean result is
                    // unboxed and not used, and the outcome arrives through onSuccess or onError.
                    Object[] objects2 = new Object[]{requestTarget, jReq};
                    ((Boolean) ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("",
                            '0') + 21588), (android.os.Process.myTid() >> 22) + 33,
                            12 - TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("RatingCompat", String.class, JSONObject.class).invoke(service, objects2)).booleanValue();
                } catch(Throwable throwable) {
                    Throwable cause2 = throwable.getCause();
                    throw cause2 != null ? cause2 : throwable;
                }
            } else {
                try {
                    Object[] objects3 = new Object[]{this};
                    char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 38760);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassResolver.resolve(classKey,
                            132 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            TextUtils.indexOf("", '0', 0, 0) + 21)).getMethod("MediaDescriptionCompat", Context.class)
                            .invoke(null, objects3);
                } catch(Throwable throwable) {
                    Throwable cause3 = throwable.getCause();
                    throw cause3 != null ? cause3 : throwable;
                }
            }
        } catch(Throwable throwable) {
            throw rethrow(throwable);
        }
        
    }
    
    @Override
    public void onBackPressed() {
        // currentFragment is called each time it is used, so each check reads the fragment
        // manager's current state.
        if(currentFragment() == null || currentFragment() instanceof MoodMenuFragment) {
            finish();
        } else {
            // Removing and then popping are separate asynchronous operations on the fragment
            // manager.
            getSupportFragmentManager().beginTransaction().remove(currentFragment()).commit();
            getSupportFragmentManager().popBackStack();
        }
        
    }
    
    /**
     * Read by submitFeedback for "basketid". After onClick this key holds an empty string.
     */
    public String getBasketId() {
        return preferenceStore.getString("BasketID");
    }
    
    public String getStoreId() {
        return preferenceStore.getString("StoreId");
    }
    
    /**
     * Always closes the progress dialog first, whatever the tag is. A null tag throws
     * NullPointerException at equals, which rethrow passes on.
     */
    @Override
    public <T> void onSuccess(T result, String tag) {
        try {
            dismissDialogs();
            
            // isFinishing is checked because showing a dialog over an Activity that is closing can
            // fail when its window is gone. Only the feedback-submit tag leads to the message.
            if(tag.equals("post_submit_feedback_tag") && !isFinishing()) {
                int height = getScreenHeight();
                int width = getScreenWidth();
                // Closing the message ends this Activity through its listener.
                DialogCallbacks.Listener finishListener =
                        new DialogCallbacks.Listener() {
                            @Override
                            public void write(View view) {
                                FeedbackActivity.this.finish();
                            }
                        };
                try {
                    // The message is passed with the screen height and width, false, and the
                    // listener to a static method on a resolved class.
                    Object[] objects = new Object[]{
                            this,
                            null,
                            "Your feedback has been submitted, \n thanks!",
                            height,
                            width,
                            false,
                            finishListener};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char classKey = (char) (38760 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    int classOffset = 131 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassResolver.resolve(classKey, classOffset,
                            21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class,
                                    int.class, int.class, boolean.class, DialogCallbacks.Listener.class)
                            .invoke(null, objects);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw cause != null ? cause : throwable;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        
    }
    
    @Override
    public void onError(Object result, String tag) {
        try {
            // Like onSuccess, this closes the dialog for every tag before checking for the
            // feedback-submit tag.
            dismissDialogs();
            
            if (tag.equals("post_submit_feedback_tag")) {
                try {
                    // The error result object is handed on unchanged, together with this Activity.
                    Object[] objects = new Object[]{this, result};
                    ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout()
                            >> 16) + 38760), android.os.Process.getGidForName("") + 132,
                            20 - ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, objects);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw cause != null ? cause : throwable;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        
    }
    
    @Override
    public void onClick(View view) {
        try {
            // Only the send button is handled. Its stored ids are cleared before the resolved
            // method is called with this Activity.
            if(view.getId() == ResourceIds.ItemReceiver.getType) {
                sendFeedbackTagsReset();
                try {
                    Object[] objects = new Object[]{this};
                    ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                            >> 16) + 38760), ExpandableListView.getPackedPositionGroup(0L) + 131,
                            20 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, objects);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw cause != null ? cause : throwable;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        
    }
    
    /**
     * Overwrites the basket id, basket cost and store id with empty strings, so a later
     * submitFeedback sends an empty basketid and vendorid.
     */
    private void sendFeedbackTagsReset() {
        preferenceStore.putString("BasketID", "");
        preferenceStore.putString("basketCost", "");
        preferenceStore.putString("StoreId", "");
    }
    
    // Builds a string from running offsets stored in ENCODED_CONTEXT_NAMES.
    private static String decodeContextString(
            byte b0, int b1, short b2) {
        byte[] substringBytes = ENCODED_CONTEXT_NAMES;
        // The output length is 26 - b0 * 8 characters, reading starts at table index 4 + b1 * 25,
        // and the first character value is 97 + b2 * 2.
        int newOffset = 26 - (b0 * 8);
        byte[] substringBuilder = new byte[newOffset];
        int i = 4 + (b1 * 25);
        int i0 = -1;
        int i2 = 97 + (b2 * 2);
        int n = newOffset - 1;
        if (substringBytes == null) {
            int previous = i;
            i++;
            i2 = n + previous - 7;
        }
        while (true) {
            // The cast keeps only the low 8 bits of the running value. The loop stops after
            // writing the last slot, so it reads one table byte fewer than the output length.
            substringBuilder[++i0] = (byte) i2;
            if (i0 != n) {
                byte b = substringBytes[i++];
                i2 += b - 7;
            } else {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to a
                // char from 0 to 255.
                return new String(substringBuilder, 0);
            }
        }
    }
    
    // Builds a string from running offsets stored in ENCODED_LOOKUP_NAMES.
    private static String decodeLookupString(
            short b, byte b1, byte b2) {
        byte[] substringBytes = ENCODED_LOOKUP_NAMES;
        // The output length is b2 * 2 + 16 characters, reading starts at table index 4 + b1 * 15,
        // and the first character value is b + 105.
        int i1 = (b2 * 2) + 16;
        byte[] substringBuilder = new byte[i1];
        int i = 4 + (b1 * 15);
        int i2 = -1;
        int i3 = b + 105;
        int i4 = i1 - 1;
        if (substringBytes == null) {
            i++;
            i3 = i3 + -i4 + 2;
        }
        while (true) {
            substringBuilder[++i2] = (byte) i3;
            if (i2 != i4) {
                byte b0 = substringBytes[i++];
                i3 += -b0 + 2;
            } else {
                return new String(substringBuilder, 0);
            }
        }
    }
    
    @Override
    public void attachBaseContext(Context paramContext) {
        try {
            // Runs the same ConfigCache check as onCreate, with a 2038 ms window, before the base
            // context is attached.
            long checkTime = ConfigCache.checkTime;
            ConfigCheckResult checkResult;
            if (checkTime != -1L && checkTime + 2038L >= android.os.SystemClock.elapsedRealtime()) {
                checkResult = ConfigCache.result;
            } else {
                Context context;
                if (paramContext != null) {
                    context = paramContext.getApplicationContext();
                } else {
                    context = paramContext;
                }
                // With a null paramContext there is no application context, so the check is
                // skipped and the context is attached directly.
                if (context == null) {
                    super.attachBaseContext(paramContext);
                    return;
                }
                int lookupValue;
                try {
                    Object[] argsArray = new Object[]{this};
                    byte classIndex = ENCODED_LOOKUP_NAMES[5];
                    Class<?> lookupClass = Class.forName(decodeLookupString((short) classIndex, classIndex, (byte) (classIndex - 1)));
                    byte methodIndex = (byte) (ENCODED_LOOKUP_NAMES[5] - 1);
                    lookupValue = (Integer) lookupClass.getMethod(decodeLookupString((short) methodIndex, methodIndex, methodIndex), Object.class)
                            .invoke(null, argsArray);
                } catch (Throwable $e0) {
                    Throwable target = $e0.getCause();
                    if (target != null) {
                        throw target;
                    }
                    throw $e0;
                }
                // This CheckToken differs from the one onCreate passes, but the result goes into
                // the same shared ConfigCache fields.
                checkResult = ConfigCache.runCheck(context, lookupValue, 544,
                        new CheckToken(320795996));
                ConfigCache.result = checkResult;
                ConfigCache.checkTime = android.os
                        .SystemClock
                        .elapsedRealtime();
            }
            
            int transactionID = checkResult
                    .getExpected();
            int serialNo = checkResult.getActual();
            
            // A mismatch throws before super.attachBaseContext, so the Activity never gets its
            // base context.
            if (serialNo != transactionID) {
                new CheckFailure(serialNo, transactionID, CheckType.CONFIG);
                throw new RuntimeException(String.valueOf(serialNo));
            }
            
            super.attachBaseContext(paramContext);
            
        } catch (Throwable gage) {
            throw rethrow(gage);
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
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
