package o;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.jalvivio.client.android.app.R;

/**
 * The curbside pickup spots of o.CheckoutActivity: each spot shows its title and its off icon,
 * or its on icon once chosen; a tap hands the spot and its position to the screen, which marks
 * the one chosen and redraws the list.
 */
public class CurbsideSpotAdapter extends RecyclerView.Adapter<CurbsideSpotAdapter.SpotHolder> {

    /** Told of the spot tapped (the spot, its position and the list it came from). */
    public interface OnSpotClickListener {
        /**
         * From this adapter, source is always the tapped Spot and type is always "curbside".
         */
        void onSpotClick(Object source, int position, String type);
    }

    /** A spot: its title and its icons when not chosen and when chosen. */
    public static class Spot {
        private final Drawable drawableOff;
        private final Drawable drawableOn;
        private final String title;
        /**
         * Starts false, so every spot first shows its off icon.
         */
        private boolean selected;

        public Spot(Drawable drawableOff, Drawable drawableOn, String title) {
            this.drawableOff = drawableOff;
            this.drawableOn = drawableOn;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    static class SpotHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        SpotHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.curbside_spot_icon);
            title = itemView.findViewById(R.id.curbside_spot_title);
        }
    }

    /**
     * Held as given, not copied; changes to it show only once the adapter is notified.
     */
    private final List<Spot> spots;
    private final OnSpotClickListener listener;

    public CurbsideSpotAdapter(List<Spot> spots, OnSpotClickListener listener) {
        this.spots = spots;
        this.listener = listener;
    }

    @Override
    public SpotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new SpotHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_curbside_spot, parent, false));
    }

    @Override
    public void onBindViewHolder(SpotHolder holder, int position) {
        Spot spot = spots.get(position);
        holder.title.setText(spot.title);
        // The icon is chosen at bind time, so after setSelected the row must be rebound to change.
        holder.icon.setImageDrawable(spot.selected ? spot.drawableOn : spot.drawableOff);
        // The position is read at tap time, so it stays right if rows moved since binding; it is
        // -1 while the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onSpotClick(spot, holder.getAdapterPosition(), "curbside"));
    }

    @Override
    public int getItemCount() {
        return spots.size();
    }
}
