package o;

/**
 * A menu item's details, opened from the expandable menu (extras MenuName, MenuDescription,
 * BackgroundImageUrl, itemprice, maximum_price, Store, catering_item...): the item's price list,
 * o.ItemSelectionActivity, the screen its price list adapter (o.PriceListAdapter) names.
 */
public class MenuItemDetailActivity extends ItemSelectionActivity {
}
