package o;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import app.SelectedItem;
import app.SurveyQuestion;

/**
 * The options of a multi-select survey question, one check box a row; each change tells the page
 * whether any option is now checked.
 */
public class QuestionAdapter extends BaseAdapter {
    private final Context context;
    private final SurveyQuestion question;
    private final SurveyFragment.OnAnswerListener listener;
    /**
     * Checked state by row position; a row never touched reads as false.
     */
    private final SparseBooleanArray checked = new SparseBooleanArray();

    public QuestionAdapter(Context context, SurveyQuestion question, SurveyFragment.OnAnswerListener listener) {
        this.context = context;
        this.question = question;
        this.listener = listener;
    }

    /** The checked options, in the question's order. */
    public List<SelectedItem> getOptions() {
        // Walks positions only up to getCount, so a null item list gives an empty result.
        List<SelectedItem> options = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            if (checked.get(i)) {
                options.add(question.getItems().get(i));
            }
        }
        return options;
    }

    @Override
    public int getCount() {
        // A null item list counts as zero rows, so getItem and getView are not called for it.
        return question.getItems() == null ? 0 : question.getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return question.getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a check box; its text, state and listener are
        // all reset below for this position.
        CheckBox row = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        SelectedItem option = question.getItems().get(position);
        // An option without a label shows its value instead.
        row.setText(option.getLabel() != null ? option.getLabel() : option.getValue());
        row.setChecked(checked.get(position));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the box's state after the click has toggled it.
                checked.put(position, ((CheckBox) view).isChecked());
                // The page learns only whether any option is now checked, not which one.
                listener.onAnswer(!getOptions().isEmpty());
            }
        });
        return row;
    }
}
