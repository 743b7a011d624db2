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

public class HalfdayAdapter extends RecyclerView.Adapter {

    private Typeface typeface, textTypeface;
    private List<Wallet> items;
    private Context context;
    private int horizontalPadding, verticalPadding;

    public HalfdayAdapter(Context context, List<Wallet> items, Typeface typeface, Typeface textTypeface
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
    public class HalfdayViewHolder extends RecyclerView.ViewHolder {
        private TextView address2View;
        private RadioButton radioButton;
        private RelativeLayout container;

        /**
         * Accepts the entire item row and does the view lookups to find each subview
         */
        public HalfdayViewHolder(View itemView) {
            super(itemView);

            container = this.itemView.findViewById(ResourceIds.id.wallet_container);
            address2View = this.itemView.findViewById(ResourceIds.id.wallet_name);
            radioButton = this.itemView.findViewById(ResourceIds.id.bannerId);

            int x = (int) (horizontalPadding * 0.0153);
            int y = (int) (verticalPadding * 0.0089) * 2;

            address2View.setPadding(x, y, x, y);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) radioButton.getLayoutParams();
            params.setMargins(0, 0, x, 0);
            radioButton.setLayoutParams(params);

            // Styles the name view through a reflectively resolved helper; failures are rethrown unchanged
            TextView nameView = address2View;
            try {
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
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

            if (textTypeface != null) address2View.setTypeface(textTypeface);
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHalfdayViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHalfdayViewHolder((HalfdayViewHolder) viewHolder, position);
    }

    // Usually involves inflating a layout from XML and returning the holder
    public HalfdayViewHolder createHalfdayViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(ResourceIds.layout.wallet_list_item, parent, false);

        // Return a new holder instance
        HalfdayViewHolder viewHolder = new HalfdayViewHolder(contactView);
        return viewHolder;
    }

    // Involves populating data into the item through holder
    public void bindHalfdayViewHolder(HalfdayViewHolder viewHolder, int position) {
        // Get the data model based on position
        Wallet contact = items.get(position);

        // Set item views based on your views and data model
        if (contact != null) {
            String name = contact.getName(), shortName = contact.getShortName();
            if (!TextUtils.isEmpty(shortName)) {
                name = shortName;
            }
            int walletCode = (int) contact.getWalletCode();
            if (walletCode != context.getResources().getInteger(ResourceIds.integer.hidden_wallet_code)) {
                viewHolder.container.setVisibility(View.VISIBLE);
                if (walletCode != 0) {
                    Double balance = new Double(Math.floor(Double.valueOf(contact.getBalance())));
                    if (balance > 0) {
                        name = balance.intValue() + " " + name;
                    }
                }
                viewHolder.address2View.setText(name);
                viewHolder.radioButton.setTag(contact.getWalletCode());
                if (contact.isSelected()) {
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

    public void setSelectedWallet(long selectedWalletCode, boolean startsAtZeroPosition) {
        if (selectedWalletCode >= 0) {
            for (Wallet itr : items) {
                if (startsAtZeroPosition) {
                    itr.setSelected((itr.getWalletCode() == selectedWalletCode) ? true : false);
                } else {
                    itr.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }
}
