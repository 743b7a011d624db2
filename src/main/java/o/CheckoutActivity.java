/*
 * Runs a curbside-pickup checkout screen. The user picks a vehicle color (or types a new one),
 * picks a parking spot and enters a note, and the screen then hands the basket to either the
 * payment screen or order tracking. The listeners for text, color, spot and clicks share
 * selectedColor, selectedCurbside and isAddingNew, and each of them calls updateSubmitState to
 * gate the submit button. Before any layout work, attachBaseContext and onCreate run a series of
 * checks through reflection, cached in static fields. Each check records a CheckFailure and throws
 * when its actual and expected values differ. decodeFromKeyBytes and decodeFromEncodedNames build
 * the class and method names those checks look up.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import app.ApiService;
import app.BaseActivity;
import app.CurbsideDetails;
import app.CurbsideHelper;
import app.Store;
import app.TrackOrderActivity;
import com.jalvivio.client.android.app.R;
import common.CheckFailure;
import common.CheckToken;
import common.CheckType;
import common.CommentCache;
import common.CommentCheck;
import common.CommentUrlCache;
import common.CommentUrlCheck;
import common.ConfigCheckResult;

/**
 * Acts as the click target for the info and submit buttons and as the callback for both list
 * adapters, so every selection comes back to this class.
 */
