package o;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The tip screen's row of percentage options: each cell shows its label, and a tap has the tip
 * screen fill in that percentage of the subtotal.
 */
public class TipOptionAdapter extends RecyclerView.Adapter<TipOptionAdapter.OptionHolder> {
    private final TipActivity activity;
    private final List<TipActivity.TipOption> options;
    private final int cellHeight;

    public TipOptionAdapter(TipActivity activity, int screenWidth, int screenHeight, List<TipActivity.TipOption> options) {
        this.activity = activity;
        this.options = options;
        // Each cell is 6% of the screen height; a 1920 px screen gives 115.2, cut to 115 px by the
        // cast.
        this.cellHeight = (int) (0.06 * screenHeight);
    }

    /** Shows the options as they are now in the list. */
    public void refresh() {
        // The list is held, not copied, so the tip screen's changes to it show only once this
        // rebinds every cell.
        notifyDataSetChanged();
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cells are plain centred TextViews built in code; the holder's label is the cell itself.
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        // Final, so the listener sends this row's percent as captured at bind time.
        final TipActivity.TipOption option = options.get(position);
        holder.label.setText(option.getLabel());
        // A new listener replaces the earlier one on every bind, so a reused holder never sends
        // the percent of its old option.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onPercentChanged(option.percent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        final TextView label;

        OptionHolder(TextView view) {
            super(view);
            label = view;
        }
    }
}
