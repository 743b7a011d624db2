package o;

import java.io.Serializable;

/**
 * An entry of a menu item's item list.
 */
public class ItemListEntry implements Serializable {
}
