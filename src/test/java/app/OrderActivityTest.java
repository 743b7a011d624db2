package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalvivio.client.android.app.R;

/** An order's menu: its rows with their icons; the details row opens the order's details. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Test
    public void rowsShowTheirIconsAndDetailsOpensTheOrder() {
        // The order id is an int extra, and the details screen must receive the same value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("OrderIdArg", 42);
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        RecyclerView menu = screen.findViewById(R.id.order_menu_list);
        // The menu must be laid out before its view holders exist.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        assertEquals(2, menu.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            ImageView icon = menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.menu_item_icon);
            assertNotNull("row " + i, icon.getDrawable());
        }
        TextView details = menu.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_item_title);
        assertEquals("Order details", details.getText().toString());

        // The click goes to the row's container, which holds the listener, not to its title.
        menu.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_item_container).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        // 0 is the default, so a missing extra fails the check.
        assertEquals(42, next.getIntExtra("OrderIdArg", 0));
    }
}
