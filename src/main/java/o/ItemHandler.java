package o;

/**
 * Base of o.ItemNodeSelector. No file calls a member of it, so it declares none.
 */
public interface ItemHandler {
}
