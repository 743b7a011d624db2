package app;

import common.OrderDetailsActivity;

/**
 * An order's details on a wide layout, opened from an order screen's menu (MenuAdapter) with the
 * order's number under {@link #EXTRA_ORDER_ID}: the details screen, read under the key it reads.
 */
public class TabletOrderActivity extends OrderDetailsActivity {
    /**
     * Changing this string breaks the hand-off unless the details screen reads the new key too.
     */
    public static final String EXTRA_ORDER_ID = "OrderIdArg";
}
