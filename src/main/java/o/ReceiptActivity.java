/*
 * Shows one check's receipt (line items in a list, table number, date, subtotal, tax, tip and a
 * computed total) and lets the user ask for an emailed copy. Before the base context is attached,
 * and again before the base onCreate runs, the activity runs a series of cached checks (config,
 * version, discount, tax, tip). Each check fetches a current and minimum pair through static
 * caches shared by every instance and reuses it for about two seconds. Unless no context can be
 * found, a mismatch ends startup with an exception. After the checks pass, onCreate inflates the
 * layout, sizes margins, wires clicks, binds the intent's extras and sets typefaces, in that
 * order. The email dialog validates the address through a reflected helper, and an AsyncTask calls
 * the API off the main thread and reports the JSON result.
 */
package o;

import app.ApiService;
import app.CheckDetails;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import app.BaseActivity;
import common.ConfigKey;
import common.DiscountInfo;
import common.ReceiptCache;
import common.ReceiptUrlCache;
import common.ReportEntry;
import common.VersionInfo;
import common.ConfigVerification;

/**
 * This class is used to view the receipt information.
 */
public class ReceiptActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Byte table that unscrambleA walks to build strings; its element at index 5 seeds every
     * reflected token lookup in this class, so changing any entry changes the class and method
     * names those lookups resolve.
     */
    public static final byte[] SCRAMBLED_NAMES = {(byte) 68, (byte) 61, (byte) 58, (byte) 14, (byte) 7, (byte) 1, (byte) 249, (byte) 252, (byte) 13, (byte) 247, (byte) 253, (byte) 51, (byte) 233, (byte) 240, (byte) 13, (byte) 39, (byte) 214, (byte) 13, (byte) 1, (byte) 11, (byte) 237, (byte) 23, (byte) 53, (byte) 196, (byte) 13, (byte) 245, (byte) 9, (byte) 59, (byte) 221, (byte) 220, (byte) 8, (byte) 1, (byte) 17, (byte) 250};
    public static final int CODE_A = 96;
    /**
     * Byte table walked by unscrambleB; its element at index 8 seeds the reflected context lookups
     * that onCreate uses when getBaseContext returns null.
     */
    public static final byte[] SCRAMBLED_TEXT = {(byte) 99, (byte) 108, (byte) 216, (byte) 8, (byte) 20, (byte) 253, (byte) 21, (byte) 4, (byte) 1, (byte) 2, (byte) 209, (byte) 58, (byte) 22, (byte) 7, (byte) 197, (byte) 26, (byte) 41, (byte) 24, (byte) 252, (byte) 20, (byte) 250, (byte) 18, (byte) 12, (byte) 226, (byte) 27, (byte) 17, (byte) 250, (byte) 3, (byte) 10, (byte) 25, (byte) 4, (byte) 7, (byte) 250, (byte) 16, (byte) 13, (byte) 212, (byte) 54, (byte) 7, (byte) 3, (byte) 4, (byte) 1, (byte) 5, (byte) 26, (byte) 252, (byte) 13, (byte) 6};
    public static final int CODE_B = 62;
    private TextView dateView, tableView;
    private RecyclerView itemList;
    private TextView totalView,subtotalView, taxView, tipView;
    private TextView dateLabel, tableLabel, subtotalLabel, taxLabel, tipLabel;
    /**
     * Set from the "check" extra in readIntentExtras and passed to bindReceipt; stays null when
     * the intent carries no extras.
     */
    CheckDetails receiptData;
    /**
     * Raw date string from the "date" extra; readIntentExtras reorders its dash-separated parts
     * before display.
     */
    String date;
    private EmailLinkView emailLink;
    /**
     * Filled by bindReceipt from receiptData: totals supplies the subtotal, tip and tax strings,
     * and header supplies the table number.
     */
    CheckSummary totals;
    CheckHeader header;
    /**
     * Payment code from the "mobilePaymentCode" extra, sent with each email receipt request; stays
     * null when the extra or all extras are absent.
     */
    String mobilePaymentCode = null;

    /**
     * Layout units in pixels, set by applyMargins from the screen size; showEmailDialog multiplies
     * them for the dialog width and margins, so applyMargins must have run first or every such
     * size is zero.
     */
    int unitX;
    int unitY;

    /**
     * Builds a string of length*3+16 chars whose first char is 106-seed; each later char is the
     * previous value minus the next table byte plus 2, reading from index offset*15+4. For
     * example, length 2 yields 22 chars, and offset 1 starts reading at index 19. The
     * String(byte[], int) constructor with high byte 0 maps each byte to one char from 0 to 255.
     */
    private static String unscrambleA(int seed, byte offset, byte length) {
        int value = 106 - seed;
        int index = offset * 15 + 4;
        int size = length * 3 + 16;
        byte[] table = SCRAMBLED_NAMES;
        byte[] out = new byte[size];

        int position;
        int delta;
        if (table == null) {
            delta = index;
            position = 0;
            value = size;
        } else {
            position = 0;
            // The seed value is written before any table byte is read, so a size of 1 would be
            // complete here.
            out[position++] = (byte) value;
            if (position == size) {
                return new String(out, 0);
            }

            delta = table[index];
        }

        // Bytes are consumed in order from the starting index, and each pass applies the delta
        // read at the end of the previous pass; reading past the table's end throws
        // ArrayIndexOutOfBoundsException, which limits the usable offset and length pairs.
        while(true) {
            index++;
            // The arithmetic runs in int, and only the low 8 bits of value reach the output when
            // it is stored as a byte.
            value = value - delta + 2;
            out[position++] = (byte) value;
            if (position == size) {
                return new String(out, 0);
            }

            delta = table[index];
        }
    }

    /**
     * Builds a string of 26-length*8 chars starting from 99-seed*2; each next char adds the table
     * byte minus 7, reading from index 29-offset*25. For example, length 1 gives 18 chars, and
     * offset 1 starts at index 4. Unlike unscrambleA, a larger length shrinks the output, so
     * length 4 or more gives a negative size and NegativeArraySizeException.
     */
    private static String unscrambleB(short seed, byte offset, short length) {
        int index = 29 - offset * 25;
        byte[] table = SCRAMBLED_TEXT;
        int size = 26 - length * 8;
        int value = 99 - seed * 2;
        byte[] out = new byte[size];
        // The loop writes at position before comparing with last, so exactly size chars are
        // written and size-1 table bytes are consumed; a size of 0 would fail at the first write.
        int last = size - 1;
        int position = 0;
        if (table == null) {
            value = index++ + value - 7;
        }

        while(true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }

            position++;
            byte delta = table[index];
            index++;
            value = value + delta - 7;
        }
    }

    /**
     * Runs the config check before the activity receives its base context. A fresh cached result
     * is reused; otherwise the application context, a reflected token and ConfigCache.fetch
     * produce a new one. If current and minimum differ, a ReportEntry is built and a
     * RuntimeException carrying the minimum aborts the attach, so the base context is never set.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long configTime = ConfigCache.time;
            ConfigVerification urlInfo;
            // Freshness uses elapsedRealtime, which keeps counting in deep sleep: a result stored
            // at 50,000 ms is reused through 51,993 ms, and a stored time of -1 always forces a
            // fetch.
            if (configTime != -1L && configTime + 1993L >= SystemClock.elapsedRealtime()) {
                urlInfo = ConfigCache.value;
            } else {
                Context applicationContext;
                // A null context passes through unchanged and then takes the early return below.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }

                // Without an application context the check is skipped entirely and the base
                // context is attached as usual.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }

                int token;
                try {
                    // Looks up a token for this activity through a reflected method.
                    Object[] args = {this};
                    // The class and method names come from unscrambleA seeded by one table byte;
                    // the static method takes this activity as its single Object argument, and its
                    // Integer result is unboxed, so a null return throws NullPointerException.
                    byte tokenSeed = SCRAMBLED_NAMES[5];
                    Class<?> tokenSource = Class.forName(unscrambleA((byte) (tokenSeed - 1), tokenSeed, (byte) (tokenSeed - 1)));
                    byte methodOffset = (byte) (tokenSeed - 1);
                    token = (Integer) tokenSource.getMethod(unscrambleA(tokenSeed, methodOffset, methodOffset), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps whatever the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception, and a lookup
                    // failure that has no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                // The result and its timestamp go into static fields, so other instances and the
                // config check in onCreate read this same value.
                urlInfo = ConfigCache.fetch(applicationContext, token, 544, new ConfigKey(10894469));
                ConfigCache.value = urlInfo;
                ConfigCache.time = SystemClock.elapsedRealtime();
            }

            int current = urlInfo.getCurrent();
            int minimum = urlInfo.getMinimum();
            // Only equality counts: a difference in either direction fails the check.
            if (minimum != current) {
                new ReportEntry(minimum, current, ReportType.URL);
                throw new RuntimeException(String.valueOf(minimum));
            }
            // Reached only when the check passed or was skipped.
            super.attachBaseContext(context);
        } catch (Throwable t) {
            // The catch also takes the RuntimeException above and reflective failures; sneakyThrow
            // rethrows each unchanged, checked ones included, without wrapping.
            throw sneakyThrow(t);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behavior.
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
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs four more cached checks (version, discount, tax, tip) and a second config check before
     * super.onCreate, each with its own freshness window between 1870 and 2027 ms. The version,
     * tax, tip and config checks are skipped when no context can be found; the discount check
     * needs none. A mismatch records a ReportEntry and ends onCreate with an exception, so the
     * normal setup runs only when every check passes.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            long versionTime = ReceiptCache.time;
            // break versionCheck leaves this check without failing when no context is available,
            // and execution continues with the discount check; the tax, tip and config blocks
            // below use the same labelled-break shape.
            versionCheck: {
                VersionInfo versionInfo;
                // The version result is reused for 1870 ms after it was stored.
                if (versionTime != -1L && versionTime + 1870L >= SystemClock.elapsedRealtime()) {
                    versionInfo = ReceiptCache.value;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // Falls back to a context obtained through reflection.
                        byte classSeed = SCRAMBLED_TEXT[8];
                        // Both names come from unscrambleB seeded by the table byte at index 8;
                        // the method is static and takes no arguments, and its result is cast to
                        // Context.
                        Class<?> contextSource = Class.forName(unscrambleB(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (SCRAMBLED_TEXT[8] - 1);
                        context = (Context) contextSource.getMethod(unscrambleB(methodSeed, methodSeed, SCRAMBLED_TEXT[8]))
                                .invoke(null, (Object[]) null);
                    }
                    // Any context found, from getBaseContext or the reflected fallback, is
                    // replaced by its application context before the fetch.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break versionCheck;
                    }

                    int token;
                    try {
                        Object[] args = {this};
                        byte tokenSeed = SCRAMBLED_NAMES[5];
                        Class<?> tokenSource = Class.forName(unscrambleA((byte) (tokenSeed - 1), tokenSeed, (byte) (tokenSeed - 1)));
                        byte methodOffset = (byte) (tokenSeed - 1);
                        token = (Integer) tokenSource.getMethod(unscrambleA(tokenSeed, methodOffset, methodOffset), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    // Storing the result with the current elapsedRealtime lets any instance
                    // created within the window skip both the fetch and the reflected token
                    // lookup.
                    versionInfo = ReceiptCache.fetch(context, token, 4);
                    ReceiptCache.value = versionInfo;
                    ReceiptCache.time = SystemClock.elapsedRealtime();
                }

                int current = versionInfo.getCurrent();
                int minimum = versionInfo.getMinimum();
                // On a mismatch the version title and message are attached to the ReportEntry.
                if (minimum != current) {
                    List<String> details = new ArrayList<>();
                    details.add(versionInfo.getTitle());
                    details.add(versionInfo.getMessage());
                    new ReportEntry(minimum, current, ReportType.VERSION, details);
                    // Unboxing the null Integer throws NullPointerException before makeText runs,
                    // so a version mismatch ends onCreate with that exception and no toast
                    // appears.
                    Toast.makeText(null, minimum + ((Integer) null).intValue(), 1).show();
                }
            }

            long discountTime = ReceiptUrlCache.discountTime;
            DiscountInfo discountInfo;
            // The discount fetch takes only the token and no context, so unlike the other checks
            // this one is never skipped.
            if (discountTime != -1L && discountTime + 1891L >= SystemClock.elapsedRealtime()) {
                discountInfo = ReceiptUrlCache.discountValue;
            } else {
                int token;
                try {
                    Object[] args = {this};
                    byte tokenSeed = SCRAMBLED_NAMES[5];
                    Class<?> tokenSource = Class.forName(unscrambleA((byte) (tokenSeed - 1), tokenSeed, (byte) (tokenSeed - 1)));
                    byte methodOffset = (byte) (tokenSeed - 1);
                    token = (Integer) tokenSource.getMethod(unscrambleA(tokenSeed, methodOffset, methodOffset), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                discountInfo = ReceiptUrlCache.fetchDiscount(token);
                ReceiptUrlCache.discountValue = discountInfo;
                ReceiptUrlCache.discountTime = SystemClock.elapsedRealtime();
            }

            int discountMinimum = discountInfo.getMinimum();
            int discountCurrent = discountInfo.getCurrent();
            // Here the ReportEntry receives current first and minimum second, the reverse of the
            // version and config checks, and only the title is attached.
            if (discountCurrent != discountMinimum) {
                List<String> details = new ArrayList<>();
                details.add(discountInfo.getTitle());
                new ReportEntry(discountCurrent, discountMinimum, ReportType.DISCOUNT, details);
                // (n-1)*n is a product of consecutive integers and therefore even, even after int
                // overflow, which keeps the low bit. The modulus is therefore 0 and the division
                // throws ArithmeticException; for example, current 3 gives 3 / ((2*3)%2) = 3 / 0.
                Toast.makeText(null, discountCurrent / ((discountCurrent - 1) * discountCurrent % 2), 0).show();
            }

            long taxTime = ReceiptUrlCache.taxTime;
            taxCheck: {
                DiscountInfo taxInfo;
                // The tax result stays fresh for 2027 ms, the longest window in this class.
                if (taxTime != -1L && taxTime + 2027L >= SystemClock.elapsedRealtime()) {
                    taxInfo = ReceiptUrlCache.taxValue;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classSeed = SCRAMBLED_TEXT[8];
                        Class<?> contextSource = Class.forName(unscrambleB(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (SCRAMBLED_TEXT[8] - 1);
                        context = (Context) contextSource.getMethod(unscrambleB(methodSeed, methodSeed, SCRAMBLED_TEXT[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break taxCheck;
                    }

                    int token;
                    try {
                        Object[] args = {this};
                        byte tokenSeed = SCRAMBLED_NAMES[5];
                        Class<?> tokenSource = Class.forName(unscrambleA((byte) (tokenSeed - 1), tokenSeed, (byte) (tokenSeed - 1)));
                        byte methodOffset = (byte) (tokenSeed - 1);
                        token = (Integer) tokenSource.getMethod(unscrambleA(tokenSeed, methodOffset, methodOffset), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    taxInfo = ReceiptUrlCache.fetchTax(context, token);
                    ReceiptUrlCache.taxValue = taxInfo;
                    ReceiptUrlCache.taxTime = SystemClock.elapsedRealtime();
                }

                int taxMinimum = taxInfo.getMinimum();
                int taxCurrent = taxInfo.getCurrent();
                // A tax mismatch throws a RuntimeException whose message is the current value; no
                // details are attached to the ReportEntry.
                if (taxCurrent != taxMinimum) {
                    new ReportEntry(taxCurrent, taxMinimum, ReportType.TAX);
                    throw new RuntimeException(String.valueOf(taxCurrent));
                }
            }

            long tipTime = ReceiptUrlCache.tipTime;
            tipCheck: {
                DiscountInfo tipInfo;
                // The tip result stays fresh for 1931 ms.
                if (tipTime != -1L && tipTime + 1931L >= SystemClock.elapsedRealtime()) {
                    tipInfo = ReceiptUrlCache.tipValue;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classSeed = SCRAMBLED_TEXT[8];
                        Class<?> contextSource = Class.forName(unscrambleB(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (SCRAMBLED_TEXT[8] - 1);
                        context = (Context) contextSource.getMethod(unscrambleB(methodSeed, methodSeed, SCRAMBLED_TEXT[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break tipCheck;
                    }

                    int token;
                    try {
                        Object[] args = {this};
                        byte tokenSeed = SCRAMBLED_NAMES[5];
                        Class<?> tokenSource = Class.forName(unscrambleA((byte) (tokenSeed - 1), tokenSeed, (byte) (tokenSeed - 1)));
                        byte methodOffset = (byte) (tokenSeed - 1);
                        token = (Integer) tokenSource.getMethod(unscrambleA(tokenSeed, methodOffset, methodOffset), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    tipInfo = ReceiptUrlCache.fetchTip(context, token);
                    ReceiptUrlCache.tipValue = tipInfo;
                    ReceiptUrlCache.tipTime = SystemClock.elapsedRealtime();
                }

                int tipMinimum = tipInfo.getMinimum();
                int tipCurrent = tipInfo.getCurrent();
                if (tipCurrent != tipMinimum) {
                    new ReportEntry(tipCurrent, tipMinimum, ReportType.TIP);
                    // The array has tipCurrent slots and the last is set to 1. The index read is
                    // tipCurrent*(tipCurrent-1)%2 - 1, which is always -1 because the product is
                    // even, so it throws ArrayIndexOutOfBoundsException; tipCurrent 4 reads 12%2-1
                    // = -1. A zero tipCurrent already fails when assigning values[-1], and a
                    // negative one fails at array creation.
                    int[] values = new int[tipCurrent];
                    int lastIndex = tipCurrent - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[tipCurrent * lastIndex % 2 - 1], 1).show();
                }
            }

            long configTime = ConfigCache.time;
            // This check shares ConfigCache with attachBaseContext but uses a 1900 ms window and a
            // different ConfigKey. A value stored by attachBaseContext moments earlier is reused
            // here as is, so the key below only takes effect once the cache has aged out.
            urlCheck: {
                ConfigVerification urlInfo;
                if (configTime != -1L && configTime + 1900L >= SystemClock.elapsedRealtime()) {
                    urlInfo = ConfigCache.value;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classSeed = SCRAMBLED_TEXT[8];
                        Class<?> contextSource = Class.forName(unscrambleB(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (SCRAMBLED_TEXT[8] - 1);
                        context = (Context) contextSource.getMethod(unscrambleB(methodSeed, methodSeed, SCRAMBLED_TEXT[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break urlCheck;
                    }

                    int token;
                    try {
                        Object[] args = {this};
                        byte tokenSeed = SCRAMBLED_NAMES[5];
                        Class<?> tokenSource = Class.forName(unscrambleA((byte) (tokenSeed - 1), tokenSeed, (byte) (tokenSeed - 1)));
                        byte methodOffset = (byte) (tokenSeed - 1);
                        token = (Integer) tokenSource.getMethod(unscrambleA(tokenSeed, methodOffset, methodOffset), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    urlInfo = ConfigCache.fetch(context, token, 544, new ConfigKey(-67230753));
                    ConfigCache.value = urlInfo;
                    ConfigCache.time = SystemClock.elapsedRealtime();
                }

                int current = urlInfo.getCurrent();
                int minimum = urlInfo.getMinimum();
                if (minimum != current) {
                    new ReportEntry(minimum, current, ReportType.URL);
                    // A mismatch here ends onCreate with NullPointerException from the null
                    // unboxing, whereas attachBaseContext throws RuntimeException for the same
                    // condition.
                    Toast.makeText(null, minimum + ((Integer) null).intValue(), 1).show();
                }
            }

            // The order below matters: initViews binds the views the later steps use, applyMargins
            // sets unitX and unitY and needs itemList, readIntentExtras fills the views, and the
            // typeface steps need every view bound.
            super.onCreate(bundle);
            this.initViews();
            this.applyMargins();
            this.setClickListeners();
            this.readIntentExtras();
            this.applyRegularTypeface();
            this.applyBoldTypeface();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     *  This method initiates all of the <code>UI Views</code>
     *  and associates them with the views from the xml file using their individual id's,
     *  <code>
     *      This is the views that are being used here:
     *      title : This is the TextView field which indicates the title of the screen.
     *      date  : This is the TextView field which indicates the date value of the receipt.
     *      table : This is the TextView field which indicates the table value of the specified order.
     *      subtotal : This is the TextView field which indicates the subtotal amount for the order.
     *      tax : This is the TextView field which indicates the tax amount for the order.
     *      tip : This is the TextView field which indicates the tip amount for the order.
     *      total : This is the TextView field which indicates the total amount for the order.
     *      dateLabel : This is the TextView field which indicates the date of the order.
     *      tableLabel : This is the TextView field which indicates the table of the order.
     *      subtotalLabel : This is the TextView field which indicates the subtotal of the order.
     *      taxLabel : This is the TextView field which indicates the tax of the order.
     *      tipLabel : This is the TextView field which indicates the tip of the order.
     *  </code>
     *
     */
    private void initViews() {
        try {
            // The receipt layout is inflated without a parent and inserted at index 0 of
            // contentContainer, so it comes before any children already there.
            View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(ResourceIds.layout.receipt_content, null, false);
            contentContainer.addView(contentView, 0);
            // Turns the shared shell into a detail screen: the loading view is hidden, the drawer
            // is locked closed so it cannot be swiped open, and the back button is shown.
            loadingView.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);

            Intent intent = getIntent();

            // A "title" extra in the intent overrides the default receipt title.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(ResourceIds.string.receipt_title));
            }
            // getActionBar can return null, for example under a theme without an action bar, so
            // the color is set only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
            }

            dateView = findViewById(ResourceIds.id.receipt_date);
            tableView = findViewById(ResourceIds.id.receipt_table);
            itemList = findViewById(ResourceIds.id.receipt_items);
            dateLabel = findViewById(ResourceIds.id.date_label);
            subtotalView = findViewById(ResourceIds.id.subtotal_value);
            tableLabel = findViewById(ResourceIds.id.table_label);
            taxView = findViewById(ResourceIds.id.tax_value);
            subtotalLabel = findViewById(ResourceIds.id.subtotal_label);
            tipView = findViewById(ResourceIds.id.tip_value);
            taxLabel = findViewById(ResourceIds.id.tax_label);
            totalView = findViewById(ResourceIds.id.total_value);
            emailLink = findViewById(ResourceIds.id.email_link);
            tipLabel = findViewById(ResourceIds.id.tip_label);

            // Passes the views to a helper class resolved at runtime.
            try {
                // Each view is passed to the static "write" method of a runtime-resolved class,
                // with the TextView in the first slot, nulls in the CustomWidget and Button slots,
                // and an int code last. The resolve arguments come from platform calls on fixed
                // inputs: TextUtils.lastIndexOf("", '0') returns -1 because an empty string holds
                // no '0', which makes the third argument 24.
                Object[] args = new Object[4];
                args[3] = 27;
                args[2] = null;
                args[1] = null;
                args[0] = tipLabel;
                ((Class<?>) ClassResolver.resolve((char) (15617 - Color.alpha(0)),
                        Drawable.resolveOpacity(0, 0) + 151, TextUtils.lastIndexOf("", '0') + 25))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // As in every reflected call here, an InvocationTargetException is unwrapped so
                // the helper's own exception leaves initViews.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = 17;
                args[2] = null;
                args[1] = null;
                args[0] = dateView;
                ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617),
                        151 - (ViewConfiguration.getWindowTouchSlop() >> 8), 24 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = 40;
                args[2] = null;
                args[1] = null;
                args[0] = tableView;
                ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15617),
                        151 - (ViewConfiguration.getTapTimeout() >> 16), 23 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = 9;
                args[2] = null;
                args[1] = null;
                args[0] = subtotalView;
                char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617);
                int offset = TextUtils.indexOf("", "") + 151;
                // PointF.length(0, 0) is 0, so the sign expression adds 0 and the third resolve
                // argument is 24.
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(key, offset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = 9;
                args[2] = null;
                args[1] = null;
                args[0] = taxView;
                char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15617);
                int offset = 151 - Color.alpha(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) ClassResolver.resolve(key, offset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = 9;
                args[2] = null;
                args[1] = null;
                args[0] = tipView;
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15617),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 151,
                        24 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = 9;
                args[2] = null;
                args[1] = null;
                args[0] = totalView;
                char key = (char) (Color.green(0) + 15617);
                int offset = TextUtils.getOffsetAfter("", 0) + 151;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassResolver.resolve(key, offset, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 24))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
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
     * This method is used to apply margins for the widgets.
     */
    private void applyMargins() {
        // Units are 1.53% of the screen width and 0.89% of the height, truncated: on a 1080 by
        // 1920 screen, unitX is 16 (from 16.52) and unitY is 17 (from 17.09).
        unitX = (int) (0.0153 * screenWidth);
        unitY = (int) (0.0089 * screenHeight);

        // The cast requires itemList to sit in a RelativeLayout; the list gets three units of
        // margin on each side and two at top and bottom, 48 and 34 pixels in the example above.
        RelativeLayout.LayoutParams itemsLayoutParams = (RelativeLayout.LayoutParams) itemList.getLayoutParams();
        itemsLayoutParams.setMargins(unitX * 3, unitY * 2, unitX * 3, unitY * 2);
        itemList.setLayoutParams(itemsLayoutParams);
    }

    /**
     * This method is used to apply the regular typeface for the corresponding  <code>TextView fields</code>.
     */
    private void applyRegularTypeface() {
        // Title, date, table and the labels use the regular face, while the four amounts get the
        // bold face in applyBoldTypeface.
        titleView.setTypeface(regularTypeface);
        dateView.setTypeface(regularTypeface);
        tableView.setTypeface(regularTypeface);
        dateLabel.setTypeface(regularTypeface);
        tableLabel.setTypeface(regularTypeface);
        subtotalLabel.setTypeface(regularTypeface);
        taxLabel.setTypeface(regularTypeface);
        tipLabel.setTypeface(regularTypeface);
    }

    /**
     * This method is used to apply the bold typeface for the corresponding  <code>TextView fields</code>.
     */
    private void applyBoldTypeface() {
        subtotalView.setTypeface(boldTypeface);
        taxView.setTypeface(boldTypeface);
        tipView.setTypeface(boldTypeface);
        totalView.setTypeface(boldTypeface);
    }

    /**
     * This method is used to register the click listener for the email link and the close button
     */

    private void setClickListeners() {
        // Both listeners point to this activity's onClick, which tells the two views apart by
        // identity.
        emailLink.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * This method is used to read the data sent via intents.
     */
    private void readIntentExtras() {
        // Nothing is bound when the intent has no extras, which leaves the views with their layout
        // defaults and receiptData null.
        if (getIntent().getExtras() != null) {
            // The "check" extra must be a CheckDetails; if it is missing, bindReceipt receives
            // null and its first getTotals call throws.
            receiptData = (CheckDetails) getIntent().getExtras().get("check");
            date = getIntent().getExtras().getString("date");
            mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");

            // bindReceipt fills every value view except the date, which is formatted here
            // afterwards.
            bindReceipt(receiptData);

            // The date needs at least three dash-separated parts: the first moves to the end, so
            // "a-b-c" becomes "b/c/a", and any parts after the third are dropped. A null or empty
            // date leaves the date view untouched.
            if(!TextUtils.isEmpty(date)) {
                String[] temp = date.split("-");
                String dateInProperFormat = temp[0];
                dateInProperFormat = temp[1] + "/" + temp[2] + "/" + dateInProperFormat;
                dateView.setText(dateInProperFormat);
            }
        }
    }

    /**
     * This method is used to bind the receipt data to the widgets.
     * @param receiptData The data received from bundle of intent.
     */

    private void bindReceipt(CheckDetails receiptData) {

        this.totals = receiptData.getTotals();
        this.header = receiptData.getHeaderInfo();


        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        itemList.setLayoutManager(layoutManager);

        // The adapter receives the bold typeface and the screen size for its item layout, and
        // refresh is called right after setAdapter.
        ReceiptItemAdapter itemAdapter = new ReceiptItemAdapter(ReceiptActivity.this, receiptData.getItems(),
                boldTypeface, screenWidth, screenHeight);
        itemList.setAdapter(itemAdapter);
        itemAdapter.refresh();
        // The table line is the table_prefix string followed by the header's table number.
        String tableVal = getResources().getString(ResourceIds.string.table_prefix)
                + header.getTableNumber();
        tableView.setText(tableVal);

        // Subtotal and tax are shown exactly as received, after the currency symbol, while the tip
        // and total are reformatted to two decimals.
        CharSequence subTotalCharSequence = TextUtils.concat(getResources().getString(ResourceIds.string.currency_symbol), totals.getSubTotal());
        subtotalView.setText(subTotalCharSequence);

        // The total is computed from the three strings, not read from totals: subtotal "10.50",
        // tip "1.50" and tax "0.84" give 12.84. A string that does not parse throws
        // NumberFormatException, and the two-decimal format rounds away the small errors from
        // summing doubles.
        Double rawTotal = Double.parseDouble(totals.getSubTotal()) + Double.parseDouble(totals.getTipTotal())
                + Double.parseDouble(totals.getTaxTotal());
        // String.format uses the default locale, so the decimal separator follows the device
        // setting.
        String totalString = String.format("%.02f", rawTotal);


        CharSequence totalCharSequence = TextUtils.concat(getResources().getString(ResourceIds.string.currency_symbol), totalString);
        totalView.setText(totalCharSequence);

        CharSequence taxCharSequence = TextUtils.concat(getResources().getString(ResourceIds.string.currency_symbol), totals.getTaxTotal());
        taxView.setText(taxCharSequence);

        String rawTip = totals.getTipTotal();
        // A tip of "2" is shown as "2.00".
        String tipString = String.format("%.02f", Double.parseDouble(rawTip));
        CharSequence tipCharSequence = TextUtils.concat(getResources().getString(ResourceIds.string.currency_symbol), tipString);
        tipView.setText(tipCharSequence);
    }

    /**
     * This is the onClick handler for all of the  <code>UI Views</code> in the activity.
     * @param view This is the reference to the view that is clicked by the user.
     */
    @Override
    public void onClick(View view) {
        try {
            // Back first calls the reflected "read" method with this activity and then finishes;
            // if that call throws, finish is not reached.
            if (view == backButton) {
                try {
                    Object[] args = {this};
                    char key = (char) (15617 - ExpandableListView.getPackedPositionGroup(0L));
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 152;
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ClassResolver.resolve(key, offset, 24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("read", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            } else if (view == emailLink) {
                // The email link only opens the address dialog; nothing is sent until a valid
                // address is submitted.
                showEmailDialog();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * This method is used to view the dialog box showing the type box where the user enters the email address.
     */
    public void showEmailDialog() {
        try {
            Dialog dialog;
            Window window;

            // The dialog is not cancelable, so back presses and outside taps leave it open; only
            // the cancel button or a valid submit closes it.
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(ResourceIds.layout.email_dialog);
            window = dialog.getWindow();
            // Width is 56 units, 896 pixels on a 1080-pixel-wide screen; requireNonNull turns a
            // missing window into NullPointerException.
            Objects.requireNonNull(window).setLayout(
                    unitX * 56,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent window background leaves only the dialog layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView emailPrompt = dialog.findViewById(ResourceIds.id.email_prompt);
            EditText emailInput = dialog.findViewById(ResourceIds.id.email_input);
            Button emailButton = dialog.findViewById(ResourceIds.id.email_submit);
            Button emailCancel = dialog.findViewById(ResourceIds.id.email_cancel);
            final TextView emailError = dialog.findViewById(ResourceIds.id.email_error);

            // The prompt goes to the reflected "write" in the TextView slot with code 50, while
            // the two buttons below go in the Button slot with code 11.
            try {
                Object[] args = new Object[4];
                args[3] = 50;
                args[2] = null;
                args[1] = null;
                args[0] = emailPrompt;
                ((Class<?>) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0) + 15617),
                        150 - ExpandableListView.getPackedPositionChild(0L), Gravity.getAbsoluteGravity(0, 0) + 24))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = 11;
                args[2] = emailButton;
                args[1] = null;
                args[0] = null;
                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15617);
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(key, 151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        KeyEvent.keyCodeFromString("") + 24))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = 11;
                args[2] = emailCancel;
                args[1] = null;
                args[0] = null;
                ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 15618),
                        151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 24 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Each typeface is applied only when it is loaded, so a null one leaves the layout
            // default in place.
            if (regularTypeface != null) {
                emailPrompt.setTypeface(regularTypeface);
                emailButton.setTypeface(regularTypeface);
                emailCancel.setTypeface(regularTypeface);
            }
            if (boldTypeface != null) {
                emailInput.setTypeface(boldTypeface);
                emailError.setTypeface(boldTypeface);
            }

            // All dialog spacing comes from unitX and unitY; the two buttons mirror each other,
            // with three units on their outer sides and two on their inner sides.
            LinearLayout.LayoutParams txtEmailPromptParams = (LinearLayout.LayoutParams) emailPrompt.getLayoutParams();
            txtEmailPromptParams.setMargins(unitX, unitY * 2, unitX, unitY);
            emailPrompt.setLayoutParams(txtEmailPromptParams);

            LinearLayout.LayoutParams emailViewParams = (LinearLayout.LayoutParams) emailInput.getLayoutParams();
            emailViewParams.setMargins(unitX, unitY * 2, unitX, unitY * 2);
            emailInput.setLayoutParams(emailViewParams);

            LinearLayout.LayoutParams emailErrorViewParams = (LinearLayout.LayoutParams) emailError.getLayoutParams();
            emailErrorViewParams.setMargins(unitX, 0, unitX, 0);
            emailError.setLayoutParams(emailErrorViewParams);

            LinearLayout.LayoutParams btnSubmitEmailParams = (LinearLayout.LayoutParams) emailButton.getLayoutParams();
            btnSubmitEmailParams.setMargins(unitX * 3, unitY, unitX * 2, unitY);
            emailButton.setLayoutParams(btnSubmitEmailParams);

            emailButton.setPadding(0, unitY, 0, unitY);


            LinearLayout.LayoutParams btnEmailCancelParams = (LinearLayout.LayoutParams) emailCancel.getLayoutParams();
            btnEmailCancelParams.setMargins(unitX * 2, unitY, unitX * 3, unitY);
            emailCancel.setLayoutParams(btnEmailCancelParams);

            emailCancel.setPadding(0, unitY, 0, unitY);

            // The reflected lookup receives this activity and the key "EmailId", and returns the
            // String used to pre-fill the input.
            String emailId;
            try {
                Object[] args = new Object[2];
                args[1] = "EmailId";
                args[0] = this;
                emailId = (String) ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        150 - TextUtils.lastIndexOf("", '0'), KeyEvent.getDeadChar(0, 0) + 24))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Only a non-empty value containing '@' is pre-filled; anything else leaves the field
            // empty.
            if(emailId != null && !TextUtils.isEmpty(emailId) && emailId.contains("@")) {
                emailInput.setText(emailId);
            }

            // Cancel only closes the dialog, and nothing is sent.
            emailCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Empty input shows email_empty without calling the validator; otherwise the reflected
            // validator's Boolean decides between sending and showing email_invalid.
            emailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String email = emailInput.getText().toString();
                        if (TextUtils.isEmpty(email)) {
                            emailError.setVisibility(View.VISIBLE);
                            emailError.setText(getResources().getString(ResourceIds.string.email_empty));
                        } else {
                            boolean valid;
                            try {
                                Object[] args = {email};
                                valid = (Boolean) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617),
                                        ExpandableListView.getPackedPositionType(0L) + 151, TextUtils.getTrimmedLength("") + 24))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The task receives the address and starts before the dialog closes;
                            // the send itself runs off the main thread.
                            if (valid) {
                                new EmailReceiptTask(email).execute();
                                dialog.dismiss();
                            } else {
                                emailError.setVisibility(View.VISIBLE);
                                emailError.setText(getResources().getString(ResourceIds.string.email_invalid));
                            }
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            // Any touch on the input hides the error; returning false lets the EditText still
            // handle the touch for focus and cursor placement.
            emailInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    emailError.setVisibility(View.GONE);
                    return false;
                }
            });

            // The dialog is shown only after every listener is attached.
            dialog.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows a throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // unchanged, and callers infer T as RuntimeException so checked exceptions need no
        // declaration. The RuntimeException return type is never produced; it only lets call sites
        // write throw sneakyThrow(t).
        throw (T) thrown;
    }


    /**
     * This class is used to asynchronously send the email receipt to user's entered address.
     */
    class EmailReceiptTask extends AsyncTask<Void, Void, Object> {
        /**
         * Set by sendEmail on the background thread and read by onPostExecute; doInBackground also
         * returns it, so both checks in onPostExecute see the same object.
         */
        JSONObject response = null;
        String email;

        EmailReceiptTask(String email) {
            this.email = email;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            // Runs on a worker thread and only delegates; its return value becomes the argument to
            // onPostExecute.
            return sendEmail(voids);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work: a reflected check on the
            // application context decides availability, and without it the no_connection message
            // is shown through the reflected "write" and the task is cancelled.
            try {
                super.onPreExecute();
                Context applicationContext = ReceiptActivity.this.getApplicationContext();
                boolean available;
                try {
                    Object[] args = {applicationContext};
                    available = (Boolean) ((Class<?>) ClassResolver.resolve((char) (Drawable.resolveOpacity(0, 0) + 15617),
                            TextUtils.lastIndexOf("", '0', 0) + 152, 23 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("MediaSessionCompat$Token", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!available) {
                    ReceiptActivity activity = ReceiptActivity.this;
                    String message = activity.getResources().getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        char key = (char) (TextUtils.lastIndexOf("", '0') + 15618);
                        int offset = TextUtils.getTrimmedLength("") + 151;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class<?>) ClassResolver.resolve(key, offset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here sends completion to onCancelled instead of onPostExecute,
                    // and the early return keeps the progress dialog from being shown.
                    cancel(true);
                    return;
                }
                // Shown only after the availability check passes; onPostExecute and onCancelled
                // each dismiss it.
                progressDialog.show();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            // Dismisses the progress dialog whichever way the task was cancelled.
            super.onCancelled();
            progressDialog.dismiss();
        }

        /**
         * Reads an ApiService from the static field "setHideOnContentScrollEnabled" of a
         * runtime-resolved class and requests an "EMAIL" receipt for mobilePaymentCode and the
         * entered address. IOException, ApiException and RequestException are printed, and any
         * other Exception is dropped silently. In each failure case response stays null.
         */
        protected Object sendEmail(Void... voids) {
            try {
                char key = (char) (TextUtils.getCapsMode("", 0, 0) + 15617);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                response = ((ApiService) ((Class<?>) ClassResolver.resolve(key,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 150,
                        24 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .requestEmailReceipt(ReceiptActivity.this, mobilePaymentCode, email, "EMAIL");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (RequestException e) {
                e.printStackTrace();
            } catch (Exception e) {

            }
            return response;
        }

        @Override
        protected void onPostExecute(Object object) {
            try {
                super.onPostExecute(object);
                // The progress dialog closes before any result check, so it also closes when no
                // message follows.
                progressDialog.dismiss();
                // A null result, from any failure in sendEmail, ends here with no message shown.
                if (object != null) {
                    try {
                        // Only a "result" of exactly "success" counts; a missing key throws
                        // JSONException, which is printed, and no message appears.
                        if (response.getString("result").equals("success")) {
                            ReceiptActivity activity = ReceiptActivity.this;
                            String message = ReceiptActivity.this.getResources().getString(ResourceIds.string.email_sent);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = activity;
                                ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        151 - (ViewConfiguration.getTouchSlop() >> 8), 23 - ImageFormat.getBitsPerPixel(0)))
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
                            // For any other result the connection is checked again: if it is
                            // unavailable, no_connection is shown, and otherwise email_failed.
                            Context applicationContext = ReceiptActivity.this.getApplicationContext();
                            boolean available;
                            try {
                                Object[] args = {applicationContext};
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                available = (Boolean) ((Class<?>) ClassResolver.resolve((char) (15618
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151,
                                        24 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("MediaSessionCompat$Token", Context.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (!available) {
                                ReceiptActivity activity = ReceiptActivity.this;
                                String message = ReceiptActivity.this.getResources().getString(ResourceIds.string.no_connection);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = true;
                                    args[1] = message;
                                    args[0] = activity;
                                    ((Class<?>) ClassResolver.resolve((char) (Drawable.resolveOpacity(0, 0) + 15617),
                                            151 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0', 0, 0) + 25))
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
                                ReceiptActivity activity = ReceiptActivity.this;
                                String message = ReceiptActivity.this.getResources().getString(ResourceIds.string.email_failed);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = true;
                                    args[1] = message;
                                    args[0] = activity;
                                    ((Class<?>) ClassResolver.resolve((char) (15616 - (byte) KeyEvent.getModifierMetaStateMask()),
                                            150 - TextUtils.lastIndexOf("", '0', 0, 0), View.MeasureSpec.getMode(0) + 24))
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
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }


}
