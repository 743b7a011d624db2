/*
 * Shows the extra form fields for the current basket, saves what the user entered, and then opens
 * the next order screen. Before any of that, onCreate runs five checks in order: runtime, code,
 * context, application and tamper. Each check keeps its last result and time in static fields on
 * its check class, and reuses that result if it is recent enough. attachBaseContext runs the same
 * tamper check earlier in the lifecycle and shares its cache with onCreate. After the checks,
 * onCreate builds the view, filters the store's field types by the basket's order type and feeds
 * them to a FormFieldsAdapter. onClick then saves every field value as JSON under "fieldform",
 * checks the required fields and chooses the next activity.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import common.ClassResolver;
import o.JsonMapper;
import o.CheckoutActivity;
import o.FormField;
import o.FormFieldsAdapter;
import o.PreferenceStore;
import o.KeyValue;
import o.SelectValue;
import o.TextAreaValue;
import o.TextValue;
import common.CheckKey;
import common.CheckType;
import common.IntegrityCheck;
import common.IntegrityCheckResult;
import common.RuntimeCheck;
import common.RuntimeCheckResult;
import common.TamperCheck;
import common.TamperCheckResult;
import common.TamperReport;

/**
 * Only the next button is registered with this listener, so onClick reacts to that one view id.
 */
