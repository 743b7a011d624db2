/*
 * Serializable wrapper around a single OrderItem; the setter stores the reference and the getter
 * returns that same reference.
 */
package o;

import java.io.Serializable;

public class MenuItemParams implements Serializable {
    private static final long serialVersionUID = -3548292604114100502L;
    private OrderItem menuItemparams;

    public void setMenuItemParams(OrderItem menuItemparams) {
        this.menuItemparams = menuItemparams;
    }

    public OrderItem getMenuItemParams() {
        return this.menuItemparams;
    }
}
