package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a combo's parameters and item list; the fixed serialVersionUID keeps
 * stored forms readable while the fields stay compatible.
 */
public class ComboMenu implements Serializable {
    private static final long serialVersionUID = 682247190438236551L;

    public void setComboItemParems(ComboItemParams comboItemParems) {
        this.comboItemParams = comboItemParems;
    }

    public void setComboMenuItem(List<ComboMenuItem> comboMenuItem) {
        this.comboMenuItem = comboMenuItem;
    }

    private ComboItemParams comboItemParams;
    /**
     * Stays null until setComboMenuItem is called, so callers must handle a null list.
     */
    private List<ComboMenuItem> comboMenuItem = null;

    public ComboItemParams getComboItemParams() {
        return comboItemParams;
    }

    public List<ComboMenuItem> getComboMenuItem() {
        return comboMenuItem;
    }

}
