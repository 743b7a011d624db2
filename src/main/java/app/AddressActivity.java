/*
 * Lets a user enter a new delivery address, or pick a saved one, and sends it either to the user's
 * account or to the current basket, depending on the use_account_addresses resource. onCreate
 * first runs a chain of cached checks whose results carry an expected and an actual value. It then
 * inflates the layout, builds apiClient with this activity as its ResponseListener, reads the
 * signed-in state, and calls initViews, adjustLayout, setListeners, applyFonts and loadAddresses
 * in that order, because each later step reads fields the earlier ones fill. Replies reach
 * onSuccess and onError as tag strings, which route them to the handle methods; those update the
 * shown address, store it through saveDeliveryAddress, or close the screen. Each tag handled there
 * leads to hideProgress, which uses the same two loader flags as showProgress so both pick the
 * same dialog.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import o.PreferenceStore;
import common.ResponseListener;
import common.AppIntegrityCheck;
import common.AppIntegrityResult;
import common.CheckConfig;
import common.ConfiguredCheckResult;
import common.ConfiguredIntegrityCheck;
import common.EnvironmentCheckResult;
import common.EnvironmentChecks;
import common.TamperReason;
import common.TamperReport;

/**
 * The activity is its own click listener and its own ResponseListener. onClick serves the refresh
 * icon, the save button and the shown-address row. onSuccess and onError receive replies from
 * apiClient, which is constructed with this instance as its listener.
 */
