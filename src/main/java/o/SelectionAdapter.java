/*
 * Drives a RecyclerView of icons in which one position is shown as selected. The owner calls
 * setSelection with the selected position and the item count, which rebinds all rows; each bind
 * picks the selected or unselected background and then reports the bound position to the ItemsHost
 * listener.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SelectionAdapter extends RecyclerView.Adapter {

    ItemsHost listener;
    Activity activity;
    int selectedPosition;
    int itemCount = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemHolder instances.
        this.bindHolder((ItemHolder)holder, position);
    }

    public SelectionAdapter(Activity activity, ItemsHost listener) {
        this.activity = activity;
        this.listener =listener;
    }

    public void setSelection(int pos, int count) {
        selectedPosition = pos;
        itemCount = count;
        // Rebinds every row so the previously selected icon loses its highlight.
        notifyDataSetChanged();
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        View view = inflater.inflate(ResourceIds.layout.selection_item, parent, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    public void bindHolder(ItemHolder holder, int position) {
        if(position == selectedPosition)
            holder.icon.setBackground(ContextCompat.getDrawable(activity, ResourceIds.drawable.item_selected));
        else
            holder.icon.setBackground(ContextCompat.getDrawable(activity, ResourceIds.drawable.item_unselected));

        // Runs on every bind, including rebinds while scrolling, so the listener may get the same
        // position more than once.
        listener.onItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        public ItemHolder(View view) {
            super(view);
            icon = view.findViewById(ResourceIds.id.item_icon);
        }
    }

}
