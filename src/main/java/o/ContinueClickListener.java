package o;

import android.view.View;

class ContinueClickListener implements View.OnClickListener {

    final SubscriptionActivity weeks;

    ContinueClickListener(SubscriptionActivity weeks) {
        this.weeks = weeks;
    }

    @Override
    public void onClick(View view) {
        // The confirm text is the resource message plus the current detail text and a period.
        String msg = weeks.getResources().getString(ResourceIds.string.confirm_message) + " " + weeks.detailView.getText().toString() + ".";
        // Confirm dialog; the continue button starts the card update through DialogResultListener.
        DialogHelper.showDialog(weeks, weeks.getResources().getString(ResourceIds.string.Login), msg, "CONTINUE", "CANCEL", "subscription", DialogHelper.DialogType.ALERTCONFIRMATION, new DialogResultListener(this));
    }
}