public class AddressActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
    EditText buildingEditText;
    View buildingUnderline;
    TextView buildingLabel;
    TextView saveButton;
    int screenHeight;
    /**
     * Holds only the one address that saveDeliveryAddress builds; the list is cleared before each
     * add, so what is stored under DeliveryAddress is always a one-entry list.
     */
    List<DeliveryAddress> deliveryAddresses;
    /**
     * The four parts streetAddress, addressLine2, zipCode and specialInstructions are filled
     * either from the form in saveAccountAddress or from the shown account address in onClick, and
     * saveDeliveryAddress reads them; calling it before either of those leaves them null.
     */
    String addressLine2;
    /**
     * Starts empty in onCreate and is replaced by the list parsed in handleAccountInfo. Its last
     * entry is the one shown and the one onClick uses when the row is tapped, and that get would
     * fail on an empty list.
     */
    List<DeliveryAddress> accountAddresses;
    String streetAddress;
    /**
     * Held as Object because every call on it goes through a Method looked up by name and
     * parameter types. onCreate creates it with (Context, ResponseListener, String) arguments,
     * passing this activity twice and its simple class name.
     */
    Object apiClient;
    View cityUnderline;
    TextView cityZipTextView;
    View specialInstructionsUnderline;
    /**
     * Filled by handleUserAddresses and sorted by descending id, so index 0 is the newest address;
     * that entry is both the one shown and the one onClick passes to updateBasketAddress.
     */
    ArrayList<UserAddress> userAddresses;
    TextView specialInstructionsTextView;
    String zipCode;
    EditText cityEditText;
    EditText streetAddressEditText;
    EditText zipEditText;
    TextView streetAddressTextView;
    EditText specialInstructionsEditText;
    LinearLayout productSearchLayout;
    LinearLayout selectAddressLayout;
    ImageView menuImageView;
    TextView subtitleTextView;
    LinearLayout cityLayout;
    TextView cityLabel;
    LinearLayout addressFieldsLayout;
    TextView headingTextView;
    /**
     * customLoaderEnabled comes from R.bool.custom_loader_enabled and customLoaderAvailable from a
     * static call in initViews. Only when both are true do showProgress and hideProgress use
     * loadingDialog; otherwise they use progressDialog.
     */
    boolean customLoaderEnabled;
    TextView specialInstructionsLabel;
    TextView zipLabel;
    LinearLayout zipLayout;
    boolean customLoaderAvailable;
    String specialInstructions;
    ImageView backImageView;
    /**
     * Read from R.bool.use_account_addresses in onCreate. True selects the account path
     * (fetchAccountInfo, saveAccountAddress, the account-address row); false selects the basket
     * path (the basket load call, saveBasketAddress, updateBasketAddress).
     */
    private boolean useAccountAddresses;
    /**
     * Starts as "" but loadAddresses overwrites it with the basketId intent extra, which is null
     * when the extra is absent; the basket save and update methods send it as the first argument
     * of their apiClient calls.
     */
    String basketId = "";
    TextView titleTextView;
    View addressDivider;
    ImageView refreshImageView;
    View streetAddressUnderline;
    int screenWidth;
    /**
     * Stays false unless onCreate finds a non-null static service field whose isSignedIn() returns
     * true; while it is false loadAddresses does nothing at all.
     */
    private boolean signedIn = false;
    /**
     * One watcher instance is attached to all five edit texts, so a change in any field
     * re-evaluates every label in updateFloatingLabels, not only the edited one.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // afterTextChanged is used so the labels are judged on the text after the edit has
            // been applied.
            updateFloatingLabels();
        }
    };
    TextView streetAddressLabel;
    /**
     * Assigned a fresh dialog on each ProgressDialog-path showProgress and set back to null by
     * hideProgress once dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Built once in initViews and reused for every request; showProgress skips showing it when it
     * is null.
     */
    Dialog loadingDialog;
    View zipUnderline;
    /**
     * Created in onCreate before anything reads it. It supplies the screen metrics, the email
     * address, the access token under saveODAccessToken, the stored BasketID and the saved
     * DeliveryAddress list.
     */
    PreferenceStore preferences;
    ImageView headerIconImageView;
    RelativeLayout headerLayout;

    // Encoded lookup tables read by the decoders at the end of this class.
    public static final byte[] CHECK_KEY_LOOKUP_BYTES = {68, -69, -45, 105, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int LOOKUP_SEED;
    /**
     * Read only by decodeContextLookup, which treats the entries after its start index as deltas.
     * Element 8 also supplies the keys that the checks in onCreate pass to that method.
     */
    public static final byte[] CONTEXT_LOOKUP_BYTES;
    public static final int LOOKUP_LIMIT;

    static {
        LOOKUP_SEED = 129;
        CONTEXT_LOOKUP_BYTES = new byte[]{29, 82, 28, -10, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
                20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        LOOKUP_LIMIT = 248;
    }

    /**
     * Binds every view by id, so it must run after setContentView. It then attaches textWatcher,
     * sets the header title and icon visibility, and sends four views with their texts through
     * static write calls. It also sets customLoaderAvailable, customLoaderEnabled and
     * loadingDialog before showProgress can need them.
     */
    private void initViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.rl_header);
            backImageView = (ImageView) findViewById(R.id.iv_back);
            titleTextView = (TextView) findViewById(R.id.tv_title);
            menuImageView = (ImageView) findViewById(R.id.iv_menu);
            subtitleTextView = (TextView) findViewById(R.id.tv_subtitle);

            headerIconImageView = (ImageView) findViewById(R.id.iv_header_icon);
            refreshImageView = (ImageView) findViewById(R.id.iv_refresh);
            productSearchLayout = (LinearLayout) findViewById(R.id.ll_product_search);
            selectAddressLayout = (LinearLayout) findViewById(R.id.ll_select_addresses);
            streetAddressTextView = (TextView) findViewById(R.id.tv_street_address);
            cityZipTextView = (TextView) findViewById(R.id.tv_city_zip);

            specialInstructionsTextView = (TextView) findViewById(R.id.tv_special_instructions);
            addressDivider = findViewById(R.id.view_address_divider);
            headingTextView = (TextView) findViewById(R.id.tv_heading);
            streetAddressEditText = (EditText) findViewById(R.id.et_street_address);
            streetAddressUnderline = findViewById(R.id.view_street_address);

            buildingEditText = (EditText) findViewById(R.id.et_building);
            buildingUnderline = findViewById(R.id.view_building);
            addressFieldsLayout = (LinearLayout) findViewById(R.id.ll_address_fields);

            cityLayout = (LinearLayout) findViewById(R.id.ll_city);
            cityEditText = (EditText) findViewById(R.id.et_city);
            cityUnderline = findViewById(R.id.view_city);
            zipLayout = (LinearLayout) findViewById(R.id.ll_zip);
            zipEditText = (EditText) findViewById(R.id.et_zip);
            zipUnderline = findViewById(R.id.view_zip);
            specialInstructionsEditText = (EditText) findViewById(R.id.et_special_instructions);
            specialInstructionsUnderline = findViewById(R.id.view_special_instructions);
            saveButton = (TextView) findViewById(R.id.tv_sign_up_ef);
            streetAddressLabel = (TextView) findViewById(R.id.tv_street_address_label);
            buildingLabel = (TextView) findViewById(R.id.tv_building_label);
            cityLabel = (TextView) findViewById(R.id.tv_city_label);
            zipLabel = (TextView) findViewById(R.id.tv_zip_label);
            specialInstructionsLabel = (TextView) findViewById(R.id.tv_special_instructions_label);

            // The save button, its current text, the string "button" and false are passed to a
            // static write(View, String, String, boolean) method on the class
            // ClassResolver.resolve returns. The refresh icon below is passed the same way with
            // its refresh string.
            TextView view = saveButton;
            String buttonText = view.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonText;
                args[0] = view;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                char resolveKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15616);
                int resolveOffset = ExpandableListView.getPackedPositionGroup(0L) + 151;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(resolveKey, resolveOffset,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // A reflective invoke wraps whatever the target throws. When a cause is present it
                // is rethrown, so the outer catch sees the target's own exception rather than the
                // wrapper; failures with no cause, such as a missing method, are rethrown as they
                // are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The watcher is attached only after every label and edit text is bound, because its
            // callback reads all of them.
            streetAddressEditText.addTextChangedListener(textWatcher);
            buildingEditText.addTextChangedListener(textWatcher);
            cityEditText.addTextChangedListener(textWatcher);
            zipEditText.addTextChangedListener(textWatcher);
            specialInstructionsEditText.addTextChangedListener(textWatcher);

            titleTextView.setText(getString(R.string.add_address_title));
            // The header shows the refresh icon in place of back; onClick has a branch for
            // iv_refresh and none for iv_back.
            backImageView.setVisibility(View.GONE);
            refreshImageView.setVisibility(View.VISIBLE);
            refreshImageView.requestFocus();
            ImageView refreshView = refreshImageView;
            String refreshDescription = getResources().getString(R.string.refresh);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = refreshDescription;
                args[0] = refreshView;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                char resolveKey = (char) (15618 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int resolveOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(resolveKey, resolveOffset,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            boolean loaderAvailable;
            try {
                Object[] args = {this};
                char resolveKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 15618);
                int resolveOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // The value comes from a static method that receives this Activity, and the
                // Boolean is unboxed on assignment, so a null return would throw here.
                loaderAvailable = (Boolean) ((Class) ClassResolver.resolve(resolveKey, resolveOffset,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderAvailable = loaderAvailable;
            customLoaderEnabled = getResources().getBoolean(R.bool.custom_loader_enabled);

            Dialog dialog;
            try {
                Object[] args = {this};
                // loadingDialog comes from a static factory taking this Context. It is created
                // even when the flags mean showProgress will use a ProgressDialog instead.
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 15617), View.resolveSize(0, 0) + 151, (ViewConfiguration.getEdgeSlop() >> 16) + 24))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;

            // Focus goes to the refresh icon first and is then moved here, so the title holds
            // focus when initViews finishes.
            titleTextView.requestFocus();
            TextView titleView = titleTextView;
            String titleText = getString(R.string.add_address_title);
            try {
                Object[] args = new Object[4];
                // Unlike the two button calls, the title and heading calls pass an empty role
                // string and true as the last argument.
                args[3] = true;
                args[2] = "";
                args[1] = titleText;
                args[0] = titleView;
                char resolveKey = (char) (15617 - (ViewConfiguration.getLongPressTimeout() >> 16));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve(resolveKey,
                        152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView headingView = headingTextView;
            String headingText = getString(R.string.delivery_address_heading);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = headingText;
                args[0] = headingView;
                char resolveKey = (char) (15617 - (android.os.Process.myPid() >> 22));
                int resolveOffset = 151 - (android.os.Process.myTid() >> 22);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(resolveKey, resolveOffset,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                // Returning from inside the last try ends initViews once every step has completed;
                // a failure in any step reaches the outer catch instead.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without wrapping, so a failure anywhere in
            // initViews leaves onCreate with its original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every size is a fixed fraction of screenWidth or screenHeight in pixels, truncated by the
     * int cast. For a 1080 by 1920 screen: side unit 39, refresh icon 93 square, save button 159
     * wide, header 172 tall, large gap 57, small gap 14 and dimen_8dp 28. Each cast to
     * LinearLayout.LayoutParams needs that view's parent to be a LinearLayout, or it throws
     * ClassCastException.
     */
    private void adjustLayout() {
        int ScreenHeight = screenHeight;
        int ScreenWidth = screenWidth;
        // The 3.70 percent width unit is the only horizontal margin used below: doubled for the
        // product search row, and single for the refresh icon, the city's right side and the zip's
        // left side.
        int dimen_selector_204x170 = (int) (0.0370 * ScreenWidth);
        int dimen_photo_detail_icon = (int) (0.0864 * ScreenWidth);
        int dimen_photo_padding_375 = (int) (0.0298 * ScreenHeight);
        // The 0.75 percent height value gives the small bottom and underline gaps; with 1920 px it
        // is (int) 14.4 = 14.
        int dimen_photo_padding_10 = (int) (0.0075 * ScreenHeight);
        int dimen_connectus_email_width = (int) (0.1481 * ScreenWidth);
        // The 1.49 percent height value is the street field's top margin and, halved with integer
        // division, the save button's top and bottom padding: 28 becomes 14 on each side.
        int dimen_8dp = (int) (0.0149 * ScreenHeight);

        LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerLayoutParams.height = (int) (0.0899 * ScreenHeight);
        headerLayout.setLayoutParams(headerLayoutParams);

        LinearLayout.LayoutParams productSearchLayoutParams = (LinearLayout.LayoutParams) productSearchLayout.getLayoutParams();
        productSearchLayoutParams.setMargins(dimen_selector_204x170 * 2, 0, dimen_selector_204x170 * 2, 0);
        productSearchLayout.setLayoutParams(productSearchLayoutParams);

        LinearLayout.LayoutParams refreshIconLayoutParams = (LinearLayout.LayoutParams) refreshImageView.getLayoutParams();
        refreshIconLayoutParams.setMargins(dimen_selector_204x170, 0, dimen_selector_204x170, 0);
        refreshIconLayoutParams.width = dimen_photo_detail_icon;
        refreshIconLayoutParams.height = dimen_photo_detail_icon;
        refreshImageView.setLayoutParams(refreshIconLayoutParams);

        LinearLayout.LayoutParams valuesLayoutParams = (LinearLayout.LayoutParams) selectAddressLayout.getLayoutParams();
        valuesLayoutParams.setMargins(0, dimen_photo_padding_375, 0, dimen_photo_padding_10);
        selectAddressLayout.setLayoutParams(valuesLayoutParams);

        LinearLayout.LayoutParams actionBarTitleLayoutParams = (LinearLayout.LayoutParams) headingTextView.getLayoutParams();
        actionBarTitleLayoutParams.setMargins(0, dimen_photo_padding_375, 0, dimen_photo_padding_375);
        headingTextView.setLayoutParams(actionBarTitleLayoutParams);

        LinearLayout.LayoutParams yellowLayoutParams = (LinearLayout.LayoutParams) streetAddressEditText.getLayoutParams();
        yellowLayoutParams.setMargins(0, dimen_8dp, 0, dimen_photo_padding_10);
        streetAddressEditText.setLayoutParams(yellowLayoutParams);

        LinearLayout.LayoutParams creationayoutParams = (LinearLayout.LayoutParams) buildingEditText.getLayoutParams();
        creationayoutParams.setMargins(0, dimen_photo_padding_375, 0, dimen_photo_padding_10);
        buildingEditText.setLayoutParams(creationayoutParams);

        LinearLayout.LayoutParams categoriesLayoutParams = (LinearLayout.LayoutParams) cityEditText.getLayoutParams();
        // The city gets the unit on its right and the zip gets it on its left, so if the two sit
        // in one row they are separated by twice the unit, 78 px at 1080 width.
        categoriesLayoutParams.setMargins(0, dimen_photo_padding_375, dimen_selector_204x170, 0);
        cityEditText.setLayoutParams(categoriesLayoutParams);

        LinearLayout.LayoutParams startLayoutParams = (LinearLayout.LayoutParams) cityUnderline.getLayoutParams();
        startLayoutParams.setMargins(0, dimen_photo_padding_10, dimen_selector_204x170, 0);
        cityUnderline.setLayoutParams(startLayoutParams);

        LinearLayout.LayoutParams zipParams = (LinearLayout.LayoutParams) zipEditText.getLayoutParams();
        zipParams.setMargins(dimen_selector_204x170, dimen_photo_padding_375, 0, 0);
        zipEditText.setLayoutParams(zipParams);

        LinearLayout.LayoutParams zipUnderlineParams = (LinearLayout.LayoutParams) zipUnderline.getLayoutParams();
        zipUnderlineParams.setMargins(dimen_selector_204x170, dimen_photo_padding_10, 0, 0);
        zipUnderline.setLayoutParams(zipUnderlineParams);

        LinearLayout.LayoutParams instructionsParams = (LinearLayout.LayoutParams) specialInstructionsEditText.getLayoutParams();
        instructionsParams.setMargins(0, dimen_photo_padding_375, 0, dimen_photo_padding_10);
        specialInstructionsEditText.setLayoutParams(instructionsParams);

        LinearLayout.LayoutParams layoutParamsButton1 = (LinearLayout.LayoutParams) saveButton.getLayoutParams();
        layoutParamsButton1.setMargins(0, dimen_photo_padding_375, 0, 0);
        // The save button width is fixed to 14.81 percent of the screen width; its height is left
        // to the layout plus the padding set next.
        layoutParamsButton1.width = dimen_connectus_email_width;
        saveButton.setLayoutParams(layoutParamsButton1);
        saveButton.setPadding(0, dimen_8dp / 2, 0, dimen_8dp / 2);

    }

    /**
     * All three listeners are this activity, so onClick tells them apart by view id; it has one
     * branch for each of these three ids.
     */
    private void setListeners() {
        refreshImageView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        selectAddressLayout.setOnClickListener(this);
    }

    /**
     * Applies four font groups in turn. For each, a static field read from a class given by
     * ClassResolver supplies a font string, and a static RemoteActionCompatParcelizer(Context,
     * String, View[]) method applies it to an array of views. The four arrays are the title, the
     * eight address text and edit views, the heading, and the save button.
     */
    private void applyFonts() {
        try {
            // When R.bool.scale_title_text is true the title is stretched horizontally by 20
            // percent before its font is applied; otherwise its scale is left unchanged.
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                titleTextView.setTextScaleX(1.2f);
            }
            Object titleFont = ((Class) ClassResolver.resolve((char) (38760 - Color.blue(0)),
                    View.MeasureSpec.getMode(0) + 131, Color.blue(0) + 20))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] regular_optional_fonts1 = {titleTextView};
            try {
                Object[] args = new Object[3];
                args[2] = regular_optional_fonts1;
                args[1] = titleFont;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        TextUtils.getCapsMode("", 0, 0) + 131, Color.red(0) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object fonts = ((Class) ClassResolver.resolve((char) (38760
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                    TextUtils.getOffsetAfter("", 0) + 131, TextUtils.getTrimmedLength("") + 20))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // All eight views receive the same font value in a single call; their order in the
            // array has no other effect here.
            View[] views2 = {streetAddressTextView, cityZipTextView, streetAddressEditText, specialInstructionsTextView,
                    buildingEditText, cityEditText, zipEditText, specialInstructionsEditText};
            try {
                Object[] args = new Object[3];
                args[2] = views2;
                args[1] = fonts;
                args[0] = this;
                char resolveKey = (char) (TextUtils.lastIndexOf("", '0') + 38761);
                int resolveOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 131;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ClassResolver.resolve(resolveKey, resolveOffset,
                        21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The heading reads the IconCompatParcelizer field, the address views read the
            // MediaBrowserCompat$CustomActionResultReceiver field, and the title and save button
            // both read the RemoteActionCompatParcelizer field.
            Object headingFont = ((Class) ClassResolver.resolve((char) (38760
                    - (ViewConfiguration.getWindowTouchSlop() >> 8)), 131 - Color.argb(0, 0, 0, 0),
                    20 - (ViewConfiguration.getTouchSlop() >> 8))).getField("IconCompatParcelizer").get(null);
            View[] views3 = {headingTextView};
            try {
                Object[] args = new Object[3];
                args[2] = views3;
                args[1] = headingFont;
                args[0] = this;
                char resolveKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38760);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(resolveKey,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 131,
                        20 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char fontKey = (char) (38760 - KeyEvent.keyCodeFromString(""));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object cap = ((Class) ClassResolver.resolve(fontKey,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 131,
                    19 - android.os.Process.getGidForName(""))).getField("RemoteActionCompatParcelizer").get(null);
            View[] cap1 = {saveButton};
            try {
                Object[] args = new Object[3];
                args[2] = cap1;
                args[1] = cap;
                args[0] = this;
                char resolveKey = (char) (38760 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int resolveOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 131;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve(resolveKey, resolveOffset,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19))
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes two static calls in a fixed order, one with no arguments and then one taking
     * OrderingPlatform.OPENDINING, and then calls apiClient with the stored email address and
     * access token. loadAddresses calls it after showProgress on the account path. A reply tagged
     * get_od_account_info_tag is passed by onSuccess to handleAccountInfo.
     */
    public void fetchAccountInfo() {
        try {
            try {
                ((Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""),
                        17 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // saveAccountAddress repeats the same pair of static calls, in the same order, before
            // its own apiClient call.
            OrderingPlatform signup = OrderingPlatform.OPENDINING;
            try {
                Object[] args = {signup};
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        18 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        14 - TextUtils.lastIndexOf("", '0'))).getMethod("write", OrderingPlatform.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object tds = apiClient;
            String server = preferences.getString("emailaddress");
            String gds = preferences.getString("saveODAccessToken");
            try {
                Object[] args = new Object[2];
                args[1] = gds;
                args[0] = server;
                char resolveKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21587);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve(resolveKey,
                        33 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        12 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("ComponentActivity$3", String.class, String.class).invoke(tds, args);
                return;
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
     * Called last in onCreate. It stores the basketId extra, then acts only if signedIn is true.
     * With a non-empty basket id and a user token it shows progress and either makes the
     * basket-path apiClient call or, on the account path, calls fetchAccountInfo. An empty or
     * absent basket id shows something_went_wrong, a missing token shows user_token_missing, and a
     * signed-out user sees nothing.
     */
    private void loadAddresses() {
        try {
            Intent intent = getIntent();
            if (getIntent() != null) {
                // getStringExtra returns null when no basketId extra was sent, so basketId can be
                // null from here on; the length check below covers that case.
                basketId = intent.getStringExtra("basketId");
            }

            if (signedIn == true) {
                // Both null and "" fail this test and go to the something_went_wrong toast, so no
                // token check is made without a basket id.
                if ((basketId != null) && (basketId.length() > 0)) {
                    boolean isUserToken;
                    try {
                        Object[] args = {this};
                        char resolveKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38760);
                        int resolveOffset = 131 - (ViewConfiguration.getTapTimeout() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The token check is a static method taking this Context and returning a
                        // Boolean; the same check also gates saveAccountAddress, saveBasketAddress
                        // and updateBasketAddress.
                        isUserToken = (Boolean) ((Class) ClassResolver.resolve(resolveKey, resolveOffset,
                                21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (isUserToken) {
                        showProgress();
                        if (useAccountAddresses == false) {
                            Object tds = apiClient;
                            Object object;
                            try {
                                Object[] args = {this};
                                char resolveKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38760);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // On the basket path, a static method given this Context returns
                                // the value passed as the single String argument of the apiClient
                                // call below; the boolean that call returns is discarded.
                                object = ((Class) ClassResolver.resolve(resolveKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 132,
                                        19 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                Object[] args = {object};
                                ((Boolean) ((Class) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0)
                                        + 21587), Color.argb(0, 0, 0, 0) + 33,
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12))
                                        .getMethod("ActivityResultRegistry$1", String.class).invoke(tds, args))
                                        .booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            fetchAccountInfo();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.user_token_missing), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Validates in the order street, city, zip and stops at the first field that is empty after
     * trimming, focusing it and showing a toast; a field of only spaces counts as empty, while
     * building and special instructions may be empty. With valid input and a user token it fills
     * the four address fields and runs two static calls. It then sends a DeliveryAddress built
     * from the form, with the stored access token, to apiClient.
     */
    private void saveAccountAddress() {
        try {
            String str_streetadd = streetAddressEditText.getText().toString().trim();
            // The building is read untrimmed here and trimmed only when addressLine2 is built, so
            // a building of only spaces is treated as empty there.
            String str_building = buildingEditText.getText().toString();
            String str_city = cityEditText.getText().toString().trim();
            String str_zipcode = zipEditText.getText().toString().trim();
            String str_specialinstructions = specialInstructionsEditText.getText().toString();

            if (str_streetadd.length() == 0) {
                streetAddressEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your street address", Toast.LENGTH_SHORT).show();

            } else if (str_city.length() == 0) {
                cityEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your city address", Toast.LENGTH_SHORT).show();

            } else if (str_zipcode.length() == 0) {
                zipEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your zip code", Toast.LENGTH_SHORT).show();

            } else {
                boolean isUserToken;
                try {
                    Object[] args = {this};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    isUserToken = (Boolean) ((Class) ClassResolver.resolve((char) ((complexToFloat
                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38760), Color.rgb(0, 0, 0) + 16777347,
                            19 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isUserToken) {
                    showProgress();
                    // These values are kept on the activity because saveDeliveryAddress reads them
                    // when it later stores the address in preferences.
                    streetAddress = streetAddressEditText.getText().toString().trim();
                    // The building and city are joined with ", ". For example, "Apt 4" and
                    // "Springfield" become "Apt 4, Springfield". An empty building leaves the city.
                    addressLine2 = str_building.trim().isEmpty() ? str_city : str_building.trim() + ", " + str_city;
                    zipCode = zipEditText.getText().toString().trim();
                    specialInstructions = specialInstructionsEditText.getText().toString().trim();

                    try {
                        ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 1), 18 - View.MeasureSpec.getSize(0),
                                15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("IconCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderingPlatform signup = OrderingPlatform.OPENDINING;
                    try {
                        Object[] args = {signup};
                        char resolveKey = (char) TextUtils.indexOf("", "");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(resolveKey,
                                18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("write", OrderingPlatform.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // DeliveryAddress gets no separate city here; the city travels only inside
                    // address_line_2, after the building.
                    DeliveryAddress deliveryAddress = new DeliveryAddress();
                    deliveryAddress.setAddress(streetAddressEditText.getText().toString().trim());
                    deliveryAddress.setAddress_line_2(addressLine2);
                    deliveryAddress.setZip(zipEditText.getText().toString().trim());
                    deliveryAddress.setSpecial_instructions(specialInstructionsEditText.getText().toString().trim());

                    Object object = apiClient;
                    String pref_user_token = preferences.getString("saveODAccessToken");
                    try {
                        Object[] args = new Object[2];
                        args[1] = pref_user_token;
                        args[0] = deliveryAddress;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 21587), 33 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                TextUtils.indexOf("", "", 0) + 12))
                                .getMethod("RemoteActionCompatParcelizer", DeliveryAddress.class, String.class)
                                .invoke(object, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.user_token_missing), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same validation order and toasts as saveAccountAddress, but trims every field,
     * building and instructions included, and sends a JSON object instead of a DeliveryAddress.
     * Which apiClient method receives it depends on the store sent in the Store extra, and
     * delivery is tried before dispatch.
     */
    private void saveBasketAddress() {
        try {
            String str_streetadd = streetAddressEditText.getText().toString().trim();
            String str_building = buildingEditText.getText().toString().trim();
            String str_city = cityEditText.getText().toString().trim();
            String str_zipcode = zipEditText.getText().toString().trim();
            String str_specialinstructions = specialInstructionsEditText.getText().toString().trim();

            if (str_streetadd.length() == 0) {
                streetAddressEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your street address", Toast.LENGTH_SHORT).show();

            } else if (str_city.length() == 0) {
                cityEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your city address", Toast.LENGTH_SHORT).show();

            } else if (str_zipcode.length() == 0) {
                zipEditText.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your zip code", Toast.LENGTH_SHORT).show();

            } else {
                boolean isUserToken;
                try {
                    Object[] args = {this};
                    isUserToken = (Boolean) ((Class) ClassResolver.resolve((char) (38760
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            131 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            20 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (isUserToken) {
                    showProgress();
                    // The keys are streetaddress, building, city, zipcode, phonenumber and
                    // specialinstructions; from this form phonenumber is always sent as an empty
                    // string.
                    JSONObject paramsObject = new JSONObject();
                    try {
                        paramsObject.put("streetaddress", str_streetadd);
                        paramsObject.put("building", str_building);
                        paramsObject.put("city", str_city);
                        paramsObject.put("zipcode", str_zipcode);
                        paramsObject.put("phonenumber", "");
                        paramsObject.put("specialinstructions", str_specialinstructions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Store store = getStoreInfo();
                    // With no store info, or a store that supports neither mode, no request is
                    // sent, so the progress dialog already shown is hidden again.
                    if (store != null) {

                        // Delivery is tested first, so a store that supports both delivery and
                        // dispatch always takes the delivery call; the dispatch call is reached
                        // only when delivery is off.
                        if (store.getCanDeliver()) {
                            //for DELIVERY
                            Object object = apiClient;
                            String basketid = basketId;
                            try {
                                Object[] args = new Object[2];
                                args[1] = paramsObject;
                                args[0] = basketid;
                                ((Boolean) ((Class) ClassResolver.resolve((char) (21586
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        View.combineMeasuredStates(0, 0) + 33,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 12))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                        JSONObject.class).invoke(object, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else if (store.getSupportsDispatch()) {
                            //for DISPATCH
                            Object object = apiClient;
                            String basketid = basketId;
                            try {
                                Object[] args = new Object[2];
                                args[1] = paramsObject;
                                args[0] = basketid;
                                ((Boolean) ((Class) ClassResolver.resolve((char) (21587
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        33 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.alpha(0) + 12))
                                        .getMethod("RemoteActionCompatParcelizer", String.class, JSONObject.class)
                                        .invoke(object, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else {
                            hideProgress();
                        }
                    } else {
                        hideProgress();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.user_token_missing), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a saved UserAddress, chosen by tapping the shown row, to the basket. Unlike
     * saveBasketAddress it takes every field, including id and phone number, from the UserAddress
     * rather than the form, and it does no validation. The store check and the
     * delivery-before-dispatch order are the same, and progress is hidden again when no Store
     * extra was sent or neither mode applies.
     */
    private void updateBasketAddress(UserAddress userAddress) {
        try {
            boolean userToken;
            try {
                Object[] args = {this};
                userToken = (Boolean) ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0,
                        0, 0) + 38760), 131 - View.resolveSize(0, 0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 20))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (userToken) {
                showProgress();
                JSONObject paramsObject = new JSONObject();
                try {
                    paramsObject.put("specialinstructions", userAddress.getSpecialinstructions());
                    // The id is sent with the other fields here; saveBasketAddress sends no id key
                    // at all.
                    paramsObject.put("id", userAddress.getId());
                    paramsObject.put("streetaddress", userAddress.getStreetaddress());
                    paramsObject.put("building", userAddress.getBuilding());
                    paramsObject.put("city", userAddress.getCity());
                    paramsObject.put("zipcode", userAddress.getZipcode());
                    paramsObject.put("phonenumber", userAddress.getPhonenumber());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Store store = getStoreInfo();
                if (store != null) {
                    if (store.getCanDeliver()) {
                        //for DELIVERY
                        Object object = apiClient;
                        String basketid = basketId;
                        try {
                            Object[] args = new Object[2];
                            args[1] = paramsObject;
                            args[0] = basketid;
                            ((Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 21587), 32 - ExpandableListView.getPackedPositionChild(0L),
                                    TextUtils.indexOf("", '0', 0) + 13))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                    JSONObject.class).invoke(object, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (store.getSupportsDispatch()) {

                        //for DISPATCH
                        Object object = apiClient;
                        String basketid = basketId;
                        try {
                            Object[] args = new Object[2];
                            args[1] = paramsObject;
                            args[0] = basketid;
                            ((Boolean) ((Class) ClassResolver.resolve((char) (21586
                                    - android.os.Process.getGidForName("")), 33 - View.getDefaultSize(0, 0),
                                    12 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", String.class, JSONObject.class)
                                    .invoke(object, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else {
                        hideProgress();
                    }
                } else {
                    hideProgress();
                }

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.user_token_missing), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces a null action with "clicked" and a null label with "label", then passes this
     * activity, the fixed value 3, the action and the label to a static write(Activity, int,
     * String, String) method.
     */
    public void trackEvent(String string, String label) {
        try {
            try {
                if (string == null) {
                    string = "clicked";
                }

                if (label == null) {
                    label = "label";
                }
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = string;
                args[1] = 3;
                args[0] = this;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve((char) ((packedPositionForGroup
                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617), 151 - View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getTouchSlop() >> 8) + 24))
                        .getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, args);
                return;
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
     * Dispatches on view id. The refresh icon calls a static method with this activity, and the
     * save button records an event and then saves through the account or the basket path. Tapping
     * the shown address row either stores the last account address and sends an apiClient call, or
     * updates the basket with the newest user address. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.iv_refresh) {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0,
                            0) + 38760), 131 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            20 - View.resolveSize(0, 0))).getMethod("IconCompatParcelizer", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (v.getId() == R.id.tv_sign_up_ef) {
                // The event is recorded before validation runs, so a save attempt that fails
                // validation is still recorded.
                trackEvent(getResources().getString(R.string.event_save_address), saveButton.getText().toString());
                if (useAccountAddresses == true) {
                    saveAccountAddress();
                } else {
                    saveBasketAddress();
                }
            } else if (v.getId() == R.id.ll_select_addresses) {
                if (useAccountAddresses == true) {
                    trackEvent(getResources().getString(R.string.event_select_address), getResources().getString(R.string.label_select_address));

                    // The parts come from the address shown by showDeliveryAddress, the last entry
                    // of accountAddresses, rather than from splitting the displayed text.
                    DeliveryAddress shownAddress = accountAddresses.get(accountAddresses.size() - 1);
                    streetAddress = shownAddress.getAddress();
                    addressLine2 = shownAddress.getAddress_line_2();
                    // zipCode takes the second line's text as displayed, which on the account path
                    // is the zip set by showDeliveryAddress.
                    zipCode = cityZipTextView.getText().toString();
                    specialInstructions = specialInstructionsTextView.getText().toString();
                    if (useAccountAddresses == true) {
                        Object object = apiClient;
                        // The BasketID stored in preferences is used here rather than the basketId
                        // field taken from the intent; the call also passes "delivery" and three
                        // empty strings.
                        String storedBasketId = getStoredBasketId();
                        try {
                            Object[] args = new Object[5];
                            args[4] = "";
                            args[3] = "";
                            args[2] = "";
                            args[1] = "delivery";
                            args[0] = storedBasketId;
                            ((Class) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("")
                                    + 21587), (ViewConfiguration.getTouchSlop() >> 8) + 33,
                                    12 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, String.class,
                                    String.class, String.class, String.class).invoke(object, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // The address is written to preferences straight after the call is made,
                    // without waiting for its reply.
                    saveDeliveryAddress();

                } else {
                    // The first entry is the one with the highest id, because handleUserAddresses
                    // sorts in descending id order before showing it.
                    updateBasketAddress(userAddresses.get(0));
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The basket's store, as the screens of the order send it ("Store" extra); null when not sent. */
    private Store getStoreInfo() {
        return (Store) getIntent().getSerializableExtra("Store");
    }

    /**
     * Reads the BasketID key from preferences; the account-path calls in onClick and onSuccess
     * pass it as their first argument.
     */
    public String getStoredBasketId() {
        return preferences.getString("BasketID");
    }

    /**
     * Routes each reply by its tag, and a false flag sends the handlers into their success branch.
     * Tags not listed are ignored, which leaves any progress dialog showing; a null tag throws
     * from the string switch.
     */
    @Override
    public <T> void onSuccess(T object, String tag) {
        try {
            switch (tag) {
                case "get_user_delivery_addresses_tag":
                    handleUserAddresses(object.toString(), false);
                    break;
                case "put_add_delivery_address_tag":
                    handleDeliveryAddressResult(object.toString(), false);
                    break;
                case "put_add_dispatch_address_tag":
                    handleDispatchAddressResult(object.toString(), false);
                    break;
                // A successful order update stores the current address fields through
                // saveDeliveryAddress and then leaves the screen; an exception in either step is
                // printed, and if it comes from saveDeliveryAddress the screen stays open.
                case "post_update_order_tag":
                    hideProgress();
                    if (object != null) {
                        try {
                            saveDeliveryAddress();
                            onBackPressed();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // After an account address is added, the account path repeats the apiClient call
                // that onClick makes, with the stored basket id, "delivery" and three empty
                // strings; on the basket path this tag only hides progress.
                case "add_od_address_tag":
                    hideProgress();
                    if (useAccountAddresses) {
                        Object object1 = apiClient;
                        String storedBasketId = getStoredBasketId();
                        try {
                            Object[] args = new Object[5];
                            args[4] = "";
                            args[3] = "";
                            args[2] = "";
                            args[1] = "delivery";
                            args[0] = storedBasketId;
                            ((Class) ClassResolver.resolve((char) ((android.os.Process.myTid()
                                    >> 22) + 21587), (ViewConfiguration.getLongPressTimeout() >> 16) + 33,
                                    60 - android.text.AndroidCharacter.getMirror('0')))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class,
                                    String.class, String.class, String.class, String.class).invoke(object1, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                case "get_od_account_info_tag":
                    hideProgress();
                    handleAccountInfo(object.toString());
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds one DeliveryAddress from streetAddress, addressLine2, zipCode and
     * specialInstructions, with an empty company, and stores it as a one-entry list under the
     * DeliveryAddress key. When a non-empty list is already stored it is removed first; both
     * branches then write the same list.
     */
    public void saveDeliveryAddress() {

        deliveryAddresses.clear();
        DeliveryAddress deliveryAddress = new DeliveryAddress();
        deliveryAddress.setCompany("");
        deliveryAddress.setZip(zipCode);
        deliveryAddress.setAddress_line_2(addressLine2);
        deliveryAddress.setAddress(streetAddress);
        deliveryAddress.setSpecial_instructions(specialInstructions);
        deliveryAddresses.add(deliveryAddress);

        List<DeliveryAddress> savedAddresses = preferences.getAddresses("DeliveryAddress");
        if (savedAddresses != null && savedAddresses.size() > 0) {
            preferences.remove("DeliveryAddress");
            preferences.putAddresses("DeliveryAddress", deliveryAddresses);
        } else {
            preferences.putAddresses("DeliveryAddress", deliveryAddresses);
        }

    }

    /**
     * A true flag sends the three address handlers into their error branch, which toasts the
     * reply's message field. Other tags that are not listed are ignored.
     */
    @Override
    public void onError(Object object, String tag) {
        switch (tag) {
            case "get_user_delivery_addresses_tag":
                handleUserAddresses(object.toString(), true);
                break;
            case "put_add_delivery_address_tag":
                handleDeliveryAddressResult(object.toString(), true);
                // falls through
            case "put_add_dispatch_address_tag":
                handleDispatchAddressResult(object.toString(), true);
                break;
            // These three tags show no message on failure; the user sees only the progress dialog
            // close.
            case "get_od_account_info_tag":
            case "add_od_address_tag":
            case "post_update_order_tag":
                hideProgress();
                break;
        }
    }

    /**
     * Ignores null or empty data. Otherwise it parses the reply into AccountInfo, replaces
     * accountAddresses with its address list and shows the last entry. If parsing throws before
     * the assignment, the exception is printed and accountAddresses keeps its previous contents.
     */
    private void handleAccountInfo(String data) {
        if (!TextUtils.isEmpty(data)) {

            try {
                AccountInfo accountInfo = AccountInfo.fromJson(new JSONObject(data));
                accountAddresses = accountInfo.getAddressList();
                // An empty list shows nothing new, so the address row keeps whatever visibility
                // and text it already had.
                if (accountAddresses.size() > 0) {
                    showDeliveryAddress(accountAddresses.get(accountAddresses.size() - 1));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always hides progress first. With isForPut false it parses the address list, replaces
     * userAddresses when the parser returns a list, sorts it newest first and shows index 0; when
     * the list is empty it hides the row and divider instead. With isForPut true it toasts the
     * message field of the reply, or something_went_wrong when the reply is null or empty.
     */
    private void handleUserAddresses(String data, boolean isForPut) {
        hideProgress();
        if (isForPut == false) {
            if (data != null) {
                try {
                    List<UserAddress> addresses;
                    addresses = DeliveryAddressListParser.parseDeliveryAddresses(new JSONObject(data));
                    // A null parser result keeps the previous contents of userAddresses, so the
                    // row may go on showing an earlier address.
                    if (addresses != null) {
                        userAddresses.clear();
                        userAddresses.addAll(addresses);
                    }
                    if (!userAddresses.isEmpty()) {
                        // Newest address (highest id) first.
                        Collections.sort(userAddresses, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                return compareById((UserAddress) o1, (UserAddress) o2);
                            }
                            // Descending id order: ids 3, 7 and 5 become 7, 5, 3, so get(0) is the
                            // largest id. Equal ids return 0 and keep their relative order,
                            // because Collections.sort is stable.
                            public int compareById(UserAddress e1, UserAddress e2) {
                                if (e1.getId() > e2.getId()) {
                                    return -1;
                                } else if (e1.getId() < e2.getId()) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                        UserAddress userAddress = userAddresses.get(0);
                        showUserAddress(userAddress);
                    } else {
                        // A view that is GONE receives no clicks, so hiding the row here keeps
                        // onClick from reaching userAddresses.get(0) while the list is empty.
                        selectAddressLayout.setVisibility(View.GONE);
                        addressDivider.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (data != null && data.length() > 0) {
                String message = "";
                try {
                    JSONObject responseJson = new JSONObject(data);
                    // optString returns an empty string when the reply has no message key, so such
                    // a reply shows an empty toast; a reply that is not JSON is only printed and
                    // shows no toast.
                    message = responseJson.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the row and divider and fills in two lines. With street A, building B, city C and zip
     * Z the first line reads "A, B," and the second "C, Z"; an empty building gives just "A,".
     * Special instructions are shown only when non-empty; otherwise that view is hidden but keeps
     * its old text.
     */
    private void showUserAddress(UserAddress userAddress) {
        selectAddressLayout.setVisibility(View.VISIBLE);
        addressDivider.setVisibility(View.VISIBLE);
        String dispatchAddress = "";
        if (TextUtils.isEmpty(userAddress.getBuilding()))
            dispatchAddress = userAddress.getStreetaddress() + ",";
        else
            dispatchAddress = userAddress.getStreetaddress()+ ", " + userAddress.getBuilding() + ",";

        streetAddressTextView.setText(dispatchAddress);
        dispatchAddress = "";
        dispatchAddress = userAddress.getCity()+ ", " +userAddress.getZipcode();
        cityZipTextView.setText(dispatchAddress);
        if (TextUtils.isEmpty(userAddress.getSpecialinstructions())) {
            specialInstructionsTextView.setVisibility(View.GONE);
        } else {
            specialInstructionsTextView.setVisibility(View.VISIBLE);
            specialInstructionsTextView.setText(userAddress.getSpecialinstructions());
        }


    }

    /**
     * Displays an account address. The first line joins address and address_line_2 with ", ", so
     * "A" and "B, C" read "A, B, C", and an empty address_line_2 still leaves the trailing ", ".
     * The second line shows only the zip, whereas showUserAddress shows city and zip.
     */
    private void showDeliveryAddress(DeliveryAddress deliveryAddress) {
        selectAddressLayout.setVisibility(View.VISIBLE);
        addressDivider.setVisibility(View.VISIBLE);
        String dispatchAddress = deliveryAddress.getAddress()+", "+deliveryAddress.getAddress_line_2();
        streetAddressTextView.setText(dispatchAddress);
        String zipcode = deliveryAddress.getZip();
        cityZipTextView.setText(zipcode);
        if (TextUtils.isEmpty(deliveryAddress.getSpecial_instructions())) {
            specialInstructionsTextView.setVisibility(View.GONE);
        } else {
            specialInstructionsTextView.setVisibility(View.VISIBLE);
            specialInstructionsTextView.setText(deliveryAddress.getSpecial_instructions());
        }
    }

    /**
     * On success it only checks that the reply parses as JSON and then leaves the screen; a reply
     * that does not parse is printed and the screen stays open. On error it toasts the reply's
     * message field, or something_went_wrong for a null or empty reply.
     */
    private void handleDeliveryAddressResult(String data, boolean isForPut) {
        hideProgress();
        if (isForPut == false) {
            if (data != null) {
                try {
                    JSONObject responseJson;
                    responseJson = new JSONObject(data);
                    onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (data != null && data.length() > 0) {
                String message = "";
                try {
                    JSONObject responseJson = new JSONObject(data);
                    message = responseJson.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Follows the same shape as handleDeliveryAddressResult, except that a parsed success reply
     * first triggers a static RemoteActionCompatParcelizer(boolean) call with false before the
     * screen closes.
     */
    private void handleDispatchAddressResult(String data, boolean isForPut) {
        try {
            hideProgress();
            if (isForPut == false) {
                if (data != null) {
                    try {
                        JSONObject responseJson;
                        responseJson = new JSONObject(data);

                        try {
                            Object[] args = {false};
                            ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid()
                                    >> 22) + 38760), 131 - (KeyEvent.getMaxKeyCode() >> 16),
                                    20 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("RemoteActionCompatParcelizer", boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // onBackPressed runs only after that static call returns; if the call
                        // throws an Exception, the inner catch prints it and the screen stays
                        // open.
                        onBackPressed();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (data != null && data.length() > 0) {
                    String message = "";
                    try {
                        JSONObject responseJson = new JSONObject(data);
                        message = responseJson.optString("message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With both loader flags true it shows the prebuilt loadingDialog, if there is one. Otherwise
     * it gets a new ProgressDialog from a static factory given this Context and the progress_title
     * and progress_message ids, makes it non-cancelable by back press or outside touch, and shows
     * it. A RuntimeException from the factory or from show is printed and no dialog appears; other
     * throwables are rethrown through sneakyThrow.
     */
    private void showProgress() {
        try {
            if (customLoaderEnabled == true && customLoaderAvailable == true) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } else {
                try {
                    int progressTitle = R.string.progress_title;
                    int khomSpinnerPaletteDialog = R.string.progress_message;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[3];
                        args[2] = khomSpinnerPaletteDialog;
                        args[1] = progressTitle;
                        args[0] = this;
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                "", 0) + 38760), 131 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                Color.alpha(0) + 20))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The field is set before show so that hideProgress can find and dismiss this
                    // dialog.
                    progressDialog = dialog;

                    dialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses between the dialogs with the same two flags as showProgress, so they must not change
     * between the two calls. It dismisses only a dialog that is showing, so extra calls do
     * nothing. The ProgressDialog reference is dropped after dismissal, and the next showProgress
     * creates a new one.
     */
    private void hideProgress() {
        if (customLoaderEnabled == true && customLoaderAvailable == true) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    //To toggle the visibility of textviews depending on what is entered at edittexts(to give floating textviews)
    private void updateFloatingLabels()
    {
        // Labels are toggled only on API level 25 (N_MR1) and below; on newer versions this method
        // changes nothing and the labels keep the visibility set by the layout.
        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.N_MR1)
        {
            // Each field follows the same rule: its label is visible exactly when the untrimmed
            // text is non-empty, so a single space still shows the label.
            if(!streetAddressEditText.getText().toString().equals(""))
            {
                streetAddressLabel.setVisibility(View.VISIBLE);
            }
            else
            {//if it's Empty
                streetAddressLabel.setVisibility(View.GONE);
            }

            if(!buildingEditText.getText().toString().equals(""))
            {
                buildingLabel.setVisibility(View.VISIBLE);
            }
            else
            {//if it's Empty
                buildingLabel.setVisibility(View.GONE);
            }

            if(!cityEditText.getText().toString().equals(""))
            {
                cityLabel.setVisibility(View.VISIBLE);
            }
            else
            {//if it's Empty
                cityLabel.setVisibility(View.GONE);
            }

            if(!zipEditText.getText().toString().equals(""))
            {
                zipLabel.setVisibility(View.VISIBLE);
            }
            else
            {//if it's Empty
                zipLabel.setVisibility(View.GONE);
            }

            if(!specialInstructionsEditText.getText().toString().equals(""))
            {
                specialInstructionsLabel.setVisibility(View.VISIBLE);
            }
            else
            {//if it's Empty
                specialInstructionsLabel.setVisibility(View.GONE);
            }
        }
    }

    // Decodes a name from CONTEXT_LOOKUP_BYTES.
    private static String decodeContextLookup(short lengthKey, int indexKey, byte valueKey) {
        // Builds a string of lengthKey * 8 + 18 bytes. The first byte is valueKey * 2 + 97, and
        // each next byte adds the following table entry minus 7, reading from index 29 - indexKey
        // * 25 onward. Every byte becomes one char through the String(byte[], int) constructor
        // with a high byte of 0.
        byte[] lookupBytes = AddressActivity.CONTEXT_LOOKUP_BYTES;
        int length = lengthKey * 8 + 18;
        int current = valueKey * 2 + 97;
        int index = 28 - indexKey * 25;
        byte[] decoded = new byte[length];
        int position;
        if (lookupBytes == null) {
            position = 0;
            current = index + current - 7;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            decoded[position] = (byte) current;
            // The string is complete once length bytes are written; the table must hold length - 1
            // entries from the start index, or the read throws.
            if (next == length) {
                return new String(decoded, 0);
            }
            byte delta = lookupBytes[index];
            position = next;
            current = current + delta - 7;
        }
    }

    // Decodes a name from CHECK_KEY_LOOKUP_BYTES.
    private static String decodeCheckKeyLookup(short valueKey, short indexKey, byte lengthKey) {
        // Builds 16 - lengthKey * 3 bytes, starting from 106 - valueKey. Each next byte subtracts
        // the following table entry and adds 2, reading from index indexKey + 5 onward, and the
        // bytes become chars one to one, as in decodeContextLookup.
        int index = indexKey + 4;
        int current = 106 - valueKey;
        byte[] lookupBytes = AddressActivity.CHECK_KEY_LOOKUP_BYTES;
        int length = 16 - lengthKey * 3;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (lookupBytes == null) {
            current = last + -index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) current;
            if (position == last) {
                return new String(decoded, 0);
            }
            index++;
            byte delta = lookupBytes[index];
            position++;
            current = current + -delta + 2;
        }
    }

    /**
     * Runs one check before the base context is attached. A result under 1877 ms old by
     * elapsedRealtime is reused; otherwise a new check runs with the application context and a
     * reflectively obtained key, and the result and time go into static fields shared with
     * onCreate. Without an application context it attaches and returns without checking. When
     * expected and actual differ, a TamperReport is created and the method throws before
     * super.attachBaseContext.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // Cached integrity check; a mismatch is reported and ends the app.
            long lastConfiguredCheck = ConfiguredIntegrityCheck.lastCheckTime;
            ConfiguredCheckResult configuredResult;
            // A lastCheckTime of -1 means no check has run yet. Example: a result stored at 10000
            // ms is reused while elapsedRealtime is at most 11877, and a new check runs from 11878
            // on.
            if (lastConfiguredCheck != -1L && lastConfiguredCheck + 1877L >= android.os.SystemClock.elapsedRealtime()) {
                configuredResult = ConfiguredIntegrityCheck.cachedResult;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkKey;
                try {
                    Object[] args = {this};
                    // The class and method names for the key source come from decodeCheckKeyLookup
                    // with arguments taken from table element 5; the method takes one Object, here
                    // this activity, and returns an Integer.
                    byte classKey = (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1);
                    Class<?> keySource = Class.forName(decodeCheckKeyLookup(classKey, (byte) (classKey | 0xe),
                            (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1)));
                    byte methodKey = (byte) CHECK_KEY_LOOKUP_BYTES[5];
                    byte methodOffset = (byte) -methodKey;
                    checkKey = (Integer) keySource.getMethod(decodeCheckKeyLookup(methodKey, methodOffset,
                            (byte) (methodOffset + 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                configuredResult = ConfiguredIntegrityCheck.check(applicationContext, checkKey, 544,
                        new CheckConfig(603167868));
                ConfiguredIntegrityCheck.cachedResult = configuredResult;
                ConfiguredIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = configuredResult.getExpected();
            int actual = configuredResult.getActual();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperReason.CONFIGURED_CHECK);
                throw new RuntimeException(String.valueOf(actual));
            }
            // This line is reached only when the two values match, whether they came from the
            // cache or from a fresh check.
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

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
     * Runs five cached checks in a fixed order: app, runtime, environment, device and configured,
     * each reusing its last result within its own window of 1932, 1965, 2032, 1959 and 1933 ms.
     * Only then does it call super.onCreate, inflate activity_address, build preferences and
     * apiClient, read signedIn and useAccountAddresses, and run the view setup and loadAddresses.
     * The configured check shares its cache with attachBaseContext.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cached integrity checks; a mismatch is reported and ends the app.
            long lastAppCheck = AppIntegrityCheck.lastCheckTime;
            // signedIn takes this value when the static service field is null or reports not
            // signed in; it is never changed, so that case always yields false.
            boolean fallbackSignedIn = false;
            // The labelled block lets this check be skipped with break when no application context
            // can be found, so execution moves on to the next check.
            appCheck: {
                AppIntegrityResult appResult;
                if (lastAppCheck != -1L && lastAppCheck + 1932L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = AppIntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context yet, a context comes from a static no-argument method
                    // on a class; both names are produced by decodeContextLookup with keys taken
                    // from table element 8.
                    if (baseContext == null) {
                        byte lookupKey = (byte) AddressActivity.CONTEXT_LOOKUP_BYTES[8];
                        byte lookupOffset = (byte) lookupKey;
                        Class<?> contextSource = Class.forName(decodeContextLookup(lookupKey, lookupOffset, (byte) (lookupOffset - 1)));
                        byte[] lookupBytes = AddressActivity.CONTEXT_LOOKUP_BYTES;
                        byte methodKey = (byte) (lookupBytes[8] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextLookup(methodKey, (byte) methodKey,
                                (byte) lookupBytes[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1);
                        Class<?> keySource = Class.forName(decodeCheckKeyLookup(classKey, (byte) (classKey | 0xe),
                                (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1)));
                        byte methodKey = (byte) CHECK_KEY_LOOKUP_BYTES[5];
                        byte methodOffset = (byte) -methodKey;
                        checkKey = (Integer) keySource.getMethod(decodeCheckKeyLookup(methodKey, methodOffset,
                                (byte) (methodOffset + 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The app check receives the application context, the reflectively obtained
                    // key and the fixed value 4; its result and time are cached for calls that
                    // come within the window.
                    appResult = AppIntegrityCheck.check(baseContext, checkKey, 4);
                    AppIntegrityCheck.cachedResult = appResult;
                    AppIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = appResult.getExpected();
                int actual = appResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(appResult.getDetail());
                    details.add(appResult.getExtraDetail());
                    new TamperReport(actual, expected, TamperReason.APP_CHECK, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The runtime check takes no context, so unlike the others it has no skip path and
            // always yields a result to compare.
            long lastRuntimeCheck = EnvironmentChecks.runtimeCheckTime;
            EnvironmentCheckResult runtimeResult;
            if (lastRuntimeCheck != -1L && lastRuntimeCheck + 1965L >= android.os.SystemClock.elapsedRealtime()) {
                runtimeResult = EnvironmentChecks.runtimeResult;
            } else {
                int checkKey;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1);
                    Class<?> keySource = Class.forName(decodeCheckKeyLookup(classKey, (byte) (classKey | 0xe),
                            (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1)));
                    byte methodKey = (byte) CHECK_KEY_LOOKUP_BYTES[5];
                    byte methodOffset = (byte) -methodKey;
                    checkKey = (Integer) keySource.getMethod(decodeCheckKeyLookup(methodKey, methodOffset,
                            (byte) (methodOffset + 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                runtimeResult = EnvironmentChecks.checkRuntime(checkKey);
                EnvironmentChecks.runtimeResult = runtimeResult;
                EnvironmentChecks.runtimeCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.getExpected();
            int runtimeActual = runtimeResult.getActual();
            if (runtimeActual != runtimeExpected) {
                List<String> details = new ArrayList<>();
                details.add(runtimeResult.getDetail());
                new TamperReport(runtimeActual, runtimeExpected, TamperReason.RUNTIME_CHECK, details);
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            long lastEnvironmentCheck = EnvironmentChecks.environmentCheckTime;
            environmentCheck: {
                EnvironmentCheckResult environmentResult;
                if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 2032L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentChecks.environmentResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte lookupKey = (byte) AddressActivity.CONTEXT_LOOKUP_BYTES[8];
                        byte lookupOffset = (byte) lookupKey;
                        Class<?> contextSource = Class.forName(decodeContextLookup(lookupKey, lookupOffset, (byte) (lookupOffset - 1)));
                        byte[] lookupBytes = AddressActivity.CONTEXT_LOOKUP_BYTES;
                        byte methodKey = (byte) (lookupBytes[8] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextLookup(methodKey, (byte) methodKey,
                                (byte) lookupBytes[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1);
                        Class<?> keySource = Class.forName(decodeCheckKeyLookup(classKey, (byte) (classKey | 0xe),
                                (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1)));
                        byte methodKey = (byte) CHECK_KEY_LOOKUP_BYTES[5];
                        byte methodOffset = (byte) -methodKey;
                        checkKey = (Integer) keySource.getMethod(decodeCheckKeyLookup(methodKey, methodOffset,
                                (byte) (methodOffset + 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    environmentResult = EnvironmentChecks.checkEnvironment(baseContext, checkKey);
                    EnvironmentChecks.environmentResult = environmentResult;
                    EnvironmentChecks.environmentCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.getExpected();
                int actual = environmentResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperReason.ENVIRONMENT_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastDeviceCheck = EnvironmentChecks.deviceCheckTime;
            deviceCheck: {
                EnvironmentCheckResult deviceResult;
                if (lastDeviceCheck != -1L && lastDeviceCheck + 1959L >= android.os.SystemClock.elapsedRealtime()) {
                    deviceResult = EnvironmentChecks.deviceResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte lookupKey = (byte) AddressActivity.CONTEXT_LOOKUP_BYTES[8];
                        byte lookupOffset = (byte) lookupKey;
                        Class<?> contextSource = Class.forName(decodeContextLookup(lookupKey, lookupOffset, (byte) (lookupOffset - 1)));
                        byte[] lookupBytes = AddressActivity.CONTEXT_LOOKUP_BYTES;
                        byte methodKey = (byte) (lookupBytes[8] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextLookup(methodKey, (byte) methodKey,
                                (byte) lookupBytes[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break deviceCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1);
                        Class<?> keySource = Class.forName(decodeCheckKeyLookup(classKey, (byte) (classKey | 0xe),
                                (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1)));
                        byte methodKey = (byte) CHECK_KEY_LOOKUP_BYTES[5];
                        byte methodOffset = (byte) -methodKey;
                        checkKey = (Integer) keySource.getMethod(decodeCheckKeyLookup(methodKey, methodOffset,
                                (byte) (methodOffset + 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    deviceResult = EnvironmentChecks.checkDevice(baseContext, checkKey);
                    EnvironmentChecks.deviceResult = deviceResult;
                    EnvironmentChecks.deviceCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = deviceResult.getExpected();
                int actual = deviceResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperReason.DEVICE_CHECK);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            long lastConfiguredCheck = ConfiguredIntegrityCheck.lastCheckTime;
            configuredCheck: {
                ConfiguredCheckResult configuredResult;
                if (lastConfiguredCheck != -1L && lastConfiguredCheck + 1933L >= android.os.SystemClock.elapsedRealtime()) {
                    configuredResult = ConfiguredIntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte lookupKey = (byte) AddressActivity.CONTEXT_LOOKUP_BYTES[8];
                        byte lookupOffset = (byte) lookupKey;
                        Class<?> contextSource = Class.forName(decodeContextLookup(lookupKey, lookupOffset, (byte) (lookupOffset - 1)));
                        byte[] lookupBytes = AddressActivity.CONTEXT_LOOKUP_BYTES;
                        byte methodKey = (byte) (lookupBytes[8] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextLookup(methodKey, (byte) methodKey,
                                (byte) lookupBytes[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configuredCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1);
                        Class<?> keySource = Class.forName(decodeCheckKeyLookup(classKey, (byte) (classKey | 0xe),
                                (byte) (CHECK_KEY_LOOKUP_BYTES[5] - 1)));
                        byte methodKey = (byte) CHECK_KEY_LOOKUP_BYTES[5];
                        byte methodOffset = (byte) -methodKey;
                        checkKey = (Integer) keySource.getMethod(decodeCheckKeyLookup(methodKey, methodOffset,
                                (byte) (methodOffset + 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This check passes a different CheckConfig value from the one in
                    // attachBaseContext but writes to the same cache, so whichever ran last within
                    // the window is the result the other one reuses.
                    configuredResult = ConfiguredIntegrityCheck.check(baseContext, checkKey, 544,
                            new CheckConfig(-2131581032));
                    ConfiguredIntegrityCheck.cachedResult = configuredResult;
                    ConfiguredIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = configuredResult.getExpected();
                int actual = configuredResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperReason.CONFIGURED_CHECK);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // super.onCreate runs only after the checks, so a check that throws does so before the
            // activity is created.
            super.onCreate(savedInstanceState);

            // The layout must be set before initViews, which binds every view from it.
            setContentView(R.layout.activity_address);

            // metrics
            preferences = new PreferenceStore(this);
            // Both values come from the ScreenWidth and ScreenHeight preference keys, are read
            // only here, and drive every size in adjustLayout.
            screenWidth = preferences.getInt("ScreenWidth");
            screenHeight = preferences.getInt("ScreenHeight");
            // Both lists are created before any call that could fill or read them;
            // accountAddresses is later replaced as a whole by handleAccountInfo.
            deliveryAddresses = new ArrayList<>();
            accountAddresses = new ArrayList<>();
            String simpleName = getClass().getSimpleName();
            Object object;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // apiClient comes from a declared constructor taking (Context, ResponseListener,
                // String), with this activity as both context and listener and the simple class
                // name as the string.
                object = ((Class) ClassResolver.resolve((char) ((elapsedCpuTime
                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21586),
                        33 - (ViewConfiguration.getWindowTouchSlop() >> 8), 12 - Drawable.resolveOpacity(0, 0)))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            apiClient = object;

            float complexToFloat = TypedValue.complexToFloat(0);
            float length = PointF.length(0.0F, 0.0F);
            // signedIn is true only when a static setHideOnContentScrollEnabled field, read from a
            // class given by ClassResolver, is non-null and its ApiService.isSignedIn() returns
            // true; otherwise it takes fallbackSignedIn. The field is read twice, once for the
            // null test and once for the call.
            signedIn = ((Class) ClassResolver.resolve((char) (15617
                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0) + 24))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((ApiService) ((Class) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0)
                    + 15618), 150 - TextUtils.lastIndexOf("", '0', 0, 0), 24 - Drawable.resolveOpacity(0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn() ? true : fallbackSignedIn;

            useAccountAddresses = getResources().getBoolean(R.bool.use_account_addresses);

            // userAddresses must exist before loadAddresses runs, because its replies can reach
            // handleUserAddresses.
            userAddresses = new ArrayList<>();
            // The order below matters. initViews binds the views and loader flags that
            // adjustLayout, setListeners, applyFonts and showProgress use, and loadAddresses goes
            // last because it may show progress and make calls whose replies update these views.
            initViews();

            adjustLayout(); // ui adjust
            setListeners();
            applyFonts(); // font apply

            loadAddresses(); // check user token
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, is thrown without wrapping and
     * without a throws clause at the call site. It never returns normally; the RuntimeException
     * return type only lets callers write throw sneakyThrow(e) so the compiler sees that branch
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
