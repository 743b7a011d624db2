package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.OrderDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /** The order's menu lists its entries; "Order details" opens the details screen with the order's number. */
    @Test
    public void menuListsEntriesAndOpensOrderDetails() {
        Intent start = new Intent().putExtra("OrderIdArg", 42);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, start).setup().get();
        RecyclerView menu = (RecyclerView) order.findViewById(R.id.order_menu_list);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        assertEquals(2, menu.getAdapter().getItemCount());
        RecyclerView.ViewHolder details = menu.findViewHolderForAdapterPosition(1);
        assertEquals("Order details",
                ((TextView) details.itemView.findViewById(R.id.menu_item_title)).getText().toString());

        details.itemView.findViewById(R.id.menu_item_container).performClick();

        Intent opened = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(42, opened.getIntExtra("OrderIdArg", 0));
    }
}
