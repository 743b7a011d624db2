package o;

import java.io.Serializable;
import java.util.List;

/**
 * One slot of a combo meal ("choose 1 side"): its name, description, how many items it takes, its
 * position in the combo, its base price, and the items that can fill it. Sent to the combo screen
 * as the "itemSlot" extra.
 */
public class ItemSlot implements Serializable {
    String name;
    String description;
    /**
     * Quantity and position are longs. Quantity is how many items the slot takes.
     */
    long quantity;
    long slotPosition;
    /**
     * The slot's base price is a double, so fractional amounts can carry binary rounding.
     */
    double basePrice;
    List<ComboItem> comboItem;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public long getSlotPosition() {
        return slotPosition;
    }

    public void setSlotPosition(long slotPosition) {
        this.slotPosition = slotPosition;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public List<ComboItem> getComboItem() {
        return comboItem;
    }

    /**
     * The list is stored as given, not copied.
     */
    public void setComboItem(List<ComboItem> comboItem) {
        this.comboItem = comboItem;
    }

    /** Row look-ups of o.ExpandableItemAdapter; nothing in the app sets them, so they stay false. */
    boolean dividerEnabled;
    boolean duplicateValue;

    public boolean isDividerEnabled() {
        return dividerEnabled;
    }

    public boolean isDuplicateValue() {
        return duplicateValue;
    }
    /** The price text of a combo's header entry (ItemsAdapter puts its combo's price here). */
    String amount;

    /**
     * Write-only: this class has no getter for the amount.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }
}
