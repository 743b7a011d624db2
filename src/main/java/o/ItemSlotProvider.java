package o;

/**
 * Supplies an ItemSlot holding SlotEntry values.
 */
public interface ItemSlotProvider {
    ItemSlot<SlotEntry> getItemSlot();
}
