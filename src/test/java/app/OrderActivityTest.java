package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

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

    /** "Rate the app" with no store app to take the store link: the message instead of a crash. */
    @Test
    public void rateWithoutStoreAppShowsMessage() {
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView menu = (RecyclerView) order.findViewById(R.id.order_menu_list);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_item_container).performClick();

        assertNull(shadowOf(order).getNextStartedActivity());
        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Play store is not enabled.", shadowOf(shown).getMessage().toString());
    }
}
