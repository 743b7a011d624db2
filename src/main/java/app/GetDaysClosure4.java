package app;

import android.content.Intent;
import android.view.View;

/**
 * Opens AlternateDestinationActivity from MenuActivity.
 */
class GetDaysClosure4 implements View.OnClickListener {
    final MenuActivity activity;

    GetDaysClosure4(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so a running instance is reused.
        this.activity.startActivity(new Intent(this.activity, AlternateDestinationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
