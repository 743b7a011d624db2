/*
 * Drives a location settings screen with two checkbox rows. The first row's state is passed under
 * the key "gcm_checkbox_mode" to reflectively resolved helpers. The second row's state is handed
 * to GpsUpdateTask, gated on the GPS provider and the location permissions. Before any view work,
 * attachBaseContext and onCreate run a chain of integrity checks, caching results in static fields
 * of ContextCheck, CodeCheck and KeyedCheck; any mismatch ends the call with an exception. Values
 * under "location_service" and "location_geofence" decide whether a one-second Timer polls the GPS
 * provider, and onResume, onPause, the permission callback and the toggle handlers all read or
 * write those keys. LoadRegionsTask fetches region definitions in the background and shows or
 * hides the tracking row by whether any regions came back.
 */
package o;

import shared.DialogButtonListener;
import app.RegionDefinitions;
import app.ApiService;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import common.ClassResolver;
import app.BaseActivity;
import app.GpsUpdateTask;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import common.CheckSeed;
import common.CodeCheck;
import common.CodeCheckResult;
import common.ContextCheck;
import common.ContextCheckResult;
import common.KeyedCheck;
import common.TamperReport;
import common.TamperSource;
import common.CheckReport;

/**
 * Uses the inherited BaseActivity fields screenWidth, screenHeight, titleView, menuButton,
 * backButton and drawerLayout without declaring them. The activity is itself the click listener
 * for both checkboxes, handled in onClick; most calls into other app code go through
 * ClassResolver.resolve, then reflection by method name, with wrapped exceptions unwrapped and
 * rethrown through sneakyThrow.
 */
public class LocationActivity extends BaseActivity implements View.OnClickListener {
 
    /**
     * Re-fetched from getSystemService in onCreate, hasLocationPermissions, onResume and the poll
     * task, so its last writer may be the Timer thread. When the service is unavailable it is null
     * and GPS counts as off.
     */
    private LocationManager locationManager;

    /**
     * All view fields below stay null until bindViews assigns them.
     */
    ImageView iconView;
    TextView detailView;
    TextView subtitleView;

    /**
     * selectRow and enableCheckBox form the first row: the row's background and content
     * description follow the box, and the box's value is passed under "gcm_checkbox_mode".
     */
    RelativeLayout selectRow;
    CheckBox enableCheckBox;
    TextView titleText;

    /**
     * toggleRow and toggleBox form the tracking row. Its checked state is what the poll task,
     * checkLocationState and applyTrackingToggle read to decide what to pass on and whether to
     * track.
     */
    RelativeLayout toggleRow;
    CheckBox toggleBox;
    TextView labelView;
 

    /**
     * Refreshed from the GPS provider in onCreate, onResume and on every poll tick. Only the poll
     * task reads it, so while polling runs a stale value lasts at most until the next tick.
     */
    private boolean gpsEnabled = false;
    /**
     * Both default to false and nothing in this class sets them, so LoadRegionsTask takes its
     * ProgressDialog path unless other code in the package sets both and supplies customLoader.
     */
    boolean customLoaderEnabled, customLoaderReady;
    Dialog customLoader;


    /**
     * Filled once at construction from LocationPermissions.read(). onRequestPermissionsResult
     * compares its first entry with the background-location permission.
     */
    String[] permissions = LocationPermissions.read();


