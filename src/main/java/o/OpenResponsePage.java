/*
 * A survey page fragment that shows one open-response question with a free-text answer field and
 * tells its host activity whether the continue button should be enabled. newInstance packs the
 * survey, message and question into the fragment arguments and records the screen size in static
 * fields; onCreateView then loads the question, binds and sizes the views, installs the text
 * watcher and loads fonts, in that order. The host must implement
 * OnUpdateSurveyContinueButtonUIListener, and both typing and visibility changes go through
 * updateContinueButton, which reaches the listener only while this page is the host's current
 * fragment.
 */
package o;

import app.SurveyQuestion;

import app.SurveyDetails;
import app.SelectedItem;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import app.BaseFragment;

public class OpenResponsePage extends BaseFragment {

    public SurveyDetails survey;
    public List<SelectedItem> options;
    int questionCount, hideOffset = 0, overlayMode = -1, nonEmbeddedTabs = 0, menuPrepared = 0;
    SparseBooleanArray selections;
    List<String> answers = new ArrayList<>();
    InputStream fontStream1, fontStream2, fontStream3;
    private SurveyOptionsView optionsView;
    private TextView questionText, titleText;
    private ViewGroup container;
    private InboxMessage message;
    private EditText answerField;
    private SurveyQuestion question;
    private LinearLayout layoutOne, layoutTwo, layoutThree, questionLayout;
    private OnUpdateSurveyContinueButtonUIListener listener;
    private Typeface typeface1, typeface2, typeface3;
    private boolean useThirdFont;
    /**
     * Static, so every instance shares one screen size: the most recent newInstance call sets it
     * for all pages, and bindViews reads it to scale margins.
     */
    private static int screenWidth, screenHeight;


    public static OpenResponsePage newInstance(SurveyDetails survey,
                                             InboxMessage message,
                                             SurveyQuestion question,
                                             int screenWidth,
                                             int screenHeight) {
        OpenResponsePage fragment = new OpenResponsePage();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", survey);
        args.putSerializable("surveyMessage", message);
        args.putSerializable("surveyQuestion", question);
        fragment.setArguments(args);

        OpenResponsePage.screenWidth = screenWidth;
        OpenResponsePage.screenHeight = screenHeight;

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity itself must implement the listener; otherwise the cast fails, the
            // trace is printed and a new ClassCastException with a fixed message stops the attach.
            this.listener = (OnUpdateSurveyContinueButtonUIListener)
                    context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    /**
     * Must run before bindViews, because bindViews chooses between showQuestion and enabling the
     * button depending on whether question is set.
     */
    private void loadQuestion() {
        if (getArguments() != null)
            question = (SurveyQuestion)
                    getArguments().getSerializable("surveyQuestion");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                              Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds.layout.fragment_survey, container, false);

        loadQuestion();

        // bindViews must come before setupViews and loadFonts: both use the views it binds, and
        // loadFonts also depends on the useThirdFont flag it reads.
        bindViews(view);
        setupViews();
        loadFonts();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-evaluates the button each time the page becomes visible after resume: an answer that
        // is empty after trimming enables it only for optional questions, so a required question
        // with "  " typed gives false; any non-empty answer gives true, and no question at all
        // gives true.
        if (isVisibleToUser && isResumed()) {
            if (question != null) {
                if (TextUtils.isEmpty(getAnswer()))
                    updateContinueButton(!question.isRequired());
                else
                    updateContinueButton(true);

                showQuestion(question);
            } else {
                updateContinueButton(true);
            }
        }
    }

    private void bindViews(View view) {
        layoutOne = (LinearLayout)
                view.findViewById(ResourceIds.id.layout_one);
        layoutTwo = (LinearLayout)
                view.findViewById(ResourceIds.id.layout_two);
        layoutThree = (LinearLayout)
                view.findViewById(ResourceIds.id.layout_three);
        questionLayout = (LinearLayout)
                view.findViewById(ResourceIds.id.question_layout);
        answerField = (EditText)
                view.findViewById(ResourceIds.id.answer_field);
        questionText = (TextView)
                view.findViewById(ResourceIds.id.question_text);
        titleText = (TextView)
                view.findViewById(ResourceIds.id.title_text);
        optionsView = (SurveyOptionsView)
                view.findViewById(ResourceIds.id.options_view);
        container = (ViewGroup)
                view.findViewById(ResourceIds.id.container);

        // set initial objects
        survey = new SurveyDetails();
        message = new InboxMessage();
        options = new ArrayList<>();
        selections = new SparseBooleanArray();

        // retrieve variables
        if (getArguments() != null) {
            survey = (SurveyDetails)
                    getArguments().getSerializable("surveyDetails");
            message = (InboxMessage)
                    getArguments().getSerializable("surveyMessage");
        }

        questionCount = survey.getQuestions().size();

        if (question != null)
            showQuestion(question);
        else
            updateContinueButton(true);

        // Margins scale with the screen size given to newInstance; for example 1080 by 1920 gives
        // bases of 16 and 17 after truncation, so the title gets 80 on each side and 85 on top.
        int horizontalMargin = (int) (screenWidth * 0.0153);
        int verticalMargin = (int) (screenHeight * 0.0089);

        LinearLayout.LayoutParams titleLayout = (LinearLayout.LayoutParams)
                titleText.getLayoutParams();
        titleLayout.setMargins(horizontalMargin * 5, verticalMargin * 5,
                horizontalMargin * 5, 0);

        titleText.setLayoutParams(titleLayout);

        // From here the values are scaled, so with the same screen the question and answer get 80
        // on each side and 68 on top, and the answer a bottom margin of 34.
        horizontalMargin *= 5;
        verticalMargin *= 4;
        LinearLayout.LayoutParams questionLayout = (LinearLayout.LayoutParams)
                questionText.getLayoutParams();
        questionLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);

