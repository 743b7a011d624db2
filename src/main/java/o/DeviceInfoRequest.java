/*
 * Builds and sends a device-profile request. The constructor collects screen size, SIM state,
 * network type, hardware features, OS and model strings, three device identifiers, a freshly
 * incremented session number, the install id and two root indicators. It then calls execute
 * itself. execute copies those fields into the inherited payload under RequestKey names and passes
 * control to the base request, while onFailure runs execute again after a delay chosen by SdkCore
 * until that delay is negative. The session counter is kept in SessionStore, so each construction
 * advances it by one.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public class DeviceInfoRequest extends BaseRequest {
    /**
     * Common su binary and Superuser locations; hasSuFile reports root as soon as any one of them
     * exists.
     */
    private static final String[] ROOT_PATHS = new String[] {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };
    private final SessionStartType startType;
    private final SdkLogger logger;
    private final DisplayMetrics metrics;
    private final String[] values;
    private final boolean hasSim;
    private final String rooted;
    private final String testKeys;
    private final NetworkTypeDetector.NetworkType networkType;
    private final boolean hasGps;
    private final boolean hasGyroscope;
    private final boolean hasAccelerometer;
    private final boolean hasEthernet;
    private final boolean hasTouchscreen;
    private final boolean hasNfc;
    private final boolean hasWifi;
    private final String osVersion;
    private final Long timestamp;
    private final int sessionId;
    private final long installId;
    private final String model;
    /**
     * Static counters that only getAppName reads and writes.
     */
    private static int flowCounter = 0;
    private static int flowState = 1;

    public DeviceInfoRequest(SessionStartType startType) {
        super(RequestKey.DEVICE_INFO);
        this.logger = SdkLogger.getLogger(DeviceInfoRequest.class.getSimpleName());
        this.values = new String[3];

        SdkCore instance = SdkCore.getInstance();
        instance.ensureInitialized();
        Context context = instance.getContext();

        getAppName(context);

        this.metrics = getDisplayMetrics(context);
        this.hasSim = hasSimCard(context);
        this.networkType = NetworkTypeDetector.detect(context);

        PackageManager packageManager = context.getPackageManager();
        this.hasGps = packageManager.hasSystemFeature("android.hardware.location.gps");
        this.hasGyroscope = packageManager.hasSystemFeature("android.hardware.sensor.gyroscope");
        this.hasAccelerometer = packageManager.hasSystemFeature("android.hardware.sensor.accelerometer");
        this.hasEthernet = packageManager.hasSystemFeature("android.hardware.ethernet");
        this.hasTouchscreen = packageManager.hasSystemFeature("android.hardware.touchscreen");
        this.hasNfc = packageManager.hasSystemFeature("android.hardware.nfc");
        this.hasWifi = packageManager.hasSystemFeature("android.hardware.wifi");
        this.osVersion = System.getProperty("os.version");
        // Whole seconds by integer division, so 5999 ms becomes 5.
        this.timestamp = Long.valueOf(System.currentTimeMillis() / 1000L);
        // values[0] is the device id string. values[1] is the text before its first hyphen,
        // upper-cased, so "ab12-cd" gives "AB12". values[2] hashes Build.MODEL followed by both of
        // them.
        this.values[0] = DeviceIdProvider.getDeviceId().toString();
        this.values[1] = DeviceIdProvider.getDeviceId().toString().split("-")[0].toUpperCase();
        this.values[2] = HashUtils.hash(Build.MODEL + this.values[0] + this.values[1]);
        // Advances the persisted session number, once per constructed request.
        this.sessionId = nextSessionId();
        DeviceState.refresh();
        this.installId = SessionStore.getInstance(context).getInstallId();

        this.startType = startType;

        String trimmedModel = Build.MODEL.trim();
        // An empty or whitespace-only model falls back to BaseRequest.DEFAULT_VALUE.
        this.model = TextUtils.isEmpty(trimmedModel) ? BaseRequest.DEFAULT_VALUE : trimmedModel;
        instance.getSettings().setDeviceId(DeviceIdProvider.getDeviceId().toString());
        // Both root results are stored as the strings "true" or "false", not booleans, and are
        // sent in that form.
        this.rooted = Boolean.toString(hasRootAccess());
        this.testKeys = Boolean.toString(hasTestKeys());
        // Runs last, after every field execute reads has been assigned; calling it earlier would
        // put unset values into the payload.
        execute();
    }

    /**
     * Reads the stored session number, adds one, writes it back and returns it, so a stored 41
     * yields 42. The lock is held on this request object only.
     */
    private int nextSessionId() {
        synchronized (this) {
            SessionStore instance = SessionStore.getInstance(SdkCore.getInstance().getContext());
            int nextSessionId = instance.getSessionId() + 1;
            instance.setSessionId(nextSessionId);
            return nextSessionId;
        }
    }

    /**
     * The file check runs first and short-circuits, so the su process is launched only when no
     * known path exists.
     */
    public static boolean hasRootAccess() {
        return hasSuFile() || hasSuCommand();
    }

    private static boolean hasSuFile() {
        for (String path : ROOT_PATHS) {
            // A NullPointerException on one path is swallowed, and the loop moves on to the next
            // path.
            try {
                if (new File(path).exists()) {
                    return true;
                }
            } catch (NullPointerException unused) {
            }
        }
        return false;
    }

    private static boolean hasSuCommand() {
        java.lang.Process process = null;
        String str;
        try {
            // Any first line of output counts as found; no output (null) or any Throwable during
            // launch or read gives false.
            process = Runtime.getRuntime().exec("/system/xbin/which su");
            str = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        } catch (Throwable e) {
            // The process is destroyed on both the error path and the normal path.
            if (process != null) {
                process.destroy();
            }
            return false;
        }
        boolean found = str != null;
        if (process != null) {
            process.destroy();
        }
        return found;
    }

    private static boolean hasTestKeys() {
        String str = Build.TAGS;
        // A null TAGS counts as no test keys.
        return str != null && str.contains("test-keys");
    }

    private boolean hasSimCard(Context context) {
        // Only SIM_STATE_ABSENT (1) counts as no SIM; every other state, including unknown or
        // not-ready, counts as having one.
        return ((TelephonyManager) context.getSystemService("phone")).getSimState() != 1;
    }

    /**
     * Fills the metrics from the window service's default display; execute uses only widthPixels
     * and heightPixels.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        @SuppressWarnings("deprecation")
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return displayMetrics;
    }

    private String getAppName(Context context) {
        int i = flowCounter + 7;
        flowState = i % 128;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int labelRes = applicationInfo.labelRes;
        // Counter-driven guard branches; with the counters' update pattern these null dereferences are not reached.
        if (i % 2 == 0) {
            ((DeviceInfoRequest) null).superHashCode();
        }
        // With no label resource id, the app's non-localized label is used instead.
        if (labelRes == 0) {
            String label = applicationInfo.nonLocalizedLabel.toString();
            int j = flowCounter + 69;
            flowState = j % 128;
            if (j % 2 == 0) {
                ((DeviceInfoRequest) null).superHashCode();
            }
            return label;
        }
        String string = context.getString(labelRes);
        // Labels that start with this four-character marker have it stripped, are passed through
        // decode, and the result is interned.
        if (string.startsWith("'(+,")) {
            string = decode(string.substring(4)).intern();
        }
        int j = flowState + 17;
        flowCounter = j % 128;
        return string;
    }

    @Override
    public void execute() {
        try {
            // Each put is chained. A JSONException stops the chain at the failing key, leaves the
            // earlier keys in place, and is swallowed, so super.execute still runs.
            this.payload.put(RequestKey.SCREEN_WIDTH, this.metrics.widthPixels).put(RequestKey.SCREEN_HEIGHT, this.metrics.heightPixels).put(RequestKey.HAS_SIM, this.hasSim).put(RequestKey.SESSION_ID, this.sessionId).put(RequestKey.INSTALL_ID, this.installId).put(RequestKey.NETWORK_TYPE, this.networkType.getLabel()).put(RequestKey.SDK_VERSION, SdkCore.SDK_VERSION).put(RequestKey.OS_VERSION, this.osVersion).put(RequestKey.DEVICE_MODEL, this.model).put(RequestKey.TIMESTAMP, this.timestamp).put(RequestKey.DEVICE_ID, this.values[0]).put(RequestKey.DEVICE_ID_PREFIX, this.values[1]).put(RequestKey.DEVICE_HASH, this.values[2]).put(RequestKey.HAS_GPS, this.hasGps).put(RequestKey.HAS_GYROSCOPE, this.hasGyroscope).put(RequestKey.HAS_ACCELEROMETER, this.hasAccelerometer).put(RequestKey.HAS_ETHERNET, this.hasEthernet).put(RequestKey.HAS_TOUCHSCREEN, this.hasTouchscreen).put(RequestKey.HAS_NFC, this.hasNfc).put(RequestKey.HAS_WIFI, this.hasWifi).put(RequestKey.SESSION_START_TYPE, this.startType.getLabel()).put(RequestKey.IS_ROOTED, this.rooted).put(RequestKey.HAS_TEST_KEYS, this.testKeys);
        } catch (JSONException e) {
            // ignored
        }
        super.execute();
    }

    @Override
    public void onFailure(IOException e) {
        // retryCount and requestKey come from the base class. Any delay of 0 or more posts a
        // retry, and 0 reposts at once; -1 or less ends retrying.
        final int retryDelay = SdkCore.getInstance().getRetryDelay(retryCount, requestKey);
        if (retryDelay > -1) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A retry re-puts the same keys with the values captured at construction, so
                    // it does not collect fresh device data.
                    DeviceInfoRequest.this.execute();
                }
            }, retryDelay);
            // Called only when a retry has actually been posted.
            onRetryScheduled();
        }
    }

    /**
     * Reason the session started; getLabel gives the string sent under SESSION_START_TYPE.
     */
    public enum SessionStartType {
        START("new_session"),
        FOREGROUND("bg_to_fg"),
        WAKEUP("wakeup");

        private String label;

        SessionStartType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }
    }

    // Reverses the Base64-decoded bytes and XORs each one with the key.
    private String decode(String encoded) {
        // Flag 0 is Base64.DEFAULT. Output byte i comes from input byte length-1-i, so with three
        // bytes out[0] uses data[2].
        byte[] data = Base64.decode(encoded, 0);
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[(data.length - i) - 1] ^ xorKey);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    static void initXorKey() {
        xorKey = (byte) 18;
    }

    /**
     * Static initializers run in textual order, so the static block below must stay after this
     * line; if it were moved above, this assignment of 0 would overwrite the key that initXorKey
     * sets.
     */
    private static byte xorKey = 0;

    static {
        initXorKey();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
