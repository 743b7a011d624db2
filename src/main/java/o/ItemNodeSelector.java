/*
 * An ItemHandler that also resolves and selects ItemNodes and sets new items into a NodeBuffer,
 * with or without BufferOptions, returning int arrays.
 */
package o;

public interface ItemNodeSelector extends ItemHandler {
    ItemNode resolve(Object obj, ItemNode node);

    ItemNode select(Object obj, NodeSource source);

    int[] setNewItem(NodeBuffer buffer, Object obj, ItemNode node, BufferOptions options);

    int[] setNewItem(NodeBuffer buffer, Object obj, ItemNode node);
}
