package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsDialogTest {

    /**
     * Records what the sheet reports to its host, so the test can check it.
     */
    public static class Host extends Activity implements ProductAddListener {
        MenuItem added;
        boolean dismissed;

        @Override
        public void dismissSuggestions() {
            dismissed = true;
        }

        @Override
        public void addProduct(MenuItem product) {
            added = product;
        }
    }

    private static MenuItem product(String odId, String name, String price) {
        MenuItem item = new MenuItem();
        item.setOdId(odId);
        item.setName(name);
        item.setPrice(price);
        return item;
    }

    @Test
    public void suggestionTappedIsAddedAndDoneClosesTheSheet() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MenuItem fries = product("od-1", "Fries", "$2.00");
        SuggestionsDialog suggestions = new SuggestionsDialog();
        // The sheet takes the products and a list of ids; row 0 of its adapter is Fries.
        BottomSheetDialog dialog = suggestions.show(host, Arrays.asList(fries, product("od-2", "Drink", "")),
                Collections.singletonList("od-2"));
        assertTrue(dialog.isShowing());

        RecyclerView list = dialog.findViewById(R.id.suggestions_list);
        // The holder is created and bound by hand, so row 0 exists without laying out the sheet.
        RecyclerView.ViewHolder row = suggestions.adapter.onCreateViewHolder(list, 0);
        suggestions.adapter.onBindViewHolder(row, 0);
        assertEquals("Fries", ((TextView) row.itemView.findViewById(R.id.suggestion_name)).getText().toString());
        row.itemView.performClick();
        // The host gets the very instance passed in, not a copy.
        assertSame(fries, host.added);

        // Done both notifies the host and closes the sheet.
        dialog.findViewById(R.id.suggestions_done).performClick();
        assertTrue(host.dismissed);
        assertFalse(dialog.isShowing());
    }
}
