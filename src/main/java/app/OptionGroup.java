/*
 * Holds one serializable option group with its name, order, limits, a running current quantity,
 * its option items and its combo options. The copy constructor builds a new group with a fresh
 * item list, fills it with items made by OptionItem's copy constructor, and assigns the other
 * fields across.
 */
package app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OptionGroup implements Serializable {
    String name;
    int sequence;
    /**
     * Both disallow values are stored as long, not boolean, and this class gives them no meaning
     * beyond the number.
     */
    long disallowFrontEnd;
    long disallowBackEnd;
    String inputType;
    /**
     * Limits are strings, so a caller comparing them with currentQuantity must parse them first,
     * and a null or non-numeric value fails only at that point.
     */
    String maxSelections;
    String minSelections;
    String maxQuanity;
    String minQuanity;
    /**
     * Starts at 0 and is set freely; nothing here keeps it between the min and max limits.
     */
    int currentQuantity;

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    List<OptionItem> subItems;

    public OptionGroup() {
    }

    /**
     * source.subItems must be non-null, or the loop throws NullPointerException. comboOption is
     * not assigned, so the copy's value stays null.
     */
    public OptionGroup(OptionGroup source) {
        this.name = source.name;
        this.sequence = source.sequence;
        this.disallowFrontEnd = source.disallowFrontEnd;
        this.disallowBackEnd = source.disallowBackEnd;
        this.inputType = source.inputType;
        this.maxSelections = source.maxSelections;
        this.minSelections = source.minSelections;
        this.maxQuanity = source.maxQuanity;
        this.minQuanity = source.minQuanity;
        this.currentQuantity = source.currentQuantity;

        // Because the list is fresh, adding or removing items on the copy leaves the source's list
        // unchanged.
        subItems = new ArrayList<>();
        for (int i = 0; i < source.subItems.size(); i++) {
            subItems.add(new OptionItem(source.subItems.get(i)));
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public long getDisallowFrontEnd() {
        return disallowFrontEnd;
    }

    public void setDisallowFrontEnd(long disallowFrontEnd) {
        this.disallowFrontEnd = disallowFrontEnd;
    }

    public long getDisallowBackEnd() {
        return disallowBackEnd;
    }

    public void setDisallowBackEnd(long disallowBackEnd) {
        this.disallowBackEnd = disallowBackEnd;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getMaxSelections() {
        return maxSelections;
    }

    public void setMaxSelections(String maxSelections) {
        this.maxSelections = maxSelections;
    }

    public String getMinSelections() {
        return minSelections;
    }

    public void setMinSelections(String minSelections) {
        this.minSelections = minSelections;
    }

    public String getMaxQuanity() {
        return maxQuanity;
    }

    public void setMaxQuanity(String maxQuanity) {
        this.maxQuanity = maxQuanity;
    }

    public String getMinQuanity() {
        return minQuanity;
    }

    public void setMinQuanity(String minQuanity) {
        this.minQuanity = minQuanity;
    }

    public List<OptionItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<OptionItem> subItems) {
        this.subItems = subItems;
    }

    /** The combo options of this group, shown by o.ComboExpandableAdapter's option selector. */
    List<o.ComboOption> comboOption;

    /**
     * Returns the field itself, which is null unless it has been assigned; this class has no
     * setter for it.
     */
    public List<o.ComboOption> getComboOption() {
        return comboOption;
    }
}
