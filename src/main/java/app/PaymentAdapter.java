package app;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.ArrayList;
import java.util.List;

import o.SaleGroup;
import o.SaleItem;

/**
 * The lines of an e-gift order: each sale group's cards (label, quantity, price each), then the
 * promotion items that come with the order (label, quantity). load() builds the lines.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.LineHolder> {
    private final Activity activity;
    private final List<SaleGroup> saleGroups;
    private final List<PromotionItem> promotions;
    private final Typeface regularTypeface;
    private final Typeface boldTypeface;
    private final List<String[]> lines = new ArrayList<>();

    /** The size, promotion count and confirmation flag are taken as the screens give them; the lines need none of them. */
    public PaymentAdapter(Activity activity, int width, int height, List<SaleGroup> saleGroups,
            List<PromotionItem> promotions, Integer promotionCount, Typeface regularTypeface, Typeface boldTypeface,
            boolean confirmed) {
        this.activity = activity;
        this.saleGroups = saleGroups;
        this.promotions = promotions;
        this.regularTypeface = regularTypeface;
        this.boldTypeface = boldTypeface;
    }

    public void load() {
        lines.clear();
        if (saleGroups != null) {
            for (SaleGroup group : saleGroups) {
                if (group.getSaleItems() == null) {
                    continue;
                }
                for (SaleItem item : group.getSaleItems()) {
                    lines.add(new String[]{item.getLabel(), item.getQuantity(), "$" + item.getSingleItemPrice()});
                }
            }
        }
        if (promotions != null) {
            for (PromotionItem promotion : promotions) {
                lines.add(new String[]{promotion.getItemLabel(), promotion.getQuantity(), ""});
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LineHolder(LayoutInflater.from(activity).inflate(R.layout.payment_sale_row, parent, false));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        String[] line = lines.get(position);
        holder.label.setText(line[0]);
        holder.quantity.setText(line[1]);
        holder.price.setText(line[2]);
        holder.label.setTypeface(boldTypeface);
        holder.quantity.setTypeface(regularTypeface);
        holder.price.setTypeface(regularTypeface);
    }

    static class LineHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView quantity;
        final TextView price;

        LineHolder(View view) {
            super(view);
            label = view.findViewById(R.id.sale_label);
            quantity = view.findViewById(R.id.sale_quantity);
            price = view.findViewById(R.id.sale_price);
        }
    }
}