public class BasketFieldsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate right after setContentView. getBasketId reads from it, so
     * loadBasketFields must run after it is assigned.
     */
    private PreferenceStore basketHelper;
    /**
     * Layout’s
     */
    private RecyclerView fieldsList;
    private Button nextButton;
    private ImageView headerImage;
    private FormFieldsAdapter fieldsAdapter;
    private FormField emptyField;
    private TextView titleText;
    /**
     * Data Objects
     */
    private ArrayList<FormField> fields;
    /**
     * Basket Details
     */
    private String basketId = "";
    /**
     * Set in initViews and used by setButtonHeight, so initViews must run first.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Private preferences file "FieldPreference". Both this and editor are set in initViews, and
     * savePreference writes through editor, so it needs initViews to have run.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Filled reflectively in loadBasketFields. Its order type decides which fields are kept, and
     * it is passed on to whichever screen onClick opens.
     */
    private o.Order basket;
    /**
     * Not assigned anywhere in this class, so the next screen always receives the boolean default,
     * false.
     */
    private boolean showCouponLayout;
    /**
     * Loaded in loadBasketFields and handed unchanged to the next activity.
     */
    private Store store;

    /**
     * Step table read only by decodeCheckString. Each step adds the entry plus 2 to the running
     * byte value.
     */
    public static final byte[] CHECK_LOOKUP_DATA = {8, 71, -99, -45, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int DECODE_CONSTANT;
    /**
     * Step table read only by decodeContextString. Each step adds the entry minus 7 to the running
     * byte value.
     */
    public static final byte[] CONTEXT_LOOKUP_DATA;
    /**
     * Matches the 46 entries of CONTEXT_LOOKUP_DATA.
     */
    public static final int CONTEXT_LOOKUP_LENGTH;
    /**
     * These collections are static, so they belong to the class rather than one screen. They
     * outlive a single activity instance and are shared by every instance in the process.
     */
    public static Map<Integer, TextValue> textValues;
    public static Map<Integer, TextAreaValue> textAreaValues;
    public static Set<SelectValue> selectValues;

    static {
        DECODE_CONSTANT = 133;
        CONTEXT_LOOKUP_DATA = new byte[]{110, 11, -76, 122, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        CONTEXT_LOOKUP_LENGTH = 46;
        textValues = new HashMap<>();
        textAreaValues = new HashMap<>();
        selectValues = new HashSet<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try block, so any Throwable is rethrown unchanged through
        // sneakyThrow. This includes checked exceptions from the reflective calls.
        try {
            // Integrity checks; a result is reused while it is still recent
            long runtimeCheckTime = RuntimeCheck.lastCheckTime;
            runtimeCheck:
            {
                RuntimeCheckResult runtimeResult;
                // -1 means the check has never run in this process. Otherwise the cached result is
                // used while less than 1984 ms have passed. For example, a check stored at elapsed
                // time 10000 is reused up to 11984 and run again from 11985.
                if (runtimeCheckTime != -1L && runtimeCheckTime + 1984L >= SystemClock.elapsedRealtime()) {
                    runtimeResult = RuntimeCheck.cachedResult;
                } else {
                    // Used only when no base context is attached yet. A class is loaded by a name
                    // that decodeContextString builds, and its no-argument static method is
                    // invoked to supply a Context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> holderClass = Class.forName(decodeContextString(CONTEXT_LOOKUP_DATA[8],
                                (byte) -CONTEXT_LOOKUP_DATA[8], CONTEXT_LOOKUP_DATA[8]));
                        baseContext = (Context) holderClass.getMethod(decodeContextString((byte) (CONTEXT_LOOKUP_DATA[8] - 1),
                                CONTEXT_LOOKUP_DATA[17], (byte) (CONTEXT_LOOKUP_DATA[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context, the labeled break skips this check completely. Nothing is
                    // run or compared, and the cache time stays as it was.
                    if (baseContext == null) {
                        break runtimeCheck;
                    }
                    int checkValue;
                    // Builds a class name and a method name with decodeCheckString, then calls
                    // that static method with this activity as its one Object argument. The
                    // Integer it returns becomes checkValue.
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (CHECK_LOOKUP_DATA[5] + 1);
                        Class<?> checkClass = Class.forName(decodeCheckString(classKey, classKey, classKey));
                        byte methodKey = (byte) -CHECK_LOOKUP_DATA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and the current time are stored in the shared static
                    // fields, so any caller within the next 1984 ms reuses them.
                    runtimeResult = RuntimeCheck.run(baseContext, checkValue, 4);
                    RuntimeCheck.cachedResult = runtimeResult;
                    RuntimeCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = runtimeResult.getExpected();
                int result = runtimeResult.getResult();
                // A mismatch between result and expected records a TamperReport carrying both
                // detail strings from the result.
                if (result != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(runtimeResult.getDetail());
                    details.add(runtimeResult.getExtraDetail());
                    new TamperReport(result, expected, CheckType.RUNTIME, details);
                    Toast.makeText(null, result + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // The code check follows the same pattern with a 1911 ms window. It needs no Context,
            // so unlike the other four it has no skip path.
            long codeCheckTime = IntegrityCheck.codeCheckTime;
            IntegrityCheckResult codeResult;
            if (codeCheckTime != -1L && codeCheckTime + 1911L >= SystemClock.elapsedRealtime()) {
                codeResult = IntegrityCheck.codeResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (CHECK_LOOKUP_DATA[5] + 1);
                    Class<?> checkClass = Class.forName(decodeCheckString(classKey, classKey, classKey));
                    byte methodKey = (byte) -CHECK_LOOKUP_DATA[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                codeResult = IntegrityCheck.checkCode(checkValue);
                IntegrityCheck.codeResult = codeResult;
                IntegrityCheck.codeCheckTime = SystemClock.elapsedRealtime();
            }
            int codeExpected = codeResult.getExpected();
            int codeValue = codeResult.getResult();
            // Only one detail string goes into this report.
            if (codeValue != codeExpected) {
                List<String> details = new ArrayList<>();
                details.add(codeResult.getDetail());
                new TamperReport(codeValue, codeExpected, CheckType.CODE, details);
                Toast.makeText(null, codeValue / ((codeValue - 1) * codeValue % 2), Toast.LENGTH_SHORT).show();
            }

            long contextCheckTime = IntegrityCheck.contextCheckTime;
            contextCheck:
            {
                IntegrityCheckResult contextResult;
                // The context check's results are reused for 2043 ms.
                if (contextCheckTime != -1L && contextCheckTime + 2043L >= SystemClock.elapsedRealtime()) {
                    contextResult = IntegrityCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> holderClass = Class.forName(decodeContextString(CONTEXT_LOOKUP_DATA[8],
                                (byte) -CONTEXT_LOOKUP_DATA[8], CONTEXT_LOOKUP_DATA[8]));
                        baseContext = (Context) holderClass.getMethod(decodeContextString((byte) (CONTEXT_LOOKUP_DATA[8] - 1),
                                CONTEXT_LOOKUP_DATA[17], (byte) (CONTEXT_LOOKUP_DATA[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (CHECK_LOOKUP_DATA[5] + 1);
                        Class<?> checkClass = Class.forName(decodeCheckString(classKey, classKey, classKey));
                        byte methodKey = (byte) -CHECK_LOOKUP_DATA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = IntegrityCheck.checkContext(baseContext, checkValue);
                    IntegrityCheck.contextResult = contextResult;
                    IntegrityCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int result = contextResult.getResult();
                // On a mismatch the exception ends onCreate before super.onCreate runs, so the
                // activity never gets a layout.
                if (result != expected) {
                    new TamperReport(result, expected, CheckType.CONTEXT);
                    throw new RuntimeException(String.valueOf(result));
                }
            }

            long applicationCheckTime = IntegrityCheck.applicationCheckTime;
            applicationCheck:
            {
                IntegrityCheckResult applicationResult;
                // The application check's results are reused for 1852 ms.
                if (applicationCheckTime != -1L && applicationCheckTime + 1852L >= SystemClock.elapsedRealtime()) {
                    applicationResult = IntegrityCheck.applicationResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> holderClass = Class.forName(decodeContextString(CONTEXT_LOOKUP_DATA[8],
                                (byte) -CONTEXT_LOOKUP_DATA[8], CONTEXT_LOOKUP_DATA[8]));
                        baseContext = (Context) holderClass.getMethod(decodeContextString((byte) (CONTEXT_LOOKUP_DATA[8] - 1),
                                CONTEXT_LOOKUP_DATA[17], (byte) (CONTEXT_LOOKUP_DATA[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break applicationCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (CHECK_LOOKUP_DATA[5] + 1);
                        Class<?> checkClass = Class.forName(decodeCheckString(classKey, classKey, classKey));
                        byte methodKey = (byte) -CHECK_LOOKUP_DATA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    applicationResult = IntegrityCheck.checkApplication(baseContext, checkValue);
                    IntegrityCheck.applicationResult = applicationResult;
                    IntegrityCheck.applicationCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = applicationResult.getExpected();
                int result = applicationResult.getResult();
                if (result != expected) {
                    new TamperReport(result, expected, CheckType.APPLICATION);
                    int[] values = new int[result];
                    int lastIndex = result - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[result * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // This check shares TamperCheck.lastCheckTime and cachedResult with attachBaseContext.
            // If attachBaseContext ran the check moments earlier, its result is reused here and
            // the run below with CheckKey 1364538449 is skipped.
            long tamperCheckTime = TamperCheck.lastCheckTime;
            tamperCheck:
            {
                TamperCheckResult tamperResult;
                if (tamperCheckTime != -1L && tamperCheckTime + 1855L >= SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> holderClass = Class.forName(decodeContextString(CONTEXT_LOOKUP_DATA[8],
                                (byte) -CONTEXT_LOOKUP_DATA[8], CONTEXT_LOOKUP_DATA[8]));
                        baseContext = (Context) holderClass.getMethod(decodeContextString((byte) (CONTEXT_LOOKUP_DATA[8] - 1),
                                CONTEXT_LOOKUP_DATA[17], (byte) (CONTEXT_LOOKUP_DATA[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break tamperCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (CHECK_LOOKUP_DATA[5] + 1);
                        Class<?> checkClass = Class.forName(decodeCheckString(classKey, classKey, classKey));
                        byte methodKey = (byte) -CHECK_LOOKUP_DATA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike attachBaseContext, this run passes the base context's application
                    // context and a different CheckKey. Both pass 544.
                    tamperResult = TamperCheck.run(baseContext, checkValue, 544, new CheckKey(1364538449));
                    TamperCheck.cachedResult = tamperResult;
                    TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = tamperResult.getExpected();
                int result = tamperResult.getResult();
                if (result != expected) {
                    new TamperReport(result, expected, CheckType.TAMPER);
                    Toast.makeText(null, result + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // The steps run in a fixed order. setContentView must come before initViews so that
            // findViewById finds the views. basketHelper must exist before loadBasketFields reads
            // the basket id. initViews must come before setButtonHeight and setListeners, which
            // use nextButton and screenHeight.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_basket_fields);
            basketHelper = new PreferenceStore(this);
            initViews();
            setButtonHeight();
            setListeners();
            styleViews();
            loadBasketFields();
            hideHeaderImage();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each call creates a new, empty fields list, and loadBasketFields then appends to it. The
     * screen size is read once here, so it is not updated later.
     */
    private void initViews() {
        preferences = getSharedPreferences(
                "FieldPreference", Context.MODE_PRIVATE);
        editor = preferences.edit();

        /**
         * View Id's
         */
        fieldsList = (RecyclerView) findViewById(R.id.fields_list);
        nextButton = (Button) findViewById(R.id.next_button);
        titleText = (TextView) findViewById(R.id.title_text);
        headerImage = (ImageView) findViewById(R.id.header_image);
        emptyField = new FormField();
        fields = new ArrayList<>();
        screenWidth = getScreenWidth();
        screenHeight = getScreenHeight();

    }

    private void setButtonHeight() {
        // The button is 8.5% of the screen height, truncated. For example, 1920 px gives (int)
        // 163.2 = 163 px.
        int height = (int) (screenHeight * 0.085);
        // The cast succeeds only while the button's parent in the layout is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nextButton.getLayoutParams();
        layoutParams.height = height;
        nextButton.setLayoutParams(layoutParams);
    }

    private void setListeners() {
        nextButton.setOnClickListener(this);
    }

    private void styleViews() {
        // A class is resolved through ClassResolver with keys computed from platform calls. Its
        // static field named RemoteActionCompatParcelizer is read and passed along as the String
        // argument.
        try {
            // Classes are looked up through ClassResolver by encoded keys
            Object styleName = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 38760),
                    131 - View.MeasureSpec.getMode(0), (ViewConfiguration.getTapTimeout() >> 16) + 20))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {titleText, nextButton};
            // Calls a static method of a second resolved class with this activity, that value and
            // the title and next button. As in onCreate, the invocation wrapper is stripped before
            // the cause is rethrown.
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = styleName;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38760),
                        AndroidCharacter.getMirror('0') + 83, Color.alpha(0) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
                return;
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

    private void hideHeaderImage() {
        // GONE, unlike INVISIBLE, also removes the header from the layout, so it takes no space.
        headerImage.setVisibility(View.GONE);
    }

    /**
     * This Method Used to Load the Basket Details and Check the fields types and generate the UI
     */
    private void loadBasketFields() {
        try {
            // The title is set directly here and then passed again, with an empty string and true,
            // to a static "write" method that is resolved reflectively.
            titleText.setText(getResources().getString(R.string.basket_fields_title));

            String title = getResources().getString(R.string.basket_fields_title);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleText;
                // The sign of this packed position, mapped to -1, 0 or 1, is added to the
                // resolver's char key.
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve((char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15618),
                        151 - Color.alpha(0), TextUtils.indexOf("", '0', 0) + 25))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            /**
             * THE CART ID
             */
            basketId = getBasketId();

            store = loadObject();

            // The basket comes from a static no-argument method on a resolved class, cast to
            // o.Order. Later lines call basket.getOrderType(), so this must return a non-null
            // order.
            o.Order resolvedBasket;
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The thread time is compared with -1 and mapped to -1, 0 or 1 to form part of the
                // char key.
                char classKey = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 38759);
                int classIndex = 131 - (KeyEvent.getMaxKeyCode() >> 16);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                resolvedBasket = (o.Order) ((Class) ClassResolver.resolve(classKey, classIndex,
                        20 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("setHasDecor", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            basket = resolvedBasket;

            // loadObject is called a second time here, and this result, not the earlier store, is
            // the one whose field types are read.
            Store rec = loadObject();
            // With no store or an empty field-type list, nothing is added. No adapter is attached,
            // and the button keeps the text from the layout.
            if (rec != null && rec.getFieldsType() != null && rec.getFieldsType().size() > 0) {
                /**
                 * Keep the fields whose order type matches the basket or is "both"
                 */

                for (int i = 0; i < rec.getFieldsType().size(); i++) {
                    // Matching ignores case. For a basket of order type "pickup", fields marked
                    // "PICKUP" and "both" are kept and a "delivery" field is dropped. Each field's
                    // order type must be non-null, because a field that fails the first test is
                    // then tested against "both".
                    if (basket.getOrderType().equalsIgnoreCase(rec.getFieldsType().get(i).getOrder_type())
                            || rec.getFieldsType().get(i).getOrder_type().equalsIgnoreCase("both")) {
                        fields.add(rec.getFieldsType().get(i));
                    }
                }

                // The two string resources let the button wording show whether the user must act
                // on any field or may skip the step.
                if (hasRequiredOrDefaultFields(fields)) {
                    nextButton.setText(getResources().getString(R.string.fields_button_required));

                } else {
                    nextButton.setText(getResources().getString(R.string.fields_button_optional));

                }

                // The adapter also gets nextButton, so it can reach the button while fields are
                // edited.
                fieldsAdapter = new FormFieldsAdapter(BasketFieldsActivity.this, fields, nextButton);
                fieldsList.setLayoutManager(new LinearLayoutManager(BasketFieldsActivity.this));
                fieldsList.setAdapter(fieldsAdapter);
                fieldsAdapter.notifyDataSetChanged();
                fieldsAdapter.setListener(new FormFieldsAdapter.FormListener() {

                });
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
  this method will check if there any compulsary field which mean you have to pick to go forward
   */
    private boolean hasRequiredOrDefaultFields(ArrayList<FormField> fields) {
        // Returns true at the first field that is required or has a non-empty default option, and
        // false for an empty list. The reset in the else branch does not change the result.
        boolean x = false;
        for (FormField field : fields) {
            /**
             * MEANS THERE IS A Required Selectable Fields
             */
            if (field.isRequired() || !TextUtils.isEmpty(field.getDefault_option())) {
                x = true;
                break;
            } else {
                x = false;
            }
        }
        return x;
    }

    private boolean areRequiredFieldsFilled(ArrayList<FormField> fields) {
        // Starts as true, so an empty list counts as filled. It returns false at the first field
        // that is required and has an empty or null value.
        boolean x = true;
        for (FormField field : fields) {
            if (field.isRequired() && TextUtils.isEmpty(field.getValue())) {
                x = false;
                break;
            } else {
                x = true;
            }
        }
        return x;
    }

    /**
     * At most one toast is shown: the one for the first required field whose value is empty, in
     * list order. For a select field the message names the label, or the name if the label is
     * null. Other types always use the name. Every field's type must be non-null because it is
     * read before the required test.
     */
    private void showMissingFieldMessage(ArrayList<FormField> fields) {
        for (FormField field : fields) {

            String msg;
            if (field.getType().equalsIgnoreCase("select")) {
                if (field.getLabel() != null) {
                    msg = getResources().getString(R.string.field_required_message, field.getLabel());
                } else {
                    msg = getResources().getString(R.string.field_required_message, field.getName());
                }
            } else {
                msg = getResources().getString(R.string.field_required_message, field.getName());
            }

            if (field.isRequired() && TextUtils.isEmpty(field.getValue())) {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    private String getBasketId() {
        // Returns whatever PreferenceStore holds under "BasketID". This needs basketHelper, which
        // is created in onCreate.
        return basketHelper.getString("BasketID");

    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.next_button) {

                // One entry is built per non-null field, whether it has a value or not. The key is
                // "field_" plus the form name, or just "field_" when that name is empty. For
                // example, a field with form name "notes" and no value gives ("field_notes", "").
                List<KeyValue> fieldEntries = new ArrayList<>();

                if (fields != null && fields.size() > 0) {
                    for (FormField field : fields) {
                        if (field != null) {
                            if (!TextUtils.isEmpty(field.getValue())) {
                                KeyValue OrderNote = new KeyValue("field_" + (TextUtils.isEmpty(field.getForm_name()) ? "" : field
                                        .getForm_name()), (TextUtils.isEmpty(field.getValue()) ? "" : field.getValue()));
                                fieldEntries.add(OrderNote);
                            } else {
                                KeyValue OrderNote = new KeyValue("field_" + (TextUtils.isEmpty(field.getForm_name()) ? "" : field
                                        .getForm_name()), "");
                                fieldEntries.add(OrderNote);
                            }
                        }
                    }
                }
                // The entries are saved before validation, so values typed so far are kept even
                // when a required field is missing.
                saveList("fieldform", fieldEntries);
                // If every required field is filled, the next screen depends on two things. First,
                // whether the ApiService instance read from a static field of a resolved class has
                // a non-empty card number. Second, whether curbside is possible: the store's
                // curbside option exists and is enabled, CurbsideHelper reports available and the
                // curbside_enabled resource is true.
                if (areRequiredFieldsFilled(fields)) {
                    if (((ApiService) ((Class) ClassResolver.resolve((char) (Color.blue(0) + 15617),
                            ExpandableListView.getPackedPositionGroup(0L) + 151,
                            24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber() != null
                            && !TextUtils.isEmpty(((ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15617),
                            151 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (KeyEvent.getMaxKeyCode() >> 16) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber())) {
                        // With a card number, curbside leads to VehicleInfoActivity and the other
                        // case to CheckoutActivity.
                        if (loadObject() != null && loadObject().getCurbsideOD() != null && loadObject().getCurbsideOD().isEnabled() && CurbsideHelper.getInstance(BasketFieldsActivity.this).isAvailable() && getResources().getBoolean(R.bool.curbside_enabled)) {
                            VehicleInfoActivity.launchForBasket(BasketFieldsActivity.this, basketId, showCouponLayout, basket, store);
                        } else {
                            CheckoutActivity.openCheckout(BasketFieldsActivity.this, basketId, showCouponLayout, basket, store);
                        }
                    } else {
                        // Without a card number, curbside still leads to VehicleInfoActivity, and
                        // the other case to TrackOrderActivity.
                        if (loadObject() != null && loadObject().getCurbsideOD() != null && loadObject().getCurbsideOD().isEnabled() && CurbsideHelper.getInstance(BasketFieldsActivity.this).isAvailable() && getResources().getBoolean(R.bool.curbside_enabled)) {
                            VehicleInfoActivity.launchForBasket(BasketFieldsActivity.this, basketId, showCouponLayout, basket, store);
                        } else {
                            Intent track = new Intent(BasketFieldsActivity.this, TrackOrderActivity.class);

                            // The extra keys "BasketID", "showCouponLayout", "Store" and "basket"
                            // are how TrackOrderActivity receives this state.
                            track.putExtra("BasketID", basketId);
                            track.putExtra("showCouponLayout", showCouponLayout);
                            track.putExtra("Store", store);
                            track.putExtra("basket", basket);
                            BasketFieldsActivity.this.startActivity(track);
                        }
                    }
                } else {
                    showMissingFieldMessage(fields);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    public <GC> void saveList(String key, List<GC> list) {
        // The list is turned into a JSON string by JsonMapper, so any element type JsonMapper can
        // serialise is allowed.
        savePreference(key, new JsonMapper().toJson(list));
    }

    public void savePreference(String key, String value) {
        // commit writes synchronously on the calling thread, here the UI thread. Its boolean
        // success result is ignored.
        editor.putString(key, value);
        editor.commit();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    // Builds a string from CONTEXT_LOOKUP_DATA
    private static String decodeContextString(short sizeKey, short offsetKey, byte valueKey) {
        // The output length is sizeKey * 8 + 18, so a sizeKey of 2 gives 34 bytes. The first byte
        // is 99 - 2 * valueKey and comes before any table entry is read.
        int size = sizeKey * 8 + 18;
        int value = 99 - valueKey * 2;
        byte[] data = CONTEXT_LOOKUP_DATA;
        // Because index is increased before each read, the first entry used is data[offsetKey +
        // 5]. The last one is data[offsetKey + size + 3], which must stay below 46. The size must
        // be at least 1, since out[0] is always written.
        int index = offsetKey + 4;
        byte[] out = new byte[size];
        int position = 0;
        if (data == null) {
            value = size + value - 7;
        }

        while (true) {
            int next = position + 1;
            index++;
            out[position] = (byte) value;
            if (next == size) {
                // This String constructor sets each char's high byte to the given 0 and its low
                // byte to the byte's unsigned value, so every char falls between 0 and 255.
                return new String(out, 0);
            }

            value = value + data[index] - 7;
            position = next;
        }

    }

    // Builds a string from CHECK_LOOKUP_DATA
    private static String decodeCheckString(int valueKey, int offsetKey, int sizeKey) {
        // The first entry read is data[19 - 15 * offsetKey], and in all size - 1 entries are read.
        // So 17 - 15 * offsetKey + size must lie between 0 and 33 for the table to be indexed
        // safely.
        int index = 18 - offsetKey * 15;
        byte[] data = CHECK_LOOKUP_DATA;
        // The length is sizeKey * 4 + 16, so a sizeKey of 1 gives 20 bytes. The first byte is 106
        // - valueKey.
        int size = sizeKey * 4 + 16;
        int value = 106 - valueKey;
        byte[] out = new byte[size];
        int last = size - 1;
        int position = 0;
        if (data == null) {
            value = index + value + 2;
        }

        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }

            position++;
            // Each following byte is the previous one plus the next table entry plus 2, kept in an
            // int and cut to a byte only when stored.
            value = value + data[index] + 2;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The tamper check runs before the context is attached. It shares the cache with
        // onCreate's tamper check but reuses results for 1884 ms.
        try {
            TamperCheckResult checkResult;
            long lastCheckTime = TamperCheck.lastCheckTime;
            if (lastCheckTime != -1L && lastCheckTime + 1884L >= SystemClock.elapsedRealtime()) {
                checkResult = TamperCheck.cachedResult;
            } else {
                // If there is no application context, the context is attached without any check.
                Context appContext = base != null ? base.getApplicationContext() : null;
                if (appContext == null) {
                    super.attachBaseContext(base);
                    return;
                }

                int checkValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (CHECK_LOOKUP_DATA[5] + 1);
                    Class<?> checkClass = Class.forName(decodeCheckString(classKey, classKey, classKey));
                    byte methodKey = (byte) -CHECK_LOOKUP_DATA[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    } else {
                        throw e;
                    }
                }
                // This run passes this method's own argument's application context and its own
                // CheckKey.
                checkResult = TamperCheck.run(appContext, checkValue, 544, new CheckKey(-1166608881));
                TamperCheck.cachedResult = checkResult;
                TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }

            int expected = checkResult.getExpected();
            int result = checkResult.getResult();
            // Only a matching result attaches the base context. A mismatch throws before
            // super.attachBaseContext, so the activity is never given a context.
            if (result == expected) {
                super.attachBaseContext(base);
            } else {
                new TamperReport(result, expected, CheckType.TAMPER);
                throw new RuntimeException(String.valueOf(result));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // Only delegates. The checks in onCreate call it to tell whether attachBaseContext has
        // supplied a context yet.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
