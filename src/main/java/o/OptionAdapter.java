package o;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import java.util.List;

import app.SelectedItem;

/**
 * The options of a single-select survey question, one radio button a row; choosing one clears the
 * others and tells the page the question is answered.
 */
public class OptionAdapter extends BaseAdapter {
    private final Context context;
    private final List<SelectedItem> options;
    private final SingleSelectPage.Callback callback;
    /**
     * Holds one flag per row position; after any click at most one entry is true. It starts empty,
     * so no option is chosen until a click or setSelectedOptions.
     */
    private SparseBooleanArray selectedOptions = new SparseBooleanArray();

    public OptionAdapter(Context context, List<SelectedItem> options, SingleSelectPage.Callback callback) {
        this.context = context;
        this.options = options;
        this.callback = callback;
    }

    /**
     * Keeps the caller's array itself, so later clicks write into that same object and the caller
     * sees them. Passing null makes the next getView or getSelectedOption throw.
     */
    public void setSelectedOptions(SparseBooleanArray selectedOptions) {
        this.selectedOptions = selectedOptions;
        notifyDataSetChanged();
    }

    /** The chosen option, or null while none is chosen. */
    public SelectedItem getSelectedOption() {
        // Returns the lowest position flagged true. With click-driven selection that is the only
        // flagged one.
        for (int i = 0; i < options.size(); i++) {
            if (selectedOptions.get(i)) {
                return options.get(i);
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an id names a different option once the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a RadioButton; any other view type gets a new
        // button.
        RadioButton row = convertView instanceof RadioButton ? (RadioButton) convertView : new RadioButton(context);
        SelectedItem option = options.get(position);
        // A null label falls back to the option's value.
        row.setText(option.getLabel() != null ? option.getLabel() : option.getValue());
        // Set on every bind, because a recycled button still carries the checked state of the row
        // it showed before.
        row.setChecked(selectedOptions.get(position));
        // A new listener is attached per bind so it captures this row's position. Recycling the
        // button replaces it.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clear must come before the put, or earlier choices would stay flagged
                // alongside the new one.
                selectedOptions.clear();
                selectedOptions.put(position, true);
                notifyDataSetChanged();
                // Always reports answered; no click in this adapter can take an answer back.
                callback.onAnswered(true);
            }
        });
        return row;
    }
}
