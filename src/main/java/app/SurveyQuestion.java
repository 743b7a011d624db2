package app;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a survey: its code and title, its type (MULTI_SELECT, SINGLE_SELECT,
 * OPEN_RESPONSE, SCALE...), whether it must be answered or may be answered N/A, and the options
 * offered.
 */
public class SurveyQuestion implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String title;
    /**
     * The type is a plain string, not an enum, so a value outside the listed ones is kept as is
     * and callers compare text.
     */
    private String questionType;
    /**
     * required and notApplicableAllowed are independent flags, and both are false until set.
     */
    private boolean required;
    private boolean notApplicableAllowed;
    /**
     * The options offered. SurveyAnswer's selectedItems hold the same item type for the chosen
     * ones.
     */
    private List<SelectedItem> items;

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestionType() {
        return this.questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public boolean isRequired() {
        return this.required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isNotApplicableAllowed() {
        return this.notApplicableAllowed;
    }

    public void setNotApplicableAllowed(boolean notApplicableAllowed) {
        this.notApplicableAllowed = notApplicableAllowed;
    }

    public List<SelectedItem> getItems() {
        return this.items;
    }

    public void setItems(List<SelectedItem> items) {
        this.items = items;
    }
}
