package o;

import java.io.Serializable;

/**
 * An image of a menu item, as listed in the item's image list.
 */
public class ItemImage implements Serializable {
}
