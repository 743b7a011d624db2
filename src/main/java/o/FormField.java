package o;

import java.io.Serializable;
import java.util.List;

/**
 * One field of a store's or basket's extra form: label, name, input type, limits, whether it must be filled, which order type it applies to, its options, the value entered and, for a check box, whether it is checked.
 */
public class FormField implements Serializable {
    /**
     * Keep fixed so serialized fields still load after this class changes.
     */
    private static final long serialVersionUID = 1L;
    private String label;
    private String name;
    /**
     * Package-private, unlike the other fields, so classes in package o can read it without
     * getType.
     */
    String type;
    private boolean required;
    /**
     * required and mandatory are separate flags; nothing here ties one to the other.
     */
    private boolean mandatory;
    /**
     * character_limit is an int while the length bounds are longs; all three are zero until set,
     * and no setter checks their range.
     */
    private int character_limit;
    private long maxLength;
    private long minLength;
    private String form_name;
    private String order_type;
    private String help_text;
    private String default_option;
    /**
     * Null until setOptions, unlike FormDefinition's lists, which start empty.
     */
    private List<String> options;
    private String value;
    /**
     * checked only means something for a check box; value holds what was entered.
     */
    private boolean checked;

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRequired() {
        return this.required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isMandatory() {
        return this.mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public int getCharacter_limit() {
        return this.character_limit;
    }

    public void setCharacter_limit(int character_limit) {
        this.character_limit = character_limit;
    }

    public long getMaxLength() {
        return this.maxLength;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    public long getMinLength() {
        return this.minLength;
    }

    public void setMinLength(long minLength) {
        this.minLength = minLength;
    }

    public String getForm_name() {
        return this.form_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    public String getOrder_type() {
        return this.order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getHelp_text() {
        return this.help_text;
    }

    public void setHelp_text(String help_text) {
        this.help_text = help_text;
    }

    public String getDefault_option() {
        return this.default_option;
    }

    public void setDefault_option(String default_option) {
        this.default_option = default_option;
    }

    public List<String> getOptions() {
        return this.options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
