package o;

import java.io.Serializable;

/**
 * A condition attached to an option group (as listed in the group's conditions): the group is
 * shown only while the choice optionValue of the group optionGroup is selected.
 */
public class OptionCondition implements Serializable {
    /**
     * Neither field has a setter here, so both stay null unless filled from outside this class's
     * methods.
     */
    private String optionGroup;
    private String optionValue;

    public String getOptionGroup() {
        return optionGroup;
    }

    public String getOptionValue() {
        return optionValue;
    }
}