    /**
     * Runs five integrity checks before super.onCreate, then inflates the layout and wires the
     * views. Any throwable, checked or not, leaves through sneakyThrow unchanged, so a failed
     * check stops the activity before its views exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; each result is cached for a short time.
            long contextCheckTime = ContextCheck.lastRunTime;
            // A labeled block lets a missing application context skip just this check with break.
            // The cached-result path still falls through to the comparison below.
            contextCheck: {
                ContextCheckResult c;
                // The cached result is reused when a previous run exists (-1 marks none) and is at
                // most 1929 ms old; a run at elapsed time 10000 ms is reused through 11929 ms. The
                // cache is static, so every instance of this activity shares it.
                if (contextCheckTime != -1L && contextCheckTime + 1929L >= SystemClock.elapsedRealtime()) {
                    c = ContextCheck.lastResult;
                } else {
                    // When getBaseContext returns null, a context is fetched by reflectively
                    // invoking a static no-argument method. Its class and method names come from
                    // decodeB, keyed from ENCODED_B[8], and the result is cast to Context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -ENCODED_B[8];
                        Class<?> contextSource = Class.forName(decodeB(classKey, classKey, classKey));
                        byte methodKey = (byte) (ENCODED_B[8] + 1);
                        baseContext = (Context) contextSource.getMethod(decodeB(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    // The check always receives the application context rather than the activity's
                    // own. A null after both lookups skips the check.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int instanceKey;
                    // The integer key comes from reflectively invoking a static method that takes
                    // this activity as its only argument. The class and method names come from
                    // decodeA, seeded from ENCODED_A[5] and from values one below it.
                    try {
                        Object[] args = {this};
                        byte classSeed = ENCODED_A[5];
                        byte classShift = (byte) (classSeed - 1);
                        Class<?> keySource = Class.forName(decodeA(classSeed, classShift, classShift));
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        byte methodShift = ENCODED_A[5];
                        instanceKey = (Integer) keySource.getMethod(decodeA(methodSeed, methodShift, (byte) (methodShift - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the invoked method in an
                        // InvocationTargetException, and rethrowing its cause surfaces the
                        // original exception. A throwable with no cause, such as a missing class
                        // or method, is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its time are stored together, which keeps the cache test
                    // above consistent for the next caller.
                    c = ContextCheck.run(baseContext, instanceKey, 4);
                    ContextCheck.lastResult = c;
                    ContextCheck.lastRunTime = SystemClock.elapsedRealtime();
                }

                // A result passes when its expected and actual counts agree. On a mismatch a
                // TamperReport is built with both counts, the source tag write, and the result's
                // read() and details() text.
                int productId = c.expectedCount();
                int vendorId = c.actualCount();
                if(vendorId != productId) {
                    List<String> list = new ArrayList<>();
                    list.add(c.read());
                    list.add(c.details());
                    new TamperReport(vendorId, productId, TamperSource.write, list);
                    // Unboxing the null Integer throws NullPointerException, so a mismatch always
                    // ends onCreate here and the Toast is never shown.
                    Toast.makeText(null, vendorId + ((Integer) null).intValue(), 1).show();
                }
            }

            // The standalone code check needs no context, so it has no labeled block and always
            // either runs or reuses its cached result; its cache window is 1947 ms.
            long standaloneCheckTime = CodeCheck.standaloneRunTime;
            CodeCheckResult vendorCorrectnessCheck;
            if (standaloneCheckTime != -1L && standaloneCheckTime + 1947L >= SystemClock.elapsedRealtime()) {
                vendorCorrectnessCheck = CodeCheck.standaloneResult;
            } else {
                // Each check derives its key afresh with the same reflective call as the first
                // check.
                int instanceKey;
                try {
                    Object[] args = {this};
                    byte classSeed = ENCODED_A[5];
                    byte classShift = (byte) (classSeed - 1);
                    Class<?> keySource = Class.forName(decodeA(classSeed, classShift, classShift));
                    byte methodSeed = (byte) (ENCODED_A[5] - 1);
                    byte methodShift = ENCODED_A[5];
                    instanceKey = (Integer) keySource.getMethod(decodeA(methodSeed, methodShift, (byte) (methodShift - 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // runStandalone receives only the instance key; its result and timestamp are
                // cached like the others.
                vendorCorrectnessCheck = CodeCheck.runStandalone(instanceKey);
                CodeCheck.standaloneResult = vendorCorrectnessCheck;
                CodeCheck.standaloneRunTime = SystemClock.elapsedRealtime();
            }
            // The expected side here is write() rather than expectedCount(), compared with
            // actualCount().
            int productCorrectnessCheck = vendorCorrectnessCheck.write();
            int vendorcoun = vendorCorrectnessCheck.actualCount();
            if(vendorcoun != productCorrectnessCheck) {
                List<String> list = new ArrayList<>();
                list.add(vendorCorrectnessCheck.details());
                new TamperReport(vendorcoun, productCorrectnessCheck, TamperSource.standalone, list);
                // For any int n, (n - 1) * n is a product of consecutive integers and stays even
                // even after overflow, so the modulo is 0 and the division throws
                // ArithmeticException. For n = 3 that is 2 * 3 % 2 = 0, so a mismatch always ends
                // onCreate here.
                Toast.makeText(null, vendorcoun / ((vendorcoun - 1) * vendorcoun % 2), 0).show();
            }

            long readCheckTime = CodeCheck.readRunTime;
            // Cached for 1883 ms; break readCheck skips only this check when neither context
            // lookup succeeds.
            readCheck: {
                CodeCheckResult product;
                if (readCheckTime != -1L && readCheckTime + 1883L >= SystemClock.elapsedRealtime()) {
                    product = CodeCheck.readResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -ENCODED_B[8];
                        Class<?> contextSource = Class.forName(decodeB(classKey, classKey, classKey));
                        byte methodKey = (byte) (ENCODED_B[8] + 1);
                        baseContext = (Context) contextSource.getMethod(decodeB(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break readCheck;
                    }
                    int instanceKey;
                    try {
                        Object[] args = {this};
                        byte classSeed = ENCODED_A[5];
                        byte classShift = (byte) (classSeed - 1);
                        Class<?> keySource = Class.forName(decodeA(classSeed, classShift, classShift));
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        byte methodShift = ENCODED_A[5];
                        instanceKey = (Integer) keySource.getMethod(decodeA(methodSeed, methodShift, (byte) (methodShift - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // CodeCheck.read receives the application context and the freshly derived key.
                    product = CodeCheck.read(baseContext, instanceKey);
                    CodeCheck.readResult = product;
                    CodeCheck.readRunTime = SystemClock.elapsedRealtime();
                }
                int prodCorrectnessCheck = product.write();
                int vendracountcheck = product.actualCount();
                if(vendracountcheck != prodCorrectnessCheck){
                    // This check reports with TamperSource.read and no detail list, then throws a
                    // RuntimeException whose message is the actual count.
                    new TamperReport(vendracountcheck, prodCorrectnessCheck, TamperSource.read);
                    throw new RuntimeException(vendracountcheck +"");
                }
            }

            long contextResultTime = CodeCheck.contextRunTime;
            // Cached for 1912 ms. The result of CodeCheck.runWithContext is compared write()
            // against actualCount(), as in the standalone check.
            contextResultCheck: {
                CodeCheckResult msgObj;
                if (contextResultTime != -1L && contextResultTime + 1912L >= SystemClock.elapsedRealtime()) {
                    msgObj = CodeCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -ENCODED_B[8];
                        Class<?> contextSource = Class.forName(decodeB(classKey, classKey, classKey));
                        byte methodKey = (byte) (ENCODED_B[8] + 1);
                        baseContext = (Context) contextSource.getMethod(decodeB(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextResultCheck;
                    }
                    int instanceKey;
                    try {
                        Object[] args = {this};
                        byte classSeed = ENCODED_A[5];
                        byte classShift = (byte) (classSeed - 1);
                        Class<?> keySource = Class.forName(decodeA(classSeed, classShift, classShift));
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        byte methodShift = ENCODED_A[5];
                        instanceKey = (Integer) keySource.getMethod(decodeA(methodSeed, methodShift, (byte) (methodShift - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    msgObj = CodeCheck.runWithContext(baseContext, instanceKey);
                    CodeCheck.contextResult = msgObj;
                    CodeCheck.contextRunTime = SystemClock.elapsedRealtime();
                }
                int countmsgs = msgObj.write();
                int reciverCount = msgObj.actualCount();
                if(reciverCount != countmsgs) {
                    new TamperReport(reciverCount, countmsgs, TamperSource.withContext);
                    // With count n, the array gets n slots and index n - 1 is set, then index n *
                    // (n - 1) % 2 - 1 is read, which is always -1; for n = 3 that is 6 % 2 - 1 =
                    // -1. The read, the write for n = 0, or the size for a negative n throws, so
                    // the Toast is never reached.
                    int [] arrayElements = new int[reciverCount];
                    arrayElements [reciverCount-1] = 1;
                    int [] sampleArray = arrayElements;
                    int anotherValue = reciverCount;
                    Toast.makeText(null, sampleArray [anotherValue * (anotherValue-1)%2-1], 1).show();
                }
            }

            long keyedCheckTime = KeyedCheck.lastRunTime;
            // Shares KeyedCheck.lastResult and lastRunTime with attachBaseContext, which runs
            // earlier in the lifecycle. Within this 1966 ms window a result cached there with its
            // own CheckSeed is reused, instead of running this call with seed -1381350942.
            keyedCheck: {
                CheckReport nonsubarry;
                if (keyedCheckTime != -1L && keyedCheckTime + 1966L >= SystemClock.elapsedRealtime()) {
                    nonsubarry = KeyedCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -ENCODED_B[8];
                        Class<?> contextSource = Class.forName(decodeB(classKey, classKey, classKey));
                        byte methodKey = (byte) (ENCODED_B[8] + 1);
                        baseContext = (Context) contextSource.getMethod(decodeB(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break keyedCheck;
                    }
                    int instanceKey;
                    try {
                        Object[] args = {this};
                        byte classSeed = ENCODED_A[5];
                        byte classShift = (byte) (classSeed - 1);
                        Class<?> keySource = Class.forName(decodeA(classSeed, classShift, classShift));
                        byte methodSeed = (byte) (ENCODED_A[5] - 1);
                        byte methodShift = ENCODED_A[5];
                        instanceKey = (Integer) keySource.getMethod(decodeA(methodSeed, methodShift, (byte) (methodShift - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    nonsubarry = KeyedCheck.run(baseContext, instanceKey, 544, new CheckSeed(-1381350942));
                    KeyedCheck.lastResult = nonsubarry;
                    KeyedCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                // Compares expectedCount() with read(). A mismatch builds a keyed TamperReport and
                // then throws through the null unboxing on the Toast line.
                int superSubarray =nonsubarry.expectedCount();
                int superSuperSubarray = nonsubarry.read();
                if(superSuperSubarray != superSubarray){
                    new TamperReport(superSuperSubarray, superSubarray, TamperSource.keyed);
                    Toast.makeText(null, superSuperSubarray + ((Integer) null).intValue(), 1).show();
                }
            }



            // super.onCreate runs only after every check above has passed or been skipped.
            super.onCreate(savedInstanceState);

            setContentView(ResourceIds.layout.activity_location);
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // A missing location service leaves gpsEnabled false.
            if (locationManager != null) {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }

            // bindViews must come before resizeViews and loadFonts, since both dereference the
            // view fields it assigns.
            bindViews();

            resizeViews();

            loadFonts();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Sizes the icon as a square of 45.5% of the screen width and spaces views in multiples of
     * 0.89% of the screen height. On a 1080 x 1920 screen the icon is 491 px (1080 * 0.455 =
     * 491.4, truncated). The unit margin is 17 px, giving top margins of 68, 34, 85 and 68 px for
     * the icon, subtitle, select row and toggle row.
     */
    private void resizeViews() {

        int displayWidth = (int) (screenWidth * 0.45500);
        int displayHeight = (int) (screenWidth * 0.45500);
        int margin = (int) (screenHeight * 0.0089);


        // Each cast requires the view's parent to be a LinearLayout; other layout params throw
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        lp.width = displayWidth;
        lp.height = displayHeight;
        iconView.setLayoutParams(lp);

        lp = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        // setMargins replaces all four margins, so any left, right or bottom margin from the
        // layout resets to 0.
        lp.setMargins(0,  margin * 4, 0, 0);
        iconView.setLayoutParams(lp);

        lp = (LinearLayout.LayoutParams) subtitleView .getLayoutParams();
        lp.setMargins(0, margin * 2,0,0);
        subtitleView.setLayoutParams(lp);

        lp = (LinearLayout.LayoutParams) selectRow.getLayoutParams();
        lp.setMargins(0, margin * 5,0,0);
        selectRow.setLayoutParams(lp);

        lp = (LinearLayout.LayoutParams) toggleRow.getLayoutParams();
        lp.setMargins(0, margin * 4,0,0);
        toggleRow.setLayoutParams(lp);

    }

