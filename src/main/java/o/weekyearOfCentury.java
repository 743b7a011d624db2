package o;

import java.io.Serializable;
import java.util.List;

/**
 * The combo of an order line (withMonthOfYear, shown by MenuItemAdapter): the combo's own name
 * and price, and the menu items it is made of.
 */
public class weekyearOfCentury implements Serializable {
    private OrderItem comboItemParams;
    private List<withFields> comboMenuItem;

    public OrderItem getComboItemParams() {
        return comboItemParams;
    }

    public void setComboItemParams(OrderItem comboItemParams) {
        this.comboItemParams = comboItemParams;
    }

    public List<withFields> getComboMenuItem() {
        return comboMenuItem;
    }

    public void setComboMenuItem(List<withFields> comboMenuItem) {
        this.comboMenuItem = comboMenuItem;
    }
}
