package o;

/**
 * The values an o.ItemSlotProvider's slot holds; no file reads a member of it.
 */
public class SlotEntry {
}
