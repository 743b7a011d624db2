/*
 * Serializable holder pairing a combo's OrderItem with its list of MenuItemParams; the list stays
 * null until set.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ComboMenu implements Serializable {
    /**
     * A fixed serial version keeps serialized ComboMenu data readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 682247190438236551L;

    public void setComboItemParems(OrderItem comboItemParems) {
        this.comboItemParams = comboItemParems;
    }

    public void setComboMenuItem(List<MenuItemParams> comboMenuItem) {
        this.comboMenuItem = comboMenuItem;
    }

    private OrderItem comboItemParams;
    private List<MenuItemParams> comboMenuItem = null;

    public OrderItem getComboItemParams() {
        return comboItemParams;
    }

    public List<MenuItemParams> getComboMenuItem() {
        return comboMenuItem;
    }

}
