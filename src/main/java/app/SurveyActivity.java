/*
 * Shows a one-screen survey notice, but first runs a chain of checks whose results are cached in
 * static fields of StartupCheck, RuntimeChecks and ConfigCache, together with the elapsed realtime
 * of each one's last run. A check is reused if it ran within about two seconds. Otherwise it
 * resolves an application context, gets an integer argument by calling a reflectively named static
 * method with this activity, runs, and stores its result and time. A result whose actual() differs
 * from expected() builds a CheckFailure and then ends in an exception. attachBaseContext runs the
 * config check before onCreate, so onCreate can reuse that cached result. decodeNames and
 * decodeKey rebuild the reflective class and method names from the two byte tables.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import common.CheckFailure;
import common.CheckKind;
import common.CheckSeed;
import common.RuntimeCheckResult;
import common.RuntimeChecks;
import common.StartupCheck;
import common.StartupCheckResult;
import o.ConfigCache;
import common.ConfigCheckResult;

public class SurveyActivity extends Activity {

    /**
     * Table read by decodeKey. Entry 5 also sets the seed, limit and salt of every reflective
     * lookup of the check argument, so changing it changes both the class name and the method name
     * produced.
     */
    public static final byte[] ENCODED_KEY;
    public static final int SEED = 61;
    public static final int SALT;
    /**
     * Table read by decodeNames; entry 8 sets the seed, limit and salt for the fallback context
     * lookup.
     */
    public static final byte[] ENCODED_STRINGS;

    /**
     * Assigned in bindViews after setContentView and null until then.
     */
    TextView titleView, messageView;
    Button button;
    static {
        ENCODED_KEY = new byte[]{56, 119, -50, 77, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        ENCODED_STRINGS = new byte[]{116, -127, 30, -125, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        SALT = 103;
    }

    /**
     * Runs the startup, primary, secondary, tertiary and config checks in that order, then sets up
     * the window and views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any Throwable from the checks or the setup, checked ones included, leaves through
        // sneakyThrow, because onCreate cannot declare them.
        try {
            long lastStartupCheck = StartupCheck.lastCheckTime;
            // Labeled so that a missing context can break out and skip this one check without
            // failing the activity.
            startupCheck:
            {
                StartupCheckResult versionRC;
                // A time of -1 marks a check that has never run. Otherwise a result younger than
                // 2009 ms of elapsed realtime is reused, a clock that counts through deep sleep
                // and does not move with wall-clock changes.
                if (lastStartupCheck != -1L && lastStartupCheck + 2009L >= SystemClock.elapsedRealtime()) {
                    versionRC = StartupCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // Falls back to a context obtained reflectively.
                        byte[] table = ENCODED_STRINGS;
                        byte classSeed = (byte) (table[8] - 1);
                        Class<?> holder = Class.forName(decodeNames(classSeed, classSeed, table[8]));
                        byte methodSeed = ENCODED_STRINGS[8];
                        byte methodLimit = methodSeed;
                        // Class and method names both come from decodeNames. The method is invoked
                        // as a static method with no arguments, hence the null receiver and null
                        // argument array.
                        context = (Context) holder.getMethod(decodeNames(methodSeed, methodLimit, (byte) (methodLimit - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    // Each check receives the application context, never the activity itself.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break startupCheck;
                    }
                    int checkArg;
                    try {
                        // Value computed reflectively from this activity and passed to the check.
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_KEY[5] - 1);
                        Class<?> holder = Class.forName(decodeKey(classSeed, (byte) (classSeed | 0xe), ENCODED_KEY[5]));
                        byte methodSeed = (byte) (ENCODED_KEY[5] - 1);
                        byte methodLimit = (byte) -ENCODED_KEY[5];
                        checkArg = (Integer) holder.getMethod(decodeKey(methodSeed, methodLimit, (byte) (methodLimit + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown inside the target method in
                        // InvocationTargetException. Rethrowing the cause lets the original
                        // exception surface, and a throwable without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Also passes the constant 4. Result and time are stored only after the check
                    // returns, so a check that throws leaves the previous cache in place.
                    versionRC = StartupCheck.check(context, checkArg, 4);
                    StartupCheck.cachedResult = versionRC;
                    StartupCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A match lets control fall out of the block. A mismatch constructs a CheckFailure
                // with both codes and the two detail strings before the throw below.
                int versionCode = versionRC.expected();
                int currentVersionCode = versionRC.actual();
                if (currentVersionCode != versionCode) {
                    List<String> paramsS = new ArrayList<>();
                    paramsS.add(versionRC.detail());
                    paramsS.add(versionRC.extraDetail());
                    new CheckFailure(currentVersionCode, versionCode, CheckKind.STARTUP, paramsS);
                    // Unboxing null throws here.
                    Toast.makeText(null, currentVersionCode + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // The primary check takes no context, so it has no labeled block and is never skipped;
            // its cache window is 2040 ms.
            long lastPrimaryCheck = RuntimeChecks.primaryCheckTime;
            RuntimeCheckResult discardRc;
            if (lastPrimaryCheck != -1L && lastPrimaryCheck + 2040L >= SystemClock.elapsedRealtime()) {
                discardRc = RuntimeChecks.primaryResult;
            } else {
                int checkArg;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (ENCODED_KEY[5] - 1);
                    Class<?> holder = Class.forName(decodeKey(classSeed, (byte) (classSeed | 0xe), ENCODED_KEY[5]));
                    byte methodSeed = (byte) (ENCODED_KEY[5] - 1);
                    byte methodLimit = (byte) -ENCODED_KEY[5];
                    checkArg = (Integer) holder.getMethod(decodeKey(methodSeed, methodLimit, (byte) (methodLimit + 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                discardRc = RuntimeChecks.primaryCheck(checkArg);
                RuntimeChecks.primaryResult = discardRc;
                RuntimeChecks.primaryCheckTime = SystemClock.elapsedRealtime();
            }
            int expectedCode = discardRc.expected();
            int actualCode = discardRc.actual();
            if (actualCode != expectedCode) {
                List<String> paramsS = new ArrayList<>();
                paramsS.add(discardRc.detail());
                // Only one detail string is passed here, against two for the startup check.
                new CheckFailure(actualCode, expectedCode, CheckKind.PRIMARY, paramsS);
                // The divisor is always zero.
                Toast.makeText(null, actualCode / ((actualCode - 1) * actualCode % 2), Toast.LENGTH_SHORT).show();
            }
            long lastSecondaryCheck = RuntimeChecks.secondaryCheckTime;
            secondaryCheck:
            {
                RuntimeCheckResult secondaryRc;
                // Same context, argument and cache steps as the startup check, with a 1963 ms
                // window.
                if (lastSecondaryCheck != -1L && lastSecondaryCheck + 1963L >= SystemClock.elapsedRealtime()) {
                    secondaryRc = RuntimeChecks.secondaryResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = ENCODED_STRINGS;
                        byte classSeed = (byte) (table[8] - 1);
                        Class<?> holder = Class.forName(decodeNames(classSeed, classSeed, table[8]));
                        byte methodSeed = ENCODED_STRINGS[8];
                        byte methodLimit = methodSeed;
                        context = (Context) holder.getMethod(decodeNames(methodSeed, methodLimit, (byte) (methodLimit - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondaryCheck;
                    }
                    int checkArg;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_KEY[5] - 1);
                        Class<?> holder = Class.forName(decodeKey(classSeed, (byte) (classSeed | 0xe), ENCODED_KEY[5]));
                        byte methodSeed = (byte) (ENCODED_KEY[5] - 1);
                        byte methodLimit = (byte) -ENCODED_KEY[5];
                        checkArg = (Integer) holder.getMethod(decodeKey(methodSeed, methodLimit, (byte) (methodLimit + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryRc = RuntimeChecks.secondaryCheck(context, checkArg);
                    RuntimeChecks.secondaryResult = secondaryRc;
                    RuntimeChecks.secondaryCheckTime = SystemClock.elapsedRealtime();
                }
                int secondaryExpected = secondaryRc.expected();
                int secondaryActual = secondaryRc.actual();
                if (secondaryActual != secondaryExpected) {
                    // Built without detail strings. The RuntimeException that follows carries the
                    // actual code in decimal as its message.
                    new CheckFailure(secondaryActual, secondaryExpected, CheckKind.SECONDARY);
                    throw new RuntimeException(String.valueOf(secondaryActual));
                }
            }
            long lastTertiaryCheck = RuntimeChecks.tertiaryCheckTime;
            tertiaryCheck:
            {
                RuntimeCheckResult inVarName;
                // Tertiary window is 1943 ms; the other steps match the secondary check.
                if (lastTertiaryCheck != -1L && lastTertiaryCheck + 1943L >= SystemClock.elapsedRealtime()) {
                    inVarName = RuntimeChecks.tertiaryResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = ENCODED_STRINGS;
                        byte classSeed = (byte) (table[8] - 1);
                        Class<?> holder = Class.forName(decodeNames(classSeed, classSeed, table[8]));
                        byte methodSeed = ENCODED_STRINGS[8];
                        byte methodLimit = methodSeed;
                        context = (Context) holder.getMethod(decodeNames(methodSeed, methodLimit, (byte) (methodLimit - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break tertiaryCheck;
                    }
                    int checkArg;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_KEY[5] - 1);
                        Class<?> holder = Class.forName(decodeKey(classSeed, (byte) (classSeed | 0xe), ENCODED_KEY[5]));
                        byte methodSeed = (byte) (ENCODED_KEY[5] - 1);
                        byte methodLimit = (byte) -ENCODED_KEY[5];
                        checkArg = (Integer) holder.getMethod(decodeKey(methodSeed, methodLimit, (byte) (methodLimit + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    inVarName = RuntimeChecks.tertiaryCheck(context, checkArg);
                    RuntimeChecks.tertiaryResult = inVarName;
                    RuntimeChecks.tertiaryCheckTime = SystemClock.elapsedRealtime();
                }
                int tertiaryExpected = inVarName.expected();
                int tertiaryActual = inVarName.actual();
                if (tertiaryActual != tertiaryExpected) {
                    new CheckFailure(tertiaryActual, tertiaryExpected, CheckKind.TERTIARY);
                    // The array is sized by the actual code. A value of 0 already throws on the
                    // store at index -1, and a negative value throws on allocation, before the
                    // Toast line is reached.
                    int[] values = new int[tertiaryActual];
                    int lastIndex = tertiaryActual - 1;
                    values[lastIndex] = 1;
                    // The index evaluates to -1.
                    Toast.makeText(null, values[tertiaryActual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            long lastConfigCheck = ConfigCache.lastCheckTime;
            configCheck:
            {
                ConfigCheckResult semverRC;
                // The config window here is 2032 ms, against 1931 ms in attachBaseContext, and
                // both read and write the same ConfigCache fields, so the result stored just
                // before onCreate can still be fresh here.
                if (lastConfigCheck != -1L && lastConfigCheck + 2032L >= SystemClock.elapsedRealtime()) {
                    semverRC = ConfigCache.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = ENCODED_STRINGS;
                        byte classSeed = (byte) (table[8] - 1);
                        Class<?> holder = Class.forName(decodeNames(classSeed, classSeed, table[8]));
                        byte methodSeed = ENCODED_STRINGS[8];
                        byte methodLimit = methodSeed;
                        context = (Context) holder.getMethod(decodeNames(methodSeed, methodLimit, (byte) (methodLimit - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break configCheck;
                    }
                    int checkArg;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (ENCODED_KEY[5] - 1);
                        Class<?> holder = Class.forName(decodeKey(classSeed, (byte) (classSeed | 0xe), ENCODED_KEY[5]));
                        byte methodSeed = (byte) (ENCODED_KEY[5] - 1);
                        byte methodLimit = (byte) -ENCODED_KEY[5];
                        checkArg = (Integer) holder.getMethod(decodeKey(methodSeed, methodLimit, (byte) (methodLimit + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Same call as in attachBaseContext with the constant 544 but a different
                    // CheckSeed. Whichever call ran last decides which seed lies behind the cached
                    // result that the other may reuse.
                    semverRC = ConfigCache.check(context, checkArg, 544, new CheckSeed(-1791661892));
                    ConfigCache.lastResult = semverRC;
                    ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int newVersionCode = semverRC.expected();
                int versionCode = semverRC.actual();
                if (versionCode != newVersionCode) {
                    new CheckFailure(versionCode, newVersionCode, CheckKind.CONFIG);
                    // Unboxing null throws here.
                    Toast.makeText(null, versionCode + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // super.onCreate runs only once every check has passed or been skipped.
            // requestWindowFeature must precede setContentView, or Android throws.
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.sky_days_survey);

            // Views exist only after setContentView, so binding comes last.
            bindViews();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Finds the title, message and button in the survey layout and wires the button to close the
     * screen.
     */
    private void bindViews() {
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        button = findViewById(R.id.btn_durasi);
        // Without extras the layout's own texts stay. With extras the title comes from the
        // "surveyTitle" extra, which must be a String or null or the cast throws
        // ClassCastException, and the message is replaced by a fixed notice.
        if (getIntent().getExtras() != null) {
            titleView.setText((String) getIntent().getExtras().get("surveyTitle"));
            messageView.setText("This survey is no longer available.");
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyles the button, then finish() ends this activity.
                button.setBackgroundResource(R.drawable.action_close_menu);
                button.setTextColor(getResources().getColor(R.color.text_white));
                finish();
            }
        });

    }

    // Decodes an obfuscated string from ENCODED_STRINGS.
    private static String decodeNames(byte seed, int limit, int salt) {
        // Output has 26 - limit*8 bytes. The first byte is seed*2 + 97, and each later byte adds
        // ENCODED_STRINGS[k] - 7 to the previous one, with k starting at 29 - salt*25 and rising
        // by one per byte. For example, limit 2 and salt 1 give 10 bytes that read entries 4
        // through 12.
        int salt_increment = 28 - salt * 25;
        int length = 26 - limit * 8;
        int number = seed * 2 + 97;
        byte[] array = ENCODED_STRINGS;
        // limit must leave a positive length. A negative length throws NegativeArraySizeException,
        // and zero throws on the first store.
        byte[] buffer = new byte[length];
        int last = length - 1;
        int i = 0;
        if (array == null) {
            number = number + salt_increment - 7;
        }
        while (true) {
            salt_increment++;
            buffer[i] = (byte) number;
            if (i == last) {
                // The (byte) cast keeps only the low eight bits, so sums wrap. new String(bytes,
                // 0) then maps each byte to the char with those same low bits and a zero high
                // byte, using no charset, so negative bytes become chars 128 to 255.
                return new String(buffer, 0);
            }
            i++;
            number = number + array[salt_increment] - 7;
        }
    }

    // Decodes an obfuscated string from ENCODED_KEY.
    private static String decodeKey(byte seed, int limit, int salt) {
        byte[] key = ENCODED_KEY;
        // Output has 16 - seed*4 bytes. The first byte is salt + 105, and each later byte is the
        // previous one minus ENCODED_KEY[k] plus 2, with k starting at limit + 5. For example,
        // seed 1 and limit 0 give 12 bytes that read entries 5 through 15.
        int salt_increment = limit + 4;
        int number = salt + 105;
        int length = 16 - seed * 4;
        // A seed of 4 gives a zero length, which throws on the first store; a seed above 4 throws
        // on allocation.
        byte[] buffer = new byte[length];
        int i = 0;
        if (key == null) {
            number = salt_increment + -length + 2;
        }
        while (true) {
            salt_increment++;
            buffer[i] = (byte) number;
            // The count is compared after the store, so one fewer table entry is read than bytes
            // are written, as in decodeNames.
            if (++i == length) {
                return new String(buffer, 0);
            }
            number = number + -key[salt_increment] + 2;
        }
    }

    /**
     * Runs the config check with a 1931 ms cache window before the base context is attached.
     * Android calls this before onCreate, so the result stored here is what onCreate's config step
     * can reuse.
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            long lastConfigCheck = ConfigCache.lastCheckTime;
            ConfigCheckResult semverResult;
            if (lastConfigCheck != -1L && lastConfigCheck + 1931L >= SystemClock.elapsedRealtime()) {
                semverResult = ConfigCache.lastResult;
            } else {
                Context applicationContext;
                // Without an application context the check is skipped and the base context is
                // attached unchecked; a null baseContext also ends up here.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(baseContext);
                    return;
                }
                int checkArg;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (ENCODED_KEY[5] - 1);
                    Class<?> holder = Class.forName(decodeKey(classSeed, (byte) (classSeed | 0xe), ENCODED_KEY[5]));
                    byte methodSeed = (byte) (ENCODED_KEY[5] - 1);
                    byte methodLimit = (byte) -ENCODED_KEY[5];
                    checkArg = (Integer) holder.getMethod(decodeKey(methodSeed, methodLimit, (byte) (methodLimit + 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses a different CheckSeed from onCreate's config step while sharing the same
                // cache.
                semverResult = ConfigCache.check(applicationContext, checkArg, 544, new CheckSeed(1123775800));
                ConfigCache.lastResult = semverResult;
                ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
            }

            int newVersionCode = semverResult.expected();
            int oldVersionCode = semverResult.actual();

            // A mismatch stops attachment: the RuntimeException leaves before
            // super.attachBaseContext, with the actual code as its message.
            if (oldVersionCode != newVersionCode) {
                new CheckFailure(oldVersionCode, newVersionCode, CheckKind.CONFIG);
                throw new RuntimeException(String.valueOf(oldVersionCode));
            }

            // Reached only when the check passes, whether it just ran or came from the cache.
            super.attachBaseContext(baseContext);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides only delegate to the superclass; getBaseContext is the first source that
     * each check in onCreate tries for a context.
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
     * Plain delegation; no check runs on pause or resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(e). T is inferred as RuntimeException, so no throws
        // clause is needed, and the erased cast throws the original throwable unchanged. The
        // method never returns normally.
        throw (T) thrown;
    }
}
