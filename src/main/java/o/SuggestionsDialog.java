/*
 * Shows a bottom sheet listing suggested products, with a close button, a done text and one row
 * per product that marks whether its id is among the selected ids. The show method reads stored
 * screen dimensions, derives margins and sizes from them, inflates the layout, styles views
 * through reflectively resolved classes, fills a RecyclerView through the inner adapter and
 * finally shows the sheet collapsed. Clicks on the close or done views and on rows are forwarded
 * to the host activity through whichever listener interfaces it implements. Before a base context
 * is attached, an integrity result is computed, or reused if recent, and a mismatch aborts with an
 * exception.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import common.ClassResolver;
import app.BaseActivity;
import common.IntegrityCheck;
import common.IntegrityResult;
import common.IntegritySeed;
import common.IntegrityViolation;
import common.IntegrityViolationType;

public class SuggestionsDialog extends BaseActivity implements View.OnClickListener {
    /**
     * Read only by decode, which walks it as a chain of deltas, and by attachBaseContext, which
     * takes element 5 to build decode's arguments; changing any byte changes the names decode
     * yields and so which class and method the check calls.
     */
    public static final byte[] ENCODED = {116, -127, 30, -125, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    /**
     * Replaced on every build; it is given the same products and selectedIds list objects held in
     * the fields below.
     */
    SuggestionsDialog.SuggestionsAdapter adapter;
    List<MenuItem> products;
    /**
     * Matched against MenuItem.getOdId() to choose each row's icon and description; an empty list
     * keeps the done text hidden.
     */
    List<String> selectedIds;

    /**
     * Set by buildDialog and dismissed in onClick, so a click is only handled after a build has
     * run.
     */
    private BottomSheetDialog dialog = null;
    /**
     * The host that receives close, done and row callbacks; it is tested with instanceof against
     * the listener interfaces rather than required to implement any of them.
     */
    private Activity activity;
    private TextView titleText;
    private TextView headerView;
    private LinearLayout root;
    private ImageView closeButton;
    private TextView doneText;
    private RecyclerView suggestionsList;
    private RelativeLayout suggestionContainer;

    public static final int REQUEST_CODE = 222;

    /**
     * Taken from the parent of the content view, which only exists after setContentView.
     */
    BottomSheetBehavior bottomSheet;

    PreferenceStore metrics;

    /**
     * Each call rebuilds everything and overwrites the fields above, so only the most recent
     * dialog is reachable through this object.
     */
    public BottomSheetDialog show(Activity activity, List<MenuItem> products, List<String> selectedIds) {
        return buildDialog(activity, products, selectedIds);
    }

    /**
     * Builds and shows the dialog in a fixed order: fields, stored sizes, derived dimensions, view
     * lookup, styling, layout params, list setup, content view, sheet behavior, descriptions and
     * text sizes, then show.
     */
    private BottomSheetDialog buildDialog(
            Activity activity, List<MenuItem> products, List<String> selectedIds) {
        try {
            this.activity = activity;
            this.products = products;
            this.selectedIds = selectedIds;
            // Created first because the dimension, styling and description steps below all work on
            // the activity, and the dialog receives the inflated view only at setContentView.
            this.dialog = new BottomSheetDialog(this.activity);

            this.metrics = new PreferenceStore(this.activity);
            // Every dimension below is a fraction of these two stored values, so if they are zero
            // all margins, sizes and the peek height become zero.
            screenWidth = this.metrics.getInt("ScreenWidth");
            screenHeight = this.metrics.getInt("ScreenHeight");

            // For a 1080 by 2400 screen: titleMargin 59, titleTextMargin 28, close button 64 by
            // 144, titleMarginStart 37, since each cast truncates toward zero.
            var titleMargin = (int) (screenWidth * 0.055);
            var titleTextMargin = (int) (screenHeight * 0.012);
            var closeButtonWidth = (int) (screenWidth * 0.06);
            var closeButtonHeight = (int) (screenHeight * 0.06);
            var titleMarginStart = (int) (screenWidth * 0.035);
            this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = View.inflate(this.activity, R.layout.dialog_suggestions, null);
            // With cancel disabled, back presses and taps outside the sheet do not dismiss it; in
            // this class the dialog is dismissed only from onClick.
            this.dialog.setCancelable(false);

            this.root = (LinearLayout) view.findViewById(R.id.suggestions_root);
            this.suggestionContainer = (RelativeLayout) view.findViewById(R.id.suggestions_container);
            this.headerView = (TextView) view.findViewById(R.id.suggestions_header);
            this.closeButton = (ImageView) view.findViewById(R.id.suggestions_close);
            this.titleText = (TextView) view.findViewById(R.id.suggestions_title);
            this.suggestionsList = (RecyclerView) view.findViewById(R.id.suggestions_list);
            this.doneText = (TextView) view.findViewById(R.id.suggestions_done);
            // Both views route to this object's onClick, which tells them apart by view id.
            this.closeButton.setOnClickListener(this);
            this.doneText.setOnClickListener(this);

            // Styling of the title and done texts, looked up on a hidden class
            char titleClassKey = (char) (38759 - TextUtils.indexOf("", '0', 0));
            int titleClassOffset = View.resolveSize(0, 0) + 131;
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A static field of the resolved class is read with get(null) and handed to the style
            // method in its String parameter slot, together with the views to style.
            Object titleStyle = ((Class) ClassResolver.resolve(titleClassKey, titleClassOffset,
                    21 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1))).getField("write").get(null);
            // Title and done text share one style value, so changing it affects both.
            View[] titleViews = {this.titleText, this.doneText};
            try {
                ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "", 0) + 38760),
                        131 - TextUtils.indexOf("", "", 0), 20 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this.activity, titleStyle, titleViews});
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the cause is rethrown to surface the original error; errors with no cause, such
                // as a missing method, are rethrown as they are and reach the outer catch.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Styling of the header text
            char headerClassKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38760);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The header uses a different static field of a resolved class, but the same
            // three-argument style method.
            Object headerStyle = ((Class) ClassResolver.resolve(headerClassKey,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 130,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 20)).getField("IconCompatParcelizer")
                    .get(null);
            View[] headerViews = {this.headerView};
            try {
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop() >> 8) + 38760),
                        131 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        20 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this.activity, headerStyle, headerViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The header, title and close button all share the vertical half margin; with the
            // example numbers the header and title get start 37, top and bottom 29, end 28.
            RelativeLayout.LayoutParams close_lp = (RelativeLayout.LayoutParams) this.headerView.getLayoutParams();
            close_lp.setMargins(titleMarginStart, titleMargin / 2, titleTextMargin, titleMargin / 2);
            this.headerView.setLayoutParams(close_lp);
            LinearLayout.LayoutParams horizontal_lp = (LinearLayout.LayoutParams) this.titleText.getLayoutParams();
            horizontal_lp.setMargins(titleMarginStart, titleMargin / 2, titleTextMargin, titleMargin / 2);
            this.titleText.setLayoutParams(horizontal_lp);
            // These params belong to the close button, which gets side margins of 28 and a size of
            // 64 by 144 in the example.
            RelativeLayout.LayoutParams title_lp = (RelativeLayout.LayoutParams) this.closeButton.getLayoutParams();
            title_lp.setMargins(titleTextMargin, 0, titleTextMargin, 0);
            title_lp.width = closeButtonWidth;
            title_lp.height = closeButtonHeight;
            this.closeButton.setLayoutParams(title_lp);
            LinearLayout.LayoutParams list_lp = (LinearLayout.LayoutParams) this.suggestionsList.getLayoutParams();
            list_lp.setMargins(titleMarginStart, 0, titleMarginStart, 0);
            // The list height is a fixed multiple of the height-based margin: 28 times 25 gives
            // 700 pixels for a 2400-pixel-high screen.
            list_lp.height = (int) (titleTextMargin * 25);
            this.suggestionsList.setLayoutParams(list_lp);
            // The RecyclerView is freshly inflated on each build, so this decoration is added once
            // per list rather than stacking across builds.
            this.suggestionsList.addItemDecoration(new DividerDecoration(this.activity, R.drawable.suggestions_divider));
            // Allowed because the height was just set to a fixed pixel value, so adapter changes
            // do not resize the list.
            this.suggestionsList.setHasFixedSize(true);
            this.suggestionsList.setLayoutManager(new LinearLayoutManager(this.activity));
            this.doneText.setPadding(0, (int) (titleMargin / 2), 0, (int) ((titleMargin / 2)));
            // Note the constructor takes height before width; swapping them would swap every row
            // dimension.
            this.adapter = new SuggestionsDialog.SuggestionsAdapter(this.products, this.activity, selectedIds, screenHeight, screenWidth);
            this.suggestionsList.setAdapter(this.adapter);
            this.dialog.setContentView(view);
            // BottomSheetBehavior.from needs the sheet container that setContentView places the
            // view in, so this must follow the previous line.
            this.bottomSheet =
                    BottomSheetBehavior.from((View) view.getParent());
            // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at its peek
            // height.
            bottomSheet.setState(4);
            // In the example, 95 times 59 gives a peek height of 5605 pixels.
            bottomSheet.setPeekHeight((int) (95 * titleMargin));
            // Hidden first so the done text only appears when at least one id is already selected.
            this.doneText.setVisibility(View.GONE);
            if (!selectedIds.isEmpty()) this.doneText.setVisibility(View.VISIBLE);
            else this.doneText.setVisibility(View.GONE);

            // Content descriptions and text sizes, applied through the hidden class
            String headerDescription = this.activity.getResources().getString(R.string.suggestions_header);
            try {
                char classKey = (char) (15616 - TextUtils.indexOf("", '0'));
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(classKey,
                        150 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 24))
                        .getMethod("read", View.class, String.class)
                        .invoke(null, new Object[]{this.headerView, headerDescription});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Unlike the other views, the close button's text is a fixed English string rather
                // than a resource.
                char classKey = (char) (View.combineMeasuredStates(0, 0) + 15617);
                long currentThreadTime = SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve(classKey,
                        152 - (currentThreadTime < -1L ? -1 : currentThreadTime == -1L ? 0 : 1),
                        TextUtils.getCapsMode("", 0, 0) + 24))
                        .getMethod("read", View.class, String.class)
                        .invoke(null, new Object[]{this.closeButton, "Double tap to close the suggestions"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String titleDescription = this.activity.getResources().getString(R.string.suggestions_title);
            try {
                char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 15617);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve(classKey,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 151, Color.red(0) + 24))
                        .getMethod("read", View.class, String.class)
                        .invoke(null, new Object[]{this.titleText, titleDescription});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The done description prefixes a fixed phrase to the resource string.
            String doneDescription = "Double tap to " + this.activity.getResources().getString(R.string.suggestions_done);
            try {
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                long elapsedNanosAgain = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve((char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 15616),
                        (elapsedNanosAgain < 0L ? -1 : elapsedNanosAgain == 0L ? 0 : 1) + 150,
                        72 - AndroidCharacter.getMirror('0')))
                        .getMethod("read", View.class, String.class)
                        .invoke(null, new Object[]{this.doneText, doneDescription});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same resolved method name with a TextView and int signature is used for sizes:
            // 20 for the header, and 50 for the title below.
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve((char) (15617
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        151 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 24 - View.getDefaultSize(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, int.class)
                        .invoke(null, new Object[]{this.headerView, 20});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve((char) ((complexToFloat > 0.0F
                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15617),
                        ExpandableListView.getPackedPositionType(0L) + 151,
                        72 - AndroidCharacter.getMirror('0')))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, int.class)
                        .invoke(null, new Object[]{this.titleText, 50});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Shown only after every view is configured, and the same instance stored in the
            // dialog field is returned.
            this.dialog.show();
            return this.dialog;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers
            // see the original exception even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles only the close and done ids; clicks on any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        var id = v.getId();

        if (id == R.id.suggestions_close || id == R.id.suggestions_done) {
            // The else-if chain notifies only the first interface the activity implements, checked
            // in this order; the dialog is dismissed even if none matches.
            if (this.activity instanceof ProductSelectionListener) {
                ((ProductSelectionListener) this.activity).closeSuggestions();
            } else if (this.activity instanceof ProductAddListener) {
                ((ProductAddListener) this.activity).dismissSuggestions();
            } else if (this.activity instanceof ProductRemoveListener) {
                ((ProductRemoveListener) this.activity).finishSuggestions();
            }
            this.dialog.dismiss();
        }
    }

    /**
     * Builds a string by walking ENCODED: the first byte is start plus 105, and each following
     * byte is the previous value minus the next table delta plus 2.
     */
    private static String decode(short lengthKey, int start, short offsetKey) {
        byte[] table = ENCODED;
        int value = start + 105;
        // An offsetKey of 1 starts at index 4; the walk reads length minus 1 deltas from there,
        // and these must stay within the 34-byte table.
        int index = 19 - offsetKey * 15;
        // A lengthKey of 1 gives 12 bytes and 2 gives 8; a key of 4 gives length 0, which fails on
        // the first write, and larger keys give a negative array size.
        int length = 16 - lengthKey * 4;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            int next = index;
            next++;
            value = value + -index + 2;
            index = next;
            pos = -1;
        }
        // The byte is written before the end test, so a string of length n consumes exactly n
        // minus 1 deltas.
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each output byte
                // becomes one char in the range 0 to 255.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            // The running value is an int and is narrowed only when stored, so each char wraps
            // modulo 256.
            value = value + -delta + 2;
        }
    }

    /**
     * Gates attachment of the base context on an integrity result whose expected and actual values
     * must match.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastCheckTime = IntegrityCheck.lastCheckTime;
            IntegrityResult result;
            // A lastCheckTime of -1 means no earlier run; otherwise the cached result is reused
            // for 1941 ms, so a check at 10000 is reused at 11500 (11941 is not earlier) but rerun
            // at 12000.
            if (lastCheckTime != -1L && lastCheckTime + 1941L >= SystemClock.elapsedRealtime()) {
                result = IntegrityCheck.cachedResult;
            } else {
                Context applicationContext;
                // With a null context the application context is null too, so the check is skipped
                // below.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // This path attaches without running the check and leaves the cached time and
                // result untouched.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    // Both the class name and the method name come from decode over ENCODED; the
                    // method is invoked statically with this object as its single argument.
                    byte classKey = (byte) (ENCODED[5] - 1);
                    byte classStart = ENCODED[5];
                    Class<?> checkClass = Class.forName(decode(classKey, classStart, (byte) (classStart - 1)));
                    byte methodKey = (byte) (ENCODED[5] - 1);
                    // The invoked method must return an Integer; any other type fails the cast,
                    // and null fails on unboxing.
                    checkValue = (Integer) checkClass.getMethod(decode(methodKey, methodKey, ENCODED[5]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Runs with the application context rather than the passed context, so the check
                // does not depend on which activity triggers it.
                result = IntegrityCheck.run(applicationContext, checkValue, 544,
                        new IntegritySeed(-1977352438));
                // The static cache is shared by every instance, so dialogs created within the
                // reuse window skip the reflective call.
                IntegrityCheck.cachedResult = result;
                IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = result.expected();
            int actual = result.actual();
            // On a mismatch, a violation object is constructed and an exception carrying the
            // actual value is thrown; super.attachBaseContext is then never reached.
            if (actual != expected) {
                new IntegrityViolation(actual, expected, IntegrityViolationType.DEFAULT);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass without adding behavior.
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
     * T is inferred as RuntimeException at each call site, so the compiler accepts throwing a
     * checked Throwable; the unchecked cast is erased, and the original object is thrown as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Binds products into rows: the holder constructor sizes and styles each new row once, and
     * onBindViewHolder fills text, image, icon, description and click handling for the row's
     * position.
     */
    class SuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<MenuItem> products;
        private List<String> selectedIds;
        /**
         * Every per-row dimension in the constructor is a fraction of these two values.
         */
        int screenWidthPx = 0;
        int screenHeightPx = 0;
        int rowMargin;
        int imageWidth;
        int imageHeight;
        int actionMargin;
        int priceMarginTop;
        int priceMarginEnd;
        int tickWidth;
        int tickHeight;


        /**
         * These view fields are shared by every row and are overwritten by each holder
         * construction and each bind, so they point at whichever row was touched last.
         */
        private LinearLayout suggestionLayout;
        private LinearLayout suggestionRowLeft;
        private LinearLayout suggestionRowRight;
        private ImageView suggestionImage;
        private TextView suggestionNameText;
        private LinearLayout suggestionActionLayout;
        private TextView suggestionPriceText;
        private View divider;
        private RelativeLayout suggestionContainer;
        private ImageView icon;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
            return createSuggestionHolder(p1, p2);
        }

        /**
         * Rows reach the host through the enclosing dialog's activity field, so click and drawable
         * calls depend on that field being set.
         */
        public SuggestionsAdapter(
                List<MenuItem> products,
                Activity activity,
                List<String> selectedIds,
                int screenHeight,
                int screenWidth) {
            this.products = products;
            this.selectedIds = selectedIds;
            this.screenWidthPx = screenWidth;
            this.screenHeightPx = screenHeight;
            // For 1080 by 2400: row margin 53, image 320 by 315, action margin 39, price margins
            // 18 and 21, tick 66 square.
            this.rowMargin = (int) (0.0224 * this.screenHeightPx); // row margin
            this.imageWidth = (int) (0.2963 * this.screenWidthPx); // image width
            this.imageHeight = (int) (0.1314 * this.screenHeightPx); // image height
            this.actionMargin = (int) (0.0370 * this.screenWidthPx); // action layout margin
            this.priceMarginTop = (int) (0.0075 * this.screenHeightPx); // price margin top
            this.priceMarginEnd = (int) (0.02 * this.screenWidthPx); // price margin end
            this.tickHeight = (int) (0.0617 * this.screenWidthPx); // tick size
            this.tickWidth =
                    (int) (0.0617 * this.screenWidthPx); // tick size
        }

        /**
         * The layout is inflated with attachToRoot false, because the RecyclerView adds item views
         * itself.
         */
        public SuggestionViewHolder createSuggestionHolder(ViewGroup root, int id) {
            var view =
                    LayoutInflater.from(root.getContext())
                            .inflate(R.layout.item_suggestion, root, false);
            return new SuggestionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                View itemView = holder.itemView;
                suggestionLayout = (LinearLayout) itemView.findViewById(R.id.suggestion_layout);
                suggestionImage = (ImageView) itemView.findViewById(R.id.suggestion_image);
                suggestionNameText = (TextView) itemView.findViewById(R.id.suggestion_name);
                suggestionPriceText = (TextView) itemView.findViewById(R.id.suggestion_price);
                icon = (ImageView) itemView.findViewById(R.id.suggestion_icon);
                suggestionContainer = (RelativeLayout) itemView.findViewById(R.id.suggestion_container);
                final var product = products.get(position);

                // A null entry returns early, leaving the row without text or a click listener.
                if (product == null) return;
                var name = product.getName();
                String price = product.getPrice();
                var images = product.getImages();
                // Handling Name:
                suggestionNameText.setText(name);
                // Handling Price:
                if (price != null && !TextUtils.isEmpty(price)) {
                    suggestionPriceText.setVisibility(View.VISIBLE);
                    // Each comma becomes an HTML line break, so a price like "Small 2.00,Large
                    // 3.50" shows on two lines.
                    price = price.replace(",", "<br>");
                    suggestionPriceText.setText(Html.fromHtml(price));
                }
                // Loading image:
                if (images != null && !images.isEmpty()) {
                    // Every URL is passed with the same image view, so all images of a product
                    // target one view.
                    for (String imageUrl : images) {
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class) ClassResolver.resolve((char) (38760
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 131,
                                    View.resolveSizeAndState(0, 0, 0) + 20))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class)
                                    .invoke(null, new Object[]{activity, imageUrl, suggestionImage});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // Checking selection
                if (selectedIds.contains(product.getOdId())) {
                    icon.setImageDrawable(activity.getDrawable(R.drawable.ic_suggestion_selected));
                    // For a product named Tea the description reads " Your selected Tea has been
                    // added to your basket", with the leading space kept.
                    String description = " Your selected " + name + " has been added to your basket";
                    try {
                        long currentThreadTime = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve((char) ((currentThreadTime
                                < -1L ? -1 : currentThreadTime == -1L ? 0 : 1) + 15616),
                                151 - (android.os.Process.myPid() >> 22), -16777192 - Color.rgb(0, 0, 0)))
                                .getMethod("read", View.class, String.class)
                                .invoke(null, new Object[]{suggestionContainer, description});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    icon.setImageDrawable(activity.getDrawable(R.drawable.ic_suggestion_unselected));
                    // The name and price are joined with no separator between them.
                    String description = "Double tap to select "
                            + name
                            + ((price == null || TextUtils.isEmpty(price)) ? "" : price);
                    try {
                        char classKey = (char) (TextUtils.indexOf("", '0') + 15618);
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassResolver.resolve(classKey,
                                (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 150,
                                (ViewConfiguration.getTouchSlop() >> 8) + 24))
                                .getMethod("read", View.class, String.class)
                                .invoke(null, new Object[]{suggestionContainer, description});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The listener captures the position from this bind, and each interface is tested
                // separately, so an activity implementing several gets every matching callback,
                // unlike the dialog's onClick.
                suggestionLayout.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View p1) {
                                if (activity instanceof ProductSelectionListener) {
                                    ((ProductSelectionListener) activity)
                                            .selectProduct(products.get(position));
                                }

                                if (activity instanceof ProductAddListener) {
                                    ((ProductAddListener) activity)
                                            .addProduct(products.get(position));
                                }

                                if (activity instanceof ProductRemoveListener) {
                                    ((ProductRemoveListener) activity)
                                            .removeProduct(products.get(position));
                                }
                            }
                        });
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public int getItemCount() {
            // Follows the live size of the shared products list.
            return products.size();
        }

        @Override
        public int getItemViewType(int i) {
            // Every position is its own view type, and RecyclerView only reuses holders of the
            // same type, so a holder is only rebound at its own position and a new one is created
            // for each distinct position.
            return i;
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Its constructor runs once per created row, so the sizes and styles below are applied
         * once per row, not on every bind.
         */
        public class SuggestionViewHolder extends RecyclerView.ViewHolder {

            public SuggestionViewHolder(View view) {
                super(view);
                try {
                    // Lookups here write into the adapter's shared fields, which then point at
                    // this new row until the next bind or creation.
                    SuggestionsAdapter.this.suggestionLayout =
                            (LinearLayout) view.findViewById(R.id.suggestion_layout);

                    SuggestionsAdapter.this.suggestionRowRight = (LinearLayout) view.findViewById(R.id.suggestion_row_right);

                    SuggestionsAdapter.this.suggestionRowLeft =
                            (LinearLayout) view.findViewById(R.id.suggestion_row_left);
                    SuggestionsAdapter.this.suggestionImage = (ImageView) view.findViewById(R.id.suggestion_image);

                    SuggestionsAdapter.this.suggestionActionLayout = (LinearLayout) view.findViewById(R.id.suggestion_action_layout);

                    SuggestionsAdapter.this.suggestionNameText = (TextView) view.findViewById(R.id.suggestion_name);

                    SuggestionsAdapter.this.suggestionPriceText = (TextView) view.findViewById(R.id.suggestion_price);

                    SuggestionsAdapter.this.icon = (ImageView) view.findViewById(R.id.suggestion_icon);

                    SuggestionsAdapter.this.divider =
                            view.findViewById(R.id.suggestion_divider);

                    SuggestionsAdapter.this.suggestionContainer = (RelativeLayout) view.findViewById(R.id.suggestion_container);
                    // Setting LayoutParams
                    LinearLayout.LayoutParams suggestion_row_lp =
                            (LinearLayout.LayoutParams) SuggestionsAdapter.this.suggestionRowRight.getLayoutParams();
                    // Only the right-hand row gets the vertical half margins; with a row margin of
                    // 53 that is 26 above and 26 below.
                    suggestion_row_lp.setMargins(
                            0, SuggestionsAdapter.this.rowMargin / 2, 0, SuggestionsAdapter.this.rowMargin / 2);
                    SuggestionsAdapter.this.suggestionRowRight.setLayoutParams(suggestion_row_lp);
                    LinearLayout.LayoutParams image_lp =
                            (LinearLayout.LayoutParams) SuggestionsAdapter.this.suggestionImage.getLayoutParams();
                    image_lp.width = SuggestionsAdapter.this.imageWidth;
                    image_lp.height = SuggestionsAdapter.this.imageHeight;
                    SuggestionsAdapter.this.suggestionImage.setLayoutParams(image_lp);
                    LinearLayout.LayoutParams action_lp =
                            (LinearLayout.LayoutParams) SuggestionsAdapter.this.suggestionActionLayout.getLayoutParams();
                    action_lp.setMargins(SuggestionsAdapter.this.actionMargin, 0, SuggestionsAdapter.this.actionMargin, 0);
                    SuggestionsAdapter.this.suggestionActionLayout.setLayoutParams(action_lp);
                    LinearLayout.LayoutParams price_lp =
                            (LinearLayout.LayoutParams) SuggestionsAdapter.this.suggestionPriceText.getLayoutParams();
                    price_lp.setMargins(0, SuggestionsAdapter.this.priceMarginTop, SuggestionsAdapter.this.priceMarginEnd,
                            0);
                    SuggestionsAdapter.this.suggestionPriceText.setLayoutParams(price_lp);
                    // The tick icon sits in a RelativeLayout, so its params are cast to that type;
                    // a different parent in the layout would fail this cast.
                    RelativeLayout.LayoutParams tick_params =
                            (RelativeLayout.LayoutParams) SuggestionsAdapter.this.icon.getLayoutParams();
                    tick_params.height = SuggestionsAdapter.this.tickHeight;
                    tick_params.width = SuggestionsAdapter
                            .this.tickWidth;
                    SuggestionsAdapter.this.icon.setLayoutParams(tick_params);

                    // Styling of the name and price texts, looked up on a hidden class
                    Object nameStyle = ((Class) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 38760), (ViewConfiguration.getPressedStateDuration() >> 16) + 131,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 20)).getField("IconCompatParcelizer").get(null);
                    View[] nameViews = {SuggestionsAdapter.this.suggestionNameText};
                    try {
                        char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38760);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve(classKey,
                                132 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, new Object[]{activity, nameStyle, nameViews});
                    } catch (Throwable e) {
                        // As elsewhere, the target's own exception is surfaced from the invoke
                        // wrapper, then passed through this holder's sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object priceStyle = ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetBefore("",
                            0) + 38760), 131 - (KeyEvent.getMaxKeyCode() >> 16),
                            20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] priceViews = {SuggestionsAdapter.this.suggestionPriceText};
                    try {
                        ((Class) ClassResolver.resolve((char) (38760
                                - KeyEvent.normalizeMetaState(0)), 131 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, new Object[]{activity, priceStyle, priceViews});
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
             * Same pattern as the outer sneakyThrow, kept local to the holder so its constructor
             * can rethrow without declaring exceptions.
             */
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
