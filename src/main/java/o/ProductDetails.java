package o;

import java.util.HashMap;
import java.util.List;

/**
 * A product's option details as the options sheet (o.ProductOptionsSheet) reads them: its option
 * groups (o.OptionItem, each with its choices) and its pizza groups (a group's name with the
 * customisation values it allows, handed to the options adapter).
 */
public class ProductDetails {
    private List<OptionItem> optionGroup;
    private HashMap<String, List<String>> pizzaGroup;

    /**
     * Stores both references as given; the lists are not copied, so later changes by the caller
     * show through. The options sheet accepts a null option group.
     */
    public ProductDetails(List<OptionItem> optionGroup, HashMap<String, List<String>> pizzaGroup) {
        this.optionGroup = optionGroup;
        this.pizzaGroup = pizzaGroup;
    }

    public List<OptionItem> getOptionGroup() {
        return optionGroup;
    }

    public HashMap<String, List<String>> getPizzaGroup() {
        return pizzaGroup;
    }
}
