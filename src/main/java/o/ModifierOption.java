/*
 * Holds one selectable option with its id, names, cost and price, calorie strings, nested option
 * items, fields, labels and availability, plus selection state such as checked, side, doubling and
 * quantities. Most fields carry a JsonKey name, and instances are changed through plain setters.
 * The copy constructor duplicates an option, and the Parcel constructor with writeToParcel moves
 * one between Android components, so those two must keep the same field order. getChecked derives
 * a checked value for default options the first time it is read, and Java serialization is offered
 * alongside the Parcel path.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Both Parcelable and Serializable: Java serialization writes every non-transient field, so the
 * list element types and Availability must also be serializable at run time, whereas the Parcel
 * path carries only the fields writeToParcel lists.
 */
public class ModifierOption implements Parcelable, Serializable {
    @JsonKey(name = "id")
    private long id;
    @JsonKey(name = "displayid")
    private String displayId;
    @JsonKey(name = "name")
    private String name;
    @JsonKey(name = "isdefault")
    private boolean isDefault;
    @JsonKey(name = "cost")
    private double cost;
    /**
     * Has no JsonKey name; it is set through setPrice or the copy constructor and is not written
     * to the Parcel.
     */
    private double price;
    @JsonKey(name = "children")
    private boolean children;
    @JsonKey(name = "modifiers")
    private List<OptionItem> modifiers;
    @JsonKey(name = "fields")
    private List<OptionField> fields;
    @JsonKey(name = "menuitemlabels")
    private List<MenuItemLabel> menuItemLabels;
    @JsonKey(name = "basecalories")
    private String baseCalories;
    @JsonKey(name = "size")
    private String size;
    /**
     * Starts empty rather than null; getChecked treats empty or null as unset and may replace it
     * with "true" for default options.
     */
    private String checked = "";
    @JsonKey(name = "maxcalories")
    private String maxCalories;
    @JsonKey(name = "options")
    private String caloriesSeparator;
    @JsonKey(name = "adjustsparentprice")
    private boolean adjustsParentPrice;
    @JsonKey(name = "adjustsparentcalories")
    private boolean adjustParentCalories;
    @JsonKey(name = "availability")
    private Availability availability;
    /**
     * These four strings, isCreditChecked, isSelected, isLevelChanged and optionLevelDefaultPos
     * live only in memory: neither the Parcel path nor the copy constructor carries them, so a
     * copy or an unparcelled instance sees their initial values.
     */
    private String checkedPriceMandatoryString;
    private String checkedPriceString;
    private String checkedDoubleString;
    private String checkedSelectedString;
    private boolean isCreditChecked;
    /**
     * Boxed so it can stay null until set; callers that unbox the result of isSelected get a
     * NullPointerException while it is null.
     */
    private Boolean isSelected = null;
    private String isLevelChanged = "";
    /**
     * Starts at -1 until setOptionLevelDefaultPos is called.
     */
    private int optionLevelDefaultPos = -1;
    private String pizzaCustomizationSide = "";
    private String doublingOption;
    private int currentQuantity = 0;
    @JsonKey(name = "is_disabled")
    private boolean isDisabled;
    /**
     * Package-visible, not parcelled, and reset to 0 by the copy constructor.
     */
    int currentSeekBarOptionQuantity = 0;
    private int choiceQuantity = 0;
    public ModifierOption() {
    }
    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel writes them;
     * adding, removing or reordering a field on one side without the other shifts every later
     * read. Booleans come back as bytes, any nonzero byte meaning true.
     */
    protected ModifierOption(Parcel in) {
        id = in.readLong();
        displayId = in.readString();
        name = in.readString();
        isDefault = in.readByte() != 0;
        cost = in.readDouble();
        children = in.readByte() != 0;
        // readList appends into an existing list, so a fresh ArrayList is created first; the class
        // loader lets the Parcel instantiate the element type.
        fields = new ArrayList<>();
        in.readList(fields, OptionField.class.getClassLoader());
        menuItemLabels = new ArrayList<>();
        in.readList(menuItemLabels, MenuItemLabel.class.getClassLoader());
        baseCalories = in.readString();
        maxCalories = in.readString();
        caloriesSeparator = in.readString();
        adjustsParentPrice = in.readByte() != 0;
        // Pairs with writeTypedList in writeToParcel, using OptionItem's CREATOR to build each
        // element.
        modifiers = in.createTypedArrayList(OptionItem.CREATOR);
        adjustParentCalories = in.readByte() != 0;
        // Pairs with writeSerializable; the cast assumes the stored object is an Availability.
        availability = (Availability) in.readSerializable();
        checked = in.readString();
        pizzaCustomizationSide = in.readString();
        doublingOption = in.readString();
        currentQuantity = in.readInt();
        isDisabled = in.readByte() != 0;
        choiceQuantity = in.readInt();
    }
    /**
     * Copies scalar values one by one, but fields, menuItemLabels, modifiers and availability are
     * shared references, so changing those lists or that object through either instance is visible
     * in both. The first three assignments set defaults; currentQuantity and choiceQuantity are
     * then overwritten from the source, while currentSeekBarOptionQuantity stays 0.
     */
    public ModifierOption(ModifierOption modifierItemSizes) {
        currentQuantity = 0;
        currentSeekBarOptionQuantity = 0;
        choiceQuantity = 0;
        id = modifierItemSizes.id;
        displayId = modifierItemSizes.displayId;
        name = modifierItemSizes.name;
        isDefault = modifierItemSizes.isDefault;
        cost = modifierItemSizes.cost;
        children = modifierItemSizes.children;
        fields = modifierItemSizes.fields;
        menuItemLabels = modifierItemSizes.menuItemLabels;
        baseCalories = modifierItemSizes.baseCalories;
        maxCalories = modifierItemSizes.maxCalories;
        caloriesSeparator = modifierItemSizes.caloriesSeparator;
        adjustsParentPrice = modifierItemSizes.adjustsParentPrice;
        modifiers = modifierItemSizes.modifiers;
        adjustParentCalories = modifierItemSizes.adjustParentCalories;
        availability = modifierItemSizes.availability;
        checked = modifierItemSizes.checked;
        price = modifierItemSizes.price;
        pizzaCustomizationSide = modifierItemSizes.pizzaCustomizationSide;
        doublingOption = modifierItemSizes.doublingOption;
        currentQuantity = modifierItemSizes.currentQuantity;
        isDisabled = modifierItemSizes.isDisabled;
        size = modifierItemSizes.size;
        choiceQuantity = modifierItemSizes.choiceQuantity;
    }
    public String getCheckedPriceMandatoryString() {
        return checkedPriceMandatoryString;
    }
    public void setCheckedPriceMandatoryString(String checkedPriceMandatoryString) {
        this.checkedPriceMandatoryString = checkedPriceMandatoryString;
    }
    public String getCheckedPriceString() {
        return checkedPriceString;
    }
    public void setCheckedPriceString(String checkedPriceString) {
        this.checkedPriceString = checkedPriceString;
    }
    public String getCheckedDoubleString() {
        return checkedDoubleString;
    }
    public void setCheckedDoubleString(String checkedDoubleString) {
        this.checkedDoubleString = checkedDoubleString;
    }
    public String getCheckedSelectedString() {
        return checkedSelectedString;
    }
    public void setCheckedSelectedString(String checkedSelectedString) {
        this.checkedSelectedString = checkedSelectedString;
    }
    public boolean isCreditChecked() {
        return isCreditChecked;
    }
    public void setCreditChecked(boolean creditChecked) {
        isCreditChecked = creditChecked;
    }
    public String getIsLevelChanged() {
        return isLevelChanged;
    }
    public void setIsLevelChanged(String isLevelChanged) {
        this.isLevelChanged = isLevelChanged;
    }
    public int getOptionLevelDefaultPos() {
        return optionLevelDefaultPos;
    }
    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }
    public String getSize() {
        return size;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public double getPrice() {
        return price;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    /**
     * Reading has a side effect: when isDefault is true and checked is null or empty, "true" is
     * stored and returned, and it stays even if setDefault(false) is called later. Example: a
     * default option with checked "" returns "true"; a non-default option with "" returns "".
     */
    public String getChecked() {
        // A default option counts as checked until a value has been set
        if(isDefault && TextUtils.isEmpty(checked)){
            checked = "true";
        }
        return checked;
    }
    public void setChecked(String checked) {
        this.checked = checked;
    }
    public Boolean isSelected() {
        return isSelected;
    }
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
    public Availability getAvailability() {
        return availability;
    }
    public void setAvailability(Availability availability) {
        this.availability = availability;
    }
    public List<OptionItem> getModifiers() {
        return modifiers;
    }
    public void setModifiers(List<OptionItem> modifiers) {
        this.modifiers = modifiers;
    }
    public long getId() {
        return id;
    }
    public int getCurrentSeekBarOptionQuantity() {
        return currentSeekBarOptionQuantity;
    }
    public void setCurrentSeekBarOptionQuantity(int currentSeekBarOptionQuantity) {
        this.currentSeekBarOptionQuantity = currentSeekBarOptionQuantity;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getDisplayId() {
        return displayId;
    }
    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public boolean isDefault() {
        return isDefault;
    }
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
    public double getCost() {
        return cost;
    }
    public void setCost(double cost) {
        this.cost = cost;
    }
    public boolean isChildren() {
        return children;
    }
    public void setChildren(boolean children) {
        this.children = children;
    }
    public List<OptionField> getFields() {
        return fields;
    }
    public void setFields(List<OptionField> fields) {
        this.fields = fields;
    }
    public List<MenuItemLabel> getMenuItemLabels() {
        return menuItemLabels;
    }
    public void setMenuItemLabels(List<MenuItemLabel> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }
    public String getBaseCalories() {
        return baseCalories;
    }
    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }
    public String getMaxCalories() {
        return maxCalories;
    }
    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }
    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }
    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }
    public boolean isAdjustsParentPrice() {
        return adjustsParentPrice;
    }
    public void setAdjustsParentPrice(boolean adjustsParentPrice) {
        this.adjustsParentPrice = adjustsParentPrice;
    }
    public boolean isAdjustParentCalories() {
        return adjustParentCalories;
    }
    public void setAdjustParentCalories(boolean adjustParentCalories) {
        this.adjustParentCalories = adjustParentCalories;
    }
    public String getPizzaCustomizationSide() {
        return pizzaCustomizationSide;
    }
    public void setPizzaCustomizationSide(String pizzaCustomizationSide) {
        this.pizzaCustomizationSide = pizzaCustomizationSide;
    }
    public String getDoublingOption() {
        return doublingOption;
    }
    public void setDoublingOption(String doublingOption) {
        this.doublingOption = doublingOption;
    }
    public int getCurrentQuantity() {
        return currentQuantity;
    }
    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }
    public boolean isDisabled() {
        return isDisabled;
    }
    public void setIsDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }
    public int getChoiceQuantity() {
        return choiceQuantity;
    }
    public void setChoiceQuantity(int choiceQuantity) {
        this.choiceQuantity = choiceQuantity;
    }
    /**
     * Returns 0, declaring no file descriptors among the parcelled values.
     */
    public int describeContents() {
        return 0;
    }
    /**
     * Writes the parcelled subset in a fixed order that the Parcel constructor reads back, with
     * booleans sent as 1 or 0 bytes. price, size, currentSeekBarOptionQuantity and the in-memory
     * selection fields are not written, so they return at their initial values after a round trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(displayId);
        dest.writeString(name);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeDouble(cost);
        dest.writeByte((byte) (children ? 1 : 0));
        dest.writeList(fields);
        dest.writeList(menuItemLabels);
        dest.writeString(baseCalories);
        dest.writeString(maxCalories);
        dest.writeString(caloriesSeparator);
        dest.writeByte((byte) (adjustsParentPrice ? 1 : 0));
        dest.writeTypedList(modifiers);
        dest.writeByte((byte) (adjustParentCalories ? 1 : 0));
        dest.writeSerializable(availability);
        // Writes the raw field rather than getChecked, so the default-to-"true" rule is applied
        // only when the value is read after unparcelling.
        dest.writeString(checked);
        dest.writeString(pizzaCustomizationSide);
        dest.writeString(doublingOption);
        dest.writeInt(currentQuantity);
        dest.writeByte((byte) (isDisabled ? 1 : 0));
        dest.writeInt(choiceQuantity);
    }
    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ModifierOption> CREATOR =
            new Parcelable.Creator<ModifierOption>() {
                public ModifierOption createFromParcel(Parcel in) {
                    return new ModifierOption(in);
                }

                public ModifierOption[] newArray(int size) {
                    return new ModifierOption[size];
                }
            }
            ;
}
