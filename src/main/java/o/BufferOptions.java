package o;

/**
 * Options for writing an item into a buffer (o.ItemNodeSelector.setNewItem). No file reads a member
 * of it, so it declares none.
 */
public interface BufferOptions {
}
