/*
 * Shows one survey question either as a star rating or as a horizontal snapping picker, and tells
 * the host activity whether Continue may be enabled. newInstance packs the survey, message and
 * question into arguments and sets static sizing bases. onCreateView then loads the question,
 * binds views and picks the display mode, attaches a listener for the visible mode, and loads
 * fonts, in that order. The rating and picker listeners record the answer in selectedValue,
 * selectedIndex, the rating bar and the question's not-applicable flag, which setUserVisibleHint
 * and getScore read back later. Every enable or disable decision passes through notifyCallback.
 */
package app;

import o.InboxMessage;
import o.OnUpdateSurveyContinueButtonUIListener;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SurveyFragment extends BaseFragment {
    /**
     * Both factors turn the static size bases into spacing units. For example, an itemHeightBase
     * of 1920 gives (int)(1920 × 0.0089) = 17 px, and an itemWidthBase of 1080 gives (int)(1080 ×
     * 0.0153) = 16 px.
     */
    private static final double BOTTOM_MARGIN_FACTOR = 0.0089;
    private static final double LEFT_RIGHT_MARGIN_FACTOR = 0.0153;
    /**
     * These are static, so every instance shares the values from the most recent newInstance call.
     * While they stay 0, every computed margin and padding is 0.
     */
    private static int itemHeightBase = 0;
    private static int itemWidthBase = 0;
    TextView naLabel;
    TextView rangeLabel;
    TextView selectedLabel;
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    InputStream tertiaryFontStream;
    String firstLabel;
    String lastLabel;
    boolean firstIsNa;
    int lastIndex;
    /**
     * True while a non-zero star rating has switched off the question's not-applicable flag, so
     * that clearing the rating back to zero can switch it on again.
     */
    private boolean pendingNotApplicable;
    /**
     * The host activity is captured in onAttach and cleared in onDetach. notifyCallback only acts
     * while it is non-null.
     */
    private OnUpdateSurveyContinueButtonUIListener callback;
    /**
     * Adapter position last reported by the picker. It is pushed back into the layout manager each
     * time the page becomes visible again.
     */
    private int selectedIndex;
    private String[] optionValues;
    private LinearLayout layoutOne;
    private LinearLayout layoutTwo;
    private LinearLayout layoutThree;
    private LinearLayout layoutFour;
    private ListView choiceList;
    private ListView optionListView;
    private TextView titleText;
    private TextView codeLabel;
    public List<SurveyAnswer> answers;
    public SurveyDetails surveyDetails;
    private InboxMessage message;
    private SurveyQuestion question;
    private OptionListView optionList;
    private ViewGroup ratingHolder;
    private RatingBar ratingBar;
    private RecyclerView optionRecycler;
    private EditText commentInput;
    private boolean showTertiaryFont;
    private Typeface primaryFont, secondaryFont, tertiaryFont;

    com.jalvivio.client.android.app.util.PickerLayoutManager layoutManager;

    List<String> optionNames = new ArrayList<>();

    /**
     * Number of questions in the survey, read in bindViews from the deserialized details.
     */
    int questionCount;

    /**
     * Index of the first real option: 1 when the question allows N/A, because index 0 is then
     * taken as the N/A slot, otherwise 0. Set by bindQuestion.
     */
    int defaultIndex;
    /**
     * The three objects travel in the argument bundle, so the fragment can read them back later
     * through getArguments. The size bases go into static fields instead and are not part of the
     * bundle.
     */
    public static SurveyFragment newInstance(SurveyDetails surveyDetails, InboxMessage message, SurveyQuestion question, int itemWidthBase, int itemHeightBase) {
        SurveyFragment surveyFragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", message);
        args.putSerializable("surveyQuestion", question);
        surveyFragment.setArguments(args);
        SurveyFragment.itemWidthBase=itemWidthBase;
        SurveyFragment.itemHeightBase =itemHeightBase;
        return surveyFragment;
    }

    /**
     * Must run before bindViews, which reads question to choose the layout. With no arguments the
     * field keeps its previous value.
     */
    private void loadQuestion() {
        if (getArguments() != null) {
            question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks the interface fails at attach time with a ClassCastException rather
        // than later, when a listener first calls notifyCallback.
        try {
            // The host must be the survey pager, because notifyCallback casts the activity the
            // same way.
            callback = (OnUpdateSurveyContinueButtonUIListener) context;
        } catch (ClassCastException classCastException) {
            classCastException.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    int overlayMode = 0;

    int windowTitle = -1;

    int actionBarHideOffset = 0;

    int overflowReserved = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(ResourceIds.layout.fragment_survey, viewGroup, false);
        // The order matters. bindViews needs the question, setupListeners checks the visibilities
        // bindViews leaves, and loadFonts needs the bound views and the font flag read at the end
        // of bindViews.
        loadQuestion();
        bindViews(rootView);
        setupListeners();
        loadFonts();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            SurveyQuestion currentQuestion = question;
            // With no question there is nothing to answer, so Continue is simply enabled.
            if (currentQuestion == null) {
                notifyCallback(true);
                return;
            }
            if (currentQuestion.isNotApplicableAllowed()) {
                // This is the negation of the star-scale test in bindViews, so this branch is
                // picker mode. Continue is enabled outright, matching the picker listener, which
                // also enables it for every pick.
                if (!(((SelectedItem) question.getItems().get(1)).getValue().equals("0") && question.getItems().size() == 7) && !(((SelectedItem) question.getItems().get(1)).getValue().equals("1") && question.getItems().size() == 6) && !(((SelectedItem) question.getItems().get(0)).getValue().equals("1") && question.getItems().size() == 5) && !(((SelectedItem) question.getItems().get(0)).getValue().equals("0") && question.getItems().size() == 6)) {
                    notifyCallback(true);
                    ratingBar.setVisibility(View.GONE);
                    optionRecycler.setVisibility(View.VISIBLE);
                    naLabel.setVisibility(View.GONE);
                    rangeLabel.setVisibility(View.VISIBLE);
                    if (layoutManager!=null) {
                        layoutManager.setSelectedPosition(selectedIndex);
                    }
                    // Shows the label of the item whose value matches selectedValue, ignoring
                    // case. Items that do not match leave selectedLabel unchanged, and with no
                    // selection the label is hidden.
                    for (int i = 0; i < question.getItems().size(); i++) {
                        if (selectedValue != null) {
                            if (selectedValue.equalsIgnoreCase(((SelectedItem) question.getItems().get(i)).getValue())) {
                                if (((SelectedItem) question.getItems().get(i)).getLabel() != null) {
                                    selectedLabel.setVisibility(View.VISIBLE);
                                    selectedLabel.setText(((SelectedItem) question.getItems().get(i)).getLabel());
                                } else {
                                    selectedLabel.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            selectedLabel.setVisibility(View.GONE);
                        }
                    }
                    // With the selected label hidden, the range label moves down by 7 spacing
                    // units. For example, a unit of 17 gives a top margin of 119 px, against 0
                    // when the label shows.
                    int verticalSpacing = (int) (itemHeightBase * BOTTOM_MARGIN_FACTOR);
                    if (selectedLabel.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rangeLabel.getLayoutParams();
                        lp.setMargins(0, verticalSpacing * 7, 0, verticalSpacing * 2);
                        rangeLabel.setLayoutParams(lp);
                    } else {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rangeLabel.getLayoutParams();
                        lp.setMargins(0, 0, 0, verticalSpacing * 2);
                        rangeLabel.setLayoutParams(lp);
                    }
                } else {
                    ratingBar.setVisibility(View.VISIBLE);
                    optionRecycler.setVisibility(View.GONE);
                    rangeLabel.setVisibility(View.GONE);
                    // A zero score means no stars are set. Continue is then enabled if the
                    // question allows N/A or is optional. Any non-zero rating enables it.
                    if (getScore() == 0) {
                        if (question.isNotApplicableAllowed()) {
                            notifyCallback(true);
                        } else {
                            notifyCallback(!question.isRequired());
                        }
                    } else {
                        notifyCallback(true);
                    }
                    // Re-reads the title, option values and end labels from the item list as it is
                    // now.
                    bindQuestion(question);
                    if (question.isNotApplicableAllowed()) {
                        naLabel.setVisibility(View.VISIBLE);
                    } else {
                        naLabel.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without N/A, the star test looks only at the first item: 0-5 with six items, or
                // 1-5 with five items.
                if (!(((SelectedItem) question.getItems().get(0)).getValue().equals("0") && question.getItems().size() == 6) && !(((SelectedItem) question.getItems().get(0)).getValue().equals("1") && question.getItems().size() == 5)) {
                    notifyCallback(true);
                    ratingBar.setVisibility(View.GONE);
                    optionRecycler.setVisibility(View.VISIBLE);
                    naLabel.setVisibility(View.GONE);
                    rangeLabel.setVisibility(View.VISIBLE);
                    if (layoutManager!=null) {
                        layoutManager.setSelectedPosition(selectedIndex);
                    }
                    for (int i = 0; i < question.getItems().size(); i++) {
                        if (selectedValue != null) {
                            if (selectedValue.equalsIgnoreCase(((SelectedItem) question.getItems().get(i)).getValue())) {
                                if (((SelectedItem) question.getItems().get(i)).getLabel() != null) {
                                    selectedLabel.setVisibility(View.VISIBLE);
                                    selectedLabel.setText(((SelectedItem) question.getItems().get(i)).getLabel());
                                } else {
                                    selectedLabel.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            selectedLabel.setVisibility(View.GONE);
                        }
                    }
                    int verticalSpacing = (int) (itemHeightBase * BOTTOM_MARGIN_FACTOR);
                    if (selectedLabel.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rangeLabel.getLayoutParams();
                        lp.setMargins(0, verticalSpacing * 7, 0, verticalSpacing * 2);
                        rangeLabel.setLayoutParams(lp);
                    } else {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rangeLabel.getLayoutParams();
                        lp.setMargins(0, 0, 0, verticalSpacing * 2);
                        rangeLabel.setLayoutParams(lp);
                    }
                } else {
                    ratingBar.setVisibility(View.VISIBLE);
                    optionRecycler.setVisibility(View.GONE);
                    rangeLabel.setVisibility(View.GONE);
                    if (getScore() == 0) {
                        if (question.isNotApplicableAllowed()) {
                            notifyCallback(true);
                        } else {
                            notifyCallback(!question.isRequired());
                        }
                    } else {
                        notifyCallback(true);
                    }
                    bindQuestion(question);
                    if (question.isNotApplicableAllowed()) {
                        naLabel.setVisibility(View.VISIBLE);
                    } else {
                        naLabel.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Besides finding views, this fills defaults, overwrites them from the arguments, chooses the
     * display mode and sizes every element. setupListeners depends on the visibilities it leaves.
     */
    private void bindViews(View rootView) {
        layoutOne = (LinearLayout) rootView.findViewById(ResourceIds.id.layout_one);
        layoutTwo = (LinearLayout) rootView.findViewById(ResourceIds.id.layout_two);
        layoutThree = (LinearLayout) rootView.findViewById(ResourceIds.id.layout_three);
        layoutFour = (LinearLayout) rootView.findViewById(ResourceIds.id.layout_four);
        choiceList = (ListView) rootView.findViewById(ResourceIds.id.choice_list);
        optionListView = (ListView) rootView.findViewById(ResourceIds.id.option_list_view);
        commentInput = (EditText) rootView.findViewById(ResourceIds.id.comment_input);
        titleText = (TextView) rootView.findViewById(ResourceIds.id.title_text);
        codeLabel = (TextView) rootView.findViewById(ResourceIds.id.code_label);
        optionList = (OptionListView) rootView.findViewById(ResourceIds.id.option_list);
        ratingHolder = (ViewGroup) rootView.findViewById(ResourceIds.id.rating_holder);
        optionRecycler = (RecyclerView) rootView.findViewById(ResourceIds.id.option_recycler);
        ratingBar = (RatingBar) rootView.findViewById(ResourceIds.id.rating_bar);
        rangeLabel = (TextView) rootView.findViewById(ResourceIds.id.range_label);
        naLabel = (TextView) rootView.findViewById(ResourceIds.id.na_label);
        selectedLabel = (TextView) rootView.findViewById(ResourceIds.id.selected_label);

        // Defaults for when there are no arguments. When arguments exist, these are replaced by
        // the deserialized objects below.
        surveyDetails = new SurveyDetails();
        message = new InboxMessage();
        answers = new ArrayList<>();
        selectionMap = new SparseBooleanArray();
        // Horizontal (orientation 0) and not reversed, with side items faded and scaled by 0.6.
        // LinearSnapHelper makes a scroll come to rest with an item centred in the recycler.
        layoutManager = new com.jalvivio.client.android.app.util.PickerLayoutManager(getActivity(), 0, false);
        layoutManager.setFadeEnabled(true);
        layoutManager.setScaleFactor(0.6f);
        new LinearSnapHelper().attachToRecyclerView(optionRecycler);
        optionRecycler.setLayoutManager(layoutManager);

        if (getArguments() != null) {
            surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            message = (InboxMessage) getArguments().getSerializable("surveyMessage");
        }

        questionCount = surveyDetails.getQuestions().size();
        if (question != null) {
            bindQuestion(question);
        } else {
            notifyCallback(true);
        }
        if (question.getItems() != null) {
            // A 0-5 or 1-5 scale, with or without a leading N/A item, is shown as stars
            if (question.isNotApplicableAllowed()) {
                if (((SelectedItem) question.getItems().get(1)).getValue().equals("0") && question.getItems().size() == 7 ||
                        ((SelectedItem) question.getItems().get(1)).getValue().equals("1") && question.getItems().size() == 6 ||
                        ((SelectedItem) question.getItems().get(0)).getValue().equals("1") && question.getItems().size() == 5 ||
                        ((SelectedItem) question.getItems().get(0)).getValue().equals("0") && question.getItems().size() == 6) {
                    showStars();
                } else {
                    showRangeLabel();
                }
            } else {
                if (((SelectedItem) question.getItems().get(0)).getValue().equals("0") && question.getItems().size() == 6 ||
                        ((SelectedItem) question.getItems().get(0)).getValue().equals("1") && question.getItems().size() == 5) {
                    showStars();
                } else {
                    showRangeLabel();
                }
            }
        }

        // Spacing units in pixels, taken from the static bases. Every margin below is a small
        // multiple of them.
        int horizontalSpacing = (int) (itemWidthBase * LEFT_RIGHT_MARGIN_FACTOR);
        int verticalSpacing = (int) (itemHeightBase * BOTTOM_MARGIN_FACTOR);

        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) codeLabel.getLayoutParams();
        titleLayoutParams.setMargins(horizontalSpacing * 5, verticalSpacing * 5, horizontalSpacing * 5, 0);
        codeLabel.setLayoutParams(titleLayoutParams);

        LinearLayout.LayoutParams titleTextViewLayoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        titleTextViewLayoutParams.setMargins(horizontalSpacing * 5, verticalSpacing * 4, horizontalSpacing * 5, 0);
        titleText.setLayoutParams(titleTextViewLayoutParams);

        RelativeLayout.LayoutParams ratingBarLayoutParams = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        ratingBarLayoutParams.setMargins(0, verticalSpacing * 10, 0, verticalSpacing * 2);
        ratingBar.setLayoutParams(ratingBarLayoutParams);

        // The picker sits 19 vertical units down and 3 horizontal units in from each side. With
        // units of 17 and 16, that is a top margin of 323 px and side margins of 48 px.
        RelativeLayout.LayoutParams pickerLayoutParams = (RelativeLayout.LayoutParams) optionRecycler.getLayoutParams();
        pickerLayoutParams.setMargins(horizontalSpacing * 3, verticalSpacing * 19, horizontalSpacing * 3, 0);
        optionRecycler.setLayoutParams(pickerLayoutParams);

        // Applies the same margin rule that setUserVisibleHint and the picker listener use later,
        // when a selected label appears or disappears.
        if (selectedLabel.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams rangeLabelLayoutParams = (RelativeLayout.LayoutParams) rangeLabel.getLayoutParams();
            rangeLabelLayoutParams.setMargins(0, verticalSpacing * 7, 0, verticalSpacing * 2);
            rangeLabel.setLayoutParams(rangeLabelLayoutParams);
        } else {
            RelativeLayout.LayoutParams rangeLabelLayoutParams = (RelativeLayout.LayoutParams) rangeLabel.getLayoutParams();
            rangeLabelLayoutParams.setMargins(0, 0, 0, verticalSpacing * 2);
            rangeLabel.setLayoutParams(rangeLabelLayoutParams);
        }

        RelativeLayout.LayoutParams selectionLabelLayoutParams = (RelativeLayout.LayoutParams) selectedLabel.getLayoutParams();
        selectionLabelLayoutParams.setMargins(horizontalSpacing * 3, verticalSpacing * 8, horizontalSpacing * 3, verticalSpacing * 2);
        selectedLabel.setLayoutParams(selectionLabelLayoutParams);
        // Side padding of 23 horizontal units. With a unit of 16, that is 368 px on each side of
        // the picker.
        optionRecycler.setPadding(horizontalSpacing * 23, 0, horizontalSpacing * 23, 0);

        RelativeLayout.LayoutParams naTextViewLayOutParams = (RelativeLayout.LayoutParams) naLabel.getLayoutParams();
        naTextViewLayOutParams.setMargins(0, verticalSpacing * 7, 0, verticalSpacing * 2);
        naLabel.setLayoutParams(naTextViewLayOutParams);

        // Read last, because loadFonts runs after this method and checks the flag to decide
        // whether to load the tertiary font.
        showTertiaryFont = getResources().getBoolean(ResourceIds.bool.show_tertiary_font);
    }

    /**
     * Picker mode. A PickerAdapter over the question's items fills the recycler, the stars and the
     * N/A label are hidden, and the range label shows the prefix followed by the first and last
     * item values. For example, items 1 to 10 give "<prefix> 1 to 10".
     */
    private void showRangeLabel() {
        optionRecycler.setVisibility(View.VISIBLE);
        PickerAdapter pickerAdapter = new PickerAdapter(getActivity(), question, optionRecycler);
        rangeLabel.setVisibility(View.VISIBLE);
        optionRecycler.setAdapter(pickerAdapter);
        ratingBar.setVisibility(View.GONE);
        naLabel.setVisibility(View.GONE);
        rangeLabel.setText(getResources().getString(ResourceIds.string.range_prefix) + " " + ((SelectedItem) question.getItems().get(0)).getValue() + " to " + ((SelectedItem) question.getItems().get(question.getItems().size() - 1)).getValue());

    }

    /**
     * Removes the non-star items from the list returned by getItems() and sets one star per
     * remaining item. With N/A allowed, the first loop checks only index 0 and removes it if it is
     * "N/A"; otherwise it removes the first "0". The second loop then removes the first "0" still
     * left. Example: N/A,0..5 becomes 0..5, then 1..5, giving five stars.
     */
    private void showStars() {
        List<SelectedItem> options = question.getItems();
        for (int i = 0; i < options.size(); i++) {
            if (question.isNotApplicableAllowed()) {
                if (options.get(i).getValue().equalsIgnoreCase("N/A")) {
                    options.remove(options.get(i));
                }
                break;
            } else {
                if (options.get(i).getValue().equalsIgnoreCase("0")) {
                    options.remove(options.get(i));
                    break;
                }
            }
        }
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getValue().equalsIgnoreCase("0")) {
                options.remove(options.get(i));
                break;
            }
        }
        ratingBar.setVisibility(View.VISIBLE);
        ratingBar.setNumStars(options.size());
        // Whole stars only, so getRating() later returns whole numbers.
        ratingBar.setStepSize(1);
        optionRecycler.setVisibility(View.GONE);
        rangeLabel.setVisibility(View.GONE);
        if (question.isNotApplicableAllowed()) {
            naLabel.setVisibility(View.VISIBLE);
        } else {
            naLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Each name comes from a string resource, and an empty name skips that font. Opening the asset
     * first checks that it exists. A missing file throws, the exception is caught and logged, and
     * that Typeface stays null while the views keep their default font.
     */
    private void loadFonts() {
        // Resource-to-variable mapping: font1 holds the tertiary font, font2 the primary and font3
        // the secondary.
        String font1 = getResources().getString(ResourceIds.string.tertiary_font);
        String font2 = getResources().getString(ResourceIds.string.primary_font);
        String font3 = getResources().getString(ResourceIds.string.secondary_font);
        AssetManager assetManager = getResources().getAssets();
        if (!TextUtils.isEmpty(font2)) {
            try {
                primaryFontStream = assetManager.open(font2);
                if (primaryFontStream != null) {
                    primaryFont = Typeface.createFromAsset(getActivity().getAssets(), font2);
                    applyDetailTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(font3)) {
            try {
                secondaryFontStream = assetManager.open(font3);
                if (secondaryFontStream != null) {
                    secondaryFont = Typeface.createFromAsset(getActivity().getAssets(), font3);
                    applyTitleTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The tertiary font is loaded only when the boolean resource read at the end of bindViews
        // is true.
        if (showTertiaryFont) {
            if (!TextUtils.isEmpty(font1)) {
                try {
                    tertiaryFontStream = assetManager.open(font1);
                    if (tertiaryFontStream != null) {
                        tertiaryFont = Typeface.createFromAsset(getActivity().getAssets(), font1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The primary font goes on the range, N/A and selected-value labels.
     */
    private void applyDetailTypefaces() {
        rangeLabel.setTypeface(primaryFont);
        naLabel.setTypeface(primaryFont);
        selectedLabel.setTypeface(primaryFont);
    }

    /**
     * The secondary font goes on the question code and the title.
     */
    private void applyTitleTypefaces() {
        codeLabel.setTypeface(secondaryFont);
        titleText.setTypeface(secondaryFont);
    }

    /**
     * A listener is attached only to the control that bindViews left visible. A later switch of
     * mode in setUserVisibleHint does not add the other listener.
     */
    private void setupListeners() {

        if (question != null) {
            codeLabel.setText(getString(ResourceIds.string.question_code, question.getCode()));
        }

        if (ratingBar.getVisibility() == View.VISIBLE) {
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Restores the N/A permission that an earlier non-zero rating switched off,
                    // before deciding whether to show the label.
                    if (pendingNotApplicable) {
                        question.setNotApplicableAllowed(true);
                    }
                    if (rating > 0) {
                        naLabel.setVisibility(View.GONE);
                    } else {
                        if (question.isNotApplicableAllowed()) {
                            naLabel.setVisibility(View.VISIBLE);
                        } else {
                            naLabel.setVisibility(View.GONE);
                        }
                    }
                    // Trace with N/A allowed: a rating of 3 hides the label, enables Continue,
                    // sets pending to true and clears the flag. A return to 0 sets the flag again,
                    // shows the label, enables Continue and clears pending. Without N/A, a
                    // required question enables Continue only when the rating is above 0.
                    if (naLabel.getVisibility() == View.VISIBLE) {
                        notifyCallback(true);
                        question.setNotApplicableAllowed(true);
                        pendingNotApplicable = false;
                    } else {
                        notifyCallback(!question.isRequired() || rating > 0);
                        if (question.isNotApplicableAllowed()) {
                            pendingNotApplicable = true;
                            question.setNotApplicableAllowed(false);
                        } else {
                            pendingNotApplicable = false;
                        }
                    }
                }
            });
        }
        if (optionRecycler.getVisibility() == View.VISIBLE) {
            // Picking "N/A" marks the question not applicable and clears selectedValue. Any other
            // value is stored and the flag is cleared. Continue is enabled either way.
            layoutManager.setOnItemSelectedListener(new com.jalvivio.client.android.app.util.PickerLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(View view, int position, String itemValue) {
                    selectedIndex = position;
                    if (itemValue.equalsIgnoreCase("N/A")) {
                        question.setNotApplicableAllowed(true);
                        selectedValue = null;
                    } else {
                        selectedValue = itemValue;
                        question.setNotApplicableAllowed(false);
                    }
                    notifyCallback(true);
                    // Same label and margin refresh as in setUserVisibleHint, so the label under
                    // the picker follows the value now selected.
                    for (int i = 0; i < question.getItems().size(); i++) {
                        if (selectedValue != null) {
                            if (selectedValue.equalsIgnoreCase(((SelectedItem) question.getItems().get(i)).getValue())) {
                                if (((SelectedItem) question.getItems().get(i)).getLabel() != null) {
                                    selectedLabel.setVisibility(View.VISIBLE);
                                    selectedLabel.setText(((SelectedItem) question.getItems().get(i)).getLabel());
                                } else {
                                    selectedLabel.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            selectedLabel.setVisibility(View.GONE);
                        }
                    }

                    int verticalSpacing = (int) (itemHeightBase * BOTTOM_MARGIN_FACTOR);
                    if (selectedLabel.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rangeLabel.getLayoutParams();
                        lp.setMargins(0, verticalSpacing * 7, 0, verticalSpacing * 2);
                        rangeLabel.setLayoutParams(lp);
                    } else {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rangeLabel.getLayoutParams();
                        lp.setMargins(0, 0, 0, verticalSpacing * 2);
                        rangeLabel.setLayoutParams(lp);
                    }
                }
            });
        }
    }

    /**
     * Shows only layoutThree, sets a scrollable title and caches the option values and end labels.
     * With N/A allowed, the first label comes from index 1, so at least two items are required.
     * Labels are overwritten only when non-null, so a null label keeps the earlier value.
     */
    private void bindQuestion(SurveyQuestion question) {
        layoutTwo.setVisibility(View.GONE);
        layoutOne.setVisibility(View.GONE);
        layoutThree.setVisibility(View.VISIBLE);
        layoutFour.setVisibility(View.GONE);
        titleText.setText(question.getTitle());
        titleText.setMovementMethod(new ScrollingMovementMethod());
        int optionCount = question.getItems().size();
        firstIsNa = question.isNotApplicableAllowed();
        lastIndex = optionCount - 1;
        optionValues = new String[optionCount];
        for (int i = 0; i < optionCount; i++) {
            optionValues[i] = question.getItems().get(i).getValue();
        }
        if (firstIsNa) {
            if (question.getItems().get(1).getLabel() != null) {
                firstLabel = question.getItems().get(1).getLabel();
            }
            defaultIndex = 1;
        } else {
            if (question.getItems().get(0).getLabel() != null) {
                firstLabel = question.getItems().get(0).getLabel();
            }
            defaultIndex = 0;
        }
        if (question.getItems().get(optionCount - 1).getLabel() != null) {
            lastLabel = question.getItems().get(optionCount - 1).getLabel();
        }
    }

    /**
     * Only the fragment the activity reports as current may change the Continue button. This stops
     * pages that are off screen from overriding the visible one. The activity must be a
     * survey pager (o.SurveyDetailActivity).
     */
    public void notifyCallback(boolean enabled) {
        // getCurrentFragment() is compared with equals, so a page the host has not yet reported as
        // current returns without effect.
        if (((OnUpdateSurveyContinueButtonUIListener) getActivity()).getCurrentFragment() != null && ((OnUpdateSurveyContinueButtonUIListener) getActivity()).getCurrentFragment().equals(this) && callback != null) {
            callback.setSubmitEnabled(enabled);
        }
    }

    @Override
    public void onDetach() {
        // Drops the host reference taken in onAttach, so the callback != null test in
        // notifyCallback fails from now on.
        super.onDetach();
        callback = null;
    }

    public SurveyQuestion getQuestion() {
        return question;
    }

    /**
     * Value chosen on the picker. It is null before any choice and after choosing N/A, and
     * getScore and the label refresh both treat null as no selection.
     */
    String selectedValue=null;

    /**
     * Last result of getScore. It is returned unchanged when the question has no item list, and is
     * 0 before the first computation.
     */
    float score;

    /**
     * In picker mode the score is the chosen value parsed as a float. With no choice it is the
     * first item's value, with "N/A" counting as 0. For example, untouched items 1..10 score 1,
     * untouched N/A,1..10 score 0, and a chosen "7" scores 7. In star mode the score is the star
     * count. Values must parse as floats, or parseFloat throws NumberFormatException.
     */
    public float getScore() {
        if (question.getItems() != null) {
            if (question.isNotApplicableAllowed()) {
                if (!(
                        ((SelectedItem) question.getItems().get(1)).getValue().equals("0") && question.getItems().size() == 7 ||
                                ((SelectedItem) question.getItems().get(1)).getValue().equals("1") && question.getItems().size() == 6 ||
                                ((SelectedItem) question.getItems().get(0)).getValue().equals("1") && question.getItems().size() == 5 ||
                                ((SelectedItem) question.getItems().get(0)).getValue().equals("0") && question.getItems().size() == 6)) {
                    if (selectedValue != null) {
                        score=Float.parseFloat(selectedValue);
                    } else{
                        if (((SelectedItem) question.getItems().get(0)).getValue().equalsIgnoreCase("N/A")) {
                            score=Float.parseFloat("0");
                        } else {
                            score=Float.parseFloat(((SelectedItem) question.getItems().get(0)).getValue());
                        }
                    }
                } else {
                    // Star mode returns the rating bar's value, a whole number because the step
                    // size is 1.
                    score=ratingBar.getRating();
                }
            } else {
                if (!(
                        ((SelectedItem) question.getItems().get(0)).getValue().equals("0") && question.getItems().size() == 6 ||
                                ((SelectedItem) question.getItems().get(0)).getValue().equals("1") && question.getItems().size() == 5)) {
                    if (selectedValue != null) {
                        score=Float.parseFloat(selectedValue);
                    } else{
                        if (((SelectedItem) question.getItems().get(0)).getValue().equalsIgnoreCase("N/A")) {
                            score=Float.parseFloat("0");
                        } else {
                            score=Float.parseFloat(((SelectedItem) question.getItems().get(0)).getValue());
                        }
                    }
                } else {
                    score=ratingBar.getRating();
                }
            }
        }
        return score;
    }
    SparseBooleanArray selectionMap;

}
