package o;

/**
 * The buffer o.ItemNodeSelector writes a new item into. No file reads a member of it, so it
 * declares none.
 */
public interface NodeBuffer {
}
