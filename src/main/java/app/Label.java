package app;

import java.io.Serializable;

/**
 * A store's label entry: id, label text, required flag, validation and qualification text, key and value.
 */
public class Label implements Serializable {
    /**
     * Fixed at 1, so adding a field keeps stored copies readable instead of failing on a version
     * mismatch.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The strings stay null and required stays false until their setters run. Nothing here checks
     * any value.
     */
    private long id;
    private String label;
    private boolean required;
    private String validationregex;
    private String qualificationcriteria;
    private String key;
    private String value;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isRequired() {
        return this.required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getValidationregex() {
        return this.validationregex;
    }

    public void setValidationregex(String validationregex) {
        this.validationregex = validationregex;
    }

    public String getQualificationcriteria() {
        return this.qualificationcriteria;
    }

    public void setQualificationcriteria(String qualificationcriteria) {
        this.qualificationcriteria = qualificationcriteria;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
