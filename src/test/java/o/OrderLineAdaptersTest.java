package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderLineAdaptersTest {

    private static ItemModifier modifier(String name, String price) {
        ItemModifier modifier = new ItemModifier();
        modifier.setName(name);
        modifier.setPrice(price);
        return modifier;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void menuLineShowsItsPriceAndOnlyPricedModifiersGetAPrice() {
        Application context = RuntimeEnvironment.getApplication();
        OrderItem burger = new OrderItem();
        burger.setName("Burger");
        burger.setPrice("4.5");
        burger.setModifiers(Arrays.asList(modifier("Cheese", "0.75"), modifier("No onion", "0")));
        MenuItemParams entry = new MenuItemParams();
        entry.setMenuItemParams(burger);
        OrderLine menuLine = new OrderLine();
        menuLine.setMenuItem(entry);
        TenderEntry visa = new TenderEntry();
        visa.setName("Visa");
        visa.setAmount("12");
        OrderLine tenderLine = new OrderLine();
        tenderLine.setTenderItem(visa);

        MenuItemAdapter adapter = new MenuItemAdapter(context, Arrays.asList(menuLine, tenderLine), Typeface.DEFAULT, 1080, 1920);
        FrameLayout parent = new FrameLayout(context);
        MenuItemAdapter.ItemViewHolder first = adapter.inflateViewHolder(parent, 0);
        adapter.bindItem(first, 0);
        String currency = context.getString(ResourceIds.string.currency_prefix);
        assertEquals("Burger", text(first.itemView, ResourceIds.id.item_name));
        assertEquals(currency + "4.50", text(first.itemView, ResourceIds.id.item_price));
        assertEquals("Cheese\nNo onion", text(first.itemView, ResourceIds.id.modifier_name));
        assertEquals(currency + "0.75\n ", text(first.itemView, ResourceIds.id.modifier_price));

        MenuItemAdapter.ItemViewHolder second = adapter.inflateViewHolder(parent, 1);
        adapter.bindItem(second, 1);
        assertEquals("Visa", text(second.itemView, ResourceIds.id.item_name));
        assertEquals(currency + "12.00", text(second.itemView, ResourceIds.id.item_price));
    }

    @Test
    public void comboLineShowsEachOfItsItemsUnderItsOwnNameAndPrice() {
        Application context = RuntimeEnvironment.getApplication();
        OrderItem meal = new OrderItem();
        meal.setName("Meal");
        meal.setPrice("9.5");
        OrderItem burger = new OrderItem();
        burger.setName("Burger");
        burger.setPrice("4.5");
        OrderItem fries = new OrderItem();
        fries.setName("Fries");
        fries.setPrice("2");
        fries.setModifiers(Arrays.asList(modifier("Large", "0.5")));
        MenuItemParams burgerEntry = new MenuItemParams();
        burgerEntry.setMenuItemParams(burger);
        MenuItemParams friesEntry = new MenuItemParams();
        friesEntry.setMenuItemParams(fries);
        ComboMenu combo = new ComboMenu();
        combo.setComboItemParems(meal);
        combo.setComboMenuItem(Arrays.asList(burgerEntry, friesEntry));
        OrderLine comboLine = new OrderLine();
        comboLine.setComboItem(combo);

        MenuItemAdapter adapter = new MenuItemAdapter(context, Arrays.asList(comboLine), Typeface.DEFAULT, 1080, 1920);
        MenuItemAdapter.ItemViewHolder row = adapter.inflateViewHolder(new FrameLayout(context), 0);
        adapter.bindItem(row, 0);
        String currency = context.getString(ResourceIds.string.currency_prefix);
        assertEquals("Meal\nBurger\nFries", text(row.itemView, ResourceIds.id.item_name));
        assertEquals(currency + "9.50", text(row.itemView, ResourceIds.id.item_price));
        assertEquals("Large", text(row.itemView, ResourceIds.id.modifier_name));
        assertEquals(currency + "0.50", text(row.itemView, ResourceIds.id.modifier_price));
    }

    @Test
    public void checkAdapterHidesTheZeroPriceOfALoyaltyLineAndShowsDiscountLines() {
        Application context = RuntimeEnvironment.getApplication();
        OrderItem accrual = new OrderItem();
        accrual.setName("Px Loyalty Accrual");
        accrual.setPrice("0");
        MenuItemParams entry = new MenuItemParams();
        entry.setMenuItemParams(accrual);
        OrderLine loyaltyLine = new OrderLine();
        loyaltyLine.setMenuItem(entry);
        ItemDiscount tenOff = new ItemDiscount();
        tenOff.setName("Ten off");
        tenOff.setPrice("1.00");
        DiscountEntry discount = new DiscountEntry();
        discount.setDiscountItem(tenOff);
        OrderLine discountLine = new OrderLine();
        discountLine.setDiscountItem(discount);

        OrderItemAdapter adapter = new OrderItemAdapter(context, Arrays.asList(loyaltyLine, discountLine),
                Typeface.DEFAULT_BOLD, Typeface.DEFAULT, 1080, 1920);
        FrameLayout parent = new FrameLayout(context);
        OrderItemAdapter.ItemViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        assertEquals("Px Loyalty Accrual", text(first.itemView, ResourceIds.id.itemName));
        assertEquals(View.INVISIBLE, first.itemView.findViewById(ResourceIds.id.itemPrice).getVisibility());

        OrderItemAdapter.ItemViewHolder second = adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(second, 1);
        assertEquals("Ten off", text(second.itemView, ResourceIds.id.itemName));
        assertEquals(context.getString(ResourceIds.string.currencySymbol) + "1.00", text(second.itemView, ResourceIds.id.itemPrice));
    }

    @Test
    public void checkAdapterShowsTheComboPriceNotItsLastItemPrice() {
        Application context = RuntimeEnvironment.getApplication();
        OrderItem meal = new OrderItem();
        meal.setName("Meal");
        meal.setPrice("9.50");
        OrderItem fries = new OrderItem();
        fries.setName("Fries");
        fries.setPrice("2.00");
        MenuItemParams friesEntry = new MenuItemParams();
        friesEntry.setMenuItemParams(fries);
        ComboMenu combo = new ComboMenu();
        combo.setComboItemParems(meal);
        combo.setComboMenuItem(Arrays.asList(friesEntry));
        OrderLine comboLine = new OrderLine();
        comboLine.setComboItem(combo);

        OrderItemAdapter adapter = new OrderItemAdapter(context, Arrays.asList(comboLine),
                Typeface.DEFAULT_BOLD, Typeface.DEFAULT, 1080, 1920);
        OrderItemAdapter.ItemViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Meal", text(row.itemView, ResourceIds.id.itemName));
        assertEquals(context.getString(ResourceIds.string.currencySymbol) + "9.50", text(row.itemView, ResourceIds.id.itemPrice));
    }

    @Test
    public void choiceRowShowsTheItemAndItsChoiceNames() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OrderItem cheese = new OrderItem();
        cheese.setName("Cheese");
        OrderItem bacon = new OrderItem();
        bacon.setName("Bacon");
        OrderItem burger = new OrderItem();
        burger.setName("Burger");
        burger.setChoices(Arrays.asList(cheese, bacon));

        ChoiceAdapter adapter = new ChoiceAdapter(activity, Arrays.asList(burger), 1000, 1080);
        ChoiceAdapter.ChoiceViewHolder holder = adapter.inflateViewHolder(new FrameLayout(activity), 0);
        adapter.fillViewHolder(holder, 0);
        assertEquals("BURGER", holder.titleView.getText().toString());
        assertEquals("Cheese, Bacon", holder.subtitleView.getText().toString());
    }
}
