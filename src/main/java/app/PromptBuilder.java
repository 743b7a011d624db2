package app;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import o.OptionsDialog;

/**
 * Builds the referral screen's prompts: a PromptDialog listing the given options. The listener
 * binds each row's label and is told of the option tapped; it closes the dialog itself.
 */
public class PromptBuilder {
    private final Context context;
    private final ArrayList<String> options;
    private OptionsDialog.Listener listener;

    public PromptBuilder(Context context, ArrayList<String> options) {
        this.context = context;
        // The list is held, not copied; rows show its contents whenever the list view lays them
        // out.
        this.options = options;
    }

    /**
     * Returns the dialog without showing it. Rows are bound when the list lays them out, so the
     * listener may be set after this call, before the dialog is shown.
     */
    public PromptDialog create() {
        PromptDialog dialog = new PromptDialog(this.context);
        ListView list = new ListView(this.context);
        list.setAdapter(new BaseAdapter() {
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
                // Ids are positions, so they shift when options change.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused; simple_list_item_1's root is a TextView, so both casts
                // hold.
                TextView row = convertView != null ? (TextView) convertView : (TextView) LayoutInflater.from(context)
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                // The listener is read here and in the click handler at call time, so it must be
                // set before rows are laid out, and the last one set wins.
                listener.onBindOption(row, position, new SpannableString(options.get(position)));
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onOptionSelected(options.get(position), position);
            }
        });
        dialog.setContentView(list);
        return dialog;
    }

    public void setListener(OptionsDialog.Listener listener) {
        this.listener = listener;
    }
}