public class CheckoutActivity extends BaseActivity
        implements View.OnClickListener,
        CurbsideSpotAdapter.OnSpotClickListener, ColorAdapter.OnColorClickListener {

    /**
     * Source table for decodeFromKeyBytes. The entry at index 1 is also read on its own to build
     * the arguments the checksum lookups pass to that decoder.
     */
    public static final byte[] KEY_BYTES = {107, 1, -69, 107, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * Source table for decodeFromEncodedNames. Entries 0 and 8 are also passed in as decoder
     * arguments when the base context has to be fetched by reflection.
     */
    public static final byte[] ENCODED_NAMES = {0, -17, 70, -78, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int KEY_OFFSET = 164;
    public static final int KEY_SIZE = 18;

    private String defaultTag = "CurbSide", emptyText1 = "", emptyText2 = "", emptyText3 = "", emptyText4 = "", emptyText5 = "";
    private EditText extraInput, primaryInput;
    private TextView curbsideNameView, firstLabel, curbsideAddressView, secondLabel, thirdLabel, fourthLabel, submitButton, selectedItemView, selectedNameView;
    private ImageView infoButton, clearButton;
    private RecyclerView couponList, vehicleList;
    private ColorAdapter vehicleAdapter;
    private CurbsideSpotAdapter curbsideAdapter;

    /**
     * Backing list handed to vehicleAdapter. loadColorOptions clears and refills this same
     * instance, so the adapter keeps seeing current data without being recreated.
     */
    private ArrayList<ColorOption> colorOptions = new ArrayList<>();
    /**
     * An empty selectedColor or selectedCurbside means nothing has been picked yet, and
     * updateSubmitState keeps submit disabled until both are non-empty.
     */
    String selectedColor = "", selectedCurbside = "", emptyText6 = "";
    /**
     * True while the "ADD" color entry is selected. While it is set, the typed text in extraInput
     * becomes the color and must be non-empty to submit.
     */
    private boolean isAddingNew = false;

    private Store store;
    /**
     * Backing list shared with curbsideAdapter. It is cleared and refilled in place by
     * loadCurbsideItems.
     */
    private List<CurbsideSpotAdapter.Spot> curbsideItems = new ArrayList<>();
    private CurbsideDetails curbsideDetails;

    private String extraText = "";
    private String payableTotal;
    private String total;
    boolean showCouponLayout;
    /**
     * Read from the "basket" extra. proceed calls basket.getId() on both branches, so the extra
     * must be present before submit is pressed.
     */
    private Order basket;
    private Store storeInfo;
    private String giftCardDetails;

    /**
     * Builds the intent, starts the activity with it and also returns it, so callers must not
     * start the returned intent a second time.
     */
    public static Intent openCheckout(Context act, String baksetID, boolean showCouponLayout,
                                      Order basket, Store storeInfo) {

        Intent intent = new Intent(act, CheckoutActivity.class);
        intent.putExtra("BasketID", baksetID);
        // With the coupon layout shown, "payableTotal" carries the basket subtotal instead of the
        // total, while "total" always carries the full total.
        if (showCouponLayout) {
            intent.putExtra("payableTotal", basket.getSubTotal());
        } else {
            intent.putExtra("payableTotal", basket.getTotal());
        }
        intent.putExtra("balancePayable", basket.getTotal());
        intent.putExtra("couponDiscountt", basket.getCouponDiscount());
        intent.putExtra("total", basket.getTotal());
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("Store", storeInfo);
        intent.putExtra("basket", basket);
        act.startActivity(intent);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reflective calls throw checked exceptions, so the whole body is wrapped and every
        // throwable is re-raised unchanged through sneakyThrow.
        try {
            // Integrity checks; each result is cached for a short time
            long versionCheckedAt = CommentCache.checkTime;
            // The label lets a missing context leave this block early, which skips the comparison
            // for this check entirely.
            integrityCheck:
            {
                CommentCheck versionInfo;
                // A check time of -1 means this check has never run. Otherwise a result younger
                // than 1980 ms is reused without recomputing.
                if (versionCheckedAt != -1L && versionCheckedAt + 1980L >= SystemClock.elapsedRealtime()) {
                    versionInfo = CommentCache.result;
                } else {
                    Context baseContext = getBaseContext();
                    // When no base context is attached yet, one is obtained from a static
                    // no-argument method whose class and method names come from
                    // decodeFromEncodedNames.
                    if (baseContext == null) {
                        byte classKey = ENCODED_NAMES[0];
                        Class<?> contextClass = Class.forName(decodeFromEncodedNames(classKey, classKey, ENCODED_NAMES[8]));
                        byte methodKey = ENCODED_NAMES[8];
                        baseContext = (Context) contextClass.getMethod(decodeFromEncodedNames(methodKey, methodKey, ENCODED_NAMES[0]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int checksum;
                    // Computes a checksum for this activity by calling a static one-argument
                    // method reflectively. Both names come from decodeFromKeyBytes.
                    try {
                        byte classKey = (byte) (KEY_BYTES[1] - 1);
                        Class<?> checksumClass = Class.forName(decodeFromKeyBytes(classKey, classKey, classKey));
                        byte methodKey = KEY_BYTES[1];
                        checksum = (Integer) checksumClass.getMethod(decodeFromKeyBytes(methodKey, methodKey, (byte) (methodKey - 1)), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception, so the underlying cause is
                        // rethrown when there is one and the wrapper is rethrown otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the time it was taken are stored together, so the next call
                    // inside the 1980 ms window reuses this result.
                    versionInfo = CommentCache.runCheck(baseContext, checksum, 4);
                    CommentCache.result = versionInfo;
                    CommentCache.checkTime = SystemClock.elapsedRealtime();
                }
                int expected = versionInfo.getExpected();
                int actual = versionInfo.getActual();
                // On a mismatch the failure is recorded with both detail strings. The next line
                // then unboxes a null Integer, which throws NullPointerException before the screen
                // is built.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(versionInfo.getDetail());
                    details.add(versionInfo.getExtraDetail());
                    new CheckFailure(actual, expected, CheckType.COMMENT, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // This check needs no context and reuses its cached result for 1892 ms.
            long discardCheckedAt = CommentUrlCache.firstCheckTime;
            CommentUrlCheck discardInfo;
            if (discardCheckedAt != -1L && discardCheckedAt + 1892L >= SystemClock.elapsedRealtime()) {
                discardInfo = CommentUrlCache.firstResult;
            } else {
                int checksum;
                try {
                    byte classKey = (byte) (KEY_BYTES[1] - 1);
                    Class<?> checksumClass = Class.forName(decodeFromKeyBytes(classKey, classKey, classKey));
                    byte methodKey = KEY_BYTES[1];
                    checksum = (Integer) checksumClass.getMethod(decodeFromKeyBytes(methodKey, methodKey, (byte) (methodKey - 1)), Object.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                discardInfo = CommentUrlCache.runFirstCheck(checksum);
                CommentUrlCache.firstResult = discardInfo;
                CommentUrlCache.firstCheckTime = SystemClock.elapsedRealtime();
            }
            int discardExpected = discardInfo.getExpected();
            int discardActual = discardInfo.getActual();
            if (discardActual != discardExpected) {
                List<String> details = new ArrayList<>();
                details.add(discardInfo.getDetail());
                new CheckFailure(discardActual, discardExpected, CheckType.COMMENT_URL_FIRST, details);
                // The product (n - 1) * n of two consecutive ints is even, and the low bit
                // survives overflow, so the divisor is 0 and an ArithmeticException follows. For
                // example, n = 5 gives 20 % 2 = 0.
                Toast.makeText(null, discardActual / ((discardActual - 1) * discardActual % 2), 0).show();
            }

            long contextDiscardCheckedAt = CommentUrlCache.secondCheckTime;
            integrityCheck:
            {
                CommentUrlCheck contextDiscardInfo;
                // Uses the second slot of CommentUrlCache with a 1943 ms reuse window, independent
                // of the first slot's window.
                if (contextDiscardCheckedAt != -1L && contextDiscardCheckedAt + 1943L >= SystemClock.elapsedRealtime()) {
                    contextDiscardInfo = CommentUrlCache.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = ENCODED_NAMES[0];
                        Class<?> contextClass = Class.forName(decodeFromEncodedNames(classKey, classKey, ENCODED_NAMES[8]));
                        byte methodKey = ENCODED_NAMES[8];
                        baseContext = (Context) contextClass.getMethod(decodeFromEncodedNames(methodKey, methodKey, ENCODED_NAMES[0]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int checksum;
                    try {
                        byte classKey = (byte) (KEY_BYTES[1] - 1);
                        Class<?> checksumClass = Class.forName(decodeFromKeyBytes(classKey, classKey, classKey));
                        byte methodKey = KEY_BYTES[1];
                        checksum = (Integer) checksumClass.getMethod(decodeFromKeyBytes(methodKey, methodKey, (byte) (methodKey - 1)), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextDiscardInfo = CommentUrlCache.runSecondCheck(baseContext, checksum);
                    CommentUrlCache.secondResult = contextDiscardInfo;
                    CommentUrlCache.secondCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextDiscardInfo.getExpected();
                int actual = contextDiscardInfo.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.COMMENT_URL_SECOND);
                    // A mismatch here ends onCreate with a RuntimeException whose message is the
                    // actual value.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            long cachedDiscardCheckedAt = CommentUrlCache.thirdCheckTime;
            integrityCheck:
            {
                CommentUrlCheck cachedDiscardInfo;
                // The third slot of CommentUrlCache has its own 1975 ms reuse window.
                if (cachedDiscardCheckedAt != -1L && cachedDiscardCheckedAt + 1975L >= SystemClock.elapsedRealtime()) {
                    cachedDiscardInfo = CommentUrlCache.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = ENCODED_NAMES[0];
                        Class<?> contextClass = Class.forName(decodeFromEncodedNames(classKey, classKey, ENCODED_NAMES[8]));
                        byte methodKey = ENCODED_NAMES[8];
                        baseContext = (Context) contextClass.getMethod(decodeFromEncodedNames(methodKey, methodKey, ENCODED_NAMES[0]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int checksum;
                    try {
                        byte classKey = (byte) (KEY_BYTES[1] - 1);
                        Class<?> checksumClass = Class.forName(decodeFromKeyBytes(classKey, classKey, classKey));
                        byte methodKey = KEY_BYTES[1];
                        checksum = (Integer) checksumClass.getMethod(decodeFromKeyBytes(methodKey, methodKey, (byte) (methodKey - 1)), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cachedDiscardInfo = CommentUrlCache.runThirdCheck(baseContext, checksum);
                    CommentUrlCache.thirdResult = cachedDiscardInfo;
                    CommentUrlCache.thirdCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = cachedDiscardInfo.getExpected();
                int actual = cachedDiscardInfo.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.COMMENT_URL_THIRD);
                    // Every path on a mismatch ends in an array exception. For actual = 3,
                    // lastIndex is 2 and the index is 3 * 2 % 2 - 1 = -1. Actual = 0 fails at
                    // values[-1], and a negative value fails when the array is allocated.
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }

            // ConfigCache is shared with attachBaseContext, which Android calls before onCreate. A
            // result stored there less than 1994 ms earlier is reused here rather than recomputed.
            long urlCheckedAt = ConfigCache.checkTime;
            integrityCheck:
            {
                ConfigCheckResult urlInfo;
                if (urlCheckedAt != -1L && urlCheckedAt + 1994L >= SystemClock.elapsedRealtime()) {
                    urlInfo = ConfigCache.result;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = ENCODED_NAMES[0];
                        Class<?> contextClass = Class.forName(decodeFromEncodedNames(classKey, classKey, ENCODED_NAMES[8]));
                        byte methodKey = ENCODED_NAMES[8];
                        baseContext = (Context) contextClass.getMethod(decodeFromEncodedNames(methodKey, methodKey, ENCODED_NAMES[0]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int checksum;
                    try {
                        byte classKey = (byte) (KEY_BYTES[1] - 1);
                        Class<?> checksumClass = Class.forName(decodeFromKeyBytes(classKey, classKey, classKey));
                        byte methodKey = KEY_BYTES[1];
                        checksum = (Integer) checksumClass.getMethod(decodeFromKeyBytes(methodKey, methodKey, (byte) (methodKey - 1)), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This call passes a different CheckToken value from the one attachBaseContext
                    // passes.
                    urlInfo = ConfigCache.runCheck(baseContext, checksum, 544,
                            new CheckToken(-1013332608));
                    ConfigCache.result = urlInfo;
                    ConfigCache.checkTime = SystemClock.elapsedRealtime();
                }
                int expected = urlInfo.getExpected();
                int actual = urlInfo.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.CONFIG);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // super.onCreate runs only after every check has passed or been skipped.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_curbside_checkout);
            // The order matters. Views must exist before listeners are attached, and the adapters
            // must exist before the RecyclerViews take them.
            bindViews();
            setupClickListeners();
            setupAdapters();
            setupRecyclerViews();
            sizeViews();
            // Color and spot loading notify the adapters, so this must follow setupAdapters and
            // setupRecyclerViews.
            loadColorOptions();
            // Depends on curbsideDetails, which setupAdapters fills in.
            bindCurbsideDetails();
            readIntentExtras();
            applyViewStyles();
            // Runs last so that submit starts disabled: selectedColor and selectedCurbside are
            // still empty at this point.
            updateSubmitState();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads two String constants from a resolved class and passes each one, with a group of views,
     * to the same static method on that class. Labels and the submit button go in the first group;
     * the address and both inputs go in the second.
     */
    private void applyViewStyles() {
        try {
            Object labelStyle = ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] labelViews = {curbsideNameView, firstLabel, secondLabel, thirdLabel, fourthLabel, selectedNameView, selectedItemView, submitButton};
            try {
                ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, labelStyle, labelViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object inputStyle = ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] inputViews = {curbsideAddressView, extraInput, primaryInput};
            try {
                ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, inputStyle, inputViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private void readIntentExtras() {
        try {
            // Extras that are absent come back as null, or false for the boolean, so extraText and
            // giftCardDetails stay null unless the launcher supplied them.
            if (getIntent() != null) {
                payableTotal = getIntent().getStringExtra("payableTotal");
                // The payable total is handed to a static method of the resolved class right after
                // it is read, before the other extras.
                try {
                    ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class)
                            .invoke(null, new Object[]{payableTotal});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                total = getIntent().getStringExtra("total");
                showCouponLayout = getIntent().getBooleanExtra("showCouponLayout", false);
                storeInfo = (Store) getIntent().getSerializableExtra("Store");
                getIntent().getStringExtra("GiftBalance");
                giftCardDetails = getIntent().getStringExtra("giftCardDetails");
                basket = (Order) getIntent().getSerializableExtra("basket");
                extraText = getIntent().getStringExtra("giftCardSuffixValue");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Looks up every view by id. Both inputs re-run updateSubmitState after each edit, so typing
     * alone can enable or disable submit.
     */
    private void bindViews() {
        extraInput = findViewById(R.id.curbside_color_input);
        primaryInput = findViewById(R.id.curbside_note_input);
        curbsideNameView = findViewById(R.id.curbside_name);
        firstLabel = findViewById(R.id.curbside_label);
        curbsideAddressView = findViewById(R.id.curbside_address);
        secondLabel = findViewById(R.id.curbside_color_label);
        thirdLabel = findViewById(R.id.curbside_spot_label);
        fourthLabel = findViewById(R.id.curbside_note_label);
        // Only afterTextChanged is used. It fires after each edit, including programmatic setText
        // calls made from read().
        extraInput.addTextChangedListener(new TextWatcher() {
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
        });
        primaryInput.addTextChangedListener(new TextWatcher() {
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
        });
        submitButton = findViewById(R.id.curbside_submit);
        selectedItemView = findViewById(R.id.curbside_selected_spot);
        selectedNameView = findViewById(R.id.curbside_selected_color);
        infoButton = findViewById(R.id.curbside_info_button);
        clearButton = findViewById(R.id.curbside_clear_button);
        couponList = findViewById(R.id.curbside_spot_list);
        vehicleList = findViewById(R.id.curbside_color_list);
        // The info button starts visible and the clear button hidden.
        infoButton.setVisibility(View.VISIBLE);
        clearButton.setVisibility(View.GONE);
    }


    /**
     * The store comes from loadObject. When it returns null, curbsideDetails stays null and
     * bindCurbsideDetails leaves the name and address views as laid out.
     */
    private void setupAdapters() {
        vehicleAdapter = new ColorAdapter(this, colorOptions, getScreenWidth(), getScreenHeight(), this);
        curbsideAdapter = new CurbsideSpotAdapter(curbsideItems, this);
        store = loadObject();

        if (store != null) {
            curbsideDetails = store.getCurbsideOD();
        }
    }


    private void setupClickListeners() {
        infoButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * A null or empty label falls back to the default label string. An empty address leaves the
     * address view unchanged.
     */
    private void bindCurbsideDetails() {
        if (curbsideDetails != null) {
            String nm = curbsideDetails.getLabel();
            if (nm == null || TextUtils.isEmpty(nm)) {
                curbsideNameView.setText(getResources().getString(R.string.curbside_default_label));
            } else {
                curbsideNameView.setText(nm);
            }
            String address = curbsideDetails.getAddress();

            if (address != null && !TextUtils.isEmpty(address)) {
                curbsideAddressView.setText(address);
            }
        }
        applyTextStrings();
    }

    /**
     * Pairs each view with its description string resource by calling the same static read(View,
     * String) method of a resolved class, once per view.
     */
    private void applyTextStrings() {
        try {
            String strCustomer = getResources().getString(R.string.curbside_info_description);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("read", View.class, String.class).invoke(null, new Object[]{infoButton, strCustomer});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String strLabelInfo = getResources().getString(R.string.curbside_name_description);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("read", View.class, String.class).invoke(null, new Object[]{curbsideNameView, strLabelInfo});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String strCurbside = getResources().getString(R.string.curbside_label_description);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("read", View.class, String.class).invoke(null, new Object[]{firstLabel, strCurbside});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String strList = getResources().getString(R.string.curbside_address_description);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("read", View.class, String.class).invoke(null, new Object[]{curbsideAddressView, strList});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String strInfoDetails = getResources().getString(R.string.curbside_color_description);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("read", View.class, String.class).invoke(null, new Object[]{secondLabel, strInfoDetails});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String strAddNew = getResources().getString(R.string.curbside_note_description);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("read", View.class, String.class).invoke(null, new Object[]{fourthLabel, strAddNew});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String strEnterNum = getResources().getString(R.string.curbside_submit_description);
            try {
                ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getMethod("read", View.class, String.class).invoke(null, new Object[]{submitButton, strEnterNum});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    private void setupRecyclerViews() {

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so both lists scroll sideways.
        vehicleList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
        couponList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
        vehicleList.setAdapter(vehicleAdapter);
        couponList.setAdapter(curbsideAdapter);
        // Each list gets its own listener instance, but both instances flag the color adapter.
        vehicleList.addOnScrollListener(new ListScrollListener());
        couponList.addOnScrollListener(new ListScrollListener());
    }

    /**
     * Sizes come from fractions of the screen. A 1080 by 1920 screen gives a 93 px square info
     * button (1080 × 0.0864 = 93.3, truncated), 39 px side margins, and a 157 px submit height.
     */
    private void sizeViews() {
        int btnSize = (int) (getScreenWidth() * 0.0864);
        int leftRightMargin = (int) (getScreenWidth() * 0.037);
        int submittbtnHeight = (int) (getScreenHeight() * 0.0821);
        // The cast requires the info button's parent to be a LinearLayout and the submit button's
        // parent to be a RelativeLayout. Any other parent throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) infoButton.getLayoutParams();
        lp.setMargins(leftRightMargin, 0, leftRightMargin, 0);
        lp.width = btnSize;
        lp.height = btnSize;
        infoButton.setLayoutParams(lp);

        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        rp.height = submittbtnHeight;
        submitButton.setLayoutParams(rp);
    }


    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();

            // The info button passes this activity to a static method of the resolved class. The
            // submit button, which updateSubmitState enables only when the form is complete, goes
            // to proceed.
            if (id == R.id.curbside_info_button) {
                try {
                    ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.curbside_submit) {
                proceed();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    /**
     * Each color comes from an array resource named "vehicle_color_" plus its index, with the name
     * at position 0 and the code at position 1.
     */
    private void loadColorOptions() {
        int count = getResources().getInteger(R.integer.vehicle_color_count);
        colorOptions.clear();
        if (count > 0) {
            Resources res = getResources();
            // A missing or bad array throws inside the loop. That one color is logged and skipped,
            // so the rest still load.
            for (int i = 0; i < count; i++) {
                try {
                    String arrayName = "vehicle_color_" + i;
                    int id = res.getIdentifier(arrayName, "array", getPackageName());
                    TypedArray arr = res.obtainTypedArray(id);
                    String title = arr.getString(0);
                    String colorCode = arr.getString(1);

                    ColorOption item = new ColorOption();
                    item.setName(title);
                    item.setCode(colorCode);
                    item.setSelected(false);
                    colorOptions.add(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The trailing "ADD" entry lets the user type a color. For a count of 3, the list
            // holds 4 entries with "ADD" last.
            ColorOption addItem = new ColorOption();
            addItem.setName("ADD");
            addItem.setCode("");
            addItem.setSelected(false);
            colorOptions.add(addItem);
            refreshColorAdapter();
            // Spots load only inside this branch, so a color count of 0 leaves both lists empty.
            loadCurbsideItems();
        }
    }

    @SuppressWarnings("unchecked")
    private void loadCurbsideItems() {
        try {
            curbsideItems.clear();
            List<TypedArray> arr;
            try {
                // Fetches the arrays for the name "od_curbside_veh" through a static method of the
                // resolved class. A null list simply leaves no spots.
                arr = (List<TypedArray>) ((Class<?>) ClassResolver.resolve((char) 38760, 131, 20))
                        .getMethod("read", Context.class, String.class).invoke(null, new Object[]{this, "od_curbside_veh"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (arr != null) {
                for (TypedArray item : arr) {
                    if (item != null) {
                        // Each spot array holds the title at position 0, the unselected drawable
                        // at 1 and the selected drawable at 2. Null entries are skipped.
                        String title = item.getString(0);
                        Drawable drawableOff = item.getDrawable(1);
                        Drawable drawableOn = item.getDrawable(2);
                        CurbsideSpotAdapter.Spot curbsideitem = new CurbsideSpotAdapter.Spot(drawableOff, drawableOn, title);
                        curbsideItems.add(curbsideitem);
                    }
                }
            }
            refreshCurbsideAdapter();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onColorClick(int position, View view) {
        read(colorOptions.get(position), position);
    }

    /**
     * Marks only the entry at position as selected. The "ADD" entry, matched ignoring case, shows
     * a blank name and reveals extraInput.
     */
    public void read(ColorOption item, int position) {
        selectedColor = item.getName();
        if (selectedColor.equalsIgnoreCase("ADD")) {
            selectedNameView.setText(" ");
        } else {
            selectedNameView.setText(selectedColor);
        }

        for (int i = 0; i < colorOptions.size(); i++) {
            colorOptions.get(i).setSelected(i == position);
        }
        refreshColorAdapter();

        // Clearing extraInput fires its watcher while isAddingNew still holds the old value, so
        // the final updateSubmitState call is what reflects the new choice.
        extraInput.setText("");
        extraInput.setVisibility(item.getName().equalsIgnoreCase("ADD") ? View.VISIBLE : View.GONE);
        isAddingNew = item.getName().equalsIgnoreCase("ADD");
        updateSubmitState();
    }

    private void refreshColorAdapter() {
        // Calling notifyDataSetChanged while the RecyclerView is computing layout throws
        // IllegalStateException. In that case the refresh is skipped and picks up the change on
        // the next notify.
        if (!vehicleList.isComputingLayout()) {
            vehicleAdapter.notifyDataSetChanged();
        }
    }

    private void refreshCurbsideAdapter() {
        if (!couponList.isComputingLayout()) {
            curbsideAdapter.notifyDataSetChanged();
        }
    }


    /**
     * While "ADD" is selected, the trimmed typed text replaces the placeholder name before the
     * pickup details are saved through CurbsideHelper.
     */
    private void proceed() throws IllegalAccessException, NoSuchFieldException {
        if (isAddingNew) {
            selectedColor = extraInput.getText().toString().trim();
        }
        String selectedNote = primaryInput.getText().toString().trim();
        CurbsideHelper.getInstance(this).setPickupDetails(selectedNote, selectedColor, selectedCurbside);
        // A non-empty card number goes to the payment step (CheckoutScreen); otherwise
        // TrackOrderActivity is started with the basket extras.
        if (((ApiService) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber() != null
                && !TextUtils.isEmpty(((ApiService) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber())) {

            CheckoutScreen.launchForBasket(this, basket.getId(), showCouponLayout, basket, storeInfo);
        } else {
            Intent will = new Intent(this, TrackOrderActivity.class);
            will.putExtra("BasketID", basket.getId());
            will.putExtra("showCouponLayout", showCouponLayout);
            will.putExtra("Store", storeInfo);
            will.putExtra("basket", basket);
            startActivity(will);
        }
    }

    /**
     * Submit is enabled only when the note, color and spot are all non-empty and, with "ADD"
     * selected, the typed color is too. For example, note "blue car", color "ADD", spot "3" and an
     * empty extraInput leaves submit disabled.
     */
    private void updateSubmitState() {
        boolean condition = !TextUtils.isEmpty(primaryInput.getText().toString()) && !TextUtils.isEmpty(selectedColor) && !TextUtils.isEmpty(selectedCurbside)
                && (!isAddingNew || !TextUtils.isEmpty(extraInput.getText().toString()));
        if (condition) {
            submitButton.setBackgroundResource(R.drawable.curbside_submit_enabled);
            submitButton.setEnabled(condition);
            submitButton.setClickable(condition);
        } else {
            submitButton.setBackgroundResource(R.drawable.curbside_submit_disabled);
            submitButton.setEnabled(condition);
            submitButton.setClickable(condition);
        }
    }

    @Override
    public void onSpotClick(Object source, int position, String type) {
        if (source != null && source instanceof CurbsideSpotAdapter.Spot) {
            CurbsideSpotAdapter.Spot item = (CurbsideSpotAdapter.Spot) source;
            selectedCurbside = item.getTitle();
            selectedItemView.setText(selectedCurbside);
            item.getTitle();

            // Exactly one spot, the one at position, ends up selected.
            for (int i = 0; i < curbsideItems.size(); i++) {
                curbsideItems.get(i).setSelected(i == position);
            }
            refreshCurbsideAdapter();
            updateSubmitState();
        }
    }

    // Decodes a string from KEY_BYTES
    private static String decodeFromKeyBytes(int start, short offset, byte lengthKey) {
        // Output length is 16 - lengthKey × 3 (lengthKey 1 gives 13 bytes). The table index starts
        // at 18 - offset × 15, and the first byte is 106 - start.
        byte[] key = KEY_BYTES;
        int length = 16 - lengthKey * 3;
        int index = 18 - offset * 15;
        int value = 106 - start;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (key == null) {
            value = index + -value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // Each byte is written before the index advances. The next value is the previous one
            // minus the following table entry plus 2, so the first table entry read sits one past
            // the starting index.
            out[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor builds each char from the high byte 0 and
                // the low eight bits of each output byte.
                return new String(out, 0);
            }
            value = value + -key[index] + 2;
            pos = next;
        }
    }

    // Decodes a string from ENCODED_NAMES
    private static String decodeFromEncodedNames(short lengthKey, short start, byte offset) {
        // The first byte is start × 2 + 97, the index starts at 29 - offset × 25, and the length
        // is 26 - lengthKey × 8 (lengthKey 1 gives 18 bytes).
        int value = start * 2 + 97;
        byte[] table = ENCODED_NAMES;
        int index = 29 - offset * 25;
        int length = 26 - lengthKey * 8;
        byte[] out = new byte[length];
        int last = length - 1;
        decode:
        {
            int delta;
            int pos;
            if (table == null) {
                delta = index;
                pos = 0;
            } else {
                out[0] = (byte) value;
                pos = 1;
                if (last == 0) {
                    break decode;
                }
                // Unlike decodeFromKeyBytes, the first delta is read at the starting index itself.
                // Each following byte is the previous one plus that delta minus 7.
                delta = table[index];
            }
            while (true) {
                index++;
                value = value + delta - 7;
                int current = pos;
                out[current] = (byte) value;
                pos = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[index];
            }
        }
        return new String(out, 0);
    }

    /**
     * Value 1 of newState is SCROLL_STATE_DRAGGING. A drag on either list sets the color adapter's
     * scrolled flag, and nothing here resets it.
     */
    public class ListScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == 1) {
                vehicleAdapter.setScrolled(true);
            }
        }

    }

    /**
     * Runs the configuration check before the context is attached, and reuses a cached result for
     * 1906 ms.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long checkedAt = ConfigCache.checkTime;
            ConfigCheckResult urlInfo;
            if (checkedAt != -1L && checkedAt + 1906L >= SystemClock.elapsedRealtime()) {
                urlInfo = ConfigCache.result;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                // With no application context, the base context is attached without running the
                // check.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checksum;
                try {
                    byte classKey = (byte) (KEY_BYTES[1] - 1);
                    Class<?> checksumClass = Class.forName(decodeFromKeyBytes(classKey, classKey, classKey));
                    byte methodKey = KEY_BYTES[1];
                    checksum = (Integer) checksumClass.getMethod(decodeFromKeyBytes(methodKey, methodKey, (byte) (methodKey - 1)), Object.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Its result fills the same ConfigCache slot that onCreate reads, so onCreate
                // usually reuses it.
                urlInfo = ConfigCache.runCheck(applicationContext, checksum, 544,
                        new CheckToken(-1480268444));
                ConfigCache.result = urlInfo;
                ConfigCache.checkTime = SystemClock.elapsedRealtime();
            }
            int expected = urlInfo.getExpected();
            int errorCode = urlInfo.getActual();
            // A mismatch throws before super.attachBaseContext, so the activity never gets a base
            // context.
            if (errorCode != expected) {
                new CheckFailure(errorCode, expected, CheckType.CONFIG);
                throw new RuntimeException(String.valueOf(errorCode));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable th) {
            throw sneakyThrow(th);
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so checked throwables escape undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(th), although the
        // method never returns.
        throw (T) thrown;
    }


}
