package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletAdapterTest {
    int selections;

    /** Tapping a wallet's button selects that wallet alone and tells the screen; the hidden wallet code gets no row. */
    @Test
    public void tappingAWalletSelectsItAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        class Screen extends ContextWrapper implements WalletSelectionListener {
            Screen() { super(activity); }
            @Override public void onWalletSelected() { selections++; }
        }
        Wallet points = wallet(7, "Points", 120.6), hidden = wallet(1, "Hidden", 0), cash = wallet(9, "Cash", 0);
        cash.setSelected(true);
        WalletAdapter adapter = new WalletAdapter(new Screen(), Arrays.asList(points, hidden, cash), null, null, 1080, 1920);
        FrameLayout parent = new FrameLayout(activity);

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("120 Points", ((TextView) row.itemView.findViewById(ResourceIds.id.wallet_name)).getText().toString());
        RecyclerView.ViewHolder hiddenRow = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(hiddenRow, 1);
        assertEquals(View.GONE, hiddenRow.itemView.findViewById(ResourceIds.id.wallet_container).getVisibility());

        ((RadioButton) row.itemView.findViewById(ResourceIds.id.bannerId)).performClick();
        assertTrue(points.isSelected());
        assertFalse(cash.isSelected());
        assertEquals(1, selections);
    }

    private static Wallet wallet(long code, String name, double balance) {
        Wallet wallet = new Wallet();
        wallet.setWalletCode(code);
        wallet.setName(name);
        wallet.setBalance(balance);
        return wallet;
    }
}
