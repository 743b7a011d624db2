/*
 * Runs a fuel-pump activation screen. Before any layout exists it runs a device check, three
 * integrity checks and a signature check, each with a short time-based result cache. It then
 * inflates the layout, sizes views from stored screen dimensions and builds a service proxy by
 * reflection. Service replies arrive in onSuccess by tag, and each handler starts the next
 * request: the token handler starts the store search, the activation handler starts status
 * polling, and the status handler either polls again or requests the result. tokenInfo, stores and
 * the store keys in prefs carry state between the steps. Location comes from a GoogleApiClient
 * settings check, a runtime permission request and one-shot LocationManager listeners.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import common.ResponseListener;
import common.CheckFailure;
import common.CheckSeed;
import common.CheckType;
import common.DeviceCheck;
import common.DeviceCheckResult;
import common.IntegrityChecks;
import common.IntegrityResult;
import common.SignatureCheck;
import common.SignatureResult;

/**
 * The activity is the callback target for every async source it uses. Service replies reach
 * onSuccess and onError through ResponseListener, and GoogleApiClient reports connection state to
 * onConnected. Every view registered in setupClickListeners goes through the single onClick
 * dispatcher, which branches on the view id.
 */
public class StoreActivity extends BaseActivity implements ResponseListener, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        View.OnClickListener {
    private static final String TAG = StoreActivity.class.getSimpleName();
    /**
     * Coarse and fine location are both required. hasLocationPermissions fails if either one is
     * missing, and requestLocationPermissions asks only for the ones not yet granted, under
     * request code 2.
     */
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Key-value store for values that outlive one request: the screen size read in onCreate, the
     * e-mail sent with the PIN, the token and session id, and the selected store's code, address
     * and id.
     */
    PreferenceStore prefs;
    /**
     * Holds whatever dialog showProgress last obtained, possibly null. dismissProgress checks both
     * null and isShowing, so extra dismiss calls from several reply paths have no effect.
     */
    Dialog progressDialog;
    /**
     * Parsed reply to the pump activation request. A zero error id with a non-null result starts
     * status polling.
     */
    ActivationResponse bodyResult;
    /**
     * Last transaction result parsed in handleTransactionResult. Its status chooses between
     * polling again and fetching the result.
     */
    TransactionResult receiptInfo;
    /**
     * Receipt parsed in handleReceipt. It is null when the reply has no TransactionReceipt object.
     */
    ReceiptResponse receiptResult;
    ErrorResponse errorInfo;
    /**
     * Starts as an empty list in onCreate and is replaced by whatever loadStores receives, which
     * may be null. onClick treats null and empty alike as "stores not yet loaded".
     */
    List<Store> stores;
    RelativeLayout headerLayout;
    ImageView backButton;
    TextView titleText;
    ImageView toggleIcon;
    TextView statusText;
    ImageView logoView;
    ImageView pumpIcon;
    /**
     * Pixel dimensions read from prefs in onCreate. layoutViews derives every size and margin from
     * them as fractions.
     */
    int screenWidth, screenHeight;
    private TextView detailsButton;
    private TextView priceLabel, dateText;
    private ImageView clearButton, clearIcon, locateIcon, mapIconBig, mapIcon;
    private TextView storeNameText, distanceText, summaryText;
    private LinearLayout inputLayout;
    private TextView fuelText, helpText, gasText, storeSummary, fuelResultText;
    private EditText pumpField;
    private TextView storesButton, mapButton, storeButton, priceText;
    StoreInfoView storeView;
    /**
     * Set only by handleTokenResponse. submitPump, requestPumpStatus and requestTransactionResult
     * put its token and session id into their requests, and send an empty JSON object while it is
     * still null.
     */
    TokenResponse tokenInfo;
    /**
     * Assigned inside the onMapReady callbacks just before showLocationOnMap, which uses it. It
     * stays null until the first map callback arrives.
     */
    GoogleMap mapController;
    /**
     * Built by reflection in onCreate, with this activity as both its Context and its
     * ResponseListener. Every outgoing service request is invoked on this object.
     */
    Object serviceProxy;
    /**
     * Trimmed text of pumpField, captured when the pump is submitted.
     */
    private String pumpId;
    private EditText pinField;
    private TextView payButton;
    private LinearLayout resultLayout;
    private RelativeLayout storeListContainer, pumpContainer, tokenPanel, dateContainer, pumpPanel;
    private ImageView searchIcon;
    private TextView addressText;
    private TextView streetText;
    private TextView accountText;
    private TextView cityText;
    private TextView emptyText;
    private FrameLayout resultContainer, errorContainer, resultsFrame;
    /**
     * High-accuracy request built in setupLocationRequest. It is used only to build the settings
     * check, not to register for updates.
     */
    private com.google.android.gms.location.LocationRequest locationRequest;
    private LocationSettingsRequest.Builder requestBuilder;
    /**
     * Pending settings check. Its callback may start the system resolution dialog under request
     * code 1.
     */
    private PendingResult<LocationSettingsResult> pending;
    private TextView submitButton;
    private RelativeLayout buttonPanel, distanceContainer, fuelPanel;
    /**
     * System location service fetched once in onCreate. The one-shot listeners register on it, and
     * stopLocationUpdates removes them from it.
     */
    private LocationManager locationManager;
    /**
     * Listener registered for GPS updates in onRequestPermissionsResult. stopLocationUpdates nulls
     * it after removing it.
     */
    private LocationListener gpsListener;
    /**
     * Listener for the network provider. It is registered only when the reflective check on the
     * first location returns true.
     */
    private LocationListener networkListener;
    /**
     * Most recent location from any source: the reflective lookups in onResume and
     * onRequestPermissionsResult, the one-shot listeners, or onLocationChanged.
     */
    private Location lastLocation;
    /**
     * PIN as last sent in submitPin, which also sets email just below.
     */
    private String pin;
    private String email;
    boolean hasDecor = false;
    int maxDelay = 10000;
    Boolean checkedState = false;
    /**
     * Location services client. setupRequest creates it once and onResume reconnects it each time.
     */
    private GoogleApiClient request;

