package app;

import java.io.Serializable;

/**
 * An option chosen as the answer to a survey question.
 */
public class SelectedItem implements Serializable {
    /**
     * Fixed version id keeps serialized answers readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * All three start null; the setters accept anything and never tie code, value and label
     * together.
     */
    private String code;
    private String value;
    private String label;

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
