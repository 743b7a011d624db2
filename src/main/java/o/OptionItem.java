/*
 * Holds one group of choosable options with its selection limits and UI state, and carries it
 * between Android components in a Parcel. Fields with a JsonKey annotation describe the group; the
 * others track selection and display state. writeToParcel and the Parcel constructor handle the
 * same subset of fields in one fixed order. Every other field is left out of the parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Also Serializable: Java serialization covers every field, including those the parcel leaves out.
 */
public class OptionItem implements Parcelable, Serializable {
    @JsonKey("id")
    private long id;
    @JsonKey("description")
    private String description;
    @JsonKey("mandatory")
    private boolean mandatory;
    @JsonKey("options")
    private List<ModifierOption> options;
    @JsonKey("parentchoiceid")
    private String parentChoiceId;
    /**
     * Selection and quantity limits are kept as raw strings. Nothing here parses or checks them,
     * so callers must handle null or non-numeric text.
     */
    @JsonKey("minselects")
    private String minSelects;
    @JsonKey("maxselects")
    private String maxSelects;
    @JsonKey("minaggregatequantity")
    private String minAggregateQuantity;
    @JsonKey("maxaggregatequantity")
    private String maxAggregateQuantity;
    @JsonKey("minchoicequantity")
    private String minChoiceQuantity;
    @JsonKey("maxchoicequantity")
    private String maxChoiceQuantity;
    @JsonKey("supportschoicequantities")
    private boolean supportsChoiceQuantities;
    @JsonKey("pizzaAllowDoubling")
    private boolean pizzaAllowDoubling;
    @JsonKey("quantities")
    private boolean quantities;

    @JsonKey("choicequantityincrement")
    private String choicequantityincrement;
    /**
     * Of the fields from here down, only isChildClicked and categoryType are parceled. The others
     * come back from a parcel as null, false or their initial values.
     */
    private List<String> sizeConditions;
    private boolean isSelected;
    private boolean isMultiSelect;

    private String optionGroup;
    /**
     * Starts at 0. Because the initializer runs in every constructor, a copy read from a parcel is
     * also 0.
     */
    private int currentSeekBarOptionGroupQuantity = 0;
    private String selectedOption;

    /**
     * A list of condition lists. It is not parceled, so an unparceled copy has it null.
     */
    @JsonKey("option_conditions")
    private List<List<OptionCondition>> optionConditionsItemList;
    private boolean isChildClicked;
    /**
     * Defaults to "" for a new object, but the Parcel constructor overwrites it with whatever was
     * written, which may be null.
     */
    @JsonKey("categoryType")
    private String categoryType = "";
    private OptionLevel optionLevel;
    /**
     * Holds -1 until set. The initializer also runs in the Parcel constructor, so copies read from
     * a parcel hold -1 too.
     */
    private int optionLevelDefaultPos = -1;
    private String optionValue;


