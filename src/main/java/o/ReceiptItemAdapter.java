package o;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.List;

/**
 * The lines of a check's receipt (check details): each item's quantity and name, and its price
 * after the currency symbol, the price in the bold typeface.
 */
public class ReceiptItemAdapter extends RecyclerView.Adapter<ReceiptItemAdapter.ItemViewHolder> {
    private final Activity activity;
    private final List<OrderItem> items;
    private final Typeface boldTypeface;
    /**
     * Screen height in pixels, used only for row padding.
     */
    private final int height;

    public ReceiptItemAdapter(Activity activity, List<OrderItem> items, Typeface boldTypeface, int width, int height) {
        this.activity = activity;
        this.items = items;
        this.boldTypeface = boldTypeface;
        this.height = height;
    }

    /** Shows the list as it now stands. */
    public void refresh() {
        // Redraws every row; the adapter holds the caller's list itself, so edits to that list
        // appear after this call.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView attaches the row itself. On a 1920-pixel-high
        // screen the padding below is (int)(1920*0.0089)=17 above and below.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.receipt_item_row, parent, false);
        // Rows are spaced like the receipt's other lines: 0.89% of the screen height.
        row.setPadding(0, (int) (height * 0.0089), 0, (int) (height * 0.0089));
        return new ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        OrderItem item = items.get(position);
        // A missing quantity shows as 1, so a line reads "1 x " and the name.
        String quantity = item.getQuantity() == null ? "1" : item.getQuantity();
        holder.nameView.setText(quantity + " x " + item.getName());
        // The price text is shown as the item holds it, unformatted, straight after the symbol.
        holder.priceView.setText(activity.getResources().getString(R.string.currency_symbol) + item.getPrice());
        holder.priceView.setTypeface(boldTypeface);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Finds both text views once per row so that binding does no view lookups.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView priceView;

        ItemViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.receipt_item_name);
            priceView = (TextView) view.findViewById(R.id.receipt_item_price);
        }
    }
}
