package o;

/**
 * A menu item chosen by quantity (for example a catering item): its id, name, cost text, the
 * quantity range it may be ordered in and, once chosen, the quantity ordered. MenuOptionParser
 * reads these from a menu's "items"; QuantityAdapter shows them with minus/plus buttons.
 */
public class Item {
    private long id;
    private String name;
    private String cost;
    /**
     * minQuantity and maxQuantity bound the quantity, but the setters store values as given, with
     * no check that min stays below max.
     */
    private long minQuantity;
    private long maxQuantity;
    /**
     * Set-only, like totalQuantity: there is no getter in this class.
     */
    private String shortDescirption;
    /**
     * Zero until a quantity is chosen; setTotalQuantity does not clamp it to the min/max range.
     */
    private long totalQuantity;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public long getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public long getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(long maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setShortDescirption(String shortDescirption) {
        this.shortDescirption = shortDescirption;
    }

    public void setTotalQuantity(long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