    public OptionItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side only shifts every later read onto the wrong data.
     */
    protected OptionItem(Parcel in) {
        id = in.readLong();
        description = in.readString();
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads as true.
        mandatory = in.readByte() != 0;
        // Rebuilds the list through ModifierOption.CREATOR, matching the writeTypedList call when
        // writing.
        options = in.createTypedArrayList(ModifierOption.CREATOR);
        parentChoiceId = in.readString();
        minSelects = in.readString();
        maxSelects = in.readString();
        minAggregateQuantity = in.readString();
        maxAggregateQuantity = in.readString();
        minChoiceQuantity = in.readString();
        maxChoiceQuantity = in.readString();
        supportsChoiceQuantities = in.readByte() != 0;
        // isChildClicked sits between supportsChoiceQuantities and categoryType in both methods,
        // and those positions must stay matched.
        isChildClicked = in.readByte() != 0;
        categoryType = in.readString();
        pizzaAllowDoubling = in.readByte() != 0;
        quantities = in.readByte() != 0;
        choicequantityincrement = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an item and newArray to size arrays of items when
     * unparceling.
     */
    public static final Creator<OptionItem> CREATOR = new Creator<OptionItem>() {
        @Override
        public OptionItem createFromParcel(Parcel in) {
            return new OptionItem(in);
        }

        @Override
        public OptionItem[] newArray(int size) {
            return new OptionItem[size];
        }
    };

    public int getOptionLevelDefaultPos() {
        return optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    public OptionLevel getOptionLevel() {
        return optionLevel;
    }

    public void setOptionLevel(OptionLevel optionLevel) {
        this.optionLevel = optionLevel;
    }

    public String getOptionGroup() {
        return optionGroup;
    }

    /**
     * optionGroup, like optionValue and selectedOption, is not parceled and reads back null.
     */
    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public int getCurrentSeekBarOptionGroupQuantity() {
        return currentSeekBarOptionGroupQuantity;
    }

    public void setCurrentSeekBarOptionGroupQuantity(int currentSeekBarOptionGroupQuantity) {
        this.currentSeekBarOptionGroupQuantity = currentSeekBarOptionGroupQuantity;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public List<List<OptionCondition>> getOptionConditionsItemList() {
        return optionConditionsItemList;
    }

    public void setOptionConditionsItemList(List<List<OptionCondition>> optionConditionsItemList) {
        this.optionConditionsItemList = optionConditionsItemList;
    }

    public boolean isChildClicked() {
        return isChildClicked;
    }

    public void setChildClicked(boolean childClicked) {
        isChildClicked = childClicked;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public List<ModifierOption> getOptions() {
        return options;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getOptions.
     */
    public void setOptions(List<ModifierOption> options) {
        this.options = options;
    }

    public String getParentChoiceId() {
        return parentChoiceId;
    }

    public void setParentChoiceId(String parentChoiceId) {
        this.parentChoiceId = parentChoiceId;
    }

    public String getMinSelects() {
        return minSelects;
    }

    public void setMinSelects(String minSelects) {
        this.minSelects = minSelects;
    }

    public String getMaxSelects() {
        return maxSelects;
    }

    public void setMaxSelects(String maxSelects) {
        this.maxSelects = maxSelects;
    }

    public String getMinAggregateQuantity() {
        return minAggregateQuantity;
    }

    public void setMinAggregateQuantity(String minAggregateQuantity) {
        this.minAggregateQuantity = minAggregateQuantity;
    }

    public String getMaxAggregateQuantity() {
        return maxAggregateQuantity;
    }

    public void setMaxAggregateQuantity(String maxAggregateQuantity) {
        this.maxAggregateQuantity = maxAggregateQuantity;
    }

    public String getMinChoiceQuantity() {
        return minChoiceQuantity;
    }

    public void setMinChoiceQuantity(String minChoiceQuantity) {
        this.minChoiceQuantity = minChoiceQuantity;
    }

    public String getMaxChoiceQuantity() {
        return maxChoiceQuantity;
    }

    public void setMaxChoiceQuantity(String maxChoiceQuantity) {
        this.maxChoiceQuantity = maxChoiceQuantity;
    }

    public boolean isSupportsChoiceQuantities() {
        return supportsChoiceQuantities;
    }

    public void setSupportsChoiceQuantities(boolean supportsChoiceQuantities) {
        this.supportsChoiceQuantities = supportsChoiceQuantities;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public boolean isPizzaAllowDoubling() {
        return pizzaAllowDoubling;
    }

    public void setPizzaAllowDoubling(boolean pizzaAllowDoubling) {
        this.pizzaAllowDoubling = pizzaAllowDoubling;
    }

    public boolean isQuantities() {
        return quantities;
    }

    public void setQuantities(boolean quantities) {
        this.quantities = quantities;
    }

    public String getChoicequantityincrement() {
        return choicequantityincrement;
    }

    public void setChoicequantityincrement(String choicequantityincrement) {
        this.choicequantityincrement = choicequantityincrement;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(description);
        dest.writeByte((byte) (mandatory ? 1 : 0));
        // A null options list is written as a -1 length and comes back null from
        // createTypedArrayList. Each element is written through its own writeToParcel.
        dest.writeTypedList(options);
        dest.writeString(parentChoiceId);
        dest.writeString(minSelects);
        dest.writeString(maxSelects);
        dest.writeString(minAggregateQuantity);
        dest.writeString(maxAggregateQuantity);
        dest.writeString(minChoiceQuantity);
        dest.writeString(maxChoiceQuantity);
        dest.writeByte((byte) (supportsChoiceQuantities ? 1 : 0));
        dest.writeByte((byte) (isChildClicked ? 1 : 0));
        dest.writeString(categoryType);
        dest.writeByte((byte) (pizzaAllowDoubling ? 1 : 0));
        dest.writeByte((byte) (quantities ? 1 : 0));
        dest.writeString(choicequantityincrement);
    }

    public List<String> getSizeConditions() {
        return sizeConditions;
    }

    public void setSizeConditions(List<String> sizeConditions) {
        this.sizeConditions = sizeConditions;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * isSelected and isMultiSelect are not parceled, so both read back false.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }
}
