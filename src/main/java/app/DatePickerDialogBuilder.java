package app;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.PickerDialog;
import o.WheelDatePicker;

/**
 * Shows a date wheel in a picker dialog and reports the date picked (month 1-12): confirmed with
 * OK, or not confirmed when the dialog is closed. The catering details screen fills its date field
 * from it.
 */
public class DatePickerDialogBuilder {

    /**
     * confirmed is true only from OK; Cancel still reports the wheel's current date, with false.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker view, int hourOfDay, int minute, int second, int dayOfMonth, int month,
                int year, boolean confirmed);
    }

    private OnDateSelectedListener listener;
    private boolean tabletLayout;
    private TextView titleView;

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Kept for the next dialog shown; the wheel takes the whole dialog either way. */
    public void setTabletLayout(boolean tabletLayout) {
        this.tabletLayout = tabletLayout;
    }

    /** May be called after show: the shown dialog's title changes. */
    public void setTitle(String title) {
        // Null until the first show; before that the title is dropped, not kept for later.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public PickerDialog show(Activity activity) {
        final PickerDialog dialog = new PickerDialog(activity);
        final WheelDatePicker picker = new WheelDatePicker(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Replaced on every show, so after several shows only the latest dialog's title can
        // change.
        titleView = new TextView(activity);
        layout.addView(titleView);
        layout.addView(picker);
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before reporting, so the listener runs with the dialog already closed
                // and may open another.
                dialog.dismiss();
                report(picker, true);
            }
        });
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                report(picker, false);
            }
        });
        layout.addView(ok);
        layout.addView(cancel);
        // Top to bottom: title, wheel, OK, Cancel.
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    private void report(WheelDatePicker picker, boolean confirmed) {
        // With no listener set, the pick is discarded.
        if (listener != null) {
            // Hour, minute and second are always 0: only a date is picked.
            listener.onDateSelected(picker, 0, 0, 0, picker.getDay(), picker.getMonth(), picker.getYear(), confirmed);
        }
    }
}
