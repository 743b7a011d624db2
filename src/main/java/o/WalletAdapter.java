/*
 * Shows wallets in a RecyclerView, one row each with a name label and a radio button.
 * RecyclerView's create and bind callbacks pass through to the public create and bind methods.
 * Binding stores each wallet's code as the tag of its radio button. A click reads that tag back,
 * sets the selection flags in the shared item list through setSelectedWallet, redraws all rows and
 * tells the adapter's context when it implements WalletSelectionListener.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import common.ClassResolver;

public class WalletAdapter extends RecyclerView.Adapter {

    private Typeface typeface, textTypeface;
    /**
     * The list is kept as passed in, and setSelectedWallet writes selection flags into these same
     * Wallet objects.
     */
    private List<Wallet> items;
    private Context context;
    private int horizontalPadding, verticalPadding;

    public WalletAdapter(Context context, List<Wallet> items, Typeface typeface, Typeface textTypeface
            , int horizontalPadding, int verticalPadding) {
        this.items = items;
        this.context = context;
        this.typeface = typeface;
        this.textTypeface = textTypeface;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    /**
     * Provides a reference to the views for each data item.
     */
    public class WalletViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private RadioButton radioButton;
        private RelativeLayout container;

        /**
         * Accepts the entire item row and does the view lookups to find each subview
         */
        public WalletViewHolder(View itemView) {
            super(itemView);

            container = this.itemView.findViewById(ResourceIds.id.wallet_container);
            nameView = this.itemView.findViewById(ResourceIds.id.wallet_name);
            radioButton = this.itemView.findViewById(ResourceIds.id.bannerId);

            // Each value is cut to int before use, and y is doubled after the cut: a
            // horizontalPadding of 1080 gives x = (int) 16.52 = 16, and a verticalPadding of 1920
            // gives (int) 17.09 = 17, so y = 34.
            int x = (int) (horizontalPadding * 0.0153);
            int y = (int) (verticalPadding * 0.0089) * 2;

            nameView.setPadding(x, y, x, y);

            // The cast requires the radio button's parent to be a RelativeLayout; the button gets
            // a right margin of x.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) radioButton.getLayoutParams();
            params.setMargins(0, 0, x, 0);
            radioButton.setLayoutParams(params);

            // Styles the name view through a reflectively resolved helper; failures are rethrown unchanged
            try {
                // The array holds the name view, two nulls and 72, in the order of the write
                // method's parameters; the null receiver means write is a static method.
                Object[] args = new Object[4];
                args[3] = 72;
                args[2] = null;
                args[1] = null;
                args[0] = nameView;
                ((Class) ClassResolver.resolve((char) (15617
                        - View.resolveSize(0, 0)), 151 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        View.combineMeasuredStates(0, 0) + 24))
                        .getMethod("write", TextView.class, CustomWidget.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the invoked method in
                // InvocationTargetException, so the cause is rethrown when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unboxes the long wallet code that bindWalletViewHolder stored as the tag.
                    long walletCode = (long) view.getTag();
                    RadioButton radioButton = (RadioButton) view;
                    boolean isChecked = radioButton.isChecked();
                    setSelectedWallet(walletCode, isChecked);
                    if (context instanceof WalletSelectionListener) {
                        WalletSelectionListener listener = (WalletSelectionListener) context;
                        listener.onWalletSelected();
                    }
                }
            });

            if (textTypeface != null) nameView.setTypeface(textTypeface);
        }

        /**
         * Throws any Throwable without declaring it, because the cast to T is unchecked; the
         * RuntimeException return type lets callers write throw so that the branch ends there.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWalletViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindWalletViewHolder((WalletViewHolder) viewHolder, position);
    }

    // Usually involves inflating a layout from XML and returning the holder
    public WalletViewHolder createWalletViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View rowView = inflater.inflate(ResourceIds.layout.wallet_list_item, parent, false);

        // Return a new holder instance
        WalletViewHolder viewHolder = new WalletViewHolder(rowView);
        return viewHolder;
    }

    // Involves populating data into the item through holder
    public void bindWalletViewHolder(WalletViewHolder viewHolder, int position) {
        // Get the data model based on position
        Wallet wallet = items.get(position);

        // Set item views based on your views and data model
        if (wallet != null) {
            // A non-empty short name replaces the full name as the label.
            String name = wallet.getName(), shortName = wallet.getShortName();
            if (!TextUtils.isEmpty(shortName)) {
                name = shortName;
            }
            // The code is cut to int and compared with the hidden-wallet code resource; a wallet
            // with that code gets a row collapsed with GONE.
            int walletCode = (int) wallet.getWalletCode();
            if (walletCode != context.getResources().getInteger(ResourceIds.integer.hidden_wallet_code)) {
                viewHolder.container.setVisibility(View.VISIBLE);
                // Wallets with code 0 never get a balance prefix; for others, a balance of 12.75
                // floors to 12 and gives "12 Gold", while 0.5 floors to 0 and adds nothing.
                if (walletCode != 0) {
                    Double balance = new Double(Math.floor(Double.valueOf(wallet.getBalance())));
                    if (balance > 0) {
                        name = balance.intValue() + " " + name;
                    }
                }
                viewHolder.nameView.setText(name);
                // The tag keeps the full long code, not the int used for the comparison above.
                viewHolder.radioButton.setTag(wallet.getWalletCode());
                if (wallet.isSelected()) {
                    viewHolder.radioButton.setChecked(true);
                } else {
                    viewHolder.radioButton.setChecked(false);
                }
            } else {
                viewHolder.container.setVisibility(View.GONE);
            }
        }
    }

    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelectedWallet(long selectedWalletCode, boolean checked) {
        // A negative code changes nothing and causes no redraw.
        if (selectedWalletCode >= 0) {
            for (Wallet wallet : items) {
                // A checked click selects only the wallets whose code matches and clears all
                // others; an unchecked click clears every wallet.
                if (checked) {
                    wallet.setSelected((wallet.getWalletCode() == selectedWalletCode) ? true : false);
                } else {
                    wallet.setSelected(false);
                }
            }
            // Every row is rebound, because rows other than the clicked one may have lost their
            // selection.
            notifyDataSetChanged();
        }
    }
}