        questionText.setLayoutParams(questionLayout);

        LinearLayout.LayoutParams answerLayout = (LinearLayout.LayoutParams)
                answerField.getLayoutParams();
        // bottom margin is twice the base vertical margin
        answerLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin / 2);

        answerField.setLayoutParams(answerLayout);

        // Read here so loadFonts, which runs after bindViews, knows whether to load the additional
        // font.
        useThirdFont = getResources().
                getBoolean(ResourceIds.bool.use_additional_font);
    }

    private void loadFonts() {
        String additionalFontPath = getResources().
                getString(ResourceIds.string.additional_font_path);
        String fontPath1 = getResources().
                getString(ResourceIds.string.font_path_1);
        String fontPath2 = getResources().
                getString(ResourceIds.string.font_path_2);
        AssetManager assetManager = getResources().getAssets();

        // Opening the asset first checks that the font file exists; on any failure the trace is
        // printed and the matching typeface stays null.
        if (!TextUtils.isEmpty(fontPath1)) {
            try {
                fontStream1 = assetManager.open(fontPath1);
                if (fontStream1 != null)
                    typeface1 = Typeface.createFromAsset(getActivity().getAssets(), fontPath1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(fontPath2)) {
            try {
                fontStream2 = assetManager.open(fontPath2);
                if (fontStream2 != null) {
                    typeface2 = Typeface.createFromAsset(getActivity().getAssets(), fontPath2);
                    // The second font is applied at once to the title, question and answer views.
                    applyTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The third font needs both the use_additional_font flag and a non-empty path.
        if (useThirdFont && !TextUtils.isEmpty(additionalFontPath)) {
            try {
                fontStream3 = assetManager.open(additionalFontPath);
                if (fontStream3 != null)
                    typeface3 = Typeface.createFromAsset(getActivity().getAssets(), additionalFontPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyTypeface() {
        titleText.setTypeface(typeface2);
        questionText.setTypeface(typeface2);
        answerField.setTypeface(typeface2);
    }

    private void setupViews() {
        // set texts for section
        if (question != null)
            titleText.setText(
                    getString(ResourceIds.string.question_code_format, question.getCode()));

        answerField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only required questions toggle the button while typing, and on trimmed text, so
                // whitespace-only input keeps it disabled; for optional questions the button stays
                // as bindViews or setUserVisibleHint left it.
                if (question.isRequired())
                    updateContinueButton(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    private void showQuestion(SurveyQuestion question) {
        // The three other layouts are hidden so the question layout is the one shown.
        layoutOne.setVisibility(
                View.GONE);
        layoutTwo.setVisibility(
                View.GONE);
        layoutThree.setVisibility(
                View.GONE);
        questionLayout.setVisibility(View.VISIBLE);

        questionText.setText(question.getTitle());
        // A ScrollingMovementMethod lets a question longer than the TextView scroll within it.
        questionText.setMovementMethod(new ScrollingMovementMethod());
    }

    public void updateContinueButton(boolean enable) {
        // Comparing this page with the host's current fragment keeps pages that are not shown from
        // changing the shared button; a null listener after onDetach also skips the call.
        if (((OnUpdateSurveyContinueButtonUIListener) getActivity()).getCurrentFragment() != null) {
            if (((OnUpdateSurveyContinueButtonUIListener) getActivity()).getCurrentFragment().equals(this)) {
                if (listener != null)
                    listener.setSubmitEnabled(enable);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so updateContinueButton stops calling into an activity this fragment has left.
        listener = null;
    }

    public SurveyQuestion getQuestion() {
        return question;
    }

    /**
     * Trimmed text of the answer field; callable only once onCreateView has bound answerField.
     */
    public String getAnswer() {
        return this.answerField.getText().toString().trim();
    }

}
