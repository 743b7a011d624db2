package app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A list of plain text rows; the message list shows its one "no messages" row through it. */
public class MessageAdapter extends BaseAdapter {
    private final Context context;
    private List<String> items = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * This keeps the given list itself, not a copy, and does not notify, so call
     * notifyDataSetChanged afterwards. A null list breaks getCount.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(items.get(position));
        return row;
    }
}
