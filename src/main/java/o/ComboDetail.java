package o;

import java.io.Serializable;

/**
 * One combo of an order ("combos" entries): its id, the id of the combo's item and its name. The
 * cart matches an item's combo id against getId to find the combo's item.
 */
public class ComboDetail implements Serializable {
    /**
     * The id that the cart matches an item's combo id against; it is not comboItemId.
     */
    private String id;
    private String comboItemId;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComboItemId() {
        return comboItemId;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
