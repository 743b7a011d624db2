package o;

/**
 * The screen whose simple name, handed to CartItemAdapter as its parent type, shows a line's
 * choices without its recipient in front. Only its name is read; no screen is of this type.
 */
public class CartParentScreen {
}
