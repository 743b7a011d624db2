package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

import java.util.ArrayList;

import common.Favorite;

/**
 * Favourite-store rows: a name and a delete icon. A tap starts a basket from that favourite
 * through FavoriteStoreActivity, at most one at a time through the shared clickInProgress flag.
 */
public class FavoriteStoreListAdapter extends RecyclerView.Adapter<FavoriteStoreListAdapter.StoreViewHolder> {

    /**
     * The screen size handed over; computeDimensions derives the row sizes from it.
     */
    int heightBase = 0;
    int widthBase = 0;
    int padding;
    int smallMarginVertical;
    int smallSize;
    int imageHeight;
    int imageWidth;
    int textMarginStart;
    int imageMargin;

    int labelWidth;
    int gapSize;
    int dividerWidth;
    int largeSize;
    int gapSizeCopy;
    int rowHeight;
    int iconSize;
    int paddingCopy;
    Loaders.Loader loader = null;
    private LayoutInflater inflater = null;
    Activity activity;
    private ArrayList<Favorite> items;
    /**
     * Static, so one click in progress blocks every instance until the screen clears it.
     */
    public static boolean clickInProgress = false;

    public FavoriteStoreListAdapter(Activity ma, ArrayList<Favorite> values, int height, int width) {
        // Every new adapter clears this static flag, which all instances share, so a click left in
        // progress by an earlier list does not block this one.
        clickInProgress = false;
        activity = ma;
        // The caller's list is kept as is, not copied, so later changes to it show up in this
        // adapter.
        items = values;
        widthBase = width;
        heightBase = height;
        // The loader is created once per adapter and configured with default_image.
        loader = new Loaders.Loader(new LoaderConfig(activity, R.drawable.default_image));
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // This must stay after widthBase and heightBase are set, since the derived sizes are
        // computed from them.
        computeDimensions();
    }

    // Sizes are fractions of the screen size the screen hands over.
    private void computeDimensions() {
        // The casts truncate: a 1080-wide, 1920-high screen gives padding 39, icon 66 and a row
        // height of 172.
        padding = (int) (widthBase * 0.037);
        rowHeight = (int) (heightBase * 0.0899);
        iconSize = (int) (widthBase * 0.0617);
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreViewHolder(inflater.inflate(R.layout.favorite_store_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        // The list is read live, so position must be below its current size; call refresh after
        // changing it.
        final Favorite favorite = items.get(position);
        holder.nameView.setText(favorite.getName());
        holder.itemView.setPadding(padding, 0, padding, 0);
        holder.itemView.setMinimumHeight(rowHeight);
        // The existing layout params are changed in place, making the icon square.
        holder.deleteButton.getLayoutParams().width = iconSize;
        holder.deleteButton.getLayoutParams().height = iconSize;
        // Both listeners cast the host to FavoriteStoreActivity; any other Activity throws
        // ClassCastException on click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One basket at a time: the screen clears the flag when the basket reply or the
                // store lookup ends.
                if (!clickInProgress) {
                    clickInProgress = true;
                    ((FavoriteStoreActivity) activity).createBasketFromFavorite(favorite);
                }
            }
        });
        // Deleting does not check clickInProgress, so it works while a basket request runs.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FavoriteStoreActivity) activity).deleteFavorite(favorite);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebinds every row; needed after the shared list changes.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setDataObserver(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }

    public static class StoreViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView deleteButton;

        StoreViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.favorite_name);
            deleteButton = (ImageView) view.findViewById(R.id.favorite_delete);
        }
    }
}
