package o;

import java.io.Serializable;

/**
 * A label shown on a menu item or option (as listed in their label lists).
 */
public class MenuItemLabel implements Serializable {
}
