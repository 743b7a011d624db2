package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.List;
import java.util.Locale;

/**
 * The completed orders list: each row shows the order's day, code and total; a tap asks the
 * screen for the order's check details.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {
    private final PaymentCodeActivity activity;
    private final List<CompletedOrder> orders;
    private final int height;

    public OrdersAdapter(PaymentCodeActivity activity, List<CompletedOrder> orders, int height, int width) {
        this.activity = activity;
        // The list is kept as given, so changes to it show only after the adapter is notified.
        this.orders = orders;
        this.height = height;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.completed_order_row, parent, false);
        // Rows are spaced by 1.5% of the screen height.
        row.setPadding(0, (int) (height * 0.015), 0, (int) (height * 0.015));
        return new OrderViewHolder(row);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // final so the listener can capture it. Each bind sets a fresh listener, so a recycled row
        // opens its current order.
        final CompletedOrder order = orders.get(position);
        holder.dateView.setText(order.getDate());
        holder.codeView.setText(order.getCode());
        // Locale.US fixes a dot and two decimals whatever the device locale, so a total of 12.5
        // shows as 12.50 after the symbol.
        holder.totalView.setText(activity.getResources().getString(R.string.currency_symbol)
                + String.format(Locale.US, "%.2f", order.getTotal()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.openCheckDetails(order);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        final TextView dateView;
        final TextView codeView;
        final TextView totalView;

        OrderViewHolder(View view) {
            super(view);
            dateView = (TextView) view.findViewById(R.id.completed_order_date);
            codeView = (TextView) view.findViewById(R.id.completed_order_code);
            totalView = (TextView) view.findViewById(R.id.completed_order_total);
        }
    }
}
