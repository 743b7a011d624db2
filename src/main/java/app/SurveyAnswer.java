package app;

import java.io.Serializable;

/**
 * The answer to one survey question.
 */
public class SurveyAnswer implements Serializable {
    private static final long serialVersionUID = 1L;
    private String questionCode;
    private String text;
    /**
     * Marks the question as answered N/A. SurveyQuestion's notApplicableAllowed says whether the
     * question accepts that.
     */
    private boolean notApplicable;
    /**
     * The chosen options, of the same SelectedItem type a question offers in its items. Null until
     * set.
     */
    private java.util.List<SelectedItem> selectedItems;

    public String getQuestionCode() {
        return this.questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isNotApplicable() {
        return this.notApplicable;
    }

    public void setNotApplicable(boolean notApplicable) {
        this.notApplicable = notApplicable;
    }

    public java.util.List<SelectedItem> getSelectedItems() {
        return this.selectedItems;
    }

    public void setSelectedItems(java.util.List<SelectedItem> selectedItems) {
        this.selectedItems = selectedItems;
    }
}
