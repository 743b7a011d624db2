/*
 * Drives a form where the user enters a gift card's name, number, amount and PIN, collects entered
 * cards in a list that is serialised to JSON under the key "EGiftCardSelectedItems", and then
 * opens PaymentDetailsActivity. Before any layout work, attachBaseContext and onCreate run
 * integrity checks whose results and timestamps are cached in static fields of EnvironmentCheck,
 * RuntimeCheck and ConfigHolder. A result whose code differs from its expected code is passed to
 * CheckReport and then ends the call with an exception. View description text, saved-value reads
 * and writes, image loading and fonts are all reached by reflection on classes returned by
 * ClassResolver.resolve, calling static methods by name. Text watchers keep the submit button's
 * state, the name counter and the views' description text in step with what is typed.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import common.ClassResolver;
import app.BaseActivity;
import common.CheckKey;
import common.CheckReport;
import common.CheckType;
import common.ConfigCheckResult;
import common.ConfigHolder;
import common.EnvironmentCheck;
import common.RuntimeCheck;
import common.RuntimeCheckResult;
import common.EnvironmentResult;

/**
 * Several fields declared here share names with BaseActivity fields (titleView, backButton); code
 * that means the base class's views writes super.titleView or super.backButton explicitly, so a
 * bare name always refers to the field of this class.
 */
public class GiftCardActivity extends BaseActivity {

