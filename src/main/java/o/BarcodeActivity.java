/*
 * Displays a QR code built from a stored token and, when the check button is tapped, requests a
 * transaction receipt whose amount is then shown in a bottom sheet. Before any layout work,
 * onCreate and attachBaseContext run a series of integrity, tamper and environment checks. Each
 * check keeps its last result and time in static fields on its checker class and reuses them for
 * 1879 to 2047 ms; a mismatch between the expected and actual values is reported and then ends in
 * an exception. Helper classes come from ClassResolver.resolve and are called by reflection for
 * styling, dialogs, alerts and the network request. Replies arrive through onSuccess or onError,
 * and parseReceipt chooses between the sheet and an alert.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.ApiService;
import app.BaseActivity;
import common.ResponseListener;
import common.CheckKind;
import common.CheckReport;
import common.CheckSeed;
import common.EnvironmentCheck;
import common.EnvironmentResult;
import common.IntegrityCheck;
import common.IntegrityResult;
import common.TamperCheck;
import common.TamperResult;
import common.TamperCheckResult;

/**
 * Is both the click listener for the back, check and sheet buttons and the ResponseListener that
 * the reflectively built apiClient reports to, so network replies come back into onSuccess and
 * onError on this instance.
 */
public class BarcodeActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
    /**
     * Byte table read by decrypt(short, byte, byte). Its element 5 also supplies the seed, offset
     * and size used to decode the name of the checker class and its method, so changing that
     * element changes every lookup that depends on it.
     */
    public static final byte[] CHECK_NAME_BYTES = {100, -85, -11, -78, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
            39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CHECK_NAME_SEED;
    /**
     * Byte table read by decrypt(short, int, int). Its element 8 supplies the arguments used to
     * decode a class and a static method name when getBaseContext returns null.
     */
    public static final byte[] CONTEXT_NAME_BYTES;
    public static final int CONTEXT_NAME_SEED;
    private ImageView sheetIcon;
    private TextView infoLabel;
    private TextView footerLabel;
    /**
     * 1.53% of the screen width, set by applySizes; showSheet doubles it for the sheet title's
     * left and right margins.
     */
    private int horizontalMargin;
    /**
     * Set by showProgress, which may store null, and dismissed by hideProgress.
     */
    Dialog progressDialog;
    /**
     * Read from the "ScreenHeight" preference in onCreate; applySizes and showSheet derive heights
     * and margins from it.
     */
    int screenHeight;
    ImageView headerLogo;
    RelativeLayout headerLayout;
    PreferenceStore preferences;
    private RelativeLayout contentLayout;
    /**
     * Last TransactionReceipt parsed by parseReceipt; it is reset to null whenever a reply parses
     * but lacks that object.
     */
    ReceiptResponse receipt;
    int screenWidth;
    ImageView backButton;
    /**
     * qrHeight and qrWidth are set together by showQrCode and are always equal to each other.
     */
    private int qrHeight;
    private int qrWidth;
    private Button sheetCloseButton;
    private TextView detailLabel;
    TextView titleText;
    /**
     * Created reflectively in onCreate with this as both Context and listener; checkReceipt
     * invokes its write(JSONObject) method to send the receipt request.
     */
    private Object apiClient;
    private TextView sheetAmount;
    private TextView sheetTitle;
    private ImageView qrImage;
    /**
     * Replaced by a new dialog on each showSheet call; the close button dismisses whichever
     * instance is current.
     */
    private BottomSheetDialog bottomSheet;
    private RelativeLayout sheetLayout;
    private RelativeLayout qrContainer;
    /**
     * 0.89% of the screen height, set by applySizes; showSheet triples it for the sheet title's
     * top margin.
     */
    private int verticalMargin;
    private TextView sheetNote;
    private TextView tokenText;
    private TextView checkButton;
    private TextView sheetLabel;

    static {
        CHECK_NAME_SEED = 235;
        CONTEXT_NAME_BYTES = new byte[]{25, -59, 80, -109, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
                -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
                -5, -26, 4, -13, -6};
        CONTEXT_NAME_SEED = 196;
    }

    /**
     * The checks run before setTheme and super.onCreate, so a failing check throws before any view
     * exists. Every throwable, checked or not, leaves through sneakyThrow unchanged.
     */
    @Override
    public void onCreate(Bundle icicle) {
        try {
            // Integrity checks; each result is reused for a short time before it is computed again.
            long integrityTime = IntegrityCheck.lastCheckTime;
            integrityCheck: {
                IntegrityResult integrity;
                if (integrityTime != -1L && integrityTime + 1879L >= SystemClock.elapsedRealtime()) {
                    integrity = IntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Before a base context is attached, a class and a static no-argument method
                    // are named by decoding CONTEXT_NAME_BYTES, and the method is invoked to
                    // obtain a Context instead.
                    if (baseContext == null) {
                        byte[] names = CONTEXT_NAME_BYTES;
                        byte seed = (byte) -names[8];
                        // The arguments for both decodes come from element 8 of the table, negated
                        // or shifted by one, and are then narrowed to byte before use.
                        Class<?> holder = Class.forName(decrypt((short) seed, (int) (byte) (seed - 1), (int) (byte) -names[8]));
                        byte[] names1 = CONTEXT_NAME_BYTES;
                        byte methodSeed = (byte) (names1[8] + 1);
                        byte methodOffset = (byte) -names1[8];
                        baseContext = (Context) holder.getMethod(decrypt((short) methodSeed, (int) methodOffset, (int) (byte) (methodOffset - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    // The check always receives the application context, not the activity's own
                    // base context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // When no context can be found, the integrity block is skipped without storing
                    // a result or a time, so the next call tries again rather than reusing a
                    // result.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // activityCode is the Integer returned by a static method of a class whose
                    // name is decoded from CHECK_NAME_BYTES; that method is passed this activity
                    // as an Object.
                    int activityCode;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_NAME_BYTES[5] - 1);
                        byte classOffset = (byte) CHECK_NAME_BYTES[5];
                        Class<?> checker = Class.forName(decrypt(classSeed, classOffset, (byte) (classOffset - 1)));
                        byte methodSeed = (byte) CHECK_NAME_BYTES[5];
                        byte methodOffset = (byte) (methodSeed - 1);
                        activityCode = (Integer) checker.getMethod(decrypt(methodSeed, methodOffset, (byte) methodOffset), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The argument 4 is passed through as given. The result and the current time
                    // are stored so that calls within the next 1879 ms reuse them.
                    integrity = IntegrityCheck.run(baseContext, activityCode, 4);
                    IntegrityCheck.cachedResult = integrity;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // The check passes only when the actual value equals the expected one; any
                // difference reports and then throws.
                int previous = integrity.getExpected();
                int current = integrity.getActual();
                if (current != previous) {
                    List<String> args = new ArrayList<String>();
                    args.add(integrity.getDetail());
                    args.add(integrity.getExtraDetail());

                    // The report is constructed and not kept, so only its constructor's effects
                    // matter here. The integrity check passes its two detail strings along.
                    new CheckReport(current, previous, CheckKind.INTEGRITY, args);

                    // Deliberately throws when the check fails.
                    Toast.makeText(null, current + ((Integer) null).intValue(), 1).show();
                }
            }

            // Unlike the other checks, the tamper check needs no context and so has no skip path;
            // its cached result is reused for 2047 ms.
            long tamperTime = TamperCheck.lastTime;
            TamperCheckResult discard;
            if (tamperTime != -1L && tamperTime + 2047L >= SystemClock.elapsedRealtime()) {
                discard = TamperCheck.cached;
            } else {
                int activityCode;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (CHECK_NAME_BYTES[5] - 1);
                    byte classOffset = (byte) CHECK_NAME_BYTES[5];
                    Class<?> checker = Class.forName(decrypt(classSeed, classOffset, (byte) (classOffset - 1)));
                    byte methodSeed = (byte) CHECK_NAME_BYTES[5];
                    byte methodOffset = (byte) (methodSeed - 1);
                    activityCode = (Integer) checker.getMethod(decrypt(methodSeed, methodOffset, (byte) methodOffset), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                discard = TamperCheck.run(activityCode);
                TamperCheck.cached = discard;
                TamperCheck.lastTime = SystemClock.elapsedRealtime();
            }
            // On a mismatch only the single detail string goes into the report, before the
            // division below throws.
            int tamperPrevious = discard.getExpected();
            int tamperCurrent = discard.getActual();
            if (tamperCurrent != tamperPrevious) {
                List<String> args = new ArrayList<String>();
                args.add(discard.getDetail());

                new CheckReport(tamperCurrent, tamperPrevious, CheckKind.TAMPER, args);

                // Deliberately throws when the check fails: the divisor is always zero.
                Toast.makeText(null, tamperCurrent / ((tamperCurrent - 1) * tamperCurrent % 2), 0).show();
            }

            // Runtime tamper check with a 1936 ms reuse window. A failure throws a
            // RuntimeException whose message is the actual value.
            long runtimeTime = TamperCheck.lastRuntimeTime;
            runtimeCheck: {
                TamperResult runtimeResult;
                if (runtimeTime != -1L && runtimeTime + 1936L >= SystemClock.elapsedRealtime()) {
                    runtimeResult = TamperCheck.cachedRuntime;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] names = CONTEXT_NAME_BYTES;
                        byte seed = (byte) -names[8];
                        Class<?> holder = Class.forName(decrypt((short) seed, (int) (byte) (seed - 1), (int) (byte) -names[8]));
                        byte[] names1 = CONTEXT_NAME_BYTES;
                        byte methodSeed = (byte) (names1[8] + 1);
                        byte methodOffset = (byte) -names1[8];
                        baseContext = (Context) holder.getMethod(decrypt((short) methodSeed, (int) methodOffset, (int) (byte) (methodOffset - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break runtimeCheck;
                    }
                    int activityCode;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_NAME_BYTES[5] - 1);
                        byte classOffset = (byte) CHECK_NAME_BYTES[5];
                        Class<?> checker = Class.forName(decrypt(classSeed, classOffset, (byte) (classOffset - 1)));
                        byte methodSeed = (byte) CHECK_NAME_BYTES[5];
                        byte methodOffset = (byte) (methodSeed - 1);
                        activityCode = (Integer) checker.getMethod(decrypt(methodSeed, methodOffset, (byte) methodOffset), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The runtime and package checks keep separate caches on TamperCheck, so a
                    // fresh result for one does not refresh the other.
                    runtimeResult = TamperCheck.runRuntime(baseContext, activityCode);
                    TamperCheck.cachedRuntime = runtimeResult;
                    TamperCheck.lastRuntimeTime = SystemClock.elapsedRealtime();
                }
                int previous = runtimeResult.getExpected();
                int current = runtimeResult.getActual();
                if (current != previous) {
                    new CheckReport(current, previous, CheckKind.TAMPER_RUNTIME);

                    throw new RuntimeException(String.valueOf(current));
                }
            }

            // Package tamper check with a 1924 ms reuse window; it uses the same context fallback
            // and activity code lookup as the checks above.
            long packageTime = TamperCheck.lastPackageTime;
            packageCheck: {
                TamperResult packageResult;
                if (packageTime != -1L && packageTime + 1924L >= SystemClock.elapsedRealtime()) {
                    packageResult = TamperCheck.cachedPackage;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] names = CONTEXT_NAME_BYTES;
                        byte seed = (byte) -names[8];
                        Class<?> holder = Class.forName(decrypt((short) seed, (int) (byte) (seed - 1), (int) (byte) -names[8]));
                        byte[] names1 = CONTEXT_NAME_BYTES;
                        byte methodSeed = (byte) (names1[8] + 1);
                        byte methodOffset = (byte) -names1[8];
                        baseContext = (Context) holder.getMethod(decrypt((short) methodSeed, (int) methodOffset, (int) (byte) (methodOffset - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int activityCode;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_NAME_BYTES[5] - 1);
                        byte classOffset = (byte) CHECK_NAME_BYTES[5];
                        Class<?> checker = Class.forName(decrypt(classSeed, classOffset, (byte) (classOffset - 1)));
                        byte methodSeed = (byte) CHECK_NAME_BYTES[5];
                        byte methodOffset = (byte) (methodSeed - 1);
                        activityCode = (Integer) checker.getMethod(decrypt(methodSeed, methodOffset, (byte) methodOffset), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    packageResult = TamperCheck.runPackage(baseContext, activityCode);
                    TamperCheck.cachedPackage = packageResult;
                    TamperCheck.lastPackageTime = SystemClock.elapsedRealtime();
                }
                int previous = packageResult.getExpected();
                int current = packageResult.getActual();
                // On a mismatch the check is reported with its kind only, without detail strings.
                if (current != previous) {
                    new CheckReport(current, previous, CheckKind.TAMPER_PACKAGE);

                    // Deliberately throws when the check fails: the index is always -1.
                    int[] values = new int[current];
                    int last = current - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[current * last % 2 - 1], 1).show();
                }
            }

            // Environment check sharing its static cache with attachBaseContext. Whichever of the
            // two ran last within the window supplies the result to the other, even though they
            // pass different CheckSeed values (2078918758 here).
            long environmentTime = EnvironmentCheck.lastCheckTime;
            environmentCheck: {
                EnvironmentResult environment;
                if (environmentTime != -1L && environmentTime + 1931L >= SystemClock.elapsedRealtime()) {
                    environment = EnvironmentCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] names = CONTEXT_NAME_BYTES;
                        byte seed = (byte) -names[8];
                        Class<?> holder = Class.forName(decrypt((short) seed, (int) (byte) (seed - 1), (int) (byte) -names[8]));
                        byte[] names1 = CONTEXT_NAME_BYTES;
                        byte methodSeed = (byte) (names1[8] + 1);
                        byte methodOffset = (byte) -names1[8];
                        baseContext = (Context) holder.getMethod(decrypt((short) methodSeed, (int) methodOffset, (int) (byte) (methodOffset - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int activityCode;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_NAME_BYTES[5] - 1);
                        byte classOffset = (byte) CHECK_NAME_BYTES[5];
                        Class<?> checker = Class.forName(decrypt(classSeed, classOffset, (byte) (classOffset - 1)));
                        byte methodSeed = (byte) CHECK_NAME_BYTES[5];
                        byte methodOffset = (byte) (methodSeed - 1);
                        activityCode = (Integer) checker.getMethod(decrypt(methodSeed, methodOffset, (byte) methodOffset), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    environment = EnvironmentCheck.run(baseContext, activityCode, 544,
                            new CheckSeed(2078918758));
                    EnvironmentCheck.lastResult = environment;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int previous = environment.getExpected();
                int current = environment.getActual();
                if (current != previous) {
                    new CheckReport(current, previous, CheckKind.ENVIRONMENT);

                    // Deliberately throws when the check fails.
                    Toast.makeText(null, current + ((Integer) null).intValue(), 1).show();
                }
            }

            // The theme is set before super.onCreate so that it applies when activity_receipt is
            // inflated.
            setTheme(R.style.AppTheme);
            super.onCreate(icicle);
            setContentView(R.layout.activity_receipt);

            // Restores the session object that onSaveInstanceState saved into the static
            // "setHideOnContentScrollEnabled" field of a resolved class. The class arguments are
            // built from platform calls and must resolve to the same class that
            // onSaveInstanceState reads, or the state is written to the wrong place.
            if (icicle != null && icicle.containsKey(StateKeys.SESSION)) {
                ApiService state = (ApiService) icicle.getSerializable(StateKeys.SESSION);
                char stateClass = (char) (15616 - ExpandableListView.getPackedPositionChild(0L));
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve(stateClass,
                        152 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        24 - View.combineMeasuredStates(0, 0))).getField("setHideOnContentScrollEnabled")
                        .set(null, state);
            }

            // Screen sizes are read from stored preferences rather than measured, so the layout
            // depends on them having been saved before this activity opens.
            this.preferences = new PreferenceStore(this);
            this.screenWidth = this.preferences.getInt("ScreenWidth");
            this.screenHeight = this.preferences.getInt("ScreenHeight");

            // The client is built through its (Context, ResponseListener, String) constructor,
            // with this activity as both of the first two arguments and the activity's simple
            // class name as the third.
            String simpleName = getClass().getSimpleName();
            Object client;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                client = ((Class) ClassResolver.resolve((char) (7065
                        - TextUtils.indexOf("", '0')), (ViewConfiguration.getJumpTapTimeout() >> 16) + 97,
                        33 - TextUtils.indexOf("", '0', 0, 0)))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.apiClient = client;

            // bindViews must run first, because applySizes and setupSheet dereference the view
            // fields it fills.
            bindViews();
            applySizes();
            setupSheet();

            // An encoding failure is only logged; the token text is still shown, but no QR bitmap
            // is set.
            try {
                showQrCode();
            } catch (WriterException barcodeException) {
                barcodeException.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the screen's views from activity_receipt and routes the back and check buttons to
     * onClick.
     */
    private void bindViews() {
        this.headerLayout = findViewById(R.id.header_layout);
        this.headerLogo = findViewById(R.id.header_logo);
        this.titleText = findViewById(R.id.header_title);
        this.backButton = findViewById(R.id.back_button);
        this.qrContainer = findViewById(R.id.qr_container);
        this.qrImage = findViewById(R.id.qr_image);
        this.contentLayout = findViewById(R.id.content_layout);
        this.tokenText = findViewById(R.id.token_text);
        this.infoLabel = findViewById(R.id.info_label);
        this.detailLabel = findViewById(R.id.detail_label);
        this.checkButton = findViewById(R.id.check_button);
        this.footerLabel = findViewById(R.id.footer_label);
        this.backButton.setOnClickListener(this);
        this.checkButton.setOnClickListener(this);
    }

    /**
     * Derives sizes from the stored screen size. For 1080 x 1920: sideMargin 39 (39.96 truncated),
     * icon side 93 (93.312), horizontalMargin 16 (16.524), verticalMargin 17 (17.088) and header
     * height 172 (172.608).
     */
    private void applySizes() {
        int height = this.screenHeight;
        int width = this.screenWidth;
        int sideMargin = (int) (((double) width) * 0.037d);
        int side = (int) (((double) width) * 0.0864d);
        this.horizontalMargin = (int) (((double) width) * 0.0153d);
        this.verticalMargin = (int) (((double) height) * 0.0089d);
        // The casts require the header and the back button to sit inside LinearLayouts; otherwise
        // they throw ClassCastException.
        LinearLayout.LayoutParams controlsLP = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
        controlsLP.height = (int) (((double) height) * 0.0899d);
        this.headerLayout.setLayoutParams(controlsLP);
        LinearLayout.LayoutParams browsersLP = (LinearLayout.LayoutParams) this.backButton.getLayoutParams();
        browsersLP.setMargins(sideMargin, 0, sideMargin, 0);
        browsersLP.width = side;
        browsersLP.height = side;
        this.backButton.setLayoutParams(browsersLP);
        // The header shows the receipt title, with the logo hidden and the back button visible.
        this.titleText.setText(getString(R.string.receipt_title));
        this.headerLogo.setVisibility(View.GONE);
        this.backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Encodes the stored "qrtoken" value as a QR code. The size comes from the qr_code_size
     * dimension when it is non-zero; otherwise it is three quarters of the display's shorter side.
     */
    private void showQrCode() throws WriterException {
        // "window" is the platform window service name; the display's pixel size is used only for
        // the fallback size.
        String token = this.preferences.getString("qrtoken");
        Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // Keeps the shorter side. For example, 1080 x 1920 gives 1080.
        if (width >= height) {
            width = height;
        }
        // The token text is set before encoding, so it still shows if encode throws.
        this.tokenText.setText(token);
        EnumMap enummap = new EnumMap(EncodeHintType.class);
        // ZXing's MARGIN hint sets the quiet zone around the code, here one module wide.
        enummap.put(EncodeHintType.MARGIN, 1);
        MultiFormatWriter writer = new MultiFormatWriter();
        if (getResources().getDimension(R.dimen.qr_code_size) != 0.0f) {
            this.qrWidth = getResources().getDimensionPixelSize(R.dimen.qr_code_size);
            this.qrHeight = getResources().getDimensionPixelSize(R.dimen.qr_code_size);
        } else {
            // Fallback for a zero dimension: 1080 * 3 / 4 = 810 pixels for both sides.
            this.qrWidth = this.qrHeight = (width * 3) / 4;
        }
        BitMatrix matrix = writer.encode(token, BarcodeFormat.QR_CODE, this.qrWidth, this.qrHeight, enummap);
        // BarcodeEncoder turns the matrix into a bitmap with set modules dark and the others
        // light; the image is made visible only after a successful encode.
        if (matrix != null) {
            Bitmap bitmap = new BarcodeEncoder().createBitmap(matrix);
            this.qrImage.setImageBitmap(bitmap);
            this.qrImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies text styling in two groups. Style values are read from static fields of a resolved
     * class and passed, together with this activity and a View array, to that class's static
     * "RemoteActionCompatParcelizer"(Context, String, View[]) method.
     */
    private void setupSheet() {
        try {
            // The stretch_title boolean resource widens the title glyphs by 20% horizontally.
            if (getResources().getBoolean(R.bool.stretch_title)) {
                this.titleText.setTextScaleX(1.2f);
            }
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The value of the static "write" field is passed where the method expects a String,
            // so that field must hold a String.
            Object headingStyle = ((Class) ClassResolver.resolve((char) ((degrees
                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 38760),
                    Drawable.resolveOpacity(0, 0) + 131, TextUtils.lastIndexOf("", '0') + 21)).getField("write")
                    .get(null);
            // Heading group: the title and the check button.
            View[] headingViews = {this.titleText, this.checkButton};
            try {
                Object[] args = new Object[3];
                args[2] = headingViews;
                args[1] = headingStyle;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid()
                        >> 22) + 38760), KeyEvent.keyCodeFromString("") + 131,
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
            char bodyClass = (char) (38760 - Color.argb(0, 0, 0, 0));
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object bodyStyle = ((Class) ClassResolver.resolve(bodyClass,
                    130 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    20 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Body group: the info, detail and footer labels and the token text, styled with the
            // value of the "MediaBrowserCompat$CustomActionResultReceiver" field.
            View[] bodyViews = {this.infoLabel, this.detailLabel, this.footerLabel, this.tokenText};
            try {
                Object[] args = new Object[3];
                args[2] = bodyViews;
                args[1] = bodyStyle;
                args[0] = this;
                char styleClass = (char) (KeyEvent.keyCodeFromString("") + 38760);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(styleClass,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 131, TextUtils.getOffsetAfter("", 0) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls super first so the platform saves view state, then adds the session object under
     * StateKeys.SESSION for onCreate to restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);

            String sessionKey = StateKeys.SESSION;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char bds1 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15616);
            int index = 151 - (ViewConfiguration.getPressedStateDuration() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class aClass = (Class) ClassResolver.resolve(bds1, index,
                    25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            // Reads the same static "setHideOnContentScrollEnabled" field that onCreate writes.
            // Its value must be Serializable, or the cast throws.
            outState.putSerializable(sessionKey, (Serializable) aClass.getField("setHideOnContentScrollEnabled").get(null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * After the platform handles back, the static "IconCompatParcelizer"(Activity) method of a
     * resolved class is invoked with this activity; the back button does the same in onClick.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            try {
                Object[] args = {this};
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) ((length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1) + 38760), 131 - TextUtils.getCapsMode("", 0, 0),
                        20 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("IconCompatParcelizer", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds and shows a fresh bottom sheet with the receipt amount; parseReceipt calls it only
     * after it has found the sale label.
     */
    private void showSheet(String amount) {
        try {
            // "layout_inflater" is the platform inflater service name. Inflating with a null root
            // means the sheet's own root layout parameters are not applied until setContentView
            // adds it.
            View view = ((LayoutInflater) getApplicationContext().getSystemService("layout_inflater"))
                    .inflate(R.layout.receipt_sheet, null, false);
            this.bottomSheet = new BottomSheetDialog(this);
            this.bottomSheet.setContentView(view);
            ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            this.sheetLayout = view.findViewById(R.id.sheet_layout);
            this.sheetTitle = view.findViewById(R.id.sheet_title);
            this.sheetIcon = view.findViewById(R.id.sheet_icon);
            this.sheetLabel = view.findViewById(R.id.sheet_label);
            this.sheetAmount = view.findViewById(R.id.sheet_amount);
            this.sheetNote = view.findViewById(R.id.sheet_note);
            this.sheetCloseButton = view.findViewById(R.id.sheet_close_button);
            int a2 = this.screenHeight;
            BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(a2 * 550 * 90);
            this.sheetAmount.setText(amount);
            // Title margins come from applySizes: with horizontalMargin 16 and verticalMargin 17
            // they are 32 at the sides and 51 at the top.
            RelativeLayout.LayoutParams browsersLP = (RelativeLayout.LayoutParams) this.sheetTitle.getLayoutParams();
            int width = this.horizontalMargin * 2;
            browsersLP.setMargins(width, this.verticalMargin * 3, width, 0);
            this.sheetTitle.setLayoutParams(browsersLP);
            // The listener dismisses through the field, so it always closes the sheet most
            // recently shown.
            this.sheetCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BarcodeActivity.this.bottomSheet.dismiss();
                }
            });
            // The title, label, amount and close button take the "write" style, and the note takes
            // the other style, through the same static styling method used in setupSheet.
            Object getter = ((Class) ClassResolver.resolve((char) (38760
                    - ExpandableListView.getPackedPositionType(0L)), 131 - View.MeasureSpec.getMode(0),
                    MotionEvent.axisFromString("") + 21)).getField("write").get(null);
            View[] param = {this.sheetTitle, this.sheetLabel, this.sheetAmount, this.sheetCloseButton};
            try {
                Object[] args = new Object[3];
                args[2] = param;
                args[1] = getter;
                args[0] = this;
                char styleClass = (char) (38760 - View.MeasureSpec.makeMeasureSpec(0, 0));
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(styleClass,
                        131 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char fieldClass = (char) (38760 - ExpandableListView.getPackedPositionType(0L));
            int fieldIndex = android.os.Process.getGidForName("") + 132;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object objectField = ((Class) ClassResolver.resolve(fieldClass, fieldIndex,
                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] noteViews = {this.sheetNote};
            try {
                Object[] args = new Object[3];
                args[2] = noteViews;
                args[1] = objectField;
                args[0] = this;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((char) (38761
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131, View.MeasureSpec.getSize(0) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Because the sheet is not cancelable, back presses and outside taps leave it open;
            // only the close button dismisses it.
            this.bottomSheet.setCancelable(false);
            this.bottomSheet.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches by view id; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.back_button) {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                            + 38760), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 131,
                            20 - View.MeasureSpec.getMode(0))).getMethod("IconCompatParcelizer", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.check_button) {
                // The check button starts the receipt request.
                checkReceipt();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the receipt request when the availability check allows it, otherwise shows a short
     * toast.
     */
    private void checkReceipt() {
        try {
            boolean available;
            try {
                // Availability comes from the static "MediaBrowserCompat$ItemReceiver"(Context)
                // method of a resolved class, which must return a Boolean.
                Object[] args = {this};
                available = (Boolean) ((Class) ClassResolver.resolve((char) (38760
                        - (ViewConfiguration.getEdgeSlop() >> 16)), 131 - (android.os.Process.myPid() >> 22),
                        20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The progress dialog is shown before the request is sent, and parseReceipt or onError
            // hides it again.
            if (available) {
                showProgress();
                // The body has the form {"Query":{"SessionID":..., "Token":...}}, with both values
                // taken from preferences. A JSONException is only logged, and the request is still
                // sent with whatever was filled in.
                JSONObject jSONObject = new JSONObject();
                JSONObject query = new JSONObject();
                try {
                    query.put("SessionID", this.preferences.getString("sessionid"));
                    query.put("Token", this.preferences.getString("token"));
                    jSONObject.put("Query", query);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // write(JSONObject) is invoked on apiClient itself; its Boolean result is unboxed
                // but not used.
                Object client = this.apiClient;
                try {
                    Object[] args = {jSONObject};
                    ((Boolean) ((Class) ClassResolver.resolve((char) (7065
                            - (byte) KeyEvent.getModifierMetaStateMask()), Color.alpha(0) + 97,
                            33 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("write", JSONObject.class)
                            .invoke(client, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.request_unavailable), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets a Dialog from the static "PlaybackStateCompat"(Context) method of a resolved class and
     * shows it.
     */
    private void showProgress() {
        try {
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        ExpandableListView.getPackedPositionGroup(0L) + 151,
                        24 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The field is stored even when it is null, which makes a later hideProgress do
            // nothing.
            this.progressDialog = dialog;
            // The activity is checked so that a late call does not try to show a dialog window for
            // a destroyed activity.
            if (dialog != null && !isDestroyed()) {
                this.progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses the progress dialog only when one exists and is showing, so calling it with
     * nothing on screen does nothing.
     */
    private void hideProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public <T> void onSuccess(T obj, String token) {
        // The hash comparison rejects most other tags before equals runs. The expression is 0 only
        // for "GetTransactionReceipt_tag"; any other tag is ignored and leaves the progress dialog
        // as it is.
        if (((token.hashCode() != -1568712149 || !token.equals("GetTransactionReceipt_tag")) ? -1 : 0) == 0) {
            parseReceipt(obj.toString());
        }
    }

    /**
     * Hides the progress dialog, then passes the error's text and true to the static
     * "write"(Activity, String, boolean) method, the same alert path parseReceipt uses.
     */
    @Override
    public void onError(Object obj, String token) {
        try {
            hideProgress();
            String error = obj.toString();
            try {
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = error;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (15617
                        - ExpandableListView.getPackedPositionType(0L)), 151 - Color.alpha(0), 24 - Color.blue(0)))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns the receipt reply into either the amount sheet or an alert, and ends by hiding the
     * progress dialog.
     */
    private void parseReceipt(String result) {
        try {
            // An empty or null reply goes straight to the generic error alert.
            boolean empty = TextUtils.isEmpty(result);
            Boolean alertFlag = true;
            if (!empty) {
                JSONObject json;
                try {
                    // Unparseable JSON leaves json null. Nothing is shown in that case, and only
                    // the final hideProgress runs.
                    json = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    json = null;
                }
                if (json != null) {
                    JSONObject json3 = json.optJSONObject("Error");
                    JSONObject json2 = json.optJSONObject("TransactionReceipt");
                    // Maps the TransactionReceipt object to ReceiptResponse through JsonMapper; a
                    // missing object leaves receipt null.
                    this.receipt = json2 != null
                            ? new JsonMapper().fromJson(json2.toString(), ReceiptResponse.class)
                            : null;
                    // Success needs an Error object whose ID is 0 (a missing ID also reads as 0)
                    // and a receipt with non-null text. A missing Error object leads to the
                    // generic alert below.
                    if (json3 != null && json3.optInt("ID") == 0 && this.receipt != null
                            && this.receipt.getReceipt() != null) {
                        // Each line break becomes "<br />", with \r\n and \n\r handled as single
                        // breaks, before the label search. A break within the amount's 11
                        // characters therefore appears as markup in the sheet.
                        String text = this.receipt.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                        // The amount is up to 11 characters that follow the sale label.
                        int label = text.indexOf("FUEL SALE");
                        if (label >= 0) {
                            // The 9 skips the label's own length. For "FUEL SALE     $45.00<br
                            // />", start is 9, the end is 20, the substring is "     $45.00" and
                            // the trimmed amount is "$45.00".
                            int start = label + 9;
                            showSheet(text.substring(start, Math.min(start + 11, text.length())).trim());
                        } else {
                            // The receipt text has no sale label, so there is no amount to show.
                            hideProgress();
                            Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        hideProgress();
                        // With an Error object present, its "Message" text is shown through the
                        // alert method with alertFlag true.
                        if (json3 != null) {
                            String msg = json3.optString("Message");
                            try {
                                Object[] args = new Object[3];
                                args[2] = alertFlag;
                                args[1] = msg;
                                args[0] = this;
                                ((Class) ClassResolver.resolve((char) (TextUtils.getCapsMode("",
                                        0, 0) + 15617), (KeyEvent.getMaxKeyCode() >> 16) + 151,
                                        View.combineMeasuredStates(0, 0) + 24))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // Without an Error object, the generic_error string is shown instead.
                            String defaultMsg = getResources().getString(R.string.generic_error);
                            try {
                                Object[] args = new Object[3];
                                args[2] = alertFlag;
                                args[1] = defaultMsg;
                                args[0] = this;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ClassResolver.resolve((char) ((complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15617),
                                        151 - Drawable.resolveOpacity(0, 0),
                                        24 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
            } else {
                // An empty reply produces the same generic alert.
                String defaultMsg = getResources().getString(R.string.generic_error);
                try {
                    Object[] args = new Object[3];
                    args[2] = alertFlag;
                    args[1] = defaultMsg;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getLongPressTimeout() >> 16)), 151 - TextUtils.indexOf("", "", 0, 0),
                            KeyEvent.getDeadChar(0, 0) + 24))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs after every branch that does not throw, including after showSheet, so the
            // progress dialog never stays above the sheet.
            hideProgress();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a name from CHECK_NAME_BYTES.
    private static String decrypt(short seed, byte offset, byte size) {
        // Produces size * 3 + 16 bytes. The first byte is 106 - seed, and each later byte is the
        // previous value minus table[index] plus 2, reading the table forward from offset * 15 +
        // 4. For example, size 2 yields 22 characters. String(bytes, 0) maps each byte to a char
        // with a zero high byte.
        int length = size * 3 + 16;
        int index = offset * 15 + 4;
        int value = 106 - seed;
        byte[] table = CHECK_NAME_BYTES;
        byte[] bytes = new byte[length];
        decode: {
            int step;
            int counter;
            if (table == null) {
                step = index;
                counter = 0;
            } else {
                int position = 0;
                counter = position + 1;
                bytes[position] = (byte) value;
                if (counter == length) {
                    break decode;
                }
                step = table[index];
            }
            while (true) {
                index++;
                value = value + -step + 2;
                int position = counter;
                counter = position + 1;
                bytes[position] = (byte) value;
                if (counter == length) {
                    break;
                }
                step = table[index];
            }
        }
        return new String(bytes, 0);
    }

    // Decodes a name from CONTEXT_NAME_BYTES.
    private static String decrypt(short seed, int offset, int size) {
        // Produces size * 8 + 18 bytes. The first byte is 99 - 2 * seed, and each later byte is
        // the previous value minus the next table entry minus 7, reading forward from offset * 25
        // + 4. The null-table branch only changes the starting values.
        int index = offset * 25 + 4;
        byte[] table = CONTEXT_NAME_BYTES;
        int length = size * 8 + 18;
        int value = 99 - seed * 2;
        byte[] bytes = new byte[length];
        int counter;
        int position;
        if (table == null) {
            position = index + 1;
            value = index + -value - 7;
            counter = 0;
        } else {
            counter = 0;
            position = index;
        }
        while (true) {
            bytes[counter] = (byte) value;
            if (++counter == length) {
                return new String(bytes, 0);
            }
            byte step = table[position];
            position++;
            value = value + -step - 7;
        }
    }

    /**
     * Runs the environment check before the base context is attached, using the application
     * context of base. When that context is null, the activity is attached without any check.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long lastCheck = EnvironmentCheck.lastCheckTime;
            EnvironmentResult read;
            // The window here is 1984 ms; a result stored by onCreate within that time is reused
            // even though it was computed with a different CheckSeed.
            if (lastCheck != -1L && lastCheck + 1984L >= SystemClock.elapsedRealtime()) {
                read = EnvironmentCheck.lastResult;
            } else {
                Context context;
                if (base != null) {
                    context = base.getApplicationContext();
                } else {
                    context = base;
                }
                if (context == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int activityCode;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (CHECK_NAME_BYTES[5] - 1);
                    byte classOffset = (byte) CHECK_NAME_BYTES[5];
                    Class<?> checker = Class.forName(decrypt(classSeed, classOffset, (byte) (classOffset - 1)));
                    byte methodSeed = (byte) CHECK_NAME_BYTES[5];
                    byte methodOffset = (byte) (methodSeed - 1);
                    activityCode = (Integer) checker.getMethod(decrypt(methodSeed, methodOffset, (byte) methodOffset), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same check as in onCreate, with CheckSeed -974087278 and the argument 544; the
                // result and time are stored in the shared static fields.
                read = EnvironmentCheck.run(context, activityCode, 544,
                        new CheckSeed(-974087278));
                EnvironmentCheck.lastResult = read;
                EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int previous = read.getExpected();
            int current = read.getActual();
            // On a mismatch, the report is made and a RuntimeException carrying the actual value
            // is thrown, so super.attachBaseContext never runs and the activity has no base
            // context.
            if (current != previous) {
                new CheckReport(current, previous, CheckKind.ENVIRONMENT);

                throw new RuntimeException(String.valueOf(current));
            }
            // Attaching happens only after a passing result.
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
     * Returns null until attachBaseContext has completed; the checks in onCreate handle that case
     * with their fallback lookup.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // unwrapped. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(x)"; the method never returns.
        throw (T) thrown;
    }
}
