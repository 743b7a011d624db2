/*
 * Shows a searchable list of stores taken from the launching intent. When the user picks a store,
 * its code, address, id and coordinates are saved to preferences and the screen goes back. Before
 * any UI is built, onCreate runs install, environment (basic, context, extended) and attribute
 * checks, and attachBaseContext runs the attribute check as well. Each check reuses a result held
 * in static fields of its checker class if that result is about two seconds old or less. After the
 * checks, onCreate inflates the layout and calls initViews, applyLayoutSizes and setupList in that
 * order, because the later two use the views that initViews finds.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import app.BaseActivity;
import common.AttributeCheck;
import common.CheckSeed;
import common.EnvironmentCheck;
import common.EnvironmentCheckResult;
import common.InstallCheck;
import common.InstallCheckResult;
import common.IntegrityCheckType;
import common.IntegrityReport;
import common.AttributeResult;

public class StoreListActivity extends BaseActivity implements StoreListAdapter.OnStoreClickListener {
    /**
     * Given a height and left margin in applyLayoutSizes.
     */
    private RelativeLayout footerLayout;
    private RecyclerView recyclerView;
    /**
     * Created in setupList; the search field's text drives its filter on every change.
     */
    StoreListAdapter adapter;
    /**
     * Set to an empty list in onCreate, then replaced in setupList by the intent's "storeData"
     * extra, which can leave it null when the extra is absent.
     */
    List<Store> stores;
    /**
     * Built in the constructor and registered on the adapter in setupList, so it follows every
     * data change the adapter reports, including filtering.
     */
    private RecyclerView.AdapterDataObserver adapterObserver;
    RelativeLayout headerLayout;
    ImageView refreshIcon, progressIcon;
    ImageView backIcon;
    ImageView searchIcon;
    TextView titleView, subtitleView;
    private LinearLayout toolbarLayout, listContainer;
    private RelativeLayout searchContainer;
    private EditText searchField;
    private TextView emptyView;
    private ImageView clearButton;
    /**
     * Read once in onCreate from the preference store under "ScreenWidth" and "ScreenHeight";
     * every size in applyLayoutSizes is a fraction of these, and they are also passed to the
     * adapter.
     */
    int screenWidth, screenHeight;
    /**
     * Also written by onStoreClick, which records the chosen store for other screens to read.
     */
    PreferenceStore storage;
    /**
     * Read only by decodePrimary; its element at index 5 also supplies the start, offset and size
     * arguments of every decodePrimary call below.
     */
    public static final byte[] primaryTable = {57, 74, 47, 93, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int NAME_SEED = 206;
    public static final int NAME_LIMIT = 88;
    /**
     * Read only by decodeSecondary; its element at index 8 supplies the arguments of every
     * decodeSecondary call below.
     */
    public static final byte[] secondaryTable = {40, 76, 65, 108, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    public StoreListActivity() {
        // Captured so the anonymous observer can reach the activity's views.
        final StoreListActivity self = this;

        this.adapterObserver = new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                // Reads the adapter from the RecyclerView rather than from the field, so a change
                // reported before setupList attaches an adapter does nothing.
                RecyclerView.Adapter helper =
                        self.recyclerView.getAdapter();
                if (helper == null) {
                    return;
                } else if (helper.getItemCount() == 0) {
                    // Zero items, for example after a filter that matches nothing, replaces the
                    // list with the no_results message.
                    self.emptyView.setText(
                            self.getString(
                                    R.string.no_results
                            )
                    );
                    self.emptyView.setVisibility(View.VISIBLE);
                    self.recyclerView.setVisibility(View.GONE);
                    return;
                } else {
                    // Any item left restores the list and hides the message.
                    self.emptyView.setVisibility(View.GONE);
                    self.recyclerView.setVisibility(View.VISIBLE);
                    return;
                }
            }
        };
    }

    // decodes a string from secondaryTable
    private static String decodeSecondary(short start, int offset, byte size) {
        // keyIndex is raised before each table read, so the first byte read is at 29 - offset*25;
        // with offset 1 that is index 4.
        int keyIndex = 28 - offset * 25;
        byte[] nameBytes = StoreListActivity.secondaryTable;

        // The first output byte is 97 + start*2, and each later byte is the previous value plus
        // the next table byte minus 7.
        int currentByte = 97 + start * 2;
        // Output length is 18 + size*8 bytes, so size 0 gives 18 bytes and size 1 gives 26; the
        // table must hold enough bytes after the start index for all of them.
        int loopLimit = 18 + size * 8;
        byte[] result = new byte[loopLimit];
        int endIndex = loopLimit - 1;

        int index;

        if (nameBytes == null) {
            currentByte = keyIndex + endIndex - 7;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            // The byte cast keeps only the low 8 bits of the running value, so sums above 127 or
            // below -128 wrap instead of failing.
            result[index] = (byte) currentByte;
            keyIndex += 1;

            // Writing the last slot happens before the end test, so the loop fills exactly
            // loopLimit bytes and reads loopLimit - 1 table bytes.
            if (index == endIndex) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes the char with value (byte & 0xFF).
                return new String(result, 0);
            }

            byte next = nameBytes[keyIndex];
            index += 1;
            currentByte = currentByte + next - 7;
        }
    }

    // decodes a string from primaryTable
    private static String decodePrimary(byte start, int offset, int size) {
        // Output length is 16 - size*2, so size must be at most 7. A size of 8 gives a zero-length
        // array whose first write fails, and larger sizes give a negative length.
        int length = 16 - size * 2;
        // The first output byte is 106 - start; each later byte is the previous one minus the
        // table byte at keyIndex plus 2.
        int currentByte = 106 - start;
        byte[] nameBytes = StoreListActivity.primaryTable;
        // Reads start at offset*15 + 4 and advance by one after each read, so offset 1 begins at
        // index 19.
        int keyIndex = offset * 15 + 4;
        byte[] result = new byte[length];
        int endIndex = length - 1;
        int index;
        if (nameBytes == null) {
            currentByte = keyIndex + -endIndex + 2;
            keyIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // As in decodeSecondary, the byte cast wraps the running value, and each output byte
            // becomes one char through String(byte[], int).
            result[index] = (byte) currentByte;
            if (index == endIndex) {
                return new String(result, 0);
            }
            index++;
            byte next = nameBytes[keyIndex];
            keyIndex++;
            currentByte = currentByte + -next + 2;
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Reflection here can throw checked exceptions, so the whole body is wrapped and every
        // throwable is passed on unchanged by rethrow.
        try {
            // integrity checks; each result is cached for about two seconds
            long installTime = InstallCheck.lastCheckTime;
            installCheck: {
                InstallCheckResult installResult;
                // A result computed no more than 1878 ms ago, measured on the monotonic
                // elapsedRealtime clock, is reused instead of running the check again.
                if (installTime != -1L && installTime + 1878L >= SystemClock.elapsedRealtime()) {
                    installResult = InstallCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When the activity has no base context yet, a Context is obtained by calling
                    // a no-argument static method on a class named by decodeSecondary.
                    if (baseContext == null) {
                        byte[] table = secondaryTable;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeSecondary(first, second, (byte) second));
                        byte third = (byte) secondaryTable[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeSecondary(third, fourth, (byte) fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check always runs against the application context, never the
                        // activity itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context the install comparison is skipped entirely and
                        // execution continues with the next check.
                        break installCheck;
                    }
                    int callerId;
                    // callerId comes from a static method, on a class named by decodePrimary, that
                    // receives this activity. The catch unwraps the cause of a reflective failure,
                    // so the target's own exception propagates.
                    try {
                        Object[] args = {this};
                        byte first = (byte) (primaryTable[5] - 1);
                        byte second = (byte) primaryTable[5];
                        Class<?> holder = Class.forName(decodePrimary(first, second, (byte) (second - 1)));
                        byte third = (byte) primaryTable[5];
                        byte fourth = (byte) (third - 1);
                        callerId = (Integer) holder.getMethod(decodePrimary(third, fourth,
                                (byte) fourth), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its timestamp are stored in the static cache, which
                    // lets later callers inside the window skip the work.
                    installResult = InstallCheck.run(baseContext, callerId, 4);
                    InstallCheck.cachedResult = installResult;
                    InstallCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = installResult.getExpected();
                int actual = installResult.getActual();
                // A differing actual and expected value creates an IntegrityReport that carries
                // both detail strings.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(installResult.getDetail());
                    details.add(installResult.getExtraDetail());
                    new IntegrityReport(actual, expected, IntegrityCheckType.INSTALL, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // The basic environment check needs no context, so unlike the others it has no early
            // exit; its cache window is 2004 ms.
            long basicTime = EnvironmentCheck.basicCheckTime;
            EnvironmentCheckResult basicResult;
            if (basicTime != -1L && basicTime + 2004L >= SystemClock.elapsedRealtime()) {
                basicResult = EnvironmentCheck.cachedBasicResult;
            } else {
                int callerId;
                try {
                    Object[] args = {this};
                    byte first = (byte) (primaryTable[5] - 1);
                    byte second = (byte) primaryTable[5];
                    Class<?> holder = Class.forName(decodePrimary(first, second, (byte) (second - 1)));
                    byte third = (byte) primaryTable[5];
                    byte fourth = (byte) (third - 1);
                    callerId = (Integer) holder.getMethod(decodePrimary(third, fourth, (byte) fourth),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                basicResult = EnvironmentCheck.runBasic(callerId);
                EnvironmentCheck.cachedBasicResult = basicResult;
                EnvironmentCheck.basicCheckTime = SystemClock.elapsedRealtime();
            }
            final int value3 = basicResult.getExpected();
            final int value4 = basicResult.getActual();
            // On a mismatch, the report carries only the single detail string.
            if (value4 != value3) {
                List<String> details = new ArrayList<>();
                details.add(basicResult.getDetail());
                new IntegrityReport(value4, value3, IntegrityCheckType.ENVIRONMENT_BASIC, details);
                Toast.makeText(null, value4 / ((value4 - 1) * value4 % 2), Toast.LENGTH_SHORT).show();
            }
            long contextTime = EnvironmentCheck.contextCheckTime;
            contextCheck: {
                EnvironmentCheckResult contextResult;
                // The context-based environment check uses a 2001 ms window and follows the same
                // context and callerId steps as the install check.
                if (contextTime != -1L && contextTime + 2001L >= SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.cachedContextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = secondaryTable;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeSecondary(first, second, (byte) second));
                        byte third = (byte) secondaryTable[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeSecondary(third, fourth, (byte) fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int callerId;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (primaryTable[5] - 1);
                        byte second = (byte) primaryTable[5];
                        Class<?> holder = Class.forName(decodePrimary(first, second, (byte) (second - 1)));
                        byte third = (byte) primaryTable[5];
                        byte fourth = (byte) (third - 1);
                        callerId = (Integer) holder.getMethod(decodePrimary(third, fourth,
                                (byte) fourth), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = EnvironmentCheck.runWithContext(baseContext, callerId);
                    EnvironmentCheck.cachedContextResult = contextResult;
                    EnvironmentCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                final int value5 = contextResult.getExpected();
                final int value6 = contextResult.getActual();
                // A mismatch here throws a RuntimeException carrying the actual value, which
                // leaves onCreate through rethrow before any view is created.
                if (value6 != value5) {
                    new IntegrityReport(value6, value5, IntegrityCheckType.ENVIRONMENT_CONTEXT);
                    throw new RuntimeException(String.valueOf(value6));
                }
            }
            long extendedTime = EnvironmentCheck.extendedCheckTime;
            extendedCheck: {
                EnvironmentCheckResult extendedResult;
                // The extended environment check uses a 2010 ms window and the same context and
                // callerId lookup.
                if (extendedTime != -1L && extendedTime + 2010L >= SystemClock.elapsedRealtime()) {
                    extendedResult = EnvironmentCheck.cachedExtendedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = secondaryTable;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeSecondary(first, second, (byte) second));
                        byte third = (byte) secondaryTable[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeSecondary(third, fourth, (byte) fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break extendedCheck;
                    }
                    int callerId;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (primaryTable[5] - 1);
                        byte second = (byte) primaryTable[5];
                        Class<?> holder = Class.forName(decodePrimary(first, second, (byte) (second - 1)));
                        byte third = (byte) primaryTable[5];
                        byte fourth = (byte) (third - 1);
                        callerId = (Integer) holder.getMethod(decodePrimary(third, fourth,
                                (byte) fourth), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    extendedResult = EnvironmentCheck.runExtended(baseContext, callerId);
                    EnvironmentCheck.cachedExtendedResult = extendedResult;
                    EnvironmentCheck.extendedCheckTime = SystemClock.elapsedRealtime();
                }
                final int value7 = extendedResult.getExpected();
                final int value8 = extendedResult.getActual();
                if (value8 != value7) {
                    // On a mismatch this check reports with no detail list.
                    new IntegrityReport(value8, value7, IntegrityCheckType.ENVIRONMENT_EXTENDED);
                    int[] values = new int[value8];
                    int last = value8 - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[value8 * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            long attributeTime = AttributeCheck.lastCheckTime;
            attributeCheck: {
                AttributeResult attributeResult;
                // The attribute result is shared with attachBaseContext through AttributeCheck's
                // static fields. The framework calls attachBaseContext before onCreate, so a
                // result cached there within 1877 ms is reused here.
                if (attributeTime != -1L && attributeTime + 1877L >= SystemClock.elapsedRealtime()) {
                    attributeResult = AttributeCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = secondaryTable;
                        byte first = (byte) (table[8] - 1);
                        byte second = (byte) table[8];
                        Class<?> holder = Class.forName(decodeSecondary(first, second, (byte) second));
                        byte third = (byte) secondaryTable[8];
                        byte fourth = (byte) (third - 1);
                        baseContext = (Context) holder.getMethod(decodeSecondary(third, fourth, (byte) fourth))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break attributeCheck;
                    }
                    int callerId;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (primaryTable[5] - 1);
                        byte second = (byte) primaryTable[5];
                        Class<?> holder = Class.forName(decodePrimary(first, second, (byte) (second - 1)));
                        byte third = (byte) primaryTable[5];
                        byte fourth = (byte) (third - 1);
                        callerId = (Integer) holder.getMethod(decodePrimary(third, fourth,
                                (byte) fourth), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The check is run with 544 and a CheckSeed that differs from the one used in
                    // attachBaseContext.
                    attributeResult = AttributeCheck.run(baseContext, callerId, 544,
                            new CheckSeed(865823762));
                    AttributeCheck.cachedResult = attributeResult;
                    AttributeCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                final int value9 = attributeResult.getExpected();
                final int value10 = attributeResult.getActual();
                if (value10 != value9) {
                    new IntegrityReport(value10, value9, IntegrityCheckType.ATTRIBUTE);
                    Toast.makeText(null, value10 + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            //initialise logic
            super.onCreate(bundle);
            // The layout is set only after every check has run and super.onCreate has returned.
            setContentView(R.layout.activity_store_list);
            storage = new PreferenceStore(this);
            screenWidth = storage.getInt("ScreenWidth");
            screenHeight = storage.getInt("ScreenHeight");
            // The list starts empty so that stores is non-null until setupList replaces it.
            stores = new ArrayList<>();
            // initViews must come first, since applyLayoutSizes and setupList dereference the
            // views it assigns.
            this.initViews();
            this.applyLayoutSizes();
            this.setupList();

        } catch (Throwable throwable) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw rethrow(throwable);
        }
    }

    private void initViews() {
        try {
            // Each lookup must find a view in activity_store_list; a missing id leaves the field
            // null, and the calls below would then throw.
            headerLayout = findViewById(R.id.header_layout1);
            progressIcon = findViewById(R.id.header_progress);
            titleView = findViewById(R.id.txtview_header_storehelp);
            backIcon = findViewById(R.id.header_backBtn);
            subtitleView = findViewById(R.id.subtxtview_header_storehelp);
            refreshIcon = findViewById(R.id.header_refreshBtn);
            searchIcon = findViewById(R.id.search);
            toolbarLayout = findViewById(R.id.layout_search);
            listContainer = findViewById(R.id.layout_listview);
            searchContainer = findViewById(R.id.layout_edt_search);
            footerLayout = findViewById(R.id.layout_footer);
            searchField = findViewById(R.id.EdtSearch);
            clearButton = findViewById(R.id.clear_search);
            recyclerView = findViewById(R.id.listView);
            emptyView = findViewById(R.id.empty_view);
            // The title text and color come from resources, and the progress and search icons
            // start hidden.
            titleView.setText(this.getString(R.string.store_list_title));
            titleView.setTextColor(this.getResources().getColor(R.color.header_title_text));
            progressIcon.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);
            // applies view styling through a class that is loaded at runtime
            char key = (char) (View.MeasureSpec.getSize(0) + 15617);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object titleKey = ((Class) ClassResolver.resolve(key,
                    152 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), Color.red(0) + 24))
                    .getField("MediaDescriptionCompat").get(null);
            // A static read(Context, String, View[]) method on a resolved class is invoked with
            // this activity, the key and the title view. The catch unwraps the reflective cause as
            // in onCreate.
            View[] titleViews = {titleView};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleKey;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 15617), Color.argb(0, 0, 0, 0) + 151, 23 - TextUtils.indexOf("", '0')))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Shifting each ViewConfiguration value right by 16 gives 0 for any value below 65536.
            // A second key is read from a field and then applied to the search field and the empty
            // view together.
            Object searchKey = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                    >> 16) + 15617), (ViewConfiguration.getEdgeSlop() >> 16) + 151,
                    23 - (byte) KeyEvent.getModifierMetaStateMask())).getField("MediaBrowserCompat$MediaItem").get(null);
            View[] searchViews = {searchField, emptyView};
            try {
                Object[] args = new Object[3];
                args[2] = searchViews;
                args[1] = searchKey;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                        >> 16) + 15617), 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        24 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                // Returning inside the try ends the method once the second styling call succeeds;
                // the catch is reached only on failure.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void applyLayoutSizes() {
        // For a 1080 x 1920 screen, truncation gives headerIconSize 39, footerHeight 93,
        // marginSmall 14, fieldHeight1 53, margin 13 and a header height of 172. Saved sizes of 0
        // make every value 0.
        int headerIconSize = (int) ((double) screenWidth * 0.03700);
        int footerHeight = (int) ((double) screenWidth * 0.08640);
        int marginSmall = (int) ((double) screenHeight * 0.00750);
        int fieldHeight1 = (int) ((double) screenWidth * 0.04940);
        int margin = (int) ((double) screenWidth * 0.01230);

        // The casts require each view's parent to be the matching layout type (LinearLayout or
        // RelativeLayout); any other parent throws ClassCastException.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        params1.height = (int) ((double) screenHeight * 0.08990);
        headerLayout.setLayoutParams(params1);

        //set search icon margins and size
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) searchIcon.getLayoutParams();
        params2.setMargins(headerIconSize, 0, headerIconSize, 0);
        // The search icon is a square sharing the footer's height.
        params2.width = footerHeight;
        params2.height = footerHeight;
        searchIcon.setLayoutParams(params2);
        //set search area padding
        searchContainer.setPadding(margin, marginSmall * 2, margin, marginSmall * 2);
        //set listView margins
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        params4.setMargins(headerIconSize, marginSmall, headerIconSize, marginSmall);
        recyclerView.setLayoutParams(params4);
        // This decoration is added on each call, so the method must run only once per view
        // hierarchy, or dividers would be drawn repeatedly.
        recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.list_divider) {
            @Override
            public void onDraw(final Canvas c, final RecyclerView parent,
                               final RecyclerView.State state) {
                final int left = parent.getPaddingLeft();
                final int right = parent.getWidth() - parent.getPaddingRight();
                // The loop stops before the last visible child, so no divider appears below the
                // final row.
                for (int childCount = parent.getChildCount(), i = 0; i < childCount - 1; ++i) {
                    final View child = parent.getChildAt(i);
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Each divider starts at the child's bottom plus its bottom margin and is as
                    // tall as the drawable's intrinsic height, spanning the parent's padded width.
                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        });
        //set footer layout height and margins
        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) footerLayout.getLayoutParams();
        params5.setMargins(headerIconSize, 0, 0, 0);
        params5.height = footerHeight;
        footerLayout.setLayoutParams(params5);
        //set search edittext margins
        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) searchField.getLayoutParams();
        params6.setMargins(margin, marginSmall, 0, marginSmall);
        searchField.setLayoutParams(params6);
        // The 60 px right padding is fixed and does not scale with the screen, unlike the other
        // sizes.
        searchField.setPadding(0, 0, 60, 0);
        //set clear button margins and size
        RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
        params7.setMargins(margin, 0, margin, 0);
        // The clear button is square, about 4.9% of the screen width.
        params7.width = fieldHeight1;
        params7.height = fieldHeight1;
        clearButton.setLayoutParams(params7);
    }

    private void setupList() {
        if (getIntent() != null) {
            // getSerializableExtra returns null when the extra is absent, so stores can be null
            // past this point.
            stores = (List<Store>) getIntent().getSerializableExtra("storeData");
        }
        adapter = new StoreListAdapter(this, stores,
                screenWidth, screenHeight,
                this);
        // The layout manager is built from the application context rather than the activity.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        // The observer is registered only after the adapter is attached, since onChanged reads the
        // adapter back from the RecyclerView.
        adapter.registerAdapterDataObserver(adapterObserver);

        // The first visibility is set here directly, because the observer reacts only to later
        // changes; a null or empty list shows the empty view.
        if (stores != null && stores.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        final StoreListActivity self = this;
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The clear button is shown only while the field has text.
                if (self.searchField.length() > 0) {
                    clearButtonOf(self).setVisibility(View.VISIBLE);
                } else {
                    clearButtonOf(self).setVisibility(View.GONE);
                }
                // Every edit, including clearing the field, reruns the adapter's filter with the
                // full current text.
                self.adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Setting empty text fires onTextChanged, which hides the button and filters with
                // an empty query; the hide on the next line repeats that.
                self.searchField.setText("");
                clearButtonOf(self).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStoreClick(Store adapterModel) {
        // A null store is ignored, leaving the screen open.
        if (adapterModel != null) {
            // The address is stored as "street, city, state" joined with a comma and a space.
            final String store_address = adapterModel.getStreet() + ", " + adapterModel.getCity() + ", " + adapterModel.getState();
            storage.putString("storecode", adapterModel.getStoreCode());
            storage.putString("storeAddress", store_address);
            // The id and both coordinates are stored as strings through String.valueOf.
            storage.putString("storeid", String.valueOf(adapterModel.getStoreID()));
            storage.putString("storelati", String.valueOf(adapterModel.getLatitude()));
            storage.putString("storelong", String.valueOf(adapterModel.getLongitude()));
            // Goes back to the previous screen only after all five values have been written.
            onBackPressed();
        }
    }

    @Override
    public void attachBaseContext(final Context newBase) {
        try {
            // Shares AttributeCheck's static cache with onCreate, but accepts results up to 2020
            // ms old.
            long attributeTime = AttributeCheck.lastCheckTime;
            AttributeResult attributeResult;
            if (attributeTime != -1L && attributeTime + 2020L >= SystemClock.elapsedRealtime()) {
                attributeResult = AttributeCheck.cachedResult;
            } else {
                Context applicationContext;
                // A null newBase leaves applicationContext null, which takes the branch below.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                // Without an application context, the base is attached with no check at all.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int callerId;
                try {
                    Object[] args = {this};
                    byte first = (byte) (primaryTable[5] - 1);
                    byte second = (byte) primaryTable[5];
                    Class<?> holder = Class.forName(decodePrimary(first, second, (byte) (second - 1)));
                    byte third = (byte) primaryTable[5];
                    byte fourth = (byte) (third - 1);
                    callerId = (Integer) holder.getMethod(decodePrimary(third, fourth, (byte) fourth),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Runs with 544 and its own CheckSeed, and caches the result for the attribute
                // check in onCreate.
                attributeResult = AttributeCheck.run(applicationContext, callerId, 544,
                        new CheckSeed(1286275078));
                AttributeCheck.cachedResult = attributeResult;
                AttributeCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            final int value = attributeResult.getExpected();
            final int value2 = attributeResult.getActual();

            // A mismatch throws before super.attachBaseContext, so the activity never gets its
            // base context and creation fails.
            if (value2 != value) {
                new IntegrityReport(value2, value, IntegrityCheckType.ATTRIBUTE);
                throw new RuntimeException(String.valueOf(value2));
            }
            // Reached only when the check is skipped through a fresh cache with matching values,
            // or runs and passes.
            super.attachBaseContext(newBase);

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These overrides only delegate to super; the check blocks in onCreate call
        // getBaseContext.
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

    static ImageView clearButtonOf(final StoreListActivity a) {
        // Gives the anonymous listeners in setupList access to the private clear button.
        return a.clearButton;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked, so the original throwable, checked or not,
        // is thrown unchanged, and the method never returns normally.
        throw (T) thrown;
    }
}
