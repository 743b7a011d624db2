package app;

import java.io.Serializable;

/**
 * A survey offered to the user: its code, title, and the dates it runs between.
 */
public class SurveyDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String title;
    /**
     * Start and expiry stay strings as received. Nothing here parses or compares them, so their
     * format is whatever the source sends.
     */
    private String startDateTime;
    private String expirationDateTime;
    private String description;
    /**
     * The survey's questions. An answer refers to one through its questionCode. Null until set.
     */
    private java.util.List<SurveyQuestion> questions;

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

    public String getStartDateTime() {
        return this.startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getExpirationDateTime() {
        return this.expirationDateTime;
    }

    public void setExpirationDateTime(String expirationDateTime) {
        this.expirationDateTime = expirationDateTime;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public java.util.List<SurveyQuestion> getQuestions() {
        return this.questions;
    }

    public void setQuestions(java.util.List<SurveyQuestion> questions) {
        this.questions = questions;
    }
}
