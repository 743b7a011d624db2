package app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scale question's picker: one item value a cell; tapping a cell scrolls it to the centre,
 * where the picker's layout manager reports it selected.
 */
public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ValueHolder> {
    private final Activity activity;
    private final SurveyQuestion question;
    private final RecyclerView recyclerView;

    public PickerAdapter(Activity activity, SurveyQuestion question, RecyclerView recyclerView) {
        this.activity = activity;
        this.question = question;
        this.recyclerView = recyclerView;
    }

    @Override
    public ValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(activity);
        cell.setGravity(Gravity.CENTER);
        // Wrap-content cells size to their value's text, so cells differ in width when values
        // differ in length.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ValueHolder(cell);
    }

    @Override
    public void onBindViewHolder(final ValueHolder holder, int position) {
        ((TextView) holder.itemView).setText(question.getItems().get(position).getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at tap time, so it stays right after items move; the layout
                // manager reports the selection once the scroll centres it.
                recyclerView.smoothScrollToPosition(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the question's items live; changes to them need a notify call.
        return question.getItems().size();
    }

    static class ValueHolder extends RecyclerView.ViewHolder {
        ValueHolder(View itemView) {
            super(itemView);
        }
    }
}
