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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.SavedCardDetails;

/** The saved gift card and saved card lists: rows bound, a row chosen, a delete confirmed. */
@RunWith(RobolectricTestRunner.class)
public class CardListAdaptersTest {

    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out at a fixed 1080x1920 binds the rows at once, so getChildAt
        // returns bound rows without a frame pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void giftCardRowShowsRemainingBalanceAndDeletesAfterYes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A balance of 50.0 less an amount of 12.5 leaves 37.50 shown. The order line ends with
        // the number's last four digits, 4567.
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

        // The radio icon opens the delete confirmation. Its positive button hands the same card
        // object to onGiftCardDeleted.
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
        // "tok-1" makes the first card the selected one from the start.
        RecyclerView list = show(activity, new CardListAdapter(activity,
                new ArrayList<>(Arrays.asList(visa, master)), 1080, 1920, 1, 0, listener, "tok-1"));

        // The second row is labelled with its last four digits.
        assertEquals(activity.getString(R.string.card_number_prefix) + " 0004",
                ((TextView) list.getChildAt(1).findViewById(R.id.card_label)).getText().toString());
        // left_icon is visible only on the selected row.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.left_icon).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.left_icon).getVisibility());

        // The tap moves the selection. Measuring and laying out again rebinds the rows, so the
        // icons show the new choice.
        list.getChildAt(1).findViewById(R.id.card_container).performClick();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertSame(master, chosen[0]);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.left_icon).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.left_icon).getVisibility());
    }
}
