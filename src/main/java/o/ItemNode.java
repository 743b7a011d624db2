package o;

/**
 * A node of an item that o.ItemNodeSelector resolves, selects and writes. No file reads a member of
 * it, so it declares none.
 */
public interface ItemNode {
}
