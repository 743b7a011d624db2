/*
 * Shows one survey question as a multiple-choice list and reports to the host activity whether the
 * question may count as answered. newInstance puts the details, message and question into the
 * arguments. It stores the screen size in static fields. onAttach requires the host to implement
 * OnUpdateSurveyContinueButtonUIListener. onCreateView reads the question, binds the views, fills
 * in the code text and loads fonts. The completion state goes to the host through notifyCompletion
 * when the fragment becomes visible and when the adapter reports an answer. Taps on options update
 * the static checked positions and restyle the submit button.
 */
package o;

import app.SelectedItem;
import app.SurveyQuestion;

import app.SurveyDetails;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import app.BaseFragment;

public class SurveyFragment extends BaseFragment {
    List<String> tags = new ArrayList<>();
    int questionNumber = 0;
    int lastIndex = -1;
    int offset = 0;
    int counter = 0;
    private SurveyHeader header;
    private SurveyQuestion question;
    private OnUpdateSurveyContinueButtonUIListener listener;
    private ViewGroup container;
    private LinearLayout loadingLayout;
    private LinearLayout questionLayout;
    private LinearLayout emptyLayout;
    private LinearLayout errorLayout;
    private ListView listPlaceholder;
    public List<SelectedItem> answers;
    QuestionAdapter adapter;
    private ListView optionsList;
    private EditText searchBox;
    private TextView titleView;
    private TextView codeView;
    public SurveyDetails surveyDetails;
    private InboxMessage surveyMessage;
    private Button submitButton;
    InputStream regularFontStream;
    InputStream italicFontStream;
    InputStream boldFontStream;
    private Typeface regularTypeface;
    private Typeface italicTypeface;
    private Typeface boldTypeface;
    /**
     * Static, so these are shared by every instance; bindViews replaces selectedAnswers each time
     * a view is created.
     */
    public static SparseBooleanArray selectedAnswers;
    public static SparseBooleanArray checkedItems;
    int questionCount;
    /**
     * Set by newInstance and shared by all instances, so the last call wins; if they stay zero,
     * every margin computed in bindViews is zero.
     */
    private static int screenHeight;
    private static int screenWidth;
    private boolean hasBoldFont;