    /**
     * Ignores the change details and re-evaluates the submit button. updateSubmitState reads
     * pumpField, not the text that was just edited.
     */
    private TextWatcher pinWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    };


    /**
     * Runs every runtime check before super.onCreate, so a check that throws stops creation before
     * any view exists. Each check follows the same pattern: reuse the cached result if it was
     * computed within a short window of elapsedRealtime; otherwise get a Context and a token, run
     * the check, and store the result with the current time. Then the layout is inflated and the
     * view steps run in a fixed order. Any Throwable, checked or not, leaves through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Runtime environment and integrity checks; results are cached for a short time
            long deviceCheckTime = DeviceCheck.lastCheckTime;
            // Labelled block, so that a missing Context can abandon only this check through break
            // and let the later checks still run.
            deviceCheck:
            {
                DeviceCheckResult deviceResult;
                // A stored time of -1 means the check has never run. Otherwise the cached result
                // is reused for 1884 ms. Example: stored at 10000 and read at 11500 gives 11884 >=
                // 11500, so the cache is reused; read at 12000 and the check runs again.
                if (deviceCheckTime != -1L && deviceCheckTime + 1884L >= android.os.SystemClock.elapsedRealtime()) {
                    deviceResult = DeviceCheck.cachedResult;
                } else {
                    // Prefers this activity's base context. When that is null, a Context is
                    // obtained by invoking a static no-argument method on a class, with both the
                    // class and the method named by decodeBytes from ENCODED_B.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_B;
                        byte classSeed = (byte) (encoded[8] - 1);
                        byte classKey = (byte) encoded[8];
                        Class<?> appClass = Class.forName(decodeBytes(classSeed, classKey, (byte) classKey));
                        byte methodSeed = (byte) ENCODED_B[8];
                        byte methodKey = (byte) (methodSeed - 1);
                        baseContext = (Context) appClass.getMethod(decodeBytes(methodSeed, methodKey, (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    // The check always receives the application context, never the activity
                    // itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no Context at all, the device check is skipped for this call and
                    // nothing is cached, so the next call tries again.
                    if (baseContext == null) {
                        break deviceCheck;
                    }
                    int checkToken;
                    // The token comes from a static method that takes one Object and is invoked
                    // with this activity. Its class and method names are built by decodeString
                    // from ENCODED_A.
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_A[5] + 1);
                        byte classKey = (byte) classSeed;
                        Class<?> tokenClass = Class.forName(decodeString(classSeed, classKey, (byte) classKey));
                        byte methodSeed = (byte) -ENCODED_A[5];
                        byte methodKey = (byte) methodSeed;
                        checkToken = (Integer) tokenClass.getMethod(decodeString(methodSeed, methodKey,
                                (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflective invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception; a throwable without a cause is rethrown as it is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Runs the device check with the token and the fixed argument 4, then caches
                    // the result together with the time it was computed.
                    deviceResult = DeviceCheck.run(baseContext, checkToken, 4);
                    DeviceCheck.cachedResult = deviceResult;
                    DeviceCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int deviceExpected = deviceResult.getExpected();
                int deviceActual = deviceResult.getActual();
                // An actual value that differs from the expected one means the check failed. A
                // CheckFailure is built from both values, the check type and the result's two
                // detail strings.
                if (deviceActual != deviceExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(deviceResult.getFirstDetail());
                    details.add(deviceResult.getSecondDetail());
                    new CheckFailure(deviceActual, deviceExpected, CheckType.DEVICE_CHECK, details);
                    Toast.makeText(null, deviceActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other checks this one needs no Context, so it has no labelled block and
            // always produces a result.
            long firstCheckTime = IntegrityChecks.firstCheckTime;
            IntegrityResult firstResult;
            // The cache window here is 1886 ms, with the same -1 sentinel meaning "never run".
            if (firstCheckTime != -1L && firstCheckTime + 1886L >= android.os.SystemClock.elapsedRealtime()) {
                firstResult = IntegrityChecks.firstResult;
            } else {
                int checkToken;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (ENCODED_A[5] + 1);
                    byte classKey = (byte) classSeed;
                    Class<?> tokenClass = Class.forName(decodeString(classSeed, classKey, (byte) classKey));
                    byte methodSeed = (byte) -ENCODED_A[5];
                    byte methodKey = (byte) methodSeed;
                    checkToken = (Integer) tokenClass.getMethod(decodeString(methodSeed, methodKey,
                            (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                firstResult = IntegrityChecks.runFirst(checkToken);
                IntegrityChecks.firstResult = firstResult;
                IntegrityChecks.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int firstExpected = firstResult.getExpected();
            int firstActual = firstResult.getActual();
            // On a mismatch, the CheckFailure carries the result's single detail string.
            if (firstActual != firstExpected) {
                List<String> details = new ArrayList<>();
                details.add(firstResult.getDetail());
                new CheckFailure(firstActual, firstExpected, CheckType.FIRST_INTEGRITY_CHECK, details);
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }
            // Second integrity check. It follows the device check's pattern, with a 1971 ms cache
            // window and a run that needs a Context.
            long secondCheckTime = IntegrityChecks.secondCheckTime;
            secondCheck:
            {
                IntegrityResult secondResult;
                if (secondCheckTime != -1L && secondCheckTime + 1971L >= android.os.SystemClock.elapsedRealtime()) {
                    secondResult = IntegrityChecks.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_B;
                        byte classSeed = (byte) (encoded[8] - 1);
                        byte classKey = (byte) encoded[8];
                        Class<?> appClass = Class.forName(decodeBytes(classSeed, classKey, (byte) classKey));
                        byte methodSeed = (byte) ENCODED_B[8];
                        byte methodKey = (byte) (methodSeed - 1);
                        baseContext = (Context) appClass.getMethod(decodeBytes(methodSeed, methodKey, (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int checkToken;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_A[5] + 1);
                        byte classKey = (byte) classSeed;
                        Class<?> tokenClass = Class.forName(decodeString(classSeed, classKey, (byte) classKey));
                        byte methodSeed = (byte) -ENCODED_A[5];
                        byte methodKey = (byte) methodSeed;
                        checkToken = (Integer) tokenClass.getMethod(decodeString(methodSeed, methodKey,
                                (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    secondResult = IntegrityChecks.runSecond(baseContext, checkToken);
                    IntegrityChecks.secondResult = secondResult;
                    IntegrityChecks.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int secondExpected = secondResult.getExpected();
                int secondActual = secondResult.getActual();
                // A mismatch here builds a CheckFailure without details, then aborts onCreate with
                // a RuntimeException whose message is the actual value.
                if (secondActual != secondExpected) {
                    new CheckFailure(secondActual, secondExpected, CheckType.SECOND_INTEGRITY_CHECK);
                    throw new RuntimeException(String.valueOf(secondActual));
                }
            }
            // Third integrity check, cached for 1897 ms and skipped when no Context can be found.
            long thirdCheckTime = IntegrityChecks.thirdCheckTime;
            thirdCheck:
            {
                IntegrityResult thirdResult;
                if (thirdCheckTime != -1L && thirdCheckTime + 1897L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdResult = IntegrityChecks.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_B;
                        byte classSeed = (byte) (encoded[8] - 1);
                        byte classKey = (byte) encoded[8];
                        Class<?> appClass = Class.forName(decodeBytes(classSeed, classKey, (byte) classKey));
                        byte methodSeed = (byte) ENCODED_B[8];
                        byte methodKey = (byte) (methodSeed - 1);
                        baseContext = (Context) appClass.getMethod(decodeBytes(methodSeed, methodKey, (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int checkToken;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_A[5] + 1);
                        byte classKey = (byte) classSeed;
                        Class<?> tokenClass = Class.forName(decodeString(classSeed, classKey, (byte) classKey));
                        byte methodSeed = (byte) -ENCODED_A[5];
                        byte methodKey = (byte) methodSeed;
                        checkToken = (Integer) tokenClass.getMethod(decodeString(methodSeed, methodKey,
                                (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    thirdResult = IntegrityChecks.runThird(baseContext, checkToken);
                    IntegrityChecks.thirdResult = thirdResult;
                    IntegrityChecks.thirdCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int thirdExpected = thirdResult.getExpected();
                int thirdActual = thirdResult.getActual();
                // On a mismatch, a CheckFailure is built with the actual and expected values and
                // the third check's type.
                if (thirdActual != thirdExpected) {
                    new CheckFailure(thirdActual, thirdExpected, CheckType.THIRD_INTEGRITY_CHECK);
                    int[] values = new int[thirdActual];
                    int lastIndex = thirdActual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[thirdActual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Signature check, cached for 1869 ms in the same static fields that attachBaseContext
            // uses. A result computed there moments earlier, with its own seed, can therefore be
            // returned here without running again.
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            signatureCheck:
            {
                SignatureResult signatureResult;
                if (signatureCheckTime != -1L && signatureCheckTime + 1869L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_B;
                        byte classSeed = (byte) (encoded[8] - 1);
                        byte classKey = (byte) encoded[8];
                        Class<?> appClass = Class.forName(decodeBytes(classSeed, classKey, (byte) classKey));
                        byte methodSeed = (byte) ENCODED_B[8];
                        byte methodKey = (byte) (methodSeed - 1);
                        baseContext = (Context) appClass.getMethod(decodeBytes(methodSeed, methodKey, (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int checkToken;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_A[5] + 1);
                        byte classKey = (byte) classSeed;
                        Class<?> tokenClass = Class.forName(decodeString(classSeed, classKey, (byte) classKey));
                        byte methodSeed = (byte) -ENCODED_A[5];
                        byte methodKey = (byte) methodSeed;
                        checkToken = (Integer) tokenClass.getMethod(decodeString(methodSeed, methodKey,
                                (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Runs with the fixed arguments 544 and a CheckSeed. The seed differs from the
                    // one attachBaseContext passes, but the cache holds one result for both
                    // callers.
                    signatureResult = SignatureCheck.run(baseContext, checkToken, 544,
                            new CheckSeed(-1160384973));
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int signatureExpected = signatureResult.getExpected();
                int signatureActual = signatureResult.getActual();
                if (signatureActual != signatureExpected) {
                    // A mismatch builds a CheckFailure of type SIGNATURE_CHECK with no detail
                    // strings.
                    new CheckFailure(signatureActual, signatureExpected, CheckType.SIGNATURE_CHECK);
                    Toast.makeText(null, signatureActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Reached only after every check either passed or was skipped for lack of a Context.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.pump_activated);
            // Screen size is read from the ScreenWidth and ScreenHeight keys. If these read as
            // zero, every size computed in layoutViews is zero too.
            prefs = new PreferenceStore(this);
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");

            // Kept for the one-shot listeners. isLocationEnabled and hasLocationPermissions look
            // the service up again on their own.
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            String simpleName = getClass().getSimpleName();
            Object proxy;
            // Creates the service proxy through its constructor taking Context, ResponseListener
            // and String. It passes this activity for the first two and the simple class name as
            // the third, on a class chosen by ClassResolver's three arguments.
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                proxy = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout()
                        >> 16) + 7066), (ViewConfiguration.getTapTimeout() >> 16) + 97,
                        34 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            serviceProxy = proxy;

            // Replaced by a fresh empty list, so onClick's store check sees empty rather than null
            // until loadStores answers.
            stores = new ArrayList<>();

            // bindViews must run first because layoutViews and styleViews read its fields.
            // layoutViews also needs the map fragment from the layout inflated above.
            bindViews();
            layoutViews();
            styleViews();

            // Listeners are set after the views are sized and styled. setupRequest then starts
            // location services, whose onConnected callback may ask for permissions.
            setupClickListeners();
            setupRequest();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword lets the compiler treat the
            // catch block as the end of the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up every view in the pump_activated layout. Each cast must match the view's real class
     * in that layout, or a ClassCastException follows. It must run after setContentView, or every
     * lookup returns null.
     */
    private void bindViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.ProfileAddressLinearLayout);
        backButton = (ImageView) findViewById(R.id.shareAccountIconButton);
        titleText = (TextView) findViewById(R.id.profile_section_title);
        toggleIcon = (ImageView) findViewById(R.id.manageAccountImageButton);
        statusText = (TextView) findViewById(R.id.userLoggedTextView);
        logoView = (ImageView) findViewById(R.id.manageAccountIconButton);
        pumpIcon = (ImageView) findViewById(R.id.appIconImageView);
        inputLayout = (LinearLayout) findViewById(R.id.InstalledGooglePlayServicesAlertDialog);
        fuelText = (TextView) findViewById(R.id.tokenTextView);
        helpText = (TextView) findViewById(R.id.linearTitleSignedOutValue);
        gasText = (TextView) findViewById(R.id.linearTitleInfo);
        pinField = (EditText) findViewById(R.id.manage_profile_separator_image_view);
        payButton = (TextView) findViewById(R.id.rateGooglePlayTextView);
        resultLayout = (LinearLayout) findViewById(R.id.result_layout);
        storeListContainer = (RelativeLayout) findViewById(R.id.store_list_container);
        pumpContainer = (RelativeLayout) findViewById(R.id.pump_container);
        searchIcon = (ImageView) findViewById(R.id.search_icon);
        addressText = (TextView) findViewById(R.id.address_text);
        streetText = (TextView) findViewById(R.id.street_text);
        storesButton = (TextView) findViewById(R.id.stores_button);
        emptyText = (TextView) findViewById(R.id.empty_text);
        accountText = (TextView) findViewById(R.id.account_text);
        pumpField = (EditText) findViewById(R.id.pump_field);
        submitButton = (TextView) findViewById(R.id.submit_button);
        resultContainer = (FrameLayout) findViewById(R.id.result_container);
        errorContainer = (FrameLayout) findViewById(R.id.error_container);
        resultsFrame = (FrameLayout) findViewById(R.id.results_frame);
        buttonPanel = (RelativeLayout) findViewById(R.id.button_panel);
        tokenPanel = (RelativeLayout) findViewById(R.id.token_panel);
        distanceContainer = (RelativeLayout) findViewById(R.id.distance_container);
        fuelPanel = (RelativeLayout) findViewById(R.id.fuel_panel);
        dateContainer = (RelativeLayout) findViewById(R.id.date_container);
        pumpPanel = (RelativeLayout) findViewById(R.id.pump_panel);
        priceLabel = (TextView) findViewById(R.id.price_label);
        detailsButton = (TextView) findViewById(R.id.details_button);
        dateText = (TextView) findViewById(R.id.date_text);
        clearButton = (ImageView) findViewById(R.id.clear_button);
        clearIcon = (ImageView) findViewById(R.id.clear_icon);
        locateIcon = (ImageView) findViewById(R.id.locate_icon);
        mapIconBig = (ImageView) findViewById(R.id.map_icon_big);
        mapIcon = (ImageView) findViewById(R.id.map_icon);
        storeNameText = (TextView) findViewById(R.id.store_name_text);
        distanceText = (TextView) findViewById(R.id.distance_text);
        summaryText = (TextView) findViewById(R.id.summary_text);
        cityText = (TextView) findViewById(R.id.city_text);
        storeSummary = (TextView) findViewById(R.id.store_summary);
        fuelResultText = (TextView) findViewById(R.id.fuel_result_text);
        mapButton = (TextView) findViewById(R.id.map_button);
        storeButton = (TextView) findViewById(R.id.store_button);
        priceText = (TextView) findViewById(R.id.price_text);
        storeView = (StoreInfoView) findViewById(R.id.store_view);

        //Setting values
        titleText.setText(getString(R.string.store_title));
        titleText.setTextColor(getResources().getColor(R.color.title_text));
        // Hides the back button and shows the pump icon and input area, so the screen starts at
        // the PIN entry step.
        backButton.setVisibility(View.GONE);
        pumpIcon.setVisibility(View.VISIBLE);
        inputLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The null guard means the client, the location request and the settings check are each built
     * only once, even if this is called again.
     */
    private void setupRequest() {
        // Connect to the location services API
        if (request == null) {
            // The activity registers itself for both connection callbacks; only onConnected does
            // any work.
            request = new GoogleApiClient.Builder(this).
                    addConnectionCallbacks(this).
                    addOnConnectionFailedListener(this).
                    addApi(LocationServices.API).
                    build();
            // connect returns at once and onConnected runs later. The settings check below is
            // issued right afterwards, on this same client.
            request.connect();
            setupLocationRequest();
        }
    }

    /**
     * Builds a request describing the wanted location quality, then queues a settings check
     * against it.
     */
    public void setupLocationRequest() {
        locationRequest = com.google.android.gms.location.LocationRequest.create();
        // Priority 100 is LocationRequest's high-accuracy level.
        locationRequest.setPriority(100);
        // Asks for updates every 10 s. The fastest interval lets them arrive as often as every 2 s
        // when locations are available sooner.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);
        requestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        subscribePending();
    }

    public void subscribePending() {
        // Asks the settings API whether the device settings satisfy the request. The answer
        // arrives asynchronously in the callback below.
        pending = LocationServices.SettingsApi.checkLocationSettings(request, requestBuilder.build());
        pending.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                handleSettingsResult(result);
            }

            public void handleSettingsResult(LocationSettingsResult settingsResult) {
                com.google.android.gms.common.api.Status s = settingsResult.getStatus();
                // Status 0 is success and needs nothing. Status 6 means the user can fix the
                // settings through a system dialog. Any other code is ignored and the settings are
                // left as they are.
                switch (s.getStatusCode()) {
                    case 0:
                        //Success
                        break;
                    case 6:
                        // Ask the user to change the location settings
                        try {
                            // Starts the dialog with request code 1. onActivityResult checks for
                            // that code and asks for permissions if the user accepted.
                            s.startResolutionForResult(StoreActivity.this, 1);
                        } catch (IntentSender.SendIntentException e) {
                            // A failure to send the resolution intent is only logged.
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    /**
     * True only when the GPS provider is enabled and both permissions are granted. A missing
     * LocationManager skips the provider test. Unlike isLocationEnabled, an enabled network
     * provider alone is not enough here.
     */
    private boolean hasLocationPermissions() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects only the permissions not yet granted, so a granted one is never asked for again.
     * With nothing missing, no request is made and onRequestPermissionsResult is not called.
     */
    private void requestLocationPermissions() {
        List<String> requiredPermissions = new ArrayList<>();
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                requiredPermissions.add(permission);
            }
        }
        if (!requiredPermissions.isEmpty()) {
            // Request code 2 is the one onRequestPermissionsResult acts on.
            ActivityCompat.requestPermissions(this, requiredPermissions.toArray(new String[requiredPermissions.size()]), 2);
        }
    }

    /**
     * Each call returns a new listener that behaves as a one-shot. The first location it receives
     * removes both registered listeners, stores the location, and passes its coordinates to a
     * reflectively invoked static IconCompatParcelizer(Context, double, double).
     */
    private LocationListener createLocationListener() {
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                try {
                    // Removing both listeners first means whichever provider delivers first ends
                    // all updates registered by this code.
                    stopLocationUpdates();
                    lastLocation = location;
                    if (lastLocation != null) {
                        Context applicationContext = getApplicationContext();
                        double latitude = lastLocation.getLatitude();
                        double longitude = lastLocation.getLongitude();
                        // Arguments are the application context, latitude and longitude, in that
                        // order, matching the parameter types looked up below.
                        try {
                            Object[] args = new Object[3];
                            args[2] = longitude;
                            args[1] = latitude;
                            args[0] = applicationContext;
                            char classKey = (char) (15617 - Color.blue(0));
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ClassResolver.resolve(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 151,
                                    24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("IconCompatParcelizer", Context.class, double.class, double.class)
                                    .invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
    }

    /**
     * Removes each listener and forgets it. Nulling the fields lets later calls, including the one
     * in onDestroy, skip listeners that were already removed.
     */
    private void stopLocationUpdates() {
        if (locationManager != null) {
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
                gpsListener = null;
            }
            if (networkListener != null) {
                locationManager.removeUpdates(networkListener);
                networkListener = null;
            }
        }
    }

    /**
     * Sends the e-mail and PIN to get a token. A reflective static
     * MediaBrowserCompat$ItemReceiver(Context) gates the request. When it returns false, only the
     * msg_no_internet message is shown and nothing is sent.
     */
    private void submitPin() {
        try {
            boolean canContact;
            try {
                Object[] args = {this};
                canContact = (Boolean) ((Class) ClassResolver.resolve((char) (38760
                        - TextUtils.indexOf("", "", 0, 0)), View.MeasureSpec.getSize(0) + 131,
                        TextUtils.lastIndexOf("", '0') + 21))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The progress dialog stays up across the token and store-search replies.
            // handleTokenResponse dismisses it only on failure; on success the FindStoresTag
            // branch of onSuccess dismisses it.
            if (canContact) {
                showProgress();
                // The e-mail comes from prefs under emailaddress. The PIN is trimmed, so
                // surrounding spaces are not sent.
                email = prefs.getString("emailaddress");
                pin = pinField.getText().toString().trim();
                JSONObject params = new JSONObject();
                try {
                    params.put("Email", email);
                    params.put("PIN", pin);
                    // MerchantID is the fixed literal TEST here and in the other requests. The two
                    // card flags come from boolean resources.
                    params.put("MerchantID", "TEST");
                    params.put("ReturnDisplayCard", false);
                    params.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.service_returnPseudoCardNumber));
                    params.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.service_returnLoyaltyCardNumber));
                } catch (JSONException e) {
                    // put fails only for a null name or a non-finite number, and neither occurs
                    // here, so the failure is only logged.
                    e.printStackTrace();
                }
                // The request goes through the proxy's
                // MediaBrowserCompat$CustomActionResultReceiver(JSONObject). Its Boolean result is
                // unboxed but not used.
                Object proxy = serviceProxy;
                try {
                    Object[] args = {params};
                    ((Boolean) ((Class) ClassResolver.resolve((char) (-16770150
                            - Color.rgb(0, 0, 0)), MotionEvent.axisFromString("") + 98,
                            (KeyEvent.getMaxKeyCode() >> 16) + 34))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class).invoke(proxy, args))
                            .booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                // Messages are shown through a reflective static write(Activity, String, boolean),
                // always with the flag set to true. The same call recurs in the reply handlers
                // below.
                String m = getResources().getString(R.string.msg_no_internet);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = m;
                    args[0] = this;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve((char) ((complexToFraction
                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15617),
                            151 - (ViewConfiguration.getTapTimeout() >> 16),
                            24 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the store-search body from the device location. The location comes from a reflective
     * static MediaDescriptionCompat(Context), and the search radius from the service_range_miles
     * integer resource. Returns null only if building the JSON fails.
     */
    private JSONObject buildPumpRequest() {
        try {
            Location deviceLocation;
            try {
                Object[] args = {this};
                deviceLocation = (Location) ((Class) ClassResolver.resolve((char) (-16761599
                        - Color.rgb(0, 0, 0)), 150 - android.os.Process.getGidForName(""),
                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // putOpt returns the same object, so the chain builds one JSONObject with four fields.
            try {
                return new JSONObject()
                        .putOpt("MerchantID", "TEST")
                        .putOpt("RangeMiles", getResources().getInteger(R.integer.service_range_miles))
                        .putOpt("SourceLatitude", deviceLocation.getLatitude())
                        .putOpt("SourceLongitude", deviceLocation.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the store search through the proxy. The FindStoresTag branch of onSuccess dismisses
     * the progress dialog and calls loadStores.
     */
    private void sendPumpRequest() {
        try {
            Object proxy = serviceProxy;
            // A null body from buildPumpRequest is passed on unchanged.
            JSONObject location = buildPumpRequest();
            try {
                Object[] args = {location};
                ((Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("")
                        + 7066), View.MeasureSpec.getSize(0) + 97, (ViewConfiguration.getFadingEdgeLength() >> 16) + 34))
                        .getMethod("IconCompatParcelizer", JSONObject.class).invoke(proxy, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the store list from a search reply. Error id 0 with at least one store selects the
     * first store and centres the map on it. Zero stores and a non-zero error id both hide the
     * list and show the empty text; a non-zero error id also shows the error message.
     */
    private void loadStores(String jsonString) {
        try {
            // JsonMapper maps the whole reply onto StoresResponse. Its error object is read
            // without a null test, so the reply must contain one.
            StoresResponse storesResponse = new JsonMapper().fromJson(jsonString, StoresResponse.class);
            int errorID = storesResponse.getError().getId();
            if (errorID == 0) {
                //No errors
                stores = storesResponse.getStores();
                if (stores == null || stores.isEmpty()) {
                    storeListContainer.setVisibility(View.GONE);
                    pumpContainer.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    storeListContainer.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                    // Selecting the first store writes its code, address and id to prefs;
                    // submitPump later sends the id as StoreID.
                    onStoreSelected(stores.get(0));

                    final StoreActivity activity = this;
                    // getMapAsync may call back later, so the callback reads the first store from
                    // the activity's field at that moment rather than from a captured value.
                    MapFragment mapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
                    mapFragment.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap map) {
                            // mapController must be set before showLocationOnMap, which uses it.
                            activity.mapController = map;
                            activity.showLocationOnMap(activity.stores.get(0).getLatitude(), activity.stores.get(0).getLongitude());
                        }
                    });
                }
            } else {
                String message = storesResponse.getError().getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) ((android.os.Process.myTid()
                            >> 22) + 15617), 150 - TextUtils.indexOf("", '0', 0, 0), 24 - View.MeasureSpec.getMode(0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                storeListContainer.setVisibility(View.GONE);
                pumpContainer.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Refreshes the store detail texts from prefs, so it shows whichever store was saved last. The
     * map is moved only when both storelati and storelong are non-empty. pumpNumber appears only
     * inside the summary question.
     */
    private void showStoreDetails(String pumpNumber) {
        if (!prefs.getString("storelati").equalsIgnoreCase("") && !prefs.getString("storelong").equalsIgnoreCase("")) {
            // Kept final because the anonymous map callback captures both values.
            final Double latitude = Double.valueOf(prefs.getString("storelati"));
            final Double longitude = Double.valueOf(prefs.getString("storelong"));
            MapFragment mapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    mapController = map;
                    showLocationOnMap(latitude, longitude);
                }
            });
        }

        // The street and city texts both show the combined street, city and state string saved in
        // onStoreSelected.
        addressText.setText(getResources().getString(R.string.store) + prefs.getString("storecode"));
        streetText.setText(prefs.getString("storeAddress"));
        cityText.setText(prefs.getString("storeAddress"));
        // Example: pump 4 and store code 123 give the are_you_in text, then "4 at ", then the
        // store text, then "123?".
        summaryText.setText(getResources().getString(R.string.are_you_in) + pumpNumber + " at " + getResources().getString(R.string.store) + prefs.getString("storecode") + "?");
    }

    /**
     * Saves the chosen store and refreshes the detail texts; a null store is ignored. Example:
     * street Main St, city Springfield and state IL save the address "Main St, Springfield, IL".
     */
    public void onStoreSelected(Store storesModel) {
        if (storesModel != null) {
            String address = storesModel.getStreet() + ", " + storesModel.getCity() + ", " + storesModel.getState();
            prefs.putString("storecode", storesModel.getStoreCode());
            prefs.putString("storeAddress", address);
            prefs.putString("storeid", String.valueOf(storesModel.getStoreID()));
            // No pump number is known yet, so null is passed.
            showStoreDetails(null);
        }
    }

    /**
     * Sizes views as fixed fractions of the stored screen size, truncating each to whole pixels.
     * Example for 1080 by 1920: header 172, pump icon 93, detail padding 53, map icons 709,
     * summary padding 57, small icons 66, map panel 501. Each getLayoutParams cast must match the
     * parent layout type in pump_activated, or a ClassCastException follows.
     */
    private void layoutViews() {
        int headerHeight = (int) (screenHeight * 0.0899);

        int paddingSide = (int) (screenWidth * 0.037);
        int pumpSize = (int) (screenWidth * 0.0864);
        int detailPadding = (int) (screenWidth * 0.0494);
        int detailPaddingHor = (int) (screenWidth * 0.0294);

        // mapIconBig and mapIcon both use this square size.
        int mapMaxSize = (int) (screenWidth * 0.6568);
        int storeSummaryWith = (int) (screenWidth * 0.3086);
        int storeSummaryPadding = (int) (screenHeight * 0.0299);

        int iconSize = (int) (screenWidth * 0.0617);

        int iconPadding = (int) (screenWidth * 0.032);

        int infoPanelHeight = (int) (screenHeight * 0.2612);
        int storeSummaryPaddingVer = (int) (screenHeight * 0.0089);
        int storeSummaryPaddingHor = (int) (screenWidth * 0.0153);

        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) pumpIcon.getLayoutParams();
        iconParams.setMargins(paddingSide, 0, paddingSide, 0);
        iconParams.width = pumpSize;
        iconParams.height = pumpSize;
        pumpIcon.setLayoutParams(iconParams);

        FrameLayout.LayoutParams buttonPanelParams = (FrameLayout.LayoutParams) buttonPanel.getLayoutParams();
        buttonPanelParams.setMargins(0, 0, 0, 0);
        buttonPanel.setLayoutParams(buttonPanelParams);

        // fuelPanel, dateContainer and pumpPanel share the same margins: detailPadding on each
        // side and storeSummaryPadding at the top.
        RelativeLayout.LayoutParams dateContainerParams = (RelativeLayout.LayoutParams) fuelPanel.getLayoutParams();
        dateContainerParams.setMargins(detailPadding, storeSummaryPadding, detailPadding, 0);
        fuelPanel.setLayoutParams(dateContainerParams);

        RelativeLayout.LayoutParams clearButtonParams = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
        clearButtonParams.setMargins(0, 0, 0, 0);
        clearButtonParams.width = iconSize;
        clearButtonParams.height = iconSize;
        clearButton.setLayoutParams(clearButtonParams);

        RelativeLayout.LayoutParams mapMaxSizeParams = (RelativeLayout.LayoutParams) mapIconBig.getLayoutParams();
        mapMaxSizeParams.setMargins(0, 0, 0, storeSummaryPadding);
        mapMaxSizeParams.width = mapMaxSize;
        mapMaxSizeParams.height = mapMaxSize;
        mapIconBig.setLayoutParams(mapMaxSizeParams);

        RelativeLayout.LayoutParams storeSummaryParams = (RelativeLayout.LayoutParams) storeSummary.getLayoutParams();
        storeSummaryParams.setMargins(detailPadding * 2, 0, detailPadding * 2, storeSummaryPadding);
        storeSummary.setLayoutParams(storeSummaryParams);

        RelativeLayout.LayoutParams fuelResultParams = (RelativeLayout.LayoutParams) fuelResultText.getLayoutParams();
        fuelResultParams.setMargins(detailPadding * 2, 0, detailPadding * 2, 0);
        fuelResultText.setLayoutParams(fuelResultParams);

        RelativeLayout.LayoutParams storeNameParams = (RelativeLayout.LayoutParams) storeNameText.getLayoutParams();
        storeNameParams.setMargins(detailPadding * 2, 0, detailPadding * 2, storeSummaryPadding);
        storeNameText.setLayoutParams(storeNameParams);

        RelativeLayout.LayoutParams mapButtonParams = (RelativeLayout.LayoutParams) mapButton.getLayoutParams();
        // The map button's height is eight vertical units. On a 1080 by 1920 screen, 17 times 8
        // gives 136 px, with 16 px horizontal padding and 64 px side margins.
        mapButtonParams.setMargins(storeSummaryPaddingHor * 4, 0, storeSummaryPaddingHor * 4, 0);
        mapButtonParams.height = storeSummaryPaddingVer * 8;
        mapButton.setLayoutParams(mapButtonParams);
        mapButton.setPadding(storeSummaryPaddingHor, storeSummaryPaddingVer, storeSummaryPaddingHor, storeSummaryPaddingVer);

        FrameLayout.LayoutParams tokenParams = (FrameLayout.LayoutParams) tokenPanel.getLayoutParams();
        tokenParams.setMargins(0, 0, 0, 0);
        tokenPanel.setLayoutParams(tokenParams);

        RelativeLayout.LayoutParams storeListContainerParams = (RelativeLayout.LayoutParams) dateContainer.getLayoutParams();
        storeListContainerParams.setMargins(detailPadding, storeSummaryPadding, detailPadding, 0);
        dateContainer.setLayoutParams(storeListContainerParams);

        RelativeLayout.LayoutParams clearIconParams = (RelativeLayout.LayoutParams) clearIcon.getLayoutParams();
        clearIconParams.setMargins(0, 0, 0, 0);
        clearIconParams.width = iconSize;
        clearIconParams.height = iconSize;
        clearIcon.setLayoutParams(clearIconParams);

        RelativeLayout.LayoutParams mapIconParams = (RelativeLayout.LayoutParams) mapIcon.getLayoutParams();
        mapIconParams.setMargins(0, storeSummaryPadding, 0, storeSummaryPadding + storeSummaryPadding);
        mapIconParams.width = mapMaxSize;
        mapIconParams.height = mapMaxSize;
        mapIcon.setLayoutParams(mapIconParams);

        RelativeLayout.LayoutParams distanceParams = (RelativeLayout.LayoutParams) distanceText.getLayoutParams();
        distanceParams.setMargins(detailPadding * 2, 0, detailPadding * 2, storeSummaryPadding);
        distanceText.setLayoutParams(distanceParams);

        FrameLayout.LayoutParams distanceContainerParams = (FrameLayout.LayoutParams) distanceContainer.getLayoutParams();
        distanceContainerParams.setMargins(detailPadding, 0, detailPadding, 0);
        distanceContainer.setLayoutParams(distanceContainerParams);

        RelativeLayout.LayoutParams addressContainerParams = (RelativeLayout.LayoutParams) pumpPanel.getLayoutParams();
        addressContainerParams.setMargins(detailPadding, storeSummaryPadding, detailPadding, 0);
        pumpPanel.setLayoutParams(addressContainerParams);

        RelativeLayout.LayoutParams locateIconParams = (RelativeLayout.LayoutParams) locateIcon.getLayoutParams();
        locateIconParams.setMargins(0, 0, 0, 0);
        locateIconParams.width = iconSize;
        locateIconParams.height = iconSize;
        locateIcon.setLayoutParams(locateIconParams);

        RelativeLayout.LayoutParams summaryTextParams = (RelativeLayout.LayoutParams) summaryText.getLayoutParams();
        summaryTextParams.setMargins(detailPadding * 2, 0, detailPadding * 2, 0);
        summaryText.setLayoutParams(summaryTextParams);

        RelativeLayout.LayoutParams addressTextParams = (RelativeLayout.LayoutParams) cityText.getLayoutParams();
        addressTextParams.setMargins(detailPadding * 2, storeSummaryPaddingVer, detailPadding * 2, 0);
        cityText.setLayoutParams(addressTextParams);

        LinearLayout.LayoutParams responseTextParams = (LinearLayout.LayoutParams) storeButton.getLayoutParams();
        // storeButton and priceText sit side by side, each 0.3086 of the width (333 px at 1080
        // wide), with detailPaddingHor between them. Their bottom margin is one and a half
        // storeSummaryPadding units: 57 + 28 = 85 px at 1920 tall.
        responseTextParams.setMargins(0, storeSummaryPadding, detailPaddingHor, storeSummaryPadding + storeSummaryPadding / 2);
        responseTextParams.width = storeSummaryWith;
        storeButton.setLayoutParams(responseTextParams);
        storeButton.setPadding(0, iconPadding, 0, iconPadding);

        LinearLayout.LayoutParams infoTextParams = (LinearLayout.LayoutParams) priceText.getLayoutParams();
        infoTextParams.setMargins(detailPaddingHor, storeSummaryPadding, 0, storeSummaryPadding + storeSummaryPadding / 2);
        infoTextParams.width = storeSummaryWith;
        priceText.setLayoutParams(infoTextParams);
        priceText.setPadding(0, iconPadding, 0, iconPadding);

        RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams) storeView.getLayoutParams();
        // storeView gets four detailPadding units on each side, 212 px at 1080 wide.
        submitParams.setMargins(detailPadding * 2 * 2, storeSummaryPadding, detailPadding * 2 * 2, storeSummaryPadding);
        storeView.setLayoutParams(submitParams);

        // Only the height of the map fragment's view changes, to 0.2612 of the screen height.
        MapFragment map = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        ViewGroup.LayoutParams mapParams = map.getView().getLayoutParams();
        mapParams.height = infoPanelHeight;
        map.getView().setLayoutParams(mapParams);
    }

    /**
     * Applies two style values to two groups of views through a reflective static read(Context,
     * String, View[]). Each value is a static field, MediaDescriptionCompat or
     * MediaBrowserCompat$MediaItem, read from a resolved class. The first group has 11 views and
     * the second has 12.
     */
    private void styleViews() {
        try {
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            Object data = ((Class) ClassResolver.resolve((char) ((uptimeMillis
                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15616), (ViewConfiguration.getTapTimeout() >> 16) + 151,
                    ExpandableListView.getPackedPositionGroup(0L) + 24)).getField("MediaDescriptionCompat").get(null);
            // Each view listed here receives the first value; a view needing the same treatment
            // must be added to this array.
            View[] views = {titleText, payButton, submitButton, priceLabel,
                    detailsButton, mapButton, storeSummary, fuelResultText,
                    storeButton, priceText, emptyText};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = data;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                        + 15618), TextUtils.indexOf("", '0', 0) + 152, android.os.Process.getGidForName("") + 25))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 15618);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object data_m = ((Class) ClassResolver.resolve(classKey,
                    151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    23 - TextUtils.lastIndexOf("", '0', 0, 0))).getField("MediaBrowserCompat$MediaItem").get(null);
            // Views listed here receive the second value, read from the
            // MediaBrowserCompat$MediaItem field just above.
            View[] mediumViews = {pumpField, accountText, addressText, streetText, pinField,
                    fuelText, helpText, summaryText,
                    dateText, gasText, distanceText, cityText};
            try {
                Object[] args = new Object[3];
                args[2] = mediumViews;
                args[1] = data_m;
                args[0] = this;
                char methodClassKey = (char) (15617 - (ViewConfiguration.getPressedStateDuration() >> 16));
                float length = PointF.length(0.0F, 0.0F);
                float complexToFloat1 = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve(methodClassKey,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151,
                        24 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every registered view routes to onClick, which tells them apart by id.
     */
    private void setupClickListeners() {
        submitButton.setOnClickListener(this);
        storeButton.setOnClickListener(this);
        priceText.setOnClickListener(this);
        locateIcon.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        mapButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        storesButton.setOnClickListener(this);
        pumpIcon.setOnClickListener(this);
        helpText.setOnClickListener(this);
    }


    /**
     * Handles the token reply. On error id 0, the token and session id go to prefs, the input
     * layout gives way to the result layout, and the store search starts with the progress dialog
     * still shown. A non-zero id, or an empty reply, dismisses the dialog and shows a message.
     * Unparseable JSON is only logged.
     */
    private void handleTokenResponse(String jsonString) {
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    tokenInfo = TokenParser.parse(new JSONObject(jsonString));
                    int errorID = tokenInfo.getError().getId();
                    // Error id 0 means success here, as in the other reply handlers.
                    if (errorID == 0) {
                        // The session id is stored as text through String.valueOf, whatever its
                        // numeric type.
                        prefs.putString("token", tokenInfo.getToken());
                        prefs.putString("sessionid", String.valueOf(tokenInfo.getSessionId()));
                        inputLayout.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.VISIBLE);
                        sendPumpRequest();
                    } else {
                        dismissProgress();
                        String message = tokenInfo.getError().getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = this;
                            char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((Class) ClassResolver.resolve(classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // An empty reply shows msg_network_error and then dismisses the dialog.
                String message = getResources().getString(R.string.msg_network_error);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) (Color.blue(0)
                            + 15617), Color.rgb(0, 0, 0) + 16777367, View.MeasureSpec.makeMeasureSpec(0, 0) + 24))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                dismissProgress();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Request code 1 is the settings resolution started in subscribePending. If the user accepted,
     * any missing permissions are requested next. Other codes and a cancelled dialog only reach
     * the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode && RESULT_OK == resultCode) {
            if (!hasLocationPermissions()) {
                requestLocationPermissions();
            }
        }
    }

    /**
     * For request code 2, a grant of the first listed permission seeds lastLocation from a
     * reflective static write(Context, LocationManager), then registers a one-shot GPS listener.
     * If the reflective IconCompatParcelizer(Location) check on that seed returns true, the seed
     * is dropped and a network listener is added as well. Other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case 2:
                    // Only the first result is examined. An empty array, as after an interrupted
                    // request, does nothing.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        LocationManager manager = locationManager;
                        Location location;
                        try {
                            Object[] args = new Object[2];
                            args[1] = manager;
                            args[0] = this;
                            location = (Location) ((Class) ClassResolver.resolve((char) (15617
                                    - Drawable.resolveOpacity(0, 0)), 151 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("write", Context.class, LocationManager.class).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        lastLocation = location;
                        gpsListener = createLocationListener();
                        // A minTime of 0 and a minDistance of 0 ask for every location; the
                        // listener removes itself after the first.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0f, gpsListener);
                        Location currentLocation = lastLocation;
                        boolean isLocationInvalidated;
                        try {
                            Object[] args = {currentLocation};
                            isLocationInvalidated = (Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 15617), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151, 24 - Color.red(0)))
                                    .getMethod("IconCompatParcelizer", Location.class).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }

                        if (isLocationInvalidated) {
                            lastLocation = null;
                            // Registering the same listener again for the same provider replaces
                            // its earlier registration instead of adding a second one.
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0f, gpsListener);
                            // A second listener covers the network provider. Whichever provider
                            // answers first stops both through stopLocationUpdates.
                            networkListener = createLocationListener();
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0f, networkListener);
                        }
                    }
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches on the clicked view's id. Submit checks the pump number and whether stores are
     * loaded. The store button activates the pump. The pay button checks the PIN and location
     * before calling submitPin. The remaining ids switch panels, clear fields or open activities.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.submit_button) {
                String incompleteMsg;
                // Input is trimmed, so a pump field holding only spaces counts as empty.
                if (TextUtils.isEmpty(pumpField.getText().toString().trim())) {
                    incompleteMsg = getResources().getString(R.string.no_pump);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = incompleteMsg;
                        args[0] = this;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve((char) ((maxVolume
                                > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15616), 151 - KeyEvent.normalizeMetaState(0),
                                KeyEvent.keyCodeFromString("") + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else if (stores != null && !stores.isEmpty()) {
                    // Puts the pump number into the summary question and shows the results frame;
                    // the store button inside that frame then confirms it.
                    showStoreDetails(pumpField.getText().toString().trim());
                    resultsFrame.setVisibility(View.VISIBLE);
                } else {
                    // An empty or null list means the store search has not answered yet.
                    incompleteMsg = getResources().getString(R.string.msg_loading_store);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = incompleteMsg;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 15617), ImageFormat.getBitsPerPixel(0) + 152,
                                TextUtils.lastIndexOf("", '0') + 25))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            } else if (v.getId() == R.id.store_button) {
                resultsFrame.setVisibility(View.GONE);
                // The frame is hidden before the activation request is sent.
                submitPump();
            } else if (v.getId() == R.id.price_text) {
                resultsFrame.setVisibility(View.GONE);
            } else if (v.getId() == R.id.locate_icon) {
                resultsFrame.setVisibility(View.GONE);
            } else if (v.getId() == R.id.clear_icon) {
                // Clears both text fields and hides the error container.
                pinField.getText().clear();
                pumpField.getText().clear();
                errorContainer.setVisibility(View.GONE);
            } else if (v.getId() == R.id.map_button) {
                // Hides the result container and calls a reflective static
                // IconCompatParcelizer(Activity) with this activity.
                resultContainer.setVisibility(View.GONE);
                try {
                    Object[] args = {this};
                    char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 38760);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve(classKey,
                            132 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else if (v.getId() == R.id.rateGooglePlayTextView) {
                boolean locationFound;
                // Location counts as found when either provider is enabled and fine location is
                // granted.
                if (isLocationEnabled() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationFound = true;
                } else {
                    locationFound = false;
                }
                // Checks run in order: an empty PIN is reported first, then missing location. The
                // PIN is submitted only when both checks pass.
                if (TextUtils.isEmpty(pinField.getText().toString().trim())) {
                    String message = getResources().getString(R.string.no_pin);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (TextUtils.getCapsMode("",
                                0, 0) + 15617), (ViewConfiguration.getJumpTapTimeout() >> 16) + 151,
                                TextUtils.getTrimmedLength("") + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else if (!locationFound) {
                    String message = getResources().getString(R.string.msg_enable_location);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        float minVolume = AudioTrack.getMinVolume();
                        char classKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15617);
                        int classIndex = 151 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((Class) ClassResolver.resolve(classKey, classIndex,
                                25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    submitPin();
                }
            } else if (v.getId() == R.id.stores_button) {
                // Passes the current stores list as a Serializable extra. The cast requires the
                // runtime list to be Serializable, as the ArrayList created in onCreate is.
                Intent intent = new Intent(this,
                        StoreListActivity.class);
                intent.putExtra("storeData", (Serializable) stores);
                startActivity(intent);
            } else if (v.getId() == R.id.appIconImageView) {
                // Calls a reflective static read(Activity) with this activity.
                try {
                    Object[] args = {this};
                    char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 15617);
                    int classIndex = 151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve(classKey, classIndex,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23))
                            .getMethod("read", Activity.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else if (v.getId() == R.id.linearTitleSignedOutValue) {
                // Opens WebFrameActivity with the extra iFrame set to fromReset.
                Intent intent = new Intent(StoreActivity.this, WebFrameActivity.class);
                intent.putExtra("iFrame", "fromReset");
                startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Routes each service reply to a handler by its tag, after converting the data with toString.
     * The two transaction tags are skipped once the activity is finishing or destroyed, so late
     * replies leave its views alone. Unknown tags are ignored.
     */
    @Override
    public <T> void onSuccess(T data, String tag) {
        switch (tag) {
            case "GetAuthToken_tag":
                handleTokenResponse(data.toString());
                break;
            case "FindStoresTag":
                // On the success path, this is where the dialog raised in submitPin is dismissed.
                dismissProgress();
                loadStores(data.toString());
                break;
            case "ActivateStorePump_tag":
                handleTransactionStatus(data.toString());
                break;
            case "GetTransactionResultEx_tag":
                if (!isFinishing() && !isDestroyed()) {
                    handleTransactionResult(data.toString());
                }
                break;
            case "GetTransactionReceipt_tag":
                if (!isFinishing() && !isDestroyed()) {
                    handleReceipt(data.toString());
                }
                break;
        }
    }

    /**
     * Handles the pump activation reply. Error id 0 with a non-null result starts status polling
     * and switches back to the input layout with the error container shown; otherwise the error
     * message is displayed. The dialog is dismissed at the end on every path that does not throw,
     * the success path included.
     */
    private void handleTransactionStatus(String jsonString) {
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    bodyResult = ActivationParser.parse(new JSONObject(jsonString));

                    int errorID = bodyResult.getError().getId();
                    bodyResult.getResult();
                    if (errorID == 0 && bodyResult.getResult() != null) {
                        requestPumpStatus();

                        // Status polling is already in flight when the layouts switch. Its reply
                        // is handled later in handleTransactionResult.
                        resultLayout.setVisibility(View.GONE);
                        inputLayout.setVisibility(View.VISIBLE);
                        errorContainer.setVisibility(View.VISIBLE);
                    } else {
                        dismissProgress();
                        String message = bodyResult.getError().getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = this;
                            char classKey = (char) (15617 - ExpandableListView.getPackedPositionGroup(0L));
                            int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 151;
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class) ClassResolver.resolve(classKey, classIndex,
                                    25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                String message = getResources().getString(R.string.msg_network_error);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    char classKey = (char) (15617 - ExpandableListView.getPackedPositionGroup(0L));
                    int classIndex = Color.rgb(0, 0, 0) + 16777367;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve(classKey, classIndex,
                            25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            dismissProgress();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Handles a status-poll reply. With Error.ID 0, status 2 hides the error container, shows the
     * result container and requests the transaction result, while status 1 polls again through
     * requestPumpStatus. Any other status, a non-zero id, or a missing Error object ends the loop
     * without a message.
     */
    private void handleTransactionResult(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject responseParams = null;
            // Unparseable text leaves responseParams null, so the reply is dropped after logging.
            try {
                responseParams = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (responseParams != null) {
                JSONObject error = responseParams.optJSONObject("Error");
                if (error != null) {
                    error.optInt("ID");
                    error.optString("Message");
                }
                JSONObject result = responseParams.optJSONObject("TransactionResult");
                // A missing TransactionResult object is reported as an error.
                if (result == null) {
                    // A reply without TransactionResult is reported through onError. It uses the
                    // server's message, or msg_network_error when there is no Error object either;
                    // onError also dismisses the dialog.
                    onError(error != null ? error.optString("Message") : getString(R.string.msg_network_error), "GetTransactionResultEx_tag");
                    return;
                }
                // Only the TransactionResult object is mapped, not the whole reply.
                receiptInfo = new JsonMapper().fromJson(result.toString(), TransactionResult.class);
                long status = receiptInfo.getTransactionStatus();

                // Both branches need an Error object with ID 0, so a reply lacking Error never
                // advances, even with a valid status.
                if ((error != null && error.optInt("ID") == 0 && 2L == status)) {
                    errorContainer.setVisibility(View.GONE);
                    inputLayout.setVisibility(View.VISIBLE);
                    resultContainer.setVisibility(View.VISIBLE);
                    requestTransactionResult();
                } else if ((error != null && error.optInt("ID") == 0 && 1L == status)) {
                    // Example: Error {ID 0} with status 1 sends another WaitOnResponse query. The
                    // loop repeats until a reply carries status 2 or some other value; this code
                    // adds no delay between polls.
                    requestPumpStatus();
                }
            }
        }
    }

    /**
     * Handles the receipt reply behind the same reflective gate as the requests. A valid receipt
     * has its fuel amount copied into fuelResultText. A missing receipt or a non-zero error id
     * dismisses the dialog and shows the message. An empty reply shows msg_network_error.
     */
    private void handleReceipt(String jsonString) {
        try {
            boolean canContact;
            try {
                Object[] args = {this};
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                canContact = (Boolean) ((Class) ClassResolver.resolve((char) (38761
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        131 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        20 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (canContact) {
                if (!TextUtils.isEmpty(jsonString)) {
                    JSONObject responseParams;
                    try {
                        responseParams = new JSONObject(jsonString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        responseParams = null;
                    }
                    if (responseParams != null) {
                        JSONObject error = responseParams.optJSONObject("Error");
                        if (error != null) {
                            error.optInt("ID");
                            error.optString("Message");
                        }
                        JSONObject result = responseParams.optJSONObject("TransactionReceipt");
                        // A missing TransactionReceipt gives null, which sends the reply to the
                        // error branch below.
                        receiptResult = result == null ? null : new JsonMapper().fromJson(result.toString(), ReceiptResponse.class);

                        // Success needs Error.ID 0 and a receipt text; anything else is handled as
                        // a failure.
                        if (error != null && error.optInt("ID") == 0 && receiptResult != null && receiptResult.getReceipt() != null) {
                            // Every line-break style (CRLF, LFCR, CR or LF) becomes <br />, so the
                            // receipt is a single line before the amount is searched for.
                            String re = receiptResult.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                            int index = re.indexOf("FUEL SALE");
                            // Takes the 11 characters after the 9-letter label FUEL SALE and trims
                            // them. Example: FUEL SALE followed by five spaces, $25.40 and <br />
                            // gives $25.40.
                            String subIndex = re.substring(index + 9, index + 20).trim();
                            // An amount of $0.00 leaves the previous text in place; the comparison
                            // ignores case.
                            if (!subIndex.equalsIgnoreCase("$0.00")) {
                                fuelResultText.setText(subIndex);
                            }
                        } else {
                            dismissProgress();
                            // This path reads the error object from this response.
                            String message = error != null ? error.optString("Message") : getString(R.string.msg_network_error);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = this;
                                ((Class) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0)
                                        + 15617), TextUtils.indexOf("", '0', 0, 0) + 152,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                    }
                } else {
                    String message = getResources().getString(R.string.msg_network_error);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        char classKey = (char) (15616 - ImageFormat.getBitsPerPixel(0));
                        int classIndex = 151 - Color.alpha(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve(classKey, classIndex,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Reached after a non-empty reply as well as an empty one, so the dialog is
                // dismissed once the receipt has been handled.
                dismissProgress();
            } else {
                String message = getResources().getString(R.string.msg_no_internet);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve((char) (15617
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            151 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                            23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a failed request: dismisses the dialog and shows the error's toString as the
     * message. The tag is not used.
     */
    @Override
    public void onError(Object errorCode, String tag) {
        try {
            dismissProgress();
            String m = errorCode.toString();
            try {
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = m;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout()
                        >> 16) + 15617), View.MeasureSpec.makeMeasureSpec(0, 0) + 151, KeyEvent.getDeadChar(0, 0) + 24))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps only the latest location. Unlike the one-shot listeners, it stops no updates and calls
     * nothing else.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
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

    /**
     * Once the client connects, any missing location permissions are requested; the grant is
     * handled in onRequestPermissionsResult.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (!hasLocationPermissions()) {
            requestLocationPermissions();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Sends the pump activation for the selected store. Behind the reflective gate, it shows the
     * dialog, builds MerchantID, Token and a Store object with PumpID, StoreID and the GPS flag,
     * then invokes the proxy's read(JSONObject). When the gate returns false, a short toast shows
     * msg_no_internet and nothing is sent.
     */
    private void submitPump() {
        try {
            boolean submitStatus;
            try {
                Object[] args = {this};
                submitStatus = (Boolean) ((Class) ClassResolver.resolve((char) (38760
                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 131 - View.resolveSize(0, 0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 20))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            if (submitStatus) {
                showProgress();
                pumpId = pumpField.getText().toString().trim();
                JSONObject jsonObjectV = new JSONObject();
                JSONObject storeObject = new JSONObject();
                try {
                    // With no token yet, all fields are left out and an empty JSON object is sent.
                    if (tokenInfo != null && pumpId != null) {
                        jsonObjectV.put("MerchantID", "TEST");
                        storeObject.put("PumpID", pumpId);
                        // StoreID is the text onStoreSelected saved, taken from the first store of
                        // the last search.
                        storeObject.put("StoreID", prefs.getString("storeid"));
                        storeObject.put("IsStoreIDSetByGPS", getResources().getBoolean(R.bool.service_isStoreIDSetByGPS));
                        jsonObjectV.put("Token", tokenInfo.getToken());
                        jsonObjectV.put("Store", storeObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object proxy = serviceProxy;
                try {
                    Object[] args = {jsonObjectV};
                    ((Boolean) ((Class) ClassResolver.resolve((char) (7065
                            - (byte) KeyEvent.getModifierMetaStateMask()),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 97,
                            34 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("read", JSONObject.class)
                            .invoke(proxy, args)).booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.msg_no_internet), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends one status query carrying the session id and token, behind the same reflective gate.
     * handleTransactionResult may call this again for the next poll.
     */
    private void requestPumpStatus() {
        try {
            boolean canContact;
            try {
                Object[] args = {this};
                char classKey = (char) (38760 - TextUtils.indexOf("", ""));
                int classIndex = ImageFormat.getBitsPerPixel(0) + 132;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                canContact = (Boolean) ((Class) ClassResolver.resolve(classKey, classIndex,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            if (canContact) {
                JSONObject v = new JSONObject();

                JSONObject pumpObject = new JSONObject();
                try {
                    if (tokenInfo != null) {
                        // WaitOnResponse is sent only on status queries, not on the result
                        // request.
                        v.put("WaitOnResponse", true);
                        v.put("Query", pumpObject);
                        pumpObject.put("SessionID", tokenInfo.getSessionId());
                        pumpObject.put("Token", tokenInfo.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object proxy = serviceProxy;
                try {
                    Object[] args = {v};
                    char classKey = (char) (7066 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    float length = PointF.length(0.0F, 0.0F);
                    ((Boolean) ((Class) ClassResolver.resolve(classKey,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 97,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 34))
                            .getMethod("MediaBrowserCompat$ItemReceiver", JSONObject.class).invoke(proxy, args))
                            .booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.msg_no_internet), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requests the transaction result with the session id and token through the proxy's
     * write(JSONObject), behind the reflective gate. It is called from handleTransactionResult
     * once the status reaches 2.
     */
    private void requestTransactionResult() {
        try {
            boolean canContact;
            try {
                Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                canContact = (Boolean) ((Class) ClassResolver.resolve((char) ((zoomControlsTimeout
                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38759), 131 - TextUtils.getCapsMode("", 0, 0),
                        20 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            if (canContact) {

                JSONObject v = new JSONObject();

                JSONObject tokenObject = new JSONObject();
                try {
                    // Without a token, the query is left out and an empty object is sent.
                    if (tokenInfo != null) {
                        v.put("Query", tokenObject);
                        tokenObject.put("SessionID", tokenInfo.getSessionId());
                        tokenObject.put("Token", tokenInfo.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object proxy = serviceProxy;
                try {
                    Object[] args = {v};
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Boolean) ((Class) ClassResolver.resolve((char) (7067
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            View.resolveSizeAndState(0, 0, 0) + 97, TextUtils.indexOf("", "", 0, 0) + 34))
                            .getMethod("write", JSONObject.class).invoke(proxy, args)).booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.msg_no_internet), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets a dialog from a reflective static PlaybackStateCompat(Context) and shows it. The field
     * is overwritten even with null, which dismissProgress tolerates.
     */
    private void showProgress() {
        try {
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (15617
                        - View.combineMeasuredStates(0, 0)), (ViewConfiguration.getLongPressTimeout() >> 16) + 151,
                        Color.blue(0) + 24)).getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            progressDialog = dialog;
            // The dialog is not shown once the activity is destroyed, since its window is gone.
            if (dialog != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Repeated calls do nothing once the dialog is hidden or absent.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reconnects the client and refreshes the store details from prefs. When location is enabled
     * and fine permission is granted, it gets a location through the same reflective
     * write(Context, LocationManager) used after the permission grant, and passes any non-null
     * result to IconCompatParcelizer(Context, double, double). super.onResume runs last.
     */
    @Override
    public void onResume() {
        try {
            // request is created in onCreate, so it exists by the time this runs.
            request.connect();
            showStoreDetails(null);
            if (isLocationEnabled() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager manager = locationManager;
                Location location;
                try {
                    Object[] args = new Object[2];
                    args[1] = manager;
                    args[0] = this;
                    char classKey = (char) (15617 - Drawable.resolveOpacity(0, 0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    location = (Location) ((Class) ClassResolver.resolve(classKey,
                            151 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 24))
                            .getMethod("write", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                lastLocation = location;
                // A null location leaves lastLocation null and sends nothing.
                if (location != null) {
                    Context applicationContext = getApplicationContext();
                    double latitude = lastLocation.getLatitude();
                    double longitude = lastLocation.getLongitude();
                    try {
                        Object[] args = new Object[3];
                        args[2] = longitude;
                        args[1] = latitude;
                        args[0] = applicationContext;
                        ((Class) ClassResolver.resolve((char) (15617
                                - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.lastIndexOf("", '0') + 152,
                                24 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("IconCompatParcelizer", Context.class, double.class, double.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }

            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Removes any listeners still registered, so the LocationManager stops delivering locations to
     * this activity.
     */
    @Override
    public void onDestroy() {
        stopLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * True if either the GPS or the network provider is enabled; false when neither is, or when
     * the service is unavailable. onClick and onResume also require fine permission alongside it.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            boolean hasGpsSupport = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean hasNetworkSupport = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (hasGpsSupport || hasNetworkSupport) {
                return true;
            }
        }
        return false;
    }


    /**
     * Places a marker at the coordinates and moves the camera there at zoom 15, with the location
     * layer and map controls turned off. Each call adds another marker without removing earlier
     * ones. Exceptions, including one from a null mapController, are caught and logged.
     */
    public void showLocationOnMap(Double latitude, Double longitude) {
        try {
            mapController.addMarker(new MarkerOptions().position(new LatLng(latitude.doubleValue(), longitude.doubleValue())));
            LatLng latLng = new LatLng(latitude, longitude);
            mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
            mapController.setMyLocationEnabled(false);
            mapController.getUiSettings().setZoomControlsEnabled(false);
            mapController.getUiSettings().setCompassEnabled(false);
            mapController.getUiSettings().setMyLocationButtonEnabled(false);
            // Hide the first two child views of the map view
            View v = (((MapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getView()).findViewById(1);
            // The view with id 1 inside the fragment's view has its first two children hidden;
            // with fewer children, only the ones present are hidden.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View mapChild = ((ViewGroup) v).getChildAt(i);
                if (i == 0) {
                    mapChild.setVisibility(View.GONE);
                }
                if (i == 1) {
                    mapChild.setVisibility(View.GONE);
                }
            }
            // Returning true consumes marker taps, so the default info window and camera move do
            // not happen.
            mapController.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables the submit button only when the pump field is non-blank, and swaps its background to
     * match. A field of spaces counts as blank.
     */
    private void updateSubmitState() {
        if (TextUtils.isEmpty(pumpField.getText().toString().trim())) {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.button_disabled);
        } else {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_enabled);
        }
    }

    // Decodes a string from ENCODED_A
    private static String decodeString(int s, int first, short key) {
        // Builds a string of 16 minus twice key bytes as a running sum. The first byte is 106
        // minus first, and each next byte adds 2 plus the next ENCODED_A entry, read from index 19
        // minus 15 times s onward. Example with made-up values: key 6 gives a length of 4, and
        // first 6 gives a first byte of 100.
        byte[] bytes = ENCODED_A;
        int length = 16 - key * 2;
        int byteCount = 18 - s * 15;
        int i = 106 - first;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int j;
        if (bytes == null) {
            i = last + byteCount + 2;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            // Each stored value keeps only its low eight bits.
            decoded[j] = (byte) i;
            if (j == last) {
                // The hibyte constructor maps each byte to the char with that low byte and a high
                // byte of 0, so every character falls in the range 0 to 255.
                return new String(decoded, 0);
            }
            byteCount++;
            j++;
            // Entries add to the running value, so each byte depends on every earlier entry read.
            i = i + bytes[byteCount] + 2;
        }
    }

    /**
     * Table read only by decodeString. Its element 5 also sets the seed arguments that callers
     * pass in.
     */
    public static final byte[] ENCODED_A = { 92, -29, -96, 108, -7, -1, 7, 4,
            -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53,
            60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6 };
    public static final int CONST_A = 124;

    // Decodes a string from ENCODED_B
    private static String decodeBytes(byte second, byte first, int length) {
        // Produces length times 8 plus 18 bytes. The first byte is 99 minus twice first; each
        // later byte is the previous one plus the next ENCODED_B entry minus 7, read from index
        // second times 25 plus 4 onward. Example with made-up values: length 1 gives 26 bytes, and
        // first 10 gives a first byte of 79.
        byte[] bytes = ENCODED_B;
        int key = 99 - first * 2;
        int byteCount = length * 8 + 18;
        int current = second * 25 + 4;
        byte[] decoded = new byte[byteCount];
        int last = byteCount - 1;
        decode:
        {
            int delta;
            int position;
            int index;
            if (bytes == null) {
                delta = key;
                position = 0;
                index = current;
            } else {
                int k = 0;
                // The first byte is the key itself, written before any table entry is read.
                decoded[k] = (byte) key;
                position = k + 1;
                if (k == last) {
                    break decode;
                }
                delta = bytes[current];
                index = current;
                // current changes role here, from the table index to the running value that later
                // bytes are derived from.
                current = key;
            }
            while (true) {
                index++;
                int k = position;
                // Example with made-up values: a running value of 79 and an entry of 10 give 82
                // for the next byte.
                current = current + delta - 7;
                decoded[k] = (byte) current;
                position = k + 1;
                if (k == last) {
                    break;
                }
                delta = bytes[index];
            }
        }
        // Uses the same hibyte-0 String constructor as decodeString, one char per byte.
        return new String(decoded, 0);
    }

    /**
     * Table read only by decodeBytes. Its element 8 also sets the seeds that the context fallback
     * passes in.
     */
    public static final byte[] ENCODED_B = { 56, 7, -109, -81, 20, -3, 21, 4,
            1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27,
            17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26,
            -4, 13, 6 };
    public static final int CONST_B = 30;


    /**
     * Runs the signature check before the base context is attached, with a 1954 ms cache window. A
     * mismatch throws before super.attachBaseContext, so the activity never gets a base context.
     * When base is null or has no application context, the check is skipped and the context is
     * attached unchecked.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            SignatureResult signatureResult;
            if (signatureCheckTime != -1L && signatureCheckTime + 1954L >= android.os.SystemClock.elapsedRealtime()) {
                signatureResult = SignatureCheck.cachedResult;
            } else {
                // The Context comes from the base argument here, since this activity's own base
                // context is not set yet.
                Context context = base == null ? base : base.getApplicationContext();
                if (context == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checkToken;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (ENCODED_A[5] + 1);
                    byte classKey = (byte) classSeed;
                    Class<?> tokenClass = Class.forName(decodeString(classSeed, classKey, (byte) classKey));
                    byte methodSeed = (byte) -ENCODED_A[5];
                    byte methodKey = (byte) methodSeed;
                    checkToken = (Integer) tokenClass.getMethod(decodeString(methodSeed, methodKey,
                            (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The result lands in the same cache that onCreate reads for its signature check.
                signatureResult = SignatureCheck.run(context, checkToken, 544,
                        new CheckSeed(-59527807));
                SignatureCheck.cachedResult = signatureResult;
                SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = signatureResult.getExpected();
            int actual = signatureResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckType.SIGNATURE_CHECK);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Attaching last means the base class sees the context only after the check has passed
            // or been served from the cache.
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Delegates to the base class. onCreate's checks read this first and fall back to a reflective
     * lookup when it returns null.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown
        // unchanged with no throws clause. The RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
