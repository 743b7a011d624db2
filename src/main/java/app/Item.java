package app;

/**
 * Base of the item types; EncodedItem adds its encoding.
 */
public interface Item {
}
