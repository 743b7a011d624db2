package o;

import java.io.Serializable;

/**
 * One entry of a promotion's "itemized_discounts" (Promotion's list, read by
 * ItemizedDiscountParser). No caller reads any of its parts, so it declares none.
 */
public class ItemizedDiscount implements Serializable {
}
