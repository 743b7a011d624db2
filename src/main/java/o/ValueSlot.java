package o;

/**
 * A slot holding values of T (o.ItemSlotProvider's, holding SlotEntry values; o.ItemSlot is the
 * combo slot model, another type). No file reads a member of it.
 */
public class ValueSlot<T> {
}
