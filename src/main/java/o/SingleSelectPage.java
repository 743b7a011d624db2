/*
 * Shows one survey question as a single-choice list and tells the host activity whether its submit
 * button should be enabled. newInstance packs the survey, message and question into the arguments
 * and stores the screen size in static fields. onAttach binds the host as the listener, and
 * onCreateView then reads the question, binds and sizes the views, shows the question, sets the
 * code label and loads fonts, in that order. Answer changes come back from the option adapter
 * through Callback, and becoming visible in the pager recomputes the button state; both paths go
 * through notifyAnswered.
 */
package o;

import app.SelectedItem;
import app.SurveyDetails;
import app.SurveyQuestion;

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
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import app.BaseFragment;

public class SingleSelectPage extends BaseFragment {

    /**
     * The question this page shows, read from the arguments in readArguments; null when the
     * arguments hold none, in which case the page leaves the submit button enabled.
     */
    private SurveyQuestion question;
    private ViewGroup footerContainer;
    private LinearLayout questionLayout;
    private LinearLayout introLayout;
    private LinearLayout loadingLayout;
    private LinearLayout emptyLayout;
    private ListView optionsListView;
    private ListView secondaryListView;
    private TextView titleView;
    private ActionButtonView actionButton;
    private OnUpdateSurveyContinueButtonUIListener listener;

    OptionAdapter optionAdapter;

    public List<SurveyQuestion> questionList;
    private EditText answerInput;
    public SurveyDetails survey;
    private InboxMessage surveyInfo;

    int questionCount;
    /**
     * The same instance is handed to the adapter in showQuestion, so clearing it here also clears
     * the adapter's selection.
     */
    SparseBooleanArray selectedOptions;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private Typeface tertiaryTypeface;
    private boolean hasAnswerFont;

    InputStream primaryFontStream, secondaryFontStream, tertiaryFontStream;
    List<String> itemKeys = new ArrayList<>();

    /**
     * Static, so every instance shares the size passed to the most recent newInstance call; both
     * values stay 0 until newInstance runs, which makes every margin in bindViews 0.
     */
    private static int screenWidth;
    private static int screenHeight;

    private TextView codeView;

    int scrollPosition = 0;
    int selectedIndex = -1;
    int attempts = 0;
    int retryCount = 0;

    public static SingleSelectPage newInstance(SurveyDetails survey, InboxMessage surveyInfo, SurveyQuestion question, int width, int height) {
        SingleSelectPage fragment = new SingleSelectPage();

        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", survey);
        args.putSerializable("surveyMessage", surveyInfo);
        args.putSerializable("surveyQuestion", question);
        fragment.setArguments(args);
        screenWidth = width;
        screenHeight = height;
        return fragment;
    }


    /**
     * Must run before bindViews, because bindViews calls showQuestion with this field.
     */
    private void readArguments() {
        if (getArguments() != null) {
            question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must be the survey pager; any other context fails here with a
            // ClassCastException.
            listener = (OnUpdateSurveyContinueButtonUIListener) context;
        } catch (final ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                              Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds.layout.fragment_survey, container, false);
        readArguments();
        bindViews(view);
        updateCodeText();
        loadFonts();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only acts when the page is shown and resumed, since its views and adapter exist only
        // after onCreateView.
        if (isVisibleToUser && isResumed())
        {
            if(question != null) {
                showQuestion(question);
                // With no option picked, the button is enabled only for an optional question: a
                // required one gives isRequired() true, so setSubmitEnabled(false).
                if(getSelectedOption() == null) {
                    notifyAnswered(!question.isRequired());
                }else {
                    notifyAnswered(true);
                }
            } else {
                notifyAnswered(true);
            }

        }
    }

    private void bindViews(View view) {
        questionLayout = (LinearLayout) view.findViewById(ResourceIds.id.question_layout);
        introLayout = (LinearLayout) view.findViewById(ResourceIds.id.intro_layout);
        loadingLayout = (LinearLayout) view.findViewById(ResourceIds.id.loading_layout);
        emptyLayout = (LinearLayout) view.findViewById(ResourceIds.id.empty_layout);
        optionsListView = (ListView) view.findViewById(ResourceIds.id.options_list);
        secondaryListView = (ListView) view.findViewById(ResourceIds.id.secondary_list);
        answerInput = (EditText) view.findViewById(ResourceIds.id.answer_input);
        titleView = (TextView) view.findViewById(ResourceIds.id.title_text);
        actionButton = (ActionButtonView) view.findViewById(ResourceIds.id.action_button);
        footerContainer = (ViewGroup) view.findViewById(ResourceIds.id.footer_container);
        codeView = (TextView) view.findViewById(ResourceIds.id.code_text);
        survey = new SurveyDetails();
        surveyInfo = new InboxMessage();
        questionList = new ArrayList<>();
        selectedOptions = new SparseBooleanArray();

        // Margins scale with the screen: for 1080x1920, iMarginLeft = (int) 16.52 = 16 and
        // iMarginTop = (int) 17.09 = 17. The side margins become 80, the code's top margin 85, the
        // title's top margin 68, and the list's top and bottom margins 51 and 34.
        int iMarginLeft = (int) (screenWidth * 0.0153);
        int iMarginTop = (int) (screenHeight * 0.0089);
        LinearLayout.LayoutParams lParamsCode = (LinearLayout.LayoutParams) codeView.getLayoutParams();
        lParamsCode.setMargins(5 * iMarginLeft, 5 * iMarginTop, 5 * iMarginLeft, 0);
        codeView.setLayoutParams(lParamsCode);

        LinearLayout.LayoutParams lParamsQuestion = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        lParamsQuestion.setMargins(5 * iMarginLeft, 4 * iMarginTop, 5 * iMarginLeft, 0);
        titleView.setLayoutParams(lParamsQuestion);

        LinearLayout.LayoutParams lParamsListView = (LinearLayout.LayoutParams) optionsListView.getLayoutParams();
        lParamsListView.setMargins(5 * iMarginLeft, 3 * iMarginTop, 5 * iMarginLeft, 2*iMarginTop);
        optionsListView.setLayoutParams(lParamsListView);

        // These placeholders are replaced by the serialized values whenever arguments exist; the
        // question count below reads whichever survey object results.
        if(getArguments() != null) {
            survey = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            surveyInfo = (InboxMessage) getArguments().getSerializable("surveyMessage");
        }

        questionCount = survey.getQuestions().size();
        if(question != null) {
            showQuestion(question);
        } else {
            notifyAnswered(true);
        }
        // Read here so that loadFonts, which runs after bindViews, sees the flag when it decides
        // whether to load the answer font.
        hasAnswerFont = getResources().getBoolean(ResourceIds.bool.use_answer_font);
        optionsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    }