    public static SurveyFragment newInstance(SurveyDetails surveyDetails, InboxMessage surveyMessage, SurveyQuestion question,
                                             int screenWidth, int screenHeight) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("surveyDetails", surveyDetails);
        arguments.putSerializable("surveyMessage", surveyMessage);
        arguments.putSerializable("surveyQuestion", question);
        fragment.setArguments(arguments);
        SurveyFragment.screenWidth = screenWidth;
        SurveyFragment.screenHeight = screenHeight;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement the listener; otherwise attaching fails with a
            // ClassCastException that names the interface.
            listener = (OnUpdateSurveyContinueButtonUIListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    private void loadQuestion() {
        if (getArguments() != null) {
            question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: loadQuestion must come before bindViews, which binds the question.
        // bindViews must come before showCode and loadFonts, which use the bound views and the
        // hasBoldFont flag set there.
        final View view = inflater.inflate(ResourceIds.layout.survey_question, container, false);
        loadQuestion();
        bindViews(view);
        showCode();
        loadFonts();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the fragment is both visible and resumed. If options are already chosen,
        // the question counts as complete; otherwise it is complete only if it is optional.
        if (isVisibleToUser && isResumed()) {
            if (question != null) {
                List<SelectedItem> options = getOptions();
                if (options != null && !options.isEmpty()) {
                    notifyCompletion(true);
                } else {
                    notifyCompletion(!question.isRequired());
                }
                // Rebinding reuses the existing adapter and refreshes it rather than building a
                // new one.
                bindQuestion(question);
            } else {
                notifyCompletion(true);
            }

        }
    }

    private void bindViews(View view) {
        loadingLayout = view.findViewById(ResourceIds.id.loading_layout);
        questionLayout = view.findViewById(ResourceIds.id.question_layout);
        emptyLayout = view.findViewById(ResourceIds.id.empty_layout);
        errorLayout = view.findViewById(ResourceIds.id.error_layout);
        listPlaceholder = view.findViewById(ResourceIds.id.list_placeholder);
        optionsList = view.findViewById(ResourceIds.id.options_list);
        searchBox = view.findViewById(ResourceIds.id.search_box);
        titleView = view.findViewById(ResourceIds.id.question_title);
        codeView = view.findViewById(ResourceIds.id.question_code);
        header = view.findViewById(ResourceIds.id.survey_header);
        container = view.findViewById(ResourceIds.id.question_container);
        surveyDetails = new SurveyDetails();
        surveyMessage = new InboxMessage();
        answers = new ArrayList<>();
        selectedAnswers = new SparseBooleanArray();
        // The empty defaults are kept only when there are no arguments; otherwise both are
        // replaced by the stored values.
        if (getArguments() != null) {
            surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            surveyMessage = (InboxMessage) getArguments().getSerializable("surveyMessage");
        }
        optionsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        questionCount = surveyDetails.getQuestions().size();
        // Binding here creates the adapter, which getOptions relies on later; without a question,
        // the host is told straight away that it may continue.
        if (question != null) {
            bindQuestion(question);
        } else {
            notifyCompletion(true);
        }
        // Margins scale with the screen size. For example, 1080x1920 gives 16 horizontal and 17
        // vertical, after truncation from 16.52 and 17.09. The code view then gets 80 left and
        // right and 85 top, the title 68 top, and the list 51 top and 34 bottom.
        int horizontalMargin = (int) (screenWidth * 0.0153);
        int verticalMargin = (int) (screenHeight * 0.0089);
        LinearLayout.LayoutParams codeViewParams = (LinearLayout.LayoutParams) codeView.getLayoutParams();
        codeViewParams.setMargins(5 * horizontalMargin, 5 * verticalMargin, 5 * horizontalMargin, 0);
        codeView.setLayoutParams(codeViewParams);
        LinearLayout.LayoutParams titleViewParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        titleViewParams.setMargins(5 * horizontalMargin, 4 * verticalMargin, 5 * horizontalMargin, 0);
        titleView.setLayoutParams(titleViewParams);
        LinearLayout.LayoutParams optionsListParams = (LinearLayout.LayoutParams) optionsList.getLayoutParams();
        optionsListParams.setMargins(5 * horizontalMargin, 3 * verticalMargin, 5 * horizontalMargin, 2 * verticalMargin);
        optionsList.setLayoutParams(optionsListParams);
        // Must be read before loadFonts runs, because it decides whether the bold font is loaded.
        hasBoldFont = getResources().getBoolean(ResourceIds.bool.use_bold_font);
        optionsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        optionsList.setOnItemClickListener(new OptionClickListener());
    }

    class OptionClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Snapshots the list's checked positions into the shared static field, then refreshes
            // the adapter so the rows redraw with the new checks.
            checkedItems = optionsList.getCheckedItemPositions();
            adapter.notifyDataSetChanged();
            // With no items checked, the button is disabled only for a required question. For an
            // optional question it keeps its previous state. The current question decides
            // whether it is required.
            if (submitButton == null) {
                return;
            }
            // Any checked option enables the button with the enabled colours.
            if (optionsList.getCheckedItemCount() > 0) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundColor(getResources().getColor(ResourceIds.color.button_enabled_background));
                submitButton.setTextColor(getResources().getColor(ResourceIds.color.button_text));
            } else if (question != null && question.isRequired()) {
                submitButton.setEnabled(false);
                submitButton.setBackgroundColor(getResources().getColor(ResourceIds.color.button_disabled_background));
                submitButton.setTextColor(getResources().getColor(ResourceIds.color.button_text));
            }
        }
    }

    private void loadFonts() {
        String fontNameBold = getResources().getString(ResourceIds.string.font_bold);
        String fontNameRegular = getResources().getString(ResourceIds.string.font_regular);
        String fontNameItalic = getResources().getString(ResourceIds.string.font_italic);
        AssetManager assetManager = getResources().getAssets();
        // Each font is loaded only when its name resource is non-empty. Opening the asset first
        // makes a missing file throw, so the exception is logged and that typeface stays null.
        if (!TextUtils.isEmpty(fontNameRegular)) {
            try {
                regularFontStream = assetManager.open(fontNameRegular);
                if (regularFontStream != null) {
                    regularTypeface = Typeface.createFromAsset(getContext().getAssets(), fontNameRegular);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontNameItalic)) {
            try {
                italicFontStream = assetManager.open(fontNameItalic);
                if (italicFontStream != null) {
                    italicTypeface = Typeface.createFromAsset(getContext().getAssets(), fontNameItalic);
                    // The italic face is applied to the code and title only once it has loaded, so
                    // applyFonts never sets a null typeface here.
                    applyFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Bold needs both the use_bold_font flag and a non-empty font name.
        if (hasBoldFont && !TextUtils.isEmpty(fontNameBold)) {
            try {
                boldFontStream = assetManager.open(fontNameBold);
                if (boldFontStream != null) {
                    boldTypeface = Typeface.createFromAsset(getContext().getAssets(), fontNameBold);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyFonts() {
        codeView.setTypeface(italicTypeface);
        titleView.setTypeface(italicTypeface);
    }


    private void showCode() {
        if (question != null) {
            // Fills the question's code into the format resource; without a question, the code
            // view keeps its layout text.
            String questionCode = getString(ResourceIds.string.question_code_format, question.getCode());
            codeView.setText(questionCode);
        }
    }

    /**
     * Shows the question layout and hides the loading, empty and error layouts. The adapter is
     * built once, from the question given on the first call; later calls reattach it and refresh
     * it.
     */
    private void bindQuestion(final SurveyQuestion question) {
        questionLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        titleView.setText(question.getTitle());
        titleView.setMovementMethod(new ScrollingMovementMethod());
        if (adapter == null) {
            adapter = new QuestionAdapter(getContext(), question, new OnAnswerListener() {
                @Override
                public void onAnswer(boolean isCompleted) {
                    // An optional question counts as complete whatever the adapter reports; a
                    // required one only when the adapter says it is answered.
                    notifyCompletion(!question.isRequired() || isCompleted);
                }
            });
            optionsList.setAdapter(adapter);
        } else {
            optionsList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * The context is cast again on each call, and the call goes through only when the host's
     * current fragment is this instance. This stops other instances from changing the host's
     * submit state. After onDestroyView the listener is null, so nothing is sent.
     */
    public void notifyCompletion(boolean isCompleted) {
        if (((OnUpdateSurveyContinueButtonUIListener) getContext()).getCurrentFragment() != null && ((OnUpdateSurveyContinueButtonUIListener) getContext()).getCurrentFragment().equals(SurveyFragment.this)) {
            if (listener != null) {
                listener.setSubmitEnabled(isCompleted);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener stops notifyCompletion from reaching the host once the view is
        // gone.
        listener = null;
    }

    public SurveyQuestion getQuestion() {
        return question;
    }

    /**
     * Implemented here and passed to QuestionAdapter, which reports through it whether the
     * question has been answered.
     */
    public interface OnAnswerListener {
        void onAnswer(boolean isCompleted);
    }

    /**
     * Delegates to the adapter, which exists only after bindQuestion has run.
     */
    public List<SelectedItem> getOptions() {
        return adapter.getOptions();
    }

}
