package app;

import android.content.Intent;
import android.view.View;

/**
 * Opens DestinationActivity from MenuActivity.
 */
class DestinationClickListener implements View.OnClickListener {
    final MenuActivity activity;

    DestinationClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An existing instance is brought forward instead of creating another.
        this.activity.startActivity(new Intent(this.activity, DestinationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
