/*
 * Serializable cart line holding a price, three position counters, a name, an id, a size, a list
 * of chosen options, free-text instructions and a side flag. Each is exposed through a plain
 * getter and setter with no validation. The nested SelectedOption carries the same kind of
 * per-option data, including its own price.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization writes the runtime list in selectedOptions and its elements, so the list given to
 * setSelectedOptions must itself be Serializable or writing the object throws
 * NotSerializableException.
 */
public class CartItem implements Serializable {

    /**
     * Stored exactly as given to setItemPrice, with no rounding or sign check; nothing here adds
     * in the option prices held in selectedOptions.
     */
    private double itemPrice;
    /**
     * The three position fields stay 0 until their setters run, so a 0 cannot be told apart from a
     * value that was never set.
     */
    private long slotPosition;
    private long groupPosition;
    private long childPosition;
    private String itemName;
    private String itemId;
    private String size;
    /**
     * Null until setSelectedOptions runs; the getter returns and the setter keeps the caller's
     * list reference, so edits made through either side are shared.
     */
    private List<SelectedOption> selectedOptions;
    private String specialInstructions;
    /**
     * Starts false; only setSideSelected changes it.
     */
    private boolean isSideSelected = false;

    /**
     * Leaves every reference field null and every number at zero, so callers fill in the item
     * through the setters.
     */
    public CartItem() {

    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public long getSlotPosition() {
        return slotPosition;
    }

    public void setSlotPosition(long slotPosition) {
        this.slotPosition = slotPosition;
    }

    public long getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(long groupPosition) {
        this.groupPosition = groupPosition;
    }

    public long getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(long childPosition) {
        this.childPosition = childPosition;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<SelectedOption> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(List<SelectedOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public boolean isSideSelected() {
        return isSideSelected;
    }

    public void setSideSelected(boolean sideSelected) {
        isSideSelected = sideSelected;
    }

    /**
     * Static, so it carries no hidden reference to a CartItem; it implements Serializable so that
     * the list inside CartItem can be written.
     */
    public static class SelectedOption implements Serializable {
        private String optionKey;
        private String optionQuantityKey;
        private String optionValue;
        private String level;
        private String pizzaDoublingValue;
        private String categoryType;
        /**
         * Defaults to 0.0 until setOptionPrice runs; the other option fields stay null until they
         * are set.
         */
        private double optionPrice;

        public SelectedOption() {
        }

        public String getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        public double getOptionPrice() {
            return optionPrice;
        }

        public void setOptionPrice(double optionPrice) {
            this.optionPrice = optionPrice;
        }

        public String getOptionKey() {
            return optionKey;
        }

        public void setOptionKey(String optionKey) {
            this.optionKey = optionKey;
        }

        public String getOptionQuantityKey() {
            return optionQuantityKey;
        }

        public void setOptionQuantityKey(String optionQuantityKey) {
            this.optionQuantityKey = optionQuantityKey;
        }

        public String getOptionValue() {
            return optionValue;
        }

        public void setOptionValue(String optionValue) {
            this.optionValue = optionValue;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPizzaDoublingValue() {
            return pizzaDoublingValue;
        }

        public void setPizzaDoublingValue(String pizzaDoublingValue) {
            this.pizzaDoublingValue = pizzaDoublingValue;
        }
    }
}
