package o;

/**
 * One modifier of an order line's menu item (OrderItem.getItemModifiers, shown by MenuItemAdapter
 * under the item): a name and a price kept as text, as a discount of the line has.
 */
public class ItemModifier extends ItemDiscount {
}
