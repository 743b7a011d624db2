package app;

import java.io.Serializable;

/**
 * A custom field a store or basket asks for: id, label, whether it is required, the regex its value must match, when it applies, and the value.
 */
public class CustomField implements Serializable {
    /**
     * Fixed version: renaming a field then leaves older serialized copies loading with that field
     * at its default.
     */
    private static final long serialVersionUID = 1L;
    private long id;
    private String label;
    private boolean required;
    /**
     * Only held as text here; nothing in this class compiles or applies it.
     */
    private String validationRegex;
    private String qualificationCriteria;
    private String scope;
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

    public String getValidationRegex() {
        return this.validationRegex;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    public String getQualificationCriteria() {
        return this.qualificationCriteria;
    }

    public void setQualificationCriteria(String qualificationCriteria) {
        this.qualificationCriteria = qualificationCriteria;
    }

    public String getScope() {
        return this.scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Stored as given, unchecked against required or validationRegex.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