    /**
     * Assigns the view fields and configures the inherited action bar and navigation controls. It
     * then restores both rows from looked-up values and attaches their listeners; any failure
     * leaves through sneakyThrow.
     */
    private void bindViews() {
        try {
            iconView = (ImageView) findViewById(ResourceIds.id.location_icon);
            detailView = (TextView) findViewById(ResourceIds.id.detail_text);
            subtitleView = (TextView) findViewById(ResourceIds.id.subtitle_text);
            selectRow = (RelativeLayout) findViewById(ResourceIds.id.select_row);
            enableCheckBox = (CheckBox) findViewById(ResourceIds.id.enable_checkbox);
            titleText = (TextView) findViewById(ResourceIds.id.title_text);
            toggleRow = (RelativeLayout) findViewById(ResourceIds.id.toggle_row);
            toggleBox = (CheckBox) findViewById(ResourceIds.id.toggle_checkbox);
            labelView = (TextView) findViewById(ResourceIds.id.label_text);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
            }
            // Hides the inherited menu button, shows the back button and passes lock mode 1 to the
            // inherited drawerLayout.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(1);
            backButton.setVisibility(View.VISIBLE);



            // The activity's onClick handles taps that land directly on either checkbox. By the
            // time it runs, the box has already toggled.
            toggleBox.setOnClickListener(this);
            enableCheckBox.setOnClickListener(this);

            Intent intent = this.getIntent();
            // A missing "title" extra yields null from getStringExtra.
            this.titleView.setText(intent.getStringExtra("title"));
            // Both boxes start unchecked. No checked-change listener is attached yet, and these
            // calls come before any looked-up state is applied.
            enableCheckBox.setChecked(false);
            toggleBox.setChecked(false);

            // Back resets BaseActivity.selectedMenuIndex to -1, then invokes the resolved
            // read(Activity) method with this activity. No finish call is made here, so leaving
            // the screen depends on that method.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        BaseActivity.selectedMenuIndex = -1;
                        try {
                            Object[] args = {LocationActivity.this};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15617);
                            int i = TextUtils.indexOf("", "", 0, 0) + 151;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class<?>) ClassResolver.resolve(c, i,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23))
                                    .getMethod("read", Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });




            // Sets a static int field named MediaBrowserCompat$ItemReceiver on a resolved class to
            // 3.
            float length = PointF.length(0.0F, 0.0F);
            ((Class<?>) ClassResolver.resolve((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15617),
                    151 - (ViewConfiguration.getJumpTapTimeout() >> 16), Gravity.getAbsoluteGravity(0, 0) + 24))
                    .getField("MediaBrowserCompat$ItemReceiver").setInt(null, 3);

            // Passes the application context, the key "location_settings" and 3 to the resolved
            // IconCompatParcelizer(Context, String, int).
            Context applicationContext = getApplicationContext();
            try {
                Object[] args = {applicationContext, "location_settings", 3};
                char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ClassResolver.resolve(c,
                        152 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), View.resolveSize(0, 0) + 24))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // Hands the inherited titleView, two empty strings and true to the resolved
            // write(View, String, String, boolean).
            try {
                Object[] args = {this.titleView, "", "", true};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 15618),
                        151 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        TextUtils.lastIndexOf("", '0') + 25))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The "gcm_checkbox_mode" lookup runs twice: once to test for null, once cast to
            // String. Only exactly "true" or "false" changes the first row; any other value leaves
            // it unchecked with whatever background the layout gave it.
            Object checkboxMode;
            try {
                Object[] args = {this, "gcm_checkbox_mode"};
                checkboxMode = ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0, 0)),
                        151 - (ViewConfiguration.getEdgeSlop() >> 16),
                        24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(checkboxMode != null) {
                String mode;
                try {
                    Object[] args = {this, "gcm_checkbox_mode"};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    mode = (String) ((Class<?>) ClassResolver.resolve((char) (15618
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            151 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            Color.green(0) + 24))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (mode.equals("true")) {
                    enableCheckBox.setChecked(true);
                    selectRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);
                }
                if (mode.equals("false")) {
                    enableCheckBox.setChecked(false);
                    selectRow.setBackgroundResource(ResourceIds.drawable.row_background);
                }
            }

            // The select row starts with its label plus " unselected" as content description,
            // whatever value was just applied; the listeners below rewrite it on each change.
            selectRow.requestFocus();
            selectRow.setContentDescription(getResources().getString(ResourceIds.string.select_row_label) + " unselected");

            // Tapping the row flips the box and passes the new value, "true" or "false", under
            // "gcm_checkbox_mode". setChecked also fires the checked-change listener below, which
            // updates the background and accessibility state.
            selectRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(enableCheckBox.isChecked()){
                            enableCheckBox.setChecked(false);
                            selectRow.setContentDescription(getResources().getString(ResourceIds.string.select_row_label) + "  unselected");
                            Context applicationContext = getApplicationContext();
                            try {
                                Object[] args = {applicationContext, "gcm_checkbox_mode", "false"};
                                ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop() >> 8) + 15617),
                                        151 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        24 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }else{
                            enableCheckBox.setChecked(true);
                            selectRow.setContentDescription(getResources().getString(ResourceIds.string.select_row_label) + "  selected");
                            Context applicationContext = getApplicationContext();
                            try {
                                Object[] args = {applicationContext, "gcm_checkbox_mode", "true"};
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((Class<?>) ClassResolver.resolve((char) (15618
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            // CompoundButton calls this listener only when the checked state actually changes, by
            // tap or by setChecked. The box gets a single no-break space as description, so the
            // row carries the label and state. Action 128 clears accessibility focus and event 8
            // announces focus; the row then takes focus, and its background follows the state.
            enableCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (!isChecked) {
                        enableCheckBox.setContentDescription("\u00A0");
                        selectRow.setContentDescription(getResources().getString(ResourceIds.string.select_row_label) + "  unselected");
                        selectRow.performAccessibilityAction(128, null);
                        selectRow.sendAccessibilityEvent(8);
                        selectRow.setFocusableInTouchMode(true);
                        selectRow.requestFocus();
                        selectRow.setBackgroundResource(ResourceIds.drawable.row_background);


                    } else {
                        enableCheckBox.setContentDescription("\u00A0");
                        selectRow.setContentDescription(getResources().getString(ResourceIds.string.select_row_label) + "  selected");
                        selectRow.performAccessibilityAction(128, null);
                        selectRow.sendAccessibilityEvent(8);
                        selectRow.setFocusableInTouchMode(true);
                        selectRow.requestFocus();
                        selectRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);


                    }

                }
            });


            // This request comes after the select row's, so when both rows can take focus the
            // toggle row ends up holding it.
            toggleRow.requestFocus();
            toggleRow.setContentDescription(getResources().getString(ResourceIds.string.toggle_row_label) + "  unselected");

            // Tapping this row flips the box and hands off to applyTrackingToggle without passing
            // a value itself. setChecked first runs the listener below, which sets the box
            // description to a no-break space; the next line then overwrites it with the label and
            // state.
            toggleRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(toggleBox.isChecked()){
                        toggleBox.setChecked(false);
                        toggleBox.setContentDescription(getResources().getString(ResourceIds.string.toggle_row_label) + "  unselected");
                    }else{
                        toggleBox.setChecked(true);
                        toggleBox.setContentDescription(getResources().getString(ResourceIds.string.toggle_row_label) + "  selected");
                    }
                    applyTrackingToggle();
                }
            });

            // Matches the select row's listener for accessibility and focus but leaves the
            // background alone. This row's background is set by each caller of setChecked.
            toggleBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (!isChecked) {
                        toggleBox.setContentDescription("\u00A0");
                        toggleRow.setContentDescription(getResources().getString(ResourceIds.string.toggle_row_label) + " unselected");
                        toggleRow.performAccessibilityAction(128, null);
                        toggleRow.sendAccessibilityEvent(8);
                        toggleRow.setFocusableInTouchMode(true);
                        toggleRow.requestFocus();
                    } else {
                        toggleBox.setContentDescription("\u00A0");
                        toggleRow.setContentDescription(getResources().getString(ResourceIds.string.toggle_row_label) + " selected");
                        toggleRow.performAccessibilityAction(128, null);
                        toggleRow.sendAccessibilityEvent(8);
                        toggleRow.setFocusableInTouchMode(true);
                        toggleRow.requestFocus();
                    }
                }
            });

            // A "location_geofence" value of "false" starts the poll timer and refreshes the row
            // through checkLocationState. Any other non-null value stops polling and checks the
            // box only if hasLocationPermissions passes. A null lookup leaves polling off and the
            // box unchecked.
            Object geofenceSetting;
            try {
                Object[] args = {this, "location_geofence"};
                char c = (char) (View.combineMeasuredStates(0, 0) + 15617);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                geofenceSetting = ((Class<?>) ClassResolver.resolve(c,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 150,
                        24 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(geofenceSetting != null) {
                String geofence;
                try {
                    Object[] args = {this, "location_geofence"};
                    char c = (char) (15616 - android.os.Process.getGidForName(""));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    geofence = (String) ((Class<?>) ClassResolver.resolve(c,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 150,
                            ExpandableListView.getPackedPositionGroup(0L) + 24))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if(geofence.equals("false")){
                    startPolling();
                    checkLocationState();
                }else{
                    stopPolling();
                    if(hasLocationPermissions()) {
                        toggleBox.setChecked(true);
                        toggleRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);
                    }else{
                        toggleBox.setChecked(false);
                        toggleRow.setBackgroundResource(ResourceIds.drawable.row_background);
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }


    /**
     * Returns true only when the GPS provider is enabled and both fine and coarse location are
     * granted, plus background location on API 29 and later. A null LocationManager makes it
     * false, since all three flags stay false. As a side effect it replaces the locationManager
     * field.
     */
    boolean hasLocationPermissions() {

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = false;
        boolean hasCoarseLocation = false;
        boolean hasFineLocation = false;

        if (locationManager != null) {
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            hasFineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            hasCoarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        }

        // ACCESS_BACKGROUND_LOCATION is checked only from API 29 (Android 10), where it exists as
        // a separate permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean hasBackgroundLocation = false;
            hasBackgroundLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;

            return isGpsEnabled && hasFineLocation  && hasCoarseLocation  && hasBackgroundLocation;
        } else {
            return isGpsEnabled && hasFineLocation  && hasCoarseLocation ;
        }
    }



    /**
     * Non-null exactly while polling runs; startPolling and stopPolling use it as the running
     * flag.
     */
    private Timer pollTimer;
    /**
     * Kept as a field and run from a fresh wrapper on each start, because a java.util.TimerTask
     * can be scheduled only once, and rescheduling a cancelled one throws IllegalStateException.
     * Runs on the Timer's background thread, not the UI thread.
     */
    private TimerTask pollTask = new TimerTask() {
        @Override
        public void run() {
            try {
                locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
                if (locationManager != null) {
                    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                }

                // With GPS off and the tracking box unchecked, "true" is passed under
                // "location_service" on every tick.
                if(!gpsEnabled && !toggleBox.isChecked()){
                    try {
                        Object[] args = {LocationActivity.this, "location_service", "true"};
                        char c = (char) (android.text.AndroidCharacter.getMirror('0') + 15569);
                        int i = 151 - Gravity.getAbsoluteGravity(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) ClassResolver.resolve(c, i,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else if(gpsEnabled && !toggleBox.isChecked()) {
                    // With GPS on and the box unchecked, a "location_service" value that trims to
                    // "true" leads to "true" being passed under "location_geofence". While the box
                    // is checked, neither branch acts.
                    Object serviceSetting;
                    try {
                        Object[] args = {LocationActivity.this, "location_service"};
                        serviceSetting = ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize()
                                >> 8) + 15617), (android.os.Process.myPid() >> 22) + 151,
                                TextUtils.indexOf("", '0', 0) + 25))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if(serviceSetting != null) {
                        String service;
                        try {
                            Object[] args = {LocationActivity.this, "location_service"};
                            float length = PointF.length(0.0F, 0.0F);
                            service = (String) ((Class<?>) ClassResolver.resolve((char) (15617
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 151,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 24))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if(service.trim().equals("true")) {
                            try {
                                Object[] args = {LocationActivity.this, "location_geofence", "true"};
                                ((Class<?>) ClassResolver.resolve((char) (15617
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        Color.argb(0, 0, 0, 0) + 24))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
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
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };


    /**
     * Returns at once when a timer exists, so repeated calls never stack timers. The first tick
     * runs immediately (delay 0), then every 1000 ms at fixed rate, so ticks missed during a stall
     * run back to back.
     */
    public void startPolling(){
        if(pollTimer != null)
            return;
        pollTimer = new Timer();
        try {
            // Check the location state once a second.
            pollTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    pollTask.run();
                }
            }, 0, 1000);
        }catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cancelling ends the Timer thread, and clearing the field lets a later startPolling create a
     * new one. Does nothing when not polling.
     */
    public void stopPolling(){
        if(pollTimer != null){
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    /**
     * When the "location_service" value is exactly "true", the tracking row's box and background
     * follow hasLocationPermissions. Otherwise, including a null lookup, the decision passes to
     * checkGeofenceState. This compares with equals, without the trim the poll task applies.
     */
    public void checkLocationState() {
        try {
            Object serviceSetting;
            try {
                Object[] args = {this, "location_service"};
                serviceSetting = ((Class<?>) ClassResolver.resolve((char) ((android.os.Process.myPid()
                        >> 22) + 15617), Color.argb(0, 0, 0, 0) + 151, 24 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(serviceSetting != null) {
                String service;
                try {
                    Object[] args = {this, "location_service"};
                    service = (String) ((Class<?>) ClassResolver.resolve((char) (15617
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)), TextUtils.indexOf("", "") + 151,
                            24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if(service.equals("true")) {

                    if (hasLocationPermissions()) {
                        toggleRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);
                    } else {
                        toggleRow.setBackgroundResource(ResourceIds.drawable.row_background);
                    }
                    toggleBox.setChecked(hasLocationPermissions());
                } else {
                    checkGeofenceState();

                }
            } else {
                checkGeofenceState();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Unchecks the tracking row only when the "location_geofence" value is exactly "false". Any
     * other string, and a null lookup, checks it and selects its background. These setChecked
     * calls fire the row's checked-change listener whenever the state changes.
     */
    private void checkGeofenceState() {
        try {
            Object geofenceSetting;
            try {
                Object[] args = {this, "location_geofence"};
                geofenceSetting = ((Class<?>) ClassResolver.resolve((char) (15617
                        - View.getDefaultSize(0, 0)), 151 - View.combineMeasuredStates(0, 0),
                        24 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(geofenceSetting != null) {
                String geofence;
                try {
                    Object[] args = {this, "location_geofence"};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    geofence = (String) ((Class<?>) ClassResolver.resolve((char) ((elapsedRealtime
                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15616),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                            25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if(geofence.equals("false")) {

                    toggleBox.setChecked(false);
                    toggleRow.setBackgroundResource(ResourceIds.drawable.row_background);
                } else {
                    toggleBox.setChecked(true);
                    toggleRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);
                }
            } else {
                toggleBox.setChecked(true);
                toggleRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }


    /**
     * Reads two font asset paths from string resources; an empty path skips that font. A failure
     * loading one leaves the default typeface for that group and still tries the other. The
     * semi-bold face goes to the inherited titleView, the regular face to the four text views
     * bound here.
     */
    public void loadFonts(){

        String semiBoldTypefacePath = getResources().getString(ResourceIds.string.semibold_font_path);
        String regularTypefacePath = getResources().getString(ResourceIds.string.regular_font_path);

        if(!TextUtils.isEmpty(semiBoldTypefacePath)) {
            try {
                Typeface semiBoldTypeface = Typeface.createFromAsset(getAssets(), semiBoldTypefacePath);
                titleView.setTypeface(semiBoldTypeface);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(regularTypefacePath)) {
            try {
                Typeface regularTypeface = Typeface.createFromAsset(getAssets(), regularTypefacePath);
                titleText.setTypeface(regularTypeface);
                detailView.setTypeface(regularTypeface);
                subtitleView.setTypeface(regularTypeface);
                labelView.setTypeface(regularTypeface);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call starts a new GpsUpdateTask; nothing here stops overlapping calls.
     */
    public void setTracking(boolean enable) {
        // The activity keeps no reference to the task, so it cannot cancel or wait for it.
        GpsUpdateTask setModeAsyncTask = new GpsUpdateTask(this, enable);
        setModeAsyncTask.start();
    }

    /**
     * Stops polling so the Timer does not outlive the visible screen, then passes false under
     * "stopPopup"; onResume reads that key to decide whether to invoke the popup helper.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            stopPolling();
            Context applicationContext = getApplicationContext();
            try {
                Object[] args = {applicationContext, "stopPopup", false};
                ((Class<?>) ClassResolver.resolve((char) (Drawable.resolveOpacity(0, 0) + 15617),
                        151 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 24))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads "stopPopup" and may invoke the popup helper, then refreshes GPS state and the tracking
     * row. It passes the box's state under "location_geofence", and the value read back under that
     * key starts or stops polling. Last, it reads the raw location_config resource with 10 and
     * passes the result on.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();

            Context applicationContext = getApplicationContext();
            boolean popupStopped;
            try {
                Object[] args = {applicationContext, "stopPopup"};
                // The lookup result is unboxed to boolean, so a null result throws
                // NullPointerException. Since onPause passes false, the helper runs on each resume
                // unless onRequestPermissionsResult passed true in between.
                popupStopped = (Boolean) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout()
                        >> 16) + 15617), View.MeasureSpec.makeMeasureSpec(0, 0) + 151,
                        TextUtils.lastIndexOf("", '0', 0) + 25))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(!popupStopped) {
                try {
                    // The helper's boolean result is unboxed and discarded.
                    Object[] args = {this};
                    ((Boolean) ((Class<?>) ClassResolver.resolve((char) (android.text.AndroidCharacter.getMirror('0')
                            + 15569), 151 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // gpsEnabled is refreshed here, though only the poll task reads it;
            // hasLocationPermissions queries the provider again itself.
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
            // setChecked fires the toggle listener when the state changes, updating accessibility
            // text; the background is set separately below.
            toggleBox.setChecked( hasLocationPermissions());

            // String.valueOf yields "true" or "false", the same strings the geofence checks
            // compare against.
            String checkedState = String.valueOf(toggleBox.isChecked());
            try {
                Object[] args = {this, "location_geofence", checkedState};
                char c = (char) (15616 - MotionEvent.axisFromString(""));
                int i = 199 - android.text.AndroidCharacter.getMirror('0');
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ClassResolver.resolve(c, i,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (hasLocationPermissions()) {
                toggleRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);
            } else {
                toggleRow.setBackgroundResource(ResourceIds.drawable.row_background);
            }

            Object geofenceSetting;
            try {
                Object[] args = {this, "location_geofence"};
                geofenceSetting = ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize()
                        >> 8) + 15617), Color.argb(0, 0, 0, 0) + 151, 23 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // checkLocationState runs in both branches. The "false" branch also ensures a timer
            // exists; any other value stops polling and re-applies the permission result first. A
            // null lookup skips both.
            if(geofenceSetting != null) {
                String geofence;
                try {
                    Object[] args = {this, "location_geofence"};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float maxVolume = AudioTrack.getMaxVolume();
                    geofence = (String) ((Class<?>) ClassResolver.resolve((char) (15618
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                            Gravity.getAbsoluteGravity(0, 0) + 24))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if(geofence.equals("false")) {
                    // startPolling already ignores repeat calls, so this null test only saves the
                    // call.
                    if(pollTimer == null)
                        startPolling();
                    checkLocationState();
                } else {
                    stopPolling();
                    toggleBox.setChecked( hasLocationPermissions());
                    if (hasLocationPermissions()) {
                        toggleRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);
                    } else {
                        toggleRow.setBackgroundResource(ResourceIds.drawable.row_background);
                    }
                    checkLocationState();
                }
            }

            // The same read(Context, int, int) call is made twice with 10 and the raw resource id:
            // once to test for null, once for the value handed with this activity to the resolved
            // method, whose second parameter is a String.
            int destPathPattern = ResourceIds.raw.location_config;
            Object config;
            try {
                Object[] args = {this, 10, destPathPattern};
                char c = (char) (15617 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                config = ((Class<?>) ClassResolver.resolve(c,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 150,
                        TextUtils.getTrimmedLength("") + 24)).getMethod("read", Context.class, int.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(config != null) {
                int spreadSheetTrackerId = ResourceIds.raw.location_config;
                Object configValue;
                try {
                    Object[] args = {this, 10, spreadSheetTrackerId};
                    configValue = ((Class<?>) ClassResolver.resolve((char) (MotionEvent.axisFromString("")
                            + 15618), TextUtils.lastIndexOf("", '0', 0, 0) + 152,
                            24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this, configValue};
                    ((Class<?>) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                            + 15618), 151 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            View.MeasureSpec.getSize(0) + 24))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // 10 is the request code showPermissionRationale uses for background location; results
            // with any other code go only to super.
            if (requestCode == 10) {

                // When the first permission is granted, regions are loaded and tracking follows
                // hasLocationPermissions, which still needs GPS on and every location permission.
                // showPermissionRationale may then ask for background location with code 10,
                // bringing another result back through this method.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    new LoadRegionsTask().execute();

                    if(hasLocationPermissions()) {
                        toggleBox.setChecked(true);
                        toggleRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);
                        setTracking(true);
                    } else {
                        toggleBox.setChecked(false);
                        toggleRow.setBackgroundResource(ResourceIds.drawable.row_background);
                        setTracking(false);
                    }
                    showPermissionRationale();
                } else if (grantResults.length > 0 && this.permissions[0] == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        setTracking(true);
                    }
                } else {

                    // Any other outcome, including an empty result array from a cancelled request,
                    // still loads the regions.
                    new LoadRegionsTask().execute();
                }
                // Every result with code 10 ends by passing true under "stopPopup", which onResume
                // reads to skip the popup helper.
                Context applicationContext = getApplicationContext();
                try {
                    Object[] args = {applicationContext, "stopPopup", true};
                    ((Class<?>) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            151 - (ViewConfiguration.getWindowTouchSlop() >> 8), 24 - View.combineMeasuredStates(0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }


            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Fetches region definitions off the UI thread and shows or hides the subtitle and tracking
     * row by whether any regions came back. A loader is shown in onPreExecute and dismissed in
     * onPostExecute. As an inner class it holds the activity until it finishes.
     */
    public class LoadRegionsTask extends AsyncTask<Void, Void, Object> {

        /**
         * Stays null when the custom loader is used or the precheck fails; onPostExecute tests for
         * that before dismissing.
         */
        private ProgressDialog progressDialog;
        /**
         * Written in doInBackground on the worker thread and read in onPostExecute; AsyncTask
         * makes the background writes visible on the UI thread.
         */
        private RegionDefinitions regions;

        @Override
        protected void onPreExecute() {
            try {
                // The precheck is a resolved method taking a Context and returning Boolean. False
                // shows precheck_failed_message through the resolved write(Activity, String,
                // boolean), then returns.
                boolean precheckPassed;
                try {
                    Object[] args = {LocationActivity.this};
                    char c = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15617);
                    int i = (KeyEvent.getMaxKeyCode() >> 16) + 151;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    precheckPassed = (Boolean) ((Class<?>) ClassResolver.resolve(c,
                            i, 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!precheckPassed) {
                    String message = LocationActivity.this.getResources().getString(ResourceIds.string.precheck_failed_message);
                    try {
                        Object[] args = {LocationActivity.this, message, true};
                        char c = (char) (15617 - Color.argb(0, 0, 0, 0));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ClassResolver.resolve(c,
                                151 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                24 - View.MeasureSpec.getMode(0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        // Returning from onPreExecute does not cancel the task. doInBackground and
                        // onPostExecute still run, with no loader shown and progressDialog null.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The same flag test runs in onPostExecute. Both flags must be true to use
                // customLoader, which must then be non-null.
                if (LocationActivity.this.customLoaderEnabled && LocationActivity.this.customLoaderReady) {
                    LocationActivity.this.customLoader.show();
                } else {
                    ProgressDialog dialog;
                    try {
                        Object[] args = {LocationActivity.this, ResourceIds.string.loading_message,
                                ResourceIds.string.loading_message, this};
                        // The ProgressDialog is built by a resolved method given the activity, the
                        // loading_message id twice and this task. It is shown and then made
                        // non-cancelable, so back cannot dismiss it while loading.
                        dialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0)
                                + 15617), 151 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                View.combineMeasuredStates(0, 0) + 24))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;

                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
                super.onPreExecute();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Runs on a worker thread. The ApiService instance comes from a static field on a resolved
         * class, and getRegionDefinitions is called with the activity. IOException, ApiException
         * and RequestException leave regions null, which onPostExecute treats as no result; any
         * other throwable escapes through sneakyThrow.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                try {
                    RegionDefinitions definitions = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (15617
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            KeyEvent.keyCodeFromString("") + 151,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .getRegionDefinitions(LocationActivity.this);
                    regions = definitions;
                } catch (IOException e) {
                    // On failure the regions stay unset.
                } catch (ApiException e) {

                } catch (RequestException e) {

                }
                return regions;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Dismisses whichever loader the same flag test picked in onPreExecute. A null result
         * leaves the subtitle and tracking row as they were. Otherwise a non-empty region list
         * shows both, and an empty or null list hides both.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (LocationActivity.this.customLoaderEnabled && LocationActivity.this.customLoaderReady) {
                LocationActivity.this.customLoader.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // result is the same object as the regions field, so this test also guards the regions
            // dereference below.
            if (result != null) {
                List<GeoRegion> regionsList = regions.getGeoRegions();
                if (regionsList != null && regionsList.size() > 0) {
                    subtitleView.setVisibility(View.VISIBLE);
                    toggleRow.setVisibility(View.VISIBLE);
                } else {
                    subtitleView.setVisibility(View.GONE);
                    toggleRow.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Called for taps directly on either checkbox after the box has toggled, so isChecked gives
     * the new state, and the box's checked-change listener has already run. The first box sets its
     * row background and passes the new state under "gcm_checkbox_mode". The tracking box sets its
     * background and defers to applyTrackingToggle.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == ResourceIds.id.enable_checkbox) {
                if(enableCheckBox.isChecked()){
                    selectRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);
                    try {
                        Object[] args = {this, "gcm_checkbox_mode", "true"};
                        ((Class<?>) ClassResolver.resolve((char) (15617
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                Gravity.getAbsoluteGravity(0, 0) + 151, 24 - View.getDefaultSize(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }else{
                    selectRow.setBackgroundResource(ResourceIds.drawable.row_background);
                    try {
                        Object[] args = {this, "gcm_checkbox_mode", "false"};
                        ((Class<?>) ClassResolver.resolve((char) (MotionEvent.axisFromString("")
                                + 15618), 151 - KeyEvent.keyCodeFromString(""),
                                24 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (view.getId() == ResourceIds.id.toggle_checkbox) {
                if(toggleBox.isChecked()){

                    toggleRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);
                }else{
                    toggleRow.setBackgroundResource(ResourceIds.drawable.row_background);
                }
                applyTrackingToggle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Acts on the tracking box's current state. Checked without permissions: shows an alert whose
     * OK unchecks the row, and turns tracking off at once without waiting. Checked with
     * permissions: turns tracking on and passes "true" under "location_geofence". Unchecked:
     * passes "false" for that key and null under "location_service", turns tracking off and
     * ensures polling runs.
     */
    private void applyTrackingToggle() {
        try {
            if(toggleBox.isChecked()){
                if(!hasLocationPermissions()) {
                    // Either boolean resource selects the DialogHelper dialog; otherwise a
                    // platform AlertDialog is used. Neither path requests permissions.
                    if(getResources().getBoolean(ResourceIds.bool.use_custom_dialogs) || getResources().getBoolean(ResourceIds.bool.force_custom_dialogs)) {
                        DialogHelper.showDialog(this, getResources().getString(ResourceIds.string.location_alert_title), getResources().getString(ResourceIds.string.location_alert_message), "OK", DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
                            @Override
                            public void onButtonClick(int resultCode, Dialog messageDialog, String message) {
                                // Only the positive button unchecks the row; tracking was already
                                // turned off below regardless of how the dialog closes.
                                if (resultCode == ResourceIds.id.dialog_positive_button) {
                                    toggleBox.setChecked(false);
                                    toggleRow.setBackgroundResource(ResourceIds.drawable.row_background);
                                    messageDialog.dismiss();
                                }
                            }
                        });
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(ResourceIds.string.location_alert_title);
                        builder.setMessage(ResourceIds.string.location_alert_message);
                        // OK unchecks the box, which fires its checked-change listener, and resets
                        // the background; an AlertDialog closes itself after a button click.
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                toggleBox.setChecked(false);
                                toggleRow.setBackgroundResource(ResourceIds.drawable.row_background);
                            }
                        });
                        builder.show();
                    }
                    setTracking(false);

                } else {
                    // Polling may still be running, but the poll task does nothing while the box
                    // stays checked.
                    setTracking(true);
                    toggleRow.setBackgroundResource(ResourceIds.drawable.row_background_selected);

                    String checkedState = String.valueOf(toggleBox.isChecked());
                    try {
                        Object[] args = {this, "location_geofence", checkedState};
                        ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                '0', 0, 0) + 15618), 151 - Color.alpha(0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                toggleRow.setBackgroundResource(ResourceIds.drawable.row_background);
                String checkedState = String.valueOf(toggleBox.isChecked());
                try {
                    Object[] args = {this, "location_geofence", checkedState};
                    char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ClassResolver.resolve(c,
                            152 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // After null is passed for "location_service", the poll task acts on the now
                // unchecked box: with GPS off it passes "true" for that key on each tick.
                try {
                    Object[] args = {this, "location_service", null};
                    ((Class<?>) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            151 - (android.os.Process.myTid() >> 22), 24 - View.combineMeasuredStates(0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                setTracking(false);
                if(pollTimer == null) {
                    startPolling();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }


    /**
     * Does nothing when background location is already granted. Otherwise shows a confirm dialog:
     * OK requests ACCESS_BACKGROUND_LOCATION with code 10, and the answer returns through
     * onRequestPermissionsResult; CANCEL only dismisses. The final dismiss runs for any button
     * code.
     */
    private void showPermissionRationale() {
        if (hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            return;
        }

        DialogHelper.showDialog(this, getResources().getString(ResourceIds.string.background_location_title), getResources().getString(ResourceIds.string.background_location_message), "OK", "CANCEL", DialogHelper.DialogType.ALERTCONFIRMATION, new DialogButtonListener() {
            @Override
            public void onButtonClick(int resultCode, Dialog messageDialog, String message) {
                if (resultCode == ResourceIds.id.dialog_positive_button) {
                    messageDialog.dismiss();
                    ActivityCompat.requestPermissions(LocationActivity.this, new String[]{android.Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 10);
                } else if (resultCode == ResourceIds.id.dialog_negative_button) {
                    messageDialog.dismiss();
                }
                messageDialog.dismiss();
            }
        });

    }

    /**
     * Returns whether ContextCompat.checkSelfPermission reports the permission as granted;
     * showPermissionRationale uses it to skip the dialog.
     */
    private boolean hasPermission(String permission) {
        int permissionState = ContextCompat.checkSelfPermission(this, permission);

        return permissionState == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Byte table read by decodeA. Entry 5 also seeds the class and method names decoded before
     * each integrity check and in attachBaseContext.
     */
    public static final byte[] ENCODED_A={71,-36,24,103,7,1,-7,-4,13,-9,-3,51,-23,-16,13,39,-42,13,1,11,-19,23,53,-60,13,-11,9,59,-35,-36,8,1,17,-6};
    public static final int KEY_LENGTH=32;

    /**
     * Byte table read by decodeB for the fallback context lookup in onCreate; entry 8 derives the
     * keys passed to it.
     */
    public static final byte[] ENCODED_B={84,99,-40,33,-20,3,-21,-4,-1,-2,47,-58,-22,-7,59,-26,-41,-24,4,-20,6,-18,-12,30,-27,-17,6,-3,-10,-25,-4,-7,6,-16,-13,44,-54,-7,-3,-4,-1,-5,-26,4,-13,-6};
    public static final int KEY_SEED=197;

    // Decodes a name from ENCODED_B.
    private static String decodeB(byte seed, int lengthKey, short offsetKey) {
        // Each output byte is the previous one minus the next table entry minus 7, starting from
        // 99 - 2 * seed. The table is read from index 29 - 25 * offsetKey.
        final byte[] secret_key = ENCODED_B;

        int byteCounter = 29 - offsetKey * 25;
        // lengthKey sets the size: lengthKey 2 gives 2 * 8 + 18 = 34 characters. An index outside
        // ENCODED_B throws ArrayIndexOutOfBoundsException, so the start index plus length - 2 must
        // stay in range.
        int length = lengthKey * 8 + 18;
        int byteResult = 99 - seed * 2;

        byte[] bytesResult = new byte[length];
        int resultByteCounter;

        if(secret_key==null){
            byteResult = byteCounter + -byteResult - 7;
            byteCounter++;
            resultByteCounter = 0;
        } else {
            resultByteCounter = 0;
        }
        // The loop writes first and tests the count afterwards, so exactly length bytes are
        // written and length - 1 table entries are read.
        while(true){
            bytesResult[resultByteCounter] = (byte) byteResult;
            resultByteCounter += 1;
            if(resultByteCounter==length){break;}

            byteResult = byteResult + -secret_key[byteCounter] - 7;
            byteCounter++;

        }

        // The String(byte[], int) constructor makes each byte a character with high byte 0, so
        // negative bytes map to characters 128 to 255 instead of being decoded as UTF-8.
        return new String(bytesResult, 0);
    }


    // Decodes a name from ENCODED_A.
    private static String decodeA(byte seed, short offsetKey, short lengthKey) {
        // Works like decodeB with other constants: output length 3 * lengthKey + 16, start value
        // seed + 105, table start 19 - 15 * offsetKey. Each step subtracts the table entry and
        // adds 2; lengthKey 1 gives a 19-character result.
        final byte[] secret_key = ENCODED_A;

        int byteLength = lengthKey * 3 + 16;
        int current = seed + 105;
        int counter = 19 - offsetKey * 15;
        byte [] string = new byte [byteLength];
        int keyPosition = -1;
        // Writes byteLength bytes and reads byteLength - 1 table entries. As in decodeB, an
        // out-of-range index throws, and the string is built one byte per character.
        int stringLength = byteLength - 1;

        if(secret_key==null){
            keyPosition = -1;
            current = counter + -current + 2;
            counter = counter+1;
        }
        while(true){
            keyPosition += 1;
            string[keyPosition] = (byte) current;
            if(keyPosition == stringLength){break;}

            byte step = secret_key[counter];
            counter = counter+1;
            current = current + -step + 2;

        }

        return new String(string, 0);
    }

    /**
     * Runs the keyed check before the base context is attached, so it works from the passed
     * context, not getBaseContext. A null application context skips the check and attaches
     * directly. Otherwise the result is cached for 1932 ms in the fields onCreate's keyed check
     * also reads. A mismatch throws before super.attachBaseContext, leaving no base context
     * attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long keyedCheckTime = KeyedCheck.lastRunTime;
            CheckReport keyedResult;
            if (keyedCheckTime != -1L && keyedCheckTime + 1932L >= SystemClock.elapsedRealtime()) {
                keyedResult = KeyedCheck.lastResult;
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
                int instanceKey;
                try {
                    Object[] args = {this};
                    byte classSeed = ENCODED_A[5];
                    byte classShift = (byte) (classSeed - 1);
                    Class<?> keySource = Class.forName(decodeA(classSeed, classShift, classShift));
                    byte methodSeed = (byte) (ENCODED_A[5] - 1);
                    byte methodShift = ENCODED_A[5];
                    instanceKey = (Integer) keySource.getMethod(decodeA(methodSeed, methodShift, (byte) (methodShift - 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses a CheckSeed distinct from onCreate's; whichever call runs first within the
                // window fills the shared cache for the other.
                keyedResult = KeyedCheck.run(applicationContext, instanceKey, 544, new CheckSeed(-551826474));
                KeyedCheck.lastResult = keyedResult;
                KeyedCheck.lastRunTime = SystemClock.elapsedRealtime();
            }
            int expected = keyedResult.expectedCount();
            int actual = keyedResult.read();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperSource.keyed);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These three overrides only delegate to the inherited methods; onCreate's context lookups and
     * every resource read in this class go through them.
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

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw sneakyThrow(t) site, so the erased cast
        // lets the original throwable, checked or not, propagate unchanged. The caller's throw is
        // never reached and only satisfies the compiler's flow analysis.
        throw (T) thrown;
    }


}