    private RelativeLayout rootLayout;
    private TextView subtitleView;
    private CardImageView cardImageView;
    private TextView titleView;
    private EditText nameInput;
    private TextView counterView;
    private TextView descriptionView;
    private TextView iconView;
    private EditText cardNumberInput;
    private EditText amountInput;
    private EditText codeInput;
    private TextView submitButton;
    private TextView backButton;
    /**
     * Starts as an empty GiftCard and is replaced by the "EGiftCard" parcelable extra when the
     * launching intent carries extras; the submit handler fills its fields from the inputs and
     * appends this same object to cardList.
     */
    GiftCard currentCard = new GiftCard();
    /**
     * Starts empty, is refilled in onCreate from the saved JSON array, and grows by one card on
     * each submit; its size is used to number the next card, so positions run 1, 2, 3 in the order
     * cards were added.
     */
    List<GiftCard> cardList = new ArrayList<>();
    /**
     * Read only by decodeHashLookupName, which walks it to build the class and method names used
     * to get a hash of the activity; the entry at index 5 also supplies the seeds passed to that
     * decoder, so changing any byte changes the names produced.
     */
    public static final byte[] HASH_LOOKUP_BYTES = {32, -103, -89, 62, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13,
            -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int HASH_LOOKUP_SEED;
    /**
     * Assigned in the static initializer and read only by decodeContextLookupName; its entry at
     * index 8 also provides the seeds for the fallback context lookup in onCreate.
     */
    public static final byte[] CONTEXT_LOOKUP_BYTES;
    public static final int CONTEXT_LOOKUP_SEED;

    /**
     * Shared by the card number, amount and PIN inputs: each keystroke in any of them re-evaluates
     * the submit button and then re-sends description text for every one of the three fields that
     * is currently non-empty.
     */
    private final TextWatcher numberWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // enableForwardButton reads all three fields itself, so it does not matter which of
            // the three inputs fired this callback.
            enableForwardButton();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Each field is checked on its own; an empty field gets no description call, while
                // the other non-empty fields still get theirs, so after clearing a field its
                // previous description text is left as it was.
                if (cardNumberInput.getText().toString().length() > 0) {
                    EditText view = cardNumberInput;
                    // The description is the resource label followed directly by the current
                    // contents with no separator, so a label of "Card number " and input 1234 give
                    // "Card number 1234".
                    String text = getResources().getString(ResourceIds.string.card_number_description)
                            + cardNumberInput.getText();
                    try {
                        // The slots must match the parameter order given to getMethod, View at
                        // index 0 and String at index 1; invoke is called with a null receiver, so
                        // the looked-up read method has to be static.
                        Object[] args = new Object[2];
                        args[1] = text;
                        args[0] = view;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15617),
                                TextUtils.indexOf("", '0') + 152,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24))
                                .getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // When the invoked method itself throws, reflection wraps that exception,
                        // and rethrowing the cause lets the original exception escape; lookup
                        // failures such as a missing method have no cause and are rethrown as they
                        // are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Same pattern as the card number block, using the amount label and the amount
                // text.
                if (amountInput.getText().toString().length() > 0) {
                    EditText view = amountInput;
                    String text = getResources().getString(ResourceIds.string.amount_description)
                            + amountInput.getText();
                    try {
                        Object[] args = new Object[2];
                        args[1] = text;
                        args[0] = view;
                        ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L) + 15617),
                                150 - TextUtils.lastIndexOf("", '0', 0, 0),
                                24 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Same pattern again for the PIN field; the PIN text is appended in full to the
                // description string.
                if (codeInput.getText().toString().length() > 0) {
                    EditText view = codeInput;
                    String text = getResources().getString(ResourceIds.string.pin_description)
                            + codeInput.getText();
                    try {
                        Object[] args = new Object[2];
                        args[1] = text;
                        args[0] = view;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617),
                                (android.os.Process.myTid() >> 22) + 151,
                                24 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                // Rethrows the caught throwable unchanged even though afterTextChanged cannot
                // declare checked exceptions; the leading throw keyword only satisfies the
                // compiler, because sneakyThrow itself never returns.
                throw sneakyThrow(thrown);
            }
        }

        // The generic cast is erased at compile time, so no cast check happens at runtime and any
        // Throwable, checked or not, propagates as itself.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Attached only to nameInput: it keeps the counter text current and re-sends the name field's
     * description while the field is non-empty.
     */
    private final TextWatcher counterWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Shows the current length over the configured maximum, for example 5 typed characters
            // and a maximum of 30 give "5/30"; the length counts every character including spaces
            // and nothing here stops input past the maximum.
            final String charCounts       = charSequence.length() + "/" +
                getResources().getInteger(ResourceIds.integer.name_max_length);
            counterView.setText(charCounts);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (nameInput.getText().toString().length() > 0) {
                    EditText view = nameInput;
                    // Unlike the three number fields, the name field's description is built from
                    // its hint plus a fixed suffix, not from the typed text, so it is the same for
                    // every non-empty value.
                    String text = nameInput.getHint().toString()
                            + getResources().getString(ResourceIds.string.description_suffix);
                    try {
                        Object[] args = new Object[2];
                        args[1] = text;
                        args[0] = view;
                        ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                android.text.AndroidCharacter.getMirror('0') + 103, Color.red(0) + 24))
                                .getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Same rethrow helper as in numberWatcher, repeated because each anonymous class carries
        // its own copy.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    static {
        // The static initializer runs once when the class is initialised, so CONTEXT_LOOKUP_BYTES
        // is assigned before any call to decodeContextLookupName can read it.
        HASH_LOOKUP_SEED = 173;
        CONTEXT_LOOKUP_BYTES = new byte[]{57, -68, 27, 5, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
                -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
                -1, -5, -26, 4, -13, -6};
        CONTEXT_LOOKUP_SEED = 195;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All checked throwables raised by the reflective calls below leave onCreate through
        // sneakyThrow as their original type.
        try {
            // Each check result is cached for about two seconds before the check runs again.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            // The label lets the block be left with break when no context can be found; that skips
            // this check without caching anything, and onCreate continues with the runtime check.
            environmentCheck:
            {
                EnvironmentResult environmentResult;
                // -1 marks a check that has never run; otherwise a result younger than 2009 ms is
                // reused, so a check last run at elapsed time 10000 is reused at 11500 (12009 is
                // not smaller) but recomputed at 12100.
                if (environmentCheckTime != -1L && environmentCheckTime + 2009L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    // getBaseContext can return null when no base context is attached yet; the
                    // fallback looks up a class and a no-argument static method by names built
                    // from CONTEXT_LOOKUP_BYTES and calls it to obtain a Context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] lookupData = CONTEXT_LOOKUP_BYTES;
                        // Both decoder seeds are derived from the table entry at index 8, so the
                        // class name and the method name below come from different offsets of the
                        // same table.
                        byte classSizeSeed = (byte) (lookupData[8] + 1);
                        byte classIndexSeed = (byte) -lookupData[8];
                        Class<?> providerClass = Class.forName(decodeContextLookupName(classSizeSeed, classIndexSeed,
                                (byte) (classIndexSeed - 1)));
                        byte[] methodData = CONTEXT_LOOKUP_BYTES;
                        byte methodSizeSeed = (byte) -methodData[8];
                        baseContext = (Context) providerClass.getMethod(decodeContextLookupName(methodSizeSeed,
                                (byte) (methodSizeSeed - 1), (byte) -methodData[8])).invoke(null, (Object[]) null);
                    }
                    // The application context is used for the check rather than the activity
                    // itself, so the check sees the app-wide context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With neither a base context nor a fallback context the check is skipped;
                    // because no timestamp is stored, the next call retries it.
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int hashValue;
                    try {
                        // The activity is passed as the single Object argument to a static hashing
                        // method found by decoded class and method names; its Integer result
                        // becomes an input to the environment check.
                        Object[] args = {this};
                        byte classSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                        byte classIndexSeed = (byte) classSeed;
                        Class<?> hasher = Class.forName(decodeHashLookupName(classSeed, classIndexSeed,
                                (byte) classIndexSeed));
                        byte methodSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                        byte methodIndexSeed = (byte) -HASH_LOOKUP_BYTES[5];
                        // The return value is cast to Integer and unboxed, so the invoked method
                        // must return an Integer and not null.
                        hashValue = (Integer) hasher.getMethod(decodeHashLookupName(methodSeed, methodIndexSeed,
                                (byte) methodIndexSeed), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp are stored only after runCheck returns, so a
                    // check that throws leaves the previous cached result and time in place.
                    environmentResult = EnvironmentCheck.runCheck(baseContext, hashValue, 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // Every check result carries both an expected and an actual code; any mismatch is
                // treated as a failure, whatever the values are.
                int expected = environmentResult.getExpectedCode();
                int result = environmentResult.getResultCode();
                if (result != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.getDetail());
                    details.add(environmentResult.getExtraDetail());
                    // The report object is created for the effect of its constructor only and is
                    // not kept.
                    new CheckReport(result, expected, CheckType.ENVIRONMENT, details);
                    // Unboxing the null Integer throws NullPointerException while the text
                    // argument is evaluated, so a failed environment check ends onCreate with that
                    // exception and no toast is shown.
                    Toast.makeText(null, result + ((Integer) null).intValue(), 1).show();
                }
            }
            // This check runs outside any labelled block because it needs only the hash and no
            // context; its results are reused for up to 2043 ms.
            long runtimeCheckTime = RuntimeCheck.lastCheckTime;
            RuntimeCheckResult runtimeResult;
            if (runtimeCheckTime != -1L && runtimeCheckTime + 2043L >= SystemClock.elapsedRealtime()) {
                runtimeResult = RuntimeCheck.cachedResult;
            } else {
                int hashValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                    byte classIndexSeed = (byte) classSeed;
                    Class<?> hasher = Class.forName(decodeHashLookupName(classSeed, classIndexSeed,
                            (byte) classIndexSeed));
                    byte methodSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                    byte methodIndexSeed = (byte) -HASH_LOOKUP_BYTES[5];
                    hashValue = (Integer) hasher.getMethod(decodeHashLookupName(methodSeed, methodIndexSeed,
                            (byte) methodIndexSeed), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The runtime check receives the hash alone, unlike the other checks, which also
                // take the application context.
                runtimeResult = RuntimeCheck.runCheck(hashValue);
                RuntimeCheck.cachedResult = runtimeResult;
                RuntimeCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.getExpectedCode();
            int runtimeCode = runtimeResult.getResultCode();
            if (runtimeCode != runtimeExpected) {
                List<String> details = new ArrayList<>();
                details.add(runtimeResult.getDetail());
                // Only one detail string is reported here, where the environment check reports
                // two.
                new CheckReport(runtimeCode, runtimeExpected, CheckType.RUNTIME, details);
                // The divisor is (n-1)*n % 2, and the product of two consecutive integers is even,
                // so it is 0 for every code; with runtimeCode 3 it is (2*3)%2 = 0 and the division
                // throws ArithmeticException.
                Toast.makeText(null, runtimeCode / ((runtimeCode - 1) * runtimeCode % 2), 0).show();
            }
            // Context check on RuntimeCheck's second pair of cache fields, reused for up to 1928
            // ms.
            long contextCheckTime = RuntimeCheck.lastContextCheckTime;
            contextCheck:
            {
                RuntimeCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1928L >= SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeCheck.lastContextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] lookupData = CONTEXT_LOOKUP_BYTES;
                        byte classSizeSeed = (byte) (lookupData[8] + 1);
                        byte classIndexSeed = (byte) -lookupData[8];
                        Class<?> providerClass = Class.forName(decodeContextLookupName(classSizeSeed, classIndexSeed,
                                (byte) (classIndexSeed - 1)));
                        byte[] methodData = CONTEXT_LOOKUP_BYTES;
                        byte methodSizeSeed = (byte) -methodData[8];
                        baseContext = (Context) providerClass.getMethod(decodeContextLookupName(methodSizeSeed,
                                (byte) (methodSizeSeed - 1), (byte) -methodData[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int hashValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                        byte classIndexSeed = (byte) classSeed;
                        Class<?> hasher = Class.forName(decodeHashLookupName(classSeed, classIndexSeed,
                                (byte) classIndexSeed));
                        byte methodSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                        byte methodIndexSeed = (byte) -HASH_LOOKUP_BYTES[5];
                        hashValue = (Integer) hasher.getMethod(decodeHashLookupName(methodSeed, methodIndexSeed,
                                (byte) methodIndexSeed), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Uses the same hash routine and context fallback as the environment check but
                    // stores into lastContextCheckResult and lastContextCheckTime.
                    contextResult = RuntimeCheck.runContextCheck(baseContext, hashValue);
                    RuntimeCheck.lastContextCheckResult = contextResult;
                    RuntimeCheck.lastContextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpectedCode();
                int result = contextResult.getResultCode();
                if (result != expected) {
                    new CheckReport(result, expected, CheckType.RUNTIME_CONTEXT);
                    // A mismatch here throws a RuntimeException whose message is the result code,
                    // after the report is created.
                    throw new RuntimeException(String.valueOf(result));
                }
            }
            // Application check on RuntimeCheck's third pair of cache fields, reused for up to
            // 1854 ms.
            long applicationCheckTime = RuntimeCheck.lastApplicationCheckTime;
            applicationCheck:
            {
                RuntimeCheckResult applicationResult;
                if (applicationCheckTime != -1L && applicationCheckTime + 1854L >= SystemClock.elapsedRealtime()) {
                    applicationResult = RuntimeCheck.lastApplicationCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] lookupData = CONTEXT_LOOKUP_BYTES;
                        byte classSizeSeed = (byte) (lookupData[8] + 1);
                        byte classIndexSeed = (byte) -lookupData[8];
                        Class<?> providerClass = Class.forName(decodeContextLookupName(classSizeSeed, classIndexSeed,
                                (byte) (classIndexSeed - 1)));
                        byte[] methodData = CONTEXT_LOOKUP_BYTES;
                        byte methodSizeSeed = (byte) -methodData[8];
                        baseContext = (Context) providerClass.getMethod(decodeContextLookupName(methodSizeSeed,
                                (byte) (methodSizeSeed - 1), (byte) -methodData[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break applicationCheck;
                    }
                    int hashValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                        byte classIndexSeed = (byte) classSeed;
                        Class<?> hasher = Class.forName(decodeHashLookupName(classSeed, classIndexSeed,
                                (byte) classIndexSeed));
                        byte methodSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                        byte methodIndexSeed = (byte) -HASH_LOOKUP_BYTES[5];
                        hashValue = (Integer) hasher.getMethod(decodeHashLookupName(methodSeed, methodIndexSeed,
                                (byte) methodIndexSeed), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    applicationResult = RuntimeCheck.runApplicationCheck(baseContext, hashValue);
                    RuntimeCheck.lastApplicationCheckResult = applicationResult;
                    RuntimeCheck.lastApplicationCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = applicationResult.getExpectedCode();
                int result = applicationResult.getResultCode();
                if (result != expected) {
                    new CheckReport(result, expected, CheckType.RUNTIME_APPLICATION);
                    // For result 3 the array has length 3, slot 2 is set to 1, and the read index
                    // is 3*2%2-1 = -1, which throws ArrayIndexOutOfBoundsException; any positive
                    // code gives index -1, a code of 0 fails on the store to values[-1], and a
                    // negative code fails at allocation.
                    int[] values = new int[result];
                    int lastIndex = result - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[result * lastIndex % 2 - 1], 1).show();
                }
            }
            // ConfigHolder's cache is shared with attachBaseContext, which runs first with a 1980
            // ms window; if that result is younger than 2006 ms it is reused here and this call's
            // CheckKey is not used.
            long configCheckTime = ConfigHolder.lastCheckTime;
            configCheck:
            {
                ConfigCheckResult configResult;
                if (configCheckTime != -1L && configCheckTime + 2006L >= SystemClock.elapsedRealtime()) {
                    configResult = ConfigHolder.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] lookupData = CONTEXT_LOOKUP_BYTES;
                        byte classSizeSeed = (byte) (lookupData[8] + 1);
                        byte classIndexSeed = (byte) -lookupData[8];
                        Class<?> providerClass = Class.forName(decodeContextLookupName(classSizeSeed, classIndexSeed,
                                (byte) (classIndexSeed - 1)));
                        byte[] methodData = CONTEXT_LOOKUP_BYTES;
                        byte methodSizeSeed = (byte) -methodData[8];
                        baseContext = (Context) providerClass.getMethod(decodeContextLookupName(methodSizeSeed,
                                (byte) (methodSizeSeed - 1), (byte) -methodData[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int hashValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                        byte classIndexSeed = (byte) classSeed;
                        Class<?> hasher = Class.forName(decodeHashLookupName(classSeed, classIndexSeed,
                                (byte) classIndexSeed));
                        byte methodSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                        byte methodIndexSeed = (byte) -HASH_LOOKUP_BYTES[5];
                        hashValue = (Integer) hasher.getMethod(decodeHashLookupName(methodSeed, methodIndexSeed,
                                (byte) methodIndexSeed), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The constant 544 matches the value used in attachBaseContext while the
                    // CheckKey value differs, so the two call sites pass different keys into the
                    // same cache.
                    configResult = ConfigHolder.runCheck(baseContext, hashValue, 544,
                            new CheckKey(-1759482214));
                    ConfigHolder.cachedResult = configResult;
                    ConfigHolder.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = configResult.getExpectedCode();
                int result = configResult.getResultCode();
                if (result != expected) {
                    new CheckReport(result, expected, CheckType.CONFIG);
                    // As in the environment check, the null unboxing throws before the toast is
                    // created.
                    Toast.makeText(null, result + ((Integer) null).intValue(), 1).show();
                }
            }

            // Every check runs before super.onCreate, so a failing check stops the activity before
            // any layout is inflated.
            super.onCreate(savedInstanceState);
            setContentView(ResourceIds.layout.activity_gift_card);
            // The base class's menu button is hidden, its drawer is given lock mode 1 and its back
            // button is shown in place of the menu.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(1);
            // This is BaseActivity's backButton, not this class's backButton field, which
            // initViews wires separately to open PaymentDetailsActivity.
            super.backButton.setVisibility(View.VISIBLE);
            super.backButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // The shared menu selection is reset to -1 before the activity is
                            // handed to the reflected read(Activity) method.
                            BaseActivity.selectedMenuIndex = -1;
                            try {
                                Object[] args = {GiftCardActivity.this};
                                ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        ExpandableListView.getPackedPositionChild(0L) + 152,
                                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("read", Activity.class).invoke(null, args);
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

                    // Rethrow helper for this listener; it lets checked throwables from the
                    // reflective call escape onClick unchanged.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            // initViews must run before applyFonts and the calls below, because those read the
            // view fields it assigns and would otherwise pass null views.
            initViews();
            applyFonts();
            // The view array is placed inside the args array as one element, so invoke receives a
            // single View[] argument instead of spreading the views as separate arguments.
            View[] rootViews = {rootLayout};
            try {
                Object[] args = {rootViews};
                ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 15617),
                        151 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 24))
                        .getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs after initViews, since describeRootLayout reads rootLayout.
            describeRootLayout();
            // The name input alone is passed as a one-element View[] to a different reflected
            // method than the root layout above.
            View[] nameViews = {nameInput};
            try {
                Object[] args = {nameViews};
                ((Class) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 15617),
                        151 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        24 - TextUtils.indexOf("", "", 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getActionBar returns null for windows without an action bar, so the colour is
            // applied only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().
                    getColor(ResourceIds.color.action_bar_background)));
            }
            // Sets the base class's title view; this class's own titleView is later filled from
            // the card's description.
            super.titleView.setText(getResources().
                getString(ResourceIds.string.gift_card_title));
            // The saved value is fetched once here only to test for presence and then fetched
            // again below as a String for parsing.
            Object savedItems;
            try {
                Object[] args = new Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                char resolverKey = (char) (15616 - android.os.Process.getGidForName(""));
                int resolverIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 152;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                savedItems = ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                        24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When saved cards exist they are parsed as a JSON array of GiftCard and appended to
            // cardList, which is still empty at this point, so the list is rebuilt from storage.
            if (savedItems != null) {
                JsonMapper serializer = new JsonMapper();
                String savedItemsText;
                try {
                    Object[] args = new Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    char resolverKey = (char) (15617 - View.combineMeasuredStates(0, 0));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    savedItemsText = (String) ((Class) ClassResolver.resolve(resolverKey,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 151,
                            Color.alpha(0) + 24))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                GiftCard[] savedCards = serializer.fromJson(savedItemsText, GiftCard[].class);
                cardList.addAll(Arrays.asList(savedCards));
            }
            // When extras are present the "EGiftCard" extra replaces the default card, and
            // populateCardDetails then reads the first item of that card.
            if (getIntent().getExtras() != null) {
                currentCard = (GiftCard) getIntent().
                    getParcelableExtra("EGiftCard");
                populateCardDetails();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Returned unchanged from the base class; a null result here is what sends the onCreate checks
     * to their fallback context lookup.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate and before the base context is attached, so the check uses the
        // application context reached through the incoming base argument.
        try {
            long configCheckTime = ConfigHolder.lastCheckTime;
            ConfigCheckResult configResult;
            // A config result younger than 1980 ms, possibly one stored by onCreate of an earlier
            // instance, is reused without rerunning the check.
            if (configCheckTime != -1L && configCheckTime + 1980L >= SystemClock.elapsedRealtime()) {
                configResult = ConfigHolder.cachedResult;
            } else {
                Context applicationContext;
                // A null base yields a null application context, which the next test turns into an
                // unchecked attach.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                // Without an application context the check is skipped and the base is attached
                // directly; nothing is cached, so onCreate's config check runs instead.
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int hashValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                    byte classIndexSeed = (byte) classSeed;
                    Class<?> hasher = Class.forName(decodeHashLookupName(classSeed, classIndexSeed,
                            (byte) classIndexSeed));
                    byte methodSeed = (byte) (HASH_LOOKUP_BYTES[5] + 1);
                    byte methodIndexSeed = (byte) -HASH_LOOKUP_BYTES[5];
                    hashValue = (Integer) hasher.getMethod(decodeHashLookupName(methodSeed, methodIndexSeed,
                            (byte) methodIndexSeed), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result is cached in ConfigHolder, where onCreate will find it if it runs
                // within 2006 ms.
                configResult = ConfigHolder.runCheck(applicationContext, hashValue, 544,
                        new CheckKey(-1977208018));
                ConfigHolder.cachedResult = configResult;
                ConfigHolder.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int i    = configResult.getExpectedCode();
            int read = configResult.getResultCode();
            if (read != i) {
                new CheckReport(read, i, CheckType.CONFIG);
                // On a mismatch the exception is thrown before super.attachBaseContext, so the
                // activity never gets a base context.
                throw new RuntimeException(String.valueOf(read));
            }
            // Reached only when the cached or fresh config result matches its expected code.
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        try {
            // The saved value is read on every resume, so the back button reflects any change made
            // while the activity was in the background.
            super.onResume();
            Object savedItems;
            try {
                Object[] args = new Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                savedItems = ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("", 0) + 15617),
                        151 - View.resolveSize(0, 0),
                        24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only presence is tested: any non-null saved value shows this class's back button,
            // whatever it contains.
            if (savedItems != null) {
                backButton.setVisibility(View.VISIBLE);
            } else {
                backButton.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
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
    public void onBackPressed() {
        // The result code -1 is Activity.RESULT_OK, and the boolean extra tells the calling screen
        // to refresh; setResult must come before super.onBackPressed, which finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("RefreshCreateScreen", true);
        setResult(-1, intent);
        super.onBackPressed();
    }

    /**
     * Called on every text change in the three number fields; it enables submit only when all
     * three trimmed values are non-empty and the reflected write(CharSequence) method accepts the
     * PIN.
     */
    private void enableForwardButton() {
        try {
            String cardNumber = cardNumberInput.getText().toString().trim();
            String amount     = amountInput.getText().toString().trim();
            String pin        = codeInput.getText().toString().trim();
            // Trimming makes whitespace-only input count as empty, so a PIN of "   " keeps the
            // button disabled without calling the PIN validator.
            if (!(cardNumber.equals("") || amount.equals("") || pin.equals(""))) {
                boolean toEnable;
                try {
                    Object[] args = {pin};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The validator's result is cast to Boolean and unboxed, so the invoked method
                    // must return a non-null Boolean.
                    toEnable = (Boolean) ((Class) ClassResolver.resolve(
                            (char) (15617 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            152 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            24 - TextUtils.getTrimmedLength(""))).getMethod("write", CharSequence.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The enabled branch returns early so the disabling code that follows runs only
                // for a rejected PIN.
                if (toEnable) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(ResourceIds.color.button_enabled);
                    TextView view = submitButton;
                    String text = getResources().getString(ResourceIds.string.submit_enabled_description);
                    try {
                        Object[] args = new Object[2];
                        args[1] = text;
                        args[0] = view;
                        char resolverKey = (char) (Color.red(0) + 15617);
                        int resolverIndex = 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23))
                                .getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return;
                }
                // All three fields are filled but the PIN was rejected, so the button is disabled
                // with the same colour and description as for empty fields.
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(ResourceIds.color.button_disabled);
                TextView view = submitButton;
                String text = getResources().getString(ResourceIds.string.submit_disabled_description);
                try {
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = view;
                    ((Class) ClassResolver.resolve((char) (View.resolveSize(0, 0) + 15617),
                            TextUtils.lastIndexOf("", '0', 0) + 152, TextUtils.indexOf("", "", 0) + 24))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return;
            }
            // Reached when at least one trimmed field is empty.
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(ResourceIds.color.button_disabled);
            TextView view = submitButton;
            String text = getResources().getString(ResourceIds.string.submit_disabled_description);
            try {
                Object[] args = new Object[2];
                args[1] = text;
                args[0] = view;
                char resolverKey = (char) (15616 - TextUtils.indexOf("", '0', 0, 0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(resolverKey,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 150,
                        25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("read", View.class, String.class).invoke(null, args);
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
     * Every lookup below uses item 0 of the current card's item list, so the card must have at
     * least one item or get(0) throws before any view is changed.
     */
    private void populateCardDetails() {
        try {
            // The image URL, the CardImageView and a placeholder drawable id go to a reflected
            // write(Context, String, ImageView, int); the CardImageView is accepted only because
            // it is passed where an ImageView parameter is declared.
            String imageUrl = ((GiftCardItem) currentCard.getItems().get(0)).getImageUrl();
            CardImageView imageView = cardImageView;
            int placeholder = ResourceIds.drawable.card_placeholder;
            try {
                Object[] args = new Object[4];
                args[3] = placeholder;
                args[2] = imageView;
                args[1] = imageUrl;
                args[0] = this;
                char resolverKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617);
                int resolverIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(resolverKey, resolverIndex,
                        23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getMethod("write", Context.class, String.class, ImageView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The visible subtitle and its description use different resource prefixes, each
            // followed by a space and the item label.
            subtitleView.setText(getResources().
                getString(ResourceIds.string.subtitle_prefix) +
                    " " + ((GiftCardItem) currentCard.getItems().get(0)).getLabel());
            TextView subtitle = subtitleView;
            String subtitleText = getResources().
                getString(ResourceIds.string.subtitle_description_prefix) + " " +
                    ((GiftCardItem) currentCard.getItems().get(0)).getLabel();
            try {
                Object[] args = new Object[2];
                args[1] = subtitleText;
                args[0] = subtitle;
                ((Class) ClassResolver.resolve((char) (15617 - Color.blue(0)),
                        ExpandableListView.getPackedPositionType(0L) + 151, Gravity.getAbsoluteGravity(0, 0) + 24))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CardImageView menu = cardImageView;
            // The image's description is the item label, a space and a fixed suffix.
            String menuText = ((GiftCardItem) currentCard.getItems().get(0)).
                    getLabel() + " " + getResources().
                        getString(ResourceIds.string.image_description_suffix);
            try {
                Object[] args = new Object[2];
                args[1] = menuText;
                args[0] = menu;
                char resolverKey = (char) (TextUtils.getOffsetBefore("", 0) + 15617);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(resolverKey,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151, TextUtils.indexOf("", "", 0, 0) + 24))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The title is set from the item description directly, while the description text uses
            // String.valueOf, which turns a null description into "null".
            titleView.setText(((GiftCardItem) currentCard.getItems().get(0)).getDescription());
            TextView title = titleView;
            String titleText = String.valueOf(((GiftCardItem) currentCard.getItems().get(0)).getDescription());
            try {
                Object[] args = new Object[2];
                args[1] = titleText;
                args[0] = title;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15617),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151,
                        View.combineMeasuredStates(0, 0) + 24)).getMethod("read", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The details and icon views get fixed resource text that does not depend on the card.
            TextView description = descriptionView;
            String descriptionText = getResources().
                getString(ResourceIds.string.details_description);
            try {
                Object[] args = new Object[2];
                args[1] = descriptionText;
                args[0] = description;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve((char) (15618 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        151 - Color.green(0), 23 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView icon = iconView;
            String iconText = getResources().
                getString(ResourceIds.string.icon_description);
            try {
                Object[] args = new Object[2];
                args[1] = iconText;
                args[0] = icon;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15617),
                        151 - TextUtils.getOffsetAfter("", 0),
                        24 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("read", View.class, String.class).invoke(null, args);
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
     * Two font groups are applied: each name is read from a static field of a resolved class and
     * then passed with six views to a reflected read(Context, String, View[]); the field values
     * must be Strings for invoke to accept them.
     */
    private void applyFonts() {
        try {
            Object fontName                   = ((Class) ClassResolver.resolve((char) (15617 - Color.red(0)),
                    151 - Drawable.resolveOpacity(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 25))
                    .getField("MediaDescriptionCompat").get(null);
            View[] inputs                     = new View[6];
            inputs[5]                         = backButton;
            inputs[4]                         = submitButton;
            inputs[3]                         = iconView;
            inputs[2]                         = descriptionView;
            inputs[1]                         = subtitleView;
            // The first group uses the base class's title view, while the second group below uses
            // this class's titleView.
            inputs[0]                         = super.titleView;
            try {
                Object[] args = new Object[3];
                args[2] = inputs;
                args[1] = fontName;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (15617 - Color.argb(0, 0, 0, 0)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A different static field supplies the font name for the input and counter group.
            fontName                          = ((Class) ClassResolver.resolve((char) (KeyEvent.getDeadChar(0, 0) + 15617),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 151, ImageFormat.getBitsPerPixel(0) + 25))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            View[] fields                     = new View[6];
            fields[5]                         = codeInput;
            fields[4]                         = amountInput;
            fields[3]                         = cardNumberInput;
            fields[2]                         = nameInput;
            fields[1]                         = counterView;
            fields[0]                         = titleView;
            try {
                Object[] args = new Object[3];
                args[2] = fields;
                args[1] = fontName;
                args[0] = this;
                char resolverKey = (char) (View.MeasureSpec.getMode(0) + 15617);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(resolverKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 150,
                        Gravity.getAbsoluteGravity(0, 0) + 24))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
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
     * Looks up every view once, sizes the name container from the screen size, attaches the text
     * watchers and wires the submit and back buttons; it must run before any method that reads
     * these fields.
     */
    private void initViews() {
        try {
            // Margin units scale with the screen: a 1080 by 1920 screen gives (int)16.524 = 16 and
            // (int)17.088 = 17, so the container margins become 48, 34, 48 and 0.
            int marginUnit = (int) (screenWidth * 0.0153);
            int topMarginUnit = (int) (screenHeight * 0.0089);
            rootLayout = (RelativeLayout) findViewById(ResourceIds.id.root_layout);
            subtitleView = (TextView) findViewById(ResourceIds.id.subtitle);
            FormFieldLayout batchName = (FormFieldLayout) findViewById(ResourceIds.id.name_container);
            cardImageView = findViewById(ResourceIds.id.card_image);
            titleView = (TextView) findViewById(ResourceIds.id.title);
            nameInput = (EditText) findViewById(ResourceIds.id.name_input);
            counterView = (TextView) findViewById(ResourceIds.id.counter);
            descriptionView = (TextView) findViewById(ResourceIds.id.description);
            iconView = (TextView) findViewById(ResourceIds.id.icon);
            cardNumberInput = (EditText) findViewById(ResourceIds.id.card_number_input);
            amountInput = (EditText) findViewById(ResourceIds.id.amount_input);
            codeInput = (EditText) findViewById(ResourceIds.id.pin_input);
            submitButton = (TextView) findViewById(ResourceIds.id.submit_button);
            backButton = (TextView) findViewById(ResourceIds.id.back_button);
            ((LinearLayout.LayoutParams) batchName.getLayoutParams())
                .setMargins(3 * marginUnit, 2 * topMarginUnit, marginUnit * 3, 0);
            ((LinearLayout.LayoutParams) batchName.getLayoutParams()).
                width = screenWidth / 10 * 7;
            // One watcher instance serves all three number inputs, which is why it reads every
            // field rather than the Editable it receives.
            cardNumberInput.addTextChangedListener(numberWatcher);
            amountInput.addTextChangedListener(numberWatcher);
            codeInput.addTextChangedListener(numberWatcher);
            nameInput.addTextChangedListener(counterWatcher);
            // All fields are empty at start, so the button begins in the same disabled state that
            // enableForwardButton would give.
            submitButton.setEnabled(false);
            TextView view = submitButton;
            String text = getResources().getString(ResourceIds.string.submit_disabled_description);
            try {
                Object[] args = new Object[2];
                args[1] = text;
                args[0] = view;
                ((Class) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "", 0)),
                        151 - KeyEvent.getDeadChar(0, 0), 24 - Color.green(0)))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            submitButton.setBackgroundResource(ResourceIds.color.button_disabled);
            submitButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // The raw field text is stored without the trimming that
                            // enableForwardButton applies, so surrounding spaces are kept in the
                            // saved card.
                            currentCard.setAmount(amountInput.getText().toString());
                            currentCard.setPin(codeInput.getText().toString());
                            currentCard.setCardNumber(cardNumberInput.getText().toString());
                            currentCard.setName(nameInput.getText().toString());
                            // The position is taken before the add, so the first card gets 1 and a
                            // card added after two saved ones gets 3.
                            currentCard.setPosition(cardList.size() + 1);
                            cardList.add(currentCard);
                            // The whole list, including previously saved cards, is serialised and
                            // passed with the same key, so each submit replaces the stored JSON
                            // rather than adding to it.
                            String savedItems = new JsonMapper().toJson(cardList);
                            try {
                                Object[] args = new Object[3];
                                args[2] = savedItems;
                                args[1] = "EGiftCardSelectedItems";
                                args[0] = GiftCardActivity.this;
                                ((Class) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "", 0, 0)),
                                        151 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent(GiftCardActivity.this,
                                PaymentDetailsActivity.class);
                            // The activity finishes right after starting PaymentDetailsActivity,
                            // so back navigation from there does not return to this form.
                            startActivity(intent);
                            finish();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            // This class's own back button opens PaymentDetailsActivity without saving the current
            // inputs.
            backButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Unlike the submit handler, nothing from the form is copied into
                        // currentCard or cardList before leaving.
                        Intent intent = new Intent(GiftCardActivity.this,
                            PaymentDetailsActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the whole-screen description from two resources and sends it with rootLayout through
     * the reflected read(View, String); rootLayout must already be set by initViews.
     */
    private void describeRootLayout() {
        try {
            RelativeLayout layout = rootLayout;
            String text = getResources().getString(ResourceIds.string.screen_description) +
                getResources().
                    getString(ResourceIds.string.description_suffix);
            try {
                Object[] args = new Object[2];
                args[1] = text;
                args[0] = layout;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15617),
                        View.MeasureSpec.getSize(0) + 151, Gravity.getAbsoluteGravity(0, 0) + 24))
                        .getMethod("read", View.class, String.class).invoke(null, args);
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

    // Decodes a name from HASH_LOOKUP_BYTES; used to look up the hashing class and method.
    private static String decodeHashLookupName(short sizeSeed, int indexSeed, int valueSeed) {
        // The output length grows by 4 for each step of sizeSeed, so a sizeSeed of 1 gives 20
        // bytes.
        int length = sizeSeed * 4 + 16;
        // The first output byte is 106 minus valueSeed, and each later byte is derived from the
        // one before it.
        int value = 106 - valueSeed;
        byte[] data = HASH_LOOKUP_BYTES;
        // indexSeed moves the start position in the table in steps of 15, and the start plus
        // length - 1 entries must fit inside the table or the read throws
        // ArrayIndexOutOfBoundsException.
        int index = 19 - indexSeed * 15;
        byte[] out = new byte[length];
        int pos = -1;
        // The table is read length - 1 times, because the first byte comes from the starting value
        // alone.
        int last = length - 1;
        if (data == null) {
            int next = index;
            next++;
            pos = -1;
            value = value + index + 2;
            index = next;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // new String(byte[], int) with a high byte of 0 maps each byte to the char with
                // the same low eight bits, so negative bytes become chars from 128 to 255.
                return new String(out, 0);
            }
            byte delta = data[index];
            index++;
            // Each step adds the table byte plus 2 to the running value; starting at 100 with
            // table bytes 3 and -5 gives 100, 105 and 102.
            value = value + delta + 2;
        }
    }

    // Decodes a name from CONTEXT_LOOKUP_BYTES; used to look up a context when no base context is attached.
    private static String decodeContextLookupName(byte sizeSeed, byte indexSeed, int valueSeed) {
        // The first output byte is valueSeed * 2 + 97, and every later byte is derived from the
        // previous one.
        int value = valueSeed * 2 + 97;
        // Length shrinks by 8 for each step of sizeSeed, so a sizeSeed of 1 gives 18 bytes.
        int length = 26 - sizeSeed * 8;
        byte[] data = CONTEXT_LOOKUP_BYTES;
        // indexSeed shifts the start position in the table in steps of 25.
        int index = 28 - indexSeed * 25;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            int start;
            index = start = index;
            pos = 0;
            value = length + -start - 7;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            // The index is advanced before the next table read, so the first entry used is the one
            // after the start position.
            index++;
            if (++pos == length) {
                return new String(out, 0);
            }
            // Each step subtracts the table byte and then 7; a running value of 97 with a table
            // byte of -10 becomes 97 + 10 - 7 = 100, and the cast to byte keeps only the low eight
            // bits.
            value = value + -data[index] - 7;
        }
    }

    /**
     * Shared rethrow helper for the activity's own methods; the generic cast is erased, so the
     * throwable escapes as its original type even when it is checked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
