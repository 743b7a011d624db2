/*
 * Exposes one value slot holding a SlotEntry for whatever type implements it.
 */
package o;

public interface ItemSlotProvider {
    ValueSlot<SlotEntry> getItemSlot();
}
