/*
 * Shows a feedback form where the user picks a category from a list and types a message, then
 * hands both to the host activity. onViewCreated reads the stored screen width and height, binds
 * every view, attaches click listeners and calls setupLayout. setupLayout sizes margins, paddings
 * and icons as fractions of those dimensions, fills the category list, and passes groups of views
 * to reflectively loaded helper methods. onClick either reveals the category list or, for the
 * submit button, asks a reflectively resolved check whether submission is allowed, then validates
 * category and text before calling submitFeedback. Listeners are cleared when the view is
 * destroyed or the fragment detaches.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import common.ClassResolver;
import app.BaseActivity;
import app.BaseFragment;

/*
 * Used for the Feedback screen
 */
public class FeedbackFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Holds the simple class name, so its value is "FeedbackFragment".
     */
    public static final String TAG = FeedbackFragment.class.getSimpleName();

    /**
     * Created in onViewCreated from the attached activity; the only source of the screen
     * dimensions used for layout.
     */
    private PreferenceStore prefs;

    /**
     * Recreated empty in every onViewCreated and filled once by setupLayout, so categories never
     * pile up across view recreations.
     */
    private List<String> categories;

    private ScrollView scrollView;
    /**
     * Shown when the category button is clicked; its adapter keeps the selection read on submit.
     */
    private ListView categoryList;

    private TextView titleView;
    private TextView hintView;
    private TextView messageView;
    private TextView popupLabel;

    /**
     * Read through getFeedbackText, which trims it before the emptiness check.
     */
    private EditText feedbackInput;

    private View divider;

    private ImageView iconLeft;
    private ImageView iconRight;

    /**
     * The only view whose listener clearListeners removes.
     */
    private LinearLayout categoryButton;
    private LinearLayout headerLayout;

    private Button submitButton;

    /**
     * Stored under "ScreenWidth" and "ScreenHeight"; every size in setupLayout is a fraction of
     * one of these two values.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Built in setupLayout; onClick reads getSelectedCategory from it, so setupLayout must run
     * before any submit click.
     */
    private CategoryAdapter categoryAdapter;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay.
     */
    public FeedbackFragment() {
    }

    /**
     * Sets no arguments bundle; the fragment reads everything it needs from preferences and
     * resources.
     */
    public static FeedbackFragment newInstance() {
        FeedbackFragment fragment = new FeedbackFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the view is not attached here; the fragment manager adds the returned
        // root to the container.
        View root = inflater.inflate(R.SearchResultReceiver.setTextSize, container, false);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getActivity() must be non-null here, which holds while the fragment is attached.
        prefs = new PreferenceStore(getActivity());
        screenWidth = prefs.getInt("ScreenWidth");
        screenHeight = prefs.getInt("ScreenHeight");

        // A fresh list each time, so setupLayout's addAll starts from empty.
        categories = new ArrayList<>();

        // Every lookup must succeed; setupLayout dereferences each of these fields without null
        // checks.
        scrollView = (ScrollView) view.findViewById(R.MediaMetadataCompat.setCameraPreview);
        categoryList = (ListView) view.findViewById(R.MediaMetadataCompat.getFavoriteStore);

        titleView = (TextView) view.findViewById(R.MediaMetadataCompat.getExternalAccounts);
        hintView = (TextView) view.findViewById(R.MediaMetadataCompat.getCustomerNumber);
        messageView = (TextView) view.findViewById(R.MediaMetadataCompat.setTorchOff);
        feedbackInput = (EditText) view.findViewById(R.MediaMetadataCompat.setMaskColor);
        divider = view.findViewById(R.MediaMetadataCompat.setTorchListener);
        iconLeft = (ImageView) view.findViewById(R.MediaMetadataCompat.getPerks);
        iconRight = (ImageView) view.findViewById(R.MediaMetadataCompat.setTorch);
        submitButton = (Button) view.findViewById(R.MediaMetadataCompat.setCustomerNumber);
        headerLayout = (LinearLayout) view.findViewById(R.MediaMetadataCompat.setTorchOn);
        categoryButton = (LinearLayout) view.findViewById(R.MediaMetadataCompat.setLaserVisibility);
        popupLabel = (TextView) view.findViewById(R.MediaMetadataCompat.getAdditionalCards);

        // Both steps need the fields assigned above; if setupLayout throws, the exception leaves
        // onViewCreated.
        setListeners();
        setupLayout();
    }

    // Sets click listeners
    private void setListeners() {
        // Both buttons route to this fragment's onClick, which tells them apart by view id.
        categoryButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    // Clears click listeners
    private void clearListeners() {
        // The field stays null when the fragment detaches without ever creating a view.
        if (categoryButton != null) {
            categoryButton.setOnClickListener(null);
        }
    }

    // Sets UI elements layout relative to the screen size
    private void setupLayout() {
        // Wraps the whole method so checked exceptions from reflection leave through rethrow
        // without a throws clause.
        try {
            // Horizontal margin from the width; with screenWidth 1080, 0.037 × 1080 = 39.96,
            // truncated to 39.
            int margin = (int) (0.037 * screenWidth);

            // With screenHeight 1920, 0.0123 × 1920 = 23.616 gives 23; used above the scroll view
            // and below the left icon.
            int topMargin = (int) (0.0123 * screenHeight);

            // With screenHeight 1920 this is 42 (42.816 truncated); reused for the input, divider
            // and submit button top margins.
            int topMarginMax = (int) (0.0223 * screenHeight);

            // Side of the square left icon; with screenWidth 1080, 161.136 truncates to 161.
            int descWidth = (int) (0.1492 * screenWidth);

            // Computed from screenWidth, not the height; with 1080 it is 66, the side of the
            // square right icon.
            int descHeight = (int) (0.0617 * screenWidth);

            // Fixed submit button height; with screenHeight 1920, 157.632 truncates to 157.
            int buttonHeight = (int) (0.0821 * screenHeight);

            // Left and right padding inside the input; 26 for a 1080 width.
            int paddingHorizontal = (int) (0.0246 * screenWidth);

            // 28 for a 1920 height; used as vertical input padding, hint margin, and doubled to 56
            // above the category button.
            int paddingMedium = (int) (screenHeight * 0.0149);

            // Gap between the right icon and what precedes it; 16 for a 1080 width.
            int iconMargin = (int) (screenWidth * 0.0149);

            // Categories come from a string array resource; their order is the list order.
            categories.addAll(Arrays.asList(getResources().getStringArray(R.IconCompatParcelizer.IconCompatParcelizer)));
            categoryAdapter = new CategoryAdapter(getActivity(), screenWidth, screenHeight, categories);
            // The host activity must implement FeedbackHost, otherwise this cast throws
            // ClassCastException.
            categoryList.setAdapter(categoryAdapter);
            ((FeedbackHost) getActivity()).adjustListView(categoryList);

            // Divider drawable comes from resources through ContextCompat so the activity's theme
            // applies.
            categoryList.setDivider(ContextCompat.getDrawable(getActivity(), R.MediaItem.read));

            // Each cast assumes the parent layout type in the inflated layout: LinearLayout here,
            // RelativeLayout for the scroll view and submit button.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            // Only horizontal margins; top and bottom are zeroed.
            headerParams.setMargins(margin, 0, margin, 0);
            headerLayout.setLayoutParams(headerParams);

            RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            scrollParams.setMargins(0, topMargin, 0, 0);
            scrollView.setLayoutParams(scrollParams);

            LinearLayout.LayoutParams feedbackParams = (LinearLayout.LayoutParams) feedbackInput.getLayoutParams();
            feedbackParams.setMargins(margin, topMarginMax, margin, 0);
            // Padding is applied directly; setLayoutParams below triggers the relayout for the new
            // margins.
            feedbackInput.setPadding(paddingHorizontal, paddingMedium, paddingHorizontal, paddingMedium);

            // Reassigning the params is what makes the margin change take effect.
            feedbackInput.setLayoutParams(feedbackParams);

            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
            dividerParams.setMargins(0, topMarginMax, 0, 0);
            divider.setLayoutParams(dividerParams);

            LinearLayout.LayoutParams categoryParams = (LinearLayout.LayoutParams) categoryButton.getLayoutParams();
            // Double the medium spacing, giving extra room above the category button.
            categoryParams.setMargins(0, paddingMedium * 2, 0, 0);
            categoryButton.setLayoutParams(categoryParams);

            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) iconLeft.getLayoutParams();
            // Width and height share one value, so the left icon is always square.
            leftParams.width = descWidth;
            leftParams.height = descWidth;
            leftParams.setMargins(0, 0, 0, topMargin);
            iconLeft.setLayoutParams(leftParams);

            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) iconRight.getLayoutParams();
            rightParams.width = descHeight;
            rightParams.height = descHeight;
            // Only a start margin; the right icon sits beside the left content.
            rightParams.setMargins(iconMargin, 0, 0, 0);
            iconRight.setLayoutParams(rightParams);

            // Despite its name, these params belong to hintView.
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) hintView.getLayoutParams();
            titleParams.setMargins(0, paddingMedium, 0, 0);
            hintView.setLayoutParams(titleParams);

            RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            // Height is fixed in pixels from the screen height instead of wrapping the text.
            submitParams.height = buttonHeight;
            submitParams.setMargins(0, topMarginMax, 0, 0);
            submitButton.setLayoutParams(submitParams);

            // Applies a value read from a reflectively loaded class to each group of views
            BaseActivity activity = (BaseActivity) getActivity();
            // Resolves a class through ClassResolver with three computed arguments and reads a
            // static field from it; get(null) works only on static fields.
            Object style = ((Class) ClassResolver.resolve((char) (android.os.Process.getGidForName("")
                    + 38761), View.resolveSize(0, 0) + 131, TextUtils.getOffsetAfter("", 0) + 20))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The four views that receive the same treatment in one call.
            View[] views = {messageView, feedbackInput, titleView, hintView};
            try {
                // Slots follow the lookup signature (Context, String, View[]), so the field read
                // above must hold a String or invoke throws IllegalArgumentException.
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = style;
                args[0] = activity;
                long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve((char) ((threadTimeMillis
                        < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 38759), Color.rgb(0, 0, 0) + 16777347,
                        20 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps the helper's exception in InvocationTargetException; rethrowing the
                // cause surfaces the helper's own failure, and lookup errors with no cause are
                // rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same pattern as above, but with a different static field, applied only to the popup
            // label.
            BaseActivity labelActivity = (BaseActivity) getActivity();
            char labelClassKey = (char) (View.MeasureSpec.getSize(0) + 38760);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object labelStyle = ((Class) ClassResolver.resolve(labelClassKey,
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 131,
                    20 - TextUtils.indexOf("", "", 0, 0))).getField("IconCompatParcelizer").get(null);
            View[] labelViews = {popupLabel};
            try {
                Object[] args = new Object[3];
                args[2] = labelViews;
                args[1] = labelStyle;
                args[0] = labelActivity;
                char helperClassKey = (char) (38759 - TextUtils.indexOf("", '0'));
                int helperClassOffset = View.resolveSizeAndState(0, 0, 0) + 131;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ClassResolver.resolve(helperClassKey, helperClassOffset,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Third pass, reading yet another static field and applying it to the submit button
            // alone.
            BaseActivity buttonActivity = (BaseActivity) getActivity();
            Object buttonStyle = ((Class) ClassResolver.resolve((char) (38760
                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 130 - TextUtils.indexOf("", '0'),
                    android.text.AndroidCharacter.getMirror('0') - 28)).getField("RemoteActionCompatParcelizer")
                    .get(null);
            View[] buttonViews = {submitButton};
            try {
                Object[] args = new Object[3];
                args[2] = buttonViews;
                args[1] = buttonStyle;
                args[0] = buttonActivity;
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) (38760
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        131 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        android.os.Process.getGidForName("") + 21))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Lets any checked exception from reflection escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Returns the feedback statement
    private String getFeedbackText() {
        // Trimming makes whitespace-only input count as empty in the submit check.
        return feedbackInput.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        try {
            // One listener serves both buttons, so the branch is chosen by view id.
            int id = v.getId();

            if (id == R.MediaMetadataCompat.setLaserVisibility) {  // Category button clicked
                categoryList.setVisibility(View.VISIBLE);

            } else if (id == R.MediaMetadataCompat.setCustomerNumber) {  // Submit button clicked
                // The reflective check returns a Boolean; unboxing a null result would throw
                // NullPointerException.
                BaseActivity activity = (BaseActivity) getActivity();
                boolean canSubmit;
                try {
                    Object[] args = {activity};
                    canSubmit = (Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                            >> 16) + 38760), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 131,
                            19 - android.os.Process.getGidForName("")))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (canSubmit) {
                    // Category is checked before text, so with both missing only the category
                    // prompt appears.
                    String category = categoryAdapter.getSelectedCategory();
                    String feedback = getFeedbackText();

                    // TextUtils.isEmpty treats both null and "" as empty.
                    if (!TextUtils.isEmpty(category)) {
                        if (!TextUtils.isEmpty(feedback)) {
                            // Passes the feedback to the host activity
                            ((FeedbackHost) getActivity()).submitFeedback(0, category, feedback);
                        } else {
                            // Shows a prompt through a reflective (Context, String) method when a
                            // category is chosen but the text is empty.
                            BaseActivity messageActivity = (BaseActivity) getActivity();
                            try {
                                Object[] args = new Object[2];
                                args[1] = " Please enter your feedback ";
                                args[0] = messageActivity;
                                ((Class) ClassResolver.resolve((char) (38760
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        android.text.AndroidCharacter.getMirror('0') + 83,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 20))
                                        .getMethod("MediaDescriptionCompat", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // Same messaging call, used when no category is selected.
                        BaseActivity messageActivity = (BaseActivity) getActivity();
                        try {
                            Object[] args = new Object[2];
                            args[1] = " Please select any one category ";
                            args[0] = messageActivity;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class) ClassResolver.resolve((char) ((complexToFloat
                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38760),
                                    131 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 20))
                                    .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // When the check fails, a one-argument overload of the same method name is
                    // called with just the activity.
                    BaseActivity messageActivity = (BaseActivity) getActivity();
                    try {
                        Object[] args = {messageActivity};
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve((char) (38761
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                131 - ExpandableListView.getPackedPositionGroup(0L),
                                20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Same unchecked rethrow as in setupLayout.
            throw rethrow(undeclared);
        }
    }

    // Clears listeners
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the button's reference back to this fragment once its view is gone.
        clearListeners();
    }

    // Clears listeners
    @Override
    public void onDetach() {
        super.onDetach();

        // Runs again after onDestroyView; calling setOnClickListener(null) a second time has no
        // further effect.
        clearListeners();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts throwing a checked exception here; the
        // return type lets callers write "throw rethrow(e)" so their branch ends.
        throw (T) thrown;
    }
}
