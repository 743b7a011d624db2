package o;

import java.io.Serializable;

/**
 * Serializable wrapper holding one menu item's parameters.
 */
public class withFields implements Serializable {
    private static final long serialVersionUID = -3548292604114100502L;
    private weeks menuItemparams;

    public void setMenuItemParams(weeks menuItemparams) {
        this.menuItemparams = menuItemparams;
    }

    public weeks getMenuItemParams() {
        return this.menuItemparams;
    }
}
