package app;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rewards a check can take, one row each (the first is "None"): its name and amount. Tapping
 * a row selects that reward alone and clears the custom amount on the rewards screen.
 */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.Holder> {
    private final Context context;
    private final List<Reward> rewards;
    private final Typeface nameTypeface;
    private final Typeface amountTypeface;
    private final int padding;

    public RewardAdapter(Context context, List<Reward> rewards, Typeface nameTypeface, Typeface amountTypeface,
            int screenWidth, int screenHeight) {
        this.context = context;
        this.rewards = rewards;
        this.nameTypeface = nameTypeface;
        this.amountTypeface = amountTypeface;
        // Padding is 1.53% of screen width, truncated: on a 1080-pixel screen 16.52 becomes 16
        // pixels on each side.
        this.padding = (int) (screenWidth * 0.0153);
    }

    /** Marks the reward at position as the selected one (or unselects it); every other reward is unselected. */
    public void setSelection(int position, boolean selected) {
        for (int i = 0; i < rewards.size(); i++) {
            // A selected reward unselects all others; with selected false every reward ends up
            // unselected.
            rewards.get(i).setSelected(i == position && selected);
        }
        // Redraws every row, since any row's selected state may have changed.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_check_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        Reward reward = rewards.get(position);
        holder.nameView.setText(reward.getName());
        holder.nameView.setTypeface(nameTypeface);
        // Rewards with wallet code 0 show no amount.
        holder.amountView.setText(reward.getWalletCode() == 0 ? "" : String.valueOf(reward.getBalance()));
        holder.amountView.setTypeface(amountTypeface);
        holder.itemView.setPadding(padding, padding, padding, padding);
        // Set on every bind, since recycled rows keep the last reward's state.
        holder.itemView.setActivated(reward.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time. The context must be a RewardsActivity, or the
                // cast below throws ClassCastException.
                setSelection(holder.getAdapterPosition(), true);
                ((RewardsActivity) context).clearInput();
            }
        });
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView amountView;

        Holder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(ResourceIds.id.reward_name);
            amountView = (TextView) itemView.findViewById(ResourceIds.id.reward_price);
        }
    }
}
