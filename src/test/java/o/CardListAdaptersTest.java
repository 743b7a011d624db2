package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.PromotionItem;
import app.SavedCardDetails;

/** The saved gift card and saved card lists, and the e-gift card lines: rows bound, a row chosen, a delete confirmed. */
@RunWith(RobolectricTestRunner.class)
public class CardListAdaptersTest {

    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void giftCardRowShowsRemainingBalanceAndDeletesAfterYes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GiftCardItem card = new Gson().fromJson(
                "{giftCardDetails:{giftCardNumber:'6006491234567',balance:50.0,amount:12.5}}", GiftCardItem.class);
        GiftCardItem[] deleted = new GiftCardItem[1];
        GiftCardListener listener = new GiftCardListener() {
            @Override public void onGiftCardSelected(GiftCardItem item) { }
            @Override public void onGiftCardDeleted(GiftCardItem item) { deleted[0] = item; }
        };
        RecyclerView list = show(activity,
                new GiftCardAdapter(activity, new ArrayList<>(Arrays.asList(card)), 1080, 1920, listener));

        View row = list.getChildAt(0);
        assertEquals(activity.getString(R.string.ending_with_text) + " 4567",
                ((TextView) row.findViewById(R.id.textview_Order_number)).getText().toString());
        assertEquals(activity.getString(R.string.balance_text) + " " + String.format("%.2f", 37.5),
                ((TextView) row.findViewById(R.id.textview_one)).getText().toString());

        row.findViewById(R.id.imageview_radio_non_selected_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.id.dialog_positive_button).performClick();
        assertSame(card, deleted[0]);
    }

    @Test
    public void tappedCardBecomesTheSelectedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SavedCardDetails visa = new SavedCardDetails();
        visa.setCardToken("tok-1");
        visa.setLastFour("1111");
        SavedCardDetails master = new SavedCardDetails();
        master.setCardToken("tok-2");
        master.setLastFour("0004");
        SavedCardDetails[] chosen = new SavedCardDetails[1];
        CardActionListener listener = new CardActionListener() {
            @Override public void onCardSelected(SavedCardDetails card) { chosen[0] = card; }
            @Override public void onCardDeleted(SavedCardDetails card) { }
        };
        RecyclerView list = show(activity, new CardListAdapter(activity,
                new ArrayList<>(Arrays.asList(visa, master)), 1080, 1920, 1, 0, listener, "tok-1"));

        assertEquals(activity.getString(R.string.card_number_prefix) + " 0004",
                ((TextView) list.getChildAt(1).findViewById(R.id.card_label)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.left_icon).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.left_icon).getVisibility());

        list.getChildAt(1).findViewById(R.id.card_container).performClick();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertSame(master, chosen[0]);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.left_icon).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.left_icon).getVisibility());
    }

    /** Scrolling back to the first cart line's row shows that line again, not the last one bound. */
    @Test
    public void cartLineRowBoundAgainShowsItsOwnLine() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        PromotionItem mug = gson.fromJson("{itemLabel:'Mug',quantity:'1'}", PromotionItem.class);
        PromotionItem cap = gson.fromJson("{itemLabel:'Cap',quantity:'2'}", PromotionItem.class);
        CardAdapter adapter = new CardAdapter(activity, 1080, 1, new ArrayList<>(),
                Arrays.asList(mug, cap), 2, null, null, false);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CardAdapter.CardViewHolder first = adapter.onCreateViewHolder(list, 0);
        CardAdapter.CardViewHolder second = adapter.onCreateViewHolder(list, 0);

        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        adapter.onBindViewHolder(second, 0);

        assertEquals("1 X Mug", ((TextView) second.itemView.findViewById(ResourceIds.id.card_name)).getText().toString());
    }

    /** A row reused for a card with no price, delivery date or discount shows none of the last card's. */
    @Test
    public void reusedCardRowDropsThePreviousCardsPriceDateAndDiscount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        SaleGroup full = gson.fromJson("{groupNumber:1,saleItems:[{label:'Gift',quantity:'1',singleItemPrice:'10',"
                + "price:'10',deliveryDate:'2026-03-05',discount:{amount:'5',description:'Spring'}}]}", SaleGroup.class);
        SaleGroup plain = gson.fromJson("{groupNumber:2,saleItems:[{label:'Mug',quantity:'2',singleItemPrice:'4'}]}",
                SaleGroup.class);
        CardAdapter adapter = new CardAdapter(activity, 1080, 1, Arrays.asList(full, plain),
                Collections.<PromotionItem>emptyList(), 0, null, null, false);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CardAdapter.CardViewHolder holder = adapter.onCreateViewHolder(list, 0);

        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        assertEquals(View.GONE, holder.itemView.findViewById(ResourceIds.id.card_price).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(ResourceIds.id.card_delivery_date).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(ResourceIds.id.card_discount).getVisibility());
    }

    /** A saved card without an amount, or with one that is not a number, is listed without it. */
    @Test
    public void savedCardWithoutANumericAmountIsListedWithoutIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentCardAdapter adapter = new PaymentCardAdapter(activity, 1080, 1920, new ArrayList<>(Arrays.asList(
                new JSONObject("{cardType:'Gift Card',cardNumber:'6006491234567'}"),
                new JSONObject("{cardType:'Gift Card',cardNumber:'6006491234567',amount:'n/a'}"))));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));

        for (int position = 0; position < 2; position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, position);
            adapter.onBindViewHolder(holder, position);
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.card_amount).getVisibility());
        }
    }
}
