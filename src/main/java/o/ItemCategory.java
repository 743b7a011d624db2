package o;

import java.io.Serializable;

/**
 * One of a check item's categories (OrderItemDetailsParser's "categories"). No file reads any of
 * its parts, so it declares none.
 */
public class ItemCategory implements Serializable {
}
