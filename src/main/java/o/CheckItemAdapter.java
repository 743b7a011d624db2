package o;

import android.app.Activity;
import android.graphics.Typeface;

import java.util.List;

/**
 * The items of the open check on the check payment screen: the receipt's rows.
 */
public class CheckItemAdapter extends ReceiptItemAdapter {
    public CheckItemAdapter(Activity activity, List<OrderItem> items, Typeface regularTypeface, Typeface boldTypeface,
            int width, int height) {
        super(activity, items, boldTypeface, width, height);
    }

    public void updateItems() {
        // Only forwards to ReceiptItemAdapter.refresh. bindCheckData calls it right after setting
        // the adapter.
        refresh();
    }
}
