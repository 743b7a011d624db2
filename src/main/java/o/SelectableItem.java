package o;

/**
 * One row of ItemListAdapter's single-choice list: the value it shows and whether it is the chosen
 * one.
 */
public class SelectableItem {
    private String value;
    /**
     * Starts false for every new row; ItemListAdapter keeps the single choice.
     */
    private boolean itemSelected;

    public SelectableItem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