    /**
     * Each font name comes from a string resource and is loaded only when that name is non-empty.
     * The opened stream only tests that the asset exists; an exception, such as a missing asset,
     * is printed and that font is skipped. The typeface built from the secondary_font_name
     * resource is the one applied to the code and title views.
     */
    private void loadFonts() {
        String primaryFontName = getResources().getString(ResourceIds.string.answer_font_name);
        String secondaryFontName = getResources().getString(ResourceIds.string.primary_font_name);
        String tertiaryFontName = getResources().getString(ResourceIds.string.secondary_font_name);
        AssetManager assetManager = getResources().getAssets();
        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                primaryFontStream = assetManager.open(secondaryFontName);
                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getActivity().getAssets(),
                            secondaryFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(tertiaryFontName)) {
            try {
                secondaryFontStream = assetManager.open(tertiaryFontName);
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getActivity().getAssets(),
                            tertiaryFontName);
                    applyFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (hasAnswerFont && !TextUtils.isEmpty(primaryFontName)) {
            try {
                tertiaryFontStream = assetManager.open(primaryFontName);
                if (tertiaryFontStream != null) {
                    tertiaryTypeface = Typeface.createFromAsset(getActivity().getAssets(),
                            primaryFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyFonts() {
        codeView.setTypeface(secondaryTypeface);
        titleView.setTypeface(secondaryTypeface);
    }

    /**
     * Must run after bindViews because codeView must be bound first; the question code is
     * formatted as a Long into the question_code_format string.
     */
    private void updateCodeText() {
        if(question != null){
            codeView.setText(getString(ResourceIds.string.question_code_format, Long.valueOf(question.getCode())));
        }
    }

    /**
     * Only updates the button when the host reports this fragment as its current page, so
     * off-screen pager pages cannot change it. The argument goes straight to setSubmitEnabled, and
     * the cast requires the fragment to be attached.
     */
    public void notifyAnswered(boolean required) {
        if (((OnUpdateSurveyContinueButtonUIListener) getActivity()).getCurrentFragment() != null &&
                ((OnUpdateSurveyContinueButtonUIListener) getActivity()).getCurrentFragment().equals(this)) {
            if (listener != null) {
                listener.setSubmitEnabled(required);
            }
        }
    }

    /**
     * Hides the intro, loading and empty layouts and shows the question layout with its title,
     * which scrolls.
     */
    private void showQuestion(SurveyQuestion question) {
        introLayout.setVisibility(View.GONE);
        questionLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        titleView.setText(question.getTitle());
        titleView.setMovementMethod(new ScrollingMovementMethod());
        selectedOptions.clear();
        // The adapter is built only on the first call, from a copy of the question's items (an
        // empty list when they are null). Later calls reattach it and refresh it with its existing
        // item list.
        if (optionAdapter == null) {
            List<SelectedItem> options = new ArrayList<>();
            if (question.getItems() != null) {
                options.addAll(question.getItems());
            }
            optionAdapter = new OptionAdapter(getActivity(), options, new Callback() {
                @Override
                public void onAnswered(boolean answered) {
                    notifyAnswered(answered);
                }
            });
            optionsListView.setAdapter(optionAdapter);
        }
        else {
            optionsListView.setAdapter(optionAdapter);
            optionAdapter.notifyDataSetChanged();
        }

        // Passes in the selection that was just cleared, so each showing starts with nothing
        // selected.
        optionAdapter.setSelectedOptions(selectedOptions);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the listener check in notifyAnswered skips the callback once the
        // fragment is detached.
        listener = null;
    }

    public SurveyQuestion getQuestion() {
        return question;
    }

    /**
     * Implemented in showQuestion to pass the adapter's answered state to notifyAnswered.
     */
    public interface Callback {
        void onAnswered(boolean answered);
    }

    /**
     * Requires showQuestion to have run, since the adapter is created there.
     */
    public SelectedItem getSelectedOption() {
        return optionAdapter.getSelectedOption();
    }
}
