/*
 * Holds one product option as a serializable group and value pair of strings, each field tied by
 * @JsonKey to a snake_case JSON key.
 */
package o;

import java.io.Serializable;

public class ProductOption implements Serializable {

    @JsonKey(value = "option_group")
    private String optionGroup;
    @JsonKey(value = "option_value")
    private String optionValue;

    public String getOptionGroup() {
        return this.optionGroup;
    }

    public void setOptionGroup(String paramString) {
        this.optionGroup = paramString;
    }

    public String getOptionValue() {
        return this.optionValue;
    }

    public void setOptionValue(String paramString) {
        this.optionValue = paramString;
    }
}
