/*
 * Builds and runs a product customization sheet. setup inflates the sheet with a header and a
 * footer and sizes its views as fractions of the stored screen size. It fills in the item's name,
 * description, price, images and instructions field, then shows the dialog with a
 * ModifierOptionsAdapter over the items list. setupList and loadOptions fill that list from the
 * product's option groups; processOptions then posts deep copies of the snapshot from RxJava io
 * threads to an OptionsHandler on the main looper, and snapshot is locked in deepCopy and
 * markSelected because both kinds of thread touch it. On submit, minimum counts are checked by
 * findUnmetSizeResume, then maximums by findUnmetResume, and only then are the instructions, and
 * for two host types the checkAll result, handed to the host activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import common.ClassResolver;
import app.BaseActivity;
import app.MenuActivity;
import app.OrderActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Subscription;
import common.AppIntegrity;
import common.IntegrityResult;
import common.IntegritySeed;
import common.IntegrityViolation;
import common.ViolationType;

/**
 * Acts as its own click listener for the close and submit buttons; onClick tells the two apart by
 * view id. Nearly every field is first assigned in setup, reached through create, so other methods
 * expect that call to have happened first and would otherwise meet null views and lists.
 */
public class ProductOptionsSheet extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned 152 in the static initializer rather than at the declaration, so by Java's rules it
     * is not a compile-time constant and is not inlined into other classes that read it.
     */
    public static final int CHECK_CODE;
    /**
     * Holds the subscriptions started by processOptions, applyFilter and resolveOptions; setupList
     * creates it before loadOptions runs, and those methods add to it without a null check.
     */
    private CompositeDisposable worker = null;
    /**
     * The dialog that setup builds, fills, shows and returns; onClick dismisses it when the close
     * button is pressed.
     */
    private OptionsDialog dialog = null;

    Activity activity;
    MenuItem item;
    /**
     * The list passed to setup as pcr. processOptions reads the options of its first entry, and
     * markSelected flags its entries as selected and copies all of them into snapshot.
     */
    ArrayList<OptionItem> resumes;
    ProductDetails product;
    PreferenceStore screenMetrics;
    boolean enabled;
    /**
     * enabled, editable and the quantity flag are passed straight to the adapter's constructor in
     * setup; this class does not read enabled or editable elsewhere.
     */
    boolean editable;
    boolean quantityEnabled;
    /**
     * Keeps the value passed to setup even when it is zero; the substitution of 255 happens only
     * on setup's local parameter.
     */
    long quantity;
    boolean highlighted;
    /**
     * Shared between the main thread and RxJava io threads. deepCopy and markSelected lock on this
     * very list object, so replacing the field with a new list instead of clearing and refilling
     * it would leave the two threads locking different objects.
     */
    private List<OptionItem> snapshot;
    /**
     * The same list instance the adapter is built over, so loadOptions clearing and refilling it
     * changes the adapter's data. findUnmetResume and findUnmetSizeResume walk it by index and
     * pass that index to the adapter as a group position, so its order must match the adapter's
     * groups.
     */
    private ArrayList<OptionItem> items;
    private ArrayList<OptionItem> backupItems;
    /**
     * Receives a deep copy of snapshot when the processOptions stream is subscribed, and that copy
     * is then handed to applyFilter.
     */
    List<OptionItem> pending;
    /**
     * Created by processOptions with one count per emitted option; the completion step of that
     * stream blocks on it.
     */
    CountDownLatch latch;
    /**
     * Byte table read only by decodeBytes, which walks it as a run of offsets.
     */
    public static final byte[] ENCODED = {67, 113, '?', '~', -7, -1, 7, 4, -13, '\t', 3, -51, '\027', 16, -13, -39, '*',
            -13, -1, -11, 19, -23, -53, '<', -13, '\013', -9, -59, '#', '$', -8, -1, -17, 6};
    private List<String> names;
    ConcurrentHashMap<String, List<OptionItem>> cache;
    /**
     * Static, so a single list is shared by every sheet instance; each call to setup replaces it
     * with a new empty list.
     */
    public static ArrayList<String> selectedNames;
    /**
     * The sheet behavior taken from the content view's parent in setup; it is set to the collapsed
     * state with a fixed peek height.
     */
    com.google.android.material.bottomsheet.BottomSheetBehavior behavior;
    ModifierOptionsAdapter adapter;
    /**
     * Bound to the main looper by createHandler and given to the adapter, so messages sent from io
     * threads are handled on the main thread.
     */
    private Handler handler;

    private TextView titleView;
    private TextView subtitleView;
    private TextView nameView;
    private TextView priceView;
    private TextView descriptionView;
    private TextView quantityView;
    private TextView submitButton;
    private EditText inputField;
    private EditText hiddenInput;
    private TextView hiddenLabel;
    private LinearLayout inputPanel;
    private LinearLayout headerExtras;
    private ExpandableListView listView;
    private ImageView iconView;
    private RelativeLayout headerLayout;
    private RelativeLayout titleBar;
    private RelativeLayout headerRow;
    private RelativeLayout headerSecondary;
    private ImageView closeButton;

    /**
     * Runs updateEditHint only after the text has changed, so the hint is built from the final
     * content; the other two callbacks do nothing.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            updateEditHint();
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    /**
     * Registered with the adapter in setup only when the live_validation flag is true, and it
     * checks that flag again on each callback before re-evaluating the submit button.
     */
    private ModifierOptionsAdapter.OnGroupViewUpdatedListener layoutListener = new ModifierOptionsAdapter.OnGroupViewUpdatedListener() {
        @Override
        public void onGroupViewUpdated() {
            if (ProductOptionsSheet.this.activity.getResources().getBoolean(R.bool.live_validation)) {
                ProductOptionsSheet.this.updateSubmitButton();
            }
        }
    };

    static {
        CHECK_CODE = 152;
    }

    /**
     * Public entry point that forwards to setup, swapping the option list and product into setup's
     * argument order. It returns the dialog already shown.
     */
    public OptionsDialog create(Activity activity, MenuItem item, ProductDetails product,
                                ArrayList<OptionItem> pcr, boolean enabled, boolean editable, boolean isFIButtonsEnabled, long quantity, boolean highlighted) {
        return setup(activity, item, pcr, product, enabled, editable, isFIButtonsEnabled, quantity, highlighted);
    }

    /**
     * Steps run in a fixed order: views are found, sized and styled, the item's data is written
     * into them, the adapter is installed, setupList loads the options, the content view is set,
     * the sheet behavior is configured, and only then is the dialog shown and the submit button
     * evaluated. Any throwable from these steps, checked or not, leaves through sneakyThrow
     * without being declared.
     */
    private OptionsDialog setup(Activity activity, MenuItem item, ArrayList<OptionItem> pcr, ProductDetails product,
                                boolean enabled, boolean editable, boolean isFIButtonsEnabled, long quantity, boolean highlighted) {
        try {
            this.activity = activity;
            this.resumes = pcr;
            this.item = item;
            this.product = product;
            this.enabled = enabled;
            this.editable = editable;
            quantityEnabled = isFIButtonsEnabled;
            this.quantity = quantity;
            this.highlighted = highlighted;
            // A new dialog on every call, so calling setup again builds an independent sheet
            // rather than reusing the previous one.
            this.dialog = new OptionsDialog(this.activity);
            screenMetrics = new PreferenceStore(this.activity);
            // The screen size comes from values stored under ScreenWidth and ScreenHeight, not
            // from the display, so all the layout math below depends on those having been saved
            // before this runs.
            screenWidth = screenMetrics.getInt("ScreenWidth");
            screenHeight = screenMetrics.getInt("ScreenHeight");
            this.activity.getSystemService("layout_inflater");
            View modify = View.inflate(this.activity, R.layout.options_sheet, null);
            // With cancelling turned off, the back key and outside touches do not close the
            // dialog; the close button in onClick is the way out, and that path also tells the
            // host activity.
            dialog.setCancelable(false);
            View headerView = LayoutInflater.from(this.activity).inflate(R.layout.options_header, null);
            View footerView = LayoutInflater.from(this.activity).inflate(R.layout.options_footer, null);
            // Views from the main layout, the header and the footer must all be found before the
            // layout code below reads their params.
            this.headerLayout = modify.findViewById(R.id.header_layout);
            this.titleBar = modify.findViewById(R.id.title_bar);
            this.titleView = modify.findViewById(R.id.title_view);
            this.closeButton = modify.findViewById(R.id.close_button);
            this.listView = modify.findViewById(R.id.options_list);
            this.submitButton = modify.findViewById(R.id.submit_button);
            this.headerRow = headerView.findViewById(R.id.header_row);
            this.subtitleView = headerView.findViewById(R.id.subtitle_view);
            this.headerExtras = headerView.findViewById(R.id.header_extras);
            this.iconView = headerView.findViewById(R.id.icon_view);
            this.headerSecondary = headerView.findViewById(R.id.header_secondary);
            this.nameView = headerView.findViewById(R.id.name_view);
            this.descriptionView = headerView.findViewById(R.id.description_view);
            this.priceView = headerView.findViewById(R.id.price_view);
            this.hiddenLabel = footerView.findViewById(R.id.hidden_label);
            this.hiddenInput = footerView.findViewById(R.id.hidden_input);
            this.quantityView = footerView.findViewById(R.id.quantity_view);
            this.inputField = footerView.findViewById(R.id.input_field);
            this.inputPanel = footerView.findViewById(R.id.input_panel);
            // Every size is a fraction of the screen truncated to int. For a 1080 by 1920 screen:
            // peekUnit 59, margins 93, topPanelmargins 172, bottomBarHeight 157, panelPadding 23,
            // listLabelTextSize 34 and closeButtonSize 82.
            int peekUnit = (int) (screenWidth * 0.055);
            int margins = (int) (screenWidth * 0.0864);
            int topPanelmargins = (int) (screenHeight * 0.0899);
            int bottomBarHeight = (int) (screenHeight * 0.0821);
            int panelPadding = (int) (screenHeight * 0.012);
            int listLabelTextSize = (int) (screenHeight * 0.018);
            int closeButtonSize = (int) (screenWidth * 0.0764);
            // Each block reads a view's current layout params, edits them and sets them back. The
            // cast must match the view's parent layout, RelativeLayout or LinearLayout, or a
            // ClassCastException is thrown and setup fails.
            RelativeLayout.LayoutParams headerLayoutparams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
            headerLayoutparams.setMargins(margins, topPanelmargins, margins, topPanelmargins);
            headerLayout.setLayoutParams(headerLayoutparams);
            RelativeLayout.LayoutParams tbLayoutparams = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
            tbLayoutparams.height = bottomBarHeight;
            titleBar.setLayoutParams(tbLayoutparams);
            RelativeLayout.LayoutParams tvLayoutparams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            // With panelPadding 23 this is 46, so the title's start margin is twice its end
            // margin.
            int doublePadding = panelPadding * 2;
            tvLayoutparams.setMargins(doublePadding, 0, panelPadding, 0);
            titleView.setLayoutParams(tvLayoutparams);
            RelativeLayout.LayoutParams cbLayoutparams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            cbLayoutparams.setMargins(panelPadding, 0, panelPadding, 0);
            cbLayoutparams.width = closeButtonSize;
            cbLayoutparams.height = closeButtonSize;
            closeButton.setLayoutParams(cbLayoutparams);
            RelativeLayout.LayoutParams hsLayoutparams = (RelativeLayout.LayoutParams) headerSecondary.getLayoutParams();
            hsLayoutparams.setMargins(doublePadding, 0, doublePadding, 0);
            headerSecondary.setLayoutParams(hsLayoutparams);
            RelativeLayout.LayoutParams stLayoutparams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
            stLayoutparams.setMargins(doublePadding, topPanelmargins / 4, 0, 0);
            subtitleView.setLayoutParams(stLayoutparams);
            RelativeLayout.LayoutParams nvLayoutparams = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
            // Half the label size, 17 for a 1920-pixel height, reused as the small vertical gap
            // above the name, quantity label, input field, submit button and icon.
            int halfLabel = listLabelTextSize / 2;
            nvLayoutparams.setMargins(0, halfLabel, 0, 0);
            nameView.setLayoutParams(nvLayoutparams);
            LinearLayout.LayoutParams qvLayoutparams = (LinearLayout.LayoutParams) quantityView.getLayoutParams();
            qvLayoutparams.setMargins(doublePadding, halfLabel, doublePadding, 0);
            quantityView.setLayoutParams(qvLayoutparams);
            LinearLayout.LayoutParams ifLayoutparams = (LinearLayout.LayoutParams) inputField.getLayoutParams();
            ifLayoutparams.setMargins(doublePadding, halfLabel, doublePadding, halfLabel);
            inputField.setLayoutParams(ifLayoutparams);
            RelativeLayout.LayoutParams sbLayoutparams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            sbLayoutparams.setMargins(0, halfLabel, 0, 0);
            sbLayoutparams.height = bottomBarHeight;
            submitButton.setLayoutParams(sbLayoutparams);
            // Resolves a class through ClassResolver and reads one of its static fields; that
            // value becomes the second argument of a static method invoked on the subtitle, name
            // and submit views. The detail and label view groups below follow the same
            // read-a-field-then-invoke pattern, each with its own field.
            Object headerStyle = ((Class) ClassResolver.resolve((char) (38760
                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 131 - TextUtils.getOffsetBefore("", 0),
                    KeyEvent.getDeadChar(0, 0) + 20)).getField("RemoteActionCompatParcelizer").get(null);
            View[] headerViews = {this.subtitleView, this.nameView, this.submitButton};
            try {
                Object[] args = new Object[3];
                args[2] = headerViews;
                args[1] = headerStyle;
                args[0] = this.activity;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) ((complexToFraction
                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 38760), TextUtils.indexOf("", '0') + 132,
                        View.combineMeasuredStates(0, 0) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // A failure inside a reflectively invoked method arrives wrapped, with the real
                // exception as its cause; rethrowing the cause makes the original exception
                // surface. A failure with no cause, such as a missing method, is rethrown as it
                // is, and the outer catch then rethrows either one unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char classKey = (char) (38760 - (ViewConfiguration.getScrollBarSize() >> 8));
            float minVolume = AudioTrack.getMinVolume();
            Object detailStyle = ((Class) ClassResolver.resolve(classKey,
                    131 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    20 - (ViewConfiguration.getEdgeSlop() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The description, price and input views get the second style value in the same way.
            View[] detailViews = {this.descriptionView, this.priceView, this.inputField};
            try {
                Object[] args = new Object[3];
                args[2] = detailViews;
                args[1] = detailStyle;
                args[0] = this.activity;
                ((Class) ClassResolver.resolve((char) (38759
                        - TextUtils.lastIndexOf("", '0', 0, 0)), 131 - (android.os.Process.myTid() >> 22),
                        20 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object labelStyle = ((Class) ClassResolver.resolve((char) ((packedPositionForGroup
                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 38760),
                    131 - ExpandableListView.getPackedPositionType(0L),
                    20 - ExpandableListView.getPackedPositionType(0L))).getField("IconCompatParcelizer").get(null);
            // The quantity label and the title share a third style value.
            View[] labelViews = {this.quantityView, this.titleView};
            try {
                Object[] args = new Object[3];
                args[2] = labelViews;
                args[1] = labelStyle;
                args[0] = this.activity;
                char loadKey = (char) (38760 - Drawable.resolveOpacity(0, 0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(loadKey,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 132,
                        20 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both buttons route to onClick, which branches on the view id.
            this.closeButton.setOnClickListener(this);
            this.submitButton.setOnClickListener(this);
            // Fresh lists on every setup call, so a sheet used for a second item starts with no
            // earlier selections; selectedNames is static, so this also empties it for every other
            // instance.
            this.items = new ArrayList<>();
            this.snapshot = new ArrayList<>();
            this.backupItems = new ArrayList<>();
            selectedNames = new ArrayList<>();
            this.pending = new ArrayList<>();
            this.names = new ArrayList<>();
            String name = item.getName();
            String description = item.getDescription();
            String price = item.getPrice();
            List<String> images = item.getImages();
            this.nameView.setText(name);
            this.descriptionView.setText(description);
            // TextUtils.isEmpty already treats null as empty, so the first test only repeats part
            // of the second. Html.fromHtml parses the price as markup, so a price of <b>9.99</b>
            // is shown bold while priceText becomes the plain text 9.99, which is what is handed
            // to the reflective call.
            if (price != null && !TextUtils.isEmpty(price)) {
                this.priceView.setVisibility(View.VISIBLE);
                this.priceView.setText(Html.fromHtml(price));
                TextView priceLabel = this.priceView;
                String priceText = Html.fromHtml(price).toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = priceText;
                    args[0] = priceLabel;
                    char loadKey = (char) (Color.red(0) + 15617);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(loadKey,
                            152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                this.priceView.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams iconLayoutparams = (LinearLayout.LayoutParams) this.iconView.getLayoutParams();
            // Without images the placeholder drawable is shown with only the top gap. Otherwise
            // each image string is passed with the same icon view and placeholder id, and side
            // margins of half topPanelmargins, 86 for a 1920 height, are added.
            if (images == null || images.isEmpty()) {
                this.iconView.setImageDrawable(this.activity.getDrawable(R.drawable.placeholder_image));
                iconLayoutparams.setMargins(0, halfLabel, 0, 0);
            } else {
                for (String image : images) {
                    Activity host = this.activity;
                    ImageView icon = this.iconView;
                    int placeholder = R.drawable.placeholder_image;
                    try {
                        Object[] args = new Object[4];
                        args[3] = placeholder;
                        args[2] = icon;
                        args[1] = image;
                        args[0] = host;
                        ((Class) ClassResolver.resolve((char) (38760
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16)), TextUtils.getTrimmedLength("") + 131,
                                Color.alpha(0) + 20))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, ImageView.class,
                                int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                iconLayoutparams.setMargins(topPanelmargins / 2, halfLabel, topPanelmargins / 2, 0);
            }
            this.iconView.setLayoutParams(iconLayoutparams);
            // The hidden label and hidden input are always gone, whatever the flags say.
            this.hiddenLabel.setVisibility(View.GONE);
            this.hiddenInput.setVisibility(View.GONE);
            // The quantity flag controls both the limit label and the instructions field together;
            // when it is false neither is visible and no length limit is passed.
            if (isFIButtonsEnabled) {
                this.quantityView.setVisibility(View.VISIBLE);
                this.inputField.setVisibility(View.VISIBLE);
                // A zero quantity is replaced by 255 in this local only. For example 0 puts 255
                // into the quantity_limit string and passes 255 below, while 12 shows and passes
                // 12.
                if (quantity == 0) {
                    quantity = 255;
                    this.quantityView.setText(this.activity.getResources().getString(R.string.quantity_limit, String.valueOf(quantity)));
                } else {
                    this.quantityView.setText(this.activity.getResources().getString(R.string.quantity_limit, String.valueOf(quantity)));
                }
                EditText editText = this.inputField;
                // Narrowed from long with a plain cast, so a value outside int range wraps instead
                // of being clamped.
                int maxLength = (int) quantity;
                try {
                    Object[] args = new Object[2];
                    args[1] = maxLength;
                    args[0] = editText;
                    ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                            + 38761), (ViewConfiguration.getWindowTouchSlop() >> 8) + 131,
                            (KeyEvent.getMaxKeyCode() >> 16) + 20))
                            .getMethod("RemoteActionCompatParcelizer", EditText.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                this.quantityView.setVisibility(View.GONE);
                this.inputField.setVisibility(View.GONE);
            }
            // Both branches style the same views differently: the highlighted one uses the accent
            // title bar, highlighted title text, a visible subtitle and the integer 20, while the
            // normal one uses the title_bar color, normal title text, a hidden subtitle and 50. In
            // both, the close button's background is set before tint, because tint wraps whatever
            // background is current at that moment.
            if (highlighted) {
                this.titleBar.setBackgroundColor(this.activity.getResources().getColor(R.color.accent));
                this.titleView.setText(this.activity.getResources().getText(R.string.title_highlighted));
                this.titleView.setTextColor(this.activity.getResources().getColor(R.color.on_accent));
                this.closeButton.setBackground(this.activity.getResources().getDrawable(R.drawable.close_highlighted));
                tint(this.closeButton, R.color.on_accent);
                this.titleView.setTextSize(this.activity.getResources().getDimension(R.dimen.title_text_large));
                char loadKey = (char) (android.os.Process.getGidForName("") + 38761);
                float maxVolume = AudioTrack.getMaxVolume();
                Object titleStyle = ((Class) ClassResolver.resolve(loadKey,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 130, 20 - Color.blue(0)))
                        .getField("IconCompatParcelizer").get(null);
                View[] titleViews = {this.titleView};
                try {
                    Object[] args = new Object[3];
                    args[2] = titleViews;
                    args[1] = titleStyle;
                    args[0] = this.activity;
                    ((Class) ClassResolver.resolve((char) (38759
                            - TextUtils.indexOf("", '0')), TextUtils.indexOf("", "") + 131,
                            20 - TextUtils.indexOf("", "")))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The title view and an integer are passed to another static method of a resolved
                // class.
                TextView titleLabel = this.titleView;
                try {
                    Object[] args = new Object[2];
                    args[1] = 20;
                    args[0] = titleLabel;
                    ((Class) ClassResolver.resolve((char) (15616
                            - TextUtils.lastIndexOf("", '0', 0, 0)), 150 - TextUtils.lastIndexOf("", '0'),
                            24 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The subtitle is shown here and receives the normal title text, so the
                // highlighted sheet shows both titles.
                this.subtitleView.setVisibility(View.VISIBLE);
                TextView titleText = this.titleView;
                String titleString = this.activity.getResources().getString(R.string.title_highlighted);
                try {
                    Object[] args = new Object[2];
                    args[1] = titleString;
                    args[0] = titleText;
                    ((Class) ClassResolver.resolve((char) (15616
                            - (byte) KeyEvent.getModifierMetaStateMask()),
                            151 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TextView subtitleText = this.subtitleView;
                String subtitleString = this.activity.getResources().getString(R.string.title_normal);
                try {
                    Object[] args = new Object[2];
                    args[1] = subtitleString;
                    args[0] = subtitleText;
                    ((Class) ClassResolver.resolve((char) (15617
                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 151,
                            24 - (android.os.Process.myTid() >> 22))).getMethod("read", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                this.titleBar.setBackgroundColor(this.activity.getResources().getColor(R.color.title_bar));
                this.titleView.setText(this.activity.getResources().getText(R.string.title_normal));
                this.titleView.setTextColor(this.activity.getResources().getColor(R.color.accent));
                this.closeButton.setBackground(this.activity.getResources().getDrawable(R.drawable.close_normal));
                tint(this.closeButton, R.color.muted);
                Object titleStyle = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                        "") + 38760), View.combineMeasuredStates(0, 0) + 131, 20 - View.combineMeasuredStates(0, 0)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] titleViews = {this.titleView};
                try {
                    Object[] args = new Object[3];
                    args[2] = titleViews;
                    args[1] = titleStyle;
                    args[0] = this.activity;
                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                            >> 16) + 38760), 131 - Color.blue(0), 19 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TextView titleLabel = this.titleView;
                try {
                    Object[] args = new Object[2];
                    args[1] = 50;
                    args[0] = titleLabel;
                    char loadKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15617);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(loadKey,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151, TextUtils.indexOf("", '0', 0, 0) + 25))
                            .getMethod("RemoteActionCompatParcelizer", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.titleView.setTextSize(this.activity.getResources().getDimension(R.dimen.title_text_normal));
                this.subtitleView.setVisibility(View.GONE);
                TextView titleText = this.titleView;
                String titleString = this.activity.getResources().getString(R.string.title_normal);
                try {
                    Object[] args = new Object[2];
                    args[1] = titleString;
                    args[0] = titleText;
                    char loadKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15617);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve(loadKey,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 150,
                            24 - Gravity.getAbsoluteGravity(0, 0))).getMethod("read", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Created before setupList because setupList hands it the handler and loadOptions
            // calls into it.
            this.adapter = new ModifierOptionsAdapter(this.activity, this.items, enabled, editable, isFIButtonsEnabled, screenWidth, screenHeight);
            this.listView.setAdapter(this.adapter);
            // The header and footer scroll with the option groups as list rows instead of staying
            // fixed.
            this.listView.addHeaderView(headerView);
            this.listView.addFooterView(footerView);
            setupList();
            // The content must be set before getParent is read below; until then the sheet view
            // has no parent and the cast and the background call would operate on null.
            this.dialog.setContentView(modify);
            ((View) modify.getParent()).setBackgroundColor(this.activity.getResources().getColor(R.color.sheet_background));
            // BottomSheetBehavior.from throws IllegalArgumentException unless the parent's layout
            // params carry a BottomSheetBehavior. State 4 is STATE_COLLAPSED, and the peek height
            // is peekUnit times 95, which gives 5605 pixels for a 1080 width.
            this.behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) modify.getParent());
            this.behavior.setState(4);
            this.behavior.setPeekHeight(peekUnit * 95);
            if (this.activity.getResources().getBoolean(R.bool.live_validation)) {
                this.adapter.setGroupViewListener(this.layoutListener);
            }
            // The input field and the input panel are each passed alone to further static methods
            // of resolved classes.
            View[] inputViews = {this.inputField};
            try {
                Object[] args = {inputViews};
                char loadKey = (char) (15617 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int classIndex = 199 - android.text.AndroidCharacter.getMirror('0');
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(loadKey, classIndex,
                        25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            View[] panelViews = {this.inputPanel};
            try {
                Object[] args = {panelViews};
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                        >> 16) + 15617), View.MeasureSpec.getMode(0) + 151, View.resolveSize(0, 0) + 24))
                        .getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Lets the icon take focus in touch mode.
            this.iconView.setFocusableInTouchMode(true);
            ImageView closeIcon = this.closeButton;
            // Starts with a space; for a product named Pizza the text is " Double tap to close
            // Pizza".
            String closeText = " Double tap to close " + this.nameView.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = closeText;
                args[0] = closeIcon;
                ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getEdgeSlop() >> 16)), View.combineMeasuredStates(0, 0) + 151,
                        TextUtils.indexOf("", '0', 0, 0) + 25)).getMethod("read", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView icon = this.iconView;
            // For the name Pizza this is "Pizza imagery".
            String iconText = this.nameView.getText().toString() + " imagery";
            try {
                Object[] args = new Object[2];
                args[1] = iconText;
                args[0] = icon;
                char loadKey = (char) (15617 - Color.blue(0));
                int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 151;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve(loadKey, classIndex,
                        25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView = this.nameView;
            String charSequence = textView.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = charSequence;
                args[0] = textView;
                ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        151 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 24 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView2 = this.descriptionView;
            String charSequence2 = textView2.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = charSequence2;
                args[0] = textView2;
                ((Class) ClassResolver.resolve((char) (15616
                        - TextUtils.lastIndexOf("", '0', 0)), 151 - Color.green(0),
                        24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView3 = this.priceView;
            // Name and price are joined with no separator, so Pizza and 9.99 give "Pizza9.99".
            String str = this.nameView.getText().toString() + this.priceView.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = str;
                args[0] = textView3;
                ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 151 - (android.os.Process.myTid() >> 22),
                        23 - TextUtils.lastIndexOf("", '0'))).getMethod("read", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView4 = this.quantityView;
            String charSequence3 = textView4.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = charSequence3;
                args[0] = textView4;
                ((Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0,
                        0) + 15617), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151,
                        24 - View.getDefaultSize(0, 0))).getMethod("read", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The watcher is attached only after all the text is set, and updateEditHint runs once
            // by hand so the panel has its text before any typing happens.
            this.inputField.addTextChangedListener(this.textWatcher);
            updateEditHint();
            // The dialog is shown before the submit button is evaluated; updateSubmitButton reads
            // the items loaded by setupList through findUnmetSizeResume.
            this.dialog.show();
            updateSubmitButton();
            return this.dialog;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers of create see the real
            // exception type even though setup declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the current background with DrawableCompat, tints it with the given color resource and
     * sets it back. A null view is ignored.
     */
    private void tint(ImageView imageView, int colorRes) {
        if (imageView != null) {
            Drawable drawable = DrawableCompat.wrap(imageView.getBackground());
            DrawableCompat.setTint(drawable, this.activity.getResources().getColor(colorRes));
            imageView.setBackground(drawable);
        }
    }

    /**
     * Rebuilds the input panel's text from the field's current content; it runs once from setup
     * and after every edit.
     */
    private void updateEditHint() {
        try {
            Boolean hintFlag = false;
            // An empty field gets the prompt "Double tap to enter " followed by the
            // special_instructions string.
            if (this.inputField.getText().toString().equals("")) {
                LinearLayout linearLayout = this.inputPanel;
                String hint = "Double tap to enter " + this.activity.getResources().getString(R.string.special_instructions);
                try {
                    Object[] args = new Object[4];
                    args[3] = hintFlag;
                    args[2] = " ";
                    args[1] = hint;
                    args[0] = linearLayout;
                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 15617), View.combineMeasuredStates(0, 0) + 151, Drawable.resolveOpacity(0, 0) + 24))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                LinearLayout linearLayout2 = this.inputPanel;
                // replace with an empty target inserts a space before and after every character,
                // and trim drops the outer two, so "abc" becomes "a b c" and the text is spelled
                // out character by character.
                String hint = "Your have entered " + this.activity.getResources().getString(R.string.special_instructions)
                        + " for " + this.inputField.getText().toString().replace("", " ").trim();
                try {
                    Object[] args = new Object[4];
                    args[3] = hintFlag;
                    args[2] = " ";
                    args[1] = hint;
                    args[0] = linearLayout2;
                    char loadKey = (char) (15617 - View.resolveSize(0, 0));
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve(loadKey,
                            152 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 25))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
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

    /**
     * Order matters: the scroll listener is attached, the worker and cache are created, the
     * handler is created and given to the adapter, and only then does loadOptions run, because its
     * streams use the worker and post to the handler. Group click, collapse and expand behavior is
     * set up after the data is loaded.
     */
    private void setupList() {
        this.listView.setOnScrollListener(new ScrollListener());
        this.worker = new CompositeDisposable();
        this.cache = new ConcurrentHashMap<>();
        createHandler();
        this.adapter.setHandler(this.handler);
        loadOptions();
        // While every group is being collapsed this listener consumes each group click, so no
        // click toggles a group; it is replaced right after the loop.
        this.listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
                return true;
            }
        });
        // getGroupCount reflects the groups loadOptions has just loaded, so all of them start
        // collapsed.
        for (int i = 0; i < this.adapter.getGroupCount(); i++) {
            this.listView.collapseGroup(i);
        }
        // Returning false lets the list perform its normal expand or collapse; when a collapsed
        // group is about to expand, the list is asked to refresh its data first.
        this.listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
                new ArrayList<>();
                if (!expandableListView.isGroupExpanded(i)) {
                    ProductOptionsSheet.this.listView.deferNotifyDataSetChanged();
                }
                return false;
            }
        });
        this.listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Keeps only one group expanded at a time.
            int expandedGroup = -1;

            @Override
            public void onGroupExpand(int i) {
                // Collapsing the previously expanded group before recording the new one keeps at
                // most one group open; expanding 2 and then 5 collapses 2. On the first expansion
                // the stored value is still -1.
                if (i != this.expandedGroup) {
                    ProductOptionsSheet.this.listView.collapseGroup(this.expandedGroup);
                }
                this.expandedGroup = i;
            }
        });
    }

    /**
     * The submit button is enabled exactly when findUnmetSizeResume finds no group short of its
     * minimum. setup calls this after showing the dialog, and layoutListener calls it on group
     * view updates when live validation is on.
     */
    public void updateSubmitButton() {
        try {
            if (findUnmetSizeResume() == null) {
                this.submitButton.setEnabled(true);
                this.submitButton.setBackgroundColor(this.activity.getResources().getColor(R.color.accent));
                TextView textView = this.submitButton;
                // For a button reading Add to order, the text passed is " Double tap to Add to
                // order".
                String hint = " Double tap to " + this.submitButton.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = hint;
                    args[0] = textView;
                    char loadKey = (char) (View.MeasureSpec.getSize(0) + 15617);
                    int classIndex = Gravity.getAbsoluteGravity(0, 0) + 151;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve(loadKey, classIndex,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23))
                            .getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Disabled and muted while any minimum is unmet; a fixed explanatory sentence is
                // passed with the button.
                this.submitButton.setEnabled(false);
                this.submitButton.setBackgroundColor(this.activity.getResources().getColor(R.color.muted));
                TextView textView = this.submitButton;
                try {
                    Object[] args = new Object[2];
                    args[1] = " Add to order disabled, required all fields to be selected ";
                    args[0] = textView;
                    ((Class) ClassResolver.resolve((char) (15616
                            - TextUtils.indexOf("", '0', 0, 0)), ExpandableListView.getPackedPositionType(0L) + 151,
                            android.text.AndroidCharacter.getMirror('0') - 24))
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

    /**
     * A null product skips all loading and simply enables the submit button. Otherwise items and
     * snapshot are cleared and then refilled with the product's option groups, which also go into
     * backupItems.
     */
    private void loadOptions() {
        ProductDetails pcr = this.product;
        if (pcr != null) {
            // The product's pizza group is handed to the adapter before its group list is
            // refilled.
            this.adapter.setPizzaCustomValues(pcr.getPizzaGroup());
            this.items.clear();
            this.snapshot.clear();
            if (this.product.getOptionGroup() != null) {
                this.items.addAll(this.product.getOptionGroup());
                this.backupItems.addAll(this.product.getOptionGroup());
                this.snapshot.addAll(this.product.getOptionGroup());
            }
            // With no option groups, items is empty here, so markSelected's loop does nothing and
            // the call's effect is refreshing the adapter and copying resumes into snapshot. With
            // groups present, processOptions starts the background work.
            if (this.product.getOptionGroup() == null || this.product.getOptionGroup().size() <= 0) {
                markSelected(this.items);
            } else {
                processOptions();
            }
        } else {
            // No product to validate, so submit is available straight away.
            this.submitButton.setEnabled(true);
            this.submitButton.setBackgroundColor(this.activity.getResources().getColor(R.color.accent));
        }
    }

    /**
     * Pairs an option name with a list of items and travels as the obj of handler messages posted
     * by processOptions and resolveOptions.
     */
    class ItemSelection {
        String name;
        List<OptionItem> items;

        private ItemSelection(String name, List<OptionItem> items) {
            this.name = name;
            this.items = items;
        }
    }

    /**
     * Bound to the main looper, so whatever OptionsHandler does with the sheet runs on the UI
     * thread even when the message was sent from an io thread.
     */
    private void createHandler() {
        this.handler = new OptionsHandler(this, Looper.getMainLooper());
    }

    /**
     * Needs a non-empty resumes, since it reads the options of its first entry. Each option is
     * rebuilt as a new ModifierOption and a synthetic option named size is appended, so the stream
     * emits one more element than that entry has options.
     */
    public void processOptions() {
        List<ModifierOption> options = resumes.get(0).getOptions();
        List<ModifierOption> optionscopy = new ArrayList<>();
        for (ModifierOption option : options) {
            optionscopy.add(new ModifierOption(option));
        }
        ModifierOption sizeOption = new ModifierOption();
        sizeOption.setAvailability(new Availability());
        sizeOption.setName("size");
        optionscopy.add(sizeOption);
        // One count per emitted option: three options plus the size entry give a latch of 4.
        this.latch = new CountDownLatch(optionscopy.size());
        // subscribeOn moves all the steps below onto an io thread. On subscribe, pending gets a
        // deep copy of snapshot, applyFilter starts, and message 263 is sent. Each option then
        // sends 257 with its own ItemSelection, and on completion the thread waits on the latch
        // before sending 259.
        this.worker.add(Flowable.fromIterable(optionscopy).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                apply((Subscription) value);
            }

            public void apply(Subscription subscription) {
                // The deep copy is taken under snapshot's lock inside deepCopy, so it cannot
                // observe markSelected halfway through replacing the list.
                ProductOptionsSheet.this.pending.addAll(ProductOptionsSheet.this.deepCopy());
                ProductOptionsSheet.this.applyFilter(ProductOptionsSheet.this.pending);
                Message.obtain(ProductOptionsSheet.this.handler, 263).sendToTarget();
            }
        }).map(new Function<ModifierOption, ModifierOption>() {
            @Override
            public ModifierOption apply(ModifierOption option) {
                // Each option gets its own fresh deep copy, so whatever the handler does to one
                // option's lists cannot change another's.
                ArrayList<OptionItem> resumes = ProductOptionsSheet.this.deepCopy();
                Message.obtain(ProductOptionsSheet.this.handler, 257, new ItemSelection(option.getName(), resumes)).sendToTarget();
                return option;
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() {
                // Blocks this io thread until the latch has been counted down once per emitted
                // option; an interruption is only printed, and 259 is sent anyway.
                try {
                    ProductOptionsSheet.this.latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message.obtain(ProductOptionsSheet.this.handler, 259).sendToTarget();
            }
        }).observeOn(Schedulers.io()).subscribe());
    }

    /**
     * Keeps only items that have a non-empty list of condition lists and, on an io thread, writes
     * each condition's group and then its value into the item through setOptionGroup. When the
     * stream completes, the collected items are sent to the handler with message 263.
     */
    private void applyFilter(final List<OptionItem> list) {
        final List<OptionItem> filtered = new ArrayList<>();
        this.worker.add(Flowable.fromIterable(list).filter(new Predicate<OptionItem>() {
            @Override
            public boolean test(OptionItem category) {
                return category.getOptionConditionsItemList() != null && !category.getOptionConditionsItemList().isEmpty();
            }
        }).subscribeOn(Schedulers.io()).map(new Function() {
            @Override
            public Object apply(Object value) {
                return markOptions((OptionItem) value);
            }

            public OptionItem markOptions(OptionItem category) {
                // Both calls go through the same setter for every condition, so for each item the
                // last call, made with the last condition's value, decides what is stored.
                for (List<OptionCondition> conditions : category.getOptionConditionsItemList()) {
                    for (OptionCondition condition : conditions) {
                        category.setOptionGroup(condition.getOptionGroup());
                        category.setOptionGroup(condition.getOptionValue());
                    }
                }
                // filtered is built on the io thread and reaches the main thread only as the
                // message object posted on completion.
                filtered.add(category);
                return category;
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() {
                Message.obtain(ProductOptionsSheet.this.handler, 263, filtered).sendToTarget();
            }
        }).subscribe());
    }

    // Copies the snapshot through serialization so the copy shares no objects with it.
    private ArrayList<OptionItem> deepCopy() {
        // Serializing and reading back requires every object reachable from snapshot to be
        // Serializable; otherwise writeObject throws an IOException and this method returns null,
        // as it also does when a class cannot be found while reading back.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The main thread replaces the snapshot (markSelected) while the options are copied here.
            synchronized (this.snapshot) {
                // The lock covers only the write; the bytes are private to this call, so reading
                // them back needs no lock.
                new ObjectOutputStream(byteArrayOutputStream).writeObject(this.snapshot);
            }
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            return (ArrayList) new ObjectInputStream(byteArrayInputStream).readObject();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e2) {
            e2.printStackTrace();
            return null;
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For each given item, marks the first resumes entry with an equal description as selected.
     * Given items described Size and Crust and resumes described Crust, Size and Sauce, the first
     * two resumes are marked and Sauce is left unchanged. The adapter is then refreshed and
     * snapshot is replaced with all of resumes.
     */
    public void markSelected(List<OptionItem> pcrs) {
        // A null list returns before the adapter refresh and the snapshot update.
        if (pcrs == null) {
            return;
        }
        for (int i = 0; i < pcrs.size(); i++) {
            String name = pcrs.get(i).getDescription();
            int j = 0;
            while (true) {
                if (j < this.resumes.size()) {
                    if (name.equals(this.resumes.get(j).getDescription())) {
                        this.resumes.get(j).setSelected(true);
                        break;
                    }
                    j++;
                } else {
                    break;
                }
            }
        }
        this.adapter.notifyDataSetChanged();
        // Locked because deepCopy may be serializing snapshot on an io thread at the same time.
        synchronized (this.snapshot) {
            this.snapshot.clear();
            this.snapshot.addAll(this.resumes);
        }
    }

    /**
     * Keeps items that have options and no condition lists, gathers them into one list, and on the
     * main thread posts message 258 with that list and the given name. The second filter also
     * rechecks the options, so only the condition test can drop anything at that point.
     */
    final void resolveOptions(final String name, final List<OptionItem> list) {
        final List<OptionItem> selected = new ArrayList<>();
        this.worker.add(Flowable.fromIterable(list).filter(new Predicate() {
            @Override
            public boolean test(Object value) {
                return hasOptions((OptionItem) value);
            }

            public boolean hasOptions(OptionItem category) {
                return category.getOptions() != null && !category.getOptions().isEmpty();
            }
        }).map(new Function() {
            @Override
            public Object apply(Object value) {
                return visit((OptionItem) value);
            }

            public OptionItem visit(OptionItem category) {
                category.getOptions();
                new ArrayList<>();
                return category;
            }
        }).filter(new Predicate<OptionItem>() {
            @Override
            public boolean test(OptionItem category) {
                return category.getOptions() != null && !category.getOptions().isEmpty()
                        && (category.getOptionConditionsItemList() == null
                        || category.getOptionConditionsItemList().isEmpty());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList().subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                onItems((List) value);
            }

            // The results are copied into the local list and are also the list sent in the
            // message, so the handler receives the same list object.
            public void onItems(List<OptionItem> results) {
                selected.addAll(results);
                Message.obtain(ProductOptionsSheet.this.handler, 258, new ItemSelection(name, results)).sendToTarget();
            }
        }));
    }

    /**
     * The close button dismisses the dialog and tells the host activity by calling the method
     * matching its type; a host of any other type is only dismissed. The submit button shows the
     * first unmet rule or, when every rule passes, submits.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.close_button) {
                this.dialog.dismiss();
                Activity host = this.activity;
                if (host instanceof MenuActivity) {
                    ((MenuActivity) host).onOptionsClosed();
                } else if (host instanceof ProductActivity) {
                    ((ProductActivity) host).onOptionsClosed();
                } else if (host instanceof OrderActivity) {
                    ((OrderActivity) host).onOptionsClosed();
                }
            } else if (id == R.id.submit_button) {
                // Both checks always run, but a group short of its minimum is reported before any
                // group over its maximum.
                OptionItem unmetResume = findUnmetSizeResume();
                OptionItem unmet = findUnmetResume();
                String defaultCount = "1";
                if (unmetResume != null) {
                    // minSelects is used only when it is non-empty and not the text null;
                    // otherwise 1 is shown. A Toppings group with minimum 2 gives "Please select
                    // minimum 2 options for Toppings".
                    String message = new StringBuilder().append("Please select minimum ")
                            .append(!TextUtils.isEmpty(unmetResume.getMinSelects())
                            && !unmetResume.getMinSelects().equalsIgnoreCase("null") ? unmetResume.getMinSelects() : defaultCount)
                            .append(" options for ").append(unmetResume.getDescription()).toString();
                    Activity host = this.activity;
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = host;
                        ((Class) ClassResolver.resolve((char) (38760
                                - TextUtils.getCapsMode("", 0, 0)),
                                131 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (unmet != null) {
                    // An empty minimum falls back to 1, so a Sauces group with no minimum and a
                    // maximum of 3 gives "Please select between 1 and 3 options for Sauces".
                    String message = new StringBuilder().append("Please select between ")
                            .append(!TextUtils.isEmpty(unmet.getMinSelects()) ? unmet.getMinSelects() : defaultCount)
                            .append(" and ").append(unmet.getMaxSelects()).append(" options for ")
                            .append(unmet.getDescription()).toString();
                    Activity host = this.activity;
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = host;
                        ((Class) ClassResolver.resolve((char) (38760
                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                Drawable.resolveOpacity(0, 0) + 131, ImageFormat.getBitsPerPixel(0) + 21))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Each host type gets its static optionsSubmitted flag set before its callback
                    // with the trimmed instructions text. Only ProductActivity and OrderActivity
                    // also receive mergeSelections' result, so only those paths rewrite snapshot.
                    Activity host = this.activity;
                    if (host instanceof MenuActivity) {
                        MenuActivity.optionsSubmitted = true;
                        ((MenuActivity) host).onOptionsSubmitted(this.inputField.getText().toString().trim());
                    } else if (host instanceof ProductActivity) {
                        ProductActivity.optionsSubmitted = true;
                        ((ProductActivity) host).onOptionsSubmitted(this.inputField.getText().toString().trim(), mergeSelections());
                    } else if (host instanceof OrderActivity) {
                        OrderActivity.optionsSubmitted = true;
                        ((OrderActivity) host).onOptionsSubmitted(this.inputField.getText().toString().trim(), mergeSelections());
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first item, in list order, that is selected, mandatory or required by the
     * adapter, has a usable maximum, and has gone over it; null when none has. The maximum string
     * is turned into an Integer by a reflective static call.
     */
    private OptionItem findUnmetResume() {
        try {
            for (int position = 0; position < this.items.size(); position++) {
                OptionItem pcr = this.items.get(position);
                if (pcr.isSelected() && (pcr.isMandatory() || this.adapter.isGroupRequired(position))
                        && !TextUtils.isEmpty(pcr.getMaxSelects()) && pcr.getMaxSelects() != null
                        && !pcr.getMaxSelects().equalsIgnoreCase("null")) {
                    // Quantity categories compare the summed positive quantities with the maximum.
                    // With a maximum of 3 and quantities 2, 0 and 2, the total is 4, so the item
                    // is returned.
                    if (pcr.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                        String maxSelects = pcr.getMaxSelects();
                        int maxQuantity;
                        try {
                            Object[] args = {maxSelects};
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            maxQuantity = (Integer) ((Class) ClassResolver.resolve((char) (38761
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    Color.red(0) + 131, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20))
                                    .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int itemQuantity = 0;
                        for (ModifierOption option : pcr.getOptions()) {
                            if (option.getCurrentQuantity() > 0) {
                                itemQuantity += option.getCurrentQuantity();
                            }
                        }
                        if (itemQuantity > maxQuantity) {
                            return pcr;
                        }
                    } else {
                        String maxSelects = pcr.getMaxSelects();
                        int choices;
                        try {
                            Object[] args = {maxSelects};
                            choices = (Integer) ((Class) ClassResolver.resolve((char) (android.os.Process.getGidForName("")
                                    + 38761), View.combineMeasuredStates(0, 0) + 131,
                                    20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Other categories are over when the maximum is at least zero and the
                        // adapter's selected count for that position exceeds it; a maximum of 2
                        // with 3 selected is over, and a negative maximum never is.
                        if (choices > -1 && choices < this.adapter.getSelectedCount(position)) {
                            return pcr;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first item in list order that is short of its minimum, or null when none is.
     * Items with size conditions are checked only when a size is chosen and one of their
     * conditions names it; with no size chosen they fall through to the general check instead.
     */
    public OptionItem findUnmetSizeResume() {
        try {
            boolean focused = false;
            String size = "";
            // Finds the size chosen in the first "Size" category, if any.
            for (int i = 0; i < this.items.size(); i++) {
                // The description must be exactly Size, case included. Only the first such
                // category is examined, its first option whose checked text is true ignoring case
                // becomes the size, and the loop stops at that category even if none is checked.
                if (this.items.get(i).getDescription().equals("Size")) {
                    if (this.items.get(i).getOptions() != null && this.items.get(i).getOptions().size() > 0) {
                        Iterator<ModifierOption> it = this.items.get(i).getOptions().iterator();
                        while (it.hasNext()) {
                            ModifierOption option = it.next();
                            if (option.getChecked().equalsIgnoreCase("true")) {
                                size = option.getName();
                                focused = true;
                                break;
                            }
                        }
                    }
                    break;
                }
            }
            for (int position = 0; position < this.items.size(); position++) {
                OptionItem item = this.items.get(position);
                item.isMandatory();
                this.snapshot.size();
                int minFromCategory;
                // An empty minimum or the text null counts as 0. Any other text goes through
                // Integer.valueOf, so a non-numeric value throws NumberFormatException, which
                // leaves through sneakyThrow.
                if (!TextUtils.isEmpty(item.getMinSelects()) && !item.getMinSelects().equalsIgnoreCase("null")) {
                    minFromCategory = Integer.valueOf(item.getMinSelects());
                } else {
                    minFromCategory = 0;
                }
                // Once a size is chosen, items with size conditions never reach the general else
                // branch below, even when none of their conditions names that size.
                if (focused && item.getSizeConditions() != null && item.getSizeConditions().size() > 0) {
                    for (int s = 0; s < item.getSizeConditions().size(); s++) {
                        if (item.getSizeConditions().get(s).equalsIgnoreCase(size)
                                && item.isSelected() && (item.isMandatory() || minFromCategory > 0
                                || this.adapter.isGroupRequired(position))
                                && (item.isMandatory() || !TextUtils.isEmpty(item.getMinSelects()))) {
                            String minSelectsText = item.getMinSelects();
                            int minSelects;
                            try {
                                Object[] args = {minSelectsText};
                                char loadKey = (char) (38760 - View.MeasureSpec.getSize(0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                minSelects = (Integer) ((Class) ClassResolver.resolve(loadKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 130,
                                        View.resolveSize(0, 0) + 20))
                                        .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A negative minimum turns the check off. For a quantity category the
                            // summed positive quantities count; for the others a count from a
                            // reflective call over the options is used.
                            if (minSelects > -1) {
                                int selectedCount;
                                if (item.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                                    selectedCount = 0;
                                    for (ModifierOption option : item.getOptions()) {
                                        if (option.getCurrentQuantity() > 0) {
                                            selectedCount += option.getCurrentQuantity();
                                        }
                                    }
                                } else {
                                    Activity host = this.activity;
                                    List<ModifierOption> options = item.getOptions();
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = options;
                                        args[0] = host;
                                        selectedCount = (Integer) ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                                '0') + 38761), 131 - (ViewConfiguration.getTouchSlop() >> 8),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 20))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                Context.class, List.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                item.getDescription();
                                this.adapter.getSelectedCount(position);
                                // Both the computed count and the adapter's count must be below
                                // the minimum; with a minimum of 1, a computed 0 and an adapter
                                // count of 1, the item passes.
                                if (selectedCount < minSelects && this.adapter.getSelectedCount(position) < minSelects) {
                                    return item;
                                }
                            }
                        }
                    }
                } else if (item.isSelected()
                        && (item.isMandatory() || minFromCategory > 0 || this.adapter.isGroupRequired(position))
                        && (item.isMandatory() || !TextUtils.isEmpty(item.getMinSelects()))) {
                    // Same eligibility rules as the size branch, but without any size condition.
                    String minSelectsText = item.getMinSelects();
                    int minSelects;
                    try {
                        Object[] args = {minSelectsText};
                        float minVolume = AudioTrack.getMinVolume();
                        minSelects = (Integer) ((Class) ClassResolver.resolve((char) (38760
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 131,
                                20 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (minSelects > -1) {
                        if (item.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                            int selectedQuantity = 0;
                            for (ModifierOption option : item.getOptions()) {
                                if (option.getCurrentQuantity() > 0) {
                                    selectedQuantity = option.getCurrentQuantity() + selectedQuantity;
                                    continue;
                                }
                                // An unset default option counts as one unit, added to the
                                // running total.
                                if (option.isDefault() && option.isSelected() == null) {
                                    // Only options whose quantity is not positive reach this line,
                                    // so the unit is added on top of that quantity. With a minimum
                                    // of 2 and options of quantity 1 and an unset default at 0,
                                    // the total is 1 plus 0 plus 1, which equals 2, so the item
                                    // passes.
                                    selectedQuantity = selectedQuantity + option.getCurrentQuantity() + 1;
                                }
                            }
                            item.getDescription();
                            this.adapter.getSelectedCount(position);
                            if (selectedQuantity < minSelects) {
                                return item;
                            }
                        } else {
                            Activity host = this.activity;
                            List<ModifierOption> options = item.getOptions();
                            int itemCount;
                            try {
                                Object[] args = new Object[2];
                                args[1] = options;
                                args[0] = host;
                                itemCount = (Integer) ((Class) ClassResolver.resolve((char) (38760
                                        - View.getDefaultSize(0, 0)), 131 - Color.alpha(0),
                                        19 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        List.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            item.getDescription();
                            this.adapter.getSelectedCount(position);
                            // Like the size branch, an item is short only when both counts are
                            // below the minimum.
                            if (itemCount < minSelects && this.adapter.getSelectedCount(position) < minSelects) {
                                return item;
                            }
                        }
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts from the current items and, position by position, copies each option's modifiers from
     * the snapshot item at the same index when the two descriptions match, using an empty list
     * where the snapshot has none. snapshot is then replaced with the merged items and the result
     * of checkAll on them is returned.
     */
    private boolean mergeSelections() {
        List<OptionItem> selected = new ArrayList<>();
        selected.addAll(this.items);
        List<OptionItem> backup = new ArrayList<>(this.snapshot);
        for (int p = 0; p < selected.size(); p++) {
            OptionItem it1 = selected.get(p);
            // Positions past the end of the snapshot, or whose descriptions differ, keep their own
            // modifiers.
            if (backup.size() > p) {
                OptionItem it2 = backup.get(p);
                if (it1.getDescription().equals(it2.getDescription())) {
                    List<ModifierOption> tPairO = it1.getOptions();
                    List<ModifierOption> tPairP = it2.getOptions();
                    for (int option = 0; option < tPairO.size(); option++) {
                        // Indexed by the item's options, so the snapshot item must have at least
                        // as many options as the item; otherwise get throws
                        // IndexOutOfBoundsException.
                        tPairO.get(option).setModifiers(tPairP.get(option).getModifiers() != null ? tPairP.get(option).getModifiers() : new ArrayList<>());
                    }
                }
            }
        }
        // Replaced without the lock used by deepCopy and markSelected.
        this.snapshot.clear();
        this.snapshot.addAll(selected);
        return checkAll(this.activity, this.snapshot);
    }

    /**
     * Two passes, each calling a static method of a resolved class with the activity, one item and
     * -1. Every item must pass the first method before any item is given to the second, and the
     * first failure returns false; an empty list returns true.
     */
    private boolean checkAll(Activity activity2, List<OptionItem> pcrs) {
        try {
            for (int i = 0; i < pcrs.size(); i++) {
                OptionItem pcr = pcrs.get(i);
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = -1L;
                    args[1] = pcr;
                    args[0] = activity2;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    valid = (Boolean) ((Class) ClassResolver.resolve((char) (38761
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            131 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 20))
                            .getMethod("read", Context.class, OptionItem.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            for (int i2 = 0; i2 < pcrs.size(); i2++) {
                OptionItem pcr2 = pcrs.get(i2);
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = -1L;
                    args[1] = pcr2;
                    args[0] = activity2;
                    char loadKey = (char) (TextUtils.getOffsetBefore("", 0) + 38760);
                    int classIndex = ImageFormat.getBitsPerPixel(0) + 132;
                    float minVolume = AudioTrack.getMinVolume();
                    valid = (Boolean) ((Class) ClassResolver.resolve(loadKey,
                            classIndex, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            OptionItem.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Verifies the app's integrity, reusing a recent result when one is cached.
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkedAt = AppIntegrity.checkedAt;
            IntegrityResult result;
            // A cached result is reused while it is at most 2031 ms old on the elapsedRealtime
            // clock: checked at 10000, it is reused through 12031. A checkedAt of -1 means no
            // check has been made yet.
            if (checkedAt != -1L && checkedAt + 2031L >= android.os.SystemClock.elapsedRealtime()) {
                result = AppIntegrity.result;
            } else {
                Context applicationContext;
                // With no context, or a context whose application context is null, the base
                // context is attached directly and no comparison is made.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int identity;
                try {
                    Object[] args = {this};
                    // The class and method names are produced by decodeBytes from ENCODED; the
                    // method is invoked statically with this activity, and its Integer result
                    // becomes the identity.
                    Class<?> checkerClass = Class.forName(decodeBytes((byte) (ENCODED[5]
                            + 1), (byte) -ENCODED[5], (byte) 14));
                    byte key = (byte) (ENCODED[5] + 1);
                    identity = (Integer) checkerClass.getMethod(decodeBytes(key, (byte) key,
                            (byte) ENCODED[5]), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A new result is stored together with the time it was produced, so calls within
                // the next 2031 ms reuse it.
                result = AppIntegrity.verify(applicationContext, identity, 544,
                        new IntegritySeed(-1921289880));
                AppIntegrity.result = result;
                AppIntegrity.checkedAt = android.os.SystemClock.elapsedRealtime();
            }
            int lc = result.getExpected();
            int licenseCheckerReturn932 = result.getActual();
            // When the actual value differs from the expected one, a RuntimeException carrying the
            // actual value is thrown before super.attachBaseContext runs, so the base context is
            // never attached.
            if (licenseCheckerReturn932 != lc) {
                new IntegrityViolation(licenseCheckerReturn932, lc, ViolationType.MISMATCH);
                throw new RuntimeException(String.valueOf(licenseCheckerReturn932));
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the bytes in ENCODED.
    private static String decodeBytes(byte b, int i, byte b2) {
        // Produces a string whose length is 16 minus three times the first argument. The first
        // byte is the middle argument plus 105, and each later byte is the previous one plus the
        // next ENCODED entry plus 2, read from index third argument plus 5 onward.
        byte[] source = ENCODED;
        int index = b2 + 4;
        int value = i + 105;
        // The first argument 1 gives 13 bytes and 2 gives 10; a value of 6 or more makes the
        // length zero or negative and the array allocation fails.
        int length = 16 - b * 3;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = index + value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                // The String constructor that takes a high byte uses 0 here, so each byte becomes
                // one char in the range 0 to 255, with negative bytes mapped to 128 and above.
                return new String(decoded, 0);
            }
            value = value + source[index] + 2;
            position = next;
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any throwable, checked or not, is
        // rethrown as it is without being declared. Declaring a RuntimeException return lets
        // callers write throw sneakyThrow(e), which tells the compiler the path ends there.
        throw (T) thrown;
    }

    /**
     * Installed on the option list by setupList; only the change of scroll state is handled.
     */
    protected class ScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // Focus is cleared when the user starts dragging the list, so the focused field gives
            // up input while scrolling.
            if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                // getCurrentFocus returns null when nothing in the window holds focus, in which
                // case nothing is cleared.
                View focused = ProductOptionsSheet.this.getCurrentFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
            }
        }
    }

}
