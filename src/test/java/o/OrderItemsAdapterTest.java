package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Locale;

import app.OrderingPlatform;
import common.ResolvedMembers;

@RunWith(RobolectricTestRunner.class)
public class OrderItemsAdapterTest {
    /** The ordering platform saved here would reach the next test class's screens. */
    @After
    public void tearDown() {
        ResolvedMembers.write((Object) null);
    }

    @Test
    public void parsedOrderLineShowsQuantityNameChoicesAndInstructions() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResolvedMembers.write(OrderingPlatform.OPENDINING);
        OrderItem line = PlatformOrderItemParser.parse(new JSONObject("{\"id\":7,\"name\":\"Burger\",\"quantity\":2,"
                + "\"price\":1.5,\"total_price\":9.5,\"size\":\"LARGE\",\"notes\":\"no onions\","
                + "\"options\":[{\"name\":\"Cheese\",\"quantity\":1,\"price\":0.5}]}"));

        OrderItemsAdapter adapter = new OrderItemsAdapter(activity, Collections.singletonList(line), 1080, 1920);
        adapter.onBindViewHolder(adapter.onCreateViewHolder(new FrameLayout(activity), 0), 0);

        String name = adapter.nameText.getText().toString();
        assertTrue(name, name.startsWith("2 x Burger"));
        assertTrue(name, name.contains("Large +$1.5,"));
        assertEquals("Cheese +$0.5", adapter.choicesText.getText().toString());
        assertEquals("no onions", adapter.instructionsText.getText().toString());
    }
    /** A priced line binds on a device whose locale writes decimals with a comma. */
    @Test
    public void aPricedLineBindsOnACommaLocale() throws Exception {
        Locale given = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ResolvedMembers.write(OrderingPlatform.OPENDINING);
            OrderItem line = PlatformOrderItemParser.parse(new JSONObject("{\"id\":7,\"name\":\"Burger\",\"quantity\":2,"
                    + "\"price\":1.5,\"total_price\":9.5}"));

            OrderItemsAdapter adapter = new OrderItemsAdapter(activity, Collections.singletonList(line), 1080, 1920);
            adapter.onBindViewHolder(adapter.onCreateViewHolder(new FrameLayout(activity), 0), 0);

            String name = adapter.nameText.getText().toString();
            assertTrue(name, name.startsWith("2 x Burger"));
        } finally {
            Locale.setDefault(given);
        }
    }
    @Test
    public void comboHeaderShowsItsPriceAndEachSlotItsQuantityAndName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MenuItem combo = new MenuItem();
        combo.setName("Meal");
        combo.setDescription("Burger and a drink");
        combo.setPrice("$6.5");
        ItemSlot drink = new ItemSlot();
        drink.setName("Drink");
        drink.setDescription("");
        drink.setQuantity(2);

        ItemsAdapter adapter = new ItemsAdapter(new java.util.ArrayList<>(Collections.singletonList(drink)), activity, 0, 1920, combo);
        FrameLayout parent = new FrameLayout(activity);
        androidx.recyclerview.widget.RecyclerView.ViewHolder header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(header, 0);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);

        assertEquals(2, adapter.getItemCount());
        assertEquals("$ 6.50", ((android.widget.TextView) header.itemView.findViewById(R.id.header_price)).getText().toString());
        assertEquals("2 x Drink", ((android.widget.TextView) row.itemView.findViewById(R.id.item_name)).getText().toString());
    }
}
