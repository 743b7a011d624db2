/*
 * Confirms a subscription card choice: a tap builds a message from the activity's confirm text and
 * the entered card number, then shows a confirm dialog whose buttons DialogResultListener handles.
 */
package o;

import android.view.View;

class ContinueClickListener implements View.OnClickListener {

    final SubscriptionActivity activity;

    ContinueClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The message is confirm_message, a space, the card number text and a period.
        String msg = activity.getResources().getString(ResourceIds.string.confirm_message) + " " + activity.cardNumberView.getText().toString() + ".";
        DialogHelper.showDialog(activity, activity.getResources().getString(ResourceIds.string.Login), msg, "CONTINUE", "CANCEL", "subscription", DialogHelper.DialogType.ALERTCONFIRMATION, new DialogResultListener(this));
    }
}
