/*
 * A preferences screen that runs integrity checks and only inflates its preferences when every
 * check passes or is skipped. Each check compares two codes taken from an object held in static
 * fields on CacheStateA, CacheStateB or ConfigCache, and reuses that object while it is about two
 * seconds old by elapsedRealtime. Otherwise the check resolves an application Context, gets an int
 * key through a reflective call whose class and method names are built by decodeA and decodeB,
 * fetches a fresh object, and stores it with the current time. On a mismatch it builds a Report
 * and then ends in an exception. attachBaseContext runs one check, onCreate five and onResume one,
 * and each passes thrown Throwables through rethrowUnchecked.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import common.CacheStateA;
import common.CacheStateB;
import common.Version;
import common.VersionRecord;
import common.ConfigVerification;

public class SettingsActivity extends PreferenceActivity {
    /**
     * Byte table walked by decodeA; its elements 5 and 8 also supply the offset, length and seed
     * arguments at each call.
     */
    public static final byte[] ENCODED_A = {42, -68, -116, 44, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int KEY_A = 172;
    /**
     * Byte table walked by decodeB; element 1 supplies every argument passed to decodeB.
     */
    public static final byte[] ENCODED_B = {107, 1, -69, 107, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int KEY_B = 243;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The label lets the check be abandoned with break when no Context can be found, so
            // setup continues without it.
            versionCheck:
            {
                long lastChecked = CacheStateA.lastChecked;
                Version version;
                // A lastChecked of -1 means nothing is cached yet; otherwise the cached value is
                // reused while now is at most lastChecked + 1972 ms, e.g. stored at 10000 it is
                // reused at 11972 and refetched at 11973.
                if (lastChecked != -1L && lastChecked + 1972L >= (long) android.os.SystemClock.elapsedRealtime()) {
                    version = CacheStateA.cachedValue;
                } else {
                    Context context = this.getBaseContext();
                    // When no base context is attached yet, a static no-argument method found by
                    // reflection supplies a fallback Context.
                    if (context == null)
                        context = (Context) Class.forName(decodeB((short) (byte) (ENCODED_B[1] - 1), (short) (byte) (ENCODED_B[1] - 1), (byte) (ENCODED_B[1] - 1))).getMethod(decodeB((short) ENCODED_B[1], (short) ENCODED_B[1], ENCODED_B[1])).invoke((Object) null, (Object[]) null);

                    if (context != null)
                        context = context.getApplicationContext();

                    // Without any Context the fetch cannot run, so this check is skipped rather
                    // than failed.
                    if (context == null)
                        break versionCheck;

                    int key;
                    try {
                        Object[] args = {this};
                        // Invokes a static method taking one Object, passing this activity, and
                        // unboxes its Integer result to the key that every fetch needs.
                        key = (Integer) Class.forName(decodeA((byte) (ENCODED_A[8] + 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1))).getMethod(decodeA((byte) -ENCODED_A[5], (byte) (-ENCODED_A[5] + 1), ENCODED_A[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps errors from the target in an
                        // InvocationTargetException, so the cause is rethrown when present and the
                        // reflection error itself otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Fresh value and the time it was taken are stored together, so later checks
                    // inside the window skip the fetch.
                    version = CacheStateA.fetch(context, key, 4);
                    CacheStateA.cachedValue = version;
                    CacheStateA.lastChecked = (long) android.os.SystemClock.elapsedRealtime();
                }

                // Only equality between the two codes matters; which one is called min does not
                // affect the outcome.
                int minCode = version.getMajor();
                int code = version.getMinor();
                if (code != minCode) {
                    List<String> args = new ArrayList<String>();
                    args.add(version.getName());
                    args.add(version.getLabel());
                    // The Report is built only for what its constructor does; the instance is not
                    // kept.
                    new Report(code, minCode, ReportType.TYPE_B, args);
                    Integer none = null;
                    // Adding the null Integer to an int unboxes it, so a NullPointerException is
                    // thrown before makeText runs.
                    Toast.makeText(null, code + none, Toast.LENGTH_LONG).show();
                }
            }

            {
                VersionRecord data;
                // Uses CacheStateB's first slot with a 1928 ms window; no Context is needed for
                // this fetch, so this block has no early exit.
                long lastChecked = CacheStateB.timeA;
                if (lastChecked != -1L && lastChecked + 1928L >= (long) android.os.SystemClock.elapsedRealtime()) {
                    data = CacheStateB.cacheA;
                } else {
                    int key;
                    try {
                        Object[] args = {this};
                        key = (Integer) Class.forName(decodeA((byte) (ENCODED_A[8] + 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1))).getMethod(decodeA((byte) -ENCODED_A[5], (byte) (-ENCODED_A[5] + 1), ENCODED_A[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    data = CacheStateB.fetch(key);
                    CacheStateB.cacheA = data;
                    CacheStateB.timeA = (long) android.os.SystemClock.elapsedRealtime();
                }

                int code = data.getCode();
                int min = data.getMinCode();
                if (min != code) {
                    List<String> args = new ArrayList<String>();
                    args.add(data.getDescription());
                    new Report(min, code, ReportType.TYPE_A, args);
                    // (min - 1) * min is a product of consecutive ints and so even, which overflow
                    // does not change; the modulus is therefore 0 and the division throws
                    // ArithmeticException, e.g. min 5 gives 20 % 2 = 0.
                    Toast.makeText(null, min / ((min - 1) * min % 2), Toast.LENGTH_SHORT).show();
                }
            }

            recordCheck:
            {
                VersionRecord data;
                // Uses CacheStateB's second slot with a 1877 ms window.
                long lastChecked = CacheStateB.timeB;
                if (lastChecked != -1L && lastChecked + 1877L >= (long) android.os.SystemClock.elapsedRealtime()) {
                    data = CacheStateB.cacheB;
                } else {
                    Context context = this.getBaseContext();
                    if (context == null)
                        context = (Context) Class.forName(decodeB((short) (byte) (ENCODED_B[1] - 1), (short) (byte) (ENCODED_B[1] - 1), (byte) (ENCODED_B[1] - 1))).getMethod(decodeB((short) ENCODED_B[1], (short) ENCODED_B[1], ENCODED_B[1])).invoke((Object) null, (Object[]) null);

                    if (context != null)
                        context = context.getApplicationContext();

                    if (context == null)
                        break recordCheck;

                    int key;
                    try {
                        Object[] args = {this};
                        key = (Integer) Class.forName(decodeA((byte) (ENCODED_A[8] + 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1))).getMethod(decodeA((byte) -ENCODED_A[5], (byte) (-ENCODED_A[5] + 1), ENCODED_A[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    data = CacheStateB.fetchRecord(context, key);
                    CacheStateB.cacheB = data;
                    CacheStateB.timeB = (long) android.os.SystemClock.elapsedRealtime();
                }

                int code = data.getCode();
                int min = data.getMinCode();
                if (min != code) {
                    new Report(min, code, ReportType.TYPE_C);
                    // The exception message carries the code read from getMinCode.
                    throw new RuntimeException(String.valueOf(min));
                }
            }

            contextRecordCheck:
            {
                // Uses CacheStateB's third slot, which onResume also reads and refreshes with a
                // 2012 ms window.
                long lastChecked = CacheStateB.timeC;
                VersionRecord data;
                if (lastChecked != -1L && lastChecked + 1906L >= (long) android.os.SystemClock.elapsedRealtime()) {
                    data = CacheStateB.cacheC;
                } else {
                    Context context = this.getBaseContext();
                    if (context == null)
                        context = (Context) Class.forName(decodeB((short) (byte) (ENCODED_B[1] - 1), (short) (byte) (ENCODED_B[1] - 1), (byte) (ENCODED_B[1] - 1))).getMethod(decodeB((short) ENCODED_B[1], (short) ENCODED_B[1], ENCODED_B[1])).invoke((Object) null, (Object[]) null);

                    if (context != null)
                        context = context.getApplicationContext();

                    if (context == null)
                        break contextRecordCheck;

                    int key;
                    try {
                        Object[] args = {this};
                        key = (Integer) Class.forName(decodeA((byte) (ENCODED_A[8] + 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1))).getMethod(decodeA((byte) -ENCODED_A[5], (byte) (-ENCODED_A[5] + 1), ENCODED_A[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    data = CacheStateB.fetchForContext(context, key);
                    CacheStateB.cacheC = data;
                    CacheStateB.timeC = (long) android.os.SystemClock.elapsedRealtime();
                }

                int code = data.getCode();
                int min = data.getMinCode();
                if (min != code) {
                    new Report(min, code, ReportType.TYPE_D);
                    // A negative min throws NegativeArraySizeException here; a min of 0 fails on
                    // the next line at index -1.
                    int[] slots = new int[min];
                    slots[min - 1] = 1;
                    // min * (min - 1) % 2 is always 0, so the index is -1 and an
                    // ArrayIndexOutOfBoundsException follows, e.g. min 3 gives 6 % 2 - 1 = -1.
                    Toast.makeText(null, slots[min * (min - 1) % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            {
                ConfigVerification configUrl;
                // ConfigCache's fields are shared with attachBaseContext, which uses a 1968 ms
                // window and passes a different CacheKey to the same fetch.
                long lastChecked = ConfigCache.lastChecked;
                if (lastChecked != -1L && lastChecked + 1933L >= (long) android.os.SystemClock.elapsedRealtime()) {
                    configUrl = ConfigCache.cachedUrl;
                } else {
                    Context context = this.getBaseContext();
                    if (context == null)
                        context = (Context) Class.forName(decodeB((short) (byte) (ENCODED_B[1] - 1), (short) (byte) (ENCODED_B[1] - 1), (byte) (ENCODED_B[1] - 1))).getMethod(decodeB((short) ENCODED_B[1], (short) ENCODED_B[1], ENCODED_B[1])).invoke((Object) null, (Object[]) null);

                    if (context != null)
                        context = context.getApplicationContext();

                    // Unlike the earlier checks, a missing Context here still finishes normal
                    // setup before returning, since this block sits right before it.
                    if (context == null) {
                        super.onCreate(savedInstanceState);
                        this.addPreferencesFromResource(R.xml.preferences);
                        return;
                    }

                    int key;
                    try {
                        Object[] args = {this};
                        key = (Integer) Class.forName(decodeA((byte) (ENCODED_A[8] + 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1))).getMethod(decodeA((byte) -ENCODED_A[5], (byte) (-ENCODED_A[5] + 1), ENCODED_A[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    configUrl = ConfigCache.fetch(context, key, 544, new CacheKey(-467324102));
                    ConfigCache.cachedUrl = configUrl;
                    ConfigCache.lastChecked = (long) android.os.SystemClock.elapsedRealtime();
                }

                int min = configUrl.getMinCode();
                int code = configUrl.getCode();
                if (code != min) {
                    new Report(code, min, ReportType.TYPE_E);
                    Integer none = null;
                    Toast.makeText(null, code + none, Toast.LENGTH_LONG).show();
                }
            }
            // Reached only after every check has passed or been skipped; a mismatch always throws
            // first.
            super.onCreate(savedInstanceState);
            this.addPreferencesFromResource(R.xml.preferences);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler the
            // handler ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string from ENCODED_A.
    private static String decodeA(int offset, int length, byte seed) {
        int index = offset + 4;
        int size = length * 2 + 16;
        int value = 106 - seed;
        byte[] table = ENCODED_A;
        byte[] out = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (table == null) {
            value = last + -value + 2;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            index++;
            value = value + -table[index] + 2;
        }
    }

    // Decodes a string from ENCODED_B.
    private static String decodeB(short offset, short length, int seed) {
        byte[] table = ENCODED_B;
        int size = 26 - length * 8;
        int index = offset * 25 + 4;
        int value = seed * 2 + 97;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            value = last + -index - 7;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                return new String(out, 0);
            }
            value = value + -table[index] - 7;
            index++;
            pos = next;
        }
    }

    /**
     * The check runs before super.attachBaseContext, so it relies on the passed context instead of
     * getBaseContext.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            Context appContext;
            ConfigVerification configUrl;
            long lastCheck = o.ConfigCache.lastChecked;
            // Inverse of the freshness test used elsewhere: refetch when nothing is cached or the
            // entry is older than 1968 ms.
            if (lastCheck == -1L || lastCheck + 1968L < (long) android.os.SystemClock.elapsedRealtime()) {

                if (context != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }

                // With no application context the base context is still attached and the check is
                // skipped.
                if (appContext == null) {
                    super.attachBaseContext(context);
                    return;
                }

                int key;
                try {
                    // The activity is passed as the single varargs element, matching the explicit
                    // args array used elsewhere.
                    key = (Integer) Class.forName(decodeA((byte) (ENCODED_A[8] + 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1))).getMethod(decodeA((byte) -ENCODED_A[5], (byte) (-ENCODED_A[5] + 1), ENCODED_A[5]), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                configUrl = o.ConfigCache.fetch(appContext, key, 544, new o.CacheKey(115215118));
                lastCheck = android.os.SystemClock.elapsedRealtime();
                o.ConfigCache.cachedUrl = configUrl;
                // Refreshes the same cache onCreate's last check reads, so a passing check here
                // can let that one reuse the value.
                o.ConfigCache.lastChecked = lastCheck;
            } else {
                configUrl = o.ConfigCache.cachedUrl;
            }

            int testCode = configUrl.getMinCode();

            int correctCode = configUrl.getCode();

            if (correctCode != testCode) {
                new o.Report(correctCode, testCode, o.ReportType.TYPE_E);

                // Throwing before super.attachBaseContext leaves the activity without a base
                // context.
                throw new RuntimeException(String.valueOf(correctCode));
            }

            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            // Shares the third CacheStateB slot with onCreate's fourth check, here with a 2012 ms
            // window.
            long lastChecked = CacheStateB.timeC;
            VersionRecord data;

            if (lastChecked != -1L && lastChecked + 2012L >= (long) android.os.SystemClock.elapsedRealtime()) {
                data = CacheStateB.cacheC;
            } else {
                Context context = this.getBaseContext();
                if (context == null)
                    context = (Context) Class.forName(decodeB((short) (byte) (ENCODED_B[1] - 1), (short) (byte) (ENCODED_B[1] - 1), (byte) (ENCODED_B[1] - 1))).getMethod(decodeB((short) ENCODED_B[1], (short) ENCODED_B[1], ENCODED_B[1])).invoke((Object) null, (Object[]) null);

                if (context != null)
                    context = context.getApplicationContext();

                // Without any Context the check is skipped and the activity resumes normally.
                if (context == null) {
                    super.onResume();
                    return;
                }

                int key;
                try {
                    Object[] args = {this};
                    key = (Integer) Class.forName(decodeA((byte) (ENCODED_A[8] + 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1))).getMethod(decodeA((byte) -ENCODED_A[5], (byte) (-ENCODED_A[5] + 1), ENCODED_A[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                data = CacheStateB.fetchForContext(context, key);
                CacheStateB.cacheC = data;
                CacheStateB.timeC = (long) android.os.SystemClock.elapsedRealtime();
            }

            int code = data.getCode();
            int min = data.getMinCode();
            if (min != code) {
                new Report(min, code, ReportType.TYPE_D);
                Integer none = null;
                // Unboxing the null Integer throws NullPointerException, so super.onResume is
                // never reached on a mismatch.
                Toast.makeText(null, min + none, Toast.LENGTH_LONG).show();
            }

            super.onResume();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException; generic erasure means the cast does
        // nothing at runtime, so even checked Throwables propagate without a throws clause.
        throw (T) thrown;
    }
}
