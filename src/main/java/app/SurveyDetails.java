package app;

import java.io.Serializable;

/**
 * A survey offered to the user.
 */
public class SurveyDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    private String surveyId;
    private String name;
    private String description;

    public String getSurveyId() {
        return this.surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
