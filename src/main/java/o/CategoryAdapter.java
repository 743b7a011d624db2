package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import java.util.List;

/**
 * The feedback fragments' category list: one row a category, sized from the screen; a tap on a row
 * chooses that category (one at a time), which getSelectedCategory then gives.
 */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final int screenWidth;
    private final int screenHeight;
    private final List<String> categories;
    private int selectedPosition = ListView.INVALID_POSITION;

    public CategoryAdapter(Context context, int screenWidth, int screenHeight, List<String> categories) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.categories = categories;
    }

    /** The chosen category, or null while none is chosen. */
    public String getSelectedCategory() {
        return selectedPosition == ListView.INVALID_POSITION ? null : categories.get(selectedPosition);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView row = convertView instanceof CheckedTextView
                ? (CheckedTextView) convertView : new CheckedTextView(context);
        row.setCheckMarkDrawable(position == selectedPosition
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        row.setPadding((int) (screenWidth * 0.037), (int) (screenHeight * 0.0149),
                (int) (screenWidth * 0.037), (int) (screenHeight * 0.0149));
        row.setText(categories.get(position));
        row.setChecked(position == selectedPosition);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        return row;
    }
}
