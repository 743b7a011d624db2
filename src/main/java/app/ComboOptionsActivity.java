/*
 * Shows the combo slots of the menu item passed in the launching intent and writes the user's
 * chosen option into the shared CartStore entries. The choice is made in a bottom sheet built by
 * showOptionDialog, or on a separate ComboItemActivity started by openItemActivity. onCreate first
 * runs cached integrity checks whose results sit in static caches shared with attachBaseContext.
 * Only then does it inflate the layout and call bindViews, layoutViews, setListeners and
 * loadExtras in that order, since each relies on fields the previous one set. Styling and several
 * UI actions go through static members of classes resolved at runtime by ClassResolver, and any
 * Throwable is passed on through sneakyThrow.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import o.CartItem;
import o.ComboItem;
import o.ItemSlot;
import o.MenuItemEntry;
import o.PreferenceStore;
import o.JsonMapper;
import common.CheckFailure;
import common.CheckToken;
import common.CheckType;
import common.CommentCache;
import common.CommentCheck;
import common.CommentUrlCache;
import common.CommentUrlCheck;
import o.ConfigCache;
import common.ConfigCheckResult;

public class ComboOptionsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Delta table read by decodeStringA: each output byte after the first is the previous byte
     * plus one entry plus 2, walking forward from a seed-derived index.
     */
    public static final byte[] keyBytesA = new byte[]{
        80, 18, -66, -77, -7, -1, 7, 4,
        -13, 9, 3, -51, 23, 16, -13, -39,
        42, -13, -1, -11, 19, -23, -53, 60,
        -13, 11, -9, -59, 35, 36, -8, -1,
        -17, 6
    };

    public static final int reservedA = '*';
    /**
     * Delta table read by decodeStringB, where each step adds an entry minus 7; onCreate also
     * takes the seeds for its Context lookup from entry 8 of this table.
     */
    public static final byte[] keyBytesB = new byte[]{
        104, -31, -97, -16, 20, -3, 21, 4,
        1, 2, -47, 58, 22, 7, -59, 26,
        41, 24, -4, 20, -6, 18, 12, -30,
        27, 17, -6, 3, 10, 25, 4, 7,
        -6, 16, 13, -44, 54, 7, 3, 4,
        1, 5, 26, -4, 13, 6
    };

    public static final int keyOffsetB = 99;

    /**
     * Static accessor for the private groupPosition; the anonymous confirm listener in
     * showOptionDialog uses it both to tag the new CartItem and to find the entry it replaces.
     */
    static long groupPositionOf(ComboOptionsActivity comboOptionsActivity) {
        return comboOptionsActivity.groupPosition;
    }

    /**
     * Read from the intent in loadExtras and forwarded unchanged to ComboItemActivity.
     */
    private String backgroundImageUrl;
    /**
     * Starts as an empty ItemSlot but is replaced by the "itemSlot" extra whenever extras exist,
     * so it can become null if that key is absent; loadExtras null-checks it before building the
     * list.
     */
    ItemSlot menuItem = new ItemSlot();
    private String menuName;
    private String menuDescription;
    private String itemPrice;
    RelativeLayout headerLayout;
    ImageView logoView;
    TextView titleView;
    ImageView menuButton;
    LinearLayout menuLayout;
    RecyclerView comboList;
    ComboAdapter comboAdapter;
    /**
     * Created in onCreate before loadExtras, which reads the "Store" JSON from it;
     * openItemActivity writes that key back before starting the next screen.
     */
    PreferenceStore storage;
    /**
     * Parsed from the stored "Store" JSON; stays null when nothing is stored, and showOptionDialog
     * then leaves the note field's visibility, hint and limit as inflated.
     */
    Store storeInfo;
    private boolean fromCategoryGroup;
    private String categoryGroupName;
    /**
     * Taken from the "comboGroupPosition" extra, default 0; confirming an option replaces the cart
     * entry carrying this group position.
     */
    private long groupPosition;
    /**
     * Taken from the "comboChildPosition" extra, default 0, and stored on the CartItem the confirm
     * handler builds.
     */
    private long childPosition;
    /**
     * Defaults to false unless the intent supplies "use_step_description"; passed straight to
     * ComboAdapter.
     */
    private boolean useStepDescription;
    /**
     * Replaced on every showOptionDialog call; the close and confirm listeners read this field, so
     * they act on whichever sheet was built last.
     */
    private ComboDialog comboDialog;
    ComboItem placeholderItem = new ComboItem();
    /**
     * Set in onCreate before layoutViews; every margin and size in this class is a fraction of
     * these two values.
     */
    int screenWidth, screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step runs inside one try so any Throwable, including ones unwrapped from
        // reflective calls, leaves through sneakyThrow unchanged.
        try {
            // Integrity checks; a stored result is reused for about two seconds.
            long commentCheckTime = CommentCache.checkTime;
            // The label lets the block be left early when no Context can be found, so the check is
            // skipped rather than failed.
            commentCheck:
            {
                CommentCheck commentResult;
                // A checkTime of -1 means the check has never run; otherwise, e.g. a check at
                // elapsed 10000 ms is reused until elapsedRealtime passes 11969 ms.
                if (commentCheckTime != -1L && commentCheckTime + 1969L >= SystemClock.elapsedRealtime()) {
                    commentResult = CommentCache.result;
                } else {
                    // getBaseContext can be null before a context is attached; the fallback calls
                    // a static no-argument method on a class, both named by strings decoded from
                    // keyBytesB.
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = keyBytesB;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classShift = table[8];
                        Class<?> contextClass = Class.forName(decodeStringB(classSeed, classShift, (byte) (classShift - 1)));
                        byte methodSeed = table[8];
                        context = (Context) contextClass.getMethod(decodeStringB(methodSeed, (byte) (methodSeed - 1),
                                table[8])).invoke(null, (Object[]) null);
                    }
                    // Only the application context is handed to the check, so the result does not
                    // depend on this activity's own context.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break commentCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method taking this activity, located by
                    // names decoded from keyBytesA.
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (keyBytesA[5] + 1);
                        Class<?> checkClass = Class.forName(decodeStringA(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) -keyBytesA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeStringA(methodSeed, (byte) (methodSeed - 1),
                                (byte) -keyBytesA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception, so its cause is rethrown to
                        // surface the original error; a failure in the lookup itself has no cause
                        // and is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Storing both the result and the time lets any caller inside the window reuse
                    // this result instead of running the check again.
                    commentResult = CommentCache.runCheck(context, checkValue, 4);
                    CommentCache.result = commentResult;
                    CommentCache.checkTime = SystemClock.elapsedRealtime();
                }
                // A mismatch between the two values builds a CheckFailure with the result's detail
                // strings.
                int expected = commentResult.getExpected();
                int actual = commentResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(commentResult.getDetail());
                    details.add(commentResult.getExtraDetail());
                    new CheckFailure(actual, expected, CheckType.COMMENT, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This check needs no Context, so it has no label and can never be skipped; its reuse
            // window is 2040 ms.
            long firstCheckTime = CommentUrlCache.firstCheckTime;
            CommentUrlCheck firstResult;
            if (firstCheckTime != -1L && firstCheckTime + 2040L >= SystemClock.elapsedRealtime()) {
                firstResult = CommentUrlCache.firstResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (keyBytesA[5] + 1);
                    Class<?> checkClass = Class.forName(decodeStringA(classSeed, classSeed, classSeed));
                    byte methodSeed = (byte) -keyBytesA[5];
                    checkValue = (Integer) checkClass.getMethod(decodeStringA(methodSeed, (byte) (methodSeed - 1),
                            (byte) -keyBytesA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                firstResult = CommentUrlCache.runFirstCheck(checkValue);
                CommentUrlCache.firstResult = firstResult;
                CommentUrlCache.firstCheckTime = SystemClock.elapsedRealtime();
            }
            int firstExpected = firstResult.getExpected();
            int firstActual = firstResult.getActual();
            if (firstActual != firstExpected) {
                List<String> details = new ArrayList<>();
                details.add(firstResult.getDetail());
                new CheckFailure(firstActual, firstExpected, CheckType.COMMENT_URL_FIRST, details);
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }
            // Same pattern with a 1903 ms window, but a mismatch throws a RuntimeException
            // carrying the actual value, which the outer catch passes on.
            long secondCheckTime = CommentUrlCache.secondCheckTime;
            secondCheck:
            {
                CommentUrlCheck secondResult;
                if (secondCheckTime != -1L && secondCheckTime + 1903L >= SystemClock.elapsedRealtime()) {
                    secondResult = CommentUrlCache.secondResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = keyBytesB;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classShift = table[8];
                        Class<?> contextClass = Class.forName(decodeStringB(classSeed, classShift, (byte) (classShift - 1)));
                        byte methodSeed = table[8];
                        context = (Context) contextClass.getMethod(decodeStringB(methodSeed, (byte) (methodSeed - 1),
                                table[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (keyBytesA[5] + 1);
                        Class<?> checkClass = Class.forName(decodeStringA(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) -keyBytesA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeStringA(methodSeed, (byte) (methodSeed - 1),
                                (byte) -keyBytesA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondResult = CommentUrlCache.runSecondCheck(context, checkValue);
                    CommentUrlCache.secondResult = secondResult;
                    CommentUrlCache.secondCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = secondResult.getExpected();
                int actual = secondResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.COMMENT_URL_SECOND);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Same pattern with a 2026 ms window, its result kept in CommentUrlCache's third slot.
            long thirdCheckTime = CommentUrlCache.thirdCheckTime;
            thirdCheck:
            {
                CommentUrlCheck thirdResult;
                if (thirdCheckTime != -1L && thirdCheckTime + 2026L >= SystemClock.elapsedRealtime()) {
                    thirdResult = CommentUrlCache.thirdResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = keyBytesB;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classShift = table[8];
                        Class<?> contextClass = Class.forName(decodeStringB(classSeed, classShift, (byte) (classShift - 1)));
                        byte methodSeed = table[8];
                        context = (Context) contextClass.getMethod(decodeStringB(methodSeed, (byte) (methodSeed - 1),
                                table[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break thirdCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (keyBytesA[5] + 1);
                        Class<?> checkClass = Class.forName(decodeStringA(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) -keyBytesA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeStringA(methodSeed, (byte) (methodSeed - 1),
                                (byte) -keyBytesA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdResult = CommentUrlCache.runThirdCheck(context, checkValue);
                    CommentUrlCache.thirdResult = thirdResult;
                    CommentUrlCache.thirdCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = thirdResult.getExpected();
                int actual = thirdResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.COMMENT_URL_THIRD);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The config check shares ConfigCache with attachBaseContext, which runs just before
            // onCreate, so a result stored there less than 1961 ms earlier is reused here.
            long configCheckTime = ConfigCache.checkTime;
            configCheck:
            {
                ConfigCheckResult configResult;
                if (configCheckTime != -1L && configCheckTime + 1961L >= SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.result;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = keyBytesB;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classShift = table[8];
                        Class<?> contextClass = Class.forName(decodeStringB(classSeed, classShift, (byte) (classShift - 1)));
                        byte methodSeed = table[8];
                        context = (Context) contextClass.getMethod(decodeStringB(methodSeed, (byte) (methodSeed - 1),
                                table[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break configCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (keyBytesA[5] + 1);
                        Class<?> checkClass = Class.forName(decodeStringA(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) -keyBytesA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeStringA(methodSeed, (byte) (methodSeed - 1),
                                (byte) -keyBytesA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    configResult = ConfigCache.runCheck(context, checkValue, 544, new CheckToken(1585130006));
                    ConfigCache.result = configResult;
                    ConfigCache.checkTime = SystemClock.elapsedRealtime();
                }
                int expected = configResult.getExpected();
                int actual = configResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.CONFIG);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The activity is set up only after all checks have passed or been skipped.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.comboOptionsLayout);
            // Read before layoutViews and loadExtras, which use these values for sizes and pass
            // them on to ComboAdapter.
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();

            // Must exist before loadExtras, which reads the stored "Store" JSON from it.
            storage = new PreferenceStore(this);

            bindViews();
            layoutViews();
            setListeners();
            loadExtras();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Binds the header views and list, hides the logo and styles the title; layoutViews casts the
     * layout params of these fields, so this must run first.
     */
    private void bindViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header);
            logoView = (ImageView) findViewById(R.id.logo);
            titleView = (TextView) findViewById(R.id.title);
            menuButton = (ImageView) findViewById(R.id.menuButton);
            menuLayout = (LinearLayout) findViewById(R.id.menuLayout);
            comboList = (RecyclerView) findViewById(R.id.comboList);

            // The logo is hidden here even though layoutViews still sets its size and margins.
            logoView.setVisibility(View.GONE);

            // The styling helper class is resolved at runtime.
            Object styleKey = ((Class) ClassResolver.resolve((char) (38759
                    - (byte) KeyEvent.getModifierMetaStateMask()), Color.blue(0) + 131,
                    Drawable.resolveOpacity(0, 0) + 20)).getField("write").get(null);
            // The key read from the resolved class's static "write" field is passed with these
            // views to its static RemoteActionCompatParcelizer(Context, String, View[]).
            View[] styledViews = {titleView};
            try {
                Object[] args = {this, styleKey, styledViews};
                char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 38760);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(classKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 130,
                        19 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // As with every reflective call here, the wrapped cause is rethrown so the caller
                // sees the original exception.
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
     * Sizes come from screen fractions; e.g. width 1080 and height 1920 give margin 39, logo 66,
     * menu button 93, header height 172 and list margin 43 pixels.
     */
    private void layoutViews() {
        try {
            double height = screenHeight;
            double width = screenWidth;
            int defaultMarduim = (int) (0.037 * width);
            int logoSize = (int) (0.0617 * width);
            int menuSize = (int) (width * 0.0864);
            int listMargin = (int) (height * 0.0224);

            // These casts assume the header sits in a LinearLayout and the logo in a
            // RelativeLayout; a different parent in the layout throws ClassCastException.
            LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            logoParams.height = (int) (0.0899 * height);
            headerLayout.setLayoutParams(logoParams);
            headerLayout.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams logoParams2 = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
            logoParams2.setMargins(defaultMarduim, 0, defaultMarduim, 0);
            logoParams2.width = logoSize;
            logoParams2.height = logoSize;
            logoView.setLayoutParams(logoParams2);

            LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) comboList.getLayoutParams();
            recyclerParams.setMargins(defaultMarduim, listMargin, defaultMarduim, listMargin);
            comboList.setLayoutParams(recyclerParams);

            // Each call adds another decoration, so this relies on layoutViews running once per
            // onCreate.
            comboList.addItemDecoration(new DividerDecoration(this, R.attr.decorationAttr));

            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) menuButton.getLayoutParams();
            iconParams.setMargins(defaultMarduim, 0, defaultMarduim, 0);
            iconParams.width = menuSize;
            iconParams.height = menuSize;
            menuButton.setLayoutParams(iconParams);
            menuButton.requestFocus();
            menuButton.setVisibility(View.VISIBLE);

            // The menu layout is handed with the label "Menu" to a static read(Activity,
            // LinearLayout, String) on a class resolved at runtime.
            LinearLayout menuBackgroundLayout = menuLayout;
            try {
                Object[] args = {this, menuBackgroundLayout, "Menu"};
                char classKey = (char) (38760 - TextUtils.getTrimmedLength(""));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(classKey,
                        132 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        Color.red(0) + 20)).getMethod("read", Activity.class, LinearLayout.class, String.class)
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

    private void setListeners() {
        // This activity is the click listener, so menu taps arrive in onClick below.
        menuButton.setOnClickListener(this);
    }

    /**
     * Fills the fields from the intent, then builds the combo list; the list step also runs when
     * there are no extras, using the default ItemSlot.
     */
    private void loadExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getSerializable returns null when "itemSlot" is missing, and the combo-list block
            // below then does nothing.
            menuItem = (ItemSlot) extras.getSerializable("itemSlot");
            backgroundImageUrl = getIntent().getStringExtra("BackgroundImageUrl");
            menuName = getIntent().getStringExtra("MenuName");
            menuDescription = getIntent().getStringExtra("MenuDescription");
            itemPrice = getIntent().getStringExtra("itemprice");
            fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup",false);
            categoryGroupName = getIntent().getStringExtra("categoryGroupName");
            // Passing the field as the default keeps false when the extra is absent.
            useStepDescription = getIntent().getBooleanExtra("use_step_description", useStepDescription);
            groupPosition = getIntent().getLongExtra("comboGroupPosition", 0);
            childPosition = getIntent().getLongExtra("comboChildPosition", 0);
            String storedStoreInfo = storage.getString("Store");
            JsonMapper converter = new JsonMapper();

            if (storedStoreInfo != null) {
                // storeInfo stays null when no JSON is stored, so the note restrictions in
                // showOptionDialog are skipped.
                storeInfo = converter.fromJson(storedStoreInfo, Store.class);
            }

            titleView.setText(menuItem.getName());
        }

        // Only slots with a combo product are kept; e.g. three slots whose middle one has no
        // product become a two-item list, and adapter positions index this filtered list.
        if (menuItem != null && menuItem.getComboItem() != null && !menuItem.getComboItem().isEmpty()) {
            List<ComboItem> comboItems = new ArrayList<>();
            for (int i = 0; i < menuItem.getComboItem().size(); i++) {
                if (menuItem.getComboItem().get(i).getComboProduct() != null) {
                    comboItems.add(menuItem.getComboItem().get(i));
                }
            }

            // The filtered list is a separate object, so clearing the old list does not empty it.
            menuItem.getComboItem().clear();
            menuItem.setComboItem(comboItems);

            // The adapter receives the filtered list, the item's base price, the screen size,
            // storage, the step flag and the item description.
            comboAdapter = new ComboAdapter(
                    this, menuItem.getComboItem(),
                    menuItem.getBasePrice(), screenWidth, screenHeight,
                    storage, useStepDescription, menuItem.getDescription()
            );

            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            comboList.setLayoutManager(layoutManager);
            comboList.setAdapter(comboAdapter);
        }

    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.menuButton) {
                try {
                    Object[] args = {this};
                    char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 38761);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve(classKey,
                            132 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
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
     * Builds a new bottom sheet for one combo option; confirming writes a CartItem that replaces
     * the entry for this group and finishes the activity.
     */
    public void showOptionDialog(double basePrice, ComboItem item, int childPosition) {
        try {
            comboDialog = new ComboDialog(this);
            View sheetView = getLayoutInflater().inflate(R.layout.comboDialogLayout, null);
            // Passed as the boolean argument to both reflective "write" calls below.
            Boolean flag = false;
            // When inflation yields no view, the dialog is still made non-cancelable and shown,
            // just without content.
            if (sheetView != null) {
                comboDialog.setContentView(sheetView);

                // setContentView places the sheet inside a container; that container gets the
                // sheet background and is also what BottomSheetBehavior.from reads below.
                View parent = (View) sheetView.getParent();

                parent.setBackgroundColor(getResources().getColor(R.color.sheetBackground));

                RelativeLayout holderLayout = (RelativeLayout) sheetView.findViewById(R.id.dialogLayout);
                TextView titleView = (TextView) sheetView.findViewById(R.id.dialogTitle);
                ImageView closeButton = (ImageView) sheetView.findViewById(R.id.dialogClose);
                try {
                    // The close button goes to a static write(View, String, String, boolean) with
                    // the text "Close the bottom sheet".
                    Object[] args = {closeButton, "Close the bottom sheet", "", flag};
                    ((Class) ClassResolver.resolve((char) (15617
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            151 - TextUtils.getCapsMode("", 0, 0), 23 - TextUtils.indexOf("", '0')))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                EditText noteEditText = (EditText) sheetView.findViewById(R.id.dialogNote);
                TextView addTextView = (TextView) sheetView.findViewById(R.id.dialogDone);
                String confirmLabel = getResources().getString(R.string.confirmLabel);
                try {
                    // The confirm view goes through the same write call, with the label from
                    // string resources.
                    Object[] args = {addTextView, confirmLabel, "", flag};
                    ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            ExpandableListView.getPackedPositionGroup(0L) + 151,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 24))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // E.g. width 1080 and height 1920 give margin 39, close button 66, note height 114
                // and confirm height 143 pixels.
                int defaultMarduim = (int) (screenWidth * 0.037);

                int defaultMarduim14 = (int) (screenWidth * 0.0617);
                int defaultMarduim2 = (int) (screenHeight * 0.0597);
                int defaultMarduim42 = (int) (screenHeight * 0.0746);

                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                titleParams.setMargins(0, 0, defaultMarduim, 0);
                titleView.setLayoutParams(titleParams);

                RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                closeParams.width = defaultMarduim14;
                closeParams.height = defaultMarduim14;
                closeButton.setLayoutParams(closeParams);

                LinearLayout.LayoutParams holderParams = (LinearLayout.LayoutParams) holderLayout.getLayoutParams();
                holderParams.setMargins(defaultMarduim, defaultMarduim, defaultMarduim, defaultMarduim);
                holderLayout.setLayoutParams(holderParams);

                LinearLayout.LayoutParams noteParams = (LinearLayout.LayoutParams) noteEditText.getLayoutParams();
                noteParams.setMargins(defaultMarduim, defaultMarduim, defaultMarduim, defaultMarduim * 2);
                noteParams.height = defaultMarduim2;
                noteEditText.setLayoutParams(noteParams);

                LinearLayout.LayoutParams addTextParams = (LinearLayout.LayoutParams) addTextView.getLayoutParams();
                addTextParams.height = defaultMarduim42;
                addTextView.setLayoutParams(addTextParams);

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses only a dialog that is showing; the activity stays open.
                        if (comboDialog.isShowing()) {
                            comboDialog.dismiss();
                        }
                    }
                });

                addTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the entry from this activity's group and child positions and the
                        // current CartStore slot position.
                        CartItem cartEntry = new CartItem();
                        cartEntry.setGroupPosition(groupPositionOf(ComboOptionsActivity.this));
                        cartEntry.setChildPosition(ComboOptionsActivity.this.childPosition);
                        cartEntry.setSlotPosition(CartStore.currentSlotPosition);
                        cartEntry.setItemName(item.getComboProduct().getName());
                        cartEntry.setItemId(item.getItemId());
                        cartEntry.setSpecialInstructions(noteEditText.getText().toString().trim());

                        // A positive base price wins; otherwise the last option with a positive
                        // price is used, not the largest: base 0 with options 0, 4.5, 3.0 gives
                        // 3.0, plus an upcharge of 1.0 gives 4.0.
                        double priceToUse = basePrice;
                        // Written as a negation so a NaN base price also falls into the option
                        // scan; with no positive option the price is 0 plus the upcharge.
                        if (!(basePrice > 0)) {
                            priceToUse = 0;
                            for (MenuItemEntry optionChoice : item.getComboProduct().getArrayList()) {
                                if (optionChoice.getPrice() > 0) {
                                    priceToUse = optionChoice.getPrice();
                                }
                            }
                        }

                        cartEntry.setItemPrice(priceToUse + item.getUpCharge());

                        // Only the first entry with the same group is removed, and the break ends
                        // the loop right after the removal so the iterator never steps on over the
                        // changed collection.
                        for (CartItem entry : CartStore.entries) {
                            if (entry.getGroupPosition() == groupPositionOf(ComboOptionsActivity.this)) {
                                CartStore.entries.remove(entry);
                                break;
                            }
                        }

                        CartStore.entries.add(cartEntry);

                        if (comboDialog.isShowing()) {
                            comboDialog.dismiss();
                        }
                        // Confirming ends this screen as well as the sheet.
                        finish();
                    }
                });

                titleView.setText(item.getComboProduct().getName());

                Store itemRestrictions = storeInfo;
                if (itemRestrictions != null) {
                    long maxLength = itemRestrictions.getSpecialInstructionsMaxLength();
                    // A null support flag counts as false, which hides the note field.
                    noteEditText.setVisibility((itemRestrictions.getSupportsSpecialInstructions() != null ? itemRestrictions.getSupportsSpecialInstructions() : false) ? View.VISIBLE : View.GONE);
                    // A stored limit of 0 means no limit was given, so the hint shows 255 instead.
                    if (maxLength == 0) maxLength = 255;
                    noteEditText.setHint(getResources().getString(R.string.noteHintFormat, String.valueOf(maxLength)));

                    // The limit is narrowed to int and passed with the field to a static
                    // RemoteActionCompatParcelizer(EditText, int).
                    int maxLengthValue = (int) maxLength;
                    try {
                        Object[] args = {noteEditText, maxLengthValue};
                        char classKey = (char) (AndroidCharacter.getMirror('0') + 38712);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve(classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 131,
                                android.os.Process.getGidForName("") + 21))
                                .getMethod("RemoteActionCompatParcelizer", EditText.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    String instructions = "";
                    boolean instructionsFound = false;
                    for (CartItem entry : CartStore.entries) {
                        // childPosition here is the method parameter, which shadows the field,
                        // while groupPosition is the field; the confirm handler stores the field
                        // instead.
                        if (entry.getGroupPosition() == groupPosition && entry.getChildPosition() == childPosition) {
                            instructions = entry.getSpecialInstructions();
                            instructionsFound = true;
                            break;
                        }
                    }

                    if (instructionsFound) {
                        noteEditText.setText(instructions);

                        // The cursor moves to the end only for non-empty text.
                        if (!TextUtils.isEmpty(instructions)) {
                            noteEditText.setSelection(instructions.length());
                        }
                    }
                }

                // The title and confirm views get the key from the "write" field, while the note
                // field below gets the key from a different static field.
                Object titleStyleKey = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                        >> 16) + 38760), 131 - Color.red(0), 20 - View.getDefaultSize(0, 0))).getField("write")
                        .get(null);
                View[] titleViews = {titleView, addTextView};
                try {
                    Object[] args = {this, titleStyleKey, titleViews};
                    ((Class) ClassResolver.resolve((char) (38760
                            - KeyEvent.keyCodeFromString("")), 131 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char noteClassKey = (char) (TextUtils.indexOf("", '0', 0) + 38761);
                int noteClassIndex = -16777085 - Color.rgb(0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                Object noteStyleKey = ((Class) ClassResolver.resolve(noteClassKey, noteClassIndex,
                        21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] noteViews = {noteEditText};
                try {
                    Object[] args = {this, noteStyleKey, noteViews};
                    ((Class) ClassResolver.resolve((char) (38760
                            - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 131 - TextUtils.getTrimmedLength(""),
                            TextUtils.getOffsetBefore("", 0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from(((View) sheetView.getParent()));
                bottomSheetBehavior.setPeekHeight(screenHeight * 104 * 120);
            }
            // With cancel off, back presses and outside touches do not dismiss the sheet; only the
            // close and confirm handlers do.
            comboDialog.setCancelable(false);
            comboDialog.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * comboPosition indexes the filtered combo list and is also sent as comboChildPosition, while
     * groupPosition passes through unchanged.
     */
    public void openItemActivity(double basePrice, ComboItem item, long comboPosition, String description) {
        Intent intent = new Intent(this, ComboItemActivity.class);
        intent.putExtra("BackgroundImageUrl", backgroundImageUrl);
        // comboPosition must be within the filtered list, or get throws IndexOutOfBoundsException.
        intent.putExtra("MenuName", menuItem.getComboItem().get((int) comboPosition).getComboProduct().getName());
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", storeInfo);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("fromCategoryGroup",fromCategoryGroup);
        intent.putExtra("categoryGroupName",categoryGroupName);
        intent.putExtra("combo_enable", true);
        intent.putExtra("comboItemId", item.getItemId());
        intent.putExtra("optionQuantity", item.getOptQuantity());
        intent.putExtra("optionCredit", item.getOptCredit());
        intent.putExtra("allOptionCredit", item.getAllOptCredit());
        intent.putExtra("comboGroupPosition", groupPosition);
        intent.putExtra("comboChildPosition", comboPosition);
        intent.putExtra("comboItem", item);
        intent.putExtra("description", description);

        intent.putExtra("combo_base_price", basePrice);
        JsonMapper converter = new JsonMapper();
        // The store is saved as JSON as well as sent as an extra, so a later loadExtras finds it
        // in preferences.
        storage.putString("Store", converter.toJson(storeInfo));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before finishing, so it ends only one screen on resume.
        if (CartStore.isDirty) {
            CartStore.isDirty = false;
            finish();
        }
    }

    // Decodes a string from the keyBytesB table.
    private static String decodeStringB(int lengthSeed, short indexSeed, byte valueSeed) {
        // First byte is valueSeed*2+97, then each step adds table[index]-7 and moves the index up
        // by one, starting at 29-25*indexSeed; e.g. lengthSeed 2 gives 10 bytes.
        int length = 26 - lengthSeed * 8;
        byte[] table = keyBytesB;
        int value = valueSeed * 2 + 97;
        int index = 29 - indexSeed * 25;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = index + last - 7;
            position = -1;
            index++;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // This String constructor gives each char a high byte of 0, so a negative byte
                // becomes a char from 128 to 255.
                return new String(out, 0);
            }
            value = value + table[index] - 7;
            index++;
        }
    }

    // Decodes a string from the keyBytesA table.
    private static String decodeStringA(short valueSeed, byte lengthSeed, short indexSeed) {
        // First byte is 106-valueSeed; the length is 16-2*lengthSeed, and the index starts at
        // 18-15*indexSeed.
        int value = 106 - valueSeed;
        byte[] table = keyBytesA;
        int index = 18 - indexSeed * 15;
        int length = 16 - lengthSeed * 2;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = index + last + 2;
            position = -1;
        }
        while (true) {
            position++;
            // The index moves before each write, so the first delta read is the entry just after
            // the starting index, and each step adds it plus 2.
            index++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            value = value + table[index] + 2;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long configCheckTime = ConfigCache.checkTime;
            ConfigCheckResult configResult;
            if (configCheckTime != -1L && configCheckTime + 1883L >= SystemClock.elapsedRealtime()) {
                configResult = ConfigCache.result;
            } else {
                Context applicationContext;
                // A null newBase, or one without an application context, is attached without
                // running the check.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (keyBytesA[5] + 1);
                    Class<?> checkClass = Class.forName(decodeStringA(classSeed, classSeed, classSeed));
                    byte methodSeed = (byte) -keyBytesA[5];
                    checkValue = (Integer) checkClass.getMethod(decodeStringA(methodSeed, (byte) (methodSeed - 1),
                            (byte) -keyBytesA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                configResult = ConfigCache.runCheck(applicationContext, checkValue, 544,
                        new CheckToken(195056322));
                ConfigCache.result = configResult;
                ConfigCache.checkTime = SystemClock.elapsedRealtime();
            }
            int expected = configResult.getExpected();
            int actual = configResult.getActual();
            // A mismatch throws before super.attachBaseContext, so the activity never gets a base
            // context.
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckType.CONFIG);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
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
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so through erasure the cast never fails
        // and the original throwable leaves unchanged; the return type lets callers write throw
        // sneakyThrow(t) to end the path.
        throw (T) thrown;
    }

}
