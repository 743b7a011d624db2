package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.TransactionHistory;

/**
 * The rows of the transaction history: a transaction's day and type, and for each wallet it
 * touched the wallet's name (from the wallet codes the history came with) and the amount.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    private final Context context;
    private final TransactionHistory history;
    private final Map<Long, String> walletNames;
    private List<Transaction> transactions = new ArrayList<>();

    public TransactionAdapter(Context context, TransactionHistory history, Map<Long, String> walletNames) {
        this.context = context;
        this.history = history;
        this.walletNames = walletNames;
    }

    /** Takes the history's transactions as they now stand. */
    public void refresh() {
        // A null list becomes an empty one, so getItemCount always has a size; otherwise the
        // history's own list is used, not a copy.
        transactions = history.getTransactions() == null ? new ArrayList<Transaction>() : history.getTransactions();
        notifyDataSetChanged();
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView lays out and adds the
        // row itself.
        View row = LayoutInflater.from(context).inflate(R.layout.transaction_row, parent, false);
        return new TransactionViewHolder(row);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        Transaction transaction = transactions.get(position);
        holder.dateView.setText(transaction.getDate());
        // The type is the label's first line, empty when null; each wallet's name then takes a
        // line of its own.
        StringBuilder wallets = new StringBuilder(transaction.getType() == null ? "" : transaction.getType());
        StringBuilder amounts = new StringBuilder();
        for (TransactionEntry entry : transaction.getTransactionsList()) {
            // The long code is boxed to Long to match the map's keys.
            String name = walletNames.get(entry.getWalletCode());
            // A wallet missing from the map shows its code instead, such as 12.
            wallets.append('\n').append(name == null ? String.valueOf(entry.getWalletCode()) : name);
            // No newline before the first amount while names follow the type line: amount n sits
            // on line n, its wallet on line n+1.
            if (amounts.length() > 0) {
                amounts.append('\n');
            }
            // Locale.US keeps a dot as the decimal separator on any device; -3.5 shows as -3.50.
            amounts.append(String.format(Locale.US, "%.2f", entry.getAmount()));
        }
        holder.labelView.setText(wallets);
        holder.amountView.setText(amounts);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        final TextView dateView;
        final TextView labelView;
        final TextView amountView;

        TransactionViewHolder(View view) {
            super(view);
            dateView = (TextView) view.findViewById(R.id.date_text);
            labelView = (TextView) view.findViewById(R.id.label_text);
            amountView = (TextView) view.findViewById(R.id.amount_text);
        }
    }
}
