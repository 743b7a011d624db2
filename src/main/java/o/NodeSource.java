package o;

/**
 * Where o.ItemNodeSelector selects an item node from. No file reads a member of it, so it declares
 * none.
 */
public interface NodeSource {
}
