/*
 * Shows a feedback screen where the user picks a category from a list, types text and sends both
 * to the hosting activity. onViewCreated reads the stored screen width and height, binds the
 * views, registers the click handlers and then calls adjustLayout. adjustLayout sizes margins,
 * paddings and images as fractions of those dimensions and styles the text through classes
 * resolved at runtime. onClick either opens a fresh instance of this fragment or, after a
 * runtime-resolved check, validates the category and text before calling the host's
 * submitFeedback. The activity is cast to FeedbackHost, so it must implement that interface.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import common.ClassResolver;
import o.CategoryAdapter;
import o.FeedbackHost;
import o.PreferenceStore;
import androidx.core.content.ContextCompat;

/**
 * The submit layout and the send button both report to this listener, and onClick tells them apart
 * by view id.
 */
public class FeedbackFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Used as the tag when the submit layout shows a new instance of this fragment through the
     * host.
     */
    public static final String TAG = FeedbackFragment.class.getSimpleName();
    private View headerView;
    private ListView categoryList;
    private TextView labelText;
    private TextView subtitleText;
    private TextView titleText;
    private EditText feedbackInput;
    private View spacerView;
    private ImageView imageView;
    private ImageView logoImage;
    private Button sendButton;
    private LinearLayout categoryLayout;
    private LinearLayout submitLayout;
    private CategoryAdapter categoryAdapter;
    private List<String> categories;
    /**
     * Every size in adjustLayout is a fraction of these two values, so if either is stored as
     * zero, the sizes derived from it are zero too.
     */
    private int screenWidth;
    private int screenHeight;
    private PreferenceStore screenMetrics;
    private TextView hintText;


    /**
     * Each instance starts empty, and onViewCreated fills all its state.
     */
    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // framework.
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen size must be read before adjustLayout runs, because every dimension there is
        // computed from it.
        screenMetrics = new PreferenceStore(getActivity());
        screenWidth = screenMetrics.getInt("ScreenWidth");
        screenHeight = screenMetrics.getInt("ScreenHeight");
        // A new list is made each time the view is built, so adjustLayout's addAll never stacks a
        // second copy of the categories after the view is recreated.
        categories = new ArrayList<>();

        // Each cast assumes the view with that id in fragment_feedback has the named type, and a
        // mismatch throws ClassCastException here.
        headerView = view.findViewById(R.id.header_view);
        categoryList = (ListView) view.findViewById(R.id.category_list);
        labelText = (TextView) view.findViewById(R.id.label_text);
        subtitleText = (TextView) view.findViewById(R.id.subtitle_text);
        titleText = (TextView) view.findViewById(R.id.title_text);
        feedbackInput = (EditText) view.findViewById(R.id.feedback_input);
        spacerView = view.findViewById(R.id.spacer_view);
        imageView = (ImageView) view.findViewById(R.id.image_view);
        logoImage = (ImageView) view.findViewById(R.id.logo_image);
        sendButton = (Button) view.findViewById(R.id.send_button);
        categoryLayout = (LinearLayout) view.findViewById(R.id.category_layout);
        submitLayout = (LinearLayout) view.findViewById(R.id.submit_layout);
        hintText = (TextView) view.findViewById(R.id.hint_text);

        // Both calls use view fields bound above, so they must run after every lookup.
        setClickListeners();
        adjustLayout();
    }

    private void setClickListeners() {
        submitLayout.setOnClickListener(this);
        sendButton.setOnClickListener(this);
    }

    /**
     * The null check lets this also run from onDestroy when no view was ever bound.
     */
    private void clearClickListeners() {
        if (submitLayout != null) {
            submitLayout.setOnClickListener(null);
        }
    }

    /**
     * One outer try catches every throwable from the reflective calls below, checked or not, and
     * passes it on through sneakyThrow, so the method needs no throws clause.
     */
    private void adjustLayout() {
        try {
            // The int cast truncates: a width of 1080 gives 1080 * 0.037 = 39.96, so the margin is
            // 39.
            int horizontalMargin = (int) (screenWidth * 0.037);
            int verticalMargin = (int) (screenHeight * 0.0123);

            int horizontalMargin2 = (int) (screenWidth * 0.0246);
            int verticalMargin2 = (int) (screenHeight * 0.0223);

            // Used as the input's vertical padding and the subtitle's top margin, and doubled for
            // the submit layout's top margin, which gives 56 for a height of 1920.
            int verticalMargin3 = (int) (screenHeight * 0.0149);

            // These become square image sides: a width of 1080 gives 161 for the image and 66 for
            // the logo.
            int imageDimen1 = (int) (screenWidth * 0.1492);
            int imageDimen2 = (int) (screenWidth * 0.0617);

            // Taken from the height, so a height of 1920 gives a button 157 high.
            int buttonHeight = (int) (screenHeight * 0.0821);
            int horizontalMargin4 = (int) (screenWidth * 0.0149);

            // The list is filled before the adapter is built from it, so the list view shows every
            // category from the feedback_categories array.
            categories.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_categories)));
            categoryAdapter = new CategoryAdapter(getActivity(), screenWidth, screenHeight, categories);
            // The adapter is set before the host adjusts the list view, and that host call throws
            // ClassCastException if the activity is not a FeedbackHost.
            categoryList.setAdapter(categoryAdapter);
            ((FeedbackHost) getActivity()).adjustListView(categoryList);
            categoryList.setDivider(ContextCompat.getDrawable(getActivity(), R.drawable.list_divider));

            // Each cast must match the layout type of the view's parent in fragment_feedback.
            // Setting the params back is what makes the view lay itself out again with the new
            // margins.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) categoryLayout.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            categoryLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams headerViewParams = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
            headerViewParams.setMargins(0, verticalMargin, 0, 0);
            headerView.setLayoutParams(headerViewParams);

            LinearLayout.LayoutParams feedbackInputParams = (LinearLayout.LayoutParams) feedbackInput.getLayoutParams();
            feedbackInputParams.setMargins(horizontalMargin, verticalMargin2, horizontalMargin, 0);
            // The padding goes inside the input's border, while the margins set above go outside
            // it.
            feedbackInput.setPadding(horizontalMargin2, verticalMargin3, horizontalMargin2, verticalMargin3);
            feedbackInput.setLayoutParams(feedbackInputParams);

            LinearLayout.LayoutParams spacerViewParams = (LinearLayout.LayoutParams) spacerView.getLayoutParams();
            spacerViewParams.setMargins(0, verticalMargin2, 0, 0);
            spacerView.setLayoutParams(spacerViewParams);

            LinearLayout.LayoutParams imageViewParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // Width and height are equal, so the image stays square at any screen size.
            imageViewParams.width = imageDimen1;
            imageViewParams.height = imageDimen1;
            imageViewParams.setMargins(0, 0, 0, verticalMargin);
            imageView.setLayoutParams(imageViewParams);

            LinearLayout.LayoutParams logoImageParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
            logoImageParams.width = imageDimen2;
            logoImageParams.height = imageDimen2;
            logoImageParams.setMargins(horizontalMargin4, 0, 0, 0);
            logoImage.setLayoutParams(logoImageParams);

            LinearLayout.LayoutParams submitLayoutParams = (LinearLayout.LayoutParams) submitLayout.getLayoutParams();
            submitLayoutParams.setMargins(0, verticalMargin3*2, 0, 0);
            submitLayout.setLayoutParams(submitLayoutParams);

            LinearLayout.LayoutParams subTitleParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
            subTitleParams.setMargins(0, verticalMargin3, 0, 0);
            subtitleText.setLayoutParams(subTitleParams);

            // The send button sits in a RelativeLayout, unlike the linear-layout children above,
            // so its params need that cast.
            RelativeLayout.LayoutParams sendButtonLayoutParams = (RelativeLayout.LayoutParams) sendButton.getLayoutParams();
            sendButtonLayoutParams.height = buttonHeight;
            sendButtonLayoutParams.setMargins(0, verticalMargin2, 0, 0);
            sendButton.setLayoutParams(sendButtonLayoutParams);

            // The helper class is resolved at runtime; invocation failures are rethrown as their cause.
            float minVolume = AudioTrack.getMinVolume();
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            // A static field of the resolved class is read by name with get(null). Its value is
            // passed below in the String slot of the styling call, so it must be a String or null,
            // or invoke throws IllegalArgumentException.
            Object textStyle = ((Class) ClassResolver.resolve((char) (38760
                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    132 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 20 - TextUtils.indexOf("", "", 0, 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // These four views are styled together with the value from the field read above.
            View[] textViews = {hintText, titleText, feedbackInput, subtitleText};
            try {
                // The argument order must match the signature looked up below (Context, String,
                // View[]), and the view array travels as a single argument.
                Object[] args = {getActivity(), textStyle, textViews};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve((char) (38760
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        View.combineMeasuredStates(0, 0) + 131, TextUtils.lastIndexOf("", '0', 0) + 21))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so its cause is rethrown to surface the real failure.
                // A throwable with no cause, such as a failed lookup, is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A second static field supplies the label's style, which the same three-argument
            // method applies to labelText alone.
            Object labelStyle = ((Class) ClassResolver.resolve((char) (Color.alpha(0)
                    + 38760), 131 - Gravity.getAbsoluteGravity(0, 0),
                    20 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("IconCompatParcelizer").get(null);
            View[] labelViews = {labelText};
            try {
                Object[] args = {getActivity(), labelStyle, labelViews};
                ((Class) ClassResolver.resolve((char) (38760
                        - (android.os.Process.myPid() >> 22)), 131 - Color.argb(0, 0, 0, 0),
                        20 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // The same unwrapping as above, so the styling method's own exception is what
                // leaves adjustLayout.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A third static field supplies the send button's style through the same styling
            // method.
            Object buttonStyle = ((Class) ClassResolver.resolve((char) (38760
                    - ExpandableListView.getPackedPositionType(0L)), View.MeasureSpec.getMode(0) + 131,
                    TextUtils.indexOf("", '0', 0) + 21)).getField("RemoteActionCompatParcelizer").get(null);
            View[] buttonViews = {sendButton};
            try {
                Object[] args = {getActivity(), buttonStyle, buttonViews};
                char c = (char) (KeyEvent.getDeadChar(0, 0) + 38760);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(c,
                        132 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // The same unwrapping again, for the button's styling call.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns, and writing throw in front of it tells the compiler this
            // path ends here.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Trimming means input made only of spaces becomes empty and counts as no feedback.
     */
    private String getFeedbackText() {
        return feedbackInput.getText().toString().trim();
    }

    /**
     * Only the two views registered in setClickListeners call this, and any other id falls through
     * and does nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            int vId = v.getId();
            // Tapping the submit layout opens a fresh FeedbackFragment through the host under TAG,
            // rather than acting on this one.
            if (vId == R.id.submit_layout) {
                ((FeedbackHost) getActivity()).showFragment(FeedbackFragment.newInstance(), FeedbackFragment.TAG);
            } else if (vId == R.id.send_button) {
                boolean canSend;
                try {
                    Object[] args = {getActivity()};
                    // The result is unboxed into a boolean, so if the resolved static method
                    // returns null, a NullPointerException is thrown, and it leaves through
                    // sneakyThrow.
                    canSend = (Boolean) ((Class) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode()
                            >> 16) + 38760), 131 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            TextUtils.indexOf("", '0') + 21))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps invocation failures as in adjustLayout, so the check's own exception
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The category is checked before the text, so when both are missing only the
                // category prompt appears.
                if (canSend) {
                    String category = categoryAdapter.getSelectedCategory();
                    String feedbackText = getFeedbackText();
                    // TextUtils.isEmpty is true for null as well as for an empty string.
                    if (!TextUtils.isEmpty(category)) {
                        // The host's submitFeedback is called, with 1 as its first argument, only
                        // when there is a category and non-blank text.
                        if (!TextUtils.isEmpty(feedbackText)) {
                            ((FeedbackHost) getActivity()).submitFeedback(1, category, feedbackText);
                        } else {
                            try {
                                // With a category but no text, a two-argument static method of the
                                // resolved class receives the activity and a prompt for feedback.
                                Object[] args = {getActivity(), " Please enter your feedback "};
                                char c = (char) (38760 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ClassResolver.resolve(c,
                                        131 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        -16777196 - Color.rgb(0, 0, 0)))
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
                        try {
                            // With no category selected, the same two-argument method receives a
                            // prompt to choose one.
                            Object[] args = {getActivity(), " Please select any one category "};
                            ((Class) ClassResolver.resolve((char) (38760
                                    - View.resolveSize(0, 0)), ExpandableListView.getPackedPositionChild(0L) + 132,
                                    20 - View.resolveSizeAndState(0, 0, 0)))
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
                    try {
                        // When the check fails, a one-argument method with the same name is looked
                        // up, and it receives only the activity.
                        Object[] args = {getActivity()};
                        ((Class) ClassResolver.resolve((char) (38760
                                - ExpandableListView.getPackedPositionGroup(0L)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 131,
                                KeyEvent.keyCodeFromString("") + 20)).getMethod("MediaDescriptionCompat", Context.class)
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
        } catch (Throwable undeclared) {
            // Any throwable from the branches above leaves onClick unchanged, even though onClick
            // declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed after the superclass has torn down the view.
        clearClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This repeats the cleanup from onDestroyView, and the null check in clearClickListeners
        // makes a second call harmless.
        clearClickListeners();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

}
