package o;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An amount row: its name, the amount as sent after "$ ", margins from the screen size. */
@RunWith(RobolectricTestRunner.class)
public class AmountAdapterTest {

    @Test
    public void rowShowsNameAndAmount() {
        AmountListActivity activity = Robolectric.buildActivity(AmountListActivity.class).setup().get();
        TenderEntry entry = new TenderEntry();
        entry.setName("Gift card");
        entry.setAmount("12.5");
        List<TenderEntry> items = new ArrayList<>();
        items.add(entry);
        AmountAdapter adapter = new AmountAdapter(activity, items, 1080, 1920, true);
        AmountAdapter.ItemHolder holder = (AmountAdapter.ItemHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Gift card", holder.nameView.getText().toString());
        assertEquals("$ 12.5", holder.amountView.getText().toString());
        assertEquals(173, ((RelativeLayout.LayoutParams) holder.nameView.getLayoutParams()).leftMargin);
    }
}
